/*
 * Shows a read-only list of construction areas, one card per area, each with its date, name,
 * remark and a photo grid whose taps open a full-screen preview. initViews builds the adapter over
 * the fragment's own regionList. initData later appends to that same list and refreshes it.
 * initData uses regionAdapter, so it relies on initViews having run first.
 */
package com.lordetix.erpstaffapp.fragment.engineeringManagement.localeInformation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.bean.project.LocaleInformationInputBean;
import com.lordetix.erpstaffapp.databinding.FragmentConstructionRegionDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemRegionDetailShowBinding;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 施工区域详细信息
 */
public class ConstructionRegionDetailFragment extends BaseFragment<FragmentConstructionRegionDetailBinding> {

    private CommonAdapter<LocaleInformationInputBean.AreaListBean> regionAdapter;
    /**
     * The adapter is built over this same list instance, so items added here appear after a notify
     * call without handing the adapter a new list.
     */
    private List<LocaleInformationInputBean.AreaListBean> regionList = new ArrayList<>();

    /**
     * The bundle is empty, so the fragment gets no arguments and all content comes through
     * initData.
     */
    public static ConstructionRegionDetailFragment getInstance() {
        ConstructionRegionDetailFragment fragment = new ConstructionRegionDetailFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initViews(View view) {
        initRecycler();
    }

    private void initRecycler() {
        regionAdapter = new CommonAdapter<LocaleInformationInputBean.AreaListBean>(getContext(), regionList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int itemViewType, ViewGroup parent) {
                return new SingleViewHolder(ItemRegionDetailShowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindItem(SingleViewHolder holder, int position, LocaleInformationInputBean.AreaListBean bean) {
                ItemRegionDetailShowBinding binding = (ItemRegionDetailShowBinding) holder.getBinding();
                // Numbering is one-based and written in Chinese numerals: position 0 becomes the
                // label for area one.
                binding.tvPosition.setText("第" + OftenUtils.numberToHanzi(position + 1) + "块区域");
                // Keeps only the text before the first space, so a date-time value shows just its
                // date part; an empty or null time shows nothing.
                binding.tvDate.setText(TextUtils.isEmpty(bean.getPredictTime()) ? "" : bean.getPredictTime().split(" ")[0]);
                // Type "1" switches both labels to the axis-area wording, and any other type uses
                // the building-number wording.
                if (bean.getType().equals("1")) {
                    binding.tvZhouxianLoudongLabel.setText("轴线区域：");
                    binding.tvZhouxianLoudongValue.setText("轴线区域");
                } else {
                    binding.tvZhouxianLoudongLabel.setText("楼栋号：");
                    binding.tvZhouxianLoudongValue.setText("楼栋号");
                }
                binding.tvZhouxianLoudong.setText(OftenUtils.getValue(bean.getAreaName()));
                binding.tvRemark.setText(OftenUtils.getValue(bean.getAreaRemark()));

                // Photo data is cleared when the row has no files, and each file contributes its
                // path.
                if (bean.getAreaFileList() != null && bean.getAreaFileList().size() > 0) {
                    ArrayList<String> strings = new ArrayList<>();
                    for (int i = 0; i < bean.getAreaFileList().size(); i++) {
                        strings.add(bean.getAreaFileList().get(i).getFilePath());
                    }
                    binding.itemPhotos.setData(strings);
                } else {
                    // Rows are recycled, so the grid is reset to an empty list here; without this,
                    // a row with no files would still show an earlier row's photos.
                    binding.itemPhotos.setData(new ArrayList<>());
                }

                // The delegate is set again on every bind, so clicks act on the layout of the row
                // now bound.
                binding.itemPhotos.setDelegate(new BGANinePhotoLayout.Delegate() {
                    @Override
                    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                        if (ninePhotoLayout == null) {
                            return;
                        }
                        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(ConstructionRegionDetailFragment.this.getContext());
                        // With one photo the builder previews just the clicked photo. With
                        // several, it gets the full list and the clicked index, so the preview
                        // opens on that photo.
                        if (ninePhotoLayout.getItemCount() == 1) {
                            // 预览单张图片
                            photoPreviewIntentBuilder.previewPhoto(ninePhotoLayout.getCurrentClickItem());
                        } else if (ninePhotoLayout.getItemCount() > 1) {
                            // 预览多张图片
                            photoPreviewIntentBuilder.previewPhotos(ninePhotoLayout.getData())
                                    .currentPosition(ninePhotoLayout.getCurrentClickItemPosition());
                        }
                        startActivity(photoPreviewIntentBuilder.build());
                    }

                    @Override
                    public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                        // Marking the grid expanded and then flushing rebuilds its items so the
                        // hidden photos are shown.
                        ninePhotoLayout.setIsExpand(true);
                        ninePhotoLayout.flushItems();
                    }
                });
            }
        };
        bd.rvRegion.setLayoutManager(new LinearLayoutManager(getContext()));
        bd.rvRegion.setAdapter(regionAdapter);

    }

    /**
     * Null or empty input is ignored. Otherwise the items are appended, not swapped in, so each
     * call adds to the rows already shown.
     */
    public void initData(List<LocaleInformationInputBean.AreaListBean> list) {
        if (list != null && list.size() > 0) {
            regionList.addAll(list);
            regionAdapter.notifyDataSetChanged();
        }
    }


}
