/*
 * Shows the detail page of one sales invoice application, titled as a review or as a plain detail
 * depending on the launch extras. initViews reads the extras, which sends one network request, and
 * then builds four lists whose own vertical scrolling is turned off. The response handler runs on
 * the main thread and fills the header text fields, a photo strip and the four lists. The contract
 * rows and the amount rows share one backing list, so they always show the same entries in two
 * layouts. Tapping a contract row opens the contract detail screen with that row's contract id.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.activity.sales.ContractDetailsActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.sales.ApplyInvoiceContract;
import com.lordetix.erpstaffapp.bean.sales.ApplyInvoiceInfoS;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityMakeInvoiceReviewSInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemMakeInvoiceReviewApplyBinding;
import com.lordetix.erpstaffapp.databinding.ItemMakeInvoiceReviewContractBinding;
import com.lordetix.erpstaffapp.databinding.ItemMakeInvoiceReviewFhInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemMakeInvoiceReviewSpBinding;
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

/**
 * 开票复核详情--销售
 */
public class MakeInvoiceReviewInfoSActivity extends BasePhotoShowActivity<ActivityMakeInvoiceReviewSInfoBinding> {
    /**
     * Rows built from the response's other-info entries; this list backs both adapterHt and
     * adapterSp, so any change here must be followed by notifying both adapters.
     */
    private List<ApplyInvoiceContract> listData = new ArrayList<>();
    /**
     * Approval records from the response's auto-apply list; cleared and refilled on each
     * successful response that has a result.
     */
    private List<ApplyInvoiceInfoS.AutoApplyListBean.RecordsBean> listApproval = new ArrayList<>();
    /**
     * Invoice details from the response's manage-detail list; cleared and refilled the same way as
     * listApproval.
     */
    private List<ApplyInvoiceInfoS.ManageDetailBean> listInfo = new ArrayList<>();
    private CommonAdapter<ApplyInvoiceContract> adapterHt;
    private CommonAdapter<ApplyInvoiceContract> adapterSp;
    private CommonAdapter<ApplyInvoiceInfoS.AutoApplyListBean.RecordsBean> adapterApproval;
    private CommonAdapter<ApplyInvoiceInfoS.ManageDetailBean> adapterFh;
    /**
     * Both are read from the launch extras before the request is built; Bundle.getString returns
     * null for an absent key, so applyInvoiceId can become null despite its empty starting value.
     */
    private String applyInvoiceId = "", contractType;


    @Override
    protected void initViews() {
        fullScreen(this);
        // initView starts the request before initAdapter runs; this works because observeOn posts
        // the callback to the main thread, which cannot run it until this method has returned and
        // all four adapters exist.
        initView();
        initAdapter();

        bd.header.headBack.setOnClickListener(v -> {
            finishThis();
        });
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // Without extras nothing is loaded: the title keeps its layout default, no request is sent
        // and every list stays empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing isReview key reads as false and gives the plain detail title.
            boolean isReview = bundle.getBoolean("isReview");
            if (isReview) {
                bd.header.headTitle.setText("开票复核详情");
            } else {
                bd.header.headTitle.setText("开票详情");
            }
            applyInvoiceId = bundle.getString("applyInvoiceId");
            contractType = bundle.getString("contractType");

            // Both photo widgets use this activity as their delegate.
            bd.showPhotos.setDelegate(this);
            bd.showPhotos1.setDelegate(this);

            // Called last so that both ids are set before they go into the request parameters.
            initDataChange();
        }
    }

    private void initAdapter() {
        // Contract list: one row per listData entry showing number, customer, amounts, tax rate
        // and invoice type, each passed through OftenUtils.getValue before display.
        adapterHt = new CommonAdapter<ApplyInvoiceContract>(this, listData) {

            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, @NonNull ViewGroup parent) {
                return new SingleViewHolder(ItemMakeInvoiceReviewContractBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApplyInvoiceContract bean) {
                ItemMakeInvoiceReviewContractBinding bind = (ItemMakeInvoiceReviewContractBinding) holder.getBinding();

                bind.itemNum.setText(OftenUtils.getValue(bean.getNumber()));
                bind.itemCustomer.setText(OftenUtils.getValue(bean.getCustomerName()));
                bind.itemShouldMoney.setText(OftenUtils.getValue(bean.getTotalAfterTax()));
                bind.itemAlreadyMoney.setText(OftenUtils.getValue(bean.getPaidAmount()));
                bind.itemNotMoney.setText(OftenUtils.getValue(bean.getUnPaidAmount()));
                bind.itemTax.setText(OftenUtils.getValue(bean.getTaxRate()));
                bind.itemInvoiceType.setText(OftenUtils.getValue(bean.getTypeName()));

                // The listener captures this row's bean, so a recycled view that is rebound to
                // another entry gets a new listener carrying the new contract id.
                bind.itemInfo.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("contractId", bean.getContractId());
                    goToActivity(ContractDetailsActivity.class, bundle);
                });
            }
        };
        // Turns off vertical scrolling of this list itself; the same override is repeated for each
        // of the other three lists below.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.htRecycle.setLayoutManager(linearLayoutManager);
        bd.htRecycle.setAdapter(adapterHt);

        // Second view over the same listData, showing only each entry's number and amount.
        adapterSp = new CommonAdapter<ApplyInvoiceContract>(this, listData) {

            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, @NonNull ViewGroup parent) {
                return new SingleViewHolder(ItemMakeInvoiceReviewSpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApplyInvoiceContract bean) {
                ItemMakeInvoiceReviewSpBinding bind = (ItemMakeInvoiceReviewSpBinding) holder.getBinding();

                bind.itemNum.setText(OftenUtils.getValue(bean.getNumber()));
                bind.itemMoney.setText(bean.getMoney());
            }

        };
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.spRecycle.setLayoutManager(linearLayoutManager2);
        bd.spRecycle.setAdapter(adapterSp);

        // Approval history: one row per record with title, code, node name, status and creation
        // time.
        adapterApproval = new CommonAdapter<ApplyInvoiceInfoS.AutoApplyListBean.RecordsBean>(this, listApproval) {

            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, @NonNull ViewGroup parent) {
                return new SingleViewHolder(ItemMakeInvoiceReviewApplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApplyInvoiceInfoS.AutoApplyListBean.RecordsBean bean) {
                ItemMakeInvoiceReviewApplyBinding bind = (ItemMakeInvoiceReviewApplyBinding) holder.getBinding();

                bind.itemTitle.setText(bean.getTitle());
                bind.itemNum.setText(bean.getCode());
                bind.itemPerson.setText(bean.getNodeName());
                bind.itemState.setText("状态：" + bean.getStastusName());
                bind.itemTime.setText(OftenUtils.getValue(bean.getCreateTime()));
                bind.itemReason.setText(OftenUtils.getValue(bean.getRemark()));
            }

        };
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.applyRecycle.setLayoutManager(linearLayoutManager3);
        bd.applyRecycle.setAdapter(adapterApproval);

        // Invoice detail list: code, number, pre-tax amount, tax, after-tax total and invoice date
        // for each entry.
        adapterFh = new CommonAdapter<ApplyInvoiceInfoS.ManageDetailBean>(this, listInfo) {

            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, @NonNull ViewGroup parent) {
                return new SingleViewHolder(ItemMakeInvoiceReviewFhInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApplyInvoiceInfoS.ManageDetailBean bean) {
                ItemMakeInvoiceReviewFhInfoBinding bind = (ItemMakeInvoiceReviewFhInfoBinding) holder.getBinding();

                bind.itemCode.setText(bean.getInvoiceCode());
                bind.itemNum.setText(bean.getInvoiceNumber());
                bind.itemNotTax.setText(bean.getBeforeAmount());
                bind.itemTax.setText(bean.getTaxAmount());
                bind.itemTaxTotal.setText(bean.getAfterAmount());
                bind.itemTime.setText(bean.getInvoiceDate());
            }
        };
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.fhRecycle.setLayoutManager(linearLayoutManager4);
        bd.fhRecycle.setAdapter(adapterFh);
    }

    @SuppressLint("SetTextI18n")
    private void initDataChange() {
        // The loading indicator is hidden in each of the three callbacks, including a success
        // whose result is null.
        showLoading("加载中...");
        Map<String, Object> params = new HashMap<>();
        params.put("applyInvoiceId", applyInvoiceId);
        params.put("contractType", contractType);
        // subscribeOn moves the call onto the IO scheduler and observeOn delivers every callback
        // on the main thread, where views and lists may be touched; the order in which the two
        // operators are written does not change this.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getApplyInvoiceS(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ApplyInvoiceInfoS>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApplyInvoiceInfoS> baseResponse) {
                        // A null result leaves every field and list as it was and only hides the
                        // loading indicator.
                        if (baseResponse.getResult() != null) {
                            ApplyInvoiceInfoS resultData = baseResponse.getResult();

                            bd.kpCompany.setText(OftenUtils.getValue(resultData.getName()));
                            bd.kpEin.setText(OftenUtils.getValue(resultData.getCreditCode()));
                            bd.kpLocation.setText(OftenUtils.getValue(resultData.getWorkAddress()));  //单位地址
                            bd.kpPhone.setText(OftenUtils.getValue(resultData.getLinkmanPhone()));
                            bd.kpOpeningBank.setText(OftenUtils.getValue(resultData.getAccountBank()));
                            bd.kpBankAccount.setText(OftenUtils.getValue(resultData.getBankNumber()));

                            bd.spPerson.setText(OftenUtils.getValue(resultData.getStaffName()));
                            bd.spDepartment.setText(OftenUtils.getValue(resultData.getOrgName()));
                            bd.spTotal.setText(OftenUtils.getValue(resultData.getTotalAmount()));

                            // The summary's type and tax rate come from the first other-info entry
                            // only; with no entries they keep their layout defaults and neither
                            // contract adapter is notified.
                            if (resultData.getOtherInfo() != null && resultData.getOtherInfo().size() > 0) {
                                bd.spType.setText(OftenUtils.getValue(resultData.getOtherInfo().get(0).getTypeName()));
                                bd.spTax.setText(OftenUtils.getValue(resultData.getOtherInfo().get(0).getTaxRate()));

                                // Each entry is copied field by field into an
                                // ApplyInvoiceContract; for example, three entries add three rows
                                // to listData, which then appear in both htRecycle and spRecycle.
                                for (int i = 0; i < resultData.getOtherInfo().size(); i++) {
                                    ApplyInvoiceContract bean = new ApplyInvoiceContract(resultData.getOtherInfo().get(i).getNumber(),
                                            resultData.getOtherInfo().get(i).getCustomerName(),
                                            resultData.getOtherInfo().get(i).getTotalAfterTax(),
                                            resultData.getOtherInfo().get(i).getPaidAmount(),
                                            resultData.getOtherInfo().get(i).getUnpaid(),
                                            resultData.getOtherInfo().get(i).getTaxRate(),
                                            resultData.getOtherInfo().get(i).getTypeName(),
                                            resultData.getOtherInfo().get(i).getAmount(),
                                            resultData.getOtherInfo().get(i).getContractId());
                                    listData.add(bean);
                                }
                                // Both adapters read listData, so both must be told about the new
                                // rows.
                                adapterHt.notifyDataSetChanged();
                                adapterSp.notifyDataSetChanged();
                            }

                            // setData is called even when the response has no images, in which
                            // case the strip receives an empty list.
                            ArrayList<String> listPhoto = new ArrayList<>();
                            if (resultData.getImageList() != null && resultData.getImageList().size() > 0) {
                                for (int i = 0; i < resultData.getImageList().size(); i++) {
                                    // Only each image's file path is passed on to the strip.
                                    listPhoto.add(resultData.getImageList().get(i).getFilePath());
                                }
                            }
                            bd.showPhotos.setData(listPhoto);
                            bd.note.setText(OftenUtils.getValue(resultData.getNote()));
                            bd.fhNote.setText(OftenUtils.getValue(resultData.getManageNote()));

                            // Cleared before refilling so that a repeated response replaces the
                            // records instead of appending to them; the adapter is notified even
                            // when nothing was added, so an emptied list is still redrawn.
                            listApproval.clear();
                            if (resultData.getAutoApplyList() != null && resultData.getAutoApplyList().getRecords() != null && resultData.getAutoApplyList().getRecords().size() > 0) {
                                listApproval.addAll(resultData.getAutoApplyList().getRecords());
                            }
                            adapterApproval.notifyDataSetChanged();

                            // Same clear, refill and notify sequence as the approval list, applied
                            // to the invoice details.
                            listInfo.clear();
                            if (resultData.getManageDetail() != null && resultData.getManageDetail().size() > 0) {
                                listInfo.addAll(resultData.getManageDetail());
                            }
                            adapterFh.notifyDataSetChanged();
                        }
                        hideLoading();
                    }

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
