/*
 * Shows the full detail of one recorded collection against a sales contract: contract and tax
 * figures, the payment plan with its instalments, the entered amount with its approval records,
 * and attached photos. initViews builds both list adapters first, then initView reads the intent
 * extras and calls initData, which fetches the detail asynchronously. onSuccess fills the header
 * fields directly. It refills the two activity-owned backing lists in place and notifies their
 * adapters. It also hands image paths to the photo grid. Every outcome of the request ends by
 * hiding the loading indicator started in initData.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.sales.AlreadyCollectionInfoS;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAlreadyCollectionSInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemApplyInvoiceApprovalBinding;
import com.lordetix.erpstaffapp.databinding.ItemSalesInstallmentReviewBinding;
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

public class AlreadyCollectionSInfoActivity extends BasePhotoShowActivity<ActivityAlreadyCollectionSInfoBinding> {
    /**
     * Adapter over listInstallment; it keeps a reference to that list, so the list must be mutated
     * in place and never reassigned.
     */
    private CommonAdapter<AlreadyCollectionInfoS.PaymentInfoListBean> adapterInstallment;
    private CommonAdapter<AlreadyCollectionInfoS.EnterAmountDetailBean.AutoApplyListBean.RecordsBean> adapterApproval;
    /**
     * Backing lists shared with the adapters; onSuccess clears and refills them on each response.
     */
    private List<AlreadyCollectionInfoS.PaymentInfoListBean> listInstallment = new ArrayList<>();
    private List<AlreadyCollectionInfoS.EnterAmountDetailBean.AutoApplyListBean.RecordsBean> listApproval = new ArrayList<>();

    @Override
    protected void initViews() {
        fullScreen(this);
        // Adapters must exist before initView starts the request, because the asynchronous success
        // callback calls notifyDataSetChanged on them.
        initAdapter();
        initView();
        // Back arrow closes the screen through the base class's finishThis.
        bd.header.headBack.setOnClickListener(v->{
            finishThis();
        });
    }

    private void initView(){
        bd.header.headTitle.setText("收款详情");
        bd.showPhotos.setDelegate(this);
        // With no extras, no request is made and every field keeps its layout default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            boolean isInstallment = bundle.getBoolean("isInstallment");
            bd.num.setText("收款编号："+OftenUtils.getValue(bundle.getString("num")));
            // This first visibility is only a placeholder from the caller's flag; onSuccess
            // overrides linerCollection from the server's paymentValue.
            if (isInstallment){
                bd.linerCollection.setVisibility(View.VISIBLE);
            }else{
                bd.linerCollection.setVisibility(View.GONE);
            }
            // id, contractType and contractId may be null if absent, while installmentId falls
            // back to an empty string, so the request map always carries a non-null installmentId.
            initData(bundle.getString("id"), bundle.getString("contractType"),
                    bundle.getString("contractId"), bundle.getString("installmentId",""));
        }
    }

    private void initAdapter(){
        // Renders one row per instalment of the payment plan, reading from listInstallment.
        adapterInstallment = new CommonAdapter<AlreadyCollectionInfoS.PaymentInfoListBean>(this, listInstallment) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                ItemSalesInstallmentReviewBinding bd = ItemSalesInstallmentReviewBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
                return new SingleViewHolder(bd);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, AlreadyCollectionInfoS.PaymentInfoListBean bean) {
                ItemSalesInstallmentReviewBinding binding = (ItemSalesInstallmentReviewBinding)holder.getBinding();
                // The period label comes from the zero-based adapter position passed to
                // OftenUtils.getShiftName, not from any field of the bean, so rows are labelled in
                // list order.
                binding.itemExpect.setText("第"+ OftenUtils.getShiftName(position)+"期");
                // The ratio is shown with a percent sign appended, e.g. a ratio of 30 displays as
                // "30%".
                binding.itemPaymentProportion.setText(bean.getRatio()+"%");
                binding.itemMoney.setText(bean.getAmount());
                binding.itemPaymentDate.setText(bean.getPayDate());
                binding.itemPaymentState.setText(bean.getPaymentStatus());
                // The payable amount shows the same getAmount value as itemMoney, converted with
                // String.valueOf.
                binding.itemAmountPayable.setText(String.valueOf(bean.getAmount()));
                binding.itemAmountPaid.setText(String.valueOf(bean.getReceivedAmount()));
                binding.itemOutstandingAmount.setText(String.valueOf(bean.getUnpaidAmount()));
            }
        };

        // Vertical scrolling is disabled in this manager, so the instalment list never scrolls by
        // itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.installmentRecycle.setLayoutManager(layoutManager);
        bd.installmentRecycle.setAdapter(adapterInstallment);

        // Renders one row per approval record taken from the entered amount's record list, reading
        // from listApproval.
        adapterApproval = new CommonAdapter<AlreadyCollectionInfoS.EnterAmountDetailBean.AutoApplyListBean.RecordsBean>(this, listApproval) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                ItemApplyInvoiceApprovalBinding bd = ItemApplyInvoiceApprovalBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
                return new SingleViewHolder(bd);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, AlreadyCollectionInfoS.EnterAmountDetailBean.AutoApplyListBean.RecordsBean bean) {
                ItemApplyInvoiceApprovalBinding binding = (ItemApplyInvoiceApprovalBinding)holder.getBinding();
                binding.itemTitle.setText(bean.getTitle());
                binding.itemNum.setText("编号："+bean.getCode());
                binding.itemPerson.setText("当前节点处理人："+bean.getNodeName());
                binding.itemState.setText("状态："+bean.getStastusName());
                // Only the remark goes through OftenUtils.getValue; the other fields are
                // concatenated as returned.
                binding.itemReason.setText("审批意见："+OftenUtils.getValue(bean.getRemark()));
            }
        };

        // A separate non-scrolling manager is needed because a LayoutManager can be attached to
        // only one RecyclerView.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.approvalRecycle.setLayoutManager(layoutManager1);
        bd.approvalRecycle.setAdapter(adapterApproval);
    }

    private void initData(String id, String contractType, String contractId, String installmentId){
        // Loading is shown here and hidden in each of the three callbacks below.
        showLoading("加载中...");
        Map<String,Object>map = new HashMap<>();
        map.put("id",id);
        map.put("contractType",contractType);
        // "third" is always sent as the constant 1, whatever the extras hold.
        map.put("third",1);
        map.put("contractId",contractId);
        map.put("installmentId",installmentId);
        // The network call runs on an io thread and its callbacks are delivered on the main
        // thread, so the callbacks can touch views directly.
        BaseRequest.getInstance(). getApiService(HttpUrl.BASE_URL)
                .getAlreadyCollectionInfoS(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<AlreadyCollectionInfoS>(this){

                    @Override
                    public void onSuccess(BaseResponse<AlreadyCollectionInfoS> baseResponse) {
                        // A response with a null result skips all view updates and only hides the
                        // loading indicator.
                        if (baseResponse.getResult()!=null){
                            AlreadyCollectionInfoS bean = baseResponse.getResult();
                            bd.company.setText(OftenUtils.getValue(bean.getCustomerName()));
                            bd.contactNum.setText(OftenUtils.getValue(bean.getNumber()));
                            bd.contactTheme.setText(OftenUtils.getValue(bean.getTheme()));
                            // The contract type label is fixed text and does not come from the
                            // response.
                            bd.contactType.setText("销售合同");
                            bd.contactState.setText(OftenUtils.getValue(bean.getContractStatusName()));
                            bd.startTime.setText(OftenUtils.getValue(bean.getBegin()));
                            bd.endTime.setText(OftenUtils.getValue(bean.getEnd()));
                            bd.paymentType.setText(OftenUtils.getValue(bean.getPayName()));
                            bd.paperType.setText(OftenUtils.getValue(bean.getTypeName()));
                            bd.rate.setText(OftenUtils.getValue(String.valueOf(bean.getTaxRate())));
                            bd.tax.setText(OftenUtils.getValue(String.valueOf(bean.getTaxAmount())));
                            bd.preTaxTotal.setText(OftenUtils.getValue(String.valueOf(bean.getTotalBeforeTax())));
                            bd.afterTaxTotal.setText(OftenUtils.getValue(String.valueOf(bean.getTotalAfterTax())));
                            OftenUtils.setValue("客户代表：",bean.getCustomerRepresentative(),bd.customerName);
                            bd.customerPhone.setText(OftenUtils.getValue(bean.getCustomerPhone()));
                            OftenUtils.setValue("销售人员：",bean.getStaffName(),bd.salesName);
                            bd.salesPhone.setText(OftenUtils.getValue(bean.getStaffPhone()));
                            bd.exigency.setText(OftenUtils.getValue(bean.getUrgencyName()));
                            bd.address.setText(OftenUtils.getValue(bean.getSignLocation()));
                            bd.time.setText(OftenUtils.getValue(bean.getSign()));

                            // Total receivables reuse totalAfterTax, the same value shown in
                            // afterTaxTotal.
                            bd.totalReceivables.setText(OftenUtils.getValue(String.valueOf(bean.getTotalAfterTax())));
                            bd.totalAmountReceived.setText(OftenUtils.getValue(String.valueOf(bean.getReceivables())));
                            bd.totalAmountOutstanding.setText(OftenUtils.getValue(String.valueOf(bean.getUndueReceivables())));
                            bd.paymentWay.setText(OftenUtils.getValue(bean.getPaymentName()));
                            // Payment mode decides the layout. "byStages" shows the instalment
                            // count, the instalment list and the current-period block; any other
                            // value shows the payment way name and hides both.
                            if (bean.getPaymentValue().equals("byStages")){
                                bd.payTitle.setText("分期次数：");
                                // The count is the size of paymentInfoList, e.g. three instalments
                                // display as "3次".
                                bd.paymentHow.setText(bean.getPaymentInfoList().size() + "次");
                                bd.installmentRecycle.setVisibility(View.VISIBLE);
                                bd.linerCollection.setVisibility(View.VISIBLE);

                                AlreadyCollectionInfoS.CurrentBean currentBean = bean.getCurrent();
                                // The current-period fields are filled only when the server sends
                                // a current entry; otherwise they keep their previous text.
                                if (currentBean != null){
                                    bd.shouldBooked.setText(String.valueOf(currentBean.getCurrentPayAmount()));
                                    bd.alreadyBooked.setText(String.valueOf(currentBean.getCurrentPaidAmount()));
                                    bd.noBooked.setText(String.valueOf(currentBean.getCurrentUnpaidAmount()));
                                    // The period label uses the server's sort value, e.g. sort 2
                                    // gives "第2期". The list rows instead label themselves by
                                    // position.
                                    bd.periods.setText("第"+currentBean.getSort()+"期");
                                    bd.shouldTime.setText(currentBean.getCurrentPayDate());
                                }

                            }else {
                                bd.payTitle.setText("如何付款：");
                                bd.paymentHow.setText(OftenUtils.getValue(bean.getPaymentWayName()));
                                bd.installmentRecycle.setVisibility(View.GONE);
                                bd.linerCollection.setVisibility(View.GONE);
                            }
                            bd.methodPayment.setText(OftenUtils.getValue(bean.getPaymentName()));
                            // Clearing before refilling means a response without instalments still
                            // empties the list, and notifying afterwards removes rows shown
                            // earlier.
                            listInstallment.clear();
                            if (baseResponse.getResult().getPaymentInfoList()!= null
                                    && baseResponse.getResult().getPaymentInfoList().size() > 0){
                                listInstallment.addAll(baseResponse.getResult().getPaymentInfoList());
                            }
                            adapterInstallment.notifyDataSetChanged();

                            // The approval list is cleared whether or not an entered-amount detail
                            // is present, but its adapter is notified only inside the branch
                            // below.
                            listApproval.clear();
                            // Every entered-amount field, the approval records and the photos
                            // depend on this detail object; without it those views keep their
                            // defaults.
                            if (bean.getEnterAmountDetail()!=null){
                                bd.shouldMoney.setText(String.valueOf(bean.getEnterAmountDetail().getCurrentPayAmount()));
                                bd.alreadyMoney.setText(String.valueOf(bean.getEnterAmountDetail().getCurrnetPaidAmount()));
                                bd.notMoney.setText(String.valueOf(bean.getEnterAmountDetail().getCurrnetUnpaidAmount()));
                                bd.money.setText(String.valueOf(bean.getEnterAmountDetail().getAmount()));
                                bd.payType.setText(OftenUtils.getValue(bean.getEnterAmountDetail().getPayName()));
                                bd.paymentAccount.setText(OftenUtils.getValue(bean.getEnterAmountDetail().getDepositBank()));
                                bd.bookedTime.setText(OftenUtils.getValue(bean.getEnterAmountDetail().getEnterDate()));
                                bd.applyTime.setText(OftenUtils.getValue(bean.getEnterAmountDetail().getApplyDate()));
                                bd.applyPerson.setText(OftenUtils.getValue(bean.getEnterAmountDetail().getStaffName()));
                                bd.department.setText(OftenUtils.getValue(bean.getEnterAmountDetail().getOrgName()));
                                bd.note.setText(OftenUtils.getValue(bean.getEnterAmountDetail().getNote()));
                                bd.reviewNote.setText(OftenUtils.getValue(bean.getEnterAmountDetail().getReviewRemark()));

                                // Records are added only when both the wrapper and its records are
                                // non-null, so either missing level leaves the list empty.
                                if (bean.getEnterAmountDetail().getAutoApplyList()!=null
                                        && bean.getEnterAmountDetail().getAutoApplyList().getRecords() != null){
                                    listApproval.addAll(bean.getEnterAmountDetail().getAutoApplyList().getRecords());
                                }
                                adapterApproval.notifyDataSetChanged();

                                // File paths are collected in the same order as imageList, one per
                                // image.
                                ArrayList<String> list = new ArrayList<>();
                                if (bean.getEnterAmountDetail().getImageList() != null && bean.getEnterAmountDetail().getImageList().size() > 0){
                                    for (int i = 0; i < bean.getEnterAmountDetail().getImageList().size(); i++) {
                                        list.add(bean.getEnterAmountDetail().getImageList().get(i).getFilePath());
                                    }
                                    // The photo grid receives data only when at least one image
                                    // exists, so an empty image list leaves it untouched.
                                    bd.showPhotos.setData(list);
                                }
                            }
                        }
                        // Loading is hidden after all views are updated, including when the result
                        // was null.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int stateCode, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String des) throws Exception {
                        hideLoading();
                        showToast(des);
                    }
                });
    }
}
