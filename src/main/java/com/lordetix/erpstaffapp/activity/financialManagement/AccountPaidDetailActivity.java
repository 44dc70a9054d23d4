/*
 * Shows the read-only detail of one paid purchase payment: the contract's basic data, its
 * installment plan, the payment application with its photo groups, the approval trail and the
 * final payment review. initViews reads the enterAccountId and code extras, starts getDetail when
 * an id is present, and builds two RecyclerView adapters over the installment and approval lists.
 * getDetail fetches a PayReviewDetailBean on an IO thread and then, on the main thread, writes
 * each section into the layout. It refills those two lists in place and notifies their adapters.
 * The state shared by these paths is enterAccountId, code, contractId and the two row lists.
 * Clicks on the header, the remark entry and the in-storage entry read that state to open
 * follow-up screens.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.purchase.LookNoteActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.PayReviewDetailBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAccountPaidDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemContractPayBinding;
import com.lordetix.erpstaffapp.databinding.ItemShenpiRecord2Binding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Extends the photo-showing base screen with this screen's generated binding; the activity itself
 * is handed as the delegate to every photo grid it fills.
 */
public class AccountPaidDetailActivity extends BasePhotoShowActivity<ActivityAccountPaidDetailBinding> {

    /**
     * 合同支付里列表
     */
    private List<PayReviewDetailBean.InstallmentListBean> contractPayList = new ArrayList<>();
    /**
     * Adapter over contractPayList; it is created in initViews and refreshed by getDetail after
     * the list contents are replaced.
     */
    private CommonAdapter<PayReviewDetailBean.InstallmentListBean> contractPayAdapter;

    /**
     * 审批记录列表
     */
    private List<PayReviewDetailBean.PaymentDetailsBean.AutoApplyListBean> shenpiList = new ArrayList<>();
    /**
     * Adapter over shenpiList, one row per approval step; getDetail refreshes it only when the
     * response brings a non-empty approval list.
     */
    private CommonAdapter<PayReviewDetailBean.PaymentDetailsBean.AutoApplyListBean> shenpiAdapter;

    /**
     * 点评id
     */
    private String enterAccountId = "";

    /**
     * 点评编号
     */
    private String code = "";

    /**
     * 采购合同id
     */
    private int contractId;

    /**
     * Routes the three views registered in initViews. A fresh Bundle is built for each click and
     * only the chosen branch fills it, so the back button passes nothing and each target screen
     * receives exactly one key.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            // The contract-level remark entry passes contractId under the same key that the
            // per-row remark link uses for an installment id. contractId stays 0 until getDetail
            // has read the essential information.
            case R.id.go_remark:
                bundle.putInt("installmentId", contractId);
                goToActivity(LookNoteActivity.class, bundle);
                break;
            // The in-storage list is opened with the same enterAccountId the detail request used,
            // sent under the key "id".
            case R.id.ll_in_storage_record:
                bundle.putString("id", enterAccountId);
                goToActivity(InStorageListActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("已付款详情");
        // Only these three views get the click handler, matching the three cases handled in
        // onClick.
        initClick(bd.header.headBack, bd.goRemark, bd.llInStorageRecord);

        // The five photo grids get their delegate before any data arrives, because getDetail fills
        // them later through setData.
        bd.showPhotosAccessory.setDelegate(this);
        bd.showPhotosBill.setDelegate(this);
        bd.showPhotosDispatchList.setDelegate(this);
        bd.showPhotosInStorage.setDelegate(this);
        bd.showPhotosPayment.setDelegate(this);

        // getString can return null for a missing key, and TextUtils.isEmpty treats null and an
        // empty string alike. So without a usable enterAccountId no request is made and the page
        // keeps its layout defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            enterAccountId = bundle.getString("enterAccountId");
            code = bundle.getString("code");
            if (!TextUtils.isEmpty(enterAccountId)) {
                // The request is only started here. Its success callback is delivered through the
                // main-thread scheduler and uses both adapters, which are assigned further down in
                // this method.
                getDetail();
            }
        }


        // Row for one payment installment; the row index also serves as the installment number
        // shown to the user.
        contractPayAdapter = new CommonAdapter<PayReviewDetailBean.InstallmentListBean>(this, contractPayList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                ItemContractPayBinding bindingItem = ItemContractPayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                SingleViewHolder holder = new SingleViewHolder(bindingItem);

                // The remark link is wired once per created holder, not on every bind, so it has
                // to look up its row at click time instead of capturing a position.
                bindingItem.tvGoRemark.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    int pos = holder.getAbsoluteAdapterPosition();
                    // getAbsoluteAdapterPosition returns RecyclerView.NO_POSITION (-1) when the
                    // holder is no longer tied to a row, for example while the row is being
                    // removed. Such clicks are ignored instead of indexing the list with -1.
                    if (pos < 0) return;
                    // Reads from contractPayList by adapter position, so that list must hold the
                    // same rows in the same order as the adapter shows them.
                    bundle.putInt("installmentId", contractPayList.get(pos).getInstallmentId());
                    goToActivity(LookNoteActivity.class, bundle);
                });
                return holder;
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PayReviewDetailBean.InstallmentListBean item) {
                ItemContractPayBinding bindingItem = (ItemContractPayBinding) holder.getBinding();

                // The position is 0-based, so the first row (position 0) is labelled as stage one.
                bindingItem.tvPosition.setText("第" + OftenUtils.numberToHanzi(position + 1) + "期");
                // An empty ratio or amount falls back to a literal zero, and a ratio of "30"
                // becomes "30%". tvMoney shows the raw amount string, while the three money fields
                // below go through getPointString.
                bindingItem.tvPaymentRate.setText(TextUtils.isEmpty(item.getRatio()) ? "0%" : item.getRatio() + "%");
                bindingItem.tvMoney.setText(TextUtils.isEmpty(item.getAmount()) ? "0" : item.getAmount());
                bindingItem.tvPaymentDate.setText(OftenUtils.getValue(item.getDate()));
                bindingItem.tvPaymentStatus.setText(OftenUtils.getValue(item.getPaymentStatus()));

                bindingItem.tvShouldMoney.setText(OftenUtils.getPointString(item.getAmount()));
                bindingItem.tvYetMoney.setText(OftenUtils.getPointString(item.getAccountPaid()));
                bindingItem.tvNoMoney.setText(OftenUtils.getPointString(item.getNotAccountPaid()));
            }
        };
        bd.rvContractPay.setLayoutManager(new LinearLayoutManager(this));
        // setHasFixedSize tells RecyclerView that changes to the adapter's content do not change
        // the list view's own size; the approval list is set up the same way below.
        bd.rvContractPay.setHasFixedSize(true);
        bd.rvContractPay.setAdapter(contractPayAdapter);

        // Approval rows have no click handling, so the holder wraps only the inflated binding.
        shenpiAdapter = new CommonAdapter<PayReviewDetailBean.PaymentDetailsBean.AutoApplyListBean>(this, shenpiList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemShenpiRecord2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PayReviewDetailBean.PaymentDetailsBean.AutoApplyListBean item) {
                ItemShenpiRecord2Binding bindingItem = (ItemShenpiRecord2Binding) holder.getBinding();

                // The title is set as received, while the other text fields pass through
                // OftenUtils.getValue.
                bindingItem.tvTitle.setText(item.getTitle());
                bindingItem.tvCode.setText(OftenUtils.getValue(item.getCode()));
                bindingItem.tvName.setText(OftenUtils.getValue(item.getNodeName()));
                bindingItem.tvApplyDate.setText(OftenUtils.getValue(item.getCreateDateTime()));
                bindingItem.tvRemark.setText(OftenUtils.getValue(item.getRemark()));

                // A missing status hides the badge. Otherwise the badge is made visible and styled
                // for the four codes below, each with its own background drawable, text colour and
                // label.
                if (TextUtils.isEmpty(item.getStatus())) {
                    bindingItem.tvStatus.setVisibility(View.GONE);
                } else {
                    bindingItem.tvStatus.setVisibility(View.VISIBLE);
                    // Status codes are matched as exact, case-sensitive strings.
                    switch (item.getStatus()) {
                        case "finish":
                            bindingItem.tvStatus.setBackgroundResource(R.drawable.shape_4059d281_5);
                            bindingItem.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._59d281));
                            bindingItem.tvStatus.setText("已完成");
                            break;
                        case "noPass":
                            bindingItem.tvStatus.setBackgroundResource(R.drawable.shape_40fb5c5c_5);
                            bindingItem.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._fb5c5c));
                            bindingItem.tvStatus.setText("未通过");
                            break;
                        case "wait":
                            bindingItem.tvStatus.setBackgroundResource(R.drawable.shape_40ff921e_5);
                            bindingItem.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._ff921e));
                            bindingItem.tvStatus.setText("待审核");
                            break;
                        case "underReview":
                            bindingItem.tvStatus.setBackgroundResource(R.drawable.shape_404574ed_5);
                            bindingItem.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._4574ed));
                            bindingItem.tvStatus.setText("审核中");
                            break;
                    }
                }
            }
        };
        bd.rvShenpiJilu.setLayoutManager(new LinearLayoutManager(this));
        bd.rvShenpiJilu.setHasFixedSize(true);
        bd.rvShenpiJilu.setAdapter(shenpiAdapter);
    }

    /**
     * Loads the full detail for enterAccountId and fills every section of the page. The loading
     * indicator shown first is hidden in both callbacks, including when the result is null. A
     * missing essential block, an empty installment list or a missing payment application each
     * leave only their own section unfilled.
     */
    private void getDetail() {
        showLoading(R.string.show_loading);
        // The call is subscribed on Schedulers.io() and observed on the Android main thread, which
        // is what lets the callbacks write to views directly.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).
                getPayReviewDetails(enterAccountId).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new BaseObserver<PayReviewDetailBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<PayReviewDetailBean> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            // nTime is the placeholder shown for missing dates and for a missing
                            // tax rate throughout this response.
                            String nTime = "暂无";
                            PayReviewDetailBean result = baseResponse.getResult();

                            PayReviewDetailBean.EssentialInformationBean essentialInformationBean = result.getEssentialInformation();
                            // curStages holds the current installment number taken from sort. A
                            // value of 0 means unknown and leaves the current-stage block
                            // untouched further down.
                            int curStages = 0;
                            if (essentialInformationBean != null) {
                                // code comes from the launching intent, not from the response, and
                                // is shown only once the essential block is present.
                                bd.tvReviewCode.setText(OftenUtils.getValue(code));
                                bd.tvRelevanceSupplier.setText(essentialInformationBean.getSupplierName());
                                bd.tvContractCode.setText(OftenUtils.getValue(essentialInformationBean.getNumber()));

                                bd.tvContractTheme.setText(OftenUtils.getValue(essentialInformationBean.getTheme()));
                                bd.tvContractType.setText(OftenUtils.getValue(essentialInformationBean.getContractTypeName()));
                                bd.tvContractStatus.setText(OftenUtils.getValue(essentialInformationBean.getContractStatus()));

                                // Dates keep only the text before the first space, which drops any
                                // time-of-day part. An empty date shows nTime instead.
                                String value = TextUtils.isEmpty(essentialInformationBean.getBeginDate()) ? nTime : essentialInformationBean.getBeginDate().split(" ")[0];
                                bd.tvStartDate.setText(value);
                                value = TextUtils.isEmpty(essentialInformationBean.getEndDate()) ? nTime : essentialInformationBean.getEndDate().split(" ")[0];
                                bd.tvEndDate.setText(value);

                                bd.tvPayStatus.setText(OftenUtils.getValue(essentialInformationBean.getPayStatus()));
                                bd.tvTicketType.setText(OftenUtils.getValue(essentialInformationBean.getInvoiceName()));

                                bd.tvSignDate.setText(TextUtils.isEmpty(essentialInformationBean.getSignDate()) ? nTime : essentialInformationBean.getSignDate().split(" ")[0]);
                                // A tax rate such as "13" is shown as "13%"; an empty rate falls
                                // back to nTime.
                                bd.tvTax.setText(TextUtils.isEmpty(essentialInformationBean.getTaxRate()) ? nTime : essentialInformationBean.getTaxRate() + "%");
                                bd.ttvContractTotal.setValue(OftenUtils.getPointString(essentialInformationBean.getTotalAmount()));
                                bd.ttvTaxTotal.setValue(OftenUtils.getPointString(essentialInformationBean.getTaxAmount()));
                                bd.ttvTaxBefore.setValue(OftenUtils.getPointString(essentialInformationBean.getTotalBeforeTax()));
                                bd.ttvTaxAfter.setValue(OftenUtils.getPointString(essentialInformationBean.getTotalAfterTax()));
                                // Each of these two views takes a labelled name plus a separate
                                // phone value.
                                bd.ttvContactName.setValue("联系人：" + OftenUtils.getValue(essentialInformationBean.getSupplierRepresentative()), OftenUtils.getValue(essentialInformationBean.getSupplierPhone()));
                                bd.ttvPurchaseName.setValue("采购人员：" + OftenUtils.getValue(essentialInformationBean.getPurchaser()), OftenUtils.getValue(essentialInformationBean.getPurchaserPhone()));

                                // The same after-tax total serves as the payable amount here and
                                // as the invoice total below. The paid and unpaid amounts are
                                // shown against it here, and the received and missing invoice
                                // amounts below.
                                bd.tvYingTotalMoney.setText(OftenUtils.getPointString(essentialInformationBean.getTotalAfterTax()));
                                bd.tvYiTotalMoney.setText(OftenUtils.getPointString(essentialInformationBean.getPaidTax()));
                                bd.tvWeiTotalMoney.setText(OftenUtils.getPointString(essentialInformationBean.getUncleared()));
                                bd.tvConPayStatus.setText(OftenUtils.getValue(essentialInformationBean.getPayStatus()));
                                bd.tvConPayWay.setText(OftenUtils.getValue(essentialInformationBean.getPaymentName()));

                                bd.tvBillTotalMoney.setText(OftenUtils.getPointString(essentialInformationBean.getTotalAfterTax()));
                                bd.tvBillYiMoney.setText(OftenUtils.getPointString(essentialInformationBean.getReceivedTicket()));
                                bd.tvBillWeiMoney.setText(OftenUtils.getPointString(essentialInformationBean.getNotTicket()));

                                // sort is read as the 1-based number of the current installment,
                                // and an empty value maps to 0.
                                if (TextUtils.isEmpty(essentialInformationBean.getSort())) {
                                    curStages = 0;
                                } else {
                                    curStages = Integer.parseInt(essentialInformationBean.getSort());
                                }
                                //采购合同id
                                contractId = essentialInformationBean.getPurchaseContractId();
                            }
                            //合同支付
                            List<PayReviewDetailBean.InstallmentListBean> installmentList = result.getInstallmentList();
                            // When installments exist, the contract-level remark entry is hidden
                            // because each row has its own remark link. Without installments the
                            // entry is shown and both stage counters read "0".
                            if (installmentList != null && installmentList.size() > 0) {
                                bd.goRemark.setVisibility(View.GONE);
                                int size = installmentList.size();
                                bd.tvByStageCount.setText(String.valueOf(size));
                                // The list is refilled in place rather than replaced, so the
                                // adapter and the row click handler keep reading the same
                                // instance.
                                contractPayList.clear();
                                contractPayList.addAll(installmentList);
                                contractPayAdapter.notifyDataSetChanged();
                                // Both tvByStageCount and tvApplyPayStages show the total number
                                // of installments.
                                bd.tvApplyPayStages.setText(String.valueOf(size));

                                //本期信息，期数从1开始
                                if (curStages > 0 && curStages <= size) {
                                    // Example: sort "2" with 3 installments selects index 1, the
                                    // second row. Sort "0", or "4" with 3 installments, skips this
                                    // block entirely.
                                    PayReviewDetailBean.InstallmentListBean installmentListBean = installmentList.get(curStages - 1);
                                    bd.tvBenqiShouldMoney.setText(OftenUtils.getPointString(installmentListBean.getAmount()));
                                    bd.tvBenqiYiMoney.setText(OftenUtils.getPointString(installmentListBean.getAccountPaid()));
                                    bd.tvBenqiWeiMoney.setText(OftenUtils.getPointString(installmentListBean.getNotAccountPaid()));
                                    bd.tvBenqiStages.setText(String.valueOf(curStages));
                                    bd.tvBenqiPayDate.setText(OftenUtils.getValue(installmentListBean.getDate()));
                                }
                            } else {
                                bd.goRemark.setVisibility(View.VISIBLE);
                                bd.tvByStageCount.setText("0");
                                bd.tvApplyPayStages.setText("0");
                            }

                            //付款申请
                            PayReviewDetailBean.PaymentDetailsBean.PurchaseApplyPaymentBean purchaseApplyPayment = baseResponse.getResult().getPaymentDetails().getPurchaseApplyPayment();
                            // Fills the payment application block: three amounts, the applicant
                            // and bank fields, then up to four photo groups.
                            if (purchaseApplyPayment != null) {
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

                                //查看是否有附件
                                List<PayReviewDetailBean.PaymentDetailsBean.PurchaseApplyPaymentBean.AttachmentFilesBean> attachmentFiles = purchaseApplyPayment.getAttachmentFiles();
                                // Each photo group collects only the file paths, in response
                                // order, and is set only when the group is non-empty. An empty
                                // group leaves the grid as it was.
                                if (attachmentFiles != null && attachmentFiles.size() > 0) {
                                    ArrayList<String> list = new ArrayList<>();
                                    for (int i = 0; i < attachmentFiles.size(); i++) {
                                        list.add(attachmentFiles.get(i).getFilePath());
                                    }
                                    bd.showPhotosAccessory.setData(list);
                                }
                                List<PayReviewDetailBean.PaymentDetailsBean.PurchaseApplyPaymentBean.InvoicePhotosFilesBean> invoicePhotosFiles = purchaseApplyPayment.getInvoicePhotosFiles();
                                if (invoicePhotosFiles != null && invoicePhotosFiles.size() > 0) {
                                    ArrayList<String> list = new ArrayList<>();
                                    for (int i = 0; i < invoicePhotosFiles.size(); i++) {
                                        list.add(invoicePhotosFiles.get(i).getFilePath());
                                    }
                                    bd.showPhotosBill.setData(list);
                                }
                                List<PayReviewDetailBean.PaymentDetailsBean.PurchaseApplyPaymentBean.DispatchPhotosFilesBean> dispatchPhotosFiles = purchaseApplyPayment.getDispatchPhotosFiles();
                                if (dispatchPhotosFiles != null && dispatchPhotosFiles.size() > 0) {
                                    ArrayList<String> list = new ArrayList<>();
                                    for (int i = 0; i < dispatchPhotosFiles.size(); i++) {
                                        list.add(dispatchPhotosFiles.get(i).getFilePath());
                                    }
                                    bd.showPhotosDispatchList.setData(list);
                                }
                                List<PayReviewDetailBean.PaymentDetailsBean.PurchaseApplyPaymentBean.StoragePhotosFilesBean> storagePhotosFiles = purchaseApplyPayment.getStoragePhotosFiles();
                                if (storagePhotosFiles != null && storagePhotosFiles.size() > 0) {
                                    ArrayList<String> list = new ArrayList<>();
                                    for (int i = 0; i < storagePhotosFiles.size(); i++) {
                                        list.add(storagePhotosFiles.get(i).getFilePath());
                                    }
                                    bd.showPhotosInStorage.setData(list);
                                }
                            }
                            //审批记录
                            List<PayReviewDetailBean.PaymentDetailsBean.AutoApplyListBean> autoApplyList = baseResponse.getResult().getPaymentDetails().getAutoApplyList();
                            // Approval records are replaced only when the response has at least
                            // one. Otherwise the list keeps its previous rows, which are empty on
                            // the first load.
                            if (autoApplyList != null && autoApplyList.size() > 0) {
                                shenpiList.clear();
                                shenpiList.addAll(autoApplyList);
                                shenpiAdapter.notifyDataSetChanged();
                            }
                            //付款点评
                            PayReviewDetailBean.PaymentReviewBean paymentReviewBean = baseResponse.getResult().getPaymentReview();
                            if (paymentReviewBean != null) {
                                bd.tvPayAccount.setText(OftenUtils.getValue(paymentReviewBean.getBankName()));
                                // The payment time keeps only its date part, the same way as the
                                // contract dates.
                                bd.tvPayDate.setText(!TextUtils.isEmpty(paymentReviewBean.getPaymentTime()) ? paymentReviewBean.getPaymentTime().split(" ")[0] : nTime);
                                bd.tvReviewRemark.setText(OftenUtils.getValue(paymentReviewBean.getReviewRemark()));
                                //查看是否有图片
                                List<PayReviewDetailBean.PaymentReviewBean.ReviewFilesBean> reviewFiles = paymentReviewBean.getReviewFiles();
                                // Unlike the four application groups, the review photos also
                                // toggle their label. The label is shown with the grid when files
                                // exist, and both are hidden otherwise.
                                if (reviewFiles != null && reviewFiles.size() > 0) {
                                    bd.tvPhotosPayment.setVisibility(View.VISIBLE);
                                    bd.showPhotosPayment.setVisibility(View.VISIBLE);
                                    ArrayList<String> list = new ArrayList<>();
                                    for (int i = 0; i < reviewFiles.size(); i++) {
                                        list.add(reviewFiles.get(i).getFilePath());
                                    }
                                    bd.showPhotosPayment.setData(list);
                                } else {
                                    bd.tvPhotosPayment.setVisibility(View.GONE);
                                    bd.showPhotosPayment.setVisibility(View.GONE);
                                }
                            }
                        }
                        // Runs after every success, including one with a null result.
                        hideLoading();
                    }

                    // Error callback from BaseObserver with a code and message. It clears the
                    // loading indicator and shows the message as a toast, leaving the page's
                    // current content as it is.
                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }
}
