/*
 * Screen for recording whether a project node has an approval opinion paper and, if it does, its
 * code and photos. A yes/no pair of selectable views controls whether the code input and photo
 * area are visible, and its selected state is what gets saved. When a node id is passed in, the
 * existing record is loaded into these views. Picked photos are compressed and uploaded, and their
 * server ids are kept in imageList in the same order as the photo grid, an order the delete and
 * drag callbacks preserve. Saving sends those ids comma-joined, together with the code and node
 * id.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.project.ApprovalOpinionBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityApprovalOpinionBinding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.SelectPhotos;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 审批意见书
 */

public class ApprovalOpinionActivity extends BaseActivity<ActivityApprovalOpinionBinding> implements BGASortableNinePhotoLayout.Delegate {
    /**
     * Node id from the launch extras, also sent as projectNodeId on save.
     */
    private String nId;
    /**
     * Uploaded id and URL for each picture, aligned by index with the grid's data: position i here
     * describes the photo at position i in itemPhotos.
     */
    private List<UploadImage> imageList = new ArrayList<>();

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("审批意见书");
        // Defaults to yes until a loaded record says otherwise.
        bd.tvYes.setSelected(true);
        bd.tvNo.setSelected(false);
        // The grid accepts up to 12 photos.
        bd.itemPhotos.setMaxItemCount(12);
        bd.itemPhotos.setDelegate(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            nId = bundle.getString("nId");
            // Loads the saved record only when a non-empty id was passed; otherwise the form
            // starts blank.
            if (!TextUtils.isEmpty(nId)) {
                getDetail();
            }
        }
        initClick(bd.header.headBack, bd.tvYes, bd.tvNo, bd.llUploadingPicture, bd.tvSave);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_yes:
                bd.tvYes.setSelected(true);
                bd.tvNo.setSelected(false);
                // Yes shows the code and photo sections and no hides them; hiding keeps their
                // contents, but save ignores them when no is selected.
                bd.llInputCode.setVisibility(View.VISIBLE);
                bd.llPhoto.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_no:
                bd.tvYes.setSelected(false);
                bd.tvNo.setSelected(true);
                bd.llInputCode.setVisibility(View.GONE);
                bd.llPhoto.setVisibility(View.GONE);
                break;
            case R.id.tv_save:
                save();
                break;
            case R.id.ll_uploading_picture:
                // uploadFile merges uploaded photos into the grid only when onActivityResult got
                // request code 1, the value passed here.
                SelectPhotos.checkPermission(ApprovalOpinionActivity.this, bd.itemPhotos, 1);
                break;
        }
    }

    private void getDetail() {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getApplyPositionPaper(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ApprovalOpinionBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalOpinionBean> response) {
                        if (response.getResult() != null) {
                            ApprovalOpinionBean bean = response.getResult();
                            // The selection mirrors the stored flag; when it is false the code and
                            // photo sections are hidden and nothing else is filled.
                            boolean isApplyPositionPaper = bean.isIsApplyPositionPaper();
                            bd.tvYes.setSelected(isApplyPositionPaper);
                            bd.tvNo.setSelected(!isApplyPositionPaper);
                            if (!isApplyPositionPaper) {
                                bd.llInputCode.setVisibility(View.GONE);
                                bd.llPhoto.setVisibility(View.GONE);
                            } else {
                                List<ApprovalOpinionBean.FileIdListBean> fileListByFile = bean.getFileListByFile();
                                if (fileListByFile != null && fileListByFile.size() > 0) {
                                    ArrayList<String> strings = new ArrayList<>();
                                    for (int i = 0; i < fileListByFile.size(); i++) {
                                        // File ids arrive as strings and are parsed to ints, so
                                        // each must be numeric; entries go into imageList in the
                                        // same order as the paths given to the grid.
                                        imageList.add(new UploadImage(Integer.parseInt(fileListByFile.get(i).getFileId()), fileListByFile.get(i).getFilePath()));
                                        strings.add(fileListByFile.get(i).getFilePath());
                                    }
                                    if (strings.size() > 0) {
                                        bd.itemPhotos.setData(strings);
                                        bd.llShowPhoto.setVisibility(View.VISIBLE);
                                    }
                                }
                                bd.etCode.setText(bean.getCode());
                            }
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
     * Checks run while the JSON is built: a missing code or an empty imageList returns early with
     * a toast, before any loading dialog is shown.
     */
    private void save() {
        JSONObject json = new JSONObject();
        try {
            // When no is selected, only this flag and projectNodeId are sent, and the code and
            // photo checks are skipped.
            json.put("isApplyPositionPaper", bd.tvYes.isSelected());
            if (bd.tvYes.isSelected()) {
                if (TextUtils.isEmpty(bd.etCode.getText())) {
                    showToast("还没有填写编码");
                    return;
                } else {
                    json.put("code", bd.etCode.getText().toString().trim());
                }
                if (imageList.size() <= 0) {
                    showToast("还没有上传审批意见书照片");
                    return;
                }
                // Joins the ids in grid order with commas and no trailing comma; for example, ids
                // 5, 9 and 12 become "5,9,12".
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < imageList.size(); i++) {
                    sb.append(imageList.get(i).getId());
                    if (i < imageList.size() - 1) {
                        sb.append(",");
                    }
                }
                json.put("fileIds", sb.toString());
            }
            json.put("projectNodeId", nId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading(R.string.show_loading);
        // On success the screen closes without a toast; on an error the server message is shown
        // and the form is left as it is.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).addApplyPositionPaper(BaseRequest.toJson(json.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        hideLoading();
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Compresses each path in its own Luban job and calls the listener once the number of
     * compressed files equals the number of paths.
     */
    private void compressImage(List<String> photos, final OnLubanFinishListener listener) {
        final List<File> compressedFiles = new ArrayList<>();
        compressedFiles.clear();
        for (int i = 0; i < photos.size(); i++) {
            // The filter keeps empty paths and GIFs out of compression.
            Luban.with(this).load(photos.get(i)).filter(s -> !TextUtils.isEmpty(s) && !s.toLowerCase().endsWith(".gif"))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // Files are added in the order their jobs finish, which need not match
                            // the order the photos were selected in.
                            compressedFiles.add(file);
                            if (photos.size() == compressedFiles.size()) {
                                listener.finish(compressedFiles);
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // A failed job adds no file, so the count cannot reach photos.size()
                            // and the upload never starts; only the loading dialog is closed.
                            hideLoading();
                        }
                    }).launch();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result with data starts compression and upload; requestCode is passed
        // through so uploadFile can check it.
        if (resultCode == RESULT_OK && data != null) {
            showLoading("上传中...");
            List<String> photos = new ArrayList<>();
            photos.clear();
            photos.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            compressImage(photos, files -> uploadFile(files, requestCode));
        }
    }

    private void uploadFile(List<File> files, int requestCode) {
        // Each compressed file becomes a multipart part under the field name "file", and all of
        // them go in one request to the upload host.
        List<MultipartBody.Part> parts = FileUtils.imagesToMultipartBodyParts("file", files);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE).uploadFileMore(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> response) {
                        hideLoading();
                        ArrayList<String> list = new ArrayList<>();
                        List<UploadImage> images = new ArrayList<>();
                        if (response.getResult() != null && response.getResult().size() > 0) {
                            for (int i = 0; i < response.getResult().size(); i++) {
                                list.add(response.getResult().get(i).getAccessUrl());
                                images.add(new UploadImage(response.getResult().get(i).getFileId(), response.getResult().get(i).getAccessUrl()));
                            }
                        }
                        // New uploads go first and existing photos after, in both list and images,
                        // so the grid and imageList stay aligned. For example, grid [p1] with
                        // imageList [(7,p1)] plus an upload (9,u2) gives grid [u2,p1] and
                        // imageList [(9,u2),(7,p1)].
                        if (requestCode == 1) {
                            if (bd.itemPhotos.getData() != null && bd.itemPhotos.getData().size() > 0) {
                                list.addAll(bd.itemPhotos.getData());
                            }
                            if (imageList.size() > 0) {
                                images.addAll(imageList);
                            }
                            // Replaced rather than appended to, because images already holds both
                            // the new entries and the earlier ones.
                            imageList.clear();
                            imageList.addAll(images);
                            bd.itemPhotos.setData(list);
                            if (list.size() > 0) {
                                bd.llShowPhoto.setVisibility(View.VISIBLE);
                            }
                        }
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

    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the same position from both lists to keep them aligned by index.
        sortableNinePhotoLayout.removeItem(position);
        imageList.remove(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Applies the grid's move to imageList by removing and then inserting; for example,
        // [A,B,C] moved from 0 to 2 becomes [B,C,A].
        imageList.add(toPosition, imageList.remove(fromPosition));
    }
}
