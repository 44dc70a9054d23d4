/*
 * Shows a ranked list of purchased products with a search box that refilters it from the server.
 * initViews builds the adapter over mDataList, wires the search box, then loads the list with a
 * loading dialog. Typing is debounced through a main-thread Handler: each change cancels the
 * pending MyRun and schedules it again 300 ms later, while the keyboard's search key fetches at
 * once. Every fetch sends the trimmed box text, replaces mDataList on a non-empty reply and
 * switches between the list and the empty-state view. The first three rows get medal images, the
 * rest a plain number.
 */
package com.lordetix.erpstaffapp.activity.board.PurchaseChild;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.board.BeanProductRank;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPurchaseProductTopBinding;
import com.lordetix.erpstaffapp.databinding.ItemPurchaseProductTopBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @description : 采购产品top10
 */
public class PurchaseProductTopActivity extends BaseActivity<ActivityPurchaseProductTopBinding> {

    private CommonAdapter<BeanProductRank.ListBean> mDataAdapter;
    /**
     * Shared by reference with mDataAdapter; getApplyList refills it in place and then notifies
     * the adapter.
     */
    private List<BeanProductRank.ListBean> mDataList = new ArrayList<>();

    /**
     * initRecycler runs before the first fetch so mDataAdapter exists when a reply arrives; that
     * fetch sends whatever text the search box currently holds.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("采购产品top10");
        initRecycler();
        initSearch();

        getApplyList(true);
        bd.header.headBack.setOnClickListener(view -> finishThis());
    }

    private void initRecycler() {
        mDataAdapter = new CommonAdapter<BeanProductRank.ListBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemPurchaseProductTopBinding.inflate(mInflater, parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BeanProductRank.ListBean item) {
                ItemPurchaseProductTopBinding mBd = (ItemPurchaseProductTopBinding) holder.getBinding();
                mBd.tvUnitName.setText(OftenUtils.getValue(item.getUnitName()));
                mBd.tvProductModel.setText(OftenUtils.getValue(item.getProductModel()));
                mBd.tvCode.setText(OftenUtils.getValue(item.getCode()));
                mBd.tvProductTypeName.setText(OftenUtils.getValue(item.getProduct_type_name()));
                mBd.tvPrice.setText(OftenUtils.getValue(item.getPrice()));
                mBd.tvName.setText(OftenUtils.getValue(item.getName()));
                //前三名序号
                switch (position) {
                    // Every branch sets both the medal image and the number block visibility,
                    // because rows are recycled and a reused first-place row would otherwise keep
                    // its medal at a lower rank.
                    case 0:
                        mBd.ivMedal.setVisibility(View.VISIBLE);
                        mBd.ccllMedal.setVisibility(View.GONE);
                        mBd.ivMedal.setImageResource(R.mipmap.medalone);
                        mBd.viewLine.setBackgroundResource(R.drawable.shape_8a6aff_5_0_5_0);
                        break;
                    case 1:
                        mBd.ivMedal.setVisibility(View.VISIBLE);
                        mBd.ccllMedal.setVisibility(View.GONE);
                        mBd.ivMedal.setImageResource(R.mipmap.medaltwo);
                        mBd.viewLine.setBackgroundResource(R.drawable.shape_0055ff_5_0_5_0);
                        break;
                    case 2:
                        mBd.ivMedal.setVisibility(View.VISIBLE);
                        mBd.ccllMedal.setVisibility(View.GONE);
                        mBd.ivMedal.setImageResource(R.mipmap.medalthree);
                        mBd.viewLine.setBackgroundResource(R.drawable.shape_27a4ff_5_0_5_0);
                        break;
                    // Positions from 3 on show the one-based rank as text, so position 3 is
                    // labelled "4", with a grey line.
                    default:
                        mBd.ivMedal.setVisibility(View.GONE);
                        mBd.ccllMedal.setVisibility(View.VISIBLE);
                        mBd.tvMedal.setText(String.valueOf(position + 1));
                        mBd.viewLine.setBackgroundResource(R.drawable.shape_d9d9d9_5_0_5_0);
                        break;
                }
            }
        };
        bd.recycle.baseRecycle.setHasFixedSize(true);
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(mDataAdapter);
    }

    /**
     * Handler with no Looper argument binds to the calling thread's Looper, and initSearch runs
     * from initViews on the main thread, so MyRun and its fetch run there too. One handler and one
     * runnable are made here, which lets removeCallbacks find the pending post.
     */
    private void initSearch() {
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();
        bd.etSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Cancelling before reposting means typing "abc" quickly sends one request, 300 ms
                // after the last key, rather than three.
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });
        // Only the search action is handled and consumed by returning true; other editor actions
        // return false so their default handling still runs.
        bd.etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                getApplyList(false);
                return true;
            }
            return false;
        });
    }

    /**
     * Adds nothing to Handler but holding the activity through a WeakReference; scheduling uses
     * Handler's own removeCallbacks and postDelayed.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity mActivity) {
            activityWeakReference = new WeakReference<Activity>(mActivity);
        }
    }

    /**
     * Non-static so it can call getApplyList on this activity; it fetches without showing the
     * loading dialog.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            getApplyList(false);
        }
    }

    /**
     * isShow only controls the loading dialog; hideLoading runs on success and on error either
     * way.
     */
    private void getApplyList(boolean isShow) {
        if (isShow) {
            showLoading(R.string.show_loading);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("search", bd.etSearch.getText().toString().trim());
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getProductRankList(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BeanProductRank>(this) {
                    @Override
                    public void onSuccess(BaseResponse<BeanProductRank> t) {
                        hideLoading();
                        // A null result or an empty list hides the list and shows the empty-state
                        // view; mDataList keeps its old rows, hidden until a non-empty reply
                        // replaces them.
                        if (t.getResult() != null) {
                            if (t.getResult().getList().size() > 0) {
                                mDataList.clear();
                                mDataList.addAll(t.getResult().getList());
                                mDataAdapter.notifyDataSetChanged();

                                bd.recycle.baseRecycle.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                bd.recycle.baseRecycle.setVisibility(View.GONE);
                                bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            }
                        } else {
                            bd.recycle.baseRecycle.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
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
     * On ACTION_DOWN the touch is first checked against the search box through
     * EditTextUtils.isShouldHideInput, then dispatched normally through super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 手指按下时判断是否需要隐藏软键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            EditTextUtils.isShouldHideInput(PurchaseProductTopActivity.this, PurchaseProductTopActivity.this.getCurrentFocus(), ev, bd.etSearch);
            return super.dispatchTouchEvent(ev);
        } else
        // 必不可少，否则所有的组件都不会有TouchEvent了
        {
            // Other actions skip super but repeat its steps: the window's views get the event
            // first, and onTouchEvent runs only if none of them consumed it.
            return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
        }
    }
}
