/*
 * Shows one purchase invoice-receipt application, fetched by the id passed in the launching
 * intent. initViews sets up the header and reads the id. It then binds four non-scrolling
 * RecyclerView lists to empty backing lists and starts the request. The request runs on the io
 * scheduler and delivers on the main thread, where setView appends into those shared lists,
 * notifies each adapter and fills the text and photo views. Adapters must exist before the
 * response arrives, so initAdapter runs before initData.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.ContractItemBean;
import com.lordetix.erpstaffapp.bean.InvoicePurchaseBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityApplyInvoicePurchaseSalesInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemApplyContract2Binding;
import com.lordetix.erpstaffapp.databinding.ItemApplyDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemApplyInvoiceApprovalBinding;
import com.lordetix.erpstaffapp.databinding.ItemInvoiceInfoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>文件描述： 申请收票详情 -- 采购</p>
 */
public class ApplyInvoicePurchaseInfoActivity extends BasePhotoShowActivity<ActivityApplyInvoicePurchaseSalesInfoBinding> {
    /**
     * Each backing list is handed to its adapter at construction; setView appends to these same
     * instances and then notifies the matching adapter, so they must never be reassigned.
     */
    private CommonAdapter<InvoicePurchaseBean.PurchaseContractListBean> adapterContract;
    private List<InvoicePurchaseBean.PurchaseContractListBean> mDataList = new ArrayList<>();

    private CommonAdapter<ContractItemBean> adapterInvoice;
    /**
     * Holds rows built in setView from three comma-separated invoice fields, not from a server
     * list.
     */
    private List<ContractItemBean> moneyList = new ArrayList<>();

    private CommonAdapter<InvoicePurchaseBean.AutoApplyListBean> adapterApproval;
    private List<InvoicePurchaseBean.AutoApplyListBean> applyListBeanList = new ArrayList<>();

    private CommonAdapter<InvoicePurchaseBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean> adapterDetail;
    private List<InvoicePurchaseBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean> detailList = new ArrayList<>();

    /**
     * Stays -1 when the intent has no extras or no "id" key, and is sent to the details request
     * unchanged either way.
     */
    private int id = -1;

    /**
     * Order matters: the id must be read before initData sends it, and adapters must be bound
     * before the response calls setView.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initAdapter();
        initData();
        initClick(bd.head.headBack);
    }

    private void initView() {
        bd.head.headTitle.setText("申请收票详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt falls back to -1 when the key is absent.
            id = bundle.getInt("id",-1);
        }
        // Registers the activity as the photo view's delegate, which BasePhotoShowActivity's type
        // suggests it can serve as.
        bd.showPhotos.setDelegate(this);
    }

    private void initAdapter() {
        // 选择的合同
        adapterContract = new CommonAdapter<InvoicePurchaseBean.PurchaseContractListBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View chileView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApplyContract2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder chileHolder, int position, InvoicePurchaseBean.PurchaseContractListBean item) {
                ItemApplyContract2Binding binding = (ItemApplyContract2Binding) chileHolder.getBinding();
                binding.itemNum.setText("合同编号：" + OftenUtils.getValue(item.getNumber()));
                binding.itemCompany.setText(OftenUtils.getValue(item.getSupplierName()));
                binding.itemSupplierCode.setText("供应商编号：" + OftenUtils.getValue(item.getSupplierCode()));
                binding.itemShouldMoney.setText(OftenUtils.getValue(item.getOughtTicket()));
                binding.itemAlreadyMoney.setText(OftenUtils.getValue(item.getReceivedTicket()));
                binding.itemNotMoney.setText(OftenUtils.getValue(item.getNotTicket()));
                // TextUtils.isEmpty treats null and "" alike, so both show "暂无"; otherwise the
                // rate gets a percent sign, e.g. "13" becomes "13%".
                binding.itemTax.setText(TextUtils.isEmpty(item.getTaxRate()) ? "暂无" : item.getTaxRate() + "%");
                binding.itemType.setText(OftenUtils.getValue(item.getInvoiceName()));
                String status = item.getTicketStatus();
                String text;
                // Constant-first equals keeps a null status from throwing; null or any value other
                // than "part" and "complete" shows as not received.
                if ("part".equals(status)) {
                    text = "部分收票";
                } else if ("complete".equals(status)) {
                    text = "完成收票";
                } else {
                    text = "未收票";
                }
                binding.itemState.setText(text);
                // Opens the contract detail screen, passing this row's id under the "contractId"
                // key.
                binding.itemLinerLook.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("contractId", item.getId());
                    goToActivity(ContractDetailsActivity.class, bundle);
                });
            }
        };
        // Vertical scrolling is turned off for this list; the other three lists below get the same
        // manager so none of them scrolls on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.contractRecycle.setLayoutManager(linearLayoutManager);
        bd.contractRecycle.setAdapter(adapterContract);

        // 合同金额
        adapterInvoice = new CommonAdapter<ContractItemBean>(this, moneyList) {
            @Override
            protected SingleViewHolder setComViewHolder(View chileView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemInvoiceInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder chileHolder, int position, ContractItemBean item) {
                ItemInvoiceInfoBinding binding = (ItemInvoiceInfoBinding) chileHolder.getBinding();
                // The code is concatenated directly, without OftenUtils, unlike the amount on the
                // next line.
                binding.itemNum.setText("合同编号 " + item.getContractCode());
                binding.itemMoney.setText(OftenUtils.getZooValue(item.getMoney()));
            }
        };
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.invoiceRecycle.setLayoutManager(linearLayoutManager2);
        bd.invoiceRecycle.setAdapter(adapterInvoice);

        // 发票录入
        adapterDetail = new CommonAdapter<InvoicePurchaseBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean>(this, detailList) {
            @Override
            protected SingleViewHolder setComViewHolder(View chileView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApplyDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder chileHolder, int position, InvoicePurchaseBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean item) {
                ItemApplyDetailBinding binding = (ItemApplyDetailBinding) chileHolder.getBinding();
                binding.itemCode.setText("发票代码：" + OftenUtils.getValue(item.getInvoiceCode()));
                binding.itemNum.setText("发票号码：" + OftenUtils.getValue(item.getInvoiceNumber()));
                binding.itemNotTax.setText(OftenUtils.getZooValue(item.getTotalBeforeTax()));
                binding.itemTotalMoney.setText(OftenUtils.getZooValue(item.getTotalAfterTax()));
                binding.itemTax.setText(OftenUtils.getZooValue(item.getInvoiceTaxAmount()));
                // The invoice date is shown exactly as the server returns it.
                binding.itemTime.setText(item.getInvoiceDate());
            }
        };
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.invoiceDetail.setLayoutManager(linearLayoutManager1);
        bd.invoiceDetail.setAdapter(adapterDetail);

        // 审批列表
        adapterApproval = new CommonAdapter<InvoicePurchaseBean.AutoApplyListBean>(this, applyListBeanList) {
            @Override
            protected SingleViewHolder setComViewHolder(View chileView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApplyInvoiceApprovalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder chileHolder, int position, InvoicePurchaseBean.AutoApplyListBean item) {
                ItemApplyInvoiceApprovalBinding binding = (ItemApplyInvoiceApprovalBinding) chileHolder.getBinding();
                binding.itemTitle.setText("标题：" + item.getTitle());
                binding.itemNum.setText("编号：" + item.getCode());
                binding.itemPerson.setText("当前节点处理人：" + item.getNodeName());
                binding.itemReason.setText("审批意见：" + OftenUtils.getValue(item.getRemark()));
                // A switch on a null String throws NullPointerException, so null is mapped to ""
                // first; unmatched values set no state text.
                switch (item.getStatus() == null ? "" : item.getStatus()) {
                    case "wait":
                        binding.itemState.setText("状态：待审核");
                        break;
                    case "underReview":
                        binding.itemState.setText("状态：审核中");
                        break;
                    case "finish":
                        binding.itemState.setText("状态：已完成");
                        break;
                    case "noPass":
                        binding.itemState.setText("状态：未通过");
                        break;
                }
            }
        };
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.approvalRecycle.setLayoutManager(linearLayoutManager3);
        bd.approvalRecycle.setAdapter(adapterApproval);
    }

    /**
     * Appends rather than clears, so it expects to run once per screen load; each section is
     * skipped when its data is null or empty, leaving that list empty.
     */
    private void setView(InvoicePurchaseBean bean) {
        // 合同列表
        if (bean.getPurchaseContractList() != null && bean.getPurchaseContractList().size() > 0) {
            mDataList.addAll(bean.getPurchaseContractList());
            adapterContract.notifyDataSetChanged();
        }

        // 审批
        if (bean.getAutoApplyList() != null && bean.getAutoApplyList().size() > 0) {
            applyListBeanList.addAll(bean.getAutoApplyList());
            adapterApproval.notifyDataSetChanged();
        }

        // 收票申请信息
        if (bean.getFinancePurchaseInvoice() != null) {
            InvoicePurchaseBean.FinancePurchaseInvoiceBean invoice = bean.getFinancePurchaseInvoice();
            bd.invoiceType.setText("申请收票类型：" + invoice.getInvoiceName());
            // The rate is concatenated unchecked here, unlike the per-contract rate, so a null
            // rate prints as "null%".
            bd.tax.setText("税率：" + invoice.getTaxRate() + "%");
            bd.invoiceTotal.setText("申请开票总额：" + OftenUtils.getZooValue(invoice.getTotalTax()));
            bd.applyPerson.setText("申请人员姓名：" + invoice.getProposer());
            bd.department.setText("部门：" + invoice.getDepartment());
            bd.note.setText(OftenUtils.getValue(invoice.getRemark()));

            // The three strings are parallel, comma-separated lists matched by index; ids drive
            // the loop count.
            if (!TextUtils.isEmpty(invoice.getPurchaseContractIds())) {
                String[] ids = invoice.getPurchaseContractIds().split(",");
                String[] codes = invoice.getContractNumber().split(",");
                String[] moneys = invoice.getReceivableInvoiceTax().split(",");

                for (int i = 0; i < ids.length; i++) {
                    // Example: ids "3,7", numbers "C1,C2", amounts "100,200" give rows (3, C1,
                    // 100) and (7, C2, 200). Fewer numbers or amounts than ids throws
                    // ArrayIndexOutOfBoundsException, and a non-numeric id throws
                    // NumberFormatException.
                    moneyList.add(new ContractItemBean(Integer.parseInt(ids[i]), codes[i], moneys[i]));
                }
                adapterInvoice.notifyDataSetChanged();
            }

            // 发票明细
            if (invoice.getFinancePurchaseInvoiceDetailsList() != null && invoice.getFinancePurchaseInvoiceDetailsList().size() > 0) {
                detailList.addAll(invoice.getFinancePurchaseInvoiceDetailsList());
                adapterDetail.notifyDataSetChanged();
                // The count shown is the number of detail rows now held, which on a single load
                // equals the server list size.
                bd.tvCount.setText(String.valueOf(detailList.size()));
            } else {
                // A null or empty detail list still sets the count to "0" rather than leaving the
                // view's default.
                bd.tvCount.setText("0");
            }

            // 图片
            if (invoice.getFilesMaps() != null && invoice.getFilesMaps().size() > 0) {
                ArrayList<String> datas = new ArrayList<>();
                for (InvoicePurchaseBean.FinancePurchaseInvoiceBean.FilesMapsBean imgBean : invoice.getFilesMaps()) {
                    datas.add(imgBean.getFilePath());
                }
                bd.showPhotos.setData(datas);
            }
        }

        // 财务付款复核
        if (bean.getPaymentReview() != null) {
            InvoicePurchaseBean.PaymentReviewBean review = bean.getPaymentReview();
            bd.reviewNote.setText(OftenUtils.getValue(review.getRemark()));
        } else {
            bd.reviewNote.setText("暂无");
        }

    }

    /**
     * The loading indicator shown here is hidden in both the success and the error callback, so no
     * path leaves it on screen.
     */
    private void initData() {
        showLoading("加载中...");
        // subscribeOn moves the request to the io scheduler while observeOn delivers the callbacks
        // on the main thread, where setView may touch views and adapters.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getPurchaseInvoiceDetails(id)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<InvoicePurchaseBean>(this) {
            @Override
            public void onSuccess(BaseResponse<InvoicePurchaseBean> o) {
                ApplyInvoicePurchaseInfoActivity.this.hideLoading();
                // A success response with no result hides the loader but leaves every section
                // unpopulated.
                if (o.getResult() != null)
                    ApplyInvoicePurchaseInfoActivity.this.setView(o.getResult());
            }

            @Override
            public void onCodeError(int code, String error) {
                ApplyInvoicePurchaseInfoActivity.this.hideLoading();
                // The error text from BaseObserver is shown to the user as-is.
                ApplyInvoicePurchaseInfoActivity.this.showToast(error);
            }
        });
    }

    /**
     * The head back button is the only view registered in initViews, and every click that reaches
     * here finishes the screen.
     */
    @Override
    public void onClick(View v) {
        finishThis();
    }
}
