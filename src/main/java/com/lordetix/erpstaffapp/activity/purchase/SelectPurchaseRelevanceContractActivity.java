/*
 * Shows a paged list of contracts from the finance contract list endpoint, filtered by a status
 * dropdown and a search box, and hands the tapped contract back to the caller as the activity
 * result. initViews wires the views, reads an optional preselected id, and loads page one;
 * refresh, load-more, filter and search all change the shared page counter and then call getList.
 * Each getList call takes a new request number, and only the response to the latest request
 * changes the list. Results are written into listData, which the adapter reads directly.
 */
package com.lordetix.erpstaffapp.activity.purchase;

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
import com.lordetix.erpstaffapp.bean.PurchaseContract;
import com.lordetix.erpstaffapp.constants.Constants;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySelectRelevanceContractBinding;
import com.lordetix.erpstaffapp.databinding.ItemPurchaseRelevanceContractBinding;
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

//选择供应商合同
public class SelectPurchaseRelevanceContractActivity extends BaseActivity<ActivitySelectRelevanceContractBinding> {
    /**
     * One-based page index shared by every loader: reset to 1 on refresh, filter or search,
     * increased before load-more, and stepped back when the latest load-more fails.
     */
    private int page=1;
    /**
     * Counts issued requests; each getList call keeps its own incremented value so a response can
     * tell whether a newer request has started since.
     */
    private int requestCount=0;
    private PopupWindow popupState;
    private List<PurchaseContract.ContractListBean> listData=new ArrayList<>();
    private CommonAdapter<PurchaseContract.ContractListBean> adapter;
    private String searchContent="";
    /**
     * Sent as contractStatus; the empty string is what the "all" filter option sends.
     */
    private String stateString="";
    /**
     * Id of the contract to highlight, read from the "id" extra; -1 means no contract is
     * preselected.
     */
    private int selectId=-1;//带出选中

    @Override
    protected void initViews() {
        fullScreen(SelectPurchaseRelevanceContractActivity.this);
        bd.header.headTitle.setText("选择关联合同");
        initClick(bd.header.headBack,bd.screen,bd.search);
        initPop();
        initAdapter();
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            selectId=bundle.getInt("id",-1);
        }
        // Only the first load shows the loading dialog; later loads rely on the refresh layout's
        // own indicators.
        getList(true);
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            // Going back to page 1 makes a successful response replace listData instead of
            // appending to it.
            page=1;
            getList(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is increased before the request; onCodeError steps it back if this load
            // fails.
            page++;
            getList(false);
        });
    }

    private void initPop(){
        // Positions follow the label array passed as the last argument: 0 sends an empty status, 1
        // "complete", 2 "pass"; other positions keep the old filter but still reload.
        popupState= PopupWindowCommon.initPopupWindow(SelectPurchaseRelevanceContractActivity.this, position -> {
            switch (position){
                case 0:
                    bd.screen.setText("全部");
                    stateString="";
                    break;
                case 1:
                    bd.screen.setText("已完成");
                    stateString="complete";
                    break;
                case 2:
                    bd.screen.setText("已通过");
                    stateString="pass";
                    break;
                default:break;
            }
            // Any filter change restarts from page 1 so old pages of a different status are not
            // mixed in.
            page=1;
            getList(false);
            popupState.dismiss();
        }, new String[]{"全部", "已完成", "已通过"});
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.head_back:
                finishThis();
                break;
            //筛选
            case R.id.screen:
                // Drops the filter popup under the filter button, aligned to its end edge and
                // raised by 10dp converted to pixels.
                popupState.showAsDropDown(bd.screen,0, OftenUtils.dpToPx(SelectPurchaseRelevanceContractActivity.this,-10), Gravity.END);
                break;
            //搜索
            case R.id.search:
                // getList reads the search box itself, so restarting at page 1 is all a search
                // needs.
                page=1;
                getList(false);
                break;
                default:break;
        }
    }

    private void initAdapter(){
        adapter=new CommonAdapter<PurchaseContract.ContractListBean>(SelectPurchaseRelevanceContractActivity.this,listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemPurchaseRelevanceContractBinding.inflate(
                        LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PurchaseContract.ContractListBean item) {
                ItemPurchaseRelevanceContractBinding binding= (ItemPurchaseRelevanceContractBinding) holder.getBinding();
                binding.tvCode.setText("合同编号："+OftenUtils.getValue(item.getNumber()));
                binding.tvTheme.setText(OftenUtils.getValue(item.getTheme()));
                binding.tvSupplier.setText(OftenUtils.getValue(item.getSupplierName()));
                // The type label is hidden when the type name is empty so the row leaves no blank
                // space for it.
                if(!TextUtils.isEmpty(item.getContracttypename())){
                    binding.tvContractType.setVisibility(View.VISIBLE);
                    binding.tvContractType.setText(item.getContracttypename());
                }
                else{
                    binding.tvContractType.setVisibility(View.GONE);
                }
                binding.tvMoney.setText(OftenUtils.getPointString(item.getTotalAfterTax()));
                binding.tvPurchase.setText(OftenUtils.getValue(item.getPurchaser()));
                // Keeps only the text before the first space of the sign date, dropping a time
                // part; an empty date shows the "none yet" text.
                binding.tvDate.setText(TextUtils.isEmpty(item.getSignDate())?"暂无":item.getSignDate().split(" ")[0]);
                // Maps the server's status codes to display labels; a code not listed here leaves
                // the label unchanged.
                switch (item.getContractStatus()){
                    case "auditing":
                        binding.tvContractStatus.setText("审核中");break;
                    case "failed":
                        binding.tvContractStatus.setText("未通过");break;
                    case "improved":
                        binding.tvContractStatus.setText("待完善");break;
                    case "stop":
                        binding.tvContractStatus.setText("意外终止");break;
                    case "pass":
                        binding.tvContractStatus.setText("已通过");break;
                    case "complete":
                        binding.tvContractStatus.setText("已完成");break;
                        default:break;
                }
                // The contract whose id came in with the intent gets the select icon, select text
                // and a stroked background; every other row resets these because holders are
                // recycled.
                if(selectId!=-1&&item.getId()==selectId){
                    binding.ivSelect.setVisibility(View.VISIBLE);
                    binding.tvSelect.setVisibility(View.VISIBLE);
                    binding.llContent.setBackgroundResource(R.drawable.shape_stroke_white_4_613566fb_105);
                }
                else{
                    binding.ivSelect.setVisibility(View.GONE);
                    binding.tvSelect.setVisibility(View.GONE);
                    binding.llContent.setBackground(null);
                }
            }
        };
        //点击
        adapter.setOnItemClickListener((position, view) -> {
            // The caller receives the id as an int and every other field as a string; ids and tax
            // rate go through String.valueOf, so numbers arrive as their decimal text.
            PurchaseContract.ContractListBean bean=listData.get(position);
            Intent intent = new Intent();
            Bundle bundle=new Bundle();
            bundle.putInt("id",bean.getId());
            bundle.putString("name", bean.getTheme());
            bundle.putString("number", bean.getNumber());
            bundle.putString("supplierId", String.valueOf(bean.getSupplierId()));
            bundle.putString("supplierName", String.valueOf(bean.getSupplierName()));
            bundle.putString("invoiceName", bean.getTickettypename());
            bundle.putString("invoiceId", String.valueOf(bean.getInvoiceId()));
            bundle.putString("taxRate", String.valueOf(bean.getTaxRate()));
            intent.putExtras(bundle);
            setResult(Constants.RESULT_CODE,intent);
            finishThis();
        });
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows do not change the RecyclerView's own size, so adapter updates can skip a full
        // layout of the list.
        bd.recycle.baseRecycle.setHasFixedSize(true);
        bd.recycle.baseRecycle.setAdapter(adapter);
    }

    //获取列表数据
    private void getList(boolean showDialog){
        if(showDialog)
            showLoading(R.string.show_loading);
        Map<String, String> map=new HashMap<>();
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", String.valueOf(10));
        map.put("contractStatus",stateString);//合同状态
        map.put("search", bd.edSearch.getText().toString().trim());
        // The page and request number are captured now because both fields may change before the
        // response arrives.
        final int requestPage=page;
        final int requestId=++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getFinanceContractListPage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PurchaseContract>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<PurchaseContract> baseResponse) {
                        // A newer request has started, so this response is dropped. For example,
                        // if a page 2 load is request 2 and a search then sends request 3, request
                        // 2's data is ignored and only its load-more spinner is closed.
                        if(requestId!=requestCount){
                            hideLoading();
                            if(requestPage>1){
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if(null!=baseResponse.getResult()){
                            if(baseResponse.getResult().getContractList()!=null&&baseResponse.getResult().getContractList().size()>0){
                                // Every change to page is followed at once by a new request, so
                                // for the latest request page still equals requestPage here.
                                if(page==1){
                                    listData.clear();
                                    listData.addAll(baseResponse.getResult().getContractList());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                    adapter.notifyDataSetChanged();
                                }else{
                                    // New rows are inserted after the old end. With 10 rows loaded
                                    // and 10 returned, the insert starts at position 10 with a
                                    // count of 10, which avoids rebinding the whole list.
                                    int start=listData.size();
                                    listData.addAll(baseResponse.getResult().getContractList());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                    adapter.notifyItemRangeInserted(start,baseResponse.getResult().getContractList().size());
                                }
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            }else{
                                // An empty first page shows the empty view; an empty later page
                                // just ends load-more and keeps the rows already shown.
                                if(page==1){
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                }else
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                            }
                        }else{
                            // A null result shows the empty view on any page, including load-more,
                            // even though earlier rows remain in listData.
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
                    public void onCodeError(int code, String desc){
                        hideLoading();
                        showToast(desc);
                        // The empty view appears only when nothing has been loaded, so a failed
                        // load-more keeps the rows already shown.
                        if(listData.size()<=0){
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        if(requestPage==1)
                            bd.recycle.baseRefresh.finishRefresh(false);
                        else {
                            // The page is rolled back only for the latest request, e.g. from 3 to
                            // 2, so the next load-more retries page 3. A stale failure must not
                            // undo a newer page change.
                            if(requestId==requestCount){
                                page--;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        }
                    }
                });
    }

    //点击EditText以外隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch-down, EditTextUtils may hide the keyboard when the touch falls outside the
        // search box before normal dispatch. Other events go to the window first and then to
        // onTouchEvent, the same order Activity uses.
        if (ev.getAction()==MotionEvent.ACTION_DOWN) {
            EditTextUtils.isShouldHideInput(SelectPurchaseRelevanceContractActivity.this,getCurrentFocus(), ev,bd.edSearch);
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }
}
