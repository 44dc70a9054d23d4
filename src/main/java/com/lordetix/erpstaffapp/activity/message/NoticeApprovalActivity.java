/*
 * Shows approval messages as a paged, pull-to-refresh list and opens the matching approval detail
 * screen when a message is tapped. List pages are fetched from the message service using the page
 * and pageSize fields. Each response either replaces or extends dataList, which the adapter
 * renders. A tap first sends the message id to the service. On success the list is reloaded from
 * page one, a message-count refresh is posted on EventBus, the screen chosen by auditType is
 * opened with relationId, and the tapped row is marked read locally. The requestCount counter lets
 * only the newest list request change the list contents or roll back the page number.
 */
package com.lordetix.erpstaffapp.activity.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.approvalProcess.AskLeaveApproveActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.BorrowMoneyApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.ClaimApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.ContractStopApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.DoorDeliveryApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.EnquiryPurchaseActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.InAccountApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.LeaveApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.LeaveExChangeApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.MakeInvoiceApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.NegotiationRecordApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.OfferApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.OtherPayApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.OtherProceedsApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.OutWorkApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.PreorderEnquiryApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.ProjectContractApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.ProjectContractProductApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.ProjectExecuteApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.ProjectOfferApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.ProjectVisaApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.PurchaseApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.PurchaseContractApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.PurchaseExchangeApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.PurchasePaymentApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.PurchaseRefundApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.PurchaseReturnApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.PurchaseTicketApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.ReimbursementApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.ReissueCardApproveActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.SaleContractApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.SaleRefundApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.SaleRetrunApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.SalesExchangeApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.SalesOrderApprovalActivity;
import com.lordetix.erpstaffapp.activity.approvalProcess.StopWorkApprovalActivity;
import com.lordetix.erpstaffapp.activity.examinationApproval.ReportDetailsNewActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.MessageApplyInfo;
import com.lordetix.erpstaffapp.bean.MessageContent;
import com.lordetix.erpstaffapp.bean.RefreshMessageNum;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBaseRecycleRefreshBinding;
import com.lordetix.erpstaffapp.databinding.ItemNoticeApprovalBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Screen built on the shared recycle-and-refresh layout binding, reached through bd. It reads an
 * optional "type" intent extra to filter which messages are listed.
 */
public class NoticeApprovalActivity extends BaseActivity<ActivityBaseRecycleRefreshBinding> {

    /**
     * Renders dataList; it is created once in initView, so every later change to dataList must be
     * followed by a notify call on it.
     */
    private CommonAdapter<MessageContent.RecordsBean> adapter;
    /**
     * Single list instance shared by the adapter, the click handler and updateStatus. It is
     * cleared and refilled in place for page one and appended to for later pages, never replaced.
     */
    private List<MessageContent.RecordsBean> dataList = new ArrayList<>();

    /**
     * One-based number of the page being requested. Load-more raises it before the request and a
     * failed load-more lowers it again. Refresh and a successful tap reset it to 1.
     */
    int page = 1;
    /**
     * Increases with each list request and serves as that request's id. A response whose id no
     * longer equals this value belongs to a superseded request.
     */
    int requestCount = 0;

    /**
     * Number of records asked for per page; also controls how many rows one load-more adds.
     */
    int pageSize = 10;

    /**
     * Order matters here: initView must create the adapter before initData can deliver rows, and
     * refresh() only attaches listeners. The first load passes true so the blocking loading dialog
     * is shown once at startup.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initData(true);
        refresh();
        // Closes the screen through the base class helper instead of the system back handling.
        bd.header.headBack.setOnClickListener(view -> {
            this.finishThis();
        });
    }

    /**
     * Sets the title, builds the adapter and layout manager, and wires row taps to
     * setMessageState.
     */
    private void initView() {
        bd.header.headTitle.setText("审批消息");
        // Anonymous adapter whose holder wraps an ItemNoticeApprovalBinding, so onBindItem can
        // cast the holder's binding back to that type.
        adapter = new CommonAdapter<MessageContent.RecordsBean>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemNoticeApprovalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, MessageContent.RecordsBean item) {
                ItemNoticeApprovalBinding adapterBd = (ItemNoticeApprovalBinding) holder.getBinding();
                adapterBd.tvTitle.setText(item.getTitle());
                // Keeps only the text before the first space of sendTime, so "A B" shows "A". A
                // value with no space is shown whole. The value is expected to be non-null here.
                adapterBd.tvCuTime.setText(item.getSendTime().split(" ")[0]);
                // Inserts the sender's name into the name_submit string resource with
                // String.format, so that resource must contain one string placeholder.
                adapterBd.tvLeaveName.setText(String.format(NoticeApprovalActivity.this.getString(R.string.name_submit), item.getSendStaffName()));
                // The label and its colour both come from the same isReade flag: grey for read,
                // red for unread. updateStatus flips this flag after a tap.
                adapterBd.tvStatus.setText(item.isIsReade() ? "已读" : "未读");
                adapterBd.tvStatus.setTextColor(item.isIsReade() ? ContextCompat.getColor(NoticeApprovalActivity.this, R.color.color999) : ContextCompat.getColor(NoticeApprovalActivity.this, R.color.colorRed));
            }
        };
        // Plain vertical layout manager. The override only reports that vertical scrolling is
        // always allowed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(linearLayoutManager);
        bd.recycle.baseRecycle.setAdapter(adapter);
        // The position is used to read the row's fields now and is passed on so the same row can
        // be marked read once the request succeeds.
        adapter.setOnItemClickListener((position, view) -> {
            MessageContent.RecordsBean item = dataList.get(position);
            setMessageState(item.getId(), item.getRelationId(), item.getIsWait(), item.getAuditType(), position);
        });
    }

    // 详情跳转
    private void setMessageState(int id, int relationId, int isWait, String auditType, int position) {
        // Builds a one-field JSON body {"id": id} for the apply-info request. JSONException is a
        // checked exception declared by put, so it is only logged.
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs the request on the IO scheduler and delivers the result on the main thread. That
        // lets the callbacks below touch views and the list directly.
        BaseRequest.getInstance().getApiService(HttpUrl.MESSAGE_URL).getMessageApplyInfo(BaseRequest.toJson(obj.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MessageApplyInfo>(this) {
                    @Override
                    public void onSuccess(BaseResponse<MessageApplyInfo> o) {
                        // Paging is reset, the list reloaded and the read count refreshed before the
                        // detail screen is opened.
                        hideLoading();
                        // 刷新数据
                        page = 1;
                        // Load-more may have been disabled when the last page was reached, so it
                        // is turned back on together with the reset to page one.
                        bd.recycle.baseRefresh.setEnableLoadMore(true);
                        // Passing false reloads quietly without the loading dialog. The new rows
                        // arrive in a later main-thread callback, so dataList still holds the old
                        // rows when updateStatus runs below.
                        initData(false);
                        // Lets other screens that show message counts update, since this message
                        // is now considered read.
                        EventBus.getDefault().post(new RefreshMessageNum(true));
                        Bundle bundle = new Bundle();
                        // Detail screens receive the related record's id as a string under "id",
                        // not the message's own id.
                        bundle.putString("id", String.valueOf(relationId));
                        //0.消息申请，1.我的代办
                        if (isWait == 1) { // 代办跳转
                            bundle.putString("type", "myWait");
                        } else if (isWait == 0) { // 消息申请跳转
                            bundle.putString("type", "messageApply");
                        }
                        // A null or empty auditType skips the switch and goes to the generic
                        // report detail screen, the same target as an unknown type.
                        if (!TextUtils.isEmpty(auditType)) {
                            // Matching is exact and case-sensitive, so a type that differs only in
                            // case falls through to the default screen.
                            switch (auditType) {
                                case "PurchaseSalesReturn": //采购退货跳转
                                    goToActivity(PurchaseReturnApprovalActivity.class, bundle);
                                    break;
                                case "PurchaseApplyPayment": //采购付款跳转
                                    goToActivity(PurchasePaymentApprovalActivity.class, bundle);
                                    break;
                                case "Purchase": // 采购申请跳转
                                    goToActivity(PurchaseApprovalActivity.class, bundle);
                                    break;
                                case "PurchaseSalesExchange": // 采购销售换货
                                    goToActivity(PurchaseExchangeApprovalActivity.class, bundle);
                                    break;
                                case "PurchaseApplicationDrawback": // 采购退票申请
                                    goToActivity(PurchaseRefundApprovalActivity.class, bundle);
                                    break;
                                case "PurchaseTicket": // 采购开票
                                    goToActivity(PurchaseTicketApprovalActivity.class, bundle);
                                    break;
                                case "PurchaseContract": // 采购合同
                                    goToActivity(PurchaseContractApprovalActivity.class, bundle);
                                    break;
                                case "EnquiryPurchase": // 采购询价
                                    goToActivity(EnquiryPurchaseActivity.class, bundle);
                                    break;
                                case "PreorderEnquiry": //  预约安装
                                    goToActivity(PreorderEnquiryApprovalActivity.class, bundle);
                                    break;
                                case "Legwork": // 跑腿申请
                                    goToActivity(OutWorkApprovalActivity.class, bundle);
                                    break;
                                // Shares DoorDeliveryApprovalActivity with "Consignment"; the isMk
                                // flag is the only difference, false here and true for that case.
                                case "doorLeafShipments": // 输入参数区分
                                    bundle.putBoolean("isMk", false);
                                    goToActivity(DoorDeliveryApprovalActivity.class, bundle);
                                    break;
                                case "QuotedPrice": // 报价信息
                                    goToActivity(OfferApprovalActivity.class, bundle);
                                    break;
                                case "Consignment": // 输入参数区分
                                    bundle.putBoolean("isMk", true);
                                    goToActivity(DoorDeliveryApprovalActivity.class, bundle);
                                    break;
                                // Both vacation types open the same approval screen with the same
                                // bundle.
                                case "Vacation":
                                case "VacationRevocation":
                                    //假期申请和假期撤销都跳转到请假审批
                                    goToActivity(AskLeaveApproveActivity.class, bundle);
                                    break;
                                // This case and the six after it all open StopWorkApprovalActivity
                                // and differ only in the "isType" string they put in the bundle.
                                case "ProjectFacility": // 输入参数区分
                                    bundle.putString("isType", "sbzy");
                                    goToActivity(StopWorkApprovalActivity.class, bundle);
                                    break;
                                case "DismantleLockout": // 输入参数区分
                                    bundle.putString("isType", "cchmk");
                                    goToActivity(StopWorkApprovalActivity.class, bundle);
                                    break;
                                case "DoorsInstalledLockout": // 输入参数区分
                                    bundle.putString("isType", "msxh");
                                    goToActivity(StopWorkApprovalActivity.class, bundle);
                                    break;
                                case "DoorsInstallationLockout": // 输入参数区分
                                    bundle.putString("isType", "msaz");
                                    goToActivity(StopWorkApprovalActivity.class, bundle);
                                    break;
                                case "ApplyLockout": // 输入参数区分
                                    bundle.putString("isType", "mkxh");
                                    goToActivity(StopWorkApprovalActivity.class, bundle);
                                    break;
                                case "ProjectConcealInstall": // 输入参数区分
                                    bundle.putString("isType", "mkaz");
                                    goToActivity(StopWorkApprovalActivity.class, bundle);
                                    break;
                                case "dismantleSupport": // 输入参数区分
                                    bundle.putString("isType", "mscczc");
                                    goToActivity(StopWorkApprovalActivity.class, bundle);
                                    break;
                                case "SaleApplyInvoice": //销售开票申请
                                    goToActivity(MakeInvoiceApprovalActivity.class, bundle);
                                    break;
                                case "SaleApplyEnterAmount":
                                    goToActivity(InAccountApprovalActivity.class, bundle);
                                    break;
                                case "SaleApplyChange": //销售换货审批
                                    goToActivity(SalesExchangeApprovalActivity.class, bundle);
                                    break;
                                case "SaleApplyRefundAmount": //销售退票审批
                                    goToActivity(SaleRefundApprovalActivity.class, bundle);
                                    break;
                                case "SaleApplyRefund":
                                    goToActivity(SaleRetrunApprovalActivity.class, bundle);
                                    break;
                                case "OtherProceeds": //其他收款审批
                                    goToActivity(OtherProceedsApprovalActivity.class, bundle);
                                    break;
                                case "ContractStop": //合同中止审批
                                    goToActivity(ContractStopApprovalActivity.class, bundle);
                                    break;
                                case "ProjectContract": //合同立项
                                    goToActivity(ProjectContractApprovalActivity.class, bundle);
                                    break;
                                case "Reimbursement": //报销
                                    goToActivity(ReimbursementApprovalActivity.class, bundle);
                                    break;
                                case "Contract"://销售合同
                                    goToActivity(SaleContractApprovalActivity.class, bundle);
                                    break;
                                case "MoneyReturn"://理赔申请
                                    goToActivity(ClaimApprovalActivity.class, bundle);
                                    break;
                                case "OrderForm"://销售订单
                                    goToActivity(SalesOrderApprovalActivity.class, bundle);
                                    break;
                                case "OtherPayment"://其他付款审批
                                    goToActivity(OtherPayApprovalActivity.class, bundle);
                                    break;
                                case "LendPay"://借款
                                    goToActivity(BorrowMoneyApprovalActivity.class, bundle);
                                    break;
                                case "ResignHandoverApply": //离职交接审核
                                    goToActivity(LeaveExChangeApprovalActivity.class, bundle);
                                    break;
                                case "ResignApply": //离职
                                    goToActivity(LeaveApprovalActivity.class, bundle);
                                    break;
                                case "ProjectOffer": //项目报价
                                    goToActivity(ProjectOfferApprovalActivity.class, bundle);
                                    break;
                                case "ProjectProduction"://生产接单
                                    goToActivity(ProjectContractProductApprovalActivity.class, bundle);
                                    break;
                                case "ProjectNodeApplyExecute"://现场执行
                                    goToActivity(ProjectExecuteApprovalActivity.class, bundle);
                                    break;
                                case "ProjectContractVisa"://项目签证
                                    goToActivity(ProjectVisaApprovalActivity.class, bundle);
                                    break;
                                case "ProjectMeetingGiveUp"://项目放弃
                                    goToActivity(NegotiationRecordApprovalActivity.class, bundle);
                                    break;
                                case "ReissueCard":
                                    goToActivity(ReissueCardApproveActivity.class, bundle);
                                    break;
                                // Any auditType not listed above opens the generic report detail
                                // screen with the same id and type extras.
                                default: // 默认进入跳转
                                    goToActivity(ReportDetailsNewActivity.class, bundle);
                                    break;
                            }
                        } else { // 默认进入跳转
                            goToActivity(ReportDetailsNewActivity.class, bundle);
                        }
                        // Runs after navigation has started. The row is marked read locally so the
                        // list shows the change without waiting for the reload.
                        updateStatus(position);
                    }

                    // The server answered with an error code. The list is left untouched and the
                    // message is shown.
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

    /**
     * Pull-to-refresh restarts from page one and re-enables load-more. Load-more raises page
     * before requesting, and getMessageList lowers it again if that request fails.
     */
    private void refresh() {
        bd.recycle.baseRefresh.setOnRefreshListener(refreshlayout -> {
            page = 1;
            bd.recycle.baseRefresh.setEnableLoadMore(true);
            initData(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshlayout -> {
            page++;
            initData(false);
        });
    }

    /**
     * A missing "type" extra becomes an empty string, so the request always carries a type
     * parameter.
     */
    private void initData(boolean isShow) {
        String messageType = getIntent().getStringExtra("type");
        String url = HttpUrl.MESSAGE_URL;
        getMessageList(url, messageType == null ? "" : messageType, isShow);
    }


    /**
     * Fetches one page and merges it into dataList. isShow only controls the loading dialog and
     * does not change what is loaded.
     */
    private void getMessageList(String url, String type, boolean isShow) {
        if (isShow) {
            showLoading("加载中...");
        }
        // The page and id are captured before the async call so the callbacks can tell which
        // request they belong to, even after page or requestCount have changed. Example: a
        // load-more for page 2 is followed by a refresh; requestCount goes 1 to 2, and the page-2
        // reply sees requestId 1 and is ignored.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(url).getMessageList(page, pageSize, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MessageContent>(this) {
                    @Override
                    public void onSuccess(BaseResponse<MessageContent> o) {
                        if (isShow) {
                            hideLoading();
                        }
                        // A superseded reply only closes its load-more indicator as failed and
                        // changes nothing else. A page-one reply closes no indicator here, because
                        // the newer request will close it.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // A null first page hides the list and shows the empty view, while a null
                        // later page only closes the load-more indicator.
                        if (o.getResult() != null) {
                            // A non-empty page replaces the list when it is page one and appends
                            // to it otherwise. Each branch closes its own indicator, refresh or
                            // load-more, as successful.
                            if (o.getResult().getRecords().size() > 0) {
                                if (page == 1) {
                                    dataList.clear();
                                    dataList.addAll(o.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    dataList.addAll(o.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                                // Stops load-more once the current page reaches the server's page
                                // total. Example: with pages = 3, a reply for page 3 gives 3 <= 3
                                // and disables it, while page 2 leaves it on.
                                if (o.getResult().getPages() <= page) {
                                    bd.recycle.baseRefresh.setEnableLoadMore(false);
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty first page swaps the list for the no-data view. An
                                // empty later page only ends the load-more spinner and keeps the
                                // rows already shown.
                                if (page == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else if (page == 1) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            bd.recycle.baseRefresh.finishRefresh(true);
                        } else {
                            bd.recycle.baseRefresh.finishLoadMore(true);
                        }
                    }

                    // For a load-more that failed, page is lowered back so the next load-more asks
                    // for the same page again. This happens only when the reply is still the
                    // newest, because a newer request has already set page.
                    @Override
                    public void onCodeError(int code, String msg) {
                        if (isShow) {
                            hideLoading();
                        }
                        showToast(msg);
                        // requestPage rather than page decides which indicator to close, since
                        // page may have changed while the request was running.
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        } else {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        if (isShow) {
                            hideLoading();
                        }
                        showToast(errorMsg);
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        } else {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }
                    }
                });
    }

    /**
     * Marks one row read and redraws only that row. If every loaded row is now read, it posts the
     * plain string "refresh" on EventBus. Only the loaded pages are checked, not messages not yet
     * fetched.
     */
    public void updateStatus(Integer position) {
        // -1 is treated as "no row" and skips both the update and the broadcast. Any other value
        // must be a valid index into dataList.
        if (position == -1) return;
        MessageContent.RecordsBean item = dataList.get(position);
        item.setIsReade(true);
        adapter.notifyItemChanged(position);
        boolean isAllRead = true;
        for (MessageContent.RecordsBean recordsBean : dataList) {
            if (!recordsBean.isIsReade()) {
                isAllRead = false;
                break;
            }
        }
        // Example: with three loaded rows where only the tapped one was unread, the loop finds
        // none unread and the event is posted. If a second row is still unread, the loop breaks
        // early and nothing is posted.
        if (isAllRead) {
            EventBus.getDefault().post("refresh");
        }
    }
}
