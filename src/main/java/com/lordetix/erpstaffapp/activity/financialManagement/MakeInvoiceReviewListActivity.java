/*
 * Shows a paged, searchable list of invoice review records fetched from the server, filtered by an
 * audit status chosen from a popup. Pull-to-refresh, load-more, search text changes, filter picks
 * and a RefreshMakeInvoice event all set the shared page counter and call initData. initData
 * stamps each request with a sequence number so that answers to superseded queries are dropped.
 * Accepted answers fill listData, which the adapter shows. Tapping a row opens a detail screen and
 * tapping its review button opens a review screen, both picked by contract type.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.annotation.SuppressLint;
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
import com.lordetix.erpstaffapp.bean.makeinvoice.MakeInvoiceReviewList;
import com.lordetix.erpstaffapp.bean.makeinvoice.RefreshMakeInvoice;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBaseSalesListBinding;
import com.lordetix.erpstaffapp.databinding.ItemMakeInvoiceReviewBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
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
 * 描述: 开票复核列表
 */
public class MakeInvoiceReviewListActivity extends BaseActivity<ActivityBaseSalesListBinding> {
    /**
     * The adapter is built over this same list, and it is only changed in place with clear and
     * addAll, so notifyDataSetChanged is enough for rows to follow it.
     */
    private List<MakeInvoiceReviewList.RecordsBean> listData = new ArrayList<>();
    private CommonAdapter<MakeInvoiceReviewList.RecordsBean> adapter;
    /**
     * One-based page to request next. Load-more raises it before sending, and the error callbacks
     * lower it again when that page fails.
     */
    private int page = 1;
    /**
     * Only first-page requests increment this. Every response compares it with the value captured
     * when it was sent.
     */
    private int requestSeq = 0;
    /**
     * Sent unchanged as the auditStatus parameter. It starts empty, and the first popup entry sets
     * it back to empty.
     */
    private String auditStatus = "";
    private String searchContent = "";
    private PopupWindow popupWindow;
    /**
     * Index order matches the popup switch in initView: 0 is empty, 1 is auditing, 2 is pass and 3
     * is failed.
     */
    private String[] typeTitle = new String[]{"全部", "审核中", "审核通过", "审核未通过"};

    @Override
    protected void initViews() {
        fullScreen(this);
        refresh();
        initView();
        initAdapter();
        // The only call that shows the loading dialog. Every other reload passes false.
        initData(true);
        initClick(bd.header.headBack, bd.search, bd.screen);
    }

    private void refresh() {
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            // Going back to page 1 also starts a new sequence in initData, so a load-more still in
            // flight is discarded when it answers.
            page = 1;
            initData(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request, so initData sends the new value.
            page++;
            initData(false);
        });
        bd.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e("输入前确认执行该方法", "开始输入");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e("输入过程中执行该方法", "文字变化");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit reloads page 1, and each reload takes a new sequence number. Only the
                // answer to the latest text is applied, and answers to earlier keystrokes that
                // arrive later are ignored.
                searchContent = editable.toString().trim();
                page = 1;
                initData(false);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        bd.header.headTitle.setText("开票复核列表");
        // The callback gets the tapped index into typeTitle, shows that title on the screen button
        // and maps it to the status value.
        popupWindow = PopupWindowCommon.initPopupWindow(this, position -> {
            bd.screen.setText(typeTitle[position]);
            switch (position) {
                case 0:
                    auditStatus = "";
                    break;
                case 1:
                    auditStatus = "auditing";
                    break;
                case 2:
                    auditStatus = "pass";
                    break;
                case 3:
                    auditStatus = "failed";
                    break;
            }
            // A new filter restarts from page 1 so that rows from the old filter are replaced
            // rather than appended to.
            page = 1;
            initData(false);
            // The popup field can be used inside its own callback because the callback only runs
            // after initPopupWindow has returned and the field is assigned.
            popupWindow.dismiss();
        }, typeTitle);
    }

    private void initAdapter() {
        adapter = new CommonAdapter<MakeInvoiceReviewList.RecordsBean>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemMakeInvoiceReviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onBindItem(SingleViewHolder holder, int position, MakeInvoiceReviewList.RecordsBean item) {
                ItemMakeInvoiceReviewBinding binding = (ItemMakeInvoiceReviewBinding) holder.getBinding();
                binding.itemNum.setText(item.getCode());
                binding.itemState.setText(item.getAuditStatusName());
                // Colour, dot drawable and itemLiner visibility are set only for these three
                // statuses. The failed case is the only one that shows itemLiner.
                switch (item.getAuditStatus()) {
                    case "auditing":
                        binding.itemState.setTextColor(getResources().getColor(R.color._ff921e));
                        OftenUtils.setDrawableLeft(getResources().getDrawable(R.drawable.shape_point_yellow), binding.itemState);
                        binding.itemLiner.setVisibility(View.GONE);
                        break;
                    case "pass":
                        binding.itemState.setTextColor(getResources().getColor(R.color._59d281));
                        OftenUtils.setDrawableLeft(getResources().getDrawable(R.drawable.shape_point_green), binding.itemState);
                        binding.itemLiner.setVisibility(View.GONE);
                        break;
                    case "failed":
                        binding.itemState.setTextColor(getResources().getColor(R.color._fb5c5c));
                        OftenUtils.setDrawableLeft(getResources().getDrawable(R.drawable.shape_point_red), binding.itemState);
                        binding.itemLiner.setVisibility(View.VISIBLE);
                        break;
                }
                binding.itemCustomer.setText(item.getCustomerName());
                binding.itemApplyPerson.setText(item.getStaffName());
                binding.itemInvoiceMoney.setText(String.valueOf(item.getTotalAmount()));
                binding.itemContractNum.setText(item.getNumber());
                binding.itemApplyTime.setText(item.getCreateTime());
                binding.itemReviewPerson.setText(OftenUtils.getValue(item.getReviewer()));
                // The review button is shown only while invoiceStatus is false.
                if (item.isInvoiceStatus()) {
                    binding.itemReview.setVisibility(View.GONE);
                } else {
                    binding.itemReview.setVisibility(View.VISIBLE);
                }
                binding.itemReview.setOnClickListener(v -> {
                    // Same bundle as a row click but without the isReview flag. The ID is passed
                    // as a string.
                    Bundle bundle = new Bundle();
                    bundle.putString("applyInvoiceId", String.valueOf(listData.get(position).getApplyInvoiceId()));
                    bundle.putString("contractType", listData.get(position).getContractType());
                    // "period" is checked first with the constant on the left. Only "sale" opens
                    // the S screen, and every other type, including null, opens the E screen.
                    if ("period".equals(item.getContractType())) {
                        showToast("该类型正在开发中");
                    } else {
                        if ("sale".equals(item.getContractType())) {
                            goToActivity(MakeInvoiceReviewSActivity.class, bundle);
                        } else {
                            //其他类型
                            goToActivity(MakeInvoiceReviewEActivity.class, bundle);
                        }
                    }
                });
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(layoutManager);
        bd.recycle.baseRecycle.setAdapter(adapter);
        // A row click opens the detail (Info) screens and marks them with isReview true. Contract
        // types are routed as in the review button handler.
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putString("applyInvoiceId", String.valueOf(listData.get(position).getApplyInvoiceId()));
            bundle.putString("contractType", listData.get(position).getContractType());
            //是否为审核界面
            bundle.putBoolean("isReview", true);
            if ("period".equals(listData.get(position).getContractType())) {
                showToast("该类型正在开发中");
            } else {
                if ("sale".equals(listData.get(position).getContractType())) {
                    goToActivity(MakeInvoiceReviewInfoSActivity.class, bundle);
                } else {
                    //其他类型
                    goToActivity(MakeInvoiceReviewInfoEActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.screen:
                // Drops the filter popup below the screen button, aligned to its end edge and
                // shifted up by 10 dp.
                popupWindow.showAsDropDown(bd.screen, 0, OftenUtils.dpToPx(this, -10), Gravity.END);
                break;
        }
    }

    /**
     * Requests page `page` with the current search text and status, 8 rows per page. Callbacks run
     * on the main thread, where they update listData and finish the refresh or load-more
     * animation.
     */
    private void initData(boolean isLoad) {
        if (isLoad) {
            showLoading(R.string.show_loading);
        }
        // Captured because page can change before the answer arrives, through a refresh, a new
        // search or a failed load rolling it back.
        final int requestPage = page;
        // Example: the first load sends page 1 with seq 1. A load-more sends page 2 and reuses seq
        // 1. Typing then sends page 1 with seq 2. If the page-2 answer arrives after that, 1 != 2,
        // so it is dropped and only the seq-2 answer fills the list.
        final int seq = requestPage == 1 ? ++requestSeq : requestSeq;
        Map<String, Object> map = new HashMap<>();
        //当前页
        map.put("pageIndex", String.valueOf(page));
        //每页多少条
        map.put("pageSize", String.valueOf(8));
        //搜索内容
        map.put("search", searchContent);
        //审核状态
        map.put("auditStatus", auditStatus);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getMakeInvoiceReviewList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<MakeInvoiceReviewList>(this) {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(BaseResponse<MakeInvoiceReviewList> baseResponse) {
                        hideLoading();
                        // A first-page request sent since makes this answer one of an older query.
                        if (seq != requestSeq) {
                            // A dropped load-more still closes the footer as failed. A dropped
                            // first-page answer leaves the header to the newer request.
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().getRecords() != null && baseResponse.getResult().getRecords().size() > 0) {
                                // Page 1 replaces the list, and later pages append to it.
                                if (requestPage == 1) {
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
                                // An empty first page shows the empty view. An empty later page
                                // only closes the footer and keeps the rows already shown.
                                if (requestPage == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result hides the list and shows the empty view on any page,
                            // including after rows were loaded.
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            if (requestPage == 1) {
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
                        // Rows already loaded stay on screen after an error. The empty view
                        // appears only when nothing has been loaded yet.
                        if (listData.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (requestPage > 1) {
                            // The rollback happens only if page has not moved since the request.
                            // Example: page 3 fails while page is still 3, so page becomes 2 and
                            // the next load-more asks for 3 again. If a refresh has set page to 1
                            // in the meantime, it is left alone.
                            if (page == requestPage) {
                                page--;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        } else {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String s) throws Exception {
                        hideLoading();
                        showToast(s);
                        if (listData.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (requestPage > 1) {
                            if (page == requestPage) {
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
     * Called by EventBus on the main thread. An event whose refresh flag is true reloads page 1
     * without the loading dialog, and a false flag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshMakeInvoice refreshMakeInvoice) {
        if (refreshMakeInvoice.isRefresh()) {
            page = 1;
            initData(false);
        }
    }
}
