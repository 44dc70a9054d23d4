/*
 * Shows the staff passed in as a ReadingPeople under the argument key "data", each with a name and
 * a rounded avatar, in a five-column grid. initViews creates the adapter first and then copies the
 * people from the arguments into the list that backs it. The grid does not scroll vertically on
 * its own. Without arguments the grid stays empty.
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
 * 已读未读人数
 */
public class PersonLogFragment extends BaseFragment<BaseRecycleBinding> {

    private CommonAdapter<ReadingPeople.StaffsBean> adapter;
    private List<ReadingPeople.StaffsBean> staffsBeans = new ArrayList<>();

    @Override
    protected void initViews(View mRootView) {
        // The adapter has to exist before initData, which notifies it after filling staffsBeans.
        initAdapter();
        initData();
    }

    private void initData() {
        Bundle arguments = getArguments();
        // When arguments are present, the "data" entry is expected to hold a ReadingPeople, since
        // it is cast and read without a null check.
        if (arguments != null) {
            ReadingPeople people = (ReadingPeople) arguments.getSerializable("data");
            // Clearing before adding keeps entries from being listed twice if initData runs again.
            staffsBeans.clear();
            staffsBeans.addAll(people.getListPerson());
            adapter.notifyDataSetChanged();
        }
    }


    private void initAdapter() {
        adapter = new CommonAdapter<ReadingPeople.StaffsBean>(getActivity(), staffsBeans) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemReadPersonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ReadingPeople.StaffsBean item) {
                ItemReadPersonBinding bd = (ItemReadPersonBinding) holder.getBinding();
                bd.itemName.setText(item.getStaffName());
                if (item.getHead() != null) {
                    // Avatars use corner radius 4, falling back to the default head image when
                    // there is none.
                    GlideUtils.intoRadius(getActivity(), item.getHead().getFilePath(), bd.itemHead, R.mipmap.default_f_head, 4);
                } else {
                    GlideUtils.intoRadius(getActivity(), R.mipmap.default_f_head, bd.itemHead, 4);
                }
            }
        };
        // Five staff per row; canScrollVertically returns false, so the grid itself never scrolls.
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
