/*
 * Shows a read-only detail screen for one received purchase invoice record, looked up by the int
 * "id" extra of the launching intent. initViews calls initView, which starts the network request
 * in initData and then builds the adapters in initRecycle. Because the response is delivered on
 * the main thread, it arrives only after initView has returned, so setView always finds the
 * adapters built. The adapters and setView share the list fields: setView appends the response
 * data and notifies each adapter. The only registered click, the header back button, closes the
 * screen.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.purchase.ContractDetailsActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.TicketInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPutTicketHaveInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemTicketApplyContractBinding;
import com.lordetix.erpstaffapp.databinding.ItemTicketConteractBinding;
import com.lordetix.erpstaffapp.databinding.ItemTicketDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemTicketDetailRecheckBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PutTicketHaveInfoActivity extends BasePhotoShowActivity<ActivityPutTicketHaveInfoBinding> {
    //合同
    private CommonAdapter<TicketInfoBean.PurchaseContractListBean> contractAdapter;
    //合同绑定的申请单
    private CommonAdapter<String> applyAdapter;
    //数据
    private List<String> applyList = new ArrayList<>();
    /**
     * Amounts paired by index with applyList: entry i is the amount shown in row i of the apply
     * list, split from a comma-separated string in setView.
     */
    private String[] applyMoney;
    //自动审核列表
    private CommonAdapter<TicketInfoBean.AutoApplyListBean> recheckAdapter;
    /**
     * Backing list for recheckAdapter, filled once by setView from the response's auto-review
     * entries.
     */
    private List<TicketInfoBean.AutoApplyListBean> recheckList = new ArrayList<>();
    //合同数据
    private List<TicketInfoBean.PurchaseContractListBean> contractList = new ArrayList<>();
    //发票
    private CommonAdapter<TicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean> ticketAdapter;
    /**
     * Backing list for ticketAdapter; its size after filling is also shown as the invoice count.
     */
    private List<TicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean> tickList = new ArrayList<>();
    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        // Registers the header back button so its clicks reach onClick below.
        initClick(bd.head.headBack);
    }

    private void initView(){
        bd.head.headTitle.setText("收票详情");
        // Placeholder note shown until data arrives; setView later replaces it using the same
        // colour and 0–3 range, which covers the three-character label.
        OftenUtils.setColorText("备注：","#333333",0,3,bd.tvRecheckNote);
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            // -1 is the sentinel for a missing extra; in that case no request is made and only a
            // toast is shown. If the intent has no extras at all, neither happens and the screen
            // stays empty.
            int id = bundle.getInt("id",-1);
            if(id==-1){
                showToast("参数错误");
            }else {
                initData(id);
            }
        }
        bd.showPhotos.setDelegate(this);
        // Runs after initData has been called, but before any response can be handled, because the
        // response callbacks are posted to the main thread this method is running on.
        initRecycle();
    }

    private void initRecycle(){
        //合同
        contractAdapter = new CommonAdapter<TicketInfoBean.PurchaseContractListBean>(this,contractList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemTicketConteractBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, TicketInfoBean.PurchaseContractListBean item) {
                ItemTicketConteractBinding itemBinding = (ItemTicketConteractBinding)holder.getBinding();
                itemBinding.lrContractCode.setRightText(item.getNumber());
                itemBinding.tvCompanyName.setText(item.getSupplierName());
                itemBinding.ttShould.setValue(OftenUtils.getZooValue(item.getOughtTicket()));
                itemBinding.ttAlready.setValue(OftenUtils.getZooValue(item.getReceivedTicket()));
                itemBinding.ttUncollected.setValue(OftenUtils.getZooValue(item.getNotTicket()));
                // The tax rate is shown with a percent sign appended, for example a rate of 13 is
                // shown as "13%".
                itemBinding.ttTax.setValue(OftenUtils.getZooValue(item.getTaxRate())+"%");
                itemBinding.lrSupplierCode.setRightText(item.getSupplierCode());
                itemBinding.lrType.setRightText(item.getInvoiceName());
                String ticket = item.getTicketStatus();
                String ticketStatus = "";
                // "part" means partly received and "complete" means fully received. Any other
                // value, including null, falls through to "not received". equals is called on the
                // literal, so a null status is handled here.
                if("part".equals(ticket)){
                    //部分收票
                    ticketStatus = "部分收票";
                }else if("complete".equals(ticket)){
                    //完成收票
                    ticketStatus = "完成收票";
                }else {
                    //未收票
                    ticketStatus = "未收票";
                }
                itemBinding.lrStatus.setRightText(ticketStatus);
                itemBinding.llContractDetail.setOnClickListener(v -> {
                    //跳转至合同详情
                    Bundle bundle = new Bundle();
                    // The contract's own id is passed as "contractId" so ContractDetailsActivity
                    // can load that contract.
                    bundle.putInt("contractId",item.getId());
                    goToActivity(ContractDetailsActivity.class,bundle);
                });
            }
        };
        // This manager reports that it cannot scroll vertically, so the list does not handle
        // vertical scrolling itself. The same setup is repeated for the other three lists.
        LinearLayoutManager llm = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.rvContract.setLayoutManager(llm);
        bd.rvContract.setAdapter(contractAdapter);

        //合同绑定的申请单
        applyAdapter = new CommonAdapter<String>(this,applyList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemTicketApplyContractBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, String item) {
                ItemTicketApplyContractBinding itemBinding = (ItemTicketApplyContractBinding) holder.getBinding();
                itemBinding.lrContractCode.setRightText(item);
                // Rows are paired with amounts by position. For example, numbers "C1,C2" and
                // amounts "100,200" give row 1 the values C2 and 200.
                itemBinding.lrMoney.setRightText(applyMoney[position]);
            }
        };
        LinearLayoutManager applyLlm = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.rvApply.setLayoutManager(applyLlm);
        bd.rvApply.setAdapter(applyAdapter);

        //自动审核列表
        recheckAdapter = new CommonAdapter<TicketInfoBean.AutoApplyListBean>(this,recheckList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemTicketDetailRecheckBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, TicketInfoBean.AutoApplyListBean item) {
                ItemTicketDetailRecheckBinding itemBinding = (ItemTicketDetailRecheckBinding) holder.getBinding();
                itemBinding.tvTitle.setText(item.getTitle());
                itemBinding.lrCode.setRightText(item.getCode());
                itemBinding.lrConductor.setRightText(item.getNodeName());
                itemBinding.lrTime.setRightText(item.getCreateDateTime());
                itemBinding.tvSuggest.setText(OftenUtils.getValue(item.getRemark()));
                String status = item.getStatus();
                // Each of the four known status codes sets a matching background, text colour and
                // label. Any other value leaves the status view unchanged.
                switch (status){
                    case "wait":
                        //待审核
                        itemBinding.tvStatus.setBackgroundResource(R.drawable.shape_40ff921e_5);
                        itemBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext,R.color._ff921e));
                        itemBinding.tvStatus.setText("待审核");
                        break;
                    case "underReview":
                        //审核中
                        itemBinding.tvStatus.setBackgroundResource(R.drawable.shape_404574ed_5);
                        itemBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext,R.color._4574ed));
                        itemBinding.tvStatus.setText("审核中");
                        break;
                    case "noPass":
                        //未通过
                        itemBinding.tvStatus.setBackgroundResource(R.drawable.shape_40fb5c5c_5);
                        itemBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext,R.color._fb5c5c));
                        itemBinding.tvStatus.setText("未通过");
                        break;
                    case "finish":
                        //已完成
                        itemBinding.tvStatus.setBackgroundResource(R.drawable.shape_4059d281_5);
                        itemBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext,R.color._59d281));
                        itemBinding.tvStatus.setText("已完成");
                        break;
                }
            }
        };
        LinearLayoutManager recheckLlm = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.rvRecheck.setLayoutManager(recheckLlm);
        bd.rvRecheck.setAdapter(recheckAdapter);

        //发票列表
        ticketAdapter = new CommonAdapter<TicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean>(this,tickList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemTicketDetailBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, TicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean item) {
                ItemTicketDetailBinding itemBinding = (ItemTicketDetailBinding) holder.getBinding();
                itemBinding.itemTaxNot.setValue(item.getTotalBeforeTax());
                itemBinding.itemTaxQuantity.setValue(OftenUtils.getZooValue(item.getInvoiceTaxAmount()));
                itemBinding.itemTaxTotal.setValue(OftenUtils.getZooValue(item.getTotalAfterTax()));
                itemBinding.itemTicketCode.setRightText(item.getInvoiceCode());
                itemBinding.itemTicketNumber.setRightText(item.getInvoiceNumber());
                itemBinding.itemTime.setRightText(item.getInvoiceDate());
            }
        };
        LinearLayoutManager ticketLlm = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.rvTicket.setLayoutManager(ticketLlm);
        bd.rvTicket.setAdapter(ticketAdapter);
    }

    /**
     * Copies one response into the views. List data is appended rather than replaced, so this is
     * meant to run once per screen.
     */
    private void setView(TicketInfoBean data){
        // Null or empty contract lists are skipped, so the contract list simply stays empty.
        if(data.getPurchaseContractList()!=null &&
                data.getPurchaseContractList().size()>0){
            contractList.addAll(data.getPurchaseContractList());
            contractAdapter.notifyDataSetChanged();
        }
        if(data.getFinancePurchaseInvoice()!=null){
            TicketInfoBean.FinancePurchaseInvoiceBean invoice = data.getFinancePurchaseInvoice();
            bd.ttTotal.setValue(OftenUtils.getZooValue(invoice.getTotalTax()));
            bd.ttTax.setValue(OftenUtils.getZooValue(invoice.getTaxRate())+"%");
            // String.valueOf turns a null invoice name into the text "null" rather than failing.
            bd.lrType.setRightText(String.valueOf(invoice.getInvoiceName()));
            bd.lrPeriods.setRightText(invoice.getProposer());
            bd.lrSection.setRightText(invoice.getDepartment());
            // applyMoney is assigned before the apply adapter is notified, so the rows bound
            // afterwards read the new amounts.
            applyMoney = invoice.getReceivableInvoiceTax().split(",");
            //保持适配器持有的列表引用不变
            applyList.clear();
            applyList.addAll(Arrays.asList(invoice.getContractNumber().split(",")));
            applyAdapter.notifyDataSetChanged();
            if(invoice.getFinancePurchaseInvoiceDetailsList()!=null &&
                    invoice.getFinancePurchaseInvoiceDetailsList().size()>0){
                tickList.addAll(invoice.getFinancePurchaseInvoiceDetailsList());
                ticketAdapter.notifyDataSetChanged();
                // The count shows the number of invoice rows just added. The else branch shows "0"
                // when there are none.
                bd.lrTicketCount.setRightText(String.valueOf(tickList.size()));
            }else {
                bd.lrTicketCount.setRightText("0");
            }
            // Collects each attachment's file path for the photo viewer. With no attachments, the
            // viewer is hidden and the "no files" text is shown instead.
            if(invoice.getFilesMaps()!=null &&
                    invoice.getFilesMaps().size()>0){
                ArrayList<String> strList = new ArrayList<>();
                for(TicketInfoBean.FinancePurchaseInvoiceBean.FilesMapsBean bean:invoice.getFilesMaps()){
                    strList.add(bean.getFilePath());
                }
                bd.showPhotos.setData(strList);
                bd.tvNotFiles.setVisibility(View.GONE);
            }else {
                bd.showPhotos.setVisibility(View.GONE);
                bd.tvNotFiles.setVisibility(View.VISIBLE);
            }
            bd.tvNote.setText(OftenUtils.getValue(invoice.getRemark()));
        }
        // Auto-review entries are appended only when present. Otherwise the review list stays
        // empty.
        if(data.getAutoApplyList()!=null && data.getAutoApplyList().size()>0){
            recheckList.addAll(data.getAutoApplyList());
            recheckAdapter.notifyDataSetChanged();
        }
        // Default note, used when there is no payment review or when that review has no remark.
        String note = "备注：暂无";
        if(data.getPaymentReview()!=null &&
                data.getPaymentReview().getRemark()!=null){
            note = "备注："+OftenUtils.getValue(data.getPaymentReview().getRemark());
        }
        // Colours the first three characters, the "备注：" label, in the same way as the placeholder
        // set in initView.
        OftenUtils.setColorText(note,"#333333",0,3,bd.tvRecheckNote);
    }

    private void initData(int id){
        showLoading("加载中...");
        // The request runs on the io scheduler and its results are delivered on the main thread,
        // so the view updates in the callbacks happen on the UI thread.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getTicketInfo(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<TicketInfoBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<TicketInfoBean> baseResponse) {
                        // A success response with a null result fills nothing, but the loading
                        // indicator is still hidden.
                        if(baseResponse.getResult()!=null){
                            setView(baseResponse.getResult());
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On an error code, the loading indicator is dismissed and the server's
                        // message is shown as a toast.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        finishThis();
    }
}
