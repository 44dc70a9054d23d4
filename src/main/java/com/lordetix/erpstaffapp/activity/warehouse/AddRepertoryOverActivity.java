/*
 * Builds and submits a stock-overflow (报溢) record: the user picks a date, a warehouse, a handler,
 * an overflow type and a list of materials with counts and unit prices, and the whole form is
 * posted to the server as JSON. Warehouse and type lists are fetched quietly at start, and each
 * selection dialog refetches with a loading indicator if its list is still empty when tapped.
 * Materials arrive as EventBus events and are kept in mDataList, with their ids in listIds at
 * matching indexes. A warehouse must be chosen before materials can be added, and changing it
 * discards them. A successful save posts RefreshOver and closes the screen.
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
import com.lordetix.erpstaffapp.bean.eventbean.RefreshOver;
import com.lordetix.erpstaffapp.bean.warehouse.MWarehouseListBean;
import com.lordetix.erpstaffapp.bean.warehouse.RepertoryDifferentBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAddRepertoryOverBinding;
import com.lordetix.erpstaffapp.databinding.ItemRepertoryOverAddBinding;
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

public class AddRepertoryOverActivity extends BaseActivity<ActivityAddRepertoryOverBinding> {
    /**
     * Row adapter over mDataList; its rows write edits straight back into the list's beans, so
     * saveInfo reads the typed values from the beans rather than from any views.
     */
    private CommonAdapter<MaterialBeans.RecordsBean> adapter;
    private List<MaterialBeans.RecordsBean> mDataList = new ArrayList<>();
    /**
     * Parallel to mDataList: index i holds the id of the bean at mDataList index i. It is passed
     * to the material picker and must be added to and removed from together with mDataList.
     */
    private ArrayList<Integer> listIds = new ArrayList<>();//选过的物料id
    private SelectDateUtils selectDateUtils = new SelectDateUtils(1);
    private String selectTime; //选择的时间
    //选择仓库
    private SelectWarehouseDialog warehouseDialog;
    private List<MWarehouseListBean> warehouseList = new ArrayList<>();
    private String selectWareName;//选择的仓库名称
    /**
     * -1 means no warehouse chosen yet; saveInfo and the add-material click both refuse to
     * continue while it is -1.
     */
    private int selectWareIds = -1;//选择的仓库id
    //选申领人
    private static final int REQUEST_APPLY_USER_CODE = 100;
    /**
     * -1 until a contact is returned in onActivityResult; the returned extras also default to -1,
     * so a result without an id still blocks saving.
     */
    private int applyId = -1;//申领人id
    private String applyName; //申领人
    private String applySection;//申领部门
    //报溢类型
    private List<ProjectRadio> typeList = new ArrayList<>();
    private SelectProjectRadioDialog dialog;
    /**
     * -1 until a type is picked in the type dialog; saveInfo rejects -1.
     */
    private int typeId = -1;
    private String typeName;

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        loadWarehouseList(false);
        loadType(false);
        initView();
        initClick(bd.head.headBack, bd.tvTime, bd.tvWare, bd.tvType, bd.tvUser, bd.llAddMaterial, bd.tvAddMaterial, bd.tvSave);
    }

    private void initView() {
        bd.head.headTitle.setText("添加库存报溢");
        // Defaults the date to today, so the date check in saveInfo passes unless selectTime is
        // cleared elsewhere.
        selectTime = DateUtils.getFormatDate(DateUtils.dateString3);
        bd.tvTime.setText(selectTime);
        adapter = new CommonAdapter<MaterialBeans.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View inflate, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemRepertoryOverAddBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, MaterialBeans.RecordsBean item1) {
                ItemRepertoryOverAddBinding vh = (ItemRepertoryOverAddBinding) holder.getBinding();
                // Reads the bean by the holder's current position rather than the position
                // argument. The watchers below also look positions up when they fire, so edits
                // reach the right row after removals shift the indexes.
                MaterialBeans.RecordsBean bean = mDataList.get(holder.getAbsoluteAdapterPosition());
                vh.lrName.setRightText(bean.getName());
                vh.lrCode.setRightText(bean.getCode());
                vh.lrUnit.setRightText(bean.getUnitName());
                vh.lrMoney.setRightText(OftenUtils.getZooValue(bean.getAllMoney()));
                vh.etCount.setText(OftenUtils.getZooValue(bean.getCount()));//入库数量
                vh.etPrice.setText(OftenUtils.getZooValue(bean.getThisPrice()));
                vh.etAbstract.setText(bean.getDigest());

                // Each keystroke in the count field stores the new count on the bean and
                // recomputes that row's total from the stored price.
                vh.etCount.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        itemCountChange(holder.getAbsoluteAdapterPosition(), vh.etCount.getText().toString().trim(), vh.lrMoney);
                    }
                });
                vh.etPrice.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        itemPriceChange(holder.getAbsoluteAdapterPosition(), vh.etPrice.getText().toString().trim(), vh.lrMoney);
                    }
                });
                // The remark has no effect on money; it is only copied to the bean for the remarks
                // field sent by saveInfo.
                vh.etAbstract.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        bean.setDigest(vh.etAbstract.getText().toString().trim());
                    }
                });
                // Delete removes the bean and its id at the same index, keeping the two lists
                // aligned. Because the argument is a primitive int, ArrayList<Integer>.remove
                // removes by index, not by value. showData then swaps back to the empty-state
                // layout when the last row goes.
                vh.tvDelete.setOnClickListener(view -> {
                    mDataList.remove(holder.getAbsoluteAdapterPosition());
                    listIds.remove(holder.getAbsoluteAdapterPosition());
                    adapter.notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                    showData();
                });
            }
        };
        // Vertical scrolling is turned off for the material list itself, so the RecyclerView does
        // not scroll its rows on its own.
        bd.rvMaterial.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bd.rvMaterial.setAdapter(adapter);
    }

    //单价计算
    private void itemPriceChange(int position, String price, LRTextView textView) {
        // The price comes from the field text and the count from the bean. Each edit updates the
        // bean's price and total together, so the total always matches the latest pair.
        MaterialBeans.RecordsBean bean = mDataList.get(position);
        String allMoney = calculateAllMoney(bean.getCount(), price);
        bean.setThisPrice(price);
        bean.setAllMoney(allMoney);
        textView.setRightText(OftenUtils.getZooValue(allMoney));
    }

    //数量计算
    private void itemCountChange(int position, String count, LRTextView textView) {
        // Mirror of itemPriceChange: the count comes from the field text and the price from the
        // bean.
        MaterialBeans.RecordsBean bean = mDataList.get(position);
        String allMoney = calculateAllMoney(count, bean.getThisPrice());
        bean.setCount(count);
        bean.setAllMoney(allMoney);
        textView.setRightText(OftenUtils.getZooValue(allMoney));
    }

    //计算总金额
    private String calculateAllMoney(String count, String thisPrice) {
        // Both strings pass through OftenUtils.getZooValue first, then BigDecimal multiplies them
        // exactly with no rounding. The result's scale is the sum of the inputs' scales: count "2"
        // times price "1.50" gives "3.00", and "3" times "2.5" gives "7.5". new BigDecimal throws
        // NumberFormatException if the text it receives is not a number.
        BigDecimal priceB = new BigDecimal(OftenUtils.getZooValue(thisPrice));
        return new BigDecimal(OftenUtils.getZooValue(count)).multiply(priceB).toString();
    }

    //选择仓库
    private void showSelectWareDialog() {
        // The dialog is built once over the warehouseList object itself. Items that
        // loadWarehouseList adds later land in that same list.
        if (warehouseDialog == null) {
            warehouseDialog = new SelectWarehouseDialog(this, warehouseList);
            warehouseDialog.setOnPublicClickListener(new SelectWarehouseDialog.OnClickListener() {
                @Override
                public void clickSure(String name, int selectIds, boolean isFull) {
                    // A warehouse flagged full is refused and the dialog stays open, so the
                    // previous choice and its materials are kept.
                    if (isFull) {
                        showToast("仓库已满，无法选择该仓库");
                        return;
                    }
                    // Materials were picked for the old warehouse, so choosing a warehouse clears
                    // them and their ids before the new one is stored.
                    mDataList.clear();
                    listIds.clear();
                    adapter.notifyDataSetChanged();
                    showData();
                    selectWareName = name;
                    bd.tvWare.setText(selectWareName);
                    selectWareIds = selectIds;
                    warehouseDialog.dismiss();
                }
            });
        }
        warehouseDialog.show();
    }

    private void loadWarehouseList(boolean isShow) {
        if (isShow) {
            showLoading("加载中...");
        }
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getWarehouseList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<MWarehouseListBean>>(mContext) {
            @Override
            public void onSuccess(BaseResponse<List<MWarehouseListBean>> baseResponse) {
                // Results are appended, not replacing earlier ones. The click handler only reloads
                // while the list is empty, which keeps entries from being added twice by it.
                List<MWarehouseListBean> resultList = baseResponse.getResult();
                if (resultList != null && resultList.size() > 0) {
                    warehouseList.addAll(resultList);
                }
                hideLoading();
                // With isShow true, a user tap triggered this load, so the dialog opens once data
                // is in. An empty result still opens it, with no entries.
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

    //获取报溢类型
    private void loadType(boolean isShow) {
        if (isShow) {
            showLoading("加载中...");
        }
        // Requests page 1 with a page size of 99999, aiming to get every type in one call.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getDepositoryOverType(1, 99999).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<RepertoryDifferentBean>(mContext) {
            @Override
            public void onSuccess(BaseResponse<RepertoryDifferentBean> baseResponse) {
                if (baseResponse.getResult() != null) {
                    List<RepertoryDifferentBean.RecordsBean> tempList = baseResponse.getResult().getRecords();
                    if (tempList != null && tempList.size() > 0) {
                        for (RepertoryDifferentBean.RecordsBean bean : tempList) {
                            // Types whose change flag is "stop" are skipped, so disabled types
                            // never reach the selection dialog.
                            if ("stop".equals(bean.getChangeFlag())) {
                                continue;//不显示已停用的选项
                            }
                            ProjectRadio radio = new ProjectRadio(bean.getId(), bean.getName());
                            typeList.add(radio);
                        }
                    }
                    // The dialog opens only when the response has a result; a null result just
                    // hides the spinner.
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

    private void showDialog() {
        if (dialog == null) {
            dialog = new SelectProjectRadioDialog(this, typeList, "选择报溢类型");
            // Lambda parameters shadow the fields, so this. is needed to store the picked id and
            // name.
            dialog.setOnPublicClickListener((typeId, typeName, key) -> {
                this.typeId = typeId;
                this.typeName = typeName;
                bd.tvType.setText(typeName);
                dialog.dismiss();
            });
        }
        dialog.show();
    }


    private void showData() {
        // Shows the standalone add-material area when the list is empty, or the list-side add area
        // when rows exist. It is called after every add, delete and clear.
        if (mDataList.size() > 0) {
            bd.llAddMaterial.setVisibility(View.GONE);
            bd.llAddMaterial1.setVisibility(View.VISIBLE);
        } else {
            bd.llAddMaterial.setVisibility(View.VISIBLE);
            bd.llAddMaterial1.setVisibility(View.GONE);
        }
    }

    //保存数据
    private void saveInfo() {
        // Checks run in a fixed order and stop at the first failure, so the user fixes one missing
        // field per attempt: date, warehouse, handler, type, then at least one material.
        if (TextUtils.isEmpty(selectTime)) {
            showToast("请选择报溢日期");
            return;
        } else if (selectWareIds == -1) {
            showToast("请选仓库");
            return;
        } else if (TextUtils.isEmpty(applyName) || applyId == -1) {
            showToast("请选择报溢人");
            return;
        } else if (typeId == -1) {
            showToast("请选择报溢类型");
            return;
        } else if (mDataList.size() <= 0) {
            showToast("请添加物料");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            for (MaterialBeans.RecordsBean bean : mDataList) {
                // An item with an empty count aborts the whole save before any request is sent,
                // naming that material in the toast.
                if (TextUtils.isEmpty(bean.getCount())) {
                    showToast("请填写物料为" + bean.getName() + "的入库数量");
                    return;
                }
                JSONObject itemObject = new JSONObject();
                itemObject.put("name", bean.getName());
                itemObject.put("code", bean.getCode());
                itemObject.put("unitName", bean.getUnitName());
                itemObject.put("thisPrice", bean.getThisPrice());
                // count takes the bean's max count, while realityNum takes the count typed in the
                // row.
                itemObject.put("count", bean.getMaxCount());
                itemObject.put("realityNum", bean.getCount());
                itemObject.put("amount", bean.getAllMoney());
                itemObject.put("remarks", bean.getDigest());
                itemObject.put("depositoryProductId", bean.getDepositoryId());
                itemObject.put("productId", bean.getProductId());
                array.put(itemObject);
            }
            // The materials go under depositoryProductList; the header fields below sit beside it
            // in the same object.
            object.put("depositoryProductList", array);
            //其他数据
            object.put("overTime", selectTime);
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
        // The body is the JSON text built above, converted by BaseRequest.toJson. On success
        // RefreshOver(true) is posted before finishing, so subscribers can reload.
        showLoading("保存中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).addDepositoryOver(BaseRequest.toJson(object.toString()))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        hideLoading();
                        showToast("保存成功");
                        EventBus.getDefault().post(new RefreshOver(true));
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_save:
                saveInfo();
                break;
            case R.id.tv_time:
                // The date is built without zero padding, so single-digit months and days stay one
                // digit in selectTime and in the overTime field sent.
                selectDateUtils.selectDate(1, this, (year, month, day, hour, minute) -> {
                    selectTime = year + "-" + month + "-" + day;
                    bd.tvTime.setText(selectTime);
                });
                break;
            case R.id.tv_ware:
                // If the initial quiet load gave nothing, tapping refetches with a spinner and
                // opens the dialog on success.
                if (warehouseList.size() <= 0) {
                    loadWarehouseList(true);
                } else {
                    showSelectWareDialog();
                }
                break;
            case R.id.tv_user:
                Bundle b1 = new Bundle();
                b1.putInt("id", applyId);
                b1.putString("title", "选择经办人");
                goToActivity(SelectContactList.class, b1, REQUEST_APPLY_USER_CODE);
                break;
            case R.id.tv_type:
                // Same lazy pattern as the warehouse field: reuse the loaded types or fetch them
                // and then show the dialog.
                if (typeList.size() > 0) {
                    showDialog();
                } else {
                    loadType(true);
                }
                break;
            case R.id.ll_add_material:
            case R.id.tv_add_material:
                // Material choice depends on the warehouse, whose id goes to the picker as
                // warehouseInId, so it is blocked until one is chosen.
                if (selectWareIds == -1) {
                    showToast("请先选择报溢仓库");
                    return;
                }
                Bundle b = new Bundle();
                // Passing the already chosen ids lets the picker know which materials are already
                // on the form.
                b.putIntegerArrayList("listIds", listIds);
                b.putBoolean("isOut", true);
                b.putString("warehouseInId", String.valueOf(selectWareIds));
                goToActivity(SelectMaterialActivity.class, b);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; any returned Intent with extras for this request code
        // overwrites the handler fields.
        if (data != null) {
            if (requestCode == REQUEST_APPLY_USER_CODE) {
                Bundle tempBundle = data.getExtras();
                if (tempBundle != null) {
                    // Missing extras fall back to -1 and empty strings, which saveInfo treats as
                    // no handler chosen.
                    applyId = tempBundle.getInt("id", -1);
                    applyName = tempBundle.getString("handleName", "");
                    applySection = tempBundle.getString("section", "");
                    bd.tvUser.setText(applyName);
                    bd.tvSection.setText(applySection);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDrawing(MaterialBeans.RecordsBean bean) {
        // Each received material gets its id appended at the same index it takes in mDataList. It
        // starts with count "1" and a total of one unit price, computed with the same BigDecimal
        // method as manual edits.
        listIds.add(bean.getId());
        bean.setCount("1");
        bean.setAllMoney(calculateAllMoney("1", bean.getThisPrice()));
        mDataList.add(bean);
        adapter.notifyItemInserted(mDataList.size() - 1);
        showData();
    }
}
