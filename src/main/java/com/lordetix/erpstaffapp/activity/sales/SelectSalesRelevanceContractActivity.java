/*
 * Shows a paged, filterable list of sales contracts fetched from the server and hands the tapped
 * contract back to the calling screen as an activity result. initViews reads an optional
 * preselected id, wires pull-to-refresh and load-more, and starts the first load. The status
 * popup, the search button and pull-to-refresh all reset page to 1 and call getList, while
 * load-more increments page first. getList builds its query from the shared page, stateString and
 * search box text, then replaces the list on page 1 or appends on later pages. Tapping a row packs
 * its fields into a Bundle and finishes with Constants.RESULT_CODE.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.sales.SelectSalesContractListBean;
import com.lordetix.erpstaffapp.constants.Constants;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySelectSalesRelevanceContractBinding;
import com.lordetix.erpstaffapp.databinding.ItemSalesRelevanceContractBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.PopupWindowCommon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Description: 选择关联合同
 */
public class SelectSalesRelevanceContractActivity extends BaseActivity<ActivitySelectSalesRelevanceContractBinding> {

    /**
     * One-based page index read by getList; page 1 means the response replaces listData, any
     * higher value means it is appended.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter and the item click handler, which indexes it directly
     * by adapter position.
     */
    private List<SelectSalesContractListBean.RecordsBean> listData = new ArrayList<>();
    private CommonAdapter<SelectSalesContractListBean.RecordsBean> adapter;
    private String searchContent = "";
    private PopupWindow popupState;
    /**
     * Status filter sent as contractStatus; while empty, getList also adds the "all" flag.
     */
    private String stateString = "";
    /**
     * Id of the contract to mark as already chosen; -1 marks no row.
     */
    private int selectId = -1;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("选择关联合同");
        // The popup and adapter are built before the first getList so the response callback always
        // finds an adapter to notify.
        initPop();
        initAdapter();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Defaults to -1 when the caller passed no id, so no row is highlighted.
            selectId = extras.getInt("id", -1);
        }
        // Only this first load shows the loading dialog; refresh, load-more, filter and search all
        // pass false.
        getList(true);
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getList(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Page is advanced before the request; onCodeError steps it back if this load fails.
            page += 1;
            getList(false);
        });
        initClick(bd.header.headBack, bd.screen,bd.search);
    }

    private void initPop() {
        // Maps the popup position to a label and status value (0 clears the filter), then restarts
        // from page 1 so old rows are replaced.
        popupState = PopupWindowCommon.initPopupWindow(this, position -> {
            switch (position) {
                case 0:
                    bd.screen.setText("全部");
                    stateString = "";
                    break;
                case 1:
                    bd.screen.setText("已完成");
                    stateString = "complete";
                    break;
                case 2:
                    bd.screen.setText("审核通过");
                    stateString = "pass";
                    break;
            }
            page = 1;
            getList(false);
            popupState.dismiss();
        }, new String[]{"全部", "已完成", "已通过"});
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.head_back) {
            finishThis();
        } else if (id == R.id.screen) {
            // Drops the popup below the filter button, aligned to its end edge and pulled up by
            // 10dp.
            popupState.showAsDropDown(bd.screen,
                    0, OftenUtils.dpToPx(this, -10), Gravity.END);
        } else if (id == R.id.search) {
            // The search text is not stored here; getList reads the edit box itself on every
            // request.
            page = 1;
            getList(false);
        }
    }

    private void initAdapter() {
        (adapter = new CommonAdapter<SelectSalesContractListBean.RecordsBean>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemSalesRelevanceContractBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SelectSalesContractListBean.RecordsBean listDataModel) {
                ItemSalesRelevanceContractBinding binding = (ItemSalesRelevanceContractBinding) holder.getBinding();
                binding.tvCode.setText("合同编号：" + OftenUtils.getValue(listDataModel.getNumber()));
                binding.tvTheme.setText(OftenUtils.getValue(listDataModel.getTheme()));
                binding.tvSupplier.setText(OftenUtils.getValue(listDataModel.getCustomerName()));
                if (!TextUtils.isEmpty(listDataModel.getContractTypeName())) {
                    binding.tvContractType.setVisibility(View.VISIBLE);
                    binding.tvContractType.setText(listDataModel.getContractTypeName());
                } else {
                    binding.tvContractType.setVisibility(View.GONE);
                }
                binding.tvMoney.setText(OftenUtils.getPointString(listDataModel.getTotalAfterTax()));
                binding.tvPurchase.setText(OftenUtils.getValue(listDataModel.getSale()));
                binding.tvDate.setText(OftenUtils.getValue(listDataModel.getSign()));
                // Translates the server status code into a display label; values other than these
                // six set no text.
                switch (listDataModel.getContractStatus()) {
                    case "auditing":
                        binding.tvContractStatus.setText("审核中");
                        break;
                    case "improved":
                        binding.tvContractStatus.setText("待完善");
                        break;
                    case "pass":
                        binding.tvContractStatus.setText("已通过");
                        break;
                    case "complete":
                        binding.tvContractStatus.setText("已完成");
                        break;
                    case "failed":
                        binding.tvContractStatus.setText("未通过");
                        break;
                    case "stop":
                        binding.tvContractStatus.setText("意外终止");
                        break;
                }
                // Both branches reset the tick, label and background because row holders are
                // reused and may still show an earlier highlight.
                if (selectId != -1) {
                    if (listDataModel.getId() == selectId) {
                        binding.ivSelect.setVisibility(View.VISIBLE);
                        binding.tvSelect.setVisibility(View.VISIBLE);
                        binding.llContent.setBackgroundResource(R.drawable.shape_stroke_white_4_613566fb_105);
                    } else {
                        binding.ivSelect.setVisibility(View.GONE);
                        binding.tvSelect.setVisibility(View.GONE);
                        binding.llContent.setBackground(null);
                    }
                } else {
                    binding.ivSelect.setVisibility(View.GONE);
                    binding.tvSelect.setVisibility(View.GONE);
                    binding.llContent.setBackground(null);
                }
            }
        }).setOnItemClickListener((position, view) -> {
            // Result keys read by the caller: id, name (the theme), number, supplierName,
            // invoiceName and taxRate, the last converted to text.
            SelectSalesContractListBean.RecordsBean listDataModel = listData.get(position);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("id", listDataModel.getId());
            bundle.putString("name", listDataModel.getTheme());
            bundle.putString("number", listDataModel.getNumber());
            bundle.putString("supplierName", String.valueOf(listDataModel.getCustomerName()));
            bundle.putString("invoiceName", listDataModel.getInvoiceName());
            bundle.putString("taxRate", String.valueOf(listDataModel.getTaxRate()));
            intent.putExtras(bundle);
            setResult(Constants.RESULT_CODE, intent);
            finishThis();
        });
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        // Row height does not depend on content, so the list size can stay fixed while items
        // change.
        bd.recycle.baseRecycle.setHasFixedSize(true);
        bd.recycle.baseRecycle.setAdapter(adapter);
    }

    /**
     * Requests one page of 10 contracts; isLoad only controls the blocking loading dialog.
     */
    private void getList(boolean isLoad) {
        if (isLoad) {
            showLoading(R.string.show_loading);
        }
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", String.valueOf(10));
        // The "all" flag is added only when no status filter is set, while contractStatus is still
        // sent, empty.
        if (TextUtils.isEmpty(stateString)) {
            map.put("all", "all");
        }
        // Trimmed, so a search of only spaces is sent as an empty string.
        map.put("search", bd.edSearch.getText().toString().trim());
        map.put("contractStatus", stateString);
        // The request runs on an IO thread and its callbacks on the main thread, so they may touch
        // views directly.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).
                getSalesContractList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SelectSalesContractListBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<SelectSalesContractListBean> result) {
                        if (result.getResult() != null) {
                            if (result.getResult().getRecords() != null && result.getResult().getRecords().size() > 0) {
                                // Page 1 clears and refills the list. Later pages append and
                                // notify only the new range, e.g. 10 existing rows plus 10 new
                                // ones inserts 10 items starting at position 10.
                                if (page == 1) {
                                    listData.clear();
                                    listData.addAll(result.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    int count = listData.size();
                                    listData.addAll(result.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                    adapter.notifyItemRangeInserted(count, result.getResult().getRecords().size());
                                }
                                // Any non-empty page brings the list back into view in place of
                                // the empty view.
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page shows the empty view; an empty later page
                                // keeps the loaded rows and only ends the load-more spinner.
                                if (page == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A missing result body shows the empty view on any page, even when
                            // rows were already loaded.
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                bd.recycle.baseRefresh.finishRefresh(true);
                            } else {
                                bd.recycle.baseRefresh.finishLoadMore(true);
                            }
                        }
                        // Runs after every success branch so the initial loading dialog is always
                        // closed.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                        // The empty view is shown only when nothing has been loaded, so a failed
                        // later page keeps earlier rows visible.
                        if (listData.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        // A failed first page ends refresh as unsuccessful, while a failed later
                        // page ends load-more normally.
                        if (page == 1) {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        } else {
                            // Undoes the increment made by load-more, e.g. a failed request for
                            // page 3 sets page back to 2 so the next load-more asks for page 3
                            // again.
                            page--;
                            bd.recycle.baseRefresh.finishLoadMore(true);
                        }
                    }
                });
    }

    /**
     * On a touch-down, the helper gets the focused view, the event and the search box so it can
     * hide the keyboard, and the event then goes through normal dispatch. Other actions go
     * straight to the window and reach onTouchEvent only when the window leaves them unhandled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //点击空白区域隐藏键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            EditTextUtils.isShouldHideInput(this, view, ev, bd.edSearch);
            return super.dispatchTouchEvent(ev);
        }
        //必不可少的，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

}
