/*
 * Shows attendance statistics per department: a header of summed hours and a paged list of
 * department rows. The list is loaded with pull-to-refresh and load-more. initViews reads dayNum,
 * wires the list and refresh callbacks, and then requests the totals, the first page and the
 * department tree. The field page tracks paging, orgIds filters both requests, and requestCount
 * lets only the newest list response change the screen. Picking departments in the dialog rebuilds
 * orgIds and orgNames, resets page to 1, and reloads both the list and the totals.
 */
package com.lordetix.erpstaffapp.activity.board.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.SectionBean;
import com.lordetix.erpstaffapp.bean.board.BeanDepartmentCloockInStatistics;
import com.lordetix.erpstaffapp.bean.board.BeanDepartmentCloockInStatisticsTotal;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityDepartmentClockInStatisticsBinding;
import com.lordetix.erpstaffapp.databinding.ItemDepartmentClockInStatisticsBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.dialog.SelectDepartmentDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DepartmentClockInStatisticsActivity extends BaseActivity<ActivityDepartmentClockInStatisticsBinding> {

    /**
     * Backs the adapter. Item clicks read the id straight from this list by adapter position, so
     * it must stay in step with what is displayed.
     */
    private List<BeanDepartmentCloockInStatistics.PageBean.RecordsBean> mDataList = new ArrayList<>();

    private CommonAdapter<BeanDepartmentCloockInStatistics.PageBean.RecordsBean> mDataAdapter;

    /**
     * page is 1-based and sent as pageIndex. dayNum comes from the launching intent and is
     * forwarded to the staff detail screen.
     */
    private int page = 1, pageSize = 10, dayNum;
    /**
     * Incremented once per list request. A response applies only if its captured id still equals
     * this counter.
     */
    private int requestCount = 0;

    private SelectDepartmentDialog dialog;
    /**
     * Department tree for the selection dialog. It stays null until loadSectionList gets a
     * non-null result, and the department click tests it to decide whether to fetch first.
     */
    private SectionBean sectionBeanList;

    /**
     * Comma-separated ids of the selected departments. While empty, neither request sends orgIds,
     * so no department filter is applied.
     */
    private StringBuilder orgIds = new StringBuilder();
    private StringBuilder orgNames = new StringBuilder();

    @Override
    protected void initViews() {
        fullScreen(this);

        bd.header.headTitle.setText("部门考勤统计");

        initClick(bd.header.headBack, bd.llDepartment);

        bindData();

        initRecycler();
        fresh();

        getTotal();

        getList(true);

        // Prefetches the tree quietly (no loading dialog, no popup) so the first department click
        // can usually open the dialog at once.
        loadSectionList(false);
    }

    @Override
    protected void bindData() {
        super.bindData();

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // Defaults to 7 only when extras exist but lack the key; with no extras at all, dayNum
            // stays 0.
            dayNum = bundle.getInt("dayNum", 7);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == bd.header.headBack) {
            finishThis();
        } else if (view == bd.llDepartment) {//部门选择
            // If the prefetch failed or returned no result, fetch now with isShow true, so the
            // dialog opens once the tree arrives.
            if (null == sectionBeanList) {
                loadSectionList(true);
            } else {
                showSelectDialog();
            }
        }
    }

    private void initRecycler() {
        (mDataAdapter = new CommonAdapter<BeanDepartmentCloockInStatistics.PageBean.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemDepartmentClockInStatisticsBinding.inflate(mInflater, parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BeanDepartmentCloockInStatistics.PageBean.RecordsBean item) {
                ItemDepartmentClockInStatisticsBinding ib = (ItemDepartmentClockInStatisticsBinding) holder.getBinding();

                ib.tvMendCount.setText(OftenUtils.getValue(String.valueOf(item.getMendCount())));
                ib.tvLackNum.setText(OftenUtils.getValue(String.valueOf(item.getLackNum())));
                ib.tvLeaveHours.setText(OftenUtils.getValue(String.valueOf(item.getLeaveHours())));

                ib.tvName.setText(OftenUtils.getValue(item.getName()));
                // Empty or null strings show "0" (and "0%" for the rate), so a row never shows
                // blank cells.
                ib.tvHoursActual.setText(TextUtils.isEmpty(item.getHoursActual()) ? "0" : item.getHoursActual());
                ib.tvManHour.setText(TextUtils.isEmpty(item.getManHour()) ? "0" : item.getManHour());
                ib.tvOvertimeHours.setText(!TextUtils.isEmpty(item.getOvertimeHours()) ? item.getOvertimeHours() : "0");
                ib.tvAttendanceRate.setText(TextUtils.isEmpty(item.getAttendanceRate()) ? "0%" : item.getAttendanceRate());
            }
        }).setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("dayNum", dayNum);
            // Opens the per-staff statistics for this department, carrying the same dayNum window.
            bundle.putInt("orgId", mDataList.get(position).getId());
            goToActivity(DepartmentStaffClockInStatisticsActivity.class, bundle);
        });
        bd.baseRecycle.setHasFixedSize(true);
        bd.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.baseRecycle.setAdapter(mDataAdapter);
    }

    /**
     * 刷新
     */
    private void fresh() {
        // Pull-to-refresh goes back to page 1 without the loading dialog. The page == 1 branch in
        // onSuccess then replaces the list instead of appending.
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getList(false);
        });

        bd.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // page is advanced before the request; onCodeError rolls it back if this request is
            // still the newest.
            page++;
            getList(false);
        });
    }

    /**
     * 获取部门数据
     */
    private void getList(boolean isLoad) {
        if (isLoad) {
            showLoading(R.string.show_loading);
        }

        Map<String, Object> map = new HashMap<>();
        map.put("dayNum", dayNum);
        if (!TextUtils.isEmpty(orgIds.toString())) {
            map.put("orgIds", orgIds.toString());
        }
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);

        // Both values are captured per request. Example: page 3 is loading as request 5 when the
        // user refreshes, which sends request 6. When response 5 arrives, 5 != 6, so it is dropped
        // and only the load-more spinner is closed as failed, because its page was 3.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getDepartmentClockInStatistics(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BeanDepartmentCloockInStatistics>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<BeanDepartmentCloockInStatistics> baseResponse) {
                        hideLoading();
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }

                        // Only the newest request gets here, so the field page still equals the
                        // page that was asked for.
                        if (null != baseResponse.getResult()) {
                            if (baseResponse.getResult().getPage().getRecords().size() > 0) {
                                if (page == 1) {
                                    mDataList.clear();

                                    mDataList.addAll(baseResponse.getResult().getPage().getRecords());

                                    bd.baseRefresh.finishRefresh(true);
                                } else {
                                    mDataList.addAll(baseResponse.getResult().getPage().getRecords());

                                    bd.baseRefresh.finishLoadMore(true);
                                }

                                mDataAdapter.notifyDataSetChanged();

                                bd.baseRefresh.setVisibility(View.VISIBLE);
                                bd.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page switches to the empty view. An empty later
                                // page just ends load-more and keeps the rows already shown.
                                if (page == 1) {
                                    bd.baseRefresh.setVisibility(View.GONE);
                                    bd.noLiner.setVisibility(View.VISIBLE);

                                    bd.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.baseRefresh.finishLoadMore(true);
                                }
                            }

                        } else {
                            // A null result hides the list and shows the empty view whichever page
                            // was requested, then closes the matching spinner.
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.noLiner.setVisibility(View.VISIBLE);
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

                        // The empty view is shown on error only when nothing has been loaded yet;
                        // rows already loaded stay visible.
                        if (mDataList.size() <= 0) {
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.noLiner.setVisibility(View.VISIBLE);
                        }

                        // A stale failure leaves page alone because a newer request already set
                        // it. Example: load-more to page 2 fails while newest, so page drops back
                        // to 1 and the next load-more asks for page 2 again.
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.baseRefresh.finishLoadMore(false);
                        } else {
                            bd.baseRefresh.finishRefresh(false);
                        }
                    }
                });
    }

    /**
     * 获取顶部数据
     */
    private void getTotal() {
        // Sends the same dayNum and orgIds filter as the list but no paging fields, so the header
        // sums the whole selection.
        Map<String, Object> map = new HashMap<>();
        map.put("dayNum", dayNum);
        if (!TextUtils.isEmpty(orgIds.toString())) {
            map.put("orgIds", orgIds.toString());
        }

        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getDepartmentClockInStatisticsTotal(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BeanDepartmentCloockInStatisticsTotal>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<BeanDepartmentCloockInStatisticsTotal> baseResponse) {
                        // Closes the loading dialog too, since this runs alongside a getList(true)
                        // that may have opened it.
                        hideLoading();

                        if (null != baseResponse.getResult()) {
                            bd.tvTruthHour.setText(TextUtils.isEmpty(baseResponse.getResult().getTruthHour()) ? "0" :
                                    baseResponse.getResult().getTruthHour());
                            bd.tvLeaveHour.setText(TextUtils.isEmpty(baseResponse.getResult().getLeaveHour()) ? "0" :
                                    baseResponse.getResult().getLeaveHour());
                            bd.tvOughtHour.setText(TextUtils.isEmpty(baseResponse.getResult().getOughtHour()) ? "0" :
                                    baseResponse.getResult().getOughtHour());
                            bd.tvOvertimeHour.setText(!TextUtils.isEmpty(baseResponse.getResult().getOvertimeHour()) ?
                                    baseResponse.getResult().getOvertimeHour() : "0");
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();

                        showToast(msg);
                    }
                });
    }

    /**
     * 部门选择弹窗
     */
    private void showSelectDialog() {
        // The dialog is built once, with the tree present at that moment, and reused on later
        // clicks, so its listener is registered only once.
        if (null == dialog) {
            dialog = new SelectDepartmentDialog(DepartmentClockInStatisticsActivity.this, sectionBeanList);

            dialog.setOnPublicClickListener((list, name, id) -> {
                // Both builders are cleared first so a new pick replaces the previous selection
                // instead of appending to it.
                orgIds.delete(0, orgIds.length());
                orgNames.delete(0, orgNames.length());

                // A non-null list means several nodes were picked; they are flattened with all
                // their descendants. Otherwise the single id and name from the callback are used.
                if (null != list) {
                    getOrgId(list);

                    // getOrgId leaves a trailing comma after every entry, so one char is cut.
                    // Example: "3,5," becomes "3,5". An empty list appends nothing, so nothing is
                    // cut.
                    if (orgIds.toString().contains(",")) {
                        orgIds.delete(orgIds.length() - 1, orgIds.length());
                    }

                    if (orgNames.toString().contains(",")) {
                        orgNames.delete(orgNames.length() - 1, orgNames.length());
                    }
                } else {
                    orgIds.append(id);
                    orgNames.append(name);
                }

                bd.tvDepartment.setText(orgNames.toString());

                dialog.dismiss();

                // Back to page 1 so the filtered results replace the old rows rather than being
                // appended.
                page = 1;
                getList(true);
                getTotal();
            });
        }

        dialog.show();
    }

    /**
     * 部门内选中部门id
     */
    private List<SectionBean> getOrgId(List<SectionBean> beanList) {
        // Walks depth-first, appending each node before its children. Example: parent 3 with
        // children 5 and 6 gives "3,5,6,". The returned value is always null and the caller
        // ignores it.
        for (int i = 0; i < beanList.size(); i++) {
            orgIds.append(beanList.get(i).getId());
            orgIds.append(",");

            orgNames.append(beanList.get(i).getName());
            orgNames.append(",");

            if (beanList.get(i).getChildren() != null) {
                getOrgId(beanList.get(i).getChildren());
            }
        }

        return null;
    }

    /**
     * 获取部门list
     */
    private void loadSectionList(boolean isShow) {
        if (isShow) {
            showLoading("加载中...");
        }

        // In RxJava, where subscribeOn sits in the chain does not change its effect, so the call
        // runs on io and the callbacks still arrive on the main thread.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getSectionList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<SectionBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<SectionBean> baseResponse) {
                        if (null != baseResponse.getResult()) {
                            // A null result leaves sectionBeanList null, so the next department
                            // click retries the fetch.
                            sectionBeanList = baseResponse.getResult();
                        }

                        // isShow is true only when the fetch came from the department click, which
                        // expects the dialog to open.
                        if (isShow) {
                            showSelectDialog();
                        }

                        // Also called for the quiet prefetch; dismissing a loading dialog that
                        // this request did not open can close one shown by a list request.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();

                        showToast(msg);
                    }
                });
    }

}
