/*
 * Runs a quality-inspection form for one task code. It loads the report details, defect reasons
 * and photos, and lets the user split a total into good and bad counts. The bad count is divided
 * among rework, baofei and rangbu, and rework procedures with per-procedure counts can be picked
 * before the result is posted. initViews first installs the text watchers, then reads the intent
 * extras and calls getData, whose response sets totalCount and the header fields that the watchers
 * and submit read later. Confirming fires add (which only sends when qualityWay is "4"),
 * addAbnormalTask and submit, and the screen closes once endCount shows the needed successes.
 */
package com.lordetix.erpstaffapp.activity.qualityTest;

import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.ProceduresListBean;
import com.lordetix.erpstaffapp.bean.ProductionQualityBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityProductionQualityTestBinding;
import com.lordetix.erpstaffapp.databinding.DialogPublicBinding;
import com.lordetix.erpstaffapp.databinding.DialogReworkOrderBinding;
import com.lordetix.erpstaffapp.databinding.DialogSelectCauseBinding;
import com.lordetix.erpstaffapp.databinding.ItemReworkOrderBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.CustomScrollView;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.SingleScrollDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProductionQualityTestActivity extends BasePhotoShowActivity<ActivityProductionQualityTestBinding> {
    /**
     * Report id from the intent extra "id" (-1 if absent); passed to partQualityDetails and sent
     * as reportId in submit.
     */
    private int id;     //id报工ID
    private int cur;    //报工状态
    private String taskCode;  //订单编号
    private String qualityMotif; //质检黑板主题
    private String qualityNum; //质检数量
    /**
     * Intent extra "productNum"; it is shown as the apply number and becomes totalCount when
     * qualityWay is "4".
     */
    private int productNum; //申请数量

    /**
     * Set from the report in getData and sent by add() as workingName.
     */
    private String workingName;
    private int productId;  //产品Id
    /**
     * The total that the good and bad counts must add up to. It stays 0 until getData succeeds, so
     * until then any positive count typed into either field is cut back by the watchers.
     */
    private int totalCount;//工单总数
    /**
     * Id of the reason picked in the cause dialog. It stays 0 when nothing was picked and is then
     * sent as reasonId "0".
     */
    private int buhegeId; // 不合格Id
    /**
     * Good count parsed when the user confirms, sent by add() as count.
     */
    private int num;  //合格数量
    /**
     * totalReworkLoss and totalRework are rebuilt by the rework dialog's confirm button and reset
     * to 0 whenever the rework count is edited. submit zeroes the rework money fields while
     * totalRework is 0.
     */
    private int totalReworkLoss;    //返工总损失
    private int totalRework;   //返工总返工量
    /**
     * Rework count read when the procedure dialog is opened; the dialog only accepts selections
     * whose counts sum to exactly this value.
     */
    private int reworkNumber;   //原填写申请返工数量

    /**
     * Each array holds two flags: index 0 is set while the loss text is non-empty, index 1 while
     * the percent field holds a usable number. The staff money is computed only when both are
     * true.
     */
    private boolean[] isReworkStaffLoss = {false, false};
    private boolean[] isBaofeiStaffLoss = {false, false};
    private boolean[] isRangbuStaffLoss = {false, false};

    private CustomScrollView csv_list;
    private final String ZHIJIAN_TYPE = "zhijian";
    private final String BUHEGE = "disqualification_cause";
    private List<ProductionQualityBean.ReasonListBean> badReasonList = new ArrayList<>();
    private List<String> badReasonStringList = new ArrayList<>();
    private List<String> typeList = new ArrayList<>(Arrays.asList("首检", "巡检", "抽检", "全检"));
    private List<String> typeIdList = new ArrayList<>(Arrays.asList("0", "1", "2", "3"));
    /**
     * Parity guard shared by the good and bad watchers. An even value means the change came from
     * the user, and an odd value means it is the echo of the other watcher's setText. Trace: user
     * types 3 with count 0, which makes it 1 and sets the bad field; the bad watcher sees 1, only
     * increments to 2, and stops.
     */
    private int count = 0; //防止重复计算
    /**
     * Counts successful responses of submit() and add() for one confirmation. It is set on each
     * confirm to the number of those already done, and to 0 on any error response.
     */
    private int endCount;//防止两次请求完成两次关闭
    /**
     * Set only by a successful response. A later confirm skips any request whose flag is already
     * true, so a retry resends only the calls that have not succeeded yet.
     */
    private boolean isAddDone;
    private boolean isAbnormalDone;
    private boolean isSubmitDone;
    //返工工序列表
    private List<ProceduresListBean> proceduresList = new ArrayList<>();
    /**
     * Built once in initText and reused by every procedure dialog, so selections and per-procedure
     * counts survive closing and reopening it.
     */
    private CommonAdapter<ProceduresListBean> adapter = null;
    /**
     * File paths of the report images from getData, handed to itemPhotos.
     */
    private ArrayList<String> pathList = new ArrayList<>();
    ProductionQualityBean.QualityReportBean qualityReportBean;

    /**
     * Id from typeIdList matching the type picked in showCause; "0" if the picker is never used.
     */
    private String qualityType = "0"; //默认类型  首检是0
    /**
     * Replaced in initData by the intent extra; the rest of the code branches on "1" and "4".
     */
    private String qualityWay = "1";   // 默认质检方式  1生产  4工序

    /**
     * Rework procedures sent as "list" in submit. It is rebuilt by the procedure dialog and
     * emptied when the rework count changes.
     */
    private JSONArray reworkOrderJsonArray = new JSONArray();

    @Override
    protected void initViews() {
        // Setup order matters: the watchers are attached in initView before initData triggers the
        // network load that fills the fields.
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initView();
        initData();
        // Registers the listed views so their clicks reach onClick.
        initClick(bd.header.headBack, bd.llQualityTestType, bd.llReworkOrder, bd.llDisqualificationCause, bd.tvSure);
    }


    private void initView() {
        // The three percent fields get the two-decimal input rules and the staff-money computation
        // from initXiaoshu.
        initXiaoshu(bd.etReworkStaffPercent);
        initXiaoshu(bd.etBaofeiStaffPercent);
        initXiaoshu(bd.etRangbuStaffPercent);
        // Only the rework loss text and the rangbu loss field get the loss watcher; the baofei
        // loss is not wired here.
        initLossMoney(bd.tvReworkLoss);
        initLossMoney(bd.etRangbuLoss);
        bd.itemPhotos.setDelegate(this);
        // Also wires the rework, baofei and rangbu count fields and the good/bad pair.
        initText();
    }

    private void initText() {
        // Each of these fields warns when its value exceeds the bad count; the rework field also
        // clears the chosen procedures.
        initBuhegeDeal(bd.etReworkNumber, "返工数量不能大于不合格数量");
        initBuhegeDeal(bd.etBaofeiBumber, "报废数量不能大于不合格数量");
        initBuhegeDeal(bd.etRangbuuNumber, "让步接收数量不能大于不合格数量");

        // Rows show a procedure name, a selection icon and an amount control whose value is
        // written back into the shared proceduresList item.
        adapter = new CommonAdapter<ProceduresListBean>(this, proceduresList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemReworkOrderBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ProceduresListBean item) {
                ItemReworkOrderBinding binding = (ItemReworkOrderBinding)holder.getBinding();
                // The amount control starts from the item's stored orderNum, which
                // getProceduresList sets to 0 on the first fetch.
                binding.asvValue.setDefaultValue(proceduresList.get(position).getOrderNum());
                if(item.isSelected()){
                    binding.ivIcon.setImageResource(R.mipmap.selected);
                }else{
                    binding.ivIcon.setImageResource(R.mipmap.unselected);
                }
                binding.tvOrder.setText(proceduresList.get(position).getProcessName());
                binding.asvValue.setOnValueChangedListener(v -> {
                    // Looks up the current adapter position at change time, so the value lands on
                    // the row's present item.
                    proceduresList.get(holder.getBindingAdapterPosition()).setOrderNum(v);
                });
                // Tapping the icon or the name toggles selection and swaps the icon directly,
                // without rebinding the row.
                binding.ivIcon.setOnClickListener(v -> {
                   if(proceduresList.get(position).isSelected()){
                       proceduresList.get(position).setSelected(false);
                       binding.ivIcon.setImageResource(R.mipmap.unselected);
                   }else{
                       proceduresList.get(position).setSelected(true);
                       binding.ivIcon.setImageResource(R.mipmap.selected);
                   }
                });
                binding.tvOrder.setOnClickListener(v -> {
                    if(proceduresList.get(position).isSelected() ){
                        proceduresList.get(position).setSelected(false);
                        binding.ivIcon.setImageResource(R.mipmap.unselected);

                    }else{
                        proceduresList.get(position).setSelected(true);
                        binding.ivIcon.setImageResource(R.mipmap.selected);
                    }
                });
            }
        };
        //处理合格数量和不合格数量
        bd.etGoodNumber.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the good count also clears the bad count and shows 0 as its hint.
                if (TextUtils.isEmpty(s.toString()) && count % 2 == 0) {
                    count++;
                    bd.etBadNumber.setText("");
                    bd.etBadNumber.setHint("0");
                } else {
                    if (count % 2 == 0) {
                        count++;
                        int a = Integer.parseInt(s.toString());
                        // Trace with totalCount 10: typing 4 sets bad to 6. Typing 12 gives a
                        // negative result, so the last digit is dropped and the field becomes "1".
                        if (totalCount - a >= 0) {
                            bd.etBadNumber.setText(String.valueOf(totalCount - a));
                        } else {
                            // This setText re-enters the same watcher with an odd count, which
                            // only increments it and keeps the parity in step.
                            bd.etGoodNumber.setText(s.toString().substring(0, s.length() - 1));
                            bd.etGoodNumber.setSelection(s.length() - 1);
                        }
                    } else {
                        count++;
                    }
                }
            }
        });

        //处理合格数量和不合格数量
        bd.etBadNumber.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString()) && count % 2 == 0) {
                    count++;
                    bd.etGoodNumber.setText("");
                    // The hint shows totalCount, which is also the value onClick assumes when the
                    // good field is left empty.
                    bd.etGoodNumber.setHint(String.valueOf(totalCount));
                } else {
                    if (count % 2 == 0) {
                        count++;
                        int a = Integer.parseInt(s.toString());
                        if (totalCount - a >= 0) {
                            bd.etGoodNumber.setText(String.valueOf(totalCount - a));
                        } else {
                            bd.etBadNumber.setText(s.toString().substring(0, s.length() - 1));
                            bd.etBadNumber.setSelection(s.length() - 1);
                        }
                    } else {
                        count++;
                    }
                }
            }
        });

    }

    /**
     * 不合格时的处理
     */
    private void initBuhegeDeal(EditText editText, String msg) {
        //返工数量不能大于不合格数量
        editText.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is ignored, so clearing the rework count leaves the chosen
                // procedures in place.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                // An empty bad field counts as 0 here.
                if (Integer.parseInt(s.toString()) > (TextUtils.isEmpty(bd.etBadNumber.getText().toString()) ? 0 : Integer.parseInt(bd.etBadNumber.getText().toString()))) {
                    showToast(msg);
                }
                // A new rework count makes the earlier procedure split meaningless. The order
                // text, the JSON list and both totals are cleared, and setting the loss to "0"
                // lets the loss watcher recompute the staff money.
                if (editText.getId() == R.id.et_rework_number) {
                    bd.tvReworkOrder.setText("");
                    reworkOrderJsonArray = new JSONArray();
                    bd.tvReworkLoss.setText("0");
                    totalRework = 0;
                    totalReworkLoss = 0;
                }
            }
        });
    }

    /**
     * 获取数据
     */
    private void initData() {
        // Missing int extras fall back to -1, or to 0 for productNum. The string extras except
        // qualityWay are turned into "" when empty.
        id = getIntent().getIntExtra("id", -1);
        cur = getIntent().getIntExtra("cur", -1);
        taskCode = getIntent().getStringExtra("taskCode");
        qualityMotif = getIntent().getStringExtra("qualityMotif");
        qualityNum = getIntent().getStringExtra("qualityNum");
        productNum = getIntent().getIntExtra("productNum", 0);
        qualityWay = getIntent().getStringExtra("qualityWay");
        taskCode = TextUtils.isEmpty(taskCode) ? "" : taskCode;
        qualityMotif = TextUtils.isEmpty(qualityMotif) ? "" : qualityMotif;
        qualityNum = TextUtils.isEmpty(qualityNum) ? "" : qualityNum;
        // Mode "1" shows the production header block and mode "4" shows the procedure block, each
        // with its own title.
        if (qualityWay.equals("1")) {
            bd.header.headTitle.setText(R.string.production_quality_test);
            bd.top.clShengchan.setVisibility(View.VISIBLE);
            bd.top.clGongxu.setVisibility(View.GONE);
        } else if (qualityWay.equals("4")) {
            bd.top.clShengchan.setVisibility(View.GONE);
            bd.top.clGongxu.setVisibility(View.VISIBLE);
            bd.header.headTitle.setText("工序质检");
        }
        // The network load runs last, after the mode-specific views are set.
        getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.ll_disqualification_cause:
                // The reason list fills only in getData, so before it arrives the picker is
                // refused with a toast.
                if(badReasonStringList != null && badReasonStringList.size() == 0){
                    showToast("没有获取到不合格原因");
                    return;
                }
                showCause(BUHEGE);
                break;
            case R.id.ll_quality_test_type:
                showCause(ZHIJIAN_TYPE);
                break;
            case R.id.ll_rework_order:
            case R.id.tv_rework_order:
                // The procedure dialog needs a positive rework count, because its confirm compares
                // the chosen counts against reworkNumber.
                if(TextUtils.isEmpty(bd.etReworkNumber.getText().toString())){
                    showToast("还没有填写返工数量");
                    return;
                }
                reworkNumber = Integer.parseInt(bd.etReworkNumber.getText().toString());
                if(reworkNumber <= 0){
                    showToast("返工数量必须大于0,才能选择返工工序");
                    return;
                }
                // Uses the cached procedure list when it has one; otherwise it fetches the list
                // before showing the dialog.
                getProceduresList();
                break;
            case R.id.tv_sure:
                if (TextUtils.isEmpty(bd.tvQualityType.getText().toString())) {
                    showToast("质检方式不能为空");
                    return;
                }
                // Empty fields default as follows: good becomes totalCount, and every other count
                // becomes "0".
                String goodNumber = TextUtils.isEmpty(bd.etGoodNumber.getText().toString()) ? String.valueOf(totalCount) : bd.etGoodNumber.getText().toString();
                String badNumber = TextUtils.isEmpty(bd.etBadNumber.getText().toString()) ? "0" : bd.etBadNumber.getText().toString();
                String reworkNum = TextUtils.isEmpty(bd.etReworkNumber.getText().toString()) ? "0" : bd.etReworkNumber.getText().toString();
                String scrapNum = TextUtils.isEmpty(bd.etBaofeiBumber.getText().toString()) ? "0" : bd.etBaofeiBumber.getText().toString();
                String compromiseNum = TextUtils.isEmpty(bd.etRangbuuNumber.getText().toString()) ? "0" : bd.etRangbuuNumber.getText().toString();

                // The three outcomes must cover the bad count exactly. For example, bad 5 with
                // rework 2, baofei 1 and rangbu 2 passes; rework 2 and baofei 1 alone gives 3 and
                // is stopped.
                if ((Integer.parseInt(reworkNum) + Integer.parseInt(scrapNum) + Integer.parseInt(compromiseNum)) != Integer.parseInt(badNumber)) {
                    showToast("不合格数量与处理数量不一致");
                    return;
                }

                // The requests are only sent after this second confirmation.
                CommonDialogFragment.newInstance()
                        .setLayout(DialogPublicBinding.inflate(getLayoutInflater()))
                        .setViewConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding viewBinding) {
                                TextView tvTitle = holder.getView(R.id.dialog_title);
                                tvTitle.setText("确定提交吗？");
                                tvTitle.setTextSize(18);
                                tvTitle.setPadding(0, OftenUtils.dpToPx(ProductionQualityTestActivity.this, 20), 0, OftenUtils.dpToPx(ProductionQualityTestActivity.this, 20));
                                TextView tvLeft = holder.getView(R.id.dialog_left);
                                TextView tvRight = holder.getView(R.id.dialog_right);
                                tvLeft.setTextSize(16);
                                tvRight.setTextSize(16);
                                tvLeft.setText("取消");
                                tvRight.setText("确定");
                                tvLeft.setPadding(0, OftenUtils.dpToPx(ProductionQualityTestActivity.this, 4), 0, OftenUtils.dpToPx(ProductionQualityTestActivity.this, 4));
                                tvRight.setPadding(0, OftenUtils.dpToPx(ProductionQualityTestActivity.this, 4), 0, OftenUtils.dpToPx(ProductionQualityTestActivity.this, 4));
                                tvLeft.setOnClickListener(v -> {
                                    dialogFragment.dismiss();
                                });
                                tvRight.setOnClickListener(v -> {
                                    dialogFragment.dismiss();
                                    num = Integer.parseInt(goodNumber);
                                    // endCount starts from the successes already recorded.
                                    // Example: if add succeeded before and submit failed, a retry
                                    // starts at 1 and submit's success brings it to 2.
                                    endCount = (isAddDone ? 1 : 0) + (isSubmitDone ? 1 : 0);
                                    if (!isAddDone) add();
                                    //添加异常数据
                                    if (!isAbnormalDone) addAbnormalTask();
                                    if (!isSubmitDone) submit(qualityType, goodNumber, badNumber, reworkNum, scrapNum, compromiseNum);
                                });
                            }
                        })
                        .setGravity(Gravity.CENTER)
                        .setPercentSize(0.8f, 0.0f)
                        .setAnimStyle(R.style.CenterFragmentAnimation)
                        .show(getSupportFragmentManager());
                break;
        }
    }


    /**
     * 显示选择项目
     */
    private void showCause(String tag) {
        SingleScrollDialogFragment.newInstance()
                .setCallBack((view, text, position) -> {
                    switch (tag) {
                        case ZHIJIAN_TYPE:
                            bd.tvQualityType.setText(text);
                            // Trace: picking the third entry of typeList stores typeIdList.get(2),
                            // which is "2".
                            qualityType = typeIdList.get(position);
                            break;
                        case BUHEGE:
                            bd.tvDisqualificationCause.setText(text);
                            buhegeId = badReasonList.get(position).getId();
                            break;
                    }
                })
                .setLayout(DialogSelectCauseBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding viewBinding) {
                        csv_list = holder.getView(R.id.csv_list);
                        TextView title = holder.getView(R.id.tv_title);
                        // Both pickers use the same title text.
                        title.setText("质检方式");
                        switch (tag) {
                            case ZHIJIAN_TYPE:
                                csv_list.setDataList(typeList);
                                // The first entry is highlighted when the sheet opens, whichever
                                // tag is used.
                                csv_list.setSelected(0);
                                break;
                            case BUHEGE:
                                csv_list.setDataList(badReasonStringList);
                                csv_list.setSelected(0);
                                break;
                        }
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setPercentSize(0f, 0.5f)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .show(getSupportFragmentManager(), tag);

    }

    /**
     * 提交质检报告
     */
    private void submit(String qualityType, String goodNumber, String badNumber,
                        String reworkNum, String scrapNum, String compromiseNum) {
        // Money and percent values are read as shown on screen, with "0" for empty fields.
        String reworkLoss = TextUtils.isEmpty(bd.tvReworkLoss.getText().toString()) ? "0" : bd.tvReworkLoss.getText().toString();
        String reworkPercent = TextUtils.isEmpty(bd.etReworkStaffPercent.getText().toString()) ? "0" : bd.etReworkStaffPercent.getText().toString();
        String reworkMoney = TextUtils.isEmpty(bd.tvReworkStaffMoney.getText().toString()) ? "0" : bd.tvReworkStaffMoney.getText().toString();
        // With no rework count, or no procedure split done (totalRework 0), all three rework money
        // values are sent as 0.
        if (reworkNum.equals("0") || totalRework == 0) {
            reworkLoss = "0";
            reworkPercent = "0";
            reworkMoney = "0";
        }
        // The baofei money and fine are always sent as "0"; only the baofei percent comes from the
        // screen.
        String scrapMoney = "0";
        String scrapPercent = TextUtils.isEmpty(bd.etBaofeiStaffPercent.getText().toString()) ? "0" : bd.etBaofeiStaffPercent.getText().toString();
        String scrapFine = "0";
        // The percent is only kept when some baofei count was entered.
        if (scrapNum.equals("0")) {
            scrapPercent = "0";
        }
        String compromiseLoss = TextUtils.isEmpty(bd.etRangbuLoss.getText().toString()) ? "0" : bd.etRangbuLoss.getText().toString();
        String compromisePercent = TextUtils.isEmpty(bd.etRangbuStaffPercent.getText().toString()) ? "0" : bd.etRangbuStaffPercent.getText().toString();
        String compromiseMoney = TextUtils.isEmpty(bd.tvRangbuStaffMoney.getText().toString()) ? "0" : bd.tvRangbuStaffMoney.getText().toString();
        // With no rangbu count, its loss, percent and money are all sent as 0.
        if (compromiseNum.equals("0")) {
            compromiseLoss = "0";
            compromisePercent = "0";
            compromiseMoney = "0";
        }
        String fineMoney = TextUtils.isEmpty(bd.etPenaltyMoney.getText().toString()) ? "0" : bd.etPenaltyMoney.getText().toString();
        // The loading indicator is hidden in both callbacks.
        showLoading("提交中...");
        JSONObject json1 = new JSONObject();
        JSONObject json2 = new JSONObject();
        try {
            // Shape of the payload: the result fields sit under qualityResult, beside the
            // procedure list, mode, task code and checker.
            json2.put("reportId", String.valueOf(id));
            json2.put("qualityType", qualityType);
            json2.put("qualityPeople", SpUtils.getValue("userNameErp", ""));
            json2.put("qualifiedNum", goodNumber);
            json2.put("unqualifiedNum", badNumber);
            json2.put("reworkNum", reworkNum);
            json2.put("reworkLoss", reworkLoss);
            json2.put("reworkBili", reworkPercent);
            json2.put("reworkMoney", reworkMoney);
            json2.put("scrapNum", scrapNum);
            json2.put("scrapMoney", scrapMoney);
            json2.put("scrapBili", scrapPercent);
            json2.put("scrapFine", scrapFine);
            json2.put("compromiseNum", compromiseNum);
            json2.put("compromiseLoss", compromiseLoss);
            json2.put("compromiseBili", compromisePercent);
            json2.put("compromiseMoney", compromiseMoney);
            json2.put("fineTotal", fineMoney);
            json2.put("reasonId", String.valueOf(buhegeId));
            json1.put("qualityResult", json2);
            json1.put("list", reworkOrderJsonArray);
            json1.put("qualityWay", qualityWay);
            json1.put("taskCode", taskCode);
            json1.put("checkUserId", SpUtils.getValue("userIdErp", ""));
            json1.put("checkUserName", SpUtils.getValue("userNameErp", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs on the io scheduler and delivers results on the main thread, so the callbacks can
        // touch views.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .addQualityResult(BaseRequest.toJson(json1.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        hideLoading();
                        showToast(response.getMessage());
                        // Trace for mode "4": if add already succeeded, endCount goes from 1 to 2
                        // here and the screen closes. In mode "1", add never sends, so this single
                        // success is enough.
                        isSubmitDone = true;
                        endCount++;
                        // 两次请求都成功，或生产质检时才刷新
                        if (endCount == 2 || "1".equals(qualityWay)) {
                            // Posts a refresh event before closing.
                            EventBus.getDefault().post(new ChangeFresh(true));
                            finishThis();
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                        // After an error, the next confirm rebuilds endCount from the done flags.
                        endCount = 0;
                    }
                });
    }


    /**
     * 获取质检详情，按生产质检或工序质检显示
     */
    private void getData() {
        if (TextUtils.isEmpty(taskCode)) {
            showToast("无法获取质检基本信息");
            return;
        }
        showLoading("加载中...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .partQualityDetails(id, taskCode, qualityWay)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ProductionQualityBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ProductionQualityBean> response) {
                        hideLoading();
                        // A null result leaves every field at its default, including totalCount 0.
                        if (response.getResult() == null) {
                            return;
                        }

                        ProductionQualityBean.QualityReportBean qualityReport = response.getResult().getQualityReport();
                        if (response.getResult().getReasonList() != null) {
                            // Appends the reasons and builds the matching text list in the same
                            // order, so a picker position maps back to a reason id.
                            badReasonList.addAll(response.getResult().getReasonList());
                            for (int i = 0; i < badReasonList.size(); i++) {
                                badReasonStringList.add(badReasonList.get(i).getReason());
                            }
                        }

                        if (response.getResult().getImageList() != null) {
                            // The paths are rebuilt from scratch, but the photo area is only made
                            // visible when at least one path exists.
                            pathList.clear();
                            for (int i = 0; i < response.getResult().getImageList().size(); i++) {
                                pathList.add(response.getResult().getImageList().get(i).getFilePath());
                            }
                            if (pathList.size() != 0) {
                                bd.llPicture.setVisibility(View.VISIBLE);
                            }
                            bd.itemPhotos.setData(pathList);
                        }
                        if (response.getResult().getReport() != null) {
                            workingName = response.getResult().getReport().getWorkingName();
                        }
                        // totalCount comes from the report's finish count in mode "1" and from the
                        // intent's productNum in mode "4".
                        if (qualityReport != null) {
                            qualityReportBean = qualityReport;
                            //生产质检
                            if (qualityWay.equals("1")) {
                                bd.top.tvProductionWorker.setText(TextUtils.isEmpty(qualityReport.getStaffName()) ? "" : qualityReport.getStaffName());
                                totalCount = qualityReport.getFinishCount();
                            } else if (qualityWay.equals("4")) {
                                //工序质检
                                if (response.getResult().getReport() != null) {
                                    ProductionQualityBean.ReportBean reportBean = response.getResult().getReport();
                                    bd.top.tvProductionWorker.setText(TextUtils.isEmpty(reportBean.getPeople()) ? "" : reportBean.getPeople());
                                }
                                totalCount = productNum;
                            }
                            productId = qualityReport.getProductId();
                            // The hint shows the full total, the value used when the good field is
                            // left empty.
                            bd.etGoodNumber.setHint(String.valueOf(totalCount));
                            bd.top.tvProductQualityNumber.setText(TextUtils.isEmpty(qualityReport.getTaskCode()) ? "" : qualityReport.getTaskCode());
                            bd.top.tvProductionWorkbench.setText(TextUtils.isEmpty(qualityReport.getWorkbenchName()) ? "" : qualityReport.getWorkbenchName());
                            bd.top.tvProductName.setText(TextUtils.isEmpty(qualityReport.getMaterialName()) ? "" : qualityReport.getMaterialName());
                            bd.top.tvProductTheme.setText(qualityMotif);
                            bd.top.tvProductRealityNumber.setText(qualityNum);
                            bd.top.tvPiagongNumber.setText(String.valueOf(qualityReport.getCount()));
                            bd.top.tvShijiNumber.setText(String.valueOf(qualityReport.getFinishCount()));
                            bd.top.tvStartWorkTime.setText(TextUtils.isEmpty(qualityReport.getStartTime()) ? "" : qualityReport.getStartTime());
                            bd.top.tvApplyNumber.setText(String.valueOf(productNum));
                            bd.top.tvKaigongTime.setText(!TextUtils.isEmpty(qualityReport.getStartTime()) ? qualityReport.getStartTime() : "");
                            // The quality standard block only appears when the report carries an
                            // outline.
                            if (!TextUtils.isEmpty(qualityReport.getOutline())) {
                                bd.llBiaozhun.setVisibility(View.VISIBLE);
                                bd.qualityStandard.setText(qualityReport.getOutline());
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

    /**
     * 获取返工工序
     */

    private void getProceduresList() {
        if (proceduresList.size() > 0) {
            showReworkOrder();
            return;
        }
        BaseRequest.getInstance().
                getApiService(HttpUrl.BASE_URL)
                .proceduresList(taskCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<ProceduresListBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<ProceduresListBean>> response) {
                        hideLoading();
                        if (response.getResult() != null && response.getResult().size() > 0) {
                            for (int i = 0; i < response.getResult().size(); i++) {
                                // Counts start at 0 so the user sets each procedure's share of the
                                // rework count.
                                response.getResult().get(i).setOrderNum(0);
                                proceduresList.add(response.getResult().get(i));
                            }
                            // An empty result shows no dialog and no message.
                            showReworkOrder();
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 显示返工工序
     */
    private void showReworkOrder() {
        CommonDialogFragment.newInstance()
                .setLayout(DialogReworkOrderBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding viewBinding) {
                        RecyclerView recyclerView = holder.getView(R.id.rv_list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                        recyclerView.setAdapter(adapter);
                        TextView tvLeft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);
                        tvLeft.setOnClickListener(v -> dialogFragment.dismiss());
                        tvRight.setOnClickListener(v -> {
                            showLoading("计算中请稍后");
                            StringBuilder stringBuilder = new StringBuilder();
                            totalRework = 0;
                            totalReworkLoss = 0;
                            reworkOrderJsonArray = new JSONArray();
                            for (int i = 0; i < proceduresList.size(); i++) {
                                if (!proceduresList.get(i).isSelected()) continue;
                                ProceduresListBean proceduresListBean = proceduresList.get(i);
                                JSONObject json = new JSONObject();
                                totalRework += proceduresListBean.getOrderNum();
                                // An empty unit price counts as 0. Trace: rows with counts 3 and 2
                                // and prices "4" and "" give totalRework 5 and a loss of 3*4 + 2*0
                                // = 12.
                                int price = TextUtils.isEmpty(proceduresListBean.getUnitPrice()) ? 0 : Integer.parseInt(proceduresListBean.getUnitPrice());
                                totalReworkLoss += proceduresListBean.getOrderNum() * price;
                                stringBuilder.append(proceduresListBean.getProcessName()).append(",");
                                try {
                                    json.put("qualityNum", proceduresListBean.getOrderNum());
                                    json.put("procedureId", proceduresListBean.getId());
                                    json.put("name", proceduresListBean.getProcessName());
                                    reworkOrderJsonArray.put(json);
                                } catch (JSONException e) {
                                    hideLoading();
                                    e.printStackTrace();
                                }
                            }
                            hideLoading();
                            // On either mismatch the dialog stays open so the counts can be
                            // adjusted.
                            if (totalRework > reworkNumber) {
                                showToast("工序设置的数量大于了返工数量，请确认后在提交");
                                return;
                            }

                            if (totalRework < reworkNumber){
                                showToast("工序设置的数量小于了返工数量");
                                return;
                            }
                            String orderName = stringBuilder.toString();
                            // Drops the trailing separator, so "A,B," becomes "A,B".
                            if (orderName.lastIndexOf(",") == orderName.length() - 1) {
                                orderName = orderName.substring(0, orderName.length() - 1);
                            }
                            bd.tvReworkOrder.setText(orderName);
                            // Writing the loss fires the loss watcher, which recomputes the rework
                            // staff money if a percent is set.
                            bd.tvReworkLoss.setText(String.valueOf(totalReworkLoss));
                            dialogFragment.dismiss();

                        });
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setPercentSize(0f, 0.5f)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .show(getSupportFragmentManager(), "rework_order");
    }

    /**
     * 返工后的判断
     */
    private void initLossMoney(TextView textView) {
        textView.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty loss clears the flag and the staff money, so no stale amount remains on
                // screen.
                if (TextUtils.isEmpty(s)) {
                    if (textView.getId() == R.id.tv_rework_loss) {
                        isReworkStaffLoss[0] = false;
                        bd.tvReworkStaffMoney.setText("");
                    } else if (textView.getId() == R.id.tv_baofei_loss) {
                        isBaofeiStaffLoss[0] = false;
                        bd.tvBaofeiStaffMoney.setText("");
                    } else if (textView.getId() == R.id.et_rangbu_loss) {
                        isRangbuStaffLoss[0] = false;
                        bd.tvRangbuStaffMoney.setText("");
                    }
                    return;
                }
                //返工人员损失
                if (textView.getId() == R.id.tv_rework_loss) {
                    isReworkStaffLoss[0] = true;
                } else if (textView.getId() == R.id.tv_baofei_loss) {
                    isBaofeiStaffLoss[0] = true;
                } else if (textView.getId() == R.id.et_rangbu_loss) {
                    isRangbuStaffLoss[0] = true;
                }
                if (textView.getId() == R.id.tv_rework_loss) {
                    if (isReworkStaffLoss[0] && isReworkStaffLoss[1]) {
                        // Example: loss 200 and percent 12.5 give 25.00, formatted to two
                        // decimals.
                        float reworkStaffLoss = (Float.parseFloat(textView.getText().toString()))
                                * (Float.parseFloat(bd.etReworkStaffPercent.getText().toString())) / 100;
                        bd.tvReworkStaffMoney.setText(String.format("%.2f", reworkStaffLoss));
                    }
                } else if (textView.getId() == R.id.tv_baofei_loss) {

                } else if (textView.getId() == R.id.et_rangbu_loss) {
                    if (isRangbuStaffLoss[0] && isRangbuStaffLoss[1]) {
                        float rangbuStaffLoss = (Float.parseFloat(textView.getText().toString()))
                                * (Float.parseFloat(bd.etRangbuStaffPercent.getText().toString())) / 100;
                        bd.tvRangbuStaffMoney.setText(String.format("%.2f", rangbuStaffLoss));
                    }
                }
            }
        });
    }

    /**
     * 百分比判断
     */
    private void initXiaoshu(EditText editText) {
        editText.addTextChangedListener(new MTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                //小数点后两位限制
                if (s.length() == 1 && s.toString().startsWith(".")) {
                    editText.setText("0.");
                    editText.setSelection(2);
                } else if (s.toString().contains(".") && (s.length() - 1 - s.toString().indexOf(".")) > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                    editText.setText(s);
                    editText.setSelection(s.length());
                }
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // A leading zero not followed by a dot is reduced to "0", so "05" becomes "0".
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                        return;
                    } else {
                        // A four-character value below 0.01, such as "0.00", is raised to "0.01"
                        // with a toast.
                        if (s.toString().length() == 4 && (Double.valueOf(s.toString())) < 0.01) {
                            showToast("最小为0.01");
                            editText.setText("0.01");
                            editText.setSelection(editText.getText().toString().trim().length());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the percent clears flag index 1 and the matching staff money.
                if (TextUtils.isEmpty(s)) {
                    if (editText.getId() == R.id.et_rework_staff_percent) {
                        isReworkStaffLoss[1] = false;
                        bd.tvReworkStaffMoney.setText("");
                    } else if (editText.getId() == R.id.et_baofei_staff_percent) {
                        isBaofeiStaffLoss[1] = false;
                        bd.tvBaofeiStaffMoney.setText("");
                    } else if (editText.getId() == R.id.et_rangbu_staff_percent) {
                        isRangbuStaffLoss[1] = false;
                        bd.tvRangbuStaffMoney.setText("");
                    }
                    return;
                }
                // A value ending in a dot, such as "12.", is left alone until another digit is
                // typed.
                if (s.toString().indexOf(".") == s.length() - 1) {
                    return;
                }
                if (editText.getId() == R.id.et_rework_staff_percent) {
                    isReworkStaffLoss[1] = true;
                } else if (editText.getId() == R.id.et_baofei_staff_percent) {
                    isBaofeiStaffLoss[1] = true;
                } else if (editText.getId() == R.id.et_rangbu_staff_percent) {
                    isRangbuStaffLoss[1] = true;
                }
                if (editText.getId() == R.id.et_rework_staff_percent) {
                    if (isReworkStaffLoss[0] && isReworkStaffLoss[1]) {
                        // Same formula as the loss watcher, with the operands read the other way
                        // round, so the money updates whichever field changes last.
                        float reworkStaffLoss = (Float.parseFloat(bd.tvReworkLoss.getText().toString()))
                                * (Float.parseFloat(editText.getText().toString())) / 100;
                        bd.tvReworkStaffMoney.setText(String.format("%.2f", reworkStaffLoss));
                    }
                } else if (editText.getId() == R.id.et_baofei_staff_percent) {

                } else if (editText.getId() == R.id.et_rangbu_staff_percent) {
                    if (isRangbuStaffLoss[0] && isRangbuStaffLoss[1]) {
                        float rangbuStaffLoss = (Float.parseFloat(bd.etRangbuLoss.getText().toString()))
                                * (Float.parseFloat(editText.getText().toString())) / 100;
                        bd.tvRangbuStaffMoney.setText(String.format("%.2f", rangbuStaffLoss));
                    }
                }
            }
        });
    }

    /**
     * 生成异常任务数据
     */
    private JSONObject getJSONObject(EditText editText, String type) {
        JSONObject json = new JSONObject();
        if (TextUtils.isEmpty(editText.getText().toString().trim()) || Integer.parseInt(editText.getText().toString().trim()) == 0) {
            return null;
        } else {
            try {
                json.put("taskCode", taskCode);
                json.put("checkId", SpUtils.getValue("userIdErp", ""));
                json.put("count", editText.getText().toString().trim());
                json.put("typeValue", type);
                json.put("companyId", SpUtils.getValue("companyIdErp", ""));
                json.put("statusValue", "pending");
                json.put("note", "");
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
            return json;
        }
    }

    /**
     * Sends up to two pending tasks, one for the rework count and one for the baofei count (typed
     * "scrap"); no request is made when both are empty or 0.
     */
    private void addAbnormalTask() {
        JSONObject json = new JSONObject();
        JSONArray array = new JSONArray();
        JSONObject json1 = getJSONObject(bd.etReworkNumber, "rework");
        JSONObject json2 = getJSONObject(bd.etBaofeiBumber, "scrap");
        boolean isReworkData = false, isScrapData = false;
        if (json1 != null) {
            array.put(json1);
            isReworkData = true;
        }
        if (json2 != null) {
            array.put(json2);
            isScrapData = true;
        }
        if (isScrapData || isReworkData) {
            try {
                json.put("list", array);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This call goes to the USER_INFO_URL service, unlike the other requests, which use
            // BASE_URL.
            BaseRequest.getInstance()
                    .getApiService(HttpUrl.USER_INFO_URL)
                    .addAbnormalTask(BaseRequest.toJson(json.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(mContext) {

                        @Override
                        public void onSuccess(BaseResponse<String> response) {
                            // Only success marks it done. When neither count is set the flag stays
                            // false, so every confirm checks again.
                            isAbnormalDone = true;
                        }

                        @Override
                        public void onCodeError(int code, String msg) {
                            showToast(msg);
                        }
                    });
        }
    }

    /**
     * 添加入库单
     */
    private void add() {
        if (qualityWay.equals("4")) {
            JSONObject jsonObject = new JSONObject();
            try {
                // productId and workingName come from getData, and num from the confirm button, so
                // this depends on both having run.
                jsonObject.put("id", productId);
                jsonObject.put("count", num);
                jsonObject.put("retreatTheme", qualityMotif);
                jsonObject.put("workingName", workingName);
                jsonObject.put("taskCode",taskCode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            BaseRequest.getInstance()
                    .getApiService(HttpUrl.BASE_URL)
                    .addIn(BaseRequest.toJson(jsonObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(mContext) {

                        @Override
                        public void onSuccess(BaseResponse<String> response) {
                            isAddDone = true;
                            endCount++;
                            // 两次都成功了才刷新
                            if (endCount == 2) {
                                EventBus.getDefault().post(new ChangeFresh(true));
                                finishThis();
                            }
                        }

                        @Override
                        public void onCodeError(int code, String msg) {
                            showToast(msg);
                            endCount = 0;
                        }
                    });
        }
    }
}
