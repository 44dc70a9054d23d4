/*
 * Shows a paged, searchable list of borrow records filtered by audit status, with a money total
 * above it. Every reload path (status popup, debounced search box, keyboard search action,
 * pull-to-refresh, load-more and a ChangeFresh event) sets page and calls getList, which reads the
 * search text and the type field to build the query. getList tags each request with a counter, so
 * only the newest response changes dataList and the adapter; older responses only close a pending
 * load-more. Tapping a row opens a detail screen, and a button on approved, unchecked rows opens
 * PerfectInfoActivity.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.BorrowBranchListBean;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBorrowBranchListBinding;
import com.lordetix.erpstaffapp.databinding.ItemBorrowBranchListBinding;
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

public class BorrowBranchListActivity extends BaseActivity<ActivityBorrowBranchListBinding> {

    private CommonAdapter<BorrowBranchListBean.PageListBean.RecordsBean> adapter;
    private List<BorrowBranchListBean.PageListBean.RecordsBean> dataList = new ArrayList<>();
    /**
     * page is 1-based and sent as pageIndex; load-more increments it, and a failed newest
     * load-more rolls it back.
     */
    private int page = 1, pageSize = 10;
    /**
     * getList increments this on each call; a response is applied only while the id it captured
     * still equals this value.
     */
    private int requestCount = 0;
    private String type = "";//"" 全部 await 待审核 pass 审核通过 noPass 审核不通过
    private PopupWindow popupWindow;
    private String[] typeTitle = {"全部", "待审核", "审核通过", "审核不通过"};
    /**
     * Parallel to typeTitle: index i holds the auditStatus value sent for the label at i, e.g.
     * index 2 maps "审核通过" to "pass".
     */
    private String[] typeId = {"", "await", "pass", "noPass"};

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("借款列表");
        initPop();
        initRecycler();
        initSearch();
        fresh();
        // This first load is the only call that shows the loading dialog; every later reload
        // passes false.
        getList(true);
        initClick(bd.header.headBack, bd.tvStatus);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back://返回
                finishThis();
                break;
            case R.id.tv_status://审核状态
                // Drops the filter menu below the status label, aligned to its end edge and lifted
                // 10 dp.
                popupWindow.showAsDropDown(bd.tvStatus, 0, OftenUtils.dpToPx(this, -10), Gravity.END);
                break;
        }
    }

    private void initPop() {
        bd.tvStatus.setText(typeTitle[0]);
        type = typeId[0];
        // Choosing an entry stores its id, relabels the status text, restarts at page 1 and
        // reloads, then closes the popup.
        popupWindow = PopupWindowCommon.initPopupWindow(this, position -> {
            type = typeId[position];
            bd.tvStatus.setText(typeTitle[position]);
            page = 1;
            getList(false);
            popupWindow.dismiss();
        }, typeTitle);
    }

    //初始化recycler
    private void initRecycler() {
        // Builds rows from dataList; the button listener is attached once per holder in
        // setComViewHolder, not on every bind.
        adapter = new CommonAdapter<BorrowBranchListBean.PageListBean.RecordsBean>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view1, int i, ViewGroup viewGroup) {
                ItemBorrowBranchListBinding itemBinding = ItemBorrowBranchListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);//获取view
                SingleViewHolder holder = new SingleViewHolder(itemBinding);
                itemBinding.tvGo.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // The position is read when the button is clicked because holders are reused
                    // for other rows; NO_POSITION means the holder no longer maps to a row, so the
                    // click is ignored.
                    int pos = holder.getAbsoluteAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    bundle.putString("id", String.valueOf(dataList.get(pos).getId()));
                    goToActivity(PerfectInfoActivity.class, bundle);
                });
                return holder;
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BorrowBranchListBean.PageListBean.RecordsBean item) {
                ItemBorrowBranchListBinding binding = (ItemBorrowBranchListBinding) holder.getBinding();
                binding.tvBorrowCode.setText(OftenUtils.getValue(item.getNumber()));
                binding.tvBorrowWay.setText(OftenUtils.getValue(item.getLendType()));
                binding.tvBorrowMoney.setText(OftenUtils.getPointString(item.getMoney()));
                binding.tvAccount.setText(OftenUtils.getValue(item.getOutAccount()));
                binding.tvBorrowName.setText(OftenUtils.getValue(item.getLendName()));
                binding.tvHandleName.setText(OftenUtils.getValue(item.getHandler()));
                binding.tvBorrowDate.setText(OftenUtils.getValue(item.getLendDate()));
                // Rows without an audit status show neither badge nor button; every other row
                // starts with the button hidden, and only the pass case can reveal it.
                if (TextUtils.isEmpty(item.getAuditStatus())) {
                    binding.tvStatus.setVisibility(View.GONE);
                    binding.tvGo.setVisibility(View.GONE);
                } else {
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    binding.tvGo.setVisibility(View.GONE);
                    switch (item.getAuditStatus()) {
                        case "await":
                            binding.tvStatus.setBackgroundResource(R.drawable.shape_ff921e_5);
                            binding.tvStatus.setText("待审核");
                            break;
                        case "pass":
                            binding.tvStatus.setBackgroundResource(R.drawable.shape_59d281_5);
                            binding.tvStatus.setText("审核通过");
                            // The follow-up button appears only when the record is approved and
                            // isCheck is exactly "0"; any other or empty value keeps it hidden.
                            if (!TextUtils.isEmpty(item.getIsCheck()) && item.getIsCheck().equals("0")) {
                                binding.tvGo.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvGo.setVisibility(View.GONE);
                            }
                            break;
                        case "noPass"://不通过
                            binding.tvStatus.setBackgroundResource(R.drawable.shape_fb5c5c_5);
                            binding.tvStatus.setText("审核不通过");
                            break;
                    }
                }
            }
        };
        // Uses the position supplied by the adapter to pick the record whose id is passed to the
        // detail screen.
        adapter.setOnItemClickListener((position, view) -> {//跳转详情
            Bundle bundle = new Bundle();
            bundle.putString("id", String.valueOf(dataList.get(position).getId()));
            goToActivity(BorrowBranchDetailActivity.class, bundle);
        });
        bd.baseRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        bd.baseRecycle.setHasFixedSize(true);
        bd.baseRecycle.setAdapter(adapter);
    }

    private void initSearch() {
        // Text changes and the search button share one runnable: each cancels the pending run and
        // schedules it again, so typing "abc" quickly sends one request 300 ms after the last key.
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });
        bd.tvSearch.setOnClickListener(v -> {
            handler.removeCallbacks(myRun);
            handler.postDelayed(myRun, 300);
        });
        // The keyboard search action reloads at once instead of waiting for the debounce.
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
     * Debounced search body: it restarts at page 1 so the results replace the list instead of
     * being appended.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            getList(false);
        }
    }

    /**
     * Holds the activity only through a weak reference; scheduling and cancelling runs come from
     * Handler itself.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }
    }

    //刷新
    private void fresh() {
        // Pull-to-refresh reloads page 1, which getList treats as replacing dataList.
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getList(false);
        });
        bd.baseRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page advances before the request; if this newest request fails, onCodeError
                // decrements page so the same page is requested again next time.
                page++;
                getList(false);
            }
        });
    }

    /**
     * EventBus callback: a ChangeFresh whose isFresh is true reloads from page 1; null or false
     * events are ignored.
     */
    @Subscribe
    public void fresh(ChangeFresh bus) {
        if (bus != null && bus.isFresh()) {
            page = 1;
            getList(false);
        }
    }

    /**
     * isLoad controls only the loading dialog; the query always uses the current search text,
     * type, pageSize and page.
     */
    private void getList(boolean isLoad) {
        if (isLoad) showLoading(R.string.show_loading);
        Map<String, Object> map = new HashMap<>();
        // The text is trimmed, so input of only spaces searches the same as an empty box.
        map.put("numberOrName", bd.etSearchKey.getText().toString().trim());
        map.put("auditStatus", type);
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);
        // Captured so the callbacks know which page this request asked for, even after page has
        // changed.
        final int requestPage = page;
        // The pre-increment gives each request a new id; e.g. if ids 4 and 5 are sent, a late
        // reply for 4 sees requestCount 5 and is dropped.
        final int requestId = ++requestCount;
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getBorrowBranchList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BorrowBranchListBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<BorrowBranchListBean> baseResponse) {
                        hideLoading();
                        // Stale reply: only its load-more spinner is closed, as failed, so the
                        // footer does not stay open; the list is left unchanged.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (baseResponse.getResult() != null) {
                            bd.tvTotal.setText(OftenUtils.getPointString(baseResponse.getResult().getCountMoney()));
                            // Non-empty page: page 1 replaces dataList and redraws everything;
                            // later pages append and notify only the inserted range.
                            if (baseResponse.getResult().getPageList().getRecords().size() > 0) {
                                if (page == 1) {
                                    dataList.clear();
                                    dataList.addAll(baseResponse.getResult().getPageList().getRecords());
                                    bd.baseRefresh.finishRefresh(true);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // size is read before addAll so the insert starts at the old
                                    // end; e.g. 10 rows plus 10 new ones notifies positions 10 to
                                    // 19.
                                    int size = dataList.size();
                                    dataList.addAll(baseResponse.getResult().getPageList().getRecords());
                                    bd.baseRefresh.finishLoadMore(true);
                                    adapter.notifyItemRangeInserted(size, baseResponse.getResult().getPageList().getRecords().size());
                                }
                                bd.baseRefresh.setVisibility(View.VISIBLE);
                                bd.bottom.noLiner.setVisibility(View.GONE);
                            } else {
                                // Empty page: on page 1 the list is swapped for the empty view; on
                                // later pages load-more just ends successfully and the existing
                                // rows stay.
                                if (page == 1) {
                                    bd.baseRefresh.setVisibility(View.GONE);
                                    bd.bottom.noLiner.setVisibility(View.VISIBLE);
                                    bd.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result shows the empty view whatever page was requested, then
                            // closes the matching spinner.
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
                        // The empty view replaces the list only when nothing has loaded yet;
                        // otherwise existing rows stay visible and only the toast appears.
                        if (dataList.size() <= 0) {
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.bottom.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (requestPage == 1) {
                            bd.baseRefresh.finishRefresh(false);
                        } else {
                            // Only the newest load-more rolls page back, so a stale failure cannot
                            // undo a later page change.
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.baseRefresh.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * On touch-down, EditTextUtils receives the focused view, the event and the search box to
     * decide whether to hide the keyboard, and then normal dispatch runs.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            EditTextUtils.isShouldHideInput(this, v, ev, bd.etSearchKey);
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go straight to the window and fall back to onTouchEvent when no view
        // consumes them, mirroring Activity's default dispatch.
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);

    }
}
