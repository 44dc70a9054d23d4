/*
 * Shows a read-only view of one outbound warehouse record, loaded by the id passed in the
 * launching intent. initData fetches the record from the same endpoint used by the editable
 * outbound screen. setView fills the header and note and appends the products to mDataList, which
 * the adapter displays. Nothing here edits or submits data; the only action is the back button.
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
import com.lordetix.erpstaffapp.bean.warehouse.OutWareInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityOutWareHouseInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemOutWareHouseInfoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OutWareHouseInfoActivity extends BaseActivity<ActivityOutWareHouseInfoBinding> {
    private CommonAdapter<OutWareInfoBean.ProductListBean> adapter;
    private List<OutWareInfoBean.ProductListBean> mDataList = new ArrayList<>();
    /**
     * Stays -1 if the intent has no "id" extra, and that value is still passed to the request
     * unchanged.
     */
    private int id = -1;

    @Override
    protected void initViews() {
        fullScreen(this);
        // initView must come first: it reads the id and creates the adapter that setView later
        // notifies.
        initView();
        initData();

        initClick(bd.head.headBack);
    }

    private void initView() {
        bd.head.headTitle.setText("出库详情");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getInt("id", -1);
        }

        // Each row shows the product fields as plain text, with the count passed through
        // getZooValue and no editing.
        adapter = new CommonAdapter<OutWareInfoBean.ProductListBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int i, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemOutWareHouseInfoBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OutWareInfoBean.ProductListBean item) {
                ItemOutWareHouseInfoBinding vh = (ItemOutWareHouseInfoBinding) holder.getBinding();

                vh.tvName.setText(OftenUtils.getValue(item.getName()));
                vh.lrCode.setRightText(OftenUtils.getValue(item.getCode()));
                vh.lrModel.setRightText(OftenUtils.getValue(item.getProductModel()));
                vh.lrCount.setRightText(OftenUtils.getZooValue(item.getCount()));
                vh.lrPack.setRightText(OftenUtils.getValue(item.getPackName()));
                vh.lrUnit.setRightText(OftenUtils.getValue(item.getUnitName()));
                vh.lrWarehouse.setRightText(OftenUtils.getValue(item.getDepositoryName()));
            }
        };
        // Vertical scrolling is switched off in this layout manager, so the product list does not
        // scroll on its own.
        bd.rvOutInfo.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bd.rvOutInfo.setAdapter(adapter);
    }

    /**
     * Unlike the editable screen, this also shows the note, and the products are added as received
     * without setting a max count or default depository.
     */
    private void setView(OutWareInfoBean bean) {
        bd.tvName.setText(bean.getTheme());
        bd.tvType.setText(bean.getTypeName());
        bd.lrOutCode.setRightText(OftenUtils.getValue(bean.getNumber()));
        bd.lrManagement.setRightText(OftenUtils.getValue(bean.getWarehouse()));
        bd.lrProposer.setRightText(OftenUtils.getValue(bean.getApplicant()));
        bd.lrApplyTime.setRightText(OftenUtils.getValue(bean.getApplyDate()));
        bd.lrOutTime.setRightText(OftenUtils.getValue(bean.getDate()));
        bd.lrOutStatus.setRightText(OftenUtils.getValue(bean.getDeliveryStatus()));
        bd.lrSource.setRightText(OftenUtils.getValue(bean.getOrgName()));
        bd.tvNote.setText(OftenUtils.getValue(bean.getNote()));

        // A null or empty product list hides the list and shows the empty-state text instead.
        if (bean.getProductList() != null && bean.getProductList().size() > 0) {
            mDataList.addAll(bean.getProductList());
            adapter.notifyDataSetChanged();
            bd.tvNoOutInfo.setVisibility(View.GONE);
            bd.rvOutInfo.setVisibility(View.VISIBLE);
        } else {
            bd.tvNoOutInfo.setVisibility(View.VISIBLE);
            bd.rvOutInfo.setVisibility(View.GONE);
        }
    }

    private void initData() {
        showLoading("加载中...");
        // The request runs on the IO scheduler and its callbacks run on the main thread, so
        // setView can update views directly.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getWarehouseOutInfo(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<OutWareInfoBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<OutWareInfoBean> baseResponse) {
                        if (baseResponse != null) {
                            setView(baseResponse.getResult());
                        }

                        // Runs after the null check, so the loading indicator is cleared even when
                        // the response is null.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    /**
     * Only the back button is handled here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
        }
    }
}
