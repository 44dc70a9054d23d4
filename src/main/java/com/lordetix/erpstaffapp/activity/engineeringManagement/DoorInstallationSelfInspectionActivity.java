/*
 * Drives the door-leaf installation self-inspection form: a fixed 18-item yes/no checklist, an
 * on-site presence choice, a detection result with an optional reason, and a photo grid. Photos
 * move from a storage-permission check to the picker, then through Luban compression and a
 * multipart upload; each returned file id and access URL is kept in imageList, and the URL is
 * shown in addPhotos. Click listeners change topicList, presentSituation and detectionResult in
 * place, and setJson reads them back. On submit the form is checked step by step and posted as
 * JSON. On success a RefreshDoorInstallation event is broadcast and the screen closes.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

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
import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.DoorTopic;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.project.AddDoorInstallation;
import com.lordetix.erpstaffapp.bean.project.RefreshDoorInstallation;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityDoorInstallationSelfInspectionBinding;
import com.lordetix.erpstaffapp.databinding.ItemDoorTopicBinding;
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

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 门扇安装自检详情
 */
public class DoorInstallationSelfInspectionActivity extends BaseActivity<ActivityDoorInstallationSelfInspectionBinding> implements BGASortableNinePhotoLayout.Delegate, BGANinePhotoLayout.Delegate {
    /**
     * Both ids are read from the intent extras and sent unchanged in the submitted JSON; without
     * extras they stay at 0.
     */
    private int id, doorLeafInstallationId;
    /**
     * Holds one entry per uploaded photo: the server file id plus its access URL. setJson sends
     * only the ids, and deletion finds an entry by matching the URL.
     */
    private List<UploadImage> imageList = new ArrayList<>();
    /**
     * Shared by the adapter and initData; the yes/no listeners change these items directly, so the
     * submitted JSON reflects whatever was last tapped.
     */
    private List<DoorTopic> topicList = new ArrayList<>();
    private CommonAdapter<DoorTopic> adapter;
    private PermissionDialog permissionDialog;
    /**
     * Both stay null until the matching buttons are tapped, and setJson rejects a submit while
     * either is empty.
     */
    private String presentSituation, detectionResult;

    @Override
    protected void initViews() {
        // initAdapter must run before initView, because initView ends in initData, which calls
        // adapter.notifyDataSetChanged and would hit a null adapter in the other order.
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initAdapter();
        initView();
        initClick(bd.header.headBack, bd.present, bd.noPresent, bd.qualified, bd.unqualified, bd.destroy, bd.upload, bd.submit);
    }

    private void initView() {
        bd.header.headTitle.setText("门扇安装自检详情");
        //两个都要 为了显示九宫格
        bd.showPhotos.setDelegate(this);
        // The cap of 12 is also what openAlbum uses to work out how many more photos the picker
        // may return.
        bd.addPhotos.setMaxItemCount(12);
        bd.addPhotos.setDelegate(this);

        // Photos passed in as listPath only fill the read-only showPhotos grid and never enter
        // imageList, so a submit still needs at least one new upload.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getInt("id");
            doorLeafInstallationId = extras.getInt("doorLeafInstallationId");
            String code = extras.getString("code");
            bd.number.setText(code);
            //已上传图片
            ArrayList<String> list = extras.getStringArrayList("listPath");
            if (list != null) {
                bd.showPhotos.setData(list);
            }
        }
        //初始化数据
        initData();
    }

    /**
     * Binds each DoorTopic to an item row whose Yes and No views act as a two-way exclusive choice
     * stored on the item itself.
     */
    private void initAdapter() {
        adapter = new CommonAdapter<DoorTopic>(this, topicList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemDoorTopicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, DoorTopic item) {
                ItemDoorTopicBinding itemBinding = (ItemDoorTopicBinding) holder.getBinding();
                //题目
                itemBinding.itemTitle.setText(item.getType());
                // The selected state is rebuilt from the item on every bind, so a rebound row
                // shows the stored answer rather than stale view state.
                if (item.isYes()) {
                    itemBinding.itemYes.setSelected(true);
                } else {
                    itemBinding.itemYes.setSelected(false);
                }
                if (item.isNo()) {
                    itemBinding.itemNo.setSelected(true);
                } else {
                    itemBinding.itemNo.setSelected(false);
                }
                // Tapping an already selected Yes does not clear it; the answer can only be
                // switched by tapping No. setWhether(true) runs on every tap, even when nothing
                // changed.
                itemBinding.itemYes.setOnClickListener(view -> {
                    //是
                    if (!itemBinding.itemYes.isSelected()) {
                        itemBinding.itemYes.setSelected(true);
                        // The position captured at bind time is safe to use because topicList is
                        // only rebuilt in initData, which also notifies the adapter.
                        topicList.get(position).setYes(true);
                        itemBinding.itemNo.setSelected(false);
                        topicList.get(position).setNo(false);
                    }
                    topicList.get(position).setWhether(true);
                });
                // Mirrors the Yes handler: it selects No, clears Yes on both the view and the
                // item, and records whether as false.
                itemBinding.itemNo.setOnClickListener(view -> {
                    //否
                    if (!itemBinding.itemNo.isSelected()) {
                        itemBinding.itemNo.setSelected(true);
                        topicList.get(position).setNo(true);
                        itemBinding.itemYes.setSelected(false);
                        topicList.get(position).setYes(false);
                    }
                    topicList.get(position).setWhether(false);
                });
            }
        };
        // The RecyclerView's own vertical scrolling is turned off, so the list never scrolls the
        // checklist by itself.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.recycle.setLayoutManager(manager);
        bd.recycle.setAdapter(adapter);
    }

    /**
     * Clears the list and rebuilds the 18 questions with all three flags false, so every item
     * starts unanswered. The number at the start of each text matches the 1-based index that
     * setJson reports.
     */
    private void initData() {
        topicList.clear();
        topicList.add(new DoorTopic("1、现场环境无影响设备使用性能的遮挡、覆盖", false, false, false));
        topicList.add(new DoorTopic("2、设备表面颜色一致、平整光滑，无毛刺，无污染", false, false, false));
        topicList.add(new DoorTopic("3、油漆均匀、不起泡、不剥离，无流珠、流淌、漏喷、堆漆等现象，漆膜与金属表面有效附着，无脱落", false, false, false));
        topicList.add(new DoorTopic("4、设备的规格、型号、方向、位置、标高符合工程设计图纸要求", false, false, false));
        topicList.add(new DoorTopic("5、产品铭牌固定牢靠，开关标志正确、醒目，产品信息齐全。", false, false, false));
        topicList.add(new DoorTopic("6、零部件齐全、无变形、无损坏，所有外露金属表面无锈蚀", false, false, false));
        topicList.add(new DoorTopic("7、固定螺栓紧固到位；相对运动的部位有涂油保护，固定牢靠", false, false, false));
        topicList.add(new DoorTopic("8、钢筋混凝土门门扇表面无麻面，严禁有蜂窝、孔洞和露筋", false, false, false));
        topicList.add(new DoorTopic("9、钢门扇无影响防护密闭功能的变形", false, false, false));
        topicList.add(new DoorTopic("10、门扇能自由开启到土建设计的终止位置。", false, false, false));
        topicList.add(new DoorTopic("11、密封胶条表面完整、颜色均匀一致、无凹凸不平现象、无裂缝、无划破伤痕及贯穿密封条断面的通孔，表面无油漆或其它污染", false, false, false));
        topicList.add(new DoorTopic("12、密封胶条采用45°坡口搭接，斜接口避开圆弧拐弯处，粘接牢固、平整，双扇门的直条上下接头不粘接；胶条冷接头数量单扇门不得超过2处，双扇门不得超过6处；双扇门的T型接头，应用模具整体制作，不得粘接。", false, false, false));
        topicList.add(new DoorTopic("13、闭锁孔开孔规则；闭锁盒内无堵塞，闭锁头能完全锁入闭锁盒内。", false, false, false));
        topicList.add(new DoorTopic("14、闭锁头中心线在同一平面上，锁头动作同步，伸出长度一致，部件机构转动灵活；锁头受力应均匀，闭锁连杆平整无变形。", false, false, false));
        topicList.add(new DoorTopic("15、双扇门门槛支架混凝土浇筑密实，铰页支座下方垫片垫实，承重支架顶实铰座。", false, false, false));
        topicList.add(new DoorTopic("16、门扇与门框贴合良好，贴合间隙满足设计要求；双扇门中缝均匀，左右门扇上下应平齐。", false, false, false));
        topicList.add(new DoorTopic("17、活门槛与门扇的贴合间隙、活门槛下表面与下门框上表面的贴合间隙满足设计要求，门框两侧密封胶条下端与活门槛胶条接触部位应密实。", false, false, false));
        topicList.add(new DoorTopic("18、上下铰页受力均匀，门扇开关轻便、无卡阻、运转平稳可靠、无异常响声、无自行启闭现象。", false, false, false));
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        // Each case updates view selection and the matching state field; nothing is sent until the
        // submit button is pressed.
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.present:
                // Present and not present exclude each other, and the literal strings "present"
                // and "notPresent" are what the server receives.
                bd.present.setSelected(true);
                bd.noPresent.setSelected(false);
                presentSituation = "present";
                break;
            case R.id.no_present:
                bd.present.setSelected(false);
                bd.noPresent.setSelected(true);
                presentSituation = "notPresent";
                break;
            case R.id.qualified:
                // The numeric codes map to the three result strings set in setView.
                setView(1);
                break;
            case R.id.unqualified:
                setView(2);
                break;
            case R.id.destroy:
                setView(3);
                break;
            case R.id.upload:
                CheckPermission();
                break;
            case R.id.submit:
                setJson();
                break;
            default:
                break;
        }
    }

    /**
     * Validation stops at the first failure with a toast, in this order: every question answered,
     * presence chosen, result chosen, reason given when required, at least one uploaded image.
     */
    private void setJson() {
        boolean isAnswer = true;
        int answer = 0;
        // Finds the first question with neither Yes nor No. For example, if questions 1 to 4 are
        // answered and the fifth is not, i is 4, answer becomes 5 and the toast asks for question
        // 5.
        for (int i = 0; i < topicList.size(); i++) {
            if (!topicList.get(i).isYes() && !topicList.get(i).isNo()) {
                isAnswer = false;
                answer = i + 1;
                break;
            }
        }
        if (!isAnswer) {
            showToast("请选择第" + answer + "题");
            return;
        }
        if (TextUtils.isEmpty(presentSituation)) {
            showToast("请选择到场情况");
            return;
        }
        if (TextUtils.isEmpty(detectionResult)) {
            showToast("请选择检测结果");
            return;
        }
        String edReason = bd.edReason.getText().toString().trim();
        // A reason is required only for the "disqualification" and "damaged" results; for
        // "qualified" the reason field is hidden and empty.
        if ((detectionResult.equals("disqualification") || detectionResult.equals("damaged")) && TextUtils.isEmpty(edReason)) {
            showToast("请填写理由");
            return;
        }
        if (imageList.size() < 1) {
            showToast("请上传图片");
            return;
        }
        // Only server file ids are collected, in imageList order, and OftenUtils.listToString
        // turns them into the img string.
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            list.add(imageList.get(i).getId());
        }
        String img = OftenUtils.listToString(list);
        //转化json
        String json = JsonUtils.setJson(new AddDoorInstallation(id, doorLeafInstallationId, presentSituation, detectionResult, edReason, img, topicList));
        Log.e("data", "" + json);
        addDoorInstallation(json);
    }

    /**
     * 门扇安装自检详情添加
     */
    private void addDoorInstallation(String json) {
        // Shows the loading indicator, runs the request on the io scheduler and handles its result
        // on the main thread.
        showLoading(R.string.show_loading);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .addDoorInstallation(BaseRequest.toJson(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {

                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        showToast("添加成功");
                        // Other screens subscribed to RefreshDoorInstallation can reload their
                        // data before this one closes.
                        EventBus.getDefault().post(new RefreshDoorInstallation(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String errorMessage) {
                        // On a server error code the loading indicator is hidden and the form
                        // stays filled in, so the user can submit again.
                        hideLoading();
                        showToast(errorMessage);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * 切换状态
     *
     * @param type 1合格 2不合格 3破坏
     */
    private void setView(int type) {
        bd.edReason.setText("");
        if (type == 1) {
            // A qualified result hides both the reason label and its input, which matches setJson
            // skipping the reason check for it.
            bd.tcReason.setVisibility(View.GONE);
            bd.edReason.setVisibility(View.GONE);
            bd.qualified.setSelected(true);
            bd.unqualified.setSelected(false);
            bd.destroy.setSelected(false);
            detectionResult = "qualified";
        } else if (type == 2) {
            bd.tcReason.setVisibility(View.VISIBLE);
            bd.edReason.setVisibility(View.VISIBLE);
            bd.qualified.setSelected(false);
            bd.unqualified.setSelected(true);
            bd.destroy.setSelected(false);
            detectionResult = "disqualification";
        } else if (type == 3) {
            bd.tcReason.setVisibility(View.VISIBLE);
            bd.edReason.setVisibility(View.VISIBLE);
            bd.qualified.setSelected(false);
            bd.unqualified.setSelected(false);
            bd.destroy.setSelected(true);
            detectionResult = "damaged";
        }
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE through XXPermissions. The album opens only when every
     * requested permission is granted.
     */
    private void CheckPermission() {
        //检查权限
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            openAlbum();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // The explanation dialog appears only for a permanent denial; an ordinary
                        // denial does nothing, and the user can tap upload again.
                        if (never) {
                            permissionDialog = new PermissionDialog(DoorInstallationSelfInspectionActivity.this, getString(R.string.per_tips, getString(R.string.storage)), permissions);
                            permissionDialog.show();
                        }
                    }
                });
    }

    private void openAlbum() {
        // Camera shots taken from the picker are stored under ErpTakePhoto in the app-specific
        // external files directory.
        File takePhotoDir = new File(getExternalFilesDir(null), "ErpTakePhoto");
        Intent intent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir)
                //还能选几张
                .maxChooseCount(bd.addPhotos.getMaxItemCount() - bd.addPhotos.getItemCount())
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build();
        // Request code 1 is the only one that onActivityResult acts on.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or any other request code leaves the screen unchanged, and no loading
        // indicator is shown.
        super.onActivityResult(requestCode, resultCode, data);
        //图片选择结果回调
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // The loading indicator shown here is hidden later, either by uploadFile's
                // callbacks or by a compression error.
                showLoading("上传中...");
                List<String> list = new ArrayList<>();
                list.clear();
                list.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
                //压缩上传
                compressImage(list, this::uploadFile);
            }
        }
    }


    /**
     * 鲁班压缩
     */
    private void compressImage(List<String> list, OnLubanFinishListener listener) {
        List<File> listFile = new ArrayList<>();
        listFile.clear();
        for (int i = 0; i < list.size(); i++) {
            // The filter returns false for empty paths and for .gif files, which excludes them
            // from compression.
            Luban.with(this)
                    .load(list.get(i))  // 传入要压缩的图片
                    .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))                      //忽略不压缩图片格式
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            //鲁班压缩成功
                            listFile.add(file);
                            if (list.size() == listFile.size()) {
                                listener.finish(listFile);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            //鲁班压缩错误
                            hideLoading();
                        }
                    }).launch();
        }
    }

    /**
     * 多文件上传
     */
    private void uploadFile(List<File> files) {
        List<MultipartBody.Part> parts = FileUtils.imagesToMultipartBodyParts("file", files);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFileMore(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        hideLoading();
                        // The new URLs and id pairs are gathered first and the existing ones are
                        // appended after them, so newly uploaded photos lead the grid. For
                        // example, a grid of A and B plus an upload of C gives C, A, B in both the
                        // grid and imageList.
                        ArrayList<String> list = new ArrayList<>();
                        List<UploadImage> images = new ArrayList<>();
                        list.clear();
                        images.clear();
                        if (baseResponse.getResult() != null
                                && baseResponse.getResult().size() > 0) {
                            for (int i = 0; i < baseResponse.getResult().size(); i++) {
                                list.add(baseResponse.getResult().get(i).getAccessUrl());
                                //上传图片时的路径和id
                                images.add(new UploadImage(baseResponse.getResult().get(i).getFileId(), baseResponse.getResult().get(i).getAccessUrl()));
                            }
                        }
                        //合并现在和以前的照片
                        if (bd.addPhotos.getData() != null
                                && bd.addPhotos.getData().size() > 0) {
                            list.addAll(bd.addPhotos.getData());
                        }
                        //合并上传图片时的路径和id
                        if (imageList.size() > 0) {
                            images.addAll(imageList);
                        }
                        // Replacing imageList with the merged list keeps it in the same order as
                        // the URLs just shown in addPhotos.
                        imageList.clear();
                        imageList.addAll(images);
                        bd.addPhotos.setData(list);
                        if (list.size() > 0) {
                            bd.addPhotos.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCodeError(int code, String errorMessage) {
                        hideLoading();
                        showToast(errorMessage);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * Tapping the grid's add cell does nothing; new photos come only through the upload button.
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {

    }

    /**
     * 删除已上传的图片及其id
     */
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        bd.addPhotos.removeItem(position);
        for (int i = 0; i < imageList.size(); i++) {
            if (model.equals(imageList.get(i).getPath())) {
                imageList.remove(i);
                break;
            }
        }
    }

    /**
     * 上传图片成功后,显示的预览
     */
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        startActivity(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models)
                .selectedPhotos(models)
                .maxChooseCount(bd.addPhotos.getMaxItemCount())
                .currentPosition(position)
                .isFromTakePhoto(false)
                .build());
    }

    /**
     * Reordering cells in the grid is not mirrored into imageList, so the order of the submitted
     * ids follows upload order, not the displayed order.
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    /**
     * 已有图片显示
     */
    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(this);
        if (ninePhotoLayout.getItemCount() == 1) {
            // 预览单张图片
            photoPreviewIntentBuilder.previewPhoto(ninePhotoLayout.getCurrentClickItem());
        } else if (ninePhotoLayout.getItemCount() > 1) {
            // 预览多张图片
            photoPreviewIntentBuilder.previewPhotos(ninePhotoLayout.getData())
                    // 当前预览图片的index
                    .currentPosition(ninePhotoLayout.getCurrentClickItemPosition());
        }
        startActivity(photoPreviewIntentBuilder.build());
    }

    /**
     * Expanding switches the grid to show all of its photos and redraws its cells.
     */
    @Override
    public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        ninePhotoLayout.setIsExpand(true);
        ninePhotoLayout.flushItems();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
