/*
 * Collects one inspection record on a form and posts it to the server as JSON. Paired toggle
 * buttons write string codes into fields for the result, the report status and the report holder.
 * Those same choices decide which form sections are visible and which inputs setJson later
 * demands. Product codes and copy-to staff come from server lists that are loaded on first use,
 * cached in the *Total lists and refreshed with the user's picks on each dialog confirm; the
 * selected subsets feed the two grids. Photos go from the picker through Luban compression to a
 * multipart upload, and the returned file ids in imageList become the record's fileIds, while a
 * reminder arrives as an EventBus event and is held in remindBean until saving.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.AddressBook;
import com.lordetix.erpstaffapp.bean.ProjectMulti;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.project.AddInspectionRecordsC;
import com.lordetix.erpstaffapp.bean.project.AddNegotiation;
import com.lordetix.erpstaffapp.bean.project.ProductBean;
import com.lordetix.erpstaffapp.bean.project.RefreshCompleted;
import com.lordetix.erpstaffapp.bean.project.RefreshProject;
import com.lordetix.erpstaffapp.bean.project.SelectPerson;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAddInspectionRecordsCBinding;
import com.lordetix.erpstaffapp.databinding.ItemProjectBinding;
import com.lordetix.erpstaffapp.databinding.ItemReadPersonBinding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.dialog.PermissionDialog;
import com.lordetix.erpstaffapp.view.dialog.SelectPersonMultiDialog;
import com.lordetix.erpstaffapp.view.dialog.SelectProjectMultiDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @ClassName AddInspectionRecordsCActivity
 * @Description 添加检测记录
 */
public class AddInspectionRecordsCActivity extends BaseActivity<ActivityAddInspectionRecordsCBinding> implements BGASortableNinePhotoLayout.Delegate {
    /**
     * Record identifiers read from the launching intent in initView; they stay null when the
     * intent has no extras. timeS is both shown as the record time and sent back unchanged. insId
     * must be a decimal integer string, because setJson and getProjectList parse it with
     * Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
     */
    private String id;
    private String timeS;
    private String insId;
    private String nId;

    /**
     * 检测结果
     */
    private String detectionResult;

    /**
     * 检测报告
     */
    private String examiningReport;

    /**
     * 检测报告情况
     */
    private String examiningReportDetails;

    /**
     * 检测不合格产品代码
     */
    private String productCode;


    /**
     * 选择产品的dialog
     */
    private SelectProjectMultiDialog selectProjectMultiDialog;
    /**
     * 产品列表数据
     */
    private List<ProjectMulti> listProjectTotal = new ArrayList<>();
    /**
     * Holds only the products marked selected in listProjectTotal and is rebuilt on each dialog
     * confirm. It is handed to adapterProject at construction and afterwards is only cleared and
     * refilled, never reassigned.
     */
    private List<ProjectMulti> listProject = new ArrayList<>();
    private CommonAdapter<ProjectMulti> adapterProject;

    /**
     * 日期选择
     */
    private SelectDateUtils selectDateUtils;

    /**
     * 拍照上传图片
     */
    private List<UploadImage> imageList = new ArrayList<>();
    /**
     * Created only when storage permission is refused permanently; kept in a field so onDestroy
     * can dismiss it.
     */
    private PermissionDialog permissionDialog;

    /**
     * 选择人员的dialog
     */
    private SelectPersonMultiDialog selectPersonMultiDialog;
    /**
     * 全部人员和选中的人员数据
     */
    private List<SelectPerson> personTotal = new ArrayList<>();
    /**
     * Holds the selected people and is rebuilt on each confirm. Like listProject, it is given to
     * its adapter once and afterwards only cleared and refilled in place.
     */
    private List<SelectPerson> personList = new ArrayList<>();
    /**
     * 人员列表
     */
    private CommonAdapter<SelectPerson> adapterPerson;
    /**
     * 人员的id和名字
     */
    private String copyStaffIds;
    /**
     * copyStaffIds and copyNames are built together from the same selected people in the same
     * order, so entry n of one matches entry n of the other. setJson treats an empty copyNames as
     * no copy-to selection.
     */
    private String copyNames;
    /**
     * 新建提醒
     */
    private AddInspectionRecordsC.RemindBean remindBean;

    /**
     * Runs setup in a fixed order. initView reads the extras and configures the photo grid,
     * initAdapter attaches the two lists, and initClick receives the views whose ids onClick
     * handles. A new clickable view needs both an entry in that call and a case in onClick.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initView();
        initAdapter();
        initClick(bd.header.headBack, bd.qualified, bd.unqualified, bd.gain, bd.notGain,
                bd.ourPart, bd.projectPart, bd.selectUnqualified, bd.selectTime, bd.addPerson, bd.addRemind, bd.upload, bd.save);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        bd.header.headTitle.setText("添加检测记录");
        // Caps the photo grid at 12 images; openAlbum passes this cap minus the current count to
        // the picker as its limit.
        bd.addPhotos.setMaxItemCount(12);
        bd.addPhotos.setDelegate(this);
        selectDateUtils = SelectDateUtils.getInstance();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bd.name.setText(bundle.getString("title"));
            timeS = bundle.getString("time");
            // When a bundle exists but has no "time" entry, timeS is null and string concatenation
            // shows the word null after the label.
            bd.time.setText("记录时间：" + timeS);
            insId = bundle.getString("insId");
            id = bundle.getString("id");
            nId = bundle.getString("nId");
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        //人员列表适配器
        adapterPerson = new CommonAdapter<SelectPerson>(this, personList) {
            @Override
            protected SingleViewHolder setComViewHolder(View inflate, int viewType, ViewGroup parent) {
                // Each cell is inflated from the person item layout through view binding; the
                // inflate argument passed in is not used.
                return new SingleViewHolder(ItemReadPersonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SelectPerson item) {
                ItemReadPersonBinding binding = (ItemReadPersonBinding) holder.getBinding();
                binding.itemName.setText(item.getName());
                // People without a photo path get the default head image; both branches round the
                // corners with radius 4.
                if (item.getPath() != null) {
                    GlideUtils.intoRadius(AddInspectionRecordsCActivity.this, item.getPath(), binding.itemHead, R.mipmap.default_f_head, 4);
                } else {
                    GlideUtils.intoRadius(AddInspectionRecordsCActivity.this, R.mipmap.default_f_head, binding.itemHead, 4);
                }
            }
        };
        // Lays out five people per row. canScrollVertically returns false, so this grid never
        // scrolls on its own.
        GridLayoutManager managerPerson = new GridLayoutManager(this, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        managerPerson.setReverseLayout(false);
        bd.personRecycle.setLayoutManager(managerPerson);
        bd.personRecycle.setAdapter(adapterPerson);

        //检测不合格产品列表适配器
        adapterProject = new CommonAdapter<ProjectMulti>(this, listProject) {
            @Override
            protected SingleViewHolder setComViewHolder(View inflate, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemProjectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ProjectMulti item) {
                ItemProjectBinding binding = (ItemProjectBinding) holder.getBinding();
                // Shows the name, which getProjectList sets equal to the product's certificate
                // code.
                binding.itemCode.setText(item.getName());
            }
        };
        // A vertical list of the chosen products, which also has its own vertical scrolling turned
        // off.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.recycleProject.setLayoutManager(manager);
        bd.recycleProject.setAdapter(adapterProject);
    }

    @Override
    public void onClick(View v) {
        // The result buttons, report-status buttons and report-holder buttons each work as a radio
        // pair through their selected state, which the is* methods set.
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.unqualified:
                //检测结果：不合格
                isQualified(false);
                break;
            case R.id.qualified:
                //检测结果：合格
                isQualified(true);
                break;
            case R.id.gain:
                //已取得
                isGain(true);
                break;
            case R.id.not_gain:
                //未取得
                isGain(false);
                break;
            case R.id.our_part:
                //我方检测报告
                isOur(true);
                break;
            case R.id.project_part:
                //项目部检测报告
                isOur(false);
                break;
            case R.id.select_time:
                //选择时间
                selectDateUtils.selectDate(3, this, (year, mouth, day, hh, mm) -> bd.selectTime.setText(year + "-" + mouth + "-" + day + " " + hh + ":" + mm));
                break;
            case R.id.select_unqualified:
                //选择不合格产品
                getProjectList();
                break;
            case R.id.upload:
                //上传
                CheckPermission();
                break;
            case R.id.save:
                //保存
                setJson();
                break;
            case R.id.add_person:
                //选择人员
                getFeedbackList();
                break;
            case R.id.add_remind:
                //新建提醒
                goToActivity(AddRemindActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 设置数据
     */
    private void setJson() {
        String remark = bd.edContent.getText().toString().trim();
        String finishTime = bd.selectTime.getText().toString();
        String depPersons = bd.selectPerson1.getText().toString().trim();
        String ourPersons = bd.selectPerson2.getText().toString().trim();
        // Validation stops at the first missing input with a single toast. The order is: result,
        // then the checks for that result, then copy-to staff, both participant fields, and at
        // least one uploaded photo.
        if (TextUtils.isEmpty(detectionResult)) {
            showToast("请选择检测结果");
            return;
        }
        // The branch is chosen by button state, not by detectionResult; isQualified keeps the two
        // in step. A qualified result needs a report status. "Obtained" also needs a holder, while
        // "not obtained" needs a reminder. Example: qualified, not obtained and remindBean null
        // gives the toast 请添加提醒, and nothing is sent.
        if (bd.qualified.isSelected()) {
            if (TextUtils.isEmpty(examiningReport)) {
                showToast("请选择检测报告情况");
                return;
            } else {
                if (bd.gain.isSelected()) {
                    if (TextUtils.isEmpty(examiningReportDetails)) {
                        showToast("请选择报告在哪方");
                        return;
                    }
                } else {
                    if (remindBean == null) {
                        showToast("请添加提醒");
                        return;
                    }
                }
            }
        } else {
            // An unqualified result needs product codes, a reason and a completion time.
            // finishTime is the text of the select_time view as set in onClick.
            if (TextUtils.isEmpty(productCode)) {
                showToast("请选择不合格产品");
                return;
            } else if (TextUtils.isEmpty(remark)) {
                showToast("请填写不合格原因");
                return;
            } else if (TextUtils.isEmpty(finishTime)) {
                showToast("请选择预约完成时间");
                return;
            }
        }
        if (TextUtils.isEmpty(copyNames)) {
            showToast("请选择抄送人员");
            return;
        }
        if (TextUtils.isEmpty(depPersons)) {
            showToast("请填写测试公司参与人员");
            return;
        }
        if (TextUtils.isEmpty(ourPersons)) {
            showToast("请填写我司参与人员");
            return;
        }
        // imageList gains entries only from successful uploads, so this counts server file
        // records, one per uploaded photo.
        if (imageList.size() < 1) {
            showToast("请上传至少一张相关图片");
            return;
        }
        // Collects the server file ids in imageList order. After several uploads, that order puts
        // the newest batch first.
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            list.add(imageList.get(i).getId());
        }
        String fileIds = OftenUtils.listToString(list);
        // All collected fields go into one bean whatever the branch. Values from the other branch,
        // such as examiningReport after a switch to unqualified, are still included because the
        // toggles never clear them. Integer.parseInt(insId) here throws if insId is missing.
        AddInspectionRecordsC dataBean = new AddInspectionRecordsC(id, Integer.parseInt(insId), nId, timeS,
                detectionResult, copyNames, copyStaffIds, depPersons, ourPersons, fileIds, productCode, remark, finishTime,
                examiningReport, examiningReportDetails, remindBean);
        // The bean is serialised to a JSON string, which saveData wraps as the request body.
        String jsonStr = JsonUtils.setJson(dataBean);
        Log.e("data", "" + jsonStr);
        saveData(jsonStr);
    }

    /**
     * 保存数据
     */
    private void saveData(String jsonStr) {
        // The loading dialog is hidden in each of the three callbacks below.
        showLoading("保存中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).addInstallationDetailsC(BaseRequest.toJson(jsonStr)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>(mContext) {
            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                hideLoading();
                showToast("保存成功");
                // Two refresh events are posted before the screen closes, so their subscribers can
                // reload. On a code error or failure, the screen stays open with everything
                // entered still in place.
                EventBus.getDefault().post(new RefreshCompleted(true));
                EventBus.getDefault().post(new RefreshProject(true));
                finishThis();
            }

            @Override
            public void onCodeError(int code, String message) {
                hideLoading();
                showToast(message);
            }

            @Override
            public void onFailure(Throwable throwable, String message) throws Exception {
                hideLoading();
                showToast(message);
            }
        });
    }

    /**
     * 检测结果
     */
    private void isQualified(boolean isTrue) {
        // Switching the result always wipes the reason text.
        bd.edContent.setText("");
        if (isTrue) {
            detectionResult = "qualified";
            bd.qualified.setSelected(true);
            bd.unqualified.setSelected(false);
            bd.linerSituation.setVisibility(View.VISIBLE);
            bd.linerUnqualified.setVisibility(View.GONE);
            // Reapplies the earlier report-status choice, because the unqualified branch hid
            // linerWhere and linerRemind. Without this, going back to qualified would leave those
            // sections hidden while gain or notGain still looks selected.
            if (bd.gain.isSelected()) {
                isGain(true);
            } else if (bd.notGain.isSelected()) {
                isGain(false);
            }
        } else {
            // Hides every qualified-only section, including the holder and reminder parts opened
            // by isGain.
            detectionResult = "disqualification";
            bd.qualified.setSelected(false);
            bd.unqualified.setSelected(true);
            bd.linerSituation.setVisibility(View.GONE);
            bd.linerWhere.setVisibility(View.GONE);
            bd.linerRemind.setVisibility(View.GONE);
            bd.linerUnqualified.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 检测报告情况
     */
    private void isGain(boolean isTrue) {
        // "Obtained" shows the holder section and hides the reminder; "not obtained" does the
        // reverse. This matches setJson, which asks for a reminder only in the second case.
        if (isTrue) {
            examiningReport = "retrieve";
            bd.gain.setSelected(true);
            bd.notGain.setSelected(false);
            bd.linerWhere.setVisibility(View.VISIBLE);
            bd.linerRemind.setVisibility(View.GONE);
        } else {
            examiningReport = "notRetrieve";
            bd.gain.setSelected(false);
            bd.notGain.setSelected(true);
            bd.linerWhere.setVisibility(View.GONE);
            bd.linerRemind.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 检测报告在哪方
     */
    private void isOur(boolean isTrue) {
        if (isTrue) {
            // The holder code sent as examiningReportDetails: "My" for our side, "Pro" for the
            // project side.
            examiningReportDetails = "My";
            bd.ourPart.setSelected(true);
            bd.projectPart.setSelected(false);
        } else {
            examiningReportDetails = "Pro";
            bd.ourPart.setSelected(false);
            bd.projectPart.setSelected(true);
        }
    }

    /**
     * 获取产品列表
     */
    private void getProjectList() {
        // The server is queried only while the cache is empty. Afterwards the dialog reopens on
        // the cached list, which keeps each item's select flag, so earlier picks show as checked.
        if (listProjectTotal.size() < 1) {
            showLoading("加载中...");
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getProductBean(insId)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<List<ProductBean>>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<List<ProductBean>> response) {
                            // If the result is null or empty, no dialog opens and the cache stays
                            // empty, so the next click queries again.
                            if (response.getResult() != null) {
                                listProjectTotal.clear();
                                if (response.getResult().size() > 0) {
                                    for (int i = 0; i < response.getResult().size(); i++) {
                                        // Each product becomes an unselected ProjectMulti with
                                        // insId as a number and its certificate code as both name
                                        // and key; productCode is later built from the keys.
                                        listProjectTotal.add(new ProjectMulti(Integer.parseInt(insId), response.getResult().get(i).getCertificateCode(),
                                                response.getResult().get(i).getCertificateCode(), false));
                                    }
                                    selectProjectMultiDialog = new SelectProjectMultiDialog(AddInspectionRecordsCActivity.this, "产品列表", listProjectTotal);
                                    selectProjectMultiDialog.setOnPublicClickListener(new SelectProjectMultiDialog.OnClickListener() {
                                        @Override
                                        public void clickSure(List<ProjectMulti> list) {
                                            // The confirmed list is copied before listProjectTotal
                                            // is cleared. If the dialog hands back the same list
                                            // object it was given, clearing first would also empty
                                            // the source of the copy.
                                            List<ProjectMulti> listTemp = new ArrayList<>(list);
                                            listProjectTotal.clear();
                                            listProjectTotal.addAll(listTemp);
                                            listProject.clear();
                                            List<String> stringList = new ArrayList<>();
                                            // Rebuilds the shown subset and the key list from the
                                            // select flags, in cache order.
                                            for (int i = 0; i < listProjectTotal.size(); i++) {
                                                if (listProjectTotal.get(i).isSelect()) {
                                                    listProject.add(listProjectTotal.get(i));
                                                    stringList.add(listProjectTotal.get(i).getKey());
                                                }
                                            }
                                            bd.recycleProject.setVisibility(View.VISIBLE);
                                            adapterProject.notifyDataSetChanged();
                                            // productCode is the keys of the selected products
                                            // joined by OftenUtils.listToString; setJson rejects
                                            // the save when this string is empty.
                                            productCode = OftenUtils.listToString(stringList);
                                            selectProjectMultiDialog.dismiss();
                                        }
                                    });
                                    selectProjectMultiDialog.show();
                                }
                            }
                            hideLoading();
                        }

                        @Override
                        public void onCodeError(int code, String message) {
                            hideLoading();
                            showToast(message);
                        }

                        @Override
                        public void onFailure(Throwable throwable, String message) throws Exception {
                            hideLoading();
                            showToast(message);
                        }
                    });
        } else {
            // The cached path uses the same confirm logic as the network branch, but over the
            // existing list.
            selectProjectMultiDialog = new SelectProjectMultiDialog(this, "产品列表", listProjectTotal);
            selectProjectMultiDialog.setOnPublicClickListener(new SelectProjectMultiDialog.OnClickListener() {
                @Override
                public void clickSure(List<ProjectMulti> list) {
                    List<ProjectMulti> listTemp = new ArrayList<>(list);
                    listProjectTotal.clear();
                    listProjectTotal.addAll(listTemp);
                    listProject.clear();
                    List<String> stringList = new ArrayList<>();
                    for (int i = 0; i < listProjectTotal.size(); i++) {
                        if (listProjectTotal.get(i).isSelect()) {
                            listProject.add(listProjectTotal.get(i));
                            stringList.add(listProjectTotal.get(i).getKey());
                        }
                    }
                    bd.recycleProject.setVisibility(View.VISIBLE);
                    adapterProject.notifyDataSetChanged();
                    productCode = OftenUtils.listToString(stringList);
                    selectProjectMultiDialog.dismiss();
                }
            });
            selectProjectMultiDialog.show();
        }
    }

    /**
     * 获取通讯录
     */
    private void getFeedbackList() {
        // Checks a copy for emptiness; the cached branch gives this copy, not personTotal, to the
        // dialog.
        List<SelectPerson> list = new ArrayList<>(personTotal);
        if (list.size() < 1) {
            showLoading("加载中...");
            JSONObject jsonObject = new JSONObject();
            JSONObject parameter = new JSONObject();
            try {
                // Asks for page 1 with a page size of 99999, to get all staff in a single page,
                // wrapped under "staffMap". A JSONException here is only printed, and the request
                // goes out with whatever was built.
                jsonObject.put("pageIndex", 1);
                jsonObject.put("pageSize", 99999);
                parameter.put("staffMap", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getAddressBook(BaseRequest.toJson(parameter.toString()))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<AddressBook>(mContext) {
                @Override
                public void onSuccess(BaseResponse<AddressBook> baseResponse) {
                    if (baseResponse.getResult() != null) {
                        if (baseResponse.getResult().getRecords() != null && baseResponse.getResult().getRecords().size() > 0) {
                            personTotal.clear();
                            for (int i = 0; i < baseResponse.getResult().getRecords().size(); i++) {
                                // When people were already picked, each record's id is turned into
                                // a String and matched against personList; matches come back
                                // checked and the rest unchecked. Example: if personList holds id
                                // "7", the record with id 7 is added with select true.
                                if (personList.size() > 0) {
                                    boolean flag = false;
                                    for (int j = 0; j < personList.size(); j++) {
                                        if (String.valueOf(baseResponse.getResult().getRecords().get(i).getId()).equals(personList.get(j).getId())) {
                                            flag = true;
                                            break;
                                        }
                                    }
                                    if (flag) {
                                        personTotal.add(new SelectPerson(String.valueOf(baseResponse.getResult().getRecords().get(i).getId()),
                                                baseResponse.getResult().getRecords().get(i).getFilePath(),
                                                baseResponse.getResult().getRecords().get(i).getStaffName(),
                                                baseResponse.getResult().getRecords().get(i).getRoleName(), true));
                                    } else {
                                        personTotal.add(new SelectPerson(String.valueOf(baseResponse.getResult().getRecords().get(i).getId()),
                                                baseResponse.getResult().getRecords().get(i).getFilePath(),
                                                baseResponse.getResult().getRecords().get(i).getStaffName(),
                                                baseResponse.getResult().getRecords().get(i).getRoleName(), false));
                                    }
                                } else {
                                    personTotal.add(new SelectPerson(String.valueOf(baseResponse.getResult().getRecords().get(i).getId()),
                                            baseResponse.getResult().getRecords().get(i).getFilePath(),
                                            baseResponse.getResult().getRecords().get(i).getStaffName(),
                                            baseResponse.getResult().getRecords().get(i).getRoleName(), false));
                                }
                            }

                            selectPersonMultiDialog = new SelectPersonMultiDialog(AddInspectionRecordsCActivity.this, "选择抄送人员", personTotal);
                            selectPersonMultiDialog.setOnPublicClickListener(new SelectPersonMultiDialog.OnClickListener() {
                                @Override
                                public void clickSure(List<SelectPerson> list) {
                                    // Copied before clearing, for the same reason as the product
                                    // dialog.
                                    List<SelectPerson> listTemp = new ArrayList<>(list);
                                    personTotal.clear();
                                    personTotal.addAll(listTemp);
                                    personList.clear();
                                    List<String> stringList = new ArrayList<>();
                                    List<String> stringList2 = new ArrayList<>();
                                    for (int i = 0; i < personTotal.size(); i++) {
                                        if (personTotal.get(i).isSelect()) {
                                            personList.add(personTotal.get(i));
                                            stringList.add(personTotal.get(i).getId());
                                            stringList2.add(personTotal.get(i).getName());
                                        }
                                    }
                                    // The label shows the count of picks; three selected people
                                    // give 已选择3人.
                                    bd.tvPerson.setText("已选择" + personList.size() + "人");
                                    bd.personRecycle.setVisibility(View.VISIBLE);
                                    adapterPerson.notifyDataSetChanged();
                                    // Ids and names are joined from lists filled in the same loop,
                                    // so they stay aligned.
                                    copyStaffIds = OftenUtils.listToString(stringList);
                                    copyNames = OftenUtils.listToString(stringList2);
                                    selectPersonMultiDialog.dismiss();
                                }
                            });
                            selectPersonMultiDialog.show();
                        }
                    }
                    // Runs even when no records came back. In that case no dialog opens and the
                    // next click fetches again.
                    hideLoading();
                }

                @Override
                public void onCodeError(int code, String message) {
                    showToast(message);
                    hideLoading();
                }

                @Override
                public void onFailure(Throwable throwable, String message) throws Exception {
                    showToast(message);
                    hideLoading();
                }
            });
        } else {
            // The dialog gets the copy; confirming replaces personTotal with the list the dialog
            // returns.
            selectPersonMultiDialog = new SelectPersonMultiDialog(this, "选择抄送人员", list);
            selectPersonMultiDialog.setOnPublicClickListener(new SelectPersonMultiDialog.OnClickListener() {
                @Override
                public void clickSure(List<SelectPerson> list) {
                    List<SelectPerson> listTemp = new ArrayList<>(list);
                    personTotal.clear();
                    personTotal.addAll(listTemp);
                    personList.clear();
                    List<String> stringList = new ArrayList<>();
                    List<String> stringList2 = new ArrayList<>();
                    for (int i = 0; i < personTotal.size(); i++) {
                        if (personTotal.get(i).isSelect()) {
                            personList.add(personTotal.get(i));
                            stringList.add(personTotal.get(i).getId());
                            stringList2.add(personTotal.get(i).getName());
                        }
                    }
                    bd.tvPerson.setText("已选择" + personList.size() + "人");
                    bd.personRecycle.setVisibility(View.VISIBLE);
                    adapterPerson.notifyDataSetChanged();
                    copyStaffIds = OftenUtils.listToString(stringList);
                    copyNames = OftenUtils.listToString(stringList2);
                    selectPersonMultiDialog.dismiss();
                }
            });
            selectPersonMultiDialog.show();
        }
    }

    /**
     * 检查存储权限后打开相册
     */
    private void CheckPermission() {
        // Requests only WRITE_EXTERNAL_STORAGE. The album opens only when all requested
        // permissions are granted, so a partial grant does nothing.
        XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            openAlbum();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A plain denial ends silently. Only a permanent denial shows the dialog,
                        // built from the storage label and the denied permissions.
                        if (never) {
                            permissionDialog = new PermissionDialog(AddInspectionRecordsCActivity.this,
                                    getString(R.string.per_tips, getString(R.string.storage)), permissions);
                            permissionDialog.show();
                        }
                    }
                });
    }

    /**
     * 打开相册选择图片
     */
    private void openAlbum() {
        // Camera shots taken inside the picker are written to the ErpTakePhoto folder under the
        // app-specific external files directory.
        File takePhotoDir = new File(getExternalFilesDir(null), "ErpTakePhoto");
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir)
                .maxChooseCount(bd.addPhotos.getMaxItemCount() - bd.addPhotos.getItemCount())
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build();
        // Request code 0x01 must match the check in onActivityResult.
        startActivityForResult(photoPickerIntent, 0x01);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with RESULT_OK are handled; a cancelled pick leaves the grid as it
        // was.
        if (resultCode == RESULT_OK && requestCode == 0x01) {
            showLoading("上传中...");
            ArrayList<String> selectList = new ArrayList<>();
            selectList.clear();
            selectList.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            // Compression runs first; uploadFile receives the compressed files once every path in
            // the batch has finished.
            compressImage(selectList, this::uploadFile);
        }
    }

    /**
     * 压缩图片
     */
    private void compressImage(List<String> path, OnLubanFinishListener listener) {
        // fileList is shared by all the per-path callbacks, and completion is detected by count.
        // Example: with 3 paths, the listener fires on the third onSuccess. Files are in the order
        // their compressions finished, which need not match the picked order.
        List<File> fileList = new ArrayList<>();
        fileList.clear();
        for (int i = 0; i < path.size(); i++) {
            Luban.with(this)
                    .load(path.get(i))
                    .filter(s -> !(TextUtils.isEmpty(s) || s.toLowerCase().endsWith(".gif")))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            fileList.add(file);
                            if (path.size() == fileList.size()) {
                                listener.finish(fileList);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Hides the loading dialog. After an error, fileList can no longer
                            // reach path.size(), so the listener is not called and that batch is
                            // not uploaded.
                            hideLoading();
                        }
                    }).launch();
        }
    }

    /**
     * 上传文件
     */
    private void uploadFile(List<File> fileList) {
        // All compressed files go in one multipart request under the form field "file", sent to
        // the UPLOAD_FILE base URL.
        List<MultipartBody.Part> parts = FileUtils.imagesToMultipartBodyParts("file", fileList);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE).uploadFileMore(parts)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> response) {
                        hideLoading();
                        // Builds the new grid contents with the fresh URLs first and the existing
                        // grid items after them; imageList likewise gets the new records ahead of
                        // the old. Example: grid [a, b] plus a server reply [c] gives grid [c, a,
                        // b] and imageList in the same order.
                        ArrayList<String> tempList = new ArrayList<>();
                        List<UploadImage> imageList2 = new ArrayList<>();
                        tempList.clear();
                        imageList2.clear();
                        if (response.getResult() != null && response.getResult().size() > 0) {
                            for (int i = 0; i < response.getResult().size(); i++) {
                                tempList.add(response.getResult().get(i).getAccessUrl());
                                imageList2.add(new UploadImage(response.getResult().get(i).getFileId(), response.getResult().get(i).getAccessUrl()));
                            }
                        }
                        if (bd.addPhotos.getData() != null && bd.addPhotos.getData().size() > 0) {
                            tempList.addAll(bd.addPhotos.getData());
                        }

                        if (imageList.size() > 0) {
                            imageList2.addAll(imageList);
                        }
                        imageList.clear();
                        imageList.addAll(imageList2);

                        bd.addPhotos.setData(tempList);
                        // The grid is made visible only when there is at least one URL to show.
                        if (tempList.size() > 0) {
                            bd.addPhotos.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        hideLoading();
                        showToast(message);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String message) throws Exception {
                        hideLoading();
                        showToast(message);
                    }
                });
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens a preview of all current photos at the tapped position, passing every photo as
        // selected.
        startActivity(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models)
                .selectedPhotos(models)
                .maxChooseCount(bd.addPhotos.getMaxItemCount())
                .currentPosition(position)
                .isFromTakePhoto(false)
                .build());
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the tile by position, then removes the first record whose URL equals the tapped
        // model, so the deleted photo no longer reaches fileIds.
        bd.addPhotos.removeItem(position);
        for (int i = 0; i < imageList.size(); i++) {
            if (model.equals(imageList.get(i).getPath())) {
                imageList.remove(i);
                break;
            }
        }
        // Hides the grid once the models list passed in is empty.
        if (models.size() == 0) {
            bd.addPhotos.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    /**
     * Tapping the add tile does nothing; photos are added only through the upload button.
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {

    }

    /**
     * 新建提醒
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemind(AddNegotiation.RemindListBean bean) {
        // Fills the reminder summary. The reminder-type codes Day, Week and Month map to labels,
        // and any other code leaves the cycle text as it was.
        bd.remindTime.setText("提醒时间：" + bean.getRemindDate() + " " + bean.getRemindTime());
        switch (bean.getRemindType()) {
            case "Day":
                bd.remindCycle.setText("重复周期：每天");
                break;
            case "Week":
                bd.remindCycle.setText("重复周期：每周");
                break;
            case "Month":
                bd.remindCycle.setText("重复周期：每月");
                break;
            default:
                break;
        }
        bd.remindInformStaff.setText("通知人员：" + bean.getRemindStaffs());
        // Hides the add button once a reminder is applied.
        bd.addRemind.setVisibility(View.GONE);
        bd.linerRemindData.setVisibility(View.VISIBLE);
        // Keeps the date, time, type and staff ids. A non-null bean satisfies setJson's reminder
        // check for a "not obtained" report.
        remindBean = new AddInspectionRecordsC.RemindBean(bean.getRemindDate(), bean.getRemindTime(), bean.getRemindType(), bean.getRemindStaffIds());
    }

    @Override
    protected void onDestroy() {
        // Dismisses and clears each dialog that may still be open, so none is left attached to a
        // window that is going away.
        super.onDestroy();
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog = null;
        }
        if (selectPersonMultiDialog != null) {
            selectPersonMultiDialog.dismiss();
            selectPersonMultiDialog.cancel();
            selectPersonMultiDialog = null;
        }
        if (selectProjectMultiDialog != null) {
            selectProjectMultiDialog.dismiss();
            selectProjectMultiDialog.cancel();
            selectProjectMultiDialog = null;
        }
    }
}
