/*
 * Runs the screen where staff apply to book a received payment against a fund record, then closes
 * it. The record's ids and amounts arrive as intent extras and are sent back unchanged. The user
 * picks a payment type and a receiving account from lists that are fetched once and then reused,
 * sets two dates and attaches photos. Picked photos are compressed with Luban and uploaded in one
 * multipart request. The server file ids are kept in imageList, beside the URLs shown in the
 * nine-photo grid. Submitting validates the form, posts a JSON body with the joined file ids,
 * broadcasts a refresh event on success and finishes.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.BankBean;
import com.lordetix.erpstaffapp.bean.ProjectRadio;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.project.SelectUnitListBean;
import com.lordetix.erpstaffapp.bean.sales.RefreshShouldCollection;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityApplyBookingBinding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.utils.SpUtils;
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
 * Implements the nine-photo layout's Delegate, so the grid's add, delete, preview and drag
 * callbacks arrive here instead of the grid handling them itself.
 */
public class ApplyBookingActivity extends BaseActivity<ActivityApplyBookingBinding> implements BGASortableNinePhotoLayout.Delegate {
    private PermissionDialog permissionDialog;
    private SelectDateUtils selectDateUtils;
    private SelectProjectRadioDialog selectProjectRadioDialog;
    /**
     * The ids and the three current amounts are copied from the extras and echoed into the
     * request. amount, note and fileId are read when the form is submitted, and the two dates are
     * set by the date pickers.
     */
    private String fundId,fundNumber,installmentId,projectNodePayId,visaId,contractId,
            contractType,currentPayAmount,currnetPaidAmount,currnetUnpaidAmount,amount,
            enterDate,applyDate,fileId,note,auditStatus;
    /**
     * A value of 0 means nothing has been chosen yet, and applyBook refuses to submit while either
     * is 0. An option whose id is 0 can therefore never be submitted.
     */
    private int accountId,payId;
    /**
     * Option caches for the two pickers. Each is filled on its first successful fetch and reused
     * on later taps.
     */
    private List<ProjectRadio> listPayType=new ArrayList<>();
    private List<ProjectRadio> listProceedsAccount=new ArrayList<>();
    /**
     * Holds one entry per uploaded image: its server file id and access URL. It is matched to the
     * grid by URL, so removing a photo from the grid can find and drop the matching id.
     */
    private List<UploadImage> imageList=new ArrayList<>();
    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        // Every submission from this screen is sent with this same fixed status.
        auditStatus="auditing";
        initView();
        initClick(bd.header.headBack,bd.edPaymentAccount,bd.edPayType,
                bd.edBookedTime,bd.edApplyTime,bd.upload,bd.close,bd.apply);
    }
    private void initView() {
        bd.header.headTitle.setText("申请入账");
        // The limit of 12 also caps how many photos openAlbum lets the user pick, based on the
        // free slots left.
        bd.addPhotos.setMaxItemCount(12);
        //设置代理
        bd.addPhotos.setDelegate(this);
        selectDateUtils=SelectDateUtils.getInstance();
        Bundle bundle=getIntent().getExtras();
        // Without extras, the ids and amounts stay null and the applicant labels stay blank.
        // Android's JSONObject.put drops a key whose value is null, so those keys are left out of
        // the request.
        if (bundle!=null){
            fundId=bundle.getString("fundId");
            fundNumber=bundle.getString("fundNumber");
            installmentId=bundle.getString("installmentId");
            projectNodePayId=bundle.getString("projectNodePayId");
            visaId=bundle.getString("visaId");
            contractId=bundle.getString("contractId");
            contractType=bundle.getString("contractType");
            currentPayAmount=bundle.getString("currentPayAmount");
            currnetPaidAmount=bundle.getString("currnetPaidAmount");
            currnetUnpaidAmount=bundle.getString("currnetUnpaidAmount");
            // The applicant's name and position come from shared preferences, with an empty string
            // as the default.
            bd.applyPerson.setText("申请人："+ SpUtils.getValue("userNameErp",""));
            bd.department.setText(SpUtils.getValue("userPositionErp",""));
            bd.shouldBooked.setText(currentPayAmount);
            bd.alreadyBooked.setText(currnetPaidAmount);
            bd.notBooked.setText(currnetUnpaidAmount);
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.head_back:
            case R.id.close:
                finishThis();
                break;
            case R.id.ed_apply_time:
                // The date is joined from the picker's raw numbers with no zero padding, so
                // single-digit months and days stay one digit.
                selectDateUtils.selectDate(1,this,(year, month, day, hour, minute) -> {
                    applyDate=year+"-"+month+"-"+day;
                    bd.edApplyTime.setText(applyDate);
                });
                break;
            case R.id.ed_booked_time:
                selectDateUtils.selectDate(1,this,(year, month, day, hour, minute) -> {
                    enterDate=year+"-"+month+"-"+day;
                    bd.edBookedTime.setText(enterDate);
                });
                break;
            case R.id.ed_pay_type://支付方式弹框
                getPay();
                break;
            case R.id.ed_payment_account://收款账户弹框
                getPayAccount();
                break;
            case R.id.upload://上传图片
                CheckPermission();
                break;
            case R.id.apply:
                applyBook();
                break;
            default:
                break;
        }
    }

    /**
     * 申请入账
     */
    private void applyBook() {
        // The amount is only checked for being non-empty. It is never parsed or compared with the
        // unpaid amount, and is sent as the trimmed text.
        amount=bd.edBooked.getText().toString().trim();//入账金额
        note=bd.edNote.getText().toString().trim();
        if (TextUtils.isEmpty(amount)){
            showToast("请输入本次入账金额");
            return;
        }
        // The checks run in form order and stop at the first one that fails, so the user sees only
        // one message at a time.
        if (accountId==0){
            showToast("请选择收款账户");
            return;
        }
        if (payId==0){
            showToast("请选择支付方式");
            return;
        }
        if (TextUtils.isEmpty(enterDate)){
            showToast("请选择入账日期");
            return;
        }
        if (TextUtils.isEmpty(applyDate)){
            showToast("请选择申请日期");
            return;
        }
        if (imageList.size()==0){
            showToast("请上传至少一张图片");
            return;
        }
        // Collects the ids in imageList order. uploadFile puts each new batch ahead of older ones,
        // so the newest uploads come first.
        List<Integer> idLit=new ArrayList<>();
        for (int i=0;i<imageList.size();i++){
            idLit.add(imageList.get(i).getId());
        }
        // All ids travel as one string in the single fileId field.
        fileId= OftenUtils.listToString(idLit);
        JSONObject jsonObject=new JSONObject();
        // A JSONException is only logged. The request is still sent with whatever keys were added
        // before it.
        try {
            jsonObject.put("fundId",fundId);
            jsonObject.put("fundNumber",fundNumber);
            jsonObject.put("installmentId",installmentId);
            jsonObject.put("projectNodePayId",projectNodePayId);
            jsonObject.put("visaId",visaId);
            jsonObject.put("accountId",accountId);
            jsonObject.put("payId",payId);
            jsonObject.put("contractId",contractId);
            jsonObject.put("contractType",contractType);
            jsonObject.put("currentPayAmount",currentPayAmount);
            jsonObject.put("currnetPaidAmount",currnetPaidAmount);
            jsonObject.put("currnetUnpaidAmount",currnetUnpaidAmount);
            jsonObject.put("amount",amount);
            jsonObject.put("enterDate",enterDate);
            jsonObject.put("applyDate",applyDate);
            jsonObject.put("fileId",fileId);
            jsonObject.put("note",note);
            jsonObject.put("auditStatus",auditStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json=jsonObject.toString();
        // The loading indicator shown here is hidden in every callback. On success the screen
        // closes, and on a server error or network failure it shows the message instead.
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .applyBooking(BaseRequest.toJson(json))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("申请成功");
                        // Subscribers of RefreshShouldCollection are told to reload their data
                        // before this screen finishes.
                        EventBus.getDefault().post(new RefreshShouldCollection(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 支付方式
     */
    private void getPay() {
        // The cache is reused only when it is non-empty. An empty server result leaves it empty,
        // so the next tap fetches the list again.
        if (listPayType.size()>0){
            setDialog(listPayType,"支付方式选择");
        }else {
            showLoading("加载中...");
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                    .queryPayList("2")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<List<SelectUnitListBean>>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<List<SelectUnitListBean>> baseResponse) {
                            hideLoading();
                            // If the result is null, the loading indicator is hidden but no dialog
                            // opens and no message is shown.
                            if (baseResponse.getResult()!=null){
                                listPayType.clear();
                                List<SelectUnitListBean> beanList=baseResponse.getResult();
                                for (int i=0;i<beanList.size();i++){
                                    // Only the id and the name are carried over. The third value
                                    // of ProjectRadio is left empty.
                                    listPayType.add(new ProjectRadio(beanList.get(i).getId(),beanList.get(i).getName(),""));
                                }
                                setDialog(listPayType,"支付方式选择");
                            }
                        }

                        @Override
                        public void onCodeError(int i, String s) {
                            hideLoading();
                            showToast(s);
                        }

                        @Override
                        public void onFailure(Throwable throwable, String s) throws Exception {
                            hideLoading();
                            showToast(s);
                        }
                    });
        }
    }
    /**
     * 收款账户
     */
    private void getPayAccount() {
        if (listProceedsAccount.size()>0){
            setDialog(listProceedsAccount,"收款账户选择");
        }else {
            showLoading(R.string.show_loading);
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                    .getBankList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<List<BankBean>>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<List<BankBean>> baseResponse) {
                            // Unlike getPay, the loading indicator is hidden only after the dialog
                            // has been built. A null result just hides it.
                            if (baseResponse.getResult()!=null){
                                listProceedsAccount.clear();
                                List<BankBean> beanList=baseResponse.getResult();
                                for (int i=0;i<beanList.size();i++){
                                    listProceedsAccount.add(new ProjectRadio(beanList.get(i).getId(),beanList.get(i).getName(),""));
                                }
                                setDialog(listProceedsAccount,"收款账户选择");
                            }
                            hideLoading();
                        }

                        @Override
                        public void onCodeError(int i, String s) {
                            hideLoading();
                            showToast(s);
                        }

                        @Override
                        public void onFailure(Throwable throwable, String s) throws Exception {
                            hideLoading();
                            showToast(s);
                        }
                    });
        }
    }
    /**
     * The title string decides which field the choice fills, so it must match exactly the strings
     * passed by getPay and getPayAccount. Any other title closes the dialog without storing
     * anything. A new dialog is built on every call.
     */
    private void setDialog(List<ProjectRadio> list, String name){
        selectProjectRadioDialog=new SelectProjectRadioDialog(this,list,name);
        selectProjectRadioDialog.setOnPublicClickListener((id, name1, key) -> {
            if (name.equals("支付方式选择")){
                payId=id;
                bd.edPayType.setText(name1);
            }else if (name.equals("收款账户选择")){
                accountId=id;
                bd.edPaymentAccount.setText(name1);
            }
            selectProjectRadioDialog.dismiss();
        });
        selectProjectRadioDialog.show();
    }
    /**
     * The album opens only when every requested permission is granted. A permanent denial shows
     * PermissionDialog with the storage tip. An ordinary denial does nothing, so the user can tap
     * again to be asked again.
     */
    private void CheckPermission(){
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all){
                            openAlbum();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            permissionDialog=new PermissionDialog(ApplyBookingActivity.this,
                                    getString(R.string.per_tips,getString(R.string.storage)),permissions);
                            permissionDialog.show();
                        }
                    }
                });
    }
    private void openAlbum() {
        // Camera shots are saved in an ErpTakePhoto folder inside the app-specific external files
        // directory.
        File takePhotoDir =new File(getExternalFilesDir(null),"ErpTakePhoto");
        Intent intent =new BGAPhotoPickerActivity.IntentBuilder(mContext)
                .cameraFileDir(takePhotoDir)
                .maxChooseCount(bd.addPhotos.getMaxItemCount() - bd.addPhotos.getItemCount())
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build();
        // Request code 1 is the one that onActivityResult checks for.
        startActivityForResult(intent,1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The loading indicator shown here is hidden by the upload callbacks, or by a compression
        // error if compression fails first.
        if (resultCode==RESULT_OK&&requestCode==1){
            //这里进行压缩
            showLoading("上传中...");
            List<String> list=new ArrayList<>();
            list.clear();
            list.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            // Compression must finish before the upload, because the upload takes the compressed
            // File objects rather than the picked paths.
            compressImage(list, list1 ->uploadFile(list1));
        }
    }
    /**
     * Starts one Luban job per path. Each success appends its file, so listFile fills in
     * completion order rather than selection order. Empty paths and paths ending in .gif are
     * excluded from compression.
     */
    private void compressImage(List<String> list, final OnLubanFinishListener listener){
        final List<File> listFile = new ArrayList<>();
        listFile.clear();
        for (int i = 0; i < list.size(); i++) {
            Luban.with(this)
                    .load(list.get(i))                                   //传入要压缩的图片
                    .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))//设置忽略压缩某图片
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // 压缩成功后调用，返回压缩后的图片文件
                            listFile.add(file);
                            // With 3 photos picked, the listener fires after the third success. If
                            // one fails, the count stays at 2, nothing is uploaded and no message
                            // is shown.
                            if (list.size()==listFile.size()){
                                listener.finish(listFile);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 当压缩过程出现问题时调用
                            hideLoading();
                        }
                    }).launch();    //启动压缩
        }
    }
    private void uploadFile(List<File> list) {
        // All files go as parts named "file" in one request to the UPLOAD_FILE base URL.
        List<MultipartBody.Part> parts = FileUtils.imagesToMultipartBodyParts("file",list);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFileMore(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        hideLoading();
                        // The new URLs and file ids go first, then the existing grid URLs and
                        // imageList entries. This keeps the grid and imageList in the same
                        // newest-first order.
                        ArrayList<String> list1=new ArrayList<>();
                        List<UploadImage> list2=new ArrayList<>();
                        list1.clear();list2.clear();
                        if (baseResponse.getResult()!=null&&baseResponse.getResult().size()>0){
                            for (int i=0;i<baseResponse.getResult().size();i++){
                                list1.add(baseResponse.getResult().get(i).getAccessUrl());
                                list2.add(new UploadImage(baseResponse.getResult().get(i).getFileId(),baseResponse.getResult().get(i).getAccessUrl()));
                            }
                        }
                        // A null or empty grid data list simply adds nothing.
                        if (bd.addPhotos.getData()!=null&&bd.addPhotos.getData().size()>0){
                            list1.addAll(bd.addPhotos.getData());
                        }
                        if (imageList.size()>0){
                            list2.addAll(imageList);
                        }
                        imageList.clear();
                        imageList.addAll(list2);
                        // setData replaces the grid's contents with the merged list rather than
                        // appending to it.
                        bd.addPhotos.setData(list1);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        CheckPermission();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // After removing the item from the grid, the first imageList entry with the same URL is
        // dropped, so its file id is no longer submitted. If no entry matches, imageList is left
        // unchanged.
        bd.addPhotos.removeItem(position);
        for (int i=0;i<imageList.size();i++){
            if (model.equals(imageList.get(i).getPath())){
                imageList.remove(i);
                break;
            }
        }
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Every current URL is passed both as previewed and as selected. The preview is started
        // without a result, so any change made there does not come back to this screen.
        startActivity(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(bd.addPhotos.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build());
    }

    /**
     * Left empty: dragging reorders only the grid. imageList, and so the order of the submitted
     * file ids, stays as it was uploaded.
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The permission dialog is closed and released here so it is not left attached to an
        // activity that has finished.
        if (permissionDialog!=null){
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog=null;
        }
    }
}
