/*
 * Shows the saved address of one project node without allowing edits. It reads "nId" from the
 * extras, fetches the record once with the same request the edit screen uses, and writes its
 * fields into read-only rows. Errors are shown as a toast, and the header back button closes the
 * screen.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.text.TextUtils;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.project.ProjectAddressBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityProjectLocationDetailBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProjectLocationDetailActivity extends BaseActivity<ActivityProjectLocationDetailBinding> {
    private String nId;

    @Override
    protected void initViews() {

        fullScreen(this);
        bd.header.headTitle.setText("项目位置");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Has no default, so a missing key gives null; TextUtils.isEmpty treats null like
            // empty, and in that case nothing is requested.
            nId = extras.getString("nId");
            if (!TextUtils.isEmpty(nId)) {
                getDetail();
            }
        }
        bd.header.headBack.setOnClickListener(v -> {
            finishThis();
        });

    }

    private void getDetail() {
        showLoading(R.string.show_loading);
        BaseRequest
                .getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getProjectAddress(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ProjectAddressBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<ProjectAddressBean> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            ProjectAddressBean result = baseResponse.getResult();
                            bd.ttvProjectAddress.setValue(result.getProjectAddress());
                            // Province, city, area and street are joined with no separator, unlike
                            // the "-" format on the edit screen.
                            bd.ttvJiedaoban.setValue(result.getProvinceName() + result.getCityName() + result.getAreaName() + result.getStreetAddress());
                            bd.ttvAddress.setValue(result.getAddress());
                            // Latitude first, matching the edit screen's "lat-lng" display.
                            bd.ttvLongitudeLatitude.setValue(result.getLatitude() + "-" + result.getLongitude());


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
}
