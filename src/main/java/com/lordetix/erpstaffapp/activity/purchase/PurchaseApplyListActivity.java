/*
 * Shows a searchable, paginated list of advance purchase applications loaded from the server, and
 * opens a detail screen when an entry is tapped. Setup wires the search box, the list adapter and
 * the pull-to-refresh and load-more listeners, then requests page 1 with a loading indicator.
 * Every fetch goes through getApplyList, which reads the shared page field and the search text. It
 * also tags each request with an incremented counter so that only the newest response changes the
 * list. Search typing, the keyboard search key, pull-down and the delayed runnable all reset page
 * to 1, while load-more increments it.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.PurchaseApplyListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPurchaseApplyBinding;
import com.lordetix.erpstaffapp.databinding.DialogPublic2Binding;
import com.lordetix.erpstaffapp.databinding.ItemPurchaseApplyBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PurchaseApplyListActivity extends BaseActivity<ActivityPurchaseApplyBinding> {

    /**
     * Adapter bound once to applyList; the list is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same reference.
     */
    private CommonAdapter<PurchaseApplyListBean.RecordsBean> applyAdapter;
    private List<PurchaseApplyListBean.RecordsBean> applyList = new ArrayList<>();

    /**
     * One-based index of the page last requested, sent as pageIndex; it goes up on load-more and
     * back down when that load fails.
     */
    private int page = 1;
    /**
     * Bumped once per request; a response whose captured id no longer equals this value is treated
     * as stale.
     */
    private int requestCount = 0;
    /**
     * Records per page sent with every request, so page 3 asks for records 21 to 30.
     */
    private int pageSize = 10;

    @Override
    protected void initViews() {
        fullScreen(this);

        bd.header.headTitle.setText("采购申请列表");
        // The adapter and listeners are set up before the first request, so its response has an
        // adapter to notify.
        initSearch();
        initRecycler();
        fresh();

        // Only this first load passes true and shows the blocking loading indicator; later reloads
        // rely on the refresh layout.
        getApplyList(true);

        bd.header.headBack.setOnClickListener(v -> finishThis());

    }

    private void initRecycler() {
        (applyAdapter = new CommonAdapter<PurchaseApplyListBean.RecordsBean>(this, applyList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemPurchaseApplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PurchaseApplyListBean.RecordsBean approveBean) {
                ItemPurchaseApplyBinding btd = (ItemPurchaseApplyBinding) holder.getBinding();
                // Empty fields show the placeholder text instead of a blank row.
                btd.tvTheme.setText(TextUtils.isEmpty(approveBean.getTheme()) ? "暂无" : approveBean.getTheme());
                // Organisation name is hidden entirely when empty rather than showing the
                // placeholder.
                if (TextUtils.isEmpty(approveBean.getOrgName())){
                    btd.tvOrgName.setVisibility(View.GONE);
                }else {
                    btd.tvOrgName.setVisibility(View.VISIBLE);
                    btd.tvOrgName.setText(approveBean.getOrgName());
                }
                btd.tvDeliveryTime.setText(TextUtils.isEmpty(approveBean.getDeliveryTime()) ? "暂无" : approveBean.getDeliveryTime());
                btd.tvPurchaseTime.setText(TextUtils.isEmpty(approveBean.getPurchaseTime()) ? "暂无" : approveBean.getPurchaseTime());
                btd.tvInvoiceName.setText(TextUtils.isEmpty(approveBean.getInvoiceName()) ? "暂无" : approveBean.getInvoiceName());
                btd.tvPaymentName.setText(TextUtils.isEmpty(approveBean.getPaymentName()) ? "暂无" : approveBean.getPaymentName());

                // Maps the server status code to a label and one colour, applied to both the label
                // text and the dot view.
                switch (approveBean.getAdvancePurchaseStatus()) {
                    case "failed":
                        btd.tvAdvancePurchaseValue.setText("未通过");
                        btd.tvAdvancePurchaseValue.setTextColor(getResources().getColor(R.color._FF3A3A));
                        btd.ccvPoint.changeColor(getResources().getColor(R.color._FF3A3A));
                        break;
                    case "complete":
                        btd.tvAdvancePurchaseValue.setText("已完成");
                        btd.tvAdvancePurchaseValue.setTextColor(getResources().getColor(R.color._4492FF));
                        btd.ccvPoint.changeColor(getResources().getColor(R.color._4492FF));
                        break;
                    case "improved":
                        btd.tvAdvancePurchaseValue.setText("待完善");
                        btd.tvAdvancePurchaseValue.setTextColor(getResources().getColor(R.color._FF921E));
                        btd.ccvPoint.changeColor(getResources().getColor(R.color._FF921E));
                        break;
                    case "pass":
                        btd.tvAdvancePurchaseValue.setText("已通过");
                        btd.tvAdvancePurchaseValue.setTextColor(getResources().getColor(R.color._59d281));
                        btd.ccvPoint.changeColor(getResources().getColor(R.color._59d281));
                        break;
                    case "stop":
                        btd.tvAdvancePurchaseValue.setText("意外终止");
                        btd.tvAdvancePurchaseValue.setTextColor(getResources().getColor(R.color._FF3A3A));
                        btd.ccvPoint.changeColor(getResources().getColor(R.color._FF3A3A));
                        break;
                    case "auditing":
                        btd.tvAdvancePurchaseValue.setText("审核中");
                        btd.tvAdvancePurchaseValue.setTextColor(getResources().getColor(R.color._FFC21E));
                        btd.ccvPoint.changeColor(getResources().getColor(R.color._FFC21E));
                        break;
                }

            }
        }).setOnItemClickListener((position, view) -> {
            // Position indexes applyList, the same list the adapter renders; the record id reaches
            // the detail screen under the key "id".
            Bundle bundle = new Bundle();
            bundle.putInt("id", applyList.get(position).getId());
            goToActivity(PurchaseApplyDetailActivity.class, bundle);
        });

        bd.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.baseRecycle.setAdapter(applyAdapter);

    }

    private void initSearch() {
        // Handler and runnable are created once, so every keystroke reuses the same pair and can
        // cancel the previous schedule.
        MyHandler myHandler = new MyHandler(PurchaseApplyListActivity.this);
        MyRun myRun = new MyRun();
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: each change cancels the pending reload and restarts the 300 ms wait,
                // so typing "abc" within 300 ms sends one request after the last key.
                myHandler.removeCallbacks(myRun);
                myHandler.postDelayed(myRun, 300);
            }
        });
        // The keyboard search key reloads page 1 at once; a still-pending debounced run may fire
        // afterwards, and the request counter then keeps only the newer response.
        bd.etSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getApplyList(false);
                return true;
            }
            // Returning false leaves other editor actions to default handling.
            return false;
        });
    }


    private void fresh() {
        //下拉刷新
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getApplyList(false);
        });

        //上拉加载
        bd.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request; onCodeError steps it back if this load
            // fails and is still the newest request.
            page++;
            getApplyList(false);
        });
    }


    /**
     * Builds the query from the search box and the current page, runs it on an IO thread and
     * handles the result on the main thread.
     */
    private void getApplyList(boolean isLoad) {

        if (isLoad) {
            showLoading(R.string.show_loading);
        }

        Map<String, Object> params = new HashMap<>();
        // Text is trimmed, and an empty box sends an empty search string.
        params.put("search",bd.etSearchKey.getText().toString().trim());
        params.put("pageSize", pageSize);
        params.put("pageIndex", page);
        // Page and id are captured at send time because the fields can change again before this
        // response arrives.
        final int requestPage = page;
        // Pre-increment makes the first id 1 and gives every request a distinct id.
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getAdvancePurchaseList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PurchaseApplyListBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<PurchaseApplyListBean> baseBean) {
                        // Called on every response, including those where no loading indicator was
                        // shown.
                        hideLoading();
                        // A newer request exists, so this result is dropped; a stale load-more
                        // still closes its footer with failure so it does not keep spinning.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (baseBean.getResult() != null) {
                            if (baseBean.getResult().getRecords().size() > 0) {
                                // Every change to page is immediately followed by a new request,
                                // so a response that passed the stale check was sent with the
                                // current page value.
                                if (page == 1) {
                                    // Page 1 replaces the whole list; later pages append to it.
                                    applyList.clear();
                                    applyList.addAll(baseBean.getResult().getRecords());
                                    bd.baseRefresh.finishRefresh(true);
                                } else {
                                    applyList.addAll(baseBean.getResult().getRecords());
                                    bd.baseRefresh.finishLoadMore(true);
                                }
                                applyAdapter.notifyDataSetChanged();
                                bd.baseRefresh.setVisibility(View.VISIBLE);
                                bd.bottom.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page shows the empty-state view; an empty later
                                // page only ends the load-more and leaves the list as it is.
                                if (page == 1) {
                                    bd.baseRefresh.setVisibility(View.GONE);
                                    bd.bottom.noLiner.setVisibility(View.VISIBLE);
                                    bd.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result hides the list and shows the empty view whatever the
                            // page, then closes whichever indicator matches the page.
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.bottom.noLiner.setVisibility(View.VISIBLE);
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
                        // A failed load-more steps page back only when it is the newest request.
                        // For example, if page 3 fails, page returns to 2, and the next pull asks
                        // for 3 again.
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
     * Builds a centred confirmation dialog from the shared two-button layout; both buttons only
     * dismiss it.
     */
    private void deleteDialog() {
        CommonDialogFragment.newInstance()
                .setLayout(DialogPublic2Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialog, ViewBinding binding) {
                        DialogPublic2Binding btd = (DialogPublic2Binding) binding;

                        holder.setText(R.id.tv_title, "确定删除吗？");

                        btd.tvLeft.setText("取消");
                        btd.tvRight.setText("删除");

                        //取消
                        btd.tvLeft.setOnClickListener(v -> {
                            dialog.dismiss();
                        });

                        //确定
                        btd.tvRight.setOnClickListener(v -> {
                            dialog.dismiss();
                        });
                    }
                })
                .setGravity(Gravity.CENTER)
                .setPercentSize(0.8f, 0f)
                .setAnimStyle(R.style.CenterFragmentAnimation)
                .show(getSupportFragmentManager());
    }


    /**
     * Touch-down events first go to EditTextUtils with the focused view, the event and the search
     * box, then to normal dispatch. Other events go straight to the window and fall back to
     * onTouchEvent when the window does not consume them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            EditTextUtils.isShouldHideInput(this, v, ev, bd.etSearchKey);
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }


    /**
     * Static nested class that holds the activity only through a WeakReference; it adds nothing to
     * Handler besides that field.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

    }

    /**
     * Inner class, so it writes this activity's page field; it runs after the debounce delay and
     * reloads page 1 with the current search text.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            getApplyList(false);
        }
    }
}
