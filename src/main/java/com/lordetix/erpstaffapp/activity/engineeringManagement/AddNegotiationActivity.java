/*
 * Lets staff record a negotiation meeting for one project node. The screen reads projectId and nId
 * from the launching intent, then loads the project nodes to pre-fill a daily reminder with the
 * matching node's staff. The user picks an associated quotation, a result, a time and photos.
 * Photos are compressed with Luban and uploaded as multipart parts, and the returned file ids are
 * kept in imageList beside the URLs shown in the nine-photo grid. On save, the fields are checked
 * in order, packed into an AddNegotiation JSON body and posted; success broadcasts a
 * RefreshNegotiation event and closes the screen.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.lordetix.erpstaffapp.bean.ProjectRadio;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.project.AddNegotiation;
import com.lordetix.erpstaffapp.bean.project.AssociatedQuotation;
import com.lordetix.erpstaffapp.bean.project.ProjectNodeListBean;
import com.lordetix.erpstaffapp.bean.project.RefreshNegotiation;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAddNegotiationBinding;
import com.lordetix.erpstaffapp.databinding.ItemRemindBinding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.dialog.PermissionDialog;
import com.lordetix.erpstaffapp.view.dialog.SelectPersonMultiDialog;
import com.lordetix.erpstaffapp.view.dialog.SelectProjectRadioDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/*
* 功能：添加谈判记录
* */

public class AddNegotiationActivity extends BaseActivity<ActivityAddNegotiationBinding> implements BGASortableNinePhotoLayout.Delegate {
    /**
     * Backs the reminder adapter and is sent whole in the save body; index 0 is the default
     * reminder built from the project node response.
     */
    private List<AddNegotiation.RemindListBean> listRemind = new ArrayList<>();//提醒
    private CommonAdapter<AddNegotiation.RemindListBean> adapterRemind;
    private SelectDateUtils selectDateUtils;
    private PermissionDialog permissionDialog;
    private SelectPersonMultiDialog selectPersonMultiDialog;
    /**
     * Holds the server file id and access URL of each uploaded picture, kept in step with the grid
     * so a deletion by path can drop the matching id; its ids become fileIds on save.
     */
    private List<UploadImage> imageList = new ArrayList<>();//上传的资源

    private String projectId;//项目id
    private SelectProjectRadioDialog projectRadioDialog;//选择关联报价
    private List<ProjectRadio> resultList = new ArrayList<>();//谈判结果
    /**
     * Holds the key of the chosen result, "Continue" or "Success"; it stays empty until the result
     * dialog is used, so a give-up record is saved with an empty result key.
     */
    private String meetResult = "";//谈判结果id
    /**
     * Compared as a string against each node's projectNodeId when the node list arrives.
     */
    private String nId;//项目节点id

    //初始化视图
    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);//底部上移
        // initView runs first because getProjectNode sends projectId and matches nId, both read
        // from the extras there; initAdapter runs before the request so adapterRemind exists when
        // the response calls notifyDataSetChanged.
        initView();
        initAdapter();//适配器
        getProjectNode();//获取项目节点数据
        initClick(bd.header.headBack, bd.selectOffer, bd.selectTime, bd.upload, bd.yes, bd.no, bd.selectResult, bd.addRemind, bd.save);
    }

    //初始化界面
    private void initView() {
        bd.header.headTitle.setText("添加谈判记录");
        // The same cap of 12 also bounds the preview and sets how many more pictures openAlbum
        // lets the user pick.
        bd.addPhotos.setMaxItemCount(12);//最大选择图片为12张
        bd.addPhotos.setDelegate(this);//回调
        resultList.clear();
        // The third value is the key handed back by the dialog and stored in meetResult.
        resultList.add(new ProjectRadio(1, "继续跟进", "Continue"));//谈判结果选项
        resultList.add(new ProjectRadio(2, "成功", "Success"));//谈判结果选项
        selectDateUtils = SelectDateUtils.getInstance();
        //解析传递过来的数据
        Bundle b = getIntent().getExtras();
        // Without extras, projectId and nId stay null for the later requests and the node match.
        if (b != null) {
            projectId = b.getString("projectId");//项目id
            nId = b.getString("nId");//项目节点id
        }
    }

    //初始化适配器
    private void initAdapter() {
        adapterRemind = new CommonAdapter<AddNegotiation.RemindListBean>(this, listRemind) {
            @Override
            protected SingleViewHolder setComViewHolder(View parent, int viewType, ViewGroup parent1) {
                return new SingleViewHolder(ItemRemindBinding.inflate(LayoutInflater.from(parent1.getContext()), parent1, false));
            }

            @Override
            public void onBindItem(SingleViewHolder viewHolder, int pos, AddNegotiation.RemindListBean item) {
                ItemRemindBinding b = (ItemRemindBinding) viewHolder.getBinding();
                b.itemTime.setText("提醒时间：" + item.getRemindDate() + " " + item.getRemindTime());
                //提醒类型
                switch (item.getRemindType()) {
                    case "Day":
                        b.itemCycle.setText("重复周期：每天");
                        break;
                    case "Week":
                        b.itemCycle.setText("重复周期：每周");
                        break;
                    case "Month":
                        b.itemCycle.setText("重复周期：每月");
                        break;
                }
                //提醒人员
                b.itemInformStaff.setText("通知人员：" + item.getRemindStaffs());
                // Row 0 is the default reminder, so its delete button is hidden and it cannot be
                // removed; the amend button is hidden on every row.
                if (pos == 0) {
                    b.itemAmend.setVisibility(View.GONE);
                    b.itemDelete.setVisibility(View.GONE);
                } else {
                    b.itemAmend.setVisibility(View.GONE);
                    b.itemDelete.setVisibility(View.VISIBLE);
                }
                //删除点击
                b.itemDelete.setOnClickListener(v -> {
                    // The removal uses the position captured when this row was bound; the full
                    // refresh rebinds every row, so each row captures its new position again.
                    listRemind.remove(pos);
                    adapterRemind.notifyDataSetChanged();
                });
            }
        };
        //禁止列表自身纵向滚动
        LinearLayoutManager layoutManager = new LinearLayoutManager(AddNegotiationActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.remindRecycle.setLayoutManager(layoutManager);
        bd.remindRecycle.setAdapter(adapterRemind);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_remind://添加提醒
                // Any RemindListBean posted on the EventBus is appended to the list by onRemind.
                goToActivity(AddRemindActivity.class);
                break;
            case R.id.head_back://返回
                finishThis();
                break;
            case R.id.no://继续谈判
                // Selecting "no" clears the give-up choice and shows the result section again.
                isGiveUp(false);
                break;
            case R.id.save://保存
                saveNegotiation();
                break;
            case R.id.select_offer://选择关联报价
                getAssociatedQuotation();
                break;
            case R.id.select_result://选择谈判结果
                projectRadioDialog = new SelectProjectRadioDialog(this, resultList, "谈判结果");
                projectRadioDialog.setOnPublicClickListener((position, name, key) -> {
                    // The key is the third ProjectRadio value, either "Continue" or "Success".
                    // "Success" hides the requirement and reminder sections because saving does
                    // not need them in that case.
                    meetResult = key;//谈判结果
                    bd.selectResult.setText(name);
                    // With "Success", saving skips the requirement check, though the hidden text
                    // is still sent in the body.
                    if (key.equals("Success")) {
                        bd.linerRequire.setVisibility(View.GONE);
                        bd.linerRemind.setVisibility(View.GONE);
                    } else {
                        bd.linerRemind.setVisibility(View.VISIBLE);
                        bd.linerRequire.setVisibility(View.VISIBLE);
                    }
                    projectRadioDialog.dismiss();
                });
                projectRadioDialog.show();
                break;
            case R.id.select_time://选择时间
                // The picked parts are joined as "year-month-day hour:minute", and that text is
                // what save sends as the meeting time.
                selectDateUtils.selectDate(3, AddNegotiationActivity.this, (year, month, day, hour, minute) -> bd.selectTime.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute));
                break;
            case R.id.upload://上传图片
                CheckPermission();//检测权限
                break;
            case R.id.yes://确认放弃
                isGiveUp(true);
                break;
        }
    }

    //保存谈判记录
    private void saveNegotiation() {
        String title = bd.edTitle.getText().toString().trim();//标题
        String startTime = bd.selectTime.getText().toString().trim();//会议时间
        String address = bd.edAddress.getText().toString().trim();//会议地点
        String person = bd.selectPerson.getText().toString().trim();//会议人员
        String content = bd.edContent.getText().toString().trim();//会议内容
        //判断字段
        if (TextUtils.isEmpty(projectOfferId)) {
            showToast("请选择关联报价");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            showToast("请填写会议标题");
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            showToast("请选择会议时间");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            showToast("请填写会议地点");
            return;
        }
        if (TextUtils.isEmpty(person)) {
            showToast("请选择参会人员");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showToast("请填写会议内容");
            return;
        }
        //判断是否上传了图片
        if (imageList.size() < 1) {
            showToast("请上传图片");
            return;
        }
        String reason = bd.edReason.getText().toString().trim();//放弃原因
        String result = bd.selectResult.getText().toString().trim();//谈判结果
        String require = bd.edRequire.getText().toString().trim();//甲方要求
        boolean give = false;
        // Giving up needs a trimmed reason of at least 10 characters, so a 9-character reason is
        // rejected; the result and requirement are then not checked.
        if (bd.yes.isSelected()) {//放弃谈判
            if (TextUtils.isEmpty(reason) || reason.length() < 10) {
                showToast("请填写备注至少10字的放弃原由");
                return;
            }
            give = true;
        } else {//继续跟进
            if (TextUtils.isEmpty(result)) {
                showToast("请选择谈判结果");
                return;
            }
            //如果不是谈判成功
            if (!meetResult.equals("Success")) {
                if (TextUtils.isEmpty(require)) {
                    showToast("请填写甲方要求");
                    return;
                }
            }
        }
        //图片
        List<String> idList = new ArrayList<>();
        // Ids are gathered in imageList order, which after each upload puts the newest batch
        // first.
        for (int i = 0; i < imageList.size(); i++) {
            idList.add("" + imageList.get(i).getId());
        }
        String fileIds = OftenUtils.listToString(idList);//文件ids
        // The reason, requirement and give flag are all sent whichever branch passed, including
        // text in sections that are hidden.
        String data = JsonUtils.setJson(new AddNegotiation(projectId, nId, projectOfferId, title, startTime, address, person, content, fileIds, meetResult, require, reason, give, listRemind));
        Log.e("data", data + "");
        addNegotiationRecord(data);
    }

    //添加谈判记录
    private void addNegotiationRecord(String data) {
        showLoading(R.string.show_loading);
        // On success the refresh event is posted before the screen closes; on either kind of error
        // only the loading indicator is hidden and a toast shown, so the form stays filled for
        // another try.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).addNegotiationRecord(BaseRequest.toJson(data)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>(mContext) {
            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                hideLoading();
                showToast("保存成功");
                //发通知，通知刷新
                EventBus.getDefault().post(new RefreshNegotiation(true));
                finishThis();
            }

            @Override
            public void onCodeError(int errorCode, String msg) {
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) throws Exception {
                hideLoading();
                showToast(errorMsg);
            }
        });
    }

    //是否放弃
    private void isGiveUp(boolean isGiveUp) {
        // The two buttons are kept mutually exclusive, and saveNegotiation reads only bd.yes to
        // tell which branch applies.
        if (isGiveUp) {
            bd.yes.setSelected(true);
            bd.no.setSelected(false);
            bd.linerResult.setVisibility(View.GONE);
        } else {
            bd.yes.setSelected(false);
            bd.no.setSelected(true);
            bd.linerResult.setVisibility(View.VISIBLE);
        }
    }

    //获取关联报价
    private void getAssociatedQuotation() {
        showLoading("加载中...");
        // Each returned record becomes a ProjectRadio holding its id and offer code with no key;
        // the value the dialog hands back first is stored as projectOfferId.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getAssociatedQuotation(projectId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseObserver<AssociatedQuotation>(mContext) {
            @Override
            public void onSuccess(BaseResponse<AssociatedQuotation> baseResponse) {
                hideLoading();
                // A null result only hides the loading indicator with no message, while an empty
                // record list shows a toast instead of the dialog.
                if (baseResponse.getResult() != null) {//不为空
                    AssociatedQuotation aq = baseResponse.getResult();
                    List<ProjectRadio> list = new ArrayList<>();
                    if (aq.getRecords().size() > 0) {
                        for (int i = 0; i < aq.getRecords().size(); i++) {
                            list.add(new ProjectRadio(aq.getRecords().get(i).getId(), aq.getRecords().get(i).getOfferCode(), null));
                        }
                    }
                    if (list.size() > 0) {
                        projectRadioDialog = new SelectProjectRadioDialog(mContext, list, "关联报价");
                        projectRadioDialog.setOnPublicClickListener((id, name, key) -> {
                            projectOfferId = String.valueOf(id);
                            bd.selectOffer.setText(name);
                            projectRadioDialog.dismiss();
                        });
                        projectRadioDialog.show();
                    } else {
                        showToast("获取数据失败");
                    }
                }
            }

            @Override
            public void onCodeError(int errorCode, String msg) {
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) throws Exception {
                hideLoading();
                showToast(errorMsg);
            }
        });
    }

    private String projectOfferId;//项目报价id

    /**
     * 获取项目节点
     */
    private void getProjectNode() {
        showLoading("加载中...");
        // Unlike the other requests, this one uses the PROJECT_URL base address.
        BaseRequest.getInstance().getApiService(HttpUrl.PROJECT_URL).getProjectNode(projectId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseObserver<List<ProjectNodeListBean>>(mContext) {
            @Override
            public void onSuccess(BaseResponse<List<ProjectNodeListBean>> baseResponse) {
                if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                    List<ProjectNodeListBean> beanList = baseResponse.getResult();
                    String name = "";
                    String id = "";
                    // Every phase and node is scanned and a later match overwrites an earlier one;
                    // with no match, name and id stay empty but the default reminder is still
                    // added.
                    for (int i = 0; i < beanList.size(); i++) {
                        for (int j = 0; j < beanList.get(i).getPhaseNodeList().size(); j++) {
                            if (String.valueOf(beanList.get(i).getPhaseNodeList().get(j).getProjectNodeId()).equals(nId)) {
                                name = beanList.get(i).getPhaseNodeList().get(j).getExecuteStaffNames();
                                id = beanList.get(i).getPhaseNodeList().get(j).getExecuteStaffIds();
                            }
                        }
                    }
                    listRemind.clear();
                    // The default reminder is set to today's date in the dateString3 format, at
                    // 09:00, repeating daily, and notifies the node's executing staff.
                    listRemind.add(new AddNegotiation.RemindListBean(DateUtils.getFormatDate(DateUtils.dateString3), "09:00", "Day", id, name, true, false));
                    adapterRemind.notifyDataSetChanged();
                }
                // When the result is null or empty, the reminder list is left untouched and only
                // the loading indicator is hidden.
                hideLoading();
            }

            @Override
            public void onCodeError(int errorCode, String msg) {
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) throws Exception {
                hideLoading();
                showToast(errorMsg);
            }
        });
    }

    /**
     * 点击删除图片
     *
     * @param sortableNinePhotoLayout
     * @param view
     * @param position
     * @param model
     * @param models
     */
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The grid entry goes first, then the first imageList entry with the same path; the grid
        // holds the access URLs returned by upload, so the paths line up.
        bd.addPhotos.removeItem(position);
        //移除id
        for (int i = 0; i < imageList.size(); i++) {
            if (model.equals(imageList.get(i).getPath())) {//获取到本地路径相同的图片
                imageList.remove(i);
                break;
            }
        }
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The grid's paths serve as both the preview set and the selected set, and plain
        // startActivity means no result comes back to this screen.
        startActivity(new BGAPhotoPickerPreviewActivity.IntentBuilder(this).previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(bd.addPhotos.getMaxItemCount())// 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build());
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {

    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }


    /**
     * 检测相关权限
     */
    private void CheckPermission() {
        // The album opens only when every requested permission is granted; an ordinary denial does
        // nothing, and only a permanent denial shows the permission dialog.
        XXPermissions.with(this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    openAlbum();
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    //权限被永久拒绝，弹出权限提示
                    permissionDialog = new PermissionDialog(AddNegotiationActivity.this, getString(R.string.per_tips, getString(R.string.storage)), permissions);
                    permissionDialog.show();
                }
            }
        });
    }

    /**
     * 打开相册
     */
    private void openAlbum() {
        // Photos taken with the camera are written to an "ErpTakePhoto" folder in the app's
        // external files directory.
        File takePhotoDir = new File(getExternalFilesDir(null), "ErpTakePhoto");
        // Request code 1 is what onActivityResult matches, and the pick limit is the remaining
        // room: with 5 pictures in the grid, 12 minus 5 leaves 7.
        startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(this).cameraFileDir(takePhotoDir)/* 拍照后照片的存放目录 */.maxChooseCount(bd.addPhotos.getMaxItemCount() - bd.addPhotos.getItemCount())/* 图片选择张数的最大值 */.selectedPhotos(null)/* 当前已选中的图片路径集合 */.pauseOnScroll(false)/* 滚动列表时是否暂停加载图片 */.build(), 1);
    }

    /**
     * 调用拍照返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The loading indicator shown here is hidden by the uploadFile callbacks, or by
        // compressImage's onError.
        if (resultCode == RESULT_OK && requestCode == 1) {
            showLoading("上传中...");
            //  拍照返回
            ArrayList<String> photos = new ArrayList<>();
            photos.clear();
            photos.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            // uploadFile is passed as the listener and receives the compressed files once all have
            // finished.
            compressImage(photos, AddNegotiationActivity.this::uploadFile);
        }
    }

    /**
     * 压缩图片
     *
     * @param photos 图片集
     */
    private void compressImage(List<String> photos, OnLubanFinishListener listener) {
        // listFile is shared by the asynchronous callbacks, and completion is detected by
        // counting: with 3 paths, the third onSuccess makes both sizes 3 and starts the upload
        // once.
        List<File> listFile = new ArrayList<>();
        listFile.clear();
        for (int i = 0; i < photos.size(); i++) {
            // The filter skips compression for empty paths and for paths ending in ".gif",
            // ignoring case.
            Luban.with(this).load(photos.get(i)).filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"))).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    listFile.add(file);
                    //将图片压缩完成后回调
                    if (photos.size() == listFile.size()) {
                        listener.finish(listFile);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On an error only the loading indicator is hidden; the listener is not called
                    // from here.
                    hideLoading();
                }
            }).launch();
        }
    }

    /**
     * 上传文件(图片)
     */
    private void uploadFile(List<File> listFile) {
        // Every file is sent under the same form field name, "file".
        List<MultipartBody.Part> photos = FileUtils.imagesToMultipartBodyParts("file", listFile);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE).uploadFileMore(photos).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<UploadFile>>(this) {
            @Override
            public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                hideLoading();
                // New URLs come first, then the existing grid entries, and imageList is rebuilt in
                // the same order so the two lists stay aligned; a grid of 2 plus an upload of 3
                // becomes 5 with the new 3 first.
                ArrayList<String> files = new ArrayList<>();
                List<UploadImage> uploadImages = new ArrayList<>();
                files.clear();
                uploadImages.clear();
                if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                    for (int i = 0; i < baseResponse.getResult().size(); i++) {
                        files.add(baseResponse.getResult().get(i).getAccessUrl());
                        uploadImages.add(new UploadImage(baseResponse.getResult().get(i).getFileId(), baseResponse.getResult().get(i).getAccessUrl()));
                    }
                }
                if (bd.addPhotos.getData() != null && bd.addPhotos.getData().size() > 0) {
                    files.addAll(bd.addPhotos.getData());
                }
                if (imageList.size() > 0) {
                    uploadImages.addAll(imageList);
                }
                imageList.clear();
                imageList.addAll(uploadImages);
                bd.addPhotos.setData(files);
                // The grid is only made visible here; nothing in this screen hides it again.
                if (files.size() > 0) {//显示
                    bd.addPhotos.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCodeError(int errorCode, String msg) {
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) throws Exception {
                hideLoading();
                showToast(errorMsg);
            }
        });
    }

    /**
     * 接收通知，刷新数据
     *
     * @param remindListBean 刷新通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemind(AddNegotiation.RemindListBean remindListBean) {
        // Appended reminders sit after row 0, so each of them shows a delete button.
        listRemind.add(remindListBean);
        adapterRemind.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Each dialog is created only when needed, so each is checked for null before it is
        // dismissed and released.
        super.onDestroy();
        if (selectPersonMultiDialog != null) {
            selectPersonMultiDialog.dismiss();
            selectPersonMultiDialog.cancel();
            selectPersonMultiDialog = null;
        }
        if (projectRadioDialog != null) {
            projectRadioDialog.dismiss();
            projectRadioDialog.cancel();
            projectRadioDialog = null;
        }
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog = null;
        }
    }


}
