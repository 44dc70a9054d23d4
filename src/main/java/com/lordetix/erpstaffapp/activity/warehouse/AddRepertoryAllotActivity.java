/*
 * Runs the form for creating a stock allotment between two warehouses and keeps running totals of
 * quantity and amount while material rows are added, edited and removed. Setup fills in today's
 * date, fetches the warehouse list without a loading dialog and registers click handlers.
 * Materials arrive one at a time through the EventBus subscriber and are appended to mDataList and
 * listIds together. Each row edit changes allCount and allMoney by the difference between the
 * row's stored values and the new ones, so those totals stay correct only while every change goes
 * through these helpers. Saving checks the form, posts one JSON body, announces RefreshAllot and
 * closes the screen.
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
import com.lordetix.erpstaffapp.bean.eventbean.RefreshAllot;
import com.lordetix.erpstaffapp.bean.warehouse.MWarehouseListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAddRepertoryAllotBinding;
import com.lordetix.erpstaffapp.databinding.ItemRepertoryAllotAddBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.LRTextView;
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
 * @Description: 添加库存调拨
 */
public class AddRepertoryAllotActivity extends BaseActivity<ActivityAddRepertoryAllotBinding> {
    /**
     * Shows mDataList, and row edits write straight back into the beans of that list.
     */
    private CommonAdapter<MaterialBeans.RecordsBean> adapter;
    /**
     * Material rows in display order; kept index-aligned with listIds, because both get an entry
     * in onRefreshDrawing and lose the same index in the delete handler.
     */
    private List<MaterialBeans.RecordsBean> mDataList = new ArrayList<>();
    /**
     * Ids of materials already added, sent to SelectMaterialActivity under "listIds"; remove is
     * called with an int position, so it removes by index, not by value.
     */
    private ArrayList<Integer> listIds = new ArrayList<>();
    private String selectTime;
    private SelectDateUtils selectDateUtils = new SelectDateUtils(1);
    private SelectWarehouseDialog warehouseDialog;
    private List<MWarehouseListBean> warehouseList = new ArrayList<>();
    /**
     * Warehouse ids chosen in the dialog; selectInWareIds has to be set before materials can be
     * added, since it is passed on as "warehouseInId".
     */
    private String selectInWareIds;
    private String selectOutWareIds;
    /**
     * -1 means no handler has been picked yet, and saveInfo blocks saving while it stays -1.
     */
    private int applyId = -1;
    private String applyName;
    private String applySection;
    /**
     * Request code for the contact picker, the only code that onActivityResult acts on.
     */
    private static final int REQUEST_APPLY_USER_CODE = 10;
    /**
     * Totals are kept as decimal strings and start at "0" so that BigDecimal can always parse
     * them; they are rebuilt from BigDecimal after every change.
     */
    private String allCount = "0";
    private String allMoney = "0";

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initView();
        // Loads the warehouse list in the background (isShow false) so the picker can open at once
        // later; the flag argument is ignored when isShow is false.
        loadWarehouseList(false, false);
        initClick(bd.head.headBack, bd.tvTime, bd.tvOutWare, bd.tvInWare, bd.tvUserName,
                bd.tvAddMaterial, bd.llAddMaterial, bd.tvSave);
    }

    private void initView() {
        bd.head.headTitle.setText("添加库存调拨");
        // The form starts with the current date, so the date check in saveInfo passes unless the
        // user changes it.
        selectTime = DateUtils.getFormatDate(DateUtils.dateString3);
        bd.tvTime.setText(selectTime);
        adapter = new CommonAdapter<MaterialBeans.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemRepertoryAllotAddBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, MaterialBeans.RecordsBean bean) {
                ItemRepertoryAllotAddBinding vh = (ItemRepertoryAllotAddBinding) holder.getBinding();
                // The row is read from mDataList at the holder's current position rather than from
                // the bean parameter.
                MaterialBeans.RecordsBean addRepertoryListBean = mDataList.get(holder.getAbsoluteAdapterPosition());
                vh.lrName.setRightText(addRepertoryListBean.getName());
                vh.lrCode.setRightText(addRepertoryListBean.getCode());
                vh.lrUnit.setRightText(addRepertoryListBean.getUnitName());
                vh.lrMoney.setRightText(addRepertoryListBean.getAllMoney());
                // These setText calls come before this bind adds its watchers, so they do not fire
                // the watchers added below.
                vh.etCount.setText(addRepertoryListBean.getCount());
                vh.etPrice.setText(OftenUtils.getZooValue(addRepertoryListBean.getPrice()));
                vh.etAbstract.setText(addRepertoryListBean.getDigest());
                vh.etCount.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Recomputes this row's amount and both totals from the new count text.
                        MaterialBeans.RecordsBean item = mDataList.get(holder.getAbsoluteAdapterPosition());
                        itemCountChanged(item, vh.etCount.getText().toString().trim(), vh.lrMoney);
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Caps the typed count at the row's stock; for example, with max "5",
                        // typing "7" sets the text back to "5", puts the cursor at position 1 and
                        // shows a toast. If either value does not parse as a double, the count is
                        // also reset to the max.
                        MaterialBeans.RecordsBean item = mDataList.get(holder.getAbsoluteAdapterPosition());
                        try {
                            if (Double.parseDouble(OftenUtils.getZooValue(vh.etCount.getText().toString().trim())) > Double.parseDouble(OftenUtils.getZooValue(item.getMaxCount()))) {
                                // This setText runs the watchers again with the capped text, which
                                // no longer exceeds the max, so the clamp does not loop.
                                vh.etCount.setText(item.getMaxCount());
                                vh.etCount.setSelection(item.getMaxCount().length());
                                showToast("出库数量不得超过库存，当前库存为:" + item.getMaxCount());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            vh.etCount.setText(item.getMaxCount());
                            vh.etCount.setSelection(item.getMaxCount().length());
                            showToast("数据异常");
                        }

                    }
                });
                vh.etPrice.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        MaterialBeans.RecordsBean item = mDataList.get(holder.getAbsoluteAdapterPosition());
                        // Changes the row amount and the money total only; the count total stays
                        // the same.
                        ItemPriceChange(item, vh.etPrice.getText().toString().trim(), vh.lrMoney);
                    }
                });
                vh.etAbstract.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // The digest is written to the bean captured at bind time, whereas the
                        // count and price watchers look the bean up again by position.
                        addRepertoryListBean.setDigest(s.toString());
                    }
                });
                vh.tvDelete.setOnClickListener(v -> {
                    // Totals are reduced first, while the bean is still in the list; the row is
                    // then removed at the same index from mDataList and listIds so the two lists
                    // stay aligned.
                    itemAddAndDelete(mDataList.get(holder.getAbsoluteAdapterPosition()), false);
                    mDataList.remove(holder.getAbsoluteAdapterPosition());
                    listIds.remove(holder.getAbsoluteAdapterPosition());
                    adapter.notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                    showData();
                });
            }
        };
        // Vertical scrolling is turned off for this list's layout manager, so the list itself
        // never scrolls.
        bd.rvMaterial.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bd.rvMaterial.setAdapter(adapter);
    }

    /**
     * On add, the line amount is count × price; it is stored on the bean and added to both totals.
     * For example, count "2" and price "3.5" give 7.0, so allMoney goes from "0" to "7.0" and
     * allCount to "2". On delete, the stored line amount is subtracted rather than recalculated,
     * so it matches what was last added.
     */
    private void itemAddAndDelete(MaterialBeans.RecordsBean recordsBean, boolean isAdd) {
        BigDecimal allM = new BigDecimal(allMoney);
        BigDecimal allC = new BigDecimal(allCount);
        BigDecimal pr = new BigDecimal(OftenUtils.getZooValue(recordsBean.getPrice()));
        BigDecimal co = new BigDecimal(OftenUtils.getZooValue(recordsBean.getCount()));
        BigDecimal m;
        if (isAdd) {
            m = co.multiply(pr);
            allM = allM.add(m);
            allC = allC.add(co);
            recordsBean.setAllMoney(m.toString());
        } else {
            m = new BigDecimal(OftenUtils.getZooValue(recordsBean.getAllMoney()));
            allM = allM.subtract(m);
            allC = allC.subtract(co);
        }
        allMoney = allM.toString();
        allCount = allC.toString();
        bd.tvMoney.setText(allMoney);
        bd.tvCount.setText(allCount);
    }

    /**
     * Swaps the row's old amount for count × new price inside the money total. For example, count
     * 2, old amount 7.0 and new price 4 give an amount of 8, and allMoney goes from 7.0 to 8.0.
     * The old amount is read before setAllMoney replaces it.
     */
    private void ItemPriceChange(MaterialBeans.RecordsBean item, String price, LRTextView textView) {
        BigDecimal allM = new BigDecimal(allMoney);
        BigDecimal pr = new BigDecimal(OftenUtils.getZooValue(price));
        BigDecimal co = new BigDecimal(OftenUtils.getZooValue(item.getCount()));
        BigDecimal oldMoney = new BigDecimal(OftenUtils.getZooValue(item.getAllMoney()));
        BigDecimal newMoney = co.multiply(pr);
        allM = allM.subtract(oldMoney).add(newMoney);
        allMoney = allM.toString();
        String m = newMoney.toString();
        item.setAllMoney(m);
        item.setPrice(price);
        textView.setRightText(m);
        bd.tvMoney.setText(allMoney);
    }

    /**
     * Adjusts both totals by the difference between the row's old and new values. For example,
     * price 3.5 and a count going from 2 (amount 7.0) to 3 give 10.5, so allMoney goes from 7.0 to
     * 10.5 and allCount from 2 to 3.
     */
    private void itemCountChanged(MaterialBeans.RecordsBean item, String count, LRTextView textView) {

        BigDecimal allC = new BigDecimal(allCount);
        BigDecimal allM = new BigDecimal(allMoney);

        BigDecimal pr = new BigDecimal(OftenUtils.getZooValue(item.getPrice()));
        BigDecimal newCount = new BigDecimal(OftenUtils.getZooValue(count));
        // The old count and old amount must be read from the bean before the setters below
        // overwrite them; otherwise the subtraction would remove the new values.
        BigDecimal oldCount = new BigDecimal(OftenUtils.getZooValue(item.getCount()));
        BigDecimal oldMoney = new BigDecimal(OftenUtils.getZooValue(item.getAllMoney()));

        BigDecimal newMoney = newCount.multiply(pr);

        allM = allM.subtract(oldMoney).add(newMoney);
        allC = allC.subtract(oldCount).add(newCount);

        String m = newMoney.toString();
        item.setAllMoney(m);
        item.setCount(count);
        allMoney = allM.toString();
        allCount = allC.toString();
        bd.tvMoney.setText(allMoney);
        bd.tvCount.setText(allCount);
        textView.setRightText(m);
    }

    /**
     * Switches between the empty-state add button and the layout used once at least one row
     * exists.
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
     * flag true fills the outgoing warehouse and false fills the incoming one; only the outgoing
     * choice rejects a warehouse reported as full, and that rejection leaves the dialog open.
     */
    private void showSelectWareDialog(boolean flag) {
        warehouseDialog = new SelectWarehouseDialog(AddRepertoryAllotActivity.this, warehouseList);
        warehouseDialog.setOnPublicClickListener(new SelectWarehouseDialog.OnClickListener() {
            @Override
            public void clickSure(String name, String wareIds, boolean isFull) {
                if (flag) {
                    if (isFull) {
                        showToast("仓库已满，无法选择该仓库");
                        return;
                    }
                    bd.tvOutWare.setText(name);
                    selectOutWareIds = wareIds;
                } else {
                    bd.tvInWare.setText(name);
                    selectInWareIds = wareIds;
                }
                warehouseDialog.dismiss();
            }
        });
        warehouseDialog.show();
    }

    //获取仓库列表
    private void loadWarehouseList(boolean isShow, boolean flag) {
        if (isShow) {
            showLoading("加载中...");
        }
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getWarehouseList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MWarehouseListBean>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<MWarehouseListBean>> respone) {
                        List<MWarehouseListBean> result = respone.getResult();
                        if (result != null && result.size() > 0) {
                            warehouseList.addAll(result);
                        }
                        hideLoading();
                        if (isShow) {
                            showSelectWareDialog(flag);
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // hideLoading is called on error even when the silent prefetch showed no
                        // loading dialog.
                        hideLoading();
                        showToast(msg);
                    }
                });

    }

    /**
     * Checks run in order and the first one that fails shows a toast and stops. The per-row checks
     * sit inside the JSON loop, so a row with a count of zero or less, or a negative price, stops
     * the save before any request goes out.
     */
    private void saveInfo() {
        if (TextUtils.isEmpty(selectTime)) {
            showToast("请选择调拨日期");
            return;
        }
        if (TextUtils.isEmpty(selectInWareIds)) {
            showToast("请选择调发货仓库");
            return;
        }
        if (TextUtils.isEmpty(selectOutWareIds)) {
            showToast("请选择调收货仓库");
            return;
        }
        if (TextUtils.isEmpty(applyName) || applyId == -1) {
            showToast("请选择调经办人");
            return;
        }
        if (mDataList.size() <= 0) {
            showToast("请添加物料");
            return;
        }
        JSONObject ob = new JSONObject();
        try {
            JSONArray ja = new JSONArray();
            for (MaterialBeans.RecordsBean bean : mDataList) {
                if (Double.parseDouble(OftenUtils.getZooValue(bean.getCount())) <= 0) {
                    showToast("请填写物料为" + bean.getName() + "的调拨数量");
                    return;
                }
                if (Double.parseDouble(OftenUtils.getZooValue(bean.getPrice())) < 0) {
                    showToast("请选择物料为" + bean.getName() + "的单价");
                    return;
                }
                JSONObject item = new JSONObject();
                item.put("name", bean.getName());
                item.put("code", bean.getCode());
                item.put("unitName", bean.getUnitName());
                item.put("price", bean.getPrice());
                item.put("count", bean.getCount());
                item.put("amount", bean.getAllMoney());
                // Each row's digest is sent under the key "lineThe".
                item.put("lineThe", bean.getDigest());
                item.put("depositoryProductId", bean.getDepositoryId());
                item.put("productId", bean.getProductId());
                ja.put(item);
            }
            ob.put("warehouseAllotProductList", ja);
            ob.put("allotTime", selectTime);
            ob.put("warehouseInId", selectInWareIds);
            ob.put("warehouseOutId", selectOutWareIds);
            ob.put("responsiblePersonId", applyId);
            ob.put("responsiblePersonName", applyName);
            ob.put("department", applySection);
            ob.put("digest", bd.etAbstract.getText().toString().trim());
            ob.put("allCount", allCount);
            ob.put("allAmount", allMoney);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showLoading("保存中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .addWarehouseAllot(BaseRequest.toJson(ob.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    public void onSuccess(BaseResponse<Object> respone) {
                        hideLoading();
                        showToast("保存成功");
                        // Other screens are told to reload through RefreshAllot before this one
                        // closes, and only after the server reports success.
                        EventBus.getDefault().post(new RefreshAllot(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data is ignored; the result code is not checked, so any returned extras
        // are used as they are.
        if (data == null) {
            return;
        }
        Bundle b;
        switch (requestCode) {
            case REQUEST_APPLY_USER_CODE:
                b = data.getExtras();
                if (b != null) {
                    // Missing extras fall back to -1 and empty strings, which saveInfo then treats
                    // as no handler chosen.
                    applyId = b.getInt("id", -1);
                    applyName = b.getString("handleName", "");
                    applySection = b.getString("section", "");
                    bd.tvUserName.setText(applyName);
                    bd.tvSection.setText(applySection);
                }
                break;

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_time:
                // The selected parts are joined with hyphens to form the allotTime string that is
                // sent on save.
                selectDateUtils.selectDate(1, this, (year, month, day, hour, min) -> {
                    selectTime = year + "-" + month + "-" + day;
                    bd.tvTime.setText(selectTime);
                });
                break;
            case R.id.tv_in_ware:
                // If the prefetch returned nothing or has not finished, loads the list with a
                // loading dialog and opens the incoming-side picker afterwards.
                if (warehouseList.size() <= 0) {
                    loadWarehouseList(true, false);
                    return;
                }
                showSelectWareDialog(false);
                break;
            case R.id.tv_out_ware:
                if (warehouseList.size() <= 0) {
                    loadWarehouseList(true, true);
                    return;
                }
                showSelectWareDialog(true);
                break;
            case R.id.tv_user_name:
                Bundle b = new Bundle();
                // The current applyId, which is -1 if nobody has been chosen yet, is sent under
                // "id".
                b.putInt("id", applyId);
                b.putString("title", "选择经办人");
                goToActivity(SelectContactList.class, b, REQUEST_APPLY_USER_CODE);
                break;
            case R.id.tv_add_material:
            case R.id.ll_add_material:
                // Material selection needs the incoming warehouse id; the ids already added are
                // passed under "listIds" along with isOut true.
                if (TextUtils.isEmpty(selectInWareIds)) {
                    showToast("请先选择发货仓库");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putIntegerArrayList("listIds", listIds);
                bundle.putBoolean("isOut", true);
                bundle.putString("warehouseInId", selectInWareIds);
                goToActivity(SelectMaterialActivity.class, bundle);
                break;
            //保存
            case R.id.tv_save:
                saveInfo();
                break;

        }
    }

    /**
     * Receives each material chosen on the selection screen. Totals and the bean's line amount are
     * set before the insert so the new row binds with its amount, and the id is added to listIds
     * at the same index the row takes in mDataList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDrawing(MaterialBeans.RecordsBean recordsBean) {
        listIds.add(recordsBean.getId());
        itemAddAndDelete(recordsBean, true);
        mDataList.add(recordsBean);
        adapter.notifyItemInserted(mDataList.size() - 1);
        showData();
    }
}
