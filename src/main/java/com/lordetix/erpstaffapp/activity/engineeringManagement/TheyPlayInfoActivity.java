/*
 * Shows one project's site-condition record. The project name and id are read from the launching
 * intent, then a request on an IO thread fetches a TheyPlay result. That result is rendered on the
 * main thread as task and completion counts, forklift and arrival time, plus a list of detail
 * rows. Each detail row maps its abnormal type and state to labels, shows its photos in a
 * nine-photo grid that opens a preview screen, and lists its reminder records in a nested list.
 * initView has to run before initData, because the request reads nId and its success callback
 * fills the adapter.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.project.TheyPlay;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityTheyPlayInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemRemindBinding;
import com.lordetix.erpstaffapp.databinding.ItemTheyPlayBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TheyPlayInfoActivity extends BaseActivity<ActivityTheyPlayInfoBinding> {
    /**
     * Created in initView and filled only from the success callback of initData, so it must exist
     * before the request is sent.
     */
    private PhotoAdapter adapter;
    /**
     * Stays null when the intent carries no extras and is then passed as-is to getTheyPlay.
     */
    private String nId;

    @Override
    protected void initViews() {
        fullScreen(this);
        OftenUtils.setStatusBarTextColor(false, getWindow());

        // Order matters: initView sets up the adapter and nId, and initData uses both.
        initView();
        initData();

        bd.headBack.setOnClickListener(view -> finishThis());
    }

    private void initView() {
        adapter = new PhotoAdapter(bd.recycle);
        // Vertical scrolling is turned off, so this list does not take vertical drags itself and
        // lays out all of its rows.
        LinearLayoutManager gridDemoLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.recycle.setLayoutManager(gridDemoLayoutManager);
        bd.recycle.setAdapter(adapter);

        // Extras are optional; without them the name field keeps its layout text and nId stays
        // null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String projectName = bundle.getString("projectName");
            bd.name.setText(projectName);

            nId = bundle.getString("nId");
        }

    }

    private void initData() {
        // Every one of the three callbacks below calls hideLoading, so the indicator is cleared on
        // success, server error and failure alike.
        showLoading("加载中...");
        // The network call runs on an IO thread (subscribeOn) and the callbacks run on the main
        // thread (observeOn), so they can touch views directly.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getTheyPlay(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<TheyPlay>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<TheyPlay> theyPlayBaseResponse) {
                        // When the result is null, nothing is rendered, but loading is still
                        // hidden below.
                        if (theyPlayBaseResponse.getResult() != null) {
                            TheyPlay info = theyPlayBaseResponse.getResult();
                            // Counts are turned into strings before setText, so a numeric count is
                            // shown as text rather than being read as a resource id.
                            bd.notDismantleNum.setText(String.valueOf(info.getTaskCount()));
                            bd.dismantleNum.setText(String.valueOf(info.getCompletionCount()));
                            // Conditions may be absent; forklift and arrival time are then left as
                            // they are.
                            if (info.getConditions() != null) {
                                OftenUtils.setValue(info.getConditions().getForklift(), bd.forklift);
                                // The arrival time is formatted with the DateUtils.dateString3
                                // pattern before it is shown.
                                OftenUtils.setValueT(DateUtils.getFormatDate(info.getConditions().getArenaTime(), DateUtils.dateString3), bd.approachTime);
                            }
                            // Replaces the adapter's rows with this result's detail list.
                            adapter.setData(info.getDetails());
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String msg) {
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
     * Binds each detail bean into item_they_play and, as the nine-photo delegate, handles photo
     * taps and the expand action for every row it binds.
     */
    private class PhotoAdapter extends BGARecyclerViewAdapter<TheyPlay.DetailsBean> implements BGANinePhotoLayout.Delegate {

        public PhotoAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_they_play);
        }

        @Override
        protected void fillData(BGAViewHolderHelper helper, int position, TheyPlay.DetailsBean moment) {
            // The recycled row view is re-bound on each call, so every field set below must be
            // reset for each position.
            ItemTheyPlayBinding itemBinding = ItemTheyPlayBinding.bind(helper.getConvertView());

            //异常描述
            switch (moment.getAbnormalType()) {
                // All four types follow one pattern. A state of "leave" means the problem exists:
                // the state label is set and the processing time is shown. Any other state shows
                // the good label and hides the time views. For example, type "road" with state
                // "leave" gives the road title, the not-passable label and the processing time. A
                // type not listed here leaves title and state untouched, so a recycled row keeps
                // the previous row's text. The type and state must be non-null for the switch and
                // the equals calls.
                case "stagnantWater":
                    itemBinding.itemTitle.setText("积水情况");
                    if (moment.getState().equals("leave")) {
                        itemBinding.itemState.setText("有积水");
                        itemBinding.itemTimeDesc.setVisibility(View.VISIBLE);
                        itemBinding.itemTime.setVisibility(View.VISIBLE);
                        itemBinding.itemTime.setText(moment.getProcessingTime());
                    } else {
                        itemBinding.itemState.setText("无积水");
                        itemBinding.itemTimeDesc.setVisibility(View.GONE);
                        itemBinding.itemTime.setVisibility(View.GONE);
                    }
                    break;
                case "slag":
                    itemBinding.itemTitle.setText("建渣情况");
                    if (moment.getState().equals("leave")) {
                        itemBinding.itemState.setText("有建渣");
                        itemBinding.itemTimeDesc.setVisibility(View.VISIBLE);
                        itemBinding.itemTime.setVisibility(View.VISIBLE);
                        itemBinding.itemTime.setText(moment.getProcessingTime());
                    } else {
                        itemBinding.itemState.setText("无建渣");
                        itemBinding.itemTimeDesc.setVisibility(View.GONE);
                        itemBinding.itemTime.setVisibility(View.GONE);
                    }
                    break;
                case "road":
                    itemBinding.itemTitle.setText("道路情况");
                    if (moment.getState().equals("leave")) {
                        itemBinding.itemState.setText("道路不通");
                        itemBinding.itemTimeDesc.setVisibility(View.VISIBLE);
                        itemBinding.itemTime.setVisibility(View.VISIBLE);
                        itemBinding.itemTime.setText(moment.getProcessingTime());
                    } else {
                        itemBinding.itemState.setText("良好");
                        itemBinding.itemTimeDesc.setVisibility(View.GONE);
                        itemBinding.itemTime.setVisibility(View.GONE);
                    }
                    break;
                case "lighting":
                    itemBinding.itemTitle.setText("照明情况");
                    if (moment.getState().equals("leave")) {
                        itemBinding.itemState.setText("照明不良");
                        itemBinding.itemTimeDesc.setVisibility(View.VISIBLE);
                        itemBinding.itemTime.setVisibility(View.VISIBLE);
                        itemBinding.itemTime.setText(moment.getProcessingTime());
                    } else {
                        itemBinding.itemState.setText("良好");
                        itemBinding.itemTimeDesc.setVisibility(View.GONE);
                        itemBinding.itemTime.setVisibility(View.GONE);
                    }
                    break;
            }

            //图片
            ArrayList<String> photos = new ArrayList<>();
            // getFiles must be non-null; an empty list gives an empty photo grid.
            for (int i = 0; i < moment.getFiles().size(); i++) {
                photos.add(moment.getFiles().get(i).getFilePath());
            }

            // The delegate is set before the data, so taps in the freshly filled grid reach
            // onClickNinePhotoItem.
            itemBinding.itemShowPhotos.setDelegate(this);
            itemBinding.itemShowPhotos.setData(photos);

            //描述
            OftenUtils.setValue(moment.getRemarks(), itemBinding.itemNote);

            //提醒记录list
            CommonAdapter messageAdapter = new CommonAdapter<TheyPlay.DetailsBean.MessageReminderBean>(TheyPlayInfoActivity.this, moment.getMessageReminder()) {
                @Override
                protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                    // Inflated without attaching to the parent, because the RecyclerView attaches
                    // the row itself.
                    ItemRemindBinding binding = ItemRemindBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new SingleViewHolder(binding);
                }

                @Override
                public void onBindItem(SingleViewHolder holder, int position, TheyPlay.DetailsBean.MessageReminderBean item) {
                    ItemRemindBinding binding = (ItemRemindBinding) holder.getBinding();
                    // Start time and appoint time are joined with a single space after the label.
                    binding.itemTime.setText("提醒时间：" + item.getStartTime() + " " + item.getAppointTime());

                    // Only three cycle types are mapped; any other value leaves the cycle text as
                    // it was in the recycled view.
                    switch (item.getCycleType()) {
                        case "everyDay":
                            binding.itemCycle.setText("重复周期：每天");
                            break;
                        case "weekly":
                            binding.itemCycle.setText("重复周期：每周");
                            break;
                        case "monthly":
                            binding.itemCycle.setText("重复周期：每月");
                            break;
                    }

                    binding.itemInformStaff.setText("通知人员：" + item.getStaffName());
                    // The delete control is hidden because reminders are only shown here.
                    binding.itemDelete.setVisibility(View.GONE);
                }
            };

            // A new non-scrolling layout manager and a new adapter are created on every bind, so
            // the nested list always shows this row's reminders in full height.
            LinearLayoutManager layoutManager = new LinearLayoutManager(TheyPlayInfoActivity.this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };

            itemBinding.itemRecycle.setLayoutManager(layoutManager);
            itemBinding.itemRecycle.setAdapter(messageAdapter);
        }

        @Override
        public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
            BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(TheyPlayInfoActivity.this);
            // With one photo, only the clicked one is previewed. With several, the whole list
            // opens at the clicked position. With none, neither is set on the builder before
            // build.
            if (ninePhotoLayout.getItemCount() == 1) {
                // 预览单张图片
                photoPreviewIntentBuilder.previewPhoto(ninePhotoLayout.getCurrentClickItem());
            } else if (ninePhotoLayout.getItemCount() > 1) {
                // 预览多张图片
                photoPreviewIntentBuilder.previewPhotos(ninePhotoLayout.getData())
                        .currentPosition(ninePhotoLayout.getCurrentClickItemPosition());
            }
            // Opens the preview screen with whatever the builder was given above.
            startActivity(photoPreviewIntentBuilder.build());
        }

        @Override
        public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
            // Marks the grid as expanded, then flushItems redraws it so the hidden photos appear.
            ninePhotoLayout.setIsExpand(true);
            ninePhotoLayout.flushItems();
        }
    }
}
