/*
 * Builds a two-level function menu from a JSON string stored under the key "subMenuErp". initViews
 * first builds the adapters in initView, then fills the shared menuList in initData and refreshes
 * the outer list. Each group is a row in a vertical list holding a non-scrolling four-column grid
 * of its child entries. Tapping a cell switches on that child's url code to open the matching
 * screen, and some codes also pass Bundle extras. Codes that match no case open NoDataActivity
 * titled with the entry's name.
 */
package com.lordetix.erpstaffapp.activity.basis;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.engineeringManagement.ProjectContractListActivity;
import com.lordetix.erpstaffapp.activity.engineeringManagement.ProjectListActivity;
import com.lordetix.erpstaffapp.activity.engineeringManagement.ProjectOfferListActivity;
import com.lordetix.erpstaffapp.activity.engineeringManagement.TaskManagementActivity;
import com.lordetix.erpstaffapp.activity.financialManagement.AccountPaidListActivity;
import com.lordetix.erpstaffapp.activity.financialManagement.BankBetweenAccountsListActivity;
import com.lordetix.erpstaffapp.activity.financialManagement.BankListActivity;
import com.lordetix.erpstaffapp.activity.financialManagement.BankOutActivity;
import com.lordetix.erpstaffapp.activity.financialManagement.BankSummaryActivity;
import com.lordetix.erpstaffapp.activity.financialManagement.BorrowBranchListActivity;
import com.lordetix.erpstaffapp.activity.financialManagement.ClaimExpenseListActivity;
import com.lordetix.erpstaffapp.activity.financialManagement.CreditReviewListActivity;
import com.lordetix.erpstaffapp.activity.financialManagement.DepreciationActivity;
import com.lordetix.erpstaffapp.activity.financialManagement.FixedAssetsActivity;
import com.lordetix.erpstaffapp.activity.financialManagement.MakeInvoiceListActivity;
import com.lordetix.erpstaffapp.activity.financialManagement.MakeInvoiceReviewListActivity;
import com.lordetix.erpstaffapp.activity.financialManagement.NotMakeInvoiceListActivity;
import com.lordetix.erpstaffapp.activity.financialManagement.OtherCollectionListActivity;
import com.lordetix.erpstaffapp.activity.financialManagement.OtherPaymentListActivity;
import com.lordetix.erpstaffapp.activity.financialManagement.PayReviewListActivity;
import com.lordetix.erpstaffapp.activity.financialManagement.PutTicketHaveListActivity;
import com.lordetix.erpstaffapp.activity.financialManagement.PutTicketNotListActivity;
import com.lordetix.erpstaffapp.activity.financialManagement.PutTicketOtherListActivity;
import com.lordetix.erpstaffapp.activity.financialManagement.PutTicketReCheckListActivity;
import com.lordetix.erpstaffapp.activity.financialManagement.RefundProcurementListActivity;
import com.lordetix.erpstaffapp.activity.financialManagement.RefundSellListActivity;
import com.lordetix.erpstaffapp.activity.financialManagement.ReimbursementListActivity;
import com.lordetix.erpstaffapp.activity.physicalDistribution.SendGoodsListActivity;
import com.lordetix.erpstaffapp.activity.physicalDistribution.TakeGoodsMangerListActivity;
import com.lordetix.erpstaffapp.activity.purchase.AccountsPayableActivity;
import com.lordetix.erpstaffapp.activity.purchase.ApplyPurchaseInvoiceActivity;
import com.lordetix.erpstaffapp.activity.purchase.ContractActivity;
import com.lordetix.erpstaffapp.activity.purchase.EnquiryActivity;
import com.lordetix.erpstaffapp.activity.purchase.NegotiationActivity;
import com.lordetix.erpstaffapp.activity.purchase.OutstandingPayablesListActivity;
import com.lordetix.erpstaffapp.activity.purchase.PurchaseApplyListActivity;
import com.lordetix.erpstaffapp.activity.purchase.PurchaseListActivity;
import com.lordetix.erpstaffapp.activity.purchase.PurchaseSalesChangeListActivity;
import com.lordetix.erpstaffapp.activity.purchase.PurchaseSalesReturnListActivity;
import com.lordetix.erpstaffapp.activity.purchase.SupplierContactsListActivity;
import com.lordetix.erpstaffapp.activity.purchase.SupplierListActivity;
import com.lordetix.erpstaffapp.activity.financialManagement.AlreadyCollectionListActivity;
import com.lordetix.erpstaffapp.activity.sales.ApplyInvoiceActivity;
import com.lordetix.erpstaffapp.activity.sales.ClientListActivity;
import com.lordetix.erpstaffapp.activity.sales.CustomerContactActivity;
import com.lordetix.erpstaffapp.activity.sales.FollowUpActivity;
import com.lordetix.erpstaffapp.activity.sales.OfferListActivity;
import com.lordetix.erpstaffapp.activity.sales.OrderActivity;
import com.lordetix.erpstaffapp.activity.sales.OutstandingReceivablesListActivity;
import com.lordetix.erpstaffapp.activity.sales.ProductListActivity;
import com.lordetix.erpstaffapp.activity.sales.SalesReturnListActivity;
import com.lordetix.erpstaffapp.activity.sales.ShouldCollectionActivity;
import com.lordetix.erpstaffapp.activity.warehouse.AccessRecordListActivity;
import com.lordetix.erpstaffapp.activity.warehouse.OutWareHouseListActivity;
import com.lordetix.erpstaffapp.activity.warehouse.PutWareHouseListActivity;
import com.lordetix.erpstaffapp.activity.warehouse.RepertoryAllotListActivity;
import com.lordetix.erpstaffapp.activity.warehouse.RepertoryCheckListActivity;
import com.lordetix.erpstaffapp.activity.warehouse.RepertoryLossListActivity;
import com.lordetix.erpstaffapp.activity.warehouse.RepertoryOverListActivity;
import com.lordetix.erpstaffapp.activity.warehouse.StockBalanceListActivity;
import com.lordetix.erpstaffapp.activity.warehouse.WarehouseManageListActivity;
import com.lordetix.erpstaffapp.activity.warehouse.WarehouseSettingActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.AllFunctions;
import com.lordetix.erpstaffapp.databinding.ActivityAllFunctionsBinding;
import com.lordetix.erpstaffapp.databinding.ItemAllFunctionBinding;
import com.lordetix.erpstaffapp.databinding.ItemMenuBinding;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class FunctionsCenterActivity extends BaseActivity<ActivityAllFunctionsBinding> {


    /**
     * Outer adapter over menuList, with one row per group; each row's binding also creates that
     * group's inner grid adapter.
     */
    private CommonAdapter<AllFunctions.ChildrenBean.ChildrenBeanX> adapterMenu;
    /**
     * Reassigned every time an outer row is bound, so it only refers to the grid adapter of the
     * row bound most recently. Each row's RecyclerView keeps its own adapter through setAdapter,
     * not through this field.
     */
    private CommonAdapter<AllFunctions.ChildrenBean.ChildrenBeanX.ChildrenBeanXx> adapterMenuItem;

    /**
     * The same list instance is handed to adapterMenu, so initData must change it in place (clear,
     * addAll) and then notify; assigning a new list would leave the adapter showing the old one.
     */
    private List<AllFunctions.ChildrenBean.ChildrenBeanX> menuList = new ArrayList<>();


    @Override
    protected void initViews() {

        fullScreen(this);

        // Must run before initData, because initData calls notifyDataSetChanged on adapterMenu,
        // which is only created here.
        initView();

        initData();

        // The header back arrow closes this screen through the base class's finishThis.
        bd.header.headBack.setOnClickListener(v -> finishThis());

    }

    private void initView() {
        // Rows show the group name and host a grid of the group's children; the grid and its click
        // handling are rebuilt on every bind, including when a recycled row is bound again.
        adapterMenu = new CommonAdapter<AllFunctions.ChildrenBean.ChildrenBeanX>(this, menuList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                // Inflated against the parent without attaching, so the row gets the
                // RecyclerView's layout params while the RecyclerView still adds the view itself.
                return new SingleViewHolder(ItemAllFunctionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, AllFunctions.ChildrenBean.ChildrenBeanX item) {
                ItemAllFunctionBinding binding = (ItemAllFunctionBinding) holder.getBinding();

                binding.itemName.setText(item.getName());

                // Backed by the children list of the group at this position, so the grid shows
                // exactly that group's entries, in their stored order.
                adapterMenuItem = new CommonAdapter<AllFunctions.ChildrenBean.ChildrenBeanX.ChildrenBeanXx>(FunctionsCenterActivity.this, menuList.get(position).getChildren()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, AllFunctions.ChildrenBean.ChildrenBeanX.ChildrenBeanXx item) {
                        ItemMenuBinding binding = (ItemMenuBinding) holder.getBinding();
                        binding.itemName.setText(item.getName());
                        // Loads each entry's icon from its icon path into the cell's image view
                        // through GlideUtils, passing R.mipmap.defauult_img as the drawable
                        // argument.
                        GlideUtils.into(FunctionsCenterActivity.this, item.getIconPath(), binding.itemImage, R.mipmap.defauult_img);
                    }
                };

                // Four cells per grid row with vertical scrolling turned off, so a group with 9
                // entries lays out as 3 rows of 4, 4 and 1 cells at full height, and only the
                // outer list scrolls.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(FunctionsCenterActivity.this,
                        4) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;//禁止滚动
                    }
                };
                binding.itemRecycle.setLayoutManager(gridLayoutManager);
                binding.itemRecycle.setAdapter(adapterMenuItem);

                // position is the outer group index captured from this bind and position1 is the
                // tapped cell inside the grid; together they select the child whose url decides
                // the target screen.
                adapterMenuItem.setOnItemClickListener((position1, itemView) -> {
                    // A new Bundle for each tap; only a few cases put extras into it, and the rest
                    // call goToActivity without it.
                    Bundle bundle = new Bundle();

                    // Matches the child's url exactly and case-sensitively against fixed codes.
                    // Every child needs a non-null url, because a switch on a null String throws
                    // NullPointerException.
                    switch (menuList.get(position).getChildren().get(position1).getUrl()){
                        case "khlb":
                            goToActivity(ClientListActivity.class);
                            break;

                        case "wl":
                            goToActivity(ProductListActivity.class);
                            break;

                        case "khlxr":
                            goToActivity(CustomerContactActivity.class);
                            break;

                        case "gyslb":
                            goToActivity(SupplierListActivity.class);
                            break;
                        case "gyslxr":
                            goToActivity(SupplierContactsListActivity.class);
                            break;
                        case "bj":
                            goToActivity(OfferListActivity.class);
                            break;
                        case "dd":
                            goToActivity(OrderActivity.class);
                            break;
                        case "xsht":
                            // Fully qualified because the imported ContractActivity is the
                            // purchase-package class used by the "cght" case below.
                            goToActivity(com.lordetix.erpstaffapp.activity.sales.ContractActivity.class);
                            break;
                        case "xsth":
                            // "xsth" and "xshh" open the same SalesReturnListActivity and differ
                            // only in this flag: false for "xsth", true for "xshh".
                            bundle.putBoolean("isExchange",false);
                            goToActivity(SalesReturnListActivity.class,bundle);
                            break;
                        case "xshh":
                            bundle.putBoolean("isExchange",true);
                            goToActivity(SalesReturnListActivity.class,bundle);
                            break;
                        case "xstk":
                            goToActivity(RefundSellListActivity.class);
                            break;
                        case "xmlb":
                            goToActivity(ProjectListActivity.class);
                            break;
                        case "rwgl":
                            goToActivity(TaskManagementActivity.class);
                            break;

                        case "azgl":
                            // ProjectOfferListActivity gets the extra "flag" set to "one" for this
                            // code.
                            bundle.putString("flag","one");
                            goToActivity(ProjectOfferListActivity.class,bundle);
                            break;


                        case "bx":
                            goToActivity(ClaimExpenseListActivity.class);
                            break;
                        case "htgl":
                            goToActivity(ProjectContractListActivity.class);
                            break;
                        case "rzlb":
                            goToActivity(BankListActivity.class);
                            break;
                        case "zhhz":
                            goToActivity(BankSummaryActivity.class);
                            break;
                        case "czlb":
                            goToActivity(BankOutActivity.class);
                            break;
                        case "zjhz":
                            goToActivity(DepreciationActivity.class);
                            break;
                        case "xj":
                            goToActivity(EnquiryActivity.class);
                            break;

                        case "cg":
                            goToActivity(PurchaseListActivity.class);
                            break;
                        case "cgsq":
                            goToActivity(PurchaseApplyListActivity.class);
                            break;

                        case "qtjl":
                            goToActivity(NegotiationActivity.class);
                            break;
                        case "cght":
                            goToActivity(ContractActivity.class);
                            break;
                        case "cgth":
                            goToActivity(PurchaseSalesReturnListActivity.class);
                            break;
                        case "cghh":
                            goToActivity(PurchaseSalesChangeListActivity.class);
                            break;
                        case "cgtk":
                            goToActivity(RefundProcurementListActivity.class);
                            break;

                        case "kfgl":
                            goToActivity(WarehouseManageListActivity.class);
                            break;
                        case "cksz":
                            goToActivity(WarehouseSettingActivity.class);
                            break;
                        case "kpsq":
                            goToActivity(ApplyInvoiceActivity.class);
                            break;
                        case "kcpd":
                            goToActivity(RepertoryCheckListActivity.class);
                            break;
                        case "ckdb":
                            goToActivity(RepertoryAllotListActivity.class);
                            break;
                        case "rkgl":
                            goToActivity(PutWareHouseListActivity.class);
                            break;
                        case "crkjl":
                            goToActivity(AccessRecordListActivity.class);
                            break;
                        case "ckgl":
                            goToActivity(OutWareHouseListActivity.class);
                            break;
                        case "kcyeb":
                            goToActivity(StockBalanceListActivity.class);
                            break;
                        case "kcby":
                            goToActivity(RepertoryOverListActivity.class);
                            break;
                        case "kcbs":
                            goToActivity(RepertoryLossListActivity.class);
                            break;
                        case "skfh":
                            goToActivity(CreditReviewListActivity.class);
                            break;
                        case "fhgl":
                            goToActivity(SendGoodsListActivity.class);
                            break;
                        case "shgl":
                            goToActivity(TakeGoodsMangerListActivity.class);
                            break;
                        case "kpfh":
                            goToActivity(MakeInvoiceReviewListActivity.class);
                            break;
                        case "ysk1":
                            goToActivity(ShouldCollectionActivity.class);
                            break;
                        case "wsp":
                            goToActivity(PutTicketNotListActivity.class);
                            break;
                        case "ysp":
                            goToActivity(PutTicketHaveListActivity.class);
                            break;
                        case "gjjl":
                            goToActivity(FollowUpActivity.class);
                            break;
                        case "qtsk":
                            goToActivity(OtherCollectionListActivity.class);
                            break;
                        case "wdqysk":
                            goToActivity(OutstandingReceivablesListActivity.class);
                            break;
                        case "zjzzlb":
                            goToActivity(BankBetweenAccountsListActivity.class);
                            break;
                        case "qtfk":
                            goToActivity(OtherPaymentListActivity.class);
                            break;
                        case "sqsp":
                            goToActivity(ApplyPurchaseInvoiceActivity.class);
                            break;
                        case "wdqyfk":
                            goToActivity(OutstandingPayablesListActivity.class);
                            break;
                        // "fk-yfk" and "yfk2" open the same AccountPaidListActivity. The similar
                        // code "yfk" further down opens AccountsPayableActivity instead.
                        case "fk-yfk":
                            goToActivity(AccountPaidListActivity.class);
                            break;
                        case "yfk2":
                            goToActivity(AccountPaidListActivity.class);
                            break;
                        case "fyfh":
                            goToActivity(ReimbursementListActivity.class);
                            break;
                        case "jk":
                            goToActivity(BorrowBranchListActivity.class);
                            break;
                        // "ysk2" and "ysk" both open AlreadyCollectionListActivity, while "ysk1"
                        // opens ShouldCollectionActivity.
                        case "ysk2":
                            goToActivity(AlreadyCollectionListActivity.class);
                            break;
                        case "kplb":
                            goToActivity(MakeInvoiceListActivity.class);
                            break;
                        case "wkp":
                            goToActivity(NotMakeInvoiceListActivity.class);
                            break;
                        case "gdzclb":
                            goToActivity(FixedAssetsActivity.class);
                            break;
                        case "fkfh":
                            goToActivity(PayReviewListActivity.class);
                            break;
                        case "spfh":
                            goToActivity(PutTicketReCheckListActivity.class);
                            break;
                        case "qtsp":
                            goToActivity(PutTicketOtherListActivity.class);
                            break;
                        case "yfk":
                            goToActivity(AccountsPayableActivity.class);
                            break;
                        case "ysk":
                            goToActivity(AlreadyCollectionListActivity.class);
                            break;

                        // Any code not listed above, including an empty string, opens
                        // NoDataActivity with the entry's display name as its "title" extra. For
                        // example, a cell named "Reports" with an unlisted url opens that screen
                        // titled "Reports".
                        default:
                            bundle.putString("title", menuList.get(position).getChildren().get(position1).getName());
                            goToActivity(NoDataActivity.class, bundle);
                            break;
                    }

                });
            }
        };

        // The outer list is vertical and scrollable. It is the only scrolling container, since
        // each inner grid reports that it cannot scroll.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.baseRecycle.setLayoutManager(linearLayoutManager);
        bd.baseRecycle.setAdapter(adapterMenu);

    }

    /**
     * Sets the header title and loads the menu groups. It relies on adapterMenu already existing,
     * so it runs only after initView.
     */
    private void initData() {
        //接收传过来的数据
        Bundle bundle = getIntent().getExtras();
        // Without extras the header keeps whatever title the layout gives it. With extras but no
        // "title" key, getString returns null and the title is set to null.
        if (bundle != null) {
            String title = bundle.getString("title");
            bd.header.headTitle.setText(title);
        }

        // Cleared first so that calling this again replaces the groups instead of appending
        // duplicates.
        menuList.clear();
        // A missing key falls back to the empty-string default, so an absent value and a stored
        // empty value are handled the same way.
        String functions = SpUtils.getValue("subMenuErp","");
        if (!TextUtils.isEmpty(functions)) {

            // The string must be a JSON array of group objects, each with a name and a children
            // list used by the inner grids.
            ArrayList<AllFunctions.ChildrenBean.ChildrenBeanX> temp = JsonUtils.jsonToArrayList(functions, AllFunctions.ChildrenBean.ChildrenBeanX.class);

            menuList.addAll(temp);

            // A parsed but empty array such as "[]" leaves menuList empty, so the list is hidden
            // and the no-data layout is shown; one or more groups show the list and hide that
            // layout.
            if (menuList.size()>0){
                adapterMenu.notifyDataSetChanged();

                bd.baseRecycle.setVisibility(View.VISIBLE);
                bd.noData.noLiner.setVisibility(View.GONE);
            }else {
                bd.baseRecycle.setVisibility(View.GONE);
                bd.noData.noLiner.setVisibility(View.VISIBLE);
            }

        }else {
            // When nothing is stored, only a toast appears. menuList stays empty and neither the
            // list nor the no-data layout has its visibility changed here.
            showToast("获取数据失败");
        }
    }

}
