/*
 * Builds and submits a purchase exchange form: the user fills a theme and date, picks a related
 * contract and materials in other activities, and picks the exchange type, reason and way from one
 * shared bottom-sheet list. initViews seeds the fixed type and way options and, when an "id" extra
 * is present, loads an existing record through getDetail to fill the form. The save button opens a
 * confirmation dialog whose confirm button calls save() when the "update" extra is empty and
 * update() otherwise. Both validate the fields in screen order, copy them into
 * addPurchaseReturnBean, post it as JSON, then post ChangeFresh on EventBus and finish. The field
 * flag records which picker is open, so the shared selectAdapter highlights and writes back the
 * right choice.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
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
import com.lordetix.erpstaffapp.databinding.ActivityAddPurchaseChangeBinding;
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
 * @文件: AddPurchaseChangeActivity
 * @描述: 新增采购换货
 */
public class AddPurchaseChangeActivity extends BaseActivity<ActivityAddPurchaseChangeBinding> {
    /**
     * Backs materialAdapter. The row watchers edit these beans in place, and save/update send the
     * list as it stands.
     */
    private List<AddPurchaseReturnBean.MaterialBean> materialList = new ArrayList<>(); // 选中的物料列表
    /**
     * Holds the rows from the last material pick or from the loaded detail. When the picker
     * returns, rows whose material code is still selected are reused from here, so their entered
     * count, date and price survive a re-pick.
     */
    private List<AddPurchaseReturnBean.MaterialBean> saveList = new ArrayList<>(); // 已保存的物料列表
    private CommonAdapter<AddPurchaseReturnBean.MaterialBean> materialAdapter;
    private SelectDateUtils selectDateUtils; // 时间选择框
    /**
     * Read at bind time by selectAdapter and again in its item click. It must be set before
     * selectList is refilled and the dialog is shown, or the wrong stored position is highlighted
     * and the wrong field is written.
     */
    private int flag = 0;// 1换货类型，2换货原因，3换货方式

    /**
     * Set by selectDialog when the dialog view is built. The item click acts only while this
     * dialog is resumed.
     */
    private BaseDialogFragment mDialogFragment;
    /**
     * Data of selectAdapter, refilled from one of the three option lists before each dialog opens.
     * Positions in it therefore line up with thTypePosition, thReasonPosition or thWayPosition.
     */
    private List<BaseBean2> selectList = new ArrayList<>();
    private CommonAdapter<BaseBean2> selectAdapter;

    private List<BaseBean2> thTypeList = new ArrayList<>(); // 换货类型列表
    private String thTypeId = "";
    /**
     * -1 means nothing picked yet. No adapter position equals it, so no row is highlighted.
     */
    private int thTypePosition = -1;

    private List<BaseBean2> thReasonList = new ArrayList<>(); // 换货原因列表
    private String thReasonId = "";
    private int thReasonPosition = -1;

    private List<BaseBean2> thWayList = new ArrayList<>(); // 换货方式列表
    private String thWayId = "";
    private int thWayPosition = -1;

    /**
     * -1 means no contract is chosen. Adding materials is blocked while it is -1, and so are save
     * and update.
     */
    private int contractId = -1;// 选中的合同id
    private String number;// 选中的合同编号
    private String supplierId;// 选中的供应商id
    private String invoiceId;// 选中的票据id
    /**
     * Sent to SelectMaterialList as the "data" extra and replaced by the list that activity
     * returns. It is cleared when the contract changes.
     */
    private List<ContractProductBean> selectMaterialList = new ArrayList<>();// 选中的物料列表

    /**
     * These codes become thWayId through the option's "other" value. save and update send the
     * shown way title, not the code.
     */
    private final String THWAY_DELIVERY = "delivery";
    private final String THWAY_STORE = "store";
    /**
     * The only type option. getDetail maps it back to its title, and it restores the way,
     * consignee, cost and material fields only for this type.
     */
    private final String THTYPE_EXCHANGE = "exchange";

    /**
     * One bean is reused across attempts. When validation stops, the fields set before the stop
     * stay in it until the next attempt overwrites them.
     */
    private AddPurchaseReturnBean addPurchaseReturnBean;

    /**
     * A non-empty id makes initViews call getDetail. update() also sends it as the record id.
     */
    private String id = ""; // 换货id
    /**
     * A non-empty value makes the confirm button call update() instead of save(). It is read
     * independently of id.
     */
    private String update = ""; // 是否编辑

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        bd.header.headTitle.setText("添加采购换货");

        selectDateUtils = SelectDateUtils.getInstance();

        //二位小数
        bd.etFreight.addTextChangedListener(new DecimalsTextWatcher(bd.etFreight, mContext) {
        });
        bd.etOtherCost.addTextChangedListener(new DecimalsTextWatcher(bd.etOtherCost, mContext) {
        });

        // Must run before getDetail, because the detail callback adds rows and notifies
        // materialAdapter.
        initRecycler();

        // Created once per screen; every later save or update fills this same instance.
        addPurchaseReturnBean = new AddPurchaseReturnBean();

        // 换货类型
        thTypeList.add(new BaseBean2("换货", THTYPE_EXCHANGE));

        // 换货方式
        thWayList.add(new BaseBean2("送货上门", THWAY_DELIVERY));
        thWayList.add(new BaseBean2("自提", THWAY_STORE));

        // A record can be loaded by id without the update extra; the confirm button then calls
        // save(), which sends the loaded data without an id.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getString("id", "");
            update = extras.getString("update", "");
            if (!TextUtils.isEmpty(id)) {
                getDetail();
            }
        }

        initClick(bd.header.headBack, bd.tvSave, bd.llApplyDate, bd.llRelevanceContract, bd.llChangeType,
                bd.llChangeReason, bd.llChangeWay, bd.tvAddMaterial);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_save:
                // Nothing is sent here; the dialog's confirm button decides between save() and
                // update().
                comDialog("确定保存吗？");
                break;
            case R.id.ll_apply_date:
                // The text is the numbers joined with dashes and no padding. save() later sends
                // this text as the application date.
                selectDateUtils.selectDate(1, this, (year, month, day, hour, minute) -> bd.tvApplyDate.setText(year + "-" + month + "-" + day));
                break;
            case R.id.ll_relevance_contract:
                Bundle bundle = new Bundle();
                // Passes the current contract (-1 if none) to the picker. Its result returns under
                // REQUEST_CODE and is handled in onActivityResult.
                bundle.putInt("id", contractId);
                goToActivity(SelectPurchaseRelevanceContractActivity.class, bundle, Constants.REQUEST_CODE);
                break;
            case R.id.ll_change_type:
                // flag is set before the dialog is shown, so onBindItem highlights thTypePosition.
                flag = 1;
                selectList.clear();
                selectList.addAll(thTypeList);
                selectDialog("换货类型");
                break;
            case R.id.ll_change_reason:
                flag = 2;
                // Reasons come from the server on first use and are cached in thReasonList;
                // getThReason shows the dialog itself.
                getThReason();
                break;
            case R.id.ll_change_way:
                flag = 3;
                selectList.clear();
                selectList.addAll(thWayList);
                selectDialog("换货方式");
                break;
            case R.id.tv_add_material:
                // Materials belong to a contract, so the picker needs contractId, which it
                // receives as a string.
                if (contractId == -1) {
                    showToast("请先选择关联合同");
                } else {
                    Bundle bundle1 = new Bundle();
                    // Current picks travel as a serializable extra. The list is either the initial
                    // ArrayList or the list the picker returned earlier.
                    bundle1.putSerializable("data", (Serializable) selectMaterialList);
                    bundle1.putString("contractId", String.valueOf(contractId));
                    goToActivity(SelectMaterialList.class, bundle1, Constants.REQUEST_CODE2);
                }
                break;
        }
    }

    /**
     * Builds two adapters: materialAdapter for the editable material rows, and selectAdapter for
     * the single-choice list shared by the three pickers.
     */
    private void initRecycler() {
        materialAdapter = new CommonAdapter<AddPurchaseReturnBean.MaterialBean>(this, materialList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                // Listeners are attached once per holder here, not in onBindItem. They find their
                // row through the holder's current position at event time, so a recycled holder
                // always edits the row it now shows.
                ItemThMaterialInfoBinding binding = ItemThMaterialInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                SingleViewHolder holder = new SingleViewHolder(binding);
                binding.tvDelete.setOnClickListener(v -> {
                    // The row leaves materialList only; saveList and selectMaterialList still hold
                    // it.
                    materialList.remove(holder.getAbsoluteAdapterPosition());
                    materialAdapter.notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                });
                binding.tvTime.setOnClickListener(v -> {
                    AddPurchaseReturnBean.MaterialBean materialBean = materialList.get(holder.getAbsoluteAdapterPosition());
                    // The row gets its own date picker reference the first time its date is
                    // tapped, and reuses it afterwards.
                    if (materialBean.getMaterialDate() == null) {
                        materialBean.setMaterialDate(SelectDateUtils.getInstance());
                    }
                    materialBean.getMaterialDate().selectDate(AddPurchaseChangeActivity.this, (year, month, day, hour, minute) -> {
                        binding.tvTime.setText(String.format("%s-%s-%s", year, month, day));
                        // The row is looked up again inside the callback, using the holder's
                        // position at the moment the date is picked.
                        AddPurchaseReturnBean.MaterialBean materialBean1 = materialList.get(holder.getAbsoluteAdapterPosition());
                        materialBean1.setDeliveryTime(year + "-" + month + "-" + day);
                    });
                });
                // Counts are parsed as BigDecimal and stored with intValue, which drops any
                // fraction. Input above the row's allCount is clamped. With allCount 6, typing 8
                // shows a toast, resets the text to "6" and stores 6; the reset re-enters this
                // watcher with "6", which passes. A negative allCount clamps to 0.
                binding.etCount.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        int adapterPosition = holder.getAbsoluteAdapterPosition();
                        if (!TextUtils.isEmpty(s.toString())) {
                            // A position of -1 means the holder is not bound to a row, for example
                            // during a removal animation, so the edit is ignored.
                            if (materialList != null && materialList.size() > 0 && adapterPosition != -1) {
                                BigDecimal count = new BigDecimal(s.toString());
                                materialList.get(adapterPosition).setCount(count.intValue());
                                int allCount = materialList.get(adapterPosition).getAllCount();
                                BigDecimal maxCount = new BigDecimal(allCount);
                                if (count.compareTo(maxCount) > 0) {
                                    showToast("输入数量不能大于当前库存");
                                    allCount = allCount >= 0 ? allCount : 0;
                                    binding.etCount.setText(String.valueOf(allCount));
                                    materialList.get(adapterPosition).setCount(allCount);
                                }
                            }
                        } else {
                            // Clearing the field stores 0, which save and update reject as a count
                            // not above 0.
                            if (adapterPosition != -1) {
                                materialList.get(adapterPosition).setCount(0);
                            }
                        }
                    }
                });
                // Rewrites the price text as it is typed: "." becomes "0.", "1.234" is cut to
                // "1.23", "05" becomes "5", and a four-character value below 0.01 such as "0.00"
                // becomes "0". Each setText re-enters this watcher with the new text.
                binding.etUnitPrice.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (TextUtils.isEmpty(s.toString())) {
                            return;
                        }

                        //判断小数点后只能输入两位
                        if (s.length() == 1 && s.toString().startsWith(".")) {
                            binding.etUnitPrice.setText("0.");
                            binding.etUnitPrice.setSelection(2);
                        } else if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                            s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                            binding.etUnitPrice.setText(s);
                            binding.etUnitPrice.setSelection(s.length());
                        }

                        //判断第一位输入的是否为0
                        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                            //没有小数时去掉开头的0，有小数时判断是否小于0.01
                            if (!s.toString().contains(".")) {
                                binding.etUnitPrice.setText(s.subSequence(1, s.length()));
                                binding.etUnitPrice.setSelection(1);
                                return;
                            } else if (s.toString().length() == 4) {
                                String number = s.toString();
                                BigDecimal decimal1 = new BigDecimal(number);
                                BigDecimal decimal2 = BigDecimal.valueOf(0.01);
                                if (decimal1.compareTo(decimal2) < 0) {
                                    binding.etUnitPrice.setText("0");
                                    binding.etUnitPrice.setSelection(binding.etUnitPrice.getText().toString().trim().length());
                                    return;
                                }
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Reads the field rather than s, because onTextChanged may already have
                        // replaced the text. An empty field or "0.00" stores a price of zero.
                        String priceStr = binding.etUnitPrice.getText().toString();// 单价
                        Log.d("abcd", "afterTextChanged: " + priceStr);
                        int adapterPosition = holder.getAbsoluteAdapterPosition();
                        if (!TextUtils.isEmpty(priceStr) && !priceStr.equals("0.00")) {
                            if (materialList != null && materialList.size() > 0 && adapterPosition != -1) {
                                materialList.get(adapterPosition).setPrice(new BigDecimal(priceStr));
                            }
                        } else {
                            if (adapterPosition != -1) {
                                materialList.get(adapterPosition).setPrice(new BigDecimal(0));
                            }
                        }
                    }
                });
                return holder;
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, AddPurchaseReturnBean.MaterialBean item) {
                ItemThMaterialInfoBinding binding = (ItemThMaterialInfoBinding) holder.getBinding();

                binding.tvName.setText(OftenUtils.getValue(item.getMaterialName()));
                binding.tvUnit.setText(String.format("单位：%s", OftenUtils.getValue(item.getUnitName())));
                binding.tvCode.setText(String.format("编码：%s", OftenUtils.getValue(item.getMaterialCode())));
                binding.tvModel.setText(String.format("规格型号：%s", OftenUtils.getValue(item.getModelCode())));

                // Date, count and price are rebound on every bind, so a recycled holder shows its
                // current row. The setText calls fire the watchers above, which write the same
                // values back to that row.
                binding.tvTime.setText(item.getDeliveryTime());
                binding.etCount.setText(String.valueOf(item.getCount()));
                binding.etUnitPrice.setText(String.valueOf(item.getPrice()));

                binding.tvTotalMoney.setVisibility(View.GONE);

                // 单价不让输入了
                binding.etUnitPrice.setFocusable(false);
                binding.etUnitPrice.setFocusableInTouchMode(false);
                binding.etUnitPrice.setBackgroundResource(R.drawable.shape_d8d8d8_5);

                // 不显示总金额
                binding.tvTotalMoney.setVisibility(View.GONE);
                // 编辑状态不可编辑
                binding.etUnitPrice.setEnabled(false);
            }
        };
        bd.rvHfMaterial.setLayoutManager(new LinearLayoutManager(mContext));
        bd.rvHfMaterial.setAdapter(materialAdapter);

        // One adapter serves all three pickers; only selectList and flag change between them.
        selectAdapter = new CommonAdapter<BaseBean2>(this, selectList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                ItemCommon1Binding binding = ItemCommon1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BaseBean2 item) {
                ItemCommon1Binding binding = (ItemCommon1Binding) holder.getBinding();

                binding.tvTitle.setText(item.getTitle());
                binding.ivSelect.setVisibility(View.GONE);

                // Highlights the row at the stored position for whichever picker flag names.
                if ((flag == 1 && position == thTypePosition) || (flag == 2 && position == thReasonPosition) || (flag == 3 && position == thWayPosition)) {
                    binding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color._6283ec));
                    binding.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color._f8f9ff));
                }
            }
        };
        selectAdapter.setOnItemClickListener((position, view) -> {
            // Acts only while the dialog is resumed, so a tap that arrives after dismissal does
            // not change the selection.
            if (mDialogFragment != null && mDialogFragment.isResumed()) {
                mDialogFragment.dismiss();
                BaseBean2 baseBean2 = selectList.get(position);

                // "other" holds the option code: THTYPE_EXCHANGE, a way code, or a reason's server
                // id as text.
                String id = String.valueOf(baseBean2.getOther());
                String name = baseBean2.getTitle();

                switch (flag) {
                    case 1:
                        thTypePosition = position;
                        thTypeId = id;
                        // The shown text is what save checks for emptiness, so a selection counts
                        // as made once this text is set.
                        bd.tvChangeType.setText(name);

                        break;
                    case 2:
                        thReasonPosition = position;
                        thReasonId = id;
                        bd.tvChangeReason.setText(name);

                        break;
                    case 3:
                        thWayPosition = position;
                        thWayId = id;
                        bd.tvChangeWay.setText(name);

                        break;
                }
            }
        });
    }

    /**
     * Runs the checks in screen order and stops at the first gap with a toast. After every check
     * passes, it posts the bean as JSON to addPurchaseSalesReturn; on success it broadcasts
     * ChangeFresh(true) and closes the screen. update() repeats these steps, so any change here
     * must be mirrored there.
     */
    private void save() {
        if (TextUtils.isEmpty(bd.etChangeTheme.getText())) {
            showToast("还没有填写换货主题");
            return;
        }

        addPurchaseReturnBean.setTheme(bd.etChangeTheme.getText().toString().trim());

        if (TextUtils.isEmpty(bd.tvApplyDate.getText())) {
            showToast("还没有选择换货申请日期");
            return;
        }

        addPurchaseReturnBean.setApplicationDate(bd.tvApplyDate.getText().toString());

        // Both the shown contract text and a real contractId are needed; contractId stays -1 until
        // a contract is picked or loaded.
        if (TextUtils.isEmpty(bd.tvRelevanceContract.getText()) || contractId == -1) {
            showToast("还没有选择关联合同");
            return;
        }

        addPurchaseReturnBean.setPurchaseContractId(String.valueOf(contractId));
        addPurchaseReturnBean.setNumber(number);
        addPurchaseReturnBean.setSupplierId(supplierId);
        addPurchaseReturnBean.setInvoiceName(bd.tvBillType.getText().toString());
        // Drops the last character of the tax text, which is the "%" appended in onActivityResult
        // or getDetail, so "13%" is sent as "13".
        addPurchaseReturnBean.setTaxRate(bd.tvTax.getText().toString().substring(0, bd.tvTax.getText().toString().length() - 1));

        if (TextUtils.isEmpty(bd.tvChangeType.getText())) {
            showToast("还没有选择换货类型");
            return;
        }

        // The type is sent as its code, while the reason is sent only as its shown title;
        // thReasonId is not sent.
        addPurchaseReturnBean.setReturnType(thTypeId);

        if (TextUtils.isEmpty(bd.tvChangeReason.getText())) {
            showToast("还没有选择换货原因");
            return;
        }

        addPurchaseReturnBean.setBecauseSetName(bd.tvChangeReason.getText().toString());

        if (materialList == null || materialList.size() == 0) {
            showToast("还没有选择物料");
            return;
        } else {
            // This local flag hides the picker field of the same name and only records whether
            // every row passed.
            boolean flag = true;
            int count = 0;
            for (int i = 0; i < materialList.size(); i++) {
                // Rows are checked in order: a count not above 0 fails first, then a price equal
                // to BigDecimal.ZERO, then a missing delivery time.
                if (materialList.get(i).getCount() <= 0) {
                    showToast("第" + (i + 1) + "条物料数量需要大于0");
                    flag = false;
                    break;
                } else if (materialList.get(i).getPrice().equals(BigDecimal.ZERO)) {
                    showToast("第" + (i + 1) + "条物料单价需要大于0");
                    flag = false;
                    break;
                } else {
                    // 保留两位小数，四舍五入
                    materialList.get(i).setPrice(materialList.get(i).getPrice().setScale(2, BigDecimal.ROUND_HALF_UP));
                    // Sums the row counts into the total, so rows of 3 and 5 send "8". Every row
                    // passed the count check, so the total is at least 1 here.
                    count += materialList.get(i).getCount();
                    if (TextUtils.isEmpty(materialList.get(i).getDeliveryTime())) {
                        showToast("第" + (i + 1) + "条物料还没有选择换货时间");
                        flag = false;
                        break;
                    }
                }
            }

            if (!flag) {
                return;
            }

            addPurchaseReturnBean.setCount(count == 0 ? null : String.valueOf(count));
            addPurchaseReturnBean.setMaterialBeanList(materialList);
        }

        if (TextUtils.isEmpty(bd.tvChangeWay.getText())) {
            showToast("还没有选择换货方式");
            return;
        }

        // The way is sent as its shown title, not as THWAY_DELIVERY or THWAY_STORE.
        addPurchaseReturnBean.setReturnWay(bd.tvChangeWay.getText().toString());

        if (TextUtils.isEmpty(bd.etReceiveName.getText())) {
            showToast("还没有填写收货人");
            return;
        }

        addPurchaseReturnBean.setConsignee(bd.etReceiveName.getText().toString());

        if (TextUtils.isEmpty(bd.etReceivePhone.getText())) {
            showToast("还没有填写收货人电话");
            return;
        }

        addPurchaseReturnBean.setConsigneePhone(bd.etReceivePhone.getText().toString());

        if (TextUtils.isEmpty(bd.etReceiveAddress.getText())) {
            showToast("还没有填写收货人地址");
            return;
        }

        addPurchaseReturnBean.setConsigneeAddress(bd.etReceiveAddress.getText().toString());

        String etFreight = bd.etFreight.getText().toString();
        // Empty cost fields become null, which Gson leaves out of the JSON by default.
        addPurchaseReturnBean.setCost(TextUtils.isEmpty(etFreight) ? null : bd.etFreight.getText().toString());

        String etOtherCosts = bd.etOtherCost.getText().toString();
        addPurchaseReturnBean.setOtherCost(TextUtils.isEmpty(etOtherCosts) ? null : bd.etOtherCost.getText().toString());

        addPurchaseReturnBean.setRemark(bd.etRemark.getText().toString().trim());

        // Serializes the whole bean, including materialList with its rounded prices.
        String json = new Gson().toJson(addPurchaseReturnBean);

        showLoading(R.string.show_loading);

        // The request runs on the io scheduler, and its callbacks arrive on the Android main
        // thread, where the views are touched.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .addPurchaseSalesReturn(BaseRequest.toJson(json))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> model) {
                        hideLoading();
                        // Screens subscribed to ChangeFresh on EventBus are told to reload before
                        // this screen closes.
                        EventBus.getDefault().post(new ChangeFresh(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On a server error the form stays filled, so the user can correct it and
                        // confirm again.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Same checks and field mapping as save(), but it also sets the record id and posts to
     * updatePurchaseSalesReturn.
     */
    private void update() {
        if (TextUtils.isEmpty(bd.etChangeTheme.getText())) {
            showToast("还没有填写换货主题");
            return;
        }

        addPurchaseReturnBean.setTheme(bd.etChangeTheme.getText().toString().trim());

        if (TextUtils.isEmpty(bd.tvApplyDate.getText())) {
            showToast("还没有选择换货申请日期");
            return;
        }

        addPurchaseReturnBean.setApplicationDate(bd.tvApplyDate.getText().toString());

        if (TextUtils.isEmpty(bd.tvRelevanceContract.getText()) || contractId == -1) {
            showToast("还没有选择关联合同");
            return;
        }

        addPurchaseReturnBean.setPurchaseContractId(String.valueOf(contractId));
        addPurchaseReturnBean.setNumber(number);
        addPurchaseReturnBean.setSupplierId(supplierId);
        addPurchaseReturnBean.setInvoiceName(bd.tvBillType.getText().toString());
        addPurchaseReturnBean.setTaxRate(bd.tvTax.getText().toString().substring(0, bd.tvTax.getText().toString().length() - 1));

        if (TextUtils.isEmpty(bd.tvChangeType.getText())) {
            showToast("还没有选择换货类型");
            return;
        }

        addPurchaseReturnBean.setReturnType(thTypeId);

        if (TextUtils.isEmpty(bd.tvChangeReason.getText())) {
            showToast("还没有选择换货原因");
            return;
        }

        addPurchaseReturnBean.setBecauseSetName(bd.tvChangeReason.getText().toString());

        if (materialList == null || materialList.size() == 0) {
            showToast("还没有选择物料");
            return;
        } else {
            boolean flag = true;
            int count = 0;
            for (int i = 0; i < materialList.size(); i++) {
                if (materialList.get(i).getCount() <= 0) {
                    showToast("第" + (i + 1) + "条物料数量需要大于0");
                    flag = false;
                    break;
                } else if (materialList.get(i).getPrice().equals(BigDecimal.ZERO)) {
                    showToast("第" + (i + 1) + "条物料单价需要大于0");
                    flag = false;
                    break;
                } else {
                    // 保留两位小数，四舍五入
                    materialList.get(i).setPrice(materialList.get(i).getPrice().setScale(2, BigDecimal.ROUND_HALF_UP));
                    count += materialList.get(i).getCount();
                    if (TextUtils.isEmpty(materialList.get(i).getDeliveryTime())) {
                        showToast("第" + (i + 1) + "条物料还没有选择换货时间");
                        flag = false;
                        break;
                    }
                }
            }

            if (!flag) {
                return;
            }

            addPurchaseReturnBean.setCount(count == 0 ? null : String.valueOf(count));
            addPurchaseReturnBean.setMaterialBeanList(materialList);
        }

        if (TextUtils.isEmpty(bd.tvChangeWay.getText())) {
            showToast("还没有选择换货方式");
            return;
        }

        addPurchaseReturnBean.setReturnWay(bd.tvChangeWay.getText().toString());

        if (TextUtils.isEmpty(bd.etReceiveName.getText())) {
            showToast("还没有填写收货人");
            return;
        }

        addPurchaseReturnBean.setConsignee(bd.etReceiveName.getText().toString());

        if (TextUtils.isEmpty(bd.etReceivePhone.getText())) {
            showToast("还没有填写收货人电话");
            return;
        }

        addPurchaseReturnBean.setConsigneePhone(bd.etReceivePhone.getText().toString());

        if (TextUtils.isEmpty(bd.etReceiveAddress.getText())) {
            showToast("还没有填写收货人地址");
            return;
        }

        addPurchaseReturnBean.setConsigneeAddress(bd.etReceiveAddress.getText().toString());

        String etFreight = bd.etFreight.getText().toString();
        addPurchaseReturnBean.setCost(TextUtils.isEmpty(etFreight) ? null : bd.etFreight.getText().toString());

        String etOtherCosts = bd.etOtherCost.getText().toString();
        addPurchaseReturnBean.setOtherCost(TextUtils.isEmpty(etOtherCosts) ? null : bd.etOtherCost.getText().toString());

        addPurchaseReturnBean.setRemark(bd.etRemark.getText().toString().trim());

        // The id comes from the launch extras and identifies the record being changed.
        addPurchaseReturnBean.setId(id);

        String json = new Gson().toJson(addPurchaseReturnBean);

        showLoading(R.string.show_loading);

        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .updatePurchaseSalesReturn(BaseRequest.toJson(json))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> model) {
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
     * Called from initViews when an id extra is present. It fills the form from the server record
     * and restores the state that save and update need.
     */
    private void getDetail() {
        showLoading(R.string.show_loading);

        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getPurchaseSalesReturnDetails(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<PurchaseSalesReturnDetailsBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<PurchaseSalesReturnDetailsBean> model) {
                        if (model.getResult() != null) {
                            // 基本信息获取
                            PurchaseSalesReturnDetailsBean.PurchaseSalesReturnBean purchaseBean = model.getResult().getPurchaseSalesReturn();

                            if (purchaseBean != null) {
                                bd.etChangeTheme.setText(OftenUtils.getValue(purchaseBean.getTheme()));// 主题
                                bd.tvApplyDate.setText(OftenUtils.getValue(purchaseBean.getApplicationDate()));// 申请日期
                                // These rows are shown once a contract is known, as
                                // onActivityResult does after a contract pick.
                                bd.llSupplier.setVisibility(View.VISIBLE);
                                bd.llBillType.setVisibility(View.VISIBLE);
                                bd.llTax.setVisibility(View.VISIBLE);
                                bd.tvRelevanceContract.setText(OftenUtils.getValue(purchaseBean.getNumber()));// 关联合同

                                // contractId and number are restored, so validation passes and
                                // materials can be added without picking the contract again.
                                contractId = purchaseBean.getPurchaseContractId();
                                number = purchaseBean.getNumber();

                                bd.tvSupplier.setText(OftenUtils.getValue(purchaseBean.getSupplierName()));// 供应商
                                supplierId = String.valueOf(purchaseBean.getSupplierId());

                                bd.tvBillType.setText(OftenUtils.getValue(purchaseBean.getInvoiceName()));// 票据类型
                                // The "%" is added so that the substring in save/update strips it
                                // again. An empty rate shows as "0%", which is sent as "0".
                                bd.tvTax.setText(TextUtils.isEmpty(purchaseBean.getTaxRate()) ? "0%" : purchaseBean.getTaxRate() + "%");// 税率

                                // Any type other than THTYPE_EXCHANGE shows this placeholder
                                // title, while thTypeId still keeps the raw code.
                                String thTypeStr = "暂无";

                                if (!TextUtils.isEmpty(purchaseBean.getReturnType())) {
                                    switch (purchaseBean.getReturnType()) {
                                        case THTYPE_EXCHANGE:
                                            thTypeStr = "换货";
                                            break;
                                    }
                                }

                                bd.tvChangeType.setText(thTypeStr);// 换货类型
                                thTypeId = purchaseBean.getReturnType();

                                // Only the reason title is restored; thReasonId and
                                // thReasonPosition keep their defaults, so the reason dialog shows
                                // no highlight.
                                bd.tvChangeReason.setText(OftenUtils.getValue(purchaseBean.getBecauseSetName()));// 换货原因

                                bd.etRemark.setText(OftenUtils.getValue(purchaseBean.getRemark()));// 换货备注

                                // Way, consignee, costs and materials are restored only for the
                                // exchange type; for other types these fields stay empty.
                                if (THTYPE_EXCHANGE.equals(purchaseBean.getReturnType())) {
                                    bd.tvChangeWay.setText(OftenUtils.getValue(purchaseBean.getReturnWay()));// 换货方式
                                    bd.etReceiveName.setText(OftenUtils.getValue(purchaseBean.getConsignee()));// 收货人
                                    bd.etReceivePhone.setText(OftenUtils.getValue(purchaseBean.getConsigneePhone()));// 收货人电话
                                    bd.etReceiveAddress.setText(OftenUtils.getValue(purchaseBean.getConsigneeAddress()));// 收货人地址

                                    bd.etFreight.setText(OftenUtils.getValue(purchaseBean.getCost()));// 运费
                                    bd.etOtherCost.setText(OftenUtils.getValue(purchaseBean.getOtherCost()));// 其他费用

                                    List<PurchaseSalesReturnDetailsBean.PurchaseSalesReturnBean.PurchaseSalesReturnDetailsListBean> purchaseSalesReturnDetailsList = purchaseBean.getPurchaseSalesReturnDetailsList();

                                    if (purchaseSalesReturnDetailsList != null && purchaseSalesReturnDetailsList.size() > 0) {
                                        for (int i = 0; i < purchaseSalesReturnDetailsList.size(); i++) {
                                            PurchaseSalesReturnDetailsBean.PurchaseSalesReturnBean.PurchaseSalesReturnDetailsListBean bean = purchaseSalesReturnDetailsList.get(i);

                                            // In edit mode the maximum for a row is allCount minus
                                            // alreadyCount. For example, 10 with 4 already used
                                            // gives a cap of 6.
                                            AddPurchaseReturnBean.MaterialBean materialBean = new AddPurchaseReturnBean.MaterialBean(bean.getMaterialName(), bean.getMaterialCode(), bean.getModelCode(),
                                                    bean.getUnitName(), Integer.parseInt(bean.getCount()), bean.getAllCount() - bean.getAlreadyCount(), new BigDecimal(bean.getPrice()), bean.getDeliveryTime());

                                            // Count is parsed with Integer.parseInt and price with
                                            // new BigDecimal, so a non-numeric value from the
                                            // server throws inside this callback.
                                            materialList.add(materialBean);
                                        }
                                        // Loaded rows are also kept in saveList, so a later
                                        // material pick that returns their code reuses them.
                                        saveList.addAll(new ArrayList<>(materialList));

                                        // Notifies once after all rows are added, then reveals the
                                        // list.
                                        materialAdapter.notifyDataSetChanged();
                                        bd.rvHfMaterial.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }

                        // Loading is hidden whether or not the result held a record.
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
     * Reuses the cached reasons once they exist. Otherwise it makes one request with page 1 and a
     * page size of 9999, so all reasons arrive in a single page.
     */
    private void getThReason() {
        if (thReasonList.size() > 0) {
            selectList.clear();
            selectList.addAll(thReasonList);
            selectDialog("货原因");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("pageIndex", 1);
            map.put("pageSize", 9999);

            showLoading("加载中...");

            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                    .getPurchaseThTypeList(map)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<PurchaseCauseBean>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<PurchaseCauseBean> model) {
                            hideLoading();
                            // An empty or missing result opens no dialog and caches nothing, so
                            // the next tap requests again.
                            if (model.getResult() != null && model.getResult().getRecords() != null &&
                                    model.getResult().getRecords().size() > 0) {
                                selectList.clear();
                                List<PurchaseCauseBean.RecordsBean> records = model.getResult().getRecords();

                                for (int i = 0; i < records.size(); i++) {
                                    // Each record becomes an option titled with its reason name,
                                    // whose "other" is its id as text.
                                    thReasonList.add(new BaseBean2(records.get(i).getBecauseName(), String.valueOf(records.get(i).getId())));
                                }

                                selectList.addAll(thReasonList);

                                selectDialog("货原因");
                            }
                        }

                        @Override
                        public void onCodeError(int code, String msg) {
                            hideLoading();
                            showToast(msg);
                        }
                    });
        }
    }

    /**
     * Handles the contract pick (REQUEST_CODE) and the material pick (REQUEST_CODE2). A result
     * without data or extras is ignored, and so is its request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bundle extras;
        if (data != null && (extras = data.getExtras()) != null) {
            if (requestCode == Constants.REQUEST_CODE) {
                int contractId1 = extras.getInt("id", -1);// 上个页面存的ID

                // Materials belong to the old contract, so changing the contract discards every
                // material list; picking the same contract keeps them.
                if (contractId1 != contractId) {
                    contractId = contractId1;
                    if (materialList.size() > 0 || saveList.size() > 0) {
                        materialList.clear();
                        saveList.clear();
                        selectMaterialList.clear();
                        materialAdapter.notifyDataSetChanged();
                    }
                }

                // Contract details are refreshed even when the same contract is picked again.
                bd.tvRelevanceContract.setText(extras.getString("name", ""));
                number = extras.getString("number", "");
                bd.tvSupplier.setText(extras.getString("supplierName"));// supplierName
                bd.tvBillType.setText(extras.getString("invoiceName"));// invoiceName
                // The "%" appended here is stripped again by save/update.
                bd.tvTax.setText(extras.getString("taxRate") + "%"); // taxRate

                supplierId = extras.getString("supplierId");
                invoiceId = extras.getString("invoiceId");

                bd.llSupplier.setVisibility(View.VISIBLE);
                bd.llBillType.setVisibility(View.VISIBLE);
                bd.llTax.setVisibility(View.VISIBLE);
            } else if (requestCode == Constants.REQUEST_CODE2) {
                // The returned list replaces the old selection, and the rows are rebuilt in its
                // order.
                selectMaterialList = null;
                selectMaterialList = (List<ContractProductBean>) extras.getSerializable("data");
                if (selectMaterialList == null) {
                    return;
                }
                materialList.clear();
                for (int i = 0; i < selectMaterialList.size(); i++) {
                    boolean isIn = false;
                    // Rows are matched by material code and reuse the earlier bean. With earlier
                    // rows A (count 2) and B, a result of A and C gives A with count 2 plus a new
                    // C, and B is dropped.
                    for (int j = 0; j < saveList.size(); j++) {
                        if (saveList.get(j).getMaterialCode().equals(selectMaterialList.get(i).getCode())) {
                            isIn = true;
                            materialList.add(saveList.get(j));
                            break;
                        }
                    }
                    if (!isIn) {
                        ContractProductBean data1 = selectMaterialList.get(i);
                        int count = 0;
                        try {
                            // A curCount that cannot be parsed leaves 0. The same value is used as
                            // count and allCount, so the count watcher caps input at curCount.
                            count = Integer.parseInt(data1.getCurCount());
                        } catch (Exception e) {
                        }
                        materialList.add(new AddPurchaseReturnBean.MaterialBean(data1.getName(), data1.getCode(), data1.getProductModel(), data1.getUnitName(),
                                count, count, new BigDecimal(data1.getPrice())));
                    }
                }
                // saveList is reset to exactly the current rows, so deselected codes are no longer
                // remembered.
                saveList.clear();
                saveList.addAll(new ArrayList<>(materialList));
                materialAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows a bottom dialog hosting the shared selectAdapter. convertView2 stores the dialog in
     * mDialogFragment so that the item click can dismiss it.
     */
    private void selectDialog(String title) {
        CommonDialogFragment.newInstance().setLayout(DialogSelectSingleCommonBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding binding) {
                        mDialogFragment = dialogFragment;

                        RecyclerView rvList = holder.getView(R.id.rv_list);
                        rvList.setLayoutManager(new LinearLayoutManager(mContext));
                        rvList.setAdapter(selectAdapter);

                        TextView tvTitle = holder.getView(R.id.tv_title);
                        tvTitle.setText(title);

                        ImageView ivClose = holder.getView(R.id.iv_close);
                        TextView tvLeft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);
                        TextView tvSure = holder.getView(R.id.tv_sure);
                        View viewContent = holder.getView(R.id.view_content);

                        tvLeft.setVisibility(View.GONE);
                        tvRight.setVisibility(View.GONE);
                        ivClose.setVisibility(View.VISIBLE);
                        tvSure.setVisibility(View.GONE);
                        viewContent.setVisibility(View.VISIBLE);

                        // Rebinds the rows so they reflect the selectList and flag set just before
                        // this dialog opened.
                        if (selectAdapter != null) {
                            selectAdapter.notifyDataSetChanged();
                        }

                        ivClose.setOnClickListener(view -> dialogFragment.dismiss());
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setPercentSize(0F, 0.5F)
                .show(getSupportFragmentManager());
    }

    /**
     * Shows a centered confirm dialog. The right button dismisses it, then runs save() or update()
     * depending on the update extra.
     */
    private void comDialog(String title) {
        CommonDialogFragment.newInstance()
                .setLayout(DialogPublic2Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding binding) {
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        tvTitle.setText(title);

                        TextView tvLeft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);

                        tvLeft.setText("取消");
                        tvRight.setText("确认");

                        tvLeft.setOnClickListener(v -> dialogFragment.dismiss());

                        tvRight.setOnClickListener(v -> {
                            dialogFragment.dismiss();
                            // An empty update extra means a new record; otherwise update() sends
                            // the loaded id.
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
                .setPercentSize(0.9F, 0F)
                .show(getSupportFragmentManager());
    }
}
