/*
 * Runs the refund recheck screen: it loads one refund record by relationId, shows its amount,
 * dates, pay way, bank data and existing files as read-only fields, and then lets the user pick
 * the actual refund date, attach images, write a note and submit. Attachments travel from the add
 * tile through a storage permission check, the photo picker (request code 1), onActivityResult,
 * Luban compression and a multipart upload. The results are merged into addPhotos. addPhotos is
 * the state shared by upload, delete and save. Saving needs a picked date and a valid id, and on
 * success it posts a refresh event and closes the screen.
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
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.othershe.calendarview.utils.CalendarUtil;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.AddPhotos;
import com.lordetix.erpstaffapp.bean.RefundSellInfoBean;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshRefundSell;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySellRefundReCheckBinding;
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
 * Description: 应收款退款复核 - - - 复核页面
 */
public class RefundSellReCheckActivity extends BasePhotoShowActivity<ActivitySellRefundReCheckBinding>
        implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Holds the uploaded attachments as parallel data: server file ids with their access urls in
     * getList(), and the urls alone in getPathList(), which feed the editable grid; only the ids
     * are sent on save.
     */
    private AddPhotos addPhotos = new AddPhotos();
    /**
     * Kept in a field so onDestroy can dismiss the permanent-denial dialog if it is still open.
     */
    private PermissionDialog permissionDialog;
    /**
     * Null until the date picker is confirmed; applyReCheck refuses to submit while it is empty
     * and sends it as realTime.
     */
    private String selectTime;
    /**
     * Starts at the current moment and is updated on each pick, so reopening the picker starts on
     * the last chosen day.
     */
    private Calendar selectedDate = Calendar.getInstance();
    /**
     * -1 marks a missing extra; relationId keys the detail request and id keys the save request.
     */
    private int relationId = -1;
    private int id = -1;


    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initView();
        // These three views are the ones dispatched by the switch in onClick.
        initClick(bd.head.headBack, bd.llSelectDate, bd.tvSave);
    }

    private void initView() {
        bd.head.headTitle.setText("退款复核");
        bd.showPhotos.setDelegate(this);
        bd.itemFile.setDelegate(this);
        // Indexes 0 to 3 span the three-character label, so only the label gets the dark colour,
        // here before any note text exists.
        OftenUtils.setColorText("备注：", "#333333", 0, 3, bd.tvNote);

        boolean isTransfer = false;
        Bundle bundle = getIntent().getExtras();
        // Extras may be absent, in which case both ids stay -1 and the screen is treated as a
        // direct payment.
        if (bundle != null) {
            relationId = bundle.getInt("relationId", -1);
            id = bundle.getInt("id", -1);
            isTransfer = bundle.getBoolean("isTransfer", false);
        }

        // A transfer to another customer's receivable has no bank details to show, while a direct
        // payment has no balance row, so each case hides the other's view.
        if (isTransfer) {
            bd.llBankInfo.setVisibility(View.GONE);
            bd.tvType.setText("转客户应收款");
        } else {
            bd.lrBalance.setVisibility(View.GONE);
            bd.tvType.setText("直接付款");
        }

        // Without relationId no detail can be fetched, so the screen stops here with empty fields;
        // id is only checked later, at save time.
        if (relationId == -1) {
            showToast("参数错误");
            return;
        }
        initData();
    }

    private void setView(RefundSellInfoBean bean) {
        bd.tvMoney.setText("￥" + OftenUtils.getZooValue(bean.getRefundAmount()));
        bd.lrPlanTime.setRightText(bean.getRefundDate());
        bd.lrCause.setRightText(OftenUtils.getValue(bean.getReason()));
        bd.lrBalance.setRightText("￥" + OftenUtils.getZooValue(bean.getPayAmount()));
        bd.tvBankName.setText(OftenUtils.getValue(bean.getBankName()));

        String payWay = bean.getPayWay();
        // Maps the server code to a label, for example "2" gives 现金支付; null or any other value
        // gives 暂无, because the equals calls are made on the literals.
        String way = "1".equals(payWay) ? "银行转账" : "2".equals(payWay) ? "现金支付" : "3".equals(payWay) ? "其他" : "暂无";
        bd.lrPayWay.setRightText(way);

        bd.lrBankOpen.setRightText(bean.getBank());
        bd.lrBankAccount.setRightText(bean.getBankAccount());

        // Existing files go to the read-only showPhotos grid, not to itemFile, so they are never
        // part of the ids sent on save.
        if (bean.getOldFiles() != null && bean.getOldFiles().size() > 0) {
            ArrayList<String> strings = new ArrayList<>();
            for (RefundSellInfoBean.FileListBean b : bean.getOldFiles()) {
                strings.add(b.getFilePath());
            }
            bd.showPhotos.setData(strings);
            bd.lrFiles.setRightText("");
            bd.showPhotos.setVisibility(View.VISIBLE);
        } else {
            bd.lrFiles.setRightText("无附件");
            bd.showPhotos.setVisibility(View.GONE);
        }

        // Same colouring as in initView: only the label prefix is coloured and the note text keeps
        // the view's own colour.
        OftenUtils.setColorText("备注：" + OftenUtils.getValue(bean.getNote()), "#333333", 0, 3, bd.tvNote);
    }

    private void initData() {
        showLoading("加载中...");
        // Network work runs on the io scheduler wherever subscribeOn sits in the chain, and the
        // callbacks run on the main thread.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getRefundSellDetail("1", String.valueOf(relationId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<RefundSellInfoBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<RefundSellInfoBean>> baseResponse) {
                        // Only the first record is shown; a null or empty result leaves the layout
                        // defaults but still hides the loading indicator.
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                            setView(baseResponse.getResult().get(0));
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int errorCode, String reason) {
                        hideLoading();
                        showToast(reason);
                    }
                });
    }

    private void openAlbum() {
        File file = new File(getExternalFilesDir(null), "ErpTakePhoto");
        // The picker may only fill the free slots, for example a maximum of 9 with 3 already shown
        // allows 6 more; the result comes back to onActivityResult under request code 1.
        startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(file)
                .maxChooseCount(bd.itemFile.getMaxItemCount() - bd.itemFile.getItemCount())
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build(), 1);
    }

    private void CheckPermission() {
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)//写入权限
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The album opens only when every requested permission is granted; a
                        // partial grant does nothing.
                        if (all) {
                            openAlbum();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // An ordinary denial does nothing, so the user can tap the add tile again
                        // to be asked again.
                        if (never) {//拒绝授权并且勾选不再询问
                            permissionDialog = new PermissionDialog(RefundSellReCheckActivity.this,
                                    getString(R.string.per_tips, getString(R.string.storage)), permissions);
                            permissionDialog.show();
                        }
                    }
                });
    }

    /**
     * 图片压缩--Luban 鲁班
     */
    private void compressImage(List<String> images, OnLubanFinishListener listener) {
        // Each image is compressed asynchronously, and files are collected in completion order,
        // which may differ from the input order.
        List<File> listFile = new ArrayList<>();
        listFile.clear();
        for (int i = 0; i < images.size(); i++) {
            Luban.with(this)
                    .load(images.get(i))
                    .filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            listFile.add(file);
                            // The listener fires once, when the collected count equals the input
                            // size; an empty input list never triggers it.
                            if (images.size() == listFile.size()) {
                                listener.finish(listFile);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failure only hides the loading indicator; the count then never
                            // reaches images.size(), so no upload starts for that batch.
                            hideLoading();
                        }
                    }).launch();
        }
    }

    /**
     * 选择时间
     */
    private void initTimePicker() {
        Calendar startDate = Calendar.getInstance();
        int[] currentDate = CalendarUtil.getCurrentDate();
        Calendar endDate = Calendar.getInstance();
        // Bounds the picker to a fixed earliest day and today, so a future refund date cannot be
        // chosen.
        startDate.set(2000, 0, 1);
        // Calendar months are zero-based, so the month from getCurrentDate is reduced by one, for
        // example 3 becomes index 2.
        endDate.set(currentDate[0], currentDate[1] - 1, currentDate[2]);
        //时间选择器
        new TimePickerBuilder(this, (date, v) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int mYear = calendar.get(Calendar.YEAR);
            int mMonth = calendar.get(Calendar.MONTH);
            int mDay = calendar.get(Calendar.DAY_OF_MONTH);
            // Only year, month and day are copied, so the time of day left in selectedDate does
            // not matter to the day-only picker.
            selectedDate.set(mYear, mMonth, mDay);

            // This formatted string is both what the user sees and the realTime value sent by
            // applyReCheck.
            selectTime = DateUtils.getFormatDate(date, DateUtils.dateString3);

            bd.tvTime.setText(selectTime);
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(18)//标题文字大小
                .setTitleText("请选择生日")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(getResources().getColor(R.color.color333))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorTheme))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color999))//取消按钮文字颜色
                .setTitleBgColor(0xFFF5F5F5)//标题背景颜色
                .setBgColor(getResources().getColor(R.color.colorWhite))//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 拍照或选择照片返回
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            // The indicator stays up across compression and upload and is hidden by uploadFile's
            // callbacks or by a compression error.
            showLoading("上传中...");
            List<String> picList = new ArrayList<>();
            picList.clear();
            picList.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            // Compression has to finish first because uploadFile expects the complete list of
            // compressed files.
            compressImage(picList, (files) -> uploadFile(files));
        }
    }

    /**
     * 上传文件
     */
    private void uploadFile(List<File> files) {
        //将文件转成MultipartBody.Part类型
        List<MultipartBody.Part> file = FileUtils.imagesToMultipartBodyParts("file", files);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE).uploadFileMore(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        hideLoading();
                        ArrayList<String> list = new ArrayList<>();
                        List<AddPhotos.imageBean> imageList = new ArrayList<>();
                        // Each returned file adds its access url to the grid list and an id/url
                        // pair to the list that is sent on save, keeping the two lists aligned.
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                            for (int i = 0; i < baseResponse.getResult().size(); i++) {
                                list.add(baseResponse.getResult().get(i).getAccessUrl());
                                imageList.add(new AddPhotos.imageBean(baseResponse.getResult().get(i).getFileId(),
                                        baseResponse.getResult().get(i).getAccessUrl()));
                            }
                        }
                        // Earlier attachments are appended after the new ones, for example
                        // existing A and B plus new C give C, A, B; they are kept only when both
                        // stored lists are non-empty.
                        if (addPhotos.getList() != null && addPhotos.getPathList() != null
                                && addPhotos.getList().size() > 0 && addPhotos.getPathList().size() > 0) {
                            for (int i = 0; i < addPhotos.getList().size(); i++) {
                                imageList.add(new AddPhotos.imageBean(addPhotos.getList().get(i).getId(), addPhotos.getList().get(i).getPath()));
                            }
                            list.addAll(addPhotos.getPathList());
                        }
                        // Both lists are replaced with the merged ones, and the grid is rebuilt
                        // from the path list.
                        addPhotos.setPathList(list);
                        addPhotos.setList(imageList);
                        bd.itemFile.setData(addPhotos.getPathList());
                    }

                    @Override
                    public void onCodeError(int errorCode, String reason) {
                        hideLoading();
                        showToast(reason);
                    }
                });
    }


    /*
     * 申请复核
     */
    private void applyReCheck() {

        if (id == -1) {
            showToast("参数错误");
            return;
        }
        if (TextUtils.isEmpty(selectTime)) {
            showToast("请选择实退日期");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            StringBuilder stringBuilder = new StringBuilder();
            // Joins the attachment ids with commas, for example ids 5, 9 and 12 give "5,9,12"; no
            // attachments give an empty string.
            if (addPhotos.getList() != null && addPhotos.getList().size() > 0) {
                for (int i = 0; i < addPhotos.getList().size(); i++) {
                    stringBuilder.append(addPhotos.getList().get(i).getId());
                    if (i < addPhotos.getList().size() - 1) {
                        stringBuilder.append(",");
                    }
                }
            }

            jsonObject.put("files", stringBuilder.toString());
            jsonObject.put("id", id);
            jsonObject.put("realTime", selectTime);
            jsonObject.put("type", "abstract");
            jsonObject.put("remarks", bd.etNote.getText().toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        showLoading("保存中...");
        // As in initData, the request runs on io and its callbacks run on the main thread.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .recheckRefund(BaseRequest.toJson(jsonObject.toString())).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("保存完成");
                        // Posted before closing so that other screens holding refund lists can
                        // reload.
                        EventBus.getDefault().post(new RefreshRefundSell(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int errorCode, String reason) {
                        hideLoading();
                        showToast(reason);
                    }
                });
    }


    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        CheckPermission();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The grid entry is removed by position, while the id list is searched by path; only the
        // first matching entry is removed when paths repeat.
        bd.itemFile.removeItem(position);
        for (int i = 0; i < addPhotos.getList().size(); i++) {
            if (model.equals(addPhotos.getList().get(i).getPath())) {
                addPhotos.getList().remove(i);
                break;
            }
        }
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens a preview of the current grid paths with the tapped item first; its result comes
        // back under request code 2.
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models)
                .selectedPhotos(models)
                .maxChooseCount(bd.itemFile.getMaxItemCount())
                .currentPosition(position)
                .isFromTakePhoto(false)
                .build(), 2);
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
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so that the dialog does not outlive the activity's window.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog = null;
        }
    }
}
