/*
 * Shows the details of a contract that has not been invoiced yet, fetched from the server with the
 * id and contract type passed in the launching intent's extras. initViews builds the two row lists
 * first and then reads the extras and starts the request, so both adapters exist before any
 * response arrives. The call runs on an IO thread and reports on the main thread, where onSuccess
 * fills the contract, collection and billing fields and refills both backing lists. Each of the
 * three observer callbacks closes the loading indicator opened before the request.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.makeinvoice.NotMakeInvoiceInfoE;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityNotMakeInvoiceEInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemMakeInvoiceInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemPaymentInfoBinding;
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

public class NotMakeInvoiceEInfoActivity extends BaseActivity<ActivityNotMakeInvoiceEInfoBinding> {

    /**
     * Backing rows for fpRecycle, one per entry of getProjectVisaPay; cleared and refilled on each
     * successful load, so a reload replaces rows instead of appending duplicates.
     */
    private List<NotMakeInvoiceInfoE.ProjectVisaPayBean> listFp = new ArrayList<>();
    private CommonAdapter<NotMakeInvoiceInfoE.ProjectVisaPayBean> adapterFp;

    /**
     * Adapter and list for kpmxRecycle, holding the entries of getApplyInvoiceInfo; the list stays
     * empty when the response carries none.
     */
    private CommonAdapter<NotMakeInvoiceInfoE.applyInvoiceInfo> adapterKpmx;
    private List<NotMakeInvoiceInfoE.applyInvoiceInfo> listData = new ArrayList<>();

    /**
     * initAdapter must run before initView, because initView starts the request whose success
     * callback calls notifyDataSetChanged on both adapters.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        initAdapter();
        initView();
        bd.header.headBack.setOnClickListener(view -> {
            finishThis();
        });
    }

    private void initView() {
        bd.header.headTitle.setText("未开票详情");
        // With no extras no request is made and no loading indicator is shown, so the fields keep
        // their layout defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing "id" reads as 0 and a missing "contractType" as null; both are sent to the
            // server unchanged.
            initData(bundle.getInt("id"), bundle.getString("contractType"));
        }
    }

    private void initAdapter() {
        adapterFp = new CommonAdapter<NotMakeInvoiceInfoE.ProjectVisaPayBean>(this, listFp) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                // Inflating with attachToRoot false lets the RecyclerView supply layout params
                // while attaching the row view itself.
                return new SingleViewHolder(ItemPaymentInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, NotMakeInvoiceInfoE.ProjectVisaPayBean item) {
                ItemPaymentInfoBinding binding = (ItemPaymentInfoBinding) holder.getBinding();
                OftenUtils.setColorText(item.getProjectNodeName(), String.valueOf(item.getPayDay()), binding.itemDesc);
                // The ratio is shown with a percent sign appended, so a payRatio of 30 displays as
                // "30%".
                binding.itemProportion.setText(item.getPayRatio() + "%");
                binding.itemMoney.setText(String.valueOf(item.getPaymentAmount()));
                binding.itemPaymentAmount.setText(String.valueOf(item.getPaidAmount()));
                binding.itemUncollectedAmount.setText(String.valueOf(item.getUnPaidAmount()));
            }
        };
        // Vertical scrolling is turned off in this manager, so the payment list never scrolls on
        // its own.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.fpRecycle.setLayoutManager(manager);
        bd.fpRecycle.setAdapter(adapterFp);

        adapterKpmx = new CommonAdapter<NotMakeInvoiceInfoE.applyInvoiceInfo>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemMakeInvoiceInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, NotMakeInvoiceInfoE.applyInvoiceInfo item) {
                ItemMakeInvoiceInfoBinding binding = (ItemMakeInvoiceInfoBinding) holder.getBinding();
                binding.itemShouldMoney.setText(OftenUtils.getValue(item.getTotalAmount()));
                binding.itemFpSum.setText(OftenUtils.getValue(item.getNum()));
                binding.itemNum.setText(OftenUtils.getValue(item.getCode()));
                binding.itemPerson.setText(OftenUtils.getValue(item.getStaffName()));
                binding.itemTime.setText(OftenUtils.getValue(item.getCreateTime()));
            }
        };
        // Same non-scrolling manager as the payment list, here for the invoice-application rows.
        LinearLayoutManager kpmxManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.kpmxRecycle.setLayoutManager(kpmxManager);
        bd.kpmxRecycle.setAdapter(adapterKpmx);
    }

    private void initData(int id, String contractType) {
        // Opened here and closed by whichever of onSuccess, onCodeError or onFailure runs.
        showLoading("加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("contractType", contractType);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getNotMakeInvoiceInfoE(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<NotMakeInvoiceInfoE>(this) {
                    @Override
                    public void onSuccess(BaseResponse<NotMakeInvoiceInfoE> baseResponse) {
                        // A null result leaves every view unchanged, but the loading indicator is
                        // still closed below.
                        if (baseResponse.getResult() != null) {
                            NotMakeInvoiceInfoE result = baseResponse.getResult();
                            OftenUtils.setValue("合同编号：", result.getNumber(), bd.jbNum);
                            bd.jbCompany.setText(OftenUtils.getValue(result.getCustomerName()));
                            bd.jbLocation.setText(OftenUtils.getValue(result.getAddress()));
                            bd.jbPerson.setText(OftenUtils.getValue(result.getName()));
                            bd.jbDesc.setText(OftenUtils.getValue(result.getSurvey()));
                            bd.jbUnit.setText(OftenUtils.getValue(result.getArchitect()));
                            bd.jbEmail.setText(OftenUtils.getValue(result.getCompanyMail()));
                            bd.jbStartTime.setText(OftenUtils.getValue(result.getBegin()));
                            bd.jbEndTime.setText(OftenUtils.getValue(result.getEnd()));
                            OftenUtils.setValue("委托代理人：", result.getEntrustedAgent(), bd.jbAgent);
                            bd.jbAgentPhone.setText(OftenUtils.getValue(result.getCustomerPhone()));
                            OftenUtils.setValue("销售人员：", result.getSaleName(), bd.jbSale);
                            bd.jbSalePhone.setText(OftenUtils.getValue(result.getSalePhone()));
                            bd.jbLegal.setText(OftenUtils.getValue(result.getLegalRepresentative()));
                            bd.jbOfferNum.setText(OftenUtils.getValue(result.getOfferCode()));
                            bd.jbAddress.setText(OftenUtils.getValue(result.getSignLocation()));
                            bd.jbTime.setText(OftenUtils.getValue(result.getSign()));
                            // Amounts go through String.valueOf before getValue, so numeric totals
                            // are passed in as text.
                            bd.htTotalTransactionPrice.setText(OftenUtils.getValue(String.valueOf(result.getActualTax())));
                            bd.htTotalReality.setText(OftenUtils.getValue(String.valueOf(result.getTotalProjectAmount())));
                            bd.htTotalPreTax.setText(OftenUtils.getValue(String.valueOf(result.getTotalBeforeTax())));
                            bd.htTotalAfterTax.setText(OftenUtils.getValue(String.valueOf(result.getTotalAfterTax())));
                            // The number of invoice kinds is the count of payment nodes, so three
                            // nodes in getProjectVisaPay display as "3".
                            OftenUtils.setValue("需开具发票种类：", String.valueOf(result.getProjectVisaPay().size()), bd.fpType);
                            OftenUtils.setValue("应开票总额：", String.valueOf(result.getTotalProjectAmount()), bd.fpTotal);
                            // Clearing before addAll makes a repeated load replace the payment
                            // rows rather than add to them.
                            listFp.clear();
                            listFp.addAll(result.getProjectVisaPay());
                            adapterFp.notifyDataSetChanged();
                            // The collection section and the invoice-detail section further down
                            // show the same three values: totalAfterTax, paidAmount and
                            // unPaidAmount.
                            bd.skShouldTotal.setText(OftenUtils.getValue(result.getTotalAfterTax()));
                            bd.skAlreadyTotal.setText(OftenUtils.getValue(result.getPaidAmount()));
                            bd.skNotTotal.setText(OftenUtils.getValue(result.getUnPaidAmount()));
                            bd.skPayType.setText(OftenUtils.getValue(result.getPaymentValueName()));
                            bd.kpCompany.setText(OftenUtils.getValue(result.getName()));
                            bd.kpLocation.setText(OftenUtils.getValue(result.getWorkAddress()));
                            bd.kpEin.setText(OftenUtils.getValue(result.getCreditCode()));
                            bd.kpPhone.setText(OftenUtils.getValue(result.getLinkmanPhone()));
                            bd.kpOpeningBank.setText(OftenUtils.getValue(result.getAccountBank()));
                            bd.kpBankAccount.setText(OftenUtils.getValue(result.getBankNumber()));
                            bd.kpmxShouldTotal.setText(OftenUtils.getValue(result.getTotalAfterTax()));
                            bd.kpmxAlreadyTotal.setText(OftenUtils.getValue(result.getPaidAmount()));
                            bd.kpmxNotTotal.setText(OftenUtils.getValue(result.getUnPaidAmount()));
                            // The list is cleared on every load, but the adapter is only notified
                            // when the response brings at least one application row.
                            listData.clear();
                            if (result.getApplyInvoiceInfo() != null && result.getApplyInvoiceInfo().size() > 0) {
                                listData.addAll(result.getApplyInvoiceInfo());
                                adapterKpmx.notifyDataSetChanged();
                            }
                        }
                        // Runs after all views and lists are filled, so the indicator disappears
                        // only once the screen is populated.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // Reached with a code and message from the observer; the indicator is
                        // closed before the message is toasted.
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        // Transport or parsing failures end here; errorMsg is shown as a toast
                        // after the indicator is closed.
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }
}
