/*
 * Drives a purchase quality-inspection screen: it loads one inspection task by id and task code,
 * fills the header and material fields, lets the inspector split the received quantity into
 * qualified and unqualified parts, and submits the result. Data flows from the intent extras into
 * getData, whose response sets price and totalCount. The two quantity watchers and the
 * refund-amount watcher then use those values. onClick checks the inputs and asks for confirmation
 * before submit builds the nested JSON request. On success, submit posts a refresh event and
 * closes the screen.
 */
package com.lordetix.erpstaffapp.activity.qualityTest;

import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.ProductionQualityBean;
import com.lordetix.erpstaffapp.bean.PurchaseQualityBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPurchaseQualityTestBinding;
import com.lordetix.erpstaffapp.databinding.DialogPublicBinding;
import com.lordetix.erpstaffapp.databinding.DialogSelectCauseBinding;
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
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PurchaseQualityTestActivity extends BaseActivity<ActivityPurchaseQualityTestBinding> {

    /**
     * These three tag strings are not referenced anywhere in this class.
     */
    private final String TUI_HUO = "tuihuo";
    private final String HUAN_HUO = "huanhuo";
    private final String RANGBU = "rangbu";
    /**
     * Read from the "id" extra, defaulting to -1; it is sent both to the detail query and as
     * reportId on submit.
     */
    private int id;//报工使用id
    private String taskCode;//编码
    private String qualityMotif;//检验方案
    private CustomScrollView csv_list;
    private final String QUALITY_TYPE = "quality_type";
    /**
     * Unit price from the detail response, or 0 when the response has no price; the refund watcher
     * multiplies the return quantity by it.
     */
    private double price = 0;
    /**
     * Total product quantity from the detail response; the qualified and unqualified fields must
     * add up to it, and an empty qualified field is submitted as this value.
     */
    private int totalCount = 0;
    /**
     * Shared by both quantity watchers as a parity flag so that text one watcher sets on the other
     * field is not processed again. An even value means the next change is typed by the user. An
     * odd value means the next change was made programmatically and is only counted.
     */
    private int count = 0;
    /**
     * Stays null until the user picks a type in the selector; onClick refuses to submit while the
     * type text is empty, so submit always has a value here.
     */
    private String qualityType;//首-0  巡-1   抽-2   全-3


    private List<ProductionQualityBean.ReasonListBean> badReasonList = new ArrayList<>();
    private List<String> badReasonStringList = new ArrayList<>();
    /**
     * typeList and typeIdList are parallel: the picker shows typeList, and the chosen position
     * indexes typeIdList, so picking position 2 stores "2".
     */
    private List<String> typeList = new ArrayList<>(Arrays.asList("首检", "巡检", "抽检", "全检"));
    private List<String> typeIdList = new ArrayList<>(Arrays.asList("0", "1", "2", "3"));
    /**
     * Sent unchanged to both the detail query and the submitted result.
     */
    private String qualityWay = "2";//物料采购判断方式

    @Override
    protected void initViews() {
        // The text watchers are registered before initData starts the request, so they are in
        // place before the response sets totalCount and price. The three views passed to initClick
        // are the ones whose ids onClick handles.
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initView();
        initData();
        initClick(bd.header.headBack
                , bd.tvSure
                , bd.llQualityTestType
        );
    }

    private void initView() {
        bd.header.headTitle.setText(R.string.purchase_quality_test);
        //不合格 --------------------------------(start)
        //退货退款数量监听
        bd.etTuituoNumber.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    bd.tvTuikuanMoney.setText("");
                } else {
                    int tuituoStr = 0;
                    try {
                        tuituoStr = Integer.parseInt(editable.toString());
                    }catch (Exception e){}
                    bd.tvTuikuanMoney.setText(String.valueOf((tuituoStr * price)));
                }
            }
        });
        //合格数量和不合格数量监听
        bd.etGoodNumber.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field on a user edit clears the other field and shows the default
                // split: all qualified, 0 unqualified.
                if (TextUtils.isEmpty(editable.toString()) && count % 2 == 0) {
                    //清空
                    count++;
                    bd.etBadNumber.setText("");
                    bd.etBadNumber.setHint("0");
                } else {
                    if (count % 2 == 0) {
                        count++;
                        int goodNumber = Integer.parseInt(editable.toString());
                        int badNumber = totalCount - goodNumber;
                        // A negative remainder means the entry exceeds totalCount. Then the last
                        // typed character is removed: with total 100, "130" becomes "13". The
                        // field's own watcher sees that change while count is odd and ignores it.
                        if (badNumber >= 0){
                            bd.etBadNumber.setText(String.valueOf(badNumber));
                        } else{
                            bd.etGoodNumber.setText(editable.toString().substring(0, editable.length() - 1));
                            bd.etGoodNumber.setSelection(editable.length() - 1);
                        }
                    } else {
                        count++;
                    }
                }
            }
        });
        bd.etBadNumber.addTextChangedListener(new MTextWatcher() {
            // Mirror of the qualified watcher: typing an unqualified quantity writes totalCount
            // minus it into the qualified field. The local names are swapped here: goodNumber
            // holds the typed unqualified value and badNumber the computed qualified value.
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString()) && count % 2 == 0) {
                    //清空
                    count++;
                    bd.etGoodNumber.setText("");
                    // After the unqualified field is cleared, the qualified hint shows the full
                    // total, which matches how onClick treats empty fields.
                    bd.etGoodNumber.setHint(String.valueOf(totalCount));
                } else {
                    if (count % 2 == 0) {
                        count++;
                        int goodNumber = Integer.parseInt(editable.toString());
                        int badNumber = totalCount - goodNumber;
                        if (badNumber >= 0){
                            bd.etGoodNumber.setText(String.valueOf(badNumber));
                        } else{
                            bd.etBadNumber.setText(editable.toString().substring(0, editable.length() - 1));
                            bd.etBadNumber.setSelection(editable.length() - 1);
                        }
                    } else {
                        count++;
                    }
                }
            }
        });
        //不合格 --------------------------------(end)
    }

    private void initData() {
        id = getIntent().getIntExtra("id", -1);
        taskCode = getIntent().getStringExtra("taskCode");
        qualityMotif = getIntent().getStringExtra("qualityMotif");
        taskCode = TextUtils.isEmpty(taskCode) ? "" : taskCode;
        qualityMotif = TextUtils.isEmpty(qualityMotif) ? "" : qualityMotif;
        getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.ll_quality_test_type:
                showCause(QUALITY_TYPE);
                break;
            case R.id.tv_sure:
                //提交
                if (TextUtils.isEmpty(bd.tvQualityType.getText().toString())) {
                    showToast("质检方式不能为空");
                    return;
                } else {
                    // Empty fields use the hinted defaults: qualified equals totalCount and
                    // unqualified is "0".
                    String goodNumber = TextUtils.isEmpty(bd.etGoodNumber.getText().toString()) ? String.valueOf(totalCount) : bd.etGoodNumber.getText().toString();
                    String badNumber = TextUtils.isEmpty(bd.etBadNumber.getText().toString()) ? "0" : bd.etBadNumber.getText().toString();
                    int tuituoCount = TextUtils.isEmpty(bd.etTuituoNumber.getText().toString()) ? 0 : Integer.parseInt(bd.etTuituoNumber.getText().toString());
                    int huanhuoCount = TextUtils.isEmpty(bd.etHuanhuoBumber.getText().toString()) ? 0 : Integer.parseInt(bd.etHuanhuoBumber.getText().toString());
                    int rangbuCount = TextUtils.isEmpty(bd.etRangbuuNumber.getText().toString()) ? 0 : Integer.parseInt(bd.etRangbuuNumber.getText().toString());
                    // The three disposal quantities must add up to the unqualified count. For
                    // example, 10 unqualified can be split as 4 returned, 3 exchanged and 3
                    // conceded; empty disposal fields count as 0.
                    if ((tuituoCount + huanhuoCount + rangbuCount) != (Integer.parseInt(badNumber))) {
                        showToast("不合格数量与处理数量不一致");
                        return;
                    }
                    // Final copies of the counts for the confirm button's lambda, which passes
                    // them to submit.
                    int fTuituoCount = tuituoCount;
                    int fHuanhuoCount = huanhuoCount;
                    int fRangbuCount = rangbuCount;
                    // Nothing is sent until the user confirms in this centered dialog; cancel only
                    // dismisses it.
                    CommonDialogFragment.newInstance()
                            .setLayout(DialogPublicBinding.inflate(getLayoutInflater()))
                            .setViewConvertListener(new ViewConvertListener() {
                                @Override
                                public void convertView2(DialogFragmentHolder holder, final BaseDialogFragment dialogFragment, ViewBinding bind) {
                                    TextView dialog_title = holder.getView(R.id.dialog_title);
                                    dialog_title.setText("确定提交吗？");
                                    dialog_title.setTextSize(18);
                                    dialog_title.setPadding(0, OftenUtils.dpToPx((PurchaseQualityTestActivity.this), 20), 0, OftenUtils.dpToPx((PurchaseQualityTestActivity.this), 20));
                                    TextView tv_left = holder.getView(R.id.dialog_left);
                                    TextView tv_right = holder.getView(R.id.dialog_right);
                                    tv_left.setTextSize(16);
                                    tv_right.setTextSize(16);
                                    tv_left.setText("取消");
                                    tv_right.setText("确定");
                                    tv_left.setPadding(0, OftenUtils.dpToPx(PurchaseQualityTestActivity.this, 4), 0, OftenUtils.dpToPx(PurchaseQualityTestActivity.this, 4));
                                    tv_right.setPadding(0, OftenUtils.dpToPx(PurchaseQualityTestActivity.this, 4), 0, OftenUtils.dpToPx(PurchaseQualityTestActivity.this, 4));
                                    tv_left.setOnClickListener(view -> dialogFragment.dismiss());
                                    // The dialog is dismissed before submit starts the request and
                                    // shows its loading indicator.
                                    tv_right.setOnClickListener(view -> {
                                        dialogFragment.dismiss();
                                        submit(goodNumber, badNumber, fTuituoCount, fHuanhuoCount, fRangbuCount);
                                    });
                                }
                            })
                            .setGravity(Gravity.CENTER)
                            .setPercentSize(0.8f, 0)
                            .setAnimStyle(R.style.CenterFragmentAnimation)
                            .show(getSupportFragmentManager());
                }
                break;
        }
    }


    //显示选择原因列表dialog
    private void showCause(String tag) {
        // The selected text goes to the type label, and the position is mapped through typeIdList.
        // This keeps the label and qualityType in step.
        SingleScrollDialogFragment.newInstance().setCallBack((view, text, position) -> {
            switch (tag) {
                case QUALITY_TYPE:
                    bd.tvQualityType.setText(text);
                    qualityType = typeIdList.get(position);
                    break;
            }
        }).setLayout(DialogSelectCauseBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding binding) {
                        // The list view is kept in a field so that onDestroy can release it. The
                        // picker opens with position 1 selected.
                        csv_list = holder.getView(R.id.csv_list);
                        switch (tag) {
                            case QUALITY_TYPE:
                                csv_list.setDataList(typeList);
                                csv_list.setSelected(1);
                                break;
                        }
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setPercentSize(0F, 0.5f)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .show(getSupportFragmentManager(), tag);
    }

    private void getData() {
        // Without a task code the detail request is not made, so totalCount and price keep their
        // initial 0.
        if (TextUtils.isEmpty(taskCode)) {
            showToast("无法质检获取基本信息");
            return;
        }
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .purchasePartQualityDetails(id, taskCode,qualityWay)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<PurchaseQualityBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<PurchaseQualityBean> response) {
                        hideLoading();
                        // A null result leaves every field at its layout default. Empty string
                        // values are shown as blank text.
                        if (response.getResult() != null) {
                            PurchaseQualityBean bean = response.getResult();
                            bd.top.tvPurchaseQualityNumber.setText(TextUtils.isEmpty(bean.getNumber()) ? "" : bean.getNumber());
                            bd.top.tvSupplier.setText(TextUtils.isEmpty(bean.getSupplierName()) ? "" : bean.getSupplierName());
                            bd.top.tvPurchaseWorker.setText(TextUtils.isEmpty(bean.getPurchaser()) ? "" : bean.getPurchaser());
                            bd.top.tvPurchaseTheme.setText(TextUtils.isEmpty(bean.getTheme()) ? "" : bean.getTheme());
                            bd.top.tvPurchaseTestTheme.setText(qualityMotif);
                            bd.top.tvPurchaseRealityNumber.setText(TextUtils.isEmpty(bean.getQualityNum()) ? "" : bean.getQualityNum());
                            bd.top.tvPurchaseDate.setText(TextUtils.isEmpty(bean.getSignDate()) ? "" : bean.getSignDate());
                            bd.top.tvDeliveryDate.setText(TextUtils.isEmpty(bean.getDeliveryTime()) ? "" : bean.getDeliveryTime());

                            // A non-empty price must be a valid decimal string, because
                            // Double.parseDouble has no fallback here.
                            price = TextUtils.isEmpty(bean.getPrice()) ? 0 : Double.parseDouble(bean.getPrice());

                            bd.tvProductName.setText(TextUtils.isEmpty(bean.getMaterialName()) ? "" : bean.getMaterialName());
                            bd.tvCount.setText(String.valueOf(bean.getProductNum()));
                            bd.etGoodNumber.setHint(String.valueOf(bean.getProductNum()));
                            bd.etBadNumber.setHint("0");
                            // totalCount is set here, so the quantity watchers use the real total
                            // only after this response; the hints show the default split of all
                            // qualified.
                            totalCount = bean.getProductNum();
                            bd.tvUnit.setText(TextUtils.isEmpty(bean.getUnitName()) ? "" : bean.getUnitName());
                            bd.tvProductCoding.setText(TextUtils.isEmpty(bean.getMaterialCode()) ? "" : bean.getMaterialCode());
                            //质检标准
                            if (!TextUtils.isEmpty(bean.getOutline())) {
                                bd.llBiaozhun.setVisibility(View.VISIBLE);
                                bd.qualityStandard.setText(bean.getOutline());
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

    //提交数据
    private void submit(String goodNumber, String badNumber, int tuituoCount, int huanhuoCount, int rangbuCount) {
        // The refund amount is read from the label the watcher fills and cut to at most four
        // decimal places, not rounded. For "37.123456", the point is at index 2 and 2 + 5 = 7 is
        // less than 9, so it becomes "37.1234". An empty label is sent as "0".
        String tuikuanMoney = TextUtils.isEmpty(bd.tvTuikuanMoney.getText().toString()) ? "0" : bd.tvTuikuanMoney.getText().toString();
        if (tuikuanMoney.contains(".")) {
            if (tuikuanMoney.indexOf(".") + 5 < tuikuanMoney.length()) {
                tuikuanMoney = tuikuanMoney.substring(0, tuikuanMoney.indexOf(".") + 5);
            }
        }
        String tuihuoCause = TextUtils.isEmpty(bd.etTuihuoCause.getText().toString()) ? "" : bd.etTuihuoCause.getText().toString();
        String huanhuoCause = TextUtils.isEmpty(bd.etHuanhuoCause.getText().toString()) ? "" : bd.etHuanhuoCause.getText().toString();
        String rangbuCause = TextUtils.isEmpty(bd.etRangbuCause.getText().toString()) ? "" : bd.etRangbuCause.getText().toString();
        // An empty penalty field is sent as 0. Otherwise the text must parse as an int.
        int fine_total = TextUtils.isEmpty(bd.etPenaltyMoney.getText().toString()) ? 0 : Integer.parseInt(bd.etPenaltyMoney.getText().toString());
        showLoading("提交中...");
        // The request is nested: the outer object holds the task code, quality way and checking
        // user, and the inner qualityResult object holds the quantities, reasons and amounts.
        JSONObject json = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("reportId", String.valueOf(id));//报工id
            jsonObject.put("qualityType", qualityType);//质检类型
            // The inspector name and the checking user fields come from values stored under
            // "userNameErp" and "userIdErp", with an empty string as the default.
            jsonObject.put("qualityPeople", SpUtils.getValue("userNameErp", ""));
            jsonObject.put("qualifiedNum", goodNumber);//合格 >=0
            jsonObject.put("unqualifiedNum", badNumber);//不合格 >=0
            jsonObject.put("returnProduct", tuituoCount);//退货数量 >=0
            jsonObject.put("compromiseLoss", tuikuanMoney);//退货退款金额 >=0
            jsonObject.put("returnReason", tuihuoCause);//退货原因
            jsonObject.put("scrapNum", huanhuoCount);//换货数量 >=0
            jsonObject.put("changeReason", huanhuoCause);//换货原因
            jsonObject.put("compromiseNum", rangbuCount);//让步数量 >=0
            jsonObject.put("compromiseReason", rangbuCause);//让步原因
            jsonObject.put("fineTotal", fine_total);//扣款金额
            json.put("taskCode", taskCode);//任务码
            json.put("qualityResult", jsonObject);
            json.put("qualityWay",qualityWay);
            json.put("checkUserId", SpUtils.getValue("userIdErp", ""));
            json.put("checkUserName", SpUtils.getValue("userNameErp", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("abcd", "submit: "+json.toString());
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .addQualityResult(BaseRequest.toJson(json.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        hideLoading();
                        showToast(response.getMessage());
                        //刷新待质检列表
                        ChangeFresh changeFresh = new ChangeFresh();
                        changeFresh.setFresh(true);
                        EventBus.getDefault().post(changeFresh);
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
    protected void onDestroy() {
        super.onDestroy();
        // csv_list is set only once the type picker has been opened, so it may still be null here.
        if (csv_list != null) {
            csv_list.onDestroy();
        }
    }
}
