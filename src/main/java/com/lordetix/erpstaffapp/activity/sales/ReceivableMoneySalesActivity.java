/*
 * Lets a user file a refund request that turns a receivable into a customer refund, or edit an
 * existing one, and submits it to the server. initView reads the intent extras and shows the
 * refund amount. It may also fetch the contract's paid amount and, for direct edits, the saved
 * request, which prefills the date, reason, remark and attachments. Picked photos are compressed
 * and uploaded through SelectPhotos, and ini merges the returned file ids into imageList.
 * imageList must stay index-aligned with the photo grid, because the delete and drag callbacks
 * change both by position. Saving goes through a confirm dialog that calls save when mFlag is
 * empty and upDate otherwise.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.sales.SalesApplyRefundDetailsBean;
import com.lordetix.erpstaffapp.bean.sales.SalesReturnChangeMoneyBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityReceivableMoneySalesBinding;
import com.lordetix.erpstaffapp.databinding.DialogPublic2Binding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.utils.SelectPhotos;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * //描   述：应收款转客户
 */
public class ReceivableMoneySalesActivity extends BaseActivity<ActivityReceivableMoneySalesBinding> implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Created in initView and dropped in onDestroy; only the refund date row uses it.
     */
    private SelectDateUtils selectDateUtils;
    /**
     * Uploaded attachments whose ids become the comma-joined fileId field; entry i always
     * describes grid item i.
     */
    private ArrayList<UploadImage>imageList=new ArrayList<>();
    /**
     * When non-empty, getAbout loads the paid amount for this contract.
     */
    private String contractId="";
    /**
     * Refund amount from the intent, sent unchanged as refundAmount; an empty value stops both
     * save paths at their first check.
     */
    private String thMoney="";
    //编辑的标识
    private String mFlag="";
    /**
     * Sent as refundId in both the create and the edit request.
     */
    private String refundId="";
    /**
     * Identifies an existing refund record; getDetails uses it to load the record and upDate sends
     * it back.
     */
    private String refundAmountId="";
    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initView();
        // Registers the back, upload, save and date rows for clicks; onClick dispatches them by
        // view id.
        initClick(bd.header.headBack,
                bd.llUploadingPicture,
                bd.tvSave,
                bd.llRefundDate);
    }

    private void initView() {
        bd.header.headTitle.setText("转客户应收款");
        // Caps the grid at 12 attachments; the delegate sends delete and drag events back here so
        // imageList can follow the grid.
        bd.itemPhotos.setMaxItemCount(12);
        bd.itemPhotos.setDelegate(this);


        selectDateUtils = new SelectDateUtils();
        Bundle bundle = getIntent().getExtras();
        // With no extras every field keeps its empty default, so the screen opens blank and a save
        // attempt stops at the missing amount check.
        if (bundle != null) {

            refundId = bundle.getString("refundId", "");
            thMoney = bundle.getString("thMoney", "");
            mFlag = bundle.getString("flag", "");
            contractId = bundle.getString("contractId", "");
            refundAmountId = bundle.getString("refundAmountId", "");
            boolean isZhijie=bundle.getBoolean("isZhijie", false);

            bd.tvRefundMoney.setText(OftenUtils.getPointString(thMoney));
            if (!TextUtils.isEmpty(contractId)){
                getAbout();
            }
            // Prefilled details load only when this flag is true and a refund record id was
            // passed; the contract lookup above runs independently.
            if ((isZhijie)&&(!TextUtils.isEmpty(refundAmountId))){
                getDetails();
            }


        }
    }

    /**
     * 点击事件 入口
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            //计划退款时间筛选
            case R.id.ll_refund_date:
                // The picked parts are joined with hyphens exactly as passed, with no zero padding
                // added here.
                selectDateUtils.selectDate(this, (yy, MM, dd, HH, mm) -> {
                    bd.tvRefundDate.setText(yy + "-" + MM + "-" + dd);
                });
                break;
            case R.id.ll_uploading_picture:   //上传凭证
                // The 1 comes back as requestCode in onActivityResult and is passed through to
                // ini, which ignores it.
                SelectPhotos.checkPermission(this, bd.itemPhotos, 1);
                break;
            case R.id.tv_save:  //保存
                // Nothing is sent until the user confirms; the dialog then chooses save or upDate
                // from mFlag.
                comDialog("确定保存吗？");
                break;
        }
    }


    /**
     * 保存
     */
    private void save() {
        // Builds the create request field by field, stopping with a toast at the first missing
        // amount, date, reason or attachment, before any loading indicator is shown.
        JSONObject jsonObject = new JSONObject();
        try {

            if (TextUtils.isEmpty(thMoney)) {
                showToast("还没有退款金额");
                return;
            }
            jsonObject.put("refundAmount", thMoney);
            if (TextUtils.isEmpty(bd.tvRefundDate.getText())) {
                showToast("还没有选择计划退款日期");
                return;
            }
            jsonObject.put("refundDate", bd.tvRefundDate.getText().toString());
            // The reason is trimmed first, so text made only of spaces counts as missing.
            if (TextUtils.isEmpty(bd.etReason.getText().toString().trim())) {
                showToast("还没有填写退款原因");
                return;
            }
            jsonObject.put("reason", bd.etReason.getText().toString().trim());
            if (imageList.size() <= 0) {
                showToast("还没有上传附件");
                return;
            }
            // Joins the ids with commas, e.g. ids 12, 7 and 30 give "12,7,30"; the size check
            // above ensures at least one id.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < imageList.size(); i++) {
                sb.append(imageList.get(i).getId());
                if (i < imageList.size() - 1) {
                    sb.append(",");
                }
            }
            jsonObject.put("fileId", sb.toString());
            // The remark is optional and may go out as an empty string.
            jsonObject.put("note", bd.etRemark.getText().toString().trim());
            jsonObject.put("refundId", refundId);
            // New requests are sent straight into auditing with type "2"; upDate sends type "1"
            // instead.
            jsonObject.put("auditStatus", "auditing");
            jsonObject.put("type",  "2");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading(R.string.show_loading);
        // Work subscribes on the io scheduler and results are observed on the main thread, so the
        // callbacks can touch views.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).salesApplyRefund(BaseRequest.toJson((jsonObject.toString())))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseObserver<String>(mContext) {
            @Override
            public void onSuccess(final BaseResponse<String> baseResponse) {
                hideLoading();
                // On success opens the return list and closes this screen; on either error the
                // form stays filled so the user can retry.
                goToActivity(SalesReturnListActivity.class);
                finishThis();
            }

            @Override
            public void onCodeError(int code, String msg) {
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
     * 编辑保存
     */
    private void upDate() {
        // Runs the same checks and fields as save, plus refundAmountId, so the server updates the
        // existing record; success opens SalesReturnInfoActivity.
        JSONObject jsonObject = new JSONObject();
        try {

            if (TextUtils.isEmpty(thMoney)) {
                showToast("还没有退款金额");
                return;
            }
            jsonObject.put("refundAmount", thMoney);
            if (TextUtils.isEmpty(bd.tvRefundDate.getText())) {
                showToast("还没有选择计划退款日期");
                return;
            }
            jsonObject.put("refundDate", bd.tvRefundDate.getText().toString());
            if (TextUtils.isEmpty(bd.etReason.getText().toString().trim())) {
                showToast("还没有填写退款原因");
                return;
            }
            jsonObject.put("reason", bd.etReason.getText().toString().trim());
            if (imageList.size() <= 0) {
                showToast("还没有上传附件");
                return;
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < imageList.size(); i++) {
                sb.append(imageList.get(i).getId());
                if (i < imageList.size() - 1) {
                    sb.append(",");
                }
            }
            jsonObject.put("fileId", sb.toString());
            jsonObject.put("note", bd.etRemark.getText().toString().trim());
            jsonObject.put("refundId", refundId);
            jsonObject.put("auditStatus", "auditing");
            jsonObject.put("type",  "1");
            jsonObject.put("refundAmountId",  refundAmountId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).salesUpdateRefund(BaseRequest.toJson((jsonObject.toString())))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(final BaseResponse<String> baseResponse) {
                        hideLoading();
                        goToActivity(SalesReturnInfoActivity.class);
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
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
     * 获取详情数据
     */
    private void getDetails() {
        // Fills the date, reason and remark from the saved record, then rebuilds the grid and
        // imageList in one loop so their positions match.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getApplyRefundDetail(refundAmountId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<SalesApplyRefundDetailsBean>(mContext) {
                    @Override
                    public void onSuccess(final BaseResponse<SalesApplyRefundDetailsBean> baseResponse) {
                        // A null result leaves the form blank but still hides the loading
                        // indicator.
                        if (baseResponse.getResult() != null) {
                            SalesApplyRefundDetailsBean result = baseResponse.getResult();

                            bd.tvRefundDate.setText(result.getRefundDate());//计划退款时间筛选
                            bd.etReason.setText(result.getReason());//原因
                            bd.etRemark.setText(result.getNote());//备注

                            List<SalesApplyRefundDetailsBean.ImageListBean> mImageList=baseResponse.getResult().getImageList();
                            if (mImageList!=null){
                                if (mImageList.size()>0){
                                    ArrayList<String>list=new ArrayList<>();
                                    for (int i = 0; i < mImageList.size(); i++) {
                                        list.add(mImageList.get(i).getFilePath());
                                        // Parses the string file id to an int for UploadImage; the
                                        // file path serves both as the grid entry and as the
                                        // stored URL.
                                        imageList.add(new UploadImage(Integer.parseInt(mImageList.get(i).getFileId()),mImageList.get(i).getFilePath()));
                                    }
                                    // The photo area is shown only when at least one attachment
                                    // came back.
                                    bd.llShowPhoto.setVisibility(View.VISIBLE);
                                    bd.itemPhotos.setData(list);
                                }
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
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
     * 获取订单信息
     */
    private void getAbout() {
        // Shown here and hidden by onSuccess or by either error callback.
        showLoading(R.string.show_loading);
        // Only the pay amount of the returned info is used, shown in tvMoney.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getApplyRefundInfo(contractId,"2")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<SalesReturnChangeMoneyBean>(mContext) {
                    @Override
                    public void onSuccess(final BaseResponse<SalesReturnChangeMoneyBean> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            SalesReturnChangeMoneyBean result = baseResponse.getResult();
                            bd.tvMoney.setText(OftenUtils.getPointString(result.getPayAmount()));
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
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
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or a null intent is ignored, so no upload dialog appears.
        if ((resultCode == RESULT_OK) && (data != null)) {
            showLoading("上传中...");
            ArrayList<String> photos = new ArrayList<>();
            photos.clear();
            photos.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            // Compresses the picked photos first, then uploads the compressed list; the upload
            // results reach ini together with the original request code.
            SelectPhotos.compressImage(this, photos, list -> {
                SelectPhotos.uploadFile(this, list, requestCode, new SelectPhotos.AA() {
                    @Override
                    public void getValue(List<UploadFile> uploadFileList, int tag) {
                        ini(uploadFileList, tag);
                    }
                });
            });

        }
    }

    /**
     * Puts newly uploaded files in front of the existing ones, in both the grid and imageList, so
     * the two stay in the same order. A null or empty upload list leaves both unchanged. requestCode
     * is not used.
     */
    public void ini(List<UploadFile> uploadFileList, int requestCode) {
        ArrayList<String> stringImageList = new ArrayList<>();
        List<UploadImage> images = new ArrayList<>();
        if (uploadFileList != null && uploadFileList.size() > 0) {
            for (int i = 0; i < uploadFileList.size(); i++) {
                stringImageList.add(uploadFileList.get(i).getAccessUrl());
                images.add(new UploadImage(uploadFileList.get(i).getFileId(), uploadFileList.get(i).getAccessUrl()));
            }
        }

        // Existing grid entries go after the new ones, matching how images takes imageList below,
        // e.g. existing [A,B] plus new [C] gives [C,A,B] in both.
        if (bd.itemPhotos.getData() != null && bd.itemPhotos.getData().size() > 0) {
            stringImageList.addAll(bd.itemPhotos.getData());//把之前上传的合并起来
        }
        if (imageList.size() > 0) {
            images.addAll(imageList);
        }
        // imageList is replaced rather than appended to, because images already holds the old
        // entries.
        imageList.clear();
        imageList.addAll(images);
        bd.itemPhotos.setData(stringImageList);
        if (stringImageList.size()>0){
            bd.llShowPhoto.setVisibility(View.VISIBLE);
        }


    }


    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the same position from the grid and the list so the remaining ids keep matching
        // their photos; the area is hidden when the last one goes.
        sortableNinePhotoLayout.removeItem(position);
        imageList.remove(position);
        if (imageList.size() <= 0) {
            bd.llShowPhoto.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {

    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Mirrors the grid's drag by moving the same element, e.g. moving from 0 to 2 turns
        // [A,B,C] into [B,C,A].
        imageList.add(toPosition, imageList.remove(fromPosition));
    }


    /**
     * 弹框
     *
     * @param title 弹框标题
     */
    private void comDialog(String title) {
        // Builds a centered confirm dialog at 90% of the width; cancel only dismisses it, and
        // confirm dismisses it and then submits.
        CommonDialogFragment.newInstance()
                .setLayout(DialogPublic2Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding dialogBinding) {
                        TextView mTitle = holder.getView(R.id.tv_title);
                        mTitle.setText(title);


                        TextView left = holder.getView(R.id.tv_left);
                        TextView right = holder.getView(R.id.tv_right);
                        left.setText("取消");
                        right.setText("确认");
                        left.setOnClickListener(v -> dialogFragment.dismiss());
                        right.setOnClickListener(v -> {
                            dialogFragment.dismiss();
                            // An empty flag means a new request; any value passed as the "flag"
                            // extra means editing.
                            if (TextUtils.isEmpty(mFlag)) {
                                save();
                            } else {
                                upDate();
                            }

                        });
                    }
                })

                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.CenterFragmentAnimation)
                .setPercentSize(0.9f, 0)
                .show(getSupportFragmentManager());
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the reference so the date helper is not held past this screen.
        if (selectDateUtils != null) {
            selectDateUtils = null;
        }
    }
}
