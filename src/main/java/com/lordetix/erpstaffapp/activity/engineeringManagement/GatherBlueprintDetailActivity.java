/*
 * Shows one blueprint-collection record. The record id nId comes from the intent extras, and
 * getBlueprintDetail loads the blueprint entries into a vertical list. Each entry shows its
 * drawing type, version and remark, and its drawing files appear in a nine-photo grid whose taps
 * open a preview. The entry's status decides which sections are visible. Entries with a reminder
 * list get a nested, non-scrolling list whose adapter is kept on the entry itself. The list is
 * replaced only when the response has at least one entry.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.project.GatherBlueprintBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityGatherBlueprintDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemGatherBlueprintContentDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemRieldOfRemindDetailsBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 收取蓝图-详情
 */
public class GatherBlueprintDetailActivity extends BaseActivity<ActivityGatherBlueprintDetailBinding> {
    /**
     * The content adapter wraps this list instance, so a response replaces its contents in place
     * instead of reassigning it.
     */
    private List<GatherBlueprintBean.BlueprintListBean> contentList = new ArrayList<>();

    private CommonAdapter<GatherBlueprintBean.BlueprintListBean> contentAdapter;
    private String nId;

    @Override
    protected void initViews() {
        bd.header.headTitle.setText("收取蓝图");
        initRecycler();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key gives an empty id, and an empty id skips the request, leaving the list
            // empty.
            nId = bundle.getString("nId", "");
            if (!TextUtils.isEmpty(nId)) {
                getDetail();
            }
        }
        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    private void initRecycler() {
        contentAdapter = new CommonAdapter<GatherBlueprintBean.BlueprintListBean>(this, contentList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemGatherBlueprintContentDetailBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder viewHolder, int position, GatherBlueprintBean.BlueprintListBean model) {
                ItemGatherBlueprintContentDetailBinding itemBinding = (ItemGatherBlueprintContentDetailBinding) viewHolder.getBinding();
                model.setItemPhotos2(itemBinding.itemPhotos);
                // The drawing type name is shown with a full-width colon appended as the row
                // title.
                itemBinding.tvTitle.setText(model.getProductionDrawingTypeName() + "：");
                itemBinding.tvVersionCode.setText(model.getDrawingVersion());
                itemBinding.tvRemark.setText(OftenUtils.getValue(model.getRemark()));
                if (model.getDrawingFileList() != null && model.getDrawingFileList().size() > 0) {
                    // Collects each drawing file's path in order, for example two files give a
                    // grid of two images.
                    ArrayList<String> urlList = new ArrayList<>();
                    for (int i = 0; i < model.getDrawingFileList().size(); i++) {
                        urlList.add(model.getDrawingFileList().get(i).getFilePath());
                    }
                    itemBinding.itemPhotos.setData(urlList);
                } else {
                    // Setting an empty list clears images left by a recycled row whose entry had
                    // drawings.
                    itemBinding.itemPhotos.setData(new ArrayList<>());
                }
                // A null or empty status is treated as "Reply", so initSe is never passed null.
                if (TextUtils.isEmpty(model.getDrawingStatus())) {
                    initSe(itemBinding, "Reply");
                } else {
                    initSe(itemBinding, model.getDrawingStatus());
                }

                if (model.getRemindList() != null) {
                    // The reminder adapter is created once per model and stored on the bean; the
                    // layout manager and adapter are attached on every bind.
                    if (model.getRemindMessageAdapter() == null) {
                        model.setRemindMessageAdapter(new CommonAdapter<GatherBlueprintBean.BlueprintListBean.RemindListBean>(GatherBlueprintDetailActivity.this.mContext, model.getRemindList()) {
                            @Override
                            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup viewGroup) {
                                return new SingleViewHolder(ItemRieldOfRemindDetailsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
                            }

                            @Override
                            public void onBindItem(SingleViewHolder viewHolder, int minPosition, GatherBlueprintBean.BlueprintListBean.RemindListBean minModel) {
                                ItemRieldOfRemindDetailsBinding itemRielOfRemindDetailsBinding = (ItemRieldOfRemindDetailsBinding) viewHolder.getBinding();
                                // The first reminder in each entry's list is labelled as the
                                // default reminder, and the rest are labelled as ordinary
                                // reminders.
                                if (minPosition == 0) {
                                    itemRielOfRemindDetailsBinding.tvTitle.setText("默认提醒");
                                } else {
                                    itemRielOfRemindDetailsBinding.tvTitle.setText("提醒");
                                }
                                // An empty or null staff or cycle name leaves only the label text.
                                itemRielOfRemindDetailsBinding.tvName.setText("通知人员：" + (TextUtils.isEmpty(minModel.getRemindStaffName()) ? "" : minModel.getRemindStaffName()));
                                itemRielOfRemindDetailsBinding.tvCycle.setText("重复周期：" + (TextUtils.isEmpty(minModel.getRemindTypeName()) ? "" : minModel.getRemindTypeName()));
                                // Drops the last three characters of the time, for example
                                // "09:30:00" becomes "09:30", then appends it to the date after a
                                // space.
                                itemRielOfRemindDetailsBinding.tvTime.setText("提醒时间：" + minModel.getRemindDate() + " " + minModel.getRemindTime().substring(0, minModel.getRemindTime().length() - 3));
                            }
                        });
                    }

                        // A fresh non-scrolling layout manager is created on each bind before the
                        // entry's stored adapter is attached.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(GatherBlueprintDetailActivity.this.mContext) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                        itemBinding.rvRemind.setLayoutManager(layoutManager);
                        itemBinding.rvRemind.setAdapter(model.getRemindMessageAdapter());
                } else {
                    // Removing the adapter stops a recycled row from still showing another entry's
                    // reminders.
                    itemBinding.rvRemind.setAdapter(null);
                }

                itemBinding.itemPhotos.setDelegate(new BGANinePhotoLayout.Delegate() {
                    @Override
                    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                        // Returns without opening a preview when the callback supplies no layout.
                        if (ninePhotoLayout == null) {
                            return;
                        }
                        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(GatherBlueprintDetailActivity.this.mContext);
                        // One photo opens a single-image preview of the tapped item. More than one
                        // opens the whole list starting at the tapped position.
                        if (ninePhotoLayout.getItemCount() == 1) {
                            photoPreviewIntentBuilder.previewPhoto(ninePhotoLayout.getCurrentClickItem());
                        } else if (ninePhotoLayout.getItemCount() > 1) {
                            photoPreviewIntentBuilder.previewPhotos(ninePhotoLayout.getData())
                                    .currentPosition(ninePhotoLayout.getCurrentClickItemPosition());
                        }
                        startActivity(photoPreviewIntentBuilder.build());
                    }

                    @Override
                    public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

                    }
                });
            }
        };
        // Uses a default vertical LinearLayoutManager, so this outer list scrolls normally, unlike
        // the nested reminder lists.
        bd.rvContent.setLayoutManager(new LinearLayoutManager(this));
        bd.rvContent.setAdapter(contentAdapter);
    }

    private void getDetail() {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getBlueprintDetail(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<GatherBlueprintBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<GatherBlueprintBean> value) {
                        // Starts as an empty list so that a null result or null blueprint list
                        // falls through without touching contentList.
                        List<GatherBlueprintBean.BlueprintListBean> blueprintList = new ArrayList<>();
                        if (value.getResult() != null) {
                            blueprintList = value.getResult().getBlueprintList();
                            if (blueprintList != null) {
                                // An empty response keeps whatever entries were already shown
                                // instead of clearing them.
                                if (blueprintList.size() > 0) {
                                    contentList.clear();
                                    contentList.addAll(blueprintList);
                                    contentAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        hideLoading();
                    }

                    // A server error code hides the loading indicator and shows the returned
                    // message.
                    @Override
                    public void onCodeError(int errorCode, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * Maps a status to a label and the visibility of the reminder, photo and version sections.
     * "NotReply" shows only reminders, "Reply" shows photos and version, and "part" shows all
     * three. Any other value changes nothing, so the views keep their previous state.
     */
    private void initSe(ItemGatherBlueprintContentDetailBinding viewHolder,
                        String drawingStatus) {
        switch (drawingStatus) {
            case "NotReply":
                viewHolder.tvStatus.setText("未回");
                viewHolder.llRemind.setVisibility(View.VISIBLE);
                viewHolder.llShowPhoto.setVisibility(View.GONE);
                viewHolder.llVersionCode.setVisibility(View.GONE);
                break;
            case "Reply":
                viewHolder.tvStatus.setText("已回");
                viewHolder.llRemind.setVisibility(View.GONE);
                viewHolder.llShowPhoto.setVisibility(View.VISIBLE);
                viewHolder.llVersionCode.setVisibility(View.VISIBLE);
                break;
            case "part":
                viewHolder.tvStatus.setText("图纸不全");
                viewHolder.llRemind.setVisibility(View.VISIBLE);
                viewHolder.llShowPhoto.setVisibility(View.VISIBLE);
                viewHolder.llVersionCode.setVisibility(View.VISIBLE);
                break;
        }
    }
}
