/*
 * Runs the screen where an inspector records the result of a quality check on one reported batch.
 * The defective count is split into rework, scrap and concession-accepted quantities, each with
 * its own loss. On opening, the screen reads the report id, task code and related extras from the
 * intent. getData then loads the report, defect reasons and photos and sets totalCount, which the
 * good/bad watchers use to keep the two counts summing to it. Rework is further split over
 * procedures picked in a bottom dialog, and that split feeds the rework loss and the payload list.
 * Confirming checks that the three handling counts add up to the defective count, then sends the
 * result and, separately, an abnormal-task request.
 */
package com.lordetix.erpstaffapp.activity.qualityTest;

import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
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
import com.lordetix.erpstaffapp.databinding.ActivityQuestionQualityTestBinding;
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

/**
 * Extends the photo-showing base with the question-quality binding, so bd gives access to the
 * layout's views used throughout.
 */
public class QuestionQualityTestActivity extends BasePhotoShowActivity<ActivityQuestionQualityTestBinding> {

    /**
     * Quality report id from the intent, defaulting to -1. It is used in the details request and
     * sent as reportId.
     */
    private int id;
    /**
     * Identifies which list opened the screen. mfinish maps 0 and 1 to the flag on the refresh
     * event.
     */
    private int cur;
    private String taskCode;
    private String qualityMotif;
    private String qualityNum; //质检摘要该批次生成数量

    /**
     * Rework quantity captured when the procedure picker is opened. showReworkOrder requires the
     * selected procedure counts to sum to exactly this value.
     */
    private int reworkNumber = 0; //返工数量
    private int baofeiNumber = 0; //报废数量
    private int rangbuNumber = 0; //让步数量
    /**
     * Parity guard shared by the good and bad watchers. An even value means the change came from
     * the user; an odd value means the other watcher set the text, so the change is only
     * acknowledged by stepping back to even.
     */
    private int count = 0; //自动加减
    private int baofeiPrice = 0; //废品单价
    /**
     * Index 0 is true while the loss field is non-empty. Index 1 is true while the percent field
     * holds a complete number. Staff money is computed only when both are true, and the two arrays
     * below use the same layout.
     */
    private boolean[] isReworkStaffLoss = new boolean[]{false, false}; //用来判断返工的金额
    private boolean[] isBaofeiStaffLoss = new boolean[]{false, false}; //用来判断报废的金额
    private boolean[] isRangbuStaffLoss = new boolean[]{false, false}; //用来判断让步的金额
    /**
     * Filled in getData in the same order as badReasonStringList, so a position picked in the
     * reason dialog indexes both lists.
     */
    private List<ProductionQualityBean.ReasonListBean> badReasonList = new ArrayList<>();
    private List<String> badReasonStringList = new ArrayList<>();
    /**
     * Labels shown by the quality-type picker. typeIdList holds the code sent for the same
     * position, so picking index 2 sends "2".
     */
    private List<String> typeList = new ArrayList<>(Arrays.asList("首检", "巡检", "抽检", "全检"));
    private List<String> typeIdList = new ArrayList<>(Arrays.asList("0", "1", "2", "3"));

    /**
     * These two tags are passed to showCause and reused as the dialog fragment tag. They choose
     * which list is shown and which field the pick fills.
     */
    private final String ZHIJIAN_TYPE = "zhijian"; //质检方式
    private final String BUHEGE = "disqualification_cause"; //不合格类型
    private CustomScrollView csv_list;

    /**
     * Id of the picked defect reason, sent as reasonId. It stays 0 when no reason has been picked.
     */
    private int buhegeId; //不合格原因id

    /**
     * Reported work quantity set by getData. The good/bad watchers derive one count from the other
     * against it, and an empty good field submits this value in full.
     */
    private int totalCount;
    /**
     * Set from the details response. getJSONObject returns null for every entry while this is
     * still null.
     */
    ProductionQualityBean.QualityReportBean qualityReportBean;
    private CommonAdapter<ProceduresListBean> adapter = null;
    /**
     * Procedures are fetched once per screen and kept here, so selections and counts survive
     * reopening the picker. The adapter binds this same list.
     */
    private List<ProceduresListBean> proceduresList = new ArrayList<>();
    /**
     * Photo paths from the details response. The list is cleared and refilled on load, then handed
     * to the photo grid.
     */
    private ArrayList<String> pathList = new ArrayList<>();

    /**
     * Replaced by the intent extra in initData. It is sent both inside qualityResult and at the
     * top level of the submit payload.
     */
    private String qualityWay = "1"; //质检方式.是否质检过了
    private String qualityType = "0"; //首巡抽全检
    private boolean isOne = false;
    private boolean isTwo = false;


    /**
     * These totals are committed by the procedure picker only when the counts match. They are
     * cleared whenever the rework quantity is edited, and submit zeroes the rework money fields
     * while totalRework is 0.
     */
    private int totalReworkLoss = 0;
    private int totalRework = 0;
    private boolean isAbnormalDone; //异常工单已提交成功
    /**
     * Holds one entry of qualityNum, procedureId and name per selected procedure. It is replaced
     * on commit, emptied when the rework quantity changes, and sent as the payload's list.
     */
    JSONArray reworkOrderJsonArray = new JSONArray();

    /**
     * Views and watchers are set up before initData starts the network request. This way the
     * adapter and listeners already exist when the response fills hints and totals.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);

        initView();
        initData();

        // Only these five views get the activity as their click handler. onClick switches on their
        // ids.
        initClick(bd.header.headBack, bd.llReworkOrder, bd.llQualityTestType, bd.llDisqualificationCause, bd.tvSure);
    }

    private void initView() {
        bd.header.headTitle.setText(R.string.question_quality_test);

        // The three staff-percent fields accept at most two decimals, and their values also drive
        // the staff-money calculation.
        initXiaoshu(bd.etReworkStaffPercent);
        initXiaoshu(bd.etBaofeiStaffPercent);
        initXiaoshu(bd.etRangbuStaffPercent);

        bd.itemPhotos.setDelegate(this);

        // Only the rework and concession loss fields are watched. A change in either recomputes
        // the matching staff money.
        initLossMoney(bd.tvReworkLoss);
        initLossMoney(bd.etRangbuLoss);

        initGoodBad();

        // Each handling quantity warns when it exceeds the defective count but keeps the typed
        // value. The sum rule is enforced only on confirm.
        initBuhegeDeal(bd.etReworkNumber, "返工数量不能大于不合格数量");
        initBuhegeDeal(bd.etBaofeiBumber, "报废数量不能大于不合格数量");
        initBuhegeDeal(bd.etRangbuuNumber, "让步接收数量不能大于不合格数量");

        // Adapter for the procedure picker. Selection flags and per-row counts are written
        // straight into the beans in proceduresList, which showReworkOrder later sums.
        adapter = new CommonAdapter<ProceduresListBean>(this, proceduresList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemReworkOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ProceduresListBean item) {
                ItemReworkOrderBinding binding = (ItemReworkOrderBinding) holder.getBinding();

                // Shows the count already stored on the bean, so reopening the picker restores
                // earlier values.
                binding.asvValue.setDefaultValue(proceduresList.get(position).getOrderNum()); //设置默认值
                if (item.isSelected()) {
                    binding.ivIcon.setImageResource(R.mipmap.selected);
                } else {
                    binding.ivIcon.setImageResource(R.mipmap.unselected);
                }
                binding.tvOrder.setText(proceduresList.get(position).getProcessName());

                // Looks up the adapter position at the moment of the change, so the new count is
                // stored on the bean the row currently shows.
                binding.asvValue.setOnValueChangedListener(value -> {
                    proceduresList.get(holder.getBindingAdapterPosition()).setOrderNum(value);
                });

                // Tapping either the icon or the name toggles the same selection flag and swaps
                // the icon to match. Only selected rows count toward the totals.
                binding.ivIcon.setOnClickListener(view -> {
                    if (proceduresList.get(position).isSelected()) {
                        proceduresList.get(position).setSelected(false);
                        binding.ivIcon.setImageResource(R.mipmap.unselected);
                    } else {
                        proceduresList.get(position).setSelected(true);
                        binding.ivIcon.setImageResource(R.mipmap.selected);
                    }
                });

                binding.tvOrder.setOnClickListener(view -> {
                    if (proceduresList.get(position).isSelected()) {
                        proceduresList.get(position).setSelected(false);
                        binding.ivIcon.setImageResource(R.mipmap.unselected);
                    } else {
                        proceduresList.get(position).setSelected(true);
                        binding.ivIcon.setImageResource(R.mipmap.selected);
                    }
                });
            }
        };
    }

    private void initData() {
        // Missing int extras fall back to -1. Three of the strings are normalised to empty below,
        // so the taskCode check and later text setting see an empty string.
        id = getIntent().getIntExtra("id", -1); //质检表id
        cur = getIntent().getIntExtra("cur", -1); //用来判断是那个列表的
        taskCode = getIntent().getStringExtra("taskCode"); //任务托
        qualityMotif = getIntent().getStringExtra("qualityMotif"); //质检主题
        qualityWay = getIntent().getStringExtra("qualityWay"); //是否质检过了
        qualityNum = getIntent().getStringExtra("qualityNum"); //质检批次数

        taskCode = TextUtils.isEmpty(taskCode) ? "" : taskCode;
        qualityMotif = TextUtils.isEmpty(qualityMotif) ? "" : qualityMotif;
        qualityNum = TextUtils.isEmpty(qualityNum) ? "" : qualityNum;

        // Called only after taskCode has been read, because getData refuses to load without it.
        getData(); //获取质检信息
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back: //回退
                finishThis();
                break;
            case R.id.ll_rework_order: //返工工序
            case R.id.tv_rework_order: //返工工序
                // The rework quantity must be a positive number before the picker opens. It is
                // saved in reworkNumber as the target the procedure counts must meet.
                if (!TextUtils.isEmpty(bd.etReworkNumber.getText().toString())) {
                    reworkNumber = Integer.parseInt(bd.etReworkNumber.getText().toString());
                    if (reworkNumber <= 0) {
                        showToast("返工数量必须大于0,才能选择返工工序");
                        return;
                    }
                    // Fetches the procedures on first use; otherwise it reopens the picker with
                    // the cached list.
                    getProceduresList();
                    return;
                }
                showToast("还没有填写返工数量");
                break;
            case R.id.ll_quality_test_type: //质检方式
                showCause(ZHIJIAN_TYPE);
                break;
            case R.id.ll_disqualification_cause: //不合格类型
                //判断是否读取到了不合格原因
                if (badReasonStringList != null && badReasonStringList.size() == 0) {
                    showToast("没有读取到不合格原因");
                    return;
                }
                showCause(BUHEGE);
                break;
            case R.id.tv_sure: //确认
                // A quality type must have been picked through showCause before the result can be
                // submitted.
                if (TextUtils.isEmpty(bd.tvQualityType.getText().toString())) {
                    showToast("质检方式不能为空");
                    return;
                }
                // Empty inputs take defaults: the good count falls back to totalCount, and every
                // other count falls back to 0.
                String goodNum = TextUtils.isEmpty(bd.etGoodNumber.getText().toString()) ? (totalCount + "") : bd.etGoodNumber.getText().toString();
                String badNum = TextUtils.isEmpty(bd.etBadNumber.getText().toString()) ? "0" : bd.etBadNumber.getText().toString();
                String reworkNum = TextUtils.isEmpty(bd.etReworkNumber.getText().toString()) ? "0" : bd.etReworkNumber.getText().toString();
                String scrapNum = TextUtils.isEmpty(bd.etBaofeiBumber.getText().toString()) ? "0" : bd.etBaofeiBumber.getText().toString();
                String compromiseNum = TextUtils.isEmpty(bd.etRangbuuNumber.getText().toString()) ? "0" : bd.etRangbuuNumber.getText().toString();

                //判断 让步返工 报废相加是否为不合格数量
                if (Integer.parseInt(reworkNum) + Integer.parseInt(scrapNum) + Integer.parseInt(compromiseNum) != Integer.parseInt(badNum)) {
                    // Reached when the rework, scrap and concession counts do not add up to the
                    // defective count. For example, defective 5 with rework 2, scrap 1 and
                    // concession 2 passes, while concession 1 stops here.
                    showToast("不合格数量与处理数量不一致");
                    return;
                }

                // Asks for confirmation in a centred dialog at 80% width. Nothing is sent until
                // the right button is pressed.
                CommonDialogFragment.newInstance().setLayout(DialogPublicBinding.inflate(getLayoutInflater()))
                        .setViewConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView2(DialogFragmentHolder holder, BaseDialogFragment baseDialogFragment, ViewBinding viewBinding) {
                                TextView title = holder.getView(R.id.dialog_title);
                                title.setText("确定提交吗？");
                                title.setTextSize(18);
                                title.setPadding(0, OftenUtils.dpToPx(mContext, 20), 0, OftenUtils.dpToPx(mContext, 20));
                                TextView left = holder.getView(R.id.dialog_left);
                                TextView right = holder.getView(R.id.dialog_right);
                                left.setTextSize(16);
                                right.setTextSize(16);
                                left.setText("取消");
                                right.setText("确定");
                                left.setPadding(0, OftenUtils.dpToPx(mContext, 4), 0, OftenUtils.dpToPx(mContext, 4));
                                right.setPadding(0, OftenUtils.dpToPx(mContext, 4), 0, OftenUtils.dpToPx(mContext, 4));
                                left.setOnClickListener(view -> baseDialogFragment.dismiss());
                                // The result submit and the abnormal-task request run
                                // independently. The abnormal task is sent whether or not the
                                // submit later succeeds, and not again once it has succeeded.
                                right.setOnClickListener(view -> {
                                    // The counts were captured when confirm was tapped. submit
                                    // reads the loss, percent and penalty fields itself at this
                                    // point.
                                    baseDialogFragment.dismiss();
                                    submit(qualityType, goodNum, badNum, reworkNum, scrapNum, compromiseNum);

                                    //添加异常工单
                                    if (!isAbnormalDone) addAbnormalTask();
                                });
                            }
                        }).setGravity(Gravity.CENTER).setPercentSize(0.8F, 0f).setAnimStyle(R.style.CenterFragmentAnimation)
                        .show(getSupportFragmentManager());
                break;

        }
    }

    /**
     * Keeps the good and bad counts complementary against totalCount. The count parity stops each
     * watcher's setText on the other field from being treated as user input.
     */
    private void initGoodBad() {
        bd.etGoodNumber.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the good count clears the bad count and shows 0 as its hint. The bad
                // watcher then sees an odd count and only increments it.
                if (TextUtils.isEmpty(s.toString()) && count % 2 == 0) {
                    count++;
                    bd.etBadNumber.setText("");
                    bd.etBadNumber.setHint("0");
                } else {
                    if (count % 2 == 0) {
                        count++;
                        // Example with totalCount 10: typing 3 sets bad to 7. The bad watcher
                        // fires on that change with count odd, so it just steps count back to
                        // even.
                        int input = Integer.parseInt(s.toString());
                        if (totalCount - input >= 0) {
                            bd.etBadNumber.setText((totalCount - input) + "");
                        } else {
                            // An input above totalCount drops its last typed digit. With
                            // totalCount 10, typing 12 reverts the field to 1, and that setText
                            // fires this watcher again with count odd.
                            bd.etGoodNumber.setText(s.toString().substring(0, s.length() - 1));
                            bd.etGoodNumber.setSelection(s.length() - 1);
                        }
                    } else {
                        count++;
                    }
                }
            }
        });

        // Mirrors the good watcher. The bad count sets the good count to totalCount minus it, and
        // clearing the bad count restores totalCount as the good field's hint.
        bd.etBadNumber.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString()) && count % 2 == 0) {
                    count++;
                    bd.etGoodNumber.setText("");
                    bd.etGoodNumber.setHint(totalCount + "");
                } else {
                    if (count % 2 == 0) {
                        count++;
                        int input = Integer.parseInt(s.toString());
                        if (totalCount - input >= 0) {
                            bd.etGoodNumber.setText((totalCount - input) + "");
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

    //返工、报废、让步接收数量各自不能大于不合格数量
    private void initBuhegeDeal(EditText editText, String str) {
        editText.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }

                // Compares against the bad field as currently shown, treating an empty bad field
                // as 0. The toast is only a warning, and the value stays.
                int badNum = Integer.parseInt(s.toString());
                int badNumber = TextUtils.isEmpty(bd.etBadNumber.getText().toString()) ? 0 : Integer.parseInt(bd.etBadNumber.getText().toString());
                if (badNum > badNumber) {
                    showToast(str);
                }

                // Any edit of the rework quantity invalidates the procedure split, so the chosen
                // names, loss, totals and payload list are reset. Setting the loss to 0 also
                // reruns the loss watcher.
                if (editText.getId() == R.id.et_rework_number) {
                    bd.tvReworkOrder.setText("");
                    bd.tvReworkLoss.setText("0");
                    totalRework = 0;
                    totalReworkLoss = 0;
                    reworkOrderJsonArray = new JSONArray();
                }
            }
        });
    }

    /**
     * Loads procedures for taskCode only once. Later calls reuse proceduresList and open the
     * picker directly.
     */
    private void getProceduresList() {
        if (proceduresList.size() > 0) {
            showReworkOrder();
            return;
        }

        //获取返工工序
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .proceduresList(taskCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<ProceduresListBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<ProceduresListBean>> baseResponse) {
                        hideLoading();
                        // Each fetched procedure starts with a count of 0. An empty or missing
                        // result leaves the list empty and opens no picker.
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                            for (int i = 0; i < baseResponse.getResult().size(); i++) {
                                baseResponse.getResult().get(i).setOrderNum(0);
                                proceduresList.add(baseResponse.getResult().get(i));
                            }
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

    //显示返工工序
    private void showReworkOrder() {
        // Shows a bottom sheet at half height using the shared adapter. The right button validates
        // and commits the split; the left button just closes the sheet.
        CommonDialogFragment.newInstance().setLayout(DialogReworkOrderBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment baseDialogFragment, ViewBinding viewBinding) {
                        RecyclerView rvList = holder.getView(R.id.rv_list);
                        rvList.setLayoutManager(new LinearLayoutManager(QuestionQualityTestActivity.this));
                        rvList.setAdapter(adapter);

                        TextView tvLeft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);

                        tvLeft.setOnClickListener(view -> baseDialogFragment.dismiss());
                        tvRight.setOnClickListener(view -> {
                            showLoading("计算中请稍后");
                            StringBuilder sb = new StringBuilder();
                            int newRework = 0;
                            int newReworkLoss = 0;
                            JSONArray newJsonArray = new JSONArray();
                            // Sums only the selected rows. Rework is the total of their counts,
                            // and loss is count times unit price, with an empty unit price counted
                            // as 0. For example, rows of 3 at price 5 and 2 at price 10 give
                            // rework 5 and loss 35.
                            for (int i = 0; i < proceduresList.size(); i++) {
                                if (proceduresList.get(i).isSelected()) {
                                    ProceduresListBean proceduresListBean = proceduresList.get(i);
                                    JSONObject jsonObject = new JSONObject();
                                    newRework += proceduresListBean.getOrderNum();
                                    int price = TextUtils.isEmpty(proceduresListBean.getUnitPrice()) ? 0 : Integer.parseInt(proceduresListBean.getUnitPrice());
                                    newReworkLoss += proceduresListBean.getOrderNum() * price;
                                    sb.append(proceduresListBean.getProcessName()).append(",");
                                    try {
                                        jsonObject.put("qualityNum", proceduresListBean.getOrderNum());
                                        jsonObject.put("procedureId", proceduresListBean.getId());
                                        jsonObject.put("name", proceduresListBean.getProcessName());
                                        newJsonArray.put(jsonObject);
                                    } catch (JSONException e) {
                                        hideLoading();
                                        e.printStackTrace();
                                    }
                                }
                            }
                            hideLoading();

                            // The split must equal reworkNumber exactly. On a mismatch the dialog
                            // stays open and the previously committed totals are kept.
                            if (newRework > reworkNumber) {
                                showToast("工序设置的数量大于了返工数量，请确认后在提交");
                                return;
                            }
                            if (newRework < reworkNumber) {
                                showToast("工序设置的数量小于了返工数量");
                                return;
                            }
                            // Commits only after both checks pass, replacing the totals and the
                            // payload list together.
                            totalRework = newRework;
                            totalReworkLoss = newReworkLoss;
                            reworkOrderJsonArray = newJsonArray;
                            String str = sb.toString();

                            // Strips the trailing comma left by the loop, so "A,B," becomes "A,B".
                            if (str.lastIndexOf(",") == str.length() - 1) {
                                str = str.substring(0, str.length() - 1);
                            }

                            bd.tvReworkOrder.setText(str);
                            // Setting the loss text fires the loss watcher, which recomputes staff
                            // money if a percent is already entered.
                            bd.tvReworkLoss.setText(totalReworkLoss + "");
                            // The sheet closes only on success, which lets the user adjust row
                            // counts after a mismatch message.
                            baseDialogFragment.dismiss();
                        });
                    }
                }).setGravity(Gravity.BOTTOM).setPercentSize(0f, 0.5f).setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .show(getSupportFragmentManager(), "rework_order");
    }

    /**
     * Builds the qualityResult payload from the passed counts plus the loss and percent fields and
     * sends it. On success it posts refresh events and closes the screen.
     */
    private void submit(String qualityType, String goodNum, String badNum, String reworkNum, String scrapNum, String compromiseNum) {
        String reworkLoss = TextUtils.isEmpty(bd.tvReworkLoss.getText().toString()) ? "0" : bd.tvReworkLoss.getText().toString();
        String reworkStaffPercent = TextUtils.isEmpty(bd.etReworkStaffPercent.getText().toString()) ? "0" : bd.etReworkStaffPercent.getText().toString();
        String reworkStaffMoney = TextUtils.isEmpty(bd.tvReworkStaffMoney.getText().toString()) ? "0" : bd.tvReworkStaffMoney.getText().toString();

        // The rework money fields are sent as 0 when no rework was entered or no procedure split
        // has been committed, whatever the fields display.
        if (reworkNum.equals("0") || totalRework == 0) {
            reworkLoss = "0";
            reworkStaffPercent = "0";
            reworkStaffMoney = "0";
        }

        String baofeiStaffPercent = TextUtils.isEmpty(bd.etBaofeiStaffPercent.getText().toString()) ? "0" : bd.etBaofeiStaffPercent.getText().toString();

        // Scrap has no loss field here, only a staff percent, which is zeroed when there is no
        // scrap. Scrap money and scrap fine are always sent as 0 below.
        if (scrapNum.equals("0")) {
            baofeiStaffPercent = "0";
        }

        String compromiseLoss = TextUtils.isEmpty(bd.etRangbuLoss.getText().toString()) ? "0" : bd.etRangbuLoss.getText().toString();
        String compromiseStaffPercent = TextUtils.isEmpty(bd.etRangbuStaffPercent.getText().toString()) ? "0" : bd.etRangbuStaffPercent.getText().toString();
        String compromiseStaffMoney = TextUtils.isEmpty(bd.tvRangbuStaffMoney.getText().toString()) ? "0" : bd.tvRangbuStaffMoney.getText().toString();

        // Concession loss, percent and money all go out as 0 when the concession count is 0.
        if (compromiseNum.equals("0")) {
            compromiseLoss = "0";
            compromiseStaffPercent = "0";
            compromiseStaffMoney = "0";
        }

        String fineTotal = TextUtils.isEmpty(bd.etPenaltyMoney.getText().toString()) ? "0" : bd.etPenaltyMoney.getText().toString();

        showLoading("提交中...");

        // jsonObject1 becomes the nested qualityResult. The outer object adds the procedure list,
        // qualityWay, taskCode, and the checking user's id and name from SpUtils.
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("reportId", String.valueOf(id));
            jsonObject1.put("qualityType", qualityType); //质检方式（0：首检，1：巡检，2：抽检，3：全检）
            jsonObject1.put("qualityWay", qualityWay); //质检方式.是否质检过了
            jsonObject1.put("qualityPeople", SpUtils.getValue("userNameErp", "")); //质检人
            jsonObject1.put("qualifiedNum", goodNum); //合格数量
            jsonObject1.put("unqualifiedNum", badNum); //不合格数量
            jsonObject1.put("reworkNum", reworkNum); //返工数量
            jsonObject1.put("reworkLoss", reworkLoss); //返工损失
            jsonObject1.put("reworkBili", reworkStaffPercent);//%员工返工
            jsonObject1.put("reworkMoney", reworkStaffMoney); //%员工返工金额
            jsonObject1.put("scrapNum", scrapNum); //报废数量
            jsonObject1.put("scrapMoney", "0"); //报废损失
            jsonObject1.put("scrapBili", baofeiStaffPercent); //%员工报废
            jsonObject1.put("scrapFine", "0"); //废品单价
            jsonObject1.put("compromiseNum", compromiseNum); //让步接收数量
            jsonObject1.put("compromiseLoss", compromiseLoss); //让步损失
            jsonObject1.put("compromiseBili", compromiseStaffPercent); //%员工让步
            jsonObject1.put("compromiseMoney", compromiseStaffMoney); //%员工让步金额
            jsonObject1.put("fineTotal", fineTotal); //罚款总计
            jsonObject1.put("reasonId", String.valueOf(buhegeId)); //不合格原因id

            jsonObject.put("qualityResult", jsonObject1);
            jsonObject.put("list", reworkOrderJsonArray);
            jsonObject.put("qualityWay", qualityWay);
            jsonObject.put("taskCode", taskCode);
            jsonObject.put("checkUserId", SpUtils.getValue("userIdErp", ""));
            jsonObject.put("checkUserName", SpUtils.getValue("userNameErp", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("abcd", "submit: " + jsonObject.toString());

        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .addQualityResult(BaseRequest.toJson(jsonObject.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        // Posts a plain refresh event here. mfinish then posts a second event
                        // carrying the list flag before closing.
                        EventBus.getDefault().post(new ChangeFresh(true));
                        showToast(baseResponse.getMessage());
                        mfinish();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Loads the report, quality details, defect reasons and photos for id and taskCode. Without a
     * taskCode it shows a message and leaves the screen unfilled.
     */
    private void getData() {
        if (TextUtils.isEmpty(taskCode)) {
            showToast("无法质检获取基本信息");
            return;
        }
        showLoading("加载中...");

        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .partQualityDetails(id, taskCode, "1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ProductionQualityBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ProductionQualityBean> baseResponse) {
                        hideLoading();
                        // Nothing is shown when the result is null. Each section below is applied
                        // only if its part of the response exists.
                        if (baseResponse.getResult() != null) {
                            ProductionQualityBean.QualityReportBean qualityReportBean = baseResponse.getResult().getQualityReport();
                            ProductionQualityBean.ReportBean reportBean = baseResponse.getResult().getReport();
                            // Reasons are appended, not replaced. Both lists grow in step, so a
                            // dialog position maps to the same reason's id.
                            if (baseResponse.getResult().getReasonList() != null) {
                                badReasonList.addAll(baseResponse.getResult().getReasonList());
                                for (int i = 0; i < badReasonList.size(); i++) {
                                    badReasonStringList.add(badReasonList.get(i).getReason());
                                }
                            }

                            // The photo grid receives the paths even when there are none. The
                            // picture section becomes visible only when at least one path exists.
                            if (baseResponse.getResult().getFiles() != null) {
                                pathList.clear();
                                for (int i = 0; i < baseResponse.getResult().getFiles().size(); i++) {
                                    pathList.add(baseResponse.getResult().getFiles().get(i).getFilePath());
                                }

                                if (pathList.size() != 0)
                                    bd.llPicture.setVisibility(View.VISIBLE);
                                bd.itemPhotos.setData(pathList);
                            }

                            if (qualityReportBean != null) {
                                QuestionQualityTestActivity.this.qualityReportBean = qualityReportBean;
                                // The good field's hint shows the reported quantity, which matches
                                // the default used when the field is left empty on submit.
                                if (reportBean != null)
                                    bd.etGoodNumber.setHint(String.valueOf(reportBean.getWorkNum()));
                                // Each text falls back to empty. The theme and reported quantity
                                // come from the intent extras, not from the response.
                                bd.top.tvQuestionQualityNumber.setText(TextUtils.isEmpty(qualityReportBean.getTaskCode()) ? "" : qualityReportBean.getTaskCode());
                                bd.top.tvQuestionWorkbench.setText(TextUtils.isEmpty(qualityReportBean.getWorkbenchName()) ? "" : qualityReportBean.getWorkbenchName());
                                bd.top.tvQuestionWorker.setText(TextUtils.isEmpty(qualityReportBean.getStaffName()) ? "" : qualityReportBean.getStaffName()); //报工人
                                bd.top.tvQuestionName.setText(TextUtils.isEmpty(qualityReportBean.getMaterialName()) ? "" : qualityReportBean.getMaterialName()); //产品名称
                                bd.top.tvQuestionTheme.setText(qualityMotif); //质检主题
                                bd.top.tvQuestionRealityNumber.setText(qualityNum); //实报数量

                                // The standard section appears only when the outline is non-empty.
                                if (!TextUtils.isEmpty(qualityReportBean.getOutline())) {
                                    bd.llBiaozhun.setVisibility(View.VISIBLE);
                                    bd.qualityStandard.setText(qualityReportBean.getOutline()); //质检标准
                                }
                            }

                            if (reportBean != null) {
                                // totalCount is set only when the report part is present.
                                // Otherwise it stays 0, and the watchers reject any positive
                                // input; for example, typing 3 is cut back to empty.
                                totalCount = reportBean.getWorkNum();
                                bd.top.tvReportCount.setText(String.valueOf(reportBean.getWorkNum()));
                                // The create time drops its last three characters before display.
                                bd.top.tvApplyDate.setText(TextUtils.isEmpty(reportBean.getCreateTime()) ? "" : reportBean.getCreateTime().substring(0, reportBean.getCreateTime().length() - 3));
                                bd.top.tvReportCause.setText(TextUtils.isEmpty(reportBean.getQualityReason()) ? "" : reportBean.getQualityReason());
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

    //质检方式,不合格类型
    private void showCause(String tag) {

        // Opens a bottom picker for the given tag. The callback writes the picked name and maps
        // its position to an id: a defect reason's id from badReasonList, or the type code from
        // typeIdList.
        SingleScrollDialogFragment.newInstance().setCallBack((view, name, position) -> {
        switch (tag) {
            case BUHEGE: //不合格类型
                bd.tvDisqualificationCause.setText(name);
                buhegeId = badReasonList.get(position).getId();
                break;
            case ZHIJIAN_TYPE: //质检方式
                bd.tvQualityType.setText(name);
                qualityType = typeIdList.get(position);
                break;
        }
    }).setLayout(DialogSelectCauseBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment baseDialogFragment, ViewBinding viewBinding) {
                        // The scroll list is kept in csv_list, filled according to the tag, and
                        // preselected at index 0.
                        csv_list = holder.getView(R.id.csv_list);

                        TextView title = holder.getView(R.id.tv_title);
                        title.setText("质检方式");
                        switch (tag) {
                            case BUHEGE:
                                csv_list.setDataList(badReasonStringList);
                                csv_list.setSelected(0);
                                break;
                            case ZHIJIAN_TYPE:
                                csv_list.setDataList(typeList);
                                csv_list.setSelected(0);
                                break;
                        }
                    }
                }).setGravity(Gravity.BOTTOM).setPercentSize(0f, 0.5f).setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .show(getSupportFragmentManager(), tag);
    }

    //根据返工、让步的损失金额计算员工承担金额
    private void initLossMoney(TextView textView) {
        // Watches a loss field and sets index 0 of the matching flag array from whether it is
        // empty. With both flags true, staff money becomes loss times percent over 100, shown with
        // two decimals.
        textView.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty loss clears the staff money and blocks the calculation until a loss is
                // entered again.
                if (TextUtils.isEmpty(s)) {
                    if (textView.getId() == R.id.tv_rework_loss) { //返工损失
                        isReworkStaffLoss[0] = false;
                        bd.tvReworkStaffMoney.setText("");
                    } else if (textView.getId() == R.id.tv_baofei_loss) { //报废损失
                        isBaofeiStaffLoss[0] = false;
                        bd.tvBaofeiStaffMoney.setText("");
                    } else if (textView.getId() == R.id.et_rangbu_loss) { //让步损失
                        isRangbuStaffLoss[0] = false;
                        bd.tvRangbuStaffMoney.setText("");
                    }
                    return;
                }
                if (textView.getId() == R.id.tv_rework_loss) { //返工损失
                    isReworkStaffLoss[0] = true;
                } else if (textView.getId() == R.id.tv_baofei_loss) { //报废损失
                    isBaofeiStaffLoss[0] = true;
                } else if (textView.getId() == R.id.et_rangbu_loss) { //让步损失
                    isRangbuStaffLoss[0] = true;
                }

                if (textView.getId() == R.id.tv_rework_loss) { //返工损失
                    if (isReworkStaffLoss[0] && isReworkStaffLoss[1]) {
                        // Example: a loss of 200 with percent 15 gives 30.00.
                        float det = (Float.parseFloat(textView.getText().toString()) * Float.parseFloat(bd.etReworkStaffPercent.getText().toString())) / 100;
                        bd.tvReworkStaffMoney.setText(String.format("%.2f", det));
                    }
                } else if (textView.getId() == R.id.tv_baofei_loss) {
                    //报废不计算员工承担金额
                } else if (textView.getId() == R.id.et_rangbu_loss) { //让步损失
                    if (isRangbuStaffLoss[0] && isRangbuStaffLoss[1]) {
                        float det = (Float.parseFloat(textView.getText().toString()) * Float.parseFloat(bd.etRangbuStaffPercent.getText().toString())) / 100;
                        bd.tvRangbuStaffMoney.setText(String.format("%.2f", det));
                    }
                }
            }
        });
    }

    //方便输入带小数的
    private void initXiaoshu(EditText editText) {
        // Normalises decimal input while typing. afterTextChanged then updates index 1 of the
        // matching flag array and recomputes staff money.
        editText.addTextChangedListener(new MTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                } else {
                    // A lone dot becomes "0.". More than two decimals are cut to two, so "1.234"
                    // becomes "1.23".
                    if (s.length() == 1 && s.toString().startsWith(".")) {
                        editText.setText("0.");
                        editText.setSelection(2);
                    } else if (s.toString().contains(".")) { //小数点的位数
                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                            s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                            editText.setText(s);
                            editText.setSelection(s.length());
                        }
                    }

                    // A leading zero followed by a digit collapses to "0", so "05" becomes "0". A
                    // four-character value such as "0.00" that is below 0.01 is raised to "0.01"
                    // with a message.
                    if (s.toString().startsWith("0")) {
                        if (s.toString().trim().length() > 1) { //以0开头且第二位不是.，只保留0
                            if (!s.toString().substring(1, 2).equals(".")) {
                                editText.setText(s.subSequence(0, 1));
                                editText.setSelection(1);
                                return;
                            } else { //以0开头，第二位是.
                                if (s.toString().length() == 4) { // 0.00，不能小于0.01
                                    if (Double.valueOf(s.toString()) < 0.01) {
                                        showToast("最小为0.01");
                                        editText.setText("0.01");
                                        editText.setSelection(editText.getText().toString().trim().length());
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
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

                // A value whose first dot is its last character, such as "12.", is incomplete. The
                // flag and staff money are left as they were.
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
                        // Uses the same formula as the loss watcher, with the loss read from its
                        // field. For example, percent 12.5 on a loss of 80 gives 10.00.
                        float det = (Float.parseFloat(bd.tvReworkLoss.getText().toString()) * Float.parseFloat(editText.getText().toString())) / 100;
                        bd.tvReworkStaffMoney.setText(String.format("%.2f", det));
                    }
                } else if (editText.getId() == R.id.et_baofei_staff_percent) {
                    //报废不计算员工承担金额
                } else if (editText.getId() == R.id.et_rangbu_staff_percent) {
                    if (isRangbuStaffLoss[0] && isRangbuStaffLoss[1]) { //让步单价
                        float det = (Float.parseFloat(bd.etRangbuLoss.getText().toString()) * Float.parseFloat(editText.getText().toString())) / 100;
                        bd.tvRangbuStaffMoney.setText(String.format("%.2f", det));
                    }
                }
            }
        });
    }

    /**
     * Builds one abnormal-task entry from a quantity field. It returns null when the report is not
     * loaded or the quantity is empty or 0. The task code comes from the loaded report, the
     * checker and company ids come from SpUtils, and each entry starts as pending with an empty
     * note.
     */
    private JSONObject getJSONObject(EditText editText, String type) {
        JSONObject jsonObject = new JSONObject();
        if (qualityReportBean == null)
            return null;
        if (TextUtils.isEmpty(editText.getText().toString().trim()) || Integer.parseInt(editText.getText().toString().trim()) == 0)
            return null;
        try {
            jsonObject.put("taskCode", qualityReportBean.getTaskCode());
            jsonObject.put("checkId", SpUtils.getValue("userIdErp", ""));
            jsonObject.put("count", editText.getText().toString().trim());
            jsonObject.put("typeValue", type);
            jsonObject.put("companyId", SpUtils.getValue("companyIdErp", ""));
            jsonObject.put("statusValue", "pending");
            jsonObject.put("note", "");
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    //添加异常工单
    private void addAbnormalTask() {
        // Only the rework and scrap quantities produce tasks; concession does not. Nothing is sent
        // when neither quantity yields an entry.
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();

        JSONObject jsonObject1 = getJSONObject(bd.etReworkNumber, "rework");
        JSONObject jsonObject2 = getJSONObject(bd.etBaofeiBumber, "scrap");

        boolean flag1 = false;
        boolean flag2 = false;

        if (jsonObject1 != null) {
            jsonArray.put(jsonObject1);
            flag1 = true;
        }

        if (jsonObject2 != null) {
            jsonArray.put(jsonObject2);
            flag2 = true;
        }

        if (!flag1 && !flag2) {
            return;
        }

        try {
            jsonObject.put("list", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sent to the USER_INFO_URL service rather than BASE_URL. Success marks isAbnormalDone.
        // Failure only shows a message, so a later confirm sends the request again.
        BaseRequest.getInstance().getApiService(HttpUrl.USER_INFO_URL)
                .addAbnormalTask(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        isAbnormalDone = true;
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        showToast("提交失败");
                    }
                });
    }

    /**
     * Posts a refresh event flagged "0" or "1" according to cur, leaving the flag unset for any
     * other value, then closes the screen.
     */
    private void mfinish() {
        ChangeFresh changeFresh = new ChangeFresh();
        changeFresh.setFresh(true);

        if (cur == 0) {
            changeFresh.setFlag("0");
        } else if (cur == 1) {
            changeFresh.setFlag("1");
        }

        EventBus.getDefault().post(changeFresh);
        finishThis();
    }
}
