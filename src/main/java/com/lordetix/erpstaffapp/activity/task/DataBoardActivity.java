/*
 * Shows a paged, pull-to-refresh list of tasks fetched from the getDataBoard endpoint, ten per
 * request, and opens a detail screen for a tapped task. initViews wires the refresh and load-more
 * listeners, builds the adapter and then requests the first page with a loading dialog. The page
 * field is shared by the listeners, the response callbacks and the event handler. Refresh sets it
 * to 1, load-more raises it before asking, and both error callbacks lower it again. A
 * SchedulingState event with its refresh flag set asks for whatever page is currently held,
 * without the dialog.
 */
package com.lordetix.erpstaffapp.activity.task;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.SchedulingState;
import com.lordetix.erpstaffapp.bean.TodayTask;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBaseRecycleBinding;
import com.lordetix.erpstaffapp.databinding.ItemTodayTaskBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 数据看板列表页面
 */
public class DataBoardActivity extends BaseActivity<ActivityBaseRecycleBinding> {

    /**
     * Handed to the adapter at construction; onSuccess clears or appends to this list and then
     * calls notifyDataSetChanged so the rows follow it.
     */
    private List<TodayTask> dataList = new ArrayList<>();

    private CommonAdapter<TodayTask> adapter;
    /**
     * One-based page number sent to the server; page 1 means "replace the list", any higher value
     * means "append".
     */
    private int page = 1;

    @Override
    protected void initViews() {
        fullScreen(this);
        // Listeners and the adapter are set up before the first request, because onSuccess uses
        // adapter and would fail if the response arrived first.
        refresh();
        initView();
        initData(true);
        bd.header.headBack.setOnClickListener(view -> finishThis());
    }

    private void refresh() {
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 before the request makes onSuccess clear the list instead of
            // appending to it.
            page = 1;
            initData(false);
        });

        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request so the next page is asked for; onCodeError and onFailure
            // lower it again so a retry asks for the same page.
            page++;
            initData(false);
        });
    }

    private void initView() {
        bd.header.headTitle.setText("任务看板");
        adapter = new CommonAdapter<TodayTask>(DataBoardActivity.this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View viewItem, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemTodayTaskBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, TodayTask taskBean) {
                ItemTodayTaskBinding binding = (ItemTodayTaskBinding) holder.getBinding();
                binding.itemNum.setText(taskBean.getTaskCode());
                binding.itemName.setText(taskBean.getProductName());
                binding.itemTotal.setText(taskBean.getFinishCount() + "/" + taskBean.getCount());
                String total = binding.itemTotal.getText().toString();
                String bigTotal = String.valueOf(taskBean.getCount());
                // The span end is the text length minus the count digits and the slash, so for
                // "3/12" it is 4 - (2 + 1) = 1 and only the finished count "3" falls in range 0 to
                // 1.
                OftenUtils.setBigText(total, "#000000", 0, total.length() - (bigTotal.length() + 1), binding.itemTotal);
                // Double division, so a count of 0 gives NaN or Infinity here rather than throwing
                // an exception.
                double plan = ((double) taskBean.getFinishCount()) / taskBean.getCount();
                // The "#.00" pattern has no digit before the point, so values below 1 lose their
                // leading zero; the branches below put it back.
                DecimalFormat df1 = new DecimalFormat("#.00");
                double plan1 = plan * 100;
                String planStr = df1.format(plan1);
                // Examples: 0 formats as ".00" and shows "0%"; 0.5 formats as ".50" and shows
                // "0.50%"; 37.5 formats as "37.50" and shows as is.
                if (planStr.equals(".00")) {
                    binding.itemPlan.setText("0" + "%");
                } else if (planStr.startsWith(".")) {
                    binding.itemPlan.setText("0" + planStr + "%");
                } else {
                    binding.itemPlan.setText(planStr + "%");
                }
                binding.itemProgress.setRadius(35);
                binding.itemProgress.setStokeWidth(8);
                binding.itemProgress.setScrollBarSize(30);
                binding.itemProgress.setProgress(plan1);
                binding.itemProgress.setColor(getResources().getColor(R.color.colorTheme), getResources().getColor(R.color.colorGreen));
                binding.itemProgress.setSpeed(20);
                binding.itemWorkbench.setText(taskBean.getWorkbenchName());

                // With no orgId the personnel name is shown. Otherwise the name field is shown
                // with the team suffix, or a placeholder when that name is empty.
                if (taskBean.getOrgId() == null) {
                    binding.itemPerson.setText("操作员：" + OftenUtils.getValue(taskBean.getPersonnelName()));
                } else {
                    binding.itemPerson.setText("操作员：" + (TextUtils.isEmpty(taskBean.getName()) ? "暂无" : taskBean.getName() + "班组"));
                }
                binding.itemLook.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    // The id is turned into a string by concatenation, so a null id becomes the
                    // text "null".
                    bundle.putString("id", "" + taskBean.getId());
                    goToActivity(DataBoardInfoActivity.class, bundle);
                });
            }
        };
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(DataBoardActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(layoutManager);
        bd.recycle.baseRecycle.setAdapter(adapter);
    }

    /**
     * isLoad only decides whether the loading dialog is shown; refresh, load-more and event
     * reloads pass false.
     */
    private void initData(boolean isLoad) {
        if (isLoad) {
            showLoading("加载中...");
        }

        BaseRequest.getInstance().getApiService(HttpUrl.USER_INFO_URL)
                .getDataBoard(page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<TodayTask>>(DataBoardActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<List<TodayTask>> baseResponse) {
                        // A non-empty result on page 1 replaces the list, and on a later page it
                        // is appended. The matching refresh or load-more indicator is then closed
                        // as successful.
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                            if (page == 1) {
                                dataList.clear();
                                dataList.addAll(baseResponse.getResult());
                                bd.recycle.baseRefresh.finishRefresh(true);
                            } else {
                                dataList.addAll(baseResponse.getResult());
                                bd.recycle.baseRefresh.finishLoadMore(true);
                            }
                            adapter.notifyDataSetChanged();
                            bd.recycle.noLiner.setVisibility(View.GONE);
                            bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                        } else {
                            // An empty first page clears the list and swaps in the empty view. An
                            // empty later page only closes load-more, and page keeps its raised
                            // value.
                            if (page == 1) {
                                dataList.clear();
                                adapter.notifyDataSetChanged();
                                bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                bd.recycle.baseRefresh.setVisibility(View.GONE);
                                bd.recycle.baseRefresh.finishRefresh(true);
                            } else {
                                bd.recycle.baseRefresh.finishLoadMore(true);
                            }
                        }
                        // Called on every success path, even when no dialog was shown.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int errCode, String errMsg) {
                        hideLoading();
                        // A failed first page shows the empty view even if rows from an earlier
                        // load are still in dataList.
                        if (page == 1) {
                            bd.recycle.baseRefresh.finishRefresh(false);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                        } else {
                            page--;
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        }
                        showToast(errMsg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        // Same recovery as onCodeError: page 1 shows the empty view; a later page
                        // undoes the increment so the next load-more asks for it again.
                        if (page == 1) {
                            bd.recycle.baseRefresh.finishRefresh(false);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                        } else {
                            page--;
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        }
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * Runs on the main thread because it touches views. It reloads the page currently held, not
     * page 1, so after load-more the result is appended to the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSchedulingState(SchedulingState state) {
        if (state.isRefresh()) {
            initData(false);
        }
    }
}
