/*
 * Builds and submits a warehouse inbound record: the user enters a theme, picks an inbound type,
 * applicant, date, unit, quality inspector and a list of materials, and each material row carries
 * its own count, full flag and target warehouse. Materials arrive through EventBus into mDataList
 * and listIds, and the adapter renders them. Other picks come back through onActivityResult or
 * dialog callbacks. Type, section and warehouse lists are prefetched at start. Each loader called
 * with isShow true opens its picker once data arrives. applyIn validates everything, posts the
 * record as JSON, broadcasts RefreshPutWare and closes the screen.
 */
package com.lordetix.erpstaffapp.activity.warehouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.financialManagement.SelectContactList;
import com.lordetix.erpstaffapp.activity.financialManagement.SelectSupplierList;
import com.lordetix.erpstaffapp.activity.universalSelect.SelectClientActivity;
import com.lordetix.erpstaffapp.activity.universalSelect.SelectMaterialActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ProductList;
import com.lordetix.erpstaffapp.bean.SectionBean;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshPutWare;
import com.lordetix.erpstaffapp.bean.warehouse.MWarehouseListBean;
import com.lordetix.erpstaffapp.bean.warehouse.WareStatusBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAddPutWareHouseBinding;
import com.lordetix.erpstaffapp.databinding.ItemAddPutWareHouseBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.PopupWindowCommon;
import com.lordetix.erpstaffapp.view.dialog.SelectDepartmentDialog;
import com.lordetix.erpstaffapp.view.dialog.SelectWarehouseDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddPutWareHouseActivity extends BaseActivity<ActivityAddPutWareHouseBinding> {

    /**
     * Request codes tell onActivityResult which picker returned; the applicant and the quality
     * inspector both use SelectContactList, so only the code separates their results.
     */
    private static final int REQUEST_APPLY_USER_CODE = 1;
    private static final int REQUEST_APPLY_QUALITY_CODE = 2;
    private static final int REQUEST_SUPPLIER_CODE = 3;
    private static final int REQUEST_USER_CODE = 4;
    private CommonAdapter<ProductList.MaterialListBean> adapter;
    /**
     * One entry per material row; it is read back in applyIn, so row edits must be written into
     * these beans rather than left only in the views.
     */
    private List<ProductList.MaterialListBean> mDataList = new ArrayList<>();
    /**
     * Inbound types from the server, minus the two excluded in loadTypeList; index order matches
     * the popup's string array.
     */
    private List<WareStatusBean> typeList = new ArrayList<>();
    private PopupWindow typePop;
    /**
     * Server value of the chosen type; selectDepartment branches on it ("purchase", "returnGoods",
     * anything else) and applyIn sends it as typeValue.
     */
    private String typeValue;
    private String typeName;
    /**
     * -1 until a contact is returned; applyIn checks applyName, not this id.
     */
    private int applyId = -1;
    private String applyName;
    private String applyPhone;
    private String applyTime;
    /**
     * Null until loadSectionList succeeds; selectDepartment loads it on demand when still null.
     */
    private SectionBean sectionList;
    private SelectDepartmentDialog dialog;
    private SelectDateUtils selectDateUtils = new SelectDateUtils(0);
    /**
     * Ids of materials already added, passed to SelectMaterialActivity. onRefreshDrawing appends
     * here and to mDataList together, so index i in both lists refers to the same row.
     */
    private ArrayList<Integer> listIds = new ArrayList<>();
    private String department;
    /**
     * Holds an organisation, supplier or client id depending on the type; -1 blocks submission and
     * a type change resets it to -1.
     */
    private int departmentId = -1;
    /**
     * Current user read from preferences, shown as the warehouse manager and sent as
     * warehouse/warehouseId.
     */
    private String wareManage;
    private String wareManageId;
    private int qualityId = -1;
    private String qualityName;
    /**
     * Warehouse cache filled by loadWarehouseList; while empty, a row tap fetches it before
     * opening the dialog.
     */
    private List<MWarehouseListBean> warehouseList = new ArrayList<>();
    private SelectWarehouseDialog warehouseDialog;
    /**
     * Preset warehouse from the launching intent; when both id and name are set, every added
     * material gets it and the per-row picker is hidden.
     */
    private int wareId = -1;
    private String wareName = "";

    @Override
    protected void initViews() {
        // initView runs first so the adapter exists before any loader callback or material event
        // touches it; loaders called with false only fill caches and show no picker.
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(AddPutWareHouseActivity.this);
        initView();
        loadTypeList(false);
        loadSectionList(false);
        loadWarehouseList(false, null, null);
        initClick(bd.head.headBack, bd.tvCancel, bd.tvType, bd.tvApplyUser,
                bd.tvApplyDate, bd.tvApplyDepartment, bd.tvQuality, bd.tvAddWare, bd.tvAddWareHouse,
                bd.tvSure);


    }

    private void initView() {

        bd.head.headTitle.setText("添加入库");
        // Optional extras; without them wareId stays -1 and wareName stays empty, so each row must
        // choose its own warehouse.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            wareId = bundle.getInt("wareId", -1);
            wareName = bundle.getString("wareName");
        }
        // "暂无" is shown when no user name is stored; the id falls back to an empty string.
        wareManage = SpUtils.getValue("userNameErp", "暂无");
        wareManageId = SpUtils.getValue("userIdErp", "");
        bd.tvWareManage.setText(wareManage);
        adapter = new CommonAdapter<ProductList.MaterialListBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                // Each row inflates its own item binding, which onBindItem reads back through
                // holder.getBinding().
                return new SingleViewHolder(ItemAddPutWareHouseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ProductList.MaterialListBean item) {

                ItemAddPutWareHouseBinding vh = (ItemAddPutWareHouseBinding) holder.getBinding();
                // The bean is fetched by the holder's current absolute position, and the listeners
                // below capture this same bean.
                ProductList.MaterialListBean bean = mDataList.get(holder.getAbsoluteAdapterPosition());
                vh.tvNo.setSelected(true);
                vh.tvYes.setSelected(bean.isFull());

                // This line leaves the final state as tvYes selected exactly when isFull is true
                // and tvNo when it is false.
                vh.tvNo.setSelected(!bean.isFull());
                vh.lrName.setRightText(bean.getName());
                vh.lrCode.setRightText(OftenUtils.getValue(bean.getCode()));
                vh.lrModel.setRightText(OftenUtils.getValue(bean.getModelCode()));
                vh.lrUnit.setRightText(OftenUtils.getValue(bean.getUnitName()));
                vh.lrPack.setRightText(OftenUtils.getValue(bean.getPackName()));
                vh.etCount.setText(bean.getInputCount());
                // Typed counts are written into the bean at the holder's current position, which
                // is where applyIn reads them.
                vh.etCount.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        mDataList.get(holder.getAbsoluteAdapterPosition()).setInputCount(vh.etCount.getText().toString().trim());
                    }
                });
                // A row without a chosen warehouse shows the "请选择" placeholder.
                String ware = TextUtils.isEmpty(bean.getSelectWarehouse()) ? "请选择" : bean.getSelectWarehouse();
                vh.tvWarehouse.setText(ware);
                // The row picker appears only without a preset warehouse; for example, opened with
                // wareId 5 and a name, rows hide it because onRefreshDrawing already assigned
                // warehouse 5.
                if (TextUtils.isEmpty(wareName) && wareId == -1) {
                    vh.llWare.setVisibility(View.VISIBLE);
                } else {
                    vh.llWare.setVisibility(View.GONE);
                }
                vh.tvWarehouse.setOnClickListener(v -> {
                    // If the cache is empty it fetches first and then opens the dialog for this
                    // row's bean and label; otherwise it opens at once.
                    if (warehouseList.size() <= 0) {
                        loadWarehouseList(true, bean, vh.tvWarehouse);
                    } else {
                        showSelectWareDialog(bean, vh.tvWarehouse);
                    }
                });
                //是否满库
                vh.tvYes.setOnClickListener(v -> {
                    bean.setFull(true);
                    vh.tvYes.setSelected(true);
                    vh.tvNo.setSelected(false);
                });
                vh.tvNo.setOnClickListener(v -> {
                    bean.setFull(false);
                    vh.tvYes.setSelected(false);
                    vh.tvNo.setSelected(true);
                });
                vh.tvDelete.setOnClickListener(v -> {
                    // The row is removed from mDataList and listIds at the same index so the
                    // material can be picked again; showData restores the empty-state button when
                    // the last row goes.
                    mDataList.remove(holder.getAbsoluteAdapterPosition());
                    listIds.remove(holder.getAbsoluteAdapterPosition());
                    adapter.notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                    showData();
                });
            }
        };
        // Vertical scrolling is turned off in the layout manager, so the list does not scroll on
        // its own.
        bd.rvWare.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bd.rvWare.setAdapter(adapter);
    }

    private void showSelectDialog() {
        // The dialog is built once with the sectionList present at first call and reused; its
        // callback stores the chosen name and id and closes it.
        if (dialog == null) {
            dialog = new SelectDepartmentDialog(this, sectionList);
            dialog.setOnPublicClickListener((department, departmentId) -> {
                this.department = department;
                this.departmentId = departmentId;
                bd.tvApplyDepartment.setText(this.department);
                dialog.dismiss();
            });
        }
        dialog.show();
    }

    /**
     * 选择入库分类
     */
    private void initTypePopup(boolean isShow) {
        // Labels are copied in typeList order, so the popup's position index maps directly back to
        // typeList.
        String[] strings = new String[typeList.size()];
        for (int i = 0; i < typeList.size(); i++) {
            strings[i] = typeList.get(i).getText();
        }
        typePop = PopupWindowCommon.initPopupWindow(AddPutWareHouseActivity.this, position -> {
            // Picking the current type again only closes the popup and keeps the chosen unit.
            if (typeList.get(position).getValue().equals(typeValue)) {
                typePop.dismiss();
                return;
            }

            typeValue = typeList.get(position).getValue();
            typeName = typeList.get(position).getText();
            bd.tvType.setText(typeName);
            typePop.dismiss();
            // The unit is cleared because its meaning (organisation, supplier or client) depends
            // on the type, so an old pick would no longer fit.
            bd.tvApplyDepartment.setText("");
            department = "";
            departmentId = -1;

        }, strings, 140, true);
        // The popup is always rebuilt, but it is shown only when the user asked for it; the
        // startup prefetch passes false.
        if (isShow) {
            typePop.showAsDropDown(bd.tvType, 0, 0, Gravity.END);
        }

    }

    private void loadTypeList(boolean isShow) {
        // Fetches the "warehouseInType" status list; on success typeList is rebuilt and the popup
        // recreated, and on a code error nothing changes.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getDepositoryStatus("warehouseInType").observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<WareStatusBean>>(AddPutWareHouseActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<List<WareStatusBean>> t) {

                        typeList.clear();
                        if (t.getResult() != null) {
                            for (WareStatusBean bean : t.getResult()) {
                                String name = bean.getText();
                                //去掉调拨入库和报溢入库
                                if (!"调拨入库".equals(name) && !"报溢入库".equals(name))
                                    typeList.add(bean);
                            }
                        }


                        initTypePopup(isShow);

                    }

                    @Override
                    public void onCodeError(int code, String error) {

                    }
                });
    }

    /**
     * 选择入库仓库
     */
    private void showSelectWareDialog(ProductList.MaterialListBean bean, TextView textView) {
        // A new dialog is built on each call from the current cache. A full warehouse is refused
        // with a toast and the dialog stays open; otherwise the row's bean and label take the
        // chosen name and id.
        warehouseDialog = new SelectWarehouseDialog(this, warehouseList);
        warehouseDialog.setOnPublicClickListener(new SelectWarehouseDialog.OnClickListener() {
            @Override
            public void clickSure(String name, int id, boolean isFull) {
                if (isFull) {
                    showToast("仓库已满，无法选择该仓库");
                } else {
                    bean.setSelectWarehouse(name);
                    bean.setSelectWareId(id);
                    textView.setText(name);
                    warehouseDialog.dismiss();
                }
            }
        });
        warehouseDialog.show();
    }

    private void loadWarehouseList(boolean isShow, ProductList.MaterialListBean bean, TextView textView) {

        // The loading indicator is shown only for a user-triggered fetch; the startup prefetch
        // runs silently.
        if (isShow)
            showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getWarehouseList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MWarehouseListBean>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<MWarehouseListBean>> t) {

                        // This local shadows the cache field, hence the qualified name below; a
                        // null or empty result leaves the cache empty, so the next row tap fetches
                        // again.
                        List<MWarehouseListBean> warehouseList = t.getResult();
                        if (warehouseList != null && warehouseList.size() > 0) {

                            AddPutWareHouseActivity.this.warehouseList.addAll(warehouseList);
                        }
                        hideLoading();
                        // Only a user-triggered fetch with a row's bean and label reopens the
                        // picker for that row.
                        if (isShow) {
                            if (bean != null && textView != null)
                                showSelectWareDialog(bean, textView);
                        }

                    }

                    @Override
                    public void onCodeError(int code, String error) {
                        hideLoading();
                        showToast(error);
                    }
                });
    }

    private void loadSectionList(boolean isShow) {
        if (isShow)
            showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getSectionList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<SectionBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<SectionBean> t) {
                        // A null result keeps any earlier sectionList; with isShow the department
                        // dialog opens right after.
                        if (t.getResult() != null)
                            sectionList = t.getResult();
                        if (isShow)
                            showSelectDialog();
                        hideLoading();

                    }

                    @Override
                    public void onCodeError(int code, String error) {
                        hideLoading();
                        showToast(error);

                    }
                });
    }

    private void showData() {
        // At least one row hides the large empty-state add button and shows the list plus the
        // small add button; zero rows does the reverse.
        if (mDataList.size() > 0) {
            bd.tvAddWareHouse.setVisibility(View.GONE);
            bd.tvAddWare.setVisibility(View.VISIBLE);
            bd.rvWare.setVisibility(View.VISIBLE);
        } else {
            bd.tvAddWareHouse.setVisibility(View.VISIBLE);
            bd.tvAddWare.setVisibility(View.GONE);
            bd.rvWare.setVisibility(View.GONE);
        }
    }

    private void applyIn() {

        // Header checks run in form order and stop at the first miss with a toast. The type check
        // passes when either its value or its name is set.
        if (TextUtils.isEmpty(bd.etTheme.getText().toString().trim())) {
            showToast("请填写入库主题");
            return;
        }
        if (TextUtils.isEmpty(typeValue) && TextUtils.isEmpty(typeName)) {
            showToast("请选择入库分类");
            return;
        }
        if (TextUtils.isEmpty(applyName)) {
            showToast("请选择入库申请人");
            return;
        }
        if (TextUtils.isEmpty(applyTime)) {
            showToast("请选择申请时间");
            return;
        }
        if (departmentId == -1) {
            showToast("请选择入库单位");
            return;

        }
        if (qualityId == -1) {
            showToast("请选择入库质检人");
            return;
        }
        // A submission needs at least one material row.
        if (mDataList.size() < 1) {
            showToast("请添加入库物料");
            return;

        }

        JSONObject main = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();

            // Each row is checked while the array is built; a return here sends nothing.
            for (ProductList.MaterialListBean bean : mDataList) {
                // The count is parsed after OftenUtils.getZooValue. For example, with row A
                // holding "3" and row B holding "0", the loop reaches B, shows a toast naming B
                // and aborts.
                if (Double.parseDouble(OftenUtils.getZooValue(bean.getInputCount())) <= 0) {
                    showToast("请填写物料为" + bean.getName() + "的入库数量");
                    return;
                }
                // -1 means the row has no warehouse, from neither the preset nor the row dialog.
                if (bean.getSelectWareId() == -1) {
                    showToast("请选择物料为" + bean.getName() + "的入库仓库");
                    return;
                }
                JSONObject object = new JSONObject();
                object.put("code", bean.getCode());
                object.put("name", bean.getName());
                object.put("productModel", bean.getProductModel());
                object.put("specification", bean.getSpecification());
                object.put("unitName", bean.getUnitName());
                object.put("count", bean.getInputCount());
                object.put("productId", bean.getProductId());
                object.put("type", bean.getType());
                object.put("depositoryId", bean.getSelectWareId());
                object.put("productId", bean.getProductId());
                object.put("packName", bean.getPackName());
                // The full toggle is sent as the string "full" or "unfull".
                object.put("inventoryStatus", bean.isFull() ? "full" : "unfull");
                object.put("createTime", bean.getCreateDate());
                object.put("depositoryName", bean.getSelectWarehouse());
                jsonArray.put(object);

            }
            main.put("inboundProductInputList", jsonArray);
            main.put("theme", bd.etTheme.getText().toString().trim());
            main.put("typeValue", typeValue);
            main.put("typeName", typeName);
            main.put("applicant", applyName);
            main.put("applicantId", applyId);
            main.put("warehouse", wareManage);
            main.put("warehouseId", wareManageId);
            main.put("applyDate", applyTime);
            // orgId and orgName carry whichever unit was picked: a department, supplier or client.
            main.put("orgId", departmentId);
            main.put("orgName", department);
            main.put("applicantPhone", applyPhone);
            main.put("checkUserId", qualityId);
            main.put("checkUserName", qualityName);
            main.put("deliveryValue", "inboundTrue");
            // The record date is the current time formatted with DateUtils.dateString1, separate
            // from the user-chosen applyDate.
            main.put("date", DateUtils.getFormatDate(DateUtils.dateString1));
            main.put("note", bd.etNote.getText().toString().trim());


        } catch (Exception e) {
            e.printStackTrace();

        }
        // On success it posts RefreshPutWare(true) so subscribers can reload, then closes; on
        // error it shows the server message and keeps the form.
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .addWarehouseIn(BaseRequest.toJson(main.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    public void onSuccess(BaseResponse<Object> t) {
                        hideLoading();
                        showToast("入库成功");
                        EventBus.getDefault().post(new RefreshPutWare(true));
                        finishThis();

                    }

                    @Override
                    public void onCodeError(int code, String error) {
                        hideLoading();
                        showToast(error);
                    }
                });

    }

    private void selectDepartment() {

        // A unit can only be chosen after a type, because the type decides which picker opens.
        if (TextUtils.isEmpty(typeValue)) {

            showToast("请先选择入库类型");
            return;
        } else {
            // Purchase opens the supplier list with the current id, and its result returns under
            // REQUEST_SUPPLIER_CODE.
            if ("purchase".equals(typeValue)) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", departmentId);
                goToActivity(SelectSupplierList.class, bundle, REQUEST_SUPPLIER_CODE);
            } else if ("returnGoods".equals(typeValue)) {
                goToActivity(SelectClientActivity.class, new Bundle(), REQUEST_USER_CODE);
            } else {
                // Any other type uses the internal department dialog and fetches sections first if
                // they are not cached yet.
                if (sectionList == null)
                    loadSectionList(true);
                else
                    showSelectDialog();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
            case R.id.tv_cancel:
                finishThis();
                break;
            case R.id.tv_add_ware_house:
            case R.id.tv_add_ware:
                // Both add buttons pass the ids already added and isOut false; the chosen material
                // returns through EventBus to onRefreshDrawing, not through onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putIntegerArrayList("listIds", listIds);
                bundle.putBoolean("isOut", false);
                goToActivity(SelectMaterialActivity.class, bundle);
                break;
            case R.id.tv_apply_date:
                selectDateUtils.selectDate(4, this, (SelectDateUtils.GetSecondStringListener) (year, month, day, hour, minute, second) -> {
                    // The listener's parts are joined with '-', a space and ':' exactly as
                    // received, and the same string is later sent as applyDate.
                    applyTime = year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second;
                    bd.tvApplyDate.setText(applyTime);
                });
                break;
            case R.id.tv_apply_department:
                selectDepartment();
                break;
            case R.id.tv_apply_user:
                // The current applicant id and a title go to the shared contact picker;
                // REQUEST_APPLY_USER_CODE routes its result.
                Bundle bundle1 = new Bundle();
                bundle1.putInt("id", applyId);
                bundle1.putString("title", "选择申请人");
                goToActivity(SelectContactList.class, bundle1, REQUEST_APPLY_USER_CODE);
                break;
            case R.id.tv_quality:
                Bundle bundle3 = new Bundle();
                bundle3.putInt("id", qualityId);
                bundle3.putString("title", "选择质检人");
                goToActivity(SelectContactList.class, bundle3, REQUEST_APPLY_QUALITY_CODE);
                break;
            case R.id.tv_sure:
                applyIn();
                break;
            case R.id.tv_type:
                // With more than one cached type the existing popup is shown; otherwise the list
                // is fetched and the popup is built and shown on success.
                if (typeList.size() > 1)
                    typePop.showAsDropDown(bd.tvType, 0, 0, Gravity.END);
                else
                    loadTypeList(true);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch checks only the request code and non-null data, then reads keys specific to
        // that picker: "handleName" for contacts, "supplier" for suppliers, "name" for clients.
        if (requestCode == REQUEST_APPLY_USER_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // The phone is kept only for the applicant and is sent as applicantPhone.
                applyId = bundle.getInt("id", -1);
                applyName = bundle.getString("handleName", "");
                applyPhone = bundle.getString("phone", "");
                bd.tvApplyUser.setText(applyName);
            }

        }
        if (requestCode == REQUEST_APPLY_QUALITY_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                qualityId = bundle.getInt("id", -1);
                qualityName = bundle.getString("handleName", "");
                bd.tvQuality.setText(qualityName);
            }

        }
        if (requestCode == REQUEST_SUPPLIER_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // Supplier and client results overwrite the same department fields used by the
                // internal dialog, so only the latest unit pick survives.
                departmentId = bundle.getInt("id", -1);
                department = bundle.getString("supplier", "");
                bd.tvApplyDepartment.setText(department);
            }

        }

        //客户
        if (requestCode == REQUEST_USER_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                departmentId = bundle.getInt("id", -1);
                department = bundle.getString("name", "");
                bd.tvApplyDepartment.setText(department);
            }

        }

    }

    /**
     * Runs on the main thread for each material chosen in SelectMaterialActivity. It records the
     * id, applies any preset warehouse, appends the row and refreshes visibility. For example,
     * with two rows present a third arrives at index 2 and notifyItemInserted(2) is called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDrawing(ProductList.MaterialListBean bean) {

        listIds.add(bean.getId());

        if (!TextUtils.isEmpty(wareName) && wareId != -1) {
            bean.setSelectWarehouse(wareName);
            bean.setSelectWareId(wareId);
        }

        mDataList.add(bean);
        adapter.notifyItemInserted(mDataList.size() - 1);

        showData();


    }


}
