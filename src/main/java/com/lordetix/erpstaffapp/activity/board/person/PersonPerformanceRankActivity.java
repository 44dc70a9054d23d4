/*
 * Shows a staff ranking for one period, taken from the "date" extra, with a grand total above the
 * list and optional filtering by search text. bindData reads the period and triggers the first
 * fetch. Each getPersonPerformance reply replaces the whole list and the total. Typing re-queries
 * after a 300 ms pause through a Handler, while the keyboard's search action queries at once. Both
 * paths read the search box at request time. Touch dispatch is intercepted so every press first
 * passes through EditTextUtils with the search box.
 */
package com.lordetix.erpstaffapp.activity.board.person;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.board.BeanPersonBoardPerformance;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPersonPerformanceRankBinding;
import com.lordetix.erpstaffapp.databinding.ItemPersonPerformanceRankBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 员工绩效排行
 */
public class PersonPerformanceRankActivity extends BaseActivity<ActivityPersonPerformanceRankBinding> {

    private List<BeanPersonBoardPerformance.ListBean> mDataList = new ArrayList<>();
    private CommonAdapter<BeanPersonBoardPerformance.ListBean> mDataAdapter;
    /**
     * The period sent with every ranking request; it stays empty unless the intent carries extras.
     */
    private String date = "";

    @Override
    protected void initViews() {
        fullScreen(PersonPerformanceRankActivity.this);

        bd.header.headTitle.setText("员工绩效排行");

        bd.header.headBack.setOnClickListener(v -> finishThis());

        initRecycler();

        initSearch();

        bindData();
    }

    @Override
    protected void bindData() {
        super.bindData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Falls back to "one" only when extras exist without a "date" key; with no extras at
            // all, nothing is fetched here.
            date = bundle.getString("date", "one");
            getPersonPerformance();
        }
    }

    private void initRecycler() {
        mDataAdapter = new CommonAdapter<BeanPersonBoardPerformance.ListBean>(PersonPerformanceRankActivity.this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                ItemPersonPerformanceRankBinding binding = ItemPersonPerformanceRankBinding.inflate(mInflater, parent, false);
                return new SingleViewHolder(binding);
            }

            // Rank text comes from the row position, so the order the server returns is the
            // displayed ranking, and blank amounts show as "0".
            @Override
            public void onBindItem(SingleViewHolder holder, final int position, BeanPersonBoardPerformance.ListBean object) {
                ItemPersonPerformanceRankBinding binding = (ItemPersonPerformanceRankBinding) holder.getBinding();
                binding.tvRank.setText("NO." + (position + 1));
                binding.tvName.setText(OftenUtils.getValue(object.getName()));
                binding.tvPartment.setText(OftenUtils.getValue(object.getPartment()));
                binding.tvMeritPay.setText(TextUtils.isEmpty(object.getMeritPay()) ? "0" : object.getMeritPay());
                binding.tvOrderSalary.setText(TextUtils.isEmpty(object.getOrderSalary()) ? "0" : object.getOrderSalary());
                binding.tvOutputSalary.setText(TextUtils.isEmpty(object.getOutputSalary()) ? "0" : object.getOutputSalary());
                binding.tvPerformanceAppraisalSalary.setText(TextUtils.isEmpty(object.getPerformanceAppraisalSalary()) ? "0" : object.getPerformanceAppraisalSalary());
                binding.tvPerformanceAppraisalScore.setText(TextUtils.isEmpty(object.getPerformanceAppraisalScore()) ? "0" : object.getPerformanceAppraisalScore());
                // Positions 0, 1 and 2 get their own colours and every later row shares one. The
                // colour is set on every bind, so a recycled view never keeps a top-three colour.
                switch (position) {
                    case 0:
                        binding.tvRank.setTextColor(ContextCompat.getColor(PersonPerformanceRankActivity.this.mContext, R.color.ffac00));
                        break;
                    case 1:
                        binding.tvRank.setTextColor(ContextCompat.getColor(PersonPerformanceRankActivity.this.mContext, R.color._8d93a8));
                        break;
                    case 2:
                        binding.tvRank.setTextColor(ContextCompat.getColor(PersonPerformanceRankActivity.this.mContext, R.color.ffb58c));
                        break;
                    default:
                        binding.tvRank.setTextColor(ContextCompat.getColor(PersonPerformanceRankActivity.this.mContext, R.color._527afc));
                }
            }
        };
        bd.rvList.setHasFixedSize(true);
        bd.rvList.setLayoutManager(new LinearLayoutManager(PersonPerformanceRankActivity.this));
        bd.rvList.setAdapter(mDataAdapter);
    }

    private void initSearch() {
        // The no-argument Handler constructor binds to the looper of the thread that builds it, so
        // the delayed runnable runs on that thread. One MyRun instance is kept so that
        // removeCallbacks can cancel the pending run.
        MyHandler handler = new MyHandler(PersonPerformanceRankActivity.this);
        MyRun myRun = new MyRun();
        bd.etSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit cancels the pending query and restarts the 300 ms wait: three
                // characters typed 100 ms apart give one request, 300 ms after the last.
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });
        // Returning true consumes the search action. Any other action is left to the default
        // handling.
        bd.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getPersonPerformance();
                return true;
            }
            return false;
        });
    }

    private void getPersonPerformance() {
        // The search text is read and trimmed when the request is built, so a delayed run uses
        // whatever the box holds by then.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getPersonPerformance(date, bd.etSearch.getText().toString().trim())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BeanPersonBoardPerformance>(PersonPerformanceRankActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<BeanPersonBoardPerformance> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            bd.tvMoney.setText(TextUtils.isEmpty(baseResponse.getResult().getMeritPayCount()) ? "￥0" : "￥" + baseResponse.getResult().getMeritPayCount());

                            List<BeanPersonBoardPerformance.ListBean> list = baseResponse.getResult().getList();
                            // Each successful reply with a result replaces the list rather than
                            // appending to it. A null result leaves both the list and the total
                            // untouched.
                            mDataList.clear();
                            if (list != null && list.size() > 0) {
                                mDataList.addAll(list);
                            }

                            mDataAdapter.notifyDataSetChanged();
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    //主线程
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<Activity>(activity);
        }
    }

    private class MyRun implements Runnable {
        /**
         * An inner class, so it reaches the activity's getPersonPerformance directly.
         */
        @Override
        public void run() {
            getPersonPerformance();
        }
    }

    //判断是否隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only presses are shown to EditTextUtils, along with the focused view and the search box,
        // and they then take the normal Activity dispatch path.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            EditTextUtils.isShouldHideInput(PersonPerformanceRankActivity.this, v, ev, bd.etSearch);
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
}
