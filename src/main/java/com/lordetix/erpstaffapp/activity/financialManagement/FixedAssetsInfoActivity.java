/*
 * Shows the details of one fixed asset, fetched by an integer id taken from the launching intent's
 * extras. initViews sets up the screen and calls initView, which reads the id, wires two
 * non-scrolling lists (current user and usage history) and then starts initData. initData requests
 * the record off the main thread and, when the result is non-null, passes it to setView. setView
 * fills the labelled rows, appends to the lists the adapters read from, and shows or hides the
 * attachment and depreciation sections. Without a valid id no adapters are built and no request is
 * made, so the screen stays unfilled.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.FixedAssetInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityFixedAssetsInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemAssetsReceiveHistoryBinding;
import com.lordetix.erpstaffapp.databinding.ItemUseCurrentBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @description: 固定资产
 */
public class FixedAssetsInfoActivity extends BasePhotoShowActivity<ActivityFixedAssetsInfoBinding> {
    /**
     * Adapter for the usage history list; it renders the items of dataList, which setView appends
     * to.
     */
    private CommonAdapter<FixedAssetInfoBean.UseListBean> adapter;
    /**
     * Adapter for the current-user list, backed by useCurrentList; setView always puts at least
     * one entry in that list.
     */
    private CommonAdapter<FixedAssetInfoBean.UseCurrentBean> currentUserAdapter;
    private List<FixedAssetInfoBean.UseListBean> dataList = new ArrayList<>();
    private List<FixedAssetInfoBean.UseCurrentBean> useCurrentList = new ArrayList<>();
    /**
     * Asset id read from the extras; -1 means none was given, and initView then stops before
     * loading anything.
     */
    private int id = -1;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        // Passes the header back button to initClick; onClick below closes the screen.
        initClick(bd.head.headBack);
    }

    private void initView(){
        bd.head.headTitle.setText("资产登记详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key also yields -1, so an absent id and an explicit -1 are handled the
            // same way.
            id = bundle.getInt("id", -1);
        }
        // Returning here skips both adapters and the request, so the adapters stay null; setView
        // is only reached through initData, which this guard also skips.
        if (id == -1) {
            return;
        }
        bd.showPhotos.setDelegate(this);
        // Each current-user row shows name, organisation, role and pick-up time; every value
        // passes through OftenUtils.getValue before display.
        currentUserAdapter = new CommonAdapter<FixedAssetInfoBean.UseCurrentBean>(this, useCurrentList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemUseCurrentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            @Override
            public void onBindItem(SingleViewHolder holder, int position, FixedAssetInfoBean.UseCurrentBean bean) {
                ItemUseCurrentBinding binding = (ItemUseCurrentBinding) holder.getBinding();
                binding.lrUsedUserName.setRightText(OftenUtils.getValue(bean.getUseStaffName()));
                binding.lrSection.setRightText(OftenUtils.getValue(bean.getUseStaffOrgName()));
                binding.lrDuty.setRightText(OftenUtils.getValue(bean.getUseStaffRoleName()));
                binding.lrPullTime.setRightText(OftenUtils.getValue(bean.getGetTime()));
            }
        };
        // Vertical scrolling is switched off for this list, so it never scrolls on its own within
        // the page.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.rvCurrentUser.setLayoutManager(layoutManager);
        bd.rvCurrentUser.setAdapter(currentUserAdapter);

        // History rows show the same four fields as the current-user rows, but in a different item
        // layout.
        adapter = new CommonAdapter<FixedAssetInfoBean.UseListBean>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemAssetsReceiveHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            @Override
            public void onBindItem(SingleViewHolder holder, int position, FixedAssetInfoBean.UseListBean bean) {
                ItemAssetsReceiveHistoryBinding binding = (ItemAssetsReceiveHistoryBinding) holder.getBinding();
                binding.lrItemName.setRightText(OftenUtils.getValue(bean.getUseStaffName()));
                binding.lrItemDuty.setRightText(OftenUtils.getValue(bean.getUseStaffRoleName()));
                binding.lrItemTime.setRightText(OftenUtils.getValue(bean.getGetTime()));
                binding.lrItemSection.setRightText(OftenUtils.getValue(bean.getUseStaffOrgName()));
            }
        };
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.rvHistory.setLayoutManager(layoutManager2);
        bd.rvHistory.setAdapter(adapter);

        // The request starts only after both adapters exist, because setView calls
        // notifyDataSetChanged on each of them.
        initData();
    }

    /**
     * Runs on the main thread with the fetched record; each labelled row shows OftenUtils.getValue
     * applied to one field of the record.
     */
    private void setView(FixedAssetInfoBean fixedAssetInfoBean) {
        bd.lrCode.setRightText(OftenUtils.getValue(fixedAssetInfoBean.getCode()));
        bd.lrName.setRightText(OftenUtils.getValue(fixedAssetInfoBean.getName()));
        bd.lrTypeCode.setRightText(OftenUtils.getValue(fixedAssetInfoBean.getSpecification()));
        bd.lrType.setRightText(OftenUtils.getValue(fixedAssetInfoBean.getCategoryName()));
        bd.lrUnit.setRightText(OftenUtils.getValue(fixedAssetInfoBean.getUnitName()));
        bd.lrStaff.setRightText(OftenUtils.getValue(fixedAssetInfoBean.getPurchaseStaffName()));
        bd.lrInputTime.setRightText(OftenUtils.getValue(fixedAssetInfoBean.getPurchaseTime()));
        bd.lrMoney.setRightText(OftenUtils.getValue(fixedAssetInfoBean.getPurchasePrice()));
        bd.lrSupplier.setRightText(OftenUtils.getValue(fixedAssetInfoBean.getSupplierName()));
        bd.lrStartTime.setRightText(OftenUtils.getValue(fixedAssetInfoBean.getEnableTime()));
        bd.lrStatus.setRightText(OftenUtils.getValue(fixedAssetInfoBean.getStatusName()));
        bd.lrAddress.setRightText(OftenUtils.getValue(fixedAssetInfoBean.getStorageAddress()));
        // With no current users, a single entry with empty strings is added, so the current-user
        // card still shows one row of labels instead of nothing.
        if (fixedAssetInfoBean.getUseCurrent() != null && fixedAssetInfoBean.getUseCurrent().size() > 0){
            useCurrentList.addAll(fixedAssetInfoBean.getUseCurrent());
        }else{
            FixedAssetInfoBean.UseCurrentBean useCurrentBean = new FixedAssetInfoBean.UseCurrentBean();
            useCurrentBean.setUseStaffName("");
            useCurrentBean.setUseStaffRoleName("");
            useCurrentBean.setUseStaffOrgName("");
            useCurrentBean.setGetTime("");
            useCurrentList.add(useCurrentBean);
        }
        currentUserAdapter.notifyDataSetChanged();
        // The history adapter is only notified when rows were added; an empty or null history
        // leaves the list unchanged.
        if (fixedAssetInfoBean.getUseList() != null && fixedAssetInfoBean.getUseList().size() > 0) {
            dataList.addAll(fixedAssetInfoBean.getUseList());
            adapter.notifyDataSetChanged();
        }
        // File paths are collected in list order for the photo view, so two files give a
        // two-element list with their paths in the same order; with no files, the no-attachment
        // text is shown and the photo view is hidden.
        if (fixedAssetInfoBean.getFileList() != null && fixedAssetInfoBean.getFileList().size() > 0) {
            bd.tvNoAccessory.setVisibility(View.GONE);
            bd.showPhotos.setVisibility(View.VISIBLE);
            ArrayList<String> photos = new ArrayList<>();
            for (FixedAssetInfoBean.FileListBean bean : fixedAssetInfoBean.getFileList()) {
                photos.add(bean.getFilePath());
            }
            bd.showPhotos.setData(photos);
        } else {
            bd.tvNoAccessory.setVisibility(View.VISIBLE);
            bd.showPhotos.setVisibility(View.GONE);
        }

        bd.tvNoRemark.setText(OftenUtils.getValue(fixedAssetInfoBean.getRemark()));

        // The depreciation rows become visible when any of method, salvage rate, salvage value or
        // period day count is non-empty. If all four are empty, nothing in this block runs and
        // those rows keep the visibility the layout gives them. The period row is filled from
        // AccrualPeriodUnit, which is not part of this check.
        if (!TextUtils.isEmpty(fixedAssetInfoBean.getDepreciationMethod()) || !TextUtils.isEmpty(fixedAssetInfoBean.getSalvage())
                || !TextUtils.isEmpty(fixedAssetInfoBean.getSalvageValue()) || !TextUtils.isEmpty(fixedAssetInfoBean.getAccrualPeriodDay())) {
            bd.llNoJt1.setVisibility(View.VISIBLE);
            bd.llNoJt2.setVisibility(View.VISIBLE);
            bd.llNoJt3.setVisibility(View.VISIBLE);
            bd.lrTypeOld.setRightText(OftenUtils.getValue(fixedAssetInfoBean.getDepreciationMethod()));
            bd.lrOldRate.setRightText(OftenUtils.getValue(fixedAssetInfoBean.getSalvage()));
            bd.lrValueCjz.setRightText(OftenUtils.getValue(fixedAssetInfoBean.getSalvageValue()));
            bd.lrPeriod.setRightText(OftenUtils.getValue(fixedAssetInfoBean.getAccrualPeriodUnit()));
            bd.lrCount.setRightText(OftenUtils.getValue(fixedAssetInfoBean.getAccrualPeriodDay()));
            // Only the exact string "1" counts as yes; null or any other value shows no and hides
            // the accrued-depreciation row.
            if ("1".equals(fixedAssetInfoBean.getAccrualPeriodType())) {
                bd.lrIsHave.setRightText("是");
                bd.llHaveJt.setVisibility(View.VISIBLE);
            } else {
                bd.lrIsHave.setRightText("否");
                bd.llHaveJt.setVisibility(View.GONE);
            }
            bd.lrCountHave.setRightText(OftenUtils.getValue(fixedAssetInfoBean.getOldPeriodDay()));
            bd.lrMoneyJt.setRightText(OftenUtils.getValue(fixedAssetInfoBean.getOldMoney()));
        }
    }

    private void initData() {
        // The loading indicator is hidden in both callbacks below, including when the result is
        // null.
        showLoading("加载中...");
        // subscribeOn runs the request on the io scheduler, and observeOn delivers the callbacks
        // on the Android main thread, which is why setView can touch views directly.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getFixedAssetDetails(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<FixedAssetInfoBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<FixedAssetInfoBean> fixedAssetInfoBeanBaseResponse) {
                        // A null result is passed over without any message, leaving every field
                        // empty.
                        if (fixedAssetInfoBeanBaseResponse.getResult() != null) {
                            setView(fixedAssetInfoBeanBaseResponse.getResult());
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String msg) {
                        // On an error code the message from the response is shown as a toast and
                        // no fields are filled.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Every click passed here closes the screen; initViews registers only the header back button.
     */
    @Override
    public void onClick(View v) {
        finishThis();
    }
}
