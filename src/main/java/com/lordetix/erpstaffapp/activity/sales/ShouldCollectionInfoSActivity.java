/*
 * Shows the receivable detail of a sales contract. Intent extras pick the record, one network
 * request fetches it, and the result fills the header fields and two non-scrolling lists:
 * installments and booking entries. The two lists are created empty and handed to their adapters,
 * and each response refills them in place. initViews builds the adapters before reading extras,
 * because the request started from initView refreshes those adapters when it returns. Tapping a
 * booking entry opens its own detail screen.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.sales.ShouldCollectionInfoS;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityShouldCollectionSInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemBookedBinding;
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

//应收账款详情
public class ShouldCollectionInfoSActivity extends BaseActivity<ActivityShouldCollectionSInfoBinding> {

    /**
     * Backing list owned by adapterInstallment; onSuccess clears and refills this same instance,
     * so it must not be reassigned or the adapter would keep showing the old list.
     */
    private List<ShouldCollectionInfoS.PaymentInfoListBean> listInstallment = new ArrayList<>();
    private CommonAdapter<ShouldCollectionInfoS.PaymentInfoListBean> adapterInstallment;
    /**
     * Backing list for adapterBooked, also indexed directly by the item click listener, so its
     * order must match what the adapter shows.
     */
    private List<ShouldCollectionInfoS.EnterAccountListBean> listBooked = new ArrayList<>();
    private CommonAdapter<ShouldCollectionInfoS.EnterAccountListBean> adapterBooked;

    @Override
    protected void initViews() {
        fullScreen(this);
        // Adapters must exist before initView runs, since initView starts the request whose
        // success callback calls notifyDataSetChanged on both.
        initAdapter();
        initView();
        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    private void initView() {
        bd.header.headTitle.setText("应收款详情");
        Bundle extras = getIntent().getExtras();
        // With no extras the request is never sent, leaving only the title and empty lists on
        // screen.
        if (extras != null) {
            boolean isInstallment = extras.getBoolean("isInstallment");
            String id = extras.getString("id");
            String contractType = extras.getString("contractType");
            String contractId = extras.getString("contractId");
            // The default also covers a key that maps to null, so installmentId starts as a string
            // here.
            String installmentId = extras.getString("installmentId", "");
            String num = extras.getString("num");
            bd.num.setText("应收款编号：" + OftenUtils.getValue(num));
            // Guarantees the request map gets an empty string rather than null for installmentId.
            if (TextUtils.isEmpty(installmentId)) {
                installmentId = "";
            }
            // Sets the collection block's initial visibility from the caller's flag; onSuccess
            // later shows or hides it again from the payment value.
            if (isInstallment) {
                bd.linerCollection.setVisibility(View.VISIBLE);
            } else {
                bd.linerCollection.setVisibility(View.GONE);

            }
            initData(id, contractType, contractId, installmentId);
        }
    }

    private void initAdapter() {
        adapterInstallment = new CommonAdapter<ShouldCollectionInfoS.PaymentInfoListBean>(this, listInstallment) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemSalesInstallmentReviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ShouldCollectionInfoS.PaymentInfoListBean item) {
                ItemSalesInstallmentReviewBinding binding = (ItemSalesInstallmentReviewBinding) holder.getBinding();
                // The zero-based adapter position is passed straight to getShiftName, so the first
                // row uses position 0.
                binding.itemExpect.setText("第" + OftenUtils.getShiftName(position) + "期");
                // The ratio is shown with a percent sign appended, for example a ratio of 30
                // displays as "30%".
                binding.itemPaymentProportion.setText(item.getRatio() + "%");
                binding.itemMoney.setText(item.getAmount());
                binding.itemPaymentDate.setText(item.getPayDate());
                binding.itemPaymentState.setText(item.getPaymentStatus());
                binding.itemAmountPayable.setText(String.valueOf(item.getAmount()));
                binding.itemAmountPaid.setText(String.valueOf(item.getReceivedAmount()));//receivedAmount
                binding.itemOutstandingAmount.setText(String.valueOf(item.getUnpaidAmount()));
            }

        };

        // Disables the list's own vertical scrolling so scroll gestures pass to the enclosing
        // layout; the booking list below uses the same override.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.installmentRecycle.setLayoutManager(manager);
        bd.installmentRecycle.setAdapter(adapterInstallment);

        adapterBooked = new CommonAdapter<ShouldCollectionInfoS.EnterAccountListBean>(this, listBooked) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemBookedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ShouldCollectionInfoS.EnterAccountListBean item) {
                ItemBookedBinding binding = (ItemBookedBinding) holder.getBinding();
                binding.itemPerson.setText(item.getStaffName());
                binding.itemDepartment.setText(item.getOrgName());
                binding.itemState.setText(item.getAuditStatusName());
                binding.itemMoney.setText(String.valueOf(item.getAmount()));
                binding.itemTime.setText(item.getApplyDate());
            }

        };

        LinearLayoutManager manager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.bookedRecycle.setLayoutManager(manager2);
        bd.bookedRecycle.setAdapter(adapterBooked);
        // The click position indexes listBooked directly, which works because the adapter renders
        // that same list; the entry id is the only value passed on.
        adapterBooked.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", listBooked.get(position).getId());
            goToActivity(BookedInfoActivity.class,bundle);
        });
    }

    /**
     * Sends id, contractType, contractId and installmentId as received, plus a fixed "second"
     * value of 1, and shows a loading indicator until one of the three callbacks hides it.
     */
    private void initData(String id, String contractType, String contractId, String installmentId) {
        showLoading("加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("contractType", contractType);
        map.put("second", 1);
        map.put("contractId", contractId);
        map.put("installmentId", installmentId);

        // The request runs on the io scheduler and results are delivered on the Android main
        // thread, so the callbacks below can update views directly.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getShouldCollectionInfoS(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ShouldCollectionInfoS>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ShouldCollectionInfoS> baseResponse) {
                        // A null result leaves every field and list untouched; only the loading
                        // indicator is dismissed.
                        if (baseResponse.getResult() != null) {
                            ShouldCollectionInfoS info = baseResponse.getResult();
                            bd.company.setText(OftenUtils.getValue(info.getCustomerName()));//客户名称/供应商名称
                            bd.contactNum.setText(OftenUtils.getValue(info.getNumber()));//合同编号
                            bd.contactTheme.setText(OftenUtils.getValue(info.getTheme()));//合同主题
                            // Written as a fixed label rather than from the contractType extra
                            // sent in the request.
                            bd.contactType.setText("销售合同");//合同类型
                            bd.contactState.setText(OftenUtils.getValue(info.getContractStatusName()));//合同状态
                            bd.startTime.setText(OftenUtils.getValue(info.getBegin()));//开始时间
                            bd.endTime.setText(OftenUtils.getValue(info.getEnd()));//结束时间
                            bd.paymentType.setText(OftenUtils.getValue(info.getPayName()));//付款类型
                            bd.paperType.setText(OftenUtils.getValue(info.getTypeName()));//纸质文件类型
                            bd.rate.setText(OftenUtils.getValue(String.valueOf(info.getTaxRate())));//税率
                            bd.tax.setText(OftenUtils.getValue(String.valueOf(info.getTaxAmount())));//税额
                            bd.preTaxTotal.setText(OftenUtils.getValue(String.valueOf(info.getTotalBeforeTax())));//税前合计
                            bd.afterTaxTotal.setText(OftenUtils.getValue(String.valueOf(info.getTotalAfterTax())));//税后合计

                            OftenUtils.setValue("客户代表：",info.getCustomerRepresentative(),bd.customerName);//客户代表
                            bd.customerPhone.setText(OftenUtils.getValue(info.getCustomerPhone()));//客户联系方式
                            OftenUtils.setValue("销售人员：", info.getStaffName(), bd.salesName);//销售人员
                            bd.salesPhone.setText(OftenUtils.getValue(info.getStaffPhone()));//销售人员联系方式
                            bd.exigency.setText(OftenUtils.getValue(info.getUrgencyName()));
                            bd.address.setText(OftenUtils.getValue(info.getSignLocation()));//合同签订地点
                            bd.time.setText(OftenUtils.getValue(info.getSign()));//签订时间

                            // Total receivable reuses the after-tax total, so it always equals the
                            // afterTaxTotal field above.
                            bd.totalReceivables.setText(OftenUtils.getValue(String.valueOf(info.getTotalAfterTax())));//总应收款
                            bd.totalAmountReceived.setText(OftenUtils.getValue(String.valueOf(info.getReceivables())));//总已收款
                            bd.totalAmountOutstanding.setText(OftenUtils.getValue(String.valueOf(info.getUndueReceivables())));//总未收款

                            bd.paymentWay.setText(OftenUtils.getValue(info.getPaymentName()));//付款方式

                            // The "byStages" payment value selects the installment layout; any
                            // other value shows the payment way text and hides both the
                            // installment list and the collection block.
                            if (info.getPaymentValue().equals("byStages")){
                                bd.payTitle.setText("分期次数：");
                                // The installment count is the size of the payment info list, for
                                // example three entries display as "3次".
                                bd.paymentHow.setText(info.getPaymentInfoList().size()+"次");
                                bd.installmentRecycle.setVisibility(View.VISIBLE);
                                bd.linerCollection.setVisibility(View.VISIBLE);

                                // The current-period fields are filled only when the server sends
                                // a current period; otherwise they keep whatever text they already
                                // had.
                                ShouldCollectionInfoS.CurrentBean current = info.getCurrent();
                                if (current != null){
                                    bd.shouldBooked.setText(String.valueOf(current.getCurrentPayAmount()));//应收金额
                                    bd.alreadyBooked.setText(String.valueOf(current.getCurrentPaidAmount()));//已收金额
                                    bd.noBooked.setText(String.valueOf(current.getCurrentUnpaidAmount()));//未收金额
                                    // The period label wraps the raw sort value, so a sort of 2
                                    // displays as "第2期".
                                    bd.periods.setText("第" + current.getSort() + "期");//期次
                                    bd.shouldTime.setText(current.getCurrentPayDate());//应收日期
                                }
                            }else {
                                bd.payTitle.setText("如何付款：");
                                bd.paymentHow.setText(OftenUtils.getValue(info.getPaymentWayName()));
                                bd.installmentRecycle.setVisibility(View.GONE);
                                bd.linerCollection.setVisibility(View.GONE);
                            }
                            bd.methodPayment.setText(OftenUtils.getValue(info.getPaymentName()));




                            // Clearing before adding makes a repeated response replace the rows
                            // instead of appending; the refresh below also runs when nothing was
                            // added, so old rows disappear.
                            listInstallment.clear();
                            if (baseResponse.getResult().getPaymentInfoList() != null && baseResponse.getResult().getPaymentInfoList().size() > 0) {
                                listInstallment.addAll(baseResponse.getResult().getPaymentInfoList());
                            }
                            adapterInstallment.notifyDataSetChanged();

                            // Same replace-then-refresh pattern as the installment list, applied
                            // to the booking entries.
                            listBooked.clear();
                            if (baseResponse.getResult().getEnterAccountList() != null && baseResponse.getResult().getEnterAccountList().size() > 0) {
                                listBooked.addAll(baseResponse.getResult().getEnterAccountList());
                            }
                            adapterBooked.notifyDataSetChanged();
                        }

                        // Reached whether or not a result was present, so the indicator never
                        // stays up after a successful call.
                        hideLoading();
                    }

                    // A server-side error code hides the indicator and shows the server's message,
                    // leaving the screen's current content in place.
                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    // Transport or parsing failures are handled the same way, showing the error
                    // message supplied by the observer.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });


    }
}
