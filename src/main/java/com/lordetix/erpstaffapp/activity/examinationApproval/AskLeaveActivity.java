/*
 * Drives a leave request form that must be filled in a set order. A leave type is chosen from a
 * list that is fetched once and cached. Start and end times are picked next, and each pick asks
 * the server for the leave duration. A nonzero duration sets canApply and loads the approval chain
 * into processList, which a nested RecyclerView shows. Album photos are compressed with Luban and
 * uploaded, and the returned ids are kept in imageList next to the URLs the photo layout shows.
 * Submitting checks canApply, the type, both times, a non-empty processList and a reason, then
 * posts a JSON body.
 */
package com.lordetix.erpstaffapp.activity.examinationApproval;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.othershe.calendarview.utils.CalendarUtil;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.AskLeaveList;
import com.lordetix.erpstaffapp.bean.ProjectRadio;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.clockin.ApplyPerson;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAskLeaveBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovedByBinding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.dialog.PermissionDialog;
import com.lordetix.erpstaffapp.view.dialog.SelectProjectRadioDialog;
import com.lordetix.erpstaffapp.view.dialog.TimeDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Registered as the photo layout's delegate in initView, so its delete and preview callbacks keep
 * imageList and the preview screen in step with the layout.
 */
public class AskLeaveActivity extends BaseActivity<ActivityAskLeaveBinding>
        implements BGASortableNinePhotoLayout.Delegate {
    private SelectProjectRadioDialog selectProjectRadioDialog;//请假类型选择弹窗
    private TimeDialog timeDialog;//时间选择选择弹窗
    /**
     * Read once when the activity instance is created, so every start and end part below defaults
     * to the date and time at that moment until the user picks in a dialog.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();//当前时间年月日
    private String yearStart = String.valueOf(cDate[0]);//开始时间年
    private String monthStart = String.valueOf(cDate[1]);//开始时间月
    private String dayStart = String.valueOf(cDate[2]);//开始时间日
    /**
     * Hour and minute come from DateUtils formats and are used only to seed the dialogs and build
     * the text shown in the time fields.
     */
    private String hourStart = DateUtils.getSystemTime(DateUtils.dateString11);//开始时间时
    private String minutesStart = DateUtils.getSystemTime(DateUtils.dateString12);//开始时间分
    private String yearEnd = String.valueOf(cDate[0]);//结束时间年
    private String monthEnd = String.valueOf(cDate[1]);//结束时间月
    private String dayEnd = String.valueOf(cDate[2]);//结束时间日
    private String hourEnd = DateUtils.getSystemTime(DateUtils.dateString11);//结束时间时
    private String minutesEnd = DateUtils.getSystemTime(DateUtils.dateString12);//结束时间分
    /**
     * Each entry pairs a server file id with its access URL. Delete matches by URL, so order here
     * need not follow the layout's order.
     */
    private List<UploadImage> imageList = new ArrayList<>();//夹带的证明文件id集合
    /**
     * Both dialogs receive these two strings as range limits. They stay empty until the matching
     * time is picked, and then hold year, month and day joined by dots.
     */
    private String startTimeS = "";//获取的开始时间
    private String endTimeS = "";//获取的结束时间
    /**
     * Once filled, later taps on the type field open the dialog from this cache without a new
     * request.
     */
    private List<ProjectRadio> selectTypeList = new ArrayList<>();//请假类型数据
    private String vacationType;//请假类型值
    private PermissionDialog permissionDialog;
    private List<ApplyPerson.NodeListBean> processList = new ArrayList<>();//审批流程集合
    private CommonAdapter<ApplyPerson.NodeListBean> adapterProcess;//审批流程数据适配器
    private CommonAdapter<ApplyPerson.NodeListBean.StaffArrListBean> adapterPerson;
    //默认是不能提交
    private boolean canApply;
    /**
     * Raw duration returned by the server, which getTime treats as minutes. It is sent unchanged
     * as vacationTimeNum.
     */
    private String postTime = "";
    

    @Override
    protected void initViews() {
        fullScreen(this);// 状态栏透明和间距处理，并且增加底部虚拟按键的高度，防止底部布局被虚拟导航栏遮挡
        SoftHideKeyBoardUtil.assistActivity(this);//解决挤压问题
        initView();
        // Must run before any request callback touches adapterProcess. Click listeners are set on
        // the next line, so no request can start before the adapter exists.
        initAdapter();
        initClick(bd.header.headBack, bd.selectType, bd.startTime, bd.endTime, bd.igAddPhotos,
                bd.submit);// 初始化点击监听
    }

    /**
     * 设置标题和图片选择控件
     */
    private void initView() {
        bd.header.headTitle.setText("请假申请");
        // The remaining-slot count used by CheckPermission and openAlbum is this cap minus the
        // photos shown. For example, with 3 shown only 1 more can be chosen.
        bd.addPhotos.setMaxItemCount(4);//最多4张图片
        bd.addPhotos.setDelegate(this);
    }

    /**
     * 点击事件处理
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:// 回退键
                finishThis();
                break;
            case R.id.select_type://选择请假类型
                //获取请假类型数据
                getAskLeaveList();
                break;
            case R.id.start_time://选择开始时间
                // Each tap builds a new dialog seeded with the last picked start parts, and the
                // field is overwritten so onDestroy can dismiss only the latest one. The final
                // argument is 0 here and 1 in the end-time dialog.
                timeDialog = new TimeDialog(this, yearStart, monthStart, dayStart, hourStart, minutesStart,
                        startTimeS, endTimeS, 0);//调用带时间范围限定的弹窗
                timeDialog.show();
                timeDialog.setOnPublicClickListener((selectYear, selectMonth, selectDay, selectHour, selectMinutes) -> {
                    yearStart = selectYear;
                    monthStart = selectMonth;
                    dayStart = selectDay;
                    hourStart = selectHour;
                    minutesStart = selectMinutes;
                    // Only the dotted date goes to the dialogs as a limit. The dashed text with
                    // hour and minute is what getTime and postData later read back from the field.
                    startTimeS = yearStart + "." + monthStart + "." + dayStart;
                    bd.startTime.setText(yearStart + "-" + monthStart + "-" + dayStart + " " + hourStart + ":"
                            + minutesStart);
                    timeDialog.dismiss();
                    // Re-evaluates the range after every pick. While the other field is still
                    // empty, getTime neither warns nor sends a request.
                    getTime();
                });
                break;
            case R.id.end_time://选择结束时间
                timeDialog = new TimeDialog(this, yearEnd, monthEnd, dayEnd, hourEnd, minutesEnd, startTimeS,
                        endTimeS, 1);//调用带时间范围限定的弹窗
                timeDialog.show();
                timeDialog.setOnPublicClickListener((selectYear, selectMonth, selectDay, selectHour, selectMinutes) -> {
                    yearEnd = selectYear;
                    monthEnd = selectMonth;
                    dayEnd = selectDay;
                    hourEnd = selectHour;
                    minutesEnd = selectMinutes;
                    // Same format as startTimeS, so each dialog sees both limits the same way.
                    endTimeS = yearEnd + "." + monthEnd + "." + dayEnd;
                    bd.endTime.setText(yearEnd + "-" + monthEnd + "-" + dayEnd + " " + hourEnd + ":" + minutesEnd);
                    timeDialog.dismiss();
                    getTime();
                });
                break;
            case R.id.ig_add_photos://添加图片
                CheckPermission();
                break;
            case R.id.submit://提交
                postData();
                break;
        }
    }

    /**
     * 验证数据是否符合规范
     */
    private void postData() {
        // Both times are sent exactly as the fields show them, as year-month-day hour:minute, and
        // not as the dotted strings.
        String startTime = bd.startTime.getText().toString();
        String endTime = bd.endTime.getText().toString();
        String reason = bd.reason.getText().toString().trim();
        String postTime = this.postTime;
        //说明不能提交
        if (!canApply) {
            showToast("请假时长不能为0，或当天没有排班");
            return;
        }
        if (TextUtils.isEmpty(vacationType)) {
            showToast("请选择请假类型");
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            showToast("请添加开始时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            showToast("请添加结束时间");
            return;
        }
        // An empty chain means getApplyPerson has not succeeded for the current range, or an error
        // cleared it.
        if (processList.size() == 0) {
            showToast("请选择正确开始时间和结束时间");
            return;
        }
        if (TextUtils.isEmpty(reason)) {
            showToast("请填写事由原因");
            return;
        }
        // Ids come from imageList, not from the photo layout. Only uploads that returned an id are
        // sent, joined by OftenUtils.listToString.
        List<Integer> idList = new ArrayList<>();//文件ID 集合
        String fileIds = "";//证明文件id
        if (imageList.size() > 0) {
            for (int i = 0; i < imageList.size(); i++) {
                //文件ID 集合
                idList.add(imageList.get(i).getId());
            }
            //文件ID 集合(id1,id2,id3)
            fileIds = OftenUtils.listToString(idList);
        }
        // Each put uses a fixed non-null key. If one throws anyway, the trace is printed and the
        // object built so far is still posted.
        JSONObject object = new JSONObject();
        try {
            object.put("vacationType", vacationType);
            object.put("startTime", startTime);
            object.put("endTime", endTime);
            object.put("vacationTimeNum", postTime);
            object.put("vacationCause", reason);
            object.put("fileIds", fileIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("data", object.toString());
        applyAskLeave(object.toString());
    }

    /**
     * 申请请假
     */
    private void applyAskLeave(String json) {
        //显示加载弹窗
        showLoading("申请中...");
        // The request runs on the IO scheduler and every callback runs on the main thread. Only
        // success closes the screen, so on any error the filled form stays for a retry.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .applyAskLeave(BaseRequest.toJson(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        showToast("申请成功");
                        //隐藏加载弹窗
                        hideLoading();
                        //回退页面
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        //隐藏加载弹窗
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        //隐藏加载弹窗
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 获取请假时长
     */
    private void getTime() {
        // The range is read back from the displayed text, so both strings must be in the format
        // given by DateUtils.dateString2 for the comparison to work.
        String startTime = bd.startTime.getText().toString();
        String endTime = bd.endTime.getText().toString();
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            // Going by the message, a true result or identical strings mean the start is not
            // before the end. Returning here skips the duration request, and canApply is cleared
            // so that the range cannot be submitted.
            if (DateUtils.compareNowTime(startTime, endTime, DateUtils.dateString2) || startTime.equals(endTime)) {
                showToast("开始时间不能等于或晚于结束时间");
                canApply = false;
                return;
            }
        }
        // Defaults to an empty string and is sent even when empty.
        String staffIdErp = SpUtils.getValue("staffIdErp", "");
        //都不为空才能调用接口
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            //显示加载弹窗
            showLoading("加载中...");
            Map<String, Object> param = new HashMap<>();
            param.put("startTime", startTime);
            param.put("endTime", endTime);
            param.put("staffId", staffIdErp);
            // subscribeOn places the request on the IO scheduler whatever its position in the
            // chain, so callbacks still arrive on the main thread despite the reversed order.
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                    .getLeaveTime(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<String>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<String> baseResponse) {
                            if (baseResponse.getResult() != null) {
                                String data = baseResponse.getResult();
                                // The result is a minute count. For example, "135" gives 135 / 60
                                // = 2 hours and 135 % 60 = 15 minutes, shown as 2小时15分.
                                if (!TextUtils.isEmpty(data) && !"0".equals(data)) {
                                    canApply = true;
                                    bd.submit.setVisibility(View.VISIBLE);
                                    String timeStr = "";
                                    int hour = Integer.parseInt(data) / 60;
                                    int minute = Integer.parseInt(data) % 60;
                                    timeStr = hour + "小时" + minute + "分";
                                    // Kept as the raw string, so the server gets minutes and not
                                    // the formatted text.
                                    postTime = baseResponse.getResult();
                                    bd.time.setText(timeStr);
                                    //获取审批人信息
                                    getApplyPerson(baseResponse.getResult());
                                } else {
                                    showToast("请假时长不能为0，或当天没有排班");
                                    canApply = false;
                                    //隐藏加载弹窗
                                    hideLoading();
                                }
                            } else {
                                // A null result only closes the loading dialog and leaves canApply
                                // and the submit button as they were.
                                hideLoading();
                            }
                        }

                        @Override
                        public void onCodeError(int code, String msg) {
                            //隐藏加载弹窗
                            hideLoading();
                            showToast(msg);
                            // Both error paths clear the flag and hide the button, so a range
                            // whose duration could not be checked cannot be submitted.
                            canApply = false;
                            bd.submit.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFailure(Throwable e, String msg) throws Exception {
                            //隐藏加载弹窗
                            hideLoading();
                            showToast(msg);
                            canApply = false;
                            bd.submit.setVisibility(View.GONE);
                        }
                    });
        }
    }

    /**
     * 初始化适配器，并获取审批人信息
     */
    private void initAdapter() {
        //流程适配器
        adapterProcess = new CommonAdapter<ApplyPerson.NodeListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext())
                        , parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApplyPerson.NodeListBean item) {
                ItemApprovalProcessBinding b = (ItemApprovalProcessBinding) holder.getBinding();
                //最上面一个竖线的隐藏
                if (position == 0) {
                    b.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    b.itemTopLine.setBackgroundColor(getResources().getColor(R.color._dfdfdf));
                }
                //最后一个竖线的隐藏
                if (position == processList.size() - 1) {
                    b.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                    b.itemFootLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    b.itemBottomLine.setBackgroundColor(getResources().getColor(R.color._dfdfdf));
                    b.itemFootLine.setBackgroundColor(getResources().getColor(R.color._dfdfdf));
                }
                b.itemName.setText(item.getName());
                // One approver is labelled as single approval and more than one as multi-person
                // approval. An empty staff list sets neither label.
                if (item.getStaffArrList().size() == 1) {
                    b.itemDesc.setText("一人审批");
                } else if (item.getStaffArrList().size() > 1) {
                    b.itemDesc.setText("多人审批");
                }
                List<ApplyPerson.NodeListBean.StaffArrListBean> approvedByList = processList.get(position).getStaffArrList();
                // A new inner adapter is built on every bind, so the field keeps only the one for
                // the row bound last.
                adapterPerson = new CommonAdapter<ApplyPerson.NodeListBean.StaffArrListBean>(AskLeaveActivity.this, approvedByList) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext())
                                , parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position,
                                           ApplyPerson.NodeListBean.StaffArrListBean item) {
                        ItemApprovedByBinding b = (ItemApprovedByBinding) holder.getBinding();
                        b.itemName.setText(item.getStaff_name());
                        // The head photo URL is loaded only when both the portrait and the head
                        // object are present, with the default picture as fallback. Every other
                        // case shows the default picture.
                        if (item.getStaffHeadPortrait() != null) {
                            if (item.getHead() != null) {
                                GlideUtils.into(AskLeaveActivity.this, item.getHead().getFilePath(),
                                        b.itemHead, R.mipmap.default_head_portrait);
                            } else {
                                GlideUtils.into(AskLeaveActivity.this, R.mipmap.default_head_portrait, b.itemHead);
                            }
                        } else {
                            GlideUtils.into(AskLeaveActivity.this, R.mipmap.default_head_portrait, b.itemHead);
                        }
                    }
                };
                // Five approvers per row. Vertical scrolling is turned off here and in the outer
                // manager, so these lists do not scroll on their own.
                GridLayoutManager manager = new GridLayoutManager(AskLeaveActivity.this, 5) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                manager.setReverseLayout(false);//不反转排列
                b.recycle.baseRecycle.setLayoutManager(manager);
                b.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };
        //流程布局
        LinearLayoutManager linearManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //设置布局
        bd.processRecycle.setLayoutManager(linearManager);
        bd.processRecycle.setAdapter(adapterProcess);
    }

    /**
     * 获取人物列表
     */
    private void getApplyPerson(String data) {
        // Uses a different base URL from the other requests and sends only the duration string.
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .getAskLeaveApply(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ApplyPerson>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<ApplyPerson> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            // Cleared before refilling, so each successful response replaces the
                            // chain instead of adding to it.
                            processList.clear();
                            //获取流程节点
                            if (baseResponse.getResult().getNodeList() != null &&
                                    baseResponse.getResult().getNodeList().size() > 0) {
                                processList.addAll(baseResponse.getResult().getNodeList());
                            }
                            //如果列表不为0，刷新数据
                            if (processList.size() > 0) {
                                // The chain section becomes visible only when at least one node
                                // arrived.
                                adapterProcess.notifyDataSetChanged();
                                bd.linerApply.setVisibility(View.VISIBLE);
                            }
                        }
                        //隐藏加载弹窗
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        //隐藏加载弹窗
                        hideLoading();
                        showToast(msg);
                        // canApply is left as it was, but the empty processList still makes
                        // postData refuse to submit. The section and the submit button are also
                        // hidden.
                        processList.clear();
                        adapterProcess.notifyDataSetChanged();
                        bd.linerApply.setVisibility(View.GONE);
                        bd.submit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        //隐藏加载弹窗
                        hideLoading();
                        showToast(msg);
                        processList.clear();
                        adapterProcess.notifyDataSetChanged();
                        bd.linerApply.setVisibility(View.GONE);
                        bd.submit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 获取请假列表
     */
    private void getAskLeaveList() {
        //列表集合有数据直接弹窗,否则接口请求
        if (selectTypeList.size() > 0) {
            // After the first successful load this path is always taken, so the type list is
            // requested at most once per screen.
            showSelectDialog();
        } else {
            //显示加载弹窗
            showLoading("获取中...");
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                    .getAskLeaveList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<AskLeaveList>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<AskLeaveList> baseResponse) {
                            if (baseResponse.getResult() != null) {
                                List<AskLeaveList.ApplyTypeBean> applyTypeList = baseResponse.getResult().getApplyType();
                                if (applyTypeList != null && applyTypeList.size() > 0) {
                                    for (int i = 0; i < applyTypeList.size(); i++) {
                                        //根据接口类型给弹窗的类型实现类赋值
                                        selectTypeList.add(new ProjectRadio(applyTypeList.get(i).getId(),
                                                applyTypeList.get(i).getText(), applyTypeList.get(i).getValue()));
                                    }
                                }
                                //如果列表大于0，调用弹窗方法
                                if (selectTypeList.size() > 0) {
                                    showSelectDialog();
                                } else {
                                    //否则提示
                                    showToast("获取列表失败");
                                }
                            }
                            //隐藏加载弹窗
                            hideLoading();
                        }

                        @Override
                        public void onCodeError(int code, String msg) {
                            //隐藏加载弹窗
                            hideLoading();
                            showToast(msg);
                        }

                        @Override
                        public void onFailure(Throwable e, String msg) throws Exception {
                            //隐藏加载弹窗
                            hideLoading();
                            showToast(msg);
                        }
                    });
        }

    }

    /**
     * 显示选择请假类型弹窗
     */
    private void showSelectDialog() {
        // A fresh dialog over the cached list on every call. The chosen name is shown in the
        // field, and its value is what postData checks and sends.
        selectProjectRadioDialog = new SelectProjectRadioDialog(this, selectTypeList
                , "请假类型");
        selectProjectRadioDialog.setOnPublicClickListener((resultId, name, value) -> {
            bd.selectType.setText(name);
            vacationType = value;
            selectProjectRadioDialog.dismiss();
        });
        selectProjectRadioDialog.show();
    }

    /**
     * 检查权限
     */
    private void CheckPermission() {
        // Storage permission is requested through XXPermissions before the picker opens. The album
        // opens only when every requested permission is granted and at least one slot is free.
        XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            if ((bd.addPhotos.getMaxItemCount()
                                    - bd.addPhotos.getItemCount()) == 0) {
                                showToast("上传图片已达上限");
                            } else {
                                openAlbum();
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // The settings dialog appears only for a permanent denial. A normal denial
                        // does nothing, so the user can tap again.
                        if (never) {
                            permissionDialog = new PermissionDialog(AskLeaveActivity.this,
                                    getString(R.string.per_tips,
                                            getString(R.string.storage)), permissions);
                            permissionDialog.show();
                        }
                    }
                });
    }

    /**
     * 打开相册
     */
    private void openAlbum() {
        // Photos taken with the camera go to an ErpTakePhoto folder under the app-specific
        // external files directory.
        File takePhotoDir = new File(getExternalFilesDir(null), "ErpTakePhoto");
        // Request code 1 is what onActivityResult checks. The choose limit is the free slot count,
        // for example 4 - 1 = 3 when one photo is shown.
        startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir)
                .maxChooseCount(bd.addPhotos.getMaxItemCount()
                        - bd.addPhotos.getItemCount())
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build(), 1);
    }

    /**
     * 获取相册选中的结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, so the loading dialog opens only
        // when there is something to upload.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                //显示加载弹窗
                showLoading("上传中...");
                //压缩图片在上传
                ArrayList<String> selectList = new ArrayList<>();
                selectList.clear();
                selectList.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
                // uploadFile runs as the finish listener, so upload starts only after compression
                // reports back.
                compressImage(selectList, this::uploadFile);
            }
        }
    }

    /**
     * 压缩图片方法
     */
    private void compressImage(List<String> srcList, final OnLubanFinishListener finish) {
        // Shared by all the asynchronous compress callbacks. Files are added in completion order,
        // and finish fires once the count equals the input count, so three picks upload after the
        // third success.
        List<File> fileList = new ArrayList<>();
        fileList.clear();
        for (int i = 0; i < srcList.size(); i++) {
            Luban.with(this)
                    .load(srcList.get(i))
                    .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            fileList.add(file);
                            if (srcList.size() == fileList.size()) {
                                finish.finish(fileList);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed compression only closes the loading dialog. The upload
                            // starts only after every path reports success.
                            hideLoading();
                        }
                    }).launch();
        }
    }

    /**
     * 上传文件
     */
    private void uploadFile(List<File> fileList) {
        //压缩图片适配
        List<MultipartBody.Part> parts = FileUtils.imagesToMultipartBodyParts("file", fileList);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFileMore(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> result) {
                        //隐藏加载弹窗
                        hideLoading();
                        // Newly returned URLs and ids go first, and the existing ones are appended
                        // after them. Two shown photos plus one upload therefore display as new,
                        // old1, old2, and imageList is rebuilt in the same order.
                        ArrayList<String> photoUrl = new ArrayList<>();
                        List<UploadImage> list = new ArrayList<>();
                        photoUrl.clear();
                        list.clear();
                        if (result.getResult() != null &&
                                result.getResult().size() > 0) {
                            for (int i = 0; i < result.getResult().size(); i++) {
                                photoUrl.add(result.getResult().get(i).getAccessUrl());
                                //id,路径
                                list.add(new UploadImage(result.getResult().get(i).getFileId()
                                        , result.getResult().get(i).getAccessUrl()));
                            }
                        }
                        if (bd.addPhotos.getData() != null && bd.addPhotos.getData().size() > 0) {
                            photoUrl.addAll(bd.addPhotos.getData());
                        }
                        if (imageList.size() > 0) {
                            list.addAll(imageList);
                        }
                        imageList.clear();
                        imageList.addAll(list);
                        // Replaces the layout's whole data set with the merged list, not only the
                        // new photos.
                        bd.addPhotos.setData(photoUrl);
                        if (photoUrl.size() > 0) {
                            bd.addPhotos.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        //隐藏加载弹窗
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        //隐藏加载弹窗
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 添加图片
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position,
                                        ArrayList<String> models) {
    }

    /**
     * 图片位置交换
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition,
                                         int toPosition, ArrayList<String> models) {
    }

    /**
     * 移除图片
     */
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position
            , String model, ArrayList<String> models) {
        // The layout entry is removed by position, and the first imageList entry whose URL equals
        // the removed one is dropped, so its id is no longer sent.
        bd.addPhotos.removeItem(position);
        for (int i = 0; i < imageList.size(); i++) {
            if (model.equals(imageList.get(i).getPath())) {
                imageList.remove(i);
                break;
            }
        }
    }

    /**
     * 预览图片
     */
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position,
                                     String model, ArrayList<String> models) {
        // The layout's current URLs serve as both the preview set and the selected set, starting
        // at the tapped photo.
        startActivity(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(bd.addPhotos.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build());
    }

    /**
     * 在销毁时回调
     */
    @Override
    protected void onDestroy() {
        // Both dialogs are dismissed and cancelled, and their references cleared, so neither stays
        // showing after the activity is destroyed.
        super.onDestroy();
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog = null;
        }
        if (timeDialog != null) {
            timeDialog.dismiss();
            timeDialog.cancel();
            timeDialog = null;
        }
    }
}
