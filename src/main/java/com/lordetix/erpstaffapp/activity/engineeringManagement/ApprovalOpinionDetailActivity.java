/*
 * Shows one record's approval opinion paper. On start it reads "nId" from the launching intent
 * and, only if it is non-empty, requests the paper from the server on an IO thread and handles the
 * reply on the main thread. A positive reply fills the code row and the photo gallery, a negative
 * one hides both, and an error clears the loading indicator and shows the server message as a
 * toast.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.project.ApprovalOpinionBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityApprovalOpinionDetailBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApprovalOpinionDetailActivity extends BasePhotoShowActivity<ActivityApprovalOpinionDetailBinding> {
    /**
     * Set only from the intent extras, so it stays null when the extras or the key are missing,
     * and then no request is made.
     */
    private String nId;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("审批意见书");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            nId = extras.getString("nId");
            // A missing or empty id skips the request, leaving every view as the layout defines
            // it.
            if (!TextUtils.isEmpty(nId)) {
                getDetail();
            }
        }
        // The gallery delegate is registered whether or not a request was started.
        bd.itemPhotos.setDelegate(this);


        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    private void getDetail() {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getApplyPositionPaper(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ApprovalOpinionBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalOpinionBean> baseResponse) {
                        // With a null result nothing on screen changes, but the loading indicator
                        // is still hidden below.
                        if (baseResponse.getResult() != null) {
                            ApprovalOpinionBean approvalOpinionBean = baseResponse.getResult();
                            if (approvalOpinionBean.isIsApplyPositionPaper()) {
                                bd.tvHaveNot.setText("有审批意见书");
                                List<ApprovalOpinionBean.FileIdListBean> fileList = approvalOpinionBean.getFileListByFile();
                                ArrayList<String> urls = new ArrayList<>();
                                // Paths are collected in list order, so two files give a two-item
                                // gallery in the same order.
                                for (int i = 0; i < fileList.size(); i++) {
                                    urls.add(fileList.get(i).getFilePath());
                                }
                                // The photo row appears only when at least one path exists, while
                                // the code row below is shown either way.
                                if (urls.size() > 0) {
                                    bd.itemPhotos.setData(urls);
                                    bd.llPhoto.setVisibility(View.VISIBLE);
                                }
                                bd.llCode.setVisibility(View.VISIBLE);
                                bd.tvCode.setText(approvalOpinionBean.getCode());
                            } else {
                                bd.tvHaveNot.setText("无审批意见书");
                                bd.llCode.setVisibility(View.GONE);
                                bd.llPhoto.setVisibility(View.GONE);
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // Hides the indicator on failure too, since onSuccess is not reached on
                        // this path.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }
}
