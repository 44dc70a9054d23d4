/*
 * Builds and submits a new stock-count record: the user picks a count date, a counter, a
 * supervisor and a counting mode, then fills a list of materials with their real counted
 * quantities. In warehouse mode the list comes from a server query for the chosen warehouses. In
 * material mode items arrive one by one as EventBus events from the material picker. Three running
 * totals (book, real, difference) are kept as decimal strings and updated step by step as items
 * are added, edited or deleted, rather than recomputed from the list. saveInfo checks the form,
 * packs every row and the totals into one JSON body and posts it.
 */
package com.lordetix.erpstaffapp.activity.warehouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.financialManagement.SelectContactList;
import com.lordetix.erpstaffapp.activity.universalSelect.SelectMaterialActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.MaterialBeans;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshAddWareCheck;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAddWareCheckBinding;
import com.lordetix.erpstaffapp.databinding.ItemAddWareCheckBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.LRTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 添加库存盘点
 */
public class AddWareCheckActivity extends BaseActivity<ActivityAddWareCheckBinding> {
    /**
     * Row adapter over mDataList; each row shows a material and lets the user edit its real count
     * and note.
     */
    private CommonAdapter<MaterialBeans.RecordsBean> adapter;
    /**
     * Backing list for the adapter, shared by the load, event, edit and delete paths; every change
     * to it must be matched by a totals update through itemAddAndDelete or countChange.
     */
    private List<MaterialBeans.RecordsBean> mDataList = new ArrayList<>();
    /**
     * Ids of materials added in material mode, in the same order as mDataList, so a row's index is
     * also its index here; passed to the material picker.
     */
    private ArrayList<Integer> listIds = new ArrayList<>();
    private SelectDateUtils selectDateUtils = new SelectDateUtils(1);
    private static final int REQUEST_APPLY_USER_CODE = 10;
    private String selectTime;
    private int applyId = -1;
    private String applyName;
    private String applySection;
    private int conductorId = -1;
    private String conductorName;
    /**
     * true means warehouse mode, where rows come from loadInfo; false means material mode, where
     * rows come from onRefreshDrawing.
     */
    private boolean isWareType = true;//是否是按照仓库类型
    private static final int REQUEST_CONDUCTOR_CODE = 20;
    /**
     * The three totals are BigDecimal values kept as strings, so each must always stay a parseable
     * decimal; resetTotals puts them back to "0".
     */
    private String bookCount = "0";//账面数
    private String differenceCount = "0";//差异数
    private String realityCount = "0";//实盘数
    private static final int REQUEST_WARE_CODE = 30;
    /**
     * Comma or other joined id string exactly as returned under "ids" by the warehouse picker;
     * sent unchanged both to the material query and in the saved record.
     */
    private String wareIds = "";//仓库Id
    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        // Both saved ware-selection entries are emptied each time this screen is created.
        SpUtils.saveValue("", "selectWareData");
        SpUtils.saveValue("", "selectWareIds");
        initView();
        initClick(
                bd.head.headBack,
                bd.tvTime,
                bd.tvUser,
                bd.tvConductor,
                bd.tvTypeWare,
                bd.tvTypeMaterial,
                bd.llAddMaterial,
                bd.tvAddMaterial,
                bd.tvSave
        );
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_time:
                // Date parts are joined with hyphens exactly as the callback supplies them; the
                // result is both shown and later sent as checkTime.
                selectDateUtils.selectDate(1, this, (year, month, day, hour, minute) -> {
                    selectTime = year + "-" + month + "-" + day;
                    bd.tvTime.setText(selectTime);
                });
                break;
            case R.id.tv_user: {
                Bundle bundle = new Bundle();
                // The current id, -1 until something is picked, goes to the contact picker; the
                // reply comes back in onActivityResult under the same request code.
                bundle.putInt("id", applyId);
                bundle.putString("title", "选择盘点人");
                goToActivity(SelectContactList.class, bundle, REQUEST_APPLY_USER_CODE);
                break;
            }
            case R.id.tv_conductor: {
                Bundle bundle = new Bundle();
                bundle.putInt("id", conductorId);
                bundle.putString("title", "选择监盘人");
                goToActivity(SelectContactList.class, bundle, REQUEST_CONDUCTOR_CODE);
                break;
            }
            case R.id.tv_type_ware:{
                // Clicking the mode that is already active returns early, so the current list and
                // totals are kept; only a real switch clears them through typeChange.
                if (isWareType){
                    return;
                }
                isWareType=true;
                typeChange();
                break;
            }
            case R.id.tv_type_material:{
                if (!isWareType){
                    return;
                }
                isWareType=false;
                typeChange();
                break;
            }
            case R.id.ll_add_material://添加物料
            case R.id.tv_add_material:
                // Both add buttons share one path; which one is visible depends on whether the
                // list is empty.
                addData();
                break;
            case R.id.tv_save:
                saveInfo();
                break;

        }
    }

    private void initView() {
        bd.head.headTitle.setText("添加库存盘点");
        selectTime = DateUtils.getFormatDate(DateUtils.dateString3);
        bd.tvTime.setText(selectTime);

        adapter = new CommonAdapter<MaterialBeans.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View inflate, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemAddWareCheckBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, MaterialBeans.RecordsBean item1) {
                ItemAddWareCheckBinding vh = (ItemAddWareCheckBinding) holder.getBinding();
                // The bean is looked up by the holder's current position rather than the item
                // argument.
                MaterialBeans.RecordsBean bean = mDataList.get(holder.getAbsoluteAdapterPosition());

                vh.lrName.setRightText(bean.getName());
                vh.lrCode.setRightText(bean.getCode());
                vh.lrWare.setRightText(bean.getDepositoryName());
                vh.lrUnit.setRightText(bean.getUnitName());
                vh.lrCount.setRightText(OftenUtils.getZooValue(bean.getMaxCount()));//账面数
                vh.lrDifferenceCount.setRightText(OftenUtils.getZooValue(bean.getDifferenceCount()));//差异数
                // A recycled row still carries the watchers of the bean it showed before, stored
                // in the view tag; they are removed before setText so that filling in this bean's
                // values does not run the old row's logic and shift the totals.
                if (vh.etCount.getTag() instanceof TextWatcher) {
                    vh.etCount.removeTextChangedListener((TextWatcher) vh.etCount.getTag());
                }
                if (vh.etNote.getTag() instanceof TextWatcher) {
                    vh.etNote.removeTextChangedListener((TextWatcher) vh.etNote.getTag());
                }
                // The text is set before the new watchers are attached, so binding a row never
                // calls countChange by itself.
                vh.etCount.setText(OftenUtils.getZooValue(bean.getCount()));//实盘数

                vh.etNote.setText(bean.getDigest());

                TextWatcher countWatcher = new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // The position is read when the text changes, not at bind time, so the
                        // edit lands on the row's current index after earlier rows were deleted.
                        countChange(holder.getAbsoluteAdapterPosition(), s.toString(), vh.lrDifferenceCount, vh.etCount);
                    }
                };
                vh.etCount.addTextChangedListener(countWatcher);
                vh.etCount.setTag(countWatcher);
                TextWatcher noteWatcher = new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // The note watcher writes straight into the bean captured at bind time; it
                        // has no effect on any total.
                        bean.setDigest(s.toString());
                    }
                };
                vh.etNote.addTextChangedListener(noteWatcher);
                vh.etNote.setTag(noteWatcher);
                vh.tvDelete.setOnClickListener(v -> {
                    // Totals are reduced first, while the bean still holds its count and
                    // difference, and only then is the row taken out.
                    itemAddAndDelete(bean, false);
                    mDataList.remove(holder.getAbsoluteAdapterPosition());
                    // listIds is only filled in material mode, so only there is the same index
                    // removed to keep both lists aligned.
                    if (!isWareType){
                        listIds.remove(holder.getAbsoluteAdapterPosition());
                    }
                    adapter.notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                    // Swaps the two add buttons the same way showData does, without a full
                    // data-set refresh.
                    if (mDataList.size()>0){
                        bd.llAddMaterial.setVisibility(View.GONE);
                        bd.llAddMaterial1.setVisibility(View.VISIBLE);
                    }else {
                        bd.llAddMaterial.setVisibility(View.VISIBLE);
                        bd.llAddMaterial1.setVisibility(View.GONE);
                    }
                });
            }
        };
        // Vertical scrolling is turned off for the list itself.
        bd.rvMaterial.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bd.rvMaterial.setAdapter(adapter);
    }

    /**
     * 输入数量变化
     *
     * @param position
     * @param count
     */
    private void countChange(int position, String count, LRTextView textView, EditText etCount) {
        // Applies one row's new real count to the page totals by subtracting the row's old values
        // and adding the new ones, e.g. totals real 10 and difference 0, row book 5, old count 5
        // and old difference 0, typed 3: row difference 3-5 = -2, total difference 0-0+(-2) = -2,
        // total real 10-5+3 = 8.
        MaterialBeans.RecordsBean bean = mDataList.get(position);
        ///判断是否录入的数大于账面数 如果是 并且已经全部入库 则将全部入库数替换为账面数
        /// 判断是否全部入库
        boolean isFull = "full".equals(bean.getInventoryStatus());
        // Both sides go through OftenUtils.getZooValue before parsing; the check only blocks the
        // input when the row's inventoryStatus is "full".
        boolean isMoreMaxCount = Double.parseDouble(OftenUtils.getZooValue(count)) > Double.parseDouble(OftenUtils.getZooValue(bean.getMaxCount()));
        if (isFull && isMoreMaxCount) {
            showToast("仓库已满，实盘数不能大于账面数");
            String maxCount = bean.getMaxCount();
            // Writing the book number back into the field fires this watcher again with that
            // value, and that second call updates the totals; this call returns without touching
            // them.
            etCount.setText(maxCount);
            etCount.setSelection(maxCount.length());
            return;
        }
        BigDecimal allDifferenceCount = new BigDecimal(differenceCount);
        BigDecimal allRealityCount = new BigDecimal(realityCount);

        BigDecimal oldCount = new BigDecimal(OftenUtils.getZooValue(bean.getCount()));
        BigDecimal editCount = new BigDecimal(OftenUtils.getZooValue(count));
        BigDecimal oldDifferenceCount = new BigDecimal(OftenUtils.getZooValue(bean.getDifferenceCount()));
        BigDecimal maxCount = new BigDecimal(OftenUtils.getZooValue(bean.getMaxCount()));

        BigDecimal editDifferenceCount = editCount.subtract(maxCount);//该项差异数
        BigDecimal addDifferenceCount = allDifferenceCount.subtract(oldDifferenceCount).add(editDifferenceCount);//差异数
        BigDecimal addRealityCount = allRealityCount.subtract(oldCount).add(editCount);//盘点数

        differenceCount = addDifferenceCount.toString();
        realityCount = addRealityCount.toString();

        bd.tvRealityCount.setText(realityCount);
        bd.tvDifferenceCount.setText(differenceCount);
        ///修改该盘点数
        String editDifferenceCountStr = editDifferenceCount.toString();
        // The bean keeps the raw typed text as its count, which is what saveInfo later checks for
        // emptiness and sends as realityNum.
        bean.setDifferenceCount(editDifferenceCountStr);
        bean.setCount(count);
        textView.setRightText(editDifferenceCountStr);//差异数
    }

    /**
     * item的添加和删除 对合计集合的处理
     */
    private void itemAddAndDelete(MaterialBeans.RecordsBean bean, boolean isAdd) {
        // On add, the book number is added to both the book total and the real total, so a new row
        // counts as matching its book number and the difference total is left as is; e.g. book 4
        // and real 4 plus a row of 6 give 10 and 10.
        BigDecimal allRealityCount = new BigDecimal(realityCount);//盘点数总和
        BigDecimal allCount = new BigDecimal(bookCount);

        BigDecimal newCount = new BigDecimal(OftenUtils.getZooValue(bean.getMaxCount()));//账面

        if (isAdd) {
            allRealityCount = allRealityCount.add(newCount);
            allCount = allCount.add(newCount);
        } else {
            // On delete, the row's own difference, book number and real count are each taken off
            // their total, undoing everything countChange and the add step put in.
            BigDecimal allDifferenceCount = new BigDecimal(differenceCount);
            BigDecimal oldCount = new BigDecimal(OftenUtils.getZooValue(bean.getCount()));//实盘
            BigDecimal oldDifferenceCount = new BigDecimal(OftenUtils.getZooValue(bean.getDifferenceCount()));
            differenceCount = allDifferenceCount.subtract(oldDifferenceCount).toString();
            allCount = allCount.subtract(newCount);
            allRealityCount = allRealityCount.subtract(oldCount);
        }

        bookCount = allCount.toString();
        realityCount = allRealityCount.toString();
        bd.tvDifferenceCount.setText(differenceCount);
        bd.tvRealityCount.setText(realityCount);
        bd.tvCount.setText(bookCount);
    }

    /**
     * 按类型和按物料切换 UI切换
     */
    private void typeChange() {
        // Highlights the active mode button and greys the other, then changes the hint texts to
        // match.
        if (isWareType){
            bd.tvTypeWare.setBackground(getDrawable(R.drawable.shape_f0f0f0_5));
            bd.tvTypeWare.setTextColor(getResources().getColor(R.color.blue_3566FB));
            bd.tvTypeMaterial.setBackground(getDrawable(R.drawable.shape_border_999999_5));
            bd.tvTypeMaterial.setTextColor(getResources().getColor(R.color.color999));

            bd.tvTypeTips.setText("选择盘点仓库");
            bd.tvTips.setText("选择盘点仓库");
        }else {
            bd.tvTypeMaterial.setBackground(getDrawable(R.drawable.shape_f0f0f0_5));
            bd.tvTypeMaterial.setTextColor(getResources().getColor(R.color.blue_3566FB));
            bd.tvTypeWare.setBackground(getDrawable(R.drawable.shape_border_999999_5));
            bd.tvTypeWare.setTextColor(getResources().getColor(R.color.color999));

            bd.tvTypeTips.setText("选择盘点物料");
            bd.tvTips.setText("选择盘点物料");
        }
        // A mode switch drops every row and id and zeroes all totals, since rows from one mode are
        // not kept in the other.
        mDataList.clear();
        listIds.clear();
        resetTotals();
        showData();
    }

    private void resetTotals() {
        bookCount = "0";
        realityCount = "0";
        differenceCount = "0";
        bd.tvCount.setText(bookCount);
        bd.tvRealityCount.setText(realityCount);
        bd.tvDifferenceCount.setText(differenceCount);
    }
    /**
     * 显示数据
     */
    private void showData() {
        // llAddMaterial is shown only for an empty list and llAddMaterial1 only when there are
        // rows.
        if (mDataList.size() > 0) {
            bd.llAddMaterial.setVisibility(View.GONE);
            bd.llAddMaterial1.setVisibility(View.VISIBLE);
        } else {
            bd.llAddMaterial.setVisibility(View.VISIBLE);
            bd.llAddMaterial1.setVisibility(View.GONE);
        }
        // A full refresh, so every visible row is bound again.
        adapter.notifyDataSetChanged();
    }

    /**
     * 添加物料
     */
    private void addData() {
        // In warehouse mode the list and totals are cleared before the picker opens, so the rows
        // loaded afterwards replace the old ones instead of adding to them.
        if (isWareType){//按仓库
            mDataList.clear();
            resetTotals();
            showData();
            goToActivity(SelectWareActivity.class,null,REQUEST_WARE_CODE);
        }else {
            Bundle bundle1 = new Bundle();
            // The picker gets the ids already in the list; picked materials come back as EventBus
            // events to onRefreshDrawing, not through onActivityResult.
            bundle1.putIntegerArrayList("listIds", listIds);
            bundle1.putBoolean("isOut", true);
            bundle1.putBoolean("isJudge", false);
            goToActivity(SelectMaterialActivity.class, bundle1);
        }
    }

    /**
     * 加载某仓库下的物料集合数据
     */
    private void loadInfo() {
        // Asks for page 1 with a page size of 99999999, so the whole material list of the chosen
        // warehouses comes back in one request.
        showLoading("加载中...");
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(1));
        map.put("pageSize", String.valueOf(99999999));
        map.put("depositoryIds", wareIds);
        // The request runs on the io scheduler and its result is handled on the main thread, so
        // the callbacks can change views and the list directly.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getMaterialsList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<MaterialBeans>(this) {

                    @Override
                    public void onSuccess(BaseResponse<MaterialBeans> t) {
                        // Clears again on arrival so the result replaces whatever the list holds
                        // at that moment.
                        mDataList.clear();
                        resetTotals();
                        if (t.getResult() != null) {
                            List<MaterialBeans.RecordsBean> records = t.getResult().getRecords();
                            if (records != null && records.size() > 0) {
                                for (int i = 0; i < records.size(); i++) {
                                    MaterialBeans.RecordsBean bean = records.get(i);
                                    // The server count becomes the row's book number and stays as
                                    // its real count, so every loaded row starts with the two
                                    // equal and a zero difference.
                                    bean.setMaxCount(bean.getCount());//最大数数量
                                    itemAddAndDelete(bean, true);
                                    mDataList.add(bean);
                                }
                            }
                        }
                        showData();
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                        // On error the list is refreshed as it stands, which is empty when addData
                        // cleared it first.
                        showData();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result Intent and the request code choose the branch; the result code is
        // not checked.
        if (data != null && requestCode == REQUEST_APPLY_USER_CODE) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // The picker's "handleName" and "section" extras are shown and also kept for the
                // counter, and sent later as staffName and orgName.
                applyId = bundle.getInt("id", -1);
                applyName = bundle.getString("handleName", "");
                applySection = bundle.getString("section", "");
                bd.tvUser.setText(applyName);
                bd.tvSection.setText(applySection);
            }
        }
        if (data != null && requestCode == REQUEST_CONDUCTOR_CODE) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                conductorId = bundle.getInt("id", -1);
                conductorName = bundle.getString("handleName", "");
                bd.tvConductor.setText(conductorName);
            }
        }
        if (data != null && requestCode == REQUEST_WARE_CODE) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // A missing "ids" extra becomes an empty string, and the material list is loaded
                // again for that value.
                wareIds = bundle.getString("ids","");
                loadInfo();
            }
        }
    }

    /**
     * Receives each material picked in material mode on the main thread; the id, the totals and
     * the row are added in that order, keeping listIds and mDataList the same length.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDrawing(MaterialBeans.RecordsBean messageEvent) {
        listIds.add(Integer.valueOf(messageEvent.getId()));//添加id
        itemAddAndDelete(messageEvent, true);//合并集合 数量增加
        mDataList.add(messageEvent);
        // Only the new last row is inserted before showData refreshes the whole list and the add
        // buttons.
        adapter.notifyItemInserted(mDataList.size()-1);
        showData();
    }
    /**
     * 保存
     */
    private void saveInfo() {
        // Checks run in a fixed order and stop at the first failure with a toast: date, counter,
        // supervisor, at least one row.
        if (TextUtils.isEmpty(selectTime)) {
            showToast("盘点时间");
            return;
        }
        if (TextUtils.isEmpty(applyName) || applyId == -1) {
            showToast("请选择盘点人");
            return;
        }
        if (TextUtils.isEmpty(conductorName) || conductorId == -1) {
            showToast("请选择监盘人");
            return;
        }
        if (mDataList.size() <= 0) {
            showToast("请添加物料");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            for (MaterialBeans.RecordsBean bean : mDataList) {
                // A row with an empty real count stops the whole save before anything is sent,
                // naming that material in the toast.
                if (TextUtils.isEmpty(bean.getCount())) {
                    showToast("请填写物料为" + bean.getName() + "的实盘数");
                    return;
                }
                JSONObject json = new JSONObject();
                json.put("name", bean.getName());
                json.put("code", bean.getCode());
                json.put("unitName", bean.getUnitName());
                json.put("thisPrice", bean.getThisPrice());
                json.put("price", bean.getPrice());
                json.put("cost", bean.getCost());
                json.put("costTotal", bean.getCostTotal());
                // The row's book number goes out as count and the typed real count as realityNum.
                json.put("count", bean.getMaxCount());//账面数
                json.put("realityNum", bean.getCount());//实盘数
                json.put("amount", bean.getAllMoney());
                json.put("remarks", bean.getDigest());
                json.put("depositoryId", bean.getDepositoryId());
                json.put("depositoryName", bean.getDepositoryName());
                json.put("productId", bean.getProductId());
                jsonArray.put(json);
            }
            jsonObject.put("depositoryProductList", jsonArray);

            // The mode flag picks both the type code and its display name; depositoryId is sent
            // only in warehouse mode.
            jsonObject.put("typeValue", isWareType?"warehouseType":"materialType");//按物料型盘点 materialType 按仓库型盘点 warehouseType
            jsonObject.put("typeName", isWareType?"按仓库型盘点":"按物料类型盘点");
            if (isWareType){
                jsonObject.put("depositoryId", wareIds);//仓库id
            }

            jsonObject.put("remarks", bd.etNote.getText().toString().trim());
            jsonObject.put("supervisorId", conductorId);
            jsonObject.put("supervisorName", conductorName);
            jsonObject.put("staffId", applyId);
            jsonObject.put("staffName", applyName);
            jsonObject.put("checkTime", selectTime);
            jsonObject.put("orgName", applySection);
            // The page totals are sent as the strings kept in the fields, not recomputed from the
            // rows.
            jsonObject.put("realityCount", realityCount);
            jsonObject.put("differenceCount", differenceCount);
            jsonObject.put("checkNumber", null);
            jsonObject.put("depositoryName", null);
            jsonObject.put("bookCount", bookCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showLoading("保存中...");
        // The JSON text is wrapped by BaseRequest.toJson and posted through addDepositoryCheck,
        // again on io with the result on the main thread.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).addDepositoryCheck(BaseRequest.toJson(jsonObject.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<Object>(this) {

                    @Override
                    public void onSuccess(BaseResponse<Object> t) {
                        hideLoading();
                        showToast("保存成功");
                        // A RefreshAddWareCheck event is posted before the screen closes.
                        EventBus.getDefault().post(new RefreshAddWareCheck(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On error the loading view is hidden and the server message shown; the
                        // screen stays open with the form untouched.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }
}
