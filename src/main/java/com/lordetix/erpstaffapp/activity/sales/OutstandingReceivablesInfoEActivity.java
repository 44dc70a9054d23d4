/*
 * Shows the detail of one outstanding receivable by reading ids from the launching intent's
 * extras, sending them to the server, and filling the contract fields and four lists from the
 * single response. initViews builds the adapters over the activity's list fields first, then reads
 * the extras and starts the request, so every adapter exists before the response arrives. The
 * response handler clears and refills those same list objects and notifies the adapters. Both visa
 * adapters read one shared visa list, and each visa row builds its own nested list of payment
 * nodes. Every RecyclerView uses a layout manager that refuses vertical scrolling, so no list
 * scrolls by itself.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.sales.OutstandingReceivablesInfoE;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityOutstandingReceivablesContractEInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemEconomicVisaPaymentInformationBinding;
import com.lordetix.erpstaffapp.databinding.ItemInvoiceBinding;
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

public class OutstandingReceivablesInfoEActivity extends BaseActivity<ActivityOutstandingReceivablesContractEInfoBinding> {
    /**
     * adapterQzTotal and adapterQz render the same visa entries in two sections: a compact summary
     * row, and a full payment row with nested nodes.
     */
    private CommonAdapter<OutstandingReceivablesInfoE.VisaListBean> adapterQzTotal, adapterQz;
    private CommonAdapter<OutstandingReceivablesInfoE.InvoiceListBean> adapterFp;
    private CommonAdapter<OutstandingReceivablesInfoE.PayNumberListBean> adapterHt;
    /**
     * These lists are created once and handed to the adapters in initAdapter, and the response
     * handler changes them in place; reassigning a field would leave its adapter showing the old
     * list. listQzTotal backs two adapters.
     */
    private List<OutstandingReceivablesInfoE.VisaListBean> listQzTotal = new ArrayList<>();
    private List<OutstandingReceivablesInfoE.InvoiceListBean> listFp = new ArrayList<>();
    private List<OutstandingReceivablesInfoE.PayNumberListBean> listHt = new ArrayList<>();

    @Override
    protected void initViews() {
        // initAdapter must run before initView, because initView starts the request whose callback
        // notifies the adapters.
        fullScreen(this);
        initAdapter();
        initView();
        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    private void initView() {
        bd.header.headTitle.setText("未到期应收款详情");
        // Without extras no request is made, the loading indicator is never shown, and the screen
        // keeps its empty views.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // A missing key yields null, and that null goes into the request map unchanged.
            String id = bundle.getString("id");
            String payType = bundle.getString("payType");
            // payType is only displayed; it is not part of the request.
            bd.htPayType.setText(OftenUtils.getValue(payType));
            String contractType = bundle.getString("contractType");
            String contractId = bundle.getString("contractId");
            String projectNodePayId = bundle.getString("projectNodePayId");
            initData(id,contractType, contractId, projectNodePayId);
        }
    }

    /**
     * Attaches an adapter over an empty list to each RecyclerView; rows appear only after
     * initData's callback fills the lists.
     */
    private void initAdapter() {
        //经济签证总计
        adapterQzTotal = new CommonAdapter<OutstandingReceivablesInfoE.VisaListBean>(this, listQzTotal) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewtype, ViewGroup parentNode) {
                return new SingleViewHolder(ItemTotalEconomicBinding.inflate(LayoutInflater.from(parentNode.getContext()), parentNode, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OutstandingReceivablesInfoE.VisaListBean bean) {
                ItemTotalEconomicBinding bd = (ItemTotalEconomicBinding) holder.getBinding();
                // The visa number goes through String.valueOf, so a null number is displayed as
                // the text null, whereas the payment row below sets it directly.
                OftenUtils.setValue("签证编号：",String.valueOf(bean.getVisaNumber()),bd.itemNum);
                bd.itemPayType.setText(bean.getPayName());
                bd.itemClinch.setText(String.valueOf(bean.getActualTax()));
            }
        };
        // Returning false keeps this list from scrolling on its own; the same pattern is repeated
        // for every list below.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.qzTotalRecycle.setLayoutManager(mLayoutManager);
        bd.qzTotalRecycle.setAdapter(adapterQzTotal);
        //发票明细
        adapterFp = new CommonAdapter<OutstandingReceivablesInfoE.InvoiceListBean>(this, listFp) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewtype, ViewGroup parentNode) {
                return new SingleViewHolder(ItemInvoiceBinding.inflate(LayoutInflater.from(parentNode.getContext()), parentNode, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OutstandingReceivablesInfoE.InvoiceListBean bean) {
                ItemInvoiceBinding bd = (ItemInvoiceBinding) holder.getBinding();
                OftenUtils.setValue("开票种类：", String.valueOf(bean.getTypeName()), bd.itemType);
                OftenUtils.setValue("税率：", String.valueOf(bean.getTaxRate()), bd.itemTax);
                // The proportion is shown with a percent sign appended, so a proportion of 30
                // displays as 30%.
                bd.itemProportion.setText(bean.getProportion()+"%");
                bd.itemMoney.setText(bean.getAmount());
            }
        };
        LinearLayoutManager fpLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.fpRecycle.setLayoutManager(fpLayoutManager);
        bd.fpRecycle.setAdapter(adapterFp);
        //付款信息
        adapterHt = new CommonAdapter<OutstandingReceivablesInfoE.PayNumberListBean>(this, listHt) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewtype, ViewGroup parentNode) {
                return new SingleViewHolder(ItemPaymentInfoBinding.inflate(LayoutInflater.from(parentNode.getContext()), parentNode, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OutstandingReceivablesInfoE.PayNumberListBean bean) {
                ItemPaymentInfoBinding bd = (ItemPaymentInfoBinding) holder.getBinding();
                OftenUtils.setColorText(bean.getProjectNodeName(),String.valueOf(bean.getPayDay()), bd.itemDesc);
                // Planned, paid and unpaid amounts are shown exactly as the server sends them; no
                // arithmetic is done here.
                bd.itemProportion.setText(bean.getPayRatio() + "%");
                bd.itemMoney.setText(String.valueOf(bean.getPaymentAmount()));
                bd.itemPaymentAmount.setText(String.valueOf(bean.getPaidAmount()));
                bd.itemUncollectedAmount.setText(String.valueOf(bean.getUnPaidAmount()));
            }
        };
        LinearLayoutManager htLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.htRecycle.setLayoutManager(htLayoutManager);
        bd.htRecycle.setAdapter(adapterHt);
        //经济签证付款信息
        adapterQz = new CommonAdapter<OutstandingReceivablesInfoE.VisaListBean>(this, listQzTotal) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewtype, ViewGroup parentNode) {
                return new SingleViewHolder(ItemEconomicVisaPaymentInformationBinding.inflate(LayoutInflater.from(parentNode.getContext()), parentNode, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, final int position, final OutstandingReceivablesInfoE.VisaListBean bean) {
                ItemEconomicVisaPaymentInformationBinding bd = (ItemEconomicVisaPaymentInformationBinding) holder.getBinding();
                // The divider is hidden only on the last row: with three visas, positions 0 and 1
                // show it and position 2 (2 + 1 == 3) hides it. Both branches set visibility
                // because recycled holders would otherwise keep an earlier row's state.
                if (position +1 == listQzTotal.size()){
                    bd.itemLine.setVisibility(View.GONE);
                }else{
                    bd.itemLine.setVisibility(View.VISIBLE);
                }
                bd.itemNum.setText(bean.getVisaNumber());
                bd.itemTransactionPrice.setText(String.valueOf(bean.getActualTax()));
                // A null node list is counted as 0 nodes, while the nested adapter below still
                // receives that same list.
                bd.itemPayNodeNum.setText(bean.getProjectVisaPay() == null ? "0" : String.valueOf(bean.getProjectVisaPay().size()));
                // Only the exact value node selects the separate-node label; any other value
                // selects the synchronized-node label.
                if (bean.getChooseNode().equals("node")) {
                    bd.itemPayNode.setText("单独节点");
                } else {
                    bd.itemPayNode.setText("同步节点");
                }
                bd.itemPayType.setText(bean.getPayWayName());
                bd.itemPaymentType.setText(bean.getPayName());
                // A new nested adapter and layout manager are created on every bind, so each visa
                // row lists its own payment nodes from getProjectVisaPay.
                CommonAdapter<OutstandingReceivablesInfoE.VisaListBean.ProjectVisaPayBean> adapter
                        = new CommonAdapter<OutstandingReceivablesInfoE.VisaListBean.ProjectVisaPayBean>(OutstandingReceivablesInfoEActivity.this.mContext, bean.getProjectVisaPay()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int viewtype, ViewGroup parentNode) {
                        return new SingleViewHolder(ItemPaymentInfoBinding.inflate(LayoutInflater.from(parentNode.getContext()), parentNode, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, OutstandingReceivablesInfoE.VisaListBean.ProjectVisaPayBean bl) {
                        ItemPaymentInfoBinding bd = (ItemPaymentInfoBinding) holder.getBinding();
                        OftenUtils.setColorText(bl.getProjectNodeName(),String.valueOf(bl.getPayDay()), bd.itemDesc);
                        bd.itemProportion.setText(bl.getPayRatio() + "%");
                        bd.itemMoney.setText(String.valueOf(bl.getPaymentAmount()));
                        bd.itemPaymentAmount.setText(String.valueOf(bl.getPaidAmount()));
                        bd.itemUncollectedAmount.setText(String.valueOf(bl.getUnPaidAmount()));
                    }
                };
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(OutstandingReceivablesInfoEActivity.this.mContext) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                bd.itemRecycle.setLayoutManager(mLayoutManager);
                bd.itemRecycle.setAdapter(adapter);
            }
        };
        LinearLayoutManager qzLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.qzRecycle.setLayoutManager(qzLayoutManager);
        bd.qzRecycle.setAdapter(adapterQz);
    }

    /**
     * Sends the four ids as one parameter map. The call runs on an IO thread and its callbacks run
     * on the main thread, so they can update views directly.
     */
    private void initData(String id,String contractType, String contractId, String projectNodePayId) {
        // Each of the three callbacks calls hideLoading, so the indicator is dismissed on success,
        // on a server error code, and on failure.
        showLoading("加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("contractType", contractType);
        map.put("contractId", contractId);
        map.put("projectNodePayId", projectNodePayId);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getOutstandingReceivablesInfoE(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<OutstandingReceivablesInfoE>(this) {
                    @Override
                    public void onSuccess(BaseResponse<OutstandingReceivablesInfoE> baseResponse) {
                        // A null result leaves every view untouched and only dismisses the loading
                        // indicator.
                        if (baseResponse.getResult() != null) {
                            OutstandingReceivablesInfoE bean = baseResponse.getResult();
                            //基本信息
                            OftenUtils.setValue("合同编号：",bean.getNumber(),bd.jbNum);
                            bd.jbCompany.setText(OftenUtils.getValue(bean.getCustomerName()));
                            bd.jbLocation.setText(OftenUtils.getValue(bean.getAddress()));
                            bd.jbDesc.setText(OftenUtils.getValue(bean.getSurvey()));
                            bd.jbUnit.setText(OftenUtils.getValue(bean.getArchitect()));
                            bd.jbEmail.setText(OftenUtils.getValue(bean.getCompanyMail()));
                            bd.jbStartTime.setText(OftenUtils.getValue(bean.getBegin()));
                            bd.jbEndTime.setText(OftenUtils.getValue(bean.getEnd()));
                            OftenUtils.setValue("委托代理人：",bean.getEntrustedAgent(),bd.jbAgent);
                            bd.jbAgentPhone.setText(OftenUtils.getValue(bean.getCustomerPhone()));
                            OftenUtils.setValue("销售人员：",bean.getSaleName(),bd.jbSale);
                            bd.jbSalePhone.setText(OftenUtils.getValue(bean.getSalePhone()));
                            bd.jbLegal.setText(OftenUtils.getValue(bean.getLegalRepresentative()));
                            bd.jbOfferNum.setText(OftenUtils.getValue(bean.getOfferCode()));
                            bd.jbAddress.setText(OftenUtils.getValue(bean.getSignLocation()));
                            bd.jbTime.setText(OftenUtils.getValue(bean.getSign()));
                            //合同付款信息
                            bd.htTotalTransactionPrice.setText(OftenUtils.getValue(String.valueOf(bean.getActualTax())));
                            bd.htTotalReality.setText(OftenUtils.getValue(String.valueOf(bean.getTotalProjectAmount())));
                            bd.htTotalPreTax.setText(OftenUtils.getValue(String.valueOf(bean.getTotalBeforeTax())));
                            bd.htTotalAfterTax.setText(OftenUtils.getValue(String.valueOf(bean.getTotalAfterTax())));
                            //经济签证
                            OftenUtils.setValue("经济签证总额：",String.valueOf(bean.getVisaList().size()),bd.qzTotalNum);
                            OftenUtils.setValue("实际成交价总额：",String.valueOf(bean.getTotalVisaAmount()),bd.qzTotalTotal);
                            // Clear then addAll keeps the list object that both visa adapters
                            // hold. Both adapters are notified because each one tracks its item
                            // count separately.
                            listQzTotal.clear();
                            listQzTotal.addAll(bean.getVisaList());
                            adapterQzTotal.notifyDataSetChanged();
                            adapterQz.notifyDataSetChanged();
                            //发票
                            OftenUtils.setValue("需开具发票种类：",String.valueOf(bean.getInvoiceList().size()),bd.fpType);
                            OftenUtils.setValue("应开票总额：",String.valueOf(bean.getTotalProjectAmount()),bd.fpTotal);
                            listFp.clear();
                            listFp.addAll(bean.getInvoiceList());
                            adapterFp.notifyDataSetChanged();
                            //合同付款信息
                            bd.htFreight.setText(OftenUtils.getValue(String.valueOf(bean.getFreight())));
                            bd.htDetectCost.setText(OftenUtils.getValue(String.valueOf(bean.getTestFee())));
                            // The payment node count is the size of the payment list, which also
                            // fills htRecycle just below.
                            bd.htPayNote.setText(OftenUtils.getValue(String.valueOf(bean.getPayNumberList().size())));
                            bd.htPaymentType.setText(OftenUtils.getValue(bean.getPayName()));
                            listHt.clear();
                            listHt.addAll(bean.getPayNumberList());
                            adapterHt.notifyDataSetChanged();
                            //合同当前节点
                            OutstandingReceivablesInfoE.CurrentBean currentBean = bean.getCurrent();
                            if (null != currentBean) {
                                bd.bqShouldBooked.setText(String.valueOf(currentBean.getPaymentAmount()));
                                bd.bqAlreadyBooked.setText(String.valueOf(currentBean.getPaidAmount()));
                                bd.bqNoBooked.setText(String.valueOf(currentBean.getUnPaidAmount()));
                                // getPayDay is passed here without String.valueOf, unlike in the
                                // list rows, which wrap it.
                                OftenUtils.setColorText(currentBean.getProjectNodeName(),currentBean.getPayDay(),bd.bqDesc);
                            }
                        }
                        // Runs after all views are filled, and also when the result is null.
                        hideLoading();
                    }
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
}
