/*
 * Shows the details of one received payment on a contract: the contract header, its economic
 * visas, invoices, payment nodes, the current installment, and the booking record with photos and
 * approval history. initViews builds every list adapter first, then reads the intent extras and
 * starts initData. initData loads the contract data and, once its success callback runs, calls
 * initDataBooked with the stored enterAccountId. The loading dialog opened by initData stays up
 * through both requests and is closed by whichever callback ends the chain. Each list lives in a
 * field that the adapters hold, so responses clear and refill those lists and then notify the
 * adapters.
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
import com.lordetix.erpstaffapp.bean.sales.ShouldCollectionInfoE;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAlreadyCollectionFinancialEInfoBinding;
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

public class AlreadyCollectionEInfoActivity extends BasePhotoShowActivity<ActivityAlreadyCollectionFinancialEInfoBinding> {
    /**
     * Summary adapter for the visas; it reads the same listQzTotal that adapterQz reads.
     */
    private CommonAdapter<ShouldCollectionInfoE.VisaListBean> adapterQzTotal;
    /**
     * Backing list for both adapterQzTotal and adapterQz, so one refill followed by one notify per
     * adapter updates both visa sections.
     */
    private List<ShouldCollectionInfoE.VisaListBean> listQzTotal = new ArrayList<>();
    private CommonAdapter<ShouldCollectionInfoE.InvoiceListBean> adapterFp;
    private List<ShouldCollectionInfoE.InvoiceListBean> listFp = new ArrayList<>();
    private CommonAdapter<ShouldCollectionInfoE.PayNumberListBean> adapterHt;
    /**
     * Contract payment nodes from getPayNumberList, shown in htRecycle.
     */
    private List<ShouldCollectionInfoE.PayNumberListBean> listHt = new ArrayList<>();
    private CommonAdapter<ShouldCollectionInfoE.VisaListBean> adapterQz;
    private CommonAdapter<BookingInfo.AutoApplyListBean.RecordsBean> adapterApproval;
    /**
     * Approval records of the booking, filled only by initDataBooked.
     */
    private List<BookingInfo.AutoApplyListBean.RecordsBean> listApproval = new ArrayList<>();
    /**
     * Read from the intent extras in initView and used later by initDataBooked. Bundle.getInt
     * returns 0 when the key is absent, so the booking request is then sent with "0".
     */
    private int enterAccountId;

    /**
     * Adapters are built before initView runs, because initView starts the request whose callbacks
     * notify those adapters.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        initAdapter();
        initView();
        bd.header.headBack.setOnClickListener(view -> {
            finishThis();
        });
    }

    /**
     * Reads the request parameters from the intent extras and starts loading. If the intent has no
     * extras, no request is sent and the screen keeps its layout defaults.
     */
    private void initView() {
        bd.header.headTitle.setText("已收款详情");
        // The photo grid reports its clicks to this activity, which extends BasePhotoShowActivity.
        bd.showPhotos.setDelegate(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            int id = bundle.getInt("id");
            // Bundle.getString returns null for a missing key, and that null is put into the
            // request map as it is.
            String contractType = bundle.getString("contractType");
            String contractId = bundle.getString("contractId");
            int projectNodePayId = bundle.getInt("projectNodePayId");
            // Stored in a field rather than passed along, because it is needed only after the
            // first response arrives.
            enterAccountId = bundle.getInt("enterAccountId");
            initData(id, contractType, contractId, projectNodePayId);
        }
    }

    /**
     * Sets up five RecyclerViews. Each one gets a LinearLayoutManager with vertical scrolling
     * turned off, so no list handles vertical drags itself. Every adapter is bound to one of the
     * field lists and never gets a new list, so later data changes must go through those same list
     * objects.
     */
    private void initAdapter() {
        adapterQzTotal = new CommonAdapter<ShouldCollectionInfoE.VisaListBean>(this, listQzTotal) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                ItemTotalEconomicBinding item = ItemTotalEconomicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(item);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ShouldCollectionInfoE.VisaListBean bean) {
                ItemTotalEconomicBinding item = (ItemTotalEconomicBinding) holder.getBinding();
                item.itemNum.setText("签证编号：" + bean.getVisaNumber());
                item.itemPayType.setText(bean.getPayWayName());
                // The transaction price shown for the visa is its actual tax amount.
                item.itemClinch.setText(bean.getActualTax());
            }
        };
        LinearLayoutManager linearLayoutManagerQzTotal = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.qzTotalRecycle.setLayoutManager(linearLayoutManagerQzTotal);
        bd.qzTotalRecycle.setAdapter(adapterQzTotal);

        adapterFp = new CommonAdapter<ShouldCollectionInfoE.InvoiceListBean>(this, listFp) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                ItemInvoiceBinding item = ItemInvoiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(item);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ShouldCollectionInfoE.InvoiceListBean bean) {
                ItemInvoiceBinding item = (ItemInvoiceBinding) holder.getBinding();
                item.itemType.setText(bean.getTypeName());
                // Tax rate and proportion are plain values from the bean; the percent sign is
                // added here, so a rate of 13 shows as "13%".
                item.itemTax.setText(bean.getTaxRate() + "%");
                item.itemProportion.setText(bean.getProportion() + "%");
                item.itemMoney.setText(bean.getAmount());
            }
        };
        LinearLayoutManager linearLayoutManagerFp = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.fpRecycle.setLayoutManager(linearLayoutManagerFp);
        bd.fpRecycle.setAdapter(adapterFp);

        adapterHt = new CommonAdapter<ShouldCollectionInfoE.PayNumberListBean>(this, listHt) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                ItemPaymentInfoBinding item = ItemPaymentInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(item);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ShouldCollectionInfoE.PayNumberListBean bean) {
                ItemPaymentInfoBinding item = (ItemPaymentInfoBinding) holder.getBinding();
                // The node name and pay day are passed to OftenUtils.setColorText, which renders
                // them into itemDesc. payDay is turned into a String first.
                OftenUtils.setColorText(bean.getProjectNodeName(), String.valueOf(bean.getPayDay()), item.itemDesc);
                item.itemProportion.setText(bean.getPayRatio() + "%");
                item.itemMoney.setText(bean.getPaymentAmount());
                item.itemPaymentAmount.setText(bean.getPaidAmount());
                item.itemUncollectedAmount.setText(bean.getUnPaidAmount());
            }
        };
        LinearLayoutManager linearLayoutManagerHt = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.htRecycle.setLayoutManager(linearLayoutManagerHt);
        bd.htRecycle.setAdapter(adapterHt);

        // Shares listQzTotal with the summary adapter; each visa shows its own payment nodes
        adapterQz = new CommonAdapter<ShouldCollectionInfoE.VisaListBean>(this, listQzTotal) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                ItemEconomicVisaPaymentInformationBinding item = ItemEconomicVisaPaymentInformationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(item);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ShouldCollectionInfoE.VisaListBean bean) {
                ItemEconomicVisaPaymentInformationBinding item = (ItemEconomicVisaPaymentInformationBinding) holder.getBinding();
                item.itemNum.setText("经济签证编号：" + bean.getVisaNumber());
                item.itemTransactionPrice.setText(bean.getActualTax());
                // A visa with no payment-node list shows a count of 0 instead of calling size on
                // null.
                if (bean.getProjectVisaPay() != null) {
                    item.itemPayNodeNum.setText(bean.getProjectVisaPay().size() + "");
                } else {
                    item.itemPayNodeNum.setText("0");
                }
                item.itemPayNode.setText("单独节点");
                item.itemPayType.setText(bean.getPayName());
                item.itemPaymentType.setText(bean.getPayWayName());

                // Hides the divider under the last visa only. With 3 visas, position 2 gives 2 + 1
                // == 3, so that row gets GONE and rows 0 and 1 get VISIBLE. Because rows are
                // recycled, VISIBLE must be set again in the else branch.
                if ((position + 1) == listQzTotal.size()) {
                    item.itemLine.setVisibility(View.GONE);
                } else {
                    item.itemLine.setVisibility(View.VISIBLE);
                }

                // A new inner adapter is created each time a visa row is bound, fed directly with
                // that visa's getProjectVisaPay list. Inside it, item and bean refer to the inner
                // node row and node, not the outer visa.
                CommonAdapter<ShouldCollectionInfoE.VisaListBean.ProjectVisaPayBean> adapterEconomic = new CommonAdapter<ShouldCollectionInfoE.VisaListBean.ProjectVisaPayBean>(AlreadyCollectionEInfoActivity.this.mContext, bean.getProjectVisaPay()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                        ItemPaymentInfoBinding item = ItemPaymentInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new SingleViewHolder(item);
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ShouldCollectionInfoE.VisaListBean.ProjectVisaPayBean bean) {
                        ItemPaymentInfoBinding item = (ItemPaymentInfoBinding) holder.getBinding();
                        // The same node layout and binding as the contract payment nodes in
                        // adapterHt, applied here to one visa's nodes.
                        OftenUtils.setColorText(bean.getProjectNodeName(), String.valueOf(bean.getPayDay()), item.itemDesc);
                        item.itemProportion.setText(bean.getPayRatio() + "%");
                        item.itemMoney.setText(bean.getPaymentAmount());
                        item.itemPaymentAmount.setText(bean.getPaidAmount());
                        item.itemUncollectedAmount.setText(bean.getUnPaidAmount());
                    }
                };
                // Inner lists also have scrolling turned off, so they follow the same layout rule
                // as the outer lists.
                LinearLayoutManager linearLayoutManagerItem = new LinearLayoutManager(AlreadyCollectionEInfoActivity.this.mContext) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                item.itemRecycle.setLayoutManager(linearLayoutManagerItem);
                item.itemRecycle.setAdapter(adapterEconomic);

            }
        };
        LinearLayoutManager linearLayoutManagerQz = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.qzRecycle.setLayoutManager(linearLayoutManagerQz);
        bd.qzRecycle.setAdapter(adapterQz);

        adapterApproval = new CommonAdapter<BookingInfo.AutoApplyListBean.RecordsBean>(this, listApproval) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                ItemMakeInvoiceReviewApplyBinding item = ItemMakeInvoiceReviewApplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(item);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BookingInfo.AutoApplyListBean.RecordsBean bean) {
                ItemMakeInvoiceReviewApplyBinding item = (ItemMakeInvoiceReviewApplyBinding) holder.getBinding();
                item.itemTitle.setText(bean.getTitle());
                item.itemNum.setText(bean.getCode());
                item.itemPerson.setText(bean.getNodeName());
                item.itemState.setText("状态：" + bean.getStastusName());
                item.itemTime.setText(bean.getCreateDateTime());
                // The remark goes through OftenUtils.getValue like the other free-text fields,
                // while the other values in this row are set directly.
                item.itemReason.setText(OftenUtils.getValue(bean.getRemark()));
            }
        };
        LinearLayoutManager linearLayoutManagerAudit = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.applyRecycle.setLayoutManager(linearLayoutManagerAudit);
        bd.applyRecycle.setAdapter(adapterApproval);
    }

    /**
     * Sends the contract detail request and fills every contract-related view from the result. The
     * request runs on the IO scheduler and the callbacks run on the Android main thread, so the
     * views can be changed inside them. On success it always moves on to initDataBooked, even when
     * the result is null, and it leaves the loading dialog for that second request to close.
     */
    private void initData(int id, String contractType, String contractId, int projectNodePayId) {
        showLoading("加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("contractType", contractType);
        // third is always sent as 1 from this screen. The other four values come unchanged from
        // the intent extras.
        map.put("third", 1);
        map.put("contractId", contractId);
        map.put("projectNodePayId", projectNodePayId);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getShouldCollectionInfoE(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ShouldCollectionInfoE>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ShouldCollectionInfoE> baseResponse) {
                        // A null result skips every view update, but the booking request below
                        // still runs.
                        if (baseResponse.getResult() != null) {
                            ShouldCollectionInfoE shouldCollectionInfoE = baseResponse.getResult();
                            bd.jbNum.setText("合同编号：" + OftenUtils.getValue(shouldCollectionInfoE.getNumber()));
                            bd.jbCompany.setText(OftenUtils.getValue(shouldCollectionInfoE.getProjectName()));
                            bd.jbLocation.setText(OftenUtils.getValue(shouldCollectionInfoE.getAddress()));
                            bd.jbDesc.setText(OftenUtils.getValue(shouldCollectionInfoE.getSurvey()));
                            bd.jbUnit.setText(OftenUtils.getValue(shouldCollectionInfoE.getArchitect()));
                            bd.jbEmail.setText(OftenUtils.getValue(shouldCollectionInfoE.getCompanyMail()));
                            bd.jbStartTime.setText(OftenUtils.getValue(shouldCollectionInfoE.getBegin()));
                            bd.jbEndTime.setText(OftenUtils.getValue(shouldCollectionInfoE.getEnd()));
                            bd.jbAgent.setText("委托代理人：" + OftenUtils.getValue(shouldCollectionInfoE.getEntrustedAgent()));
                            bd.jbAgentPhone.setText(OftenUtils.getValue(shouldCollectionInfoE.getCustomerPhone()));
                            bd.jbSale.setText("销售人员：" + OftenUtils.getValue(shouldCollectionInfoE.getSaleName()));
                            bd.jbSalePhone.setText(OftenUtils.getValue(shouldCollectionInfoE.getSalePhone()));

                            bd.jbLegal.setText(OftenUtils.getValue(shouldCollectionInfoE.getLegalRepresentative()));
                            bd.jbOfferNum.setText(OftenUtils.getValue(shouldCollectionInfoE.getOfferCode()));
                            bd.jbAddress.setText(OftenUtils.getValue(shouldCollectionInfoE.getSignLocation()));
                            bd.jbTime.setText(OftenUtils.getValue(shouldCollectionInfoE.getSign()));

                            bd.htTotalTransactionPrice.setText(OftenUtils.getValue(shouldCollectionInfoE.getActualTax()));
                            bd.htTotalReality.setText(OftenUtils.getValue(shouldCollectionInfoE.getTotalProjectAmount()));
                            bd.htTotalPreTax.setText(OftenUtils.getValue(shouldCollectionInfoE.getTotalBeforeTax()));
                            bd.htTotalAfterTax.setText(OftenUtils.getValue(shouldCollectionInfoE.getTotalAfterTax()));

                            // The visa list is cleared before it is refilled, so a repeated load
                            // replaces the rows instead of adding to them. A null or empty list
                            // leaves both visa sections empty and shows a count of 0.
                            listQzTotal.clear();
                            if (shouldCollectionInfoE.getVisaList() != null && shouldCollectionInfoE.getVisaList().size() > 0) {
                                listQzTotal.addAll(shouldCollectionInfoE.getVisaList());
                                bd.qzTotalNum.setText("经济签证数量：" + OftenUtils.getValue(String.valueOf(shouldCollectionInfoE.getVisaList().size())));
                            } else {
                                bd.qzTotalNum.setText("经济签证数量：0");
                            }
                            bd.qzTotalTotal.setText("实际成交价总额：" + OftenUtils.getValue(shouldCollectionInfoE.getTotalAfterTax()));
                            // Both visa adapters read listQzTotal, so both must be notified after
                            // the list changes.
                            adapterQzTotal.notifyDataSetChanged();
                            adapterQz.notifyDataSetChanged();

                            listFp.clear();
                            if (shouldCollectionInfoE.getInvoiceList() != null && shouldCollectionInfoE.getInvoiceList().size() > 0) {
                                listFp.addAll(shouldCollectionInfoE.getInvoiceList());
                                // The number of invoice types is simply the size of the invoice
                                // list. For example, 2 entries show a count of 2.
                                bd.fpType.setText("需开具发票种类：" + shouldCollectionInfoE.getInvoiceList().size());
                            } else {
                                bd.fpType.setText("需开具发票种类：0");
                            }
                            // The invoice total uses getActualTax directly, without
                            // OftenUtils.getValue, unlike most other fields here.
                            bd.fpTotal.setText("应开票总额：" + shouldCollectionInfoE.getActualTax());
                            adapterFp.notifyDataSetChanged();

                            bd.htFreight.setText(OftenUtils.getValue(shouldCollectionInfoE.getFreight()));
                            bd.htDetectCost.setText(OftenUtils.getValue(shouldCollectionInfoE.getTestFee()));
                            // The payment method label is fixed text, while the amount next to it
                            // shows the total before tax.
                            bd.htPaymentWay.setText("按节点支付");
                            bd.htMethodPayment.setText(OftenUtils.getValue(shouldCollectionInfoE.getTotalBeforeTax()));

                            listHt.clear();
                            // htPayNodeNum is set only when nodes exist. With a null or empty list
                            // it keeps whatever text it had before, while listHt is still cleared.
                            if (shouldCollectionInfoE.getPayNumberList() != null && shouldCollectionInfoE.getPayNumberList().size() > 0) {
                                listHt.addAll(shouldCollectionInfoE.getPayNumberList());
                                bd.htPayNodeNum.setText(shouldCollectionInfoE.getPayNumberList().size() + "");
                            }

                            adapterHt.notifyDataSetChanged();

                            // The current installment block is filled only when the response has
                            // one; otherwise those views keep their previous text.
                            ShouldCollectionInfoE.CurrentBean current = shouldCollectionInfoE.getCurrent();
                            if (current != null) {
                                bd.shouldBooked.setText(OftenUtils.getValue(current.getPaymentAmount()));
                                bd.alreadyBooked.setText(OftenUtils.getValue(current.getPaidAmount()));
                                bd.noBooked.setText(OftenUtils.getValue(current.getUnPaidAmount()));
                                // The installment number comes from getSort and is placed between
                                // "第" and "期".
                                bd.periods.setText("第" + OftenUtils.getValue(current.getSort()) + "期");
                                OftenUtils.setColorText(current.getProjectNodeName(), current.getPayDay(), bd.shouldTime);
                            }
                        }
                        // Chained here so the booking record loads only after the contract data
                        // has succeeded. The error callbacks below end the chain instead.
                        initDataBooked(String.valueOf(enterAccountId));
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // Both failure paths close the loading dialog and show the message, and
                        // the booking request is not sent.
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
     * Loads the booking record for enterAccountId and fills the booking fields, the photo grid and
     * the approval list. It closes the loading dialog opened by initData when it succeeds or
     * fails.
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
                            BookingInfo bookingInfo = baseResponse.getResult();
                            // This check repeats the null check on getResult above, because both
                            // read the same response value.
                            if (bookingInfo != null) {
                                bd.fkApplyPerson.setText(OftenUtils.getValue(bookingInfo.getStaffName()));
                                bd.fkDepartment.setText(OftenUtils.getValue(bookingInfo.getOrgName()));
                                bd.fkShouldMoney.setText(OftenUtils.getValue(bookingInfo.getCurrentPayAmount()));
                                bd.fkAlreadyMoney.setText(OftenUtils.getValue(bookingInfo.getCurrnetPaidAmount()));
                                bd.fkNotMoney.setText(OftenUtils.getValue(bookingInfo.getCurrnetUnpaidAmount()));
                                bd.fkMoney.setText(OftenUtils.getValue(bookingInfo.getAmount()));
                                bd.fkPayType.setText(OftenUtils.getValue(bookingInfo.getPayName()));
                                bd.fkPaymentAccount.setText(OftenUtils.getValue(bookingInfo.getDepositBank()));
                                bd.fkBookedTime.setText(OftenUtils.getValue(bookingInfo.getEnterDate()));
                                bd.fkApplyTime.setText(OftenUtils.getValue(bookingInfo.getApplyDate()));
                                bd.note.setText(OftenUtils.getValue(bookingInfo.getNote()));
                                bd.fhNote.setText(OftenUtils.getValue(bookingInfo.getReviewRemark()));

                                // Collects the file path of each image in order. setData is called
                                // only when at least one image exists, so an empty image list
                                // leaves the grid as it was.
                                ArrayList<String> listPhotos = new ArrayList<>();
                                if (bookingInfo.getImageList() != null && bookingInfo.getImageList().size() > 0) {
                                    for (int i = 0; i < bookingInfo.getImageList().size(); i++) {
                                        listPhotos.add(bookingInfo.getImageList().get(i).getFilePath());
                                    }
                                    bd.showPhotos.setData(listPhotos);
                                }
                                // The approval list is cleared even when the response has no
                                // records, so an empty or null record page shows an empty list
                                // after the notify.
                                listApproval.clear();
                                if (bookingInfo.getAutoApplyList() != null && bookingInfo.getAutoApplyList().getRecords() != null && bookingInfo.getAutoApplyList().getRecords().size() > 0) {
                                    listApproval.addAll(bookingInfo.getAutoApplyList().getRecords());
                                }
                                adapterApproval.notifyDataSetChanged();
                            }
                        }
                        // Closes the loading dialog opened in initData, whether or not the result
                        // was null.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // Errors from this second request also close the loading dialog, so it
                        // never stays open once the chain stops.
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
