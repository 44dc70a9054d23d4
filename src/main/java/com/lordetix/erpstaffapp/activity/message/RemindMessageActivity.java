/*
 * Shows a paged list of reminder messages loaded from the message service and filtered by the
 * optional "type" intent extra. initViews builds the adapter over dataList, loads page 1 with a
 * loading dialog, then wires pull-to-refresh and load-more, which all share the page counter.
 * Tapping a row opens RemindMessageDetailActivity and passes the row's index only when the row is
 * unread. When that index comes back through EventBus, updateStatus marks the row read, and it
 * posts "refresh" once no loaded row is unread.
 */
package com.lordetix.erpstaffapp.activity.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.MessageContent;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityRemindMessageBinding;
import com.lordetix.erpstaffapp.databinding.ItemRemindMessageBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @describe: 提醒消息
 */
public class RemindMessageActivity extends BaseActivity<ActivityRemindMessageBinding> {

    /**
     * Passed to the adapter and then only cleared and appended in place, each time followed by a
     * notify call, so the adapter and the click handler read the same rows.
     */
    private List<MessageContent.RecordsBean> dataList = new ArrayList<>();
    private CommonAdapter<MessageContent.RecordsBean> adapter;
    /**
     * page is 1-based. It is raised before a load-more request and lowered again if that request
     * fails. pageSize stays at 10.
     */
    int page = 1, pageSize = 10;


    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        // Only this first load shows the loading dialog; refresh and load-more pass false.
        initData(true);
        refresh();
        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    private void initView() {
        bd.header.headTitle.setText("提醒消息");
        adapter = new CommonAdapter<MessageContent.RecordsBean>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View inflate, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemRemindMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, MessageContent.RecordsBean item) {
                ItemRemindMessageBinding binding = (ItemRemindMessageBinding) holder.getBinding();
                binding.tvTitle.setText(OftenUtils.getValue(item.getTitle()));
                binding.tvContent.setText(OftenUtils.getValue(item.getSendStaffName()));
                binding.tvStatus.setText(item.isIsReade() ? "已读" : "未读");
                // Keeps only the text before the first space, so "A B" shows "A". A null or empty
                // send time shows "暂无".
                binding.tvDate.setText(TextUtils.isEmpty(item.getSendTime()) ? "暂无" : item.getSendTime().split(" ")[0]);
                // Read rows use R.color.color999 and unread rows use R.color.ef2727, for both the
                // status text and the dot.
                binding.tvStatus.setTextColor(item.isIsReade() ? ContextCompat.getColor(RemindMessageActivity.this, R.color.color999) : ContextCompat.getColor(RemindMessageActivity.this, R.color.ef2727));
                binding.ccvPoint.changeColor(RemindMessageActivity.this, item.isIsReade() ? R.color.color999 : R.color.ef2727);
            }
        };
        // Vertical scrolling is always reported as allowed.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(manager);
        bd.recycle.baseRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener((position, view) -> {
            MessageContent.RecordsBean recordsBean = dataList.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("typeName", recordsBean.getType());
            bundle.putString("time", recordsBean.getSendTime());
            bundle.putInt("id", recordsBean.getId());
            // -1 tells updateStatus to ignore the result for rows that are already read. Unread
            // rows send their index so they can be marked read after the detail loads.
            bundle.putInt("position", recordsBean.isIsReade() ? -1 : position);
            goToActivity(RemindMessageDetailActivity.class, bundle);
        });
    }

    /**
     * 初始化数据
     *
     * @param isLoad 是否显示加载框
     */
    private void initData(boolean isLoad) {
        // A missing "type" extra is sent as an empty string.
        String type = getIntent().getStringExtra("type");
        getMessageList(type == null ? "" : type, isLoad);
    }

    private void refresh() {
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts at page 1 and turns load-more back on, because the success
            // handler turns it off after the last page.
            page = 1;
            bd.recycle.baseRefresh.setEnableLoadMore(true);
            initData(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The counter moves forward before the request, and the failure handlers move it back.
            page++;
            initData(false);
        });
    }

    /**
     * EventBus:刷新列表状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateStatus(Integer index) {
        // -1 is the index sent for a row that was already read when it was opened.
        if (index==-1){
            return;
        }
        // Expects dataList to hold the same rows at the same indices as when the row was tapped.
        MessageContent.RecordsBean recordsBean = dataList.get(index);
        recordsBean.setIsReade(true);
        adapter.notifyItemChanged(index);
        // The scan stops at the first unread row. "refresh" is posted only when every loaded row
        // is read.
        boolean isStatusAllRead=true;
        for (int i=0;i<dataList.size();i++){
            if (!dataList.get(i).isIsReade()){
                isStatusAllRead=false;
                break;
            }
        }
        if (isStatusAllRead){
            EventBus.getDefault().post("refresh");
        }
    }

    private void getMessageList(String type, boolean isLoad) {
        if (isLoad)
            showLoading("加载中...");
        // The request runs on the io scheduler and its callbacks run on the main thread, so they
        // can change views directly.
        BaseRequest.getInstance().getApiService(HttpUrl.MESSAGE_URL).getMessageList(page, pageSize, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<MessageContent>(this) {
            @Override
            public void onSuccess(BaseResponse<MessageContent> baseResponse) {
                if (isLoad)
                    hideLoading();
                if (baseResponse.getResult() != null) {
                    if (baseResponse.getResult().getRecords().size() > 0) {
                        // Page 1 replaces the whole list, and later pages are appended.
                        if (page == 1) {
                            dataList.clear();
                            dataList.addAll(baseResponse.getResult().getRecords());
                            bd.recycle.baseRefresh.finishRefresh(true);
                        } else {
                            dataList.addAll(baseResponse.getResult().getRecords());
                            bd.recycle.baseRefresh.finishLoadMore(true);
                        }
                        // Compares against the server's page count. For example, with pages = 3,
                        // once page 3 loads, 3 <= 3 and load-more is turned off.
                        if (baseResponse.getResult().getPages() <= page) {
                            bd.recycle.baseRefresh.setEnableLoadMore(false);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty first page swaps the list for the empty view. An empty later
                        // page only ends the load-more.
                        if (page == 1) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            bd.recycle.baseRefresh.finishRefresh(true);
                        } else {
                            bd.recycle.baseRefresh.finishLoadMore(true);
                        }
                    }
                } else {
                    // A null first page shows the empty view; a null later page just ends the
                    // load-more.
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
                if (isLoad)
                    hideLoading();
                showToast(msg);
                // Moves the counter back so the next load-more asks for the same page again. For
                // example, if page 3 fails, page goes back to 2 and the next pull raises it to 3
                // again.
                if (page > 1) {
                    page--;
                    bd.recycle.baseRefresh.finishLoadMore(false);
                } else {
                    bd.recycle.baseRefresh.finishRefresh(false);
                }
            }

            // Handles the error the same way as onCodeError: the counter is moved back on later
            // pages, and a refresh is ended as failed on page 1.
            @Override
            public void onFailure(Throwable e, String msg) throws Exception {
                if (isLoad)
                    hideLoading();
                showToast(msg);
                if (page > 1) {
                    page--;
                    bd.recycle.baseRefresh.finishLoadMore(false);
                } else {
                    bd.recycle.baseRefresh.finishRefresh(false);
                }
            }
        });
    }
}
