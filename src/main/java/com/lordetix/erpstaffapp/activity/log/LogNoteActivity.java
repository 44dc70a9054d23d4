/*
 * Loads one staff member's log reports page by page from getReportByStaffId into a RecyclerView
 * with pull-to-refresh and load-more. Each request is shaped by the shared fields page, tab and
 * isRead. requestCount tags every request so that only the newest response changes the list.
 * Tapping a row marks the log read, both in the row and through changeLogState, and then opens
 * LogInfoActivity. The like button flips the row at once and sends addComment or deleteComment.
 * TestRead events either update one row's like state or reload page 1.
 */
package com.lordetix.erpstaffapp.activity.log;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.LogBean;
import com.lordetix.erpstaffapp.bean.LogTitle;
import com.lordetix.erpstaffapp.bean.TestRead;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityLogNoteBinding;
import com.lordetix.erpstaffapp.databinding.ItemLogBinding;
import com.lordetix.erpstaffapp.databinding.ItemTitleBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.CenterLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 某个人的日志记录：从日志列表点头像进入，"id"为作者id（int）。
 * 标签为全部/日报/周报/月报，可只看未读，下拉刷新、上拉加载；点一条进入日志详情。
 */
public class LogNoteActivity extends BaseActivity<ActivityLogNoteBinding> {

    /**
     * typeValue sent for each tab; null means all kinds.
     */
    private static final String[] TYPE_VALUES = {null, "day", "week", "month"};

    private CommonAdapter<LogTitle> titleAdapter;
    private CommonAdapter<LogBean.RecordsBean> adapterLog;
    private final List<LogTitle> logTitles = new ArrayList<>();
    private final List<LogBean.RecordsBean> listData = new ArrayList<>();
    /**
     * Author id from the int "id" extra. It stays 0 when there are no extras and is still sent as
     * staffId.
     */
    private int staffId;
    /**
     * Sent as pageIndex. It is reset to 1 by a tab tap, the unread toggle, refresh and events;
     * load-more raises it and failed lowers it again.
     */
    private int page = 1;
    /**
     * Counts requests sent. Each response compares its own number against this field to learn
     * whether it is still the newest.
     */
    private int requestCount = 0;
    /**
     * Index into both logTitles and TYPE_VALUES, which hold four entries in the same order.
     */
    private int tab = 0;
    /**
     * Index of the previously tapped title, passed along with the new one to CenterLayoutManager's
     * four-argument smoothScrollToPosition.
     */
    private int lastPosition = 0;
    /**
     * When true only unread logs are asked for.
     */
    private boolean isRead = false;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.head.headTitle.setText("日志记录");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            staffId = bundle.getInt("id");
        }
        initRefresh();
        initTitles();
        initList();
        // Flipping the unread filter restarts at page 1 with the loading dialog shown.
        bd.notRead.setOnClickListener(v -> {
            isRead = !isRead;
            bd.notRead.setSelected(isRead);
            page = 1;
            initDataLog(true);
        });
        initClick(bd.head.headBack);
        initDataLog(true);
    }

    private void initRefresh() {
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh reloads page 1 without the loading dialog.
            page = 1;
            initDataLog(false);
        });
        bd.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request goes out; failed lowers it again if this request
            // turns out to be the newest and fails.
            page++;
            initDataLog(false);
        });
    }

    private void initTitles() {
        logTitles.clear();
        // Titles are added in the same order as TYPE_VALUES, and only the first starts selected,
        // matching tab = 0.
        logTitles.add(new LogTitle("全部", true));
        logTitles.add(new LogTitle("日报", false));
        logTitles.add(new LogTitle("周报", false));
        logTitles.add(new LogTitle("月报", false));
        titleAdapter = new CommonAdapter<LogTitle>(this, logTitles) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, LogTitle item) {
                ItemTitleBinding binding = (ItemTitleBinding) holder.getBinding();
                binding.itemTitle.setText(item.getTitle());
                binding.itemTitle.setSelected(item.isSelect());
                binding.itemView.setSelected(item.isSelect());
            }
        };
        CenterLayoutManager layoutManager = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        bd.titleRecycle.setLayoutManager(layoutManager);
        bd.titleRecycle.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener((position, view) -> {
            layoutManager.smoothScrollToPosition(bd.titleRecycle, new RecyclerView.State(), lastPosition, position);
            lastPosition = position;
            // Exactly one title ends up selected; notifyDataSetChanged then redraws every title
            // with its new state.
            for (int i = 0; i < logTitles.size(); i++) {
                logTitles.get(i).setSelect(i == position);
            }
            titleAdapter.notifyDataSetChanged();
            tab = position;
            page = 1;
            initDataLog(true);
        });
    }

    private void initList() {
        adapterLog = new CommonAdapter<LogBean.RecordsBean>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemLogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, LogBean.RecordsBean item) {
                ItemLogBinding binding = (ItemLogBinding) holder.getBinding();
                binding.itemTime.setText(item.getDateForMat());
                binding.itemName.setText(item.getStaffName());
                binding.itemDetailTime.setText(item.getCreateTime());
                if (item.getHead() != null) {
                    GlideUtils.intoRadius(LogNoteActivity.this, item.getHead().getFilePath(), binding.itemHead, R.mipmap.default_f_head, 8);
                } else {
                    GlideUtils.intoRadius(LogNoteActivity.this, R.mipmap.default_f_head, binding.itemHead, 8);
                }
                // A null typeValue becomes "" because a switch on a null String throws
                // NullPointerException.
                String typeValue = item.getTypeValue() == null ? "" : item.getTypeValue();
                switch (typeValue) {
                    case "day":
                        binding.itemContent.setText("本日完成工作：" + item.getFinishWork());
                        break;
                    case "week":
                        binding.itemContent.setText("本周完成工作：" + item.getFinishWork());
                        break;
                    case "month":
                        binding.itemContent.setText("本月完成工作：" + item.getFinishWork());
                        break;
                    default:
                        binding.itemContent.setText(item.getFinishWork());
                        break;
                }
                // When isIsOwen is true the read/unread label is hidden, so no read state shows
                // for that row.
                if (item.isIsOwen()) {
                    binding.itemState.setVisibility(View.GONE);
                } else {
                    binding.itemState.setText(item.isReadWork() ? "已读" : "未读");
                    binding.itemState.setVisibility(View.VISIBLE);
                }
                binding.itemReadNum.setText(item.getCountRead() + "人已读");
                // Only "1" shows as liked; any other value, null included, shows as not liked.
                binding.itemLike.setSelected("1".equals(item.getIsLike()));
                binding.itemLike.setOnClickListener(view -> {
                    // The local flag flips and the row redraws at once. The request's outcome does
                    // not change it back; errors only raise a toast.
                    if (binding.itemLike.isSelected()) {
                        item.setIsLike("0");
                        deleteComments(item.getId());
                    } else {
                        item.setIsLike("1");
                        addComments(item.getId());
                    }
                    // position is the one captured when the row was bound.
                    adapterLog.notifyItemChanged(position);
                });
                binding.itemLiner.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", item.getStaffName());
                    // The log id goes to LogInfoActivity as a String, while this screen receives
                    // its own "id" as an int.
                    bundle.putString("id", String.valueOf(item.getId()));
                    bundle.putInt("pos", position);
                    if (item.getHead() != null) {
                        bundle.putString("head", item.getHead().getFilePath());
                    }
                    // The read count rises only on the first open.
                    if (!item.isReadWork()) {
                        item.setCountRead(item.getCountRead() + 1);
                    }
                    // setReadWork(true) comes after the count step, so a second open finds the row
                    // already read and skips the increment. The server mark is still sent on every
                    // open.
                    changeLogState(String.valueOf(item.getId()));
                    item.setReadWork(true);
                    adapterLog.notifyItemChanged(position);
                    goToActivity(LogInfoActivity.class, bundle);
                });
            }
        };
        bd.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.baseRecycle.setAdapter(adapterLog);
    }

    /**
     * Loads one page (6 rows) of this person's logs for the current tab. Page 1 replaces the list,
     * later pages append.
     */
    private void initDataLog(boolean loading) {
        // Only the initial load, tab taps and the unread toggle pass true; refresh, load-more and
        // events load silently.
        if (loading) {
            showLoading("加载中...");
        }
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", page);
        params.put("pageSize", 6);
        params.put("staffId", staffId);
        // Tab 0 sends no typeValue, so every kind is returned. For example, tab 2 sends typeValue
        // "week".
        if (TYPE_VALUES[tab] != null) {
            params.put("typeValue", TYPE_VALUES[tab]);
        }
        // readWork false asks for unread logs only; with the filter off the key is left out
        // entirely.
        if (isRead) {
            params.put("readWork", false);
        }
        // The page and the request number are captured so the callbacks judge this call by its own
        // values, even after later calls change the fields.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.USER_INFO_URL)
                .getReportByStaffId(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LogBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<LogBean> response) {
                        hideLoading();
                        // A newer request went out meanwhile, so this answer is dropped. For
                        // example, load-more sends request 3 and a tab tap sends request 4; when 3
                        // returns it only stops the load-more spinner.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // A null result and a null records list both count as empty.
                        List<LogBean.RecordsBean> records = response.getResult() == null ? null : response.getResult().getRecords();
                        if (records != null && records.size() > 0) {
                            // page equals requestPage here, because every change of page is
                            // followed by a new request, and a newer request would have been
                            // caught above.
                            if (page == 1) {
                                listData.clear();
                                bd.baseRefresh.finishRefresh(true);
                            } else {
                                bd.baseRefresh.finishLoadMore(true);
                            }
                            listData.addAll(records);
                            adapterLog.notifyDataSetChanged();
                            // The header switches from the generic title set in initViews to the
                            // first row's staff name once rows arrive.
                            bd.head.headTitle.setText(listData.get(0).getStaffName() + "的日志");
                            bd.noData.noLiner.setVisibility(View.GONE);
                            bd.baseRefresh.setVisibility(View.VISIBLE);
                        } else if (page == 1) {
                            listData.clear();
                            adapterLog.notifyDataSetChanged();
                            bd.baseRefresh.finishRefresh(true);
                            showEmpty();
                        } else {
                            bd.baseRefresh.finishLoadMore(true);
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                        failed(requestPage, requestId);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                        failed(requestPage, requestId);
                    }
                });
    }

    private void failed(int requestPage, int requestId) {
        // A failed first page shows the empty view and hides the list, even if rows were loaded
        // before.
        if (requestPage == 1) {
            bd.baseRefresh.finishRefresh(false);
            showEmpty();
        } else {
            // The failed page is asked for again on the next load-more.
            if (requestId == requestCount) {
                // For example, if page 3 fails and no newer request was sent, page drops back to 2
                // and the next load-more asks for 3 again. An outdated failure leaves the page of
                // the newer request alone.
                page--;
            }
            bd.baseRefresh.finishLoadMore(false);
        }
    }

    private void showEmpty() {
        bd.noData.noLiner.setVisibility(View.VISIBLE);
        bd.baseRefresh.setVisibility(View.GONE);
    }

    /**
     * 标记为已读，结果不处理
     */
    private void changeLogState(String id) {
        JSONObject o = new JSONObject();
        try {
            o.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(HttpUrl.USER_INFO_URL)
                .changeLogState(BaseRequest.toJson(o.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                    }
                });
    }

    /**
     * 点赞
     */
    private void addComments(int id) {
        JSONObject o = new JSONObject();
        try {
            o.put("reportId", id);
            // staffId is the "staffIdErp" value from SpUtils, sent as a String, or "" when nothing
            // is stored.
            o.put("staffId", SpUtils.getValue("staffIdErp", ""));
            o.put("sign", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(HttpUrl.USER_INFO_URL)
                .addComment(BaseRequest.toJson(o.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * 取消点赞
     */
    private void deleteComments(int id) {
        // An id of 0 gets a toast and no request, while the row keeps the unliked state the click
        // has already set.
        if (id == 0) {
            showToast("获取点赞数据失败!");
            return;
        }
        JSONObject o = new JSONObject();
        try {
            o.put("reportId", id);
            o.put("sign", "2");
            o.put("staffId", SpUtils.getValue("staffIdErp", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(HttpUrl.USER_INFO_URL)
                .deleteComment(BaseRequest.toJson(o.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * The log detail screen reports like changes for the row it was opened from; other
     * notices reload the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestRead(TestRead testRead) {
        // Type 3 carries the row position and the new like state in isRead. The position is
        // range-checked because listData may have been reloaded since the row was opened.
        if (testRead.getType() == 3) {
            int pos = testRead.getPos();
            if (pos >= 0 && pos < listData.size()) {
                listData.get(pos).setIsLike(testRead.isRead() ? "1" : "0");
                adapterLog.notifyItemChanged(pos);
            }
        } else {
            // Any other type reloads page 1 silently.
            page = 1;
            initDataLog(false);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.head_back) {
            finishThis();
        }
    }
}
