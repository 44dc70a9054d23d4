/*
 * Keeps at most one drop-down panel over a dimmed overlay. mAddView swaps in the new panel, slides
 * it down and fades the overlay in. endAnimation slides the panel up and fades the overlay out,
 * then finishClose hides the view. The closing flag and currentTag decide whether a repeated
 * mAddView closes the panel. The posted closeRunnable makes sure finishClose runs even when the
 * fade-out never reports its end.
 */
package com.lordetix.erpstaffapp.view.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * 下拉筛选面板：放在筛选栏下方、盖住列表的半透明遮罩层，平时隐藏。
 * mAddView显示传入的面板并从上方滑入；对同一个tag再次调用则收起（切换）。
 * endAnimation收起面板并隐藏遮罩；点击遮罩空白处也会收起。
 */
public class CustomDialogView extends FrameLayout {

    /**
     * Length in milliseconds of every slide and fade; the fallback close is posted 200 + 50 = 250
     * ms after a close starts.
     */
    private static final long DURATION = 200;

    private View contentView;
    private String currentTag;
    /**
     * Set from the start of endAnimation until finishClose or clearAnimationState resets it; while
     * it is set, further close requests and the toggle check are skipped.
     */
    private boolean closing;
    private final Runnable closeRunnable = this::finishClose;

    public CustomDialogView(Context context) {
        this(context, null);
    }

    public CustomDialogView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0x80000000);
        setClickable(true);
        // Taps on the dim area close the panel; taps inside the panel are handled by its views.
        setOnClickListener(v -> endAnimation());
        setVisibility(GONE);
    }

    /**
     * 显示面板
     *
     * @param view 面板内容
     * @param tag  面板标识，与当前显示的相同时收起面板
     */
    public void mAddView(View view, String tag) {
        if (view == null) {
            return;
        }
        // Only a visible overlay that is not closing, shown with the same non-null tag, toggles
        // shut. A null tag always reopens, and any tag given during a close replaces the closing
        // panel.
        if (getVisibility() == VISIBLE && !closing && tag != null && tag.equals(currentTag)) {
            endAnimation();
            return;
        }
        // Resets closing and drops the posted runnable, so a late finishClose from the earlier
        // close returns early instead of hiding the panel about to be shown.
        clearAnimationState();
        removeAllViews();
        // A View can have only one parent, so it is detached from its old one first; addView would
        // otherwise throw.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // The panel takes the full width and its own height, starting at the top.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // A clickable panel consumes its own taps, so they never reach the overlay's listener that
        // closes everything.
        view.setClickable(true);
        addView(view, lp);
        contentView = view;
        currentTag = tag;
        setVisibility(VISIBLE);

        AnimationSet in = new AnimationSet(true);
        // The Y offset runs from -1 times the panel's own height, fully above its top, to 0, which
        // gives the slide-down.
        in.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0));
        in.setDuration(DURATION);
        view.startAnimation(in);
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(DURATION);
        startAnimation(fadeIn);
    }

    /**
     * 收起面板并隐藏遮罩
     */
    public void endAnimation() {
        if (getVisibility() != VISIBLE || closing) {
            return;
        }
        closing = true;
        currentTag = null;
        if (contentView != null) {
            TranslateAnimation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
            out.setDuration(DURATION);
            contentView.startAnimation(out);
        }
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(DURATION);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finishClose();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(fadeOut);
        // If the view is not drawn (e.g. detached) the animation never ends, so close anyway
        // once it should have finished.
        removeCallbacks(closeRunnable);
        postDelayed(closeRunnable, DURATION + 50);
    }

    private void finishClose() {
        // Both the fade-out listener and the posted runnable call this method, so the flag check
        // makes the hide happen only once per close and not after a newer mAddView.
        if (!closing) {
            return;
        }
        closing = false;
        clearAnimationState();
        setVisibility(GONE);
    }

    private void clearAnimationState() {
        closing = false;
        removeCallbacks(closeRunnable);
        clearAnimation();
        if (contentView != null) {
            contentView.clearAnimation();
        }
    }
}
