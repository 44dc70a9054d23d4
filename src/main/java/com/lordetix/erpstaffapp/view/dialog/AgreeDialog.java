/*
 * Shows a consent dialog that cannot be cancelled by the back key or an outside touch. Its body
 * text holds two tappable phrases, and each one opens BaseWebActivity with a "url" and a "title"
 * extra. The agree and exit buttons are passed on to an OnDialogListener. The dialog never
 * dismisses itself, so whoever shows it must close it from the listener callbacks.
 */
package com.lordetix.erpstaffapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseWebActivity;
import com.lordetix.erpstaffapp.constants.Constants;
import com.lordetix.erpstaffapp.databinding.DialogUserAgreementBinding;

import java.util.Objects;

public class AgreeDialog extends Dialog implements View.OnClickListener {
    /**
     * May stay null; then both buttons do nothing, and because the dialog cannot be cancelled it
     * stays on screen.
     */
    private OnDialogListener dialogListener;

    public void setDialogListener(OnDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    private final Context context;
    /**
     * The span offsets in initView are fixed character indices into this exact text, so any edit
     * before or inside the two quoted titles shifts them.
     */
    private final String privacy = "欢迎您使用EaspStaffApp\n" +
            "我们非常重视您的个人信息和隐私保护，根据相关法律法规要求，在您使用我们产品前，请仔细阅读《用户协议》及《隐私政策》相关条款。在您同意并接受后，将可以正常使用本产品为您提供的全部功能。";

    public AgreeDialog(Context context) {
        // The context is kept because the link clicks start activities from it and the theme
        // colour is read from its resources.
        super(context, R.style.NormalDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        DialogUserAgreementBinding binding = DialogUserAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // These two calls turn off the back key and outside touches, so the listener is the only
        // way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding.agree.setOnClickListener(this);
        binding.exit.setOnClickListener(this);
        // requireNonNull throws a NullPointerException here if the dialog has no window, rather
        // than failing later on setAttributes.
        WindowManager.LayoutParams attributes = Objects.requireNonNull(getWindow()).getAttributes();
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);

        // Tracing the text: the greeting, the app name and the newline take indices 0 to 17. The
        // sentence then runs to the first 《 at 62, so 用户协议 spans 63 to 66 and the end index 67 is
        // exclusive. After 》 and 及, 隐私政策 spans 70 to 73, giving the pair 70 and 74.
        SpannableString span = new SpannableString(privacy);

//        首先创建一个点击事件
        ClickableSpan userAgreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
//                在这里进行用户协议的布局迁移
                Intent intentUser = new Intent(context, BaseWebActivity.class);
                Bundle bundleUser = new Bundle();
                // The target page is chosen only by these two extras, so the two links differ only
                // in their url and title.
                bundleUser.putString("url", Constants.USER_AGREEMENT_URL);
                bundleUser.putString("title", "用户协议");
                intentUser.putExtras(bundleUser);
                context.startActivity(intentUser);
            }
        };

//        然后将修改文字的颜色
        ForegroundColorSpan colorSpan01 = new ForegroundColorSpan(context.getResources().getColor(R.color.colorTheme));


//        再应用新的位置进行设置监听和颜色
        span.setSpan(userAgreement, 63, 67, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The click span and the colour span cover the same range, so the coloured text is exactly
        // the tappable text.
        span.setSpan(colorSpan01, 63, 67, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

//        再次创建一个隐私政策
        ClickableSpan privacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //                在这里进行隐私政策的布局迁移
                Intent intentPrivacy = new Intent(context, BaseWebActivity.class);
                Bundle bundlePrivacy = new Bundle();
                bundlePrivacy.putString("url", Constants.PRIVACY_POLICY_URL);
                bundlePrivacy.putString("title", "隐私政策");
                intentPrivacy.putExtras(bundlePrivacy);
                context.startActivity(intentPrivacy);
            }
        };
//          再一次将设置颜色
        ForegroundColorSpan colorSpan02 = new ForegroundColorSpan(context.getResources().getColor(R.color.colorTheme));


        //          再一次将设置颜色应用
        span.setSpan(privacyPolicy, 70, 74, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(colorSpan02, 70, 74, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
//        最后一步文字框修改成多样式后设置监听
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
//        修改点击时的高亮颜色为白色，避免出现一片灰色的颜色
        binding.tvContent.setHighlightColor(Color.parseColor("#ffffff"));
//        设置修改文字最后一步应用设置的变化
        binding.tvContent.setText(span);


    }

    @Override
    public void onClick(View view) {
        // Only the agree and exit ids are handled; neither branch dismisses the dialog.
        switch (view.getId()) {
            case R.id.agree:
                if (dialogListener != null) {
                    dialogListener.onAgree();
                }
                break;
            case R.id.exit:
                if (dialogListener != null) {
                    dialogListener.onExit();
                }
                break;
        }
    }

    public interface OnDialogListener {
        /**
         * 同意后回调
         */
        void onAgree();

        /**
         * 退出后回调
         */
        void onExit();
    }
}
