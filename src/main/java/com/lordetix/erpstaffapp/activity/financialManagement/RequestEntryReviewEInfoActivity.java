/*
 * Shows a read-only review screen for a request to book a payment into the accounts. It lists
 * contract details, economic visas, invoices, payment nodes and the current node's amounts, then
 * the booking application with its photos and approval records. initViews reads the intent extras
 * and starts loading before it builds the five adapters; the response callback runs later on the
 * main thread, so the adapters exist by the time they are used. Two requests run in sequence:
 * contract details first, then booking details only after the first one succeeds. Both visa lists
 * are backed by the same list, so one refill updates both.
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
import com.lordetix.erpstaffapp.bean.sales.BookingInfo;
import com.lordetix.erpstaffapp.bean.sales.OutstandingReceivablesInfoE;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityRequestEntryReviewEInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemEconomicVisaPaymentInformationBinding;
import com.lordetix.erpstaffapp.databinding.ItemInvoiceBinding;
import com.lordetix.erpstaffapp.databinding.ItemMakeInvoiceReviewApplyBinding;
import com.lordetix.erpstaffapp.databinding.ItemPaymentInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemTotalEconomicBinding;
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
 * 申请入账详情
 */
public class RequestEntryReviewEInfoActivity extends BasePhotoShowActivity<ActivityRequestEntryReviewEInfoBinding> {
    /**
     * Both visa adapters are built over listQzTotal, so they always show the same visas: one as a
     * compact summary, the other as detailed cards.
     */
    private CommonAdapter<OutstandingReceivablesInfoE.VisaListBean> adapterQzTotal,adapterQz;
    /**
     * The adapters keep a reference to this instance, so it is refilled in place and never
     * reassigned.
     */
    private List<OutstandingReceivablesInfoE.VisaListBean> listQzTotal = new ArrayList<>();
    private CommonAdapter<OutstandingReceivablesInfoE.InvoiceListBean> adapterFp;
    private List<OutstandingReceivablesInfoE.InvoiceListBean> listFp = new ArrayList<>();
    private CommonAdapter<OutstandingReceivablesInfoE.PayNumberListBean> adapterHt;
    private List<OutstandingReceivablesInfoE.PayNumberListBean> listHt = new ArrayList<>();
    private CommonAdapter<BookingInfo.AutoApplyListBean.RecordsBean> adapterApply;
    /**
     * Approval records from the booking response, shown by adapterApply.
     */
    private List<BookingInfo.AutoApplyListBean.RecordsBean> listData = new ArrayList<>();
    /**
     * Set from the "enterAccountId" extra and used only as the id for the booking-details request.
     */
    private String enterAccountId;

    @Override
    protected void initViews() {
        fullScreen(this);
        // initView starts the asynchronous load before initAdapter runs; this works because the
        // success callback is posted to the main thread and runs only after initViews returns.
        initView();
        initAdapter();
        bd.header.headBack.setOnClickListener(v -> {
            finishThis();
        });
    }

    private void initView() {
        bd.header.headTitle.setText("申请入账复核");
        bd.showPhotos.setDelegate(this);
        // Without extras nothing is requested, the loading indicator is never shown and every
        // field keeps its layout default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String id = bundle.getString("id");
            String payType = bundle.getString("payType");
            // The payment method comes from the caller's extras, not from the server response.
            bd.htMethodPayment.setText(OftenUtils.getValue(payType));
            String contractType = bundle.getString("contractType");
            String contractId = bundle.getString("contractId");
            String projectNodePayId = bundle.getString("projectNodePayId");
            // Defaults to an empty string, so the booking request always receives a non-null id
            // even when the extra is missing.
            enterAccountId = bundle.getString("enterAccountId", "");
            initData(id, contractType, contractId, projectNodePayId);
        }
    }

    private void initAdapter() {
        // Summary row per visa: visa number, payment name and actual transaction price.
        adapterQzTotal = new CommonAdapter<OutstandingReceivablesInfoE.VisaListBean>(this, listQzTotal) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemTotalEconomicBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder viewHolder, int position, OutstandingReceivablesInfoE.VisaListBean bean) {
                ItemTotalEconomicBinding bindingItem = (ItemTotalEconomicBinding) viewHolder.getBinding();
                OftenUtils.setValue("签证编号：", String.valueOf(bean.getVisaNumber()), bindingItem.itemNum);
                bindingItem.itemPayType.setText(bean.getPayName());
                bindingItem.itemClinch.setText(String.valueOf(bean.getActualTax()));

            }
        };
        // Each list's layout manager refuses vertical scrolling, so the RecyclerView never scrolls
        // by itself and the page around it handles scrolling.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.qzTotalRecycle.setLayoutManager(manager);
        bd.qzTotalRecycle.setAdapter(adapterQzTotal);

        // One row per invoice kind, showing its type, tax rate, share and amount.
        adapterFp = new CommonAdapter<OutstandingReceivablesInfoE.InvoiceListBean>(this, listFp) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemInvoiceBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder viewHolder, int position, OutstandingReceivablesInfoE.InvoiceListBean boundBean) {
                ItemInvoiceBinding bindingItem = (ItemInvoiceBinding) viewHolder.getBinding();
                OftenUtils.setValue("开票种类：", String.valueOf(boundBean.getTypeName()), bindingItem.itemType);
                OftenUtils.setValue("税率：", String.valueOf(boundBean.getTaxRate()), bindingItem.itemTax);
                // The share is shown as a percentage, e.g. a proportion of 30 is displayed as
                // "30%".
                bindingItem.itemProportion.setText(boundBean.getProportion() + "%");
                bindingItem.itemMoney.setText(boundBean.getAmount());
            }
        };
        LinearLayoutManager manegerFp = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.fpRecycle.setLayoutManager(manegerFp);
        bd.fpRecycle.setAdapter(adapterFp);

        // Contract payment nodes: node name with pay day, ratio, amount due, amount paid and
        // amount still unpaid.
        adapterHt = new CommonAdapter<OutstandingReceivablesInfoE.PayNumberListBean>(this, listHt) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemPaymentInfoBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder viewHolder, int position, OutstandingReceivablesInfoE.PayNumberListBean payNumberListBean) {
                ItemPaymentInfoBinding bindingItem = (ItemPaymentInfoBinding) viewHolder.getBinding();
                // Node name and pay day are passed together to setColorText, which writes both
                // into one text view.
                OftenUtils.setColorText(payNumberListBean.getProjectNodeName(), String.valueOf(payNumberListBean.getPayDay()), bindingItem.itemDesc);
                bindingItem.itemProportion.setText(payNumberListBean.getPayRatio() + "%");
                bindingItem.itemMoney.setText(String.valueOf(payNumberListBean.getPaymentAmount()));
                bindingItem.itemPaymentAmount.setText(String.valueOf(payNumberListBean.getPaidAmount()));
                bindingItem.itemUncollectedAmount.setText(String.valueOf(payNumberListBean.getUnPaidAmount()));
            }
        };
        LinearLayoutManager manegerHt = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.htRecycle.setLayoutManager(manegerHt);
        bd.htRecycle.setAdapter(adapterHt);

        // Detailed visa card, built over the same listQzTotal as adapterQzTotal, with a nested
        // list of that visa's own payment nodes.
        adapterQz = new CommonAdapter<OutstandingReceivablesInfoE.VisaListBean>(this, listQzTotal) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemEconomicVisaPaymentInformationBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder viewHolder, int position, OutstandingReceivablesInfoE.VisaListBean boundBean) {
                ItemEconomicVisaPaymentInformationBinding binding = (ItemEconomicVisaPaymentInformationBinding) viewHolder.getBinding();
                // The divider is hidden only on the last card. With 3 visas, position 2 gives 2 +
                // 1 == 3 and hides it. The else branch restores it, because a recycled view may
                // carry GONE from an earlier last row.
                if ((position + 1) == listQzTotal.size()) {
                    binding.itemLine.setVisibility(View.GONE);
                } else {
                    binding.itemLine.setVisibility(View.VISIBLE);
                }
                binding.itemNum.setText(boundBean.getVisaNumber());
                binding.itemTransactionPrice.setText(String.valueOf(boundBean.getActualTax()));
                // Every row shows the number of payment nodes of this visa, "0" when none are sent.
                binding.itemPayNodeNum.setText(boundBean.getProjectVisaPay() == null ? "0" : String.valueOf(boundBean.getProjectVisaPay().size()));
                // A choose-node value of "node" shows the separate-node label; any other value
                // shows the synchronized-node label.
                if (boundBean.getChooseNode().equals("node")) {
                    binding.itemPayNode.setText("单独节点");
                } else {
                    binding.itemPayNode.setText("同步节点");
                }
                binding.itemPayType.setText(boundBean.getPayWayName());

                binding.itemPaymentType.setText(boundBean.getPayName());
                // A new nested adapter is created on every bind, backed directly by this visa's
                // projectVisaPay list. Rebinding a card therefore replaces any adapter the
                // recycled view held before.
                CommonAdapter<OutstandingReceivablesInfoE.VisaListBean.ProjectVisaPayBean> itemAdapter = new CommonAdapter<OutstandingReceivablesInfoE.VisaListBean.ProjectVisaPayBean>(mContext, boundBean.getProjectVisaPay()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup viewGroup) {
                        return new SingleViewHolder(ItemPaymentInfoBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder viewHolder, int position, OutstandingReceivablesInfoE.VisaListBean.ProjectVisaPayBean payBean) {
                        ItemPaymentInfoBinding bindingItem = (ItemPaymentInfoBinding) viewHolder.getBinding();
                        OftenUtils.setColorText(payBean.getProjectNodeName(), String.valueOf(payBean.getPayDay()), bindingItem.itemDesc);
                        bindingItem.itemProportion.setText(payBean.getPayRatio() + "%");
                        bindingItem.itemMoney.setText(String.valueOf(payBean.getPaymentAmount()));
                        bindingItem.itemPaymentAmount.setText(String.valueOf(payBean.getPaidAmount()));
                        bindingItem.itemUncollectedAmount.setText(String.valueOf(payBean.getUnPaidAmount()));
                    }
                };
                // The nested list also gets its own non-scrolling manager per bind, since a layout
                // manager cannot be shared between RecyclerViews.
                LinearLayoutManager itemManager = new LinearLayoutManager(mContext) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                binding.itemRecycle.setLayoutManager(itemManager);
                binding.itemRecycle.setAdapter(itemAdapter);
            }
        };
        LinearLayoutManager manegerQz = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.qzRecycle.setLayoutManager(manegerQz);
        bd.qzRecycle.setAdapter(adapterQz);

        // Approval record rows: title, code, current node name, status, creation time and remark.
        adapterApply = new CommonAdapter<BookingInfo.AutoApplyListBean.RecordsBean>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemMakeInvoiceReviewApplyBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder viewHolder, int position, BookingInfo.AutoApplyListBean.RecordsBean boundBean) {
                ItemMakeInvoiceReviewApplyBinding binding = (ItemMakeInvoiceReviewApplyBinding) viewHolder.getBinding();
                binding.itemTitle.setText(boundBean.getTitle());
                binding.itemNum.setText(boundBean.getCode());
                binding.itemPerson.setText(boundBean.getNodeName());
                binding.itemState.setText("状态：" + boundBean.getStastusName());
                binding.itemTime.setText(boundBean.getCreateDateTime());
                binding.itemReason.setText(OftenUtils.getValue(boundBean.getRemark()));
            }
        };
        LinearLayoutManager managerApply = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.applyRecycle.setLayoutManager(managerApply);
        bd.applyRecycle.setAdapter(adapterApply);
    }

    /**
     * 获取详情数据
     */
    private void initData(String id, String contractType, String contractId, String projectNodePayId) {
        // The indicator opened here is closed only by the booking request's callbacks, or by this
        // request's own error callbacks.
        showLoading("加载中...");
        Map<String, Object> params = new HashMap<>();
        // All five values come straight from the intent extras; "second" is always sent as the
        // integer 1.
        params.put("id", id);
        params.put("contractType", contractType);
        params.put("second", 1);
        params.put("contractId", contractId);
        params.put("projectNodePayId", projectNodePayId);
        // subscribeOn(Schedulers.io()) runs the network call off the main thread;
        // observeOn(mainThread) delivers the callbacks where views may be updated.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getOutstandingReceivablesInfoE(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<OutstandingReceivablesInfoE>(this) {
                    @Override
                    public void onSuccess(BaseResponse<OutstandingReceivablesInfoE> baseResponse) {
                        // A null result skips every field update, but the flow still continues to
                        // the booking request below.
                        if (baseResponse.getResult() != null) {
                            OutstandingReceivablesInfoE bean = baseResponse.getResult();
                            // Contract header: number, customer, address, overview, architect,
                            // mail, dates, agent, sales contact, legal representative, offer code,
                            // and signing place and time.
                            OftenUtils.setValue("合同编号：", bean.getNumber(), bd.jbNum);
                            bd.jbCompany.setText(OftenUtils.getValue(bean.getCustomerName()));
                            bd.jbLocation.setText(OftenUtils.getValue(bean.getAddress()));
                            bd.jbDesc.setText(OftenUtils.getValue(bean.getSurvey()));
                            bd.jbUnit.setText(OftenUtils.getValue(bean.getArchitect()));
                            bd.jbEmail.setText(OftenUtils.getValue(bean.getCompanyMail()));
                            bd.jbStartTime.setText(OftenUtils.getValue(bean.getBegin()));
                            bd.jbEndTime.setText(OftenUtils.getValue(bean.getEnd()));
                            OftenUtils.setValue("委托代理人：", bean.getEntrustedAgent(), bd.jbAgent);
                            bd.jbAgentPhone.setText(OftenUtils.getValue(bean.getCustomerPhone()));
                            OftenUtils.setValue("销售人员：", bean.getSaleName(), bd.jbSale);
                            bd.jbSalePhone.setText(OftenUtils.getValue(bean.getSalePhone()));
                            bd.jbLegal.setText(OftenUtils.getValue(bean.getLegalRepresentative()));
                            bd.jbOfferNum.setText(OftenUtils.getValue(bean.getOfferCode()));
                            bd.jbAddress.setText(OftenUtils.getValue(bean.getSignLocation()));
                            bd.jbTime.setText(OftenUtils.getValue(bean.getSign()));

                            // Numeric totals are turned into strings with String.valueOf before
                            // going through getValue.
                            bd.htTotalTransactionPrice.setText(OftenUtils.getValue(String.valueOf(bean.getActualTax())));
                            bd.htTotalReality.setText(OftenUtils.getValue(String.valueOf(bean.getTotalProjectAmount())));
                            bd.htTotalPreTax.setText(OftenUtils.getValue(String.valueOf(bean.getTotalBeforeTax())));
                            bd.htTotalAfterTax.setText(OftenUtils.getValue(String.valueOf(bean.getTotalAfterTax())));

                            // The label is filled with the size of the visa list; for example, a
                            // response with 4 visas shows "4".
                            OftenUtils.setValue("经济签证总额：", String.valueOf(bean.getVisaList().size()), bd.qzTotalNum);
                            OftenUtils.setValue("实际成交价总额：", String.valueOf(bean.getTotalVisaAmount()), bd.qzTotalTotal);
                            // Clear plus addAll keeps the list instance the adapters were built
                            // with. Assigning a new list to the field would leave both adapters
                            // showing the old data.
                            listQzTotal.clear();
                            listQzTotal.addAll(bean.getVisaList());
                            adapterQzTotal.notifyDataSetChanged();
                            // Both visa adapters are notified because they share listQzTotal.
                            adapterQz.notifyDataSetChanged();

                            // The invoice-kind count is the size of the invoice list. The total to
                            // be invoiced reuses getTotalProjectAmount, the same value shown in
                            // htTotalReality.
                            OftenUtils.setValue("需开具发票种类：", String.valueOf(bean.getInvoiceList().size()), bd.fpType);
                            OftenUtils.setValue("应开票总额：", String.valueOf(bean.getTotalProjectAmount()), bd.fpTotal);
                            listFp.clear();
                            listFp.addAll(bean.getInvoiceList());
                            adapterFp.notifyDataSetChanged();

                            bd.htFreight.setText(OftenUtils.getValue(String.valueOf(bean.getFreight())));
                            bd.htDetectCost.setText(OftenUtils.getValue(String.valueOf(bean.getTestFee())));
                            // The payment-node count is the size of the contract's pay-number
                            // list.
                            bd.htPayNodeNum.setText(OftenUtils.getValue(String.valueOf(bean.getPayNumberList().size())));
                            bd.htPaymentWay.setText(OftenUtils.getValue(bean.getPayName()));
                            listHt.clear();
                            listHt.addAll(bean.getPayNumberList());
                            adapterHt.notifyDataSetChanged();

                            // When the response has no current node, the should, already and
                            // not-yet booked fields keep whatever they showed before.
                            OutstandingReceivablesInfoE.CurrentBean current = bean.getCurrent();
                            if (current != null) {
                                bd.shouldBooked.setText(String.valueOf(current.getPaymentAmount()));
                                bd.alreadyBooked.setText(String.valueOf(current.getPaidAmount()));
                                bd.noBooked.setText(String.valueOf(current.getUnPaidAmount()));
                                OftenUtils.setColorText(current.getProjectNodeName(), current.getPayDay(), bd.shouldTime);
                            }
                        }
                        // The booking request starts only from this success callback, so it never
                        // runs after an error, and the loading indicator stays up until it
                        // completes.
                        initDataBooked(enterAccountId);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On a server error code the chain stops here: the indicator is closed,
                        // the message is shown and booking details are never requested.
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) throws Exception {
                        // A transport failure is handled the same way as an error code and also
                        // ends the chain.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Loads the booking application for the given id and fills the payment fields, photos and
     * approval records; it also closes the loading indicator opened in initData.
     */
    private void initDataBooked(String id) {
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .applyBookingInfo(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BookingInfo>(this) {
                    @Override
                    public void onSuccess(BaseResponse<BookingInfo> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            BookingInfo bean = baseResponse.getResult();
                            if (bean != null) {
                                // Applicant, department, the current node's due, paid and unpaid
                                // amounts, booked amount, payment type, deposit bank, dates and
                                // both remarks are shown through getValue.
                                bd.fkApplyPerson.setText(OftenUtils.getValue(bean.getStaffName()));
                                bd.fkDepartment.setText(OftenUtils.getValue(bean.getOrgName()));
                                bd.fkShouldMoney.setText(OftenUtils.getValue(bean.getCurrentPayAmount()));
                                bd.fkAlreadyMoney.setText(OftenUtils.getValue(bean.getCurrnetPaidAmount()));
                                bd.fkNotMoney.setText(OftenUtils.getValue(bean.getCurrnetUnpaidAmount()));
                                bd.fkMoney.setText(OftenUtils.getValue(bean.getAmount()));
                                bd.fkPayType.setText(OftenUtils.getValue(bean.getPayName()));
                                bd.fkPaymentAccount.setText(OftenUtils.getValue(bean.getDepositBank()));
                                bd.fkBookedTime.setText(OftenUtils.getValue(bean.getEnterDate()));
                                bd.fkApplyTime.setText(OftenUtils.getValue(bean.getApplyDate()));
                                bd.note.setText(OftenUtils.getValue(bean.getNote()));
                                bd.fhNote.setText(OftenUtils.getValue(bean.getReviewRemark()));
                                // Image file paths are collected in their response order.
                                ArrayList<String> datas = new ArrayList<>();
                                if (bean.getImageList() != null && bean.getImageList().size() > 0) {
                                    for (int i = 0; i < bean.getImageList().size(); i++) {
                                        datas.add(bean.getImageList().get(i).getFilePath());
                                    }
                                    // The photo view is given data only when at least one image
                                    // exists; with no images it is left unchanged.
                                    bd.showPhotos.setData(datas);
                                }
                                // The list is cleared before the null checks, so a response with
                                // no records, or a missing record container, empties any earlier
                                // approval list.
                                listData.clear();
                                // Each level of the chain is checked for null, so a missing
                                // autoApplyList or records list adds nothing.
                                if (bean.getAutoApplyList() != null && bean.getAutoApplyList().getRecords() != null && bean.getAutoApplyList().getRecords().size() > 0) {
                                    listData.addAll(bean.getAutoApplyList().getRecords());
                                }
                                adapterApply.notifyDataSetChanged();
                            }
                        }
                        // Reached on every success path, including a null result, so the indicator
                        // always closes once this request answers.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // Errors from the second request close the indicator and show the message.
                        // Fields already filled by the first request stay on screen.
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

}
