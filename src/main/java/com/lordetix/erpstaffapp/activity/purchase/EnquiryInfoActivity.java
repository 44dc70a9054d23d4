/*
 * Shows the details of one purchase enquiry. The enquiryId from the launching intent's extras
 * drives a single request, and the response fills the header text fields and three lists:
 * products, supplier offers and approval records. Each list section and its title are shown only
 * when the response carries at least one row for it. A loading indicator goes up before the
 * request and comes down in every callback. Tapping a product row's detail view opens
 * ProductInfoActivity for that product.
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
import com.lordetix.erpstaffapp.bean.EnquiryInfo;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityEnquiryInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemContractApprovalBinding;
import com.lordetix.erpstaffapp.databinding.ItemEnquiryOfferBinding;
import com.lordetix.erpstaffapp.databinding.ItemEnquiryProductBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EnquiryInfoActivity extends BaseActivity<ActivityEnquiryInfoBinding> {

    /**
     * There is one adapter per section, and each binds rows of one nested EnquiryInfo type with
     * its own item layout.
     */
    private CommonAdapter<EnquiryInfo.ProductListBeanX> adapterProduct;
    private CommonAdapter<EnquiryInfo.OfferListBean> adapterOffer;
    private CommonAdapter<EnquiryInfo.FlowApplyListBean> adapterFlowApply;

    /**
     * These lists are passed to the adapters in initAdapter and are never reassigned. The response
     * handler only clears and refills them in place, then calls notifyDataSetChanged when rows
     * were added.
     */
    private List<EnquiryInfo.ProductListBeanX> listProduct=new ArrayList<>();
    private List<EnquiryInfo.OfferListBean> listOffer=new ArrayList<>();
    private List<EnquiryInfo.FlowApplyListBean> listFlowApply=new ArrayList<>();

    /**
     * The adapters are built before initView can start the request, because the response handler
     * refills their lists and notifies them. If the order were swapped, the handler could run
     * against null adapters.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        initAdapter();
        initView();
        bd.header.headBack.setOnClickListener(v->finishThis());
    }

    private void initView() {
        bd.header.headTitle.setText("询价详情");

        // With no extras at all, no request is made and the screen keeps its layout defaults.
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            // getInt returns 0 when the key is absent, so extras without enquiryId still request
            // id 0.
            int enquiryId=bundle.getInt("enquiryId");
            initData(enquiryId);
        }
    }

    private void initAdapter() {

        // Binds one product row: cover image, name, code, unit, weight, size, model, amount and
        // packing mode, plus a detail link.
        adapterProduct = new CommonAdapter<EnquiryInfo.ProductListBeanX>(this,listProduct) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType,ViewGroup parent) {
                return new SingleViewHolder(ItemEnquiryProductBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, final int position, EnquiryInfo.ProductListBeanX item) {
                ItemEnquiryProductBinding binding= (ItemEnquiryProductBinding) holder.getBinding();

                // Only the first file's path is used as the cover. A null or empty file list falls
                // back to the no_image resource.
                if (item.getFileList()!=null&&item.getFileList().size()>0){
                    GlideUtils.intoRadius(EnquiryInfoActivity.this,item.getFileList().get(0).getFilePath(),binding.itemCover,R.mipmap.no_image,5);
                }else {
                    GlideUtils.intoRadius(EnquiryInfoActivity.this,R.mipmap.no_image,binding.itemCover,5);
                }

                OftenUtils.setValue(item.getProductName(),binding.itemName);
                OftenUtils.setValue(item.getProductCode(),binding.itemNum);
                binding.itemUnit.setText("单位 "+item.getProductUnitName());
                // TextUtils.isEmpty treats both null and "" as empty, so either case shows the
                // fixed placeholder text after the label instead of a value.
                if (TextUtils.isEmpty(item.getProductWeight())){
                    binding.itemWeight.setText("重量 暂无");
                }else {
                    binding.itemWeight.setText("重量 "+item.getProductWeight());
                }
                OftenUtils.setValue(item.getProductSize(),binding.itemSize);
                OftenUtils.setValue(item.getProductModel(),binding.itemModel);
                OftenUtils.setValue(item.getAmount(),binding.itemNumber);
                OftenUtils.setValue(item.getPackingModeName(),binding.itemType);

                // The listener reads the row from listProduct at the position captured when the
                // row was bound. It then starts ProductInfoActivity with that productId and a QR
                // extra of 2.
                binding.itemDetail.setOnClickListener(v->{
                    Bundle bundle=new Bundle();
                    bundle.putInt("productId",listProduct.get(position).getProductId());
                    bundle.putInt("QR",2);
                    goToActivity(ProductInfoActivity.class,bundle);
                });
            }
        };
        bd.productRecycle.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that its own size does not depend on adapter contents.
        bd.productRecycle.setHasFixedSize(true);
        bd.productRecycle.setAdapter(adapterProduct);

        // Binds one supplier offer row: supplier, times, ticket type, totals before and after tax,
        // the tax amount and the tax rate.
        adapterOffer = new CommonAdapter<EnquiryInfo.OfferListBean>(this,listOffer) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType,ViewGroup parent) {
                return new SingleViewHolder(ItemEnquiryOfferBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, EnquiryInfo.OfferListBean item) {
                ItemEnquiryOfferBinding binding= (ItemEnquiryOfferBinding) holder.getBinding();

                OftenUtils.setValue(item.getSupplierName(),binding.itemOfferName);
                OftenUtils.setValue(item.getPurchaseTime(),binding.itemOfferXjTime);
                OftenUtils.setValue(item.getTicketType(),binding.itemOfferType);
                // The two totals go through OftenUtils.decimal for display, while the tax line
                // below is computed on its own from the same two values.
                binding.itemOfferBeforeTotal.setText(OftenUtils.decimal(item.getTotalBeforeTax()));
                binding.itemOfferAfterTotal.setText(OftenUtils.decimal(item.getTotalAfterTax()));
                // Both totals are turned into BigDecimal through their string form, so the
                // subtraction works on the printed digits rather than on binary fractions. For
                // example, 113.1 after tax and 100.0 before tax give 13.1, which is rounded
                // half-up to scale 2 and shows as 13.10.
                BigDecimal tax=new BigDecimal(String.valueOf(item.getTotalAfterTax())).subtract(new BigDecimal(String.valueOf(item.getTotalBeforeTax()))).setScale(2, BigDecimal.ROUND_HALF_UP);
                binding.itemOfferTax.setText(tax.toString());
                // The rate is formatted like the totals and shown with a trailing percent sign.
                binding.itemOfferRate.setText(OftenUtils.decimal(item.getTaxRate())+"%");
                OftenUtils.setValue(item.getDeliveryTime(),binding.itemOfferJhTime);
            }
        };
        bd.offerRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.offerRecycle.setHasFixedSize(true);
        bd.offerRecycle.setAdapter(adapterOffer);

        adapterFlowApply = new CommonAdapter<EnquiryInfo.FlowApplyListBean>(this,listFlowApply) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType,ViewGroup parent) {
                return new SingleViewHolder(ItemContractApprovalBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, EnquiryInfo.FlowApplyListBean item) {
                ItemContractApprovalBinding binding= (ItemContractApprovalBinding) holder.getBinding();

                // Records are numbered from one, so position 0 shows (1) and position 2 shows (3).
                binding.itemTitle.setText("审批记录("+(position+1)+")");
                binding.itemState.setText(item.getStastusName());
                binding.itemName.setText(item.getNodeName());
                // Drops the first five and the last three characters. For a yyyy-MM-dd HH:mm:ss
                // value this leaves MM-dd HH:mm. A null value, or one shorter than eight
                // characters, is shown as it is.
                String time=item.getCreateTime()==null||item.getCreateTime().length()<8?item.getCreateTime():item.getCreateTime().substring(5,item.getCreateTime().length()-3);
                binding.itemTime.setText(time);

                // A null status is mapped to "" because switching on a null String throws
                // NullPointerException. Any status other than the four listed leaves the text
                // color and dot background as they already were on the view.
                switch (item.getStatus() == null ? "" : item.getStatus()){
                    case "finish":
                        binding.itemState.setTextColor(getResources().getColor(R.color._59d281));
                        binding.itemStatePoint.setBackgroundResource(R.drawable.shape_point_finish);
                        break;
                    case "wait":
                        binding.itemState.setTextColor(getResources().getColor(R.color.gray_b8b8b8));
                        binding.itemStatePoint.setBackgroundResource(R.drawable.shape_point_wait);
                        break;
                    case "underReview":
                        binding.itemState.setTextColor(getResources().getColor(R.color._FFC21E));
                        binding.itemStatePoint.setBackgroundResource(R.drawable.shape_point_produceding);
                        break;
                    case "noPass":
                        binding.itemState.setTextColor(getResources().getColor(R.color._FF3A3A));
                        binding.itemStatePoint.setBackgroundResource(R.drawable.shape_point_dispose);
                        break;
                }
            }
        };
        bd.applyRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.applyRecycle.setHasFixedSize(true);
        bd.applyRecycle.setAdapter(adapterFlowApply);
    }

    /**
     * Fetches the enquiry by id, fills the header fields, then refreshes the three sections. Every
     * callback path hides the loading indicator.
     */
    private void initData(int enquiryId) {
        showLoading(R.string.show_loading);
        // The request runs on the io scheduler and the callbacks are delivered on the Android main
        // thread, where touching views is allowed.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getEnquiryInfo(enquiryId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseObserver<EnquiryInfo>(this) {
            @Override
            public void onSuccess(BaseResponse<EnquiryInfo> baseResponse) {

                // A null result changes nothing on screen, and the loading indicator is still
                // hidden below.
                if (baseResponse.getResult()!=null){
                    EnquiryInfo enquiryInfo=baseResponse.getResult();

                    OftenUtils.setValue(enquiryInfo.getTheme(),bd.purchaseName);
                    OftenUtils.setValue(enquiryInfo.getInvoiceName(),bd.purchaseType);
                    OftenUtils.setValue(enquiryInfo.getPaymentName(),bd.purchaseWay);
                    OftenUtils.setValue(enquiryInfo.getPaymentWayName(),bd.purchasePay);
                    OftenUtils.setValue(enquiryInfo.getPurchaser(),bd.purchasePerson);
                    OftenUtils.setValue(enquiryInfo.getCreateDate(),bd.purchaseYgTime);
                    OftenUtils.setValue(enquiryInfo.getDeliveryDate(),bd.purchaseJhTime);
                    OftenUtils.setValue(enquiryInfo.getAddress(),bd.purchaseAddress);
                    OftenUtils.setValue(enquiryInfo.getConsignee(),bd.purchaseContact);
                    OftenUtils.setValue(enquiryInfo.getConsigneePhone(),bd.purchasePhone);

                    // Each section follows the same steps: clear the list, then either refill it,
                    // notify and show the title and container, or hide both when the list is null
                    // or empty.
                    listProduct.clear();
                    if (enquiryInfo.getProductList()!=null&&enquiryInfo.getProductList().size()>0){
                        listProduct.addAll(enquiryInfo.getProductList());
                        adapterProduct.notifyDataSetChanged();
                        bd.productTitle.setVisibility(View.VISIBLE);
                        bd.relProduct.setVisibility(View.VISIBLE);
                    }else {
                        bd.productTitle.setVisibility(View.GONE);
                        bd.relProduct.setVisibility(View.GONE);
                    }

                    listOffer.clear();
                    if (enquiryInfo.getOfferList()!=null&&enquiryInfo.getOfferList().size()>0){
                        listOffer.addAll(enquiryInfo.getOfferList());
                        adapterOffer.notifyDataSetChanged();
                        bd.offerTitle.setVisibility(View.VISIBLE);
                        bd.relOffer.setVisibility(View.VISIBLE);
                    }else {
                        bd.offerTitle.setVisibility(View.GONE);
                        bd.relOffer.setVisibility(View.GONE);
                    }

                    listFlowApply.clear();
                    if (enquiryInfo.getFlowApplyList()!=null&&enquiryInfo.getFlowApplyList().size()>0){
                        listFlowApply.addAll(enquiryInfo.getFlowApplyList());
                        adapterFlowApply.notifyDataSetChanged();
                        bd.applyTitle.setVisibility(View.VISIBLE);
                        bd.relApply.setVisibility(View.VISIBLE);
                    }else {
                        bd.applyTitle.setVisibility(View.GONE);
                        bd.relApply.setVisibility(View.GONE);
                    }

                }

                hideLoading();
            }

            @Override
            public void onCodeError(int state, String info) {
                hideLoading();
                showToast(info);
            }

            @Override
            public void onFailure(Throwable e, String info) throws Exception {
                hideLoading();
                showToast(info);
            }
        });
    }
}
