package com.lordetix.erpstaffapp.utils;

import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.RefreshMessageNum;
import com.lordetix.erpstaffapp.bean.SubmitApproval;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 撤销审批: withdraws the applicant's own application from an approval detail screen. On success
 * the lists behind are told to refresh (SubmitApproval, RefreshMessageNum) and the detail screen
 * closes; on failure the server's message is shown and the screen stays.
 */
public class RevokeNetUtil {

    /**
     * @param activity    the approval detail screen
     * @param flowApplyId id of the application shown on it
     */
    public static void revokeApply(final BaseActivity<?> activity, String flowApplyId) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("flowApplyId", flowApplyId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.showLoading("撤销中...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .revokeApply(BaseRequest.toJson(obj.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    public void onSuccess(BaseResponse<Object> t) {
                        activity.hideLoading();
                        activity.showToast("撤销成功");
                        EventBus.getDefault().post(new SubmitApproval(true));
                        EventBus.getDefault().post(new RefreshMessageNum(true));
                        activity.finishThis();
                    }

                    @Override
                    public void onCodeError(int errorCode, String message) {
                        activity.hideLoading();
                        activity.showToast(message);
                    }
                });
    }
}
