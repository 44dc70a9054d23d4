package com.lordetix.erpstaffapp.adapter;

import androidx.viewbinding.ViewBinding;

/**
 * 持有ViewBinding的ViewHolder
 */
public class SingleViewHolder extends ComViewHolder {

    /**
     * Kept so adapters can cast it back to their own binding type.
     */
    private ViewBinding binding;

    public SingleViewHolder(ViewBinding itemView) {
        super(itemView.getRoot());
        this.binding = itemView;
    }

    public ViewBinding getBinding() {
        return binding;
    }

}
