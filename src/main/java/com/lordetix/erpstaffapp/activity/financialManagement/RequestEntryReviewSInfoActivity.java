/*
 * Shows a read-only review screen for a request to enter a payment into the accounts, filled by
 * two chained network calls. Launch extras supply the ids: initData sends them to one endpoint for
 * contract and installment data, and its success handler then calls initDataBooked with the stored
 * enterAccountId to load the application, its photos and its approval records. One loading
 * indicator covers both calls. It is shown before the first call and hidden when the second
 * finishes or when either call reports an error. Two RecyclerViews are bound once to list fields
 * that the callbacks clear and refill.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.sales.BookingInfo;
import com.lordetix.erpstaffapp.bean.sales.OutstandingReceivablesInfoS;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityRequestEntryReviewSInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemMakeInvoiceReviewApplyBinding;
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

/**
 * 功  能：申请入账 --复核详情
 */

public class RequestEntryReviewSInfoActivity extends BasePhotoShowActivity<ActivityRequestEntryReviewSInfoBinding> {

    /**
     * Adapters are attached before initView starts the requests, so the network callbacks always
     * find bound lists to refill; the back button closes the screen through finishThis.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        initAdapter();
        initView();
        //返回上一页
        bd.header.headBack.setOnClickListener(view -> finishThis());
    }

    /**
     * Rows of the installment table; the first request's callback clears and refills this list in
     * place, because it is the instance passed to adapterInstallment.
     */
    private List<OutstandingReceivablesInfoS.PaymentInfoListBean> listInstallment = new ArrayList<>();
    /**
     * Rows of the approval record list, refilled in place by the second request's callback for the
     * same reason.
     */
    private List<BookingInfo.AutoApplyListBean.RecordsBean> listData = new ArrayList<>();
    private CommonAdapter<BookingInfo.AutoApplyListBean.RecordsBean> adapterApply;
    private CommonAdapter<OutstandingReceivablesInfoS.PaymentInfoListBean> adapterInstallment;
    /**
     * Kept as a field because it is read only later, inside the first request's success callback,
     * to start the second request.
     */
    private String enterAccountId;

    /**
     * Reads the launch extras and starts loading; when the intent has no extras, no request is
     * made, no loading indicator appears and the screen stays empty.
     */
    private void initView() {
        bd.header.headTitle.setText("申请入账复核详情");
        // Photo widget events are handed to this activity, which extends BasePhotoShowActivity.
        bd.showPhotos.setDelegate(this);

        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            String id = bundle.getString("id");
            String num = bundle.getString("num");
            // The review number is written with a label prefix through OftenUtils.setValue rather
            // than plain setText.
            OftenUtils.setValue("收款复核编号：",num,bd.num);
            String contractType = bundle.getString("contractType");
            String contractId = bundle.getString("contractId");
            // Only installmentId and enterAccountId fall back to an empty string when missing; id,
            // num, contractType and contractId come back null if they were not put in the extras.
            String installmentId = bundle.getString("installmentId", "");
            enterAccountId = bundle.getString("enterAccountId", "");
            initData(id,contractType,contractId,installmentId);
        }
    }

    @SuppressLint("SetTextI18n")
    private void initAdapter() {
        // Installment table: each PaymentInfoListBean becomes one row showing its period, ratio,
        // amounts, due date and status.
        adapterInstallment = new CommonAdapter<OutstandingReceivablesInfoS.PaymentInfoListBean>(this, listInstallment) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemSalesInstallmentReviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OutstandingReceivablesInfoS.PaymentInfoListBean data) {
                ItemSalesInstallmentReviewBinding binding = (ItemSalesInstallmentReviewBinding) holder.getBinding();
                // The period label comes from the zero-based adapter position, so the first row
                // passes 0 to OftenUtils.getShiftName.
                binding.itemExpect.setText("第" + OftenUtils.getShiftName(position) + "期");
                // The ratio is shown with a percent sign appended, so a ratio of 30 displays as
                // 30%.
                binding.itemPaymentProportion.setText(data.getRatio() + "%");
                binding.itemMoney.setText(data.getAmount());
                binding.itemPaymentDate.setText(data.getPayDate());
                binding.itemPaymentState.setText(data.getPaymentStatus());
                binding.itemAmountPayable.setText(String.valueOf(data.getAmount()));
                binding.itemAmountPaid.setText(String.valueOf(data.getReceivedAmount()));
                binding.itemOutstandingAmount.setText(String.valueOf(data.getUnpaidAmount()));
            }
        };
        // Vertical scrolling is turned off in this manager, so the list does not scroll by itself;
        // the same setup is repeated for the approval list below.
        LinearLayoutManager laManger = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.installmentRecycle.setLayoutManager(laManger);
        bd.installmentRecycle.setAdapter(adapterInstallment);
        // Approval records: each RecordsBean shows title, code, node name, status and creation
        // time, and the remark goes through OftenUtils.getValue.
        adapterApply = new CommonAdapter<BookingInfo.AutoApplyListBean.RecordsBean>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemMakeInvoiceReviewApplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BookingInfo.AutoApplyListBean.RecordsBean data) {
                ItemMakeInvoiceReviewApplyBinding binding = (ItemMakeInvoiceReviewApplyBinding) holder.getBinding();
                binding.itemTitle.setText(data.getTitle());
                binding.itemNum.setText(data.getCode());
                binding.itemPerson.setText(data.getNodeName());
                binding.itemState.setText("状态：" + data.getStastusName());
                binding.itemTime.setText(data.getCreateDateTime());
                binding.itemReason.setText(OftenUtils.getValue(data.getRemark()));
            }
        };
        LinearLayoutManager laManger1 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.applyRecycle.setLayoutManager(laManger1);
        bd.applyRecycle.setAdapter(adapterApply);
    }

    @SuppressLint("SetTextI18n")
    private void initData(String id, String contractType, String contractId, String installmentId) {
        showLoading("加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);
        map.put("contractType",contractType);
        // The flag "second" is always sent as 1 by this screen, whatever the extras hold.
        map.put("second",1);
        map.put("contractId",contractId);
        map.put("installmentId",installmentId);

        // The request runs on the IO scheduler and its callbacks run on the Android main thread,
        // so the handlers below can write to views directly.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getOutstandingReceivablesInfoS(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<OutstandingReceivablesInfoS>(this) {
                    @Override
                    public void onSuccess(BaseResponse<OutstandingReceivablesInfoS> baseResponse) {
                        // A null result leaves every contract field untouched, but the second
                        // request at the end of this handler still runs.
                        if (baseResponse.getResult() != null) {
                            OutstandingReceivablesInfoS data = baseResponse.getResult();
                            bd.company.setText(OftenUtils.getValue(data.getCustomerName()));// 客户名称
                            bd.contactNum.setText(OftenUtils.getValue(data.getNumber()));// 合同编号
                            bd.contactTheme.setText(OftenUtils.getValue(data.getTheme()));// 合同主题
                            // The contract type text is fixed here and does not depend on the
                            // contractType extra.
                            bd.contactType.setText("销售合同");// 合同类型
                            bd.contactState.setText(OftenUtils.getValue(data.getContractStatusName()));// 合同状态
                            bd.startTime.setText(OftenUtils.getValue(data.getBegin()));// 合同开始时间
                            bd.endTime.setText(OftenUtils.getValue(data.getEnd()));// 合同结束时间
                            bd.paymentType.setText(OftenUtils.getValue(data.getPayName()));// 付款类型
                            bd.paperType.setText(OftenUtils.getValue(data.getTypeName()));// 纸质合同
                            // Numeric fields are turned into strings with String.valueOf before
                            // going through OftenUtils.getValue.
                            bd.rate.setText(OftenUtils.getValue(String.valueOf(data.getTaxRate())));// 税率
                            bd.tax.setText(OftenUtils.getValue(String.valueOf(data.getTaxAmount())));// 税额
                            bd.preTaxTotal.setText(OftenUtils.getValue(String.valueOf(data.getTotalBeforeTax())));// 税前合计
                            bd.afterTaxTotal.setText(OftenUtils.getValue(String.valueOf(data.getTotalAfterTax())));// 税后合计
                            OftenUtils.setValue("客户代表：", data.getCustomerRepresentative(), bd.customerName); // 客户代表
                            bd.customerPhone.setText(OftenUtils.getValue(data.getCustomerPhone()));// 客户电话
                            OftenUtils.setValue("采购人员：", data.getStaffName(), bd.purchaseName); // 采购人员
                            bd.salesPhone.setText(OftenUtils.getValue(data.getStaffPhone()));// 采购电话
                            bd.exigency.setText(OftenUtils.getValue(data.getUrgencyName()));// 合同是否加急
                            bd.address.setText(OftenUtils.getValue(data.getSignLocation()));// 签订地点
                            bd.time.setText(OftenUtils.getValue(data.getSign()));// 签订时间
                            // The total receivable shows the same after-tax total as the field
                            // above; received and not-yet-due amounts come from their own getters.
                            bd.totalReceivables.setText(OftenUtils.getValue(String.valueOf(data.getTotalAfterTax())));// 应收总额（元）
                            bd.totalAmountReceived.setText(OftenUtils.getValue(String.valueOf(data.getReceivables())));// 已收款总额（元）
                            bd.totalAmountOutstanding.setText(OftenUtils.getValue(String.valueOf(data.getUndueReceivables())));// 未到期应收（元）
                            bd.paymentWay.setText(OftenUtils.getValue(data.getPaymentName()));// 付款方式
                            // The "byStages" payment value switches the layout to installment
                            // mode, showing the count, the table and the current-period block.
                            if(data.getPaymentValue().equals("byStages")){
                                bd.payTitle.setText("分期次数：");
                                // The count is the size of the installment list, so three
                                // PaymentInfoListBean entries display as 3 followed by the count
                                // suffix.
                                bd.paymentHow.setText(data.getPaymentInfoList().size()+"次");
                                bd.installmentRecycle.setVisibility(View.VISIBLE);
                                bd.linerCollection.setVisibility(View.VISIBLE);
                                OutstandingReceivablesInfoS.CurrentBean current = data.getCurrent();
                                // With no current-period data the block is still shown, but its
                                // fields keep their layout defaults.
                                if(current!=null){
                                    bd.shouldBooked.setText(String.valueOf(current.getCurrentPayAmount()));
                                    bd.alreadyBooked.setText(String.valueOf(current.getCurrentPaidAmount()));
                                    bd.noBooked.setText(String.valueOf(current.getCurrentUnpaidAmount()));
                                    OftenUtils.setValue("",String.valueOf(current.getSort()),bd.periods);
                                    OftenUtils.setValue("",current.getCurrentPayDate(),bd.shouldTime);
                                }
                            }else{
                                // For any other payment value the row shows the payment way name
                                // instead of a count, and both installment views are hidden.
                                bd.payTitle.setText("如何付款：");
                                bd.paymentHow.setText(OftenUtils.getValue(data.getPaymentWayName()));
                                bd.installmentRecycle.setVisibility(View.GONE);
                                bd.linerCollection.setVisibility(View.GONE);
                            }
                            bd.methodPayment.setText(OftenUtils.getValue(data.getPaymentName()));// 支付方式
                            // The table is cleared on every successful result and refilled only
                            // when the response list is non-null and non-empty, so a response
                            // without installments leaves it empty.
                            listInstallment.clear();
                            if(baseResponse.getResult().getPaymentInfoList()!=null&&baseResponse.getResult().getPaymentInfoList().size()>0)
                            listInstallment.addAll(baseResponse.getResult().getPaymentInfoList());
                            adapterInstallment.notifyDataSetChanged();
                        }
                        // The second request starts only after this success handler, so it never
                        // runs when the first call fails; loading stays visible until it
                        // completes.
                        initDataBooked(enterAccountId);
                    }
                    @Override
                    public void onCodeError(int code, String msg) {
                        // No later call follows an error, so the indicator is hidden here and the
                        // server message is shown as a toast.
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

    @SuppressLint("SetTextI18n")
    private void initDataBooked(String id) {
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).applyBookingInfo(id).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BookingInfo>(this) {
                    @Override
                    public void onSuccess(BaseResponse<BookingInfo> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            BookingInfo data = baseResponse.getResult();
                            if(data!=null){
                                bd.fkApplyPerson.setText(OftenUtils.getValue(data.getStaffName()));//申请人员
                                bd.fkDepartment.setText(OftenUtils.getValue(data.getOrgName()));//所属部门
                                bd.fkShouldMoney.setText(OftenUtils.getValue(data.getCurrentPayAmount()));//应付金额
                                bd.fkAlreadyMoney.setText(OftenUtils.getValue(data.getCurrnetPaidAmount()));//已付金额
                                bd.fkNotMoney.setText(OftenUtils.getValue(data.getCurrnetUnpaidAmount()));//未付金额
                                bd.fkMoney.setText(OftenUtils.getValue(data.getAmount()));//款项金额
                                bd.fkPayType.setText(OftenUtils.getValue(data.getPayName()));//支付方式
                                bd.fkPaymentAccount.setText(OftenUtils.getValue(data.getDepositBank()));//付款单位
                                bd.fkBookedTime.setText(OftenUtils.getValue(data.getEnterDate()));//预计入账时间
                                bd.fkApplyTime.setText(OftenUtils.getValue(data.getApplyDate()));//申请时间
                                bd.note.setText(OftenUtils.getValue(data.getNote()));//申请备注
                                bd.fhNote.setText(OftenUtils.getValue(data.getReviewRemark()));//复核备注

                                // Photo file paths are gathered from the image list; setData is
                                // called only when at least one image exists, otherwise the photo
                                // widget is left unchanged.
                                ArrayList<String> photos = new ArrayList();
                                if(data.getImageList()!=null&&data.getImageList().size()>0){
                                    for(int i=0;i<data.getImageList().size();i++){
                                        photos.add(data.getImageList().get(i).getFilePath());
                                    }
                                    bd.showPhotos.setData(photos);
                                }


                                // As with the installment table, the records list is emptied first
                                // and refilled only when the nested records list exists and is
                                // non-empty.
                                listData.clear();
                                if(data.getAutoApplyList()!=null&&data.getAutoApplyList().getRecords()!=null&&data.getAutoApplyList().getRecords().size()>0)
                                listData.addAll(data.getAutoApplyList().getRecords());
                                adapterApply.notifyDataSetChanged();
                            }
                        }
                        // Hides the indicator shown in initData, closing the sequence even when
                        // the result is null.
                        hideLoading();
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
