/*
 * Shows a read-only detail screen for one payment application. It reads an id and a sort number
 * from the launching intent's extras and requests the record for that id on an IO thread. On the
 * main thread it fills text fields, four photo grids and a non-scrolling list from the reply.
 * initViews builds the adapter before initView can start the request, so the list and adapter
 * exist before any reply arrives. A loading indicator is shown before the request and hidden on
 * each of the three callback paths.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.procurement.ApplyPaymentInfoL;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityApplyPaymentInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemBookedApplyBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplyPaymentInfoActivity extends BasePhotoShowActivity<ActivityApplyPaymentInfoBinding> {

    /**
     * Backing list for adapterApply. The success handler refills this same object with clear and
     * addAll and never reassigns the field, then calls notifyDataSetChanged so the adapter redraws
     * it.
     */
    private List<ApplyPaymentInfoL.AutoApplyListBean> listData=new ArrayList<>();
    private CommonAdapter<ApplyPaymentInfoL.AutoApplyListBean> adapterApply;

    @Override
    protected void initViews() {
        fullScreen(this);
        // initAdapter must run before initView, because initView may call initData, whose reply
        // writes into listData and adapterApply.
        initAdapter();
        initView();
        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    private void initView(){
        bd.header.headTitle.setText("申请付款详情");
        // The four photo widgets each get this activity as their delegate, so taps on any grid are
        // handled by the BasePhotoShowActivity side of this class.
        bd.showPhotos.setDelegate(this);
        bd.showPhotos1.setDelegate(this);
        bd.showPhotos2.setDelegate(this);
        bd.showPhotos3.setDelegate(this);
        Bundle extras=getIntent().getExtras();
        // With no extras at all, no request is made and the fields keep their layout defaults.
        if (extras!=null){
            // Bundle.getInt returns 0 when the key is absent, so a missing id still triggers a
            // request, for id 0.
            int id=extras.getInt("id");
            // The period label is built from the sort extra through OftenUtils.getShiftName, which
            // also defaults to 0 if that key is missing.
            String periods="申请付款对应期数：第"+ OftenUtils.getShiftName(extras.getInt("sort"))+"期";
            bd.applyPeriods.setText(periods);
            initData(id);
        }
    }

    private void initAdapter(){
        // Each row binds one AutoApplyListBean to the title, code, current node handler, status
        // and approval remark views. Only the remark goes through OftenUtils.getValue; the other
        // values are used as returned.
        adapterApply = new CommonAdapter<ApplyPaymentInfoL.AutoApplyListBean>(this,listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int type, ViewGroup parent) {
                return new SingleViewHolder(ItemBookedApplyBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApplyPaymentInfoL.AutoApplyListBean item) {
                ItemBookedApplyBinding binding = (ItemBookedApplyBinding) holder.getBinding();
                binding.itemTitle.setText(item.getTitle());
                binding.itemNum.setText("编号："+item.getCode());
                binding.itemPerson.setText("当前节点处理人："+item.getNodeName());
                binding.itemState.setText("状态："+item.getStastusName());
                binding.itemReason.setText("审批意见："+OftenUtils.getValue(item.getRemark()));
            }
        };
        // Vertical scrolling of this list is turned off, so the list does not scroll on its own
        // inside the page.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.applyRecycle.setLayoutManager(linearLayoutManager);
        bd.applyRecycle.setAdapter(adapterApply);
    }


    private void initData(int id) {
        showLoading("加载中...");
        // subscribeOn runs the network call on the IO scheduler, and observeOn delivers every
        // callback on the main thread, where the views and listData can be touched.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getApplyPaymentInfoL(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ApplyPaymentInfoL>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApplyPaymentInfoL> baseResponse) {
                        // A null result skips all filling, but hideLoading below still runs.
                        if (null != baseResponse.getResult()){
                            ApplyPaymentInfoL.PaymentReviewBean paymentReview=baseResponse.getResult().getPaymentReview();
                            // The review status is filled on its own, whether or not the payment
                            // block below is present.
                            if (paymentReview!=null){
                                bd.reviewState.setText(OftenUtils.getValue(paymentReview.getReviewStatusName()));
                            }
                            ApplyPaymentInfoL.PurchaseApplyPaymentBean purchaseApplyPayment = baseResponse.getResult().getPurchaseApplyPayment();
                            // Everything after this check, including the photo grids and the
                            // approval list, depends on purchaseApplyPayment. If it is null, a
                            // non-empty autoApplyList in the same reply is ignored.
                            if (null != purchaseApplyPayment) {
                                bd.shouldMoney.setText(OftenUtils.getValue(purchaseApplyPayment.getPayableTax()));
                                bd.alreadyMoney.setText(OftenUtils.getValue(purchaseApplyPayment.getPaidTax()));
                                bd.notMoney.setText(OftenUtils.getValue(purchaseApplyPayment.getUnpaidTax()));
                                bd.money.setText(OftenUtils.getValue(purchaseApplyPayment.getApplyTax()));
                                bd.applyPayTime.setText(OftenUtils.getValue(purchaseApplyPayment.getApplyPaymentDate()));
                                bd.applyTime.setText(OftenUtils.getValue(purchaseApplyPayment.getApplyDate()));
                                bd.applyPerson.setText(OftenUtils.getValue(purchaseApplyPayment.getApplyPersonName()));
                                bd.applyDepartment.setText(OftenUtils.getValue(purchaseApplyPayment.getDepartment()));
                                bd.accountName.setText(OftenUtils.getValue(purchaseApplyPayment.getAccountName()));
                                bd.bankAccountName.setText(OftenUtils.getValue(purchaseApplyPayment.getAccountBank()));
                                bd.bankAccount.setText(OftenUtils.getValue(purchaseApplyPayment.getAccount()));
                                bd.bankLinenum.setText(OftenUtils.getValue(purchaseApplyPayment.getBankNumber()));
                                bd.note.setText(OftenUtils.getValue(purchaseApplyPayment.getRemark()));

                                // Each photo group copies the filePath of every attachment in
                                // reply order. setData is called only when the group is non-null
                                // and non-empty. For example, a null invoice list and two dispatch
                                // files give no call for showPhotos1 and one two-path call for
                                // showPhotos2.
                                ArrayList<String> photos = new ArrayList<>();
                                if (purchaseApplyPayment.getAttachmentFiles()!=null&&purchaseApplyPayment.getAttachmentFiles().size() > 0) {
                                    for (int i = 0; i < purchaseApplyPayment.getAttachmentFiles().size(); i++) {
                                        photos.add(purchaseApplyPayment.getAttachmentFiles().get(i).getFilePath());
                                    }
                                    bd.showPhotos.setData(photos);
                                }

                                ArrayList<String> photos1 = new ArrayList<>();
                                if (null != purchaseApplyPayment.getInvoicePhotosFiles() && purchaseApplyPayment.getInvoicePhotosFiles().size() > 0) {
                                    for (int i = 0; i < purchaseApplyPayment.getInvoicePhotosFiles().size(); i++) {
                                        photos1.add(purchaseApplyPayment.getInvoicePhotosFiles().get(i).getFilePath());
                                    }
                                    bd.showPhotos1.setData(photos1);
                                }

                                ArrayList<String> photos2 = new ArrayList<>();
                                if (null != purchaseApplyPayment.getDispatchPhotosFiles() && purchaseApplyPayment.getDispatchPhotosFiles().size() > 0) {
                                    for (int i = 0; i < purchaseApplyPayment.getDispatchPhotosFiles().size(); i++) {
                                        photos2.add(purchaseApplyPayment.getDispatchPhotosFiles().get(i).getFilePath());
                                    }
                                    bd.showPhotos2.setData(photos2);
                                }

                                ArrayList<String> photos3 = new ArrayList<>();
                                if (null != purchaseApplyPayment.getStoragePhotosFiles() && purchaseApplyPayment.getStoragePhotosFiles().size() > 0) {
                                    for (int i = 0; i < purchaseApplyPayment.getStoragePhotosFiles().size(); i++) {
                                        photos3.add(purchaseApplyPayment.getStoragePhotosFiles().get(i).getFilePath());
                                    }
                                    bd.showPhotos3.setData(photos3);
                                }

                                // The list is replaced only when the reply has at least one entry.
                                // An empty or null autoApplyList leaves whatever rows listData
                                // already holds; on the first load that is none.
                                if (null!=baseResponse.getResult().getAutoApplyList()&&baseResponse.getResult().getAutoApplyList().size()>0){
                                    listData.clear();
                                    listData.addAll(baseResponse.getResult().getAutoApplyList());
                                    adapterApply.notifyDataSetChanged();
                                }

                            }
                        }
                        // Reached on every success path, including the null-result and
                        // null-payment cases, so the indicator never stays up after a reply.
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
