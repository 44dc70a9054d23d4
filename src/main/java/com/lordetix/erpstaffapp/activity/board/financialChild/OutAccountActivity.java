/*
 * Shows the details of one collection entry chosen in CollectionDetailsListActivity. The account
 * name from the "account" extra is shown at once, and the "id" extra is used to fetch the rest
 * from the server. Each text field is passed through OftenUtils.getValue before display, and
 * attachment file paths go to the enclosure view, or a placeholder is shown when there are none.
 */
package com.lordetix.erpstaffapp.activity.board.financialChild;

import android.os.Bundle;
import android.view.View;

import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.board.Finance.DebitCreditDetails;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityOutAccountBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OutAccountActivity extends BaseActivity<ActivityOutAccountBinding> {

    @Override
    protected void initViews() {
        fullScreen(this);
        // Without extras no request is made, and only the title and the back button are set up.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String id = bundle.getString("id");
            String account= bundle.getString("account");
            bd.name.setText(account);
            initData(id);
        }
        bd.header.headTitle.setText("入账详情");
        bd.header.headBack.setOnClickListener(v->{
            finishThis();
        });
    }

    /**
     * A null result leaves every field unchanged but still closes the loading dialog; a code error
     * closes it and shows the server message.
     */
    private void initData(String id) {
        //获取入账详情数据
        showLoading("加载中...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getDebitCreditDetails(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<DebitCreditDetails>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<DebitCreditDetails> t) {
                        if (t.getResult()!=null) {
                            DebitCreditDetails data = t.getResult();
                            bd.supplier.setText(OftenUtils.getValue(data.getSupplier()));
                            bd.associatedEmployees.setText(OftenUtils.getValue(data.getCorrelationStaff()));
                            bd.outgoingAmount.setText(OftenUtils.getValue(data.getMoney()));
                            bd.relatedCustomers.setText(OftenUtils.getValue(data.getClient()));
                            bd.billingSummary.setText(OftenUtils.getValue(data.getAbstractX()));
                            bd.outgoingLedger.setText(OftenUtils.getValue(data.getOutClassify()));
                            bd.statementDate.setText(OftenUtils.getValue(data.getOutDate()));
                            bd.remarks.setText(OftenUtils.getValue(data.getRemark()));
                            // Collects the file path of each attachment in server order; the
                            // enclosure view receives these paths rather than the attachment
                            // objects.
                            ArrayList<String> listPhoto=new ArrayList<>();
                            if (data.getFlies()!=null && data.getFlies().size()>0) {
                                for (int i = 0; i < data.getFlies().size(); i++) {
                                    listPhoto.add(data.getFlies().get(i).getFilePath());
                                }
                                bd.noImage.setVisibility(View.GONE);
                                bd.enclosure.setVisibility(View.VISIBLE);
                                bd.enclosure.setData(listPhoto);
                            }else {
                                bd.noImage.setVisibility(View.VISIBLE);
                                bd.enclosure.setVisibility(View.GONE);
                            }


                        }

                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }
}
