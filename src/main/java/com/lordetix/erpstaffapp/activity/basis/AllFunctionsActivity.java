/*
 * Shows the signed-in user's full function menu as a vertical list of groups, each holding a
 * four-column grid of icon entries. The menu is fetched from the server using the stored ERP user
 * id. initViews builds the adapters first and then calls initData, which refills the shared
 * menuList and refreshes the outer adapter. The empty view shows instead when the id is missing,
 * the result is null or empty, or the request fails. Tapping an entry switches on its url code to
 * open the matching screen. Some codes pass the entry's own sub-menu on to
 * FunctionsCenterActivity, and the clock-in code first asks for location permission through
 * applyPer.
 */
package com.lordetix.erpstaffapp.activity.basis;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.applyResume.ApplyResumeActivity;
import com.lordetix.erpstaffapp.activity.board.FinancialBoardActivity;
import com.lordetix.erpstaffapp.activity.board.LibraryTubeBoardActivity;
import com.lordetix.erpstaffapp.activity.board.PersonBoardActivity;
import com.lordetix.erpstaffapp.activity.board.PurchaseBoardActivity;
import com.lordetix.erpstaffapp.activity.board.SalesBoardActivity;
import com.lordetix.erpstaffapp.activity.examinationApproval.ApprovalCenterActivity;
import com.lordetix.erpstaffapp.activity.financialManagement.WageQueryActivity;
import com.lordetix.erpstaffapp.activity.log.LogActivity;
import com.lordetix.erpstaffapp.activity.newClockIn.AttendanceSettingsActivity;
import com.lordetix.erpstaffapp.activity.newClockIn.ClockInActivity;
import com.lordetix.erpstaffapp.activity.personnel.LeaveExchangeListActivity;
import com.lordetix.erpstaffapp.activity.personnel.LeaveListActivity;
import com.lordetix.erpstaffapp.activity.personnel.MyWageActivity;
import com.lordetix.erpstaffapp.activity.personnel.OrganizationStructureActivity;
import com.lordetix.erpstaffapp.activity.personnel.StaffContractListActivity;
import com.lordetix.erpstaffapp.activity.personnel.StaffListActivity;
import com.lordetix.erpstaffapp.activity.qualityTest.QualityTestingListActivity;
import com.lordetix.erpstaffapp.activity.task.DataBoardActivity;
import com.lordetix.erpstaffapp.activity.task.TodoTaskActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.AllFunctions;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAllFunctionsBinding;
import com.lordetix.erpstaffapp.databinding.ItemAllFunctionBinding;
import com.lordetix.erpstaffapp.databinding.ItemMenuBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.dialog.PermissionDialog;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AllFunctionsActivity extends BaseActivity<ActivityAllFunctionsBinding> {
    /**
     * Outer adapter over menuList, one row per menu group.
     */
    private CommonAdapter<AllFunctions> adapterMenu;
    /**
     * Holds only the inner adapter created by the most recent outer bind, because each bind
     * replaces it; each grid keeps its own adapter through setAdapter.
     */
    private CommonAdapter<AllFunctions.ChildrenBean> adapterMenuItem;
    /**
     * Final and shared: the outer adapter is built over this instance, and the network callback
     * refills it in place with clear and addAll rather than replacing it, then calls
     * notifyDataSetChanged.
     */
    private final List<AllFunctions> menuList = new ArrayList<>();
    /**
     * Kept as a field so onDestroy can close a dialog that is still open when the screen goes
     * away.
     */
    private PermissionDialog permissionDialog;//权限弹窗

    @Override
    protected void initViews() {
        fullScreen(this);
        // Must run before the request so that adapterMenu already exists when onSuccess calls
        // notifyDataSetChanged on it.
        initView();
        // An empty default means no id has been stored; in that case no request is made and the
        // empty view is shown straight away.
        String userIdErp = SpUtils.getValue("userIdErp", "");
        if (TextUtils.isEmpty(userIdErp)) {
            bd.baseRecycle.setVisibility(View.GONE);
            bd.noData.noLiner.setVisibility(View.VISIBLE);
        } else {
            initData(userIdErp);
        }
        // The header back button closes this screen through finishThis.
        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    private void initData(String userIdErp) {
        // Every callback path below calls hideLoading, so the loading dialog closes on success, on
        // a server error code and on a failure alike.
        showLoading("加载中...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.USER_INFO_URL)
                .getAllFunctions(userIdErp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<AllFunctions>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<AllFunctions>> baseResponse) {
                        // A null result and an empty list both end on the empty view; only a
                        // non-empty list makes the recycler visible.
                        if (baseResponse.getResult() != null) {
                            // Clearing first keeps a repeated load from appending a second copy of
                            // every group.
                            menuList.clear();
                            menuList.addAll(baseResponse.getResult());
                            if (menuList.size() > 0) {
                                adapterMenu.notifyDataSetChanged();
                                bd.baseRecycle.setVisibility(View.VISIBLE);
                                bd.noData.noLiner.setVisibility(View.GONE);
                            } else {
                                bd.baseRecycle.setVisibility(View.GONE);
                                bd.noData.noLiner.setVisibility(View.VISIBLE);
                            }
                        } else {
                            bd.baseRecycle.setVisibility(View.GONE);
                            bd.noData.noLiner.setVisibility(View.VISIBLE);
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // Server-reported error: the message is shown as a toast and the list is
                        // hidden in favour of the empty view.
                        hideLoading();
                        showToast(msg);
                        bd.baseRecycle.setVisibility(View.GONE);
                        bd.noData.noLiner.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        // A transport or parsing failure is handled the same way as an error code,
                        // with its own message in the toast.
                        hideLoading();
                        showToast(errorMsg);
                        bd.baseRecycle.setVisibility(View.GONE);
                        bd.noData.noLiner.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void initView() {
        bd.header.headTitle.setText("全部功能");
        adapterMenu = new CommonAdapter<AllFunctions>(this, menuList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup viewGroup) {
                // Inflating with the parent and false gives the row the parent's layout params
                // without adding it to the parent, which RecyclerView does itself.
                return new SingleViewHolder(ItemAllFunctionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, AllFunctions bean) {
                ItemAllFunctionBinding viewBinding = (ItemAllFunctionBinding) holder.getBinding();
                viewBinding.itemName.setText(bean.getName());

                // A new inner adapter is built on every bind of a group row, so a recycled row
                // always shows the children of the group now at this position.
                adapterMenuItem = new CommonAdapter<AllFunctions.ChildrenBean>(AllFunctionsActivity.this, menuList.get(position).getChildren()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup viewGroup) {
                        return new SingleViewHolder(ItemMenuBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, AllFunctions.ChildrenBean bean) {
                        ItemMenuBinding viewBinding = (ItemMenuBinding) holder.getBinding();
                        viewBinding.itemName.setText(bean.getName());
                        // The icon is loaded from the entry's iconPath, with R.mipmap.defauult_img
                        // passed as the default image.
                        GlideUtils.into(AllFunctionsActivity.this, bean.getIconPath(), viewBinding.itemImage, R.mipmap.defauult_img);
                    }
                };
                // Four columns, with vertical scrolling turned off so the grid lays out all its
                // entries and the outer list does the scrolling.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(AllFunctionsActivity.this, 4) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                viewBinding.itemRecycle.setLayoutManager(gridLayoutManager);
                viewBinding.itemRecycle.setAdapter(adapterMenuItem);
                // p is the index inside the tapped grid and position is the outer group index
                // captured by this bind, so the tapped entry is
                // menuList.get(position).getChildren().get(p).
                adapterMenuItem.setOnItemClickListener((p, v) -> {
                    Bundle bundle = new Bundle();
                    // Dispatch on the tapped entry's url code; any code not listed here falls to
                    // the default branch.
                    switch (menuList.get(position).getChildren().get(p).getUrl()) {
                        case "cwkb":
                            goToActivity(FinancialBoardActivity.class);
                            break;
                        case "xskb":
                            goToActivity(SalesBoardActivity.class);
                            break;
                        case "cgkb":
                            goToActivity(PurchaseBoardActivity.class);
                            break;
                        case "kgkb":
                            goToActivity(LibraryTubeBoardActivity.class);
                            break;
                        // These codes share one path: the screen that opens gets the entry's name
                        // as its title, and the entry's own children are serialized to JSON to act
                        // as its sub-menu.
                        case "xsbb":
                        case "xjyh":
                        case "cwbb":
                        case "fkgl":
                        case "nbfk":
                        case "gdzcgl":
                        case "skgl":
                        case "spgl":
                        case "tkgl":
                        case "xszx":
                        case "xmgl":
                        case "wlzx":
                        case "cangkubb":
                        case "ckzx":
                        case "kpgl":
                        case "cgbb":
                        case "cgzx":
                        case "shengchangbb":
                        case "gysbbzx":
                        case "kh-customer-bb":
                        case "renzibaobiao":
                            bundle.putString("title", menuList.get(position).getChildren().get(p).getName());
                            String menuErp = JsonUtils.setJson(menuList.get(position).getChildren().get(p).getChildren());
                            // An empty string or the text "null" means there is no sub-menu, so
                            // NoDataActivity opens. Otherwise the JSON is handed to
                            // SpUtils.saveValue together with subMenuErp before
                            // FunctionsCenterActivity opens.
                            if (TextUtils.isEmpty(menuErp)) {
                                goToActivity(NoDataActivity.class, bundle);
                            } else {
                                if (menuErp != null && menuErp.equals("null")) {
                                    goToActivity(NoDataActivity.class, bundle);
                                } else {
                                    SpUtils.saveValue(menuErp, "subMenuErp");
                                    goToActivity(FunctionsCenterActivity.class, bundle);
                                }
                            }
                            break;
                        case "rwkb":
                            goToActivity(DataBoardActivity.class);
                            break;
                        case "ypjl":
                            goToActivity(ApplyResumeActivity.class);
                            break;
                        case "rzkb":
                            goToActivity(PersonBoardActivity.class);
                            break;
                        case "yght":
                            goToActivity(StaffContractListActivity.class);
                            break;
                        case "yglb":
                            goToActivity(StaffListActivity.class);
                            break;
                        case "zjlb":
                            goToActivity(QualityTestingListActivity.class);
                            break;
                        case "zzjg":
                            goToActivity(OrganizationStructureActivity.class);
                            break;
                        case "lzsq":
                            goToActivity(LeaveListActivity.class);
                            break;
                        case "lzjj":
                            goToActivity(LeaveExchangeListActivity.class);
                            break;
                        case "kqsz":
                            goToActivity(AttendanceSettingsActivity.class);
                            break;
                        case "kqdk":
                            // Looks through the entry's children for the url kq_sz and copies that
                            // child's button permission into isOpenSet. For example, children [a,
                            // kq_sz with buttonAuth true] put isOpenSet true. With no children or
                            // no kq_sz child, isOpenSet is never put.
                            if (menuList.get(position).getChildren().get(p).getChildren() != null && menuList.get(position).getChildren().get(p).getChildren().size() > 0) {
                                for (int i = 0; i < menuList.get(position).getChildren().get(p).getChildren().size(); i++) {
                                    if (menuList.get(position).getChildren().get(p).getChildren().get(i).getUrl().equals("kq_sz")) {
                                        bundle.putBoolean("isOpenSet", menuList.get(position).getChildren().get(p).getChildren().get(i).isButtonAuth());
                                        break;
                                    }
                                }
                            }
                            // The clock-in screen is not opened directly; applyPer opens it with
                            // this bundle only after location permission is granted.
                            applyPer(bundle);
                            break;
                        case "wdgz":
                            goToActivity(MyWageActivity.class);
                            break;
                        case "gzgl":
                            goToActivity(WageQueryActivity.class);
                            break;
                        case "jrrw":
                            goToActivity(TodoTaskActivity.class);
                            break;
                        case "spzx":
                            goToActivity(ApprovalCenterActivity.class);
                            break;
                        case "rz":
                            goToActivity(LogActivity.class);
                            break;
                        // Unlisted codes open NoDataActivity titled with the entry's name, so an
                        // unknown entry still leads somewhere.
                        default:
                            bundle.putString("title", menuList.get(position).getChildren().get(p).getName());
                            goToActivity(NoDataActivity.class, bundle);
                            break;
                    }
                });
            }
        };
        // Returns true, the same as the default, so this outer list is the one that scrolls while
        // the inner grids stay fixed.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.baseRecycle.setLayoutManager(manager);
        bd.baseRecycle.setAdapter(adapterMenu);
    }

    /**
     * 申请定位权限，通过后进入打卡页面
     */
    private void applyPer(Bundle bundle) {
        // Fine and coarse location are requested together in one request.
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)       //获取位置信息 精准
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)     //获取位置信息 模糊
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is true only when every requested permission was granted; a partial
                        // grant opens nothing.
                        if (all) {
                            goToActivity(ClockInActivity.class, bundle);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial shows the dialog, built from per_tips with the
                        // location string and the list of denied permissions. An ordinary denial
                        // does nothing, so tapping the entry again asks once more.
                        if (never) {
                            permissionDialog = new PermissionDialog(AllFunctionsActivity.this,
                                    getString(R.string.per_tips, getString(R.string.location)), permissions);
                            permissionDialog.show();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing when the activity is destroyed avoids a leaked
        // window, and clearing the field drops the reference.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog = null;
        }
    }
}
