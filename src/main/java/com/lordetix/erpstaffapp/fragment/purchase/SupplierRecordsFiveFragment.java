/*
 * Lists offer (quotation) records: a single request fetches a page of offers, and the rows fill a
 * RecyclerView, or a no-data view shows when nothing comes back. initViews sets up the adapter
 * before sending the request so the callback can notify it. The request runs on the IO scheduler
 * and its callbacks run on the main thread. There, dataList, the adapter and the visibility of
 * rvList, nsvOne and noData are updated together.
 */
package com.lordetix.erpstaffapp.fragment.purchase;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.bean.OfferShowListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.FragmentClientFiveRecordsListBinding;
import com.lordetix.erpstaffapp.databinding.ItemRecordsListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 供应商里面的报价单
 */
public class SupplierRecordsFiveFragment extends BaseFragment<FragmentClientFiveRecordsListBinding> {
    private CommonAdapter<OfferShowListBean.OfferListBean> adapter;
    private List<OfferShowListBean.OfferListBean> dataList=new ArrayList<>();
    /**
     * Starts at 1 and nothing in this class changes it, so each load takes the replace branch in
     * onSuccess.
     */
    private int page=1;
    /**
     * With a page size of 9999, one request returns up to 9999 offers in a single page.
     */
    private int pageSize=9999;

    /**
     * The arguments bundle is empty; the fragment reads no input from it.
     */
    public static SupplierRecordsFiveFragment newInstance(){
        SupplierRecordsFiveFragment fragment=new SupplierRecordsFiveFragment();
        Bundle bundle=new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initViews(View view) {
        // The adapter must exist before the request so the success callback can notify it.
        initRecycler();
        initData();
    }
    private void initRecycler() {

        adapter=new CommonAdapter<OfferShowListBean.OfferListBean>(getContext(),dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemRecordsListBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OfferShowListBean.OfferListBean model) {
                ItemRecordsListBinding binding= (ItemRecordsListBinding) holder.getBinding();
                // The title joins the offer number and theme with the character "一" between them.
                binding.tvTitle.setText(model.getNumber()+"一"+model.getTheme());
                // An empty or null offer time still shows the label, with nothing after it.
                binding.tvOne.setText("报价时间："+(TextUtils.isEmpty(model.getOfferTime())?"":model.getOfferTime()));
                binding.tvTwo.setText("报价金额："+model.getTotalAfterTax());
            }
        };
        bd.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        bd.rvList.setAdapter(adapter);
    }

    private void initData() {
        getOneList();
    }
    private void getOneList(){
        Map<String,Object> map=new HashMap<>();
        // Type and name go as empty strings; pageIndex carries the current page.
        map.put("type","");
        map.put("name","");
        map.put("pageSize",pageSize);
        map.put("pageIndex",page);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getOfferListPage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OfferShowListBean>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<OfferShowListBean> baseResponse) {
                        hideLoading();
                        // A null result shows the no-data view. A non-empty list replaces the rows
                        // on page 1 or appends to them on later pages, then shows the list and
                        // hides the placeholder.
                        if(baseResponse.getResult()!=null) {
                            if(baseResponse.getResult().getOfferList().size()>0) {
                                if (page == 1) {
                                    dataList.clear();
                                    dataList.addAll(baseResponse.getResult().getOfferList());
                                } else {
                                    dataList.addAll(baseResponse.getResult().getOfferList());
                                }
                                adapter.notifyDataSetChanged();
                                bd.rvList.setVisibility(View.VISIBLE);
                                bd.nsvOne.setVisibility(View.VISIBLE);
                                bd.noData.setVisibility(View.GONE);
                            }else {
                                // An empty list past page 1 changes nothing, so rows loaded
                                // earlier stay visible.
                                if (page == 1) {
                                    bd.rvList.setVisibility(View.GONE);
                                    bd.nsvOne.setVisibility(View.GONE);
                                    bd.noData.setVisibility(View.VISIBLE);
                                }
                            }
                        }else {
                            bd.rvList.setVisibility(View.GONE);
                            bd.nsvOne.setVisibility(View.GONE);
                            bd.noData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // The server message is shown as a toast. The placeholder replaces the
                        // list only when no rows were loaded before, so an error keeps earlier
                        // data on screen.
                        hideLoading();
                        showToast(msg);
                        if(dataList.size()<=0){
                            bd.rvList.setVisibility(View.GONE);
                            bd.nsvOne.setVisibility(View.GONE);
                            bd.noData.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }
}
