/*
 * Shows a searchable, filterable, paged list of collection review records and opens a review or
 * detail screen for a tapped record. Pull-to-refresh, typing in the search box, picking a filter
 * and the refresh event all set page to 1 and call initData, while load-more increments page
 * first. Every response is checked against requestCount, so only the most recent request may
 * change listData, page or the empty view. The filter options are fetched the first time the
 * filter button is tapped and are turned into parallel label and value arrays that feed the popup.
 * The record's contract type decides which screen opens.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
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
import com.lordetix.erpstaffapp.bean.creditmanagement.CollectionReviewEnumeration;
import com.lordetix.erpstaffapp.bean.creditmanagement.CollectionReviewList;
import com.lordetix.erpstaffapp.bean.makeinvoice.RefreshAddReview;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBaseSalesListBinding;
import com.lordetix.erpstaffapp.databinding.ItemCreditReviewBinding;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 收款复核列表
 */
public class CreditReviewListActivity extends BaseActivity<ActivityBaseSalesListBinding> {

    /**
     * Parallel arrays built in getEnumeration: the same index gives a popup label and its request
     * value, and index 0 is always the all-records entry with an empty value.
     */
    private String[] screenS; //筛选条件
    private String[] screenV; //筛选条件 实际请求参数
    /**
     * Built only after the filter options arrive, then reused by onClick on later taps.
     */
    private PopupWindow popupWindow;

    /**
     * Backing list shared by reference with the adapter and read by the click handlers, so it must
     * be changed in place and followed by notifyDataSetChanged.
     */
    private List<CollectionReviewList.RecordsBean> listData = new ArrayList<>();
    private CommonAdapter<CollectionReviewList.RecordsBean> adapter;

    /**
     * Staying empty means the options are still needed, and onClick fetches them again on the next
     * tap.
     */
    private List<CollectionReviewEnumeration.ReviewStatusBean> enumerationList = new ArrayList<>();; //筛选条件 接口返回

    /**
     * One-based page index sent as pageIndex; page 1 replaces listData, higher pages append to it.
     */
    private int page = 1;
    /**
     * Raised once per initData call; a response is applied only if its captured id still equals
     * this counter.
     */
    private int requestCount = 0;
    /**
     * The empty string is sent as-is and stands for the all-records filter.
     */
    private String reviewStatus = ""; //审核状态
    private String searchContent = ""; //搜索内容

    /**
     * The adapter is created before the first request, so the callback always has an adapter to
     * notify; only this first load shows the blocking loading dialog.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initAdapter();
        initData(true);
        initClick(bd.header.headBack, bd.screen, bd.search);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initView() {
        bd.header.headTitle.setText("收款复核列表");
        bd.edSearch.setHint("关联客户/合同编号");
        // Resetting to page 1 makes the success path clear listData instead of appending.
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });

        // The page is advanced before the request; if the request fails and is still the latest,
        // the error handlers step it back.
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            initData(false);
        });

        // Every text change starts a new page-1 request, so fast typing sends several, and the
        // requestCount check keeps only the last one's result.
        bd.edSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                searchContent = s.toString().trim();
                page = 1;
                initData(false);
            }
        });
    }

    //获取枚举
    @SuppressLint("NotifyDataSetChanged")
    private void getEnumeration() {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getCollectionReviewEnumeration()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<CollectionReviewEnumeration>(this) {
                    @Override
                    public void onSuccess(BaseResponse<CollectionReviewEnumeration> baseResponse) {
                        // A null result leaves the arrays and popup unchanged, and the loading
                        // dialog is still hidden below.
                        if(baseResponse.getResult() != null){
                            enumerationList.clear();
                            // If the server returns no statuses, enumerationList stays empty, so
                            // each later tap fetches again and rebuilds a popup holding only the
                            // all entry.
                            enumerationList.addAll(baseResponse.getResult().getReviewStatus());

                            // One extra slot for the all entry, e.g. two statuses give screenS =
                            // [全部, text0, text1] and screenV = ["", value0, value1].
                            screenS = new String[enumerationList.size() + 1];
                            screenV = new String[enumerationList.size() + 1];
                            screenS[0] = "全部";
                            screenV[0] = "";
                            if(enumerationList.size()>0){
                                for (int i = 0; i < enumerationList.size(); i++) {
                                    screenS[i + 1] = enumerationList.get(i).getText();
                                    screenV[i + 1] = enumerationList.get(i).getValue();
                                }
                            }
                            // Builds a new popup and shows it at once, so the tap that started the
                            // fetch still opens the filter.
                            initPopupWindow();
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    private void initPopupWindow(){
        // The chosen position indexes both arrays, so the button label and the request value
        // always stay paired; a new filter restarts at page 1.
        popupWindow = PopupWindowCommon.initPopupWindow(this, position -> {
            bd.screen.setText(screenS[position]);
            reviewStatus = screenV[position];
            page = 1;
            initData(false);
            popupWindow.dismiss();
        }, screenS);
        // Anchored under the filter button, aligned to its end edge and raised by 10 dp; onClick
        // uses the same placement.
        popupWindow.showAsDropDown(bd.screen, 0, OftenUtils.dpToPx(this, -10), Gravity.END);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initAdapter() {
        // The adapter holds listData itself, so changes made in initData show up after
        // notifyDataSetChanged.
        adapter = new CommonAdapter<CollectionReviewList.RecordsBean>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemCreditReviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, CollectionReviewList.RecordsBean bean) {
                ItemCreditReviewBinding binding = (ItemCreditReviewBinding) holder.getBinding();

                // 复核编号
                binding.itemNum.setText(bean.getReviewCode());
                // 复核状态
                binding.itemState.setText(bean.getReviewStatusName());

                // 按复核状态设置颜色和复核按钮
                switch (bean.getReviewStatus()){
                    // Only Wait and Pass are handled here; any other status leaves the color, dot
                    // and button visibility as a recycled holder last set them.
                    case "Wait":
                        binding.itemState.setTextColor(getResources().getColor(R.color._ff921e));;
                        OftenUtils.setDrawableLeft(getResources().getDrawable(R.drawable.shape_point_yellow), binding.itemState);
                        // Only records waiting for review show the review button.
                        binding.itemReview.setVisibility(View.VISIBLE);
                        break;
                    case "Pass":
                        binding.itemState.setTextColor(getResources().getColor(R.color._59d281));;
                        OftenUtils.setDrawableLeft(getResources().getDrawable(R.drawable.shape_point_green), binding.itemState);
                        binding.itemReview.setVisibility(View.GONE);
                        break;
                }
                // 关联客户
                binding.itemCustomer.setText(bean.getCustomerName());
                // 回款方式
                binding.itemPayType.setText(bean.getPaymentWayName());
                // 回款金额
                binding.itemPayMoney.setText(bean.getReceiptMonty());
                // 关联项目
                if ("sale".equals(bean.getContractType())){
                    binding.itemLiner.setVisibility(View.GONE);
                }else {
                    binding.itemLiner.setVisibility(View.VISIBLE);
                    binding.itemProject.setText(bean.getProjectName());
                }
                // 合同编号
                binding.itemContractNum.setText(bean.getContractCode());
                // 申请人
                binding.itemApplyPerson.setText(bean.getApplyStaffName());
                // 复核人
                binding.itemReviewPerson.setText(bean.getReviewStaffName());
                // 申请时间
                binding.itemApplyTime.setText(bean.getApplyDate());
                // 合同类型
                binding.itemContractType.setText(bean.getContractTypeName());
                // 复核按钮
                binding.itemReview.setOnClickListener(view -> {
                    // position is the one captured at bind time; the bundle carries both the
                    // review id and the fund id (key id) for the review screen.
                    Bundle bundle = new Bundle();
                    String reviewId = String.valueOf(listData.get(position).getId());
                    String outId = listData.get(position).getFundId();
                    bundle.putString("reviewId",reviewId);
                    bundle.putString("id",outId);
                    bundle.putString("num",listData.get(position).getReviewCode());
                    bundle.putString("contractType",listData.get(position).getContractType());
                    bundle.putString("contractId",listData.get(position).getContractId());
                    bundle.putString("enterAccountId",listData.get(position).getEnterAccountId());

                    //销售合同
                    if ("sale".equals(bean.getContractType())){
                        // Sale contracts also pass installmentId and open the S review screen;
                        // project contracts pass projectNodePayId and the payment way name and
                        // open the E screen; any other type only shows a toast.
                        bundle.putString("installmentId",listData.get(position).getInstallmentId());
                        goToActivity(RequestEntryReviewSActivity.class, bundle);
                    }
                    //项目合同
                    else if ("project".equals(bean.getContractType())){
                        bundle.putString("projectNodePayId", String.valueOf(listData.get(position).getProjectNodePayId()));
                        bundle.putString("payType", listData.get(position).getPaymentWayName());
                        goToActivity(RequestEntryReviewEActivity.class, bundle);
                    }else {
                        showToast("该类型正在开发中");
                    }
                });
            }
        };

        // A linear layout manager whose vertical scrolling is always allowed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return true;//可滑动
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(layoutManager);
        bd.recycle.baseRecycle.setAdapter(adapter);
        // A tap on the row itself sends the same bundle minus reviewId and opens the read-only
        // Info screen for the contract type, whatever the review status.
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            String outId = listData.get(position).getFundId();
            bundle.putString("id",outId);
            bundle.putString("num",listData.get(position).getReviewCode());
            bundle.putString("contractType",listData.get(position).getContractType());
            bundle.putString("contractId",listData.get(position).getContractId());
            bundle.putString("enterAccountId",listData.get(position).getEnterAccountId());

            //销售合同
            if ("sale".equals(listData.get(position).getContractType())){
                bundle.putString("installmentId",listData.get(position).getInstallmentId());
                goToActivity(RequestEntryReviewSInfoActivity.class, bundle);
            }
            //项目合同
            else if ("project".equals(listData.get(position).getContractType())){
                bundle.putString("projectNodePayId", String.valueOf(listData.get(position).getProjectNodePayId()));
                bundle.putString("payType", listData.get(position).getPaymentWayName());
                goToActivity(RequestEntryReviewEInfoActivity.class, bundle);
            }else {
                showToast("该类型正在开发中");
            }
        });
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // head_back closes the screen; screen either fetches the options, which also shows the
        // popup, or shows the popup it already has.
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.screen:
                // 筛选
                if (enumerationList.size() == 0) {
                    getEnumeration();
                }else {
                    popupWindow.showAsDropDown(bd.screen, 0, OftenUtils.dpToPx(this, -10), Gravity.END);
                }
                break;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initData(boolean loading) {
        if (loading) {
            showLoading(R.string.show_loading);
        }
        Map<String, Object> maps = new HashMap<>();
        maps.put("pageIndex", String.valueOf(page));
        maps.put("pageSize", String.valueOf(8));
        maps.put("reviewStatus", reviewStatus);
        maps.put("search", searchContent);
        // Both values are captured when the request is sent, because page and requestCount may
        // change before the response arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getCollectionReviewList(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectionReviewList>(this) {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(BaseResponse<CollectionReviewList> response) {
                        hideLoading();
                        // A stale response is dropped without touching data, e.g. typing "a" then
                        // "ab" sends ids 1 and 2, and if id 1 answers late it is ignored; a stale
                        // load-more still stops the footer animation.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (response.getResult() != null) {
                            if (response.getResult().getRecords() != null && response.getResult().getRecords().size() > 0) {
                                // For the latest request this page is the one that was sent,
                                // because every later change to page also sends a newer request.
                                if (page == 1) {
                                    listData.clear();
                                    listData.addAll(response.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    listData.addAll(response.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                                adapter.notifyDataSetChanged();
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page shows the empty view; an empty later page
                                // keeps the loaded rows and only ends load-more.
                                if (page == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                }else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result hides the list even when earlier pages are on screen.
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
                        // The empty view replaces the list only when no rows have been loaded, so
                        // a failed refresh keeps the old rows visible.
                        if (listData.size()<=0){
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        // Stepping back only for the latest request lets the next load-more ask
                        // for the same page, e.g. page 3 fails, page returns to 2, and the next
                        // swipe requests 3 again.
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        }
                        // Called for every error, including load-more failures, so no refresh
                        // indicator stays spinning.
                        bd.recycle.baseRefresh.finishRefresh(false);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                        // Same handling as onCodeError, for network or parsing failures instead of
                        // server error codes.
                        if (listData.size()<=0){
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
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

    //刷新列表
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshAddReview refreshAddReview) {
        // Reloads from page 1 on the main thread when the posted event asks for a refresh; an
        // event whose isRefresh is false is ignored.
        if(refreshAddReview.isRefresh()){
            page = 1;
            initData(false);
        }
    }
}
