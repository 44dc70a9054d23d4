/*
 * Shows a read-only list of either loss or overflow stock-check records, chosen by the boolean
 * "isLoss" extra, and opens the matching detail screen when a row is tapped. initViews runs
 * initView, which reads the extras, casts the passed Serializable list, and builds an adapter only
 * when that list has rows; otherwise it shows the empty-state view. The two adapter builders share
 * the same row layout and status colouring but fill it from different bean types. Each click
 * handler indexes the same list instance the adapter was built from.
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
import com.lordetix.erpstaffapp.bean.warehouse.WareCheckInfoBean;
import com.lordetix.erpstaffapp.databinding.ActivitySelectAbnormityBinding;
import com.lordetix.erpstaffapp.databinding.ItemSelectAbnormityBinding;
import com.lordetix.erpstaffapp.utils.JsonUtils;

import java.util.List;

/*
 * 库存盘点-异常盘点
 */
public class SelectAbnormityActivity extends BaseActivity<ActivitySelectAbnormityBinding> {
    /**
     * Filled only when "isLoss" is true; the loss adapter and its click handler both read it by
     * position.
     */
    private List<WareCheckInfoBean.LossListBean> lossList;
    /**
     * Filled only when "isLoss" is false or absent, and read by the overflow adapter and its click
     * handler.
     */
    private List<WareCheckInfoBean.OverListBean> overList;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initClick(bd.head.headBack);
    }

    /**
     * A missing "isLoss" key reads as false, so any bundle without it takes the overflow branch.
     */
    private void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getBoolean("isLoss")) {
                bd.head.headTitle.setText("库存报损");
                // castList converts the Serializable extra into a typed list; a null result is
                // treated the same as an empty one and shows the empty-state view.
                lossList = JsonUtils.castList(bundle.getSerializable("lossList"), WareCheckInfoBean.LossListBean.class);
                if (lossList != null && lossList.size() > 0) {
                    initLossAdapter();
                } else {
                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                    bd.recycle.baseRecycle.setVisibility(View.GONE);
                }
            } else {
                bd.head.headTitle.setText("库存报溢");
                overList = JsonUtils.castList(bundle.getSerializable("overList"), WareCheckInfoBean.OverListBean.class);
                if (overList != null && overList.size() > 0) {
                    initOverAdapter();
                } else {
                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                    bd.recycle.baseRecycle.setVisibility(View.GONE);
                }
            }
        } else {
            bd.head.headTitle.setText("库存报损");
            bd.recycle.noLiner.setVisibility(View.VISIBLE);
            bd.recycle.baseRecycle.setVisibility(View.GONE);
        }
    }

    /**
     * Binds LossListBean rows and routes taps to RepertoryLossInfoActivity.
     */
    private void initLossAdapter() {
        CommonAdapter<WareCheckInfoBean.LossListBean> adapter = new CommonAdapter<WareCheckInfoBean.LossListBean>(this, lossList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                ItemSelectAbnormityBinding item = ItemSelectAbnormityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(item);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, WareCheckInfoBean.LossListBean item) {
                // This local bd is the row's binding and shadows the activity's bd field inside
                // onBindItem.
                ItemSelectAbnormityBinding bd = (ItemSelectAbnormityBinding) holder.getBinding();
                // Only values are set here, so loss rows keep the labels that come with the row
                // layout, unlike the overflow binder, which passes its own labels.
                bd.lrCode.setRightText(item.getLossCode());
                bd.ttUser.setValue(item.getStaffName());
                bd.ttMoney.setValue(item.getLossMoney());
                bd.lrWare.setRightText(item.getDepositoryName());
                bd.lrSection.setRightText(item.getOrgName());
                bd.lrType.setRightText(item.getTypeName());
                bd.lrTime.setRightText(item.getLossTime());
                // Only the exact strings "wait" and "pass" get the in-review and approved styles;
                // any other value, including null, falls to the rejected text and colour.
                String audit = item.getAuditStatus();
                if ("wait".equals(audit)) {
                    bd.tvStatus.setText("审核中");
                    bd.tvStatus.setBackground(SelectAbnormityActivity.this.getDrawable(R.drawable.shape_ff921e_5));
                } else if ("pass".equals(audit)) {
                    bd.tvStatus.setText("审核通过");
                    bd.tvStatus.setBackground(SelectAbnormityActivity.this.getDrawable(R.drawable.shape_59d281_5));
                } else {
                    bd.tvStatus.setText("审核不通过");
                    bd.tvStatus.setBackground(SelectAbnormityActivity.this.getDrawable(R.drawable.shape_fb5c5c_5));
                }
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(adapter);
        // The position is used directly against lossList, which is the list the adapter was built
        // from, so both stay aligned while the list is unchanged.
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", lossList.get(position).getId());
            // The detail screen is opened with "needShowUp" set to false, alongside the record id.
            bundle.putBoolean("needShowUp", false);
            goToActivity(RepertoryLossInfoActivity.class, bundle);
        });
    }

    /**
     * Binds OverListBean rows into the same row layout and routes taps to
     * RepertoryOverInfoActivity.
     */
    private void initOverAdapter() {
        CommonAdapter<WareCheckInfoBean.OverListBean> adapter = new CommonAdapter<WareCheckInfoBean.OverListBean>(this, overList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                ItemSelectAbnormityBinding item = ItemSelectAbnormityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(item);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, WareCheckInfoBean.OverListBean item) {
                ItemSelectAbnormityBinding bd = (ItemSelectAbnormityBinding) holder.getBinding();
                // Each call passes an overflow-specific label along with the value. The section
                // row is the only one left without a label, matching the loss binder.
                bd.lrCode.setTextValue("报溢编号：", item.getOverCode());
                bd.ttUser.setValue("报溢人", item.getStaffName());
                // The overflow amount is converted with String.valueOf before being passed to
                // setValue.
                bd.ttMoney.setValue("报溢金额", String.valueOf(item.getOverMoney()));
                bd.lrWare.setTextValue("报溢仓库：", item.getDepositoryName());
                bd.lrType.setTextValue("报溢类型：", item.getTypeName());
                bd.lrSection.setRightText(item.getOrgName());
                bd.lrTime.setTextValue("报溢日期：", item.getOverTime());
                // Same status mapping as the loss rows: anything other than "wait" or "pass" is
                // shown as rejected.
                String audit = item.getAuditStatus();
                if ("wait".equals(audit)) {
                    bd.tvStatus.setText("审核中");
                    bd.tvStatus.setBackground(SelectAbnormityActivity.this.getDrawable(R.drawable.shape_ff921e_5));
                } else if ("pass".equals(audit)) {
                    bd.tvStatus.setText("审核通过");
                    bd.tvStatus.setBackground(SelectAbnormityActivity.this.getDrawable(R.drawable.shape_59d281_5));
                } else {
                    bd.tvStatus.setText("审核不通过");
                    bd.tvStatus.setBackground(SelectAbnormityActivity.this.getDrawable(R.drawable.shape_fb5c5c_5));
                }
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            // Reads the id from overList at the tapped position; overList is the list the adapter
            // was built from.
            bundle.putInt("id", overList.get(position).getId());
            bundle.putBoolean("needShowUp", false);
            goToActivity(RepertoryOverInfoActivity.class, bundle);
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.head_back) {
            finishThis();
        }
    }
}
