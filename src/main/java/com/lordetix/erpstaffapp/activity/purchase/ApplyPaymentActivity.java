/*
 * Builds and sends a purchase payment application. It shows the amounts and bank details passed in
 * the intent extras, lets the user pick two dates, and collects photos in four nine-photo grids.
 * Adding photos follows one chain. A permission check carries a type code from 1 to 4, and the
 * picker is launched with that code as its request code. The result is compressed with Luban and
 * uploaded in one multipart request, and the returned file ids and URLs are merged into the grid
 * and its imageList. On apply, the input is checked, each list's ids are joined into a string and
 * posted as JSON. On success a RefreshShouldPayment event is posted and the screen closes.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.procurement.RefreshShouldPayment;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityApplyPaymentBinding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.dialog.PermissionDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 申请付款(采购)
 */
public class ApplyPaymentActivity extends BaseActivity<ActivityApplyPaymentBinding> implements BGASortableNinePhotoLayout.Delegate {

    //采购账款表id
    private int purchaseAccountId;
    //应付金额
    private String payableTax;
    //已付金额
    private String paidTax;
    //未付金额
    private String unpaidTax;
    //申请付款日期
    private String applyPaymentDate;
    //申请日期
    private String applyDate;
    //对方账户名
    private String accountName;
    //对方开户银行
    private String accountBank;
    //对公账户
    private String account;
    //对公银行账号
    private String bankNumber;
    //选择日期
    private SelectDateUtils selectDateUtils;
    //权限管理
    private PermissionDialog permissionDialog;

    //附件
    private List<UploadImage> imageList1 = new ArrayList<>();
    //发票
    private List<UploadImage> imageList2 = new ArrayList<>();
    //送货单
    private List<UploadImage> imageList3 = new ArrayList<>();
    //入库单
    private List<UploadImage> imageList4 = new ArrayList<>();

    /**
     * BaseActivity calls this to set up the screen. After the views are set up, the header back
     * button, both date fields, the upload button, close and apply are registered so their clicks
     * reach onClick.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        //初始化view
        initView();
        //初始化点击事件
        initClick(bd.header.headBack,
                bd.edPaymentTime,
                bd.edTime,
                bd.upload,
                bd.close,
                bd.apply);
    }

    private void initView() {
        bd.header.headTitle.setText("申请付款");
        // All four grids report to this one delegate. The callbacks below tell them apart either
        // by comparing the layout itself or by finding which grid's data holds the clicked string.
        bd.addPhotos.setDelegate(this);
        bd.addPhotos1.setDelegate(this);
        bd.addPhotos2.setDelegate(this);
        bd.addPhotos3.setDelegate(this);
        //选择日期
        selectDateUtils = SelectDateUtils.getInstance();
        //展示从上一个页面传来的值
        Bundle extras = getIntent().getExtras();
        // Without extras the id stays 0 and the amount and bank fields stay null. JSONObject.put
        // with a null value stores no mapping, so those keys are then left out of the request.
        if (extras != null) {
            purchaseAccountId = extras.getInt("id");
            String sort = extras.getString("sort");
            // For a sort value of "2" this reads "申请付款对应期数：第2期".
            String sortStr = "申请付款对应期数：第" + sort + "期";
            payableTax = extras.getString("shouldMoney");
            paidTax = extras.getString("alreadyMoney");
            unpaidTax = extras.getString("notMoney");
            accountName = extras.getString("accountName");
            accountBank = extras.getString("accountBank");
            account = extras.getString("account");
            bankNumber = extras.getString("bankNumber");

            // getBoolean returns false when the key is missing, so the period line is hidden
            // unless the caller sets isFx to true.
            boolean isFx = extras.getBoolean("isFx");
            if (isFx) {
                bd.applyPeriods.setVisibility(View.VISIBLE);
                bd.applyPeriods.setText(sortStr);
            } else {
                bd.applyPeriods.setVisibility(View.GONE);
            }

            // The three amounts are shown exactly as passed, and the same strings are sent back
            // unchanged in applyPay.
            bd.shouldPay.setText(payableTax);
            bd.alreadyPay.setText(paidTax);
            bd.notPay.setText(unpaidTax);
        }
        // Applicant name and department come from stored preferences, defaulting to "". They are
        // only displayed and are not part of the request body.
        bd.applyPerson.setText(SpUtils.getValue("userNameErp", ""));
        bd.applyDepartment.setText(SpUtils.getValue("userPositionErp", ""));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Close and back share one branch and leave without a prompt, dropping the entered
            // data and any uploaded file ids.
            case R.id.close:
            case R.id.head_back:
                finishThis();
                break;
            //申请付款日期
            case R.id.ed_payment_time:
                selectDateUtils.selectDate(1, this, new SelectDateUtils.GetDateListener() {
                    @Override
                    public void getDate(int year, int month, int day, int hour, int minute) {
                        // Parts are joined with dashes and are not zero-padded, so a day of 5
                        // stays "5" rather than "05". Any month offset is whatever SelectDateUtils
                        // passes in.
                        applyPaymentDate = year + "-" + month + "-" + day
                        ;
                        //展示
                        bd.edPaymentTime.setText(applyPaymentDate);
                    }
                });
                break;
            //申请日期
            case R.id.ed_time:
                selectDateUtils.selectDate(1, this, new SelectDateUtils.GetDateListener() {
                    @Override
                    public void getDate(int year, int month, int day, int hour, int minute) {
                        // Same format as the payment date. The field is only set by this callback,
                        // and applyPay requires it to be non-empty.
                        applyDate = year + "-" + month + "-" + day
                        ;
                        //展示
                        bd.edTime.setText(applyDate);
                    }
                });
                break;
            //附件
            case R.id.upload:
                // The upload button always uses type 1, the attachment grid. The other three grids
                // start their picks from onClickAddNinePhotoItem instead.
                CheckPermission(1);
                break;
            //申请
            case R.id.apply:
                applyPay();
                break;
        }
    }

    /**
     * 申请付款
     */
    private void applyPay() {
        //备注
        String remark = bd.edNote.getText().toString();
        // The amount is only trimmed and checked for emptiness. It is not parsed or compared with
        // the unpaid amount, and it is sent as a string.
        String applyTax = bd.edPay.getText().toString().trim();
        if (TextUtils.isEmpty(applyTax)) {
            showToast("请输入本次申请金额");
            return;
        }
        // The dates are checked in the order the form lists them, and only the first missing item
        // is reported per tap.
        if (TextUtils.isEmpty(applyPaymentDate)) {
            showToast("请选择申请付款日期");
            return;
        }
        if (TextUtils.isEmpty(applyDate)) {
            showToast("请选择申请日期");
            return;
        }
        //附件
        String attachment = null;
        // Each non-empty list is turned into its server file ids, joined by
        // OftenUtils.listToString. An empty list leaves the string null, so its key is skipped
        // below.
        if (imageList1.size() > 0) {
            List<Integer> fileIds = new ArrayList<>();
            for (int i = 0; i < imageList1.size(); i++) {
                fileIds.add(imageList1.get(i).getId());
            }
            attachment = OftenUtils.listToString(fileIds);
        }
        //发票
        String invoicePhotos = null;
        if (imageList2.size() > 0) {
            List<Integer> fileIds = new ArrayList<>();
            for (int i = 0; i < imageList2.size(); i++) {
                fileIds.add(imageList2.get(i).getId());
            }
            invoicePhotos = OftenUtils.listToString(fileIds);
        }
        //送货单
        String dispatchPhotos = null;
        if (imageList3.size() > 0) {
            List<Integer> fileIds = new ArrayList<>();
            for (int i = 0; i < imageList3.size(); i++) {
                fileIds.add(imageList3.get(i).getId());
            }
            dispatchPhotos = OftenUtils.listToString(fileIds);
        }
        //入库单
        String goodsPhotos = null;
        if (imageList4.size() > 0) {
            List<Integer> fileIds = new ArrayList<>();
            for (int i = 0; i < imageList4.size(); i++) {
                fileIds.add(imageList4.get(i).getId());
            }
            goodsPhotos = OftenUtils.listToString(fileIds);
        }
        JSONObject object = new JSONObject();
        try {
            //采购账款表id
            object.put("purchaseAccountId", purchaseAccountId);
            object.put("payableTax", payableTax);
            object.put("paidTax", paidTax);
            //未付金额
            object.put("unpaidTax", unpaidTax);
            //本次支付
            object.put("applyTax", applyTax);
            object.put("applyPaymentDate", applyPaymentDate);
            object.put("applyDate", applyDate);

            //对方账户名
            object.put("accountName", accountName);
            //对方开户银行
            object.put("accountBank", accountBank);
            //对公账户
            object.put("account", account);
            //对公银行账号
            object.put("bankNumber", bankNumber);

            //附件
            if (!TextUtils.isEmpty(attachment)) {
                // Photo keys are added only when ids exist, so an application without photos
                // carries none of the four keys.
                object.put("attachment", attachment);
            }
            if (!TextUtils.isEmpty(invoicePhotos)) {
                object.put("invoicePhotos", invoicePhotos);
            }
            if (!TextUtils.isEmpty(dispatchPhotos)) {
                object.put("dispatchPhotos", dispatchPhotos);
            }
            if (!TextUtils.isEmpty(goodsPhotos)) {
                // Warehouse-receipt ids go under the server key "storagePhotos", not under the
                // local variable's name.
                object.put("storagePhotos", goodsPhotos);
            }
            object.put("remark", remark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        postApply(object.toString());
    }

    /**
     * 申请付款
     *
     * @param json object
     */
    private void postApply(String json) {
        // The loading dialog opened here is closed in each of the three observer callbacks,
        // whichever one runs.
        showLoading(R.string.show_loading);
        // The request runs on the io scheduler and its callbacks run on the main thread, so they
        // can update views and show toasts. BaseRequest.toJson builds the body from the JSON
        // string.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .applyPayment(BaseRequest.toJson(json))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> t) {
                        hideLoading();
                        showToast("申请成功");
                        //刷新应付款页面
                        EventBus.getDefault().post(new RefreshShouldPayment(true));
                        finishThis();
                    }

                    // A server error code and a transport failure are both handled the same way:
                    // the message is shown and the form stays open for another try.
                    @Override
                    public void onCodeError(int code, String message) {
                        hideLoading();
                        showToast(message);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * 检查权限
     *
     * @param type 1附件,2发票,3送货单,4入库单
     */
    private void CheckPermission(final int type) {
        // Only the write-storage permission is requested. The type code is carried through to
        // choose the grid and, later, the request code.
        XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // If only part of the request is granted, nothing happens. Otherwise the
                        // picker limit is the grid's free space: a grid allowing 9 that already
                        // holds 3 gives num = 6.
                        if (all) {
                            int num = 0;
                            switch (type) {
                                case 1:
                                    num = bd.addPhotos.getMaxItemCount() - bd.addPhotos.getItemCount();
                                    break;
                                case 2:
                                    num = bd.addPhotos1.getMaxItemCount() - bd.addPhotos1.getItemCount();
                                    break;
                                case 3:
                                    num = bd.addPhotos2.getMaxItemCount() - bd.addPhotos2.getItemCount();
                                    break;
                                case 4:
                                    num = bd.addPhotos3.getMaxItemCount() - bd.addPhotos3.getItemCount();
                                    break;
                            }
                            openAlbum(num, type);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // The explanation dialog appears only when the permission is permanently
                        // denied. An ordinary refusal is silent, and the user can tap again.
                        if (never) {
                            permissionDialog = new PermissionDialog(ApplyPaymentActivity.this,
                                    getString(R.string.per_tips, getString(R.string.storage)), permissions);
                            permissionDialog.show();
                        }
                    }
                });
    }

    /**
     * 打开相册
     *
     * @param maxCount 剩余可添加图片数
     * @param type     1附件,2发票,3送货单,4入库单
     */
    private void openAlbum(int maxCount, int type) {
        // Camera shots are stored in the app-specific external folder "ErpTakePhoto". The picker
        // starts with no preselected photos, so maxCount limits only the new ones.
        File dirFile = new File(getExternalFilesDir(null), "ErpTakePhoto");
        Intent takePhotoIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(dirFile)
                .maxChooseCount(maxCount)
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build();
        // Using the type as the request code is how onActivityResult learns which grid the chosen
        // photos belong to.
        startActivityForResult(takePhotoIntent, type);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //requestCode: 1附件,2发票,3送货单,4入库单
        if (resultCode == RESULT_OK) {
            showLoading("上传中...");
            //存储选择的图片
            ArrayList<String> pendingList = new ArrayList<>();
            pendingList.clear();

            pendingList.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            // requestCode is captured by the listener so that the upload, which finishes later,
            // still targets the grid the pick started from.
            compressImage(pendingList, new OnLubanFinishListener() {
                @Override
                public void finish(List<File> sendImages) {
                    uploadFile(sendImages, requestCode);
                }
            });
        }
    }

    /**
     * 压缩图片
     *
     * @param path 文件路径
     */
    private void compressImage(List<String> path, final OnLubanFinishListener listener) {
        //存放压缩后的文件
        final List<File> listFile = new ArrayList<>();
        listFile.clear();
        // One Luban job is started per path, and each finishes on its own. Their results gather in
        // the shared listFile, and the listener fires once its size equals the number of paths.
        // The files therefore come in completion order, not selection order.
        for (int i = 0; i < path.size(); i++) {
            Luban.with(this)
                    .load(path.get(i))
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Returning false for empty paths and for .gif files, in any letter
                            // case, tells Luban not to compress them.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            listFile.add(file);
                            if (path.size() == listFile.size()) {
                                listener.finish(listFile);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error only closes the dialog. The listener is then not called for
                            // this pick, so none of its photos are uploaded.
                            hideLoading();
                        }
                    }).launch();
        }
    }

    /**
     * 上传多张图片
     *
     * @param files 压缩后的图片文件
     * @param type  1附件,2发票,3送货单,4入库单
     */
    private void uploadFile(List<File> files, final int type) {
        // All compressed files go out in one multipart request, each under the form field "file",
        // sent to the upload endpoint rather than BASE_URL.
        List<MultipartBody.Part> parts = FileUtils.imagesToMultipartBodyParts("file", files);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFileMore(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> t) {
                        hideLoading();
                        ArrayList<String> list = new ArrayList<>();
                        List<UploadImage> lists = new ArrayList<>();
                        list.clear();
                        lists.clear();
                        // Two parallel lists are built in server order: URLs for the grid and
                        // UploadImage(fileId, url) pairs for submission. A null or empty result
                        // leaves both empty, and the grid is simply reset to its current data.
                        if (t.getResult() != null && t.getResult().size() > 0) {
                            for (int i = 0; i < t.getResult().size(); i++) {
                                list.add(t.getResult().get(i).getAccessUrl());
                                lists.add(new UploadImage(t.getResult().get(i).getFileId(),
                                        t.getResult().get(i).getAccessUrl()));
                            }
                        }
                        switch (type) {
                            case 1:
                                // New entries come first and existing ones are appended after
                                // them, for both the grid and imageList1. They stay in step: a
                                // grid [a, b] plus upload [c] gives [c, a, b] in both.
                                if (bd.addPhotos.getData() != null && bd.addPhotos.getData().size() > 0) {
                                    list.addAll(bd.addPhotos.getData());
                                }
                                if (imageList1.size() > 0) {
                                    lists.addAll(imageList1);
                                }
                                imageList1.clear();
                                imageList1.addAll(lists);

                                // setData replaces the whole grid. Visibility is only switched on
                                // here; the delete callback hides the attachment grid again when
                                // it empties.
                                bd.addPhotos.setData(list);
                                if (list.size() > 0) {
                                    bd.addPhotos.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 2:
                                // Same merge as the attachment case, for the invoice grid and
                                // imageList2.
                                if (bd.addPhotos1.getData() != null && bd.addPhotos1.getData().size() > 0) {
                                    list.addAll(bd.addPhotos1.getData());
                                }

                                if (imageList2.size() > 0) {
                                    lists.addAll(imageList2);
                                }
                                imageList2.clear();
                                imageList2.addAll(lists);

                                bd.addPhotos1.setData(list);
                                if (list.size() > 0) {
                                    bd.addPhotos1.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 3:
                                // Same merge, for the delivery-note grid and imageList3.
                                if (bd.addPhotos2.getData() != null && bd.addPhotos2.getData().size() > 0) {
                                    list.addAll(bd.addPhotos2.getData());
                                }

                                if (imageList3.size() > 0) {
                                    lists.addAll(imageList3);
                                }
                                imageList3.clear();
                                imageList3.addAll(lists);

                                bd.addPhotos2.setData(list);
                                if (list.size() > 0) {
                                    bd.addPhotos2.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 4:
                                // Same merge, for the warehouse-receipt grid and imageList4.
                                if (bd.addPhotos3.getData() != null && bd.addPhotos3.getData().size() > 0) {
                                    list.addAll(bd.addPhotos3.getData());
                                }

                                if (imageList4.size() > 0) {
                                    lists.addAll(imageList4);
                                }
                                imageList4.clear();
                                imageList4.addAll(lists);

                                bd.addPhotos3.setData(list);
                                if (list.size() > 0) {
                                    bd.addPhotos3.setVisibility(View.VISIBLE);
                                }
                                break;
                        }
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        hideLoading();
                        showToast(message);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * Reordering is not copied into the imageLists, so the ids sent keep their list order,
     * whatever order the grid shows. Deletion matches by path, so it still removes the right
     * entry.
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    /**
     * @param sortableNinePhotoLayout BGASortableNinePhotoLayout控件
     * @param view                    当前点击的 item
     * @param position                添加图片的位置
     * @param models                  当前的数据
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // There is no branch for the attachment grid (bd.addPhotos); its photos are added only
        // through the upload button.
        if (sortableNinePhotoLayout == bd.addPhotos1) {
            //添加发票
            CheckPermission(2);
        } else if (sortableNinePhotoLayout == bd.addPhotos2) {
            //添加送货单
            CheckPermission(3);
        } else if (sortableNinePhotoLayout == bd.addPhotos3) {
            //添加入库单
            CheckPermission(4);
        }
    }

    /**
     * @param sortableNinePhotoLayout BGASortableNinePhotoLayout控件
     * @param view                    当前点击的 item
     * @param position                删除图片的位置
     * @param model                   被删除的数据
     * @param models                  删除数据后剩余的数据
     */
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The grid is chosen by which one's data contains the deleted string, checked in a fixed
        // order, so a URL present in two grids is treated as the first. The grid removes the item
        // by position, and the matching UploadImage is removed by comparing paths, stopping at the
        // first match.
        if (bd.addPhotos.getData().contains(model)) {
            bd.addPhotos.removeItem(position);
            for (int i = 0; i < imageList1.size(); i++) {
                if (model.equals(imageList1.get(i).getPath())) {
                    imageList1.remove(i);
                    break;
                }
            }
            // Only the attachment grid hides itself when it empties. The other three stay visible.
            if (models.size() == 0) {
                bd.addPhotos.setVisibility(View.GONE);
            }
        } else if (bd.addPhotos1.getData().contains(model)) {
            //发票
            bd.addPhotos1.removeItem(position);
            for (int i = 0; i < imageList2.size(); i++) {
                if (model.equals(imageList2.get(i).getPath())) {
                    imageList2.remove(i);
                    break;
                }
            }
        } else if (bd.addPhotos2.getData().contains(model)) {
            //送货单
            bd.addPhotos2.removeItem(position);
            for (int i = 0; i < imageList3.size(); i++) {
                if (model.equals(imageList3.get(i).getPath())) {
                    imageList3.remove(i);
                    break;
                }
            }
        } else if (bd.addPhotos3.getData().contains(model)) {
            //入库单
            bd.addPhotos3.removeItem(position);
            for (int i = 0; i < imageList4.size(); i++) {
                if (model.equals(imageList4.get(i).getPath())) {
                    imageList4.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * @param sortableNinePhotoLayout BGASortableNinePhotoLayout控件
     * @param view                    当前点击的 item
     * @param position                点击预览图片的位置
     * @param model                   当前点击的数据
     * @param models                  当前所有的数据
     */
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The preview limit comes from the grid that holds the tapped photo. It stays 0 if no
        // grid's data contains it.
        int mMaxCount = 0;
        if (bd.addPhotos.getData().contains(model)) {
            mMaxCount = bd.addPhotos.getMaxItemCount();
        } else if (bd.addPhotos1.getData().contains(model)) {
            mMaxCount = bd.addPhotos1.getMaxItemCount();
        } else if (bd.addPhotos2.getData().contains(model)) {
            mMaxCount = bd.addPhotos2.getMaxItemCount();
        } else if (bd.addPhotos3.getData().contains(model)) {
            mMaxCount = bd.addPhotos3.getMaxItemCount();
        }
        // The preview is started without a result callback, so any change of selection made there
        // does not flow back into the grids or the lists.
        startActivity(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(mMaxCount) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build());
    }
}
