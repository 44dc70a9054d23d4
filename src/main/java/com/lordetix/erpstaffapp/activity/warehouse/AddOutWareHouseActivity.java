/*
 * Builds and submits a warehouse outbound order: the user fills in a theme, an outbound type, an
 * applicant, an apply time, an outbound unit and a list of materials, then confirms. Types and
 * units are fetched from the server at start and refetched on tap if not yet loaded; the applicant
 * comes back through onActivityResult and materials arrive one at a time on the event bus from the
 * material picker. Materials are held in mDataList and their ids in listIds, kept in the same
 * order, and the adapter edits each bean's count in place. applyOut checks every required field,
 * serializes the form and list to JSON, posts it, and on success posts a RefreshOutWare event and
 * closes.
 */
package com.lordetix.erpstaffapp.activity.warehouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.financialManagement.SelectContactList;
import com.lordetix.erpstaffapp.activity.universalSelect.SelectMaterialActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.MaterialBeans;
import com.lordetix.erpstaffapp.bean.SectionBean;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshOutWare;
import com.lordetix.erpstaffapp.bean.warehouse.WareStatusBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAddOutWareHouseBinding;
import com.lordetix.erpstaffapp.databinding.ItemAddOutWareHouseBinding;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * description   :添加出库单
 */
public class AddOutWareHouseActivity extends BaseActivity<ActivityAddOutWareHouseBinding> {
    /**
     * Built by initTypePopup once the type list loads; onClick shows it again only when more than
     * one type is loaded.
     */
    private PopupWindow typePop;
    private static final int REQUEST_APPLY_USER_CODE = 1;//选择申请人code
    /**
     * Materials shown in the list and sent as productList; each bean's count is edited directly by
     * the row's text watcher.
     */
    private List<MaterialBeans.RecordsBean> mDataList = new ArrayList<>();
    private CommonAdapter<MaterialBeans.RecordsBean> adapter;
    private String typeName;
    private String typeValue;
    private List<WareStatusBean> typeList = new ArrayList<>();
    private String applyName;
    private String applyTime;
    private String department;
    private String applyPhone;
    private String wareManage;
    private String wareManageId;
    /**
     * Stays -1 until a contact is picked; it is sent as applicantId as is, while applyOut checks
     * only applyName.
     */
    private int applyId = -1;//申请人id
    /**
     * -1 means no unit chosen yet, and applyOut refuses to submit while it stays -1.
     */
    private int departmentId = -1;//出库单位id
    private SectionBean sectionList;
    private SelectDateUtils selectDateUtils = new SelectDateUtils(0);
    private SelectDepartmentDialog dialog;
    /**
     * Ids of the added materials, passed to the picker as listIds; index i matches mDataList index
     * i, so removals by position keep both lists aligned.
     */
    private ArrayList<Integer> listIds = new ArrayList<>();

    @Override
    protected void initViews() {
        // Sets up the screen, then starts both lookups without showing a popup or dialog, so the
        // data is usually ready by the first tap.
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(AddOutWareHouseActivity.this);
        initView();
        loadTypeList(false);
        loadSectionList(false);
        initClick(bd.head.headBack, bd.tvCancel, bd.tvType, bd.tvApplyUser,
                bd.tvApplyDate, bd.tvApplyDepartment,
                bd.tvAddWare, bd.tvAddWareHouse, bd.tvSure);
    }

    private void initView() {
        bd.head.headTitle.setText("添加出库");
        // The stored login name and id fill the warehouse keeper fields, with a fallback label
        // when no name is stored.
        wareManage = SpUtils.getValue("userNameErp", "暂无");
        wareManageId = SpUtils.getValue("userIdErp", "");
        bd.tvWareManage.setText(wareManage);
        //物料清单
        adapter = new CommonAdapter<MaterialBeans.RecordsBean>(AddOutWareHouseActivity.this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemAddOutWareHouseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, MaterialBeans.RecordsBean recordsBean) {
                ItemAddOutWareHouseBinding vh = (ItemAddOutWareHouseBinding) holder.getBinding();
                // Reads the bean at the holder's current position, so the watcher and delete
                // action act on the row as it now stands.
                MaterialBeans.RecordsBean bean = mDataList.get(holder.getAbsoluteAdapterPosition());
                vh.lrName.setRightText(bean.getName());
                vh.lrCode.setRightText(OftenUtils.getValue(bean.getCode()));
                vh.lrModel.setRightText(OftenUtils.getValue(bean.getProductModel()));
                vh.lrUnit.setRightText(OftenUtils.getValue(bean.getUnitName()));
                vh.lrPack.setRightText(OftenUtils.getValue(bean.getPackName()));
                vh.lrWarehouse.setRightText(OftenUtils.getValue(bean.getDepositoryName()));
                // Rows are recycled, so the watcher left on this EditText by an earlier bind is
                // removed first; otherwise setText below would fire it and write this row's count
                // into another row's bean.
                if (vh.etCount.getTag() instanceof TextWatcher) {
                    vh.etCount.removeTextChangedListener((TextWatcher) vh.etCount.getTag());
                }
                vh.etCount.setText(bean.getCount());
                // The watcher is created for this bean only and kept in the view's tag, so the
                // next bind can find and remove it.
                MTextWatcher watcher = new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Stores the trimmed text as the bean's count, the value that applyOut
                        // later sends.
                        bean.setCount(vh.etCount.getText().toString().trim());
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        try {
                            // Caps the count at the stock held in maxCount: with a stock of 10,
                            // typing 12 resets the text to 10, puts the cursor after it and shows
                            // a toast; setText here re-enters the watcher, which then finds 10 not
                            // above 10 and stops.
                            if (Double.parseDouble(OftenUtils.getZooValue(vh.etCount.getText().toString().trim())) >
                                    Double.parseDouble(OftenUtils.getZooValue(bean.getMaxCount()))) {
                                vh.etCount.setText(bean.getMaxCount());
                                vh.etCount.setSelection(bean.getMaxCount().length());
                                showToast("出库数量不得超过库存，当前库存为:" + bean.getMaxCount());
                            }
                        } catch (Exception e) {
                            // If either value can't be parsed as a number, the field is reset to
                            // the stock and a generic error toast is shown.
                            e.printStackTrace();
                            vh.etCount.setText(bean.getMaxCount());
                            vh.etCount.setSelection(bean.getMaxCount().length());
                            showToast("数据异常");
                        }
                    }
                };
                vh.etCount.addTextChangedListener(watcher);
                vh.etCount.setTag(watcher);
                // Removing by index from both lists keeps listIds in step with mDataList, then
                // showData swaps back to the empty-state button once the last row is gone.
                vh.tvDelete.setOnClickListener(v -> {
                    mDataList.remove(holder.getAbsoluteAdapterPosition());
                    listIds.remove(holder.getAbsoluteAdapterPosition());
                    adapter.notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                    showData();
                });
            }
        };
        // Vertical scrolling is turned off, so the list doesn't scroll on its own inside the page
        // layout.
        bd.rvWare.setLayoutManager(new LinearLayoutManager(AddOutWareHouseActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bd.rvWare.setVisibility(View.VISIBLE);
        bd.rvWare.setAdapter(adapter);
    }

    /**
     * 重新设置视图
     */

    private void showData() {
        // Shows the list and the add-more button while there is at least one material, and only
        // the first-add button when the list is empty.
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

    /**
     * 出库分类弹窗
     */
    private void initTypePopup(boolean isShow) {
        // Builds the popup labels in the same order as typeList, so the clicked position maps
        // straight back to the bean.
        String[] ss = new String[typeList.size()];
        for (int i = 0; i < typeList.size(); i++) {
            ss[i] = typeList.get(i).getText();
        }
        // The chosen entry sets both typeValue and typeName, which applyOut sends as they are.
        typePop = PopupWindowCommon.initPopupWindow(AddOutWareHouseActivity.this, new PopupWindowCommon.OnClickListener() {
            @Override
            public void clickSure(int position) {
                typeValue = typeList.get(position).getValue();
                typeName = typeList.get(position).getText();
                bd.tvType.setText(typeName);
                typePop.dismiss();
            }
        }, ss, 140, true);
        // At start isShow is false, so the popup is only prepared; a tap that had to reload the
        // list passes true to open it at once.
        if (isShow) {
            typePop.showAsDropDown(bd.tvType, 0, 0, Gravity.END);
        }
    }

    /**
     * 请求数据(出库分类)
     */
    private void loadTypeList(boolean isShow) {
        // Fetches outbound types on an IO thread and handles the reply on the main thread, since
        // it touches views.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getDepositoryStatus("warehouseOutType")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<WareStatusBean>>(AddOutWareHouseActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<List<WareStatusBean>> baseResponse) {
                        // The list is cleared before refilling, so a reload does not duplicate
                        // entries; entries whose text matches the two labels below are skipped.
                        typeList.clear();
                        if (baseResponse.getResult() != null) {
                            for (WareStatusBean bean : baseResponse.getResult()) {
                                String text = bean.getText();
                                if (!"调拨出库".equals(text) && !"报损出库".equals(text)) {
                                    typeList.add(bean);
                                }
                            }
                        }
                        // The popup is rebuilt even when the result is null, giving an empty menu.
                        initTypePopup(isShow);
                    }

                    // A failed type request is ignored; a later tap on the type field tries again
                    // through onClick.
                    @Override
                    public void onCodeError(int error, String msg) {
                    }
                });
    }

    /**
     * 显示选择对话框
     */
    private void showSelectDialog() {
        // The dialog is created once with the unit data loaded at that time and reused on later
        // taps.
        if (dialog == null) {
            dialog = new SelectDepartmentDialog(AddOutWareHouseActivity.this, sectionList);
            // The picked unit name and id are stored for applyOut and shown in the unit field.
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
     * 加载出库单位
     */
    private void loadSectionList(boolean isShow) {
        // The loading indicator is shown only for a user-started load; hideLoading is still called
        // after the silent start-up load.
        if (isShow) {
            showLoading("加载中...");
        }
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getSectionList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<SectionBean>(AddOutWareHouseActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<SectionBean> baseResponse) {
                        // A null result keeps any earlier sectionList, so onClick keeps retrying
                        // the load while it is still null.
                        if (baseResponse.getResult() != null) {
                            sectionList = baseResponse.getResult();
                        }
                        // Opens the dialog right away only when the user tapped the field before
                        // the data was ready.
                        if (isShow) {
                            showSelectDialog();
                        }
                        hideLoading();
                    }

                    // On error the indicator is hidden and the server message is shown.
                    @Override
                    public void onCodeError(int error, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 申请出库
     */
    private void applyOut() {
        // Each required field is checked in turn and the first missing one stops the submit with
        // its own toast.
        if (TextUtils.isEmpty(bd.etTheme.getText().toString().trim())) {
            showToast("请填写出库主题");
            return;
        }
        // The type check passes if either the value or the name is set.
        if (TextUtils.isEmpty(typeValue) && TextUtils.isEmpty(typeName)) {
            showToast("请选择出库分类");
            return;
        }
        if (TextUtils.isEmpty(applyName)) {
            showToast("请选择出库申请人");
            return;
        }
        if (TextUtils.isEmpty(applyTime)) {
            showToast("请选择申请时间");
            return;
        }
        if (departmentId == -1) {
            showToast("请选择出库单位");
            return;
        }
        if (mDataList.size() < 1) {
            showToast("请添加物料");
            return;
        }
        // Key names follow what the outbound order request takes; the nested productList holds one
        // object per material.
        JSONObject object = new JSONObject();
        try {
            object.put("theme", bd.etTheme.getText().toString().trim());
            object.put("typeValue", typeValue);
            object.put("typeName", typeName);
            object.put("applicant", applyName);
            object.put("applicantId", applyId);
            object.put("warehouse", wareManage);
            object.put("warehouseId", wareManageId);
            object.put("applyDate", applyTime);
            object.put("orgId", departmentId);
            object.put("orgName", department);
            object.put("applicantPhone", applyPhone);
            // The order is sent already marked as delivered, with the fixed status value and
            // label.
            object.put("deliveryValue", "outboundTrue");
            object.put("deliveryStatus", "已出库");
            // date is the current time from DateUtils, separate from the user-chosen applyDate.
            object.put("date", DateUtils.getFormatDate(DateUtils.dateString1));
            object.put("note", bd.etNote.getText().toString().trim());
            // The count sent is whatever the row watcher last stored in the bean.
            JSONArray jsonArray = new JSONArray();
            for (MaterialBeans.RecordsBean bean : mDataList) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("depositoryId", bean.getDepositoryId());
                jsonObject.put("code", bean.getCode());
                jsonObject.put("name", bean.getName());
                jsonObject.put("productModel", bean.getProductModel());
                jsonObject.put("specification", bean.getSpecification());
                jsonObject.put("unitName", bean.getUnitName());
                jsonObject.put("count", bean.getCount());
                jsonObject.put("productId", bean.getProductId());
                jsonObject.put("type", bean.getType());
                jsonObject.put("productId", bean.getProductId());
                jsonObject.put("packName", bean.getPackName());
                jsonObject.put("createTime", bean.getCreateTime());
                jsonObject.put("depositoryName", bean.getDepositoryName());
                jsonArray.put(jsonObject);
            }
            object.put("productList", jsonArray);
        } catch (Exception e) {
            // A JSON error is only logged and the request still goes out with the fields filled so
            // far.
            e.printStackTrace();
        }
        // On success an event tells other screens to refresh their outbound lists before this one
        // closes; on error the form stays open with the server message shown.
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .addWarehouseOut(BaseRequest.toJson(object.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<Object>(AddOutWareHouseActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        hideLoading();
                        showToast("出库成功");
                        EventBus.getDefault().post(new RefreshOutWare(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int error, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Back and cancel both close the screen without saving.
        switch (v.getId()) {
            case R.id.head_back:
            case R.id.tv_cancel:
                finishThis();
                break;
            case R.id.tv_type:
                // The stored popup is reused only when more than one type is loaded; otherwise the
                // list is fetched again and the popup opens once it arrives.
                if (typeList.size() > 1) {
                    typePop.showAsDropDown(bd.tvType, 0, 0, Gravity.END);
                } else {
                    loadTypeList(true);
                }
                break;
            case R.id.tv_apply_user:
                // Passes the current applicant id, -1 if none, so the contact list can mark it;
                // the result returns under REQUEST_APPLY_USER_CODE.
                Bundle bundle = new Bundle();
                bundle.putInt("id", applyId);
                bundle.putString("title", "选择申请人");
                goToActivity(SelectContactList.class, bundle, REQUEST_APPLY_USER_CODE);
                break;
            case R.id.tv_apply_date:
                // Mode 4 returns date and time to the second, joined as year-month-day
                // hour:minute:second for applyTime.
                selectDateUtils.selectDate(4, this, (SelectDateUtils.GetSecondStringListener) (year, month, day, hour, minute, second) -> {
                    applyTime = year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second;
                    bd.tvApplyDate.setText(applyTime);
                });
                break;
            case R.id.tv_apply_department:
                // Loads the units with a spinner when they are not there yet, otherwise opens the
                // dialog straight away.
                if (sectionList == null) {
                    loadSectionList(true);
                } else {
                    showSelectDialog();
                }
                break;
            case R.id.tv_add_ware:
            case R.id.tv_add_ware_house:
                // The picker gets the ids already added through listIds plus the two flags; picked
                // materials come back through onRefreshDrawing, not as an activity result.
                Bundle dataBundle = new Bundle();
                dataBundle.putIntegerArrayList("listIds", listIds);
                dataBundle.putBoolean("isOut", true);
                dataBundle.putBoolean("isJudge", true);
                goToActivity(SelectMaterialActivity.class, dataBundle);
                break;
            case R.id.tv_sure:
                applyOut();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the applicant request is handled; an empty result leaves the earlier applicant as
        // it was.
        switch (requestCode) {
            case REQUEST_APPLY_USER_CODE:
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // Missing keys fall back to -1 and empty strings, so an empty name still
                        // fails the applicant check in applyOut.
                        applyId = bundle.getInt("id", -1);
                        applyName = bundle.getString("handleName", "");
                        applyPhone = bundle.getString("phone", "");
                        bd.tvApplyUser.setText(applyName);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取到事件，并处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDrawing(MaterialBeans.RecordsBean bean) {
        // Each material posted on the bus is appended to both lists at the same index; the id
        // string must parse as an integer or Integer.valueOf throws.
        listIds.add(Integer.valueOf(bean.getId()));
        mDataList.add(bean);
        // Only the new last row is inserted, then showData hides the empty-state button.
        adapter.notifyItemInserted(mDataList.size() - 1);
        showData();
    }
}
