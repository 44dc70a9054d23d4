/*
 * Shows a paged, searchable list of sales contracts that can be filtered by scope and opened for
 * details. Pull-to-refresh, the search box and the filter popup all reset page to 1 and call
 * initData, while load-more raises page first. initData builds its query from the shared page,
 * type and searchContent fields. Each request takes a new number from requestCount, so only the
 * newest response may change the list or roll page back, and older ones are dropped. Tapping a row
 * opens ContractDetailsActivity with that contract's id and status name.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.os.Bundle;
import android.text.Editable;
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
import com.lordetix.erpstaffapp.bean.ContractList;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBaseSalesBinding;
import com.lordetix.erpstaffapp.databinding.ItemOrderBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.PopupWindowCommon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 销售模块 合同列表
 */

public class ContractActivity extends BaseActivity<ActivityBaseSalesBinding> {

    /**
     * Backing rows for the adapter: cleared and refilled by a non-empty page-1 response, appended
     * to by later pages, and indexed by row clicks.
     */
    private List<ContractList.RecordsBean> dataList = new ArrayList<>();
    private CommonAdapter<ContractList.RecordsBean> adapter;
    private PopupWindow popupWindow;
    private int page = 1;//请求页数
    /**
     * Number of the most recently sent request; a callback whose captured id no longer equals it
     * belongs to an older request, e.g. typing two letters quickly sends requests 5 and 6 and only
     * 6 may fill the list.
     */
    private int requestCount = 0;
    private int type = 1;//合同类型【1 全部合同 2 我的合同 3下属的合同】
    private String searchContent = "";//合同内容

    @Override
    protected void initViews() {
        fullScreen(this);
        refresh();
        initView();
        // Listeners and the adapter are set up before this first load, and only this call passes
        // true, so only it shows the loading dialog; later reloads rely on the refresh layout's
        // own indicator.
        initData(true);
        initClick(bd.header.headBack,bd.screen);
    }

    /**
     * 上拉下拉刷新
     */
    private void refresh(){
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Page is raised before the request is sent; if that request fails while still the
            // newest, the error callbacks lower it again so the same page is asked for next time.
            page++;
            initData(false);
        });
        //给搜索框设置监听事件
        bd.etSearchKey.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        //文字改变中的状态
                        Log.e("输入过程中执行该方法", "文字变化");
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        //改变文字之前的状态,即一开始选中文字到之前的所有状态
                        Log.e("输入前确认执行该方法", "开始输入");
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        //文字改变之后的状态
                        searchContent = s.toString().trim();
                        // Every text change reloads from page 1, so typing a word sends one
                        // request per edit; the requestCount check in initData keeps only the last
                        // response.
                        page = 1;
                        initData(false);
                    }
                });
    }

    private void initView() {
        bd.header.headTitle.setText("合同列表");
        bd.screen.setText("全部合同");
        bd.etSearchKey.setHint("搜索客户名称");
        bd.etSearchKey.clearFocus();
        bd.header.headRight.setVisibility(View.GONE);

        // Positions 0, 1 and 2 of the option array map to type 1, 2 and 3; any other position
        // keeps the current type but still reloads page 1 and closes the popup.
        popupWindow = PopupWindowCommon.initPopupWindow(this, position -> {
            switch (position){
                case 0:
                    bd.screen.setText("全部合同");
                    type = 1;
                    break;
                case 1:
                    bd.screen.setText("我的合同");
                    type = 2;
                    break;
                case 2:
                    bd.screen.setText("下属的合同");
                    type = 3;
                    break;
            }
            page = 1;
            initData(false);
            popupWindow.dismiss();
        }, new String[]{"全部合同","我的合同","下属的合同"});

        adapter = new CommonAdapter<ContractList.RecordsBean>(this,dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemOrderBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ContractList.RecordsBean entity) {
                ItemOrderBinding binding = (ItemOrderBinding) holder.getBinding();
                binding.itemNumber.setText(entity.getNumber()+" —" + entity.getTheme());//编号 —主题
                // The item layout's views are reused with other captions: itemCTime and itemPrice
                // hold fixed labels, itemTheme shows the creation time and itemTime shows the
                // after-tax total followed by a yuan suffix.
                binding.itemCTime.setText("创建时间");
                binding.itemTheme.setText(entity.getCreateTime());//创建时间
                binding.itemPrice.setText("合同金额");
                binding.itemTime.setText(entity.getTotalAfterTax()+"元");
                binding.itemCustomer.setText(entity.getCustomerName());
                binding.itemState.setText(entity.getContractStatusName());//合同状态名称
                // Text color and point drawable are set only by the switch below; a status name
                // matching no case sets neither here.
                binding.itemStateLiner.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
                switch (entity.getContractStatusName()){
                    case "审核中":
                        binding.itemState.setTextColor(getResources().getColor(R.color._FFC21E));
                        binding.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_produceding));
                        break;
                    case "审核通过":
                        binding.itemState.setTextColor(getResources().getColor(R.color._59d281));
                        binding.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_finish));
                        break;
                    case "已完成":
                        binding.itemState.setTextColor(getResources().getColor(R.color._4492FF));
                        binding.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_complete));
                        break;
                    // Rejected and unexpectedly terminated contracts share the same red color and
                    // point drawable.
                    case "审核未通过":
                    case "意外终止":
                        binding.itemState.setTextColor(getResources().getColor(R.color._FF3A3A));
                        binding.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_dispose));
                        break;
                    case "待完善":
                        binding.itemState.setTextColor(getResources().getColor(R.color._FF921E));
                        binding.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_produced));
                        break;
                }
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(layoutManager);
        bd.recycle.baseRecycle.setAdapter(adapter);
        // Position indexes dataList, the list handed to the adapter; the detail screen receives
        // the contract id and status name under the keys contractId and stateName.
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("contractId",dataList.get(position).getId());
            bundle.putString("stateName",dataList.get(position).getContractStatusName());
            goToActivity(ContractDetailsActivity.class,bundle);
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.screen:
                // Drops the filter popup below the filter label, aligned to its end edge and
                // pulled up by 10 dp converted to pixels.
                popupWindow.showAsDropDown(bd.screen,0,OftenUtils.dpToPx(this,-10), Gravity.END);
                break;
        }
    }

    /**
     * 获取列表数据
     */
    private void initData(boolean show) {
        if (show) {
            showLoading(R.string.show_loading);
        }
        // Each call reads the current page, type and searchContent fields, so callers set those
        // first; page size is fixed at 8, and staffId is read from stored preferences under
        // staffIdErp with an empty default.
        Map<String,String> map = new HashMap<>();
        map.put("pageIndex",String.valueOf(page));//第几页
        map.put("pageSize", String.valueOf(8));//每页几条数据
        map.put("type",String.valueOf(type));//合同类型【1 全部合同 2 我的合同 3下属的合同】
        map.put("staffId", SpUtils.getValue("staffIdErp",""));//员工ID
        map.put("search",searchContent);//合同内容
        // The page and request number are captured now because the fields can change before the
        // response arrives, for example when a new search starts while this request is in flight.
        final int requestPage = page;
        final int requestId = ++requestCount;
        // The request runs on the IO scheduler and callbacks return on the main thread, which the
        // view updates in the observer need.
        BaseRequest.getInstance().getApiService(HttpUrl.USER_INFO_URL).getContractList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ContractList>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ContractList> model) {
                        hideLoading();
                        // A stale response is discarded; for a load-more it still closes the
                        // load-more indicator as failed, while a stale page-1 response changes
                        // nothing and leaves the newer request to end the refresh.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (model.getResult() != null){
                            if (model.getResult().getRecords().size() > 0) {
                                // Page 1 replaces the list and ends the refresh; later pages
                                // append and end the load-more.
                                if (page == 1) {
                                    dataList.clear();
                                    dataList.addAll(model.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    dataList.addAll(model.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                                adapter.notifyDataSetChanged();
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty page 1 shows the empty-state view, while an empty later
                                // page only ends the load-more and keeps the rows already shown.
                                if (page == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        }else {
                            // A null result shows the empty-state view whatever page was asked
                            // for, hiding any rows already loaded.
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
                        // The empty-state view appears only when nothing has been loaded yet, so a
                        // failed reload keeps the old rows visible.
                        if (dataList.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        // Example: loading page 3 fails while it is the newest request, so page
                        // drops back to 2 and the next load-more asks for 3 again; if a newer
                        // request has been sent, page belongs to it and is left unchanged.
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        } else {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String info) throws Exception {
                        hideLoading();
                        showToast(info);
                        if (dataList.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        // Same recovery as onCodeError, here for failures that arrive as a
                        // Throwable instead of a state code.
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

}
