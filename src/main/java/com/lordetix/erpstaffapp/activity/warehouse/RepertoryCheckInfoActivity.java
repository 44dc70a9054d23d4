/*
 * Shows one stock-check record, chosen by the "id" extra, with its counted items and approval
 * records in two lists that do not scroll themselves. A "showLossAndOver" extra shows or hides the
 * loss/over section. The request runs on the io scheduler and its callbacks run on the main
 * thread. There setView fills the header, refills the two lists and stores the loss and over
 * entries in fields. onClick later passes those entries to SelectAbnormityActivity, with an isLoss
 * flag and a key that depends on which one was tapped.
 */
package com.lordetix.erpstaffapp.activity.warehouse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.warehouse.WareCheckInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityRepertoryCheckInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemRepertoryCheckInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemTicketDetailRecheckBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 * @description 库存盘点详情
 * */
public class RepertoryCheckInfoActivity extends BaseActivity<ActivityRepertoryCheckInfoBinding> {
    /**
     * The adapter is built over mDataList itself, so setView refills that list in place.
     */
    private CommonAdapter<WareCheckInfoBean.CheckListBean> adapter;
    private List<WareCheckInfoBean.CheckListBean> mDataList = new ArrayList<>();

    private CommonAdapter<WareCheckInfoBean.AutoApplyListBean> applyAdapter;
    private List<WareCheckInfoBean.AutoApplyListBean> autoApplyList = new ArrayList<>();

    /**
     * The loss and over lists are never shown here; they only hold server data until the user taps
     * tv_loss or tv_over. Before the response arrives they are empty.
     */
    private List<WareCheckInfoBean.LossListBean> lossBeanList = new ArrayList<>();
    private List<WareCheckInfoBean.OverListBean> overListBeans = new ArrayList<>();

    private int id = -1;
    /**
     * Defaults to true, so the loss/over section is visible when the extra or the whole bundle is
     * missing.
     */
    private boolean showLossAndOver = true;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initData();

        // Registers the back, loss and over views, whose ids are the three cases handled in
        // onClick.
        initClick(bd.head.headBack,bd.tvLoss, bd.tvOver);
    }

    private void initView() {
        bd.head.headTitle.setText("库存盘点详情");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getInt("id", -1);
            showLossAndOver = bundle.getBoolean("showLossAndOver", true);
        }

        // Visibility is set once here from the extra and is not changed again on this screen.
        if (showLossAndOver) {
            bd.llLossAndOver.setVisibility(View.VISIBLE);
        } else {
            bd.llLossAndOver.setVisibility(View.GONE);
        }


        // setComViewHolder inflates one check row and onBindItem fills it; the cast in onBindItem
        // relies on both using ItemRepertoryCheckInfoBinding.
        adapter = new CommonAdapter<WareCheckInfoBean.CheckListBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                ItemRepertoryCheckInfoBinding binding = ItemRepertoryCheckInfoBinding.inflate(LayoutInflater.from(parent.getContext()),parent ,false);
                SingleViewHolder viewHolder = new SingleViewHolder(binding);
                return viewHolder;
            }

            @Override
            public void onBindItem(SingleViewHolder singleViewHolder, int position, WareCheckInfoBean.CheckListBean data) {
                ItemRepertoryCheckInfoBinding binding = (ItemRepertoryCheckInfoBinding) singleViewHolder.getBinding();
                binding.tvName.setText(data.getMaterialName());
                binding.lrCode.setRightText(data.getMaterialCode());
                binding.lrWare.setRightText(data.getDepositoryName());
                binding.lrUnit.setRightText(data.getUnit());
                // Book, difference and actual counts are shown with String.valueOf, unformatted.
                binding.lrCount.setRightText(String.valueOf(data.getBookAmount()));
                binding.lrDifferenceCount.setRightText(String.valueOf(data.getDifferenceNumber()));
                binding.lrRealityCount.setRightText(String.valueOf(data.getRealityNum()));

                String strNote = "盘点备注：" + OftenUtils.getValue(data.getRemarks());
                binding.tvNote.setText(strNote);
            }
        };

        // Vertical scrolling is turned off for this list's layout manager, as it is for the
        // approval list.
        bd.rvInfo.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bd.rvInfo.setAdapter(adapter);


        applyAdapter = new CommonAdapter<WareCheckInfoBean.AutoApplyListBean>(this, autoApplyList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                ItemTicketDetailRecheckBinding binding = ItemTicketDetailRecheckBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                SingleViewHolder viewHolder = new SingleViewHolder(binding);
                return viewHolder;
            }

            @Override
            public void onBindItem(SingleViewHolder singleViewHolder, int position, WareCheckInfoBean.AutoApplyListBean data) {
                ItemTicketDetailRecheckBinding binding = (ItemTicketDetailRecheckBinding) singleViewHolder.getBinding();

                binding.tvTitle.setText(data.getTitle());

                binding.lrCode.setRightText(data.getCode());
                binding.lrConductor.setRightText(data.getNodeName());
                binding.lrTime.setRightText(data.getCreateDateTime());
                binding.tvSuggest.setText(OftenUtils.getValue(data.getRemark()));

                String str = data.getStatus();
                // Each status code sets background, colour and label together; any other value
                // leaves the status view as it was last bound.
                switch (str) {
                    case "finish":
                        //已完成
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_4059d281_5);
                        binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._59d281));
                        binding.tvStatus.setText("已完成");
                        break;
                    case "noPass":
                        //未通过
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_40fb5c5c_5);
                        binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._fb5c5c));
                        binding.tvStatus.setText("未通过");
                        break;
                    case "wait":
                        //待审核
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_40ff921e_5);
                        binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._ff921e));
                        binding.tvStatus.setText("待审核");
                        break;
                    case "underReview":
                        //审核中
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_404574ed_5);
                        binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._4574ed));
                        binding.tvStatus.setText("审核中");
                        break;
                }

            }
        };

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.rvApproval.setLayoutManager(linearLayoutManager);
        bd.rvApproval.setAdapter(applyAdapter);
    }

    private void setView(WareCheckInfoBean result) {
        // If getDepositoryCheck() is null the header fields stay unset, but the lists below are
        // still filled.
        WareCheckInfoBean.DepositoryCheckBean bean = result.getDepositoryCheck();
        if (bean != null) {
            bd.tvCode.setText(bean.getInventoryCode());
            bd.lrUser.setRightText(bean.getStaffName());
            bd.lrType.setRightText(bean.getTypeName());
            bd.lrCustodian.setRightText(bean.getSupervisorName());
            bd.lrSection.setRightText(bean.getOrgName());
            bd.lrTime.setRightText(bean.getCheckTime());
            String strRemark = "备注：" + OftenUtils.getValue(bean.getRemarks());
            // The range 0 to 3 spans the three-character label "备注：", so only the label gets the
            // colour.
            OftenUtils.setColorText(strRemark, "#333333", 0, 3, bd.tvRemarks);
            bd.tvCount.setText(String.valueOf(bean.getRealityCount()));
            bd.tvDifferenceCount.setText(String.valueOf(bean.getDifferenceCount()));
            bd.tvMoney.setText(String.valueOf(bean.getBookCount()));
        }

        List<WareCheckInfoBean.CheckListBean> listBeans = result.getCheckList();
        // A null or empty check list leaves the current rows and skips the notify.
        if (listBeans != null && listBeans.size() > 0) {
            mDataList.clear();
            mDataList.addAll(listBeans);
            adapter.notifyDataSetChanged();
        }

        List<WareCheckInfoBean.AutoApplyListBean> applyListBeans = result.getAutoApplyList();
        if (applyListBeans != null && applyListBeans.size() > 0) {
            autoApplyList.clear();
            autoApplyList.addAll(applyListBeans);
            applyAdapter.notifyDataSetChanged();
        }

        // Entries are appended without clearing, unlike the adapter lists above, so any earlier
        // loss entries are kept alongside the new ones.
        if (result.getLossList() != null && result.getLossList().size() > 0) {
            lossBeanList.addAll(result.getLossList());
        }

        if (result.getOverList() != null && result.getOverList().size() > 0) {
            overListBeans.addAll(result.getOverList());
        }
    }

    private void initData() {
        if (id == -1) {
            showToast("参数错误");
            return;
        }
        showLoading("加载中...");
        // Sends the id together with the fixed arguments 1 and 999999.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getDepositoryCheckDetails(id,1,999999)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseObserver<WareCheckInfoBean>(this) {
            @Override
            public void onSuccess(BaseResponse<WareCheckInfoBean> baseResponse) {
                // A null result leaves every view and list as it was; the loading indicator is
                // hidden either way.
                if (baseResponse.getResult() != null) {
                    setView(baseResponse.getResult());
                }
                hideLoading();
            }

            @Override
            public void onCodeError(int code, String msg) {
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

            case R.id.tv_loss:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isLoss", true);
                // The cast succeeds because the field holds an ArrayList, which is Serializable.
                // The target screen receives "lossList" together with isLoss true.
                bundle.putSerializable("lossList", (Serializable) lossBeanList);
                goToActivity(SelectAbnormityActivity.class, bundle);
                break;
            case R.id.tv_over:
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("isLoss", false);
                // The over branch uses a different key, "overList", with isLoss false, so the
                // target must pick its key from the flag.
                bundle1.putSerializable("overList", (Serializable) overListBeans);
                goToActivity(SelectAbnormityActivity.class, bundle1);
                break;
        }
    }
}
