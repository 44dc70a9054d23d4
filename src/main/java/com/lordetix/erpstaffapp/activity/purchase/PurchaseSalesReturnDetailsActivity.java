/*
 * Shows one purchase return in detail: it reads the return id and header values from the launching
 * intent, fetches the record once, and fills the header and three lists from the reply. Each list
 * lives in a field that its CommonAdapter was built over, so getDetail refills those lists in
 * place and notifies the adapters. initRecycler must run before any request, because the success
 * callback notifies the adapters that initRecycler creates. A new intent sent to a running
 * instance repeats the same read-and-fetch path. The re-apply button on a refund-record row hands
 * the id, amounts and the whole refund list on to ApplyRefundActivity.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.content.Intent;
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
import com.lordetix.erpstaffapp.bean.PurchaseSalesReturnDetailsBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPurchaseSalesReturnDetailsBinding;
import com.lordetix.erpstaffapp.databinding.ItemReturnMaterialBinding;
import com.lordetix.erpstaffapp.databinding.ItemReturnRecordPurchaseBinding;
import com.lordetix.erpstaffapp.databinding.ItemShenpiRecord2Binding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Desc 采购退货详情
 */
public class PurchaseSalesReturnDetailsActivity extends BaseActivity<ActivityPurchaseSalesReturnDetailsBinding> {

    /**
     * Rows for the returned-material list; this same list object is given to
     * returnMaterialAdapter, so it is only cleared and refilled, never replaced.
     */
    private List<PurchaseSalesReturnDetailsBean.PurchaseSalesReturnBean.PurchaseSalesReturnDetailsListBean> returnMaterialList = new ArrayList<>();
    /**
     * Rows for the approval list shown by shenpiRecordAdapter; kept as the same object for the
     * same reason as the material list.
     */
    private List<PurchaseSalesReturnDetailsBean.AutoApplyListBean> shenpiRecordList = new ArrayList<>();
    /**
     * Refund-application rows. Besides backing returnRecordAdapter, the whole list is put into the
     * bundle by the re-apply button, and the Serializable cast there holds because the field is
     * created as an ArrayList and never reassigned.
     */
    private List<PurchaseSalesReturnDetailsBean.ApplicationDrawbackListBean> returnRecordList = new ArrayList<>();

    private CommonAdapter<PurchaseSalesReturnDetailsBean.PurchaseSalesReturnBean.PurchaseSalesReturnDetailsListBean> returnMaterialAdapter;
    private CommonAdapter<PurchaseSalesReturnDetailsBean.AutoApplyListBean> shenpiRecordAdapter;
    private CommonAdapter<PurchaseSalesReturnDetailsBean.ApplicationDrawbackListBean> returnRecordAdapter;

    /**
     * Intent values, all defaulting to empty: id keys the detail request and is forwarded on
     * re-apply, code is only shown in the header, and status picks the header badge.
     */
    private String id = "";
    private String code = "";
    private String status = "";
    private String thMoney = "";
    /**
     * thMoney and payable are only shown or forwarded and are never parsed here; isOnly hides the
     * price fields of every material row.
     */
    private String payable = "";
    private boolean isOnly = false;

    @Override
    protected void initViews() {
        // Header title and back button are set up before the extras are read, so they appear even
        // when no id arrives.
        fullScreen(this);
        bd.header.headTitle.setText("退货详情");
        initClick(bd.header.headBack);
        // The adapters have to exist before getDetail can run, since onSuccess calls
        // notifyDataSetChanged on them.
        initRecycler();
        // With no extras at all, every field keeps its empty default and no request is made.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id", "");
            code = bundle.getString("code", "");
            status = bundle.getString("status", "");
            payable = bundle.getString("payable", "");
            thMoney = bundle.getString("thMoney", "");
            isOnly = bundle.getBoolean("isOnly", false);
            // The amount is shown straight from the extras, so it appears even if the request
            // later fails; a key mapped to null becomes the text "null" through String.valueOf.
            bd.tvThMoney.setText(String.valueOf(thMoney));
            // An empty id skips the request, leaving every detail view as the layout defines it.
            if (!TextUtils.isEmpty(id))
                getDetail();
        }
    }

    /**
     * Handles a new launch of an instance that already exists: it repeats the steps of initViews
     * that read extras and load data, but not the header or adapter setup, which are already in
     * place.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            id = bundle.getString("id", "");
            code = bundle.getString("code", "");
            status = bundle.getString("status", "");
            payable = bundle.getString("payable", "");
            thMoney = bundle.getString("thMoney", "");
            // Every field is overwritten, so a key missing from the new intent resets its value to
            // the default instead of keeping the old one.
            isOnly = bundle.getBoolean("isOnly", false);
            bd.tvThMoney.setText(String.valueOf(thMoney));
            if (!TextUtils.isEmpty(id))
                getDetail();
        }
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first; only the header back button is handled here, and
        // it closes the screen.
        super.onClick(view);
        if (view.getId() == R.id.head_back) {
            finishThis();
        }
    }

    /**
     * Builds three adapters in the same pattern: setComViewHolder inflates a typed item binding
     * and wraps it, and onBindItem casts holder.getBinding() back to that same type, so the
     * inflated layout and the cast must be changed together.
     */
    private void initRecycler() {
        //退货物料
        returnMaterialAdapter = new CommonAdapter<PurchaseSalesReturnDetailsBean.PurchaseSalesReturnBean.PurchaseSalesReturnDetailsListBean>(this, returnMaterialList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int layoutId, ViewGroup parent) {
                ItemReturnMaterialBinding itemB = ItemReturnMaterialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(itemB);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PurchaseSalesReturnDetailsBean.PurchaseSalesReturnBean.PurchaseSalesReturnDetailsListBean item) {
                // The cast matches the binding inflated in setComViewHolder just above.
                ItemReturnMaterialBinding itemB = (ItemReturnMaterialBinding) holder.getBinding();
                itemB.tvName.setText(OftenUtils.getValue(item.getMaterialName()));
                itemB.tvUnitPrice.setText(String.format("单价：%s", OftenUtils.getPointString(item.getPrice())));
                itemB.tvCode.setText("编码：" + OftenUtils.getValue(item.getMaterialCode()));
                itemB.tvSpecification.setText("规格型号：" + OftenUtils.getValue(item.getModelCode()));
                itemB.tvUnit.setText(String.format("单位：%s", OftenUtils.getValue(item.getUnitName())));
                // An empty count is shown as 0; price and total go through getPointString, while
                // the other text goes through getValue.
                itemB.tvNumber.setText("数量：" + (TextUtils.isEmpty(item.getCount()) ? "0" : item.getCount()));
                itemB.tvTotalPrice.setText("总价：" + OftenUtils.getPointString(item.getTotalPrices()));
                itemB.tvReturnDate.setText("退货时间：" + OftenUtils.getValue(item.getDeliveryTime()));
                // Both branches set visibility because holders are recycled; without the else
                // branch a row bound after isOnly changed would keep hidden price fields.
                if (isOnly) {
                    itemB.tvUnitPrice.setVisibility(View.GONE);
                    itemB.tvTotalPrice.setVisibility(View.GONE);
                } else {
                    itemB.tvUnitPrice.setVisibility(View.VISIBLE);
                    itemB.tvTotalPrice.setVisibility(View.VISIBLE);
                }
            }
        };
        bd.rvReturnMaterial.setLayoutManager(new LinearLayoutManager(this));
        bd.rvReturnMaterial.setHasFixedSize(true);
        bd.rvReturnMaterial.setAdapter(returnMaterialAdapter);

        //审批记录
        shenpiRecordAdapter = new CommonAdapter<PurchaseSalesReturnDetailsBean.AutoApplyListBean>(this, shenpiRecordList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int layoutId, ViewGroup parent) {
                ItemShenpiRecord2Binding itemB = ItemShenpiRecord2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(itemB);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PurchaseSalesReturnDetailsBean.AutoApplyListBean item) {
                ItemShenpiRecord2Binding itemB = (ItemShenpiRecord2Binding) holder.getBinding();
                // The title is set as it comes, without getValue, unlike the other fields of this
                // row.
                itemB.tvTitle.setText(item.getTitle());
                itemB.tvCode.setText(OftenUtils.getValue(item.getCode()));
                itemB.tvName.setText(OftenUtils.getValue(item.getNodeName()));
                itemB.tvApplyDate.setText(OftenUtils.getValue(item.getCreateTime()));
                itemB.tvRemark.setText(OftenUtils.getValue(item.getRemark()));
                // An empty status hides the badge. A status other than the four cases keeps the
                // badge visible with whatever text and colours the recycled view last had.
                if (TextUtils.isEmpty(item.getStatus())) {
                    itemB.tvStatus.setVisibility(View.GONE);
                } else {
                    itemB.tvStatus.setVisibility(View.VISIBLE);
                    // Each case sets background, text colour and text together, so a recycled
                    // badge never mixes styling from two states.
                    switch (item.getStatus()) {
                        case "wait":
                            itemB.tvStatus.setBackgroundResource(R.drawable.shape_40ff921e_5);
                            itemB.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._ff921e));
                            itemB.tvStatus.setText("待审核");
                            break;
                        case "noPass":
                            itemB.tvStatus.setBackgroundResource(R.drawable.shape_40fb5c5c_5);
                            itemB.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._fb5c5c));
                            itemB.tvStatus.setText("未通过");
                            break;
                        case "finish":
                            itemB.tvStatus.setBackgroundResource(R.drawable.shape_4059d281_5);
                            itemB.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._59d281));
                            itemB.tvStatus.setText("已完成");
                            break;
                        case "underReview":
                            itemB.tvStatus.setBackgroundResource(R.drawable.shape_404574ed_5);
                            itemB.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._4574ed));
                            itemB.tvStatus.setText("审核中");
                            break;
                    }
                }
            }
        };
        bd.rvShenpiRecord.setLayoutManager(new LinearLayoutManager(this));
        bd.rvShenpiRecord.setHasFixedSize(true);
        bd.rvShenpiRecord.setAdapter(shenpiRecordAdapter);

        //申请退款记录
        returnRecordAdapter = new CommonAdapter<PurchaseSalesReturnDetailsBean.ApplicationDrawbackListBean>(this, returnRecordList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int layoutId, ViewGroup parent) {
                // The click listener is attached once per holder here rather than in onBindItem,
                // so it reads the row position only when tapped and stays correct after the holder
                // is rebound.
                ItemReturnRecordPurchaseBinding itemB = ItemReturnRecordPurchaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

                SingleViewHolder holder = new SingleViewHolder(itemB);
                itemB.tvAgainApply.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // The re-apply bundle carries the record id from the activity field, not the
                    // id of the tapped row, and sends payable under the key shouldMoney.
                    bundle.putString("id", String.valueOf(id));
                    bundle.putString("thMoney", thMoney);
                    bundle.putString("shouldMoney", payable);
                    bundle.putString("flag", "flag");
                    // The tapped row is looked up by the holder's current adapter position, which
                    // indexes returnRecordList because the adapter was built over that list.
                    PurchaseSalesReturnDetailsBean.ApplicationDrawbackListBean item = returnRecordList.get(holder.getAbsoluteAdapterPosition());
                    // is becomes false only when both payment way and bank name are empty; for
                    // example paymentWay "" with bankSettingName "" gives false, and paymentWay ""
                    // with bankSettingName "X" gives true.
                    if (TextUtils.isEmpty(item.getPaymentWay()) && TextUtils.isEmpty(item.getBankSettingName())) {
                        bundle.putBoolean("is", false);
                    } else {
                        bundle.putBoolean("is", true);
                    }
                    // The full refund list is passed, not just the tapped row.
                    bundle.putSerializable("data", (Serializable) returnRecordList);
                    goToActivity(ApplyRefundActivity.class, bundle);
                });
                return holder;
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PurchaseSalesReturnDetailsBean.ApplicationDrawbackListBean item) {
                ItemReturnRecordPurchaseBinding itemB = (ItemReturnRecordPurchaseBinding) holder.getBinding();
                // An empty refund amount is shown as 0; the other fields fall back through
                // getValue.
                itemB.tvCode.setText("申请退款编号：" + OftenUtils.getValue(item.getCode()));
                itemB.tvMoney.setText("退款金额：" + (TextUtils.isEmpty(item.getRefundAmount()) ? "0" : item.getRefundAmount()));
                itemB.tvPayWay.setText("支付方式：" + OftenUtils.getValue(item.getPaymentWay()));
                itemB.tvBankCount.setText("银行账号：" + OftenUtils.getValue(item.getBankSettingName()));
                itemB.tvDate.setText("计划退款日期：" + OftenUtils.getValue(item.getRefundDate()));

                // An empty audit status hides the icon, the text and the re-apply button. A value
                // other than the three listed keeps them visible but leaves their content untouched.
                if (TextUtils.isEmpty(item.getAuditStatus())) {
                    itemB.ivStatus.setVisibility(View.GONE);
                    itemB.tvStatus.setVisibility(View.GONE);
                    itemB.tvAgainApply.setVisibility(View.GONE);
                } else {
                    itemB.ivStatus.setVisibility(View.VISIBLE);
                    itemB.tvStatus.setVisibility(View.VISIBLE);
                    switch (item.getAuditStatus()) {
                        // Each case loads the icon with Glide and sets text colour and text, so a
                        // recycled row shows a consistent state.
                        case "notPass":
                            Glide.with(mContext).load(R.mipmap.item_icon_nopass).into(itemB.ivStatus);
                            itemB.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.ff3b30));
                            itemB.tvStatus.setText("审核不通过");
                            // The re-apply button is made visible only by the notPass branch; the
                            // auditing and pass branches hide it.
                            itemB.tvAgainApply.setVisibility(View.VISIBLE);
                            break;
                        case "auditing":
                            Glide.with(mContext).load(R.mipmap.item_icon_apply).into(itemB.ivStatus);
                            itemB.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.fa9400));
                            itemB.tvStatus.setText("审核中");
                            itemB.tvAgainApply.setVisibility(View.GONE);
                            break;
                        case "pass":
                            Glide.with(mContext).load(R.mipmap.item_icon_pass).into(itemB.ivStatus);
                            itemB.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._00b75a));
                            itemB.tvStatus.setText("审核通过");
                            itemB.tvAgainApply.setVisibility(View.GONE);
                            break;
                    }
                }
            }
        };
        // Same layout setup as the other two lists; setHasFixedSize tells the RecyclerView that
        // item changes do not resize the list itself.
        bd.rvReturnRecord.setLayoutManager(new LinearLayoutManager(this));
        bd.rvReturnRecord.setHasFixedSize(true);
        bd.rvReturnRecord.setAdapter(returnRecordAdapter);
    }

    /**
     * Shows the loading indicator, runs the detail call on the IO scheduler and delivers the
     * result on the main thread, where every one of the three callbacks hides the indicator again.
     */
    private void getDetail() {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getPurchaseSalesReturnDetails(id).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<PurchaseSalesReturnDetailsBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<PurchaseSalesReturnDetailsBean> response) {
                        // A null result skips all updates but still reaches hideLoading below.
                        if (response.getResult() != null) {
                            PurchaseSalesReturnDetailsBean.PurchaseSalesReturnBean purchaseSalesReturn = response.getResult().getPurchaseSalesReturn();
                            // A null return record skips the header and material list, but the
                            // approval and refund lists below are still filled from the same
                            // result.
                            if (purchaseSalesReturn != null) {
                                // Count and total come from the top level of the result, not from
                                // the return record; an empty count is shown as 0.
                                bd.tvCount.setText(TextUtils.isEmpty(response.getResult().getCount()) ? "0" : response.getResult().getCount());
                                bd.tvTotal.setText(OftenUtils.getPointString(response.getResult().getTotalPrice()));

                                // The header badge comes from the status extra, not from the
                                // response; an empty or unknown status leaves the icon and text as
                                // the layout set them.
                                if (!TextUtils.isEmpty(status)) {
                                    switch (status) {
                                        case "pass"://审核通过
                                            Glide.with(mContext).load(R.mipmap.item_icon_pass).into(bd.ivStatus);
                                            bd.tvStatus.setText("审核通过");
                                            bd.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._00b75a));
                                            break;
                                        case "auditing"://审核中
                                            Glide.with(mContext).load(R.mipmap.item_icon_apply).into(bd.ivStatus);
                                            bd.tvStatus.setText("审核中");
                                            bd.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.fa9400));
                                            break;
                                        case "notPass"://审核不通过
                                            Glide.with(mContext).load(R.mipmap.item_icon_nopass).into(bd.ivStatus);
                                            bd.tvStatus.setText("审核不通过");
                                            bd.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.ff3b30));
                                            break;
                                    }
                                }
                                // The return code shown here also comes from the intent extras.
                                bd.tvReturnCode.setText("退货编号：" + code);
                                bd.tvReturnTheme.setText(OftenUtils.getValue(purchaseSalesReturn.getTheme()));
                                bd.tvTitle.setText(OftenUtils.getValue(purchaseSalesReturn.getSupplierName()));
                                bd.tvRelevanceContract.setText(OftenUtils.getValue(purchaseSalesReturn.getNumber()));

                                // typeValue stays as the fallback label when the return type is
                                // empty or not one of the four cases, and in that case no section
                                // visibility is changed.
                                String typeValue = "暂无";
                                if (!TextUtils.isEmpty(purchaseSalesReturn.getReturnType())) {
                                    // The two types that involve goods (salesReturn, refundReturn)
                                    // show the material list, return-info block and totals block;
                                    // the two refund types hide all four views.
                                    switch (purchaseSalesReturn.getReturnType()) {
                                        case "salesReturn"://退货
                                            bd.llReturnMaterial.setVisibility(View.VISIBLE);
                                            bd.rvReturnMaterial.setVisibility(View.VISIBLE);
                                            bd.llReturnInfo.setVisibility(View.VISIBLE);
                                            bd.llTongji.setVisibility(View.VISIBLE);
                                            typeValue = "退货";
                                            break;
                                        case "refundNotReceive"://退款（未收到货）
                                            bd.llReturnMaterial.setVisibility(View.GONE);
                                            bd.rvReturnMaterial.setVisibility(View.GONE);
                                            bd.llReturnInfo.setVisibility(View.GONE);
                                            bd.llTongji.setVisibility(View.GONE);
                                            typeValue = "退款(未收到货)";
                                            break;
                                        case "refundReturn"://退款退货
                                            bd.llReturnMaterial.setVisibility(View.VISIBLE);
                                            bd.rvReturnMaterial.setVisibility(View.VISIBLE);
                                            bd.llReturnInfo.setVisibility(View.VISIBLE);
                                            bd.llTongji.setVisibility(View.VISIBLE);
                                            typeValue = "退款退货";
                                            break;
                                        case "refundReceive"://退款（收到货）
                                            bd.llReturnMaterial.setVisibility(View.GONE);
                                            bd.rvReturnMaterial.setVisibility(View.GONE);
                                            bd.llReturnInfo.setVisibility(View.GONE);
                                            bd.llTongji.setVisibility(View.GONE);
                                            typeValue = "退款(收到货)";
                                            break;
                                    }
                                }
                                bd.tvReturnType.setText(typeValue);
                                // The tax rate is shown as a percentage, for example 13 becomes
                                // 13% and an empty rate becomes 0%.
                                bd.tvTax.setText(TextUtils.isEmpty(purchaseSalesReturn.getTaxRate()) ? "0%" : (purchaseSalesReturn.getTaxRate() + "%"));
                                bd.tvBillType.setText(OftenUtils.getValue(purchaseSalesReturn.getInvoiceName()));
                                bd.tvReturnReason.setText(OftenUtils.getValue(purchaseSalesReturn.getBecauseSetName()));
                                bd.tvRemark.setText(OftenUtils.getValue(purchaseSalesReturn.getRemark()));

                                // Return-way, consignee and cost text is filled only for the two
                                // types whose return-info block was made visible above; for the
                                // other types these views keep their previous text while hidden.
                                if ("refundReturn".equals(purchaseSalesReturn.getReturnType()) || "salesReturn".equals(purchaseSalesReturn.getReturnType())) {
                                    bd.tvReturnWay.setText("退货方式：" + OftenUtils.getValue(purchaseSalesReturn.getReturnWay()));
                                    bd.tvTakeName.setText("收货人：" + OftenUtils.getValue(purchaseSalesReturn.getConsignee()));
                                    bd.tvTakePhone.setText("收货人电话：" + OftenUtils.getValue(purchaseSalesReturn.getConsigneePhone()));
                                    bd.tvTakeAddress.setText("收货人地址：" + OftenUtils.getValue(purchaseSalesReturn.getConsigneeAddress()));
                                    bd.tvFreight.setText("运费：" + OftenUtils.getValue(purchaseSalesReturn.getCost()));
                                    bd.tvOtherCost.setText("其他费用：" + OftenUtils.getValue(purchaseSalesReturn.getOtherCost()));
                                }

                                List<PurchaseSalesReturnDetailsBean.PurchaseSalesReturnBean.PurchaseSalesReturnDetailsListBean> list1 = purchaseSalesReturn.getPurchaseSalesReturnDetailsList();
                                // A null or empty material list leaves the current rows untouched
                                // instead of clearing them.
                                if (list1 != null && list1.size() > 0) {
                                    returnMaterialList.clear();
                                    returnMaterialList.addAll(list1);
                                    returnMaterialAdapter.notifyDataSetChanged();
                                }
                            }

                            List<PurchaseSalesReturnDetailsBean.AutoApplyListBean> list2 = response.getResult().getAutoApplyList();
                            // Unlike the material list, an empty approval list hides its whole
                            // section, though the old rows stay in the list.
                            if (list2 != null && list2.size() > 0) {
                                bd.llShenpi.setVisibility(View.VISIBLE);
                                shenpiRecordList.clear();
                                shenpiRecordList.addAll(list2);
                                shenpiRecordAdapter.notifyDataSetChanged();
                            } else {
                                bd.llShenpi.setVisibility(View.GONE);
                            }

                            List<PurchaseSalesReturnDetailsBean.ApplicationDrawbackListBean> list3 = response.getResult().getApplicationDrawbackList();
                            // Same rule for refund applications: a non-empty list replaces the
                            // rows and shows the section, an empty one only hides it.
                            if (list3 != null && list3.size() > 0) {
                                bd.llApplyReturn.setVisibility(View.VISIBLE);
                                returnRecordList.clear();
                                returnRecordList.addAll(list3);
                                returnRecordAdapter.notifyDataSetChanged();
                            } else {
                                bd.llApplyReturn.setVisibility(View.GONE);
                            }
                        }
                        hideLoading();
                    }

                    // Called by BaseObserver with a response code and message; the indicator is
                    // hidden and the message shown, and no views change.
                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }
}
