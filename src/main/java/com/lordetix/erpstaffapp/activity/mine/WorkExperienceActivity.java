/*
 * Lets the user add, edit or delete one work-experience entry, and sends each change as a
 * ModifyMineInfo JSON body to the modifyMineInfo endpoint. The intent extras choose the mode. With
 * "isAdd" true the delete button is hidden and the inputs start empty; otherwise the entry's id
 * and four fields are copied from the extras into the inputs. Confirm checks all four fields and
 * then sends the full entry, while delete sends an entry that carries only the id. On a successful
 * response the screen closes and a RefreshMineInfo event is posted.
 */
package com.lordetix.erpstaffapp.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ModifyMineInfo;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshMineInfo;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityWorkExperienceBinding;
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

public class WorkExperienceActivity extends BaseActivity<ActivityWorkExperienceBinding> {
    /**
     * Stays "" in add mode and is filled from the extras in edit mode; both the save and the
     * delete path send it.
     */
    private String id = "";
    private String name = "";
    private String time = "";
    private String position = "";
    private String reason = "";

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
    }

    private void initView() {
        bd.header.headTitle.setText("工作经历");
        bd.header.headSure.setVisibility(View.VISIBLE);
        bd.header.headSure.setText("确定");
        Bundle bundle = getIntent().getExtras();
        // With no extras at all, neither branch runs, so the inputs stay empty and the delete
        // button keeps its layout visibility.
        if (bundle != null) {
            if (bundle.getBoolean("isAdd")) {
                bd.delete.setVisibility(View.GONE);
            } else {
                bd.delete.setVisibility(View.VISIBLE);
                id = bundle.getString("id");
                name = bundle.getString("name");
                time = bundle.getString("time");
                position = bundle.getString("position");
                reason = bundle.getString("reason");

                bd.workUnit.setText(name);
                bd.time.setText(time);
                bd.holdPosition.setText(position);
                bd.reasonsResignation.setText(reason);
            }
        }

        bd.header.headBack.setOnClickListener(v -> finishThis());

        bd.header.headSure.setOnClickListener(v -> setDataJson());

        // Delete reuses the modify request, using a WorkExperienceBean built from the id alone;
        // staffIdErp comes from SpUtils with "" as its default.
        bd.delete.setOnClickListener(v -> {
            List<ModifyMineInfo.WorkExperienceBean> list = new ArrayList<>();
            list.add(new ModifyMineInfo.WorkExperienceBean(id));
            String staffIdErp = SpUtils.getValue("staffIdErp", "");
            modifyMineInfo(JsonUtils.setJson(new ModifyMineInfo(staffIdErp, list, null, null)));
        });
    }

    private void setDataJson() {
        // The inputs are copied back into the fields first. The checks then run in the order unit,
        // time, position, reason, so only the first empty field gets a toast and nothing is sent
        // until all four have text.
        name = bd.workUnit.getText().toString();
        time = bd.time.getText().toString();
        position = bd.holdPosition.getText().toString();
        reason = bd.reasonsResignation.getText().toString();

        if (TextUtils.isEmpty(name)) {
            showToast("请填写工作单位");
        } else if (TextUtils.isEmpty(time)) {
            showToast("请填写起止时间");
        } else if (TextUtils.isEmpty(position)) {
            showToast("请填写担任职务");
        } else if (TextUtils.isEmpty(reason)) {
            showToast("请填写离职原因");
        } else {
            List<ModifyMineInfo.WorkExperienceBean> list = new ArrayList<>();
            list.add(new ModifyMineInfo.WorkExperienceBean(id, name, time, position, reason, ""));
            String staffIdErp = SpUtils.getValue("staffIdErp", "");
            modifyMineInfo(JsonUtils.setJson(new ModifyMineInfo(staffIdErp, list, null, null)));
        }
    }

    private void modifyMineInfo(String json) {
        // The request is subscribed on the io scheduler and observed on the main thread, so the
        // callbacks can show toasts and close the screen.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .modifyMineInfo(BaseRequest.toJson(json))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        showToast("保存成功");
                        finishThis();
                        // The event carries true so its subscribers reload; it is posted after
                        // finishThis has been called.
                        EventBus.getDefault().post(new RefreshMineInfo(true));
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On an error code only the message is shown and the screen stays open, so
                        // the user can edit and confirm again.
                        showToast(msg);
                    }
                });
    }

}
