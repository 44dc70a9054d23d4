/*
 * Shows the inspection records stored under one installation id, each with its result, report
 * status, reminder and photos. initView reads the launch extras, sets the header and the initial
 * visibility of the add panel, then calls initData. initData fetches the list and keeps only
 * records that have a detection result. A record without a result only supplies the record time.
 * The last kept record decides whether adding another record is offered. A RefreshCompleted event
 * reloads the list without a spinner, and the add button passes the same ids on to
 * AddInspectionRecordsCActivity.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.project.InstallationDetails;
import com.lordetix.erpstaffapp.bean.project.RefreshCompleted;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityInspectionInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemInspectionCompletedInfoBinding;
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

/**
 * ExplainDescription: 检测记录信息页面
 */
public class InspectionCompletedInfoActivity extends BaseActivity<ActivityInspectionInfoBinding> {
    /**
     * Holds only the records whose detection result is non-empty. It is refilled in place on every
     * load and then handed to the adapter.
     */
    private List<InstallationDetails> listData = new ArrayList<>();
    private PhotoAdapter adapter;
    /**
     * When true the screen is read-only: both initView and every load keep the add panel hidden.
     */
    private boolean isInfo;
    /**
     * id and nId are only forwarded to the add screen. timeS starts as the "time" extra and is
     * overwritten by any fetched record that has no result.
     */
    private String id,nId,timeS;
    /**
     * Key for the details request; it is also forwarded when adding a record.
     */
    private String title, insId;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initClick(bd.header.headBack, bd.addResult);
    }

    private void initView() {
        adapter = new PhotoAdapter(bd.recycle);
        // Vertical scrolling of the record list is always allowed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.recycle.setLayoutManager(linearLayoutManager);
        bd.recycle.setAdapter(adapter);

        // All state comes from the launch extras. Without extras nothing is loaded and the title
        // and ids stay null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            title = extras.getString("title");
            bd.header.headTitle.setText(title + "详情");
            insId = extras.getString("insId");
            id = extras.getString("id");
            nId = extras.getString("nId");
            timeS = extras.getString("time");
            isInfo = extras.getBoolean("isInfo");
            bd.time.setText("记录时间：" + timeS);
            // Sets the starting state of the add panel: it is visible only when both isInfo and
            // isDetails are false. A successful load may change it again.
            if (!isInfo) {
                if (extras.getBoolean("isDetails")) {
                    bd.linerAdd.setVisibility(View.GONE);
                } else {
                    bd.linerAdd.setVisibility(View.VISIBLE);
                }
            } else {
                bd.linerAdd.setVisibility(View.GONE);
            }
            // The first load shows the loading dialog; reloads from onRefresh do not.
            initData(insId, true);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            // Passes the same keys so the add screen works on this record set. "time" carries
            // timeS, which a load may have replaced.
            case R.id.add_result:
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("insId", insId);
                bundle.putString("nId", nId);
                bundle.putString("title", title);
                bundle.putString("time", timeS);
                goToActivity(AddInspectionRecordsCActivity.class, bundle);
                break;
            default:
        }
    }

    private void initData(String insId, boolean showLoading) {
        if (showLoading) {
            showLoading("加载中...");
        }
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // callbacks can update views directly.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getInstallationDetails(insId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<InstallationDetails>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<InstallationDetails>> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            // The list is cleared before refilling so a reload replaces the rows
                            // instead of appending. A null result skips this and keeps the old
                            // rows.
                            listData.clear();
                            if (baseResponse.getResult().size() > 0) {
                                for (int i = 0; i < baseResponse.getResult().size(); i++) {
                                    // A record with a result is listed. A record without one is
                                    // not shown and only sets the displayed time; when several
                                    // lack a result, the last one in response order wins.
                                    if (!TextUtils.isEmpty(baseResponse.getResult().get(i).getDetectionResult())) {
                                        listData.add(baseResponse.getResult().get(i));
                                    } else {
                                        timeS = baseResponse.getResult().get(i).getDetectionTime();
                                        bd.time.setText("记录时间：" + baseResponse.getResult().get(i).getDetectionTime());

                                    }
                                }
                                adapter.setData(listData);
                                // The ordinal comes from the full response size, counting unlisted
                                // records. For example, 3 records with one of them lacking a
                                // result pass 2 to getShiftName.
                                bd.name.setText(bd.header.headTitle.getText().toString() + "第" + OftenUtils.getShiftName(baseResponse.getResult().size() - 1) + "次检测记录");
                                if (!isInfo) {
                                    if (listData.size() > 0) {
                                        // equals can be called here because the filter above keeps
                                        // only non-empty results. A "qualified" last record hides
                                        // the add panel and any other result shows it. With no
                                        // listed records the earlier visibility stays.
                                        if (listData.get(listData.size() - 1).getDetectionResult().equals("qualified")) {
                                            bd.linerAdd.setVisibility(View.GONE);
                                        } else {
                                            bd.linerAdd.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else {
                                    bd.linerAdd.setVisibility(View.GONE);
                                }
                            }

                        }
                        // The dialog is dismissed even when the result was null.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int ret, String msg) {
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

    /**
     * Runs on the main thread for each RefreshCompleted event. It reloads only when the event's
     * flag is set, and the old rows stay on screen until the response arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshCompleted refreshCompleted) {
        if (refreshCompleted.isRefresh()) {
            initData(insId, false);
        }
    }

    /**
     * Binds each record to the item layout and also serves as the delegate of each row's photo
     * grid.
     */
    private class PhotoAdapter extends BGARecyclerViewAdapter<InstallationDetails> implements BGANinePhotoLayout.Delegate {

        public PhotoAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_inspection_completed_info);
        }

        @Override
        protected void fillData(final BGAViewHolderHelper helper, int position, final InstallationDetails model) {
            ItemInspectionCompletedInfoBinding bindings = ItemInspectionCompletedInfoBinding.bind(helper.getConvertView());
            // The adapter position starts at 0 and is passed unchanged to getShiftName.
            bindings.itemName.setText("第" + OftenUtils.getShiftName(position) + "次检测记录");
            bindings.itemTime.setText("记录时间：" + model.getCreateTime());
            // Only "qualified" and "disqualification" are handled. For any other value, the result
            // text and section visibility are not reset by this call.
            if (model.getDetectionResult().equals("qualified")) {
                bindings.itemResult.setText("合格");
                bindings.linerUnqualified.setVisibility(View.GONE);
                bindings.itemLinerReport.setVisibility(View.VISIBLE);
                // A "retrieve" report shows where the report went. Any other value shows the
                // reminder row filled from getRemind().
                if (model.getExaminingReport().equals("retrieve")) {
                    bindings.itemSituation.setText("已取回");
                    bindings.itemLinerReportWhere.setVisibility(View.VISIBLE);
                    bindings.itemLinerRemind.setVisibility(View.GONE);
                    // Only the exact value "My" shows 我方; everything else shows 项目方.
                    if (model.getExaminingReportDetails().equals("My")) {
                        bindings.itemReportWhere.setText("我方");
                    } else {
                        bindings.itemReportWhere.setText("项目方");
                    }
                } else {
                    bindings.itemSituation.setText("未取回");
                    bindings.itemLinerReportWhere.setVisibility(View.GONE);
                    bindings.itemLinerRemind.setVisibility(View.VISIBLE);
                    bindings.itemRemindTime.setText("提醒时间：" + model.getRemind().getRemindDate() + " " + model.getRemind().getRemindTime());
                    // A remind type other than Day, Week or Month leaves the cycle text as it was.
                    switch (model.getRemind().getRemindType()) {
                        case "Day":
                            bindings.itemCycle.setText("重复周期：每天");
                            break;
                        case "Week":
                            bindings.itemCycle.setText("重复周期：每周");
                            break;
                        case "Month":
                            bindings.itemCycle.setText("重复周期：每月");
                            break;
                    }
                    bindings.itemInformStaff.setText("通知人员：" + model.getRemind().getRemindStaffName());
                }
            } else if (model.getDetectionResult().equals("disqualification")) {
                bindings.itemResult.setText("不合格");
                bindings.linerUnqualified.setVisibility(View.VISIBLE);
                bindings.itemLinerReport.setVisibility(View.GONE);
                bindings.itemLinerReportWhere.setVisibility(View.GONE);
                bindings.itemLinerRemind.setVisibility(View.GONE);
                bindings.itemProject.setText(model.getDisqualificationProduction());
                bindings.itemNotReason.setText(model.getCause());
                bindings.itemFinishTime.setText(model.getNextDetectionTime());
                bindings.itemCopyPerson.setText(model.getCopyName());
            }
            bindings.itemOtherCompanyPerson.setText(model.getDetectionParticipationName());
            bindings.itemOurCompanyPerson.setText(model.getDetectionMyName());
            // The delegate is set on every bind so that photo clicks in any row reach this
            // adapter.
            bindings.itemShowPhotos.setDelegate(this);
            // A new list is built on each bind; with no files it stays empty, and setData then
            // clears the grid.
            ArrayList<String> strings = new ArrayList<>();
            //获取图片
            if (model.getFileInfoByFile() != null && model.getFileInfoByFile().size() > 0) {
                for (int i = 0; i < model.getFileInfoByFile().size(); i++) {
                    strings.add(model.getFileInfoByFile().get(i).getFilePath());
                }
            }
            bindings.itemShowPhotos.setData(strings);
        }

        @Override
        public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
            BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(InspectionCompletedInfoActivity.this);
            // 当预览图片张数只有1张时为true，反之为false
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
            // Switches the grid to expanded mode; flushItems then rebuilds it so the change shows.
            ninePhotoLayout.setIsExpand(true);
            ninePhotoLayout.flushItems();
        }
    }
}
