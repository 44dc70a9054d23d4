/*
 * Shows the details of one purchase application. It reads an "id" extra, fetches the matching
 * detail record over the network, and fills four RecyclerView lists (products, supplier quote,
 * approval records, installments) plus a set of plain text fields. initViews builds all four
 * adapters over member lists before it starts the request, because onSuccess refills those same
 * lists in place and then calls notifyDataSetChanged. The request runs on the io scheduler and its
 * callbacks run on the main thread. The supplier adapter also reads the shared purchaseDetailBean
 * field that onSuccess sets, not only its own row item.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.sales.ProductInfoActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.PurchaseDetailBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPurchaseDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemByStagesBinding;
import com.lordetix.erpstaffapp.databinding.ItemContractApprovalBinding;
import com.lordetix.erpstaffapp.databinding.ItemPurchaseDetailProductBinding;
import com.lordetix.erpstaffapp.databinding.ItemPurchaseDetailSupplierBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * description：采购申请详情
 */
public class PurchaseDetailActivity extends BaseActivity<ActivityPurchaseDetailBinding> {

    /**
     * Request key sent to purchaseGetDetails. Bundle.getInt gives 0 when the "id" extra is absent.
     */
    private int id;
    /**
     * Backing lists 42–45 are the same instances handed to the adapters, so onSuccess must change
     * them in place rather than reassign them.
     */
    private List<PurchaseDetailBean.ProductListBean> listProduct = new ArrayList<>();
    private List<PurchaseDetailBean.SupplierInfoBean> listOffer = new ArrayList<>();
    private List<PurchaseDetailBean.FlowApplyListBean> listFlowApply = new ArrayList<>();
    private List<PurchaseDetailBean.InstallmentListBean> byStagesList = new ArrayList<>();
    /**
     * Whole response body, set in onSuccess. The supplier row takes its invoice, delivery, total
     * and tax-rate text from here.
     */
    PurchaseDetailBean purchaseDetailBean;

    private CommonAdapter<PurchaseDetailBean.ProductListBean> adapterProduct;
    private CommonAdapter<PurchaseDetailBean.SupplierInfoBean> adapterOffer;
    private CommonAdapter<PurchaseDetailBean.FlowApplyListBean> adapterFlowApply;
    private CommonAdapter<PurchaseDetailBean.InstallmentListBean> byStagesAdapter;


    /**
     * initRecycler must run before initData, so the adapters exist by the time the request's
     * callback notifies them.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("采购详情");
        initClick(bd.header.headBack);
        initRecycler();
        initData();
    }

    /**
     * With no extras no request is sent, and every section keeps its layout defaults.
     */
    private void initData() {
        Bundle bundle = this.getIntent().getExtras();
        if (null != bundle) {
            id = bundle.getInt("id");
            getPurchaseApplyDetail();
        }
    }

    /**
     * Builds the product, supplier-quote, approval and installment adapters, each with its own
     * item binding and a vertical LinearLayoutManager.
     */
    private void initRecycler() {
        //采购产品
        adapterProduct = new CommonAdapter<PurchaseDetailBean.ProductListBean>(this,listProduct) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemPurchaseDetailProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PurchaseDetailBean.ProductListBean bean) {
                ItemPurchaseDetailProductBinding binding = (ItemPurchaseDetailProductBinding) holder.getBinding();
                // Only the first file's path is used as the cover. no_image is both the fallback
                // when there are no files and the placeholder passed with the path, with corner
                // radius 5.
                if (bean.getFileList() != null && bean.getFileList().size() > 0) {
                    GlideUtils.intoRadius(PurchaseDetailActivity.this, bean.getFileList().get(0).getFilePath(), binding.itemCover, R.mipmap.no_image,5);
                } else {
                    GlideUtils.intoRadius(PurchaseDetailActivity.this, R.mipmap.no_image, binding.itemCover,5);
                }
                OftenUtils.setValue(bean.getProductName(), binding.itemName);
                OftenUtils.setValue(bean.getProductCode(), binding.itemNum);
                // A null or empty unit name shows "暂无" after the "单位 " label, the same as the
                // weight line below.
                binding.itemUnit.setText("单位 " + (TextUtils.isEmpty(bean.getProductUnitName()) ? "暂无" : bean.getProductUnitName()));
                if (TextUtils.isEmpty(bean.getProductWeight())) {
                    binding.itemWeight.setText("重量 暂无");
                } else {
                    binding.itemWeight.setText("重量 " + bean.getProductWeight());
                }
                OftenUtils.setValue(bean.getProductSize(), binding.itemSize);
                OftenUtils.setValue(bean.getProductModel(), binding.itemModel);
                OftenUtils.setValue(bean.getAmount(), binding.itemNumber);
                //详情
                binding.itemDetail.setOnClickListener(v->{
                    Bundle bundle = new Bundle();
                    // The product id is read from listProduct at the position captured when the
                    // row was bound, not from bean.
                    bundle.putInt("productId", listProduct.get(position).getProductId());
                    bundle.putInt("QR", 2);
                    goToActivity(ProductInfoActivity.class, bundle);
                });
            }
        };
        bd.productRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.productRecycle.setAdapter(adapterProduct);
        //供应商报价
        adapterOffer = new CommonAdapter<PurchaseDetailBean.SupplierInfoBean>(this,listOffer) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemPurchaseDetailSupplierBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PurchaseDetailBean.SupplierInfoBean bean) {
                ItemPurchaseDetailSupplierBinding binding = (ItemPurchaseDetailSupplierBinding) holder.getBinding();
                OftenUtils.setValue(bean.getSupplierName(), binding.itemOfferName);
                // The list never holds more than the single supplier object from the response, so
                // every field except the supplier name comes from the outer bean.
                if (purchaseDetailBean != null){//列表中只有一个item，此处取外层变量即可
                    binding.itemOfferType.setText(TextUtils.isEmpty(purchaseDetailBean.getInvoiceName())?"暂无":purchaseDetailBean.getInvoiceName());
                    // split(" ")[0] keeps only the text before the first space, so a value such as
                    // "day time" shows just "day".
                    binding.itemOfferXjTime.setText(!TextUtils.isEmpty(purchaseDetailBean.getDeliveryTime()) ? purchaseDetailBean.getDeliveryTime().split(" ")[0] : "暂无");
                    // Both totals use the tax rate as the gate: an empty tax rate shows "0" for
                    // each. When a rate is present, the matching total string must parse as a
                    // double, because Double.parseDouble throws otherwise.
                    binding.itemOfferBeforeTotal.setText(TextUtils.isEmpty(purchaseDetailBean.getTaxRate())?"0":OftenUtils.decimal(Double.parseDouble(purchaseDetailBean.getNotTaxTotalPrices())));
                    binding.itemOfferAfterTotal.setText(!TextUtils.isEmpty(purchaseDetailBean.getTaxRate()) ? OftenUtils.decimal(Double.parseDouble(purchaseDetailBean.getTaxTotalPrices())) : "0");
                    // The rate is formatted by OftenUtils.decimal and then suffixed with "%". An
                    // empty rate shows "0%".
                    binding.itemRate.setText(TextUtils.isEmpty(purchaseDetailBean.getTaxRate())?"0%":(OftenUtils.decimal(Double.parseDouble(purchaseDetailBean.getTaxRate())) + "%"));
                }
            }
        };
        bd.offerRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.offerRecycle.setAdapter(adapterOffer);
        //任务审批
        adapterFlowApply = new CommonAdapter<PurchaseDetailBean.FlowApplyListBean>(this,listFlowApply) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemContractApprovalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PurchaseDetailBean.FlowApplyListBean bean) {
                ItemContractApprovalBinding binding = (ItemContractApprovalBinding) holder.getBinding();
                // Record numbers are 1-based, so position 0 is titled "审批记录(1)".
                binding.itemTitle.setText("审批记录(" + (position + 1) + ")");
                binding.itemState.setText(TextUtils.isEmpty(bean.getStastusName())? "暂无" : bean.getStastusName());
                binding.itemName.setText(!TextUtils.isEmpty(bean.getNodeName()) ? bean.getNodeName() : "暂无");
                //时间
                String time = bean.getCreateTime();
                if (!TextUtils.isEmpty(time)) {
                    // Drops the first five characters and the last three. A "yyyy-MM-dd HH:mm:ss"
                    // value becomes "MM-dd HH:mm". Any non-empty value must be at least 8
                    // characters long, or substring throws. An empty time leaves itemTime's text
                    // untouched.
                    time = time.substring(5, time.length() - 3);
                    binding.itemTime.setText(time);
                }
                // A null status, or any value other than these four, leaves the text colour and dot
                // background unchanged.
                switch (bean.getStatus() == null ? "" : bean.getStatus()) {
                    case "wait":
                        binding.itemState.setTextColor(getResources().getColor(R.color.gray_b8b8b8));
                        binding.itemStatePoint.setBackgroundResource(R.drawable.shape_point_wait);
                        break;
                    case "underReview":
                        binding.itemState.setTextColor(getResources().getColor(R.color._FFC21E));
                        binding.itemStatePoint.setBackgroundResource(R.drawable.shape_point_produceding);
                        break;
                    case "finish":
                        binding.itemState.setTextColor(getResources().getColor(R.color._59d281));
                        binding.itemStatePoint.setBackgroundResource(R.drawable.shape_point_finish);
                        break;
                    case "noPass":
                        binding.itemState.setTextColor(getResources().getColor(R.color._FF3A3A));
                        binding.itemStatePoint.setBackgroundResource(R.drawable.shape_point_dispose);
                        break;
                }
            }
        };
        bd.applyRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.applyRecycle.setAdapter(adapterFlowApply);

        //分期付款
        byStagesAdapter = new CommonAdapter<PurchaseDetailBean.InstallmentListBean>(this, byStagesList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemByStagesBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PurchaseDetailBean.InstallmentListBean bean) {
                ItemByStagesBinding binding = (ItemByStagesBinding) holder.getBinding();
                // Periods are numbered from position + 1. Ratio and date are concatenated as
                // returned, so a ratio of 30 on the first row reads "第1期付款比例30%，付款日：" followed by
                // the date.
                binding.tvContent.setText("第"+(position+1)+"期付款比例"+bean.getRatio()+"%，付款日："+bean.getDate());
            }
        };
        bd.rvByStages.setLayoutManager(new LinearLayoutManager(this));
        bd.rvByStages.setAdapter(byStagesAdapter);
    }

    /**
     * The base class handles the click first. Only the header back button is acted on here, and it
     * closes the screen.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.head_back) {
            finishThis();
        }
    }

    /**
     * 采购申请详情
     */
    private void getPurchaseApplyDetail() {
        // The loading indicator is hidden in both onSuccess and onCodeError.
        showLoading(R.string.show_loading);
        // subscribeOn(io) runs the HTTP call off the main thread. observeOn(mainThread) delivers
        // the callbacks where views can be updated.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .purchaseGetDetails(String.valueOf(id))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<PurchaseDetailBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<PurchaseDetailBean> bean) {
                        hideLoading();
                        // A null result hides the loading indicator and changes nothing else on
                        // screen.
                        if (bean.getResult() != null) {
                            purchaseDetailBean = bean.getResult();
                            List<PurchaseDetailBean.ProductListBean> productListBeans = purchaseDetailBean.getProductList();
                            PurchaseDetailBean.SupplierInfoBean supplierInfoBeans = purchaseDetailBean.getSupplierInfo();
                            //采购产品
                            if (productListBeans != null && productListBeans.size() > 0) {
                                bd.productTitle.setVisibility(View.VISIBLE);
                                bd.relProduct.setVisibility(View.VISIBLE);
                                listProduct.clear();
                                listProduct.addAll(productListBeans);
                                adapterProduct.notifyDataSetChanged();
                            }
                            //供应商报价
                            if (supplierInfoBeans != null) {
                                bd.offerTitle.setVisibility(View.VISIBLE);
                                bd.relOffer.setVisibility(View.VISIBLE);
                                // The single supplier object is wrapped as one row. It is appended
                                // without clearing listOffer.
                                listOffer.add(supplierInfoBeans);
                                adapterOffer.notifyDataSetChanged();
                            }

                            bd.tvTheme.setText(OftenUtils.getValue(purchaseDetailBean.getTheme()));
                            bd.tvInvoiceName.setText(OftenUtils.getValue(purchaseDetailBean.getInvoiceName()));
                            bd.tvPaymentValue.setText(OftenUtils.getValue(purchaseDetailBean.getPaymentName()));
                            // getPaymentId must be non-null here, since equals is called on it.
                            // "oneOff" shows the payment-way name. "byStages" shows the
                            // installment block. Any other id leaves these views unchanged.
                            if (purchaseDetailBean.getPaymentId().equals("oneOff")) {//一次性付款
                                bd.llByStages.setVisibility(View.GONE);
                                bd.tvPayName.setVisibility(View.VISIBLE);
                                bd.bflByStages.setVisibility(View.GONE);
                                bd.llPayName.setVisibility(View.VISIBLE);
                                bd.tvPayName.setText(OftenUtils.getValue(purchaseDetailBean.getPaymentWayName()));
                            } else {//分期付款
                                if (purchaseDetailBean.getPaymentId().equals("byStages")) {
                                    bd.llByStages.setVisibility(View.VISIBLE);
                                    bd.tvPayName.setVisibility(View.GONE);
                                    bd.llPayName.setVisibility(View.GONE);
                                    List<PurchaseDetailBean.InstallmentListBean> installmentList = purchaseDetailBean.getInstallmentList();
                                    // The installment list is only shown when non-empty. An empty
                                    // or null list hides bflByStages but still shows the count
                                    // line.
                                    if (installmentList != null && installmentList.size() > 0) {
                                        bd.bflByStages.setVisibility(View.VISIBLE);
                                        byStagesList.clear();
                                        byStagesList.addAll(installmentList);
                                        byStagesAdapter.notifyDataSetChanged();
                                    }else{
                                        bd.bflByStages.setVisibility(View.GONE);
                                    }
                                    // The count comes from byStagesList's size after the refill,
                                    // so three installments show "3期".
                                    bd.tvByStagesCount.setText(byStagesList.size() + "期");
                                }
                            }
                            bd.tvYugouPeople.setText(OftenUtils.getValue(purchaseDetailBean.getPurchaser()));
                            // The empty check comes before split, so split never runs on a null
                            // value. Only the part before the first space is kept.
                            bd.tvPurchaseTime.setText(TextUtils.isEmpty(purchaseDetailBean.getPurchaseTime()) ? "暂无" : purchaseDetailBean.getPurchaseTime().split(" ")[0]);
                            bd.tvDeliveryTime.setText(!TextUtils.isEmpty(purchaseDetailBean.getDeliveryTime()) ? purchaseDetailBean.getDeliveryTime().split(" ")[0] : "暂无");
                            bd.tvAddress.setText(OftenUtils.getValue(purchaseDetailBean.getAddress()));
                            bd.tvRemark.setText(OftenUtils.getValue(purchaseDetailBean.getRemark()));

                            /**
                             * 任务审批
                             */
                            List<PurchaseDetailBean.FlowApplyListBean> flowApplyListBeans = purchaseDetailBean.getFlowApplyList();
                            if (flowApplyListBeans != null && flowApplyListBeans.size() > 0) {
                                bd.applyTitle.setVisibility(View.VISIBLE);
                                bd.relApply.setVisibility(View.VISIBLE);
                                // Approval records are appended to listFlowApply and numbered by
                                // their position in it.
                                listFlowApply.addAll(flowApplyListBeans);
                                adapterFlowApply.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }
}
