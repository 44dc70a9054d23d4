/*
 * Shows the inspection records loaded for one id, with each record's result, reason, time and
 * photos, and decides whether the add row (linerAdd) is offered for a new record. initView reads
 * the intent extras (title, ids, batch, time, type and flags) and then starts initData. On
 * success, initData refills listData, the adapter and the header, and stores pos for the next
 * record. onClick forwards the stored extras, pos and the header text to
 * AddInspectionRecordsActivity. A RefreshInspectionRecordsS event with isRefresh true reloads the
 * list without the loading dialog.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.project.InspectionRecordsS;
import com.lordetix.erpstaffapp.bean.project.RefreshInspectionRecordsS;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityInspectionInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemInspectionInfoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InspectionInfoSActivity extends BaseActivity<ActivityInspectionInfoBinding> {
    /**
     * Shared by the load callback and the adapter. It is cleared and refilled on each successful
     * load, so it holds only the latest response's details.
     */
    private List<InspectionRecordsS.DetailBean> listData = new ArrayList<>();
    private PhotoAdapter adapter;
    /**
     * id keys the record request and is reused by refreshes. pos is the next record's ordinal as
     * text and stays null until the first successful load. timeS is the time passed in; it is
     * shown until a load replaces the displayed time.
     */
    private String id, nId, pos, timeS, batch;
    /**
     * Only forwarded to the add screen.
     */
    private int type;
    /**
     * When true, the add row stays hidden both in initView and after every load.
     */
    private boolean isInfo;

    @Override
    protected void initViews() {
        fullScreen(this);

        initView();

        initClick(bd.header.headBack, bd.addResult);
    }

    private void initView() {
        // The adapter must exist before the extras are read, because initData's success callback
        // calls setData on it.
        adapter = new PhotoAdapter(bd.recycle);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.recycle.setLayoutManager(layoutManager);
        bd.recycle.setAdapter(adapter);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bd.header.headTitle.setText(bundle.getString("title"));
            nId = bundle.getString("nId");
            id = bundle.getString("id");
            batch = bundle.getString("batch");
            timeS = bundle.getString("time");
            type = bundle.getInt("type");
            bd.time.setText("检测时间：" + timeS);
            isInfo = bundle.getBoolean("isInfo");
            // Before any data arrives, the add row is shown only when both isInfo and isDetails
            // are false; the load result may change this.
            if (!isInfo) {
                if (bundle.getBoolean("isDetails")) {
                    bd.linerAdd.setVisibility(View.GONE);
                } else {
                    bd.linerAdd.setVisibility(View.VISIBLE);
                }
            } else {
                bd.linerAdd.setVisibility(View.GONE);
            }
            // true shows the loading dialog; refreshes from onRefresh pass false.
            initData(id, true);
        }
    }

    private void initData(String id, boolean isLoad) {
        if (isLoad)
            showLoading("加载中...");
        // The request runs on an io thread and its callbacks run on the main thread, so they can
        // change views directly.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getInspectionRecordsS(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<InspectionRecordsS>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<InspectionRecordsS> baseResponse) {
                        // A null result leaves the list, header and add row as they were; the
                        // dialog is still hidden below.
                        if (baseResponse.getResult() != null) {
                            listData.clear();
                            listData.addAll(baseResponse.getResult().getDetail());
                            // The header is given the record count, while fillData gives each row
                            // its zero-based position. With two records, the header gets 2 and the
                            // rows get 0 and 1.
                            bd.name.setText(batch + "第" + OftenUtils.getShiftName(listData.size()) + "次检测记录");
                            adapter.setData(listData);
                            // Ordinal of the record to add next: three loaded records give pos
                            // "4".
                            pos = String.valueOf(listData.size() + 1);
                            // Only the last record decides the add row. qualified hides it. Any
                            // other result shows it and replaces the displayed time: abarbeitung
                            // uses the finish time, other results use the next-check time. This
                            // can show the row even when isDetails hid it in initView, and an
                            // empty list leaves it unchanged.
                            if (!isInfo) {
                                if (listData.size() > 0) {
                                    if (listData.get(listData.size() - 1).getTestResult().equals("qualified")) {//合格
                                        bd.linerAdd.setVisibility(View.GONE);
                                    } else {
                                        if (listData.get(listData.size() - 1).getTestResult().equals("abarbeitung")) //需整改
                                            bd.time.setText("检测时间：" + listData.get(listData.size() - 1).getFinishTime());
                                        else
                                            bd.time.setText("检测时间：" + listData.get(listData.size() - 1).getNextTime());
                                        bd.linerAdd.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                bd.linerAdd.setVisibility(View.GONE);
                            }
                        }
                        // The dialog is also hidden in both error callbacks, so the one shown by
                        // initData is closed on every path.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.add_result:
                Bundle bundle = new Bundle();
                bundle.putString("nId", nId);
                bundle.putString("id", id);
                bundle.putString("time", timeS);
                // The header text built by the last load is passed on, so the add screen receives
                // the same batch and count label.
                bundle.putString("name", bd.name.getText().toString());
                bundle.putString("pos", pos);
                bundle.putInt("type", type);
                goToActivity(AddInspectionRecordsActivity.class, bundle);
                break;
        }
    }

    /**
     * Delivered on the main thread so the reload may touch views; events whose isRefresh is false
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshInspectionRecordsS refreshInspectionRecordsS) {
        if (refreshInspectionRecordsS.isRefresh()) {
            initData(id, false);
        }
    }

    /**
     * Binds one DetailBean per item_inspection_info row and is the delegate of each row's
     * nine-photo layout, handling photo taps and expand requests.
     */
    private class PhotoAdapter extends BGARecyclerViewAdapter<InspectionRecordsS.DetailBean> implements BGANinePhotoLayout.Delegate {

        public PhotoAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_inspection_info);
        }

        @Override
        protected void fillData(BGAViewHolderHelper helper, int position, InspectionRecordsS.DetailBean item) {
            // The binding is rebuilt from the recycled convert view on every bind, so each view
            // set here must be set again for every item.
            ItemInspectionInfoBinding bds = ItemInspectionInfoBinding.bind(helper.getConvertView());
            bds.itemName.setText("第" + OftenUtils.getShiftName(position) + "次检测记录");
            bds.itemTime.setText("记录时间：" + item.getCreateTime());

            ArrayList<String> photos = new ArrayList<>();
            bds.itemLinerCopy.setVisibility(View.VISIBLE);
            bds.itemCopyName.setText(item.getNames());
            bds.itemOtherCompanyPerson.setText(item.getDetectionPeople());
            bds.itemOurCompanyPerson.setText(item.getOurStaff());

            // The three known results each set the label and the content views. Any other value
            // leaves them as they were last set on this recycled row.
            switch (item.getTestResult()) {
                case "qualified":
                    bds.itemResult.setText("合格");
                    bds.itemLinerContent.setVisibility(View.GONE);
                    break;
                case "disqualification":
                    bds.itemResult.setText("不合格");
                    bds.itemLinerContent.setVisibility(View.VISIBLE);
                    bds.itemTitleReason.setText("不合格原因");
                    bds.itemReason.setText(item.getContent());
                    bds.itemTvTime.setText("预约下次检测时间");
                    bds.itemOrderTime.setText(item.getNextTime());
                    break;
                case "abarbeitung":
                    bds.itemResult.setText("需整改");
                    bds.itemLinerContent.setVisibility(View.VISIBLE);
                    bds.itemTitleReason.setText("整改内容");
                    bds.itemReason.setText(item.getContent());
                    bds.itemTvTime.setText("完成时间");
                    bds.itemOrderTime.setText(item.getFinishTime());
                    break;
            }

            // The photo layout is filled when the record has images, and cleared otherwise.
            if (item.getImages() != null && item.getImages().size() > 0) {
                // Only the file paths are collected; they become the photo layout's data.
                for (int i = 0; i < item.getImages().size(); i++) {
                    photos.add(item.getImages().get(i).getFilePath());
                }
                bds.itemShowPhotos.setDelegate(this);
                bds.itemShowPhotos.setData(photos);
            } else {
                bds.itemShowPhotos.setData(photos);
            }
        }

        @Override
        public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
            BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(InspectionInfoSActivity.this);
            // With one photo, only the clicked photo is previewed. With more than one, the whole
            // list is previewed starting at the clicked index. With no photos, the intent is built
            // with neither set.
            if (ninePhotoLayout.getItemCount() == 1) {
                // 预览单张图片
                photoPreviewIntentBuilder.previewPhoto(ninePhotoLayout.getCurrentClickItem());
            } else if (ninePhotoLayout.getItemCount() > 1) {
                // 预览多张图片
                photoPreviewIntentBuilder.previewPhotos(ninePhotoLayout.getData()) // 当前预览的图片路径集合
                        .currentPosition(ninePhotoLayout.getCurrentClickItemPosition()); // 当前预览图片的索引
            }
            startActivity(photoPreviewIntentBuilder.build());
        }

        @Override
        public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
            // Marks the layout expanded, then redraws its items in that state.
            ninePhotoLayout.setIsExpand(true);
            ninePhotoLayout.flushItems();
        }
    }
}
