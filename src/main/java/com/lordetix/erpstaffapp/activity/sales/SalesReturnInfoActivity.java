/*
 * Shows the detail screen of one sales return and lets the user re-apply for a refund whose audit
 * failed. Launch extras are copied into fields: the return id, its code, its overall status, the
 * refund amount text, the contract id and a view-only flag. This happens at creation and again on
 * each new intent. When the id is non-empty, getDetail fetches the return's details off the main
 * thread and fills header views and three lists on the main thread: returned materials, approval
 * records and refund records. The row adapters read the shared fields when rows are bound or
 * tapped, so those fields must hold the current return's values before rows are drawn.
 */
package com.lordetix.erpstaffapp.activity.sales;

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
import com.lordetix.erpstaffapp.bean.sales.SalesReturnChangeDetailsBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySalesReturnInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemReturnMaterialBinding;
import com.lordetix.erpstaffapp.databinding.ItemReturnRecordPurchaseBinding;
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
 * Detail screen bound to ActivitySalesReturnInfoBinding through `bd`; its three lists are built
 * once in initRecycler and refilled by each getDetail response.
 */
public class SalesReturnInfoActivity extends BaseActivity<ActivitySalesReturnInfoBinding> {
    //退货物料
    private CommonAdapter<SalesReturnChangeDetailsBean.ProductListBean> returnMaterialAdapter;
    /**
     * Backing list handed to the material adapter's constructor; getDetail clears and refills this
     * same instance and then notifies the adapter, rather than assigning a new list.
     */
    private List<SalesReturnChangeDetailsBean.ProductListBean> returnMaterialList = new ArrayList<>();

    //审批记录
    private CommonAdapter<SalesReturnChangeDetailsBean.AutoApplyListBean> shenpiRecordAdapter;
    /**
     * Backing list for the approval-record adapter, refilled in place by getDetail whenever the
     * response carries at least one approval record.
     */
    private List<SalesReturnChangeDetailsBean.AutoApplyListBean> shenpiRecordList = new ArrayList<>();

    //退款/退货记录
    private CommonAdapter<SalesReturnChangeDetailsBean.RefundAmountDetailBean> returnRecordAdapter;
    /**
     * Backing list for the refund-record adapter; the re-apply click handler looks items up here
     * by adapter position, so its contents must match what the adapter shows.
     */
    private List<SalesReturnChangeDetailsBean.RefundAmountDetailBean> returnRecordList = new ArrayList<>();

    /**
     * Return id from the intent; it is the key for the detail request and is forwarded as
     * "refundId" on re-apply. While it is empty, no request is made.
     */
    private String id = "";
    /**
     * Return number from the intent, shown as given; the response does not supply it.
     */
    private String code = "";
    /**
     * Overall audit status from the intent, not from the response; only "auditing", "pass" and
     * "notPass" change the header badge.
     */
    private String status = "";
    /**
     * Refund amount text from the intent, shown in the header and forwarded unchanged on re-apply.
     */
    private String thMoney = "";
    private String contractId = "";
    /**
     * View-only flag read by the material rows: when true, unit price and total price are hidden.
     */
    private boolean isOnly = false;

    /**
     * Entry point called by the base class: applies full-screen mode, builds the screen, and makes
     * the header back button close the activity.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        bd.header.headBack.setOnClickListener(view -> finishThis());
    }

    /**
     * initRecycler must run before getDetail, because the response handler notifies adapters that
     * are created there. With no extras at all, the fields keep their empty defaults and no
     * request is sent.
     */
    private void initView() {
        bd.header.headTitle.setText("退货详情");
        initRecycler();
        Bundle b = getIntent().getExtras();
        if (b != null) {
            id = b.getString("id", "");
            code = b.getString("code", "");
            status = b.getString("status", "");
            thMoney = b.getString("thMoney", "");
            contractId = b.getString("contractId", "");
            isOnly = b.getBoolean("isOnly", false);
            bd.tvThMoney.setText(String.valueOf(thMoney));
            if (!TextUtils.isEmpty(id)) {
                getDetail();
            }
        }
    }

    /**
     * Handles a new launch while this instance is still alive. setIntent comes first so that
     * getIntent returns the new extras. The new extras replace all six fields and trigger a fresh
     * fetch, while the existing adapters are reused. If the new intent has no extras, the previous
     * values and rows stay on screen.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            id = b.getString("id", "");
            code = b.getString("code", "");
            status = b.getString("status", "");
            thMoney = b.getString("thMoney", "");
            contractId = b.getString("contractId", "");
            isOnly = b.getBoolean("isOnly", false);
            bd.tvThMoney.setText(String.valueOf(thMoney));
            if (!TextUtils.isEmpty(id)) {
                getDetail();
            }
        }
    }


    /**
     * Creates the three list adapters and attaches them with vertical linear layouts; each adapter
     * renders items from its field list through CommonAdapter's view holder hooks.
     */
    private void initRecycler() {
        //退货物料
        returnMaterialAdapter = new CommonAdapter<SalesReturnChangeDetailsBean.ProductListBean>(this, returnMaterialList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                // Inflates against the parent without attaching, so the RecyclerView itself adds
                // the row and the row gets the parent's layout params.
                return new SingleViewHolder(ItemReturnMaterialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SalesReturnChangeDetailsBean.ProductListBean item) {
                // The cast holds because setComViewHolder above always wraps an
                // ItemReturnMaterialBinding.
                ItemReturnMaterialBinding binding = (ItemReturnMaterialBinding) holder.getBinding();
                //物料名称
                binding.tvName.setText(OftenUtils.getValue(item.getMaterialName()));
                //单价
                binding.tvUnitPrice.setText(String.format("单价：%s", OftenUtils.getPointString(item.getPrice())));
                //编号
                binding.tvCode.setText("编码：" + OftenUtils.getValue(item.getMaterialCode()));
                //规格型号
                binding.tvSpecification.setText("规格型号：" + OftenUtils.getValue(item.getModelCode()));
                //单位
                binding.tvUnit.setText(String.format("单位：%s", OftenUtils.getValue(item.getUnitName())));
                //数量
                binding.tvNumber.setText("数量：" + (TextUtils.isEmpty(item.getCount()) ? "0" : item.getCount()));
                //总计
                binding.tvTotalPrice.setText("总价：" + OftenUtils.getPointString(item.getTotalAmount()));
                //退货时间
                binding.tvReturnDate.setText("退货时间：" + OftenUtils.getValue(item.getSaleDateTime()));
                //只查看
                if (isOnly) {
                    // Both branches set visibility because holders are recycled. Without the else
                    // branch, a row reused after view-only mode would keep its price fields
                    // hidden.
                    binding.tvUnitPrice.setVisibility(View.GONE);
                    binding.tvTotalPrice.setVisibility(View.GONE);
                } else {
                    binding.tvUnitPrice.setVisibility(View.VISIBLE);
                    binding.tvTotalPrice.setVisibility(View.VISIBLE);
                }
            }
        };
        bd.rvReturnMaterial.setLayoutManager(new LinearLayoutManager(this));
        bd.rvReturnMaterial.setHasFixedSize(true);
        bd.rvReturnMaterial.setAdapter(returnMaterialAdapter);

        //审批记录
        shenpiRecordAdapter = new CommonAdapter<SalesReturnChangeDetailsBean.AutoApplyListBean>(this, shenpiRecordList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                // Approval rows use ItemShenpiRecord2Binding; the cast in onBindItem depends on
                // this.
                return new SingleViewHolder(ItemShenpiRecord2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SalesReturnChangeDetailsBean.AutoApplyListBean item) {
                ItemShenpiRecord2Binding binding = (ItemShenpiRecord2Binding) holder.getBinding();
                // Unlike the other fields, the title is set as returned, without passing through
                // OftenUtils.getValue.
                binding.tvTitle.setText(item.getTitle());
                binding.tvCode.setText(OftenUtils.getValue(item.getCode()));
                binding.tvName.setText(OftenUtils.getValue(item.getNodeName()));
                binding.tvApplyDate.setText(OftenUtils.getValue(item.getCreateTime()));
                binding.tvRemark.setText(OftenUtils.getValue(item.getRemark()));


                // An empty status hides the badge entirely, and a reused row that had one gets it
                // hidden again.
                if (TextUtils.isEmpty(item.getStatus())) {
                    binding.tvStatus.setVisibility(View.GONE);
                } else {
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    // Each of the four known codes sets the badge background, text colour and
                    // label together. Any other non-empty code leaves the badge visible with
                    // whatever a recycled holder last showed.
                    switch (item.getStatus()) {
                        case "underReview":
                            //status:审核状态；underReview、审核中；noPass、未通过；finish、已完成；wait、待审核
                            binding.tvStatus.setBackgroundResource(R.drawable.shape_404574ed_5);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(SalesReturnInfoActivity.this.mContext, R.color._4574ed));
                            binding.tvStatus.setText("审核中");
                            break;
                        case "noPass":
                            binding.tvStatus.setBackgroundResource(R.drawable.shape_40fb5c5c_5);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(SalesReturnInfoActivity.this.mContext, R.color._fb5c5c));
                            binding.tvStatus.setText("未通过");
                            break;
                        case "finish":
                            binding.tvStatus.setBackgroundResource(R.drawable.shape_4059d281_5);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(SalesReturnInfoActivity.this.mContext, R.color._59d281));
                            binding.tvStatus.setText("已完成");
                            break;
                        case "wait":
                            binding.tvStatus.setBackgroundResource(R.drawable.shape_40ff921e_5);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(SalesReturnInfoActivity.this.mContext, R.color._ff921e));
                            binding.tvStatus.setText("待审核");
                            break;
                    }

                }


            }
        };
        bd.rvShenpiRecord.setLayoutManager(new LinearLayoutManager(this));
        bd.rvShenpiRecord.setHasFixedSize(true);
        bd.rvShenpiRecord.setAdapter(shenpiRecordAdapter);

        //退款/退货记录
        returnRecordAdapter = new CommonAdapter<SalesReturnChangeDetailsBean.RefundAmountDetailBean>(this, returnRecordList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                // The click listener is attached once, when the holder is created. It resolves its
                // item when tapped via getAbsoluteAdapterPosition, so it still matches the row
                // after recycling.
                SingleViewHolder holder = new SingleViewHolder(ItemReturnRecordPurchaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                ((ItemReturnRecordPurchaseBinding) holder.getBinding()).tvAgainApply.setOnClickListener(view -> {
                    //再次申请
                    SalesReturnChangeDetailsBean.RefundAmountDetailBean item = returnRecordList.get(holder.getAbsoluteAdapterPosition());
                    Bundle b = new Bundle();
                    // The return's own id goes out as "refundId", and the tapped record's id as
                    // "refundAmountId"; String.valueOf turns a null id into the text "null".
                    b.putString("refundId", String.valueOf(id));
                    b.putString("refundAmountId", String.valueOf(item.getRefundAmountId()));
                    b.putString("thMoney", thMoney);
                    // A fixed marker extra that is always the literal "flag".
                    b.putString("flag", "flag");
                    b.putString("contractId", contractId);

                    // "isZhijie" is true only when both payment method and account name are empty.
                    // For example, payWay "" with name "" gives true, while payWay "x" with name
                    // "" gives false.
                    if (TextUtils.isEmpty(item.getPayWay()) && TextUtils.isEmpty(item.getName())) {
                        b.putBoolean("isZhijie", true);
                    } else {
                        b.putBoolean("isZhijie", false);
                    }

                    goToActivity(ApplyRefundSalesActivity.class, b);
                });
                return holder;
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SalesReturnChangeDetailsBean.RefundAmountDetailBean item) {
                ItemReturnRecordPurchaseBinding binding = (ItemReturnRecordPurchaseBinding) holder.getBinding();
                // The amount is written into the tvCode view, with "0" when it is empty; tvMoney
                // is hidden for every refund row.
                binding.tvCode.setText("退款金额：" + (TextUtils.isEmpty(item.getRefundAmount()) ? "0" : item.getRefundAmount()));
                binding.tvMoney.setVisibility(View.GONE);
                //支付方式
                binding.tvPayWay.setText("支付方式：" + OftenUtils.getValue(item.getPayWay()));
                //银行账号
                binding.tvBankCount.setText("银行账号：" + OftenUtils.getValue(item.getName()));
                //计划退款日期
                binding.tvDate.setText("计划退款日期：" + OftenUtils.getValue(item.getRefundDate()));

                //审批状态：failed、审核不通过；auditing、审核中；pass、审核通过
                if (TextUtils.isEmpty(item.getAuditStatus())) {
                    // Icon and text are hidden together when there is no audit status, and so is
                    // the re-apply button.
                    binding.ivStatus.setVisibility(View.GONE);
                    binding.tvStatus.setVisibility(View.GONE);
                    binding.tvAgainApply.setVisibility(View.GONE);
                } else {
                    binding.ivStatus.setVisibility(View.VISIBLE);
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    // Only "failed" shows the re-apply button; the other known codes and an empty
                    // status hide it. An unknown non-empty code leaves the icon, text and button
                    // as a recycled holder last set them.
                    switch (item.getAuditStatus()) {
                        case "failed":
                            Glide.with(SalesReturnInfoActivity.this.mContext).load(R.mipmap.item_icon_nopass).into(binding.ivStatus);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(SalesReturnInfoActivity.this.mContext, R.color.ff3b30));
                            binding.tvStatus.setText("审核不通过");
                            //审核不通过，可重新申请
                            binding.tvAgainApply.setVisibility(View.VISIBLE);
                            break;
                        case "auditing":
                            Glide.with(SalesReturnInfoActivity.this.mContext).load(R.mipmap.item_icon_apply).into(binding.ivStatus);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(SalesReturnInfoActivity.this.mContext, R.color.fa9400));
                            binding.tvStatus.setText("审核中");
                            binding.tvAgainApply.setVisibility(View.GONE);
                            break;
                        case "pass":
                            Glide.with(SalesReturnInfoActivity.this.mContext).load(R.mipmap.item_icon_pass).into(binding.ivStatus);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(SalesReturnInfoActivity.this.mContext, R.color._00b75a));
                            binding.tvStatus.setText("审核通过");
                            binding.tvAgainApply.setVisibility(View.GONE);
                            break;
                    }

                }
            }
        };
        // Refund-record list setup mirrors the other two, with a vertical layout and fixed size.
        bd.rvReturnRecord.setLayoutManager(new LinearLayoutManager(this));
        bd.rvReturnRecord.setHasFixedSize(true);
        bd.rvReturnRecord.setAdapter(returnRecordAdapter);
    }

    /**
     * Shows a loading indicator and requests the details for `id`. The request runs on the IO
     * scheduler and results arrive on the main thread, so views can be touched inside the
     * callbacks. Every callback ends by hiding the loading indicator.
     */
    private void getDetail() {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getSalesSalesReturnDetails(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<SalesReturnChangeDetailsBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<SalesReturnChangeDetailsBean> baseResponse) {
                        // With a null result, nothing on screen changes, but the loading indicator
                        // is still hidden below.
                        if (baseResponse.getResult() != null) {
                            SalesReturnChangeDetailsBean bean = baseResponse.getResult();

                            if (bean != null) {
                                // Item count falls back to "0" when empty; the total amount is
                                // formatted by OftenUtils.getPointString.
                                bd.tvCount.setText(TextUtils.isEmpty(baseResponse.getResult().getTotalCount()) ? "0" : baseResponse.getResult().getTotalCount());
                                bd.tvTotal.setText(OftenUtils.getPointString(baseResponse.getResult().getTotalAmount()));
                                //审核状态
                                if (!TextUtils.isEmpty(status)) {
                                    // The header badge comes from the intent's status. This uses
                                    // "notPass", while approval rows use "noPass" and refund rows
                                    // use "failed" for their rejected state.
                                    switch (status) {
                                        case "auditing":
                                            Glide.with(SalesReturnInfoActivity.this.mContext).load(R.mipmap.item_icon_apply).into(bd.ivStatus);
                                            bd.tvStatus.setText("审核中");
                                            bd.tvStatus.setTextColor(ContextCompat.getColor(SalesReturnInfoActivity.this.mContext, R.color.fa9400));
                                            break;
                                        case "pass":
                                            Glide.with(SalesReturnInfoActivity.this.mContext).load(R.mipmap.item_icon_pass).into(bd.ivStatus);
                                            bd.tvStatus.setText("审核通过");
                                            bd.tvStatus.setTextColor(ContextCompat.getColor(SalesReturnInfoActivity.this.mContext, R.color._00b75a));
                                            break;
                                        case "notPass":
                                            Glide.with(SalesReturnInfoActivity.this.mContext).load(R.mipmap.item_icon_nopass).into(bd.ivStatus);
                                            bd.tvStatus.setText("审核不通过");
                                            bd.tvStatus.setTextColor(ContextCompat.getColor(SalesReturnInfoActivity.this.mContext, R.color.ff3b30));
                                            break;
                                    }
                                }
                                //退货编号
                                bd.tvReturnCode.setText("退货编号：" + code);
                                //退货主题
                                bd.tvReturnTheme.setText(OftenUtils.getValue(bean.getTheme()));
                                //客户名称
                                bd.tvTitle.setText(OftenUtils.getValue(bean.getCustomerName()));
                                //关联合同
                                bd.tvRelevanceContract.setText(OftenUtils.getValue(bean.getNumber()));
                                //退款类型
                                bd.tvReturnType.setText(bean.getRefundType());
                                //税率
                                bd.tvTax.setText(TextUtils.isEmpty(bean.getTaxRate()) ? "0%" : bean.getTaxRate() + "%");
                                //发票类型
                                bd.tvBillType.setText(OftenUtils.getValue(bean.getTypeName()));
                                //退货原因
                                bd.tvReturnReason.setText(OftenUtils.getValue(bean.getReasonName()));
                                //备注
                                bd.tvRemark.setText(OftenUtils.getValue(bean.getNote()));

                                //退货信息
                                if (bean.getRefundType().equals("1") || bean.getRefundTypeName().equals("1") || bean.getRefundType().equals("2") || bean.getRefundTypeName().equals("2")) {
                                    //退货方式
                                    bd.tvReturnWay.setText("退货方式：" + OftenUtils.getValue(bean.getRefundWay()));
                                    //收货人
                                    bd.tvTakeName.setText("收货人：" + OftenUtils.getValue(bean.getConsignee()));
                                    //收货人电话
                                    bd.tvTakePhone.setText("收货人电话：" + OftenUtils.getValue(bean.getConsigneePhone()));
                                    //收货人地址
                                    bd.tvTakeAddress.setText("收货人地址：" + OftenUtils.getValue(bean.getConsigneeAddress()));
                                    //运费
                                    bd.tvFreight.setText("运费：" + OftenUtils.getValue(bean.getFreight()));
                                    //其他费用
                                    bd.tvOtherCost.setText("其他费用：" + OftenUtils.getValue(bean.getOtherExpenses()));

                                    // These sections are set visible only inside the branch where
                                    // refundType or refundTypeName equals "1" or "2"; for other
                                    // types their visibility is left unchanged.
                                    bd.llReturnMaterial.setVisibility(View.VISIBLE);
                                    bd.rvReturnMaterial.setVisibility(View.VISIBLE);
                                    bd.llReturnInfo.setVisibility(View.VISIBLE);
                                }
                                //物料
                                List<SalesReturnChangeDetailsBean.ProductListBean> list = bean.getProductList();
                                // Materials are replaced only when the response has at least one.
                                // An empty or null list leaves the previous rows in place.
                                if (list != null && list.size() > 0) { //退货物料
                                    returnMaterialList.clear();
                                    returnMaterialList.addAll(list);
                                    returnMaterialAdapter.notifyDataSetChanged();
                                }
                            }

                            // Reads from the same result object as `bean`, so this runs even
                            // though the block above skipped a null bean.
                            List<SalesReturnChangeDetailsBean.AutoApplyListBean> list1 = baseResponse.getResult().getAutoApplyList();
                            // The approval section is shown only when there is at least one
                            // record, and hidden otherwise, which clears it visually after a
                            // refetch.
                            if (list1 != null && list1.size() > 0) {
                                bd.llShenpi.setVisibility(View.VISIBLE);
                                //审批记录
                                shenpiRecordList.clear();
                                shenpiRecordList.addAll(list1);
                                shenpiRecordAdapter.notifyDataSetChanged();
                            } else {
                                bd.llShenpi.setVisibility(View.GONE);
                            }

                            List<SalesReturnChangeDetailsBean.RefundAmountDetailBean> list2 = baseResponse.getResult().getRefundAmountDetail();
                            // The refund-record section follows the same rule: shown with at least
                            // one record, hidden otherwise.
                            if (list2 != null && list2.size() > 0) {
                                bd.llApplyReturn.setVisibility(View.VISIBLE);
                                //退款/退货申请记录
                                returnRecordList.clear();
                                returnRecordList.addAll(list2);
                                returnRecordAdapter.notifyDataSetChanged();
                            } else {
                                bd.llApplyReturn.setVisibility(View.GONE);
                            }
                        }
                        // Runs after every branch of the success path, including a null result.
                        hideLoading();
                    }

                    // Server returned an error code: hide the loader and show the server's
                    // message. The `code` parameter shadows the return-number field here.
                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    // Transport or parsing failure: hide the loader and show the message prepared
                    // by the observer.
                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }


}
