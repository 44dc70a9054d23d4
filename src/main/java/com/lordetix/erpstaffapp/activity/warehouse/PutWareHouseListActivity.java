/*
 * Fetches inbound warehouse records page by page from getWarehouseInList and shows them in a
 * RecyclerView with pull-to-refresh and load-more. Users narrow the list with a debounced search
 * box, status and type popups filled from getDepositoryStatus, and a start/end date pair chosen in
 * a picker. Every filter change, refresh or EventBus refresh event sets page back to 1 and calls
 * initData, which builds the request from the shared filter fields. requestCount tags each request
 * so that only the newest response changes mDataList. Tapping a record opens one of two screens,
 * chosen by its deliveryValue.
 */
package com.lordetix.erpstaffapp.activity.warehouse;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.othershe.calendarview.utils.CalendarUtil;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshPutWare;
import com.lordetix.erpstaffapp.bean.warehouse.PutWareListBean;
import com.lordetix.erpstaffapp.bean.warehouse.WareStatusBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPutWareHouseListBinding;
import com.lordetix.erpstaffapp.databinding.ItemOutWareHouseBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.PopupWindowCommon;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PutWareHouseListActivity extends BaseActivity<ActivityPutWareHouseListBinding> {
    private List<PutWareListBean.ContractListBean> mDataList = new ArrayList<>();
    private CommonAdapter<PutWareListBean.ContractListBean> adapter;
    /**
     * One-based page index sent as pageIndex. Load-more raises it before the request, any reset
     * sets it to 1, and a failed later page lowers it again.
     */
    private int page = 1;
    /**
     * Raised once per initData call. A response whose captured id no longer matches this value is
     * stale and is ignored.
     */
    private int requestCount = 0;
    private int pageSize = 10;
    private PopupWindow statusPop, typePop;
    /**
     * Index 0 of both lists is the "全部" entry added in initView, and server options are appended
     * after it. So a size greater than 1 in onClick means the options loaded and the popup exists.
     */
    private List<WareStatusBean> statusList = new ArrayList<>();
    private List<WareStatusBean> typeList = new ArrayList<>();

    /**
     * The filter fields below are sent only when they are non-empty, so null or "" means no
     * filter.
     */
    private String deliveryValue;//入库状态
    private String typeValue;//入库类别
    private String beginTime;
    private String endTime;
    /**
     * Last day picked in either picker. It becomes the initial date of the next picker shown.
     */
    private Calendar selectedDate = Calendar.getInstance();

    @Override
    protected void initViews() {
        fullScreen(this);
        initRefresh();
        initSearch();
        // Must run before the two option loads below, so that the "全部" placeholders sit at index 0
        // ahead of the server entries.
        initView();
        initData(true);
        // Passing false builds the popups in advance without showing them. A later tap on
        // ll_status or ll_type shows the one already built.
        loadStatusList(false);
        loadTypeList(false);

        initClick(bd.head.headBack, bd.head.headSure, bd.tvStartDate, bd.tvEndDate, bd.tvSearch, bd.llType, bd.llStatus);
    }

    private void initSearch() {
        // Debounces typing: each edit cancels the pending MyRun and posts it again 300 ms later. A
        // query is sent only after typing pauses, without a loading dialog.
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();
        bd.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (null == handler) {
                    return;
                }
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);//延迟0.3秒发送消息
            }
        });

        // The keyboard's search action queries at once from page 1 and consumes the event. Other
        // actions return false, so the default handling runs.
        bd.etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                initData(false);
                return true;
            }
            return false;
        });
    }

    private void initRefresh() {
        // Pull-to-refresh reloads the first page quietly. onSuccess clears the old rows because
        // page is 1.
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request. onCodeError lowers it again, so a failed
            // load-more retries the same page.
            page++;
            initData(false);
        });
    }

    private void initView() {
        bd.head.headTitle.setText("入库管理");
        bd.head.headSure.setText("添加入库");
        bd.head.headSure.setVisibility(View.VISIBLE);

        statusList.add(new WareStatusBean("全部"));
        typeList.add(new WareStatusBean("全部"));

        // The adapter is bound to mDataList itself, so initData changes the list in place and
        // showData only has to notify.
        adapter = new CommonAdapter<PutWareListBean.ContractListBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemOutWareHouseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PutWareListBean.ContractListBean item) {
                ItemOutWareHouseBinding binding = (ItemOutWareHouseBinding) holder.getBinding();
                binding.lrOutCode.setLeftText("入库编号 ");
                binding.lrOutDate.setLeftText("入库日期：");
                binding.lrOutTheme.setLeftText("入库主题：");
                binding.lrOutType.setLeftText("入库类别：");
                //deliveryValue	string,枚举：inboundTrue：已入库，inboundFalse：待入库
                String deliveryValue = item.getDeliveryValue();
                if ("inboundTrue".equals(deliveryValue)) {
                    binding.tvStatus.setText("已入库");
                    binding.tvStatus.setTextColor(getResources().getColor(R.color.green_35C656));
                    binding.tvStatusPoint.setBackground(getDrawable(R.drawable.shape_point_35c656));
                    binding.tvNext.setTextColor(getResources().getColor(R.color._7494ff));
                    binding.tvNext.setText("详情");
                    binding.tvNext.setBackground(getDrawable(R.drawable.shape_eff3ff_20));
                } else if ("inboundFalse".equals(deliveryValue)) {
                    binding.tvStatus.setText("待入库");
                    binding.tvStatus.setTextColor(getResources().getColor(R.color._f9a832));
                    binding.tvStatusPoint.setBackground(getDrawable(R.drawable.shape_point_f9a832));
                    binding.tvNext.setTextColor(getResources().getColor(R.color.colorWhite));
                    binding.tvNext.setText("入库");
                    binding.tvNext.setBackground(getDrawable(R.drawable.shape_3566fb_20));
                }
                binding.lrOutCode.setRightText(OftenUtils.getValue(item.getNumber()));
                binding.lrOutTheme.setRightText(OftenUtils.getValue(item.getTheme()));
                binding.lrOutType.setRightText(OftenUtils.getValue(item.getTypeName()));
                binding.lrOutDate.setRightText(OftenUtils.getValue(item.getInboundDate()));
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(adapter);
        // Records still awaiting inbound (inboundFalse) open the inbound screen. All other records
        // open the detail screen. Both receive the record id under "id".
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", mDataList.get(position).getId());
            if ("inboundFalse".equals(mDataList.get(position).getDeliveryValue())) {
                goToActivity(PutWareHouseActivity.class, bundle);
            } else {
                goToActivity(PutWareHouseInfoActivity.class, bundle);
            }
        });
    }

    /**
     * The popup rows follow statusList order, so the position passed to clickSure is an index into
     * statusList. A choice stores its value, resets to page 1 and reloads with the loading dialog.
     */
    private void initStatusPopup(boolean isShow) {
        String[] list = new String[statusList.size()];
        for (int i = 0; i < statusList.size(); i++) {
            list[i] = statusList.get(i).getText();
        }
        statusPop = PopupWindowCommon.initPopupWindow(this, new PopupWindowCommon.OnClickListener() {
            @Override
            public void clickSure(int position) {
                // If the chosen entry's value is null or empty, initData leaves deliveryValue out
                // of the request.
                deliveryValue = statusList.get(position).getValue();
                bd.tvStatus.setText(statusList.get(position).getText());
                page = 1;
                initData(true);
                statusPop.dismiss();
            }
        }, list, 150, true);
        if (isShow) {
            statusPop.showAsDropDown(bd.llStatus, 0, 0, Gravity.END);
        }
    }

    /**
     * Same as initStatusPopup, but for typeList, typeValue and the type header view.
     */
    private void initTypePopup(boolean isShow) {
        String[] list = new String[typeList.size()];
        for (int i = 0; i < typeList.size(); i++) {
            list[i] = typeList.get(i).getText();
        }
        typePop = PopupWindowCommon.initPopupWindow(this, new PopupWindowCommon.OnClickListener() {
            @Override
            public void clickSure(int position) {
                // If the chosen entry's value is null or empty, initData leaves typeValue out of
                // the request.
                typeValue = typeList.get(position).getValue();
                bd.tvType.setText(typeList.get(position).getText());
                page = 1;
                initData(true);
                typePop.dismiss();
            }
        }, list, 150, true);
        if (isShow) {
            typePop.showAsDropDown(bd.llType, 0, 0, Gravity.END);
        }
    }

    /**
     * Requests the options under the key "inboundStatus" and appends them after the placeholder.
     * The popup is built even when the result is null. On a code error nothing is built, statusPop
     * stays as it was, and the next tap tries again.
     */
    private void loadStatusList(boolean isShow) {
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getDepositoryStatus("inboundStatus")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<WareStatusBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<WareStatusBean>> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            statusList.addAll(baseResponse.getResult());
                        }
                        // isShow is true only when a user tap started the load, so the popup opens
                        // as soon as the options arrive.
                        initStatusPopup(isShow);
                    }

                    @Override
                    public void onCodeError(int i, String s) {
                    }
                });
    }

    /**
     * Same flow as loadStatusList, using the key "warehouseInType" and typeList.
     */
    private void loadTypeList(boolean isShow) {
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getDepositoryStatus("warehouseInType")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<WareStatusBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<WareStatusBean>> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            typeList.addAll(baseResponse.getResult());
                        }
                        initTypePopup(isShow);
                    }

                    @Override
                    public void onCodeError(int i, String s) {
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.ll_status:
                // More than the placeholder means the options loaded and statusPop was built.
                // Otherwise the options are fetched again and the popup opens when they arrive.
                if (statusList.size() > 1) {
                    statusPop.showAsDropDown(bd.llStatus, 0, 0, Gravity.END);
                } else {
                    loadStatusList(true);
                }
                break;
            case R.id.ll_type:
                // Same check for the type options and typePop.
                if (typeList.size() > 1) {
                    typePop.showAsDropDown(bd.llType, 0, 0, Gravity.END);
                } else {
                    loadTypeList(true);
                }
                break;
            case R.id.tv_search:
                page = 1;
                initData(true);
                break;
            case R.id.tv_start_date:
                initTimePicker(true);
                break;
            case R.id.tv_end_date:
                // Tapping the end date before any start date is set opens the start picker
                // instead. After a start is picked, dataChange then chains on to the end picker.
                initTimePicker(TextUtils.isEmpty(beginTime));
                break;
            case R.id.head_sure:
                goToActivity(AddPutWareHouseActivity.class);
                break;
        }
    }

    /**
     * Checks the order of the two dates before storing the new one. If DateUtils.compareNowTime
     * reports the pair out of order, a toast is shown and the old value stays. Picking a start
     * while the end is empty opens the end picker and sends no request. Once the end is picked,
     * page 1 reloads. A picked end date, or a start date picked while an end exists, reloads
     * straight away.
     */
    private void dataChange(String date, boolean isBegin) {
        if (!isBegin) {
            if (!TextUtils.isEmpty(beginTime) && DateUtils.compareNowTime(beginTime,date,DateUtils.dateString3)){
                showToast("结束时间不能小于开始时间");
                return;
            }
            endTime = date;
            bd.tvEndDate.setText(endTime);
        } else {
            if (!TextUtils.isEmpty(endTime) && DateUtils.compareNowTime(date,endTime,DateUtils.dateString3)){
                showToast("开始时间不能大于结束时间");
                return;
            }
            beginTime = date;
            bd.tvStartDate.setText(beginTime);
            if (TextUtils.isEmpty(endTime)) {
                initTimePicker(false);
                return;
            }
        }
        page = 1;
        initData(true);
    }

    /**
     * The date picker allows any day from 1 January 1940 to today. Only year, month and day are
     * shown. Choosing a date passes it to dataChange as a dateString3 string.
     */
    private void initTimePicker(boolean isBegin) {
        Calendar startDate = Calendar.getInstance();
        int[] date = CalendarUtil.getCurrentDate();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1940, 0, 1);
        // date[1] - 1 turns the current month into Calendar's zero-based month.
        endDate.set(date[0], date[1] - 1, date[2]);
        TimePickerBuilder builder = new TimePickerBuilder(this, (date1, v) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date1);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // Remembers the picked day so the next picker, start or end, opens on it.
            selectedDate.set(year, month, day);
            dataChange(DateUtils.getFormatDate(date1, DateUtils.dateString3), isBegin);
        });
        builder.setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消").setSubmitText("确认").setTitleSize(18).setTitleText(isBegin ? "选择开始时间" : "选择结束时间")
                .setOutSideCancelable(true).isCyclic(false).setTitleColor(getResources().getColor(R.color.color333)).setSubmitColor(getResources().getColor(R.color.colorTheme))
                .setCancelColor(getResources().getColor(R.color.color999)).setTitleBgColor(0xfff5f5f5).setBgColor(getResources().getColor(R.color.colorWhite))
                .setDate(selectedDate).setRangDate(startDate, endDate).setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false).isDialog(true)
                .build().show();
    }


    /**
     * An empty list shows the placeholder view and hides the refresh layout instead of notifying
     * the adapter. Any rows make the list visible again and redraw it.
     */
    private void showData() {
        if (mDataList.size() <= 0) {
            bd.recycle.noLiner.setVisibility(View.VISIBLE);
            bd.recycle.baseRefresh.setVisibility(View.GONE);
        } else {
            bd.recycle.noLiner.setVisibility(View.GONE);
            bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends one list request with the current page and filters. Example: on page 2 with search
     * "abc" and no other filters, the map is {pageSize=10, pageIndex=2, search="abc"}.
     * isShowLoading only controls the loading dialog. Both callbacks finish the refresh and
     * load-more indicators.
     */
    private void initData(boolean isShowLoading) {
        if (isShowLoading) {
            showLoading("加载中...");
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);

        // The search text is trimmed, so text made only of spaces adds no search filter.
        String search = bd.etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(search)) {
            map.put("search", search);
        }

        if (!TextUtils.isEmpty(typeValue)) {
            map.put("typeValue", typeValue);
        }

        if (!TextUtils.isEmpty(deliveryValue)) {
            map.put("deliveryValue", deliveryValue);
        }

        if (!TextUtils.isEmpty(beginTime)) {
            map.put("beginTime", beginTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("endTime", endTime);
        }
        // Captures the page and a request id so the callbacks can tell whether a newer request
        // began while this one was in flight.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getWarehouseInList(map)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<PutWareListBean>(this) {

                    @Override
                    public void onSuccess(BaseResponse<PutWareListBean> baseResponse) {
                        // A stale response is dropped without touching mDataList or the loading
                        // dialog, since the newer request will end them. A stale load-more still
                        // stops its spinner as failed.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // No newer request exists here, so page equals requestPage. Page 1
                        // replaces the rows and later pages append to them.
                        if (page == 1) {
                            mDataList.clear();
                        }
                        if (baseResponse.getResult() != null) {
                            List<PutWareListBean.ContractListBean> contractList = baseResponse.getResult().getContractList();
                            // An empty or null contract list adds nothing. The rows already loaded
                            // stay, and showData redraws them.
                            if (contractList != null && contractList.size() > 0) {
                                mDataList.addAll(contractList);
                            }
                        }
                        showData();
                        hideLoading();
                        bd.recycle.baseRefresh.finishRefresh(true);
                        bd.recycle.baseRefresh.finishLoadMore(true);
                    }

                    @Override
                    public void onCodeError(int i, String s) {
                        // Only the newest request rolls page back. Example: a failure on page 3
                        // sets page to 2, so the next load-more asks for page 3 again. A stale
                        // failure leaves page alone, because a newer request already set it.
                        if (requestPage > 1 && requestId == requestCount) {
                            page--;
                        }
                        showData();
                        hideLoading();
                        showToast(s);
                        bd.recycle.baseRefresh.finishRefresh(false);
                        bd.recycle.baseRefresh.finishLoadMore(false);
                    }
                });
    }

    /**
     * Debounce task posted from the search watcher. It reloads the first page without the loading
     * dialog.
     */
    private class MyRun implements Runnable {

        @Override
        public void run() {
            page = 1;
            initData(false);
        }
    }

    /**
     * Used here only to post and cancel the debounce runnable. handleMessage just calls the base
     * Handler.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * EventBus subscriber run on the main thread. An event whose isRefresh() is true reloads the
     * first page with the loading dialog, and other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshPutWare refreshPutWare) {
        if (refreshPutWare.isRefresh()) {
            page = 1;
            initData(true);
        }
    }
}
