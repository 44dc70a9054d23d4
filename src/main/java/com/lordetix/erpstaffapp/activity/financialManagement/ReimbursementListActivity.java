/*
 * Shows a paged list of reimbursement records fetched from the server, with a status filter popup,
 * a keyword search box, pull-to-refresh and load-more. Every reload goes through getList, which
 * reads the current keyword, the selected status id and the shared page counter. Each trigger
 * resets page to 1 before calling it, except load-more, which increments it. A request counter
 * tags each call so that only the latest response changes the list. Tapping a row opens a detail
 * screen, and an action button on approved, unchecked rows opens a follow-up form.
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
import com.lordetix.erpstaffapp.bean.ReimbursementListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityReimbursementListBinding;
import com.lordetix.erpstaffapp.databinding.ItemReimbursementListBinding;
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

public class ReimbursementListActivity extends BaseActivity<ActivityReimbursementListBinding> {
    private PopupWindow popupWindow;
    /**
     * Status id sent as auditStatus; the empty string is the "all" entry, typeId[0].
     */
    private String type = "";
    /**
     * typeTitle and typeId are parallel arrays: popup index i shows title i and sends id i, so
     * both must keep the same length and order.
     */
    private String[] typeTitle = {"全部", "待审核", "审核通过", "审核不通过"};
    private String[] typeId = {"", "await", "pass", "noPass"};
    private CommonAdapter<ReimbursementListBean.PageListBean.RecordsBean> adapter;
    /**
     * Backing list shared with the adapter by reference, so it is changed in place and the adapter
     * is then notified.
     */
    private List<ReimbursementListBean.PageListBean.RecordsBean> dataList = new ArrayList<>();
    /**
     * page is the 1-based pageIndex sent to the server.
     */
    private int page = 1, pageSize = 10;
    /**
     * Incremented once per getList call; a response whose captured id no longer equals it has been
     * superseded by a newer request.
     */
    private int requestCount = 0;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("费用返还列表");
        // initPop and initRecycler must run before the first getList, because the request reads
        // type and the response notifies the adapter.
        initPop();
        initRecycler();
        initSearch();
        fresh();
        // true only here, so the blocking loading dialog appears just for the first load.
        getList(true);
        initClick(bd.header.headBack,bd.tvStatus);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_status:
                // Drops the popup below the status label, lifted 10dp and aligned to its end edge.
                popupWindow.showAsDropDown(bd.tvStatus,0,OftenUtils.dpToPx(this,-10), Gravity.END);
                break;
        }
    }

    private void initPop(){
        bd.tvStatus.setText(typeTitle[0]);
        type = typeId[0];
        // The callback gets the chosen index, stores its id and title, restarts from page 1 and
        // reloads before closing the popup.
        popupWindow = PopupWindowCommon.initPopupWindow(this,i -> {
            type = typeId[i];
            bd.tvStatus.setText(typeTitle[i]);
            page = 1;
            getList(false);
            popupWindow.dismiss();
        },typeTitle);
    }

    private void initRecycler(){
        adapter = new CommonAdapter<ReimbursementListBean.PageListBean.RecordsBean>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                ItemReimbursementListBinding itemBd = ItemReimbursementListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                SingleViewHolder holder = new SingleViewHolder(itemBd);
                itemBd.tvGo.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // The position is read at click time because the holder is reused for other
                    // rows; it is negative when the holder is not currently bound, so the click is
                    // ignored.
                    int pos = holder.getAbsoluteAdapterPosition();
                    if (pos < 0) return;
                    bundle.putString("id", String.valueOf(ReimbursementListActivity.this.dataList.get(pos).getId()));
                    ReimbursementListActivity.this.goToActivity(PerfectInfo2Activity.class,bundle);
                });
                return holder;
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ReimbursementListBean.PageListBean.RecordsBean itemData) {
                ItemReimbursementListBinding itemBd = (ItemReimbursementListBinding) holder.getBinding();
                itemBd.tvCode.setText(OftenUtils.getValue(itemData.getNumber()));
                itemBd.tvName.setText(OftenUtils.getValue(itemData.getReturnName()));
                itemBd.tvMoney.setText(OftenUtils.getPointString(itemData.getMoney()));
                itemBd.tvAccount.setText(OftenUtils.getValue(itemData.getReturnAccount()));
                itemBd.tvDate.setText(OftenUtils.getValue(itemData.getReturnDate()));
                // With no audit status, neither the status badge nor the action button is shown.
                if (TextUtils.isEmpty(itemData.getAuditStatus())){
                    itemBd.tvStatus.setVisibility(View.GONE);
                    itemBd.tvGo.setVisibility(View.GONE);
                }else {
                    itemBd.tvStatus.setVisibility(View.VISIBLE);
                    // The button is hidden first on every bind so a recycled view never keeps it;
                    // only the "pass" branch can show it again.
                    itemBd.tvGo.setVisibility(View.GONE);
                    switch (itemData.getAuditStatus()){
                        case "await":
                            itemBd.tvStatus.setBackgroundResource(R.drawable.shape_ff921e_5);
                            itemBd.tvStatus.setText("待审核");
                            break;
                        case "pass":
                            itemBd.tvStatus.setBackgroundResource(R.drawable.shape_59d281_5);
                            itemBd.tvStatus.setText("审核通过");
                            // Shown only when isCheck is exactly "0"; null, empty or any other
                            // value hides it.
                            if (!TextUtils.isEmpty(itemData.getIsCheck()) && itemData.getIsCheck().equals("0")){
                                itemBd.tvGo.setVisibility(View.VISIBLE);
                            }else {
                                itemBd.tvGo.setVisibility(View.GONE);
                            }
                            break;
                        case "noPass":
                            itemBd.tvStatus.setBackgroundResource(R.drawable.shape_fb5c5c_5);
                            itemBd.tvStatus.setText("审核不通过");
                            break;
                    }
                }
            }
        };
        adapter.setOnItemClickListener((i, view) -> {
            Bundle bundle = new Bundle();
            // The adapter index is used directly as an index into dataList, which the adapter also
            // displays.
            bundle.putString("id", String.valueOf(dataList.get(i).getId()));
            goToActivity(ReimbursementDetailActivity.class,bundle);
        });
        bd.baseRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        // Tells RecyclerView that item changes do not alter its own size, so it can skip relayout
        // of itself.
        bd.baseRecycle.setHasFixedSize(true);
        bd.baseRecycle.setAdapter(adapter);
    }

    private void initSearch(){
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();
        // Debounce: reload the list 300 ms after the last change
        bd.etSearchKey.addTextChangedListener(new MTextWatcher(){
            @Override
            public void afterTextChanged(Editable editable) {
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun,300);
            }
        });
        // The search button restarts the same 300 ms delay as typing instead of loading at once.
        bd.tvSearch.setOnClickListener(view -> {
            handler.removeCallbacks(myRun);
            handler.postDelayed(myRun,300);
        });
        bd.etSearchKey.setOnEditorActionListener((textView, i, keyEvent) -> {
            // The keyboard's search action reloads immediately from page 1, without the delay.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getList(false);
                return true;
            }
            return false;
        });
    }

    /**
     * Created in initSearch, which runs from initViews on the main thread, so the posted runnable
     * also runs there.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;
        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }
    }

    /**
     * Non-static so it can reset the activity's page and call getList.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            getList(false);
        }
    }

    private void fresh(){
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getList(false);
        });
        bd.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // page advances before the request; onCodeError steps it back if this request is still
            // the latest.
            page++;
            getList(false);
        });
    }

    /**
     * EventBus subscriber that reloads from page 1 only for a non-null event whose isFresh is
     * true.
     */
    @Subscribe
    public void fresh(ChangeFresh changeFresh){
        if (changeFresh != null && changeFresh.isFresh()){
            page = 1;
            getList(false);
        }
    }

    private void getList(boolean isFirst){
        if (isFirst){
            showLoading(R.string.show_loading);
        }
        Map<String,Object> map = new HashMap<>();
        // The keyword is trimmed, so whitespace-only input searches with an empty string.
        map.put("numberOrName", bd.etSearchKey.getText().toString().trim());
        map.put("auditStatus", type);
        map.put("pageSize",pageSize);
        map.put("pageIndex",page);
        // Captured so the callbacks know which page and request they answer even after page or
        // requestCount have moved on.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getReimbursementList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ReimbursementListBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<ReimbursementListBean> baseResponse) {
                        // The dialog is hidden on every response, including when only the first
                        // load showed it.
                        hideLoading();
                        // Stale response: for example, a search sends request 3 and load-more then
                        // sends request 4. When 3 returns, 3 != 4, so its data is dropped; only a
                        // load-more spinner is stopped.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (baseResponse.getResult() != null) {
                            bd.tvTotal.setText(OftenUtils.getPointString(baseResponse.getResult().getCountMoney()));
                            // Page 1 replaces the list, while later pages append. For example, 10
                            // rows plus a page of 10 gives notifyItemRangeInserted(10, 10).
                            if (baseResponse.getResult().getPageList().getRecords().size() > 0) {
                                if (page == 1) {
                                    dataList.clear();
                                    dataList.addAll(baseResponse.getResult().getPageList().getRecords());
                                    bd.baseRefresh.finishRefresh(true);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    int index = dataList.size();
                                    dataList.addAll(baseResponse.getResult().getPageList().getRecords());
                                    bd.baseRefresh.finishLoadMore(true);
                                    adapter.notifyItemRangeInserted(index, baseResponse.getResult().getPageList().getRecords().size());
                                }
                                bd.baseRefresh.setVisibility(View.VISIBLE);
                                bd.bottom.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page shows the placeholder; an empty later page
                                // only ends load-more and keeps the rows already loaded.
                                if (page == 1) {
                                    bd.baseRefresh.setVisibility(View.GONE);
                                    bd.bottom.noLiner.setVisibility(View.VISIBLE);
                                    bd.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result shows the placeholder whatever the page, then ends the
                            // matching refresh or load-more animation.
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
                        // The placeholder appears only if nothing is loaded yet, so existing rows
                        // stay visible after an error.
                        if (dataList.size() <= 0) {
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.bottom.noLiner.setVisibility(View.VISIBLE);
                        }
                        // A failed page-1 request ends the refresh animation with failure; a
                        // failed later page ends load-more.
                        if (requestPage == 1) {
                            bd.baseRefresh.finishRefresh(false);
                        } else {
                            // page is rolled back only for the latest request, so the next
                            // load-more retries the same page; for example, a failure on page 3
                            // sets it back to 2, and the next pull asks for 3 again.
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
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {//获得当前获得焦点的View
            // On each press, the focused view, the event and the search field go to
            // EditTextUtils.isShouldHideInput before normal dispatch.
            EditTextUtils.isShouldHideInput(this, getCurrentFocus(), ev,bd.etSearchKey);
            return super.dispatchTouchEvent(ev);
        }
        // Other events go to the window's view tree first and fall back to onTouchEvent if it does
        // not handle them.
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }

}
