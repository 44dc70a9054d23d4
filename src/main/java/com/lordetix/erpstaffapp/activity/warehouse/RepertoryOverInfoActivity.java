/*
 * Shows one stock-overflow record picked by the "id" extra. initView reads the extras, titles the
 * header and builds two lists whose RecyclerViews do not scroll vertically on their own: overflow
 * materials and approval steps. initData then requests the record, and on success setView fills
 * the header fields and both lists. The header's right button opens the check detail screen for
 * the record's checkId. setView sets that button visible when checkId is non-empty and needShowUp
 * is true. initViews must run initView first, since the id and both adapters are created there.
 */
package com.lordetix.erpstaffapp.activity.warehouse;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.warehouse.WareOverInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityRepertoryOverInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemRepertoryLossInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemTicketDetailRecheckBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 库存报溢详情
 */
public class RepertoryOverInfoActivity extends BaseActivity<ActivityRepertoryOverInfoBinding> {
    /**
     * Backing list given to adapter; setView clears and refills this exact instance, so the
     * adapter never loses track of it.
     */
    private List<WareOverInfoBean.OverMaterialBean> mDataList = new ArrayList<>();
    /**
     * Backing list for applyAdapter, refilled in place by setView the same way.
     */
    private List<WareOverInfoBean.AutoApplyListBean> autoApplyList = new ArrayList<>();

    private CommonAdapter<WareOverInfoBean.OverMaterialBean> adapter;
    private CommonAdapter<WareOverInfoBean.AutoApplyListBean> applyAdapter;

    /**
     * -1 means no id arrived; initData answers with an error toast and no request.
     */
    private int id = -1;
    /**
     * Null until a response with a DepositoryOver part arrives; onClick parses it into the int id
     * for the check screen.
     */
    private String checkId;
    /**
     * True unless the caller passes false, which keeps setView from showing the upstream button.
     */
    private boolean needShowUp = true;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initData();
        // Taps on both header views go to onClick below.
        initClick(bd.head.headBack, bd.head.headSure);
    }

    private void initView() {
        bd.head.headTitle.setText("库存报溢详情");
        bd.head.headSure.setText("上游单据");
        bd.head.headSure.setTextColor(Color.WHITE);
        // No visibility is set here; setView sets the button visible once a checkId is known.
        bd.head.headSure.setBackground(getDrawable(R.drawable.shape_3566fb_5));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no "id" extra the value stays -1, which initData refuses.
            id = bundle.getInt("id", -1);
            needShowUp = bundle.getBoolean("needShowUp", true);
        }

        // Rows reuse the loss-row item layout; the overflow count fills the count field, converted
        // with String.valueOf.
        adapter = new CommonAdapter<WareOverInfoBean.OverMaterialBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int resource, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemRepertoryLossInfoBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int i, WareOverInfoBean.OverMaterialBean bean) {
                ItemRepertoryLossInfoBinding binding = (ItemRepertoryLossInfoBinding) holder.getBinding();
                binding.tvName.setText(bean.getMaterialName());
                binding.lrCode.setRightText(bean.getMaterialCode());
                binding.lrUnit.setRightText(bean.getUnit());
                binding.lrPrice.setRightText(bean.getCostUnit());
                binding.lrCount.setRightText(String.valueOf(bean.getOverNum()));
                binding.lrMoney.setRightText(OftenUtils.getZooValue(bean.getTotalPrice()));
                // The "行摘要：" (line summary) label is put before each row's remark.
                String note = "行摘要：" + OftenUtils.getValue(bean.getRemarks());
                binding.tvNote.setText(note);
            }
        };
        // canScrollVertically returning false means this list does not scroll vertically itself.
        bd.rvInfo.setLayoutManager(new LinearLayoutManager(RepertoryOverInfoActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bd.rvInfo.setAdapter(adapter);

        // Approval rows show title, code, node name, time and remark, plus a status badge set by
        // the switch below.
        applyAdapter = new CommonAdapter<WareOverInfoBean.AutoApplyListBean>(this, autoApplyList) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int resource, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemTicketDetailRecheckBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int i, WareOverInfoBean.AutoApplyListBean bean) {
                ItemTicketDetailRecheckBinding binding = (ItemTicketDetailRecheckBinding) holder.getBinding();
                binding.tvTitle.setText(bean.getTitle());
                binding.lrCode.setRightText(bean.getCode());
                binding.lrConductor.setRightText(bean.getNodeName());
                binding.lrTime.setRightText(bean.getCreateDateTime());
                binding.tvSuggest.setText(OftenUtils.getValue(bean.getRemark()));

                // Null status is turned into "" since a switch on a null String throws
                // NullPointerException; unmatched values leave tvStatus untouched.
                switch (bean.getStatus() == null ? "" : bean.getStatus()) {
                    // Four statuses each get their own shape, color and label: wait 待审核,
                    // underReview 审核中, noPass 未通过, finish 已完成.
                    case "wait":
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_40ff921e_5);
                        binding.tvStatus.setTextColor(ContextCompat.getColor(RepertoryOverInfoActivity.this.mContext, R.color._ff921e));
                        binding.tvStatus.setText("待审核");
                        break;

                    case "underReview":
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_404574ed_5);
                        binding.tvStatus.setTextColor(ContextCompat.getColor(RepertoryOverInfoActivity.this.mContext, R.color._4574ed));
                        binding.tvStatus.setText("审核中");
                        break;

                    case "noPass":
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_40fb5c5c_5);
                        binding.tvStatus.setTextColor(ContextCompat.getColor(RepertoryOverInfoActivity.this.mContext, R.color._fb5c5c));
                        binding.tvStatus.setText("未通过");
                        break;

                    case "finish":
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_4059d281_5);
                        binding.tvStatus.setTextColor(ContextCompat.getColor(RepertoryOverInfoActivity.this.mContext, R.color._59d281));
                        binding.tvStatus.setText("已完成");
                        break;
                }
            }
        };
        bd.rvApproval.setLayoutManager(new LinearLayoutManager(RepertoryOverInfoActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bd.rvApproval.setAdapter(applyAdapter);
    }

    /**
     * Header fields come from the DepositoryOver part; each list replaces the shown rows only when
     * the response's list is non-empty.
     */
    private void setView(WareOverInfoBean bean) {
        WareOverInfoBean.DepositoryOverBean infoBeanOver = bean.getDepositoryOver();
        if (infoBeanOver != null) {
            bd.tvCode.setText(infoBeanOver.getOverCode());
            bd.lrWare.setRightText(infoBeanOver.getDepositoryName());
            bd.lrSection.setRightText(infoBeanOver.getOrgName());
            bd.lrUser.setRightText(infoBeanOver.getStaffName());
            bd.lrType.setRightText(infoBeanOver.getTypeName());
            bd.lrTime.setRightText(infoBeanOver.getOverTime());

            // "备注：" is three characters long, so the range 0 to 3 below covers just that label.
            String remark = "备注：" + infoBeanOver.getRemarks();
            OftenUtils.setColorText(remark, "#333333", 0, 3, bd.tvRemarks);

            // Stored for onClick even when needShowUp keeps the button from being shown.
            checkId = infoBeanOver.getCheckId();
            if (!TextUtils.isEmpty(checkId) && needShowUp) {
                bd.head.headSure.setVisibility(View.VISIBLE);
            }
        }

        List<WareOverInfoBean.OverMaterialBean> beanList = bean.getOverMaterial();
        // A null or empty list leaves the existing rows and the adapter as they were.
        if (beanList != null && beanList.size() > 0) {
            mDataList.clear();
            mDataList.addAll(beanList);
            adapter.notifyDataSetChanged();
        }

        List<WareOverInfoBean.AutoApplyListBean> list = bean.getAutoApplyList();
        if (list != null && list.size() > 0) {
            autoApplyList.clear();
            autoApplyList.addAll(list);
            applyAdapter.notifyDataSetChanged();
        }
    }

    private void initData() {
        // Stops before the loading dialog is shown, so nothing needs hiding on this path.
        if (id == -1) {
            showToast("参数错误");
            return;
        }

        showLoading("加载中...");
        // Work runs on the io scheduler and results come back on the main thread, which setView
        // needs to update views.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getDepositoryOverDetails(id, 1, 999999)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<WareOverInfoBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<WareOverInfoBean> o) {
                        // With a null result the dialog is hidden and the screen keeps its initial
                        // empty state.
                        if (o.getResult() != null) {
                            setView(o.getResult());
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String msg) {
                        // The error message from the server is shown unchanged.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;

            case R.id.head_sure:
                // Without an upstream check id there is no record to open.
                if (TextUtils.isEmpty(checkId)) {
                    showToast("没有上游单据");
                    return;
                }
                Bundle bundle = new Bundle();
                // checkId must be a decimal integer string, or Integer.parseInt throws
                // NumberFormatException.
                bundle.putInt("id", Integer.parseInt(checkId));
                // The same key and false value as the loss screen are sent to the check detail
                // screen.
                bundle.putBoolean("showLossAndOver", false);
                goToActivity(RepertoryCheckInfoActivity.class, bundle);
                break;
        }
    }
}
