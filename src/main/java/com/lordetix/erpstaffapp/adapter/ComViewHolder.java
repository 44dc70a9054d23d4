/*
 * Row holder that registers itself for taps and long taps on its whole item view. It forwards each
 * tap, with the row's layout position, to an optional listener.
 */
package com.lordetix.erpstaffapp.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ComViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
        View.OnLongClickListener {

    public interface OnItemClickListener {
        void onItemClick(int position, View itemView);
    }

    OnItemClickListener onItemClickListener;

    public ComViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
        // Runs inside this constructor, so an override executes before any subclass field
        // initializers or subclass constructor body.
        init(itemView);
    }

    public void init(View itemView) {
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(getLayoutPosition(), v);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves long clicks unconsumed.
        return false;
    }

    public void onItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
