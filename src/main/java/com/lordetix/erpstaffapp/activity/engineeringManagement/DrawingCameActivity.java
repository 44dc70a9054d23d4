/*
 * A screen that loads one drawing review record for a project node, lets the user edit its problem
 * text and attach up to 12 images, then saves or submits it. On start, the id from the intent
 * extras drives a fetch that fills the text box, the photo grid and imageList. Adding images runs
 * through a chain: permission request, photo picker, onActivityResult, Luban compression of every
 * picked file, then one multipart upload whose returned ids and URLs are merged into both the grid
 * and imageList. Deleting from the grid removes the matching entry from imageList by path. Save
 * and submit both build the same JSON from nId, the text and imageList's ids, then call different
 * endpoints.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;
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
import com.lordetix.erpstaffapp.bean.project.DrawingCame;
import com.lordetix.erpstaffapp.bean.project.RefreshProject;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityDrawingsCameBinding;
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

//图纸会审
public class DrawingCameActivity extends BaseActivity<ActivityDrawingsCameBinding> implements BGASortableNinePhotoLayout.Delegate {
    /**
     * Held as a field so onDestroy can dismiss a dialog that is still showing.
     */
    private PermissionDialog permissionDialog;
    /**
     * Pairs of server file id and URL, kept alongside the grid's URL list; only these ids are sent
     * as fileIds, so every change to the grid must be mirrored here.
     */
    private List<UploadImage> imageList = new ArrayList<>();
    /**
     * Set only when the intent carries extras; otherwise it stays null and generateJson sends
     * String.valueOf(null), the text "null".
     */
    private String nId;

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initView();
        // Registers these four views so that their clicks reach onClick below.
        initClick(bd.header.headBack,bd.upload,bd.save,bd.submit);
    }

    private void initView(){
        bd.header.headTitle.setText("图纸会审");
        // The limit of 12 also bounds the picker, since openAlbum only offers the slots still
        // free.
        bd.drawingsPhoto.setMaxItemCount(12);
        bd.drawingsPhoto.setDelegate(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras neither the project name nor the record is loaded.
        if (bundle != null){
            String name = bundle.getString("projectName");
            bd.name.setText(name);

            nId = bundle.getString("nId");
            initData(nId);
        }
    }

    private void initData(String nId){
        showLoading(R.string.show_loading);
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // callbacks can touch views directly.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getDrawingCame(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<DrawingCame>(this) {
                    @Override
                    public void onSuccess(BaseResponse<DrawingCame> baseResponse) {
                        // A null result leaves the form empty but still falls through to
                        // hideLoading.
                        if (baseResponse.getResult() != null){
                            DrawingCame drawingCame = baseResponse.getResult();
                            OftenUtils.setValue(drawingCame.getRecordContent(),bd.problemRecord);

                            // Cleared first so that a reload replaces the list instead of
                            // appending to it.
                            imageList.clear();
                            ArrayList<String> urls = new ArrayList<>();
                            if (drawingCame.getFileList() != null && drawingCame.getFileList().size()>0){
                                for (int i = 0;i<drawingCame.getFileList().size();i++){
                                    // fileId arrives as a string and is parsed to int here; a
                                    // non-numeric id would make parseInt throw.
                                    imageList.add(new UploadImage(Integer.parseInt(drawingCame.getFileList().get(i).getFileId()),drawingCame.getFileList().get(i).getFilePath()));
                                    urls.add(drawingCame.getFileList().get(i).getFilePath());
                                }

                                // The grid is filled only when the server returns files; an empty
                                // list leaves the grid's current contents and visibility
                                // unchanged.
                                bd.drawingsPhoto.setData(urls);
                                if (urls.size() > 0){
                                    bd.drawingsPhoto.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the ids of the views registered in initViews; any other id is ignored.
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.upload://上传图片
                CheckPermission();
                break;
            case R.id.save://保存
                generateJson(false);
                break;
            case R.id.submit://提交
                generateJson(true);
                break;
        }
    }

    private void generateJson(boolean isSubmit){
        List<String> strId = new ArrayList<>();
        // Ids are sent in imageList order, so that order, not the grid's display order, decides
        // the order of fileIds.
        if (imageList.size() > 0){
            for (int i =0 ;i<imageList.size();i++){
                // For example, entries with ids 7 and 9 yield ["7", "9"], which listToString then
                // joins into one string.
                strId.add(String.valueOf(imageList.get(i).getId()));
            }
        }

        // Trimmed, so text made only of spaces is sent as an empty string.
        String recordContent = bd.problemRecord.getText().toString().trim();
        String fileIds = OftenUtils.listToString(strId);

        JSONObject object = new JSONObject();
        // put with literal keys and string values does not raise JSONException in the org.json
        // API, so the catch is not reached in practice.
        try {
            object.put("projectNodeId",String.valueOf(nId));
            object.put("recordContent",recordContent);
            object.put("fileIds",fileIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = object.toString();
        // Save and submit send identical JSON; only the endpoint and the success handling differ.
        if (isSubmit){
            submitDrawingCame(json);
        }else{
            addDrawingCame(json);
        }
    }

    //保存
    private void addDrawingCame(String json){
        // On success the screen closes without posting a refresh event, unlike submitDrawingCame.
        showLoading(R.string.show_loading);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .addDrawingCame(BaseRequest.toJson(json))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(DrawingCameActivity.this){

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
                    public void onFailure(Throwable throwable, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    //提交
    private void submitDrawingCame(String json){
        showLoading(R.string.show_loading);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .submitDrawingCame(BaseRequest.toJson(json))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(DrawingCameActivity.this){

                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");
                        //提交成功，通知刷新项目
                        EventBus.getDefault().post(new RefreshProject(true));
                        // Posted before finishThis so the event is sent while this screen still
                        // exists.
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    private void CheckPermission(){
        // Requests write access to external storage; the album opens only when every requested
        // permission is granted.
        XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all){
                            openAlbum();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A normal denial does nothing; only a permanent denial shows the dialog
                        // that lists the refused permissions.
                        if (never){
                            permissionDialog = new PermissionDialog(DrawingCameActivity.this,
                                    getString(R.string.per_tips,getString(R.string.storage)),permissions);
                            permissionDialog.show();
                        }
                    }
                });
    }

    private void openAlbum(){
        // Photos taken with the camera go to an app-specific folder under the external files
        // directory.
        File takePhotoDir = new File(getExternalFilesDir(null), "ErpTakePhoto");
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                .maxChooseCount(bd.drawingsPhoto.getMaxItemCount() - bd.drawingsPhoto.getItemCount()) // 图片选择张数的最大值
                .selectedPhotos(null) // 当前已选中的图片路径集合
                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                .build();
        // Request code 1 is the value onActivityResult checks.
        startActivityForResult(photoPickerIntent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code does nothing, and no loading indicator is
        // shown.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // This indicator is hidden by uploadFile's callbacks, or by compressImage's onError if
            // a compression fails.
            showLoading("上传中...");
            ArrayList<String> imageData = new ArrayList<>();
            imageData.clear();
            imageData.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            // The listener passes the compressed files straight to uploadFile, so the upload
            // starts only after compression.
            compressImage(imageData,list -> uploadFile(list));
        }
    }

    // 照片压缩
    private void compressImage(List<String> photos, OnLubanFinishListener listener) {
        // Shared by every per-photo job below and filled in the order their success callbacks run.
        List<File> files = new ArrayList<>();
        files.clear();
        for (int i = 0; i < photos.size(); i++) {
            // One Luban job is launched for each picked path, all writing into the same files
            // list.
            Luban.with(this)
                    .load(photos.get(i))
                    .filter(path -> !(TextUtils.isEmpty(path)
                            || path.toLowerCase().endsWith(".gif")))//过滤路径
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            files.add(file);
                            // The listener fires once, when the count of compressed files matches
                            // the count of picked photos; if any job fails, the count never
                            // matches and no upload starts.
                            if (photos.size() == files.size()) {
                                listener.finish(files);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Hiding the indicator is the only reaction; the files already
                            // compressed are not uploaded.
                            hideLoading();
                        }
                    })
                    .launch();
        }
    }

    private void uploadFile(List<File> listFile){
        // Every file goes into one multipart request under the form field name "file".
        List<MultipartBody.Part> parts = FileUtils.imagesToMultipartBodyParts("file", listFile);
        // Uses the upload base URL instead of BASE_URL.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFileMore(parts)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        hideLoading();
                        List<String> list = new ArrayList<>();
                        List<UploadImage> listImages = new ArrayList<>();
                        list.clear();
                        listImages.clear();
                        if (baseResponse.getResult() != null){
                            if (baseResponse.getResult().size() > 0){
                                // Each returned file adds its URL to the grid list and its id with
                                // that same URL to listImages, keeping the two lists in the same
                                // order.
                                for (int i = 0;i<baseResponse.getResult().size();i++){
                                    list.add(baseResponse.getResult().get(i).getAccessUrl());
                                    listImages.add(new UploadImage(baseResponse.getResult().get(i).getFileId(),baseResponse.getResult().get(i).getAccessUrl()));
                                }
                            }
                        }

                        // New uploads come first and existing images follow. With existing [a] and
                        // uploads [b, c], the grid becomes [b, c, a] and imageList becomes [b, c,
                        // a].
                        if (bd.drawingsPhoto.getData() != null && bd.drawingsPhoto.getData().size() >0 ){
                            list.addAll(bd.drawingsPhoto.getData());
                        }

                        if (imageList.size()>0){
                            listImages.addAll(imageList);
                        }

                        // The contents are replaced in place, so the same list object that
                        // generateJson and the delete handler read stays current.
                        imageList.clear();
                        imageList.addAll(listImages);

                        // Setting the whole list rebuilds the grid; it is shown only when it is
                        // not empty.
                        bd.drawingsPhoto.setData(list);
                        if (list.size() > 0){
                            bd.drawingsPhoto.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {

    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The grid entry is removed by position, while imageList is searched by URL; only the
        // first entry with that path is removed.
        bd.drawingsPhoto.removeItem(position);

        for (int i = 0;i<imageList.size();i++){
            if (model.equals(imageList.get(i).getPath())){
                imageList.remove(i);
                break;
            }
        }
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(bd.drawingsPhoto.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build();
        startActivity(photoPickerPreviewIntent);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and released so that it does not outlive the activity's window.
        if (permissionDialog != null)
        {
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog = null;
        }
    }
}
