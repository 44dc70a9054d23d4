/*
 * Shows the detail page of one sales-order approval request and lets the current user approve,
 * reject or revoke it. On start the activity builds three list adapters, reads the request id and
 * a mode flag from the launching intent, and loads the approval record from the server. The
 * response fills the header, decodes an embedded order JSON into the product list, and picks
 * either a planned-flow view or a per-handler result view. Approve and reject only record the
 * choice and open the signature screen. The submission itself happens when a PostSign event comes
 * back; it then posts SubmitApproval and closes the page. The shared lists are cleared and
 * refilled in the network callback on the main thread, and then the matching adapter is notified.
 */
package com.lordetix.erpstaffapp.activity.approvalProcess;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.examinationApproval.SignatureActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ApprovalProcessState;
import com.lordetix.erpstaffapp.bean.PostSign;
import com.lordetix.erpstaffapp.bean.RefreshMessageNum;
import com.lordetix.erpstaffapp.bean.SubmitApproval;
import com.lordetix.erpstaffapp.bean.approvalProcess.ApprovalProcessBean;
import com.lordetix.erpstaffapp.bean.approvalProcess.SalesOrderApprovalBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySalesOrderApprovalBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessStateBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovedByBinding;
import com.lordetix.erpstaffapp.databinding.ItemOrderMaterialBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.RevokeNetUtil;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.dialog.PublicDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*销售订单審核詳情*/
public class SalesOrderApprovalActivity extends BaseActivity<ActivitySalesOrderApprovalBinding> {
    //适配器
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson; //审批人
    /**
     * Renders stateList, with one row for each node that has an actual handler. It is used when
     * the first approver node is no longer waiting.
     */
    private CommonAdapter<ApprovalProcessState> adapterPersonState;

    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess; //审批进度流程
    /**
     * Backing list of adapterProcess. Its onBindItem also reads this list directly to find the
     * last position and each node's staff list, so it is cleared and refilled rather than replaced
     * by a new instance.
     */
    private List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();
    /**
     * Backing list for adapterPersonState. It is rebuilt from the approver nodes whenever initData
     * succeeds and the first node is not waiting.
     */
    private List<ApprovalProcessState> stateList = new ArrayList<>();

    private CommonAdapter<SalesOrderApprovalBean.ProductDetailedBean> adapter; //订单
    /**
     * Product lines of the order, filled from the decoded order JSON. The product adapter reads
     * this list to hide the divider after the last item.
     */
    private List<SalesOrderApprovalBean.ProductDetailedBean> list = new ArrayList<>();

    //审批id，类型
    private String flowApplyId, type;
    /**
     * Kept as a field so that onDestroy can dismiss the revoke confirmation if the activity is
     * destroyed while the dialog is showing.
     */
    private PublicDialog publicDialog;

    //是否通过
    private String isPass = "";

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("审批详情");

        // The adapters are attached before the request is sent, so they already exist when the
        // network callback notifies them.
        initAdapter();

        // The extras carry "id", the approval record id, and "type". Without extras no request is
        // made and the page keeps its layout defaults.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            flowApplyId = bundle.getString("id");  //审批id
            type = bundle.getString("type"); //类型

            // Only the "myWait" mode shows the agree/reject bar and hides the user block. Every
            // other mode, including a null type, hides the bar and shows the avatar, name and
            // position stored in SpUtils.
            if (type != null && type.equals("myWait")) { //审批
                //可提交审批
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.top.linerUser.setVisibility(View.GONE);
            } else {
                //不可提交审批
                bd.linerApply.setVisibility(View.GONE);
                bd.top.linerUser.setVisibility(View.VISIBLE);
                //用户基本信息
                String userHead = SpUtils.getValue("userHeadErp", "");
                // A stored avatar path is loaded with the default portrait as placeholder. An
                // empty value falls back to the default portrait directly.
                if (userHead != null && !userHead.equals("")) {
                    GlideUtils.into(this, userHead, bd.top.userHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(this, R.mipmap.default_head_portrait, bd.top.userHead);
                }
                bd.top.userName.setText(SpUtils.getValue("userNameErp", ""));
                bd.top.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }

            //获取流程审批信息
            initData(flowApplyId);
        }

        // These four views are exactly the ids handled by the switch in onClick.
        initClick(bd.header.headBack, bd.header.headSure, bd.reportDisagree, bd.reportAgree);

        //刷新消息数量
        EventBus.getDefault().post(new RefreshMessageNum(true));

    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        // Each case matches one of the views passed to initClick; clicks on any other view do
        // nothing.
        switch (v.getId()) {
            case R.id.head_back: //上一步
                finishThis();
                break;
            case R.id.head_sure:  //撤销
                // In the revoke confirmation, the left button only dismisses the dialog. The right
                // button asks RevokeNetUtil to revoke flowApplyId and then dismisses.
                publicDialog = new PublicDialog(this, "请确定是否取消该审批？", "取消", "确定");
                publicDialog.setOnPublicClickListener(new PublicDialog.OnPublicClickListener() {
                    @Override
                    public void clickLeft() {
                        publicDialog.dismiss();
                    }

                    @Override
                    public void clickRight() {
                        RevokeNetUtil.revokeApply(mActivity, flowApplyId);
                        publicDialog.dismiss();
                    }
                });
                publicDialog.show();
                break;
            case R.id.report_agree: //同意
                // isPass is stored before leaving so that onRefresh, which runs when a PostSign
                // event arrives, knows which decision to submit. The isAgree extra passes the same
                // choice to SignatureActivity.
                isPass = "pass";
                bundle = new Bundle();
                bundle.putBoolean("isAgree", true);
                goToActivity(SignatureActivity.class, bundle);
                break;
            case R.id.report_disagree:  //不同意
                // On the reject path, isPass becomes "reject" and isAgree is false. A later
                // successful PostSign sends this string as the dispose value.
                isPass = "reject";
                bundle = new Bundle();
                bundle.putBoolean("isAgree", false);
                goToActivity(SignatureActivity.class, bundle);
                break;
        }

    }

    /**
     * Builds the three adapters over the field lists. Each onBindItem reads those lists directly,
     * so later updates only need a clear, a refill and notifyDataSetChanged.
     */
    private void initAdapter() {

        adapter = new CommonAdapter<SalesOrderApprovalBean.ProductDetailedBean>(this, list) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemOrderMaterialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SalesOrderApprovalBean.ProductDetailedBean item) {

                ItemOrderMaterialBinding productBinding = (ItemOrderMaterialBinding) holder.getBinding();

                // The divider under a product is hidden only on the last row. With 3 products,
                // positions 0 and 1 show it and position 2 (3 == size) hides it. The else branch
                // sets it back because rows are recycled.
                if ((position + 1) == list.size()) {
                    productBinding.itemLine.setVisibility(View.GONE);
                } else {
                    productBinding.itemLine.setVisibility(View.VISIBLE);
                }

                //获取商品信息
                productBinding.itemName.setText(item.getName());
                productBinding.itemNumber.setText(item.getCode());
                productBinding.itemModel.setText(item.getProductModel());
                productBinding.itemUnit.setText(item.getUnitName());

                // Count and total price are turned into strings by concatenation before being set.
                // The getOfferTactics value gets a percent sign appended.
                productBinding.itemNum.setText(item.getCount() + "");
                productBinding.itemUnitPrice.setText(item.getPrice());
                productBinding.itemStrategy.setText(item.getOfferTactics() + "%");
                productBinding.itemTotalPrice.setText(item.getTotalPrice() + "");

                // The delivery time is reformatted by DateUtils with the dateString3 pattern.
                productBinding.itemTime.setText(DateUtils.getFormatDate(item.getDeliveryTime(), DateUtils.dateString3));
                productBinding.itemState.setText(item.getProductTypeName());

                // Only the first attached file is shown as the thumbnail, with a default image as
                // placeholder. With no files, the no-image resource is shown; both paths use a
                // corner radius of 5.
                if (item.getFile() != null && item.getFile().size() > 0) {
                    GlideUtils.intoRadiusNormal(mContext, item.getFile().get(0).getFilePath(), productBinding.itemImage, R.mipmap.defauult_img, 5);
                } else { //没图片
                    GlideUtils.intoRadiusNormal(mContext, R.mipmap.no_image, productBinding.itemImage, 5);
                }

            }
        };

        bd.orderRecycle.setLayoutManager(new LinearLayoutManager(this));
        // setHasFixedSize tells RecyclerView that content changes do not alter the view's own
        // size, so it can skip a full relayout on updates.
        bd.orderRecycle.setHasFixedSize(true);
        bd.orderRecycle.setAdapter(adapter);

        //审核进度
        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean item) {

                ItemApprovalProcessBinding processBinding = (ItemApprovalProcessBinding) holder.getBinding();

                // The line above the first node is made transparent, and so are the lines below
                // the last node. This makes the drawn track start and end at the outer nodes, and
                // middle rows get the colorDf line. With a single node, both rules apply to
                // position 0.
                if (position == 0) {
                    processBinding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    processBinding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                if (position == processList.size() - 1) {
                    processBinding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                    processBinding.itemFootLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    processBinding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                    processBinding.itemFootLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                processBinding.itemName.setText(item.getName());
                // One staff member gives the single-approver label and more than one gives the
                // multi-approver label. An empty staff list sets neither, so a recycled row keeps
                // its previous text.
                if (item.getStaffArrList().size() == 1) {
                    processBinding.itemDesc.setText("一人审批");
                } else if (item.getStaffArrList().size() > 1) {
                    processBinding.itemDesc.setText("多人审批");
                }

                // A new nested adapter is created on every bind for this node's staff. The
                // adapterPerson field is overwritten each time and ends up pointing at the adapter
                // of the most recently bound row.
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(mContext, processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean.StaffArrListBean item) {
                        ItemApprovedByBinding approvedByBinding = (ItemApprovedByBinding) holder.getBinding();

                        approvedByBinding.itemName.setText(item.getStaff_name());
                        // The avatar path comes from the staff member's head object. Without that
                        // object the default portrait is shown.
                        if (item.getHead() != null) {
                            GlideUtils.into(mContext, item.getHead().getFilePath(), approvedByBinding.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(mContext, R.mipmap.default_head_portrait, approvedByBinding.itemHead);
                        }
                    }
                };

                // Staff are laid out five per row in a grid, with reverse layout explicitly turned
                // off.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
                gridLayoutManager.setReverseLayout(false);
                processBinding.recycle.baseRecycle.setLayoutManager(gridLayoutManager);
                processBinding.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };

        bd.bottom.processRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycle.setAdapter(adapterProcess);

        //单人，顺序审批
        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessState item) {
                ItemApprovalProcessStateBinding processBinding = (ItemApprovalProcessStateBinding) holder.getBinding();

                // This uses the same connector rule as the planned flow: no line above the first
                // entry and none below the last.
                if (position == 0) {
                    processBinding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    processBinding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                if (position == stateList.size() - 1) {
                    processBinding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    processBinding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                // imgHead is null when initData found no head picture for the handler, and the row
                // then shows the default portrait.
                if (item.getImgHead() != null) {
                    GlideUtils.into(mContext, item.getImgHead(), processBinding.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(mContext, R.mipmap.default_head_portrait, processBinding.itemHead);
                }

                //意见：
                String advice = item.getReason() == null ? "暂无" : item.getReason();

                // The node status sets the icon and the title suffix. Each branch also shows the
                // opinion text, which uses a placeholder when the reason is null. Any other status
                // leaves the icon, title and opinion as they were on the recycled view.
                switch (item.getState()) {
                    case "pass": //已通过
                        processBinding.itemState.setImageResource(R.mipmap.state_true);
                        processBinding.itemTitle.setText(item.getName() + "(已通过)");
                        processBinding.itemName.setText("意见：" + advice);
                        break;
                    case "reject": //已拒绝
                        processBinding.itemState.setImageResource(R.mipmap.state_false);
                        processBinding.itemTitle.setText(item.getName() + "(已拒绝)");
                        processBinding.itemName.setText("意见：" + advice);
                        break;
                    case "wait": //待审核
                        processBinding.itemState.setImageResource(R.mipmap.state_load);
                        processBinding.itemTitle.setText(item.getName() + "(待审核)");
                        processBinding.itemName.setText("意见：" + advice);
                        break;
                }

                // The handled time is converted between the dateString7 and dateString1 patterns.
                processBinding.itemTime.setText(DateUtils.getFormatDate(item.getTime(),DateUtils.dateString7,DateUtils.dateString1));

                //签字
                if (TextUtils.isEmpty(item.getSignature())) {
                    processBinding.itemLinerSign.setVisibility(View.GONE);
                } else {
                    processBinding.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(mContext, OftenUtils.base64ToBitmap(item.getSignature()), processBinding.itemSign);
                }

            }
        };

        bd.bottom.processRecycleState.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycleState.setAdapter(adapterPersonState);

    }

    /*
     * 审批流程数据获取
     * */
    private void initData(String flowApplyId) {
        // The loading indicator shown here is hidden in both callbacks. The request runs on the io
        // scheduler and the callbacks on the main thread, so they can update views directly.
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .getApprovalProcess(flowApplyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessBean> t) {

                        // With a null result nothing on the page changes, but the loading
                        // indicator is still hidden further below.
                        if (t.getResult() != null) {

                            // Header fields come straight from the approval record. The creation
                            // time is converted between the dateString7 and dateString1 patterns.
                            bd.top.reportTitle.setText(t.getResult().getTitle()); //标题
                            bd.top.reportTheme.setText(t.getResult().getFlowTypeName()); //主题

                            bd.top.reportPerson.setText(t.getResult().getApplyStaffName()); //申请人
                            bd.top.reportPosition.setText(t.getResult().getApplyOrgName()); //部门
                            bd.top.reportTime.setText(DateUtils.getFormatDate(t.getResult().getCreateTime(),DateUtils.dateString7,DateUtils.dateString1)); //申请时间

                            //解析信息
                            if (t.getResult().getRelevantDetails() != null && !t.getResult().getRelevantDetails().isJsonNull()) {
                                // relevantDetails is a Gson JSON element holding the order itself,
                                // and it is decoded into SalesOrderApprovalBean. A missing or
                                // JSON-null element skips the whole order section and leaves the
                                // product list untouched.
                                SalesOrderApprovalBean bean = new Gson().fromJson(t.getResult().getRelevantDetails(), SalesOrderApprovalBean.class);

                                if (bean != null) {
                                    bd.orderCompany.setText(bean.getCustomer_name()); //公司名称
                                    bd.orderNumber.setText("编号" + bean.getNumber()); //编号

                                    // Amount, tax and rate are turned into text by concatenation,
                                    // and the rate gets a percent sign.
                                    bd.orderTotal.setText(bean.getTotal_after_tax() + ""); //金额
                                    bd.orderTax.setText(bean.getTax_amount() + ""); //税款
                                    bd.orderRate.setText(bean.getTax_rate() + "%"); //税率

                                    bd.orderAddPerson.setText(bean.getStaffName()); // 添加人
                                    bd.orderSalesPerson.setText(OftenUtils.getValue(bean.getSale())); //销售员

                                    bd.addTime.setText(DateUtils.getFormatDate(bean.getCreate_time(), DateUtils.dateString3)); //添加时间

                                    bd.orderContactPerson.setText(OftenUtils.getValue(bean.getCustomer_representative())); //联系人
                                    bd.orderTheme.setText(OftenUtils.getValue(bean.getTheme())); //主题
                                    bd.orderType.setText(OftenUtils.getValue(bean.getTicketName())); //类型

                                    bd.orderState.setText(bean.getStatus_name()); //状态

                                    // A value of "toBeDelivered" shows the pending label and any
                                    // other non-empty value shows the shipped label. An empty or
                                    // null value shows the placeholder.
                                    if (!TextUtils.isEmpty(bean.getShipping_status_value())) {
                                        if (bean.getShipping_status_value().equals("toBeDelivered")) {
                                            bd.deliveryState.setText("待发货");
                                        } else {
                                            bd.deliveryState.setText("已发货");
                                        }
                                    } else {
                                        bd.deliveryState.setText("暂无");
                                    }
                                    bd.orderTime.setText(bean.getSign()); //签单日期

                                    // The product list is cleared even when the new order has no
                                    // products, so a reload never keeps rows from an earlier
                                    // response.
                                    list.clear();
                                    if (bean.getProductDetailed() != null && bean.getProductDetailed().size() > 0) {
                                        list.addAll(bean.getProductDetailed());
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            // processList is cleared before the branch below. stateList is cleared
                            // only inside the branch where the first node is not waiting.
                            processList.clear();

                            // This local list holds approver nodes and shadows the product list
                            // field of the same name for the rest of onSuccess. The product
                            // adapter still reads the field.
                            List<ApprovalProcessBean.ApproverListBean> list = t.getResult().getApproverList();

                            //意见。已拒绝时
                            String rejectedOpinion = "";

                            if (list != null && list.size() > 0) {
                                //首个节点为待审批时显示审批流程，否则显示各节点审批状态
                                if ("wait".equals(list.get(0).getStatus())) {
                                    // If the first node is still waiting, the whole planned flow
                                    // with every candidate is shown. Otherwise only the handled
                                    // nodes are listed with their result. Panel visibility
                                    // switches only when the relevant list ends up non-empty, so
                                    // an empty approver list leaves both panels as the layout
                                    // defines them.
                                    processList.addAll(list);

                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.VISIBLE);
                                        bd.bottom.linerProcessState.setVisibility(View.GONE);
                                    }
                                } else {

                                    //只添加实际处理人
                                    stateList.clear();
                                    // For each node, a staff member whose name equals the node's
                                    // handlersName becomes one entry carrying the node's status,
                                    // name, remark, handled time and signature. A node with staff
                                    // A and B handled by B yields one entry for B, and a node with
                                    // a null handlersName yields none. Two staff sharing the
                                    // handler's name would both match.
                                    for (int i = 0; i < list.size(); i++) {

                                        for (int j = 0; j < list.get(i).getStaffArrList().size(); j++) {
                                            if (list.get(i).getHandlersName() != null) //审批人
                                                if (list.get(i).getHandlersName().equals(list.get(i).getStaffArrList().get(j).getStaff_name())) { //相等
                                                    // The avatar path is taken only when both the
                                                    // portrait field and the head object are present.
                                                    // Otherwise a null path makes the row show the
                                                    // default portrait.
                                                    if (list.get(i).getStaffArrList().get(j).getStaffHeadPortrait() != null && list.get(i).getStaffArrList().get(j).getHead() != null) {
                                                        stateList.add(new ApprovalProcessState(list.get(i).getStaffArrList().get(j).getHead().getFilePath(), list.get(i).getStatus(), list.get(i).getName(), list.get(i).getHandlersName(), list.get(i).getRemark(), list.get(i).getHandlersTime(), list.get(i).getSignature()));
                                                    } else {
                                                        //添加空图片
                                                        stateList.add(new ApprovalProcessState(null, list.get(i).getStatus(), list.get(i).getName(), list.get(i).getHandlersName(), list.get(i).getRemark(), list.get(i).getHandlersTime(), list.get(i).getSignature()));
                                                    }
                                                }
                                        }
                                    }
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.GONE);
                                        bd.bottom.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                }

                                //拒绝意见
                                for (int i = 0; i < list.size(); i++) {
                                    // The first node with status "reject" and a non-empty remark
                                    // supplies the rejection text for the header. Rejected nodes
                                    // with an empty remark are skipped and the search goes on.
                                    if (list.get(i).getStatus() != null) {
                                        if (list.get(i).getStatus().equals("reject")) { //已拒绝
                                            if (list.get(i).getRemark() != null && !list.get(i).getRemark().equals("")) {
                                                rejectedOpinion = list.get(i).getRemark();
                                                break;
                                            }

                                        }
                                    }
                                }
                            }

                            //判断状态
                            String status = t.getResult().getStatus();
                            // The overall request status picks the header badge. "wait" shows the
                            // text label instead of an image, and the other known statuses load a
                            // status image. Only "noPass" also opens the rejection block, and an
                            // unknown value changes none of these views.
                            switch (status) {
                                case "wait": //未提交（待审批）
                                    bd.top.reportState.setVisibility(View.GONE);
                                    bd.top.tvReportState.setVisibility(View.VISIBLE);
                                    break;
                                case "underReview": //待审核（审批中）
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.applying, bd.top.reportState);
                                    break;
                                case "finish": //审批完成（通过）
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_true, bd.top.reportState);
                                    break;
                                case "noPass": //拒绝审批
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_false, bd.top.reportState);
                                    // rejectedOpinion starts as an empty string, so when no remark
                                    // is found the rejection block appears with empty text.
                                    if (rejectedOpinion != null) {
                                        bd.top.reportRejected.setText(rejectedOpinion);
                                    } else {
                                        bd.top.reportRejected.setText("");
                                    }
                                    bd.top.linerRejected.setVisibility(View.VISIBLE);
                                    break;
                                case "revocation": //已撤销
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_revoke, bd.top.reportState);
                                    break;
                            }
                            //判断是否是自己发起的申请
                            String staffId = SpUtils.getValue("staffIdErp", "");
                            // The header action becomes a revoke button only when the stored staff
                            // id equals the applicant's id and the status is "wait" or
                            // "underReview". In every other case it is hidden.
                            if (staffId.equals(t.getResult().getApplyStaffId())) {
                                if (status.equals("wait") || status.equals("underReview")) {
                                    bd.header.headSure.setVisibility(View.VISIBLE); //撤销
                                    bd.header.headSure.setText("撤销");
                                } else {
                                    bd.header.headSure.setVisibility(View.GONE);
                                }
                            } else {
                                bd.header.headSure.setVisibility(View.GONE); //撤销
                            }
                        }
                        hideLoading();

                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On an error code the loading indicator is dismissed and the server
                        // message is shown, while the page stays open.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /*提交数据*/
    private void disposeApproval(String dispose, String signature, String advice) {
        // Sends the decision for flowApplyId in a JSON body. dispose is the value recorded in
        // isPass, remark is the written opinion, signature is the string from the signature event,
        // and C_SIGN is always true. A JSONException is only printed, and the request is still
        // sent with whatever fields were put before it.
        showLoading("提交中...");
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            jsonObject.put("flowApplyId", flowApplyId);
            jsonObject.put("dispose", dispose);
            jsonObject.put("remark", advice);
            jsonObject.put("signature", signature);
            jsonObject.put("C_SIGN", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .disposeApproval(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> t) {
                        // On success the page posts SubmitApproval for any EventBus listeners and
                        // then closes itself.
                        hideLoading();
                        showToast("提交成功");
                        EventBus.getDefault().post(new SubmitApproval(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    //同意或拒绝 回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign postSign) {
        // Runs on the main thread when a PostSign event is delivered. Only a successful result
        // triggers disposeApproval, using the choice stored in isPass plus the event's signature
        // and reason; an unsuccessful event is ignored.
        if (postSign.isSuccess()) {
            String signature = postSign.getBitmap();
            String advice = postSign.getReason();
            disposeApproval(isPass, signature, advice);
        }
    }

    /*
     * 页面销毁
     * */
    @Override
    protected void onDestroy() {
        // The revoke dialog is dismissed and its reference dropped so that it does not outlive the
        // activity window.
        super.onDestroy();
        if (publicDialog != null) {
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog = null;
        }
    }
}
