/*
 * Shows a paged list of ticket records that can be filtered by audit status and search text, and
 * lets the user open, add, edit or delete them. Every reload goes through initData, which builds
 * the query from page, the search box and type, and runs the call on an IO thread. The result
 * comes back on the main thread, where it replaces (page 1) or extends mDataList, and then
 * showData switches between the list and the empty view. Pull-to-refresh, load-more, the status
 * popup, the debounced search and RefreshOtherTicket events all set page before calling initData.
 * Each request is tagged from requestCount so that only the newest response changes the list.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.OtherTicketBean;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshOtherTicket;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPutTicketOtherListBinding;
import com.lordetix.erpstaffapp.databinding.ItemPutTicketOtherBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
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

public class PutTicketOtherListActivity extends BaseActivity<ActivityPutTicketOtherListBinding>{

    /**
     * Status picker built in initView; clickSure dismisses it after starting a reload.
     */
    private PopupWindow popupWindow;
    /**
     * Backing list shared with the adapter: cleared and appended by initData's success path, and
     * shrunk by deleteTicket.
     */
    private List<OtherTicketBean.RecordsBean> mDataList=new ArrayList<>();
    private CommonAdapter<OtherTicketBean.RecordsBean> adapter;
    /**
     * One-based page index. Load-more increments it before the request, and the error path rolls
     * it back for the newest request.
     */
    private int page =1;
    /**
     * Incremented once per initData call; a response whose captured id differs from the current
     * value is treated as stale.
     */
    private int requestCount = 0;
    private int pageSize=10;

    /**
     * typeTitle and typeId are parallel arrays indexed by the popup position. The empty id at
     * index 0 leaves auditStatus out of the query, so no status filter is applied.
     */
    private String[] typeTitle={"全部","待审核","审核通过","审核不通过"};
    private String[] typeId={"","auditing","pass","notPass" };
    /**
     * Current status filter; it starts empty, so the first load is unfiltered.
     */
    private String type="";

    /**
     * initView must run before initData because it creates the adapter and popup that the response
     * handlers and clicks use. initClick routes the three views to onClick.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initRefresh();
        initSearch();
        initData(false);
        initClick(bd.head.headBack,bd.tvStatus,bd.head.headSure);
    }

    private void initView(){
        bd.head.headTitle.setText("其他收票列表");
        bd.head.headSure.setText("添加其他收票");
        bd.head.headSure.setVisibility(View.VISIBLE);
        bd.head.headSure.setTextColor(Color.WHITE);
        bd.head.headSure.setBackground(getDrawable(R.drawable.shape_3566fb_5));

        // Binds each record's fields and status. Only records that are neither "auditing" nor
        // "pass" get edit and delete actions.
        adapter = new CommonAdapter<OtherTicketBean.RecordsBean>(this,mDataList) {

            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemPutTicketOtherBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OtherTicketBean.RecordsBean item) {
                ItemPutTicketOtherBinding binding= (ItemPutTicketOtherBinding) holder.getBinding();
                // Reads the record by the holder's current adapter position rather than the
                // position argument.
                OtherTicketBean.RecordsBean bean=mDataList.get(holder.getAbsoluteAdapterPosition());
                binding.lrCode.setRightText(bean.getInvoiceCode());
                binding.tvCompanyName.setText(bean.getSupplierName());
                binding.ttUser.setValue(OftenUtils.getValue(bean.getProposer()));
                binding.ttMoney.setValue(OftenUtils.getZooValue(bean.getTotalTax()));
                binding.lrTime.setRightText(bean.getCreateTime());
                binding.lrPurchase.setRightText(bean.getPurchaser());
                String status=bean.getAuditStatus();
                // Any status other than "auditing" or "pass", null included, falls into the
                // not-passed branch.
                if("auditing".equals(status)){
                    binding.tvChange.setVisibility(View.GONE);
                    binding.tvDelete.setVisibility(View.GONE);
                    binding.ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.shape_ff921e_circle));
                    binding.tvStatus.setText("待审核");
                    binding.tvStatus.setTextColor(getResources().getColor(R.color._ff921e));
                }else if("pass".equals(status)){
                    binding.tvChange.setVisibility(View.GONE);
                    binding.tvDelete.setVisibility(View.GONE);
                    binding.ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.shape_59d281_circle));
                    binding.tvStatus.setText("审核通过");
                    binding.tvStatus.setTextColor(getResources().getColor(R.color._59d281));
                }else{
                    // recycled holders may have these hidden from an earlier item
                    binding.tvChange.setVisibility(View.VISIBLE);
                    binding.tvDelete.setVisibility(View.VISIBLE);
                    binding.ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.shape_fb5c5c_circle));
                    binding.tvStatus.setText("审核不通过");
                    binding.tvStatus.setTextColor(getResources().getColor(R.color._fb5c5c));
                    binding.tvChange.setOnClickListener(v->{
                        Bundle bundle=new Bundle();
                        bundle.putInt("id",bean.getId());
                        goToActivity(PutTicketOtherChangeActivity.class,bundle);
                    });

                    binding.tvDelete.setOnClickListener(v->{
                        // The position is read when the button is clicked, not when it was bound,
                        // so it reflects earlier removals from the list.
                        deleteTicket(bean.getId(),holder.getAbsoluteAdapterPosition());
                    });
                }
            }


        };
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(adapter);
        // A tap anywhere on a row opens the detail screen with that record's id.
        adapter.setOnItemClickListener((position, view) ->  {
            Bundle bundle=new Bundle();
            bundle.putInt("id",mDataList.get(position).getId());
            goToActivity(PutTicketOtherInfoActivity.class,bundle);
        });

        //初始化状态选择框
        popupWindow=PopupWindowCommon.initPopupWindow(this, new PopupWindowCommon.OnClickListener() {
            @Override
            public void clickSure(int position) {
                // A new filter restarts from the first page, and initData(true) shows the loading
                // dialog.
                page=1;
                type=typeId[position];
                bd.tvStatus.setText(typeTitle[position]);
                initData(true);
                popupWindow.dismiss();
            }
        },typeTitle);

    }

    private void initRefresh() {
        // Pull-to-refresh reloads page 1. Load-more advances page first, so a failed load-more
        // relies on onCodeError to undo the increment.
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);

        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            initData(false);

        });
    }

    /**
     * Text changes and the search button both debounce through the same handler. Typing "abc"
     * quickly cancels the two earlier MyRun posts, so one reload runs 300 ms after the last
     * keystroke.
     */
    private void initSearch() {
        // Created on the main thread in initViews, so the posted MyRun also runs on the main
        // thread.
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();

        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });

        bd.etSearchKey.setOnEditorActionListener((view, i, keyEvent) -> {
            // The IME search action reloads at once, without cancelling a debounced
            // reload that may still be pending.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                initData(false);
                return true;
            }
            return false;
        });

        bd.tvSearch.setOnClickListener(view1 -> {
            handler.removeCallbacks(myRun);
            handler.postDelayed(myRun, 300);
        });
    }

    /**
     * With no records, the empty view replaces the refresh layout and the adapter is not notified.
     * Otherwise the whole list is redrawn.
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
     * Callers pass a literal true or false; unboxing a null argument would throw.
     */
    private void initData(Boolean isShowLoading) {
        if (isShowLoading) {
            showLoading("加载中...");
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(bd.etSearchKey.getText().toString())) {
            map.put("search", bd.etSearchKey.getText().toString());
        }
        if (!TextUtils.isEmpty(type)) {
            map.put("auditStatus", type);

        }

        // Captures the page and request id for this call. For example, if load-more sends page 2
        // as id 3 and a refresh then sends page 1 as id 4, the late page-2 reply fails 3 != 4 and
        // is dropped.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getOtherTicketList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<OtherTicketBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<OtherTicketBean> baseResponse) {
                        // A stale reply only clears the dialog and stops a load-more spinner it
                        // started. The newer request finishes any refresh.
                        if (requestId != requestCount) {
                            hideLoading();
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // Because this reply is the newest, page still equals requestPage here.
                        if (page == 1) {
                            mDataList.clear();
                        }
                        if (baseResponse.getResult() != null) {
                            // A null or empty records list appends nothing. On page 1 that leaves
                            // the list cleared, so showData shows the empty view.
                            if (baseResponse.getResult().getRecords()!=null&&baseResponse.getResult().getRecords().size() > 0) {
                                mDataList.addAll(baseResponse.getResult().getRecords());

                            }
                        }
                        showData();
                        hideLoading();
                        // Both indicators are finished, whichever gesture started the load.
                        bd.recycle.baseRefresh.finishRefresh(true);
                        bd.recycle.baseRefresh.finishLoadMore(true);

                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // Only the newest load-more undoes its increment. If page 2 fails, page
                        // goes back to 1 and the next load-more asks for page 2 again. A stale
                        // error still shows its toast.
                        if (requestId == requestCount && requestPage > 1) {
                            page--;
                        }
                        showData();
                        hideLoading();
                        showToast(msg);
                        bd.recycle.baseRefresh.finishRefresh(false);
                        bd.recycle.baseRefresh.finishLoadMore(false);
                    }
                });
    }

    /**
     * Removes the row locally on success instead of reloading, and falls back to the empty view
     * when the last row goes. The server message is shown on failure.
     */
    private void deleteTicket(int id,int position){
        showLoading("删除中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).deleteTicket(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        // Relies on the position passed at click time still matching this record
                        // when the reply arrives.
                        mDataList.remove(position);
                        adapter.notifyItemRemoved(position);
                        if(mDataList.size()<=0){
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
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

    @Override
    public void onClick(View v) {
        // Dispatches the views registered through initClick in initViews.
        switch (v.getId()){
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure:
                goToActivity(PutTicketOtherAddActivity.class);
                break;
            case R.id.tv_status:
                // Shows the picker under the status label, aligned to its end edge.
                popupWindow.showAsDropDown(bd.tvStatus,0,0, Gravity.END);
                break;
        }
    }

    /**
     * Runs on the main thread. A RefreshOtherTicket with isRefresh true reloads the first page
     * with the loading dialog, and false is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshOtherTicket refreshOtherTicket){
        if(refreshOtherTicket.isRefresh()){
            page=1;
            initData(true);
        }
    }

    /**
     * Used only to post and cancel MyRun. handleMessage adds nothing to the base behaviour.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * An inner class so it can reset page and call initData on the activity. Every debounced
     * search restarts at page 1.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            initData(false);
        }
    }
}
