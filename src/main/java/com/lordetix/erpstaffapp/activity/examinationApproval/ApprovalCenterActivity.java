/*
 * Builds the approval center screen, which has two parts. Four buttons open one shared approval
 * list screen, each with a different approvalType string. A four-column grid shows function
 * records that are fetched from the server once, when the screen is set up. Tapping a grid item
 * picks a screen from the record's type string: known types open their own form, and empty or
 * unknown types open a generic screen keyed by the record's id and name. The resignation handover
 * type first asks the server whether the stored staff member may start a handover. The network
 * callback, the item binder and the click listener all share listData.
 */
package com.lordetix.erpstaffapp.activity.examinationApproval;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.personnel.AddLeaveActivity;
import com.lordetix.erpstaffapp.activity.personnel.AddLeaveExchangeActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.AllFunction;
import com.lordetix.erpstaffapp.bean.personnel.JudgeResignHandoverBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityApprovalCenterBinding;
import com.lordetix.erpstaffapp.databinding.ItemFunctionBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 审批中心
 */
public class ApprovalCenterActivity extends BaseActivity<ActivityApprovalCenterBinding> {

    private CommonAdapter<AllFunction.RecordsBean> adapter;
    /**
     * The same list object is handed to the adapter, so the load callback refills it with clear
     * and addAll rather than assigning a new list.
     */
    private List<AllFunction.RecordsBean> listData = new ArrayList<>();

    /**
     * initView runs before initData so the adapter already exists when the load callback calls
     * notifyDataSetChanged on it.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initData();
        // These are the views whose ids the onClick switch below handles.
        initClick(bd.header.headBack, bd.pending, bd.processed, bd.initiated, bd.copyMe);
    }

    private void initView() {
        bd.header.headTitle.setText("审批中心");
        // Each record is bound to an ItemFunctionBinding that holds an icon and the record name.
        adapter = new CommonAdapter<AllFunction.RecordsBean>(ApprovalCenterActivity.this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                ItemFunctionBinding inflate = ItemFunctionBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(inflate);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, AllFunction.RecordsBean item) {
                ItemFunctionBinding binding = (ItemFunctionBinding) holder.getBinding();
                // A server-supplied icon wins; Glide loads it with corner radius 6 and uses the
                // default mipmap as placeholder. Only records without icon details fall back to a
                // bundled image chosen by type. For example, no icon with type "LendPay" shows the
                // lendpay mipmap, and type "Other" or an empty type shows the default.
                if (item.getIconDetails() != null) {
                    GlideUtils.intoRadius(ApprovalCenterActivity.this, item.getIconDetails().getFilePath(),
                            binding.itemImage, R.mipmap.default_functipn,6);
                } else {
                    if (!TextUtils.isEmpty(listData.get(position).getType())) {
                        switch (listData.get(position).getType()) {
                            case "Vacation"://请假
                                binding.itemImage.setImageResource(R.mipmap.vacation);
                                break;
                            case "LendPay"://借支
                                binding.itemImage.setImageResource(R.mipmap.lendpay);
                                break;
                            case "Reimbursement"://报销
                                binding.itemImage.setImageResource(R.mipmap.reimbursement);
                                break;
                            case "MoneyReturn"://还款
                                binding.itemImage.setImageResource(R.mipmap.moneyreturn);
                                break;
                            case "ResignApply"://离职申请
                                binding.itemImage.setImageResource(R.mipmap.resignation_application);
                                break;
                            case "ResignHandoverApply"://离职交接申请
                                binding.itemImage.setImageResource(R.mipmap.resignation_handover);
                                break;
                            default:
                                binding.itemImage.setImageResource(R.mipmap.default_functipn);
                                break;
                        }
                    } else {
                        binding.itemImage.setImageResource(R.mipmap.default_functipn);
                    }
                }
                binding.itemName.setText(item.getName());
            }
        };
        // Vertical scrolling is switched off, so the grid does not scroll by itself; with four
        // columns, ten records lay out in three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.functionRecycle.setLayoutManager(layoutManager);
        bd.functionRecycle.setAdapter(adapter);
        // The type keys here match the icon switch above, so a record's icon and its destination
        // screen are chosen from the same string.
        adapter.setOnItemClickListener((position, view) -> {
            if (!TextUtils.isEmpty(listData.get(position).getType())) {
                switch (listData.get(position).getType()) {
                    case "Vacation"://请假
                        goToActivity(AskLeaveActivity.class);
                        break;
                    case "LendPay"://借支
                        goToActivity(ApplyBorrowMoneyActivity.class);
                        break;
                    case "Reimbursement"://报销
                        goToActivity(ApplyClaimExpenseActivity.class);
                        break;
                    case "MoneyReturn"://还款
                        goToActivity(ApplyReimbursementActivity.class);
                        break;
                    case "ResignApply"://离职申请
                        Bundle bundle = new Bundle();
                        // The leave application form receives isAdministrator as false.
                        bundle.putBoolean("isAdministrator", false);
                        goToActivity(AddLeaveActivity.class, bundle);
                        break;
                    case "ResignHandoverApply"://离职交接申请
                        // The handover form is not opened directly; it opens only after the server
                        // check in canResignHandoverApply succeeds.
                        canResignHandoverApply();
                        break;
                    default:
                        // Unrecognised types go to the generic function screen. The id is
                        // converted to a string, so an id of 12 is passed as "12", and the record
                        // name is passed as the title.
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("id", String.valueOf(listData.get(position).getId()));
                        bundle1.putString("title", listData.get(position).getName());
                        goToActivity(FunctionNewActivity.class, bundle1);
                        break;
                }
            } else {
                // Records with no type at all take the same generic route as unknown types.
                Bundle bundle1 = new Bundle();
                bundle1.putString("id", String.valueOf(listData.get(position).getId()));
                bundle1.putString("title", listData.get(position).getName());
                goToActivity(FunctionNewActivity.class, bundle1);
            }
        });
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        // All four buttons open the same list screen and differ only in approvalType: "myWait" for
        // pending, "myOver" for processed, "mine" for initiated and "copyMy" for copied to me.
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.pending:
                bundle = new Bundle();
                bundle.putString("approvalType", "myWait");
                goToActivity(ApprovalNewsActivity.class, bundle);
                break;
            case R.id.processed:
                bundle = new Bundle();
                bundle.putString("approvalType", "myOver");
                goToActivity(ApprovalNewsActivity.class, bundle);
                break;
            case R.id.initiated:
                bundle = new Bundle();
                bundle.putString("approvalType", "mine");
                goToActivity(ApprovalNewsActivity.class, bundle);
                break;
            case R.id.copy_me:
                bundle = new Bundle();
                bundle.putString("approvalType", "copyMy");
                goToActivity(ApprovalNewsActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Called once from initViews, so the grid shows only what this single request returns. The
     * argument "0" is passed to getAllFunction unchanged.
     */
    private void initData() {
        showLoading("加载中...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.ALL_FUNCTION)
                .getAllFunction("0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AllFunction>(this) {
                    @Override
                    public void onSuccess(BaseResponse<AllFunction> baseResponse) {
                        // The loading dialog opened above is hidden in each callback of this
                        // request, whether it succeeds, returns an error code or fails.
                        hideLoading();
                        if (baseResponse.getResult() != null) {
                            // Clearing first means a response replaces any earlier records instead
                            // of being appended to them.
                            listData.clear();
                            if (baseResponse.getResult().getRecords() != null) {
                                listData.addAll(baseResponse.getResult().getRecords());
                            }
                            // A non-empty list shows the grid and refreshes the adapter. A null
                            // result, null records or an empty list hides the grid and shows the
                            // no-data view instead.
                            if (listData.size() > 0) {
                                bd.functionRecycle.setVisibility(View.VISIBLE);
                                bd.linerNoData.setVisibility(View.GONE);
                                adapter.notifyDataSetChanged();
                            } else {
                                bd.functionRecycle.setVisibility(View.GONE);
                                bd.linerNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            bd.functionRecycle.setVisibility(View.GONE);
                            bd.linerNoData.setVisibility(View.VISIBLE);

                        }
                    }

                    @Override
                    public void onCodeError(int errorCode, String msg) {
                        hideLoading();
                        // Server error codes and transport failures only show their message; the
                        // current list and visibility stay as they were.
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    private void canResignHandoverApply() {
        showLoading("加载中");
        // The staff id comes from stored preferences under "staffIdErp", and falls back to "-1"
        // when nothing is stored.
        String staffId = SpUtils.getValue("staffIdErp", "-1");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .judgeResignHandover(staffId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JudgeResignHandoverBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<JudgeResignHandoverBean> baseResponse) {
                        hideLoading();
                        if (baseResponse.getResult() != null) {
                            //判断whether 是true还是false
                            if (baseResponse.getResult().isWhether()) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("applyId", baseResponse.getResult().getApplyId());
                                // The stored id must be numeric text, because Integer.parseInt
                                // throws on anything else; the default "-1" parses to -1.
                                bundle.putInt("userId", Integer.parseInt(SpUtils.getValue("staffIdErp", "-1")));
                                bundle.putString("userName", SpUtils.getValue("userNameErp", ""));
                                goToActivity(AddLeaveExchangeActivity.class, bundle);
                            } else {
                                // When whether is false, the user sees a toast and stays on this
                                // screen. A null result does nothing beyond hiding the loading
                                // dialog.
                                showToast("您的离职申请审核中或未通过，不能发起离职交接审批");
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int errorCode, String msg) {
                        // Hides the loading dialog and shows the server message when the check
                        // returns an error code.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }
}
