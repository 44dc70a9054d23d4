/*
 * Shows a paged list of inbound-storage records fetched from the server, with pull-to-refresh and
 * load-more. initViews sets up the recycler and the refresh listeners, then requests page one only
 * when the launching intent carries a non-empty "id" extra. getList sends the shared page and
 * pageSize as pageIndex and pageSize, and its callbacks either replace dataList on page one or
 * append to it, keeping the adapter, the empty view and the refresh indicators in step. Tapping a
 * row opens InStorageDetailsActivity with that row's id.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.InStorageListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityInStorageBinding;
import com.lordetix.erpstaffapp.databinding.ItemInStorageListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InStorageListActivity extends BaseActivity<ActivityInStorageBinding> {

    private CommonAdapter<InStorageListBean.ContractListBean> adapter;
    /**
     * Backing list passed to the adapter in initRecycler; callbacks clear and append to it in
     * place rather than reassigning it, then notify the adapter.
     */
    private List<InStorageListBean.ContractListBean> dataList = new ArrayList<>();
    /**
     * Read from the launching intent's extras; it decides whether the first load runs and is not
     * put into the request map.
     */
    private String id = "";
    /**
     * Page index starting at 1 and sent as pageIndex; refresh resets it to 1, load-more increments
     * it, and a failed load-more steps it back.
     */
    private int page = 1;
    private int pageSize = 10;

    @Override
    protected void initViews() {
        //全面屏适配
        fullScreen(this);
        bd.header.headTitle.setText("入库列表");
        //初始化列表
        initRecycler();
        //下拉刷新
        fresh();
        //判断是从哪里过来的
        Bundle bundle = getIntent().getExtras();
        // Without extras or with an empty id nothing is fetched at start, and the list stays empty
        // until the user pulls to refresh.
        if (bundle != null) {
            id = bundle.getString("id", "");
            if (!TextUtils.isEmpty(id)) {
                // true opens the loading dialog, and only this first load passes it; refresh and
                // load-more both pass false.
                getList(true);
            }
        }
        //点击事件
        bd.header.headBack.setOnClickListener(view -> finishThis());
    }

    private void initRecycler() {
        adapter = new CommonAdapter<InStorageListBean.ContractListBean>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View parent, int viewType, ViewGroup viewGroup) {
                // Inflated with attachToRoot false so that the RecyclerView attaches the row
                // itself.
                ItemInStorageListBinding listBinding = ItemInStorageListBinding.inflate(
                        LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new SingleViewHolder(listBinding);
            }

            @Override
            public void onBindItem(@NonNull SingleViewHolder holder, int position, InStorageListBean.ContractListBean listBean) {
                ItemInStorageListBinding listBinding = (ItemInStorageListBinding) holder.getBinding();
                listBinding.tvCode.setText(OftenUtils.getValue(listBean.getNumber()));
                listBinding.tvTheme.setText(OftenUtils.getValue(listBean.getTheme()));
                listBinding.ttvInstorageType.setValue(OftenUtils.getValue(listBean.getTypeName()));
                listBinding.ttvInstorageStatus.setValue(OftenUtils.getValue(listBean.getDeliveryStatus()));
                listBinding.tvInventoryKeeper.setText(OftenUtils.getValue(listBean.getWarehouse()));
                listBinding.tvApplyName.setText(OftenUtils.getValue(listBean.getApplicant()));
                listBinding.tvApplyDate.setText(OftenUtils.getValue(listBean.getApplyDate()));
                listBinding.tvInStorageDate.setText(OftenUtils.getValue(listBean.getInboundDate()));
            }
        };

        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            // The adapter position indexes dataList directly, so it must match the current list
            // contents; the numeric id is passed as a string under "id".
            bundle.putString("id",  String.valueOf(dataList.get(position).getId()));
            goToActivity(InStorageDetailsActivity.class, bundle);
        });

        bd.recycle.baseRecycle.setHasFixedSize(true);
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(adapter);
    }

    private void fresh() {
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh starts over at page 1, so the response then replaces dataList
            // instead of appending.
            page = 1;
            getList(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Load-more asks for the next page first; onCodeError undoes this increment on failure
            // so the same page is requested again next time.
            page++;
            getList(false);
        });
    }

    /**
     * isLoad is true only for the first load and controls the loading dialog both here and in the
     * callbacks.
     */
    private void getList(boolean isLoad) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);

        if (isLoad) {
            showLoading(R.string.show_loading);
        }

        // The request runs on the IO scheduler and results arrive on the Android main thread, so
        // the callbacks can update views directly.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getInStorage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<InStorageListBean>(mContext) {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(BaseResponse<InStorageListBean> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            List<InStorageListBean.ContractListBean> listData = baseResponse.getResult().getContractList();
                            if (listData != null && listData.size() > 0) {
                                // Page 1 replaces the whole list, so a full notifyDataSetChanged
                                // is used; later pages only append.
                                if (page == 1) {
                                    dataList.clear();
                                    dataList.addAll(listData);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // Appending lets the adapter insert just the new range: with
                                    // 10 rows shown and 10 more returned, rows 10 to 19 are
                                    // inserted.
                                    int before = dataList.size();
                                    dataList.addAll(listData);
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                    adapter.notifyItemRangeInserted(before, listData.size());
                                }
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty page 1 means no records at all, so the empty view
                                // replaces the list; an empty later page only ends load-more and
                                // keeps the rows already shown.
                                if (page == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            if (page == 1) {
                                bd.recycle.baseRefresh.finishRefresh(true);
                            } else {
                                bd.recycle.baseRefresh.finishLoadMore(true);
                            }
                        }
                        // The dialog opened by the first load is closed only after the views have
                        // been updated.
                        if (isLoad) {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onCodeError(int state, String msg) {
                        if (isLoad) {
                            hideLoading();
                        }
                        showToast(msg);
                        // The empty view replaces the list only when nothing has been loaded yet,
                        // so a failed refresh keeps the earlier rows visible.
                        if (dataList.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        // A failed page 1 ends the refresh as unsuccessful; a failed later page
                        // steps page back, so the next load-more asks for the same page again.
                        if (page == 1) {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        } else {
                            page--;
                            bd.recycle.baseRefresh.finishLoadMore(true);
                        }
                    }
                });
    }
}
