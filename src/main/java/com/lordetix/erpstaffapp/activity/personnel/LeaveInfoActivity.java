/*
 * Shows the details of one resignation request fetched by id, lists its approval records, and lets
 * the user open the staff profile or revoke the resignation. initViews reads "resignId" from the
 * intent extras and calls initData, whose response fills the screen through setView. setView also
 * stores the staff id and head path that the profile button forwards later. Revoking goes through
 * a confirm dialog to revokeResign, which on success posts RefreshLeave(true) on the EventBus and
 * closes the screen.
 */
package com.lordetix.erpstaffapp.activity.personnel;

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
import com.lordetix.erpstaffapp.bean.eventbean.RefreshLeave;
import com.lordetix.erpstaffapp.bean.personnel.LeaveInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityLeaveInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemTicketDetailRecheckBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.dialog.PublicDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LeaveInfoActivity extends BaseActivity<ActivityLeaveInfoBinding> {

    private CommonAdapter<LeaveInfoBean.FlowApplyListBean> adapter;
    private final List<LeaveInfoBean.FlowApplyListBean> mDataList = new ArrayList<>();
    /**
     * Both ids start at -1, meaning not known yet. resignId comes only from the intent and staffId
     * only from a loaded response, and the guards in initData, revokeResign and onClick compare
     * against -1 before a request or navigation.
     */
    private int resignId = -1, staffId = -1;
    /**
     * Path taken from the response's getFilePath and passed as the "head" extra to
     * StaffInfoActivity; it stays null until the details load.
     */
    private String head;
    /**
     * Created on the first tap and reused afterwards, so its listener is set only once.
     */
    private PublicDialog dialog;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.head.headTitle.setText("申请离职详情");
        // The adapter exists before any data arrives, so setView can call notifyDataSetChanged on
        // it.
        initAdapter();
        initClick(bd.head.headBack, bd.tvLookInfo, bd.tvSure);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            resignId = bundle.getInt("resignId", -1);
        }
        // This must run after the extras are read because it depends on resignId. With no extras
        // or no "resignId" key, the id stays -1 and only an error toast is shown.
        initData();
    }

    private void initAdapter() {
        adapter = new CommonAdapter<LeaveInfoBean.FlowApplyListBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                ItemTicketDetailRecheckBinding binding = ItemTicketDetailRecheckBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, LeaveInfoBean.FlowApplyListBean bean) {
                ItemTicketDetailRecheckBinding itbd = (ItemTicketDetailRecheckBinding) holder.getBinding();
                itbd.tvTitle.setText(bean.getTitle());
                itbd.lrCode.setRightText(bean.getCode());
                itbd.lrConductor.setRightText(bean.getNodeName());
                itbd.lrTime.setRightText(bean.getCreateDateTime());
                itbd.tvSuggest.setText(OftenUtils.getValue(bean.getRemark()));
                // A null status is mapped to "" so the string switch cannot throw a
                // NullPointerException. Any value other than the four listed cases sets nothing on
                // tvStatus.
                switch (bean.getStatus() == null ? "" : bean.getStatus()) {
                    case "wait":
                        itbd.tvStatus.setBackgroundResource(R.drawable.shape_40ff921e_5);
                        itbd.tvStatus.setTextColor(ContextCompat.getColor(LeaveInfoActivity.this.mContext, R.color._ff921e));
                        itbd.tvStatus.setText("待审核");
                        break;
                    case "underReview":
                        itbd.tvStatus.setBackgroundResource(R.drawable.shape_404574ed_5);
                        itbd.tvStatus.setTextColor(ContextCompat.getColor(LeaveInfoActivity.this.mContext, R.color._4574ed));
                        itbd.tvStatus.setText("审核中");
                        break;
                    case "noPass":
                        itbd.tvStatus.setBackgroundResource(R.drawable.shape_40fb5c5c_5);
                        itbd.tvStatus.setTextColor(ContextCompat.getColor(LeaveInfoActivity.this.mContext, R.color._fb5c5c));
                        itbd.tvStatus.setText("未通过");
                        break;
                    case "finish":
                        itbd.tvStatus.setBackgroundResource(R.drawable.shape_4059d281_5);
                        itbd.tvStatus.setTextColor(ContextCompat.getColor(LeaveInfoActivity.this.mContext, R.color._59d281));
                        itbd.tvStatus.setText("已完成");
                        break;
                }
            }
        };
        // Returning false turns off vertical scrolling in the list itself.
        bd.recycle.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bd.recycle.setAdapter(adapter);
    }

    private void showTipDialog() {
        if (dialog == null) {
            // The left button only dismisses the dialog; the right button dismisses it and then
            // starts the revoke request.
            dialog = new PublicDialog(LeaveInfoActivity.this, "撤销后员工将恢复到正常在职状态，是否撤销离职？", "取消", "确定");
            dialog.setOnPublicClickListener(new PublicDialog.OnPublicClickListener() {
                        @Override
                        public void clickLeft() {
                            dialog.dismiss();
                        }

                        @Override
                        public void clickRight() {
                            dialog.dismiss();
                            revokeResign();
                        }
                    });
        }
        dialog.show();
    }

    private void setView(LeaveInfoBean result) {
        // head is stored even when resignInfo is null, so the profile screen can still receive it.
        head = result.getFilePath();
        LeaveInfoBean.ResignInfoBean resignInfo = result.getResignInfo();
        if (resignInfo != null) {
            bd.tvName.setText(resignInfo.getStaffName());
            String organization = resignInfo.getStaffOrganization();
            if (TextUtils.isEmpty(organization)) {
                bd.tvSection.setVisibility(View.GONE);
            } else {
                bd.tvSection.setVisibility(View.VISIBLE);
                bd.tvSection.setText(organization);
            }
            String workDays = resignInfo.getWorkDays();
            if (TextUtils.isEmpty(workDays)) {
                bd.tvWeakTime.setVisibility(View.GONE);
            } else {
                // For example, workDays "365" is shown as "工龄：365天". An empty or null value hides
                // the view instead.
                String value = "工龄：".concat(workDays).concat("天");
                bd.tvWeakTime.setVisibility(View.VISIBLE);
                bd.tvWeakTime.setText(value);
            }
            bd.lrDepartment.setRightText(resignInfo.getStaffOrganization());
            bd.lrTime.setRightText(resignInfo.getExpectedResignTime());
            bd.lrReason.setRightText(resignInfo.getResignReason());
            String note = "备注：" + OftenUtils.getValue(resignInfo.getRemark());
            // The arguments 3 and note.length() cover the text after the three-character label
            // "备注：". For example, remark "ok" gives a note of length 5 and the range 3 to 5.
            OftenUtils.setColorText(note, "#333333", 3, note.length(), bd.tvNote);
            // The revoke button is only made visible for status 1 and is never hidden here, so for
            // any other status it keeps the visibility set by the layout.
            if (resignInfo.getStatus() == 1) {
                bd.tvSure.setVisibility(View.VISIBLE);
            }
        }
        LeaveInfoBean.StaffInfoBean staffInfo = result.getStaffInfo();
        if (staffInfo != null) {
            // staffId is set only here. Until the details load, tapping tvLookInfo shows an error
            // toast instead of opening the profile.
            staffId = staffInfo.getId();
            bd.lrWorkNumber.setRightText(staffInfo.getNumber());
            bd.lrSex.setRightText(staffInfo.getText());
            bd.lrBirthday.setRightText(staffInfo.getStaffBirthdate());
            bd.lrWorkStartTime.setRightText(staffInfo.getEntryTime());
            bd.lrContactStartTime.setRightText(staffInfo.getStaffContractBegin());
            bd.lrContactEndTime.setRightText(staffInfo.getStaffContractEnd());
        }
        List<LeaveInfoBean.FlowApplyListBean> flowApplyList = result.getFlowApplyList();
        // Records are appended without clearing mDataList. This relies on setView running once per
        // screen, since initViews calls initData once.
        if (flowApplyList != null && flowApplyList.size() > 0) {
            mDataList.addAll(flowApplyList);
            adapter.notifyDataSetChanged();
        }
    }

    private void initData() {
        if (resignId == -1) {
            showToast("参数错误");
            return;
        }
        showLoading("加载中...");
        // The request runs on the io scheduler and its callbacks on the main thread, so they can
        // update views. A success with a null result only hides the loading indicator.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getResignDetails(resignId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<LeaveInfoBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<LeaveInfoBean> response) {
                        hideLoading();
                        if (response.getResult() != null) {
                            setView(response.getResult());
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });

    }

    private void revokeResign() {
        if (resignId == -1) {
            showToast("参数错误");
            return;
        }
        showLoading("撤销中...");
        // The revoke request uses the same threading as the detail request. The Object result is
        // ignored, and only the outcome matters.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).revokeResign(resignId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        hideLoading();
                        showToast("撤销成功");
                        // Posting RefreshLeave(true) before finishing lets any subscriber reload
                        // its leave data after this screen closes.
                        EventBus.getDefault().post(new RefreshLeave(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // These are separate if checks rather than else-if, but each clicked view matches at most
        // one of the three bound views.
        if (v == bd.head.headBack) {
            finishThis();
        }
        if (v == bd.tvLookInfo) {
            if (staffId == -1) {
                showToast("参数错误");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("id", staffId);
            bundle.putString("head", head);
            // The staff id goes under the "id" key and the stored path under "head". head may
            // still be null if the response had no file path.
            goToActivity(StaffInfoActivity.class, bundle);
        }
        if (v == bd.tvSure) {
            showTipDialog();
        }
    }
}
