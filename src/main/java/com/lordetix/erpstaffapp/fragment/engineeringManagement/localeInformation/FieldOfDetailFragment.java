/*
 * Shows a read-only detail view of one site-information record. The record has four photo grids
 * (site, road, stack and crane), their remarks, a road condition with a reminder list, and crane
 * coverage. initViews makes this fragment the delegate of every photo grid and builds the reminder
 * adapter over a field list. initData later fills every view from one LocaleInformationInputBean.
 * It needs initViews to have run first, because it uses the bindings and the adapter. A single
 * scratch list collects file paths for each photo group in turn and is cleared after each group.
 */
package com.lordetix.erpstaffapp.fragment.engineeringManagement.localeInformation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowFragment;
import com.lordetix.erpstaffapp.bean.project.LocaleInformationInputBean;
import com.lordetix.erpstaffapp.databinding.FragmentFieldOfDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemRieldOfRemindDetailsBinding;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

public class FieldOfDetailFragment extends BasePhotoShowFragment<FragmentFieldOfDetailBinding> {

    /**
     * Creates the fragment with an empty argument bundle, so no record travels through arguments;
     * content arrives only through initData.
     */
    public static FieldOfDetailFragment getInstance() {
        FieldOfDetailFragment fragment = new FieldOfDetailFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Backing list held by remindAdapter; initData refills it in place so the adapter keeps seeing
     * the same list object.
     */
    private List<LocaleInformationInputBean.RoadRemindListBean> remindList = new ArrayList<>();
    private CommonAdapter<LocaleInformationInputBean.RoadRemindListBean> remindAdapter;

    @Override
    protected void initViews(View view) {
        // The fragment itself is passed as delegate to each of the four photo grids, so their
        // callbacks land in this class or its base.
        bd.bgasDaolu.setDelegate(this);
        bd.bgasDiaota.setDelegate(this);
        bd.bgasDuifang.setDelegate(this);
        bd.bgasShidiPhoto.setDelegate(this);
        initRecycler();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycler() {
        // Each row inflates its own ItemRieldOfRemindDetailsBinding, which onBindItem then gets
        // back from the holder by casting.
        remindAdapter = new CommonAdapter<LocaleInformationInputBean.RoadRemindListBean>(getContext(),remindList) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewtype, ViewGroup parent) {
                return new SingleViewHolder(ItemRieldOfRemindDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, LocaleInformationInputBean.RoadRemindListBean item) {
                ItemRieldOfRemindDetailsBinding binding = (ItemRieldOfRemindDetailsBinding) holder.getBinding();
                // The default flag only switches the row title between a default-reminder label
                // and a plain reminder label.
                if (item.isIsDefault()) {
                    binding.tvTitle.setText("默认提醒");
                } else {
                    binding.tvTitle.setText("提醒");
                }
                // A null or empty staff name or cycle name shows the label with nothing after it.
                binding.tvName.setText("通知人员：" + (TextUtils.isEmpty(item.getRemindStaffName()) ? "" : item.getRemindStaffName()));
                binding.tvCycle.setText("重复周期：" + (TextUtils.isEmpty(item.getRemindTypeName()) ? "" : item.getRemindTypeName()));
                String remindTime = item.getRemindTime();
                // Drops the last three characters of the time, so "08:30:00" shows as "08:30". A
                // time shorter than three characters is shown unchanged and a null time as empty.
                binding.tvTime.setText("提醒时间：" + item.getRemindDate() + " " + (remindTime == null ? "" : remindTime.length() < 3 ? remindTime : remindTime.substring(0,remindTime.length() - 3)));

            }
        };
        bd.rvRemind.setLayoutManager(new LinearLayoutManager(getContext()));
        bd.rvRemind.setAdapter(remindAdapter);



    }

    public void initData(LocaleInformationInputBean bean) {

        List<String> photoList = new ArrayList<>();
        // With no site files the grid's setData is not called, so it keeps whatever it showed
        // before.
        if (bean.getSceneFileList() == null || bean.getSceneFileList().size() <= 0) {

        } else {
            for (int i = 0; i < bean.getSceneFileList().size(); i++) {
                photoList.add(bean.getSceneFileList().get(i).getFilePath());
            }
            // A copy goes to the grid so that clearing photoList on the next line does not empty
            // the grid's data.
            bd.bgasShidiPhoto.setData(new ArrayList<>(photoList));
            photoList.clear();
        }
        bd.tvShidiRemark.setText(OftenUtils.getValue(bean.getSceneRemark()));
        //道路状况
        if (bean.getRoadStatus().equals("2")) {
            bd.tvDaoluCondition.setText("通行困难");
            bd.llAddRemind.setVisibility(View.VISIBLE);
            bd.rvRemind.setVisibility(View.VISIBLE);
            // A null or empty reminder list leaves remindList and the adapter as they were,
            // without clearing them.
            if (bean.getRoadRemindList() != null && bean.getRoadRemindList().size() > 0) {
                remindList.clear();
                remindList.addAll(bean.getRoadRemindList());
                remindAdapter.notifyDataSetChanged();
            }

            // Keeps only the text before the first space of the predicted time, for example "day
            // time" becomes "day"; an empty value shows as blank.
            bd.tvDealDate.setText(TextUtils.isEmpty(bean.getRoadPredictTime()) ? "" : bean.getRoadPredictTime().split(" ")[0]);
        } else {
            // Any road status other than "2" counts as good, and the reminder area and list are
            // hidden.
            bd.tvDaoluCondition.setText("良好");
            bd.llAddRemind.setVisibility(View.GONE);
            bd.rvRemind.setVisibility(View.GONE);
        }

        //道路实景图片
        if (bean.getRoadFileList() == null || bean.getRoadFileList().size() <= 0) {

        } else {
            for (int i = 0; i < bean.getRoadFileList().size(); i++) {
                photoList.add(bean.getRoadFileList().get(i).getFilePath());
            }
            // The same copy-then-clear pattern as the site photos is used, so each grid gets only
            // its own paths.
            bd.bgasDaolu.setData(new ArrayList<>(photoList));
            photoList.clear();
        }
        //道路实景备注
        bd.tvDaoluRemark.setText(OftenUtils.getValue(bean.getRoadRemark()));
        //堆方图片
        if (bean.getStackFileList() == null || bean.getStackFileList().size() <= 0) {

        } else {
            for (int i = 0; i < bean.getStackFileList().size(); i++) {
                photoList.add(bean.getStackFileList().get(i).getFilePath());
            }
           bd.bgasDuifang.setData(new ArrayList<>(photoList));
            photoList.clear();
        }
        //堆方备注
        bd.tvDuifangRemark.setText(OftenUtils.getValue(bean.getStackRemark()));
        //吊塔图片
        if (bean.getStackingCraneFileList() == null || bean.getStackingCraneFileList().size() <= 0) {

        } else {
            for (int i = 0; i < bean.getStackingCraneFileList().size(); i++) {
                photoList.add(bean.getStackingCraneFileList().get(i).getFilePath());
            }
           bd.bgasDiaota.setData(new ArrayList<>(photoList));
            photoList.clear();
        }
        //吊塔覆盖
        if (bean.getStackingCraneStatus().equals("1")) {
            // Status "1" and "2" map to the two coverage texts; any other value leaves the
            // coverage text unchanged.
            bd.tvDiaotaFugai.setText("无死角");
        } else if (bean.getStackingCraneStatus().equals("2")) {
            bd.tvDiaotaFugai.setText("有盲区");
        }
        //吊塔备注
        bd.tvDiaotaRemark.setText(OftenUtils.getValue(bean.getStackingCraneRemark()));
    }
}
