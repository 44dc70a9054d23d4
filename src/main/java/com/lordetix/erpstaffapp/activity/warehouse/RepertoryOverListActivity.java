/*
 * Shows a paged list of stock overage records from the server and lets the user filter it by
 * search text, a start and end date, and a warehouse picked from a tree. getList builds the query
 * from the page, search text, beginTime, endTime and warehouseInId, then replaces or extends
 * mDataList; requestCount lets it drop replies to requests that a newer one has replaced.
 * Pull-to-refresh, load-more, the debounced search box, the date pickers, the warehouse dialog's
 * confirm button and a RefreshOver event all reload through getList. The warehouse picker keeps a
 * breadcrumb path (selectWarehouseList plus the sibling indexes in selectPositionList), a parent
 * column and a child column in step with isSelect flags on the shared warehouseList tree.
 * initViewWarehouse must run before getWarehouseList, because the fetch callback uses
 * parentWarehouseAdapter and tvChildTip; onClick keeps that order.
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
import com.lordetix.erpstaffapp.bean.eventbean.RefreshOver;
import com.lordetix.erpstaffapp.bean.warehouse.MWarehouseListBean;
import com.lordetix.erpstaffapp.bean.warehouse.WareOverBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityRepertoryOverListBinding;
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
 * 库存报溢列表页面
 */
public class RepertoryOverListActivity extends BaseActivity<ActivityRepertoryOverListBinding> {
    /**
     * Adapter for the record list. It reads mDataList directly, so the list changes only in place
     * and a notify call follows.
     */
    private CommonAdapter<WareOverBean.OverListBean> adapter;

    /**
     * Rows on screen. A successful reply for page 1 clears it first, and later pages are appended.
     */
    private List<WareOverBean.OverListBean> mDataList = new ArrayList<>();
    /**
     * One-based page sent as pageIndex. Load-more raises it before the request, and a failed
     * current load-more lowers it again.
     */
    private int page = 1;
    /**
     * Raised on every getList call. Each reply compares its captured id with this value, so only
     * the newest request updates the list.
     */
    private int requestCount = 0;
    private int pageSize = 10;
    /**
     * -1 means no warehouse filter, and then no depositoryId is sent.
     */
    private int warehouseInId = -1;

    /**
     * Tip in the child column of the warehouse dialog. It stays null until initViewWarehouse
     * inflates the dialog view.
     */
    TextView tvChildTip;
    /**
     * Inflated on the first warehouse tap and reused after that, so picker state lasts while the
     * activity lives.
     */
    private View viewWarehouse;
    /**
     * Date the next picker opens on. Both the begin and end pickers share it, and it is updated on
     * each confirm.
     */
    private Calendar selectedDate = Calendar.getInstance();
    private CommonAdapter<MWarehouseListBean> selectWarehouseAdapter;
    private CommonAdapter<MWarehouseListBean> parentWarehouseAdapter;
    private CommonAdapter<MWarehouseListBean> childWarehouseAdapter;
    /**
     * Breadcrumb path from a root warehouse down to the current choice. Only its last entry
     * becomes the filter on confirm.
     */
    private List<MWarehouseListBean> selectWarehouseList = new ArrayList<>();
    /**
     * Left column: the siblings at the level of the last breadcrumb entry. At the start these are
     * the root warehouses.
     */
    private List<MWarehouseListBean> parentWarehouseList = new ArrayList<>();
    /**
     * Right column: the children of the chosen left-column entry.
     */
    private List<MWarehouseListBean> childWarehouseList = new ArrayList<>();
    /**
     * Full warehouse tree, fetched once. If it is non-empty, getWarehouseList skips the request.
     */
    private List<MWarehouseListBean> warehouseList = new ArrayList<>();
    /**
     * Runs parallel to selectWarehouseList and holds each entry's index in its sibling list, so
     * the breadcrumb handler can walk the tree down from the roots.
     */
    private List<Integer> selectPositionList = new ArrayList<>();
    private String beginTime;
    private String endTime;

    @Override
    protected void initViews() {
        // The adapter and refresh listeners are set up before the first getList, so the first
        // reply has somewhere to go. Only this first load shows a loading dialog.
        fullScreen(this);
        initView();
        intRefresh();
        initSearch();

        getList(true);
        initClick(bd.head.headSure, bd.head.headBack, bd.tvStartDate, bd.tvEndDate, bd.tvWare);
    }

    private void initView() {
        bd.head.headTitle.setText("库存报溢列表");
        bd.head.headSure.setText("库存报溢");
        bd.head.headSure.setVisibility(View.VISIBLE);

        // Binds each record into ItemRepertoryLossBinding with labelled fields and a colored
        // status badge.
        adapter = new CommonAdapter<WareOverBean.OverListBean>(this, mDataList) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemRepertoryLossBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, WareOverBean.OverListBean item) {
                ItemRepertoryLossBinding bd = (ItemRepertoryLossBinding) holder.getBinding();

                bd.lrCode.setTextValue("报溢编号：",item.getOverCode());
                bd.ttUser.setValue("报溢人",item.getStaffName());
                bd.ttMoney.setValue("报溢金额",item.getOverMoney());
                bd.lrWare.setTextValue("报溢仓库：",item.getDepositoryName());
                bd.lrSection.setRightText(item.getOrgName());
                bd.lrType.setTextValue("报溢类型：",item.getTypeName());
                bd.lrTime.setTextValue("报溢日期：",item.getCreateTime());

                // Any status other than "wait" or "pass", including null, is shown as rejected.
                String auditStatus = item.getAuditStatus();
                if ("wait".equals(auditStatus)){
                    bd.tvStatus.setText("审核中");
                    bd.tvStatus.setBackground(getDrawable(R.drawable.shape_ff921e_5));
                }else if ("pass".equals(auditStatus)){
                    bd.tvStatus.setText("审核通过");
                    bd.tvStatus.setBackground(getDrawable(R.drawable.shape_59d281_5));
                }else {
                    bd.tvStatus.setText("审核不通过");
                    bd.tvStatus.setBackground(getDrawable(R.drawable.shape_fb5c5c_5));
                }

            }
        };

        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(adapter);
        // Opens the detail screen with the record id under the key "id".
        adapter.setOnItemClickListener((i, view) -> {

            Bundle bundle = new Bundle();
            bundle.putInt("id",mDataList.get(i).getId());
            goToActivity(RepertoryOverInfoActivity.class,bundle);
        });
    }

    private void intRefresh() {
        // Pull-to-refresh goes back to page 1, so the success handler clears the old rows.
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getList(false);
        });

        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Load-more asks for the next page. If that request fails while it is still the
            // newest, onCodeError rolls page back so the same page is asked for again.
            page++;
            getList(false);
        });
    }

    private void initSearch() {
        // Debounces search. Each text change cancels the pending MyRun and posts it again after
        // 300 ms, so typing "abc" quickly sends one request. The Handler is built on the main
        // thread, so MyRun runs there.
        MyHandler handler = new MyHandler(this);
        RepertoryOverListActivity.MyRun myRun = new MyRun();
        bd.etSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });

        // The keyboard search action reloads at once. It returns false for other actions so they
        // get their default handling.
        bd.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean isSearch = true;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getList(false);
            } else {
                isSearch = false;
            }
            return isSearch;
        });
    }


    /**
     * 庫存報溢列表
     *
     * @param isShowLoading 是否显示加载框
     */
    private void getList(boolean isShowLoading) {
        if (isShowLoading) {
            showLoading("加载中...");
        }

        // Query parameters. Optional filters are added only when set, so the server receives just
        // the active filters.
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        map.put("pageSize", pageSize);

        String keyword = bd.etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            map.put("search", keyword);
        }

        if (!TextUtils.isEmpty(beginTime)) {
            map.put("beginTime", beginTime);
        }

        // endTime is sent only together with beginTime. beginTime alone is sent as an open-ended
        // start.
        if (!TextUtils.isEmpty(beginTime)&&!TextUtils.isEmpty(endTime)) {
            map.put("endTime", endTime);
        }

        if (warehouseInId != -1) {
            map.put("depositoryId", warehouseInId);
        }

        // Captures the page and a request id for the callbacks. For example, if a refresh gets id
        // 3 and a search typed right after gets id 4, the reply to 3 is dropped.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getDepositoryOver(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<WareOverBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<WareOverBean> data) {
                        // Stale reply. Its rows are ignored, and only a load-more spinner is
                        // stopped here; the newer request finishes the refresh state.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // Page 1 replaces the list; any other page appends to it.
                        if (page == 1) {
                            mDataList.clear();
                        }

                        if (data != null && data.getResult() != null) {
                            // The total amount comes from the reply as a whole, not from the rows
                            // on the current page.
                            bd.tvMoney.setText(String.valueOf(data.getResult().getTotalPrice()));
                            List<WareOverBean.OverListBean> dataList = data.getResult().getOverList();
                            if (dataList != null && dataList.size() > 0) {
                                mDataList.addAll(dataList);
                            }
                        }

                        // Switches between the empty placeholder and the list.
                        showData();

                        hideLoading();
                        bd.recycle.baseRefresh.finishRefresh(true);
                        bd.recycle.baseRefresh.finishLoadMore(true);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // Rolls back only a failed load-more that is still current. For example,
                        // if page 3 fails, page becomes 2 and the next load-more requests 3 again.
                        // Rows already shown are kept.
                        if (requestPage > 1 && requestId == requestCount) {
                            page--;
                        }
                        showData();

                        hideLoading();
                        showToast(msg);
                        bd.recycle.baseRefresh.finishRefresh(false);
                        bd.recycle.baseRefresh.finishLoadMore(false);
                    }
                });
    }

    /**
     * 处理数据
     */
    private void showData() {
        // With no rows, the placeholder is shown and the refresh layout is hidden, so no adapter
        // notify is needed.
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
     * 初始化时间选择器
     *
     * @param isBegin-true-开始时间-false-结束时间
     */
    private void initTimePicker(boolean isBegin) {
        //起始时间设定
        Calendar startDate = Calendar.getInstance();
        //当前日期
        int[] nowDate = CalendarUtil.getCurrentDate();
        //结束时间设定
        Calendar endDate = Calendar.getInstance();
        // Selectable range is from 1 January 1940 to today. The current month is reduced by one to
        // fit Calendar's zero-based months.
        startDate.set(1940, 0, 1);
        endDate.set(nowDate[0], nowDate[1] - 1, nowDate[2]);

        // On confirm, the picked day is stored as the next default and passed to dataChange as a
        // string in DateUtils.dateString3 format.
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            selectedDate.set(year, month, day);
            dataChange(DateUtils.getFormatDate(date, DateUtils.dateString3), isBegin);
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleSize(18)
                .setTitleText(isBegin ? "选择开始时间" : "选择结束时间")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(getResources().getColor(R.color.color333))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorTheme))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color999))//取消按钮文字颜色
                .setTitleBgColor(0xFFF5F5F5)//标题背景颜色
                .setBgColor(getResources().getColor(R.color.colorWhite))//滚轮背景颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        pvTime.show();
    }

    /**
     * Checks the picked date against the other bound, stores it, updates its label and reloads
     * page 1. It returns early when the date is refused or when the end date is still missing.
     */
    private void dataChange(String selectDate, boolean isBegin) {
        if (!isBegin) {
            // If DateUtils.compareNowTime(beginTime, selectDate) holds, the end date is refused
            // with a toast, and the filter and list stay as they were.
            if (!TextUtils.isEmpty(beginTime) && DateUtils.compareNowTime(beginTime, selectDate, DateUtils.dateString3)) {
                showToast("结束时间不能小于开始时间");
                return;
            }

            endTime = selectDate;
            bd.tvEndDate.setText(endTime);
        } else {
            // Same check as for the end date, with the arguments in the other order, for a new
            // start date when an end date already exists.
            if (!TextUtils.isEmpty(endTime) && DateUtils.compareNowTime(selectDate, endTime, DateUtils.dateString3)) {
                showToast("开始时间不能大于结束时间");
                return;
            }

            beginTime = selectDate;
            bd.tvStartDate.setText(beginTime);

            // After the first start date, the end picker opens right away and the reload waits
            // until an end date is confirmed. If that picker is cancelled, nothing reloads.
            if (TextUtils.isEmpty(endTime)) {
                initTimePicker(false);
                return;
            }
        }
        // Any accepted date change starts over from page 1 with a loading dialog.
        page = 1;
        getList(true);
    }


    /**
     * 获取所有仓库
     */
    private void getWarehouseList() {
        // The tree is fetched only once. An empty reply leaves warehouseList empty, so the next
        // tap tries again.
        if (warehouseList != null && warehouseList.size() > 0)
            return;

        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getWarehouseList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MWarehouseListBean>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<MWarehouseListBean>> data) {
                        List<MWarehouseListBean> list = data.getResult();
                        if (list != null && list.size() > 0) {
                            warehouseList.addAll(list);
                            // The left column starts with the root warehouses. The same node
                            // objects are shared with warehouseList, so isSelect flags set in the
                            // columns are also set on the tree.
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


    /**
     * 清空之前的选定值
     */
    private void resetSelect(List<MWarehouseListBean> warehouseList) {
        // Clears isSelect on every node of the given list and, recursively, on all its
        // descendants.
        for (int i = 0; i < warehouseList.size(); i++) {
            warehouseList.get(i).setSelect(false);
            if (warehouseList.get(i).getChildren() != null && warehouseList.get(i).getChildren().size() > 0) {
                resetSelect(warehouseList.get(i).getChildren());
            }
        }
    }

    /**
     * 仓库
     *
     * @return 仓库选择视图
     */
    private View initViewWarehouse() {
        viewWarehouse = LayoutInflater.from(this).inflate(R.layout.view_warehouse, null);
        TextView resetView = viewWarehouse.findViewById(R.id.tv_reset);
        TextView sureView = viewWarehouse.findViewById(R.id.tv_sure);
        tvChildTip=viewWarehouse.findViewById(R.id.tv_child_tip);

        // Reset clears every flag and the breadcrumb, puts the roots back in the left column and
        // sets the filter to "全部" with warehouseInId -1. The list reloads only when the user
        // confirms.
        resetView.setOnClickListener(v -> {
            //清空之前的选定值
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

        // Confirm applies the last breadcrumb entry as the filter. With an empty path it keeps the
        // previous warehouseInId. It then closes the dialog and reloads page 1.
        sureView.setOnClickListener(v -> {
            if (selectWarehouseList!=null&& selectWarehouseList.size()>0){
                warehouseInId = selectWarehouseList.get(selectWarehouseList.size()-1).getId();
                bd.tvWare.setText(selectWarehouseList.get(selectWarehouseList.size()-1).getName());
            }
            bd.cdvDialog.endAnimation();
            page = 1;
            getList(true);
        });

        //已选仓库
        RecyclerView selectRecycle = viewWarehouse.findViewById(R.id.rv_select_warehouse);
        selectWarehouseAdapter = new CommonAdapter<MWarehouseListBean>(this, selectWarehouseList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemSelectWarehouseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, MWarehouseListBean item) {
                ItemSelectWarehouseBinding bd = (ItemSelectWarehouseBinding) holder.getBinding();

                if (item.isSelect()) {
                    bd.tvContent.setSelected(true);
                } else {
                    bd.tvContent.setSelected(false);
                }
                bd.tvContent.setText(item.getName());
            }
        };
        // Tapping the last breadcrumb does nothing. Tapping an earlier one cuts the path after it
        // and rebuilds both columns by walking down from the roots.
        selectWarehouseAdapter.setOnItemClickListener((i, v) -> {
            if (i == (selectWarehouseList.size() - 1)) {
                return;
            }
            selectPositionList.subList(i + 1, selectPositionList.size()).clear();
            selectWarehouseList.subList(i + 1, selectWarehouseList.size()).clear();

            // Marks the new last entry again, because going one level deeper had cleared its flag.
            selectWarehouseList.get(i).setSelect(true);
            selectWarehouseAdapter.notifyDataSetChanged();

            // Walks every index except the last. For example, with positions [2,0] after a cut,
            // the left column becomes roots[2].children and the right column becomes
            // roots[2].children[0].children.
            List<MWarehouseListBean> parentSelectFinallyList = new ArrayList<>(warehouseList);
            for (int j = 0; j < selectPositionList.size() - 1; j++) {
                parentSelectFinallyList = parentSelectFinallyList.get(selectPositionList.get(j)).getChildren();
            }
            List<MWarehouseListBean> childSelectFinallyList = parentSelectFinallyList.get(selectPositionList.get(selectPositionList.size() - 1)).getChildren();
            parentWarehouseList.clear();
            parentWarehouseList.addAll(parentSelectFinallyList);
            parentWarehouseAdapter.notifyDataSetChanged();

            if (childSelectFinallyList != null && childSelectFinallyList.size() > 0) {
                // Flags under the restored children are cleared because the deeper choices were
                // dropped.
                resetSelect(childSelectFinallyList);
                childWarehouseList.clear();
                childWarehouseList.addAll(childSelectFinallyList);
                childWarehouseAdapter.notifyDataSetChanged();

                tvChildTip.setVisibility(View.GONE);
            } else {
                tvChildTip.setVisibility(View.VISIBLE);
                tvChildTip.setText("当前处于最后一级");
            }
        });
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        selectRecycle.setLayoutManager(layoutManager);
        selectRecycle.setAdapter(selectWarehouseAdapter);

        //父级仓库
        RecyclerView parentRecycle = viewWarehouse.findViewById(R.id.rv_parent_warehouse);
        parentWarehouseAdapter = new CommonAdapter<MWarehouseListBean>(mContext, parentWarehouseList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemParentWarehouseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, MWarehouseListBean item) {

                ItemParentWarehouseBinding bd = (ItemParentWarehouseBinding) holder.getBinding();
                if (item.isSelect()) {
                    bd.viewLine.setVisibility(View.VISIBLE);
                    bd.tvContent.setSelected(true);
                } else {
                    bd.viewLine.setVisibility(View.GONE);
                    bd.tvContent.setSelected(false);
                }
                bd.tvContent.setText(item.getName());
            }
        };
        // The first pick starts the path. Tapping the current last choice again does nothing.
        // Tapping another sibling replaces the last path entry and its index.
        parentWarehouseAdapter.setOnItemClickListener((i, v) -> {
            boolean isAdd = true;
            MWarehouseListBean mWarehouseListBean = parentWarehouseList.get(i);
            if (selectWarehouseList.size() == 0) {
                mWarehouseListBean.setSelect(true);
                selectWarehouseList.add(mWarehouseListBean);
                selectPositionList.add(i);

                selectWarehouseAdapter.notifyItemInserted(selectWarehouseList.size() - 1);
                parentWarehouseAdapter.notifyItemChanged(i);
            } else {
                if (selectPositionList.get(selectPositionList.size() - 1) == i) {
                    isAdd = false;
                } else {
                    // Only the first flagged sibling is cleared. This matches the rule that one
                    // sibling per level is selected.
                    for (int j = 0; j < parentWarehouseList.size(); j++) {
                        if (parentWarehouseList.get(j).isSelect()) {
                            parentWarehouseList.get(j).setSelect(false);
                            parentWarehouseAdapter.notifyItemChanged(j, "");
                            break;
                        }
                    }
                    mWarehouseListBean.setSelect(true);
                    parentWarehouseAdapter.notifyItemChanged(i);
                    selectWarehouseList.set(selectWarehouseList.size() - 1, mWarehouseListBean);
                    selectPositionList.set(selectWarehouseList.size() - 1, i);
                    selectWarehouseAdapter.notifyItemChanged(selectWarehouseList.size() - 1);
                }
            }

            // Fills the right column with the tapped entry's children, or shows the last-level tip
            // when it has none.
            if (isAdd) {
                childWarehouseList.clear();
                if (mWarehouseListBean.getChildren() != null && mWarehouseListBean.getChildren().size() > 0) {
                    tvChildTip.setVisibility(View.GONE);
                    childWarehouseList.addAll(mWarehouseListBean.getChildren());
                } else {
                    tvChildTip.setVisibility(View.VISIBLE);
                    tvChildTip.setText("当前处于最后一级");
                }
                childWarehouseAdapter.notifyDataSetChanged();
            }
        });
        parentRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        parentRecycle.setAdapter(parentWarehouseAdapter);

        //子级仓库
        RecyclerView childRecycle = viewWarehouse.findViewById(R.id.rv_child_warehouse);
        childWarehouseAdapter = new CommonAdapter<MWarehouseListBean>(mContext, childWarehouseList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemChildWarehouseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, MWarehouseListBean item) {

                ItemChildWarehouseBinding bd = (ItemChildWarehouseBinding) holder.getBinding();
                if (item.isSelect()) {
                    bd.tvContent.setSelected(true);
                } else {
                    bd.tvContent.setSelected(false);
                }
                bd.tvContent.setText(item.getName());
            }
        };
        // Going one level deeper: the right column's tapped child is appended to the path, the
        // right column moves into the left, and the child's own children fill the right column.
        childWarehouseAdapter.setOnItemClickListener((i, v) -> {

            MWarehouseListBean mWarehouseListBean = childWarehouseList.get(i);
            List<MWarehouseListBean> childParentFinallyList = mWarehouseListBean.getChildren();

            // Clears the flag of the first flagged path entry, which is the current deepest one,
            // so the new entry is the only marked breadcrumb.
            for (int j = 0; j < selectWarehouseList.size(); j++) {
                if (selectWarehouseList.get(j).isSelect()) {
                    selectWarehouseList.get(j).setSelect(false);
                    selectWarehouseAdapter.notifyItemChanged(j);
                    break;
                }
            }
            // Stores the child's index within childWarehouseList. That list becomes the new left
            // column, which keeps the breadcrumb walk consistent.
            selectPositionList.add(i);

            mWarehouseListBean.setSelect(true);
            selectWarehouseList.add(mWarehouseListBean);
            selectWarehouseAdapter.notifyItemInserted(selectWarehouseList.size() - 1);

            parentWarehouseList.clear();
            // Copied before childWarehouseList is cleared below, so the left column keeps the
            // tapped child's siblings.
            parentWarehouseList.addAll(childWarehouseList);


            if (childParentFinallyList != null && childParentFinallyList.size() > 0) {
                tvChildTip.setVisibility(View.GONE);
                childWarehouseList.clear();
                childWarehouseList.addAll(childParentFinallyList);
            } else {
                childWarehouseList.clear();
                tvChildTip.setVisibility(View.VISIBLE);
                tvChildTip.setText("当前处于最后一级");
            }

            parentWarehouseAdapter.notifyDataSetChanged();
            childWarehouseAdapter.notifyDataSetChanged();
        });
        childRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        childRecycle.setAdapter(childWarehouseAdapter);

        return viewWarehouse;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure:
                goToActivity(AddRepertoryOverActivity.class);
                break;
            case R.id.tv_start_date:
                initTimePicker(true);
                break;
            case R.id.tv_end_date:
                // With no start date set yet, tapping the end date opens the start picker instead.
                initTimePicker(TextUtils.isEmpty(beginTime));
                break;
            case R.id.tv_ware:
                // Builds the dialog view only once, then fetches the tree. This order ensures the
                // adapters and tvChildTip exist when the fetch callback runs.
                bd.cdvDialog.mAddView(viewWarehouse == null ? initViewWarehouse() : viewWarehouse, "viewWarehouse");
                getWarehouseList();
                break;
        }
    }

    /**
     * EventBus handler on the main thread. A RefreshOver with isRefresh true reloads page 1 with a
     * loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDrawing(RefreshOver bean) {
        if (bean.isRefresh()) {
            page = 1;
            getList(true);
        }
    }


    //搜索输入防抖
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
     * Inner class, so it can reset page and call getList on the activity. It reloads page 1
     * without a loading dialog.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            getList(false);
        }
    }
}
