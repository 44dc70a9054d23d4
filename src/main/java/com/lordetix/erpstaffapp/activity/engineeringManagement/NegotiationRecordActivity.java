/*
 * Lists the paged negotiation records of one project node and lets the user open a record, add
 * one, or submit the node's negotiation step. projectId, the project name, nId and an isDetail
 * flag come from the intent extras, and isDetail hides the add and operation controls. initData
 * asks for pages of 8 records for nId at the current page number, replaces the list on page 1 and
 * appends on later pages, and ends the refresh layout's refresh or load-more state.
 * Pull-to-refresh, load-more and a RefreshNegotiation event each set page before calling it.
 * Submitting posts projectNodeId, then posts RefreshProject(true) on EventBus and closes the
 * screen.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.project.NegotiationRecord;
import com.lordetix.erpstaffapp.bean.project.RefreshNegotiation;
import com.lordetix.erpstaffapp.bean.project.RefreshProject;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityNegotiationRecordBinding;
import com.lordetix.erpstaffapp.databinding.ItemNegotiationRecordBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;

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

public class NegotiationRecordActivity extends BaseActivity<ActivityNegotiationRecordBinding> {
    /**
     * This list backs the adapter, and the item click listener reads records from it by position.
     */
    private List<NegotiationRecord.RecordsBean> listData = new ArrayList<>();
    private CommonAdapter<NegotiationRecord.RecordsBean> adapter;
    /**
     * A 1-based page index sent as pageIndex: refresh resets it to 1, load-more raises it, and a
     * failed later page lowers it back.
     */
    private int page = 1;
    private String projectId;
    private String nId;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        // initAdapter also reads the intent extras and starts the first load with the loading
        // dialog.
        initAdapter();
        initClick(bd.headBack, bd.add, bd.submit);
    }

    //初始化界面
    private void initView() {
        // Pull-to-refresh restarts at page 1 without the loading dialog, and the refresh layout
        // shows its own progress.
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });
        // page is raised before the request; if it fails, the error callbacks lower it again, so
        // page 3 failing returns to 2 and the next load-more asks for 3 again.
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            initData(false);
        });
    }

    private void initAdapter() {
        adapter = new CommonAdapter<NegotiationRecord.RecordsBean>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(
                        ItemNegotiationRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                                false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, NegotiationRecord.RecordsBean data) {
                ItemNegotiationRecordBinding bd = (ItemNegotiationRecordBinding) holder.getBinding();

                bd.itemName.setText(data.getOfferCode());//编号
                bd.itemTotalPrice.setText(String.valueOf(data.getAfterTaxTotalPrice()));//总价
                bd.itemTitle.setText(data.getMeetingTitle());//会议标题
                bd.itemTime.setText("会议时间：" + data.getMeetingDate());//会议时间
                // A non-null result other than Continue or Success leaves the text unchanged; only
                // a null result falls through to the give-up check, and otherwise the text is
                // cleared.
                if (data.getMeetingResult() != null) {
                    if (data.getMeetingResult().equals("Continue"))//继续跟进
                        bd.itemResult.setText("谈判结果：继续跟进");
                    else if (data.getMeetingResult().equals("Success"))//谈判成功
                        bd.itemResult.setText("谈判结果：成功");
                } else if (data.isIsGiveUp())//是否放弃
                    bd.itemResult.setText("谈判结果：该项目已放弃");
                else
                    bd.itemResult.setText("");
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(manager);
        bd.recycle.baseRecycle.setAdapter(adapter);
        // The clicked record's id is passed as the string extra "id", the key
        // NegotiationDetailsActivity reads.
        adapter.setOnItemClickListener((position, v) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", String.valueOf(listData.get(position).getId()));
            goToActivity(NegotiationDetailsActivity.class, bundle);
        });

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            projectId = bundle.getString("projectId");
            String name = bundle.getString("projectName");
            // Bundle.getBoolean gives false for a missing key, so without the flag the add and
            // operation controls are shown.
            boolean isDetail = bundle.getBoolean("isDetail");//判断是否为详情
            if (isDetail) {
                bd.add.setVisibility(View.GONE);//是否显示添加按钮
                bd.linerOperation.setVisibility(View.GONE);
            } else {
                bd.add.setVisibility(View.VISIBLE);
                bd.linerOperation.setVisibility(View.VISIBLE);
            }
            bd.name.setText(name);
            // nId must be set before initData, because it is the projectNodeId sent with every
            // page request.
            nId = bundle.getString("nId");
            initData(true);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.add:
                // The add screen receives the same projectId and nId this list was opened with.
                Bundle bundle = new Bundle();
                bundle.putString("projectId", projectId);
                bundle.putString("nId", nId);
                goToActivity(AddNegotiationActivity.class, bundle);
                break;
            case R.id.submit://完成提交
                submitNegotiationRecord();
                break;
        }
    }

    //提交谈判记录
    private void submitNegotiationRecord() {
        showLoading("提交中...");
        JSONObject jsonObject = new JSONObject();
        // A JSONException here is only printed, and the request is still sent.
        try {
            jsonObject.put("projectNodeId", nId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .submitNegotiationRecord(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");
                        // RefreshProject(true) is posted before this screen finishes so that
                        // subscribers reload the project progress.
                        EventBus.getDefault().post(new RefreshProject(true));//刷新项目进度
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        hideLoading();
                        showToast(message);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    //初始化数据
    private void initData(boolean loading) {
        if (loading)
            showLoading(R.string.loading);
        // For page 2 the query is projectNodeId=nId, pageSize=8, pageIndex=2.
        Map<String, String> maps = new HashMap<>();
        maps.put("projectNodeId", nId);
        maps.put("pageSize", String.valueOf(8));
        maps.put("pageIndex", String.valueOf(page));
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getNegotiationRecord(maps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<NegotiationRecord>(this) {
                    @Override
                    public void onSuccess(BaseResponse<NegotiationRecord> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            // With records returned, page 1 replaces the list and later pages
                            // append: 8 rows on page 1 followed by 3 on page 2 leaves 11.
                            if (baseResponse.getResult().getRecords().size() > 0) {
                                if (page == 1) {
                                    listData.clear();
                                    listData.addAll(baseResponse.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    listData.addAll(baseResponse.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                                adapter.notifyDataSetChanged();
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty page 1 swaps the list for the empty placeholder, while
                                // an empty later page only ends load-more and keeps the rows
                                // already shown; page is not lowered in that case.
                                if (page == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                            }
                        } else {
                            //无数据
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            // A null result hides the list on any page, including after earlier
                            // pages have loaded.
                            if (page == 1) {
                                bd.recycle.baseRefresh.finishRefresh(true);
                            } else
                                bd.recycle.baseRefresh.finishLoadMore(true);
                        }
                        // The dialog is hidden only when this call was the one that showed it.
                        if (loading)
                            hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        if (loading)
                            hideLoading();
                        showToast(message);
                        // The empty placeholder replaces the list only when nothing has loaded
                        // yet; rows already shown stay visible.
                        if (listData.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        // A failed later page rolls page back and ends load-more as failed, while
                        // a failed first page ends refresh as failed.
                        if (page > 1) {
                            page--;
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        } else
                            bd.recycle.baseRefresh.finishRefresh(false);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        if (loading)
                            hideLoading();
                        showToast(errorMsg);
                        if (listData.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (page > 1) {
                            page--;
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        } else
                            bd.recycle.baseRefresh.finishRefresh(false);
                    }
                });
    }

    //刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshNegotiation refreshNegotiation) {
        // An event with refresh set reloads silently from page 1, and one without it is ignored.
        if (refreshNegotiation.isRefresh()) {
            page = 1;
            initData(false);
        }
    }
}
