/*
 * Shows the detail of one payable that is not yet due. The flag in the intent extras chooses the
 * payment-way labels and whether the installment list is shown, and the id drives one request
 * whose result fills the header fields and refills listData for the adapter. initAdapter runs
 * before initView, so the list is attached to its adapter before the request is started. Callbacks
 * run on the main thread, and each of them dismisses the loading dialog.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.procurement.OutstandingPayablesInfo;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityOutstandingPayablesInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemSalesInstallmentBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//未到期应付款 详情
public class OutstandingPayablesInfoActivity extends BaseActivity<ActivityOutstandingPayablesInfoBinding> {

    /**
     * This is the list handed to adapterInstallment. The success handler clears and refills it in
     * place and then notifies the adapter.
     */
    private List<OutstandingPayablesInfo.InstallmentListBean> listData = new ArrayList<>();//分期次数
    private CommonAdapter<OutstandingPayablesInfo.InstallmentListBean> adapterInstallment;

    @Override
    protected void initViews() {
        // Builds the adapter first, so the request started inside initView finds the RecyclerView
        // already wired.
        fullScreen(this);
        initAdapter();
        initView();
        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    private void initView() {
        bd.header.headTitle.setText("未到期应付款详情");
        Bundle bundle = getIntent().getExtras();
        // With no extras, no request is sent, and the screen keeps its layout defaults.
        if (bundle != null) {
            // Bundle.getBoolean returns false when the key is absent, so a missing flag gives the
            // one-time payment layout with the list hidden.
            boolean isInstallment = bundle.getBoolean("isInstallment");
            if (isInstallment) {
                bd.paymentWay.setText("分期付款");
                bd.payTitle.setText("分期次数：");
                bd.installmentRecycle.setVisibility(View.VISIBLE);
            } else {
                bd.paymentWay.setText("一次性付款");
                bd.payTitle.setText("如何付款：");
                bd.installmentRecycle.setVisibility(View.GONE);
            }
            // Bundle.getInt returns 0 for a missing key, so the request would then go out with id
            // 0.
            initData(bundle.getInt("id"));
        }
    }

    private void initAdapter() {
        adapterInstallment = new CommonAdapter<OutstandingPayablesInfo.InstallmentListBean>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                // Each row inflates the installment item layout. The view argument is not used.
                return new SingleViewHolder(ItemSalesInstallmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OutstandingPayablesInfo.InstallmentListBean item) {
                ItemSalesInstallmentBinding binding = (ItemSalesInstallmentBinding) holder.getBinding();
                // The position is zero-based and is passed straight to getShiftName. Its result is
                // wrapped between the two period characters.
                binding.itemExpect.setText("第" + OftenUtils.getShiftName(position) + "期");
                binding.itemPaymentProportion.setText(item.getRatio() + "%");
                binding.itemMoney.setText(item.getAmount());
                binding.itemPaymentDate.setText(item.getDate());
                binding.itemPaymentState.setText(item.getPaymentStatus());
                //应付，实付，未付
                binding.itemAmountPayable.setText(String.valueOf(item.getAmount()));
                binding.itemAmountPaid.setText(String.valueOf(item.getAccountPaid()));
                binding.itemOutstandingAmount.setText(String.valueOf(item.getNotAccountPaid()));
            }
        };
        // Vertical scrolling is switched off, so the installment list never scrolls by itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.installmentRecycle.setLayoutManager(linearLayoutManager);
        bd.installmentRecycle.setAdapter(adapterInstallment);
    }

    /**
     * @Description: 获取详情
     * @Param: [id]
     * @return: void
     */
    private void initData(int id) {
        showLoading("加载中...");
        // The request is subscribed on the io scheduler, and the response is observed on the main
        // thread, where the views are touched.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getOutstandingPayablesInfo(id)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<OutstandingPayablesInfo>(this) {
                    @Override
                    public void onSuccess(BaseResponse<OutstandingPayablesInfo> baseResponse) {
                        // When the result or its essential information is null, only hideLoading
                        // runs. The fields and installment rows then keep whatever they showed
                        // before.
                        if (baseResponse.getResult() != null) {
                            //基本信息所有参数
                            OutstandingPayablesInfo.EssentialInformationBean essentialInfo = baseResponse.getResult().getEssentialInformation();
                            if (essentialInfo != null) {
                                //未收款编号
                                OftenUtils.setValue("未收款编号：", essentialInfo.getAccountCode(), bd.num);
                                //公司名称
                                bd.company.setText(OftenUtils.getValue(essentialInfo.getSupplierName()));
                                //合同编号、合同主题、合同类型、合同状态、生效日期、终止日期
                                bd.contactNum.setText(OftenUtils.getValue(essentialInfo.getNumber()));
                                bd.contactTheme.setText(OftenUtils.getValue(essentialInfo.getTheme()));
                                bd.contactType.setText(OftenUtils.getValue(essentialInfo.getContractTypeName()));
                                bd.contactState.setText(OftenUtils.getValue(essentialInfo.getContractStatus()));
                                bd.startTime.setText(OftenUtils.getValue(essentialInfo.getBeginDate()));
                                bd.endTime.setText(OftenUtils.getValue(essentialInfo.getEndDate()));
                                //付款情况
                                bd.paymentStatus.setText(OftenUtils.getValue(essentialInfo.getPaymentStatus()));
                                //纸质类型、税率、税额、税前总计、税后总计
                                bd.paperType.setText(OftenUtils.getValue(essentialInfo.getInvoiceName()));
                                bd.rate.setText(OftenUtils.getValue(String.valueOf(essentialInfo.getTaxRate())));
                                bd.tax.setText(OftenUtils.getValue(String.valueOf(essentialInfo.getTaxAmount())));
                                bd.preTaxTotal.setText(OftenUtils.getValue(String.valueOf(essentialInfo.getTotalBeforeTax())));
                                bd.afterTaxTotal.setText(OftenUtils.getValue(String.valueOf(essentialInfo.getTotalAfterTax())));
                                //联系人、联系电话、采购人员、采购人员电话
                                OftenUtils.setValue("联系人：", essentialInfo.getSupplierRepresentative(), bd.customerName);
                                bd.customerPhone.setText(OftenUtils.getValue(essentialInfo.getSupplierPhone()));
                                OftenUtils.setValue("采购人员：", essentialInfo.getPurchaser(), bd.salesName);
                                bd.salesPhone.setText(OftenUtils.getValue(essentialInfo.getPurchaserPhone()));
                                //应付总计，实付总计，未付总计
                                bd.totalReceivables.setText(OftenUtils.getValue(String.valueOf(essentialInfo.getTotalAfterTax())));
                                bd.totalAmountReceived.setText(OftenUtils.getValue(String.valueOf(essentialInfo.getPaidTax())));
                                bd.totalAmountOutstanding.setText(OftenUtils.getValue(String.valueOf(essentialInfo.getUncleared())));
                                //付款方式
                                bd.paymentHow.setText(OftenUtils.getValue(essentialInfo.getPaymentWay()));
                                //默认状态为未到期
                                bd.paymentStatus.setText("未到期");
                                //分期列表
                                listData.clear();
                                // A null or empty installment list leaves listData empty after the
                                // clear. The notify below still runs, so old rows disappear.
                                if (baseResponse.getResult().getInstallmentList() != null && baseResponse.getResult().getInstallmentList().size() > 0) {
                                    listData.addAll(baseResponse.getResult().getInstallmentList());
                                }
                                adapterInstallment.notifyDataSetChanged();
                            }
                        }
                        // Called on every success path, including a null result, so the dialog
                        // never stays open after a reply.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On a server error code, the toast shows the returned message. No field
                        // or row is changed.
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        // A transport or parse failure is handled the same way, using the error
                        // message from BaseObserver.
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }
}
