/*
 * Shows a "first batch details" list in a vertical RecyclerView, with a header title and a back
 * button that closes the screen. initViews builds the adapter before initData fills its list with
 * eight strings, "0" to "7", and refreshes it, and each row inflates the item layout.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.databinding.ActivityFirstBatchBinding;
import com.lordetix.erpstaffapp.databinding.ItemFirstBatchBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 第一批次详情
 */
public class FirstBatchActivity extends BaseActivity<ActivityFirstBatchBinding> {

    /**
     * The same list is given to the adapter; initData clears it before refilling, so calling it
     * again still gives eight rows, not sixteen.
     */
    private List<String> listData = new ArrayList<>();
    private CommonAdapter<String> adapter;

    @Override
    protected void initViews() {
        fullScreen(this);
        initAdapter();
        // Runs after initAdapter because it calls notifyDataSetChanged on the adapter.
        initData();
        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    private void initAdapter() {
        bd.header.headTitle.setText("第一批次详情");
        adapter = new CommonAdapter<String>(this, listData) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                ItemFirstBatchBinding bd = ItemFirstBatchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(bd);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, String data) {
                ItemFirstBatchBinding bd = (ItemFirstBatchBinding) holder.getBinding();
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        // The RecyclerView sits inside an included layout and is reached through
        // bd.recycle.baseRecycle.
        bd.recycle.baseRecycle.setLayoutManager(layoutManager);
        bd.recycle.baseRecycle.setAdapter(adapter);
    }

    private void initData() {
        listData.clear();
        for (int i = 0; i < 8; i++) {
            listData.add(String.valueOf(i));
        }
        adapter.notifyDataSetChanged();
    }
}
