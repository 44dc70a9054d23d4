/*
 * Shows a read-only detail page for one invoice application, fetched from the server using the id
 * and contract type passed in the launching intent. The intent extras are read first and start the
 * request. The three vertical lists are then wired to adapters over the activity's own list
 * fields. When the response arrives on the main thread, the success callback fills the header
 * texts and refills those list fields in place, then notifies each adapter. It also hands the
 * collected image paths to the photo view. Every outcome of the request hides the loading
 * indicator started before it.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.sales.ApplyInvoiceInfoE;
import com.lordetix.erpstaffapp.bean.sales.RelevanceContractList;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityMakeInvoiceReviewEInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemMakeInvoiceReviewApplyBinding;
import com.lordetix.erpstaffapp.databinding.ItemMakeInvoiceReviewFpBinding;
import com.lordetix.erpstaffapp.databinding.ItemMakeInvoiceReviewKpcBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MakeInvoiceReviewInfoEActivity extends BasePhotoShowActivity<ActivityMakeInvoiceReviewEInfoBinding> {

    /**
     * Taken from the intent extras and sent unchanged as request parameters; it stays null when
     * the activity is started without extras.
     */
    private String applyInvoiceId;
    private String contractType;

    /**
     * Backing data for the adapter created over it in initAdapter; the success callback clears and
     * refills this same list object before notifying that adapter.
     */
    private List<RelevanceContractList.ApplyInvoiceContractBean.PayInfoBean> listKpc = new ArrayList<>();
    private CommonAdapter<RelevanceContractList.ApplyInvoiceContractBean.PayInfoBean> adapterKpc;

    private List<ApplyInvoiceInfoE.OtherInfoBean> listInvoice = new ArrayList<>();
    private CommonAdapter<ApplyInvoiceInfoE.OtherInfoBean> adapterInvoice;

    private List<ApplyInvoiceInfoE.AutoApplyListBean.RecordsBean> listApproval = new ArrayList<>();
    private CommonAdapter<ApplyInvoiceInfoE.AutoApplyListBean.RecordsBean> adapterApproval;

    /**
     * Reads the extras and starts the request before the adapters exist. The success callback uses
     * the adapters, and its result is delivered through the main-thread scheduler, so it runs only
     * after this method has returned.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initAdapter();
        bd.header.headBack.setOnClickListener(v -> {
            finishThis();
        });
    }

    /**
     * With no extras nothing is requested, so the page keeps its layout defaults and all three
     * lists stay empty.
     */
    private void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing "isReview" flag reads as false, which selects the plain detail title.
            if (bundle.getBoolean("isReview")) {
                bd.header.headTitle.setText("开票复核详情");
            } else {
                bd.header.headTitle.setText("开票详情");
            }
            applyInvoiceId = bundle.getString("applyInvoiceId");
            contractType = bundle.getString("contractType");
            // Both photo views report their events back to this activity, which gets its photo
            // handling from BasePhotoShowActivity.
            bd.showPhotos.setDelegate(this);
            bd.showPhotos1.setDelegate(this);
            initData();
        }
    }

    private void initAdapter() {

        // Each row shows one pay-info entry: its kind and tax rate with fixed labels, plus three
        // amounts whose texts are shown exactly as returned.
        adapterKpc = new CommonAdapter<RelevanceContractList.ApplyInvoiceContractBean.PayInfoBean>(this, listKpc) {

            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemMakeInvoiceReviewKpcBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, RelevanceContractList.ApplyInvoiceContractBean.PayInfoBean item) {
                ItemMakeInvoiceReviewKpcBinding binding = (ItemMakeInvoiceReviewKpcBinding) holder.getBinding();
                binding.itemType.setText("开票种类：" + OftenUtils.getValue(item.getTypeName()));
                binding.itemTax.setText("税率：" + OftenUtils.getValue(item.getTaxRate()));
                binding.itemShouldTotal.setText(OftenUtils.getValue(item.getInvoiceTotalAmount()));
                binding.itemAlreadyTotal.setText(OftenUtils.getValue(item.getPaidAmount()));
                binding.itemNotTotal.setText(OftenUtils.getValue(item.getUnpaidAmount()));
            }
        };
        // Vertical scrolling is turned off so the list lays out all of its rows and does not take
        // scroll gestures itself; the other two lists use the same override.
        LinearLayoutManager dgLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.kpcRecycle.setLayoutManager(dgLayoutManager);
        bd.kpcRecycle.setAdapter(adapterKpc);

        // Rows bind the type, tax rate and amount straight from the bean, without the getValue
        // wrapping used by the other two adapters.
        adapterInvoice = new CommonAdapter<ApplyInvoiceInfoE.OtherInfoBean>(this, listInvoice) {

            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemMakeInvoiceReviewFpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApplyInvoiceInfoE.OtherInfoBean item) {
                ItemMakeInvoiceReviewFpBinding binding = (ItemMakeInvoiceReviewFpBinding) holder.getBinding();
                binding.itemType.setText(item.getTypeName());
                binding.itemTax.setText(item.getTaxRate());
                binding.itemTotal.setText(item.getAmount());
            }
        };
        LinearLayoutManager fpLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.fpRecycle.setLayoutManager(fpLayoutManager);
        bd.fpRecycle.setAdapter(adapterInvoice);

        // Each approval record row shows its title, code, node name, a labelled status and the
        // remark.
        adapterApproval = new CommonAdapter<ApplyInvoiceInfoE.AutoApplyListBean.RecordsBean>(this, listApproval) {

            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemMakeInvoiceReviewApplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApplyInvoiceInfoE.AutoApplyListBean.RecordsBean item) {
                ItemMakeInvoiceReviewApplyBinding bind = (ItemMakeInvoiceReviewApplyBinding) holder.getBinding();
                bind.itemTitle.setText(item.getTitle());
                bind.itemNum.setText(item.getCode());
                bind.itemPerson.setText(item.getNodeName());
                bind.itemState.setText("状态：" + item.getStastusName());
                bind.itemReason.setText(OftenUtils.getValue(item.getRemark()));
            }
        };
        LinearLayoutManager hrLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.applyRecycle.setLayoutManager(hrLayoutManager);
        bd.applyRecycle.setAdapter(adapterApproval);
    }

    /**
     * Builds the query from the two intent values and runs it on the io scheduler; the callbacks
     * are observed on the main thread because they touch views and adapters.
     */
    private void initData() {
        showLoading("加载中...");
        Map<String, Object> params = new HashMap<>();
        params.put("applyInvoiceId", applyInvoiceId);
        params.put("contractType", contractType);
        // The service is fetched for HttpUrl.BASE_URL on each call. The two params keys must match
        // what getApplyInvoiceE expects on the server side.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getApplyInvoiceE(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ApplyInvoiceInfoE>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApplyInvoiceInfoE> baseResponse) {
                        // A response without a result leaves every field and list as it was, but
                        // still falls through to hideLoading below.
                        if (baseResponse.getResult() != null) {
                            ApplyInvoiceInfoE item = baseResponse.getResult();
                            bd.jbNum.setText("合同编号：" + OftenUtils.getValue(item.getNumber()));
                            bd.jbCompany.setText(OftenUtils.getValue(item.getProjectName()));
                            bd.jbLocation.setText(OftenUtils.getValue(item.getAddress()));
                            bd.jbPerson.setText(OftenUtils.getValue(item.getCustomerName()));
                            bd.jbDesc.setText(OftenUtils.getValue(item.getSurvey()));
                            bd.jbUnit.setText(OftenUtils.getValue(item.getArchitect()));
                            bd.jbEmail.setText(OftenUtils.getValue(item.getCompanyMail()));
                            bd.jbStartTime.setText(OftenUtils.getValue(item.getBegin()));
                            bd.jbEndTime.setText(OftenUtils.getValue(item.getEnd()));
                            bd.jbAgent.setText("委托代理人：" + OftenUtils.getValue(item.getEntrustedAgent()));
                            bd.jbAgentPhone.setText(OftenUtils.getValue(item.getCustomerPhone()));
                            bd.jbSale.setText("销售人员：" + OftenUtils.getValue(item.getSaleName()));
                            bd.jbSalePhone.setText(OftenUtils.getValue(item.getSalePhone()));
                            bd.jbLegal.setText(OftenUtils.getValue(item.getLegalRepresentative()));
                            bd.jbOfferNum.setText(OftenUtils.getValue(item.getOfferNumber()));
                            bd.jbAddress.setText(OftenUtils.getValue(item.getSignLocation()));
                            bd.jbTime.setText(OftenUtils.getValue(item.getSign()));

                            // The address is shown twice, here and in the contract block above,
                            // because both views read the same getAddress value.
                            bd.kpCompany.setText(OftenUtils.getValue(item.getName()));
                            bd.kpEin.setText(OftenUtils.getValue(item.getCreditCode()));
                            bd.kpLocation.setText(OftenUtils.getValue(item.getAddress()));
                            bd.kpPhone.setText(OftenUtils.getValue(item.getLinkmanPhone()));
                            bd.kpOpeningBank.setText(OftenUtils.getValue(item.getAccountBank()));
                            bd.kpBankAccount.setText(OftenUtils.getValue(item.getBankNumber()));

                            bd.fpType.setText("申请人员：" + OftenUtils.getValue(item.getApplyName()));
                            // kpcTotal and fpTotal are both set from getTotalAmount, so the two
                            // sections always show the same total.
                            bd.kpcTotal.setText(OftenUtils.getValue(item.getTotalAmount()));
                            bd.note.setText(OftenUtils.getValue(item.getNote()));
                            bd.fhNote.setText(OftenUtils.getValue(item.getManageNote()));
                            bd.fpTotal.setText(OftenUtils.getValue(item.getTotalAmount()));

                            // Clearing before adding keeps a reload from appending duplicates. The
                            // count label follows the incoming list, so three pay-info entries
                            // produce "3" in the text and a null or empty list produces 0.
                            listKpc.clear();
                            if (item.getPayInfo() != null && item.getPayInfo().size() > 0) {
                                listKpc.addAll(item.getPayInfo());
                                bd.kpcType.setText("需开具发票种类：" + item.getPayInfo().size() + "种发票");
                            } else {
                                bd.kpcType.setText("需开具发票种类：0种发票");
                            }
                            adapterKpc.notifyDataSetChanged();

                            // A null or empty list leaves this list empty after the clear, so
                            // notifyDataSetChanged removes any rows shown before.
                            listInvoice.clear();
                            if (item.getOtherInfo() != null && item.getOtherInfo().size() > 0) {
                                listInvoice.addAll(item.getOtherInfo());
                            }
                            adapterInvoice.notifyDataSetChanged();

                            listApproval.clear();
                            // Each level of the nested records path is null-checked, because a
                            // missing wrapper object or a missing record list both mean no
                            // approval rows.
                            if (item.getAutoApplyList() != null && item.getAutoApplyList().getRecords() != null && item.getAutoApplyList().getRecords().size() > 0) {
                                listApproval.addAll(item.getAutoApplyList().getRecords());
                            }
                            adapterApproval.notifyDataSetChanged();

                            // Collects only each image's file path, in server order. When there
                            // are no images the empty list is still passed, which clears any
                            // photos shown earlier.
                            ArrayList<String> list2 = new ArrayList<>();
                            if (item.getImageList() != null && item.getImageList().size() > 0) {
                                for (int i = 0; i < item.getImageList().size(); i++) {
                                    list2.add(item.getImageList().get(i).getFilePath());
                                }
                            }
                            bd.showPhotos.setData(list2);
                        }
                        hideLoading();
                    }

                    // Called with the server's status code and message; only the message is shown,
                    // and the fields keep their previous contents.
                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }
}
