/*
 * Shows a year's wage slips for the staff id stored in SpUtils as a list, and reloads the list
 * when another year is picked. initViews seeds year from the current date, builds the header, the
 * adapter and the year dialog, then calls initData. initData clears mDataList, requests the slip
 * list for the staff id and year, and refills the list on the main thread. showRecycle then
 * switches between the list and the empty view. Tapping a row opens MyWageInfoActivity with that
 * slip's id, and the dialog callback stores the chosen year and runs initData again.
 */
package com.lordetix.erpstaffapp.activity.personnel;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.othershe.calendarview.utils.CalendarUtil;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.personnel.MyWageBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityMyWageBinding;
import com.lordetix.erpstaffapp.databinding.ItemWageBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.dialog.WageFiltrateDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * My wage slip list, filterable by year.
 */
public class MyWageActivity extends BaseActivity<ActivityMyWageBinding> {
    private CommonAdapter<MyWageBean.MySalarySlipBean> adapter;
    /**
     * Shared by the adapter, the row click listener and initData; being final keeps the adapter
     * bound to the same list, so every reload refills it in place.
     */
    private final List<MyWageBean.MySalarySlipBean> mDataList = new ArrayList<>();
    private WageFiltrateDialog dialog;
    /**
     * Sent as the year filter; it stays null when the current date array is empty and is replaced
     * by the dialog callback.
     */
    private String year;

    @Override
    protected void initViews() {
        fullScreen(this);
        // Index 0 of the returned array is taken as the year; the length check leaves year null on
        // an empty array instead of throwing.
        int[] date = CalendarUtil.getCurrentDate();
        if (date.length > 0) {
            year = String.valueOf(date[0]);

        }
        // Must run after year is set, because initData puts the year field into the request map.
        initView();
        initData();
        // Both header views route to onClick below.
        initClick(bd.head.headBack, bd.head.headSure);
    }

    private void initView() {
        bd.head.headTitle.setText("\u6211\u7684\u5de5\u8d44");
        // The header's confirm view is turned into a visible button that opens the year dialog.
        bd.head.headSure.setText("\u9009\u62e9\u65e5\u671f");
        bd.head.headSure.setVisibility(View.VISIBLE);
        bd.head.headSure.setTextColor(Color.WHITE);
        bd.head.headSure.setBackground(AppCompatResources.getDrawable(this, R.drawable.shape_3566fb_5));

        adapter = new CommonAdapter<MyWageBean.MySalarySlipBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemWageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder baseViewHolder, int position, MyWageBean.MySalarySlipBean bean) {
                // The cast matches the ItemWageBinding that setComViewHolder creates for every
                // row.
                ItemWageBinding vh = (ItemWageBinding) baseViewHolder.getBinding();


                vh.lrShould.setRightText(bean.getGrossPay() + "\u5143");
                vh.lrReality.setRightText(bean.getPaidWages() + "\u5143");


                // Every hyphen in the time string is replaced by the first suffix and the second
                // suffix is appended, so a year-month value reads as year, suffix, month, suffix.
                String time = bean.getWagesTime().replace("-", "\u5e74") + "\u6708";
                vh.tvTime.setText(time);

                String status = bean.getGiveStatus();
                vh.tvStatus.setText(status);

                // The literal comes first in equals, so a null status falls through to the last
                // branch instead of throwing.
                if ("\u5df2\u53d1\u5b8c".equals(status)) {
                    vh.tvStatus.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_cfefdf_5, null));
                    vh.tvStatus.setTextColor(getResources().getColor(R.color._59d281));
                } else if ("\u90e8\u5206\u53d1".equals(status)) {
                    vh.tvStatus.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_fae6b4_5, null));
                    vh.tvStatus.setTextColor(getResources().getColor(R.color._ffc53a));
                } else {
                    vh.tvStatus.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_f8d2d6_5, null));
                    vh.tvStatus.setTextColor(getResources().getColor(R.color._fb5c5c));
                }
            }
        };

        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(adapter);
        // The position indexes mDataList directly, which works because the adapter displays that
        // same list.
        adapter.setOnItemClickListener((position, itemView) -> {
            Bundle bundle = new Bundle();
            // The id is sent as a String because MyWageInfoActivity reads it back with
            // getString("id").
            bundle.putString("id", String.valueOf(mDataList.get(position).getId()));
            goToActivity(MyWageInfoActivity.class, bundle);
        });


        // The lambda parameter shadows the field, which is why the assignment needs this.year
        // before initData sends it.
        dialog = new WageFiltrateDialog(this, year -> {
            this.year = year;
            initData();
        });
    }


    private void showRecycle() {
        // Only a non-empty list notifies the adapter; an empty one hides the recycler and shows
        // noLiner instead.
        if (mDataList.size() > 0) {
            bd.recycle.baseRecycle.setVisibility(View.VISIBLE);
            bd.recycle.noLiner.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();

        } else {
            bd.recycle.baseRecycle.setVisibility(View.GONE);
            bd.recycle.noLiner.setVisibility(View.VISIBLE);
        }
    }


    private void initData() {
        showLoading("\u52a0\u8f7d\u4e2d...");
        // Clearing before the request makes each load replace the old rows rather than append to
        // them; the adapter only learns of the change in showRecycle.
        mDataList.clear();
        HashMap<String, Object> map = new HashMap<>();
        // Falls back to an empty string when no staff id is stored under staffIdErp.
        map.put("staffId", SpUtils.getValue("staffIdErp", ""));
        map.put("year", year);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getMySalarySlipList(map)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<MyWageBean>(this) {

                    @Override
                    public void onSuccess(BaseResponse<MyWageBean> baseResponse) {
                        hideLoading();
                        // A null response, a null result or an empty slip list leaves mDataList
                        // empty, so showRecycle shows the empty view.
                        if (baseResponse != null && baseResponse.getResult() != null) {
                            List<MyWageBean.MySalarySlipBean> slip = baseResponse.getResult().getMySalarySlip();
                            if (slip != null && slip.size() > 0) {
                                mDataList.addAll(slip);
                            }
                        }
                        showRecycle();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                        // Calling showRecycle on error too makes the screen reflect the list that
                        // initData already cleared.
                        showRecycle();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The two checks are independent, but a view can match at most one of them.
        if (v == bd.head.headBack) {
            finishThis();
        }

        if (v == bd.head.headSure) {
            dialog.show();
        }

    }
}
