/*
 * Lets the user drill down a SectionBean department tree inside a bottom dialog. A horizontal
 * breadcrumb list (selectList) holds the path from the root to the level being browsed, and a
 * vertical list (canSelectList) holds that level's children. The click handlers edit both lists in
 * place and then notify their adapters. Tapping a child that has its own children descends into
 * it, tapping a leaf marks it, and tapping an earlier breadcrumb climbs back. The fields id, name
 * and childList follow the most recently chosen node, and the confirm button sends them to
 * whichever of the two listener kinds are set.
 */
package com.lordetix.erpstaffapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.bean.SectionBean;
import com.lordetix.erpstaffapp.databinding.DialogSelectDepartmentBinding;
import com.lordetix.erpstaffapp.databinding.ItemSelectWarehouseBinding;
import com.lordetix.erpstaffapp.databinding.ItemWarehouseMaterialListBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectDepartmentDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private DialogSelectDepartmentBinding binding;
    private CommonAdapter<SectionBean> selectAdapter;
    private CommonAdapter<SectionBean> canSelectAdapter;
    private List<SectionBean> childList;

    /**
     * This is the breadcrumb path, root first. Its last entry is the level whose children are
     * listed, and that entry is drawn highlighted.
     */
    private List<SectionBean> selectList = new ArrayList<>();
    /**
     * These are the children of the current breadcrumb level, refilled on every move up or down
     * the tree.
     */
    private List<SectionBean> canSelectList = new ArrayList<>();
    /**
     * The constructor overwrites name and id with the root's values, so pressing confirm before
     * any tap reports the root.
     */
    private String name = "";
    private int id = -1;

    /**
     * The constructor first clears select flags in the tree, since the SectionBean objects can
     * still carry flags set on them before. It then opens at the root, which becomes the only
     * breadcrumb while its children fill the visible list.
     */
    public SelectDepartmentDialog(Context context, SectionBean sectionBean) {
        super(context, R.style.NormalDialogStyle);
        this.context = context;
        clearSelect(sectionBean);
        canSelectList.addAll(sectionBean.getChildren());
        selectList.add(sectionBean);
        id = sectionBean.getId();
        name = sectionBean.getName();
        childList = sectionBean.getChildren();
    }

    /**
     * This resets the select flag of each direct child, then recurses into each grandchild so the
     * same reset applies to that grandchild's own children. A null node or a null child list ends
     * the branch.
     */
    private void clearSelect(SectionBean sectionBean) {
        if (sectionBean == null)
            return;
        List<SectionBean> children = sectionBean.getChildren();

        if (children == null)
            return;

        for (SectionBean child : children) {
            child.setSelect(false);
            List<SectionBean> children2 = child.getChildren();
            if (children2 != null && children2.size() > 0) {
                for (SectionBean child2 : children2) {
                    clearSelect(child2);
                }
            }
        }

    }

    private OnClickListener onClickListener;

    public void setOnPublicClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * This second listener kind also receives the chosen node's children. Both kinds may be set,
     * and confirm calls each one that is non-null. The overloaded setter picks which field to fill
     * from the argument's type.
     */
    private OnClickListener2 onClickListener2;

    public void setOnPublicClickListener(OnClickListener2 onClickListener) {
        this.onClickListener2 = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        binding = DialogSelectDepartmentBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);//启动布局
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        initAdapter();
        canSelectAdapter.notifyDataSetChanged();
        selectAdapter.notifyDataSetChanged();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(params);
        binding.tvReset.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
    }

    private void initAdapter() {
        selectAdapter = new CommonAdapter<SectionBean>(context, selectList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemSelectWarehouseBinding.inflate(LayoutInflater.from(SelectDepartmentDialog.this.context), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SectionBean item) {
                ItemSelectWarehouseBinding binding = (ItemSelectWarehouseBinding) holder.getBinding();
                // Only the last breadcrumb, which is the level currently open, is highlighted.
                if (position == (selectList.size() - 1)) {
                    binding.tvContent.setSelected(true);
                } else {
                    binding.tvContent.setSelected(false);
                }
                binding.tvContent.setText(item.getName());
            }

        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSelectWarehouse.setLayoutManager(layoutManager);
        binding.rvSelectWarehouse.setAdapter(selectAdapter);
        selectAdapter.setOnItemClickListener((position, view) -> {
            // Tapping the current level does nothing. Otherwise the path is cut back to the tapped
            // entry: with [Root, A, B] and a tap at position 1, the loop removes B and leaves
            // [Root, A]. A's children, with their flags cleared, then become the visible list.
            if (position == (selectList.size() - 1))
                return;
            SectionBean item = selectList.get(position);
            id = item.getId();
            for (SectionBean child : item.getChildren()) {
                child.setSelect(false);
            }
            canSelectList.clear();
            canSelectList.addAll(item.getChildren());
            canSelectAdapter.notifyDataSetChanged();
            while (selectList.size() > position + 1) {
                selectList.remove(selectList.size() - 1);
            }
            selectAdapter.notifyDataSetChanged();
            //移动到最后
            if (selectList.size() > 1) {

                // This scrolls so the new last breadcrumb is visible, and is skipped when only the
                // root is left.
                binding.rvSelectWarehouse.smoothScrollToPosition(selectList.size() - 1);
            }
            id = item.getId();
            name = item.getName();
            childList = item.getChildren();

        });
        canSelectAdapter = new CommonAdapter<SectionBean>(context, canSelectList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemWarehouseMaterialListBinding.inflate(LayoutInflater.from(SelectDepartmentDialog.this.context), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SectionBean item) {
                ItemWarehouseMaterialListBinding binding = (ItemWarehouseMaterialListBinding) holder.getBinding();
                binding.tvTitle.setGravity(Gravity.CENTER_HORIZONTAL);
                binding.tvTitle.setText(item.getName());
                if (item.isSelect()) {
                    binding.tvTitle.setSelected(true);
                } else {
                    binding.tvTitle.setSelected(false);
                }
            }

        };
        binding.rvItem.setLayoutManager(new LinearLayoutManager(context));
        binding.rvItem.setAdapter(canSelectAdapter);
        canSelectAdapter.setOnItemClickListener((position, view) -> {
            SectionBean item = canSelectList.get(position);
            childList = item.getChildren();
            // A repeat tap on the node already chosen returns here with nothing else changed,
            // although childList has already been set to that node's children.
            if (name.equals(item.getName()) && id == item.getId()) {

                return;
            }
            name = item.getName();
            id = item.getId();
            // Tapping a leaf makes a single selection among the visible siblings: a tap at index 2
            // of four sets the flags to [false,false,true,false]. Tapping a node with children
            // pushes it onto the breadcrumb path and replaces the visible list with its children,
            // flags cleared, so the user is now browsing one level deeper.
            if (item.getChildren() == null || item.getChildren().size() <= 0) {
                for (int i = 0; i < canSelectList.size(); i++) {
                    if (i == position) {
                        canSelectList.get(i).setSelect(true);
                    } else {
                        canSelectList.get(i).setSelect(false);
                    }
                }
            } else {
                for (SectionBean childChild : item.getChildren()) {
                    childChild.setSelect(false);
                }
                selectList.add(canSelectList.get(position));
                selectAdapter.notifyDataSetChanged();
                if (selectList.size() > 1) {
                    binding.rvSelectWarehouse.smoothScrollToPosition(selectList.size() - 1);
                }

                canSelectList.clear();
                canSelectList.addAll(item.getChildren());
            }
            canSelectAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                dismiss();
                break;
            case R.id.tv_sure:
                // Confirm does not dismiss the dialog. Each listener that is set gets the same
                // name and id, and OnClickListener2 also gets childList, which holds whatever
                // getChildren returned for the chosen node, possibly null or empty.
                if ("".equals(name) && id==-1) {
                    Toast.makeText(context, "请先选择部门", Toast.LENGTH_SHORT).show();
                } else {
                    if (onClickListener != null) {
                        onClickListener.clickSure(name, id);
                    }
                    if (onClickListener2 != null) {
                        onClickListener2.clickSure(childList, name, id);
                    }
                }
                break;

        }
    }


    //点击确定按钮点击事件回调
    public interface OnClickListener {
        void clickSure(String name, int id);
    }

    public interface OnClickListener2 {
        void clickSure(List<SectionBean> list, String name, int id);
    }
}
