/*
 * Adds, edits or deletes one family-member entry of the staff profile. The "isAdd" extra sets the
 * mode: adding hides the delete button, while editing fills the fields and keeps the entry's id
 * from the extras. Save and delete both wrap a single HomeDataBean in a list inside a
 * ModifyMineInfo and send it through modifyMineInfo. Success closes the screen and posts
 * RefreshMineInfo.
 */
package com.lordetix.erpstaffapp.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ModifyMineInfo;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshMineInfo;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityFamilySituationBinding;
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

public class FamilySituationActivity extends BaseActivity<ActivityFamilySituationBinding> {

    /**
     * Id of the entry being edited. It stays an empty string in add mode, and both save and delete
     * send whatever it holds.
     */
    private String id = "";
    private String name = "";
    private String relationship = "";
    private String address = "";
    private String phone = "";
    /**
     * These fields start as empty strings. They are overwritten from the extras in edit mode and
     * from the inputs in setDataJson.
     */
    private String workUnit = "";


    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
    }

    private void initView() {
        bd.header.headTitle.setText("家庭情况");
        bd.header.headSure.setVisibility(View.VISIBLE);
        bd.header.headSure.setText("确定");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            // A missing "isAdd" extra reads as false, so the screen then opens in edit mode.
            if (bundle.getBoolean("isAdd")) {
                bd.delete.setVisibility(View.GONE);
            } else {
                bd.delete.setVisibility(View.VISIBLE);
                // In edit mode, any of these extras that is missing comes back null.
                id = bundle.getString("id");
                name = bundle.getString("name");
                relationship = bundle.getString("relationship");
                address = bundle.getString("address");
                phone = bundle.getString("phone");
                workUnit = bundle.getString("workUnit");

                bd.name.setText(name);
                bd.relationship.setText(relationship);
                bd.address.setText(address);
                bd.phone.setText(phone);
                bd.workUnit.setText(workUnit);
            }

        }


        bd.header.headBack.setOnClickListener(view -> {
            finishThis();
        });

        //保存家庭情况
        bd.header.headSure.setOnClickListener(view -> {
            setDataJson();
        });

        //删除
        bd.delete.setOnClickListener(view -> {
            List<ModifyMineInfo.HomeDataBean> list = new ArrayList<>();
            // Delete sends a HomeDataBean built from the id alone.
            list.add(new ModifyMineInfo.HomeDataBean(id));
            String userId = SpUtils.getValue("staffIdErp", "");
            // Only the home-data list is filled; the two middle arguments are null, the same as on
            // save.
            ModifyMineInfo modifyMineInfo = new ModifyMineInfo(userId, null, null, list);
            modifyMineInfo(JsonUtils.setJson(modifyMineInfo));

        });

    }

    private void setDataJson() {
        name = bd.name.getText().toString();
        relationship = bd.relationship.getText().toString();
        address = bd.address.getText().toString();
        phone = bd.phone.getText().toString();
        workUnit = bd.workUnit.getText().toString();

        // Name, relationship, address and phone are required and checked in that order, stopping
        // at the first empty one. Work unit may be left empty.
        if (TextUtils.isEmpty(name)) {
            showToast("请填写亲属姓名");
            return;
        } else if (TextUtils.isEmpty(relationship)) {
            showToast("请填写关系");
            return;
        } else if (TextUtils.isEmpty(address)) {
            showToast("请填写现住址");
            return;
        } else if (TextUtils.isEmpty(phone)) {
            showToast("请填写联系电话");
            return;
        }

        List<ModifyMineInfo.HomeDataBean> list = new ArrayList<>();
        // The constructor takes its arguments in the order id, name, relationship, address,
        // workUnit, phone, which differs from the order of the checks above.
        list.add(new ModifyMineInfo.HomeDataBean(id, name, relationship,address,workUnit,phone));
        String userId = SpUtils.getValue("staffIdErp", "");
        ModifyMineInfo modifyMineInfo = new ModifyMineInfo(userId, null, null, list);
        modifyMineInfo(JsonUtils.setJson(modifyMineInfo));

    }

    private void modifyMineInfo(String json) {
        // No loading indicator is shown, and failures other than code errors are left to
        // BaseObserver.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).modifyMineInfo(BaseRequest.toJson(json))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        showToast("保存成功");
                        finishThis();
                        EventBus.getDefault().post(new RefreshMineInfo(true));
                    }

                    @Override
                    public void onCodeError(int errorCode, String msg) {
                        showToast(msg);
                    }
                });
    }
}
