/*
 * Shows the details of one sales refund. The refund id and a transfer flag come from the launching
 * Intent, and the flag decides whether the bank-info section or the balance row is shown.
 * initViews calls initView, which calls initData only when an id was passed. The detail request
 * runs on the io scheduler, and its result comes back on the main thread to setView. Both photo
 * widgets get this activity as their delegate before the request goes out.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.os.Bundle;
import android.view.View;

import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.RefundSellInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityRefundSellInfoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RefundSellInfoActivity extends BasePhotoShowActivity<ActivityRefundSellInfoBinding> {

    /**
     * -1 means no id was passed, and initView then stops before any request is made.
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
        // Defaults to false, so a launch without extras shows the direct-payment layout.
        boolean isTransfer = false;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getInt("id", -1);
            isTransfer = bundle.getBoolean("isTransfer", false);
        }
        // The list screen passes true when the row's payType is "2". Then the balance row replaces
        // the bank block and the type label reads as a transfer to customer receivables.
        if (isTransfer) {
            bd.llBankInfo.setVisibility(View.GONE);
            bd.lrBalance.setVisibility(View.VISIBLE);
            bd.tvType.setText("转客户应收款");
        } else {
            bd.lrBalance.setVisibility(View.GONE);
            bd.llBankInfo.setVisibility(View.VISIBLE);
            bd.tvType.setText("直接付款");
        }
        // With no id, only the title and the type section set above are shown, and no photo
        // delegates are attached.
        if (id == -1) return;
        bd.itemFile.setDelegate(this);
        bd.showPhotos1.setDelegate(this);
        initData();
    }

    private void setView(RefundSellInfoBean bean) {
        bd.tvMoney.setText("￥" + OftenUtils.getZooValue(bean.getRefundAmount()));
        bd.lrTime.setRightText(bean.getRealTime());
        bd.lrPlanTime.setRightText(bean.getRefundDate());
        bd.lrCause.setRightText(OftenUtils.getValue(bean.getReason()));
        bd.lrBalance.setRightText("￥" + OftenUtils.getZooValue(bean.getPayAmount()));
        bd.tvBankName.setText(OftenUtils.getValue(bean.getBankName()));
        String payWay = "暂无";
        // The constant is compared first, so a null payWay falls through safely. Codes "1", "2"
        // and "3" map to labels, and anything else keeps "暂无".
        if ("1".equals(bean.getPayWay())) payWay = "银行转账";
        else if ("2".equals(bean.getPayWay())) payWay = "现金支付";
        else if ("3".equals(bean.getPayWay())) payWay = "其他";
        bd.lrPayWay.setRightText(payWay);
        bd.lrBankOpen.setRightText(bean.getBank());
        bd.lrBankAccount.setRightText(bean.getBankAccount());

        // A null or empty old-file list hides itemFile and shows "无附件". Otherwise the file paths
        // are gathered in order and the label is blanked.
        if (bean.getOldFiles() != null && bean.getOldFiles().size() > 0) {
            ArrayList<String> imgs = new ArrayList<>();
            for (RefundSellInfoBean.FileListBean fileBean : bean.getOldFiles()) {
                imgs.add(fileBean.getFilePath());
            }
            bd.itemFile.setData(imgs);
            bd.lrFiles.setRightText("");
            bd.itemFile.setVisibility(View.VISIBLE);
        } else {
            bd.lrFiles.setRightText("无附件");
            bd.itemFile.setVisibility(View.GONE);
        }

        // The 0 and 3 arguments span the three-character "备注：" prefix.
        OftenUtils.setColorText("备注：" + OftenUtils.getValue(bean.getNote()),
                "#333333", 0, 3, bd.tvNote);

        // The second attachment set is independent of the first. When it is empty, the tvNotFiles
        // placeholder is shown instead of showPhotos1.
        if (bean.getFilesList() != null && bean.getFilesList().size() > 0) {
            bd.tvNotFiles.setVisibility(View.GONE);
            bd.showPhotos1.setVisibility(View.VISIBLE);
            ArrayList<String> imgs = new ArrayList<>();
            for (RefundSellInfoBean.FileListBean fileBean : bean.getFilesList()) {
                imgs.add(fileBean.getFilePath());
            }
            bd.showPhotos1.setData(imgs);
        } else {
            bd.tvNotFiles.setVisibility(View.VISIBLE);
            bd.showPhotos1.setVisibility(View.GONE);
        }

        OftenUtils.setColorText("备注：" + OftenUtils.getValue(bean.getRemarks()),
                "#333333", 0, 3, bd.tvNote1);
    }

    private void initData() {
        showLoading("加载中...");
        // The first argument is fixed at "1". Results are observed on the main thread because
        // setView writes to views.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getRefundSellDetail("1", String.valueOf(id))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<RefundSellInfoBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<RefundSellInfoBean>> baseResponse) {
                        // Only the first record is shown. An empty or null result leaves the views
                        // as initView set them, but the loading dialog is still dismissed.
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                            setView(baseResponse.getResult().get(0));
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only the header back button is registered through initClick, so every click closes the
        // screen.
        finishThis();
    }
}
