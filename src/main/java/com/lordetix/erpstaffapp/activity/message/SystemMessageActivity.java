/*
 * Shows a list of four locally generated strings without any network call. Each row's itemLook
 * view opens SystemMessageInfoActivity. initView must run before initData, because initData
 * notifies the adapter that initView creates.
 */
package com.lordetix.erpstaffapp.activity.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.databinding.ActivityBaseRecycleBinding;
import com.lordetix.erpstaffapp.databinding.ItemAdvertiseMessageBinding;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActivity extends BaseActivity<ActivityBaseRecycleBinding> {

    /**
     * Backing list for the adapter; initData fills it in place.
     */
    private List<String> dataList = new ArrayList<>();
    private CommonAdapter<String> adapter;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initData();
        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    private void initView() {
        bd.header.headTitle.setText("系统消息");
        adapter = new CommonAdapter<String>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View inflate, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemAdvertiseMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, String item) {
                ((ItemAdvertiseMessageBinding) holder.getBinding()).itemLook.setOnClickListener(v -> goToActivity(SystemMessageInfoActivity.class));

            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(manager);
        bd.recycle.baseRecycle.setAdapter(adapter);
        // Tapping the row itself does nothing; navigation goes through itemLook.
        adapter.setOnItemClickListener((position, view) -> {

        });
    }

    private void initData() {
        // Clearing first means a repeat call still gives four rows, "10" through "13", with no
        // duplicates.
        dataList.clear();
        for (int i = 0; i < 4; i++) {
            dataList.add("1" + i);
        }
        adapter.notifyDataSetChanged();
    }
}
