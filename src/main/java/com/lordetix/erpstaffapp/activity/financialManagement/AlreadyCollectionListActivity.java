/*
 * Shows a paged, searchable list of received payments with a receipt-type filter, and opens a
 * detail screen for each one. Every list request goes through initData, which takes the current
 * page, filter value and search text. Pull-to-refresh, search edits and filter picks reset to page
 * 1, while load-more moves to the next page. A sequence counter drops responses from superseded
 * page-1 requests. The filter options are fetched lazily on the first tap and turned into two
 * parallel arrays that back a drop-down popup.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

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
import com.lordetix.erpstaffapp.bean.creditmanagement.AlreadyCollectionEnumeration;
import com.lordetix.erpstaffapp.bean.creditmanagement.AlreadyCollectionList;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBaseSalesListBinding;
import com.lordetix.erpstaffapp.databinding.ItemAlreadyCollectionFinancialBinding;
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

public class AlreadyCollectionListActivity extends BaseActivity<ActivityBaseSalesListBinding> {
    /**
     * Built over listData, and notified after initData changes that list, so positions in the item
     * click handler index listData directly.
     */
    private CommonAdapter<AlreadyCollectionList.PageDataBean.RecordsBean> adapter;
    private List<AlreadyCollectionList.PageDataBean.RecordsBean> listData = new ArrayList<>();
    private List<AlreadyCollectionEnumeration.MoneyReceiptTypeBean> enumerationList = new ArrayList<>();
    /**
     * The 1-based page asked for next; load-more raises it before requesting, and a failed
     * load-more lowers it back.
     */
    private int page = 1;
    /**
     * Raised once for each page-1 request; load-more requests reuse the current value, so any
     * response tagged with an older value is stale.
     */
    private int requestSeq = 0;
    /**
     * Holds the chosen receipt-type value and is sent as receiptType; an empty string is what the
     * "all" entry stores.
     */
    private String reviewStatus = "";
    private String searchContent = "";
    private PopupWindow popupWindow;
    /**
     * Popup labels; index 0 is the "all" entry, so enumeration item k sits at index k+1.
     */
    private String[] screenS;
    /**
     * Filter values parallel to screenS, same length and same index shift.
     */
    private String[] screenV;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initAdapter();
        // True is the only call that shows the loading dialog; refresh, load-more, search and
        // filter calls pass false and rely on the refresh header or footer instead.
        initData(true);
        // bd.search is registered here too, but onClick handles only the back and screen views.
        initClick(bd.header.headBack, bd.search, bd.screen);
    }


    private void initView() {
        bd.header.headTitle.setText("收款列表");
        bd.edSearch.setHint("关联客户/合同编号");
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            initData(false);
        });
        // Each text change fires a page-1 request, so fast typing yields overlapping requests; the
        // requestSeq check in initData keeps only the latest one.
        bd.edSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                searchContent = s.toString().trim();
                page = 1;
                initData(false);
            }
        });
    }

    //获取枚举值
    private void getEnumeration() {
        showLoading("加载中...");
        // Callbacks run on the main thread, so the popup can be built and the dialog hidden
        // directly here.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getAlreadyCollectionEnumeration().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseObserver<AlreadyCollectionEnumeration>(this) {
            @Override
            public void onSuccess(BaseResponse<AlreadyCollectionEnumeration> baseResponse) {
                if (baseResponse.getResult() != null) {
                    enumerationList.clear();
                    enumerationList.addAll(baseResponse.getResult().getMoneyReceiptType());
                    // Each array gets one extra slot for "all"; for example, two receipt types
                    // give length 3, and popup row 2 maps to the second type's text and value.
                    screenS = new String[enumerationList.size() + 1];
                    screenV = new String[enumerationList.size() + 1];
                    screenS[0] = "全部";
                    screenV[0] = "";
                    // An empty result still builds a popup with only "all", but enumerationList
                    // stays empty, so every later tap fetches again.
                    if (enumerationList.size() > 0) {
                        for (int i = 0; i < enumerationList.size(); i++) {
                            screenS[i + 1] = enumerationList.get(i).getText();
                            screenV[i + 1] = enumerationList.get(i).getValue();
                        }
                    }
                    // Shows the popup right away, so the first tap that loads the options also
                    // opens it.
                    initPopupWindow();
                }
                hideLoading();
            }

            @Override
            public void onCodeError(int state, String info) {
                hideLoading();
                showToast(info);
            }

            @Override
            public void onFailure(Throwable e, String info) throws Exception {
                hideLoading();
                showToast(info);
            }
        });
    }

    //弹出框
    private void initPopupWindow() {
        // Row i picks screenS[i] as the button label and screenV[i] as the filter value, then
        // restarts from page 1 and closes the popup.
        popupWindow = PopupWindowCommon.initPopupWindow(this, i -> {
            bd.screen.setText(screenS[i]);
            reviewStatus = screenV[i];
            page = 1;
            initData(false);
            popupWindow.dismiss();
        }, screenS);
        // The -10dp vertical offset pulls the popup up to overlap the bottom of the screen button,
        // aligned to its end edge.
        popupWindow.showAsDropDown(bd.screen, 0, OftenUtils.dpToPx(this, -10), Gravity.END);
    }

    private void initAdapter() {
        adapter = new CommonAdapter<AlreadyCollectionList.PageDataBean.RecordsBean>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int i, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemAlreadyCollectionFinancialBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int i, AlreadyCollectionList.PageDataBean.RecordsBean recordsBean) {
                ItemAlreadyCollectionFinancialBinding binding = (ItemAlreadyCollectionFinancialBinding) holder.getBinding();
                binding.itemNum.setText(recordsBean.getReceiptCode());
                binding.itemCustomer.setText(recordsBean.getCustomerName());
                binding.itemPayMoney.setText(recordsBean.getReceiptTypeName());
                // Contract type decides the layout: "project" shows the project row, while "sale"
                // and "project" read paymentWayName. Any other or empty type hides the row and
                // reads payWayName.
                if (!TextUtils.isEmpty(recordsBean.getContractType())) {
                    if (recordsBean.getContractType().equals("sale")) {
                        //商品
                        binding.itemLiner.setVisibility(View.GONE);
                        binding.itemPayType.setText(recordsBean.getPaymentWayName());
                    } else if (recordsBean.getContractType().equals("project")) {
                        //研发
                        binding.itemLiner.setVisibility(View.VISIBLE);
                        binding.itemProject.setText(recordsBean.getProjectName());
                        binding.itemPayType.setText(recordsBean.getPaymentWayName());
                    } else {
                        binding.itemLiner.setVisibility(View.GONE);
                        binding.itemPayType.setText(recordsBean.getPayWayName());
                    }
                } else {
                    binding.itemLiner.setVisibility(View.GONE);
                    binding.itemPayType.setText(recordsBean.getPayWayName());
                }
                binding.itemContractNum.setText(recordsBean.getContractCode());
                binding.itemApplyPerson.setText(recordsBean.getApplyStaffName());
                // Reviewer and contract-type name go through OftenUtils.getValue, unlike the other
                // fields set straight from the record.
                binding.itemReviewPerson.setText(OftenUtils.getValue(recordsBean.getReviewStaffName()));
                binding.itemApplyTime.setText(recordsBean.getApplyDate());
                binding.itemContractType.setText(OftenUtils.getValue(recordsBean.getContractTypeName()));
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // Always allows vertical scrolling, the same as the default LinearLayoutManager.
                return true;
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(linearLayoutManager);
        bd.recycle.baseRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener((position, view) -> {
            //传值
            Bundle bundle = new Bundle();
            bundle.putInt("id", listData.get(position).getId());
            bundle.putString("num", listData.get(position).getReceiptCode());
            bundle.putString("contractType", listData.get(position).getContractType());
            // contractId is passed as a string through String.valueOf, so the receiver must read
            // it with getString.
            bundle.putString("contractId", String.valueOf(listData.get(position).getContractId()));
            if (TextUtils.isEmpty(listData.get(position).getInstallmentId())) {
                // isInstallment tells the detail screen whether an installmentId key exists.
                bundle.putBoolean("isInstallment", false);
            } else {
                bundle.putString("installmentId", listData.get(position).getInstallmentId());
                bundle.putBoolean("isInstallment", true);
            }
            bundle.putInt("enterAccountId", listData.get(position).getEnterAccountId());
            // Picks the detail screen with the same contract-type rules as onBindItem. Only
            // "project" adds projectNodePayId, and empty or unknown types go to the
            // other-collection screen.
            if (!TextUtils.isEmpty(listData.get(position).getContractType())) {
                if (listData.get(position).getContractType().equals("sale")) {
                    //商品
                    goToActivity(AlreadyCollectionSInfoActivity.class, bundle);
                } else if (listData.get(position).getContractType().equals("project")) {
                    //研发
                    bundle.putInt("projectNodePayId", listData.get(position).getProjectNodePayId());
                    goToActivity(AlreadyCollectionEInfoActivity.class, bundle);
                } else {
                    goToActivity(OtherCollectionInfoActivity.class, bundle);
                }
            } else {
                goToActivity(OtherCollectionInfoActivity.class, bundle);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.screen:
                // The option list doubles as a loaded flag; once it has items, the popup built
                // earlier is shown again without a new request.
                if (enumerationList.size() == 0) {
                    getEnumeration();
                } else {
                    popupWindow.showAsDropDown(bd.screen, 0, OftenUtils.dpToPx(this, -10), Gravity.END);
                }
                break;
        }
    }

    //获取数据
    private void initData(boolean isLoad) {
        if (isLoad) {
            showLoading(R.string.show_loading);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(page));
        // All paging values are sent as strings, with a fixed page size of 8.
        map.put("pageSize", String.valueOf(8));
        map.put("receiptType", reviewStatus);
        map.put("search", searchContent);
        // The page and sequence are captured now because page and requestSeq may change before the
        // response arrives.
        final int reqPage = page;
        // Example: typing "A" then "AB" sends page-1 requests tagged 3 and 4. If 3 answers last, 3
        // != 4 and it is dropped, while a load-more sent after request 4 keeps tag 4 and is
        // accepted.
        final int seq = reqPage == 1 ? ++requestSeq : requestSeq;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getAlreadyCollectionList(map).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<AlreadyCollectionList>(this) {
            @Override
            public void onSuccess(BaseResponse<AlreadyCollectionList> baseResponse) {
                hideLoading();
                // A stale response must not touch the list; a stale load-more still closes its
                // footer, marked as failed.
                if (seq != requestSeq) {
                    if (reqPage > 1) {
                        bd.recycle.baseRefresh.finishLoadMore(false);
                    }
                    return;
                }
                if (baseResponse.getResult() != null) {
                    // A page with records replaces the list on page 1 or appends on later pages;
                    // an empty or missing record list is handled below.
                    if (baseResponse.getResult().getPageData() != null && baseResponse.getResult().getPageData().getRecords() != null && baseResponse.getResult().getPageData().getRecords().size() > 0) {
                        if (reqPage == 1) {
                            listData.clear();
                            listData.addAll(baseResponse.getResult().getPageData().getRecords());
                            bd.recycle.baseRefresh.finishRefresh(true);
                        } else {
                            listData.addAll(baseResponse.getResult().getPageData().getRecords());
                            bd.recycle.baseRefresh.finishLoadMore(true);
                        }
                        adapter.notifyDataSetChanged();
                        bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                        bd.recycle.noLiner.setVisibility(View.GONE);
                    } else {
                        // An empty first page shows the empty view; an empty later page only ends
                        // the footer, leaves the list as it is, and keeps page advanced.
                        if (reqPage == 1) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            bd.recycle.baseRefresh.finishRefresh(true);
                        } else {
                            bd.recycle.baseRefresh.finishLoadMore(true);
                        }
                    }
                } else {
                    // A null result shows the empty view for any page and closes whichever
                    // indicator this request opened.
                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                    if (reqPage == 1) {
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
                // Same stale-response rule as in onSuccess, applied after the toast, so an error
                // from a superseded request still shows its message.
                if (seq != requestSeq) {
                    if (reqPage > 1) {
                        bd.recycle.baseRefresh.finishLoadMore(false);
                    }
                    return;
                }
                // The empty view appears only when nothing has loaded yet; rows from earlier pages
                // stay visible after an error.
                if (listData.size() <= 0) {
                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                }
                if (reqPage > 1) {
                    // Rolls back the increment made by load-more, so the next pull asks for the
                    // same page again; for example, a failed page 3 leaves page at 2.
                    page--;
                    bd.recycle.baseRefresh.finishLoadMore(false);
                } else {
                    bd.recycle.baseRefresh.finishRefresh(false);
                }
            }

            @Override
            public void onFailure(Throwable e, String info) throws Exception {
                hideLoading();
                showToast(info);
                // Transport failures follow the same stale, empty-view and page rollback rules as
                // server error codes.
                if (seq != requestSeq) {
                    if (reqPage > 1) {
                        bd.recycle.baseRefresh.finishLoadMore(false);
                    }
                    return;
                }
                if (listData.size() <= 0) {
                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                }
                // As in onCodeError, only a current load-more lowers page, so retrying fetches the
                // failed page again.
                if (reqPage > 1) {
                    page--;
                    bd.recycle.baseRefresh.finishLoadMore(false);
                } else {
                    bd.recycle.baseRefresh.finishRefresh(false);
                }
            }
        });
    }
}
