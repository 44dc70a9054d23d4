/*
 * Shows a paged, searchable list of expense reimbursement records with a status filter, and opens
 * a detail or follow-up screen from each row. initViews wires up the filter popup, the
 * RecyclerView adapter, search debouncing and pull-to-refresh/load-more, then fetches page 1.
 * Filter picks, searches, refreshes and refresh events all reset page to 1 and call getList, while
 * load-more increments page first. getList sends the keyword, status, page size and page index to
 * the API and merges the result into dataList, which the adapter reads. requestCount lets late
 * responses from superseded requests be dropped.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.ClaimExpenseListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityClaimExpenseListBinding;
import com.lordetix.erpstaffapp.databinding.ItemClaimExpenseListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.PopupWindowCommon;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//报销列表
public class ClaimExpenseListActivity extends BaseActivity<ActivityClaimExpenseListBinding> {
    private PopupWindow popupWindow;
    private List<ClaimExpenseListBean.PageListBean.RecordsBean> dataList = new ArrayList<>();
    private CommonAdapter<ClaimExpenseListBean.PageListBean.RecordsBean> adapter;
    /**
     * 1-based index of the most recently requested page; load-more advances it before the request,
     * and a failed load-more that is still the latest request steps it back.
     */
    private int page = 1;
    /**
     * Incremented by every getList call; each response compares its captured id against it, so
     * only the newest request updates the list.
     */
    private int requestCount = 0;
    private int pageSize = 10;
    private String type="";//筛选类型
    /**
     * Parallel to typeId: the popup position picks the label here and the server status value at
     * the same index in typeId, with "" meaning no status filter.
     */
    private String[] typeTitle = new String[]{"全部", "待审核", "审核通过", "审核不通过"};
    private String[] typeId = new String[]{"", "await", "pass", "noPass"};


    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("报销");
        // initPop must run before the first getList because it sets type, which getList sends as
        // auditStatus.
        initPop();
        initRecycler();
        initSearch();
        fresh();
        // Only this initial load passes true, so only it shows the loading dialog; later reloads
        // use the refresh layout's own indicators.
        getList(true);
        initClick(bd.header.headBack,
                bd.tvStatus
        );
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_status:
                // Drops the filter popup below the status label, raised by 10 dp and aligned to
                // its end edge.
                popupWindow.showAsDropDown(bd.tvStatus, 0, OftenUtils.dpToPx(this, -10), Gravity.END);
                break;
        }
    }

    private void initPop() {
        bd.tvStatus.setText(typeTitle[0]);
        type=typeId[0];
        popupWindow = PopupWindowCommon.initPopupWindow(this, position -> {
            type = typeId[position];
            bd.tvStatus.setText(typeTitle[position]);
            page = 1;
            getList(false);
            popupWindow.dismiss();
        }, typeTitle);
    }

    private void initRecycler() {
        (adapter = new CommonAdapter<ClaimExpenseListBean.PageListBean.RecordsBean>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                ItemClaimExpenseListBinding binding = ItemClaimExpenseListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                SingleViewHolder holder = new SingleViewHolder(binding);

                binding.tvGo.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    // The holder is reused across rows, so the row is resolved at click time; a
                    // negative position means the holder is no longer bound, and the click is
                    // ignored.
                    int pos = holder.getAbsoluteAdapterPosition();
                    if (pos < 0) return;
                    bundle.putString("id", String.valueOf(dataList.get(pos).getId()));
                    goToActivity(PerfectInfo3Activity.class, bundle);
                });

                return holder;
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ClaimExpenseListBean.PageListBean.RecordsBean item) {
                ItemClaimExpenseListBinding binding = (ItemClaimExpenseListBinding) holder.getBinding();
                //报销编号
                binding.tvCode.setText(OftenUtils.getValue(item.getNumber()));
                //报销类型
                binding.tvType.setText(OftenUtils.getValue(item.getReimbursementName()));
                //报销金额
                binding.tvMoney.setText(OftenUtils.getPointString(item.getMoney()));
                binding.tvName.setText(OftenUtils.getValue(item.getReimbursementName()));
                //提交时间
                binding.tvDate.setText(OftenUtils.getValue(item.getApplyDate()));
                //按钮
                if (TextUtils.isEmpty(item.getAuditStatus())) {
                    binding.tvStatus.setVisibility(View.GONE);
                    binding.tvGo.setVisibility(View.GONE);
                } else {
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    binding.tvGo.setVisibility(View.GONE);
                    switch (item.getAuditStatus()) {
                        case "await"://待审核
                            binding.tvStatus.setBackgroundResource(R.drawable.shape_ff921e_5);
                            binding.tvStatus.setText("待审核");
                            break;
                        case "pass"://审核通过
                            binding.tvStatus.setBackgroundResource(R.drawable.shape_59d281_5);
                            binding.tvStatus.setText("审核通过");
                            // The follow-up button appears only for approved records whose isCheck
                            // is exactly "0"; null, empty or any other value hides it.
                            if (TextUtils.isEmpty(item.getIsCheck()) || !item.getIsCheck().equals("0")) {
                                binding.tvGo.setVisibility(View.GONE);
                            } else {
                                binding.tvGo.setVisibility(View.VISIBLE);
                            }
                            break;
                        case "noPass"://审核不通过
                            binding.tvStatus.setBackgroundResource(R.drawable.shape_fb5c5c_5);
                            binding.tvStatus.setText("审核不通过");
                            break;
                    }
                }
            }
        }).setOnItemClickListener((position, v) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", String.valueOf(dataList.get(position).getId()));
            goToActivity(ClaimExpenseDetailsActivity.class, bundle);
        });

        bd.baseRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        bd.baseRecycle.setHasFixedSize(true);
        bd.baseRecycle.setAdapter(adapter);
    }

    private void initSearch() {
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();
        // Typing and tapping the search button debounce through the same runnable: each event
        // cancels the pending run and reschedules it 300 ms later. Typing "abc" quickly therefore
        // sends a single request 300 ms after the last key.
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });
        bd.tvSearch.setOnClickListener(v -> {
            handler.removeCallbacks(myRun);
            handler.postDelayed(myRun, 300);
        });
        // The keyboard's search action skips the delay and reloads page 1 at once. A debounced run
        // that is still pending will send another request, and its newer id makes it the one that
        // is applied.
        bd.etSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getList(false);
                return true;
            }
            return false;
        });
    }

    /**
     * Holds the activity only weakly and is used just to post and cancel the delayed search
     * runnable on the thread that created it.
     */
    private static class MyHandler extends Handler {

        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }
    }

    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            getList(false);
        }
    }

    private void fresh() {
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getList(false);
        });
        // Load-more advances page before requesting; if that request fails while it is still the
        // latest, onCodeError steps page back so the next attempt asks for the same page.
        bd.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            ++page;
            getList(false);
        });
    }

    //刷新列表
    @Subscribe
    public void fresh(ChangeFresh changeFresh) {
        if (null == changeFresh) return;
        if (changeFresh.isFresh()) {
            page = 1;
            getList(false);
        }
    }

    private void getList(boolean load) {
        if (load)
            showLoading(R.string.show_loading);
        Map<String, Object> map = new HashMap<>();
        //搜索关键字
        map.put("numberOrName", bd.etSearchKey.getText().toString().trim());
        //审核状态
        map.put("auditStatus", type);
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);
        // Captures the page and a new request id for this call, since page and requestCount can
        // change before the response arrives on the main thread.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getClaimExpenseList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ClaimExpenseListBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<ClaimExpenseListBean> baseResponse) {
                        hideLoading();
                        // Discards a superseded response. For example, if page 2 is loading as
                        // request 5 and a filter change sends request 6, request 5's result is
                        // dropped and its load-more indicator is closed as failed.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (null != baseResponse.getResult()) {
                            //合计
                            bd.tvTotal.setText(OftenUtils.getPointString(baseResponse.getResult().getCountMoney()));
                            // Branches on the current page rather than requestPage: page 1
                            // replaces the list, and later pages append to it.
                            if (baseResponse.getResult().getPageList().getRecords().size() > 0) {
                                if (page == 1) {
                                    dataList.clear();
                                    dataList.addAll(baseResponse.getResult().getPageList().getRecords());
                                    bd.baseRefresh.finishRefresh(true);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // Appended rows start at the old size. With 10 rows shown and
                                    // 10 received, the adapter is told of 10 inserts starting at
                                    // position 10.
                                    int postions = dataList.size();
                                    dataList.addAll(baseResponse.getResult().getPageList().getRecords());
                                    bd.baseRefresh.finishLoadMore(true);
                                    adapter.notifyItemRangeInserted(postions, baseResponse.getResult().getPageList().getRecords().size());
                                }
                                bd.baseRefresh.setVisibility(View.VISIBLE);
                                bd.bottom.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page swaps the list for the no-data view, while
                                // an empty later page only ends load-more and keeps the rows
                                // already shown.
                                if (page == 1) {
                                    bd.baseRefresh.setVisibility(View.GONE);
                                    bd.bottom.noLiner.setVisibility(View.VISIBLE);
                                    bd.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result hides the list and shows the no-data view, whichever
                            // page was requested.
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.bottom.noLiner.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                bd.baseRefresh.finishRefresh(true);
                            } else {
                                bd.baseRefresh.finishLoadMore(true);
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                        // The no-data view replaces the list only when nothing has been loaded, so
                        // rows that are already shown stay visible after an error.
                        if (dataList.size() <= 0) {
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.bottom.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (requestPage == 1) {
                            bd.baseRefresh.finishRefresh(false);
                        } else {
                            // Only the latest request rolls back page, so an old failing load-more
                            // cannot undo a newer request's page number; page 3 failing as the
                            // latest request sets page back to 2.
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.baseRefresh.finishLoadMore(true);
                        }
                    }
                });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            EditTextUtils.isShouldHideInput(ClaimExpenseListActivity.this, getCurrentFocus(), ev, bd.etSearchKey);
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
}
