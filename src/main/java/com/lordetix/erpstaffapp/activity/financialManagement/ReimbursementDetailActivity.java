/*
 * Shows one expense-return record. initViews sets up the header, the approval-record list and the
 * two photo views, then reads an "id" from the launching Intent's extras; only a non-empty id
 * triggers getDetail. getDetail runs the request on an IO thread and fills the screen on the main
 * thread: the audit badge, the text fields, the approval list, the return photos and, unless the
 * record is marked unchecked, the handler section with its check photos. The activity owns
 * shenpiList, which is handed to shenpiAdapter once and later refilled in place. A loading
 * indicator is shown before the request and hidden in both onSuccess and onCodeError.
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
import com.lordetix.erpstaffapp.bean.ReimbursementDetailBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityReimbursementDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemShenpiRecord2Binding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//费用返还详情
public class ReimbursementDetailActivity extends BasePhotoShowActivity<ActivityReimbursementDetailBinding> {

    //记录id
    private String id = "";

    //审批记录
    private CommonAdapter<ReimbursementDetailBean.AutoApplyListBean> shenpiAdapter;
    /**
     * getDetail clears and refills this same instance and then notifies the adapter; it never
     * assigns a new list, so the reference given to the adapter at construction is the one that
     * changes.
     */
    private List<ReimbursementDetailBean.AutoApplyListBean> shenpiList = new ArrayList<>();

    @Override
    protected void initViews() {
        fullScreen(this);
        //标题
        bd.header.headTitle.setText("费用返还详情");
        // The adapter is created here, before any request starts, so it already exists when
        // getDetail's callback calls notifyDataSetChanged.
        initRecycler();
        //费用返还图片
        bd.showPhotos.setDelegate(this);
        //审核图片
        bd.showPhotos2.setDelegate(this);

        // Extras are null when the screen is started without any. In that case id stays "", no
        // request is made and the layout keeps its default contents.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The "" default covers a missing key. The emptiness check below therefore treats an
            // absent id and an empty id the same way.
            id = bundle.getString("id", "");
            if (!TextUtils.isEmpty(id)) {
                getDetail();
            }
        }

        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    //初始化列表
    private void initRecycler() {
        shenpiAdapter = new CommonAdapter<ReimbursementDetailBean.AutoApplyListBean>(ReimbursementDetailActivity.this, shenpiList) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup viewGroup) {
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                return new SingleViewHolder(ItemShenpiRecord2Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, final int position, ReimbursementDetailBean.AutoApplyListBean bean) {
                ItemShenpiRecord2Binding binding = (ItemShenpiRecord2Binding) holder.getBinding();
                binding.tvTitle.setText(bean.getTitle());
                binding.tvCode.setText(OftenUtils.getValue(bean.getCode()));
                binding.tvName.setText(OftenUtils.getValue(bean.getNodeName()));
                binding.tvApplyDate.setText(OftenUtils.getValue(bean.getCreateTime()));
                binding.tvRemark.setText(OftenUtils.getValue(bean.getRemark()));
                //审核状态：finish完成、underReview审核中、noPass未通过、wait待审核
                if (TextUtils.isEmpty(bean.getStatus())) {
                    binding.tvStatus.setVisibility(View.GONE);
                } else {
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    // Switching on a null String would throw. The isEmpty check above excludes
                    // null, so this line is only reached with a non-empty value.
                    switch (bean.getStatus()) {
                        case "finish":
                            binding.tvStatus.setBackgroundResource(R.drawable.shape_4059d281_5);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(ReimbursementDetailActivity.this.mContext, R.color._59d281));
                            binding.tvStatus.setText("已完成");
                            break;
                        case "underReview":
                            binding.tvStatus.setBackgroundResource(R.drawable.shape_404574ed_5);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(ReimbursementDetailActivity.this.mContext, R.color._4574ed));
                            binding.tvStatus.setText("审核中");
                            break;
                        case "noPass":
                            binding.tvStatus.setBackgroundResource(R.drawable.shape_40fb5c5c_5);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(ReimbursementDetailActivity.this.mContext, R.color._fb5c5c));
                            binding.tvStatus.setText("未通过");
                            break;
                        case "wait":
                            binding.tvStatus.setBackgroundResource(R.drawable.shape_40ff921e_5);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(ReimbursementDetailActivity.this.mContext, R.color._ff921e));
                            binding.tvStatus.setText("待审核");
                            break;
                    }
                }
            }

        };
        // setHasFixedSize tells the RecyclerView that adapter content changes do not alter its own
        // size.
        bd.rvShenpiJilu.setLayoutManager(new LinearLayoutManager(this));
        bd.rvShenpiJilu.setHasFixedSize(true);
        bd.rvShenpiJilu.setAdapter(shenpiAdapter);
    }

    //获取费用返还详情
    private void getDetail() {
        // The indicator shown here is hidden in onSuccess, whether or not a result arrived, and in
        // onCodeError.
        showLoading(R.string.show_loading);
        // subscribeOn(io) runs the network call off the main thread. observeOn(mainThread)
        // delivers the callbacks on the main thread, so the view updates below happen there.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getReimbursementDetails(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ReimbursementDetailBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<ReimbursementDetailBean> baseBean) {
                        // With a null result nothing on screen is updated, but hideLoading at the
                        // end of this method still runs.
                        if (baseBean.getResult() != null) {
                            final ReimbursementDetailBean bean = baseBean.getResult();

                            //审核状态: pass 审核通过、noPass 审核不通过、await 待审核
                            if (TextUtils.isEmpty(bean.getAuditStatus())) {
                                //不展示
                                bd.ccvPoint.setVisibility(View.GONE);
                                bd.tvStatus.setVisibility(View.GONE);
                            } else {
                                bd.ccvPoint.setVisibility(View.VISIBLE);
                                bd.tvStatus.setVisibility(View.VISIBLE);
                                // The record-level values ("pass", "noPass", "await") differ from
                                // the per-row values ("finish", "underReview", "noPass", "wait").
                                // They map onto the same colour set: green for pass, red for
                                // noPass, orange for await. A value outside these three leaves the
                                // dot and text visible in their layout defaults.
                                switch (bean.getAuditStatus()) {
                                    case "pass":
                                        bd.ccvPoint.changeColor(ReimbursementDetailActivity.this.mContext, R.color._59d281);
                                        bd.tvStatus.setTextColor(ContextCompat.getColor(ReimbursementDetailActivity.this.mContext, R.color._59d281));
                                        bd.tvStatus.setText("审核通过");
                                        break;
                                    case "noPass":
                                        bd.ccvPoint.changeColor(ReimbursementDetailActivity.this.mContext, R.color._fb5c5c);
                                        bd.tvStatus.setTextColor(ContextCompat.getColor(ReimbursementDetailActivity.this.mContext, R.color._fb5c5c));
                                        bd.tvStatus.setText("审核不通过");
                                        break;
                                    case "await":
                                        bd.ccvPoint.changeColor(ReimbursementDetailActivity.this.mContext, R.color._ff921e);
                                        bd.tvStatus.setTextColor(ContextCompat.getColor(ReimbursementDetailActivity.this.mContext, R.color._ff921e));
                                        bd.tvStatus.setText("待审核");
                                        break;
                                }
                            }

                            bd.tvCode.setText(OftenUtils.getValue(bean.getNumber()));
                            bd.tvMoney.setText(OftenUtils.getValue(bean.getMoney()));
                            bd.tvAccount.setText(OftenUtils.getValue(bean.getReturnAccount()));
                            bd.tvName.setText(OftenUtils.getValue(bean.getReturnName()));
                            bd.tvDepartment.setText(OftenUtils.getValue(bean.getReturnOrg()));
                            bd.tvApplyDate.setText(OftenUtils.getValue(bean.getApplyReturnDate()));
                            bd.tvDate.setText(OftenUtils.getValue(bean.getReturnDate()));
                            bd.tvReason.setText(OftenUtils.getValue(bean.getRemark()));

                            List<ReimbursementDetailBean.AutoApplyListBean> shenpi = bean.getAutoApplyList();
                            // A null or empty list only hides the section. shenpiList is not
                            // cleared in that branch, so the adapter keeps whatever it held
                            // before.
                            if (shenpi != null && shenpi.size() > 0) {
                                bd.llShenpi.setVisibility(View.VISIBLE);
                                shenpiList.clear();
                                shenpiList.addAll(shenpi);
                                shenpiAdapter.notifyDataSetChanged();
                            } else {
                                bd.llShenpi.setVisibility(View.GONE);
                            }

                            //费用返还图片
                            List<ReimbursementDetailBean.FilesBean> files = bean.getFiles();
                            // When files is null or empty, setData is not called and showPhotos
                            // keeps any earlier data.
                            if (files != null && files.size() > 0) {
                                ArrayList<String> imgUrls = new ArrayList<>();
                                for (int i = 0; i < files.size(); i++) {
                                    // An exception on one entry, for example a null element
                                    // throwing NullPointerException on getFilePath, skips only
                                    // that entry. Three files with the middle one null give a
                                    // two-URL list.
                                    try {
                                        imgUrls.add(files.get(i).getFilePath());
                                    } catch (Exception e) {

                                    }
                                }
                                // URLs are passed in the order of the response's files list, minus
                                // any entries that threw.
                                bd.showPhotos.setData(imgUrls);
                            }

                            // Only the exact string "0" hides the handler and photo sections. A
                            // null isCheck gives "0".equals(null) == false, so the sections are
                            // shown, as they are for "1" or any other value.
                            if ("0".equals(bean.getIsCheck())) {
                                bd.llAccountInfo.setVisibility(View.GONE);
                                bd.llPhoto.setVisibility(View.GONE);

                            } else {
                                bd.llAccountInfo.setVisibility(View.VISIBLE);
                                bd.llPhoto.setVisibility(View.VISIBLE);
                                bd.tvHandleName.setText(OftenUtils.getValue(bean.getHandlerName()));
                                bd.tvHandleDepartment.setText(OftenUtils.getValue(bean.getHandlerOrg()));
                                bd.tvInDate.setText(OftenUtils.getValue(bean.getEnterDate()));
                                bd.tvInType.setText(OftenUtils.getValue(bean.getClassifyName()));
                                // The check images come from a list whose elements use the nested
                                // type from BorrowBranchDetailsBean. Each element is read with
                                // getFilePath, exactly like the return files above.
                                List<BorrowBranchDetailsBean.CheckImagesBean> shenghe = bean.getCheckImages();
                                if (shenghe != null && shenghe.size() > 0) {
                                    ArrayList<String> imgUrls = new ArrayList<>();
                                    for (int i = 0; i < shenghe.size(); i++) {
                                        try {
                                            imgUrls.add(shenghe.get(i).getFilePath());
                                        } catch (Exception e) {

                                        }
                                    }
                                    // As with showPhotos, an empty or null check-image list leaves
                                    // showPhotos2 without new data, even though llPhoto is
                                    // visible.
                                    bd.showPhotos2.setData(imgUrls);
                                }
                            }
                        }
                        // This runs after every branch above, including a null result, so the
                        // indicator never stays up after a successful response.
                        ReimbursementDetailActivity.this.hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On an error code the screen keeps its previous contents. Only the
                        // indicator is removed, and the server-supplied msg is shown as a toast.
                        ReimbursementDetailActivity.this.hideLoading();
                        ReimbursementDetailActivity.this.showToast(msg);
                    }
                });
    }

}
