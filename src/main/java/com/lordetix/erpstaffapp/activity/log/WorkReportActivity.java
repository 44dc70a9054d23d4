/*
 * Screen for writing and submitting a daily, weekly or monthly work log, chosen by the "type"
 * extra. It loads a default set of copy recipients from the server, lets the user add up to nine
 * photos and any number of attachments, and then posts the log as JSON. Photos are picked,
 * compressed with Luban and uploaded in one batch. Their server ids and URLs are kept in
 * addPhotos, in step with the photo grid. Attachments come from the system file chooser, are
 * uploaded one at a time and are stored in fileBeans. Recipients in selectCcD are replaced
 * whenever a successful SelectCc event arrives from CcPersonActivity. Submitting validates every
 * required field first; on success it broadcasts TestRead(2) and closes the screen.
 */
package com.lordetix.erpstaffapp.activity.log;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.AddPhotos;
import com.lordetix.erpstaffapp.bean.Attachment;
import com.lordetix.erpstaffapp.bean.CcPerson;
import com.lordetix.erpstaffapp.bean.SelectCc;
import com.lordetix.erpstaffapp.bean.TestRead;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.constants.Constants;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityWorkReportBinding;
import com.lordetix.erpstaffapp.databinding.ItemFileBinding;
import com.lordetix.erpstaffapp.databinding.ItemReadPersonBinding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.FileSizeUtil;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectPhotos;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.dialog.PermissionDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 工作日志
 */
public class WorkReportActivity extends BaseActivity<ActivityWorkReportBinding> implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Holds two lists: imageBean entries pairing a server file id with its path or URL, and a
     * plain path list that is pushed into the photo grid. Both are rebuilt after an upload, a
     * delete or a preview result, and the ids become "fileId" on submit.
     */
    private final AddPhotos addPhotos = new AddPhotos();
    /**
     * Uploaded attachments, shared by reference with the attachment adapter. Their ids are sent as
     * "accessoryId".
     */
    private final List<Attachment.FileBean> fileBeans = new ArrayList<>();
    private CommonAdapter<Attachment.FileBean> adapter;
    private PermissionDialog permissionDialog;
    /**
     * Read from the intent extras. It selects the default recipients, is passed on to
     * CcPersonActivity, and is sent as "typeValue", which also decides "typeName".
     */
    private String type;
    /**
     * Recipients shown in the five-column grid. The adapter holds this same list object, so it is
     * cleared and refilled rather than reassigned.
     */
    private final List<SelectCc.CcPerson> personList = new ArrayList<>();
    /**
     * Recipient ids handed to CcPersonActivity as "ids". initData appends to it, and onGetSelectCc
     * rebuilds it from scratch.
     */
    private final ArrayList<Integer> listCcPerson = new ArrayList<>();
    /**
     * Current recipient selection. It stays null until the default list loads or an event arrives,
     * and checkLog refuses to submit while it is null or empty.
     */
    private SelectCc selectCcD;
    private CommonAdapter<SelectCc.CcPerson> personAdapter;

    @Override
    protected void initViews() {
        fullScreen(this);
        //监听软键盘的显示和隐藏
        SoftHideKeyBoardUtil.assistActivity(this);
        // Order matters here: initView reads "type" and initAdapter creates personAdapter, and
        // initData needs both because its success callback sends type and calls
        // personAdapter.notifyDataSetChanged().
        initView();
        initAdapter();
        initClick(bd.header.headBack, bd.addPhoto.itemAddPhotos, bd.addAttachment.itemAddFile, bd.addPerson, bd.lookLog, bd.submitLog);
        initData();
    }


    private void initView() {
        // The cap of nine is read back by openAlbum and by the preview screen to limit how many
        // photos can be chosen.
        bd.addPhoto.itemPhotos.setMaxItemCount(9);
        bd.addPhoto.itemPhotos.setDelegate(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // "key" is substituted into the title and labels. For "day" the plan label is fixed
            // text meaning tomorrow's work plan, while other types format it with key.
            String key = bundle.getString("key");
            type = bundle.getString("type");
            bd.header.headTitle.setText(getString(R.string.work_report, key));
            bd.finishWork.setText(getString(R.string.log_finish_work, key));
            bd.workSummary.setText(getString(R.string.log_work_summary, key));
            if (type.equals("day")) {
                bd.workPlan.setText("明日工作计划");
            } else {
                bd.workPlan.setText(getString(R.string.log_work_plan, key));
            }
        }

    }

    /**
     * Fetches the default recipients for the current type and shows a loading indicator until the
     * reply is handled.
     */
    private void initData() {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.USER_INFO_URL).getCcPerson(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CcPerson>>(this) {

                    @Override
                    public void onSuccess(BaseResponse<List<CcPerson>> t) {
                        if (t.getResult() != null) {
                            personList.clear();
                            for (CcPerson ccPerson : t.getResult()) {
                                // A recipient without info gets a null head path, which makes the
                                // person adapter fall back to the default avatar.
                                if (ccPerson.getInfo() != null) {
                                    personList.add(new SelectCc.CcPerson(ccPerson.getId(), ccPerson.getStaffName(), ccPerson.getInfo().getFilePath()));
                                } else {
                                    personList.add(new SelectCc.CcPerson(ccPerson.getId(), ccPerson.getStaffName(), null));
                                }
                                listCcPerson.add(ccPerson.getId());
                            }
                            // Wrapping the defaults in a SelectCc marked as successful lets
                            // checkLog pass without the user opening the picker. The same object
                            // is also sent as "selectIds" when the picker is opened.
                            selectCcD = new SelectCc(true, personList);
                            personAdapter.notifyDataSetChanged();
                        }
                        // Hidden even when the result is null, in which case the recipient list is
                        // left as it was.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    private void initAdapter() {
        // Attachment list adapter: each row shows the server file name and the size string that
        // was captured when the file was uploaded.
        adapter = new CommonAdapter<Attachment.FileBean>(this, fileBeans) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, Attachment.FileBean fileBean) {
                ItemFileBinding itemDataBind = (ItemFileBinding) holder.getBinding();
                itemDataBind.itemName.setText(fileBean.getName());
                itemDataBind.itemDesc.setText(fileBean.getSize());
                // Deleting removes the entry at the bound position from fileBeans and redraws the
                // whole list, so that id is no longer sent on submit.
                itemDataBind.itemDelete.setOnClickListener(v -> {
                    fileBeans.remove(position);
                    adapter.notifyDataSetChanged();
                });
            }
        };
        // Vertical scrolling is turned off for this list, so it never scrolls on its own and any
        // scrolling comes from the view that contains it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.addAttachment.itemRecycle.setLayoutManager(linearLayoutManager);
        bd.addAttachment.itemRecycle.setAdapter(adapter);


        personAdapter = new CommonAdapter<SelectCc.CcPerson>(this, personList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemReadPersonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SelectCc.CcPerson ccPerson) {
                ItemReadPersonBinding itemDataBind = (ItemReadPersonBinding) holder.getBinding();
                itemDataBind.itemName.setText(ccPerson.getName());
                // Loads the avatar with a corner radius of 4 and uses the default head image as a
                // placeholder, or alone when there is no path.
                if (ccPerson.getPathHead() != null) {
                    GlideUtils.intoRadius(WorkReportActivity.this, ccPerson.getPathHead(), itemDataBind.itemHead, R.mipmap.default_f_head, 4);
                } else {
                    GlideUtils.intoRadius(WorkReportActivity.this, R.mipmap.default_f_head, itemDataBind.itemHead, 4);
                }
            }
        };
        // Lays recipients out five per row, with vertical scrolling disabled like the attachment
        // list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gridLayoutManager.setReverseLayout(false);
        bd.personRecycle.setLayoutManager(gridLayoutManager);
        bd.personRecycle.setAdapter(personAdapter);
    }


    @Override
    public void onClick(View view) {
        // Only the add_person branch puts anything in this bundle.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.add_person:
                // Passes the type, the current selection (left out while it is null) and the
                // current id list to the picker. The result comes back later through
                // onGetSelectCc.
                bundle.putString("type", type);
                if (selectCcD != null) {

                    bundle.putSerializable("selectIds", selectCcD);
                }
                bundle.putIntegerArrayList("ids", listCcPerson);
                goToActivity(CcPersonActivity.class, bundle);
                break;
            case R.id.item_add_photos:
                CheckPermission(true);
                break;
            case R.id.item_add_file:
                CheckPermission(false);
                break;
            case R.id.look_log:
                // Stores true under "isBackErp" before closing, so whoever reads that key can see
                // that the user chose to view logs.
                SpUtils.saveValue(true, "isBackErp");
                finishThis();
                break;
            case R.id.submit_log:
                // checkLog shows a toast naming the first field that fails, so postLog runs only
                // when every required field and at least one recipient are present.
                if (checkLog()) {
                    postLog();
                }

                break;
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        CheckPermission(true);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Request code 2: both preview and selected paths are the current grid paths, so the
        // result keeps only the still-selected images.
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(this) // 预览照片
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(bd.addPhoto.itemPhotos.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build(), 2);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the tile, then drops the first imageBean whose path matches, then resyncs
        // pathList from the grid. For example, with paths [a, b, c], deleting b leaves the bean
        // list as [a, c] and the path list as [a, c].
        bd.addPhoto.itemPhotos.removeItem(position);
        for (int i = 0; i < addPhotos.getList().size(); i++) {
            if (model.equals(addPhotos.getList().get(i).getPath())) {
                addPhotos.getList().remove(i);
                break;
            }
        }
        addPhotos.setPathList(new ArrayList<>(bd.addPhoto.itemPhotos.getData()));
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    /**
     * 打开文件夹
     */
    private void openFolder() {
        // Opens any installed picker with request code 3. On KitKat and later the allowed MIME
        // types are narrowed further with EXTRA_MIME_TYPES. If no app can handle the intent, a
        // toast is shown instead.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(Constants.FILE_TYPE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, Constants.MIME_MapTable);
        }
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(Intent.createChooser(intent, "请选择文件"), 3);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
            showToast("请安装文件管理器");
        }
    }

    /**
     * 打开相册
     */
    private void openAlbum() {
        // Photos taken with the camera are stored under the app's external files directory. The
        // selection cap is the remaining room, for example 9 - 3 = 6 when three photos are already
        // in the grid.
        File cameraFile = new File(getExternalFilesDir(null), "ErpTakePhoto");
        startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(cameraFile)// 拍照后照片的存放目录
                .maxChooseCount(bd.addPhoto.itemPhotos.getMaxItemCount() - bd.addPhoto.itemPhotos.getItemCount()) // 图片选择张数的最大值
                .selectedPhotos(null) // 当前已选中的图片路径集合
                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                .build(), 1);
    }


    /**
     * 判断权限
     */
    private void CheckPermission(boolean isAlbum) {
        // The album, and file picking below Android R, ask for WRITE_EXTERNAL_STORAGE. File
        // picking on R and later asks for MANAGE_EXTERNAL_STORAGE.
        String permissionName = (isAlbum || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) ? "android.permission.WRITE_EXTERNAL_STORAGE" : "android.permission.MANAGE_EXTERNAL_STORAGE";
        XXPermissions.with(this)
                // 申请单个权限
                .permission(permissionName)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A picker opens only when every requested permission was granted. A
                        // partial grant does nothing.
                        if (all) {
                            if (isAlbum) {
                                //来打开相册吧
                                openAlbum();
                            } else {
                                //来打开文件夹吧
                                openFolder();
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial shows the explanation dialog. It is kept in a
                        // field so onDestroy can dismiss it.
                        if (never) {
                            permissionDialog = new PermissionDialog(WorkReportActivity.this, getString(R.string.per_tips, getString(R.string.storage)), permissions);
                            permissionDialog.show();
                        }
                    }
                });
    }

    /**
     * 处理选择返回的照片和文件
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is new photos from the album, 2 is the edited preview selection, and 3 is
        // a file from the chooser.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data != null) {
                // The loading indicator started here is hidden by the batch upload callbacks, or
                // by a compression error.
                showLoading("上传中...");
                //多张
                ArrayList<String> selectedPhotos = new ArrayList<>();
                selectedPhotos.clear();
                selectedPhotos.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
                // Compresses every selected photo, then uploads the whole batch in one request
                // once all compressions have finished.
                compressImage(selectedPhotos, this::uploadFile);

            }
        } else if (requestCode == 2) {
            // Preview results are accepted for any result code other than RESULT_CANCELED.
            if (data != null && resultCode != RESULT_CANCELED) {
                //多张
                ArrayList<String> selectedPhotos = new ArrayList<>();
                selectedPhotos.clear();
                selectedPhotos.addAll(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
                // Keeps only the beans whose path is still selected, in addPhotos order, and
                // rebuilds both lists and the grid from them. For example, with beans [a, b, c]
                // and selected [c, a], the result is [a, c].
                List<String> keptPaths = new ArrayList<>();
                List<AddPhotos.imageBean> keptPhotos = new ArrayList<>();
                for (AddPhotos.imageBean bean : addPhotos.getList()) {
                    if (selectedPhotos.contains(bean.getPath())) {
                        keptPhotos.add(bean);
                        keptPaths.add(bean.getPath());
                    }
                }
                addPhotos.setList(keptPhotos);
                addPhotos.setPathList(keptPaths);
                bd.addPhoto.itemPhotos.setData(new ArrayList<>(keptPaths));
            }
        } else if (requestCode == 3) {
            if (data != null) {
                Uri uri;
                String path;
                // 得到从文件选择器界面选择的文件的Uri
                uri = data.getData();
                // 根据Uri获取到该资源的绝对路径
                path = FileUtils.getFilePathByUri(this, uri);
                // When the URI cannot be resolved to a path, the user gets a toast and nothing is
                // uploaded.
                if (path == null) {
                    showToast("获取文件失败");
                    return;
                }
                Log.e("path", path);
                String size = FileSizeUtil.getFileOrFilesSize(path);
                Log.e("size", "" + size);
                Log.e("name", "" + FileUtils.getFileName(path));
                // Images are detected by a substring in the path, compressed, and each result is
                // uploaded as an attachment into fileBeans, not into the photo grid.
                if (path.contains(".jpeg") || path.contains(".jpg") || path.contains(".png")) {
                    List<String> listPhoto = new ArrayList<>();
                    listPhoto.add(path);
                    SelectPhotos.compressImage(this, listPhoto, files -> {
                        for (File file : files) {
                            uploadFile(file.getPath(), FileSizeUtil.getFileOrFilesSize(file.getPath()));

                        }
                    });
                } else {
                    //说明不是图片
                    if (FileSizeUtil.getSize(path) > 2 * 1024) {
                        showToast("请选择小于2M的文件上传");
                    } else {
                        showLoading("上传中...");
                        uploadFile(path, size);
                    }
                }

            }
        }
    }

    /**
     * 压缩照片
     */
    private void compressImage(List<String> listBmp, OnLubanFinishListener listener) {
        // Starts one Luban job per path, and each success is appended to the shared listFile. The
        // listener fires exactly once, when the number of results equals the number of inputs.
        // After an error that count is never reached, so only the loading indicator is hidden.
        List<File> listFile = new ArrayList<>();
        listFile.clear();
        for (int i = 0; i < listBmp.size(); i++) {
            Luban.with(this)
                    .load(listBmp.get(i))                                   // 传入要压缩的图片
                    .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))//过滤器
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            listFile.add(file);
                            if (listBmp.size() == listFile.size()) {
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
     * 上传图片
     */
    private void uploadFile(List<File> listFile) {
        // Every image becomes a multipart part named "file" in a single request.
        List<MultipartBody.Part> listParts = FileUtils.imagesToMultipartBodyParts("file", listFile);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE).uploadFileMore(listParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(this) {

                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> t) {
                        hideLoading();
                        // Builds the new lists with the fresh uploads first and the earlier photos
                        // after them. For example, existing [a, b] plus an upload returning [c]
                        // gives the grid [c, a, b]. New entries use the server access URL as their
                        // path.
                        List<String> list = new ArrayList<>();
                        List<AddPhotos.imageBean> listPhoto = new ArrayList<>();
                        if (t.getResult() != null && t.getResult().size() > 0) {
                            for (int i = 0; i < t.getResult().size(); i++) {
                                list.add(t.getResult().get(i).getAccessUrl());
                                listPhoto.add(new AddPhotos.imageBean(t.getResult().get(i).getFileId(), t.getResult().get(i).getAccessUrl()));
                            }
                        }

                        // Earlier photos are carried over only when both lists are non-null and
                        // non-empty.
                        if (addPhotos.getList() != null && addPhotos.getPathList() != null && addPhotos.getList().size() > 0 && addPhotos.getPathList().size() > 0) {
                            for (int i = 0; i < addPhotos.getList().size(); i++) {
                                listPhoto.add(new AddPhotos.imageBean(addPhotos.getList().get(i).getId(), addPhotos.getList().get(i).getPath()));
                            }
                            list.addAll(addPhotos.getPathList());
                        }
                        // Both lists are replaced together, so ids and paths stay parallel, and
                        // the grid is then shown from the new path list.
                        addPhotos.setPathList(list);
                        addPhotos.setList(listPhoto);
                        bd.addPhoto.itemPhotos.setData(addPhotos.getPathList());

                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * 上传附件
     */
    private void uploadFile(String path, String size) {

        // Sends the file as application/octet-stream under the form field "file". Only the first
        // result entry is recorded, together with the size string supplied by the caller for
        // display.
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part multiPart = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE).uploadFile(multiPart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(this) {

                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> t) {
                        hideLoading();
                        if (t.getResult() != null && t.getResult().size() > 0) {
                            fileBeans.add(new Attachment.FileBean(t.getResult().get(0).getFileId(), t.getResult().get(0).getFileName(), size));
                        }
                        // The list is refreshed even when the server returned no entry, in which
                        // case nothing was added.
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast("上传失败");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast("上传失败");
                    }
                });
    }

    /**
     * 检测写日志
     */
    private boolean checkLog() {
        // The six required fields are checked in screen order after trimming, so input made only
        // of spaces counts as empty.
        String edFinishWork = bd.edFinishWork.getText().toString().trim();
        String edNoFinish = bd.edNoFinish.getText().toString().trim();
        String edNoFinishReason = bd.edNoFinishReason.getText().toString().trim();
        String edWorkSummary = bd.edWorkSummary.getText().toString().trim();
        String edWorkPlan = bd.edWorkPlan.getText().toString().trim();
        String edCoordinateHelp = bd.edCoordinateHelp.getText().toString().trim();
        if (TextUtils.isEmpty(edFinishWork)) {
            // The toast reuses the on-screen label, so the message carries the same key-formatted
            // wording the user sees for this report type.
            showToast(bd.finishWork.getText().toString() + "不能为空");
            return false;
        }
        if (TextUtils.isEmpty(edNoFinish)) {
            showToast("未完成工作不能为空");
            return false;
        }
        if (TextUtils.isEmpty(edNoFinishReason)) {
            showToast("未完成原因不能为空");
            return false;
        }
        if (TextUtils.isEmpty(edWorkSummary)) {
            showToast(bd.workSummary.getText().toString() + "不能为空");
            return false;
        }
        if (TextUtils.isEmpty(edWorkPlan)) {
            showToast(bd.workPlan.getText().toString() + "不能为空");
            return false;
        }
        if (TextUtils.isEmpty(edCoordinateHelp)) {
            showToast("需协调与帮助不能为空");
            return false;
        }
        // A selection exists only after the default list loads or the picker returns, and it must
        // hold at least one person.
        if (selectCcD != null) {
            if (selectCcD.getCcPeople() == null || selectCcD.getCcPeople().size() == 0) {

                showToast("请添加抄送人");
                return false;
            }
        } else {

            showToast("请添加抄送人");
            return false;
        }
        return true;
    }

    /**
     * 提交日志
     */
    private void postLog() {
        // The field values are read and trimmed again here because checkLog does not hand its
        // values over. The note is optional and may be sent empty.
        showLoading("提交中...");
        String edFinishWork = bd.edFinishWork.getText().toString().trim();
        String edNoFinish = bd.edNoFinish.getText().toString().trim();
        String edNoFinishReason = bd.edNoFinishReason.getText().toString().trim();
        String edWorkSummary = bd.edWorkSummary.getText().toString().trim();
        String edWorkPlan = bd.edWorkPlan.getText().toString().trim();
        String edCoordinateHelp = bd.edCoordinateHelp.getText().toString().trim();
        String edNote = bd.edNote.getText().toString().trim();
        JSONArray jsonArray = new JSONArray();
        String fileIds;
        String fileId;
        // Photo ids are joined by OftenUtils.listToString. With no photos the value is null, and
        // Android's JSONObject.put removes a key when given null, so "fileId" is then absent from
        // the body.
        if (addPhotos.getList() != null && addPhotos.getList().size() > 0) {
            List<String> list = new ArrayList<>();
            list.clear();
            for (int i = 0; i < addPhotos.getList().size(); i++) {
                list.add(String.valueOf(addPhotos.getList().get(i).getId()));
            }
            fileId = OftenUtils.listToString(list);
        } else {
            fileId = null;
        }
        // Attachment ids are joined the same way into "accessoryId", which is likewise left out
        // when there are no attachments.
        if (fileBeans != null && fileBeans.size() > 0) {
            List<String> list = new ArrayList<>();
            list.clear();
            for (int i = 0; i < fileBeans.size(); i++) {
                list.add(String.valueOf(fileBeans.get(i).getId()));
            }
            fileIds = OftenUtils.listToString(list);
        } else {
            fileIds = null;
        }
        // Recipient ids go into a JSON array sent as "list".
        if (selectCcD != null) {
            if (selectCcD.getCcPeople() != null && selectCcD.getCcPeople().size() > 0) {
                for (int i = 0; i < selectCcD.getCcPeople().size(); i++) {
                    jsonArray.put(selectCcD.getCcPeople().get(i).getId());
                }
            }
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("typeValue", type);
            // Only "day", "week" and "month" get a typeName. Any other type is sent with
            // "typeValue" alone.
            switch (type) {
                case "day":
                    jsonObject.put("typeName", "日报");
                    break;
                case "week":
                    jsonObject.put("typeName", "周报");
                    break;
                case "month":
                    jsonObject.put("typeName", "月报");
                    break;
            }
            // Every submission from this screen is sent with status "official".
            jsonObject.put("status", "official");
            jsonObject.put("finishWork", edFinishWork);
            jsonObject.put("todayUnWork", edNoFinish);
            jsonObject.put("unfinishedReason", edNoFinishReason);
            jsonObject.put("needCoordinate", edCoordinateHelp);
            jsonObject.put("workSummary", edWorkSummary);
            jsonObject.put("workPlan", edWorkPlan);
            jsonObject.put("note", edNote);
            jsonObject.put("fileId", fileId);
            jsonObject.put("accessoryId", fileIds);
            jsonObject.put("list", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(HttpUrl.USER_INFO_URL).addLog(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {

                    @Override
                    public void onSuccess(BaseResponse<String> t) {
                        hideLoading();
                        // On success the toast shows the server message, TestRead(2) is posted to
                        // EventBus subscribers, and the screen closes.
                        showToast("发送" + t.getMessage());
                        EventBus.getDefault().post(new TestRead(2));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * 获取抄送人的信息
     *
     * @param selectCc 选择的抄送人
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSelectCc(SelectCc selectCc) {
        // Only events marked as successful are applied. The selection is adopted, personList is
        // refilled in place for the adapter, and the id list is rebuilt so reopening the picker
        // shows the current choice.
        if (selectCc.isSuccess()) {
            selectCcD = selectCc;
            personList.clear();
            personList.addAll(selectCcD.getCcPeople());
            personAdapter.notifyDataSetChanged();
            listCcPerson.clear();
            for (int i = 0; i < personList.size(); i++) {
                listCcPerson.add(personList.get(i).getId());
            }
        }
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
