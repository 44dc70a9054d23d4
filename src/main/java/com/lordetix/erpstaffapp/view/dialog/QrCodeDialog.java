/*
 * Encodes the text given to the constructor as a QR code bitmap when the dialog is created. Shows
 * it in a window 80% of the screen wide, which the close button dismisses.
 */
package com.lordetix.erpstaffapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.databinding.DialogQrCodeBinding;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 显示任务二维码：把传入的文字生成二维码图片，点击关闭按钮关闭。
 */
public class QrCodeDialog extends Dialog {

    private Context mContext;
    private String code;

    public QrCodeDialog(Context context, String code) {
        super(context, R.style.NormalDialogStyle);
        this.mContext = context;
        this.code = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogQrCodeBinding binding = DialogQrCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.cancel.setOnClickListener(v -> dismiss());

        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // A square about 200 dp wide, without a logo in the middle.
        int size = (int) (200 * dm.density);
        // density converts dp to pixels, so on a density of 3.0 the size is 600 and the bitmap is
        // 600 x 600 px. A null code is encoded as an empty string.
        Bitmap bitmap = CodeUtils.createImage(code == null ? "" : code, size, size, null);
        // If the library returns no bitmap, the image view keeps whatever its layout gives it.
        if (bitmap != null) {
            binding.imgCode.setImageBitmap(bitmap);
        }

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = dm.widthPixels * 8 / 10;
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attr);
        }
    }
}
