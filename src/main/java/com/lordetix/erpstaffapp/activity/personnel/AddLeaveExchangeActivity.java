/*
 * Records the work handover for an existing resignation application. The launching extras supply
 * the application id and the applicant; the user then adds a last working day, a handover
 * colleague picked from the contact list, required work and finance notes, an optional remark and
 * a drawn signature. saveData checks these in order, posts them as JSON, and on success posts
 * RefreshLeaveExChangeBean and closes.
 */
package com.lordetix.erpstaffapp.activity.personnel;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.king.signature.PaintActivity;
import android.king.signature.SaveBitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lordetix.erpstaffapp.activity.financialManagement.SelectContactList;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshLeaveExChangeBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAddLeaveExchangeBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddLeaveExchangeActivity extends BaseActivity<ActivityAddLeaveExchangeBinding> {
    /**
     * -1 means the launching extras did not supply an application id, and saveData refuses to send
     * in that case.
     */
    private int applyId = -1;
    private int userId = -1;
    private String userName;
    //交接人员选择
    private static final int SELECT_EXCHANGE_USER_CODE = 2;
    /**
     * -1 until a colleague is chosen. onActivityResult never stores the applicant's own id here.
     */
    private int exchangeUserId = -1;
    //选择日期工具类
    private final SelectDateUtils dateDialog = new SelectDateUtils(1);
    private String selectTime;
    private String base64Bitmap;

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        bd.head.headTitle.setText("申请离职交接");

        // With no extras, applyId and userId stay -1; the check below shows a warning, and
        // saveData later stops at the first check.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            applyId = bundle.getInt("applyId", -1);
            userId = bundle.getInt("userId", -1);
            // getString with no default returns null, so a missing name leaves the applicant field
            // empty.
            userName = bundle.getString("userName");
            bd.tvUser.setText(userName);
        }
        initClick(bd.head.headBack, bd.tvTime, bd.tvExchangeUser, bd.tvCancel, bd.tvAddSign, bd.tvSure);
        // This only warns; the screen stays open, and saveData blocks the submission instead.
        if (applyId == -1 || userId == -1) {
            showToast("参数错误");
        }
    }

    /**
     * The checks run in a fixed order, and only the first missing item is reported before
     * returning.
     */
    private void saveData() {
        if (applyId == -1) {
            showToast("参数错误");
            return;
        }
        if (userId == -1) {
            showToast("请选择申请人");
            return;
        }
        if (TextUtils.isEmpty(selectTime)) {
            showToast("请选择最后工作日");
            return;
        }
        if (exchangeUserId == -1) {
            showToast("请选择工作交接人");
            return;
        }
        // Trimming happens before the emptiness test, so text made only of whitespace counts as
        // missing.
        String workMatter = bd.etMatter.getText().toString().trim();
        if (TextUtils.isEmpty(workMatter)) {
            showToast("请填写工作交接事项");
            return;
        }
        String financeMatter = bd.etFinance.getText().toString().trim();
        if (TextUtils.isEmpty(financeMatter)) {
            showToast("请填写公司财务交接事项");
            return;
        }
        if (TextUtils.isEmpty(base64Bitmap)) {
            showToast("请书写电子签名");
            return;
        }
        String remark = bd.etNote.getText().toString().trim();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("applyId", applyId);
            jsonObject.put("lastWorkTime", selectTime);
            jsonObject.put("transferStaffId", exchangeUserId);
            jsonObject.put("transferMatter", workMatter);
            jsonObject.put("financeTransferMatter", financeMatter);
            jsonObject.put("remark", remark);
            jsonObject.put("signature", base64Bitmap);
            // handoverPerson carries the applicant's id, while transferStaffId carries the chosen
            // colleague.
            jsonObject.put("handoverPerson", userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showLoading("保存中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).addHandoverResign(BaseRequest.toJson(jsonObject.toString())).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<Object>(AddLeaveExchangeActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        hideLoading();
                        showToast("保存成功");
                        EventBus.getDefault().post(new RefreshLeaveExChangeBean(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Views are matched by object identity rather than by id. Both the back arrow and the
        // cancel button close the screen without saving.
        if (v == bd.head.headBack || v == bd.tvCancel) {
            finishThis();
        }
        if (v == bd.tvTime) {
            //选择最后工作日
            dateDialog.selectDate(this, (year, month, day, hour, minute) -> {
                // The date parts are joined with hyphens and not zero-padded.
                selectTime = year + "-" + month + "-" + day;
                bd.tvTime.setText(selectTime);
            });
        }
        if (v == bd.tvExchangeUser) {
            //交接人
            Bundle bundle = new Bundle();
            // Passes the current colleague id, which is -1 when none has been chosen yet.
            bundle.putInt("id", exchangeUserId);
            bundle.putString("title", "选择员工");
            goToActivity(SelectContactList.class, bundle, SELECT_EXCHANGE_USER_CODE);
        }
        if (v == bd.tvAddSign) {
            //添加签名
            Bundle bundle = new Bundle();
            bundle.putBoolean("crop", true);
            bundle.putString("format", "PNG");
            bundle.putInt("background", Color.WHITE);
            // The signature result arrives through the SaveBitmap event handled in onRefresh, not
            // through onActivityResult.
            goToActivity(PaintActivity.class, bundle);
        }
        if (v == bd.tvSure) {
            saveData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_EXCHANGE_USER_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                int id = bundle.getInt("id", -1);
                // Choosing the applicant as their own handover person is rejected, and the earlier
                // choice, if any, is kept.
                if (userId == id) {
                    showToast("交接人不能选自己");
                    return;
                }
                exchangeUserId = id;
                String name = bundle.getString("handleName", "");
                bd.tvExchangeUser.setText(name);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(SaveBitmap saveBitmap) {
        // An unsuccessful event is ignored. A successful event with a null bitmap clears the
        // signature, so saving will ask for a new one.
        if (saveBitmap.isSuccess()) {
            Bitmap bitmap = saveBitmap.getBitmap();
            if (bitmap != null) {
                base64Bitmap = OftenUtils.bitmapToBase64(bitmap);
                bd.imageSign.setImageBitmap(bitmap);
                bd.imageSign.setVisibility(View.VISIBLE);
                bd.tvAddSign.setText("修改签名");
            } else {
                base64Bitmap = null;
                bd.imageSign.setVisibility(View.GONE);
                bd.tvAddSign.setText("添加签名");
            }
        }
    }
}
