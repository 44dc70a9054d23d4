/*
 * Shows a paged list of messages whose category comes from the launching intent's "type" extra,
 * and lets the user open one. The first page loads when the screen starts. Pull-to-refresh and
 * load-more listeners then change the shared page counter and request again, and each response
 * fills dataList, which the adapter renders. Tapping a row first reports the message to the
 * server. On success it reloads page one, posts a count refresh, opens LogInfoActivity with the
 * row's relation id and marks the row read locally.
 */
package com.lordetix.erpstaffapp.activity.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.log.LogInfoActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.MessageApplyInfo;
import com.lordetix.erpstaffapp.bean.MessageContent;
import com.lordetix.erpstaffapp.bean.RefreshMessageNum;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBlogMessageBinding;
import com.lordetix.erpstaffapp.databinding.ItemBlogBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BLogMessageActivity extends BaseActivity<ActivityBlogMessageBinding> {

    /**
     * Built in initView over dataList, so it must exist before any response arrives and calls
     * notify on it.
     */
    private CommonAdapter<MessageContent.RecordsBean> adapter;

    /**
     * Backs the adapter directly. Responses mutate this list in place and then notify the adapter
     * rather than replacing the list.
     */
    private final List<MessageContent.RecordsBean> dataList = new ArrayList<>();

    /**
     * Next page to request, starting at 1. Refresh resets it, load-more increments it, and a
     * failed load-more by the latest request rolls it back.
     */
    private int page = 1;
    /**
     * Increasing token for list requests. Only the response whose id still equals this value may
     * change the list or page, so an older response arriving late is dropped.
     */
    private int requestCount = 0;

    private int pageSize = 10;

    @Override
    protected void initViews() {

        fullScreen(this);

        // Runs before initData so the adapter and RecyclerView are set up by the time the first
        // list response is handled.
        initView();

        // Passing true shows the blocking loading dialog for the first fetch only. Refresh and
        // load-more pass false and rely on the layout's own indicators.
        initData(true);

        refresh();

        bd.header.headBack.setOnClickListener(v -> finishThis());

    }

    private void initView() {

        bd.header.headTitle.setText("日志消息");

        adapter = new CommonAdapter<MessageContent.RecordsBean>(this, dataList) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {

                return new SingleViewHolder(ItemBlogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, MessageContent.RecordsBean item) {

                ItemBlogBinding _bd = (ItemBlogBinding) (holder.getBinding());

                _bd.tvTitle.setText(item.getTitle());

                // Keeps only the text before the first space of the send time, typically the date
                // of a "date time" value. A value with no space is shown whole.
                _bd.tvCuTime.setText(item.getSendTime().split(" ")[0]);

                _bd.tvStatus.setText(item.isIsReade() ? "已读" : "未读");

                // Read rows use the grey colour and unread rows use red, matching the status text
                // set just above.
                _bd.tvStatus.setTextColor(ContextCompat.getColor(mContext, item.isIsReade() ? R.color.color999 : R.color.colorRed));

            }
        };

        final LinearLayoutManager mLM = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };

        bd.recycle.baseRecycle.setLayoutManager(mLM);

        bd.recycle.baseRecycle.setAdapter(adapter);

        adapter.setOnItemClickListener((position, view1) -> {

            MessageContent.RecordsBean recordsBean = dataList.get(position);

            // Passes the adapter position so the same row can be marked read once the server call
            // succeeds.
            setMessageState(recordsBean.getId(), recordsBean.getRelationId(), position);

        });

    }

    /**
     * Sends the message id as a JSON body. The row is only changed after the server confirms, so a
     * failed call leaves its unread state as is.
     */
    private void setMessageState(int id, int relationId, int position) {

        JSONObject jsonObject = new JSONObject();

        try {

            jsonObject.put("id", id);

        } catch (JSONException e) {

            e.printStackTrace();

        }

        BaseRequest.getInstance().getApiService(HttpUrl.MESSAGE_URL)
                .getMessageApplyInfo(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(

                new BaseObserver<MessageApplyInfo>(this) {
                    @Override
                    public void onSuccess(BaseResponse<MessageApplyInfo> t) {

                        hideLoading();

                        // Resets paging and reloads the first page with load-more enabled.
                        page = 1;

                        bd.recycle.baseRefresh.setEnableLoadMore(true);

                        // The reload is asynchronous. updateStatus below therefore still works on
                        // the current dataList, and the reloaded first page replaces it later.
                        initData(false);

                        EventBus.getDefault().post(new RefreshMessageNum(true));

                        Bundle mBundle = new Bundle();

                        // LogInfoActivity receives the relation id as a string under the key "id",
                        // not the message's own id.
                        mBundle.putString("id", String.valueOf(relationId));

                        goToActivity(LogInfoActivity.class, mBundle);

                        updateStatus(position);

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

                }

        );

    }

    private void refresh() {

        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {

            page = 1;

            // Re-enables load-more, which may have been turned off after the last page was reached
            // earlier.
            bd.recycle.baseRefresh.setEnableLoadMore(true);

            initData(false);

        });

        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {

            page += 1;

            initData(false);

        });

    }

    private void initData(boolean isLoading) {

        String type = getIntent().getStringExtra("type");

        // A missing "type" extra is sent as an empty string.
        getMessageList(type == null ? "" : type, isLoading);

    }

    private void getMessageList(String type, boolean isLoading) {

        if (isLoading)
            showLoading("加载中...");

        // Captures the page and request id at send time. The callbacks compare against these
        // because the fields may have changed by the time the response arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.MESSAGE_URL)
                .getMessageList(page, pageSize, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).

                subscribe(new BaseObserver<MessageContent>(this) {

                    @Override
                    public void onSuccess(BaseResponse<MessageContent> t) {

                        if (isLoading)
                            hideLoading();

                        // A newer request has been made since this one, so this response is
                        // discarded. A stale load-more is still closed as failed so the footer
                        // spinner does not hang.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }

                        if (t.getResult() != null) {

                            if (t.getResult().getRecords().size() > 0) {

                                // Page 1 replaces the list, which covers both the first load and a
                                // refresh. Later pages append.
                                if (page == 1) {

                                    dataList.clear();

                                    dataList.addAll(t.getResult().getRecords());

                                    bd.recycle.baseRefresh.finishRefresh(true);

                                } else {

                                    dataList.addAll(t.getResult().getRecords());

                                    bd.recycle.baseRefresh.finishLoadMore(true);

                                }

                                // Disables load-more once the current page reaches the server's
                                // page count. For example, with pages = 3, loading page 3 turns it
                                // off.
                                if (t.getResult().getPages() <= page)
                                    bd.recycle.baseRefresh.setEnableLoadMore(false);

                                adapter.notifyDataSetChanged();

                            } else {

                                // An empty first page swaps the list for the no-data view. An
                                // empty later page just ends the load-more.
                                if (page == 1) {

                                    bd.recycle.baseRefresh.setVisibility(View.GONE);

                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);

                                    bd.recycle.baseRefresh.finishRefresh(true);

                                } else {

                                    bd.recycle.baseRefresh.finishLoadMore(true);

                                }

                            }

                        } else {

                            // A null result is treated like an empty list.
                            if (page == 1) {

                                bd.recycle.baseRefresh.setVisibility(View.GONE);

                                bd.recycle.noLiner.setVisibility(View.VISIBLE);

                                bd.recycle.baseRefresh.finishRefresh(true);

                            } else {

                                bd.recycle.baseRefresh.finishLoadMore(true);

                            }

                        }

                    }

                    @Override
                    public void onCodeError(int code, String msg) {

                        if (isLoading)
                            hideLoading();

                        showToast(msg);

                        // For a load-more, the latest request steps page back so the next
                        // load-more asks for the same page again. For example, a failed page 3
                        // resets page to 2, and the next pull requests 3. A page-1 failure only
                        // ends the refresh.
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page -= 1;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        } else {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {

                        if (isLoading)
                            hideLoading();

                        showToast(errorMsg);

                        // Uses the same rollback as onCodeError: only the latest request may undo
                        // the page increment.
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page -= 1;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        } else {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }

                    }
                });

    }

    /**
     * Takes a position in dataList. -1 means no row and is ignored; any other
     * value must be a valid index or get() throws.
     */
    public void updateStatus(Integer position) {

        // Position is an Integer that is unboxed here, so the -1 sentinel is compared by value.
        if (position == -1)
            return;

        MessageContent.RecordsBean msg = dataList.get(position);

        // Changes only the local bean. The server side was already updated in setMessageState
        // before this is called.
        msg.setIsReade(true);

        adapter.notifyItemChanged(position);

        boolean flag = true;

        // Stops at the first unread item. The flag stays true only if every loaded row is read,
        // which covers only pages already fetched.
        for (MessageContent.RecordsBean data : dataList) {

            if (!data.isIsReade()) {

                flag = false;

                break;

            }

        }

        // Notify listeners once every message in the list has been read
        if (flag)
            EventBus.getDefault().post("refresh");

    }

}
