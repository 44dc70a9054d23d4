/*
 * Shows the warehouse materials under one warning color, with the color taken from the launching
 * intent. initViews reads the color and sets the matching header title, builds the adapter over
 * mDataList, then requests the materials on an IO thread and handles the reply on the main thread.
 * The reply's records are added to mDataList, which the adapter reads directly, and
 * notifyDataSetChanged redraws the rows. Each row shows the material's text fields, stock numbers
 * and a rounded image.
 */
package com.lordetix.erpstaffapp.activity.board.LibrayTubeBoard;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.board.BeanWarehouseAlarmMaterial;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityWarehouseAlarmMaterialListBinding;
import com.lordetix.erpstaffapp.databinding.ItemWaehouseAlarmMaterialBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @description : 库管端 -- 物料颜色预警列表
 */
public class WarehouseAlarmMaterialListActivity extends BaseActivity<ActivityWarehouseAlarmMaterialListBinding> {

    /**
     * Sent as the request's color parameter; it stays empty when the intent has no extras or no
     * "colorFlag" entry, and the empty string is then sent as is.
     */
    private String colorFlag = "";

    private CommonAdapter<BeanWarehouseAlarmMaterial.RecordsBean> mDataAdapter;
    /**
     * Shared by reference with mDataAdapter, so changing this list and then notifying the adapter
     * is how new rows reach the screen.
     */
    private List<BeanWarehouseAlarmMaterial.RecordsBean> mDataList = new ArrayList<>();
    /**
     * Never changed in this class, so it is always 1 and every non-empty reply clears the old rows
     * before adding the new ones.
     */
    private int page = 1;
    /**
     * One request returns up to 9999 records, so the whole list arrives at once with no further
     * pages.
     */
    private int pageSize = 9999;

    /**
     * Order matters: bindData must set colorFlag before getList builds the request, and
     * initRecycler must create mDataAdapter before a reply calls notifyDataSetChanged on it.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        bindData();
        initRecycler();
        getList(true);

        bd.header.headBack.setOnClickListener(view -> finishThis());
    }

    @Override
    protected void bindData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            colorFlag = bundle.getString("colorFlag", "");
            // A value other than the four colors leaves the header title unchanged, while the
            // request still goes out with that value.
            switch (colorFlag) {
                case "red":
                    bd.header.headTitle.setText("红色预警物料列表");
                    break;
                case "orange":
                    bd.header.headTitle.setText("橙色预警物料列表");
                    break;
                case "yellow":
                    bd.header.headTitle.setText("黄色预警物料列表");
                    break;
                case "blue":
                    bd.header.headTitle.setText("蓝色预警物料列表");
                    break;
            }
        }
    }

    private void initRecycler() {
        mDataAdapter = new CommonAdapter<BeanWarehouseAlarmMaterial.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemWaehouseAlarmMaterialBinding.inflate(mInflater, parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BeanWarehouseAlarmMaterial.RecordsBean item) {
                ItemWaehouseAlarmMaterialBinding mBd = (ItemWaehouseAlarmMaterialBinding) holder.getBinding();
                mBd.tvMaterialName.setText(OftenUtils.getValue(item.getMaterialName()));
                mBd.tvInventoryWarn.setText(String.valueOf(item.getInventoryWarn()));
                mBd.tvCurrentNum.setText(String.valueOf(item.getCurrentNum()));
                mBd.tvMaterialCode.setText(OftenUtils.getValue(item.getMaterialCode()));
                mBd.tvModelCode.setText(OftenUtils.getValue(item.getModelCode()));
                mBd.tvTypeName.setText(OftenUtils.getValue(item.getTypeName()));
                mBd.tvDepositoryName.setText(OftenUtils.getValue(item.getDepositoryName()));
                mBd.tvUnit.setText(OftenUtils.getValue(item.getUnit()));

                // A record with a file loads its path with the default image as placeholder;
                // without one the no-image resource is loaded instead, both with corner radius 5.
                if (item.getFile() != null) {
                    GlideUtils.intoRadiusNormal(WarehouseAlarmMaterialListActivity.this.mContext, item.getFile().getFilePath(), mBd.itemImage, R.mipmap.defauult_img, 5);
                } else {
                    GlideUtils.intoRadiusNormal(WarehouseAlarmMaterialListActivity.this.mContext, R.mipmap.no_image, mBd.itemImage, 5);
                }
            }
        };
        bd.rvList.setLayoutManager(new LinearLayoutManager(this));
        bd.rvList.setHasFixedSize(true);
        bd.rvList.setAdapter(mDataAdapter);
    }

    /**
     * isShow only decides whether the loading dialog appears; hideLoading runs on success and on
     * error either way.
     */
    private void getList(boolean isShow) {
        if (isShow) {
            showLoading(R.string.show_loading);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("color", colorFlag);
        params.put("pageSize", pageSize);
        params.put("pageIndex", page);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getPageMaterialByColor(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BeanWarehouseAlarmMaterial>(this) {
                    @Override
                    public void onSuccess(BaseResponse<BeanWarehouseAlarmMaterial> t) {
                        hideLoading();
                        // A null result or an empty record list leaves mDataList and the screen as
                        // they were.
                        if (t.getResult() != null && t.getResult().getRecords().size() > 0) {
                            if (page == 1) {
                                mDataList.clear();
                            }
                            mDataList.addAll(t.getResult().getRecords());
                            mDataAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }
}
