/*
 * Shows a paged list of announcement messages from the message service, filtered by the intent's
 * "type" extra, with pull-to-refresh and load-more both driven by the shared page counter. Tapping
 * a row or its look button opens AdvertiseMessageInfoActivity with the record's id, send time and
 * type name, plus its list position, or -1 if it is already read. When that screen posts the
 * position back over EventBus, updateStatus marks the row read. Once no loaded row is unread, it
 * posts "refresh".
 */
package com.lordetix.erpstaffapp.activity.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.MessageContent;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBaseRecycleRefreshBinding;
import com.lordetix.erpstaffapp.databinding.ItemAdvertiseMessageBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.baiduvoice.BaiduVoice;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AdvertiseMessageActivity extends BaseActivity<ActivityBaseRecycleRefreshBinding> {

    /**
     * Backs the adapter: it is replaced when page 1 arrives and appended to for later pages, so
     * adapter positions index straight into it.
     */
    private List<MessageContent.RecordsBean> dataList = new ArrayList<>();
    private CommonAdapter<MessageContent.RecordsBean> adapter;
    /**
     * One-based page to request next; load-more raises it before the call and a failed call lowers
     * it again.
     */
    int page = 1;
    int pageSize = 10;

    @Override
    protected void initViews() {
        fullScreen(this);

        initView();
        // Only this first load passes true, so only it shows the loading dialog; refresh and
        // load-more rely on the refresh layout's own indicator.
        initData(true);
        refresh();
        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    private void initView() {
        bd.header.headTitle.setText("公告消息");
        adapter = new CommonAdapter<MessageContent.RecordsBean>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                ItemAdvertiseMessageBinding itemBinding = ItemAdvertiseMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(itemBinding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, MessageContent.RecordsBean item) {
                ItemAdvertiseMessageBinding itemBinding = (ItemAdvertiseMessageBinding) holder.getBinding();
                // The itemHave indicator is visible only for unread records.
                if (item.isIsReade()){
                    itemBinding.itemHave.setVisibility(View.GONE);
                }else {
                    itemBinding.itemHave.setVisibility(View.VISIBLE);
                }
                itemBinding.tvTitle.setText(item.getTitle());
                itemBinding.tvType.setText(String.format(getString(R.string.notice_type),item.getTypeName()));
                // The last three characters of the send time are cut off for display, so the value
                // must be non-null and at least three characters long.
                itemBinding.tvPublishTime.setText(String.format(getString(R.string.publish_time),item.getSendTime().substring(0,item.getSendTime().length()-3)));
                itemBinding.tvPublishName.setText(String.format(getString(R.string.publish_name),item.getSendStaffName()));
                itemBinding.itemLook.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // Reads dataList at the position bound to this row, so the bundle matches what
                    // the row showed when bound.
                    bundle.putInt("id",dataList.get(position).getId());
                    bundle.putString("time",dataList.get(position).getSendTime());
                    bundle.putString("typeName",dataList.get(position).getTypeName());
                    // -1 tells the detail screen there is nothing to mark, and updateStatus
                    // returns at once for it.
                    bundle.putInt("position",dataList.get(position).isIsReade()==true ? -1 : position);
                    goToActivity(AdvertiseMessageInfoActivity.class,bundle);
                });
            }
        };

        LinearLayoutManager layoutManager=new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(layoutManager);
        bd.recycle.baseRecycle.setAdapter(adapter);

        // Same bundle as the look button, so tapping anywhere on the row behaves like tapping the
        // button.
        adapter.setOnItemClickListener((position, v) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id",dataList.get(position).getId());
            bundle.putString("time",dataList.get(position).getSendTime());
            bundle.putString("typeName",dataList.get(position).getTypeName());
            bundle.putInt("position",dataList.get(position).isIsReade()==true ? -1 : position);
            goToActivity(AdvertiseMessageInfoActivity.class,bundle);
        });
    }

    private void refresh(){
        bd.recycle.baseRefresh.setOnRefreshListener(refreshlayout -> {
            // Resetting to page 1 makes onSuccess clear and replace the list, and load-more is
            // re-enabled because reaching the last page turns it off.
            page = 1;
            bd.recycle.baseRefresh.setEnableLoadMore(true);
            initData(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshlayout -> {
            // Raised before the request; onCodeError and onFailure lower it again so a retry asks
            // for the same page.
            page = page+1;
            initData(false);
        });
    }

    private void initData(boolean isLoad) {
        String sendWay = getIntent().getStringExtra("type");
        // A missing extra becomes an empty string, so the request always carries a type argument.
        if (sendWay==null){sendWay="";}
        getMessageList(sendWay,isLoad);
    }

    /**
     * Receives the Integer posted by the detail screen after its detail loads, and runs on the
     * main thread because it touches dataList and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateStatus(Integer position){
        if (position==-1) return;
        MessageContent.RecordsBean recordsBean = dataList.get(position);
        recordsBean.setIsReade(true);
        adapter.notifyItemChanged(position);

        // num turns 1 at the first unread row found; staying 0 means every loaded row is read.
        int num = 0;
        for (int i = 0; i<dataList.size(); i++){
            if (dataList.get(i).isIsReade()){
                continue;
            }else {
                num = 1;
                break;
            }
        }
        if (num==0){
            // Posted only when every row in dataList is read; rows on pages not yet loaded are not
            // checked.
            EventBus.getDefault().post("refresh");
        }

    }

    //公告列表
    private void getMessageList(String msgType,boolean isLoad){
        if (isLoad)showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.MESSAGE_URL)
                .getMessageList(page, pageSize, msgType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MessageContent>(this) {
                    @Override
                    public void onSuccess(BaseResponse<MessageContent> messageContentBaseResponse) {
                        hideLoading();
                        if (messageContentBaseResponse.getResult()!=null){
                            if (messageContentBaseResponse.getResult().getRecords().size()>0){
                                // Page 1 replaces the list, while any later page is appended and
                                // ends the load-more state instead of the refresh state.
                                if (page==1){
                                    dataList.clear();
                                    dataList.addAll(messageContentBaseResponse.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                }else {
                                    dataList.addAll(messageContentBaseResponse.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                                // With 3 pages and page 3 just loaded, 3 <= 3 holds and load-more
                                // is turned off until the next refresh.
                                if (messageContentBaseResponse.getResult().getPages()<=page){
                                    bd.recycle.baseRefresh.setEnableLoadMore(false);
                                }
                                adapter.notifyDataSetChanged();
                            }else {
                                // An empty first page hides the list and shows the empty view; an
                                // empty later page only ends load-more.
                                if (page==1){
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                }else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        }else if (page==1){
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            bd.recycle.baseRefresh.finishRefresh(true);
                        }else {
                            bd.recycle.baseRefresh.finishLoadMore(true);
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                        // Example: a failed load of page 3 sets page back to 2, so the next
                        // load-more asks for page 3 again.
                        if (page>1){
                            page = page-1;
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        }else {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                        if (page>1){
                            page = page-1;
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        }else {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared BaiduVoice singleton's state when the list closes.
        BaiduVoice.getInstance().clearAll();
    }
}
