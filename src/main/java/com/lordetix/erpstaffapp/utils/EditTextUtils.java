/*
 * Keyboard helpers for activities. isShouldHideInput tests whether a touch landed outside a given
 * EditText; if so, it closes the keyboard and clears focus from the passed field. closeKeyboard
 * hides the keyboard for a view's window, and hideInput does the same for whichever view has
 * focus.
 */
package com.lordetix.erpstaffapp.utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class EditTextUtils {

    /**
     * 判断当前点击的是否是edittext
     */
    public static boolean isShouldHideInput(Context context, View v, MotionEvent event, EditText mEditText) {
        // Only an EditText counts; for any other view the method returns false and leaves the
        // keyboard alone.
        if (v instanceof EditText) {
            // The field's bounds are in window coordinates, so the event's X and Y must be in the
            // same coordinate space for the check to be correct.
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            //获取输入框左上角坐标
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is closed and focus cleared only when the input service is
                // available; the return value does not depend on it.
                if (imm != null) {
                    //关闭软键盘
                    closeKeyboard(v);
                    //清除焦点
                    if (mEditText != null){
                        mEditText.clearFocus();
                    }
                }
                // This branch is reached only when the point is not strictly inside the bounds, so
                // this expression is true here.
                return event.getX() <= left || event.getX() >= right
                        || event.getY() <= top || event.getY() >= bottom;
            }
        }
        return false;
    }

    /**
     * 关闭软键盘
     */
    public static void closeKeyboard(View view) {
        //当前界面没有软键盘 就退出
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive() with no argument reports whether any view is currently active in the input
        // method. HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED showing.
        if (imm.isActive()){
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void hideInput(Activity activity){
        InputMethodManager inputMgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMgr.isActive()) {
            View focusView = activity.getCurrentFocus();
            // When no view has focus there is no window token to use, so nothing is hidden.
            if (focusView != null) {
                inputMgr.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
            }
        }
    }
}
