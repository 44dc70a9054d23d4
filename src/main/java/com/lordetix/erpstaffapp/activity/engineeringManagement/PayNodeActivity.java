/*
 * Shows a project's payment nodes, split into contract nodes and visa nodes, and hands the nodes
 * that are in progress to AccountingInformationActivity. initViews reads the projectId and flag
 * extras, binds one adapter to each shared list and starts getDetail, which fills both lists and
 * the header totals on the main thread. A ChangeFresh event runs getDetail again. The submit click
 * later reads the same two lists, so what it sends is whatever the last successful fetch left in
 * them. Each row's sentence is styled by buildNodeText.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.BaseBean2;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.PayNodeBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPayNodeBinding;
import com.lordetix.erpstaffapp.databinding.ItemPayNodeBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Screen for one project's payment schedule; the header back button and the submit button are its
 * only click targets.
 */
public class PayNodeActivity extends BaseActivity<ActivityPayNodeBinding> {

    /**
     * Adapter over contractList for the rvContract list; it is built once in initRecycler and
     * refreshed from getDetail.
     */
    private CommonAdapter<PayNodeBean.ContractListBean> contractAdapter;

    private CommonAdapter<PayNodeBean.VisaListBean> visaAdapter;

    /**
     * Both lists are shared by the adapters, getDetail and onClick, and getDetail refills them in
     * place with clear and addAll instead of assigning new lists.
     */
    private List<PayNodeBean.ContractListBean> contractList = new ArrayList<>();
    private List<PayNodeBean.VisaListBean> visaList = new ArrayList<>();

    /**
     * Defaults to an empty string, which skips the first fetch entirely.
     */
    private String projectId = "";

    /**
     * Any non-empty value hides the submit bar, so the screen can only be viewed.
     */
    private String flag = "";

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("付款节点");
        // mContext must be set before initRecycler(). The visa adapter and buildNodeText() both use it.
        mContext = this;
        initRecycler();
        Bundle bundle = getIntent().getExtras();
        // With no extras at all, projectId stays empty and no fetch is made.
        if (bundle != null) {
            projectId = bundle.getString("projectId", "");
            flag = bundle.getString("flag", "");
            if (!TextUtils.isEmpty(flag)) {
                bd.llSubmit.setVisibility(View.GONE);
            }


            if (!TextUtils.isEmpty(projectId)) {
                getDetail();
            }
        }
        initClick(bd.header.headBack, bd.tvSubmit);


    }

    @Override
    public void onClick(View v) {
        // Only head_back and tv_submit are registered through initClick below.
        int id = v.getId();
        if (id == R.id.head_back) {
            finishThis();
        } else if (id == R.id.tv_submit) {
            // Collects contract nodes first and then visa nodes, so the receiving screen gets them
            // in that order.
            List<BaseBean2> list = new ArrayList<>();
            for (int i = 0; i < contractList.size(); i++) {
                // Only nodes whose status is exactly "HaveInHand" are passed on; all other
                // statuses are skipped.
                if (contractList.get(i).getNodeStatus().equals("HaveInHand")) {
                    double payments = 0;
                    double paymentsPaid = 0;
                    double remaining = 0;
                    // An empty amount counts as 0, but a non-numeric string makes parseDouble
                    // throw a NumberFormatException.
                    if (TextUtils.isEmpty(contractList.get(i).getCurrentPayAmount())) {
                        payments = 0.0;
                    } else {
                        payments = Double.parseDouble(contractList.get(i).getCurrentPayAmount());
                    }
                    if (TextUtils.isEmpty(contractList.get(i).getTotalPaidAmount())) {
                        paymentsPaid = 0.0;
                    } else {
                        paymentsPaid = Double.parseDouble(contractList.get(i).getTotalPaidAmount());
                    }

                    // For example, currentPayAmount "5000" and an empty totalPaidAmount give
                    // 5000.0 - 0.0 = 5000.0, sent as the string "5000.0".
                    remaining = payments - paymentsPaid;

                    BaseBean2 bean2 = new BaseBean2(contractList.get(i).getNodeName(), contractList.get(i).getContractPayId(), contractList.get(i).getProjectNodePayId(), new BaseBean2.OneBean(String.valueOf(payments), String.valueOf(paymentsPaid), String.valueOf(remaining)));
                    list.add(bean2);
                }
            }
            // Same calculation as the contract loop, applied to the visa nodes.
            for (int i = 0; i < visaList.size(); i++) {
                if (visaList.get(i).getNodeStatus().equals("HaveInHand")) {
                    double payments = 0;
                    double paymentsPaid = 0;
                    double remaining = 0;
                    if (TextUtils.isEmpty(visaList.get(i).getCurrentPayAmount())) {
                        payments = 0.0;
                    } else {
                        payments = Double.parseDouble(visaList.get(i).getCurrentPayAmount());
                    }
                    if (TextUtils.isEmpty(visaList.get(i).getTotalPaidAmount())) {
                        paymentsPaid = 0.0;
                    } else {
                        paymentsPaid = Double.parseDouble(visaList.get(i).getTotalPaidAmount());
                    }

                    remaining = payments - paymentsPaid;

                    BaseBean2 bean2 = new BaseBean2(visaList.get(i).getNodeName(), visaList.get(i).getContractPayId(), visaList.get(i).getProjectNodePayId(), new BaseBean2.OneBean(String.valueOf(payments), String.valueOf(paymentsPaid), String.valueOf(remaining)));
                    list.add(bean2);
                }
            }

            Bundle bundle = new Bundle();
            // The cast is needed because putSerializable takes a Serializable and the List type is
            // not one; the object itself is an ArrayList.
            bundle.putSerializable("BaseBean2", (Serializable) list);
            bundle.putString("projectId", projectId);
            goToActivity(AccountingInformationActivity.class, bundle);
        }
    }

    private void initRecycler() {
        // The two adapters differ only in their item type; both inflate ItemPayNodeBinding and
        // fill the same four views.
        contractAdapter = new CommonAdapter<PayNodeBean.ContractListBean>(PayNodeActivity.this, contractList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                ItemPayNodeBinding binding = ItemPayNodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, final int position, PayNodeBean.ContractListBean itemBean) {
                ItemPayNodeBinding binding = (ItemPayNodeBinding) holder.getBinding();
                // position is zero-based, so the first row is numbered 1.
                binding.tvTitle.setText("第" + OftenUtils.numberToHanzi(position + 1) + "笔款项");
                binding.tvMoney.setText(String.valueOf(itemBean.getPaymentAmount()));
                // An empty ratio shows a bare "0" with no percent sign.
                binding.tvPercent.setText(TextUtils.isEmpty(itemBean.getPayRatio()) ? "0" : (itemBean.getPayRatio() + "%"));

                // The title is read back from tvTitle, so the content sentence starts with the
                // same numbered label.
                binding.tvContent.setText(buildNodeText(binding.tvTitle.getText().toString(), itemBean.getNodeName(), itemBean.getNodeLocationName(), itemBean.getPayDay(), itemBean.getPayRatio()));
            }
        };
        bd.rvContract.setLayoutManager(new LinearLayoutManager(PayNodeActivity.this));
        bd.rvContract.setAdapter(contractAdapter);

        // Built with mContext rather than PayNodeActivity.this, so it depends on mContext being
        // assigned first.
        visaAdapter = new CommonAdapter<PayNodeBean.VisaListBean>(mContext, visaList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                ItemPayNodeBinding binding = ItemPayNodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, final int position, PayNodeBean.VisaListBean itemBean) {
                ItemPayNodeBinding binding = (ItemPayNodeBinding) holder.getBinding();
                binding.tvTitle.setText("第" + OftenUtils.numberToHanzi(position + 1) + "笔款项");
                binding.tvMoney.setText(String.valueOf(itemBean.getPaymentAmount()));
                binding.tvPercent.setText(TextUtils.isEmpty(itemBean.getPayRatio()) ? "0" : (itemBean.getPayRatio() + "%"));

                binding.tvContent.setText(buildNodeText(binding.tvTitle.getText().toString(), itemBean.getNodeName(), itemBean.getNodeLocationName(), itemBean.getPayDay(), itemBean.getPayRatio()));
            }
        };
        bd.rvVisa.setLayoutManager(new LinearLayoutManager(PayNodeActivity.this));
        bd.rvVisa.setAdapter(visaAdapter);
    }

    /**
     * Runs on the main thread, so getDetail can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(ChangeFresh changeFresh) {
        // A null event, or one whose isFresh is false, is ignored.
        if (changeFresh != null && changeFresh.isFresh()) {
            getDetail();
        }
    }

    /**
     * The request runs on the io scheduler and its callbacks come back on the main thread, where
     * the views and both lists are updated.
     */
    private void getDetail() {
        showLoading(R.string.show_loading);

        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getPayNodeList(projectId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<PayNodeBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<PayNodeBean> baseResponse) {
                        // With a null result, nothing changes on screen apart from the loading
                        // dialog closing.
                        if (baseResponse.getResult() != null) {
                            PayNodeBean payNodeBean = baseResponse.getResult();
                            bd.tvTotalMoney.setText(String.valueOf(payNodeBean.getTotalAmount()));
                            bd.tvContractMoney.setText(String.valueOf(payNodeBean.getContractTotalAmount()));
                            bd.tvVisaMoney.setText(String.valueOf(payNodeBean.getVisaTotalAmount()));

                            List<PayNodeBean.ContractListBean> contractListBeanList = payNodeBean.getContractList();
                            // The contract list is replaced only when the response has at least
                            // one contract node; otherwise the rows from an earlier fetch stay.
                            if (contractListBeanList != null && contractListBeanList.size() > 0) {
                                contractList.clear();
                                contractList.addAll(contractListBeanList);
                                contractAdapter.notifyDataSetChanged();
                            }
                            List<PayNodeBean.VisaListBean> visaListBeanList = payNodeBean.getVisaList();
                            // A null or empty visa list hides the visa section and clears
                            // visaList.
                            if (visaListBeanList != null && visaListBeanList.size() > 0) {
                                visaList.clear();
                                visaList.addAll(visaListBeanList);
                                visaAdapter.notifyDataSetChanged();
                                bd.llVisa.setVisibility(View.VISIBLE);
                            } else {
                                visaList.clear();
                                visaAdapter.notifyDataSetChanged();
                                bd.llVisa.setVisibility(View.GONE);
                            }

                        }
                        // Called on every success path, including a null result, so the loading
                        // dialog always closes there.
                        hideLoading();

                    }

                    @Override
                    public void onCodeError(int errorCode, String msg) {
                        // On an error code the lists and totals keep their previous contents, and
                        // only the message is shown.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Builds one styled sentence from four segments: the title plus a fixed word in grey at 14dp,
     * then the node name, location and pay day in bold blue at 15dp, then fixed grey text, then
     * the ratio with a percent sign in bold blue.
     */
    private SpannableStringBuilder buildNodeText(String title, String nodeName, String nodeLocationName, String payDay, String payRatio) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The arguments are joined with plain string concatenation, and no empty or null check is
        // done on them.
        SpannableString spannableString1 = new SpannableString(title + "在 ");
        SpannableString spannableString2 = new SpannableString(nodeName + "节点" + nodeLocationName + "、" + payDay);
        SpannableString spannableString3 = new SpannableString("  日内支付  ");
        SpannableString spannableString4 = new SpannableString(payRatio + "%");

        // Each segment gets its spans before it is appended, so every style covers exactly that
        // segment's characters in the final builder.
        spannableString1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color333)), 0, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // AbsoluteSizeSpan with a single int takes pixels, which is why the dp size goes through
        // dpToPx first.
        spannableString1.setSpan(new AbsoluteSizeSpan(OftenUtils.dpToPx(mContext, 14)), 0, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString3.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color333)), 0, spannableString3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString3.setSpan(new AbsoluteSizeSpan(OftenUtils.dpToPx(mContext, 14)), 0, spannableString3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.blue_3566FB)), 0, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new AbsoluteSizeSpan(OftenUtils.dpToPx(mContext, 15)), 0, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString4.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.blue_3566FB)), 0, spannableString4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString4.setSpan(new AbsoluteSizeSpan(OftenUtils.dpToPx(mContext, 15)), 0, spannableString4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString4.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString4.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // The append order fixes the order of the sentence, and each span stays with its own
        // segment.
        builder.append(spannableString1);
        builder.append(spannableString2);
        builder.append(spannableString3);
        builder.append(spannableString4);

        return builder;
    }


}
