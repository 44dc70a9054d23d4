/*
 * Shows the signed-in staff member's profile page (name, number, department, role, pay, this
 * month's working hours and avatar) plus entries that open related screens. initViews registers
 * the fragment on the default EventBus and reads the stored user id and company name. It fetches
 * the company name only when none is cached, and fetches user info only when the stored login flag
 * is true. getUserInfo fills the views, caches some fields in SpUtils and keeps the result in
 * userInfoD, which onClick later passes to the profile and security screens. The three event
 * handlers re-run getUserInfo without the loading dialog when login, company or avatar changes are
 * posted.
 */
package com.lordetix.erpstaffapp.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.othershe.calendarview.utils.CalendarUtil;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.mine.AboutUsActivity;
import com.lordetix.erpstaffapp.activity.mine.MineInfoActivity;
import com.lordetix.erpstaffapp.activity.mine.MonthIncomeActivity;
import com.lordetix.erpstaffapp.activity.mine.SecurityCenterActivity;
import com.lordetix.erpstaffapp.activity.mine.SettingUpActivity;
import com.lordetix.erpstaffapp.activity.newClockIn.MonthlyStatisticsActivity;
import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.base.BaseWebActivity;
import com.lordetix.erpstaffapp.bean.ChangeHead;
import com.lordetix.erpstaffapp.bean.CompanyId;
import com.lordetix.erpstaffapp.bean.LoginState;
import com.lordetix.erpstaffapp.bean.RefreshCompany;
import com.lordetix.erpstaffapp.bean.UserInfo;
import com.lordetix.erpstaffapp.constants.Constants;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.Fragment4Binding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.SpUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的
 */
public class Fragment4 extends BaseFragment<Fragment4Binding> {

    /**
     * Starts empty and is replaced by the cached value or by getCompany's match; onClick forwards
     * it to the profile screen.
     */
    private String companyName = "";
    private String id;
    /**
     * Latest user info from a successful fetch. It stays null until then, so the profile screen
     * may receive null and the security screen gets no phone.
     */
    private UserInfo userInfoD;

    @Override
    protected void initViews(View view) {
        // Registration is what lets the three @Subscribe methods below receive LoginState,
        // RefreshCompany and ChangeHead events on the main thread.
        EventBus.getDefault().register(this);
        id = SpUtils.getValue("userIdErp", "");
        companyName = SpUtils.getValue("companyName", "");
        if (TextUtils.isEmpty(companyName)) {
            // Once getCompany finds a match it saves the name under companyName, so later visits
            // skip this request.
            getCompany();
        }
        //判断用户是否登录
        if (SpUtils.getValue("loginStateErp", false)) {
            getUserInfo(id, true);
        }
        //点击事件
        initClick(
                bd.userInformation,//个人信息
                bd.userSecurityCenter,//安全中心
                bd.linerWorkingHours,//工时统计
                bd.linerMonthIncome,//月收入
                bd.userNews,//消息
                bd.userSet,//设置
                bd.userAboutUs,//关于我们
                bd.userUserManual);//使用手册
    }

    @Override
    public void onClick(View view) {
        // One bundle serves every case; branches that need no extras simply ignore it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.liner_month_income://月收入
                goToActivity(MonthIncomeActivity.class);
                break;
            case R.id.liner_working_hours://工时
                int[] currentDate = CalendarUtil.getCurrentDate();
                // Treats index 0 as the year and index 1 as the month, and pads the month to two
                // digits: 3 becomes "03", while 11 stays "11".
                String month = currentDate[1] < 10 ? "0" + currentDate[1] : String.valueOf(currentDate[1]);
                bundle.putString("year", String.valueOf(currentDate[0]));
                bundle.putString("month", month);
                goToActivity(MonthlyStatisticsActivity.class, bundle);
                break;
            case R.id.user_information://个人信息
                bundle.putSerializable("userInfo", userInfoD);
                bundle.putString("companyName", companyName);
                goToActivity(MineInfoActivity.class, bundle);
                break;
            case R.id.user_security_center://安全中心
                // Guarded because the info request may not have finished or succeeded yet.
                if (userInfoD != null) {
                    bundle.putString("phone", userInfoD.getStaffPhone());
                }
                goToActivity(SecurityCenterActivity.class, bundle);
                break;
            case R.id.user_set://设置
                goToActivity(SettingUpActivity.class);
                break;
            case R.id.user_about_us://关于我们
                goToActivity(AboutUsActivity.class);
                break;
            case R.id.user_user_manual://使用手册
                bundle.putString("url", Constants.MANUAL_URL);
                bundle.putString("title", "使用手册");
                goToActivity(BaseWebActivity.class, bundle);
                break;
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo(String id, boolean isLoad) {
        // isLoad is true only for the first load from initViews; event-driven refreshes update
        // without the dialog.
        if (isLoad) {
            showLoading("加载中...");
        }
        // With an empty id no request is sent.
        if (!id.isEmpty()) {
            BaseRequest.getInstance().getApiService(HttpUrl.USER_INFO_URL)
                    .getUserInfo(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<UserInfo>(getActivity()) {
                        @Override
                        public void onSuccess(BaseResponse<UserInfo> baseResponse) {
                            // A response with no result leaves the views unchanged.
                            if (baseResponse.getResult() != null) {
                                UserInfo result = baseResponse.getResult();
                                bd.userName.setText(result.getStaffName());
                                bd.userNumber.setText(result.getStaffNumber());
                                bd.userDepartment.setText(result.getOrgName());
                                bd.userPosition.setText(result.getRoleName());
                                // An empty or null payroll shows as ¥0; otherwise the raw string
                                // gets a ¥ prefix, so "3500" shows as ¥3500.
                                if (TextUtils.isEmpty(result.getPayroll())) {
                                    bd.userIncome.setText("¥0");
                                } else {
                                    bd.userIncome.setText("¥" + result.getPayroll());
                                }
                                if (result.getMonthlyStatistics() != null && !TextUtils.isEmpty(result.getMonthlyStatistics().getWorkingHoursActual())){
                                    String workingHours = result.getMonthlyStatistics().getWorkingHoursActual();
                                    // Only values containing a dot are reformatted to two decimal
                                    // places: "7.5" shows as 7.50 and "7.333" as 7.33, while "8"
                                    // stays 8. Missing statistics or an empty value show 0.
                                    if (workingHours.contains(".")) {
                                        workingHours = String.format("%.2f", Double.parseDouble(workingHours));
                                    }
                                    bd.userWorkingHours.setText(workingHours);
                                }else {
                                    bd.userWorkingHours.setText("0");
                                }
                                SpUtils.saveValue(result.getRoleName(), "userPositionErp");
                                SpUtils.saveValue(result.getOrgName(), "userOrgNameErp");

                                // Prefers the first entry of the head list for both the cached
                                // path and the image. Without one, it caches the staff portrait
                                // field but shows the default image.
                                if (result.getHead() != null && result.getHead().size()>0){
                                    SpUtils.saveValue(result.getHead().get(0).getFilePath(), "userHeadErp");
                                    GlideUtils.into(getActivity(), result.getHead().get(0).getFilePath(), bd.userHead, R.mipmap.default_head_portrait);
                                }else {
                                    SpUtils.saveValue(result.getStaffHeadPortrait(), "userHeadErp");
                                    GlideUtils.into(getActivity(), R.mipmap.default_head_portrait, bd.userHead);
                                }
                                // Kept for onClick, which passes it to the profile screen and
                                // reads its phone number for the security screen.
                                userInfoD = baseResponse.getResult();
                                hideLoading();
                            }
                        }

                        @Override
                        public void onCodeError(int state, String info) {
                            // The error path hides the loading dialog and shows the server's
                            // message as a toast.
                            hideLoading();
                            showToast(info);
                        }
                    });
        }
    }

    //获取公司信息
    private void getCompany() {
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getCompanyId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CompanyId>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseResponse<List<CompanyId>> baseResponse) {
                        if (baseResponse.getResult() != null && baseResponse.getResult().size()>0) {
                            String s = SpUtils.getValue("companyIdErp", "");
                            for (int i = 0; i < baseResponse.getResult().size(); i++) {
                                // Compares the stored company id with each entry's id as text. If
                                // several entries match, the last one wins; no match leaves
                                // companyName as it was.
                                if (s.equals(String.valueOf(baseResponse.getResult().get(i).getCompanyId()))){
                                    companyName = baseResponse.getResult().get(i).getCompanyName();
                                    SpUtils.saveValue(companyName, "companyName");
                                }
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                    }
                });
    }

    /**
     * Like the two handlers below, it re-reads "userIdErp" so the id saved at login is used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfo(LoginState state) {
        // Logout events are ignored; only a successful login triggers a refresh.
        if (state.isLogin()) {
            id = SpUtils.getValue("userIdErp", "");
            getUserInfo(id,false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshCompany refreshCompany) {
        if (refreshCompany.isRefresh()) {
            id = SpUtils.getValue("userIdErp", "");
            getUserInfo(id,false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeHead(ChangeHead changeHead){
        if (changeHead.isSuccess()){
            id = SpUtils.getValue("userIdErp", "");
            // Unlike the other two handlers, this one also checks the stored login flag before
            // fetching.
            if (SpUtils.getValue("loginStateErp", false))
                getUserInfo(id,false);
        }
    }

}
