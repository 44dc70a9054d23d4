/*
 * Shows the details of one purchase accounts-payable record: an "id" extra is read, the record is
 * fetched through the API service, and its fields fill the header, an installment list and a
 * payment-application list. Both CommonAdapters are built over listInstallment and listPay before
 * any data arrives, and the response handler refills those same list objects in place and then
 * notifies the adapters. The payment mode chooses what is shown: "byStages" shows the installment
 * block and hides the note button; any other value shows the note button, which opens notes keyed
 * by the contract id. Taps on an installment's note, a payment row or the note button each open
 * another screen with a Bundle.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.procurement.AccountsPayableInfo;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAccountsPayableInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemAccountsInstallmentBinding;
import com.lordetix.erpstaffapp.databinding.ItemPayableBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @ Description : 采购模块  应付款
 */
public class AccountsPayableInfoActivity extends BaseActivity<ActivityAccountsPayableInfoBinding> {

    private CommonAdapter<AccountsPayableInfo.InstallmentListBean> adapterInstallment;
    private CommonAdapter<AccountsPayableInfo.ApplyPaymentListBean> adapterPay;
    /**
     * These list objects are handed to the adapters in initAdapter, so initData changes them only
     * with clear and addAll. Assigning a new list here would leave the adapters showing the old
     * one.
     */
    private List<AccountsPayableInfo.InstallmentListBean> listInstallment = new ArrayList<>();
    private List<AccountsPayableInfo.ApplyPaymentListBean> listPay = new ArrayList<>();
    private int contractId;

    @Override
    protected void initViews() {
        fullScreen(AccountsPayableInfoActivity.this);
        // Adapters are created before initView starts the request, so they already exist when
        // onSuccess calls notifyDataSetChanged on them.
        initAdapter();
        initView();
        // The two views passed here are the ones whose ids onClick switches on.
        initClick(bd.header.headBack, bd.lookNote);
    }

    private void initView() {
        bd.header.headTitle.setText("应付款详情");
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made, and the screen keeps its layout defaults.
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without "id" requests
            // record 0.
            int accountId = bundle.getInt("id");
            //初始化数据
            initData(accountId);
        }
    }

    private void initAdapter() {
        adapterInstallment = new CommonAdapter<AccountsPayableInfo.InstallmentListBean>(this, listInstallment) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int i, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemAccountsInstallmentBinding
                        .inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder singleViewHolder, int i, AccountsPayableInfo.InstallmentListBean data) {
                ItemAccountsInstallmentBinding bd = (ItemAccountsInstallmentBinding) singleViewHolder.getBinding();
                // The period label is built from the adapter position i, which starts at 0, and
                // not from any field of the item.
                bd.itemExpect.setText("第" + OftenUtils.getShiftName(i) + "期");
                bd.itemPaymentProportion.setText(data.getRatio() + "%");
                // Both itemMoney and itemAmountPayable are filled from getAmount.
                bd.itemMoney.setText(data.getAmount());
                bd.itemPaymentDate.setText(data.getDate());
                bd.itemPaymentState.setText(data.getPaymentStatus());
                bd.itemAmountPayable.setText(data.getAmount());
                bd.itemAmountPaid.setText(data.getAccountPaid());
                bd.itemOutstandingAmount.setText(data.getNotAccountPaid());
                // Each row sends its own installmentId under the same key that the header note
                // button uses for contractId. LookNoteActivity therefore receives a single key
                // from either path.
                bd.itemLookNote.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("installmentId", data.getInstallmentId());
                    goToActivity(LookNoteActivity.class, bundle);
                });
            }
        };
        // Vertical scrolling is switched off on the RecyclerView itself, so its rows move only
        // with whatever contains it. The same is done for payRecycle below.
        LinearLayoutManager layoutManagerInstallment = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.installmentRecycle.setLayoutManager(layoutManagerInstallment);
        bd.installmentRecycle.setAdapter(adapterInstallment);
        adapterPay = new CommonAdapter<AccountsPayableInfo.ApplyPaymentListBean>(AccountsPayableInfoActivity.this, listPay) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int i, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemPayableBinding
                        .inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder singleViewHolder, int i, AccountsPayableInfo.ApplyPaymentListBean data) {
                ItemPayableBinding bd = (ItemPayableBinding) singleViewHolder.getBinding();
                bd.itemPerson.setText(data.getApplyPersonName());
                bd.itemDepartment.setText(data.getDepartment());
                // Only three status strings set text. Any other value leaves itemState with
                // whatever text it already had, which may be text from a recycled row.
                switch (data.getAuditStatus()) {
                    case "pass":
                        bd.itemState.setText("审核通过");
                        break;
                    case "auditing":
                        bd.itemState.setText("审核中");
                        break;
                    case "notPass":
                        bd.itemState.setText("审核未通过");
                        break;
                }
                bd.itemTime.setText(data.getApplyDate());
                bd.itemPayTime.setText(data.getApplyPaymentDate());
            }
        };
        LinearLayoutManager layoutManagerPay = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.payRecycle.setLayoutManager(layoutManagerPay);
        bd.payRecycle.setAdapter(adapterPay);
        // The index i is looked up in listPay at the time of the click. The entry's id and sort
        // are forwarded, so the click uses whatever list the last response left.
        adapterPay.setOnItemClickListener((i, view) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", listPay.get(i).getId());
            bundle.putInt("sort", listPay.get(i).getSort());
            this.goToActivity(ApplyPaymentInfoActivity.class, bundle);
        });
    }

    @Override
    public void onClick(View view) {
        // Only the back and note ids are handled; clicks from any other registered view do
        // nothing.
        switch (view.getId()) {
            case R.id.head_back:
                this.finishThis();
                break;
            case R.id.look_note:
                Bundle bundle = new Bundle();
                // contractId is set only in the non-installment branch, which is also the only
                // branch that makes lookNote visible. Before a response arrives it is 0. The key
                // "installmentId" matches the one each installment row sends.
                bundle.putInt("installmentId", contractId);
                this.goToActivity(LookNoteActivity.class, bundle);
                break;
        }
    }

    /**
     * 获取基础信息
     */
    private void initData(int id) {
        // The loading view is shown before the request starts. Each of the three callbacks below
        // hides it again.
        this.showLoading("加载中...");
        // The request runs on the io scheduler and results are delivered on the main thread. This
        // lets the callbacks write to the views directly.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getAccountsPayableInfo(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<AccountsPayableInfo>(this) {
                    @Override
                    public void onSuccess(BaseResponse<AccountsPayableInfo> response) {
                        // When the result is null, nothing on screen changes, but hideLoading at
                        // the end still runs.
                        if (response.getResult() != null) {
                            AccountsPayableInfo.EssentialInformationBean essentialInformationBean =
                                    response.getResult().getEssentialInformation();
                            // The list refreshes are nested inside this check. A result without
                            // essential information therefore leaves both lists untouched, even if
                            // the result carries installment or payment data.
                            if (essentialInformationBean != null) {
                                OftenUtils.setValue("到期应付款编号：",
                                        essentialInformationBean.getAccountCode(), bd.num);
                                bd.company.setText(OftenUtils.getValue(essentialInformationBean.getSupplierName()));
                                bd.contactNum.setText(OftenUtils.getValue(essentialInformationBean.getNumber()));
                                bd.contactTheme.setText(OftenUtils.getValue(essentialInformationBean.getTheme()));
                                bd.contactType.setText(OftenUtils.getValue(essentialInformationBean.getContractTypeName()));
                                bd.contactState.setText(OftenUtils.getValue(essentialInformationBean.getContractStatus()));
                                bd.startTime.setText(OftenUtils.getValue(essentialInformationBean.getBeginDate()));
                                bd.endTime.setText(OftenUtils.getValue(essentialInformationBean.getEndDate()));
                                bd.paymentType.setText(OftenUtils.getValue(essentialInformationBean.getPayStatus()));
                                bd.paperType.setText(OftenUtils.getValue(essentialInformationBean.getInvoiceName()));
                                bd.signedTime.setText(OftenUtils.getValue(essentialInformationBean.getSignDate()));
                                bd.tax.setText(OftenUtils.getValue(essentialInformationBean.getTaxRate()));
                                bd.contractTotal.setText(OftenUtils.getValue(essentialInformationBean.getTotalAmount()));
                                bd.rate.setText(OftenUtils.getValue(essentialInformationBean.getTaxAmount()));
                                bd.preTaxTotal.setText(OftenUtils.getValue(essentialInformationBean.getTotalBeforeTax()));
                                bd.afterTaxTotal.setText(OftenUtils.getValue(essentialInformationBean.getTotalAfterTax()));
                                //联系人信息
                                OftenUtils.setValue("联系人：",
                                        essentialInformationBean.getSupplierRepresentative(), bd.contactName);
                                bd.contactPhone.setText(OftenUtils.getValue(essentialInformationBean.getSupplierPhone()));
                                OftenUtils.setValue("采购人员：",
                                        essentialInformationBean.getPurchaser(), bd.procurementName);
                                bd.procurementPhone.setText(OftenUtils.getValue(essentialInformationBean.getPurchaserPhone()));

                                //合同付款信息
                                bd.totalAccountsPayable.setText(OftenUtils.getValue(essentialInformationBean.getTotalAfterTax()));
                                // getPaidTax is passed through String.valueOf before getValue,
                                // unlike the neighbouring fields, which are passed directly.
                                bd.totalAlreadyPayment.setText(OftenUtils.getValue(String.valueOf(essentialInformationBean.getPaidTax())));
                                bd.totalNoPayment.setText(OftenUtils.getValue(essentialInformationBean.getUncleared()));
                                bd.paymentWay.setText(OftenUtils.getValue(essentialInformationBean.getPaymentName()));
                                //分期付款
                                if (essentialInformationBean.getPaymentValue().equals("byStages")) {
                                    bd.lookNote.setVisibility(View.GONE);
                                    bd.payTitle.setText("分期次数：");
                                    // The count falls back to 0 when the list is null. For
                                    // example, three installments display as "3次".
                                    bd.paymentHow.setText((response.getResult().getInstallmentList() != null
                                            ? response.getResult().getInstallmentList().size() : 0) + "次");
                                    // Clearing before the null/empty check means a response with
                                    // no installments empties the list that an earlier load
                                    // showed.
                                    listInstallment.clear();
                                    if (response.getResult().getInstallmentList() != null && response.getResult().
                                            getInstallmentList().size() > 0) {
                                        listInstallment.addAll(response.getResult().getInstallmentList());
                                    }
                                    adapterInstallment.notifyDataSetChanged();
                                    bd.linerCollection.setVisibility(View.VISIBLE);
                                    //当前期次（sort 从 1 开始）
                                    int index = essentialInformationBean.getSort() - 1;
                                    // Bounds check on the current period. With sort 2 and three
                                    // installments, index 1 picks the second entry. With sort 0,
                                    // or sort larger than the list size, the result is null and
                                    // the current-period fields keep their previous values.
                                    AccountsPayableInfo.InstallmentListBean installmentListBean =
                                            index >= 0 && index < listInstallment.size() ? listInstallment.get(index) : null;
                                    if (installmentListBean != null) {
                                        bd.shouldPay.setText(OftenUtils.getValue(installmentListBean.getAmount()));
                                        bd.alreadyPay.setText(OftenUtils.getValue(installmentListBean.getAccountPaid()));
                                        bd.noPay.setText(OftenUtils.getValue(installmentListBean.getNotAccountPaid()));
                                        // This label uses sort as a number, while the rows label
                                        // their periods via getShiftName of the position.
                                        bd.periods.setText("第" + essentialInformationBean.getSort() + "期");
                                        bd.shouldTime.setText(OftenUtils.getValue(installmentListBean.getDate()));
                                    }
                                } else {
                                    // Non-installment mode: it shows the note button, replaces the
                                    // period count with the payment-way name, stores the contract
                                    // id that onClick sends, and hides the current-period block.
                                    bd.lookNote.setVisibility(View.VISIBLE);
                                    bd.payTitle.setText("如何付款：");
                                    bd.paymentHow.setText(OftenUtils.getValue(essentialInformationBean.getPaymentWayName()));
                                    //备注点击
                                    contractId = essentialInformationBean.getPurchaseContractId();
                                    //隐藏期次金额布局
                                    bd.linerCollection.setVisibility(View.GONE);
                                }
                                bd.paymentStatus.setText(OftenUtils.getValue(essentialInformationBean.getPayStatus()));
                                //应付款
                                listPay.clear();
                                // As with installments, the list is cleared first, so an empty or
                                // null payment list empties the rows.
                                if (response.getResult().getApplyPaymentList() != null && response.getResult().
                                        getApplyPaymentList().size() > 0) {
                                    listPay.addAll(response.getResult().getApplyPaymentList());
                                }
                                adapterPay.notifyDataSetChanged();
                            }
                        }
                        // hideLoading runs on every success path, including a null result or null
                        // essential information.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String msg) {
                        // On a server error code, the loading view is hidden and the server's
                        // message is shown; fields from any earlier load stay as they were.
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        // On a transport or parsing failure, the loading view is hidden and the
                        // error text is toasted; no view or list is changed.
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }
}
