/*
 * Displays the design initial test result for one node id in read-only form. initViews first
 * builds the staff grid adapter, then initView sets the title and project name and calls initData.
 * initData fetches a DesignInitialTest and reveals only the sections that match its outcome. A
 * passed test shows whether rectification exists and what it is. A failed test shows the cause and
 * the responsible party, then lists the chosen staff in the grid when the party is our side, or
 * shows the proposed solution otherwise. personList is the list shared with the adapter; only that
 * failed, our-side branch fills it.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.project.DesignInitialTest;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityDesignInitialTestInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemReadPersonBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DesignInitialTestInfoActivity extends BaseActivity<ActivityDesignInitialTestInfoBinding> {
    /**
     * The same instance is given to the adapter, so it is cleared and refilled rather than
     * replaced.
     */
    private List<DesignInitialTest.StaffListBean> personList = new ArrayList<>();
    private CommonAdapter<DesignInitialTest.StaffListBean> personAdapter;

    @Override
    protected void initViews() {
        fullScreen(this);
        initAdapter();
        initView();

        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    private void initAdapter() {
        personAdapter = new CommonAdapter<DesignInitialTest.StaffListBean>(this, personList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                ItemReadPersonBinding b = ItemReadPersonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(b);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, DesignInitialTest.StaffListBean item) {
                ItemReadPersonBinding bb = (ItemReadPersonBinding) holder.getBinding();
                bb.itemName.setText(item.getStaffName());
                String headImg = "";
                // Only the first portrait file is used; a null or empty list, or an empty path,
                // falls back to the default head image.
                if (item.getStaffHeadPortrait() != null && item.getStaffHeadPortrait().size() > 0) {
                    headImg = item.getStaffHeadPortrait().get(0).getFilePath();
                }
                if (!TextUtils.isEmpty(headImg)) {
                    GlideUtils.intoRadius(DesignInitialTestInfoActivity.this, headImg, bb.itemHead, R.mipmap.default_f_head, 4);
                } else {
                    GlideUtils.intoRadius(DesignInitialTestInfoActivity.this, R.mipmap.default_f_head, bb.itemHead, 4);
                }
            }
        };

        // 默认按从左往右layoutManager里reverseLayout为false
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setReverseLayout(false);
        bd.feedbackRecycle.setLayoutManager(layoutManager);
        bd.feedbackRecycle.setAdapter(personAdapter);
    }


    private void initView() {
        bd.header.headTitle.setText("设计初验");
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is requested, and the screen shows only its title.
        if (bundle != null) {
            String pName = bundle.getString("projectName");
            bd.name.setText(pName);
            initData(bundle.getString("nId"));
        }
    }

    private void initData(String nId) {
        // The dialog is closed in all three callbacks, including a success whose result is null.
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getDesignInitialTest(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<DesignInitialTest>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<DesignInitialTest> data) {
                        if (data.getResult() != null) {
                            DesignInitialTest design = data.getResult();

                            // Only the exact string "pass" counts as passed; any other value takes
                            // the failed branch.
                            boolean testResult = design.getDetectionResult().equals("pass");
                            boolean isRectification = design.getAbarbeitung();  //有 true   无false
                            // The responsibility is ours only when the party string ends with
                            // "my", so "my" is our side, while null or any other ending is treated
                            // as the project side.
                            boolean responsibility = design.getResponsibleParty() != null && design.getResponsibleParty().endsWith("my");

                            // Each branch only sets its own rows to VISIBLE and never hides the
                            // rows of the other branch.
                            if (testResult) {
                                bd.testResults.setText("通过");
                                bd.linerRectification.setVisibility(View.VISIBLE);

                                // The rectification content row is revealed only when
                                // rectification exists.
                                if (isRectification) {
                                    bd.tvRectification.setText("有");
                                    bd.linerRectificationContent.setVisibility(View.VISIBLE);
                                    bd.tvRectificationContent.setText(design.getAbarbeitungContent());
                                } else {
                                    bd.tvRectification.setText("无");
                                }
                            } else {
                                bd.testResults.setText("未通过");
                                bd.linerResponsibility.setVisibility(View.VISIBLE);
                                bd.linerReason.setVisibility(View.VISIBLE);
                                bd.tvReason.setText(design.getCause());

                                if (responsibility) {
                                    bd.tvResponsibility.setText("我方");
                                    personList.clear();
                                    // The staff are copied into personList before counting, so
                                    // three staff give the label "已选择3人" ("3 selected").
                                    personList.addAll(design.getStaffList());
                                    bd.linerFeedback.setVisibility(View.VISIBLE);
                                    bd.feedback.setText("已选择" + personList.size() + "人");
                                    bd.feedbackRecycle.setVisibility(View.VISIBLE);
                                    personAdapter.notifyDataSetChanged();
                                } else {
                                    bd.tvResponsibility.setText("项目方");
                                    bd.linerAdvice.setVisibility(View.VISIBLE);
                                    bd.tvAdvice.setText(design.getSolution());
                                }
                            }
                        }
                        hideLoading();
                    }


                    @Override
                    public void onCodeError(int code, String message) {
                        hideLoading();
                        showToast(message);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }

                });
    }

}
