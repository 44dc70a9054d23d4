/*
 * Adds a new "other collection" payment record, or edits an existing one when an id arrives in the
 * launch extras, in which case initData fetches it and fills the form. Customer and handling staff
 * come back from picker activities through onActivityResult, while pay type and account come from
 * radio dialogs whose lists are fetched once and cached. Photos go through a permission check, the
 * album picker, Luban compression and a multipart upload, and imageList mirrors the photo grid
 * with the server file ids. saveData checks every required field, then posts JSON to the add or
 * update endpoint depending on whether id is 0, and on success broadcasts a RefreshOtherCollection
 * event.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.engineeringManagement.SelectClientListActivity;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.BankBean;
import com.lordetix.erpstaffapp.bean.ProjectRadio;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.creditmanagement.OtherCollectionInfo;
import com.lordetix.erpstaffapp.bean.creditmanagement.RefreshOtherCollection;
import com.lordetix.erpstaffapp.bean.project.SelectUnitListBean;
import com.lordetix.erpstaffapp.constants.Constants;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAddOtherCollectionBinding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.view.dialog.PermissionDialog;
import com.lordetix.erpstaffapp.view.dialog.SelectProjectRadioDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 添加其他收款
 */
public class AddOtherCollectionActivity extends BaseActivity<ActivityAddOtherCollectionBinding> implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Created only when storage permission is permanently denied; kept so onDestroy can dismiss
     * it.
     */
    private PermissionDialog permissionDialog;
    private SelectDateUtils selectDateUtils;
    /**
     * Uploaded images as server file id plus path, kept beside the photo grid; saveData builds
     * fileIds from it and refuses to save while it is empty.
     */
    private List<UploadImage> imageList = new ArrayList<>();
    /**
     * Form values that saveData sends; proceedsSource, proceedsMoney and remark are re-read from
     * the edit texts at save time, while proceedsTime is only set by the date picker or initData.
     */
    private String proceedsTime, proceedsSource, proceedsMoney, remark, fileIds;
    /**
     * An id of 0 means "nothing chosen": saveData rejects a zero customer, staff, pay way or
     * account, and a zero record id selects create instead of update.
     */
    private int id, customerId, handleStaffId, proceedsAccountId, payWayId;
    /**
     * Rebuilt on each setDialog call, so it only ever refers to the dialog currently shown.
     */
    private SelectProjectRadioDialog selectProjectRadioDialog;
    /**
     * 支付方式列表
     */
    private List<ProjectRadio> listPayType = new ArrayList<>();
    /**
     * 收款账户列表
     */
    private List<ProjectRadio> listProceedsAccount = new ArrayList<>();


    @Override
    protected void initViews() {
        // Layout setup must come before initClick so that the bound views exist when the click
        // listener is attached.
        fullScreen(this);
        initView();
        // Every view passed here is routed to onClick below.
        initClick(bd.header.headBack, bd.selectCustomer, bd.selectTime, bd.selectPerson,
                bd.selectPayType, bd.selectAccount, bd.save);
    }

    private void initView() {
        bd.header.headTitle.setText("添加其他收款");
        // Caps the grid at 12 images; openAlbum derives how many more may be picked from this
        // limit.
        bd.addPhotos.setMaxItemCount(12);
        bd.addPhotos.setDelegate(this);

        selectDateUtils = SelectDateUtils.getInstance();

        // Only the edit path supplies extras; without them id stays 0 and the screen creates a new
        // record.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getInt("id");
            initData(id);
        }
    }

    @Override
    public void onClick(View v) {
        // Holds the current selection id for whichever picker is opened, so the picker receives
        // what is already chosen.
        Bundle bundle=new Bundle();
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.select_customer:
                bundle.putInt("id", customerId);
                // Request code 100 starts the customer picker; onActivityResult handles its answer
                // by checking resultCode, not requestCode.
                goToActivity(SelectClientListActivity.class, bundle, 100);
                break;
            case R.id.select_time://选择时间
                selectDateUtils.selectDate(1, AddOtherCollectionActivity.this, (year, month, day, hour, minute) -> {
                    // Fields from the date callback are joined with hyphens in year-month-day
                    // order, and the same string is shown and sent.
                    proceedsTime = year + "-" + month + "-" + day;
                    bd.selectTime.setText(proceedsTime);
                });
                break;
            case R.id.select_person://选择经手人
                bundle.putInt("id", handleStaffId);
                // The staff picker's answer is matched on requestCode REQUEST_CODE2 in
                // onActivityResult.
                goToActivity(SelectContactList.class, bundle, Constants.REQUEST_CODE2);
                break;
            case R.id.select_pay_type://选择支付方式
                getPay();
                break;
            case R.id.select_account://选择收款账户
                getPayAccount();
                break;
            case R.id.save:
                saveData();
                break;
            default:
                break;
        }
    }

    /**
     * 保存
     */
    private void saveData() {

        // Text fields are read here rather than on change, so whatever is typed at the moment of
        // saving is what gets validated.
        proceedsSource = bd.etCollectingSource.getText().toString();
        proceedsMoney = bd.edMoney.getText().toString();


        // Checks run in form order and stop at the first failure, so the user sees one toast
        // naming the first missing item.
        if (customerId == 0) {
            showToast("请选择关联客户");
            return;
        }
        if (TextUtils.isEmpty(proceedsTime)) {
            showToast("请选择收款日期");
            return;
        }
        if (TextUtils.isEmpty(proceedsSource)) {
            showToast("请填写收款来源");
            return;
        }
        if (handleStaffId == 0) {
            showToast("请选择经手人");
            return;
        }
        if (TextUtils.isEmpty(proceedsMoney)) {
            showToast("请填写收款金额");
            return;
        }
        if (payWayId == 0) {
            showToast("请选择支付方式");
            return;
        }
        if (proceedsAccountId == 0) {
            showToast("请选择收款账户");
            return;
        }
        // At least one uploaded image is required; images still compressing or uploading are not
        // in imageList yet.
        if (imageList.size() == 0) {
            showToast("请上传至少一张图片");
            return;
        }

        // Collects ids in imageList order, which is newest upload first, then older images;
        // reordering the grid does not change this order.
        List<Integer> list = new ArrayList<>();

        for (int i = 0; i < imageList.size(); i++) {
            list.add(imageList.get(i).getId());
        }

        fileIds = OftenUtils.listToString(list);

        remark = bd.edNote.getText().toString();
        JSONObject jsonObject = new JSONObject();
        try {
            // The record id is written only when editing, so a create request carries no id key.
            if (id != 0) {
                jsonObject.put("id", id);
            }
            jsonObject.put("customerId", customerId);
            jsonObject.put("proceedsTime", proceedsTime);
            jsonObject.put("proceedsSource", proceedsSource);
            jsonObject.put("handleStaffId", handleStaffId);
            jsonObject.put("proceedsAccountId", proceedsAccountId);
            jsonObject.put("payWayId", payWayId);
            // The amount is sent as the raw text from the edit text, not parsed into a number.
            jsonObject.put("proceedsMoney", proceedsMoney);
            jsonObject.put("remark", remark);
            jsonObject.put("fileIds", fileIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        // id alone picks the endpoint: 0 posts a new record, anything else updates the loaded one.
        if (id == 0) {
            postSave(json);
        } else {
            postUpdate(json);
        }
        Log.e("json", jsonObject.toString());
    }


    /**
     * 保存其他收款
     *
     * @param json 参数
     */
    private void postSave(String json) {
        // The request runs on the io scheduler and the callbacks on the main thread, so the views
        // can be touched inside them.
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .addOtherCollection(BaseRequest.toJson(json))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> t) {
                        hideLoading();
                        showToast("保存成功");
                        // Lets any subscribed list screen reload before this screen closes.
                        EventBus.getDefault().post(new RefreshOtherCollection(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int errorCode, String msg) {
                        hideLoading();
                        // Each failure path hides the loader and stays on the screen, leaving the
                        // form intact for another try.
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
     * 修改其他收款
     *
     * @param json 参数
     */
    private void postUpdate(String json) {
        // Same flow as postSave, but against the update endpoint and with the id already inside
        // the JSON.
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .updateOtherCollection(BaseRequest.toJson(json))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> t) {
                        hideLoading();
                        showToast("修改成功");
                        // The same refresh event as in postSave, so a listening screen reloads
                        // after an edit as well.
                        EventBus.getDefault().post(new RefreshOtherCollection(true));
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

    /**
     * 获取其他收款信息
     *
     * @param id id
     */
    private void initData(int id) {
        // Fills both the backing fields and the views, so saving without any changes sends the
        // loaded values back unchanged.
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getOtherCollectionInfo(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<OtherCollectionInfo>(this) {
                    @Override
                    public void onSuccess(BaseResponse<OtherCollectionInfo> t) {
                        // When the result is null nothing is filled, the loader is still hidden,
                        // and every selection id stays 0.
                        if (t.getResult() != null) {
                            OtherCollectionInfo object = t.getResult();

                            customerId = object.getCustomerId();
                            proceedsTime = object.getProceedsTime();
                            proceedsSource = object.getProceedsSource();
                            handleStaffId = object.getHandleStaffId();
                            proceedsAccountId = object.getProceedsAccountId();
                            payWayId = object.getPayWayId();
                            // The money is turned into text through String.valueOf, so the value
                            // shown and later sent is that string form.
                            proceedsMoney = String.valueOf(object.getProceedsMoney());
                            remark = object.getRemark();
                            fileIds = object.getFileIds();

                            //数据回显
                            bd.selectCustomer.setText(object.getCustomerName());
                            bd.selectTime.setText(object.getProceedsTime());
                            bd.etCollectingSource.setText(object.getProceedsSource());
                            bd.selectPerson.setText(object.getHandleStaffName());
                            bd.selectAccount.setText(object.getProceedsAccountName());
                            bd.selectPayType.setText(object.getPayWayName());
                            bd.edMoney.setText(String.valueOf(object.getProceedsMoney()));
                            bd.edNote.setText(object.getRemark());

                            // Paths feed the grid while imageList gets id and path pairs, keeping
                            // both in the same order for delete lookups.
                            List<String> list = new ArrayList<>();
                            if (object.getFileList() != null && object.getFileList().size() > 0) {
                                for (int i = 0; i < object.getFileList().size(); i++) {
                                    list.add(object.getFileList().get(i).getFilePath());

                                    // The file id comes back as a string and is parsed to int; a
                                    // non-numeric value would throw NumberFormatException inside
                                    // this callback.
                                    imageList.add(new UploadImage(Integer.parseInt(object.getFileList().get(i).getFileId()), object.getFileList().get(i).getFilePath()));
                                }
                                //展示图片
                                bd.addPhotos.setData((ArrayList<String>) list);
                            }

                        }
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
     * 获取支付方式列表
     */
    private void getPay() {
        // The list is cached after the first successful load, so later taps open the dialog
        // without a request.
        if (listPayType.size() > 0) {
            //列表已获取，直接显示Dialog
            setDialog(listPayType, "支付方式选择");

        } else {
            // The loader is hidden as soon as a response arrives; a null result then shows no
            // dialog and leaves the cache empty, so the next tap fetches again.
            showLoading("加载中...");
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                    .queryPayList("2")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<List<SelectUnitListBean>>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<List<SelectUnitListBean>> t) {
                            hideLoading();
                            if (t.getResult() != null) {
                                // Clearing first keeps a repeated fetch from duplicating entries.
                                listPayType.clear();
                                List<SelectUnitListBean> list = t.getResult();

                                for (int i = 0; i < list.size(); i++) {
                                    // Units are mapped into ProjectRadio with an empty third
                                    // field, the same form the account list uses.
                                    listPayType.add(new ProjectRadio(list.get(i).getId(),
                                            list.get(i).getName(), ""));
                                }

                                setDialog(listPayType, "支付方式选择");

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
    }

    /**
     * 获取收款账户列表
     */
    private void getPayAccount() {
        // Cached like the pay type list; an empty server answer leaves the cache empty, so each
        // tap refetches.
        if (listProceedsAccount.size() > 0) {
            //列表已获取，直接显示Dialog
            setDialog(listProceedsAccount, "收款账户选择");

        } else {
            showLoading(R.string.show_loading);
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                    .getBankList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<List<BankBean>>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<List<BankBean>> t) {
                            // Unlike getPay, the loader is hidden after the dialog is built, on
                            // both the null and non-null paths.
                            if (t.getResult() != null) {
                                listProceedsAccount.clear();
                                List<BankBean> list = t.getResult();

                                for (int i = 0; i < list.size(); i++) {
                                    listProceedsAccount.add(new ProjectRadio(list.get(i).getId(),
                                            list.get(i).getName(), ""));
                                }

                                setDialog(listProceedsAccount, "收款账户选择");

                            }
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
    }


    private void setDialog(List<ProjectRadio> list, String title) {
        // A fresh dialog per call; the title string decides which field the chosen item fills.
        selectProjectRadioDialog = new SelectProjectRadioDialog(AddOtherCollectionActivity.this, list, title);
        // The lambda's id parameter is the chosen option's id, not the record id field it shares a
        // name with.
        selectProjectRadioDialog.setOnPublicClickListener((id, typeName, typeContent) -> {
            // Titles must match the literals passed from getPay and getPayAccount exactly, or the
            // choice is ignored but the dialog still closes.
            if (title.equals("支付方式选择")) {
                payWayId = id;
                bd.selectPayType.setText(typeName);
            } else if (title.equals("收款账户选择")) {
                proceedsAccountId = id;
                bd.selectAccount.setText(typeName);
            }
            selectProjectRadioDialog.dismiss();
        });
        selectProjectRadioDialog.show();
    }


    /**
     * 检查相关权限
     */
    private void CheckPermission() {
        // Asks for storage write access before opening the album.
        XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // The album opens only when every requested permission is granted.
                        if (allGranted) {
                            openAlbum();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // A plain denial does nothing, so the next tap on add asks again; only a
                        // "don't ask again" denial shows the settings dialog.
                        if (doNotAskAgain) {
                            permissionDialog = new PermissionDialog(AddOtherCollectionActivity.this, getString(R.string.per_tips, getString(R.string.storage)), permissions);
                            permissionDialog.show();
                        }
                    }
                });
    }

    /**
     * 打开相册
     */
    private void openAlbum() {
        // Camera shots taken in the picker are saved under the app's external files folder.
        File takePhotoDir = new File(getExternalFilesDir(null), "ErpTakePhoto");

        Intent intent = new BGAPhotoPickerActivity.IntentBuilder(mContext)
                .cameraFileDir(takePhotoDir)
                .maxChooseCount(bd.addPhotos.getMaxItemCount() - bd.addPhotos.getItemCount())
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build();
        // Request code 1 is the album result handled in onActivityResult.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These branches form one else-if chain: an OK result is only handled for request 1, the
        // customer branch is chosen by resultCode 100, and the staff branch by requestCode only
        // when the result is not OK and not 100.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // The loader stays up through compression and upload; uploadFile or a compression
                // error hides it.
                showLoading("上传中...");
                ArrayList<String> photoLists = new ArrayList<>();

                //相册图片
                photoLists.clear();
                photoLists.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));

                // uploadFile runs only once every selected photo has been compressed.
                compressImage(photoLists, this::uploadFile);

            }
        } else if (resultCode == 100 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // Missing extras give -1 for the id and an empty name.
                customerId = bundle.getInt("id", -1);
                String customerName = bundle.getString("customerName", "");
                bd.selectCustomer.setText(customerName);
            }
        } else if (requestCode == Constants.REQUEST_CODE2 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // Same defaults as the customer branch, read from the id and handleName extras.
                handleStaffId = bundle.getInt("id", -1);
                String handleName = bundle.getString("handleName", "");
                bd.selectPerson.setText(handleName);
            }
        }
    }

    /**
     * 压缩图片
     */
    private void compressImage(List<String> list, final OnLubanFinishListener listener) {
        // Shared by every per-photo compress callback; its size is how completion is detected.
        final List<File> listFile = new ArrayList<>();
        listFile.clear();
        // Each photo starts its own Luban job, so files may finish in any order and the upload
        // order can differ from the selection order.
        for (int i = 0; i < list.size(); i++) {
            // The filter marks empty paths and GIF files so Luban does not compress them.
            Luban.with(AddOtherCollectionActivity.this).load(list.get(i)).filter(path ->
                    !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            listFile.add(file);
                            // Fires once the count matches, e.g. with 3 selected photos the
                            // listener runs on the third success.
                            if (list.size() == listFile.size()) {

                                listener.finish(listFile);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed compression only hides the loader; the count then never
                            // reaches the list size, so nothing from this batch is uploaded.
                            hideLoading();
                        }
                    }).launch();
        }
    }

    /**
     * 上传图片到服务器
     *
     * @param list 图片文件List
     */
    private void uploadFile(List<File> list) {
        // All compressed files go in one multipart request under the "file" part name.
        List<MultipartBody.Part> parts = FileUtils.imagesToMultipartBodyParts("file", list);
        // Uses the upload host instead of BASE_URL.
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFileMore(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> t) {
                        hideLoading();
                        List<String> pathList = new ArrayList<>();
                        // This local list shadows the imageList field, so the field is reached
                        // through the qualified outer this.
                        List<UploadImage> imageList = new ArrayList<>();

                        pathList.clear();
                        imageList.clear();
                        if (t.getResult() != null && t.getResult().size() > 0) {
                            for (int i = 0; i < t.getResult().size(); i++) {
                                pathList.add(t.getResult().get(i).getAccessUrl());
                                // New uploads come first; for example, with A (id 5) already shown
                                // and B uploaded as id 9, the grid becomes B, A and the ids 9, 5.
                                imageList.add(new UploadImage(t.getResult().get(i).getFileId(), t.getResult().get(i).getAccessUrl()));
                            }
                        }

                        // Existing grid paths are appended after the new ones, so setData below
                        // rebuilds the whole grid without losing earlier images.
                        if (bd.addPhotos.getData() != null && bd.addPhotos.getData().size() > 0) {
                            pathList.addAll(bd.addPhotos.getData());
                        }
                        if (AddOtherCollectionActivity.this.imageList.size() > 0) {
                            imageList.addAll(AddOtherCollectionActivity.this.imageList);
                        }
                        // The field is replaced in one step so it stays parallel to the grid's
                        // path order.
                        AddOtherCollectionActivity.this.imageList.clear();
                        AddOtherCollectionActivity.this.imageList.addAll(imageList);

                        bd.addPhotos.setData((ArrayList<String>) pathList);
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


    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Tapping add always goes through the permission check first, which opens the album when
        // access is granted.
        CheckPermission();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The grid and imageList are updated separately; only the first entry with a matching path
        // is removed, so duplicate paths drop one entry per delete.
        bd.addPhotos.removeItem(position);

        for (int i = 0; i < imageList.size(); i++) {
            if (model.equals(imageList.get(i).getPath())) {
                imageList.remove(i);
                break;
            }
        }

    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Preview only; started without a request code, so nothing it returns reaches
        // onActivityResult.
        startActivity(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models)
                .selectedPhotos(models)
                .maxChooseCount(bd.addPhotos.getMaxItemCount())
                .currentPosition(position)
                .isFromTakePhoto(false)
                .build());
    }

    /**
     * Intentionally empty: reordering the grid does not reorder imageList, so fileIds keep upload
     * order.
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a showing dialog from outliving its activity window.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog = null;
        }
    }
}
