/*
 * Shows the receivable detail of an economic-visa contract. It reads ids from the launching
 * intent, asks the server for the detail, then fills the header text fields and five RecyclerViews
 * that do not scroll vertically. initViews builds every adapter before the request is started, so
 * the response callback always finds them in place. On success the callback clears and refills
 * each backing list and then notifies its adapter. Two adapters share one visa list, so one refill
 * updates both visa sections. Tapping an entered-account row opens BookedInfoActivity for that
 * row's id.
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
import com.lordetix.erpstaffapp.bean.sales.ShouldCollectionInfoE;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityShouldCollectionEInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemBookedBinding;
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

/**
 * 经济签证 - 应收账款详情
 */
public class ShouldCollectionInfoEActivity extends BaseActivity<ActivityShouldCollectionEInfoBinding> {

    /**
     * Backing list for both the visa summary adapter and the visa payment adapter (adapterQz); it
     * is filled only in the success callback of initData.
     */
    private List<ShouldCollectionInfoE.VisaListBean> listQzTotal = new ArrayList<>();
    private CommonAdapter<ShouldCollectionInfoE.VisaListBean> adapterQzTotal;
    /**
     * Invoice rows shown by adapterFp, replaced on each successful response.
     */
    private List<ShouldCollectionInfoE.InvoiceListBean> listFp = new ArrayList<>();
    private CommonAdapter<ShouldCollectionInfoE.InvoiceListBean> adapterFp;
    /**
     * Contract payment-node rows shown by adapterHt, replaced on each successful response.
     */
    private List<ShouldCollectionInfoE.PayNumberListBean> listHt = new ArrayList<>();
    private CommonAdapter<ShouldCollectionInfoE.PayNumberListBean> adapterHt;
    /**
     * Entered-account rows shown by adapterBooked; the click listener reads ids from it by
     * position, so it must stay in step with the adapter.
     */
    private List<ShouldCollectionInfoE.EnterAccountListBean> listBooked = new ArrayList<>();
    private CommonAdapter<ShouldCollectionInfoE.EnterAccountListBean> adapterBooked;
    /**
     * Built over listQzTotal rather than a list of its own, so it needs no separate fill step.
     */
    private CommonAdapter<ShouldCollectionInfoE.VisaListBean> adapterQz;

    /**
     * Adapters are created before initView, because initView starts the request whose callback
     * calls notifyDataSetChanged on them.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        initAdapter();
        initView();
        // The header back arrow closes the page through finishThis.
        bd.header.headBack.setOnClickListener(view -> finishThis());
    }

    /**
     * Sets the title, then reads the request keys from the intent extras. With no extras, no
     * request is sent, no loading dialog appears and the page stays empty.
     */
    private void initView() {
        bd.header.headTitle.setText("应收款详情");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String id = bundle.getString("id");
            String contractType = bundle.getString("contractType");
            String contractId = bundle.getString("contractId");

            String projectNodePayId = bundle.getString("projectNodePayId");

            // Any key missing from the bundle comes back as null and is put into the request map
            // unchanged.
            initData(id, contractType, contractId, projectNodePayId);
        }
    }

    /**
     * Builds five adapters and attaches each to its RecyclerView. Every list uses a
     * LinearLayoutManager whose canScrollVertically returns false, so the list itself never
     * scrolls vertically. Apart from the header title, all text comes from the objects bound here.
     */
    private void initAdapter() {
        // 经济签证汇总
        adapterQzTotal = new CommonAdapter<ShouldCollectionInfoE.VisaListBean>(this, listQzTotal) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemTotalEconomicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ShouldCollectionInfoE.VisaListBean item) {
                ItemTotalEconomicBinding binding = (ItemTotalEconomicBinding) holder.getBinding();
                // The visa number is shown with a fixed label prefix, and the actual tax value is
                // shown as the deal amount of that visa.
                binding.itemNum.setText("签证编号：" + item.getVisaNumber());
                binding.itemPayType.setText(item.getPayWayName());
                binding.itemClinch.setText(item.getActualTax());
            }
        };
        // Vertical scrolling is turned off for this list; the same override is repeated for every
        // list below.
        LinearLayoutManager qzTotalLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.qzTotalRecycle.setLayoutManager(qzTotalLayoutManager);
        bd.qzTotalRecycle.setAdapter(adapterQzTotal);
        //开票category
        adapterFp = new CommonAdapter<ShouldCollectionInfoE.InvoiceListBean>(this, listFp) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemInvoiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ShouldCollectionInfoE.InvoiceListBean item) {
                ItemInvoiceBinding binding = (ItemInvoiceBinding) holder.getBinding();
                binding.itemType.setText(item.getTypeName());
                // Tax rate and proportion are shown as the raw value plus a percent sign, so a
                // rate of 13 displays as 13%.
                binding.itemTax.setText(item.getTaxRate() + "%");
                binding.itemProportion.setText(item.getProportion() + "%");
                binding.itemMoney.setText(item.getAmount());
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
        //合同付款信息
        adapterHt = new CommonAdapter<ShouldCollectionInfoE.PayNumberListBean>(this, listHt) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemPaymentInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ShouldCollectionInfoE.PayNumberListBean item) {
                ItemPaymentInfoBinding binding = (ItemPaymentInfoBinding) holder.getBinding();
                // The node name and the pay day (converted with String.valueOf) are handed to
                // OftenUtils.setColorText, which fills itemDesc.
                OftenUtils.setColorText(
                        item.getProjectNodeName(),
                        String.valueOf(item.getPayDay()),
                        binding.itemDesc
                );
                // Ratio, total, paid and unpaid amounts come straight from the payment-node
                // object, with no extra formatting beyond the percent sign.
                binding.itemProportion.setText(item.getPayRatio() + "%");
                binding.itemMoney.setText(item.getPaymentAmount());
                binding.itemPaymentAmount.setText(item.getPaidAmount());
                binding.itemUncollectedAmount.setText(item.getUnPaidAmount());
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
        //签证
        adapterQz = new CommonAdapter<ShouldCollectionInfoE.VisaListBean>(this, listQzTotal) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemEconomicVisaPaymentInformationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ShouldCollectionInfoE.VisaListBean item) {
                ItemEconomicVisaPaymentInformationBinding binding = (ItemEconomicVisaPaymentInformationBinding) holder.getBinding();
                binding.itemNum.setText("经济签证编号：" + item.getVisaNumber());
                binding.itemTransactionPrice.setText(item.getActualTax());
                // A visa with no payment-node list shows a node count of 0 instead of a size.
                if (item.getProjectVisaPay() != null) {
                    binding.itemPayNodeNum.setText(item.getProjectVisaPay().size() + "");
                } else {
                    binding.itemPayNodeNum.setText("0");
                }
                // The node label is fixed text for every visa row.
                binding.itemPayNode.setText("单独节点");
                binding.itemPayType.setText(item.getPayName());
                binding.itemPaymentType.setText(item.getPayWayName());
                // Hides the divider on the last row. With 3 visas, position 2 gives 2 + 1 == 3, so
                // it is hidden; other rows set it visible again because recycled views may carry
                // GONE from an earlier bind.
                if (position + 1 == listQzTotal.size()) {
                    binding.itemLine.setVisibility(View.GONE);
                } else {
                    binding.itemLine.setVisibility(View.VISIBLE);
                }
                // A new nested adapter is built each time a visa row is bound, over that visa's
                // own payment-node list. It uses the same row layout and binding as adapterHt.
                CommonAdapter<ShouldCollectionInfoE.VisaListBean.ProjectVisaPayBean> adapter = new CommonAdapter<ShouldCollectionInfoE.VisaListBean.ProjectVisaPayBean>(ShouldCollectionInfoEActivity.this.mContext, item.getProjectVisaPay()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemPaymentInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ShouldCollectionInfoE.VisaListBean.ProjectVisaPayBean item) {
                        // The inner holder, binding, position and item shadow the outer ones;
                        // everything here refers to one payment node of the visa.
                        ItemPaymentInfoBinding binding = (ItemPaymentInfoBinding) holder.getBinding();
                        OftenUtils.setColorText(
                                item.getProjectNodeName(),
                                String.valueOf(item.getPayDay()),
                                binding.itemDesc
                        );
                        binding.itemProportion.setText(item.getPayRatio() + "%");
                        binding.itemMoney.setText(item.getPaymentAmount());
                        binding.itemPaymentAmount.setText(item.getPaidAmount());
                        binding.itemUncollectedAmount.setText(item.getUnPaidAmount());
                    }
                };
                // The nested list also has vertical scrolling turned off, so its rows are laid out
                // inside the visa row.
                LinearLayoutManager layoutManager = new LinearLayoutManager(ShouldCollectionInfoEActivity.this.mContext) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                // The layout manager and adapter are replaced on each bind, so a recycled row
                // never keeps the nodes of an earlier visa.
                binding.itemRecycle.setLayoutManager(layoutManager);
                binding.itemRecycle.setAdapter(adapter);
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
        //已接收列表
        adapterBooked = new CommonAdapter<ShouldCollectionInfoE.EnterAccountListBean>(this, listBooked) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemBookedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ShouldCollectionInfoE.EnterAccountListBean item) {
                ItemBookedBinding binding = (ItemBookedBinding) holder.getBinding();
                binding.itemPerson.setText(item.getStaffName());
                binding.itemDepartment.setText(item.getOrgName());
                binding.itemState.setText(item.getAuditStatusName());
                // Amount is turned into text with String.valueOf, unlike the string amounts used
                // in the other lists.
                binding.itemMoney.setText(String.valueOf(item.getAmount()));
                binding.itemTime.setText(item.getApplyDate());
            }
        };
        LinearLayoutManager bookedLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.bookedRecycle.setLayoutManager(bookedLayoutManager);
        bd.bookedRecycle.setAdapter(adapterBooked);
        // The clicked index is used to look up listBooked directly, and that row's id is passed on
        // under the "id" key.
        adapterBooked.setOnItemClickListener((i, view) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", listBooked.get(i).getId());
            goToActivity(BookedInfoActivity.class, bundle);
        });
    }

    /**
     * Shows a loading dialog and posts the ids, plus a fixed "second" value of 1, to
     * getShouldCollectionInfoE. The call runs on the io scheduler and the result is delivered on
     * the Android main thread, so the callbacks may touch views directly. Each callback path hides
     * the loading dialog.
     */
    private void initData(String id, String contractType, String contractId, String projectNodePayId) {
        showLoading("加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("contractType", contractType);
        map.put("second", 1);
        map.put("contractId", contractId);
        map.put("projectNodePayId", projectNodePayId);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getShouldCollectionInfoE(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ShouldCollectionInfoE>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ShouldCollectionInfoE> baseResponse) {
                        // A null result leaves every view and list unchanged, but the loading
                        // dialog is still hidden after this block.
                        if (baseResponse.getResult() != null) {
                            ShouldCollectionInfoE data = baseResponse.getResult();

                            // Header fields are set one by one, each value passed through
                            // OftenUtils.getValue, and some get a fixed label prefix.
                            bd.jbNum.setText("合同编号：" + OftenUtils.getValue(data.getNumber()));
                            bd.jbCompany.setText(OftenUtils.getValue(data.getProjectName()));
                            bd.jbLocation.setText(OftenUtils.getValue(data.getAddress()));
                            bd.jbDesc.setText(OftenUtils.getValue(data.getSurvey()));
                            bd.jbUnit.setText(OftenUtils.getValue(data.getArchitect()));
                            bd.jbEmail.setText(OftenUtils.getValue(data.getCompanyMail()));
                            bd.jbStartTime.setText(OftenUtils.getValue(data.getBegin()));
                            bd.jbEndTime.setText(OftenUtils.getValue(data.getEnd()));
                            bd.jbAgent.setText("委托代理人：" + OftenUtils.getValue(data.getEntrustedAgent()));
                            bd.jbAgentPhone.setText(OftenUtils.getValue(data.getCustomerPhone()));
                            bd.jbSale.setText("销售人员：" + OftenUtils.getValue(data.getSaleName()));
                            bd.jbSalePhone.setText(OftenUtils.getValue(data.getSalePhone()));
                            bd.jbLegal.setText(OftenUtils.getValue(data.getLegalRepresentative()));
                            bd.jbOfferNum.setText(OftenUtils.getValue(data.getOfferCode()));
                            bd.jbAddress.setText(OftenUtils.getValue(data.getSignLocation()));
                            bd.jbTime.setText(OftenUtils.getValue(data.getSign()));

                            // Contract totals: actual tax, total project amount, and totals before
                            // and after tax.
                            bd.htTotalTransactionPrice.setText(OftenUtils.getValue(data.getActualTax()));
                            bd.htTotalReality.setText(OftenUtils.getValue(data.getTotalProjectAmount()));
                            bd.htTotalPreTax.setText(OftenUtils.getValue(data.getTotalBeforeTax()));
                            bd.htTotalAfterTax.setText(OftenUtils.getValue(data.getTotalAfterTax()));
                            // 签证列表
                            listQzTotal.clear();
                            // The list was cleared just before, so a repeat response replaces
                            // earlier rows instead of adding to them. With four visas the count
                            // label reads 经济签证数量：4; with a null or empty list it reads 0.
                            if (data.getVisaList() != null && data.getVisaList().size() > 0) {
                                listQzTotal.addAll(data.getVisaList());
                                bd.qzTotalNum.setText("经济签证数量：" + OftenUtils.getValue(String.valueOf(data.getVisaList().size())));
                            } else {
                                bd.qzTotalNum.setText("经济签证数量：0");
                            }
                            // The summary total shows totalAfterTax, not the sum of the per-visa
                            // amounts.
                            bd.qzTotalTotal.setText("实际成交价总额：" + OftenUtils.getValue(data.getTotalAfterTax()));
                            adapterQzTotal.notifyDataSetChanged();
                            // Both visa adapters are notified because both read listQzTotal.
                            adapterQz.notifyDataSetChanged();

                            listFp.clear();
                            // The invoice-type count is the size of the invoice list, or 0 when it
                            // is null or empty.
                            if (data.getInvoiceList() != null && data.getInvoiceList().size() > 0) {
                                listFp.addAll(data.getInvoiceList());
                                bd.fpType.setText("需开具发票种类：" + data.getInvoiceList().size());
                            } else {
                                bd.fpType.setText("需开具发票种类：0");
                            }
                            // The invoicing total shows getActualTax directly, the same value as
                            // the contract deal price, without going through getValue.
                            bd.fpTotal.setText("应开票总额：" + data.getActualTax());

                            adapterFp.notifyDataSetChanged();
                            //合同付款信息
                            bd.htFreight.setText(OftenUtils.getValue(data.getFreight()));
                            bd.htDetectCost.setText(OftenUtils.getValue(data.getTestFee()));
                            // The payment type is fixed text for this page.
                            bd.htPaymentType.setText("按节点支付");

                            // htPayType is filled with totalBeforeTax.
                            bd.htPayType.setText(OftenUtils.getValue(data.getTotalBeforeTax()));

                            listHt.clear();
                            // When the node list is null or empty, htPayNote is not written, so it
                            // keeps whatever text it had; the list itself is still cleared.
                            if (data.getPayNumberList() != null && data.getPayNumberList().size() > 0) {
                                listHt.addAll(data.getPayNumberList());
                                bd.htPayNote.setText(data.getPayNumberList().size() + "");
                            }
                            adapterHt.notifyDataSetChanged();
                            //本期应收款
                            ShouldCollectionInfoE.CurrentBean current = data.getCurrent();
                            // When there is no current-period data, the period fields keep their
                            // previous text.
                            if (current != null) {
                                bd.bqShouldBooked.setText(OftenUtils.getValue(current.getPaymentAmount()));
                                bd.bqAlreadyBooked.setText(OftenUtils.getValue(current.getPaidAmount()));
                                bd.bqNoBooked.setText(OftenUtils.getValue(current.getUnPaidAmount()));
                                // The period label wraps the sort value, so a sort of 2 reads 第2期.
                                bd.bqNper.setText("第" + OftenUtils.getValue(current.getSort()) + "期");
                                // Here payDay is passed as returned, unlike the list rows, which
                                // convert it with String.valueOf.
                                OftenUtils.setColorText(
                                        current.getProjectNodeName(),
                                        current.getPayDay(),
                                        bd.bqDesc
                                );
                            }

                            listBooked.clear();
                            // Entered-account rows are replaced in the same clear-then-add way; an
                            // empty or null list leaves the section empty.
                            if (data.getEnterAccountList() != null && data.getEnterAccountList().size() > 0) {
                                listBooked.addAll(data.getEnterAccountList());
                            }
                            adapterBooked.notifyDataSetChanged();
                        }
                        // Reached both after a filled result and after a null result, so the
                        // dialog never stays open on success.
                        ShouldCollectionInfoEActivity.this.hideLoading();
                    }

                    // Hides the loading dialog and shows the server's message; all content from
                    // any earlier load is left as it was.
                    @Override
                    public void onCodeError(int code, String msg) {
                        ShouldCollectionInfoEActivity.this.hideLoading();
                        ShouldCollectionInfoEActivity.this.showToast(msg);
                    }

                    // Same handling as a code error: the loading dialog is closed and msg is shown
                    // as a toast.
                    @Override
                    public void onFailure(Throwable t, String msg) throws Exception {
                        ShouldCollectionInfoEActivity.this.hideLoading();
                        ShouldCollectionInfoEActivity.this.showToast(msg);
                    }
                });
    }
}
