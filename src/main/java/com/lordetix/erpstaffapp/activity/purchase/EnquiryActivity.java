/*
 * Shows a paged, pull-to-refresh list of purchase enquiries, filtered by search text, approval
 * status and quote status. Every search edit, filter pick, refresh or load-more sets page and then
 * calls initData, which sends the current filters as a query map. Results arrive on the main
 * thread: page 1 replaces listData, and later pages are appended to it. A request counter makes
 * sure only the newest request updates the list. initViews registers all listeners before the
 * first load, and tapping a row opens EnquiryInfoActivity with that record's id.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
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
import com.lordetix.erpstaffapp.bean.EnquiryList;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityEnquiryBinding;
import com.lordetix.erpstaffapp.databinding.ItemEnquiryBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.PopupWindowCommon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 询价列表页面
 */
public class EnquiryActivity extends BaseActivity<ActivityEnquiryBinding> {

    private PopupWindow popupState, popupPrice;//申请状态和报价状态的筛选
    /**
     * 1-based page index sent as pageIndex. Every change to it is followed by a call to initData.
     */
    private int page = 1;
    /**
     * Incremented once per request. The request whose id equals this value is the latest one, and
     * only that request's success may change the list.
     */
    private int requestCount = 0;
    private CommonAdapter<EnquiryList.RecordsBean> adapter;
    /**
     * The list handed to the adapter. It is cleared and refilled in place, then
     * notifyDataSetChanged is called.
     */
    private List<EnquiryList.RecordsBean> listData = new ArrayList<>();
    private String searchContent = "";//搜索的内容
    private String stateString = "";//申请状态
    private String priceString = "";//报价状态

    @Override
    protected void initViews() {
        fullScreen(EnquiryActivity.this);
        initView();
        refresh();//刷新
        initAdapter();
        // Only this first load passes true, so only it shows the loading dialog. Refresh, search
        // and filter reloads run without it.
        initData(true);
    }

    //刷新和搜索事件监听
    private void refresh() {
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts at page 1, so the success handler replaces listData instead of
            // appending to it.
            page = 1;
            initData(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request. If this latest request fails, onCodeError
            // moves it back.
            page++;
            initData(false);
        });

        bd.enquirySearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke sends its own request. Typing "ab" sends one request for "a" and
                // one for "ab", and only the response to the later one is applied.
                searchContent = s.toString().trim();
                page = 1;
                initData(false);
            }
        });
    }

    private void initView() {
        bd.header.headTitle.setText("询价列表");
        bd.enquirySearch.clearFocus();
        //申请状态-全部/待审核/审核中/已通过/未通过
        popupState = PopupWindowCommon.initPopupWindow(this, position -> {
            // Positions follow the order of the label array passed below. Position 0 ("全部") clears
            // the filter with an empty string.
            switch (position) {
                case 0:
                    bd.enquiryState.setText("全部");
                    stateString = "";
                    break;
                case 1:
                    bd.enquiryState.setText("待审核");
                    stateString = "wait";
                    break;
                case 2:
                    bd.enquiryState.setText("审核中");
                    stateString = "underReview";
                    break;
                case 3:
                    bd.enquiryState.setText("已通过");
                    stateString = "pass";
                    break;
                case 4:
                    bd.enquiryState.setText("未通过");
                    stateString = "noPass";
                    break;
            }
            // Going back to page 1 makes the newly filtered results replace the list instead of
            // being appended to the old filter's rows.
            page = 1;
            initData(false);
            popupState.dismiss();
        }, new String[]{"全部", "待审核", "审核中", "已通过", "未通过"});

        //报价状态-全部/已报价/报价中
        popupPrice = PopupWindowCommon.initPopupWindow(this, position -> {
            // Positions 0 to 2 match the three labels passed below. An empty string means no
            // quote-status filter.
            switch (position) {
                case 0:
                    bd.enquiryPrice.setText("全部");
                    priceString = "";
                    break;
                case 1:
                    bd.enquiryPrice.setText("已报价");
                    priceString = "already";
                    break;
                case 2:
                    bd.enquiryPrice.setText("报价中");
                    priceString = "quotation";
                    break;
            }
            page = 1;
            initData(false);
            popupPrice.dismiss();
        }, new String[]{"全部", "已报价", "报价中"});

        initClick(bd.header.headBack, bd.enquiryState, bd.enquiryPrice);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.enquiry_state:
                //申请状态筛选
                popupState.showAsDropDown(bd.enquiryState, 0, OftenUtils.dpToPx(this, -10), Gravity.END);
                break;
            case R.id.enquiry_price:
                //报价状态筛选
                popupPrice.showAsDropDown(bd.enquiryPrice, 0, OftenUtils.dpToPx(this, -10), Gravity.END);
                break;
        }
    }

    private void initAdapter() {
        adapter = new CommonAdapter<EnquiryList.RecordsBean>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemEnquiryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindItem(SingleViewHolder holder, int position, EnquiryList.RecordsBean item) {
                ItemEnquiryBinding binding = (ItemEnquiryBinding) holder.getBinding();
                binding.itemTitle.setText(item.getTheme());
                binding.itemXjTime.setText(item.getCreateDate());
                binding.itemJhTime.setText(item.getDeliveryDate());
                binding.itemType.setText(item.getInvoiceName());
                binding.itemWay.setText(item.getPaymentName());
                // An empty supplier count is shown as zero, so the label always has a number.
                if (TextUtils.isEmpty(item.getEnquirySupplierNum())) {
                    binding.itemSupplier.setText("已选择(0)");
                } else {
                    binding.itemSupplier.setText("已选择(" + item.getEnquirySupplierNum() + ")");
                }
                // Only the exact value "quotation" shows 报价中. Every other status, including an
                // empty one, is labelled 已报价.
                if (item.getStatus().equals("quotation")) {//报价中
                    if (TextUtils.isEmpty(item.getYetOfferNum())) {
                        binding.itemOffer.setText("报价中(0)");
                    } else {
                        binding.itemOffer.setText("报价中(" + item.getYetOfferNum() + ")");
                    }
                } else {//已报价
                    if (TextUtils.isEmpty(item.getYetOfferNum())) {
                        binding.itemOffer.setText("已报价(0)");
                    } else {
                        binding.itemOffer.setText("已报价(" + item.getYetOfferNum() + ")");
                    }
                }
                binding.itemPeople.setText("采购人员  " + item.getPurchaser());

                // These are the same codes the state popup sends as applyStatus. Each case sets
                // the label, the text colour and the dot drawable together. A value outside these
                // four cases leaves all three views unchanged.
                switch (item.getApplyStatus()) {
                    case "wait"://待审核
                        binding.itemState.setText("待审核");
                        binding.itemState.setTextColor(getResources().getColor(R.color._FF921E));
                        binding.itemStateView.setBackground(getResources().getDrawable(R.drawable.shape_point_produced));
                        break;
                    case "underReview"://审核中
                        binding.itemState.setText("审核中");
                        binding.itemState.setTextColor(getResources().getColor(R.color._FFC21E));
                        binding.itemStateView.setBackground(getResources().getDrawable(R.drawable.shape_point_produceding));
                        break;
                    case "pass"://已通过
                        binding.itemState.setText("已通过");
                        binding.itemState.setTextColor(getResources().getColor(R.color._59d281));
                        binding.itemStateView.setBackground(getResources().getDrawable(R.drawable.shape_point_finish));
                        break;
                    case "noPass"://未通过
                        binding.itemState.setText("未通过");
                        binding.itemState.setTextColor(getResources().getColor(R.color._FF3A3A));
                        binding.itemStateView.setBackground(getResources().getDrawable(R.drawable.shape_point_dispose));
                        break;
                }
            }
        };
        // canScrollVertically is overridden to return true unconditionally.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(layoutManager);
        bd.recycle.baseRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            // The clicked position is used as an index into listData to read the record id passed
            // on as "enquiryId".
            bundle.putInt("enquiryId", listData.get(position).getId());
            goToActivity(EnquiryInfoActivity.class, bundle);
        });

    }

    private void initData(boolean isLoad) {
        if (isLoad) {
            showLoading(R.string.show_loading);
        }
        Map<String, String> map = new HashMap<>();
        // Pages are 1-based and hold 8 records each.
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", String.valueOf(8));
        // Empty filter strings stand for 全部 (all).
        map.put("applyStatus", stateString);//审核状态
        map.put("status", priceString);//报价状态
        map.put("search", searchContent);
        // The page and request id are captured now because the fields can change before the
        // response arrives, for example when another keystroke sends a newer request.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getEnquiryList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EnquiryList>(this) {
                    @Override
                    public void onSuccess(BaseResponse<EnquiryList> baseResponse) {
                        hideLoading();
                        // Stale responses are dropped. If request 1 ("a") returns after request 2
                        // ("ab") was sent, 1 != 2, so its rows are ignored. A stale load-more is
                        // closed as failed so the footer does not stay open.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().getRecords() != null
                                    && baseResponse.getResult().getRecords().size() > 0) {
                                // For the latest request, page still equals requestPage, because
                                // any page change would have produced a newer request.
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
                                // An empty first page switches to the empty view. An empty later
                                // page only closes the load-more and keeps the rows already shown.
                                if (page == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result shows the empty view on any page, even when earlier
                            // pages are already loaded.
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
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                        // The empty view appears only if nothing is loaded yet. Otherwise the
                        // existing rows stay visible after the error toast.
                        if (listData.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (requestPage > 1) {
                            // Only the latest request moves page back, so the next load-more
                            // retries the same page. For example, at page 2 a load-more sets 3 and
                            // fails, page returns to 2, and the next load-more asks for 3 again. A
                            // stale failure leaves page alone because a newer request has already
                            // set it.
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
}
