/*
 * Shows a bottom sheet for picking one warehouse from a tree of MWarehouseListBean nodes. It has a
 * row of breadcrumb chips and two columns: the left column lists one level of the tree, and the
 * right column lists the children of the node picked on the left. Clicks in the three lists move
 * nodes between these shared lists. Meanwhile selectPositionList records each breadcrumb node's
 * index within its own level, so a breadcrumb click can walk back down from the roots. Selection
 * flags live on the beans themselves and reset clears them recursively. Confirming builds an id
 * path and a name path and passes them to OnClickListener, but only for a node that has no
 * children.
 */
package com.lordetix.erpstaffapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.toast.ToastUtils;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.bean.warehouse.MWarehouseListBean;
import com.lordetix.erpstaffapp.databinding.ItemChildWarehouseBinding;
import com.lordetix.erpstaffapp.databinding.ItemParentWarehouseBinding;
import com.lordetix.erpstaffapp.databinding.ItemSelectWarehouseBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择仓库
 */
public class SelectWarehouseDialog extends Dialog {
    /**
     * Name of the current pick. On a confirm with two or more breadcrumb entries it is overwritten
     * with the slash-joined path.
     */
    private String name;
    /**
     * Comma-joined id path, built only when the confirm button is clicked.
     */
    private String ids;
    /**
     * -1 means nothing has been picked since the dialog was built or last reset.
     */
    private int id = -1;
    private View viewWarehouse;
    /**
     * Breadcrumb trail of the levels drilled into, root level first. Its last entry is the node
     * highlighted in the left column.
     */
    private final List<MWarehouseListBean> selectWarehouseList = new ArrayList<>();
    private CommonAdapter<MWarehouseListBean> selectWarehouseAdapter;
    /**
     * Backs the left column: the tree level that holds the last breadcrumb entry, or the roots
     * when the trail is empty.
     */
    private final List<MWarehouseListBean> parentWarehouseList = new ArrayList<>();
    private CommonAdapter<MWarehouseListBean> parentWarehouseAdapter;
    /**
     * Backs the right column: the children of the node picked on the left.
     */
    private final List<MWarehouseListBean> childWarehouseList = new ArrayList<>();
    private CommonAdapter<MWarehouseListBean> childWarehouseAdapter;
    private TextView tvChildTip;
    /**
     * ArrayList.addAll copies only references, so select flags set here also change the caller's
     * bean objects.
     */
    private final List<MWarehouseListBean> warehouseList = new ArrayList<>();
    private final Context context;
    private OnClickListener onClickListener;
    /**
     * Kept the same length as selectWarehouseList. Entry i is the index of breadcrumb node i
     * within the level list it was picked from.
     */
    private final List<Integer> selectPositionList = new ArrayList<>();
    /**
     * The node that confirm acts on. It may be a right-column leaf that never enters the
     * breadcrumb.
     */
    private MWarehouseListBean selectBean;

    /**
     * The list is copied at construction, so later changes to the caller's list itself do not
     * reach the dialog.
     */
    public SelectWarehouseDialog(Context context, List<MWarehouseListBean> list) {
        super(context, R.style.NormalDialogStyle);
        this.context = context;
        this.warehouseList.addAll(list);
    }

    public void setOnPublicClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before reset, because reset uses the adapters and tvChildTip that this call
        // creates.
        initViewWarehouse();
        setContentView(viewWarehouse);
        reset();
        Window window = getWindow();
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Two thirds of the screen height; a 2400 px tall display gives a 1600 px sheet.
        lp.height = display.heightPixels * 2 / 3;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * Depth-first walk that clears the flag on every node and recurses only into non-empty child
     * lists.
     */
    private void resetSelect(List<MWarehouseListBean> warehouseList) {
        for (int i = 0; i < warehouseList.size(); i++) {
            warehouseList.get(i).setSelect(false);
            if (warehouseList.get(i).getChildren() != null && warehouseList.get(i).getChildren().size() > 0) {
                resetSelect(warehouseList.get(i).getChildren());
            }
        }
    }

    /**
     * Returns to the start state. Every flag in the tree is cleared, the trail is emptied, the
     * roots go back into the left column, the right column is emptied and the pick is cleared.
     */
    private void reset() {
        resetSelect(warehouseList);
        selectWarehouseList.clear();
        selectPositionList.clear();
        selectWarehouseAdapter.notifyDataSetChanged();
        parentWarehouseList.clear();
        childWarehouseList.clear();
        childWarehouseAdapter.notifyDataSetChanged();
        parentWarehouseList.addAll(warehouseList);
        parentWarehouseAdapter.notifyDataSetChanged();
        tvChildTip.setVisibility(View.VISIBLE);
        tvChildTip.setText("请选择左侧仓库");
        name = "";
        id = -1;
        selectBean = null;
    }

    private View initViewWarehouse() {
        viewWarehouse = LayoutInflater.from(context).inflate(R.layout.dialog_select_warehouse, null);
        TextView tvReset = viewWarehouse.findViewById(R.id.tv_reset);
        TextView tvSure = viewWarehouse.findViewById(R.id.tv_sure);
        tvChildTip = viewWarehouse.findViewById(R.id.tv_child_tip);
        tvReset.setOnClickListener(view -> {
            reset();
        });
        tvSure.setOnClickListener(view -> {
            // With more than one breadcrumb entry, ids and names are joined and the current pick
            // is appended unless it is already the last entry. Path A(1), B(2) with leaf C(5)
            // gives ids "1,2,5" and name "A/B/C".
            // Otherwise ids is just the current id.
            StringBuilder builderId = new StringBuilder();
            StringBuilder builderName = new StringBuilder();
            if (selectWarehouseList != null && selectWarehouseList.size() > 1) {
                for (int i = 0; i < selectWarehouseList.size(); i++) {
                    if (i < selectWarehouseList.size() - 1) {
                        builderId.append(selectWarehouseList.get(i).getId());
                        builderId.append(",");
                        builderName.append(selectWarehouseList.get(i).getName());
                        builderName.append("/");
                    } else {
                        // The final breadcrumb entry is skipped when it is the pick itself. With
                        // trail A(1), B(2) and B picked, the result is "1,2" and "A/B", not
                        // "1,2,2".
                        if (selectWarehouseList.get(i) != selectBean) {
                            builderId.append(selectWarehouseList.get(i).getId());
                            builderId.append(",");
                            builderName.append(selectWarehouseList.get(i).getName());
                            builderName.append("/");
                        }
                        builderName.append(name);
                        name = builderName.toString();
                        builderId.append(id);
                        ids = builderId.toString();
                    }
                }
            } else {
                ids = String.valueOf(id);
            }
            // Confirming needs a node picked since the dialog was built or last reset.
            if (null == selectBean) {
                ToastUtils.show("请先选择仓库");
                return;
            }
            // Only leaf nodes may be confirmed; picking a node that still has children shows a
            // toast instead.
            List<MWarehouseListBean> children = selectBean.getChildren();
            if (children != null && children.size() > 0) {
                ToastUtils.show("无法选择当前层级");
            } else {
                if (null != onClickListener) {
                    // All four overloads are called in turn, and the interface's empty defaults
                    // mean a listener overrides only the form it needs.
                    onClickListener.clickSure(name, id);
                    onClickListener.clickSure(name, ids);
                    // Written as "full".equals(...), so a null inventory status gives false rather
                    // than an exception.
                    onClickListener.clickSure(name, id, "full".equals(selectBean.getInventoryStatus()));
                    onClickListener.clickSure(name, ids, "full".equals(selectBean.getInventoryStatus()));
                }
            }
        });
        //已选
        selectWarehouseAdapter = new CommonAdapter<MWarehouseListBean>(context, selectWarehouseList) {
            @Override
            protected SingleViewHolder setComViewHolder(View root, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemSelectWarehouseBinding.inflate(LayoutInflater.from(SelectWarehouseDialog.this.context), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder viewHolder, int position, MWarehouseListBean item) {
                ItemSelectWarehouseBinding binding = (ItemSelectWarehouseBinding) viewHolder.getBinding();
                // A selected chip marks the level currently shown in the left column.
                if (item.isSelect()) {
                    binding.tvContent.setSelected(true);
                } else {
                    binding.tvContent.setSelected(false);
                }
                binding.tvContent.setText(item.getName());
            }
        };
        selectWarehouseAdapter.setOnItemClickListener((position1, v) -> {
            // Clicking the last chip does nothing, because that level is already on screen.
            if (position1 != selectWarehouseList.size() - 1) {
                // Both lists are cut at the same index so they stay parallel, which makes the
                // clicked chip the last entry.
                selectPositionList.subList(position1 + 1, selectPositionList.size()).clear();
                selectWarehouseList.subList(position1 + 1, selectWarehouseList.size()).clear();
                selectWarehouseList.get(position1).setSelect(true);
                selectBean = selectWarehouseList.get(position1);
                name = selectBean.getName();
                id = selectBean.getId();
                selectWarehouseAdapter.notifyDataSetChanged();

                //重新生成并展示当前一级列表
                List<MWarehouseListBean> list = new ArrayList<>(warehouseList);
                // Follows every recorded index except the last, starting from the roots. With
                // positions [2,0] after the cut, list becomes roots[2].children and the clicked
                // node is list[0].
                for (int i = 0; i < selectPositionList.size() - 1; i++) {
                    int position = selectPositionList.get(i);
                    List<MWarehouseListBean> children = list.get(position).getChildren();
                    list = children;
                }
                // Index of the clicked chip's node inside list; its children fill the right
                // column.
                int slectPosition = selectPositionList.get(selectPositionList.size() - 1);
                //当前二级列表
                List<MWarehouseListBean> children = list.get(slectPosition).getChildren();
                //设置一级添加数据并更新界面
                parentWarehouseList.clear();
                parentWarehouseList.addAll(list);
                parentWarehouseAdapter.notifyDataSetChanged();
                //选中状态的都需要重置
                if (children != null && children.size() > 0) {
                    resetSelect(children);
                    childWarehouseList.clear();
                    childWarehouseList.addAll(children);
                    childWarehouseAdapter.notifyDataSetChanged();
                    tvChildTip.setVisibility(View.GONE);
                } else {
                    // The right column is not cleared in this branch; only the tip text changes.
                    tvChildTip.setVisibility(View.VISIBLE);
                    tvChildTip.setText("当前处于最后一级");
                }
            }
        });
        // Breadcrumb chips flow left to right and wrap onto new rows as the trail grows.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        //方向 主轴为水平方向，起点在左端。
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //左对齐
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        //换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        RecyclerView rvSelectWarehouse = viewWarehouse.findViewById(R.id.rv_select_warehouse);
        rvSelectWarehouse.setLayoutManager(flexboxLayoutManager);
        rvSelectWarehouse.setAdapter(selectWarehouseAdapter);
        //一级
        parentWarehouseAdapter = new CommonAdapter<MWarehouseListBean>(context, parentWarehouseList) {
            @Override
            protected SingleViewHolder setComViewHolder(View root, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemParentWarehouseBinding.inflate(LayoutInflater.from(SelectWarehouseDialog.this.context), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder viewHolder, int position, MWarehouseListBean item) {
                ItemParentWarehouseBinding binding = (ItemParentWarehouseBinding) viewHolder.getBinding();
                // In the left column, the selected node also shows its indicator line.
                if (item.isSelect()) {
                    binding.viewLine.setVisibility(View.VISIBLE);
                    binding.tvContent.setSelected(true);
                } else {
                    binding.viewLine.setVisibility(View.GONE);
                    binding.tvContent.setSelected(false);
                }
                binding.tvContent.setText(item.getName());
            }
        };
        // A left-column click always makes that node the pick, whatever happens to the breadcrumb.
        parentWarehouseAdapter.setOnItemClickListener((position, v) -> {
            MWarehouseListBean bean = parentWarehouseList.get(position);
            name = bean.getName();
            id = bean.getId();
            selectBean = bean;
            boolean clickChild = false;
            //尚无已选时，直接添加为已选一级
            if (selectWarehouseList.size() == 0) {
                bean.setSelect(true);
                selectWarehouseList.add(bean);
                selectPositionList.add(position);
                //局部刷新
                selectWarehouseAdapter.notifyItemInserted(selectWarehouseList.size() - 1);
                parentWarehouseAdapter.notifyItemChanged(position);
                clickChild = true;
            } else if (selectPositionList.get(selectPositionList.size() - 1) == position) {
                clickChild = false;
            } else {
                // Only the first selected node in the column is cleared, since at most one there
                // is expected to carry the flag.
                for (int i = 0; i < parentWarehouseList.size(); i++) {
                    if (parentWarehouseList.get(i).isSelect()) {
                        //取消一级上的选中状态
                        parentWarehouseList.get(i).setSelect(false);
                        parentWarehouseAdapter.notifyItemChanged(i, "");
                        break;
                    }
                }
                //添加已选
                bean.setSelect(true);
                parentWarehouseAdapter.notifyItemChanged(position);

                // A sibling on the same level replaces the last trail entry and its index instead
                // of adding depth.
                selectWarehouseList.set(selectWarehouseList.size() - 1, bean);
                selectPositionList.set(selectWarehouseList.size() - 1, position);
                //局部刷新
                selectWarehouseAdapter.notifyItemChanged(selectWarehouseList.size() - 1);
                clickChild = true;
            }
            // Refreshes the right column only when the left-column pick actually changed.
            if (clickChild) {
                childWarehouseList.clear();
                if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                    tvChildTip.setVisibility(View.GONE);
                    childWarehouseList.addAll(bean.getChildren());
                } else {
                    tvChildTip.setVisibility(View.VISIBLE);
                    tvChildTip.setText("当前处于最后一级");
                }
                childWarehouseAdapter.notifyDataSetChanged();
            }
        });
        RecyclerView rvParentWarehouse = viewWarehouse.findViewById(R.id.rv_parent_warehouse);
        rvParentWarehouse.setLayoutManager(new LinearLayoutManager(context));
        rvParentWarehouse.setAdapter(parentWarehouseAdapter);
        //二级
        childWarehouseAdapter = new CommonAdapter<MWarehouseListBean>(context, childWarehouseList) {
            @Override
            protected SingleViewHolder setComViewHolder(View root, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemChildWarehouseBinding.inflate(LayoutInflater.from(SelectWarehouseDialog.this.context), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder viewHolder, int position, MWarehouseListBean item) {
                ItemChildWarehouseBinding binding = (ItemChildWarehouseBinding) viewHolder.getBinding();
                if (item.isSelect()) {
                    binding.tvContent.setSelected(true);
                } else {
                    binding.tvContent.setSelected(false);
                }
                binding.tvContent.setText(item.getName());
            }
        };
        // A right-column click either picks a leaf or, when the node has children, drills one
        // level deeper.
        childWarehouseAdapter.setOnItemClickListener((position2, v) -> {
            MWarehouseListBean childBean = childWarehouseList.get(position2);
            List<MWarehouseListBean> children = childBean.getChildren();
            childBean.setSelect(true);
            name = childBean.getName();
            id = childBean.getId();
            selectBean = childBean;
            //选择二级类型中的一个 先给当前的设置成选中，其余设置成未选中
            if (childWarehouseList.size() > 1) {
                for (int i = 0; i < childWarehouseList.size(); i++) {
                    if (i != position2) {
                        childWarehouseList.get(i).setSelect(false);
                    }
                }
            }
            // Drill-down: the clicked node joins the trail and its sibling list shifts into the
            // left column.
            if (children != null && children.size() > 0) {
                //找到之前的选中
                for (int i = 0; i < selectWarehouseList.size(); i++) {
                    if (selectWarehouseList.get(i).isSelect()) {
                        //取消之前的选中
                        selectWarehouseList.get(i).setSelect(false);
                        selectWarehouseAdapter.notifyItemChanged(i);
                        break;
                    }
                }
                //添加已选
                selectPositionList.add(position2);
                selectWarehouseList.add(childBean);
                selectWarehouseAdapter.notifyItemInserted(selectWarehouseList.size() - 1);
                // The current right-column level becomes the left column, so the new last trail
                // entry sits there at position2.
                parentWarehouseList.clear();
                parentWarehouseList.addAll(childWarehouseList);
                tvChildTip.setVisibility(View.GONE);
                childWarehouseList.clear();
                childWarehouseList.addAll(children);
            }
            // Both columns are refreshed even for a leaf pick, so the new selected flags are
            // redrawn.
            parentWarehouseAdapter.notifyDataSetChanged();
            childWarehouseAdapter.notifyDataSetChanged();
        });
        RecyclerView rvChildWarehouse = viewWarehouse.findViewById(R.id.rv_child_warehouse);
        rvChildWarehouse.setLayoutManager(new LinearLayoutManager(context));
        rvChildWarehouse.setAdapter(childWarehouseAdapter);
        return viewWarehouse;
    }

    /**
     * Every method has an empty default, so an implementer may override any subset of these
     * methods.
     */
    public interface OnClickListener {
        default void clickSure(String name, int id) {

        }

        default void clickSure(String name, int id, boolean isFull) {

        }

        default void clickSure(String name, String ids) {

        }

        default void clickSure(String name, String ids, boolean isFull) {

        }
    }
}
