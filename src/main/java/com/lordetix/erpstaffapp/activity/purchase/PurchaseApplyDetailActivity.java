/*
 * Shows one purchase application, identified by an int id passed in the launching intent's extras,
 * as header text plus three lists: products, payment instalments and suppliers. initViews sets up
 * the header, builds the three adapters over the activity's own list fields and only then calls
 * initData, which reads the id and sends the request. The order matters because the response
 * callback fills those same lists in place and notifies the adapters. The network call runs on an
 * IO thread and delivers to the main thread, so the callbacks can touch views directly. If the
 * intent carries no extras, no request is sent and every view keeps its layout defaults.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.PurchaseApplyDetailsBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPurchaseApplyDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemByStagesBinding;
import com.lordetix.erpstaffapp.databinding.ItemPurchaseApplyDetailSupplierBinding;
import com.lordetix.erpstaffapp.databinding.ItemYugouProductBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Description: 采购申请详情
 */
public class PurchaseApplyDetailActivity extends BaseActivity<ActivityPurchaseApplyDetailBinding> {

    /**
     * Backing list for productAdapter; the adapter is built over this instance, so it must be
     * changed in place and never reassigned.
     */
    private List<PurchaseApplyDetailsBean.ProductListBean> productList = new ArrayList<>();
    private CommonAdapter<PurchaseApplyDetailsBean.ProductListBean> productAdapter;

    /**
     * Application id read from the extras; Bundle.getInt gives 0 when the "id" key is absent, and
     * that 0 is then still sent.
     */
    private int id;

    /**
     * Instalment rows for byStagesAdapter; the response handler clears and refills this list only
     * for the "byStages" payment mode.
     */
    private List<PurchaseApplyDetailsBean.PayInfoBean> byStagesList = new ArrayList<>();
    private CommonAdapter<PurchaseApplyDetailsBean.PayInfoBean> byStagesAdapter;

    /**
     * Supplier rows for supplierAdapter, refilled in place like the other lists.
     */
    private List<PurchaseApplyDetailsBean.SupplierInfoBean> supplierList = new ArrayList<>();
    private CommonAdapter<PurchaseApplyDetailsBean.SupplierInfoBean> supplierAdapter;

    @Override
    protected void initViews() {
        // fullScreen, the back-button click wiring and the loading dialog are inherited helpers
        // from BaseActivity.
        fullScreen(this);

        bd.header.headTitle.setText("采购申请详情");

        initClick(bd.header.headBack);

        initRecycler();

        // Must come after initRecycler, since getPurchaseApplyDetail's callback notifies the
        // adapters created there.
        initData();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the screen only shows its static layout.
        if (bundle != null){
            id = bundle.getInt("id");
            getPurchaseApplyDetail();
        }

    }

    private void initRecycler() {

        // Each adapter inflates its own row binding in setComViewHolder, and onBindItem casts
        // holder.getBinding() back to that same type.
        byStagesAdapter = new CommonAdapter<PurchaseApplyDetailsBean.PayInfoBean>(this,byStagesList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int layoutId, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemByStagesBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PurchaseApplyDetailsBean.PayInfoBean item) {
                ItemByStagesBinding binding = (ItemByStagesBinding) holder.getBinding();
                // position is zero-based, so the second row with ratio 30 reads "第2期付款比例30%，付款日："
                // followed by the raw date value.
                binding.tvContent.setText("第"+(position+1)+"期付款比例"+item.getRatio()+"%，付款日："+item.getDate());
            }
        };
        bd.rvByStages.setLayoutManager(new LinearLayoutManager(this));
        bd.rvByStages.setAdapter(byStagesAdapter);

        productAdapter = new CommonAdapter<PurchaseApplyDetailsBean.ProductListBean>(this,productList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int layoutId, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemYugouProductBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PurchaseApplyDetailsBean.ProductListBean item) {
                ItemYugouProductBinding binding = (ItemYugouProductBinding)holder.getBinding();

                binding.tvName.setText(OftenUtils.getValue(item.getName()));
                binding.tvCode.setText(OftenUtils.getValue(item.getCode()));
                binding.tvType.setText(OftenUtils.getValue(item.getProductModel()));
                binding.tvUnit.setText(OftenUtils.getValue(item.getUnitName()));
                binding.tvWeight.setText(OftenUtils.getValue(item.getWeight()));
                // Count is written with String.valueOf, unlike the other fields, which pass
                // through OftenUtils.getValue.
                binding.tvNumber.setText(String.valueOf(item.getCount()));
                binding.tvYugouDate.setText(OftenUtils.getValue(item.getDeliveryTime()));

                // A product with no file object falls back to the no_image resource, so the image
                // view is always given something to load.
                if (item.getFile() != null){
                    GlideUtils.intoRadius(PurchaseApplyDetailActivity.this,item.getFile().getFilePath(),binding.ivMaterialsPicture,R.mipmap.no_image,5);
                }else {
                    GlideUtils.intoRadius(PurchaseApplyDetailActivity.this,R.mipmap.no_image,binding.ivMaterialsPicture,5);
                }

                // Each bind sets a new listener that captures this row's item, so recycled rows
                // open records for the product they currently show.
                binding.tvLookRecord.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // The product id goes to PurchaseRecordsListActivity as a String under
                    // "productId", not as an int.
                    bundle.putString("productId",String.valueOf(item.getProductId()));
                    goToActivity(PurchaseRecordsListActivity.class,bundle);
                });

            }
        };
        bd.rvProduct.setLayoutManager(new LinearLayoutManager(this));
        bd.rvProduct.setAdapter(productAdapter);

        supplierAdapter = new CommonAdapter<PurchaseApplyDetailsBean.SupplierInfoBean>(this,supplierList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int layoutId, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemPurchaseApplyDetailSupplierBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PurchaseApplyDetailsBean.SupplierInfoBean item) {
                ItemPurchaseApplyDetailSupplierBinding binding = (ItemPurchaseApplyDetailSupplierBinding)holder.getBinding();

                binding.tvName.setText(OftenUtils.getValue(item.getName()));
                binding.tvContactName.setText(OftenUtils.getValue(item.getContacts()));
                binding.tvContactPhone.setText(OftenUtils.getValue(item.getPhone()));

            }
        };
        bd.rvSupplier.setLayoutManager(new LinearLayoutManager(this));
        bd.rvSupplier.setAdapter(supplierAdapter);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The header back button closes the screen; other clicks only reach BaseActivity's
        // handler.
        if (view.getId() == R.id.head_back){
            finishThis();
        }
    }

    /**
     * 获取采购申请详情
     */
    private void getPurchaseApplyDetail() {
        showLoading(R.string.show_loading);
        // Builds a body such as {"list":["15"]} for id 15: a single-element array holding the id
        // as a string.
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            jsonArray.put(String.valueOf(id));
            jsonObject.put("list",jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // subscribeOn(io) runs the call off the main thread, and observeOn(mainThread) brings
        // onSuccess and onCodeError back to the UI thread.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getAdvancePurchaseById(BaseRequest.toJson(jsonObject.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<PurchaseApplyDetailsBean>>(PurchaseApplyDetailActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<List<PurchaseApplyDetailsBean>> baseResponse) {
                        hideLoading();
                        // The server answers with a list, but only its first element is used; a
                        // null or empty result leaves every view as it was.
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0){
                            PurchaseApplyDetailsBean purchaseApplyDetailsBean = baseResponse.getResult().get(0);

                            List<PurchaseApplyDetailsBean.ProductListBean> list = purchaseApplyDetailsBean.getProductList();
                            if (list!= null && list.size() > 0){
                                // Products are appended rather than replaced, so a second
                                // successful response would add to the rows already shown.
                                productList.addAll(list);
                                productAdapter.notifyDataSetChanged();
                            }

                            PurchaseApplyDetailsBean.AdvancePurchaseBean advancePurchaseBean = purchaseApplyDetailsBean.getAdvancePurchase();
                            if (advancePurchaseBean != null){
                                bd.tvTheme.setText(OftenUtils.getValue(advancePurchaseBean.getTheme()));
                                bd.tvInvoiceName.setText(OftenUtils.getValue(advancePurchaseBean.getInvoiceName()));

                                // Only "oneOff" and "byStages" change the payment views; a null or
                                // other value leaves those views at their layout state.
                                if (advancePurchaseBean.getPaymentValue() != null){
                                    if (advancePurchaseBean.getPaymentValue().equals("oneOff")){//一次性付清
                                        bd.tvPaymentValue.setText(OftenUtils.getValue("一次性付清"));
                                        bd.llByStages.setVisibility(View.GONE);
                                        bd.tvPayName.setVisibility(View.VISIBLE);
                                        bd.bflByStages.setVisibility(View.GONE);
                                        bd.llPayName.setVisibility(View.VISIBLE);

                                        // Any paymentName other than "beforePayment", including
                                        // null, is shown as cash on delivery (货到付款).
                                        if (advancePurchaseBean.getPaymentName() != null
                                                && advancePurchaseBean.getPaymentName().equals("beforePayment")){
                                            bd.tvPayName.setText("货前付款");
                                        }else {
                                            bd.tvPayName.setText("货到付款");
                                        }

                                    }else if (advancePurchaseBean.getPaymentValue().equals("byStages")){//分期付款
                                        bd.tvPaymentValue.setText(OftenUtils.getValue("分期付款"));
                                        bd.llByStages.setVisibility(View.VISIBLE);
                                        bd.tvPayName.setVisibility(View.GONE);
                                        bd.llPayName.setVisibility(View.GONE);

                                        List<PurchaseApplyDetailsBean.PayInfoBean> resultList = purchaseApplyDetailsBean.getPayInfo();
                                        if (resultList != null && resultList.size() > 0){
                                            bd.bflByStages.setVisibility(View.VISIBLE);
                                            // Clearing before addAll replaces old instalments
                                            // instead of stacking them.
                                            byStagesList.clear();
                                            byStagesList.addAll(resultList);
                                            byStagesAdapter.notifyDataSetChanged();
                                        }else {
                                            bd.bflByStages.setVisibility(View.GONE);
                                        }
                                        // The count reads the backing list, not resultList; when
                                        // the server sends no stages, the list is not cleared, so
                                        // on a first load this shows "0期".
                                        bd.tvByStagesCount.setText(byStagesList.size()+"期");
                                    }
                                }

                                bd.tvYugouPeople.setText(OftenUtils.getValue(advancePurchaseBean.getPurchaser()));
                                // An empty or null time shows "暂无"; otherwise only the text before
                                // the first space is kept, so "A B" shows as "A", dropping the
                                // time-of-day part.
                                bd.tvPurchaseTime.setText(TextUtils.isEmpty(advancePurchaseBean.getPurchaseTime()) ? "暂无":advancePurchaseBean.getPurchaseTime().split(" ")[0]);
                                bd.tvDeliveryTime.setText(!TextUtils.isEmpty(advancePurchaseBean.getDeliveryTime()) ? advancePurchaseBean.getDeliveryTime().split(" ")[0]:"暂无");
                                bd.tvAddress.setText(OftenUtils.getValue(advancePurchaseBean.getAddress()));
                                bd.tvRemark.setText(OftenUtils.getValue(advancePurchaseBean.getRemark()));
                                bd.tvPhone.setText(OftenUtils.getValue(advancePurchaseBean.getConsigneePhone()));
                                bd.tvDeliveryName.setText(OftenUtils.getValue(advancePurchaseBean.getConsignee()));

                            }

                            // The outer test already ensures a non-empty supplier list, so the
                            // inner check at the refill never fails; an empty or absent list swaps
                            // the recycler for the no-data placeholder.
                            if (purchaseApplyDetailsBean.getSupplierInfo() != null && purchaseApplyDetailsBean.getSupplierInfo().size() > 0){
                                bd.rvSupplier.setVisibility(View.VISIBLE);
                                bd.llSupplierNoData.setVisibility(View.GONE);
                                List<PurchaseApplyDetailsBean.SupplierInfoBean> supplierResultList = purchaseApplyDetailsBean.getSupplierInfo();
                                if (supplierResultList != null && supplierResultList.size() > 0){
                                    supplierList.clear();
                                    supplierList.addAll(supplierResultList);
                                    supplierAdapter.notifyDataSetChanged();
                                }
                            }else {
                                bd.rvSupplier.setVisibility(View.GONE);
                                bd.llSupplierNoData.setVisibility(View.VISIBLE);
                            }

                        }


                    }

                    @Override
                    public void onCodeError(int state, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });

    }


}
