/*
 * Edits a quotation made of material rows and attached photos, then hands both back through an
 * EventBus UpdateQuotation event. Rows and images may arrive as JSON strings under the "data" and
 * "image" extras; when there are no rows, one blank row is shown instead. Tapping a row's name
 * opens ProductListActivity with that row's position, and the chosen product comes back as an
 * UpdateProject event that fills the same row. Picked photos are compressed with Luban and
 * uploaded in one multipart request, and the returned URLs and file ids are merged into imageList
 * and the nine-photo layout. Submitting requires at least one image and a name and quantity on
 * every row.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.sales.ProductListActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.AddPreliminaryProject;
import com.lordetix.erpstaffapp.bean.UpdateProject;
import com.lordetix.erpstaffapp.bean.UpdateQuotation;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAddQuotationListBinding;
import com.lordetix.erpstaffapp.databinding.ItemQuotationBinding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.dialog.PermissionDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements the nine-photo layout's Delegate, so that layout's delete and preview taps are
 * handled here.
 */
public class AddQuotationListActivity extends BaseActivity<ActivityAddQuotationListBinding> implements BGASortableNinePhotoLayout.Delegate {
    /**
     * Bound to quotationLists and created in initAdapter, which must run before initData because
     * initData calls notifyDataSetChanged on it.
     */
    private CommonAdapter<AddPreliminaryProject.OfferMaterialsListBean> adapter;
    /**
     * Each row's index is both its adapter position and the "pos" sent to and returned from
     * ProductListActivity.
     */
    private List<AddPreliminaryProject.OfferMaterialsListBean> quotationLists = new ArrayList<>();//材料list
    private PermissionDialog permissionDialog;
    /**
     * Rebuilt from every row's materialsId, in row order, whenever rows are loaded or a product is
     * chosen.
     */
    private ArrayList<Integer> listIds = new ArrayList<>();//已选产品的id，传给产品列表页

    @Override
    protected void initViews() {
        // Order matters: initView configures the photo layout, initAdapter creates the adapter,
        // and only then can initData fill the list and notify it.
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);

        initView();
        initAdapter();
        initData();
        initClick(bd.header.headBack, bd.quotationUpload, bd.quotationAdd, bd.quotationRemove, bd.submit);
    }

    private void initView() {
        bd.header.headTitle.setText("添加报价清单");
        // Twelve is the cap openAlbum reads back, so with 5 photos shown the picker allows 12 - 5
        // = 7 more.
        bd.quotationPhoto.setMaxItemCount(12);
        bd.quotationPhoto.setDelegate(this);
    }

    /**
     * Each entry pairs a server file id with the path shown in quotationPhoto, in the same order
     * as the layout's data; submitData refuses to continue while it is empty.
     */
    private List<UploadImage> imageList = new ArrayList<>();

    private void initData() {
        // Rows are cleared before loading so a second call cannot duplicate them.
        Bundle bundle = getIntent().getExtras();
        quotationLists.clear();
        if (bundle != null) {
            imageList.clear();
            ArrayList<UploadImage> images = JsonUtils.jsonToArrayList(bundle.getString("image"), UploadImage.class);
            imageList.addAll(images);
            ArrayList<String> list = new ArrayList<>();
            // Paths are copied in imageList order so the layout and imageList stay index for
            // index.
            if (imageList.size() > 0) {
                for (int i = 0; i < imageList.size(); i++) {
                    list.add(imageList.get(i).getPath());
                }
                bd.quotationPhoto.setData(list);
                if (list.size() > 0) {
                    bd.quotationPhoto.setVisibility(View.VISIBLE);
                }
            }
            List<AddPreliminaryProject.OfferMaterialsListBean> quotes = JsonUtils.jsonToArrayList(bundle.getString("data"), AddPreliminaryProject.OfferMaterialsListBean.class);
            if (quotes.size() > 0) {
                quotationLists.addAll(quotes);
                // listIds is refilled only when incoming rows exist, one id per row.
                listIds.clear();
                for (int i = 0; i < quotes.size(); i++) {
                    listIds.add(quotes.get(i).getMaterialsId());
                }
            } else {
                // With no incoming rows a single blank row is added, so the form always has one
                // row to fill.
                quotationLists.add(new AddPreliminaryProject.OfferMaterialsListBean(0, null, null, null, null));
            }
        } else {
            quotationLists.add(new AddPreliminaryProject.OfferMaterialsListBean(0, null, null, null, null));
        }
        // The remove button is hidden below two rows, so it can never take the list down to zero
        // rows.
        if (quotationLists.size() < 2) {
            bd.quotationRemove.setVisibility(View.GONE);
        } else {
            bd.quotationRemove.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends a blank row and notifies only the new index, e.g. going from 3 to 4 rows inserts at
     * position 3.
     */
    private void addData() {
        quotationLists.add(new AddPreliminaryProject.OfferMaterialsListBean(0, null, null, null, null));
        if (quotationLists.size() < 2) {
            bd.quotationRemove.setVisibility(View.GONE);
        } else {
            bd.quotationRemove.setVisibility(View.VISIBLE);
        }
        adapter.notifyItemInserted(quotationLists.size() - 1);
    }

    private void initAdapter() {
        adapter = new CommonAdapter<AddPreliminaryProject.OfferMaterialsListBean>(this, quotationLists) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemQuotationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, AddPreliminaryProject.OfferMaterialsListBean item) {
                ItemQuotationBinding binding = (ItemQuotationBinding) holder.getBinding();
                OftenUtils.setValueT(item.getMaterialsName(), binding.itemName);
                // The code and specification lines appear only once a product name is set on the
                // row, and are hidden for blank rows.
                if (!TextUtils.isEmpty(item.getMaterialsName())) {
                    binding.itemLinerNumber.setVisibility(View.VISIBLE);
                    binding.itemLinerModel.setVisibility(View.VISIBLE);
                    OftenUtils.setValue(item.getMaterialsCode(), binding.itemNumber);
                    OftenUtils.setValue(item.getMaterialsSpecifications(), binding.itemModel);
                } else {
                    binding.itemLinerNumber.setVisibility(View.GONE);
                    binding.itemLinerModel.setVisibility(View.GONE);
                }
                // The tag holds the watcher attached at the previous bind of this recycled view;
                // removing it before setting the text keeps that old watcher from writing this
                // row's quantity into another row, and adding the new watcher only after setValue
                // keeps the programmatic text from firing it.
                if (binding.itemSum.getTag() instanceof TextWatcher) {
                    binding.itemSum.removeTextChangedListener((TextWatcher) binding.itemSum.getTag());
                }
                OftenUtils.setValue(item.getMaterialsNum(), binding.itemSum);
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Stores the raw text, possibly empty, as the quantity of the row bound at
                        // this position; submitData later rejects empty quantities.
                        quotationLists.get(position).setMaterialsNum(s.toString());
                    }
                };
                binding.itemSum.addTextChangedListener(watcher);
                binding.itemSum.setTag(watcher);
                // The position travels with the request so the UpdateProject reply can fill this
                // exact row, and listIds lets the product list know which materials are already
                // chosen.
                binding.itemName.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("pos", position);
                    bundle.putIntegerArrayList("listIds", listIds);
                    goToActivity(ProductListActivity.class, bundle);
                });
            }
        };
        // Vertical scrolling is turned off in the layout manager, so the RecyclerView never
        // scrolls its rows itself.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.quotationRecycle.setLayoutManager(manager);
        bd.quotationRecycle.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Dispatches the five views registered through initClick in initViews.
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.quotation_upload:
                CheckPermission();
                break;
            case R.id.quotation_add:
                addData();
                break;
            case R.id.quotation_remove:
                // Always removes the last row; afterwards the new size equals the removed index,
                // e.g. 3 rows become 2 and position 2 is reported removed.
                quotationLists.remove(quotationLists.get(quotationLists.size() - 1));
                if (quotationLists.size() < 2) {
                    bd.quotationRemove.setVisibility(View.GONE);
                } else {
                    bd.quotationRemove.setVisibility(View.VISIBLE);
                }
                adapter.notifyItemRemoved(quotationLists.size());
                break;
            case R.id.submit:
                submitData();
                break;
        }
    }

    /**
     * Validates, then posts the rows and images and closes the screen.
     */
    private void submitData() {
        if (imageList.size() < 1) {
            showToast("必须上传一张图片");
            return;
        }
        // canGo is set true as soon as a row fails; rows are checked in order, the product name
        // before the quantity, and only the first failure is shown.
        boolean canGo = false;
        if (quotationLists.size() > 0) {
            for (int i = 0; i < quotationLists.size(); i++) {
                if (TextUtils.isEmpty(quotationLists.get(i).getMaterialsName())) {
                    showToast("请选择产品");
                    canGo = true;
                    break;
                } else if (TextUtils.isEmpty(quotationLists.get(i).getMaterialsNum())) {
                    showToast("请填写数量");
                    canGo = true;
                    break;
                }
            }
        }
        // Any failed row stops submission here, before the success message and event.
        if (canGo) {
            return;
        }
        showToast("提交成功");
        // The event carries the live quotationLists and imageList together with a true flag.
        EventBus.getDefault().post(new UpdateQuotation(quotationLists, imageList, true));
        finishThis();
    }

    /**
     * Asks for storage write permission; the album opens only when everything requested is
     * granted.
     */
    private void CheckPermission() {
        XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            openAlbum();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // The explanatory dialog appears only after a permanent denial; an
                        // ordinary denial does nothing.
                        if (doNotAskAgain) {
                            permissionDialog = new PermissionDialog(AddQuotationListActivity.this,
                                    getString(R.string.per_tips, getString(R.string.storage)), permissions);
                            permissionDialog.show();
                        }
                    }
                });
    }

    private void openAlbum() {
        // Camera shots are saved under the app's own external files directory.
        File file = new File(getExternalFilesDir(null), "ErpTakePhoto");
        startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(file)    // 拍照后照片的存放目录
                .maxChooseCount(bd.quotationPhoto.getMaxItemCount() - bd.quotationPhoto.getItemCount())     // 图片选择张数的最大值
                .selectedPhotos(null)    // 当前已选中的图片路径集合，可以传null
                .pauseOnScroll(false)    // 滚动列表时是否暂停加载图片
                .build(), 1);
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {

    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the photo from the layout by position, then the first imageList entry with the
        // same path, keeping both lists aligned.
        bd.quotationPhoto.removeItem(position);
        for (int i = 0; i < imageList.size(); i++) {
            if (model.equals(imageList.get(i).getPath())) {
                imageList.remove(i);
                break;
            }
        }
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens a full-screen preview of all shown photos, starting at the tapped one.
        startActivity(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models)
                .selectedPhotos(models)
                .maxChooseCount(bd.quotationPhoto.getMaxItemCount())
                .currentPosition(position)
                .isFromTakePhoto(false)
                .build());
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one openAlbum uses, and cancelled picks are ignored.
        if (resultCode == RESULT_OK && requestCode == 1) {
            // The loading indicator stays up until the upload finishes or compression reports an
            // error.
            showLoading("上传中...");
            ArrayList<String> list = new ArrayList<>();
            list.clear();
            list.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            // uploadFile receives the compressed files once all of them are ready.
            compressImage(list, AddQuotationListActivity.this::uploadFile);
        }
    }

    /**
     * Starts one Luban job per path; each success adds to the shared listFile, and the listener
     * fires once when its count equals the number of input paths, so files follow completion
     * order. The filter keeps empty paths and GIFs away from compression.
     */
    private void compressImage(List<String> list, OnLubanFinishListener listener) {
        List<File> listFile = new ArrayList<>();
        listFile.clear();
        for (int i = 0; i < list.size(); i++) {
            Luban.with(this).load(list.get(i))
                    .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            listFile.add(file);
                            if (list.size() == listFile.size()) {
                                listener.finish(listFile);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On a compression error the loading indicator is hidden and the
                            // listener is not called from this path.
                            hideLoading();
                        }
                    }).launch();
        }

    }

    /**
     * All files go in one request as parts named "file"; the call runs on the IO scheduler and its
     * callbacks run on the main thread.
     */
    private void uploadFile(List<File> file) {
        List<MultipartBody.Part> fileList;
        fileList = FileUtils.imagesToMultipartBodyParts("file", file);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFileMore(fileList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        hideLoading();
                        ArrayList<String> photoPaths = new ArrayList<>();
                        List<UploadImage> uploadImages = new ArrayList<>();
                        photoPaths.clear();
                        uploadImages.clear();
                        // A null or empty result adds no new photos, but the existing ones are
                        // still re-set below.
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().size() > 0) {
                                for (int i = 0; i < baseResponse.getResult().size(); i++) {
                                    photoPaths.add(baseResponse.getResult().get(i).getAccessUrl());
                                    // Each uploaded file yields its access URL for display and an
                                    // UploadImage holding the file id and that same URL.
                                    uploadImages.add(new UploadImage(baseResponse.getResult().get(i).getFileId(),
                                            baseResponse.getResult().get(i).getAccessUrl()));
                                }
                            }
                        }
                        // Uploaded images go first and the ones already shown follow. photoPaths
                        // and uploadImages are built in the same order, so the layout's paths and
                        // imageList stay index for index.
                        if (bd.quotationPhoto.getData() != null) {
                            if (bd.quotationPhoto.getData().size() > 0) {
                                photoPaths.addAll(bd.quotationPhoto.getData());
                            }
                        }
                        if (imageList.size() > 0) {
                            uploadImages.addAll(imageList);
                        }
                        // imageList is replaced, not appended to, because uploadImages already holds
                        // the earlier entries.
                        imageList.clear();
                        imageList.addAll(uploadImages);
                        // The layout now shows new uploads first, followed by the earlier photos,
                        // matching imageList's order.
                        bd.quotationPhoto.setData(photoPaths);
                        if (photoPaths.size() > 0) {
                            bd.quotationPhoto.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On a server error code the loading indicator is hidden and the returned
                        // message is shown; the current photos stay unchanged.
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        // A network or parsing failure is handled the same way, with the error
                        // message from BaseObserver.
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * Handles the product chosen in ProductListActivity; events whose isSuccess is false are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDrawing(UpdateProject event) {
        if (event.isSuccess()) {
            // getPos is the row position sent with the request, and the row gets the product's id,
            // name, code and model as specifications.
            quotationLists.get(event.getPos()).setMaterialsId(event.getId());
            quotationLists.get(event.getPos()).setMaterialsName(event.getName());
            quotationLists.get(event.getPos()).setMaterialsCode(event.getCode());
            quotationLists.get(event.getPos()).setMaterialsSpecifications(event.getModel());
            // The whole list is redrawn so the row shows its new name and its code and model
            // lines.
            adapter.notifyDataSetChanged();
            // listIds is rebuilt from every row so that the next product list opening sees the
            // latest selections.
            listIds.clear();
            for (int i = 0; i < quotationLists.size(); i++) {
                listIds.add(quotationLists.get(i).getMaterialsId());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If a permission dialog was created, it is closed and the reference dropped when the
        // activity ends.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog = null;
        }
    }
}
