/*
 * Drives the screen for re-checking a purchase payment request. It loads the contract,
 * installment, payment and approval data by the enterAccountId passed in the launching Intent and
 * shows it read-only. The user then picks a paying bank account and a payment date, uploads review
 * photos and enters a remark. Photos flow from the picker result through compression and upload
 * into showPhoto, which keeps imageList, the uploaded file ids, in the same order as the
 * itemPhotos grid; save joins those ids and posts them with the chosen account and date. The bank
 * list is fetched once and cached in bankList for a bottom selection dialog, and saving runs only
 * after a confirm dialog.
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
import com.lordetix.erpstaffapp.activity.purchase.LookNoteActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.BankBean;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.PayReviewDetailBean;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPayReviewDoBinding;
import com.lordetix.erpstaffapp.databinding.DialogPublic2Binding;
import com.lordetix.erpstaffapp.databinding.DialogSelectSingleCommonBinding;
import com.lordetix.erpstaffapp.databinding.ItemCommon1Binding;
import com.lordetix.erpstaffapp.databinding.ItemContractPayBinding;
import com.lordetix.erpstaffapp.databinding.ItemShenpiRecord2Binding;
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
 * @Description 申请付款复核
 */
public class PayReviewDoActivity extends BasePhotoShowActivity<ActivityPayReviewDoBinding> implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Date picker helper, obtained through getInstance in initViews and dropped again in
     * onDestroy.
     */
    SelectDateUtils selectDateUtils;

    // 复核图片
    private ArrayList<UploadImage> imageList = new ArrayList<>();
    /**
     * Key used to fetch the detail and passed on to the in-storage record list; when the launching
     * bundle lacks it, getDetail is never called and the screen stays empty. The imageList field
     * above holds one UploadImage per photo in the itemPhotos grid, in the same order.
     */
    private String enterAccountId;
    /**
     * Record id sent as "id" in the save request; unlike enterAccountId it is not used for loading
     * anything.
     */
    private String id;

    // 单数据选择
    private BaseDialogFragment mDialogFragment;
    /**
     * Adapter for the bank account picker; it is created once in initRecycler and attached to a
     * fresh RecyclerView each time setCommonDialog builds the dialog. mDialogFragment above holds
     * the most recently shown dialog so the item-click listener can dismiss it.
     */
    private CommonAdapter<BankBean> selectAdapter;
    /**
     * Bank accounts loaded by getPayAccount; once it has entries, later taps on the account row
     * reuse it without a new request.
     */
    private List<BankBean> bankList = new ArrayList<>();
    //    付款账户id
    private int bankId = -1;
    /**
     * Index of the chosen account in bankList, used to highlight its row; like bankId above, it
     * stays -1 until an item is picked, and save omits paymentAccountId while bankId is -1.
     */
    private int bankPosition = -1;
    // 分期付款
    private CommonAdapter<PayReviewDetailBean.InstallmentListBean> contractPayAdapter;
    /**
     * Backing list for contractPayAdapter; getDetail refills it with the installment list, and the
     * note button reads items from it by adapter position.
     */
    private List<PayReviewDetailBean.InstallmentListBean> contractPayList = new ArrayList<>();
    // 审批记录
    private CommonAdapter<PayReviewDetailBean.PaymentDetailsBean.AutoApplyListBean> shenpiAdapter;
    /**
     * Backing list for the approval record adapter, refilled by getDetail only when the response
     * has at least one record.
     */
    private List<PayReviewDetailBean.PaymentDetailsBean.AutoApplyListBean> shenpiList = new ArrayList<>();
    /**
     * Review code from the launching bundle, shown as-is in the detail header; it starts as an
     * empty string, but a bundle without the key sets it to null through getString.
     */
    private String code = "";

    /**
     * Sets up the header, click targets and photo layouts, then reads the launching extras.
     * itemPhotos, capped at 12 photos, receives the uploaded review photos through showPhoto; the
     * other four layouts are filled from the detail response. initRecycler runs before getDetail
     * so the adapters and their lists exist by the time the response arrives.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        bd.header.headTitle.setText("申请付款复核");
        initClick(bd.header.headBack, bd.tvSave, bd.llPayDate, bd.llInStorageRecord, bd.llPayAccount);
        selectDateUtils = SelectDateUtils.getInstance();
        bd.itemPhotos.setMaxItemCount(12);
        bd.itemPhotos.setDelegate(this);
        bd.showPhotosAccessory.setDelegate(this);
        bd.showPhotosBill.setDelegate(this);
        bd.showPhotosDispatchList.setDelegate(this);
        bd.showPhotosInStorage.setDelegate(this);
        initRecycler();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            enterAccountId = bundle.getString("enterAccountId");
            code = bundle.getString("code");
            id = bundle.getString("id");
            // Without an enterAccountId no detail request is made, so every field keeps its layout
            // default.
            if (!TextUtils.isEmpty(enterAccountId)) {
                getDetail();
            }
        }
    }

    /**
     * Handles the views passed to initClick, after the base handler has run. Saving goes through a
     * confirm dialog rather than calling save directly.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_save:
                comDialog("确定保存吗?");
                break;
            case R.id.ll_in_storage_record:
                // The in-storage record list is opened with enterAccountId under the key "id", not
                // with the id field of this record.
                Bundle bundle = new Bundle();
                bundle.putString("id", enterAccountId);
                goToActivity(InStorageListActivity.class, bundle);
                break;
            case R.id.ll_pay_account:
                getPayAccount();
                break;
            case R.id.ll_pay_date:
                // Only the year, month and day from the picker are kept, joined with hyphens; the
                // hour and minute arguments are ignored. The resulting text is what save checks
                // for emptiness and sends as paymentTime.
                selectDateUtils.selectDate(this, new SelectDateUtils.GetDateStringListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void getDate(String years, String months, String days, String hours, String minutes) {
                        bd.tvPayDate.setText(years + "-" + months + "-" + days);
                    }
                });
                break;
        }
    }


    /**
     * 分期付款、审批记录及付款账户列表
     */
    private void initRecycler() {
        //      分期付款adapter
        contractPayAdapter = new CommonAdapter<PayReviewDetailBean.InstallmentListBean>(this, contractPayList) {
            // Builds the view holder for an installment row and binds the note button once here
            // instead of in onBindItem, so each holder carries a single listener whatever row it
            // shows.
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                ItemContractPayBinding binding = ItemContractPayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                SingleViewHolder holder = new SingleViewHolder(binding);
                binding.tvGoRemark.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    // The position is read at click time because the holder may have been rebound
                    // to another row since creation; a negative value means the holder has no
                    // adapter position, so the click is dropped.
                    int pos = holder.getAbsoluteAdapterPosition();
                    if (pos < 0) return;
                    bundle.putInt("installmentId", contractPayList.get(pos).getInstallmentId());
                    goToActivity(LookNoteActivity.class, bundle);
                });
                return holder;
            }

            // Fills one installment row. The period label uses position + 1, so the first row,
            // position 0, is labelled as period 1. Empty ratio and amount fall back to "0%" and
            // "0", while the payable, paid and unpaid figures go through getPointString.
            @Override
            public void onBindItem(SingleViewHolder holder, int position, PayReviewDetailBean.InstallmentListBean item) {
                ItemContractPayBinding binding = (ItemContractPayBinding) holder.getBinding();
                binding.tvPosition.setText("第" + OftenUtils.numberToHanzi(position + 1) + "期");
                binding.tvPaymentRate.setText(TextUtils.isEmpty(item.getRatio()) ? "0%" : item.getRatio() + "%");
                binding.tvMoney.setText(TextUtils.isEmpty(item.getAmount()) ? "0" : item.getAmount());
                binding.tvPaymentDate.setText(OftenUtils.getValue(item.getDate()));
                binding.tvPaymentStatus.setText(OftenUtils.getValue(item.getPaymentStatus()));
                binding.tvShouldMoney.setText(OftenUtils.getPointString(item.getAmount()));
                binding.tvYetMoney.setText(OftenUtils.getPointString(item.getAccountPaid()));
                binding.tvNoMoney.setText(OftenUtils.getPointString(item.getNotAccountPaid()));
            }
        };
        // setHasFixedSize only states that item changes do not resize the RecyclerView itself;
        // each list is still refreshed through notifyDataSetChanged.
        bd.rvContractPay.setLayoutManager(new LinearLayoutManager(this));
        bd.rvContractPay.setHasFixedSize(true);
        bd.rvContractPay.setAdapter(contractPayAdapter);

        //        审批记录adapter
        shenpiAdapter = new CommonAdapter<PayReviewDetailBean.PaymentDetailsBean.AutoApplyListBean>(this, shenpiList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                ItemShenpiRecord2Binding binding = ItemShenpiRecord2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PayReviewDetailBean.PaymentDetailsBean.AutoApplyListBean item) {
                ItemShenpiRecord2Binding binding = (ItemShenpiRecord2Binding) holder.getBinding();
                binding.tvTitle.setText(item.getTitle());
                binding.tvCode.setText(OftenUtils.getValue(item.getCode()));
                binding.tvName.setText(OftenUtils.getValue(item.getNodeName()));
                binding.tvApplyDate.setText(OftenUtils.getValue(item.getCreateDateTime()));
                binding.tvRemark.setText(OftenUtils.getValue(item.getRemark()));
                // An empty status hides the tag. Each of the four known status values sets its own
                // background, text colour and label; any other value shows the tag without
                // restyling it here.
                if (TextUtils.isEmpty(item.getStatus())) {
                    binding.tvStatus.setVisibility(View.GONE);
                } else {
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    String status = item.getStatus();
                    switch (status) {
//                        待审核
                        case "wait":
                            binding.tvStatus.setBackgroundResource(R.drawable.shape_40ff921e_5);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._ff921e));
                            binding.tvStatus.setText("待审核");
                            break;
//                        审核中
                        case "underReview":
                            binding.tvStatus.setBackgroundResource(R.drawable.shape_404574ed_5);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._4574ed));
                            binding.tvStatus.setText("审核中");
                            break;
//                        已完成
                        case "finish":
                            binding.tvStatus.setBackgroundResource(R.drawable.shape_4059d281_5);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._59d281));
                            binding.tvStatus.setText("已完成");
                            break;
//                        未通过
                        case "noPass":
                            binding.tvStatus.setBackgroundResource(R.drawable.shape_40fb5c5c_5);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._fb5c5c));
                            binding.tvStatus.setText("未通过");
                            break;
                    }
                }
            }
        };
        // The approval records use the same vertical layout and fixed-size setting as the
        // installment list.
        bd.rvShenpiJilu.setLayoutManager(new LinearLayoutManager(this));
        bd.rvShenpiJilu.setHasFixedSize(true);
        bd.rvShenpiJilu.setAdapter(shenpiAdapter);

        // Account picker rows show only the name; the select icon is always hidden, and the row at
        // bankPosition gets the highlight colours.
        selectAdapter = new CommonAdapter<BankBean>(this, bankList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                ItemCommon1Binding binding = ItemCommon1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BankBean item) {
                ItemCommon1Binding binding = (ItemCommon1Binding) holder.getBinding();
                binding.tvTitle.setText(item.getName());
                binding.ivSelect.setVisibility(View.GONE);
                if (bankPosition == position) {
                    binding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color._6283ec));
                    binding.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color._f8f9ff));
                }
            }
        };
        // Picks an account only while the dialog is resumed, so taps that arrive as it is closing
        // are ignored. A valid tap dismisses the dialog, stores the id and index, and shows the
        // name, which is the text save checks before sending.
        selectAdapter.setOnItemClickListener((position, view) -> {
            if (mDialogFragment != null && mDialogFragment.isResumed()) {
                mDialogFragment.dismiss();
                BankBean bean = bankList.get(position);
                bankId = bean.getId();
                bankPosition = position;
                bd.tvPayAccount.setText(bean.getName());
            }
        });
    }

    /**
     * 获取详情
     */
    private void getDetail() {
        // Shows the loading indicator, requests the detail on the io scheduler and handles the
        // result on the main thread; both onSuccess and onCodeError hide the indicator again.
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getPayReviewDetails(enterAccountId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseObserver<PayReviewDetailBean>(mContext) {
            @Override
            public void onSuccess(BaseResponse<PayReviewDetailBean> baseResponse) {
                // A null result leaves the screen untouched and only hides the loading indicator.
                if (baseResponse.getResult() != null) {
                    PayReviewDetailBean data = baseResponse.getResult();
//                    基本信息
                    int sort = 0;
                    // The sort declared just above stays 0 unless the basic information carries a
                    // non-empty sort value; it later selects the current installment.
                    PayReviewDetailBean.EssentialInformationBean essentialInformation = data.getEssentialInformation();
                    if (essentialInformation != null) {
                        // The review code comes from the launching bundle, not from the response.
                        bd.tvReviewCode.setText(OftenUtils.getValue(code));
                        bd.tvRelevanceSupplier.setText(essentialInformation.getSupplierName());
                        bd.tvContractCode.setText(OftenUtils.getValue(essentialInformation.getNumber()));
                        bd.tvContractTheme.setText(OftenUtils.getValue(essentialInformation.getTheme()));
                        bd.tvContractType.setText(OftenUtils.getValue(essentialInformation.getContractTypeName()));
                        bd.tvContractStatus.setText(OftenUtils.getValue(essentialInformation.getContractStatus()));
                        // Date strings keep only the text before the first space, which drops any
                        // time part; empty values show "暂无".
                        bd.tvStartDate.setText(TextUtils.isEmpty(essentialInformation.getBeginDate()) ? "暂无" : essentialInformation.getBeginDate().split(" ")[0]);
                        bd.tvEndDate.setText(TextUtils.isEmpty(essentialInformation.getEndDate()) ? "暂无" : essentialInformation.getEndDate().split(" ")[0]);
                        bd.tvPayStatus.setText(OftenUtils.getValue(essentialInformation.getPayStatus()));
                        bd.tvTicketType.setText(OftenUtils.getValue(essentialInformation.getInvoiceName()));
                        bd.tvSignDate.setText(TextUtils.isEmpty(essentialInformation.getSignDate()) ? "暂无" : essentialInformation.getSignDate().split(" ")[0]);
                        // A non-empty tax rate gets a percent sign appended, so "13" shows as
                        // "13%"; an empty one shows "暂无".
                        bd.tvTax.setText(!TextUtils.isEmpty(essentialInformation.getTaxRate()) ? essentialInformation.getTaxRate() + "%" : "暂无");
                        bd.ttvContractTotal.setValue(OftenUtils.getPointString(essentialInformation.getTotalAmount()));
                        bd.ttvTaxTotal.setValue(OftenUtils.getPointString(essentialInformation.getTaxAmount()));
                        bd.ttvTaxBefore.setValue(OftenUtils.getPointString(essentialInformation.getTotalBeforeTax()));
                        bd.ttvTaxAfter.setValue(OftenUtils.getPointString(essentialInformation.getTotalAfterTax()));
                        // The contact and purchaser rows each get a labelled name plus a phone
                        // value, with getValue applied to both parts.
                        bd.ttvContactName.setValue("联系人：" + OftenUtils.getValue(essentialInformation.getSupplierRepresentative()), OftenUtils.getValue(essentialInformation.getSupplierPhone()));
                        bd.ttvPurchaseName.setValue("采购人员：" + OftenUtils.getValue(essentialInformation.getPurchaser()), OftenUtils.getValue(essentialInformation.getPurchaserPhone()));
                        // The payable, paid and unpaid contract totals are taken from
                        // totalAfterTax, paidTax and uncleared respectively.
                        bd.tvYingTotalMoney.setText(OftenUtils.getPointString(essentialInformation.getTotalAfterTax()));
                        bd.tvYiTotalMoney.setText(OftenUtils.getPointString(essentialInformation.getPaidTax()));
                        bd.tvWeiTotalMoney.setText(OftenUtils.getPointString(essentialInformation.getUncleared()));
                        bd.tvConPayStatus.setText(OftenUtils.getValue(essentialInformation.getPayStatus()));
                        String paymentName = essentialInformation.getPaymentName();
                        bd.tvConPayWay.setText(OftenUtils.getValue(paymentName));
                        // For the installment payment method, the second row shows the number of
                        // installments, or "0" when the list is null. For any other method it
                        // shows the payment way name under a different label.
                        if ("分期付款".equals(paymentName)) {
                            bd.tvByStageTitle.setText("分期次数：");
                            List<PayReviewDetailBean.InstallmentListBean> installmentList = data.getInstallmentList();
                            if (installmentList != null) {
                                bd.tvByStageCount.setText(String.valueOf(installmentList.size()));
                            } else {
                                bd.tvByStageCount.setText("0");
                            }
                        } else {
                            bd.tvByStageTitle.setText("如何付款：");
                            bd.tvByStageCount.setText(OftenUtils.getValue(essentialInformation.getPaymentWayName()));
                        }
                        // The invoice block reuses totalAfterTax as the full amount, next to the
                        // received and outstanding invoice figures.
                        bd.tvBillTotalMoney.setText(OftenUtils.getPointString(essentialInformation.getTotalAfterTax()));
                        bd.tvBillYiMoney.setText(OftenUtils.getPointString(essentialInformation.getReceivedTicket()));
                        bd.tvBillWeiMoney.setText(OftenUtils.getPointString(essentialInformation.getNotTicket()));
                        // sort arrives as text; only a non-empty value is parsed, giving the
                        // 1-based number of the current period.
                        if (!TextUtils.isEmpty(essentialInformation.getSort())){
                            sort = Integer.parseInt(essentialInformation.getSort());
                        }
                    }
//                    已申请分期付款
                    List<PayReviewDetailBean.InstallmentListBean> installmentList = data.getInstallmentList();
                    // A null or empty installment list leaves contractPayList as it was and sets
                    // the applied stage count to "0".
                    if (installmentList != null && installmentList.size() > 0) {
                        int size = installmentList.size();
                        contractPayList.clear();
                        contractPayList.addAll(installmentList);
                        contractPayAdapter.notifyDataSetChanged();
                        bd.tvApplyPayStages.setText(String.valueOf(size));
//                        求出本期应付金额（sort 为从 1 开始的期数）
                        if (sort > 0 && sort <= size) {
                            // sort is 1-based, so it is shifted by one for the list index: with
                            // sort 2 and three installments, index 1, the second installment,
                            // fills the current-period fields. A sort of 0, or one larger than the
                            // list size, leaves those fields blank.
                            PayReviewDetailBean.InstallmentListBean bean = installmentList.get(sort - 1);
                            bd.tvBenqiShouldMoney.setText(OftenUtils.getPointString(bean.getAmount()));
                            bd.tvBenqiYiMoney.setText(OftenUtils.getPointString(bean.getAccountPaid()));
                            bd.tvBenqiWeiMoney.setText(OftenUtils.getPointString(bean.getNotAccountPaid()));
                            bd.tvBenqiStages.setText(String.valueOf(sort));
                            bd.tvBenqiPayDate.setText(OftenUtils.getValue(bean.getDate()));
                        }
                    } else {
                        bd.tvApplyPayStages.setText("0");
                    }

                    PayReviewDetailBean.PaymentDetailsBean.PurchaseApplyPaymentBean purchaseApplyPayment = baseResponse.getResult().getPaymentDetails().getPurchaseApplyPayment();
//                    付款详情
                    if (purchaseApplyPayment != null) {
                        // Current request amounts, payable, paid and unpaid with tax, formatted by
                        // getPointString like the other money fields.
                        bd.tvCurShouldMoney.setText(OftenUtils.getPointString(purchaseApplyPayment.getPayableTax()));
                        bd.tvCurYiMoney.setText(OftenUtils.getPointString(purchaseApplyPayment.getPaidTax()));
                        bd.tvCurWeiMoney.setText(OftenUtils.getPointString(purchaseApplyPayment.getUnpaidTax()));
                        bd.tvApplyName.setText(OftenUtils.getValue(purchaseApplyPayment.getApplyPersonName()));
                        bd.tvApplyDepartment.setText(OftenUtils.getValue(purchaseApplyPayment.getDepartment()));
                        bd.tvApplyDate.setText(OftenUtils.getValue(purchaseApplyPayment.getApplyDate()));
                        bd.tvApplyPayDate.setText(OftenUtils.getValue(purchaseApplyPayment.getApplyPaymentDate()));
                        bd.tvAccountHolder.setText(OftenUtils.getValue(purchaseApplyPayment.getAccountName()));
                        bd.tvAccountBank.setText(OftenUtils.getValue(purchaseApplyPayment.getAccountBank()));
                        bd.tvAccount.setText(OftenUtils.getValue(purchaseApplyPayment.getAccount()));
                        bd.tvBankNumber.setText(OftenUtils.getValue(purchaseApplyPayment.getBankNumber()));
                        bd.tvRemark.setText(OftenUtils.getValue(purchaseApplyPayment.getRemark()));
//                        审批附件
                        List<PayReviewDetailBean.PaymentDetailsBean.PurchaseApplyPaymentBean.AttachmentFilesBean> attachmentFiles = purchaseApplyPayment.getAttachmentFiles();
                        // Each of the four file lists is turned into a list of file paths for its
                        // read-only photo layout; a null or empty list leaves that layout as it
                        // was.
                        if (attachmentFiles != null && attachmentFiles.size() > 0) {
                            ArrayList<String> urls = new ArrayList<>();
                            for (int i = 0; i < attachmentFiles.size(); i++) {
                                urls.add(attachmentFiles.get(i).getFilePath());
                            }
                            bd.showPhotosAccessory.setData(urls);
                        }
//                         发票照片列表
                        List<PayReviewDetailBean.PaymentDetailsBean.PurchaseApplyPaymentBean.InvoicePhotosFilesBean> invoicePhotosFiles = purchaseApplyPayment.getInvoicePhotosFiles();
                        if (invoicePhotosFiles != null && invoicePhotosFiles.size() > 0) {
                            ArrayList<String> urls = new ArrayList<>();
                            for (int i = 0; i < invoicePhotosFiles.size(); i++) {
                                urls.add(invoicePhotosFiles.get(i).getFilePath());
                            }
                            bd.showPhotosBill.setData(urls);
                        }
//                        发货清单
                        List<PayReviewDetailBean.PaymentDetailsBean.PurchaseApplyPaymentBean.DispatchPhotosFilesBean> dispatchPhotosFiles = purchaseApplyPayment.getDispatchPhotosFiles();
                        if (dispatchPhotosFiles != null && dispatchPhotosFiles.size() > 0) {
                            ArrayList<String> urls = new ArrayList<>();
                            for (int i = 0; i < dispatchPhotosFiles.size(); i++) {
                                urls.add(dispatchPhotosFiles.get(i).getFilePath());
                            }
                            bd.showPhotosDispatchList.setData(urls);
                        }
//                        入库清单照片
                        List<PayReviewDetailBean.PaymentDetailsBean.PurchaseApplyPaymentBean.StoragePhotosFilesBean> storagePhotosFiles = purchaseApplyPayment.getStoragePhotosFiles();
                        if (storagePhotosFiles != null && storagePhotosFiles.size() > 0) {
                            ArrayList<String> urls = new ArrayList<>();
                            for (int i = 0; i < storagePhotosFiles.size(); i++) {
                                urls.add(storagePhotosFiles.get(i).getFilePath());
                            }
                            bd.showPhotosInStorage.setData(urls);
                        }
                    }

//                    审批记录
                    List<PayReviewDetailBean.PaymentDetailsBean.AutoApplyListBean> autoApplyList = baseResponse.getResult().getPaymentDetails().getAutoApplyList();
                    // Approval records replace shenpiList only when at least one is present;
                    // otherwise the list keeps its earlier content, which is empty on the first
                    // load.
                    if (autoApplyList != null && autoApplyList.size() > 0) {
                        shenpiList.clear();
                        shenpiList.addAll(autoApplyList);
                        shenpiAdapter.notifyDataSetChanged();
                    }
                }
                hideLoading();
            }

            @Override
            public void onCodeError(int code, String msg) {
                // Error path: hide the loading indicator and show the server message as a toast.
                hideLoading();
                showToast(msg);
            }
        });
    }

    /**
     * Validates the form, builds the JSON body and posts it. The three checks run in order and
     * stop at the first failure with a toast: the account text, the date text, then at least one
     * uploaded review photo. The account and date are checked by their displayed text, which only
     * the picker callbacks set.
     */
    private void save() {
        if (TextUtils.isEmpty(bd.tvPayAccount.getText())) {
            showToast("还没有选择付款账户");
            return;
        }
        if (TextUtils.isEmpty(bd.tvPayDate.getText())) {
            showToast("还没有选择付款日期");
            return;
        }
        if (imageList.size() <= 0) {
            showToast("还没有选择付款照片");
            return;
        }
        showLoading(R.string.show_loading);
        // A JSONException while filling the body is only printed, so the request still goes out
        // with whatever fields were put before it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            // paymentAccountId is sent only after an account was picked, since bankId stays -1
            // until then.
            if (bankId != -1) {
                jsonObject.put("paymentAccountId", bankId);
            }
            jsonObject.put("paymentTime", bd.tvPayDate.getText().toString());
            // Joins the uploaded file ids with commas and no trailing separator: ids 11, 12 and 15
            // give "11,12,15", and a single id gives just that id. The order is that of imageList,
            // which follows the grid order.
            StringBuffer buffer = new StringBuffer();
            for (int k = 0; k < imageList.size(); k++) {
                buffer.append(imageList.get(k).getId());
                if (k != imageList.size() - 1) {
                    buffer.append(",");
                }
            }
            jsonObject.put("reviewFileIds", buffer.toString());
            // The remark is trimmed before sending, so a remark made only of spaces goes out
            // empty.
            jsonObject.put("reviewRemark", bd.etRemark.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body string is wrapped by BaseRequest.toJson before the save call; the response body
        // is not read, and only success or error decides what happens next.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).payReviewDetailsSave(BaseRequest.toJson(jsonObject.toString()))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseObserver<String>(mContext) {
            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                // After a successful save, a ChangeFresh(true) event is posted on the default
                // EventBus so subscribers can reload. This screen stays open, and the loading
                // indicator is hidden.
                showToast("保存成功");
                EventBus.getDefault().post(new ChangeFresh(true));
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
     * 获取付款账户
     */
    private void getPayAccount() {
        // Once bankList holds entries, the dialog opens straight away with no request.
        if (bankList != null && bankList.size() > 0) {
            setCommonDialog("付款账户");
            return;
        }
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getBankList().
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new BaseObserver<List<BankBean>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<BankBean>> baseResponse) {
                        // The dialog opens only when the response has at least one account. A null
                        // or empty result just hides the loading indicator, so nothing appears and
                        // the next tap asks the server again.
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().size() > 0) {
                                bankList.addAll(baseResponse.getResult());
                                setCommonDialog("付款账户");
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

    //    上传照片
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK result with data is treated as a photo picker result. The picked paths are
        // compressed and then uploaded, and requestCode is carried through the upload callback to
        // showPhoto.
        if (resultCode == RESULT_OK && data != null) {
            showLoading("上传中...");
            ArrayList<String> list1 = new ArrayList<>();
            list1.clear();
            // getSelectedPhotos reads the chosen file paths out of the picker result Intent.
            list1.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            SelectPhotos.compressImage(PayReviewDoActivity.this, list1, list ->
                    SelectPhotos.uploadFile(PayReviewDoActivity.this, list, requestCode, new SelectPhotos.AA() {
                        @Override
                        public void getValue(List<UploadFile> baseResponse, int requestCode) {
                            showPhoto(baseResponse, requestCode);
                        }
                    }));
        }
    }

    /**
     * Merges newly uploaded files into the review photos. The URL list for the grid and the id
     * list are both built new-first, with existing entries appended after, so the two stay
     * index-aligned. With two existing photos A and B and one new upload C, the grid shows C, A, B
     * and imageList holds C, A, B. A null or empty upload result leaves both unchanged.
     */
    public void showPhoto(List<UploadFile> baseResponse, int requestCode) {
        ArrayList<String> urls = new ArrayList<>();
        List<UploadImage> images = new ArrayList<>();
        if (baseResponse != null && baseResponse.size() > 0) {
            for (int i = 0; i < baseResponse.size(); i++) {
                urls.add(baseResponse.get(i).getAccessUrl());
                images.add(new UploadImage(baseResponse.get(i).getFileId(), baseResponse.get(i).getAccessUrl()));
            }
        }
        if (bd.itemPhotos.getData() != null && bd.itemPhotos.getData().size() > 0) {
            urls.addAll(bd.itemPhotos.getData());
        }
//        添加返回的图片id
        if (imageList.size() > 0) {
            images.addAll(imageList);
        }
        imageList.clear();
        imageList.addAll(images);
        bd.itemPhotos.setData(urls);
    }

    /**
     * Tapping the add cell of a delegated photo layout asks SelectPhotos to check permissions for
     * that layout before picking.
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        SelectPhotos.checkPermission(this, sortableNinePhotoLayout);
    }

    /**
     * Tapping an existing photo does nothing here.
     */
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }

    /**
     * Removes the photo at position from the layout and the id at the same index from imageList,
     * which keeps the two aligned for the comma-joined ids sent by save.
     */
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        sortableNinePhotoLayout.removeItem(position);
        imageList.remove(position);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Mirrors a drag reorder in the grid: the id removed at fromPosition is reinserted at
        // toPosition. Moving index 0 to 2 in A, B, C gives B, C, A, which matches the grid.
        imageList.add(toPosition, imageList.remove(fromPosition));
    }

    /**
     * Builds a bottom sheet listing bankList through selectAdapter. The left, right and confirm
     * buttons are hidden, so a row tap is the selection itself and the close icon is the other way
     * out.
     */
    private void setCommonDialog(String title) {
        DialogSelectSingleCommonBinding binding = DialogSelectSingleCommonBinding.inflate(getLayoutInflater());
        CommonDialogFragment.newInstance().setLayout(binding).setViewConvertListener(new ViewConvertListener() {
            @Override
            public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding viewBinding) {
                // Stores the live dialog so the item-click listener of selectAdapter can check
                // that it is resumed and dismiss it.
                mDialogFragment = dialogFragment;
                RecyclerView rv_list = holder.getView(R.id.rv_list);
                rv_list.setLayoutManager(new LinearLayoutManager(mContext));
                rv_list.setAdapter(selectAdapter);
                TextView tv_title = holder.getView(R.id.tv_title);
                tv_title.setText(title);
                ImageView iv_close = holder.getView(R.id.iv_close);
                TextView tv_left = holder.getView(R.id.tv_left);
                TextView tv_right = holder.getView(R.id.tv_right);
                TextView tv_sure = holder.getView(R.id.tv_sure);
                View view_content = holder.getView(R.id.view_content);
                tv_left.setVisibility(View.GONE);
                tv_right.setVisibility(View.GONE);
                iv_close.setVisibility(View.VISIBLE);
                tv_sure.setVisibility(View.GONE);
                view_content.setVisibility(View.VISIBLE);
                // Refreshes the rows so the highlight follows the latest bankPosition when the
                // dialog is opened again.
                if (selectAdapter != null) {
                    selectAdapter.notifyDataSetChanged();
                }
                iv_close.setOnClickListener(v -> {
                    dialogFragment.dismiss();
                });
            }
        }).setGravity(Gravity.BOTTOM).setAnimStyle(R.style.BottomDialogFragmentAnimation).setPercentSize(0, 0.5f).show(getSupportFragmentManager());
    }

    /**
     * Shows a centred two-button confirmation with the given title. Cancel only dismisses; confirm
     * dismisses and then runs save, which may still stop at its own checks.
     */
    private void comDialog(String title) {
        DialogPublic2Binding binding = DialogPublic2Binding.inflate(getLayoutInflater());
        CommonDialogFragment.newInstance().setLayout(binding).setViewConvertListener(new ViewConvertListener() {
            @Override
            public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding viewBinding) {
                TextView tv_title = holder.getView(R.id.tv_title);
                tv_title.setText(title);
                TextView tv_left = holder.getView(R.id.tv_left);
                TextView tv_right = holder.getView(R.id.tv_right);
                tv_left.setText("取消");
                tv_right.setText("确认");
                tv_left.setOnClickListener(v -> {
                    dialogFragment.dismiss();
                });
                tv_right.setOnClickListener(v -> {
                    dialogFragment.dismiss();
                    save();
                });
            }
        }).setGravity(Gravity.CENTER).setAnimStyle(R.style.CenterFragmentAnimation).setPercentSize(0.9f, 0).show(getSupportFragmentManager());
    }

    /**
     * Drops the date helper reference and empties the review photo grid as the screen is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (selectDateUtils != null) {
            selectDateUtils = null;
        }
        bd.itemPhotos.setData(null);
    }

}
