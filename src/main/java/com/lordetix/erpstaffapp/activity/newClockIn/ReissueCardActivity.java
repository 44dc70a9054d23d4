/*
 * Lets a user apply for a missed clock-in on one shift. The screen shows the approval chain
 * fetched from the server, collects a reason and up to four photos, and submits them. Photos pass
 * through a permission check, the picker, Luban compression and a multi-file upload. Each upload's
 * file ids and URLs are merged into imageList, which is kept in the same order as the photo grid.
 * Submission turns the reason, the shift id from the launching intent and the joined file ids into
 * JSON. Success posts RefreshClock on EventBus and closes the screen, while a failed
 * approval-chain load hides the submit button.
 */
package com.lordetix.erpstaffapp.activity.newClockIn;

import android.Manifest;
import android.content.Intent;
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
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.clockin.ApplyPerson;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshClock;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityReissueCardBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovedByBinding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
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

public class ReissueCardActivity extends BaseActivity<ActivityReissueCardBinding> implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Server file id and URL of every uploaded photo, in the same order as the grid; setData reads
     * the ids and the delete callback removes entries by URL.
     */
    private List<UploadImage> imageList = new ArrayList<>();
    /**
     * Stays 0 when the intent has no extras, and Bundle.getInt also yields 0 when the key is
     * absent.
     */
    private int shiftId;

    private CommonAdapter<ApplyPerson.NodeListBean> adapterProcess;
    /**
     * Reassigned on every bind of a process row, so it only refers to the adapter created by the
     * most recent bind.
     */
    private CommonAdapter<ApplyPerson.NodeListBean.StaffArrListBean> adapterPerson;
    /**
     * Shared between adapterProcess, which renders it, and getApplyPerson, which refills it in
     * place so the adapter keeps the same list reference.
     */
    private List<ApplyPerson.NodeListBean> processList = new ArrayList<>();

    private PermissionDialog permissionDialog;

    @Override
    protected void initViews() {
        fullScreen(this);

        // Order matters: adapterProcess must exist before getApplyPerson's callback calls
        // notifyDataSetChanged on it.
        initView();
        initAdapter();
        getApplyPerson();
        // The three views registered here are routed by id in onClick.
        initClick(bd.header.headBack, bd.igAddPhotos, bd.submit);
    }

    private void initView() {
        bd.header.headTitle.setText("补卡申请");
        bd.addPhotos.setMaxItemCount(4);
        bd.addPhotos.setDelegate(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            shiftId = bundle.getInt("shiftId");
            String shiftName = bundle.getString("shiftName");
            bd.shift.setText(shiftName);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.head_back) {
            finishThis();
        } else if (id == R.id.ig_add_photos) {
            CheckPermission();
        } else if (id == R.id.submit) {
            setData();
        }
    }

    /**
     * Validates the reason, then builds the request body; an empty or whitespace-only reason stops
     * here with a toast and nothing is sent.
     */
    private void setData() {
        String reason = bd.reason.getText().toString().trim();

        if (TextUtils.isEmpty(reason)) {
            showToast("请填写补卡理由");
            return;
        }

        // Stays an empty string when no photo has been uploaded, so fileIds is always present in
        // the body.
        String ids = "";
        if (imageList.size() > 0) {
            List<Integer> idsR = new ArrayList<>();
            for (int i = 0; i < imageList.size(); i++) {
                idsR.add(imageList.get(i).getId());
            }

            // For example, two uploaded images produce a two-element id list in grid order, which
            // OftenUtils.listToString turns into the single string sent as fileIds.
            ids = OftenUtils.listToString(idsR);
        }


        JSONObject object = new JSONObject();
        try {
            object.put("classesId", shiftId);
            object.put("cause", reason);
            object.put("fileIds", ids);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("data",object.toString());
        addReissueCard(object.toString());
    }

    /**
     * Sends the JSON string; the loading dialog shown here is hidden in each of the three
     * callbacks.
     */
    private void addReissueCard(String s) {
        showLoading("提交中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .addReissueCard(BaseRequest.toJson(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // Tells EventBus subscribers to refresh clock data before this screen
                        // finishes.
                        EventBus.getDefault().post(new RefreshClock(true));
                        showToast("申请成功");
                        hideLoading();
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int errCode, String errMsg) {
                        // On an error code or a failure the screen stays open with the entered
                        // reason and photos, so the user can submit again.
                        hideLoading();
                        showToast(errMsg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errMsg) throws Exception {
                        hideLoading();
                        showToast(errMsg);
                    }
                });
    }

    private void initAdapter() {
        // Each row is one approval node, drawn as a timeline with connector lines above and below
        // it.
        adapterProcess = new CommonAdapter<ApplyPerson.NodeListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApplyPerson.NodeListBean item) {
                ItemApprovalProcessBinding itemApprovalProcessBinding = (ItemApprovalProcessBinding) holder.getBinding();

                // With three nodes, row 0 hides its top line, row 2 hides its bottom and foot
                // lines, and row 1 shows all three; a single node hides every connector.
                if (position == 0) {
                    itemApprovalProcessBinding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    itemApprovalProcessBinding.itemTopLine.setBackgroundColor(getResources().getColor(R.color._dfdfdf));
                }

                if (position == processList.size() - 1) {
                    itemApprovalProcessBinding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                    itemApprovalProcessBinding.itemFootLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    itemApprovalProcessBinding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color._dfdfdf));
                    itemApprovalProcessBinding.itemFootLine.setBackgroundColor(getResources().getColor(R.color._dfdfdf));
                }

                itemApprovalProcessBinding.itemName.setText(item.getName());

                // With zero staff neither branch runs, so the description is left as set earlier.
                if (item.getStaffArrList().size() == 1) {
                    itemApprovalProcessBinding.itemDesc.setText("一人审批");
                } else if (item.getStaffArrList().size() > 1) {
                    itemApprovalProcessBinding.itemDesc.setText("多人审批");
                }

                List<ApplyPerson.NodeListBean.StaffArrListBean> staffArrListBeans = processList.get(position).getStaffArrList();
                // A nested adapter is built on every bind for this node's staff, shown in a
                // non-scrolling five-column grid inside the row.
                adapterPerson = new CommonAdapter<ApplyPerson.NodeListBean.StaffArrListBean>(ReissueCardActivity.this, staffArrListBeans) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApplyPerson.NodeListBean.StaffArrListBean item) {
                        ItemApprovedByBinding viewBinding = (ItemApprovedByBinding) holder.getBinding();
                        viewBinding.itemName.setText(item.getStaff_name());

                        // A photo URL is loaded only when both the portrait and its head object
                        // are present; every other case shows the default portrait.
                        if (item.getStaffHeadPortrait() != null) {
                            if (item.getHead() != null) {
                                GlideUtils.into(ReissueCardActivity.this, item.getHead().getFilePath(), viewBinding.itemHead, R.mipmap.default_head_portrait);
                            } else {
                                GlideUtils.into(ReissueCardActivity.this, R.mipmap.default_head_portrait, viewBinding.itemHead);
                            }
                        } else {
                            GlideUtils.into(ReissueCardActivity.this, R.mipmap.default_head_portrait, viewBinding.itemHead);
                        }
                    }
                };

                GridLayoutManager layout = new GridLayoutManager(ReissueCardActivity.this, 5) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                layout.setReverseLayout(false);
                itemApprovalProcessBinding.recycle.baseRecycle.setLayoutManager(layout);
                itemApprovalProcessBinding.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };

        // Vertical scrolling is disabled, so the list takes its full height inside the page
        // layout.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.processRecycle.setLayoutManager(linearLayoutManager);
        bd.processRecycle.setAdapter(adapterProcess);
    }

    /**
     * Loads the approval chain for attendance requests from a separate base URL.
     */
    private void getApplyPerson() {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .getAttendanceApply()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApplyPerson>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApplyPerson> baseResponse) {
                        ApplyPerson returnResult = baseResponse.getResult();

                        if (returnResult != null) {
                            processList.clear();
                            // The list is cleared first, so a response with an empty or null node
                            // list leaves the process list empty.
                            if (returnResult.getNodeList() != null && returnResult.getNodeList().size() > 0) {
                                processList.addAll(returnResult.getNodeList());
                            }
                            if (processList.size() > 0) {
                                adapterProcess.notifyDataSetChanged();
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int errCode, String errMsg) {
                        hideLoading();
                        showToast(errMsg);
                        // Hiding the submit button means an application can only be sent after the
                        // approval chain has loaded.
                        bd.submit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Throwable e, String errMsg) throws Exception {
                        hideLoading();
                        showToast(errMsg);
                        bd.submit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Asks for storage access before opening the picker; the picker only opens once every
     * requested permission is granted.
     */
    private void CheckPermission() {
        XXPermissions.with(this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    // Remaining slots equal the maximum of four minus the photos already shown;
                    // for example, three photos leave 1 slot and four photos leave 0, which shows
                    // the limit toast.
                    int size = bd.addPhotos.getMaxItemCount() - bd.addPhotos.getItemCount();
                    if (size == 0) {
                        showToast("上传图片已达上限");
                    } else {
                        openAlbum();
                    }
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // A dialog is shown only when the permission was permanently denied; an ordinary
                // denial does nothing.
                if (never) {
                    permissionDialog = new PermissionDialog(ReissueCardActivity.this, getString(R.string.per_tips, getString(R.string.storage)), permissions);
                    permissionDialog.show();
                }
            }
        });
    }

    private void openAlbum() {
        // Camera shots are saved under the app's external files directory in the ErpTakePhoto
        // folder.
        File takePhotoDir = new File(getExternalFilesDir(null), "ErpTakePhoto");
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir)
                .maxChooseCount(bd.addPhotos.getMaxItemCount() - bd.addPhotos.getItemCount())
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build();
        // Request code 1 is what onActivityResult checks for.
        startActivityForResult(photoPickerIntent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == 1) {
            // This loading dialog is closed by the upload callbacks, or by a compression error.
            showLoading("上传中...");
            List<String> photos = new ArrayList<>();
            photos.clear();
            photos.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            // Compressed files are passed straight to uploadFile once every selected photo has
            // produced one.
            compressImage(photos, list -> uploadFile(list));
        }
    }

    /**
     * 压缩图片
     */
    private void compressImage(List<String> photos, OnLubanFinishListener listener) {
        // Luban runs each compression asynchronously, so files are appended in the order their
        // callbacks arrive, which may differ from the selection order.
        List<File> listFile = new ArrayList<>();
        listFile.clear();
        for (int i = 0; i < photos.size(); i++) {
            Luban.with(this)
                    .load(photos.get(i))
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Empty paths and GIFs are excluded from compression.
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
                            // The listener fires only once the count of compressed files equals
                            // the count of selected photos, for example on the third callback when
                            // three photos were picked.
                            if (photos.size() == listFile.size()) {
                                listener.finish(listFile);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error only hides the loading dialog; the listener is not called
                            // for this batch.
                            hideLoading();
                        }
                    }).launch();
        }
    }

    /**
     * 上传多张文件
     */
    private void uploadFile(List<File> fileList) {
        // Each file becomes a multipart part under the form field name file.
        List<MultipartBody.Part> parts = FileUtils.imagesToMultipartBodyParts("file", fileList); //根据文件名称生成文件,在传递给服务器

        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFileMore(parts)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new BaseObserver<List<UploadFile>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        hideLoading();

                        //上传成功
                        List<String> nowUrlList = new ArrayList<>();
                        List<UploadImage> uploadImages = new ArrayList<>();
                        nowUrlList.clear();
                        uploadImages.clear();

                        // New uploads come first in both lists, and existing grid URLs and
                        // imageList entries follow, so the two lists keep matching positions.
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                            for (int i = 0; i < baseResponse.getResult().size(); i++) {
                                nowUrlList.add(baseResponse.getResult().get(i).getAccessUrl());
                                UploadImage uploadImage = new UploadImage(baseResponse.getResult().get(i).getFileId(), baseResponse.getResult().get(i).getAccessUrl());
                                uploadImages.add(uploadImage);
                            }
                        }
                        if (bd.addPhotos.getData() != null && bd.addPhotos.getData().size() > 0) {
                            nowUrlList.addAll(bd.addPhotos.getData());
                        }
                        if (imageList.size() > 0) {
                            uploadImages.addAll(imageList);
                        }


                        imageList.clear();
                        imageList.addAll(uploadImages);

                        // Replaces the grid contents with the merged list of new URLs followed by
                        // old ones.
                        bd.addPhotos.setData(nowUrlList);

                        if (nowUrlList.size() > 0) {
                            bd.addPhotos.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCodeError(int errCode, String errMsg) {
                        hideLoading();
                        showToast(errMsg);

                    }

                    @Override
                    public void onFailure(Throwable e, String errMsg) throws Exception {
                        hideLoading();
                        showToast(errMsg);

                    }
                });
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {

    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the tile, then drops the first imageList entry whose path equals the tile's URL;
        // if the same URL appears more than once, only the first match is removed.
        bd.addPhotos.removeItem(position);
        for (int i = 0; i < imageList.size(); i++) {
            if (model.equals(imageList.get(i).getPath())) {
                imageList.remove(i);
                break;
            }
        }
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens a preview of all grid photos, starting at the tapped one and with every photo
        // marked as selected.
        startActivity(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models)
                .selectedPhotos(models)
                .maxChooseCount(bd.addPhotos.getMaxItemCount())
                .currentPosition(position)
                .isFromTakePhoto(false)
                .build());
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the permission dialog if one was created, so it is not left attached to the
        // destroyed activity.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog = null;
        }
    }
}
