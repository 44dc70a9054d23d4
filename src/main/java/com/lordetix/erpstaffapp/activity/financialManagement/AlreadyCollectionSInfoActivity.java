/*
 * Shows the details of one received collection. It reads the launch extras, requests the contract
 * and collection data, and then, from that response, requests the booking record named by
 * enterAccountId. A single loading indicator covers both requests: initData shows it, and it is
 * hidden only when the booking request finishes or when either request fails. Two non-scrolling
 * lists are filled from the responses: the installment rows from the first request and the
 * approval records from the second. initAdapter must run before initView, because the response
 * callbacks notify adapters that must already exist.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.sales.AlreadyCollectionInfoS;
import com.lordetix.erpstaffapp.bean.sales.BookingInfo;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAlreadyCollectionFinancialSInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemMakeInvoiceReviewApplyBinding;
import com.lordetix.erpstaffapp.databinding.ItemSalesInstallmentReviewBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The activity passes itself as the delegate of the photo view, and its binding is reached through
 * bd for every view update below.
 */
public class AlreadyCollectionSInfoActivity extends BasePhotoShowActivity<ActivityAlreadyCollectionFinancialSInfoBinding> {

    /**
     * The installment adapter keeps a reference to this same list, so responses change it in place
     * and then call notifyDataSetChanged instead of handing over a new list.
     */
    private List<AlreadyCollectionInfoS.PaymentInfoListBean> listInstallment = new ArrayList<>();
    private CommonAdapter<AlreadyCollectionInfoS.PaymentInfoListBean> adapterInstallment;

    /**
     * Approval records from the booking response are appended here, and the approval adapter reads
     * from this list.
     */
    private List<BookingInfo.AutoApplyListBean.RecordsBean> listApproval = new ArrayList<>();
    private CommonAdapter<BookingInfo.AutoApplyListBean.RecordsBean> adapterApproval;
    /**
     * This is stored as a field because it is read later, inside the first request's success
     * callback, to start the booking request; getInt gives 0 when the extra is missing.
     */
    private int enterAccountId;

    /**
     * Adapters are set up before initView, because initView may start the request whose callbacks
     * update those adapters.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        initAdapter();
        initView();
        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    /**
     * With no extras bundle, nothing is requested, no loading indicator appears and the screen
     * keeps the layout's default text.
     */
    private void initView() {
        bd.header.headTitle.setText("已收款详情");
        bd.showPhotos.setDelegate(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            boolean isInstallment = bundle.getBoolean("isInstallment");
            bd.num.setText("收款编号：" + OftenUtils.getValue(bundle.getString("num")));
            // This only sets the starting visibility; a successful first response sets it again
            // from the payment value.
            if (isInstallment) {
                bd.linerCollection.setVisibility(View.VISIBLE);
            } else {
                bd.linerCollection.setVisibility(View.GONE);
            }
            int id = bundle.getInt("id");
            String contractType = bundle.getString("contractType");
            String contractId = bundle.getString("contractId");
            // The installment id falls back to an empty default when the extra is missing, while
            // contractType and contractId stay null in that case.
            String installmentId = bundle.getString("installmentId", "");
            enterAccountId = bundle.getInt("enterAccountId");
            initData(id, contractType, contractId, installmentId);
        }
    }

    private void initAdapter() {
        adapterInstallment = new CommonAdapter<AlreadyCollectionInfoS.PaymentInfoListBean>(this, listInstallment) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemSalesInstallmentReviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, AlreadyCollectionInfoS.PaymentInfoListBean bean) {
                ItemSalesInstallmentReviewBinding mBind = (ItemSalesInstallmentReviewBinding) holder.getBinding();
                // The period label is built from the row's zero-based adapter position, so the
                // numbering follows the order of the server's list.
                mBind.itemExpect.setText("第" + OftenUtils.getShiftName(position) + "期");
                mBind.itemPaymentProportion.setText(bean.getRatio() + "%");
                mBind.itemMoney.setText(bean.getAmount());
                mBind.itemPaymentDate.setText(bean.getPayDate());
                mBind.itemPaymentState.setText(bean.getPaymentStatus());
                // The payable amount shows the same getAmount value as itemMoney, converted with
                // String.valueOf.
                mBind.itemAmountPayable.setText(String.valueOf(bean.getAmount()));
                mBind.itemAmountPaid.setText(String.valueOf(bean.getReceivedAmount()));
                mBind.itemOutstandingAmount.setText(String.valueOf(bean.getUnpaidAmount()));
            }
        };
        // Vertical scrolling is turned off for this layout manager, so the installment list does
        // not scroll by itself.
        LinearLayoutManager mLayoutInstallment = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.installmentRecycle.setLayoutManager(mLayoutInstallment);
        bd.installmentRecycle.setAdapter(adapterInstallment);

        adapterApproval = new CommonAdapter<BookingInfo.AutoApplyListBean.RecordsBean>(this, listApproval) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemMakeInvoiceReviewApplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BookingInfo.AutoApplyListBean.RecordsBean bean) {
                ItemMakeInvoiceReviewApplyBinding mBind = (ItemMakeInvoiceReviewApplyBinding) holder.getBinding();
                mBind.itemTitle.setText(bean.getTitle());
                mBind.itemNum.setText(bean.getCode());
                mBind.itemPerson.setText(bean.getNodeName());
                mBind.itemTime.setText(bean.getCreateDateTime());
                mBind.itemState.setText(bean.getStastusName());
                mBind.itemReason.setText(OftenUtils.getValue(bean.getRemark()));
            }
        };
        // As with the installment list, the approval list cannot scroll vertically by itself.
        LinearLayoutManager mLayoutApply = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.applyRecycle.setLayoutManager(mLayoutApply);
        bd.applyRecycle.setAdapter(adapterApproval);
    }

    /**
     * Builds the query map, runs the request on the io scheduler and delivers the result on the
     * main thread. On success it fills the contract fields and then chains the booking request; on
     * failure it hides the loading indicator and shows the message.
     */
    private void initData(int id, String contractType, String contractId, String installmentId) {
        showLoading("加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("contractType", contractType);
        // The third key is sent with the fixed value 1, whatever the intent extras hold.
        map.put("third", 1);
        map.put("contractId", contractId);
        map.put("installmentId", installmentId);
        BaseRequest
                .getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getAlreadyCollectionInfoS(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<AlreadyCollectionInfoS>(this) {
                    @Override
                    public void onSuccess(BaseResponse<AlreadyCollectionInfoS> response) {
                        if (response.getResult() != null) {
                            AlreadyCollectionInfoS bean = response.getResult();
                            bd.company.setText(OftenUtils.getValue(bean.getCustomerName()));
                            bd.contactNum.setText(OftenUtils.getValue(bean.getNumber()));
                            bd.contactTheme.setText(OftenUtils.getValue(bean.getTheme()));
                            // The contract type label is fixed text and is not read from the
                            // response.
                            bd.contactType.setText("销售合同");
                            bd.contactState.setText(OftenUtils.getValue(bean.getContractStatusName()));
                            bd.startTime.setText(OftenUtils.getValue(bean.getBegin()));
                            bd.endTime.setText(OftenUtils.getValue(bean.getEnd()));
                            bd.paymentType.setText(OftenUtils.getValue(bean.getPayName()));
                            bd.paperType.setText(OftenUtils.getValue(bean.getTypeName()));
                            bd.rate.setText(OftenUtils.getValue(String.valueOf(bean.getTaxRate())));
                            bd.tax.setText(OftenUtils.getValue(String.valueOf(bean.getTaxAmount())));
                            bd.preTaxTotal.setText(OftenUtils.getValue(String.valueOf(bean.getTotalBeforeTax())));
                            bd.afterTaxTotal.setText(OftenUtils.getValue(String.valueOf(bean.getTotalAfterTax())));

                            // OftenUtils.setValue receives the label prefix, the value and the
                            // target view together, unlike the plain setText calls around it.
                            OftenUtils.setValue("客户代表：", bean.getCustomerRepresentative(), bd.customerName);
                            bd.customerPhone.setText(OftenUtils.getValue(bean.getCustomerPhone()));
                            OftenUtils.setValue("销售人员：", bean.getStaffName(), bd.purchaseName);
                            bd.salesPhone.setText(OftenUtils.getValue(bean.getStaffPhone()));

                            bd.exigency.setText(OftenUtils.getValue(bean.getUrgencyName()));
                            bd.address.setText(OftenUtils.getValue(bean.getSignLocation()));
                            bd.time.setText(OftenUtils.getValue(bean.getSign()));

                            // Total receivables shows the same total-after-tax value as
                            // afterTaxTotal, while the received and outstanding totals come from
                            // separate fields.
                            bd.totalReceivables.setText(OftenUtils.getValue(String.valueOf(bean.getTotalAfterTax())));
                            bd.totalAmountReceived.setText(OftenUtils.getValue(String.valueOf(bean.getReceivables())));
                            bd.totalAmountOutstanding.setText(OftenUtils.getValue(String.valueOf(bean.getUndueReceivables())));
                            bd.fkNotMoney.setText(OftenUtils.getValue(bean.getUndueReceivables()));
                            bd.paymentWay.setText(OftenUtils.getValue(bean.getPaymentName()));
                            // The payment value decides the layout. For byStages, the count shows
                            // the size of the installment list (three entries give "3次") and the
                            // installment list and current-period block become visible. For any
                            // other value, the payment name is shown and both are hidden. Either
                            // way this overrides the visibility set from isInstallment.
                            if (bean.getPaymentValue().equals("byStages")) {
                                bd.payTitle.setText("分期次数：");
                                bd.paymentHow.setText(bean.getPaymentInfoList().size() + "次");
                                bd.installmentRecycle.setVisibility(View.VISIBLE);
                                bd.linerCollection.setVisibility(View.VISIBLE);
                                AlreadyCollectionInfoS.CurrentBean current = bean.getCurrent();
                                // With no current-period object, the current-period fields keep
                                // whatever text they already have.
                                if (current != null) {
                                    bd.shouldBooked.setText(String.valueOf(current.getCurrentPayAmount()));
                                    bd.alreadyBooked.setText(String.valueOf(current.getCurrentPaidAmount()));
                                    bd.noBooked.setText(String.valueOf(current.getCurrentUnpaidAmount()));
                                    bd.periods.setText("第" + current.getSort() + "期");
                                    bd.shouldTime.setText(current.getCurrentPayDate());
                                }
                            } else {
                                bd.payTitle.setText("如何付款：");
                                bd.paymentHow.setText(OftenUtils.getValue(bean.getPaymentName()));
                                bd.installmentRecycle.setVisibility(View.GONE);
                                bd.linerCollection.setVisibility(View.GONE);
                            }
                            bd.methodPayment.setText(OftenUtils.getValue(bean.getPaymentName()));//分期支付方式
                            // The list is cleared before refilling, so repeated successes don't
                            // stack rows; a null or empty server list leaves the installment list
                            // empty.
                            listInstallment.clear();
                            if (response.getResult().getPaymentInfoList() != null && response.getResult().getPaymentInfoList().size() > 0) {
                                listInstallment.addAll(response.getResult().getPaymentInfoList());
                            }
                            adapterInstallment.notifyDataSetChanged();
                        }
                        // The booking request starts even when the first result was null, because
                        // its callbacks are the ones that hide the loading indicator. The id is
                        // sent as text, so a missing extra becomes "0".
                        initDataBooked(String.valueOf(enterAccountId));
                    }

                    // A code error stops the chain here: the loading indicator is hidden, the
                    // message is shown and the booking request is never started.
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
     * Fetches the booking record for the given id and fills the booking section, the photo view
     * and the approval list. Its success path is what ends the loading indicator started in
     * initData.
     */
    private void initDataBooked(String id) {
        BaseRequest
                .getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .applyBookingInfo(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BookingInfo>(this) {
                    @Override
                    public void onSuccess(BaseResponse<BookingInfo> response) {
                        if (response.getResult() != null) {
                            BookingInfo bean = response.getResult();
                            if (bean != null) {
                                bd.fkApplyPerson.setText(OftenUtils.getValue(bean.getStaffName()));//入账申请人
                                bd.fkDepartment.setText(OftenUtils.getValue(bean.getOrgName()));//部门
                                bd.fkShouldMoney.setText(OftenUtils.getValue(bean.getCurrentPayAmount()));//当期应收金额
                                bd.fkAlreadyMoney.setText(OftenUtils.getValue(bean.getCurrnetPaidAmount()));//当期已收
                                bd.fkMoney.setText(OftenUtils.getValue(bean.getAmount()));//入账金额
                                bd.fkPayType.setText(OftenUtils.getValue(bean.getPayName()));//收款方式
                                bd.fkPaymentAccount.setText(OftenUtils.getValue(bean.getDepositBank()));//收款账户
                                bd.fkBookedTime.setText(OftenUtils.getValue(bean.getEnterDate()));
                                bd.fkApplyTime.setText(OftenUtils.getValue(bean.getApplyDate()));//申请时间
                                bd.note.setText(OftenUtils.getValue(bean.getNote()));//备注
                                bd.fhNote.setText(OftenUtils.getValue(bean.getReviewRemark()));//复核意见
                                ArrayList<String> list = new ArrayList<String>();
                                // Image file paths are collected in server order; the photo view
                                // is only given data when at least one image exists, so otherwise
                                // it keeps its previous contents.
                                if (bean.getImageList() != null && bean.getImageList().size() > 0) {
                                    for (int i = 0; i < bean.getImageList().size(); i++) {
                                        list.add(bean.getImageList().get(i).getFilePath());
                                    }
                                    bd.showPhotos.setData(list);
                                }
                                if (bean.getAutoApplyList() != null && bean.getAutoApplyList().getRecords() != null) {
                                    // Records are appended to the existing list rather than
                                    // replacing it; the adapter is notified even when nothing was
                                    // added.
                                    listApproval.addAll(bean.getAutoApplyList().getRecords());
                                }
                                adapterApproval.notifyDataSetChanged();
                            }

                        }
                        // The loading indicator is hidden whether or not a result came back,
                        // ending the wait that started before the first request.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // The same error handling as the first request: hide the loading indicator
                        // and show the server's message.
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
