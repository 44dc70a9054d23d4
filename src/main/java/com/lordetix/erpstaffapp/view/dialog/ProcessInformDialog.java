/*
 * Lets the user report a finished quantity for the task identified by id, in a full-width bottom
 * dialog. Submit checks that the entered number is well formed and no greater than submitNum. It
 * then posts a JSON body with id and finishCount through updateTaskCount. On success a toast is
 * shown and the dialog closes. On an error the message is shown and the dialog stays open for
 * another try.
 */
package com.lordetix.erpstaffapp.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.hjq.toast.ToastUtils;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.DialogProcessInformBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 完成任务量通知弹框
 */
public class ProcessInformDialog extends Dialog implements View.OnClickListener {

    private BaseActivity context;
    private String id;
    /**
     * This is an inclusive upper bound for the reported number.
     */
    private int submitNum;          //可上报数量
    private DialogProcessInformBinding binding;

    public ProcessInformDialog(BaseActivity context, String id, int submitNum) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.id = id;
        this.submitNum = submitNum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        binding = DialogProcessInformBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        binding.cancel.setOnClickListener(this);
        binding.submit.setOnClickListener(this);

        Window mWindow = getWindow();
        WindowManager.LayoutParams attr = mWindow.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attr.gravity = Gravity.BOTTOM;
        mWindow.setAttributes(attr);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.submit:
                // A true result from OftenUtils.isEdit means the text is rejected. The text is
                // parsed only when it returns false.
                if (OftenUtils.isEdit(binding.edNum)) {
                    context.showToast("请输入正确数量");
                } else {
                    int num = Integer.parseInt(binding.edNum.getText().toString().trim());
                    // The bound is inclusive: with submitNum 5, entering 5 is sent and entering 6
                    // shows the limit toast.
                    if (num <= submitNum) {
                        updateNum(num);
                    } else {
                        context.showToast("上报数量不得超过剩余数量");
                    }
                }
                break;
        }
    }

    private void updateNum(int num) {
        JSONObject object = new JSONObject();
        // A JSONException is only printed. The request is still sent with whatever fields were
        // added.
        try {
            object.put("id", id);
            object.put("finishCount", num);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request runs on the io scheduler, and its callbacks are delivered on the Android
        // main thread, so the views and dismiss can be used there.
        BaseRequest.getInstance().getApiService(HttpUrl.USER_INFO_URL)
                .updateTaskCount(BaseRequest.toJson(object.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(context) {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        // The server's message is appended to the fixed prefix before the dialog
                        // closes.
                        context.showToast("提交" + stringBaseResponse.getMessage());
                        dismiss();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // Errors only show a toast. The dialog stays open with the entered value.
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        ToastUtils.show(errorMsg);
                    }
                });
    }
}
