/*
 * Shows one sales contract's details and lets staff turn the contract into an order. On start, the
 * product, installment and approval lists are each bound to a non-scrolling RecyclerView, and then
 * the contract id from the intent extras is fetched. The success handler fills the header fields,
 * refills the three backing lists in place and notifies their adapters. The response also sets the
 * contractId field and the generate-order button's selected state, and the click handler reads
 * both to decide whether to call addOrder. A successful addOrder clears the selected state, so
 * later taps only show a toast.
 */
package com.lordetix.erpstaffapp.activity.sales;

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
import com.lordetix.erpstaffapp.bean.ContractDetails;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityContractDetailsBinding;
import com.lordetix.erpstaffapp.databinding.ItemByStagesBinding;
import com.lordetix.erpstaffapp.databinding.ItemContractApprovalBinding;
import com.lordetix.erpstaffapp.databinding.ItemOrderMaterialBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Description 合同详情
 */
public class ContractDetailsActivity extends BaseActivity<ActivityContractDetailsBinding> {
    /**
     * Each of the three adapters draws from the list of the same element type declared below;
     * initData clears and refills those lists, then notifies the matching adapter.
     */
    private CommonAdapter<ContractDetails.ProductDetailedBean> adapter;
    private CommonAdapter<ContractDetails.PayInfoBean> adapterInstallment;
    private CommonAdapter<ContractDetails.AutoApplyListBean.RecordsBean> adapterApproval;
    private List<ContractDetails.ProductDetailedBean> list = new ArrayList<>();
    private List<ContractDetails.PayInfoBean> installmentList = new ArrayList<>();
    private List<ContractDetails.AutoApplyListBean.RecordsBean> approvalList = new ArrayList<>();
    /**
     * Id of the loaded contract, kept at -1 until a details request succeeds; onClick treats -1 as
     * no contract loaded and sends no order request.
     */
    private int contractId = -1;

    @Override
    protected void initViews() {
        fullScreen(this);
        // Adapters and layout managers are set up before initView starts the network request, so
        // the success handler always finds its adapters assigned.
        initAdapter();
        initView();
        initClick(bd.header.headBack,bd.generateOrder);
    }

    private void initView() {
        bd.header.headTitle.setText("合同详情");

        // Without extras no request is made, so nothing is loaded and contractId stays -1.
        Bundle bundle = this.getIntent().getExtras();
        if(bundle != null) {
            // This local shadows the field, which is set only later from the response's own id;
            // getInt gives 0 when the key is missing, so such a launch requests contract 0.
            int contractId = bundle.getInt("contractId");
            // Only the sales contract list hands on "stateName"; opened from anywhere else (invoice
            // and approval screens) the generate-order button is hidden.
            if (TextUtils.isEmpty(bundle.getString("stateName"))) {
                bd.generateOrder.setVisibility(View.GONE);
            }
            initData(contractId);
        }
    }

    private void initAdapter() {
        adapter = new CommonAdapter<ContractDetails.ProductDetailedBean>(this,list) {
            @Override
            protected SingleViewHolder setComViewHolder(View inflate, int viewType,ViewGroup parent) {
                return new SingleViewHolder(ItemOrderMaterialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ContractDetails.ProductDetailedBean item) {
                ItemOrderMaterialBinding h = (ItemOrderMaterialBinding) holder.getBinding();
                // Only the last row hides its divider; the else branch restores it because a
                // recycled row view may have been the last row before.
                if((position + 1) == list.size()){
                    h.itemLine.setVisibility(View.GONE);
                }else{
                    h.itemLine.setVisibility(View.VISIBLE);
                }
                h.itemName.setText(item.getName());
                h.itemNumber.setText(item.getCode());
                h.itemModel.setText(item.getProductModel());
                h.itemUnit.setText(item.getUnitName());
                h.itemNum.setText(item.getCount() + "");
                // The price string is parsed and printed as a double, so a price of "12" shows as
                // "¥12.0".
                h.itemUnitPrice.setText("¥"+Double.parseDouble(item.getPrice()));
                // The strategy percentage is written only when present, so a value of 5 shows as
                // "5%".
                if(item.getOfferTactics() != null){
                    h.itemStrategy.setText(item.getOfferTactics() +"%");
                }
                h.itemTotalPrice.setText("¥"+item.getTotalPrice());
                h.itemTime.setText(DateUtils.getFormatDate(item.getDeliveryTime(),DateUtils.dateString3));

                h.itemView.setVisibility(View.VISIBLE);
                h.itemLinerState.setVisibility(View.GONE);

                // Only the first attached file's path is loaded into the thumbnail; a null or
                // empty file list loads the no_image resource instead.
                if(item.getFile() != null && item.getFile().size() > 0){
                    GlideUtils.intoRadiusNormal(ContractDetailsActivity.this,item.getFile().get(0).getFilePath(),h.itemImage,R.mipmap.defauult_img,5);
                }else{
                    GlideUtils.intoRadiusNormal(ContractDetailsActivity.this,R.mipmap.no_image,h.itemImage,5);
                }
            }
        };
        // Vertical scrolling is switched off here and for the other two lists, so none of them
        // scrolls by itself.
        LinearLayoutManager layoutManager= new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                //禁止RecyclerView滑动
                return false;
            }
        };
        bd.productRecycle.setLayoutManager(layoutManager);
        bd.productRecycle.setAdapter(adapter);

        adapterInstallment = new CommonAdapter<ContractDetails.PayInfoBean>(this,installmentList) {
            @Override
            protected SingleViewHolder setComViewHolder(View inflate, int viewType,ViewGroup parent) {
                return new SingleViewHolder(ItemByStagesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ContractDetails.PayInfoBean item) {
                super.onBindItem(holder, position, item);
                ItemByStagesBinding h = (ItemByStagesBinding) holder.getBinding();
                // Instalments are numbered from 1: position 0 with ratio 30 reads
                // "第1期付款比例30%，付款日：" followed by its date.
                h.tvContent.setText("第"+(position+1)+"期付款比例"+item.getRatio() + "%，付款日："+item.getDate());
            }
        };
        LinearLayoutManager layoutManager1= new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                //禁止RecyclerView滑动
                return false;
            }
        };
        bd.installmentRecycle.setLayoutManager(layoutManager1);
        bd.installmentRecycle.setAdapter(adapterInstallment);

        adapterApproval = new CommonAdapter<ContractDetails.AutoApplyListBean.RecordsBean>(this,approvalList) {
            @Override
            protected SingleViewHolder setComViewHolder(View inflate, int viewType,ViewGroup parent) {
                return new SingleViewHolder(ItemContractApprovalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ContractDetails.AutoApplyListBean.RecordsBean item) {
                ItemContractApprovalBinding h = (ItemContractApprovalBinding) holder.getBinding();
                // Approval records are numbered from 1 as well, using the adapter position plus
                // one.
                h.itemTitle.setText("审批记录("+ (position + 1)+")");
                h.itemState.setText(item.getStastusName());
                h.itemName.setText(item.getNodeName());
                String time = item.getCreateTime();
                // Drops the first five and last three characters, so a value shaped "yyyy-MM-dd
                // HH:mm:ss" shows as "MM-dd HH:mm". A null createTime, or one shorter than eight
                // characters, is shown as it is.
                time = time == null || time.length() < 8 ? time : time.substring(5,time.length()-3);
                h.itemTime.setText(time);

                // A null status, or any value other than these four, leaves the colour and dot
                // untouched in this pass.
                switch (item.getStatus() == null ? "" : item.getStatus()) {
                    case "wait":
                        h.itemState.setTextColor(getResources().getColor(R.color.gray_b8b8b8));
                        h.itemStatePoint.setBackgroundResource(R.drawable.shape_point_wait);
                        break;
                    case "underReview":
                        h.itemState.setTextColor(getResources().getColor(R.color._FFC21E));
                        h.itemStatePoint.setBackgroundResource(R.drawable.shape_point_produceding);
                        break;
                    case "finish":
                        h.itemState.setTextColor(getResources().getColor(R.color._59d281));
                        h.itemStatePoint.setBackgroundResource(R.drawable.shape_point_finish);
                        break;
                    case "noPass":
                        h.itemState.setTextColor(getResources().getColor(R.color._FF3A3A));
                        h.itemStatePoint.setBackgroundResource(R.drawable.shape_point_dispose);
                        break;
                }
            }
        };
        LinearLayoutManager layoutManager2= new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                //禁止RecyclerView滑动
                return false;
            }
        };
        bd.approvalRecycle.setLayoutManager(layoutManager2);
        bd.approvalRecycle.setAdapter(adapterApproval);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.head_back:
                finishThis();
                break;
            case R.id.generate_order:
                // Selected means the loaded contract has no order yet: initData selects the button
                // when generateOrder is 0, and addOrder deselects it after a success.
                if(bd.generateOrder.isSelected()){
                    // -1 means no details response has set the id yet, so an error toast is shown
                    // instead of a request.
                    if(contractId != -1){
                        addOrder(contractId+"");
                    }else{
                        showToast("生成过订单失败");
                    }
                }else{
                    // Every unselected state lands here, including the one left after an order was
                    // generated on this screen.
                    showToast("已经生成过订单，请勿重复操作");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Requests the contract on an IO thread and handles the result on the main thread; each of the
     * three callbacks hides the loading dialog.
     */
    private void initData(int id) {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.USER_INFO_URL)
                .getContractDetails(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ContractDetails>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ContractDetails> baseResponse) {
                        hideLoading();
                        // A success response with no result only hides the loading dialog; every
                        // field and list keeps what it showed.
                        if(baseResponse.getResult() != null){
                            ContractDetails dt = baseResponse.getResult();

                            // Stores the response's id, which is the value addOrder later sends,
                            // rather than the id taken from the intent.
                            contractId = dt.getId();
                            OftenUtils.setValue(dt.getCustomerName(),bd.contactCompany);
                            OftenUtils.setValue(dt.getNumber(),bd.orderNumber);
                            OftenUtils.setValue(dt.getTotalBeforeTax()+"",bd.contactPreTax);
                            OftenUtils.setValue(dt.getTotalAfterTax()+"",bd.contactAfterTax);
                            OftenUtils.setValue(dt.getTaxAmount()+"",bd.contactTax);
                            OftenUtils.setValue(dt.getTheme(),bd.contactTheme);
                            OftenUtils.setValue(dt.getBegin(),bd.contactStartDate);
                            OftenUtils.setValue(dt.getEnd(),bd.contactEndDate);
                            OftenUtils.setValue(dt.getContractText(),bd.contactState);
                            OftenUtils.setValue(dt.getPayText(),bd.paymentState);
                            OftenUtils.setValue(dt.getTicketName(),bd.makeInvoiceType);
                            OftenUtils.setValue(dt.getTaxRate()+"",bd.contactRate,"%");
                            OftenUtils.setValue(dt.getTypeName(),bd.contactClassify);
                            OftenUtils.setValue(dt.getCustomerRepresentative(),bd.contactCustomer);
                            OftenUtils.setValue(dt.getCustomerPhone(),bd.contactCustomerPhone);
                            OftenUtils.setValue(dt.getSale(),bd.contactSales);
                            OftenUtils.setValue(dt.getSalePhone(),bd.contactSalesPhone);
                            OftenUtils.setValue(dt.getSign(),bd.signDate);
                            OftenUtils.setValue("¥",dt.getTotalAfterTax()+"",bd.shouldCollection);

                            // Empty unpaid or paid amounts read "暂无" in place of a currency value.
                            if(TextUtils.isEmpty(dt.getUncleared())){
                                bd.notCollection.setText("暂无");
                            }else{
                                OftenUtils.setValue("¥",dt.getUncleared()+"",bd.notCollection);
                            }
                            if(TextUtils.isEmpty(dt.getPaidTax())){
                                bd.alreadyCollection.setText("暂无");
                            }else{
                                OftenUtils.setValue("¥",dt.getPaidTax()+"",bd.alreadyCollection);
                            }
                            // Only "complete" and "unpaid" map to text; any other non-empty status
                            // leaves the invoice state text unchanged.
                            if(TextUtils.isEmpty(dt.getTicketStatus())){
                                bd.makeInvoiceState.setText("暂无");
                            }else{
                                if(dt.getTicketStatus().equals("complete")){
                                    bd.makeInvoiceState.setText("完成");
                                }else if(dt.getTicketStatus().equals("unpaid")){
                                    bd.makeInvoiceState.setText("未收票");
                                }
                            }
                            OftenUtils.setValue(dt.getPaymentText(),bd.paymentType);

                            // The list is cleared before the check, but the adapter is notified
                            // only in the non-empty branch; the other branch hides the whole
                            // installment section instead.
                            installmentList.clear();
                            if(dt.getPayInfo() != null && dt.getPayInfo().size() > 0){
                                // The instalment count is the number of pay-info entries, so three
                                // entries show "3".
                                bd.installmentTimes.setText(""+dt.getPayInfo().size());
                                bd.linerInstallment.setVisibility(View.VISIBLE);
                                installmentList.addAll(dt.getPayInfo());
                                adapterInstallment.notifyDataSetChanged();
                                bd.howPayment.setVisibility(View.GONE);
                            }else{
                                bd.linerInstallment.setVisibility(View.GONE);
                                bd.howPayment.setVisibility(View.VISIBLE);

                                // Without instalments the payment mode comes from paymentName:
                                // only "afterPayment" reads 货到付款, and anything else, empty
                                // included, reads 货前付款.
                                if(!TextUtils.isEmpty(dt.getPaymentName()) && dt.getPaymentName().equals("afterPayment")){
                                    bd.howPayment.setText("货到付款");
                                }else{
                                    bd.howPayment.setText("货前付款");
                                }
                            }

                            // A value of 0 means no order yet, so the button is selected and
                            // onClick will allow generating one; any other value deselects it.
                            if(dt.getGenerateOrder() == 0){
                                bd.generateOrder.setSelected(true);
                            }else{
                                bd.generateOrder.setSelected(false);
                            }

                            OftenUtils.setValue(dt.getDeliveryText(),bd.deliveryWay);
                            OftenUtils.setValue(dt.getDeliveryTime(),bd.deliveryTime);
                            OftenUtils.setValue(dt.getConsignee(),bd.takeDeliveryPerson);
                            OftenUtils.setValue(dt.getConsigneePhone(),bd.takeDeliveryPersonPhone);
                            OftenUtils.setValue(dt.getAddress(),bd.takeDeliveryAddress);

                            bd.freight.setText("¥"+dt.getFreight());
                            bd.otherFees.setText("¥"+dt.getOtherExpenses());

                            OftenUtils.setValue(dt.getNote(),bd.note);

                            // The product list is refilled in place and the adapter is notified
                            // even when the list is empty, so a reload with no products removes
                            // the old rows.
                            list.clear();
                            if(dt.getProductDetailed() != null && dt.getProductDetailed().size() > 0){
                                list.addAll(dt.getProductDetailed());
                            }
                            adapter.notifyDataSetChanged();


                            approvalList.clear();
                            // The approval section is shown only when the container, its records
                            // and at least one record are present; otherwise it is hidden, while
                            // the cleared list is still pushed to the adapter.
                            if(dt.getAutoApplyList() != null && dt.getAutoApplyList().getRecords() != null && dt.getAutoApplyList().getRecords().size() > 0){
                                approvalList.addAll(dt.getAutoApplyList().getRecords());

                                bd.linerApproval.setVisibility(View.VISIBLE);
                            }else{
                                bd.linerApproval.setVisibility(View.GONE);
                            }
                            adapterApproval.notifyDataSetChanged();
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

    /**
     * Posts the contract id as the JSON body field "id" to create an order; the id arrives here as
     * a string built from the contractId field in onClick.
     */
    private void addOrder(String contractId) {
        showLoading("生成中...");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", contractId); //合同id
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(HttpUrl.USER_INFO_URL)
                .addOrder(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        // The server's message is appended to 生成, and the button is deselected so
                        // further taps show the already-generated toast instead of sending another
                        // order.
                        showToast("生成"+baseResponse.getMessage());
                        bd.generateOrder.setSelected(false);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // A rejected or failed order request leaves the button selected, so the
                        // user can tap again to retry.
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
