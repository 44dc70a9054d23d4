/*
 * Edits a resignation handover record. It loads the existing record from the server by a string id
 * or a numeric apply id and fills the form. The user then picks the applicant and the receiving
 * colleague through a contact picker, a last working day through a date dialog, and a signature
 * through a paint screen. The whole record is then validated and posted back, or the resignation
 * is revoked. The fields userId, exchangeUserId, selectTime and base64Bitmap are the shared state
 * that setView, the pickers and saveData all read and write. After a successful save or revoke, a
 * RefreshLeaveExChangeBean event is posted and the screen closes.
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
import com.lordetix.erpstaffapp.bean.personnel.LeaveExChangeBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAddCompileLeaveExChangeBinding;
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

public class AddCompileLeaveExChangeActivity extends BaseActivity<ActivityAddCompileLeaveExChangeBinding> {

    /**
     * One date picker instance is kept for the screen and reused on every tap of the time field.
     */
    private final SelectDateUtils dateDialog = new SelectDateUtils(1);
    //员工id
    private int userId = -1;
    //日期
    private String selectTime;
    //交接人id
    private int exchangeUserId = -1;
    /**
     * Signature image as Base64 text, set either from the loaded record or from a newly drawn
     * bitmap; null or empty means no signature, which saveData rejects.
     */
    private String base64Bitmap;

    /**
     * Record key from the string extra; at least one of id and applyId must be present, otherwise
     * loading is skipped and saving refuses.
     */
    private String id;
    /**
     * Apply id extra, -1 when absent; revokeResign needs this one even when id is set.
     */
    private int applyId = -1;

    /**
     * Both picker launches open SelectContactList, so these codes let onActivityResult tell which
     * field a returned contact belongs to.
     */
    private static final int SELECT_USER_CODE = 1;
    private static final int SELECT_EXCHANGE_USER_CODE = 2;

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);

        bd.head.headTitle.setText("编辑离职交接");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            applyId = bundle.getInt("applyId", -1);
        }

        // Click handlers are bound before the parameter check so back and cancel still work when
        // the screen opens without a key.
        initClick(bd.head.headBack, bd.tvUser, bd.tvTime, bd.tvExchangeUser, bd.tvRevocation, bd.tvAddSign, bd.tvCancel, bd.tvSure);

        if (applyId == -1 && TextUtils.isEmpty(id)) {
            showToast("参数错误");
            return;
        }

        initData();
    }

    private void setView(LeaveExChangeBean.ResignHandoverBean resignHandoverBean) {
        // Copying the ids and date into the fields lets an unchanged form pass saveData's checks
        // without the user picking them again.
        userId = resignHandoverBean.getHandoverPerson();
        selectTime = resignHandoverBean.getLastWorkTime();
        exchangeUserId = resignHandoverBean.getTransferStaffId();

        bd.tvUser.setText(resignHandoverBean.getHandoverPersonName());
        bd.tvExchangeUser.setText(resignHandoverBean.getTransferStaffName());
        bd.tvTime.setText(selectTime);
        bd.etMatter.setText(resignHandoverBean.getTransferMatter());
        bd.etFinance.setText(resignHandoverBean.getFinanceTransferMatter());
        bd.etNote.setText(resignHandoverBean.getRemark());

        // The stored signature is kept as received, so saving without redrawing resubmits the same
        // Base64 text.
        base64Bitmap = resignHandoverBean.getSignature();
        if (!TextUtils.isEmpty(base64Bitmap)) {
            Bitmap bitmap = OftenUtils.base64ToBitmap(base64Bitmap);
            bd.imageSign.setImageBitmap(bitmap);
            bd.imageSign.setVisibility(View.VISIBLE);
            bd.tvAddSign.setText("修改签名");
        } else {
            bd.imageSign.setVisibility(View.GONE);
            bd.tvAddSign.setText("添加签名");
        }
    }

    private void initData() {
        showLoading("保存中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getResignHandoverDetails(id, applyId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<LeaveExChangeBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<LeaveExChangeBean> t) {
                        // A missing result or handover section leaves the form blank and the
                        // fields at their defaults, so saveData will then report the first missing
                        // value.
                        if (t.getResult() != null) {
                            LeaveExChangeBean.ResignHandoverBean resignHandoverBean = t.getResult().getResignHandover();
                            if (resignHandoverBean != null) {
                                setView(resignHandoverBean);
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


    private void saveData() {
        // Checks run in form order and stop at the first failure, showing a single toast; the
        // remark is the only optional entry.
        if (applyId == -1 && TextUtils.isEmpty(id)) {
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
        // Trimmed, so text made only of spaces counts as empty.
        String transferMatter = bd.etMatter.getText().toString().trim();
        if (TextUtils.isEmpty(transferMatter)) {
            showToast("请填写工作交接事项");
            return;
        }
        String financeTransferMatter = bd.etFinance.getText().toString().trim();
        if (TextUtils.isEmpty(financeTransferMatter)) {
            showToast("请填写公司财务交接事项");
            return;
        }
        if (TextUtils.isEmpty(base64Bitmap)) {
            showToast("请书写电子签名");
            return;
        }
        String remark = bd.etNote.getText().toString().trim();

        // Both keys are sent as received from the launching intent, alongside the validated ids,
        // the date string from setView or the date dialog, and the Base64 signature.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("applyId", applyId);
            jsonObject.put("handoverPerson", userId);
            jsonObject.put("lastWorkTime", selectTime);
            jsonObject.put("transferStaffId", exchangeUserId);
            jsonObject.put("transferMatter", transferMatter);
            jsonObject.put("financeTransferMatter", financeTransferMatter);
            jsonObject.put("signature", base64Bitmap);
            jsonObject.put("remark", remark);
        } catch (Exception e) {
            e.printStackTrace();
        }

        showLoading("保存中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .updateHandoverResign(BaseRequest.toJson(jsonObject.toString())).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    public void onSuccess(BaseResponse<Object> t) {
                        hideLoading();
                        showToast("保存成功");
                        // Posted before finishing so that a subscriber to this event, such as a
                        // list screen, can reload.
                        EventBus.getDefault().post(new RefreshLeaveExChangeBean(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    private void revokeResign() {
        // Only applyId is accepted here, so a screen opened with id alone cannot revoke.
        if (applyId == -1) {
            showToast("参数错误");
            return;
        }
        showLoading("撤销中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .revokeResign(applyId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    public void onSuccess(BaseResponse<Object> t) {
                        hideLoading();
                        showToast("撤销成功");
                        EventBus.getDefault().post(new RefreshLeaveExChangeBean(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Each check is a separate if, but a tapped view matches at most one of them, so one
        // action runs per tap.
        if (v == bd.head.headBack || v == bd.tvCancel) {
            finishThis();
        }
        if (v == bd.tvUser) {
            Bundle bundle = new Bundle();
            // The current selection is passed as id so the picker knows it; this is -1 before
            // anything is chosen.
            bundle.putInt("id", userId);
            bundle.putString("title", "选择员工");
            goToActivity(SelectContactList.class, bundle, SELECT_USER_CODE);
        }
        if (v == bd.tvTime) {
            dateDialog.selectDate(this, (timeYear, timeMonth, timeDay, timeHour, timeMinute) -> {
                // Parts are joined with dashes and no zero padding, so month 3 and day 5 end in
                // -3-5.
                selectTime = timeYear + "-" + timeMonth + "-" + timeDay;
                bd.tvTime.setText(selectTime);
            });
        }
        if (v == bd.tvExchangeUser) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", exchangeUserId);
            bundle.putString("title", "选择员工");
            goToActivity(SelectContactList.class, bundle, SELECT_EXCHANGE_USER_CODE);
        }
        if (v == bd.tvAddSign) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("crop", true);
            bundle.putString("format", "PNG");
            bundle.putInt("background", Color.WHITE);
            // Started without a request code; the drawn signature comes back through the
            // SaveBitmap event handled in onRefresh, not through onActivityResult.
            goToActivity(PaintActivity.class, bundle);
        }
        if (v == bd.tvRevocation) {
            revokeResign();
        }
        if (v == bd.tvSure) {
            saveData();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; a null data intent leaves the selection unchanged, while a
        // returned bundle without id sets the field to -1, which saveData then rejects.
        if (requestCode == SELECT_USER_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                userId = bundle.getInt("id", -1);
                String name = bundle.getString("handleName", "");
                bd.tvUser.setText(name);
            }
        }
        if (requestCode == SELECT_EXCHANGE_USER_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                exchangeUserId = bundle.getInt("id", -1);
                String name = bundle.getString("handleName", "");
                bd.tvExchangeUser.setText(name);
            }
        }
    }


    /**
     * Runs on the main thread because it updates views; events that report failure are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(SaveBitmap bean) {
        if (bean.isSuccess()) {
            Bitmap bitmap = bean.getBitmap();
            if (bitmap != null) {
                base64Bitmap = OftenUtils.bitmapToBase64(bitmap);
                bd.imageSign.setImageBitmap(bitmap);
                bd.imageSign.setVisibility(View.VISIBLE);
                bd.tvAddSign.setText("修改签名");
            } else {
                // A successful event without a bitmap clears the signature, so saving stays
                // blocked until a new one is drawn.
                base64Bitmap = null;
                bd.imageSign.setVisibility(View.GONE);
                bd.tvAddSign.setText("添加签名");
            }
        }
    }
}
