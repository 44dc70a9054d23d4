/*
 * Loads and shows the details of one not-yet-received-ticket record, chosen by the id and type in
 * the launching intent's extras. initView reads those extras and then calls initData. initData
 * fetches the record on an IO thread and, back on the main thread, passes its
 * essential-information part to setView, which fills the labelled rows. A missing id stops
 * everything with an error toast before any request is made.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.os.Bundle;
import android.view.View;

import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.NotTicketInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityNotTicketInfoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PutTicketNotInfoActivity extends BaseActivity<ActivityNotTicketInfoBinding> {

    /**
     * -1 marks an id that was not supplied, since getInt falls back to it when the key is absent.
     */
    private int id = -1;
    /**
     * Stays null if the extras carry no type; it is passed to the request unchanged.
     */
    private String type;
    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        // Only the back button is registered, so onClick needs no view id check.
        initClick(bd.head.headBack);
    }

    private void initView() {
        bd.head.headTitle.setText("未收票详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            id = bundle.getInt("id",-1);
            type = bundle.getString("type");
        }
        initData();
    }

    /**
     * 设置数据
     */
    private void setView(NotTicketInfoBean.EssentialInformationBean bean){
        // Number and supplier name are shown as returned, while the other fields go through
        // OftenUtils helpers first.
        bd.lrContractCode.setRightText(bean.getNumber());
        bd.ttvCompanyName.setValue(bean.getSupplierName());
        bd.lrContractTheme.setRightText(OftenUtils.getValue(bean.getTheme()));
        bd.lrContractType.setRightText(OftenUtils.getValue(bean.getContractTypeName()));
        bd.lrStatus.setRightText(OftenUtils.getValue(bean.getPaymentStatus()));
        bd.lrContact.setRightText(OftenUtils.getValue(bean.getSupplierRepresentative()));
        bd.lrPhone.setRightText(OftenUtils.getValue(bean.getSupplierPhone()));
        bd.lrPurchase.setRightText(OftenUtils.getValue(bean.getPurchaser()));
        bd.lrPurchasePhone.setRightText(OftenUtils.getValue(bean.getPurchaserPhone()));
        bd.lrStartTime.setRightText(OftenUtils.getValue(bean.getBeginDate()));
        bd.lrEndTime.setRightText(OftenUtils.getValue(bean.getEndDate()));
        bd.lrSignTime.setRightText(OftenUtils.getValue(bean.getSignDate()));
        bd.ttShould.setValue(OftenUtils.getZooValue(bean.getTotalAfterTax()));
        bd.ttAlready.setValue(OftenUtils.getZooValue(bean.getPaidTax()));
        bd.ttUncollected.setValue(OftenUtils.getZooValue(bean.getUncleared()));
        bd.lrPayStatus.setRightText(OftenUtils.getValue(bean.getPayStatus()));
        bd.lrPeriods.setRightText(OftenUtils.getValue(bean.getSort()));
        bd.lrWay.setRightText(OftenUtils.getValue(bean.getPaymentName()));
        bd.lrPayWay.setRightText(OftenUtils.getValue(bean.getPaymentWayName()));
        // Shows the same total-after-tax value as the contract-level amount above.
        bd.ttDetailShould.setValue(OftenUtils.getZooValue(bean.getTotalAfterTax()));
        bd.ttDetailAlready.setValue(OftenUtils.getZooValue(bean.getReceivedTicket()));
        bd.ttDetailUncollected.setValue(OftenUtils.getZooValue(bean.getNotTicket()));

        // Starts as the not-received label. Only part and complete change it, so a null or any
        // other status shows as not received.
        String name = "未收票";
        String status = bean.getTicketStatus();
        if ("part".equals(status)){//部分收票
            name = "部分收票";
        }else if ("complete".equals(status)){//完成收票
            name = "完成收票";
        }
        bd.lrDetailStatus.setRightText(name);
    }

    private void initData(){
        // With no id, no request is made and no loading dialog is opened.
        if (id == -1){
            showToast("参数错误");
            return;
        }
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getNotTicketDetails(id,type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<NotTicketInfoBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<NotTicketInfoBean> baseResponse) {
                        // The views are left untouched when the result or its essential
                        // information is missing, but the loading dialog is still closed.
                        if (baseResponse.getResult()!= null && baseResponse.getResult().getEssentialInformation()!= null){
                            NotTicketInfoBean bean = baseResponse.getResult();
                            setView(bean.getEssentialInformation());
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
        // Every click here closes the screen, because the back button is the only view wired to
        // this handler.
        finishThis();
    }
}
