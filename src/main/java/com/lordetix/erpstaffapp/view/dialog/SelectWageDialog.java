/*
 * A centered dialog that collects a typed name, plus a department and a role picked from dropdown
 * popups. In onCreate both lists are fetched quietly: each success appends its results, builds a
 * popup of names and does not show it. Tapping a picker row either shows the popup that is already
 * built, or, if its list is still empty, fetches again with a loading indicator and shows the
 * popup as soon as the data arrives. Confirm passes the name text, the chosen department and the
 * chosen role to the listener without closing the dialog.
 */
package com.lordetix.erpstaffapp.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.bean.RoleBean;
import com.lordetix.erpstaffapp.bean.SectionBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.DialogSelectWageBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.LoadUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.PopupWindowCommon;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectWageDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private OnClickListener onClickListener;

    private DialogSelectWageBinding binding;
    /**
     * This list is only appended to in the shown code; the section popup is built from a snapshot
     * of it.
     */
    private List<SectionBean> sectionList = new ArrayList<>();//部门列表
    private List<RoleBean> dutyList = new ArrayList<>();//岗位列表
    /**
     * These hold the display names picked in the popups; each stays null until an item is chosen
     * and is passed on as it is.
     */
    private String section, duty;
    /**
     * Each popup is null until its list has loaded successfully; a non-empty list always means its
     * popup has been built, because both happen together in onSuccess.
     */
    private PopupWindow sectionPopupWindow, dutyPopupWindow;

    /**
     * This constructor sets no listener, so setOnPublicClickListener must be called before confirm
     * can do anything.
     */
    public SelectWageDialog(Activity activity) {
        super(activity, R.style.NormalDialogStyle);
        this.activity = activity;
    }
    public SelectWageDialog(Activity activity, OnClickListener onClickListener) {
        super(activity, R.style.NormalDialogStyle);
        this.activity = activity;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        binding = DialogSelectWageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // With isShow set to false, no loading indicator appears and the popups are built but not
        // shown, so the first tap can open them at once.
        loadSectionList(false);
        loadDutyList(false);
        binding.llDuty.setOnClickListener(this);
        binding.llSection.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
    }


    /**
     * 载入部门列表
     */
    private void loadSectionList(boolean isShow) {
        // The indicator appears only for loads the user triggered, and only while the activity is
        // still alive.
        if (isShow && !activity.isFinishing()) {
            LoadUtils.getInstance().builder(activity, "加载中...");
        }
        // The request runs on the io scheduler and its callbacks arrive on the main thread, which
        // is what lets them touch views.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getSectionList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<SectionBean>(activity) {
                    @Override
                    public void onSuccess(BaseResponse<SectionBean> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            // The departments are the children of the single SectionBean in the
                            // response. When the result is null, the list is left unchanged but an
                            // empty popup is still built.
                            sectionList.addAll(baseResponse.getResult().getChildren());
                        }
                        initSectionPopup(isShow);
                        // hideLoading is called even for quiet loads that showed no indicator.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void loadDutyList(boolean isShow) {
        if (isShow && !activity.isFinishing()) {
            LoadUtils.getInstance().builder(activity, "加载中...");
        }
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getRole()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<RoleBean>>(activity) {
                    @Override
                    public void onSuccess(BaseResponse<List<RoleBean>> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            dutyList.addAll(baseResponse.getResult());
                        }
                        initDutyPopup(isShow);
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * popup 小部件弹窗初始化
     */
    private void initSectionPopup(boolean isShow) {
        // The names are copied into an array that the click handler closes over, so the popup
        // shows the list as it was at this moment.
        String[] s = new String[sectionList.size()];
        for (int i = 0; i < sectionList.size(); i++) {
            s[i] = sectionList.get(i).getName();
        }
        sectionPopupWindow = PopupWindowCommon.initSelectPopupWindow(activity, position -> {
            // The tapped position indexes the same array the popup was built from.
            section = s[position];
            binding.tvSection.setText(section);
            sectionPopupWindow.dismiss();
        }, s, 340);
        // The arrow is rotated to 90 while the popup is open; this listener turns it back to 0
        // however the popup closes.
        sectionPopupWindow.setOnDismissListener(() -> binding.ivSectionMore.setRotation(0));
        if (isShow) {
            binding.ivSectionMore.setRotation(90);
            // This is shown with a horizontal offset of 14 dp to the left of the row.
            sectionPopupWindow.showAsDropDown(binding.llSection, -OftenUtils.dpToPx(activity, 14), 0, Gravity.CENTER);
        }
    }

    private void initDutyPopup(boolean isShow) {
        String[] s = new String[dutyList.size()];
        for (int i = 0; i < dutyList.size(); i++) {
            // Roles are listed by their role name, and that name is what is passed back on
            // confirm.
            s[i] = dutyList.get(i).getRoleName();
        }
        dutyPopupWindow = PopupWindowCommon.initSelectPopupWindow(activity, position -> {
            duty = s[position];
            binding.tvDuty.setText(duty);
            dutyPopupWindow.dismiss();
        }, s, 340);
        dutyPopupWindow.setOnDismissListener(() -> binding.ivDutyMore.setRotation(0));
        if (isShow) {
            binding.ivDutyMore.setRotation(90);
            dutyPopupWindow.showAsDropDown(binding.llDuty, -OftenUtils.dpToPx(activity, 14), 0, Gravity.CENTER);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_section:
                // The keyboard for the name field is closed before any picker opens.
                EditTextUtils.closeKeyboard(binding.etName);
                // An empty list means no popup exists yet, so a visible load is started; that load
                // shows the popup itself once it succeeds.
                if (sectionList.size() < 1) {
                    loadSectionList(true);
                } else {
                    binding.ivSectionMore.setRotation(90);
                    sectionPopupWindow.showAsDropDown(binding.llSection, -OftenUtils.dpToPx(activity, 14), 0, Gravity.CENTER_HORIZONTAL);
                }
                break;
            case R.id.ll_duty:
                EditTextUtils.closeKeyboard(binding.etName);
                if (dutyList.size() < 1) {
                    loadDutyList(true);
                } else {
                    binding.ivDutyMore.setRotation(90);
                    dutyPopupWindow.showAsDropDown(binding.llDuty, -OftenUtils.dpToPx(activity, 14), 0, Gravity.CENTER_HORIZONTAL);
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            // Nothing is validated here: the name may be empty and either choice may be null. The
            // dialog also stays open.
            case R.id.tv_sure:
                if (onClickListener != null)
                    onClickListener.clickSure(binding.etName.getText().toString(), section, duty);
                break;
        }
    }

    //隐藏加载
    private void hideLoading() {
        // This uses the same isFinishing check as the indicator, so closing is skipped once the
        // activity is finishing.
        if (!activity.isFinishing()) {
            LoadUtils.getInstance().close();
        }
    }

    /**
     * key carries the text typed into the name field.
     */
    public interface OnClickListener {
        void clickSure(String key, String section, String duty);
    }

    public void setOnPublicClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
