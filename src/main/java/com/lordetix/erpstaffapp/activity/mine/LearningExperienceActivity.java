/*
 * Edits one study-experience entry in the current staff member's profile. With "isAdd" set, the
 * form starts empty; otherwise the extras fill in id, school, time and certificate, and a delete
 * button appears. Save and delete each build a ModifyMineInfo with the stored staff id and a
 * one-element study-experience list, turn it into JSON and send it through modifyMineInfo. On
 * success the screen closes and a RefreshMineInfo event is posted.
 */
package com.lordetix.erpstaffapp.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ModifyMineInfo;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshMineInfo;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityLearningExperienceBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *
 * 描述:学习经历
 */

public class LearningExperienceActivity extends BaseActivity<ActivityLearningExperienceBinding> {
    /**
     * Stays empty when adding, because only the edit branch reads it from the extras; save sends
     * whatever it holds.
     */
    private String id = "";
    private String school = "";
    private String time = "";
    private String certificate = "";

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
    }

    /**
     * 界面布局初始化
     *
     * @方法名 initView
     */
    private void initView() {
        bd.header.headTitle.setText("学习经历");
        bd.header.headSure.setVisibility(View.VISIBLE);
        bd.header.headSure.setText("确定");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getBoolean returns false for a missing key, so extras without "isAdd" are
            // treated as an edit. With no extras at all, neither branch runs and the delete button
            // keeps its layout visibility.
            boolean isAdd = bundle.getBoolean("isAdd");
            if (isAdd) {
                bd.delete.setVisibility(View.GONE);
            } else {
                bd.delete.setVisibility(View.VISIBLE);
                // Bundle.getString returns null for an absent key, so any of these may end up null
                // and is sent or shown as such.
                id = bundle.getString("id");
                school = bundle.getString("school");
                time = bundle.getString("time");
                certificate = bundle.getString("certificate");
                bd.school.setText(school);
                bd.time.setText(time);
                bd.certificate.setText(certificate);
            }
        }
        //返回点击事件
        bd.header.headBack.setOnClickListener(v -> finishThis());
        //保存
        bd.header.headSure.setOnClickListener(v -> setDataJson());
        //删除
        bd.delete.setOnClickListener(v -> {
            // Delete reuses the modify request, sending one entry built from the id alone, with
            // null for the other ModifyMineInfo parts.
            List<ModifyMineInfo.StudyExperienceBean> studyExperience = new ArrayList<>();
            studyExperience.add(new ModifyMineInfo.StudyExperienceBean(id));
            // The staff id comes from stored preferences under "staffIdErp", falling back to an
            // empty string.
            String userId = SpUtils.getValue("staffIdErp", "");
            modifyMineInfo(JsonUtils.setJson(new ModifyMineInfo(userId, null, studyExperience, null)));
        });
    }

    /**
     * 为更新请求提供　json　串
     *
     * @方法名 setDataJson
     */
    private void setDataJson() {
        // The fields are re-read from the inputs, so an edit sends the current text rather than
        // the prefilled values.
        school = bd.school.getText().toString();
        time = bd.time.getText().toString();
        certificate = bd.certificate.getText().toString();
        // School is checked before time, and the first empty one shows a toast and stops before
        // any request. The certificate may be left empty.
        if (TextUtils.isEmpty(school)) {
            showToast("请填写就读学校");
            return;
        }
        if (TextUtils.isEmpty(time)) {
            showToast("请填写起止时间");
            return;
        }
        List<ModifyMineInfo.StudyExperienceBean> studyExperience = new ArrayList<>();
        studyExperience.add(new ModifyMineInfo.StudyExperienceBean(id, school, time, certificate));
        String userId = SpUtils.getValue("staffIdErp", "");
        modifyMineInfo(JsonUtils.setJson(new ModifyMineInfo(userId, null, studyExperience, null)));

    }

    /**
     * 修改请求
     *
     * @param jsonData json数据
     * @方法名 modifyMineInfo
     */
    private void modifyMineInfo(String jsonData) {
        // The call runs on the IO scheduler, and its callbacks arrive on the main thread, so the
        // toasts and finishThis touch the UI safely.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .modifyMineInfo(BaseRequest.toJson(jsonData))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // The same success text is shown for both save and delete.
                        showToast("保存成功");
                        finishThis();
                        // Posted after finishThis so that screens listening for RefreshMineInfo
                        // reload the profile.
                        EventBus.getDefault().post(new RefreshMineInfo(true));
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // The screen stays open on an error code, so the user can change the input
                        // and try again.
                        showToast(msg);
                    }
                });
    }
}
