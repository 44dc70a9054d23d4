/*
 * Shows a paged, filterable list of supplier negotiation records and lets the user open a screen
 * to add one. Pull-to-refresh, load-more, each search edit, the filter popup and an EventBus
 * message all set page and then call initData, which queries the supplier service on an IO thread
 * and updates the list on the main thread. The fields dataList, page, searchType, searchContent
 * and requestCount are shared by these triggers and the request callbacks. Every request takes a
 * new id, and a response whose id is no longer the latest is dropped.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.Negotiation;
import com.lordetix.erpstaffapp.bean.RefreshNegotiation;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBaseSalesBinding;
import com.lordetix.erpstaffapp.databinding.ItemFollowUpBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.PopupWindowCommon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//供应商-洽谈记录
public class NegotiationActivity extends BaseActivity<ActivityBaseSalesBinding> {
    /**
     * The adapter holds this same list, so the response handler clears it and adds to it in place
     * and then calls notifyDataSetChanged.
     */
    private List<Negotiation.RecordsBean> dataList = new ArrayList<>();
    private CommonAdapter<Negotiation.RecordsBean> adapter;
    private PopupWindow popupWindow;

    /**
     * Empty means all records; the filter popup sets it to "my" or "subordinates". It is sent as
     * the type parameter.
     */
    private String searchType = "";
    private String searchContent = "";
    /**
     * One-based page number. Load-more raises it before the request, and a failed load-more lowers
     * it again, but only when that request is still the latest.
     */
    private int page = 1;
    /**
     * Raised once per request in initData. For example, typing two characters fast sends requests
     * 3 and 4; if request 3 answers after 4 was sent, 3 != 4 and its response is ignored.
     */
    private int requestCount = 0;

    /**
     * initView must run before initData, because the response handler uses the adapter that
     * initView creates.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        refresh();
        initView();
        // Only this first load passes true, so only it shows the loading dialog.
        initData(true);
        initClick(bd.header.headBack, bd.header.headRight, bd.screen);
    }

    private void refresh() {
        // Pull-to-refresh starts again from page 1; the handler then replaces the list instead of
        // appending to it.
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request; onCodeError and onFailure undo it if the load
            // fails.
            page += 1;
            initData(false);
        });

        bd.etSearchKey.addTextChangedListener(new TextWatcher() {
            //输入文本过程中调用该方法
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("输入过程中执行该方法", "文字变化");
            }

            //输入文本前调用该方法
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("输入前确认执行该方法", "开始输入");
            }

            //输入文本之后调用该方法
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends its own request from page 1. Responses that arrive after a
                // newer request was sent are dropped by the requestId check in initData.
                searchContent = s.toString().trim();
                page = 1;
                initData(false);
            }
        });
    }

    private void initView() {
        bd.header.headTitle.setText("洽谈记录");
        bd.etSearchKey.setHint("搜索供应商名称");
        bd.screen.setText("全部记录");
        bd.etSearchKey.clearFocus();
        // Popup positions 0, 1 and 2 match the three labels passed below and set both the button
        // text and searchType. Any choice reloads from page 1 and closes the popup.
        popupWindow = PopupWindowCommon.initPopupWindow(this, position -> {
            switch (position) {
                case 0:
                    bd.screen.setText("全部记录");
                    searchType = "";
                    break;
                case 1:
                    bd.screen.setText("我的记录");
                    searchType = "my";
                    break;
                case 2:
                    bd.screen.setText("下属的记录");
                    searchType = "subordinates";
                    break;
            }
            page = 1;
            initData(false);
            popupWindow.dismiss();
        }, new String[]{"全部记录", "我的记录", "下属的记录"});

        GlideUtils.into(this, R.mipmap.add_follow_up, bd.header.headRightImage);

        // dataList is passed by reference here, which is why the response handler edits that list
        // rather than assigning a new one.
        adapter = new CommonAdapter<Negotiation.RecordsBean>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemFollowUpBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, Negotiation.RecordsBean item) {
                ItemFollowUpBinding viewBD = (ItemFollowUpBinding) holder.getBinding();
                // A null or empty avatar URL shows the default head image. Otherwise the URL is
                // loaded and the same default is passed along with it.
                if (TextUtils.isEmpty(item.getStaffHeadPortrait())) {
                    GlideUtils.into(NegotiationActivity.this, R.mipmap.default_f_head, viewBD.itemHead);
                } else {
                    GlideUtils.into(NegotiationActivity.this, item.getStaffHeadPortrait(), viewBD.itemHead, R.mipmap.default_f_head);
                }
                viewBD.itemName.setText(item.getStaffName());
                viewBD.itemPosition.setText(item.getDepartmentName());
                viewBD.itemTime.setText(item.getTraceDate());
                viewBD.itemPerson.setText(item.getSupplierName());
                viewBD.itemContent.setText(item.getTraceRecord());
                // The item layout only supplies the label views; these texts make it read as a
                // supplier negotiation.
                viewBD.itemTimeName.setText("记录时间");
                viewBD.itemPersonName.setText("跟进供应商");
                viewBD.itemContentName.setText("洽谈内容");
            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //返回false表示上下不能滚动
                return true;
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(layoutManager);
        bd.recycle.baseRecycle.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_right:
                goToActivity(AddNegotiationActivity.class);
                break;
            case R.id.screen:
                // The popup drops from the filter button, aligned to its end edge and shifted up
                // by 10dp (converted to pixels).
                popupWindow.showAsDropDown(bd.screen, 0, OftenUtils.dpToPx(this, -10), Gravity.END);
                break;
        }
    }

    /**
     * The load flag only decides whether the loading dialog is shown; the request is the same
     * either way.
     */
    private void initData(boolean load) {
        if (load)
            showLoading(R.string.show_loading);
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", String.valueOf(page));
        // The page size is fixed at 8 records per request.
        params.put("pageSize", String.valueOf(8));
        params.put("type", searchType);//全部""，个人"my"，下属"subordinates"

        params.put("supplierName", searchContent); //供应商名称
        // The page and id are captured now because page and requestCount may change before the
        // callback runs.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.SUPPLIER_URL)
                .getNegotiationList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Negotiation>(this) {
                               @Override
                               public void onSuccess(BaseResponse<Negotiation> response) {
                                   hideLoading();
                                   // A stale response still hides the loading dialog. For a stale
                                   // load-more, the footer is finished as failed so it does not
                                   // stay spinning. A stale refresh is left for the newer request
                                   // to finish.
                                   if (requestId != requestCount) {
                                       if (requestPage > 1) {
                                           bd.recycle.baseRefresh.finishLoadMore(false);
                                       }
                                       return;
                                   }
                                   if (response.getResult() != null) {
                                       if (response.getResult().getRecords() != null && response.getResult().getRecords().size() > 0) {
                                           // Here page equals requestPage, because every change to
                                           // page after this request would have sent a newer
                                           // request and the response would have been dropped
                                           // above.
                                           if (page == 1) {
                                               dataList.clear();
                                               dataList.addAll(response.getResult().getRecords());
                                               bd.recycle.baseRefresh.finishRefresh(true);
                                           } else {
                                               dataList.addAll(response.getResult().getRecords());
                                               bd.recycle.baseRefresh.finishLoadMore(true);
                                           }
                                           adapter.notifyDataSetChanged();
                                           bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                           bd.recycle.noLiner.setVisibility(View.GONE);
                                       } else {
                                           // An empty first page shows the empty view. An empty
                                           // later page only ends the load-more and keeps the rows
                                           // already shown.
                                           if (page == 1) {
                                               bd.recycle.baseRefresh.setVisibility(View.GONE);
                                               bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                               bd.recycle.baseRefresh.finishRefresh(true);
                                           } else {
                                               bd.recycle.baseRefresh.finishLoadMore(true);
                                           }
                                       }
                                   } else {
                                       // A null result shows the empty view even when earlier
                                       // pages were already on screen.
                                       bd.recycle.baseRefresh.setVisibility(View.GONE);
                                       bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                       if (page == 1) {
                                           bd.recycle.baseRefresh.finishRefresh(true);
                                       } else {
                                           bd.recycle.baseRefresh.finishLoadMore(true);
                                       }
                                   }
                               }

                               @Override
                               public void onCodeError(int code, String error) {
                                   hideLoading();
                                   showToast(error);
                                   // The empty view is shown only when nothing has loaded yet;
                                   // rows already on screen stay after an error.
                                   if (dataList.size() <= 0) {
                                       bd.recycle.baseRefresh.setVisibility(View.GONE);
                                       bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                   }
                                   // For example, at page 3 a failed load-more sets page back to
                                   // 2, so the next load-more asks for page 3 again. A stale
                                   // failure skips this, because a newer request has already set
                                   // page.
                                   if (requestPage > 1) {
                                       if (requestId == requestCount) {
                                           page -= 1;
                                       }
                                       bd.recycle.baseRefresh.finishLoadMore(false);
                                   } else {
                                       bd.recycle.baseRefresh.finishRefresh(false);
                                   }
                               }

                               @Override
                               public void onFailure(Throwable e, String errorMsg) throws Exception {
                                   hideLoading();
                                   showToast(errorMsg);
                                   if (dataList.size() <= 0) {
                                       bd.recycle.baseRefresh.setVisibility(View.GONE);
                                       bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                   }
                                   if (requestPage > 1) {
                                       if (requestId == requestCount) {
                                           page -= 1;
                                       }
                                       bd.recycle.baseRefresh.finishLoadMore(false);
                                   } else {
                                       bd.recycle.baseRefresh.finishRefresh(false);
                                   }
                               }
                           }
                );
    }

    //订阅方法，当接收到事件的时候，会调用该方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfo(RefreshNegotiation msg) {
        // Only a message whose isRefresh() returns true reloads the list, from page 1 and without
        // the loading dialog. The annotation runs it on the main thread.
        if (msg.isRefresh()) {
            page = 1;
            initData(false);
        }
    }
}
