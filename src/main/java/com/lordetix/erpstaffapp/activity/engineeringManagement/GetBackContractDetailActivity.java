/*
 * Shows the details of one retrieved-contract record. initViews reads the record id and project
 * name from the launching intent, and getDetail fetches the record and maps its sign status,
 * contract status, retrieval flag and file list onto the bound views. The request runs on the IO
 * scheduler and its callbacks run on the main thread, so the view updates in onSuccess happen on
 * the UI thread. A loading indicator is shown before the request and hidden after either success
 * or an error code.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.project.GetBackContractDetailBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityGetBackContractDetailBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetBackContractDetailActivity extends BasePhotoShowActivity<ActivityGetBackContractDetailBinding> {
    private String nId;
    private String projectName;
    /**
     * Filled only by getDetail from the response's file paths, then passed whole to bd.itemPhotos.
     */
    private ArrayList<String> listImage = new ArrayList<>();

    @Override
    protected void initViews() {
        fullScreen(this);
        OftenUtils.setStatusBarTextColor(false, getWindow());
        bd.headTitle.setText("取回合同详情");
        bd.itemPhotos.setDelegate(this);
        //从上一个类获取移动的值
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            nId = extras.getString("nId");
            // The "" default applies only when the bundle exists but lacks the extra; with no
            // extras at all, projectName stays null.
            projectName = extras.getString("projectName","");
            // The detail request is made only when an id was passed in; otherwise the screen shows
            // just the project name.
            if (!TextUtils.isEmpty(nId)) {
                getDetail();
            }
        }
        bd.tvProjectName.setText(projectName);
        bd.headBack.setOnClickListener(view -> finishThis());

    }

    private void getDetail() {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getBackContractDetails(nId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new BaseObserver<GetBackContractDetailBean>(mContext) {
                @Override
                public void onSuccess(BaseResponse<GetBackContractDetailBean> baseResponse) {
                    if (baseResponse.getResult() != null) {
                        GetBackContractDetailBean result = baseResponse.getResult();
                        // Only a sign status of exactly "already" counts as signed, and the
                        // caption of the second status row changes along with the label.
                        if (result.getSignStatus().equals("already")) {
                            bd.tvStatusOne.setText("已签订");
                            bd.tvTwo.setText("是否取回");
                        } else {
                            bd.tvStatusOne.setText("未签订");
                            bd.tvTwo.setText("合同状态");
                        }
                        // Checked in order: "inProcess" first, then any other non-null contract
                        // status, and only when that is null does retrieval decide, where 0 means
                        // not retrieved and any other number means retrieved.
                        if (result.getSignContractStatus() != null && result.getSignContractStatus().equals("inProcess")) {
                            bd.tvStatusTwo.setText("正在走流程");
                        } else if (result.getSignContractStatus() != null) {
                            bd.tvStatusTwo.setText("签订非正式合同");
                        } else if (result.getRetrieval() == 0) {
                            bd.tvStatusTwo.setText("未取回");
                        } else {
                            bd.tvStatusTwo.setText("已取回");
                        }
                        // With a null or empty file list the photo section is hidden.
                        if (result.getFiles() != null && result.getFiles().size() > 0) {
                            for (int i = 0; i < result.getFiles().size(); i++) {
                                // An entry whose path cannot be read is skipped, and the remaining
                                // paths are still added.
                                try {
                                    listImage.add(result.getFiles().get(i).getFilePath());
                                } catch (Exception e) {
                                }
                            }
                            bd.itemPhotos.setData(listImage);
                            bd.llShowPhoto.setVisibility(View.VISIBLE);
                        }else {
                            bd.llShowPhoto.setVisibility(View.GONE);
                        }
                    }
                    // Also reached when the result is null, so the indicator is dismissed after
                    // any successful call.
                    hideLoading();
                }

                @Override
                public void onCodeError(int status, String errorMsg) {
                    hideLoading();
                    showToast(errorMsg);
                }
            });
    }
}
