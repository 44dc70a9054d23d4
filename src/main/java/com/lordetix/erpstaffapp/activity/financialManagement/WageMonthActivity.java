/*
 * Shows the wage records of one month as a paged list, using the id, year, month, total wage and
 * status flags that WageQueryActivity puts in the launching extras. Rows come from getWageDetail
 * ten at a time: page 1 replaces mDataList, and later pages append to it. Pull-to-refresh resets
 * page to 1, and load-more advances it. Tapping a row opens WageStaffInfoActivity for that record.
 * The header buttons either open ApplyWageDialog to post a wage application or open
 * WageAddPayActivity, and each is gated by the flags taken from the extras.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.WageBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityWageMonthBinding;
import com.lordetix.erpstaffapp.databinding.ItemWageMonthBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.dialog.ApplyWageDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The base activity supplies bd, the inflated ActivityWageMonthBinding, which every view access in
 * this class goes through.
 */
public class WageMonthActivity extends BaseActivity<ActivityWageMonthBinding> {

    private String year;
    private String month;
    private String id;
    private String wage;
    /**
     * Holds the status string of the wage list row as it was passed in; "2" and "3" block the
     * apply dialog in onClick.
     */
    private String canApply;
    /**
     * True only when the caller passed status=true; in WageQueryActivity that means the row's type
     * is "1" and its status is not "3".
     */
    private boolean isPass = false;
    private CommonAdapter<WageBean.RecordsBean> adapter;
    private List<WageBean.RecordsBean> mDataList = new ArrayList<>();
    /**
     * The 1-based page sent to getWageDetail; load-more increments it before the request, and
     * onCodeError takes it back one step.
     */
    private int page = 1;
    private ApplyWageDialog dialog;

    @Override
    protected void initViews() {
        // initView must run before initData, because it reads id from the extras and creates the
        // adapter that the response handler notifies.
        fullScreen(this);
        initView();
        initRefresh();
        // Passing true shows the loading dialog only for this first request; refresh and load-more
        // pass false.
        initData(true);
        initClick(bd.head.headBack, bd.tvApplyWage, bd.tvAddPayment);
    }

    private void initView() {
        Bundle extras = getIntent().getExtras();
        // Without extras, year, month, id and the other fields stay null, and the request is sent
        // with a null id.
        if (extras != null) {
            year = extras.getString("year");
            month = extras.getString("month");
            isPass = extras.getBoolean("status");
            wage = extras.getString("wage");
            id = extras.getString("id");
            canApply = extras.getString("canApply");
            String time = year + "年" + month + "月";
            bd.tvTime.setText(time);
            bd.tvTotalWage.setText("工资合计：" + wage + "元");
        }

        bd.head.headTitle.setText("月工资详情");
        adapter = new CommonAdapter<WageBean.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemWageMonthBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, WageBean.RecordsBean dataBean) {
                ItemWageMonthBinding binding = (ItemWageMonthBinding) holder.getBinding();
                // The int addition happens before the string concatenation, so position 0 shows
                // "1." and position 9 shows "10.".
                binding.tvPosition.setText(position + 1 + "." );
                binding.lrJobNumber.setRightText(OftenUtils.getValue(dataBean.getJobNumber()));
                binding.lrName.setRightText(OftenUtils.getValue(dataBean.getName()));
                binding.lrDuty.setRightText(OftenUtils.getValue(dataBean.getJob()));
                binding.lrNote.setRightText(OftenUtils.getValue(dataBean.getRemark()));
                // The money fields go through getZooValue, while the text fields use getValue;
                // both results are shown as returned.
                binding.lrShould.setRightText(OftenUtils.getZooValue(dataBean.getGrossPay()) + "元");
                binding.lrPractical.setRightText(OftenUtils.getZooValue(dataBean.getPaidWages()) + "元");
                binding.lrSection.setRightText(OftenUtils.getValue(dataBean.getPartment()));
            }
        };

        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            // The record id is converted with String.valueOf, because WageStaffInfoActivity
            // receives it as a string extra.
            bundle.putString("id",String.valueOf(mDataList.get(position).getId()));
            goToActivity(WageStaffInfoActivity.class,bundle);
        });
    }

    private void initRefresh() {
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            // Clearing the list and notifying before the request removes stale rows at once; a
            // successful page 1 clears the list again before adding the new rows.
            page = 1;
            mDataList.clear();
            adapter.notifyDataSetChanged();
            initData(false);
        });

        bd.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is incremented before the call, so a failed load-more must undo it (see
            // onCodeError).
            page++;
            initData(false);
        });
    }

    private void initData(boolean isLoading) {
        if (isLoading) showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getWageDetail(id, page, 10).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<WageBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<WageBean> baseResponse) {
                        hideLoading();
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().getRecords() != null && baseResponse.getResult().getRecords().size() > 0) {
                                // Page 1 replaces the whole list. Later pages append and notify
                                // only the inserted range: with 20 rows already shown, a third
                                // page of 7 calls notifyItemRangeInserted(20, 7).
                                if (page == 1) {
                                    mDataList.clear();
                                    mDataList.addAll(baseResponse.getResult().getRecords());
                                    bd.baseRefresh.finishRefresh(true);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // The old size is captured before addAll, because it is the
                                    // insertion start index.
                                    int start = mDataList.size();
                                    mDataList.addAll(baseResponse.getResult().getRecords());
                                    bd.baseRefresh.finishLoadMore(true);
                                    adapter.notifyItemRangeInserted(start, baseResponse.getResult().getRecords().size());
                                }
                                bd.recycle.baseRecycle.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty page after page 1 only ends the load-more and keeps the
                                // rows already shown; the empty placeholder appears only for page
                                // 1.
                                if (page == 1) {
                                    bd.recycle.baseRecycle.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result switches to the placeholder on any page, then ends
                            // whichever gesture was running.
                            bd.recycle.baseRecycle.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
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
                        // The placeholder is shown only if nothing has been loaded yet, so a
                        // failed load-more keeps the earlier pages visible.
                        if (mDataList.size() <= 0) {
                            bd.recycle.baseRecycle.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (page == 1) {
                            bd.baseRefresh.finishRefresh(false);
                        } else {
                            // Undoing the increment makes the next load-more ask for the same page
                            // again instead of skipping it.
                            page--;
                            bd.baseRefresh.finishLoadMore(true);
                        }
                    }
                });
    }

    private void showDialog() {
        // The dialog is built once and reused; its callback runs applyWage and then dismisses the
        // dialog.
        if (dialog != null) {
            dialog.show();
        } else {
            dialog = new ApplyWageDialog(this);
            dialog.setCallBack(() -> {
                applyWage();
                dialog.dismiss();
            });
            dialog.show();
        }
    }

    private void applyWage() {
        JSONObject object = new JSONObject();
        try {
            // The body sends wageTime as year and month joined by a hyphen, together with the same
            // id used for the detail request.
            object.put("wageTime", year + "-" + month);
            object.put("id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showLoading("申请中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).applyWage(BaseRequest.toJson(object.toString())).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("申请成功");
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_apply_wage:
                // Status "2" and "3" show a toast in place of the dialog; any other value,
                // including null, opens it.
                if ("2".equals(canApply)) {
                    showToast("工资已发放全部发放");
                } else if ("3".equals(canApply)) {
                    showToast("申请正在审核中");
                } else {
                    showDialog();
                }
                break;
            case R.id.tv_add_payment:
                if (isPass) {
                    Bundle bundle = new Bundle();
                    bundle.putString("time", year + "-" + month);
                    bundle.putString("id", id);
                    // Only time and id are forwarded, and this activity closes right after the new
                    // one is started.
                    goToActivity(WageAddPayActivity.class, bundle);
                    finishThis();
                } else {
                    showToast("审核通过后才可以添加信息");
                }
                break;
        }
    }
}
