/*
 * Collects an other-payment record: supplier, date, reason, handler, amount, payment way, payment
 * account, attached images and remark. It checks that each required field is filled and posts them
 * as JSON to the save endpoint. When the launching intent carries isEdit, the record named by its
 * id extra is loaded first and the form is prefilled. Supplier and handler come back from separate
 * selection screens through onActivityResult, while payment way and account are picked in a bottom
 * dialog that shares one adapter and one list, with flag telling the click handler which field to
 * fill. Picked photos are compressed and uploaded, their returned file ids kept in imageList in
 * the same order as the thumbnails, and a successful save posts a refresh event and closes the
 * screen.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.BankBean;
import com.lordetix.erpstaffapp.bean.BaseBean2;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.OtherPaymentDetailsBean;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.project.SelectUnitListBean;
import com.lordetix.erpstaffapp.constants.Constants;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAddOtherPaymentBinding;
import com.lordetix.erpstaffapp.databinding.DialogPublic2Binding;
import com.lordetix.erpstaffapp.databinding.DialogSelectSingleCommonBinding;
import com.lordetix.erpstaffapp.databinding.ItemCommon1Binding;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Besides holding the form, acts as the photo grid's delegate so that each add, delete and drag in
 * the grid can be mirrored in imageList.
 */
public class AddOtherPaymentActivity extends BaseActivity<ActivityAddOtherPaymentBinding> implements
        BGASortableNinePhotoLayout.Delegate {

    /**
     * Single adapter reused by both selection dialogs; it always renders selectList, whose
     * contents are swapped before each dialog opens.
     */
    private CommonAdapter<BaseBean2> selectAdapter;

    /**
     * Uploaded file ids and urls, index-aligned with the photo grid's data; fileIds in the save
     * request are built from this list, so any change to the grid must be repeated here.
     */
    private ArrayList<UploadImage> imageList = new ArrayList<>();

    private SelectDateUtils selectDateUtils;

    /**
     * Set from the intent extras; when true the detail is fetched on start and the id is included
     * in the save request.
     */
    private boolean isEdit = false;

    /**
     * Record id from the intent extras, empty when the extra is absent.
     */
    private String id = "";

    private int flag = 0; /* 0 默认 1 支付方式 2 付款账户 */

    /**
     * Backing list of selectAdapter, refilled from payTypeList or bankList just before a selection
     * dialog is shown.
     */
    private List<BaseBean2> selectList = new ArrayList<>();

    /**
     * Cache of payment accounts; once it is non-empty, getPayAccount reuses it instead of calling
     * the server again.
     */
    private List<BaseBean2> bankList = new ArrayList<>();

    /**
     * Id of the chosen payment account as a string; save refuses to send while it is empty.
     */
    private String bankId = "";

    /**
     * Index of the chosen account within bankList, used only to highlight that row; it stays -1
     * after an edit-mode load, which sets bankId but not this index.
     */
    private int bankPosition = -1;

    /**
     * Cache of payment ways, filled on the first successful query and reused afterwards.
     */
    private List<BaseBean2> payTypeList = new ArrayList<>();

    /**
     * Id of the chosen payment way, sent as paymentWayId.
     */
    private String payTypeId = "";

    /**
     * Row index of the chosen payment way for highlighting, -1 until a row is clicked in this
     * screen.
     */
    private int payTypePosition = -1;

    /**
     * Supplier id, -1 until one is selected or loaded; passed to the supplier screen as its id
     * extra and sent in the save request.
     */
    private int supplierId = -1;

    /**
     * Handler staff id, -1 until chosen or loaded; passed to the contact screen and sent the same
     * way as supplierId.
     */
    private int handleId = -1;

    /**
     * Last selection dialog shown, kept so an item click can dismiss it.
     */
    private BaseDialogFragment mDialogFragment;

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        bd.header.headTitle.setText("添加其他付款");

        // Caps the grid at 12 images; registering this activity as delegate routes adds, deletes
        // and moves to the callbacks further down.
        bd.itemPhotos.setMaxItemCount(12);
        bd.itemPhotos.setDelegate(this);

        selectDateUtils = SelectDateUtils.getInstance();

        // The adapter must exist before any selection dialog can be opened.
        initRecycler();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id", "");
            isEdit = bundle.getBoolean("isEdit", false);
            // Detail is requested only in edit mode; a new record starts with an empty form and
            // the default ids.
            if (isEdit) {
                getDetail();
            }
        }

        // All listed views share onClick, which switches on the view id.
        initClick(bd.header.headBack, bd.llRelevanceSupplier, bd.llPayDate, bd.llHandleName, bd.llPayWay, bd.llPayAccount, bd.tvSave);

    }

    private void initRecycler() {
        selectAdapter = new CommonAdapter<BaseBean2>(this, selectList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemCommon1Binding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false
                ));
            }

            @SuppressLint("UseCompatLoadingForColors")
            @Override
            public void onBindItem(SingleViewHolder holder, int position, BaseBean2 item) {
                ItemCommon1Binding ibd = (ItemCommon1Binding) holder.getBinding();
                ibd.tvTitle.setText(item.getTitle());
                ibd.ivSelect.setVisibility(View.GONE);
                // Highlights the row matching the saved index for the list now shown; flag picks
                // which index applies, so a payment way index never marks an account row. Nothing
                // is set for rows that don't match.
                if ((flag == 1 && position == payTypePosition) || (flag == 2 && position == bankPosition)) {
                    ibd.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color._6283ec));
                    ibd.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color._f8f9ff));
                }
            }
        };
        selectAdapter.setOnItemClickListener((position, v) -> {
            // Acts only while the dialog is resumed, so a click arriving after dismissal is
            // ignored.
            if (mDialogFragment != null && mDialogFragment.isResumed()) {
                mDialogFragment.dismiss();
                BaseBean2 baseBean2 = selectList.get(position);
                // Ids are turned into strings because both payTypeId and bankId are stored and
                // sent as strings.
                String id = String.valueOf(baseBean2.getId());
                String title = baseBean2.getTitle();

                // flag was set in onClick before the list was loaded, so it tells which field this
                // row belongs to; with flag 0 the dialog closes and nothing is stored.
                switch (flag) {
                    case 1:
                        payTypePosition = position;
                        payTypeId = id;
                        bd.tvPayWay.setText(title);
                        break;
                    case 2:
                        bankPosition = position;
                        bankId = id;
                        bd.tvPayAccount.setText(title);
                        break;
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void getDetail() {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getOtherPayDetails(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<OtherPaymentDetailsBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<OtherPaymentDetailsBean> baseResponse) {
                        // With a null result nothing is filled, but the loading indicator is still
                        // hidden below.
                        if (baseResponse.getResult() != null) {
                            OtherPaymentDetailsBean bean = baseResponse.getResult();
                            if (bean != null) {

                                bd.tvRelevanceSupplier.setText(bean.getSupplierName());
                                supplierId = bean.getSupplierId();
                                bd.tvPayDate.setText(OftenUtils.getValue(bean.getPaymentTime()));
                                bd.etReason.setText(OftenUtils.getValue(bean.getPaymentCause()));
                                bd.tvHandleName.setText(OftenUtils.getValue(bean.getHandleStaffName()));
                                handleId = bean.getHandleStaffId();
                                bd.etMoney.setText(OftenUtils.getPointString(bean.getPaymentMoney()));
                                bd.tvPayWay.setText(OftenUtils.getValue(bean.getPaymentWayName()));
                                payTypeId = bean.getPaymentWayId();
                                bd.tvPayAccount.setText(OftenUtils.getValue(bean.getPaymentAccountName()));
                                bankId = bean.getPaymentAccountId();
                                List<OtherPaymentDetailsBean.FileListBean> files = bean.getFileList();
                                if (files != null && files.size() > 0) {
                                    ArrayList<String> urlList = new ArrayList<>();
                                    for (int i = 0; i < files.size(); i++) {
                                        try {
                                            // Each file goes into imageList and the url list
                                            // together; a file whose id fails Integer.parseInt is
                                            // skipped in both, keeping them aligned. Example: ids
                                            // "5", "x", "9" leave two images with ids 5 and 9.
                                            imageList.add(new UploadImage(Integer.parseInt(files.get(i).getFileId()),
                                                    files.get(i).getFilePath()));
                                            urlList.add(files.get(i).getFilePath());
                                        } catch (Exception ignored) {
                                        }
                                    }
                                    // Replaces the grid's data with the loaded urls, so grid index
                                    // 0 matches imageList index 0.
                                    bd.itemPhotos.setData(urlList);
                                }
                                bd.etRemark.setText(OftenUtils.getValue(bean.getRemark()));
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.ll_relevance_supplier:
                Bundle b = new Bundle();
                // The current supplierId, -1 if none, is passed to the selection screen; its reply
                // is read in onActivityResult under REQUEST_CODE.
                b.putInt("id", supplierId);
                goToActivity(SelectSupplierList.class, b, Constants.REQUEST_CODE);
                break;
            case R.id.ll_pay_date:
                // The picker's year, month and day are joined with hyphens; hour and minute are
                // ignored.
                selectDateUtils.selectDate(this, (year, month, day, hour, minute) ->
                        bd.tvPayDate.setText(year + "-" + month + "-" + day));
                break;
            case R.id.ll_handle_name:
                Bundle b2 = new Bundle();
                b2.putInt("id", handleId);
                goToActivity(SelectContactList.class, b2, Constants.REQUEST_CODE2);
                break;
            case R.id.ll_pay_way:
                // flag must be set before loading so the click handler and row highlighting know
                // which field the dialog serves.
                flag = 1;
                getPay();
                break;
            case R.id.ll_pay_account:
                flag = 2;
                getPayAccount();
                break;
            case R.id.tv_save:
                // Saving goes through a confirm dialog; save runs only from its confirm button.
                comDialog("确定保存吗？");
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void save() {
        // Builds the request step by step, checking each required field in screen order; the first
        // empty one shows a prompt and returns without sending anything.
        JSONObject params = new JSONObject();
        try {
            if (isEdit) {
                params.put("id", id);
            }

            // Supplier, date, handler and payment way are checked by the text shown, not by the
            // stored id.
            if (TextUtils.isEmpty(bd.tvRelevanceSupplier.getText())) {
                showToast("还没有选择关联供应商");
                return;
            }
            params.put("supplierId", supplierId);

            if (TextUtils.isEmpty(bd.tvPayDate.getText())) {
                showToast("还没有选择付款日期");
                return;
            }
            params.put("paymentTime", bd.tvPayDate.getText().toString());

            if (TextUtils.isEmpty(bd.etReason.getText())) {
                showToast("还没有填写付款原因");
                return;
            }
            params.put("paymentCause", bd.etReason.getText().toString().trim());

            if (TextUtils.isEmpty(bd.tvHandleName.getText())) {
                showToast("还没有选择经手人");
                return;
            }
            params.put("handleStaffId", handleId);

            if (TextUtils.isEmpty(bd.etMoney.getText())) {
                showToast("还没有填写付款金额");
                return;
            }
            params.put("paymentMoney", bd.etMoney.getText().toString().trim());

            if (TextUtils.isEmpty(bd.tvPayWay.getText())) {
                showToast("还没有选择支付方式");
                return;
            }
            params.put("paymentWayId", payTypeId);

            // The account needs both its text and a non-empty bankId.
            if (TextUtils.isEmpty(bd.tvPayAccount.getText()) || TextUtils.isEmpty(bankId)) {
                showToast("还没有选择付款账户");
                return;
            }
            params.put("paymentAccountId", bankId);

            // At least one uploaded image is required.
            if (imageList.size() <= 0) {
                showToast("还没有选择图片");
                return;
            }
            // Joins image ids in grid order with commas and no trailing comma, e.g. ids 12, 7, 30
            // give "12,7,30".
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < imageList.size(); i++) {
                stringBuffer.append(imageList.get(i).getId());
                if (i < imageList.size() - 1) {
                    stringBuffer.append(",");
                }
            }
            params.put("fileIds", stringBuffer.toString());

            params.put("remark", bd.etRemark.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        showLoading(R.string.show_loading);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .saveOtherPayment(BaseRequest.toJson(params.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        // Posts ChangeFresh(true) on the default EventBus so subscribers can
                        // reload, then closes this screen.
                        EventBus.getDefault().post(new ChangeFresh(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int state, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void getPay() {

        // Once payment ways were loaded, the cached list is shown directly without a request.
        if (payTypeList.size() > 0) {
            selectList.clear();
            selectList.addAll(payTypeList);
            selectDialog("支付方式选择");
            return;
        }

        showLoading("加载中...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .queryPayList("2")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<SelectUnitListBean>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<SelectUnitListBean>> baseResponse) {
                        hideLoading();
                        // An empty result leaves payTypeList empty, so the dialog opens with no
                        // rows and the next click queries again.
                        if (baseResponse.getResult() != null) {
                            selectList.clear();
                            List<SelectUnitListBean> list = baseResponse.getResult();
                            for (int i = 0; i < list.size(); i++) {
                                // Each entry becomes a title/id pair so both dialogs can share the
                                // same adapter and click handler.
                                payTypeList.add(new BaseBean2(list.get(i).getName(), list.get(i).getId()));
                            }
                            selectList.addAll(payTypeList);
                            selectDialog("支付方式选择");
                        }
                    }

                    @Override
                    public void onCodeError(int state, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void getPayAccount() {
        // Same caching as getPay: a non-empty bankList skips the request.
        if (bankList.size() > 0) {
            selectList.clear();
            selectList.addAll(bankList);
            selectDialog("付款账户选择");
            return;
        }

        showLoading(R.string.show_loading);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getBankList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<BankBean>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<BankBean>> baseResponse) {
                        // Unlike getPay, the loading indicator is hidden after the dialog is
                        // requested, and also when the result is null.
                        if (baseResponse.getResult() != null) {
                            selectList.clear();
                            List<BankBean> list = baseResponse.getResult();
                            for (int i = 0; i < list.size(); i++) {
                                bankList.add(new BaseBean2(list.get(i).getName(), list.get(i).getId()));
                            }
                            selectList.addAll(bankList);
                            selectDialog("付款账户选择");
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK result is treated as a photo pick, whatever the request code; the supplier
        // and handler branches below are reached only when the result code differs from RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                showLoading("上传中...");
                //获取图片储存地址
                ArrayList<String> files = new ArrayList<>();
                List<String> photos;
                files.clear();
                // The selected local paths are compressed, then uploaded, and the upload result
                // reaches showPhoto with the request code passed through.
                photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
                files.addAll(photos);
                SelectPhotos.compressImage(this, files, files1 ->
                SelectPhotos.uploadFile(AddOtherPaymentActivity.this, files1, requestCode,
                        new SelectPhotos.AA() {
                    @Override
                    public void getValue(List<UploadFile> baseResponse, int requestCode) {
                        showPhoto(baseResponse, requestCode);
                    }
                }));
            }
        } else if (requestCode == Constants.REQUEST_CODE && data != null) {
            Bundle b = data.getExtras();
            if (b != null) {
                // Stores -1 if the reply lacks an id, while the label falls back to an empty
                // string, which save then reports as not chosen.
                supplierId = b.getInt("id", -1);
                bd.tvRelevanceSupplier.setText(b.getString("supplier", ""));
            }
        } else if (requestCode == Constants.REQUEST_CODE2 && data != null) {
            Bundle b = data.getExtras();
            if (b != null) {
                // Same handling as the supplier reply: -1 without an id, empty label without a
                // name.
                handleId = b.getInt("id", -1);
                bd.tvHandleName.setText(b.getString("handleName", ""));
            }
        }
    }

    /**
     * Puts newly uploaded images in front of the existing ones, doing the same for urls and for
     * imageList so indexes stay aligned. Example: with [A, B] shown and uploads C, D, both become
     * [C, D, A, B]. requestCode is not read here.
     */
    public void showPhoto(List<UploadFile> baseResponse, int requestCode) {
        ArrayList<String> urlList = new ArrayList<>();
        List<UploadImage> upList = new ArrayList<>();
        if (baseResponse != null && baseResponse.size() > 0) {
            for (int i = 0; i < baseResponse.size(); i++) {
                urlList.add(baseResponse.get(i).getAccessUrl());
                upList.add(new UploadImage(baseResponse.get(i).getFileId(), baseResponse.get(i).getAccessUrl()));
            }
        }

        if (bd.itemPhotos.getData() != null&& bd.itemPhotos.getData().size() > 0) {
            urlList.addAll(bd.itemPhotos.getData());
        }
        if (imageList.size() > 0) {
            upList.addAll(imageList);
        }

        // imageList is rebuilt from upList rather than appended to, because the new entries must
        // come first to match the grid.
        imageList.clear();
        imageList.addAll(upList);
        bd.itemPhotos.setData(urlList);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String
            model, ArrayList<String> models) {
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position,
                                        ArrayList<String> models) {
        SelectPhotos.checkPermission(this, sortableNinePhotoLayout, 0);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position,
                                           String model, ArrayList<String> models) {
        // Removes the same index from the grid and from imageList so they stay aligned.
        sortableNinePhotoLayout.removeItem(position);
        imageList.remove(position);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Moves the entry the way the grid moved it: removed at fromPosition, inserted at
        // toPosition. Example: [A, B, C] moved from 0 to 2 becomes [B, C, A].
        imageList.add(toPosition, imageList.remove(fromPosition));
    }

    /**
     * Opens a bottom dialog listing selectList through the shared adapter; the caller must fill
     * selectList first.
     */
    private void selectDialog(String title) {
        CommonDialogFragment.newInstance()
                .setLayout(DialogSelectSingleCommonBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void convertView2(DialogFragmentHolder holder,
                                             BaseDialogFragment dialogFragment,
                                             ViewBinding binding) {
                        // Kept so the adapter's item click can dismiss this dialog.
                        mDialogFragment = dialogFragment;
                        RecyclerView rvList = holder.getView(R.id.rv_list);
                        rvList.setLayoutManager(new LinearLayoutManager(mContext));
                        rvList.setAdapter(selectAdapter);
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        tvTitle.setText(title);
                        ImageView ivClose = holder.getView(R.id.iv_close);
                        TextView tvLeft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);
                        TextView tvSure = holder.getView(R.id.tv_sure);
                        View viewContent = holder.getView(R.id.view_content);
                        // Only the list, title and close icon are shown; with no confirm button,
                        // choosing a row is what closes the dialog.
                        tvLeft.setVisibility(View.GONE);
                        tvRight.setVisibility(View.GONE);
                        ivClose.setVisibility(View.VISIBLE);
                        tvSure.setVisibility(View.GONE);
                        viewContent.setVisibility(View.VISIBLE);
                        if (selectAdapter != null) {
                            // Redraws the rows because selectList was replaced since the adapter
                            // last drew.
                            selectAdapter.notifyDataSetChanged();
                        }
                        ivClose.setOnClickListener(v -> dialogFragment.dismiss());
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setPercentSize(0F, 0.5F)
                .show(getSupportFragmentManager());
    }

    /**
     * Centered yes/no dialog with the given question; the right button dismisses it and then calls
     * save, whose checks may still stop the request.
     */
    private void comDialog(String title) {
        CommonDialogFragment.newInstance()
                .setLayout(DialogPublic2Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder,
                                             BaseDialogFragment dialogFragment,
                                             ViewBinding binding) {
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        tvTitle.setText(title);
                        TextView tvLeft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);
                        tvLeft.setText("取消");
                        tvRight.setText("确认");
                        tvLeft.setOnClickListener(v -> dialogFragment.dismiss());
                        tvRight.setOnClickListener(v -> {
                            dialogFragment.dismiss();
                            save();
                        });
                    }
                })
                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.CenterFragmentAnimation)
                .setPercentSize(0.9F, 0F)
                .show(getSupportFragmentManager());
    }
}
