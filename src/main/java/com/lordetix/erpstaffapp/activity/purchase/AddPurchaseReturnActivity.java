/*
 * Builds and submits a purchase return, either a new one or an edit of a record loaded by id from
 * the intent extras. The user picks a related contract on another screen and picks the return
 * type, reason and way from one shared bottom-sheet list. For types whose title contains 退货, the
 * user also adds contract materials and edits each row's count, unit price and return date. Row
 * edits flow through text watchers into the MaterialBean objects in materialList, and each row's
 * total label text is copied back into its bean, where save and update later parse it. Confirming
 * the save dialog runs save or update. Either one checks the fields in order, serializes one
 * AddPurchaseReturnBean with Gson, posts it, and on success posts a ChangeFresh event and closes.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.AddPurchaseReturnBean;
import com.lordetix.erpstaffapp.bean.BaseBean2;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.ContractProductBean;
import com.lordetix.erpstaffapp.bean.PurchaseCauseBean;
import com.lordetix.erpstaffapp.bean.PurchaseSalesReturnDetailsBean;
import com.lordetix.erpstaffapp.constants.Constants;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAddPurchaseReturnBinding;
import com.lordetix.erpstaffapp.databinding.DialogPublic2Binding;
import com.lordetix.erpstaffapp.databinding.DialogSelectSingleCommonBinding;
import com.lordetix.erpstaffapp.databinding.ItemCommon1Binding;
import com.lordetix.erpstaffapp.databinding.ItemThMaterialInfoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DecimalsTextWatcher;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>添加采购退货界面</p>
 */
public class AddPurchaseReturnActivity extends BaseActivity<ActivityAddPurchaseReturnBinding> {

    /**
     * Rows the material list shows and edits. The row watchers change these beans in place, and
     * save and update send them as the material list. The list is rebuilt after each material pick
     * and filled from the detail response when editing.
     */
    private List<AddPurchaseReturnBean.MaterialBean> materialList = new ArrayList<>();
    /**
     * Copy of the rows as of the last material pick or detail load. It is searched by material
     * code so that a material picked again keeps its edited count, price and return date instead
     * of getting a fresh row.
     */
    private List<AddPurchaseReturnBean.MaterialBean> saveList = new ArrayList<>();
    private CommonAdapter<AddPurchaseReturnBean.MaterialBean> materialAdapter;
    /**
     * The selection dialog most recently opened by selectDialog. The item click listener dismisses
     * it and reacts only while it is resumed.
     */
    private BaseDialogFragment mDialogFragment;
    /**
     * Set before selectList is refilled, so selectAdapter highlights the matching saved position
     * and the click listener writes into the matching id, position and label.
     */
    private int flag = 0; //1->选择 退货类型 2->退货原因 3->退货方式
    private CommonAdapter<BaseBean2> selectAdapter;
    /**
     * Shared backing list of selectAdapter. It is cleared and refilled from thTypeList,
     * thReasonList or thWayList before each dialog, so a clicked position indexes whichever list
     * was copied last.
     */
    private List<BaseBean2> selectList = new ArrayList<>();
    /**
     * Fixed return types built in initViews. The title decides later whether the material section
     * and material checks apply, and the paired value is the code sent as the return type.
     */
    private List<BaseBean2> thTypeList = new ArrayList<>();
    private String thTypeId = "";
    /**
     * List position of the chosen type, with -1 meaning no row is highlighted in the dialog.
     * getDetail sets only thTypeId, so an edit starts with no highlighted type row.
     */
    private int thTypePosition = -1;
    /**
     * Reasons fetched once by getThReason and reused for later dialogs. Each one pairs the reason
     * name with the server record id as a string.
     */
    private List<BaseBean2> thReasonList = new ArrayList<>();
    private String thReasonId = "";
    private int thReasonPosition = -1;
    private List<BaseBean2> thWayList = new ArrayList<>();
    private String thWayId = "";
    /**
     * Same code and position pairing as the type fields, for the return way dialog.
     */
    private int thWayPosition = -1;

    // 采购退货保存参数对象
    private AddPurchaseReturnBean addPurchaseReturnBean;

    /**
     * Picker for the application date field. Each material row keeps its own picker object in its
     * bean instead.
     */
    private SelectDateUtils selectDateUtils;

    // 采购退货id
    private String id = "";
    // 不为空时 编辑退货
    private String update = "";
    //关联合同id
    private int contractId = -1;
    //合同编号
    private String number;
    //供应商id
    private String supplierId;
    //发票类型id
    private String invoiceId;

    // 选择的合同物料列表
    private List<ContractProductBean> selectMaterialList = new ArrayList<>();
    /**
     * Refund amount taken from the intent extras. getDetail puts it in the refund amount field
     * when the loaded record is a refund-only type; the detail response is not read for that
     * field.
     */
    private String thMoney = "";


    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);

        bd.header.headTitle.setText("添加采购退货");

        selectDateUtils = SelectDateUtils.getInstance();

        //输入限制
        bd.etFreight.addTextChangedListener(new DecimalsTextWatcher(bd.etFreight, mContext) {
        });
        // Like freight, the other cost and refund amount fields get a DecimalsTextWatcher through
        // anonymous subclasses that override nothing.
        bd.etOtherCost.addTextChangedListener(new DecimalsTextWatcher(bd.etOtherCost, mContext) {
        });
        bd.etMoney.addTextChangedListener(new DecimalsTextWatcher(bd.etMoney, mContext) {
        });

        // The detail callback and the material pick result both notify materialAdapter, which is
        // created here.
        initRecycler();

        // One bean is reused for every save attempt. A failed check leaves the fields set so far
        // in it, and the next attempt overwrites them.
        addPurchaseReturnBean = new AddPurchaseReturnBean();

        // Positions 0 and 1 have titles containing 退货, so choosing them shows the material and
        // shipping sections. Positions 2 and 3 switch to the refund amount field.
        thTypeList.add(new BaseBean2("退货退款", "refundReturn"));
        thTypeList.add(new BaseBean2("仅退货", "salesReturn"));
        thTypeList.add(new BaseBean2("仅退款(收到货)", "refundReceive"));
        thTypeList.add(new BaseBean2("仅退款(未收到货)", "refundNotReceive"));

        thWayList.add(new BaseBean2("送货上门", "delivery"));
        thWayList.add(new BaseBean2("自提", "store"));

        // The extras decide the mode. A non-empty id loads that record through getDetail, and a
        // non-empty update makes confirmation call update instead of save. With no extras the
        // screen starts as an empty new return.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id", "");
            thMoney = bundle.getString("thMoney", "");
            update = bundle.getString("update", "");
            if (!TextUtils.isEmpty(id)) {
                getDetail();
            }
        }

        // These are the header back button, the save button and the field rows whose ids the
        // switch in onClick handles.
        initClick(bd.header.headBack, bd.tvSave, bd.llApplyDate, bd.llRelevanceContract,
                bd.llReturnType, bd.tvAddMaterial, bd.llReturnWay, bd.llReturnReason);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.ll_return_reason:
                // Reasons come from the server, so getThReason fills selectList and opens the
                // dialog itself, after a request the first time.
                flag = 2;
                getThReason();
                break;
            case R.id.ll_return_way:
                flag = 3;
                // The list must be refilled before selectDialog, because the dialog binds
                // selectAdapter to whatever selectList holds.
                selectList.clear();
                selectList.addAll(thWayList);
                selectDialog("退货方式");
                break;
            case R.id.ll_return_type:
                flag = 1;
                selectList.clear();
                selectList.addAll(thTypeList);
                selectDialog("退货类型");
                break;
            case R.id.ll_apply_date:
                // Mode 1 is passed to the shared picker. The callback writes year-month-day
                // without zero padding, so a single-digit month or day stays one digit.
                selectDateUtils.selectDate(1,this,(year,month,day, hour, minute) -> bd.tvApplyDate.setText(year + "-" + month + "-" + day));
                break;
            case R.id.ll_relevance_contract:
                Bundle bundle = new Bundle();
                // The current contract id, -1 when none is set, goes to the contract screen. The
                // answer comes back in onActivityResult under REQUEST_CODE.
                bundle.putInt("id", contractId);
                goToActivity(SelectPurchaseRelevanceContractActivity.class, bundle, Constants.REQUEST_CODE);
                break;
            case R.id.tv_add_material:
                //选择物料
                if (this.contractId == -1) {
                    // Materials come from the chosen contract, so picking them needs contractId,
                    // which a contract pick or the detail load sets.
                    showToast("请先选择关联合同");
                    return;
                }

                // bundle is the variable declared in the contract case, since all cases of a
                // switch share one scope. The previous picks are sent along, and the answer
                // returns under REQUEST_CODE2.
                bundle = new Bundle();
                bundle.putSerializable("data", (Serializable) selectMaterialList);
                bundle.putString("contractId", String.valueOf(contractId));
                goToActivity(SelectMaterialList.class, bundle, Constants.REQUEST_CODE2);
                break;
            case R.id.tv_save:
                // Saving always goes through a confirm dialog, and comDialog chooses between save
                // and update.
                comDialog("确定保存吗？");
                break;
            default:
        }
    }

    /**
     * 采购退货中的物料列表
     */
    private void initRecycler() {
        // Adapter over materialList. Listeners are attached when each holder is created in
        // setComViewHolder and look up the row by getAbsoluteAdapterPosition at event time, so a
        // recycled holder edits whichever bean it currently shows.
        materialAdapter = new CommonAdapter<AddPurchaseReturnBean.MaterialBean>(this, materialList) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                ItemThMaterialInfoBinding itemThMaterialInfoBinding = ItemThMaterialInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                SingleViewHolder holder = new SingleViewHolder(itemThMaterialInfoBinding);
                //删除物料
                itemThMaterialInfoBinding.tvDelete.setOnClickListener(view -> {
                    // Removes the bean at the holder's position. saveList still holds it, so a
                    // later material pick that returns its code brings back its edited values.
                    materialList.remove(holder.getAbsoluteAdapterPosition());
                    materialAdapter.notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                });
                //选择退货日期
                itemThMaterialInfoBinding.tvTime.setOnClickListener(view -> {
                    // On first tap the bean gets its own picker object through setMaterialDate.
                    // The chosen date goes both to the label and to deliveryTime, which save
                    // requires for every row.
                    AddPurchaseReturnBean.MaterialBean materialBean = materialList.get(holder.getAbsoluteAdapterPosition());
                    if (materialBean.getMaterialDate() == null) {
                        materialBean.setMaterialDate(SelectDateUtils.getInstance());
                    }
                    materialBean.getMaterialDate().selectDate(         AddPurchaseReturnActivity.this,(year,month,day, hour, minute) -> {
                        itemThMaterialInfoBinding.tvTime.setText(String.format("%s-%s-%s", year, month, day));
                        materialList.get(holder.getAbsoluteAdapterPosition()).setDeliveryTime(year + "-" + month + "-" + day);
                    });
                });


                //输入数量
                itemThMaterialInfoBinding.etCount.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {


                        // getAbsoluteAdapterPosition returns -1 while the holder has no adapter
                        // position. The checks below then skip writing to the list but still
                        // update the label.
                        int position = holder.getAbsoluteAdapterPosition();
                        // An empty count field stores 0, which save rejects with a toast naming
                        // the row.
                        if (TextUtils.isEmpty(s.toString())) {
                            if (position!=-1){
                                materialList.get(position).setCount(0);
                            }
                            itemThMaterialInfoBinding.tvTotalMoney.setText("总价：0");
                            return;
                        }


                        if (materialList != null && materialList.size() > 0&&position!=-1) {

                            // The count is first stored from the value truncated to an int, then
                            // overwritten below by the clamped or parsed value.
                            materialList.get(position).setCount(new BigDecimal(s.toString()).intValue());


                            // Price is read from the price field text rather than the bean, so the
                            // total matches what is typed even before the price watcher has run.
                            BigDecimal price = new BigDecimal(TextUtils.isEmpty(itemThMaterialInfoBinding.etUnitPrice.getText()) ? "0": itemThMaterialInfoBinding.etUnitPrice.getText().toString().trim());
                            BigDecimal count = new BigDecimal(s.toString());

                            //输入的退货数量不能大于实际到货数量
                            int allCount = materialList.get(position).getAllCount();
                            // allCount is the most that can still be returned, and -1 skips the
                            // limit. Example: with allCount 5, typing 8 shows the toast and
                            // rewrites the field to 5, which runs this watcher again with 5, and
                            // count 5 is stored. A negative limit other than -1 stores a count of
                            // 0.
                            if(allCount!=-1){
                                if (count.compareTo(new BigDecimal(allCount)) > 0){
                                    showToast("输入数量不能大于当前库存");
                                    itemThMaterialInfoBinding.etCount.setText(String.valueOf(allCount));
                                    count = new BigDecimal(allCount>=0?allCount:0);
                                    materialList.get(position).setCount(allCount>=0?allCount:0);
                                }else{
                                    materialList.get(position).setCount(Integer.parseInt(s.toString()));
                                }
                            }else{
                                materialList.get(position).setCount(Integer.parseInt(s.toString()));
                            }

                            // The label is the prefix, a full-width colon and price times count.
                            // For example, price 2.50 and count 4 give 总价：10.00. The total watcher
                            // copies this text into the bean.
                            itemThMaterialInfoBinding.tvTotalMoney.setText("总价：" + (price.multiply(count).toString()));
                        } else {
                            itemThMaterialInfoBinding.tvTotalMoney.setText("总价：0");
                        }
                    }
                });
                //输入单位价格
                itemThMaterialInfoBinding.etUnitPrice.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Runs on every edit of the price field. The setText calls here run this
                        // watcher again with the corrected text.
                        if (TextUtils.isEmpty(s.toString())) {
                            return;
                        }
                        // A lone point becomes 0. with the cursor placed after it.
                        if (s.length() == 1 && s.toString().startsWith(".")) {
                            itemThMaterialInfoBinding.etUnitPrice.setText("0.");
                            itemThMaterialInfoBinding.etUnitPrice.setSelection(2);
                        } else if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                            // More than two digits after the point are cut, not rounded. For
                            // example, 3.456 has three decimals, so it becomes 3.45.
                            s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                            itemThMaterialInfoBinding.etUnitPrice.setText(s);
                            itemThMaterialInfoBinding.etUnitPrice.setSelection(s.length());
                        }

                        // A leading zero without a point is dropped. For example, "05" becomes
                        // "5".
                        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                            // Only one character is removed each time, with the cursor at position
                            // 1. For example, 005 becomes 05, and the repeated watcher call strips
                            // it again to 5.
                            if (!s.toString().contains(".")) {
                                itemThMaterialInfoBinding.etUnitPrice.setText(s.subSequence(1, s.length()));
                                itemThMaterialInfoBinding.etUnitPrice.setSelection(1);
                            } else {
                                // With a point, a four-character value below 0.01 collapses to 0.
                                // For example, 0.00 is replaced by 0, with the cursor at the end.
                                if (s.toString().length() == 4 && (new BigDecimal(s.toString()).compareTo(BigDecimal.valueOf(0.01)) < 0)) {
                                    itemThMaterialInfoBinding.etUnitPrice.setText("0");
                                    itemThMaterialInfoBinding.etUnitPrice.setSelection(itemThMaterialInfoBinding.etUnitPrice.getText().toString().trim().length());
                                }
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Reads the field rather than s. Empty text and 0.00 both store a zero
                        // price, which save rejects for that row.
                        int position = holder.getAbsoluteAdapterPosition();
                        String price = itemThMaterialInfoBinding.etUnitPrice.getText().toString();
                        if (TextUtils.isEmpty(price) || price.equals("0.00")) {
                            if (position!=-1){
                                materialList.get(position).setPrice(new BigDecimal(0));
                            }
                            itemThMaterialInfoBinding.tvTotalMoney.setText("总价：0");
                            return;
                        }
                        if (materialList != null && materialList.size() > 0 && position!=-1) {
                            // A partial entry such as 5. still parses with BigDecimal and gives 5.
                            BigDecimal bPrice = new BigDecimal(price);
                            materialList.get(position).setPrice(bPrice);

                            // Count comes from the count field text, or 0 when it is empty, and
                            // the total is price times that count.
                            BigDecimal count = new BigDecimal(TextUtils.isEmpty(itemThMaterialInfoBinding.etCount.getText()) ? "0" : itemThMaterialInfoBinding.etCount.getText().toString().trim());
                            itemThMaterialInfoBinding.tvTotalMoney.setText("总价：" + (bPrice.multiply(count)));
                        } else {
                            itemThMaterialInfoBinding.tvTotalMoney.setText("总价：0");
                        }
                    }
                });

                //记录总价
                itemThMaterialInfoBinding.tvTotalMoney.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Every label change, whether from either field watcher or from binding,
                        // is copied into the bean's totalMoney with its prefix. save and update
                        // split on the full-width colon to sum these values. An empty label stores
                        // 0.
                        if (!TextUtils.isEmpty(s.toString())){
                            materialList.get(holder.getAbsoluteAdapterPosition()).setTotalMoney(s.toString());
                        }else{
                            materialList.get(holder.getAbsoluteAdapterPosition()).setTotalMoney("0");
                        }
                    }
                });

                return holder;
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, AddPurchaseReturnBean.MaterialBean item) {
                // 物料名
                ItemThMaterialInfoBinding itemThMaterialInfoBinding = (ItemThMaterialInfoBinding) holder.getBinding();
                // Setting the count and price text below fires the watchers attached in
                // setComViewHolder, which write the values back into the bean and refresh the
                // total label.
                itemThMaterialInfoBinding.tvName.setText(OftenUtils.getValue(item.getMaterialName()));
                itemThMaterialInfoBinding.tvUnit.setText(String.format("单位：%s", OftenUtils.getValue(item.getUnitName())));
                itemThMaterialInfoBinding.tvCode.setText(String.format("编码：%s", OftenUtils.getValue(item.getMaterialCode())));
                itemThMaterialInfoBinding.tvModel.setText(String.format("规格型号：%s", OftenUtils.getValue(item.getModelCode())));
                itemThMaterialInfoBinding.etCount.setText(String.valueOf(item.getCount()));
                itemThMaterialInfoBinding.etUnitPrice.setText(String.valueOf(item.getPrice()));
                itemThMaterialInfoBinding.tvTime.setText(item.getDeliveryTime());

                // The return-only title, set by the type dialog or by getDetail for salesReturn,
                // locks the price field and hides the total. The hidden label still receives text
                // from the watchers, so totalMoney is still recorded for save.
                if (bd.tvReturnType.getText().equals("仅退货")) {
                    itemThMaterialInfoBinding.etUnitPrice.setFocusable(false);
                    itemThMaterialInfoBinding.etUnitPrice.setFocusableInTouchMode(false);
                    itemThMaterialInfoBinding.tvTotalMoney.setVisibility(GONE);
                    itemThMaterialInfoBinding.etUnitPrice.setBackgroundResource(R.drawable.shape_d8d8d8_5);
                    itemThMaterialInfoBinding.etUnitPrice.setEnabled(false);
                } else {
                    // For other types the label is recomputed from the bean's price and count and
                    // passed through OftenUtils.getPointString. The price field is made editable
                    // again and focused.
                    itemThMaterialInfoBinding.tvTotalMoney.setText(String.format("总价：%s", OftenUtils.getPointString(String.valueOf(item.getPrice().multiply(new BigDecimal(item.getCount()))))));
                    itemThMaterialInfoBinding.tvTotalMoney.setVisibility(VISIBLE);
                    itemThMaterialInfoBinding.etUnitPrice.setFocusableInTouchMode(true);
                    itemThMaterialInfoBinding.etUnitPrice.setFocusable(true);
                    itemThMaterialInfoBinding.etUnitPrice.requestFocus();
                    itemThMaterialInfoBinding.etUnitPrice.setBackgroundResource(R.drawable.shape_stroke_white_f0f0f0_5_05);
                    itemThMaterialInfoBinding.etUnitPrice.setEnabled(true);
                }
            }
        };
        bd.rvThMaterial.setLayoutManager(new LinearLayoutManager(mContext));
        bd.rvThMaterial.setAdapter(materialAdapter);


        //选择适配器
        selectAdapter = new CommonAdapter<BaseBean2>(this, selectList) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemCommon1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BaseBean2 item) {
                ItemCommon1Binding itemCommon1Binding = (ItemCommon1Binding) holder.getBinding();
                itemCommon1Binding.tvTitle.setText(item.getTitle());
                // A row is highlighted only when its position matches the saved position of the
                // list the current flag names, so a -1 position highlights nothing.
                itemCommon1Binding.ivSelect.setVisibility(GONE);
                if ((flag == 1 && position == thTypePosition)
                        || (flag == 2 && position == thReasonPosition)
                        || (flag == 3 && position == thWayPosition)) {
                    itemCommon1Binding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color._6283ec));
                    itemCommon1Binding.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color._f8f9ff));
                }
            }
        };
        // Clicks count only while the dialog is resumed. The item is read from selectList, whose
        // contents match the list opened for the current flag.
        selectAdapter.setOnItemClickListener((position, view) -> {
            if (mDialogFragment != null && mDialogFragment.isResumed()) {
                mDialogFragment.dismiss();
                BaseBean2 item = selectList.get(position);
                // getOther holds the code or server id paired with the title.
                String id = String.valueOf(item.getOther());
                String title = item.getTitle();
                switch (flag) {
                    case 1:
                        //退货类型
                        thTypePosition = position;
                        thTypeId = id;
                        bd.tvReturnType.setText(title);
                        // The type title decides the layout. Titles containing 退货 show the
                        // material, return info and list sections and hide the refund amount; the
                        // two refund-only titles do the reverse. Existing rows are rebound so
                        // onBindItem can lock or unlock their price fields for the new type.
                        if (title.contains("退货")) {
                            if (materialList.size() > 0) {
                                materialAdapter.notifyDataSetChanged();
                            }
                            bd.llMaterial.setVisibility(VISIBLE);
                            bd.llThInfo.setVisibility(VISIBLE);
                            bd.rvThMaterial.setVisibility(VISIBLE);
                            bd.tvTuikuan.setVisibility(GONE);
                            bd.llTuikuan.setVisibility(GONE);
                        } else {
                            bd.llMaterial.setVisibility(GONE);
                            bd.llThInfo.setVisibility(GONE);
                            bd.rvThMaterial.setVisibility(GONE);
                            bd.tvTuikuan.setVisibility(VISIBLE);
                            bd.llTuikuan.setVisibility(VISIBLE);
                        }
                        break;
                    case 2:
                        //退货原因
                        thReasonPosition = position;
                        thReasonId = id;
                        bd.tvReturnReason.setText(title);
                        break;
                    case 3:
                        //退货方式
                        thWayPosition = position;
                        thWayId = id;
                        bd.tvReturnWay.setText(title);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 新增采购退货
     */
    private void save(){

        // 退货主题
        if (TextUtils.isEmpty(bd.etReturnTheme.getText())) {
            showToast("还没有填写退货主题");
            return;
        }
        // Checks run in screen order. Each failing check shows a toast and returns, so nothing is
        // sent until all required fields are present.
        addPurchaseReturnBean.setTheme(bd.etReturnTheme.getText().toString().trim());

        // 退货申请日期
        if (TextUtils.isEmpty(bd.tvApplyDate.getText())) {
            showToast("还没有选择退货申请日期");
            return;
        }
        addPurchaseReturnBean.setApplicationDate(bd.tvApplyDate.getText().toString());

        // 关联合同
        if (TextUtils.isEmpty(bd.tvRelevanceContract.getText()) || contractId == -1) {
            showToast("还没有选择关联合同");
            return;
        }
        // contractId -1 means no contract, so a contract label without an id also fails this
        // check.
        addPurchaseReturnBean.setPurchaseContractId(String.valueOf(contractId));

        addPurchaseReturnBean.setNumber(this.number);

        addPurchaseReturnBean.setSupplierId(this.supplierId);

        // Invoice and tax come from labels filled by the contract pick or the detail load.
        addPurchaseReturnBean.setInvoiceName(bd.tvBillType.getText().toString());

        // The tax label ends with the percent sign added when it was filled, and that sign is
        // dropped here: 13% is sent as 13.
        addPurchaseReturnBean.setTaxRate(bd.tvTax.getText().toString().substring(0, bd.tvTax.getText().toString().length() - 1));

        // 退货类型
        if (TextUtils.isEmpty(bd.tvReturnType.getText())) {
            showToast("还没有选择退货类型");
            return;
        }
        // The type code from the dialog or the detail record is sent, not the title.
        addPurchaseReturnBean.setReturnType(thTypeId);

        // 退货原因
        if (TextUtils.isEmpty(bd.tvReturnReason.getText())) {
            showToast("还没有选择退货原因");
            return;
        }
        // The reason is sent by its displayed title.
        addPurchaseReturnBean.setBecauseSetName(bd.tvReturnReason.getText().toString());

        // 退货类型包含 退货 状态下的数据
        if (bd.tvReturnType.getText().toString().contains("退货")) {

            // 如果合同下的物料为空 不允许添加退货
            if (materialList == null || materialList.size() == 0) {
                showToast("还没有选择物料");
                return;
            }

            // 将添加的物料 设置退货数量及总价
            int count = 0;
            // count sums the row counts, and price sums the row totals parsed from each bean's
            // totalMoney label text.
            BigDecimal price = BigDecimal.valueOf(0);

            for (int i = 0; i < materialList.size(); i++) {
                // Rows are checked in order, and the first invalid row stops the save. The toast
                // numbers rows from 1.
                if (materialList.get(i).getCount() <= 0) {
                    showToast("第" + (i + 1) + "条物料数量需要大于0");
                    return;
                }
                //最多两位小数
                if (materialList.get(i).getPrice().compareTo(BigDecimal.ZERO) == 0) {
                    showToast("第" + (i + 1) + "条物料单价需要大于0");
                    return;
                } else {
                    // Nonzero prices are rounded half up to two decimals before sending. For
                    // example, a loaded price of 2.345 becomes 2.35.
                    materialList.get(i).setPrice(materialList.get(i).getPrice().setScale(2, BigDecimal.ROUND_HALF_UP));
                }
                if (TextUtils.isEmpty(materialList.get(i).getDeliveryTime())) {
                    showToast("第" + (i + 1) + "条物料还没有选择退货时间");
                    return;
                }

                count += materialList.get(i).getCount();
                // The recorded label text is the prefix, a full-width colon and the amount, so
                // element 1 of the split is the row total. For example, 总价：10.00 adds 10.00. The
                // sum uses these recorded totals, not a fresh price times count.
                price = price.add(new BigDecimal(materialList.get(i).getTotalMoney().split("：")[1]));
            }

            addPurchaseReturnBean.setAmount(String.valueOf(price));
            // Every row has passed the count check by now, so the null branch applies only when
            // the summed count is zero.
            addPurchaseReturnBean.setCount(count == 0 ? null : String.valueOf(count));

            addPurchaseReturnBean.setMaterialBeanList(materialList);

            //退货方式
            if (TextUtils.isEmpty(bd.tvReturnWay.getText())) {
                showToast("还没有选择退货方式");
                return;
            }
            // save sends the displayed way title as the return way.
            addPurchaseReturnBean.setReturnWay(bd.tvReturnWay.getText().toString());
            // 收货人
            if (TextUtils.isEmpty(bd.etReceiveName.getText())) {
                showToast("还没有填写收货人");
                return;
            }
            addPurchaseReturnBean.setConsignee(bd.etReceiveName.getText().toString());

            // 收货人电话
            if (TextUtils.isEmpty(bd.etReceivePhone.getText())) {
                showToast("还没有填写收货人电话");
                return;
            }
            addPurchaseReturnBean.setConsigneePhone(bd.etReceivePhone.getText().toString());

            // 收货人地址
            if (TextUtils.isEmpty(bd.etReceiveAddress.getText())) {
                showToast("还没有填写收货人地址");
                return;
            }
            addPurchaseReturnBean.setConsigneeAddress(bd.etReceiveAddress.getText().toString());
            // 运费
            addPurchaseReturnBean.setCost(TextUtils.isEmpty(bd.etFreight.getText().toString()) ? null : bd.etFreight.getText().toString());
            // 其他费用
            addPurchaseReturnBean.setOtherCost(TextUtils.isEmpty(bd.etOtherCost.getText().toString()) ? null : bd.etOtherCost.getText().toString());

        } else {
            // 退款
            if (TextUtils.isEmpty(bd.etMoney.getText())) {
                showToast("还没有填写退货金额");
                return;
            }
            // Refund-only types skip the material and shipping fields and send the typed refund
            // amount as the amount.
            addPurchaseReturnBean.setAmount(bd.etMoney.getText().toString().trim());
        }

        // 备注
        addPurchaseReturnBean.setRemark(bd.etRemark.getText().toString().trim());

        // The whole bean is serialized with Gson and wrapped by BaseRequest.toJson as the request
        // body. The request runs on the io scheduler, and the observer runs on the main thread.
        String returnStr = new Gson().toJson(addPurchaseReturnBean);
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .addPurchaseSalesReturn(BaseRequest.toJson(returnStr))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        // ChangeFresh(true) lets screens subscribed on EventBus refresh before
                        // this one closes. On an error code the loader is hidden and the server
                        // message shown, and the form stays as filled.
                        EventBus.getDefault().post(new ChangeFresh(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 编辑采购退货
     */
    private void update(){

        // 退货主题
        if (TextUtils.isEmpty(bd.etReturnTheme.getText())) {
            showToast("还没有填写退货主题");
            return;
        }
        // Builds the bean as save does, with two changes: the return way is sent as thWayId, and
        // the record id is set before calling the update endpoint.
        addPurchaseReturnBean.setTheme(bd.etReturnTheme.getText().toString().trim());

        // 退货申请日期
        if (TextUtils.isEmpty(bd.tvApplyDate.getText())) {
            showToast("还没有选择退货申请日期");
            return;
        }
        addPurchaseReturnBean.setApplicationDate(bd.tvApplyDate.getText().toString());

        // 关联合同
        if (TextUtils.isEmpty(bd.tvRelevanceContract.getText()) || contractId == -1) {
            showToast("还没有选择关联合同");
            return;
        }
        addPurchaseReturnBean.setPurchaseContractId(String.valueOf(contractId));

        addPurchaseReturnBean.setNumber(this.number);

        addPurchaseReturnBean.setSupplierId(this.supplierId);

        addPurchaseReturnBean.setInvoiceName(bd.tvBillType.getText().toString());

        addPurchaseReturnBean.setTaxRate(bd.tvTax.getText().toString().substring(0, bd.tvTax.getText().toString().length() - 1));

        // 退货类型
        if (TextUtils.isEmpty(bd.tvReturnType.getText())) {
            showToast("还没有选择退货类型");
            return;
        }
        addPurchaseReturnBean.setReturnType(thTypeId);

        // 退货原因
        if (TextUtils.isEmpty(bd.tvReturnReason.getText())) {
            showToast("还没有选择退货原因");
            return;
        }
        addPurchaseReturnBean.setBecauseSetName(bd.tvReturnReason.getText().toString());

        // 退货类型包含 退货 状态下的数据
        if (bd.tvReturnType.getText().toString().contains("退货")) {

            // 如果合同下的物料为空 不允许添加退货
            if (materialList == null || materialList.size() == 0) {
                showToast("还没有选择物料");
                return;
            }

            // 将添加的物料 设置退货数量及总价
            int count = 0;
            BigDecimal price = BigDecimal.valueOf(0);

            for (int i = 0; i < materialList.size(); i++) {
                if (materialList.get(i).getCount() <= 0) {
                    showToast("第" + (i + 1) + "条物料数量需要大于0");
                    return;
                }
                //最多两位小数
                if (materialList.get(i).getPrice().compareTo(BigDecimal.ZERO) == 0) {
                    showToast("第" + (i + 1) + "条物料单价需要大于0");
                    return;
                } else {
                    materialList.get(i).setPrice(materialList.get(i).getPrice().setScale(2, BigDecimal.ROUND_HALF_UP));
                }
                if (TextUtils.isEmpty(materialList.get(i).getDeliveryTime())) {
                    showToast("第" + (i + 1) + "条物料还没有选择退货时间");
                    return;
                }

                count += materialList.get(i).getCount();
                price = price.add(new BigDecimal(materialList.get(i).getTotalMoney().split("：")[1]));
            }

            addPurchaseReturnBean.setAmount(String.valueOf(price));
            addPurchaseReturnBean.setCount(count == 0 ? null : String.valueOf(count));

            addPurchaseReturnBean.setMaterialBeanList(materialList);

            //退货方式
            if (TextUtils.isEmpty(bd.tvReturnWay.getText())) {
                showToast("还没有选择退货方式");
                return;
            }
            // thWayId is filled only by a pick in the way dialog; getDetail shows the loaded way
            // title without setting it.
            addPurchaseReturnBean.setReturnWay(thWayId);
            // 收货人
            if (TextUtils.isEmpty(bd.etReceiveName.getText())) {
                showToast("还没有填写收货人");
                return;
            }
            addPurchaseReturnBean.setConsignee(bd.etReceiveName.getText().toString());

            // 收货人电话
            if (TextUtils.isEmpty(bd.etReceivePhone.getText())) {
                showToast("还没有填写收货人电话");
                return;
            }
            addPurchaseReturnBean.setConsigneePhone(bd.etReceivePhone.getText().toString());

            // 收货人地址
            if (TextUtils.isEmpty(bd.etReceiveAddress.getText())) {
                showToast("还没有填写收货人地址");
                return;
            }
            addPurchaseReturnBean.setConsigneeAddress(bd.etReceiveAddress.getText().toString());
            // 运费
            addPurchaseReturnBean.setCost(TextUtils.isEmpty(bd.etFreight.getText().toString()) ? null : bd.etFreight.getText().toString());
            // 其他费用
            addPurchaseReturnBean.setOtherCost(TextUtils.isEmpty(bd.etOtherCost.getText().toString()) ? null : bd.etOtherCost.getText().toString());

        } else {
            // 退货金额
            if (TextUtils.isEmpty(bd.etMoney.getText())) {
                showToast("还没有填写退货金额");
                return;
            }
            addPurchaseReturnBean.setAmount(bd.etMoney.getText().toString().trim());
        }

        // 备注
        addPurchaseReturnBean.setRemark(bd.etRemark.getText().toString().trim());
        // The record id from the intent extras marks which return the update applies to.
        addPurchaseReturnBean.setId(id);

        String returnStr = new Gson().toJson(addPurchaseReturnBean);
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .updatePurchaseSalesReturn(BaseRequest.toJson(returnStr))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        EventBus.getDefault().post(new ChangeFresh(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });

    }

    /**
     * 根据 id 获取详情
     */
    private void getDetail() {
        // Fills the form from the saved return. The loader is hidden after filling, and also when
        // the result or the return object is null.
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getPurchaseSalesReturnDetails(this.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<PurchaseSalesReturnDetailsBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<PurchaseSalesReturnDetailsBean> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            PurchaseSalesReturnDetailsBean.PurchaseSalesReturnBean purchaseSalesReturnBean = baseResponse.getResult().getPurchaseSalesReturn();
                            if (purchaseSalesReturnBean != null) {
                                bd.etReturnTheme.setText(OftenUtils.getValue(purchaseSalesReturnBean.getTheme()));
                                bd.tvApplyDate.setText(OftenUtils.getValue(purchaseSalesReturnBean.getApplicationDate()));
                                bd.llSupplier.setVisibility(VISIBLE);
                                bd.llInvoiceType.setVisibility(VISIBLE);
                                bd.llTax.setVisibility(VISIBLE);
                                bd.tvRelevanceContract.setText(OftenUtils.getValue(purchaseSalesReturnBean.getNumber()));
                                // Setting contractId here lets the user add materials without
                                // picking the contract again.
                                contractId = purchaseSalesReturnBean.getPurchaseContractId();
                                number = purchaseSalesReturnBean.getNumber();
                                bd.tvSupplier.setText(OftenUtils.getValue(purchaseSalesReturnBean.getSupplierName()));
                                supplierId = String.valueOf(purchaseSalesReturnBean.getSupplierId());
                                bd.tvBillType.setText(OftenUtils.getValue(purchaseSalesReturnBean.getInvoiceName()));
                                // Tax is shown with a percent sign, or 0% when missing, so save
                                // and update can strip the last character.
                                bd.tvTax.setText(TextUtils.isEmpty(purchaseSalesReturnBean.getTaxRate())?"0%":purchaseSalesReturnBean.getTaxRate()+"%");
                                // Types map to titles. The titles for the two material types
                                // contain 退货, which is what save and update test, while the refund
                                // titles do not. An empty or unknown type shows 暂无, which save
                                // treats as a refund.
                                String type="暂无";

                                if (!TextUtils.isEmpty(purchaseSalesReturnBean.getReturnType())) {
                                    switch (purchaseSalesReturnBean.getReturnType()) {
                                        case "salesReturn":
                                            type="仅退货";
                                            bd.llMaterial.setVisibility(VISIBLE);
                                            bd.llThInfo.setVisibility(VISIBLE);
                                            bd.rvThMaterial.setVisibility(VISIBLE);
                                            break;
                                        case "refundNotReceive":
                                            bd.llMaterial.setVisibility(GONE);
                                            bd.llThInfo.setVisibility(GONE);
                                            bd.rvThMaterial.setVisibility(GONE);
                                            type="退款(未收到货)";
                                            break;
                                        case "refundReceive":
                                            bd.llMaterial.setVisibility(GONE);
                                            bd.llThInfo.setVisibility(GONE);
                                            bd.rvThMaterial.setVisibility(GONE);
                                            type="退款(收到货)";
                                            break;

                                        case "refundReturn":
                                            type="退款退货";
                                            bd.llMaterial.setVisibility(VISIBLE);
                                            bd.llThInfo.setVisibility(VISIBLE);
                                            bd.rvThMaterial.setVisibility(VISIBLE);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                // The raw code is kept as thTypeId for sending, and thTypePosition
                                // stays -1.
                                thTypeId=purchaseSalesReturnBean.getReturnType();
                                bd.tvReturnType.setText(type);
                                bd.tvTax.setText(!TextUtils.isEmpty(purchaseSalesReturnBean.getTaxRate()) ? (purchaseSalesReturnBean.getTaxRate() + "%") : "0%");
                                bd.tvBillType.setText(OftenUtils.getValue(purchaseSalesReturnBean.getInvoiceName()));
                                bd.tvReturnReason.setText(OftenUtils.getValue(purchaseSalesReturnBean.getBecauseSetName()));
                                bd.etRemark.setText(OftenUtils.getValue(purchaseSalesReturnBean.getRemark()));
                                // Any type other than refundReturn and salesReturn is treated as a
                                // refund, and its amount field shows thMoney from the extras. The
                                // two material types fill the shipping fields and rebuild the
                                // rows.
                                if (!purchaseSalesReturnBean.getReturnType().equals("refundReturn") && !purchaseSalesReturnBean.getReturnType().equals("salesReturn")) {
                                    //退款状态
                                    bd.llTuikuan.setVisibility(VISIBLE);
                                    bd.etMoney.setText(thMoney);
                                } else {
                                    bd.llMaterial.setVisibility(VISIBLE);
                                    bd.llThInfo.setVisibility(VISIBLE);
                                    bd.tvReturnWay.setText(OftenUtils.getValue(purchaseSalesReturnBean.getReturnWay()));
                                    bd.etReceiveName.setText(OftenUtils.getValue(purchaseSalesReturnBean.getConsignee()));
                                    bd.etReceivePhone.setText(OftenUtils.getValue(purchaseSalesReturnBean.getConsigneePhone()));
                                    bd.etReceiveAddress.setText(OftenUtils.getValue(purchaseSalesReturnBean.getConsigneeAddress()));
                                    bd.etFreight.setText(OftenUtils.getValue(purchaseSalesReturnBean.getCost()));
                                    bd.etOtherCost.setText(OftenUtils.getValue(purchaseSalesReturnBean.getOtherCost()));
                                    List<PurchaseSalesReturnDetailsBean.PurchaseSalesReturnBean.PurchaseSalesReturnDetailsListBean> list = purchaseSalesReturnBean.getPurchaseSalesReturnDetailsList();
                                    if (list != null && list.size() > 0) {
                                        for (int i = 0; i < list.size(); i++) {
                                            PurchaseSalesReturnDetailsBean.PurchaseSalesReturnBean.PurchaseSalesReturnDetailsListBean purchaseSalesReturnDetailsListBean = list.get(i);
                                            // Each detail row becomes a bean whose limit is
                                            // allCount minus alreadyCount. For example, 10 in
                                            // total with 4 already returned allows at most 6.
                                            // Count and price are parsed from strings.
                                            materialList.add(new AddPurchaseReturnBean.MaterialBean(
                                                    purchaseSalesReturnDetailsListBean.getMaterialName(),
                                                    purchaseSalesReturnDetailsListBean.getMaterialCode(),
                                                    purchaseSalesReturnDetailsListBean.getModelCode(),
                                                    purchaseSalesReturnDetailsListBean.getUnitName(),
                                                    Integer.parseInt(purchaseSalesReturnDetailsListBean.getCount()),
                                                 purchaseSalesReturnDetailsListBean.getAllCount() - purchaseSalesReturnDetailsListBean.getAlreadyCount(),
                                                   new BigDecimal(purchaseSalesReturnDetailsListBean.getPrice()),
                                                    purchaseSalesReturnDetailsListBean.getDeliveryTime()
                                            ));
                                        }
                                        // Loaded rows are also kept in saveList, so a later
                                        // material pick that returns their code reuses them.
                                        saveList.addAll(new ArrayList<>(materialList));
                                        // The adapter is notified once, after all rows are added.
                                        materialAdapter.notifyDataSetChanged();
                                        bd.rvThMaterial.setVisibility(VISIBLE);
                                    }
                                }
                            }
                        }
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
     * 退货原因列表
     */
    private void getThReason() {
        // Reasons are fetched only once, and later opens reuse thReasonList.
        if (thReasonList.size() > 0) {
            selectList.clear();
            selectList.addAll(thReasonList);
            selectDialog("货原因");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // A single page of up to 9999 records is requested.
        params.put("pageIndex", 1);
        params.put("pageSize", 9999);
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getPurchaseThTypeList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<PurchaseCauseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<PurchaseCauseBean> baseResponse) {
                        hideLoading();
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().getRecords() != null && baseResponse.getResult().getRecords().size() > 0) {
                                selectList.clear();
                                List<PurchaseCauseBean.RecordsBean> list = baseResponse.getResult().getRecords();
                                for (int i = 0; i < list.size(); i++) {
                                    // Each record's name becomes the title and its id, as a
                                    // string, the value. When no records come back, no dialog
                                    // opens and thReasonList stays empty, so the next tap requests
                                    // again.
                                    thReasonList.add(new BaseBean2(list.get(i).getBecauseName(), String.valueOf(list.get(i).getId())));
                                }
                                selectList.addAll(thReasonList);
                                selectDialog("货原因");
                            }
                        }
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
        // Any result carrying extras is handled, whatever the resultCode.
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null)
                return;
            if (requestCode == Constants.REQUEST_CODE) {
                // 关联合同返回
                int contractId = bundle.getInt("id", -1);
                // Choosing a different contract drops all rows, their saved copies and the
                // previous picks, since materials belong to one contract. Picking the same
                // contract keeps them.
                if (contractId != this.contractId) {
                    this.contractId = contractId;
                    if (materialList.size() > 0 || saveList.size() > 0) {
                        materialList.clear();
                        saveList.clear();
                        selectMaterialList.clear();
                        materialAdapter.notifyDataSetChanged();
                    }
                }
                // The labels are refreshed even when the contract is unchanged.
                bd.tvRelevanceContract.setText(bundle.getString("name", ""));
                number = bundle.getString("number", "");
                bd.llSupplier.setVisibility(VISIBLE);
                bd.llInvoiceType.setVisibility(VISIBLE);
                bd.llTax.setVisibility(VISIBLE);
                bd.tvSupplier.setText(bundle.getString("supplierName"));
                bd.tvBillType.setText(bundle.getString("invoiceName"));
                // The percent sign added here is removed again in save and update.
                bd.tvTax.setText(bundle.getString("taxRate") + "%");
                supplierId = bundle.getString("supplierId");
                invoiceId = bundle.getString("invoiceId");
            } else if (requestCode == Constants.REQUEST_CODE2) {
                // 添加物料返回 选择的物料列表
                selectMaterialList = null;
                // The material screen returns the whole current selection, not only additions.
                selectMaterialList = (List<ContractProductBean>) bundle.getSerializable("data");
                if (selectMaterialList == null)
                    return;
                // materialList is rebuilt in the order of the returned selection.
                materialList.clear();

                for (int i = 0; i < selectMaterialList.size(); i++) {

                    boolean flag = false;

                    // 之前选择的 并且本次没有取消的物料 还是原来的选择
                    for (int j = 0; j < saveList.size(); j++) {
                        // A match by material code reuses the earlier bean with its count, price
                        // and date. Example: A was edited to count 3 and the pick returns A and B;
                        // A keeps 3, and B is built fresh.
                        if (saveList.get(j).getMaterialCode().equals(selectMaterialList.get(i).getCode())) {
                            materialList.add(saveList.get(j));
                            flag = true;
                            break;
                        }
                    }

                    // 本次选择的物料列表 不包含之前的数据
                    if (!flag) {
                        ContractProductBean contractProductBeanBean = selectMaterialList.get(i);
                        // A new row takes curCount, or 0 when it does not parse, as both its count
                        // and its limit.
                        int count = 0;
                        try {
                            count = Integer.parseInt(contractProductBeanBean.getCurCount());
                        } catch (Exception ignored) {
                        }
                        AddPurchaseReturnBean.MaterialBean materialBean = new AddPurchaseReturnBean.MaterialBean(
                                contractProductBeanBean.getName(),
                                contractProductBeanBean.getCode(),
                                contractProductBeanBean.getProductModel(),
                                contractProductBeanBean.getUnitName(),
                                count,
                                count,
                                new BigDecimal(contractProductBeanBean.getPrice()));
                        materialList.add(materialBean);
                    }
                }
                // saveList then mirrors the new rows, so materials dropped in this pick, or
                // deleted since the last one, are forgotten.
                saveList.clear();
                saveList.addAll(new ArrayList<>(materialList));
                materialAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * 选择dialog
     */
    private void selectDialog(String title) {
        CommonDialogFragment.newInstance()
                .setLayout(DialogSelectSingleCommonBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding binding) {
                        // Stored so the item click listener can dismiss this dialog.
                        mDialogFragment = dialogFragment;
                        RecyclerView rvList = holder.getView(R.id.rv_list);
                        rvList.setLayoutManager(new LinearLayoutManager(mContext));
                        // The one shared adapter is attached to each new dialog. Notifying it
                        // below rebinds the rows so the highlight follows the current flag.
                        rvList.setAdapter(selectAdapter);
                        ((TextView) holder.getView(R.id.tv_title)).setText(title);

                        ImageView ivClose = holder.getView(R.id.iv_close);
                        TextView tvLeft = holder.getView(R.id.tv_left),
                                tvRight = holder.getView(R.id.tv_right),
                                tvSure = holder.getView(R.id.tv_sure);
                        View viewContent = holder.getView(R.id.view_content);

                        tvLeft.setVisibility(GONE);
                        tvRight.setVisibility(GONE);
                        ivClose.setVisibility(VISIBLE);
                        tvSure.setVisibility(GONE);
                        viewContent.setVisibility(VISIBLE);
                        if (selectAdapter != null) {
                            selectAdapter.notifyDataSetChanged();
                        }

                        // Closing only dismisses the dialog and leaves the current choice
                        // unchanged.
                        ivClose.setOnClickListener(view -> dialogFragment.dismiss());
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setPercentSize(0F, 0.5f)
                .show(getSupportFragmentManager());
    }

    /**
     * 确定保存dialog
     */
    private void comDialog(String title) {
        CommonDialogFragment.newInstance()
                .setLayout(DialogPublic2Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding binding) {
                        ((TextView) holder.getView(R.id.tv_title)).setText(title);
                        TextView tvLeft = holder.getView(R.id.tv_left),
                                tvRight = holder.getView(R.id.tv_right);

                        tvLeft.setText("取消");
                        tvRight.setText("确认");

                        tvLeft.setOnClickListener(view -> dialogFragment.dismiss());
                        // Confirm dismisses the dialog first, then runs update when the update
                        // extra was given, otherwise save. Check toasts from either one appear
                        // after the dialog has closed.
                        tvRight.setOnClickListener(view -> {
                            dialogFragment.dismiss();
                            //确定
                            if (TextUtils.isEmpty(update)) {
                                save();
                            } else {
                                update();
                            }
                        });
                    }
                })
                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.CenterFragmentAnimation)
                .setPercentSize(0.90f, 0F)
                .show(getSupportFragmentManager());
    }


}
