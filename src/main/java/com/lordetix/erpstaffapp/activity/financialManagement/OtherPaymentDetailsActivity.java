/*
 * Shows the detail of one payment record that is fetched from the server by an id passed in the
 * launching intent. initViews reads the "id" and "flag" extras, picks the header title from flag,
 * and builds the approval-record list. It requests the detail only when id is non-empty. The
 * success callback fills the status header, the text fields, the photo strip and the approval list
 * on the main thread. A loading indicator is shown before the request and hidden in both the
 * success and the error callbacks. shenpiList is shared by the adapter and the response handler,
 * which refills it in place.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.OtherPaymentDetailsBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityOtherPaymentDetailsBinding;
import com.lordetix.erpstaffapp.databinding.ItemShenpiRecord2Binding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OtherPaymentDetailsActivity extends BasePhotoShowActivity<ActivityOtherPaymentDetailsBinding> {

    /**
     * The adapter is built over this exact list instance, so new data must be put in with
     * clear/addAll rather than by assigning a new list, or the adapter would keep showing the old
     * contents.
     */
    private List<OtherPaymentDetailsBean.AutoApplyListBean> shenpiList = new ArrayList<>();
    private CommonAdapter<OtherPaymentDetailsBean.AutoApplyListBean> shenpiAdapter;
    /**
     * Both extras default to an empty string, so when there is no bundle the later isEmpty checks
     * treat them as absent and no request is made.
     */
    private String id = "";
    private String flag = "";

    @Override
    protected void initViews() {
        fullScreen(this);
        // The photo view reports its events to this activity, which inherits the handling from
        // BasePhotoShowActivity.
        bd.showPhotos.setDelegate(this);

        // This creates shenpiAdapter before any request starts, because the success callback calls
        // notifyDataSetChanged on it.
        initRecycler();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id", "");
            flag = bundle.getString("flag", "");
            // flag only selects the title: a missing or empty value gives the first title, and any
            // non-empty value gives the second.
            if (TextUtils.isEmpty(flag)) {
                bd.header.headTitle.setText("其他付款详情");
            } else {
                bd.header.headTitle.setText("已付款详情");
            }

            // Without an id nothing is loaded, and the screen keeps the layout's default contents.
            if (!TextUtils.isEmpty(id)) {
                getDetail();
            }
        }

        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    private void initRecycler() {
        // Each row binds one approval entry. The title is set raw, and the other text fields pass
        // through OftenUtils.getValue.
        shenpiAdapter = new CommonAdapter<OtherPaymentDetailsBean.AutoApplyListBean>(this, shenpiList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup viewGroup) {
                ItemShenpiRecord2Binding binding = ItemShenpiRecord2Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OtherPaymentDetailsBean.AutoApplyListBean item) {
                ItemShenpiRecord2Binding binding = (ItemShenpiRecord2Binding) holder.getBinding();
                binding.tvTitle.setText(item.getTitle());
                binding.tvCode.setText(OftenUtils.getValue(item.getCode()));
                binding.tvName.setText(OftenUtils.getValue(item.getNodeName()));
                binding.tvApplyDate.setText(OftenUtils.getValue(item.getCreateTime()));
                binding.tvRemark.setText(OftenUtils.getValue(item.getRemark()));

                // An empty status hides the row's badge. Otherwise each of the four recognised
                // keys sets the badge's background, text colour and label together.
                if (TextUtils.isEmpty(item.getStatus())) {
                    binding.tvStatus.setVisibility(View.GONE);
                } else {
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    // A String switch compares with equals, so it is case-sensitive. These row
                    // keys are lower camel case ("wait"), while the header switch below expects
                    // capitalised keys ("Wait"), so the two value sets are matched separately.
                    switch (item.getStatus()) {
                        case "underReview":
                            binding.tvStatus.setBackgroundResource(R.drawable.shape_404574ed_5);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(OtherPaymentDetailsActivity.this.mContext, R.color._4574ed));
                            binding.tvStatus.setText("审核中");
                            break;
                        case "wait":
                            binding.tvStatus.setBackgroundResource(R.drawable.shape_40ff921e_5);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(OtherPaymentDetailsActivity.this.mContext, R.color._ff921e));
                            binding.tvStatus.setText("待审核");
                            break;
                        case "noPass":
                            binding.tvStatus.setBackgroundResource(R.drawable.shape_40fb5c5c_5);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(OtherPaymentDetailsActivity.this.mContext, R.color._fb5c5c));
                            binding.tvStatus.setText("未通过");
                            break;
                        case "finish":
                            binding.tvStatus.setBackgroundResource(R.drawable.shape_4059d281_5);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(OtherPaymentDetailsActivity.this.mContext, R.color._59d281));
                            binding.tvStatus.setText("已完成");
                            break;
                    }
                }
            }
        };
        bd.rvShenpiJilu.setLayoutManager(new LinearLayoutManager(this));
        // setHasFixedSize tells RecyclerView that adapter content changes do not change the view's
        // own size, so it can skip a full layout pass on notifications.
        bd.rvShenpiJilu.setHasFixedSize(true);
        bd.rvShenpiJilu.setAdapter(shenpiAdapter);
    }

    /**
     * The network call runs on the io scheduler and is observed on the main thread, so both
     * callbacks can update views directly.
     */
    private void getDetail() {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getOtherPayDetails(id).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseObserver<OtherPaymentDetailsBean>(mContext) {
            @Override
            public void onSuccess(BaseResponse<OtherPaymentDetailsBean> baseResponse) {
                // The result is read twice but checked once on each read. A null result skips all
                // binding and only hides the loading indicator.
                if (baseResponse.getResult() != null) {
                    OtherPaymentDetailsBean bean = baseResponse.getResult();
                    if (bean != null) {

                        // The header status mirrors the row badge logic: an empty applyStatus
                        // hides both the dot and the label, and each known key sets the dot colour
                        // and the label colour to the same resource.
                        if (TextUtils.isEmpty(bean.getApplyStatus())) {
                            bd.ccvPoint.setVisibility(View.GONE);
                            bd.tvStatus.setVisibility(View.GONE);
                        } else {
                            bd.ccvPoint.setVisibility(View.VISIBLE);
                            bd.tvStatus.setVisibility(View.VISIBLE);
                            switch (bean.getApplyStatus()) {
                                case "Wait":
                                    bd.ccvPoint.changeColor(OtherPaymentDetailsActivity.this.mContext, R.color._ff921e);
                                    bd.tvStatus.setTextColor(ContextCompat.getColor(OtherPaymentDetailsActivity.this.mContext, R.color._ff921e));
                                    bd.tvStatus.setText("待审核");
                                    break;
                                case "NotPass":
                                    bd.ccvPoint.changeColor(OtherPaymentDetailsActivity.this.mContext, R.color._fb5c5c);
                                    bd.tvStatus.setTextColor(ContextCompat.getColor(OtherPaymentDetailsActivity.this.mContext, R.color._fb5c5c));
                                    bd.tvStatus.setText("审核不通过");
                                    break;
                                case "Pass":
                                    bd.ccvPoint.changeColor(OtherPaymentDetailsActivity.this.mContext, R.color._59d281);
                                    bd.tvStatus.setTextColor(ContextCompat.getColor(OtherPaymentDetailsActivity.this.mContext, R.color._59d281));
                                    bd.tvStatus.setText("审核通过");
                                    break;
                            }
                        }

                        bd.tvCode.setText(OftenUtils.getValue(bean.getCode()));
                        bd.tvRelevanceSupplier.setText(bean.getSupplierName());
                        bd.tvHandleName.setText(OftenUtils.getValue(bean.getHandleStaffName()));
                        bd.tvPayDate.setText(OftenUtils.getValue(bean.getPaymentTime()));
                        bd.tvPayReason.setText(OftenUtils.getValue(bean.getPaymentCause()));
                        bd.tvAccount.setText(OftenUtils.getValue(bean.getPaymentAccountName()));
                        bd.tvPayWay.setText(OftenUtils.getValue(bean.getPaymentWayName()));
                        // The currency sign is prepended to whatever OftenUtils.getPointString
                        // returns for the amount.
                        bd.tvPayMoney.setText("￥" + OftenUtils.getPointString(bean.getPaymentMoney()));

                        // Each file entry adds its path to the photo list in the same order. For
                        // example, two entries give a two-item list for showPhotos. A null or
                        // empty file list hides the whole photo section instead.
                        List<OtherPaymentDetailsBean.FileListBean> fileList = bean.getFileList();
                        if (fileList != null && fileList.size() > 0) {
                            bd.llPhoto.setVisibility(View.VISIBLE);
                            ArrayList<String> imgAttachment = new ArrayList<>();
                            for (int i = 0; i < fileList.size(); i++) {
                                imgAttachment.add(fileList.get(i).getFilePath());
                            }
                            bd.showPhotos.setData(imgAttachment);
                        } else {
                            bd.llPhoto.setVisibility(View.GONE);
                        }

                        bd.tvRemark.setText(OftenUtils.getValue(bean.getRemark()));

                        // The server's approval list replaces the shared list's contents, and the
                        // adapter is then told to redraw every row. A null or empty list hides the
                        // section and leaves the old contents in place.
                        List<OtherPaymentDetailsBean.AutoApplyListBean> shenpiList1 = bean.getAutoApplyList();
                        if (shenpiList1 != null && shenpiList1.size() > 0) {
                            bd.llShenpi.setVisibility(View.VISIBLE);
                            shenpiList.clear();
                            shenpiList.addAll(shenpiList1);
                            shenpiAdapter.notifyDataSetChanged();
                        } else {
                            bd.llShenpi.setVisibility(View.GONE);
                        }
                    }
                }
                // This runs after the binding whether or not a result was present, so the
                // indicator is always dismissed on success.
                OtherPaymentDetailsActivity.this.hideLoading();
            }

            @Override
            public void onCodeError(int funCode, String desc) {
                // On a server error code the indicator is hidden and the server's description is
                // shown as a toast. The fields keep their previous contents.
                OtherPaymentDetailsActivity.this.hideLoading();
                OtherPaymentDetailsActivity.this.showToast(desc);
            }
        });

    }
}
