/*
 * Lists invoice applications page by page, filtered by an audit status picked from a popup and by
 * text typed into the search box. Each trigger (opening the screen, pull-to-refresh, load-more, a
 * filter choice or any text edit) sets page and then calls initData, which posts page, a fixed
 * page size of 8, the search text and the audit status. initData tags each call with an increasing
 * requestCount, so a response that arrives after a newer request has started is dropped, and a
 * failed load-more rolls page back only when it belongs to the latest request. Tapping a row opens
 * one of two review screens, chosen by contract type.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.makeinvoice.MakeInvoiceList;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBaseSalesListBinding;
import com.lordetix.erpstaffapp.databinding.ItemMakeInvoiceBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.PopupWindowCommon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MakeInvoiceListActivity extends BaseActivity<ActivityBaseSalesListBinding> {

    private CommonAdapter<MakeInvoiceList.RecordsBean> adapter;
    /**
     * Backing list shared with the adapter; a page 1 response clears and refills it, and later
     * pages append to it.
     */
    private List<MakeInvoiceList.RecordsBean> listData = new ArrayList<>();
    private PopupWindow popupWindow;
    /**
     * Page index starting at 1; refresh, load-more, a filter choice and a search edit each change
     * it just before calling initData.
     */
    private int page = 1;
    /**
     * Incremented by every initData call; a callback whose captured id no longer equals it belongs
     * to a request that a newer one has replaced.
     */
    private int requestCount = 0;
    /**
     * Audit filter sent to the server, set from the popup position in initView.
     */
    private String auditStatus = "";
    private String searchContent = "";
    /**
     * Popup labels, whose positions map one to one onto the auditStatus values set in initView.
     */
    private String[] typeTitle = new String[]{"全部", "审核中", "审核通过", "审核未通过"};

    @Override
    protected void initViews() {
        fullScreen(this);
        refresh();
        initView();
        initAdapter();
        initData(true);
        initClick(bd.header.headBack, bd.search, bd.screen);
    }

    private void initView() {
        bd.header.headTitle.setText("开票列表");
        // 筛选框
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
            page = 1;
            initData(false);
            popupWindow.dismiss();
        }, typeTitle);
    }

    private void refresh() {
        //下拉刷新
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });
        //上拉加载
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Load-more raises page before the request; initData's error callbacks lower it again
            // if this is still the latest request.
            page++;
            initData(false);
        });
        //监听搜索框内容变化
        bd.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //正在输入时触发
                Log.e("输入过程中执行该方法", "文字变化");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //输入前的触发
                Log.e("输入前确认执行该方法", "开始输入");
            }

            @Override
            public void afterTextChanged(Editable s) {
                //输入后的触发
                searchContent = s.toString().trim();
                page = 1;
                initData(false);
            }
        });
    }

    private void initAdapter() {
        adapter = new CommonAdapter<MakeInvoiceList.RecordsBean>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View parent, int viewType, ViewGroup viewGroup) {
                ItemMakeInvoiceBinding binding = ItemMakeInvoiceBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(@NonNull SingleViewHolder holder, int position, MakeInvoiceList.RecordsBean bean) {
                ItemMakeInvoiceBinding binding = (ItemMakeInvoiceBinding) holder.getBinding();
                binding.itemNum.setText(bean.getCode());
                binding.itemCustomer.setText(bean.getCustomerName());
                binding.itemInvoiceNum.setText("暂无");
                binding.itemInvoiceMoney.setText(bean.getTotalAmount());
                binding.itemContractNum.setText(bean.getNumber());
                // Sale contracts hide the project row; every other contract type shows it with the
                // project name.
                if ("sale".equals(bean.getContractType())) {
                    binding.itemLinerProject.setVisibility(View.GONE);
                } else {
                    binding.itemLinerProject.setVisibility(View.VISIBLE);
                    binding.itemProject.setText(bean.getProjectName());
                }
                binding.itemType.setText(bean.getContractTypeName());
                binding.itemPerson.setText(bean.getStaffName());
                binding.itemApplyTime.setText(bean.getCreateTime());
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(manager);
        bd.recycle.baseRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener((pos, view) -> {
            Bundle bundle = new Bundle();
            bundle.putString("applyInvoiceId", String.valueOf(listData.get(pos).getApplyInvoiceId()));
            bundle.putString("contractType", listData.get(pos).getContractType());
            bundle.putBoolean("isReview", false);
            // The bundle is built on every tap, but "period" contracts only show a toast; "sale"
            // opens MakeInvoiceReviewInfoSActivity and any other type opens
            // MakeInvoiceReviewInfoEActivity, each with isReview false.
            if ("period".equals(listData.get(pos).getContractType())) {
                showToast("该类型正在开发中");
            } else {
                if ("sale".equals(listData.get(pos).getContractType())) {
                    goToActivity(MakeInvoiceReviewInfoSActivity.class, bundle);
                } else {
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
                // The popup drops below the screen button, aligned to its end edge and shifted up
                // by 10 dp converted to pixels.
                popupWindow.showAsDropDown(bd.screen, 0, OftenUtils.dpToPx(this, -10), Gravity.END);
                break;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initData(boolean isShow) {
        if (isShow) {
            showLoading(R.string.show_loading);
        }
        Map<String, Object> map = new HashMap<>();
        // Page and size are sent as strings, and the page size is fixed at 8 here rather than kept
        // in a field.
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", String.valueOf(8));
        map.put("search", searchContent);
        map.put("auditStatus", auditStatus);
        // Both values are copied per call because the fields can change before the response
        // arrives: if a search edit fires while page 3 is loading, requestCount moves on and page
        // becomes 1, so the page 3 reply must be judged by its own copies.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getMakeInvoiceList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MakeInvoiceList>(this) {
                    @Override
                    public void onSuccess(BaseResponse<MakeInvoiceList> t) {
                        hideLoading();
                        // A replaced response is dropped without touching the list; if it was a
                        // load-more, its indicator is closed as failed.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (t.getResult() != null) {
                            if (t.getResult().getRecords() != null && t.getResult().getRecords().size() > 0) {
                                // page equals requestPage here, because every change to page
                                // outside the error rollback comes with a newer initData call, and
                                // that call would have been caught above.
                                if (page == 1) {
                                    listData.clear();
                                    listData.addAll(t.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    listData.addAll(t.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                                // A single full notifyDataSetChanged covers both the replace case
                                // and the append case.
                                adapter.notifyDataSetChanged();
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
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
                            // then closes whichever indicator this page started.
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
                    public void onCodeError(int state, String msg) {
                        hideLoading();
                        showToast(msg);
                        // The empty view replaces the list only when nothing is loaded, so
                        // existing rows stay visible after an error.
                        if (listData.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        // A failed load-more rolls page back only if no newer request has started,
                        // since a newer call has already set page for itself; page 3 failing while
                        // still the latest request returns page to 2.
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        } else {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        // Handled the same way as onCodeError, but shows errorMsg instead of the
                        // server's message.
                        hideLoading();
                        showToast(errorMsg);
                        if (listData.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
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
}
