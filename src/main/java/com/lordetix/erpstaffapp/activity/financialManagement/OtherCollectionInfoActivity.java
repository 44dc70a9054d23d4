/*
 * Shows the details of one "other collection" record whose id comes in the launching intent's
 * extras. initViews sets up the header, the approval-flow list and the attachment photo view, then
 * initView starts the request. The request runs on an IO thread and its callbacks run on the main
 * thread, where the header fields, the attachment photos and the approval list are filled in. The
 * approval rows come from listData, which the adapter is built on and which the success callback
 * clears and refills in place.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.creditmanagement.OtherCollectionInfo;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityOtherCollectionInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemMakeInvoiceReviewApplyBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 其他收款详情
 */
public class OtherCollectionInfoActivity extends BasePhotoShowActivity<ActivityOtherCollectionInfoBinding> {

    /**
     * Shows the approval-flow steps of the record; each row uses the invoice-review item layout.
     */
    private CommonAdapter<OtherCollectionInfo.AutoApplyListBean> adapterApply;
    /**
     * Refilled only through clear and addAll in onSuccess, never reassigned, then followed by
     * notifyDataSetChanged.
     */
    private List<OtherCollectionInfo.AutoApplyListBean> listData = new ArrayList<>();

    @Override
    protected void initViews() {
        fullScreen(this);
        // Runs before initView because initView starts the request, and its success callback calls
        // notifyDataSetChanged on adapterApply.
        initAdapter();
        initView();
        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    private void initView() {
        bd.header.headTitle.setText("其他收款详情");
        // 图片附件显示
        bd.showPhotos.setDelegate(this);

        // Without extras no request is made, so the screen keeps its layout defaults and no
        // loading indicator is shown; Bundle.getInt returns 0 when an "id" key is missing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            int id = bundle.getInt("id");
            initData(id);
        }
    }

    private void initAdapter() {
        adapterApply = new CommonAdapter<OtherCollectionInfo.AutoApplyListBean>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemMakeInvoiceReviewApplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OtherCollectionInfo.AutoApplyListBean info) {
                ItemMakeInvoiceReviewApplyBinding apply = (ItemMakeInvoiceReviewApplyBinding) holder.getBinding();
                apply.itemTitle.setText(info.getTitle());
                apply.itemState.setText(info.getStastusName());
                // 未审核 待审核 未通过 审核通过
                String status = info.getStatus();
                // Each of the four known status codes gets a matching background shape and text
                // colour, so "noPass" gets the fb5c5c pair; any other value sets no style here.
                switch (status) {
                    case "finish":
                        apply.itemState.setBackgroundResource(R.drawable.shape_4059d281_5);
                        apply.itemState.setTextColor(ContextCompat.getColor(mContext, R.color._59d281));
                        break;
                    case "noPass":
                        apply.itemState.setBackgroundResource(R.drawable.shape_40fb5c5c_5);
                        apply.itemState.setTextColor(ContextCompat.getColor(mContext, R.color._fb5c5c));
                        break;
                    case "wait":
                        apply.itemState.setBackgroundResource(R.drawable.shape_40ff921e_5);
                        apply.itemState.setTextColor(ContextCompat.getColor(mContext, R.color._ff921e));
                        break;
                    case "underReview":
                        apply.itemState.setBackgroundResource(R.drawable.shape_404574ed_5);
                        apply.itemState.setTextColor(ContextCompat.getColor(mContext, R.color._4574ed));
                        break;
                }
                apply.itemNum.setText(info.getCode());
                apply.itemPerson.setText(info.getNodeName());
                apply.itemTime.setText(info.getCreateTime());
                apply.itemReason.setText(OftenUtils.getValue(info.getRemark()));
            }
        };
        // Vertical scrolling is turned off, so the list never scrolls by itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.applyRecycle.setLayoutManager(linearLayoutManager);
        bd.applyRecycle.setAdapter(adapterApply);
    }

    private void initData(int id) {
        // The loading indicator is hidden again in each of the three callbacks below, whether the
        // call succeeds, returns an error code or fails.
        showLoading("加载中...");
        //获取数据
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getOtherCollectionInfo(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<OtherCollectionInfo>(this) {
                    @Override
                    public void onSuccess(BaseResponse<OtherCollectionInfo> baseResponse) {
                        // When the response carries no result, no field is updated, but the
                        // indicator is still hidden at the end.
                        if (baseResponse.getResult() != null) {
                            OtherCollectionInfo result = baseResponse.getResult();
                            // Only the collection number gets a label prefix; the other fields
                            // come from the layout's own labels.
                            bd.jbNum.setText("收款编号：" + OftenUtils.getValue(result.getCode()));
                            bd.jbCompany.setText(OftenUtils.getValue(result.getCustomerName()));
                            bd.jbTime.setText(OftenUtils.getValue(result.getProceedsTime()));
                            bd.jbState.setText(OftenUtils.getValue(result.getApplyStatusName()));
                            bd.jbPerson.setText(OftenUtils.getValue(result.getHandleStaffName()));
                            bd.jbCourse.setText(OftenUtils.getValue(result.getProceedsSource()));
                            bd.bankName.setText(OftenUtils.getValue(result.getProceedsAccountName()));
                            bd.payType.setText(OftenUtils.getValue(result.getPayWayName()));
                            bd.collectionMoney.setText(String.valueOf(result.getProceedsMoney()));
                            // 附件
                            ArrayList<String> photoUrls = new ArrayList<>();
                            // The attachment section is shown only when the file list exists and
                            // has entries; with two files, two paths are collected, passed to
                            // showPhotos, and the section becomes visible.
                            if (result.getFileList()!=null&&result.getFileList().size()>0) {
                                for (int j = 0; j < result.getFileList().size(); j++) {
                                    photoUrls.add(result.getFileList().get(j).getFilePath());
                                }
                                bd.showPhotos.setData(photoUrls);
                                if (photoUrls.size()>0){
                                    bd.linerAttachment.setVisibility(View.VISIBLE);
                                }else {
                                    bd.linerAttachment.setVisibility(View.GONE);
                                }
                            }else {
                                bd.linerAttachment.setVisibility(View.GONE);
                            }
                            bd.note.setText(OftenUtils.getValue(result.getRemark()));
                            // 展示审核流程
                            listData.clear();
                            // listData is cleared first so that repeated responses do not stack
                            // rows, and a null or empty approval list leaves it empty.
                            if (result.getAutoApplyList() != null && result.getAutoApplyList().size() > 0) {
                                listData.addAll(result.getAutoApplyList());
                            }
                            // Called even when the list stays empty, so that rows bound earlier
                            // are removed from the view.
                            adapterApply.notifyDataSetChanged();
                        }
                        // Placed outside the null check so the indicator also closes when the
                        // result is missing.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // Server-side error code: the server's message is shown as a toast.
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        // Network or parsing failure: the error text from BaseObserver is shown as
                        // a toast.
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

}
