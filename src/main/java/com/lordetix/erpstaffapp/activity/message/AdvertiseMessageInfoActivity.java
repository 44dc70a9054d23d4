/*
 * Shows one announcement, fetched by the "id" extra, and can read its text aloud through the
 * BaiduVoice singleton. After a successful load it posts the list position back to the list
 * screen, which marks that row read, and posts a RefreshMessageNum event. isFirst gates speaking:
 * baiduVoice() clears it when speech starts and the matching onFinish callback toggles it.
 * onFinish also sends a message to MyHandler, which swaps the animated icon back to the static
 * one. Speech is stopped in onStop and released in onDestroy.
 */
package com.lordetix.erpstaffapp.activity.message;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.MessageContentDetail;
import com.lordetix.erpstaffapp.bean.RefreshMessageNum;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAdvertiseMessageInfoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.HtmlImageGetter;
import com.lordetix.erpstaffapp.utils.baiduvoice.BaiduVoice;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AdvertiseMessageInfoActivity extends BaseActivity<ActivityAdvertiseMessageInfoBinding> {

    private BaiduVoice baiduVoice;
    private String voiceContent = "";
    /**
     * True while nothing is being spoken; baiduVoice() returns early when it is false, so taps
     * during playback are ignored.
     */
    private boolean isFirst = true;

    /**
     * Holds the flag passed to prepare; onFinish acts only when its flag equals this one, so
     * finish events for other utterances change nothing.
     */
    private String flag;
    private String close;

    int position;
    String time,typeName;

    /**
     * Created with the activity, so it is bound to the main looper and handleMessage changes the
     * icon views on the main thread.
     */
    private  MyHandler myHandler = new MyHandler();

    @Override
    protected void initViews() {
        fullScreen(this);

        initView();
        initData();

        bd.header.headBack.setOnClickListener(v -> finishThis());
        bd.header.headRight.setOnClickListener(v -> baiduVoice());
    }

    private void initView() {
        Glide.with(this).load(R.mipmap.baidu_voice).into(bd.header.ivBaiduVoice);
        bd.header.headTitle.setText("详情");

        baiduVoice = BaiduVoice.getInstance().init(new BaiduVoice.OnFinish() {
            @Override
            public void prepare(String mFlag) {
                flag = mFlag;
            }

            @Override
            public void start(String mFlag) {

            }

            @Override
            public void onFinish(String mFlag) {
                if (mFlag.equals(flag)){
                    isFirst = !isFirst;
                    myHandler.sendEmptyMessage(0);
                }
            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        int id = intent.getIntExtra("id",0);
        typeName = intent.getStringExtra("typeName");
        close = intent.getStringExtra("close");
        time = intent.getStringExtra("time");
        // Defaults to -1, the same value the list sends for already-read records, so updateStatus
        // skips it.
        position = intent.getIntExtra("position",-1);
        getDetail(id);
    }

    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==0){
                bd.header.ivBaiduVoice.setVisibility(View.VISIBLE);
                bd.header.ivBaiduVoiceSelect.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Makes the animated GIF load into the selected icon only on the first playback; later
     * playbacks just toggle visibility.
     */
    private boolean isOne = true;
    @Override
    protected void onStop() {
        if (baiduVoice!=null){
            baiduVoice.stop();
        }
        super.onStop();
    }
    //百度语音播放
    public void baiduVoice() {
        if (!isFirst) {
            return;
        }
        // Reads the rendered text of the content view rather than the raw HTML, so tags are not
        // spoken.
        voiceContent = bd.tvContent.getText().toString().trim();
        if (TextUtils.isEmpty(voiceContent)) {
            showToast("暂时没有类容");
            return;
        }
        baiduVoice.speak(voiceContent);
        isFirst = false;
        bd.header.ivBaiduVoice.setVisibility(View.GONE);
        bd.header.ivBaiduVoiceSelect.setVisibility(View.VISIBLE);
        if (isOne){
            isOne = false;
            Glide.with(this).asGif().load(R.mipmap.baidu_voice_select).into(bd.header.ivBaiduVoiceSelect);
        }
    }
    @Override
    protected void onDestroy() {
        if (myHandler!=null){
            // Drops any pending icon-reset message so the handler does not touch views after the
            // activity is gone.
            myHandler.removeCallbacksAndMessages(null);
        }
        if (baiduVoice!=null){
            baiduVoice.stop();
            baiduVoice.clear();
            baiduVoice = null;
        }
        BaiduVoice.getInstance().clearAll();
        super.onDestroy();
    }

    //查询公告详情
    private void getDetail(int id){
        // The detail request body is a JSON object holding only the record id.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.MESSAGE_URL)
                .getMessageDetails(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MessageContentDetail>(this) {
                    @Override
                    public void onSuccess(BaseResponse<MessageContentDetail> messageContentDetailBaseResponse) {
                        hideLoading();
                        if (messageContentDetailBaseResponse.getResult()!=null){
                            MessageContentDetail detail = messageContentDetailBaseResponse.getResult();
                            bd.tvTitle.setText(detail.getContent().getData1());
                            // Like the list, this cuts the last three characters from the send
                            // time passed in the intent, so that extra must be present and long
                            // enough.
                            bd.tvTime.setText(time.substring(0,time.length()-3));
                            HtmlImageGetter imageGetter = new HtmlImageGetter(bd.tvContent);
                            imageGetter.enableCompressImage(true, 100);
                            bd.tvContent.setHtml(detail.getContent().getData2(),imageGetter);
                            voiceContent = bd.tvContent.getText().toString().trim();
                            bd.tvName.setText(detail.getSendStaffName());
                            // Falls back to the type name from the intent when the server's value
                            // is empty.
                            bd.tvType.setText(TextUtils.isEmpty(detail.getTypeName())?typeName:detail.getTypeName());
                            // Posted only after the detail has loaded, so the list marks the row
                            // read only once the content was actually shown.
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
