/*
 * Shows the details of one sales exchange order. initViews sets up the header and calls initView,
 * which binds two lists to adapters and then reads the id, code and status extras from the intent.
 * If id is non-empty, getDetail fetches the order on an IO thread and handles the reply on the
 * main thread. The reply fills the summary fields, the product list and the approval-record list.
 * The status badge and the code label come from the intent extras rather than from the reply.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.sales.SalesReturnChangeDetailsBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySalesExchangeInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemReturnMaterialBinding;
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
 * Each list field below is the backing store its adapter was built with, so updates clear and
 * refill the same instance instead of replacing it.
 */
public class SalesExchangeInfoActivity extends BaseActivity<ActivitySalesExchangeInfoBinding> {

    /**
     * Adapter for the exchanged products; it renders rows from returnMaterialList.
     */
    private CommonAdapter<SalesReturnChangeDetailsBean.ProductListBean> returnMaterialAdapter;
    private List<SalesReturnChangeDetailsBean.ProductListBean> returnMaterialList = new ArrayList<>();

    /**
     * Adapter for approval records; getDetail's reply handler refills shenpiRecordList and
     * notifies this adapter.
     */
    private CommonAdapter<SalesReturnChangeDetailsBean.AutoApplyListBean> shenpiRecordAdapter;
    private List<SalesReturnChangeDetailsBean.AutoApplyListBean> shenpiRecordList = new ArrayList<>();

    /**
     * Filled from intent extras in initView; they default to empty strings so later isEmpty checks
     * and string concatenation never see null.
     */
    private String id = "";
    private String code = "";
    private String status = "";

    @Override
    protected void initViews() {
        // fullScreen and finishThis are BaseActivity helpers; the back button simply closes this
        // screen.
        fullScreen(this);
        initView();

        bd.header.headBack.setOnClickListener(view -> finishThis());
    }

    /**
     * 初始化页面并读取参数
     */
    private void initView() {
        bd.header.headTitle.setText("换货详情");

        // Adapters are attached before the request starts, so the reply handler can always notify
        // them.
        initRecycler();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Each extra falls back to an empty string when absent, which keeps the no-request
            // path for a missing id simple.
            id = extras.getString("id", "");
            code = extras.getString("code", "");
            status = extras.getString("status", "");

            // Without an id no request is made, and the screen stays with its layout defaults.
            if (!TextUtils.isEmpty(id)) {
                getDetail();
            }
        }
    }

    /**
     * 初始化
     */
    private void initRecycler() {

        // The adapter keeps the list reference, so returnMaterialList must be changed in place for
        // notifyDataSetChanged to show new rows.
        returnMaterialAdapter = new CommonAdapter<SalesReturnChangeDetailsBean.ProductListBean>(this, returnMaterialList) {

            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemReturnMaterialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SalesReturnChangeDetailsBean.ProductListBean itemData) {
                ItemReturnMaterialBinding itemBinding = (ItemReturnMaterialBinding) holder.getBinding();
                itemBinding.tvName.setText(OftenUtils.getValue(itemData.getMaterialName()));
                itemBinding.tvUnitPrice.setText(String.format("单价：%s", OftenUtils.getPointString(itemData.getPrice())));
                itemBinding.tvCode.setText("编码：" + OftenUtils.getValue(itemData.getMaterialCode()));
                itemBinding.tvSpecification.setText("规格型号：" + OftenUtils.getValue(itemData.getModelCode()));
                itemBinding.tvUnit.setText(String.format("单位：%s", OftenUtils.getValue(itemData.getUnitName())));
                // An empty count shows as 0. For example, a count of "" gives the label with 0 and
                // a count of "5" gives it with 5.
                itemBinding.tvNumber.setText("数量：" + (TextUtils.isEmpty(itemData.getCount()) ? "0" : itemData.getCount()));
                itemBinding.tvTotalPrice.setText("总价：" + OftenUtils.getPointString(itemData.getTotalAmount()));
                itemBinding.tvReturnDate.setText("换货时间：" + OftenUtils.getValue(itemData.getSaleDateTime()));

                // Price and total rows are still given text but then hidden, so only name, code,
                // model, unit, count and date are visible.
                itemBinding.tvUnitPrice.setVisibility(View.GONE);
                itemBinding.tvTotalPrice.setVisibility(View.GONE);
            }
        };
        bd.rvReturnMaterial.setLayoutManager(new LinearLayoutManager(this));
        // setHasFixedSize tells the RecyclerView that content changes do not alter its own size.
        bd.rvReturnMaterial.setHasFixedSize(true);
        bd.rvReturnMaterial.setAdapter(returnMaterialAdapter);

        shenpiRecordAdapter = new CommonAdapter<SalesReturnChangeDetailsBean.AutoApplyListBean>(this, shenpiRecordList) {

            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemShenpiRecord2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SalesReturnChangeDetailsBean.AutoApplyListBean itemData) {
                ItemShenpiRecord2Binding itemBinding = (ItemShenpiRecord2Binding) holder.getBinding();
                itemBinding.tvTitle.setText(itemData.getTitle());
                itemBinding.tvCode.setText(OftenUtils.getValue(itemData.getCode()));
                itemBinding.tvName.setText(OftenUtils.getValue(itemData.getNodeName()));
                itemBinding.tvApplyDate.setText(OftenUtils.getValue(itemData.getCreateTime()));
                itemBinding.tvRemark.setText(OftenUtils.getValue(itemData.getRemark()));

                // A missing status hides the badge completely; otherwise it is made visible before
                // styling.
                if (TextUtils.isEmpty(itemData.getStatus())) {
                    itemBinding.tvStatus.setVisibility(View.GONE);
                } else {
                    itemBinding.tvStatus.setVisibility(View.VISIBLE);
                    // Each known value sets background, text colour and label together. Any other
                    // non-empty value leaves the badge visible with whatever styling the recycled
                    // view already had.
                    switch (itemData.getStatus()) {
                        case "finish":  //已完成
                            itemBinding.tvStatus.setBackgroundResource(R.drawable.shape_4059d281_5);
                            itemBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._59d281));
                            itemBinding.tvStatus.setText("已完成");
                            break;
                        case "wait":  //待审核
                            itemBinding.tvStatus.setBackgroundResource(R.drawable.shape_40ff921e_5);
                            itemBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._ff921e));
                            itemBinding.tvStatus.setText("待审核");
                            break;
                        case "underReview":  //审核中
                            itemBinding.tvStatus.setBackgroundResource(R.drawable.shape_404574ed_5);
                            itemBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._4574ed));
                            itemBinding.tvStatus.setText("审核中");
                            break;
                        case "noPass":  //未通过
                            itemBinding.tvStatus.setBackgroundResource(R.drawable.shape_40fb5c5c_5);
                            itemBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._fb5c5c));
                            itemBinding.tvStatus.setText("未通过");
                            break;
                    }
                }
            }
        };
        bd.rvShenpiRecord.setLayoutManager(new LinearLayoutManager(this));
        bd.rvShenpiRecord.setHasFixedSize(true);
        bd.rvShenpiRecord.setAdapter(shenpiRecordAdapter);
    }

    /**
     * 获取详情
     */
    private void getDetail() {
        showLoading(R.string.show_loading);
        // Loading is shown first, and every callback below hides it, so the indicator cannot
        // outlive the request.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getSalesSalesReturnDetails(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<SalesReturnChangeDetailsBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<SalesReturnChangeDetailsBean> baseResponse) {
                        // When the result is null nothing is updated, and the previous screen
                        // contents stay as they were.
                        if (baseResponse.getResult() != null) {
                            SalesReturnChangeDetailsBean bean = baseResponse.getResult();
                            if (bean != null) {
                                // An empty total count shows as 0. The total amount is formatted
                                // by OftenUtils.getPointString.
                                bd.tvCount.setText(TextUtils.isEmpty(baseResponse.getResult().getTotalCount()) ? "0" : baseResponse.getResult().getTotalCount());
                                bd.tvTotal.setText(OftenUtils.getPointString(baseResponse.getResult().getTotalAmount()));
                                // The badge follows the status passed in the intent. An empty or
                                // unrecognised status leaves the icon and text at their layout
                                // defaults.
                                if (!TextUtils.isEmpty(status)) {
                                    switch (status) {
                                        case "pass":
                                            Glide.with(mContext).load(R.mipmap.item_icon_pass).into(bd.ivStatus);
                                            bd.tvStatus.setText("审核通过");
                                            bd.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._00b75a));
                                            break;
                                        case "auditing":
                                            Glide.with(mContext).load(R.mipmap.item_icon_apply).into(bd.ivStatus);
                                            bd.tvStatus.setText("审核中");
                                            bd.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.fa9400));
                                            break;
                                        case "notPass":
                                            Glide.with(mContext).load(R.mipmap.item_icon_nopass).into(bd.ivStatus);
                                            bd.tvStatus.setText("审核不通过");
                                            bd.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.ff3b30));
                                            break;
                                    }
                                }

                                // The code label uses the intent's code extra, not a value from
                                // the response.
                                bd.tvReturnCode.setText("换货编号：" + code);
                                bd.tvReturnTheme.setText(OftenUtils.getValue(bean.getTheme()));
                                bd.tvTitle.setText(OftenUtils.getValue(bean.getCustomerName()));
                                bd.tvRelevanceContract.setText(OftenUtils.getValue(bean.getNumber()));
                                bd.tvReturnType.setText(bean.getRefundType());
                                // A tax rate of "13" shows as 13%, and an empty rate shows as 0%.
                                bd.tvTax.setText(TextUtils.isEmpty(bean.getTaxRate()) ? "0%" : (bean.getTaxRate() + "%"));
                                bd.tvBillType.setText(OftenUtils.getValue(bean.getTypeName()));
                                bd.tvReturnReason.setText(OftenUtils.getValue(bean.getReasonName()));

                                bd.tvRemark.setText(OftenUtils.getValue(bean.getNote()));

                                bd.tvReturnWay.setText("换货方式：" + OftenUtils.getValue(bean.getRefundWay()));
                                bd.tvTakeName.setText("收货人：" + OftenUtils.getValue(bean.getConsignee()));
                                bd.tvTakePhone.setText("收货人电话：" + OftenUtils.getValue(bean.getConsigneePhone()));
                                bd.tvTakeAddress.setText("收货人地址：" + OftenUtils.getValue(bean.getConsigneeAddress()));
                                bd.tvFreight.setText("运费：" + OftenUtils.getValue(bean.getFreight()));
                                bd.tvOtherCost.setText("其他费用：" + OftenUtils.getValue(bean.getOtherExpenses()));

                                // The exchange-info block is only revealed once a non-null bean
                                // has filled it.
                                bd.llReturnInfo.setVisibility(View.VISIBLE);


                                // The product list is replaced only when the reply has at least
                                // one item. A null or empty list leaves the current rows
                                // untouched.
                                List<SalesReturnChangeDetailsBean.ProductListBean> materialList = bean.getProductList();
                                if (materialList != null && materialList.size() > 0) {
                                    returnMaterialList.clear();
                                    returnMaterialList.addAll(materialList);
                                    returnMaterialAdapter.notifyDataSetChanged();
                                }
                            }

                            // This local name shadows the field, so the field is reached through
                            // SalesExchangeInfoActivity.this. The approval section is shown when
                            // records exist and hidden otherwise.
                            List<SalesReturnChangeDetailsBean.AutoApplyListBean> shenpiRecordList = baseResponse.getResult().getAutoApplyList();
                            if (shenpiRecordList != null && shenpiRecordList.size() > 0) {
                                bd.llShenpi.setVisibility(View.VISIBLE);
                                SalesExchangeInfoActivity.this.shenpiRecordList.clear();
                                SalesExchangeInfoActivity.this.shenpiRecordList.addAll(shenpiRecordList);
                                shenpiRecordAdapter.notifyDataSetChanged();
                            } else {
                                bd.llShenpi.setVisibility(View.GONE);
                            }
                        }

                        // hideLoading runs whether or not the result was null.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // A server-side error code hides loading and shows the server message; the
                        // screen keeps its prior content.
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        // Transport or parsing failures are reported the same way, using the
                        // message supplied by BaseObserver.
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }
}
