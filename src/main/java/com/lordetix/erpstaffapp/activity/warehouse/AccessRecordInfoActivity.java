/*
 * Shows one product's stock in and out records as a paged, pull-to-refresh list, filtered by
 * direction, record type and start date. initViews reads the product from the intent extras, binds
 * the list adapter, requests page 1 and fetches the direction options. Picking a direction clears
 * the type filter and fetches that direction's type options. Every filter change resets to page 1
 * and calls initData, which builds the query map and uses requestCount to drop replies that are no
 * longer the latest.
 */
package com.lordetix.erpstaffapp.activity.warehouse;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.othershe.calendarview.utils.CalendarUtil;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.warehouse.AccessRecordInfoBean;
import com.lordetix.erpstaffapp.bean.warehouse.WareStatusBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAccessRecordInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemAccessRecordInfoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.PopupWindowCommon;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccessRecordInfoActivity extends BaseActivity<ActivityAccessRecordInfoBinding> {

    /**
     * Backing list shared with the adapter; a successful page-1 reply clears it and later pages
     * append to it.
     */
    private List<AccessRecordInfoBean.RecordsBean> mDataList = new ArrayList<>();
    private CommonAdapter<AccessRecordInfoBean.RecordsBean> adapter;
    /**
     * One-based page index; load-more raises it before the request, and a failed latest request
     * for a later page lowers it again.
     */
    private int page = 1;
    /**
     * Raised on every initData call that gets past the product check, so a reply whose captured id
     * differs belongs to an outdated request.
     */
    private int requestCount = 0;

    /**
     * Starts with the single "全部" entry added in initViews, so a size above one means the fetched
     * options have arrived.
     */
    private List<WareStatusBean> statusList = new ArrayList<>();
    private List<WareStatusBean> typeList = new ArrayList<>();
    private PopupWindow statusPop;
    private PopupWindow typePop;
    private int pageSize = 10;
    /**
     * -1 marks a missing product id, and initData then refuses to send any request.
     */
    private int productId = -1;
    /**
     * Value of the chosen direction entry; when it is empty, no direction filter is sent and no
     * type options can be fetched.
     */
    private String inAndOut;
    /**
     * Taken from the intent extras and sent unchanged with every request while it is non-empty.
     */
    private String type;
    /**
     * Previous direction value; re-picking the same one keeps the loaded type options, and an
     * empty value blocks the type popup.
     */
    private String lastType;
    /**
     * Value of the chosen type entry; cleared whenever the direction changes or becomes empty.
     */
    private String typeValue;
    /**
     * Date chosen in the picker, already formatted for the request's startTime filter.
     */
    private String startTime;
    /**
     * Picker's starting position; it is updated on confirm so the next opening shows the last
     * pick.
     */
    private Calendar selectedDate = Calendar.getInstance();

    @Override
    protected void initViews() {
        fullScreen(this);
        // Seeds the "全部" entry before anything is fetched, so fetched options are appended after
        // it at index one onward.
        statusList.add(new WareStatusBean("全部"));
        // Must run before initData because it reads productId from the extras.
        initView();
        initRefresh();
        initData(true);
        // Builds the status popup without showing it, so a later tap can open the cached popup.
        loadStatusList(false);
        initClick(bd.head.headBack, bd.tvStatus, bd.tvType, bd.tvSelectTime, bd.tvSearch);
    }

    private void initRefresh() {
        // Pull-to-refresh starts again from page 1 without the loading dialog.
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });
        bd.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Load-more asks for the next page; if the request fails, onCodeError rolls the page
            // back.
            page++;
            initData(false);
        });

    }

    private void initView() {
        bd.head.headTitle.setText("库存详情");
        Bundle bundle = getIntent().getExtras();
        // When extras are absent, productId stays -1 and the detail rows keep their layout text.
        if (bundle != null) {
            productId = bundle.getInt("productId", -1);
            type = bundle.getString("type");
            bd.tvGoodsName.setText(bundle.getString("name"));
            bd.lrCode.setRightText(bundle.getString("code", "暂无"));
            bd.lrModel.setRightText(bundle.getString("model", "暂无"));
            bd.lrPack.setRightText(bundle.getString("pack", "暂无"));
            bd.lrUnit.setRightText(bundle.getString("unit", "暂无"));
            bd.lrAllCount.setRightText(bundle.getString("alertValue", "0"));
            bd.lrProductionCount.setRightText(bundle.getString("batch", "0"));
            bd.lrType.setRightText("物料");
        }

        // The adapter reads mDataList directly, so changes appear only after showData notifies it.
        adapter = new CommonAdapter<AccessRecordInfoBean.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {

                return new SingleViewHolder(ItemAccessRecordInfoBinding.inflate(LayoutInflater.from(AccessRecordInfoActivity.this), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, AccessRecordInfoBean.RecordsBean item) {
                ItemAccessRecordInfoBinding bind = (ItemAccessRecordInfoBinding) holder.getBinding();
                bind.tvName.setText(item.getDepositoryName());
                bind.lrType.setRightText(OftenUtils.getValue(item.getTypeName()));
                bind.lrCount.setRightText(OftenUtils.getZooValue(item.getCount()));
                bind.lrNowCount.setRightText(OftenUtils.getZooValue(item.getCurrentStock()));
                bind.lrDate.setRightText(OftenUtils.getValue(item.getDate()));
                // Only the two known direction texts restyle the badge; any other value leaves the
                // badge as the view already had it.
                String status = item.getOuts();
                if ("出库".equals(status)) {
                    bind.tvStatus.setBackground(getDrawable(R.drawable.shape_border_3566fb_e6ecff));
                    bind.tvStatus.setText("出库");
                    bind.tvStatus.setTextColor(getResources().getColor(R.color.blue_3566FB));
                }
                if ("入库".equals(status)) {
                    bind.tvStatus.setBackground(getDrawable(R.drawable.shape_border_2ec07b_e8f8f1));
                    bind.tvStatus.setText("入库");
                    bind.tvStatus.setTextColor(getResources().getColor(R.color._2ec07b));
                }
            }
        };

        LinearLayoutManager manager = new LinearLayoutManager(this);
        bd.recycle.baseRecycle.setLayoutManager(manager);
        bd.recycle.baseRecycle.setAdapter(adapter);

    }

    private void initStatusPopup(boolean isShow) {
        // Labels are copied in list order, so the index handed to clickSure maps back to the same
        // statusList entry.
        String[] strings = new String[statusList.size()];
        for (int i = 0; i < statusList.size(); i++) {
            strings[i] = statusList.get(i).getText();
        }

        statusPop = PopupWindowCommon.initPopupWindow(this, new PopupWindowCommon.OnClickListener() {
            @Override
            public void clickSure(int index) {
                // Example: picking direction A after B clears the type list to "全部", empties
                // typeValue and fetches A's types; picking A again keeps them; picking an empty
                // value resets the types without fetching.
                inAndOut = statusList.get(index).getValue();
                if (TextUtils.isEmpty(inAndOut)) {
                    typeList.clear();
                    typeList.add(new WareStatusBean("全部"));
                    bd.tvType.setText("全部");
                    typeValue = "";
                } else {
                    if (!TextUtils.isEmpty(inAndOut) && !inAndOut.equals(lastType)) {
                        typeList.clear();
                        typeList.add(new WareStatusBean("全部"));
                        bd.tvType.setText("全部");
                        typeValue = "";
                        loadTypeList(false);
                    }
                }

                // Updated only after the comparison above, so it still holds the previous
                // direction while the check runs.
                lastType = inAndOut;

                bd.tvStatus.setText(statusList.get(index).getText());
                // A new filter always restarts from the first page and shows the loading dialog.
                page = 1;
                initData(true);
                statusPop.dismiss();
            }
        }, strings);

        if (isShow) {
            statusPop.showAsDropDown(bd.tvStatus, 0, 0, Gravity.END);
        }
    }

    private void initTypePopup(boolean isShow) {
        // Labels are copied from the current typeList, which holds "全部" plus the options fetched
        // for the chosen direction.
        String[] strings = new String[typeList.size()];
        for (int i = 0; i < typeList.size(); i++) {
            strings[i] = typeList.get(i).getText();
        }
        typePop = PopupWindowCommon.initPopupWindow(this, new PopupWindowCommon.OnClickListener() {
            @Override
            public void clickSure(int index) {
                // Applies the chosen type as the typeValue filter and reloads from page 1.
                typeValue = typeList.get(index).getValue();
                bd.tvType.setText(typeList.get(index).getText());
                page = 1;
                initData(true);
                typePop.dismiss();
            }
        }, strings);

        if (isShow) {
            typePop.showAsDropDown(bd.tvType, 0, 0, Gravity.END);
        }
    }

    /**
     * Appends the fetched direction options after the seed entry, then rebuilds the popup and
     * shows it only when isShow is set; errors are ignored, leaving just the seed entry, so the
     * next status tap fetches again.
     */
    private void loadStatusList(boolean isShow) {
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getDepositoryStatus("warehouseType")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<WareStatusBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<WareStatusBean>> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            statusList.addAll(baseResponse.getResult());
                        }
                        initStatusPopup(isShow);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {

                    }
                });
    }

    private void loadTypeList(boolean isShow) {
        // The option key is the direction value followed by "Type"; for example, direction "out"
        // requests "outType".
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getDepositoryStatus(inAndOut + "Type")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<WareStatusBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<WareStatusBean>> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            // Appends after the "全部" entry placed by clickSure, then rebuilds
                            // typePop so the labels match the list.
                            typeList.addAll(baseResponse.getResult());
                        }
                        initTypePopup(isShow);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {

                    }
                });
    }

    private void initTimePicker() {
        Calendar startCal = Calendar.getInstance(); //获取开始时间
        int[] nowDate = CalendarUtil.getCurrentDate(); //获取当前时间
        Calendar endCal = Calendar.getInstance();//设置结束时间
        startCal.set(1940, 0, 1);//设置时间年，月，日
        // The helper's month is one-based and is shifted down by one for Calendar, so the picker's
        // range is from 1940-01-01 to today.
        endCal.set(nowDate[0], nowDate[1] - 1, nowDate[2]);//设置时间年，月，日
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);//设置滑动选择的时间
            int currentYear = calendar.get(Calendar.YEAR);//获取对应参数
            int currentMonth = calendar.get(Calendar.MONTH);//获取对应参数（0-11）
            int currentDay = calendar.get(Calendar.DAY_OF_MONTH);//获取对应参数
            // Keeps only year, month and day, because the picker shows no time columns.
            selectedDate.set(currentYear, currentMonth, currentDay);
            startTime = DateUtils.getFormatDate(date, DateUtils.dateString3);
            bd.tvSelectTime.setText(startTime);
            page = 1;
            initData(true);
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(18)//标题文字大小
                .setTitleText("选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(getResources().getColor(R.color.color333))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorTheme))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color999))//取消按钮文字颜色
                .setTitleBgColor(0xFFF5F5F5)//标题背景颜色
                .setBgColor(getResources().getColor(R.color.colorWhite))//滚轮背景颜色
                .setDate(selectedDate)
                .setRangDate(startCal, endCal)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();

        pvTime.show();
    }

    private void showData() {
        // An empty list shows the placeholder and hides the list; the adapter is notified only
        // when there are rows to show.
        if (mDataList.size() <= 0) {
            bd.recycle.noLiner.setVisibility(View.VISIBLE);
            bd.recycle.baseRecycle.setVisibility(View.GONE);
        } else {
            bd.recycle.noLiner.setVisibility(View.GONE);
            bd.recycle.baseRecycle.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    private void initData(boolean isShow) {
        // Without a product id, no request is sent and the refresh indicators are not finished
        // here.
        if (productId == -1) {
            showToast("参数错误");
            return;
        }
        if (isShow) {
            showLoading("加载中...");
        }

        // Paging keys are always sent; each optional filter is added only when non-empty, so "全部"
        // choices and an unset date drop out of the query.
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        map.put("pageSize", pageSize);
        map.put("productId", productId);

        if (!TextUtils.isEmpty(inAndOut)) {
            map.put("inAndOut", inAndOut);
        }

        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }

        if (!TextUtils.isEmpty(typeValue)) {
            map.put("typeValue", typeValue);
        }

        if (!TextUtils.isEmpty(startTime)) {
            map.put("startTime", startTime);
        }

        // Captures the page and request id for the reply. Example: a filter change (id 3) during a
        // page-2 load (id 2) makes the id-2 reply fail the check, so its load-more is finished as
        // failed and only id 3 fills the list.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getInAndOutRecordInfo(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<AccessRecordInfoBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<AccessRecordInfoBean> baseResponse) {
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // Reads the live page field; since only the latest reply gets here, it
                        // matches the page that reply requested.
                        if (page == 1) {
                            mDataList.clear();
                        }
                        if (baseResponse.getResult() != null && baseResponse.getResult().getRecords() != null) {
                            mDataList.addAll(baseResponse.getResult().getRecords());
                        }

                        showData();
                        hideLoading();
                        // Both indicators are finished, whichever one started the load.
                        bd.baseRefresh.finishRefresh(true);
                        bd.baseRefresh.finishLoadMore(true);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // Only the latest later-page failure rolls the page back, so the next
                        // load-more asks for the same page again; for example, a failed page 2
                        // returns page to 1.
                        if (requestPage > 1 && requestId == requestCount) {
                            page--;
                        }
                        showData();
                        hideLoading();
                        showToast(msg);
                        bd.baseRefresh.finishRefresh(false);
                        bd.baseRefresh.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_status:
                // Opens the cached popup once options are loaded; otherwise it fetches them and
                // opens the popup when they arrive.
                if (statusList.size() > 1) {
                    statusPop.showAsDropDown(bd.tvStatus, 0, 0, Gravity.END);
                } else {
                    loadStatusList(true);
                }
                break;
            case R.id.tv_type:
                // The type options depend on a chosen direction, so without one only a toast is
                // shown.
                if (TextUtils.isEmpty(lastType)) {
                    showToast("请先选择出入库类型");
                    return;
                }
                if (typeList.size() > 1) {
                    typePop.showAsDropDown(bd.tvType, 0, 0, Gravity.END);
                } else {
                    loadTypeList(true);
                }


                break;
            case R.id.tv_select_time:
                initTimePicker();
                break;
            case R.id.tv_search:
                // Search reloads the first page with the current filters and the loading dialog.
                page = 1;
                initData(true);
                break;
            default:
                break;
        }
    }
}
