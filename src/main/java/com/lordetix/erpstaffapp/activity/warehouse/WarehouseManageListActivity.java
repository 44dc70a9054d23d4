/*
 * Shows a paged, searchable list of warehouses for staff, with freeze/unfreeze, stock-in,
 * stock-out and detail actions on each card, plus two drop-down filters: a drill-down warehouse
 * tree picker and a status picker. Every list load goes through initData. It builds query
 * parameters from the search text, the status and depositoryId filters and the page counter, and
 * tags each request with an increasing sequence number so only the newest response changes the
 * list. The refresh layout, the debounced search box, the filter confirm handlers, the freeze
 * dialog and two event subscriptions all lead into initData, mostly after resetting page to 1.
 * Filter panels and their remote option lists are built and fetched on first open and then reused.
 */
package com.lordetix.erpstaffapp.activity.warehouse;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshOutWare;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshPutWare;
import com.lordetix.erpstaffapp.bean.warehouse.MWarehouseListBean;
import com.lordetix.erpstaffapp.bean.warehouse.WareHouseListBeans;
import com.lordetix.erpstaffapp.bean.warehouse.WareStatusBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityWarehouseManageListBinding;
import com.lordetix.erpstaffapp.databinding.DialogPublic2Binding;
import com.lordetix.erpstaffapp.databinding.ItemChildWarehouseBinding;
import com.lordetix.erpstaffapp.databinding.ItemParentWarehouseBinding;
import com.lordetix.erpstaffapp.databinding.ItemSelectWarehouseBinding;
import com.lordetix.erpstaffapp.databinding.ItemWareHouseManageBinding;
import com.lordetix.erpstaffapp.databinding.ItemWareHouseManageItemBinding;
import com.lordetix.erpstaffapp.databinding.ItemWarehouseMaterialListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WarehouseManageListActivity extends BaseActivity<ActivityWarehouseManageListBinding> {


    /**
     * Adapter over mDataList. It is created in initView and must exist before the first initData
     * response calls showData, which notifies it.
     */
    private CommonAdapter<WareHouseListBeans.RecordsBean> adapter;
    /**
     * Options for the status filter. loadStatusList fills it once, with a leading "全部" entry, and
     * its non-empty check keeps the list from being fetched twice.
     */
    private List<WareStatusBean> statusList = new ArrayList<>();
    /**
     * Rows behind the main list. A page-1 response clears them, and later pages append to them.
     */
    private List<WareHouseListBeans.RecordsBean> mDataList = new ArrayList<>();
    /**
     * Status filter text, sent as statusName. The empty string means no filter, which is what
     * choosing "全部" maps to.
     */
    private String status = "";
    /**
     * Selected warehouse id, sent as depositoryId. The value -1 means no warehouse filter, and the
     * parameter is then left out of the request.
     */
    private int depositoryId = -1;
    /**
     * Page index sent as pageIndex, starting at 1. Pull-to-refresh, search and filter changes
     * reset it to 1, and load-more increments it.
     */
    private int page = 1;
    /**
     * Sequence counter for initData. Each call increments it, so responses from earlier calls can
     * be recognised and ignored.
     */
    private int requestCount = 0;
    /**
     * Rows requested per page.
     */
    private int pageSize = 10;

    /**
     * Breadcrumb path of chosen warehouses, one entry per tree level starting from the root. Its
     * last entry is what the confirm button applies as the filter.
     */
    private final List<MWarehouseListBean> selectWarehouseList = new ArrayList<>();
    /**
     * Left column of the picker: the sibling warehouses at the level where the breadcrumb
     * currently ends.
     */
    private final List<MWarehouseListBean> parentWarehouseList = new ArrayList<>();
    /**
     * Right column of the picker: the children of the warehouse chosen in the left column.
     */
    private final List<MWarehouseListBean> childWarehouseList = new ArrayList<>();
    /**
     * Root level of the warehouse tree, fetched once by getWarehouseList. Breadcrumb clicks walk
     * back down from here.
     */
    private final List<MWarehouseListBean> warehouseList = new ArrayList<>();
    /**
     * Index of each breadcrumb entry within its own level's list. It grows and shrinks together
     * with selectWarehouseList, so the path can be re-walked from warehouseList.
     */
    private final List<Integer> selectPositionList = new ArrayList<>();

    private CommonAdapter<MWarehouseListBean> selectWarehouseAdapter;
    private CommonAdapter<MWarehouseListBean> parentWarehouseAdapter;
    private CommonAdapter<MWarehouseListBean> childWarehouseAdapter;

    /**
     * Hint shown in the warehouse panel when the right column has nothing to offer. It is assigned
     * in initViewWarehouse, so getWarehouseList's callback depends on that method having run
     * first.
     */
    TextView tvChildTip;
    private CommonAdapter<WareStatusBean> materialAdapter;
    /**
     * Both panel views are inflated on first open and then reused, so picker selections survive
     * closing and reopening.
     */
    private View viewWarehouse;
    private View viewMaterial;

    @Override
    protected void initViews() {
        // Order matters here: the refresh listeners and the adapter are set up before the first
        // initData, whose response reaches adapter.notifyDataSetChanged through showData. Only
        // this first load passes true and so shows the loading dialog.
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initRefresh();
        initView();
        initSearch();
        initData(true);
        initClick(bd.head.headBack, bd.tvStatus, bd.tvStatus1);
    }

    private void initRefresh() {
        // Refresh reloads from page 1 without the loading dialog. The refresh indicator itself is
        // closed in initData's callbacks.
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });

        // Load-more advances page before requesting. If that request fails, initData's error path
        // steps page back.
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            initData(false);
        });
    }

    private void initView() {
        bd.head.headTitle.setText("库房管理");
        //设置adapter
        adapter = new CommonAdapter<WareHouseListBeans.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemWareHouseManageBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            // Styles each card from inventoryStatus. "freeze" gets grey backgrounds, grey text and
            // a button reading "解冻". "full", "unfull" and "empty" each get their own backgrounds
            // with white text and a button reading "冻结". isFreeze is copied into final locals so
            // the nested adapter and the click lambdas can read it.
            @Override
            public void onBindItem(SingleViewHolder holder, final int i, WareHouseListBeans.RecordsBean bean) {
                ItemWareHouseManageBinding bd = (ItemWareHouseManageBinding) holder.getBinding();
                bd.tvName.setText(OftenUtils.getValue(bean.getName()));
                boolean isFreeze = false;
                //freeze 冻结 full 满仓 unfull 未满 empty 空仓
                String inventoryStatus = bean.getInventoryStatus();
                if ("freeze".equals(inventoryStatus)) {
                    isFreeze = true;
                    bd.getRoot().setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_f0f0f0_10, null));
                    bd.tvStatus.setText("冻结");
                    bd.llItemInfo.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_e3e3e3_4, null));
                    bd.tvFreeze.setText("解冻");
                    //文字灰色
                    bd.tvOut.setTextColor(getResources().getColor(R.color.color999));
                    bd.tvIn.setTextColor(getResources().getColor(R.color.color999));
                    bd.tvName.setTextColor(getResources().getColor(R.color.color999));
                    bd.tvStatus.setTextColor(getResources().getColor(R.color.color999));
                    bd.tvFreeze.setTextColor(getResources().getColor(R.color.color999));
                    bd.tvLookInfo.setTextColor(getResources().getColor(R.color.color999));
                    bd.tvNoData.setTextColor(getResources().getColor(R.color.color999));
                    //文字灰色背景线框
                    bd.tvFreeze.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_border_999999, null));
                    bd.tvLookInfo.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_border_999999, null));
                    bd.rlOptions.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_border_999999, null));
                } else {
                    if ("full".equals(inventoryStatus)) {
                        bd.getRoot().setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_gradient_f13a3a_fb5c5c, null));
                        bd.tvStatus.setText("满仓");
                        bd.llItemInfo.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_de3434_4, null));
                    } else if ("unfull".equals(inventoryStatus)) {
                        bd.getRoot().setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_gradient_55c492_49d797_10, null));
                        bd.tvStatus.setText("未满");
                        bd.llItemInfo.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_349d6e_4, null));
                    } else if ("empty".equals(inventoryStatus)) {
                        bd.getRoot().setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_gradient_55c492_49d797_10, null));
                        bd.tvStatus.setText("空仓");
                        bd.llItemInfo.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_349d6e_4, null));
                    }
                    bd.tvFreeze.setText("冻结");
                    //文字白色
                    bd.tvOut.setTextColor(getResources().getColor(R.color.colorWhite));
                    bd.tvIn.setTextColor(getResources().getColor(R.color.colorWhite));
                    bd.tvName.setTextColor(getResources().getColor(R.color.colorWhite));
                    bd.tvStatus.setTextColor(getResources().getColor(R.color.colorWhite));
                    bd.tvFreeze.setTextColor(getResources().getColor(R.color.colorWhite));
                    bd.tvLookInfo.setTextColor(getResources().getColor(R.color.colorWhite));
                    bd.tvNoData.setTextColor(getResources().getColor(R.color.colorWhite));
                    //文字白色背景线框
                    bd.tvFreeze.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_border_ffffff, null));
                    bd.tvLookInfo.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_border_ffffff, null));
                    bd.rlOptions.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_border_ffffff, null));
                }
                //商品列表
                if (bean.getDepositoryProductList() != null) {
                    List<WareHouseListBeans.RecordsBean.DepositoryProductListBean> goodsList = bean.getDepositoryProductList();
                    // An empty product list shows the tvNoData placeholder instead of the nested
                    // grid. A null list leaves both views as they were.
                    if (goodsList.size() <= 0) {
                        bd.tvNoData.setVisibility(View.VISIBLE);
                        bd.rvItem.setVisibility(View.GONE);
                    } else {
                        bd.tvNoData.setVisibility(View.GONE);
                        bd.rvItem.setVisibility(View.VISIBLE);
                        // Each card gets its own nested adapter. Every product cell reuses the
                        // card's frozen state to pick its text colour.
                        boolean finalIsFreeze = isFreeze;
                        CommonAdapter<WareHouseListBeans.RecordsBean.DepositoryProductListBean> adapter2 = new CommonAdapter<WareHouseListBeans.RecordsBean.DepositoryProductListBean>(mContext, goodsList) {
                            @Override
                            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                                return new SingleViewHolder(ItemWareHouseManageItemBinding
                                        .inflate(LayoutInflater.from(parent.getContext()), parent, false));
                            }

                            @Override
                            public void onBindItem(SingleViewHolder holder, int i, WareHouseListBeans.RecordsBean.DepositoryProductListBean bean) {
                                ItemWareHouseManageItemBinding bd = (ItemWareHouseManageItemBinding) holder.getBinding();
                                if (finalIsFreeze) {
                                    bd.tvItem.setTextColor(getResources().getColor(R.color.color999));
                                } else {
                                    bd.tvItem.setTextColor(getResources().getColor(R.color.colorWhite));
                                }
                                // For example, product "A" with count 5 is shown as "A：5".
                                String text = bean.getProductName() + "：" + bean.getCount();
                                bd.tvItem.setText(text);
                            }
                        };

                        // Horizontal grid with 3 rows: products fill each column top to bottom,
                        // three per column, and further columns extend sideways. Nested scrolling
                        // is switched off for this inner list.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
                        gridLayoutManager.setSmoothScrollbarEnabled(true);
                        bd.rvItem.setHasFixedSize(true);
                        bd.rvItem.setNestedScrollingEnabled(false);
                        bd.rvItem.setLayoutManager(gridLayoutManager);
                        bd.rvItem.setAdapter(adapter2);
                    }
                }
                // Opens the detail screen with the warehouse's id, name and code in the bundle.
                bd.tvLookInfo.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", bean.getId());
                    bundle.putString("name", bean.getName());
                    bundle.putString("code", bean.getCode());
                    WarehouseManageListActivity.this.goToActivity(WarehouseManageInfoActivity.class, bundle);
                });
                boolean finalIsFreeze1 = isFreeze;
                // The dialog receives the frozen state so it can choose between freeze and
                // unfreeze wording and request.
                bd.tvFreeze.setOnClickListener(v -> showDialog(bean.getId(), finalIsFreeze1));
                // Stock-out is blocked for frozen or empty warehouses. Otherwise it opens
                // AddOutWareHouseActivity without extras.
                bd.tvOut.setOnClickListener(v -> {
                    if (finalIsFreeze1) {
                        showToast("冻结状态无法出库");
                        return;
                    }
                    if ("empty".equals(bean.getInventoryStatus())) {
                        showToast("空仓无法出库");
                        return;
                    }
                    goToActivity(AddOutWareHouseActivity.class);
                });
                // Stock-in is blocked for frozen or full warehouses. Otherwise the warehouse id
                // and the getNames() value go to AddPutWareHouseActivity as wareId and wareName.
                bd.tvIn.setOnClickListener(v -> {
                    if (finalIsFreeze1) {
                        showToast("冻结状态无法入库");
                        return;
                    }
                    if ("full".equals(bean.getInventoryStatus())) {
                        showToast("满仓无法入库");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("wareId", bean.getId());
                    bundle.putString("wareName", bean.getNames());
                    goToActivity(AddPutWareHouseActivity.class, bundle);
                });
            }
        };
        LinearLayoutManager mlayoutManager = new LinearLayoutManager(this);
        bd.recycle.baseRecycle.setLayoutManager(mlayoutManager);
        bd.recycle.baseRecycle.setAdapter(adapter);
    }

    private void initSearch() {
        // Typing and the search button share one handler and one runnable. Each event cancels the
        // pending MyRun and reposts it 300 ms later, so typing "abc" quickly produces a single
        // request 300 ms after the last key.
        final MyHandler handler = new MyHandler(this);
        final MyRun myRun = new MyRun();
        bd.etSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });
        // The keyboard search action skips the delay and loads at once. Returning true only for
        // IME_ACTION_SEARCH marks just that action as handled; other actions fall through to
        // default handling.
        bd.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean isEnter = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                isEnter = true;
                page = 1;
                initData(false);
            }
            return isEnter;
        });
        bd.tvSearch.setOnClickListener(v -> {
            handler.removeCallbacks(myRun);
            handler.postDelayed(myRun, 300);
        });
    }

    /**
     * Restarts the list from page 1, using whatever is in the search box at the moment it runs.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            initData(false);
        }
    }

    /**
     * Holds the activity only through a WeakReference.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }
    }

    /**
     * Each filter tab attaches a panel to cdvDialog under its own tag, building the panel on first
     * use, and then fetches that panel's options. The ternary is evaluated before the fetch call,
     * so the adapters and tvChildTip used by the fetch callbacks already exist when the request is
     * sent.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_status:
                // 仓库
                bd.cdvDialog.mAddView(viewWarehouse == null ? initViewWarehouse() : viewWarehouse, "viewWarehouse");
                //获取仓库列表
                getWarehouseList();
                break;
            case R.id.tv_status1:
                //物料
                bd.cdvDialog.mAddView(viewMaterial == null ? initViewMaterial() : viewMaterial, "viewMaterial");
                //获取状态
                loadStatusList();
                break;
        }
    }

    //显示数据
    private void showData(boolean isNotifi) {
        // An empty list swaps the refresh layout for the noLiner placeholder. Otherwise the
        // adapter is notified only when isNotifi is true, which initData sets only when the
        // response carried a records list.
        if (mDataList.size() <= 0) {
            bd.recycle.noLiner.setVisibility(View.VISIBLE);
            bd.recycle.baseRefresh.setVisibility(View.GONE);
        } else {
            bd.recycle.noLiner.setVisibility(View.GONE);
            bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
            if (isNotifi)
                adapter.notifyDataSetChanged();
        }
    }

    /**
     * Confirm dialog. isFreeze true means the warehouse is currently frozen, so the title asks
     * whether to unfreeze. Only the right button calls updateFreeze; both buttons dismiss the
     * dialog.
     */
    private void showDialog(int id, boolean isFreeze) {
        String title = isFreeze ? "确认解冻，是否继续？" : "确认冻结，是否继续？";
        DialogPublic2Binding bd = DialogPublic2Binding.inflate(getLayoutInflater());
        CommonDialogFragment
                .newInstance()
                .setLayout(bd)
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding binding) {
                        TextView tv_titleDialog = holder.getView(R.id.tv_title);
                        TextView tv_leftDialog = holder.getView(R.id.tv_left);
                        TextView tv_rightDialog = holder.getView(R.id.tv_right);
                        tv_titleDialog.setText(title);
                        tv_leftDialog.setText("取消");
                        tv_rightDialog.setText("确认");
                        tv_leftDialog.setOnClickListener(v -> dialogFragment.dismiss());
                        tv_rightDialog.setOnClickListener(v -> {
                            updateFreeze(id, isFreeze);
                            dialogFragment.dismiss();
                        });
                    }
                })
                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.CenterFragmentAnimation)
                .setPercentSize(0.9f, 0)
                .show(getSupportFragmentManager());
    }

    private void updateFreeze(int id, boolean isFreeze) {
        // The status sent is the target state: a frozen warehouse (isFreeze true) is sent
        // "ENABLE", and any other is sent "UNENABLE". On success, updateData reloads from page 1
        // so the card shows its new state.
        String status = isFreeze ? "ENABLE" : "UNENABLE";
        showLoading(isFreeze ? "解冻中..." : "冻结中...");
        JSONObject object = new JSONObject();
        try {
            object.put("lastDepositoryId", id);
            object.put("status", status);
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
        }
        // The request body is the JSON object's text passed through BaseRequest.toJson.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).updateFreezeDepository(BaseRequest.toJson(object.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        hideLoading();
                        updateData();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    //获取列表的数据
    private void initData(boolean isLoad) {
        // isLoad only controls the loading dialog. Only non-empty search text, a non-empty status
        // and a depositoryId other than -1 are added; pageSize and pageIndex are always sent. For
        // example, searching "A1" on page 2 with no filters sends search, pageSize 10 and
        // pageIndex 2.
        if (isLoad) {
            showLoading("加载中");
        }
        Map<String, Object> map = new HashMap<>();
        String searchTxt = bd.etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(searchTxt))
            map.put("search", searchTxt);
        if (!TextUtils.isEmpty(status))
            map.put("statusName", status);
        if (depositoryId != -1)
            map.put("depositoryId", depositoryId);
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);
        // The page and the sequence number are captured now, because later calls can change the
        // fields before this response arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getDepositoryList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<WareHouseListBeans>(this) {
                    @Override
                    public void onSuccess(BaseResponse<WareHouseListBeans> baseResponse) {
                        // Stale-response guard. Suppose request 3 (load-more, page 2) returns
                        // after request 4 (a refresh) was sent: requestCount is then 4, so request
                        // 3's response is dropped. Its load-more indicator is closed as failed,
                        // and the newer request closes the rest.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // A page-1 response replaces the rows; later pages append to them.
                        if (page == 1) {
                            mDataList.clear();
                        }
                        boolean isNotifi = false;
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().getRecords() != null) {
                                isNotifi = true;
                                mDataList.addAll(baseResponse.getResult().getRecords());
                            }
                        }
                        showData(isNotifi);
                        hideLoading();
                        // Both indicators are closed on success because this one method serves
                        // both refresh and load-more.
                        bd.recycle.baseRefresh.finishRefresh(true);
                        bd.recycle.baseRefresh.finishLoadMore(true);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // Undoes load-more's increment, but only for the newest request. If page
                        // went from 2 to 3 and that call failed, page returns to 2, so the next
                        // load-more asks for page 3 again. Failures of stale requests leave page
                        // alone.
                        if (requestPage > 1 && requestId == requestCount) {
                            page--;
                        }
                        // The current rows stay on screen; showData(false) only updates the
                        // placeholder visibility.
                        showData(false);
                        hideLoading();
                        showToast(msg);
                        bd.recycle.baseRefresh.finishRefresh(false);
                        bd.recycle.baseRefresh.finishLoadMore(false);
                    }
                });
    }

    //获取仓库状态列表
    private void loadStatusList() {
        // Fetched once per activity: after a non-empty result, statusList is non-empty and later
        // opens return here. An empty or failed result leaves the list empty, so the next open
        // tries again.
        if (statusList.size() > 0) {
            return;
        }
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getDepositoryStatus("warehouseStatus")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<WareStatusBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<WareStatusBean>> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().size() > 0) {
                                // "全部" is prepended as the no-filter choice; the item click turns
                                // it back into an empty status.
                                statusList.add(new WareStatusBean("全部"));
                                statusList.addAll(baseResponse.getResult());
                                materialAdapter.notifyDataSetChanged();
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Clears isSelect on every node of the given list and, through recursion, on all of their
     * descendants.
     */
    private void resetSelect(List<MWarehouseListBean> warehouseList) {
        for (int i = 0; i < warehouseList.size(); i++) {
            warehouseList.get(i).setSelect(false);
            if (warehouseList.get(i).getChildren() != null && warehouseList.get(i).getChildren().size() > 0) {
                resetSelect(warehouseList.get(i).getChildren());
            }
        }
    }

    //初始化仓库布局
    private View initViewWarehouse() {
        // Builds the warehouse picker: a breadcrumb of chosen warehouses on top, the current level
        // on the left and its children on the right. Choosing a child moves one level down,
        // choosing a breadcrumb entry moves back up, and confirm applies the last breadcrumb entry
        // as the filter.
        viewWarehouse = LayoutInflater.from(this).inflate(R.layout.view_warehouse, null);
        TextView tv_resetWarehouse = viewWarehouse.findViewById(R.id.tv_reset);
        TextView tv_sure = viewWarehouse.findViewById(R.id.tv_sure);
        tvChildTip = viewWarehouse.findViewById(R.id.tv_child_tip);
        // Reset clears every selection in the tree and the breadcrumb, shows the root level again
        // and sets the filter back to no warehouse. The main list is only reloaded when confirm is
        // pressed.
        tv_resetWarehouse.setOnClickListener(v -> {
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
            bd.tvStatus.setText("全部");
            depositoryId = -1;
        });
        // Confirm applies the deepest breadcrumb entry's id and name. With an empty breadcrumb,
        // depositoryId keeps its current value, which is -1 after a reset. It then calls
        // endAnimation on cdvDialog and reloads from page 1 with the loading dialog.
        tv_sure.setOnClickListener(v -> {
            if (selectWarehouseList != null && selectWarehouseList.size() > 0) {
                depositoryId = selectWarehouseList.get(selectWarehouseList.size() - 1).getId();
                bd.tvStatus.setText(selectWarehouseList.get(selectWarehouseList.size() - 1).getName());
            }
            bd.cdvDialog.endAnimation();
            page = 1;
            initData(true);
        });
        //已选仓库列表
        RecyclerView rvSelectWarehouse = viewWarehouse.findViewById(R.id.rv_select_warehouse);
        //设置adapter
        selectWarehouseAdapter = new CommonAdapter<MWarehouseListBean>(this, selectWarehouseList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemSelectWarehouseBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int i, MWarehouseListBean bean) {
                ItemSelectWarehouseBinding bd = (ItemSelectWarehouseBinding) holder.getBinding();
                if (bean.isSelect()) {
                    bd.tvContent.setSelected(true);
                } else {
                    bd.tvContent.setSelected(false);
                }
                bd.tvContent.setText(bean.getName());
            }
        };
        // Clicking the last breadcrumb entry does nothing. Otherwise the path is cut after the
        // clicked entry and re-walked from the root using selectPositionList. With positions
        // [2,0,1] and a click on entry 1, both lists shrink to two entries and the loop descends
        // once into warehouseList[2]'s children. The left column then shows that level, and the
        // right column shows the children of its item 0.
        selectWarehouseAdapter.setOnItemClickListener((position, view) -> {
            if (position == selectWarehouseList.size() - 1) {
                return;
            }
            //更新
            selectPositionList.subList(position + 1, selectPositionList.size()).clear();
            selectWarehouseList.subList(position + 1, selectWarehouseList.size()).clear();
            selectWarehouseList.get(position).setSelect(true);
            selectWarehouseAdapter.notifyDataSetChanged();
            List<MWarehouseListBean> tempList = new ArrayList<>(warehouseList);
            for (int i = 0; i < selectPositionList.size() - 1; i++) {
                tempList = tempList.get(selectPositionList.get(i)).getChildren();
            }
            List<MWarehouseListBean> childList = tempList
                    .get(selectPositionList.get(selectPositionList.size() - 1)).getChildren();
            parentWarehouseList.clear();
            parentWarehouseList.addAll(tempList);
            parentWarehouseAdapter.notifyDataSetChanged();
            // If the clicked entry has children, their selection is cleared and they fill the
            // right column; otherwise the hint says this is the last level.
            if (childList != null && childList.size() > 0) {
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
        // Breadcrumb chips flow left to right and wrap onto new lines.
        FlexboxLayoutManager mFlexboxLayoutManager = new FlexboxLayoutManager(mContext);
        //水平
        mFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //自动折行
        mFlexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        mFlexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvSelectWarehouse.setLayoutManager(mFlexboxLayoutManager);
        rvSelectWarehouse.setAdapter(selectWarehouseAdapter);

        //左侧列表
        RecyclerView rvParentWarehouse = viewWarehouse.findViewById(R.id.rv_parent_warehouse);
        parentWarehouseAdapter = new CommonAdapter<MWarehouseListBean>(mContext, parentWarehouseList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemParentWarehouseBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int i, MWarehouseListBean bean) {
                ItemParentWarehouseBinding bd = (ItemParentWarehouseBinding) holder.getBinding();
                if (bean.isSelect()) {
                    bd.viewLine.setVisibility(View.VISIBLE);
                    bd.tvContent.setSelected(true);
                } else {
                    bd.viewLine.setVisibility(View.GONE);
                    bd.tvContent.setSelected(false);
                }
                bd.tvContent.setText(bean.getName());
            }
        };
        // Left-column click. The first choice starts the breadcrumb. Choosing a different item at
        // the current level moves the highlight and replaces the breadcrumb's last entry and
        // position. Clicking the already chosen item changes nothing. When the choice did change,
        // the right column is refilled with the new item's children, or the last-level hint is
        // shown.
        parentWarehouseAdapter.setOnItemClickListener((position, view) -> {
            MWarehouseListBean thisData = parentWarehouseList.get(position);
            boolean needRefresh = false;
            if (selectWarehouseList.size() == 0) {
                thisData.setSelect(true);
                selectWarehouseList.add(thisData);
                selectPositionList.add(position);
                selectWarehouseAdapter.notifyItemInserted(selectWarehouseList.size() - 1);
                parentWarehouseAdapter.notifyItemChanged(position);
                needRefresh = true;
            } else if (selectPositionList.get(selectPositionList.size() - 1) != position) {
                // Only the first highlighted item found is cleared before the loop stops.
                for (int i = 0; i < parentWarehouseList.size(); i++) {
                    if (parentWarehouseList.get(i).isSelect()) {
                        parentWarehouseList.get(i).setSelect(false);
                        parentWarehouseAdapter.notifyItemChanged(i, "");
                        break;
                    }
                }
                thisData.setSelect(true);
                parentWarehouseAdapter.notifyItemChanged(position);
                selectWarehouseList.set(selectWarehouseList.size() - 1, thisData);
                selectPositionList.set(selectWarehouseList.size() - 1, position);
                selectWarehouseAdapter.notifyItemChanged(selectWarehouseList.size() - 1);
                needRefresh = true;
            }
            if (needRefresh) {
                childWarehouseList.clear();
                if (thisData.getChildren() != null && thisData.getChildren().size() > 0) {
                    tvChildTip.setVisibility(View.GONE);
                    childWarehouseList.addAll(thisData.getChildren());
                } else {
                    tvChildTip.setVisibility(View.VISIBLE);
                    tvChildTip.setText("当前处于最后一级");
                }
                childWarehouseAdapter.notifyDataSetChanged();
            }
        });
        rvParentWarehouse.setLayoutManager(new LinearLayoutManager(mContext));
        rvParentWarehouse.setAdapter(parentWarehouseAdapter);

        //右侧列表
        RecyclerView rvChildWarehouse = viewWarehouse.findViewById(R.id.rv_child_warehouse);
        childWarehouseAdapter = new CommonAdapter<MWarehouseListBean>(mContext, childWarehouseList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemChildWarehouseBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int i, MWarehouseListBean bean) {
                ItemChildWarehouseBinding bd = (ItemChildWarehouseBinding) holder.getBinding();
                if (bean.isSelect()) {
                    bd.tvContent.setSelected(true);
                } else {
                    bd.tvContent.setSelected(false);
                }
                bd.tvContent.setText(bean.getName());
            }
        };
        // Child click moves one level down. The highlighted breadcrumb entry loses its highlight,
        // and the child and its index are appended to the breadcrumb. The right column's items
        // become the new left column, and the child's children, if any, become the new right
        // column.
        childWarehouseAdapter.setOnItemClickListener((position, view) -> {
            MWarehouseListBean thisWareHouse = childWarehouseList.get(position);
            List<MWarehouseListBean> children = thisWareHouse.getChildren();
            //改变已选仓库
            for (int i = 0; i < selectWarehouseList.size(); i++) {
                if (selectWarehouseList.get(i).isSelect()) {
                    selectWarehouseList.get(i).setSelect(false);
                    selectWarehouseAdapter.notifyItemChanged(i);
                    break;
                }
            }
            selectPositionList.add(position);
            thisWareHouse.setSelect(true);
            selectWarehouseList.add(thisWareHouse);
            selectWarehouseAdapter.notifyItemInserted(selectWarehouseList.size() - 1);
            //刷新左右两列表
            parentWarehouseList.clear();
            // The right column is copied into the left before childWarehouseList is cleared below;
            // reversing these steps would leave the left column empty.
            parentWarehouseList.addAll(childWarehouseList);
            //判断是否有最后一级
            if (children != null && children.size() > 0) {
                tvChildTip.setVisibility(View.GONE);
                childWarehouseList.clear();
                childWarehouseList.addAll(children);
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

    //获取仓库列表
    private void getWarehouseList() {
        // Fetched once: a non-empty warehouseList returns here at once. An empty or failed result
        // leaves the list empty, so the next open requests it again.
        if (warehouseList != null && warehouseList.size() > 0) {
            return;
        }
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getWarehouseList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MWarehouseListBean>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<MWarehouseListBean>> baseResponse) {
                        List<MWarehouseListBean> result = baseResponse.getResult();
                        if (result != null && result.size() > 0) {
                            // The roots go both into warehouseList, kept for breadcrumb walks and
                            // for reset, and into the left column.
                            warehouseList.addAll(result);
                            parentWarehouseList.addAll(warehouseList);
                            parentWarehouseAdapter.notifyDataSetChanged();
                            tvChildTip.setText("请选择左侧仓库");
                        } else {
                            showToast("没有可选择的仓库");
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    //初始化物料布局
    private View initViewMaterial() {
        // Builds the status panel over statusList. The adapter created here is the one
        // loadStatusList notifies, so it must exist before that request returns.
        viewMaterial = LayoutInflater.from(this).inflate(R.layout.view_material, null);
        RecyclerView rvMaterial = viewMaterial.findViewById(R.id.rv_list);
        materialAdapter = new CommonAdapter<WareStatusBean>(this, statusList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemWarehouseMaterialListBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int i, WareStatusBean bean) {
                ItemWarehouseMaterialListBinding bd = (ItemWarehouseMaterialListBinding) holder.getBinding();
                if (bean.isSelect()) {
                    bd.tvTitle.setSelected(true);
                } else {
                    bd.tvTitle.setSelected(false);
                }
                bd.tvTitle.setText(bean.getText());
            }
        };
        // Moves the highlight to the clicked status. For example, with item 3 selected and a click
        // on item 1, index 1 is selected first; then index 3 is found and cleared, and the loop
        // stops.
        materialAdapter.setOnItemClickListener((position, view) -> {
            for (int i = 0; i < statusList.size(); i++) {
                if (statusList.get(i).isSelect() && position != i) {
                    statusList.get(i).setSelect(false);
                    materialAdapter.notifyItemChanged(i);
                    statusList.get(position).setSelect(true);
                    materialAdapter.notifyItemChanged(position);
                    break;
                } else if (position == i) {
                    statusList.get(position).setSelect(true);
                    materialAdapter.notifyItemChanged(position);
                }
            }
            // The chosen text is shown on tvStatus1, while "全部" is stored as the empty status so
            // no statusName is sent.
            status = statusList.get(position).getText();
            bd.tvStatus1.setText(status);
            if ("全部".equals(status)) status = "";
            bd.cdvDialog.endAnimation();
            page = 1;
            initData(true);
        });
        rvMaterial.setLayoutManager(new LinearLayoutManager(mContext));
        rvMaterial.setHasFixedSize(true);
        rvMaterial.setAdapter(materialAdapter);
        return viewMaterial;
    }

    /**
     * Reloads from page 1 with the loading dialog. Used after a freeze change and by both event
     * handlers.
     */
    private void updateData() {
        page = 1;
        initData(true);
    }

    /**
     * Runs on the main thread and reloads when a RefreshOutWare event has its refresh flag set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshOutWare bean) {
        if (bean.isRefresh()) {
            updateData();
        }
    }

    /**
     * Does the same for RefreshPutWare events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshPutWare bean) {
        if (bean.isRefresh()) {
            updateData();
        }
    }
}
