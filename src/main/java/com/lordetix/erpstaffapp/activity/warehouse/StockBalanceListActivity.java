/*
 * Shows a paged, searchable stock balance list that can be narrowed by a warehouse picked from a
 * tree and by a material attribute. getList builds each query from the search box text, the
 * current page, the last entry of the chosen warehouse path and the flagged material entry. Every
 * filter change, search, pull-to-refresh or scroll first resets or advances page and then calls
 * getList. Each picker panel is inflated on its first open and fetches its options once.
 * requestCount tags each list request so that only the newest reply changes the list.
 */
package com.lordetix.erpstaffapp.activity.warehouse;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.purchase.AddPurchaseReturnActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.warehouse.MWarehouseListBean;
import com.lordetix.erpstaffapp.bean.warehouse.MaterialListBean;
import com.lordetix.erpstaffapp.bean.warehouse.StockBalanceListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityStockBalanceListBinding;
import com.lordetix.erpstaffapp.databinding.ItemChildWarehouseBinding;
import com.lordetix.erpstaffapp.databinding.ItemParentWarehouseBinding;
import com.lordetix.erpstaffapp.databinding.ItemSelectWarehouseBinding;
import com.lordetix.erpstaffapp.databinding.ItemStockBalanceListBinding;
import com.lordetix.erpstaffapp.databinding.ItemWarehouseMaterialListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//库存余额表
public class StockBalanceListActivity extends BaseActivity<ActivityStockBalanceListBinding> {

    /**
     * Rows shown in the main list. Replies for page 1 replace them and replies for later pages are
     * appended.
     */
    private List<StockBalanceListBean.RecordsBean> dataList = new ArrayList<>();
    private CommonAdapter<StockBalanceListBean.RecordsBean> adapter;
    /**
     * One-based page number sent as pageIndex. Load-more raises it before its request, and a
     * failed request that is still the newest lowers it again.
     */
    private int page = 1;
    /**
     * Raised once per getList call. A reply whose captured id no longer equals this value is
     * treated as stale.
     */
    private int requestCount = 0;
    private int pageSize = 10;

    /**
     * Warehouse picker panel, inflated by initViewWarehouse on the first open and passed back
     * as-is on later opens.
     */
    private View viewWarehouse;
    private CommonAdapter<MWarehouseListBean> selectWarehouseAdapter;
    private CommonAdapter<MWarehouseListBean> parentWarehouseAdapter;
    private CommonAdapter<MWarehouseListBean> childWarehouseAdapter;
    /**
     * Chosen warehouse path from the top level down; its last entry is sent as depositoryId. The
     * click handlers keep it the same length as selectPositionList.
     */
    private List<MWarehouseListBean> selectWarehouseList = new ArrayList<>();
    /**
     * The level shown in the left column, which is the level that holds the last chosen warehouse.
     */
    private List<MWarehouseListBean> parentWarehouseList = new ArrayList<>();
    /**
     * The level shown in the right column, which holds the children of the last chosen warehouse.
     */
    private List<MWarehouseListBean> childWarehouseList = new ArrayList<>();
    //仓库子级列表的tip
    TextView tvChildTip;
    /**
     * Whole warehouse tree from the server. Picker resets rebuild the columns from it, and
     * getWarehouseList does not fetch again while it holds entries.
     */
    private List<MWarehouseListBean> warehouseList = new ArrayList<>();
    /**
     * For each path entry, its index within its own level, so a level can be found again by
     * walking down from warehouseList.
     */
    private List<Integer> selectPositionList = new ArrayList<>();


    private View viewMaterial;
    private CommonAdapter<MaterialListBean> materialAdapter;
    /**
     * Material attribute options, led by an added "all" entry. The entry flagged as selected
     * drives the attribute filter in getList.
     */
    private List<MaterialListBean> materialList = new ArrayList<>();


    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("库存余额表");
        initClick(bd.header.headBack, bd.header.headSure, bd.llLeft, bd.llRight);
        // The adapter and the refresh listeners must exist before the first request, because its
        // reply notifies the adapter and finishes the refresh layout.
        initRecycler();
        initSearch();
        fresh();
        // Only this first load passes true to show the loading dialog; later reloads rely on the
        // refresh layout's own indicators.
        getList(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure:
                goToActivity(AddPurchaseReturnActivity.class);
                break;
            case R.id.ll_left:
                // The reply is delivered on the main thread after this click handler returns, so
                // the adapters and tvChildTip that initViewWarehouse creates on the next line
                // already exist when the reply fills the lists.
                getWarehouseList();
                // The panel is built only when viewWarehouse is still null; later opens keep the
                // selection state that was left in the view.
                bd.cdvDialog.mAddView(viewWarehouse == null ? initViewWarehouse() : viewWarehouse, "viewWarehouse");
                break;
            case R.id.ll_right:
                getMaterialList();
                bd.cdvDialog.mAddView(viewMaterial == null ? initViewMaterial() : viewMaterial, "viewMaterial");
                break;
            default:
                break;
        }
    }

    private View initViewWarehouse() {
        viewWarehouse = LayoutInflater.from(this).inflate(R.layout.view_warehouse, null);
        TextView tvReset = viewWarehouse.findViewById(R.id.tv_reset);
        TextView tvSure = viewWarehouse.findViewById(R.id.tv_sure);
        tvChildTip = viewWarehouse.findViewById(R.id.tv_child_tip);

        // Clears the select flag on every node of the tree, empties the path, and shows the top
        // level again with an empty right column. The list itself is not reloaded here; the next
        // getList simply sends no depositoryId.
        tvReset.setOnClickListener(v -> {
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
            //重置顶部显示
            bd.tvLeft.setText("仓库");
        });
        // Closes the panel and reloads from page 1. getList reads depositoryId from the path, so
        // an empty path removes the warehouse filter.
        tvSure.setOnClickListener(v -> {
            //左侧显示选择的仓库
            if (selectWarehouseList != null && selectWarehouseList.size() > 0) {
                bd.tvLeft.setText(selectWarehouseList.get(selectWarehouseList.size() - 1).getName());
            }
            bd.cdvDialog.endAnimation();
            //根据仓库筛选
            page = 1;
            getList(false);
        });
        //--------选中的仓库列表---------//
        RecyclerView rvSelectWarehouse = viewWarehouse.findViewById(R.id.rv_select_warehouse);
        // Chips for the chosen path. A chip is highlighted when its node carries the select flag.
        selectWarehouseAdapter = new CommonAdapter<MWarehouseListBean>(this, selectWarehouseList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemSelectWarehouseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            public void onBindItem(SingleViewHolder holder, int position, MWarehouseListBean itemData) {
                ItemSelectWarehouseBinding itemBinding = (ItemSelectWarehouseBinding) holder.getBinding();
                if (itemData.isSelect()) {
                    itemBinding.tvContent.setSelected(true);
                } else {
                    itemBinding.tvContent.setSelected(false);
                }
                itemBinding.tvContent.setText(itemData.getName());
            }
        };
        // Clicking an earlier chip cuts the path back to that warehouse and rebuilds both columns
        // from the tree.
        selectWarehouseAdapter.setOnItemClickListener((position, view) -> {
            //点击最后一项不处理
            if (position == selectWarehouseList.size() - 1) {
                return;
            }
            //移除后面的列表
            selectPositionList.subList(position + 1, selectPositionList.size()).clear();
            selectWarehouseList.subList(position + 1, selectWarehouseList.size()).clear();
            //设置选中状态
            selectWarehouseList.get(position).setSelect(true);
            selectWarehouseAdapter.notifyDataSetChanged();
            //找到此仓库所在的同级列表  然后赋值给parentWarehouseList 并刷新
            List<MWarehouseListBean> parentList = new ArrayList<>(warehouseList);
            List<MWarehouseListBean> childList;
            for (int i = 0; i < selectPositionList.size() - 1; i++) {
                childList = parentList.get(selectPositionList.get(i)).getChildren();
                parentList = childList;
            }
            //此处的child就是此仓库的子一级列表的内容
            childList = parentList.get(selectPositionList.get(selectPositionList.size() - 1)).getChildren();
            parentWarehouseList.clear();
            parentWarehouseList.addAll(parentList);
            parentWarehouseAdapter.notifyDataSetChanged();
            if (childList != null && childList.size() > 0) {
                //展示他的下一级列表
                resetSelect(childList);
                childWarehouseList.clear();
                childWarehouseList.addAll(childList);
                childWarehouseAdapter.notifyDataSetChanged();

                tvChildTip.setVisibility(View.GONE);
            } else {
                tvChildTip.setVisibility(View.VISIBLE);
                tvChildTip.setText("当前处于最后一级");
            }
        });
        //要换行显示的话则使用FlexboxLayoutManager
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvSelectWarehouse.setLayoutManager(flexboxLayoutManager);
        rvSelectWarehouse.setAdapter(selectWarehouseAdapter);

        //--------父级列表表示的仓库---------//
        RecyclerView rvParentWarehouse = viewWarehouse.findViewById(R.id.rv_parent_warehouse);
        // Left column. The selected item shows viewLine and selected text.
        parentWarehouseAdapter = new CommonAdapter<MWarehouseListBean>(mContext, parentWarehouseList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemParentWarehouseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            public void onBindItem(SingleViewHolder holder, int position, MWarehouseListBean itemData) {
                ItemParentWarehouseBinding itemBinding = (ItemParentWarehouseBinding) holder.getBinding();
                if (itemData.isSelect()) {
                    itemBinding.viewLine.setVisibility(View.VISIBLE);
                    itemBinding.tvContent.setSelected(true);
                } else {
                    itemBinding.viewLine.setVisibility(View.GONE);
                    itemBinding.tvContent.setSelected(false);
                }
                itemBinding.tvContent.setText(itemData.getName());
            }
        };
        // With an empty path, a click starts the path. Otherwise it replaces the path's last
        // entry, since this column is the level of that entry. A sibling switch therefore keeps
        // the path length.
        parentWarehouseAdapter.setOnItemClickListener((position, view) -> {
            //将点击的仓库添加到已选仓库列表中  并展示下一级列表
            boolean needToUpdate = true;

            MWarehouseListBean nowMWarehouseListBean = parentWarehouseList.get(position);
            if (selectWarehouseList.size() == 0) {
                nowMWarehouseListBean.setSelect(true);
                selectWarehouseList.add(nowMWarehouseListBean);
                selectPositionList.add(position);
                selectWarehouseAdapter.notifyItemInserted(selectWarehouseList.size() - 1);
                parentWarehouseAdapter.notifyItemChanged(position);
            } else {
                // Integer is compared with int here, so the stored value is unboxed and compared
                // by number. A click on the current item skips any change.
                if (selectPositionList.get(selectPositionList.size() - 1) != position) {
                    //把上次看到的下级列表的字体改为未选中
                    for (int i = 0; i < parentWarehouseList.size(); i++) {
                        if (parentWarehouseList.get(i).isSelect()) {
                            parentWarehouseList.get(i).setSelect(false);
                            parentWarehouseAdapter.notifyItemChanged(i, "");
                            break;
                        }
                    }
                    nowMWarehouseListBean.setSelect(true);
                    parentWarehouseAdapter.notifyItemChanged(position);
                    //替换掉已选字体和数据
                    selectWarehouseList.set(selectWarehouseList.size() - 1, nowMWarehouseListBean);
                    selectPositionList.set(selectWarehouseList.size() - 1, position);
                    selectWarehouseAdapter.notifyItemChanged(selectWarehouseList.size() - 1);
                } else {
                    //当前点击的和已经选择的是同一个 所以没有替换到已选项表示的列表  直接不刷新列表
                    needToUpdate = false;
                }
            }
            // The right column is refilled only when the path's last entry changed.
            if (needToUpdate) {
                //展示下一级列表
                childWarehouseList.clear();
                if (nowMWarehouseListBean.getChildren() != null && nowMWarehouseListBean.getChildren().size() > 0) {
                    tvChildTip.setVisibility(View.GONE);
                    childWarehouseList.addAll(nowMWarehouseListBean.getChildren());
                } else {
                    tvChildTip.setVisibility(View.VISIBLE);
                    tvChildTip.setText("当前处于最后一级");
                }
                childWarehouseAdapter.notifyDataSetChanged();
            }
        });
        rvParentWarehouse.setLayoutManager(new LinearLayoutManager(mContext));
        rvParentWarehouse.setAdapter(parentWarehouseAdapter);

        //--------子级列表表示的仓库---------//
        RecyclerView rvChildWarehouse = viewWarehouse.findViewById(R.id.rv_child_warehouse);
        childWarehouseAdapter = new CommonAdapter<MWarehouseListBean>(mContext, childWarehouseList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemChildWarehouseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            public void onBindItem(SingleViewHolder holder, int position, MWarehouseListBean itemData) {
                ItemChildWarehouseBinding itemBinding = (ItemChildWarehouseBinding) holder.getBinding();
                if (itemData.isSelect()) {
                    itemBinding.tvContent.setSelected(true);
                } else {
                    itemBinding.tvContent.setSelected(false);
                }
                itemBinding.tvContent.setText(itemData.getName());
            }
        };
        // Clicking in the right column goes one level deeper. The item is appended to the path,
        // the right column's level moves to the left column, and the item's children fill the
        // right column.
        childWarehouseAdapter.setOnItemClickListener((position, view) -> {
            //再来一次：1.添加到已选列表中 2.如果还有下下级列表 刷新下下级列表
            MWarehouseListBean nowMWarehouseListBean = childWarehouseList.get(position);
            List<MWarehouseListBean> nowChild = nowMWarehouseListBean.getChildren();

            //先把之前选中的仓库改为未选中状态
            for (int i = 0; i < selectWarehouseList.size(); i++) {
                if (selectWarehouseList.get(i).isSelect()) {
                    selectWarehouseList.get(i).setSelect(false);
                    selectWarehouseAdapter.notifyItemChanged(i);
                    break;
                }
            }
            // position indexes childWarehouseList, which becomes the new left column, so it fits
            // what selectPositionList stores for each level.
            selectPositionList.add(position);
            nowMWarehouseListBean.setSelect(true);
            selectWarehouseList.add(nowMWarehouseListBean);
            selectWarehouseAdapter.notifyItemInserted(selectWarehouseList.size() - 1);
            //展示下一级列表
            parentWarehouseList.clear();
            parentWarehouseList.addAll(childWarehouseList);
            if (nowChild != null && nowChild.size() > 0) {
                tvChildTip.setVisibility(View.GONE);
                childWarehouseList.clear();
                childWarehouseList.addAll(nowChild);
            } else {
                childWarehouseList.clear();
                tvChildTip.setVisibility(View.VISIBLE);
                tvChildTip.setText("当前处于最后一级");
            }
            parentWarehouseAdapter.notifyDataSetChanged();
            childWarehouseAdapter.notifyDataSetChanged();
        });
        rvChildWarehouse.setLayoutManager(new LinearLayoutManager(mContext));
        rvChildWarehouse.setAdapter(childWarehouseAdapter);

        return viewWarehouse;
    }

    //重置状态（递归）
    private void resetSelect(List<MWarehouseListBean> list) {
        // Recurses once per tree level. Null or empty children lists are not followed.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(false);
            if (list.get(i).getChildren() != null && list.get(i).getChildren().size() > 0) {
                resetSelect(list.get(i).getChildren());
            }
        }
    }

    private View initViewMaterial() {
        viewMaterial = LayoutInflater.from(this).inflate(R.layout.view_material, null);
        RecyclerView rvList = viewMaterial.findViewById(R.id.rv_list);
        // Material options. Only one entry is meant to be flagged at a time, and a flagged entry
        // is shown as selected.
        materialAdapter = new CommonAdapter<MaterialListBean>(this, materialList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemWarehouseMaterialListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            public void onBindItem(SingleViewHolder holder, int position, MaterialListBean itemData) {
                ItemWarehouseMaterialListBinding itemBinding = (ItemWarehouseMaterialListBinding) holder.getBinding();
                if (itemData.isSelect()) {
                    itemBinding.tvTitle.setSelected(true);
                } else {
                    itemBinding.tvTitle.setSelected(false);
                }
                itemBinding.tvTitle.setText(itemData.getText());
            }
        };
        // Picking an option applies it at once, with no separate confirm button.
        materialAdapter.setOnItemClickListener((position, view) -> {
            //取消之前的选中  选中当前点击的item
            for (int i = 0; i < materialList.size(); i++) {
                if (materialList.get(i).isSelect() && position != i) {
                    //把之前选中的改为未选中状态
                    materialList.get(i).setSelect(false);
                    materialAdapter.notifyItemChanged(i);
                    //然后默认选中点击的item
                    materialList.get(position).setSelect(true);
                    materialAdapter.notifyItemChanged(position);
                    break;
                }
                if (position == i) {
                    //默认选中
                    materialList.get(position).setSelect(true);
                    materialAdapter.notifyItemChanged(position);
                }
            }
            //右侧显示选择的物资属性
            bd.tvRight.setText(materialList.get(position).getText());
            bd.cdvDialog.endAnimation();
            //根据物资属性筛选列表
            page = 1;
            getList(false);
        });
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setHasFixedSize(true);
        rvList.setAdapter(materialAdapter);
        return viewMaterial;
    }

    private void initRecycler() {
        // Main list rows. The balance falls back to "0" when it is null or empty, because
        // TextUtils.isEmpty treats both as empty.
        adapter = new CommonAdapter<StockBalanceListBean.RecordsBean>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemStockBalanceListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            public void onBindItem(SingleViewHolder holder, int position, StockBalanceListBean.RecordsBean itemData) {
                ItemStockBalanceListBinding itemBinding = (ItemStockBalanceListBinding) holder.getBinding();
                itemBinding.tvName.setText(OftenUtils.getValue(itemData.getName()));
                itemBinding.tvType.setText(OftenUtils.getValue(itemData.getAttribute()));

                itemBinding.lrtCode.setRightText(OftenUtils.getValue(itemData.getCode()));
                itemBinding.lrtModel.setRightText(OftenUtils.getValue(itemData.getModelCode()));
                itemBinding.lrtUnit.setRightText(OftenUtils.getValue(itemData.getUnitName()));
                itemBinding.tvNumber.setText(TextUtils.isEmpty(itemData.getBalanceNum()) ? "0" : itemData.getBalanceNum());
                itemBinding.lrtLocation.setRightText(OftenUtils.getValue(itemData.getDepositoryName()));
            }
        };
        // Passes the whole clicked record to the detail screen as a Serializable under "data".
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", dataList.get(position));
            goToActivity(StockBalanceInfoActivity.class, bundle);
        });
        bd.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.baseRecycle.setHasFixedSize(true);
        bd.baseRecycle.setAdapter(adapter);
    }

    //获取全部仓库
    private void getWarehouseList() {
        // Options are fetched only while the list is empty. An empty or failed reply leaves it
        // empty, so the next open asks again.
        if (warehouseList != null && warehouseList.size() > 0) {
            return;
        }
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getWarehouseList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MWarehouseListBean>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<MWarehouseListBean>> baseResponse) {
                        List<MWarehouseListBean> nList = baseResponse.getResult();
                        if (nList != null && nList.size() > 0) {
                            warehouseList.addAll(nList);
                            // Fills the left column with the top level. The right column stays
                            // empty until a pick is made.
                            parentWarehouseList.addAll(warehouseList);
                            parentWarehouseAdapter.notifyDataSetChanged();
                            tvChildTip.setText("请选择左侧仓库");
                        } else {
                            showToast("没有可选择的仓库");
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int errorCode, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    //获取物资属性
    private void getMaterialList() {
        // Same fetch-once rule as the warehouse list.
        if (materialList != null && materialList.size() > 0) {
            return;
        }
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getMaterialList("theMaterialProperties")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MaterialListBean>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<MaterialListBean>> baseResponse) {
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                            // The leading "all" entry has the value "all", which getList skips, so
                            // choosing it drops the attribute filter.
                            materialList.add(new MaterialListBean("全部", "all"));
                            materialList.addAll(baseResponse.getResult());
                            materialAdapter.notifyDataSetChanged();
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int errorCode, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * A Handler with no Looper argument binds to the looper of the thread that creates it.
     * initSearch creates it from initViews, so searches scheduled through it run on that same
     * thread.
     */
    private static class MyHandler extends Handler {

        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            this.activityWeakReference = new WeakReference<Activity>(activity);
        }
    }

    /**
     * Reloads page 1 using whatever text the search box holds when it runs.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            getList(false);
        }
    }
    /**
     * Debounces searches: each text change or search tap cancels the pending run and schedules a
     * new one 300 ms out. Typing three characters in quick succession gives one request, sent 300
     * ms after the last key.
     */
    private void initSearch() {
        MyHandler myHandler = new MyHandler(this);
        Runnable myRun = new StockBalanceListActivity.MyRun();
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                myHandler.removeCallbacks(myRun);
                myHandler.postDelayed(myRun, 300);
            }
        });
        bd.tvSearch.setOnClickListener(v -> {
            myHandler.removeCallbacks(myRun);
            myHandler.postDelayed(myRun, 300);
        });
        //软键盘的搜索
        bd.etSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's search key reloads at once, and returning true marks the action as
            // handled.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getList(false);
                return true;
            }
            return false;
        });
    }

    private void fresh() {
        // Pull-to-refresh always restarts from page 1, which makes the reply replace the rows.
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getList(false);
        });
        bd.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Load-more requests the next page. The page number is rolled back if the request
            // fails.
            page = page + 1;
            getList(false);
        });
    }

    /**
     * loading only controls the dialog; both reply paths call hideLoading either way.
     */
    private void getList(boolean loading) {
        if (loading) {
            showLoading(R.string.show_loading);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("name", bd.etSearchKey.getText().toString().trim());
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);
        // The deepest chosen warehouse is the one sent as the filter.
        if (selectWarehouseList.size() > 0) {
            map.put("depositoryId", selectWarehouseList.get(selectWarehouseList.size() - 1).getId());
        }
        if (materialList.size() > 0) {
            for (int i = 0; i < materialList.size(); i++) {
                // Adds the flagged entry's value, except for the "all" entry. When nothing is
                // flagged, no attribute key is sent.
                if (materialList.get(i).isSelect() && !materialList.get(i).getValue().equals("all")) {
                    map.put("attribute", materialList.get(i).getValue());
                }
            }
        }
        // page and requestCount can change before the reply arrives, so this call's values are
        // captured here. For example, if requests 5 and 6 are in flight, reply 5 arrives with
        // requestCount at 6 and is dropped.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getStockBalanceList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<StockBalanceListBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<StockBalanceListBean> baseResponse) {
                        // A stale reply changes no rows. It only ends a load-more spinner started
                        // for a later page.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (baseResponse.getResult() != null) {
                            List<StockBalanceListBean.RecordsBean> nlist = baseResponse.getResult().getRecords();
                            if (nlist != null && nlist.size() > 0) {
                                // Page 1 replaces all rows. A later page is appended and announced
                                // by range: with 10 rows and a second page of 10, positions 10 to
                                // 19 are inserted.
                                if (page == 1) {
                                    dataList.clear();
                                    dataList.addAll(nlist);
                                    bd.baseRefresh.finishRefresh(true);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    int position = dataList.size();
                                    dataList.addAll(nlist);
                                    bd.baseRefresh.finishLoadMore(true);
                                    adapter.notifyItemRangeInserted(position, nlist.size());
                                }
                                bd.baseRefresh.setVisibility(View.VISIBLE);
                                bd.bottom.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page shows the empty view. An empty later page
                                // just ends load-more and keeps the rows already shown.
                                if (page == 1) {
                                    bd.baseRefresh.setVisibility(View.GONE);
                                    bd.bottom.noLiner.setVisibility(View.VISIBLE);
                                    bd.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result hides the list and shows the empty view for any page.
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.bottom.noLiner.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                bd.baseRefresh.finishRefresh(true);
                            } else {
                                bd.baseRefresh.finishLoadMore(true);
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int errorCode, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                        // A failure keeps the rows already shown and shows the empty view only
                        // when nothing is loaded.
                        if (dataList.size() <= 0) {
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.bottom.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (requestPage == 1) {
                            bd.baseRefresh.finishRefresh(false);
                        } else {
                            // Only the newest request rolls page back, so a stale failure cannot
                            // undo a newer page change. For example, if the newest load-more for
                            // page 3 fails, page drops to 2 and the next load-more asks for 3
                            // again.
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.baseRefresh.finishLoadMore(true);
                        }
                    }
                });
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a finger down, EditTextUtils is given the focused view, the event and the search box,
        // before normal dispatch goes on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            EditTextUtils.isShouldHideInput(this, getCurrentFocus(), ev, bd.etSearchKey);
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window first and then fall back to onTouchEvent, which follows
        // the framework's usual activity dispatch order.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
}
