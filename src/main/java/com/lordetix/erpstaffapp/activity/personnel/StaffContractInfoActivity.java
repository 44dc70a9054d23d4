/*
 * Loads one staff contract by the integer "id" extra and fills a read-only detail screen with it.
 * initViews reads the id and calls initData. initData requests the details on an io thread and
 * delivers the reply on the main thread. setView then copies the contract fields into labelled
 * rows, picks the status text, colour and dot drawable, and hands the attachment paths to the
 * photo view. A failed request only shows the server message, and the rows keep whatever the
 * layout set.
 */
package com.lordetix.erpstaffapp.activity.personnel;

import android.os.Bundle;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.personnel.StaffContractInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityStaffContractInfoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 员工合同详情
 */
public class StaffContractInfoActivity extends BasePhotoShowActivity<ActivityStaffContractInfoBinding> {
    /**
     * Stays -1 when the bundle or the "id" extra is missing, and is then sent to the server as -1.
     */
    private int staffContractId = -1;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.head.headTitle.setText("员工合同详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            staffContractId = bundle.getInt("id", -1);
        }
        // Results arrive through the main-thread scheduler after initViews returns, so the photo
        // delegate set below is already in place when setView runs.
        initData();
        bd.showPhotos.setDelegate(this);

        bd.head.headBack.setOnClickListener(v -> finishThis());
    }

    private void setView(StaffContractInfoBean result) {
        StaffContractInfoBean.StaffContractBean staffContract = result.getStaffContract();
        // When the contract part is null, the rows and the status label stay unchanged, but the
        // attachments below are still shown.
        if (staffContract != null) {
            bd.lrStaffName.setRightText(staffContract.getStaffName());
            bd.lrContractCode.setRightText(staffContract.getContractNumber());
            bd.lrSignTime.setRightText(staffContract.getSignTime());
            bd.lrStaffWorkNumber.setRightText(staffContract.getStaffNumber());
            bd.lrStaffDepartment.setRightText(staffContract.getStaffDepartment());
            bd.lrStaffSection.setRightText(staffContract.getStaffPost());
            bd.lrContractType.setRightText(staffContract.getContractType());
            bd.lrFirstStartTime.setRightText(staffContract.getFirstContractStart());
            bd.lrFirstEndTime.setRightText(staffContract.getFirstContractExpire());
            bd.lrNowStartTime.setRightText(staffContract.getNowContractStart());
            bd.lrNowEndTime.setRightText(staffContract.getNowContractExpire());
            bd.lrAllottedTime.setRightText(staffContract.getContractTime());
            bd.lrSignCount.setRightText(String.valueOf(staffContract.getRenewNumber()));

            bd.lrOperationName.setRightText(staffContract.getHandler());
            bd.lrOperationNumber.setRightText(staffContract.getHandlerNumber());
            bd.lrOperationDepartment.setRightText(staffContract.getHandlerDepartment());
            // 0待生效 1生效中 2合同终止 其他为合同到期
            int status = staffContract.getStatus();
            // Each branch sets the text, colour and left dot together, so a new status value needs
            // all three.
            if (status == 0) {
                bd.tvState.setText("待生效");
                bd.tvState.setTextColor(getResources().getColor(R.color._ff921e));
                OftenUtils.setViewLeftDrawable(bd.tvState,R.drawable.shape_point_yellow);
            } else if (status == 1) {
                bd.tvState.setText("生效中");
                bd.tvState.setTextColor(getResources().getColor(R.color._59d281));
                OftenUtils.setViewLeftDrawable(bd.tvState,R.drawable.shape_point_green);
            } else if (status == 2) {
                bd.tvState.setText("合同终止");
                bd.tvState.setTextColor(getResources().getColor(R.color.f0142f));
                OftenUtils.setViewLeftDrawable(bd.tvState,R.drawable.shape_point_f0142f);
            } else {
                bd.tvState.setText("合同到期");
                bd.tvState.setTextColor(getResources().getColor(R.color._f99600));
                OftenUtils.setViewLeftDrawable(bd.tvState,R.drawable.shape_point_f99600);
            }

        }
        List<StaffContractInfoBean.UrlListBean> urlList = result.getUrlList();
        // Photos are set only when at least one attachment exists; a null or empty list leaves the
        // photo view with its initial data.
        if (urlList != null && urlList.size() > 0) {
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < urlList.size(); i++) {
                list.add(urlList.get(i).getPath());
            }
            bd.showPhotos.setData(list);
        }
    }

    private void initData() {
        showLoading("加载中...");
        // observeOn puts both callbacks on the main thread, which lets them touch views directly.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getStaffContractDetails(staffContractId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseObserver<StaffContractInfoBean>(this) {

            @Override
            public void onSuccess(BaseResponse<StaffContractInfoBean> baseResponse) {
                hideLoading();
                // A success with a null result only hides the loading indicator and leaves the
                // screen unfilled.
                if (baseResponse.getResult() != null) {
                    setView(baseResponse.getResult());
                }
            }

            @Override
            public void onCodeError(int state, String info) {
                hideLoading();
                showToast(info);
            }
        });
    }

}
