/*
 * Shows one purchase-contract approval request and lets the viewer approve, reject or revoke it.
 * initViews reads the "id" and "type" extras and picks a mode: approver mode shows the decision
 * buttons, and applicant mode shows the stored user profile. It then builds the list adapters and
 * calls initData, whose response fills the header, the contract fields parsed from the
 * relevant-details JSON, the product and installment lists, and either the planned flow or the
 * per-person result timeline. Agree or reject stores the choice in isPass and opens
 * SignatureActivity; the PostSign event that comes back triggers disposeApproval, which submits
 * the decision and closes the page.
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
import com.lordetix.erpstaffapp.bean.approvalProcess.PurchaseContractApprovalBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPurchaseContractApprovalBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessStateBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovedByBinding;
import com.lordetix.erpstaffapp.databinding.ItemByStagesBinding;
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

/*
    采购合同详情
 */
public class PurchaseContractApprovalActivity extends BaseActivity<ActivityPurchaseContractApprovalBinding> {

    /**
     * Taken from the "id" extra. It is the parameter of the load request, the "flowApplyId" field
     * of the submit body and the argument of the revoke call. It stays null when the activity
     * starts without extras.
     */
    private String flowApplyId;//申批流程id
    /**
     * Only the exact value "myWait" selects approver mode; any other value, including null,
     * selects applicant mode.
     */
    private String type;//跳转过来的type

    /**
     * Backs adapterProcess. It is filled only when the first approver step is still "wait", so it
     * holds the planned steps rather than their results.
     */
    private List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();//流程数组
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;//流程适配器
    /**
     * Rebuilt inside every bind of a process row, so this field only refers to the grid adapter of
     * the row bound most recently.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;//审批人适配器
    /**
     * Filled from the approver steps whose handler name matches one of that step's staff; each
     * entry becomes one row of the result timeline.
     */
    private List<ApprovalProcessState> stateList = new ArrayList<>();//人员依次审核状态
    private CommonAdapter<ApprovalProcessState> adapterPersonState;//人员状态依次审批

    /**
     * These lists are handed to their adapters in initAdapter and are afterwards only cleared and
     * refilled, never reassigned, so notifyDataSetChanged acts on the same objects the adapters
     * were given.
     */
    private List<PurchaseContractApprovalBean.ContractDetailListBean> listProduct = new ArrayList<>();//产品列表
    private CommonAdapter<PurchaseContractApprovalBean.ContractDetailListBean> adapterProduct;//货品适配器

    /**
     * Filled only when the contract is paid in installments; its size is also the count shown as
     * "N次".
     */
    private List<PurchaseContractApprovalBean.InstallmentListBean> installmentList = new ArrayList<>();//分期付款列表
    private CommonAdapter<PurchaseContractApprovalBean.InstallmentListBean> adapterInstallment;//分期付款列表适配器

    /**
     * Created anew each time the revoke action is tapped, and dismissed and released in onDestroy.
     */
    private PublicDialog publicDialog;

    /**
     * Set by the agree or reject tap before the signature page opens, and read later when PostSign
     * arrives, where it becomes the "dispose" value. It stays empty until one of those buttons is
     * tapped.
     */
    private String isPass = "";//判断是拒绝还是通过  pass 通过  reject  拒绝

    /**
     * initAdapter must run before initData, because the response callback calls
     * notifyDataSetChanged on the adapters it creates.
     */
    @Override
    protected void initViews() {
        //设置全屏
        fullScreen(this);
        bd.header.headTitle.setText("审批详情");
        initAdapter();
        //初始化数据
        Bundle bundle = getIntent().getExtras();
        // Without an extras bundle no request is made and the page keeps its empty layout, though
        // the click handlers and the refresh event below still run.
        if (bundle != null) {
            flowApplyId = bundle.getString("id");
            type = bundle.getString("type");
            // Approver mode shows the agree/reject bar and hides the applicant's own profile
            // block; the other mode does the opposite.
            if (type != null && type.equals("myWait")) {//myWait代表我要审批进来的
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.top.linerUser.setVisibility(View.GONE);
            } else {//代表从我发起进来的
                bd.linerApply.setVisibility(View.GONE);
                bd.top.linerUser.setVisibility(View.VISIBLE);
                // A stored avatar URL that is null or empty falls back to the bundled default head
                // image; otherwise the default is passed as the placeholder for the remote load.
                String userHeadErp = SpUtils.getValue("userHeadErp", "");
                if (userHeadErp == null || userHeadErp.equals("")) {
                    //加载默认头像
                    GlideUtils.into(this, R.mipmap.default_head_portrait, bd.top.userHead);
                } else {
                    //加载头像
                    GlideUtils.into(this, userHeadErp, bd.top.userHead, R.mipmap.default_head_portrait);
                }
                //设置名字
                bd.top.userName.setText(SpUtils.getValue("userNameErp", ""));
                //设置公司
                bd.top.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }
            // Starts the asynchronous load; the views are filled later on the main thread by the
            // observer in initData.
            initData(flowApplyId);
        }

        //设置点击事件
        initClick(bd.header.headBack, bd.header.headSure, bd.reportDisagree, bd.reportAgree);

        //通知核心页面消息页面刷新 （刷新流程 消息数量）
        // Posted every time the page opens, so other pages can refresh their flow and message
        // counts after this item has been viewed.
        EventBus.getDefault().post(new RefreshMessageNum(true));
    }

    /**
     * A fresh bundle is built on every click, but only the agree and reject branches put anything
     * into it.
     */
    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.head_back://返回
                finishThis();
                break;
            // This header action is made visible with the text "撤销" only by initData, for the
            // applicant while the flow is "wait" or "underReview".
            case R.id.head_sure://撤销申批
                publicDialog = new PublicDialog(this, "请确定是否取消该审批？", "取消", "确定");
                publicDialog.setOnPublicClickListener(new PublicDialog.OnPublicClickListener() {
                    @Override
                    public void clickLeft() {
                        publicDialog.dismiss();
                    }

                    // The confirming button hands flowApplyId to RevokeNetUtil and closes the
                    // dialog; this page does not reload its own data here.
                    @Override
                    public void clickRight() {
                        //确认
                        RevokeNetUtil.revokeApply(mActivity, flowApplyId);
                        publicDialog.dismiss();
                    }
                });
                publicDialog.show();
                break;
            // Nothing is submitted yet: the decision is kept in isPass and the signature page is
            // opened with isAgree true. Submission waits for the PostSign event.
            case R.id.report_agree://同意
                isPass = "pass";
                bundle.putBoolean("isAgree", true);
                goToActivity(SignatureActivity.class, bundle);//跳转到签名界面
                break;
            // Same path as agree, but with "reject" and isAgree false, so the signature page can
            // collect a refusal remark that returns as the PostSign reason.
            case R.id.report_disagree://拒绝
                isPass = "reject";
                bundle.putBoolean("isAgree", false);
                goToActivity(SignatureActivity.class, bundle);//跳转到签名界面
                break;
        }
    }

    /**
     * Builds four adapters over the field lists: products, installments, the planned approval
     * steps (each with a nested grid of approvers) and the per-person result timeline.
     */
    private void initAdapter() {

        // Product rows reuse the order-material item layout, with the time label switched to
        // arrival time.
        adapterProduct = new CommonAdapter<PurchaseContractApprovalBean.ContractDetailListBean>(this, listProduct) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemOrderMaterialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PurchaseContractApprovalBean.ContractDetailListBean item) {
                ItemOrderMaterialBinding inflate = (ItemOrderMaterialBinding) holder.getBinding();
                //最后一项不显示分割线
                if (position + 1 == listProduct.size()) {
                    // The divider is hidden only on the last row, so the list ends without a
                    // trailing line.
                    inflate.itemLine.setVisibility(View.GONE);
                } else {
                    inflate.itemLine.setVisibility(View.VISIBLE);
                }
                inflate.itemName.setText(item.getName());
                //订单编号
                OftenUtils.setValue(item.getCode(), inflate.itemNumber);
                inflate.itemModel.setText(item.getProductModel());
                inflate.itemUnit.setText(item.getUnitName());
                // Concatenating with an empty string turns the count into text.
                inflate.itemNum.setText(item.getCount() + "");
                // The price string is parsed as a double before printing, so "12" shows as "¥12.0"
                // and "12.5" as "¥12.5".
                inflate.itemUnitPrice.setText("¥" + Double.parseDouble(item.getPrice()));
                // The discount text is set only when offerTactics is non-null, with a percent sign
                // added; for example 5 shows "5%".
                if (item.getOfferTactics() != null) {//优惠点
                    inflate.itemStrategy.setText(item.getOfferTactics() + "%");
                }
                inflate.itemTotalPrice.setText("¥" + item.getTotalPrice());
                inflate.itemTimeName.setText("到货时间");//到货时间
                OftenUtils.setValue(item.getDeliveryTime(), inflate.itemTime);

                // The shared item layout also has a state block that is hidden here, leaving the
                // row view visible.
                inflate.itemView.setVisibility(View.VISIBLE);
                inflate.itemLinerState.setVisibility(View.GONE);

                //图片
                String figureNumber = item.getFigureNumber();//图号
                // Only a figure number that contains "http" is loaded as an image URL, with a
                // rounded corner of 5 and a fallback image. Bare server paths and empty values
                // both show the no-image placeholder.
                if (!TextUtils.isEmpty(figureNumber)) {
                    if (figureNumber.contains("http")) {
                        //加载图号
                        GlideUtils.intoRadiusNormal(mContext, figureNumber, inflate.itemImage, R.mipmap.defauult_img, 5);
                    } else {//从服务器获取的不带http
                        //加载默认图片
                        GlideUtils.intoRadiusNormal(mContext, R.mipmap.no_image, inflate.itemImage, 5);
                    }
                } else {//没有图号
                    //加载默认图片
                    GlideUtils.intoRadiusNormal(mContext, R.mipmap.no_image, inflate.itemImage, 5);
                }
            }
        };
        // setHasFixedSize tells RecyclerView that content changes don't alter the list's own size,
        // which skips a relayout on data changes.
        bd.productRecycle.setHasFixedSize(true);
        bd.productRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.productRecycle.setAdapter(adapterProduct);

        // Installment rows hold a single text line, numbered from the row position.
        adapterInstallment = new CommonAdapter<PurchaseContractApprovalBean.InstallmentListBean>(this, installmentList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemByStagesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PurchaseContractApprovalBean.InstallmentListBean item) {
                ItemByStagesBinding inflate = (ItemByStagesBinding) holder.getBinding();
                // Periods count from 1: the row at position 0 with ratio 30 reads
                // "第1期付款比例30%，付款日：" followed by the item's date.
                inflate.tvContent.setText("第" + (position + 1) + "期付款比例" + item.getRatio() + "%，" + "付款日：" + item.getDate());
            }
        };
        bd.installmentRecycle.setHasFixedSize(true);
        bd.installmentRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        bd.installmentRecycle.setAdapter(adapterInstallment);

        //底部的展示流程
        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean item) {
                ItemApprovalProcessBinding inflate = (ItemApprovalProcessBinding) holder.getBinding();
                //顶部线条
                if (position == 0) {
                    // The top connector is transparent on the first row and the bottom and foot
                    // connectors on the last row, so the line runs only between nodes. With a
                    // single step, both ends are transparent.
                    inflate.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    inflate.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                //底部线条
                if (position == (processList.size() - 1)) {
                    inflate.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));//底部线条
                    inflate.itemFootLine.setBackgroundColor(getResources().getColor(R.color.transparent));//脚部线条（小圆点下面的线）
                } else {
                    inflate.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));//底部线条
                    inflate.itemFootLine.setBackgroundColor(getResources().getColor(R.color.colorDf));//脚部线条（小圆点下面的线）
                }

                //名字
                inflate.itemName.setText(item.getName());
                // One staff member gives "一人审批" and more than one gives "多人审批". An empty staff
                // list sets neither text.
                if (item.getStaffArrList().size() == 1) {//单人审批
                    inflate.itemDesc.setText("一人审批");
                } else if (item.getStaffArrList().size() > 1) {//多人审批
                    inflate.itemDesc.setText("多人审批");
                }
                //审批人
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(mContext, processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean.StaffArrListBean item) {
                        ItemApprovedByBinding inflate = (ItemApprovedByBinding) holder.getBinding();
                        inflate.itemName.setText(item.getStaff_name());
                        if (item.getHead() != null) {
                            GlideUtils.into(mContext, item.getHead().getFilePath(), inflate.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(mContext, R.mipmap.default_head_portrait, inflate.itemHead);
                        }
                    }
                };
                // The approver avatars sit in a five-column grid, so a step with seven approvers
                // shows two rows of five and two. A new grid adapter and layout manager are
                // attached on every bind of the outer row.
                GridLayoutManager grid = new GridLayoutManager(mContext, 5);
                grid.setReverseLayout(false);
                inflate.recycle.baseRecycle.setLayoutManager(grid);
                inflate.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };
        bd.bottom.processRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycle.setAdapter(adapterProcess);

        //进行展示
        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            // Result rows form the same kind of timeline as the planned steps, but show each
            // handler's decision, remark, time and optional signature.
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessState item) {
                ItemApprovalProcessStateBinding inflate = (ItemApprovalProcessStateBinding) holder.getBinding();
                //顶部线条
                if (position == 0) {
                    inflate.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    inflate.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                //底部线条
                if (position == (stateList.size() - 1)) {
                    // The bottom connector is transparent only on the last row; there is no foot
                    // line in this layout.
                    inflate.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));//底部线条
                } else {
                    inflate.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));//底部线条
                }
                //头像
                if (item.getImgHead() != null) {//其他人的头像
                    // getImgHead holds the avatar path chosen in initData; null there means no
                    // usable avatar, so the default head is shown.
                    GlideUtils.into(mContext, item.getImgHead(), inflate.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(mContext, R.mipmap.default_head_portrait, inflate.itemHead);
                }
                //意见
                String reason = item.getReason();
                // Only a null remark becomes "暂无"; an empty string is shown as "意见：" with nothing
                // after it.
                if (reason == null) {
                    //暂无
                    reason = "暂无";
                }
                // Only "reject", "pass" and "wait" are handled; any other state leaves the icon,
                // title and remark views as they were.
                switch (item.getState()) {
                    case "reject"://拒绝
                        inflate.itemState.setImageResource(R.mipmap.state_false);
                        inflate.itemTitle.setText(item.getName() + "(已拒绝)");
                        inflate.itemName.setText("意见：" + reason);
                        break;
                    case "pass"://通过
                        inflate.itemState.setImageResource(R.mipmap.state_true);
                        inflate.itemTitle.setText(item.getName() + "(已通过)");
                        inflate.itemName.setText("意见：" + reason);
                        break;
                    case "wait"://待审核
                        inflate.itemState.setImageResource(R.mipmap.state_load);
                        inflate.itemTitle.setText(item.getName() + "(待审核)");
                        inflate.itemName.setText("意见：" + reason);
                        break;
                }
                //展示时间
                inflate.itemTime.setText(DateUtils.getFormatDate(item.getTime(), DateUtils.dateString7, DateUtils.dateString1));

                // A non-empty signature is treated as Base64 image data, decoded to a bitmap by
                // OftenUtils and shown; an empty one hides the signature block.
                if(TextUtils.isEmpty(item.getSignature())){//如果签名为空则不显示
                    inflate.itemLinerSign.setVisibility(View.GONE);
                }else {
                    inflate.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(mContext,OftenUtils.base64ToBitmap(item.getSignature()),inflate.itemSign);
                }
            }
        };
        // The state list gets its own vertical layout manager and adapter; initData shows either
        // this list or the planned-process list.
        bd.bottom.processRecycleState.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycleState.setAdapter(adapterPersonState);
    }

    /**
     * Loads the approval record for the given id. The request runs on the IO scheduler and the
     * result is delivered on the main thread, so the callbacks can update views directly. Both the
     * success and error paths hide the loading indicator.
     */
    private void initData(String flowApplyId) {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .getApprovalProcess(flowApplyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessBean> baseResponse) {
                        // A null result skips every view update, but hideLoading still runs after
                        // this block.
                        if (baseResponse.getResult() != null) {
                            //申请标题
                            bd.top.reportTitle.setText(baseResponse.getResult().getTitle());
                            //申请主题
                            bd.top.reportTheme.setText(baseResponse.getResult().getFlowTypeName());
                            //申请人员
                            bd.top.reportPerson.setText(baseResponse.getResult().getApplyStaffName());
                            //申请人公司和部门
                            bd.top.reportPosition.setText(baseResponse.getResult().getApplyOrgName());
                            bd.top.reportTime.setText(DateUtils.getFormatDate(baseResponse.getResult().getCreateTime(), DateUtils.dateString7, DateUtils.dateString1));//申请时间
                            // The contract is embedded as a JSON element in the approval record
                            // and is parsed with Gson only when present and not JSON null.
                            // Otherwise every contract field keeps its layout default.
                            if (baseResponse.getResult().getRelevantDetails() != null && !baseResponse.getResult().getRelevantDetails().isJsonNull()) {
                                PurchaseContractApprovalBean contractBean = new Gson().fromJson(baseResponse.getResult().getRelevantDetails(), PurchaseContractApprovalBean.class); //转化成合同对象
                                if (contractBean != null) {
                                    //对方公司
                                    OftenUtils.setValue(contractBean.getSupplierName(), bd.contactCompany);
                                    //合同编号
                                    OftenUtils.setValue(contractBean.getNumber(), bd.contactNumber);
                                    //不含稅金金额
                                    OftenUtils.setValue(String.valueOf(contractBean.getTotalBeforeTax()), bd.contactBeforeTax);
                                    //含稅金金额
                                    OftenUtils.setValue(String.valueOf(contractBean.getTotalAfterTax()), bd.contactAfterTax);
                                    //稅金
                                    OftenUtils.setValue(String.valueOf(contractBean.getTaxAmount()), bd.contactTax);
                                    //合同主题
                                    OftenUtils.setValue(contractBean.getTheme(), bd.contactTheme);
                                    //开始日期
                                    OftenUtils.setValue(contractBean.getBeginDate(), bd.contactStartDate);
                                    //结束日期
                                    OftenUtils.setValue(contractBean.getEndDate(), bd.contactEndDate);
                                    //审核状态
                                    OftenUtils.setValue(contractBean.getAuditName(), bd.contactState);
                                    //付款状态
                                    OftenUtils.setValue(contractBean.getPayValueName(), bd.paymentState);
                                    //开发票类型
                                    OftenUtils.setValue(contractBean.getTicketTypeName(), bd.makeInvoiceType);
                                    //税率
                                    OftenUtils.setValue(String.valueOf(contractBean.getTaxRate()), bd.contactRate, "%");
                                    //合同分类
                                    OftenUtils.setValue(contractBean.getContractTypeName(), bd.contactClassify);
                                    //联系人
                                    OftenUtils.setValue(contractBean.getSupplierRepresentative(), bd.contact);
                                    //联系人电话
                                    OftenUtils.setValue(contractBean.getSupplierPhone(), bd.contactPhone);
                                    //购买方
                                    OftenUtils.setValue(contractBean.getPurchaser(), bd.contactBuyer);
                                    //购买方电话
                                    OftenUtils.setValue(contractBean.getPurchaserPhone(), bd.contactBuyerPhone);
                                    //签定日期
                                    OftenUtils.setValue(contractBean.getSignDate(), bd.signDate);
                                    //交货方式
                                    OftenUtils.setValue(contractBean.getDeliveryName(), bd.deliveryWay);
                                    //收货人
                                    OftenUtils.setValue(contractBean.getConsignee(), bd.consignee);
                                    //收货人电话
                                    OftenUtils.setValue(contractBean.getConsigneePhone(), bd.consigneePhone);
                                    //地址
                                    OftenUtils.setValue(contractBean.getAddress(), bd.shippingAddress);
                                    //计划交货时间
                                    OftenUtils.setValue(contractBean.getDeliveryTime(), bd.deliveryTime);
                                    //运费
                                    OftenUtils.setValue("¥", String.valueOf(contractBean.getFreight()), bd.freight);
                                    //其他费用
                                    OftenUtils.setValue("¥", String.valueOf(contractBean.getOtherExpenses()), bd.otherFees);
                                    //付款信息
                                    if(TextUtils.isEmpty(contractBean.getOneOffType())){//如果为空 就是分期付款
                                        // An empty oneOffType means installments. The count comes
                                        // from the list size, so three entries show "3次", and the
                                        // section is shown only when the list is non-empty.
                                        bd.paymentInfo.setText("分期付款");
                                        if(contractBean.getInstallmentList()!=null&&contractBean.getInstallmentList().size()>0){
                                            bd.installmentTimes.setText(contractBean.getInstallmentList().size()+"次");//分期付款次数
                                            // The list is cleared and refilled in place so that
                                            // adapterInstallment, which was given this list, sees
                                            // the new entries.
                                            installmentList.clear();
                                            installmentList.addAll(contractBean.getInstallmentList());
                                            adapterInstallment.notifyDataSetChanged();
                                            bd.linerInstallment.setVisibility(View.VISIBLE);//分期付款
                                        }else {
                                            bd.linerInstallment.setVisibility(View.GONE);//分期付款
                                        }
                                    }else{//有值 是一次性付款
                                        // Only "beforePayment" is treated as pay-before-delivery;
                                        // any other non-empty value shows the payment name with
                                        // "(货后付款)", for example a name "全款" becomes "全款(货后付款)".
                                        if (contractBean.getOneOffType().equals("beforePayment")) {//beforePayment 货前付款
                                            OftenUtils.setValue(contractBean.getPaymentName() + "(货前付款)", bd.paymentInfo);
                                        } else {
                                            OftenUtils.setValue(contractBean.getPaymentName() + "(货后付款)", bd.paymentInfo);
                                        }
                                        // A one-off payment has no installment plan, so that
                                        // section is always hidden on this branch.
                                        bd.linerInstallment.setVisibility(View.GONE);//分期付款
                                    }

                                    //应收
                                    OftenUtils.setValue("¥", String.valueOf(contractBean.getTotalAfterTax()), bd.shouldCollection);
                                    //未收
                                    if(TextUtils.isEmpty(contractBean.getUncleared())){//如果为空则 展示为暂无
                                        // Empty or null uncleared text shows "暂无" instead of a
                                        // currency amount.
                                        bd.notCollection.setText("暂无");
                                    }else{
                                        OftenUtils.setValue("¥", String.valueOf(contractBean.getUncleared()), bd.notCollection);
                                    }
                                    //已收
                                    if(TextUtils.isEmpty(contractBean.getPaidTax())){//如果为空则 展示为暂无
                                        // Same rule for the paid amount: empty or null shows "暂无",
                                        // otherwise it is shown with a "¥" prefix.
                                        bd.alreadyCollection.setText("暂无");
                                    }else{
                                        OftenUtils.setValue("¥", String.valueOf(contractBean.getPaidTax()), bd.alreadyCollection);
                                    }
                                    //开票状态
                                    if(TextUtils.isEmpty(contractBean.getTicketStatus())){//开票状态 如果为空则 展示为暂无
                                        bd.makeInvoiceState.setText("暂无");
                                    }else{
                                        // "complete" shows 完成 and "unpaid" shows 未收票; any other
                                        // non-empty status leaves the view's previous text.
                                        if(contractBean.getTicketStatus().equals("complete")){
                                            bd.makeInvoiceState.setText("完成");
                                        }else if(contractBean.getTicketStatus().equals("unpaid")){
                                            bd.makeInvoiceState.setText("未收票");
                                        }
                                    }
                                    //说明
                                    OftenUtils.setValue(contractBean.getNote(), bd.note);

                                    //开始加载产品
                                    listProduct.clear();
                                    // The list was cleared just above, so an empty or missing
                                    // detail list leaves no old products and the product section
                                    // is hidden.
                                    if (contractBean.getContractDetailList() != null && contractBean.getContractDetailList().size() > 0) {
                                        listProduct.addAll(contractBean.getContractDetailList());
                                        adapterProduct.notifyDataSetChanged();
                                        bd.linerProduct.setVisibility(View.VISIBLE);
                                    } else {
                                        bd.linerProduct.setVisibility(View.GONE);
                                    }
                                }
                            }

                            // processList is reset on every load, while stateList is reset only on
                            // the branch that rebuilds it.
                            processList.clear();
                            //获取审批流程
                            List<ApprovalProcessBean.ApproverListBean> approverList = baseResponse.getResult().getApproverList();
                            // Stays an empty string unless a rejecting step with a non-empty
                            // remark is found below.
                            String reason = "";//拒绝原因
                            // The first step's status picks the view. "wait" means no step has
                            // been handled yet, so the planned steps are listed; any other first
                            // status switches to the result timeline built from handled steps.
                            if (approverList != null && approverList.size() > 0) {
                                //判断流程 如果status是wait显示的就是流程列表
                                if ("wait".equals(approverList.get(0).getStatus())) {//流程列表
                                    processList.addAll(approverList);
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.VISIBLE);
                                        bd.bottom.linerProcessState.setVisibility(View.GONE);
                                    }
                                } else {//流程状态
                                    //清除数据
                                    stateList.clear();
                                    //处理数据
                                    for (int i = 0; i < approverList.size(); i++) {
                                        // Within each step, a timeline entry is added for every
                                        // staff member whose name equals that step's handler name.
                                        // A step with three staff and one handler gives one entry;
                                        // a step with no handler gives none, and two staff sharing
                                        // the handler's name give two.
                                        for (int j = 0; j < approverList.get(i).getStaffArrList().size(); j++) {
                                            if (approverList.get(i).getHandlersName() != null &&
                                                    approverList.get(i).getHandlersName().equals(approverList.get(i).getStaffArrList().get(j).getStaff_name())) {
                                                //取出头像
                                                if (approverList.get(i).getStaffArrList().get(j).getStaffHeadPortrait() != null && approverList.get(i).getStaffArrList().get(j).getHead() != null) {
                                                    // The avatar path is used only when both
                                                    // staffHeadPortrait and head are non-null; otherwise
                                                    // null is stored and the row falls back to the
                                                    // default head. Status, step name, remark, time and
                                                    // signature all come from the step, not from the
                                                    // staff member.
                                                    stateList.add(new ApprovalProcessState(approverList.get(i).getStaffArrList().get(j).getHead().getFilePath(), approverList.get(i).getStatus(),
                                                            approverList.get(i).getName(), approverList.get(i).getHandlersName(),
                                                            approverList.get(i).getRemark(), approverList.get(i).getHandlersTime(),approverList.get(i).getSignature()));
                                                } else {
                                                    stateList.add(new ApprovalProcessState(null, approverList.get(i).getStatus(),
                                                            approverList.get(i).getName(), approverList.get(i).getHandlersName(),
                                                            approverList.get(i).getRemark(), approverList.get(i).getHandlersTime(),approverList.get(i).getSignature()));
                                                }
                                            }
                                        }

                                    }
                                    // When no entry matched, neither section's visibility is
                                    // changed, so both keep what the layout or an earlier load
                                    // set.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.GONE);
                                        bd.bottom.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                }
                                //遍历完流程 获取拒绝原因
                                for (int i = 0; i < approverList.size(); i++) {
                                    // The loop stops at the first rejecting step that has a
                                    // non-empty remark; rejecting steps with an empty remark are
                                    // passed over, so reason can stay "".
                                    if (approverList.get(i).getStatus() != null && approverList.get(i).getStatus().equals("reject")) {
                                        if (approverList.get(i).getRemark() != null && !approverList.get(i).getRemark().equals("")) {
                                            reason = approverList.get(i).getRemark();
                                            break;
                                        }
                                    }
                                }
                            }

                            //申批状态  wait underReview  finish（审核已通过）revocation（审批撤销）noPass(审核未通过)
                            String status = baseResponse.getResult().getStatus();
                            // Every handled status except "wait" swaps the text badge for an image
                            // badge; "wait" does the reverse, and unlisted values leave both
                            // badges as they were.
                            switch (status) {
                                case "revocation"://撤销
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_revoke, bd.top.reportState);
                                    break;
                                case "noPass"://拒绝
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_false, bd.top.reportState);
                                    //拒绝原因
                                    if (reason != null) {
                                        // reason is never null here; when no rejecting remark was
                                        // found it is "", and the rejected row is shown with blank
                                        // text.
                                        bd.top.reportRejected.setText(reason);
                                    } else {
                                        bd.top.reportRejected.setText("");
                                    }
                                    bd.top.linerRejected.setVisibility(View.VISIBLE);
                                    break;
                                case "finish"://通过
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_true, bd.top.reportState);
                                    break;
                                case "underReview"://审核中(审批中)
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.applying, bd.top.reportState);
                                    break;
                                case "wait"://待审核
                                    // A pending request shows the text badge instead of an image.
                                    bd.top.tvReportState.setVisibility(View.VISIBLE);
                                    bd.top.reportState.setVisibility(View.GONE);
                                    break;
                                default:
                                    break;
                            }
                            //判断申请是否是自己的  根据id进行判断
                            String staffId = SpUtils.getValue("staffIdErp", "");//获取员工id
                            // Ownership is decided by comparing the stored staff id with the
                            // applicant id from the response.
                            String applyStaffId = baseResponse.getResult().getApplyStaffId();//获取申请人id
                            // Revoke is offered only to the applicant, and only while the flow is
                            // still "wait" or "underReview". Finished, rejected or revoked
                            // applications hide it.
                            if (staffId.equals(applyStaffId)) {//相同，说明是同一个人的申请 显示右上角文字
                                // Both the ownership check and the status check must pass before
                                // the revoke action appears; in every other case it is hidden.
                                if (status.equals("wait") || status.equals("underReview")) {//如果等于wait或者等于underReview
                                    //如果流程没有完成，则显示撤销
                                    bd.header.headSure.setVisibility(View.VISIBLE);
                                    bd.header.headSure.setText("撤销");
                                } else {
                                    //否则不显示
                                    bd.header.headSure.setVisibility(View.GONE);
                                }
                            } else {//不同，说明不是同一个人的申请
                                //否则不显示
                                bd.header.headSure.setVisibility(View.GONE);
                            }
                        }
                        // Runs after all view updates on success, including when the result is
                        // null.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 同意或拒绝
     *
     * @param isAgree 是否同意  pass 代表同意  reject  代表拒绝
     * @param sign    签名
     * @param remark  拒绝说明
     */
    private void disposeApproval(String isAgree, String sign, String remark) {
        // Builds the decision body with flowApplyId, dispose (pass or reject), remark, signature
        // and C_SIGN true. A JSONException is only printed, and the request is still sent with
        // whatever fields were put before the failure.
        showLoading("提交中...");
        JSONObject json = null;
        JSONArray p = null;
        json = new JSONObject();
        p = new JSONArray();
        try {
            json.put("flowApplyId", flowApplyId);
            json.put("dispose", isAgree);
            json.put("remark", remark);
            json.put("signature", sign);
            json.put("C_SIGN", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //提交审批请求
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .disposeApproval(BaseRequest.toJson(json.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // Success hides the loader and confirms with a toast. The page then
                        // closes, so it is never redrawn with stale status.
                        hideLoading();
                        showToast("提交成功");
                        //申批已经提交了
                        // Other pages listening for SubmitApproval are told the decision went
                        // through before this page closes.
                        EventBus.getDefault().post(new SubmitApproval(true));//提交成功
                        // Closing here ends the approval; the result is shown again only if the
                        // page is opened anew.
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On failure the page stays open, so the user can start the
                        // sign-and-submit path again.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Delivered on the main thread. A successful PostSign carries the signature image as a string
     * and the remark, which are sent together with the isPass value chosen before the signature
     * page opened. Unsuccessful events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign postSign) {
        if (postSign.isSuccess()) {//签名成功
            String bitmap = postSign.getBitmap();
            String reason = postSign.getReason();
            disposeApproval(isPass, bitmap, reason);
        }
    }

    /**
     * The revoke dialog is dismissed and released so that an open dialog does not outlive this
     * activity's window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (publicDialog != null) {
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog = null;
        }
    }
}
