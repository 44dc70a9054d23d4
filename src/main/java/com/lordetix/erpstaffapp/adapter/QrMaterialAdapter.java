/*
 * Shows a material tree as a flat, expandable list. setItemLevel walks the open nodes depth-first
 * into customerShownList and records each node's depth, and the binder draws that many indent
 * lines. Tapping a row toggles it open and rebuilds the list, except for parents at depth 4 or
 * deeper, which open a separate list screen. The more icon opens the material's detail screen.
 */
package com.lordetix.erpstaffapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.erpstaffapp.activity.materialStructure.MaterialStructureInfoActivity;
import com.lordetix.erpstaffapp.activity.materialStructure.QrMaterialStructureListActivity;
import com.lordetix.erpstaffapp.bean.matertialStructure.MaterialTreeBean.ListTreeBean;
import com.lordetix.erpstaffapp.databinding.ItemLineBinding;
import com.lordetix.erpstaffapp.databinding.ItemQrMaterialBinding;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

public class QrMaterialAdapter extends RecyclerView.Adapter<SingleViewHolder> {
    private final Context ctx;
    private final List<ListTreeBean> dataList;
    /**
     * Flattened view of dataList that holds only rows reachable through open parents; positions
     * and the item count come from this list.
     */
    private final List<ListTreeBean> customerShownList;

    public QrMaterialAdapter(Context ctx, List<ListTreeBean> list) {
        this.ctx = ctx;
        this.dataList = list;
        customerShownList = new ArrayList<>();
        setItemLevel();
    }

    @Override
    public SingleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SingleViewHolder(ItemQrMaterialBinding.inflate(LayoutInflater.from(ctx), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SingleViewHolder holder, int position) {
        // Holders are not reused, so each bind starts from a freshly inflated row; otherwise the
        // line views added to llInfo below would pile up on a reused row.
        holder.setIsRecyclable(false);
        ItemQrMaterialBinding binding = (ItemQrMaterialBinding) holder.getBinding();
        ListTreeBean bean = customerShownList.get(position);
        binding.itemCode.setText(bean.getCode());
        binding.itemName.setText(bean.getName());
        binding.itemLine1.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        // One connector view per depth level, inserted at index i ahead of the row's own content.
        // The first is indented 13.7 dp and the rest 23.7 dp.
        for (int i = 0; i < bean.getLevel(); i++) {
            ItemLineBinding binding1 = ItemLineBinding.inflate(LayoutInflater.from(ctx), binding.llInfo, false);
            if (i > 0) {
                binding1.getRoot().setPadding((int) OftenUtils.dpToPx(ctx, 23.7f), 0, 0, 0);
            } else {
                binding1.getRoot().setPadding((int) OftenUtils.dpToPx(ctx, 13.7f), 0, 0, 0);
            }
            // Only the innermost line sets its bottom segment, which is hidden for the last row or
            // when the next row is shallower. Example: a level-2 row followed by a level-1 row
            // hides it; followed by a level-2 or level-3 row it shows it.
            if (i == bean.getLevel() - 1) {
                if (position + 1 >= customerShownList.size()) {
                    binding1.itemBottomLine.setVisibility(View.GONE);
                } else {
                    ListTreeBean nextBean = customerShownList.get(position + 1);
                    binding1.itemBottomLine.setVisibility(nextBean.getLevel() < bean.getLevel() ? View.GONE : View.VISIBLE);
                }
            }
            binding.llInfo.addView(binding1.getRoot(), i);
        }
        if (bean.getChildren() != null && bean.getChildren().size() > 0) {
            binding.llIcon.setVisibility(View.VISIBLE);
            // The icon's selected state is the inverse of isOpen, and itemLine2 shows only while
            // the node is open.
            binding.itemIcon.setSelected(!bean.isOpen());
            binding.itemLine2.setVisibility(bean.isOpen() ? View.VISIBLE : View.GONE);
        } else {
            binding.llIcon.setVisibility(View.GONE);
        }
        binding.getRoot().setOnClickListener(v -> {
            boolean isParent = bean.getChildren() != null && bean.getChildren().size() > 0;
            // Children of a depth-4 node would be cut off by the depth limit in setItemLevel. So
            // such a parent hands its id to QrMaterialStructureListActivity instead of expanding.
            if (isParent && bean.getLevel() >= 4) {
                Intent intent = new Intent(ctx, QrMaterialStructureListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("materialId", String.valueOf(bean.getId()));
                intent.putExtras(bundle);
                ctx.startActivity(intent);
                return;
            }
            // Toggling changes the bean itself, so the open state stays in dataList across
            // rebuilds.
            bean.setOpen(!bean.isOpen());
            setItemLevel();
            notifyDataSetChanged();
        });
        binding.ivMore.setOnClickListener(v -> {
            boolean isParent = bean.getChildren() != null && bean.getChildren().size() > 0;
            Intent intent = new Intent(ctx, MaterialStructureInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("id", bean.getId());
            bundle.putBoolean("isParent", isParent);
            intent.putExtras(bundle);
            ctx.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return customerShownList.size();
    }

    private void setItemLevel() {
        if (dataList == null) {
            return;
        }
        customerShownList.clear();
        for (ListTreeBean bean : dataList) {
            setItemLevel(bean, 0);
        }
    }

    private void setItemLevel(ListTreeBean bean, int level) {
        // Depth is capped: nodes at depth 5 or more are neither levelled nor shown, even when
        // their parent is open.
        if (level >= 5) {
            return;
        }
        bean.setLevel(level);
        customerShownList.add(bean);
        // Children of a closed node are skipped, and their level values are left as they were.
        if (!bean.isOpen()) {
            return;
        }
        List<ListTreeBean> children = bean.getChildren();
        if (children != null && children.size() > 0) {
            for (ListTreeBean item : children) {
                setItemLevel(item, level + 1);
            }
        }
    }
}
