/*
 * Shows one expense claim, picked by the "id" extra, together with its approval records. initViews
 * sets up the header and the approval list, then starts getDetail only when a non-empty id was
 * passed. getDetail requests the claim on an IO thread and fills the views on the main thread. The
 * approval list's rows come from the shenpiList field, which the adapter holds. The response
 * handler refills that same list in place and notifies the adapter. The loading indicator shown
 * before the request is hidden in both onSuccess and onCodeError.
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
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ClaimExpenseDetailsBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityClaimExpenseDetailsBinding;
import com.lordetix.erpstaffapp.databinding.ItemShenpiRecord2Binding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*申请报销详情*/
public class ClaimExpenseDetailsActivity extends BaseActivity<ActivityClaimExpenseDetailsBinding> {

    /**
     * Handed to the adapter in initRecycler and only refilled in place afterwards (clear then
     * addAll), never reassigned. A new list object here would no longer be the one the adapter
     * draws from.
     */
    private List<ClaimExpenseDetailsBean.AutoApplyListBean> shenpiList = new ArrayList<>();
    private CommonAdapter<ClaimExpenseDetailsBean.AutoApplyListBean> shenpiAdapter;
    /**
     * Stays empty when the screen is opened without an id extra, and getDetail is then never
     * called.
     */
    private String id = "";

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("申请报销详情");

        // Builds the adapter before the request is started, so shenpiAdapter is already set when
        // onSuccess calls notifyDataSetChanged on it.
        initRecycler();

        Bundle bundle = getIntent().getExtras();
        // The id is assigned inside the condition. Bundle.getString with a default returns "" when
        // the key is missing or maps to null, so both cases skip the request and leave the
        // layout's default content.
        if (null != bundle && !TextUtils.isEmpty(id = bundle.getString("id", ""))) {
            getDetail();
        }

        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    /* 初始化列表数据 */
    private void initRecycler() {
        // 处理审批记录数据
        shenpiAdapter = new CommonAdapter<ClaimExpenseDetailsBean.AutoApplyListBean>(this, shenpiList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                // attachToRoot is false because the RecyclerView attaches the row view itself.
                return new SingleViewHolder(ItemShenpiRecord2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, final int position, ClaimExpenseDetailsBean.AutoApplyListBean item) {
                // The cast holds because setComViewHolder above only ever creates holders that
                // wrap an ItemShenpiRecord2Binding.
                ItemShenpiRecord2Binding binding = (ItemShenpiRecord2Binding) holder.getBinding();

                binding.tvTitle.setText(item.getTitle());
                binding.tvCode.setText(OftenUtils.getValue(item.getCode()));
                binding.tvName.setText(OftenUtils.getValue(item.getNodeName()));
                binding.tvApplyDate.setText(OftenUtils.getValue(item.getCreateTime()));
                binding.tvRemark.setText(OftenUtils.getValue(item.getRemark()));
                // 条件 -》 status noPass=未通过 wait=待审核 underReview=审核中 finish=已完成
                if (TextUtils.isEmpty(item.getStatus())) {
                    // A null or empty status hides the badge. Rows are recycled, so the else
                    // branch must set it back to VISIBLE.
                    binding.tvStatus.setVisibility(View.GONE);
                } else {
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    // Each matching case sets the background, text color and label together, so a
                    // recycled row does not keep another row's style. For example, "wait" gives
                    // the orange background and color with the label 待审核.
                    switch (item.getStatus()) {
                        case "noPass": // 未通过
                            binding.tvStatus.setBackgroundResource(R.drawable.shape_40fb5c5c_5);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._fb5c5c));
                            binding.tvStatus.setText("未通过");
                            break;
                        case "wait":  // 待审核
                            binding.tvStatus.setBackgroundResource(R.drawable.shape_40ff921e_5);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._ff921e));
                            binding.tvStatus.setText("待审核");
                            break;
                        case "underReview":  // 审核中
                            binding.tvStatus.setBackgroundResource(R.drawable.shape_404574ed_5);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._4574ed));
                            binding.tvStatus.setText("审核中");
                            break;
                        case "finish":  // 已完成
                            binding.tvStatus.setBackgroundResource(R.drawable.shape_4059d281_5);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._59d281));
                            binding.tvStatus.setText("已完成");
                            break;
                    }
                }
            }
        };
        bd.rvShenpiJilu.setLayoutManager(new LinearLayoutManager(this));
        // Tells the RecyclerView its own size does not change when the adapter's contents change.
        bd.rvShenpiJilu.setHasFixedSize(true);
        bd.rvShenpiJilu.setAdapter(shenpiAdapter);
    }

    /* 获取申请报销详情 */
    private void getDetail() {
        // The dialog is closed by hideLoading at the end of onSuccess or in onCodeError.
        showLoading(R.string.show_loading);
        // subscribeOn runs the network call on an IO thread, and observeOn delivers the callbacks
        // on the main thread, so onSuccess can change views directly.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getClaimExpenseDetails(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ClaimExpenseDetailsBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<ClaimExpenseDetailsBean> baseResponse) {
                        // With a null result every view update is skipped, but the loading
                        // indicator is still hidden below.
                        if (null != baseResponse.getResult()) {
                            ClaimExpenseDetailsBean bean = baseResponse.getResult();

                            // 处理状态和点点
                            if (TextUtils.isEmpty(bean.getAuditStatus())) {
                                bd.ccvPoint.setVisibility(View.GONE);
                                bd.tvStatus.setVisibility(View.GONE);
                            } else {
                                bd.ccvPoint.setVisibility(View.VISIBLE);
                                bd.tvStatus.setVisibility(View.VISIBLE);
                                switch (bean.getAuditStatus()) {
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
                                    case "await":
                                        bd.ccvPoint.changeColor(mContext, R.color._ff921e);
                                        bd.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._ff921e));
                                        bd.tvStatus.setText("待审核");
                                        break;
                                }
                            }
                            // 处理单据编号   金额   报销类型   申请日期   报销人   所属部门   报销原因
                            bd.tvCode.setText(OftenUtils.getValue(bean.getNumber()));
                            // Each field goes through OftenUtils.getValue before display, as the
                            // approval rows do, except the row title.
                            bd.tvMoney.setText(OftenUtils.getValue(bean.getMoney()));
                            bd.tvType.setText(OftenUtils.getValue(bean.getReimbursementType()));
                            bd.tvDate.setText(OftenUtils.getValue(bean.getApplyDate()));
                            bd.tvName.setText(OftenUtils.getValue(bean.getReimbursementName()));
                            bd.tvDepartment.setText(OftenUtils.getValue(bean.getReimbursementOrg()));
                            bd.tvReason.setText(OftenUtils.getValue(bean.getCause()));
                            // 顶部图片
                            List<ClaimExpenseDetailsBean.FilesBean> topImages = bean.getFiles();
                            // The top photo block is shown only when at least one file exists. A
                            // null or empty list hides it.
                            if (null != topImages && topImages.size() > 0) {
                                bd.llTopPhoto.setVisibility(View.VISIBLE);
                                ArrayList<String> imgs = new ArrayList<>();
                                for (int i = 0; i < topImages.size(); i++) {
                                    try {
                                        // A null element throws NullPointerException here and is
                                        // skipped. For example, three files with a null in the
                                        // middle give two paths.
                                        imgs.add(topImages.get(i).getFilePath());
                                    } catch (Exception ignored) {
                                    }
                                }
                                bd.showPhotos.setData(imgs);
                            } else {
                                bd.llTopPhoto.setVisibility(View.GONE);
                            }
                            // 处理审批列表
                            List<ClaimExpenseDetailsBean.AutoApplyListBean> shenpiList = bean.getAutoApplyList();
                            if (null != shenpiList && shenpiList.size() > 0) {
                                bd.llShenpi.setVisibility(View.VISIBLE);
                                // Clearing before addAll replaces rather than appends, keeping the
                                // list the adapter holds. For example, two records received leave
                                // the field with exactly two entries.
                                ClaimExpenseDetailsActivity.this.shenpiList.clear();
                                ClaimExpenseDetailsActivity.this.shenpiList.addAll(shenpiList);
                                shenpiAdapter.notifyDataSetChanged();
                            } else {
                                // A null or empty approval list hides the whole section.
                                bd.llShenpi.setVisibility(View.GONE);
                            }
                            // 处理下半部分
                            String s = bean.getIsCheck();
                            // Only the exact string "0" hides the payout block and the second
                            // photo block. A null value or any other string shows them.
                            if ("0".equals(s)) { // 下半部分信息隐藏
                                bd.llOutInfo.setVisibility(View.GONE);
                                bd.llPhoto.setVisibility(View.GONE);
                            } else { // 显示下半部分信息
                                bd.llOutInfo.setVisibility(View.VISIBLE);
                                bd.llPhoto.setVisibility(View.VISIBLE);
                                // 处理数据  出账户   经手人   所属部门   出账日期    类别
                                bd.tvAccount.setText(OftenUtils.getValue(bean.getOutAccount()));
                                bd.tvHandleName.setText(OftenUtils.getValue(bean.getHandler()));
                                bd.tvHandleDepartment.setText(OftenUtils.getValue(bean.getHandlerOrg()));
                                bd.tvOutDate.setText(OftenUtils.getValue(bean.getOutDate()));
                                bd.tvOutType.setText(OftenUtils.getValue(bean.getClassifyName()));
                                // 处理第二个图片列表
                                List<ClaimExpenseDetailsBean.CheckImagesBean> checkImages = bean.getCheckImages();
                                // When there are no check images, showPhotos2 is not given new
                                // data, but llPhoto stays visible.
                                if (null != checkImages && checkImages.size() > 0) {
                                    ArrayList<String> imgs = new ArrayList<>();
                                    for (int i = 0; i < checkImages.size(); i++) {
                                        try {
                                            imgs.add(checkImages.get(i).getFilePath());
                                        } catch (Exception ignored) {
                                        }
                                    }
                                    // The check image paths are collected the same way as the top
                                    // photos, skipping entries that throw.
                                    bd.showPhotos2.setData(imgs);
                                }
                            }
                        }
                        // Runs whether or not the result was null.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        // A server or request error closes the loading dialog and shows the
                        // message given by BaseObserver as a toast. The views are left unchanged.
                        hideLoading();
                        showToast(message);
                    }
                });


    }
}
