/*
 * Records the door-leaf installation for one task: it loads the saved record for the intent's
 * taskId, turns its detail rows into editable list rows, and lets the user add rows, pick codes,
 * tick four work steps and attach photos. Every row lives in listData, which both the adapter's
 * click handlers and the network callbacks read and write by row position. Photos flow through
 * openAlbum, onActivityResult, compressImage and uploadFile, which merge the returned file ids and
 * URLs into the row. setJson checks every row and builds the payload that addInstall sends as a
 * save (type 1) or a submit (type 2); a separate dialog sends a stop-work request.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.project.AddInstalled;
import com.lordetix.erpstaffapp.bean.project.DoorsInstalled;
import com.lordetix.erpstaffapp.bean.project.DoorsNum;
import com.lordetix.erpstaffapp.bean.project.RefreshProject;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityDoorsInstalledBinding;
import com.lordetix.erpstaffapp.databinding.ItemDoorsInstalledBinding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.dialog.ApplyShutdownDialog;
import com.lordetix.erpstaffapp.view.dialog.MapDialog;
import com.lordetix.erpstaffapp.view.dialog.PermissionDialog;
import com.lordetix.erpstaffapp.view.dialog.SelectCodingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 门扇实施安装
 */
public class DoorsInstalledActivity extends BaseActivity<ActivityDoorsInstalledBinding> {

    /**
     * Adapter over listData; it is created in initView before any data arrives, and the network
     * and click handlers refresh it.
     */
    private MomentAdapter adapter;
    /**
     * Working copy of every on-screen row, indexed the same as the adapter positions. Rows read
     * from the server carry both photo URLs (for display) and UploadImage entries (file id plus
     * path, for submission); rows added by hand start with both lists null.
     */
    private List<AddInstalled.DoorsInstallationDetailsBean> listData = new ArrayList<>();
    private PermissionDialog permissionDialog;
    /**
     * address, lng and lat come from the loaded record and feed the map dialog. id and
     * doorLeafInstallationId are both set from the same record id, the first for the save payload
     * and the second for the stop-work request. projectId, taskId and nId come from the intent
     * extras.
     */
    private String address, lng, lat, id, doorLeafInstallationId, projectId, taskId, nId;
    private MapDialog mapDialog;
    private SelectCodingDialog selectCodingDialog;
    /**
     * Kept as fields so the network callbacks can dismiss them and onDestroy can release any that
     * are still showing.
     */
    private ApplyShutdownDialog<ActivityDoorsInstalledBinding> applyShutdownDialog;

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initView();
        // Registers the header back button and the five action views so their clicks reach onClick
        // below.
        initClick(bd.header.headBack, bd.goMap, bd.addInstalled, bd.save, bd.applyShutdown, bd.submit);
    }

    private void initView() {
        bd.header.headTitle.setText("门扇实施安装");
        // The adapter needs the RecyclerView before its layout manager is set, because
        // BGARecyclerViewAdapter is bound to that view.
        adapter = new MomentAdapter(bd.recycle);
        LinearLayoutManager manager = new LinearLayoutManager(DoorsInstalledActivity.this) {
            //禁止滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.recycle.setLayoutManager(manager);
        bd.recycle.setAdapter(adapter);

        // All ids come from the extras; with no bundle, taskId stays null and no record is loaded,
        // so the list stays empty.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            String projectName = bundle.getString("projectName");
            bd.name.setText(projectName);
            nId = bundle.getString("nId");
            projectId = bundle.getString("projectId");
            taskId = bundle.getString("taskId");
            String executor = bundle.getString("executor");
            bd.setter.setText("安装人员：" + executor);
            // Called only after taskId and projectId are set, because the request and the later
            // code lookups depend on them.
            initData();
        }
    }

    private void initData() {
        showLoading("加载中...");
        // subscribeOn runs the request on the IO scheduler, and observeOn delivers the callbacks
        // on the main thread so they can touch views directly.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getDoorsInstalled(taskId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<DoorsInstalled>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<DoorsInstalled> baseResponse) {
                        // A null result only hides the loading indicator; the adapter keeps
                        // whatever rows it had.
                        if (baseResponse.getResult() != null) {
                            DoorsInstalled installed = baseResponse.getResult();
                            // The numeric record id is turned into text; doorLeafInstallationId
                            // and id both take this value.
                            doorLeafInstallationId = String.valueOf(installed.getDoorLeafInstallationId());
                            bd.date.setText("安装日期：" + OftenUtils.getValue(installed.getInstallationTime()));
                            OftenUtils.setValue(installed.getProblem(), bd.edContent);
                            address = installed.getAddress();
                            lng = installed.getLongitude();
                            lat = installed.getLatitude();

                            id = String.valueOf(installed.getDoorLeafInstallationId());

                            // Cleared first so a reload replaces the rows instead of appending a
                            // second copy.
                            listData.clear();
                            if (installed.getList() != null && installed.getList().size() > 0) {
                                for (int i = 0; i < installed.getList().size(); i++) {
                                    // The first row can never be deleted and every later row can,
                                    // e.g. three server rows give isDelete false, true, true.
                                    boolean isDelete = false;
                                    if (i != 0) {
                                        isDelete = true;
                                    }
                                    // Two parallel lists are built per row: imageUrls for the
                                    // photo grid and uploadImages (id plus path) for the ids that
                                    // setJson submits.
                                    ArrayList<String> imageUrls = new ArrayList<>();
                                    List<UploadImage> uploadImages = new ArrayList<>();
                                    if (installed.getList().get(i).getFileInfoByFile() != null && installed.getList().get(i).getFileInfoByFile().size() > 0) {
                                        for (int j = 0; j < installed.getList().get(i).getFileInfoByFile().size(); j++) {
                                            imageUrls.add(installed.getList().get(i).getFileInfoByFile().get(j).getFilePath());
                                            // fileId arrives as text and must be numeric,
                                            // otherwise Integer.parseInt throws
                                            // NumberFormatException.
                                            uploadImages.add(new UploadImage(Integer.parseInt(installed.getList().get(i).getFileInfoByFile().get(j).getFileId()), installed.getList().get(i).getFileInfoByFile().get(j).getFilePath()));
                                        }
                                    }
                                    // Uses the full constructor, which carries both photo lists
                                    // and the delete flag.
                                    listData.add(new AddInstalled.DoorsInstallationDetailsBean(
                                            installed.getList().get(i).getId(),
                                            installed.getList().get(i).getTaskDetailsId(),
                                            installed.getList().get(i).getDoorFrameCertificateCode(),
                                            installed.getList().get(i).getDoorFrameCode(),
                                            installed.getList().get(i).isHangingGarment(),
                                            installed.getList().get(i).isBlowing(),
                                            installed.getList().get(i).isMountings(),
                                            installed.getList().get(i).isPaint(),
                                            installed.getList().get(i).getImages(),
                                            installed.getList().get(i).getDoorLeafCode(),
                                            installed.getList().get(i).getCertificateCode(),
                                            imageUrls,
                                            uploadImages,
                                            isDelete));
                                }
                            } else {
                                // With no saved rows, a single blank row without a delete button
                                // is shown, so there is always one row to fill in.
                                listData.add(new AddInstalled.DoorsInstallationDetailsBean(null, null, null, null, false, false, false, false, null, null, null, null, null, false));
                            }
                            // setData hands the whole list to the adapter; later edits change
                            // listData in place and notify the adapter.
                            adapter.setData(listData);
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        hideLoading();
                        showToast(message);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * Appends a blank row that can be deleted, and notifies only the inserted position so existing
     * rows are not rebound.
     */
    private void addData() {
        listData.add(new AddInstalled.DoorsInstallationDetailsBean(null, null, null, null, false, false, false, false, null, null, null, null, null, true));
        adapter.notifyItemInserted(listData.size() - 1);
    }

    @Override
    public void onClick(View view) {
        // Dispatches the views registered in initViews by their resource id.
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.add_installed:
                addData();
                break;
            case R.id.save:
                // Save and submit share one path; the type value (1 save, 2 submit) is sent in the
                // payload and decides the result message.
                setJson(1);
                break;
            case R.id.submit:
                setJson(2);
                break;
            case R.id.apply_shutdown:
                // A new dialog is built on each tap; it calls applyShutdown with the reason id,
                // date and note the user chose.
                applyShutdownDialog = new ApplyShutdownDialog<>(this);
                applyShutdownDialog.setOnPublicClickListener(this::applyShutdown);
                applyShutdownDialog.show();
                break;
            case R.id.go_map:
                // The map is opened only when address, latitude and longitude are all present;
                // these come from initData, so it fails until the record has loaded.
                if (TextUtils.isEmpty(address) || TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
                    showToast("获取地址失败");
                } else {
                    mapDialog = new MapDialog(this, lat, lng, address);
                    mapDialog.show();
                }
                break;
        }
    }

    //申请停工
    private void applyShutdown(String reasonId, String date, String content) {
        // Sends a stop-work request tied to this task, project node and installation record; the
        // dialog stays open until the request succeeds.
        showLoading("申请中...");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("taskId", taskId);
            jsonObject.put("projectNodeId", nId);
            // The proposer is the staff id kept in shared preferences under staffIdErp, with an
            // empty string as the default.
            jsonObject.put("proposerId", SpUtils.getValue("staffIdErp", ""));
            jsonObject.put("reasonId", reasonId);
            jsonObject.put("lockoutDate", date);
            jsonObject.put("note", content);
            jsonObject.put("doorLeafInstallationId", doorLeafInstallationId);
        } catch (JSONException e) {
            // A JSONException is only printed, and the request is still sent with whatever fields
            // were put before the failure.
            e.printStackTrace();
        }
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .applyShutdown(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");
                        // Only success dismisses the dialog, so after an error the user can retry
                        // with the same input.
                        if (applyShutdownDialog != null) {
                            applyShutdownDialog.dismiss();
                        }
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        hideLoading();
                        showToast(message);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * Checks rows in order and stops at the first failing one: leaf code, then frame code, then at
     * least one ticked step, then at least one uploaded image. Only that row's message is shown
     * and nothing is sent.
     */
    private void setJson(int type) {
        List<AddInstalled.DoorsInstallationDetailsBean> listContent = new ArrayList<>();
        boolean isHasData = false;
        for (int i = 0; i < listData.size(); i++) {
            if (TextUtils.isEmpty(listData.get(i).getDoorLeafCode())) {
                showToast("请选择门扇编号");
                isHasData = true;
                break;
            } else if (TextUtils.isEmpty(listData.get(i).getDoorFrameCode())) {
                showToast("请选择门框编号");
                isHasData = true;
                break;
            } else if (!listData.get(i).isPaint() && !listData.get(i).isMountings() && !listData.get(i).isBlowing() && !listData.get(i).isHangingGarment()) {
                showToast("请至少勾选完成一道工序");
                isHasData = true;
                break;
            } else if (listData.get(i).getUploadImages() == null) {
                showToast("请至少上传一张相关图片");
                isHasData = true;
                break;
            } else if (listData.get(i).getUploadImages().size() < 1) {
                showToast("请至少上传一张相关图片");
                isHasData = true;
                break;
            } else {
                // Only the server file ids of the row's images are sent, joined into one string by
                // OftenUtils.listToString.
                List<Integer> listImage = new ArrayList<>();
                for (int j = 0; j < listData.get(i).getUploadImages().size(); j++) {
                    listImage.add(listData.get(i).getUploadImages().get(j).getId());
                }
                String images = OftenUtils.listToString(listImage);
                // The shorter constructor leaves out the photo lists and the delete flag, so the
                // payload carries only the fields the server stores.
                listContent.add(new AddInstalled.DoorsInstallationDetailsBean(listData.get(i).getId(), listData.get(i).getTaskDetailsId(), listData.get(i).getDoorFrameCertificateCode(), listData.get(i).getDoorFrameCode(), listData.get(i).isHangingGarment(), listData.get(i).isBlowing(), listData.get(i).isMountings(), listData.get(i).isPaint(), images, listData.get(i).getDoorLeafCode(), listData.get(i).getCertificateCode()));
            }
        }

        if (isHasData) {
            return;
        }

        // The note text is trimmed before sending.
        String content = bd.edContent.getText().toString().trim();
        // id is the loaded record id, which tells the server which installation record to update.
        AddInstalled addInstalled = new AddInstalled(id, projectId, nId, content, type, taskId, listContent);
        String data = JsonUtils.setJson(addInstalled);
        Log.e("data", "" + data);
        addInstall(data, type);
    }

    //保存或提交
    private void addInstall(String data, int type) {
        // On success either type closes the screen; on an error the user stays on the screen and
        // keeps every edit.
        showLoading(R.string.show_loading);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .addDoorsInstalled(BaseRequest.toJson(data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        // Only a submit posts RefreshProject on the EventBus, so any subscriber
                        // listening for it can reload; a save just shows its message.
                        if (type == 2) {
                            showToast("提交成功");
                            EventBus.getDefault().post(new RefreshProject(true));
                        } else {
                            showToast("保存成功");
                        }
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        hideLoading();
                        showToast(message);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    //门扇编号列表
    private void getListS(TextView model, TextView number, int pos) {
        // Loads the door-leaf codes for this task and opens a chooser; model, number and pos are
        // the text views and the row to fill when a code is picked.
        showLoading("加载中...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getDoorsSNumList(taskId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<DoorsNum>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<DoorsNum>> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            selectCodingDialog = new SelectCodingDialog(mContext, baseResponse.getResult(), "选择门扇编号列表");
                            // The picked entry gives a code, a certificate name and an id; the
                            // text views show the first two at once while listData is updated for
                            // setJson.
                            selectCodingDialog.setOnPublicClickListener((code, name, id) -> {
                                model.setText(code);
                                number.setText(name);
                                // Only the leaf choice sets taskDetailsId, linking the row to a
                                // task detail; the frame choice below leaves it unchanged.
                                listData.get(pos).setTaskDetailsId(id);


                                listData.get(pos).setDoorLeafCode(code);
                                listData.get(pos).setCertificateCode(name);
                                selectCodingDialog.dismiss();
                            });
                            selectCodingDialog.show();
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        hideLoading();
                        showToast(message);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    //门框编号列表
    private void getListK(TextView model, TextView number, int pos) {
        // Frame codes are listed per project, not per task, so this request passes projectId.
        showLoading("加载中...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getDoorsKNumList(projectId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<DoorsNum>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<DoorsNum>> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            selectCodingDialog = new SelectCodingDialog(mContext, baseResponse.getResult(), "选择门框编号列表");
                            selectCodingDialog.setOnPublicClickListener((code, name, id) -> {
                                model.setText(code);
                                number.setText(name);
                                // The frame code and its certificate code are stored on the same
                                // row the chooser was opened from.
                                listData.get(pos).setDoorFrameCode(code);
                                listData.get(pos).setDoorFrameCertificateCode(name);
                                selectCodingDialog.dismiss();
                            });
                            selectCodingDialog.show();
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        hideLoading();
                        showToast(message);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * Binds each row and also handles the photo grid callbacks; its handlers write straight into
     * listData by the row position captured at bind time.
     */
    private class MomentAdapter extends BGARecyclerViewAdapter<AddInstalled.DoorsInstallationDetailsBean> implements BGASortableNinePhotoLayout.Delegate {

        public MomentAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_doors_installed);
        }

        @Override
        protected void fillData(BGAViewHolderHelper helper, int position, AddInstalled.DoorsInstallationDetailsBean model) {
            // Binds the generated item binding to the recycled row view on each fill.
            ItemDoorsInstalledBinding bind = ItemDoorsInstalledBinding.bind(helper.getConvertView());
            // Codes are written only when present, so a blank row keeps the layout's default text.
            if (!TextUtils.isEmpty(model.getDoorLeafCode())) {
                bind.itemModel.setText(model.getDoorLeafCode());
                bind.itemNum.setText(model.getCertificateCode());
            }
            if (!TextUtils.isEmpty(model.getDoorFrameCode())) {
                bind.itemNumber.setText(model.getDoorFrameCode());
                bind.itemNum1.setText(model.getDoorFrameCertificateCode());
            }
            // Each step toggle is set in both directions so a rebound view always matches its row.
            if (model.isHangingGarment()) {
                bind.itemType1.setSelected(true);
            } else {
                bind.itemType1.setSelected(false);
            }
            if (model.isBlowing()) {
                bind.itemType2.setSelected(true);
            } else {
                bind.itemType2.setSelected(false);
            }
            if (model.isMountings()) {
                bind.itemType3.setSelected(true);
            } else {
                bind.itemType3.setSelected(false);
            }
            if (model.isPaint()) {
                bind.itemType4.setSelected(true);
            } else {
                bind.itemType4.setSelected(false);
            }

            // The delete button follows the row's isDelete flag, which keeps the first server row
            // or the initial blank row from being removed.
            if (model.isDelete()) {
                bind.itemDelete.setVisibility(View.VISIBLE);
            } else {
                bind.itemDelete.setVisibility(View.GONE);
            }

            // Caps each row's grid at 12 photos; openAlbum uses this to work out how many more can
            // be chosen.
            bind.itemPhotos.setMaxItemCount(12);
            bind.itemPhotos.setDelegate(this);
            bind.itemPhotos.setData(model.getPhotoList());

            // With no photos only the first upload button is shown; once photos exist the grid and
            // the second upload button are shown instead.
            if (model.getPhotoList() == null || model.getPhotoList().size() <= 0) {
                bind.itemLinerUpload1.setVisibility(View.VISIBLE);
                bind.itemPhotos.setVisibility(View.GONE);
                bind.itemLinerUpload2.setVisibility(View.GONE);
            } else {
                bind.itemLinerUpload1.setVisibility(View.GONE);
                bind.itemPhotos.setVisibility(View.VISIBLE);
                bind.itemLinerUpload2.setVisibility(View.VISIBLE);
            }

            // Opening a chooser passes this row's text views and position, so the pick lands on
            // this row.
            bind.itemLinerModel.setOnClickListener(v -> getListS(bind.itemModel, bind.itemNum, position));

            bind.itemLinerNumber.setOnClickListener(v -> getListK(bind.itemNumber, bind.itemNum1, position));
            //挂衣
            bind.itemType1.setOnClickListener(v -> {
                // Each tap flips the view's selected state and writes the same value into the row,
                // which is what setJson later checks.
                if (bind.itemType1.isSelected()) {
                    bind.itemType1.setSelected(false);
                    listData.get(position).setHangingGarment(false);
                } else {
                    bind.itemType1.setSelected(true);
                    listData.get(position).setHangingGarment(true);
                }
            });
            //吹气
            bind.itemType2.setOnClickListener(v -> {
                if (bind.itemType2.isSelected()) {
                    bind.itemType2.setSelected(false);
                    listData.get(position).setBlowing(false);
                } else {
                    bind.itemType2.setSelected(true);
                    listData.get(position).setBlowing(true);
                }
            });
            //五金
            bind.itemType3.setOnClickListener(v -> {
                if (bind.itemType3.isSelected()) {
                    bind.itemType3.setSelected(false);
                    listData.get(position).setMountings(false);
                } else {
                    bind.itemType3.setSelected(true);
                    listData.get(position).setMountings(true);
                }
            });
            //打漆
            bind.itemType4.setOnClickListener(v -> {
                if (bind.itemType4.isSelected()) {
                    bind.itemType4.setSelected(false);
                    listData.get(position).setPaint(false);
                } else {
                    bind.itemType4.setSelected(true);
                    listData.get(position).setPaint(true);
                }
            });

            // Both upload buttons open the picker for this row; the row position travels in the
            // request code.
            bind.itemLinerUpload1.setOnClickListener(v -> openAlbum(bind.itemPhotos, position));

            bind.itemLinerUpload2.setOnClickListener(v -> openAlbum(bind.itemPhotos, position));

            // Removes the row at its bind-time position and redraws the whole list so later rows
            // are rebound with their new positions.
            bind.itemDelete.setOnClickListener(v -> {
                listData.remove(position);
                adapter.notifyDataSetChanged();
            });
        }

        @Override
        public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
            // After removing the tile from the grid, every row's uploadImages is searched for the
            // same path and the first match in each row is removed. num ends as the last row that
            // had a match.
            sortableNinePhotoLayout.removeItem(position);
            int num = 0;
            for (int i = 0; i < listData.size(); i++) {
                if (listData.get(i).getUploadImages() != null) {
                    for (int j = 0; j < listData.get(i).getUploadImages().size(); j++) {
                        if (model.equals(listData.get(i).getUploadImages().get(j).getPath())) {
                            listData.get(i).getUploadImages().remove(j);
                            num = i;
                            break;
                        }
                    }
                }
            }
            // When the grid becomes empty, that row is rebound so it switches back to the first
            // upload button.
            if (models.size() < 1) {
                adapter.notifyItemChanged(num);
            }
        }

        @Override
        public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
            // Opens a full-screen preview of this row's photos starting at the tapped one; nothing
            // comes back from it.
            BGAPhotoPickerPreviewActivity.IntentBuilder photoPickerPreviewIntentBuilder = new BGAPhotoPickerPreviewActivity.IntentBuilder(DoorsInstalledActivity.this)
                    .previewPhotos(models) // 当前预览的图片路径集合
                    .selectedPhotos(models) // 当前已选中的图片路径集合
                    .maxChooseCount(sortableNinePhotoLayout.getMaxItemCount()) // 图片选择张数的最大值
                    .currentPosition(position) // 当前预览图片的索引
                    .isFromTakePhoto(false); // 是否是拍完照后跳转过来
            startActivity(photoPickerPreviewIntentBuilder.build());
        }

        /**
         * The grid's own add tile does nothing here; new photos come in only through the row's
         * upload buttons and openAlbum.
         */
        @Override
        public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {

        }

        @Override
        public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

        }
    }

    /**
     * 打开相册
     */
    private void openAlbum(BGASortableNinePhotoLayout layout, int position) {
        // The picker opens only once storage permission is granted; on a permanent denial a dialog
        // explains the need, and on a plain denial nothing happens.
        XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // Photos taken with the camera are written to an ErpTakePhoto folder
                            // inside the app's external files directory.
                            File takePhotoDir = new File(getExternalFilesDir(null), "ErpTakePhoto");
                            // The pick limit is the grid's free slots, e.g. 12 allowed minus 5
                            // shown lets the user pick 7 more.
                            BGAPhotoPickerActivity.IntentBuilder builder = new BGAPhotoPickerActivity.IntentBuilder(DoorsInstalledActivity.this)
                                    .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                                    .maxChooseCount(layout.getMaxItemCount() - layout.getItemCount()) // 图片选择张数的最大值
                                    .selectedPhotos(null) // 当前已选中的图片路径集合
                                    .pauseOnScroll(false);
                            Intent intent = builder.build();
                            // The request code is the row position plus 10, e.g. row 3 uses 13, so
                            // onActivityResult can find the row again.
                            startActivityForResult(intent, position + 10);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the user chose not to be asked again, so the dialog
                        // points them to grant it by other means.
                        if (never) {
                            permissionDialog = new PermissionDialog(DoorsInstalledActivity.this, getString(R.string.per_tips, getString(R.string.storage)), permissions);
                            permissionDialog.show();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker returns null data and is ignored; only codes from 10 to 99 are
        // treated as photo picks.
        if (data != null) {
            if (requestCode < 100 && requestCode > 9) {
                showLoading("上传中...");
                List<String> compressPath = new ArrayList<>();
                compressPath.clear();
                for (int i = 0; i < listData.size(); i++) {
                    // Finds the row whose position plus 10 equals the request code, e.g. code 12
                    // selects row 2.
                    if (i + 10 == requestCode) {
                        List<String> selectedPhotoS = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data);
                        compressPath.addAll(selectedPhotoS);
                        int finalI = i;
                        // finalI keeps the row index for the async callback, which uploads the
                        // compressed files to that row.
                        compressImage(compressPath, files -> {
                            uploadFile(files, finalI);
                        });
                    }
                }
            }
        }
    }

    /**
     * 压缩图片
     *
     * @param list     图片列表
     * @param listener 压缩完成的接口
     */
    private void compressImage(List<String> list, OnLubanFinishListener listener) {
        // Each path is compressed on its own with Luban; the results are collected in the order
        // they finish.
        List<File> listFile = new ArrayList<>();
        listFile.clear();
        for (int i = 0; i < list.size(); i++) {
            // Empty paths and GIF files fail the filter and are not compressed.
            Luban.with(DoorsInstalledActivity.this).load(list.get(i))
                    .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"))).setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            listFile.add(file);
                            // The listener fires only when every input has produced a file, e.g.
                            // after the third success for three photos.
                            if (list.size() == listFile.size()) {
                                listener.finish(listFile);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed compression hides the loading indicator and shows a
                            // message; the finish listener is not called for that batch.
                            hideLoading();
                            showToast("图片压缩失败");
                        }
                    }).launch();
        }
    }

    //上传文件
    private void uploadFile(List<File> list, int pos) {
        // The compressed files are sent in one multipart request to the upload service, each under
        // the form field name file.
        List<MultipartBody.Part> parts = FileUtils.imagesToMultipartBodyParts("file", list);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFileMore(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        hideLoading();
                        ArrayList<String> photoList = new ArrayList<>();
                        List<UploadImage> photoListZ = new ArrayList<>();
                        photoList.clear();
                        photoListZ.clear();
                        if (baseResponse.getResult() != null) {
                            for (int i = 0; i < baseResponse.getResult().size(); i++) {
                                photoList.add(baseResponse.getResult().get(i).getAccessUrl());
                                photoListZ.add(new UploadImage(baseResponse.getResult().get(i).getFileId(), baseResponse.getResult().get(i).getAccessUrl()));
                            }
                        }
                        // New uploads go first and the row's existing photos are appended after,
                        // e.g. existing [a, b] plus upload [c] gives [c, a, b]. The URL list and
                        // the id list are built in the same order so they stay aligned.
                        if (listData.get(pos).getPhotoList() != null && listData.get(pos).getPhotoList().size() > 0) {
                            photoList.addAll(listData.get(pos).getPhotoList());
                            photoListZ.addAll(listData.get(pos).getUploadImages());
                        }
                        listData.get(pos).setPhotoList(photoList);
                        listData.get(pos).setUploadImages(photoListZ);
                        // The whole list is redrawn so the row switches to showing its photo grid.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        hideLoading();
                        showToast(message);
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
        // Dismisses and releases any dialog still held, so none outlives the activity.
        super.onDestroy();
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog = null;
        }
        if (mapDialog != null) {
            mapDialog.dismiss();
            mapDialog.cancel();
            mapDialog = null;
        }
        if (selectCodingDialog != null) {
            selectCodingDialog.dismiss();
            selectCodingDialog.cancel();
            selectCodingDialog = null;
        }
        if (applyShutdownDialog != null) {
            applyShutdownDialog.dismiss();
            applyShutdownDialog.cancel();
            applyShutdownDialog = null;
        }
    }
}
