/*
 * Shows the detail of one sales-contract receivable that is not yet due. The screen reads
 * identifiers from the launching intent, sends them in one request, and fills the contract,
 * contact, totals and payment sections from the result. The installment rows come from listData,
 * which the adapter built in initAdapter reads. The request callback refills that list and
 * notifies the adapter, so the adapter must exist before the request starts.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.sales.OutstandingReceivablesInfoS;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityOutstandingReceivablesContractSInfoBinding;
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
 * 文件描述：未到期应收款详情
 */
public class OutstandingReceivablesInfoSActivity extends BaseActivity<ActivityOutstandingReceivablesContractSInfoBinding> {

    /**
     * Backing list handed to the installment adapter at construction; it is refilled in place on
     * each successful response and never replaced.
     */
    private List<OutstandingReceivablesInfoS.PaymentInfoListBean> listData = new ArrayList<>();
    /**
     * Adapter over listData; it is created in initAdapter and notified only from the request
     * callback.
     */
    private CommonAdapter<OutstandingReceivablesInfoS.PaymentInfoListBean> adapterInstallment;

    /**
     * initAdapter runs before initView because initView may start the request, and its success
     * callback calls notifyDataSetChanged on adapterInstallment.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        initAdapter();
        initView();
        // The header back button closes this screen through finishThis.
        bd.header.headBack.setOnClickListener(view -> finishThis());
    }

    /**
     * Without extras no request is sent, so every field keeps its layout defaults and no loading
     * indicator is shown.
     */
    private void initView() {
        bd.header.headTitle.setText("未到期应收款详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String id = bundle.getString("id");
            String num = bundle.getString("num");
            OftenUtils.setValue("未收款编号：", num, bd.num);
            String contractType=bundle.getString("contractType");
            String contractId=bundle.getString("contractId");
            // Only installmentId has a default of an empty string; the other extras are null when
            // absent and are sent as such.
            String installmentId=bundle.getString("installmentId","");
            initData(id,contractType,contractId,installmentId);
        }
    }

    private void initAdapter(){
        // Binds each PaymentInfoListBean to one installment row laid out from
        // ItemSalesInstallmentReviewBinding.
        adapterInstallment = new CommonAdapter<OutstandingReceivablesInfoS.PaymentInfoListBean>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemSalesInstallmentReviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OutstandingReceivablesInfoS.PaymentInfoListBean item) {
                ItemSalesInstallmentReviewBinding binding = (ItemSalesInstallmentReviewBinding) holder.getBinding();
                // The period label comes from the row position, not from a field of the item, so
                // it follows the order in which the server listed the installments.
                binding.itemExpect.setText("第" + OftenUtils.getShiftName(position) + "期");
                binding.itemPaymentProportion.setText(item.getRatio() + "%");
                binding.itemMoney.setText(item.getAmount());
                binding.itemPaymentDate.setText(item.getPayDate());
                binding.itemPaymentState.setText(item.getPaymentStatus());
                // Amount is written twice, to itemMoney above and here to itemAmountPayable, so
                // both views show the same value.
                binding.itemAmountPayable.setText(String.valueOf(item.getAmount()));
                binding.itemAmountPaid.setText(String.valueOf(item.getReceivedAmount()));
                binding.itemOutstandingAmount.setText(String.valueOf(item.getUnpaidAmount()));
            }
        };
        // The installment list gets no vertical scrolling of its own, so all rows are measured and
        // laid out together.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //竖直方向是否可以滚动  ,把recycleview的scrollView禁止了
                return false;
            }
        };
        bd.installmentRecycle.setLayoutManager(linearLayoutManager);
        bd.installmentRecycle.setAdapter(adapterInstallment);
    }

    private void initData(String id,String contractType,String contractId,String installmentId){
        // The loading indicator is dismissed in each of the three callbacks below.
        showLoading("加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("contractType", contractType);
        map.put("contractId", contractId);
        map.put("installmentId", installmentId);
        // The request runs on the io scheduler and results are delivered on the Android main
        // thread, so the callbacks can update views directly.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getOutstandingReceivablesInfoS(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<OutstandingReceivablesInfoS>(this) {
                    @Override
                    public void onSuccess(BaseResponse<OutstandingReceivablesInfoS> baseResponse) {
                        // A null result leaves every view and the list unchanged, but the loading
                        // indicator is still dismissed below.
                        if (baseResponse.getResult() != null) {
                            OutstandingReceivablesInfoS dto = baseResponse.getResult();
                            bd.company.setText(OftenUtils.getValue(dto.getCustomerName()));
                            bd.contactNum.setText(OftenUtils.getValue(dto.getNumber()));
                            bd.contactTheme.setText(OftenUtils.getValue(dto.getTheme()));
                            // The contract type label is fixed text; the contractType extra is
                            // sent with the request but not shown.
                            bd.contactType.setText("销售合同");
                            bd.contactState.setText(OftenUtils.getValue(dto.getContractStatusName()));
                            bd.startTime.setText(OftenUtils.getValue(dto.getBegin()));
                            bd.endTime.setText(OftenUtils.getValue(dto.getEnd()));
                            bd.paymentType.setText(OftenUtils.getValue(dto.getPayName()));
                            bd.paperType.setText(OftenUtils.getValue(dto.getTypeName()));
                            bd.rate.setText(OftenUtils.getValue(String.valueOf(dto.getTaxRate())));
                            bd.tax.setText(OftenUtils.getValue(String.valueOf(dto.getTaxAmount())));
                            bd.preTaxTotal.setText(OftenUtils.getValue(String.valueOf(dto.getTotalBeforeTax())));
                            bd.afterTaxTotal.setText(OftenUtils.getValue(String.valueOf(dto.getTotalAfterTax())));

                            OftenUtils.setValue("客户代表：", dto.getCustomerRepresentative(), bd.customerName);
                            bd.customerPhone.setText(OftenUtils.getValue(dto.getCustomerPhone()));
                            OftenUtils.setValue("销售人员：", dto.getStaffName(), bd.salesName);
                            bd.salesPhone.setText(OftenUtils.getValue(dto.getStaffPhone()));
                            bd.exigency.setText(OftenUtils.getValue(dto.getUrgencyName()));
                            bd.address.setText(OftenUtils.getValue(dto.getSignLocation()));
                            bd.time.setText(OftenUtils.getValue(dto.getSign()));

                            // Total receivables shows the after-tax total, the same value written
                            // to afterTaxTotal above.
                            bd.totalReceivables.setText(OftenUtils.getValue(String.valueOf(dto.getTotalAfterTax())));
                            bd.totalAmountReceived.setText(OftenUtils.getValue(String.valueOf(dto.getReceivables())));
                            bd.totalAmountOutstanding.setText(OftenUtils.getValue(String.valueOf(dto.getUndueReceivables())));

                            bd.paymentWay.setText(OftenUtils.getValue(dto.getPaymentName()));
                            // Only the value byStages selects the installment layout; any other
                            // value shows the payment name as the method and hides both the list
                            // and the current-period block.
                            if(dto.getPaymentValue().equals("byStages")){
                                bd.paymentTitle.setText("分期次数：");
                                // The installment count is the size of the returned list. For
                                // example, three entries show "3次".
                                bd.paymentHow.setText(dto.getPaymentInfoList().size()+"次");
                                bd.installmentRecycle.setVisibility(View.VISIBLE);
                                bd.linerBq.setVisibility(View.VISIBLE);
                                OutstandingReceivablesInfoS.CurrentBean currentBean=dto.getCurrent();
                                // The current-period figures are filled only when the server sends
                                // a current entry; otherwise those views keep whatever they held
                                // before.
                                if(currentBean!=null){
                                    bd.bqShouldBooked.setText(String.valueOf(currentBean.getCurrentPayAmount()));
                                    bd.bqAlreadyBooked.setText(String.valueOf(currentBean.getCurrentPaidAmount()));
                                    bd.bqNoBooked.setText(String.valueOf(currentBean.getCurrentUnpaidAmount()));
                                    OftenUtils.setValue("本期期数：", String.valueOf(currentBean.getSort()), bd.bqNper);
                                    OftenUtils.setValue("本期应收款日期：", currentBean.getCurrentPayDate(), bd.bqTime);
                                }
                            }else{
                                bd.paymentTitle.setText("如何付款：");
                                bd.paymentHow.setText(OftenUtils.getValue(dto.getPaymentName()));
                                bd.installmentRecycle.setVisibility(View.GONE);
                                bd.linerBq.setVisibility(View.GONE);
                            }

                            bd.methodPayment.setText(OftenUtils.getValue(dto.getPaymentName()));

                            // Clearing before adding means a repeated response replaces the rows
                            // instead of appending to them. The same list instance is kept because
                            // the adapter was constructed with it.
                            listData.clear();
                            if (baseResponse.getResult().getPaymentInfoList()!= null && baseResponse.getResult().getPaymentInfoList().size() > 0) {
                                listData.addAll(baseResponse.getResult().getPaymentInfoList());
                            }
                            // The adapter is notified even when nothing was added, so an empty or
                            // missing list clears rows shown earlier.
                            adapterInstallment.notifyDataSetChanged();
                        }
                        hideLoading();
                    }

                    // A response that carries an error code dismisses loading and shows the server
                    // message, leaving the screen as it was.
                    @Override
                    public void onCodeError(int code,String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    // A transport or parsing failure is handled the same way as a code error:
                    // loading is dismissed and the message is shown as a toast.
                    @Override
                    public void onFailure(Throwable e,String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

}
