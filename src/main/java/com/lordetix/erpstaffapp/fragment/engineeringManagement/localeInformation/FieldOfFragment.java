/*
 * Edits the site-information section of a project record. It manages four photo grids (scene,
 * road, stack and crane), their remarks, a passable/not-passable road toggle with an expected
 * handling date and a reminder list, and a seamless/blind-area crane toggle. initData fills the
 * views and four id lists from a loaded bean. Picking photos runs through onClickAddNinePhotoItem,
 * onActivityResult, compressImage and uploadFile, and the grid number 1 to 4 travels along as the
 * request code. The delete and exchange callbacks keep each id list in the same order as its
 * grid's paths. getData checks the inputs, fills the caller's bean with comma-joined ids and
 * status codes, and returns null after a toast at the first missing item.
 */
package com.lordetix.erpstaffapp.fragment.engineeringManagement.localeInformation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.engineeringManagement.AddRemindActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.project.AddLocaleInformationInputBean;
import com.lordetix.erpstaffapp.bean.project.AddNegotiation;
import com.lordetix.erpstaffapp.bean.project.LocaleInformationInputBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.FragmentFieldOfBinding;
import com.lordetix.erpstaffapp.databinding.ItemRieldOfRemindBinding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.utils.SelectPhotos;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * One instance is the delegate for all four photo grids, so every grid callback must first work
 * out which grid raised it.
 */
public class FieldOfFragment extends BaseFragment<FragmentFieldOfBinding> implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Backs remindAdapter. Entries with id -1 were added locally through onRemind and are not yet
     * on the server; any other id is a saved reminder.
     */
    private List<LocaleInformationInputBean.RoadRemindListBean> remindList = new ArrayList<>();
    private CommonAdapter<LocaleInformationInputBean.RoadRemindListBean> remindAdapter;
    private SelectDateUtils selectDateUtils;
    /**
     * Server file ids for the scene grid bgasShidiPhoto, index-aligned with that grid's paths,
     * because getData sends ids while the grid only holds paths.
     */
    private List<UploadImage> imageList1 = new ArrayList<>();
    /**
     * Same role as imageList1, for the road grid bgasDaolu (grid number 2).
     */
    private List<UploadImage> imageList2 = new ArrayList<>();
    /**
     * Same role as imageList1, for the stack grid bgasDuifang (grid number 3).
     */
    private List<UploadImage> imageList3 = new ArrayList<>();
    /**
     * Same role as imageList1, for the crane grid bgasDiaota (grid number 4).
     */
    private List<UploadImage> imageList4 = new ArrayList<>();

    /**
     * Factory that attaches an empty arguments Bundle; the fragment reads nothing from it.
     */
    public static FieldOfFragment getInstance() {
        FieldOfFragment fragment = new FieldOfFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets defaults of "passable" and "seamless", caps each grid at 12 photos, and registers click
     * handling for the toggles, the date row and the add-reminder button.
     */
    @Override
    protected void initViews(View view) {
        bd.tvGoThroughGood.setSelected(true); //畅通
        bd.tvGoThroughBad.setSelected(false); //不畅通
        bd.tvSeamless.setSelected(true); //无缝
        bd.tvBlindArea.setSelected(false); //盲区
        selectDateUtils = SelectDateUtils.getInstance();
        bd.bgasShidiPhoto.setMaxItemCount(12);
        bd.bgasShidiPhoto.setDelegate(this);

        bd.bgasDaolu.setMaxItemCount(12);
        bd.bgasDaolu.setDelegate(this);

        bd.bgasDiaota.setMaxItemCount(12);
        bd.bgasDiaota.setDelegate(this);

        bd.bgasDuifang.setMaxItemCount(12);
        bd.bgasDuifang.setDelegate(this);

        initRecycler();
        initClick(bd.tvGoThroughBad, bd.tvGoThroughGood, bd.llDealDate, bd.tvAddRemind,
                bd.tvSeamless, bd.tvBlindArea);
    }

    @Override
    public void onClick(View v) {
        // Each toggle pair is kept mutually exclusive through setSelected, because getData reads
        // the chosen state back from isSelected.
        switch (v.getId()) {
            case R.id.tv_seamless: //无缝
                bd.tvSeamless.setSelected(true); //无缝
                bd.tvBlindArea.setSelected(false); //盲区
                break;
            case R.id.tv_blind_area: //盲区
                bd.tvSeamless.setSelected(false);
                bd.tvBlindArea.setSelected(true);
                break;
            // Opens the reminder editor with an empty "type" extra; onRemind is where a finished
            // reminder gets added to the list.
            case R.id.tv_add_remind:
                //添加通知
                Bundle bundle = new Bundle();
                bundle.putString("type", "");
                goToActivity(AddRemindActivity.class, bundle);
                break;
            // Hides the reminder and date sections but keeps remindList; getData ignores reminders
            // and the date unless "not passable" is selected.
            case R.id.tv_go_through_good://畅通
                bd.tvGoThroughGood.setSelected(true);
                bd.tvGoThroughBad.setSelected(false);
                bd.llAddRemind.setVisibility(View.GONE);
                bd.rvRemind.setVisibility(View.GONE);
                bd.llDealDateStatus.setVisibility(View.GONE);
                break;
            // Shows the reminder list and the expected-date row that getData requires in this
            // state.
            case R.id.tv_go_through_bad: //不畅通
                bd.tvGoThroughGood.setSelected(false);
                bd.tvGoThroughBad.setSelected(true);
                bd.llAddRemind.setVisibility(View.VISIBLE);
                bd.rvRemind.setVisibility(View.VISIBLE);
                bd.llDealDateStatus.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_deal_date:
                // Month and day are joined as given, with no zero padding, so year 5, month 3, day
                // 7 gives "5-3-7". getData later appends " 00:00:00" to this text.
                selectDateUtils.selectDate(getActivity(), (year, month, day, hour, minute) -> {
                    bd.tvDealDate.setText(year + "-" + month + "-" + day);
                });
                break;
        }
    }

    private void initRecycler() {
        // Binds each reminder row from remindList. The delete button removes the row both from the
        // server (for saved reminders) and from the local list.
        remindAdapter = new CommonAdapter<LocaleInformationInputBean.RoadRemindListBean>(getContext(), remindList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view1, int viewType, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemRieldOfRemindBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int i, LocaleInformationInputBean.RoadRemindListBean item) {
                ItemRieldOfRemindBinding bd = (ItemRieldOfRemindBinding) holder.getBinding();
                bd.tvName.setText("通知人员：" + (TextUtils.isEmpty(item.getRemindStaffName()) ? "" : item.getRemindStaffName()));
                bd.tvCycle.setText("重复周期：" + (TextUtils.isEmpty(item.getRemindTypeName()) ? "" : item.getRemindTypeName()));
                String remindTime = item.getRemindTime();
                // Drops the last three characters of the time, so "14:05:00" shows as "14:05". A
                // null time shows as empty, and a string shorter than 3 characters is shown
                // unchanged.
                bd.tvTime.setText("提醒时间：" + item.getRemindDate() + " " + (remindTime == null ? "" : remindTime.length() < 3 ? remindTime : remindTime.substring(0, remindTime.length() - 3)));
                bd.tvDelete.setOnClickListener(view -> {
                   // deleteRemind returns at once for id -1, so locally added reminders are only
                   // dropped from the list. The list entry is removed without waiting for the
                   // server reply.
                   deleteRemind(remindList.get(holder.getAbsoluteAdapterPosition()).getId());
                    remindList.remove(holder.getAbsoluteAdapterPosition());
                    remindAdapter.notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                });
            }

        };
        // Vertical scrolling is turned off, so the reminder list does not scroll inside its own
        // view.
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        bd.rvRemind.setLayoutManager(manager);
        bd.rvRemind.setAdapter(remindAdapter);
    }

    /**
     * 初始化数据
     */
    public void initData(LocaleInformationInputBean data) {
        // With null data only the date row is hidden, and every other view keeps its initViews
        // defaults.
        if (data != null) {
            // Scratch list of paths, reused by all four photo sections. It is copied into a grid
            // and then cleared, so the next section starts empty.
            List<String> imageList = new ArrayList<>();

            if (data.getSceneFileList() != null && data.getSceneFileList().size() > 0) {
                for (int i = 0; i < data.getSceneFileList().size(); i++) {
                    // The id list gets the file id parsed as an int, so a non-numeric fileId
                    // throws NumberFormatException. Ids are appended to imageList1 without
                    // clearing it first.
                    imageList1.add(new UploadImage(Integer.parseInt(data.getSceneFileList().get(i).getFileId()), data.getSceneFileList().get(i).getFileId()));
                    imageList.add(data.getSceneFileList().get(i).getFilePath());
                }
                bd.bgasShidiPhoto.setData(new ArrayList<>(imageList));
                imageList.clear();
            }
            bd.etShidiRemarks.setText(data.getSceneRemark());
            // Road status "2" means not passable, matching the code getData writes. getRoadStatus
            // must not be null here.
            if (data.getRoadStatus().equals("2")) {
                bd.tvGoThroughBad.setSelected(true);
                bd.tvGoThroughGood.setSelected(false);

                bd.llAddRemind.setVisibility(View.VISIBLE);
                bd.llDealDateStatus.setVisibility(View.VISIBLE);
                bd.rvRemind.setVisibility(View.VISIBLE);

                // The reminder list is replaced only when the loaded list is non-empty; otherwise
                // the current remindList stays.
                if (data.getRoadRemindList() != null && data.getRoadRemindList().size() > 0) {
                    remindList.clear();
                    remindList.addAll(data.getRoadRemindList());
                    remindAdapter.notifyDataSetChanged();
                }

                // Keeps only the text before the first space, so "D T" becomes "D". This drops the
                // time part that getData adds back as " 00:00:00".
                bd.tvDealDate.setText(TextUtils.isEmpty(data.getRoadPredictTime()) ? "" : data.getRoadPredictTime().split(" ")[0]);
            } else {
                bd.tvGoThroughBad.setSelected(false);
                bd.tvGoThroughGood.setSelected(true);
                bd.llAddRemind.setVisibility(View.GONE);
                bd.llDealDateStatus.setVisibility(View.GONE);
                bd.rvRemind.setVisibility(View.GONE);
            }

            // Same loading pattern as the scene photos, for the road grid and imageList2.
            if (data.getRoadFileList() != null && data.getRoadFileList().size() > 0) {
                for (int i = 0; i < data.getRoadFileList().size(); i++) {
                    imageList2.add(new UploadImage(Integer.parseInt(data.getRoadFileList().get(i).getFileId()), data.getRoadFileList().get(i).getFileId()));
                    imageList.add(data.getRoadFileList().get(i).getFilePath());
                }
                bd.bgasDaolu.setData(new ArrayList<>(imageList));
                imageList.clear();
            }
            bd.etDaoluRemark.setText(data.getRoadRemark());

            // Stack photos fill bgasDuifang and imageList3, which match grid number 3.
            if (data.getStackFileList() != null && data.getStackFileList().size() > 0) {
                for (int i = 0; i < data.getStackFileList().size(); i++) {
                    imageList3.add(new UploadImage(Integer.parseInt(data.getStackFileList().get(i).getFileId()), data.getStackFileList().get(i).getFileId()));
                    imageList.add(data.getStackFileList().get(i).getFilePath());
                }
                bd.bgasDuifang.setData(new ArrayList<>(imageList));
                imageList.clear();
            }
            bd.etChangdiRemarks.setText(data.getStackRemark());

            // Crane photos fill bgasDiaota and imageList4, which match grid number 4.
            if (data.getStackingCraneFileList() != null && data.getStackingCraneFileList().size() > 0) {
                for (int i = 0; i < data.getStackingCraneFileList().size(); i++) {
                    imageList4.add(new UploadImage(Integer.parseInt(data.getStackingCraneFileList().get(i).getFileId()), data.getStackingCraneFileList().get(i).getFileId()));
                    imageList.add(data.getStackingCraneFileList().get(i).getFilePath());
                }
                bd.bgasDiaota.setData(new ArrayList<>(imageList));
                imageList.clear();
            }

            // "1" selects seamless and "2" selects blind area. Any other value leaves the current
            // selection, and a null status throws.
            if (data.getStackingCraneStatus().equals("1")) {
                bd.tvSeamless.setSelected(true);
                bd.tvBlindArea.setSelected(false);
            } else if (data.getStackingCraneStatus().equals("2")) {
                bd.tvSeamless.setSelected(false);
                bd.tvBlindArea.setSelected(true);
            }
            bd.etDiaotaRemarks.setText(data.getStackingCraneRemark());
        } else {
            bd.llDealDateStatus.setVisibility(View.GONE);
        }
    }

    /**
     * 获取编辑后的数据
     */
    public AddLocaleInformationInputBean getData(AddLocaleInformationInputBean bean) {
        // One buffer is shared by all sections and emptied after each use, so ids do not carry
        // over between sections.
        StringBuffer buffer = new StringBuffer();
        if (imageList1.size() > 0) {
            // Joins ids with commas and no trailing comma, so ids 7, 9, 12 become "7,9,12".
            for (int i = 0; i < imageList1.size(); i++) {
                buffer.append(imageList1.get(i).getId());
                if (i < imageList1.size() - 1) {
                    buffer.append(",");
                }
            }
            bean.setSceneFileIds(buffer.toString());
            buffer.delete(0, buffer.length());
        } else {
            showToast("还没有项目实地照片");
            return null;
        }
        bean.setSceneRemark(bd.etShidiRemarks.getText().toString().trim());
        if (imageList2.size() > 0) {
            for (int i = 0; i < imageList2.size(); i++) {
                buffer.append(imageList2.get(i).getId());
                if (i < imageList2.size() - 1) {
                    buffer.append(",");
                }
            }
            bean.setRoadFileIds(buffer.toString());
            buffer.delete(0, buffer.length());
        } else {
            showToast("还没有道路情况照片");
            return null;
        }
        bean.setRoadRemark(bd.etDaoluRemark.getText().toString().trim());
        // The expected date is required only when the road is not passable.
        if (bd.tvGoThroughBad.isSelected()) {
            if (!TextUtils.isEmpty(bd.tvDealDate.getText())) {
                bean.setRoadPredictTime(bd.tvDealDate.getText().toString() + " 00:00:00");
            } else {
                showToast("还没有选择预计处理时间");
                return null;
            }
            if (remindList.size() > 0) {
                List<AddLocaleInformationInputBean.RoadRemindListBean> remindListBeans = new ArrayList<>();
                for (int i = 0; i < remindList.size(); i++) {
                    // Only reminders with id -1 (added locally) are sent, since saved ones already
                    // exist on the server.
                    if (remindList.get(i).getId() == -1) {
                        LocaleInformationInputBean.RoadRemindListBean remindListBean = remindList.get(i);
                        remindListBeans.add(new AddLocaleInformationInputBean.RoadRemindListBean(remindListBean.getRemindDate()
                                , remindListBean.getRemindTime(), remindListBean.getRemindType()
                                , remindListBean.getRemindStaffIds(), false));
                    }
                }
                // The reminder list is set whenever remindList is non-empty, even if no entry had
                // id -1, in which case an empty list is sent.
                bean.setRoadRemindList(remindListBeans);
            }
        }
        // "2" is written for not passable and "1" for passable, the same codes that initData
        // reads.
        bean.setRoadStatus(bd.tvGoThroughBad.isSelected() ? "2" : "1");

        // Stack photos are required, and their ids are joined the same way as the scene ids.
        if (imageList3.size() > 0) {
            for (int i = 0; i < imageList3.size(); i++) {
                buffer.append(imageList3.get(i).getId());
                if (i < imageList3.size() - 1) {
                    buffer.append(",");
                }
            }
            bean.setStackFileIds(buffer.toString());
            buffer.delete(0, buffer.length());
        } else {
            showToast("还没堆放照片");
            return null;
        }
        bean.setStackRemark(bd.etChangdiRemarks.getText().toString().trim());

        // Crane photos are required. The buffer is not cleared here because no later section uses
        // it.
        if (imageList4.size() > 0) {
            for (int i = 0; i < imageList4.size(); i++) {
                buffer.append(imageList4.get(i).getId());
                if (i < imageList4.size() - 1) {
                    buffer.append(",");
                }
            }
            bean.setStackingCraneFileIds(buffer.toString());
        } else {
            showToast("还没堆放照片");
            return null;
        }
        // "1" is written for seamless and "2" for blind area, mirroring initData.
        bean.setStackingCraneStatus(bd.tvSeamless.isSelected() ? "1" : "2");
        bean.setStackingCraneRemark(bd.etDiaotaRemarks.getText().toString().trim());
        return bean;
    }

    /**
     * 删除通知
     *
     * @param id
     */
    private void deleteRemind(int id) {
        // Id -1 marks a reminder that was never saved, so there is nothing to delete on the
        // server.
        if (id == -1){
            return;
        }
        // The request body is a JSON object of the form {"id": n}, passed through
        // BaseRequest.toJson.
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The network call runs on the io scheduler and its result is handled on the main thread.
        // Success is ignored, and a server error is only shown as a toast, because the row has
        // already been removed locally.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .deleteBlueprintRemind(BaseRequest.toJson(object.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(getContext()) {

                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {

                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        showToast(msg);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any OK result that carries data is treated as a photo-picker result. The loading dialog
        // shown here is hidden by uploadFile or by a compression error.
        if (resultCode == Activity.RESULT_OK && data != null) {
            showLoading("上传中...");
            List<String> image = new ArrayList<>();
            image.clear();
            // The request code passed to the lambda below is the grid number 1 to 4 that
            // uploadFile switches on.
            image.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            //压缩图片
            compressImage(image, imageFiles -> uploadFile(imageFiles, requestCode));
        }

    }

    /**
     * 添加通知成功
     */
    public void onRemind(AddNegotiation.RemindListBean bean) {
        // Turns an added reminder into a list row. It gets id -1 so that getData sends it and
        // deleteRemind skips the server call for it.
        LocaleInformationInputBean.RoadRemindListBean remindListBean = new LocaleInformationInputBean.RoadRemindListBean();
        remindListBean.setRemindDate(bean.getRemindDate());
        remindListBean.setRemindTime(bean.getRemindTime());
        remindListBean.setIsDefault(false);
        // "Month", "Week" and "Day" map to display names; any other type leaves the name unset, so
        // the row shows an empty cycle.
        switch (bean.getRemindType()) {
            case "Month":
                remindListBean.setRemindTypeName("每月");
                break;
            case "Week":
                remindListBean.setRemindTypeName("每周");
                break;
            case "Day":
                remindListBean.setRemindTypeName("每天");
                break;
        }
        remindListBean.setRemindType(bean.getRemindType());
        remindListBean.setRemindStaffName(bean.getRemindStaffs());
        remindListBean.setRemindStaffIds(bean.getRemindStaffIds());
        remindListBean.setId(-1);
        remindList.add(remindListBean);
        remindAdapter.notifyItemInserted(remindList.size() - 1);
        // The list is made visible even if the "passable" toggle is selected.
        bd.rvRemind.setVisibility(View.VISIBLE);
    }

    /**
     * 压缩图片
     */
    private void compressImage(List<String> image, OnLubanFinishListener listener) {
        // Shared across every compression callback in this call, and it collects the compressed
        // files as they arrive.
        List<File> listFile = new ArrayList<>();
        listFile.clear();

        for (int i = 0; i < image.size(); i++) {
            // Each image is compressed by its own Luban request. The filter excludes empty paths
            // and paths ending in ".gif" (checked case-insensitively) from compression.
            Luban.with(getContext())
                    .load(image.get(i))// 传入要压缩的图片
                    .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))//设置忽略的图片
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        // 压缩成功后调用，返回压缩后的图片文件
                        @Override
                        public void onSuccess(File file) {
                            listFile.add(file);
                            // The listener fires only once the count of compressed files equals
                            // the count of input images, so every image must succeed before an
                            // upload starts.
                            if (image.size() == listFile.size()) {
                                listener.finish(listFile);
                            }
                        }

                        @Override
                        public void onError(Throwable e) { //当压缩过程出现问题时调用
                            // A failed compression only hides the loading dialog. The file count
                            // then never reaches the image count, so no upload happens for this
                            // batch.
                            hideLoading();
                        }
                    }).launch();

        }

    }

    /**
     * 上传图片
     *
     * @param listFile
     * @param type     1.实地图片 2.道路图片 3.堆放图片 4.吊塔照片
     */
    private void uploadFile(List<File> listFile, int type) {
        // Sends all compressed files in one multipart request under the part name "file".
        List<MultipartBody.Part> parts = FileUtils.imagesToMultipartBodyParts("file", listFile);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFileMore(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(getContext()) {

                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> stringBaseResponse) {
                        hideLoading();
                        List<String> path = new ArrayList<>();
                        List<UploadImage> image = new ArrayList<>();
                        if (stringBaseResponse.getResult() != null && stringBaseResponse.getResult().size() > 0) {
                            for (int i = 0; i < stringBaseResponse.getResult().size(); i++) {
                                path.add(stringBaseResponse.getResult().get(i).getAccessUrl());
                                image.add(new UploadImage(stringBaseResponse.getResult().get(i).getFileId(), stringBaseResponse.getResult().get(i).getAccessUrl()));
                            }
                        }
                        // The grid numbers are 1 scene, 2 road, 3 stack and 4 crane; any other
                        // number discards the upload result.
                        switch (type) {
                            case 1:
                                if (bd.bgasShidiPhoto.getData() != null && bd.bgasShidiPhoto.getData().size() > 0) {
                                    path.addAll(bd.bgasShidiPhoto.getData());
                                }
                                if (imageList1.size() > 0) {
                                    image.addAll(imageList1);
                                }
                                imageList1.clear();
                                imageList1.addAll(image);
                                bd.bgasShidiPhoto.setData(path);
                                break;
                            case 2:
                                if (bd.bgasDaolu.getData() != null && bd.bgasDaolu.getData().size() > 0) {
                                    path.addAll(bd.bgasDaolu.getData());
                                }
                                if (imageList2.size() > 0) {
                                    image.addAll(imageList2);
                                }
                                imageList2.clear();
                                imageList2.addAll(image);
                                bd.bgasDaolu.setData(path);
                                break;
                            case 3:
                                if (bd.bgasDuifang.getData() != null && bd.bgasDuifang.getData().size() > 0) {
                                    path.addAll(bd.bgasDuifang.getData());
                                }
                                if (imageList3.size() > 0) {
                                    image.addAll(imageList3);
                                }
                                imageList3.clear();
                                imageList3.addAll(image);
                                bd.bgasDuifang.setData(path);
                                break;
                            case 4:
                                if (bd.bgasDiaota.getData() != null && bd.bgasDiaota.getData().size() > 0) {
                                    path.addAll(bd.bgasDiaota.getData());
                                }
                                if (imageList4.size() > 0) {
                                    image.addAll(imageList4);
                                }
                                imageList4.clear();
                                imageList4.addAll(image);
                                bd.bgasDiaota.setData(path);
                                break;
                        }

                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On a server error the grid and id lists are left unchanged.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 选择照片
     *
     * @param sortableNinePhotoLayout
     * @param view
     * @param position
     * @param models
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // The grid is identified by comparing hashCode values with each bound grid. The number
        // passed to checkPermission is the grid number later used by uploadFile.
        if (sortableNinePhotoLayout.hashCode() == bd.bgasShidiPhoto.hashCode()) {
            SelectPhotos.checkPermission(this, sortableNinePhotoLayout, 1);
        } else if (sortableNinePhotoLayout.hashCode() == bd.bgasDaolu.hashCode()) {
            SelectPhotos.checkPermission(this, sortableNinePhotoLayout, 2);
        } else if (sortableNinePhotoLayout.hashCode() == bd.bgasDuifang.hashCode()) {
            SelectPhotos.checkPermission(this, sortableNinePhotoLayout, 3);
        } else if (sortableNinePhotoLayout.hashCode() == bd.bgasDiaota.hashCode()) {
            SelectPhotos.checkPermission(this, sortableNinePhotoLayout, 4);
        }
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the path from the grid and the id at the same position, so the two lists stay
        // aligned for getData.
        sortableNinePhotoLayout.removeItem(position);
        if (sortableNinePhotoLayout.hashCode() == bd.bgasShidiPhoto.hashCode()) {
            imageList1.remove(position);
        } else if (sortableNinePhotoLayout.hashCode() == bd.bgasDaolu.hashCode()) {
            imageList2.remove(position);
        } else if (sortableNinePhotoLayout.hashCode() == bd.bgasDuifang.hashCode()) {
            imageList3.remove(position);
        } else if (sortableNinePhotoLayout.hashCode() == bd.bgasDiaota.hashCode()) {
            imageList4.remove(position);
        }
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Repeats the grid's move on the matching id list: the id is taken out at fromPosition and
        // put back at toPosition.
        if (sortableNinePhotoLayout.hashCode() == bd.bgasShidiPhoto.hashCode()) {
            imageList1.add(toPosition, imageList1.remove(fromPosition));
        } else if (sortableNinePhotoLayout.hashCode() == bd.bgasDaolu.hashCode()) {
            imageList2.add(toPosition, imageList2.remove(fromPosition));
        } else if (sortableNinePhotoLayout.hashCode() == bd.bgasDuifang.hashCode()) {
            imageList3.add(toPosition, imageList3.remove(fromPosition));
        } else if (sortableNinePhotoLayout.hashCode() == bd.bgasDiaota.hashCode()) {
            imageList4.add(toPosition, imageList4.remove(fromPosition));
        }
    }

    @Override
    public void onDestroy() {
        // Drops the reference to the date-picker helper when the fragment is destroyed.
        super.onDestroy();
        if (selectDateUtils != null) {
            selectDateUtils = null;
        }
    }
}
