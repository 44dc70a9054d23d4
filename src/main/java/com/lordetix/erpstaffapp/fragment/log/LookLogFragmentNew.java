/*
 * Shows a paged list of work logs with a row of six filter tabs and an unread-only toggle. Tab
 * taps, pull-to-refresh, load-more, the toggle and EventBus events all set or advance the shared
 * `page` counter and then call initDataLog, which builds the query and fetches one page. Each
 * request takes a number from `requestCount`, and a response updates the list only if no newer
 * request has been sent since. Tapping a log marks it read locally and on the server, then opens
 * the detail screen. The like button flips its state locally at once and then sends an add or
 * delete request.
 */
package com.lordetix.erpstaffapp.fragment.log;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.log.LogInfoActivity;
import com.lordetix.erpstaffapp.activity.log.LogNoteActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.bean.LogBean;
import com.lordetix.erpstaffapp.bean.LogTitle;
import com.lordetix.erpstaffapp.bean.TestRead;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.FragmentLookLogNewBinding;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 日志页面
 */
public class LookLogFragmentNew extends BaseFragment<FragmentLookLogNewBinding> {
    /**
     * Adapter for the horizontal tab strip, backed by logTitles; the selected flag on each
     * LogTitle drives how its tab is highlighted.
     */
    private CommonAdapter<LogTitle> adapter;
    private CommonAdapter<LogBean.RecordsBean> adapterLog;
    private List<LogTitle> logTitles = new ArrayList<>();
    private List<LogBean.RecordsBean> listData = new ArrayList<>();
    /**
     * Index of the tab tapped last, used as the starting point when the strip scrolls to a newly
     * tapped tab.
     */
    private int lastPosition;
    private Context context;
    /**
     * 1-based page index sent as pageIndex; set back to 1 on every filter change or refresh,
     * incremented by load-more, and decremented again if the newest load-more fails.
     */
    private int page = 1;
    /**
     * Request counter; each call to initDataLog increments it and keeps its own copy, so a
     * response from an older request that arrives late is ignored.
     */
    private int requestCount = 0;
    /**
     * Tab position plus one, 1 to 6 in logTitles order; initDataLog maps 4, 5 and 6 onto server
     * type 4 plus a typeValue.
     */
    private int type = 1;
    /**
     * True while the notRead toggle is selected; initDataLog then asks only for logs with
     * readWork=false.
     */
    private boolean isRead = false;

    @Override
    protected void initViews(View mRootView) {
        // Registered before any data loads so onTestRead can receive events; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
        context = getActivity();
        // initView must run before initData, because initData notifies the tab adapter that
        // initView creates; the first page then loads with the spinner shown.
        refresh();
        initView();
        initData();
        initDataLog(type, true);

        // Flips the unread-only filter and reloads from page 1 with the spinner shown.
        bd.notRead.setOnClickListener(view -> {
            if (bd.notRead.isSelected()) {
                isRead = false;
                bd.notRead.setSelected(false);
            } else {
                isRead = true;
                bd.notRead.setSelected(true);
            }
            page = 1;
            initDataLog(type, true);
        });
    }

    private void refresh() {
        // Pull-to-refresh restarts at page 1 without the spinner, since the refresh header already
        // shows progress.
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initDataLog(type, false);
        });
        bd.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page number goes up before the request is sent; the failure handlers take it
            // back down if this request is still the newest.
            page++;
            initDataLog(type, false);
        });
    }

    private void initView() {
        adapter = new CommonAdapter<LogTitle>(context, logTitles) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, LogTitle item) {
                ItemTitleBinding bd = (ItemTitleBinding) holder.getBinding();
                bd.itemTitle.setText(item.getTitle());
                if (item.isSelect()) {
                    bd.itemTitle.setSelected(true);
                    bd.itemView.setSelected(true);
                } else {
                    bd.itemTitle.setSelected(false);
                    bd.itemView.setSelected(false);
                }
            }
        };
        CenterLayoutManager layoutManager = new CenterLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        bd.titleRecycle.setLayoutManager(layoutManager);
        bd.titleRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener((position, view) -> {
            // Maps the tapped tab to a type, e.g. the daily-report tab at position 3 gives type 4.
            type = position + 1;
            page = 1;
            initDataLog(type, true);
            //居中滚动
            layoutManager.smoothScrollToPosition(bd.titleRecycle, new RecyclerView.State(), lastPosition, position);
            if (lastPosition != position) {
                lastPosition = position;
            }
            // Clears every flag before setting the tapped one, so only one tab is highlighted.
            for (int i = 0; i < logTitles.size(); i++) {
                logTitles.get(i).setSelect(false);
            }
            logTitles.get(position).setSelect(true);
            adapter.notifyDataSetChanged();
            // Position 1 is the sent-logs tab, where the unread toggle is hidden; initDataLog also
            // ignores isRead for type 2, so a filter left on does not apply there.
            if (position == 1) {
                bd.notRead.setVisibility(View.GONE);
            } else {
                bd.notRead.setVisibility(View.VISIBLE);
            }
        });

        // Adapter for the log list; its click handlers read rows from listData by position and
        // update them in place.
        adapterLog = new CommonAdapter<LogBean.RecordsBean>(getActivity(), listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemLogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, LogBean.RecordsBean item) {
                ItemLogBinding bd = (ItemLogBinding) holder.getBinding();
                bd.itemTime.setText(item.getDateForMat());
                bd.itemName.setText(item.getStaffName());
                bd.itemDetailTime.setText(item.getCreateTime());
                // Without a head image the default avatar is used; either way the corners are
                // rounded with radius 8.
                if (item.getHead() != null) {
                    GlideUtils.intoRadius(getActivity(), item.getHead().getFilePath(), bd.itemHead, R.mipmap.default_f_head, 8);
                } else {
                    GlideUtils.intoRadius(getActivity(), R.mipmap.default_f_head, bd.itemHead, 8);
                }
                // Only the values day, week and month set the content text; each uses its own
                // prefix.
                switch (item.getTypeValue()) {
                    case "day":
                        bd.itemContent.setText("本日完成工作：" + item.getFinishWork());
                        break;
                    case "week":
                        bd.itemContent.setText("本周完成工作：" + item.getFinishWork());
                        break;
                    case "month":
                        bd.itemContent.setText("本月完成工作：" + item.getFinishWork());
                        break;
                }

                // Read badges are hidden on the user's own logs and shown as read or unread on
                // everyone else's.
                if (item.isIsOwen()) {
                    bd.itemState.setVisibility(View.GONE);
                } else {
                    if (item.isReadWork()) {
                        bd.itemState.setText("已读");
                    } else {
                        bd.itemState.setText("未读");
                    }
                    bd.itemState.setVisibility(View.VISIBLE);
                }
                bd.itemReadNum.setText(item.getCountRead() + "人已读");
                // An isLike of "1" shows the like as selected; null or "0" shows it unselected.
                if (listData.get(position).getIsLike() != null) {
                    if (listData.get(position).getIsLike().equals("0")) {
                        bd.itemLike.setSelected(false);
                    } else if (listData.get(position).getIsLike().equals("1")) {
                        bd.itemLike.setSelected(true);
                    }
                } else {
                    bd.itemLike.setSelected(false);
                }
                // The like state flips locally and the row is rebound first, then the add or
                // delete request is sent; a failed request only shows a toast and leaves the local
                // state as it is.
                bd.itemLike.setOnClickListener(view -> {
                    if (bd.itemLike.isSelected()) {
                        listData.get(position).setIsLike("0");
                        deleteComments(item.getId());
                    } else {
                        listData.get(position).setIsLike("1");
                        addComments(item.getId());
                    }
                    adapterLog.notifyItemChanged(position);
                });

                // Opening a log adds one to countRead only if this user has not read it yet, so
                // repeat taps do not inflate it: 3 unread becomes 4, 3 already read stays 3. The
                // row is then marked read on the server and locally. The pos extra is the row
                // index that later TestRead events use.
                bd.itemLiner.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", listData.get(position).getStaffName());
                    bundle.putString("id", String.valueOf(listData.get(position).getId()));
                    bundle.putInt("pos", position);
                    if (listData.get(position).getHead() != null) {
                        bundle.putString("head", listData.get(position).getHead().getFilePath());
                    }
                    if (!listData.get(position).isReadWork()) {
                        int count = listData.get(position).getCountRead() + 1;
                        listData.get(position).setCountRead(count);
                    }
                    changeLogState(String.valueOf(listData.get(position).getId()));
                    listData.get(position).setReadWork(true);
                    adapterLog.notifyItemChanged(position);

                    goToActivity(LogInfoActivity.class, bundle);

                });
                // Tapping the avatar opens the author's notes, passing the creator id as an int.
                bd.itemHead.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", listData.get(position).getCreateBy());
                    goToActivity(LogNoteActivity.class, bundle);
                });
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.baseRecycle.setLayoutManager(linearLayoutManager);
        bd.baseRecycle.setAdapter(adapterLog);
    }

    /**
     * Builds the six tabs with the first one selected; their order must match the type numbers
     * that initDataLog maps, since type is position plus one.
     */
    private void initData() {
        logTitles.clear();
        logTitles.add(new LogTitle("全部", true));
        logTitles.add(new LogTitle("发出的", false));
        logTitles.add(new LogTitle("收到的", false));
        logTitles.add(new LogTitle("日报", false));
        logTitles.add(new LogTitle("周报", false));
        logTitles.add(new LogTitle("月报", false));
        adapter.notifyDataSetChanged();
    }

    /**
     * Fetches one page for the given tab type and then replaces or extends listData; with loading
     * true a blocking spinner is shown.
     */
    private void initDataLog(int type, boolean loading) {
        if (loading) {
            showLoading("加载中...");
        }

        // Maps tabs 4–6 to server type 4 with a typeValue, e.g. type 5 becomes type=4 and
        // typeValue=week; types 1–3 are sent as they are. Only the parameter is reassigned, so the
        // field keeps the tab number.
        String LogType = "";
        switch (type) {
            case 4:
                LogType = "day";
                type = 4;
                break;
            case 5:
                LogType = "week";
                type = 4;
                break;
            case 6:
                LogType = "month";
                type = 4;
                break;
        }
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", String.valueOf(page));
        // Six records are requested per page.
        params.put("pageSize", "6");
        params.put("type", String.valueOf(type));
        // Checked after the remapping, so the sent-logs type 2 never gets the unread filter.
        if (type != 2 && isRead) {
            params.put("readWork", String.valueOf(false));
        } //判断是否有无读
        if (type == 4) {
            params.put("typeValue", LogType);
        }

        // Keeps the page and request number from the time of sending, so each response can tell
        // whether it is still the newest.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.USER_INFO_URL)
                .getLogList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LogBean>(getActivity()) {
                    @Override
                    public void onSuccess(BaseResponse<LogBean> response) {
                        // A stale response leaves listData alone; if it was a load-more it still
                        // finishes the footer so it does not keep spinning.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // A non-empty first page replaces the list and a non-empty later page is
                        // appended, then the list view is shown.
                        if (response.getResult() != null && response.getResult().getRecords().size() > 0) {
                            if (page == 1) {
                                listData.clear();
                                listData.addAll(response.getResult().getRecords());
                                bd.baseRefresh.finishRefresh(true);
                            } else {
                                listData.addAll(response.getResult().getRecords());
                                bd.baseRefresh.finishLoadMore(true);
                            }
                            adapterLog.notifyDataSetChanged();

                            bd.noData.noLiner.setVisibility(View.GONE);
                            bd.baseRefresh.setVisibility(View.VISIBLE);
                        } else {
                            // An empty first page clears the list and shows the empty view; an
                            // empty later page only finishes the load-more.
                            if (page == 1) {
                                listData.clear();
                                adapterLog.notifyDataSetChanged();
                                bd.noData.noLiner.setVisibility(View.VISIBLE);
                                bd.baseRefresh.setVisibility(View.GONE);
                                bd.baseRefresh.finishRefresh(true);
                            } else {
                                bd.baseRefresh.finishLoadMore(true);
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        showToast(msg);
                        // A failed first page shows the empty view. A failed later page rolls
                        // `page` back only if this is the newest request, so page 3 failing sets
                        // it to 2 and the next load-more asks for 3 again.
                        if (requestPage == 1) {
                            bd.baseRefresh.finishRefresh(false);
                            bd.noData.noLiner.setVisibility(View.VISIBLE);
                            bd.baseRefresh.setVisibility(View.GONE);
                        } else {
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.baseRefresh.finishLoadMore(false);
                        }
                        hideLoading();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                        if (requestPage == 1) {
                            bd.baseRefresh.finishRefresh(false);
                            bd.noData.noLiner.setVisibility(View.VISIBLE);
                            bd.baseRefresh.setVisibility(View.GONE);
                        } else {
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.baseRefresh.finishLoadMore(false);
                        }
                        hideLoading();
                    }
                });
    }

    /**
     * 点击后标记为已读
     */
    private void changeLogState(String id) {
        // Sends {"id": id} to mark the log read; all three callbacks are empty, so the result is
        // not used and the local read state stays set.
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
                .subscribe(new BaseObserver<String>(getActivity()) {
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
    private void addComments(int ID) {
        // Sign "2" marks the comment as a like; staffId comes from preferences under staffIdErp
        // and defaults to an empty string. org.json removes a key whose value is put as null, so
        // no comment field is sent.
        showLoading("评论中...");
        JSONObject o = new JSONObject();
        try {
            o.put("reportId", ID);
            o.put("staffId", SpUtils.getValue("staffIdErp", ""));
            o.put("sign", "2");  //点赞
            o.put("comment", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(HttpUrl.USER_INFO_URL)
                .addComment(BaseRequest.toJson(o.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getActivity()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * 删除点赞
     */
    private void deleteComments(int ID) {
        // An id of 0 counts as missing, so only a toast is shown and no request is sent.
        if (ID == 0) {
            showToast("获取点赞数据失败!");
            return;
        }
        JSONObject o = new JSONObject();
        try {
            o.put("reportId", ID);
            o.put("sign", "2");
            o.put("staffId", SpUtils.getValue("staffIdErp", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(HttpUrl.USER_INFO_URL)
                .deleteComment(BaseRequest.toJson(o.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getActivity()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }


    /**
     * 广播改变状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestRead(TestRead testRead) {
        // Type 3 carries the like state for row pos and rebinds only that row; any other type
        // reloads the current tab from page 1 without the spinner.
        if (testRead.getType() == 3) {
            //改变点赞的状态
            if (testRead.isRead()) {
                listData.get(testRead.getPos()).setIsLike("1");
            } else {
                listData.get(testRead.getPos()).setIsLike("0");
            }
            adapterLog.notifyItemChanged(testRead.getPos());
        } else {
            page = 1;
            initDataLog(type, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews so EventBus stops delivering to this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
