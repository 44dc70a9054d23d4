/*
 * Shows one invoice application read-only. initViews builds four RecyclerView adapters, then reads
 * applyInvoiceId and contractType from the launching intent and, if there are extras, requests the
 * details with both values. The response fills the company and applicant fields directly. Its
 * otherInfo entries become ApplyInvoiceContract rows shared by the contract list and the
 * invoice-amount list, approval records and invoice detail records go into their own lists, and
 * image file paths go to the photo view. Each adapter holds its list by reference, so the callback
 * changes the lists and then notifies the adapters. The loading dialog is hidden on success, on an
 * error code and on failure.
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
import com.lordetix.erpstaffapp.bean.sales.ApplyInvoiceContract;
import com.lordetix.erpstaffapp.bean.sales.ApplyInvoiceInfoS;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityApplyInvoiceSalesInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemApplyContractBinding;
import com.lordetix.erpstaffapp.databinding.ItemApplyInvoiceApprovalBinding;
import com.lordetix.erpstaffapp.databinding.ItemApplyInvoiceInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemInvoiceInfoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The generated view binding is reached through bd, and this activity itself is passed as the
 * photo view's delegate in initView.
 */
public class ApplyInvoiceSalesInfoActivity extends BasePhotoShowActivity<ActivityApplyInvoiceSalesInfoBinding> {
    /**
     * This adapter and adapterInvoice are both built over listData, so one change to listData
     * alters both lists, but each adapter must be notified on its own.
     */
    private CommonAdapter<ApplyInvoiceContract> adapterContract;
    private CommonAdapter<ApplyInvoiceContract> adapterInvoice;
    private CommonAdapter<ApplyInvoiceInfoS.AutoApplyListBean.RecordsBean> adapterApproval;
    private CommonAdapter<ApplyInvoiceInfoS.ManageDetailBean> adapterInfo;
    private List<ApplyInvoiceContract> listData = new ArrayList<>();
    private List<ApplyInvoiceInfoS.AutoApplyListBean.RecordsBean> listApproval = new ArrayList<>();
    private List<ApplyInvoiceInfoS.ManageDetailBean> listInfo = new ArrayList<>();

    /**
     * Stays empty unless the intent has extras; getString without a default can set it to null
     * when the key is missing.
     */
    private String applyInvoiceId = "";
    /**
     * Sent with applyInvoiceId exactly as read from the intent, and null if never set.
     */
    private String contractType;

    @Override
    protected void initViews() {
        fullScreen(this);
        //解决沉浸式状态栏下键盘顶起页面的问题
        SoftHideKeyBoardUtil.assistActivity(this);
        // Adapters are created before initView because initView may start the request whose
        // callback fills the lists and calls notifyDataSetChanged on these adapter fields.
        initAdapter();
        initView();
        bd.header.headBack.setOnClickListener(v -> {
            finishThis();
        });
    }

    private void initView() {
        bd.header.headTitle.setText("申请开票详情");
        bd.showPhotos.setDelegate(this);
        // Without extras no request is sent, and the screen keeps its empty lists and fields.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            applyInvoiceId = bundle.getString("applyInvoiceId");
            contractType = bundle.getString("contractType");
            initDataChange();
        }
    }

    private void initAdapter() {
        //合同
        adapterContract = new CommonAdapter<ApplyInvoiceContract>(this, listData) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                // The row is inflated against the parent to get layout params but not attached,
                // because RecyclerView attaches rows itself.
                return new SingleViewHolder(ItemApplyContractBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int layoutPosition, ApplyInvoiceContract item) {
                ItemApplyContractBinding b = (ItemApplyContractBinding) holder.getBinding();
                b.itemNum.setText("合同编号：" + OftenUtils.getValue(item.getNumber()));
                b.itemCompany.setText(OftenUtils.getValue(item.getCustomerName()));
                b.itemShouldMoney.setText(OftenUtils.getValue(item.getTotalAfterTax()));
                b.itemAlreadyMoney.setText(OftenUtils.getValue(item.getPaidAmount()));
                b.itemNotMoney.setText(OftenUtils.getValue(item.getUnPaidAmount()));
                // The rate is shown with a percent sign appended, so a value of 13 displays as
                // 13%.
                b.itemTax.setText(OftenUtils.getValue(item.getTaxRate()) + "%");
                b.itemType.setText(OftenUtils.getValue(item.getTypeName()));

                //查看
                b.itemLinerLook.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // Opens the contract detail screen with this row's contract id passed as an
                    // int under the key contractId.
                    bundle.putInt("contractId", item.getContractId());
                    ApplyInvoiceSalesInfoActivity.this.goToActivity(ContractDetailsActivity.class, bundle);
                });
            }
        };
        // Vertical scrolling is turned off so this RecyclerView never scrolls its own rows; each
        // list below is set up the same way.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.contractRecycle.setLayoutManager(manager);
        bd.contractRecycle.setAdapter(adapterContract);

        //开票金额
        adapterInvoice = new CommonAdapter<ApplyInvoiceContract>(this, listData) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemInvoiceInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int layoutPosition, ApplyInvoiceContract item) {
                ItemInvoiceInfoBinding b = (ItemInvoiceInfoBinding) holder.getBinding();
                b.itemNum.setText("合同编号：" + OftenUtils.getValue(item.getNumber()));
                // The amount is shown as returned, without the getValue wrapper used for the other
                // fields.
                b.itemMoney.setText(item.getMoney());
            }
        };
        LinearLayoutManager lmInvoice = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.invoiceRecycle.setLayoutManager(lmInvoice);
        bd.invoiceRecycle.setAdapter(adapterInvoice);

        //审批列表
        adapterApproval = new CommonAdapter<ApplyInvoiceInfoS.AutoApplyListBean.RecordsBean>(this, listApproval) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApplyInvoiceApprovalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int layoutPosition, ApplyInvoiceInfoS.AutoApplyListBean.RecordsBean item) {
                ItemApplyInvoiceApprovalBinding b = (ItemApplyInvoiceApprovalBinding) holder.getBinding();
                b.itemTitle.setText(item.getTitle());
                // Only the remark goes through getValue. Code, node name and status are joined to
                // a label by string concatenation, so a null value shows as the word null.
                b.itemNum.setText("编号：" + item.getCode());
                b.itemPerson.setText("当前节点处理人：" + item.getNodeName());
                b.itemState.setText("状态：" + item.getStastusName());
                b.itemReason.setText("审批意见：" + OftenUtils.getValue(item.getRemark()));
            }
        };
        LinearLayoutManager approval = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.approvalRecycle.setLayoutManager(approval);
        bd.approvalRecycle.setAdapter(adapterApproval);

        //开票信息列表
        adapterInfo = new CommonAdapter<ApplyInvoiceInfoS.ManageDetailBean>(this, listInfo) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApplyInvoiceInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int layoutPosition, ApplyInvoiceInfoS.ManageDetailBean item) {
                ItemApplyInvoiceInfoBinding b = (ItemApplyInvoiceInfoBinding) holder.getBinding();
                // Code, number and date are concatenated to labels, so a null one shows as null.
                // The three amounts are set directly.
                b.itemCode.setText("发票代码：" + item.getInvoiceCode());
                b.itemNum.setText("发票号码：" + item.getInvoiceNumber());
                b.itemNotTax.setText(item.getBeforeAmount());
                b.itemTax.setText(item.getTaxAmount());
                b.itemTotalTax.setText(item.getAfterAmount());
                b.itemTime.setText("开票日期：" + item.getInvoiceDate());
            }
        };
        LinearLayoutManager manager1 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.reviewInvoiceRecycle.setLayoutManager(manager1);
        bd.reviewInvoiceRecycle.setAdapter(adapterInfo);
    }

    //详情
    private void initDataChange() {
        // Opens the loading dialog, which every callback below closes again.
        showLoading("加载中...");
        Map<String, Object> map = new HashMap<>();
        // Both values go into the query map exactly as they are, including null.
        map.put("applyInvoiceId", applyInvoiceId);
        map.put("contractType", contractType);
        // The call is subscribed on the IO scheduler and observed on the main thread, so the view
        // updates in onSuccess run on the UI thread.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getApplyInvoiceS(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ApplyInvoiceInfoS>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApplyInvoiceInfoS> response) {
                        // A null result skips every view update but still reaches hideLoading
                        // below.
                        if (response.getResult() != null) {
                            ApplyInvoiceInfoS s = response.getResult();
                            bd.company.setText(OftenUtils.getValue(s.getName()));
                            bd.creditCode.setText(OftenUtils.getValue(s.getCreditCode()));
                            bd.address.setText(OftenUtils.getValue(s.getWorkAddress()));
                            bd.phone.setText(OftenUtils.getValue(s.getLinkmanPhone()));
                            bd.openingBank.setText(OftenUtils.getValue(s.getAccountBank()));
                            bd.bankAccount.setText(OftenUtils.getValue(s.getAccount()));
                            bd.applyPerson.setText("申请人员：" + OftenUtils.getValue(s.getStaffName()));
                            bd.department.setText("部门：" + OftenUtils.getValue(s.getOrgName()));

                            bd.invoiceNum.setText(OftenUtils.getValue(s.getCode()));
                            bd.invoiceTotal.setText("申请开票总额：" + OftenUtils.getValue(s.getTotalAmount()));
                            // The header's invoice type and tax rate come only from the first
                            // otherInfo entry. With two contracts, for example, the header shows
                            // the first one's type and rate while both contracts become rows.
                            if (s.getOtherInfo() != null && s.getOtherInfo().size() > 0) {
                                bd.invoiceType.setText("申请开票类型：" + OftenUtils.getValue(s.getOtherInfo().get(0).getTypeName()));
                                bd.tax.setText("税率：" + OftenUtils.getValue(s.getOtherInfo().get(0).getTaxRate()) + "%");
                                for (int i = 0; i < s.getOtherInfo().size(); i++) {
                                    // Each otherInfo entry becomes one ApplyInvoiceContract
                                    // appended to listData, and that list feeds both the contract
                                    // list and the invoice-amount list.
                                    listData.add(new ApplyInvoiceContract(
                                            s.getOtherInfo().get(i).getNumber(),
                                            s.getOtherInfo().get(i).getCustomerName(),
                                            s.getOtherInfo().get(i).getTotalAfterTax(),
                                            s.getOtherInfo().get(i).getPaidAmount(),
                                            s.getOtherInfo().get(i).getUnpaid(),
                                            s.getOtherInfo().get(i).getTaxRate(),
                                            s.getOtherInfo().get(i).getTypeName(),
                                            s.getOtherInfo().get(i).getAmount(),
                                            s.getOtherInfo().get(i).getContractId()
                                    ));
                                }
                                // Both adapters read listData, so both must be told it changed.
                                adapterContract.notifyDataSetChanged();
                                adapterInvoice.notifyDataSetChanged();
                            }

                            // The list is passed even when empty, so a response with no images
                            // leaves the photo view with no images.
                            ArrayList<String> imgs = new ArrayList<>();
                            if (s.getImageList() != null && s.getImageList().size() > 0) {
                                for (int i = 0; i < s.getImageList().size(); i++) {
                                    imgs.add(s.getImageList().get(i).getFilePath());
                                }
                            }
                            bd.showPhotos.setData(imgs);

                            bd.note.setText(OftenUtils.getValue(s.getNote()));
                            bd.reviewNote.setText(OftenUtils.getValue(s.getManageNote()));

                            // The list is cleared first and notified even when no records came
                            // back, so it shows exactly what the latest response holds.
                            listApproval.clear();
                            if (s.getAutoApplyList() != null && s.getAutoApplyList().getRecords() != null
                                    && s.getAutoApplyList().getRecords().size() > 0) {
                                listApproval.addAll(s.getAutoApplyList().getRecords());
                            }
                            adapterApproval.notifyDataSetChanged();

                            // Handled the same way as the approval list: cleared, filled only when
                            // manageDetail is present and non-empty, then always notified.
                            listInfo.clear();
                            if (s.getManageDetail() != null && s.getManageDetail().size() > 0) {
                                listInfo.addAll(s.getManageDetail());
                            }
                            adapterInfo.notifyDataSetChanged();
                        }
                        // Reached whether or not the result was null.
                        ApplyInvoiceSalesInfoActivity.this.hideLoading();
                    }

                    @Override
                    public void onCodeError(int c, String s) {
                        ApplyInvoiceSalesInfoActivity.this.hideLoading();
                        ApplyInvoiceSalesInfoActivity.this.showToast(s);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        ApplyInvoiceSalesInfoActivity.this.hideLoading();
                        ApplyInvoiceSalesInfoActivity.this.showToast(msg);
                    }
                });
    }
}
