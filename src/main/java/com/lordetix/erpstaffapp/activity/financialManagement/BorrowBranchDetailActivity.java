/*
 * Shows a single loan request, whose id arrives as a string "id" extra. The page covers its audit
 * status, the loan fields, the approval records and, when checked, the payout details and check
 * photos. initViews builds the approval list adapter first and then calls getDetail. getDetail
 * fetches the record on an io thread and fills every view on the main thread in one onSuccess
 * pass. The approval records live in shenpiList, which is handed to shenpiAdapter and refilled on
 * each successful load that carries records. Without a non-empty id no request is made, and the
 * views keep their layout state.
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
import com.lordetix.erpstaffapp.bean.BorrowBranchDetailsBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBorrowBranchDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemShenpiRecord2Binding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BorrowBranchDetailActivity extends BasePhotoShowActivity<ActivityBorrowBranchDetailBinding> {

    /**
     * Handed to shenpiAdapter when it is created; getDetail refills this same list and then
     * notifies the adapter.
     */
    private List<BorrowBranchDetailsBean.AutoApplyListBean> shenpiList = new ArrayList<>();
    private CommonAdapter<BorrowBranchDetailsBean.AutoApplyListBean> shenpiAdapter;
    /**
     * Stays empty unless a non-empty "id" extra is given, and getDetail is only called in that
     * case.
     */
    private String id = "";

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("借款详情");
        // initRecycler must run before getDetail so that shenpiAdapter exists when onSuccess calls
        // notifyDataSetChanged.
        initRecycler();
        bd.showPhotos.setDelegate(this);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            id = b.getString("id", "");
            // A missing or empty id skips the request, so the page stays without data and no
            // loading dialog appears.
            if (!TextUtils.isEmpty(id))
                getDetail();
        }
        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    private void initRecycler() {
        shenpiAdapter = new CommonAdapter<BorrowBranchDetailsBean.AutoApplyListBean>(this, shenpiList) {
            @Override
            protected SingleViewHolder setComViewHolder(View holderView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemShenpiRecord2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BorrowBranchDetailsBean.AutoApplyListBean item) {
                ItemShenpiRecord2Binding itemBd = (ItemShenpiRecord2Binding) holder.getBinding();
                itemBd.tvTitle.setText(item.getTitle());
                itemBd.tvCode.setText(OftenUtils.getValue(item.getCode()));
                itemBd.tvName.setText(OftenUtils.getValue(item.getNodeName()));
                itemBd.tvApplyDate.setText(OftenUtils.getValue(item.getCreateTime()));
                itemBd.tvRemark.setText(OftenUtils.getValue(item.getRemark()));
                // A null or empty status hides the badge; otherwise each known code sets
                // background, text color and label together.
                if (TextUtils.isEmpty(item.getStatus())) {
                    itemBd.tvStatus.setVisibility(View.GONE);
                } else {
                    itemBd.tvStatus.setVisibility(View.VISIBLE);
                    // The item codes handled are underReview, wait, finish and noPass, a different
                    // set from the page-level codes checked in getDetail.
                    switch (item.getStatus()) {
                        case "underReview":
                            itemBd.tvStatus.setBackgroundResource(R.drawable.shape_404574ed_5);
                            itemBd.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._4574ed));
                            itemBd.tvStatus.setText("审核中");
                            break;
                        case "wait":
                            itemBd.tvStatus.setBackgroundResource(R.drawable.shape_40ff921e_5);
                            itemBd.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._ff921e));
                            itemBd.tvStatus.setText("待审核");
                            break;
                        case "finish":
                            itemBd.tvStatus.setBackgroundResource(R.drawable.shape_4059d281_5);
                            itemBd.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._59d281));
                            itemBd.tvStatus.setText("已完成");
                            break;
                        case "noPass":
                            itemBd.tvStatus.setBackgroundResource(R.drawable.shape_40fb5c5c_5);
                            itemBd.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._fb5c5c));
                            itemBd.tvStatus.setText("未通过");
                            break;
                    }
                }
            }
        };
        bd.rvShenpiJilu.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that changes to the adapter's content do not change the
        // RecyclerView's own size.
        bd.rvShenpiJilu.setHasFixedSize(true);
        bd.rvShenpiJilu.setAdapter(shenpiAdapter);
    }

    private void getDetail() {
        // The loading dialog opened here is closed in both onSuccess and onCodeError.
        showLoading(R.string.show_loading);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getBorrowBranchDetails(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BorrowBranchDetailsBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<BorrowBranchDetailsBean> o) {
                        // A null result leaves every view unchanged, and only the loading dialog
                        // is closed.
                        if (o.getResult() != null) {
                            BorrowBranchDetailsBean result = o.getResult();
                            // The colored dot and the status label are shown or hidden together;
                            // await, pass and noPass each recolor both. Any other non-empty value
                            // leaves them visible with the layout's default look.
                            if (TextUtils.isEmpty(result.getAuditStatus())) {
                                bd.ccvPoint.setVisibility(View.GONE);
                                bd.tvStatus.setVisibility(View.GONE);
                            } else {
                                bd.ccvPoint.setVisibility(View.VISIBLE);
                                bd.tvStatus.setVisibility(View.VISIBLE);
                                switch (result.getAuditStatus()) {
                                    case "await":
                                        bd.ccvPoint.changeColor(mContext, R.color._ff921e);
                                        bd.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._ff921e));
                                        bd.tvStatus.setText("待审核");
                                        break;
                                    case "pass":
                                        bd.ccvPoint.changeColor(mContext, R.color._59d281);
                                        bd.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._59d281));
                                        bd.tvStatus.setText("审核通过");
                                        break;
                                    case "noPass":
                                        bd.ccvPoint.changeColor(mContext, R.color._fb5c5c);
                                        bd.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._fb5c5c));
                                        bd.tvStatus.setText("审核不通过");
                                        break;
                                }
                            }
                            bd.tvBorrowCode.setText(OftenUtils.getValue(result.getNumber()));
                            bd.tvBorrowMoney.setText(OftenUtils.getValue(result.getMoney()));
                            bd.tvBorrowType.setText(OftenUtils.getValue(result.getLendType()));
                            bd.tvApplyDate.setText(OftenUtils.getValue(result.getLendDate()));
                            bd.tvPredictReturnDate.setText(OftenUtils.getValue(result.getPredictReturnDate()));
                            bd.tvName.setText(OftenUtils.getValue(result.getLendName()));
                            bd.tvDepartment.setText(OftenUtils.getValue(result.getLendOrg()));
                            bd.tvReason.setText(OftenUtils.getValue(result.getCause()));
                            List<BorrowBranchDetailsBean.AutoApplyListBean> shList = result.getAutoApplyList();
                            // A non-empty list replaces the records and shows the section; a null
                            // or empty list hides the section without clearing shenpiList.
                            if (shList != null && shList.size() > 0) {
                                bd.llShenpi.setVisibility(View.VISIBLE);
                                shenpiList.clear();
                                shenpiList.addAll(shList);
                                shenpiAdapter.notifyDataSetChanged();
                            } else {
                                bd.llShenpi.setVisibility(View.GONE);
                            }
                            // Only the exact string "0" hides the payout block and photos. Any
                            // other value, including null, shows them and fills the payout fields.
                            if ("0".equals(result.getIsCheck())) {
                                bd.llOutInfo.setVisibility(View.GONE);
                                bd.llPhoto.setVisibility(View.GONE);
                            } else {
                                bd.llOutInfo.setVisibility(View.VISIBLE);
                                bd.llPhoto.setVisibility(View.VISIBLE);
                                bd.tvOutAccount.setText(OftenUtils.getValue(result.getOutAccount()));
                                bd.tvHandleName.setText(OftenUtils.getValue(result.getHandler()));
                                bd.tvHandleDepartment.setText(OftenUtils.getValue(result.getHandlerOrg()));
                                bd.tvOutDate.setText(OftenUtils.getValue(result.getOutDate()));
                                bd.tvOutType.setText(OftenUtils.getValue(result.getClassifyName()));
                                List<BorrowBranchDetailsBean.CheckImagesBean> list = result.getCheckImages();
                                // Without images, setData is not called, and the photo view keeps
                                // whatever it held.
                                if (list != null && list.size() > 0) {
                                    ArrayList<String> imgList = new ArrayList<>();
                                    for (int i = 0; i < list.size(); i++) {
                                        // Each path is read inside its own try, so an entry that
                                        // throws, such as a null element, is skipped and the rest
                                        // still reach the photo view. Example: three entries with
                                        // a null in the middle give a list of two paths.
                                        try {
                                            imgList.add(list.get(i).getFilePath());
                                        } catch (Exception ignore) {
                                        }
                                    }
                                    bd.showPhotos.setData(imgList);
                                }
                            }
                        }
                        // Runs after all binding, whether or not the response carried a result.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On an error code the views keep their current content and only the
                        // message is shown.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }
}
