/*
 * Activity screen for a project clarification record. When it is started with a non-empty "nId"
 * extra, it loads project details, fixed contacts, editable contacts and photos from the server.
 * The user can then add or delete contacts and add, remove or reorder photos. Picked photos go
 * through Luban compression and a multipart upload. The returned file ids are kept in imageList in
 * the same order as the nine-photo layout. Save and submit both serialize nId, contactList and
 * imageList into a DataBean with Gson and post it. Submit also asks for confirmation first and
 * posts a RefreshProject event on success.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.google.gson.Gson;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.project.ClarificaitonRecordBean;
import com.lordetix.erpstaffapp.bean.project.RefreshProject;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityClarificaitonRecordBinding;
import com.lordetix.erpstaffapp.databinding.DialogClarificationAddContactBinding;
import com.lordetix.erpstaffapp.databinding.DialogPublic2Binding;
import com.lordetix.erpstaffapp.databinding.ItemClarificationRecordContactBinding;
import com.lordetix.erpstaffapp.databinding.ItemClarificationRecordFixedContactBinding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectPhotos;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 交底记录
 */
public class ClarificaitonRecordActivity extends BaseActivity<ActivityClarificaitonRecordBinding> implements BGASortableNinePhotoLayout.Delegate {
    /**
     * Uploaded image id and URL pairs. Index i must match position i of bd.itemPhotos, because
     * deletions and drag exchanges in the photo layout are mirrored here by position. Save and
     * submit send these ids in this order.
     */
    private ArrayList<UploadImage> imageList = new ArrayList<>();
    private CommonAdapter<ClarificaitonRecordBean.ExplanationBean.DetailBean> contactAdapter;
    private CommonAdapter<ClarificaitonRecordBean.GatherInfoBean.ContactsListBean> fixedContactAdapter;
    /**
     * Contacts the user may edit. The list is filled from the record's explanation details and by
     * the add dialog, shrunk by each row's delete button, and copied into the request by save and
     * submit.
     */
    private List<ClarificaitonRecordBean.ExplanationBean.DetailBean> contactList = new ArrayList<>();
    /**
     * Read-only contacts from the record's gather info. They are shown without a delete button and
     * are not copied into any request.
     */
    private List<ClarificaitonRecordBean.GatherInfoBean.ContactsListBean> fixedContactList = new ArrayList<>();
    /**
     * Node id from the launching intent's "nId" extra. It stays null when there are no extras, no
     * details are fetched when it is empty, and it is sent as projectNodeId either way.
     */
    private String nId;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("交底记录");
        // The photo layout accepts at most 12 items. This activity is its delegate, so it receives
        // the layout's delete and drag-exchange callbacks.
        bd.itemPhotos.setMaxItemCount(12);
        bd.itemPhotos.setDelegate(this);
        // The adapters must exist before getDetails runs, because its success callback notifies
        // them.
        initRecycler();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            nId = bundle.getString("nId", "");
            if (!TextUtils.isEmpty(nId)) {
                getDetails();
            }
        }
        // Routes clicks on the back button, picture picker row, save, submit and add-contact views
        // to onClick below.
        initClick(bd.header.headBack, bd.llUploadingPicture, bd.tvSave, bd.tvSubmit, bd.tvAddContact
        );
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.ll_uploading_picture:
                // Starts photo picking through SelectPhotos; picked paths come back through
                // onActivityResult.
                SelectPhotos.checkPermission(this, bd.itemPhotos);
                break;
            case R.id.tv_add_contact:
                addContactDialog();
                break;
            case R.id.tv_save:
                save();
                break;
            case R.id.tv_submit:
                // Submit goes through a confirmation dialog first, while save posts at once.
                comDialog();
                break;
        }
    }

    /**
     * Both lists use a vertical LinearLayoutManager and adapters that hold the live list fields.
     * Changing those lists and then calling a notify method is what refreshes the rows.
     */
    private void initRecycler() {
        fixedContactAdapter = new CommonAdapter<ClarificaitonRecordBean.GatherInfoBean.ContactsListBean>(this, fixedContactList) {
            @Override
            protected SingleViewHolder setComViewHolder(View rootView, int itemType, ViewGroup parent) {
                ItemClarificationRecordFixedContactBinding binding = ItemClarificationRecordFixedContactBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ClarificaitonRecordBean.GatherInfoBean.ContactsListBean bean) {
                ItemClarificationRecordFixedContactBinding binding = (ItemClarificationRecordFixedContactBinding) holder.getBinding();
                binding.tvName.setText(OftenUtils.getValue(bean.getProjectContacts()));
                binding.tvJob.setText(OftenUtils.getValue(bean.getContactsDuty()));
                binding.tvPhone.setText(OftenUtils.getValue(bean.getContactsTel()));
            }
        };
        bd.rvFixedContacts.setLayoutManager(new LinearLayoutManager(this));
        bd.rvFixedContacts.setAdapter(fixedContactAdapter);
        contactAdapter = new CommonAdapter<ClarificaitonRecordBean.ExplanationBean.DetailBean>(this, contactList) {
            @Override
            protected SingleViewHolder setComViewHolder(View rootView, int itemType, ViewGroup parent) {
                ItemClarificationRecordContactBinding binding = ItemClarificationRecordContactBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ClarificaitonRecordBean.ExplanationBean.DetailBean bean) {
                ItemClarificationRecordContactBinding binding = (ItemClarificationRecordContactBinding) holder.getBinding();
                binding.tvName.setText(OftenUtils.getValue(bean.getProjectContacts()));
                binding.tvJob.setText(OftenUtils.getValue(bean.getContactsDuty()));
                binding.tvPhone.setText(OftenUtils.getValue(bean.getContactsTel()));
                // The holder's position is read at click time rather than captured at bind time,
                // so a row still removes its own contact after earlier rows were deleted.
                binding.tvDelete.setOnClickListener(v -> {
                    contactList.remove(holder.getAbsoluteAdapterPosition());
                    contactAdapter.notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                });
            }
        };
        bd.rvContacts.setLayoutManager(new LinearLayoutManager(this));
        bd.rvContacts.setAdapter(contactAdapter);
    }

    /**
     * Fetches the record for nId and fills the header texts, both contact lists and the photo
     * list. Callbacks run on the main thread, so they can touch views, and both of them hide the
     * loading indicator.
     */
    private void getDetails() {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getProjectClarificationDetail(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ClarificaitonRecordBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<ClarificaitonRecordBean> baseResponse) {
                        // A null result leaves the screen unfilled but still reaches hideLoading
                        // below.
                        if (baseResponse.getResult() != null) {
                            ClarificaitonRecordBean bean = baseResponse.getResult();
                            ClarificaitonRecordBean.GatherInfoBean gatherInfoBean = bean.getGatherInfo();
                            if (gatherInfoBean != null) {
                                bd.tvProjectName.setText(OftenUtils.getValue(gatherInfoBean.getProjectName()));
                                bd.tvClientName.setText(OftenUtils.getValue(gatherInfoBean.getCustomerName()));
                                bd.tvClientAttribute.setText(OftenUtils.getValue(gatherInfoBean.getCustomerAttributeName()));
                                List<ClarificaitonRecordBean.GatherInfoBean.ContactsListBean> contactsListBeans = gatherInfoBean.getContactsList();
                                // The fixed list is replaced only when the server returns at least
                                // one entry; an empty or missing list leaves current rows
                                // untouched.
                                if (contactsListBeans != null && contactsListBeans.size() > 0) {
                                    fixedContactList.clear();
                                    fixedContactList.addAll(contactsListBeans);
                                    fixedContactAdapter.notifyDataSetChanged();
                                }
                            }
                            ClarificaitonRecordBean.ExplanationBean explanationBean = bean.getExplanation();
                            if (explanationBean != null) {
                                List<ClarificaitonRecordBean.ExplanationBean.DetailBean> detailBeans = explanationBean.getDetail();
                                // Same rule for editable contacts: they are replaced only when at
                                // least one detail comes back.
                                if (detailBeans != null && detailBeans.size() > 0) {
                                    contactList.clear();
                                    contactList.addAll(detailBeans);
                                    contactAdapter.notifyDataSetChanged();
                                }
                                List<ClarificaitonRecordBean.ExplanationBean.FileListBean> fileListBeans = explanationBean.getFileList();
                                if (fileListBeans != null && fileListBeans.size() > 0) {
                                    // filePaths is built beside imageList, so the layout shows the
                                    // paths in the same order as the stored ids.
                                    ArrayList<String> filePaths = new ArrayList<>();
                                    for (int i = 0; i < fileListBeans.size(); i++) {
                                        // An entry whose file id does not parse as an int, for
                                        // example "abc", throws before anything is added to either
                                        // list and is skipped. This keeps both lists in step.
                                        try {
                                            // Entries are appended to imageList rather than
                                            // replacing its contents.
                                            imageList.add(new UploadImage(Integer.parseInt(fileListBeans.get(i).getFileId()),
                                                    fileListBeans.get(i).getFilePath()));
                                            filePaths.add(fileListBeans.get(i).getFilePath());
                                        } catch (Exception e) {
                                        }
                                    }
                                    // The photo section is made visible only when the server
                                    // returned at least one file.
                                    bd.llShowPhoto.setVisibility(View.VISIBLE);
                                    bd.itemPhotos.setData(filePaths);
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
                });
    }

    /**
     * Shows a centered confirmation dialog. The left button only closes it; the right button
     * closes it and then calls submit.
     */
    private void comDialog() {
        CommonDialogFragment.newInstance()
                .setLayout(DialogPublic2Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialog, ViewBinding mViewBinding) {
                        TextView biaoti = holder.getView(R.id.tv_title);
                        biaoti.setText("是否确认提交");
                        TextView tvLeft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);
                        tvLeft.setText("取消");
                        tvRight.setText("确认");
                        tvLeft.setOnClickListener(v -> dialog.dismiss());
                        tvRight.setOnClickListener(v -> {
                            dialog.dismiss();
                            submit();
                        });
                    }
                })
                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.CenterFragmentAnimation)
                .setPercentSize(0.9f, 0f)
                .show(getSupportFragmentManager());
    }

    /**
     * Dialog that appends one contact built from the three text fields, each trimmed. The new row
     * is announced with notifyItemInserted at the last index, for example index 3 when the list
     * grows to four.
     */
    private void addContactDialog() {
        CommonDialogFragment.newInstance()
                .setLayout(DialogClarificationAddContactBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialog, ViewBinding mViewBinding) {
                        ImageView ivClose = holder.getView(R.id.iv_close);
                        TextView tvSave = holder.getView(R.id.tv_save);
                        EditText etName = holder.getView(R.id.et_name);
                        EditText etJob = holder.getView(R.id.et_job);
                        EditText etPhone = holder.getView(R.id.et_phone);
                        ivClose.setOnClickListener(v -> dialog.dismiss());
                        tvSave.setOnClickListener(v -> {
                            dialog.dismiss();
                            // The DetailBean constructor receives phone, job and name in that
                            // order.
                            contactList.add(new ClarificaitonRecordBean.ExplanationBean.DetailBean(etPhone.getText().toString().trim()
                                    , etJob.getText().toString().trim(), etName.getText().toString().trim()));
                            contactAdapter.notifyItemInserted(contactList.size() - 1);
                        });
                    }
                })
                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.CenterFragmentAnimation)
                .setPercentSize(0.9f, 0f)
                .show(getSupportFragmentManager());
    }

    /**
     * Builds the draft-save request and posts it to projectClarificationAdd. On success the screen
     * closes without a toast or event.
     */
    private void save() {
        DataBean dataBean = new DataBean();
        dataBean.setProjectNodeId(nId);
        // With no contacts, contactsList stays null, and Gson omits null fields from its JSON by
        // default.
        if (contactList.size() > 0) {
            List<DataBean.contactsListBean> contactsList = new ArrayList<>();
            for (int i = 0; i < contactList.size(); i++) {
                contactsList.add(new DataBean.contactsListBean(contactList.get(i).getProjectContacts(),
                        contactList.get(i).getContactsDuty(), contactList.get(i).getContactsTel()));
            }
            dataBean.setContactsList(contactsList);
        }
        // At least one image id is required. The check comes before showLoading, so a rejected
        // save leaves no loading indicator on screen.
        if (imageList.size() <= 0) {
            showToast("还没有选择图片");
            return;
        }
        // Joins ids with commas and no trailing comma: ids 5, 9 and 12 give "5,9,12", and a single
        // id 7 gives "7".
        StringBuffer fileId = new StringBuffer();
        for (int i = 0; i < imageList.size(); i++) {
            fileId.append(imageList.get(i).getId());
            if (i < imageList.size() - 1) {
                fileId.append(",");
            }
        }
        dataBean.setFileIds(fileId.toString());
        Gson gson = new Gson();
        // Gson uses DataBean's field names as JSON keys, so renaming those fields changes the
        // request body.
        String dataStr = gson.toJson(dataBean);
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .projectClarificationAdd(BaseRequest.toJson(dataStr))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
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
     * Builds the same payload as save but sends it to projectClarificationSubmit. It is reached
     * only through the confirmation dialog.
     */
    private void submit() {
        DataBean dataBean = new DataBean();
        dataBean.setProjectNodeId(nId);
        if (contactList.size() > 0) {
            List<DataBean.contactsListBean> contactsList = new ArrayList<>();
            for (int i = 0; i < contactList.size(); i++) {
                contactsList.add(new DataBean.contactsListBean(contactList.get(i).getProjectContacts(),
                        contactList.get(i).getContactsDuty(), contactList.get(i).getContactsTel()));
            }
            dataBean.setContactsList(contactsList);
        }
        // Applies the same image requirement as save, checked before the loading indicator
        // appears.
        if (imageList.size() <= 0) {
            showToast("还没有选择图片");
            return;
        }
        StringBuffer fileId = new StringBuffer();
        for (int i = 0; i < imageList.size(); i++) {
            fileId.append(imageList.get(i).getId());
            if (i < imageList.size() - 1) {
                fileId.append(",");
            }
        }
        dataBean.setFileIds(fileId.toString());
        Gson gson = new Gson();
        String dataStr = gson.toJson(dataBean);
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .projectClarificationSubmit(BaseRequest.toJson(dataStr))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");
                        // Posts RefreshProject(true) on the default EventBus before closing, so
                        // any subscriber to that event is notified of the submission.
                        EventBus.getDefault().post(new RefreshProject(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 1 with RESULT_OK. The "上传中..." loading text stays up until
        // uploadFile finishes or a compression error hides it.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (data != null) {
                showLoading("上传中...");
                ArrayList<String> selectImages = new ArrayList<>();
                selectImages.clear();
                selectImages.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
                // uploadFile runs once, after every selected path has produced a compressed file.
                compressImage(selectImages, files -> uploadFile(files));
            }
        }
    }

    /**
     * 压缩图片
     */
    private void compressImage(List<String> list, OnLubanFinishListener listener) {
        // Each path starts its own asynchronous Luban job. Results are collected into listFile in
        // completion order, which may differ from selection order.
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
                            // Completion is detected by count: with three selected paths, the
                            // listener fires on the third success. An error callback only hides
                            // the loading indicator.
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
     * Uploads the compressed files as multipart parts named "file" to the UPLOAD_FILE service. The
     * returned ids and URLs are then merged with the photos already shown.
     */
    private void uploadFile(List<File> files) {
        List<MultipartBody.Part> parts =
                FileUtils.imagesToMultipartBodyParts("file", files);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFileMore(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        hideLoading();
                        ArrayList<String> urls = new ArrayList<>();
                        List<UploadImage> uploadImages = new ArrayList<>();
                        // A null or empty result adds nothing new, but the merge below still
                        // rebuilds the layout from the existing photos.
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                            for (int i = 0; i < baseResponse.getResult().size(); i++) {
                                urls.add(baseResponse.getResult().get(i).getAccessUrl());
                                uploadImages.add(new UploadImage(baseResponse.getResult().get(i).getFileId(),
                                        baseResponse.getResult().get(i).getAccessUrl()));
                            }
                        }
                        // New URLs come first and existing layout paths follow. imageList is
                        // rebuilt the same way, new uploads before old entries, so both stay
                        // aligned. For example, existing [A] plus uploads [B, C] gives [B, C, A]
                        // in each.
                        if (bd.itemPhotos.getData() != null && bd.itemPhotos.getData().size() > 0) {
                            urls.addAll(bd.itemPhotos.getData());
                        }
                        if (imageList.size() > 0) {
                            uploadImages.addAll(imageList);
                        }
                        imageList.clear();
                        imageList.addAll(uploadImages);

                        // setData replaces the layout's contents with the merged list, so the old
                        // paths appear only once.
                        bd.itemPhotos.setData(urls);
                        if (urls.size() > 0) {
                            bd.llShowPhoto.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCodeError(int errorCode, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }

                });
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the same position from the layout and from imageList so their indices keep
        // matching. The photo section hides once no image ids remain.
        bd.itemPhotos.removeItem(position);
        imageList.remove(position);
        if (imageList.size() <= 0) {
            bd.llShowPhoto.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {

    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Mirrors a drag in imageList. For [A, B, C] moving from 0 to 2, the remove yields [B, C],
        // and inserting A at 2 gives [B, C, A], matching the layout.
        imageList.add(toPosition, imageList.remove(fromPosition));
    }

    /**
     * Request body serialized by Gson in save and submit. fileIds holds the comma-joined image
     * ids, and contactsList is set only when contacts exist.
     */
    static class DataBean {

        private String fileIds;
        private String projectNodeId;
        private List<contactsListBean> contactsList;

        public DataBean() {

        }

        public List<contactsListBean> getContactsList() {
            return contactsList;
        }

        public void setContactsList(List<contactsListBean> contactsList) {
            this.contactsList = contactsList;
        }

        public String getFileIds() {
            return fileIds;
        }

        public void setFileIds(String fileIds) {
            this.fileIds = fileIds;
        }

        public String getProjectNodeId() {
            return projectNodeId;
        }

        public void setProjectNodeId(String projectNodeId) {
            this.projectNodeId = projectNodeId;
        }

        /**
         * Contact entry in the request. It has no getters because Gson reads private fields
         * directly, using their names as keys.
         */
        public static class contactsListBean {
            public contactsListBean(String projectContacts, String contactsDuty, String contactsTel) {
                this.projectContacts = projectContacts;
                this.contactsDuty = contactsDuty;
                this.contactsTel = contactsTel;
            }

            private String contactsDuty;
            private String contactsTel;
            private String projectContacts;

        }
    }
}
