/*
 * Displays the details of one outgoing shipment, read-only. initViews reads the "id" extra and
 * calls getInfo only when it is non-empty. getInfo requests the take/send goods record with the
 * fixed kind "send" on an IO thread and writes the result's fields into the binding on the main
 * thread. Every displayed value passes through OftenUtils.getValue. The loading indicator is
 * hidden on both the success and the error path.
 */
package com.lordetix.erpstaffapp.activity.physicalDistribution;

import android.os.Bundle;
import android.text.TextUtils;

import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.TakeSendGoodsInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySendGoodesInfo2Binding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SendGoodsInfo2Activity extends BaseActivity<ActivitySendGoodesInfo2Binding> {

    /**
     * Record id from the "id" extra; note this key differs from the "mId" key read by the quality
     * report screen. If it is empty, nothing is requested.
     */
    private String id="";
    /**
     * Holds the response's tag after a successful load and stays 0 until then.
     */
    private int isApply = 0;
    @Override
    protected void initViews() {
        bd.header.headTitle.setText("发货详情");

        Bundle extras = getIntent().getExtras();
        // getExtras() returns null when no extras were passed, so the id is read only behind this
        // check.
        if (extras!=null) {
            id = extras.getString("id", "");
            if (!TextUtils.isEmpty(id)) {
                getInfo();
            }
        }


        bd.header.headBack.setOnClickListener((v) -> finishThis());
    }

    //获取提货发货信息
    private void getInfo() {
        showLoading("提交中...");
        // The "send" argument selects the shipment side of the take/send goods endpoint.
        // subscribeOn runs the call on Schedulers.io(), and observeOn returns the callbacks to the
        // main thread for the view updates.
        BaseRequest.getInstance()
            .getApiService(HttpUrl.BASE_URL)
            .getTakeSendGoodsInfo(id, "send")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new BaseObserver<TakeSendGoodsInfoBean>(mContext) {
                @Override
                public void onSuccess(BaseResponse<TakeSendGoodsInfoBean> baseResponse) {
                    // A null result skips all view updates, but hideLoading below still runs, so
                    // the spinner is not left showing.
                    if (baseResponse.getResult() != null) {
                        TakeSendGoodsInfoBean result = baseResponse.getResult();
                        // The tag is stored before any views are filled, so it is set even if
                        // filling the views later fails.
                        isApply=result.getTag();

                        bd.tvSendCode.setText(OftenUtils.getValue(result.getCode()));
                        bd.tvName.setText(OftenUtils.getValue(result.getCustomerName()));
                        bd.tvContractTheme.setText(OftenUtils.getValue(result.getTheme()));

                        bd.tvContractCode.setText(OftenUtils.getValue(result.getNumber()));
                        bd.tvClientCode.setText(OftenUtils.getValue(result.getCustomerCode()));
                        bd.tvContractDeliveryDate.setText(OftenUtils.getValue(result.getDeliveryTime()));
                        bd.tvSignDate.setText(OftenUtils.getValue(result.getSign()));


                        bd.tvShouhuoPerson.setText(OftenUtils.getValue(result.getConsignee()));
                        bd.tvAddress.setText(OftenUtils.getValue(result.getAddress()));
                        bd.tvPhone.setText(OftenUtils.getValue(result.getPhone()));

                        bd.tvMaterialName.setText(OftenUtils.getValue(result.getMaterialName()));
                        bd.tvMaterialCode.setText(OftenUtils.getValue(result.getMaterialCode()));
                        bd.tvModelCode.setText(OftenUtils.getValue(result.getModelCode()));

                        bd.tvContractNum.setText(OftenUtils.getValue(result.getCount()));
                        bd.tvUnit.setText(OftenUtils.getValue(result.getUnitName()));
                        bd.tvActualNum.setText(OftenUtils.getValue(result.getActualCount()));
                        bd.tvWeight.setText(OftenUtils.getValue(result.getWeight()));

                        bd.tvNoticeText.setText(OftenUtils.getValue(result.getNoticeMatter()));
                        bd.tvRemark.setText(OftenUtils.getValue(result.getNote()));

                    }
                    hideLoading();
                }

                // Server error codes end up here. The spinner is removed and the server's info
                // text is toasted, and fields keep their previous content.
                @Override
                public void onCodeError(int state, String info) {
                    hideLoading();
                    showToast(info);
                }
            });
    }
}
