/*
 * Shows the people who have read a log as avatars with names in a five-column grid. The list comes
 * from a Serializable ReadingPeople passed as the "data" argument. initViews builds the adapter
 * first and then fills its list from the arguments. When that list is empty, the grid is hidden
 * and the noLiner empty view is shown instead.
 */
package com.lordetix.erpstaffapp.fragment.log;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.bean.ReadingPeople;
import com.lordetix.erpstaffapp.databinding.BaseRecycleBinding;
import com.lordetix.erpstaffapp.databinding.ItemReadPersonBinding;
import com.lordetix.erpstaffapp.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：已读人详情
 */
public class LogMoreFragment extends BaseFragment<BaseRecycleBinding> {

    /**
     * Draws from staffsBeans itself, so refilling that list and calling notify updates the grid.
     */
    private CommonAdapter<ReadingPeople.StaffsBean> adapter;
    private List<ReadingPeople.StaffsBean> staffsBeans = new ArrayList<>();

    @Override
    protected void initViews(View view) {
        initAdapter();
        initData();
    }

    /**
     * Expects "data" whenever arguments are present; the list is cleared and refilled in place, so
     * the adapter keeps its reference.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            ReadingPeople people = (ReadingPeople) bundle.getSerializable("data");
            staffsBeans.clear();
            staffsBeans.addAll(people.getListPerson());
            // The visibility swap chooses between the grid and the noLiner view; notify is needed
            // only when there are rows to show.
            if (staffsBeans.size() > 0) {
                bd.baseRecycle.setVisibility(View.VISIBLE);
                bd.noLiner.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            } else {
                bd.baseRecycle.setVisibility(View.GONE);
                bd.noLiner.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initAdapter() {
        adapter = new CommonAdapter<ReadingPeople.StaffsBean>(getActivity(), staffsBeans) {
            @Override
            protected SingleViewHolder setComViewHolder(View childView, int layoutId, ViewGroup parent) {
                ItemReadPersonBinding itemReadPersonBinding = ItemReadPersonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(itemReadPersonBinding);
            }

            @Override
            public void onBindItem(SingleViewHolder vh, int position, ReadingPeople.StaffsBean item) {
                ItemReadPersonBinding itemViewBinding = (ItemReadPersonBinding) vh.getBinding();
                itemViewBinding.itemName.setText(item.getStaffName());
                // A null head shows the default avatar. Corners are rounded with radius 4 here,
                // compared with 8 in the log list.
                if (item.getHead() != null) {
                    GlideUtils.intoRadius(getActivity(), item.getHead().getFilePath(), itemViewBinding.itemHead, R.mipmap.default_f_head, 4);
                } else {
                    GlideUtils.intoRadius(getActivity(), R.mipmap.default_f_head, itemViewBinding.itemHead, 4);
                }

            }
        };
        // Five items per row, filled in list order. Vertical scrolling is disabled on the grid
        // itself.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gridLayoutManager.setReverseLayout(false);
        bd.baseRecycle.setLayoutManager(gridLayoutManager);
        bd.baseRecycle.setAdapter(adapter);
    }

}
