/*
 * Shows one visa record fetched by id. initViews reads an id and a status name from the launching
 * intent's extras, sets up three RecyclerView adapters over empty field lists, and calls getDetail
 * only when an id is present. The response is handled on the main thread: header text views are
 * filled directly, and the three backing lists are refilled in place and announced with
 * notifyDataSetChanged so the adapters built earlier show the new rows. The header status badge is
 * driven by the statusName from the intent, not by the response. Payment rows build their chip
 * labels at bind time through getTextView.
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
import com.lordetix.erpstaffapp.bean.project.VisaDetailBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityVisaDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemProjectContractDetailAutoApplyBinding;
import com.lordetix.erpstaffapp.databinding.ItemVisaDetailListBinding;
import com.lordetix.erpstaffapp.databinding.ItemVisaDetailPayInfoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * des:签证明细
 */
public class VisaDetailActivity extends BaseActivity<ActivityVisaDetailBinding> {
    /**
     * 签证明细
     */
    private CommonAdapter<VisaDetailBean.ProductListBean> visaProductAdapter;
    /**
     * Backing list for visaProductAdapter. It is passed to the adapter when the adapter is built.
     * getDetail refills it in place with clear and addAll rather than reassigning the field, so
     * the object the adapter was given is the one that receives the data.
     */
    private List<VisaDetailBean.ProductListBean> visaProductList = new ArrayList<>();

    /**
     * 付款信息
     */
    private CommonAdapter<VisaDetailBean.PayNumberListBean> payInfoAdapter;
    /**
     * Backing list for payInfoAdapter. getDetail refills it in place in the same way as the
     * product list.
     */
    private List<VisaDetailBean.PayNumberListBean> payInfoList = new ArrayList<>();

    /**
     * 自由申请
     */
    private CommonAdapter<VisaDetailBean.AutoApplyListBean> autoApplyAdapter;
    /**
     * Backing list for autoApplyAdapter. getDetail refills it in place. When the response has no
     * entries, the section is hidden instead.
     */
    private List<VisaDetailBean.AutoApplyListBean> autoApplyList = new ArrayList<>();
    /**
     * Status name taken from the intent extras, or empty when the key is absent. The success
     * callback of getDetail reads it to style or hide the header badge. initViews assigns it
     * before starting the request, so it is already set when the response arrives.
     */
    private String statusName;

    @Override
    protected void initViews() {
        fullScreen(this);
        OftenUtils.setStatusBarTextColor(false, getWindow());
        bd.headTitle.setText("签证明细");
        // Adapters are attached before any request is made, so the lists that getDetail fills
        // already have an adapter to notify.
        initRecycler();
        //详细数据
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns -1 when the "id" key is missing. -1 therefore means no record to
            // load, and no request is sent.
            int id = bundle.getInt("id", -1);
            statusName = bundle.getString("statusName", "");
            if (id != -1) {
                // The id arrives as an int extra, but the API call takes a string, hence
                // String.valueOf.
                getDetail(String.valueOf(id));
            }
        }


        //返回键
        bd.headBack.setOnClickListener(v -> {
            finishThis();
        });
    }

    /**
     * Builds the three adapters, each over its own field list and each inflating its own item
     * binding. Only the product and payment lists use setHasFixedSize. The free-application list
     * gets a layout manager that refuses vertical scrolling.
     */
    private void initRecycler() {
        visaProductAdapter = new CommonAdapter<VisaDetailBean.ProductListBean>(VisaDetailActivity.this, visaProductList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemVisaDetailListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, VisaDetailBean.ProductListBean item) {
                ItemVisaDetailListBinding bindItem = (ItemVisaDetailListBinding) holder.getBinding();
                // The code view is hidden when the material code is empty. Its text is still set
                // on the next line, so a recycled holder does not keep the previous item's code.
                if (TextUtils.isEmpty(item.getMaterialCode())) {
                    bindItem.tvCode.setVisibility(View.GONE);
                } else {
                    bindItem.tvCode.setVisibility(View.VISIBLE);
                }
                bindItem.tvCode.setText(OftenUtils.getValue(item.getMaterialCode()));
                bindItem.tvTitle.setText(OftenUtils.getValue(item.getMaterialName()));
                // Price and total arrive as strings. They are parsed with Double.valueOf before
                // OftenUtils.doubleToString formats them, so "12.5" becomes the double 12.5 first.
                bindItem.ttvAfterPrice.setValue(OftenUtils.doubleToString(Double.valueOf(item.getPrice())));
                // Offer tactics is shown as a percentage. An empty value becomes "0%"; otherwise
                // the raw value gets a "%" suffix, so "85" shows as "85%".
                bindItem.ttvOfferTactics.setValue(TextUtils.isEmpty(item.getOfferTactics()) ? "0%" : item.getOfferTactics() + "%");
                // The add count and the reduce count are both prefixed with "+" as written, so a
                // count of 3 shows as "+3" on either row.
                bindItem.ttvAddNum.setValue("+" + item.getAddCount());
                bindItem.ttvReduceNum.setValue("+" + item.getReduceCount());
                bindItem.ttvModelCode.setValue(OftenUtils.getValue(item.getModelCode()));
                bindItem.tvTotal.setText(OftenUtils.doubleToString(Double.valueOf(item.getTotalPrice())));
            }
        };
        bd.rvVisaDetailList.setLayoutManager(new LinearLayoutManager(VisaDetailActivity.this));
        bd.rvVisaDetailList.setHasFixedSize(true);
        bd.rvVisaDetailList.setAdapter(visaProductAdapter);

        //付款信息
        payInfoAdapter = new CommonAdapter<VisaDetailBean.PayNumberListBean>(mContext, payInfoList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemVisaDetailPayInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, VisaDetailBean.PayNumberListBean item) {
                ItemVisaDetailPayInfoBinding bindItem = (ItemVisaDetailPayInfoBinding) holder.getBinding();
                // Payment ratio follows the same rule as offer tactics: empty gives "0%", and "30"
                // gives "30%".
                bindItem.tvPayPercent.setText(TextUtils.isEmpty(item.getPayRatio()) ? "0%" : item.getPayRatio() + "%");
                bindItem.tvPayMoney.setText(OftenUtils.doubleToString(Double.valueOf(item.getPaymentAmount())));
                // The chip container is cleared on every bind because holders are recycled.
                // Without removeAllViews, chips from earlier rows bound to this holder would pile
                // up next to this row's chips.
                if (bindItem.flReworkOrder != null) {
                    bindItem.flReworkOrder.removeAllViews();
                }
                // The label uses the 1-based adapter position. The first payment row passes 1 to
                // OftenUtils.numberToHanzi, the second passes 2, and so on.
                bindItem.tvDiji.setText("第" + OftenUtils.numberToHanzi(position + 1) + "笔款项在");
                // Layout params for every chip added below: full parent width, content height, and
                // a 13dp left and 6dp top margin converted with OftenUtils.dpToPx. These are the
                // params passed to addView.
                LinearLayout.LayoutParams linearlayoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                linearlayoutparams.setMargins(OftenUtils.dpToPx(mContext, 13), OftenUtils.dpToPx(mContext, 6), 0, 0);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                //相关节点名称
                if (!TextUtils.isEmpty(item.getProjectNodeName())) {
                    // Up to three chips are added, each only when its text is non-empty, in a
                    // fixed order: node name, then node position text, then payment days. A row
                    // with none of these shows an empty container.
                    TextView textView = getTextView(item.getProjectNodeName());
                    textView.setLayoutParams(params);
                    bindItem.flReworkOrder.addView(textView, linearlayoutparams);
                }
                //相关节点名称顺序
                if (!TextUtils.isEmpty(item.getNodeLocationText())) {
                    TextView textView = getTextView(item.getNodeLocationText());
                    textView.setLayoutParams(params);
                    bindItem.flReworkOrder.addView(textView, linearlayoutparams);
                }
                //支付天数
                if (!TextUtils.isEmpty(item.getPayDay())) {
                    // Payment days get a text suffix appended, so a pay day of "30" becomes
                    // "30日内支付".
                    TextView textView = getTextView(item.getPayDay() + "日内支付");
                    textView.setLayoutParams(params);
                    bindItem.flReworkOrder.addView(textView, linearlayoutparams);
                }
            }
        };
        bd.rvPayInfo.setLayoutManager(new LinearLayoutManager(this));
        bd.rvPayInfo.setHasFixedSize(true);
        bd.rvPayInfo.setAdapter(payInfoAdapter);
        //自由申请
        autoApplyAdapter = new CommonAdapter<VisaDetailBean.AutoApplyListBean>(VisaDetailActivity.this, autoApplyList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemProjectContractDetailAutoApplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, VisaDetailBean.AutoApplyListBean item) {
                ItemProjectContractDetailAutoApplyBinding bindItem = (ItemProjectContractDetailAutoApplyBinding) holder.getBinding();

                bindItem.tvCode.setText(OftenUtils.getValue(item.getCode()));
                bindItem.tvTitle.setText(OftenUtils.getValue(item.getTitle()));
                bindItem.tvNodePerson.setText(OftenUtils.getValue(item.getNodeName()));
                bindItem.tvOpinion.setText(OftenUtils.getValue(item.getRemark()));
                // Create time is shown without its last three characters, so a timestamp ending in
                // ":ss" keeps only hours and minutes. An empty value shows as "".
                bindItem.tvApplyTime.setText(TextUtils.isEmpty(item.getCreateTime()) ? "" : item.getCreateTime().substring(0, item.getCreateTime().length() - 3));

                // Status text and colour are set only when both the status code and its display
                // name are non-empty. The switch maps the four codes listed above to fixed colour
                // resources.
                if (!TextUtils.isEmpty(item.getStatus()) && !TextUtils.isEmpty(item.getStastusName())) {
                    bindItem.tvStatus.setText(item.getStastusName());
                    //finish:通过；noPass:拒绝；wait:提交； underReview：审核中
                    switch (item.getStatus()) {
                        case "wait":
                            bindItem.tvStatus.setTextColor(getResources().getColor(R.color.gray_b8b8b8));
                            break;
                        case "finish":
                            bindItem.tvStatus.setTextColor(getResources().getColor(R.color._59d281));
                            break;
                        case "underReview":
                            bindItem.tvStatus.setTextColor(getResources().getColor(R.color._FFC21E));
                            break;
                        case "noPass":
                            bindItem.tvStatus.setTextColor(getResources().getColor(R.color._FF3A3A));
                            break;
                        default:
                            break;
                    }
                }
            }
        };
        // This layout manager reports that it cannot scroll vertically, so the free-application
        // list does not scroll on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(VisaDetailActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.rvAutoApply.setLayoutManager(linearLayoutManager);
        bd.rvAutoApply.setAdapter(autoApplyAdapter);
    }

    /**
     * Requests the record on the IO scheduler and handles the result on the Android main thread,
     * which the view updates in both callbacks require. The loading indicator shown first is
     * dismissed in onSuccess and in onCodeError.
     */
    private void getDetail(String id) {
        //创建加载动画
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getVisaDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<VisaDetailBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<VisaDetailBean> baseResponse) {
                        // A null result skips all binding but still reaches hideLoading at the end
                        // of onSuccess.
                        if (baseResponse.getResult() != null) {
                            VisaDetailBean data = baseResponse.getResult();
                            //签证编号
                            bd.tvVisaCode.setText(OftenUtils.getValue(data.getVisaNumber()));
                            //处理人
                            bd.tvHandleName.setText(OftenUtils.getValue(data.getHandledName()));
                            //签证来源
                            bd.tvVisaFrom.setText(OftenUtils.getValue(data.getVisaSourceName()));
                            //签证日期
                            bd.tvVisaDate.setText(OftenUtils.getValue(data.getVisaDate()));

                            //当前状态
                            if (!TextUtils.isEmpty(statusName)) {
                                bd.tvStatus.setText(statusName);
                                // Only "failed", "pass" and "auditing" get a matching background
                                // drawable and text colour. Any other non-empty name is shown as
                                // text with the view's existing styling.
                                switch (statusName) {
                                    case "failed":
                                        bd.tvStatus.setBackgroundResource(R.drawable.shape_15fb5c5c_0_10_0_10);
                                        bd.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._fb5c5c));
                                        break;
                                    case "pass":
                                        bd.tvStatus.setBackgroundResource(R.drawable.shape_1559d281_0_10_0_10);
                                        bd.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._59d281));
                                        break;
                                    case "auditing":
                                        bd.tvStatus.setBackgroundResource(R.drawable.shape_154574ed_0_10_0_10);
                                        bd.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._4574ed));
                                        break;
                                }
                            } else {
                                // When the intent carried no status name, the badge is hidden
                                // rather than left empty.
                                bd.tvStatus.setVisibility(View.GONE);
                            }

                            //含税总价/本次付款
                            bd.tvTotalPrice.setText(OftenUtils.getValue(data.getActualTax()));
                            //增加的变更金额
                            bd.tvAmountAdd.setText("+" + OftenUtils.doubleToString(Double.valueOf(data.getTotalAmountAdd())));
                            //减少的变更金额
                            bd.tvAmountReduce.setText("-" + OftenUtils.doubleToString(Double.valueOf(data.getTotalAmountReduce())));
                            //变更后总金额
                            bd.tvAmountTotal.setText(OftenUtils.doubleToString(Double.valueOf(data.getTotalAmount())));

                            //运输费
                            bd.tvTransportCosts.setText(OftenUtils.doubleToString(Double.valueOf(data.getTransportCosts())));
                            //人工费
                            bd.tvLabourCharges.setText(OftenUtils.doubleToString(Double.valueOf(data.getLabourCharges())));
                            //材料费
                            bd.tvMaterialCost.setText(OftenUtils.doubleToString(Double.valueOf(data.getMaterialCost())));

                            //签证产品列表
                            if (data.getProductList() != null && data.getProductList().size() > 0) {
                                // The product list is replaced only when the response holds at
                                // least one product. A null or empty list leaves the current rows
                                // untouched, which on first load means an empty list.
                                visaProductList.clear();
                                visaProductList.addAll(data.getProductList());
                                visaProductAdapter.notifyDataSetChanged();
                            }

                            //付款方式
                            bd.tvPayTyp.setText(OftenUtils.getValue(data.getPayWayName()));
                            //超额选择
                            if (TextUtils.isEmpty(data.getChooseNode())) {
                                bd.tvChoose.setText("暂无");
                            } else {
                                // Only "meanwhile" and "node" map to named labels. Any other
                                // non-empty value falls back to the same placeholder shown for an
                                // empty value.
                                if (data.getChooseNode().equals("meanwhile")) {
                                    bd.tvChoose.setText("同步节点");
                                } else if (data.getChooseNode().equals("node")) {
                                    bd.tvChoose.setText("单独节点");
                                } else {
                                    bd.tvChoose.setText("暂无");
                                }
                            }

                            //付款信息列表
                            if (data.getPayNumberList() != null && data.getPayNumberList().size() > 0) {
                                // Same rule as the product list: payment rows are replaced only
                                // when the response holds at least one entry.
                                payInfoList.clear();
                                payInfoList.addAll(data.getPayNumberList());
                                payInfoAdapter.notifyDataSetChanged();
                            }
                            //其他说明
                            bd.tvRemark.setText(OftenUtils.getValue(data.getNote()));

                            //自由申请
                            if (data.getAutoApplyList() != null && data.getAutoApplyList().size() > 0) {
                                // Unlike the other two lists, a missing or empty free-application
                                // list hides both its section title and its RecyclerView.
                                autoApplyList.clear();
                                autoApplyList.addAll(data.getAutoApplyList());
                                autoApplyAdapter.notifyDataSetChanged();
                            } else {
                                //隐藏
                                bd.tvApply.setVisibility(View.GONE);
                                bd.rvAutoApply.setVisibility(View.GONE);
                            }

                        }
                        // Runs whether or not the result was null, so the loader is always
                        // dismissed on success.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String errorMsg) {
                        // On the error path the loader is dismissed and the server's message is
                        // shown as a toast. All views keep whatever they already held.
                        hideLoading();
                        showToast(errorMsg);
                    }

                });
    }

    /**
     * Builds one chip: 13sp text in R.color._3b6bfb, centred on the shape_edf1fd_10 background,
     * with 7dp horizontal and 4dp vertical padding. A new view is created for each chip on each
     * bind, which is why the container is cleared first.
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
