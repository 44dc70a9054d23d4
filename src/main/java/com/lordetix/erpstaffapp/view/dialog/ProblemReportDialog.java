/*
 * Collects a problem report for a transfer order in a full-width bottom dialog: the order's name
 * and user id, a scrap quantity, a reason and up to six photos. Adding a photo requests storage
 * permission and then starts a picker from the host activity with request code 1; tapping a photo
 * opens a preview with code 2. The host activity must pass its results to this dialog's
 * onActivityResult. That method compresses the chosen files with Luban and uploads them as
 * multipart parts. It then merges the returned file ids and URLs into addPhotosBean and refreshes
 * the grid. Submit validates the input and passes the quantity, the reason and the joined file ids
 * to OnDialogListener.
 */
package com.lordetix.erpstaffapp.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.AddPhotos;
import com.lordetix.erpstaffapp.bean.TransferOrder;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.DialogProblemReportBinding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 问题上报弹框
 */
public class ProblemReportDialog extends Dialog implements BGASortableNinePhotoLayout.Delegate, View.OnClickListener {

    private BaseActivity context;
    private TransferOrder transferOrder;
    private OnDialogListener dialogListener;
    private DialogProblemReportBinding binding;
    /**
     * Holds two things: the uploaded photos as id/URL pairs in list, and the URLs the grid shows
     * in pathList. Uploads rewrite both. Delete and submit read list.
     */
    private AddPhotos addPhotosBean = new AddPhotos();

    public ProblemReportDialog(BaseActivity context, TransferOrder transferOrder) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.transferOrder = transferOrder;
    }

    public void setDialogListener(OnDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        binding = DialogProblemReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        binding.submit.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
        // Caps the grid at six photos. openPhoto subtracts the current count, so with four photos
        // shown the picker allows two more.
        binding.addPhotos.setMaxItemCount(6);
        binding.addPhotos.setDelegate(this);
        setView();

        Window mWindow = getWindow();
        WindowManager.LayoutParams attr = mWindow.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attr.gravity = Gravity.BOTTOM;
        mWindow.setAttributes(attr);
    }

    private void setView() {
        binding.name.setText(transferOrder.getName());
        binding.number.setText(transferOrder.getUserId());
    }


    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        openPhoto();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the tile, then removes the first id entry whose path equals the tapped URL so
        // that its file id is no longer submitted. The loop stops after one match.
        binding.addPhotos.removeItem(position);
        for (int m = 0; m < addPhotosBean.getList().size(); m++) {
            if (model.equals(addPhotosBean.getList().get(m).getPath())) {
                addPhotosBean.getList().remove(m);
                break;
            }
        }
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Every current URL is passed as both the preview set and the selected set. The preview
        // result comes back under request code 2.
        Intent intent = new BGAPhotoPickerPreviewActivity.IntentBuilder(context)
                .previewPhotos(models)
                .selectedPhotos(models)
                .maxChooseCount(binding.addPhotos.getMaxItemCount())
                .currentPosition(position)
                .isFromTakePhoto(false)
                .build();
        // The activity is started from the host activity, so the result arrives in that activity's
        // onActivityResult, not in the dialog.
        context.startActivityForResult(intent, 2);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    private void openPhoto() {
        XXPermissions.with(context)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The picker opens only when every requested permission is granted. A
                        // partial grant does nothing.
                        if (all) {
                            // Camera shots go into a subfolder of the app-specific external files
                            // directory.
                            File takePhotoDir = new File(context.getExternalFilesDir(null), "ErpTakePhoto");
                            Intent intent = new BGAPhotoPickerActivity.IntentBuilder(context)
                                    .cameraFileDir(takePhotoDir)
                                    .maxChooseCount(binding.addPhotos.getMaxItemCount() - binding.addPhotos.getItemCount())
                                    .selectedPhotos(null)
                                    .pauseOnScroll(false)
                                    .build();
                            context.startActivityForResult(intent, 1);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permission dialog that leads to the settings screen appears only when
                        // the permission is permanently denied. An ordinary denial simply ends the
                        // flow.
                        if (never) new PermissionDialog(context, context.getString(R.string.per_tips, context.getString(R.string.storage)), permissions).show();
                    }
                });
    }

    /**
     * Handles only RESULT_OK results with request code 1 (picker) or 2 (preview), and ignores
     * every other combination. Both paths show a loading indicator, then compress and upload the
     * selected paths.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            context.showLoading("上传中...");
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.clear();
            arrayList.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            compressImage(arrayList, list -> uploadFile(list));
        } else if(resultCode == Activity.RESULT_OK && requestCode == 2) {
            context.showLoading("上传中...");
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.clear();
            arrayList.addAll(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
            compressImage(arrayList, list -> uploadFile(list));
        }
    }

    /**
     * 压缩图片
     */
    private void compressImage(List<String> photos, final OnLubanFinishListener listener) {
        // One list is shared by every per-photo compression callback. It collects the output files
        // until its size matches the input count.
        List<File> listFile = new ArrayList<>();
        listFile.clear();
        for (int i = 0; i < photos.size(); i++) {
            Luban.with(context).load(photos.get(i))
                    .filter(s -> {
                        // Empty paths and files ending in .gif, in any letter case, make the
                        // predicate return false, which marks them as not to be compressed.
                        return !(TextUtils.isEmpty(s) || s.toLowerCase().endsWith(".gif"));
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            listFile.add(file);
                            // The listener fires once, when the last file arrives. For three
                            // photos, that is after the third onSuccess. If any file errors, the
                            // count is never reached and nothing is uploaded.
                            if (photos.size() == listFile.size()) {
                                listener.finish(listFile);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A single failure hides the loading indicator, while the other photos
                            // may still be compressing.
                            context.hideLoading();
                        }
                    }).launch();
        }
    }

    private void uploadFile(List<File> listFile) {
        // Every compressed file becomes a multipart part under the field name "file".
        List<MultipartBody.Part> parts = FileUtils.imagesToMultipartBodyParts("file", listFile);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFileMore(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(context) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> listBaseResponse) {
                        context.hideLoading();
                        List<String> pathList = new ArrayList<>();
                        List<AddPhotos.imageBean> beanList = new ArrayList<>();
                        // Each uploaded file contributes one URL and one id/URL pair. An empty or
                        // null result adds nothing.
                        if (listBaseResponse.getResult() != null && listBaseResponse.getResult().size() > 0) {
                            for (int i = 0; i < listBaseResponse.getResult().size(); i++) {
                                pathList.add(listBaseResponse.getResult().get(i).getAccessUrl());
                                beanList.add(new AddPhotos.imageBean(listBaseResponse.getResult().get(i).getFileId(),
                                        listBaseResponse.getResult().get(i).getAccessUrl()));
                            }
                        }
                        // Photos already held are appended after the new uploads, so the grid
                        // lists the newest first. For example, two old photos plus one new one
                        // gives [new, old1, old2].
                        if (addPhotosBean.getList() != null && addPhotosBean.getPathList() != null
                                && addPhotosBean.getList().size() > 0 && addPhotosBean.getPathList().size() > 0) {
                            for (int k = 0; k < addPhotosBean.getList().size(); k++) {
                                beanList.add(new AddPhotos.imageBean(addPhotosBean.getList().get(k).getId(),
                                        addPhotosBean.getList().get(k).getPath()));
                            }
                            pathList.addAll(addPhotosBean.getPathList());
                        }
                        addPhotosBean.setPathList(pathList);
                        addPhotosBean.setList(beanList);
                        // The grid is refreshed from the merged path list that was just stored.
                        binding.addPhotos.setData(addPhotosBean.getPathList());
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On a server error code or a request failure, the indicator is hidden and
                        // a toast shows the message. The photo state stays unchanged.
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


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:      //取消
                dismiss();
                break;
            case R.id.submit:    //提交
                checkSubmit();
                break;
        }
    }


    /**
     * 检查是否符合提交要求
     */
    private void checkSubmit() {
        // Checks run in this order: quantity empty, quantity format, reason empty. The first
        // failure shows a toast and stops the submit.
        String num = binding.num.getText().toString().trim();
        String reason = binding.reason.getText().toString().trim();
        if (TextUtils.isEmpty(num)) {
            context.showToast("报废数量不能为空");
            return;
        }
        // OftenUtils.isEdit returning true is treated as a malformed quantity.
        if (OftenUtils.isEdit(binding.num)) {
            context.showToast("报废数量格式错误");
            return;
        }
        if (TextUtils.isEmpty(reason)) {
            context.showToast("问题原因不能为空");
            return;
        }
        // The file ids are taken from the id/URL list, not from the grid. With no photos, an empty
        // list is joined.
        List<String> listId = new ArrayList<>();
        if (addPhotosBean.getList() != null) {
            for (int i = 0; i < addPhotosBean.getList().size(); i++) {
                listId.add(String.valueOf(addPhotosBean.getList().get(i).getId()));
            }
        }
        String photos = OftenUtils.listToString(listId);
        // The dialog is not dismissed here. Whether to close it is left to the listener.
        if (dialogListener != null) {
            dialogListener.onSubmit(num, reason, photos);
        }
    }

    public interface OnDialogListener {
        //提交按钮
        void onSubmit(String num, String reason, String photos);
    }
}
