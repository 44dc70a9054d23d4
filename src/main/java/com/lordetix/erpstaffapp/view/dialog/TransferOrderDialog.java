/*
 * A bottom-sheet form for reporting a transfer on a task. It shows the user's name and id from the
 * TransferOrder, reads a quantity and a reason, validates them, and posts one abnormal-task record
 * to the server. Submit runs check, which calls applyTransferOrder only when every test passes;
 * the request runs on an IO thread and its callbacks come back on the main thread. The host
 * BaseActivity supplies the loading indicator and the toasts. The optional OnSuccessListener is
 * notified only after a successful submit, once the dialog has been dismissed.
 */
package com.lordetix.erpstaffapp.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.TransferOrder;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.DialogTransferOrderBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SpUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @describe 转单上报对话框
 */
public class TransferOrderDialog extends Dialog implements View.OnClickListener {

    private BaseActivity context;
    private DialogTransferOrderBinding binding;
    private TransferOrder transferOrder;

    public interface OnSuccessListener {
        void onSuccess();
    }

    private TransferOrderDialog.OnSuccessListener onSuccessListener;

    public void setSuccessListener(TransferOrderDialog.OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
    }

    public TransferOrderDialog(BaseActivity context, TransferOrder transferOrder) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.transferOrder = transferOrder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        binding = DialogTransferOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding.cancel.setOnClickListener(this);
        binding.submit.setOnClickListener(this);
        binding.userName.setText(transferOrder.getName());
        binding.userId.setText(transferOrder.getUserId());
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    //校验数据
    private void check() {
        // Both inputs are trimmed, so text made only of spaces counts as empty and is rejected
        // below.
        String num = binding.num.getText().toString().trim();
        String reason = binding.reason.getText().toString().trim();
        if (TextUtils.isEmpty(num)) {
            context.showToast("上报数量不得为空");
            return;
        }
        if (TextUtils.isEmpty(reason)) {
            context.showToast("上报原因不得为空");
            return;
        }
        // The format test is left to OftenUtils.isEdit, and a true result rejects the entry; the
        // text is parsed as a number only after this test passes.
        if (OftenUtils.isEdit(binding.num)) {
            context.showToast("请输入正确数量");
        } else {
            // The quantity may equal but not exceed getSubmitNum(): with a value of 5, entering 5
            // submits and entering 6 shows the toast.
            if (Integer.parseInt(num) <= transferOrder.getSubmitNum()) {
                applyTransferOrder();
            } else {
                context.showToast("上报数量不得超过剩余数量");
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.submit:
                check();
                break;
            default:
                break;
        }
    }


    /**
     * 创建转单申请
     */
    private void applyTransferOrder() {
        // The loading indicator is shown before the request, and each of the three callbacks below
        // hides it again.
        context.showLoading("提交中...");
        // The body is an object whose "list" array holds a single entry; the count is sent as the
        // trimmed text rather than a parsed number, and companyId comes from stored preferences
        // with an empty default.
        JSONArray array = new JSONArray();
        JSONObject params = new JSONObject();
        JSONObject object = new JSONObject();
        try {
            params.put("taskCode", transferOrder.getTaskCode());
            params.put("count", binding.num.getText().toString().trim());
            params.put("note", binding.reason.getText().toString().trim());
            params.put("typeValue", "transfer");
            params.put("companyId", SpUtils.getValue("companyIdErp", ""));
            params.put("statusValue", "pending");
            array.put(params);
            object.put("list", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("json", object.toString());
        // The JSON string goes through BaseRequest.toJson before addAbnormalTask; subscribing on
        // io and observing on the main thread lets the callbacks touch views and toasts.
        BaseRequest.getInstance().getApiService(HttpUrl.USER_INFO_URL)
                .addAbnormalTask(BaseRequest.toJson(object.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(context) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        TransferOrderDialog.this.context.hideLoading();
                        TransferOrderDialog.this.context.showToast("提交" + baseResponse.getMessage());
                        TransferOrderDialog.this.dismiss();
                        if (TransferOrderDialog.this.onSuccessListener != null) {
                            TransferOrderDialog.this.onSuccessListener.onSuccess();
                        }
                    }

                    @Override
                    public void onCodeError(int code, String error) {
                        TransferOrderDialog.this.context.hideLoading();
                        TransferOrderDialog.this.context.showToast(error);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        TransferOrderDialog.this.context.hideLoading();
                        TransferOrderDialog.this.context.showToast(errorMsg);
                    }
                });
    }
}
