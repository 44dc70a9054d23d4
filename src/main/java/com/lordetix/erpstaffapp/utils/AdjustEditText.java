/*
 * Keeps an activity's root content view as tall as the visible window, so it shrinks when the soft
 * keyboard opens. setActivity creates an instance that attaches a global layout listener to the
 * first child of android.R.id.content. On each layout pass it sets that child's height to the
 * bottom of the visible frame and requests a new layout.
 */
package com.lordetix.erpstaffapp.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AdjustEditText {

    private View mChildOfContent;
    private int usableHeightPrevious;
    private ViewGroup.LayoutParams frameLayoutParams;

    private AdjustEditText(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        // With no content view set yet, nothing is attached, so this must be called after
        // setContentView.
        if (mChildOfContent == null) {
            return;
        }
        // The listener holds the only reference to this instance, which keeps it alive as long as
        // the view tree does.
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = mChildOfContent.getLayoutParams();
    }

    public static void setActivity(Activity activity) {
        new AdjustEditText(activity);
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeusableHeight();
        // requestLayout fires another global layout pass. Changing the height only when it differs
        // stops that pass from looping forever.
        if (usableHeightNow != usableHeightPrevious) {
            frameLayoutParams.height = usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeusableHeight() {
        Rect r = new Rect();
        // 计算视图可视高度
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Uses the bottom edge of the visible frame, not its height, so the space above the frame
        // is included. If the keyboard covers 800 px of a 1920 px window, the result is 1120.
        return r.bottom;
    }
}
