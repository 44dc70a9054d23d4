/*
 * Collects a resignation request (employee, expected leave date, reason and optional remark) and
 * submits it to the server. The employee comes back from SelectContactList through
 * onActivityResult, the date comes from SelectDateUtils, and the reason comes from a list fetched
 * by initReason and shown in one reusable dialog. saveData checks that each choice was made and
 * posts applyResign; on success it publishes a RefreshLeave event and closes the screen.
 */
package com.lordetix.erpstaffapp.activity.personnel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.financialManagement.SelectContactList;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ProjectRadio;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshLeave;
import com.lordetix.erpstaffapp.bean.personnel.LeaveReasonBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityTransactLeaveBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.dialog.SelectProjectRadioDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 办理离职
 */
public class TransactLeaveActivity extends BaseActivity<ActivityTransactLeaveBinding> {

    /**
     * Request code matched in onActivityResult to recognise the employee picker's result.
     */
    private static final int SELECT_USER_CODE = 1;
    private final SelectDateUtils dateDialog;
    /**
     * Reasons converted to ProjectRadio items; initReason fills this list and the reason dialog
     * keeps this same instance.
     */
    private final List<ProjectRadio> reasonList;
    private SelectProjectRadioDialog reasonDialog;
    private String userName, userSection, userRoleName;
    private String selectTime;

    /**
     * A value of -1 in either field means nothing has been chosen yet; saveData refuses to submit
     * while that holds.
     */
    private int userId, reasonId;

    public TransactLeaveActivity() {
        dateDialog = new SelectDateUtils(1);
        reasonList = new ArrayList<>();
        userId = -1;
        reasonId = -1;
    }

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.head.headTitle.setText("办理离职");
        SoftHideKeyBoardUtil.assistActivity(this);

        initClick(bd.head.headBack, bd.tvUser, bd.tvTime, bd.tvReason, bd.tvSure);

        // Reasons are prefetched without a dialog so the first tap on tv_reason can open it
        // directly.
        initReason(false);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.head_back) {
            finishThis();
        }

        // The current userId is passed so the picker receives the existing selection; its result
        // arrives in onActivityResult under SELECT_USER_CODE.
        if (id == R.id.tv_user) {
            Bundle dataBundle = new Bundle();
            dataBundle.putInt("id", userId);
            dataBundle.putString("title", "选择员工");
            goToActivity(SelectContactList.class, dataBundle, SELECT_USER_CODE);
        }

        if (id == R.id.tv_time) {
            // The date is stored as year, month and day joined by hyphens; hour and minute are not
            // used.
            dateDialog.selectDate(this, (SelectDateUtils.GetDateStringListener) (year, month, day, hour, minute) -> {
                selectTime = year + "-" + month + "-" + day;
                bd.tvTime.setText(selectTime);
            });
        }

        if (id == R.id.tv_reason) {
            // An empty list means the prefetch has not filled it, so the reasons are fetched again
            // and the dialog opens once they load.
            if (reasonList.size() > 0) {
                showReasonDialog();
            } else {
                initReason(true);
            }
        }

        if (id == R.id.tv_sure) {
            saveData();
        }
    }

    /**
     * Choosing an item records its id as reasonId and shows its name on tv_reason.
     */
    private void showReasonDialog() {
        if (reasonDialog == null) {
            reasonDialog = new SelectProjectRadioDialog(this, reasonList, "选择离职原因");
            reasonDialog.setOnPublicClickListener((id, name, status) -> {
                reasonId = id;
                bd.tvReason.setText(name);
                reasonDialog.dismiss();
            });
        }
        reasonDialog.show();
    }

    /**
     * A page size of 99999 asks for every reason in one page. Each record is appended as a
     * ProjectRadio of its id and reason text, and when isShow is true the dialog opens after the
     * load.
     */
    private void initReason(boolean isShow) {
        if (isShow)
            showLoading("加载中");
        Map<String, Object> requestMap = new HashMap<>();
        try {
            requestMap.put("pageIndex", 1);
            requestMap.put("pageSize", 99999);
        } catch (Exception e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getResignReason(requestMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<LeaveReasonBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<LeaveReasonBean> t) {
                        hideLoading();
                        if (t.getResult() != null) {
                            List<LeaveReasonBean.RecordsBean> list = t.getResult().getRecords();
                            if (list != null && list.size() > 0) {
                                for (LeaveReasonBean.RecordsBean bean : list) {
                                    reasonList.add(new ProjectRadio(bean.getId(), bean.getResignReason()));
                                }
                            }
                        }
                        if (isShow) {
                            showReasonDialog();
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Validation runs in the order employee, date, reason, and it stops with a toast at the first
     * one missing, so no incomplete request is sent.
     */
    private void saveData() {
        if (userId == -1) {
            showToast("请选择申请人");
            return;
        }

        if (TextUtils.isEmpty(selectTime)) {
            showToast("请选择预计离职日期");
            return;
        }

        if (reasonId == -1) {
            showToast("请选择离职原因");
            return;
        }

        JSONObject object = new JSONObject();
        try {
            object.put("staffId", userId);
            object.put("staffName", userName);
            object.put("staffOrganization", userSection);
            object.put("roleName", userRoleName);
            object.put("expectedResignTime", selectTime);
            object.put("reasonId", reasonId);
            // resignWay is sent as the fixed value 0; the remark is the trimmed note text and may
            // be empty.
            object.put("resignWay", 0);
            object.put("remark", bd.etNote.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }

        showLoading("保存中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .applyResign(BaseRequest.toJson(object.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    public void onSuccess(BaseResponse<Object> t) {
                        hideLoading();
                        showToast("保存成功");
                        // Listeners for RefreshLeave are told to reload before this screen closes.
                        EventBus.getDefault().post(new RefreshLeave(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the employee picker's result is handled, and with no intent or no extras the
        // earlier selection stays. Missing extras fall back to -1 for the id and to empty strings
        // for the names, and the name is shown on tv_user.
        if (requestCode == SELECT_USER_CODE) {
            if (data == null) return;
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                userId = bundle.getInt("id", -1);
                userName = bundle.getString("handleName", "");
                userSection = bundle.getString("section", "");
                userRoleName = bundle.getString("roleName", "");
                bd.tvUser.setText(userName);
            }
        }
    }
}
