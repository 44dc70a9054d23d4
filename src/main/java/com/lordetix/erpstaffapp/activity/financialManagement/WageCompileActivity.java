/*
 * Shows one wage sheet's employee rows for editing: it loads them from the server by sheet id,
 * lets the user select or deselect each row and set a payout percentage, and keeps a running paid
 * total on screen. On every load, filtrationData rebuilds the total from scratch, giving each row
 * gross pay times percentage over 100, rounded to two decimals by calculate. Row toggles and
 * percentage edits then adjust that total step by step through statusChange and proportionChange.
 * Both act only on rows whose id is in selectList. Saving turns the displayed rows into
 * WageCompileBean entries and stores them as JSON in local preferences before closing the screen.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.WageCompileBean;
import com.lordetix.erpstaffapp.bean.WageSpBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityWageCompileBinding;
import com.lordetix.erpstaffapp.databinding.ItemWageMothCompileBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.LRTextView;
import com.lordetix.erpstaffapp.view.dialog.SelectWageDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @des 当月工资编辑
 */

public class WageCompileActivity extends BaseActivity<ActivityWageCompileBinding> {
    private CommonAdapter<WageSpBean.UserListBean> adapter;
    /**
     * Rows currently displayed and later saved; each successful request with a non-null result
     * clears and refills it, and the adapter edits these row objects in place.
     */
    private List<WageSpBean.UserListBean> mDataList = new ArrayList<>();
    /**
     * Rows whose ids allow toggles and percentage edits to change the total; it is filled only
     * during the first load, so later filtered loads are matched by id against those first rows.
     */
    private List<WageSpBean.UserListBean> selectList = new ArrayList<>();
    private String wageId;
    /**
     * Running paid total shown in lrPracticalMoney; filtrationData resets and recomputes it, then
     * statusChange and proportionChange add to or subtract from it.
     */
    private double wage = 0;
    /**
     * Payable total passed in the extras under "should"; it is only displayed.
     */
    private double shouldPay=0;
    /**
     * Filter values from the dialog; they persist across later requests, and initData sends only
     * the non-empty ones.
     */
    private String userName;
    private String section;
    private String duty;
    private SelectWageDialog dialog;
    private boolean isFirstLoad=true;  //判断是不是第一次加载，如果是，默认工资表中数据全部添加进已选中的集合
    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
       initView();
        // Back, filter and save share the single click handler in onClick.
        initClick(bd.head.headBack,bd.head.headSure,bd.tvSave);
    }


    private void initView() {
        bd.head.headTitle.setText("当月工资详情");
        bd.head.headSure.setText("筛选查询");
        bd.head.headSure.setVisibility(View.VISIBLE);
        bd.head.headSure.setTextColor(Color.WHITE);
        bd.head.headSure.setBackground(getDrawable(R.drawable.shape_3566fb_5));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            wageId = bundle.getString("id");
            shouldPay = bundle.getDouble("should",0);
        }
        // wage is still 0 at this point, so the paid total reads zero until the first load
        // computes it.
        bd.lrPracticalMoney.setRightText(OftenUtils.double2Str(wage));
        bd.lrShouldMoney.setRightText(OftenUtils.double2Str(shouldPay));
        // Without an "id" extra the screen stops here, with both totals shown but no adapter
        // attached and no request made.
        if (TextUtils.isEmpty(wageId))return;
        initAdapter();
        initData();
    }

    private void initAdapter() {
        adapter = new CommonAdapter<WageSpBean.UserListBean>(this,mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemWageMothCompileBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, WageSpBean.UserListBean data) {
                // Status 0 means selected and any other value means not selected; the percentage
                // field is editable only for selected rows.
                ItemWageMothCompileBinding vh = (ItemWageMothCompileBinding) holder.getBinding();
                if (data.getStatus()==0){    //判断选中状态
                    vh.tvSelectStatus.setSelected(true);    //改变选中背景
                    vh.etProportion.setEnabled(true);   //发放比例框可以输入
                    vh.etProportion.setFocusable(true);
                    vh.etProportion.setFocusableInTouchMode(true);
                    vh.tvSelectStatus.setText("已选中");
                }else {
                    vh.tvSelectStatus.setSelected(false);
                    vh.etProportion.setEnabled(false);   //发放比例框不可输入
                    vh.etProportion.setFocusable(false);
                    vh.etProportion.setFocusableInTouchMode(false);
                    vh.tvSelectStatus.setText("未选中");
                }
                // Recycled views keep the previous row's watcher in the tag; removing it before
                // setText stops that watcher from writing this text into the previous row's data.
                // The new watcher is added only after setText, so binding itself does not call
                // proportionChange.
                if (vh.etProportion.getTag() instanceof TextWatcher) vh.etProportion.removeTextChangedListener((TextWatcher) vh.etProportion.getTag());
                vh.etProportion.setText(data.getGiveOut());
                vh.tvPosition.setText(String.valueOf(position+1));   //序号
                vh.lrJobNumber.setRightText(data.getJobNumber());
                vh.lrName.setRightText(data.getName());
                vh.lrDuty.setRightText(data.getJob());
                vh.lrSection.setRightText(data.getPartment());
                vh.lrShould.setRightText(OftenUtils.getZooValue(data.getGrossPay()));
                // Shown amount in plain double arithmetic, e.g. gross 3000 at 80 gives 3000*80/100
                // = 2400.
                double i3 = Double.parseDouble(OftenUtils.getZooValue(data.getGrossPay()))*Double.parseDouble(OftenUtils.getZooValue(data.getGiveOut()))/100;
                vh.lrPractical.setRightText(OftenUtils.double2Str(i3));
                vh.tvNote.setText(OftenUtils.getValue(data.getRemark()));
                // The new status inverts the current view state: a selected view yields 1
                // (deselect), an unselected one 0 (select). data.status is set before statusChange
                // runs, so it changes even when the row is absent from selectList.
                vh.tvSelectStatus.setOnClickListener(view -> {
                    boolean isChecked = vh.tvSelectStatus.isSelected();
                    int i = isChecked?1:0;
                    if (i==0){    //判断选中状态
                        vh.tvSelectStatus.setSelected(true);    //改变选中背景
                        vh.etProportion.setEnabled(true);   //发放比例框可以输入
                        vh.etProportion.setFocusable(true);
                        vh.etProportion.setFocusableInTouchMode(true);
                        vh.tvSelectStatus.setText("已选中");
                    }else {
                        vh.tvSelectStatus.setSelected(false);
                        vh.etProportion.setEnabled(false);   //发放比例框不可输入
                        vh.etProportion.setFocusable(false);
                        vh.etProportion.setFocusableInTouchMode(false);
                        vh.tvSelectStatus.setText("未选中");
                    }
                    data.setStatus(i);
                    statusChange(data,vh.tvSelectStatus.isSelected());
                });
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Reads the whole field; each setText below re-enters this watcher with
                        // the replaced text, so corrections run as nested passes.
                        String trim = vh.etProportion.getText().toString();
                        // An emptied field becomes "0"; the parse-failure branch below ends here
                        // too, because clearing the field re-enters the watcher.
                        if (TextUtils.isEmpty(trim)){
                            vh.etProportion.setText("0");
                            vh.etProportion.setSelection(1);
                            return;
                        }
                        double proportion;
                        try {
                            proportion = Double.parseDouble(OftenUtils.getZooValue(trim));
                        }catch (NumberFormatException e){
                            proportion = 0;
                        }
                        // Values above 100 are clamped to "100" and values below 0 to "0", with
                        // the cursor placed after the new text.
                        if (proportion>100){
                            showToast("请输入正确的比例");
                            vh.etProportion.setText("100");
                            vh.etProportion.setSelection(3);
                            return;
                        }
                        if (proportion<0){
                            showToast("请输入正确的比例");
                            vh.etProportion.setText("0");
                            vh.etProportion.setSelection(1);
                            return;
                        }
                        String s2 = s.toString();
                        int i = s2.length();
                        // A leading dot gets a zero in front, e.g. ".5" becomes "0.5".
                        if (s2.startsWith(".")){
                            vh.etProportion.setText("0" + s2);
                            vh.etProportion.setSelection(2);
                        } else if (s2.startsWith("0")&&i>1&& !s2.contains(".")){
                            vh.etProportion.setText(s2.substring(1));
                            vh.etProportion.setSelection(1);

                        }else  if (s2.contains(".")&&s2.indexOf(".")==s2.lastIndexOf(".")){  //保留两位小数 
                            // A four-character zero such as "0.00" collapses to "0".
                            if (s2.startsWith("0")&&i==4&&Double.parseDouble(s2)==0){
                                vh.etProportion.setText("0");
                                vh.etProportion.setSelection(1);
                                return;
                            }
                            // Counts digits past the second decimal: for "12.345", i is 6 and the
                            // dot is at 2, so radix is (6-1-2)-2 = 1 and the text is cut to
                            // "12.34".
                            int radix = (i-1-s2.indexOf("."))-2;    //超出两位小数的位数
                            if (radix>0){

                                s2 = s2.substring(0,i-radix);
                                vh.etProportion.setText(s2);
                                vh.etProportion.setSelection(s2.length());
                            }

                        } else  if (s2.contains(".")&&s2.indexOf(".")!=s2.lastIndexOf(".")){  //去掉多余的小数点
                            // A second dot is removed by dropping the last character, e.g. "1.2."
                            // becomes "1.2".
                            String substring = s2.substring(0, i - 1);
                            vh.etProportion.setText(substring);
                            vh.etProportion.setSelection(substring.length());
                        }else {
                            // Any other text that Double cannot parse clears the field and shows
                            // the too-large message.
                            try {
                                Double.parseDouble(s2);
                            }catch (Exception e){
                                vh.etProportion.setText("");
                                showToast("输入的值过大");
                            }

                        }

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Runs after every change, nested corrections included, so
                        // proportionChange may be called several times for one keystroke.
                        double v = Double.parseDouble(OftenUtils.getZooValue(vh.etProportion.getText().toString()));
                        proportionChange(data,v,vh.lrPractical);   //比例改变 数据处理
                    }
                };
                vh.etProportion.addTextChangedListener(watcher);
                vh.etProportion.setTag(watcher);
                // Opens the employee detail screen, passing the row id as a string.
                vh.ivMore.setOnClickListener(v->{
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(data.getId()));
                    goToActivity(WageStaffInfoActivity.class,bundle);
                });
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(adapter);
    }


    /**
     * 筛选
     */
    private void showDialog(){
        // The dialog is created once and reused; its callback stores all three filters before
        // reloading, so a blank field clears that filter.
        if (dialog==null){
            dialog = new SelectWageDialog(this,(name, section, duty) -> {
                this.section = section;   //部门
                this.duty = duty;   //职务
                this.userName = name;  //用户名
                dialog.dismiss();   //隐藏dialog
                initData();   //重新请求数据
            });
        }
        dialog.show();
    }

    /** 状态改变
     * 用户选中时进行加法计算，用户选取消时进行减法操作
     * @param data 当前item
     * @param isCheck true 选中 false 取消选中
     */
    private void statusChange(WageSpBean.UserListBean data ,boolean isCheck){
        // Uses the row's current giveOut to get gross*percentage/100, e.g. 5000 at 12.5 gives
        // 625.00, then adds or subtracts that amount; parse failures are printed and the total is
        // redisplayed unchanged.
        try {
            double should = Double.parseDouble(OftenUtils.getZooValue(data.getGrossPay()));  //应发
            double proportion = Double.parseDouble(OftenUtils.getZooValue(data.getGiveOut()));  //发放比例
            double i3 = calculate(should,proportion,3);   //乘
            double i2 = calculate(i3,100d,4); //除

            // The matching selectList entry is found by id; if there is none the method returns
            // before the label update, so the total stays as it was.
            WageSpBean.UserListBean temp = null;
            for (WageSpBean.UserListBean temp1 : selectList) {
                if (data.getId() == temp1.getId()) {
                    temp = temp1;
                    break;
                }
            }
            if (temp==null)return;

            if (isCheck) {    //选中时
                wage = calculate(wage,i2,1);   //加法运算
                // The displayed row and its selectList entry are given the same status.
                data.setStatus(0);
                temp.setStatus(0);

            } else {    //取消选中
                wage = calculate(wage,i2,2);   //减法运算
                data.setStatus(1);
                temp.setStatus(1);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        bd.lrPracticalMoney.setRightText(OftenUtils.double2Str(wage)+"元"); //实发

    }

    /** 修改发放比例
     * 当修改过后 首先取消原来的工资，在进行新的加法
     * @param data 当前item
     * @param proportion 新的比例
     * @param money textView
     */
    private void proportionChange(WageSpBean.UserListBean data, Double proportion, LRTextView money){
        // Without a selectList entry of the same id, neither the row nor the total is updated.
        WageSpBean.UserListBean temp = null;
        for (WageSpBean.UserListBean temp1 : selectList) {
            if (data.getId() == temp1.getId()) {
                temp = temp1;
                break;
            }
        }
        if (temp==null)return;

        try {
            double should = Double.parseDouble(OftenUtils.getZooValue(data.getGrossPay()));   //应发
            // The previous amount is the row's paidWages, set by filtrationData or an earlier
            // call, so the total swaps old for new: moving gross 5000 from 100 to 12.5 subtracts
            // 5000.00 and adds 625.00.
            double oldWage = Double.parseDouble(OftenUtils.getZooValue(data.getPaidWages()));  //取消的原始工资
            double i3 = calculate(should,proportion,3);   //乘
            double i2 = calculate(i3,100d,4); //除
            // Both the displayed row and its selectList entry receive the new amount and
            // percentage, so later calls subtract the right old value.
            data.setPaidWages(OftenUtils.double2Str(i2));
            data.setGiveOut(OftenUtils.double2Str(proportion));

            temp.setPaidWages(OftenUtils.double2Str(i2));
            temp.setGiveOut(OftenUtils.double2Str(proportion));

            wage = calculate(wage,oldWage,2);   //减法运算（取消原始数据
            wage = calculate(wage,i2,1);  //加法运算（叠加变化后的工资
            // This label uses String.valueOf, so 625.00 appears as "625.0".
            money.setRightText(String.valueOf(i2));
        }catch (Exception e){
            e.printStackTrace();
        }
        bd.lrPracticalMoney.setRightText(OftenUtils.double2Str(wage)+"元"); //实发

    }

    /**
     * 加减乘除计算
     * @param num1 乘数（被除数）
     * @param num2 乘数（除数）
     * @param type 1 加法 2减法 3 乘法 4除法
     * @return 结果
     */
    private double calculate(double num1,double num2,int type){
        // new BigDecimal(double) keeps the operand's exact binary value. Any type other than 1 to
        // 3 divides to two decimals with half-up rounding, and a zero divisor throws
        // ArithmeticException. The result is converted back to double.
        BigDecimal decimal = new BigDecimal(num1);
        BigDecimal b1 ;
        if (type == 1){   //加法
            b1 = decimal.add(new BigDecimal(num2));
        }else if (type ==2){  //减法
            b1 = decimal.subtract(new BigDecimal(num2));
        }else if (type ==3){  //乘法
            b1 = decimal.multiply(new BigDecimal(num2));
        }else {  //除法
            b1 = decimal.divide(new BigDecimal(num2),2,BigDecimal.ROUND_HALF_UP);
        }
        return new BigDecimal(b1.doubleValue()).doubleValue();
    }

    /**
     * 请求数据
     */
    private void initData() {
        // The wage sheet id is always sent, even when empty.
        showLoading("加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("wageId",wageId);
        if (!TextUtils.isEmpty(userName))map.put("name",userName);  //用户名筛选
        if (!TextUtils.isEmpty(section))map.put("partment",section);  //所属部门筛选
        if (!TextUtils.isEmpty(duty))map.put("job",duty);   //职务筛选
         // The request runs on the io scheduler and its callbacks on the main thread, so the lists
         // and views are changed only on the UI thread.
         BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getWageCompile(map)   //请求数据
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<WageSpBean>(this) {

                    @Override
                    public void onSuccess(BaseResponse<WageSpBean> responseBean) {
                        hideLoading();
                        // A null result leaves mDataList as it was; a result with no users leaves
                        // it empty, and showData then shows the empty view.
                        if (responseBean.getResult()!=null){

                            mDataList.clear();  //请求新数据时清空原来的数据
                            List<WageSpBean.UserListBean> userList = responseBean.getResult().getUserList();
                            if (userList!=null&&userList.size()>0) {
                              filtrationData(userList,responseBean.getResult().getNewNow());   //过滤数据
                              // The save button is shown once rows arrive; nothing here hides it
                              // again.
                              bd.tvSave.setVisibility(View.VISIBLE);
                            }
                        }
                        showData();   //更新数据

                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                    hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);

                    }
                });
    }

    /**
     * 保存数据
     */
    private void saveData() {
        // An empty list shows a failure message and keeps the screen open.
        if (mDataList.size()>0){  //保存数据时重新拼装
            showLoading("保存中...");
            List<WageCompileBean> list =new ArrayList<>();
            for (WageSpBean.UserListBean temp : mDataList) {
                // The stored amount uses unpaid wages rather than gross pay, in plain double
                // arithmetic: 2000 unpaid at 50 gives 1000.0. Unselected rows store 0 but keep
                // their percentage.
                double noSend = Double.parseDouble(OftenUtils.getZooValue(temp.getUnpaidWages()));   //未发放
                double percentage = Double.parseDouble(OftenUtils.getZooValue(temp.getGiveOut())); //发放比例

                double sendMoney = 0;
                if (temp.getStatus()==0){  //当状态为已选择就计算发放
                     sendMoney = noSend*percentage/100.0;
                 }
                 WageCompileBean wageBean =new WageCompileBean();
                // The row's order number, not its id, becomes the saved entry's id.
                wageBean.setId(temp.getOrderNumber());
                wageBean.setSendProportion(String.valueOf(percentage));
                wageBean.setSend(temp.getStatus()==0);
                wageBean.setNusendMoney(String.valueOf(noSend));
                wageBean.setSendMoney(String.valueOf(sendMoney));
                list.add(wageBean);
            }
            // The JSON is written under the key "wageCompileData" before the screen closes.
            SpUtils.saveValue(JsonUtils.setJson(list),"wageCompileData");  //保存到本地
            hideLoading();
            showToast("保存成功");
            finishThis();
        }else {
            showToast("保存失败");
        }


    }

    /**
     * 显示数据
     */
    private void showData(){
        // The empty view and the list are mutually exclusive.
        if (mDataList.size()<=0){
            bd.recycle.noLiner.setVisibility(View.VISIBLE);  //显示没有数据的ui
            bd.recycle.baseRecycle.setVisibility(View.GONE);
        }else {
            bd.recycle.noLiner.setVisibility(View.GONE);
            bd.recycle.baseRecycle.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
            // The month label comes from the first row's time.
            bd.tvTime.setText(mDataList.get(0).getTime()+"月");

        }

    }

    /**
     * 过滤数据
     * 如果是新的工资发放比例就默认100
     * @param data 数据
     * @param isNew 是否是新的工资
     */
    private void filtrationData(List<WageSpBean.UserListBean> data,int isNew){
        // Resetting here makes the total cover only the rows of this response.
        wage = 0;
        for (WageSpBean.UserListBean temp : data) {

            // percentage2 starts as the divisor 100 and is then reused to hold the row amount.
            double percentage2  = 100d;
            // When isNew is 1, every row is forced to 100% before its amount is computed.
            if (isNew==1){   //新工资 都默认100
                temp.setGiveOut("100");
            }
            double o3 = Double.parseDouble(OftenUtils.getZooValue(temp.getGrossPay()));  //应发
            double o1 = Double.parseDouble(OftenUtils.getZooValue(temp.getPaidWages()));   //先获取当前实发工资
            double o2 = Double.parseDouble(OftenUtils.getZooValue(temp.getGiveOut())); //然后获取当前发放比例
            // Example: gross 3000 at 80 gives 240000, and dividing by 100 gives 2400.00.
            double i3 = calculate(o3,o2,3);   //计算发放数据 乘
            percentage2 = calculate(i3,percentage2,4); //除

            // The total is reset before the loop and each row's recomputed amount is added, so a
            // repeated request does not count a row twice.
            wage = calculate(wage,percentage2,1);  //加法运算
            // paidWages now holds the recomputed amount that proportionChange will later subtract.
            temp.setPaidWages(OftenUtils.double2Str(percentage2));
            mDataList.add(temp);
            //首次进入加载选中数据
            if (isFirstLoad) selectList.add(temp);
        }
        // After the first pass, later reloads leave selectList untouched.
        isFirstLoad = false;
        bd.lrPracticalMoney.setRightText(OftenUtils.double2Str(wage)+"元"); //实发
    }


    @Override
    public void onClick(View v) {
        // Dispatches on view id to back, filter dialog or save.
        switch (v.getId()){
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure:   //筛选查询
                showDialog();
                break;
            case R.id.tv_save:
                saveData();
                break;
        }
    }


}
