/*
 * Shows the warehouse hierarchy as up to five levels of nested lists, and lets the user add, edit
 * and delete nodes from popup menus and a form dialog. getList downloads the tree, copies it into
 * WarehouseSettingBean nodes in depositoryList and refreshes the outer adapter. Each row builds
 * the adapter for its children lazily when it is bound. Tapping a row's operation icon stores that
 * node's name, code, id and level in shared fields, then shows a popup. The popup's actions read
 * those fields to open the dialog or delete the node, and each successful request calls
 * getList(false) to reload the tree.
 */
package com.lordetix.erpstaffapp.activity.warehouse;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.warehouse.WarehouseSettingBean;
import com.lordetix.erpstaffapp.bean.warehouse.WarehouseSettingListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityWarehouseSetListBinding;
import com.lordetix.erpstaffapp.databinding.DialogAddWarehouseBinding;
import com.lordetix.erpstaffapp.databinding.ItemWarehouseSettingFiveBinding;
import com.lordetix.erpstaffapp.databinding.ItemWarehouseSettingFourBinding;
import com.lordetix.erpstaffapp.databinding.ItemWarehouseSettingOneBinding;
import com.lordetix.erpstaffapp.databinding.ItemWarehouseSettingThreeBinding;
import com.lordetix.erpstaffapp.databinding.ItemWarehouseSettingTwoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.PopupWindowCommon;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Single screen holding the whole tree, its popups and the shared selection state. The order of
 * calls matters: an operation icon must be tapped before a popup action runs, because the actions
 * use whatever node was stored last.
 */
public class WarehouseSettingActivity extends BaseActivity<ActivityWarehouseSetListBinding> {

    /**
     * Outer adapter over depositoryList, built once in initRecycler. Every child adapter below it
     * is created inside its onBindItem and stored on the parent bean.
     */
    private CommonAdapter<WarehouseSettingBean> depositoryAdapter;
    /**
     * Menu labels for levels one to four. Index 0, 1 and 2 map to add, edit and delete in
     * initPop's switch, and to the three icons passed beside them, so all three must stay in the
     * same order.
     */
    private String[] typeTitle = {"添加", "编辑", "删除"};
    /**
     * Menu labels for the fifth level, which offers no add. Index 0 is edit and index 1 is delete,
     * matching initPop2's switch.
     */
    private String[] typeTitle2 = {"编辑", "删除"};
    /**
     * Popup with add, edit and delete, anchored to the operation icon of a level one to four row.
     */
    private PopupWindow popupWindow;
    /**
     * Popup with edit and delete only, anchored to the operation icon of a fifth-level row.
     */
    private PopupWindow popupWindow2;
    private int depositoryId;//仓库id
    private String addFloorType = "";//添加哪一层的仓库
    private String updateFloorType = "";//更新哪一层级的仓库
    /**
     * Arrow animations replayed on every bind, according to whether the bean is open or closed. A
     * single instance of each is shared by all rows at every level.
     */
    private Animation openAnimation;
    private Animation closeAnimation;
    /**
     * Sent as parentId by addWarehouse only when it is not empty. It holds the id of the last
     * tapped node, so an add from a popup creates a child of that node.
     */
    private String parentId = "";//父id
    /**
     * Name of the last tapped node. The edit dialog pre-fills its name field with it.
     */
    private String name = "";
    /**
     * Code of the last tapped node, pre-filled into the edit dialog's code field.
     */
    private String code = "";
    /**
     * Root level of the displayed tree. getList clears and refills this same list in place,
     * because the outer adapter was built over this instance.
     */
    private List<WarehouseSettingBean> depositoryList = new ArrayList<>();

    @Override
    protected void initViews() {
        // Popups must exist before getList runs, because rows bound after the response can show
        // them on tap.
        fullScreen(this);
        bd.header.headTitle.setText("仓库设置");
        bd.header.headSure.setText("添加");
        bd.header.headSure.setVisibility(View.VISIBLE);
        initClick(bd.header.headBack, bd.header.headSure);
        initPop();
        initPop2();
        initRecycler();
        // true shows the loading indicator for this first load. Reloads after a change pass false,
        // because the change request has already hidden its own indicator.
        getList(true);
    }

    /**
     * Builds the four-level popup once. Its listener runs the chosen action and then dismisses the
     * popup. Add and edit both call warehouseDialog with an empty title, so the dialog shows its
     * default title or the edit title.
     */
    private void initPop() {
        popupWindow = PopupWindowCommon.initPopupWindow2(this, index -> {
            switch (index) {
                case 0://添加
                    warehouseDialog("", "add");
                    break;

                case 1://编辑
                    warehouseDialog("", "update");
                    break;

                case 2://删除
                    deleteWarehouse();
                    break;
            }
            // Runs after every choice, including the delete request that has just been started. A
            // second selection is only possible after a new icon tap.
            popupWindow.dismiss();
        }, typeTitle, new int[]{R.mipmap.add4, R.mipmap.edit4, R.mipmap.delete4});
    }

    /**
     * Builds the fifth-level popup. Because of the null check, calling this again keeps the
     * existing window.
     */
    private void initPop2() {
        if (popupWindow2 == null)
            popupWindow2 = PopupWindowCommon.initPopupWindow2(this, index -> {
                switch (index) {
                    case 0://编辑
                        warehouseDialog("", "update");
                        break;

                    case 1://删除
                        deleteWarehouse();
                        break;
                }
                popupWindow2.dismiss();
            }, typeTitle2, new int[]{R.mipmap.edit4, R.mipmap.delete4});
    }

    /**
     * Handles header clicks registered through initClick. Row and popup clicks are handled by
     * their own listeners.
     */
    @Override
    public void onClick(View v) {
        // Lets BaseActivity process the click first, before the screen's own handling.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.head_back://返回
                finishThis();
                break;
            // The header add button creates a root-level warehouse.
            case R.id.head_sure://添加
                // Clears the level and parent left over from any earlier icon tap. addWarehouse
                // then sends type as an empty string and omits parentId, which makes the new node
                // a root.
                addFloorType = "";
                parentId = "";
                warehouseDialog("", "add");
                break;
        }
    }

    /**
     * Builds the nested adapter chain. Levels one to four each inflate their own item binding,
     * fill in "name(code)", show or hide the child list by the bean's open flag, and attach a
     * child adapter. Level five shows text only.
     */
    private void initRecycler() {
        // Loaded once and shared by all levels. clearAnimation before each start restarts the
        // rotation when a row is rebound.
        openAnimation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_sanjiaoxing_start);
        closeAnimation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_sanjiaoxing_end);
        depositoryAdapter = new CommonAdapter<WarehouseSettingBean>(this, depositoryList) {

            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                ItemWarehouseSettingOneBinding itemWarehouseSettingOneBinding = ItemWarehouseSettingOneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                SingleViewHolder holder = new SingleViewHolder(itemWarehouseSettingOneBinding);
                itemWarehouseSettingOneBinding.ivOperation.setOnClickListener(view -> {
                    // Both level markers are set to the tapped node's level. Add then sends the
                    // same value as type, together with the node's id as parentId.
                    updateFloorType = "depository";
                    addFloorType = "depository";
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    name = depositoryList.get(absoluteAdapterPosition).getName();
                    code = depositoryList.get(absoluteAdapterPosition).getCode();
                    depositoryId = depositoryList.get(absoluteAdapterPosition).getId();
                    parentId = String.valueOf(depositoryId);
                    int[] location = new int[2];
                    holder.itemView.getLocationInWindow(location);
                    // If the row's top sits below 75% of the height from OftenUtils.getHeight, the
                    // scroll view scrolls by 260dp so the dropdown has room. For example, with a
                    // height of 2000 px the threshold is 1500, so a row at y=1600 scrolls and a
                    // row at y=1200 does not.
                    if (location[1] > OftenUtils.getHeight(mContext) * 0.75f) {
                        bd.nsvContent.smoothScrollBy(0, OftenUtils.dpToPx(mContext, 260));
                    }
                    // Anchored under the icon, shifted up by 12dp and aligned to the end edge.
                    popupWindow.showAsDropDown(itemWarehouseSettingOneBinding.ivOperation, 0, OftenUtils.dpToPx(mContext, -12), Gravity.END);
                });
                return holder;
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, WarehouseSettingBean bindBean) {
                ItemWarehouseSettingOneBinding itemWarehouseSettingOneBinding = (ItemWarehouseSettingOneBinding) holder.getBinding();
                // Shows each node as its name followed by its code in brackets, for example
                // "A区(A01)".
                itemWarehouseSettingOneBinding.tvTitleCode.setText(bindBean.getName() + "(" + bindBean.getCode() + ")");

                // The open flag decides both the arrow animation and whether the child list is
                // visible. Binding again after a toggle therefore updates the row as a whole.
                if (bindBean.isOpen()) {
                    itemWarehouseSettingOneBinding.ivUnfold.clearAnimation();
                    itemWarehouseSettingOneBinding.ivUnfold.startAnimation(openAnimation);
                    itemWarehouseSettingOneBinding.rvList.setVisibility(View.VISIBLE);
                } else {
                    itemWarehouseSettingOneBinding.ivUnfold.clearAnimation();
                    itemWarehouseSettingOneBinding.ivUnfold.startAnimation(closeAnimation);
                    itemWarehouseSettingOneBinding.rvList.setVisibility(View.GONE);
                }


                // The bean is read again by the holder's absolute position. It is this bean, not
                // bindBean, that owns the child adapter.
                WarehouseSettingBean item = depositoryList.get(holder.getAbsoluteAdapterPosition());
                // Child adapters are created only once per bean and kept on it. A fresh tree from
                // getList contains new beans, so their adapters are built again on the next bind.
                if (item.getAdapter() == null) {
                    item.setAdapter(new CommonAdapter<WarehouseSettingBean>(mContext, item.getChildren()) {

                        @Override
                        protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {

                            ItemWarehouseSettingTwoBinding itemWarehouseSettingTwoBinding = ItemWarehouseSettingTwoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                            SingleViewHolder holder = new SingleViewHolder(itemWarehouseSettingTwoBinding);
                            // Second-level rows hold the same state as level one with the level
                            // marker "domain". The node's id becomes parentId for a later add.
                            itemWarehouseSettingTwoBinding.ivOperation.setOnClickListener(view -> {
                                updateFloorType = "domain";
                                addFloorType = "domain";
                                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                                name = item.getChildren().get(absoluteAdapterPosition).getName();
                                code = item.getChildren().get(absoluteAdapterPosition).getCode();
                                depositoryId = item.getChildren().get(absoluteAdapterPosition).getId();
                                parentId = String.valueOf(depositoryId);
                                int[] location = new int[2];
                                holder.itemView.getLocationInWindow(location);
                                if (location[1] > OftenUtils.getHeight(mContext) * 0.75f) {
                                    bd.nsvContent.smoothScrollBy(0, OftenUtils.dpToPx(mContext, 260));
                                }
                                // Same placement as level one: shifted up by 12dp from the icon
                                // and aligned to the end edge.
                                popupWindow.showAsDropDown(itemWarehouseSettingTwoBinding.ivOperation, 0, OftenUtils.dpToPx(mContext, -12), Gravity.END);
                            });
                            return holder;
                        }

                        @Override
                        public void onBindItem(SingleViewHolder holder, int position, WarehouseSettingBean bindBean) {
                            ItemWarehouseSettingTwoBinding itemWarehouseSettingTwoBinding = (ItemWarehouseSettingTwoBinding) holder.getBinding();
                            itemWarehouseSettingTwoBinding.tvTitleCode.setText(bindBean.getName() + "(" + bindBean.getCode() + ")");
                            if (bindBean.isOpen()) {
                                itemWarehouseSettingTwoBinding.ivUnfold.clearAnimation();
                                itemWarehouseSettingTwoBinding.ivUnfold.startAnimation(openAnimation);
                                itemWarehouseSettingTwoBinding.rvList.setVisibility(View.VISIBLE);
                            } else {
                                itemWarehouseSettingTwoBinding.ivUnfold.clearAnimation();
                                itemWarehouseSettingTwoBinding.ivUnfold.startAnimation(closeAnimation);
                                itemWarehouseSettingTwoBinding.rvList.setVisibility(View.GONE);
                            }

                            // item2 is the second-level bean shown in this row. The third-level
                            // adapter is built over its children.
                            WarehouseSettingBean item2 = item.getChildren().get(holder.getAbsoluteAdapterPosition());
                            if (item2.getAdapter() == null) {
                                item2.setAdapter(new CommonAdapter<WarehouseSettingBean>(mContext, item2.getChildren()) {

                                    @Override
                                    protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {

                                        ItemWarehouseSettingThreeBinding itemWarehouseSettingThreeBinding = ItemWarehouseSettingThreeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                                        SingleViewHolder holder = new SingleViewHolder(itemWarehouseSettingThreeBinding);
                                        itemWarehouseSettingThreeBinding.ivOperation.setOnClickListener(view -> {
                                            // Third level, marked "shelves". This popup and the
                                            // fourth-level one are shifted up by 10dp instead of
                                            // 12dp.
                                            updateFloorType = "shelves";
                                            addFloorType = "shelves";
                                            int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                                            name = item2.getChildren().get(absoluteAdapterPosition).getName();
                                            code = item2.getChildren().get(absoluteAdapterPosition).getCode();
                                            depositoryId = item2.getChildren().get(absoluteAdapterPosition).getId();
                                            parentId = String.valueOf(depositoryId);
                                            int[] location = new int[2];
                                            holder.itemView.getLocationInWindow(location);
                                            if (location[1] > OftenUtils.getHeight(mContext) * 0.75f) {
                                                bd.nsvContent.smoothScrollBy(0, OftenUtils.dpToPx(mContext, 260));
                                            }
                                            popupWindow.showAsDropDown(itemWarehouseSettingThreeBinding.ivOperation, 0, OftenUtils.dpToPx(mContext, -10), Gravity.END);
                                        });
                                        return holder;
                                    }

                                    @Override
                                    public void onBindItem(SingleViewHolder holder, int position, WarehouseSettingBean bindBean) {
                                        ItemWarehouseSettingThreeBinding itemWarehouseSettingThreeBinding = (ItemWarehouseSettingThreeBinding) holder.getBinding();
                                        itemWarehouseSettingThreeBinding.tvTitleCode.setText(bindBean.getName() + "(" + bindBean.getCode() + ")");

                                        if (bindBean.isOpen()) {
                                            itemWarehouseSettingThreeBinding.ivUnfold.clearAnimation();
                                            itemWarehouseSettingThreeBinding.ivUnfold.startAnimation(openAnimation);
                                            itemWarehouseSettingThreeBinding.rvList.setVisibility(View.VISIBLE);
                                        } else {
                                            itemWarehouseSettingThreeBinding.ivUnfold.clearAnimation();
                                            itemWarehouseSettingThreeBinding.ivUnfold.startAnimation(closeAnimation);
                                            itemWarehouseSettingThreeBinding.rvList.setVisibility(View.GONE);
                                        }

                                        // item3 is the third-level bean. Its children are the
                                        // fourth-level nodes shown through
                                        // ItemWarehouseSettingFourBinding.
                                        WarehouseSettingBean item3 = item2.getChildren().get(holder.getAbsoluteAdapterPosition());
                                        if (item3.getAdapter() == null) {
                                            item3.setAdapter(new CommonAdapter<WarehouseSettingBean>(mContext, item3.getChildren()) {

                                                @Override
                                                protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {

                                                    ItemWarehouseSettingFourBinding itemWarehouseSettingFourBinding = ItemWarehouseSettingFourBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                                                    com.lordetix.erpstaffapp.adapter.SingleViewHolder holder = new SingleViewHolder(itemWarehouseSettingFourBinding);
                                                    itemWarehouseSettingFourBinding.ivOperation.setOnClickListener(view -> {
                                                        // Fourth level, marked "tier". Its children are the
                                                        // leaf nodes built in getList.
                                                        updateFloorType = "tier";
                                                        addFloorType = "tier";
                                                        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                                                        name = item3.getChildren().get(absoluteAdapterPosition).getName();
                                                        code = item3.getChildren().get(absoluteAdapterPosition).getCode();
                                                        depositoryId = item3.getChildren().get(absoluteAdapterPosition).getId();
                                                        parentId = String.valueOf(depositoryId);
                                                        int[] location = new int[2];
                                                        holder.itemView.getLocationInWindow(location);
                                                        if (location[1] > OftenUtils.getHeight(mContext) * 0.75f) {
                                                            bd.nsvContent.smoothScrollBy(0, OftenUtils.dpToPx(mContext, 260));
                                                        }
                                                        popupWindow.showAsDropDown(itemWarehouseSettingFourBinding.ivOperation, 0, OftenUtils.dpToPx(mContext, -10), Gravity.END);
                                                    });
                                                    return holder;
                                                }

                                                @Override
                                                public void onBindItem(SingleViewHolder holder, int position, WarehouseSettingBean bindBean) {
                                                    ItemWarehouseSettingFourBinding itemWarehouseSettingFourBinding = (ItemWarehouseSettingFourBinding) holder.getBinding();
                                                    itemWarehouseSettingFourBinding.tvTitleCode.setText(bindBean.getName() + "(" + bindBean.getCode() + ")");

                                                    // When the row is open, the child list is made
                                                    // visible only if there are leaf children. When the
                                                    // row is closed, the list is always hidden.
                                                    if (bindBean.isOpen()) {
                                                        itemWarehouseSettingFourBinding.ivUnfold.clearAnimation();
                                                        itemWarehouseSettingFourBinding.ivUnfold.startAnimation(openAnimation);
                                                        if (bindBean.getChildren() != null && bindBean.getChildren().size() > 0) {
                                                            itemWarehouseSettingFourBinding.rvList.setVisibility(View.VISIBLE);
                                                        }
                                                    } else {
                                                        itemWarehouseSettingFourBinding.ivUnfold.clearAnimation();
                                                        itemWarehouseSettingFourBinding.ivUnfold.startAnimation(closeAnimation);
                                                        itemWarehouseSettingFourBinding.rvList.setVisibility(View.GONE);
                                                    }

                                                    // item4 is the fourth-level bean. The leaf adapter
                                                    // is created over its children, which getList always
                                                    // builds as a list, possibly empty.
                                                    WarehouseSettingBean item4 = item3.getChildren().get(holder.getAbsoluteAdapterPosition());
                                                    if (item4.getAdapter() == null) {
                                                        item4.setAdapter(new CommonAdapter<WarehouseSettingBean>(mContext, item4.getChildren()) {

                                                            @Override
                                                            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {

                                                                ItemWarehouseSettingFiveBinding itemWarehouseSettingFiveBinding = ItemWarehouseSettingFiveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                                                                SingleViewHolder holder = new SingleViewHolder(itemWarehouseSettingFiveBinding);
                                                                // Leaf rows use popupWindow2, which has no add. Only
                                                                // updateFloorType changes here (to "six"), and
                                                                // addFloorType keeps the value from the previous
                                                                // tap.
                                                                itemWarehouseSettingFiveBinding.ivOperation.setOnClickListener(view -> {
                                                                    updateFloorType = "six";
                                                                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                                                                    name = item4.getChildren().get(absoluteAdapterPosition).getName();
                                                                    code = item4.getChildren().get(absoluteAdapterPosition).getCode();
                                                                    depositoryId = item4.getChildren().get(absoluteAdapterPosition).getId();
                                                                    parentId = String.valueOf(depositoryId);
                                                                    int[] location = new int[2];
                                                                    holder.itemView.getLocationInWindow(location);
                                                                    if (location[1] > OftenUtils.getHeight(mContext) * 0.75f) {
                                                                        bd.nsvContent.smoothScrollBy(0, OftenUtils.dpToPx(mContext, 260));
                                                                    }
                                                                    // Leaf popup: same 10dp upward shift and end
                                                                    // alignment as levels three and four.
                                                                    popupWindow2.showAsDropDown(itemWarehouseSettingFiveBinding.ivOperation, 0, OftenUtils.dpToPx(mContext, -10), Gravity.END);
                                                                });
                                                                return holder;
                                                            }

                                                            @Override
                                                            public void onBindItem(SingleViewHolder holder, int position, WarehouseSettingBean bindBean) {
                                                                // Leaf rows show only "name(code)". Leaves have no
                                                                // child list, open state or item-click toggle.
                                                                ItemWarehouseSettingFiveBinding itemWarehouseSettingFiveBinding = (ItemWarehouseSettingFiveBinding) holder.getBinding();
                                                                itemWarehouseSettingFiveBinding.tvTitleCode.setText(bindBean.getName() + "(" + bindBean.getCode() + ")");
                                                            }
                                                        });
                                                    }

                                                    // The layout manager and adapter are attached again
                                                    // on every bind. A recycled row therefore always
                                                    // shows the children of the bean it currently holds.
                                                    itemWarehouseSettingFourBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
                                                    itemWarehouseSettingFourBinding.rvList.setAdapter(item4.getAdapter());
                                                }
                                            });
                                        }

                                        itemWarehouseSettingThreeBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
                                        itemWarehouseSettingThreeBinding.rvList.setAdapter(item3.getAdapter());
                                        // The item-click listener is replaced on every bind.
                                        // Tapping a fourth-level row toggles its open flag, and
                                        // notifyItemChanged rebinds the row to show or hide its
                                        // leaves.
                                        item3.getAdapter().setOnItemClickListener((position1, view) -> {
                                            WarehouseSettingBean item1 = item3.getChildren().get(position1);
                                            // Refreshes the tapped row's own child adapter before
                                            // the toggle. That adapter exists because the row has
                                            // already been bound, which is when onBindItem creates
                                            // it.
                                            item1.getAdapter().notifyDataSetChanged();
                                            item1.setOpen(!item1.isOpen());
                                            item3.getAdapter().notifyItemChanged(position1);
                                        });
                                    }
                                });
                            }

                            // Attaches item2's third-level adapter to this row. The listener that
                            // follows toggles a third-level row's children in the same way as the
                            // other levels.
                            itemWarehouseSettingTwoBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
                            itemWarehouseSettingTwoBinding.rvList.setAdapter(item2.getAdapter());
                            item2.getAdapter().setOnItemClickListener((position1, view) -> {
                                WarehouseSettingBean item1 = item2.getChildren().get(position1);
                                item1.getAdapter().notifyDataSetChanged();
                                item1.setOpen(!item1.isOpen());
                                item2.getAdapter().notifyItemChanged(position1);
                            });
                        }
                    });
                }

                itemWarehouseSettingOneBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
                itemWarehouseSettingOneBinding.rvList.setAdapter(item.getAdapter());
                // Toggles the open state of a second-level row, then rebinds it so its animation
                // and child visibility change.
                item.getAdapter().setOnItemClickListener((position1, view) -> {
                    WarehouseSettingBean item1 = item.getChildren().get(position1);
                    item1.getAdapter().notifyDataSetChanged();
                    item1.setOpen(!item1.isOpen());
                    item.getAdapter().notifyItemChanged(position1);
                });
            }
        };
        // Toggles a top-level warehouse. notifyItemChanged rebinds the row, which replays the
        // arrow animation and shows or hides its child list.
        depositoryAdapter.setOnItemClickListener((position, view) -> {
            WarehouseSettingBean item = depositoryList.get(position);
            // Relies on the row having been bound, since onBindItem is what attached this adapter
            // to the bean.
            item.getAdapter().notifyDataSetChanged();
            item.setOpen(!item.isOpen());
            depositoryAdapter.notifyItemChanged(position);
        });
        // Only the outer list is attached here. Every inner list is attached when its parent row
        // is bound.
        bd.rvDepository.setLayoutManager(new LinearLayoutManager(mContext));
        bd.rvDepository.setAdapter(depositoryAdapter);
    }

    /**
     * 获取仓库列表
     */
    private void getList(boolean loading) {
        // loading controls only the indicator. The request runs either way.
        if (loading) {
            showLoading("加载中...");
        }
        // The request runs on the IO scheduler, while the results are delivered on the main thread
        // so the callbacks can update lists and views.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getWarehouseTrees().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<WarehouseSettingListBean>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<WarehouseSettingListBean>> response) {
                        // A null result leaves the current tree and adapter untouched.
                        // A non-empty result replaces the tree and an empty one clears it.
                        List<WarehouseSettingListBean> data = response.getResult();
                        if (data != null && data.size() > 0) {
                            // Cleared in place so the adapter keeps pointing at depositoryList.
                            depositoryList.clear();
                            // These four lists are declared here but reassigned per parent inside
                            // the loops. Each node therefore receives its own new list of
                            // children, never one shared with its siblings.
                            List<WarehouseSettingBean> warehouseSettingBeanList = new ArrayList<>();
                            List<WarehouseSettingBean> warehouseSettingBeanList2 = new ArrayList<>();
                            List<WarehouseSettingBean> warehouseSettingBeanList3 = new ArrayList<>();
                            List<WarehouseSettingBean> warehouseSettingBeanList4 = new ArrayList<>();
                            for (int i = 0; i < data.size(); i++) {
                                warehouseSettingBeanList = new ArrayList<>();
                                List<WarehouseSettingListBean.ChildrenBeanXXX> children = data.get(i).getChildren();
                                if (children != null && children.size() > 0) {
                                    for (int j = 0; j < children.size(); j++) {
                                        //开始第二层级--------------------------------------------------------
                                        warehouseSettingBeanList2 = new ArrayList<>();
                                        List<WarehouseSettingListBean.ChildrenBeanXXX.ChildrenBeanXX> children2 = children.get(j).getChildren();
                                        if (children2 != null && children2.size() > 0) {
                                            for (int k = 0; k < children2.size(); k++) {
                                                //开始第三层级--------------------------------------------------------
                                                warehouseSettingBeanList3 = new ArrayList<>();
                                                List<WarehouseSettingListBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX> children3 = children2.get(k).getChildren();
                                                if (children3 != null && children3.size() > 0) {
                                                    for (int l = 0; l < children3.size(); l++) {
                                                        //开始第四层级--------------------------------------------------------
                                                        warehouseSettingBeanList4 = new ArrayList<>();
                                                        List<WarehouseSettingListBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> children4 = children3.get(l).getChildren();
                                                        if (children4 != null && children4.size() > 0) {
                                                            for (int m = 0; m < children4.size(); m++) {
                                                                // Leaf beans receive null children. Level five has
                                                                // no further list to build.
                                                                warehouseSettingBeanList4.add(new WarehouseSettingBean(children4.get(m).getId(), children4.get(m).getParentId(), children4.get(m).getName(),
                                                                        children4.get(m).getCode(), null, true));
                                                            }

                                                        }
                                                        // Fourth-level node, holding the leaf list that was
                                                        // just filled, which may be empty.
                                                        warehouseSettingBeanList3.add(new WarehouseSettingBean(children3.get(l).getId(), children3.get(l).getParentId(), children3.get(l).getName(), children3.get(l).getCode(),
                                                                warehouseSettingBeanList4, true));
                                                    }
                                                }
                                                // Third-level node, holding its fourth-level
                                                // children.
                                                warehouseSettingBeanList2.add(new WarehouseSettingBean(children2.get(k).getId(), children2.get(k).getParentId(), children2.get(k).getName(), children2.get(k).getCode(),
                                                        warehouseSettingBeanList3, true));
                                            }
                                        }
                                        // Second-level node, holding its third-level children.
                                        warehouseSettingBeanList.add(new WarehouseSettingBean(children.get(j).getId(), children.get(j).getParentId(), children.get(j).getName(), children.get(j).getCode(),
                                                warehouseSettingBeanList2, true));
                                    }
                                }
                                // Root warehouse, holding its second-level children. An absent or
                                // empty children list still gives it an empty list.
                                depositoryList.add(
                                        new WarehouseSettingBean(data.get(i).getId(), data.get(i).getParentId(),
                                                data.get(i).getName(), data.get(i).getCode(), warehouseSettingBeanList, true));
                            }
                            // One full refresh after the whole tree is rebuilt. Every row rebinds
                            // and creates fresh child adapters for the new beans.
                            depositoryAdapter.notifyDataSetChanged();
                        } else if (data != null) {
                            depositoryList.clear();
                            depositoryAdapter.notifyDataSetChanged();
                        }
                        // Hidden only if this call showed the indicator. A reload triggered by
                        // add, edit or delete (loading false) leaves the indicator alone.
                        if (loading) {
                            hideLoading();
                        }
                    }

                    // On a server error code the current tree stays as it was, and only the
                    // message is shown.
                    @Override
                    public void onCodeError(int code, String msg) {
                        if (loading) {
                            hideLoading();
                        }
                        showToast(msg);
                    }
                });
    }

    /**
     * 弹窗
     *
     * @param title 标题
     */
    private void warehouseDialog(String title, String type) {
        // Opens the add or edit form. type selects the request: "add" calls addWarehouse and
        // "update" calls updateWarehouse. Edit pre-fills the name and code of the last tapped
        // node.
        CommonDialogFragment.newInstance()
                .setLayout(DialogAddWarehouseBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding bd) {
                        DialogAddWarehouseBinding dialogAddWarehouseBinding = (DialogAddWarehouseBinding) bd;
                        // An empty title falls back to the add caption. The update branch then
                        // overwrites it with the edit caption.
                        dialogAddWarehouseBinding.tvTitle.setText(TextUtils.isEmpty(title) ? "添加仓库" : title);
                        // Only update pre-fills the fields. Add opens with empty fields, even
                        // after an icon tap.
                        if (type.equals("update")) {
                            dialogAddWarehouseBinding.etWarehouseName.setText(name);
                            dialogAddWarehouseBinding.etWarehouseCode.setText(code);
                            dialogAddWarehouseBinding.tvTitle.setText("编辑仓库");
                        }

                        // The confirm and cancel buttons are looked up by id through the holder,
                        // not through the binding.
                        TextView cancelTv = holder.getView(R.id.tv_left);
                        TextView sureTv = holder.getView(R.id.tv_right);
                        cancelTv.setText("取消");
                        sureTv.setText("确认");
                        cancelTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogFragment.dismiss();
                            }
                        });
                        sureTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Both name and code are required. If either is empty, a toast is
                                // shown and the dialog stays open, so nothing is sent.
                                if (TextUtils.isEmpty(dialogAddWarehouseBinding.etWarehouseName.getText())) {
                                    showToast("还没有填写仓库名称");
                                    return;
                                } else if (TextUtils.isEmpty(dialogAddWarehouseBinding.etWarehouseCode.getText())) {
                                    showToast("还没有填写仓库编码");
                                    return;
                                }
                                // The dialog closes before the request starts. The request's own
                                // loading indicator and toast report the result.
                                dialogFragment.dismiss();
                                // Any other type value sends nothing after closing the dialog.
                                if (type.equals("add")) {
                                    addWarehouse(dialogAddWarehouseBinding.etWarehouseName.getText().toString(), dialogAddWarehouseBinding.etWarehouseCode.getText().toString());
                                } else if (type.equals("update")) {
                                    updateWarehouse(dialogAddWarehouseBinding.etWarehouseName.getText().toString(), dialogAddWarehouseBinding.etWarehouseCode.getText().toString());
                                }
                            }
                        });
                    }
                })
                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.CenterFragmentAnimation)
                .setPercentSize(0.86f, 0)
                .show(getSupportFragmentManager());
    }

    /**
     * 添加仓库
     */
    private void addWarehouse(String name, String code) {
        // Builds the add body from the dialog values plus the shared parentId and addFloorType.
        JSONObject param = new JSONObject();
        try {
            param.put("name", name);
            // parentId is left out of the body for a root add, which happens after the header
            // button clears it.
            if (!TextUtils.isEmpty(parentId)) {
                param.put("parentId", parentId);
            }
            param.put("code", code);
            param.put("type", addFloorType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This indicator is hidden in both callbacks, before the silent reload.
        showLoading("提交中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .addWarehouseSet(BaseRequest.toJson(param.toString())).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        hideLoading();
                        showToast("添加成功");
                        // Reloads the whole tree without a second indicator, so the new node
                        // appears.
                        getList(false);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 删除仓库
     */
    private void deleteWarehouse() {
        // Deletes the node whose id was stored by the last icon tap. The request is sent as soon
        // as the popup item is chosen, with no confirmation step.
        showLoading("提交中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .deleteWarehouseSet(depositoryId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        hideLoading();
                        showToast("删除成功");
                        // On success the tree is fetched again, so the deleted node disappears
                        // from the lists.
                        getList(false);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 更新仓库
     */
    private void updateWarehouse(String name, String code) {
        // Builds the update body: the id of the last tapped node, the edited name and code, and
        // the level stored in updateFloorType.
        JSONObject param = new JSONObject();
        try {
            param.put("depositoryId", depositoryId);
            param.put("name", name);
            param.put("code", code);
            // For a leaf this sends "six". For levels one to four it sends the same marker that
            // add uses.
            param.put("type", updateFloorType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Hidden in both callbacks. Any JSON failure above has already been printed by this point.
        showLoading("提交中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .updateWarehouseSet(BaseRequest.toJson(param.toString())).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        hideLoading();
                        showToast("更新成功");
                        // The tree is refetched rather than edited locally, so the row shows the
                        // name and code the server returns.
                        getList(false);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

}
