/*
 * Lets callers build a dialog without subclassing. setLayout supplies the binding whose root
 * becomes the content, and setViewConvertListener supplies the code that fills it. The overridden
 * setters return this type, so a chain can continue with setLayout or setViewConvertListener after
 * them.
 */
package com.lordetix.erpstaffapp.view.fragment_dialog;

import androidx.viewbinding.ViewBinding;

/**
 * @Description: 通用对话框，布局由setLayout传入，控件由ViewConvertListener设置
 */
public class CommonDialogFragment extends BaseDialogFragment {

    private ViewConvertListener viewConvertListener = null;

    public static CommonDialogFragment newInstance() {
        return new CommonDialogFragment();
    }

    public CommonDialogFragment setLayout(ViewBinding viewBinding) {
        this.binding = viewBinding;
        // The root is what onCreateView shows, so setLayout must come before show. Without it,
        // updateLayoutId returns mLayoutResId, which nothing here sets, and the dialog dismisses
        // itself.
        this.layoutView = viewBinding.getRoot();
        return this;
    }

    public CommonDialogFragment setViewConvertListener(ViewConvertListener viewConvertListener) {
        this.viewConvertListener = viewConvertListener;
        return this;
    }

    @Override
    protected int updateLayoutId() {
        return this.mLayoutResId;
    }

    @Override
    protected void convertView(DialogFragmentHolder holder, BaseDialogFragment dialog, ViewBinding binding) {
        if (null != this.viewConvertListener) {
            this.viewConvertListener.convertView2(holder, dialog, binding);
        }
    }

    @Override
    public CommonDialogFragment setGravity(int gravity) {
        super.setGravity(gravity);
        return this;
    }

    @Override
    public CommonDialogFragment setPercentSize(float widthPercent, float heightPercent) {
        super.setPercentSize(widthPercent, heightPercent);
        return this;
    }

    @Override
    public CommonDialogFragment setAnimStyle(int animStyle) {
        super.setAnimStyle(animStyle);
        return this;
    }
}
