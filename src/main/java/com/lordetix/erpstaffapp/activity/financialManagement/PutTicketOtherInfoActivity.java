/*
 * Shows one other-invoice receipt record: its supplier and purchaser contacts, totals and tax
 * rate, audit status, invoice detail lines, attached photos and approval history. initView reads
 * the id from the intent extras, builds both adapters and then calls initData. initData fetches
 * the record by id with getOtherInvoiceDetails and hands the result to setView on the main thread.
 * setView fills the header views, appends into mDataList and applyList (the lists the two adapters
 * were built on) and notifies the adapters. Without a valid id, nothing is requested.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.OtherTicketInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPutTicketOtherInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemTicketDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemTicketDetailRecheckBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PutTicketOtherInfoActivity extends BasePhotoShowActivity<ActivityPutTicketOtherInfoBinding> {

    private CommonAdapter<OtherTicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean> detailAdapter;
    private CommonAdapter<OtherTicketInfoBean.AutoApplyListBean> recordAdapter;
    private List<OtherTicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean> mDataList = new ArrayList<>();
    private List<OtherTicketInfoBean.AutoApplyListBean> applyList = new ArrayList<>();
    /**
     * -1 marks a missing id, and getInt falls back to it when the extra is absent.
     */
    private int id = -1;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        // Registers the back button with the base class click handling, which leads to onClick
        // below.
        initClick(bd.head.headBack);
    }

    private void initView() {
        bd.head.headTitle.setText("其他收票详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getInt("id", -1);
        }
        // With no id, the screen shows a toast and stops before the adapters are created or any
        // request is made, so the views stay empty.
        if (id == -1) {
            showToast("参数错误");
            return;
        }
        // The activity itself, a BasePhotoShowActivity, is given to the photo view as its
        // delegate.
        bd.showPhotos.setDelegate(this);
        initAdapter();
        // initAdapter must run before initData so the adapters exist when setView notifies them.
        initData();
    }

    private void initAdapter() {
        // Binds one invoice detail line: the amount before tax, the tax amount and the total, plus
        // the invoice code, number and date.
        detailAdapter = new CommonAdapter<OtherTicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean>(PutTicketOtherInfoActivity.this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemTicketDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OtherTicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean item) {
                ItemTicketDetailBinding bd = (ItemTicketDetailBinding) holder.getBinding();
                //不含税金额
                bd.itemTaxNot.setValue(item.getTotalBeforeTax());
                //税额
                bd.itemTaxQuantity.setValue(OftenUtils.getZooValue(item.getInvoiceTaxAmount()));
                //总计
                bd.itemTaxTotal.setValue(OftenUtils.getZooValue(item.getTotalAfterTax()));
                //发票代码
                bd.itemTicketCode.setRightText(item.getInvoiceCode());
                //发票号码
                bd.itemTicketNumber.setRightText(item.getInvoiceNumber());
                //开票日期
                bd.itemTime.setRightText(item.getInvoiceDate());
            }
        };
        // Vertical scrolling is turned off for this list, so it does not scroll by itself.
        bd.rvDetail.setLayoutManager(new LinearLayoutManager(PutTicketOtherInfoActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bd.rvDetail.setAdapter(detailAdapter);
        //显示记录适配器
        recordAdapter = new CommonAdapter<OtherTicketInfoBean.AutoApplyListBean>(PutTicketOtherInfoActivity.this, applyList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemTicketDetailRecheckBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OtherTicketInfoBean.AutoApplyListBean item) {
                ItemTicketDetailRecheckBinding bd = (ItemTicketDetailRecheckBinding) holder.getBinding();
                bd.tvTitle.setText(item.getTitle());
                bd.lrCode.setRightText(item.getCode());
                bd.lrConductor.setRightText(item.getNodeName());
                bd.lrTime.setRightText(item.getCreateDateTime());
                bd.tvSuggest.setText(OftenUtils.getValue(item.getRemark()));
                // A null status is mapped to an empty string because switching on a null String
                // throws NullPointerException. Empty and unknown statuses match no case, so
                // tvStatus is not touched for them.
                switch (item.getStatus() == null ? "" : item.getStatus()) {
                    case "wait":
                        bd.tvStatus.setBackgroundResource(R.drawable.shape_40ff921e_5);
                        bd.tvStatus.setTextColor(ContextCompat.getColor(PutTicketOtherInfoActivity.this.mContext, R.color._ff921e));
                        bd.tvStatus.setText("待审核");
                        break;
                    case "finish":
                        bd.tvStatus.setBackgroundResource(R.drawable.shape_4059d281_5);
                        bd.tvStatus.setTextColor(ContextCompat.getColor(PutTicketOtherInfoActivity.this.mContext, R.color._59d281));
                        bd.tvStatus.setText("已完成");
                        break;
                    case "underReview":
                        bd.tvStatus.setBackgroundResource(R.drawable.shape_404574ed_5);
                        bd.tvStatus.setTextColor(ContextCompat.getColor(PutTicketOtherInfoActivity.this.mContext, R.color._4574ed));
                        bd.tvStatus.setText("审核中");
                        break;
                    case "noPass":
                        bd.tvStatus.setBackgroundResource(R.drawable.shape_40fb5c5c_5);
                        bd.tvStatus.setTextColor(ContextCompat.getColor(PutTicketOtherInfoActivity.this.mContext, R.color._fb5c5c));
                        bd.tvStatus.setText("未通过");
                        break;
                }
            }
        };
        // The approval record list likewise has vertical scrolling turned off.
        bd.rvExamineRecord.setLayoutManager(new LinearLayoutManager(PutTicketOtherInfoActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bd.rvExamineRecord.setAdapter(recordAdapter);
    }

    /**
     * A null invoice part skips all header, detail-line and attachment views, while the approval
     * list and recheck remark below are still handled from the rest of the result.
     */
    private void setView(OtherTicketInfoBean result) {
        if (result.getFinancePurchaseInvoice() != null) {
            OtherTicketInfoBean.FinancePurchaseInvoiceBean bean = result.getFinancePurchaseInvoice();
            //供应商编码
            bd.lrContractCode.setRightText(bean.getSupplierCode());
            //供应商名称
            bd.tvCompanyName.setText(bean.getSupplierName());
            //联系人
            bd.lrClient.setRightText(bean.getLinkman());
            //联系人电话
            bd.lrClientPhone.setRightText(bean.getLinkPhone());
            //采购员
            bd.lrPurchase.setRightText(bean.getPurchaser());
            //采购员电话
            bd.lrPurchasePhone.setRightText(bean.getPurchaserPhone());
            //含税金额
            bd.ttTotalTicket.setValue(OftenUtils.getZooValue(bean.getTotalTax()));
            //税率
            bd.ttTaxRate.setValue(OftenUtils.getZooValue(bean.getTaxRate()) + "%");
            //发票种类
            bd.lrType.setRightText(bean.getInvoiceName());
            //审核状态：auditing-待审核 pass-审核通过 其他-审核不通过
            String status = bean.getAuditStatus();
            // equals is called on the literal, so a null status does not throw and ends in the
            // last branch with the not-passed style.
            if ("auditing".equals(status)) {
                bd.ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.shape_ff921e_circle));
                bd.tvStatus.setText("待审核");
                bd.tvStatus.setTextColor(getResources().getColor(R.color._ff921e));
            } else if ("pass".equals(status)) {
                bd.ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.shape_59d281_circle));
                bd.tvStatus.setText("审核通过");
                bd.tvStatus.setTextColor(getResources().getColor(R.color._59d281));
            } else {
                bd.ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.shape_fb5c5c_circle));
                bd.tvStatus.setText("审核不通过");
                bd.tvStatus.setTextColor(getResources().getColor(R.color._fb5c5c));
            }
            //发票明细
            if (bean.getFinancePurchaseInvoiceDetailsList() != null && bean.getFinancePurchaseInvoiceDetailsList().size() > 0) {
                // Lines are appended rather than replacing the list, since setView runs once per
                // screen load. ttCount shows the number of lines, or 0 when the list is null or
                // empty.
                mDataList.addAll(bean.getFinancePurchaseInvoiceDetailsList());
                detailAdapter.notifyDataSetChanged();
                bd.ttCount.setValue(mDataList.size());
            } else {
                bd.ttCount.setValue(0);
            }
            //是否上传附件
            if (bean.getFilesMaps() != null && bean.getFilesMaps().size() > 0) {
                // Only the file paths are collected and passed to the photo view; with no
                // attachments, the photo view is hidden and the no-files text is shown instead.
                ArrayList<String> list = new ArrayList<>();
                for (OtherTicketInfoBean.FinancePurchaseInvoiceBean.FilesMapsBean filesMapsBean : bean.getFilesMaps()) {
                    list.add(filesMapsBean.getFilePath());
                }
                bd.showPhotos.setData(list);
                bd.tvNotFiles.setVisibility(View.GONE);
            } else {
                bd.showPhotos.setVisibility(View.GONE);
                bd.tvNotFiles.setVisibility(View.VISIBLE);
            }
            //备注
            bd.tvNote.setText(OftenUtils.getValue(bean.getRemark()));
        }
        //审核记录
        if (result.getAutoApplyList() != null && result.getAutoApplyList().size() > 0) {
            // Approval records are appended to the list the record adapter was built on; when
            // there are none, that list stays empty.
            applyList.addAll(result.getAutoApplyList());
            recordAdapter.notifyDataSetChanged();
        }
        //无记录显示默认的
        String preText = "备注：暂无";
        // A non-null review remark replaces the default text. Both forms start with the
        // three-character label 备注：, which matches the range 0 to 3 passed to setColorText.
        if (result.getPaymentReview() != null && result.getPaymentReview().getRemark() != null) {
            preText = "备注：" + OftenUtils.getValue(result.getPaymentReview().getRemark());
        }
        OftenUtils.setColorText(preText, "#333333", 0, 3, bd.tvRecheck);
    }

    private void initData() {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getOtherInvoiceDetails(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseObserver<OtherTicketInfoBean>(PutTicketOtherInfoActivity.this) {
            @Override
            public void onSuccess(BaseResponse<OtherTicketInfoBean> baseResponse) {
                // The loading dialog is closed on both success and error; a null result leaves the
                // views as they were.
                hideLoading();
                if (baseResponse.getResult() != null) {
                    setView(baseResponse.getResult());
                }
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
        // Only the back button is registered through initClick here, so any click ends the screen
        // without checking which view was clicked.
        finishThis();
    }
}
