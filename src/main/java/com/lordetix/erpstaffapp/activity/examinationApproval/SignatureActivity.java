/*
 * Collects an approval opinion and a handwritten signature before confirming an approve or reject
 * decision. The intent's isAgree extra sets the title, the button text and the button background.
 * The add and alter buttons open PaintActivity. The drawn bitmap comes back as a SaveBitmap event
 * handled in onRefresh, which stores it in mBitmap and swaps the preview and button visibility.
 * Confirming needs a non-empty opinion and a bitmap that converts to non-empty Base64. It then
 * posts a PostSign event and closes the screen.
 */
package com.lordetix.erpstaffapp.activity.examinationApproval;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.king.signature.PaintActivity;
import android.king.signature.SaveBitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.PostSign;
import com.lordetix.erpstaffapp.databinding.ActivitySignatureBinding;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignatureActivity extends BaseActivity<ActivitySignatureBinding> {
    /**
     * Latest signature from PaintActivity. It stays null until a successful SaveBitmap event
     * delivers a bitmap, and it gates the confirm button.
     */
    private Bitmap mBitmap;
    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initClick(bd.header.headBack,bd.alterSign,bd.addSign,bd.dialogAgree);
    }
    private void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getBoolean returns false when isAgree is absent, so a bundle without it shows the
            // reject wording. With no bundle at all, neither branch runs and the layout's own text
            // stays.
            if (bundle.getBoolean("isAgree")){
                bd.header.headTitle.setText("确认通过");
                bd.dialogAgree.setText("确认通过");
                bd.dialogAgree.setBackgroundResource(R.drawable.shape_theme_8);
            }else {
                bd.header.headTitle.setText("确认拒绝");
                bd.dialogAgree.setText("确认拒绝");
                bd.dialogAgree.setBackgroundResource(R.drawable.shape_red_8);
            }
        }
        // mBitmap is still null during first setup, so only the add button starts out visible.
        if (mBitmap == null){
            bd.alterSign.setVisibility(View.GONE);
            bd.imageSign.setVisibility(View.GONE);
            bd.addSign.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.head_back:
                finishThis();
                break;
            case R.id.alter_sign:
            case R.id.add_sign:
                // Both buttons open the drawing screen with the same options: cropped output, PNG
                // format and a white background.
                Bundle bundle = new Bundle();
                bundle.putBoolean("crop", true);
                bundle.putString("format", "PNG");
                bundle.putInt("background", Color.WHITE);
                goToActivity(PaintActivity.class,bundle);
                break;
            case R.id.dialog_agree:
                String s = bd.dialogOpinion.getText().toString().trim();
                if (TextUtils.isEmpty(s)){
                    showToast("请填写审批意见");
                    return;
                }
                if (mBitmap == null){
                    showToast("请书写电子签名");
                    return;
                }
                // Conversion can still yield an empty string, and that is treated the same as
                // having no signature.
                String s1 = OftenUtils.bitmapToBase64(mBitmap);
                if (TextUtils.isEmpty(s1)){
                    showToast("请书写电子签名");
                    return;
                }
                // The posted event carries true, the trimmed opinion and the Base64 signature.
                EventBus.getDefault().post(new PostSign(true,s,s1));
                finishThis();
                break;
        }
    }

    //保存的图像
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(SaveBitmap event){
        // Failed saves are ignored, which keeps any earlier signature and its preview.
        if (event.isSuccess()){
            mBitmap = event.getBitmap();
            if (mBitmap != null){
                bd.imageSign.setImageBitmap(mBitmap);
                bd.imageSign.setVisibility(View.VISIBLE);
                bd.alterSign.setVisibility(View.VISIBLE);
                bd.addSign.setVisibility(View.GONE);
            }else {
                // A successful event without a bitmap resets the screen to the add-only state.
                bd.alterSign.setVisibility(View.GONE);
                bd.imageSign.setVisibility(View.GONE);
                bd.addSign.setVisibility(View.VISIBLE);
            }
        }
    }
}
