/*
 * Runs a bottom-sheet dialog for field clock-in that shows the current address, lets the user
 * attach up to four photos and hands address, note and photo ids to a listener. Location starts on
 * creation and on refresh, and callBack writes either an address or a failure message into the
 * location text. Photos go picker → compressImage → uploadFile, and only the upload result adds
 * entries to listPath (grid URLs) and postListPath (id/URL pairs). The host activity must forward
 * its onActivityResult here, since the pickers are started on that activity. Pressing clock-in
 * reads the location text and postListPath and calls the listener.
 */
package com.lordetix.erpstaffapp.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.baidu.location.BDLocation;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.AddPhotos;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityClockInBinding;
import com.lordetix.erpstaffapp.databinding.DialogFieldBinding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.LocationHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @Description: 移动端——外勤打卡
 */
public class ClockFieldDialog extends Dialog implements LocationHelper.LocationCallBack, BGASortableNinePhotoLayout.Delegate, View.OnClickListener {

    /**
     * Created in initView; null until onCreate has run.
     */
    private DialogFieldBinding binding;
    /**
     * Access URLs of uploaded photos; the same list object is given to the photo grid via setData,
     * so grid edits change it too.
     */
    private ArrayList<String> listPath = new ArrayList<>();
    /**
     * Id/URL pairs of uploaded photos; the ids of these entries are what clock-in submits.
     */
    private List<AddPhotos.imageBean> postListPath = new ArrayList<>();
    /**
     * The host activity is used for loading and toast UI, for starting pickers (so results arrive
     * there) and for permission requests.
     */
    private BaseActivity<ActivityClockInBinding> context;

    public ClockFieldDialog(BaseActivity<ActivityClockInBinding> context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Location is started before the window is sized, so the first fix may arrive while the dialog
     * is still being laid out.
     */
    private void initView() {
        binding = DialogFieldBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding.refreshLocation.setOnClickListener(this);
        binding.clockFiled.setOnClickListener(this);
        binding.addPhotos.setMaxItemCount(4);
        binding.addPhotos.setDelegate(this);
        startLocation();
        // Full width, content height and bottom gravity make the dialog sit like a bottom sheet.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    /**
     * Only GPS or network fixes whose city, district, town and street are all non-null give an
     * address; every other case, including a null location, shows the same failure message that
     * onClick later checks for.
     */
    @Override
    public void callBack(BDLocation location) {
        if (location != null) {
            if (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation) {
                if (location.getAddress().city != null && location.getAddress().district != null &&
                        location.getAddress().town != null && location.getAddress().street != null) {
                    // Parts are joined with no separator, in city, district, town, street order.
                    String address = location.getAddress().city + location.getAddress().district +
                            location.getAddress().town + location.getAddress().street;
                    binding.location.setText(address);
                } else {
                    binding.location.setText("定位失败，请重新定位");
                }
            } else {
                binding.location.setText("定位失败，请重新定位");
            }
        } else {
            binding.location.setText("定位失败，请重新定位");
        }
    }

    /**
     * 开启定位
     */
    private void startLocation() {
        // Each call, including every refresh, builds a new helper with this dialog as its
        // callback.
        LocationHelper helper = new LocationHelper(context);
        helper.setCallBack(this);
        helper.start();
    }

    // 点击加号，打开图片文件夹
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        openPhoto();
    }

    // 删除条目
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The grid holds listPath itself (setData keeps the list), so this also drops the URL
        // from listPath.
        binding.addPhotos.removeItem(position);
        // Matches by URL and drops only the first match, so postListPath stays in step with the
        // grid.
        for (int i = 0; i < postListPath.size(); i++) {
            if (model.equals(postListPath.get(i).getPath())) {
                postListPath.remove(i);
                break;
            }
        }
        // The count comes from the grid after removal, e.g. 3 photos minus 1 shows 2/4.
        binding.photoDesc.setText("拍照说明（" + binding.addPhotos.getData().size() + "/4）");
    }

    // 点击条目回调
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // 这是图片预览界面
        Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(context)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(binding.addPhotos.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build();
        // Request code 2 is handled in onActivityResult, where only the photos chosen in the
        // preview that are not yet uploaded are compressed and uploaded.
        context.startActivityForResult(photoPickerPreviewIntent, 2);
    }

    // 交换位置后的回调
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
    }

    /**
     * 启动相册选择
     */
    private void openPhoto() {
        // The picker opens only if every requested permission is granted; a permanent denial shows
        // a dialog instead.
        XXPermissions.with(context)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            File takePhotoDir = new File(context.getExternalFilesDir(null), "ErpTakePhoto");
                            // The picker limit is the free slots, e.g. 4 max with 1 photo already
                            // shown allows 3 more.
                            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(context)
                                    .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                                    .maxChooseCount(binding.addPhotos.getMaxItemCount() - binding.addPhotos.getItemCount()) // 图片选择张数的最大值
                                    .selectedPhotos(null) // 当前已选中的图片路径集合
                                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                                    .build();
                            context.startActivityForResult(photoPickerIntent, 1);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            new PermissionDialog(context, context.getString(R.string.per_tips, context.getString(R.string.storage)), permissions).show();
                        }
                    }
                });
    }

    // 结果回调
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1 is the picker: every selected path is compressed and uploaded.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // 获取选择回来的图片
            if (data != null) {
                context.showLoading("上传中...");
                ArrayList<String> list = new ArrayList<>();
                list.clear();
                list.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));//这就是选择的图片
                compressImage(list, list1 -> uploadFile(list1));
            }
        } else if (requestCode == 2) {
            if (data != null) {
                // A result code of 0 (cancelled) skips the preview result.
                if (resultCode != 0) {
                    ArrayList<String> list = new ArrayList<>();
                    list.clear();
                    list.addAll(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));//这就是选择的图片
                    // Paths already uploaded are removed, so only new ones are compressed; if none
                    // remain no loading is shown.
                    list.removeAll(listPath);
                    if (!list.isEmpty()) {
                        context.showLoading("上传中...");
                        compressImage(list, list1 -> uploadFile(list1));
                    }
                }
            }
        }
    }

    /**
     * 压缩图片(多张)
     */
    private void compressImage(List<String> photoUrl, OnLubanFinishListener listener) {
        // Each image is compressed separately and callbacks fill one shared list in completion
        // order, not input order.
        List<File> listFile = new ArrayList<>();
        listFile.clear();
        for (int i = 0; i < photoUrl.size(); i++) {
            Luban.with(context)
                    .load(photoUrl.get(i))                                   //传入要压缩的图片
                    .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))//设置忽略gif图片，不进行压缩
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            listFile.add(file);
                            // The listener fires once the list count matches the input count, e.g.
                            // 3 inputs trigger upload on the third success.
                            if (photoUrl.size() == listFile.size()) {
                                listener.finish(listFile);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failure only hides loading, so the listener never fires for that
                            // batch.
                            context.hideLoading();
                        }
                    }).launch();//启动压缩
        }
    }

    /**
     * 图片上传接口
     */
    private void uploadFile(List<File> listFile) {
        // All compressed files go in one multipart request under the field name "file".
        List<MultipartBody.Part> list = FileUtils.imagesToMultipartBodyParts("file", listFile);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFileMore(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(context) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> listBaseResponse) {
                        context.hideLoading();
                        ArrayList<String> list = new ArrayList<>();
                        List<AddPhotos.imageBean> list1 = new ArrayList<>();
                        // A null or empty result adds nothing but still refreshes the label and
                        // grid.
                        if (listBaseResponse.getResult() != null && listBaseResponse.getResult().size() > 0) {
                            for (int i = 0; i < listBaseResponse.getResult().size(); i++) {
                                list.add(listBaseResponse.getResult().get(i).getAccessUrl());
                                list1.add(new AddPhotos.imageBean(listBaseResponse.getResult().get(i).getFileId(), listBaseResponse.getResult().get(i).getAccessUrl()));
                            }
                        }
                        // Both lists grow in the same order as the response, so each URL keeps its
                        // matching id.
                        listPath.addAll(list);
                        postListPath.addAll(list1);
                        binding.photoDesc.setText("拍照说明（" + listPath.size() + "/4）");
                        // setData hands listPath itself to the grid, which is why deletions made
                        // through the grid also change listPath.
                        binding.addPhotos.setData(listPath);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        context.hideLoading();
                        context.showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        context.hideLoading();
                        context.showToast(errorMsg);
                    }
                });
    }

    /**
     * Callback that receives the field clock-in data; the dialog does not dismiss itself after
     * calling it.
     */
    public interface OnDialogListener {
        void onClockField(String address, String remark, List<String> photoIds);
    }

    /**
     * Set through setDialogListener; onClick calls it without a null check, so it must be set
     * before clock-in is pressed.
     */
    private OnDialogListener dialogListener;

    public void setDialogListener(OnDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refresh_location:
                // 重新定位
                startLocation();
                break;
            // Clock-in is blocked only while the location text equals the exact failure message
            // set in callBack.
            case R.id.clock_filed:
                // 外勤打卡
                String address = binding.location.getText().toString();
                if (address.equals("定位失败，请重新定位")) {
                    ToastUtils.show("请定位成功后再打卡");
                } else {
                    String desc = binding.note.getText().toString();
                    List<String> photoIds = new ArrayList<>();
                    if (postListPath.size() > 0) {
                        for (int i = 0; i < postListPath.size(); i++) {
                            photoIds.add(String.valueOf(postListPath.get(i).getId()));
                        }
                    }
                    // Photo ids are passed as strings in upload order; the list is empty when no
                    // photos were added.
                    dialogListener.onClockField(address, desc, photoIds);
                }
                break;
        }
    }
}
