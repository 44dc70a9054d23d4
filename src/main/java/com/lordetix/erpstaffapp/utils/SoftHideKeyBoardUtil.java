package com.lordetix.erpstaffapp.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * 类描述：软键盘遮挡输入框的处理. For full-screen (translucent status bar) screens, where
 * adjustResize does not work, the content view is shrunk to the visible area while the soft
 * keyboard is up and given its height back when the keyboard hides.
 */
public class SoftHideKeyBoardUtil {

    private final View childOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private int usableHeightPrevious;
    /** The layout height the content had before, given back when the keyboard hides. */
    private int originalHeight;

    public static void assistActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        new SoftHideKeyBoardUtil(activity);
    }

    /**
     * Focuses the field and opens the soft keyboard for it.
     */
    public static void showInput(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        if (childOfContent == null || !(childOfContent.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            frameLayoutParams = null;
            return;
        }
        frameLayoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
        originalHeight = frameLayoutParams.height;
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow == usableHeightPrevious) {
            return;
        }
        int usableHeightSansKeyboard = childOfContent.getRootView().getHeight();
        int heightDifference = usableHeightSansKeyboard - usableHeightNow;
        if (heightDifference > usableHeightSansKeyboard / 4) {
            // keyboard probably just became visible
            frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
        } else {
            // keyboard probably just became hidden
            frameLayoutParams.height = originalHeight;
        }
        childOfContent.requestLayout();
        usableHeightPrevious = usableHeightNow;
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        // the content starts at the top of the screen (full screen), so the usable part ends at
        // the bottom of the visible frame
        return r.bottom;
    }
}
