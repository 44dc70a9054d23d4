/*
 * Lets the user record a follow-up for a customer. On start it fetches the customer list. The user
 * then picks a customer and a time through dialogs, types the content, and taps the header's save
 * button. Saving checks the three inputs, posts them as JSON, broadcasts a refresh event over
 * EventBus on success and closes the screen. Both network calls run on an IO thread and deliver
 * their results on the main thread, where the loading overlay is hidden in every outcome.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.text.TextUtils;
import android.view.View;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ClientListBean;
import com.lordetix.erpstaffapp.bean.FollowUpCustomer;
import com.lordetix.erpstaffapp.bean.RefreshFollowUp;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAddFollowUpBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.view.dialog.FollowUpTimeDialog;
import com.lordetix.erpstaffapp.view.dialog.SelectCustomerDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @作用描述： 添加跟进
 */
public class AddFollowUpActivity extends BaseActivity<ActivityAddFollowUpBinding> {
    private SelectCustomerDialog selectCustomerDialog;
    private FollowUpTimeDialog followUpTimeDialog;
    /**
     * Filled only by getCustomerList. It stays empty until that request succeeds with records, and
     * the customer click checks this before opening the picker.
     */
    private List<FollowUpCustomer> customerList = new ArrayList<>();//客户列表
    /**
     * Set only when the picker returns a non-empty id and name. It is null until then, and
     * checkContent treats that as no customer chosen.
     */
    private String customerId;
    /**
     * Position of the last accepted entry, handed to every new picker. It starts at 0.
     */
    private int pos = 0;

    @Override
    protected void initViews() {
        fullScreen(this);
        // The customer request starts before the header is set up and shows a loading overlay
        // while it runs.
        getCustomerList();
        initView();
        initClick(bd.header.headBack, bd.header.headSure, bd.customer, bd.time);
    }

    private void initView() {
        bd.header.headTitle.setText("添加跟进记录");
        bd.header.headSure.setTextSize(15f);
        bd.header.headSure.setTextColor(getResources().getColor(R.color.color333));
        bd.header.headSure.setText("保存");
        bd.header.headSure.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                this.finishThis();
                break;
            case R.id.head_sure:
                checkContent();
                break;
            case R.id.customer:
                // If the request failed or returned no records, the picker is not opened and a
                // toast reports the failure instead.
                if (customerList.size() > 0) {
                    // A new dialog is built on each click from the current list and the last
                    // accepted position.
                    selectCustomerDialog = new SelectCustomerDialog(this, pos, customerList,"跟进客户");
                    selectCustomerDialog.setOnPublicClickListener((id, name, position) -> {
                        // The choice is accepted only when both id and name are non-empty.
                        // Otherwise the dialog stays open and a toast asks again.
                        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(name)) {
                            customerId = id;
                            pos = position;
                            bd.customer.setText(name);
                            selectCustomerDialog.dismiss();
                        } else {
                            showToast("请选择客户");
                        }
                    });
                    selectCustomerDialog.show();
                } else {
                    showToast("获取客户列表失败");
                }
                break;
            case R.id.time:
                // A new time dialog is built on each click. It is dismissed only when a non-empty
                // time comes back, so an empty value leaves it open.
                followUpTimeDialog = new FollowUpTimeDialog(this);
                followUpTimeDialog.setOnPublicClickListener(time -> {
                    if (!TextUtils.isEmpty(time)) {
                        bd.time.setText(time);
                        followUpTimeDialog.dismiss();
                    }
                });
                followUpTimeDialog.show();
                break;
        }
    }

    /*
     *获取客户列表数据
     * */
    private void getCustomerList() {
        showLoading("加载中...");
        Map<String, Object> map = new HashMap<>();
        // Asks for one page of up to 9999 records, so the picker gets the whole list from a single
        // call.
        map.put("pageSize", "9999");
        map.put("pageIndex", "1");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.CUSTOMER_URL)
                .queryCustomerList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ClientListBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ClientListBean> data) {
                        // Cleared first so a repeated success does not duplicate entries. A null
                        // result or empty records leave the list empty. Each record is wrapped
                        // with its flag set to false.
                        customerList.clear();
                        if (data.getResult() != null) {
                            List<ClientListBean.RecordsBean> list = data.getResult().getRecords();
                            if (list != null && list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    customerList.add(new FollowUpCustomer(
                                            list.get(i).getId(),
                                            list.get(i).getCustomerName(),
                                            false));
                                }
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    /*检测必填项是否填写*/
    private void checkContent() {
        // Checks run in the order customer, time, content. The first missing one shows a toast and
        // stops, so postFollowUp runs only when all three are filled.
        if (TextUtils.isEmpty(customerId)) {
            showToast("请选择客户");
            return;
        }
        if (TextUtils.isEmpty(bd.time.getText().toString().trim())) {
            showToast("请选择时间");
            return;
        }
        if (TextUtils.isEmpty(bd.edContent.getText().toString().trim())) {
            showToast("请填写跟进内容");
            return;
        }
        postFollowUp();
    }

    /*保存跟进记录*/
    private void postFollowUp() {
        showLoading("保存中...");
        JSONObject object = new JSONObject();
        try {
            object.put("customerId", customerId);
            object.put("traceRecord", bd.edContent.getText().toString().trim());
            // Every '.' in the displayed time becomes '-' before sending. A JSONException is only
            // printed, so the request still goes out with whatever keys were added before it.
            object.put("traceDate", bd.time.getText().toString().trim().replace(".", "-"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance()
                .getApiService(HttpUrl.CUSTOMER_URL)
                .addFollowUp(BaseRequest.toJson(object.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        hideLoading();
                        // RefreshFollowUp(true) is posted before this screen finishes so
                        // subscribers can reload. The toast joins "保存" with the server's message.
                        EventBus.getDefault().post(new RefreshFollowUp(true));
                        showToast("保存" + data.getMessage());
                        AddFollowUpActivity.this.finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Open dialogs are dismissed and released on destroy so none stays attached to the
        // finished activity.
        if (selectCustomerDialog != null) {
            selectCustomerDialog.dismiss();
            selectCustomerDialog.cancel();
            selectCustomerDialog = null;
        }
        if (followUpTimeDialog != null) {
            followUpTimeDialog.dismiss();
            followUpTimeDialog.cancel();
            followUpTimeDialog = null;
        }
    }
}
