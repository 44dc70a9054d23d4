/*
 * Shows a read-only view of one inbound warehouse record, fetched by the intent's id, as a header
 * plus a list of its products. initViews reads the id and binds the adapter before initData starts
 * the request, so both exist when setView runs on the main thread with the result. Unlike
 * PutWareHouseActivity, it shows the stored note as text, adds product items unchanged, keeps no
 * logisticsReceiveId and handles only the back button.
 */
package com.lordetix.erpstaffapp.activity.warehouse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.warehouse.PutWareInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPutWareHouseInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemPutWarehouseBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 入库的详情
 */
public class PutWareHouseInfoActivity extends BaseActivity<ActivityPutWareHouseInfoBinding> {
    /**
     * Shared with the adapter; setView only appends to it.
     */
    private List<PutWareInfoBean.InboundProductListBean> mDataList = new ArrayList<>();
    private CommonAdapter<PutWareInfoBean.InboundProductListBean> adapter;
    /**
     * Stays -1 if the intent has no "id" extra, and that value is still sent to the detail
     * request.
     */
    private int id = -1;

    @Override
    protected void initViews() {
        fullScreen(this);
        // Order matters: id and adapter are set up here before initData uses id and the response
        // reaches setView.
        initView();
        initData();
        initClick(bd.head.headBack);
    }

    private void initView() {
        bd.head.headTitle.setText("入库详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing extras or a missing key both leave the -1 default.
            id = bundle.getInt("id", -1);
        }
        adapter = new CommonAdapter<PutWareInfoBean.InboundProductListBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemPutWarehouseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PutWareInfoBean.InboundProductListBean item) {
                // Safe cast because setComViewHolder always inflates ItemPutWarehouseBinding.
                ItemPutWarehouseBinding binding = (ItemPutWarehouseBinding) holder.getBinding();
                binding.tvName.setText(OftenUtils.getValue(item.getName()));
                binding.lrCode.setRightText(OftenUtils.getValue(item.getCode()));
                binding.lrModel.setRightText(OftenUtils.getValue(item.getProductModel()));
                // Expected quantity on one row and the inbound count on the next.
                binding.lrCount.setRightText(OftenUtils.getZooValue(item.getExpectCount()));
                binding.lrInCount.setRightText(OftenUtils.getZooValue(item.getCount()));
                binding.lrPack.setRightText(OftenUtils.getValue(item.getPackName()));
                binding.lrUnit.setRightText(OftenUtils.getValue(item.getUnitName()));
                binding.lrWarehouse.setRightText(OftenUtils.getValue(item.getDepositoryName()));
            }
        };
        //适配滑动冲突
        bd.rvOutInfo.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // The list never consumes vertical scrolls on its own.
                return false;
            }
        });
        bd.rvOutInfo.setAdapter(adapter);
    }

    private void setView(PutWareInfoBean putWareInfoBean) {
        // A null header leaves every header view, including the note, at its layout default.
        PutWareInfoBean.WarehouseInBean data = putWareInfoBean.getWarehouseIn();
        if (data != null) {
            bd.tvName.setText(data.getTheme());
            bd.tvType.setText(data.getTypeName());
            bd.lrOutCode.setRightText(OftenUtils.getValue(data.getNumber()));
            bd.lrManagement.setRightText(OftenUtils.getValue(data.getWarehouse()));
            bd.lrProposer.setRightText(OftenUtils.getValue(data.getApplicant()));
            bd.lrApplyTime.setRightText(OftenUtils.getValue(data.getApplyDate()));
            bd.lrOutTime.setRightText(OftenUtils.getValue(data.getDate()));
            bd.lrOutStatus.setRightText(OftenUtils.getValue(data.getDeliveryStatus()));
            bd.lrSource.setRightText(OftenUtils.getValue(data.getOrgName()));
            bd.tvNote.setText(OftenUtils.getValue(data.getNote()));
            bd.lrInspector.setRightText(OftenUtils.getValue(data.getCheckUserName()));
        }
        List<PutWareInfoBean.InboundProductListBean> productListBeans = putWareInfoBean.getInboundProductList();
        if (productListBeans != null && productListBeans.size() > 0) {
            // Items are added as received, without setting maxCount, since nothing on this screen
            // edits or submits them.
            mDataList.addAll(productListBeans);
            adapter.notifyDataSetChanged();
            bd.tvNoOutInfo.setVisibility(View.GONE);
            bd.rvOutInfo.setVisibility(View.VISIBLE);
        } else {
            // Covers both a null and an empty product list.
            bd.tvNoOutInfo.setVisibility(View.VISIBLE);
            bd.rvOutInfo.setVisibility(View.GONE);
        }
    }

    private void initData() {
        showLoading("加载中...");
        // The request runs on the IO scheduler, and results arrive on the main thread before
        // setView touches views.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getWarehouseInInfo(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<PutWareInfoBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<PutWareInfoBean> baseResponse) {
                        // The loading dialog is hidden even when the response is null and nothing
                        // is shown.
                        if (baseResponse != null) {
                            setView(baseResponse.getResult());
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Only the back button is registered, so every other click is ignored.
        if (view.getId() == R.id.head_back) {
            finishThis();
        }
    }
}
