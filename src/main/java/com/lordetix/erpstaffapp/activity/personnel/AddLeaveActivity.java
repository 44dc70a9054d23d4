/*
 * Collects a resignation application and sends it to the server. Whose application it is depends
 * on the isAdministrator extra: an ordinary employee is filled in from stored login values, while
 * an administrator picks the applicant from a contact list whose result returns through
 * onActivityResult. Resignation reasons are fetched at startup into reasonList, and
 * non-administrators keep only some of them. The drawn signature arrives as a SaveBitmap event and
 * is kept as base64. saveData then checks the required fields, posts them as JSON, and on success
 * posts RefreshLeave and closes.
 */
package com.lordetix.erpstaffapp.activity.personnel;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.king.signature.PaintActivity;
import android.king.signature.SaveBitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.financialManagement.SelectContactList;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ProjectRadio;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshLeave;
import com.lordetix.erpstaffapp.bean.personnel.LeaveReasonBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAddLeaveBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.dialog.SelectProjectRadioDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddLeaveActivity extends BaseActivity<ActivityAddLeaveBinding> {
    
    //选择申请人
    private static final int SELECT_USER_CODE = 1;
    
    //人事管理员身份
    private boolean isAdministrator;
    
    //选择日期工具类
    private final SelectDateUtils dateDialog = new SelectDateUtils(1);
    
    //选择-预计离职日期
    private String selectTime;
    
    //申请人的id、用户名、部门分组、角色名称
    private int userId = -1;
    private String userName;
    private String userSection;
    private String userRoleName;
    
    //电子签名的base64
    private String base64Bitmap;
    
    //选择离职原因
    private final List<ProjectRadio> reasonList = new ArrayList<>();
    /**
     * -1 means no reason is chosen yet, and saveData treats it as missing.
     */
    private int reasonId = -1;
    /**
     * Built on the first call to showReasonDialog and reused after that.
     */
    private SelectProjectRadioDialog reasonDialog;
    
    @Override
    protected void initViews() {
        fullScreen(this);
        
        bd.head.headTitle.setText("申请离职");
        
        SoftHideKeyBoardUtil.assistActivity(this);
        
        // Each of these views is handled in onClick by its id.
        initClick(bd.head.headBack, bd.tvUser, bd.tvAddSign, bd.tvTime, bd.tvReason, bd.tvSure);
        
        Bundle bundle = getIntent().getExtras();
        // With no extras, isAdministrator stays false and the user fields are never filled, so
        // userId remains -1. Tapping the applicant field then does nothing, and saving stops at
        // the applicant check.
        if (bundle != null) {
            isAdministrator = bundle.getBoolean("isAdministrator", false);
            if (!isAdministrator) {
                //不是人事管理员
                userId = Integer.parseInt(SpUtils.getValue("staffIdErp", "-1"));
                userName = SpUtils.getValue("userNameErp", "");
                userSection = SpUtils.getValue("userOrgNameErp", "");
                userRoleName = SpUtils.getValue("userPositionErp", "");
                bd.tvUser.setText(userName);
            } else {
                //人事管理员
                Drawable drawableRight = ResourcesCompat.getDrawable(getResources(), R.mipmap.mine_more, null);
                if (drawableRight != null) {
                    drawableRight.setBounds(0, 0, drawableRight.getIntrinsicWidth(), drawableRight.getIntrinsicHeight());
                    bd.tvUser.setCompoundDrawables(null, null, drawableRight, null);
                }
            }
        }
        
        // Loads the reasons quietly at startup so the first tap on the reason field can open the
        // dialog straight away.
        initReason(false);
    }
    
    /**
     * 展示离职原因选择框
     */
    private void showReasonDialog() {
        if (reasonDialog == null) {
            reasonDialog = new SelectProjectRadioDialog(this, reasonList, "选择离职原因");
            // The lambda parameter reasonId shadows the field, so the field has to be assigned
            // through this.
            reasonDialog.setOnPublicClickListener((reasonId, text, type) -> {
                this.reasonId = reasonId;
                bd.tvReason.setText(text);
                
                // The dialog closes itself once a choice is made; the next showReasonDialog call
                // reopens the same instance.
                reasonDialog.dismiss();
            });
        }
        reasonDialog.show();
    }
    
    /**
     * 获取离职原因
     */
    private void initReason(boolean isShow) {
        // The loading indicator appears only for loads the user triggers from the reason field,
        // not for the silent startup load.
        if (isShow) {
            showLoading("加载中");
        }
        Map<String, Object> requestData = new HashMap<>();
        try {
            requestData.put("pageIndex", 1);
            // Page 1 with a page size of 99999 asks for the whole reason table in a single
            // response.
            requestData.put("pageSize", 99999);
        } catch (Exception e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getResignReason(requestData)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseObserver<LeaveReasonBean>(this) {
            @Override
            public void onSuccess(BaseResponse<LeaveReasonBean> response) {
                hideLoading();
                
                // A null result or an empty record list leaves reasonList unchanged, and the
                // dialog is still opened when isShow is true.
                if (response.getResult() != null) {
                    List<LeaveReasonBean.RecordsBean> recordsBeans = response.getResult().getRecords();
                    if (recordsBeans != null && recordsBeans.size() > 0) {
                        for (LeaveReasonBean.RecordsBean bean : recordsBeans) {
                            // Administrators receive every reason. Other users keep only records
                            // whose resignReasonType is 0.
                            if (isAdministrator) {
                                //人事管理员
                                reasonList.add(new ProjectRadio(bean.getId(), bean.getResignReason()));
                            } else {
                                //普通员工
                                int resignReasonType = bean.getResignReasonType();
                                if (resignReasonType == 0) {
                                    reasonList.add(new ProjectRadio(bean.getId(), bean.getResignReason()));
                                }
                            }
                        }
                    }
                }
                // The dialog opens only after the list has been filled, so it shows the reasons
                // just loaded.
                if (isShow) {
                    showReasonDialog();
                }
            }
            
            @Override
            public void onCodeError(int state, String info) {
                hideLoading();
                showToast(info);
            }
        });
    }
    
    /**
     * 保存离职数据
     */
    private void saveData() {
        // The checks run in a fixed order: applicant, date, reason, signature. Only the first
        // missing item is reported before returning.
        if (userId == -1) {
            showToast("请选择申请人");
            return;
        }
        if (TextUtils.isEmpty(selectTime)) {
            showToast("请选择预计离职日期");
            return;
        }
        if (reasonId == -1) {
            showToast("请选择离职原因");
            return;
        }
        if (TextUtils.isEmpty(base64Bitmap)) {
            showToast("请书写电子签名");
            return;
        }
        
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("staffId", userId);
            jsonObject.put("staffName", userName);
            jsonObject.put("staffOrganization", userSection);
            jsonObject.put("roleName", userRoleName);
            jsonObject.put("expectedResignTime", selectTime);
            jsonObject.put("reasonId", reasonId);
            jsonObject.put("resignWay", 1);
            jsonObject.put("signature", base64Bitmap);
            // The remark is optional and trimmed, so it may be sent as an empty string.
            jsonObject.put("remark", bd.etNote.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        showLoading("保存中...");
        
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).applyResign(BaseRequest.toJson(jsonObject.toString()))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseObserver<Object>(this) {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                hideLoading();
                
                showToast("保存成功");
                // Posted before closing so any subscriber to RefreshLeave learns that a new
                // application was saved.
                EventBus.getDefault().post(new RefreshLeave(true));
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
        // The checks below are separate ifs, not else-ifs, but each one tests a different id, so
        // one tap runs at most one branch.
        int vId = v.getId();
        if (vId == R.id.head_back) {
            finishThis();
        }
        // For non-administrators a tap on the applicant field is ignored, which keeps the
        // applicant fixed to the logged-in user.
        if (vId == R.id.tv_user && isAdministrator) {
            //人事管理员可以选择申请人
            Bundle bundle = new Bundle();
            // Passes the current applicant id, which is -1 when none has been chosen yet.
            bundle.putInt("id", userId);
            bundle.putString("title", "选择员工");
            goToActivity(SelectContactList.class, bundle, SELECT_USER_CODE);
        }
        if (vId == R.id.tv_time) {
            //选择预计离职时间
            dateDialog.selectDate(this, (year, month, day, hour, minute) -> {
                // The date parts are joined with hyphens and not zero-padded, so single-digit
                // values stay one digit long.
                selectTime = year + "-" + month + "-" + day;
                bd.tvTime.setText(selectTime);
            });
        }
        if (vId == R.id.tv_reason) {
            //选择离职原因
            if (reasonList.size() > 0) {
                showReasonDialog();
            } else {
                initReason(true);
            }
        }
        if (vId == R.id.tvAddSign) {
            //添加签名
            Bundle bundle = new Bundle();
            bundle.putBoolean("crop", true);
            bundle.putString("format", "PNG");
            bundle.putInt("background", Color.WHITE);
            // Started without a request code; the signature comes back through the SaveBitmap
            // event handled in onRefresh, not through onActivityResult.
            goToActivity(PaintActivity.class, bundle);
        }
        if (vId == R.id.tv_sure) {
            saveData();
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned data carrying extras replaces the applicant.
        // A result without an "id" key resets userId to -1.
        if (requestCode == SELECT_USER_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                userId = bundle.getInt("id", -1);
                userName = bundle.getString("handleName", "");
                userSection = bundle.getString("section", "");
                userRoleName = bundle.getString("roleName", "");
                bd.tvUser.setText(userName);
            }
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(SaveBitmap saveBitmap) {
        // An unsuccessful event is ignored and the earlier signature is kept. A successful event
        // with a null bitmap clears the signature, so saveData will ask for a new one.
        if (saveBitmap.isSuccess()) {
            Bitmap bitmap = saveBitmap.getBitmap();
            if (bitmap != null) {
                base64Bitmap = OftenUtils.bitmapToBase64(bitmap);
                bd.imageSign.setImageBitmap(bitmap);
                bd.imageSign.setVisibility(View.VISIBLE);
                bd.tvAddSign.setText("修改签名");
            } else {
                base64Bitmap = null;
                bd.imageSign.setVisibility(View.GONE);
                bd.tvAddSign.setText("添加签名");
            }
        }
    }
}
