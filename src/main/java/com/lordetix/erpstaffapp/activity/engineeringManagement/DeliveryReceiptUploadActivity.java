/*
 * Uploads a delivery sign-off record for one project node. Photos chosen in the picker are
 * compressed with Luban and uploaded as multipart parts, and the returned file ids are kept in
 * imageList. imageList matches the nine-photo grid item for item, and the delete and drag
 * callbacks keep the two in step by position. The user marks the goods as signed or not signed and
 * picks one original-copy receiver, whose selection arrives through an EventBus event. save
 * validates the form, posts a JSON body and then closes the screen. When a "data" bean is passed
 * in, initData pre-fills the form and save adds its receiptId so the existing record is edited.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.project.DeleveryReceiptUploadBean;
import com.lordetix.erpstaffapp.bean.project.SelectStaffListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityDeliveryReceiptUploadBinding;
import com.lordetix.erpstaffapp.databinding.DialogPublic2Binding;
import com.lordetix.erpstaffapp.databinding.ItemReadPersonBinding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.utils.SelectPhotos;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 发货清单收货单上传
 */
public class DeliveryReceiptUploadActivity extends BaseActivity<ActivityDeliveryReceiptUploadBinding> implements BGASortableNinePhotoLayout.Delegate {

    private SelectDateUtils selectDateUtils; //选择日期
    /**
     * Uploaded images as server id plus URL, in the same order as bd.itemPhotos data; save joins
     * their ids, and index-based grid callbacks change both lists together.
     */
    private List<UploadImage> imageList = new ArrayList<>();
    /**
     * Staff records from the latest selection event; the adapter holds this same list, so it is
     * cleared and refilled in place rather than replaced.
     */
    private List<SelectStaffListBean.RecordsBean> personList = new ArrayList<>();
    private CommonAdapter<SelectStaffListBean.RecordsBean> personAdapter;
    private String nId; //节点id
    /**
     * Seeded from the "add" extra, but save overwrites it from whether deleveryReceiptUploadBean
     * is set before the request's success handler reads it.
     */
    private boolean isAdd; //是否新增，默认编辑false
    private DeleveryReceiptUploadBean deleveryReceiptUploadBean; //发货清单收货单数据展示
    /**
     * Receiver ids from the selection screen or the edited record; save sends only the first one,
     * and the list is handed back to the selection screen on the next pick.
     */
    private ArrayList<Integer> selectIds = new ArrayList<>(); // 原件接收人id

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        bd.header.headTitle.setText("发货签收单上传");
        // The grid accepts at most 12 photos.
        bd.itemPhotos.setMaxItemCount(12);
        bd.itemPhotos.setDelegate(this);
        // Signed is the default state, so save requires a receiver and hand-over date unless the
        // user switches to not signed.
        bd.tvSignStatusYes.setSelected(true);
        bd.tvSignStatusNo.setSelected(false);

        selectDateUtils = SelectDateUtils.getInstance();
        initRecycler();
        // Without extras, nId stays null, and JSONObject.put with a null value removes the key, so
        // projectNodeId would be left out of the request.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String proName = bundle.getString("projectName",null);
            //节点id
            nId = bundle.getString("nId","");
            //是否是新增
            isAdd = bundle.getBoolean("add",false);
            // A non-null "data" bean puts the screen in edit mode, both for the pre-fill and for
            // the receiptId sent by save.
            if (bundle.getSerializable("data") != null)
                deleveryReceiptUploadBean = (DeleveryReceiptUploadBean) bundle.getSerializable("data");
            // An empty or missing project name hides the label instead of showing a blank line.
            if (!TextUtils.isEmpty(bundle.getString("projectName"))){
                bd.tvProjectName.setText(proName);
            } else {
                bd.tvProjectName.setVisibility(View.GONE);
            }
            //initData
            initData();
        }
        //initClick
        this.initClick(bd.header.headBack, bd.llUploadingPicture, bd.tvSignStatusNo, bd.tvSignStatusYes, bd.tvSave, bd.llSelectDate, bd.llSelectStaff);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back: //返回
                finishThis();
                break;
            case R.id.ll_uploading_picture: //上传照片
                // The picked photos are expected back in onActivityResult under request code 1.
                SelectPhotos.checkPermission(this, bd.itemPhotos);
                break;
            case R.id.ll_select_date: //选择时间
                // Writes year-month-day with a trailing space and no zero padding; save trims the
                // text before sending it.
                selectDateUtils.selectDate(DeliveryReceiptUploadActivity.this, (year, month, day, hour, minute) -> bd.tvDate.setText(year + "-" + month + "-" + day + " "));
                break;
            case R.id.tv_sign_status_yes: //已签收
                // The selected flags on these two views decide which fields save validates and
                // sends, so they must stay mutually exclusive.
                bd.tvSignStatusYes.setSelected(true);
                bd.tvSignStatusNo.setSelected(false);
                bd.llYes.setVisibility(View.VISIBLE);
                bd.llNo.setVisibility(View.GONE);
                break;
            case R.id.tv_sign_status_no: //未签收
                bd.tvSignStatusYes.setSelected(false);
                bd.tvSignStatusNo.setSelected(true);
                bd.llYes.setVisibility(View.GONE);
                bd.llNo.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_save: //保存
                save(false);
                break;
            case R.id.ll_select_staff: // 选择原件接收人
                // Opens the staff picker in single-select mode with the current ids; the choice
                // comes back through onGetSelectCc.
                Bundle bundle = new Bundle();
                bundle.putIntegerArrayList("selectIds", selectIds);
                bundle.putBoolean("isSelectMore", false); //默认单选
                goToActivity(SelectStaffListActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化接收人数据
     */
    private void initRecycler() {
        // Binds each staff name and rounded avatar, falling back to the default head image when
        // the staff record has no file path.
        personAdapter = new CommonAdapter<SelectStaffListBean.RecordsBean>(this, personList) {
            @Override
            protected SingleViewHolder setComViewHolder(View parent, int viewType, ViewGroup parentView) {
                return new SingleViewHolder(ItemReadPersonBinding.inflate(LayoutInflater.from(parentView.getContext()), parentView, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SelectStaffListBean.RecordsBean object) {
                ItemReadPersonBinding itemBinding = (ItemReadPersonBinding) holder.getBinding();
                itemBinding.itemName.setText(object.getStaffName());
                if (object.getFilePath() != null) {
                    GlideUtils.intoRadius(DeliveryReceiptUploadActivity.this.mContext, object.getFilePath(), itemBinding.itemHead, R.mipmap.default_f_head, 4);
                } else {
                    GlideUtils.intoRadius(DeliveryReceiptUploadActivity.this.mContext, R.mipmap.default_f_head, itemBinding.itemHead, 4);
                }
            }
        };
        // Five columns with vertical scrolling turned off, so the grid does not scroll separately
        // from the page and shows all chosen staff at once.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setReverseLayout(false);
        bd.personRecycle.setLayoutManager(layoutManager);
        bd.personRecycle.setAdapter(personAdapter);
    }

    /**
     * 确认完成节点的dialog
     *
     * @param title dialog title
     */
    private void comDialog(String title) {
        // Confirm/cancel dialog; confirming dismisses it and calls save(true), which adds the
        // accomplishNode flag to the request.
        CommonDialogFragment.newInstance().setLayout(DialogPublic2Binding.inflate(getLayoutInflater())).setViewConvertListener(new ViewConvertListener() {
            @Override
            public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding layoutBinding) {
                ((TextView) holder.getView(R.id.tv_title)).setText(title);
                TextView tvLeft = holder.getView(R.id.tv_left);
                TextView tvRight = holder.getView(R.id.tv_right);
                tvLeft.setText("取消");
                tvRight.setText("确认");
                tvLeft.setOnClickListener(v -> {
                    dialogFragment.dismiss();
                });
                tvRight.setOnClickListener((v) -> {
                    dialogFragment.dismiss();
                    //保存并完成节点
                    save(true);
                });
            }
        }).setGravity(Gravity.CENTER).setAnimStyle(R.style.CenterFragmentAnimation).setPercentSize(0.9f, 0).show(getSupportFragmentManager());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 with data is handled; the loading shown
        // below is hidden by uploadFile's callbacks or by a compression error.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data == null) {
                return;
            }
            showLoading("上传中...");
            ArrayList<String> selectedPhotos = new ArrayList<>();
            selectedPhotos.clear();
            selectedPhotos.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            // With more than one photo the section is revealed now; after a single photo it
            // appears once the upload succeeds.
            if (selectedPhotos.size() > 1) {
                if (bd.llShowPhoto.getVisibility() == View.GONE)
                    bd.llShowPhoto.setVisibility(View.VISIBLE);
            }
            // Compression runs asynchronously, and uploadFile is called only after every photo has
            // compressed.
            this.compressImage(selectedPhotos, this::uploadFile);
        }
    }

    /**
     * 新增或修改发货清单收货单
     *
     * @param isComplete 是否完成节点，默认false。true：完成节点
     */
    private void save(boolean isComplete) {
        // Checks run in order: at least one photo, then receiver and date when signed, or a reason
        // when not signed; the first failure shows a toast and nothing is sent.
        if (imageList.size() <= 0) {
            showToast("发货清单照片不能为空");
            return;
        }

        if (bd.tvSignStatusYes.isSelected()) {
            if (selectIds.size() <= 0){
                showToast("原件接收人不能为空");
                return;
            }
            if (TextUtils.isEmpty(bd.tvDate.getText())) {
                showToast("原件移交日期不能为空");
                return;
            }
        } else {
            if (TextUtils.isEmpty(bd.etReason.getText())) {
                showToast("未收件原因不能为空l");
                return;
            }
        }
        showLoading(R.string.show_loading);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("projectNodeId", nId);
            if (bd.tvSignStatusYes.isSelected()) {
                jsonObject.put("receive", 1);
                // The validation above ensures selectIds is non-empty here, so the first id is
                // always sent.
                jsonObject.put("staffId", selectIds.size() > 0 ? selectIds.get(0) : null);
                if (!TextUtils.isEmpty(bd.tvDate.getText()))
                    jsonObject.put("handDate", bd.tvDate.getText().toString().trim());
                // Putting null removes the key, so the cleared fields for the other status (here
                // reason; staffId and handDate below) are left out of the body.
                jsonObject.put("reason", null);
            } else {
                jsonObject.put("receive", 0);
                if (!TextUtils.isEmpty(bd.etReason.getText()))
                    jsonObject.put("reason", bd.etReason.getText().toString());
                jsonObject.put("staffId", null);
                jsonObject.put("handDate", null);
            }
            // Joins ids in grid order with commas, e.g. images with ids 5, 9 and 12 give "5,9,12".
            StringBuffer fileSb = new StringBuffer();
            for (int i = 0; i < imageList.size(); i++) {
                fileSb.append(imageList.get(i).getId());
                if (i < imageList.size() - 1) {
                    fileSb.append(",");
                }
            }
            if (imageList.size() > 0)
                jsonObject.put("fileId", fileSb.toString());
            // isAdd is recomputed here, so only a new receipt posts ChangeFresh on success; an
            // edit just closes the screen.
            if (deleveryReceiptUploadBean != null) { //编辑
                isAdd = false;
                jsonObject.put("receiptId", deleveryReceiptUploadBean.getReceiptId());
            } else { //新增
                isAdd = true;
            }
            //添加完成节点标记
            if (isComplete) {
                jsonObject.put("accomplishNode", "accomplishNode");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).addProjectConsignmentReceipt
                (BaseRequest.toJson(jsonObject.toString())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>(mContext) {
            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                hideLoading();
                if (isAdd)
                    EventBus.getDefault().post(new ChangeFresh(true));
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
     * 展示数据（修改）
     */
    private void initData() {
        // Runs only in edit mode; with no bean the form keeps its defaults.
        if (deleveryReceiptUploadBean != null) {
            //发货清单图片展示
            if (deleveryReceiptUploadBean.getFiles() != null && deleveryReceiptUploadBean.getFiles().size() > 0) {
                ArrayList<String> imageShowList = new ArrayList<>();
                for (int i = 0; i < deleveryReceiptUploadBean.getFiles().size(); i++) {
                    DeleveryReceiptUploadBean.FilesBean filesBean = deleveryReceiptUploadBean.getFiles().get(i);
                    try {
                        // An entry whose fileId does not parse is skipped for both lists, so
                        // imageList and the grid data stay aligned.
                        imageList.add(new UploadImage(Integer.parseInt(filesBean.getFileId()), filesBean.getFilePath()));
                        imageShowList.add(filesBean.getFilePath());
                    } catch (Exception e) {
                    }
                }
                bd.llShowPhoto.setVisibility(View.VISIBLE);
                bd.itemPhotos.setData(imageShowList);
            }

            //收件状态展示
            if (deleveryReceiptUploadBean.isReceive()) {
                bd.tvSignStatusYes.setSelected(true);
                bd.tvSignStatusNo.setSelected(false);
                bd.llYes.setVisibility(View.VISIBLE);
                bd.llNo.setVisibility(View.GONE);
            } else {
                bd.tvSignStatusNo.setSelected(true);
                bd.tvSignStatusYes.setSelected(false);
                bd.llYes.setVisibility(View.GONE);
                bd.llNo.setVisibility(View.VISIBLE);
            }

            //选择原件接收人
            bd.tvSelectStaff.setText(deleveryReceiptUploadBean.getStaffName());
            // Seeds selectIds with the stored receiver so save's receiver check passes without
            // picking again.
            selectIds.add(Integer.valueOf(deleveryReceiptUploadBean.getStaffId()));

            //原件移交日期
            bd.tvDate.setText(deleveryReceiptUploadBean.getHandDate());

            //未收件原因
            bd.etReason.setText(deleveryReceiptUploadBean.getReason());
        }
    }

    /**
     * 压缩图片
     */
    private void compressImage(List<String> list, final OnLubanFinishListener listener) {
        // Each path starts its own Luban job. Successes are collected in completion order, not
        // input order, and finish fires once their count equals the input size. The filter keeps
        // empty paths and .gif files out of compression.
        final List<File> listFile = new ArrayList<>();
        listFile.clear();
        for (int i = 0; i < list.size(); i++) {
            Luban.with(this)
                    .load(list.get(i))
                    .filter(path -> !TextUtils.isEmpty(path) && !(path.toLowerCase().endsWith(".gif")))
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
                            // An error only hides the loading; listFile then never reaches
                            // list.size(), so finish is not called and nothing is uploaded for
                            // this batch.
                            hideLoading();
                        }
                    }).launch();
        }
    }

    /**
     * 上传多张图片
     */
    private void uploadFile(List<File> list) {
        // All compressed files go as multipart parts under the field name "file" in a single
        // request.
        List<MultipartBody.Part> partList = FileUtils.imagesToMultipartBodyParts("file", list);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE).
                uploadFileMore(partList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> o) {
                        hideLoading();
                        //添加多张图片
                        ArrayList<String> imgList = new ArrayList<>();
                        List<UploadImage> uploadImages = new ArrayList<>();
                        // New uploads are placed first and existing images after them in both
                        // lists. With existing A, B and new C, both lists become C, A, B, so
                        // positions still match.
                        if (o.getResult() != null && o.getResult().size() > 0) {
                            for (int i = 0; i < o.getResult().size(); i++) {
                                imgList.add(o.getResult().get(i).getAccessUrl());
                                uploadImages.add(new UploadImage(o.getResult().get(i).getFileId(), o.getResult().get(i).getAccessUrl()));
                            }
                        }
                        //将之前选中的合并上去
                        if (bd.itemPhotos.getData() != null && bd.itemPhotos.getData().size() > 0) {
                            imgList.addAll(bd.itemPhotos.getData());
                        }
                        if (imageList.size() > 0) {
                            uploadImages.addAll(imageList);
                        }
                        // imageList is refilled in place from the merged list rather than
                        // reassigned.
                        imageList.clear();
                        imageList.addAll(uploadImages);
                        bd.itemPhotos.setData(imgList);
                        if (imgList.size() > 0)
                            bd.llShowPhoto.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Receives the staff picker's result on the main thread and replaces any previous selection
     * completely.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSelectCc(SelectStaffListBean bean) {
        if (bean.isSuccess()) {
            personList.clear();
            personList.addAll(bean.getRecords());
            selectIds.clear();
            // In multi-select mode the people are shown in the grid; otherwise the name label is
            // set on each pass, so it ends on the last record while selectIds still holds every
            // id.
            if (bean.isMore()) {
                if (personList.size() > 0) {
                    bd.personRecycle.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < personList.size(); i++) {
                    selectIds.add(Integer.valueOf(personList.get(i).getId()));
                }
                personAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < personList.size(); i++) {
                    selectIds.add(Integer.valueOf(personList.get(i).getId()));
                    //单选原件接收人
                    bd.tvSelectStaff.setText(personList.get(i).getStaffName());
                }
            }
        }
    }

    //BGASortableNinePhotoLayout.Delegate(添加照片控件的回调）
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the same index from imageList so ids stay matched to the remaining photos; the
        // section hides when no photos are left.
        sortableNinePhotoLayout.removeItem(position);
        imageList.remove(position);
        if (models.size() == 0) {
            bd.llShowPhoto.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Moves the image record just as the grid moved its item, so the comma-joined ids in save
        // follow the on-screen order.
        imageList.add(toPosition, imageList.remove(fromPosition));
    }
}
