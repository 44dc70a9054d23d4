/*
 * Shows all inspection records fetched for one id, with a header count and the next record number
 * for adding. initView reads the extras, sets the initial state of the add panel and calls
 * initData. initData replaces the list with the response's detail entries, sets the title line and
 * pos, and uses the last entry's result to choose the add panel state and the time shown. A
 * RefreshInspectionRecordsK event reloads quietly. The add button passes id, nId, time, the title
 * text and pos to AddInspectionRecordsActivity.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.project.InspectionRecordsK;
import com.lordetix.erpstaffapp.bean.project.RefreshInspectionRecordsK;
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

/**
 * Description:  检测记录详情页面
 */
public class InspectionInfoKActivity extends BaseActivity<ActivityInspectionInfoBinding> {

    /**
     * Mirrors the detail list of the latest response. It is cleared and refilled in place, then
     * handed to the adapter.
     */
    private List<InspectionRecordsK.DetailBean> listData = new ArrayList<>();
    private PhotoAdapter adapter;
    /**
     * batch prefixes the title line. timeS keeps the "time" extra for the add screen. pos is the
     * number the next record would get, set by each load.
     */
    private String id,nId,batch,timeS,pos;
    private boolean isInfo;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initClick(bd.header.headBack, bd.addResult);
    }

    private void initView() {
        adapter = new PhotoAdapter(bd.recycle);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.recycle.setLayoutManager(linearLayoutManager);
        bd.recycle.setAdapter(adapter);

        // Without extras nothing is loaded and the ids stay null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            bd.header.headTitle.setText(extras.getString("title"));
            nId=extras.getString("nId");
            id = extras.getString("id");
            batch=extras.getString("batch");
            timeS = extras.getString("time");
            bd.time.setText("检测时间：" + timeS);
            isInfo = extras.getBoolean("isInfo");
            // The add panel starts visible only when both isInfo and isDetails are false. A load
            // may change it again.
            if (!isInfo) {
                if (extras.getBoolean("isDetails")) {
                    bd.linerAdd.setVisibility(View.GONE);
                } else {
                    bd.linerAdd.setVisibility(View.VISIBLE);
                }
            } else {
                bd.linerAdd.setVisibility(View.GONE);
            }
            initData(id,true);
        }
    }

    private void initData(String id, boolean showLoading) {
        if (showLoading) {
            showLoading("加载中...");
        }
        // The request runs on the io scheduler and results arrive on the main thread, so views can
        // be updated in onSuccess.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getInspectionRecordsK(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<InspectionRecordsK>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<InspectionRecordsK> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            listData.clear();
                            // Clearing first means a reload replaces the rows. A null result skips
                            // this block and keeps the old rows.
                            listData.addAll(baseResponse.getResult().getDetail());
                            // The count passed to getShiftName is the number of entries; for
                            // example, 2 entries pass 2.
                            bd.name.setText(batch+ "第" + OftenUtils.getShiftName(listData.size()) + "次检测记录");
                            adapter.setData(listData);
                            // The next record number is the count plus one: 2 entries give "3". It
                            // is only set after a successful load.
                            pos=String.valueOf(listData.size()+1);
                            if (!isInfo) {
                                if (listData.size() > 0) {
                                    // Only the last entry matters. 合格 hides the add panel; any
                                    // other result shows it and changes the displayed time.
                                    if (listData.get(listData.size() - 1).getTestResult().equals("合格")) {
                                        bd.linerAdd.setVisibility(View.GONE);
                                    } else {
                                        // 需整改 shows the finish time, and any other result shows
                                        // the next test time. Only the label changes; timeS still
                                        // holds the extra sent to the add screen.
                                        if (listData.get(listData.size() - 1).getTestResult().equals("需整改")) {
                                            bd.time.setText("检测时间："+listData.get(listData.size() - 1).getFinishTime());
                                        }else {
                                            bd.time.setText("检测时间："+listData.get(listData.size() - 1).getNextTime());
                                        }
                                        bd.linerAdd.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // In read-only mode the panel stays hidden whatever the results.
                                bd.linerAdd.setVisibility(View.GONE);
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
                // Sends the title line as it is at click time. Before the first load finishes,
                // that is the layout's own text.
                bundle.putString("name", bd.name.getText().toString());
                bundle.putString("pos", pos);
                goToActivity(AddInspectionRecordsActivity.class, bundle);
                break;
            default:
        }
    }
    /**
     * Runs on the main thread for each RefreshInspectionRecordsK event. It reloads without the
     * dialog only when the event's flag is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshInspectionRecordsK refreshInspectionRecordsK) {
        if (refreshInspectionRecordsK.isRefresh()) {
            initData(id, false);
        }
    }

    /**
     * Binds each detail entry to the item layout and serves as the delegate of the photo grids.
     */
    private class PhotoAdapter extends BGARecyclerViewAdapter<InspectionRecordsK.DetailBean> implements BGANinePhotoLayout.Delegate {

        public PhotoAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_inspection_info);
        }

        @Override
        protected void fillData(final BGAViewHolderHelper helper, int position, final InspectionRecordsK.DetailBean model) {
            ItemInspectionInfoBinding bindings = ItemInspectionInfoBinding.bind(helper.getConvertView());
            // The ordinal comes from the position starting at 0, passed as is to getShiftName.
            bindings.itemName.setText("第" + OftenUtils.getShiftName(position) + "次检测记录");
            bindings.itemTime.setText("记录时间：" + model.getCreateTime());
            // The result text is shown exactly as the server sent it.
            bindings.itemResult.setText(model.getTestResult());
            bindings.itemLinerCopy.setVisibility(View.VISIBLE);
            bindings.itemCopyName.setText(model.getStaffNames());
            ArrayList<String> strings=new ArrayList<>();
            // Only 合格, 不合格 and 需整改 are handled. Any other value leaves the content section as the
            // view was last bound.
            switch (model.getTestResult()) {
                case "合格":
                    bindings.itemLinerContent.setVisibility(View.GONE);
                    break;
                case "不合格":
                    bindings.itemLinerContent.setVisibility(View.VISIBLE);
                    bindings.itemTitleReason.setText("不合格原因");
                    bindings.itemReason.setText(model.getContent());
                    bindings.itemTvTime.setText("预约下次检测时间");
                    bindings.itemOrderTime.setText(model.getNextTime());
                    break;
                case "需整改":
                    bindings.itemLinerContent.setVisibility(View.VISIBLE);
                    bindings.itemTitleReason.setText("整改内容");
                    bindings.itemReason.setText(model.getContent());
                    bindings.itemTvTime.setText("完成时间");
                    bindings.itemOrderTime.setText(model.getFinishTime());
                    break;

            }
            // The participant fields are set for every result type.
            bindings.itemOtherCompanyPerson.setText(model.getDetectionPeople());
            bindings.itemOurCompanyPerson.setText(model.getOurStaff());

            // The photo grid delegate and data are set when the record has files; otherwise the
            // grid is cleared.
            if (model.getFiles() != null && model.getFiles().size() > 0) {
                for (int i = 0; i < model.getFiles().size(); i++) {
                    strings.add(model.getFiles().get(i).getFilePath());
                }
                bindings.itemShowPhotos.setDelegate(this);
                bindings.itemShowPhotos.setData(strings);
            } else {
                bindings.itemShowPhotos.setData(strings);
            }
        }

        @Override
        public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
            BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(InspectionInfoKActivity.this);
            // 当预览图片张数只有1张时为true，反之为false
            if (ninePhotoLayout.getItemCount() == 1) {
                photoPreviewIntentBuilder.previewPhoto(ninePhotoLayout.getCurrentClickItem());
            } else if (ninePhotoLayout.getItemCount() > 1) {
                // With several photos, the preview opens at the one that was tapped.
                photoPreviewIntentBuilder.previewPhotos(ninePhotoLayout.getData())
                        .currentPosition(ninePhotoLayout.getCurrentClickItemPosition());
            }
            startActivity(photoPreviewIntentBuilder.build());
        }

        @Override
        public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
            // Switches the grid to expanded mode and rebuilds its items so the change shows.
            ninePhotoLayout.setIsExpand(true);
            ninePhotoLayout.flushItems();
        }
    }

}
