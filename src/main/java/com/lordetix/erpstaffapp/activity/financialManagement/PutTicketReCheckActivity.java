/*
 * Shows one received-invoice re-check record and, when allowed, lets the user submit a re-check
 * remark for it. The `id` and `canOption` extras choose what is loaded and whether the save button
 * and note field appear. `initData` fetches the record, and `setView` spreads the result over four
 * non-scrolling lists: contracts, applied contracts with amounts, approval records and invoice
 * lines. It also fills the photos and remarks. `setView` keeps the payment-review object so that
 * `apply` can send its ids with the typed note. After a successful save, `apply` posts a refresh
 * event and closes the screen.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.purchase.ContractDetailsActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.TicketInfoBean;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshReCheckTicket;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityReCheckTicketBinding;
import com.lordetix.erpstaffapp.databinding.ItemTicketApplyContractBinding;
import com.lordetix.erpstaffapp.databinding.ItemTicketConteractBinding;
import com.lordetix.erpstaffapp.databinding.ItemTicketDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemTicketDetailRecheckBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each list below is the backing data of the adapter of the same kind. `setView` fills the lists
 * in place and then notifies the matching adapter, so the list objects must never be replaced.
 */
public class PutTicketReCheckActivity extends BasePhotoShowActivity<ActivityReCheckTicketBinding> {
    private List<String> applyList = new ArrayList<>();
    private List<TicketInfoBean.AutoApplyListBean> recheckList = new ArrayList<>();
    private List<TicketInfoBean.PurchaseContractListBean> contractList = new ArrayList<>();
    private List<TicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean> tickList = new ArrayList<>();

    private CommonAdapter<String> applyAdapter;
    private CommonAdapter<TicketInfoBean.AutoApplyListBean> recheckAdapter;
    private CommonAdapter<TicketInfoBean.PurchaseContractListBean> contractAdapter;
    private CommonAdapter<TicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean> ticketAdapter;

    /**
     * Amounts split from a comma-separated string, matched to `applyList` by index. With contract
     * numbers "C1,C2" and amounts "100,200", row 0 shows C1 with 100 and row 1 shows C2 with 200.
     */
    private String[] applyMoney;
    /**
     * Read from the extras. It toggles the save button and note field, and it decides whether the
     * review remark is shown read-only in `setView`.
     */
    private boolean canOption;
    /**
     * Assigned only when the response carries a payment review. While it is null, `apply` returns
     * without sending anything.
     */
    private TicketInfoBean.PaymentReviewBean reviewBean;

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initView();
        // Registers the back and save views whose clicks are handled in `onClick` by their ids.
        initClick(bd.head.headBack, bd.tvSave);
    }

    private void initView() {
        bd.head.headTitle.setText("收票复核");
        // Without extras, no request is made and the visibility of the save button and note field
        // is left as the layout declares it.
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null) {
            // -1 marks a missing id, and no request is made then. The request is started before
            // `initRecycle` runs. Its result comes back through the main-thread scheduler, so it
            // can only be handled after this method has finished and all adapters exist.
            int id = bundle.getInt("id", -1);
            if (id != -1) {
                initData(id);
            }
            // Read after the request is started, but still before any response is handled.
            // `setView` therefore always sees the final value.
            canOption = bundle.getBoolean("canOption", false);
            if (canOption) {
                bd.tvSave.setVisibility(View.VISIBLE);
                bd.etNote.setVisibility(View.VISIBLE);
            } else {
                bd.tvSave.setVisibility(View.GONE);
                bd.etNote.setVisibility(View.GONE);
            }
        }
        bd.showPhotos.setDelegate(this);
        initRecycle();
    }

    private void initRecycle() {
        // Binds each purchase contract. Its numeric fields go through `OftenUtils.getZooValue`,
        // and the tax rate gets a percent sign.
        contractAdapter = new CommonAdapter<TicketInfoBean.PurchaseContractListBean>(this, contractList) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemTicketConteractBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, TicketInfoBean.PurchaseContractListBean item) {
                ItemTicketConteractBinding b = (ItemTicketConteractBinding) holder.getBinding();
                b.lrContractCode.setRightText(item.getNumber());
                b.tvCompanyName.setText(item.getSupplierName());
                b.ttShould.setValue(OftenUtils.getZooValue(item.getOughtTicket()));
                b.ttAlready.setValue(OftenUtils.getZooValue(item.getReceivedTicket()));
                b.ttUncollected.setValue(OftenUtils.getZooValue(item.getNotTicket()));
                b.ttTax.setValue(OftenUtils.getZooValue(item.getTaxRate()) + "%");
                b.lrSupplierCode.setRightText(item.getSupplierCode());
                b.lrType.setRightText(item.getInvoiceName());
                String ticketStatus = item.getTicketStatus();
                String statusName ;
                // `equals` is called on the literal, so a null status falls through to the last
                // branch. Every value other than "part" or "complete" is shown as not received.
                if ("part".equals(ticketStatus)) {
                    statusName = "部分收票";
                } else if ("complete".equals(ticketStatus)) {
                    statusName = "完成收票";
                } else {
                    statusName = "未收票";
                }
                b.lrStatus.setRightText(statusName);
                // Opens the contract detail screen for this row, passing the contract's id as
                // `contractId`.
                b.llContractDetail.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("contractId", item.getId());
                    goToActivity(ContractDetailsActivity.class, bundle);
                });
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            //重写该方法，禁止上下滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.rvContract.setLayoutManager(layoutManager);
        bd.rvContract.setAdapter(contractAdapter);

        // The items are contract numbers only. The amount for each row comes from `applyMoney` at
        // the same position.
        applyAdapter = new CommonAdapter<String>(this, applyList) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemTicketApplyContractBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, String item) {
                ItemTicketApplyContractBinding b = (ItemTicketApplyContractBinding) holder.getBinding();
                b.lrContractCode.setRightText(item);
                // When there are fewer amounts than contract numbers, or none at all, the missing
                // rows show an empty amount instead of throwing.
                b.lrMoney.setRightText(applyMoney != null && position < applyMoney.length ? applyMoney[position] : "");
            }
        };
        // Each RecyclerView gets its own layout manager instance, because a LayoutManager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this) {
            //重写该方法，禁止上下滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.rvApply.setLayoutManager(layoutManager1);
        bd.rvApply.setAdapter(applyAdapter);


        // Binds approval-flow records: title, code, handling node, time and suggestion, plus a
        // status badge styled per status.
        recheckAdapter = new CommonAdapter<TicketInfoBean.AutoApplyListBean>(this, recheckList) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemTicketDetailRecheckBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, TicketInfoBean.AutoApplyListBean item) {
                ItemTicketDetailRecheckBinding binding = (ItemTicketDetailRecheckBinding) holder.getBinding();
                binding.tvTitle.setText(item.getTitle());
                binding.lrCode.setRightText(item.getCode());
                binding.lrConductor.setRightText(item.getNodeName());
                binding.lrTime.setRightText(item.getCreateDateTime());
                binding.tvSuggest.setText(OftenUtils.getValue(item.getRemark()));
                // A null status is mapped to "", because switching on a null String throws a
                // NullPointerException. Any value not listed below leaves the badge as it was.
                switch (item.getStatus() == null ? "" : item.getStatus()) {
                    case "wait":
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_40ff921e_5);
                        binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._ff921e));
                        binding.tvStatus.setText("待审核");
                        break;
                    case "underReview":
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_404574ed_5);
                        binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._4574ed));
                        binding.tvStatus.setText("审核中");
                        break;
                    case "noPass":
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_40fb5c5c_5);
                        binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._fb5c5c));
                        binding.tvStatus.setText("未通过");
                        break;
                    case "finish":
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_4059d281_5);
                        binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._59d281));
                        binding.tvStatus.setText("已完成");
                        break;
                }
            }
        };
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this) {
            //重写该方法，禁止上下滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.rvRecheck.setLayoutManager(layoutManager2);
        bd.rvRecheck.setAdapter(recheckAdapter);

        // Binds one row per invoice line: before-tax total, tax amount, after-tax total, invoice
        // code, number and date.
        ticketAdapter = new CommonAdapter<TicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean>(this, tickList) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemTicketDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, TicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean item) {
                ItemTicketDetailBinding b = (ItemTicketDetailBinding) holder.getBinding();
                b.itemTaxNot.setValue(item.getTotalBeforeTax());
                b.itemTaxQuantity.setValue(OftenUtils.getZooValue(item.getInvoiceTaxAmount()));
                b.itemTaxTotal.setValue(OftenUtils.getZooValue(item.getTotalAfterTax()));
                b.itemTicketCode.setRightText(item.getInvoiceCode());
                b.itemTicketNumber.setRightText(item.getInvoiceNumber());
                b.itemTime.setRightText(item.getInvoiceDate());
            }
        };
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this) {
            //重写该方法，禁止上下滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.rvTicket.setLayoutManager(layoutManager3);
        bd.rvTicket.setAdapter(ticketAdapter);
    }

    /**
     * Called on the main thread with a non-null result. Each section is filled only when its part
     * of the response is present. The contract, invoice-line and approval lists are appended to,
     * while `applyList` is cleared first.
     */
    private void setView(TicketInfoBean bean) {
        if (bean.getPurchaseContractList() != null && bean.getPurchaseContractList().size() > 0) {
            contractList.addAll(bean.getPurchaseContractList());
            contractAdapter.notifyDataSetChanged();
        }
        if (bean.getFinancePurchaseInvoice() != null) {
            TicketInfoBean.FinancePurchaseInvoiceBean invoice = bean.getFinancePurchaseInvoice();

            bd.ttTotal.setValue(OftenUtils.getZooValue(invoice.getTotalTax()));
            bd.ttTax.setValue(OftenUtils.getZooValue(invoice.getTaxRate()) + "%");
            bd.lrType.setRightText(String.valueOf(invoice.getInvoiceName()));
            bd.lrPeriods.setRightText(invoice.getProposer());
            //科室
            bd.lrSection.setRightText(invoice.getDepartment());
            //申请合同
            applyMoney = invoice.getReceivableInvoiceTax().split(",");
            // `applyMoney` is assigned just before this, so when the adapter is notified below,
            // each rebinding row reads the new amounts by index.
            applyList.clear();
            applyList.addAll(Arrays.asList(invoice.getContractNumber().split(",")));
            applyAdapter.notifyDataSetChanged();
            //票据组
            if (invoice.getFinancePurchaseInvoiceDetailsList() != null && invoice.getFinancePurchaseInvoiceDetailsList().size() > 0) {
                // The ticket count shows the size of the list after appending. When the response
                // has no invoice lines, the count is set to "0" explicitly.
                tickList.addAll(invoice.getFinancePurchaseInvoiceDetailsList());
                ticketAdapter.notifyDataSetChanged();
                bd.lrTicketCount.setRightText(String.valueOf(tickList.size()));
            } else {
                bd.lrTicketCount.setRightText("0");
            }
            //照片
            if (invoice.getFilesMaps() != null && invoice.getFilesMaps().size() > 0) {
                // Only the file paths are passed to the photo view. When there are no files, the
                // photo view is hidden and a no-files label is shown instead.
                ArrayList<String> list = new ArrayList<>();
                for (TicketInfoBean.FinancePurchaseInvoiceBean.FilesMapsBean file : invoice.getFilesMaps()) {
                    list.add(file.getFilePath());
                }
                bd.showPhotos.setData(list);
                bd.tvNotFiles.setVisibility(View.GONE);
            } else {
                bd.showPhotos.setVisibility(View.GONE);
                bd.tvNotFiles.setVisibility(View.VISIBLE);
            }
            //备注
            bd.tvNote.setText(OftenUtils.getValue(invoice.getRemark()));
        }
        // Approval records are listed only when the response contains at least one.
        if (bean.getAutoApplyList() != null && bean.getAutoApplyList().size() > 0) {
            recheckList.addAll(bean.getAutoApplyList());
            recheckAdapter.notifyDataSetChanged();
        }
        if (bean.getPaymentReview() != null) {
            // Kept so that a later save can send the review's id and invoice id.
            reviewBean = bean.getPaymentReview();
            // In edit mode the remark is entered in the note field, so the stored review remark is
            // shown only in read-only mode.
            if (!canOption) {
                //备注
                String remark = "备注：" + OftenUtils.getValue(reviewBean.getRemark());
                // Index 3 is the length of the three-character label prefix before it, so the
                // range from 3 to the end covers only the remark text.
                OftenUtils.setColorText(remark, "#888888", 3, remark.length(), bd.tvRemark);
            }
        }
    }

    /**
     * Shows a loading dialog and requests the record by id. The request runs on the io scheduler
     * and its result is handled on the main thread.
     */
    private void initData(int id) {
        showLoading("加载中...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getTicketInfo(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<TicketInfoBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<TicketInfoBean> baseResponse) {
                        // A response without a result only dismisses the loading dialog, leaving
                        // every section empty.
                        if (baseResponse.getResult() != null) {
                            setView(baseResponse.getResult());
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    /**
     * Submits the re-check. Reached only through the save button, which is visible only when
     * `canOption` is true.
     */
    private void apply() {
        // Returns without any message while no payment review has been loaded, either because the
        // request has not finished or because the response had none.
        if (reviewBean == null) {
            return;
        }
        // The body holds the review id, the invoice id it belongs to, and the note text exactly as
        // typed, which may be empty.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", reviewBean.getId());
            jsonObject.put("financePurchaseInvoiceId", reviewBean.getFinancePurchaseInvoiceId());
            jsonObject.put("remark", bd.etNote.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        showLoading("保存中...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .recheckTicket(BaseRequest.toJson(jsonObject.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        hideLoading();
                        showToast("保存成功");
                        // Other screens are told to refresh their re-check data before this one
                        // closes, so a list they show picks up the saved state.
                        EventBus.getDefault().post(new RefreshReCheckTicket(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    /**
     * Dispatches by view id between the back button, which closes the screen, and the save button,
     * which calls `apply`.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_save:
                apply();
                break;
        }
    }
}
