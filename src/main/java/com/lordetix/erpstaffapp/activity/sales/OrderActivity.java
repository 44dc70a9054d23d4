/*
 * Shows a paged, searchable and filterable list of sales orders, and opens a detail screen for the
 * tapped order. Pull-to-refresh, load-more, the search box and the filter popup each reset or
 * advance the shared page field and then call initData. initData sends the page, a page size of 8,
 * the filter type, the stored staff id and the search text. Responses fill dataList in place, and
 * dataList backs the adapter. A counter, requestCount, tags each request so that only the newest
 * response changes the list. When a load-more fails, page is stepped back so the next load-more
 * asks for the same page again.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.OrderList;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBaseSalesBinding;
import com.lordetix.erpstaffapp.databinding.ItemOrderBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.PopupWindowCommon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 销售订单
 */
public class OrderActivity extends BaseActivity<ActivityBaseSalesBinding> {

    /**
     * Backs the adapter directly: initData clears it and appends to it in place, and item clicks
     * index into it by adapter position.
     */
    private List<OrderList.RecordsBean> dataList = new ArrayList<>();//数据集合
    private CommonAdapter<OrderList.RecordsBean> adapter;
    /**
     * 1-based index sent as pageIndex. Refresh, search and filter changes set it to 1, load-more
     * raises it, and a failed load-more that is still the newest request lowers it again.
     */
    private int page = 1;
    /**
     * Raised once per request in initData. A response whose captured id no longer equals this
     * value was overtaken by a later request and leaves dataList alone.
     */
    private int requestCount = 0;
    private PopupWindow popupWindow;
    /**
     * Filter code sent as type: 1 for all orders, 2 for my orders, 3 for subordinates' orders,
     * matching popup positions 0, 1 and 2.
     */
    private int type = 1;//首次进入，默认加载全部
    /**
     * Trimmed search box text, sent as search on every request; an empty string sends no keyword
     * text.
     */
    private String searchContent = "";//搜索关键字

    @Override
    protected void initViews() {
        fullScreen(this);
        refresh();
        initView();
        // Only this first load passes true to show a loading dialog; later reloads pass false and
        // rely on the refresh layout's own indicators. initView runs first because the response
        // handlers use the adapter it creates.
        initData(true);
        initClick(bd.header.headBack, bd.screen);
    }

    //下拉刷新，滑动加载
    private void refresh() {
        // Pull-down goes back to page 1, so the success handler replaces dataList instead of
        // appending to it.
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Moves to the next page before requesting it; if that request fails, the error
            // handlers step page back.
            page++;
            initData(false);
        });
        //搜索框变化监听
        bd.etSearchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e("输入过程中执行该方法", "文字变化");
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e("输入前确认执行该方法", "开始输入");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every text change starts a new page-1 request, so fast typing sends several
                // requests. requestCount makes sure only the last one sent updates the list.
                searchContent = editable.toString().trim();
                page = 1;
                initData(false);
            }
        });
    }

    private void initView() {
        bd.header.headTitle.setText("销售订单");
        bd.screen.setText("全部订单");

        bd.etSearchKey.clearFocus();
        bd.header.headRight.setVisibility(View.GONE);

        //弹窗选择
        popupWindow = PopupWindowCommon.initPopupWindow(this, position -> {
            switch (position) {
                case 0:
                    bd.screen.setText("全部订单");
                    type = 1;
                    break;
                case 1:
                    bd.screen.setText("我的订单");
                    type = 2;
                    break;
                case 2:
                    bd.screen.setText("下属的订单");
                    type = 3;
                    break;
            }
            page = 1;
            initData(false);
            popupWindow.dismiss();
        }, new String[]{"全部订单", "我的订单", "下属的订单"});

        //列表
        adapter = new CommonAdapter<OrderList.RecordsBean>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View mItemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OrderList.RecordsBean info) {
                // This local bd hides the activity's binding and refers to the row's own item
                // binding.
                ItemOrderBinding bd = (ItemOrderBinding) holder.getBinding();

                bd.itemNumber.setText("订单编号 " + info.getNumber());
                bd.itemTheme.setText(info.getTheme());
                bd.itemTime.setText(info.getCreateTime());//创建时间
                bd.itemCustomer.setText(info.getCustomerName());//客户名称
                bd.itemState.setText(info.getStatusName());

                // The status text picks the text colour, the side stripe and the dot drawables. A
                // status not listed here keeps whatever styling the recycled row view last had.
                switch (info.getStatusName()) {
                    case "待处理":
                        bd.itemState.setTextColor(getResources().getColor(R.color._FF3A3A));
                        bd.itemStateLiner.setBackground(getResources().getDrawable(R.drawable.shape_left_dispose));
                        bd.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_dispose));
                        break;
                    case "生产完成":
                        bd.itemState.setTextColor(getResources().getColor(R.color._59d281));
                        bd.itemStateLiner.setBackground(getResources().getDrawable(R.drawable.shape_left_finish));
                        bd.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_finish));
                        break;
                    case "已完成":
                        bd.itemState.setTextColor(getResources().getColor(R.color._4492FF));
                        bd.itemStateLiner.setBackground(getResources().getDrawable(R.drawable.shape_left_complete));
                        bd.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_complete));
                        break;
                    case "生产中":
                        bd.itemState.setTextColor(getResources().getColor(R.color._FFC21E));
                        bd.itemStateLiner.setBackground(getResources().getDrawable(R.drawable.shape_left_produceding));
                        bd.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_produceding));
                        break;
                    case "待生产":
                        bd.itemState.setTextColor(getResources().getColor(R.color._FF921E));
                        bd.itemStateLiner.setBackground(getResources().getDrawable(R.drawable.shape_left_produced));
                        bd.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_produced));
                        break;
                }
            }
        };

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(linearLayoutManager);
        bd.recycle.baseRecycle.setAdapter(adapter);

        //列表项业务逻辑
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();//订单id
            bundle.putInt("orderId", dataList.get(position).getId());
            goToActivity(OrderDetailsActivity.class, bundle);
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //全部订单筛选
            case R.id.screen:
                // Opens the filter list below the filter label, moved up by 10 dp and aligned to
                // the label's end edge.
                popupWindow.showAsDropDown(bd.screen, 0, OftenUtils.dpToPx(this, -10), Gravity.END);
                break;
            //返回
            case R.id.head_back:
                finishThis();
                break;
        }
    }

    /**
     * load only decides whether the blocking loading dialog appears; the request is the same
     * either way.
     */
    private void initData(boolean load) {
        if (load) {
            showLoading(R.string.show_loading);
        }

        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", String.valueOf(8));
        map.put("type", String.valueOf(type));
        // Staff id comes from stored preferences under staffIdErp, or an empty string if none is
        // stored.
        map.put("staffId", SpUtils.getValue("staffIdErp", ""));
        map.put("search", searchContent);
        // Captured per request so each callback judges itself by its own page and sequence number,
        // not by fields that later requests may have changed.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.USER_INFO_URL).getOrderList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderList>(this) {
                    @Override
                    public void onSuccess(BaseResponse<OrderList> model) {
                        hideLoading();
                        // Stale response: for example, load-more sends page 2 as id 5, then typing
                        // sends page 1 as id 6. When id 5 answers, 5 differs from 6, so its
                        // load-more indicator is stopped as failed and the list is left as is.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (model.getResult() != null) {
                            if (model.getResult().getRecords().size() > 0) {
                                // Reached only by the newest request, so page still equals
                                // requestPage here. Page 1 replaces the rows; higher pages append
                                // to them.
                                if (page == 1) {
                                    dataList.clear();
                                    dataList.addAll(model.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    dataList.addAll(model.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                                adapter.notifyDataSetChanged();

                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty page 1 swaps the list for the empty view. An empty
                                // later page keeps the existing rows and only ends the load-more
                                // indicator.
                                if (page == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result hides the list and shows the empty view on any page,
                            // even if rows were loaded earlier.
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
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                        // The empty view appears only when nothing has been loaded yet; rows that
                        // are already shown stay after a failed request.
                        if (dataList.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        // A failed load-more undoes its page++ only while it is still the newest
                        // request, since a newer request has already set page itself. For example,
                        // page 3 fails, page drops back to 2, and the next load-more asks for 3
                        // again.
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        }
                        // Ends the refresh indicator as failed whichever page was requested.
                        bd.recycle.baseRefresh.finishRefresh(false);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                        if (dataList.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        // Transport failures are handled the same way as server error codes.
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        }
                        bd.recycle.baseRefresh.finishRefresh(false);
                    }
                });
    }
}
