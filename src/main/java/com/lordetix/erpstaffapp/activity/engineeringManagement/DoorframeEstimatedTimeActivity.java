/*
 * Lets the user pick and save the expected date when door frames arrive on site for one project
 * node, or shows that date read-only. An empty "flag" extra puts the screen in edit mode with a
 * date picker and save button; any non-empty flag shows only the detail row. When a node id is
 * given, the stored date is fetched and its date part is written into whichever field the current
 * mode shows. Saving checks that a date is present, posts the node id and date, and closes the
 * screen on success.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.project.DoorframeEstimatedTimeBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityDoorframeEstimatedTimeBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * description 预计门框进场时间
 */
public class DoorframeEstimatedTimeActivity extends BaseActivity<ActivityDoorframeEstimatedTimeBinding> {
    /**
     * 封装的日期选择
     */
    private SelectDateUtils selectDateUtils;
    /**
     * Both fields default to "" so the TextUtils emptiness checks behave the same when an extra is
     * missing.
     */
    private String nId = "";
    private String flag = "";

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("门框预计进场时间");
        selectDateUtils = SelectDateUtils.getInstance();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The default "" is used when the key is absent.
            nId = bundle.getString("nId", "");
            flag = bundle.getString("flag", "");
            if (TextUtils.isEmpty(flag)) {
                bd.llDetail.setVisibility(View.GONE);
                bd.llUpdate.setVisibility(View.VISIBLE);
            } else {
                bd.llDetail.setVisibility(View.VISIBLE);
                bd.llUpdate.setVisibility(View.GONE);
                // In view mode the save container is hidden as well as the edit row.
                bd.llSave.setVisibility(View.GONE);
            }
            // With an empty node id no detail is fetched, so edit mode starts with no date.
            if (!TextUtils.isEmpty(nId)) {
                getDetail();
            }
        }
        initClick(bd.header.headBack, bd.llSelectDate, bd.tvSave);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.head_back) {
            finishThis();
        } else if (id == R.id.ll_select_date) {//选择时间
            selectDateUtils.selectDate(DoorframeEstimatedTimeActivity.this, (year, month, day, hour, minute) -> {
                // Joins the picker's year, month and day with hyphens and no zero padding,
                // replacing any date filled in earlier.
                bd.tvSelectDate.setText(year + "-" + month + "-" + day);
            });
        } else if (id == R.id.tv_save) {
            save();
        }
    }

    /**
     * 获取门框进场时间详情
     */
    private void getDetail() {
        showLoading(R.string.show_loading);
        // subscribeOn affects the upstream work wherever it appears in the chain, so the request
        // still runs on IO and the callbacks on the main thread.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getDoorFrameInDate(nId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<DoorframeEstimatedTimeBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<DoorframeEstimatedTimeBean> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            // Keeps only the text before the first space, so a value holding a
                            // date and a time shows just the date. A null or empty value shows "".
                            String inTime = baseResponse.getResult().getInTime();
                            if (TextUtils.isEmpty(flag)) {
                                bd.tvSelectDate.setText(!TextUtils.isEmpty(inTime) ? inTime.split(" ")[0] : "");
                            } else {
                                bd.tvDate.setText(!TextUtils.isEmpty(inTime) ? inTime.split(" ")[0] : "");
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 保存数据
     */
    private void save() {
        // The save is blocked with a toast while no date has been picked or loaded, so no request
        // is sent.
        if (TextUtils.isEmpty(bd.tvSelectDate.getText())) {
            showToast("还没有选择门框预计进场时间");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("projectNodeId", nId);
            // Sends the trimmed text exactly as displayed, whether it came from the picker or from
            // the fetched detail.
            jsonObject.put("inTime", bd.tvSelectDate.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .addDoorFrameInDate(BaseRequest.toJson(jsonObject.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        // On success the screen closes without showing a toast.
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }
}
