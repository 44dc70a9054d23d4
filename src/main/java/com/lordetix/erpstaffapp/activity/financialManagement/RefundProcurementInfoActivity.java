/*
 * Loads one refund record by the id passed in the intent and shows its amounts, dates, reason,
 * payment details and two groups of file images. initView reads the extras, chooses the rows that
 * fit a transfer or a direct payment, and only then starts initData. setView renders the first
 * record of the response. Both photo views use this activity as their delegate.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.os.Bundle;
import android.view.View;

import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.RefundProcureInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityRefundProcurementInfoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 * 退款详情
 * */
public class RefundProcurementInfoActivity extends BasePhotoShowActivity<ActivityRefundProcurementInfoBinding> {

    /**
     * -1 means no id was passed; initView then stops before any request.
     */
    private int id = -1;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initClick(bd.head.headBack);
    }

    private void initView() {
        bd.head.headTitle.setText("退款详情");

        boolean isTransfer = false;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getInt("id", -1);
            isTransfer = bundle.getBoolean("isTransfer", false);
        }

        // isTransfer switches between the balance row and the bank account and payment way rows;
        // it is false when the extra is missing.
        if (isTransfer) {
            bd.llBankAccount.setVisibility(View.GONE);
            bd.llPayWay.setVisibility(View.GONE);
            bd.llBalance.setVisibility(View.VISIBLE);
            bd.tvType.setText("转客户应付款");
        } else {
            bd.llBankAccount.setVisibility(View.VISIBLE);
            bd.llPayWay.setVisibility(View.VISIBLE);
            bd.llBalance.setVisibility(View.GONE);
            bd.tvType.setText("直接付款");
        }

        // The row layout above is still set when the id is missing; only the delegate setup and
        // loading are skipped.
        if (id == -1) {
            showToast("参数错误");
            return;
        }

        bd.showPhotos.setDelegate(this);
        bd.showPhotos1.setDelegate(this);

        initData();
    }

    private void setView(RefundProcureInfoBean bean) {
        bd.tvMoney.setText("￥" + OftenUtils.getZooValue(bean.getRefundAmount()));
        bd.lrTime.setRightText(bean.getRealTime());
        bd.lrPlanTime.setRightText(bean.getRefundDate());
        bd.lrCause.setRightText(OftenUtils.getValue(bean.getRefundReason()));
        String paymentWay = bean.getPaymentWay();
        bd.lrPayWay.setRightText(paymentWay);
        bd.lrBankAccount.setRightText(OftenUtils.getValue(bean.getBankName()));
        bd.lrBalance.setRightText("￥" + OftenUtils.getZooValue(bean.getPayAmount()));
        bd.lrNote.setRightText(OftenUtils.getValue(bean.getRemark()));

        // oldFiles feed showPhotos and toggle llHaveFiles against llNotFiles; a null or empty list
        // shows the no-files layout.
        if (bean.getOldFiles() != null && bean.getOldFiles().size() > 0) {
            bd.llHaveFiles.setVisibility(View.VISIBLE);
            bd.llNotFiles.setVisibility(View.GONE);

            ArrayList<String> imageList = new ArrayList<>();
            for (RefundProcureInfoBean.FileListBean fileBean : bean.getOldFiles()) {
                imageList.add(fileBean.getFilePath());
            }

            bd.showPhotos.setData(imageList);
        } else {
            bd.llHaveFiles.setVisibility(View.GONE);
            bd.llNotFiles.setVisibility(View.VISIBLE);
        }

        // filesList feeds the second photo view and is toggled separately, hiding the photo view
        // itself instead of a wrapper layout.
        if (bean.getFilesList() != null && bean.getFilesList().size() > 0) {
            bd.tvNotFiles.setVisibility(View.GONE);
            bd.showPhotos1.setVisibility(View.VISIBLE);
            ArrayList<String> imageList = new ArrayList<>();
            for (RefundProcureInfoBean.FileListBean fileBean : bean.getFilesList()) {
                imageList.add(fileBean.getFilePath());
            }
            bd.showPhotos1.setData(imageList);
        } else {
            bd.tvNotFiles.setVisibility(View.VISIBLE);
            bd.showPhotos1.setVisibility(View.GONE);
        }

        // Uses getRemarks, a different field from the getRemark value shown in the note row above.
        OftenUtils.setColorText("备注：" + OftenUtils.getValue(bean.getRemarks()), "#333333", 0, 3, bd.tvNote);
    }

    private void initData() {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getRefundProcureDetail("0", String.valueOf(id))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<RefundProcureInfoBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<RefundProcureInfoBean>> baseResponse) {
                        // Only the first record of the result list is shown; a null or empty list
                        // leaves the screen unfilled but still closes the loading dialog.
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                            setView(baseResponse.getResult().get(0));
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
        // Only the back button is registered for clicks, so any click here finishes the screen.
        finishThis();
    }
}
