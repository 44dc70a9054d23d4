/*
 * Shows a paged, filterable list of purchase return records loaded from the server, and sends taps
 * on to the add, edit, refund-request and detail screens. Every trigger sets page and then calls
 * getList: the first load, the status filter, search, pull-to-refresh, load-more, a new intent and
 * an EventBus refresh event. getList sends the keyword, status filter and page to the API. It tags
 * each call with a rising counter so that only the newest response touches dataList. Page 1
 * replaces the list and later pages append to it. The adapter picks status styling and buttons
 * from each record's salesStatus, and writes a derived refund amount back into dataList, which
 * later screens read.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.app.Activity;
import android.content.Intent;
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
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.PurchaseReturnChangeListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPurchaseSalesReturnBinding;
import com.lordetix.erpstaffapp.databinding.ItemPurchaseSalesReturnListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.PopupWindowCommon;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The fields page, requestCount and type are shared by every list trigger. getList reads them when
 * it builds a request, and its callbacks read them again when the response arrives.
 */
public class PurchaseSalesReturnListActivity extends BaseActivity<ActivityPurchaseSalesReturnBinding> {

    /**
     * This is the same list object the adapter was built with, so it is only changed in place
     * (clear, addAll) and never reassigned. The adapter is notified after each change.
     */
    private List<PurchaseReturnChangeListBean.RecordsBean> dataList = new ArrayList<>();
    private CommonAdapter<PurchaseReturnChangeListBean.RecordsBean> adapter;
    /**
     * A 1-based page index, sent as pageIndex. Load-more raises it before the request, and a
     * failed load-more that is still the newest request lowers it again.
     */
    private int page = 1;
    /**
     * Incremented once per getList call. A response whose captured id no longer equals this value
     * is stale and is dropped.
     */
    private int requestCount = 0;
    private int pageSize = 10;
    /**
     * The salesStatus filter sent to the server. The empty string, paired with the first title,
     * means no status filter.
     */
    private String type = "";
    private PopupWindow popupWindow;
    /**
     * typeTitle and typeId are parallel arrays: a popup index picks the label from the first and
     * the server status code from the second, so both must keep the same length and order. For
     * example, index 2 shows "审核通过" and sends "pass".
     */
    private String[] typeTitle = {"全部","审核中","审核通过","审核不通过"};
    private String[] typeId = {"","auditing","pass","notPass"};

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("采购退货");
        bd.header.headSure.setText("添加");
        bd.header.headSure.setVisibility(View.VISIBLE);
        bd.header.headSure.setTextColor(ContextCompat.getColor(mContext,R.color.blue_3566FB));
        initClick(bd.header.headBack,bd.header.headSure,bd.tvStatus);
        initPop();
        initRecycler();
        initSearch();
        // initPop runs before the first getList so that type already holds the default filter.
        // getList(true) shows the loading dialog only for this first load.
        fresh();
        getList(true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.head_back){
            finishThis();
        }else if (id == R.id.head_sure){
            goToActivity(AddPurchaseReturnActivity.class);
        }else if (id == R.id.tv_status){
            // Drops the filter popup under the status label, shifted up by 10dp and aligned to its
            // end edge.
            popupWindow.showAsDropDown(bd.tvStatus,0,OftenUtils.dpToPx(this,-10), Gravity.END);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        page = 1;
        // When an existing instance receives a new intent, the list reloads from page 1 without
        // the loading dialog.
        getList(false);
    }

    private void initPop() {
        bd.tvStatus.setText(typeTitle[0]);
        type = typeId[0];
        // The callback gets an index into typeTitle. A new filter changes the whole result set, so
        // paging restarts at page 1.
        popupWindow = PopupWindowCommon.initPopupWindow(this, index -> {
            type = typeId[index];
            bd.tvStatus.setText(typeTitle[index]);
            page = 1;
            getList(false);
            popupWindow.dismiss();
        },typeTitle);
    }

    private void initRecycler() {
        adapter = new CommonAdapter<PurchaseReturnChangeListBean.RecordsBean>(this,dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                ItemPurchaseSalesReturnListBinding binding = ItemPurchaseSalesReturnListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                SingleViewHolder holder = new SingleViewHolder(binding);
                // Click handlers are attached once per view holder, when it is created. They look
                // up the record by the holder's current adapter position at click time, so a
                // recycled holder always acts on the row it now shows.
                binding.tvApplyRefund.setOnClickListener(v -> { //申请退款
                    Bundle bundle = new Bundle();
                    PurchaseReturnChangeListBean.RecordsBean bean = dataList.get(holder.getAbsoluteAdapterPosition());
                    bundle.putString("id",String.valueOf(bean.getId()));
                    // thMoney comes from getMoney, which onBindItem has already overwritten with
                    // the derived refund amount.
                    bundle.putString("thMoney",bean.getMoney());
                    bundle.putString("shouldMoney",bean.getPayable());
                    goToActivity(ApplyRefundActivity.class,bundle);
                });

                binding.tvEditInfo.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id",String.valueOf(dataList.get(holder.getAbsoluteAdapterPosition()).getId()));
                    bundle.putString("thMoney",dataList.get(holder.getAbsoluteAdapterPosition()).getMoney());
                    // The "update" extra is what sets this edit launch apart from the plain add
                    // launch in onClick, which passes no bundle.
                    bundle.putString("update","update");
                    goToActivity(AddPurchaseReturnActivity.class,bundle);
                });
                return holder;
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PurchaseReturnChangeListBean.RecordsBean item) {
                ItemPurchaseSalesReturnListBinding binding = (ItemPurchaseSalesReturnListBinding) holder.getBinding();
                binding.tvReturnCode.setText("退货编号：" + OftenUtils.getValue(item.getCode()));
                binding.tvTitle.setText(OftenUtils.getValue(item.getSupplierName()));
                binding.tvReturnTheme.setText(OftenUtils.getValue(item.getTheme()));
                binding.tvRelevanceContract.setText(OftenUtils.getValue(item.getNumber()));
                binding.tvReturnType.setText(OftenUtils.getValue(item.getReturnTypeName()));
                // An empty count is shown as "0" instead of a blank.
                binding.tvReturnNumber.setText(TextUtils.isEmpty(item.getCount())?"0":item.getCount());

                // Records whose return type name is "仅退货" store money "0", and all others store
                // their amount. Because this is written into dataList, the refund, edit and detail
                // screens receive this derived value through getMoney. For example, a record of
                // another type with amount "120.5" stores "120.5" and shows it through
                // getPointString.
                if (!TextUtils.isEmpty(item.getReturnTypeName()) && item.getReturnTypeName().equals("仅退货")){
                    dataList.get(holder.getAbsoluteAdapterPosition()).setMoney("0");
                    binding.tvReturnMoney.setText("0");
                }else {
                    dataList.get(holder.getAbsoluteAdapterPosition()).setMoney(item.getAmount());
                    binding.tvReturnMoney.setText(OftenUtils.getPointString(item.getAmount()));
                }

                List<PurchaseReturnChangeListBean.RecordsBean.AABean> applicationDrawbackList = item.getApplicationDrawbackList();
                // True only when at least one refund application already exists for the record.
                boolean hasApplyList = applicationDrawbackList != null && item.getApplicationDrawbackList().size() > 0;

                // With no salesStatus, the icon, coloured stripe and status label are all hidden.
                if (TextUtils.isEmpty(item.getSalesStatus())){
                    binding.ivStatus.setVisibility(View.GONE);
                    binding.viewStatusLine.setVisibility(View.GONE);
                    binding.tvStatus.setVisibility(View.GONE);
                }else {
                    binding.ivStatus.setVisibility(View.VISIBLE);
                    binding.viewStatusLine.setVisibility(View.VISIBLE);
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    // Each status sets the stripe, icon and label colour. "auditing" hides both
                    // action buttons, "notPass" shows only edit, and "pass" may show only the
                    // refund button.
                    switch (item.getSalesStatus()){
                        case "auditing": //审核中
                            binding.viewStatusLine.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_fa9400_4_0_0_0));
                            Glide.with(mContext).load(R.mipmap.item_icon_apply).into(binding.ivStatus);
                            binding.tvStatus.setText("审核中");
                            binding.tvStatus.setTextColor(ContextCompat.getColor(mContext,R.color.fa9400));
                            binding.tvApplyRefund.setVisibility(View.GONE);
                            binding.tvEditInfo.setVisibility(View.GONE);
                            break;
                        case "notPass": //不通过
                            binding.viewStatusLine.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_ff3b30_4_0_0_0));
                            Glide.with(mContext).load(R.mipmap.item_icon_nopass).into(binding.ivStatus);
                            binding.tvStatus.setText("审核不通过");
                            binding.tvStatus.setTextColor(ContextCompat.getColor(mContext,R.color.ff3b30));
                            binding.tvEditInfo.setVisibility(View.VISIBLE);
                            binding.tvApplyRefund.setVisibility(View.GONE);
                            break;
                        case "pass": //通过
                            binding.viewStatusLine.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_00b75a_4_0_0_0));
                            Glide.with(mContext).load(R.mipmap.item_icon_pass).into(binding.ivStatus);
                            binding.tvStatus.setText("审核通过");
                            binding.tvStatus.setTextColor(ContextCompat.getColor(mContext,R.color._00b75a));
                            //已有退款申请、无退货类型或为销售退货时不显示申请退款
                            if (TextUtils.isEmpty(item.getReturnType()) || item.getReturnType().equals("salesReturn") || hasApplyList){
                                binding.tvApplyRefund.setVisibility(View.GONE);
                            }else {
                                binding.tvApplyRefund.setVisibility(View.VISIBLE);
                            }
                            binding.tvEditInfo.setVisibility(View.GONE);
                            break;
                    }
                }
            }
        };

        // The listener supplies the tapped position, and the detail screen receives the record's
        // id, code, status, payable and derived money.
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id",String.valueOf(dataList.get(position).getId()));
            bundle.putString("code",dataList.get(position).getCode());
            bundle.putString("status",dataList.get(position).getSalesStatus());
            bundle.putString("payable",dataList.get(position).getPayable());
            bundle.putString("thMoney",dataList.get(position).getMoney());
            // isOnly is put only for "仅退货" records and is left out of the bundle otherwise.
            if (!TextUtils.isEmpty(dataList.get(position).getReturnTypeName()) && dataList.get(position).getReturnTypeName().equals("仅退货"))
                bundle.putBoolean("isOnly",true);

            goToActivity(PurchaseSalesReturnDetailsActivity.class,bundle);
        });

        bd.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.baseRecycle.setHasFixedSize(true);
        bd.baseRecycle.setAdapter(adapter);
    }

    /**
     * A Handler holding only a weak reference to the activity. It posts to the looper of the
     * thread that creates it, so the debounced search runs on that thread.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }
    }

    /**
     * Debounces search: each text change or search-button tap cancels any pending MyRun and posts
     * it again 300 ms later. Quickly typing "abc" therefore sends one request for "abc" after the
     * user pauses. The keyboard's search action skips the delay and loads at once.
     */
    private void initSearch() {
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();

        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun,300);
            }
        });

        bd.tvSearch.setOnClickListener(view -> {
            handler.removeCallbacks(myRun);
            handler.postDelayed(myRun, 300);
        });

        bd.etSearchKey.setOnEditorActionListener((view, actionId, event) -> {
            boolean flag = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                page = 1;
                getList(false);
                flag = true;
            }
            // Returning true consumes only the search action. Other editor actions fall through to
            // default handling.
            return flag;
        });
    }

    /**
     * A non-static inner class, so run() can reset the activity's page field and reload the list.
     */
    private class MyRun implements Runnable{
        @Override
        public void run() {
            page = 1;
            getList(false);
        }
    }

    private void fresh() {
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getList(false);
        });

        bd.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request is sent. onCodeError lowers it again if this
            // load-more fails, so the next attempt retries the same page.
            page = page + 1;
            getList(false);
        });
    }

    //注册eventBus事件处理
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = false)
    public void changeFresh(ChangeFresh changeFresh){
        // Only an event whose isFresh() is true reloads the list, and it always restarts from page
        // 1 without the loading dialog.
        if (changeFresh != null && changeFresh.isFresh()){
            page = 1;
            getList(false);
        }
    }

    /**
     * Builds the query from the trimmed search text, the status filter, the page size and the
     * page. isLoad only decides whether the loading dialog is shown.
     */
    private void getList(boolean isLoad) {
        if (isLoad)
            showLoading(R.string.show_loading);

        Map<String,Object> map = new HashMap<>();
        map.put("search",bd.etSearchKey.getText().toString().trim());
        map.put("salesStatus",type);
        map.put("pageSize",pageSize);
        map.put("pageIndex",page);
        // This "type" is a fixed query value. The status filter held in the field named type is
        // sent as salesStatus.
        map.put("type","return");
        // The page and request id are captured at send time, because further triggers can change
        // both fields before this response arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getPurchaseSalesReturnList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PurchaseReturnChangeListBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<PurchaseReturnChangeListBean> baseResponse) {
                        // A stale response is dropped, but it still hides the dialog and closes
                        // its load-more indicator so no spinner is left running. For example,
                        // request 3 is sent, then a filter change sends request 4; when 3 returns,
                        // 3 != 4 and its records are ignored.
                        if (requestId != requestCount) {
                            hideLoading();
                            if (requestPage > 1) {
                                bd.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (baseResponse.getResult() != null){
                            if (baseResponse.getResult().getRecords().size() > 0){
                                // Page 1 replaces the list and notifies a full change. Later pages
                                // append and notify only the inserted range, starting at the old
                                // size. With 10 items held and 10 arriving, positions 10 to 19 are
                                // inserted.
                                if (page == 1){
                                    dataList.clear();
                                    dataList.addAll(baseResponse.getResult().getRecords());
                                    bd.baseRefresh.finishRefresh(true);
                                    adapter.notifyDataSetChanged();
                                }else {
                                    int size = dataList.size();
                                    dataList.addAll(baseResponse.getResult().getRecords());
                                    bd.baseRefresh.finishLoadMore(true);
                                    adapter.notifyItemRangeInserted(size,baseResponse.getResult().getRecords().size());
                                }
                                bd.baseRefresh.setVisibility(View.VISIBLE);
                                bd.bottom.noLiner.setVisibility(View.GONE);
                            }else {
                                // An empty first page swaps the list for the empty-state view. An
                                // empty later page only ends load-more and keeps the rows already
                                // shown.
                                if (page == 1){
                                    bd.baseRefresh.setVisibility(View.GONE);
                                    bd.bottom.noLiner.setVisibility(View.VISIBLE);
                                    bd.baseRefresh.finishRefresh(true);
                                }else {
                                    bd.baseRefresh.finishLoadMore(true);
                                }
                            }
                        }else {
                            // A null result hides the list and shows the empty-state view, then
                            // closes whichever indicator matches the current page.
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.bottom.noLiner.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                bd.baseRefresh.finishRefresh(true);
                            } else {
                                bd.baseRefresh.finishLoadMore(true);
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                        // The empty-state view appears only when nothing has been loaded, so a
                        // failed refresh or load-more keeps the rows already on screen.
                        if (dataList.size() <= 0){
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.bottom.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (requestPage == 1)
                            bd.baseRefresh.finishRefresh(false);
                        else {
                            if (requestId == requestCount) {
                                // Only the newest request rolls the page back, so a late failure
                                // cannot undo paging started by a newer request.
                                page = page - 1;
                            }
                            bd.baseRefresh.finishLoadMore(false);
                        }
                    }
                });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN){
            // On each touch-down, the touch, the focused view and the search field go to
            // EditTextUtils.isShouldHideInput before normal dispatch.
            EditTextUtils.isShouldHideInput(this,getCurrentFocus(),ev,bd.etSearchKey);
            return super.dispatchTouchEvent(ev);
        }

        // Other events go straight to the window and fall back to onTouchEvent when unhandled.
        // This matches the default Activity dispatch, except for the onUserInteraction call, which
        // that default makes only on touch-down and which still happens through super above.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
}
