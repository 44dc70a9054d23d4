/*
 * Shows a paged, searchable list of invoice applications that can be filtered by audit status, and
 * lets the user open, edit or delete entries. Search text, filter choice, pull-to-refresh,
 * load-more and an EventBus refresh message all reset or advance the shared page counter and then
 * call initData. initData builds the query from page, searchContent and auditStatus. Each request
 * is tagged with an increasing id, so only the newest response changes the list and older ones are
 * dropped. Rows open a detail or edit screen chosen by contract type, and a successful delete
 * removes the row locally without reloading.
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
import com.lordetix.erpstaffapp.bean.sales.ApplyInvoiceList;
import com.lordetix.erpstaffapp.bean.sales.RefreshApplyInvoice;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBaseSalesListBinding;
import com.lordetix.erpstaffapp.databinding.ItemApplyInvoiceBinding;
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

//申请开票列表
public class ApplyInvoiceActivity extends BaseActivity<ActivityBaseSalesListBinding> {
    /**
     * Adapter built in initAdapter; every change to listData in this class is followed by a notify
     * call on it so the rows redraw.
     */
    private CommonAdapter<ApplyInvoiceList.RecordsBean> adapter;
    /**
     * Rows on screen: replaced when page 1 succeeds with records, appended on later pages, and
     * shrunk by deletes.
     */
    private List<ApplyInvoiceList.RecordsBean> listData = new ArrayList<>();
    private PopupWindow popupWindow;
    /**
     * One-based page index sent as pageIndex. Every reset sets it to 1 and load-more increments
     * it; a failed load-more that is still the newest request decrements it back.
     */
    private int page = 1;
    /**
     * Bumped by each initData call. A response whose captured id no longer equals this value
     * belongs to an older request and is ignored.
     */
    private int requestCount = 0;
    /**
     * Audit filter sent with each query: empty for the first popup choice, otherwise auditing,
     * pass or failed.
     */
    private String auditStatus = "";
    private String searchContent = "";
    /**
     * Popup labels. The index picked in the popup is also the case in the auditStatus switch in
     * initView, so the two orders must match.
     */
    private String[] typeTitle = {"全部", "审核中", "审核通过", "审核未通过"};

    @Override
    protected void initViews() {
        fullScreen(this);
        // Listeners are wired and the popup and adapter built before the first request. Only this
        // first load shows the loading dialog; later loads rely on the refresh layout's own
        // indicator.
        refresh();
        initView();
        initAdapter();
        initData(true);
        initClick(bd.header.headBack, bd.header.headSure, bd.search, bd.screen);
    }

    private void refresh() {
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 makes the success handler replace listData instead of appending
            // to it.
            page = 1;
            initData(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Page is advanced before the request is sent. If this request fails while still the
            // newest, the error handlers step it back so the same page is asked for again; for
            // example page 2 becomes 3, the request fails, and page returns to 2.
            page++;
            initData(false);
        });
        bd.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("输入前确认执行该方法", "开始输入");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("输入过程中执行该方法", "文字变化");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a new page-1 query, so quick typing can leave several requests
                // in flight. The requestCount check keeps only the last one's result.
                searchContent = s.toString().trim();
                page = 1;
                initData(false);
            }
        });
    }

    private void initView() {
        bd.header.headTitle.setText("申请开票列表");
        bd.header.headSure.setVisibility(View.VISIBLE);
        bd.header.headSure.setText("申请开票");
        // The callback receives the chosen index, shows its label on the screen button, maps it to
        // the server status string and reloads from page 1 before closing the popup.
        popupWindow = PopupWindowCommon.initPopupWindow(this, value -> {
            bd.screen.setText(typeTitle[value]);
            switch (value) {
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

    private void initAdapter() {
        adapter = new CommonAdapter<ApplyInvoiceList.RecordsBean>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View viewRoot, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApplyInvoiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder viewHolder, int position, ApplyInvoiceList.RecordsBean data) {
                ItemApplyInvoiceBinding ibd = (ItemApplyInvoiceBinding) viewHolder.getBinding();
                ibd.itemNum.setText(OftenUtils.getValue(data.getCode()));//单据编号
                ibd.itemState.setText(OftenUtils.getValue(data.getAuditStatusName()));//审批状态
                // Only failed applications show the operation bar holding edit and delete;
                // auditing and pass hide it. Each status also gets its own text color.
                switch (data.getAuditStatus()) {
                    case "auditing"://审核中
                        ibd.itemState.setTextColor(getResources().getColor(R.color.yellow_FFB042));
                        ibd.itemLinerOperation.setVisibility(View.GONE);
                        break;
                    case "pass"://审核通过
                        ibd.itemState.setTextColor(getResources().getColor(R.color.green_35C656));
                        ibd.itemLinerOperation.setVisibility(View.GONE);
                        break;
                    case "failed"://审核未通过
                        ibd.itemState.setTextColor(getResources().getColor(R.color.red_FF5342));
                        ibd.itemLinerOperation.setVisibility(View.VISIBLE);
                        break;
                }
                ibd.itemCompany.setText(OftenUtils.getValue(data.getCustomerName()));//客户名称
                ibd.itemContractType.setText(OftenUtils.getValue(data.getContractTypeName()));//合同类型
                ibd.itemPerson.setText(OftenUtils.getValue(data.getStaffName()));//创建人
                ibd.itemMoney.setText(OftenUtils.getValue(data.getTotalAmount()));//合同金额
                ibd.itemTime.setText(OftenUtils.getValue(data.getCreateTime()));//申请日期
                // The project-name row appears only for project contracts.
                if (data.getContractType().equals("project")) {//工程项目
                    ibd.itemLiner.setVisibility(View.VISIBLE);
                    ibd.itemProject.setText(OftenUtils.getValue(data.getProjectName()));//项目名称
                } else {
                    ibd.itemLiner.setVisibility(View.GONE);
                }
                ibd.itemContractNum.setText(OftenUtils.getValue(data.getNumber()));//销售合同编号
                ibd.itemSales.setText(OftenUtils.getValue(data.getSaleName()));//销售经理
                // Edit opens the editor with isChange set. Period contracts only show a toast,
                // project contracts go to the engineering editor, and all other types go to the
                // sales editor.
                ibd.itemChange.setOnClickListener(v -> {//编辑
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isChange", true);
                    bundle.putString("applyInvoiceId", String.valueOf(data.getApplyInvoiceId()));
                    bundle.putString("contractType", data.getContractType());
                    if ("period".equals(listData.get(position).getContractType())) {
                        showToast("该类型正在开发中");
                    } else if (listData.get(position).getContractType().equals("project")) {
                        goToActivity(ApplyInvoiceEngineeringActivity.class, bundle);
                    } else {
                        goToActivity(ApplyInvoiceSalesActivity.class, bundle);
                    }
                });
                ibd.itemDelete.setOnClickListener(v -> {//删除
                    // The position was captured when the row was bound and can go stale after
                    // earlier removals, because notifyItemRemoved does not rebind the remaining
                    // rows. The success handler therefore finds the row by id.
                    deleteApplyInvoice(data.getApplyInvoiceId(), position);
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
        // A row tap opens a detail screen using the same contract-type routing as edit, but
        // without the isChange flag.
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putString("applyInvoiceId", String.valueOf(listData.get(position).getApplyInvoiceId()));
            bundle.putString("contractType", listData.get(position).getContractType());
            if ("period".equals(listData.get(position).getContractType())) {
                showToast("该类型正在开发中");
            } else if (listData.get(position).getContractType().equals("project")) {
                goToActivity(ApplyInvoiceEngineeringInfoActivity.class, bundle);
            } else {
                goToActivity(ApplyInvoiceSalesInfoActivity.class, bundle);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back://返回
                finishThis();
                break;
            case R.id.head_sure://申请开票
                goToActivity(RelevanceContractActivity.class);
                break;
            case R.id.screen://筛选
                // Shows the filter popup under the screen button, aligned to its end edge and
                // raised by 10 dp so it overlaps the button.
                popupWindow.showAsDropDown(bd.screen, 0, OftenUtils.dpToPx(this, -10), Gravity.END);
                break;
        }
    }

    /**
     * isLoad only controls the blocking loading dialog. The query always uses the current page,
     * searchContent and auditStatus with a fixed page size of 8.
     */
    private void initData(boolean isLoad) {
        if (isLoad) {
            showLoading(R.string.show_loading);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", String.valueOf(8));
        map.put("search", searchContent);
        map.put("auditStatus", auditStatus);
        // Page and request id are captured at send time, so callbacks can tell whether this is
        // still the newest request and which page it asked for, even after the fields have
        // changed.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getApplyInvoiceList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApplyInvoiceList>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApplyInvoiceList> baseResponse) {
                        hideLoading();
                        // A stale response is discarded without touching listData. If it was a
                        // load-more, its loading footer is closed as failed.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().getRecords() != null && baseResponse.getResult().getRecords().size() > 0) {
                                // For example, page 1 with 8 records replaces the list, and then
                                // page 2 with 3 records appends them, giving 11 rows.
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
                                // An empty page 1 shows the empty placeholder. An empty later page
                                // just ends the load-more and keeps the earlier rows.
                                if (page == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result hides the list and shows the placeholder for any page
                            // requested.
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
                        // The placeholder is shown only when there is nothing to keep on screen;
                        // existing rows stay after a failed request.
                        if (listData.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        // Load-more failures roll back page only for the newest request, because a
                        // newer request has already set page to the value it needs.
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
                    public void onFailure(Throwable t, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                        if (listData.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        // Transport failures get the same placeholder, rollback and footer
                        // handling as onCodeError.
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

    /*删除开票列表*/
    private void deleteApplyInvoice(int id, int position) {
        showLoading("删除中...");
        // subscribeOn still places the request on the io scheduler, and results are delivered on
        // the main thread, so the order of these two calls does not change where the callbacks
        // run.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).deleteApplyInvoice(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        showToast("删除成功");
                        // The row is removed locally by its id instead of reloading
                        // the list. When the last row goes, the empty placeholder replaces the
                        // list.
                        for (int i = 0; i < listData.size(); i++) {
                            if (listData.get(i).getApplyInvoiceId() == id) {
                                listData.remove(i);
                                adapter.notifyItemRemoved(i);
                                break;
                            }
                        }
                        if (listData.size() <= 0) {
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // A failed delete leaves listData and the rows unchanged.
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    /*刷新列表*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshApplyInvoice refreshApply) {
        // Handled on the main thread when a RefreshApplyInvoice event arrives through EventBus.
        // Only a true flag reloads from page 1, and without the loading dialog.
        if (refreshApply.isRefresh()) {
            page = 1;
            initData(false);
        }
    }
}
