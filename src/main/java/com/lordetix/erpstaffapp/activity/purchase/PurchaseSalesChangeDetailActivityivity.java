/*
 * Shows the detail of a purchase exchange record. initViews sets up the header and both
 * RecyclerViews, then reads id, code and status from the launching intent and requests the detail
 * only when id is non-empty. The two adapters hold the field lists by reference, so getDetail
 * refills those same lists in place and notifies the adapters. The response supplies the header
 * fields, the exchange-only fields, the materials and the approval records, while the header
 * status badge comes from the status passed in, not from the response.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.PurchaseChangeReturnDetailBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPurchaseSalesChangeDetailActivityivityBinding;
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
 * 采购-采购退货-换货详情
 */
public class PurchaseSalesChangeDetailActivityivity extends BaseActivity<ActivityPurchaseSalesChangeDetailActivityivityBinding> {
    /**
     * Adapter over returnMaterialList; it keeps that list instance, so new data must go in through
     * clear/addAll on the same list rather than by assigning a new list to the field.
     */
    private CommonAdapter<PurchaseChangeReturnDetailBean.PurchaseSalesReturnBean.PurchaseSalesReturnDetailsListBean> returnMaterialAdapter;//退货物料adapter
    private List<PurchaseChangeReturnDetailBean.PurchaseSalesReturnBean.PurchaseSalesReturnDetailsListBean> returnMaterialList = new ArrayList<>();
    /**
     * Backing list of shenpiRecordAdapter, refilled in place in getDetail for the same reason as
     * returnMaterialList.
     */
    private List<PurchaseChangeReturnDetailBean.AutoApplyListBean> shenpiRecordList = new ArrayList<>();
    private CommonAdapter<PurchaseChangeReturnDetailBean.AutoApplyListBean> shenpiRecordAdapter;//相关审批记录adapter
    /**
     * The three extras default to "" so later TextUtils checks and string concatenation never see
     * null; id drives the request, code is only displayed, and status only picks the header badge.
     */
    private String id = "";
    private String code = "";
    private String status = "";

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("换货详情");
        // Registers the back button with the base click handling so that taps reach onClick below.
        initClick(bd.header.headBack);

        // The adapters must exist before getDetail runs, because the success callback calls
        // notifyDataSetChanged on them.
        initRecycler();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id", "");
            code = bundle.getString("code", "");
            status = bundle.getString("status", "");
            // With an empty or missing id no request is made and the screen keeps its layout
            // defaults with empty lists.
            if (!TextUtils.isEmpty(id)) {
                getDetail();
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Only the header back button is handled here; other clicks go through super.onClick only.
        if (v.getId() == R.id.head_back) {
            finishThis();
        }
    }

    //初始化RecycleView
    private void initRecycler() {
        //物料部分
        returnMaterialAdapter = new CommonAdapter<PurchaseChangeReturnDetailBean.PurchaseSalesReturnBean.PurchaseSalesReturnDetailsListBean>(this, returnMaterialList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemReturnMaterialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PurchaseChangeReturnDetailBean.PurchaseSalesReturnBean.PurchaseSalesReturnDetailsListBean item) {
                ItemReturnMaterialBinding binding = (ItemReturnMaterialBinding) holder.getBinding();

                // Every text goes through OftenUtils helpers, and prices through getPointString,
                // before being shown.
                binding.tvName.setText(OftenUtils.getValue(item.getMaterialName()));
                binding.tvUnitPrice.setText("单价：" + OftenUtils.getPointString(item.getPrice()));
                binding.tvCode.setText("编码：" + OftenUtils.getValue(item.getMaterialCode()));
                binding.tvSpecification.setText("规格型号：" + OftenUtils.getValue(item.getModelCode()));
                binding.tvUnit.setText("单位：" + OftenUtils.getValue(item.getUnitName()));
                // An empty or null count is shown as "0", e.g. a null count gives "数量：0".
                binding.tvNumber.setText("数量：" + (TextUtils.isEmpty(item.getCount()) ? "0" : item.getCount()));
                binding.tvTotalPrice.setText("总价：" + OftenUtils.getPointString(item.getTotalPrices()));

                // The item's delivery time is shown under the exchange-time label.
                binding.tvReturnDate.setText("换货时间：" + OftenUtils.getValue(item.getDeliveryTime()));

                // Price and total are hidden on every bind, so the two texts set above are never
                // seen on this screen.
                binding.tvUnitPrice.setVisibility(View.GONE);
                binding.tvTotalPrice.setVisibility(View.GONE);
            }
        };
        bd.rvChangeMaterial.setLayoutManager(new LinearLayoutManager(this));
        bd.rvChangeMaterial.setHasFixedSize(true);
        bd.rvChangeMaterial.setAdapter(returnMaterialAdapter);


        //相关审批记录
        shenpiRecordAdapter = new CommonAdapter<PurchaseChangeReturnDetailBean.AutoApplyListBean>(this, shenpiRecordList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemShenpiRecord2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onBindItem(SingleViewHolder holder, int position, PurchaseChangeReturnDetailBean.AutoApplyListBean item) {
                ItemShenpiRecord2Binding binding = (ItemShenpiRecord2Binding) holder.getBinding();

                binding.tvTitle.setText(item.getTitle());
                binding.tvCode.setText(OftenUtils.getValue(item.getCode()));
                binding.tvName.setText(OftenUtils.getValue(item.getNodeName()));
                binding.tvApplyDate.setText(OftenUtils.getValue(item.getCreateTime()));
                binding.tvRemark.setText(OftenUtils.getValue(item.getRemark()));
                // A status outside the four cases below makes the view visible without changing
                // its text, colour or background.
                if (!TextUtils.isEmpty(item.getStatus())) {
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    switch (item.getStatus()) {
                        case "wait":
                            binding.tvStatus.setBackgroundResource(R.drawable.shape_40ff921e_5);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._ff921e));
                            binding.tvStatus.setText("待审核");
                            break;
                        case "finish":
                            binding.tvStatus.setBackgroundResource(R.drawable.shape_4059d281_5);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._59d281));
                            binding.tvStatus.setText("已完成");
                            break;
                        case "underReview":
                            binding.tvStatus.setBackgroundResource(R.drawable.shape_404574ed_5);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._4574ed));
                            binding.tvStatus.setText("审核中");
                            break;
                        case "noPass":
                            binding.tvStatus.setBackgroundResource(R.drawable.shape_40fb5c5c_5);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._fb5c5c));
                            binding.tvStatus.setText("未通过");
                            break;
                    }
                } else {
                    // A null or empty status hides the badge for this row.
                    binding.tvStatus.setVisibility(View.GONE);
                }
            }
        };
        bd.rvShenpiRecord.setLayoutManager(new LinearLayoutManager(this));
        bd.rvShenpiRecord.setHasFixedSize(true);
        bd.rvShenpiRecord.setAdapter(shenpiRecordAdapter);
    }

    /**
     * 获取详情 采购退货
     */
    private void getDetail() {
        // The loading indicator is hidden again in both onSuccess and onCodeError.
        showLoading(R.string.show_loading);
        // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) delivers
        // the callbacks on the main thread so they can update views.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getPurchaseSalesReturnDetails2(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<PurchaseChangeReturnDetailBean>(mContext) {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(BaseResponse<PurchaseChangeReturnDetailBean> baseResponse) {
                        // When the result is null no view is touched and only hideLoading runs.
                        if (baseResponse.getResult() != null) {
                            PurchaseChangeReturnDetailBean.PurchaseSalesReturnBean purchaseSalesReturn = baseResponse.getResult().getPurchaseSalesReturn();

                            // A null purchaseSalesReturn skips the header and material sections,
                            // but the approval records below are still filled from the same
                            // result.
                            if (purchaseSalesReturn != null) {
                                // Count and total price come from the top level of the result, not
                                // from the return record; an empty count shows "0".
                                bd.tvCount.setText(TextUtils.isEmpty(baseResponse.getResult().getCount()) ? "0" : baseResponse.getResult().getCount());
                                bd.tvTotal.setText(OftenUtils.getPointString(baseResponse.getResult().getTotalPrice()));//总金额

                                //传入的审批状态
                                if (!TextUtils.isEmpty(status)) {
                                    switch (status) {
                                        case "pass": {//审核通过
                                            Glide.with(mContext).load(R.mipmap.item_icon_pass).into(bd.ivStatus);
                                            bd.tvStatus.setText("审核通过");
                                            bd.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._00b75a));
                                            break;
                                        }
                                        case "notPass": {//审核不通过
                                            Glide.with(mContext).load(R.mipmap.item_icon_nopass).into(bd.ivStatus);
                                            bd.tvStatus.setText("审核不通过");
                                            bd.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.ff3b30));
                                            break;
                                        }
                                        case "auditing": {//审核中
                                            Glide.with(mContext).load(R.mipmap.item_icon_apply).into(bd.ivStatus);
                                            bd.tvStatus.setText("审核中");
                                            bd.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.fa9400));
                                            break;
                                        }
                                    }
                                }
                                // The code shown is the one passed in the intent, so an empty
                                // extra shows only the label.
                                bd.tvChangeCode.setText("换货编号：" + code);
                                bd.tvChangeTheme.setText(OftenUtils.getValue(purchaseSalesReturn.getTheme()));
                                bd.tvTitle.setText(OftenUtils.getValue(purchaseSalesReturn.getSupplierName()));//供应商
                                bd.tvRelevanceContract.setText(OftenUtils.getValue(purchaseSalesReturn.getNumber()));//相关合同

                                //退货方式
                                String returnType = "暂无";
                                boolean isExchange = false;//是否是换货
                                if (!TextUtils.isEmpty(purchaseSalesReturn.getReturnType())) {
                                    switch (purchaseSalesReturn.getReturnType()) {
                                        case "exchange":
                                            returnType = "换货";
                                            isExchange = true;
                                            break;
                                    }
                                }
                                bd.tvChangeType.setText(returnType);

                                // The tax rate gets a percent sign appended, e.g. "13" becomes
                                // "13%", and an empty rate shows "0%".
                                bd.tvTax.setText(TextUtils.isEmpty(purchaseSalesReturn.getTaxRate()) ? "0%" : (purchaseSalesReturn.getTaxRate() + "%"));//税率
                                bd.tvBillType.setText(OftenUtils.getValue(purchaseSalesReturn.getInvoiceName()));//票据类型
                                bd.tvChangeReason.setText(OftenUtils.getValue(purchaseSalesReturn.getBecauseSetName()));
                                bd.tvRemark.setText(OftenUtils.getValue(purchaseSalesReturn.getRemark()));

                                // The exchange-only fields are filled only when isExchange is
                                // true; otherwise they keep their layout text.
                                if (isExchange) {
                                    bd.tvChangeWay.setText("换货方式：" + OftenUtils.getValue(purchaseSalesReturn.getReturnWay()));
                                    bd.tvTakeName.setText("收货人：" + OftenUtils.getValue(purchaseSalesReturn.getConsignee()));
                                    bd.tvTakePhone.setText("收货人电话：" + OftenUtils.getValue(purchaseSalesReturn.getConsigneePhone()));
                                    bd.tvTakeAddress.setText("收货人地址：" + OftenUtils.getValue(purchaseSalesReturn.getConsigneeAddress()));
                                    bd.tvFreight.setText("运费：" + OftenUtils.getValue(purchaseSalesReturn.getCost()));
                                    bd.tvOtherCost.setText("其他费用：" + OftenUtils.getValue(purchaseSalesReturn.getOtherCost()));
                                }

                                //物料
                                List<PurchaseChangeReturnDetailBean.PurchaseSalesReturnBean.PurchaseSalesReturnDetailsListBean> materialList = purchaseSalesReturn.getPurchaseSalesReturnDetailsList();
                                // With materials present the containers are made visible only for
                                // an exchange, though the list is refilled either way. An empty or
                                // null list hides all three containers and leaves
                                // returnMaterialList unchanged.
                                if (materialList != null && materialList.size() > 0) {
                                    if (isExchange) {//换货
                                        bd.llChangeMaterial.setVisibility(View.VISIBLE);
                                        bd.rvChangeMaterial.setVisibility(View.VISIBLE);
                                        bd.llChangeInfo.setVisibility(View.VISIBLE);
                                    }
                                    // Clearing first keeps a repeated load from appending to the
                                    // old items.
                                    returnMaterialList.clear();
                                    returnMaterialList.addAll(materialList);
                                    returnMaterialAdapter.notifyDataSetChanged();//物料
                                } else {//没有物料
                                    bd.llChangeMaterial.setVisibility(View.GONE);
                                    bd.rvChangeMaterial.setVisibility(View.GONE);
                                    bd.llChangeInfo.setVisibility(View.GONE);
                                }
                            }

                            //相关审批记录
                            List<PurchaseChangeReturnDetailBean.AutoApplyListBean> applyList = baseResponse.getResult().getAutoApplyList();
                            // Approval records are shown only when the list is non-empty, and are
                            // refilled into the same list the adapter holds.
                            if (applyList != null && applyList.size() > 0) {
                                bd.llShenpi.setVisibility(View.VISIBLE);
                                shenpiRecordList.clear();
                                shenpiRecordList.addAll(applyList);
                                shenpiRecordAdapter.notifyDataSetChanged();//相关审批记录
                            } else {
                                bd.llShenpi.setVisibility(View.GONE);
                            }
                        }
                        // Runs after all view updates, including the null-result case, so the
                        // indicator is dismissed once per successful response.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }
}
