/*
 * Records the transfer of a sales-return refund to a supplier's payable account, either as a new
 * entry or as an edit of an existing one. The screen reads the return id, the two amounts, a flag
 * and an optional list of earlier entries from the intent extras. If that list is non-empty, its
 * first entry prefills the form. Picked photos are compressed and uploaded through SelectPhotos,
 * and ini merges the results into imageList. imageList and the nine-photo layout's URL list are
 * kept in the same order, so one index refers to one photo in both. Saving first asks for
 * confirmation, then calls save or upDate depending on the flag.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.app.Activity;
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
import com.lordetix.erpstaffapp.bean.PurchaseSalesReturnDetailsBean;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityReceivableMoneyBinding;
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
 * 申请退款
 */
public class ReceivableMoneyActivity extends BaseActivity<ActivityReceivableMoneyBinding> implements BGASortableNinePhotoLayout.Delegate {
    //选择日期
    private SelectDateUtils selectDateUtils;

    //传过来的参数
    private String id = "";
    /**
     * Sent as refundAmount by both save and upDate, and shown through OftenUtils.getPointString;
     * an empty value blocks either request.
     */
    private String thMoney = "";
    /**
     * Sent as accountPayable only by save; upDate leaves it out.
     */
    private String shouldMoney = "";
    /**
     * An empty value routes the confirm button to save(); any other value routes it to upDate().
     */
    private String mFlag = "";
    /**
     * Filled from the first prefilled entry in showViews and sent as "id" by upDate; it stays
     * empty when no entries were passed in.
     */
    private String updateId = "";

    //上传的id、
    private ArrayList<UploadImage> imageList = new ArrayList<>();
    /**
     * Only element 0 is ever read, in showViews.
     */
    private List<PurchaseSalesReturnDetailsBean.ApplicationDrawbackListBean> listBeans;

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);

        bd.header.headTitle.setText("转供应商应付款");
        // Registering this activity as the delegate is what lets the delete and drag callbacks
        // below keep imageList in step with the layout.
        bd.itemPhotos.setMaxItemCount(12);
        bd.itemPhotos.setDelegate(this);


        selectDateUtils = new SelectDateUtils();

        //获取数据
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id", "");
            thMoney = bundle.getString("thMoney", "");
            shouldMoney = bundle.getString("shouldMoney", "");
            //标识，为空 add，否则update
            mFlag = bundle.getString("flag", "");
            // This is an unchecked cast of the serializable extra, and it gives null when the
            // "data" key is absent.
            listBeans = (List<PurchaseSalesReturnDetailsBean.ApplicationDrawbackListBean>) bundle.getSerializable("data");
            bd.tvRefundMoney.setText(OftenUtils.getPointString(thMoney));
            bd.tvMoney.setText(OftenUtils.getPointString(shouldMoney));

            // The form is prefilled only when at least one earlier entry was passed; otherwise
            // every field starts empty.
            if (listBeans != null && listBeans.size() > 0) {
                showViews();
            }
        }
        initClick(bd.header.headBack, bd.llUploadingPicture, bd.tvSave, bd.llRefundDate);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            //计划退款日期
            case R.id.ll_refund_date:
                // The callback's year, month and day are joined with hyphens as given; no zero
                // padding is added here.
                selectDateUtils.selectDate(this, (year, month, date, hour, minute) -> bd.tvRefundDate.setText(year + "-" + month + "-" + date));
                break;
            case R.id.ll_uploading_picture:
                //点击上传图片
                SelectPhotos.checkPermission(this, bd.itemPhotos, 1);
                break;
            case R.id.tv_save:
                // Nothing is sent until the user taps the confirm button in this dialog.
                comDialog("确定保存吗？");
                break;
        }
    }

    /**
     * The fields are checked in a fixed order: amount, date, reason, then attachments. The first
     * one that is missing shows a toast and returns before any request is made. The request type
     * is always "transfer".
     */
    private void save() {
        JSONObject param = new JSONObject();
        try {
            if (TextUtils.isEmpty(thMoney)) {
                showToast("没有退货金额");
                return;
            }
            //退货金额
            param.put("refundAmount", thMoney);

            if (TextUtils.isEmpty(bd.tvRefundDate.getText())) {
                showToast("还没有选择计划退款日期");
                return;
            }
            //计划退款日期
            param.put("refundDate", bd.tvRefundDate.getText().toString());

            if (TextUtils.isEmpty(bd.etReason.getText().toString().trim())) {
                showToast("还没有填写退款原因");
                return;
            }
            //退款原因
            param.put("refundReason", bd.etReason.getText().toString().trim());

            if (imageList.size() <= 0) {
                showToast("还没有上传附件");
                return;
            }
            // The attachment ids are joined with commas and no trailing comma; for example, ids 7,
            // 9 and 12 become "7,9,12".
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < imageList.size(); i++) {
                sb.append(imageList.get(i).getId());
                if (i < imageList.size() - 1) {
                    sb.append(",");
                }
            }
            //图片
            param.put("files", sb.toString());
            //应付账款
            param.put("accountPayable", shouldMoney);
            //备注
            param.put("remark", bd.etRemark.getText().toString().trim());
            //id
            param.put("salesReturnId", id);
            //类型
            param.put("type", "transfer");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loading indicator is hidden again in both the success and the error callback.
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .applyRefund(BaseRequest.toJson(param.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        //跳转退货列表并关闭当前页面
                        goToActivity(PurchaseSalesReturnListActivity.class);
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }


    /**
     * 修改
     */
    private void upDate() {
        // Uses the same validation and file joining as save, but sends "id" from updateId instead
        // of accountPayable and calls updateRefund.
        JSONObject param = new JSONObject();
        try {
            if (TextUtils.isEmpty(thMoney)) {
                showToast("没有退货金额");
                return;
            }
            //退货金额
            param.put("refundAmount", thMoney);

            if (TextUtils.isEmpty(bd.tvRefundDate.getText())) {
                showToast("还没有选择计划退款日期");
                return;
            }
            //计划退款日期
            param.put("refundDate", bd.tvRefundDate.getText().toString());

            if (TextUtils.isEmpty(bd.etReason.getText().toString().trim())) {
                showToast("还没有填写退款原因");
                return;
            }
            //退款原因
            param.put("refundReason", bd.etReason.getText().toString().trim());

            if (imageList.size() <= 0) {
                showToast("还没有上传附件");
                return;
            }
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < imageList.size(); i++) {
                sb.append(imageList.get(i).getId());
                if (i < imageList.size() - 1) {
                    sb.append(",");
                }
            }
            //图片
            param.put("files", sb.toString());

            //id
            param.put("id", updateId);
            //备注
            param.put("remark", bd.etRemark.getText().toString().trim());
            //id
            param.put("salesReturnId", id);
            //类型
            param.put("type", "transfer");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .updateRefund(BaseRequest.toJson(param.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        // On success this opens the return details screen instead of the list.
                        goToActivity(PurchaseSalesReturnDetailsActivity.class);
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }


    /**
     * 展示数据
     */
    private void showViews() {
        //申请退款列表
        PurchaseSalesReturnDetailsBean.ApplicationDrawbackListBean refundBean = listBeans.get(0);
        //计划日期
        bd.tvRefundDate.setText(refundBean.getRefundDate());

        //赋值id，编辑使用
        updateId = refundBean.getId();

        //退款原因
        bd.etReason.setText(refundBean.getRefundReason());

        //备注
        bd.etRemark.setText(refundBean.getRemark());

        //附件列表
        List<PurchaseSalesReturnDetailsBean.ApplicationDrawbackListBean.FilesMapsBean> fileLIst = refundBean.getFilesMaps();
        // imageList is cleared first so that running this again cannot duplicate attachment ids;
        // with no files, imageList and the layout are left as they are.
        if (fileLIst != null && fileLIst.size() > 0) {
            //清除旧数据
            imageList.clear();

            bd.llShowPhoto.setVisibility(View.VISIBLE);

            ArrayList<String> imgUrl = new ArrayList<>();
            for (int i = 0; i < fileLIst.size(); i++) {
                // The file id is parsed as an int, so a non-numeric fileId throws
                // NumberFormatException here.
                imageList.add(new UploadImage(Integer.parseInt(fileLIst.get(i).getFileId()), fileLIst.get(i).getFilePath()));
                imgUrl.add(fileLIst.get(i).getFilePath());
            }
            // The URLs are added in the same order as imageList, which sets up the index match
            // that the delete and drag callbacks rely on.
            bd.itemPhotos.setData(imgUrl);
        }

    }


    /**
     * 上传照片
     *
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The superclass is called first so that it also receives the result.
        super.onActivityResult(requestCode, resultCode, intent);

        // A cancelled pick or a null intent does nothing.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            showLoading("上传中...");
            //需要上传的图片
            ArrayList<String> stringArrayListExtra = new ArrayList<>();
            stringArrayListExtra.clear();
            // The selected paths are copied into a fresh list before that list is handed to the
            // compressor.
            stringArrayListExtra.addAll(BGAPhotoPickerActivity.getSelectedPhotos(intent));

            //图片压缩
            SelectPhotos.compressImage(this, stringArrayListExtra, files -> {
                // After compression the files are uploaded; the callback passes the uploaded files
                // and requestCode (as type) on to ini.
                SelectPhotos.uploadFile(ReceivableMoneyActivity.this, files, requestCode, new SelectPhotos.AA() {
                    @Override
                    public void getValue(List<UploadFile> baseResponse, int type) {
                        ini(baseResponse, type);
                    }
                });
            });
        }
    }

    /**
     * 合并上传的文件
     *
     * @param baseResponse
     * @param type
     */
    public void ini(List<UploadFile> baseResponse, int type) {
        //保存图片
        ArrayList<String> imgUrl = new ArrayList<>();
        // This list is built in step with imgUrl, so position i in both refers to the same
        // uploaded file.
        List<UploadImage> ids = new ArrayList<>();
        // A null or empty response adds nothing new, but the existing photos are still rebuilt
        // below.
        if (baseResponse != null && baseResponse.size() > 0) {
            for (int i = 0; i < baseResponse.size(); i++) {
                imgUrl.add(baseResponse.get(i).getAccessUrl());
                ids.add(new UploadImage(baseResponse.get(i).getFileId(), baseResponse.get(i).getAccessUrl()));
            }
        }

        // New uploads go first and existing photos follow, in both lists; for example, existing
        // [a,b] plus an upload [c] gives [c,a,b].
        if (bd.itemPhotos.getData() != null && bd.itemPhotos.getData().size() > 0) {
            imgUrl.addAll(bd.itemPhotos.getData());
        }

        // Existing ids are appended after the new ones, matching the URL order above.
        if (imageList.size() > 0) {
            ids.addAll(imageList);
        }
        // The contents of imageList are replaced in place, so the field keeps pointing to the same
        // list object.
        imageList.clear();
        imageList.addAll(ids);

        //图片控件设置数据
        bd.itemPhotos.setData(imgUrl);

        // This only ever shows the container; hiding it is left to the delete callback.
        if (imgUrl.size() > 0) {
            bd.llShowPhoto.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removing the same index from both the layout and imageList keeps them aligned.
        sortableNinePhotoLayout.removeItem(position);
        imageList.remove(position);

        // Once the last photo is removed, the photo area is hidden.
        if (imageList.size() <= 0) {
            bd.llShowPhoto.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Mirrors the drag inside imageList: the item is removed at fromPosition and inserted at
        // toPosition. For example, [a,b,c] moved from 0 to 2 becomes [b,c] and then [b,c,a].
        imageList.add(toPosition, imageList.remove(fromPosition));
    }

    /**
     * Shows a centred confirmation dialog at 90% of the screen width. Cancel only dismisses it.
     * Confirm dismisses it and then submits as a new entry or as an edit.
     */
    private void comDialog(String title) {
        CommonDialogFragment.newInstance()
                .setLayout(DialogPublic2Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialog, ViewBinding viewBinding) {
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        tvTitle.setText(title);
                        TextView tvLeft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);
                        tvLeft.setText("取消");
                        tvRight.setText("确认");
                        tvLeft.setOnClickListener(v -> dialog.dismiss());
                        tvRight.setOnClickListener(v -> {
                            dialog.dismiss();
                            // An empty flag means a new entry, so save() runs; otherwise the
                            // existing entry is updated.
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
                .setPercentSize(0.90f, 0)
                .show(getSupportFragmentManager());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the reference to the date picker helper when the activity is destroyed.
        if (selectDateUtils != null) {
            selectDateUtils = null;
        }
    }
}
