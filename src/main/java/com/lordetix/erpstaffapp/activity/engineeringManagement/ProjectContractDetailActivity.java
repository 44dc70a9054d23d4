/*
 * Shows a read-only detail screen for one engineering project contract. initViews reads an integer
 * id, a project name and an optional node id from the launching intent, then calls getDetail,
 * which fetches the contract detail from the backend. The result fills the header fields and four
 * lists: invoices, quoted products, payment installments and automatic approval records. All four
 * adapters are built in initRecycler before any request is sent, so the network callback only
 * refills the backing lists and notifies. A non-empty node id switches the request from a contract
 * id to a project node id and hides the visa entry, which otherwise opens VisaListActivity with
 * the same id and project name.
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
import com.lordetix.erpstaffapp.bean.project.ProjectContractDetailBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityProjectContractDetailBinding;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The four list fields below are passed to their adapters in initRecycler. getDetail refills them
 * with clear and addAll and then notifies the adapter; it never assigns new list objects to these
 * fields.
 */
public class ProjectContractDetailActivity extends BaseActivity<ActivityProjectContractDetailBinding> {

    //    发票类型
    private List<ProjectContractDetailBean.InvoiceListBean> invoiceList = new ArrayList<>();
    private CommonAdapter<ProjectContractDetailBean.InvoiceListBean> invoiceAdapter;

    //    报价明细
    private List<ProjectContractDetailBean.ProductListBean> offerDetailList = new ArrayList<>();
    private CommonAdapter<ProjectContractDetailBean.ProductListBean> offerDetailAdapter;

    //    付款方式
    private List<ProjectContractDetailBean.PayNumberListBean> payInfoList = new ArrayList<>();
    private CommonAdapter<ProjectContractDetailBean.PayNumberListBean> payInfoAdapter;

    //    自动申请
    private List<ProjectContractDetailBean.AutoApplyListBean> autoApplyList = new ArrayList<>();
    private CommonAdapter<ProjectContractDetailBean.AutoApplyListBean> autoApplyAdapter;

    /**
     * Holds the intent's integer "id" as a string, for example 37 becomes "37". When the extra is
     * absent it holds "-1", which initViews treats as no contract to load. It stays null when the
     * intent has no extras at all.
     */
    private String id;
    /**
     * Project node id from the intent. When it is non-empty, getDetail sends node parameters
     * instead of contractId.
     */
    private String nId;
    private String projectName;//传过来  显示


    /**
     * initRecycler runs before any getDetail call, so every adapter exists by the time the
     * response callback calls notifyDataSetChanged on it.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        OftenUtils.setStatusBarTextColor(false, getWindow());
        bd.headTitle.setText("工程项目合同详情");

        initRecycler();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt falls back to -1 when "id" is missing, and Android's Bundle also returns that
            // default when the value was stored under another type, such as a String.
            id = String.valueOf(bundle.getInt("id", -1));
            projectName = bundle.getString("projectName", "");

            // The condition also assigns nId as a side effect. A non-empty node id hides the visa
            // entry, and the request then goes out with node parameters.
            if (!TextUtils.isEmpty(nId = bundle.getString("nId"))) {
                bd.llVisa.setVisibility(View.GONE);
                getDetail(id);
            }
            // Without a node id, a real id loads the contract by contractId. With id "-1", no
            // request is made and the views keep whatever the layout defines.
            if (!id.equals("-1")) {//合同查看界面都是要访问后台的
                getDetail(id);
            }
        }

        initClick(bd.headBack, bd.llVisa);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            // The visa screen receives id as a String under "id", while this screen reads "id" as
            // an int.
            case R.id.ll_visa:
                Bundle bundle = new Bundle();
                bundle.putString("id",id);
                bundle.putString("projectName",projectName);
                goToActivity(VisaListActivity.class,bundle);
                break;
        }
    }

    /**
     * Each adapter inflates its item binding in setComViewHolder and casts holder.getBinding()
     * back to that same binding class in onBindItem. The two classes must match, or the cast fails
     * at bind time.
     */
    private void initRecycler() {
        invoiceAdapter = new CommonAdapter<ProjectContractDetailBean.InvoiceListBean>(this, invoiceList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int i, ViewGroup viewGroup) {
                ItemInvoiceTypeDetailBinding binding = ItemInvoiceTypeDetailBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                SingleViewHolder holder = new SingleViewHolder(binding);
                return holder;
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int i, ProjectContractDetailBean.InvoiceListBean bean) {
                ItemInvoiceTypeDetailBinding itemBinding = (ItemInvoiceTypeDetailBinding) holder.getBinding();
                itemBinding.tvTitle.setText(OftenUtils.getValue(bean.getTypeName()));
                itemBinding.tvMoney.setText(OftenUtils.getValue(bean.getAmount()));
                // An empty tax rate shows "暂无" (none); otherwise a percent sign is appended, so
                // "13" becomes "13%". The proportion on the next line follows the same rule with
                // the test reversed.
                itemBinding.tvRate.setText(TextUtils.isEmpty(bean.getTaxRate()) ? "暂无" : bean.getTaxRate() + "%");
                itemBinding.tvRatePercent.setText(!TextUtils.isEmpty(bean.getProportion()) ? bean.getProportion() + "%" : "暂无");
            }
        };
        bd.rvInvoice.setLayoutManager(new LinearLayoutManager(this));
        bd.rvInvoice.setHasFixedSize(true);
        bd.rvInvoice.setAdapter(invoiceAdapter);

        //        报价明细
        offerDetailAdapter = new CommonAdapter<ProjectContractDetailBean.ProductListBean>(this, offerDetailList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int i, ViewGroup viewGroup) {
                ItemProjcetOfferDetailOfferBinding binding = ItemProjcetOfferDetailOfferBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int i, ProjectContractDetailBean.ProductListBean bean) {
                ItemProjcetOfferDetailOfferBinding itemBd = (ItemProjcetOfferDetailOfferBinding) holder.getBinding();
                itemBd.tvMaterialCode.setText(OftenUtils.getValue(bean.getMaterialCode()));//materialCode        物料编码
                itemBd.tvMaterialName.setText(OftenUtils.getValue(bean.getMaterialName()));//materialName         物料名称
                itemBd.ttvModelCode.setValue(OftenUtils.getValue(bean.getModelCode()));//modelCode     规格型号
                itemBd.ttvNum.setValue(OftenUtils.getValue(String.valueOf(bean.getCount())));//count        数量
                itemBd.ttvUnit.setValue(OftenUtils.getValue(bean.getUnitName()));//unitName             单位
                // Each money field goes through Double.valueOf and then OftenUtils.doubleToString,
                // so these cells show that helper's number formatting rather than the raw value.
                itemBd.ttvEquallyCost.setValue(OftenUtils.doubleToString(Double.valueOf(bean.getEquallyCost())));//"equallyCost": 0,           当量成本 横向
                itemBd.ttvOfferTactics.setValue(OftenUtils.getValue(bean.getOfferTactics()));//offerTactics  报价策略
                itemBd.ttvTotalPrice.setValue(OftenUtils.doubleToString(Double.valueOf(bean.getAfterPrice())));//"afterPrice": 0,            含税单价 横向
                itemBd.ttvAfterPrice.setValue(OftenUtils.doubleToString(Double.valueOf(bean.getTotalPrice())));//totalPrice 含税合计(竖向)
                // Only the first image in the list is loaded, with corner radius 5 and no_image as
                // the placeholder. If the list is null or empty, no Glide call is made.
                if (bean.getImageList() != null && bean.getImageList().size() > 0) {
                    GlideUtils.intoRadiusNormal(mContext, bean.getImageList().get(0).getFilePath(), itemBd.ivMaterialsPicture, R.mipmap.no_image, 5);
                }
            }
        };
        bd.rvOfferDetail.setLayoutManager(new LinearLayoutManager(this));
        bd.rvOfferDetail.setHasFixedSize(true);
        bd.rvOfferDetail.setAdapter(offerDetailAdapter);

        //        付款方式
        payInfoAdapter = new CommonAdapter<ProjectContractDetailBean.PayNumberListBean>(this, payInfoList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int i, ViewGroup viewGroup) {
                ItemOfferDetailPayInfoBinding binding = ItemOfferDetailPayInfoBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int i, ProjectContractDetailBean.PayNumberListBean bean) {
                ItemOfferDetailPayInfoBinding itemBd = (ItemOfferDetailPayInfoBinding) holder.getBinding();
                // An empty ratio shows "0%". Otherwise the doubled %% in the format yields a
                // literal percent sign, so "30" becomes "30%".
                itemBd.tvPayPercent.setText(TextUtils.isEmpty(bean.getPayRatio()) ? "0%" : String.format("%s%%", bean.getPayRatio()));
                itemBd.tvPayMoney.setText(OftenUtils.doubleToString(Double.valueOf(bean.getPaymentAmount())));
                // Holders are reused for other rows, so the node labels added on the previous bind
                // are cleared first; without this they would pile up.
                if (itemBd.flReworkOrder != null) {
                    itemBd.flReworkOrder.removeAllViews();
                }

                // The installment ordinal comes from the adapter position plus one, not from any
                // bean field. Position 0 is installment one, so the numbering follows list order.
                itemBd.tvDiji.setText("第" + OftenUtils.numberToHanzi(i + 1) + "笔款项在");

                // Tag labels added below get a 13dp left margin and a 6dp top margin. The layout
                // params given to addView are the ones applied to the child.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(OftenUtils.dpToPx(mContext, 13), OftenUtils.dpToPx(mContext, 6), 0, 0);
                ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Up to three labels are added in a fixed order: node name, node location, then
                // the pay-within-days text. Each is added only when its source is non-empty, so a
                // payDay of "15" yields "15日内支付".
                if (!TextUtils.isEmpty(bean.getProjectNodeName())) {
                    TextView textView = getTextView(bean.getProjectNodeName());
                    textView.setLayoutParams(params1);
                    itemBd.flReworkOrder.addView(textView, params);
                }
                if (!TextUtils.isEmpty(bean.getNodeLocationText())) {
                    TextView textView = getTextView(bean.getNodeLocationText());
                    textView.setLayoutParams(params1);
                    itemBd.flReworkOrder.addView(textView, params);
                }
                if (!TextUtils.isEmpty(bean.getPayDay())) {
                    TextView textView = getTextView(bean.getPayDay() + "日内支付");
                    textView.setLayoutParams(params1);
                    itemBd.flReworkOrder.addView(textView, params);
                }
            }
        };
        bd.rvPayInfo.setLayoutManager(new LinearLayoutManager(this));
        bd.rvPayInfo.setHasFixedSize(true);
        bd.rvPayInfo.setAdapter(payInfoAdapter);

        autoApplyAdapter = new CommonAdapter<ProjectContractDetailBean.AutoApplyListBean>(this, autoApplyList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int i, ViewGroup viewGroup) {
                ItemProjectContractDetailAutoApplyBinding binding = ItemProjectContractDetailAutoApplyBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int i, ProjectContractDetailBean.AutoApplyListBean bean) {
                ItemProjectContractDetailAutoApplyBinding binding = (ItemProjectContractDetailAutoApplyBinding) holder.getBinding();

                binding.tvCode.setText(OftenUtils.getValue(bean.getCode()));
                binding.tvTitle.setText(OftenUtils.getValue(bean.getTitle()));
                binding.tvNodePerson.setText(OftenUtils.getValue(bean.getNodeName()));
                binding.tvOpinion.setText(OftenUtils.getValue(bean.getRemark()));
                // The last three characters of the creation time are dropped. A value ending in
                // seconds, such as "10:30:45", shows as "10:30".
                binding.tvApplyTime.setText(TextUtils.isEmpty(bean.getCreateTime()) ? "" : bean.getCreateTime().substring(0, bean.getCreateTime().length() - 3));
                // Text and colour are set only when both the status code and its display name are
                // present. A code other than the four listed keeps the name but does not change
                // the text colour.
                if (!TextUtils.isEmpty(bean.getStatus()) && !TextUtils.isEmpty(bean.getStastusName())) {
//                    审核状态  wait  finish  noPass  underReview，按状态设置文字颜色
                    binding.tvStatus.setText(bean.getStastusName());
                    switch (bean.getStatus()) {
                        case "wait":
                            binding.tvStatus.setTextColor(getResources().getColor(R.color.gray_b8b8b8));
                            break;
                        case "underReview":
                            binding.tvStatus.setTextColor(getResources().getColor(R.color._FFC21E));
                            break;
                        case "finish":
                            binding.tvStatus.setTextColor(getResources().getColor(R.color._59d281));
                            break;
                        case "noPass":
                            binding.tvStatus.setTextColor(getResources().getColor(R.color._FF3A3A));
                            break;
                    }
                }
            }
        };
        bd.rvAutoApply.setLayoutManager(new LinearLayoutManager(this));
        bd.rvAutoApply.setHasFixedSize(true);
        bd.rvAutoApply.setAdapter(autoApplyAdapter);
    }


    /**
     * Builds one tag label: 13sp blue text, centred, on a rounded light background, with 7dp
     * horizontal and 4dp vertical padding. It is used only by the payment adapter.
     */
    private TextView getTextView(String str) {
        TextView textView = new TextView(mContext);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color._3b6bfb));
        textView.setTextSize(13);
        textView.setText(str);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.shape_edf1fd_10);
        textView.setPadding(OftenUtils.dpToPx(mContext, 7), OftenUtils.dpToPx(mContext, 4),
                OftenUtils.dpToPx(mContext, 7), OftenUtils.dpToPx(mContext, 4));//设置padding
        return textView;
    }

    //    合同详情
    private void getDetail(String id) {
        showLoading(R.string.show_loading);
        Map<String, Object> maps = new HashMap<>();
        if (!TextUtils.isEmpty(nId)) {
            maps.put("node", "node");
            maps.put("projectNodeId", nId);
        } else {
            maps.put("contractId", id);
        }
        // The request runs on the io scheduler, and results are delivered on the Android main
        // thread, because the callback writes directly to views and adapters.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getProjectContractDetail(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProjectContractDetailBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<ProjectContractDetailBean> baseResponse) {
                        // When the response has no result, every view stays as it was, but
                        // hideLoading below still runs.
                        if (baseResponse.getResult() != null) {
                            ProjectContractDetailBean result = baseResponse.getResult();
                            // Each of auditing, pass and failed gets its own background and text
                            // colour. Any other code shows the name with the layout's default
                            // styling. If either the code or the name is missing, the status view
                            // is hidden.
                            if (!TextUtils.isEmpty(result.getContractStatus()) && !TextUtils.isEmpty(result.getContractStatusName())) {
                                bd.tvStatus.setText(result.getContractStatusName());
                                switch (result.getContractStatus()) {//auditing  审核中  pass  通过 failed 审核未通过
                                    case "auditing":
                                        bd.tvStatus.setBackgroundResource(R.drawable.shape_154574ed_0_10_0_10);
                                        bd.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._4574ed));
                                        break;
                                    case "pass":
                                        bd.tvStatus.setBackgroundResource(R.drawable.shape_1559d281_0_10_0_10);
                                        bd.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._59d281));
                                        break;
                                    case "failed":
                                        bd.tvStatus.setBackgroundResource(R.drawable.shape_15fb5c5c_0_10_0_10);
                                        bd.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._fb5c5c));
                                        break;
                                }
                            } else {
                                bd.tvStatus.setVisibility(View.GONE);
                            }

                            // The title comes from the project name passed in the intent, not from
                            // the response.
                            bd.tvTitle.setText(OftenUtils.getValue(projectName));
                            bd.ttvContractCode.setValue(OftenUtils.getValue(result.getNumber()));//number         合同号
                            bd.ttvOfferCode.setValue(OftenUtils.getValue(result.getOfferCode()));// offerCode   报价单编号
                            bd.ttvFabaoPerson.setValue(OftenUtils.getValue(result.getCustomerName()));// customerName   客户代表
                            bd.ttvAddress.setValue(OftenUtils.getValue(result.getAddress()));// address      区域
                            bd.ttvArchitect.setValue(OftenUtils.getValue(result.getArchitect()));  //architect         工程负责人 (建设单位)
                            bd.ttvUrgencyAme.setValue(OftenUtils.getValue(result.getSurvey()));// survey   报建单位
                            bd.ttvSignLocation.setValue(OftenUtils.getValue(result.getSignLocation()));// signLocation  签定地点
                            bd.ttvCompanyEmail.setValue(OftenUtils.getValue(result.getCompanyMail()));//companyMail       公司邮箱
                            bd.ttvPurchaseName.setValue(OftenUtils.getValue(result.getSaleName()));//     saleName       采购联系人
                            bd.ttvPurchasePhone.setValue(OftenUtils.getValue(result.getSalePhone()));//  salePhone         采购联系人电话 (建设单位)
                            bd.ttvLegal.setValue(OftenUtils.getValue(result.getLegalRepresentative()));// legalRepresentative    法人
                            bd.ttvEntrustedAgent.setValue(OftenUtils.getValue(result.getEntrustedAgent()));//   entrustedAgent         委托代理人
                            bd.ttvClientPhone.setValue(OftenUtils.getValue(result.getCustomerPhone()));//customerPhone          客户联系电话
                            bd.ttvSignDate.setValue(OftenUtils.getValue(result.getSign()));// sign  签定时间
                            bd.ttvEndDate.setValue(OftenUtils.getValue(result.getEnd()));//end               结束时间
                            bd.ttvStartDate.setValue(OftenUtils.getValue(result.getBegin()));// begin       开始时间

                            bd.tvTotalPrice.setText(OftenUtils.getValue(result.getActualTax()));// actualTax        含税合计
                            bd.tvTotalBeforeTax.setText(OftenUtils.getValue(String.valueOf(result.getTotalBeforeTax())));//totalBeforeTax         合计金额(未税)
                            bd.tvTotalAfterTax.setText(OftenUtils.getValue(String.valueOf(result.getTotalAfterTax())));// totalAfterTax    合计金额(含税)
                            //    需开具发票种类
                            if (result.getInvoiceList() != null && result.getInvoiceList().size() > 0) {
                                // The count in the text is the list size, so three invoices read
                                // "3种发票". A null or empty list shows 0 and leaves invoiceList
                                // untouched.
                                bd.tvInvoiceNum.setText(String.format("需开具发票种类：%d种发票", result.getInvoiceList().size()));//typeName              发票类型  taxRate   税率   amount    金额 proportion   占比
                                invoiceList.clear();
                                invoiceList.addAll(result.getInvoiceList());
                                invoiceAdapter.notifyDataSetChanged();
                            } else {
                                bd.tvInvoiceNum.setText("需开具发票种类：0种发票");
                            }
                            // Products and installments are replaced only when the response has
                            // entries. An empty or null list leaves the previous contents, which
                            // are empty on a first load.
                            if (result.getProductList() != null && result.getProductList().size() > 0) {
                                offerDetailList.clear();
                                offerDetailList.addAll(result.getProductList());
                                offerDetailAdapter.notifyDataSetChanged();
                            }
                            if (result.getPayNumberList() != null && result.getPayNumberList().size() > 0) {
                                payInfoList.clear();
                                payInfoList.addAll(result.getPayNumberList());
                                payInfoAdapter.notifyDataSetChanged();
                            }
                            bd.tvDetectionMoney.setText(OftenUtils.getValue(String.valueOf(result.getTestFee())));// testFee  检测费
                            bd.tvFreight.setText(OftenUtils.getValue(String.valueOf(result.getFreight())));//freight          运费
                            bd.tvPaymentType.setText(OftenUtils.getValue(result.getPayName()));//payName  付款方式
                            // The pay type text is a fixed string, not a response field.
                            bd.tvPayType.setText("按节点支付");//payType
                            // The node count equals the number of payment installments, or 0 when
                            // that list is null.
                            bd.tvNodeNumber.setText(String.valueOf(result.getPayNumberList() != null ? result.getPayNumberList().size() : 0));//节点数
                            bd.tvOtherClause.setText(OftenUtils.getValue(result.getOtherTerms()));//otherTerms 其他条款
                            bd.tvRemarks.setText(OftenUtils.getValue(result.getNote()));// note   备注

                            // With no approval records, both the section title and its list are
                            // hidden instead of showing an empty list.
                            if (result.getAutoApplyList() != null && result.getAutoApplyList().size() > 0) {
                                autoApplyList.clear();
                                autoApplyList.addAll(result.getAutoApplyList());
                                autoApplyAdapter.notifyDataSetChanged();
                            } else {
                                bd.tvApply.setVisibility(View.GONE);
                                bd.rvAutoApply.setVisibility(View.GONE);
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String error) {
                        hideLoading();
                        showToast(error);
                    }
                });
    }

}
