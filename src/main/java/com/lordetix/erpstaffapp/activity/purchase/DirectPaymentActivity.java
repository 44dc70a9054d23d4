/*
 * Screen for entering a direct refund payment against a purchase sales return, either creating a
 * new refund record or editing an existing one. initViews reads the return id, amount, an edit
 * flag and optional existing refund records from the intent extras, and pre-fills the form when
 * records exist. The payment-method and receiving-account pickers share one adapter and one bottom
 * dialog, and the flag field decides which list is shown, which row is highlighted and which field
 * a tap fills. Attached photos are uploaded as soon as they are picked, and imageList is kept
 * index-aligned with the photo grid. Saving asks for confirmation, validates the form in a fixed
 * order and posts JSON to the create or update endpoint.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.BankBean;
import com.lordetix.erpstaffapp.bean.BaseBean2;
import com.lordetix.erpstaffapp.bean.PurchaseSalesReturnDetailsBean;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityDirectPaymentBinding;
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

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the photo grid delegate so that deletions and drags in bd.itemPhotos can be copied
 * into imageList.
 */
public class DirectPaymentActivity extends BaseActivity<ActivityDirectPaymentBinding> implements BGASortableNinePhotoLayout.Delegate {
    /**
     * Uploaded attachments, one per photo in bd.itemPhotos and in the same order; deletes and
     * reorders address both by the same index, and save joins their ids.
     */
    private ArrayList<UploadImage> imageList = new ArrayList<>();
    /**
     * Single adapter reused by both picker dialogs; it always renders selectList, whose contents
     * are swapped before each dialog opens.
     */
    private CommonAdapter<BaseBean2> selectAdapter;
    private List<BaseBean2> selectList = new ArrayList<>();
    /**
     * Rebuilt from three fixed entries every time the payment-method picker opens.
     */
    private List<BaseBean2> payList = new ArrayList<>();
    /**
     * Row of the last picked payment method, highlighted in that picker; -1 matches no row, so
     * nothing is highlighted before the first pick.
     */
    private int payPosition = -1;
    //收款账户数据
    private List<BaseBean2> gatheringList = new ArrayList<>();
    //收款账户位置
    private int gatherPosition;
    //收款账户id
    private String gatherId;
    //收款方式id
    private String payId;

    /**
     * Date picker helper, created in initViews and released in onDestroy.
     */
    private SelectDateUtils selectDateUtils;
    /**
     * Dialog most recently built by selectDialog; the item click listener acts only while this
     * dialog is resumed, and it dismisses the dialog.
     */
    private BaseDialogFragment mDialogFragment;
    /**
     * Also decides which highlight rule onBindItem applies and which field an item tap fills, so
     * it must be set before the picker opens.
     */
    private int flag;//区分请求的状态，收款方式为2，收款账户为3
    private String id = "";  //采购退货id
    private String thMoney = "";  //退货金额
    /**
     * Empty means the confirm button creates a record through save; any non-empty value sends it
     * to upDate instead.
     */
    private String mFlag = "";  //编辑的时候标识
    /**
     * Filled by showViews from the first existing refund record and sent as id by upDate.
     */
    private String updateId = "";  //退款单的id
    /**
     * Existing refund records passed in the extras; only the first element is ever read.
     */
    private List<PurchaseSalesReturnDetailsBean.ApplicationDrawbackListBean> listBeans;

    /**
     * initRecycler runs before any picker can be opened, so selectAdapter exists by the time
     * selectDialog attaches it. The id, thMoney and flag extras default to empty strings when
     * absent.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        bd.header.headTitle.setText("直接付款");
        bd.itemPhotos.setMaxItemCount(12);
        bd.itemPhotos.setDelegate(this);
        selectDateUtils = new SelectDateUtils();
        initRecycler();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id", "");
            thMoney = bundle.getString("thMoney", "");
            mFlag = bundle.getString("flag", "");
            bd.tvRefundMoney.setText(OftenUtils.getPointString(thMoney));
            // Unchecked cast of the serializable extra; a missing key leaves listBeans null and
            // the form blank.
            listBeans = (List<PurchaseSalesReturnDetailsBean.ApplicationDrawbackListBean>) bundle.getSerializable("data");
            if (listBeans != null && listBeans.size() > 0) {
                showViews();
            }
        }
        // Sends taps on these views to onClick.
        initClick(bd.header.headBack, bd.llUploadingPicture, bd.tvSave, bd.llRefundDate,
                bd.llPayWay, bd.llRefundAccount);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_save:
                //保存
                comDialog("确定保存吗？");
                break;
            case R.id.ll_refund_date:
                // The picked date is written as year-month-day with no zero padding, and save
                // sends this text unchanged as refundDate.
                selectDateUtils.selectDate(this, (year, month, day, hour, minute) -> {
                    bd.tvRefundDate.setText(year + "-" + month + "-" + day);
                });
                break;
            case R.id.ll_pay_way:
                // flag is set before the list is built, so the shared adapter highlights rows and
                // routes the tap for the payment-method picker.
                flag = 2;
                //收款方式
                getPay();
                break;
            case R.id.ll_refund_account:
                //收款账户
                flag = 3;
                getPayAccount();
                break;
            case R.id.ll_uploading_picture:
                //上传图片
                SelectPhotos.checkPermission(this, bd.itemPhotos, 1);
                break;
        }

    }

    /**
     * Builds the shared picker adapter once. Each row shows only the title with the select icon
     * hidden; the row matching the stored position for the current flag gets the accent text and
     * background colors.
     */
    private void initRecycler() {
        selectAdapter = new CommonAdapter<BaseBean2>(this, selectList) {
            @Override
            public void onBindItem(SingleViewHolder holder, int position, BaseBean2 item) {
                ItemCommon1Binding binding = (ItemCommon1Binding) holder.getBinding();
                binding.tvTitle.setText(item.getTitle());
                binding.ivSelect.setVisibility(View.GONE);
                if (flag == 2) {
                    if (position == payPosition) {
                        binding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color._6283ec));
                        binding.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color._f8f9ff));
                    }
                }
                if (flag == 3) {
                    // gatherPosition starts at 0, so before any account is picked the first
                    // account row is drawn highlighted.
                    if (position == gatherPosition) {
                        binding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color._6283ec));
                        binding.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color._f8f9ff));
                    }
                }
            }

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemCommon1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
        };
        // Taps count only while the picker dialog is resumed. The tapped item's title is shown on
        // screen and its id is kept: into payId for a payment method, into gatherId for a
        // receiving account.
        selectAdapter.setOnItemClickListener((position, view) -> {
            if (mDialogFragment != null && mDialogFragment.isResumed()) {
                mDialogFragment.dismiss();
                BaseBean2 baseBean2 = selectList.get(position);
                payPosition = position;
                //此处getId为收款方式或收款账户的id
                String id = String.valueOf(baseBean2.getId());
                String title = baseBean2.getTitle();
                switch (flag) {
                    case 2:
                        payPosition = position;
                        payId = id;
                        bd.tvPayWay.setText(title);
                        break;
                    case 3:
                        //支付账户
                        gatherPosition = position;
                        gatherId = id;
                        bd.tvRefundAccount.setText(title);
                        break;
                }
            }
        });
    }

    /**
     * Checks the fields in a fixed order and stops at the first missing one with a toast: amount,
     * date, payment method, account, trimmed reason, then at least one attachment. The loading
     * dialog is shown and the create request sent only when all checks pass.
     */
    private void save() {
        JSONObject object = new JSONObject();
        try {
            if (TextUtils.isEmpty(thMoney)) {
                showToast("没有退款金额");
                return;
            }
            object.put("refundAmount", thMoney);
            if (TextUtils.isEmpty(bd.tvRefundDate.getText())) {
                showToast("还没有选择计划退款日期");
                return;
            }
            object.put("refundDate", bd.tvRefundDate.getText().toString());
            if (TextUtils.isEmpty(bd.tvPayWay.getText())) {
                showToast("还没有选择收款方式");
                return;
            }
            // The payment method is sent as the displayed title text, not the picked id.
            object.put("paymentWay", bd.tvPayWay.getText().toString());
            if (TextUtils.isEmpty(bd.tvRefundAccount.getText())) {
                showToast("还没有选择收款账户");
                return;
            }
            // The account is sent by id; gatherId comes from the account picker or, when editing,
            // from the existing record.
            object.put("bankSettingId", gatherId);
            if (TextUtils.isEmpty(bd.etReason.getText().toString().trim())) {
                showToast("还没有填写退款原因");
                return;
            }
            object.put("refundReason", bd.etReason.getText().toString().trim());
            if (imageList.size() <= 0) {
                showToast("还没有上传附件");
                return;
            }
            // Attachment ids are joined with commas in grid order and no trailing comma; ids 12,
            // 15 and 20 give "12,15,20".
            StringBuffer sbf = new StringBuffer();
            for (int i = 0; i < imageList.size(); i++) {
                sbf.append(imageList.get(i).getId());
                if (i < imageList.size() - 1) {
                    sbf.append(",");
                }
            }
            object.put("files", sbf.toString());
            object.put("remark", bd.etRemark.getText().toString().trim());
            // salesReturnId carries the return id from the extras, and type is fixed to direct for
            // this screen.
            object.put("salesReturnId", id);
            object.put("type", "direct");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading(R.string.show_loading);
        // The request runs on the io scheduler and the callbacks run on the main thread, so the
        // callbacks can touch views.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .applyRefund(BaseRequest.toJson(object.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        // On success the return list screen opens and this one finishes.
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
     * Runs the same checks and builds the same payload as save, adds id set to updateId from
     * showViews, and posts to the update endpoint. On success it opens the return details screen
     * rather than the list.
     */
    private void upDate() {
        JSONObject object = new JSONObject();
        try {
            if (TextUtils.isEmpty(thMoney)) {
                showToast("没有退货金额");
                return;
            }
            object.put("refundAmount", thMoney);
            if (TextUtils.isEmpty(bd.tvRefundDate.getText())) {
                showToast("还没有选择计划退款日期");
                return;
            }
            object.put("refundDate", bd.tvRefundDate.getText().toString());
            if (TextUtils.isEmpty(bd.tvPayWay.getText())) {
                showToast("还没有选择收款方式");
                return;
            }
            object.put("paymentWay", bd.tvPayWay.getText().toString());
            if (TextUtils.isEmpty(bd.tvRefundAccount.getText())) {
                showToast("还没有选择收款账户");
                return;
            }
            object.put("bankSettingId", gatherId);
            if (TextUtils.isEmpty(bd.etReason.getText().toString().trim())) {
                showToast("还没有填写退款原因");
                return;
            }
            object.put("refundReason", bd.etReason.getText().toString().trim());
            if (imageList.size() <= 0) {
                showToast("还没有上传附件");
                return;
            }
            StringBuffer sbf = new StringBuffer();
            for (int i = 0; i < imageList.size(); i++) {
                sbf.append(imageList.get(i).getId());
                if (i < imageList.size() - 1) {
                    sbf.append(",");
                }
            }
            object.put("id", updateId);
            object.put("files", sbf.toString());
            object.put("remark", bd.etRemark.getText().toString().trim());
            object.put("salesReturnId", id);
            object.put("type", "direct");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading(R.string.show_loading);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .updateRefund(BaseRequest.toJson(object.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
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
     * The fixed list is rebuilt on each open; the tapped entry's id, 1 to 3, becomes payId.
     */
    private void getPay() {
        payList.clear();
        payList.add(new BaseBean2("银行转账", 1));
        payList.add(new BaseBean2("现金支付", 2));
        payList.add(new BaseBean2("其他", 3));
        selectList.clear();
        selectList.addAll(payList);
        selectDialog("收款方式");
    }

    /**
     * Bank accounts are fetched from the server once and cached in gatheringList; later opens
     * reuse the cache without a request. An empty result leaves the cache empty, so the next open
     * fetches again.
     */
    private void getPayAccount() {
        if (gatheringList.size() > 0) {
            selectList.clear();
            selectList.addAll(gatheringList);
            selectDialog("收款账户");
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
                        // A null result opens no dialog and only hides the loading indicator.
                        if (baseResponse.getResult() != null) {
                            selectList.clear();
                            List<BankBean> bankBeans = baseResponse.getResult();
                            for (int i = 0; i < bankBeans.size(); i++) {
                                // Each bank becomes a title/id pair, so a tap gives the bank name
                                // for display and its id for bankSettingId.
                                gatheringList.add(new BaseBean2(bankBeans.get(i).getName(), bankBeans.get(i).getId()));
                            }
                            selectList.addAll(gatheringList);
                            selectDialog("收款账户");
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

    /**
     * Edit mode: copies the first existing refund record into the form and the fields, so upDate
     * resends the same account id and attachments unless the user changes them.
     */
    private void showViews() {
        PurchaseSalesReturnDetailsBean.ApplicationDrawbackListBean listBean = listBeans.get(0);
        updateId = listBean.getId();
        bd.tvRefundDate.setText(listBean.getRefundDate());
        bd.tvRefundAccount.setText(listBean.getBankSettingName());
        gatherId = listBean.getBankSettingId();
        bd.tvPayWay.setText(listBean.getPaymentWay());
        bd.etReason.setText(listBean.getRefundReason());
        List<PurchaseSalesReturnDetailsBean.ApplicationDrawbackListBean.FilesMapsBean> maps = listBean.getFilesMaps();
        if (maps != null && maps.size() > 0) {
            imageList.clear();
            bd.llShowPhoto.setVisibility(View.VISIBLE);
            ArrayList<String> strings = new ArrayList<>();
            for (int i = 0; i < maps.size(); i++) {
                // fileId arrives as text and is parsed to int, so a non-numeric value throws
                // NumberFormatException here. imageList and the grid's path list are filled in the
                // same order to keep them aligned.
                imageList.add(new UploadImage(Integer.parseInt(maps.get(i).getFileId()), maps.get(i).getFilePath()));
                strings.add(maps.get(i).getFilePath());
            }
            bd.itemPhotos.setData(strings);
        }
        bd.etRemark.setText(listBean.getRemark());
    }

    /**
     * Opens a bottom sheet at half the screen height that shows selectAdapter; the caller must
     * fill selectList and set flag first. The fragment is stored in mDialogFragment so the
     * adapter's click listener can dismiss it.
     */
    private void selectDialog(String title) {
        CommonDialogFragment.newInstance()
                .setLayout(DialogSelectSingleCommonBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding binding) {
                        DialogSelectSingleCommonBinding dialogBinding = (DialogSelectSingleCommonBinding) binding;
                        mDialogFragment = dialogFragment;
                        dialogBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
                        dialogBinding.rvList.setAdapter(selectAdapter);
                        dialogBinding.tvTitle.setText(title);
                        dialogBinding.tvLeft.setVisibility(View.GONE);
                        dialogBinding.tvRight.setVisibility(View.GONE);
                        dialogBinding.ivClose.setVisibility(View.VISIBLE);
                        dialogBinding.tvSure.setVisibility(View.GONE);
                        dialogBinding.viewContent.setVisibility(View.VISIBLE);
                        if (selectAdapter != null) {
                            // Redraws the rows because selectList was just replaced and flag may
                            // differ from the last time the dialog opened.
                            selectAdapter.notifyDataSetChanged();
                        }
                        dialogBinding.ivClose.setOnClickListener(v -> dialogFragment.dismiss());
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setPercentSize(0f, 0.5f)
                .show(getSupportFragmentManager());
    }

    /**
     * Any OK result that carries data is treated as a photo pick: the selected paths are
     * compressed, then uploaded, and the uploaded files are passed to showPhoto. The request code
     * is passed on to the uploader.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            showLoading("上传中...");
            ArrayList<String> photos = new ArrayList<>();
            photos.clear();
            photos.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            SelectPhotos.compressImage(this, photos, photos1 -> {
                SelectPhotos.uploadFile(this, photos1, requestCode, new SelectPhotos.AA() {
                    @Override
                    public void getValue(List<UploadFile> list, int position) {
                        showPhoto(list, position);
                    }
                });
            });
        }
    }

    /**
     * Puts newly uploaded files ahead of the ones already shown. The path list and the UploadImage
     * list are built in the same order, so index i means the same photo in both. Example: with A
     * shown and B, C uploaded, both become B, C, A. The second parameter is not read.
     */
    public void showPhoto(List<UploadFile> fileList, int requestCode) {
        ArrayList<String> strings = new ArrayList<>();
        List<UploadImage> uploadImages = new ArrayList<>();
        if (fileList != null && fileList.size() > 0) {
            for (int t = 0; t < fileList.size(); t++) {
                strings.add(fileList.get(t).getAccessUrl());
                uploadImages.add(new UploadImage(fileList.get(t).getFileId(), fileList.get(t).getAccessUrl()));
            }
        }
        if (bd.itemPhotos.getData() != null && bd.itemPhotos.getData().size() > 0) {
            strings.addAll(bd.itemPhotos.getData());
        }
        if (imageList.size() > 0) {
            uploadImages.addAll(imageList);
        }
        imageList.clear();
        imageList.addAll(uploadImages);
        bd.itemPhotos.setData(strings);
        // The preview area is made visible here and in showViews; only a delete that empties
        // imageList hides it.
        if (strings.size() > 0) {
            bd.llShowPhoto.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The grid's add cell does nothing; photos are added through the upload row instead.
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, ArrayList<String> arrayList) {

    }

    /**
     * Removes index i from the grid and from imageList together so they stay aligned, and hides
     * the preview area once no attachments remain.
     */
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        bgaSortableNinePhotoLayout.removeItem(i);
        imageList.remove(i);
        if (imageList.size() <= 0) {
            bd.llShowPhoto.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {

    }

    /**
     * Copies the grid's drag by moving the item from i to i1. With A, B, C and i=0, i1=2, removing
     * A leaves B, C, and inserting at 2 gives B, C, A.
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, int i, int i1, ArrayList<String> arrayList) {
        imageList.add(i1, imageList.remove(i));
    }

    //提交弹窗
    private void comDialog(String title) {
        // Centered confirmation dialog at 90% width; confirm dismisses it and then calls save or
        // upDate depending on whether mFlag is empty.
        CommonDialogFragment.newInstance()
                .setLayout(DialogPublic2Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding binding) {
                        DialogPublic2Binding dialogBinding = (DialogPublic2Binding) binding;
                        dialogBinding.tvTitle.setText(title);
                        dialogBinding.tvLeft.setText("取消");
                        dialogBinding.tvRight.setText("确认");
                        dialogBinding.tvLeft.setOnClickListener(v -> dialogFragment.dismiss());
                        dialogBinding.tvRight.setOnClickListener(v -> {
                            dialogFragment.dismiss();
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
                .setPercentSize(0.9f, 0f)
                .show(getSupportFragmentManager());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (selectDateUtils != null) {
            selectDateUtils = null;
        }
        // Passes null to clear the grid's photo list as the activity is destroyed.
        bd.itemPhotos.setData(null);
    }
}
