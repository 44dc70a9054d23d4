/*
 * Singleton that holds at most one loading dialog, tied to one activity. builder creates the
 * dialog when there is none or the owner has changed, dropping the old one first, then sets the
 * text and shows it; close hides it but keeps it for reuse; setNull and drop release the dialog,
 * binding and owner. The fields are not synchronized, and dialogs are shown on the main thread, so
 * every call belongs there.
 */
package com.lordetix.erpstaffapp.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.lordetix.erpstaffapp.databinding.DialogLoadingBinding;

/**
 * 类描述：加载框. One dialog at a time: builder shows it (or just changes its text when it is
 * already showing for the same screen), close hides it, and setNull drops it when a screen is
 * destroyed.
 */
public class LoadUtils {

    private static volatile LoadUtils instance;

    private Dialog dialog;
    private DialogLoadingBinding binding;
    /**
     * Compared by identity to decide whether the existing dialog can be reused.
     */
    private Activity owner;

    private LoadUtils() {
    }

    public static LoadUtils getInstance() {
        if (instance == null) {
            synchronized (LoadUtils.class) {
                if (instance == null) {
                    instance = new LoadUtils();
                }
            }
        }
        return instance;
    }

    public void builder(Activity activity, String content) {
        // Showing a dialog on a finishing or destroyed activity fails with a window error, so the
        // call is ignored.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (dialog == null || owner != activity) {
            // The old dialog's window belongs to the previous screen, so it is dismissed and
            // discarded before a new one is built.
            drop();
            owner = activity;
            binding = DialogLoadingBinding.inflate(LayoutInflater.from(activity));
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(binding.getRoot());
            // Back can cancel the dialog; touches outside it cannot.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Nothing behind the dialog is dimmed.
                window.setDimAmount(0f);
            }
        }
        binding.tipTextView.setText(content);
        // Repeated calls while the dialog is showing only change its text.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void close() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // the window was already gone with its screen
                e.printStackTrace();
            }
        }
    }

    /**
     * Called from every screen's onDestroy. The dialog is dropped only when its screen is finishing
     * or gone, so a screen closing behind another does not hide the other one's dialog.
     */
    public void setNull() {
        if (owner != null && !owner.isFinishing() && !owner.isDestroyed()) {
            return;
        }
        drop();
    }

    private void drop() {
        close();
        // Clearing the references means the finished activity is no longer held by this singleton.
        dialog = null;
        binding = null;
        owner = null;
    }
}
