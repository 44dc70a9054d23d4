/*
 * Lets a worker view, fill in and send one task's record, whose kind comes from the integer type
 * in the launch extras. On open it fetches any existing record for the task, fills the count and
 * note fields and the photo grid, and keeps the server record id in id. Photos picked from the
 * album are compressed and uploaded, and their server file ids are merged into imageList in step
 * with the grid. Save and submit validate the form, build JSON from id, imageList and the extras,
 * and post it to an endpoint chosen by type. A dialog sends shutdown requests.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.project.DemolitionSupport;
import com.lordetix.erpstaffapp.bean.project.EquipmentTransport;
import com.lordetix.erpstaffapp.bean.project.RefreshProject;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityRemoveThresholdsBinding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.dialog.ApplyShutdownDialog;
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

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 拆除活门槛1  拆除支撑2  设备转运3
 */
public class RemoveThresholdsActivity extends BaseActivity<ActivityRemoveThresholdsBinding> implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Record kind from the launch extras: 1, 2 or 3 picks the title, the visible fields, the load
     * call, the JSON layout and the endpoints. It is 0 when the extra is missing, and then no load
     * or send branch matches.
     */
    private int type;
    /**
     * Task, node, project and executor ids copied from the launch extras in initView. After that
     * they are only read, as request parameters and JSON fields; executor also fills the name
     * label.
     */
    private String taskId, nId, projectId, executor;
    /**
     * Stays null until a load response arrives. For types 1 and 2, check sends an update when it
     * is non-empty and an add otherwise. The type 1 and type 3 shutdown requests also carry it.
     */
    private String id;//拆除信息ID / 转运信息ID
    /**
     * Server file id and path for each photo in the grid, kept parallel to bd.drawingsPhoto by
     * path. check sends only these ids, so a photo in the grid counts only if it also has an entry
     * here.
     */
    private List<UploadImage> imageList = new ArrayList<>();
    /**
     * Created anew on each apply-shutdown click. It is kept as a field so a successful request can
     * dismiss it and onDestroy can close it.
     */
    private ApplyShutdownDialog<ActivityRemoveThresholdsBinding> applyShutdownDialog;
    /**
     * Created only when storage permission is denied for good. It is held so onDestroy can close
     * it.
     */
    private PermissionDialog permissionDialog;

    /**
     * Sets full-screen mode and keyboard handling, then reads the extras and starts the load. Only
     * then does it wire the back, upload, save, shutdown and submit views, whose ids onClick
     * handles.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initView();
        initClick(bd.header.headBack, bd.upload, bd.save, bd.applyShutdown, bd.submit);
    }

    /**
     * Reads the extras, sets the labels and fields for the record kind and starts the matching
     * load. Only type 3 shows the second count field, which holds the door leaf count.
     */
    private void initView() {
        // The grid holds at most 12 photos. openAlbum uses this limit to work out how many more
        // can be picked.
        bd.drawingsPhoto.setMaxItemCount(12);
        bd.drawingsPhoto.setDelegate(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras every field keeps its default, type is 0 and nothing is loaded.
        if (bundle != null) {
            // getInt yields 0 when the key is absent, and no case below handles 0.
            type = bundle.getInt("type");

            nId = bundle.getString("nId");
            taskId = bundle.getString("taskId");
            projectId = bundle.getString("projectId");
            executor = bundle.getString("executor");


            // Set once from the extras; the loads do not change this label.
            bd.name.setText("执行人：" + executor);

            // Types 1 and 2 hide the leaf count views, and check never reads them for those types.
            // Type 3 shows them, and check then requires both counts.
            switch (type) {
                case 1:
                    bd.header.headTitle.setText("拆除活门槛");
                    bd.tvNum.setText("拆除活门槛数量");
                    bd.tvTransfer.setVisibility(View.GONE);
                    bd.edTransferNum.setVisibility(View.GONE);
                    initDataType1();
                    break;

                case 2:
                    bd.header.headTitle.setText("拆除支撑");
                    bd.tvNum.setText("拆除支撑数量");
                    bd.tvTransfer.setVisibility(View.GONE);
                    bd.edTransferNum.setVisibility(View.GONE);
                    initDataType2();
                    break;

                case 3:
                    bd.header.headTitle.setText("设备转运");
                    bd.tvNum.setText("门框转运数量");
                    bd.tvTransfer.setVisibility(View.VISIBLE);
                    bd.edTransferNum.setVisibility(View.VISIBLE);

                    initDataType3();
                    break;
            }
        }
    }

    //初始化 拆除活门槛
    private void initDataType1() {
        // Fetches the saved record for taskId on the IO thread and handles the reply on the main
        // thread. The loading indicator shown here is hidden on every outcome: success, code error
        // or failure.
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getRemovalDoor(taskId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<DemolitionSupport>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<DemolitionSupport> baseResponse) {
                        // A null result leaves id null, so a later save takes the add path and the
                        // grid stays as laid out.
                        if (baseResponse.getResult() != null) {
                            DemolitionSupport info = baseResponse.getResult();

                            // Kept for check and for the shutdown request. check uses it to choose
                            // add or update, and the request uses it to name the record.
                            id = String.valueOf(info.getId());

                            // OftenUtils.setValue fills the edit texts; the count is turned into
                            // text first so it can be shown in the field.
                            OftenUtils.setValue(String.valueOf(info.getCount()), bd.edNum);
                            OftenUtils.setValue(String.valueOf(info.getRemark()), bd.edNote);

                            if (TextUtils.isEmpty(info.getExecutorTime())) {
                                bd.time.setText("执行日期：暂无");
                            } else {
                                bd.time.setText("执行日期：" + info.getExecutorTime());
                            }

                            // Builds the grid paths and the id-path pairs in the same order, so a
                            // later delete can match an entry by path.
                            List<String> list = new ArrayList<>();
                            if (info.getFileInfoByFile() != null && info.getFileInfoByFile().size() > 0) {
                                imageList.clear();
                                for (int i = 0; i < info.getFileInfoByFile().size(); i++) {
                                    list.add(info.getFileInfoByFile().get(i).getFilePath());
                                    // File ids arrive as strings and are parsed to int for
                                    // UploadImage, the type check later reads ids from.
                                    imageList.add(new UploadImage(Integer.parseInt(info.getFileInfoByFile().get(i).getFileId()), info.getFileInfoByFile().get(i).getFilePath()));
                                }
                            }

                            // Whenever a result arrives the grid data is replaced, with an empty
                            // list when there are no files. Here the grid is only made visible,
                            // never hidden.
                            bd.drawingsPhoto.setData((ArrayList<String>) list);
                            if (list.size() > 0) {
                                bd.drawingsPhoto.setVisibility(View.VISIBLE);
                            }

                        }

                        // Runs whether or not the result was null, so the indicator never stays up
                        // after a successful reply.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    //初始化 拆除支撑
    private void initDataType2() {
        // Same flow as the type 1 load but against getDemolitionSupport. The reply has the same
        // DemolitionSupport shape and fills the same fields and grid.
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getDemolitionSupport(taskId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<DemolitionSupport>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<DemolitionSupport> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            DemolitionSupport info = baseResponse.getResult();

                            // The record id from this reply later lets check pick refreshSupport
                            // over addSupport.
                            id = String.valueOf(info.getId());

                            OftenUtils.setValue(String.valueOf(info.getCount()), bd.edNum);
                            OftenUtils.setValue(String.valueOf(info.getRemark()), bd.edNote);

                            if (TextUtils.isEmpty(info.getExecutorTime())) {
                                bd.time.setText("执行日期：暂无");
                            } else {
                                bd.time.setText("执行日期：" + info.getExecutorTime());
                            }


                            List<String> list = new ArrayList<>();
                            if (info.getFileInfoByFile() != null && info.getFileInfoByFile().size() > 0) {
                                imageList.clear();
                                for (int i = 0; i < info.getFileInfoByFile().size(); i++) {
                                    list.add(info.getFileInfoByFile().get(i).getFilePath());
                                    imageList.add(new UploadImage(Integer.parseInt(info.getFileInfoByFile().get(i).getFileId()), info.getFileInfoByFile().get(i).getFilePath()));
                                }
                            }

                            // Same grid handling as the type 1 load: the data is replaced and only
                            // made visible when there are photos.
                            bd.drawingsPhoto.setData((ArrayList<String>) list);
                            if (list.size() > 0) {
                                bd.drawingsPhoto.setVisibility(View.VISIBLE);
                            }

                        }

                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    //初始化  设备转运
    private void initDataType3() {
        // Loads the transfer record by node and task id. Unlike the other two loads, its id comes
        // from transferId, the two counts fill both count fields, and the date shown is the
        // creation time.
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getEquipmentTransport(nId, taskId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<EquipmentTransport>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<EquipmentTransport> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            EquipmentTransport info = baseResponse.getResult();

                            // The transferId is sent back as transferId in both the save JSON and
                            // the shutdown request.
                            id = String.valueOf(info.getTransferId());

                            OftenUtils.setValue(String.valueOf(info.getDoorHeadCount()), bd.edNum);
                            OftenUtils.setValue(String.valueOf(info.getDoorLeafCount()), bd.edTransferNum);
                            // The note is passed as is, not through String.valueOf as in the other
                            // two loads.
                            OftenUtils.setValue(info.getDoorNote(), bd.edNote);

                            if (TextUtils.isEmpty(info.getCreateTime())) {
                                bd.time.setText("执行日期：暂无");
                            } else {
                                bd.time.setText("执行日期：" + info.getCreateTime());
                            }

                            List<String> list = new ArrayList<>();
                            if (info.getFiles() != null && info.getFiles().size() > 0) {
                                imageList.clear();
                                for (int i = 0; i < info.getFiles().size(); i++) {
                                    list.add(info.getFiles().get(i).getFilePath());
                                    imageList.add(new UploadImage(Integer.parseInt(info.getFiles().get(i).getFileId()), info.getFiles().get(i).getFilePath()));
                                }
                            }

                            bd.drawingsPhoto.setData((ArrayList<String>) list);
                            if (list.size() > 0) {
                                bd.drawingsPhoto.setVisibility(View.VISIBLE);
                            }

                        }

                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    //添加拆除支撑信息
    private void addSupport(String json, int sbType) {
        // Posts the type 2 JSON when no record id is known. sbType 0 is a save and anything else a
        // submit. Only a submit posts RefreshProject(true) on the EventBus for subscribers, and
        // both close the screen on success. On a code error or failure the screen stays open with
        // the form filled in, so the user can retry.
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .addDemolitionSupport(BaseRequest.toJson(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // hideLoading runs first so the indicator is gone before the toast and the
                        // close.
                        hideLoading();
                        if (sbType == 0) {
                            showToast("保存成功");
                        } else {
                            showToast("提交成功");

                            // Posted before finishThis, so subscribers learn of the submit as this
                            // screen closes.
                            EventBus.getDefault().post(new RefreshProject(true));
                        }
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    //更新拆除支撑信息
    private void refreshSupport(String json, int sbType) {
        // Same reply handling as addSupport, but posts to the update endpoint. It is chosen when
        // id is set, so the body carries the record id.
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .updateDemolitionSupport(BaseRequest.toJson(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        if (sbType == 0) {
                            showToast("保存成功");
                        } else {
                            showToast("提交成功");

                            EventBus.getDefault().post(new RefreshProject(true));
                        }
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    //添加拆除活门槛信息
    private void addRemovalDoor(String json, int sbType) {
        // Type 1 counterpart of addSupport, sending to the removal-door add endpoint with the same
        // save and submit handling.
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .addRemovalDoor(BaseRequest.toJson(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        if (sbType == 0) {
                            showToast("保存成功");
                        } else {
                            showToast("提交成功");

                            EventBus.getDefault().post(new RefreshProject(true));
                        }
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    //更新拆除活门槛信息
    private void refreshRemovalDoor(String json, int sbType) {
        // Type 1 update call, chosen when the load returned a record id. Its reply handling
        // matches the other send methods.
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .updateRemovalDoor(BaseRequest.toJson(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        if (sbType == 0) {
                            showToast("保存成功");
                        } else {
                            showToast("提交成功");

                            EventBus.getDefault().post(new RefreshProject(true));
                        }
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    //保存设备转运
    private void saveEquipmentTransport(String json, int sbType) {
        // Single endpoint for type 3, whether the record is new or existing. The body tells the
        // two apart by carrying transferId only when id is set, and its status field carries
        // sbType.
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .saveEquipmentTransport(BaseRequest.toJson(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        if (sbType == 0) {
                            showToast("保存成功");
                        } else {
                            showToast("提交成功");

                            EventBus.getDefault().post(new RefreshProject(true));
                        }
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Routes clicks by view id. Save and submit both run check and differ only in sbType, 0 or 1.
     * sbType decides the JSON type or status value and whether a refresh event is posted.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.save://保存 sbType=0
                check(0);
                break;
            case R.id.submit://提交 sbType=1
                check(1);
                break;
            case R.id.upload://上传
                CheckPermission();
                break;
            case R.id.apply_shutdown://申请停工

                // Each click builds a new dialog and replaces the field, so only the latest dialog
                // is dismissed on success or destroy.
                applyShutdownDialog = new ApplyShutdownDialog<>(this);
                // The dialog hands back a reason id, a date and a note. type picks which of the
                // three request shapes and endpoints is used, and for type 0 nothing is sent.
                applyShutdownDialog.setOnPublicClickListener((reasonId, date, note) -> {
                    switch (type) {
                        case 1:
                            applyShutdown(reasonId, date, note);
                            break;
                        case 2:
                            applyShutdownCczc(reasonId, date, note);
                            break;
                        case 3:
                            applyShutdownSbzy(reasonId, date, note);
                            break;
                    }
                });
                applyShutdownDialog.show();
                break;
        }
    }

    //拆除支撑停工申请
    private void applyShutdownCczc(String reasonId, String date, String note) {
        // Type 2 shutdown request. It sends the task, node and project ids with the staff id that
        // SpUtils holds under staffIdErp, defaulting to an empty string. nId goes out twice, as
        // projectNodeId and as nodeId.
        showLoading("申请中...");
        JSONObject object = new JSONObject();
        try {
            object.put("taskId", taskId);
            object.put("projectNodeId", nId);
            object.put("proposerId", SpUtils.getValue("staffIdErp", ""));
            object.put("reasonId", reasonId);
            object.put("lockoutDate", date);
            object.put("note", note);
            object.put("projectId", projectId);
            object.put("nodeId", nId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON text is wrapped by BaseRequest.toJson into the request body the API call takes.
        String json = object.toString();

        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .applyShutdownCczc(BaseRequest.toJson(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");

                        // The dialog closes only on success, so after an error the user can
                        // correct the input and resend from it.
                        if (applyShutdownDialog != null)
                            applyShutdownDialog.dismiss();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }


    //拆除活门槛停工申请
    private void applyShutdown(String reasonId, String date, String note) {
        // Type 1 shutdown request. It names the saved record through dismantleId and carries no
        // project id. If id is still null, org.json's put leaves dismantleId out of the body.
        showLoading("申请中...");
        JSONObject object = new JSONObject();
        try {
            object.put("taskId", taskId);
            object.put("projectNodeId", nId);
            object.put("proposerId", SpUtils.getValue("staffIdErp", ""));
            object.put("reasonId", reasonId);
            object.put("lockoutDate", date);
            object.put("note", note);
            object.put("dismantleId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String json = object.toString();

        // Sent to the type 1 shutdown endpoint, with the same success, error and failure handling
        // as the other two requests.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .applyShutdown(BaseRequest.toJson(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");

                        if (applyShutdownDialog != null)
                            applyShutdownDialog.dismiss();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    //设备转运停工申请
    private void applyShutdownSbzy(String reasonId, String date, String note) {
        // Type 3 shutdown request. It sends no task id, sets auditStatus to auditing and names the
        // record through transferId.
        showLoading("申请中...");
        JSONObject object = new JSONObject();
        try {
            object.put("projectNodeId", nId);
            object.put("proposerId", SpUtils.getValue("staffIdErp", ""));
            object.put("reasonId", reasonId);
            object.put("lockoutDate", date);
            object.put("note", note);
            object.put("auditStatus", "auditing");
            object.put("transferId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String json = object.toString();

        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .applyShutdownSbzy(BaseRequest.toJson(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");

                        if (applyShutdownDialog != null)
                            applyShutdownDialog.dismiss();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    //校验输入并拼接提交数据
    private void check(int sbType) {
        String num = bd.edNum.getText().toString().trim();//拆除数量、转运门框数量
        String transferNum = bd.edTransferNum.getText().toString().trim();//转运门扇数量
        String note = bd.edNote.getText().toString().trim();//备注

        List<Integer> list = new ArrayList<>();

        // Every type needs the first count, and type 3 also needs the leaf count. Counts are sent
        // as the trimmed text, not as parsed numbers.
        if (type == 1 && TextUtils.isEmpty(num)) {
            showToast("请输入拆除活门槛数量");
            return;
        }

        if (type == 2 && TextUtils.isEmpty(num)) {
            showToast("请输入拆除支撑数量");
            return;
        }

        if (type == 3 && TextUtils.isEmpty(num)) {
            showToast("请输入门框转运数量");
            return;
        }

        if (type == 3 && TextUtils.isEmpty(transferNum)) {
            showToast("请输入门扇转运数量");
            return;
        }

        // At least one photo with a server id is required. The grid's own contents are not
        // checked, only imageList.
        if (imageList.size() < 1) {
            showToast("请至少上传一张相关图片");
            return;
        }

        for (int i = 0; i < imageList.size(); i++) {
            list.add(imageList.get(i).getId());
        }

        // Joins the ids in imageList order with OftenUtils.listToString. Type 3 sends the result
        // as fileId, the other types as images.
        String images = OftenUtils.listToString(list);

        JSONObject object = new JSONObject();
        try {
            // Type 3 body: transferId only when known, both counts, the note as doorNote, and
            // status set to sbType, which is 0 for save and 1 for submit.
            if (type == 3) {//转运
                if (!TextUtils.isEmpty(id))
                    object.put("transferId", id);

                object.put("taskId", taskId);
                object.put("executor", executor);
                object.put("doorHeadCount", num);
                object.put("doorLeafCount", transferNum);
                object.put("fileId", images);
                object.put("doorNote", note);
                object.put("projectNodeId", nId);
                object.put("status", sbType);

            } else {//拆除
                if (!TextUtils.isEmpty(id))
                    object.put("id", id);

                object.put("taskId", taskId);
                object.put("projectId", projectId);
                object.put("nodeId", nId);
                object.put("count", num);
                object.put("images", images);
                object.put("remark", note);

                // Type 1 turns sbType into a string: 0 becomes "1" and 1 becomes "2". Type 2 sends
                // sbType itself as a number, so a type 1 submit sends type "2" while a type 2
                // submit sends 1.
                if (type == 1) {
                    if (sbType == 0) {
                        object.put("type", "1");
                    } else {
                        object.put("type", "2");
                    }
                } else {
                    object.put("type", sbType);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // If building the JSON threw part way, this text holds only the fields put so far.
        String json = object.toString();

        // Types 1 and 2 choose add or update by whether id is empty, and type 3 always calls the
        // save endpoint. Example: type 2 with id "15" and sbType 1 goes to refreshSupport, which
        // posts RefreshProject on success.
        switch (type) {
            case 1:
                if (TextUtils.isEmpty(id)) {//添加
                    addRemovalDoor(json, sbType);
                } else {//更新
                    refreshRemovalDoor(json, sbType);
                }
                break;

            case 2:
                if (TextUtils.isEmpty(id)) {//添加
                    addSupport(json, sbType);
                } else {//更新
                    refreshSupport(json, sbType);
                }

                break;

            case 3:
                saveEquipmentTransport(json, sbType);
                break;
        }
    }

    //查询权限
    private void CheckPermission() {
        // Asks for WRITE_EXTERNAL_STORAGE through XXPermissions and opens the album only when
        // every requested permission is granted. A denial that can still be asked again does
        // nothing. A permanent denial shows PermissionDialog with the storage tip text and the
        // denied permissions.
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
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
                            permissionDialog = new PermissionDialog(RemoveThresholdsActivity.this, getString(R.string.per_tips, getString(R.string.storage)), permissions);
                            permissionDialog.show();
                        }
                    }
                });
    }

    private void openAlbum() {
        // Camera shots taken from the picker are written under ErpTakePhoto in the app's external
        // files directory.
        File takePhotoDir = new File(getExternalFilesDir(null), "ErpTakePhoto");
        // The pick limit is the grid's free slots: with 12 allowed and 5 shown, up to 7 can be
        // chosen.
        Intent intent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir)
                .maxChooseCount(bd.drawingsPhoto.getMaxItemCount() - bd.drawingsPhoto.getItemCount()).selectedPhotos(null)
                .pauseOnScroll(false)
                .build();
        // Request code 1 is the one onActivityResult waits for.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for request code 1 is handled. The chosen paths are compressed,
        // then uploaded once all of them have been compressed.
        if (resultCode == RESULT_OK && requestCode == 1) {
            // This indicator is hidden by uploadFile's callbacks or by a compression error.
            showLoading("上传中...");
            ArrayList<String> list = new ArrayList<>();
            list.clear();
            list.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            compressImage(list, list1 -> uploadFile(list1));
        }
    }

    /**
     * Starts one Luban job per path and collects the output files in a shared list. The listener
     * fires when the number of compressed files equals the number of paths, for example after the
     * third onSuccess for three picks.
     */
    private void compressImage(List<String> list, final OnLubanFinishListener listener) {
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
                            // listFile is shared across the jobs, so its size shows when every
                            // path has reported back. Files are stored in callback order.
                            if (list.size() == listFile.size()) {
                                listener.finish(listFile);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Hides the loading indicator without showing a toast.
                            hideLoading();
                        }
                    }).launch();
        }
    }

    /**
     * Sends the files as multipart parts named file to the upload base URL. The reply's file ids
     * and access URLs become new grid entries placed before the existing ones.
     */
    private void uploadFile(List<File> list) {
        List<MultipartBody.Part> parts = FileUtils.imagesToMultipartBodyParts("file", list);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFileMore(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        hideLoading();
                        // These local lists shadow the field. They take the new uploads first,
                        // then the current grid paths and the current imageList, so both stay in
                        // the same order. Example: grid [a, b] plus one upload c gives [c, a, b]
                        // in the grid, with the ids in the same order.
                        List<String> list = new ArrayList<>();
                        List<UploadImage> imageList = new ArrayList<>();
                        list.clear();
                        imageList.clear();
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                            for (int i = 0; i < baseResponse.getResult().size(); i++) {
                                list.add(baseResponse.getResult().get(i).getAccessUrl());
                                imageList.add(new UploadImage(baseResponse.getResult().get(i).getFileId(), baseResponse.getResult().get(i).getAccessUrl()));
                            }
                        }

                        if (bd.drawingsPhoto.getData() != null && bd.drawingsPhoto.getData().size() > 0) {
                            list.addAll(bd.drawingsPhoto.getData());
                        }

                        if (RemoveThresholdsActivity.this.imageList.size() > 0) {
                            imageList.addAll(RemoveThresholdsActivity.this.imageList);
                        }

                        // The field list is cleared and refilled in place rather than reassigned.
                        RemoveThresholdsActivity.this.imageList.clear();
                        RemoveThresholdsActivity.this.imageList.addAll(imageList);

                        bd.drawingsPhoto.setData((ArrayList<String>) list);
                        if (list.size() > 0) {
                            bd.drawingsPhoto.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }


    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {

    }

    /**
     * Removes the tapped photo from the grid and the first imageList entry with the same path, so
     * check no longer sends its id. If no entry matches, only the grid changes.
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
     * Opens a full-screen preview of all grid photos, starting at the tapped one. Its result is
     * not read, so selection changes made there do not reach this screen.
     */
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        startActivity(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models)
                .selectedPhotos(models)
                .maxChooseCount(bd.drawingsPhoto.getMaxItemCount())
                .currentPosition(position)
                .isFromTakePhoto(false)
                .build());
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    /**
     * Closes and drops both dialogs if they were created, so neither is left referring to this
     * activity once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (applyShutdownDialog != null) {
            applyShutdownDialog.dismiss();
            applyShutdownDialog.cancel();
            applyShutdownDialog = null;
        }

        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog = null;
        }
    }
}
