/*
 * Shows a paged list of other-collection records that can be searched and filtered by status. Each
 * server call fetches 8 records into listData, which a CommonAdapter renders. Pull-to-refresh,
 * load-more, search text changes, a filter choice and a RefreshOtherCollection event all move the
 * shared page counter and call initData. Each call is tagged with requestCount, so only the newest
 * response changes the list. The filter popup is built on first use: the first tap on the screen
 * button fetches the status list, builds the label and value arrays, then opens the popup. Rows
 * and header buttons open the detail and add or edit screens, passing the record id in a Bundle.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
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
import com.lordetix.erpstaffapp.bean.creditmanagement.OtherCollectionEnumeration;
import com.lordetix.erpstaffapp.bean.creditmanagement.OtherCollectionList;
import com.lordetix.erpstaffapp.bean.creditmanagement.RefreshOtherCollection;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityOtherCollectionListBinding;
import com.lordetix.erpstaffapp.databinding.ItemOtherCollectionBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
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
 * <p>
 * 其他收款列表
 */
public class OtherCollectionListActivity extends BaseActivity<ActivityOtherCollectionListBinding> {

    /**
     * Same list instance the adapter was given: cleared and refilled when page 1 arrives, appended
     * to for later pages, and read by position in the item click handler.
     */
    private List<OtherCollectionList.PageDataBean.RecordsBean> listData = new ArrayList<>();
    private CommonAdapter<OtherCollectionList.PageDataBean.RecordsBean> adapter;
    /**
     * Status list from the server; while it is empty, onClick treats the filter as not yet loaded
     * and fetches it instead of showing the popup.
     */
    private List<OtherCollectionEnumeration.ApplyStatusBean> enumerationList=new ArrayList<>();
    //筛选部分
    private PopupWindow popupWindow;
    /**
     * Paired arrays: screenS holds popup labels and screenV the matching applyStatus values. Index
     * 0 is "全部" with value "", and index i+1 maps to enumerationList entry i.
     */
    private String[] screenS;
    private String[] screenV;
    /**
     * 1-based page sent as pageIndex; load-more raises it before the request, and a failed
     * load-more lowers it again.
     */
    private int page = 1;
    /**
     * Raised by every initData call; each request keeps its own value, and a response whose value
     * no longer matches is stale.
     */
    private int requestCount = 0;
    /**
     * Sent with every list request; both start empty, the same value the "全部" option sets.
     */
    private String applyStatus = "", searchContent = "";

    @Override
    protected void initViews() {
        // The adapter is created before the first request, so the response always has an adapter
        // to notify.
        fullScreen(this);//设置状态栏
        initView();
        initAdapter();
        initData(true);
        initClick(bd.header.headBack, bd.header.headSure, bd.search, bd.screen);
    }

    private void initView() {
        bd.header.headTitle.setText("其他收款列表");
        bd.edSearch.setHint("其他收款编号/客户名称");
        bd.header.headSure.setVisibility(View.VISIBLE);
        bd.header.headSure.setText("添加其他收款");
        bd.header.headSure.setTextColor(Color.WHITE);
        bd.header.headSure.setBackgroundResource(R.drawable.shape_3566fb_5);

        // 6dp vertical and 4dp horizontal padding on the add button.
        int pad1 = OftenUtils.dpToPx(mContext, 6), pad2 = OftenUtils.dpToPx(mContext, 4);
        bd.header.headSure.setPadding(pad2, pad1, pad2, pad1);
        bd.header.headSure.setTextSize(12);

        // Resetting page to 1 makes the response replace listData instead of appending to it.
        bd.refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });
        // page is raised first; if this request fails, the error handlers roll it back.
        bd.refresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            initData(false);
        });
        // Each edit starts a new page-1 request with no delay. The requestCount check drops
        // answers to earlier keystrokes.
        bd.edSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                searchContent = s.toString().trim();
                page = 1;
                initData(false);
            }
        });
    }

    //获取枚举
    private void getEnumeration() {
        // Only this call opens the popup for the first time; on any failure enumerationList stays
        // empty, so the next tap tries again.
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getOtherCollectionEnumeration()
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<OtherCollectionEnumeration>(this) {
                    @Override
                    public void onSuccess(BaseResponse<OtherCollectionEnumeration> otherCollectionEnumerationBaseResponse) {
                        // With a null result the popup is never built, and the next tap fetches
                        // the list again.
                        if (otherCollectionEnumerationBaseResponse.getResult() != null) {

                            //处理枚举
                            enumerationList.clear();
                            enumerationList.addAll(otherCollectionEnumerationBaseResponse.getResult().getApplyStatus());
                            // Example: two statuses give arrays of length 3, labels ["全部", first
                            // text, second text].
                            screenS = new String[enumerationList.size() + 1];
                            screenV = new String[enumerationList.size() + 1];
                            screenS[0] = "全部";
                            screenV[0] = "";
                            if (enumerationList.size() > 0) {
                                for (int i = 0; i < enumerationList.size(); i++) {
                                    screenS[i + 1] = enumerationList.get(i).getText();
                                    screenV[i + 1] = enumerationList.get(i).getValue();
                                }
                            }

                            // The popup is created and shown only here; later taps call
                            // showAsDropDown on this same instance.
                            initPopupWindow();//初始化popup
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        hideLoading();
                        showToast(message);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    private void initPopupWindow() {
        // The callback gets the picked index into screenS and screenV. It updates the label and
        // filter, goes back to page 1 and reloads.
        popupWindow = PopupWindowCommon.initPopupWindow(this, i -> {
            bd.screen.setText(screenS[i]);
            applyStatus = screenV[i];
            page = 1;
            initData(false);
            popupWindow.dismiss();
        }, screenS);//筛选
        //显示
        popupWindow.showAsDropDown(bd.screen, 0, OftenUtils.dpToPx(this, -10), Gravity.END);
    }

    private void initAdapter() {
        adapter = new CommonAdapter<OtherCollectionList.PageDataBean.RecordsBean>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                // Each row is inflated through view binding; onBindItem casts getBinding back to
                // this binding type.
                return new SingleViewHolder(ItemOtherCollectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int i, OtherCollectionList.PageDataBean.RecordsBean item) {
                ItemOtherCollectionBinding bind = (ItemOtherCollectionBinding) holder.getBinding();
                bind.itemNum.setText(item.getCode());

                //    - NotPass = 不通过
                //    - Pass = 通过
                //    - Wait = 等待

                //状态显示
                bind.itemState.setText(item.getApplyStatusName());
                // Colour, dot icon and itemLiner visibility depend on the raw status code. A value
                // other than these three matches no case, and nothing is set here.
                switch (item.getApplyStatus()) {
                    case "Wait":
                        bind.itemState.setTextColor(getResources().getColor(R.color._ff921e));
                        OftenUtils.setDrawableLeft(getResources().getDrawable(R.drawable.shape_point_yellow), bind.itemState);
                        bind.itemLiner.setVisibility(View.GONE);
                        break;
                    case "Pass":
                        bind.itemState.setTextColor(getResources().getColor(R.color._59d281));
                        OftenUtils.setDrawableLeft(getResources().getDrawable(R.drawable.shape_point_green), bind.itemState);
                        bind.itemLiner.setVisibility(View.GONE);
                        break;
                    case "NotPass":
                        bind.itemState.setTextColor(getResources().getColor(R.color._fb5c5c));
                        OftenUtils.setDrawableLeft(getResources().getDrawable(R.drawable.shape_point_red), bind.itemState);
                        // itemLiner is shown only for rejected records.
                        bind.itemLiner.setVisibility(View.VISIBLE);
                        break;
                }

                bind.itemCustomer.setText(item.getCustomerName());
                bind.itemApplyPerson.setText(item.getApplyStaffName());
                bind.itemMoney.setText(String.valueOf(item.getProceedsMoney()));
                bind.itemTime.setText(item.getProceedsTime());

                //修改
                bind.itemAlter.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", item.getId());
                    goToActivity(AddOtherCollectionActivity.class, bundle);
                });
            }
        };

        //recyclerView
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.baseRecycle.setLayoutManager(manager);
        bd.baseRecycle.setAdapter(adapter);

        // i indexes listData directly, which works because the adapter was built on that same
        // list.
        adapter.setOnItemClickListener((i, v) -> {
            Bundle bundle=new Bundle();
            bundle.putInt("id",listData.get(i).getId());
            goToActivity(OtherCollectionInfoActivity.class,bundle);
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.head_back) {
            finishThis();
        } else if (id == R.id.head_sure) {//添加
            goToActivity(AddOtherCollectionActivity.class);
        } else if (id == R.id.screen) {//筛选
            // On the first tap the popup does not exist yet, so getEnumeration builds it and shows
            // it once the data arrives.
            if (enumerationList.size()==0) {//第一次
                getEnumeration();//获取枚举,成功后打开popup
            }else {
                // Drops the existing popup under the screen button, 10dp higher and aligned to its
                // end.
                popupWindow.showAsDropDown(bd.screen, 0, OftenUtils.dpToPx(this, -10), Gravity.END);
            }
        }
    }

    //接口
    private void initData(boolean isLoad) {
        // isLoad only decides whether the blocking loading dialog is shown. It is true only on the
        // first load from initViews. Refresh, load-more, search and filter calls pass false.
        if (isLoad) {
            showLoading(R.string.show_loading);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(page));
        // The page size is fixed at 8 and sent as a string, like pageIndex.
        map.put("pageSize", String.valueOf(8));
        map.put("applyStatus", applyStatus);
        map.put("search", searchContent);
        // Page and request id are captured now, because the fields may change before the async
        // response arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getOtherCollectionList(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OtherCollectionList>(this) {
                    @Override
                    public void onSuccess(BaseResponse<OtherCollectionList> baseResponse) {
                        hideLoading();
                        // A stale response only stops its own load-more spinner and otherwise
                        // changes nothing. The newer request will finish the refresh state.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.refresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (baseResponse.getResult() != null) {
                            // The total is updated for every current non-null result, including
                            // one with no records.
                            bd.tvTotal.setText(baseResponse.getResult().getTotalProceedsMoney());//显示收款总额

                            if (baseResponse.getResult().getPageData().getRecords() != null &&
                                    baseResponse.getResult().getPageData().getRecords().size() > 0) {
                                // For the current request, page still equals requestPage, since
                                // every other change to page is followed by a new initData call.
                                if (page == 1) {
                                    listData.clear();
                                    listData.addAll(baseResponse.getResult().getPageData().getRecords());
                                    bd.refresh.finishRefresh(true);
                                } else {
                                    listData.addAll(baseResponse.getResult().getPageData().getRecords());
                                    bd.refresh.finishLoadMore(true);
                                }
                                adapter.notifyDataSetChanged();
                                bd.refresh.setVisibility(View.VISIBLE);
                                bd.noData.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page switches to the no-data view. An empty later
                                // page keeps the shown rows, and page stays advanced.
                                if (page == 1) {
                                    bd.refresh.setVisibility(View.GONE);
                                    bd.noData.noLiner.setVisibility(View.VISIBLE);
                                    bd.refresh.finishRefresh(true);
                                } else {
                                    bd.refresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result hides the list on any page, even when rows were
                            // already loaded.
                            bd.refresh.setVisibility(View.GONE);
                            bd.noData.noLiner.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                bd.refresh.finishRefresh(true);
                            } else {
                                bd.refresh.finishLoadMore(true);
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        hideLoading();
                        showToast(message);
                        // Rows already on screen stay visible after an error; the empty view
                        // appears only if nothing has loaded.
                        if (listData.size() <= 0) {
                            bd.refresh.setVisibility(View.GONE);
                            bd.noData.noLiner.setVisibility(View.VISIBLE);
                        }
                        // Only the current request rolls page back, since a newer request owns the
                        // counter. Example: page 3 fails, page returns to 2, and the next
                        // load-more asks for 3 again.
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.refresh.finishLoadMore(false);
                        } else {
                            bd.refresh.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                        if (listData.size() <= 0) {
                            bd.refresh.setVisibility(View.GONE);
                            bd.noData.noLiner.setVisibility(View.VISIBLE);
                        }
                        // Same recovery as onCodeError, for network or parsing failures.
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.refresh.finishLoadMore(false);
                        } else {
                            bd.refresh.finishRefresh(false);
                        }
                    }
                });
    }

    //刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshOtherCollection refreshOtherCollection) {
        // Only an event whose flag is true reloads from page 1 with the current search and filter;
        // false is ignored.
        if (refreshOtherCollection.isRefresh()) {
            page = 1;
            initData(false);
        }
    }
}
