/*
 * Wraps any generated ViewBinding in a view holder, passing its root to the base holder and
 * keeping the binding for typed access.
 */
package com.lordetix.erpstaffapp.adapter;

import androidx.viewbinding.ViewBinding;

/**
 * 持有ViewBinding的ViewHolder
 */
public class SingleViewHolder<VB extends ViewBinding> extends ComViewHolder {

    private VB binding;

    public SingleViewHolder(VB itemView) {
        super(itemView.getRoot());
        this.binding = itemView;
    }

    public VB getBinding() {
        return binding;
    }

}
