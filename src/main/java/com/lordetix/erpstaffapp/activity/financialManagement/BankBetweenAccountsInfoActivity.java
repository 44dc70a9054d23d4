/*
 * Shows the details of a single between-accounts transfer, identified by an integer id passed in
 * the launching intent's extras. initView reads the id, sets this activity as the photo strip's
 * delegate and calls initData. initData requests the detail on an IO thread and hands a non-null
 * result to setView on the main thread. setView copies the fields into the layout and turns each
 * attachment into a file path for the photo strip. The back button is the only view registered for
 * clicks, so onClick finishes the screen without checking which view fired.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.os.Bundle;
import android.view.View;

import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.BankBetweenInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBankBetweenAccountsInfoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BankBetweenAccountsInfoActivity extends BasePhotoShowActivity<ActivityBankBetweenAccountsInfoBinding> {

    /**
     * -1 means no id was supplied; initData then skips the request, and the screen keeps only its
     * title.
     */
    private int id = -1;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
    }

    private void initView() {
        bd.head.headTitle.setText("转账详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getInt("id", -1);
        }
        bd.showPhotos.setDelegate(this);
        // initData runs before initClick, so the request is already on its way when the back
        // button gets its listener.
        initData();
        initClick(bd.head.headBack);
    }

    private void setView(BankBetweenInfoBean bean) {
        bd.tvDigest.setText(OftenUtils.getValue(bean.getAbstractX()));
        bd.tvNote.setText(OftenUtils.getValue(bean.getRemark()));
        bd.lrCreateTime.setRightText(OftenUtils.getValue(bean.getCreateTime()));
        bd.lrOutAccount.setRightText(bean.getOutAccount());
        bd.lrInAccount.setRightText(bean.getEnterAccount());
        bd.lrOutMoney.setRightText(bean.getOutMoney());
        bd.lrInMoney.setRightText(bean.getEnterMoney());
        bd.lrTime.setRightText(OftenUtils.getValue(bean.getShiftDate()));
        bd.lrUser.setRightText(bean.getStaff());
        // With no attachments the photo strip is left as the layout defines it; otherwise each
        // attachment adds its file path, in the order the server returned them.
        if (bean.getFlies().size() > 0) {
            ArrayList<String> list = new ArrayList<>();
            for (BankBetweenInfoBean.FliesBean fliesBean : bean.getFlies()) {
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
                .getBankBetweenDetails(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BankBetweenInfoBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<BankBetweenInfoBean> baseResponse) {
                        // A success response without a result leaves every field empty but still
                        // dismisses the loading dialog.
                        if (baseResponse.getResult() != null) {
                            setView(baseResponse.getResult());
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        // On an error code the dialog is closed first and the server's message is
                        // then shown as a toast; the fields stay empty.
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
