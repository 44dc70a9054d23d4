/*
 * Base for dialog fragments whose content is either a ViewBinding root set by a subclass
 * (layoutView) or a layout id from updateLayoutId. The chainable setters only store gravity, size
 * and animation in fields. onStart writes those fields into the window's LayoutParams each time
 * the dialog starts, after onCreateView has built the content and passed it to convertView. show
 * and dismiss are overridden so that repeated or late calls are ignored or done without throwing.
 */
package com.lordetix.erpstaffapp.view.fragment_dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

/**
 * @Description: DialogFragment基类。内容来自ViewBinding（setLayout）或布局id（updateLayoutId），
 * 位置、宽高比例和动画由链式方法设置，在onStart时应用到窗口。
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * When true, the back key is swallowed so only the dialog's own buttons close it. It is
     * static, so the most recent newInstance(boolean) call decides it for every dialog.
     */
    protected static boolean mSetKeyListener = false;

    /**
     * Nothing in this class assigns it; a value of 0 returned by updateLayoutId makes onCreateView
     * treat the dialog as having no content.
     */
    protected int mLayoutResId;
    protected ViewBinding binding;
    protected View layoutView;

    private int gravity = Gravity.CENTER;
    /**
     * 0 or less fills the screen width, up to 1 is a share of it, and above 1 is pixels, as toSize
     * decides.
     */
    private float widthPercent = 0;
    private float heightPercent = 0;
    private int animStyle = 0;
    /**
     * How dark the area behind the dialog becomes, from 0 for none to 1 for fully dark; onStart
     * always applies it.
     */
    private float dimAmount = 0.5f;

    /**
     * 布局id，setLayout未设置时使用
     */
    protected abstract int updateLayoutId();

    /**
     * 布局创建后调用，用于设置控件
     */
    protected abstract void convertView(DialogFragmentHolder holder, BaseDialogFragment dialog, ViewBinding binding);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A theme id of 0 keeps the default dialog theme, and STYLE_NO_TITLE removes the title
        // area so only the content view shows.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = layoutView;
        if (view != null) {
            // A binding inflated by the caller may still sit in an earlier dialog's window.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        } else {
            int layoutId = updateLayoutId();
            if (layoutId == 0) {
                // Recreated by the system without its binding (e.g. after a restore): nothing to
                // show, so the dialog closes itself.
                dismissAllowingStateLoss();
                return null;
            }
            view = inflater.inflate(layoutId, container, false);
        }
        // convertView runs on every onCreateView with the same binding field, which stays null
        // when the content came from updateLayoutId.
        convertView(new DialogFragmentHolder(view), this, binding);
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (mSetKeyListener) {
            // The listener returns true for the back key on both its down and up events, which
            // consumes the key so the dialog is not cancelled. Other keys return false and keep
            // their default handling.
            dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        // A transparent window background and zero decor padding leave the content's own
        // background and margins to define the visible shape.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = gravity;
        lp.dimAmount = dimAmount;
        // Width 0 fills the screen width; height 0 wraps the content.
        lp.width = toSize(widthPercent, dm.widthPixels, WindowManager.LayoutParams.MATCH_PARENT);
        lp.height = toSize(heightPercent, dm.heightPixels, WindowManager.LayoutParams.WRAP_CONTENT);
        if (animStyle != 0) {
            lp.windowAnimations = animStyle;
        }
        window.setAttributes(lp);
    }

    /**
     * A value up to 1 is a share of the screen, a larger one is taken as pixels, e.g. 0.5f of a
     * 2000 px high screen gives 1000 px and 600 gives 600 px.
     */
    private static int toSize(float value, int screen, int whenZero) {
        if (value <= 0) {
            return whenZero;
        }
        // Exactly 1 still counts as a share, so 1f gives the full screen size, not 1 px.
        if (value <= 1) {
            return (int) (screen * value);
        }
        return (int) value;
    }

    /**
     * 设置弹框位置，如Gravity.BOTTOM
     */
    public BaseDialogFragment setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /**
     * 设置宽高占屏幕的比例（0~1），0表示宽度铺满、高度自适应
     */
    public BaseDialogFragment setPercentSize(float widthPercent, float heightPercent) {
        this.widthPercent = widthPercent;
        this.heightPercent = heightPercent;
        return this;
    }

    /**
     * 设置进出动画，style资源id
     */
    public BaseDialogFragment setAnimStyle(int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // A second show of the same instance while it is up is ignored.
        if (isAdded()) {
            return;
        }
        super.show(manager, tag);
    }

    /**
     * Safe to call when the dialog is not showing, and also after the host saved its state (e.g.
     * from onDestroy), where a plain dismiss would throw.
     */
    @Override
    public void dismiss() {
        if (!isAdded()) {
            return;
        }
        if (isStateSaved()) {
            super.dismissAllowingStateLoss();
        } else {
            super.dismiss();
        }
    }
}
