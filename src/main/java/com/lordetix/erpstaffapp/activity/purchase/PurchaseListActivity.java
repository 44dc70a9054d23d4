/*
 * Shows a paged, searchable list of purchase requests that can be filtered by approval status.
 * Each load goes through getPurchaseList, which builds its query from the shared page and statusId
 * fields and the search box. It tags every request with an increasing counter, so that only the
 * newest response updates the list. The search box, the status popup, pull-to-refresh, load-more
 * and the status dialog all reset or advance page and then call getPurchaseList. Status options
 * come either from a fixed popup of five names or from a server list shown in a bottom dialog.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.PurchaseListBean;
import com.lordetix.erpstaffapp.bean.PurchaseListStatusBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPurchaseListBinding;
import com.lordetix.erpstaffapp.databinding.DialogSelectSingleCommonBinding;
import com.lordetix.erpstaffapp.databinding.ItemCommon1Binding;
import com.lordetix.erpstaffapp.databinding.ItemPurchaseListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.PopupWindowCommon;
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

public class PurchaseListActivity extends BaseActivity<ActivityPurchaseListBinding> {
    /**
     * Backing list shared with adapter. Page 1 replaces its contents and later pages append to it,
     * so positions match the adapter for item clicks.
     */
    private List<PurchaseListBean.RecordsBean> dataList = new ArrayList<>();
    private CommonAdapter<PurchaseListBean.RecordsBean> adapter;
    /**
     * 1-based page index sent as pageIndex. Every change to it is immediately followed by a
     * getPurchaseList call, so for the newest request it equals the page that request asked for.
     */
    private int page = 1;
    /**
     * Incremented once per request. A response is applied only while its captured id still equals
     * this value, so older responses that arrive late are dropped.
     */
    private int requestCount = 0;
    private int pageSize = 10;
    /**
     * Status key sent as applyStatus. The value "all" (or null) leaves the filter out of the query
     * entirely.
     */
    public String statusId = "all";
    private int statusPosition = 0;
    private PopupWindow popupState;

    private CommonAdapter<PurchaseListStatusBean.PurchaseApplyStatusBean> statusAdapter;
    private List<PurchaseListStatusBean.PurchaseApplyStatusBean> statusList = new ArrayList<>();
    private BaseDialogFragment mDialogFragment;

    private String[] stateNames = new String[10];


    @Override
    protected void initViews() {
        // initRecycler runs before the first request. The response is delivered later on the main
        // thread and calls adapter.notifyDataSetChanged, so the adapter must already exist by
        // then.
        fullScreen(this);
        bd.header.headTitle.setText("采购列表");
        initClick(bd.header.headBack, bd.tvStatus);
        initRecycler();
        initSearch();
        fresh();
        // Passes true so that only this first load shows the blocking loading indicator.
        getPurchaseList(true);
        initPop();
    }

    private void initPop() {
        // The popup's positions map to the fixed names passed below. Each case sets both the label
        // and the matching server key, so the two stay in step.
        popupState = PopupWindowCommon.initPopupWindow(this, (position) -> {
            switch (position) {
                case 0:
                    bd.tvStatus.setText("全部");
                    statusId = "all";
                    break;
                case 1:
                    bd.tvStatus.setText("待审核");
                    statusId = "wait";
                    break;
                case 2:
                    bd.tvStatus.setText("审核中");
                    statusId = "underReview";
                    break;
                case 3:
                    bd.tvStatus.setText("已通过");
                    statusId = "pass";
                    break;
                case 4:
                    bd.tvStatus.setText("未通过");
                    statusId = "noPass";
                    break;
                default:
            }
            // A new filter always restarts from the first page. Passing false skips the loading
            // indicator, because the list's own refresh state is used instead.
            page = 1;
            getPurchaseList(false);
            // Refers to the field assigned by this same call. That works because the lambda only
            // runs on a later tap, after initPopupWindow has returned.
            popupState.dismiss();
        }, new String[]{"全部", "待审核", "审核中", "已通过", "未通过"});

    }

    private void initRecycler() {
        adapter = new CommonAdapter<PurchaseListBean.RecordsBean>(this, dataList) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int type, ViewGroup parent) {
                return new SingleViewHolder(ItemPurchaseListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder viewHolder, int position, PurchaseListBean.RecordsBean item) {
                // This local bd shadows the activity's binding, so everything below in this method
                // addresses the row views.
                ItemPurchaseListBinding bd = (ItemPurchaseListBinding) viewHolder.getBinding();

                bd.tvName.setText(OftenUtils.getValue(item.getTheme()));
                bd.ttvPurchaseTime.setValue(OftenUtils.getValue(item.getPurchaseDate()));
                bd.ttvDeliveryTime.setValue(OftenUtils.getValue(item.getDeliveryDate()));
                bd.ttvInvoiceName.setValue(OftenUtils.getValue(item.getInvoiceName()));
                bd.ttvPayName.setValue(OftenUtils.getValue(item.getPaymentName()));
                bd.ttvSupplier.setValue(OftenUtils.getValue(item.getSupplierName()));
                bd.tvPurchaser.setText(OftenUtils.getValue(item.getPurchaser()));

                // Picks the text color and pill background for the four known status keys. Any
                // other key keeps whatever styling the recycled view already has.
                switch (item.getApplyStatus()) {
                    case "wait":
                        bd.tvStatus.setText("待审核");
                        bd.tvStatus.setTextColor(getResources().getColor(R.color.color999));
                        bd.tvStatus.setBackground(ContextCompat.getDrawable(PurchaseListActivity.this, R.drawable.shape_1a999999_10));
                        break;
                    case "underReview":
                        bd.tvStatus.setText("审核中");
                        bd.tvStatus.setTextColor(getResources().getColor(R.color._FFC21E));
                        bd.tvStatus.setBackground(ContextCompat.getDrawable(PurchaseListActivity.this, R.drawable.shape_1affc21e_10));
                        break;
                    case "pass":
                        bd.tvStatus.setText("已通过");
                        bd.tvStatus.setTextColor(getResources().getColor(R.color._59d281));
                        bd.tvStatus.setBackground(ContextCompat.getDrawable(PurchaseListActivity.this, R.drawable.shape_1a59d281_10));
                        break;
                    case "noPass":
                        bd.tvStatus.setText("未通过");
                        bd.tvStatus.setTextColor(getResources().getColor(R.color._FF3A3A));
                        bd.tvStatus.setBackground(ContextCompat.getDrawable(PurchaseListActivity.this, R.drawable.shape_1aff3a3a_10));
                        break;
                }

                // Runs after the switch, so the badge text always comes from the server's
                // applyStatusName. The fixed labels above are replaced, and only their color and
                // background remain.
                bd.tvStatus.setText(OftenUtils.getValue(item.getApplyStatusName()));
            }

        };
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            // Passes the row's purchaseId under the key "id" for the detail screen to read.
            bundle.putInt("id", dataList.get(position).getPurchaseId());
            goToActivity(PurchaseDetailActivity.class, bundle);
        });
        bd.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.baseRecycle.setAdapter(adapter);

        statusAdapter = new CommonAdapter<PurchaseListStatusBean.PurchaseApplyStatusBean>(this, statusList) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int type, ViewGroup parent) {
                return new SingleViewHolder(ItemCommon1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder viewHolder, int i, PurchaseListStatusBean.PurchaseApplyStatusBean item) {
                ItemCommon1Binding viewBinding = (ItemCommon1Binding) viewHolder.getBinding();
                viewBinding.tvTitle.setText(item.getText());
                // The select icon is always hidden. Selection is shown only through text color and
                // background.
                viewBinding.ivSelect.setVisibility(View.GONE);
                if (item.isSelected()) {
                    viewBinding.tvTitle.setTextColor(ContextCompat.getColor(PurchaseListActivity.this, R.color._6283ec));
                    viewBinding.llBg.setBackgroundColor(ContextCompat.getColor(PurchaseListActivity.this, R.color._f8f9ff));
                }
            }
        };
        statusAdapter.setOnItemClickListener((position, view) -> {
            // Acts only while the status dialog is on screen and resumed. Taps reaching the
            // adapter at any other time are ignored.
            if (mDialogFragment != null && mDialogFragment.isResumed()) {
                mDialogFragment.dismiss();
                statusPosition = position;
                // Uses the server-provided value as the filter key. The first entry is "all",
                // which getPurchaseList treats as no filter.
                statusId = statusList.get(position).getValue();
                bd.tvStatus.setText(statusList.get(position).getText());

                // Clears every other flag so that exactly one entry is marked selected when the
                // dialog's adapter is next bound.
                for (int i = 0; i < statusList.size(); i++) {
                    if (i == position) {
                        statusList.get(position).setSelected(true);
                    } else {
                        statusList.get(i).setSelected(false);
                    }
                }
                page = 1;
                // Unlike the popup path, this reload shows the blocking loading indicator.
                getPurchaseList(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_status:
                // A negative y offset of 10dp pulls the popup up so it overlaps the status label.
                // END gravity aligns the popup's trailing edge with the label's.
                popupState.showAsDropDown(bd.tvStatus, 0, OftenUtils.dpToPx(this, -10), Gravity.END);
                break;
        }
    }

    // Reloads the first page once typing in the search field has paused
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            getPurchaseList(false);
        }
    }

    /**
     * Holds only a weak reference to the activity and overrides nothing. It is used purely to post
     * and cancel the delayed search Runnable on the thread that created it.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity mParent) {
            activityWeakReference = new WeakReference<Activity>(mParent);
        }
    }

    private void initSearch() {
        // Created inside initViews, so the handler binds to the main thread's looper. The delayed
        // search therefore runs on the UI thread, where reading the search box is allowed.
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Debounce. Each edit cancels the pending search and reschedules it 300 ms later.
                // For example, typing "abc" quickly sends a single request 300 ms after the "c".
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });
        bd.etSearchKey.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // The keyboard's search action reloads at once. A debounced run that is still pending
            // will fire afterwards and send another request, which supersedes this one through
            // requestCount.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getPurchaseList(false);
                return true;
            }
            return false;
        });
    }

    private void fresh() {
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getPurchaseList(false);
        });
        bd.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Advances the page before requesting. If the request fails, onCodeError steps page
            // back so the same page is asked for again next time.
            page++;
            getPurchaseList(false);
        });

    }


    private void getPurchaseList(boolean isLoad) {
        if (isLoad) {
            showLoading(R.string.show_loading);
        }
        Map<String, Object> map = new HashMap<>();
        // Reads the search box at request time. The query always carries the current text, page
        // and status together, whichever path triggered it.
        map.put("search", bd.etSearchKey.getText().toString().trim());
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);
        if (statusId != null && !statusId.equals("all")) {
            map.put("applyStatus", statusId);
        }
        // These values are captured per request because the page and requestCount fields may
        // change before the response arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getPurchaseList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<PurchaseListBean>(this) {
            @Override
            public void onSuccess(BaseResponse<PurchaseListBean> baseResponse) {
                hideLoading();
                // Late response from a superseded request. For example, a page-2 load with id 3 is
                // still in flight when a search sends id 4. When id 3 returns it is discarded, and
                // only the load-more spinner it started is stopped as failed.
                if (requestId != requestCount) {
                    if (requestPage > 1) {
                        bd.baseRefresh.finishLoadMore(false);
                    }
                    return;
                }
                if (baseResponse.getResult() != null) {
                    if (baseResponse.getResult().getRecords().size() > 0) {
                        // Uses the field rather than requestPage. The two are equal here because
                        // this is the newest request.
                        if (page == 1) {
                            dataList.clear();
                            dataList.addAll(baseResponse.getResult().getRecords());
                            bd.baseRefresh.finishRefresh(true);
                        } else {
                            dataList.addAll(baseResponse.getResult().getRecords());
                            bd.baseRefresh.finishLoadMore(true);
                        }
                        adapter.notifyDataSetChanged();
                        bd.baseRefresh.setVisibility(View.VISIBLE);
                        bd.bottom.noLiner.setVisibility(View.GONE);
                    } else {
                        // An empty first page shows the empty view. An empty later page just ends
                        // loading and leaves the existing rows shown.
                        if (page == 1) {
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.bottom.noLiner.setVisibility(View.VISIBLE);
                            bd.baseRefresh.finishRefresh(true);
                        } else {
                            bd.baseRefresh.finishLoadMore(true);
                        }
                    }
                } else {
                    // A null result hides the list and shows the empty view on any page, then ends
                    // whichever refresh or load-more is running.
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
                // Keeps rows that were already loaded visible after an error. The empty view
                // appears only when nothing has been loaded at all.
                if (dataList.size() <= 0) {
                    bd.baseRefresh.setVisibility(View.GONE);
                    bd.bottom.noLiner.setVisibility(View.VISIBLE);
                }
                if (requestPage > 1) {
                    // The page is stepped back only for the newest request. A failed load-more
                    // from page 3 returns page to 2 so the next swipe retries 3. A stale failure
                    // must not move a page that a newer request owns.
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

    private void getOrgList() {
        // Fetches the status list from the server only when the popup is not built yet. Otherwise
        // it simply shows the existing popup.
        if (popupState == null || stateNames.length <= 0) {
            showLoading("加载中...");
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                    .getStatusEnum()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<PurchaseListStatusBean>(this) {
                        @Override
                        public void onSuccess(BaseResponse<PurchaseListStatusBean> baseResponse) {
                            hideLoading();
                            if (baseResponse.getResult() != null) {
                                if (baseResponse.getResult().getPurchaseApplyStatus() != null && baseResponse.getResult().getPurchaseApplyStatus().size() > 0) {
                                    statusList.clear();
                                    // Puts a preselected "all" entry in front of the server's
                                    // statuses, so position 0 always means no filter. The status
                                    // list is changed only when the server returns at least one
                                    // status.
                                    statusList.add(new PurchaseListStatusBean.PurchaseApplyStatusBean("all", "全部", true));
                                    statusList.addAll(baseResponse.getResult().getPurchaseApplyStatus());
                                    initPop();
                                }

                            }
                        }

                        @Override
                        public void onCodeError(int code, String msg) {
                            hideLoading();
                            showToast(msg);
                        }
                    });
        } else {
            popupState.showAsDropDown(bd.tvStatus, 0, OftenUtils.dpToPx(this, -10), Gravity.END);
        }
    }

    private void setCommonDialog() {

        CommonDialogFragment.newInstance().setLayout(DialogSelectSingleCommonBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding viewBinding) {
                        // Keeps the dialog instance so that the statusAdapter click handler can
                        // check it is resumed and dismiss it.
                        mDialogFragment = dialogFragment;
                        DialogSelectSingleCommonBinding vb = (DialogSelectSingleCommonBinding) viewBinding;
                        vb.rvList.setLayoutManager(new LinearLayoutManager(PurchaseListActivity.this));
                        vb.rvList.setAdapter(statusAdapter);
                        holder.setText(R.id.tv_title, "审核状态");
                        vb.tvLeft.setVisibility(View.GONE);
                        vb.tvRight.setVisibility(View.GONE);
                        vb.ivClose.setVisibility(View.VISIBLE);
                        vb.tvSure.setVisibility(View.GONE);
                        vb.viewContent.setVisibility(View.VISIBLE);

                        // Rebinds the rows so the selected flags set by the last choice are shown
                        // each time the dialog opens.
                        if (statusAdapter != null) {
                            statusAdapter.notifyDataSetChanged();
                        }
                        vb.ivClose.setOnClickListener(view -> dialogFragment.dismiss());
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setPercentSize(0f, 0.5f)
                .show(getSupportFragmentManager());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch down, EditTextUtils is given the focused view and the search box to decide
        // whether to hide the keyboard. Dispatch then continues normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            EditTextUtils.isShouldHideInput(this, this.getCurrentFocus(), ev, bd.etSearchKey);
            return super.dispatchTouchEvent(ev);
        }
        // Matches Activity's default dispatch for non-down events, which adds onUserInteraction
        // only for ACTION_DOWN. The window's views get the event first, and the activity's
        // onTouchEvent handles it only if they do not consume it.
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }
}
