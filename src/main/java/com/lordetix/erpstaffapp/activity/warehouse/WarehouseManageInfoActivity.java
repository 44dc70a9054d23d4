/*
 * Shows a depository's stock in two tabs that share one RecyclerView and one refresh layout:
 * current stock in a two-column grid, and paged in/out history in a list. Which tab is selected
 * (tvNowInfo or tvHistory) decides what pull-to-refresh and load-more fetch. Each tab has its own
 * page counter and backing list; a successful page-1 response replaces the list and later pages
 * are appended. History requests also carry the chosen date and in/out type, and a request counter
 * drops responses that a newer request has superseded. The depository id, name and code come from
 * the launching intent's extras.
 */
package com.lordetix.erpstaffapp.activity.warehouse;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.othershe.calendarview.utils.CalendarUtil;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.warehouse.WareCurrentBean;
import com.lordetix.erpstaffapp.bean.warehouse.WareHistoryBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityWarehouseManageInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemWareHouseHistoryBinding;
import com.lordetix.erpstaffapp.databinding.ItemWareHouseNowBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.PopupWindowCommon;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WarehouseManageInfoActivity extends BaseActivity<ActivityWarehouseManageInfoBinding> {
    /**
     * Backs gridAdapter, which is built around this same list instance, so it is cleared and
     * refilled in place rather than reassigned.
     */
    private List<WareCurrentBean.RecordsBean> mDataList = new ArrayList<>();
    /**
     * Backs linerAdapter in the same way as mDataList; it is cleared only when a page-1 history
     * response arrives.
     */
    private List<WareHistoryBean.RecordsBean> historyList = new ArrayList<>();
    /**
     * Stays -1 when the intent has no extras or no "id"; it is sent to the server unchanged.
     */
    private int depositoryId = -1;
    /**
     * One-based page counters; setting one to 1 makes the next successful response clear its list.
     */
    private int currentPage = 1;
    private int historyPage = 1;
    /**
     * Incremented once per history request, so it always holds the id of the newest one.
     */
    private int requestCount = 0;
    private int pageSize = 10;
    private CommonAdapter<WareCurrentBean.RecordsBean> gridAdapter;
    private CommonAdapter<WareHistoryBean.RecordsBean> linerAdapter;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private PopupWindow popupWindow;
    /**
     * Parallel to typeList: the popup position picks both the label shown and the filter value
     * sent.
     */
    private String[] popupList = {"全部", "入库", "出库"};
    /**
     * The empty first entry means no filter, because initHistoryData adds "inAndOut" only for a
     * non-empty type.
     */
    private String[] typeList = {"", "warehouseIn", "warehouseOut"};
    /**
     * Null until a date is picked; after that it is sent as "date" with every history request.
     */
    private String selectTime;
    private String type;
    /**
     * Keeps the last picked day so the picker reopens on it.
     */
    private Calendar selectedDate = Calendar.getInstance();

    @Override
    protected void initViews() {
        // initView must run before initCurrentData, because it reads depositoryId from the extras
        // and attaches the grid adapter that showNowData updates.
        fullScreen(this);
        initRefresh();
        initView();
        initCurrentData(true);
        initClick(bd.head.headBack, bd.tvType, bd.tvDate, bd.tvSearch
                , bd.tvNowInfo, bd.tvHistory);
    }

    private void initRefresh() {
        // The tab's selected state, not the visible adapter, decides which data set is reloaded.
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            if (bd.tvNowInfo.isSelected()) {
                currentPage = 1;
                // Passes false, so showLoading is skipped for pull-to-refresh.
                initCurrentData(false);
            } else {
                historyPage = 1;
                initHistoryData(false);
            }
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            if (bd.tvNowInfo.isSelected()) {
                // The page is advanced before the request; onCodeError rolls it back if the load
                // fails.
                currentPage++;
                initCurrentData(false);
            } else {
                historyPage++;
                initHistoryData(false);
            }
        });
    }

    private void initView() {
        bd.head.headTitle.setText("库存明细");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            depositoryId = bundle.getInt("id", -1);
            bd.tvTitle.setText(bundle.getString("name", "暂无"));
            bd.ttvCode.setValue(bundle.getString("code", "暂无"));
        }
        // Grid with two columns for current stock and a linear list for history; the show methods
        // swap them into the single RecyclerView.
        gridLayoutManager = new GridLayoutManager(this, 2);
        linearLayoutManager = new LinearLayoutManager(this);

        gridAdapter = new CommonAdapter<WareCurrentBean.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup
                    parent) {
                return new SingleViewHolder(ItemWareHouseNowBinding.inflate(LayoutInflater.from(parent.getContext())
                        , parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, WareCurrentBean.RecordsBean item) {
                ItemWareHouseNowBinding binding = (ItemWareHouseNowBinding) holder.getBinding();
                binding.tvName.setText(item.getName());
                binding.tvCode.setText(item.getCode());
                binding.tvInventory.setText(String.valueOf(item.getCount()));
                binding.tvNumber.setText(OftenUtils.getValue(item.getProductModel()));
                binding.tvUnit.setText(OftenUtils.getValue(item.getUnitName()));
            }

        };
        linerAdapter = new CommonAdapter<WareHistoryBean.RecordsBean>(this, historyList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup
                    parent) {
                return new SingleViewHolder(ItemWareHouseHistoryBinding.inflate(LayoutInflater.from(parent.getContext())
                        , parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position,
                                   WareHistoryBean.RecordsBean item) {
                ItemWareHouseHistoryBinding binding = (ItemWareHouseHistoryBinding) holder.getBinding();
                binding.tvGoodsName.setText(item.getName());
                binding.tvStatus.setText(item.getOuts());
                binding.tvMaterials.setText("物料");
                binding.tvCode.setText(OftenUtils.getValue(item.getCode()));
                binding.tvType.setText(OftenUtils.getValue(item.getProductModel()));
                binding.tvAccessType.setText(OftenUtils.getValue(item.getTypeName()));
                binding.tvCount.setText(String.valueOf(item.getCount()));
                binding.tvDate.setText(OftenUtils.getValue(item.getDate()));
            }
        };
        // Starts on the current tab with the grid attached; the show methods swap adapters only
        // when their tab is not already selected, so this selection has to match the attached
        // adapter.
        bd.tvNowInfo.setSelected(true);
        bd.tvHistory.setSelected(false);
        bd.recycle.baseRecycle.setLayoutManager(gridLayoutManager);
        bd.recycle.baseRecycle.setAdapter(gridAdapter);
        // Choosing a type resets history to page 1, switches to the history tab so its current
        // rows show until the response arrives, and then fetches with the new filter.
        popupWindow = PopupWindowCommon.initPopupWindow(this, position -> {
            type = typeList[position];
            bd.tvType.setText(popupList[position]);
            historyPage = 1;
            showHistoryData();
            initHistoryData(true);
            popupWindow.dismiss();
        }, popupList);
    }

    private void initTimePicker() {
        Calendar startDate = Calendar.getInstance();
        int[] ymd = CalendarUtil.getCurrentDate();
        Calendar endDate = Calendar.getInstance();
        // Allowed range runs from the start of 1940 to today; the month from getCurrentDate is
        // treated as one-based, hence the -1 for Calendar's zero-based month.
        startDate.set(1940, 0, 1);
        endDate.set(ymd[0], ymd[1] - 1, ymd[2]);

        OnTimeSelectListener listener = (date, v) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // Only year, month and day are kept, matching the picker's date-only columns.
            selectedDate.set(year, month, day);
            // Reformatted with DateUtils.dateString3 and used both as the label and as the "date"
            // request parameter.
            selectTime = DateUtils.getFormatDate(date, DateUtils.dateString3);
            bd.tvDate.setText(selectTime);
            // A new date restarts history at page 1, because the old pages belong to the previous
            // filter.
            historyPage = 1;
            showHistoryData();
            initHistoryData(true);
        };
        // The boolean array turns on only the year, month and day wheels; setDate preselects the
        // last pick.
        TimePickerView timePickerView = new TimePickerBuilder(this, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleSize(18)
                .setTitleText("请选出入库日期")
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
        timePickerView.show();
    }


    /**
     * Switches the RecyclerView to the grid only when leaving the history tab, so calls made while
     * already on this tab keep the attached adapter.
     */
    private void showNowData() {
        if (!bd.tvNowInfo.isSelected()) {
            bd.recycle.baseRecycle.setLayoutManager(gridLayoutManager);
            bd.recycle.baseRecycle.setAdapter(gridAdapter);
        }
        // With no rows, the refresh layout is hidden and the noLiner placeholder is shown in its
        // place.
        if (mDataList.size() > 0) {
            gridAdapter.notifyDataSetChanged();
            bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
            bd.recycle.noLiner.setVisibility(View.GONE);
        } else {
            bd.recycle.baseRefresh.setVisibility(View.GONE);
            bd.recycle.noLiner.setVisibility(View.VISIBLE);
        }

        bd.tvNowInfo.setSelected(true);
        bd.tvHistory.setSelected(false);
    }

    /**
     * Mirrors showNowData for the history list, including the empty-state swap.
     */
    private void showHistoryData() {
        if (!bd.tvHistory.isSelected()) {
            bd.recycle.baseRecycle.setLayoutManager(linearLayoutManager);
            bd.recycle.baseRecycle.setAdapter(linerAdapter);
        }
        if (historyList.size() > 0) {
            linerAdapter.notifyDataSetChanged();
            bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
            bd.recycle.noLiner.setVisibility(View.GONE);
        } else {
            bd.recycle.baseRefresh.setVisibility(View.GONE);
            bd.recycle.noLiner.setVisibility(View.VISIBLE);
        }
        bd.tvNowInfo.setSelected(false);
        bd.tvHistory.setSelected(true);

    }

    /**
     * When refresh is true it shows the loading dialog; the caller must set currentPage first,
     * because the request reads it.
     */
    private void initCurrentData(boolean refresh) {
        if (refresh) {
            showLoading("加载中...");
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", currentPage);
        map.put("pageSize", pageSize);
        map.put("depositoryId", depositoryId);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getCurrentStockList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<WareCurrentBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<WareCurrentBean> o) {
                        // Page 1 means refresh or first load, so old rows are dropped; later pages
                        // are appended.
                        if (currentPage == 1) {
                            mDataList.clear();
                        }
                        if (o.getResult() != null) {
                            List<WareCurrentBean.RecordsBean> records = o.getResult().getRecords();
                            if (records != null && records.size() > 0) {
                                mDataList.addAll(records);
                            }
                        }
                        // showNowData also marks the current tab selected; both finish calls
                        // follow because one observer serves both refresh and load-more.
                        showNowData();
                        hideLoading();
                        bd.recycle.baseRefresh.finishRefresh(true);
                        bd.recycle.baseRefresh.finishLoadMore(true);
                    }

                    @Override
                    public void onCodeError(int code, String info) {
                        // Undoes the load-more increment so the next attempt asks for the same
                        // page again; for example, a failed page 3 returns currentPage to 2, and
                        // the next load-more requests 3.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        showNowData();
                        hideLoading();
                        showToast(info);
                        bd.recycle.baseRefresh.finishRefresh(false);
                        bd.recycle.baseRefresh.finishLoadMore(false);
                    }
                });
    }

    private void initHistoryData(boolean refresh) {
        if (refresh) {
            showLoading("加载中...");
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", historyPage);
        map.put("pageSize", pageSize);
        map.put("depositoryId", depositoryId);
        if (!TextUtils.isEmpty(selectTime)) {
            map.put("date", selectTime);
        }
        if (!TextUtils.isEmpty(type)) {
            map.put("inAndOut", type);
        }
        // Captured per request so the callbacks can tell whether a newer history request has
        // started since; for example, a search pressed twice gives ids 1 and 2, and a late
        // response for id 1 is ignored.
        final int requestPage = historyPage;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getWareHistoryList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<WareHistoryBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<WareHistoryBean> o) {
                        if (requestId != requestCount) {
                            // A superseded load-more only stops its indicator; the list and the
                            // page counter are left to the newest request.
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // Only the newest request gets this far, so historyPage still equals the
                        // page it requested.
                        if (historyPage == 1) {
                            historyList.clear();
                        }
                        if (o.getResult() != null) {
                            List<WareHistoryBean.RecordsBean> records = o.getResult().getRecords();
                            if (records != null && records.size() > 0) {
                                historyList.addAll(records);
                            }
                        }
                        showHistoryData();
                        hideLoading();
                        bd.recycle.baseRefresh.finishRefresh(true);
                        bd.recycle.baseRefresh.finishLoadMore(true);
                    }

                    @Override
                    public void onCodeError(int code, String info) {
                        // The page is rolled back only for the newest load-more, because an older
                        // failure must not shift the page of a newer request.
                        if (requestPage > 1 && requestId == requestCount) {
                            historyPage--;
                        }
                        showHistoryData();
                        hideLoading();
                        showToast(info);
                        bd.recycle.baseRefresh.finishRefresh(false);
                        bd.recycle.baseRefresh.finishLoadMore(false);
                    }
                });
    }


    @Override
    public void onClick(View v) {
        // Each case is keyed on the view ids registered through initClick in initViews.
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_history:
                // Switching tabs reuses rows already loaded and fetches only when that list is
                // empty.
                if (!bd.tvHistory.isSelected()) {
                    showHistoryData();
                    if (historyList.size() <= 0) {
                        initHistoryData(true);
                    }
                }
                break;
            case R.id.tv_now_info:
                if (!bd.tvNowInfo.isSelected()) {
                    showNowData();
                    if (mDataList.size() <= 0) {
                        initCurrentData(true);
                    }
                }
                break;
            case R.id.tv_search:
                // Search reloads history from page 1 with the current date and type filters, and
                // switches to the history tab if needed.
                showHistoryData();
                historyPage = 1;
                initHistoryData(true);
                break;
            case R.id.tv_type:
                // The popup is anchored under the type label; its item callback, set in initView,
                // starts the history reload.
                popupWindow.showAsDropDown(bd.tvType, 0, 0, Gravity.END);
                break;
            case R.id.tv_date:
                // A new picker is built on each tap, opening on selectedDate and limited to today.
                initTimePicker();
                break;
            default:
                break;
        }
    }
}
