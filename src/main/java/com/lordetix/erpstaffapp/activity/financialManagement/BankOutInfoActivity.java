/*
 * Shows one bank outgoing record in detail. The record id arrives in the "id" extra from the list
 * screen; initData fetches the record and setView copies its fields and attachment paths into the
 * views.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.os.Bundle;
import android.view.View;

import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.OutAccountInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBankOutInfoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 银行出账详情
 */
public class BankOutInfoActivity extends BasePhotoShowActivity<ActivityBankOutInfoBinding> {

    //id
    private int id = -1;

    @Override
    protected void initViews() {
        fullScreen(this);

        initView();

        initClick(bd.head.headBack);
    }

    /**
     * 初始化
     */
    private void initView() {
        bd.head.headTitle.setText("出账详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // -1 stands for a missing id; initData then sends no request and the screen keeps its
            // empty layout.
            id = bundle.getInt("id", -1);
        }

        // The photo grid reports its events to this activity, which extends BasePhotoShowActivity.
        bd.showPhotos.setDelegate(this);

        initData();
    }

    /**
     * 设置数据
     *
     * @param bean 实体类
     */
    private void setView(OutAccountInfoBean bean) {
        bd.tvDigest.setText(OftenUtils.getValue(bean.getAbstractX()));
        bd.tvNote.setText(OftenUtils.getValue(bean.getRemark()));
        bd.lrClient.setRightText(OftenUtils.getValue(bean.getClient()));
        // The amount is set as returned, without the OftenUtils.getValue pass the other fields
        // get.
        bd.lrMoney.setRightText(bean.getMoney());
        bd.lrTime.setRightText(OftenUtils.getValue(bean.getOutDate()));
        bd.lrType.setRightText(OftenUtils.getValue(bean.getEnterClassify()));
        bd.lrUser.setRightText(OftenUtils.getValue(bean.getCorrelationStaff()));
        bd.lrSupplier.setRightText(OftenUtils.getValue(bean.getSupplier()));
        bd.lrBank.setRightText(OftenUtils.getValue(bean.getAccount()));

        // With no attachments, the no-attachment text replaces the grid; otherwise each
        // attachment's file path becomes one grid entry, in the order the server sent them.
        if (bean.getFlies().size() <= 0) {
            bd.tvNoAdjunct.setVisibility(View.VISIBLE);
            bd.showPhotos.setVisibility(View.GONE);
        } else {
            ArrayList<String> fileList = new ArrayList<>();
            for (OutAccountInfoBean.FliesBean file : bean.getFlies()) {
                fileList.add(file.getFilePath());
            }
            bd.showPhotos.setData(fileList);
        }
    }

    /**
     * 刷新数据
     */
    private void initData() {
        if (id == -1) {
            return;
        }
        showLoading("加载中...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getBankOutDetails(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<OutAccountInfoBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<OutAccountInfoBean> baseResponse) {
                        // A response without a result leaves the fields untouched but still closes
                        // the loading dialog.
                        if (baseResponse.getResult() != null) {
                            setView(baseResponse.getResult());
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        hideLoading();
                        showToast(message);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered for clicks, so any click here closes the screen.
        finishThis();
    }
}
