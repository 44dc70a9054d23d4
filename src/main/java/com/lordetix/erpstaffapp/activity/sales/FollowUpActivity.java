/*
 * Shows a paged list of follow-up records, eight per page, filtered by a record type chosen from a
 * drop-down and by the search text sent as name. Every trigger sets page and then calls initData,
 * which sends the current page, type and name: start, pull-to-refresh, load-more, each text
 * change, a type choice and a RefreshFollowUp event. Each request takes an id from requestCount,
 * and any response that is not the latest is dropped, so an older reply cannot overwrite a newer
 * one. First pages replace dataList and later pages are appended to it, and the adapter renders
 * dataList directly.
 */
package com.lordetix.erpstaffapp.activity.sales;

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
import com.lordetix.erpstaffapp.bean.FollowUp;
import com.lordetix.erpstaffapp.bean.RefreshFollowUp;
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

/**
 * 跟进记录
 */
public class FollowUpActivity extends BaseActivity<ActivityBaseSalesBinding> {

    /**
     * Shared with the adapter, which renders this list itself, so it is only changed in place
     * followed by notifyDataSetChanged.
     */
    private List<FollowUp.RecordsBean> dataList = new ArrayList<>();
    private CommonAdapter<FollowUp.RecordsBean> adapter;
    private PopupWindow popupWindow;
    /**
     * Sent as "type": "" for all records, "my" or "subordinates", set by the drop-down.
     */
    private String searchType = "";
    /**
     * Trimmed search text, sent as "name" on every request.
     */
    private String searchContent = "";
    /**
     * The page being shown or requested. It is raised before a load-more and stepped back if that
     * load fails.
     */
    private int page = 1;
    /**
     * Counts the requests sent. The latest request is the one whose id equals this value.
     */
    private int requestCount = 0;

    @Override
    protected void initViews() {
        fullScreen(this);
        refresh();
        initView();
        initData(true);
        initClick(bd.header.headBack, bd.header.headRight, bd.screen);
    }

    private void refresh() {
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });

        // The page is advanced before the request; the error handlers step it back if this page
        // fails.
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            initData(false);
        });

        bd.etSearchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("输入过程中执行该方法", "文字变化");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("输入前确认执行该方法", "开始输入");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit reloads page 1 at once, with no delay. Typing "abc" sends three
                // requests, and only the reply to the last one is applied.
                searchContent = s.toString().trim();
                page = 1;
                initData(false);
            }
        });
    }

    private void initView() {

        bd.header.headTitle.setText("跟进记录");

        bd.etSearchKey.setHint("搜索客户名称");

        bd.screen.setText("全部记录");
        bd.etSearchKey.clearFocus();


        // Drop-down indexes 0, 1 and 2 set the label and the type "", "my" or "subordinates". Any
        // choice then reloads from page 1 and closes the popup.
        popupWindow = PopupWindowCommon.initPopupWindow(this, i -> {
            switch (i) {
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

        adapter = new CommonAdapter<FollowUp.RecordsBean>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemFollowUpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, FollowUp.RecordsBean data) {
                ItemFollowUpBinding item = (ItemFollowUpBinding) holder.getBinding();
                // Records with no logo path show the default head image. Otherwise the path is
                // loaded, with the default image passed as an extra argument.
                if (TextUtils.isEmpty(data.getLogoPath())) {
                    GlideUtils.into(FollowUpActivity.this, R.mipmap.default_f_head, item.itemHead);
                } else {
                    GlideUtils.into(FollowUpActivity.this, data.getLogoPath(), item.itemHead, R.mipmap.default_f_head);
                }
                item.itemName.setText(data.getStaffName());
                item.itemPosition.setText(data.getPositionName());
                item.itemTime.setText(data.getTraceDate());
                item.itemPerson.setText(data.getCustomerName());
                item.itemContent.setText(data.getTraceRecord());

            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(layoutManager);
        bd.recycle.baseRecycle.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_right:
                goToActivity(AddFollowUpActivity.class);
                break;
            case R.id.screen:
                // Shows the filter popup below the filter button, shifted up by 10 dp converted to
                // pixels and aligned by the given gravity.
                popupWindow.showAsDropDown(bd.screen, 0,
                        OftenUtils.dpToPx(this, -10), Gravity.CENTER_HORIZONTAL | Gravity.END);
                break;

            default:
                break;
        }
    }

    /**
     * Sends the current page, page size, type and name. The result handlers then update dataList,
     * the refresh layout and the empty view.
     */
    private void initData(boolean isLoad) {
        if (isLoad) {
            showLoading(R.string.show_loading);
        }

        Map<String, String> map = new HashMap<String, String>();
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", String.valueOf(8));
        map.put("type", searchType);
        map.put("name", searchContent);

        // Captured so that each handler knows which page and which request it belongs to, even if
        // page and requestCount change before the reply.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance()
                .getApiService(HttpUrl.CUSTOMER_URL)
                .getFollowUpList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<FollowUp>(this) {
                    @Override
                    public void onSuccess(BaseResponse<FollowUp> baseResponse) {
                        hideLoading();
                        // A reply from an older request is dropped. If it was a load-more, its
                        // loading footer is still closed as failed.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().getRecords().size() > 0) {
                                // Here page equals requestPage, because any change to page is
                                // followed by a new request that raises requestCount and would
                                // make this reply stale.
                                if (page == 1) {
                                    dataList.clear();
                                    dataList.addAll(baseResponse.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    dataList.addAll(baseResponse.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                                adapter.notifyDataSetChanged();
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty page 1 shows the empty view. An empty later page just
                                // ends the load-more and keeps the rows.
                                if (page == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result hides the list and shows the empty view, whether it
                            // came from a refresh or a load-more.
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
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                        // The empty view appears only when nothing is loaded, so a failed load
                        // keeps the existing rows.
                        if (dataList.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        // Example: load-more raises page to 3, the request fails, and page returns
                        // to 2, so the next load-more asks for page 3 again. A stale failure
                        // leaves page alone, since a newer request already set it.
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        } else {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }
                    }

                    // Same handling as onCodeError, applied when the request fails without a
                    // server error code.
                    @Override
                    public void onFailure(Throwable e, String info) throws Exception {
                        hideLoading();
                        showToast(info);
                        if (dataList.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        } else {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }
                    }
                });


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfo(RefreshFollowUp refreshFollowUp) {
        // Reloads page 1 only when the event asks for a refresh.
        if (refreshFollowUp.isRefresh()) {
            page = 1;
            initData(false);
        }
    }


}
