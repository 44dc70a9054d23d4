/*
 * Shows one shipment record, looked up by an id from the launching intent, and lets the user
 * complete the delivery fields and apply to ship it. initViews reads the id and, only when it is
 * non-empty, calls getInfo, which loads the record and fills the bound views and the isApply flag.
 * The go button opens a confirm dialog whose confirm button calls applyTest, which checks the
 * required fields, builds a JSON body from the edit fields and posts it. Tapping the person, phone
 * or address labels moves focus and the soft keyboard into the matching edit field.
 */
package com.lordetix.erpstaffapp.activity.physicalDistribution;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.TakeSendGoodsInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySendGoodesInfoBinding;
import com.lordetix.erpstaffapp.databinding.DialogPublic2Binding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 发货详情
 */
public class SendGoodsInfoActivity extends BaseActivity<ActivitySendGoodesInfoBinding> {

    /**
     * Record id taken from the intent extras; it stays empty when the intent carries none, and
     * then getInfo is never called.
     */
    private String id = "";
    /**
     * Fetched on the first click and kept for later clicks, so only the keyboard cases need it but
     * every click fills it.
     */
    private InputMethodManager imm;
    /**
     * Status tag copied from the loaded record: 0 keeps the go button and labels it for applying,
     * 1 hides it, and any other value leaves the button as the layout defines it.
     */
    private int isApply; // 发货状态
    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        bd.header.headTitle.setText("发货详情");
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            // The default "" means a missing key behaves the same as no extras at all.
            id = extras.getString("id","");
            if (!TextUtils.isEmpty(id)){
                getInfo();
            }
        }
        // Routes taps on the back button, the go button and the three labels to onClick; the edit
        // fields themselves are not registered here.
        initClick(bd.header.headBack,bd.tvGo,bd.tvPhone,bd.tvShouhuoPerson,bd.tvShouhuoAddress);
    }

    @Override
    public void onClick(View v) {
        if (imm == null) imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        switch (v.getId()){
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_go:
                // No request is sent here; applying only happens after the user confirms in the
                // dialog.
                comDialog("确认申请发货吗？");
                break;
            case R.id.tv_shouhuo_person:
                // The focus flags are set before requestFocus because a view that is not focusable
                // ignores the request; the phone and address cases repeat the same steps.
                bd.etShouhuoPerson.setFocusable(true);
                bd.etShouhuoPerson.setFocusableInTouchMode(true);
                //请求获得焦点
                bd.etShouhuoPerson.requestFocus();
                // Places the cursor after the existing text, e.g. a 5-character name gets the
                // cursor at index 5, so typing appends instead of inserting at the start.
                bd.etShouhuoPerson.setSelection(bd.etShouhuoPerson.getText().length());
                // Flag 0 asks for the keyboard with no extra options.
                imm.showSoftInput(bd.etShouhuoPerson,0);
                break;
            case R.id.tv_phone:
                bd.etPhone.setFocusable(true);
                bd.etPhone.setFocusableInTouchMode(true);
                //请求获得焦点
                bd.etPhone.requestFocus();
                bd.etPhone.setSelection(bd.etPhone.getText().length());
                imm.showSoftInput(bd.etPhone,0);
                break;
            case R.id.tv_shouhuo_address:
                bd.etShouhuoAddress.setFocusable(true);
                bd.etShouhuoAddress.setFocusableInTouchMode(true);
                //请求获得焦点
                bd.etShouhuoAddress.requestFocus();
                bd.etShouhuoAddress.setSelection(bd.etShouhuoAddress.getText().length());
                imm.showSoftInput(bd.etShouhuoAddress,0);
                break;
            default:
                break;
        }
    }

    /**
     * Loads the "send" detail for id and fills every view; the loader is hidden on both the
     * success and the error path.
     */
    private void getInfo(){
        showLoading("提交中...");
        // The request runs on the io scheduler while callbacks are delivered on the main thread,
        // which is why the views can be set directly inside onSuccess.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getTakeSendGoodsInfo(id,"send")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<TakeSendGoodsInfoBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<TakeSendGoodsInfoBean> baseResponse) {
                        // A null result leaves all views unchanged but still hides the loader
                        // below.
                        if(baseResponse.getResult()!=null){
                            TakeSendGoodsInfoBean data = baseResponse.getResult();
                            isApply = data.getTag();
                            if (isApply==0){
                                bd.tvGo.setText("申请发货");
                            }else if(isApply==1){
                                bd.tvGo.setVisibility(View.GONE);
                            }
                            bd.tvSendCode.setText(OftenUtils.getValue(data.getCode()));
                            bd.tvName.setText(OftenUtils.getValue(data.getCustomerName()));
                            bd.tvContractTheme.setText(OftenUtils.getValue(data.getTheme()));
                            bd.tvContractCode.setText(OftenUtils.getValue(data.getNumber()));
                            bd.tvClientCode.setText(OftenUtils.getValue(data.getCustomerCode()));
                            bd.tvContractDeliveryDate.setText(OftenUtils.getValue(data.getDeliveryTime()));
                            bd.tvSignDate.setText(OftenUtils.getValue(data.getSign()));
                            // For the text fields an empty value shows a hint instead of text, so
                            // the field stays truly empty and applyTest will stop on it if it is
                            // one of the required ones.
                            if (TextUtils.isEmpty(data.getConsignee())){
                                bd.etShouhuoPerson.setHint("请输入");
                            }else{
                                bd.etShouhuoPerson.setText(OftenUtils.getValue(data.getConsignee()));
                            }
                            if (TextUtils.isEmpty(data.getAddress())){
                                bd.etShouhuoAddress.setHint("请输入");
                            }else{
                                bd.etShouhuoAddress.setText(OftenUtils.getValue(data.getAddress()));
                            }
                            if (TextUtils.isEmpty(data.getPhone())){
                                bd.etPhone.setHint("请输入");
                            }else{
                                bd.etPhone.setText(OftenUtils.getValue(data.getPhone()));
                            }
                            bd.tvMaterialName.setText(OftenUtils.getValue(data.getMaterialName()));
                            bd.tvMaterialCode.setText(OftenUtils.getValue(data.getMaterialCode()));
                            bd.tvModelCode.setText(OftenUtils.getValue(data.getModelCode()));
                            bd.tvContractNum.setText(OftenUtils.getValue(data.getCount()));
                            bd.tvUnit.setText(OftenUtils.getValue(data.getUnitName()));
                            // Numeric fields get "0" rather than a hint, so an empty actualCount
                            // from the server passes the quantity check in applyTest and is
                            // submitted as "0"; weight behaves the same.
                            if (TextUtils.isEmpty(data.getActualCount())){
                                bd.etPracticalNum.setText("0");
                            }else{
                                bd.etPracticalNum.setText(OftenUtils.getValue(data.getActualCount()));
                            }
                            if (TextUtils.isEmpty(data.getWeight())){
                                bd.etWeight.setText("0");
                            }else{
                                bd.etWeight.setText(OftenUtils.getValue(data.getWeight()));
                            }
                            // Notice and remark are optional on submit, so leaving them at the
                            // hint sends an empty string.
                            if (TextUtils.isEmpty(data.getNoticeMatter())){
                                bd.etNoticeText.setHint("请输入");
                            }else{
                                bd.etNoticeText.setText(OftenUtils.getValue(data.getNoticeMatter()));
                            }
                            if (TextUtils.isEmpty(data.getNote())){
                                bd.etRemark.setHint("请输入");
                            }else{
                                bd.etRemark.setText(OftenUtils.getValue(data.getNote()));
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        // The error path hides the loader first and then shows the server's
                        // message; the fields stay as they were.
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    /**
     * Called only from the dialog's confirm button; it validates, then submits.
     */
    private void applyTest(){
        // Checks run in a fixed order and return at the first empty field, so at most one toast
        // appears: person, phone, address, then actual quantity. Weight, notice and remark are not
        // checked.
        if (TextUtils.isEmpty(bd.etShouhuoPerson.getText())){
            showToast("还没有填写收货人");
            return;
        }
        if (TextUtils.isEmpty(bd.etPhone.getText())){
            showToast("还没有填写联系电话");
            return;
        }
        if (TextUtils.isEmpty(bd.etShouhuoAddress.getText())){
            showToast("还没有填写收货地址");
            return;
        }
        if (TextUtils.isEmpty(bd.etPracticalNum.getText())){
            showToast("还没有填写实发数量");
            return;
        }
        // Every value is trimmed before it is put, e.g. " 12 " typed in the quantity field is sent
        // as "12"; id goes in as read from the intent.
        JSONObject object = new JSONObject();
        try {
            object.put("id",id);
            object.put("consignee",bd.etShouhuoPerson.getText().toString().trim());
            object.put("phone",bd.etPhone.getText().toString().trim());
            object.put("address",bd.etShouhuoAddress.getText().toString().trim());
            object.put("actualCount",bd.etPracticalNum.getText().toString().trim());
            object.put("weight",bd.etWeight.getText().toString().trim());
            object.put("noticeMatter",bd.etNoticeText.getText().toString().trim());
            object.put("note",bd.etRemark.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loader is shown only after validation passes, so a failed check never leaves it on
        // screen.
        showLoading("申请发货中...");
        // The JSON text is passed through BaseRequest.toJson before posting, using the same
        // io/main-thread split as getInfo.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .logisticsApplySend(BaseRequest.toJson(object.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // On success it toasts, hides the loader and calls finishThis, the same
                        // call the back button uses.
                        showToast("申请发货成功");
                        hideLoading();
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        // On failure the screen stays open with the entered values kept, so the
                        // user can correct them and confirm again.
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    /**
     * Builds a centered confirm dialog showing title, with a cancel button on the left and a
     * confirm button on the right.
     */
    private void comDialog(String title) {
        CommonDialogFragment.newInstance()
                .setLayout(DialogPublic2Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding viewBinding) {

                        ((TextView) holder.getView(R.id.tv_title)).setText(title);
                        TextView tv_left = holder.getView(R.id.tv_left);
                        TextView tv_right = holder.getView(R.id.tv_right);
                        tv_left.setText("取消");
                        tv_right.setText("确认");
                        tv_left.setOnClickListener(v -> dialogFragment.dismiss());
                        tv_right.setOnClickListener(v -> {
                            // The dialog is dismissed before applyTest runs, so it closes even
                            // when validation stops early with a toast.
                            dialogFragment.dismiss();
                            applyTest();
                        });
                    }
                }).setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.CenterFragmentAnimation)
                .setPercentSize(0.9f, 0)
                .show(getSupportFragmentManager());
    }

}
