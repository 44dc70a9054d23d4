/*
 * Builds and submits a sales exchange request, either as a new record or, when the "update" extra
 * is set, as an edit of the record named by the "id" extra, whose details are loaded first through
 * getDetail. The header fields, the related contract and the material rows are gathered on screen,
 * and the contract and material pickers report back through onActivityResult. Each row edit is
 * written straight into materialList by the row's text watchers. The type, reason and way pickers
 * share one bottom dialog, one adapter and one selectList, and the flag field tells them apart.
 * After the confirm dialog, save or update checks the fields in a fixed order, fills
 * addSalesReturnBean, posts it as JSON, broadcasts ChangeFresh on EventBus and closes the screen.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.content.Intent;
import android.os.Bundle;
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
import com.lordetix.erpstaffapp.databinding.ActivityAddExchangeBinding;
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

//销售换货
public class AddExchangeActivity extends BaseActivity<ActivityAddExchangeBinding> {

    /**
     * Rows shown by materialAdapter and sent as the product list; the row watchers and the date
     * picker change these objects in place, so the list always holds what the user has typed.
     */
    private List<AddSalesReturnBean.ProductListBean> materialList = new ArrayList<>();
    /**
     * Snapshot of the rows from the last material pick or the loaded detail; a later pick reuses a
     * row from here by product id, so its typed count and date are kept.
     */
    private List<AddSalesReturnBean.ProductListBean> saveList = new ArrayList<>();
    /**
     * Adapter for the material rows; created once in initRecycler and refreshed whenever
     * materialList is cleared or rebuilt.
     */
    private CommonAdapter<AddSalesReturnBean.ProductListBean> materialAdapter;
    private SelectDateUtils selectDateUtils;
    /**
     * The open selection dialog, stored by selectDialog so that a click in selectAdapter can close
     * it; a click is ignored unless this dialog is resumed.
     */
    private BaseDialogFragment mDialogFragment;
    private CommonAdapter<BaseBean2> selectAdapter;
    /**
     * Which picker the shared dialog is serving: 1 for type, 2 for reason, 3 for way; it is set in
     * onClick before the dialog opens and read by both the highlight and the click handler.
     */
    private int flag = 0;
    /**
     * Backing list of selectAdapter; each picker clears it and copies its own option list in
     * before opening the dialog.
     */
    private List<BaseBean2> selectList = new ArrayList<>();
    /**
     * Options for the type picker; each BaseBean2 holds a title and, in getOther, the id that is
     * sent to the server.
     */
    private List<BaseBean2> thTypeList = new ArrayList<>();
    private String thTypeId = "";
    /**
     * Index of the chosen row in thTypeList, used only to highlight it; -1 means nothing chosen
     * yet, so no row matches.
     */
    private int thTypePosition = -1;
    /**
     * Reason options, filled by the first successful getThReason call and reused after that.
     */
    private List<BaseBean2> thReasonList = new ArrayList<>();
    private String thReasonId = "";
    private int thReasonPosition = -1;
    /**
     * Delivery way options; getDetail matches their titles against the loaded record to restore
     * the chosen index and id.
     */
    private List<BaseBean2> thWayList = new ArrayList<>();
    private String thWayId = "";
    private int thWayPosition = -1;
    /**
     * Id of the related contract; -1 means no contract is chosen, which blocks adding materials
     * and fails the contract check in save and update.
     */
    private int contractId = -1;
    /**
     * Last material selection returned by the material picker; it is handed back to the picker so
     * the picker can show what is already chosen, and it is cleared when the contract changes.
     */
    private List<ContractProductBean2> selectMaterialList = new ArrayList<>();
    /**
     * Id of the record being edited, read from the extras; when it is not empty it drives
     * getDetail and becomes the refundId in update.
     */
    private String id = "";
    /**
     * Request body filled field by field during validation and turned into JSON with Gson; it is
     * reused, so a failed attempt leaves earlier fields set.
     */
    private AddSalesReturnBean addSalesReturnBean;
    /**
     * Non-empty when the screen edits an existing record; comDialog then calls update instead of
     * save.
     */
    private String update = "";
    /**
     * Contract number taken from the contract picker result.
     */
    private String number;

    /**
     * Sets up the screen: decimal input filters, the material and option lists, the fixed option
     * lists, the optional detail load and the click targets.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);

        bd.header.headTitle.setText("添加销售换货");
        selectDateUtils = SelectDateUtils.getInstance();

        // The freight and other-cost fields use DecimalsTextWatcher to limit what the user can
        // type as an amount.
        bd.etFreight.addTextChangedListener(new DecimalsTextWatcher(bd.etFreight, mContext) {
        });
        bd.etOtherCost.addTextChangedListener(new DecimalsTextWatcher(bd.etOtherCost, mContext) {
        });

        // Builds both adapters before any data arrives, so getDetail and onActivityResult can
        // notify materialAdapter right away.
        initRecycler();

        // The request bean exists before getDetail runs, so save and update always have a bean to
        // fill.
        addSalesReturnBean = new AddSalesReturnBean();
        // Only one type option exists, "换货" (exchange) with id "5"; the way options use ids "1"
        // and "2".
        thTypeList.add(new BaseBean2("换货", "5"));
        thWayList.add(new BaseBean2("送货上门", "1"));
        thWayList.add(new BaseBean2("自提", "2"));

        // Opened without extras, the screen works as a plain add form with the default title and
        // empty fields.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getString("id", "");
            update = extras.getString("update", "");
            if (!TextUtils.isEmpty(update)) {
                bd.header.headTitle.setText("修改销售换货");
            }
            // Only a non-empty id loads the record; an "update" flag without an id changes the
            // title but leaves the form empty.
            if (!TextUtils.isEmpty(id)) {
                getDetail();
            }
        }

        initClick(bd.header.headBack, bd.tvSave, bd.llApplyDate, bd.llRelevanceContract, bd.llReturnType,
                bd.tvAddMaterial, bd.llReturnWay, bd.llReturnReason);
    }

    /**
     * Routes the clicks registered in initViews; the three option rows set flag before they open
     * the shared dialog, so the dialog knows which selection it changes.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_save:
                comDialog("确定保存吗？");
                break;
            case R.id.ll_apply_date://申请日期
                // The chosen date is shown as year-month-day with no zero padding and is later
                // sent as that text.
                selectDateUtils.selectDate(1, this, (year, month, day, hour, minute) -> {
                    bd.tvApplyDate.setText(year + "-" + month + "-" + day);
                });
                break;
            case R.id.ll_relevance_contract://选择关联合同
                // The current contractId, -1 when none is chosen, goes to the contract picker; its
                // answer comes back in onActivityResult under REQUEST_CODE.
                Bundle bundle = new Bundle();
                bundle.putInt("id", contractId);
                goToActivity(SelectSalesRelevanceContractActivity.class, bundle, Constants.REQUEST_CODE);
                break;
            case R.id.ll_return_type://退货类型
                flag = 1;
                selectList.clear();
                selectList.addAll(thTypeList);
                selectDialog("退货类型");
                break;
            case R.id.ll_return_reason://退货原因
                flag = 2;
                // Reasons come from the server the first time, so getThReason may open the dialog
                // only after a request finishes.
                getThReason();
                break;
            case R.id.ll_return_way://退货方式
                flag = 3;
                selectList.clear();
                selectList.addAll(thWayList);
                selectDialog("退货方式");
                break;
            case R.id.tv_add_material://添加物料
                // Materials are tied to a contract, so the material picker cannot open until
                // onActivityResult has stored a contract id.
                if (contractId == -1) {
                    showToast("请先选择关联合同");
                    return;
                }
                Bundle bundle2 = new Bundle();
                // The last selection and the contract id go to the material picker, and its answer
                // comes back under REQUEST_CODE2.
                bundle2.putSerializable("data", (Serializable) selectMaterialList);
                bundle2.putString("contractId", String.valueOf(contractId));
                goToActivity(SelectMaterialList2.class, bundle2, Constants.REQUEST_CODE2);
                break;
            default:
                break;
        }
    }

    //物料列表与选择列表
    private void initRecycler() {
        // Row adapter: the listeners are attached once per view holder in setComViewHolder and
        // look up the row by the holder's current position, while onBindItem fills the views from
        // the bean.
        materialAdapter = new CommonAdapter<AddSalesReturnBean.ProductListBean>(AddExchangeActivity.this, materialList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                ItemSalesAddMaterialBinding binding = ItemSalesAddMaterialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                SingleViewHolder viewHolder = new SingleViewHolder(binding);

                // Deletes the row at the holder's position from materialList only; saveList and
                // selectMaterialList still contain it.
                binding.tvDelete.setOnClickListener(v -> {
                    materialList.remove(viewHolder.getAbsoluteAdapterPosition());
                    materialAdapter.notifyItemRemoved(viewHolder.getAbsoluteAdapterPosition());
                });

                // Each row gets its own SelectDateUtils, created on the first tap and kept in the
                // bean, so each row's picker is separate.
                binding.tvTime.setOnClickListener(v -> {//退货时间
                    AddSalesReturnBean.ProductListBean bean1 = materialList.get(viewHolder.getAbsoluteAdapterPosition());
                    if (bean1.getMaterialDate() == null) {
                        bean1.setMaterialDate(SelectDateUtils.getInstance());
                    }
                    bean1.getMaterialDate().selectDate(AddExchangeActivity.this, (year, month, day, hour, minute) -> {
                        binding.tvTime.setText(String.format("%s-%s-%s", year, month, day));
                        // The row's date is written to the bean as year-month-day; save and update
                        // refuse any row where it is still empty.
                        materialList.get(viewHolder.getAbsoluteAdapterPosition()).setSaleDateTime(year + "-" + month + "-" + day);
                    });
                });

                // Keeps the row's count in step with the count field and checks it against the
                // row's allCount limit.
                binding.etCount.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(android.text.Editable f) {
                        // The holder's position can be -1 when the holder is no longer bound, so
                        // the bean is touched only for a real position.
                        int position = viewHolder.getAbsoluteAdapterPosition();
                        String count = binding.etCount.getText().toString();
                        if (!TextUtils.isEmpty(count)) {
                            if (materialList != null && materialList.size() > 0) {
                                if (position != -1) {
                                    materialList.get(position).setCount(Integer.parseInt(count));
                                    String price = !TextUtils.isEmpty(binding.etUnitPrice.getText()) ? binding.etUnitPrice.getText().toString().trim() : "0";
                                    BigDecimal priceB = new BigDecimal(price);
                                    BigDecimal countB = new BigDecimal(count);

                                    // A negative allCount turns the limit off, as for rows loaded
                                    // by getDetail, which use -1; with allCount 10, typing 15
                                    // shows a toast and sets the field and the bean back to 10.
                                    int allCnt = materialList.get(position).getAllCount();
                                    if (allCnt >= 0 && countB.compareTo(new BigDecimal(allCnt)) > 0) {
                                        showToast("输入数量不能大于当前库存");
                                        binding.etCount.setText(String.valueOf(allCnt));
                                        countB = new BigDecimal(allCnt >= 0 ? allCnt : 0);
                                        materialList.get(position).setCount(allCnt >= 0 ? allCnt : 0);
                                    }

                                    // The product of price and count goes into tvTotalMoney, which
                                    // onBindItem keeps hidden.
                                    binding.tvTotalMoney.setText(priceB.multiply(countB).toString());
                                } else {
                                    binding.tvTotalMoney.setText("0");
                                }
                            } else {
                                binding.tvTotalMoney.setText("0");
                            }
                        } else {
                            // An empty count field stores 0, and save then stops on that row with
                            // the "count must be above 0" toast.
                            if (position != -1) {
                                materialList.get(position).setCount(0);
                            }
                            binding.tvTotalMoney.setText("0");
                        }
                    }
                });

                // Shapes the unit price as it is typed, with at most two decimals and no useless
                // leading zero, and stores it in the row bean.
                binding.etUnitPrice.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        if (TextUtils.isEmpty(s.toString())) {
                            return;
                        }
                        // A lone "." becomes "0." with the cursor after the dot.
                        if (s.length() == 1 && s.toString().startsWith(".")) {
                            binding.etUnitPrice.setText("0" + ".");
                            binding.etUnitPrice.setSelection(2);
                        } else if (s.toString().contains(".")) {
                            // len counts the digits after the dot; for "12.345" it is 3, so the
                            // text is cut to "12.34" and the cursor moves to the end.
                            int len = s.length() - 1 - s.toString().indexOf(".");
                            if (len > 2) {
                                s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                                binding.etUnitPrice.setText(s);
                                binding.etUnitPrice.setSelection(s.length());
                            }
                        }
                        // A leading zero with no dot is dropped, e.g. "05" becomes "5".
                        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                            if (!s.toString().contains(".")) {
                                binding.etUnitPrice.setText(s.subSequence(1, s.length()));
                                binding.etUnitPrice.setSelection(1);
                            } else {
                                // A four-character text that starts with "0" and has a dot, such
                                // as "0.00", is below 0.01, so the field is reset to "0".
                                if (s.toString().length() == 4) {
                                    BigDecimal bigDecimal = new BigDecimal(s.toString());
                                    if (bigDecimal.compareTo(BigDecimal.valueOf(0.01)) < 0) {
                                        binding.etUnitPrice.setText("0");
                                        binding.etUnitPrice.setSelection(binding.etUnitPrice.getText().toString().trim().length());
                                    }
                                }

                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(android.text.Editable f) {
                        // Stores the field's price in the row bean; empty text and "0.00" both
                        // store 0 and set the total to "0".
                        String price = binding.etUnitPrice.getText().toString();
                        int position = viewHolder.getAbsoluteAdapterPosition();
                        if (!TextUtils.isEmpty(price) && !price.equals("0.00")) {
                            if (materialList != null && materialList.size() > 0) {
                                if (position != -1) {
                                    BigDecimal priceB = new BigDecimal(price);
                                    materialList.get(position).setPrice(priceB);
                                    String count = !TextUtils.isEmpty(binding.etCount.getText()) ? binding.etCount.getText().toString().trim() : "0";
                                    BigDecimal countB = new BigDecimal(count);

                                    binding.tvTotalMoney.setText(String.valueOf(priceB.multiply(countB)));
                                } else {
                                    binding.tvTotalMoney.setText("0");
                                }
                            } else {
                                binding.tvTotalMoney.setText("0");
                            }
                        } else {
                            if (position != -1) {
                                materialList.get(position).setPrice(new BigDecimal(0));
                            }
                            binding.tvTotalMoney.setText("0");
                        }
                    }
                });

                return viewHolder;
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, AddSalesReturnBean.ProductListBean bean) {
                ItemSalesAddMaterialBinding binding = (ItemSalesAddMaterialBinding) holder.getBinding();
                binding.tvName.setText(OftenUtils.getValue(bean.getMaterialName()));
                binding.tvUnit.setText(String.format("单位：%s", OftenUtils.getValue(bean.getUnitName())));
                binding.tvCode.setText(String.format("编码：%s", OftenUtils.getValue(bean.getMaterialCode())));
                binding.tvModel.setText(String.format("规格型号：%s", OftenUtils.getValue(bean.getModelCode())));

                // Count and price are shown from the bean with String.valueOf, so a BigDecimal
                // price such as 12.50 shows as "12.50".
                binding.etCount.setText(String.valueOf(bean.getCount()));
                binding.etUnitPrice.setText(String.valueOf(bean.getPrice()));
                binding.tvTime.setText(bean.getSaleDateTime());
                // Row total is price times count, shown through OftenUtils.getPointString, though
                // the view is hidden a few lines below.
                BigDecimal bigDecimal = bean.getPrice().multiply(new BigDecimal(bean.getCount()));
                binding.tvTotalMoney.setText(String.format("总价：%s", OftenUtils.getPointString(String.valueOf(bigDecimal))));
                // Unit price is read-only here: not focusable, not enabled and greyed, so it only
                // changes through the bean values that come from the pickers or from getDetail.
                binding.etUnitPrice.setFocusable(false);//不可编辑
                binding.etUnitPrice.setFocusableInTouchMode(false);
                binding.etUnitPrice.setBackgroundResource(R.drawable.shape_d8d8d8_5);
                binding.tvTotalMoney.setVisibility(View.GONE);
                binding.etUnitPrice.setEnabled(false);
            }
        };
        bd.rvThMaterial.setLayoutManager(new LinearLayoutManager(mContext));
        bd.rvThMaterial.setAdapter(materialAdapter);

        // Single adapter reused by all three pickers; it lists whatever selectList holds at the
        // moment.
        selectAdapter = new CommonAdapter<BaseBean2>(AddExchangeActivity.this, selectList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemCommon1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BaseBean2 bean) {
                ItemCommon1Binding binding = (ItemCommon1Binding) holder.getBinding();
                binding.tvTitle.setText(bean.getTitle());

                binding.ivSelect.setVisibility(View.GONE);
                // Highlights the row whose index matches the stored position of the picker named
                // by flag; after a reason list reload, the old index points to the row at that
                // place.
                if (flag == 1 && position == thTypePosition
                        || flag == 2 && position == thReasonPosition
                        || flag == 3 && position == thWayPosition) {
                    binding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color._6283ec));
                    binding.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color._f8f9ff));
                }
            }
        };
        // The value of flag, set just before the dialog opened, decides which of the three
        // selections this click updates.
        selectAdapter.setOnItemClickListener((position, view) -> {
            // Clicks count only while the dialog is resumed, and the dialog closes before the
            // choice is stored.
            if (mDialogFragment != null && mDialogFragment.isResumed()) {
                mDialogFragment.dismiss();
                BaseBean2 bean = selectList.get(position);
                // The id to send comes from getOther, and the title is what the field shows; save
                // later checks the shown text, not the id.
                String id = String.valueOf(bean.getOther());
                String title = bean.getTitle();
                switch (flag) {
                    case 1://退货类型
                        this.thTypePosition = position;
                        thTypeId = id;
                        bd.tvReturnType.setText(title);
                        break;
                    case 2://退货原因
                        this.thReasonPosition = position;
                        thReasonId = id;
                        bd.tvReturnReason.setText(title);
                        break;
                    case 3://退货方式
                        this.thWayPosition = position;
                        thWayId = id;
                        bd.tvReturnWay.setText(title);
                        break;
                }
            }
        });
    }

    //保存
    private void save() {
        // Checks run in a fixed order, and the first empty field stops with its toast; every field
        // that passes is copied into addSalesReturnBean before the next check.
        if (TextUtils.isEmpty(bd.etReturnTheme.getText())) {
            showToast("还没有填写退货主题");
            return;
        }
        addSalesReturnBean.setTheme(bd.etReturnTheme.getText().toString().trim());

        if (TextUtils.isEmpty(bd.tvApplyDate.getText())) {
            showToast("还没有选择退货申请日期");
            return;
        }
        addSalesReturnBean.setApplyDate(bd.tvApplyDate.getText().toString());

        if (TextUtils.isEmpty(bd.tvRelevanceContract.getText()) || contractId == -1) {
            showToast("还没有选择关联合同");
            return;
        }
        addSalesReturnBean.setContractId(String.valueOf(contractId));

        if (TextUtils.isEmpty(bd.tvReturnType.getText())) {
            showToast("还没有选择退货类型");
            return;
        }
        addSalesReturnBean.setRefundType(thTypeId);

        if (TextUtils.isEmpty(bd.tvReturnReason.getText())) {
            showToast("还没有选择退货原因");
            return;
        }
        addSalesReturnBean.setReasonId(thReasonId);

        // An exchange needs at least one material row.
        if (materialList == null || materialList.size() == 0) {
            showToast("还没有选择物料");
            return;
        }

        // Checks each row in order: count above 0, price not equal to BigDecimal.ZERO, then a
        // return date. The toast gives the row's 1-based index.
        for (int i = 0; i < materialList.size(); i++) {
            if (materialList.get(i).getCount() <= 0) {
                showToast("第" + (i + 1) + "条物料数量需要大于0");
                return;
            }
            if (materialList.get(i).getPrice().equals(BigDecimal.ZERO)) {
                showToast("第" + (i + 1) + "条物料单价需要大于0");
                return;
            }
            // Rounds the row price to two places, half up, in place, so 12.345 becomes 12.35; rows
            // before a failing row keep their rounded price.
            materialList.get(i).setPrice(materialList.get(i).getPrice().setScale(2, BigDecimal.ROUND_HALF_UP));
            if (TextUtils.isEmpty(materialList.get(i).getSaleDateTime())) {
                showToast("第" + (i + 1) + "条物料还没有选择退货时间");
                return;
            }
        }
        // The list itself goes to the bean, so later edits on screen also change what the bean
        // holds.
        addSalesReturnBean.setProductList(materialList);

        if (TextUtils.isEmpty(bd.tvReturnWay.getText())) {
            showToast("还没有选择退货方式");
            return;
        }
        addSalesReturnBean.setRefundWay(thWayId);

        if (TextUtils.isEmpty(bd.etReceiveName.getText())) {
            showToast("还没有填写收货人");
            return;
        }
        addSalesReturnBean.setConsignee(bd.etReceiveName.getText().toString());

        if (TextUtils.isEmpty(bd.etReceivePhone.getText())) {
            showToast("还没有填写收货人电话");
            return;
        }
        addSalesReturnBean.setConsigneePhone(bd.etReceivePhone.getText().toString());

        if (TextUtils.isEmpty(bd.etReceiveAddress.getText())) {
            showToast("还没有填写收货人地址");
            return;
        }
        addSalesReturnBean.setConsigneeAddress(bd.etReceiveAddress.getText().toString());

        // An empty freight or other-cost field is sent as null, not as an empty string.
        addSalesReturnBean.setFreight(TextUtils.isEmpty(bd.etFreight.getText().toString()) ? null : bd.etFreight.getText().toString());//运费
        addSalesReturnBean.setOtherExpenses(!TextUtils.isEmpty(bd.etOtherCost.getText().toString()) ? bd.etOtherCost.getText().toString() : null);//其他费用
        addSalesReturnBean.setNote(bd.etRemark.getText().toString().trim());//备注
        // type "change" and auditStatus "auditing" mark the record as an exchange waiting for
        // review.
        addSalesReturnBean.setType("change");//换货
        addSalesReturnBean.setAuditStatus("auditing");//待审核

        // The whole bean is serialized with Gson and wrapped by BaseRequest.toJson as the request
        // body.
        String jsonStr = new Gson().toJson(addSalesReturnBean);

        showLoading(R.string.show_loading);
        // The call runs on the io scheduler and its result comes back on the Android main thread,
        // so the callbacks can touch views.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .addSalesSalesReturn(BaseRequest.toJson(jsonStr))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        hideLoading();
                        // ChangeFresh(true) goes out on EventBus before the screen closes, so any
                        // subscriber can reload its list.
                        EventBus.getDefault().post(new ChangeFresh(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On a server error the form stays open with its values, and the message
                        // is shown as a toast.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Runs the same checks in the same order as save, then sends the bean with refundId set to the
     * loaded id to the update endpoint.
     */
    private void update() {
        if (TextUtils.isEmpty(bd.etReturnTheme.getText())) {
            showToast("还没有填写退货主题");
            return;
        }
        addSalesReturnBean.setTheme(bd.etReturnTheme.getText().toString().trim());

        if (TextUtils.isEmpty(bd.tvApplyDate.getText())) {
            showToast("还没有选择退货申请日期");
            return;
        }
        addSalesReturnBean.setApplyDate(bd.tvApplyDate.getText().toString());

        if (TextUtils.isEmpty(bd.tvRelevanceContract.getText()) || contractId == -1) {
            showToast("还没有选择关联合同");
            return;
        }
        addSalesReturnBean.setContractId(String.valueOf(contractId));

        if (TextUtils.isEmpty(bd.tvReturnType.getText())) {
            showToast("还没有选择退货类型");
            return;
        }
        addSalesReturnBean.setRefundType(thTypeId);

        if (TextUtils.isEmpty(bd.tvReturnReason.getText())) {
            showToast("还没有选择退货原因");
            return;
        }
        addSalesReturnBean.setReasonId(thReasonId);

        if (materialList == null || materialList.size() == 0) {
            showToast("还没有选择物料");
            return;
        }

        for (int i = 0; i < materialList.size(); i++) {
            if (materialList.get(i).getCount() <= 0) {
                showToast("第" + (i + 1) + "条物料数量需要大于0");
                return;
            }
            if (materialList.get(i).getPrice().equals(BigDecimal.ZERO)) {
                showToast("第" + (i + 1) + "条物料单价需要大于0");
                return;
            }
            materialList.get(i).setPrice(materialList.get(i).getPrice().setScale(2, BigDecimal.ROUND_HALF_UP));
            if (TextUtils.isEmpty(materialList.get(i).getSaleDateTime())) {
                showToast("第" + (i + 1) + "条物料还没有选择退货时间");
                return;
            }
        }
        addSalesReturnBean.setProductList(materialList);

        if (TextUtils.isEmpty(bd.tvReturnWay.getText())) {
            showToast("还没有选择退货方式");
            return;
        }
        addSalesReturnBean.setRefundWay(thWayId);
        if (TextUtils.isEmpty(bd.etReceiveName.getText())) {
            showToast("还没有填写收货人");
            return;
        }
        addSalesReturnBean.setConsignee(bd.etReceiveName.getText().toString());
        if (TextUtils.isEmpty(bd.etReceivePhone.getText())) {
            showToast("还没有填写收货人电话");
            return;
        }
        addSalesReturnBean.setConsigneePhone(bd.etReceivePhone.getText().toString());
        if (TextUtils.isEmpty(bd.etReceiveAddress.getText())) {
            showToast("还没有填写收货人地址");
            return;
        }
        addSalesReturnBean.setConsigneeAddress(bd.etReceiveAddress.getText().toString());
        // Here freight and other cost are sent as typed, so empty fields go as empty strings,
        // where save sends null.
        addSalesReturnBean.setFreight(bd.etFreight.getText().toString());//运费
        addSalesReturnBean.setOtherExpenses(bd.etOtherCost.getText().toString());//其他费用
        addSalesReturnBean.setNote(bd.etRemark.getText().toString().trim());//备注
        addSalesReturnBean.setType("change");//换货
        addSalesReturnBean.setAuditStatus("auditing");//待审核
        // refundId names the record being changed; it is the id read from the extras in initViews.
        addSalesReturnBean.setRefundId(id);
        String jsonStr = new Gson().toJson(addSalesReturnBean);

        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .updateSalesSalesReturn(BaseRequest.toJson(jsonStr))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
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
     * Loads the record named by id and fills the form, the selection state and the material rows,
     * so save and update can pass without new picks.
     */
    private void getDetail() {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getSalesSalesReturnDetails(id)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<SalesReturnChangeDetailsBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<SalesReturnChangeDetailsBean> response) {
                        // A response without a result leaves the form empty and only hides the
                        // loading view.
                        if (response.getResult() != null) {
                            SalesReturnChangeDetailsBean bean = response.getResult();
                            if (bean != null) {
                                bd.etReturnTheme.setText(OftenUtils.getValue(bean.getTheme()));

                                bd.tvRelevanceContract.setText(OftenUtils.getValue(bean.getNumber()));
                                // Restoring contractId lets the user add materials and pass the
                                // contract check without opening the contract picker again.
                                contractId = bean.getContractId();
                                bd.tvApplyDate.setText(bean.getApplyDate());

                                bd.tvReturnType.setText(bean.getRefundType());//退货类型
                                thTypeId = bean.getRefundTypeName();

                                bd.tvTax.setText(TextUtils.isEmpty(bean.getTaxRate()) ? "0%" : bean.getTaxRate() + "%");//税率
                                bd.tvBillType.setText(OftenUtils.getValue(bean.getTypeName()));//开票类型
                                bd.tvReturnReason.setText(OftenUtils.getValue(bean.getReasonName()));//退货原因
                                // The reason id is restored as text, but thReasonPosition stays
                                // -1, so no reason row is highlighted at first.
                                thReasonId = String.valueOf(bean.getReasonId());

                                bd.etRemark.setText(OftenUtils.getValue(bean.getNote()));

                                bd.tvReturnWay.setText("退货方式：" + OftenUtils.getValue(bean.getRefundWay()));//退货方式
                                // The way is matched by title against thWayList to restore both
                                // the highlight index and the id; when no title matches, thWayId
                                // stays empty.
                                for (int i = 0; i < thWayList.size(); i++) {
                                    if (thWayList.get(i).getTitle().equals(OftenUtils.getValue(bean.getRefundWay()))) {
                                        thWayPosition = i;
                                        thWayId = String.valueOf(thWayList.get(i).getOther());
                                    }
                                }
                                bd.etReceiveName.setText(OftenUtils.getValue(bean.getConsignee()));
                                bd.etReceivePhone.setText(OftenUtils.getValue(bean.getConsigneePhone()));
                                bd.etReceiveAddress.setText(OftenUtils.getValue(bean.getConsigneeAddress()));
                                bd.etFreight.setText(OftenUtils.getValue(bean.getFreight()));//运费
                                bd.etOtherCost.setText(OftenUtils.getValue(bean.getOtherExpenses()));//其他费用

                                List<SalesReturnChangeDetailsBean.ProductListBean> cList = bean.getProductList();
                                if (cList != null && cList.size() > 0) {
                                    for (int i = 0; i < cList.size(); i++) {
                                        SalesReturnChangeDetailsBean.ProductListBean bean1 = cList.get(i);
                                        // Loaded rows get allCount -1, which turns the count limit
                                        // off in the count watcher; the count and price text must
                                        // parse as numbers here.
                                        AddSalesReturnBean.ProductListBean newBean = new AddSalesReturnBean.ProductListBean(
                                                String.valueOf(bean1.getProductId()),
                                                bean1.getMaterialName(), bean1.getMaterialCode(), bean1.getModelCode(),
                                                bean1.getUnitName(), Integer.parseInt(bean1.getCount()), -1,
                                                new BigDecimal(bean1.getPrice()), bean1.getSaleDateTime());
                                        materialList.add(newBean);
                                    }
                                    // Loaded rows are also kept in saveList, so a later material
                                    // pick that returns their product reuses them.
                                    saveList.addAll(new ArrayList<>(materialList));
                                    // The adapter is notified after all rows are added, and the
                                    // list is shown only when the record has products.
                                    materialAdapter.notifyDataSetChanged();
                                    bd.rvThMaterial.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        // Loading is hidden only after the form is filled.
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
     * Opens the reason picker from the cached list, or loads the reasons once from the server and
     * then opens it.
     */
    private void getThReason() {
        if (thReasonList.size() > 0) {
            selectList.clear();
            selectList.addAll(thReasonList);
            selectDialog("货原因");
        } else {
            Map<String, Object> map = new HashMap<>();
            // Page 1 with pageSize 9999 asks for all reasons in one request.
            map.put("pageIndex", 1);
            map.put("pageSize", 9999);
            showLoading("加载中...");
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                    .getSalesRefundReasonList(map)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<AddSalesCauseBean>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<AddSalesCauseBean> response) {
                            hideLoading();
                            // An empty or missing list shows nothing and caches nothing, so the
                            // next tap asks the server again.
                            if (response.getResult() != null && response.getResult().getRecords() != null &&
                                    response.getResult().getRecords().size() > 0) {
                                // selectList is cleared only once data has arrived, so the options
                                // of another picker are replaced only when there is something to
                                // show.
                                selectList.clear();
                                List<AddSalesCauseBean.RecordsBean> cList = response.getResult().getRecords();
                                for (int i = 0; i < cList.size(); i++) {
                                    thReasonList.add(new BaseBean2(cList.get(i).getName(), String.valueOf(cList.get(i).getId())));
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
     * Handles results by request code: REQUEST_CODE carries the chosen contract and REQUEST_CODE2
     * carries the material selection; a null intent or empty extras is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                if (requestCode == Constants.REQUEST_CODE) {
                    int conId = bundle.getInt("id", -1);
                    // When the contract changes, all rows and both snapshots are cleared, since
                    // materials belong to one contract; picking the same contract again keeps
                    // them.
                    if (conId != contractId) {
                        contractId = conId;
                        if (materialList.size() > 0) {
                            materialList.clear();
                            saveList.clear();
                            selectMaterialList.clear();
                            materialAdapter.notifyDataSetChanged();
                        }
                    }

                    // The contract name, client, invoice type and tax rate come from the picker
                    // extras, and the three info rows become visible.
                    bd.tvRelevanceContract.setText(bundle.getString("name", ""));
                    number = bundle.getString("number", "");

                    bd.llClient.setVisibility(View.VISIBLE);
                    bd.llInvoiceType.setVisibility(View.VISIBLE);
                    bd.llTax.setVisibility(View.VISIBLE);

                    bd.tvClient.setText(bundle.getString("supplierName"));
                    bd.tvBillType.setText(bundle.getString("invoiceName"));
                    // Tax is shown with a percent sign; a missing "taxRate" extra shows as
                    // "null%".
                    bd.tvTax.setText(bundle.getString("taxRate") + "%");
                }  else if (requestCode == Constants.REQUEST_CODE2) {//添加物料
                    // A null selection leaves the rows as they are; otherwise the rows are rebuilt
                    // in the order of the picker's list.
                    selectMaterialList = null;
                    selectMaterialList = (List<ContractProductBean2>) bundle.getSerializable("data");
                    if (selectMaterialList == null) {
                        return;
                    }
                    materialList.clear();

                    for (int i = 0; i < selectMaterialList.size(); i++) {
                        boolean isE = false;
                        // A product already in saveList keeps its row object; for example, if
                        // product 7 had count 3 and a date, picking products 7 and 9 keeps that
                        // row for 7 and adds a new row for 9.
                        for (int j = 0; j < saveList.size(); j++) {
                            if (saveList.get(j).getProductId().equals(String.valueOf(selectMaterialList.get(i).getProductId()))) {
                                isE = true;
                                materialList.add(saveList.get(j));
                                break;
                            }
                        }
                        if (!isE) {
                            ContractProductBean2 bean = selectMaterialList.get(i);
                            // The contract count is parsed leniently; text that is not a number
                            // gives 0.
                            int count = 0;
                            try {
                                count = Integer.parseInt(bean.getCount());
                            } catch (Exception ignored) {
                            }
                            // A new row takes the contract count as both its count and its
                            // allCount limit, and has no return date, so save asks for one.
                            materialList.add(new AddSalesReturnBean.ProductListBean(String.valueOf(bean.getProductId()),
                                    bean.getMaterialName(), bean.getMaterialCode(), bean.getModelCode(), bean.getUnitName(),
                                    count, count, BigDecimal.valueOf(bean.getPrice())));
                        }
                    }
                    // saveList is replaced with a copy of the new rows, so products left out of
                    // this pick lose their edits.
                    saveList.clear();
                    saveList.addAll(new ArrayList<>(materialList));
                    materialAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Shows the shared option list in a bottom dialog at half the screen height, and stores the
     * dialog so that the item click can close it.
     */
    private void selectDialog(final String title) {
        CommonDialogFragment.newInstance()
                .setLayout(DialogSelectSingleCommonBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, final BaseDialogFragment dialogFragment, ViewBinding viewBinding) {
                        // mDialogFragment is updated each time the view is built, so the click
                        // handler always sees the dialog that is open now.
                        mDialogFragment = dialogFragment;
                        RecyclerView rvList = holder.getView(R.id.rv_list);
                        rvList.setLayoutManager(new LinearLayoutManager(mContext));
                        // The same selectAdapter goes into each new dialog; notifying it redraws
                        // the highlight for the current flag.
                        rvList.setAdapter(selectAdapter);

                        TextView tvTitle = holder.getView(R.id.tv_title);
                        ImageView ivClose = holder.getView(R.id.iv_close);
                        TextView tvLeft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);
                        TextView tvSure = holder.getView(R.id.tv_sure);
                        View viewContent = holder.getView(R.id.view_content);

                        // Only the title, the close icon and the list are shown; a tap on a row is
                        // the only way to pick.
                        tvLeft.setVisibility(View.GONE);
                        tvRight.setVisibility(View.GONE);
                        ivClose.setVisibility(View.VISIBLE);
                        tvSure.setVisibility(View.GONE);
                        viewContent.setVisibility(View.VISIBLE);

                        tvTitle.setText(title);
                        if (selectAdapter != null) {
                            selectAdapter.notifyDataSetChanged();
                        }
                        ivClose.setOnClickListener(v -> dialogFragment.dismiss());
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setPercentSize(0f, 0.5f)
                .show(getSupportFragmentManager());
    }

    /**
     * Centered confirm dialog at 90% of the width; the confirm button closes it and then runs save
     * or update.
     */
    private void comDialog(final String title) {
        CommonDialogFragment.newInstance()
                .setLayout(DialogPublic2Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, final BaseDialogFragment dialogFragment, ViewBinding viewBinding) {
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        TextView tvLeft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);
                        tvTitle.setText(title);
                        tvLeft.setText("取消");
                        tvRight.setText("确认");
                        tvLeft.setOnClickListener(v -> dialogFragment.dismiss());
                        tvRight.setOnClickListener(v -> {
                            dialogFragment.dismiss();
                            // The "update" extra chooses the endpoint: empty means save and a new
                            // record, non-empty means update of the record named by id.
                            if (TextUtils.isEmpty(update)) {
                                save();
                            }else {
                                update();
                            }
                        });
                    }
                })
                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.CenterFragmentAnimation)
                .setPercentSize(0.9f, 0f)
                .show(getSupportFragmentManager());
    }

}
