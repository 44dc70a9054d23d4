/*
 * Shows the read-only detail page of one engineering-contract invoice application, fetched from
 * the server with the id and contract type passed in the launching intent's extras. initViews sets
 * up four RecyclerView adapters and then reads the extras and starts the request. The success
 * callback fills the contract, billing and applicant text fields on the main thread. It then
 * refills the lists behind the adapters and gives the photo view the image paths. Each adapter
 * keeps a reference to its own list field, so those lists are cleared and refilled in place rather
 * than replaced.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.sales.ApplyInvoiceInfoE;
import com.lordetix.erpstaffapp.bean.sales.RelevanceContractList;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityApplyInvoiceEngineeringInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemApplyInvoiceApprovalBinding;
import com.lordetix.erpstaffapp.databinding.ItemApplyInvoiceInfoEBinding;
import com.lordetix.erpstaffapp.databinding.ItemInvoiceBinding;
import com.lordetix.erpstaffapp.databinding.ItemInvoiceInfoEBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 申请开票(工程)---详情
 */
public class ApplyInvoiceEngineeringInfoActivity extends BasePhotoShowActivity<ActivityApplyInvoiceEngineeringInfoBinding> {
    /**
     * Each adapter is built over the list field declared next to it, so the list instance must
     * stay the same for the whole activity; reassigning it would leave the adapter showing the old
     * list.
     */
    private CommonAdapter<RelevanceContractList.ApplyInvoiceContractBean.PayInfoBean> adapterFp;
    private List<RelevanceContractList.ApplyInvoiceContractBean.PayInfoBean> listFp=new ArrayList<>();
    private CommonAdapter<ApplyInvoiceInfoE.OtherInfoBean> adapterInvoice;
    private List<ApplyInvoiceInfoE.OtherInfoBean> listInvoice=new ArrayList<>();
    private CommonAdapter<ApplyInvoiceInfoE.AutoApplyListBean.RecordsBean> adapterApproval;
    private List<ApplyInvoiceInfoE.AutoApplyListBean.RecordsBean> listApproval=new ArrayList<>();
    private CommonAdapter<ApplyInvoiceInfoE.ManageDetailBean> adapterReview;
    private List<ApplyInvoiceInfoE.ManageDetailBean> listReview=new ArrayList<>();

    /**
     * Read from the intent extras in initView and used only as the two request parameters; a key
     * missing from the bundle leaves the field null, and that null still goes into the request
     * map.
     */
    private String applyInvoiceId;
    private String contractType;

    /**
     * initAdapter runs before initView because initView may start the request, and its success
     * callback calls notifyDataSetChanged on all four adapters, which must already exist by then.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        initAdapter();
        initView();
        // The header back button closes the screen through finishThis.
        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    private void initView(){
        bd.header.headTitle.setText("申请开票详情");
        bd.showPhotos.setDelegate(this);
        // With no extras at all, initData is never called, so no request is made and the loading
        // indicator is never shown; the screen stays on its empty layout with empty lists.
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            applyInvoiceId=bundle.getString("applyInvoiceId");
            contractType=bundle.getString("contractType");
            initData();
        }
    }
    @SuppressLint("SetTextI18n")
    private void initAdapter(){
        // Rows for the invoices that need to be issued, one per PayInfoBean; every text goes
        // through OftenUtils.getValue, and the row title is always the fixed text for the total
        // amount already invoiced.
        adapterFp=new CommonAdapter<RelevanceContractList.ApplyInvoiceContractBean.PayInfoBean>(this,listFp) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemInvoiceBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, RelevanceContractList.ApplyInvoiceContractBean.PayInfoBean bean) {
                ItemInvoiceBinding bd= (ItemInvoiceBinding) holder.getBinding();

                    bd.itemType.setText("开票种类："+ OftenUtils.getValue(bean.getTypeName()));
                    bd.itemTax.setText("税率："+OftenUtils.getValue(bean.getTaxRate()));
                    bd.itemTitle.setText("已开票总额");
                    // itemProportion gets the paid amount while itemMoney gets the invoice total
                    // amount, so the two views do not match their names one to one.
                    bd.itemProportion.setText(OftenUtils.getValue(bean.getPaidAmount()));
                    bd.itemMoney.setText(OftenUtils.getValue(bean.getInvoiceTotalAmount()));

            }
        };
        // Returning false stops this list from scrolling vertically on its own; the other three
        // lists use the same anonymous override.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.fpRecycle.setLayoutManager(linearLayoutManager);
        bd.fpRecycle.setAdapter(adapterFp);

        // Rows for the other invoice info, one per OtherInfoBean, showing the type name, tax rate
        // and amount applied for; these values are joined to their labels directly, not through
        // OftenUtils.getValue.
        adapterInvoice=new CommonAdapter<ApplyInvoiceInfoE.OtherInfoBean>(this,listInvoice) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemInvoiceInfoEBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApplyInvoiceInfoE.OtherInfoBean bean) {
                ItemInvoiceInfoEBinding bd= (ItemInvoiceInfoEBinding) holder.getBinding();
                bd.itemType.setText("开票类型："+bean.getTypeName());
                bd.itemTax.setText("税率："+bean.getTaxRate());
                bd.itemMoney.setText("申请开票金额："+bean.getAmount());
            }
        };
        LinearLayoutManager invoiceLayoutManager=new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.invoiceRecycle.setLayoutManager(invoiceLayoutManager);
        bd.invoiceRecycle.setAdapter(adapterInvoice);

        // Rows for the approval records taken from AutoApplyList's records; code, current node
        // handler, status and remark are each shown after a fixed label, and only the remark goes
        // through OftenUtils.getValue.
        adapterApproval=new CommonAdapter<ApplyInvoiceInfoE.AutoApplyListBean.RecordsBean>(this,listApproval) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApplyInvoiceApprovalBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApplyInvoiceInfoE.AutoApplyListBean.RecordsBean bean) {
                ItemApplyInvoiceApprovalBinding bd= (ItemApplyInvoiceApprovalBinding) holder.getBinding();
                    bd.itemTitle.setText(bean.getTitle());
                        bd.itemNum.setText("编号：" + bean.getCode());
                        bd.itemPerson.setText("当前节点处理人：" + bean.getNodeName());
                    bd.itemState.setText("状态：" + bean.getStastusName());
                    bd.itemReason.setText("审批意见：" + OftenUtils.getValue(bean.getRemark()));
            }
        };
        LinearLayoutManager approvalLayoutManager=new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.approvalRecycle.setLayoutManager(approvalLayoutManager);
        bd.approvalRecycle.setAdapter(adapterApproval);

        // Rows for the reviewed invoice details, one per ManageDetailBean: code, number, amount
        // before tax, tax amount, amount after tax and invoice date.
        adapterReview=new CommonAdapter<ApplyInvoiceInfoE.ManageDetailBean>(this,listReview) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApplyInvoiceInfoEBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApplyInvoiceInfoE.ManageDetailBean bean) {
                ItemApplyInvoiceInfoEBinding bd= (ItemApplyInvoiceInfoEBinding) holder.getBinding();
                    bd.itemCode.setText("发票代码："+bean.getInvoiceCode());
                    bd.itemNum.setText("发票号码："+bean.getInvoiceNumber());
                    // The three amount fields are set with no label, unlike the code, number and
                    // date fields around them.
                    bd.itemNotTax.setText(bean.getBeforeAmount());
                    bd.itemTax.setText(bean.getTaxAmount());
                    bd.itemTotalTax.setText(bean.getAfterAmount());
                    bd.itemTime.setText("开票日期："+bean.getInvoiceDate());

            }
        };
        LinearLayoutManager reviewLayoutManager=new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.reviewInvoiceRecycle.setLayoutManager(reviewLayoutManager);
        bd.reviewInvoiceRecycle.setAdapter(adapterReview);

    }
    @SuppressLint("SetTextI18n")
    private void initData(){
        showLoading("加载中...");
        Map<String,Object> data=new HashMap<>();
        data.put("applyInvoiceId",applyInvoiceId);
        data.put("contractType",contractType);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getApplyInvoiceE(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ApplyInvoiceInfoE>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApplyInvoiceInfoE> baseResponse) {
                        // A null result skips all view updates, so fields and lists keep whatever
                        // they held before; hideLoading still runs after this block.
                        if (baseResponse.getResult()!=null){
                            ApplyInvoiceInfoE bean=baseResponse.getResult();
                                bd.jbNum.setText("合同编号："+OftenUtils.getValue(bean.getNumber()));
                                bd.jbCompany.setText(OftenUtils.getValue(bean.getProjectName()));
                                bd.jbLocation.setText(OftenUtils.getValue(bean.getAddress()));
                                bd.jbPerson.setText(OftenUtils.getValue(bean.getCustomerName()));
                                bd.jbDesc.setText(OftenUtils.getValue(bean.getSurvey()));
                                bd.jbUnit.setText(OftenUtils.getValue(bean.getArchitect()));
                                bd.jbEmail.setText(OftenUtils.getValue(bean.getCompanyMail()));
                                bd.jbStartTime.setText(OftenUtils.getValue(bean.getBegin()));
                                bd.jbEndTime.setText(OftenUtils.getValue(bean.getEnd()));
                                bd.jbAgent.setText("委托代理人："+OftenUtils.getValue(bean.getEntrustedAgent()));
                                bd.jbAgentPhone.setText(OftenUtils.getValue(bean.getCustomerPhone()));
                                bd.jbSale.setText("销售人员："+OftenUtils.getValue(bean.getSaleName()));
                                bd.jbSalePhone.setText(OftenUtils.getValue(bean.getSalePhone()));
                                bd.jbLegal.setText(OftenUtils.getValue(bean.getLegalRepresentative()));
                                bd.jbOfferNum.setText(OftenUtils.getValue(bean.getOfferNumber()));
                                bd.jbAddress.setText(OftenUtils.getValue(bean.getSignLocation()));
                                bd.jbTime.setText(OftenUtils.getValue(bean.getSign()));
                            bd.company.setText(OftenUtils.getValue(bean.getName()));
                            bd.creditCode.setText(OftenUtils.getValue(bean.getCreditCode()));
                            // This address field and jbLocation above both come from getAddress,
                            // so they always show the same value.
                            bd.address.setText(OftenUtils.getValue(bean.getAddress()));
                            bd.phone.setText(OftenUtils.getValue(bean.getLinkmanPhone()));
                            bd.openingBank.setText(OftenUtils.getValue(bean.getAccountBank()));
                            bd.bankAccount.setText(OftenUtils.getValue(bean.getBankNumber()));
                            bd.applyPerson.setText("申请人员："+OftenUtils.getValue(bean.getApplyName()));
                            bd.department.setText("部门："+OftenUtils.getValue(bean.getOrgName()));
                            bd.invoiceNum.setText(OftenUtils.getValue(bean.getCode()));
                                bd.note.setText(OftenUtils.getValue(bean.getNote()));
                                bd.reviewNote.setText(OftenUtils.getValue(bean.getManageNote()));
                            bd.invoiceTotal.setText(OftenUtils.getValue(bean.getTotalAmount()));
                                 //需开具发票信息
                                listFp.clear();
                                // listFp is cleared first so a repeated load does not stack rows.
                                // With three PayInfoBean entries the label reads 需开具发票种类：3种发票. A
                                // null or empty list leaves listFp empty and the label shows 0.
                                if (bean.getPayInfo()!=null&&bean.getPayInfo().size()>0){
                                    listFp.addAll(bean.getPayInfo());
                                    bd.fpType.setText("需开具发票种类："+bean.getPayInfo().size()+"种发票");
                                }else bd.fpType.setText("需开具发票种类："+0+"种发票");
                                adapterFp.notifyDataSetChanged();
                                //其他信息
                                listInvoice.clear();
                                // A null or empty OtherInfo list leaves listInvoice cleared, and
                                // the notify below then shows an empty list.
                                if (bean.getOtherInfo()!=null&&bean.getOtherInfo().size()>0){
                                    listInvoice.addAll(bean.getOtherInfo());
                                }
                                adapterInvoice.notifyDataSetChanged();
                                //审批列表
                                listApproval.clear();
                                // All three levels are checked before the records are read,
                                // because a null AutoApplyList or a null records list would
                                // otherwise throw on getRecords or size.
                                if (bean.getAutoApplyList()!=null
                                        &&bean.getAutoApplyList().getRecords()!=null
                                        &&bean.getAutoApplyList().getRecords().size()>0){
                                    listApproval.addAll(bean.getAutoApplyList().getRecords());
                                }
                                adapterApproval.notifyDataSetChanged();
                                //图片
                            ArrayList<String> datas=new ArrayList<>();
                                if (bean.getImageList()!=null&&bean.getImageList().size()>0){
                                    for (int i=0;i<bean.getImageList().size();i++){
                                        datas.add(bean.getImageList().get(i).getFilePath());
                                    }
                                }
                            bd.showPhotos.setData(datas);
                                //审核发票明细
                                listReview.clear();
                                // Same clear-then-fill pattern as the lists above, keeping
                                // listReview and adapterReview in step.
                                if (bean.getManageDetail()!=null&&bean.getManageDetail().size()>0){
                                    listReview.addAll(bean.getManageDetail());
                                }
                                adapterReview.notifyDataSetChanged();
                        }
                        // Placed after the result check so the indicator is hidden whether or not
                        // a result came back.
                        hideLoading();
                    }
                    @Override
                    public void onCodeError(int errorCode, String message) {
                        hideLoading();
                        showToast(message);
                    }

                    @Override
                    public void onFailure(Throwable e, String message) throws Exception {
                        hideLoading();
                        showToast(message);
                    }
                });
    }
}
