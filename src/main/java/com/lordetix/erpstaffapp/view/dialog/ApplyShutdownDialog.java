/*
 * Collects a work-stoppage request from a bottom-anchored form showing the applicant's stored
 * name, a reason, a start date and a free-text note. Tapping the reason field loads the reason
 * list from the server and opens a SelectProjectRadioDialog. The picked id and title then go back
 * into this dialog's fields. The date field uses SelectDateUtils. Save checks that a reason and a
 * date were chosen, then passes them and the trimmed note to the registered listener without
 * closing the dialog.
 */
package com.lordetix.erpstaffapp.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ProjectRadio;
import com.lordetix.erpstaffapp.bean.project.ShutdownReason;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.DialogApplyShutdownBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 申请停工弹窗
 */
public class ApplyShutdownDialog<T extends ViewBinding> extends Dialog implements View.OnClickListener {
    private BaseActivity<T> activity;
    private DialogApplyShutdownBinding binding;
    /**
     * shutdownId is set only by the reason picker callback and dateS only by the date picker
     * callback; save refuses to proceed while either is null or empty.
     */
    private String shutdownId, dateS, name;
    private ApplyShutdownDialog.OnClickListener onClickListener;
    private SelectProjectRadioDialog selectProjectRadioDialog;
    private SelectDateUtils selectDateUtils;

    public ApplyShutdownDialog(BaseActivity<T> activity) {
        super(activity, R.style.MyDialogStyle);
        this.activity = activity;
        // Read once at construction, so a name stored after the dialog is built is not shown.
        name = SpUtils.getValue("userNameErp", ""); //申请人
        selectDateUtils = SelectDateUtils.getInstance();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.date:
                selectDateUtils.selectDate(activity, (year, month, day, hour, min) -> {
                    // Year, month and day are joined with hyphens; no zero padding is added here,
                    // and hour and minute are dropped.
                    dateS = year + "-" + month + "-" + day;
                    binding.date.setText(dateS);
                });
                break;
            case R.id.reason:
                getListS();
                break;
            case R.id.save:
                // The reason is checked before the date, so with both missing only the reason
                // toast is shown.
                if (TextUtils.isEmpty(shutdownId)) {
                    activity.showToast("请选择停工原因");
                    return;
                }
                if (TextUtils.isEmpty(dateS)) {
                    activity.showToast("请选择停工日期");
                    return;
                }
                // The checks still run when no listener is set, but a valid form then does
                // nothing; the dialog stays open in both cases, and only cancel dismisses it.
                if (onClickListener != null) {
                    String note = binding.note.getText().toString().trim();
                    onClickListener.clickSure(shutdownId, dateS, note);
                }
                break;
        }
    }

    public interface OnClickListener {
        void clickSure(String shutdownId, String startDate, String note);
    }

    public void setOnPublicClickListener(ApplyShutdownDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        binding = DialogApplyShutdownBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding.applyPerson.setText(name);
        binding.reason.setOnClickListener(this);
        binding.date.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
        binding.save.setOnClickListener(this);


        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Full width with bottom gravity makes the dialog sit as a sheet along the bottom edge.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(layoutParams);
    }

    /**
     * Shows a loading indicator, fetches the reasons on an IO thread and handles the reply on the
     * main thread, because the callbacks touch views. Each of the three outcomes hides the loading
     * indicator.
     */
    private void getListS() {
        activity.showLoading("加载中...");
        // The argument "8" is passed through unchanged to getShutdownReason.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getShutdownReason("8")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<ShutdownReason>>(activity) {
                    @Override
                    public void onSuccess(BaseResponse<List<ShutdownReason>> baseResponse) {
                        // A null result skips the picker entirely, with no toast, but still hides
                        // the loading indicator below.
                        if (baseResponse.getResult() != null) {
                            List<ProjectRadio> list = new ArrayList<>();
                            if (baseResponse.getResult().size() > 0) {
                                for (int i = 0; i < baseResponse.getResult().size(); i++) {
                                    // Each ShutdownReason becomes a ProjectRadio holding its id
                                    // and name, with null as the third argument. An empty result
                                    // therefore still opens a picker with no rows.
                                    list.add(new ProjectRadio(baseResponse.getResult().get(i).getId(),
                                            baseResponse.getResult().get(i).getName(), null));
                                }
                            }
                            // A new picker is built on every tap of the reason field, replacing
                            // the reference to any earlier one.
                            selectProjectRadioDialog = new SelectProjectRadioDialog(activity, list, "停工原因");

                            selectProjectRadioDialog.setOnPublicClickListener((id, title, key) -> {
                                // The id from the picker is stored as its string form, which is
                                // what save checks and forwards.
                                shutdownId = String.valueOf(id);
                                binding.reason.setText(title);
                                selectProjectRadioDialog.dismiss();
                            });
                            selectProjectRadioDialog.show();
                        }
                        activity.hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // Server-side error codes and transport failures are handled the same way:
                        // hide the loading indicator and toast the message.
                        activity.hideLoading();
                        activity.showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        activity.hideLoading();
                        activity.showToast(errorMsg);
                    }
                });
    }
}
