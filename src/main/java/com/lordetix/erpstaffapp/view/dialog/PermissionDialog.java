/*
 * Shows a dialog that cannot be cancelled, with a message and two buttons. The left button only
 * closes the dialog. The right button opens the permission settings screen for the given
 * permission list through XXPermissions and then closes the dialog. The window is sized to 80% of
 * the screen width once the content is set.
 */
package com.lordetix.erpstaffapp.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.databinding.DialogPermissionBinding;

import java.util.List;
import java.util.Objects;

public class PermissionDialog extends Dialog {

    /**
     * An Activity is required rather than a plain Context because the settings screen is started
     * from it.
     */
    private Activity context;
    private String title;
    private List<String> permissions;

    public PermissionDialog(Activity context, String title, List<String> permissions) {
        super(context, R.style.NormalDialogStyle);
        this.context = context;
        this.title = title;
        this.permissions = permissions;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        final DialogPermissionBinding binding = DialogPermissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Back presses and outside taps are both disabled, so the user must choose one of the two
        // buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding.dialogContent.setText(title);

        binding.dialogLeft.setOnClickListener(v -> dismiss());
        binding.dialogRight.setOnClickListener(v -> {
            XXPermissions.startPermissionActivity(context, permissions);
            dismiss();
        });

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Window mWindow = Objects.requireNonNull(getWindow());
        WindowManager.LayoutParams attr = mWindow.getAttributes();
        // For example, a 1080 px wide screen gives 1080 * 8 / 10 = 864 px.
        attr.width = dm.widthPixels * 8 / 10;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(attr);
    }
}
