/*
 * Screen for requesting execution of one project node. It fills the applicant name and today's
 * date from stored preferences, and reads the node, project and node id from the launching intent.
 * It then asks the server whether an application already exists. If one does, the server's values
 * replace the shown fields, the editable box becomes read-only text and the submit button is
 * hidden; otherwise the form stays editable. Submitting posts the node id, trimmed content, staff
 * id and date as JSON and closes the screen on success, with applyStaffId, applyDate and
 * applyContent shared between the loading callbacks and that request.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.project.ApplyExecution;
import com.lordetix.erpstaffapp.bean.project.ApplyList;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityApplyExecutionBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.utils.SpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 申请执行
 */

public class ApplyExecutionActivity extends BaseActivity<ActivityApplyExecutionBinding> {

    /**
     * Defaults to the stored staff id, and is replaced by the server's value when an existing
     * application loads.
     */
    private String applyStaffId; //申请人
    /**
     * Holds the same formatted timestamp shown in the time field until an existing application's
     * creation time overwrites it.
     */
    private String applyDate;  //申请时间
    private String applyContent;  //申请备注
    /**
     * Comes only from the launch extras and stays null when none were passed; all three requests
     * use it.
     */
    private String nId; //项目节点 id

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initView();
        initClick(bd.header.headBack, bd.submit);
    }

    private void initView() {
        bd.header.headTitle.setText("申请执行详情");
        bd.name.setText(SpUtils.getValue("userNameErp", ""));
        bd.time.setText(DateUtils.getFormatDate(DateUtils.dateString3));
        applyStaffId = SpUtils.getValue("staffIdErp", "");
        applyDate = DateUtils.getFormatDate(DateUtils.dateString3);
        // The node requests are made only when extras exist; without them the screen keeps just
        // the local defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bd.node.setText(bundle.getString("nodeName"));
            bd.projectName.setText(bundle.getString("projectName"));
            nId = bundle.getString("nId");
            initData(nId);
            // Runs alongside initData without waiting for it, so the two responses may arrive in
            // either order.
            getApplyList();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.submit:
                // Trimmed, so input of only spaces counts as empty and is rejected by the check
                // below.
                applyContent = bd.edContent.getText().toString().trim();
                if (TextUtils.isEmpty(applyContent)) {
                    showToast("请填写申请内容");
                } else {
                    applyExecution();
                }
                break;
        }
    }

    /**
     * Reads fields set earlier by initView, initData and onClick; the loading dialog opened here
     * is closed in each of the three callbacks.
     */
    private void applyExecution() {
        showLoading("申请中...");
        JSONObject json = new JSONObject();
        try {
            json.put("projectNodeId", nId);
            json.put("applyContent", applyContent);
            json.put("applyStaffId", applyStaffId);
            json.put("applyDate", applyDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).applyExecution(BaseRequest.toJson(json.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        hideLoading();
                        showToast("提交成功");
                        // The screen closes only on success; on an error the typed content stays
                        // for another attempt.
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String text) throws Exception {
                        hideLoading();
                        showToast(text);
                    }
                });
    }

    /**
     * A non-null result means an application for this node already exists and is shown read-only;
     * a null result means the user may still apply.
     */
    private void initData(String nId) {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getApplyExecution(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ApplyExecution>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<ApplyExecution> response) {
                        if (response.getResult() != null) {
                            bd.submit.setVisibility(View.GONE);
                            bd.name.setText(OftenUtils.getValue(response.getResult().getApplyStaffName()));
                            bd.time.setText(OftenUtils.getValue(response.getResult().getCreateTime()));
                            bd.node.setText(OftenUtils.getValue(response.getResult().getProjectNodeName()));
                            bd.projectName.setText(OftenUtils.getValue(response.getResult().getProjectName()));
                            bd.content.setVisibility(View.VISIBLE);
                            bd.edContent.setVisibility(View.GONE);
                            bd.content.setText(OftenUtils.getValue(response.getResult().getApplyContent()));
                            // Overwritten so the fields match the stored application rather than
                            // the current user and time.
                            applyStaffId = response.getResult().getApplyStaffId();
                            applyDate = response.getResult().getCreateTime();
                            applyContent = response.getResult().getApplyContent();
                        } else {
                            bd.submit.setVisibility(View.VISIBLE);
                            bd.content.setVisibility(View.GONE);
                            bd.edContent.setVisibility(View.VISIBLE);
                        }
                        // Runs after the views are updated, in both branches.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String text) throws Exception {
                        hideLoading();
                        showToast(text);
                    }
                });
    }

    /**
     * Opens no loading dialog of its own; its hideLoading calls close the one opened by initData,
     * whichever response comes back first.
     */
    private void getApplyList() {
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getApplyList(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ApplyList>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<ApplyList> response) {
                        // Only a null result hides the application title and list; a non-null
                        // result leaves them as the layout declares and fills nothing here.
                        if (response.getResult() == null) {
                            bd.applyTitle.setVisibility(View.GONE);
                            bd.applyRecycle.setVisibility(View.GONE);
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String text) throws Exception {
                        hideLoading();
                        showToast(text);
                    }
                });
    }

}
