/*
 * Records whether a project node's contract has been retrieved, with an optional set of photos,
 * and posts it either as a saved draft or as a completed task. The selection state of the two
 * status views and the two stage views is what save and changeViews read; isNo is not consulted
 * there. Each status has its own id list and path list (photoList1/noPathList for unsigned,
 * photoList2/yesPathList for signed), and each pair stays index-aligned with the nine-photo grid.
 * Opening the screen runs getDetail, which restores the saved state and then calls
 * changeViews(true). Picked photos go from onActivityResult through compressImage to uploadFile,
 * and the request code decides which pair the new files join.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.project.GetBackContractDetailBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityQetBackContractBinding;
import com.lordetix.erpstaffapp.databinding.DialogPublic2Binding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.MDelegate;
import com.lordetix.erpstaffapp.utils.SelectPhotos;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 *  取回合同
 */
public class GetBackContractActivity extends BaseActivity<ActivityQetBackContractBinding> {

    /**
     * Detail returned by getDetail; it stays null until that call succeeds, and while it is null
     * save leaves retrievalId out of the request.
     */
    private GetBackContractDetailBean bean;
    /**
     * Node id read from the intent extras; it is the argument of the detail request and is sent as
     * projectNodeId by save, and it stays null when the screen is opened without extras.
     */
    private String nId;

    //上传的图片集合
    private ArrayList<UploadImage> photoList1 = new ArrayList<>();//未签订
    /**
     * Server file ids of uploaded or restored photos; save joins them into fileId, and index i
     * here matches index i of the path list for the same status.
     */
    private ArrayList<UploadImage> photoList2 = new ArrayList<>();//已签订

    //用于回显的list
    private ArrayList<String> noPathList = new ArrayList<>();//未签订
    /**
     * Paths or URLs shown in the grid; getDetail and uploadFile fill them, and changeViews(true)
     * copies them into the grid.
     */
    private ArrayList<String> yesPathList = new ArrayList<>();//已签订

    /**
     * Set to the same value as the request code handed to SelectPhotos when photo picking starts.
     */
    private int position;
    private boolean isNo = true;//判断签订状态

    /**
     * The default selection is unsigned plus stage one, so the screen has a consistent state
     * before the detail arrives or if it never arrives.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("取回合同");
        bd.tvSignStatusNo.setSelected(true);
        bd.tvSignStatusYes.setSelected(false);
        bd.tvStagesOne.setSelected(true);
        bd.tvStagesTwo.setSelected(false);
        // The grid accepts at most 12 photos.
        bd.itemPhotos.setMaxItemCount(12);
        Bundle bundle = getIntent().getExtras();
        // Detail is only requested when extras exist; without them nId stays null and the defaults
        // above remain.
        if (bundle != null) {
            nId = bundle.getString("nId");
            getDetail();
        }
        bd.itemPhotos.setDelegate(new MDelegate() {
            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                // The grid item is removed first, then the same index from the id and path lists
                // of the currently selected status, so all three keep the same order; when the
                // last id goes, the photo container is hidden.
                sortableNinePhotoLayout.removeItem(position);
                if (bd.tvSignStatusNo.isSelected()) {
                    photoList1.remove(position);
                    noPathList.remove(position);
                    if (photoList1.size() <= 0) bd.llShowPhoto.setVisibility(View.GONE);
                } else {
                    photoList2.remove(position);
                    yesPathList.remove(position);
                    if (photoList2.size() <= 0) bd.llShowPhoto.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
                // A dragged photo takes its id and path along, so they keep the grid order.
                if (bd.tvSignStatusNo.isSelected()) {
                    // remove returns the moved element, which is then inserted at the target
                    // index; for [a, b, c] moved from 0 to 2, remove gives [b, c] and add at 2
                    // gives [b, c, a].
                    photoList1.add(toPosition, photoList1.remove(fromPosition));
                    noPathList.add(toPosition, noPathList.remove(fromPosition));
                } else {
                    photoList2.add(toPosition, photoList2.remove(fromPosition));
                    yesPathList.add(toPosition, yesPathList.remove(fromPosition));
                }
            }
        });
        // Every listed view reports to onClick below.
        initClick(bd.header.headBack, bd.tvSignStatusNo, bd.tvSignStatusYes, bd.tvStagesOne,
                bd.tvStagesTwo, bd.llUploadingPicture, bd.tvSave, bd.tvSubmit);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back://返回
                finishThis();
                break;
            // Switching to unsigned empties the signed lists, so only one status's photos survive
            // a switch; the stage falls back to stage one and the stage labels change to the
            // unsigned wording.
            case R.id.tv_sign_status_no://未签订
                isNo = true;
                photoList2.clear();
                yesPathList.clear();
                bd.tvSignStatusNo.setSelected(true);
                bd.tvSignStatusYes.setSelected(false);
                bd.tvStagesOne.setSelected(true);
                bd.tvStagesTwo.setSelected(false);
                bd.tvStagesOne.setText("正在走流程");
                bd.tvStagesTwo.setText("签订非正式合同");
                // With false the grid is emptied and not refilled; stage one hides the upload row
                // and photo container.
                changeViews(false);
                break;
            // Mirror of the unsigned case: the unsigned lists are emptied and the stage labels
            // switch to not retrieved / retrieved.
            case R.id.tv_sign_status_yes://已签订
                isNo = false;
                photoList1.clear();
                noPathList.clear();
                bd.tvSignStatusNo.setSelected(false);
                bd.tvSignStatusYes.setSelected(true);
                bd.tvStagesOne.setSelected(true);
                bd.tvStagesTwo.setSelected(false);
                bd.tvStagesOne.setText("未取回");
                bd.tvStagesTwo.setText("已取回");
                changeViews(false);
                break;
            // Changing stage does not clear any list; changeViews(false) only empties the grid and
            // sets visibilities from the new selection.
            case R.id.tv_stages_one://阶段一
                bd.tvStagesOne.setSelected(true);
                bd.tvStagesTwo.setSelected(false);
                changeViews(false);
                break;
            case R.id.tv_stages_two://阶段二
                bd.tvStagesOne.setSelected(false);
                bd.tvStagesTwo.setSelected(true);
                changeViews(false);
                break;
            // Request code 1 means unsigned and 2 means signed; it returns as requestCode in
            // onActivityResult and picks the list that uploadFile merges the new files into.
            case R.id.ll_uploading_picture://上传图片
                if (bd.tvSignStatusNo.isSelected()) {
                    position = 1;
                    SelectPhotos.checkPermission(this, bd.itemPhotos, 1);
                } else {
                    position = 2;
                    SelectPhotos.checkPermission(this, bd.itemPhotos, 2);
                }
                break;
            // Saves as a draft (status 0) without confirmation.
            case R.id.tv_save://保存
                save(false);
                break;
            case R.id.tv_submit://提交
                // Submission goes through a confirmation dialog; only its confirm button calls
                // save(true).
                comDialog();
                break;
        }
    }

    /**
     * 提交
     */
    private void comDialog() {
        // Centered dialog at 90% width; the left button only dismisses, while the right button
        // dismisses and then submits.
        CommonDialogFragment.newInstance()
                .setLayout(DialogPublic2Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialog, ViewBinding view) {
                        TextView tv_title = holder.getView(R.id.tv_title);
                        tv_title.setText("是否确认完成任务");
                        TextView tvLeft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);
                        tvLeft.setText("取消");
                        tvRight.setText("确认");
                        tvLeft.setOnClickListener(view1 -> dialog.dismiss());
                        tvRight.setOnClickListener(view1 -> {
                            dialog.dismiss();
                            save(true);
                        });
                    }
                })
                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.CenterFragmentAnimation)
                .setPercentSize(0.9f, 0)
                .show(getSupportFragmentManager());
    }

    /**
     * 保存
     */
    private void save(boolean isSubmit) {
        showLoading(R.string.show_loading);
        JSONObject object = new JSONObject();
        try {
            // already when the signed view is selected, otherwise none.
            object.put("signStatus", bd.tvSignStatusYes.isSelected() ? "already" : "none");
            if (bd.tvSignStatusYes.isSelected()) {
                object.put("retrieval", bd.tvStagesOne.isSelected() ? 0 : 1);
            } else {
                object.put("signContractStatus", bd.tvStagesOne.isSelected() ? "inProcess" : "informality");
            }
            if (bd.tvSignStatusYes.isSelected()) { //已签订
                if (bd.tvStagesTwo.isSelected()) { //已取回
                    // Ids are joined with commas and no trailing separator; ids 5, 9 and 12 give
                    // "5,9,12", and an empty list gives an empty string.
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < photoList2.size(); i++) {
                        buffer.append(photoList2.get(i).getId());
                        if (i < photoList2.size() - 1) buffer.append(",");
                    }
                    object.put("fileId", buffer.toString());
                }
            } else {
                if (bd.tvStagesTwo.isSelected()) {//签订非正式合同
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < photoList1.size(); i++) {
                        buffer.append(photoList1.get(i).getId());
                        if (i < photoList1.size() - 1) buffer.append(",");
                    }
                    object.put("fileId", buffer.toString());
                }
            }
            // retrievalId is only sent once a detail has been loaded.
            if (bean != null) object.put("retrievalId", bean.getRetrievalId());
            object.put("projectNodeId", nId);
            // A submit sends status 1 plus the accomplishNode marker; a draft sends status 0 only.
            if (isSubmit) {
                object.put("status", 1);
                object.put("accomplishNode", "accomplishNode");
            } else {
                object.put("status", 0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Work runs on the IO scheduler and callbacks return on the main thread, so they can touch
        // views and the loading indicator.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .addProjectContractRetrieval(BaseRequest.toJson(object.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        response.getResult();
                        // A successful save or submit closes the screen.
                        finishThis();
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On a server error the screen stays open with its input intact and the
                        // message is shown.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 刷新界面
     */
    private void changeViews(boolean isLoad) {
        if (bd.tvSignStatusNo.isSelected()) {
            bd.itemPhotos.setData(null);
            bd.llShowPhoto.setVisibility(View.GONE);
            if (bd.tvStagesOne.isSelected()) {//正在走流程
                bd.tvTips.setVisibility(View.GONE);
                bd.llUploadingPicture.setVisibility(View.GONE);
                bd.llShowPhoto.setVisibility(View.GONE);
            } else if (bd.tvStagesTwo.isSelected()) {//签订非正式合同
                bd.tvTips.setVisibility(View.GONE);
                bd.llUploadingPicture.setVisibility(View.VISIBLE);
                if (photoList1.size() > 0) {
                    if (isLoad) {
                        // A new ArrayList is passed, so the grid gets a list object separate from
                        // noPathList.
                        bd.itemPhotos.setData(new ArrayList<>(noPathList));
                    }
                    bd.llShowPhoto.setVisibility(View.VISIBLE);
                } else {
                    bd.llShowPhoto.setVisibility(View.GONE);
                }
            }
        } else if (bd.tvSignStatusYes.isSelected()) {
            bd.itemPhotos.setData(null);
            bd.llShowPhoto.setVisibility(View.GONE);
            if (bd.tvStagesOne.isSelected()) {//未取回
                bd.tvTips.setVisibility(View.VISIBLE);
                bd.llUploadingPicture.setVisibility(View.GONE);
                bd.llShowPhoto.setVisibility(View.GONE);
            } else if (bd.tvStagesTwo.isSelected()) {//已取回
                bd.tvTips.setVisibility(View.GONE);
                bd.llUploadingPicture.setVisibility(View.VISIBLE);
                if (photoList2.size() > 0) {
                    if (isLoad) bd.itemPhotos.setData(new ArrayList<>(yesPathList));
                    bd.llShowPhoto.setVisibility(View.VISIBLE);
                } else {
                    bd.llShowPhoto.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * A result other than RESULT_OK, or null data, does nothing. Otherwise the loading indicator
     * stays up through compression and upload and is hidden by the upload callbacks or a
     * compression error. requestCode is passed through unchanged so uploadFile knows the status.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        if (data != null) {
            showLoading("上传中...");
            List<String> mCompressList = new ArrayList<>();
            mCompressList.clear();
            // Paths chosen in the photo picker, read from the result intent.
            ArrayList<String> selectedPhotos = BGAPhotoPickerActivity.getSelectedPhotos(data);
            mCompressList.addAll(selectedPhotos);
            compressImage(mCompressList, list -> {
                //进行上传服务器
                uploadFile(list, requestCode);
            });
        }
    }

    /**
     * 获取详情
     */
    private void getDetail() {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getBackContractDetails(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<GetBackContractDetailBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<GetBackContractDetailBean> response) {
                        GetBackContractDetailBean result = response.getResult();
                        // A null result leaves the defaults from initViews in place, and the
                        // loading indicator is still hidden below.
                        if (result != null) {
                            bean = response.getResult();
                            if (bean.getSignStatus().equals("already")) {//已签订
                                bd.tvSignStatusYes.setSelected(true);
                                bd.tvSignStatusNo.setSelected(false);
                                bd.tvStagesOne.setText("未取回");
                                bd.tvStagesTwo.setText("已取回");
                            } else {//未签订
                                bd.tvSignStatusYes.setSelected(false);
                                bd.tvSignStatusNo.setSelected(true);
                                bd.tvStagesOne.setText("正在走流程");
                                bd.tvStagesTwo.setText("签订非正式合同");
                            }
                            if (bean.getSignContractStatus() != null) {
                                if (bean.getSignContractStatus().equals("inProcess")) {
                                    bd.tvStagesOne.setSelected(true);
                                    bd.tvStagesTwo.setSelected(false);
                                } else {
                                    bd.tvStagesOne.setSelected(false);
                                    bd.tvStagesTwo.setSelected(true);
                                }
                            } else {
                                if (bean.getRetrieval() == 0) {
                                    bd.tvStagesOne.setSelected(true);
                                    bd.tvStagesTwo.setSelected(false);
                                } else {
                                    bd.tvStagesOne.setSelected(false);
                                    bd.tvStagesTwo.setSelected(true);
                                }
                            }
                            if (bean.getFiles() != null && bean.getFiles().size() > 0) {
                                if (bd.tvSignStatusNo.isSelected()) {//未签订
                                    for (int i = 0; i < bean.getFiles().size(); i++) {
                                        // parseInt runs before either list is changed, so a file
                                        // whose id does not parse is skipped in both lists and
                                        // they stay aligned; an id of "17" becomes 17.
                                        try {
                                            photoList1.add(new UploadImage(
                                                    Integer.parseInt(bean.getFiles().get(i).getFileId()),
                                                    bean.getFiles().get(i).getFilePath()));
                                            noPathList.add(bean.getFiles().get(i).getFilePath());
                                        } catch (Exception ex) {
                                        }
                                    }
                                } else {//已签订
                                    for (int i = 0; i < bean.getFiles().size(); i++) {
                                        try {
                                            photoList2.add(new UploadImage(
                                                    Integer.parseInt(bean.getFiles().get(i).getFileId()),
                                                    bean.getFiles().get(i).getFilePath()));
                                            yesPathList.add(bean.getFiles().get(i).getFilePath());
                                        } catch (Exception ex) {
                                        }
                                    }
                                }
                            }
                            // changeViews(true) is the only call that refills the grid from the
                            // restored paths.
                            changeViews(true);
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
     * One Luban request is launched per path, and each success appends to the shared listFile, so
     * files arrive in completion order. The listener fires once the count equals photos.size().
     * Empty paths and .gif files are not compressed. An error only hides the loading indicator,
     * and because the count can then never reach photos.size(), no upload starts.
     */
    private void compressImage(List<String> photos, final OnLubanFinishListener listener) {
        final List<File> listFile = new ArrayList<>();
        listFile.clear(); //清除之前添加的数据
        for (int i = 0; i < photos.size(); i++) {
            Luban.with(this).load(photos.get(i))
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            return !(TextUtils.isEmpty(path)
                                    || path.toLowerCase().endsWith(".gif"));//空路径以及gif不压缩
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            listFile.add(file);
                            if (photos.size() == listFile.size()) {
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
     * Sends all files as multipart parts named file to the UPLOAD_FILE base. For each returned
     * entry, its access URL goes into the new path list and its file id plus URL into the new id
     * list, in response order. The new items are then put in front of the existing ones for the
     * status given by requestCode.
     */
    private void uploadFile(List<File> files, int requestCode) {
        List<MultipartBody.Part> list = FileUtils.imagesToMultipartBodyParts("file", files);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFileMore(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        hideLoading();
                        ArrayList<String> mList = new ArrayList<>();//当前上传新增的
                        List<UploadImage> aList = new ArrayList<>();//当前上传新增的
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                            for (int i = 0; i < baseResponse.getResult().size(); i++) {
                                mList.add(baseResponse.getResult().get(i).getAccessUrl());//用于表格回显显示
                                aList.add(new UploadImage(baseResponse.getResult().get(i).getFileId(), baseResponse.getResult().get(i).getAccessUrl()));//用于上传保存的id
                            }
                        }
                        // Only codes 1 and 2 are handled; any other code leaves every list and the
                        // grid unchanged.
                        switch (requestCode) {
                            case 1:
                                // New uploads come first and the earlier ones follow. For example,
                                // a grid showing [a, b] plus an upload of [c] becomes [c, a, b].
                                // The old paths are always kept so they stay aligned with the
                                // old ids.
                                mList.addAll(noPathList);
                                if (photoList1.size() > 0) {
                                    aList.addAll(photoList1);
                                }
                                // Clearing and refilling keeps the same list object in the field
                                // while replacing its contents with the merged order.
                                photoList1.clear();
                                photoList1.addAll(aList);
                                //展示
                                bd.itemPhotos.setData(mList);
                                noPathList.clear();
                                noPathList.addAll(mList);
                                // The photo container is shown only when at least one path is
                                // present after the merge.
                                if (mList.size() > 0)
                                    bd.llShowPhoto.setVisibility(View.VISIBLE);
                                break;
                            // Same merge as case 1, applied to the signed lists: new items first,
                            // then the earlier ones, with ids and paths kept aligned.
                            case 2:
                                mList.addAll(yesPathList);
                                if (photoList2.size() > 0) {
                                    aList.addAll(photoList2);
                                }
                                photoList2.clear();
                                photoList2.addAll(aList);
                                //展示
                                bd.itemPhotos.setData(mList);
                                yesPathList.clear();
                                yesPathList.addAll(mList);
                                if (mList.size() > 0)
                                    bd.llShowPhoto.setVisibility(View.VISIBLE);
                                break;
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }
}
