/*
 * Shows the details of one stock transfer order, chosen by the integer "id" intent extra.
 * initViews sets up the header and two lists that do not scroll themselves, one for transferred
 * products and one for approval records, then asks the server for the order. The request runs on
 * the io scheduler and its callbacks run on the main thread, where setView fills the header fields
 * and refills the two backing lists in place. initView must run before initData, because it reads
 * the id and creates the adapters that setView later notifies.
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
import com.lordetix.erpstaffapp.bean.warehouse.AllotInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityRepertoryAllotInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemRepertoryAllotInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemTicketDetailRecheckBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 * 库存调拨详情
 * */
public class RepertoryAllotInfoActivity extends BaseActivity<ActivityRepertoryAllotInfoBinding> {

    /**
     * The adapter is built over this same list instance, so new data must be put into mDataList by
     * clearing and adding, not by assigning a new list to the field.
     */
    private CommonAdapter<AllotInfoBean.WarehouseAllotProductListBean> adapter;
    private List<AllotInfoBean.WarehouseAllotProductListBean> mDataList = new ArrayList<>();

    private CommonAdapter<AllotInfoBean.AutoApplyListBean> applyAdapter;
    private List<AllotInfoBean.AutoApplyListBean> autoApplyList = new ArrayList<>();

    /**
     * -1 means "no id supplied"; initData checks for it and stops with a toast instead of sending
     * a request.
     */
    private int id = -1;


    @Override
    protected void initViews() {
        fullScreen(this);
        // Order matters: initView sets id and creates both adapters, and initData reads id and may
        // call setView, which uses those adapters.
        initView();
        initData();

        initClick(bd.head.headBack);
    }

    private void initView() {
        bd.head.headTitle.setText("库存调拨详情");

        // getExtras is null when the screen is started without extras; id then keeps its -1
        // default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getInt("id", -1);
        }

        // The anonymous subclass supplies two hooks: setComViewHolder inflates one product row and
        // wraps its binding, and onBindItem copies one product's fields into that row.
        adapter = new CommonAdapter<AllotInfoBean.WarehouseAllotProductListBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                // attachToParent is false because the RecyclerView adds the row view to itself.
                ItemRepertoryAllotInfoBinding binding = ItemRepertoryAllotInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                SingleViewHolder viewHolder = new SingleViewHolder(binding);
                return viewHolder;
            }

            @Override
            public void onBindItem(SingleViewHolder singleViewHolder, int position, AllotInfoBean.WarehouseAllotProductListBean data) {
                // The cast holds only because this adapter's setComViewHolder always builds
                // holders from ItemRepertoryAllotInfoBinding; changing the row layout means
                // changing both methods.
                ItemRepertoryAllotInfoBinding binding = (ItemRepertoryAllotInfoBinding) singleViewHolder.getBinding();

                binding.tvName.setText(data.getName());
                binding.lrCode.setRightText(data.getCode());
                binding.lrUnit.setRightText(data.getUnitName());
                // Price, count and amount are all formatted through OftenUtils.getZooValue before
                // display.
                binding.lrPrice.setRightText(OftenUtils.getZooValue(data.getPrice()));
                binding.lrCount.setRightText(OftenUtils.getZooValue(data.getCount()));
                binding.lrMoney.setRightText(OftenUtils.getZooValue(data.getAmount()));

                String strAb = "行摘要：" + data.getLineThe();
                binding.tvAbstract.setText(strAb);
            }
        };

        // Vertical scrolling is switched off for this list's layout manager; the approval list
        // below does the same.
        bd.rvInfp.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bd.rvInfp.setAdapter(adapter);


        // A second adapter over autoApplyList renders each approval record with the shared
        // ticket-recheck row layout.
        applyAdapter = new CommonAdapter<AllotInfoBean.AutoApplyListBean>(this, autoApplyList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                ItemTicketDetailRecheckBinding binding = ItemTicketDetailRecheckBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                SingleViewHolder viewHolder = new SingleViewHolder(binding);
                return viewHolder;
            }

            @Override
            public void onBindItem(SingleViewHolder singleViewHolder, int position, AllotInfoBean.AutoApplyListBean data) {
                ItemTicketDetailRecheckBinding binding = (ItemTicketDetailRecheckBinding) singleViewHolder.getBinding();
                binding.tvTitle.setText(data.getTitle());

                binding.lrCode.setRightText(data.getCode());
                binding.lrConductor.setRightText(data.getNodeName());
                binding.lrTime.setRightText(data.getCreateDateTime());
                binding.tvSuggest.setText(OftenUtils.getValue(data.getRemark()));

                // The status code picks the background, text colour and label together; a value
                // outside these four cases matches nothing and leaves tvStatus as it was last
                // bound, which for a reused row is the previous record's look.
                String str = data.getStatus();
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

    /**
     * Fills the header fields from the response, then refills each list only when the response has
     * items for it.
     */
    private void setView(AllotInfoBean result) {
        bd.tvCode.setText(result.getAllotCode());
        bd.lrOutWare.setRightText(result.getWarehouseOutName());
        bd.lrInWare.setRightText(result.getWarehouseInName());
        bd.lrUserName.setRightText(result.getResponsiblePersonName());
        bd.lrSection.setRightText(result.getDepartment());
        bd.lrTime.setRightText(result.getAllotTime());
        String strAbstract = "摘要：" + OftenUtils.getValue(result.getDigest());
        // The range 0 to 3 covers exactly the three characters of the label prefix "摘要：", so only
        // the label is coloured and the digest text after it is not.
        OftenUtils.setColorText(strAbstract, "#333333", 0, 3, bd.tvAbstract);
        bd.tvCount.setText(OftenUtils.getZooValue(result.getAllCount()));
        bd.tvMoney.setText(OftenUtils.getZooValue(result.getAllAmount()));

        List<AllotInfoBean.WarehouseAllotProductListBean> listBeans = result.getWarehouseAllotProductList();
        // A null or empty product list skips the refill, so whatever mDataList already held stays
        // on screen and no notify is sent.
        if (listBeans != null && listBeans.size() > 0) {
            // Clearing first keeps a repeated response from duplicating rows; the refill is done
            // in place because the adapter holds this list.
            mDataList.clear();
            mDataList.addAll(listBeans);
            adapter.notifyDataSetChanged();
        }

        List<AllotInfoBean.AutoApplyListBean> applyListBeans = result.getAutoApplyList();
        if (applyListBeans != null && applyListBeans.size() > 0) {
            autoApplyList.clear();
            autoApplyList.addAll(applyListBeans);
            applyAdapter.notifyDataSetChanged();
        }
    }

    private void initData() {
        if (id == -1) {
            showToast("参数错误");
            return;
        }
        // The loading indicator is hidden in both onSuccess and onCodeError, so every server
        // answer clears it.
        showLoading("加载中...");
        // subscribeOn(io) runs the call off the main thread, and observeOn(mainThread) lets the
        // callbacks, and through them setView, touch views.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getWarehouseAllotDetails(id)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseObserver<AllotInfoBean>(this) {
            @Override
            public void onSuccess(BaseResponse<AllotInfoBean> baseResponse) {
                // With a null result no fields are set, but the loading indicator is still hidden.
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
        // Only the header back view is handled; it closes this screen.
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
        }
    }
}
