/*
 * Shows an editable list of construction regions, one row per region, where each row edits a date,
 * a type (type "1" or "2"), a name, a remark and a grid of photos. Every row writes its edits back
 * into the shared regionList by adapter position, and getData later turns that list into the
 * request bean. Picked photos go from onActivityResult through Luban compression to a multipart
 * upload, and the returned file ids and URLs are put at the front of the region's file list and
 * photo grid. The isAdd and scrollToNewRegion flags are set by the add button and used up by the
 * next row bind and the next layout pass. initViews builds the adapter, so it has to run before
 * initData.
 */
package com.lordetix.erpstaffapp.fragment.engineeringManagement.localeInformation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.project.AddLocaleInformationInputBean;
import com.lordetix.erpstaffapp.bean.project.LocaleInformationInputBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.FragmentConstructionRegionBinding;
import com.lordetix.erpstaffapp.databinding.ItemRegionDetailBinding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.utils.SelectPhotos;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ConstructionRegionFragment extends BaseFragment<FragmentConstructionRegionBinding> {

    /**
     * Backing list of the adapter and the single source of region data; listeners, uploadFile and
     * getData all index into it by adapter position.
     */
    List<LocaleInformationInputBean.AreaListBean> regionList = new ArrayList<>();
    CommonAdapter<LocaleInformationInputBean.AreaListBean> regionAdapter;
    /**
     * Set by the add button and cleared by the next onBindItem, which resets that row's widgets
     * and gives it type "1".
     */
    boolean isAdd = false;
    /**
     * Set by the add button and cleared by the global layout listener once it has scrolled.
     */
    boolean scrollToNewRegion = false;

    /**
     * Arguments are an empty Bundle, so the fragment carries no start-up data.
     */
    public static ConstructionRegionFragment getInstance() {
        ConstructionRegionFragment fragment = new ConstructionRegionFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(View view) {
        initRecycler();

        // The list is capped at 30 regions; at 30 the click returns without changing anything.
        bd.tvAddRegion.setOnClickListener(v -> {
            if (regionList.size() == 30) {
                return;
            }
            // Both flags are set before the insert so that the bind and layout pass it triggers
            // can see them.
            isAdd = true;
            scrollToNewRegion = true;
            regionList.add(new LocaleInformationInputBean.AreaListBean());

            // This inserts the new empty region at the last position.
            regionAdapter.notifyItemInserted(regionList.size() - 1);

            for (int i = 0; i < regionList.size(); i++) {
            }
            if (regionList.size() == 1) {
            }
        });
    }

    private void initRecycler() {
        // Runs on every global layout of the list, but scrolls only when a region has just been
        // added.
        bd.rvRegion.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // After a region is added, with two or more regions, the content scrolls down once by
            // the bottom of the row before the last one, which brings the newest region into
            // view. getItemView is set while binding.
            if (scrollToNewRegion && regionList.size() > 1) {
                // Cleared before scrolling so that later layout passes do not scroll again.
                scrollToNewRegion = false;
                //页面自动上滑到最新添加的区域
                bd.nsvContent.smoothScrollBy(0, regionList.get(regionList.size() - 2).getItemView().getBottom());
            }

        });
        // The adapter wraps regionList itself, so each change to the list has to be followed by a
        // matching notify call.
        regionAdapter = new CommonAdapter<LocaleInformationInputBean.AreaListBean>(getContext(), regionList) {

            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemRegionDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder viewHolder, int position, LocaleInformationInputBean.AreaListBean regionData) {
                ItemRegionDetailBinding bd = (ItemRegionDetailBinding) viewHolder.getBinding();
                // The grid and row view of this bind are kept on the bean; the photo-delete
                // lookup, uploadFile and the scroll listener read them back later.
                regionData.setItemPhoto(bd.bgasRegion);
                regionData.setItemView(viewHolder.itemView);
                // The grid is rebuilt from the stored file paths; null clears photos left from an
                // earlier use of a recycled row.
                if (regionData.getAreaFileList().size() > 0) {
                    ArrayList<String> photoList = new ArrayList<>();
                    for (int i = 0; i < regionData.getAreaFileList().size(); i++) {
                        photoList.add(regionData.getAreaFileList().get(i).getFilePath());
                    }
                    bd.bgasRegion.setData(photoList);
                } else {
                    bd.bgasRegion.setData(null);
                }
                // The label uses a 1-based number, so the row at position 0 shows the number 1
                // after numberToHanzi.
                bd.tvPosition.setText("第" + OftenUtils.numberToHanzi(viewHolder.getAbsoluteAdapterPosition() + 1) + "块区域");

                //数据总览
                bd.tvDate.setText(TextUtils.isEmpty(regionData.getPredictTime()) ? "" : regionData.getPredictTime().split(" ")[0]);
                //状态1.轴线区域 2.楼栋号
                if (!TextUtils.isEmpty(regionData.getType())) {
                    // Any non-empty type other than "1" is treated as, and rewritten to, "2"; an
                    // empty type leaves the toggle as the previous bind left it.
                    if (regionData.getType().equals("1")) {
                        regionList.get(viewHolder.getAbsoluteAdapterPosition()).setType("1");
                        initquyu(bd, true);
                    } else {
                        regionList.get(viewHolder.getAbsoluteAdapterPosition()).setType("2");
                        initquyu(bd, false);
                    }
                }

                // These values are set before this bind adds its own text watchers at the end of
                // the method.
                bd.etZhouxianLoudong.setText(regionData.getAreaName());
                //备注
                bd.etRemark.setText(regionData.getAreaRemark());


                //新增区块数据清空
                if (isAdd) {
                    // The flag is used up on the first bind after an add, so only one row is reset
                    // per click.
                    isAdd = false;
                    bd.tvDate.setText("");
                    bd.etZhouxianLoudong.setText("");
                    bd.etRemark.setText("");
                    bd.bgasRegion.setData(null);
                    //默认轴线
                    regionList.get(viewHolder.getAbsoluteAdapterPosition()).setType("1");
                    initquyu(bd, true);
                }
                // One SelectDateUtils per region is created lazily on the first bind and kept on
                // the bean.
                if (regionData.getSelectDateUtils() == null) {
                    regionData.setSelectDateUtils(SelectDateUtils.getInstance());
                }

                //删除
                bd.tvDelete.setOnClickListener(v -> {
                    // The last remaining region can't be deleted, so the list always keeps at
                    // least one row once it has one.
                    if (regionList.size() > 1) {
                        // The position is read when the click happens, because earlier deletions
                        // shift rows after they were bound.
                        int position1 = viewHolder.getAbsoluteAdapterPosition();
                        regionList.remove(position1);
                        regionAdapter.notifyItemRemoved(position1);
                        // Rebinding every row from the removed position on renumbers their labels,
                        // e.g. removing the 2nd of 4 rows relabels the two rows that follow it as
                        // the 2nd and 3rd.
                        regionAdapter.notifyItemRangeChanged(position1, regionList.size());
                    }
                });
                bd.llDate.setOnClickListener(v -> {
                    //弹起时间选择
                    regionData.getSelectDateUtils().selectDate(getActivity(), new SelectDateUtils.GetDateStringListener() {
                        @Override
                        public void getDate(String year, String month, String day, String hour, String minute) {
                            bd.tvDate.setText(year + "-" + month + "-" + day);
                            // The region stores the picked date followed by a midnight time part,
                            // while the row shows only the date.
                            regionList.get(viewHolder.getAbsoluteAdapterPosition()).setPredictTime(year + "-" + month + "-" + day + " " + "00:00:00");
                        }
                    });
                });

                bd.bgasRegion.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
                    @Override
                    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
                        // Moves the file entry the same way the grid moved the photo, so grid
                        // order and areaFileList order stay parallel.
                        regionData.getAreaFileList().add(toPosition, regionData.getAreaFileList().remove(fromPosition));
                    }

                    @Override
                    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
                        //选择照片
                        SelectPhotos.checkPermission(ConstructionRegionFragment.this, bd.bgasRegion, viewHolder.getAbsoluteAdapterPosition());
                    }

                    @Override
                    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                        //找到图片所属的区域
                        int regionIndex = -1;
                        for (int i = 0; i < regionList.size(); i++) {
                            // The region is found by comparing the hash of the tapped grid with
                            // each region's stored grid, and its file entry is then removed at the
                            // same index as the photo.
                            if (sortableNinePhotoLayout.hashCode() == regionList.get(i).getItemPhoto().hashCode()) {
                                regionIndex = i;
                                break;
                            }
                        }
                        sortableNinePhotoLayout.removeItem(position);
                        regionList.get(regionIndex).getAreaFileList().remove(position);//fileid删除
                    }

                    @Override
                    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

                    }
                });
                // Each region's grid takes at most 12 photos.
                bd.bgasRegion.setMaxItemCount(12);

                bd.tvZhouxian.setOnClickListener(v -> {
                    //选择轴线
                    //状态1.轴线区域 2.楼栋号
                    regionList.get(viewHolder.getAbsoluteAdapterPosition()).setType("1");
                    initquyu(bd, true);
                });
                bd.tvLoudong.setOnClickListener(v -> {
                    regionList.get(viewHolder.getAbsoluteAdapterPosition()).setType("2");
                    initquyu(bd, false);
                });

                bd.etZhouxianLoudong.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Name and remark edits are stored into whichever region sits at the row's
                        // current position.
                        regionList.get(viewHolder.getAbsoluteAdapterPosition()).setAreaName(s.toString());
                    }
                });

                bd.etRemark.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        regionList.get(viewHolder.getAbsoluteAdapterPosition()).setAreaRemark(s.toString());
                    }
                });
            }
        };
        bd.rvRegion.setLayoutManager(new LinearLayoutManager(getContext()));
        bd.rvRegion.setAdapter(regionAdapter);
    }

    /**
     * 初始化数据
     */
    public void initData(List<LocaleInformationInputBean.AreaListBean> listdata) {
        // Null or empty input is ignored; the data is appended to the current regions rather than
        // replacing them.
        if (listdata != null && listdata.size() > 0) {
            regionList.addAll(listdata);
            regionAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Builds one request entry per region, joining its file ids with commas, e.g. ids 7, 9 and 12
     * give "7,9,12" and a region with no files gives ""; with no regions the bean comes back
     * without an area list.
     */
    public AddLocaleInformationInputBean getData(AddLocaleInformationInputBean bean) {
        if (regionList.size() == 0) {
            return bean;
        }
        List<AddLocaleInformationInputBean.AreaListBean> areaListBeans = new ArrayList<>();
        StringBuilder fileIds = new StringBuilder();
        for (int i = 0; i < regionList.size(); i++) {
            // One builder is reused, so it is emptied at the start of each region.
            fileIds.setLength(0);
            LocaleInformationInputBean.AreaListBean regionBean = regionList.get(i);
            for (int j = 0; j < regionBean.getAreaFileList().size(); j++) {
                fileIds.append(regionBean.getAreaFileList().get(j).getFileId());
                if (j < regionBean.getAreaFileList().size() - 1) {
                    fileIds.append(",");
                }
            }
            areaListBeans.add(new AddLocaleInformationInputBean.AreaListBean(fileIds.toString(), regionBean.getPredictTime(), regionBean.getType(), regionBean.getAreaName(), regionBean.getAreaRemark()));
        }
        bean.setAreaList(areaListBeans);
        return bean;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with data starts an upload; the loading dialog is then hidden by
        // a compression error or by the upload result.
        if (resultCode == Activity.RESULT_OK && data != null) {
            //上传照片 
            showLoading("上传中...");
            ArrayList<String> mSelectedPhotos = new ArrayList<>();
            mSelectedPhotos.clear();
            /*** 1.0 选择照片后执行 */
            mSelectedPhotos.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            /*** 2.0 先照片压缩 */
            compressImage(mSelectedPhotos, list -> uploadFile(list, requestCode));

        }
    }

    /**
     * Updates only the row's widgets: true selects the first toggle with its label and hint, false
     * the second; the callers store the matching type on the region.
     */
    final void initquyu(ItemRegionDetailBinding viewHolder, boolean b) {
        if (b) {
            viewHolder.tvZhouxian.setSelected(true);
            viewHolder.tvLoudong.setSelected(false);
            viewHolder.tvZhouxianLoudong.setText("轴线区域");
            //输入
            viewHolder.etZhouxianLoudong.setHint("请输入轴线区域");
        } else {
            viewHolder.tvZhouxian.setSelected(false);
            viewHolder.tvLoudong.setSelected(true);
            viewHolder.tvZhouxianLoudong.setText("楼栋号");
            //输入
            viewHolder.etZhouxianLoudong.setHint("请输入楼栋号");
        }
    }

    /**
     * 压缩图片
     */
    private void compressImage(List<String> photos, OnLubanFinishListener listener) {
        // Shared by every compression callback; finish fires once, when its size reaches the
        // number of selected photos.
        List<File> listFile = new ArrayList<>();
        listFile.clear();
        for (int i = 0; i < photos.size(); i++) {
            Luban.with(getContext())
                    .load(photos.get(i))                                   // 传入要压缩的图片
                    .filter(path -> {
                        // The predicate is false for an empty path or one ending in .gif in any
                        // letter case.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // 压缩成功后调用，返回压缩后的图片文件
                            listFile.add(file);
                            // With three photos, finish fires on the third success, and the files
                            // are listed in the order their callbacks arrive.
                            if (photos.size() == listFile.size()) {
                                listener.finish(listFile);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // After an error the count can no longer reach the photo count, so no
                            // upload starts and only the loading dialog is hidden.
                            hideLoading();
                        }
                    }).launch();
        }

    }


    /**
     * 上传文件  支持多张图片一块上传
     */
    private void uploadFile(List<File> list, int itemNum) {
        //将 集合 转换为retrofit文件请求参数要用的类型
        List<MultipartBody.Part> parts = FileUtils.imagesToMultipartBodyParts("file", list);
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the grid can be changed.
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFileMore(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> response) {
                        ConstructionRegionFragment.this.hideLoading();
                        ArrayList<String> oldUrl = new ArrayList<>();
                        List<LocaleInformationInputBean.AreaListBean.AreaFileListBean> areaFileListBeans = new ArrayList<>();
                        // New uploads go first, e.g. 2 uploaded and 3 existing give new1, new2,
                        // old1, old2, old3 in both the grid and the file list, which keeps
                        // delete-by-position and getData's id order in step.
                        if (response.getResult() != null && response.getResult().size() > 0) {
                            //加新图片
                            for (int i = 0; i < response.getResult().size(); i++) {
                                oldUrl.add(response.getResult().get(i).getAccessUrl());
                                areaFileListBeans.add(new LocaleInformationInputBean.AreaListBean.AreaFileListBean(response.getResult().get(i).getAccessUrl(), String.valueOf(response.getResult().get(i).getFileId())));
                            }
                        }
                        LocaleInformationInputBean.AreaListBean data = regionList.get(itemNum);
                        //追加现有图片
                        oldUrl.addAll(data.getItemPhoto().getData());
                        //原有 fileid 放在最后
                        if (data.getAreaFileList().size() > 0) {
                            areaFileListBeans.addAll(data.getAreaFileList());
                        }
                        // The list's contents are replaced in place, so the region keeps the same
                        // list object.
                        data.getAreaFileList().clear();
                        data.getAreaFileList().addAll(areaFileListBeans);

                        //原有数据图片设置值
                        data.getItemPhoto().setData(oldUrl);
                    }

                    @Override
                    public void onCodeError(int code, String errorMessage) {
                        // On a server error code the loading dialog is closed and the message is
                        // shown, and the region is left unchanged.
                        ConstructionRegionFragment.this.hideLoading();
                        ConstructionRegionFragment.this.showToast(errorMessage);
                    }
                });
    }
}
