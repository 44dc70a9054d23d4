/*
 * Shows a tree of warehouses as a flat, indented RecyclerView list that can be folded and
 * multi-selected. The constructor and setData flatten the roots in dataList into
 * customerShownList, and every adapter position indexes that list. Tapping a row toggles its open
 * flag and rebuilds the list. Tapping the select box marks the whole subtree, keeps selectIds in
 * step with the selected leaf ids, and follows parentId links up the shown list to select or clear
 * ancestors. selectIds is the caller's list and is changed in place.
 */
package com.lordetix.erpstaffapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.erpstaffapp.bean.warehouse.MWarehouseListBean;
import com.lordetix.erpstaffapp.databinding.ItemSelectWareBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectWareAdapter extends RecyclerView.Adapter<SingleViewHolder> {

    private List<MWarehouseListBean> dataList;
    private List<MWarehouseListBean> customerShownList;
    private Context ctx;
    /**
     * Holds ids of selected leaves only; a bean that has children is never added.
     */
    private List<Integer> selectIds;

    public SelectWareAdapter(Context ctx, List<MWarehouseListBean> dataList, List<Integer> selectIds) {
        this.ctx = ctx;
        this.dataList = dataList;
        this.selectIds = selectIds;
        customerShownList = new ArrayList<>();
        setItemLevel();
    }

    @NonNull
    @Override
    public SingleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SingleViewHolder(ItemSelectWareBinding.inflate(LayoutInflater.from(ctx), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SingleViewHolder holder, int position) {
        ItemSelectWareBinding binding = (ItemSelectWareBinding) holder.getBinding();
        MWarehouseListBean bean = customerShownList.get(position);
        binding.lrName.setRightText(bean.getName());
        binding.lrCode.setRightText(bean.getCode());
        binding.tvSelect.setSelected(bean.isSelect());

        // Level 0 rows get a 20 px gap above them. The margin is set back to 0 for other rows
        // because holders are reused.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
        if (bean.getLevel() == 0) {
            layoutParams.topMargin = 20;
        } else {
            layoutParams.topMargin = 0;
        }
        binding.getRoot().setLayoutParams(layoutParams);
        if (bean.isOpened()) {
            binding.ivFold.setRotation(-90);
        } else {
            binding.ivFold.setRotation(90);
        }

        int level = bean.getLevel();
        // The indent is 36 raw pixels per level, so a level 2 row starts 72 px in. The content and
        // the fold view shift by the same amount.
        int dp18 = 2 * 18;

        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) binding.llItem.getLayoutParams();
        params1.setMargins(level * dp18, 0, 0, 0);

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) binding.viewFold.getLayoutParams();
        params2.setMargins(level * dp18, 0, 0, 0);

        binding.llItem.setLayoutParams(params1);
        binding.viewFold.setLayoutParams(params2);

        // Opening or closing changes which descendants are in the shown list, so the list is
        // rebuilt and every row is bound again.
        binding.getRoot().setOnClickListener(view -> {
            bean.setOpened(!bean.isOpened());
            setItemLevel();
            notifyDataSetChanged();
        });

        binding.tvSelect.setOnClickListener(view -> {
            changeSelected(bean, !binding.tvSelect.isSelected());
            // The view's selected flag changes only on rebind, so here it still holds the state
            // from before the tap. False means the row was just selected and its ancestors may now
            // be fully selected; true means it was just cleared, so every ancestor is cleared.
            if (!binding.tvSelect.isSelected()) {
                changeParentSelect(bean, true);
            } else {
                parentChangeToUnSelect(bean);
            }
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return customerShownList.size();
    }

    /**
     * A null dataList leaves the current shown list as it is.
     */
    private void setItemLevel() {
        if (dataList == null) {
            return;
        }
        customerShownList.clear();
        for (MWarehouseListBean bean : dataList) {
            setItemLevel(bean, 0);
        }
    }

    /**
     * Pre-order walk that stamps each bean with its depth. Example: opened root A with children B
     * (closed, with child D) and C yields A(0), B(1), C(1); D is skipped.
     */
    private void setItemLevel(MWarehouseListBean bean, int level) {
        bean.setLevel(level);
        customerShownList.add(bean);
        if (!bean.isOpened()) {
            return;
        }
        List<MWarehouseListBean> children = bean.getChildren();
        if (children != null && children.size() > 0) {
            for (MWarehouseListBean child : children) {
                setItemLevel(child, level + 1);
            }
        }
    }

    /**
     * Applies flag to the bean and every descendant, whether opened or not. Only leaves change
     * selectIds, and the contains check keeps ids from being added twice.
     */
    private void changeSelected(MWarehouseListBean bean, boolean flag) {
        bean.setSelect(flag);
        List<MWarehouseListBean> children = bean.getChildren();
        if (children != null && children.size() > 0) {
            for (MWarehouseListBean child : children) {
                changeSelected(child, flag);
            }
        } else {
            if (flag && !selectIds.contains(bean.getId())) {
                selectIds.add(bean.getId());
            } else if (!flag && selectIds.contains(bean.getId())) {
                // Integer.valueOf makes this the remove(Object) call; a bare int would be taken as
                // a list index.
                selectIds.remove(Integer.valueOf(bean.getId()));
            }

        }
    }

    /**
     * Clears each shown row whose id equals parentId, then repeats from that row, so the chain up
     * to the root is cleared. A visible row's ancestors are all opened, so all of them are in the
     * shown list.
     */
    private void parentChangeToUnSelect(MWarehouseListBean bean) {
        int pid = bean.getParentId();
        for (MWarehouseListBean mWarehouseListBeans : customerShownList) {
            if (pid == mWarehouseListBeans.getId()) {
                mWarehouseListBeans.setSelect(false);
                parentChangeToUnSelect(mWarehouseListBeans);
            }
        }
    }

    /**
     * Climbs parent links only while the parent has every child selected. Example: with C1 and C2
     * under P, selecting C1 leaves P as it is; selecting C2 as well marks P, and then P's parent
     * is checked the same way.
     */
    private void changeParentSelect(MWarehouseListBean bean, boolean select) {
        int pid = bean.getParentId();
        for (MWarehouseListBean mWarehouseListBeans : customerShownList) {
            if (pid == mWarehouseListBeans.getId() && isSelectAll(mWarehouseListBeans)) {
                mWarehouseListBeans.setSelect(select);
                changeParentSelect(mWarehouseListBeans, select);
            }
        }
    }

    /**
     * A bean with null or empty children counts as fully selected.
     */
    private boolean isSelectAll(MWarehouseListBean bean) {
        List<MWarehouseListBean> children = bean.getChildren();
        if (children != null && children.size() > 0) {
            for (MWarehouseListBean child : children) {
                if (!child.isSelect()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Replaces the roots. The open flags on the new beans decide which rows show first.
     */
    public void setData(List<MWarehouseListBean> dataList) {
        this.dataList = dataList;
        setItemLevel();
        notifyDataSetChanged();
    }

}
