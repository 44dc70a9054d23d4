/*
 * Base screen that inflates its ViewBinding, hooks into app-wide services and adds shared UI
 * helpers. onCreate inflates the binding from the subclass's type argument, adds the screen to
 * AppManager, registers it with EventBus and sets mContext and mActivity. Only then does it call
 * initViews, so subclasses can use bd there. Every touch passes through dispatchTouchEvent, which
 * drops a DOWN that comes too soon after the last one and hides the keyboard on taps outside the
 * focused EditText. onDestroy unregisters, cancels requests tagged with this screen and closes the
 * loading dialog.
 */
package com.lordetix.erpstaffapp.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.utils.AppManager;
import com.lordetix.erpstaffapp.utils.LoadUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<VB extends ViewBinding> extends FragmentActivity implements View.OnClickListener {

    /**
     * Null when the reflective inflate fails; in that case no content view is set.
     */
    protected VB bd;
    protected Context mContext;
    public BaseActivity<VB> mActivity;
    /**
     * Time in ms of the previous ACTION_DOWN. Starting at 0 means the first touch is never treated
     * as a repeat.
     */
    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingLayout();
        AppManager.getAppManager().addActivity(this);
        // EventBus rejects a subscriber with no @Subscribe method, and onEventMainThread below
        // gives every subclass one. Events are delivered on the main thread.
        EventBus.getDefault().register(this);
        mContext = this;
        mActivity = this;
        initViews();
    }

    public void bindingLayout() {
        // Only the direct superclass is read, so the concrete screen must declare extends
        // X<SomeBinding>. Its first type argument must be a binding class with a static
        // inflate(LayoutInflater).
        Type superClass = getClass().getGenericSuperclass();
        if (superClass instanceof ParameterizedType) {
            {
                try {
                    // invoke gets null as its target because inflate is static on generated
                    // bindings.
                    bd = (VB) ((Class) (((ParameterizedType) superClass).getActualTypeArguments()[0]))
                            .getMethod("inflate", LayoutInflater.class)
                            .invoke(null, getLayoutInflater());
                } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
            if (bd != null) {
                setContentView(bd.getRoot());
            }
        }
    }

    //视图初始化
    protected abstract void initViews();

    //绑定点击事件
    protected void initClick(View... views) {
        for (View v : views) {
            v.setOnClickListener(this);
        }
    }

    //绑定数据
    protected void bindData() {

    }

    //全屏
    public void fullScreen(Activity activity) {
        Window window = activity.getWindow();
        // From API 21 the layout extends under a transparent status bar, and from API 23 the light
        // flag also makes its icons dark. Older versions fall back to a translucent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = window.getDecorView();
            int option;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            }
            //清除透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        } else {
            WindowManager.LayoutParams attributes = window.getAttributes();
            int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            attributes.flags |= flagTranslucentStatus;
            window.setAttributes(attributes);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // Reads a hidden framework field by reflection to drop the grey scrim. If the
                // field is absent, the error is printed and the settings above still apply.
                Class<?> decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                field.setAccessible(true);
                field.setInt(getWindow().getDecorView(), android.graphics.Color.TRANSPARENT);
            } catch (ClassNotFoundException | IllegalAccessException | NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
    }

    //跳转無参数
    public void goToActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    //跳转有参数
    public void goToActivity(Class<?> cls, Bundle b) {
        Intent intent = new Intent(this, cls);
        if (b != null) {
            intent.putExtras(b);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    //跳转有参数
    public void goToActivity(Class<?> cls, Bundle b, int code) {
        Intent intent = new Intent(this, cls);
        if (b != null) {
            intent.putExtras(b);
        }
        // The result comes back to onActivityResult with code as its request code.
        startActivityForResult(intent, code);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    //展示加载框
    public void showLoading(String content) {
        if (!isFinishing()) {
            LoadUtils.getInstance().builder(this, content);
        }
    }

    //展示加载框
    public void showLoading(int contentId) {
        LoadUtils.getInstance().builder(this, getString(contentId));
    }

    //隐藏加载框
    public void hideLoading() {
        if (!isFinishing()) {
            LoadUtils.getInstance().close();
        }
    }

    //吐司
    public void showToast(String text) {
        ToastUtils.show(text);
    }

    //结束当前界面
    public void finishThis() {
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    public void onBackPressed() {
        finishThis();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
    }

    //eventBus订阅方法,重写此方法用户接受数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Object event) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Consuming the DOWN keeps the whole gesture from the views, since they never see its
            // start.
            if (isFastDoubleClick())
                return true;
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                // A tap outside the field that closes the keyboard is consumed, so it only
                // dismisses the keyboard and does not also reach what lies below.
                if (hideKeyboard(v.getWindowToken())) {
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true when this DOWN comes 300 ms or less after the last one. lastClickTime is
     * updated even then, so with taps at 1000, 1250 and 1500 ms the second and third are dropped,
     * while one at 1900 passes.
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        lastClickTime = time;
        final long NUM = 300;
        return timeD <= NUM;
    }

    //点击位置在获得焦点的EditText之外时需要隐藏键盘
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Both sides use window coordinates. The strict comparisons treat a tap on the field's
            // edge as outside it.
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    //隐藏键盘
    private boolean hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // This result decides whether dispatchTouchEvent swallows the tap.
            return im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so events stop reaching the screen while it is torn
        // down.
        EventBus.getDefault().unregister(this);
        //界面销毁的时候取消请求
        BaseRequest.getInstance().cancelTag(this);
        hideLoading();
        LoadUtils.getInstance().setNull();
        super.onDestroy();
    }

}
