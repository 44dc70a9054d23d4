/*
 * Shows a dialog around a CustomScrollView and passes the picked string and index to a CallBack.
 * Callers chain newInstance, a layout setter, setViewConvertListener and setCallBack. convertView
 * wires the two buttons and seeds the selection, onSelect keeps it current, and the right button
 * hands it to the callback.
 */
package com.lordetix.erpstaffapp.view.fragment_dialog;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.CustomScrollView;

public class SingleScrollDialogFragment extends BaseDialogFragment
        implements CustomScrollView.OnSelectListener {

    public View mView;
    private String mSelected;
    private int mPosition;

    private ViewConvertListener viewConvertListener = null;

    public static SingleScrollDialogFragment newInstance() {
        return newInstance(false);
    }

    public static SingleScrollDialogFragment newInstance(boolean setKeyListener) {
        SingleScrollDialogFragment txtFragment = new SingleScrollDialogFragment();
        // mSetKeyListener is static, so this flag applies to every instance, not only the one
        // returned here.
        SingleScrollDialogFragment.mSetKeyListener = setKeyListener;
        return txtFragment;
    }

    public SingleScrollDialogFragment setLayoutId(int layoutId) {
        this.mLayoutResId = layoutId;
        return this;
    }

    /**
     * Keeps the binding and its root view for the base class; this path leaves mLayoutResId
     * unchanged.
     */
    public SingleScrollDialogFragment setLayout(ViewBinding viewBinding) {
        this.binding = viewBinding;
        this.layoutView = viewBinding.getRoot();
        return this;
    }

    public SingleScrollDialogFragment setViewConvertListener(ViewConvertListener viewConvertListener) {
        this.viewConvertListener = viewConvertListener;
        return this;
    }

    @Override
    protected int updateLayoutId() {
        return this.mLayoutResId;
    }

    @Override
    protected void convertView(DialogFragmentHolder holder, final BaseDialogFragment dialog, ViewBinding binding) {
        // The optional listener runs before the buttons are wired and the selection is read.
        if (null != this.viewConvertListener) {
            this.viewConvertListener.convertView2(holder, dialog, binding);
        }
        TextView tvLeft = holder.getView(R.id.tv_left);
        TextView tvRight = holder.getView(R.id.tv_right);
        tvLeft.setOnClickListener(v -> dialog.dismiss());
        tvRight.setOnClickListener(v -> {
            // The dialog is dismissed even when no callback is set.
            dialog.dismiss();
            if (null == callBack) {
                return;
            }
            callBack.callBackData(mView, mSelected, mPosition);
        });

        CustomScrollView scrollView = holder.getView(R.id.csv_list);
        scrollView.setOnSelectListener(this);
        // Seeds the selection from the scroll view's current item, so confirming without scrolling
        // still returns a value; mView stays null until onSelect fires. The data list must hold an
        // entry at that index, or get throws.
        mPosition = scrollView.getSelected();
        mSelected = scrollView.getDataList().get(mPosition);
    }

    private CallBack callBack;

    public SingleScrollDialogFragment setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    @Override
    public void onSelect(View v, String result, int position) {
        // Each selection overwrites the view, text and index that the right button reports.
        this.mView = v;
        this.mSelected = result;
        this.mPosition = position;
    }

    public interface CallBack {
        void callBackData(View view, String result, int position);
    }
}
