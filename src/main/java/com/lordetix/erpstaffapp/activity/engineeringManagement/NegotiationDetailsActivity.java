/*
 * Shows one negotiation record read-only. The id from the launching intent's extras is sent to the
 * negotiation-info endpoint, and a successful result fills the quote header, the meeting fields, a
 * photo view of attachment paths, and either the give-up reason or the meeting result. For a
 * "Continue" result, the reminder list is copied into the list behind a non-scrolling RecyclerView
 * adapter whose rows hide their edit and delete buttons. initViews builds that adapter before
 * initView issues the request, so the adapter already exists when onSuccess notifies it.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.project.NegotiationInfo;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityNegotiationDetailsBinding;
import com.lordetix.erpstaffapp.databinding.ItemRemindBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NegotiationDetailsActivity extends BasePhotoShowActivity<ActivityNegotiationDetailsBinding> {
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than reassigned.
     */
    private List<NegotiationInfo.RemindListBean> listRemind = new ArrayList<>();
    private CommonAdapter<NegotiationInfo.RemindListBean> adapterRemind;

    @Override
    protected void initViews() {
        fullScreen(this);
        initAdapter();
        initView();

        bd.header.headBack.setOnClickListener(view -> {
            finishThis();
        });
    }

    private void initView() {
        bd.showPhotos.setDelegate(this);
        bd.header.headTitle.setText("谈判详情");
        Bundle bundle = getIntent().getExtras();
        // With no extras, no request is made and every field keeps its layout default.
        if (bundle != null) {
            String id = bundle.getString("id");
            initData(id);
        }
    }

    //初始化适配器
    private void initAdapter() {
        adapterRemind = new CommonAdapter<NegotiationInfo.RemindListBean>(this, listRemind) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(
                        ItemRemindBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, NegotiationInfo.RemindListBean data) {
                ItemRemindBinding bd = (ItemRemindBinding) holder.getBinding();
                bd.itemTime.setText("提醒时间：" + data.getRemindDate() + " " + data.getRemindTime());//提醒时间
                // Any remind type other than Day, Week or Month leaves the cycle text as it was
                // before this bind.
                switch (data.getRemindType()) {
                    case "Day":
                        bd.itemCycle.setText("重复周期：每天");
                        break;

                    case "Week":
                        bd.itemCycle.setText("重复周期：每周");
                        break;

                    case "Month":
                        bd.itemCycle.setText("重复周期：每月");
                        break;
                }
                bd.itemInformStaff.setText("通知人员：" + data.getRemindStaffName());//通知人员
                bd.itemAmend.setVisibility(View.GONE);//修改按钮
                bd.itemDelete.setVisibility(View.GONE);//删除按钮
            }
        };
        // Turns off the reminder list's own vertical scrolling.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.remindRecycle.setLayoutManager(manager);
        bd.remindRecycle.setAdapter(adapterRemind);
    }

    //初始化数据
    private void initData(String id) {
        showLoading("加载中...");
        // The request runs on the io scheduler, and results arrive on the main thread because
        // every callback touches views.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getNegotiationInfo(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<NegotiationInfo>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<NegotiationInfo> baseResponse) {
                        hideLoading();
                        // A null result only hides the loading dialog and leaves all fields
                        // unfilled.
                        if (baseResponse.getResult() != null) {
                            NegotiationInfo negotiationInfo = baseResponse.getResult();

                            bd.offerTitle.setText("关联报价：" + negotiationInfo.getOfferCode());//关联报价
                            bd.offerTime.setText("报价时间：" + negotiationInfo.getOfferDate());//报价时间
                            bd.offerTotal.setText("总价：" + negotiationInfo.getAfterTaxTotalPrice());//总价
                            bd.title.setText(negotiationInfo.getMeetingTitle());//会议标题
                            bd.time.setText(negotiationInfo.getMeetingDate());//会议时间
                            bd.address.setText(negotiationInfo.getMeetingAddress());//会议地点
                            bd.content.setText(negotiationInfo.getMeetingContent());//会议内容
                            bd.person.setText(OftenUtils.getValue(negotiationInfo.getJoinMeetingStaffName()));//参加人员
                            // Gathers the file path of each attachment in order; the photo view is
                            // set and made visible only when at least one path was found.
                            ArrayList<String> paths = new ArrayList<>();
                            if (negotiationInfo.getMeetingFileList() != null
                                    && negotiationInfo.getMeetingFileList().size() > 0) {
                                for (int i = 0; i < negotiationInfo.getMeetingFileList().size(); i++) {
                                    paths.add(negotiationInfo.getMeetingFileList().get(i).getFilePath());
                                }
                            }
                            if (paths.size() > 0) {
                                bd.showPhotos.setData(paths);//会议附件
                                bd.showPhotos.setVisibility(View.VISIBLE);
                            }
                            // The give-up branch and the result branch are exclusive: a given-up
                            // negotiation shows the reason row, and any other shows the result
                            // row.
                            if (negotiationInfo.isIsGiveUp()) {
                                bd.isGiveUp.setText("是");//是否放弃
                                bd.linerReason.setVisibility(View.VISIBLE);
                                bd.reason.setText(negotiationInfo.getRemark());//放弃原因
                            } else {
                                bd.isGiveUp.setText("否");
                                bd.linerResult.setVisibility(View.VISIBLE);
                                //谈判结果
                                if (negotiationInfo.getMeetingResult().equals("Continue")) {
                                    // Only "Continue" reveals the requirements and reminder rows;
                                    // any other result value, such as "Success", is shown as
                                    // success with those rows left hidden.
                                    bd.result.setText("继续跟进");
                                    bd.linerRequire.setVisibility(View.VISIBLE);
                                    bd.require.setText(negotiationInfo.getFirstPartyRequirements());//甲方要求
                                    bd.linerRemind.setVisibility(View.VISIBLE);
                                    // Clearing first makes a repeated load replace earlier
                                    // reminders instead of adding to them.
                                    listRemind.clear();
                                    listRemind.addAll(negotiationInfo.getRemindList());//提醒设置
                                    adapterRemind.notifyDataSetChanged();
                                } else {
                                    bd.result.setText("成功");
                                }
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        // Server-side error codes and transport failures are handled the same way:
                        // the dialog is hidden and the message is toasted.
                        hideLoading();
                        showToast(message);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }
}
