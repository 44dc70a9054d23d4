/*
 * Shows two paged lists on one screen, shifts and attendance groups, with tabs, pull-to-refresh,
 * load-more, and edit and delete on each row. isShift holds the active tab and decides which
 * endpoint initData calls, which list it fills and which add/edit screen opens. A tab switch
 * builds a fresh adapter over that tab's list, then setView resets to page 1 and loads it. Every
 * load shares page and requestCount: each request captures both, so late answers are dropped and a
 * failed load-more steps page back. Deletes and RefreshAttendance events reload page 1 of the
 * active tab.
 */
package com.lordetix.erpstaffapp.activity.newClockIn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.clockin.AttendanceGroup;
import com.lordetix.erpstaffapp.bean.clockin.ShiftList;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshAttendance;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAttendanceSettingsBinding;
import com.lordetix.erpstaffapp.databinding.ItemAttendanceGroupBinding;
import com.lordetix.erpstaffapp.databinding.ItemFlightManagementBinding;
import com.lordetix.erpstaffapp.databinding.ItemFlightManagementXBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AttendanceSettingsActivity extends BaseActivity<ActivityAttendanceSettingsBinding> {

    /**
     * True for the shift tab and false for the group tab; only setView assigns it.
     */
    private boolean isShift;
    /**
     * Both row lists outlive tab switches, so a tab shows its last loaded rows until the page-1
     * reply replaces them.
     */
    private List<ShiftList.RecordsBean> shiftList = new ArrayList<>();
    private CommonAdapter<ShiftList.RecordsBean> shiftListAdapter;

    private List<AttendanceGroup.RecordsBean> attendanceGroupList = new ArrayList<>();
    private CommonAdapter<AttendanceGroup.RecordsBean> attendanceGroupAdapter;
    /**
     * 1-based index sent as pageIndex. Load-more raises it before the request, and refresh, tab
     * switch, delete success and RefreshAttendance reset it to 1.
     */
    private int page = 1;
    /**
     * Raised by every initData call; a reply whose captured id no longer matches is stale.
     * Example: a load-more takes id 4, the user switches tab and the new load takes id 5, so the
     * late reply for id 4 is discarded.
     */
    private int requestCount = 0;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initClick(bd.head.headBack, bd.flightManagement, bd.attendanceGroup, bd.addAttendance);
    }

    private void initView() {
        bd.head.headTitle.setText("考勤设置");
        // Starts on the shift tab. The adapter is built before setView starts the load, because
        // the success callback calls notifyDataSetChanged on it.
        initDataAdapter(1);
        setView(1);

        // Reloads page 1 without the loading dialog; the success and error callbacks end the
        // refresh with finishRefresh.
        bd.refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });
        bd.refresh.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request. If that request fails, the error callbacks lower
            // it again, so the next pull-up asks for the same page.
            page++;
            initData(false);
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.flight_management:
                initDataAdapter(1);
                setView(1);
                break;
            case R.id.attendance_group:
                initDataAdapter(2);
                setView(2);
                break;
            // Opens the create screen that matches the active tab, with isEdit false.
            case R.id.add_attendance:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isEdit", false);
                if (isShift) {
                    goToActivity(AddShiftActivity.class, bundle);
                } else {
                    goToActivity(AddAttendanceGroupActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * 1 selects the shift tab and 2 the group tab. isShift must be set before initData, because
     * initData reads it to choose the endpoint. Any other value leaves the tab state alone but
     * still reloads page 1.
     */
    private void setView(int position) {
        switch (position) {
            case 1:
                isShift = true;
                bd.flightManagement.setSelected(true);
                bd.attendanceGroup.setSelected(false);
                bd.addAttendance.setText("新增班次");
                break;
            case 2:
                isShift = false;
                bd.flightManagement.setSelected(false);
                bd.attendanceGroup.setSelected(true);
                bd.addAttendance.setText("新增考勤组");
                break;
        }

        page = 1;
        // true shows the loading dialog, which the callbacks hide.
        initData(true);
    }

    private void initDataAdapter(int type) {
        // A new layout manager is made on each call, with vertical scrolling turned off so the
        // list does not scroll by itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(linearLayoutManager);

        if (type == 1) {
            // The adapter wraps shiftList itself, so the callbacks only change that list and then
            // call notifyDataSetChanged.
            shiftListAdapter = new CommonAdapter<ShiftList.RecordsBean>(this, shiftList) {
                @Override
                protected SingleViewHolder setComViewHolder(View inflate, int itemType, ViewGroup parent) {
                    return new SingleViewHolder(ItemFlightManagementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }

                @Override
                public void onBindItem(SingleViewHolder holder, int position, ShiftList.RecordsBean item) {
                    ItemFlightManagementBinding binding = (ItemFlightManagementBinding) holder.getBinding();
                    binding.itemTitle.setText(item.getName());

                    // Each shift row holds a nested list of its time ranges. A range with workTime
                    // 09:00, closingTime 18:00 and manHour 8 shows "09:00-18:00" and "8小时".
                    CommonAdapter<ShiftList.RecordsBean.UpDownTimeAndManHourBean> listCommonAdapter = new CommonAdapter<ShiftList.RecordsBean.UpDownTimeAndManHourBean>(mContext, item.getUpDownTimeAndManHour()) {
                        @Override
                        protected SingleViewHolder setComViewHolder(View inflate, int itemType, ViewGroup parent) {
                            return new SingleViewHolder(ItemFlightManagementXBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                        }

                        @Override
                        public void onBindItem(SingleViewHolder holder, int position, ShiftList.RecordsBean.UpDownTimeAndManHourBean item) {
                            ItemFlightManagementXBinding dBinding = (ItemFlightManagementXBinding) holder.getBinding();
                            dBinding.itemTime.setText(item.getWorkTime() + "-" + item.getClosingTime());
                            dBinding.itemHour.setText(item.getManHour() + "小时");
                        }
                    };
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    binding.itemRecycle.setLayoutManager(mLayoutManager);
                    binding.itemRecycle.setAdapter(listCommonAdapter);

                    // Looks up the id at the bound position in shiftList, then opens
                    // AddShiftActivity with isEdit true and that int id.
                    binding.itemEdit.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isEdit", true);
                        bundle.putInt("id", shiftList.get(position).getId());
                        goToActivity(AddShiftActivity.class, bundle);
                    });
                    binding.itemDelete.setOnClickListener(v -> {
                        // Sends the delete for this row's id; success reloads page 1.
                        deleteShift(shiftList.get(position).getId());
                    });
                }
            };
            bd.recycle.baseRecycle.setAdapter(shiftListAdapter);
        } else {
            attendanceGroupAdapter = new CommonAdapter<AttendanceGroup.RecordsBean>(this, attendanceGroupList) {
                @Override
                protected SingleViewHolder setComViewHolder(View inflate, int itemType, ViewGroup parent) {
                    return new SingleViewHolder(ItemAttendanceGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }

                @Override
                public void onBindItem(SingleViewHolder holder, int position, AttendanceGroup.RecordsBean item) {
                    ItemAttendanceGroupBinding binding = (ItemAttendanceGroupBinding) holder.getBinding();
                    // Each group row shows its name, its member count with the 人 suffix (e.g. 12
                    // becomes "12人"), and its attendance way text.
                    binding.itemTitle.setText(item.getName());
                    binding.itemPersonNum.setText(item.getNumber() + "人");
                    binding.itemType.setText(item.getAttendanceWay());

                    binding.itemEdit.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isEdit", true);
                        // Same edit flow as a shift row, opening AddAttendanceGroupActivity
                        // instead.
                        bundle.putInt("id", attendanceGroupList.get(position).getId());
                        goToActivity(AddAttendanceGroupActivity.class, bundle);
                    });
                    binding.itemDelete.setOnClickListener(v -> {
                        deleteGroup(attendanceGroupList.get(position).getId());
                    });
                }
            };
            bd.recycle.baseRecycle.setAdapter(attendanceGroupAdapter);
        }
    }

    /**
     * Sends pageIndex=page and pageSize=8. requestPage and requestId are captured now, because
     * page and requestCount can change before the reply comes back.
     */
    private void initData(boolean isShowLoad) {
        if (isShowLoad) showLoading("加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        map.put("pageSize", 8);
        final int requestPage = page;
        final int requestId = ++requestCount;
        if (isShift) {
            BaseRequest.getInstance()
                    .getApiService(HttpUrl.BASE_URL)
                    .getShiftList(map)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<ShiftList>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<ShiftList> baseResponse) {
                            // A newer request has started since this one, so the reply returns
                            // before it touches the list or the dialog. Only a load-more indicator
                            // is stopped here, marked as failed.
                            if (requestId != requestCount) {
                                if (requestPage > 1) {
                                    bd.refresh.finishLoadMore(false);
                                }
                                return;
                            }
                            // When records come back, page 1 replaces the list and later pages
                            // append to it. An empty page 1 clears the list, so old rows
                            // disappear; an empty later page only stops load-more.
                            if (baseResponse.getResult() != null) {
                                if (baseResponse.getResult().getRecords() != null && baseResponse.getResult().getRecords().size() > 0) {
                                    if (page == 1) {
                                        shiftList.clear();
                                        shiftList.addAll(baseResponse.getResult().getRecords());
                                        bd.refresh.finishRefresh(true);
                                    } else {
                                        shiftList.addAll(baseResponse.getResult().getRecords());
                                        bd.refresh.finishLoadMore(true);
                                    }
                                    shiftListAdapter.notifyDataSetChanged();
                                } else {
                                    if (page == 1) {
                                        shiftList.clear();
                                        shiftListAdapter.notifyDataSetChanged();
                                        bd.refresh.finishRefresh(true);
                                    } else {
                                        bd.refresh.finishLoadMore(true);
                                    }
                                }
                            } else if (page == 1) {
                                bd.refresh.finishRefresh(true);
                            } else {
                                bd.refresh.finishLoadMore(true);
                            }
                            hideLoading();
                        }

                        // Which indicator is stopped depends on requestPage: page 1 means a refresh was
                        // running, and any higher page means a load-more.
                        @Override
                        public void onCodeError(int code, String msg) {
                            hideLoading();
                            if (requestPage == 1) {
                                bd.refresh.finishRefresh(false);
                            } else {
                                // Only the latest request steps page back. For example, a
                                // load-more from page 2 to 3 fails and page returns to 2. A stale
                                // failure leaves page alone, because a newer request has already
                                // set it.
                                if (requestId == requestCount) {
                                    page--;
                                }
                                bd.refresh.finishLoadMore(false);
                            }
                            showToast(msg);
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) throws Exception {
                            hideLoading();
                            if (requestPage == 1) {
                                bd.refresh.finishRefresh(false);
                            } else {
                                if (requestId == requestCount) {
                                    page--;
                                }
                                bd.refresh.finishLoadMore(false);
                            }
                            showToast(errorMsg);
                        }
                    });
        } else {
            // The group branch has the same structure as the shift branch, working on
            // attendanceGroupList and its adapter.
            BaseRequest.getInstance()
                    .getApiService(HttpUrl.BASE_URL)
                    .getAttendanceGroup(map)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<AttendanceGroup>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<AttendanceGroup> baseResponse) {
                            // Same stale-reply check as the shift branch, driven by the shared
                            // requestCount.
                            if (requestId != requestCount) {
                                if (requestPage > 1) {
                                    bd.refresh.finishLoadMore(false);
                                }
                                return;
                            }
                            if (baseResponse.getResult() != null) {
                                if (baseResponse.getResult().getRecords() != null && baseResponse.getResult().getRecords().size() > 0) {
                                    // Branches on the current page field, not on the captured
                                    // requestPage.
                                    if (page == 1) {
                                        attendanceGroupList.clear();
                                        attendanceGroupList.addAll(baseResponse.getResult().getRecords());
                                        bd.refresh.finishRefresh(true);
                                    } else {
                                        attendanceGroupList.addAll(baseResponse.getResult().getRecords());
                                        bd.refresh.finishLoadMore(true);
                                    }
                                    attendanceGroupAdapter.notifyDataSetChanged();
                                } else {
                                    if (page == 1) {
                                        attendanceGroupList.clear();
                                        attendanceGroupAdapter.notifyDataSetChanged();
                                        bd.refresh.finishRefresh(true);
                                    } else {
                                        bd.refresh.finishLoadMore(true);
                                    }
                                }
                            } else if (page == 1) {
                                bd.refresh.finishRefresh(true);
                            } else {
                                bd.refresh.finishLoadMore(true);
                            }
                            hideLoading();
                        }

                        @Override
                        public void onCodeError(int code, String msg) {
                            hideLoading();
                            // Same stop-indicator and step-back handling as the shift branch's
                            // error callback.
                            if (requestPage == 1) {
                                bd.refresh.finishRefresh(false);
                            } else {
                                if (requestId == requestCount) {
                                    page--;
                                }
                                bd.refresh.finishLoadMore(false);
                            }
                            showToast(msg);
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) throws Exception {
                            hideLoading();
                            if (requestPage == 1) {
                                bd.refresh.finishRefresh(false);
                            } else {
                                if (requestId == requestCount) {
                                    page--;
                                }
                                bd.refresh.finishLoadMore(false);
                            }
                            showToast(errorMsg);
                        }
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfo(RefreshAttendance eventBusBean) {
        if (eventBusBean.isRefresh()) {
            page = 1;
            initData(false);
        }
    }

    /**
     * Posts {"id": id} to deleteShifts. Success reloads page 1 of whichever tab is active when the
     * reply comes back; errors only hide the dialog and show the message, leaving the list
     * unchanged.
     */
    private void deleteShift(int id) {
        showLoading("删除中...");
        JSONObject jsonObject = new JSONObject();
        try {
            // The checked JSONException must be caught; after printing it, the request is still
            // sent with whatever the object holds.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .deleteShifts(BaseRequest.toJson(jsonObject.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("删除成功");
                        // Resets to page 1 so the reload replaces the list instead of appending to
                        // it.
                        page = 1;
                        initData(false);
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

    /**
     * Same flow as deleteShift, but posts to the deleteGroup endpoint.
     */
    private void deleteGroup(int id) {
        showLoading("删除中...");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .deleteGroup(BaseRequest.toJson(jsonObject.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("删除成功");
                        // Reloads the first page silently, as deleteShift does after its success.
                        page = 1;
                        initData(false);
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

}
