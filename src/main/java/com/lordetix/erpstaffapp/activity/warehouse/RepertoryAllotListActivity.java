/*
 * Shows a paged list of stock allot records from the server and lets the user filter them by
 * search text, a begin/end date range and an inbound warehouse picked from a tree. getList builds
 * the query from the shared fields page, beginTime, endTime and warehouseInId plus the search box,
 * and merges each response into mDataList; showData then switches between the list and the empty
 * view. Pull-to-refresh, load-more, debounced typing, the IME search key, date picks, the
 * warehouse confirm button and the RefreshAllot subscriber all set page and call getList, and
 * requestCount lets only the newest response change the list. The warehouse picker is built lazily
 * and keeps a breadcrumb path plus parent and child columns over a warehouse tree that is fetched
 * once.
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

import androidx.annotation.NonNull;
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
import com.lordetix.erpstaffapp.bean.eventbean.RefreshAllot;
import com.lordetix.erpstaffapp.bean.warehouse.AllotListBean;
import com.lordetix.erpstaffapp.bean.warehouse.MWarehouseListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityRepertoryAllotListBinding;
import com.lordetix.erpstaffapp.databinding.ItemChildWarehouseBinding;
import com.lordetix.erpstaffapp.databinding.ItemParentWarehouseBinding;
import com.lordetix.erpstaffapp.databinding.ItemRepertoryAllotBinding;
import com.lordetix.erpstaffapp.databinding.ItemSelectWarehouseBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;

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

public class RepertoryAllotListActivity extends BaseActivity<ActivityRepertoryAllotListBinding> {

    private CommonAdapter<AllotListBean.RecordsBean> adapter;
    private List<AllotListBean.RecordsBean> mDataList = new ArrayList<>();
    /**
     * page starts at 1; load-more increments it before requesting, every filter change or refresh
     * resets it to 1, and onSuccess reads it to decide whether to clear mDataList first.
     */
    private int page = 1, pageSize = 10;   //当前页码和每页条数
    /**
     * Incremented once per getList call; each response compares its captured id with this value so
     * only the latest request may change the list. Example: request 2 is in flight when typing
     * fires request 3; request 2's onSuccess sees 2 != 3 and returns.
     */
    private int requestCount = 0;
    /**
     * While -1, getList sends no warehouseInId parameter.
     */
    private int warehouseInId = -1;  //入库仓库id ,-1是默认全部
    TextView tvChildTip;
    private View viewWarehouse;
    private CommonAdapter<MWarehouseListBean> selectWarehouseAdapter, parentWarehouseAdapter, childWarehouseAdapter;
    /**
     * Breadcrumb path of chosen tree nodes, root first; its last entry is what the confirm button
     * applies as the filter, and only that entry keeps its select flag set.
     */
    private List<MWarehouseListBean> selectWarehouseList = new ArrayList<>();
    private List<MWarehouseListBean> parentWarehouseList = new ArrayList<>();
    private List<MWarehouseListBean> childWarehouseList = new ArrayList<>();
    /**
     * Root level of the warehouse tree; getWarehouseList skips the request while it is non-empty.
     */
    private List<MWarehouseListBean> warehouseList = new ArrayList<>();
    /**
     * Runs parallel to selectWarehouseList: each entry is the node's index inside its parent's
     * children (the first indexes warehouseList), so the breadcrumb click can walk the path again
     * from the root.
     */
    private List<Integer> selectPositionList = new ArrayList<>();
    /**
     * Shared by both date pickers; it holds the last picked day so the next picker opens on it.
     */
    private Calendar selectedDate = Calendar.getInstance();
    /**
     * Both use the DateUtils.dateString3 format; endTime is only sent when beginTime is also set.
     */
    private String beginTime, endTime;  //开始时间和结束时间

    @Override
    protected void initViews() {
        // initView must run before getList, because showData calls notifyDataSetChanged on the
        // adapter it creates.
        fullScreen(this);
        initView();
        intRefresh();
        initSearch();
        getList(true);

        // Each of these views routes its clicks to onClick below.
        initClick(bd.head.headBack, bd.head.headSure, bd.tvStartDate, bd.tvEndDate, bd.tvWare);
    }


    private void initView() {
        bd.head.headTitle.setText("库存调拨列表");
        bd.head.headSure.setText("库存调拨");
        bd.head.headSure.setVisibility(View.VISIBLE);

        // The adapter wraps mDataList itself, so later additions only need a notify call to
        // appear.
        adapter = new CommonAdapter<AllotListBean.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemRepertoryAllotBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, AllotListBean.RecordsBean item) {
                ItemRepertoryAllotBinding binding = (ItemRepertoryAllotBinding) holder.getBinding();
                binding.lrCode.setRightText(item.getAllotCode());
                // Count and amount go through OftenUtils.getZooValue, while the text fields go
                // through getValue.
                binding.ttCount.setValue(OftenUtils.getZooValue(item.getAllCount()));   //总数量
                binding.ttMoney.setValue(OftenUtils.getZooValue(item.getAllAmount()));   //总金额
                binding.lrOutWare.setRightText(OftenUtils.getValue(item.getWarehouseOutName()));
                binding.lrInWare.setRightText(OftenUtils.getValue(item.getWarehouseInName()));
                binding.lrSection.setRightText(OftenUtils.getValue(item.getDepartment()));
                binding.lrName.setRightText(OftenUtils.getValue(item.getResponsiblePersonName()));
                binding.lrTime.setRightText(item.getAllotTime());

                // Any status other than these two exact strings, null included, shows the rejected
                // label with the red background.
                String auditStatus = item.getAuditStatus();
                if ("underReview".equals(auditStatus)) {
                    binding.tvStatus.setText("审核中");
                    binding.tvStatus.setBackground(getDrawable(R.drawable.shape_ff921e_5));
                } else if ("Pass".equals(auditStatus)) {
                    binding.tvStatus.setText("审核通过");
                    binding.tvStatus.setBackground(getDrawable(R.drawable.shape_59d281_5));
                } else {
                    binding.tvStatus.setText("审核不通过");
                    binding.tvStatus.setBackground(getDrawable(R.drawable.shape_fb5c5c_5));
                }
            }
        };

        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(adapter);
        // position indexes mDataList directly because the adapter shows that same list; the detail
        // screen receives the record id under the key "id".
        adapter.setOnItemClickListener((position, itemView) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", mDataList.get(position).getId());
            goToActivity(RepertoryAllotInfoActivity.class, bundle);
        });
    }

    private void intRefresh() {
        // Refresh reloads page 1 without the loading dialog; load-more asks for the next page, and
        // onCodeError steps page back if that request fails.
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
        // Debounce: each text change cancels the pending MyRun and reposts it 300 ms later, so a
        // quick burst of keystrokes such as typing "AB" yields one request once the user pauses.
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();
        bd.etSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });

        // The IME search key fetches at once and returning true consumes the action; a debounced
        // MyRun may still fire afterwards, and requestCount makes only the later response apply.
        bd.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean flag = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索功能
                page = 1;
                getList(false);
                flag = true;
            }
            return flag;
        });
    }

    /**
     * Posted by the text watcher; it reloads page 1 with the current search text and no loading
     * dialog.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            getList(false);
        }
    }

    /**
     * Serves only as the queue for the delayed MyRun posts; handleMessage defers to the default
     * Handler behaviour.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            this.activityWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * isLoading only controls the loading dialog; refresh, load-more and search callers pass
     * false.
     */
    private void getList(boolean isLoading) {
        if (isLoading) {
            showLoading("加载中...");
        }

        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        map.put("pageSize", pageSize);

        // The search parameter is added only when the trimmed text is non-empty.
        String code = bd.etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(code)) {
            map.put("search", code);
        }
        if (!TextUtils.isEmpty(beginTime)) {
            map.put("beginTime", beginTime);
        }
        // dataChange opens the begin picker before an end date can be chosen, and this check keeps
        // endTime out of the query whenever beginTime is empty.
        if (!TextUtils.isEmpty(beginTime) && !TextUtils.isEmpty(endTime)) {
            map.put("endTime", endTime);
        }
        if (warehouseInId != -1) {
            map.put("warehouseInId", warehouseInId);
        }

        // Snapshot page and the request id because the fields can change before the response
        // arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        // The call runs on an io thread and its callbacks on the main thread, where the adapter
        // and views may be touched.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getWarehouseAllotList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<AllotListBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<AllotListBean> baseResponse) {
                        // A stale response is dropped without touching mDataList; a stale
                        // load-more still closes the load-more footer as failed.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // Every change of page is followed by a new getList, so for the latest
                        // request the field equals requestPage here; page 1 replaces the list,
                        // later pages append.
                        if (page == 1) {
                            mDataList.clear();
                        }

                        if (baseResponse != null && baseResponse.getResult() != null) {
                            List<AllotListBean.RecordsBean> mList = baseResponse.getResult().getRecords();
                            // A null or empty page adds nothing, so loading past the last page
                            // leaves the list unchanged and still reports success.
                            if (mList != null && mList.size() > 0) {
                                mDataList.addAll(mList);
                            }
                        }

                        showData();
                        hideLoading();
                        // Both finish calls run, since this callback does not know whether a
                        // refresh or a load-more is pending.
                        bd.recycle.baseRefresh.finishRefresh(true);
                        bd.recycle.baseRefresh.finishLoadMore(true);
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        // Only a failed load-more that is still the latest request steps page
                        // back. Example: loading page 3 fails, page returns to 2, and the next
                        // load-more asks for page 3 again.
                        if (requestPage > 1 && requestId == requestCount) {
                            page--;
                        }
                        // showData runs on failure too, so a first page that failed with nothing
                        // loaded shows the empty view.
                        showData();
                        hideLoading();
                        showToast(info);
                        bd.recycle.baseRefresh.finishRefresh(false);
                        bd.recycle.baseRefresh.finishLoadMore(false);
                    }
                });
    }

    /**
     * When the list is empty the whole refresh layout is hidden and noLiner shown instead; the
     * adapter is notified only in the branch with data.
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
     * The selectable range runs from 1 Jan 1940 to today; Calendar months start at 0, so the month
     * from getCurrentDate is reduced by 1, e.g. March gives 3 and is set as 2.
     */
    private void initTimePicker(boolean isBegin) {
        Calendar startCal = Calendar.getInstance();
        int[] nowDate = CalendarUtil.getCurrentDate();
        Calendar endCal = Calendar.getInstance();
        startCal.set(1940, 0, 1);
        endCal.set(nowDate[0], (nowDate[1] - 1), nowDate[2]);

        // Copies the picked day into selectedDate so the next picker opens on it, then formats it
        // and hands it to dataChange.
        TimePickerView pvCustomTime = new TimePickerBuilder(this, (date, v) -> {
            Calendar selectedCal = Calendar.getInstance();
            selectedCal.setTime(date);
            int year = selectedCal.get(Calendar.YEAR);
            int month = selectedCal.get(Calendar.MONTH);
            int day = selectedCal.get(Calendar.DAY_OF_MONTH);

            selectedDate.set(year, month, day);
            String selectDate = DateUtils.getFormatDate(date, DateUtils.dateString3);
            dataChange(selectDate, isBegin);
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleSize(18)
                .setTitleText(isBegin ? "选择开始时间" : "选择结束时间")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(getResources().getColor(R.color.color333))
                .setSubmitColor(getResources().getColor(R.color.colorTheme))
                .setCancelColor(getResources().getColor(R.color.color999))
                .setTitleBgColor(0xFFF5F5F5)
                .setBgColor(getResources().getColor(R.color.colorWhite))
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startCal, endCal)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)
                .build();

        pvCustomTime.show();
    }

    /**
     * Validates the picked date against the other bound with DateUtils.compareNowTime; a true
     * result rejects the pick with a toast and leaves every field unchanged.
     */
    private void dataChange(String selectDate, boolean isBegin) {
        if (isBegin) {
            if (!TextUtils.isEmpty(endTime) && DateUtils.compareNowTime(selectDate, endTime, DateUtils.dateString3)) {
                showToast("开始时间不能大于结束时间");
                return;
            }

            beginTime = selectDate;
            bd.tvStartDate.setText(beginTime);

            // A first begin pick with no end date opens the end picker at once and returns without
            // fetching; the list reloads once the end date is chosen, and cancelling that picker
            // leaves the new begin date shown but not yet queried.
            if (TextUtils.isEmpty(endTime)) {
                initTimePicker(false);
                return;
            }
        } else {
            if (!TextUtils.isEmpty(beginTime) && DateUtils.compareNowTime(beginTime, selectDate, DateUtils.dateString3)) {
                showToast("结束时间不能小于开始时间");
                return;
            }

            endTime = selectDate;
            bd.tvEndDate.setText(endTime);
        }

        //成功选择
        page = 1;
        getList(true);
    }

    /**
     * 重置选择
     */
    private void resetSelect(List<MWarehouseListBean> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(false);
            if (list.get(i).getChildren() != null && list.get(i).getChildren().size() > 0) {
                resetSelect(list.get(i).getChildren());
            }
        }
    }

    /**
     * 选择仓库
     */
    private View initViewWarehouse() {
        viewWarehouse = LayoutInflater.from(this).inflate(R.layout.view_warehouse, null);
        TextView tvReset = viewWarehouse.findViewById(R.id.tv_reset);
        TextView tvSure = viewWarehouse.findViewById(R.id.tv_sure);
        tvChildTip = viewWarehouse.findViewById(R.id.tv_child_tip);
        // Reset clears every flag in the tree, empties the breadcrumb and child column, restores
        // the root level to the parent column and sets the filter back to all, but reloads nothing
        // until confirm is pressed.
        tvReset.setOnClickListener(view -> {
            resetSelect(warehouseList);
            selectWarehouseList.clear();
            selectPositionList.clear();
            selectWarehouseAdapter.notifyDataSetChanged();
            childWarehouseList.clear();
            childWarehouseAdapter.notifyDataSetChanged();
            parentWarehouseList.clear();
            parentWarehouseList.addAll(warehouseList);
            parentWarehouseAdapter.notifyDataSetChanged();
            tvChildTip.setVisibility(View.VISIBLE);
            tvChildTip.setText("请选择左侧仓库");

            bd.tvWare.setText("全部");
            warehouseInId = -1;
        });

        // Confirm applies the deepest breadcrumb entry as the filter; with an empty breadcrumb the
        // previous warehouseInId stays. It then closes the dialog and reloads page 1.
        tvSure.setOnClickListener(view -> {
            if (selectWarehouseList != null && selectWarehouseList.size() > 0) {
                warehouseInId = selectWarehouseList.get(selectWarehouseList.size() - 1).getId();
                bd.tvWare.setText(selectWarehouseList.get(selectWarehouseList.size() - 1).getName());
            }

            bd.cdvDialog.endAnimation();
            page = 1;
            getList(true);
        });

        RecyclerView rvSelect = viewWarehouse.findViewById(R.id.rv_select_warehouse);
        selectWarehouseAdapter = new CommonAdapter<MWarehouseListBean>(this, selectWarehouseList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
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
        };

        // Clicking the last breadcrumb entry does nothing; clicking an earlier one truncates the
        // path after it and rebuilds both columns for that level.
        selectWarehouseAdapter.setOnItemClickListener((position, view) -> {
            if (position == selectWarehouseList.size() - 1) {
                //最后一个点击无效
                return;
            }

            selectPositionList.subList(position + 1, selectPositionList.size()).clear();
            selectWarehouseList.subList(position + 1, selectWarehouseList.size()).clear();
            selectWarehouseList.get(position).setSelect(true);
            selectWarehouseAdapter.notifyDataSetChanged();
            // Walks from the root along every stored index except the last, so mList ends as the
            // sibling list holding the clicked entry. Example: indexes [2,0,4], click entry 1,
            // indexes become [2,0], the loop takes warehouseList.get(2).getChildren(), and the
            // children of its element 0 fill the child column.
            List<MWarehouseListBean> mList = new ArrayList<>(warehouseList);

            for (int i = 0; i < selectPositionList.size() - 1; i++) {
                mList = mList.get(selectPositionList.get(i)).getChildren();
            }

            // This local mDataList holds tree children and hides the field that holds the allot
            // records.
            List<MWarehouseListBean> mDataList = mList.get(selectPositionList.get(selectPositionList.size() - 1)).getChildren();
            parentWarehouseList.clear();
            parentWarehouseList.addAll(mList);
            parentWarehouseAdapter.notifyDataSetChanged();

            if (mDataList != null && mDataList.size() > 0) {
                // Clears flags left on the subtree by deeper selections that the truncation
                // removed.
                resetSelect(mDataList);
                childWarehouseList.clear();
                childWarehouseList.addAll(mDataList);
                childWarehouseAdapter.notifyDataSetChanged();
                tvChildTip.setVisibility(View.GONE);
            } else {
                tvChildTip.setVisibility(View.VISIBLE);
                tvChildTip.setText("当前处于最后一级");
            }
        });

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);//设置项目内容的排列
        rvSelect.setLayoutManager(flexboxLayoutManager);
        rvSelect.setAdapter(selectWarehouseAdapter);

        RecyclerView rvParent = viewWarehouse.findViewById(R.id.rv_parent_warehouse);
        parentWarehouseAdapter = new CommonAdapter<MWarehouseListBean>(mContext, parentWarehouseList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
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
        };

        // Three cases: an empty breadcrumb takes the node as its first entry; a different node
        // replaces the last entry; the same node again sets add to false and leaves the child
        // column as it is.
        parentWarehouseAdapter.setOnItemClickListener((position, view) -> {
            boolean add = true;
            MWarehouseListBean mWarehouseListBean = parentWarehouseList.get(position);

            if (selectWarehouseList.size() == 0) {
                //直接放入第一个
                mWarehouseListBean.setSelect(true);
                selectWarehouseList.add(mWarehouseListBean);
                selectPositionList.add(position);
                selectWarehouseAdapter.notifyItemInserted(selectWarehouseList.size() - 1);
                parentWarehouseAdapter.notifyItemChanged(position);
            } else {
                if (selectPositionList.get(selectPositionList.size() - 1) != position) {
                    //替换最后一个
                    for (int i = 0; i < parentWarehouseList.size(); i++) {
                        if (parentWarehouseList.get(i).isSelect()) {
                            parentWarehouseList.get(i).setSelect(false);  //把之前的选中取消掉
                            parentWarehouseAdapter.notifyItemChanged(i, "");   //不会闪烁
                            break;
                        }
                    }

                    mWarehouseListBean.setSelect(true);
                    parentWarehouseAdapter.notifyItemChanged(position);
                    selectWarehouseList.set(selectWarehouseList.size() - 1, mWarehouseListBean);
                    selectPositionList.set(selectWarehouseList.size() - 1, position);
                    selectWarehouseAdapter.notifyItemChanged(selectWarehouseList.size() - 1);
                } else {
                    add = false;
                }
            }

            if (add) {
                childWarehouseList.clear();
                // The clicked node's children fill the child column, or the tip reports that this
                // is the last level.
                if (mWarehouseListBean.getChildren() != null && mWarehouseListBean.getChildren().size() > 0) {
                    //把子集的数据放进去
                    tvChildTip.setVisibility(View.GONE);
                    childWarehouseList.addAll(mWarehouseListBean.getChildren());
                } else {
                    tvChildTip.setVisibility(View.VISIBLE);
                    tvChildTip.setText("当前处于最后一级");
                }
                childWarehouseAdapter.notifyDataSetChanged();
            }
        });
        rvParent.setLayoutManager(new LinearLayoutManager(mContext));
        rvParent.setAdapter(parentWarehouseAdapter);

        RecyclerView rvChild = viewWarehouse.findViewById(R.id.rv_child_warehouse);
        childWarehouseAdapter = new CommonAdapter<MWarehouseListBean>(mContext, childWarehouseList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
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
        };

        // Descends one level: the old breadcrumb highlight is cleared, the clicked child is
        // appended with its index, the child column becomes the parent column, and the child's
        // children fill the new child column.
        childWarehouseAdapter.setOnItemClickListener((position, view) -> {
            MWarehouseListBean mWarehouseListBean = childWarehouseList.get(position);
            List<MWarehouseListBean> mDataList = mWarehouseListBean.getChildren();

            for (int i = 0; i < selectWarehouseList.size(); i++) {
                if (selectWarehouseList.get(i).isSelect()) {
                    selectWarehouseList.get(i).setSelect(false);  //把之前的选中取消掉
                    selectWarehouseAdapter.notifyItemChanged(i);
                    break;
                }
            }

            selectPositionList.add(position);
            mWarehouseListBean.setSelect(true);
            selectWarehouseList.add(mWarehouseListBean);
            selectWarehouseAdapter.notifyItemInserted(selectWarehouseList.size() - 1);
            // This copy must happen before childWarehouseList is cleared below, or the parent
            // column would end up empty.
            parentWarehouseList.clear();
            parentWarehouseList.addAll(childWarehouseList);

            if (mDataList != null && mDataList.size() > 0) {
                tvChildTip.setVisibility(View.GONE);
                childWarehouseList.clear();
                childWarehouseList.addAll(mDataList);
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
     * 获取仓库列表
     */
    private void getWarehouseList() {
        // The tree is fetched only once; after an empty or failed response the list stays empty,
        // so the next tap on the warehouse field tries again.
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
                        List<MWarehouseListBean> mList = baseResponse.getResult();
                        if (mList != null && mList.size() > 0) {
                            warehouseList.addAll(mList);

                            // The root level fills the parent column; this needs the adapter from
                            // initViewWarehouse, which onClick creates before calling this method.
                            parentWarehouseList.addAll(warehouseList);
                            parentWarehouseAdapter.notifyDataSetChanged();

                            tvChildTip.setText("请选择左侧仓库");
                        } else {
                            showToast("没有可选择的仓库");
                        }

                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Dispatches the header buttons, the two date fields and the warehouse field registered in
        // initViews.
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure:
                //库存调拨
                goToActivity(AddRepertoryAllotActivity.class);
                break;
            case R.id.tv_start_date: //选择开始时间
                initTimePicker(true);
                break;
            case R.id.tv_end_date:  //选择结束时间
                // Tapping the end date with no begin date opens the begin picker instead;
                // dataChange then opens the end picker.
                boolean isBegin = TextUtils.isEmpty(beginTime);
                initTimePicker(isBegin);
                break;
            case R.id.tv_ware://选择仓库
                // The picker view is created on the first tap and then reused before the fetch
                // starts, so tvChildTip and the adapters exist when the warehouse response
                // arrives.
                bd.cdvDialog.mAddView(viewWarehouse == null ? initViewWarehouse() : viewWarehouse, "viewWarehouse");
                getWarehouseList();
                break;
        }
    }

    /**
     * Runs on the main thread when a RefreshAllot event is posted and reloads page 1 with the
     * loading dialog only if the event's flag is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshAllot refresh) {
        if (refresh.isRefresh()) {
            page = 1;
            getList(true);
        }
    }
}
