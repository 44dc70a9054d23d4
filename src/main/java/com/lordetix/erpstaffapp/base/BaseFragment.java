/*
 * Fragment counterpart of BaseActivity. onCreateView inflates the binding named by the subclass's
 * type argument and returns its root. onViewCreated then sets mActivity and mContext and calls
 * initViews, so both fields are null before that point. The navigation and loading helpers go
 * through the host activity, and onDestroy cancels requests tagged with this fragment and closes
 * the loading dialog.
 */
package com.lordetix.erpstaffapp.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.utils.LoadUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView; a failed inflate ends in an exception there, not in a null binding
     * later.
     */
    public VB bd;
    protected Context mContext;
    protected Activity mActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity = getActivity();
        mContext = getContext();
        initViews(view);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The container and the saved state are not used; the binding alone decides the view.
        return bindingLayout();
    }

    private View bindingLayout() {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            try {
                // Only the direct superclass is inspected, so the concrete fragment must name its
                // binding class there.
                Class<?> clazz = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
                Method method = clazz.getMethod("inflate", LayoutInflater.class);
                bd = (VB) method.invoke(null, getLayoutInflater());
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        // Throws NullPointerException when reflection failed or the superclass had no type
        // argument, so the problem shows up at view creation.
        return Objects.requireNonNull(bd).getRoot();
    }


    //视图初始化
    protected abstract void initViews(@NonNull View view);

    //绑定点击事件
    protected void initClick(View... views) {
        for (View v : views) {
            v.setOnClickListener(this);
        }
    }

    //绑定数据
    protected void bindData() {

    }

    //无参数跳转
    public void goToActivity(Class cls) {
        startActivity(new Intent(getActivity(), cls));
        // overridePendingTransition acts on the host activity, and requireNonNull demands that it
        // is still attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    //有参数跳转
    public void goToActivity(Class cls, Bundle b) {
        Intent intent = new Intent(getContext(), cls);
        if (b != null) {
            intent.putExtras(b);
        }
        startActivity(intent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    //有参数有返回跳转
    public void goToActivity(Class cls, Bundle b, int code) {
        Intent intent = new Intent(getContext(), cls);
        if (b != null) {
            intent.putExtras(b);

        }
        // Started from the fragment, so the result goes to this fragment's onActivityResult.
        startActivityForResult(intent, code);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    //展示加载框
    public void showLoading(String content) {
        LoadUtils.getInstance().builder(getActivity(), content);
    }

    //展示加载框
    public void showLoading(int contentId) {
        LoadUtils.getInstance().builder(getActivity(), getString(contentId));
    }

    //隐藏加载框
    public void hideLoading() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Throws if the fragment is no longer attached to an activity.
            if (!Objects.requireNonNull(getActivity()).isFinishing()) {
                LoadUtils.getInstance().close();
            }
        }
    }

    //吐司
    public void showToast(String text) {
        ToastUtils.show(text);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //界面销毁的时候取消请求
        BaseRequest.getInstance().cancelTag(this);
        hideLoading();
        LoadUtils.getInstance().setNull();
        EventBus.getDefault().unregister(this);
    }
}
