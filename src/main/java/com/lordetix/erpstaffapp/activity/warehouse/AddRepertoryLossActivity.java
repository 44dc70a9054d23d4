/*
 * Screen for entering a stock-loss record: the user picks a date (today by default), a warehouse,
 * a handler, a loss type and the materials, then saves everything in one request. Warehouses and
 * loss types are fetched quietly when the screen opens; if a list is still empty when its field is
 * tapped, it is fetched again with a loading indicator and its dialog opens on success. The
 * handler comes back through onActivityResult. Each material comes back as an EventBus event into
 * onRefreshDrawing, which appends to two index-aligned lists: mDataList for rows and listIds for
 * chosen ids. saveInfo validates the fields, posts JSON, broadcasts RefreshLoss and closes the
 * screen.
 */
package com.lordetix.erpstaffapp.activity.warehouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.financialManagement.SelectContactList;
import com.lordetix.erpstaffapp.activity.universalSelect.SelectMaterialActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.MaterialBeans;
import com.lordetix.erpstaffapp.bean.ProjectRadio;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshLoss;
import com.lordetix.erpstaffapp.bean.warehouse.MWarehouseListBean;
import com.lordetix.erpstaffapp.bean.warehouse.RepertoryDifferentBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAddRepertoryLossBinding;
import com.lordetix.erpstaffapp.databinding.ItemRepertoryLossAddBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.LRTextView;
import com.lordetix.erpstaffapp.view.dialog.SelectProjectRadioDialog;
import com.lordetix.erpstaffapp.view.dialog.SelectWarehouseDialog;

import java.math.BigDecimal;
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
 * 添加库存报损
 */
public class AddRepertoryLossActivity extends BaseActivity<ActivityAddRepertoryLossBinding> {

    /**
     * Material rows shown and submitted. Each row's count, amount and remark are edited in place
     * by the row's text watchers.
     */
    private List<MaterialBeans.RecordsBean> mDataList = new ArrayList<>();
    /**
     * Ids of the chosen materials, kept at the same index as their rows in mDataList. They are
     * handed to the material picker as "listIds".
     */
    private ArrayList<Integer> listIds = new ArrayList<>();

    private SelectDateUtils selectDateUtils = new SelectDateUtils(1);
    private String selectTime;


    private CommonAdapter<MaterialBeans.RecordsBean> adapter;

    private SelectWarehouseDialog warehouseDialog;
    private List<MWarehouseListBean> warehouseList = new ArrayList<>();
    private String selectWareName;
    /**
     * -1 means no warehouse is chosen yet; saveInfo and the add-material buttons refuse to proceed
     * while it is -1.
     */
    private int selectWareIds = -1;


    private static final int REQUEST_APPLY_USER_CODE = 100;
    private String applyName;
    /**
     * -1 until a contact is returned; onActivityResult also falls back to -1 when the result has
     * no "id".
     */
    private int applyId = -1;
    private String applySection;

    private List<ProjectRadio> typeList = new ArrayList<>();
    private String typeName;
    /**
     * -1 until a loss type is picked in the dialog, which blocks saving.
     */
    private int typeId = -1;
    private SelectProjectRadioDialog dialog;


    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        // Passing false loads the list without a loading indicator or dialog, so later taps can
        // open the dialog immediately.
        loadWarehouseList(false);
        loadType(false);
        initView();
        initClick(
                bd.head.headBack,
                bd.tvTime,
                bd.tvWare,
                bd.tvType,
                bd.tvUser,
                bd.llAddMaterial,
                bd.tvAddMaterial,
                bd.tvSave
        );
    }

    private void initView() {
        bd.head.headTitle.setText("添加库存报损");

        // Starts the date at today's date, so a date is present even if the picker is never used.
        selectTime = DateUtils.getFormatDate(DateUtils.dateString3);
        bd.tvTime.setText(selectTime);

        adapter = new CommonAdapter<MaterialBeans.RecordsBean>(this, mDataList) {

            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemRepertoryLossAddBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, MaterialBeans.RecordsBean item) {
                ItemRepertoryLossAddBinding vh = (ItemRepertoryLossAddBinding) holder.getBinding();

                // Reads the item through the holder's current adapter position rather than the
                // bound position argument.
                MaterialBeans.RecordsBean bean = mDataList.get(holder.getAbsoluteAdapterPosition());
                vh.lrName.setRightText(bean.getName());
                vh.lrCode.setRightText(bean.getCode());
                vh.lrUnit.setRightText(bean.getUnitName());
                // Money, count and price pass through OftenUtils.getZooValue before display, the
                // same helper calculateAllMoney applies to its inputs.
                vh.lrMoney.setRightText(OftenUtils.getZooValue(bean.getAllMoney()));
                vh.etCount.setText(OftenUtils.getZooValue(bean.getCount()));
                vh.lrPrice.setRightText(OftenUtils.getZooValue(bean.getThisPrice()));

                vh.etAbstract.setText(bean.getDigest());

                // Resolves the position when the click happens and removes at that index from both
                // lists, keeping rows and ids aligned. ArrayList<Integer>.remove with an int
                // argument removes by index, not by value.
                vh.tvDelete.setOnClickListener((view) -> {
                    mDataList.remove(holder.getAbsoluteAdapterPosition());
                    listIds.remove(holder.getAbsoluteAdapterPosition());
                    adapter.notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                    showData();
                });

                // Each edit recalculates this row's amount from the typed count and the row's unit
                // price, then updates only this row's money view.
                vh.etCount.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        itemCountChange(holder.getAbsoluteAdapterPosition(), vh.etCount.getText().toString().trim(), vh.lrMoney);
                    }
                });

                vh.etAbstract.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Stores the trimmed remark on the bean; saveInfo sends it as the item's
                        // "remarks".
                        bean.setDigest(vh.etAbstract.getText().toString().trim());
                    }
                });

            }
        };
        // canScrollVertically returns false, so this list never scrolls vertically by itself.
        bd.rvMaterial.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bd.rvMaterial.setAdapter(adapter);
    }


    /**
     * Writes the raw count text and the recomputed amount back into the bean, because saveInfo
     * reads both fields from there.
     */
    private void itemCountChange(int position, String count, LRTextView textView) {
        MaterialBeans.RecordsBean bean = mDataList.get(position);
        String money = calculateAllMoney(count, bean.getThisPrice());
        bean.setCount(count);
        bean.setAllMoney(money);
        textView.setRightText(OftenUtils.getZooValue(money));
    }


    /**
     * Multiplies count by unit price with BigDecimal, which avoids rounding error. For example, if
     * count "3" and price "2.50" pass through getZooValue unchanged, the result is "7.50", whose
     * scale is the sum of the two inputs' scales. Text that BigDecimal cannot parse throws
     * NumberFormatException.
     */
    private String calculateAllMoney(String itemCount, String unitPrice) {
        BigDecimal bigDecimal = new BigDecimal(OftenUtils.getZooValue(unitPrice));
        BigDecimal newData = new BigDecimal(OftenUtils.getZooValue(itemCount));
        return newData.multiply(bigDecimal).toString();
    }


    /**
     * The dialog is built once and keeps a reference to warehouseList, so entries added later by
     * loadWarehouseList show on the next open.
     */
    private void showSelectWareDialog() {
        if (warehouseDialog == null) {
            warehouseDialog = new SelectWarehouseDialog(this, warehouseList);
            warehouseDialog.setOnPublicClickListener(new SelectWarehouseDialog.OnClickListener() {
                @Override
                public void clickSure(String name, int id) {
                    // The material picker is opened with the chosen warehouse id, so confirming a
                    // warehouse empties the chosen materials and their ids and shows the empty
                    // placeholder again.
                    mDataList.clear();
                    listIds.clear();
                    adapter.notifyDataSetChanged();
                    showData();
                    selectWareName = name;
                    bd.tvWare.setText(selectWareName);
                    selectWareIds = id;
                    warehouseDialog.dismiss();
                }
            });
        }
        warehouseDialog.show();
    }


    /**
     * isShow is true only when the user tapped the warehouse field while the list was empty. Then
     * a loading indicator is shown and the dialog opens after the list loads.
     */
    private void loadWarehouseList(boolean isShow) {
        if (isShow) {
            showLoading("加载中...");
        }
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getWarehouseList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MWarehouseListBean>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<MWarehouseListBean>> baseResponse) {
                        List<MWarehouseListBean> result = baseResponse.getResult();
                        // Results are appended, not substituted. The reload path runs only while
                        // the list is empty, so entries are not doubled there.
                        if (result != null && result.size() > 0) {
                            warehouseList.addAll(result);
                        }
                        hideLoading();
                        if (isShow) {
                            showSelectWareDialog();
                        }
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }

                });
    }


    private void loadType(boolean isShow) {
        if (isShow) {
            showLoading("加载中...");
        }
        // Requests page 1 with a page size of 99999 so that all loss types arrive in one response.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getDepositoryLossType(1, 99999).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RepertoryDifferentBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<RepertoryDifferentBean> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            List<RepertoryDifferentBean.RecordsBean> records = baseResponse.getResult().getRecords();
                            if (records != null && records.size() > 0) {
                                for (RepertoryDifferentBean.RecordsBean bean : records) {
                                    // Types whose changeFlag is "stop" are left out of the
                                    // choices.
                                    if ("stop".equals(bean.getChangeFlag())) {
                                        continue;
                                    }
                                    ProjectRadio radio = new ProjectRadio(bean.getId(), bean.getName());
                                    typeList.add(radio);
                                }
                            }
                            // The dialog opens only when the response has a result object; either
                            // way the loading indicator is hidden below.
                            if (isShow) {
                                showDialog();
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }

                });
    }


    /**
     * Built once over typeList. The selection callback stores the type id and name that saveInfo
     * sends as typeValue and typeName.
     */
    private void showDialog() {
        if (dialog == null) {
            dialog = new SelectProjectRadioDialog(this, typeList, "选择报损类型");
            dialog.setOnPublicClickListener((typeId, typeName, s) -> {
                this.typeId = typeId;
                this.typeName = typeName;
                bd.tvType.setText(this.typeName);
                dialog.dismiss();
            });
        }
        dialog.show();
    }


    /**
     * llAddMaterial is the empty-state add button and llAddMaterial1 the area shown once rows
     * exist. Only one of the two is visible at a time.
     */
    private void showData() {
        if (mDataList.size() > 0) {
            bd.llAddMaterial.setVisibility(View.GONE);
            bd.llAddMaterial1.setVisibility(View.VISIBLE);
        } else {
            bd.llAddMaterial.setVisibility(View.VISIBLE);
            bd.llAddMaterial1.setVisibility(View.GONE);
        }
    }


    /**
     * Checks run in a fixed order: date, warehouse, handler, type, at least one material, then
     * each row's count. The first failure shows a toast and nothing is sent.
     */
    private void saveInfo() {
        if (TextUtils.isEmpty(selectTime)) {
            showToast("请选择报损日期");
            return;
        }
        if (selectWareIds == -1) {
            showToast("请选仓库");
            return;
        }
        if (TextUtils.isEmpty(applyName) || applyId == -1) {
            showToast("请选择报损人");
            return;
        }
        if (typeId == -1) {
            showToast("请选择报损类型");
            return;
        }
        if (mDataList.size() <= 0) {
            showToast("请添加物料");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            for (MaterialBeans.RecordsBean bean : mDataList) {
                // A row whose count was cleared stops the save here, before any request is made.
                if (TextUtils.isEmpty(bean.getCount())) {
                    showToast("请填写物料为" + bean.getName() + "的入库数量");
                    return;
                }
                JSONObject object1 = new JSONObject();
                object1.put("name", bean.getName());
                object1.put("code", bean.getCode());
                object1.put("unitName", bean.getUnitName());
                object1.put("thisPrice", bean.getThisPrice());
                // "count" takes the bean's max count, while the count typed by the user goes out
                // as "realityNum".
                object1.put("count", bean.getMaxCount());
                object1.put("realityNum", bean.getCount());
                object1.put("amount", bean.getAllMoney());
                object1.put("remarks", bean.getDigest());
                // The bean's depository id is sent as the item's depositoryProductId, separate
                // from its productId.
                object1.put("depositoryProductId", bean.getDepositoryId());
                object1.put("productId", bean.getProductId());
                array.put(object1);
            }

            object.put("depositoryProductList", array);
            object.put("lossTime", selectTime);
            object.put("orgName", applySection);
            object.put("staffId", applyId);
            object.put("staffName", applyName);
            object.put("typeName", typeName);
            object.put("typeValue", typeId);
            object.put("depositoryName", selectWareName);
            object.put("depositoryId", selectWareIds);
            object.put("remarks", bd.etNote.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }

        showLoading("保存中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).addDepositoryLoss(BaseRequest.toJson(object.toString())).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        hideLoading();
                        showToast("保存成功");
                        // Broadcasts RefreshLoss(true) before finishing, so subscribers can reload
                        // their loss lists.
                        EventBus.getDefault().post(new RefreshLoss(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }

                });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_time:
                // Only the first three picker values are used, joined with "-" to form selectTime.
                selectDateUtils.selectDate(1, this, (s, s1, s2, s3, s4) -> {
                    selectTime = s + "-" + s1 + "-" + s2;
                    bd.tvTime.setText(selectTime);
                });
                break;
            case R.id.tv_ware:
                // If the warehouse list is still empty, for example because the startup request
                // failed, it is fetched again and the dialog opens when the fetch succeeds.
                if (warehouseList.size() <= 0) {
                    loadWarehouseList(true);
                } else {
                    showSelectWareDialog();
                }
                break;
            case R.id.ll_add_material:
            case R.id.tv_add_material:
                // Materials can only be picked once a warehouse is set, because its id is passed
                // as "warehouseInId".
                if (selectWareIds == -1) {
                    showToast("请先选择报损仓库");
                    return;
                }
                Bundle bundle = new Bundle();
                // Passes the ids already chosen, along with isOut=true, to the picker; the picked
                // material returns through onRefreshDrawing.
                bundle.putIntegerArrayList("listIds", listIds);
                bundle.putBoolean("isOut", true);
                bundle.putString("warehouseInId", String.valueOf(selectWareIds));
                goToActivity(SelectMaterialActivity.class, bundle);
                break;
            case R.id.tv_save:
                saveInfo();
                break;
            case R.id.tv_user:
                Bundle bundle1 = new Bundle();
                // Passes the current handler id (-1 when none) so the contact list can use it. The
                // reply comes back with REQUEST_APPLY_USER_CODE.
                bundle1.putInt("id", applyId);
                bundle1.putString("title", "选择经办人");
                goToActivity(SelectContactList.class, bundle1, REQUEST_APPLY_USER_CODE);
                break;
            case R.id.tv_type:
                // Opens the cached types if any are loaded; otherwise fetches them and opens the
                // dialog when they arrive.
                if (typeList.size() > 0) {
                    showDialog();
                } else {
                    loadType(true);
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result with extras for the handler request is used. A missing "id" falls
        // back to -1 and a missing name to "", so saveInfo still rejects it.
        if (data != null) {
            if (requestCode == REQUEST_APPLY_USER_CODE) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    applyId = extras.getInt("id", -1);
                    applyName = extras.getString("handleName", "");
                    applySection = extras.getString("section", "");
                    bd.tvUser.setText(applyName);
                    bd.tvSection.setText(applySection);
                }
            }
        }
    }


    /**
     * Receives each material chosen in SelectMaterialActivity on the main thread and appends it as
     * a new row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDrawing(MaterialBeans.RecordsBean o) {
        // Records the id at the same index the row will take in mDataList.
        listIds.add(Integer.valueOf(o.getId()));
        // A new row starts with count "1", so its amount equals its unit price run through
        // calculateAllMoney.
        o.setCount("1");
        o.setAllMoney(calculateAllMoney("1", o.getThisPrice()));
        mDataList.add(o);
        // The new row is the last element, so only that index is announced as inserted.
        adapter.notifyItemInserted(mDataList.size() - 1);
        showData();
    }


}
