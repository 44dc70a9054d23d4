/*
 * Shows one purchase contract in full: the contract id comes from the launching intent's extras,
 * the contract is fetched from the server, and the result fills the header fields and three lists
 * (products, payment installments and approval records). initViews builds the three RecyclerView
 * adapters before it starts the request, because the success callback fills their lists and calls
 * notifyDataSetChanged on them. Each adapter is built over a list field that the activity keeps.
 * The callback clears and refills those lists in place rather than replacing them, so each adapter
 * keeps seeing the same list object. A loading indicator is shown before the request, and the
 * success, code-error and failure callbacks each hide it.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.PurchaseContractDetails;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPurchaseContractDetailsBinding;
import com.lordetix.erpstaffapp.databinding.ItemByStagesBinding;
import com.lordetix.erpstaffapp.databinding.ItemContractApprovalBinding;
import com.lordetix.erpstaffapp.databinding.ItemOrderMaterialBinding;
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
 * The type argument is the generated view-binding class for this screen, and the bd field used
 * throughout is an instance of it.
 */
public class ContractDetailsActivity extends BaseActivity<ActivityPurchaseContractDetailsBinding> {
    /**
     * Product rows of the contract. The list object is handed to adapterProduct once and is later
     * only cleared and refilled.
     */
    private CommonAdapter<PurchaseContractDetails.ConstractBean.ContractDetailListBean> adapterProduct;
    private List<PurchaseContractDetails.ConstractBean.ContractDetailListBean> listProduct = new ArrayList<>();

    /**
     * Payment installments. They are shown only when the contract has no one-off payment type.
     */
    private CommonAdapter<PurchaseContractDetails.ConstractBean.PayInfoBean> adapterInstallment;
    private List<PurchaseContractDetails.ConstractBean.PayInfoBean> installmentList = new ArrayList<>();

    /**
     * Approval records from the response's apply list, each shown as a numbered entry.
     */
    private CommonAdapter<PurchaseContractDetails.ApplyListBean.RecordsBean> adapterApproval;
    private List<PurchaseContractDetails.ApplyListBean.RecordsBean> approvalList = new ArrayList<>();
    @Override
    protected void initViews() {
        fullScreen(this);
        // The adapters must exist before initView, because initView starts the request whose
        // callback updates them.
        initAdapter();
        initView();
        bd.header.headBack.setOnClickListener(v -> {
            finishThis();
        });
    }

    private void initView() {
        bd.header.headTitle.setText("合同详情");
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made and the page keeps its layout defaults. If the extras
        // exist but lack "contractId", Bundle.getInt returns 0 and contract 0 is requested.
        if (null!=bundle){
            initData(bundle.getInt("contractId"));
        }
    }

    private void initAdapter() {
        // Binds each contract line into the shared material-row layout, setting every field the
        // layout shows.
        adapterProduct = new CommonAdapter<PurchaseContractDetails.ConstractBean.ContractDetailListBean>(this, listProduct) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemOrderMaterialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PurchaseContractDetails.ConstractBean.ContractDetailListBean item) {
                ItemOrderMaterialBinding itemOrderMaterialBinding = (ItemOrderMaterialBinding) holder.getBinding();
                // Hides the divider under the last row only. With 3 items, position 2 gives 2+1 ==
                // 3, so its line is GONE. Both branches set visibility because holders are
                // recycled between positions.
                if (position+1 == listProduct.size()){
                    itemOrderMaterialBinding.itemLine.setVisibility(View.GONE);
                }else {
                    itemOrderMaterialBinding.itemLine.setVisibility(View.VISIBLE);
                }
                itemOrderMaterialBinding.itemName.setText(item.getName());
                OftenUtils.setValue(item.getCode(), itemOrderMaterialBinding.itemNumber);
                itemOrderMaterialBinding.itemModel.setText(item.getProductModel());
                itemOrderMaterialBinding.itemUnit.setText(item.getUnitName());
                itemOrderMaterialBinding.itemNum.setText(item.getCount() + "");
                // The price string is parsed to a double before concatenation, so "12.50" is shown
                // as "¥12.5".
                itemOrderMaterialBinding.itemUnitPrice.setText("¥" + Double.parseDouble(item.getPrice()));
                // The discount percentage is written only when the row has one.
                if (item.getOfferTactics() != null) {
                    itemOrderMaterialBinding.itemStrategy.setText(item.getOfferTactics() + "%");
                }
                itemOrderMaterialBinding.itemTotalPrice.setText("¥" + item.getTotalPrice() + "");
                // The row layout is shared with other screens, so its time label is set here to
                // the arrival-time caption.
                itemOrderMaterialBinding.itemTimeName.setText("到货时间");
                OftenUtils.setValue(item.getDeliveryTime(), itemOrderMaterialBinding.itemTime);
                itemOrderMaterialBinding.itemView.setVisibility(View.VISIBLE);
                itemOrderMaterialBinding.itemLinerState.setVisibility(View.GONE);
                String figureNumber = item.getFigureNumber();
                if (!TextUtils.isEmpty(figureNumber)) {
                    // Only values containing "http" are loaded as a remote image, with
                    // defauult_img as the placeholder. Any other non-empty value, and an empty
                    // one, shows the no_image resource.
                    if (figureNumber.contains("http")) {
                        GlideUtils.intoRadiusNormal(ContractDetailsActivity.this, figureNumber, itemOrderMaterialBinding.itemImage, R.mipmap.defauult_img, 5);
                    } else {
                        GlideUtils.intoRadiusNormal(ContractDetailsActivity.this, R.mipmap.no_image, itemOrderMaterialBinding.itemImage, 5);
                    }
                } else {
                    GlideUtils.intoRadiusNormal(ContractDetailsActivity.this, R.mipmap.no_image, itemOrderMaterialBinding.itemImage, 5);
                }
            }
        };
        bd.productRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.productRecycle.setAdapter(adapterProduct);

        // Each installment becomes one line of text. It is numbered from 1 and gives the ratio and
        // payment date.
        adapterInstallment = new CommonAdapter<PurchaseContractDetails.ConstractBean.PayInfoBean>(this, installmentList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemByStagesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PurchaseContractDetails.ConstractBean.PayInfoBean item) {
                super.onBindItem(holder, position, item);
                ItemByStagesBinding itemInstallmentBinding=(ItemByStagesBinding)holder.getBinding();
                // For position 0 with ratio 30 and date D, the text reads "第1期付款比例30%，付款日：D".
                itemInstallmentBinding.tvContent.setText("第"+(position+1)+"期付款比例"+item.getRatio()+"%，付款日："+item.getDate());
            }
        };
        bd.installmentRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.installmentRecycle.setAdapter(adapterInstallment);

        // Approval rows show a numbered title, the status name, the node name, a shortened time
        // and a status colour.
        adapterApproval = new CommonAdapter<PurchaseContractDetails.ApplyListBean.RecordsBean>(this, approvalList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemContractApprovalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PurchaseContractDetails.ApplyListBean.RecordsBean item) {
                ItemContractApprovalBinding itemContractApprovalBinding=(ItemContractApprovalBinding)holder.getBinding();
                // The record number is the position plus 1, so the first record is titled
                // "审批记录(1)".
                itemContractApprovalBinding.itemTitle.setText("审批记录("+(position+1)+")");
                itemContractApprovalBinding.itemState.setText(item.getStastusName());
                itemContractApprovalBinding.itemName.setText(item.getNodeName());
                String createTime=item.getCreateTime();
                // Drops the first 5 and last 3 characters, so a 19-character "yyyy-MM-dd HH:mm:ss"
                // value shows as "MM-dd HH:mm". A null createTime, or a string shorter than 8
                // characters, is shown as it is.
                String time=createTime==null||createTime.length()<8?createTime:createTime.substring(5,createTime.length()-3);
                itemContractApprovalBinding.itemTime.setText(time);

                // Each known status sets both the text colour and the dot drawable. Any other
                // status, or none, leaves both unchanged.
                switch (item.getStatus() == null ? "" : item.getStatus()){
                    case "finish"://已完成
                        itemContractApprovalBinding.itemState.setTextColor(getResources().getColor(R.color._59d281));
                        itemContractApprovalBinding.itemStatePoint.setBackgroundResource(R.drawable.shape_point_finish);
                        break;
                    case "underReview"://审批中
                        itemContractApprovalBinding.itemState.setTextColor(getResources().getColor(R.color._FFC21E));
                        itemContractApprovalBinding.itemStatePoint.setBackgroundResource(R.drawable.shape_point_produceding);
                        break;
                    case "wait"://等待
                        itemContractApprovalBinding.itemState.setTextColor(getResources().getColor(R.color.gray_b8b8b8));
                        itemContractApprovalBinding.itemStatePoint.setBackgroundResource(R.drawable.shape_point_wait);
                        break;
                    case "noPass"://不通过
                        itemContractApprovalBinding.itemState.setTextColor(getResources().getColor(R.color._FF3A3A));
                        itemContractApprovalBinding.itemStatePoint.setBackgroundResource(R.drawable.shape_point_dispose);
                        break;
                }
            }
        };
        bd.approvalRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.approvalRecycle.setAdapter(adapterApproval);
    }

    private void initData(int contractId) {
        showLoading("加载中...");
        // The request runs on an IO thread (subscribeOn), and its callbacks are delivered on the
        // main thread (observeOn) so they can update views directly.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getPurchaseContractDetails(contractId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PurchaseContractDetails>(this) {
                    @Override
                    public void onSuccess(BaseResponse<PurchaseContractDetails> purchaseContractDetailsBaseResponse) {
                        hideLoading();
                        // When the result is null, only the loading indicator is hidden and every
                        // field keeps its previous text.
                        if (purchaseContractDetailsBaseResponse.getResult()!=null){
                            PurchaseContractDetails details=purchaseContractDetailsBaseResponse.getResult();
                            PurchaseContractDetails.ConstractBean bean=details.getConstract();
                            OftenUtils.setValue(bean.getSupplierName(),bd.contactCompany);
                            OftenUtils.setValue(bean.getNumber(),bd.contactNumber);
                            // Numeric amounts are turned into strings with String.valueOf before
                            // they are handed to OftenUtils.setValue.
                            OftenUtils.setValue(String.valueOf(bean.getTotalBeforeTax()),bd.contactBeforeTax);
                            OftenUtils.setValue(String.valueOf(bean.getTotalAfterTax()),bd.contactAfterTax);
                            OftenUtils.setValue(String.valueOf(bean.getTaxAmount()),bd.contactTax);
                            OftenUtils.setValue(bean.getTheme(),bd.contactTheme);
                            OftenUtils.setValue(bean.getBeginDate(),bd.contactStartDate);
                            OftenUtils.setValue(bean.getEndDate(),bd.contactEndDate);
                            OftenUtils.setValue(bean.getAuditName(),bd.contactState);
                            OftenUtils.setValue(bean.getPayStatusName(),bd.paymentState);//付款状态
                            OftenUtils.setValue(bean.getTicketTypeName(),bd.makeInvoiceType);
                            // This overload receives "%" as an extra argument, and the
                            // three-argument calls below take "¥" in front of the value.
                            OftenUtils.setValue(String.valueOf(bean.getTaxRate()),bd.contactRate,"%");
                            OftenUtils.setValue(bean.getContractTypeName(),bd.contactClassify);
                            OftenUtils.setValue(bean.getSupplierRepresentative(),bd.contact);
                            OftenUtils.setValue(bean.getSupplierPhone(),bd.contactPhone);
                            OftenUtils.setValue(bean.getPurchaser(),bd.contactBuyer);
                            OftenUtils.setValue(bean.getPurchaserPhone(),bd.contactBuyerPhone);
                            OftenUtils.setValue(bean.getSignDate(),bd.signDate);
                            OftenUtils.setValue(bean.getDeliveryName(),bd.deliveryWay);
                            OftenUtils.setValue(bean.getConsignee(),bd.consignee);
                            OftenUtils.setValue(bean.getConsigneePhone(),bd.consigneePhone);
                            OftenUtils.setValue(bean.getAddress(),bd.shippingAddress);
                            OftenUtils.setValue(bean.getDeliveryTime(),bd.deliveryTime);
                            OftenUtils.setValue("¥",String.valueOf(bean.getFreight()),bd.freight);
                            OftenUtils.setValue("¥",String.valueOf(bean.getOtherExpenses()),bd.otherFees);
                            // An empty one-off type means installment payment. With 3
                            // installments, the count reads "3次" and the list and its section are
                            // shown. With none, the section is hidden.
                            if (TextUtils.isEmpty(bean.getOneOffType())){
                                bd.paymentInfo.setText("分期付款");
                                if (bean.getInstallmentList()!=null&&bean.getInstallmentList().size()>0){
                                    bd.installmentTimes.setText(bean.getInstallmentList().size()+"次");
                                    // The list is cleared and refilled in place because
                                    // adapterInstallment holds this same list object.
                                    installmentList.clear();
                                    installmentList.addAll(bean.getInstallmentList());
                                    adapterInstallment.notifyDataSetChanged();
                                    bd.linerInstallment.setVisibility(View.VISIBLE);
                                }else {
                                    bd.linerInstallment.setVisibility(View.GONE);
                                }
                            }else {
                                // Only "beforePayment" gets the before-delivery suffix, and every
                                // other non-empty type gets the after-delivery suffix. In both
                                // cases the installment section is hidden.
                                if (bean.getOneOffType().equals("beforePayment")){
                                    OftenUtils.setValue(bean.getPaymentName()+"(货前付款)",bd.paymentInfo);
                                }else {
                                    OftenUtils.setValue(bean.getPaymentName()+"(货后付款)",bd.paymentInfo);
                                }
                                bd.linerInstallment.setVisibility(View.GONE);
                            }
                            // The amount due is the total after tax, prefixed with "¥".
                            OftenUtils.setValue("¥",String.valueOf(bean.getTotalAfterTax()),bd.shouldCollection);
                            // An empty uncleared amount shows "暂无" instead of a currency value.
                            // The paid amount below follows the same rule.
                            if (TextUtils.isEmpty(bean.getUncleared())){
                                bd.notCollection.setText("暂无");
                            }else {
                                OftenUtils.setValue("¥",String.valueOf(bean.getUncleared()),bd.notCollection);
                            }
                            if (TextUtils.isEmpty(bean.getPaidTax())){
                                bd.alreadyCollection.setText("暂无");
                            }else {
                                OftenUtils.setValue("¥",String.valueOf(bean.getPaidTax()),bd.alreadyCollection);
                            }
                            // The invoice status has three outcomes: empty shows "暂无", "complete"
                            // shows "完成" and "unpaid" shows "未收票". Any other value leaves the text
                            // as it was.
                            if (TextUtils.isEmpty(bean.getTicketStatus())){
                                bd.makeInvoiceState.setText("暂无");
                            }else {
                                if (bean.getTicketStatus().equals("complete")){//开票状态: complete 完成  unpaid 未收票  为空则为暂无
                                    bd.makeInvoiceState.setText("完成");
                                }else  if (bean.getTicketStatus().equals("unpaid")){
                                    bd.makeInvoiceState.setText("未收票");
                                }
                            }
                            OftenUtils.setValue(bean.getNote(),bd.note);
                            //商品列表
                            listProduct.clear();
                            if (details.getConstract().getContractDetailList()!=null&&details.getConstract().getContractDetailList().size()>0){
                                listProduct.addAll(details.getConstract().getContractDetailList());
                                adapterProduct.notifyDataSetChanged();
                                bd.linerProduct.setVisibility(View.VISIBLE);
                            }else {
                                bd.linerProduct.setVisibility(View.GONE);
                            }
                            //审批记录列表
                            approvalList.clear();
                            // Approval records come from getApplyList().getRecords(). The section
                            // is shown only when at least one record exists.
                            if (details.getApplyList().getRecords()!=null&&details.getApplyList().getRecords().size()>0){
                                approvalList.addAll(details.getApplyList().getRecords());
                                adapterApproval.notifyDataSetChanged();
                                bd.linerApproval.setVisibility(View.VISIBLE);
                            }else {
                                bd.linerApproval.setVisibility(View.GONE);
                            }

                        }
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
