/*
 * Shows one engineering project quotation, fetched by the id passed in the launching intent.
 * initViews reads the "flag" and "id" extras and hides the offer-order row when flag is "two". It
 * then builds four RecyclerView adapters over lists the activity owns and requests the detail if
 * id is non-empty. getDetail fetches the bean on an IO thread and, on the main thread, fills the
 * header fields, status styling and totals. It then refills the four lists in place and notifies
 * their adapters, so the lists must never be reassigned. getTextView builds the small labels added
 * to each payment-node row.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.project.ProjectOfferDetailBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityProjectOfferDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemInvoiceTypeDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemOfferDetailPayInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemProjcetOfferDetailOfferBinding;
import com.lordetix.erpstaffapp.databinding.ItemProjectContractDetailAutoApplyBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 工程项目报价详情页面
 */
public class ProjectOfferDetailActivity extends BaseActivity<ActivityProjectOfferDetailBinding> {
    /**
     * flag starts as "one" but is overwritten from the extras whenever a bundle exists. id stays
     * null when there are no extras, in which case no request is made.
     */
    private String flag = "one", id;
    private CommonAdapter<ProjectOfferDetailBean.InvoiceTypeListBean> invoiceAdapter;
    private CommonAdapter<ProjectOfferDetailBean.MaterialsListBean> offerDetailAdapter;
    private CommonAdapter<ProjectOfferDetailBean.PayNodeListBean> payInfoAdapter;
    private CommonAdapter<ProjectOfferDetailBean.AutoApplyListBean> autoApplyAdapter;
    /**
     * These lists are handed to the adapters by reference in initRecycler. getDetail must clear
     * and refill them rather than assign new lists, or the adapters would keep showing the old
     * instances.
     */
    private List<ProjectOfferDetailBean.InvoiceTypeListBean> invoiceList = new ArrayList<>();
    private List<ProjectOfferDetailBean.MaterialsListBean> offerDetailList = new ArrayList<>();
    private List<ProjectOfferDetailBean.PayNodeListBean> payInfoList = new ArrayList<>();
    private List<ProjectOfferDetailBean.AutoApplyListBean> autoApplyList = new ArrayList<>();

    @Override
    protected void initViews() {
        fullScreen(this);
        OftenUtils.setStatusBarTextColor(false, getWindow());
        bd.headTitle.setText("工程项目报价详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A bundle without "flag" yields "" rather than keeping "one"; only the value "two"
            // changes the layout.
            flag = bundle.getString("flag", "");
            id = bundle.getString("id", "");
            // For "two", the divider and the offer-order row are removed from the layout with
            // GONE.
            if (flag.equals("two")) {
                bd.viewLine.setVisibility(View.GONE);
                bd.ttvOfferOrder.setVisibility(View.GONE);
            }
            // The request starts before initRecycler runs. This works because the result is
            // delivered through the main-thread scheduler, so onSuccess runs only after initViews
            // returns and the adapters exist.
            if (!TextUtils.isEmpty(id)) {
                getDetail();
            }
        }
        initRecycler();
        // Both the back button and the title bar are registered, but onClick acts only on
        // head_back.
        initClick(bd.headBack, bd.rlTitle);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.head_back) {
            finishThis();
        }
    }

    /**
     * Each adapter inflates its own item binding in setComViewHolder, and onBindItem casts
     * holder.getBinding() back to that same binding type. The two must stay in step or the cast
     * fails at bind time.
     */
    private void initRecycler() {
        //初始化发票类型适配器
        invoiceAdapter = new CommonAdapter<ProjectOfferDetailBean.InvoiceTypeListBean>(this, invoiceList) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemInvoiceTypeDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ProjectOfferDetailBean.InvoiceTypeListBean listBean) {
                ItemInvoiceTypeDetailBinding binding = (ItemInvoiceTypeDetailBinding) holder.getBinding();
                binding.tvTitle.setText(OftenUtils.getValue(listBean.getInvoiceName()));
                // The pre-invoice total goes through Double.valueOf and then
                // OftenUtils.doubleToString for display.
                binding.tvMoney.setText(OftenUtils.doubleToString(Double.valueOf(listBean.getPreInvoiceTotalPrice())));
                // An empty tax rate shows "暂无"; otherwise a percent sign is appended, so "13"
                // displays as "13%".
                binding.tvRate.setText(TextUtils.isEmpty(listBean.getTaxRate()) ? "暂无" : listBean.getTaxRate() + "%");
                // The pre-tax ratio follows the same rule as the tax rate: "暂无" when empty,
                // otherwise the value with "%".
                binding.tvRatePercent.setText(!TextUtils.isEmpty(listBean.getPreTaxRatio()) ? listBean.getPreTaxRatio() + "%" : "暂无");
            }
        };
        bd.rvInvoice.setLayoutManager(new LinearLayoutManager(this));
        bd.rvInvoice.setHasFixedSize(true);
        bd.rvInvoice.setAdapter(invoiceAdapter);
        //初始化报价明细适配器
        offerDetailAdapter = new CommonAdapter<ProjectOfferDetailBean.MaterialsListBean>(this, offerDetailList) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemProjcetOfferDetailOfferBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ProjectOfferDetailBean.MaterialsListBean listBean) {
                ItemProjcetOfferDetailOfferBinding binding = (ItemProjcetOfferDetailOfferBinding) holder.getBinding();
                binding.tvMaterialCode.setText(OftenUtils.getValue(listBean.getMaterialsCode()));
                binding.tvMaterialName.setText(OftenUtils.getValue(listBean.getMaterialsName()));
                binding.ttvModelCode.setValue(OftenUtils.getValue(listBean.getMaterialsSpecifications()));
                // The material count is turned into a string before getValue, so getValue sees its
                // text form rather than the number itself.
                binding.ttvNum.setValue(OftenUtils.getValue(String.valueOf(listBean.getMaterialsNum())));
                binding.ttvUnit.setValue(OftenUtils.getValue(listBean.getMaterialsUnit()));
                binding.ttvEquallyCost.setValue(OftenUtils.doubleToString(Double.valueOf(listBean.getPublicPrice())));
                binding.ttvOfferTactics.setValue(OftenUtils.getValue(listBean.getOfferStrategy()));
                binding.ttvTotalPrice.setValue(OftenUtils.doubleToString(Double.valueOf(listBean.getAfterTaxPrice())));
                binding.ttvAfterPrice.setValue(OftenUtils.doubleToString(Double.valueOf(listBean.getAfterTaxTotalPrice())));
                // Only the first attached file is shown, loaded with a 5-radius corner and the
                // no_image placeholder. Rows without files skip the load entirely.
                if (listBean.getFileList() != null && listBean.getFileList().size() > 0) {
                    GlideUtils.intoRadiusNormal(mContext, listBean.getFileList().get(0).getFilePath(), binding.ivMaterialsPicture, R.mipmap.no_image, 5);
                }
            }
        };
        bd.rvOfferDetail.setLayoutManager(new LinearLayoutManager(this));
        bd.rvOfferDetail.setHasFixedSize(true);
        bd.rvOfferDetail.setAdapter(offerDetailAdapter);
        //初始化付款信息适配器
        payInfoAdapter = new CommonAdapter<ProjectOfferDetailBean.PayNodeListBean>(this, payInfoList) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemOfferDetailPayInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ProjectOfferDetailBean.PayNodeListBean listBean) {
                ItemOfferDetailPayInfoBinding binding = (ItemOfferDetailPayInfoBinding) holder.getBinding();
                // Unlike the invoice rows, an empty payment ratio here displays "0%" rather than
                // "暂无".
                binding.tvPayPercent.setText(TextUtils.isEmpty(listBean.getPaymentRatio()) ? "0%" : listBean.getPaymentRatio() + "%");
                binding.tvPayMoney.setText(OftenUtils.doubleToString(Double.valueOf(listBean.getAfterTaxPayTotalPrice())));
                // Holders are recycled, so labels added during an earlier bind are removed first.
                // Without this, scrolling would stack duplicate labels in the row.
                if (binding.flReworkOrder != null) {
                    binding.flReworkOrder.removeAllViews();
                }
                // The ordinal is one-based: position 0 passes 1 to numberToHanzi, and the third
                // row passes 3. The result is wrapped between "第" and "笔款项在".
                binding.tvDiji.setText("第" + OftenUtils.numberToHanzi(position + 1) + "笔款项在");
                // One params object, with a 13dp left and 6dp top margin converted by dpToPx, is
                // shared by both labels added in this bind.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(OftenUtils.dpToPx(mContext, 13), OftenUtils.dpToPx(mContext, 6), 0, 0);
                ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The node-type label is added only when a name is present, so a row can show
                // zero, one or two labels.
                if (!TextUtils.isEmpty(listBean.getNodeTypeName())) {
                    TextView textView = getTextView(listBean.getNodeTypeName());
                    textView.setLayoutParams(layoutParams1);
                    binding.flReworkOrder.addView(textView, layoutParams);
                }
                // A dayNum of 0 still produces "0日内支付"; only negative values suppress this label.
                if (listBean.getDayNum() >= 0) {
                    TextView textView1 = getTextView(listBean.getDayNum() + "日内支付");
                    textView1.setLayoutParams(layoutParams1);
                    binding.flReworkOrder.addView(textView1, layoutParams);
                }
            }
        };
        bd.rvPayInfo.setLayoutManager(new LinearLayoutManager(this));
        bd.rvPayInfo.setHasFixedSize(true);
        bd.rvPayInfo.setAdapter(payInfoAdapter);
        //初始化自动申请列表适配器
        autoApplyAdapter = new CommonAdapter<ProjectOfferDetailBean.AutoApplyListBean>(this, autoApplyList) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemProjectContractDetailAutoApplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ProjectOfferDetailBean.AutoApplyListBean listBean) {
                ItemProjectContractDetailAutoApplyBinding binding = (ItemProjectContractDetailAutoApplyBinding) holder.getBinding();
                binding.tvCode.setText(OftenUtils.getValue(listBean.getCode()));
                binding.tvTitle.setText(OftenUtils.getValue(listBean.getTitle()));
                binding.tvNodePerson.setText(OftenUtils.getValue(listBean.getNodeName()));
                binding.tvOpinion.setText(OftenUtils.getValue(listBean.getRemark()));
                // The last three characters of createTime are dropped, so a 19-character value
                // keeps its first 16. An empty value shows an empty string.
                binding.tvApplyTime.setText(TextUtils.isEmpty(listBean.getCreateTime()) ? "" : listBean.getCreateTime().substring(0, listBean.getCreateTime().length() - 3));
                // The status is shown only when both the code and its display name are present.
                // The lower-case codes here differ from the capitalised codes in getDetail, and a
                // code not listed leaves the text color unchanged.
                if (!TextUtils.isEmpty(listBean.getStatus()) && !TextUtils.isEmpty(listBean.getStastusName())) {
                    binding.tvStatus.setText(listBean.getStastusName());
                    switch (listBean.getStatus()) {
                        case "noPass":
                            binding.tvStatus.setTextColor(getResources().getColor(R.color._FF3A3A));
                            break;
                        case "wait":
                            binding.tvStatus.setTextColor(getResources().getColor(R.color.gray_b8b8b8));
                            break;
                        case "underReview":
                            binding.tvStatus.setTextColor(getResources().getColor(R.color._FFC21E));
                            break;
                        case "finish":
                            binding.tvStatus.setTextColor(getResources().getColor(R.color._59d281));
                            break;
                    }
                }
            }
        };
        // This list, unlike the other three, does not call setHasFixedSize.
        bd.rvAutoApply.setLayoutManager(new LinearLayoutManager(this));
        bd.rvAutoApply.setAdapter(autoApplyAdapter);
    }

    //获取详情
    private void getDetail() {
        // The loading dialog is hidden on every path: after onSuccess whether or not a result
        // arrived, and in onCodeError.
        showLoading(R.string.show_loading);
        // subscribeOn(Schedulers.io()) runs the network call off the UI thread.
        // observeOn(AndroidSchedulers.mainThread()) brings the callbacks back so they can touch
        // the views.
        BaseRequest.getInstance().getApiService(HttpUrl.PROJECT_URL).getProjectOfferDetail(id)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ProjectOfferDetailBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<ProjectOfferDetailBean> response) {
                        // A null result leaves the page untouched apart from hiding the loader.
                        if (response.getResult() != null) {
                            ProjectOfferDetailBean bean = response.getResult();
                            // Status styling needs both the code and the display name; otherwise
                            // the badge is hidden. Matching is case-sensitive, and an unlisted
                            // code keeps the name with the layout's default styling.
                            if (!TextUtils.isEmpty(bean.getApplyStatus()) && !TextUtils.isEmpty(bean.getApplyStatusName())) {
                                bd.tvStatus.setText(bean.getApplyStatusName());
                                switch (bean.getApplyStatus()) {
                                    case "UnderReview":
                                        bd.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._4574ed));
                                        bd.tvStatus.setBackgroundResource(R.drawable.shape_154574ed_0_10_0_10);
                                        break;
                                    case "Improved":
                                        bd.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._ff921e));
                                        bd.tvStatus.setBackgroundResource(R.drawable.shape_15ff921e_0_10_0_10);
                                        break;
                                    case "Pass":
                                        bd.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._59d281));
                                        bd.tvStatus.setBackgroundResource(R.drawable.shape_1559d281_0_10_0_10);
                                        break;
                                    case "NotPass":
                                        bd.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._fb5c5c));
                                        bd.tvStatus.setBackgroundResource(R.drawable.shape_15fb5c5c_0_10_0_10);
                                        break;
                                }
                            } else {
                                bd.tvStatus.setVisibility(View.GONE);
                            }
                            bd.ttvTitle.setValue(OftenUtils.getValue(bean.getProjectName()));
                            bd.ttvOfferCode.setValue(OftenUtils.getValue(bean.getOfferCode()));
                            bd.ttvConstructionUnit.setValue(OftenUtils.getValue(bean.getCustomerName()));
                            bd.ttvAddress.setValue(OftenUtils.getValue(bean.getAddress()));
                            bd.ttvDesignUnit.setValue(OftenUtils.getValue(bean.getDesignUnit()));
                            bd.ttvOverView.setValue(OftenUtils.getValue(bean.getOverview()));
                            bd.ttvCompanyEmail.setValue(OftenUtils.getValue(bean.getCompanyEmail()));
                            bd.ttvPurchasePhone.setValue(OftenUtils.getValue(bean.getSellStaffTel()));
                            bd.ttvPurchaseName.setValue(OftenUtils.getValue(bean.getSellStaffName()));
                            bd.ttvOfferValidDate.setValue(OftenUtils.getValue(bean.getOfferValidDate()));
                            bd.ttvOfferDate.setValue(OftenUtils.getValue(bean.getOfferDate()));
                            // The pre-tax and after-tax totals are formatted with the same
                            // Double.valueOf and doubleToString pair as the list rows.
                            bd.tvTaxBefore.setText(OftenUtils.doubleToString(Double.valueOf(bean.getPreTaxTotalPrice())));
                            bd.tvTaxAfter.setText(OftenUtils.doubleToString(Double.valueOf(bean.getAfterTaxTotalPrice())));
                            // %d requires getInvoiceTypeNum to return an integral type; a value of
                            // 2 renders as "需开具发票种类：2种发票".
                            bd.tvInvoiceTypeNum.setText(String.format("需开具发票种类：%d种发票", bean.getInvoiceTypeNum()));
                            // Each list is replaced only when the response carries a non-empty
                            // list. A null or empty list leaves any earlier contents and the
                            // section in place.
                            if (bean.getInvoiceTypeList() != null && bean.getInvoiceTypeList().size() > 0) {
                                invoiceList.clear();
                                invoiceList.addAll(bean.getInvoiceTypeList());
                                invoiceAdapter.notifyDataSetChanged();
                            }
                            if (bean.getMaterialsList() != null && bean.getMaterialsList().size() > 0) {
                                offerDetailList.clear();
                                offerDetailList.addAll(bean.getMaterialsList());
                                offerDetailAdapter.notifyDataSetChanged();
                            }
                            bd.tvDetectionMoney.setText(OftenUtils.doubleToString(Double.valueOf(bean.getDetectionFee())));
                            bd.tvFreight.setText(OftenUtils.doubleToString(Double.valueOf(bean.getFreight())));
                            bd.tvPaymentType.setText(OftenUtils.getValue(bean.getPaymentWayName()));
                            bd.tvPayType.setText(OftenUtils.getValue(bean.getProjectPayWayName()));
                            // The node count comes from the server field, not from the size of the
                            // pay-node list, so the two can differ.
                            bd.tvNodeNumber.setText(String.valueOf(bean.getPayNodeNum()));
                            if (bean.getPayNodeList() != null && bean.getPayNodeList().size() > 0) {
                                payInfoList.clear();
                                payInfoList.addAll(bean.getPayNodeList());
                                payInfoAdapter.notifyDataSetChanged();
                            }
                            bd.tvRemark.setText(OftenUtils.getValue(bean.getRemark()));
                            // The approval-record section is the only one that is hidden entirely,
                            // both heading and list, when the response has no records.
                            if (bean.getAutoApplyList() != null && bean.getAutoApplyList().size() > 0) {
                                autoApplyList.clear();
                                autoApplyList.addAll(bean.getAutoApplyList());
                                autoApplyAdapter.notifyDataSetChanged();
                            } else {
                                bd.tvApply.setVisibility(View.GONE);
                                bd.rvAutoApply.setVisibility(View.GONE);
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On a server error code, the loader is closed and the server's message is
                        // shown as a toast, leaving the fields empty.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Builds one label in the theme blue with 13sp centered text, a rounded light background, and
     * 7dp horizontal by 4dp vertical padding converted via dpToPx. Callers attach it with their
     * own layout params.
     */
    private TextView getTextView(String content) {
        TextView textView = new TextView(mContext);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color._3b6bfb));
        textView.setTextSize(13);
        textView.setText(content);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.shape_edf1fd_10);
        textView.setPadding(OftenUtils.dpToPx(mContext, 7), OftenUtils.dpToPx(mContext, 4), OftenUtils.dpToPx(mContext, 7), OftenUtils.dpToPx(mContext, 4));
        return textView;
    }
}
