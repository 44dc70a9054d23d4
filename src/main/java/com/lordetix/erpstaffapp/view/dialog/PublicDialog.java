/*
 * A general two-button message dialog, sized to 80% of the screen width. The constructors decide
 * which of the content, title, left label and right label are set. The one with a boolean flag
 * hides the left button. Taps are forwarded to OnPublicClickListener, and the dialog never
 * dismisses itself, so the listener must close it. Any click within 800 ms of the last accepted
 * click is dropped, on either button.
 */
package com.lordetix.erpstaffapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.databinding.DialogPublicBinding;

import java.util.Objects;

public class PublicDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private String leftString, rightString, title, content;
    private boolean isShowLeftBtn;
    private OnPublicClickListener onPublicClickListener;

    /**
     * Uses the default dialog theme and leaves every text null, so both buttons and the content
     * start with no text.
     */
    public PublicDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public PublicDialog(Context mContext, String content, String leftString, String rightString) {
        super(mContext, R.style.NormalDialogStyle);
        this.mContext = mContext;
        this.leftString = leftString;
        this.content = content;
        this.rightString = rightString;
    }

    public PublicDialog(Context mContext, String title, String content, String leftString, String rightString) {
        super(mContext, R.style.NormalDialogStyle);
        this.title = title;
        this.mContext = mContext;
        this.leftString = leftString;
        this.content = content;
        this.rightString = rightString;
    }

    /**
     * The left label is never set here. Passing true as the flag hides the left button in
     * initView.
     */
    public PublicDialog(Context mContext, String content, String rightString, boolean isShowLeftBtn) {
        super(mContext, R.style.NormalDialogStyle);
        this.mContext = mContext;
        this.content = content;
        this.rightString = rightString;
        this.isShowLeftBtn = isShowLeftBtn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        final DialogPublicBinding binding = DialogPublicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.dialogLeft.setOnClickListener(this);
        binding.dialogRight.setOnClickListener(this);
        binding.dialogContent.setText(content);
        // The title is applied only when it is non-empty. Otherwise the layout's own title text
        // stays in place.
        if (!TextUtils.isEmpty(title)) {
            binding.dialogTitle.setText(title);
        }

        binding.dialogLeft.setText(leftString);
        binding.dialogRight.setText(rightString);

        // A true value hides the left button entirely; GONE also removes the space it took up.
        if (isShowLeftBtn) {
            binding.dialogLeft.setVisibility(View.GONE);
        }

        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        Window mWindow = Objects.requireNonNull(getWindow());
        WindowManager.LayoutParams attr = mWindow.getAttributes();
        // On a 1080 px wide screen, this gives 864 px.
        attr.width = dm.widthPixels * 8 / 10;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(attr);
    }

    /**
     * The time of the last accepted click, shared by both buttons. Starting at 0 lets the first
     * click always pass.
     */
    private long onClickLastTime = 0;

    @Override
    public void onClick(View v) {
        long nowTime = System.currentTimeMillis();
        // Clicks closer than 800 ms are ignored, and an ignored click does not reset the
        // timestamp. For example, with clicks at 1000, 1500 and 1900 ms, the one at 1500 is
        // dropped (500 ms gap) and the one at 1900 is accepted (900 ms gap).
        if ((nowTime - onClickLastTime) > 800) {
            onClickLastTime = nowTime;
        } else {
            return;
        }
        switch (v.getId()) {
            case R.id.dialog_left:
                // With no listener set, a tap is swallowed and the dialog stays open.
                if (null != onPublicClickListener) {
                    onPublicClickListener.clickLeft();
                }
                break;
            case R.id.dialog_right:
                if (null != onPublicClickListener) {
                    onPublicClickListener.clickRight();
                }
                break;
        }
    }

    public void setOnPublicClickListener(OnPublicClickListener callback) {
        onPublicClickListener = callback;
    }

    /**
     * 设置dialog点击外部或返回上一级，是否可以关闭dialog
     */
    public void setMyDialogCancelable(boolean boo) {
        setCancelable(boo);
        setCanceledOnTouchOutside(boo);
    }

    /**
     * The dialog is not closed after either callback, so an implementation that wants it gone must
     * call dismiss.
     */
    public interface OnPublicClickListener {
        /**
         * 点击事件
         */
        void clickLeft();
        void clickRight();
    }
}
