/*
 * Android screen for reviewing an invoice application: it loads the application's contract,
 * billing and approval details and lets the reviewer attach photos and a note before submitting.
 * Start-up runs initAdapter, then initView, which reads the id and contract type from the intent
 * extras and calls initData to fetch and display the details. Attaching photos runs from the add
 * tile through CheckPermission, openAlbum, onActivityResult, compressImage and uploadFile. That
 * path appends each returned file id and URL to imageList and each URL to the fhAddPhotos grid.
 * saveData refuses to submit until imageList holds at least one upload, then addReview posts the
 * review, broadcasts RefreshMakeInvoice and closes the screen.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.makeinvoice.MakeInvoiceReview;
import com.lordetix.erpstaffapp.bean.makeinvoice.RefreshMakeInvoice;
import com.lordetix.erpstaffapp.bean.sales.ApplyInvoiceInfoE;
import com.lordetix.erpstaffapp.bean.sales.RelevanceContractList;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityMakeInvoiceReviewEBinding;
import com.lordetix.erpstaffapp.databinding.ItemMakeInvoiceReviewApplyBinding;
import com.lordetix.erpstaffapp.databinding.ItemMakeInvoiceReviewFpBinding;
import com.lordetix.erpstaffapp.databinding.ItemMakeInvoiceReviewKpcBinding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.dialog.PermissionDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 开票复核
 */
public class MakeInvoiceReviewEActivity extends BaseActivity<ActivityMakeInvoiceReviewEBinding> implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Id of the application under review, taken from the "applyInvoiceId" extra. It stays empty
     * and no data is loaded when the intent has no extras. It is sent both to the detail request
     * and in the submitted review.
     */
    private String applyInvoiceId = "";
    /**
     * Adapters for the payment-type list, the other-invoice list and the approval-record list.
     * Each one is bound to the list field of the same kind declared below.
     */
    private CommonAdapter<RelevanceContractList.ApplyInvoiceContractBean.PayInfoBean> adapterKpc;
    private CommonAdapter<ApplyInvoiceInfoE.OtherInfoBean> adapterInvoice;
    private CommonAdapter<ApplyInvoiceInfoE.AutoApplyListBean.RecordsBean> adapterApproval;
    /**
     * Backing lists shared with the adapters above. initData clears and refills them in place, so
     * the adapters keep the same list objects and only need notifyDataSetChanged.
     */
    private List<RelevanceContractList.ApplyInvoiceContractBean.PayInfoBean> listKpc = new ArrayList<>();
    private List<ApplyInvoiceInfoE.OtherInfoBean> listInvoice = new ArrayList<>();
    private List<ApplyInvoiceInfoE.AutoApplyListBean.RecordsBean> listApproval = new ArrayList<>();
    /**
     * Kept in a field so onDestroy can dismiss the dialog if it is still showing when the screen
     * closes.
     */
    private PermissionDialog permissionDialog;
    /**
     * Sent with the id as the "contractType" query value in initData. It is null when the extra is
     * absent.
     */
    private String contractType;
    /**
     * Files uploaded in this session, each holding a server file id and a path. Upload and delete
     * keep it in step with the URLs shown in fhAddPhotos. saveData reads the ids from it, and an
     * empty list blocks submission.
     */
    private List<UploadImage> imageList = new ArrayList<>();

    /**
     * Adapters are set up before initView because initView may start initData, whose callback
     * fills the adapters' lists and notifies them. initClick routes the back button and the save
     * button to onClick.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        initAdapter();
        initView();
        initClick(bd.header.headBack, bd.save);
    }

    /**
     * Caps the editable photo grid at 12 items and makes this activity its delegate for add,
     * delete, preview and reorder events. Only when extras exist does it read the id and type and
     * start the detail request.
     */
    private void initView() {
        bd.fhAddPhotos.setMaxItemCount(12);
        bd.fhAddPhotos.setDelegate(this);
        bd.header.headTitle.setText("开票复核");
        Bundle mBun = getIntent().getExtras();
        if (mBun != null) {
            applyInvoiceId = mBun.getString("applyInvoiceId");
            contractType = mBun.getString("contractType");
            initData();
        }
    }

    /**
     * Builds the three read-only lists. Each adapter inflates its own item binding and copies
     * fields of its bean into that binding's text views.
     */
    private void initAdapter() {
        adapterKpc = new CommonAdapter<RelevanceContractList.ApplyInvoiceContractBean.PayInfoBean>(MakeInvoiceReviewEActivity.this, listKpc) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemMakeInvoiceReviewKpcBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, RelevanceContractList.ApplyInvoiceContractBean.PayInfoBean item) {
                ItemMakeInvoiceReviewKpcBinding binding = (ItemMakeInvoiceReviewKpcBinding) holder.getBinding();
                // OftenUtils.getValue wraps the possibly absent bean values before display. The
                // other-invoice rows below set their values without it.
                binding.itemType.setText("开票种类：" + OftenUtils.getValue(item.getTypeName()));
                binding.itemTax.setText("税率：" + OftenUtils.getValue(item.getTaxRate()));
                binding.itemShouldTotal.setText(OftenUtils.getValue(item.getInvoiceTotalAmount()));
                binding.itemAlreadyTotal.setText(OftenUtils.getValue(item.getPaidAmount()));
                binding.itemNotTotal.setText(OftenUtils.getValue(item.getUnpaidAmount()));
            }
        };
        // Vertical scrolling is turned off for this list's own layout manager. The other two lists
        // below are set up the same way.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.kpcRecycle.setLayoutManager(linearLayoutManager1);
        bd.kpcRecycle.setAdapter(adapterKpc);

        adapterInvoice = new CommonAdapter<ApplyInvoiceInfoE.OtherInfoBean>(MakeInvoiceReviewEActivity.this, listInvoice) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemMakeInvoiceReviewFpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApplyInvoiceInfoE.OtherInfoBean item) {
                ItemMakeInvoiceReviewFpBinding binding = (ItemMakeInvoiceReviewFpBinding) holder.getBinding();
                binding.itemType.setText(item.getTypeName());
                binding.itemTax.setText(item.getTaxRate());
                binding.itemTotal.setText(item.getAmount());
            }
        };
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.fpRecycle.setLayoutManager(linearLayoutManager2);
        bd.fpRecycle.setAdapter(adapterInvoice);

        adapterApproval = new CommonAdapter<ApplyInvoiceInfoE.AutoApplyListBean.RecordsBean>(MakeInvoiceReviewEActivity.this, listApproval) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemMakeInvoiceReviewApplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApplyInvoiceInfoE.AutoApplyListBean.RecordsBean item) {
                ItemMakeInvoiceReviewApplyBinding binding = (ItemMakeInvoiceReviewApplyBinding) holder.getBinding();
                binding.itemTitle.setText(item.getTitle());
                binding.itemNum.setText(item.getCode());
                binding.itemPerson.setText(item.getNodeName());
                binding.itemState.setText("状态：" + item.getStastusName());
                binding.itemTime.setText(item.getCreateTime());
                binding.itemReason.setText(OftenUtils.getValue(item.getRemark()));
            }
        };
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.applyRecycle.setLayoutManager(linearLayoutManager3);
        bd.applyRecycle.setAdapter(adapterApproval);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.save://提交保存
                saveData();
                break;
        }
    }

    /**
     * Builds the review request from the uploaded file ids and the trimmed note. For example,
     * uploads with ids "15" and "22" give idList [15, 22], which OftenUtils.listToString joins
     * into the fileIds string. Integer.valueOf throws NumberFormatException when an id is not a
     * decimal integer. The fourth constructor argument is passed as null.
     */
    private void saveData() {
        if (imageList.size() < 1) {
            showToast("请至少上传一张图片");
            return;
        }
        List<Integer> idList = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            idList.add(Integer.valueOf(imageList.get(i).getId()));
        }
        String fileIds = OftenUtils.listToString(idList);
        String note = bd.fhNote.getText().toString().trim();
        MakeInvoiceReview makeInvoiceReview = new MakeInvoiceReview(applyInvoiceId, note, fileIds, null);
        // The bean is serialised to JSON, written to the error log and handed to addReview as the
        // request body.
        String postJson = JsonUtils.setJson(makeInvoiceReview);
        Log.e("e", postJson);
        addReview(postJson);
    }

    /**
     * Posts the review on the IO scheduler and handles the reply on the main thread. Every outcome
     * hides the loading indicator.
     */
    private void addReview(String postJson) {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .addReview(BaseRequest.toJson(postJson))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("保存成功");
                        // The RefreshMakeInvoice event is posted before the screen finishes, so
                        // any EventBus subscriber that is registered at that point can reload its
                        // data.
                        EventBus.getDefault().post(new RefreshMakeInvoice(true));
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
     * Request code 1 matches the photo picker started in openAlbum, and cancelled or other results
     * are ignored. The loading indicator shown here stays up until uploadFile reports back or a
     * compression fails.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {//图片上传
                showLoading("上传中...");
                List<String> listImg = new ArrayList<>();
                listImg.clear();
                listImg.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
                // The selected paths are compressed first, and the compressed files are uploaded
                // only once all of them are ready.
                compressImage(listImg, list -> uploadFile(list));
            }
        }
    }

    /**
     * Starts one Luban compression per path, and the jobs finish independently. listFile therefore
     * fills in completion order, which need not match the selection order. The listener fires only
     * when the number of compressed files equals the number of input paths. If any job reports an
     * error, that count is never reached, so nothing is uploaded and only the loading indicator is
     * hidden.
     */
    private void compressImage(List<String> list, OnLubanFinishListener listener) {
        List<File> listFile = new ArrayList<>();
        listFile.clear();
        for (int i = 0; i < list.size(); i++) {
            Luban.with(this)
                    .load(list.get(i))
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
                            hideLoading();
                        }
                    }).launch();
        }
    }

    /**
     * Sends all compressed files in one multipart request, each under the form field "file", to
     * the upload base URL.
     */
    private void uploadFile(List<File> fileList) {
        List<MultipartBody.Part> parts = FileUtils.imagesToMultipartBodyParts("file", fileList);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE).uploadFileMore(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(MakeInvoiceReviewEActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        hideLoading();
                        // Merges the new uploads with the existing ones, new entries first, in
                        // both the URL list and imageList, so the two stay in the same order. For
                        // example, 2 existing photos plus 3 new uploads give 5 entries: the 3 new
                        // ones, then the 2 old ones. An empty or null result leaves only the
                        // existing entries.
                        ArrayList<String> listString = new ArrayList<>();
                        List<UploadImage> uploadImage = new ArrayList<>();
                        listString.clear();
                        uploadImage.clear();
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                            for (int i = 0; i < baseResponse.getResult().size(); i++) {
                                listString.add(baseResponse.getResult().get(i).getAccessUrl());
                                uploadImage.add(new UploadImage(baseResponse.getResult().get(i).getFileId(), baseResponse.getResult().get(i).getAccessUrl()));
                            }
                        }
                        if (bd.fhAddPhotos.getData() != null && bd.fhAddPhotos.getData().size() > 0) {
                            listString.addAll(bd.fhAddPhotos.getData());
                        }
                        if (imageList.size() > 0) {
                            uploadImage.addAll(imageList);
                        }
                        // imageList is replaced in place rather than reassigned, so the field
                        // always refers to the same list object.
                        imageList.clear();
                        imageList.addAll(uploadImage);
                        bd.fhAddPhotos.setData(listString);
                        // The grid is made visible only when it holds at least one photo.
                        if (listString.size() > 0) {
                            bd.fhAddPhotos.setVisibility(View.VISIBLE);
                        }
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
     * Tapping the add tile does not open the picker directly. It goes through the storage
     * permission check first.
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        CheckPermission();
    }

    /**
     * Removes the tapped photo from the grid, then removes the first imageList entry whose path
     * equals the removed string, so its id is no longer submitted. If no entry matches, imageList
     * is left unchanged.
     */
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        bd.fhAddPhotos.removeItem(position);
        for (int i = 0; i < imageList.size(); i++) {
            if (model.equals(imageList.get(i).getPath())) {
                imageList.remove(i);
                break;
            }
        }
    }

    /**
     * Opens a full-screen preview of the current grid, starting at the tapped photo. It is started
     * without a result, so nothing done in the preview changes the grid or imageList.
     */
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(MakeInvoiceReviewEActivity.this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(bd.fhAddPhotos.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build();
        startActivity(photoPickerPreviewIntent);
    }

    /**
     * Reordering leaves imageList untouched. Deletion matches entries by path rather than
     * position, and saveData only collects ids, so the two lists do not need to share an order.
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE and opens the album only when every requested permission is
     * granted. When the denial is permanent ("never" is true), it shows the dialog built from the
     * storage tip string and the denied permissions. A plain denial shows nothing.
     */
    private void CheckPermission() {
        XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            openAlbum();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            permissionDialog = new PermissionDialog(MakeInvoiceReviewEActivity.this, getString(R.string.per_tips, getString(R.string.storage)), permissions);
                            permissionDialog.show();
                        }
                    }

                });
    }

    /**
     * Photos taken with the camera go under the app's external files directory in the
     * "ErpTakePhoto" folder.
     */
    private void openAlbum() {
        // 拍照后照片的存放目录
        File takePhotoDir = new File(getExternalFilesDir(null), "ErpTakePhoto");
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                .maxChooseCount(bd.fhAddPhotos.getMaxItemCount() - bd.fhAddPhotos.getItemCount()) // 图片选择张数的最大值
                .selectedPhotos(null) // 当前已选中的图片路径集合
                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                .build();
        // Request code 1 is the value that onActivityResult checks to start compression and
        // upload.
        startActivityForResult(photoPickerIntent, 1);
    }

    /**
     * Fetches the application details by id and contract type. Because subscribeOn is used, the
     * request still runs on the IO scheduler even though it is written after observeOn, and the
     * callbacks run on the main thread.
     */
    private void initData() {
        showLoading("加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("applyInvoiceId", applyInvoiceId);
        map.put("contractType", contractType);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getApplyInvoiceE(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ApplyInvoiceInfoE>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApplyInvoiceInfoE> baseResponse) {
                        // When the result is null no view is updated, but the loading indicator is
                        // still hidden below.
                        if (baseResponse.getResult() != null) {
                            ApplyInvoiceInfoE invoiceInfo = baseResponse.getResult();
                            bd.jbNum.setText("合同编号：" + OftenUtils.getValue(invoiceInfo.getNumber()));
                            bd.jbCompany.setText(OftenUtils.getValue(invoiceInfo.getProjectName()));
                            bd.jbLocation.setText(OftenUtils.getValue(invoiceInfo.getAddress()));
                            bd.jbPerson.setText(OftenUtils.getValue(invoiceInfo.getCustomerName()));
                            bd.jbDesc.setText(OftenUtils.getValue(invoiceInfo.getSurvey()));
                            bd.jbUnit.setText(OftenUtils.getValue(invoiceInfo.getArchitect()));
                            bd.jbEmail.setText(OftenUtils.getValue(invoiceInfo.getCompanyMail()));
                            bd.jbStartTime.setText(OftenUtils.getValue(invoiceInfo.getBegin()));
                            bd.jbEndTime.setText(OftenUtils.getValue(invoiceInfo.getEnd()));
                            bd.jbAgent.setText("委托代理人：" + OftenUtils.getValue(invoiceInfo.getEntrustedAgent()));
                            bd.jbAgentPhone.setText(OftenUtils.getValue(invoiceInfo.getCustomerPhone()));
                            bd.jbSale.setText("销售人员：" + OftenUtils.getValue(invoiceInfo.getSaleName()));
                            bd.jbSalePhone.setText(OftenUtils.getValue(invoiceInfo.getSalePhone()));
                            bd.jbLegal.setText(OftenUtils.getValue(invoiceInfo.getLegalRepresentative()));
                            bd.jbOfferNum.setText(OftenUtils.getValue(invoiceInfo.getOfferNumber()));
                            bd.jbAddress.setText(OftenUtils.getValue(invoiceInfo.getSignLocation()));
                            bd.jbTime.setText(OftenUtils.getValue(invoiceInfo.getSign()));

                            bd.kpCompany.setText(OftenUtils.getValue(invoiceInfo.getName()));
                            bd.kpEin.setText(OftenUtils.getValue(invoiceInfo.getCreditCode()));
                            bd.kpLocation.setText(OftenUtils.getValue(invoiceInfo.getAddress()));
                            bd.kpPhone.setText(OftenUtils.getValue(invoiceInfo.getLinkmanPhone()));
                            bd.kpOpeningBank.setText(OftenUtils.getValue(invoiceInfo.getAccountBank()));
                            bd.kpBankAccount.setText(OftenUtils.getValue(invoiceInfo.getBankNumber()));
                            bd.fpType.setText("申请人员：" + OftenUtils.getValue(invoiceInfo.getApplyName()));
                            bd.kpcTotal.setText(OftenUtils.getValue(invoiceInfo.getTotalAmount()));
                            bd.note.setText(OftenUtils.getValue(invoiceInfo.getNote()));
                            // The review note is prefilled with the stored manage note, so
                            // submitting unchanged text sends that note back.
                            bd.fhNote.setText(OftenUtils.getValue(invoiceInfo.getManageNote()));

                            // The count shown is the number of payment entries. For example, 3
                            // entries give "需开具发票种类：3种发票", and a null or empty list gives 0.
                            listKpc.clear();
                            if (invoiceInfo.getPayInfo() != null && invoiceInfo.getPayInfo().size() > 0) {
                                listKpc.addAll(invoiceInfo.getPayInfo());
                                bd.kpcType.setText("需开具发票种类：" + invoiceInfo.getPayInfo().size() + "种发票");
                            } else {
                                bd.kpcType.setText("需开具发票种类：0种发票");
                            }
                            adapterKpc.notifyDataSetChanged();

                            listInvoice.clear();
                            if (invoiceInfo.getOtherInfo() != null && invoiceInfo.getOtherInfo().size() > 0) {
                                listInvoice.addAll(invoiceInfo.getOtherInfo());
                            }
                            adapterInvoice.notifyDataSetChanged();

                            listApproval.clear();
                            if (invoiceInfo.getAutoApplyList() != null && invoiceInfo.getAutoApplyList().getRecords() != null && invoiceInfo.getAutoApplyList().getRecords().size() > 0) {
                                listApproval.addAll(invoiceInfo.getAutoApplyList().getRecords());
                            }
                            adapterApproval.notifyDataSetChanged();

                            // Existing images from the application are shown in the separate
                            // showPhotos view. They are not added to imageList, so they do not
                            // satisfy the one-image rule in saveData.
                            ArrayList<String> listString = new ArrayList<>();
                            if (invoiceInfo.getImageList() != null && invoiceInfo.getImageList().size() > 0) {
                                for (int i = 0; i < invoiceInfo.getImageList().size(); i++) {
                                    listString.add(invoiceInfo.getImageList().get(i).getFilePath());
                                }
                            }
                            bd.showPhotos.setData(listString);
                        }
                        hideLoading();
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
     * Dismisses and releases any permission dialog still attached to this activity's window as the
     * activity is destroyed.
     */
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
