/*
 * Shows a paged list of sales returns or, when the launching intent sets isExchange, sales
 * exchanges, and lets the user filter it by audit status, search it, refresh it and open, edit or
 * add records. Every reload goes through getList, which builds the query from the search box, the
 * chosen status and the page counter. The server's reply fills the shared dataList that the
 * adapter renders. The filter popup, the debounced search box, pull-to-refresh, load-more, a new
 * intent and a ChangeFresh event all reset or step the page and then call getList. A request
 * counter makes sure only the newest reply is applied.
 */
package com.lordetix.erpstaffapp.activity.sales;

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
import com.lordetix.erpstaffapp.bean.sales.SalesReturnChangeListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBaseSalesListBinding;
import com.lordetix.erpstaffapp.databinding.ItemExchangeBinding;
import com.lordetix.erpstaffapp.databinding.ItemSalesReturnBinding;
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
 * @Desc: 描述：销售管理-销售退货-列表
 */
public class SalesReturnListActivity extends BaseActivity<ActivityBaseSalesListBinding> {
    /**
     * Status filter dropdown built in initPop and shown under the screen button.
     */
    private PopupWindow popupWindow;

    private CommonAdapter<SalesReturnChangeListBean.RecordsBean> adapter;
    /**
     * Backing list of the adapter, changed in place and never reassigned, so the adapter always
     * sees the rows getList writes into it.
     */
    private List<SalesReturnChangeListBean.RecordsBean> dataList = new ArrayList<>();
    /**
     * One-based page index of the latest request: set to 1 by every reload, raised by load-more,
     * and stepped back when the newest load-more fails.
     */
    private int page = 1;
    /**
     * Each getList call takes the next value of this counter as its id, and only the reply whose
     * id still equals the counter is applied.
     */
    private int requestCount = 0;
    private int pageSize = 10;
    /**
     * Read once in initViews; it picks the item layout, the request's type value and the add, edit
     * and detail screens.
     */
    private boolean isExchange;
    private String type = "";
    /**
     * Titles and status values are parallel arrays: the popup index picks the entry at the same
     * position in both.
     */
    private String[] typeTitle = {"全部", "审核中", "审核通过", "审核不通过"};
    private String[] typeId = {"", "auditing", "pass", "failed"};

    @Override
    protected void initViews() {
        fullScreen(SalesReturnListActivity.this);

        // Without extras, isExchange stays false and the header title is left unset.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isExchange = bundle.getBoolean("isExchange");
            if (isExchange) {
                bd.header.headTitle.setText("销售换货");
            } else {
                bd.header.headTitle.setText("销售退货");
            }
        }
        bd.header.headSure.setVisibility(View.VISIBLE);
        bd.header.headSure.setText("添加");
        // The popup must set type and the adapter must exist before the first getList, because the
        // request reads type and the reply notifies the adapter.
        initPop();
        initAdapter();
        initSearch();
        fresh();
        // Only this first load shows the loading dialog; every later reload passes false.
        getList(true);

        // These three views match the ids that onClick dispatches on.
        initClick(bd.header.headBack, bd.header.headSure, bd.screen);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.head_back) {
            finishThis();
        } else if (id == R.id.screen) {
            // The popup hangs below the screen button, is raised by 10dp and is aligned to its end
            // edge.
            popupWindow.showAsDropDown(bd.screen, 0, OftenUtils.dpToPx(SalesReturnListActivity.this, -10), Gravity.END);
        } else if (id == R.id.head_sure) {
            //添加
            if (isExchange) {
                goToActivity(AddExchangeActivity.class);
            } else {
                goToActivity(AddSalesReturnActivity.class);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Any new intent reloads page one without the dialog; its extras are not read, so the
        // return or exchange mode set at creation stays.
        super.onNewIntent(intent);
        page = 1;
        getList(false);
    }

    private void initPop() {
        // Starts on the first filter entry, so the first request is sent with typeId[0].
        bd.screen.setText(typeTitle[0]);
        type = typeId[0];

        // The callback index selects from both arrays, then restarts at page one before closing
        // the popup.
        popupWindow = PopupWindowCommon.initPopupWindow(this, index -> {
            //筛选
            type = typeId[index];
            bd.screen.setText(typeTitle[index]);
            page = 1;
            getList(false);
            popupWindow.dismiss();
        }, typeTitle);
    }

    private void initAdapter() {
        adapter = new CommonAdapter<SalesReturnChangeListBean.RecordsBean>(SalesReturnListActivity.this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup viewGroup) {
                SingleViewHolder holder;
                ItemSalesReturnBinding binding = null;
                ItemExchangeBinding exchangeBinding = null;

                // Since isExchange is fixed after initViews, every holder gets the same layout,
                // and onBindItem tells them apart by binding class.
                if (isExchange) {
                    exchangeBinding = ItemExchangeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    holder = new SingleViewHolder(exchangeBinding);
                } else {
                    binding = ItemSalesReturnBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    holder = new SingleViewHolder(binding);
                }
                // Repeats the branch above, so exactly one of the two bindings is non-null here.
                if (isExchange) {
                    if (exchangeBinding != null) {
                        exchangeBinding.tvApplyRefund.setOnClickListener(view12 -> {
                            Bundle bundle = new Bundle();
                            // The row is looked up at click time from the holder's current
                            // position, so the listener set once at creation follows the holder as
                            // it is recycled.
                            SalesReturnChangeListBean.RecordsBean recordsBean = dataList.get(holder.getAbsoluteAdapterPosition());
                            // The refund screen receives the record's refundId, amount and
                            // contractId as strings.
                            bundle.putString("refundId", String.valueOf(recordsBean.getRefundId()));
                            bundle.putString("thMoney", recordsBean.getAmount());
                            bundle.putString("contractId", String.valueOf(recordsBean.getContractId()));
                            goToActivity(ApplyRefundSalesActivity.class, bundle);
                        });

                        exchangeBinding.tvEditInfo.setOnClickListener(view1 -> {
                            Bundle bundle = new Bundle();
                            // The edit screen receives the record id and an "update" marker.
                            bundle.putString("id", String.valueOf(dataList.get(holder.getAbsoluteAdapterPosition()).getRefundId()));
                            bundle.putString("update", "update");
                            if (isExchange) {
                                goToActivity(AddExchangeActivity.class, bundle);
                            } else {
                                goToActivity(AddSalesReturnActivity.class, bundle);
                            }
                        });
                    }
                } else {
                    if (binding != null) {
                        // These listeners pass the same extras as the exchange layout's listeners.
                        binding.tvApplyRefund.setOnClickListener(view12 -> {
                            Bundle bundle = new Bundle();
                            SalesReturnChangeListBean.RecordsBean recordsBean = dataList.get(holder.getAbsoluteAdapterPosition());
                            bundle.putString("refundId", String.valueOf(recordsBean.getRefundId()));
                            bundle.putString("thMoney", recordsBean.getAmount());
                            bundle.putString("contractId", String.valueOf(recordsBean.getContractId()));
                            goToActivity(ApplyRefundSalesActivity.class, bundle);
                        });

                        binding.tvEditInfo.setOnClickListener(view1 -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", String.valueOf(dataList.get(holder.getAbsoluteAdapterPosition()).getRefundId()));
                            bundle.putString("update", "update");
                            if (isExchange) {
                                goToActivity(AddExchangeActivity.class, bundle);
                            } else {
                                goToActivity(AddSalesReturnActivity.class, bundle);
                            }
                        });
                    }
                }

                return holder;
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SalesReturnChangeListBean.RecordsBean bean) {
                if (holder.getBinding() instanceof ItemExchangeBinding) {
                    //换货
                    ItemExchangeBinding exchangeBinding = (ItemExchangeBinding) holder.getBinding();
                    // The refund button is hidden on every bind because holders are reused, and
                    // only the pass case below may show it again.
                    exchangeBinding.tvApplyRefund.setVisibility(View.GONE);
                    exchangeBinding.tvReturnCode.setText("换货编号：" + OftenUtils.getValue(bean.getCode()));//换货编号
                    exchangeBinding.tvTitle.setText(OftenUtils.getValue(bean.getCustomerName()));//客户名称
                    exchangeBinding.tvReturnTheme.setText(OftenUtils.getValue(bean.getTheme()));//换货主题
                    exchangeBinding.tvRelevanceContract.setText(OftenUtils.getValue(bean.getContractTheme()));//关联合同
                    exchangeBinding.tvReturnType.setText(OftenUtils.getValue(bean.getRefundTypeName()));//换货类型
                    // An empty count is shown as "0".
                    exchangeBinding.tvReturnNumber.setText(TextUtils.isEmpty(bean.getCount()) ? "0" : bean.getCount());//换货数量
                    // The amount is forced to "0" when the refund type is missing or is the
                    // return-only type; otherwise it is formatted by getPointString.
                    if (TextUtils.isEmpty(bean.getRefundTypeName()) || bean.getRefundTypeName().equals("仅退货")) {
                        exchangeBinding.tvReturnMoney.setText("0");
                    } else {
                        exchangeBinding.tvReturnMoney.setText(OftenUtils.getPointString(bean.getAmount()));//退货金额
                    }
                    //换货状态
                    if (TextUtils.isEmpty(bean.getAuditStatus())) {
                        exchangeBinding.ivStatus.setVisibility(View.GONE);
                        exchangeBinding.viewStatusLine.setVisibility(View.GONE);
                        exchangeBinding.tvStatus.setVisibility(View.GONE);
                    } else {
                        // All status views are made visible first, and each case below then hides
                        // the buttons that do not apply; a value matching no case keeps only these
                        // visibility changes.
                        exchangeBinding.tvEditInfo.setVisibility(View.VISIBLE);
                        exchangeBinding.ivStatus.setVisibility(View.VISIBLE);
                        exchangeBinding.viewStatusLine.setVisibility(View.VISIBLE);
                        exchangeBinding.tvStatus.setVisibility(View.VISIBLE);
                        switch (bean.getAuditStatus()) {
                            case "pass":
                                //审核通过
                                exchangeBinding.viewStatusLine.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_00b75a_4_0_0_0));
                                Glide.with(mContext).load(R.mipmap.item_icon_pass).into(exchangeBinding.ivStatus);
                                exchangeBinding.tvStatus.setText("审核通过");
                                exchangeBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._00b75a));
                                // The refund button needs a type that is not return-only, no
                                // earlier refund application and return mode; with isExchange
                                // true, exchange rows never show it.
                                if (TextUtils.isEmpty(bean.getRefundTypeName()) || bean.getRefundTypeName().equals("仅退货") || bean.isApplyRefund() || isExchange) {
                                    exchangeBinding.tvApplyRefund.setVisibility(View.GONE);
                                } else {
                                    exchangeBinding.tvApplyRefund.setVisibility(View.VISIBLE);
                                }
                                exchangeBinding.tvEditInfo.setVisibility(View.GONE);
                                break;
                            case "failed":
                                //审核不通过
                                exchangeBinding.viewStatusLine.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_ff3b30_4_0_0_0));
                                Glide.with(mContext).load(R.mipmap.item_icon_nopass).into(exchangeBinding.ivStatus);
                                exchangeBinding.tvStatus.setText("审核不通过");
                                exchangeBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.ff3b30));
                                //判断是否可编辑
                                exchangeBinding.tvEditInfo.setVisibility(View.VISIBLE);
                                exchangeBinding.tvApplyRefund.setVisibility(View.GONE);
                                break;
                            case "auditing":
                                //审核中
                                exchangeBinding.viewStatusLine.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_fa9400_4_0_0_0));
                                Glide.with(mContext).load(R.mipmap.item_icon_apply).into(exchangeBinding.ivStatus);
                                exchangeBinding.tvStatus.setText("审核中");
                                exchangeBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.fa9400));
                                exchangeBinding.tvApplyRefund.setVisibility(View.GONE);
                                exchangeBinding.tvEditInfo.setVisibility(View.GONE);
                                break;
                        }
                    }
                } else if (holder.getBinding() instanceof ItemSalesReturnBinding) {
                    ItemSalesReturnBinding binding = (ItemSalesReturnBinding) holder.getBinding();
                    // Unlike the exchange layout, the code is shown without OftenUtils.getValue.
                    binding.tvReturnCode.setText("退货编号：" + bean.getCode());//退货编号
                    binding.tvTitle.setText(OftenUtils.getValue(bean.getCustomerName()));//客户名称
                    binding.tvReturnTheme.setText(OftenUtils.getValue(bean.getTheme()));//退货主题
                    binding.tvRelevanceContract.setText(OftenUtils.getValue(bean.getContractTheme()));//关联合同
                    binding.tvReturnType.setText(OftenUtils.getValue(bean.getRefundTypeName()));//退货类型
                    binding.tvReturnNumber.setText(TextUtils.isEmpty(bean.getCount()) ? "0" : bean.getCount());//退货数量
                    if (TextUtils.isEmpty(bean.getRefundTypeName()) || bean.getRefundTypeName().equals("仅退货")) {
                        binding.tvReturnMoney.setText("0");
                    } else {
                        binding.tvReturnMoney.setText(OftenUtils.getPointString(bean.getAmount()));//退货金额
                    }

                    //退货状态
                    if (TextUtils.isEmpty(bean.getAuditStatus())) {
                        binding.ivStatus.setVisibility(View.GONE);
                        binding.viewStatusLine.setVisibility(View.GONE);
                        binding.tvStatus.setVisibility(View.GONE);
                    } else {
                        binding.tvEditInfo.setVisibility(View.VISIBLE);
                        binding.ivStatus.setVisibility(View.VISIBLE);
                        binding.viewStatusLine.setVisibility(View.VISIBLE);
                        binding.tvStatus.setVisibility(View.VISIBLE);
                        switch (bean.getAuditStatus()) {
                            case "pass":
                                //审核通过
                                binding.viewStatusLine.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_00b75a_4_0_0_0));
                                Glide.with(mContext).load(R.mipmap.item_icon_pass).into(binding.ivStatus);
                                binding.tvStatus.setText("审核通过");
                                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._00b75a));
                                // Here isExchange is false, so a passed record shows the refund
                                // button when its type is not return-only and no refund has been
                                // applied.
                                if (TextUtils.isEmpty(bean.getRefundTypeName()) || bean.getRefundTypeName().equals("仅退货") || bean.isApplyRefund() || isExchange) {
                                    binding.tvApplyRefund.setVisibility(View.GONE);
                                } else {
                                    binding.tvApplyRefund.setVisibility(View.VISIBLE);
                                }
                                binding.tvEditInfo.setVisibility(View.GONE);
                                break;
                            case "failed":
                                //审核不通过
                                binding.viewStatusLine.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_ff3b30_4_0_0_0));
                                Glide.with(mContext).load(R.mipmap.item_icon_nopass).into(binding.ivStatus);
                                binding.tvStatus.setText("审核不通过");
                                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.ff3b30));
                                //判断是否可编辑
                                binding.tvEditInfo.setVisibility(View.VISIBLE);
                                binding.tvApplyRefund.setVisibility(View.GONE);
                                break;
                            case "auditing":
                                //审核中
                                binding.viewStatusLine.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_fa9400_4_0_0_0));
                                Glide.with(mContext).load(R.mipmap.item_icon_apply).into(binding.ivStatus);
                                binding.tvStatus.setText("审核中");
                                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.fa9400));
                                binding.tvApplyRefund.setVisibility(View.GONE);
                                binding.tvEditInfo.setVisibility(View.GONE);
                                break;
                        }
                    }
                }
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        bd.recycle.baseRecycle.setHasFixedSize(true);
        bd.recycle.baseRecycle.setAdapter(adapter);

        // A row tap opens the detail screen for the tapped record.
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", String.valueOf(dataList.get(position).getRefundId()));
            bundle.putString("code", dataList.get(position).getCode());
            bundle.putString("status", dataList.get(position).getAuditStatus());
            bundle.putString("thMoney", dataList.get(position).getAmount());
            bundle.putString("contractId", String.valueOf(dataList.get(position).getContractId()));
            // isOnly is put only when true; for other records the key is absent from the bundle.
            if (TextUtils.isEmpty(dataList.get(position).getRefundTypeName()) || dataList.get(position).getRefundTypeName().equals("仅退货")) {
                bundle.putBoolean("isOnly", true);
            }
            if (isExchange) {
                goToActivity(SalesExchangeInfoActivity.class, bundle);
            } else {
                goToActivity(SalesReturnInfoActivity.class, bundle);
            }
        });
    }

    private void initSearch() {
        // The watcher and the search button share one handler and one runnable, so either one
        // cancels a run the other has queued.
        final Handler handler = new MyHandler(this);
        final MyRun myRun = new MyRun();

        bd.edSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Debounce: each edit cancels the queued run and requeues it, so typing "abc"
                // quickly sends one request 300ms after the last key.
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });

        bd.search.setOnClickListener(v -> {
            handler.removeCallbacks(myRun);
            handler.postDelayed(myRun, 300);
        });
        // The keyboard's search action reloads at once without the delay; returning true consumes
        // only that action.
        bd.edSearch.setOnEditorActionListener((view, i, keyEvent) -> {
            boolean isSure = false;
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getList(false);
                isSure = true;
            }
            return isSure;
        });
    }

    private void fresh() {
        //刷新
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh always restarts from page one.
            page = 1;
            getList(false);
        });

        //加载
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request; if that request fails, onCodeError steps it back.
            page++;
            getList(false);
        });
    }

    /**
     * On a ChangeFresh event whose flag is set, the list reloads from page one on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeFresh(ChangeFresh changeFresh) {
        if (changeFresh != null && changeFresh.isFresh()) {
            page = 1;
            getList(false);
        }
    }

    /**
     * Builds the query from the current search text, status filter, page and mode, then applies
     * the reply to dataList and the refresh layout.
     */
    private void getList(boolean isLoad) {
        if (isLoad) {
            showLoading(R.string.show_loading);
        }

        Map<String, Object> map = new HashMap<>();
        // The search text is trimmed, so input of only spaces is sent as an empty string.
        map.put("search", bd.edSearch.getText().toString().trim());
        map.put("auditStatus", type);
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);
        if (isExchange) {
            map.put("type", "change");
        } else {
            map.put("type", "refund");
        }

        // The page and id are captured now, because page and requestCount may change before the
        // reply arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        // The request runs on the io scheduler, and its callbacks arrive on the main thread, where
        // they touch views and dataList.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getSalesSalesReturnList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SalesReturnChangeListBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<SalesReturnChangeListBean> response) {
                        // Example: load-more sends page 2 with id 5, and then a search sends page
                        // 1 with id 6; when id 5's reply arrives it only ends the load-more
                        // spinner as unsuccessful, and its rows are dropped.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (response.getResult() != null) {
                            if (response.getResult().getRecords().size() > 0) {
                                // Page one replaces the whole list; later pages append to it.
                                if (page == 1) {
                                    dataList.clear();
                                    dataList.addAll(response.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // The old size is taken before appending, so it is the first
                                    // inserted position: 10 rows plus 10 new rows inserts
                                    // positions 10 to 19.
                                    int firstPosition = dataList.size();
                                    dataList.addAll(response.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                    adapter.notifyItemRangeInserted(firstPosition, response.getResult().getRecords().size());
                                }

                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page swaps the list for the empty view, while an
                                // empty later page just ends load-more and keeps the rows.
                                if (page == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result shows the empty view on any page, even when rows were
                            // already loaded.
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                bd.recycle.baseRefresh.finishRefresh(true);
                            } else {
                                bd.recycle.baseRefresh.finishLoadMore(true);
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                        // The empty view replaces the list only when nothing was loaded before, so
                        // a failed refresh or load-more keeps the existing rows. A failed later
                        // page is stepped back, so the next load-more asks for it again.
                        if (dataList.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (requestPage == 1) {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        } else {
                            // Only the newest request rolls page back, since a superseded
                            // request's page no longer matches the counter.
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(true);
                        }
                    }
                });
    }

    /**
     * Built without a looper argument, it posts to the looper of the thread that creates it; it
     * refers to the activity only through a weak reference.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }
    }

    /**
     * Queued by the search listeners; running it reloads page one with the current search text.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            getList(false);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch down, the focused view, the event and the search box go to EditTextUtils
        // before the normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            EditTextUtils.isShouldHideInput(SalesReturnListActivity.this, view, ev, bd.edSearch);
            return super.dispatchTouchEvent(ev);
        }
        // For other actions, this does what Activity's default dispatch does: the event goes to
        // the window, and onTouchEvent runs only if the window does not consume it.
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }
}
