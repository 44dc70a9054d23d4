/*
 * Lets staff record a negotiation with a supplier, labelled here as a follow-up, by picking a
 * supplier and a time, typing the content and saving it to the server. On start it loads every
 * supplier into customerList, and that list feeds SelectCustomerDialog. The dialog callbacks store
 * the chosen supplier id and write the time into the time view. Save then checks the three inputs,
 * posts them as JSON, broadcasts a RefreshNegotiation event and closes.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.text.TextUtils;
import android.view.View;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.FollowUpCustomer;
import com.lordetix.erpstaffapp.bean.RefreshNegotiation;
import com.lordetix.erpstaffapp.bean.SupplierListBean;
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
 * @Description : 添加洽谈记录
 */
public class AddNegotiationActivity extends BaseActivity<ActivityAddFollowUpBinding> {


    /**
     * Kept as fields so each click callback can dismiss its own dialog and onDestroy can close
     * whichever is still open.
     */
    private SelectCustomerDialog selectCustomerDialog;
    private FollowUpTimeDialog followUpTimeDialog;
    /**
     * Id of the chosen supplier; it stays null until the dialog reports a non-empty id and name,
     * and checkContent refuses to save while it is empty.
     */
    private String customerId;
    /**
     * Filled only by getCustomerList; it stays empty until that request succeeds with records,
     * which keeps the supplier dialog from opening.
     */
    private List<FollowUpCustomer> customerList = new ArrayList<>();
    /**
     * Index of the last chosen supplier, handed to the next dialog it opens; it starts at 0.
     */
    private int pos = 0;

    @Override
    protected void initViews() {
        fullScreen(this);
        // The supplier request starts before the labels are set, and its loading indicator covers
        // the screen until the response or error arrives.
        getCustomerList();
        initView();
        initClick(bd.header.headBack, bd.header.headSure, bd.customer, bd.time);

    }

    private void initView() {
        bd.header.headTitle.setText("添加洽谈记录");
        bd.customerName.setText("跟进供应商");
        bd.contentName.setText("洽谈内容");
        bd.edContent.setHint("请输入洽谈内容");
        bd.header.headSure.setTextSize(15f);
        bd.header.headSure.setTextColor(getResources().getColor(R.color.color333));
        bd.header.headSure.setText("保存");
        bd.header.headSure.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure:
                checkContent();
                break;
            case R.id.time:
                followUpTimeDialog = new FollowUpTimeDialog(AddNegotiationActivity.this);
                // An empty time is ignored and the dialog stays open; otherwise the time text
                // becomes the value that checkContent and postFollowUp read back.
                followUpTimeDialog.setOnPublicClickListener(time -> {
                    if (TextUtils.isEmpty(time)) return;
                    bd.time.setText(time);
                    followUpTimeDialog.dismiss();
                });
                followUpTimeDialog.show();

                break;
            case R.id.customer:
                // If the list is empty (the request is still running, has failed, or returned no
                // records) a toast appears instead of an empty picker.
                if (customerList.size() > 0) {
                    selectCustomerDialog = new SelectCustomerDialog(AddNegotiationActivity.this, pos, customerList, "跟进供应商");
                    // The lambda's pos parameter shadows the field, so the assignment below needs
                    // this.pos to keep the index for the next opening.
                    selectCustomerDialog.setOnPublicClickListener((id, name, pos) -> {
                        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(name)) {
                            showToast("请选择供应商");
                            return;
                        }
                        customerId = id;

                        this.pos = pos;

                        bd.customer.setText(name);
                        selectCustomerDialog.dismiss();
                    });
                    selectCustomerDialog.show();
                } else {
                    showToast("获取供应商列表失败");
                }
                break;
        }
    }

    private void getCustomerList() {
        showLoading("加载中...");
        Map<String, Object> map = new HashMap<>();
        // Page 1 with a page size of 9999 tries to fetch every supplier in one request, since the
        // dialog has no paging.
        map.put("pageSize", "9999");
        map.put("pageIndex", "1");
        BaseRequest.getInstance().getApiService(HttpUrl.SUPPLIER_URL)
                .querySupplierList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SupplierListBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<SupplierListBean> baseResponse) {
                        // Clearing first keeps a repeated success from adding the same suppliers
                        // twice; with a null result the list ends up empty.
                        customerList.clear();
                        if (null != baseResponse.getResult()) {

                            List<SupplierListBean.RecordsBean> records = baseResponse.getResult().getRecords();
                            if (records != null && records.size() > 0) {
                                for (int i = 0; i < records.size(); i++) {
                                    // Each record becomes a FollowUpCustomer built from its id and
                                    // name, with false passed as the third argument.
                                    customerList.add(new FollowUpCustomer(records.get(i).getId(), records.get(i).getName(), false));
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

    /**
     * Supplier, then time, then content are checked in that order; the first missing one shows its
     * toast and stops the save, and whitespace-only text counts as missing.
     */
    private void checkContent() {
        if (TextUtils.isEmpty(customerId)) {
            showToast("请选择供应商");
            return;
        }
        if (TextUtils.isEmpty(bd.time.getText().toString().trim())) {
            showToast("请选择时间");
            return;
        }
        if (TextUtils.isEmpty(bd.edContent.getText().toString().trim())) {
            showToast("请填写洽谈内容");
            return;
        }

        postFollowUp();
    }

    private void postFollowUp() {
        showLoading("保存中...");

        JSONObject json = new JSONObject();
        try {
            json.put("supplierId", customerId);
            json.put("traceRecord", bd.edContent.getText().toString().trim());
            // Dots in the chosen time text are replaced with dashes before it is sent as
            // traceDate.
            json.put("traceDate", bd.time.getText().toString().trim().replace(".", "-"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(HttpUrl.SUPPLIER_URL)
                .addFollowUp(BaseRequest.toJson(json.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        // The event is posted before the screen closes, so subscribers can reload
                        // their negotiation list.
                        EventBus.getDefault().post(new RefreshNegotiation(true));
                        // The toast joins a fixed prefix with the server's message text.
                        showToast("保存" + baseResponse.getMessage());
                        finishThis();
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

        // Both dialogs are dismissed, cancelled and cleared when the activity is destroyed, so
        // none stays attached to a dead window.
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
