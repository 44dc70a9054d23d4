/*
 * Shows one bank entry (入账) record fetched by the integer id from the launching intent's extras.
 * initView reads the id, sets this activity as the photo strip's delegate and starts initData.
 * initData loads the record on an IO thread and passes a non-null result to setView on the main
 * thread. setView fills the labels and either lists the attachment file paths in the photo strip
 * or swaps the strip for a no-attachment notice. Only the back button is registered for clicks, so
 * onClick closes the screen.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.os.Bundle;
import android.view.View;

import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.RecordedInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBankInfoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BankInfoActivity extends BasePhotoShowActivity<ActivityBankInfoBinding> {

    /**
     * -1 stands for a missing id; initData then makes no request, and the fields stay blank.
     */
    private int id = -1;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initClick(bd.head.headBack);
    }

    private void initView() {
        bd.head.headTitle.setText("入账详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getInt("id", -1);
        }
        bd.showPhotos.setDelegate(this);
        initData();
    }

    private void setView(RecordedInfoBean bean) {
        bd.tvDigest.setText(OftenUtils.getValue(bean.getAbstractX()));
        bd.tvNote.setText(OftenUtils.getValue(bean.getRemark()));
        bd.lrClient.setRightText(OftenUtils.getValue(bean.getClient()));
        bd.lrMoney.setRightText(OftenUtils.getValue(bean.getMoney()));
        bd.lrTime.setRightText(OftenUtils.getValue(bean.getEnterDate()));
        bd.lrType.setRightText(OftenUtils.getValue(bean.getEnterClassify()));
        bd.lrUser.setRightText(OftenUtils.getValue(bean.getCorrelationStaff()));
        bd.lrSupplier.setRightText(OftenUtils.getValue(bean.getSupplier()));
        bd.lrBank.setRightText(OftenUtils.getValue(bean.getAccount()));
        // An empty attachment list is shown explicitly: the notice appears and the photo strip is
        // hidden, unlike the transfer detail screen.
        if (bean.getFlies().size() <= 0) {
            bd.tvNoAdjunct.setVisibility(View.VISIBLE);
            bd.showPhotos.setVisibility(View.GONE);
        } else {
            ArrayList<String> list = new ArrayList<>();
            for (RecordedInfoBean.FliesBean fliesBean : bean.getFlies()) {
                list.add(fliesBean.getFilePath());
            }
            bd.showPhotos.setData(list);
        }
    }

    private void initData() {
        if (id == -1) {
            return;
        }
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getBankInDetails(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<RecordedInfoBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<RecordedInfoBean> baseResponse) {
                        // A null result still closes the loading dialog and leaves the labels
                        // unfilled.
                        if (baseResponse.getResult() != null) {
                            setView(baseResponse.getResult());
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        // On an error code the dialog is closed and the server's message is shown
                        // as a toast.
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        finishThis();
    }
}
