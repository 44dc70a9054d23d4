/*
 * Collects a sales-return form, checks it and sends it to the server as JSON, either as a new
 * record or, in edit mode, as a change to an existing one. Launch extras choose the mode: a
 * non-empty "id" loads the stored return through getDetail, and a non-empty "update" makes the
 * confirm button call update instead of save. The contract and the material rows come back through
 * onActivityResult from two picker screens. Return type, reason and way are picked in one shared
 * bottom dialog whose list and adapter are reused, with the flag field recording which of the
 * three is open. The chosen return type decides whether the material rows and consignee fields or
 * the single refund amount are shown and checked. On success a ChangeFresh event is posted on
 * EventBus and the screen closes.
 */
package com.lordetix.erpstaffapp.activity.sales;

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
import com.lordetix.erpstaffapp.activity.purchase.SelectMaterialList2;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.BaseBean2;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.ContractProductBean2;
import com.lordetix.erpstaffapp.bean.sales.AddSalesCauseBean;
import com.lordetix.erpstaffapp.bean.sales.AddSalesReturnBean;
import com.lordetix.erpstaffapp.bean.sales.SalesReturnChangeDetailsBean;
import com.lordetix.erpstaffapp.constants.Constants;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAddSalesReturnBinding;
import com.lordetix.erpstaffapp.databinding.DialogPublic2Binding;
import com.lordetix.erpstaffapp.databinding.DialogSelectSingleCommonBinding;
import com.lordetix.erpstaffapp.databinding.ItemCommon1Binding;
import com.lordetix.erpstaffapp.databinding.ItemSalesAddMaterialBinding;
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
 * Screen state lives in fields, not in a view model. save and update read the bound views and
 * these fields at the moment the user confirms, so every picker result must land here before then.
 */
public class AddSalesReturnActivity extends BaseActivity<ActivityAddSalesReturnBinding> {
    /**
     * Date picker helper for the apply date; each material row gets its own helper on first use.
     */
    private SelectDateUtils selectDateUtils;
    /**
     * Filled in by selectDialog once the dialog view is built; the select list click handler acts
     * only while this dialog is resumed, so taps are ignored before it exists.
     */
    private BaseDialogFragment mDialogFragment;

    // 物料
    private List<AddSalesReturnBean.ProductListBean> materialList = new ArrayList<>();
    /**
     * Holds the rows from the last material pick or the detail load, with the user's edited count,
     * price and date. onActivityResult matches on product id to reuse these rows instead of
     * rebuilding them, so edits survive a new pick.
     */
    private List<AddSalesReturnBean.ProductListBean> saveList = new ArrayList<>();
    private CommonAdapter<AddSalesReturnBean.ProductListBean> materialAdapter;

    // 选择
    private int flag = 0;
    /**
     * Backing list of selectAdapter. It is cleared and refilled with the type, reason or way
     * options before each dialog opens, so only one set is shown at a time.
     */
    private List<BaseBean2> selectList = new ArrayList<>();
    private CommonAdapter<BaseBean2> selectAdapter;

    /* 退货类型 */
    private List<BaseBean2> thTypeList = new ArrayList<>();
    /**
     * Code taken from the chosen option's "other" value, "1" to "4" for the types built in
     * initViews; save and update send it as the refund type.
     */
    private String thTypeId = "";
    /**
     * Index of the chosen type in thTypeList, or -1 when none is chosen. selectAdapter compares it
     * with each row position to highlight the current choice.
     */
    private int thTypePosition = -1;

    /* 退货原因 */
    private List<BaseBean2> thReasonList = new ArrayList<>();
    private String thReasonId = "";
    /**
     * Index in thReasonList, -1 until chosen. Because thReasonList is filled only once, this index
     * stays valid across later dialog openings.
     */
    private int thReasonPosition = -1;

    /* 退货方式 */
    private List<BaseBean2> thWayList = new ArrayList<>();
    private String thWayId = "";
    private int thWayPosition = -1;

    /**
     * -1 means no contract is linked yet. tv_add_material refuses to open the material picker, and
     * save and update reject the form, while it is -1.
     */
    private int contractId = -1;
    private String number;
    /**
     * Last list returned by the material picker. It is passed back to the picker when it opens
     * again, and cleared when the contract changes.
     */
    private List<ContractProductBean2> selectMaterialList = new ArrayList<>();

    // 退货信息
    private AddSalesReturnBean addSalesReturnBean;
    /**
     * Id of the return being edited. When non-empty it drives getDetail and is sent as the refund
     * id in update.
     */
    private String id = "";

    @Override
    protected void initViews() {
        // Keyboard assist comes before any input is bound, so the layout can adjust when the
        // bottom fields get focus.
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        bd.header.headTitle.setText("添加销售退货");
        selectDateUtils = SelectDateUtils.getInstance();
        bd.etFreight.addTextChangedListener(new DecimalsTextWatcher(bd.etFreight, mContext) {
        });
        bd.etOtherCost.addTextChangedListener(new DecimalsTextWatcher(bd.etOtherCost, mContext) {
        });
        bd.etMoney.addTextChangedListener(new DecimalsTextWatcher(bd.etMoney, mContext) {
        });
        // The material adapter must exist before getDetail can run, because getDetail adds rows
        // and notifies it.
        initRecycler();
        addSalesReturnBean = new AddSalesReturnBean();

        // Option codes "1" to "4" are sent as the refund type. The first two titles contain the
        // goods-return word "退货", and the screen's branching on that word relies on this.
        thTypeList.add(new BaseBean2("退货退款", "1"));
        thTypeList.add(new BaseBean2("仅退货", "2"));
        thTypeList.add(new BaseBean2("仅退款(收到货)", "3"));
        thTypeList.add(new BaseBean2("仅退款(未收到货)", "4"));

        // Return way codes "1" and "2". getDetail maps a stored way title back to one of these by
        // comparing titles.
        thWayList.add(new BaseBean2("送货上门", "1"));
        thWayList.add(new BaseBean2("自提", "2"));

        // With no extras the screen stays in create mode with a blank form. The "update" extra
        // only changes the title and the save path, while a non-empty "id" triggers loading the
        // stored return.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getString("id", "");
            update = extras.getString("update", "");
            if (!TextUtils.isEmpty(update)) {
                bd.header.headTitle.setText("修改销售退货");
            }
            if (!TextUtils.isEmpty(id)) {
                // getDetail is asynchronous. The form fills in later on the main thread, and edits
                // made before it returns may be overwritten.
                getDetail();
            }
        }

        initClick(bd.header.headBack, bd.tvSave, bd.llApplyDate, bd.llRelevanceContract,
                bd.llReturnType, bd.tvAddMaterial, bd.llReturnWay, bd.llReturnReason);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_save:
                // Saving always goes through a confirm dialog; its confirm button picks save or
                // update based on the update field.
                comDialog("确定保存吗？");
                break;
            case R.id.ll_apply_date:
                // 选择申请日期
                selectDateUtils.selectDate(1, this, (String year, String month, String day, String hour, String minute)
                        -> bd.tvApplyDate.setText(year + "-" + month + "-" + day));
                break;
            case R.id.ll_relevance_contract:
                // 选择关联合同
                Bundle bundle = new Bundle();
                // The current contract id, -1 when none, is passed to the picker, which returns
                // id, name, number, client, invoice type and tax rate under REQUEST_CODE.
                bundle.putInt("id", contractId);
                goToActivity(SelectSalesRelevanceContractActivity.class, bundle, Constants.REQUEST_CODE);
                break;
            case R.id.tv_add_material:
                // 添加物料
                if (contractId == -1) {
                    showToast("请先选择关联合同");
                    return;
                }
                // The picker receives the earlier selection and the contract id as a string. Its
                // result arrives under REQUEST_CODE2 and rebuilds materialList.
                bundle = new Bundle();
                bundle.putSerializable("data", (Serializable) selectMaterialList);
                bundle.putString("contractId", String.valueOf(contractId));
                goToActivity(SelectMaterialList2.class, bundle, Constants.REQUEST_CODE2);
                break;
            case R.id.ll_return_type:
                // 选择退货类型
                flag = 1;
                // The shared list is refilled before the dialog opens so selectAdapter shows the
                // return type options. flag = 1 tells the click handler which field to update.
                selectList.clear();
                selectList.addAll(thTypeList);
                selectDialog("退货类型");
                break;
            case R.id.ll_return_reason:
                // 选择退货原因
                flag = 2;
                // Reasons come from the server, so the dialog opens from getThReason, either at
                // once from the cache or after the request returns.
                getThReason();
                break;
            case R.id.ll_return_way:
                // 选择退货方式
                flag = 3;
                // Same pattern as the type picker, with flag = 3 routing the click to the return
                // way fields.
                selectList.clear();
                selectList.addAll(thWayList);
                selectDialog("退货方式");
                break;
            default:
                break;
        }
    }

    /**
     * Empty means create mode. Any non-empty value from the launch extras makes the confirm dialog
     * call update rather than save.
     */
    private String update = "";

    private void initRecycler() {
        // Each row keeps its own listeners, created once per view holder. They look up the row by
        // the holder's current adapter position, so they keep working after rows are removed or
        // rebound.
        materialAdapter = new CommonAdapter<AddSalesReturnBean.ProductListBean>(this, materialList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                ItemSalesAddMaterialBinding binding = ItemSalesAddMaterialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                SingleViewHolder viewHolder = new SingleViewHolder(binding);

                // 删除
                binding.tvDelete.setOnClickListener(v -> {
                    // The row is removed from the shared list, which is also the list save sends.
                    // saveList still keeps it, so picking that product again restores the old
                    // edits.
                    materialList.remove(viewHolder.getAbsoluteAdapterPosition());
                    materialAdapter.notifyItemRemoved(viewHolder.getAbsoluteAdapterPosition());
                });

                // 退货时间
                binding.tvTime.setOnClickListener(v -> {
                    // The row's date helper is made on first tap and stored on the bean, so later
                    // taps reuse it.
                    AddSalesReturnBean.ProductListBean productListBean = materialList.get(viewHolder.getAbsoluteAdapterPosition());
                    if (productListBean.getMaterialDate() == null) {
                        productListBean.setMaterialDate(SelectDateUtils.getInstance());
                    }
                    productListBean.getMaterialDate().selectDate(AddSalesReturnActivity.this, (String year, String month, String day, String hour, String minute)
                            -> {
                        binding.tvTime.setText(String.format("%s-%s-%s", year, month, day));
                        // The date is stored as "year-month-day" on the bean; save and update
                        // refuse any goods-return row whose date is still empty.
                        materialList.get(viewHolder.getAbsoluteAdapterPosition()).setSaleDateTime(year + "-" + month + "-" + day);
                    });
                });

                // 数量改变监听
                binding.etCount.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Empty text sets the count to 0 and shows a zero total. A non-empty value
                        // is parsed as an int and capped by allCount, the contract quantity,
                        // unless allCount is -1.
                        int position1 = viewHolder.getAbsoluteAdapterPosition();
                        if (!TextUtils.isEmpty(s.toString())) {
                            if (materialList != null && materialList.size() > 0 && position1 != -1) {
                                materialList.get(position1).setCount(Integer.parseInt(s.toString()));
                                BigDecimal price = new BigDecimal(TextUtils.isEmpty(binding.etUnitPrice.getText()) ? "0" : binding.etUnitPrice.getText().toString().trim());
                                BigDecimal count = new BigDecimal(s.toString());
                                int allCount = materialList.get(position1).getAllCount();
                                // Example: allCount 5 and input 8 gives a toast and resets the
                                // text to "5". The reset fires this watcher again, and 5 is not
                                // above 5, so it stores 5. Rows loaded by getDetail carry -1 and
                                // are never capped.
                                if (allCount != -1 && count.compareTo(new BigDecimal(allCount)) > 0) {
                                    showToast("输入数量不能大于当前库存");
                                    binding.etCount.setText(String.valueOf(allCount));
                                    count = new BigDecimal(allCount < 0 ? 0 : allCount);
                                    materialList.get(position1).setCount(allCount < 0 ? 0 : allCount);
                                } else {
                                    materialList.get(position1).setCount(Integer.parseInt(s.toString()));
                                }
                                // The total is unit price times count, with an empty price taken
                                // as 0; for example 2.50 × 4 shows "总价：10.00".
                                binding.tvTotalMoney.setText("总价：" + price.multiply(count).toString());
                            } else {
                                binding.tvTotalMoney.setText("总价：0");
                            }
                        } else {
                            if (position1 != -1) {
                                materialList.get(position1).setCount(0);
                            }
                            binding.tvTotalMoney.setText("总价：0");
                        }
                    }
                });

                // 单价改变监听
                binding.etUnitPrice.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (TextUtils.isEmpty(s.toString())) {
                            return;
                        }
                        if (s.length() == 1 && s.toString().startsWith(".")) {
                            binding.etUnitPrice.setText("0.");
                            binding.etUnitPrice.setSelection(2);
                        } else if (s.toString().contains(".")) {
                            // Example: "1.234" has its point at index 1 and length 5, so 5 − 1 − 1
                            // = 3 decimals, which is more than 2. It is cut to the first four
                            // characters, "1.23", and the cursor moves to the end.
                            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                                s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                                binding.etUnitPrice.setText(s);
                                binding.etUnitPrice.setSelection(s.length());
                            }
                        }
                        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                            if (!s.toString().contains(".")) {
                                // A leading zero with no point is dropped, so "07" becomes "7".
                                binding.etUnitPrice.setText(s.subSequence(1, s.length()));
                                binding.etUnitPrice.setSelection(1);
                            } else {
                                // Only four-character values such as "0.00" are checked here. Any
                                // value below 0.01 is reset to "0", while "0.05" stays.
                                if (s.toString().length() == 4) {
                                    BigDecimal price = new BigDecimal(s.toString());
                                    if (price.compareTo(BigDecimal.valueOf(0.01)) < 0) {
                                        binding.etUnitPrice.setText("0");
                                        binding.etUnitPrice.setSelection(binding.etUnitPrice.getText().toString().trim().length());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Reads the field rather than s, because onTextChanged may have rewritten
                        // it. Empty text or exactly "0.00" stores a zero price, which save and
                        // update later reject for goods-return types.
                        String priceStr = binding.etUnitPrice.getText().toString();
                        int position = viewHolder.getAbsoluteAdapterPosition();
                        if (!TextUtils.isEmpty(priceStr) && !priceStr.equals("0.00")) {
                            if (materialList != null && materialList.size() > 0 && position != -1) {
                                BigDecimal price = new BigDecimal(priceStr);
                                // Price and total are kept on the bean here, so save reads the
                                // values typed, not the values from the last bind.
                                materialList.get(position).setPrice(price);
                                BigDecimal count = new BigDecimal(TextUtils.isEmpty(binding.etCount.getText()) ? "0" : binding.etCount.getText().toString().trim());
                                binding.tvTotalMoney.setText("总价：" + price.multiply(count));
                            } else {
                                binding.tvTotalMoney.setText("总价：0");
                            }
                        } else {
                            if (position != -1) {
                                materialList.get(position).setPrice(new BigDecimal(0));
                            }
                            binding.tvTotalMoney.setText("总价：0");
                        }
                    }
                });
                return viewHolder;
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, AddSalesReturnBean.ProductListBean item) {
                // Binding sets the field text, which fires the watchers above. Those watchers
                // write the same count and price back to the bean at this position.
                ItemSalesAddMaterialBinding binding = (ItemSalesAddMaterialBinding) holder.getBinding();

                binding.tvName.setText(OftenUtils.getValue(item.getMaterialName()));
                binding.tvUnit.setText(String.format("单位：%s", OftenUtils.getValue(item.getUnitName())));
                binding.tvCode.setText(String.format("编码：%s", OftenUtils.getValue(item.getMaterialCode())));
                binding.tvModel.setText(String.format("规格型号：%s", OftenUtils.getValue(item.getModelCode())));
                binding.etCount.setText(String.valueOf(item.getCount()));
                binding.etUnitPrice.setText(String.valueOf(item.getPrice()));
                binding.tvTime.setText(item.getSaleDateTime());

                // For the goods-only return type the price cannot be edited and the total is
                // hidden. Every other type shows price × count through getPointString and makes
                // the price editable again.
                if (bd.tvReturnType.getText().equals("仅退货")) {
                    binding.etUnitPrice.setFocusable(false);
                    binding.etUnitPrice.setFocusableInTouchMode(false);
                    binding.etUnitPrice.setBackgroundResource(R.drawable.shape_d8d8d8_5);
                    binding.tvTotalMoney.setVisibility(View.GONE);
                    binding.etUnitPrice.setEnabled(false);
                } else {
                    binding.tvTotalMoney.setText(String.format("总价：%s", OftenUtils.getPointString(String.valueOf(item.getPrice().multiply(new BigDecimal(item.getCount()))))));
                    binding.tvTotalMoney.setVisibility(View.VISIBLE);
                    binding.etUnitPrice.setFocusableInTouchMode(true);
                    binding.etUnitPrice.setFocusable(true);
                    binding.etUnitPrice.requestFocus();
                    binding.etUnitPrice.setBackgroundResource(R.drawable.shape_stroke_white_f0f0f0_5_05);
                    binding.etUnitPrice.setEnabled(true);
                }
            }
        };
        bd.rvThMaterial.setLayoutManager(new LinearLayoutManager(mContext));
        bd.rvThMaterial.setAdapter(materialAdapter);

        // Shared by all three pickers. Its data is selectList, so whatever onClick or getThReason
        // put there last is what the dialog shows.
        selectAdapter = new CommonAdapter<BaseBean2>(this, selectList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                ItemCommon1Binding binding = ItemCommon1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                SingleViewHolder viewHolder = new SingleViewHolder(binding);
                return viewHolder;
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BaseBean2 item) {
                ItemCommon1Binding binding = (ItemCommon1Binding) holder.getBinding();
                binding.tvTitle.setText(item.getTitle());
                binding.ivSelect.setVisibility(View.GONE);

                // A row is highlighted only when its index matches the stored position for the
                // picker named by flag. Rows that are not chosen keep the layout's default
                // colours.
                if ((flag == 1 && position == thTypePosition) ||
                        (flag == 2 && position == thReasonPosition) ||
                        (flag == 3 && position == thWayPosition)) {
                    binding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color._6283ec));
                    binding.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color._f8f9ff));
                }
            }
        };
        // Closes the dialog, then copies the tapped option's title and code into the field group
        // chosen by flag. The position is saved too, so the same row is highlighted next time.
        selectAdapter.setOnItemClickListener((int position, View currentView) -> {
            if (mDialogFragment != null && mDialogFragment.isResumed()) {
                mDialogFragment.dismiss();
                BaseBean2 baseBean2 = selectList.get(position);
                String id = String.valueOf(baseBean2.getOther());
                String title = baseBean2.getTitle();

                switch (flag) {
                    case 1:
                        // 退货类型
                        thTypePosition = position;
                        thTypeId = id;
                        bd.tvReturnType.setText(title);

                        // Types 1 and 2 contain "退货" and show the material list and consignee
                        // block. Types 3 and 4 show only the refund amount block. Existing rows
                        // are rebound so the price lock from onBindItem follows the new type.
                        if (title.contains("退货")) {
                            // 退货
                            if (materialList.size() > 0) {
                                materialAdapter.notifyDataSetChanged();
                            }
                            bd.llMaterial.setVisibility(View.VISIBLE);
                            bd.llThInfo.setVisibility(View.VISIBLE);
                            bd.rvThMaterial.setVisibility(View.VISIBLE);

                            bd.tvTuikuan.setVisibility(View.GONE);
                            bd.llTuikuan.setVisibility(View.GONE);
                        } else {
                            // 退款
                            bd.llMaterial.setVisibility(View.GONE);
                            bd.llThInfo.setVisibility(View.GONE);
                            bd.rvThMaterial.setVisibility(View.GONE);

                            bd.tvTuikuan.setVisibility(View.VISIBLE);
                            bd.llTuikuan.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 2:
                        // 退货原因
                        thReasonPosition = position;
                        thReasonId = id;
                        bd.tvReturnReason.setText(title);
                        break;
                    case 3:
                        // 退货方式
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
     * Checks fields in order and stops at the first missing one with a toast, copying each value
     * onto the shared addSalesReturnBean. It posts the bean only when all checks pass.
     */
    private void save() {
        // 保存
        // 判断退货主题
        if (TextUtils.isEmpty(bd.etReturnTheme.getText())) {
            showToast("还没有填写退货主题");
            return;
        } else {
            addSalesReturnBean.setTheme(bd.etReturnTheme.getText().toString().trim());
        }

        // 退货申请日期
        if (TextUtils.isEmpty(bd.tvApplyDate.getText())) {
            showToast("还没有选择退货申请日期");
            return;
        } else {
            addSalesReturnBean.setApplyDate(bd.tvApplyDate.getText().toString());
        }

        // 关联合同
        if (TextUtils.isEmpty(bd.tvRelevanceContract.getText()) || contractId == -1) {
            showToast("还没有选择关联合同");
            return;
        } else {
            addSalesReturnBean.setContractId(String.valueOf(contractId));
        }

        // 退货类型
        if (TextUtils.isEmpty(bd.tvReturnType.getText())) {
            showToast("还没有选择退货类型");
            return;
        } else {
            addSalesReturnBean.setRefundType(thTypeId);
        }

        // 退货原因
        if (TextUtils.isEmpty(bd.tvReturnReason.getText())) {
            showToast("还没有选择退货原因");
            return;
        } else {
            addSalesReturnBean.setReasonId(thReasonId);
        }

        // The same "退货" test as the type picker decides which block is checked. Goods-return types
        // need material rows, return way and consignee; refund-only types need just the amount.
        if (bd.tvReturnType.getText().toString().contains("退货")) {
            // 退货物料
            if (materialList == null || materialList.size() == 0) {
                showToast("还没有选择物料");
                return;
            } else {
                for (int i = 0; i < materialList.size(); i++) {
                    // Rows are checked in list order, and the toast names the 1-based row number
                    // of the first bad row.
                    if (materialList.get(i).getCount() <= 0) {
                        showToast("第" + (i + 1) + "条物料数量需要大于0");
                        return;
                    }
                    if (materialList.get(i).getPrice().compareTo(BigDecimal.ZERO) == 0) {
                        showToast("第" + (i + 1) + "条物料单价需要大于0");
                        return;
                    }

                    // Prices are rounded to two places, half up, before sending; for example 1.005
                    // becomes 1.01. Rows already checked are rounded in place even if a later row
                    // fails.
                    materialList.get(i).setPrice(materialList.get(i).getPrice().setScale(2, BigDecimal.ROUND_HALF_UP));

                    if (TextUtils.isEmpty(materialList.get(i).getSaleDateTime())) {
                        showToast("第" + (i + 1) + "条物料还没有选择退货时间");
                        return;
                    }
                }
                addSalesReturnBean.setProductList(materialList);
            }

            // 退货方式
            if (TextUtils.isEmpty(bd.tvReturnWay.getText())) {
                showToast("还没有选择退货方式");
                return;
            } else {
                addSalesReturnBean.setRefundWay(thWayId);
            }

            // 收货人
            if (TextUtils.isEmpty(bd.etReceiveName.getText())) {
                showToast("还没有填写收货人");
                return;
            } else {
                addSalesReturnBean.setConsignee(bd.etReceiveName.getText().toString());
            }

            // 收货人电话
            if (TextUtils.isEmpty(bd.etReceivePhone.getText())) {
                showToast("还没有填写收货人电话");
                return;
            } else {
                addSalesReturnBean.setConsigneePhone(bd.etReceivePhone.getText().toString());
            }

            // 收货人地址
            if (TextUtils.isEmpty(bd.etReceiveAddress.getText())) {
                showToast("还没有填写收货人地址");
                return;
            } else {
                addSalesReturnBean.setConsigneeAddress(bd.etReceiveAddress.getText().toString());
            }

            // 运费
            addSalesReturnBean.setFreight(TextUtils.isEmpty(bd.etFreight.getText().toString()) ? null : bd.etFreight.getText().toString());

            // 其他费用
            addSalesReturnBean.setOtherExpenses(TextUtils.isEmpty(bd.etOtherCost.getText().toString()) ? null : bd.etOtherCost.getText().toString());
        } else {
            // 退款金额
            if (TextUtils.isEmpty(bd.etMoney.getText())) {
                showToast("还没有填写退货金额");
                return;
            } else {
                addSalesReturnBean.setAmount(bd.etMoney.getText().toString().trim());
            }
        }

        // 退货备注
        addSalesReturnBean.setNote(bd.etRemark.getText().toString().trim());
        // Fixed values sent with every save and every update.
        addSalesReturnBean.setType("refund");
        addSalesReturnBean.setAuditStatus("auditing");

        String json = new Gson().toJson(addSalesReturnBean);
        showLoading(R.string.show_loading);
        // The request runs on the IO scheduler and the callbacks run on the main thread, so they
        // can touch views directly.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).addSalesSalesReturn(BaseRequest.toJson(json))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        // ChangeFresh(true) is posted before the screen closes so any screen
                        // listening on EventBus can refresh.
                        ChangeFresh changeFresh = new ChangeFresh(true);
                        EventBus.getDefault().post(changeFresh);
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    /**
     * Same checks and field copying as save, plus the refund id of the record being edited, sent
     * to the update endpoint.
     */
    private void update() {
        // 修改
        // 判断退货主题
        if (TextUtils.isEmpty(bd.etReturnTheme.getText())) {
            showToast("还没有填写退货主题");
            return;
        } else {
            addSalesReturnBean.setTheme(bd.etReturnTheme.getText().toString().trim());
        }

        // 退货申请日期
        if (TextUtils.isEmpty(bd.tvApplyDate.getText())) {
            showToast("还没有选择退货申请日期");
            return;
        } else {
            addSalesReturnBean.setApplyDate(bd.tvApplyDate.getText().toString());
        }

        // 关联合同
        if (TextUtils.isEmpty(bd.tvRelevanceContract.getText()) || contractId == -1) {
            showToast("还没有选择关联合同");
            return;
        } else {
            addSalesReturnBean.setContractId(String.valueOf(contractId));
        }

        // 退货类型
        if (TextUtils.isEmpty(bd.tvReturnType.getText())) {
            showToast("还没有选择退货类型");
            return;
        } else {
            addSalesReturnBean.setRefundType(thTypeId);
        }

        // 退货原因
        if (TextUtils.isEmpty(bd.tvReturnReason.getText())) {
            showToast("还没有选择退货原因");
            return;
        } else {
            addSalesReturnBean.setReasonId(thReasonId);
        }

        if (bd.tvReturnType.getText().toString().contains("退货")) {
            // 退货物料
            if (materialList == null || materialList.size() == 0) {
                showToast("还没有选择物料");
                return;
            } else {
                for (int i = 0; i < materialList.size(); i++) {
                    if (materialList.get(i).getCount() <= 0) {
                        showToast("第" + (i + 1) + "条物料数量需要大于0");
                        return;
                    }
                    BigDecimal price = materialList.get(i).getPrice();
                    if (price.compareTo(BigDecimal.ZERO) == 0) {
                        showToast("第" + (i + 1) + "条物料单价需要大于0");
                        return;
                    }

                    materialList.get(i).setPrice(price.setScale(2, BigDecimal.ROUND_HALF_UP));

                    if (TextUtils.isEmpty(materialList.get(i).getSaleDateTime())) {
                        showToast("第" + (i + 1) + "条物料还没有选择退货时间");
                        return;
                    }
                }
                addSalesReturnBean.setProductList(materialList);
            }

            // 退货方式
            if (TextUtils.isEmpty(bd.tvReturnWay.getText())) {
                showToast("还没有选择退货方式");
                return;
            } else {
                addSalesReturnBean.setRefundWay(thWayId);
            }

            // 收货人
            if (TextUtils.isEmpty(bd.etReceiveName.getText())) {
                showToast("还没有填写收货人");
                return;
            } else {
                addSalesReturnBean.setConsignee(bd.etReceiveName.getText().toString());
            }

            // 收货人电话
            if (TextUtils.isEmpty(bd.etReceivePhone.getText())) {
                showToast("还没有填写收货人电话");
                return;
            } else {
                addSalesReturnBean.setConsigneePhone(bd.etReceivePhone.getText().toString());
            }

            // 收货人地址
            if (TextUtils.isEmpty(bd.etReceiveAddress.getText())) {
                showToast("还没有填写收货人地址");
                return;
            } else {
                addSalesReturnBean.setConsigneeAddress(bd.etReceiveAddress.getText().toString());
            }

            // 运费
            addSalesReturnBean.setFreight(TextUtils.isEmpty(bd.etFreight.getText().toString()) ? null : bd.etFreight.getText().toString());

            // 其他费用
            addSalesReturnBean.setOtherExpenses(TextUtils.isEmpty(bd.etOtherCost.getText().toString()) ? null : bd.etOtherCost.getText().toString());
        } else {
            // 退款金额
            if (TextUtils.isEmpty(bd.etMoney.getText())) {
                showToast("还没有填写退货金额");
                return;
            } else {
                addSalesReturnBean.setAmount(bd.etMoney.getText().toString().trim());
            }
        }

        // 退货备注
        addSalesReturnBean.setNote(bd.etRemark.getText().toString().trim());
        addSalesReturnBean.setType("refund");
        addSalesReturnBean.setAuditStatus("auditing");
        // Set last, after all checks pass; id comes from the launch extras.
        addSalesReturnBean.setRefundId(id);

        String json = new Gson().toJson(addSalesReturnBean);
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).updateSalesSalesReturn(BaseRequest.toJson(json))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        ChangeFresh changeFresh = new ChangeFresh(true);
                        EventBus.getDefault().post(changeFresh);
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    /**
     * Fills the form from the stored return. The goods-return branch rebuilds material rows and
     * copies them into saveList, while the refund branch only fills the amount. The loading view
     * is hidden on both success and error.
     */
    private void getDetail() {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getSalesSalesReturnDetails(id)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<SalesReturnChangeDetailsBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<SalesReturnChangeDetailsBean> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            SalesReturnChangeDetailsBean result = baseResponse.getResult();
                            if (result != null) {
                                // 退货主题
                                bd.etReturnTheme.setText(OftenUtils.getValue(result.getTheme()));
                                // 关联合同
                                bd.tvRelevanceContract.setText(OftenUtils.getValue(result.getNumber()));
                                // 退货类型
                                bd.tvReturnType.setText(result.getRefundType());
                                thTypeId = result.getRefundTypeName();
                                contractId = result.getContractId();
                                bd.tvTax.setText(TextUtils.isEmpty(result.getTaxRate()) ? "0%" : result.getTaxRate() + "%");
                                bd.tvBillType.setText(OftenUtils.getValue(result.getTypeName()));
                                // 退货原因
                                bd.tvReturnReason.setText(OftenUtils.getValue(result.getReasonName()));
                                // The reason id is turned into a string to match the codes that
                                // the reason picker stores.
                                thReasonId = "" + result.getReasonId();
                                // 退货申请日期
                                bd.tvApplyDate.setText(result.getApplyDate());
                                // 备注
                                bd.etRemark.setText(OftenUtils.getValue(result.getNote()));

                                // Picks the same blocks as the type picker by testing the stored
                                // type text for "退货". The material list itself is shown only when
                                // rows are returned.
                                if (result.getRefundType().contains("退货")) {
                                    bd.llMaterial.setVisibility(View.VISIBLE);
                                    bd.llThInfo.setVisibility(View.VISIBLE);
                                    bd.llTuikuan.setVisibility(View.GONE);

                                    // 退货方式
                                    bd.tvReturnWay.setText("退货方式：" + OftenUtils.getValue(result.getRefundWay()));
                                    // Maps the stored way title back to a code by exact title
                                    // match against the two built-in options. If nothing matches,
                                    // thWayId and thWayPosition stay unset.
                                    for (int i = 0; i < thWayList.size(); i++) {
                                        if (thWayList.get(i).getTitle().equals(OftenUtils.getValue(result.getRefundWay()))) {
                                            thWayPosition = i;
                                            thWayId = String.valueOf(thWayList.get(i).getOther());
                                        }
                                    }
                                    // 收货人
                                    bd.etReceiveName.setText(OftenUtils.getValue(result.getConsignee()));
                                    // 收货人电话
                                    bd.etReceivePhone.setText(OftenUtils.getValue(result.getConsigneePhone()));
                                    // 收货人地址
                                    bd.etReceiveAddress.setText(OftenUtils.getValue(result.getConsigneeAddress()));
                                    // 运费
                                    bd.etFreight.setText(OftenUtils.getValue(result.getFreight()));
                                    // 其他费用
                                    bd.etOtherCost.setText(OftenUtils.getValue(result.getOtherExpenses()));

                                    List<SalesReturnChangeDetailsBean.ProductListBean> productList = result.getProductList();
                                    if (productList != null && productList.size() > 0) {
                                        for (int i = 0; i < productList.size(); i++) {
                                            SalesReturnChangeDetailsBean.ProductListBean productListBean = productList.get(i);
                                            // Loaded rows get -1 as their quantity limit, so the
                                            // count watcher does not cap them. The stored count
                                            // string is parsed as an int and the price as a
                                            // decimal.
                                            AddSalesReturnBean.ProductListBean productListBean2 = new AddSalesReturnBean.ProductListBean(String.valueOf(productListBean.getProductId()), productListBean.getMaterialName(), productListBean.getMaterialCode(), productListBean.getModelCode(), productListBean.getUnitName(), Integer.parseInt(productListBean.getCount()), -1, new BigDecimal(productListBean.getPrice()), productListBean.getSaleDateTime());
                                            materialList.add(productListBean2);
                                        }
                                        // Loaded rows are also kept in saveList, so a later
                                        // material pick that returns their product reuses them.
                                        saveList.addAll(new ArrayList<>(materialList));
                                        materialAdapter.notifyDataSetChanged();
                                        bd.rvThMaterial.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    bd.llTuikuan.setVisibility(View.VISIBLE);
                                    // The amount is passed through getPointString before display.
                                    bd.etMoney.setText(OftenUtils.getPointString(result.getAmount()));
                                }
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
     * Reasons are fetched once and kept in thReasonList; later calls reuse the list without a
     * request.
     */
    private void getThReason() {
        if (thReasonList.size() > 0) {
            selectList.clear();
            selectList.addAll(thReasonList);
            selectDialog("货原因");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", 1);
        // One page of up to 9999 records is requested, so a single call covers the whole list.
        map.put("pageSize", 9999);

        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getSalesRefundReasonList(map)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<AddSalesCauseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<AddSalesCauseBean> baseResponse) {
                        hideLoading();
                        // With no records the dialog does not open and thReasonList stays empty,
                        // so the next tap tries the request again.
                        if (baseResponse.getResult() != null && baseResponse.getResult().getRecords() != null &&
                                baseResponse.getResult().getRecords().size() > 0) {
                            selectList.clear();
                            List<AddSalesCauseBean.RecordsBean> recordsBeans = baseResponse.getResult().getRecords();
                            for (int i = 0; i < recordsBeans.size(); i++) {
                                // The id is kept as the option's code, so the click handler stores
                                // it as thReasonId.
                                thReasonList.add(new BaseBean2(recordsBeans.get(i).getName(), String.valueOf(recordsBeans.get(i).getId())));
                            }

                            selectList.addAll(thReasonList);
                            selectDialog("货原因");
                        }
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker that returns no intent or no extras leaves the form unchanged.
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (requestCode == Constants.REQUEST_CODE) {
                    // A missing id reads as -1, which leaves the form in its no-contract state.
                    int id = bundle.getInt("id", -1);
                    // A different contract drops the current rows, the saved row edits and the
                    // last material pick, so rows never mix across contracts. Picking the same
                    // contract again keeps them.
                    if (id != contractId) {
                        contractId = id;
                        if (materialList.size() > 0) {
                            materialList.clear();
                            saveList.clear();
                            selectMaterialList.clear();
                            materialAdapter.notifyDataSetChanged();
                        }
                    }

                    bd.tvRelevanceContract.setText(bundle.getString("name", ""));
                    number = bundle.getString("number", "");

                    bd.llClient.setVisibility(View.VISIBLE);
                    bd.llInvoiceType.setVisibility(View.VISIBLE);
                    bd.llTax.setVisibility(View.VISIBLE);

                    bd.tvClient.setText(bundle.getString("supplierName"));
                    bd.tvBillType.setText(bundle.getString("invoiceName"));
                    // The tax rate text gets "%" added; a missing value shows as "null%".
                    bd.tvTax.setText(bundle.getString("taxRate") + "%");
                } else if (requestCode == Constants.REQUEST_CODE2) {
                    // A null list returns early, leaving the current rows as they are.
                    selectMaterialList = (List<ContractProductBean2>) bundle.getSerializable("data");
                    if (selectMaterialList == null) {
                        return;
                    }
                    materialList.clear();

                    // Rows are rebuilt in the order the picker returns them. A product already in
                    // saveList reuses that row object, so its edited count, price and date are
                    // kept. Only new products get a fresh row.
                    for (int i = 0; i < selectMaterialList.size(); i++) {
                        boolean isContinue = false;
                        for (int i1 = 0; i1 < saveList.size(); i1++) {
                            if (saveList.get(i1).getProductId().equals(String.valueOf(selectMaterialList.get(i).getProductId()))) {
                                materialList.add(saveList.get(i1));
                                isContinue = true;
                                break;
                            }
                        }
                        if (!isContinue) {
                            ContractProductBean2 productBean2 = selectMaterialList.get(i);

                            // A contract count that is not an int falls back to 0, which also
                            // becomes the row's quantity limit.
                            int count = 0;
                            try {
                                count = Integer.parseInt(productBean2.getCount());
                            } catch (Exception e) {

                            }

                            // The contract quantity serves as both the starting count and the
                            // upper limit checked by the count watcher.
                            AddSalesReturnBean.ProductListBean productListBean = new AddSalesReturnBean.ProductListBean(String.valueOf(productBean2.getProductId()),
                                    productBean2.getMaterialName(), productBean2.getMaterialCode(), productBean2.getModelCode(), productBean2.getUnitName(), count, count, BigDecimal.valueOf(productBean2.getPrice()));
                            materialList.add(productListBean);
                        }
                    }
                    // saveList now mirrors the current selection, so rows the user deselected are
                    // forgotten.
                    saveList.clear();
                    saveList.addAll(new ArrayList<>(materialList));
                    materialAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Shows the shared single-choice dialog at the bottom with selectAdapter as its list. The
     * caller must fill selectList and set flag first; the item click handler does the rest.
     */
    private void selectDialog(String title) {
        CommonDialogFragment.newInstance()
                .setLayout(DialogSelectSingleCommonBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding baseBinding) {
                        // Stored so the item click handler can check that this dialog is resumed
                        // and then dismiss it.
                        mDialogFragment = dialogFragment;
                        RecyclerView recyclerView = holder.getView(R.id.rv_list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                        recyclerView.setAdapter(selectAdapter);

                        TextView tvTitle = holder.getView(R.id.tv_title);
                        tvTitle.setText(title);

                        ImageView closeImage = holder.getView(R.id.iv_close);
                        TextView tvLeft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);
                        TextView sureTv = holder.getView(R.id.tv_sure);
                        View viewContent = holder.getView(R.id.view_content);

                        // This dialog has no left, right or sure button; a choice is made by
                        // tapping a row, and the close icon dismisses it.
                        tvLeft.setVisibility(View.GONE);
                        tvRight.setVisibility(View.GONE);
                        closeImage.setVisibility(View.VISIBLE);
                        sureTv.setVisibility(View.GONE);
                        viewContent.setVisibility(View.VISIBLE);

                        // Rebinds so the list shows the options just put in selectList and the
                        // current highlight.
                        if (selectAdapter != null) {
                            selectAdapter.notifyDataSetChanged();
                        }

                        closeImage.setOnClickListener((View v) -> {
                            dialogFragment.dismiss();
                        });
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setPercentSize(0, 0.5f)
                .show(getSupportFragmentManager());
    }

    /**
     * 带有title和两个按钮(布局自己定)
     */
    private void comDialog(String title) {
        // Centered yes/no dialog. Cancel only closes it; confirm closes it and then calls update
        // when the update field is non-empty, otherwise save.
        CommonDialogFragment.newInstance()
                .setLayout(DialogPublic2Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding baseBinding) {
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        tvTitle.setText(title);

                        TextView tvleft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);
                        tvleft.setText("取消");
                        tvRight.setText("确认");

                        tvleft.setOnClickListener((View v) -> {
                            dialogFragment.dismiss();
                        });

                        tvRight.setOnClickListener((View v) -> {
                            dialogFragment.dismiss();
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
                .setPercentSize(0.9f, 0)
                .show(getSupportFragmentManager());
    }
}
