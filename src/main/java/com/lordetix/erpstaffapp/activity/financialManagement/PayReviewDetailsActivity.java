/*
 * Shows the details of one payment review request. initViews reads the enterAccountId, code and id
 * extras, wires the click targets and photo strips, and builds two list adapters over
 * contractPayList and shenpiList. It then starts getDetail when enterAccountId is non-empty.
 * getDetail fetches the detail on an IO thread and, on the main thread, fills the contract,
 * installment, payment application, automatic approval and review sections. The adapters read
 * lists that only the success callback refills, by clearing, re-adding and notifying. contractId
 * and enterAccountId feed the note and in-storage screens that onClick opens.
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
import com.lordetix.erpstaffapp.databinding.ActivityPayReviewDetailsBinding;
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
 * 申请付款复核
 */
public class PayReviewDetailsActivity extends BasePhotoShowActivity<ActivityPayReviewDetailsBinding> {

    /**
     * Both adapters wrap the two list fields below directly, so those lists must be changed in
     * place and followed by notifyDataSetChanged rather than replaced with new list objects.
     */
    private CommonAdapter<PayReviewDetailBean.InstallmentListBean> contractPayAdapter;
    private CommonAdapter<PayReviewDetailBean.PaymentDetailsBean.AutoApplyListBean> shenpiAdapter;
    /**
     * Installment rows shown in rvContractPay, refilled only when the response has at least one
     * installment.
     */
    private List<PayReviewDetailBean.InstallmentListBean> contractPayList = new ArrayList<>();
    /**
     * Approval records shown in rvShenpiJilu; their section is made visible only when the response
     * contains records.
     */
    private List<PayReviewDetailBean.PaymentDetailsBean.AutoApplyListBean> shenpiList = new ArrayList<>();

    /**
     * Key for the detail request, also passed on as "id" to the in-storage list screen.
     */
    private String enterAccountId = "";
    /**
     * Review code taken from the extras and shown unchanged in the review code field once the
     * detail arrives.
     */
    private String code = "";
    private String id = "";

    private int contractId;

    /**
     * Dispatches on the clicked view id after the base class has seen the click. Each branch sends
     * its own extras in a fresh Bundle, and any other id does nothing further here.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle bundle = new Bundle();
        int viewId = v.getId();
        if (viewId == R.id.head_back) {
            finishThis();
        } else if (viewId == R.id.go_remark) {
            bundle.putInt("installmentId", contractId);
            goToActivity(LookNoteActivity.class, bundle);
        } else if (viewId == R.id.ll_in_storage_record) {
            // Passes the same id that loaded this screen, under the key "id".
            bundle.putString("id", enterAccountId);
            goToActivity(InStorageListActivity.class, bundle);
        }
    }

    /**
     * Sets up the screen in one pass: header, click targets, photo delegates, extras, then the two
     * lists.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("申请付款复核详情");
        initClick(bd.header.headBack, bd.goRemark, bd.llInStorageRecord);
        // Each photo strip reports its events to this activity, which inherits photo handling from
        // BasePhotoShowActivity.
        bd.showPhotosAccessory.setDelegate(this);
        bd.showPhotosBill.setDelegate(this);
        bd.showPhotosDispatchList.setDelegate(this);
        bd.showPhotosInStorage.setDelegate(this);
        bd.showPhotosPayment.setDelegate(this);
        // getString returns null for a missing key, so these fields can become null rather than
        // stay ""; TextUtils.isEmpty below treats null as empty and skips the request.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            enterAccountId = bundle.getString("enterAccountId");
            code = bundle.getString("code");
            this.id = bundle.getString("id");
            if (!TextUtils.isEmpty(enterAccountId)) {
                // The request runs asynchronously and its result is delivered on the main thread,
                // so the callback can only run after initViews returns, when both adapters below
                // already exist.
                getDetail();
            }
        }
        // Installment adapter: one row per entry of contractPayList, each with its own note
        // button.
        contractPayAdapter = new CommonAdapter<PayReviewDetailBean.InstallmentListBean>(this, contractPayList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                ItemContractPayBinding childBinding = ItemContractPayBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                SingleViewHolder holder = new SingleViewHolder(childBinding);
                // The listener is attached once per created holder and looks up the holder's
                // current position on each tap, so a recycled row opens the note for the
                // installment it now shows.
                childBinding.tvGoRemark.setOnClickListener(v -> {
                    Bundle bundle1 = new Bundle();
                    int pos = holder.getAbsoluteAdapterPosition();
                    // getAbsoluteAdapterPosition is negative when the holder is not bound to a
                    // position, for example while it is being removed, so the tap is ignored then.
                    if (pos < 0) return;
                    bundle1.putInt("installmentId", contractPayList.get(pos).getInstallmentId());
                    goToActivity(LookNoteActivity.class, bundle1);
                });
                return holder;
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PayReviewDetailBean.InstallmentListBean data) {
                ItemContractPayBinding childBinding = (ItemContractPayBinding) holder.getBinding();
                // Rows are labelled by 1-based period number: position 0 becomes period one,
                // converted by OftenUtils.numberToHanzi.
                childBinding.tvPosition.setText("第" + OftenUtils.numberToHanzi(position + 1) + "期");
                // An empty or null ratio shows "0%"; otherwise a percent sign is appended, so "30"
                // becomes "30%".
                childBinding.tvPaymentRate.setText(TextUtils.isEmpty(data.getRatio()) ? "0%" : data.getRatio() + "%");
                // tvMoney shows the raw amount text, while tvShouldMoney below shows the same
                // amount passed through getPointString.
                childBinding.tvMoney.setText(TextUtils.isEmpty(data.getAmount()) ? "0" : data.getAmount());
                childBinding.tvPaymentDate.setText(OftenUtils.getValue(data.getDate()));
                childBinding.tvPaymentStatus.setText(OftenUtils.getValue(data.getPaymentStatus()));
                childBinding.tvShouldMoney.setText(OftenUtils.getPointString(data.getAmount()));
                childBinding.tvYetMoney.setText(OftenUtils.getPointString(data.getAccountPaid()));
                childBinding.tvNoMoney.setText(OftenUtils.getPointString(data.getNotAccountPaid()));
            }
        };
        bd.rvContractPay.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that adapter changes do not alter the view's own size, so it can skip
        // some layout passes.
        bd.rvContractPay.setHasFixedSize(true);
        bd.rvContractPay.setAdapter(contractPayAdapter);

        // Approval record adapter over shenpiList; its rows have no click handling.
        shenpiAdapter = new CommonAdapter<PayReviewDetailBean.PaymentDetailsBean.AutoApplyListBean>(this, shenpiList) {

            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                ItemShenpiRecord2Binding childBinding = ItemShenpiRecord2Binding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(childBinding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PayReviewDetailBean.PaymentDetailsBean.AutoApplyListBean data) {
                ItemShenpiRecord2Binding childBinding = (ItemShenpiRecord2Binding) holder.getBinding();
                childBinding.tvTitle.setText(data.getTitle());
                childBinding.tvCode.setText(OftenUtils.getValue(data.getCode()));
                childBinding.tvName.setText(OftenUtils.getValue(data.getNodeName()));
                childBinding.tvApplyDate.setText(OftenUtils.getValue(data.getCreateDateTime()));
                childBinding.tvRemark.setText(OftenUtils.getValue(data.getRemark()));
                // A null or empty status hides the badge. Each of the four known values sets a
                // background, text color and label, and any other value matches no case, so no
                // style or text is set for it.
                if (TextUtils.isEmpty(data.getStatus())) {
                    childBinding.tvStatus.setVisibility(View.GONE);
                } else {
                    childBinding.tvStatus.setVisibility(View.VISIBLE);
                    switch (data.getStatus()) {
                        case "wait":
                            childBinding.tvStatus.setBackgroundResource(R.drawable.shape_40ff921e_5);
                            childBinding.tvStatus.setTextColor(ContextCompat.getColor(PayReviewDetailsActivity.this.mContext, R.color._ff921e));
                            childBinding.tvStatus.setText("待审核");
                            break;
                        case "underReview":
                            childBinding.tvStatus.setBackgroundResource(R.drawable.shape_404574ed_5);
                            childBinding.tvStatus.setTextColor(ContextCompat.getColor(PayReviewDetailsActivity.this.mContext, R.color._4574ed));
                            childBinding.tvStatus.setText("审核中");
                            break;
                        case "finish":
                            childBinding.tvStatus.setBackgroundResource(R.drawable.shape_4059d281_5);
                            childBinding.tvStatus.setTextColor(ContextCompat.getColor(PayReviewDetailsActivity.this.mContext, R.color._59d281));
                            childBinding.tvStatus.setText("已完成");
                            break;
                        case "noPass":
                            childBinding.tvStatus.setBackgroundResource(R.drawable.shape_40fb5c5c_5);
                            childBinding.tvStatus.setTextColor(ContextCompat.getColor(PayReviewDetailsActivity.this.mContext, R.color._fb5c5c));
                            childBinding.tvStatus.setText("未通过");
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
     * Shows the loading indicator and requests the detail keyed by enterAccountId; both callbacks
     * hide the indicator when they finish.
     */
    private void getDetail() {
        showLoading(R.string.show_loading);
        // subscribeOn moves the request to an IO thread whatever its position in the chain, while
        // observeOn delivers callbacks on the main thread, where views may be touched.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getPayReviewDetails(enterAccountId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<PayReviewDetailBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<PayReviewDetailBean> baseResponse) {
                        // A null result skips every view update, leaving the layout's initial
                        // contents; the loading indicator is still hidden below.
                        if (baseResponse.getResult() != null) {
                            PayReviewDetailBean resultBean = baseResponse.getResult();
                            // 0 means no current period. It stays 0 when the essential information
                            // or its sort text is missing, and the current-period fields are then
                            // left untouched.
                            int sort = 0;
                            PayReviewDetailBean.EssentialInformationBean essential = resultBean.getEssentialInformation();
                            if (essential != null) {
                                // 复核信息
                                bd.tvReviewCode.setText(OftenUtils.getValue(PayReviewDetailsActivity.this.code));
                                bd.tvRelevanceSupplier.setText(essential.getSupplierName());

                                // 合同信息
                                bd.tvContractCode.setText(OftenUtils.getValue(essential.getNumber()));
                                bd.tvContractTheme.setText(OftenUtils.getValue(essential.getTheme()));
                                bd.tvContractType.setText(OftenUtils.getValue(essential.getContractTypeName()));
                                bd.tvContractStatus.setText(OftenUtils.getValue(essential.getContractStatus()));
                                // Only the text before the first space is kept, so a value shaped
                                // as date then time shows just the date; a value without a space
                                // is shown whole.
                                bd.tvStartDate.setText(TextUtils.isEmpty(essential.getBeginDate()) ? "暂无" : essential.getBeginDate().split(" ")[0]);
                                bd.tvEndDate.setText(TextUtils.isEmpty(essential.getEndDate()) ? "暂无" : essential.getEndDate().split(" ")[0]);
                                bd.tvPayStatus.setText(OftenUtils.getValue(essential.getPayStatus()));
                                bd.tvTicketType.setText(OftenUtils.getValue(essential.getInvoiceName()));
                                bd.tvSignDate.setText(TextUtils.isEmpty(essential.getSignDate()) ? "暂无" : essential.getSignDate().split(" ")[0]);
                                // A tax rate of "13" is shown as "13%"; an empty or null rate
                                // shows the placeholder.
                                bd.tvTax.setText(TextUtils.isEmpty(essential.getTaxRate()) ? "暂无" : essential.getTaxRate() + "%");

                                // 合同金额
                                bd.ttvContractTotal.setValue(OftenUtils.getPointString(essential.getTotalAmount()));
                                bd.ttvTaxTotal.setValue(OftenUtils.getPointString(essential.getTaxAmount()));
                                bd.ttvTaxBefore.setValue(OftenUtils.getPointString(essential.getTotalBeforeTax()));
                                bd.ttvTaxAfter.setValue(OftenUtils.getPointString(essential.getTotalAmount()));

                                // 供货商信息
                                bd.ttvContactName.setValue("联系人：" + OftenUtils.getValue(essential.getSupplierRepresentative()), OftenUtils.getValue(essential.getSupplierPhone()));
                                bd.ttvPurchaseName.setValue("采购人员：" + OftenUtils.getValue(essential.getPurchaser()), OftenUtils.getValue(essential.getPurchaserPhone()));

                                bd.tvYingTotalMoney.setText(OftenUtils.getPointString(essential.getTotalAmount())); // 应付总金额
                                bd.tvYiTotalMoney.setText(OftenUtils.getPointString(essential.getPaidTax())); // 已付总金额
                                bd.tvWeiTotalMoney.setText(OftenUtils.getPointString(essential.getUncleared())); // 未结清金额

                                // 合同付款方式
                                bd.tvConPayStatus.setText(OftenUtils.getValue(essential.getPayStatus()));
                                String payWay = essential.getPaymentName();
                                bd.tvConPayWay.setText(OftenUtils.getValue(payWay));
                                // Only this exact payment name switches the row to the installment
                                // count; any other name shows the payment way name instead.
                                if ("分期付款".equals(payWay)) {
                                    bd.tvByStageTitle.setText("分期次数：");
                                    List<PayReviewDetailBean.InstallmentListBean> contractList = resultBean.getInstallmentList();
                                    if (contractList != null) {
                                        bd.tvByStageCount.setText(String.valueOf(contractList.size())); // 分期次数
                                    } else {
                                        bd.tvByStageCount.setText("0"); // 分期次数
                                    }
                                } else {
                                    bd.tvByStageTitle.setText("如何付款：");
                                    bd.tvByStageCount.setText(OftenUtils.getValue(essential.getPaymentWayName()));
                                }

                                // 合同发票信息
                                bd.tvBillTotalMoney.setText(OftenUtils.getPointString(essential.getTotalAmount())); // 合同总金额
                                // 合同发票tab数据
                                bd.tvBillYiMoney.setText(OftenUtils.getPointString(essential.getReceivedTicket())); // 已收发票金额
                                bd.tvBillWeiMoney.setText(OftenUtils.getPointString(essential.getNotTicket())); // 未收发票金额

                                if (!TextUtils.isEmpty(essential.getSort())) {
                                    // sort is the 1-based period this request pays. parseInt
                                    // throws NumberFormatException on non-numeric text.
                                    sort = Integer.parseInt(essential.getSort());
                                }
                                // The top-level note button opens LookNoteActivity with the
                                // contract id as "installmentId". The value stays 0 until a detail
                                // response with essential information arrives.
                                contractId = essential.getPurchaseContractId();
                            }
                            // 合同付款tab数据，无期次，合同付款tab显示批注按钮，申请付款期数为0
                            // 有期次，不显示批注按钮，显示：本期信息，申请付款期次
                            List<PayReviewDetailBean.InstallmentListBean> installmentLists = resultBean.getInstallmentList();
                            // The installment list decides two views together. When it has items,
                            // the top note button is hidden and the current-period block shown;
                            // when it is null or empty, the opposite happens and the applied
                            // period shows 0.
                            if (installmentLists != null && installmentLists.size() > 0) {
                                bd.goRemark.setVisibility(View.GONE);
                                bd.llBenQi.setVisibility(View.VISIBLE);
                                int listCount = installmentLists.size(); // 期数
                                // Clears and refills rather than reassigning, because the adapter
                                // holds this same list object.
                                contractPayList.clear();
                                contractPayList.addAll(installmentLists);
                                contractPayAdapter.notifyDataSetChanged();
                                bd.tvApplyPayStages.setText(String.valueOf(listCount));

                                // 本期信息
                                if (sort > 0) {
                                PayReviewDetailBean.InstallmentListBean installmentBean = installmentLists.get(sort - 1);
                                bd.tvBenqiShouldMoney.setText(OftenUtils.getPointString(installmentBean.getAmount())); // 应付总金额
                                bd.tvBenqiYiMoney.setText(OftenUtils.getPointString(installmentBean.getAccountPaid())); // 已付总金额
                                bd.tvBenqiWeiMoney.setText(OftenUtils.getPointString(installmentBean.getNotAccountPaid())); // 未结清金额

                                // 申请付款期次
                                bd.tvBenqiStages.setText(String.valueOf(sort));
                                bd.tvBenqiPayDate.setText(OftenUtils.getValue(installmentBean.getDate())); // 期次付款时间
                                }
                            } else {
                                // 合同付款tab批注按钮
                                bd.goRemark.setVisibility(View.VISIBLE);
                                bd.tvApplyPayStages.setText("0"); // 申请付款期次
                                bd.llBenQi.setVisibility(View.GONE);
                            }

                            // 申请付款
                            PayReviewDetailBean.PaymentDetailsBean.PurchaseApplyPaymentBean applyPayment =
                                    baseResponse.getResult().getPaymentDetails().getPurchaseApplyPayment();
                            if (applyPayment != null) {
                                bd.tvCurShouldMoney.setText(OftenUtils.getPointString(applyPayment.getPayableTax())); // 应付总金额
                                bd.tvCurYiMoney.setText(OftenUtils.getPointString(applyPayment.getPaidTax())); // 已付总金额
                                bd.tvCurWeiMoney.setText(OftenUtils.getPointString(applyPayment.getUnpaidTax())); // 未结清金额

                                bd.tvApplyName.setText(OftenUtils.getValue(applyPayment.getApplyPersonName())); // 申请人
                                bd.tvApplyDepartment.setText(OftenUtils.getValue(applyPayment.getDepartment())); // 所属部门
                                bd.tvApplyDate.setText(OftenUtils.getValue(applyPayment.getApplyDate())); // 申请时间
                                bd.tvApplyPayDate.setText(OftenUtils.getValue(applyPayment.getApplyPaymentDate())); // 申请付款时间
                                bd.tvAccountHolder.setText(OftenUtils.getValue(applyPayment.getAccountName())); // 账户名称
                                bd.tvAccountBank.setText(OftenUtils.getValue(applyPayment.getAccountBank())); // 开户银行
                                bd.tvAccount.setText(OftenUtils.getValue(applyPayment.getAccount())); // 收款账户
                                bd.tvBankNumber.setText(OftenUtils.getValue(applyPayment.getBankNumber())); // 联行号
                                bd.tvRemark.setText(OftenUtils.getValue(applyPayment.getRemark())); // 备注

                                // 附件
                                List<PayReviewDetailBean.PaymentDetailsBean.PurchaseApplyPaymentBean.AttachmentFilesBean> attachmentFiles = applyPayment.getAttachmentFiles();
                                // Each photo group maps its file entries to their path strings in
                                // order. A null or empty group gives that strip no new data
                                // instead of clearing it.
                                if (attachmentFiles != null && attachmentFiles.size() > 0) {
                                    ArrayList<String> list = new ArrayList<>();
                                    for (int i = 0; i < attachmentFiles.size(); i++) {
                                        list.add(attachmentFiles.get(i).getFilePath());
                                    }
                                    bd.showPhotosAccessory.setData(list);
                                }

                                // 发票
                                List<PayReviewDetailBean.PaymentDetailsBean.PurchaseApplyPaymentBean.InvoicePhotosFilesBean> invoicePhotosFiles = applyPayment.getInvoicePhotosFiles();
                                if (invoicePhotosFiles != null && invoicePhotosFiles.size() > 0) {
                                    ArrayList<String> list = new ArrayList<>();
                                    for (int i = 0; i < invoicePhotosFiles.size(); i++) {
                                        list.add(invoicePhotosFiles.get(i).getFilePath());
                                    }
                                    bd.showPhotosBill.setData(list);
                                }

                                // 派工单
                                List<PayReviewDetailBean.PaymentDetailsBean.PurchaseApplyPaymentBean.DispatchPhotosFilesBean> dispatchPhotosFiles = applyPayment.getDispatchPhotosFiles();
                                if (dispatchPhotosFiles != null && dispatchPhotosFiles.size() > 0) {
                                    ArrayList<String> list = new ArrayList<>();
                                    for (int i = 0; i < dispatchPhotosFiles.size(); i++) {
                                        list.add(dispatchPhotosFiles.get(i).getFilePath());
                                    }
                                    bd.showPhotosDispatchList.setData(list);
                                }

                                // 入库单
                                List<PayReviewDetailBean.PaymentDetailsBean.PurchaseApplyPaymentBean.StoragePhotosFilesBean> storagePhotosFiles = applyPayment.getStoragePhotosFiles();
                                if (storagePhotosFiles != null && storagePhotosFiles.size() > 0) {
                                    ArrayList<String> list = new ArrayList<>();
                                    for (int i = 0; i < storagePhotosFiles.size(); i++) {
                                        list.add(storagePhotosFiles.get(i).getFilePath());
                                    }
                                    bd.showPhotosInStorage.setData(list);
                                }
                            }

                            // 申请付款自动复核
                            List<PayReviewDetailBean.PaymentDetailsBean.AutoApplyListBean> autoApplyList = baseResponse.getResult().getPaymentDetails().getAutoApplyList();
                            // The approval section is made visible and the list refilled only when
                            // records exist.
                            if (autoApplyList != null && autoApplyList.size() > 0) {
                                bd.llShenpi.setVisibility(View.VISIBLE);
                                shenpiList.clear();
                                shenpiList.addAll(autoApplyList);
                                shenpiAdapter.notifyDataSetChanged();
                            }

                            // 申请复核
                            PayReviewDetailBean.PaymentReviewBean reviewBean = baseResponse.getResult().getPaymentReview();
                            // The review block is shown only when the response includes a review.
                            // The payment photo strip and its title are shown only when that
                            // review has files.
                            if (reviewBean != null) {
                                bd.llReview.setVisibility(View.VISIBLE);
                                // 基本信息
                                bd.tvPayAccount.setText(OftenUtils.getValue(reviewBean.getBankName())); // 付款账户
                                bd.tvPayDate.setText(TextUtils.isEmpty(reviewBean.getPaymentTime()) ? "暂无" : reviewBean.getPaymentTime().split(" ")[0]); // 付款时间

                                bd.tvReviewRemark.setText(OftenUtils.getValue(reviewBean.getReviewRemark())); // 复核备注
                                // 附件
                                List<PayReviewDetailBean.PaymentReviewBean.ReviewFilesBean> reviewFiles = reviewBean.getReviewFiles();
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
                        // The indicator is hidden only after every view is filled, and also when
                        // the result is null.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int codeState, String failMsg) {
                        hideLoading();
                        showToast(failMsg);
                    }
                });
    }

}
