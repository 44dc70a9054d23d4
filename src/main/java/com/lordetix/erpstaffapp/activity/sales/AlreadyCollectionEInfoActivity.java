/*
 * Shows one received-payment record: on start the activity builds five vertical lists, reads four
 * ids from the launching intent and requests the collection details once. The response fills the
 * contract header, the totals, the visa, invoice and payment-node lists, the current period, and
 * the entry-amount block with its approval records and photos. Four field lists back the adapters,
 * and the success handler clears and refills them before notifying. The visa list feeds two
 * adapters at once: a summary, and a detailed card that nests its own per-visa payment-node list.
 * The adapters must exist before the request is sent, because the response handler notifies them.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.sales.ShouldCollectionInfoE;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAlreadyCollectionEInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemApplyInvoiceApprovalBinding;
import com.lordetix.erpstaffapp.databinding.ItemEconomicVisaPaymentInformationBinding;
import com.lordetix.erpstaffapp.databinding.ItemInvoiceBinding;
import com.lordetix.erpstaffapp.databinding.ItemPaymentInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemTotalEconomicBinding;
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
 * 已收款详情
 */
public class AlreadyCollectionEInfoActivity extends BasePhotoShowActivity<ActivityAlreadyCollectionEInfoBinding> {

    /**
     * Visa records from the response. Both adapterQzTotal and adapterQz use this list, so every
     * change to it must be followed by notifying both adapters.
     */
    private List<ShouldCollectionInfoE.VisaListBean> listQzTotal = new ArrayList<>();

    /**
     * Invoice rows shown by adapterFp. The list is cleared and refilled on each successful load.
     */
    private List<ShouldCollectionInfoE.InvoiceListBean> listFp = new ArrayList<>();

    /**
     * Contract payment nodes shown by adapterHt.
     */
    private List<ShouldCollectionInfoE.PayNumberListBean> listHt = new ArrayList<>();

    /**
     * Approval records of the entry amount, taken from the records of its nested auto-apply page
     * and shown by adapterApproval.
     */
    private List<ShouldCollectionInfoE.EnterAmountDetailBean.AutoApplyListBean.RecordsBean> listApproval = new ArrayList<>();

    private CommonAdapter<ShouldCollectionInfoE.VisaListBean> adapterQzTotal;

    private CommonAdapter<ShouldCollectionInfoE.InvoiceListBean> adapterFp;

    private CommonAdapter<ShouldCollectionInfoE.PayNumberListBean> adapterHt;

    /**
     * Second adapter over listQzTotal that gives each visa a detailed card with its own nested
     * node list.
     */
    private CommonAdapter<ShouldCollectionInfoE.VisaListBean> adapterQz;

    private CommonAdapter<ShouldCollectionInfoE.EnterAmountDetailBean.AutoApplyListBean.RecordsBean> adapterApproval;

    @Override
    protected void initViews() {
        // initAdapter runs before initView because initView may start the request, and its success
        // handler calls notifyDataSetChanged on these adapters.
        fullScreen(this);
        initAdapter();
        initView();
        bd.header.headBack.setOnClickListener(view -> finishThis());
    }

    private void initView(){
        bd.header.headTitle.setText("收款详情");
        // Registers this activity as the delegate of the photo widget, which later receives the
        // image paths from the entry-amount detail.
        bd.showPhotos.setDelegate(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made and no loading dialog appears, so the screen keeps
        // only its title and empty lists. A missing key reaches initData as null.
        if(bundle != null){
            initData(bundle.getString("id"), bundle.getString("contractType"), bundle.getString("contractId"), bundle.getString("projectNodePayId"));
        }
    }


    private void initAdapter() {
        // Summary row per visa: visa number, payment way name and actual tax amount as text.
        adapterQzTotal = new CommonAdapter<ShouldCollectionInfoE.VisaListBean>(this, listQzTotal) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemTotalEconomicBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ShouldCollectionInfoE.VisaListBean item) {
                ItemTotalEconomicBinding inBd = (ItemTotalEconomicBinding) holder.getBinding();
                inBd.itemNum.setText("签证编号："+item.getVisaNumber());
                inBd.itemPayType.setText(item.getPayWayName());
                inBd.itemClinch.setText(item.getActualTax());
            }
        };
        // This turns off vertical scrolling for this list. The same override is repeated for every
        // list in this method, including the nested node list inside each visa card.
        LinearLayoutManager layoutManagerQzTotal = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.qzTotalRecycle.setLayoutManager(layoutManagerQzTotal);
        bd.qzTotalRecycle.setAdapter(adapterQzTotal);

        // Invoice rows show the type, the tax rate and proportion with a percent sign appended,
        // and the amount. For example, a tax rate of 13 is shown as 13%.
        adapterFp = new CommonAdapter<ShouldCollectionInfoE.InvoiceListBean>(this, listFp) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemInvoiceBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ShouldCollectionInfoE.InvoiceListBean item) {
                ItemInvoiceBinding inBd = (ItemInvoiceBinding) holder.getBinding();
                inBd.itemType.setText(item.getTypeName());
                inBd.itemTax.setText(item.getTaxRate()+"%");
                inBd.itemProportion.setText(item.getProportion()+"%");
                inBd.itemMoney.setText(item.getAmount());
            }
        };
        LinearLayoutManager layoutManagerFp = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.fpRecycle.setLayoutManager(layoutManagerFp);
        bd.fpRecycle.setAdapter(adapterFp);

        // Payment-node rows: the node name and pay day go through OftenUtils.setColorText into one
        // text view, followed by the ratio, payment, paid and unpaid amounts.
        adapterHt = new CommonAdapter<ShouldCollectionInfoE.PayNumberListBean>(this, listHt) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemPaymentInfoBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ShouldCollectionInfoE.PayNumberListBean item) {
                ItemPaymentInfoBinding inBd = (ItemPaymentInfoBinding) holder.getBinding();
                OftenUtils.setColorText(item.getProjectNodeName(), String.valueOf(item.getPayDay()),inBd.itemDesc);
                inBd.itemProportion.setText(item.getPayRatio() + "%");
                inBd.itemMoney.setText(item.getPaymentAmount());
                inBd.itemPaymentAmount.setText(item.getPaidAmount());
                inBd.itemUncollectedAmount.setText(item.getUnPaidAmount());
            }
        };
        LinearLayoutManager layoutManagerHt = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.htRecycle.setLayoutManager(layoutManagerHt);
        bd.htRecycle.setAdapter(adapterHt);

        // Detailed visa card, bound over the same listQzTotal as adapterQzTotal.
        adapterQz = new CommonAdapter<ShouldCollectionInfoE.VisaListBean>(this, listQzTotal) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemEconomicVisaPaymentInformationBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ShouldCollectionInfoE.VisaListBean item) {
                ItemEconomicVisaPaymentInformationBinding inBd = (ItemEconomicVisaPaymentInformationBinding) holder.getBinding();
                inBd.itemNum.setText("经济签证编号：" + item.getVisaNumber());
                inBd.itemTransactionPrice.setText(item.getActualTax());
                // The node count is the size of the visa's projectVisaPay list, or 0 when that
                // list is null. For example, three nodes show 3.
                if (item.getProjectVisaPay() != null) {
                    inBd.itemPayNodeNum.setText("" + item.getProjectVisaPay().size());
                } else {
                    inBd.itemPayNodeNum.setText("0");
                }
                inBd.itemPayNode.setText("单独节点");
                inBd.itemPayType.setText(item.getPayName());
                inBd.itemPaymentType.setText(item.getPayWayName());

                // Hides the divider under the last card only. With three visas, position 2 gives 2
                // + 1 == 3 and the line is GONE, while positions 0 and 1 show it. Both branches
                // are needed because recycled views keep their previous visibility.
                if (position + 1 == listQzTotal.size()) {
                    inBd.itemLine.setVisibility(View.GONE);
                } else {
                    inBd.itemLine.setVisibility(View.VISIBLE);
                }
                // A new inner adapter and layout manager are built on every bind over this visa's
                // projectVisaPay list, so a recycled card shows the nodes of the visa now bound to
                // it.
                CommonAdapter<ShouldCollectionInfoE.VisaListBean.ProjectVisaPayBean> adapter = new CommonAdapter<ShouldCollectionInfoE.VisaListBean.ProjectVisaPayBean>(mContext, item.getProjectVisaPay()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemPaymentInfoBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ShouldCollectionInfoE.VisaListBean.ProjectVisaPayBean item) {
                        // Inner rows reuse the payment-node layout and binding steps of adapterHt,
                        // reading the same fields from the visa's node bean.
                        ItemPaymentInfoBinding inBd = (ItemPaymentInfoBinding) holder.getBinding();
                        OftenUtils.setColorText(item.getProjectNodeName(), String.valueOf(item.getPayDay()),inBd.itemDesc);
                        inBd.itemProportion.setText(item.getPayRatio() + "%");
                        inBd.itemMoney.setText(item.getPaymentAmount());
                        inBd.itemPaymentAmount.setText(item.getPaidAmount());
                        inBd.itemUncollectedAmount.setText(item.getUnPaidAmount());
                    }
                };
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                inBd.itemRecycle.setLayoutManager(layoutManager);
                inBd.itemRecycle.setAdapter(adapter);
            }
        };
        LinearLayoutManager layoutManagerQz = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.qzRecycle.setLayoutManager(layoutManagerQz);
        bd.qzRecycle.setAdapter(adapterQz);

        // Approval rows show the title, code, current node handler, status name and remark. The
        // remark passes through OftenUtils.getValue like the header fields.
        adapterApproval = new CommonAdapter<ShouldCollectionInfoE.EnterAmountDetailBean.AutoApplyListBean.RecordsBean>(this, listApproval) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApplyInvoiceApprovalBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ShouldCollectionInfoE.EnterAmountDetailBean.AutoApplyListBean.RecordsBean item) {
                ItemApplyInvoiceApprovalBinding inBd = (ItemApplyInvoiceApprovalBinding) holder.getBinding();
                inBd.itemTitle.setText(item.getTitle());
                inBd.itemNum.setText("编号：" + item.getCode());
                inBd.itemPerson.setText("当前节点处理人：" + item.getNodeName());
                inBd.itemState.setText("状态：" + item.getStastusName());
                inBd.itemReason.setText("审批意见：" + OftenUtils.getValue(item.getRemark()));
            }
        };
        LinearLayoutManager layoutManagerApproval = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.approvalRecycle.setLayoutManager(layoutManagerApproval);
        bd.approvalRecycle.setAdapter(adapterApproval);
    }

    /**
     * Sends the details request and fills the whole screen from its result. The loading dialog
     * shown here is hidden in each of the three callbacks, so any new branch added to them must
     * also call hideLoading.
     */
    private void initData(String id,String contractType,String contractId,String projectNodePayId) {
        showLoading("加载中...");

        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("contractType", contractType);
        // third is sent as the integer 1 on every request, while the other four entries are the
        // strings read from the intent.
        map.put("third",1);
        map.put("contractId", contractId);
        map.put("projectNodePayId", projectNodePayId);
        // The request subscribes on the io scheduler, and results are delivered on the Android
        // main thread, where the view updates in the callbacks must run. In RxJava, the position
        // of subscribeOn in the chain does not change where the subscription runs.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getShouldCollectionInfoE(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ShouldCollectionInfoE>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ShouldCollectionInfoE> baseResponse) {
                        // A response without a result skips all view updates and only hides the
                        // loading dialog.
                        if (baseResponse.getResult() != null) {
                            ShouldCollectionInfoE data = baseResponse.getResult();
                            bd.jbNum.setText("合同编号：" + OftenUtils.getValue(data.getNumber()));
                            bd.jbCompany.setText(OftenUtils.getValue(data.getProjectName()));
                            bd.jbLocation.setText(OftenUtils.getValue(data.getAddress()));
                            bd.jbDesc.setText(OftenUtils.getValue(data.getSurvey()));
                            bd.jbUnit.setText(OftenUtils.getValue(data.getArchitect()));
                            bd.jbEmail.setText(OftenUtils.getValue(data.getCompanyMail()));
                            bd.jbStartTime.setText(OftenUtils.getValue(data.getBegin()));
                            bd.jbEndTime.setText(OftenUtils.getValue(data.getEnd()));

                            bd.jbAgent.setText("委托代理人：" + OftenUtils.getValue(data.getEntrustedAgent()));
                            bd.jbAgentPhone.setText(OftenUtils.getValue(data.getCustomerPhone()));
                            bd.jbSale.setText("销售人员：" + OftenUtils.getValue(data.getSaleName()));
                            bd.jbSalePhone.setText(OftenUtils.getValue(data.getSalePhone()));

                            bd.jbLegal.setText(OftenUtils.getValue(data.getLegalRepresentative()));
                            bd.jbOfferNum.setText(OftenUtils.getValue(data.getOfferCode()));
                            bd.jbAddress.setText(OftenUtils.getValue(data.getSignLocation()));
                            bd.jbTime.setText(OftenUtils.getValue(data.getSign()));

                            bd.htTotalTransactionPrice.setText(OftenUtils.getValue(data.getActualTax()));
                            bd.htTotalReality.setText(OftenUtils.getValue(data.getTotalProjectAmount()));
                            bd.htTotalPreTax.setText(OftenUtils.getValue(data.getTotalBeforeTax()));
                            bd.htTotalAfterTax.setText(OftenUtils.getValue(data.getTotalAfterTax()));

                            // Each list is cleared before it is refilled, so a repeated load
                            // replaces rows instead of appending duplicates. The count text falls
                            // back to 0 when the visa list is null or empty.
                            listQzTotal.clear();
                            if (data.getVisaList() != null && data.getVisaList().size() > 0) {
                                listQzTotal.addAll(data.getVisaList());
                                bd.qzTotalNum.setText("经济签证数量：" + OftenUtils.getValue(String.valueOf(data.getVisaList().size())));
                            } else {
                                bd.qzTotalNum.setText("经济签证数量：0");
                            }
                            // The visa total shows the contract's after-tax total, the same value
                            // shown in htTotalAfterTax.
                            bd.qzTotalTotal.setText("实际成交价总额：" + OftenUtils.getValue(data.getTotalAfterTax()));
                            adapterQzTotal.notifyDataSetChanged();
                            // adapterQz shares listQzTotal, so it must be notified here as well,
                            // or its cards would not match the new data.
                            adapterQz.notifyDataSetChanged();

                            listFp.clear();
                            if (data.getInvoiceList() != null && data.getInvoiceList().size() > 0) {
                                listFp.addAll(data.getInvoiceList());
                                bd.fpType.setText("需开具发票种类：" + data.getInvoiceList().size() + "");
                            } else {
                                bd.fpType.setText("需开具发票种类：0");
                            }
                            // Unlike the neighbouring fields, the actual tax is appended as it is,
                            // without OftenUtils.getValue.
                            bd.fpTotal.setText("应开票总额：" + data.getActualTax());
                            adapterFp.notifyDataSetChanged();

                            bd.htFreight.setText(OftenUtils.getValue(data.getFreight()));
                            bd.htDetectCost.setText(OftenUtils.getValue(data.getTestFee()));
                            // The payment type is a fixed label, and htPayType shows the
                            // before-tax total from the response.
                            bd.htPaymentType.setText("按节点支付");
                            bd.htPayType.setText(OftenUtils.getValue(data.getTotalBeforeTax()));

                            listHt.clear();
                            // When there are no payment nodes, the list is emptied but htPayNote
                            // keeps the text it already had.
                            if (data.getPayNumberList() != null && data.getPayNumberList().size() > 0) {
                                listHt.addAll(data.getPayNumberList());
                                bd.htPayNote.setText(data.getPayNumberList().size() + "");
                            }
                            adapterHt.notifyDataSetChanged();

                            // Current-period block. When current is null, these views are left as
                            // they were. The period number is wrapped as 第n期, so a sort of 2 shows
                            // 第2期.
                            ShouldCollectionInfoE.CurrentBean current = data.getCurrent();
                            if (current != null) {
                                bd.bqShouldBooked.setText(OftenUtils.getValue(current.getPaymentAmount()));
                                bd.bqAlreadyBooked.setText(OftenUtils.getValue(current.getPaidAmount()));
                                bd.bqNoBooked.setText(OftenUtils.getValue(current.getUnPaidAmount()));
                                bd.bqNper.setText("第" + OftenUtils.getValue(current.getSort())  + "期");
                                OftenUtils.setColorText(current.getProjectNodeName(), current.getPayDay(),bd.bqDesc);
                            }

                            //已收款详情
                            listApproval.clear();
                            // Entry-amount block. The four amounts go through String.valueOf
                            // rather than OftenUtils.getValue, so each is shown in its plain
                            // string form.
                            if (data.getEnterAmountDetail() != null) {
                                bd.shouldMoney.setText(String.valueOf(data.getEnterAmountDetail().getCurrentPayAmount()));//当期应收款
                                bd.alreadyMoney.setText(String.valueOf(data.getEnterAmountDetail().getCurrnetPaidAmount()));//当期已收款
                                bd.notMoney.setText(String.valueOf(data.getEnterAmountDetail().getCurrnetUnpaidAmount()));//当期未收款
                                bd.money.setText(String.valueOf(data.getEnterAmountDetail().getAmount()));//入账金额
                                bd.payType.setText(OftenUtils.getValue(data.getEnterAmountDetail().getPayName()));//支付方式
                                bd.paymentAccount.setText(OftenUtils.getValue(data.getEnterAmountDetail().getDepositBank()));//打款账号
                                bd.bookedTime.setText(OftenUtils.getValue(data.getEnterAmountDetail().getEnterDate()));//入账时间
                                bd.applyTime.setText(OftenUtils.getValue(data.getEnterAmountDetail().getApplyDate()));//申请时间
                                bd.applyPerson.setText(OftenUtils.getValue(data.getEnterAmountDetail().getStaffName()));//申请人
                                bd.department.setText(OftenUtils.getValue(data.getEnterAmountDetail().getOrgName()));//部门
                                bd.note.setText(OftenUtils.getValue(data.getEnterAmountDetail().getNote()));//备注
                                bd.reviewNote.setText(OftenUtils.getValue(data.getEnterAmountDetail().getReviewRemark()));//复核备注

                                // Approval records are added only when both the auto-apply page
                                // and its records list exist. The adapter is still notified within
                                // this block, so its cleared list is shown.
                                if (data.getEnterAmountDetail().getAutoApplyList() != null && data.getEnterAmountDetail().getAutoApplyList().getRecords() != null) {
                                    listApproval.addAll(data.getEnterAmountDetail().getAutoApplyList().getRecords());
                                }
                                adapterApproval.notifyDataSetChanged();

                                //展示照片
                                ArrayList<String> images = new ArrayList<>();
                                // Collects each image's file path in list order. setData is called
                                // only when there is at least one image, so with no images the
                                // photo widget keeps its earlier content.
                                if (data.getEnterAmountDetail().getImageList() != null && data.getEnterAmountDetail().getImageList().size() > 0) {
                                    for (int j = 0; j < data.getEnterAmountDetail().getImageList().size(); j++) {
                                        images.add(data.getEnterAmountDetail().getImageList().get(j).getFilePath());
                                    }
                                    bd.showPhotos.setData(images);
                                }
                            }
                        }
                        // Runs after every success path, including a null result.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // Server error codes and transport failures both hide the loading dialog
                        // and show the message passed in by BaseObserver as a toast.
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
