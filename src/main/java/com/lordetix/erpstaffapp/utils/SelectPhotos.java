/*
 * Lets a screen pick photos into a nine-photo grid, compress them and upload them, with matching
 * Activity and Fragment variants of each step. checkPermission asks for the storage write
 * permission and, once all of it is granted, opens the photo picker. The picker is limited to the
 * grid's free slots and returns through onActivityResult with the given request code.
 * compressImage runs one Luban job per path and calls the finish listener once the expected number
 * of files has arrived. uploadFile sends a list of files as one multipart request and passes the
 * parsed results, with the caller's position, to an AA callback on the main thread.
 */
package com.lordetix.erpstaffapp.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.view.dialog.PermissionDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @ClassName: SelectPhotos
 * @Description: 选择图片上传
 */
public class SelectPhotos {

    /**
     * Uses request code 1 when the caller gives none.
     */
    public static void checkPermission(Activity activity, BGASortableNinePhotoLayout itemPhotos) {
        checkPermission(activity, itemPhotos, 1);
    }

    /**
     * Only a full grant opens the picker. A denial marked never shows a dialog built from the
     * per_tips string with the storage label, and any other denial does nothing.
     */
    public static void checkPermission(Activity activity, BGASortableNinePhotoLayout itemPhotos, int requestCode) {
        XXPermissions.with(activity)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            openAlbum(activity, itemPhotos, requestCode);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            String tip = activity.getString(R.string.per_tips, activity.getString(R.string.storage));
                            new PermissionDialog(activity, tip, permissions).show();
                        }
                    }
                });
    }

    /**
     * Same flow as the Activity version, but the picker is started from the fragment, so its
     * result is delivered to that fragment.
     */
    public static void checkPermission(Fragment fragment, BGASortableNinePhotoLayout itemPhotos, int requestCode) {
        XXPermissions.with(fragment)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            openAlbum(fragment, itemPhotos, requestCode);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            new PermissionDialog(fragment.getActivity(), fragment.getString(R.string.per_tips, fragment.getString(R.string.storage)), permissions).show();
                        }
                    }
                });
    }

    private static void openAlbum(Activity activity, BGASortableNinePhotoLayout itemPhotos, int requestCode) {
        // Camera shots go to an ErpTakePhoto folder under the app's external files directory.
        File takePhotoDir = new File(activity.getExternalFilesDir(null), "ErpTakePhoto");
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(activity)
                .cameraFileDir(takePhotoDir)
                .maxChooseCount(itemPhotos.getMaxItemCount() - itemPhotos.getItemCount())
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build();
        activity.startActivityForResult(photoPickerIntent, requestCode);
    }

    private static void openAlbum(Fragment fragment, BGASortableNinePhotoLayout itemPhotos, int requestCode) {
        // Requires the fragment to be attached, since getActivity() is used directly here and
        // below.
        File takePhotoDir = new File(fragment.getActivity().getExternalFilesDir(null), "ErpTakePhoto");
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(fragment.getActivity())
                .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                .maxChooseCount(itemPhotos.getMaxItemCount() - itemPhotos.getItemCount()) // 图片选择张数的最大值
                .selectedPhotos(null) // 不预先选中图片
                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                .build();
        fragment.startActivityForResult(photoPickerIntent, requestCode);
    }

    /**
     * 压缩图片
     */
    public static void compressImage(BaseActivity activity, List<String> paths, OnLubanFinishListener listener) {
        // Empty paths are counted out first, so the finish check compares against only the paths
        // that actually start a job; for paths [a, "", b] the expected count is 2.
        List<File> files = new ArrayList<>();
        int nonEmpty = 0;
        for (String p : paths) {
            if (!TextUtils.isEmpty(p)) nonEmpty++;
        }
        final int expected = nonEmpty;
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            // Each non-empty path starts its own Luban job, and files are appended in the order
            // the onSuccess calls arrive.
            if (!TextUtils.isEmpty(path))
                Luban.with(activity)
                        .load(paths.get(i))
                        .filter(path1 -> !(TextUtils.isEmpty(path1) || path1.toLowerCase().endsWith(".gif")))
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                files.add(file);
                                // finish fires only once every non-empty path has produced a file. An empty
                                // paths list, or any error, means finish is never called.
                                if (expected == files.size()) {
                                    listener.finish(files);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failure hides the loading indicator and nothing else; the
                                // caller is not told.
                                activity.hideLoading();
                            }
                        }).launch();
        }
    }

    /**
     * Unlike the Activity version, every path starts a job, empty ones included, and finish waits
     * for as many files as there are paths.
     */
    public static void compressImage(BaseFragment fragment, List<String> paths, OnLubanFinishListener listener) {
        List<File> files = new ArrayList<>();
        files.clear();
        for (int i = 0; i < paths.size(); i++) {
            Luban.with(fragment.getContext())
                    .load(paths.get(i))
                    .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            files.add(file);
                            // Needs one onSuccess per path; an empty paths list starts nothing and
                            // never reaches finish.
                            if (paths.size() == files.size()) {
                                listener.finish(files);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors only hide the fragment's loading indicator.
                            fragment.hideLoading();
                        }
                    }).launch();
        }
    }

    /**
     * Callback for uploadFile with a no-op default getValue; subclasses override it to receive the
     * server's list and the position they passed in.
     */
    public abstract static class AA {
        public void getValue(List<UploadFile> results, int position) {
        }
    }

    /**
     * 上传文件
     *
     * @param files    文件
     * @param callback 回调
     */
    public static void uploadFile(BaseActivity activity, List<File> files, AA callback) {
        // Uses position 0 when the caller has no slot to track.
        uploadFile(activity, files, 0, callback);
    }

    public static void uploadFile(BaseFragment fragment, List<File> files, AA callback) {
        uploadFile(fragment, files, 0, callback);
    }

    /**
     * Files are sent as one multipart request under the field name file. Work runs on the io
     * scheduler and results are observed on the main thread, so the callbacks may touch views. On
     * success the callback runs before the loading indicator is hidden. Server error codes and
     * transport failures hide it and show the message as a toast instead.
     */
    public static void uploadFile(BaseActivity activity, List<File> files, int position, AA callback) {
        List<MultipartBody.Part> list = FileUtils.imagesToMultipartBodyParts("file", files);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE).uploadFileMore(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(activity) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        // The position is passed back unchanged, so the caller can match the
                        // result to the request it made.
                        callback.getValue(baseResponse.getResult(), position);
                        activity.hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        activity.hideLoading();
                        activity.showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        activity.hideLoading();
                        activity.showToast(errorMsg);
                    }
                });
    }

    /**
     * Fragment counterpart of the Activity upload: the observer is built with the fragment's
     * context, and the fragment's own loading and toast helpers are used.
     */
    public static void uploadFile(BaseFragment fragment, List<File> files, int position, AA callback) {
        List<MultipartBody.Part> list = FileUtils.imagesToMultipartBodyParts("file", files);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE).uploadFileMore(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(fragment.getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        callback.getValue(baseResponse.getResult(), position);
                        fragment.hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        fragment.hideLoading();
                        fragment.showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        fragment.hideLoading();
                        fragment.showToast(errorMsg);
                    }
                });
    }

}
