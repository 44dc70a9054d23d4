/*
 * Shows a read-only detail screen for one of three kinds of engineering task, picked by the
 * integer "type" intent extra. initViews first builds the lockout list adapter, then reads the
 * extras, sets the title and labels for that type and starts exactly one network request. Each
 * request's success handler fills the same views (count, note, executor, date, photo grid) and
 * refills the shared listShutdown behind adapterShutdown. Every callback path hides the loading
 * indicator that the request method showed.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.project.DemolitionSupport;
import com.lordetix.erpstaffapp.bean.project.EquipmentTransport;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityRemoveThresholdsInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemShutdownBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RemoveThresholdsInfoActivity extends BasePhotoShowActivity<ActivityRemoveThresholdsInfoBinding> {

    /**
     * Adapter for the lockout records shown under the details; built once in initAdapter and
     * notified by whichever success handler runs.
     */
    private CommonAdapter<EquipmentTransport.LockoutBean> adapterShutdown;
    /**
     * Backing list handed to adapterShutdown at construction; the handlers clear and refill this
     * same instance rather than replacing it.
     */
    private List<EquipmentTransport.LockoutBean> listShutdown = new ArrayList<>();
    /**
     * taskId is sent by all three requests; nId is read from the extras for every type but sent
     * only by the type 3 request.
     */
    private String taskId, nId;

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        // initAdapter runs before initView because initView starts the request whose success
        // handler calls adapterShutdown.notifyDataSetChanged, so the adapter must exist before any
        // response arrives.
        initAdapter();
        initView();
        bd.header.headBack.setOnClickListener(view -> finishThis());
    }

    /**
     * 初始化
     */
    private void initView() {
        // The photo grid's delegate is set before any data is loaded, so the grid is wired up by
        // the time a success handler calls setData.
        bd.showPhotos.setDelegate(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is read or requested and the screen stays with its layout
        // defaults.
        if (bundle != null) {
            int type = bundle.getInt("type");
            nId = bundle.getString("nId");
            taskId = bundle.getString("taskId");
            // A missing or unknown type falls through every case; getInt returns 0 for a missing
            // key, so no title is set and no request is made. Only type 3 shows the second count
            // field, transferNum, and its label.
            switch (type) {
                case 1:
                    bd.header.headTitle.setText("拆除活门槛");
                    bd.tvNum.setText("拆除活门槛数量");
                    bd.tvTransfer.setVisibility(View.GONE);
                    bd.transferNum.setVisibility(View.GONE);
                    initDataType1();
                    break;
                case 2:
                    bd.header.headTitle.setText("拆除支撑");
                    bd.tvNum.setText("拆除支撑数量");
                    bd.tvTransfer.setVisibility(View.GONE);
                    bd.transferNum.setVisibility(View.GONE);
                    initDataType2();
                    break;
                case 3:
                    bd.header.headTitle.setText("设备转运");
                    bd.tvNum.setText("门框转运数量");
                    bd.tvTransfer.setVisibility(View.VISIBLE);
                    bd.transferNum.setVisibility(View.VISIBLE);
                    initDataType3();
                    break;
            }
        }
    }

    /**
     * 实例化适配器
     */
    private void initAdapter() {
        // Every row inflates ItemShutdownBinding, so viewType is ignored and all lockout records
        // share one layout.
        adapterShutdown = new CommonAdapter<EquipmentTransport.LockoutBean>(RemoveThresholdsInfoActivity.this, listShutdown) {
            @Override
            protected SingleViewHolder setComViewHolder(View inflate, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemShutdownBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, EquipmentTransport.LockoutBean bean) {
                // The cast is valid because setComViewHolder above always builds the holder from
                // an ItemShutdownBinding.
                ItemShutdownBinding itemBd = (ItemShutdownBinding) holder.getBinding();
                itemBd.itemPerson.setText("申请人：" + bean.getProposerName());
                itemBd.itemReason.setText(bean.getReasonName());
                itemBd.itemTime.setText("申请停工时间：" + bean.getLockoutDate());
                itemBd.itemNote.setText(OftenUtils.getValue(bean.getNote()));
                itemBd.itemState.setText("审核状态：" + bean.getAuditStatusName());
            }
        };
        // The overridden layout manager refuses vertical scrolling, so the lockout list never
        // scrolls on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RemoveThresholdsInfoActivity.this) {
            @Override
            public boolean canScrollVertically() {
                //禁止垂直滑动
                return false;
            }
        };
        bd.shutdownRecycle.setLayoutManager(linearLayoutManager);
        bd.shutdownRecycle.setAdapter(adapterShutdown);
    }

    /**
     * 拆除活门坎明细
     */
    private void initDataType1() {
        // The loading indicator shown here is hidden in onSuccess, onCodeError and onFailure
        // alike, so every finished request clears it.
        showLoading("加载中...");
        // subscribeOn(Schedulers.io()) runs the call off the main thread, while
        // observeOn(AndroidSchedulers.mainThread()) delivers the callbacks on the main thread so
        // they can touch the views directly.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getRemovalDoor(taskId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<DemolitionSupport>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<DemolitionSupport> baseResponse) {
                        // A null result skips every view update; only hideLoading below still
                        // runs.
                        DemolitionSupport result = baseResponse.getResult();
                        if (result != null) {
                            //数量
                            OftenUtils.setValue(String.valueOf(result.getCount()), bd.num);
                            OftenUtils.setValue(String.valueOf(result.getRemark()), bd.note);
                            //执行人
                            if (TextUtils.isEmpty(result.getExecutor())) {
                                bd.name.setText("执行人：暂无");
                            } else {
                                bd.name.setText("执行人：" + result.getExecutor());
                            }
                            //执行日期
                            if (TextUtils.isEmpty(result.getExecutorTime())) {
                                bd.time.setText("执行日期：暂无");
                            } else {
                                bd.time.setText("执行日期：" + result.getExecutorTime());
                            }
                            // Collects only the file paths for the photo grid; a null or empty
                            // file list leaves it empty. For example, two file entries give a
                            // two-element list in server order.
                            ArrayList<String> photos = new ArrayList<>();
                            //图片数组
                            if (result.getFileInfoByFile() != null && result.getFileInfoByFile().size() > 0) {
                                for (int i = 0; i < result.getFileInfoByFile().size(); i++) {
                                    photos.add(result.getFileInfoByFile().get(i).getFilePath());
                                }
                            }
                            // setData is called even with an empty list, so a reload with no files
                            // clears the grid's data.
                            bd.showPhotos.setData(photos);
                            // Visibility is only ever switched to VISIBLE here; with no photos the
                            // grid keeps whatever visibility it already had.
                            if (photos.size() > 0) {
                                bd.showPhotos.setVisibility(View.VISIBLE);
                            }
                            // Clearing before addAll keeps repeated responses from stacking
                            // duplicate rows in the shared list.
                            listShutdown.clear();
                            // When lockout records exist, both the section header and the list
                            // container are shown. When there are none, both are hidden, so an
                            // empty section never appears.
                            if (result.getLockout() != null && result.getLockout().size() > 0) {
                                listShutdown.addAll(result.getLockout());
                                bd.tvShutdown.setVisibility(View.VISIBLE);
                                bd.relShutdown.setVisibility(View.VISIBLE);
                                // The adapter is notified only in this branch; in the empty branch
                                // the cleared list sits behind a hidden container.
                                adapterShutdown.notifyDataSetChanged();
                            } else {
                                bd.tvShutdown.setVisibility(View.GONE);
                                bd.relShutdown.setVisibility(View.GONE);
                            }
                        }
                        hideLoading();
                    }

                    // Both error callbacks end the loading state and toast the message that
                    // BaseObserver passes in; code and e are not used.
                    @Override
                    public void onCodeError(int code, String responseString) {
                        hideLoading();
                        showToast(responseString);
                    }

                    @Override
                    public void onFailure(Throwable e, String responseString) throws Exception {
                        hideLoading();
                        showToast(responseString);
                    }
                });
    }

    /**
     * 拆除支撑明细
     */
    private void initDataType2() {
        showLoading("加载中...");
        // Same flow as type 1 against getDemolitionSupport; it parses the same DemolitionSupport
        // shape and differs only in the date field it reads.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getDemolitionSupport(taskId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<DemolitionSupport>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<DemolitionSupport> baseResponse) {
                        DemolitionSupport result = baseResponse.getResult();
                        if (result != null) {
                            //数量
                            OftenUtils.setValue(String.valueOf(result.getCount()), bd.num);
                            OftenUtils.setValue(String.valueOf(result.getRemark()), bd.note);
                            //执行人
                            if (TextUtils.isEmpty(result.getExecutor())) {
                                bd.name.setText("执行人：暂无");
                            } else {
                                bd.name.setText("执行人：" + result.getExecutor());
                            }
                            //执行日期
                            if (TextUtils.isEmpty(result.getProcessingTime())) {
                                bd.time.setText("执行日期：暂无");
                            } else {
                                bd.time.setText("执行日期：" + result.getProcessingTime());
                            }
                            ArrayList<String> photos = new ArrayList<>();
                            //图片数组
                            if (result.getFileInfoByFile() != null && result.getFileInfoByFile().size() > 0) {
                                for (int i = 0; i < result.getFileInfoByFile().size(); i++) {
                                    photos.add(result.getFileInfoByFile().get(i).getFilePath());
                                }
                            }
                            bd.showPhotos.setData(photos);
                            if (photos.size() > 0) {
                                bd.showPhotos.setVisibility(View.VISIBLE);
                            }
                            listShutdown.clear();
                            if (result.getLockout() != null && result.getLockout().size() > 0) {
                                listShutdown.addAll(result.getLockout());
                                bd.tvShutdown.setVisibility(View.VISIBLE);
                                bd.relShutdown.setVisibility(View.VISIBLE);
                                adapterShutdown.notifyDataSetChanged();
                            } else {
                                bd.tvShutdown.setVisibility(View.GONE);
                                bd.relShutdown.setVisibility(View.GONE);
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String responseString) {
                        hideLoading();
                        showToast(responseString);
                    }

                    @Override
                    public void onFailure(Throwable e, String responseString) throws Exception {
                        hideLoading();
                        showToast(responseString);
                    }
                });
    }

    /**
     * 设备转运明细
     */
    private void initDataType3() {
        showLoading("加载中...");
        // The type 3 request takes nId as well as taskId and returns an EquipmentTransport, the
        // type whose LockoutBean rows the shared adapter holds.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getEquipmentTransport(nId, taskId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<EquipmentTransport>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<EquipmentTransport> baseResponse) {
                        EquipmentTransport result = baseResponse.getResult();
                        if (result != null) {
                            //转运数量
                            OftenUtils.setValue(String.valueOf(result.getDoorHeadCount()), bd.num);
                            OftenUtils.setValue(String.valueOf(result.getDoorLeafCount()), bd.transferNum);
                            //备注
                            OftenUtils.setValue(result.getDoorNote(), bd.note);
                            //执行人
                            if (TextUtils.isEmpty(result.getStaffName())) {
                                bd.name.setText("执行人：暂无");
                            } else {
                                bd.name.setText("执行人：" + result.getStaffName());
                            }
                            //创建时间
                            if (TextUtils.isEmpty(result.getCreateTime())) {
                                bd.time.setText("执行日期：暂无");
                            } else {
                                bd.time.setText("执行日期：" + result.getCreateTime());
                            }
                            ArrayList<String> photos = new ArrayList<>();
                            //图片数组
                            if (result.getFiles() != null && result.getFiles().size() > 0) {
                                for (int i = 0; i < result.getFiles().size(); i++) {
                                    photos.add(result.getFiles().get(i).getFilePath());
                                }
                            }
                            bd.showPhotos.setData(photos);
                            if (photos.size() > 0) {
                                bd.showPhotos.setVisibility(View.VISIBLE);
                            }
                            listShutdown.clear();
                            // The lockout handling matches types 1 and 2: the shared list is
                            // refilled in place and the header and container are shown or hidden
                            // together.
                            if (result.getLockout() != null && result.getLockout().size() > 0) {
                                listShutdown.addAll(result.getLockout());
                                bd.tvShutdown.setVisibility(View.VISIBLE);
                                bd.relShutdown.setVisibility(View.VISIBLE);
                                adapterShutdown.notifyDataSetChanged();
                            } else {
                                bd.tvShutdown.setVisibility(View.GONE);
                                bd.relShutdown.setVisibility(View.GONE);
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String responseString) {
                        hideLoading();
                        showToast(responseString);
                    }

                    @Override
                    public void onFailure(Throwable e, String responseString) throws Exception {
                        hideLoading();
                        showToast(responseString);
                    }
                });
    }
}
