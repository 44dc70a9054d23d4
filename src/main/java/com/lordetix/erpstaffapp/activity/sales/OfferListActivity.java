/*
 * Shows a paged list of sales quotes, filtered by a scope picked from a popup and by a search box.
 * The search box, the filter popup, pull-to-refresh, load-more and an EventBus event all set page
 * and call getOfferList. getOfferList reads the shared fields type, page and the search text, and
 * writes the results into dataList, which the adapter displays. Each request gets a number from
 * requestCount, and only the newest request may change the list or page, so responses that arrive
 * late or out of order are dropped.
 */
package com.lordetix.erpstaffapp.activity.sales;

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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.OfferShowListTwoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBaseSalesBinding;
import com.lordetix.erpstaffapp.databinding.ItemOfferListBinding;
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
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 报价列表
 */
public class OfferListActivity extends BaseActivity<ActivityBaseSalesBinding> {

    /**
     * Built once in initRecycler around dataList; the list is changed in place and then
     * notifyDataSetChanged is called, so dataList must never be reassigned.
     */
    private CommonAdapter<OfferShowListTwoBean.OrdersBean> adapter;
    private List<OfferShowListTwoBean.OrdersBean> dataList = new ArrayList<>();
    //下拉框参数
    private String type = "";
    /**
     * Index i here lines up with popup index i in initViews, which maps to the type values "",
     * "my" and "subordinates".
     */
    private String[] typeTitle = {"全部报价","我的报价","下属的报价"};
    private PopupWindow popupWindow;
    //数据请求参数
    private int page = 1;
    /**
     * Goes up by one for each request sent; a response whose captured id no longer equals this
     * value is stale.
     */
    private int requestCount = 0;
    private int pageSize = 10;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("报价列表");
        bd.header.headRight.setVisibility(View.GONE);
        bd.etSearchKey.setHint("报价编号/主题/客户名称");
        initSearch();
        initRecycler();
        fresh();
        bd.screen.setText(typeTitle[0]);
        // Picking a scope stores its type, updates the label, reloads from page 1 with the loading
        // dialog and closes the popup.
        popupWindow = PopupWindowCommon.initPopupWindow(this, index -> {
            switch (index) {
                case 0:
                    type = "";
                    bd.screen.setText(typeTitle[0]);
                    break;
                case 1:
                    type = "my";
                    bd.screen.setText(typeTitle[1]);
                    break;
                case 2:
                    type = "subordinates";
                    bd.screen.setText(typeTitle[2]);
                    break;
            }
            page = 1;
            getOfferList(true);
            popupWindow.dismiss();
        },typeTitle);
        // First load, with the loading dialog; type is still "" and the search text is empty at
        // this point.
        getOfferList(true);
        initClick(bd.header.headBack, bd.screen);
    }

    private void initRecycler() {
        adapter = new CommonAdapter<OfferShowListTwoBean.OrdersBean>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {

                return new SingleViewHolder(ItemOfferListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OfferShowListTwoBean.OrdersBean item) {
                ItemOfferListBinding itemBinding = (ItemOfferListBinding) holder.getBinding();
                // For example, number Q001 and theme Pumps produce the text Q001一Pumps.
                itemBinding.tvTitle.setText(item.getNumber()+"一"+item.getTheme());
                itemBinding.tvTime.setText(TextUtils.isEmpty(item.getOfferTime()) ? "" : item.getOfferTime());
                itemBinding.tvMoney.setText(String.valueOf(item.getTotalAfterTax()));
                itemBinding.tvName.setText(item.getCustomerName());
                // recycled views may have been hidden by the default branch
                itemBinding.tvStatus.setVisibility(View.VISIBLE);
                // Codes 0 and 2 show fixed labels, while bargainPass and bargainFailed show the
                // server's bargainStatus text; any other code hides the status.
                switch (item.getBargainValue()){
                    case "0":
                        itemBinding.tvStatus.setText("审核中");
                        itemBinding.tvStatus.setTextColor(ContextCompat.getColor(OfferListActivity.this,R.color._ffc53a));
                        itemBinding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(OfferListActivity.this,R.drawable.shape_ffc53a_circle),null,null,null);
                        break;
                    case "bargainPass":
                        itemBinding.tvStatus.setText(item.getBargainStatus());
                        itemBinding.tvStatus.setTextColor(ContextCompat.getColor(OfferListActivity.this,R.color._59d281));
                        itemBinding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(OfferListActivity.this,R.drawable.shape_59d281_circle),null,null,null);
                        break;
                    case "bargainFailed":
                        itemBinding.tvStatus.setText(item.getBargainStatus());
                        itemBinding.tvStatus.setTextColor(ContextCompat.getColor(OfferListActivity.this,R.color._fb5c5c));
                        itemBinding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(OfferListActivity.this,R.drawable.shape_fb5c5c_circle),null,null,null);
                        break;
                    case "2":
                        itemBinding.tvStatus.setText("待完善");
                        itemBinding.tvStatus.setTextColor(ContextCompat.getColor(OfferListActivity.this,R.color._ff921e));
                        itemBinding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(OfferListActivity.this,R.drawable.shape_ff921e_circle),null,null,null);
                        break;
                    default:
                        itemBinding.tvStatus.setVisibility(View.GONE);
                        break;

                }
            }
        };
        // The detail screen gets the row's id, auditValue and bargainValue, read from dataList at
        // the clicked position.
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id",dataList.get(position).getId());
            bundle.putString("auditValue",dataList.get(position).getAuditValue());
            bundle.putString("bargainValue",dataList.get(position).getBargainValue());
            goToActivity(OfferInfoActivity.class,bundle);
        });
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(adapter);
    }

    private void fresh() {
        // Pull-to-refresh starts again at page 1 without the dialog; the response's page == 1
        // branch replaces the list.
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getOfferList(false);
        });
        // Load-more moves page forward before the request; onCodeError moves it back if this
        // newest request fails.
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getOfferList(false);
        });
    }

    /**
     * The handler and runnable are created once and shared by every text change, so
     * removeCallbacks can cancel the pending search.
     */
    private void initSearch() {
        MyRun myRun = new MyRun();
        MyHandler handler = new MyHandler(this);
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // This is a debounce. Each edit cancels the queued search and queues a new one 500
                // ms later. For example, typing "abc" within 500 ms sends one request, for "abc",
                // half a second after the "c".
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 500);
            }
        });
        bd.etSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            boolean flag = false;
            // The keyboard's search key searches at once and returns true to consume the action. A
            // debounced search still queued will also fire, but requestCount lets only the later
            // response apply.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getOfferList(false);
                flag = true;
            }
            return flag;
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.screen:
                // Drops the filter popup below the screen label, aligned to its end and pulled up
                // by 10 dp.
                popupWindow.showAsDropDown(bd.screen,0,OftenUtils.dpToPx(this,-10), Gravity.END);
                break;
        }
    }

    /**
     * refresh only decides whether the loading dialog appears; which page is fetched comes from
     * the page field.
     */
    private void getOfferList(boolean refresh) {
        if (refresh) {
            showLoading(R.string.show_loading);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type",type);
        map.put("name", bd.etSearchKey.getText().toString().trim());
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);
        // Page and id are captured at send time, because the fields may change before this
        // response arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getClientOfferListPage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OfferShowListTwoBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<OfferShowListTwoBean> t) {
                        hideLoading();
                        // A stale response changes neither the list nor page. If it was a
                        // load-more, its spinner is ended as failed; a newer request ends any
                        // refresh spinner.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (t.getResult() != null) {
                            if (t.getResult().getOrders().size() > 0) {
                                // Past the stale check, page still equals requestPage, because
                                // every change to page is followed by a new request.
                                if (page == 1) {
                                    dataList.clear();
                                    dataList.addAll(t.getResult().getOrders());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    dataList.addAll(t.getResult().getOrders());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                                adapter.notifyDataSetChanged();
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page shows the empty view; an empty later page
                                // only ends load-more and keeps the rows already shown.
                                if (page == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        }else{
                            // With no result at all, the list is hidden and the empty view is
                            // shown, whichever page was asked for.
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                bd.recycle.baseRefresh.finishRefresh(true);
                            } else {
                                bd.recycle.baseRefresh.finishLoadMore(true);
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        hideLoading();
                        showToast(message);
                        // The empty view replaces the list only when there are no rows, so a
                        // failed load-more leaves the loaded rows visible.
                        if (dataList.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        // A failed load-more undoes its page++, but only for the newest request.
                        // For example, if page 3 fails, page returns to 2 and the next load-more
                        // asks for 3 again; a stale failure leaves page alone.
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        } else {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }
                    }
                });
    }

    /**
     * Runs on the main thread. Only an event whose flag is "offerInfo" reloads page 1, without the
     * dialog; a null or empty flag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShuaxin(ChangeFresh changeFresh) {
        if (!TextUtils.isEmpty(changeFresh.getFlag())) {
            if (changeFresh.getFlag().equals("offerInfo")) {
                page = 1;
                getOfferList(false);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down, the current focus, the event and the search box go to
        // EditTextUtils.isShouldHideInput before normal dispatch continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            EditTextUtils.isShouldHideInput(this, v, ev,bd.etSearchKey);
            return super.dispatchTouchEvent(ev);
        }
        // Other touch actions go straight to the window, and fall back to onTouchEvent when the
        // window does not handle them.
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }

    /**
     * A static nested class holds no implicit reference to the activity; it posts and cancels the
     * delayed search on the looper of the thread that created it.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            this.activityWeakReference = new WeakReference<>(activity);
        }
    }

    /**
     * A non-static inner class, so it can reset page on this activity and call getOfferList.
     */
    private class MyRun implements Runnable {

        @Override
        public void run() {
            // A search always starts from page 1 so that the new results replace the list.
            page = 1;
            getOfferList(false);
        }
    }
}
