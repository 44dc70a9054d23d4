/*
 * Adds a text remark to the installment whose id came in the launch extras, then tells other
 * screens to refresh. The header shows the stored user name, position and today's date, read once
 * when the view opens. Save requires a non-blank remark, sends installmentId and remark as JSON,
 * and on success posts a RefreshAddNote event and closes.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.procurement.RefreshAddNote;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAddNoteBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Description : 添加备注
 */
public class AddNoteActivity extends BaseActivity<ActivityAddNoteBinding> {

    /**
     * Read from the launch extras in initView; it stays 0 when no extras were passed.
     */
    private int installmentId;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initClick(bd.header.headSure, bd.header.headBack);

    }

    private void initView() {
        bd.header.headTitle.setText("添加备注");
        bd.header.headSure.setVisibility(View.VISIBLE);
        bd.header.headSure.setText("保存");
        // The name and position come from SpUtils with an empty-string default, so missing values
        // leave the labels blank.
        bd.person.setText(SpUtils.getValue("userNameErp", ""));
        bd.department.setText(SpUtils.getValue("userPositionErp", ""));
        // Only displayed; the remark request sends no time, so the server side does not receive
        // this value.
        bd.time.setText(DateUtils.getFormatDate(DateUtils.dateString3));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so a missing id is sent as 0.
            installmentId = bundle.getInt("installmentId");
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure:
                save();
                break;

        }
    }

    private void save() {
        String remark = bd.edNote.getText().toString().trim();
        // Blank or whitespace-only input shows a toast and sends nothing; the trimmed text is what
        // gets stored.
        if (TextUtils.isEmpty(remark)) {
            showToast("请填写备注");
            return;
        }
        JSONObject json = new JSONObject();

        try {
            json.put("installmentId", installmentId);
            json.put("remark", remark);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String toJson = json.toString();
        showLoading(R.string.show_loading);
        // subscribeOn makes the call run on the io scheduler even though it follows observeOn, and
        // the callbacks below run on the main thread.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .addRemarks(BaseRequest.toJson(toJson))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("添加成功");
                        // Posted after the toast and before finishThis so listening screens reload
                        // their remarks.
                        EventBus.getDefault().post(new RefreshAddNote(true));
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
}
