/*
 * Runs the app's main screen: a bottom bar of five buttons, four of which switch among fragments
 * kept in one array, while the middle one opens a camera QR scanner whose result is routed by its
 * text. initViews first checks the app version. Whatever that check returns, it runs a chain of
 * network calls: company id (only when none is cached), then unread count and user id, then user
 * info, then task notices. Results are saved through SpUtils and handed to fragments through four
 * listener interfaces. It also sets a JPush alias after a delay and registers a notification
 * builder, and EventBus events rerun parts of the chain or return to login.
 */
package com.lordetix.erpstaffapp.activity.basis;

import android.Manifest;
import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.login.LoginActivity;
import com.lordetix.erpstaffapp.activity.materialStructure.QrMaterialStructureListActivity;
import com.lordetix.erpstaffapp.activity.sales.ProductInfoActivity;
import com.lordetix.erpstaffapp.activity.scanCode.ScanCodeActivity;
import com.lordetix.erpstaffapp.activity.scanCode.ToReceiveActivity;
import com.lordetix.erpstaffapp.base.AppApplication;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.AliasBean;
import com.lordetix.erpstaffapp.bean.AppInfo;
import com.lordetix.erpstaffapp.bean.CompanyId;
import com.lordetix.erpstaffapp.bean.LoginState;
import com.lordetix.erpstaffapp.bean.MessageNum;
import com.lordetix.erpstaffapp.bean.RefreshCompany;
import com.lordetix.erpstaffapp.bean.RefreshMessageNum;
import com.lordetix.erpstaffapp.bean.SubmitApproval;
import com.lordetix.erpstaffapp.bean.TaskNotice;
import com.lordetix.erpstaffapp.bean.UserIdAndName;
import com.lordetix.erpstaffapp.bean.UserInfo;
import com.lordetix.erpstaffapp.bean.project.RefreshProject;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityMainBinding;
import com.lordetix.erpstaffapp.fragment.main.Fragment1;
import com.lordetix.erpstaffapp.fragment.main.Fragment2;
import com.lordetix.erpstaffapp.fragment.main.Fragment3;
import com.lordetix.erpstaffapp.fragment.main.Fragment4;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.dialog.ForcedUpgradeDialog;
import com.lordetix.erpstaffapp.view.dialog.PermissionDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Request code passed to startActivityForResult in scanCode; onActivityResult only handles
     * results that carry this code and non-null data.
     */
    public static final int REQUEST_CODE = 111;
    /**
     * Holds the four tab fragments in tab order. Index 2 belongs to the fourth button and index 3
     * to the fifth, because the middle button has no fragment.
     */
    private Fragment[] mFragments;
    /**
     * Fragment tags parallel to mFragments. setIndexSelected uses them to find a fragment already
     * in the FragmentManager before adding it again.
     */
    private String[] tags;
    /**
     * Index in mFragments of the fragment now shown. It starts at 0, which matches the Fragment1
     * that initView adds directly.
     */
    private int mIndex;
    private PermissionDialog permissionDialog;
    /**
     * These four listeners are filled by onAttachFragment from attached fragments. Network
     * callbacks use them to push company name, user name, menu and tasks into the UI.
     */
    private OnGetMenuListener onGetMenuListener;
    private OnGetNameListener onGetNameListener;
    private OnGetCompanyNameListener onGetCompanyNameListener;
    private OnGetTaskListener onGetTaskListener;
    private ForcedUpgradeDialog forcedUpgradeDialog;
    /**
     * Created in getAlias to run the delayed alias call. It is kept here so onDestroy can drop a
     * pending post.
     */
    private Handler handler;

    @Override
    protected void initViews() {
        // The version check comes first because getData, and with it the whole login-data chain,
        // only runs from checkVersion's callbacks. A version code of 0 is treated as a read
        // failure, so that chain is not started.
        fullScreen(this);
        int appVersionCode = OftenUtils.getAppVersionCode(this);
        if (appVersionCode == 0) {
            showToast("获取版本号错误");
        } else {
            checkVersion(appVersionCode);
        }
        // Only launches that carry extras can trigger push alias registration here. A plain launch
        // with no bundle skips getAlias.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String aClass = bundle.getString("class");
            JPushMessage jPushMessage = new JPushMessage();
            if (aClass != null || TextUtils.isEmpty(jPushMessage.getAlias())) {
                getAlias();
            }
        }
        // The fragments are built before the click handlers are wired, so setIndexSelected always
        // has mFragments to work with.
        initView();
        initClick(bd.rb1, bd.rb2, bd.rb3, bd.rb4, bd.rb5);
    }

    private void getData() {
        // Both cached values must be present to skip the company request. For example, a saved id
        // with an empty name still refetches the company list.
        String companyId = SpUtils.getValue("companyIdErp", "");
        String companyName = SpUtils.getValue("companyName", "");
        if (TextUtils.isEmpty(companyId) || TextUtils.isEmpty(companyName)) {
            getCompanyId();
        } else {
            getUserId_2();
            if (onGetCompanyNameListener != null) onGetCompanyNameListener.onGetCompanyName(companyName);
        }
        // These lines only log the app signature hash and the screen density.
        Log.e("sha1", "" + OftenUtils.sHA1(this));
        Log.e("ddpi：", String.valueOf(OftenUtils.getScreenDensity(this)));
        // The notification builder is registered on every getData run, after the company or user
        // request has started.
        initChannel();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_1:
                setIndexSelected(0);
                break;
            case R.id.rb_2:
                setIndexSelected(1);
                break;
            case R.id.rb_3:
                // The middle button does not switch tabs. It asks for camera permission and only
                // opens the scanner once that permission is granted.
                applyPer();
                break;
            case R.id.rb_4:
                setIndexSelected(2);
                break;
            case R.id.rb_5:
                setIndexSelected(3);
                break;
        }
    }

    private void initView() {
        Fragment1 f1 = new Fragment1();
        mFragments = new Fragment[]{f1, new Fragment2(), new Fragment3(), new Fragment4()};
        tags = new String[]{"fg1", "fg2", "fg3", "fg4",};
        // Only the first fragment is added up front; the others are added lazily by
        // setIndexSelected. The call that follows only sets the button states, because mIndex is
        // already 0 and the method returns early.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment, f1, tags[0]).commit();
        setIndexSelected(0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A push tap that reopens this activity lands here. A non-empty companyId switches the
        // active company; otherwise, with any other extras, the alias is requested again.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String notify = bundle.getString("companyId");
            if (TextUtils.isEmpty(notify))
                getAlias();
            else initNotify(notify);
        }
    }

    private void initNotify(String notify) {
        if (TextUtils.isEmpty(notify)) return;
        // Switches to the second tab and saves the company id from the notification. It then posts
        // RefreshCompany, whose handler in this class reruns getUserId_2 so user data loads for
        // the new company.
        setIndexSelected(1);
        SpUtils.saveValue(notify, "companyIdErp");
        EventBus.getDefault().post(new RefreshCompany(true));
    }

    private void setIndexSelected(int index) {
        // Button state and status-bar text colour are set even when the index is unchanged. This
        // keeps the bar consistent when the same tab is tapped again.
        switch (index) {
            case 0:
                bd.rb1.setSelected(true);
                bd.rb2.setSelected(false);
                bd.rb4.setSelected(false);
                bd.rb5.setSelected(false);
                OftenUtils.setStatusBarTextColor(false, getWindow());
                break;
            case 1:
                bd.rb1.setSelected(false);
                bd.rb2.setSelected(true);
                bd.rb4.setSelected(false);
                bd.rb5.setSelected(false);
                OftenUtils.setStatusBarTextColor(true, getWindow());
                break;
            case 2:
                bd.rb1.setSelected(false);
                bd.rb2.setSelected(false);
                bd.rb4.setSelected(true);
                bd.rb5.setSelected(false);
                OftenUtils.setStatusBarTextColor(true, getWindow());
                break;
            case 3:
                bd.rb1.setSelected(false);
                bd.rb2.setSelected(false);
                bd.rb4.setSelected(false);
                bd.rb5.setSelected(true);
                OftenUtils.setStatusBarTextColor(false, getWindow());
                break;
        }
        // From here the fragments are swapped. The previous one is hidden rather than removed, so
        // each fragment keeps its views and data between switches.
        if (mIndex == index) return;
        // The array is rebuilt only if it is missing or has the wrong size. In that case the new
        // instances are found by tag when the FragmentManager already holds them.
        if (mFragments == null || mFragments.length != 4) {
            mFragments = new Fragment[]{new Fragment1(), new Fragment2(), new Fragment3(), new Fragment4(),};
            tags = new String[]{"fg1", "fg2", "fg3", "fg4",};
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.hide(mFragments[mIndex]);
        // The fragment is added only when neither the instance nor its tag is already present, so
        // the same tag is never added twice. For example, switching 0→1→0→1 adds Fragment2 once
        // and then only shows it.
        if (!mFragments[index].isAdded() && fm.findFragmentByTag(tags[index]) == null) {
            ft.add(R.id.fragment, mFragments[index], tags[index]).show(mFragments[index]);
        } else ft.show(mFragments[index]);
        ft.commit();
        mIndex = index;
    }

    @Override
    public void onBackPressed() {
        // Back sends the user to the home screen instead of finishing. The activity, its fragments
        // and their state therefore stay alive in the task.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    private void applyPer() {
        XXPermissions.with(this).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                if (allGranted) scanCode();
            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                // Nothing happens on a plain denial. The explanation dialog only appears once the
                // user has chosen not to be asked again; it is kept in a field so onDestroy can
                // dismiss it.
                if (doNotAskAgain) {
                    permissionDialog = new PermissionDialog(MainActivity.this, getString(R.string.per_tips, getString(R.string.camera)), permissions);
                    permissionDialog.show();
                }
            }
        });
    }

    //扫描二维码
    private void scanCode() {
        Intent intent = new Intent(this, ScanCodeActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // A result_type of 1 means the scanner decoded text and 2 means decoding failed. Any
            // other value is ignored.
            if (bundle.getInt("result_type") == 1) {
                String url = bundle.getString("result_string");
                Bundle b = new Bundle();
                // These checks run in order, so a scanned link containing both "http" and
                // "productId" opens in the browser. Text matching none of the three markers is
                // treated as a receipt id and passed whole to ToReceiveActivity.
                if (url.contains("http")) {
                    OftenUtils.openBrowser(this, url);
                } else if (url.contains("productId")) {
                    // Expects "name:number", e.g. "productId:42" gives product 42. Anything but
                    // digits after the first colon is refused with a toast.
                    String[] ids = url.split(":");
                    if (ids.length > 1) {
                        try {
                            b.putInt("productId", Integer.parseInt(ids[1]));
                        } catch (NumberFormatException e) {
                            showToast("数据异常吗，解析二维码失败");
                            return;
                        }
                        // The QR flag tells ProductInfoActivity that the product came from a scan.
                        b.putInt("QR", 1);
                        goToActivity(ProductInfoActivity.class, b);
                    } else showToast("数据异常吗，解析二维码失败");
                } else if (url.contains("ProductMixDetailsQrCodeSign")) {
                    // Takes the second dash-separated segment as the material id. For example,
                    // "ProductMixDetailsQrCodeSign-77" gives materialId "77"; text with no dash
                    // shows the parse-failure toast.
                    String[] ids = url.split("-");
                    if (ids.length > 1) {
                        b.putString("materialId", ids[1]);
                        goToActivity(QrMaterialStructureListActivity.class, b);
                    } else showToast("数据异常吗，解析二维码失败");
                } else {
                    b.putString("id", url);
                    goToActivity(ToReceiveActivity.class, b);
                }
                Log.e("url", url);
            } else if (bundle.getInt("result_type") == 2) {
                showToast("解析二维码失败");
            }
        }
    }

    //获取公司id
    private void getCompanyId() {
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).
                getCompanyId().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<CompanyId>>(this) {
            @Override
            public void onSuccess(BaseResponse<List<CompanyId>> response) {
                // Only the first company returned becomes the active one, by id and name. An empty
                // or null list stores nothing and stops the chain here, so getUserId_2 is not
                // called.
                if (response.getResult()!=null && response.getResult().size() > 0) {
                    SpUtils.saveValue(response.getResult().get(0).getCompanyId() + "", "companyIdErp");
                    SpUtils.saveValue(response.getResult().get(0).getCompanyName() + "", "companyName");
                    if (onGetCompanyNameListener != null) {
                        onGetCompanyNameListener.onGetCompanyName(response.getResult().get(0).getCompanyName());
                        // Builds a comma-separated list of every company id. For example, ids 5
                        // and 8 give "5,8", with no trailing comma because the separator is
                        // skipped after the last item. This list is only saved when a company-name
                        // listener is attached.
                        StringBuilder companyIds = new StringBuilder();
                        for (int i = 0; i < response.getResult().size(); i++) {
                            companyIds.append(response.getResult().get(i).getCompanyId());
                            if (i < response.getResult().size() - 1) companyIds.append(",");
                        }
                        SpUtils.saveValue(companyIds.toString(), "user_company_id_all");
                    }
                    getUserId_2();
                }
            }

            @Override
            public void onCodeError(int code, String msg) {
                hideLoading();
            }

            @Override
            public void onFailure(Throwable e, String err) throws Exception {
                hideLoading();
                showToast(err);
            }
        });
    }

    private void getMessageNum() {
        BaseRequest.getInstance().getApiService(HttpUrl.MESSAGE_URL).
                getMessageNum().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<MessageNum>(this) {
            @Override
            public void onSuccess(BaseResponse<MessageNum> response) {
                if (response.getResult() != null) {
                    // The badge is hidden when unread is zero or the result is null. Counts above
                    // 99 are capped in the text; for example, 42 shows "42" and 150 shows "99+".
                    if (response.getResult().getUnread() > 0) {
                        String num = String.valueOf(response.getResult().getUnread());
                        if (response.getResult().getUnread() > 99) {
                            num = "99+";
                        }
                        bd.messageNum.setText(num);
                        bd.messageNum.setVisibility(View.VISIBLE);
                    } else bd.messageNum.setVisibility(View.GONE);
                } else bd.messageNum.setVisibility(View.GONE);
            }

            @Override
            public void onCodeError(int code, String msg) {
                showToast(msg);
            }

            @Override
            public void onFailure(Throwable e, String err) throws Exception {
                showToast(err);
            }
        });
    }

    //获取员工id
    private void getUserId_2() {
        // Refreshes the message badge alongside every user reload. This covers each EventBus
        // refresh that routes through this method.
        getMessageNum();
        BaseRequest.getInstance().getApiService(HttpUrl.USER_ID_URL).
                getUserId("app").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<UserIdAndName>(this) {
            @Override
            public void onSuccess(BaseResponse<UserIdAndName> response) {
                SpUtils.saveValue(response.getResult().getId(), "userIdErp");
                Log.d("abcd", "onSuccess: " + response.getResult().getId());
                // userIdErpTwo keeps the first user id ever saved. Later reloads only overwrite
                // userIdErp.
                if (TextUtils.isEmpty(SpUtils.getValue("userIdErpTwo", "")))
                    SpUtils.saveValue(response.getResult().getId(), "userIdErpTwo");
                SpUtils.saveValue(response.getResult().getStaffId(), "staffIdErp");
                String name = response.getResult().getStaffName();
                SpUtils.saveValue(name, "userNameErp");
                onGetNameListener.onGetName(name);
                // Continues the chain: user info, and after it task notices, load with the id just
                // stored.
                getUserInfo(response.getResult().getId());
            }

            @Override
            public void onCodeError(int code, String msg) {
                hideLoading();
            }

            @Override
            public void onFailure(Throwable e, String err) throws Exception {
                hideLoading();
                showToast(err);
            }
        });
    }

    //获取登录用户信息
    private void getUserInfo(String id) {
        // An empty id skips user info entirely, so initDataTask is not reached and the task
        // listener gets no callback.
        if (!id.isEmpty()) {
            BaseRequest.getInstance()
                    .getApiService(HttpUrl.USER_INFO_URL)
                    .getUserInfo(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<UserInfo>(this) {
                @Override
                public void onSuccess(BaseResponse<UserInfo> response) {
                    if (response.getResult() != null) {
                        UserInfo userInfo = response.getResult();
                        SpUtils.saveValue(userInfo.getRoleName(), "userPositionErp");
                        SpUtils.saveValue(userInfo.getOrgName(), "userOrgNameErp");
                        SpUtils.saveValue(response.getResult().getStaffPhone(), "userPhoneErp");
                        // The head path is saved only when the portrait field is non-null and the
                        // head list has at least one entry; the first file path is used.
                        if (response.getResult().getStaffHeadPortrait() != null
                                && response.getResult().getHead() != null && response.getResult().getHead().size() > 0)
                            SpUtils.saveValue(response.getResult().getHead().get(0).getFilePath(), "userHeadErp");
                        if (onGetMenuListener != null) {
                            if (response.getResult().getPermissionList() != null) {
                                // Copies the server permissions and appends a local "全部功能" entry
                                // with id 0 and code "qbgn" as the last menu item. The listener
                                // gets that list together with the full user info.
                                List<UserInfo.PermissionListBean> menuList = new ArrayList<>();
                                menuList.clear();
                                menuList.addAll(response.getResult().getPermissionList());
                                UserInfo.PermissionListBean bean = new UserInfo.PermissionListBean(0, "全部功能", "", "qbgn");
                                menuList.add(bean);
                                onGetMenuListener.onGetMenu(menuList,response.getResult());
                            }
                        }
                        // Task notices are only requested after a successful user-info result, so
                        // tasks always load after the menu.
                        initDataTask();
                    }
                }

                @Override
                public void onCodeError(int code, String msg) {
                    // On error the task listener receives null, the same signal initDataTask sends
                    // on its own errors.
                    if (onGetTaskListener != null) onGetTaskListener.onGetTask(null);
                }

                @Override
                public void onFailure(Throwable e, String err) throws Exception {
                    if (onGetTaskListener != null) onGetTaskListener.onGetTask(null);
                }
            });
        }
    }

    private void initDataTask() {
        BaseRequest.getInstance().getApiService(HttpUrl.USER_INFO_URL).
                getTaskNotice().subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<TaskNotice>(this) {
            @Override
            public void onSuccess(BaseResponse<TaskNotice> response) {
                if (onGetTaskListener != null) onGetTaskListener.onGetTask(response.getResult());
            }

            @Override
            public void onCodeError(int code, String msg) {
                if (onGetTaskListener != null) onGetTaskListener.onGetTask(null);
            }

            @Override
            public void onFailure(Throwable e, String err) throws Exception {
                if (onGetTaskListener != null) onGetTaskListener.onGetTask(null);
            }
        });
    }

    public interface OnGetMenuListener {
        void onGetMenu(List<UserInfo.PermissionListBean> menuList,UserInfo bean);
    }

    public interface OnGetNameListener {
        void onGetName(String name);
    }

    public interface OnGetCompanyNameListener {
        void onGetCompanyName(String name);
    }

    public interface OnGetTaskListener {
        void onGetTask(TaskNotice t);
    }

    @Override
    public void onAttachFragment(Fragment f) {
        try {
            // The casts run in order inside one try. A fragment that fails a cast still replaces
            // the listeners assigned before the failing one, while the later ones keep their
            // previous value. The last attached fragment that implements all four interfaces ends
            // up owning every listener.
            onGetMenuListener = (OnGetMenuListener) f;
            onGetTaskListener = (OnGetTaskListener) f;
            onGetNameListener = (OnGetNameListener) f;
            onGetCompanyNameListener = (OnGetCompanyNameListener) f;
        } catch (Exception ignored) {
        }
        super.onAttachFragment(f);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(SubmitApproval s) {
        // Approval submits, project refreshes and company switches all reload user id, info, menu,
        // tasks and the unread count through getUserId_2.
        if (s.isSubmit()) getUserId_2();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshProject r) {
        if (r.isRefresh()) getUserId_2();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshCompany r) {
        if (r.isRefresh()) getUserId_2();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshMessageNum r) {
        // Only the unread badge is refreshed, without reloading user data.
        if (r.isRefresh()) getMessageNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfo(LoginState l) {
        // A LoginState reporting logged-out opens the login screen and closes this activity.
        if (!l.isLogin()) {
            goToActivity(LoginActivity.class);
            finishThis();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any alias call still waiting on its ten-second delay, so setAlias does not run
        // after the activity is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog = null;
        }
        if (forcedUpgradeDialog != null) {
            forcedUpgradeDialog.dismiss();
            forcedUpgradeDialog.cancel();
            forcedUpgradeDialog = null;
        }
    }

    /**
     * Leaves outState empty and does not call super, so no fragment or view state is written into
     * the bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    private void getAlias() {
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).connectJPush()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AliasBean>(MainActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<AliasBean> response) {
                        // When an alias is returned, a new Handler is created and the alias is
                        // applied 10000 ms (ten seconds) later. A null result or an error code
                        // sets nothing.
                        if (response.getResult() != null) {
                            AliasBean aliasBean = response.getResult();
                            handler = new Handler();
                            handler.postDelayed(() -> setAlias(aliasBean.getJpushAlias()), 10000);
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {

                    }
                });
    }

    private void setAlias(String alias) {
        // Empty aliases are skipped. The 3 passed to JPushInterface.setAlias is the sequence
        // number that JPush returns with its result callback.
        if (!alias.isEmpty()) {
            JPushInterface.setAlias(AppApplication.getInstance(), 3, alias);
        }
    }

    private void initChannel() {
        // Registers a builder under id 11 that uses Notification.DEFAULT_ALL, meaning the default
        // sound, vibration and lights, for push notifications that use that builder id.
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
        builder.notificationDefaults = Notification.DEFAULT_ALL;
        JPushInterface.setPushNotificationBuilder(11, builder);
    }

    private void checkVersion(int versionCode) {
        // The loading indicator is hidden by the error callbacks. getData runs in all three
        // callbacks, so the rest of startup goes on whether or not the version check succeeds.
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.APP_INFO_URL)
                .getAppInfo("staff_app", "ANDROID")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AppInfo>(this) {
                    @Override
                    public void onSuccess(BaseResponse<AppInfo> response) {
                        if (response.getResult() != null) {
                            // The upgrade dialog appears only when the server's numeric version is
                            // strictly greater. For example, server 12 against local 10 shows it,
                            // while equal versions do not.
                            if (response.getResult().getNumberVersion() > versionCode) {
                                forcedUpgradeDialog = new ForcedUpgradeDialog(MainActivity.this,
                                        "版本 v" + response.getResult().getAppVersion(),
                                        response.getResult().getLog(),
                                        response.getResult().getDownloadUrl());
                                forcedUpgradeDialog.show();
                            }
                        } else showToast("获取版本信息失败");
                        getData();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                        getData();
                    }

                    @Override
                    public void onFailure(Throwable e, String err) throws Exception {
                        hideLoading();
                        showToast(err);
                        getData();
                    }
                });
    }

}
