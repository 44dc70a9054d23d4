/*
 * Shows one inbound stock record, identified by a string id from the launching intent, as header
 * fields plus a list of received products. initViews builds the list before anything else, then
 * calls getDetail only when the id is non-empty, so the adapter already exists when a result
 * arrives. getDetail fetches the record on the io scheduler and fills the header and the product
 * list on the main thread.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.InStorageDetailsBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityInStorageDetailsBinding;
import com.lordetix.erpstaffapp.databinding.ItemInStorageDetailsBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @description: 入库详情
 */
public class InStorageDetailsActivity extends BaseActivity<ActivityInStorageDetailsBinding> {
    /**
     * Backing list read by the adapter; getDetail replaces its contents and then notifies the
     * adapter.
     */
    private List<InStorageDetailsBean.InboundProductListBean> dataList = new ArrayList<>();
    private CommonAdapter<InStorageDetailsBean.InboundProductListBean> adapter;
    /**
     * An empty id means there is no record to load.
     */
    private String id = "";
    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("入库详情");
        // Created before the request so the success callback always has an adapter to notify.
        initRecycler();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key gives an empty string, which the isEmpty check rejects, so no request
            // is made.
            id = bundle.getString("id", "");
            if (!TextUtils.isEmpty(id)) {
                getDetail();
            }
        }
        bd.header.headBack.setOnClickListener(v -> {
            finishThis();
        });
    }

    private void initRecycler() {
        // Each row shows one product's fields through OftenUtils.getValue; the batch number cell
        // is given an empty string rather than a field of the bean.
        adapter = new CommonAdapter<InStorageDetailsBean.InboundProductListBean>(this,dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemInStorageDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, InStorageDetailsBean.InboundProductListBean bean) {
                ItemInStorageDetailsBinding binding = (ItemInStorageDetailsBinding) holder.getBinding();
                binding.tvCode.setText(OftenUtils.getValue(bean.getCode()));
                binding.tvName.setText(OftenUtils.getValue(bean.getName()));
                binding.tvBatchNumber.setText(OftenUtils.getValue(""));
                binding.tvSpecification.setText(OftenUtils.getValue(bean.getProductModel()));
                binding.tvStorageWarehouse.setText(OftenUtils.getValue(bean.getDepositoryName()));
                // The actual-storage cell is filled from getExpectCount, while the count cell
                // below uses getCount.
                binding.tvActualStorage.setText(OftenUtils.getValue(bean.getExpectCount()));
                binding.tvPack.setText(OftenUtils.getValue(bean.getPackName()));
                binding.tvCount.setText(OftenUtils.getValue(bean.getCount()));
                binding.tvUnit.setText(OftenUtils.getValue(bean.getUnitName()));
                binding.tvDate.setText(OftenUtils.getValue(bean.getCreateTime()));
            }
        };
        // setHasFixedSize tells RecyclerView that changes to the adapter's contents do not change
        // the RecyclerView's own size.
        bd.rvList.setHasFixedSize(true);
        bd.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        bd.rvList.setAdapter(adapter);
    }

    private void getDetail() {
        // Loading is hidden in both callbacks, whatever the result holds.
        showLoading(R.string.show_loading);
        // The request runs on the io scheduler and its callbacks arrive on the main thread, so
        // views can be set inside them.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getInStorageDetails(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<InStorageDetailsBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<InStorageDetailsBean> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            // Header fields are filled only when the warehouse-in part is present;
                            // the product list below is handled independently of it.
                            if (null != baseResponse.getResult().getWarehouseIn()) {
                                InStorageDetailsBean.WarehouseInBean warehouseInBean = baseResponse.getResult().getWarehouseIn();
                                bd.tvInstroageCode.setText(OftenUtils.getValue(warehouseInBean.getNumber()));
                                bd.tvTheme.setText(OftenUtils.getValue(warehouseInBean.getTheme()));
                                bd.tvBatchNumber.setText(OftenUtils.getValue(""));
                                bd.tvSourceUnit.setText(OftenUtils.getValue(warehouseInBean.getOrgName()));
                                bd.tvStorageType.setText(OftenUtils.getValue(warehouseInBean.getTypeName()));
                                bd.tvStorageStatus.setText(OftenUtils.getValue(warehouseInBean.getDeliveryStatus()));
                                bd.tvApplyDate.setText(OftenUtils.getValue(warehouseInBean.getApplyDate()));
                                // Only the text before the first space is shown, so a value
                                // holding a day, a space and a clock time displays just the day;
                                // an empty value shows the placeholder text instead.
                                bd.tvStorageDate.setText(TextUtils.isEmpty(warehouseInBean.getCreateTime()) ? "暂无" : warehouseInBean.getCreateTime().split(" ")[0]);
                                bd.tvStorageApplyName.setText(OftenUtils.getValue(warehouseInBean.getApplicant()));
                                bd.tvInventoryKeeper.setText(OftenUtils.getValue(warehouseInBean.getWarehouse()));
                                bd.tvStorageQualityName.setText(OftenUtils.getValue(warehouseInBean.getCheckUserName()));
                                bd.tvRemark.setText(OftenUtils.getValue(warehouseInBean.getNote()));
                            }
                            List<InStorageDetailsBean.InboundProductListBean> inboundProductListBeans = baseResponse.getResult().getInboundProductList();
                            // A null or empty product list leaves any rows already shown.
                            // Otherwise the list is cleared before adding, so a repeated load does
                            // not duplicate rows.
                            if (null != inboundProductListBeans && inboundProductListBeans.size() > 0) {
                                dataList.clear();
                                dataList.addAll(inboundProductListBeans);
                                adapter.notifyDataSetChanged();
                            }

                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // Errors show the server message as a toast and leave the page as it was.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }
}
