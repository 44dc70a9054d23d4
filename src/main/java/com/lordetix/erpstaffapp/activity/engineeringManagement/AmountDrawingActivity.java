/*
 * Screen for a project node's drawing-quantity record. It loads the record by the intent's "nId"
 * and shows its problem text and images in a grid. New images go through a storage-permission
 * check, the photo picker, Luban compression and a multipart upload; the delete callback removes
 * them. Save or submit then sends the text and the image file ids. imageList holds the id and path
 * behind each grid image, and generateJson reads its ids from it. Only a successful submit posts a
 * RefreshProject event before closing; a successful save just closes.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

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
import com.lordetix.erpstaffapp.bean.project.AmountDrawing;
import com.lordetix.erpstaffapp.bean.project.RefreshProject;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAmountDrawingBinding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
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

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 图纸清量
 */
public class AmountDrawingActivity extends BaseActivity<ActivityAmountDrawingBinding>
        implements BGASortableNinePhotoLayout.Delegate {
    /**
     * One id/path pair per image shown in drawingsPhoto. The initial load, an upload and a delete
     * each keep it in step with the grid, and it is the only source of the ids sent as fileIds.
     */
    private List<UploadImage> imageList = new ArrayList<>();
    /**
     * Node id from the launching intent. It stays null when there are no extras, and
     * String.valueOf then writes the text "null" as projectNodeId.
     */
    private String nId;
    /**
     * Kept in a field so onDestroy can dismiss a dialog that is still showing.
     */
    private PermissionDialog permissionDialog;

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initView();
        // Clicks on these four views are routed to onClick.
        initClick(bd.header.headBack, bd.upload, bd.save, bd.submit);
    }

    private void initView() {
        bd.header.headTitle.setText("图纸清量");
        // Caps the grid at 12 images; openAlbum offers only the remaining slots.
        bd.drawingsPhoto.setMaxItemCount(12);
        bd.drawingsPhoto.setDelegate(this);
        // Without extras neither the name nor the record is loaded.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String name = bundle.getString("projectName");
            bd.name.setText(name);
            nId = bundle.getString("nId");
            initData(nId);
        }
    }

    private void initData(String nId) {
        showLoading(R.string.show_loading);
        // The request runs on the io scheduler, and the callbacks arrive on the main thread so
        // they can touch the views.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getAmountDrawing(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseObserver<AmountDrawing>(this) {
            @Override
            public void onSuccess(BaseResponse<AmountDrawing> baseResponse) {
                if (baseResponse.getResult() != null) {
                    AmountDrawing data = baseResponse.getResult();
                    OftenUtils.setValue(data.getQuestionRecord(), bd.problemRecord);
                    // Cleared so that a reload replaces the pairs rather than appending to them.
                    imageList.clear();
                    ArrayList<String> pics = new ArrayList<>();
                    if (data.getFileList() != null && data.getFileList().size() > 0) {
                        for (int i = 0; i < data.getFileList().size(); i++) {
                            // The server's fileId string must parse as an int; a non-numeric id
                            // throws inside this callback before the grid is filled.
                            imageList.add(new UploadImage(Integer.parseInt(data.getFileList().get(i).getFileId()), data.getFileList().get(i).getFilePath()));
                            pics.add(data.getFileList().get(i).getFilePath());
                        }
                        bd.drawingsPhoto.setData(pics);
                        if (pics.size() > 0) {
                            bd.drawingsPhoto.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Also reached when the result is null, so the loading indicator always closes on
                // success.
                hideLoading();
            }

            @Override
            public void onCodeError(int code, String msg) {
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onFailure(Throwable e, String msg) throws Exception {
                hideLoading();
                showToast(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Save and submit share generateJson and differ only in its flag.
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.upload:
                CheckPermission();
                break;
            case R.id.save:
                generateJson(false);
                break;
            case R.id.submit:
                generateJson(true);
                break;
            default:
                break;
        }
    }

    /**
     * 拼接Json
     *
     * @param isSubmit 是否提交
     */
    private void generateJson(boolean isSubmit) {
        // Ids follow imageList order, which after an upload lists new files before the existing
        // ones.
        List<String> ids = new ArrayList<>();
        if (imageList.size() > 0) {
            for (int i = 0; i < imageList.size(); i++) {
                String id = String.valueOf(imageList.get(i).getId());
                ids.add(id);
            }
        }
        String text = bd.problemRecord.getText().toString().trim();
        String fileIds = OftenUtils.listToString(ids);
        // Yields e.g. {"projectNodeId":"12","questionRecord":"text","fileIds":<joined ids>}, with
        // every value sent as a string.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("projectNodeId", String.valueOf(nId));
            jsonObject.put("questionRecord", text);
            jsonObject.put("fileIds", fileIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        // The same JSON goes to either endpoint; only the URL and the success handling differ.
        if (isSubmit) {
            submitAmountDrawing(json);
        } else {
            addAmountDrawing(json);
        }
    }

    /**
     * 新增清量信息
     *
     * @param json json
     */
    private void addAmountDrawing(String json) {
        // Saves without posting RefreshProject, so other screens are not told to refresh; it
        // closes on success.
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .addAmountDrawing(BaseRequest.toJson(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("保存成功");
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Submits the record; on success it posts RefreshProject(true) on the default EventBus before
     * closing, so subscribers can reload their project data.
     */
    private void submitAmountDrawing(String json) {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .submitAmountDrawing(BaseRequest.toJson(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");
                        EventBus.getDefault().post(new RefreshProject(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 校验权限
     */
    private void CheckPermission() {
        // Asks for write-storage permission. A grant opens the album, a permanent refusal shows
        // the settings dialog, and a plain refusal does nothing.
        XXPermissions.with(this).permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // Only one permission is requested, so allGranted means this one was
                        // granted.
                        if (allGranted) {
                            openAlbum();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // Only a "don't ask again" refusal gets the explanatory dialog, because
                        // the system prompt can no longer appear.
                        if (doNotAskAgain) {
                            permissionDialog = new PermissionDialog(AmountDrawingActivity.this
                                    , getString(R.string.per_tips, getString(R.string.storage))
                                    , permissions);
                            permissionDialog.show();
                        }
                    }
                });
    }

    private void openAlbum() {
        // Photos taken with the camera are stored under an app-specific external folder.
        File file = new File(getExternalFilesDir(null), "ErpTakePhoto");
        Intent mIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(file)
                .maxChooseCount(bd.drawingsPhoto.getMaxItemCount() - bd.drawingsPhoto.getItemCount())
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build();
        // Request code 1 is what onActivityResult checks for.
        startActivityForResult(mIntent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The loading shown here is closed by the upload callbacks, or by a compression error.
        if (resultCode == RESULT_OK && requestCode == 1) {
            showLoading("上传中...");
            List<String> paths = new ArrayList<>();
            paths.clear();
            paths.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            // Compresses the picked paths, then hands the compressed files to uploadFile.
            compressImage(paths, this::uploadFile);
        }
    }

    /**
     * 压缩图片
     *
     * @param paths    图片路径
     * @param listener 回调
     */
    private void compressImage(List<String> paths, OnLubanFinishListener listener) {
        // Filled from asynchronous callbacks; the listener fires only once the count of results
        // equals the number of paths.
        List<File> listFile = new ArrayList<>();
        listFile.clear();
        for (int i = 0; i < paths.size(); i++) {
            Luban.with(this)
                    .load(paths.get(i))
                    .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            listFile.add(file);
                            // If any compression fails, this count never reaches paths.size(), so
                            // nothing is uploaded and onError only closes the loading.
                            if (paths.size() == listFile.size()) {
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
     * 上传文件
     */
    private void uploadFile(List<File> files) {
        // Every file becomes a multipart part under the form name "file".
        List<MultipartBody.Part> photos = FileUtils.imagesToMultipartBodyParts("file", files);
        // Uploads use the UPLOAD_FILE base URL rather than BASE_URL.
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFileMore(photos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        hideLoading();
                        // Both lists are rebuilt with new uploads first and existing images after,
                        // e.g. 2 existing plus 3 uploaded gives new1, new2, new3, old1, old2 in
                        // the grid and in imageList alike.
                        ArrayList<String> photos0 = new ArrayList<>();
                        List<UploadImage> uploadImages = new ArrayList<>();
                        photos0.clear();
                        uploadImages.clear();
                        if (baseResponse.getResult() != null &&
                                baseResponse.getResult().size() > 0) {
                            for (int i = 0; i < baseResponse.getResult().size(); i++) {
                                photos0.add(baseResponse.getResult().get(i).getAccessUrl());
                                uploadImages.add(new UploadImage(baseResponse.getResult().get(i).getFileId(),
                                        baseResponse.getResult().get(i).getAccessUrl()));
                            }
                        }
                        if (bd.drawingsPhoto.getData() != null && bd.drawingsPhoto.getData().size() > 0) {
                            List<String> item = bd.drawingsPhoto.getData();
                            photos0.addAll(item);
                        }
                        if (imageList.size() > 0) {
                            uploadImages.addAll(imageList);
                        }
                        // Replaced wholesale so imageList keeps the same order as the grid data
                        // set just below.
                        imageList.clear();
                        imageList.addAll(uploadImages);
                        bd.drawingsPhoto.setData(photos0);
                        if (photos0.size() > 0) {
                            bd.drawingsPhoto.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Left empty; images are added only through the upload button.
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout,
                                        View view, int position, ArrayList<String> models) {

    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout,
                                           View view, int position, String model,
                                           ArrayList<String> models) {
        // Removes the grid item, then the first imageList pair with the same path, so a deleted
        // image's id is no longer sent as fileIds.
        bd.drawingsPhoto.removeItem(position);
        for (int i = 0; i < imageList.size(); i++) {
            if (model.equals(imageList.get(i).getPath())) {
                imageList.remove(i);
                break;
            }
        }
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view,
                                     int position, String model, ArrayList<String> models) {
        // Opens a full-screen preview at the tapped image. It is started without a result, so
        // picks made there do not change the grid.
        startActivity(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(bd.drawingsPhoto.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build());
    }

    /**
     * Left empty, so dragging reorders the grid but not imageList, and fileIds keep their earlier
     * order.
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout,
                                         int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog = null;
        }
    }
}
