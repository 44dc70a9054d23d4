/*
 * Shows one procurement refund's details so a reviewer can record the actual refund date, attach
 * up to 12 images and submit a recheck. initViews reads id, relationId and isTransfer from the
 * intent extras, switches between the transfer and direct-payment rows, and, when relationId is
 * present, loads the detail that setView fills into read-only fields. Adding images passes through
 * a storage permission check, the album picker, Luban compression and a multipart upload. The
 * returned file ids and URLs build up in addPhotos, which also feeds the editable grid.
 * applyReCheck sends those ids, joined by commas, with the date and remark, then posts a refresh
 * event and closes the screen.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.othershe.calendarview.utils.CalendarUtil;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.AddPhotos;
import com.lordetix.erpstaffapp.bean.RefundProcureInfoBean;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshRefundProcurement;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityRefundProcurementReCheckBinding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.dialog.PermissionDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 描述：采购 退款 复核界面
 */

public class RefundProcurementReCheckActivity extends BasePhotoShowActivity<ActivityRefundProcurementReCheckBinding> implements BGASortableNinePhotoLayout.Delegate {
    /**
     * Created only when storage permission is permanently denied, and kept in a field so onDestroy
     * can dismiss it.
     */
    private PermissionDialog permissionDialog;
    /**
     * Holds the uploaded attachments as id/path pairs in getList and URLs in getPathList.
     * uploadFile fills both in matching order, and applyReCheck reads the ids from getList.
     */
    private AddPhotos addPhotos = new AddPhotos();
    /**
     * The formatted actual refund date; it stays null until the picker confirms, and applyReCheck
     * refuses to submit while it is empty.
     */
    private String selectTime;
    /**
     * The last picked day, passed back to the picker as its initial date so reopening it shows the
     * previous choice; it starts at the current time.
     */
    private Calendar selectedDate = Calendar.getInstance();
    /**
     * The key used to load the refund detail; -1 means the extra was missing.
     */
    private int relationId = -1;
    /**
     * The record id sent with the recheck; while it is -1, saving is blocked.
     */
    private int id = -1;

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initView();
        // The back arrow, date row and save button all route to onClick below.
        initClick(bd.head.headBack, bd.llSelectDate, bd.tvSave);
    }

    private void initView() {
        bd.head.headTitle.setText("退款复核");
        // The grid holds at most 12 items, and openAlbum derives how many more may be chosen from
        // this limit.
        bd.itemFile.setMaxItemCount(12);
        bd.itemFile.setDelegate(this);

        // Both grids report to the same delegate methods, so taps on the existing-attachment grid
        // also reach onClickNinePhotoItem.
        bd.showPhotos.setDelegate(this);

        // Colours the first 3 characters, which are the label prefix, before any data arrives;
        // setView applies it again with the remark appended.
        OftenUtils.setColorText("备注：", "#333333", 0, 3, bd.tvNote);
        boolean isTransfer = false;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getInt("id", -1);
            relationId = bundle.getInt("relationId", -1);
            isTransfer = bundle.getBoolean("isTransfer", false);
        }
        // A transfer shows only the balance row, while direct payment shows the bank account and
        // pay-way rows instead.
        if (isTransfer) {
            bd.lrBankAccount.setVisibility(View.GONE);
            bd.lrPayWay.setVisibility(View.GONE);
            bd.lrBalance.setVisibility(View.VISIBLE);
            bd.tvType.setText("转客户应付款");
        } else {
            bd.lrBalance.setVisibility(View.GONE);
            bd.lrBankAccount.setVisibility(View.VISIBLE);
            bd.lrPayWay.setVisibility(View.VISIBLE);
            bd.tvType.setText("直接付款");
        }
        // A missing relationId stops here, before the network load, so the detail fields keep
        // their layout defaults and the screen stays open.
        if (relationId == -1) {
            showToast("参数错误");
            return;
        }
        initData();
    }

    /**
     * 加载退款信息
     *
     * @param bean 退款详情
     */
    private void setView(RefundProcureInfoBean bean) {
        bd.tvMoney.setText("￥" + OftenUtils.getZooValue(bean.getRefundAmount()));
        bd.lrPlanTime.setRightText(bean.getRefundDate());
        bd.lrCause.setRightText(OftenUtils.getValue(bean.getRefundReason()));
        bd.lrBalance.setRightText("￥" + OftenUtils.getZooValue(bean.getPayAmount()));
        String way = bean.getPaymentWay();


        // Maps the payment way code to a label: "1" gives bank transfer, "2" cash and "3" other.
        // Any other value, including null, falls to the placeholder because equals is called on
        // the literal; for example "2" yields the cash label.
        String wayString = "1".equals(way) ? "银行转账" : "2".equals(way) ? "现金支付" : "3".equals(way) ? "其他" : "暂无";
        bd.lrPayWay.setRightText(wayString);
        bd.lrBankAccount.setRightText(OftenUtils.getValue(bean.getBankName()));
        // Existing attachment URLs are shown read-only in showPhotos; when there are none, that
        // grid is hidden and the row shows a no-attachment text.
        if (bean.getOldFiles() != null && bean.getOldFiles().size() > 0) {
            ArrayList<String> paths = new ArrayList<>();
            for (RefundProcureInfoBean.FileListBean fileBean : bean.getOldFiles()) {
                paths.add(fileBean.getFilePath());
            }
            bd.showPhotos.setData(paths);
            bd.lrFiles.setRightText("");
            bd.showPhotos.setVisibility(View.VISIBLE);
        } else {
            bd.showPhotos.setVisibility(View.GONE);
            bd.lrFiles.setRightText("无附件");
        }

        // Re-applies the colour to the first 3 characters, which covers only the label prefix and
        // leaves the remark text unstyled.
        OftenUtils.setColorText("备注：" + OftenUtils.getValue(bean.getRemark()), "#333333", 0, 3, bd.tvNote);
    }


    /**
     * 加载退款详情
     */
    private void initData() {
        showLoading("加载中...");
        // Requests the detail with type "0" and relationId; only the first element of the returned
        // list is displayed.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getRefundProcureDetail("0", String.valueOf(relationId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<RefundProcureInfoBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<RefundProcureInfoBean>> baseResponse) {
                        // A null or empty result leaves the fields unchanged but still hides the
                        // loading indicator.
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                            setView(baseResponse.getResult().get(0));
                        }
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
     * 打开相册
     */
    private void openAlbum() {
        // Photos taken with the camera are stored in an "ErpTakePhoto" folder under the app's
        // external files directory.
        File takePhotoDir = new File(getExternalFilesDir(null), "ErpTakePhoto");
        // The chosen count is capped at the free slots; for example, with a maximum of 12 and 5
        // items already in the grid, at most 7 more can be picked.
        Intent intent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir) // 如果要显示拍照按钮，设置拍照的照片存储位置（必须要设置）
                .maxChooseCount(bd.itemFile.getMaxItemCount() - bd.itemFile.getItemCount()) // 相册最多同时选择照片数规定
                .selectedPhotos(null) // 当前已选中的照片
                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                .build();
        // Request code 1 is the code onActivityResult matches to start compression and upload.
        startActivityForResult(intent, 1);
    }

    /**
     * 获取权限
     */
    private void CheckPermission() {
        String[] permission;
        permission = Permission.Group.STORAGE;
        // The album opens only if every storage permission is granted; a partial grant does
        // nothing.
        XXPermissions.with(this)
                .permission(permission)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            openAlbum();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // The explanation dialog appears only for a permanent denial; an ordinary
                        // denial returns without feedback.
                        if (never) {
                            permissionDialog = new PermissionDialog(RefundProcurementReCheckActivity.this, getString(R.string.per_tips, getString(R.string.storage)), permissions);
                            permissionDialog.show();
                        }
                    }
                });
    }

    /**
     * 照片压缩
     *
     * @param list 图片地址集合
     */
    private void compressImage(List<String> list, OnLubanFinishListener listener) {
        // Each path is compressed asynchronously. The results collect in listFile, and the
        // listener fires once its size equals the input count, so it receives the files in
        // completion order rather than input order.
        List<File> listFile = new ArrayList<>();
        listFile.clear();
        for (int i = 0; i < list.size(); i++) {
            Luban.with(this)
                    .load(list.get(i))
                    .filter(s -> !TextUtils.isEmpty(s) && !s.toLowerCase().endsWith(".gif"))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            listFile.add(file);
                            if (list.size() == listFile.size()) {
                                listener.finish(listFile);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            hideLoading();
                        }
                    }).launch();
        }

    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        // Limits the range to 1 January 2000 through today. CalendarUtil's month is 1-based while
        // Calendar's is 0-based, so a current month value of 3 becomes index 2.
        Calendar startDate = Calendar.getInstance();
        int[] date = CalendarUtil.getCurrentDate();
        Calendar endDate = Calendar.getInstance();
        //控制时间范围
        startDate.set(2000, 0, 1);
        endDate.set(date[0], date[1] - 1, date[2]);

        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, (date1, view) -> {
            // Copies year, month and day into selectedDate so the next opening starts there, then
            // formats the chosen date into selectTime and shows it in tvTime.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date1);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DATE);
            selectedDate.set(year, month, day);
            selectTime = DateUtils.getFormatDate(date1, DateUtils.dateString3);
            bd.tvTime.setText(selectTime);
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(18)//标题文字大小
                .setTitleText("请选择生日")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(getResources().getColor(R.color.color333))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorTheme))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color999))//取消按钮文字颜色
                .setTitleBgColor(0xfff5f5f5)//标题背景颜色
                .setBgColor(getResources().getColor(R.color.colorWhite))//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true);//是否显示为对话框样式

        TimePickerView pickerView = timePickerBuilder.build();
        pickerView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only album-picker results (code 1) are handled; results from the preview screen, which
        // returns with code 2, pass through here unused.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data != null) {
                showLoading("上传中...");
                List<String> list = new ArrayList<>();
                list.clear();
                list.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
                // Once every image is compressed, uploadFile receives the files. The loading
                // indicator shown here is hidden by uploadFile or by a compression error.
                compressImage(list, list1 -> uploadFile(list1));
            }
        }
    }

    /**
     * 上传图片
     *
     * @param list 图片集合
     */
    private void uploadFile(List<File> list) {
        // Each compressed file becomes a part named "file" in a single multipart request.
        List<MultipartBody.Part> parts = FileUtils.imagesToMultipartBodyParts("file", list);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFileMore(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        hideLoading();
                        // Newly uploaded items go first, followed by the attachments already held,
                        // so the grid shows the newest first. Ids and paths are appended in the
                        // same order, which keeps the two lists aligned.
                        List<String> paths = new ArrayList<>();
                        List<AddPhotos.imageBean> imageBeans = new ArrayList<>();
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                            for (int i = 0; i < baseResponse.getResult().size(); i++) {
                                paths.add(baseResponse.getResult().get(i).getAccessUrl());
                                imageBeans.add(new AddPhotos.imageBean(baseResponse.getResult().get(i).getFileId(), baseResponse.getResult().get(i).getAccessUrl()));
                            }
                        }
                        // Earlier entries are merged in only when both of addPhotos' lists are
                        // non-null and non-empty.
                        if (addPhotos.getList() != null && addPhotos.getPathList() != null) {
                            if (addPhotos.getList().size() > 0 && addPhotos.getPathList().size() > 0) {
                                for (int i = 0; i < addPhotos.getList().size(); i++) {
                                    imageBeans.add(new AddPhotos.imageBean(addPhotos.getList().get(i).getId(), addPhotos.getList().get(i).getPath()));
                                }
                                paths.addAll(addPhotos.getPathList());
                            }
                        }
                        addPhotos.setPathList(paths);
                        addPhotos.setList(imageBeans);
                        // The grid is rebuilt from the merged path list rather than appended to.
                        bd.itemFile.setData(addPhotos.getPathList());
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 申请复核
     */
    private void applyReCheck() {
        // Both guards run before any request: id must come from the extras, and a date must have
        // been picked.
        if (id == -1) {
            showToast("参数错误");
            return;
        }
        if (TextUtils.isEmpty(selectTime)) {
            showToast("请选择实退日期");
            return;
        }
        JSONObject obj = new JSONObject();
        try {
            // Joins the attachment ids with commas and no trailing separator; for example, ids 7
            // and 9 give "7,9", and no attachments give an empty string.
            StringBuilder builder = new StringBuilder();
            if (addPhotos.getList() != null && addPhotos.getList().size() > 0) {
                for (int i = 0; i < addPhotos.getList().size(); i++) {
                    builder.append(addPhotos.getList().get(i).getId());
                    if (i < addPhotos.getList().size() - 1) {
                        builder.append(",");
                    }
                }
            }
            obj.put("files", builder.toString());
            obj.put("id", id);
            obj.put("type", "Procurement");
            obj.put("realTime", selectTime);
            obj.put("remarks", bd.etNote.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading("保存中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .recheckRefund(BaseRequest.toJson(obj.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("保存完成");
                        // Posts the refresh event before closing, so subscribers can reload their
                        // refund list.
                        EventBus.getDefault().post(new RefreshRefundProcurement(true));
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
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Tapping the add tile starts the permission check, which opens the album once access is
        // granted.
        CheckPermission();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the tile and the first addPhotos entry with the same path, so that entry's id is
        // left out of what applyReCheck submits.
        bd.itemFile.removeItem(position);
        for (int j = 0; j < addPhotos.getList().size(); j++) {
            if (model.equals(addPhotos.getList().get(j).getPath())) {
                addPhotos.getList().remove(j);
                break;
            }
        }
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens a preview of every grid path, starting at the tapped position, with request code
        // 2.
        Intent intent = new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(bd.itemFile.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build();
        startActivityForResult(intent, 2);
    }

    /**
     * Dragging tiles reorders only the grid; the order in addPhotos stays as it was.
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.ll_select_date:
                initTimePicker();
                break;
            case R.id.tv_save:
                applyReCheck();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog on destroy keeps it from outliving the activity's window.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog = null;
        }
    }
}
