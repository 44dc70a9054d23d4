/*
 * Edits one free-text profile field chosen by the "type" extra: hobby, personalAdvantage or, for
 * any other value, the self-evaluation. The extras set the hint, the title and the starting text.
 * The confirm button builds a ModifyMineInfo for that field and sends it as JSON. On success the
 * screen closes and posts a RefreshMineInfo event.
 */
package com.lordetix.erpstaffapp.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ModifyMineInfo;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshMineInfo;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityEditMineBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditMineActivity extends BaseActivity<ActivityEditMineBinding> {

    /**
     * Read once from the extras and used again by setDataJson to choose the payload. It stays null
     * when there are no extras or no "type" entry.
     */
    private String type;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headSure.setVisibility(View.VISIBLE);
        bd.header.headSure.setText("确定");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            type = bundle.getString("type");
            String content = bundle.getString("content");
            // With a null type the title and hint keep their layout defaults.
            if (type != null) {
                if (type.equals("hobby")) {
                    bd.edContent.setHint("一段话说说自己的爱好，让大家都了解你吧");
                    bd.header.headTitle.setText("个人爱好");
                } else if (type.equals("personalAdvantage")) {
                    bd.edContent.setHint("一段话介绍自己，展现自己的特长");
                    bd.header.headTitle.setText("特长");
                } else {
                    bd.edContent.setHint("一段话介绍自己，对自己得评价");
                    bd.header.headTitle.setText("个人评价");
                }
            }

            // Existing text is copied only when it is non-empty, so otherwise the hint stays
            // visible.
            if (!TextUtils.isEmpty(content)) {
                bd.edContent.setText(content);
            }

        }


        bd.header.headSure.setOnClickListener(view -> {
            setDataJson();
        });

        bd.header.headBack.setOnClickListener(view -> {
            finishThis();
        });
    }

    private void setDataJson() {
        String text = bd.edContent.getText().toString();
        // The staff id comes from stored preferences under "staffIdErp", falling back to an empty
        // string.
        String userId = SpUtils.getValue("staffIdErp", "");
        ModifyMineInfo modifyMineInfo;
        // Each type uses a different ModifyMineInfo constructor. Hobby takes two arguments,
        // personalAdvantage adds a boolean third argument, and every other case, including a null
        // type, adds an int third argument.
        if ("hobby".equals(type)) {//爱好
            modifyMineInfo = new ModifyMineInfo(userId, text);
        } else if ("personalAdvantage".equals(type)) {
            modifyMineInfo = new ModifyMineInfo(userId, text, true);
        } else {
            modifyMineInfo = new ModifyMineInfo(userId, text, 1);
        }
        modifyMineInfo(JsonUtils.setJson(modifyMineInfo));
    }

    private void modifyMineInfo(String json) {
        // No loading indicator is shown here, and failures other than code errors are left to
        // BaseObserver.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).modifyMineInfo(BaseRequest.toJson(json))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        showToast("修改成功");
                        finishThis();
                        // The event is posted after finishing so that any subscriber to
                        // RefreshMineInfo can reload the profile.
                        EventBus.getDefault().post(new RefreshMineInfo(true));
                    }

                    @Override
                    public void onCodeError(int errorCode, String msg) {
                        showToast(msg);
                    }
                });
    }
}
