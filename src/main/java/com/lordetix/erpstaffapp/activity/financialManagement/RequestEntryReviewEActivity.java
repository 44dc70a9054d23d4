/*
 * Shows one request to post a payment to the books, for review, and lets the reviewer submit a
 * review remark. On start, initViews attaches five RecyclerView adapters over the activity's
 * lists, then reads the intent extras and loads the contract's receivables detail. Only after that
 * call succeeds does it load the booking application named by enterAccountId. The loading
 * indicator opened by the first request is closed by the second. Both responses refill the shared
 * lists in place and notify the adapters. Tapping save sends reviewId with the typed remark, posts
 * a RefreshAddReview event on success and closes the screen.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.makeinvoice.RefreshAddReview;
import com.lordetix.erpstaffapp.bean.sales.BookingInfo;
import com.lordetix.erpstaffapp.bean.sales.OutstandingReceivablesInfoE;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityRequestEntryReviewEBinding;
import com.lordetix.erpstaffapp.databinding.ItemEconomicVisaPaymentInformationBinding;
import com.lordetix.erpstaffapp.databinding.ItemInvoiceBinding;
import com.lordetix.erpstaffapp.databinding.ItemMakeInvoiceReviewApplyBinding;
import com.lordetix.erpstaffapp.databinding.ItemPaymentInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemTotalEconomicBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RequestEntryReviewEActivity extends BasePhotoShowActivity<ActivityRequestEntryReviewEBinding> {

    /**
     * Visa rows from the receivables response. This one list backs both adapterQzTotal (summary
     * rows) and adapterQz (detail rows), so a single refill updates both once each adapter is
     * notified.
     */
    private List<OutstandingReceivablesInfoE.VisaListBean> listQzTotal = new ArrayList<>();
    /**
     * Invoice kinds, payment nodes and approval records. Each list is cleared and refilled in
     * place, never reassigned, so the instance handed to its adapter in initAdapter keeps holding
     * the data.
     */
    private List<OutstandingReceivablesInfoE.InvoiceListBean> listFp = new ArrayList<>();
    private List<OutstandingReceivablesInfoE.PayNumberListBean> listHt = new ArrayList<>();
    private List<BookingInfo.AutoApplyListBean.RecordsBean> listData = new ArrayList<>();
    private CommonAdapter<OutstandingReceivablesInfoE.VisaListBean> adapterQzTotal;
    private CommonAdapter<OutstandingReceivablesInfoE.VisaListBean> adapterQz;
    private CommonAdapter<OutstandingReceivablesInfoE.InvoiceListBean> adapterFp;
    private CommonAdapter<OutstandingReceivablesInfoE.PayNumberListBean> adapterHt;
    private CommonAdapter<BookingInfo.AutoApplyListBean.RecordsBean> adapterApply;
    /**
     * Id of the booking application, read from the "enterAccountId" extra. It is empty when that
     * key is absent, and it is passed to applyBookingInfo only after the receivables request
     * succeeds.
     */
    private String enterAccountId;
    /**
     * Review record id, sent as "id" in the save body; it is empty when the "reviewId" extra is
     * absent.
     */
    private String reviewId;

    /**
     * initAdapter runs before initView so every adapter and layout manager is attached before
     * initView issues the first request. initClick routes the back and save buttons to onClick.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initAdapter();
        initView();
        initClick(bd.header.headBack,
                bd.save);
    }

    /**
     * Fills the header and photo delegate, then reads the intent extras and starts the load chain.
     */
    private void initView() {
        bd.header.headTitle.setText("申请入账复核");

        bd.showPhotos.setDelegate(this);

        // Without extras no request is made, and enterAccountId and reviewId stay null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String id = extras.getString("id");
            String payType = extras.getString("payType");
            // The payment method shown here comes from the extra, not from either response.
            bd.htMethodPayment.setText(OftenUtils.getValue(payType));
            String contractType = extras.getString("contractType");
            String contractId = extras.getString("contractId");
            String projectNodePayId = extras.getString("projectNodePayId");

            enterAccountId = extras.getString("enterAccountId", "");
            reviewId = extras.getString("reviewId", "");

            initData(id, contractType, contractId, projectNodePayId);
        }
    }

    /**
     * Builds the five adapters. Each list gets a LinearLayoutManager subclass whose
     * canScrollVertically returns false, so the list never scrolls vertically by itself; the same
     * override is repeated for every list below, nested ones included.
     */
    private void initAdapter() {
        adapterQzTotal = new CommonAdapter<OutstandingReceivablesInfoE.VisaListBean>(this, listQzTotal) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemTotalEconomicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OutstandingReceivablesInfoE.VisaListBean item) {
                ItemTotalEconomicBinding itemBinding = (ItemTotalEconomicBinding) holder.getBinding();
                // Visa number goes in with its label, and the visa's actual tax goes in as the
                // transaction figure.
                OftenUtils.setValue("签证编号：", String.valueOf(item.getVisaNumber()), itemBinding.itemNum);
                itemBinding.itemPayType.setText(item.getPayName());
                itemBinding.itemClinch.setText(String.valueOf(item.getActualTax()));
            }
        };
        LinearLayoutManager layoutManagerQzTotal = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.qzTotalRecycle.setLayoutManager(layoutManagerQzTotal);
        bd.qzTotalRecycle.setAdapter(adapterQzTotal);

        adapterFp = new CommonAdapter<OutstandingReceivablesInfoE.InvoiceListBean>(this, listFp) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemInvoiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OutstandingReceivablesInfoE.InvoiceListBean item) {
                ItemInvoiceBinding itemBinding = (ItemInvoiceBinding) holder.getBinding();
                OftenUtils.setValue("开票种类：", String.valueOf(item.getTypeName()), itemBinding.itemType);
                OftenUtils.setValue("税率：", String.valueOf(item.getTaxRate()), itemBinding.itemTax);
                // The proportion is suffixed with a percent sign, e.g. 6 becomes "6%".
                itemBinding.itemProportion.setText(item.getProportion() + "%");
                itemBinding.itemMoney.setText(item.getAmount());
            }
        };
        LinearLayoutManager layoutManagerFp = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.fpRecycle.setLayoutManager(layoutManagerFp);
        bd.fpRecycle.setAdapter(adapterFp);

        adapterHt = new CommonAdapter<OutstandingReceivablesInfoE.PayNumberListBean>(this, listHt) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemPaymentInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OutstandingReceivablesInfoE.PayNumberListBean item) {
                ItemPaymentInfoBinding itemBinding = (ItemPaymentInfoBinding) holder.getBinding();
                // The node name and its pay day are combined into one line by setColorText, which
                // the nested visa node rows below also use.
                OftenUtils.setColorText(item.getProjectNodeName(), String.valueOf(item.getPayDay()), itemBinding.itemDesc);
                itemBinding.itemProportion.setText(item.getPayRatio() + "%");
                itemBinding.itemMoney.setText(String.valueOf(item.getPaymentAmount()));
                itemBinding.itemPaymentAmount.setText(String.valueOf(item.getPaidAmount()));
                itemBinding.itemUncollectedAmount.setText(String.valueOf(item.getUnPaidAmount()));
            }
        };
        LinearLayoutManager layoutManagerHt = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.htRecycle.setLayoutManager(layoutManagerHt);
        bd.htRecycle.setAdapter(adapterHt);

        // A second adapter over the same listQzTotal renders each visa in detail, including a
        // nested list of its payment nodes.
        adapterQz = new CommonAdapter<OutstandingReceivablesInfoE.VisaListBean>(this, listQzTotal) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemEconomicVisaPaymentInformationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OutstandingReceivablesInfoE.VisaListBean item) {
                ItemEconomicVisaPaymentInformationBinding itemBinding = (ItemEconomicVisaPaymentInformationBinding) holder.getBinding();

                // The divider is hidden only under the last row. With 3 visas, position 2 gives 2
                // + 1 == 3, so its line is GONE while positions 0 and 1 stay VISIBLE. The else
                // branch matters because a recycled holder may still carry GONE from an earlier
                // bind.
                if ((position + 1) == listQzTotal.size()) {
                    itemBinding.itemLine.setVisibility(View.GONE);
                } else {
                    itemBinding.itemLine.setVisibility(View.VISIBLE);
                }
                itemBinding.itemNum.setText(item.getVisaNumber());
                itemBinding.itemTransactionPrice.setText(String.valueOf(item.getActualTax()));
                // Every row shows the number of payment nodes of this visa, "0" when none are sent.
                itemBinding.itemPayNodeNum.setText(item.getProjectVisaPay() == null ? "0" : String.valueOf(item.getProjectVisaPay().size()));
                // A chooseNode of "node" shows the separate-node label; any other value shows the
                // synchronous-node label.
                if (item.getChooseNode().equals("node")) {
                    itemBinding.itemPayNode.setText("单独节点");
                } else {
                    itemBinding.itemPayNode.setText("同步节点");
                }
                itemBinding.itemPayType.setText(item.getPayWayName());
                itemBinding.itemPaymentType.setText(item.getPayName());

                // A fresh inner adapter and layout manager are built on every bind of the outer
                // row, over that visa's projectVisaPay list. This way a recycled holder always
                // shows the nodes of the visa it is now bound to. The rows use the same payment
                // layout as adapterHt.
                CommonAdapter adapter = new CommonAdapter<OutstandingReceivablesInfoE.VisaListBean.ProjectVisaPayBean>(mContext, item.getProjectVisaPay()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemPaymentInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, OutstandingReceivablesInfoE.VisaListBean.ProjectVisaPayBean item) {
                        ItemPaymentInfoBinding itemBinding = (ItemPaymentInfoBinding) holder.getBinding();

                        OftenUtils.setColorText(item.getProjectNodeName(), String.valueOf(item.getPayDay()), itemBinding.itemDesc);
                        itemBinding.itemProportion.setText(item.getPayRatio() + "%");
                        itemBinding.itemMoney.setText(String.valueOf(item.getPaymentAmount()));
                        itemBinding.itemPaymentAmount.setText(String.valueOf(item.getPaidAmount()));
                        itemBinding.itemUncollectedAmount.setText(String.valueOf(item.getUnPaidAmount()));
                    }
                };
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                itemBinding.itemRecycle.setLayoutManager(layoutManager);
                itemBinding.itemRecycle.setAdapter(adapter);
            }
        };
        LinearLayoutManager layoutManagerQz = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.qzRecycle.setLayoutManager(layoutManagerQz);
        bd.qzRecycle.setAdapter(adapterQz);

        // Approval history of the booking application, filled by initDataBooked.
        adapterApply = new CommonAdapter<BookingInfo.AutoApplyListBean.RecordsBean>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemMakeInvoiceReviewApplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BookingInfo.AutoApplyListBean.RecordsBean item) {
                ItemMakeInvoiceReviewApplyBinding itemBinding = (ItemMakeInvoiceReviewApplyBinding) holder.getBinding();
                itemBinding.itemTitle.setText(item.getTitle());
                itemBinding.itemNum.setText(item.getCode());
                itemBinding.itemPerson.setText(item.getNodeName());
                // The status name gets a label prefix, and the remark passes through getValue like
                // the other optional texts.
                itemBinding.itemState.setText("状态：" + item.getStastusName());
                itemBinding.itemTime.setText(item.getCreateDateTime());
                itemBinding.itemReason.setText(OftenUtils.getValue(item.getRemark()));
            }
        };
        LinearLayoutManager layoutManagerApply = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.applyRecycle.setLayoutManager(layoutManagerApply);
        bd.applyRecycle.setAdapter(adapterApply);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: back closes the screen, save validates and submits the review.
        int id = v.getId();
        if (id == R.id.head_back) {
            finishThis();
        } else if (id == R.id.save) {
            saveData();
        }
    }

    //保存数据
    private void saveData() {
        // A remark is required. Input that is blank or only whitespace trims to empty, shows a
        // toast and returns before any request is built.
        String remark = bd.fhNote.getText().toString().trim();
        if (TextUtils.isEmpty(remark)) {
            showToast("请填写备注");
            return;
        }

        // The body has two keys: "id" from reviewId and "reviewRemark" from the trimmed text. A
        // JSONException is only logged, and whatever was put is still sent.
        JSONObject object = new JSONObject();
        try {
            object.put("id", reviewId);
            object.put("reviewRemark", remark);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        addReview(object.toString());
    }

    //保存数据
    private void addReview(String content) {
        // The indicator shown here is hidden in every callback below.
        showLoading(R.string.show_loading);
        // The call subscribes on the io scheduler and delivers on the Android main thread, so the
        // callbacks may touch views and show toasts.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).applyAddReview(BaseRequest.toJson(content)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        hideLoading();
                        // After a successful save, RefreshAddReview(true) is posted so any
                        // registered subscriber can reload its list, and then this screen closes.
                        showToast("保存成功");
                        //刷新列表
                        EventBus.getDefault().post(new RefreshAddReview(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On a server code error or a transport failure the screen stays open with
                        // the remark still typed, so save can be pressed again.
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

    /**
     * Loads the contract's receivables detail. The "second" parameter is always 1, and the other
     * four values come straight from the extras.
     */
    private void initData(String id, String contractType, String contractId, String projectNodePayId) {
        showLoading("加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("contractType", contractType);
        map.put("second", 1);
        map.put("contractId", contractId);
        map.put("projectNodePayId", projectNodePayId);
        // Here observeOn precedes subscribeOn. In RxJava the subscription still happens on io and
        // results are still delivered on the main thread.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getOutstandingReceivablesInfoE(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<OutstandingReceivablesInfoE>(this) {
                    @Override
                    public void onSuccess(BaseResponse<OutstandingReceivablesInfoE> response) {
                        // onSuccess does not hide the indicator. It stays up through
                        // initDataBooked, which hides it in all three of its callbacks.
                        // initDataBooked is called even when the result is null.
                        if (response.getResult() != null) {
                            OutstandingReceivablesInfoE data = response.getResult();
                            OftenUtils.setValue("合同编号：", data.getNumber(), bd.jbNum);
                            bd.jbCompany.setText(OftenUtils.getValue(data.getCustomerName()));
                            bd.jbLocation.setText(OftenUtils.getValue(data.getAddress()));
                            bd.jbDesc.setText(OftenUtils.getValue(data.getSurvey()));
                            bd.jbUnit.setText(OftenUtils.getValue(data.getArchitect()));
                            bd.jbEmail.setText(OftenUtils.getValue(data.getCompanyMail()));
                            bd.jbStartTime.setText(OftenUtils.getValue(data.getBegin()));
                            bd.jbEndTime.setText(OftenUtils.getValue(data.getEnd()));
                            OftenUtils.setValue("委托代理人：", data.getEntrustedAgent(), bd.jbAgent);
                            bd.jbAgentPhone.setText(OftenUtils.getValue(data.getCustomerPhone()));
                            OftenUtils.setValue("销售人员：", data.getSaleName(), bd.jbSale);
                            bd.jbSalePhone.setText(OftenUtils.getValue(data.getSalePhone()));
                            bd.jbLegal.setText(OftenUtils.getValue(data.getLegalRepresentative()));
                            bd.jbOfferNum.setText(OftenUtils.getValue(data.getOfferCode()));
                            bd.jbAddress.setText(OftenUtils.getValue(data.getSignLocation()));
                            bd.jbTime.setText(OftenUtils.getValue(data.getSign()));
                            // Numeric totals are turned into strings first and then passed through
                            // getValue, like the text fields above.
                            bd.htTotalTransactionPrice.setText(OftenUtils.getValue(String.valueOf(data.getActualTax())));
                            bd.htTotalReality.setText(OftenUtils.getValue(String.valueOf(data.getTotalProjectAmount())));
                            bd.htTotalPreTax.setText(OftenUtils.getValue(String.valueOf(data.getTotalBeforeTax())));
                            bd.htTotalAfterTax.setText(OftenUtils.getValue(String.valueOf(data.getTotalAfterTax())));

                            // Counts come from list sizes. For example, 3 visas produce the label
                            // followed by "3".
                            OftenUtils.setValue("经济签证总额：", String.valueOf(data.getVisaList().size()), bd.qzTotalNum);
                            OftenUtils.setValue("实际成交价总额：", String.valueOf(data.getTotalVisaAmount()), bd.qzTotalTotal);
                            // Clearing before addAll replaces the rows rather than appending. Both
                            // visa adapters are notified because they share this list.
                            listQzTotal.clear();
                            listQzTotal.addAll(data.getVisaList());
                            adapterQzTotal.notifyDataSetChanged();
                            adapterQz.notifyDataSetChanged();

                            OftenUtils.setValue("需开具发票种类：", String.valueOf(data.getInvoiceList().size()), bd.fpType);
                            // The invoice total shows getTotalProjectAmount, the same figure
                            // written to htTotalReality above.
                            OftenUtils.setValue("应开票总额：", String.valueOf(data.getTotalProjectAmount()), bd.fpTotal);
                            listFp.clear();
                            listFp.addAll(data.getInvoiceList());
                            adapterFp.notifyDataSetChanged();

                            bd.htFreight.setText(OftenUtils.getValue(String.valueOf(data.getFreight())));
                            bd.htDetectCost.setText(OftenUtils.getValue(String.valueOf(data.getTestFee())));
                            // The payment node count is the size of payNumberList, the same list
                            // that fills adapterHt below.
                            bd.htPayNodeNum.setText(OftenUtils.getValue(String.valueOf(data.getPayNumberList().size())));
                            bd.htPaymentWay.setText(OftenUtils.getValue(data.getPayName()));
                            listHt.clear();
                            listHt.addAll(data.getPayNumberList());
                            adapterHt.notifyDataSetChanged();

                            // When current is null, the three booked amounts and shouldTime keep
                            // their layout text.
                            OutstandingReceivablesInfoE.CurrentBean current = data.getCurrent();
                            if (current != null) {
                                bd.shouldBooked.setText(String.valueOf(current.getPaymentAmount()));//应入账金额
                                bd.alreadyBooked.setText(String.valueOf(current.getPaidAmount()));//已入账金额
                                bd.noBooked.setText(String.valueOf(current.getUnPaidAmount()));//未入账金额
                                OftenUtils.setColorText(current.getProjectNodeName(), current.getPayDay(), bd.shouldTime);
                            }
                        }
                        // The second request is chained here, so it starts only after this
                        // response has been handled.
                        initDataBooked(enterAccountId);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // If the first request fails, the booking request is never made, so the
                        // indicator must be hidden here.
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

    /**
     * Loads the booking application identified by applyId and fills the applicant, amount,
     * account, dates and photo fields.
     */
    private void initDataBooked(String applyId) {
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .applyBookingInfo(applyId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BookingInfo>(this) {
                    @Override
                    public void onSuccess(BaseResponse<BookingInfo> response) {
                        if (response.getResult() != null) {
                            BookingInfo data = response.getResult();
                            if (data != null) {
                                bd.fkApplyPerson.setText(OftenUtils.getValue(data.getStaffName()));//申请人
                                bd.fkDepartment.setText(OftenUtils.getValue(data.getOrgName()));//申请人部门
                                bd.fkShouldMoney.setText(OftenUtils.getValue(data.getCurrentPayAmount()));//应入账金额
                                bd.fkAlreadyMoney.setText(OftenUtils.getValue(data.getCurrnetPaidAmount()));//已入账金额
                                bd.fkNotMoney.setText(OftenUtils.getValue(data.getCurrnetUnpaidAmount()));//未入账金额
                                bd.fkMoney.setText(OftenUtils.getValue(data.getAmount()));//入账金额
                                bd.fkPayType.setText(OftenUtils.getValue(data.getPayName()));//付款方式
                                bd.fkPaymentAccount.setText(OftenUtils.getValue(data.getDepositBank()));//收款账户
                                bd.fkBookedTime.setText(OftenUtils.getValue(data.getEnterDate()));//入账日期
                                bd.fkApplyTime.setText(OftenUtils.getValue(data.getApplyDate()));//申请日期
                                bd.note.setText(OftenUtils.getValue(data.getNote()));//备注信息

                                // Image paths are collected and handed to the photo view only when
                                // at least one image is present; otherwise the view is left
                                // untouched.
                                ArrayList<String> paths = new ArrayList<>();
                                if (data.getImageList() != null && data.getImageList().size() > 0) {
                                    for (int i = 0; i < data.getImageList().size(); i++) {
                                        paths.add(data.getImageList().get(i).getFilePath());
                                    }
                                    bd.showPhotos.setData(paths);
                                }

                                // The list is cleared and the adapter notified even when no
                                // records arrive, so an empty response removes previously shown
                                // records.
                                listData.clear();
                                if (data.getAutoApplyList() != null && data.getAutoApplyList().getRecords() != null && data.getAutoApplyList().getRecords().size() > 0) {
                                    listData.addAll(data.getAutoApplyList().getRecords());
                                }
                                adapterApply.notifyDataSetChanged();
                            }
                        }
                        // This closes the indicator that initData opened, ending the two-request
                        // load.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // Either failure path ends the load, hides the indicator and shows the
                        // message; fields already filled by the first response stay on screen.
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
