/*
 * Shows the detail of one not-yet-invoiced sale contract, loaded from the server using the id and
 * contractType passed in the launching Intent's extras. initView sets the title and, when extras
 * are present, calls initData, which requests the record and fills the contract, collection and
 * invoicing sections of the layout from the single response object. Server or network errors only
 * dismiss the loading dialog and show a toast, leaving the fields as they were.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.os.Bundle;

import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.makeinvoice.NotMakeInvoiceInfoS;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityNotMakeInvoiceSInfoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NotMakeInvoiceSInfoActivity extends BaseActivity<ActivityNotMakeInvoiceSInfoBinding> {

    @Override
    protected void initViews() {

        fullScreen(this);

        initView();

        bd.header.headBack.setOnClickListener(v -> finishThis());

    }


    /**
     * 初始化view
     */
    private void initView() {

        bd.header.headTitle.setText("未开票详情");

        // Without extras no request is sent and the fields keep their layout contents.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 if id is absent; NotMakeInvoiceListActivity puts both id and
            // contractType before starting this screen.
            initData(bundle.getInt("id"), bundle.getString("contractType"));
        }
    }

    private void initData(int id, String contractType) {
        // The dialog stays up until one of the three callbacks calls hideLoading.
        showLoading("加载中...");
        Map<String, Object> map = new HashMap<>();
        // id goes in as an Integer, unlike the list screen, which sends its paging values as
        // strings.
        map.put("id", id);
        map.put("contractType", contractType);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getNotMakeInvoiceInfoS(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<NotMakeInvoiceInfoS>(this) {
                    @Override
                    public void onSuccess(BaseResponse<NotMakeInvoiceInfoS> baseResponse) {
                        // A null result leaves every field unchanged and only closes the dialog.
                        if (baseResponse.getResult() != null) {
                            NotMakeInvoiceInfoS recordsBean = baseResponse.getResult();
                            // Labels for number, sales person and customer representative are
                            // prefixed in code; the other fields show only the value.
                            bd.jbNum.setText("合同编号：" + OftenUtils.getValue(recordsBean.getNumber()));
                            // getName fills both the company here and the invoice company further
                            // down.
                            bd.jbCompany.setText(OftenUtils.getValue(recordsBean.getName()));
                            bd.jbTheme.setText(OftenUtils.getValue(recordsBean.getTheme()));
                            bd.jbType.setText(OftenUtils.getValue(recordsBean.getContractTypeName()));
                            bd.jbState.setText(OftenUtils.getValue(recordsBean.getContractStatusName()));
                            bd.jbStartTime.setText(OftenUtils.getValue(recordsBean.getBegin()));
                            bd.jbEndTime.setText(OftenUtils.getValue(recordsBean.getEnd()));
                            bd.jbSignedTime.setText(OftenUtils.getValue(recordsBean.getSign()));
                            bd.jbPaymentType.setText(OftenUtils.getValue(recordsBean.getPayValueName()));
                            bd.jbSaleName.setText("销售人员：" + OftenUtils.getValue(recordsBean.getSale()));
                            bd.jbSalePhone.setText(OftenUtils.getValue(recordsBean.getSalePhone()));
                            bd.jbCustomerName.setText("客户代表：" + OftenUtils.getValue(recordsBean.getCustomerName()));
                            bd.jbCustomerPhone.setText(OftenUtils.getValue(recordsBean.getCustomerPhone()));
                            // The same three totals are shown again in the invoice detail section
                            // below.
                            bd.skShouldTotal.setText(OftenUtils.getValue(recordsBean.getTotalAfterTax()));
                            bd.skAlreadyTotal.setText(OftenUtils.getValue(recordsBean.getGetPaidAmount()));
                            bd.skNotTotal.setText(OftenUtils.getValue(recordsBean.getGetUnPaidAmount()));
                            bd.skPayType.setText(OftenUtils.getValue(recordsBean.getPaymentValueName()));
                            bd.kpCompany.setText(OftenUtils.getValue(recordsBean.getName()));
                            bd.kpLocation.setText(OftenUtils.getValue(recordsBean.getWorkAddress()));
                            bd.kpEin.setText(OftenUtils.getValue(recordsBean.getCreditCode()));
                            bd.kpPhone.setText(OftenUtils.getValue(recordsBean.getLinkmanPhone()));
                            bd.kpOpeningBank.setText(OftenUtils.getValue(recordsBean.getAccountBank()));
                            bd.kpBankAccount.setText(OftenUtils.getValue(recordsBean.getBankNumber()));
                            bd.kpmxShouldTotal.setText(OftenUtils.getValue(recordsBean.getTotalAfterTax()));
                            bd.kpmxAlreadyTotal.setText(OftenUtils.getValue(recordsBean.getGetPaidAmount()));
                            bd.kpmxNotTotal.setText(OftenUtils.getValue(recordsBean.getGetUnPaidAmount()));
                        }
                        // hideLoading runs after binding, so the dialog stays up while fields are
                        // filled and is also closed when the result is null.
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
