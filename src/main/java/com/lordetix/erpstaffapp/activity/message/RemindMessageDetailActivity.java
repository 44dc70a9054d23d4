/*
 * Loads one reminder message by the id from the intent and shows its title, sender, type and date.
 * The date and the fallback type name come from the intent extras supplied by the list screen.
 * After a successful load with a result, it posts the list position and a RefreshMessageNum(true)
 * event on EventBus, so the list row can be marked read.
 */
package com.lordetix.erpstaffapp.activity.message;

import android.content.Intent;
import android.text.TextUtils;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.MessageContentDetail;
import com.lordetix.erpstaffapp.bean.RefreshMessageNum;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityRemindMessageDetailBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RemindMessageDetailActivity extends BaseActivity<ActivityRemindMessageDetailBinding> {

    /**
     * These are filled from the intent in initData and read later in the success callback.
     */
    private String typeName, time;
    private int position;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("详情");
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // A missing id is sent as 0.
        int id = intent.getIntExtra("id", 0);
        typeName = intent.getStringExtra("typeName");
        time = intent.getStringExtra("time");
        // Defaults to -1, which the list's updateStatus ignores.
        position = intent.getIntExtra("position", -1);
        getDetail(id);
        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    /**
     * 获取消息详情
     *
     * @param id 消息id
     */
    private void getDetail(int id) {
        // The request body is {"id": id}. A JSONException is only logged, and the request still
        // goes out.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.MESSAGE_URL).getMessageDetails(BaseRequest.toJson(jsonObject.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<MessageContentDetail>(this) {
            @Override
            public void onSuccess(BaseResponse<MessageContentDetail> baseResponse) {
                hideLoading();
                if (baseResponse.getResult() != null) {
                    MessageContentDetail messageContentDetail = baseResponse.getResult();
                    // Shows the part of the time extra before the first space, or "暂无" when it is
                    // empty.
                    bd.tvDate.setText(TextUtils.isEmpty(time) ? "暂无" : time.split(" ")[0]);
                    bd.tvContent.setText(messageContentDetail.getTitle());
                    bd.tvName.setText(messageContentDetail.getSendStaffName());
                    // The server's type name is preferred, and the name from the intent is used
                    // when it is empty.
                    bd.tvNotice.setText(TextUtils.isEmpty(messageContentDetail.getTypeName()) ? typeName : messageContentDetail.getTypeName());
                    // Posted only after a successful load, so a failed load leaves the list row
                    // unread.
                    EventBus.getDefault().post(position);
                    EventBus.getDefault().post(new RefreshMessageNum(true));
                }
            }

            @Override
            public void onCodeError(int code, String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }

}
