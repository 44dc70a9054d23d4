/*
 * Shows a paged list of inventory check records, filtered by search text, a date range and a
 * warehouse picked from a tree. getList builds its query from shared state (page, the search box,
 * beginTime, endTime, warehouseInId). Pull-to-refresh, load-more, search, date changes, confirming
 * a warehouse and the refresh event each set page and then call it. A request counter lets only
 * the newest response update the list. The warehouse picker keeps a breadcrumb path plus a
 * parallel list of indexes into the loaded tree, with a parent pane for the current level and a
 * child pane for the chosen item's children.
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
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.othershe.calendarview.utils.CalendarUtil;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshAddWareCheck;
import com.lordetix.erpstaffapp.bean.warehouse.MWarehouseListBean;
import com.lordetix.erpstaffapp.bean.warehouse.WareCheckListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityRepertoryCheckListBinding;
import com.lordetix.erpstaffapp.databinding.ItemChildWarehouseBinding;
import com.lordetix.erpstaffapp.databinding.ItemParentWarehouseBinding;
import com.lordetix.erpstaffapp.databinding.ItemRepertoryCheckBinding;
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
 * 库存盘点
 */
public class RepertoryCheckListActivity extends BaseActivity<ActivityRepertoryCheckListBinding> {
    /**
     * Binds mDataList, the records shown on screen; getList clears it for page 1 and appends to it
     * for later pages.
     */
    private CommonAdapter<WareCheckListBean.CheckListBean> adapter; //adapter
    private List<WareCheckListBean.CheckListBean> mDataList = new ArrayList<>(); //dataList
    /**
     * One-based page index sent as pageIndex; every filter change resets it to 1, load-more
     * increments it, and a failed load-more steps it back.
     */
    private int page = 1;
    /**
     * Raised once per getList call; a response whose captured id no longer equals this value is
     * older than another request and is ignored.
     */
    private int requestCount = 0;
    private int pageSize = 10;
    /**
     * Start and end dates are strings in DateUtils.dateString3 format, set only through dataChange
     * after the order check passes.
     */
    private String beginTime;
    private String endTime;
    /**
     * Inflated on the first warehouse-button click and reused afterwards, so the picker keeps its
     * selection between openings.
     */
    private View viewWarehouse; //仓库弹窗
    private CommonAdapter<MWarehouseListBean> selectWarehouseAdapter;//已选择仓库
    private CommonAdapter<MWarehouseListBean> parentWarehouseAdapter; //父仓库
    private CommonAdapter<MWarehouseListBean> childWarehouseAdapter; //子仓库
    /**
     * Assigned in initViewWarehouse, so code that touches it, such as getWarehouseList, must run
     * after the picker view exists.
     */
    TextView tvChildTip;//子仓库提示
    /**
     * -1 means no warehouse filter, and getList then omits depositoryId; otherwise it holds the id
     * of the last breadcrumb item confirmed.
     */
    private int warehouseInId = -1; //已选中的
    /**
     * Shared by the start and end pickers as their initial date, so each picker opens on the date
     * picked last in either one.
     */
    private Calendar selectedDate = Calendar.getInstance(); //默认时间
    /**
     * Breadcrumb path from a root warehouse down to the deepest one chosen; confirm uses its last
     * element as the filter.
     */
    private List<MWarehouseListBean> selectWarehouseList = new ArrayList<>(); //已选择仓库list
    private List<MWarehouseListBean> parentWarehouseList = new ArrayList<>(); //父仓库list
    private List<MWarehouseListBean> childWarehouseList = new ArrayList<>(); //子仓库list
    /**
     * Full warehouse tree, fetched once; getWarehouseList returns early while it is non-empty.
     */
    private List<MWarehouseListBean> warehouseList = new ArrayList<>(); //所有仓库数据集合
    /**
     * Parallel to selectWarehouseList: entry i is the index of path item i within its own level's
     * list. For example, [2,0] means warehouseList.get(2).getChildren().get(0).
     */
    private List<Integer> selectPositionList = new ArrayList<>(); //每个仓库选中的position

    @Override
    protected void initViews() {
        // Views and the list adapter are set up before the first getList, because showData
        // notifies that adapter.
        fullScreen(this);
        initView();
        intRefresh();
        initSearch();
        getList(true);
        // Routes clicks on the back, add, date and warehouse views to onClick.
        initClick(bd.head.headBack,bd.head.headSure, bd.tvStartDate,bd.tvEndDate,bd.tvWare);
    }

    private void initView(){
        bd.head.headTitle.setText("库存盘点列表");
        bd.head.headSure.setText("库存盘点");
        bd.head.headSure.setVisibility(View.VISIBLE);

        adapter = new CommonAdapter<WareCheckListBean.CheckListBean>(this,mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View viewP, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemRepertoryCheckBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, WareCheckListBean.CheckListBean item) {
                ItemRepertoryCheckBinding bind = (ItemRepertoryCheckBinding) holder.getBinding();
                bind.lrCode.setRightText(item.getInventoryCode());
                bind.lrWare.setRightText(item.getDepositoryName());
                bind.lrUser.setRightText(item.getStaffName());
                bind.lrCustodian.setRightText(item.getSupervisorName());
                bind.lrTime.setRightText(item.getCreateTime());
                // The text and background colour depend only on auditStatus; any value other than
                // wait or pass, including null, is shown as not passed.
                String auditStatus = item.getAuditStatus();
                // 审核状态：wait-审核中、pass-通过、其余-不通过
                if ("wait".equals(auditStatus)) {
                    bind.tvStatus.setText("审核中");
                    bind.tvStatus.setBackground(getDrawable(R.drawable.shape_ff921e_5));
                } else if ("pass".equals(auditStatus)) {
                    bind.tvStatus.setText("审核通过");
                    bind.tvStatus.setBackground(getDrawable(R.drawable.shape_59d281_5));
                } else {
                    bind.tvStatus.setText("审核不通过");
                    bind.tvStatus.setBackground(getDrawable(R.drawable.shape_fb5c5c_5));
                }

            }
        };
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(adapter);
        // Opens the detail screen with the record's id, read from mDataList at the clicked
        // position.
        adapter.setOnItemClickListener((position, v) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", mDataList.get(position).getId());
            goToActivity(RepertoryCheckInfoActivity.class,bundle);
        });
    }

    private void intRefresh() {
        // Pull-to-refresh reloads from page 1 and load-more requests the next page, both without
        // the loading dialog, since the refresh layout shows its own indicator.
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getList(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getList(false);
        });
    }

    private void initSearch() {
        // The handler is used only to delay MyRun; it holds the activity through a weak reference.
        MyHandler handler = new MyHandler(RepertoryCheckListActivity.this);
        MyRun myRun = new MyRun();
        bd.etSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Debounces typing: each edit cancels the pending run and schedules a new one, so
                // only a 300 ms pause in typing triggers a page-1 query.
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });
        bd.etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            // The keyboard search action queries at once. Other actions return false so the
            // default handling still applies.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getList(false);
                return true;
            }
            return false;
        });
    }

    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            getList(false);
        }
    }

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
     * 获取列表数据
     *
     * @param isShowLoading 是否显示加载
     */
    private void getList(boolean isShowLoading) {
        if (isShowLoading) {
            this.showLoading("加载中...");
        }
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", page);
        params.put("pageSize", pageSize);
        String search = bd.etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(search)) {
            params.put("search", search);
        }
        if (!TextUtils.isEmpty(beginTime)) {
            params.put("beginTime", beginTime);
        }
        // endTime is sent only when beginTime is also set, so an end date on its own never filters
        // the list.
        if (!TextUtils.isEmpty(beginTime) && !TextUtils.isEmpty(endTime)) {
            params.put("endTime", endTime);
        }
        if (warehouseInId != -1) {
            params.put("depositoryId", warehouseInId);
        }
        // Page and request id are captured now because the fields can change before the response
        // arrives, for example when the user types again.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getDepositoryCheckList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<WareCheckListBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<WareCheckListBean> response) {
                        // A newer request has been sent since this one. If this was a load-more,
                        // its footer is closed as failed; the list is left for the newer response.
                        // Example: typing "a" sends id 3 and "ab" sends id 4, so a late answer for
                        // id 3 is dropped.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // Page 1 replaces the list and later pages append; an empty or null page
                        // adds nothing and keeps what is already shown.
                        if (page == 1) {
                            mDataList.clear();
                        }
                        if (response != null && response.getResult() != null) {
                            List<WareCheckListBean.CheckListBean> mList = response.getResult().getCheckList();
                            if (mList != null && mList.size() > 0) {
                                mDataList.addAll(mList);
                            }
                        }
                        showData();
                        hideLoading();
                        // Both indicators are finished, since the request may have come from
                        // either gesture.
                        bd.recycle.baseRefresh.finishRefresh(true);
                        bd.recycle.baseRefresh.finishLoadMore(true);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        showData();
                        hideLoading();
                        showToast(msg);
                        // Rolls back a failed load-more so the next one asks for the same page
                        // again: page 3 fails, page returns to 2, and the next load-more requests
                        // 3 again. It only rolls back if this request is still the latest.
                        if (requestPage > 1 && requestId == requestCount) {
                            page--;
                        }
                        bd.recycle.baseRefresh.finishRefresh(false);
                        bd.recycle.baseRefresh.finishLoadMore(false);
                    }
                });
    }

    /**
     * An empty list shows the empty view and hides the refresh layout; the adapter is notified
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
     * 选择时间(年月日)包含日历
     */
    private void initTimePicker(boolean isStart) {
        Calendar startDate = Calendar.getInstance();
        int[] s = CalendarUtil.getCurrentDate();//获取当前系统时间
        Calendar endDate = Calendar.getInstance();
        startDate.set(1940, 1 - 1, 1);
        // The month from CalendarUtil is treated as one-based, so one is subtracted to match
        // Calendar's zero-based months.
        endDate.set(s[0], s[1] - 1, s[2]);
        TimePickerBuilder pvTime = new TimePickerBuilder(this, (date1, v1) -> {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date1);
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);//月份是从0开始的
            int day = cal.get(Calendar.DAY_OF_MONTH);
            // Stores the picked day so the next picker opens on it, then hands the formatted date
            // to dataChange.
            selectedDate.set(year, month, day);//给默认时间赋值
            dataChange(DateUtils.getFormatDate(date1, DateUtils.dateString3), isStart);
        });
        pvTime.setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleSize(18)
                .setTitleText(isStart ? "选择开始时间" : "选择结束时间")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(getResources().getColor(R.color.color333))
                .setSubmitColor(getResources().getColor(R.color.colorTheme))
                .setCancelColor(getResources().getColor(R.color.color999))
                .setTitleBgColor(0xFFF5F5F5)
                .setBgColor(getResources().getColor(R.color.colorWhite))
                .setDate(selectedDate)//默认选择这一天
                .setRangDate(startDate, endDate)// 设置可选日期范围
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)
                .build().show();
    }

    private void dataChange(String date, boolean isStart) {
        if (isStart) {
            // A start date that compares later than the existing end date is rejected with a
            // toast, and nothing changes.
            if (!TextUtils.isEmpty(endTime) && DateUtils.compareNowTime(date, endTime, DateUtils.dateString3)) {
                showToast("开始时间不能大于结束时间");
                return;
            }
            beginTime = date;
            bd.tvStartDate.setText(beginTime);
            // With no end date yet, the end picker opens right away and no reload happens; the
            // list reloads only once an end date is accepted.
            if (TextUtils.isEmpty(endTime)) {
                initTimePicker(false);
                return;
            }
        } else {
            // An end date earlier than the start is rejected. An end date chosen with no start is
            // stored but not sent, because getList requires beginTime.
            if (!TextUtils.isEmpty(beginTime) && DateUtils.compareNowTime(beginTime, date, DateUtils.dateString3)) {
                showToast("结束时间不能小于开始时间");
                return;
            }
            endTime = date;
            bd.tvEndDate.setText(endTime);
        }
        // Every accepted date change reloads from page 1 with the loading dialog.
        page = 1;
        getList(true);
    }

    //获取仓库列表
    private void getWarehouseList() {
        // The tree is fetched only once; later openings reuse warehouseList and the picker's
        // existing state.
        if (warehouseList!=null&&warehouseList.size()>0){
            return;
        }
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getWarehouseList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MWarehouseListBean>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<MWarehouseListBean>> response) {
                        List<MWarehouseListBean> list = response.getResult();
                        if (list != null&&list.size()>0) {
                            // The root level fills the parent pane. This needs
                            // parentWarehouseAdapter and tvChildTip, which onClick creates through
                            // initViewWarehouse before calling this method.
                            warehouseList.addAll(list);
                            parentWarehouseList.addAll(warehouseList);
                            parentWarehouseAdapter.notifyDataSetChanged();
                            //刚进来默认列表数据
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

    /**
     * Clears the select flag on every item in the list and, recursively, in all of their
     * descendants, so no highlight survives anywhere below.
     */
    private void resetSelect(List<MWarehouseListBean> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(false);
            //判断当前是否还存在子仓库，如果存在子仓库，那么还需要一直将它的子仓库循环设置为 false
            if (list.get(i).getChildren() != null && list.get(i).getChildren().size() > 0) {
                resetSelect(list.get(i).getChildren());
            }
        }
    }
    //初始化弹窗内容
    private View initViewWarehouse() {
        // Builds the three-pane picker: a breadcrumb of the chosen path, a parent pane for the
        // current level, and a child pane for the highlighted item's children, plus reset and
        // confirm buttons.
        viewWarehouse = LayoutInflater.from(this).inflate(R.layout.view_warehouse, null);
        TextView tvReset = viewWarehouse.findViewById(R.id.tv_reset);
        TextView tvSure = viewWarehouse.findViewById(R.id.tv_sure);
        tvChildTip = viewWarehouse.findViewById(R.id.tv_child_tip);
        // Reset clears every flag in the tree and both path lists, puts the root level back in the
        // parent pane and empties the child pane. It removes the filter text and id, but the list
        // reloads only when confirm is pressed.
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
            //清空已选中数据
            bd.tvWare.setText("全部");
            warehouseInId = -1;
        });
        tvSure.setOnClickListener(v -> {
            // The last breadcrumb item becomes the filter; with an empty path, warehouseInId stays
            // as it was (-1 after reset). Confirm always closes the dialog and reloads page 1.
            if (selectWarehouseList!=null&&selectWarehouseList.size()>0){
                //选中最后一个仓库
                warehouseInId = selectWarehouseList.get(selectWarehouseList.size()-1).getId();
                //设置文字
                bd.tvWare.setText(selectWarehouseList.get(selectWarehouseList.size()-1).getName());
            }
            bd.cdvDialog.endAnimation();
            page = 1;
            getList(true);
        });
        //已选择仓库
        RecyclerView rvSelectWarehouse = viewWarehouse.findViewById(R.id.rv_select_warehouse);
        (selectWarehouseAdapter = new CommonAdapter<MWarehouseListBean>(this, selectWarehouseList) {
            @Override
            protected SingleViewHolder setComViewHolder(View viewP, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemSelectWarehouseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, MWarehouseListBean item) {
                ItemSelectWarehouseBinding binding = (ItemSelectWarehouseBinding) holder.getBinding();
                if (item.isSelect()) {
                    binding.tvContent.setSelected(true);
                } else {
                    binding.tvContent.setSelected(false);
                }
                binding.tvContent.setText(item.getName());
            }
        }).setOnItemClickListener((position, v) -> {
            // Clicking the last breadcrumb item changes nothing, because it already marks the
            // current level.
            if (position == selectWarehouseList.size() - 1) {
                return;
            }
            // Drops everything after the clicked item from both lists so they stay parallel, with
            // the clicked item now last.
            selectPositionList.subList(position + 1, selectPositionList.size()).clear();//清除数据
            selectWarehouseList.subList(position + 1, selectWarehouseList.size()).clear();//清除数据
            //设置当前选中的item
            selectWarehouseList.get(position).setSelect(true);
            //刷新适配器
            selectWarehouseAdapter.notifyDataSetChanged();
            //找到当前选中item的父列表
            List<MWarehouseListBean> currentList = new ArrayList<>(warehouseList);
            //循环到当前 item 的父列表，找到父列表后，就循环取出当前 item 的子列表，以此往右走，只要它有子列表，就取出来放入父列表中
            for (int i = 0; i < selectPositionList.size() - 1; i++) {
                currentList = currentList.get(selectPositionList.get(i)).getChildren();
            }
            //当前item子列表
            List<MWarehouseListBean> childList = currentList.get(selectPositionList.get(selectPositionList.size() - 1)).getChildren();
            parentWarehouseList.clear();
            parentWarehouseList.addAll(currentList);
            parentWarehouseAdapter.notifyDataSetChanged();
            //判断当前选中item是否还存在子集,如果存在则继续添加
            if (childList != null && childList.size() > 0) {
                // The child pane shows the clicked item's children with flags cleared, which also
                // removes highlights left from deeper levels that were just cut off.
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
        FlexboxLayoutManager flManager = new FlexboxLayoutManager(mContext);
        flManager.setFlexDirection(FlexDirection.ROW);
        flManager.setFlexWrap(FlexWrap.WRAP);
        flManager.setJustifyContent(JustifyContent.FLEX_START);
        rvSelectWarehouse.setLayoutManager(flManager);
        rvSelectWarehouse.setAdapter(selectWarehouseAdapter);
        //父列表
        RecyclerView rvParentWarehouse = viewWarehouse.findViewById(R.id.rv_parent_warehouse);
        (parentWarehouseAdapter = new CommonAdapter<MWarehouseListBean>(mContext, parentWarehouseList) {
            @Override
            protected SingleViewHolder setComViewHolder(View viewP, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemParentWarehouseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, MWarehouseListBean item) {
                ItemParentWarehouseBinding binding = (ItemParentWarehouseBinding) holder.getBinding();
                if (item.isSelect()) {
                    binding.viewLine.setVisibility(View.VISIBLE);
                    binding.tvContent.setSelected(true);
                } else {
                    binding.viewLine.setVisibility(View.GONE);
                    binding.tvContent.setSelected(false);
                }
                binding.tvContent.setText(item.getName());
            }
        }).setOnItemClickListener((position, v) -> {
            MWarehouseListBean bean = parentWarehouseList.get(position);
            //第一种情况是：未曾进行过选中
            boolean selectFlag = true;
            // First pick: the tapped root item starts the path, and its index is recorded as the
            // path's first position.
            if (selectWarehouseList.size() == 0) {
                bean.setSelect(true);
                selectWarehouseList.add(bean);
                //将选中的 position 进行保存
                selectPositionList.add(position);
                //刷新更新
                selectWarehouseAdapter.notifyItemInserted(selectWarehouseList.size() - 1);
                parentWarehouseAdapter.notifyItemChanged(position);
            } else {
                //第二种情况是：选中的不是同一个item
                if (selectPositionList.get(selectPositionList.size() - 1) != position) {
                    //取出之前选中的item
                    for (int i = 0; i < parentWarehouseList.size(); i++) {
                        if (parentWarehouseList.get(i).isSelect()) {
                            parentWarehouseList.get(i).setSelect(false);
                            //刷新适配器
                            parentWarehouseAdapter.notifyItemChanged(i, "");
                            break;
                        }
                    }
                    //设置当前 item 为选中
                    bean.setSelect(true);
                    parentWarehouseAdapter.notifyItemChanged(position);
                    //替换选中框中之前选中的
                    selectWarehouseList.set(selectWarehouseList.size() - 1, bean);
                    //替换选中的 position 集合中的最后一个
                    selectPositionList.set(selectWarehouseList.size() - 1, position);
                    //刷新待选中框
                    selectWarehouseAdapter.notifyItemChanged(selectWarehouseList.size() - 1);
                } else {
                    //点击的是同一个 item
                    selectFlag = false;
                }
            }
            //刷新子 item 的适配器
            if (selectFlag) {
                childWarehouseList.clear();
                if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                    tvChildTip.setVisibility(View.GONE);
                    childWarehouseList.addAll(bean.getChildren());
                } else {
                    tvChildTip.setVisibility(View.VISIBLE);
                    tvChildTip.setText("当前处于最后一级");
                }
                //刷新适配器
                childWarehouseAdapter.notifyDataSetChanged();
            }
        });
        rvParentWarehouse.setLayoutManager(new LinearLayoutManager(mContext));
        rvParentWarehouse.setAdapter(parentWarehouseAdapter);
        //子列表
        RecyclerView rvChildWarehouse = viewWarehouse.findViewById(R.id.rv_child_warehouse);
        (childWarehouseAdapter = new CommonAdapter<MWarehouseListBean>(mContext, childWarehouseList) {
            @Override
            protected SingleViewHolder setComViewHolder(View viewP, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemChildWarehouseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, MWarehouseListBean item) {
                ItemChildWarehouseBinding binding = (ItemChildWarehouseBinding) holder.getBinding();
                if (item.isSelect()) {
                    binding.tvContent.setSelected(true);
                } else {
                    binding.tvContent.setSelected(false);
                }
                binding.tvContent.setText(item.getName());
            }
        }).setOnItemClickListener((position, v) -> {
            // Goes one level deeper: the tapped child is appended to the path, the old child level
            // becomes the parent pane, and the tapped item's children fill the child pane.
            MWarehouseListBean bean = childWarehouseList.get(position);
            List<MWarehouseListBean> childrenList = bean.getChildren();
            //取出之前选中的item
            for (int i = 0; i < selectWarehouseList.size(); i++) {
                if (selectWarehouseList.get(i).isSelect()) {
                    selectWarehouseList.get(i).setSelect(false);
                    //刷新适配器
                    selectWarehouseAdapter.notifyItemChanged(i);
                    break;
                }
            }
            // The position is the index inside childWarehouseList, which is the tapped item's
            // level, so the path indexes stay valid for the breadcrumb walk.
            selectPositionList.add(position);
            bean.setSelect(true);
            selectWarehouseList.add(bean);
            selectWarehouseAdapter.notifyItemInserted(selectWarehouseList.size() - 1);
            //刷新父item，刷新方式：设置父item为子item  取出父：子不为空，切子存在子item，则刷新子item
            parentWarehouseList.clear();
            // Must copy the child level before childWarehouseList is cleared below, or the parent
            // pane would end up empty.
            parentWarehouseList.addAll(childWarehouseList);
            if (childrenList != null && childrenList.size() > 0) {
                tvChildTip.setVisibility(View.GONE);
                childWarehouseList.clear();
                childWarehouseList.addAll(childrenList);
            } else {
                //清空子列表数据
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

    //点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure:
                //库存盘点
                goToActivity(AddWareCheckActivity.class);
                break;
            case R.id.tv_start_date:
                //开始时间
                initTimePicker(true);
                break;
            case R.id.tv_end_date:
                //结束时间
                initTimePicker(TextUtils.isEmpty(beginTime));
                break;
            case R.id.tv_ware:
                // 显示仓库选择弹窗
                bd.cdvDialog.mAddView(viewWarehouse==null?initViewWarehouse():viewWarehouse, "viewWarehouse");
                //获取仓库数据
                getWarehouseList();
                break;
            default:
                break;
        }
    }

    /**
     * 收到刷新事件后重新加载列表
     * @param bean bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDrawing(RefreshAddWareCheck bean){
        // Runs on the main thread when the event is posted; a refresh flag reloads page 1 with the
        // loading dialog.
        if (bean.isRefresh()) {
            page = 1;
            getList(true);
        }
    }
}
