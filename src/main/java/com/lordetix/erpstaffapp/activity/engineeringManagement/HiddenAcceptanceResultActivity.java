/*
 * Records the result of a hidden acceptance check. The user marks the check as passed or failed,
 * picks a rectification option or which side is to blame, chooses products and a responsible
 * person and date, and fills three photo grids. When a node id arrives in the intent extras, the
 * form is first filled in from the server. Picked photos come back through onActivityResult, are
 * compressed, uploaded, and the returned file ids are merged into imageList1, imageList2 or
 * imageList3. Each of those lists must stay index-aligned with its grid's paths, because delete
 * and reorder are handled by position. save checks the form, joins the ids into a JSON body, posts
 * it, and on success broadcasts a refresh and closes.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.project.HiddenARBean;
import com.lordetix.erpstaffapp.bean.project.RefreshProject;
import com.lordetix.erpstaffapp.bean.project.SelectProductListBean;
import com.lordetix.erpstaffapp.bean.project.SelectStaffListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityHiddenAcceptanceResultBinding;
import com.lordetix.erpstaffapp.databinding.DialogPublic2Binding;
import com.lordetix.erpstaffapp.databinding.ItemHiddenAcceptanceResultProductBinding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.utils.SelectPhotos;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.io.File;
import java.io.Serializable;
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
 * 隐蔽验收结果
 */
public class HiddenAcceptanceResultActivity extends BaseActivity<ActivityHiddenAcceptanceResultBinding> implements BGASortableNinePhotoLayout.Delegate {
    //选产品
    private final static int REQUEST_CODE = 0x1b3;
    /**
     * Request code for the staff picker; the picked staff arrive through onGetSelectCc on the
     * event bus rather than through onActivityResult.
     */
    private final static int REQUEST_CODE2 = 0x1b5;
    /**
     * Result code the product picker must return for onActivityResult to read its "product" extra;
     * any other result code with data is treated as a photo-picker result.
     */
    public static final int RESULT_CODE = 0x1b4;

    private List<SelectProductListBean> productList = new ArrayList<>();
    private CommonAdapter<SelectProductListBean> productAdapter;

    private String nId;
    private String projectId;
    /**
     * The record-sheet, door-frame and meeting id lists each hold one UploadImage per photo in the
     * matching grid, in the grid's order, so that a grid position also indexes its list.
     */
    private List<UploadImage> imageList1 = new ArrayList<>();//现场验收图片集合
    private List<UploadImage> imageList2 = new ArrayList<>();//现场门框堆放图片集合
    private List<UploadImage> imageList3 = new ArrayList<>();//现场会议图片集合
    private SelectDateUtils selectDateUtils;//选择日期工具
    /**
     * Ids of the currently chosen staff, sent back to the staff picker so it can show the current
     * choice.
     */
    private ArrayList<Integer> selectIds = new ArrayList<>();

    @Override
    protected void initViews() {
        // The pass and rectification selections below start as "pass" and "yes", and initSelect is
        // then called so the visible panels match them before any details are loaded.
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        bd.header.headTitle.setText("隐蔽验收结果");
        initRecycler();


        bd.tvPass.setSelected(true);
        bd.tvPassNo.setSelected(false);
        bd.tvAbarbeitungYes.setSelected(true);
        bd.tvAbarbeitungNo.setSelected(false);

        selectDateUtils = SelectDateUtils.getInstance();

        bd.itemPhotos.setDelegate(this);
        bd.itemPhotos.setMaxItemCount(12);

        bd.bgasDoorFramePhoto.setDelegate(this);
        bd.bgasDoorFramePhoto.setMaxItemCount(12);

        bd.bgasMeetingPhoto.setDelegate(this);
        bd.bgasMeetingPhoto.setMaxItemCount(12);

        // The checking person defaults to the stored user name and the checking date to today;
        // both are sent unchanged as userName and checkTime.
        bd.tvCheckingPerson.setText(SpUtils.getValue("userNameErp", ""));
        bd.tvCheckingDate.setText(DateUtils.scrollDate.getCurYMD());

        initSelect();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String projectName = extras.getString("projectName", null);

            // Without a project name the label is hidden, and save then sends its empty text as
            // "name".
            if (!TextUtils.isEmpty(extras.getString("projectName"))) {
                bd.tvProjectName.setText(projectName);
            } else {
                bd.tvProjectName.setVisibility(View.GONE);
            }
            nId = extras.getString("nId");
            projectId = extras.getString("projectId");

            // Details are fetched only when a node id is present; otherwise the form starts blank
            // apart from the defaults above.
            if (!TextUtils.isEmpty(nId)) {
                getDetails();
            }
        }
    }

    private void initRecycler() {
        productAdapter = new CommonAdapter<SelectProductListBean>(this, productList) {
            @Override
            protected SingleViewHolder setComViewHolder(View inflate, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemHiddenAcceptanceResultProductBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SelectProductListBean item) {
                ItemHiddenAcceptanceResultProductBinding ivd = (ItemHiddenAcceptanceResultProductBinding) holder.getBinding();

                ivd.tvProductCode.setText("产品编码：" + item.getProductCode());
                ivd.tvName.setText("产品名称：" + item.getProductName());
                ivd.tvCredentialCode.setText("证书编码：" + item.getCertificateCode());

                //删除产品
                ivd.tvDelete.setOnClickListener(v -> {
                    // The item is removed at the holder's current adapter position, not the bound
                    // position, so that earlier deletions in the same list don't shift which
                    // product is removed.
                    productList.remove(holder.getAbsoluteAdapterPosition());
                    notifyItemRemoved(holder.getAbsoluteAdapterPosition());


                    // Once the last product is deleted, the list is hidden again, matching
                    // onActivityResult, which shows it only when the list is non-empty.
                    if (productList.size() <= 0) {
                        bd.rvSelectProduct.setVisibility(View.GONE);
                    }
                });
            }
        };
        bd.rvSelectProduct.setLayoutManager(new LinearLayoutManager(this));
        bd.rvSelectProduct.setAdapter(productAdapter);

        // Every view passed here is routed to onClick by the base class, which dispatches on the
        // view id.
        initClick(bd.header.headBack, bd.tvSave, bd.tvSubmit, bd.llUploadingPicture, bd.tvPass, bd.tvPassNo,
                bd.tvAbarbeitungYes, bd.tvAbarbeitungNo, bd.tvSelectProduct, bd.llDate, bd.llPersonCharge);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.head_back://返回
                finishThis();
                break;
            case R.id.ll_date://选择日期
                selectDateUtils.selectDate(this, new SelectDateUtils.GetDateStringListener() {
                    @Override
                    public void getDate(String year, String month, String day, String hour, String minute) {
                        bd.tvDate.setText(year + "-" + month + "-" + day);
                    }
                });
                break;
            case R.id.ll_person_charge: //添加整改责任人
            {
                // Passes the current selection so the single-choice staff picker can start from
                // it; the answer returns through onGetSelectCc.
                bundle.putIntegerArrayList("selectIds", selectIds);
                bundle.putBoolean("isSelectMore", false);
                goToActivity(SelectStaffListActivity.class, bundle, REQUEST_CODE2);
            }
            break;
            case R.id.ll_uploading_picture://上传照片
                // The number passed here (1) is the case in uploadFile that routes the uploaded
                // photos into the record-sheet grid and imageList1; the add cells of the other two
                // grids pass 2 and 3 from onClickAddNinePhotoItem.
                SelectPhotos.checkPermission(this, bd.itemPhotos, 1);
                break;
            // Switching to "pass" relabels the second row as rectify yes/no and resets it to
            // "yes", so a choice made under the other meaning is never carried over.
            case R.id.tv_pass://通过
            {
                bd.tvPass.setSelected(true);
                bd.tvPassNo.setSelected(false);

                bd.tvAbarbeitungYes.setSelected(true);
                bd.tvAbarbeitungNo.setSelected(false);
                bd.tvAbarbeitungYes.setText("是");
                bd.tvAbarbeitungNo.setText("否");
                initSelect();
            }
            break;
            // Switching to "fail" relabels the second row as our side / not our side and resets it
            // to our side; save sends that row as "blame" (1 or 2) instead of "correct".
            case R.id.tv_pass_no://未通过
            {
                bd.tvPass.setSelected(false);
                bd.tvPassNo.setSelected(true);

                bd.tvAbarbeitungYes.setSelected(true);
                bd.tvAbarbeitungNo.setSelected(false);
                bd.tvAbarbeitungYes.setText("我方");
                bd.tvAbarbeitungNo.setText("非我方");
                initSelect();
            }
            break;
            case R.id.tv_abarbeitung_yes://整改 (是)
            {
                bd.tvAbarbeitungYes.setSelected(true);
                bd.tvAbarbeitungNo.setSelected(false);
                // The reason text is cleared on every change of the second row, so a stale reason
                // is not sent with a new choice.
                bd.etReason.setText("");
                initSelect();
            }
            break;
            case R.id.tv_abarbeitung_no://整改 (否)
            {
                bd.tvAbarbeitungYes.setSelected(false);
                bd.tvAbarbeitungNo.setSelected(true);
                bd.etReason.setText("");
                initSelect();
            }
            break;
            case R.id.tv_select_product://选择产品
            {
                // Passes the current products so the picker can preselect them, and the node id it
                // may need; the result replaces productList wholesale in onActivityResult.
                bundle.putSerializable("product", (Serializable) productList);
                bundle.putBoolean("isSelectMore", true);
                bundle.putString("nId", nId);
                goToActivity(SelectProductListActivity.class, bundle, REQUEST_CODE);
            }
            break;
            case R.id.tv_save://保存
                save("");
                break;
            case R.id.tv_submit://提交
                comDialog("是否确认提交");
                break;
        }
    }


    /**
     * Shows or hides the two detail panels from the selection state, so it must be called after
     * every change to the pass or rectification buttons. With pass and yes, only llYes is shown;
     * with pass and no, both are hidden; with fail, only llNo is shown, whatever the second row
     * holds.
     */
    private void initSelect() {
        if (bd.tvPass.isSelected())//通过
        {
            if (bd.tvAbarbeitungYes.isSelected()) {
                bd.llYes.setVisibility(View.VISIBLE);
                bd.llNo.setVisibility(View.GONE);
            } else if (bd.tvAbarbeitungNo.isSelected()) {
                bd.llYes.setVisibility(View.GONE);
                bd.llNo.setVisibility(View.GONE);
            }
        } else if (bd.tvPassNo.isSelected())//不通过
        {
            bd.llYes.setVisibility(View.GONE);
            bd.llNo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The product picker's RESULT_CODE is checked first. With REQUEST_CODE2 the same code
        // falls through here with no effect, because staff come through the event bus.
        if (resultCode == RESULT_CODE && data != null) {
            Bundle extras = data.getExtras();
            if (extras == null) return;
            if (requestCode == REQUEST_CODE) {
                List<SelectProductListBean> selectedProducts = (List<SelectProductListBean>) extras.getSerializable("product");
                productList.clear();
                // The picker returns the full selection, so the old list is replaced rather than
                // appended to.
                productList.addAll(selectedProducts);


                if (productList.size() > 0) {
                    bd.rvSelectProduct.setVisibility(View.VISIBLE);
                } else {
                    bd.rvSelectProduct.setVisibility(View.GONE);
                }
                productAdapter.notifyDataSetChanged();
            }
        } else if (resultCode == RESULT_OK && data != null) {
            // Any RESULT_OK result with data is taken as a photo pick. The request code is carried
            // through compression to uploadFile, which uses it to choose the grid.
            showLoading("上传中...");
            List<String> listPaths = new ArrayList<>();
            listPaths.clear();
            listPaths.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            // The loading indicator shown above is hidden by uploadFile's callbacks, or by
            // compressImage's error callback if compression fails.
            compressImage(listPaths, files -> {
                uploadFile(files, requestCode);
            });
        }
    }

    //保存
    private void save(String submit) {
        if (productList.size() <= 0) {
            showToast("至少选择一个产品");
            return;
        }
        if (imageList1.size() <= 0) {
            showToast("至少选择一张隐蔽验收记录表照片");
            return;
        }
        if (bd.tvPass.isSelected()) {
            if (bd.tvAbarbeitungYes.isSelected()) {
                if (TextUtils.isEmpty(bd.tvPersonCharge.getText())) {
                    showToast("还没有选择整改责任人");
                    return;
                }
                if (TextUtils.isEmpty(bd.tvDate.getText())) {
                    showToast("还没有选择整改完工时间");
                    return;
                }
            }
        } else {
            if (TextUtils.isEmpty(bd.etReason.getText())) {
                showToast("还没有填写原因");
                return;
            }
        }
        if (imageList2.size() <= 0) {
            showToast("至少选择一张现场门框堆放照片");
            return;
        }
        // A size of 1 or less means fewer than two meeting photos, so exactly one photo still
        // fails here.
        if (imageList3.size() <= 1) {
            showToast("至少选择两张现场会议照片");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("nodeId", nId);
            jsonObject.put("projectId", projectId);
            jsonObject.put("name", bd.tvProjectName.getText().toString());
            // One buffer is reused for every comma-joined id list and is emptied between them. For
            // example, products with ids 4, 7 and 9 give "4,7,9", and a single product 4 gives "4"
            // with no trailing comma.
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < productList.size(); i++) {
                sb.append(productList.get(i).getId());
                if (i < productList.size() - 1) {
                    sb.append(",");
                }
            }
            jsonObject.put("productIds", sb.toString());
            sb.delete(0, sb.length());//清空

            for (int i = 0; i < imageList1.size(); i++) {
                sb.append(imageList1.get(i).getId());
                if (i < imageList1.size() - 1) {
                    sb.append(",");
                }
            }
            jsonObject.put("recordIds", imageList1.size() > 0 ? sb.toString() : null);
            // The form state is encoded as strings: type "1" for pass and "0" for fail; correct
            // "1"/"0" only on pass; blame "1" for our side and "2" for not our side only on fail.
            jsonObject.put("type", bd.tvPass.isSelected() ? "1" : "0");
            if (bd.tvPass.isSelected()) {
                jsonObject.put("correct", bd.tvAbarbeitungYes.isSelected() ? "1" : "0");

                if (bd.tvAbarbeitungYes.isSelected()) {
                    // The responsible person is sent as the displayed staff name, not as an id
                    // from selectIds.
                    jsonObject.put("correctUser", bd.tvPersonCharge.getText().toString());
                    jsonObject.put("correctTime", bd.tvDate.getText().toString());
                }
            } else {
                jsonObject.put("blame", bd.tvAbarbeitungYes.isSelected() ? "1" : "2");
                jsonObject.put("reason", bd.etReason.getText().toString().trim());
            }
            jsonObject.put("userName", bd.tvCheckingPerson.getText().toString());
            jsonObject.put("checkTime", bd.tvCheckingDate.getText().toString());
            sb.delete(0, sb.length());//清空


            for (int i = 0; i < imageList2.size(); i++) {
                sb.append(imageList2.get(i).getId());
                if (i < imageList2.size() - 1) {
                    sb.append(",");
                }
            }
            jsonObject.put("stackingIds", imageList2.size() > 0 ? sb.toString() : null);
            sb.delete(0, sb.length());//清空

            for (int i = 0; i < imageList3.size(); i++) {
                sb.append(imageList3.get(i).getId());
                if (i < imageList3.size() - 1) {
                    sb.append(",");
                }
            }
            jsonObject.put("mettingIds", imageList3.size() > 0 ? sb.toString() : null);


            jsonObject.put("submit", submit);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .hideResultAddOrUpdate(BaseRequest.toJson(jsonObject.toString())).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseObserver<String>(mContext) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // On success the screen closes, and a RefreshProject event tells listeners to
                // reload.
                finishThis();

                //通知刷新重新获取数据
                EventBus.getDefault().post(new RefreshProject(true));
                hideLoading();
            }

            @Override
            public void onCodeError(int code, String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }

    /**
     * 获取详情
     */
    private void getDetails() {
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getHideResult(nId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HiddenARBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<HiddenARBean> response) {
                        // A null result leaves the defaults from initViews and only hides the
                        // loading indicator.
                        if (response.getResult() != null) {
                            HiddenARBean result = response.getResult();

                            // Type 0 is treated as fail and every other type as pass. On fail, a
                            // blame other than 1 or 2 leaves the second row as initViews set it;
                            // on pass, any correct value other than 1 selects "no".
                            if (result.getType() == 0)//未通过
                            {
                                bd.tvPass.setSelected(false);
                                bd.tvPassNo.setSelected(true);
                                bd.tvAbarbeitungYes.setText("我方");
                                bd.tvAbarbeitungNo.setText("非我方");
                                if (result.getBlame() == 1)//我方
                                {
                                    bd.tvAbarbeitungYes.setSelected(true);
                                    bd.tvAbarbeitungNo.setSelected(false);
                                } else if (result.getBlame() == 2)//非我方
                                {
                                    bd.tvAbarbeitungYes.setSelected(false);
                                    bd.tvAbarbeitungNo.setSelected(true);
                                }
                            } else//通过
                            {
                                bd.tvPass.setSelected(true);
                                bd.tvPassNo.setSelected(false);

                                bd.tvAbarbeitungYes.setText("是");
                                bd.tvAbarbeitungNo.setText("否");
                                if (result.getCorrect() == 1)//是
                                {
                                    bd.tvAbarbeitungYes.setSelected(true);
                                    bd.tvAbarbeitungNo.setSelected(false);
                                } else//否
                                {
                                    bd.tvAbarbeitungYes.setSelected(false);
                                    bd.tvAbarbeitungNo.setSelected(true);
                                }
                            }
                            //初始化选择
                            initSelect();
                            bd.tvPersonCharge.setText(TextUtils.isEmpty(result.getCorrectUser()) ? "" : result.getCorrectUser());
                            // Only the part of the stored time before the first space is shown, so
                            // a value holding a date and a time shows just the date.
                            bd.tvDate.setText(TextUtils.isEmpty(result.getCorrectTime()) ? "" : result.getCorrectTime().split(" ")[0]);
                            bd.etReason.setText(!TextUtils.isEmpty(result.getReason()) ? result.getReason() : "");


                            //数据
                            List<HiddenARBean.DoorListBean> doorList = result.getDoorList();
                            if (doorList != null && doorList.size() > 0) {
                                for (int i = 0; i < doorList.size(); i++) {
                                    HiddenARBean.DoorListBean doorListBean = doorList.get(i);

                                    // Loaded products are appended to productList. This runs once
                                    // per screen, since getDetails is only called from initViews.
                                    productList.add(new SelectProductListBean(doorListBean.getCertificateCode()
                                            , doorListBean.getProductCode(), doorListBean.getId(), doorListBean.getProductName()
                                    ));
                                }
                                bd.rvSelectProduct.setVisibility(View.VISIBLE);
                                productAdapter.notifyDataSetChanged();
                            }


                            //图片（这是浏览的图片类型是网络图片路径）
                            ArrayList<String> pathList = new ArrayList<>();//图片路径集合
                            if (result.getRecord() != null && result.getRecord().size() > 0) {
                                List<HiddenARBean.RecordBean> record = result.getRecord();
                                pathList.clear();
                                imageList1.clear();
                                for (int i = 0; i < record.size(); i++) {
                                    try {
                                        // The id parse and the path add sit in the same try, so an
                                        // entry whose file id is not an integer is dropped from
                                        // both lists together and the grid stays aligned with
                                        // imageList1.
                                        imageList1.add(new UploadImage(Integer.parseInt(record.get(i).getFileId()), record.get(i).getFilePath()));
                                        pathList.add(record.get(i).getFilePath());
                                    } catch (Exception e) {

                                    }

                                }
                                // Only the record-sheet grid has a separate container to reveal;
                                // the other two grids are filled directly.
                                bd.llShowPhoto.setVisibility(View.VISIBLE);
                                bd.itemPhotos.setData(pathList);
                            }

                            //图片（这是浏览的图片类型是网络图片路径）
                            ArrayList<String> pathList2 = new ArrayList<>();//图片路径集合
                            if (result.getStacking() != null && result.getStacking().size() > 0) {
                                List<HiddenARBean.StackingBean> stacking = result.getStacking();
                                pathList2.clear();
                                imageList2.clear();
                                for (int i = 0; i < stacking.size(); i++) {
                                    try {
                                        // Same rule as the record sheet: a file id that cannot be
                                        // parsed drops that photo from both imageList2 and the
                                        // door-frame grid.
                                        imageList2.add(new UploadImage(Integer.parseInt(stacking.get(i).getFileId()), stacking.get(i).getFilePath()));
                                        pathList2.add(stacking.get(i).getFilePath());
                                    } catch (Exception e) {

                                    }
                                }
                                bd.bgasDoorFramePhoto.setData(pathList2);
                            }

                            //图片（这是浏览的图片类型是网络图片路径）
                            ArrayList<String> pathList3 = new ArrayList<>();//图片路径集合
                            if (result.getMetting() != null && result.getMetting().size() > 0) {
                                List<HiddenARBean.MettingBean> metting = result.getMetting();
                                pathList3.clear();
                                imageList3.clear();
                                for (int i = 0; i < metting.size(); i++) {
                                    try {
                                        // Same rule again: a meeting photo whose file id cannot be
                                        // parsed is left out of both imageList3 and the grid.
                                        imageList3.add(new UploadImage(Integer.parseInt(metting.get(i).getFileId()), metting.get(i).getFilePath()));
                                        pathList3.add(metting.get(i).getFilePath());
                                    } catch (Exception e) {

                                    }
                                }
                                bd.bgasMeetingPhoto.setData(pathList3);
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    //压缩
    private void compressImage(List<String> uploadPath, OnLubanFinishListener listener) {
        List<File> listFile = new ArrayList<>();
        listFile.clear();
        for (int i = 0; i < uploadPath.size(); i++) {
            Luban.with(this).load(uploadPath.get(i))
                    .filter(s -> !TextUtils.isEmpty(s) && !s.toLowerCase().endsWith(".gif"))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            listFile.add(file);
                            if (uploadPath.size() == listFile.size()) {
                                listener.finish(listFile);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            hideLoading();
                        }
                    }).launch();
        }
    }

    /**
     * 批量上传图片文件
     */
    private void uploadFile(List<File> files, int requestCode) {
        List<MultipartBody.Part> parts = FileUtils.imagesToMultipartBodyParts("file", files);

        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFileMore(parts).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> response) {
                        hideLoading();
                        ArrayList<String> uploadPath = new ArrayList<>();//新上传的路径
                        List<UploadImage> uploadFiles = new ArrayList<>();
                        // An empty or null result adds nothing new, but the case below still
                        // rewrites the grid and list from their existing contents.
                        if (response.getResult() != null && response.getResult().size() > 0) {
                            for (int i = 0; i < response.getResult().size(); i++) {
                                uploadPath.add(response.getResult().get(i).getAccessUrl());
                                uploadFiles.add(new UploadImage(response.getResult().get(i).getFileId(), response.getResult().get(i).getAccessUrl()));
                            }
                        }
                        switch (requestCode) {
                            case 1: {
                                if (bd.itemPhotos.getData() != null && bd.itemPhotos.getData().size() > 0) {
                                    uploadPath.addAll(bd.itemPhotos.getData());
                                }

                                if (imageList1.size() > 0) {
                                    uploadFiles.addAll(imageList1);
                                }
                                imageList1.clear();
                                imageList1.addAll(uploadFiles);
                                bd.itemPhotos.setData(uploadPath);

                                if (uploadPath.size() > 0) {
                                    bd.llShowPhoto.setVisibility(View.VISIBLE);
                                }
                            }
                            break;
                            case 2: {
                                if (bd.bgasDoorFramePhoto.getData() != null && bd.bgasDoorFramePhoto.getData().size() > 0) {
                                    uploadPath.addAll(bd.bgasDoorFramePhoto.getData());
                                }

                                if (imageList2.size() > 0) {
                                    uploadFiles.addAll(imageList2);
                                }
                                imageList2.clear();
                                imageList2.addAll(uploadFiles);
                                bd.bgasDoorFramePhoto.setData(uploadPath);

                                if (uploadPath.size() > 0) {
                                    // For the door-frame and meeting grids, the grid view itself
                                    // is made visible, rather than a separate container as in case
                                    // 1.
                                    bd.bgasDoorFramePhoto.setVisibility(View.VISIBLE);
                                }
                            }
                            break;
                            case 3: {
                                if (bd.bgasMeetingPhoto.getData() != null && bd.bgasMeetingPhoto.getData().size() > 0) {
                                    uploadPath.addAll(bd.bgasMeetingPhoto.getData());
                                }

                                if (imageList3.size() > 0) {
                                    uploadFiles.addAll(imageList3);
                                }
                                imageList3.clear();
                                imageList3.addAll(uploadFiles);
                                bd.bgasMeetingPhoto.setData(uploadPath);

                                if (uploadPath.size() > 0) {
                                    bd.bgasMeetingPhoto.setVisibility(View.VISIBLE);
                                }
                            }
                            break;
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 提交确认
     */
    private void comDialog(String title) {
        // The dialog takes 90% of the screen width.
        CommonDialogFragment.newInstance().setLayout(DialogPublic2Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding viewBinding) {
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        tvTitle.setText(title);

                        TextView tvCancel = holder.getView(R.id.tv_left);
                        TextView tvConfirm = holder.getView(R.id.tv_right);
                        tvCancel.setText("取消");
                        tvConfirm.setText("确认");

                        tvCancel.setOnClickListener(v1 -> dialogFragment.dismiss());
                        // The dialog is dismissed before save runs, so a validation toast from
                        // save is not shown over the dialog.
                        tvConfirm.setOnClickListener(v1 -> {
                            dialogFragment.dismiss();
                            save("submit");
                        });

                    }
                })
                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.CenterFragmentAnimation)
                .setPercentSize(0.9f, 0f)
                .show(getSupportFragmentManager());
    }

    //接收选择的负责人id集合
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSelectCc(SelectStaffListBean bean) {
        // A failed selection event changes nothing, keeping the previous ids and name.
        if (bean.isSuccess()) {
            List<SelectStaffListBean.RecordsBean> selectList = new ArrayList<>();
            selectList.clear();
            selectList.addAll(bean.getRecords());

            // The ids are rebuilt from this event alone, so they always reflect the latest
            // selection and are sent back to the picker next time.
            selectIds.clear();
            if (bean.isMore()) {
                for (int i = 0; i < selectList.size(); i++) {
                    selectIds.add(Integer.valueOf(selectList.get(i).getId()));
                }
            } else {
                // In single-choice mode, each record also overwrites the displayed name, so with
                // several records the last one's name is shown.
                for (int i = 0; i < selectList.size(); i++) {
                    selectIds.add(Integer.valueOf(selectList.get(i).getId()));
                    bd.tvPersonCharge.setText(selectList.get(i).getStaffName());
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reference to the date utility is dropped once the activity is destroyed.
        if (selectDateUtils != null) {
            selectDateUtils = null;
        }
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Each grid's image list follows its grid's new order, as the delete handler expects.
        if (sortableNinePhotoLayout.hashCode() == bd.itemPhotos.hashCode()) {
            // The moved id is taken out at fromPosition and reinserted at toPosition. For example,
            // moving from 0 to 2 turns [a, b, c] into [b, c] and then [b, c, a], mirroring the
            // grid. The grid is identified by comparing hash codes with each bound grid.
            imageList1.add(toPosition, imageList1.remove(fromPosition));
        } else if (sortableNinePhotoLayout.hashCode() == bd.bgasDoorFramePhoto.hashCode()) {
            imageList2.add(toPosition, imageList2.remove(fromPosition));
        } else if (sortableNinePhotoLayout.hashCode() == bd.bgasMeetingPhoto.hashCode()) {
            imageList3.add(toPosition, imageList3.remove(fromPosition));
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Only the door-frame and meeting grids open the picker from their add cell; the
        // record-sheet photos are added through the separate upload button, which uses request
        // code 1.
        if (sortableNinePhotoLayout.hashCode() == bd.bgasDoorFramePhoto.hashCode()) {
            SelectPhotos.checkPermission(this, sortableNinePhotoLayout, 2);
        } else if (sortableNinePhotoLayout.hashCode() == bd.bgasMeetingPhoto.hashCode()) {
            SelectPhotos.checkPermission(this, sortableNinePhotoLayout, 3);
        }
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The photo is removed from the grid and from its id list at the same position, which
        // relies on the alignment kept by uploadFile, getDetails and the reorder handler.
        if (sortableNinePhotoLayout.hashCode() == bd.itemPhotos.hashCode()) {
            bd.itemPhotos.removeItem(position);
            imageList1.remove(position);

            // The record-sheet container is hidden once the models list reported by the grid is
            // empty; the other two grids stay visible when empty.
            if (models.size() == 0) {
                bd.llShowPhoto.setVisibility(View.GONE);
            }
        } else if (sortableNinePhotoLayout.hashCode() == bd.bgasDoorFramePhoto.hashCode()) {
            bd.bgasDoorFramePhoto.removeItem(position);
            imageList2.remove(position);
        } else if (sortableNinePhotoLayout.hashCode() == bd.bgasMeetingPhoto.hashCode()) {
            bd.bgasMeetingPhoto.removeItem(position);
            imageList3.remove(position);
        }
    }
}
