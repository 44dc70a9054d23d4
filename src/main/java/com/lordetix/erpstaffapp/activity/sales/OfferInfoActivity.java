/*
 * Shows the details of one sales offer and lets the user turn it into a contract. initViews builds
 * three lists first, for products, payment stages and approval records, each a backing list
 * wrapped by its own adapter. Only after that does it read the offer id and status values from the
 * intent extras and request the offer details. The success callback fills the text fields and
 * refills those lists. Submit opens a confirmation dialog, and its confirm button calls
 * offerToContract with the same id. On success that call posts a ChangeFresh event and closes the
 * screen.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.OfferInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityOfferInfoBinding;
import com.lordetix.erpstaffapp.databinding.DialogPublicBinding;
import com.lordetix.erpstaffapp.databinding.ItemByStagesBinding;
import com.lordetix.erpstaffapp.databinding.ItemContractApprovalBinding;
import com.lordetix.erpstaffapp.databinding.ItemOfferMaterialsInfoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 报价详情
 */
public class OfferInfoActivity extends BaseActivity<ActivityOfferInfoBinding> {

    /**
     * Both values come from the intent extras, and only showView reads them, to decide whether the
     * button row stays visible.
     */
    private String auditValue, bargainValue;
    /**
     * Backs the product adapter; the offer callback clears it and refills it from the offer's
     * product list.
     */
    private ArrayList<OfferInfoBean.OfferBean.OfferProductListBean> dataList = new ArrayList<>();
    /**
     * Offer id taken from the extras with Bundle.getInt, which gives 0 when the key is absent;
     * createContract refuses to send a request while it is 0.
     */
    private int id;
    /**
     * Backs the approval-record adapter; the offer callback appends the response's records to it.
     */
    private List<OfferInfoBean.ApplyListBean.RecordsBean> dataShpenpiList = new ArrayList<>();
    /**
     * Backs the payment-stage adapter; the offer callback refills it only when the payment type is
     * byStages.
     */
    private List<OfferInfoBean.OfferBean.InstallmentListBean> dataStagesList = new ArrayList<>();
    /**
     * Product adapter; onSuccess calls notifyDataSetChanged on it after changing dataList.
     */
    private CommonAdapter<OfferInfoBean.OfferBean.OfferProductListBean> adapter;
    private CommonAdapter<OfferInfoBean.OfferBean.InstallmentListBean> adapterStages;
    private CommonAdapter<OfferInfoBean.ApplyListBean.RecordsBean> adapterShenpi;

    /**
     * initRecycler must run before initData, because initData starts the request whose callback
     * calls notifyDataSetChanged on the adapters built here.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("报价详情");
        bd.header.headRight.setVisibility(View.GONE);
        initRecycler();
        initData();
    }

    /**
     * Without extras nothing is loaded and id stays 0, yet the back and submit clicks are still
     * registered below.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The caller must put the offer id under "id"; the two status strings may be absent
            // and are then null.
            id = bundle.getInt("id");
            auditValue = bundle.getString("auditValue");
            bargainValue = bundle.getString("bargainValue");
            // showView runs before the request, so the button row is settled by the extras alone
            // and not by the fetched offer.
            showView();
            getOfferInfo();
        }

        // Registers the back and submit views; onClick below switches on their ids.
        initClick(bd.header.headBack, bd.tvSubmit);
    }

    private void initRecycler() {
        // Product rows: each text field falls back to 暂无 when its value is null or empty.
        adapter = new CommonAdapter<OfferInfoBean.OfferBean.OfferProductListBean>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemOfferMaterialsInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OfferInfoBean.OfferBean.OfferProductListBean bean) {
                ItemOfferMaterialsInfoBinding binding = (ItemOfferMaterialsInfoBinding) holder.getBinding();
                // Only the row at position 0 hides binding.view; the branch never sets it back to
                // visible.
                if (position == 0) {
                    binding.view.setVisibility(View.GONE);
                }
                binding.ttvName.setValue(TextUtils.isEmpty(bean.getName()) ? "暂无" : bean.getName());
                binding.ttvCode.setValue(TextUtils.isEmpty(bean.getCode()) ? "暂无" : bean.getCode());
                binding.ttvProductModel.setValue(TextUtils.isEmpty(bean.getProductModel()) ? "暂无" : bean.getProductModel());
                binding.ttvUnitName.setValue(TextUtils.isEmpty(bean.getUnitName()) ? "暂无" : bean.getUnitName());
                // Count, last price and total price go to setValue with no empty-value fallback.
                binding.ttvCount.setValue(bean.getCount());
                binding.ttvLastPrice.setValue(bean.getLastPrice());
                // The tactic value gets a percent sign appended, so 95 is shown as "95%" and a
                // null as "null%".
                binding.ttvOfferTactics.setValue(bean.getOfferTactics() + "%");
                binding.ttvTotalPrice.setValue(bean.getTotalPrice());
                // Keeps only the text before the first space, so "yyyy-MM-dd HH:mm:ss" shows as
                // "yyyy-MM-dd"; a null or empty value shows 暂无.
                binding.ttvDeliveryTime.setValue(!TextUtils.isEmpty(bean.getDeliveryTime()) ? bean.getDeliveryTime().split(" ")[0] : "暂无");
                // Hands the item's file list, the image view, the no_image resource and the value
                // 5 to GlideUtils.intoRadiusNormal.
                GlideUtils.intoRadiusNormal(OfferInfoActivity.this, bean.getFileList(), binding.ivMaterialsPicture, R.mipmap.no_image, 5);
            }
        };
        bd.rvList.setLayoutManager(new LinearLayoutManager(this));
        bd.rvList.setAdapter(adapter);

        // Payment-stage rows, used only when the offer's payment value is byStages.
        adapterStages = new CommonAdapter<OfferInfoBean.OfferBean.InstallmentListBean>(this, dataStagesList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemByStagesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OfferInfoBean.OfferBean.InstallmentListBean bean) {
                ItemByStagesBinding binding = (ItemByStagesBinding) holder.getBinding();
                // Numbers stages from 1; position 0 with ratio 30 reads "第1期付款比例30%，付款日：" followed
                // by the stage date.
                binding.tvContent.setText("第" + (position + 1) + "期付款比例" + bean.getRatio() + "%，付款日：" + bean.getDate());
            }
        };
        bd.rvByStages.setLayoutManager(new LinearLayoutManager(this));
        bd.rvByStages.setAdapter(adapterStages);

        // Approval-record rows, each titled 审批记录 with its 1-based position, for example "审批记录(1)"
        // for the first.
        adapterShenpi = new CommonAdapter<OfferInfoBean.ApplyListBean.RecordsBean>(this, dataShpenpiList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemContractApprovalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OfferInfoBean.ApplyListBean.RecordsBean recordsBean) {
                ItemContractApprovalBinding binding = (ItemContractApprovalBinding) holder.getBinding();
                binding.itemTitle.setText("审批记录(" + (position + 1) + ")");
                binding.itemState.setText(recordsBean.getStastusName());
                binding.itemName.setText(recordsBean.getNodeName());
                String str = recordsBean.getCreateTime();
                // Drops the first five and the last three characters, so a 19-character
                // "yyyy-MM-dd HH:mm:ss" value keeps indices 5 to 15, "MM-dd HH:mm". A null value,
                // or one shorter than eight characters, is shown as it is.
                String time = str == null || str.length() < 8 ? str : str.substring(5, str.length() - 3);
                binding.itemTime.setText(time);
                // A null status is switched on as "" because switching on a null String throws
                // NullPointerException. Statuses other than the four listed leave the state colour
                // and point background unchanged.
                switch (recordsBean.getStatus() == null ? "" : recordsBean.getStatus()) {
                    case "underReview":
                        binding.itemState.setTextColor(getResources().getColor(R.color._FFC21E));
                        binding.itemStatePoint.setBackgroundResource(R.drawable.shape_point_produceding);
                        break;
                    case "noPass":
                        binding.itemState.setTextColor(getResources().getColor(R.color._FF3A3A));
                        binding.itemStatePoint.setBackgroundResource(R.drawable.shape_point_dispose);
                        break;
                    case "finish":
                        binding.itemState.setTextColor(getResources().getColor(R.color._59d281));
                        binding.itemStatePoint.setBackgroundResource(R.drawable.shape_point_finish);
                        break;
                    case "wait":
                        binding.itemState.setTextColor(getResources().getColor(R.color.gray_b8b8b8));
                        binding.itemStatePoint.setBackgroundResource(R.drawable.shape_point_wait);
                        break;
                }
            }
        };
        adapterShenpi.setOnItemClickListener((position, view) -> {

        });
        bd.rvShenpiJilu.setLayoutManager(new LinearLayoutManager(this));
        bd.rvShenpiJilu.setAdapter(adapterShenpi);

    }

    @Override
    public void onClick(View view) {
        // Only the back and submit ids are handled; other clicks fall through the switch.
        switch (view.getId()) {
            case R.id.head_back://返回
                finishThis();
                break;
            // Submit asks for confirmation, then turns the offer into a contract.
            case R.id.tv_submit://提交
                createContractDialog();
                break;
        }
    }

    /**
     * The button row is hidden only when bargainValue is bargainFailed and auditValue is
     * offerPass. In every other case, including either value being null, its visibility is left
     * unchanged.
     */
    private void showView() {
        if (auditValue != null && bargainValue != null) {
            if (bargainValue.equals("bargainFailed") && auditValue.equals("offerPass")) {
                bd.llBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requests the offer details on Schedulers.io and handles the result on the Android main
     * thread, so the callbacks can touch views directly.
     */
    private void getOfferInfo() {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getOfferDetails(id)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<OfferInfoBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<OfferInfoBean> baseResponse) {
                        hideLoading();
                        // With a null result the loading indicator is hidden and the screen keeps
                        // its empty fields and lists.
                        if (baseResponse.getResult() != null) {
                            OfferInfoBean bean = baseResponse.getResult();
                            if (bean != null) {
                                OfferInfoBean.ApplyListBean applyListBean = bean.getApplyList();
                                if (applyListBean != null) {
                                    // Appended without clearing; initData calls this method once,
                                    // so the list is still empty at that point.
                                    dataShpenpiList.addAll(applyListBean.getRecords());
                                    adapterShenpi.notifyDataSetChanged();
                                }
                                OfferInfoBean.OfferBean offerBean = bean.getOffer();
                                if (offerBean != null) {
                                    // Most text fields below follow one pattern: use the value, or
                                    // 暂无 when it is null or empty.
                                    bd.tvCustomerName.setText(TextUtils.isEmpty(offerBean.getCustomerName()) ? "暂无" : offerBean.getCustomerName());
                                    bd.tvNumber.setText("编号" + (TextUtils.isEmpty(offerBean.getNumber()) ? "暂无" : offerBean.getNumber()));
                                    // The three totals are shown through String.valueOf with no
                                    // fallback, so a null total would show as "null".
                                    bd.tvContactPreTax.setText(String.valueOf(offerBean.getTotalBeforeTax()));
                                    bd.tvContactAfterTax.setText(String.valueOf(offerBean.getTotalAfterTax()));
                                    bd.tvContactTax.setText(String.valueOf(offerBean.getTaxAmount()));

                                    bd.tvOfferTheme.setText(TextUtils.isEmpty(offerBean.getTheme()) ? "暂无" : offerBean.getTheme());
                                    bd.tvOfferName.setText(TextUtils.isEmpty(offerBean.getOfferUserName()) ? "暂无" : offerBean.getOfferUserName());
                                    bd.tvSaleName.setText(TextUtils.isEmpty(offerBean.getSale()) ? "暂无" : offerBean.getSale());
                                    bd.tvOfferTime.setText(TextUtils.isEmpty(offerBean.getOfferTime()) ? "暂无" : offerBean.getOfferTime());
                                    bd.tvTicketType.setText(TextUtils.isEmpty(offerBean.getTicketTypeName()) ? "暂无" : offerBean.getTicketTypeName());
                                    // The tax rate is passed to OftenUtils.setValue as text,
                                    // together with the view and a "%" argument.
                                    OftenUtils.setValue(String.valueOf(offerBean.getTaxRate()), bd.tvTaxRate, "%");
                                    bd.tvOfferStatus.setText(TextUtils.isEmpty(offerBean.getAuditName()) ? "暂无" : offerBean.getAuditName());
                                    bd.tvContactsName.setText(TextUtils.isEmpty(offerBean.getCustomerRepresentative()) ? "暂无" : offerBean.getCustomerRepresentative());
                                    bd.tvContactsPhone.setText(TextUtils.isEmpty(offerBean.getCustomerPhone()) ? "暂无" : offerBean.getCustomerPhone());
                                    bd.tvOfferValidity.setText("报价有效期  " + (TextUtils.isEmpty(offerBean.getEndDate()) ? "暂无" : offerBean.getEndDate()));

                                    // Shows only the date part of the creation time, the text
                                    // before the first space, after the 添加时间 label.
                                    bd.tvAddTime.setText("添加时间  " + (TextUtils.isEmpty(offerBean.getCreateTime()) ? "暂无" : offerBean.getCreateTime().split(" ")[0]));

                                    List<OfferInfoBean.OfferBean.OfferProductListBean> offerProductListBean = offerBean.getOfferProductList();
                                    // Cleared even when the response has no product list. The
                                    // adapter is notified only when the new list has items; since
                                    // dataList starts empty, a skipped notify leaves nothing stale
                                    // on screen.
                                    dataList.clear();
                                    if (offerProductListBean != null) {
                                        dataList.addAll(offerProductListBean);
                                        if (dataList.size() != 0) {
                                            adapter.notifyDataSetChanged();
                                        }
                                    }

                                    //付款方式
                                    bd.tvPaymentName.setText(TextUtils.isEmpty(offerBean.getPaymentName()) ? "" : offerBean.getPaymentName());
                                    // Comparing with "byStages".equals keeps a null payment value
                                    // safe, and a null value takes the one-off branch.
                                    String paymentValue = offerBean.getPaymentValue();//付款方式
                                    dataStagesList.clear();
                                    if ("byStages".equals(paymentValue)) {//分阶段付款
                                        bd.llByStages.setVisibility(View.VISIBLE);
                                        bd.llHowToPay.setVisibility(View.GONE);
                                        List<OfferInfoBean.OfferBean.InstallmentListBean> installmentList = offerBean.getInstallmentList();
                                        // When the installment list is null, the stage count area
                                        // keeps whatever visibility it had in the layout.
                                        if (installmentList != null) {
                                            dataStagesList.addAll(installmentList);
                                            if (dataStagesList.size() != 0) {
                                                bd.bfllByStages.setVisibility(View.VISIBLE);
                                                // The count shown is the number of stages received,
                                                // for example 3 for a list of three installments.
                                                bd.tvByStagesCount.setText(String.valueOf(dataStagesList.size()));
                                                adapterStages.notifyDataSetChanged();
                                            } else {
                                                bd.bfllByStages.setVisibility(View.GONE);
                                            }
                                        }
                                    } else {//一次性付款 oneOff
                                        bd.llByStages.setVisibility(View.GONE);
                                        bd.bfllByStages.setVisibility(View.GONE);
                                        bd.llHowToPay.setVisibility(View.VISIBLE);
                                        // Only beforePayment shows 货前付款; any other value, null
                                        // included, shows 货到付款.
                                        if ("beforePayment".equals(offerBean.getOneOffType())) {//付款方式
                                            bd.tvHowToPay.setText("货前付款");
                                        } else {
                                            bd.tvHowToPay.setText("货到付款");
                                        }
                                    }

                                    bd.tvDeliveryName.setText(TextUtils.isEmpty(offerBean.getDeliveryName()) ? "暂无" : offerBean.getDeliveryName());
                                    bd.tvDeliveryTime.setText(TextUtils.isEmpty(offerBean.getDeliveryTime()) ? "暂无" : offerBean.getDeliveryTime());
                                    bd.tvConsignee.setText(TextUtils.isEmpty(offerBean.getConsignee()) ? "暂无" : offerBean.getConsignee());
                                    bd.tvConsigneePhone.setText(TextUtils.isEmpty(offerBean.getConsigneePhone()) ? "暂无" : offerBean.getConsigneePhone());
                                    bd.tvConsigneeAddress.setText(TextUtils.isEmpty(offerBean.getAddress()) ? "暂无" : offerBean.getAddress());
                                    // Freight and other expenses are shown through String.valueOf
                                    // with no 暂无 fallback.
                                    bd.tvFreight.setText(String.valueOf(offerBean.getFreight()));
                                    bd.tvOtherExpenses.setText(String.valueOf(offerBean.getOtherExpenses()));
                                    bd.tvRemarks.setText(TextUtils.isEmpty(offerBean.getNote()) ? "暂无" : offerBean.getNote());
                                }
                            }

                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Builds a centred confirmation dialog from the shared public dialog layout, sized with
     * setPercentSize(0.8f, 0). Cancel only dismisses it, and confirm dismisses it and then calls
     * createContract.
     */
    private void createContractDialog() {
        CommonDialogFragment.newInstance().setLayout(DialogPublicBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, final BaseDialogFragment dialogFragment, ViewBinding viewBinding) {
                        TextView dialogTitle = holder.getView(R.id.dialog_title);
                        dialogTitle.setText("确定提交吗？");
                        dialogTitle.setTextSize(18);
                        // Title padding is 20dp above and below, converted to pixels with
                        // OftenUtils.dpToPx for the current screen.
                        dialogTitle.setPadding(0, OftenUtils.dpToPx(OfferInfoActivity.this, 20), 0, OftenUtils.dpToPx(OfferInfoActivity.this, 20));
                        TextView tvLeft = holder.getView(R.id.dialog_left);
                        TextView tvRight = holder.getView(R.id.dialog_right);

                        tvLeft.setTextSize(16);
                        tvRight.setTextSize(16);

                        tvLeft.setText("取消");
                        tvRight.setText("确定");

                        // Both buttons get 4dp of vertical padding, also converted with dpToPx.
                        tvLeft.setPadding(0, OftenUtils.dpToPx(OfferInfoActivity.this, 4), 0, OftenUtils.dpToPx(OfferInfoActivity.this, 4));
                        tvRight.setPadding(0, OftenUtils.dpToPx(OfferInfoActivity.this, 4), 0, OftenUtils.dpToPx(OfferInfoActivity.this, 4));

                        tvLeft.setOnClickListener(v -> {
                            dialogFragment.dismiss();
                        });
                        // The dialog is dismissed before the request starts, so createContract's
                        // loading indicator is not shown behind it.
                        tvRight.setOnClickListener(v -> {
                            dialogFragment.dismiss();
                            createContract();
                        });
                    }
                }).setGravity(Gravity.CENTER)
                // 设置宽高
                .setPercentSize(0.8f, 0).setAnimStyle(R.style.CenterFragmentAnimation)
                .show(getSupportFragmentManager());
    }

    //生成合同
    private void createContract() {
        // An id of 0 means no offer id was received, so a failure toast is shown and no request is
        // sent.
        if (id == 0) {
            showToast("生成合同失败");
            return;
        }
        showLoading("获取中......");
        // Converts the offer with the same id used to load it; the response body is a String and
        // only its message is shown.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).offerToContract(id)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> s) {
                        hideLoading();
                        showToast(s.getMessage());
                        // Posts ChangeFresh with "offerInfo" through the default EventBus so
                        // subscribers elsewhere can react, then closes this screen.
                        EventBus.getDefault().post(new ChangeFresh("offerInfo"));
                        finishThis();

                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }


}
