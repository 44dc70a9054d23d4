/*
 * Generic RecyclerView adapter over a list the caller supplies. Subclasses build each holder
 * through setComViewHolder and fill it by overriding onBindItem, which receives that row's
 * element. The click listener set on the adapter is handed to every holder as it is created.
 */
package com.lordetix.erpstaffapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CommonAdapter<T> extends RecyclerView.Adapter<SingleViewHolder> {
    private ComViewHolder.OnItemClickListener onItemClickListener;
    protected List<T> datalist;
    protected LayoutInflater mInflater;

    /**
     * Only holders created after this call get the listener, because it is copied into each holder
     * in onCreateViewHolder.
     */
    public void setOnItemClickListener(ComViewHolder.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CommonAdapter(Context context, List<T> datalist) {
        this.datalist = datalist;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public SingleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The itemView argument is always null here, so implementations have to inflate from
        // parent themselves.
        SingleViewHolder viewHolder = setComViewHolder(null, viewType, parent);
        viewHolder.onItemClickListener(onItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SingleViewHolder holder, int position) {
        onBindItem(holder, position, datalist.get(position));
    }

    @Override
    public int getItemCount() {
        return datalist == null ? 0 : datalist.size();
    }

    public void onBindItem(SingleViewHolder holder, int position, T data) {
    }

    protected abstract SingleViewHolder setComViewHolder(@Nullable View itemView, int viewType, @NonNull ViewGroup parent);
}
