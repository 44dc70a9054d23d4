/*
 * Shows a paged list of approval messages and opens the matching approval detail screen for each
 * one. The launching intent's approvalType extra is stored in type and picks the data source:
 * "mine" calls getApprovalProcessMine, and any other value calls getApprovalProcessOther with type
 * sent as getSign. The first load, pull-to-refresh, load-more and the SubmitApproval event handler
 * all share page and dataList. Each of them resets or advances page before calling one of the two
 * loaders. Each loader replaces the list on page 1, appends on later pages, and then ends the
 * matching refresh or load-more animation. Tapping a row's look button routes on that item's own
 * type string to a detail activity, passing its id and the list type.
 */
package com.lordetix.erpstaffapp.activity.examinationApproval;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ApprovalProcess;
import com.lordetix.erpstaffapp.bean.SubmitApproval;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBaseRecycleRefreshBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalNewsBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @explain 审批消息
 */
public class ApprovalNewsActivity extends BaseActivity<ActivityBaseRecycleRefreshBinding> {

    /**
     * Backing list handed to the adapter at construction. The loaders change it in place and then
     * notify the adapter, so it has to remain the same instance the adapter was built with.
     */
    private List<ApprovalProcess.RecordsBean> dataList=new ArrayList<>();
    /**
     * Built once in initView, before any request is made. Every loader callback calls
     * notifyDataSetChanged on it.
     */
    private CommonAdapter<ApprovalProcess.RecordsBean> adapter;

    /**
     * 1-based page index sent as pageIndex. Refresh sets it to 1, and load-more adds 1 before the
     * request. A failed load-more subtracts 1 again, so after any finished request it points at
     * the last page that loaded.
     */
    private int page=1;
    /**
     * Which list is shown, read from the approvalType extra. "mine" selects the user's own list,
     * and any other value is sent to the server as getSign. It is also forwarded to every detail
     * screen under the "type" key.
     */
    private String type="";

    @Override
    protected void initViews() {
        fullScreen(this);

        initView();

        // Listeners are attached after initView has read type from the intent and started the
        // first load, so a later pull uses the same list type.
        setRefresh();

        bd.header.headBack.setOnClickListener(v->finishThis());
    }

    /**
     * Wires pull-to-refresh and load-more to the same loader choice as the first load. Both pass
     * isLoad false, so no loading dialog is shown; the loader callbacks end the pull indicator
     * instead.
     */
    private void setRefresh(){
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            // Restarting from page 1 makes the success handler clear dataList before adding the
            // fresh results.
            page=1;
            if (type.equals("mine")){
                initDataMine(false);
            }else {
                initDataOther(type,false);
            }
        });

        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Page is advanced before the request, and the loaders' error paths roll it back by
            // one. Example: on page 2 a pull requests page 3; if that fails, page returns to 2, so
            // the next pull asks for page 3 again.
            page++;
            if (type.equals("mine")){
                initDataMine(false);
            }else {
                initDataOther(type,false);
            }
        });
    }

    /**
     * Sets the title, then builds the adapter with its per-row click routing and attaches it to
     * the list. Finally it reads the intent extra and starts the first page load with the loading
     * dialog shown.
     */
    private void initView(){
        bd.header.headTitle.setText("审批消息");

        adapter=new CommonAdapter<ApprovalProcess.RecordsBean>(this,dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                // Each row wraps its own ItemApprovalNewsBinding in SingleViewHolder, which is why
                // onBindItem can cast getBinding back to that type.
                return new SingleViewHolder(ItemApprovalNewsBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder viewHolder, int realPosition, ApprovalProcess.RecordsBean item) {
                ItemApprovalNewsBinding bind= (ItemApprovalNewsBinding) viewHolder.getBinding();

                // Title, flow type name and creation time are copied straight from the record. The
                // last two are prefixed with fixed Chinese labels.
                bind.itemTitle.setText(item.getTitle());
                bind.itemTheme.setText("审批主题："+item.getFlowTypeName());
                bind.itemTime.setText("申请时间："+item.getCreateTime());

                // Rebinding a recycled row replaces this listener, so a tap always opens the
                // record the row currently shows.
                bind.itemLook.setOnClickListener(v -> {
                    Bundle b=new Bundle();
                    // The id is turned into a string whatever getId returns, so detail screens
                    // have to read it with getString.
                    b.putString("id",String.valueOf(item.getId()));
                    // This is the list's type from the intent, not the item's own type. The item's
                    // type only chooses the target screen below.
                    b.putString("type",ApprovalNewsActivity.this.type);

                    // An item with a null or empty type skips the switch and opens
                    // ReportDetailsNewActivity. The default branch also uses that screen for
                    // unlisted types.
                    if (!TextUtils.isEmpty(item.getType())){
                        // Matching is exact and case-sensitive on the server's type string. For
                        // example, dismantleSupport and doorLeafShipments begin in lower case
                        // while the other codes do not, so a code in any other casing falls
                        // through to the default screen.
                        switch (item.getType()){

                            case "ProjectContract"://项目合同
                                goToActivity(ProjectContractApprovalActivity.class,b);
                                break;

                            case "ProjectOffer"://项目报价
                                goToActivity(ProjectOfferApprovalActivity.class,b);
                                break;

                            case "PurchaseContract"://采购合同
                                goToActivity(PurchaseContractApprovalActivity.class, b);
                                break;

                            case "MoneyReturn"://回款申请
                                goToActivity(ClaimApprovalActivity.class,b);
                                break;

                            case "Reimbursement"://报销申请
                                goToActivity(ReimbursementApprovalActivity.class,b);
                                break;

                            case "LendPay":
                                goToActivity(BorrowMoneyApprovalActivity.class,b);
                                break;

                            case "EnquiryPurchase"://询价采购申请
                                goToActivity(EnquiryPurchaseActivity.class,b);
                                break;

                            case "ProjectNodeApplyExecute"://项目节点申请执行
                                goToActivity(ProjectExecuteApprovalActivity.class,b);
                                break;

                            case "ProjectProduction"://项目生产订单
                                goToActivity(ProjectContractProductApprovalActivity.class,b);
                                break;

                            case "ProjectContractVisa"://项目签证单
                                goToActivity(ProjectVisaApprovalActivity.class,b);
                                break;

                            case "Legwork"://外出申请
                                goToActivity(OutWorkApprovalActivity.class,b);
                                break;

                            case "ProjectMeetingGiveUp"://放弃维护记录
                                goToActivity(NegotiationRecordApprovalActivity.class,b);
                                break;


                            case "Purchase"://采购申请
                                goToActivity(PurchaseApprovalActivity.class,b);
                                break;

                            case "PurchaseApplicationDrawback"://采购退款申请
                                goToActivity(PurchaseRefundApprovalActivity.class,b);
                                break;

                            case "PurchaseTicket"://采购发票申请
                                goToActivity(PurchaseTicketApprovalActivity.class,b);
                                break;

                            case "PurchaseApplyPayment"://采购请款申请
                                goToActivity(PurchasePaymentApprovalActivity.class,b);
                                break;

                            case "PurchaseSalesReturn"://采销退货
                                goToActivity(PurchaseReturnApprovalActivity.class,b);
                                break;

                            case "PurchaseSalesExchange"://采销换货
                                goToActivity(PurchaseExchangeApprovalActivity.class,b);
                                break;

                            case "SaleApplyInvoice"://销售开票申请
                                goToActivity(MakeInvoiceApprovalActivity.class,b);
                                break;

                            case "SaleApplyEnterAmount"://销售入账申请
                                goToActivity(InAccountApprovalActivity.class,b);
                                break;

                            case "SaleApplyRefundAmount"://销售退款申请
                                goToActivity(SaleRefundApprovalActivity.class,b);
                                break;

                            case "SaleApplyRefund"://销售退货申请
                                goToActivity(SaleRetrunApprovalActivity.class,b);
                                break;

                            case "SaleApplyChange"://销售换货申请
                                goToActivity(SalesExchangeApprovalActivity.class,b);
                                break;

                            case "Contract"://销售合同
                                goToActivity(SaleContractApprovalActivity.class,b);
                                break;

                            case "QuotedPrice"://销售报价
                                goToActivity(OfferApprovalActivity.class,b);
                                break;

                            case "OrderForm"://销售订单
                                goToActivity(SalesOrderApprovalActivity.class,b);
                                break;

                            // Seven item types share StopWorkApprovalActivity. Each adds its own
                            // isType string so that screen can tell which kind it is showing; the
                            // strings are passed exactly as written.
                            case "ProjectFacility":
                                b.putString("isType","sbzy");
                                goToActivity(StopWorkApprovalActivity.class,b);
                                break;

                            case "ProjectConcealInstall":
                                b.putString("isType","mkaz");
                                goToActivity(StopWorkApprovalActivity.class,b);
                                break;

                            case "DoorsInstalledLockout":
                                b.putString("isType","msxh");
                                goToActivity(StopWorkApprovalActivity.class,b);
                                break;

                            case "DoorsInstallationLockout":
                                b.putString("isType","msaz");
                                goToActivity(StopWorkApprovalActivity.class,b);
                                break;

                            case "ApplyLockout":
                                b.putString("isType","mkxh");
                                goToActivity(StopWorkApprovalActivity.class,b);
                                break;

                            case "DismantleLockout":
                                b.putString("isType","cchmk");
                                goToActivity(StopWorkApprovalActivity.class,b);
                                break;

                            case "dismantleSupport":
                                b.putString("isType","mscczc");
                                goToActivity(StopWorkApprovalActivity.class,b);
                                break;

                            case "ContractStop"://合同终止
                                goToActivity(ContractStopApprovalActivity.class,b);
                                break;

                            // VacationRevocation and Vacation open the same screen with identical
                            // extras, so only the id tells a revocation apart from a leave
                            // request.
                            case "VacationRevocation":
                                goToActivity(AskLeaveApproveActivity.class,b);
                                break;

                            case "Vacation"://请假
                                goToActivity(AskLeaveApproveActivity.class,b);
                                break;

                            case "OtherPayment"://其它付款申请
                                goToActivity(OtherPayApprovalActivity.class,b);
                                break;

                            case "OtherProceeds"://其它收款申请
                                goToActivity(OtherProceedsApprovalActivity.class,b);
                                break;

                            // Consignment and doorLeafShipments share
                            // DoorDeliveryApprovalActivity. The isMk flag, true here and false in
                            // the next case, is the only extra that separates them.
                            case "Consignment":
                                b.putBoolean("isMk",true);
                                goToActivity(DoorDeliveryApprovalActivity.class,b);
                                break;

                            case "doorLeafShipments"://门扇出货销货单
                                b.putBoolean("isMk",false);
                                goToActivity(DoorDeliveryApprovalActivity.class,b);
                                break;

                            case "ResignApply"://离职申请单
                                goToActivity(LeaveApprovalActivity.class,b);
                                break;

                            case "ReissueCard"://补发卡申请
                                goToActivity(ReissueCardApproveActivity.class,b);
                                break;

                            case "ResignHandoverApply"://离职交接申请单
                                goToActivity(LeaveExChangeApprovalActivity.class,b);
                                break;

                            case "PreorderEnquiry"://预询单审批
                                goToActivity(PreorderEnquiryApprovalActivity.class,b);
                                break;

                            // Any other non-empty type string falls back to the generic
                            // ReportDetailsNewActivity.
                            default:
                                goToActivity(ReportDetailsNewActivity.class,b);
                                break;
                        }
                    }else {
                        goToActivity(ReportDetailsNewActivity.class,b);
                    }
                });
            }
        };
        // The anonymous manager only overrides canScrollVertically, which always returns true. In
        // every other way it is a standard vertical LinearLayoutManager.
        LinearLayoutManager manager1=new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(manager1);
        bd.recycle.baseRecycle.setAdapter(adapter);

        // Extras are read only after the adapter is attached, because the loader callbacks notify
        // it. With no extras, no load starts here and type keeps its initial value.
        Bundle getB=getIntent().getExtras();
        if (getB!=null){
            type= getB.getString("approvalType");

            // Only this first load passes isLoad true to show the loading dialog; the pull and
            // event paths pass false.
            if (type.equals("mine")){
                initDataMine(true);
            }else {
                initDataOther(type,true);
            }
        }
    }

    /**
     * Loads one page of approvals for the given type; the parameter shadows the field, but each
     * caller passes the field itself. The request runs on an IO thread and is observed on the main
     * thread. There, BaseObserver delivers it to onSuccess, onCodeError or onFailure, so the views
     * and dataList are only touched on the main thread.
     */
    private void initDataOther(String type,boolean isLoad){
        // Only the first load asks for the dialog, but every callback calls hideLoading, so each
        // outcome ends by hiding it.
        if (isLoad) showLoading("加载中...");

        HashMap<String, String> map = new HashMap<>();
        // All parameters go out as strings; for example, page 3 is sent as pageIndex "3" with the
        // fixed pageSize "10".
        map.put("pageIndex",String.valueOf(page));
        map.put("pageSize","10");
        map.put("getSign",type);
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL).getApprovalProcessOther(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcess>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcess> t) {
                        hideLoading();

                        // A null result and an empty records list are handled alike. On page 1 the
                        // list is swapped for the noLiner empty view; on later pages load-more
                        // just ends as successful.
                        if (t.getResult()!=null){
                            if (t.getResult().getRecords().size()>0){
                                // Page 1 replaces the contents by clearing before adding, so a
                                // refresh never duplicates rows. It also restores the list view in
                                // case an earlier empty result had hidden it.
                                if (page==1){
                                    dataList.clear();
                                    bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                    bd.recycle.noLiner.setVisibility(View.GONE);

                                    dataList.addAll(t.getResult().getRecords());

                                    bd.recycle.baseRefresh.finishRefresh(true);
                                }else {
                                    // Later pages append, keeping rows in server order across
                                    // pages. Example: two full pages of 10 give 20 rows, and a
                                    // third page of 3 brings the total to 23.
                                    dataList.addAll(t.getResult().getRecords());

                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                                // One full data-set notify covers both replace and append, so
                                // every visible row is rebound.
                                adapter.notifyDataSetChanged();
                            }else {
                                if (page==1){
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    // finishRefresh(true) still runs here so the pull indicator
                                    // stops even though nothing was loaded.
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                }else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        }else {
                            if (page==1){
                                bd.recycle.baseRefresh.setVisibility(View.GONE);
                                bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                bd.recycle.baseRefresh.finishRefresh(true);
                            }else {
                                bd.recycle.baseRefresh.finishLoadMore(true);
                            }
                        }
                    }

                    // For a server error code, the message is shown as a toast and the indicator
                    // ends as failed. Nothing is cleared on page 1, so rows from an earlier load
                    // stay visible.
                    @Override
                    public void onCodeError(int errorCode, String msg) {
                        hideLoading();

                        showToast(msg);

                        if (page==1){
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }else {
                            // Reverts the increment made by the load-more listener.
                            page--;
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        }
                    }

                    // A failure reported through onFailure is handled the same way as onCodeError,
                    // with errorMsg shown as the toast.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception{
                        hideLoading();
                        showToast(errorMsg);

                        if (page==1){
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }else {
                            page--;
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Uses the same paging and response handling as initDataOther, but calls
     * getApprovalProcessMine and sends only pageIndex and pageSize, with no getSign. Both loaders
     * write the same dataList, page and views, so a change to one loader's callbacks usually has
     * to be mirrored in the other.
     */
    private void initDataMine(boolean isLoad){
        if (isLoad) showLoading("加载中...");

        HashMap<String, String> map = new HashMap<>();
        map.put("pageIndex",String.valueOf(page));
        map.put("pageSize","10");
        // Both loaders build their service from the same HttpUrl.APPLY_APPROVAL base; only the
        // service method and the getSign parameter differ.
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL).getApprovalProcessMine(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcess>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcess> t) {
                        hideLoading();

                        if (t.getResult()!=null){
                            if (t.getResult().getRecords().size()>0){
                                if (page==1){
                                    dataList.clear();
                                    bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                    bd.recycle.noLiner.setVisibility(View.GONE);

                                    dataList.addAll(t.getResult().getRecords());

                                    bd.recycle.baseRefresh.finishRefresh(true);
                                }else {
                                    dataList.addAll(t.getResult().getRecords());

                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                                adapter.notifyDataSetChanged();
                            }else {
                                if (page==1){
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                }else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        }else {
                            if (page==1){
                                bd.recycle.baseRefresh.setVisibility(View.GONE);
                                bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                bd.recycle.baseRefresh.finishRefresh(true);
                            }else {
                                bd.recycle.baseRefresh.finishLoadMore(true);
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int errorCode, String msg) {
                        hideLoading();

                        showToast(msg);

                        if (page==1){
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }else {
                            page--;
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception{
                        hideLoading();
                        showToast(errorMsg);

                        if (page==1){
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }else {
                            page--;
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Runs on the main thread when a SubmitApproval event is delivered. Events whose isSubmit is
     * false are ignored. A true one reloads the current list from page 1 without the loading
     * dialog, so the list shows the server's state after the submission.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(SubmitApproval submitApproval){
        if (submitApproval.isSubmit()){
            // Resetting page first sends the loader into its page-1 branch, which clears and
            // replaces dataList.
            page=1;
            if (type.equals("mine")){
                initDataMine(false);
            }else {
                initDataOther(type,false);
            }
        }
    }
}
