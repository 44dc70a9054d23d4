/*
 * Android screen for building a project's installation plan, loading any existing plan for the
 * given nId and sending the result to a save or a submit endpoint as JSON. Plan rows live in
 * listBeans, which the adapter draws and which grows through the onRefresh EventBus handler or the
 * server load. Photos are compressed, uploaded, and then tracked twice: as URLs in the nine-photo
 * layout and as id/path pairs in imageList, which deletion keeps matched by path. Reminder fields
 * come from the loaded plan or from the onRefreshRemind event, and are cleared by the delete
 * button. setJson checks all of this before either request is sent.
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
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.project.AddInstallationPlan;
import com.lordetix.erpstaffapp.bean.project.AddNegotiation;
import com.lordetix.erpstaffapp.bean.project.InstallationPlan;
import com.lordetix.erpstaffapp.bean.project.RefreshProject;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityInstallationPlanBinding;
import com.lordetix.erpstaffapp.databinding.ItemInstallationPlanBinding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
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
 * Screen activity that also receives add, delete, click and reorder callbacks from the sortable
 * nine-photo layout.
 */
public class InstallationPlanActivity extends BaseActivity<ActivityInstallationPlanBinding> implements BGASortableNinePhotoLayout.Delegate {
    /**
     * Adapter over listBeans, so every change to that list must be followed by a notify call to
     * show up.
     */
    private CommonAdapter<AddInstallationPlan.ListBean> adapter;
    private List<AddInstallationPlan.ListBean> listBeans = new ArrayList<>();
    //图片地址
    private List<UploadImage> imageList = new ArrayList<>();
    /**
     * userName and createTimes come only from the loaded plan and are sent back as they are; the
     * four remind fields are filled by initData or onRefreshRemind and nulled by the remind-delete
     * button.
     */
    private String projectId, id, nId, remindType, remindStaffIds, remindTimeS, remindDate, userName, createTimes;
    private SelectDateUtils selectDateUtils;
    private PermissionDialog permissionDialog;

    @Override
    protected void initViews() {
        // initAdapter runs before initView because initView starts the load whose callback calls
        // notifyDataSetChanged on the adapter.
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initAdapter();
        initView();
        initClick(bd.header.headBack, bd.addPlan, bd.selectDate, bd.upload, bd.goSet, bd.remindDelete, bd.save, bd.submit);
    }

    private void initView() {
        bd.header.headTitle.setText("添加安装计划");
        // The limit of 12 also caps how many photos openAlbum lets the picker return.
        bd.drawingsPhoto.setMaxItemCount(12);
        bd.drawingsPhoto.setDelegate(this);
        selectDateUtils = SelectDateUtils.getInstance();
        Bundle b = getIntent().getExtras();
        // Without extras, nId and projectId stay null and no plan is loaded.
        if (b != null) {
            bd.name.setText(b.getString("projectName"));
            nId = b.getString("nId");
            projectId = b.getString("projectId");
            // Fills rows, photos, date and reminder from the server record for this nId.
            initData(nId);
        }
    }

    private void initAdapter() {
        adapter = new CommonAdapter<AddInstallationPlan.ListBean>(this, listBeans) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemInstallationPlanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, AddInstallationPlan.ListBean item) {
                ItemInstallationPlanBinding bd = (ItemInstallationPlanBinding) holder.getBinding();
                // Type codes "1", "2" and "3" choose the label; only "2" shows the room-type and
                // mouth-room rows, and any other value leaves those views as they were.
                switch (item.getType()) {
                    case "1":
                        bd.itemInsType.setText("门框安装");
                        bd.itemLinerType.setVisibility(View.GONE);
                        bd.itemLinerHome.setVisibility(View.GONE);
                        break;
                    case "2":
                        bd.itemInsType.setText("通风安装");
                        bd.itemLinerType.setVisibility(View.VISIBLE);
                        bd.itemLinerHome.setVisibility(View.VISIBLE);
                        bd.itemType.setText(item.getRoomType());
                        bd.itemHome.setText(item.getMouthRoom());
                        break;
                    case "3":
                        bd.itemInsType.setText("门扇安装");
                        bd.itemLinerType.setVisibility(View.GONE);
                        bd.itemLinerHome.setVisibility(View.GONE);
                        break;
                }
                // Region and number are plain strings on ListBean, which is why initData converts
                // the number with String.valueOf.
                bd.itemArea.setText(item.getRegion());
                bd.itemNum.setText(item.getNumber());
                // The position captured at bind time stays correct because notifyDataSetChanged
                // rebinds every row after each removal.
                bd.itemDelete.setOnClickListener(v -> {
                    listBeans.remove(position);
                    adapter.notifyDataSetChanged();
                });
            }
        };
        // Vertical scrolling is turned off for the list, so scrolling is left to whatever contains
        // the RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.recycle.setLayoutManager(layoutManager);
        bd.recycle.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            // AddPlanActivity gets the project id, and a new row comes back later through the
            // onRefresh subscriber.
            case R.id.add_plan:
                Bundle b = new Bundle();
                b.putString("projectId", projectId);
                goToActivity(AddPlanActivity.class, b);
                break;
            case R.id.select_date:
                // Mode 3 of the date picker returns date and time parts, joined here as
                // "year-month-day hour:minute" exactly as the listener delivers them.
                selectDateUtils.selectDate(3, this,
                        (SelectDateUtils.GetDateStringListener) (year, month, day, hour, minute) -> bd.selectDate
                                .setText(year + "-" + month + "-" + day + " " + hour + ":" + minute));
                break;
            case R.id.upload:
                // The album opens only after the storage permission is granted.
                CheckPermission();
                break;
            case R.id.go_set:
                // The reminder chosen there arrives through onRefreshRemind.
                goToActivity(AddRemindActivity.class);
                break;
            case R.id.remind_delete:
                // The views are reset, and remindType, remindDate, remindTimeS and
                // remindStaffIds are cleared so no reminder is sent on save or submit.
                bd.goSet.setVisibility(View.VISIBLE);
                bd.linerRemind.setVisibility(View.GONE);
                remindType = null;
                remindDate = null;
                remindTimeS = null;
                remindStaffIds = null;
                break;
            case R.id.save:
                // false sends the plan to the save endpoint; the submit button passes true.
                setJson(false);
                break;
            case R.id.submit:
                setJson(true);
                break;
        }
    }

    /**
     * Checks run in order: rows, date, photos, reminder; the first failure shows a toast and
     * nothing is sent; b picks submit over save.
     */
    private void setJson(boolean b) {
        String time = bd.selectDate.getText().toString();
        if (listBeans.size() < 1) {
            showToast("请至少添加一条安装计划");
            return;
        }
        if (TextUtils.isEmpty(time)) {
            showToast("请选择预计安装时间");
            return;
        }
        if (imageList.size() < 1) {
            showToast("请至少添加一张安装区域照片");
            return;
        }
        // Only remindStaffIds is tested, so a reminder with staff ids but null type, date or time
        // still passes.
        if (TextUtils.isEmpty(remindStaffIds)) {
            showToast("请添加提醒");
            return;
        }
        // Collects the server file ids in imageList order, for example two photos with ids 12 and
        // 15 give [12, 15], then listToString turns them into one string.
        List<Integer> integers = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            integers.add(imageList.get(i).getId());
        }
        String s = OftenUtils.listToString(integers);
        // Field order must match the AddInstallationPlan constructor; the rows are the live
        // listBeans list.
        AddInstallationPlan installationPlan = new AddInstallationPlan(projectId, nId, s, time,
                userName, createTimes, remindType, remindDate, remindTimeS, remindStaffIds, listBeans);
        String dataJson = JsonUtils.setJson(installationPlan);
        Log.e("data", "" + dataJson);
        if (b) {
            submitData(dataJson);
        } else {
            saveData(dataJson);
        }
    }

    /**
     * Save path: on success it closes the screen but posts no RefreshProject event, unlike
     * submitData.
     */
    private void saveData(String json) {
        showLoading("保存中...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .addInstallationPlan(BaseRequest.toJson(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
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
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * Submit path: on success it posts RefreshProject(true) so subscribers can reload the project
     * before this screen closes.
     */
    private void submitData(String dataJson) {
        showLoading("加载中...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .submitInstallationPlan(BaseRequest.toJson(dataJson))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        hideLoading();
                        showToast("提交成功");
                        EventBus.getDefault().post(new RefreshProject(true));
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
     * subscribeOn still moves the request to the io thread even though it is written after
     * observeOn, since it applies to the source whatever its position.
     */
    private void initData(String nId) {
        showLoading("加载中...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getInstallationPlan(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<InstallationPlan>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<InstallationPlan> response) {
                        // A null result hides the loading dialog and leaves every field and view
                        // unchanged.
                        if (response.getResult() != null) {
                            id = String.valueOf(response.getResult().getId());
                            // Rows are replaced, not merged, while imageList below is only
                            // appended to.
                            listBeans.clear();
                            List<InstallationPlan.ProjectInstallationBean> listBeans1 = response.getResult().getProjectInstallation();
                            if (listBeans1 != null && listBeans1.size() > 0) {
                                for (int i = 0; i < listBeans1.size(); i++) {
                                    // Type and number are turned into strings because the adapter
                                    // switches on the string forms "1" to "3".
                                    listBeans.add(new AddInstallationPlan.ListBean(String.valueOf(listBeans1.get(i).getType()),
                                            listBeans1.get(i).getRegion(), String.valueOf(listBeans1.get(i).getNumber()),
                                            listBeans1.get(i).getRoomType(), listBeans1.get(i).getMouthRoom()));
                                }
                            }
                            adapter.notifyDataSetChanged();
                            List<InstallationPlan.PictureBean> pictureBeans = response.getResult().getPicture();
                            ArrayList<String> pictures = new ArrayList<>();
                            if (pictureBeans != null && pictureBeans.size() > 0) {
                                for (int i = 0; i < pictureBeans.size(); i++) {
                                    // fileId must be a decimal integer string for parseInt to
                                    // succeed, and the same URL goes into both lists so later
                                    // deletes can match it.
                                    imageList.add(new UploadImage(Integer.parseInt(pictureBeans.get(i).getFileId()), pictureBeans.get(i).getFilePath()));
                                    pictures.add(pictureBeans.get(i).getFilePath());
                                }
                            }
                            // Setting the layout's data replaces whatever photos it showed before.
                            bd.drawingsPhoto.setData(pictures);
                            if (pictures.size() > 0) {
                                bd.drawingsPhoto.setVisibility(View.VISIBLE);
                            }

                            OftenUtils.setValueT(response.getResult().getFinishTime(), bd.selectDate);

                            // A missing remindType means no reminder is shown, goSet stays
                            // visible, and setJson blocks sending until one is added.
                            if (response.getResult().getRemindType() != null) {
                                bd.linerRemind.setVisibility(View.VISIBLE);
                                bd.remindTime.setText("提醒时间：" + response.getResult().getRemindDate() + " " + response.getResult().getRemindTime());
                                switch (response.getResult().getRemindType()) {
                                    case "Day":
                                        bd.remindCycle.setText("重复周期：每天");
                                        break;
                                    case "Week":
                                        bd.remindCycle.setText("重复周期：每周");
                                        break;
                                    case "Month":
                                        bd.remindCycle.setText("重复周期：每月");
                                        break;
                                }

                                remindTimeS = response.getResult().getRemindTime();
                                remindDate = response.getResult().getRemindDate();
                                remindType = response.getResult().getRemindType();

                                remindStaffIds = response.getResult().getRemindStaffIds();
                                bd.remindInformStaff.setText("通知人员：" + response.getResult().getMemberName());
                                bd.goSet.setVisibility(View.GONE);
                            }
                            // Kept so that setJson can send the original creator and creation time
                            // back with the plan.
                            userName = response.getResult().getUserName();
                            createTimes = response.getResult().getCreateTimes();
                            bd.person.setText("提醒人员：" + response.getResult().getUserName());
                            bd.date.setText("提交日期：" + response.getResult().getCreateTimes());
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
     * Asks only for external storage write access before the picker opens.
     */
    private void CheckPermission() {
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The album opens only when every requested permission was granted.
                        if (all) {
                            openAlbum();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial opens a dialog about the storage permission; an
                        // ordinary denial does nothing and the user can tap again.
                        if (never) {
                            permissionDialog = new PermissionDialog(InstallationPlanActivity.this,
                                    getString(R.string.per_tips, getString(R.string.storage)), permissions);
                            permissionDialog.show();
                        }
                    }
                });
    }

    //获取相册照片
    private void openAlbum() {
        // Camera shots from the picker go to an app-specific external folder, so no extra
        // permission is needed to write them.
        File takePhotoDir = new File(getExternalFilesDir(null), "ErpTakePhoto");
        Intent intent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir)
                .maxChooseCount(bd.drawingsPhoto.getMaxItemCount() - bd.drawingsPhoto.getItemCount())
                .selectedPhotos(null)
                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                .build();
        // Request code 1 is the one onActivityResult checks.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves everything unchanged and shows no loading dialog.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                showLoading("上传中...");
                List<String> photosList = new ArrayList<>();
                photosList.clear();
                photosList.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
                // Upload starts only after the compress listener reports that every file has been
                // compressed.
                compressImage(photosList, files -> uploadFile(files));
            }
        }
    }

    /**
     * Launches one Luban job per path and counts finished files; the listener fires only when the
     * count equals the input size, so a single failed file means no upload happens and only the
     * loading dialog is hidden.
     */
    private void compressImage(List<String> list, final OnLubanFinishListener listener) {
        List<File> compressImages = new ArrayList<>();
        compressImages.clear();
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
                            compressImages.add(file);
                            // Size equality marks the end because each success adds exactly one
                            // file.
                            if (list.size() == compressImages.size()) {
                                listener.finish(compressImages);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            hideLoading();
                        }
                    })
                    .launch();
        }
    }


    /**
     * Sends all compressed files in one multipart request with part name "file".
     */
    private void uploadFile(List<File> files) {
        //上传图片
        List<MultipartBody.Part> file = FileUtils.imagesToMultipartBodyParts("file", files);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFileMore(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> response) {
                        hideLoading();
                        ArrayList<String> drawingsItems = new ArrayList<>();
                        List<UploadImage> uploadImages = new ArrayList<>();
                        drawingsItems.clear();
                        uploadImages.clear();
                        // New uploads go first in both lists, for example existing [A, B] plus new
                        // [C] gives [C, A, B], so the URL list and imageList stay in the same
                        // order.
                        if (response.getResult() != null && response.getResult().size() > 0) {
                            for (int i = 0; i < response.getResult().size(); i++) {
                                drawingsItems.add(response.getResult().get(i).getAccessUrl());
                                uploadImages.add(new UploadImage(response.getResult().get(i).getFileId(), response.getResult().get(i).getAccessUrl()));
                            }
                        }
                        // Existing URLs are taken from the layout before it is reset below.
                        if (bd.drawingsPhoto.getData() != null && bd.drawingsPhoto.getData().size() > 0) {
                            drawingsItems.addAll(bd.drawingsPhoto.getData());
                        }
                        if (imageList.size() > 0) {
                            uploadImages.addAll(imageList);
                        }
                        // imageList is replaced by the merged list rather than appended to, to
                        // avoid duplicating the older entries.
                        imageList.clear();
                        imageList.addAll(uploadImages);

                        bd.drawingsPhoto.setData(drawingsItems);
                        if (drawingsItems.size() > 0) {
                            bd.drawingsPhoto.setVisibility(View.VISIBLE);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any open permission dialog so it does not outlive the activity's window.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog = null;
        }
    }

    /**
     * Left empty: photos are added only through the upload button.
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {

    }

    /**
     * Removes the photo from the layout, then the first imageList entry with the same URL, so its
     * id is no longer sent.
     */
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        bd.drawingsPhoto.removeItem(position);
        for (int i = 0; i < imageList.size(); i++) {
            if (model.equals(imageList.get(i).getPath())) {
                imageList.remove(i);
                break;
            }
        }
    }

    /**
     * Opens a preview of all shown photos starting at the tapped one; the result is not read back.
     */
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        Intent intent = new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models)
                .maxChooseCount(bd.drawingsPhoto.getMaxItemCount())
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false)
                .build();
        startActivity(intent);
    }

    /**
     * Empty, so reordering in the layout does not change the order of ids in imageList.
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    /**
     * Receives a row built by AddPlanActivity and appends it to the list the adapter shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(AddInstallationPlan.ListBean listBean) {
        listBeans.add(listBean);
        adapter.notifyDataSetChanged();
    }

    /**
     * Applies a newly set reminder the same way initData does, replacing any earlier one; staff
     * names are shown while only the ids are kept for sending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshRemind(AddNegotiation.RemindListBean bean) {
        bd.linerRemind.setVisibility(View.VISIBLE);
        bd.remindTime.setText("提醒时间：" + bean.getRemindDate() + " " + bean.getRemindTime());
        // Only Day, Week and Month set a cycle label; any other type leaves the previous text.
        switch (bean.getRemindType()) {
            case "Day":
                bd.remindCycle.setText("重复周期：每天");
                break;
            case "Week":
                bd.remindCycle.setText("重复周期：每周");
                break;
            case "Month":
                bd.remindCycle.setText("重复周期：每月");
                break;
        }

        remindTimeS = bean.getRemindTime();
        remindDate = bean.getRemindDate();
        remindType = bean.getRemindType();

        remindStaffIds = bean.getRemindStaffIds();
        bd.remindInformStaff.setText("通知人员：" + bean.getRemindStaffs());
        bd.goSet.setVisibility(View.GONE);
    }
}
