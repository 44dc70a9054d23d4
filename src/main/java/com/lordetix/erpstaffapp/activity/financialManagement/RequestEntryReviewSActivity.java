/*
 * Displays a sales contract's receivable details and its booking application so that a reviewer
 * can submit a review remark. initViews builds both list adapters and then reads the launching
 * intent's extras, which start the chained loading: initData fetches the contract and installment
 * data, and its success callback then calls initDataBooked. initDataBooked fills the booking
 * fields, photos and approval-record list, and closes the loading dialog that initData opened.
 * Saving requires a non-blank remark, posts it together with reviewId, broadcasts RefreshAddReview
 * over EventBus and closes the screen. All server callbacks are observed on the Android main
 * thread, so they update the binding and lists directly.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.makeinvoice.RefreshAddReview;
import com.lordetix.erpstaffapp.bean.sales.BookingInfo;
import com.lordetix.erpstaffapp.bean.sales.OutstandingReceivablesInfoS;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityRequestEntryReviewSBinding;
import com.lordetix.erpstaffapp.databinding.ItemMakeInvoiceReviewApplyBinding;
import com.lordetix.erpstaffapp.databinding.ItemSalesInstallmentReviewBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 申请入账复核（销售合同）
 */
public class RequestEntryReviewSActivity extends BasePhotoShowActivity<ActivityRequestEntryReviewSBinding> {

    /**
     * Backing list for adapterInstallment; each contract load clears and refills it in place, so
     * the adapter keeps the same list instance.
     */
    private List<OutstandingReceivablesInfoS.PaymentInfoListBean> listInstallment = new ArrayList<>();
    private CommonAdapter<OutstandingReceivablesInfoS.PaymentInfoListBean> adapterInstallment;

    /**
     * Backing list for adapterApply, holding the approval records of the booking application; it
     * is refilled in place after the booking request.
     */
    private List<BookingInfo.AutoApplyListBean.RecordsBean> listData = new ArrayList<>();
    private CommonAdapter<BookingInfo.AutoApplyListBean.RecordsBean> adapterApply;
    /**
     * Sent as "id" in the review submission; it defaults to an empty string when the intent lacks
     * "reviewId".
     */
    private String reviewId;
    /**
     * Key passed to applyBookingInfo once the contract data has loaded; it defaults to an empty
     * string when absent from the extras.
     */
    private String enterAccountId;

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        // Adapters are attached before initView starts the requests, so the list views already
        // have adapters when response data arrives.
        initAdapter();
        initView();
        // Registers this activity as the click handler for the back and save buttons, which
        // onClick dispatches by view id.
        initClick(bd.header.headBack, bd.save);
    }

    private void initView() {
        bd.header.headTitle.setText("申请入账复核");
        // The photo grid reports its events to this activity, which extends BasePhotoShowActivity.
        bd.showPhotos.setDelegate(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made, and the screen keeps its layout defaults.
        if (bundle != null) {
            String id = bundle.getString("id");
            // The review number is shown after a fixed label through OftenUtils.setValue rather
            // than set directly.
            OftenUtils.setValue("收款复核编号：", bundle.getString("num"), bd.num);
            String contractType = bundle.getString("contractType");
            String contractId = bundle.getString("contractId");
            // Only installmentId, enterAccountId and reviewId get an empty-string fallback; id,
            // contractType and contractId are null when missing.
            String installmentId = bundle.getString("installmentId", "");
            enterAccountId = bundle.getString("enterAccountId", "");
            reviewId = bundle.getString("reviewId", "");
            // Starts the chained loading. The booking request runs only after this contract
            // request succeeds.
            initData(id, contractType, contractId, installmentId);
        }
    }

    private void initAdapter() {
        // Binds one installment row per PaymentInfoListBean, showing ratio, amount, date, status
        // and the paid and unpaid amounts.
        adapterInstallment = new CommonAdapter<OutstandingReceivablesInfoS.PaymentInfoListBean>(this, listInstallment) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemSalesInstallmentReviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OutstandingReceivablesInfoS.PaymentInfoListBean item) {
                ItemSalesInstallmentReviewBinding itemBd = (ItemSalesInstallmentReviewBinding) holder.getBinding();
                // The period label comes from the zero-based adapter position passed to
                // OftenUtils.getShiftName and is wrapped as "第…期", so the row order in the list
                // decides the period name.
                itemBd.itemExpect.setText("第" + OftenUtils.getShiftName(position) + "期");
                itemBd.itemPaymentProportion.setText(item.getRatio() + "%");
                itemBd.itemMoney.setText(item.getAmount());
                itemBd.itemPaymentDate.setText(item.getPayDate());
                itemBd.itemPaymentState.setText(item.getPaymentStatus());
                itemBd.itemAmountPayable.setText(String.valueOf(item.getAmount()));
                itemBd.itemAmountPaid.setText(String.valueOf(item.getReceivedAmount()));
                itemBd.itemOutstandingAmount.setText(String.valueOf(item.getUnpaidAmount()));
            }
        };
        // Vertical scrolling is disabled, so this list never scrolls by itself and lays out inside
        // the page.
        LinearLayoutManager linearLayout = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.installmentRecycle.setLayoutManager(linearLayout);
        bd.installmentRecycle.setAdapter(adapterInstallment);


        // Binds each approval record of the booking application: title, code, node name, status,
        // creation time and remark.
        adapterApply = new CommonAdapter<BookingInfo.AutoApplyListBean.RecordsBean>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemMakeInvoiceReviewApplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BookingInfo.AutoApplyListBean.RecordsBean item) {
                ItemMakeInvoiceReviewApplyBinding itemBd = (ItemMakeInvoiceReviewApplyBinding) holder.getBinding();
                itemBd.itemTitle.setText(item.getTitle());
                itemBd.itemNum.setText(item.getCode());
                itemBd.itemPerson.setText(item.getNodeName());
                itemBd.itemState.setText("状态：" + item.getStastusName());
                itemBd.itemTime.setText(item.getCreateDateTime());
                itemBd.itemReason.setText(OftenUtils.getValue(item.getRemark()));
            }
        };
        // A second non-scrolling manager is used, because a LayoutManager instance can serve only
        // one RecyclerView.
        LinearLayoutManager linearLayout2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.applyRecycle.setLayoutManager(linearLayout2);
        bd.applyRecycle.setAdapter(adapterApply);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save:
                saveData();
                break;
            case R.id.head_back:
                finishThis();
                break;
        }
    }

    private void saveData() {
        // The text is trimmed, so a remark that holds only whitespace counts as empty and is
        // rejected below.
        String fhNote = bd.fhNote.getText().toString().trim();
        if (TextUtils.isEmpty(fhNote)) {
            showToast("请填写备注");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        // If a put fails, the exception is only printed and the object is still submitted with
        // whatever fields it already holds.
        try {
            jsonObject.put("id", reviewId);
            jsonObject.put("reviewRemark", fhNote);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addReview(jsonObject.toString());
    }

    private void addReview(String data) {
        // Each of the three callbacks below hides this loading dialog, so it never stays open
        // after the request ends.
        showLoading(R.string.show_loading);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .applyAddReview(BaseRequest.toJson(data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        hideLoading();
                        showToast("保存成功");
                        // Posted before the screen finishes, so subscribers of RefreshAddReview
                        // can reload their data once the review is saved.
                        EventBus.getDefault().post(new RefreshAddReview(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        // On a server error code or a transport failure, the screen stays open
                        // with the remark kept, so the user can retry.
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String desc) throws Exception {
                        hideLoading();
                        showToast(desc);
                    }
                });
    }

    private void initData(String id, String contractType, String contractId, String installmentId) {
        // This dialog stays open on success and is closed only at the end of initDataBooked, or by
        // an error callback in either request.
        showLoading("加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("contractType", contractType);
        // The "second" parameter is always sent as the fixed value 1.
        map.put("second", 1);
        map.put("contractId", contractId);
        map.put("installmentId", installmentId);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getOutstandingReceivablesInfoS(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<OutstandingReceivablesInfoS>(this) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(BaseResponse<OutstandingReceivablesInfoS> response) {
                        // With a null result the fields keep their layout values, but the booking
                        // request below still runs.
                        if (response.getResult() != null) {
                            OutstandingReceivablesInfoS result = response.getResult();
                            bd.company.setText(OftenUtils.getValue(result.getCustomerName()));
                            bd.contactNum.setText(OftenUtils.getValue(result.getNumber()));
                            bd.contactTheme.setText(OftenUtils.getValue(result.getTheme()));
                            // The contract type label is fixed text, not the contractType extra
                            // sent in the request.
                            bd.contactType.setText("销售合同");
                            bd.contactState.setText(OftenUtils.getValue(result.getContractStatusName()));
                            bd.startTime.setText(OftenUtils.getValue(result.getBegin()));
                            bd.endTime.setText(OftenUtils.getValue(result.getEnd()));
                            bd.paymentType.setText(OftenUtils.getValue(result.getPayName()));
                            bd.paperType.setText(OftenUtils.getValue(result.getTypeName()));
                            bd.rate.setText(OftenUtils.getValue(String.valueOf(result.getTaxRate())));
                            bd.tax.setText(OftenUtils.getValue(String.valueOf(result.getTaxAmount())));
                            bd.preTaxTotal.setText(OftenUtils.getValue(String.valueOf(result.getTotalBeforeTax())));
                            bd.afterTaxTotal.setText(OftenUtils.getValue(String.valueOf(result.getTotalAfterTax())));
                            OftenUtils.setValue("客户代表：", result.getCustomerRepresentative(), bd.customerName);
                            bd.customerPhone.setText(OftenUtils.getValue(result.getCustomerPhone()));
                            OftenUtils.setValue("采购人员：", result.getStaffName(), bd.purchaseName);
                            bd.salesPhone.setText(OftenUtils.getValue(result.getStaffPhone()));
                            bd.exigency.setText(OftenUtils.getValue(result.getUrgencyName()));
                            bd.address.setText(OftenUtils.getValue(result.getSignLocation()));
                            bd.time.setText(OftenUtils.getValue(result.getSign()));
                            // Total receivables repeats the after-tax total, and the received and
                            // outstanding totals come from separate response fields.
                            bd.totalReceivables.setText(OftenUtils.getValue(String.valueOf(result.getTotalAfterTax())));
                            bd.totalAmountReceived.setText(OftenUtils.getValue(String.valueOf(result.getReceivables())));
                            bd.totalAmountOutstanding.setText(OftenUtils.getValue(String.valueOf(result.getUndueReceivables())));
                            bd.paymentWay.setText(OftenUtils.getValue(result.getPaymentName()));

                            // A payment value of "byStages" switches to the installment layout.
                            // Any other value shows the payment way name and hides the installment
                            // list and current-period block.
                            if (result.getPaymentValue().equals("byStages")) {
                                bd.payTitle.setText("分期次数：");
                                // The count is the size of the installment list; for example,
                                // three PaymentInfoListBean entries show "3次".
                                bd.paymentHow.setText(result.getPaymentInfoList().size() + "次");
                                bd.installmentRecycle.setVisibility(View.VISIBLE);
                                bd.linerCollection.setVisibility(View.VISIBLE);
                                OutstandingReceivablesInfoS.CurrentBean current = result.getCurrent();
                                // The current-period amounts, period number and due date are
                                // filled only when the response includes a current entry.
                                if (current != null) {
                                    bd.shouldBooked.setText(String.valueOf(current.getCurrentPayAmount()));
                                    bd.alreadyBooked.setText(String.valueOf(current.getCurrentPaidAmount()));
                                    bd.noBooked.setText(String.valueOf(current.getCurrentUnpaidAmount()));
                                    // An empty label prefix makes setValue show only the period
                                    // number.
                                    OftenUtils.setValue("", String.valueOf(current.getSort()), bd.periods);
                                    OftenUtils.setValue("", current.getCurrentPayDate(), bd.shouldTime);
                                }
                            } else {
                                bd.payTitle.setText("如何付款：");
                                bd.paymentHow.setText(OftenUtils.getValue(result.getPaymentWayName()));
                                bd.installmentRecycle.setVisibility(View.GONE);
                                bd.linerCollection.setVisibility(View.GONE);
                            }
                            // methodPayment and paymentWay both show the same paymentName value.
                            bd.methodPayment.setText(OftenUtils.getValue(result.getPaymentName()));
                            listInstallment.clear();
                            // A null or empty installment list leaves listInstallment cleared, so
                            // the adapter shows no rows.
                            if (response.getResult().getPaymentInfoList() != null && response.getResult().getPaymentInfoList().size() > 0) {
                                listInstallment.addAll(response.getResult().getPaymentInfoList());
                            }
                            adapterInstallment.notifyDataSetChanged();
                        }
                        // Chains the booking request after the contract data is handled. If the
                        // contract request fails, the error callbacks close the loading dialog and
                        // the booking data is never fetched.
                        initDataBooked(enterAccountId);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String desc) throws Exception {
                        hideLoading();
                        showToast(desc);
                    }
                });
    }

    /**
     * Loads the booking application for enterAccountId. Its success callback ends the loading
     * sequence that initData started.
     */
    private void initDataBooked(String enterAccountId) {
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .applyBookingInfo(enterAccountId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BookingInfo>(this) {
                    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
                    @Override
                    public void onSuccess(BaseResponse<BookingInfo> response) {
                        if (response.getResult() != null) {
                            BookingInfo result = response.getResult();
                            if (result != null) {
                                bd.fkApplyPerson.setText(OftenUtils.getValue(result.getStaffName()));
                                bd.fkDepartment.setText(OftenUtils.getValue(result.getOrgName()));
                                bd.fkShouldMoney.setText(OftenUtils.getValue(result.getCurrentPayAmount()));
                                bd.fkAlreadyMoney.setText(OftenUtils.getValue(result.getCurrnetPaidAmount()));
                                bd.fkNotMoney.setText(OftenUtils.getValue(result.getCurrnetUnpaidAmount()));
                                bd.fkMoney.setText(OftenUtils.getValue(result.getAmount()));
                                bd.fkPayType.setText(OftenUtils.getValue(result.getPayName()));
                                bd.fkPaymentAccount.setText(OftenUtils.getValue(result.getDepositBank()));
                                bd.fkBookedTime.setText(OftenUtils.getValue(result.getEnterDate()));
                                bd.fkApplyTime.setText(OftenUtils.getValue(result.getApplyDate()));
                                bd.note.setText(OftenUtils.getValue(result.getNote()));
                                ArrayList<String> photoList = new ArrayList<>();
                                // Photo paths are collected from the image list and passed to the
                                // grid only when at least one image exists; otherwise the grid is
                                // not updated.
                                if (result.getImageList() != null && result.getImageList().size() > 0) {
                                    for (int i = 0; i < result.getImageList().size(); i++) {
                                        photoList.add(result.getImageList().get(i).getFilePath());
                                    }
                                    bd.showPhotos.setData(photoList);
                                }
                                listData.clear();
                                // Records are read from the nested autoApplyList page, and each
                                // level is null-checked before the rows are copied.
                                if (result.getAutoApplyList() != null && result.getAutoApplyList().getRecords() != null && result.getAutoApplyList().getRecords().size() > 0) {
                                    listData.addAll(result.getAutoApplyList().getRecords());
                                }
                                // Refreshes the adapter even when no records were added, so a
                                // cleared list is shown as empty.
                                adapterApply.notifyDataSetChanged();
                            }
                        }
                        // Runs after the fields are filled, whether or not a result came back, and
                        // closes the dialog opened in initData.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        // A failure here keeps the contract data already shown and only reports
                        // the message.
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String desc) throws Exception {
                        hideLoading();
                        showToast(desc);
                    }
                });
    }
}
