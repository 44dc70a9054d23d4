package com.lordetix.erpstaffapp.view.fragment_dialog;

import androidx.viewbinding.ViewBinding;

/**
 * @Description: 对话框的自定义布局接口
 */
public abstract class ViewConvertListener {
    /**
     * 用于自定义控制dialog
     *
     * @param holder  ViewHolder
     * @param dialog  BaseDialogFragment
     * @param binding ViewBinding
     */
    public void convertView2(DialogFragmentHolder holder, final BaseDialogFragment dialog, ViewBinding binding) {
    }
}
