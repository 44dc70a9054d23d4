/*
 * Shows the details of one material read from the fragment arguments (code, size, unit, remarks
 * and needed count) plus a list of its storage locations with their stock. initViews builds the
 * adapter over the shared listData first, then reads the arguments, fills that list and refreshes
 * the adapter. The location list is drawn by a layout manager that does not scroll vertically.
 */
package com.lordetix.erpstaffapp.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.bean.TodayTaskInfo;
import com.lordetix.erpstaffapp.databinding.FragmentMaterialBinding;
import com.lordetix.erpstaffapp.databinding.ItemWarehouseLocationBinding;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能描述: 物料信息
 */
public class MaterialFragment extends BaseFragment<FragmentMaterialBinding> {

    /**
     * Backing list handed to the adapter; it is refilled in place instead of being replaced, so
     * the adapter keeps reading the same list object.
     */
    private final List<TodayTaskInfo.MaterialsListBean.DepositoryInfoBean> listData = new ArrayList<>();
    private CommonAdapter<TodayTaskInfo.MaterialsListBean.DepositoryInfoBean> adapter;

    @Override
    protected void initViews(View mBaseRootView) {
        // Must run before initView, which calls adapter.notifyDataSetChanged and would find a null
        // adapter if the order were swapped.
        initAdapter();
        initView();
    }

    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The material arrives as a Serializable under the key "data"; when there are no
            // arguments at all, none of the fields or rows are filled.
            TodayTaskInfo.MaterialsListBean bean = (TodayTaskInfo.MaterialsListBean) bundle.getSerializable("data");
            bd.num.setText(bean.getMaterialCode());
            // Only the height decides the case: an empty or null height shows 暂无, otherwise
            // height, width and length are joined with '*', so 10, 20 and 30 give "10*20*30".
            if (TextUtils.isEmpty(bean.getMaterialHigh())) {
                bd.specifications.setText("暂无");
            } else {
                bd.specifications.setText(bean.getMaterialHigh() + "*" + bean.getMaterialWide() + "*" + bean.getMaterialLong());
            }
            bd.until.setText(OftenUtils.getValue(bean.getUnitName()));
            OftenUtils.setValue(bean.getRemarks(), bd.remark);
            // Appending "" turns the count into text; if the getter returns an int, passing it
            // bare would pick the setText overload that treats the number as a string resource id.
            bd.sum.setText(bean.getNeedCount() + "");


            // Clearing before addAll replaces the previous locations, so a second call does not
            // duplicate rows.
            listData.clear();
            listData.addAll(bean.getDepositoryInfo());
            adapter.notifyDataSetChanged();
        }
    }

    private void initAdapter() {
        adapter = new CommonAdapter<TodayTaskInfo.MaterialsListBean.DepositoryInfoBean>(mContext, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int layoutId, ViewGroup parent) {
                ItemWarehouseLocationBinding binding = ItemWarehouseLocationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, TodayTaskInfo.MaterialsListBean.DepositoryInfoBean item) {
                ItemWarehouseLocationBinding binding = (ItemWarehouseLocationBinding) holder.getBinding();
                binding.itemInventoryLocation.setText("库存位置：" + OftenUtils.getValue(item.getDepositoryLocation()));
                binding.itemInventoryNum.setText("库存数量：" + OftenUtils.getValue(item.getInventory()));
            }
        };

        // Returning false from canScrollVertically stops this RecyclerView from scrolling
        // vertically by itself.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.recycle.setLayoutManager(manager);
        bd.recycle.setAdapter(adapter);
    }
}
