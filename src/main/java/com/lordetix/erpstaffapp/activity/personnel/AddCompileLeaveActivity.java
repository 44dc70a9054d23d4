/*
 * Edits an existing resignation request whose id arrives in the launching intent's extras.
 * initViews first fetches the list of resignation reasons and then loads the request's details
 * into the form, and both results land in fields that the save call later reads back. The user can
 * change the date, reason, remark and signature, then save or revoke. The signature comes back
 * from PaintActivity as a SaveBitmap event and is kept as a Base64 string. A successful save or
 * revoke posts RefreshLeave and closes the screen.
 */
package com.lordetix.erpstaffapp.activity.personnel;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.king.signature.PaintActivity;
import android.king.signature.SaveBitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ProjectRadio;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshLeave;
import com.lordetix.erpstaffapp.bean.personnel.LeaveInfoBean;
import com.lordetix.erpstaffapp.bean.personnel.LeaveReasonBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAddCompileLeaveBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.dialog.PublicDialog;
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

/**编辑离职申请**/
public class AddCompileLeaveActivity extends BaseActivity<ActivityAddCompileLeaveBinding> {
    /**
     * Date picker reused for every tap on the time field; its callback writes selectTime.
     */
    private final SelectDateUtils dateDialog = new SelectDateUtils(1);//日期选择
    /**
     * Filled by initReason's success callback and handed to the reason dialog when that dialog is
     * first built.
     */
    private final List<ProjectRadio> reasonList = new ArrayList<>();//离职原因

    /**
     * Built on first use in showReasonDialog and reused afterwards, so later additions to
     * reasonList are not passed in again.
     */
    private SelectProjectRadioDialog reasonDialog;//原因选择

    private String userName;//申请人姓名
    private String userSection;//部门
    private String userRoleName;//角色
    private String selectTime;//选择的时间
    private String base64Bitmap;//base64的电子签名
    /**
     * -1 means unset; initData, saveData and revokeResign all stop with a toast while this is
     * still -1.
     */
    private int resignId = -1;//离职申请id
    private int userId = -1;//申请人id
    /**
     * Set from the loaded request in setView, or by picking in the reason dialog; saveData rejects
     * -1.
     */
    private int reasonId = -1;//离职原因id

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.head.headTitle.setText("编辑申请离职");
        SoftHideKeyBoardUtil.assistActivity(this);
        initClick(bd.head.headBack, bd.tvUser, bd.tvTime, bd.tvReason, bd.tvAddSign, bd.tvCancel, bd.tvSure);

        // Prefetches reasons without a loading indicator and without opening the dialog, so a
        // later tap on the reason field can usually show the list at once.
        initReason(false);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Read before initData runs, because initData needs the id for its request; a missing
            // extra leaves -1.
            resignId = extras.getInt("resignId", -1);
        }

        initData();
    }

    /**显示原因选择框**/
    private void showReasonDialog() {
        // On first call, wires the pick listener to store the chosen id and label and close the
        // dialog.
        if (reasonDialog == null) {
            reasonDialog = new SelectProjectRadioDialog(this, reasonList, "选择离职原因");
            reasonDialog.setOnPublicClickListener((id, name, i) -> {
                reasonId = id;
                bd.tvReason.setText(name);
                reasonDialog.dismiss();
            });
        }
        reasonDialog.show();
    }

    /**
     * 显示撤销离职弹框
     **/
    private void showPublicDialog() {
        // Confirmation step before revoking; only the right-hand button reaches revokeResign, and
        // the left one just closes.
        PublicDialog dialog = new PublicDialog(this, "撤销后员工将恢复到正常在职状态，是否撤销离职？",
                "取消", "确定");
        dialog.setOnPublicClickListener(new PublicDialog.OnPublicClickListener() {
            @Override
            public void clickLeft() {
                dialog.dismiss();
            }

            @Override
            public void clickRight() {
                dialog.dismiss();

                revokeResign();//调取撤销离职

            }
        });
        dialog.show();
    }

    /**
     * Copies the loaded request into the fields that saveData sends back, so the staff id, name,
     * role and department go out unchanged on save.
     */
    private void setView(LeaveInfoBean.ResignInfoBean bean) {
        userId = bean.getStaffId();//申请人id
        userName = bean.getStaffName();//申请人姓名
        userRoleName = bean.getRoleName();//申请人角色
        userSection = bean.getStaffOrganization();//申请人部门
        reasonId = bean.getReasonId();//离职原因id
        selectTime = bean.getExpectedResignTime();//离职日期

        //姓名
        bd.tvUser.setText(userName);
        //原因
        bd.tvReason.setText(bean.getResignReason());
        //备注
        bd.etNote.setText(bean.getRemark());
        //时间
        bd.tvTime.setText(selectTime);

        //签名
        base64Bitmap = bean.getSignature();
        // A null or empty signature hides the image and labels the button as add; otherwise the
        // Base64 text is decoded and shown, and the button becomes modify.
        if (!TextUtils.isEmpty(base64Bitmap)) {
            bd.imageSign.setImageBitmap(OftenUtils.base64ToBitmap(base64Bitmap));
            bd.imageSign.setVisibility(View.VISIBLE);
            bd.tvAddSign.setText("修改签名");
        } else {
            bd.imageSign.setVisibility(View.GONE);
            bd.tvAddSign.setText("添加签名");
        }


    }

    /**
     * 获取离职原因选择
     **/
    private void initReason(boolean isShow) {
        // isShow is true only when the user tapped the reason field while reasonList was empty;
        // then a loader shows and the dialog opens once the fetch returns.
        if (isShow) {
            showLoading("加载中");
        }
        //获取离职原因
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("pageIndex", 1);//第几页
            // A page size of 99999 on page 1 asks for every reason in a single response.
            map.put("pageSize", 99999);//每页条数
        } catch (Exception e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getResignReason(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<LeaveReasonBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<LeaveReasonBean> baseResponse) {
                        hideLoading();
                        if (baseResponse.getResult() != null) {
                            List<LeaveReasonBean.RecordsBean> records = baseResponse.getResult().getRecords();
                            // Each record is appended to reasonList as an id/label pair; a null or
                            // empty records list adds nothing.
                            if (records != null && records.size() > 0) {
                                for (LeaveReasonBean.RecordsBean bean : records) {
                                    reasonList.add(new ProjectRadio(bean.getId(), bean.getResignReason()));
                                }
                            }
                        }

                        // Opens the dialog after the fetch even when no reasons were added.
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
     * 请求数据
     **/
    private void initData() {
        // Without an id no request is made, and the form stays empty apart from the prefetched
        // reasons.
        if (resignId == -1) {
            showToast("参数错误");
            return;
        }
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getResignDetails(resignId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<LeaveInfoBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<LeaveInfoBean> baseResponse) {
                        hideLoading();
                        if (baseResponse.getResult() != null) {
                            LeaveInfoBean.ResignInfoBean resignInfo = baseResponse.getResult().getResignInfo();
                            // A null result or a null resignInfo leaves the form untouched, with
                            // no message.
                            if (resignInfo != null) {
                                setView(resignInfo);
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    /**保存**/
    private void saveData() {
        // Checks run in a fixed order and stop at the first failure, so only one missing field is
        // reported per tap.
        if (resignId == -1) {
            showToast("参数错误");
            return;
        }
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
        // Builds the update body from the stored fields plus the current remark text; put errors
        // are only printed, and the request is still sent.
        JSONObject object = new JSONObject();
        try {
            object.put("id", resignId);//申请id
            object.put("staffId", userId);//申请人id
            object.put("staffName", userName);//申请人姓名
            object.put("staffOrganization", userSection);//申请人部门
            object.put("roleName", userRoleName);//申请人职位
            object.put("expectedResignTime", selectTime);//离职日期
            object.put("reasonId", reasonId);//离职原因id
            object.put("resignWay", 0);//离职办理方式
            object.put("signature", base64Bitmap);//电子签名
            // Leading and trailing spaces are trimmed from the remark; an empty remark is sent as
            // an empty string.
            object.put("remark", bd.etNote.getText().toString().trim());//备注

        } catch (Exception e) {
            e.printStackTrace();
        }
        showLoading("保存中...");
        // The JSON object is turned into a string and wrapped by BaseRequest.toJson before being
        // handed to updateResign.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).updateResign(BaseRequest.toJson(object.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        hideLoading();
                        showToast("保存成功");
                        // Broadcasts RefreshLeave(true) on the default EventBus before closing the
                        // screen.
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

    /**撤销离职**/
    private void revokeResign() {
        if (resignId == -1) {
            showToast("参数错误");
            return;
        }
        // Sends only the request id; on success it posts the same RefreshLeave event and closes,
        // like a save.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).revokeResign(resignId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        hideLoading();
                        showToast("撤销成功");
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
        // Each view id is tested in its own if rather than an else-if chain, so a back tap still
        // goes through the later checks, none of which match it.
        int id = v.getId();
        if (id == R.id.head_back) {
            finishThis();
        }

        if (id == R.id.tv_time) {//选择离职时间
            dateDialog.selectDate(this, (SelectDateUtils.GetDateStringListener) (year, month, day, hour, minute) -> {
                // Joins the picker's year, month and day with hyphens exactly as they arrive; hour
                // and minute are ignored.
                selectTime = year + "-" + month + "-" + day;
                bd.tvTime.setText(selectTime);
            });
        }
        if (id == R.id.tv_reason) {//选择原因
            // Reuses reasons that have already loaded; otherwise fetches them and opens the dialog
            // when the reply comes back.
            if (reasonList.size() > 0) {
                showReasonDialog();
            } else {
                initReason(true);
            }
        }
        if (id == R.id.tv_cancel) {//显示撤销离职
            showPublicDialog();
        }

        if (id == R.id.tvAddSign) {//添加电子签名
            // Options passed to PaintActivity: cropping on, PNG output and a white background.
            Bundle bundle = new Bundle();
            bundle.putBoolean("crop", true);
            bundle.putString("format", "PNG");
            bundle.putInt("background", Color.WHITE);
            goToActivity(PaintActivity.class, bundle);
        }

        if (id == R.id.tv_sure) {//点击了保存
            saveData();
        }

    }


    /**
     * Receives the signature result from PaintActivity on the main thread; events that are not
     * successful are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(SaveBitmap saveBitmap) {
        if (saveBitmap.isSuccess()) {//保存签名
            Bitmap bitmap = saveBitmap.getBitmap();
            if (bitmap != null) {
                base64Bitmap = OftenUtils.bitmapToBase64(bitmap);
                bd.imageSign.setImageBitmap(bitmap);
                bd.imageSign.setVisibility(View.VISIBLE);
                bd.tvAddSign.setText("修改签名");
            } else {
                // A successful event with no bitmap clears the signature, so saveData will refuse
                // to save until a new one is drawn.
                base64Bitmap = null;
                bd.imageSign.setVisibility(View.GONE);
                bd.tvAddSign.setText("添加签名");
            }
        }
    }
}
