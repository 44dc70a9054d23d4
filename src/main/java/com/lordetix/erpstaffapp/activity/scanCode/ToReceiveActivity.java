/*
 * Loads one task by the "id" extra, shows its details, and lets the user claim a quantity of it.
 * initView reads the id and calls initData, which fetches the task with the stored staff id and
 * fills the views. Tapping the quantity field opens a NumDialog. Confirming it writes the value
 * into that field, check() validates it against the remaining-count text, and postTask sends the
 * id with that count. The remaining-count TextView is the only source check() uses for the upper
 * bound, so it must be filled by initData before a claim can pass.
 */
package com.lordetix.erpstaffapp.activity.scanCode;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.TodayTaskInfo;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityToReceiveBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.dialog.NumDialog;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ToReceiveActivity extends BaseActivity<ActivityToReceiveBinding> {
    /**
     * Kept as a field so postTask can dismiss it after a valid entry and onDestroy can release it.
     */
    private NumDialog numDialog;
    /**
     * Set once from the extras and reused as the task id in the claim body sent by postTask.
     */
    private String id;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initClick(bd.header.headBack, bd.edSum);
    }

    private void initView() {
        bd.header.headTitle.setText("确认任务");
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made and id stays null, so the remaining-count view stays
        // empty and check() rejects every entry with the load-failed toast.
        if (bundle != null) {
            id = bundle.getString("id");
            initData(id);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The quantity field opens a numeric dialog instead of being typed into; its current
            // text is passed to the dialog as the starting value.
            case R.id.ed_sum://数量
                String demandNum = bd.edSum.getText().toString().trim();
                if (TextUtils.isEmpty(demandNum))
                    demandNum = "";
                numDialog = new NumDialog(ToReceiveActivity.this, demandNum);
                // Empty input only shows a toast. Otherwise the value is written into the field
                // first, because check() and postTask both read the quantity back from that field.
                numDialog.setOnPublicClickListener(inputString -> {
                    if (TextUtils.isEmpty(inputString)) {
                        showToast("请填写数量后再确定");
                    } else {
                        bd.edSum.setText(inputString);
                        if (check()) {
                            postTask();
                        }
                    }
                });
                numDialog.show();
                break;
            case R.id.head_back:
                finishThis();
                break;
        }
    }

    //数据请求
    private void initData(String id) {
        showLoading("加载中...");
        Log.e("11", SpUtils.getValue("staffIdErp", ""));
        // The query sends the task id, the staff id stored in preferences (empty string if none is
        // stored), and the literal "2".
        BaseRequest.getInstance()
                .getApiService(HttpUrl.USER_INFO_URL)
                .getTodayTaskInfo(id, SpUtils.getValue("staffIdErp", ""), "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TodayTaskInfo>(this) {
                    @Override
                    public void onSuccess(BaseResponse<TodayTaskInfo> t) {
                        hideLoading();
                        if (t.getResult() != null) {
                            TodayTaskInfo info = t.getResult();
                            bd.name.setText(info.getParentName());
                            bd.num.setText(info.getTaskCode());
                            bd.demandNum.setText(info.getCount() + "");
                            bd.producedNum.setText(info.getFinishCount() + "");
                            // Remaining is count minus finishCount; for example, 100 and 30 show
                            // 70, which check() later parses as the claim limit.
                            bd.tobeProducedNum.setText((info.getCount() - info.getFinishCount()) + "");
                            bd.startTime.setText(info.getStartTime());
                            bd.finishTime.setText(info.getStartTime());
                            bd.taskName.setText(info.getProcedureName());
                            // A sign of "1" shows the staff name. Otherwise a non-empty org id
                            // shows the procedure name with a team suffix, and an empty org id
                            // shows the org name.
                            if (info.getSign().equals("1")) {
                                bd.taskPerson.setText(info.getStaffName());
                            } else {
                                if (!TextUtils.isEmpty(info.getOrgId())) {
                                    bd.taskPerson.setText(info.getProcedureName() + "班组");
                                } else {
                                    bd.taskPerson.setText(info.getOrgName());
                                }
                            }
                            bd.taskWorkbench.setText(info.getWorkbenchName());
                            bd.receiveTime.setText(info.getStartTime());
                            bd.receiveProcess.setText(info.getProcedureName());
                        }
                    }

                    @Override
                    public void onCodeError(int status, String errorMsg) {
                        hideLoading();
                        // Status 500 closes the screen and shows the server's message; any other
                        // code error shows an unsupported-QR-code toast and keeps the screen open.
                        if (status == 500) {
                            finishThis();
                            showToast(errorMsg);
                        } else {
                            showToast("暂不支持该二维码");
                        }

                    }

                    @Override
                    public void onFailure(Throwable t, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    //数据判空
    private boolean check() {
        String num = bd.edSum.getText().toString().trim();
        if (TextUtils.isEmpty(num)) {
            showToast("请填写数量后再提交");
            return false;
        } else if (TextUtils.isEmpty(bd.tobeProducedNum.getText().toString().trim())) {
            showToast("任务信息加载失败");
            return false;
        } else if (Integer.parseInt(num) > Integer.parseInt(bd.tobeProducedNum.getText().toString())) {
            showToast("领取任务不能大于剩余任务");
            return false;
        } else {
            return true;
        }
    }

    //上传数据
    private void postTask() {
        // Closes the dialog before the loading indicator appears, since a valid entry reaches here
        // from inside the dialog's listener.
        if (numDialog != null) {
            numDialog.dismiss();
        }
        showLoading("提交中...");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            // The count is sent as the trimmed string from the field, not as a parsed number.
            jsonObject.put("finishCount", bd.edSum.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance()
                .getApiService(HttpUrl.USER_INFO_URL)
                .receiveTask(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> t) {
                        hideLoading();
                        showToast(t.getMessage());
                        // Only success closes the screen; on errors it stays open so the user can
                        // change the quantity and retry.
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int status, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses and drops the dialog so its window does not outlive the activity.
        if (numDialog != null) {
            numDialog.dismiss();
            numDialog.cancel();
            numDialog = null;
        }
    }
}
