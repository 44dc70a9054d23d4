/*
 * Shows one resignation record, with the application, the staff profile, the handover record and
 * two lists of approval steps, and lets the user revoke it. initViews reads an "id" string and an
 * "applyId" int from the intent extras and stops with a toast if both are missing. Otherwise it
 * builds both list adapters, registers the back and confirm clicks, and calls initData. initData
 * fetches the detail on an IO thread and passes the result to setView on the main thread; setView
 * fills the fields, hands badge and button decisions to setInfo, and appends the step lists to the
 * adapters' backing lists. Tapping the confirm button runs revokeResign, which needs applyId,
 * posts a refresh event and closes the screen.
 */
package com.lordetix.erpstaffapp.activity.personnel;

import android.annotation.SuppressLint;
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
import com.lordetix.erpstaffapp.bean.eventbean.RefreshLeaveExChangeBean;
import com.lordetix.erpstaffapp.bean.personnel.LeaveExChangeBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityLeaveExchangeInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemTicketDetailRecheckBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Describe:离职交接
 */
public class LeaveExchangeInfoActivity extends BaseActivity<ActivityLeaveExchangeInfoBinding> {

    /**
     * Adapter for the resignation approval steps. It reads straight from mDataList, so rows change
     * only when that list is changed and the adapter is notified; replacing the field would detach
     * it.
     */
    private CommonAdapter<LeaveExChangeBean.ResignApplyListBean> adapter;
    private final List<LeaveExChangeBean.ResignApplyListBean> mDataList = new ArrayList<>();//离职流程
    /**
     * Adapter for the handover steps, bound to resignHandoverList in the same way as the adapter
     * above.
     */
    private CommonAdapter<LeaveExChangeBean.ResignHandoverListBean> resignHandoverAdapter;
    private final List<LeaveExChangeBean.ResignHandoverListBean> resignHandoverList = new ArrayList<>();//交接流程
    /**
     * Optional string identifier sent with the detail request. In setInfo, whether it is empty
     * decides if the handover status controls the revoke button.
     */
    private String id;
    /**
     * -1 means "not supplied", matching the default passed to getInt. revokeResign refuses to run
     * while it is still -1.
     */
    private int applyId = -1;


    @Override
    protected void initViews() {
        fullScreen(this);
        bd.head.headTitle.setText("离职详情");

        // Extras are null when the screen starts without a bundle. Both identifiers then keep
        // their defaults and fail the check below.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            applyId = bundle.getInt("applyId", -1);
        }

        // At least one identifier is required. Returning here skips initAdapter, initClick and
        // initData, so the page stays empty and neither click is registered.
        if (applyId == -1 && TextUtils.isEmpty(id)) {
            showToast("参数错误");
            return;
        }

        initAdapter();
        initClick(bd.head.headBack, bd.tvSure);
        initData();
    }

    private void initAdapter() {
        adapter = new CommonAdapter<LeaveExChangeBean.ResignApplyListBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                // Both adapters inflate the same row layout with attachToParent false, because the
                // RecyclerView attaches the row itself.
                return new SingleViewHolder(ItemTicketDetailRecheckBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindItem(SingleViewHolder holder, int position, LeaveExChangeBean.ResignApplyListBean item) {
                ItemTicketDetailRecheckBinding binding = (ItemTicketDetailRecheckBinding) holder.getBinding();
                binding.tvTitle.setText(item.getTitle());
                binding.lrCode.setRightText(item.getCode());
                binding.lrConductor.setRightText(item.getNodeName());
                binding.lrTime.setRightText(item.getCreateDateTime());
                binding.tvSuggest.setText(OftenUtils.getValue(item.getRemark()));

                // A null status becomes "" because switching on a null String throws
                // NullPointerException. Any value other than the four cases below leaves the
                // badge's text, colour and background as they already were.
                switch (item.getStatus() == null ? "" : item.getStatus()) {
                    // Each case sets a matching background, text colour and label. "wait" is
                    // pending, "underReview" is in review, "noPass" is rejected and "finish" is
                    // done.
                    case "wait":
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_40ff921e_5);
                        binding.tvStatus.setTextColor(ContextCompat.getColor(LeaveExchangeInfoActivity.this.mContext, R.color._ff921e));
                        binding.tvStatus.setText("待审核");
                        break;
                    case "underReview":
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_404574ed_5);
                        binding.tvStatus.setTextColor(ContextCompat.getColor(LeaveExchangeInfoActivity.this.mContext, R.color._4574ed));
                        binding.tvStatus.setText("审核中");
                        break;
                    case "noPass":
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_40fb5c5c_5);
                        binding.tvStatus.setTextColor(ContextCompat.getColor(LeaveExchangeInfoActivity.this.mContext, R.color._fb5c5c));
                        binding.tvStatus.setText("未通过");
                        break;
                    case "finish":
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_4059d281_5);
                        binding.tvStatus.setTextColor(ContextCompat.getColor(LeaveExchangeInfoActivity.this.mContext, R.color._59d281));
                        binding.tvStatus.setText("已完成");
                        break;
                }
            }
        };
        // Vertical scrolling is turned off in the layout manager, so this list never scrolls by
        // itself and moves only with whatever contains it.
        bd.rvLeave.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bd.rvLeave.setAdapter(adapter);

        // The handover step rows mirror the application step rows line for line, because the two
        // item bean types differ. A change to the status mapping has to be made in both switch
        // blocks.
        resignHandoverAdapter = new CommonAdapter<LeaveExChangeBean.ResignHandoverListBean>(this, resignHandoverList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemTicketDetailRecheckBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindItem(SingleViewHolder holder, int position, LeaveExChangeBean.ResignHandoverListBean item) {
                ItemTicketDetailRecheckBinding binding = (ItemTicketDetailRecheckBinding) holder.getBinding();
                binding.tvTitle.setText(item.getTitle());
                binding.lrCode.setRightText(item.getCode());
                binding.lrConductor.setRightText(item.getNodeName());
                binding.lrTime.setRightText(item.getCreateDateTime());
                binding.tvSuggest.setText(OftenUtils.getValue(item.getRemark()));

                // Same null-to-"" guard and the same four status cases as the first adapter.
                switch (item.getStatus() == null ? "" : item.getStatus()) {
                    case "wait":
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_40ff921e_5);
                        binding.tvStatus.setTextColor(ContextCompat.getColor(LeaveExchangeInfoActivity.this.mContext, R.color._ff921e));
                        binding.tvStatus.setText("待审核");
                        break;
                    case "underReview":
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_404574ed_5);
                        binding.tvStatus.setTextColor(ContextCompat.getColor(LeaveExchangeInfoActivity.this.mContext, R.color._4574ed));
                        binding.tvStatus.setText("审核中");
                        break;
                    case "noPass":
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_40fb5c5c_5);
                        binding.tvStatus.setTextColor(ContextCompat.getColor(LeaveExchangeInfoActivity.this.mContext, R.color._fb5c5c));
                        binding.tvStatus.setText("未通过");
                        break;
                    case "finish":
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_4059d281_5);
                        binding.tvStatus.setTextColor(ContextCompat.getColor(LeaveExchangeInfoActivity.this.mContext, R.color._59d281));
                        binding.tvStatus.setText("已完成");
                        break;
                }
            }
        };
        // Scrolling is disabled here for the same reason as the first list.
        bd.rvLeaveExchange.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bd.rvLeaveExchange.setAdapter(resignHandoverAdapter);
    }


    /**
     * Fills the resignation fields and chooses the state badge and the revoke button's visibility.
     * If resignInfo is null, nothing is touched and the layout defaults stay.
     */
    @SuppressLint("SetTextI18n")
    private void setInfo(LeaveExChangeBean leaveExChangeBean, LeaveExChangeBean.ResignInfoBean resignInfo) {
        if (resignInfo != null) {
            bd.lrLeaveTime.setRightText(OftenUtils.getValue(resignInfo.getExpectedResignTime()));
            // The day suffix is appended to the formatted value; for example, a workDays value of
            // 15 reads "15天".
            String workDay = OftenUtils.getValue(resignInfo.getWorkDays(), "") + "天";
            bd.lrWorkTime.setRightText(workDay);
            bd.lrReason.setRightText(OftenUtils.getValue(resignInfo.getResignReason()));
            bd.lrNote.setRightText(OftenUtils.getValue(resignInfo.getRemark()));

            int status = resignInfo.getStatus();
            // Status 3 (revoked) and status 4 (resigned) share the red badge style and hide the
            // revoke button. Every other status value falls through to the pending branch.
            if (status == 3) {//已撤销
                bd.tvState.setText("已撤销");
                bd.tvState.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_border_ff5858_30));
                bd.tvState.setTextColor(getResources().getColor(R.color.ff5858));
                bd.tvSure.setVisibility(View.GONE);
            } else if (status == 4) {//已离职
                bd.tvState.setText("已离职");
                bd.tvState.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_border_ff5858_30));
                bd.tvState.setTextColor(getResources().getColor(R.color.ff5858));
                bd.tvSure.setVisibility(View.GONE);
            } else {//待离职
                bd.tvState.setText("待离职");
                bd.tvState.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_border_f99600_30));
                bd.tvState.setTextColor(getResources().getColor(R.color._f99600));


                // With no id, a pending resignation always shows the button. With an id, the
                // handover record decides: handover status 1 shows it, 2 or any other value hides
                // it, and no record shows it. For example, id "a" with handover status 2 gives
                // GONE.
                if (TextUtils.isEmpty(id)) {
                    bd.tvSure.setVisibility(View.VISIBLE);
                } else {
                    // leaveExChangeBean is not null here, because setView is only called with a
                    // non-null result.
                    LeaveExChangeBean.ResignHandoverBean resignHandover = leaveExChangeBean.getResignHandover();
                    if (resignHandover != null) {
                        int handOverStatus = resignHandover.getHandoverStatus();
                        if (handOverStatus == 1) {
                            bd.tvSure.setVisibility(View.VISIBLE);
                        } else if (handOverStatus == 2) {
                            bd.tvSure.setVisibility(View.GONE);
                        } else {
                            bd.tvSure.setVisibility(View.GONE);
                        }
                    } else {
                        bd.tvSure.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Renders a whole response in order: application info, staff profile, handover block, and then
     * the two step lists.
     */
    @SuppressLint("SetTextI18n")
    private void setView(LeaveExChangeBean leaveExChangeBean) {
        //离职申请信息
        LeaveExChangeBean.ResignInfoBean resignApply = leaveExChangeBean.getResignApply();
        // The resignApply section is preferred, and resignInfo is used only when it is absent.
        // setInfo does nothing if both are null.
        if (resignApply != null) {
            setInfo(leaveExChangeBean, resignApply);
        } else {
            setInfo(leaveExChangeBean, leaveExChangeBean.getResignInfo());
        }

        //个人信息
        LeaveExChangeBean.StaffInfoBean staffInfo = leaveExChangeBean.getStaffInfo();
        if (staffInfo != null) {
            bd.tvName.setText(staffInfo.getStaffName());

            String name = staffInfo.getName();
            // The department label is removed from the layout when the name is empty, rather than
            // showing a blank line.
            if (TextUtils.isEmpty(name)) {
                bd.tvDepartment.setVisibility(View.GONE);
            } else {
                bd.tvDepartment.setVisibility(View.VISIBLE);
                bd.tvDepartment.setText(name);
            }
            bd.lrSection.setRightText(OftenUtils.getValue(staffInfo.getRoleName()));
            bd.lrWorkNumber.setRightText(OftenUtils.getValue(staffInfo.getNumber()));
            bd.lrSex.setRightText(OftenUtils.getValue(staffInfo.getText()));
            bd.lrBirthday.setRightText(OftenUtils.getValue(staffInfo.getStaffBirthdate()));
            bd.lrWorkStartTime.setRightText(OftenUtils.getValue(staffInfo.getEntryTime()));
            bd.lrContactStartTime.setRightText(OftenUtils.getValue(staffInfo.getStaffContractBegin()));
            bd.lrContactEndTime.setRightText(OftenUtils.getValue(staffInfo.getStaffContractEnd()));
        }

        //交接信息
        LeaveExChangeBean.ResignHandoverBean resignHandover = leaveExChangeBean.getResignHandover();
        // When a handover record exists, it fills the two summary rows and reveals the bottom
        // detail block. Without a record, both rows read "暂无" and the block is hidden.
        if (resignHandover != null) {
            bd.lrApplyUser.setRightText(OftenUtils.getValue(resignHandover.getHandoverPersonName()));
            bd.lrExchangeUser.setRightText(OftenUtils.getValue(resignHandover.getTransferStaffName()));


            //交接底部详情
            bd.llLeaveExchangeInfo.setVisibility(View.VISIBLE);
            bd.lrApplyName.setRightText(OftenUtils.getValue(resignHandover.getHandoverPersonName()));
            bd.lrLastWorkTime.setRightText(OftenUtils.getValue(resignHandover.getLastWorkTime()));
            bd.lrExchangeName.setRightText(OftenUtils.getValue(resignHandover.getTransferStaffName()));
            bd.ttMatter.setValue(OftenUtils.getValue(resignHandover.getTransferMatter()));
            bd.ttFinance.setValue(OftenUtils.getValue(resignHandover.getFinanceTransferMatter()));

            // The prefix "备注：" is three characters, so colouring from index 3 to the end colours
            // only the remark text. For example, a remark of "无" gives "备注：无", with length 4 and
            // range 3 to 4.
            String remark = "备注：" + resignHandover.getRemark();
            OftenUtils.setColorText(remark, "#333333", 3, remark.length(), bd.tvNote);
        } else {
            bd.lrApplyUser.setRightText("暂无");
            bd.lrExchangeUser.setRightText("暂无");

            bd.llLeaveExchangeInfo.setVisibility(View.GONE);
        }


        //离职流程
        List<LeaveExChangeBean.ResignApplyListBean> resignApplyList = leaveExChangeBean.getResignApplyList();
        // addAll appends without clearing. setView runs once per initData call, and initData is
        // called only from initViews, so the list is filled once per screen.
        if (resignApplyList != null && resignApplyList.size() > 0) {
            mDataList.addAll(resignApplyList);
            adapter.notifyDataSetChanged();
        }

        //交接流程
        List<LeaveExChangeBean.ResignHandoverListBean> resignHandoverList = leaveExChangeBean.getResignHandoverList();
        // The handover step section is shown only when the list has at least one entry, so an
        // empty or null list hides its container.
        if (resignHandoverList != null && resignHandoverList.size() > 0) {
            this.resignHandoverList.addAll(resignHandoverList);
            resignHandoverAdapter.notifyDataSetChanged();

            bd.llLeaveExchangeAuto.setVisibility(View.VISIBLE);
        } else {
            bd.llLeaveExchangeAuto.setVisibility(View.GONE);
        }
    }

    /**
     * description 获取离职交接信息详情
     */
    @SuppressLint("CheckResult")
    private void initData() {
        // Repeats the identifier check from initViews, so a call made on its own never sends a
        // request with both identifiers missing.
        if (applyId == -1 && TextUtils.isEmpty(id)) {
            showToast("参数错误");
            return;
        }
        // The loading dialog stays open until onSuccess or onCodeError hides it. Both callbacks
        // call hideLoading.
        showLoading("保存中...");
        // Both identifiers are sent as they are, so one may be null or -1. subscribeOn moves the
        // network call to the IO scheduler, and observeOn delivers callbacks on the main thread,
        // where views may be touched.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getResignHandoverDetails(id, applyId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<LeaveExChangeBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<LeaveExChangeBean> leaveExChangeBeanBaseResponse) {
                        // A null result renders nothing, but the dialog is still hidden below.
                        if (leaveExChangeBeanBaseResponse.getResult() != null) {
                            LeaveExChangeBean leaveExChangeBean = leaveExChangeBeanBaseResponse.getResult();
                            setView(leaveExChangeBean);
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On a server or code error, the dialog closes and the message from the
                        // error is shown as a toast.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * description 撤销离职信息
     */
    @SuppressLint("CheckResult")
    private void revokeResign() {
        if (applyId == -1) {
            showToast("参数错误");
            return;
        }
        showLoading("撤销中...");

        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .revokeResign(applyId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                        hideLoading();
                        showToast("撤销成功");

                        // The event is posted on the default EventBus before the screen closes, so
                        // subscribers of RefreshLeaveExChangeBean learn of the revocation while
                        // this activity is still finishing.
                        EventBus.getDefault().post(new RefreshLeaveExChangeBean(true));

                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }


    /**
     * Handles the two views registered through initClick in initViews. A tap on any other view
     * does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v == bd.head.headBack) {
            finishThis();
        }

        // The confirm button sends the revoke request straight away, with no confirmation step. It
        // can only be tapped when setInfo has left it visible.
        if (v == bd.tvSure) {//撤销离职
            revokeResign();
        }
    }
}
