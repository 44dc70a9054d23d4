/*
 * Shows a paged list of stock loss records and filters it by search text, a date range and a
 * warehouse chosen from a tree. Every reload goes through getList, which builds the query from the
 * shared fields page, beginTime, endTime, warehouseInId and the search box. Each response is
 * accepted only if it belongs to the latest request. Pull-to-refresh, load-more, debounced typing,
 * the date pickers, the warehouse picker and a RefreshLoss event all set page and then call
 * getList. The warehouse picker keeps a breadcrumb path and two lists of adjacent tree levels in
 * step as the user moves down or back up.
 */
package com.lordetix.erpstaffapp.activity.warehouse;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.othershe.calendarview.utils.CalendarUtil;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshLoss;
import com.lordetix.erpstaffapp.bean.warehouse.MWarehouseListBean;
import com.lordetix.erpstaffapp.bean.warehouse.WareLossBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityRepertoryLossListBinding;
import com.lordetix.erpstaffapp.databinding.ItemChildWarehouseBinding;
import com.lordetix.erpstaffapp.databinding.ItemParentWarehouseBinding;
import com.lordetix.erpstaffapp.databinding.ItemRepertoryLossBinding;
import com.lordetix.erpstaffapp.databinding.ItemSelectWarehouseBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * description 库存报损列表
 */
public class RepertoryLossListActivity extends BaseActivity<ActivityRepertoryLossListBinding> {

    /**
     * Rows shown by adapter; cleared only when a current response for page 1 arrives, otherwise
     * pages are appended.
     */
    private List<WareLossBean.LossListBean> mDataList = new ArrayList<>();
    private CommonAdapter<WareLossBean.LossListBean> adapter;
    /**
     * One-based page index sent as pageIndex; every trigger sets it before calling getList.
     */
    private int page = 1;
    /**
     * Raised once per getList call so that a response can tell whether a newer request was made
     * after it.
     */
    private int requestCount = 0;
    private int pageSize = 10;
    private String beginTime;
    private String endTime;
    /**
     * Warehouse filter; -1 means no depositoryId is sent, and the reset button restores it.
     */
    private int warehouseInId = -1;
    /**
     * Shared by the start and end pickers, so each picker opens on the last date picked in either
     * one.
     */
    private Calendar selectedDate = Calendar.getInstance();

    @Override
    protected void initViews() {
        fullScreen(RepertoryLossListActivity.this);
        initView();
        intRefresh();
        initSearch();
        // The first load shows the loading dialog; later loads from refresh, search or paging do
        // not.
        getList(true);
        initClick(bd.head.headBack, bd.head.headSure, bd.tvStartDate, bd.tvEndDate, bd.tvWare);
    }

    private void initView() {
        bd.head.headTitle.setText("库存报损列表");
        bd.head.headSure.setText("库存报损");
        bd.head.headSure.setVisibility(View.VISIBLE);
        // Each row shows one record, and its status badge is chosen from the audit status string.
        adapter = new CommonAdapter<WareLossBean.LossListBean>(RepertoryLossListActivity.this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemRepertoryLossBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, WareLossBean.LossListBean data) {
                ItemRepertoryLossBinding binding = (ItemRepertoryLossBinding) holder.getBinding();
                binding.lrCode.setRightText(data.getLossCode());
                binding.ttUser.setValue(data.getStaffName());
                binding.ttMoney.setValue(data.getLossMoney());
                binding.lrWare.setRightText(data.getDepositoryName());
                binding.lrSection.setRightText(data.getOrgName());
                binding.lrType.setRightText(data.getTypeName());
                binding.lrTime.setRightText(data.getCreateTime());
                // Only "wait" and "pass" are matched; any other value, null included, falls into
                // the third style with the not-passed text.
                final String auditStatus = data.getAuditStatus();
                if ("wait".equals(auditStatus)) {
                    binding.tvStatus.setText("审核中");
                    binding.tvStatus.setBackground(getDrawable(R.drawable.shape_ff921e_5));
                } else if ("pass".equals(auditStatus)) {
                    binding.tvStatus.setText("审核通过");
                    binding.tvStatus.setBackground(getDrawable(R.drawable.shape_59d281_5));
                } else {
                    binding.tvStatus.setText("审核不通过");
                    binding.tvStatus.setBackground(getDrawable(R.drawable.shape_fb5c5c_5));
                }
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(RepertoryLossListActivity.this));
        bd.recycle.baseRecycle.setAdapter(adapter);
        // The detail screen receives the record's id under the key "id".
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", mDataList.get(position).getId());
            goToActivity(RepertoryLossInfoActivity.class, bundle);
        });
    }

    /**
     * Pull-to-refresh starts again from page 1; load-more moves page forward before requesting,
     * and onCodeError moves it back if that page fails.
     */
    private void intRefresh() {
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getList(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page number goes up before the request. If requests overlap, a stale response
            // only stops the load-more indicator.
            page++;
            getList(false);
        });
    }

    /**
     * Typing reloads page 1 after a pause, and the keyboard's search action reloads at once.
     */
    private void initSearch() {
        // The handler is made on the thread running initViews, so the posted runnable runs there
        // and may touch the views.
        MyHandler handler = new MyHandler(RepertoryLossListActivity.this);
        MyRun runnable = new MyRun();
        bd.etSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Removing the pending runnable first means a burst of keystrokes gives one
                // reload, 300 ms after the last change.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 300);
            }
        });
        // Returning true only for the search action consumes that key, and other editor actions go
        // on to the default handling.
        bd.etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            boolean isRead = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getList(false);
                isRead = true;
            }
            return isRead;
        });
    }

    /**
     * Builds the query from the current filters, then subscribes on the IO scheduler and handles
     * results on the main thread; isShow only controls the loading dialog.
     */
    private void getList(boolean isShow) {
        if (isShow)
            showLoading("加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        map.put("pageSize", pageSize);
        final String trim = bd.etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(trim))
            map.put("search", trim);
        if (!TextUtils.isEmpty(beginTime))
            map.put("beginTime", beginTime);
        // endTime is sent only together with beginTime, so an end date alone never narrows the
        // query.
        if (!TextUtils.isEmpty(beginTime) && !TextUtils.isEmpty(endTime))
            map.put("endTime", endTime);
        if (warehouseInId != -1)
            map.put("depositoryId", warehouseInId);
        // Copies taken now let the callbacks know which page and which request they answer, even
        // if later calls change page or requestCount.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getDepositoryLoss(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<WareLossBean>(RepertoryLossListActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<WareLossBean> response) {
                        // Example: typing fires request 3 and then the search key fires request 4.
                        // When request 3 returns, requestCount is 4, so its rows are dropped and
                        // only request 4 fills the list.
                        if (requestId != requestCount) {
                            if (requestPage > 1)
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            return;
                        }
                        // page equals requestPage here, because every change to page is followed
                        // by a getList call that would have made this response stale.
                        if (page == 1)
                            mDataList.clear();
                        // The total shown is taken from the response, not summed from the loaded
                        // rows; a null result leaves the list as cleared or appended so far.
                        if (response != null && response.getResult() != null) {
                            bd.tvMoney.setText(String.valueOf(response.getResult().getTotalPrice()));
                            List<WareLossBean.LossListBean> lossList = response.getResult().getLossList();
                            if (lossList != null && lossList.size() > 0) {
                                mDataList.addAll(lossList);
                            }
                        }
                        showData();
                        hideLoading();
                        // Both indicators are finished, since the caller may have been either a
                        // refresh or a load-more.
                        bd.recycle.baseRefresh.finishRefresh(true);
                        bd.recycle.baseRefresh.finishLoadMore(true);
                    }

                    @Override
                    public void onCodeError(int code, String error) {
                        // On error the rows already loaded are kept, a failed load-more page is
                        // given back, and the indicators are stopped, marked as failed.
                        if (requestPage > 1 && requestId == requestCount)
                            page--;
                        showData();
                        hideLoading();
                        showToast(error);
                        bd.recycle.baseRefresh.finishRefresh(false);
                        bd.recycle.baseRefresh.finishLoadMore(false);
                    }
                });
    }

    /**
     * With no rows the refresh layout is hidden and the empty view shown; the adapter is notified
     * only when there are rows to show.
     */
    private void showData() {
        if (mDataList.size() <= 0) {
            bd.recycle.noLiner.setVisibility(View.VISIBLE);
            bd.recycle.baseRefresh.setVisibility(View.GONE);
        } else {
            bd.recycle.noLiner.setVisibility(View.GONE);
            bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The picker allows dates from 1 January 1940 up to today and shows only year, month and day
     * columns.
     */
    private void initTimePicker(boolean isStart) {
        Calendar startDate = Calendar.getInstance();
        final int[] date = CalendarUtil.getCurrentDate();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1940, 0, 1);
        // The month from CalendarUtil is lowered by one to fit Calendar's zero-based months.
        endDate.set(date[0], date[1] - 1, date[2]);
        TimePickerView pvTime = new TimePickerBuilder(this, (date1, v) -> {
            Calendar c = Calendar.getInstance();
            c.setTime(date1);
            int year = c.get(Calendar.YEAR);
            int mounth = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            // Keeping the chosen date makes the next picker open on it.
            selectedDate.set(year, mounth, day);
            String str = DateUtils.getFormatDate(date1, DateUtils.dateString3);
            dataChange(str, isStart);
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleSize(18)
                .setTitleText(isStart ? "选择开始时间" : "选择结束时间")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(getResources().getColor(R.color.color333))
                .setSubmitColor(getResources().getColor(R.color.colorTheme))
                .setCancelColor(getResources().getColor(R.color.color999))
                .setTitleBgColor(0xfff5f5f5)
                .setBgColor(getResources().getColor(R.color.colorWhite))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        pvTime.show();
    }

    /**
     * Takes a formatted date from a picker and applies it as the start or the end bound. A start
     * date later than the end, or an end date earlier than the start, is rejected with a toast.
     */
    private void dataChange(String str, boolean isStart) {
        if (isStart) {
            // When compareNowTime returns true for the new start against the existing end, the
            // pick is dropped and the filters stay as they were.
            if (!TextUtils.isEmpty(endTime) && DateUtils.compareNowTime(str, endTime, DateUtils.dateString3)) {
                showToast("开始时间不能大于结束时间");
                return;
            }
            beginTime = str;
            bd.tvStartDate.setText(beginTime);
            // With no end date yet, the end picker opens straight away and the reload waits for
            // it. If that picker is cancelled, beginTime is still stored and applies to the next
            // load.
            if (TextUtils.isEmpty(endTime)) {
                initTimePicker(false);
                return;
            }
        } else {
            if (!TextUtils.isEmpty(beginTime) && DateUtils.compareNowTime(beginTime, str, DateUtils.dateString3)) {
                showToast("结束时间不能小于开始时间");
                return;
            }
            endTime = str;
            bd.tvEndDate.setText(endTime);
        }
        // Any accepted change to the range restarts from page 1 with the loading dialog shown.
        page = 1;
        getList(true);
    }

    //仓库列表
    private List<MWarehouseListBean> selectWarehouseList = new ArrayList<>();
    /**
     * selectWarehouseList is the breadcrumb path of chosen warehouses. parentWarehouseList is the
     * tree level shown on the left, which contains the last path entry. childWarehouseList holds
     * the children of the left item that is selected.
     */
    private List<MWarehouseListBean> parentWarehouseList = new ArrayList<>();
    private List<MWarehouseListBean> childWarehouseList = new ArrayList<>();
    private CommonAdapter<MWarehouseListBean> selectWarehouseAdapter;
    private CommonAdapter<MWarehouseListBean> parentWarehouseAdapter;
    private CommonAdapter<MWarehouseListBean> childWarehouseAdapter;
    /**
     * Root of the whole warehouse tree, filled once by getWarehouseList and kept for the life of
     * the screen.
     */
    private List<MWarehouseListBean> warehouseList = new ArrayList<>();
    private View viewWarehouse;
    /**
     * For each path entry, its index within its own level. It stays the same length as
     * selectWarehouseList, so the breadcrumb handler can walk back down from the root.
     */
    private List<Integer> selectPositionList = new ArrayList<>();
    TextView tvChildTip;

    /**
     * Fetches the tree only once. It needs initViewWarehouse to have run first, because it updates
     * parentWarehouseAdapter and tvChildTip, and onClick keeps that order.
     */
    private void getWarehouseList() {
        if (warehouseList != null && warehouseList.size() > 0)
            return;
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getWarehouseList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MWarehouseListBean>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<MWarehouseListBean>> response) {
                        final List<MWarehouseListBean> result = response.getResult();
                        if (result != null && result.size() > 0) {
                            warehouseList.addAll(result);
                            // The root level becomes the left column, and the right column waits
                            // until a left item is picked.
                            parentWarehouseList.addAll(warehouseList);
                            parentWarehouseAdapter.notifyDataSetChanged();
                            tvChildTip.setText("请选择左侧仓库");
                        } else {
                            showToast("没有可选择的仓库");
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String error) {
                        hideLoading();
                        showToast(error);
                    }
                });
    }

    //重置所有select属性
    private void resetSelect(List<MWarehouseListBean> list) {
        // Clears the select flag at every depth under the given list, so old highlights do not
        // show again when a level is shown later.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(false);
            if (list.get(i).getChildren() != null && list.get(i).getChildren().size() > 0) {
                resetSelect(list.get(i).getChildren());
            }
        }
    }

    /**
     * Builds the picker view once. It has a breadcrumb row, a left column for the current level
     * and a right column for its children, and all of them share the list fields above.
     */
    private View initViewWarehouse() {
        viewWarehouse = LayoutInflater.from(this).inflate(R.layout.view_warehouse, null);
        final TextView tvReset = viewWarehouse.findViewById(R.id.tv_reset);
        final TextView tvSure = viewWarehouse.findViewById(R.id.tv_sure);
        tvChildTip = viewWarehouse.findViewById(R.id.tv_child_tip);
        // Reset clears every flag and both path lists, returns the left column to the root level
        // and removes the warehouse filter. It does not reload the list.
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
            bd.tvWare.setText("全部");
            warehouseInId = -1;
        });
        // Confirm filters by the deepest warehouse on the path. With an empty path the previous
        // filter stays, and the list is reloaded either way.
        tvSure.setOnClickListener(v -> {
            if (selectWarehouseList != null && selectWarehouseList.size() > 0) {
                warehouseInId = selectWarehouseList.get(selectWarehouseList.size() - 1).getId();
                bd.tvWare.setText(selectWarehouseList.get(selectWarehouseList.size() - 1).getName());
            }
            bd.cdvDialog.endAnimation();
            page = 1;
            getList(true);
        });
        final RecyclerView rvSelect = viewWarehouse.findViewById(R.id.rv_select_warehouse);
        selectWarehouseAdapter = new CommonAdapter<MWarehouseListBean>(RepertoryLossListActivity.this, selectWarehouseList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemSelectWarehouseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, MWarehouseListBean data) {
                ItemSelectWarehouseBinding binding = (ItemSelectWarehouseBinding) holder.getBinding();
                if (data.isSelect())
                    binding.tvContent.setSelected(true);
                else
                    binding.tvContent.setSelected(false);
                binding.tvContent.setText(data.getName());
            }
        };
        // Tapping a breadcrumb goes back to that depth. Tapping the last one does nothing, since
        // that level is already on screen.
        selectWarehouseAdapter.setOnItemClickListener((position, view) -> {
            if (position == selectWarehouseList.size() - 1)
                return;
            // Cuts both path lists after the tapped entry, which keeps them the same length.
            selectPositionList.subList(position + 1, selectPositionList.size()).clear();
            selectWarehouseList.subList(position + 1, selectWarehouseList.size()).clear();
            MWarehouseListBean bean = selectWarehouseList.get(position);
            bean.setSelect(true);
            selectWarehouseAdapter.notifyDataSetChanged();
            // Walks from the root through every kept index except the last to reach the level
            // holding the tapped entry. Example: positions [2,0,3] cut to [2,0], then the loop
            // runs once and gives root[2].children, and childList is that list's item 0 children.
            List<MWarehouseListBean> currentWarehouseList = new ArrayList<>(warehouseList);
            for (int i = 0; i < selectPositionList.size() - 1; i++) {
                currentWarehouseList = currentWarehouseList.get(selectPositionList.get(i)).getChildren();
            }
            List<MWarehouseListBean> childList = currentWarehouseList.get(selectPositionList.get(selectPositionList.size() - 1)).getChildren();
            parentWarehouseList.clear();
            parentWarehouseList.addAll(currentWarehouseList);
            parentWarehouseAdapter.notifyDataSetChanged();
            if (childList != null && childList.size() > 0) {
                // The children's flags are cleared because they may still be set from an earlier
                // trip further down this branch.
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
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        rvSelect.setLayoutManager(manager);
        rvSelect.setAdapter(selectWarehouseAdapter);
        final RecyclerView rvParent = viewWarehouse.findViewById(R.id.rv_parent_warehouse);
        parentWarehouseAdapter = new CommonAdapter<MWarehouseListBean>(mContext, parentWarehouseList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemParentWarehouseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, MWarehouseListBean data) {
                ItemParentWarehouseBinding binding = (ItemParentWarehouseBinding) holder.getBinding();
                if (data.isSelect()) {
                    binding.viewLine.setVisibility(View.VISIBLE);
                    binding.tvContent.setSelected(true);
                } else {
                    binding.viewLine.setVisibility(View.GONE);
                    binding.tvContent.setSelected(false);
                }
                binding.tvContent.setText(data.getName());
            }
        };
        // Tapping a left item either starts the path, replaces its last entry with a sibling, or
        // does nothing when the item is already the last entry.
        parentWarehouseAdapter.setOnItemClickListener((position, view) -> {
            MWarehouseListBean dto = parentWarehouseList.get(position);
            boolean isTrue = true;
            // An empty path means the left column is the root level, so this item becomes the
            // first breadcrumb.
            if (selectWarehouseList.size() == 0) {
                dto.setSelect(true);
                selectWarehouseList.add(dto);
                selectPositionList.add(position);
                selectWarehouseAdapter.notifyItemInserted(selectWarehouseList.size() - 1);
                parentWarehouseAdapter.notifyItemChanged(position);
            } else if (selectPositionList.get(selectPositionList.size() - 1) != position) {
                for (int i = 0; i < parentWarehouseList.size(); i++) {
                    if (parentWarehouseList.get(i).isSelect()) {
                        parentWarehouseList.get(i).setSelect(false);
                        parentWarehouseAdapter.notifyItemChanged(i, "");
                        break;
                    }
                }
                dto.setSelect(true);
                parentWarehouseAdapter.notifyItemChanged(position);
                selectWarehouseList.set(selectWarehouseList.size() - 1, dto);
                selectPositionList.set(selectWarehouseList.size() - 1, position);
                selectWarehouseAdapter.notifyItemChanged(selectWarehouseList.size() - 1);
            } else isTrue = false;
            // The right column is rebuilt only when the path changed, and a leaf shows the
            // last-level tip instead.
            if (isTrue) {
                childWarehouseList.clear();
                if (dto.getChildren() != null && dto.getChildren().size() > 0) {
                    tvChildTip.setVisibility(View.GONE);
                    childWarehouseList.addAll(dto.getChildren());
                } else {
                    tvChildTip.setVisibility(View.VISIBLE);
                    tvChildTip.setText("当前处于最后一级");
                }
                childWarehouseAdapter.notifyDataSetChanged();
            }
        });
        rvParent.setLayoutManager(new LinearLayoutManager(mContext));
        rvParent.setAdapter(parentWarehouseAdapter);
        final RecyclerView rvChild = viewWarehouse.findViewById(R.id.rv_child_warehouse);
        childWarehouseAdapter = new CommonAdapter<MWarehouseListBean>(mContext, childWarehouseList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemChildWarehouseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, MWarehouseListBean data) {
                ItemChildWarehouseBinding binding = (ItemChildWarehouseBinding) holder.getBinding();
                if (data.isSelect())
                    binding.tvContent.setSelected(true);
                else
                    binding.tvContent.setSelected(false);
                binding.tvContent.setText(data.getName());
            }
        };
        // Tapping a right item moves one level down. It is pushed onto the path, its level shifts
        // into the left column and its children fill the right column.
        childWarehouseAdapter.setOnItemClickListener((position, view) -> {
            final MWarehouseListBean dto = childWarehouseList.get(position);
            final List<MWarehouseListBean> children = dto.getChildren();
            // Clears the highlight on the breadcrumb that was current, so only the new last entry
            // is shown as selected.
            for (int i = 0; i < selectWarehouseList.size(); i++) {
                if (selectWarehouseList.get(i).isSelect()) {
                    selectWarehouseList.get(i).setSelect(false);
                    selectWarehouseAdapter.notifyItemChanged(i);
                    break;
                }
            }
            // The stored position is the item's index in childWarehouseList, which becomes the
            // left column right after this.
            selectPositionList.add(position);
            dto.setSelect(true);
            selectWarehouseList.add(dto);
            selectWarehouseAdapter.notifyItemInserted(selectWarehouseList.size() - 1);
            // The left list is rebuilt from the old right list before that list is replaced. Doing
            // it in the other order would show the children twice.
            parentWarehouseList.clear();
            parentWarehouseList.addAll(childWarehouseList);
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
        rvChild.setLayoutManager(new LinearLayoutManager(mContext));
        rvChild.setAdapter(childWarehouseAdapter);
        return viewWarehouse;
    }

    /**
     * Dispatches clicks for the views registered in initViews.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure:
                goToActivity(AddRepertoryLossActivity.class);
                break;
            case R.id.tv_start_date:
                initTimePicker(true);
                break;
            case R.id.tv_end_date:
                // Without a start date the start picker opens instead, so the range is always
                // entered start first.
                initTimePicker(TextUtils.isEmpty(beginTime) ? true : false);
                break;
            case R.id.tv_ware:
                // The picker view is built on first use and reused after that, so the path and
                // highlights stay between openings.
                bd.cdvDialog.mAddView(viewWarehouse == null ? initViewWarehouse() : viewWarehouse, "viewWarehouse");
                getWarehouseList();
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread and reloads from page 1 with the loading dialog when the event asks
     * for a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDrawing(RefreshLoss bean) {
        if (bean.isRefresh()) {
            page = 1;
            getList(true);
        }
    }

    /**
     * Keeps only a weak reference to the activity. It is used only to post and remove the search
     * runnable, and handleMessage adds nothing to the default behaviour.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * The debounced search action; it reloads page 1 without the loading dialog.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            getList(false);
        }
    }
}
