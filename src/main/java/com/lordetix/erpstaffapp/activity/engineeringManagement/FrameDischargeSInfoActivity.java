/*
 * Shows one door-leaf unloading task in detail. The task and project ids come from the intent
 * extras. The record is fetched on an IO thread and delivered on the main thread. The callback
 * fills the header fields, the completion status, the product list and an optional lockout list.
 * Typed actual counts are written back into the shared product list. The map button opens a
 * MapDialog only once a load has supplied an address and both coordinates, and onDestroy dismisses
 * any dialog still held.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.project.DoorLeafDischarge;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityFrameDischargeInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemFrameDischargeBinding;
import com.lordetix.erpstaffapp.databinding.ItemShutdownBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.dialog.MapDialog;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 门扇卸货详情
 */
public class FrameDischargeSInfoActivity extends BaseActivity<ActivityFrameDischargeInfoBinding> {

    /**
     * The adapter is built over this exact list instance, so the request callback changes it in
     * place and then notifies the adapter. Reassigning the field would detach the adapter from the
     * data.
     */
    private CommonAdapter<DoorLeafDischarge.TaskManagementDetailsBean> adapter;
    private List<DoorLeafDischarge.TaskManagementDetailsBean> list = new ArrayList<>();
    private CommonAdapter<DoorLeafDischarge.LockoutBean> adapterShutdown;
    private List<DoorLeafDischarge.LockoutBean> listShutdown = new ArrayList<>();
    private String projectId;
    /**
     * Address, lat and lng stay null until a successful load fills them from the response, and the
     * map button checks all three.
     */
    private String address;
    private String lat;
    private String lng;
    private MapDialog mapDialog;

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        // The adapters are created before initView starts the request, so the callback always
        // finds both adapters set.
        initAdapter();
        initView();
        initClick(bd.header.headBack, bd.goMap);
    }

    private void initView() {
        bd.header.headTitle.setText("门扇卸货");
        Bundle extras = getIntent().getExtras();
        // With no extras, no request is sent: projectId stays null and the screen keeps its empty
        // layout.
        if (extras != null) {
            bd.name.setText(extras.getString("projectName"));
            String taskId = extras.getString("taskId");
            projectId = extras.getString("projectId");
            initData(taskId);
        }
    }

    private void initAdapter() {
        adapter = new CommonAdapter<DoorLeafDischarge.TaskManagementDetailsBean>(this, list) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemFrameDischargeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder viewHolder, int position, DoorLeafDischarge.TaskManagementDetailsBean model) {
                ItemFrameDischargeBinding itemBinding = (ItemFrameDischargeBinding) viewHolder.getBinding();
                itemBinding.itemNumber.setText("产品编号：" + model.getProductCode());
                itemBinding.itemName.setText("产品名称：" + model.getProductName());
                itemBinding.itemModel.setText("规格型号：" + model.getSpecificationsModels());
                itemBinding.itemTaskNum.setText("任务数量：" + model.getCount());
                // The stored count is set before the watcher is added, so filling the field does
                // not itself trigger a write-back.
                itemBinding.itemActualNum.setText(model.getCompletionCount());
                itemBinding.itemActualNum.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each edit replaces the completion count of the list entry at this bound
                        // position, so the list holds what the user typed rather than the server
                        // value.
                        FrameDischargeSInfoActivity.this.list.get(position).setCompletionCount(s.toString());
                    }
                });
            }
        };
        // Returning false stops this RecyclerView from scrolling its own content vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        bd.recycle.setLayoutManager(linearLayoutManager);
        bd.recycle.setAdapter(adapter);

        adapterShutdown = new CommonAdapter<DoorLeafDischarge.LockoutBean>(this, listShutdown) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemShutdownBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder viewHolder, int position, DoorLeafDischarge.LockoutBean model) {
                ItemShutdownBinding itemBinding = (ItemShutdownBinding) viewHolder.getBinding();
                itemBinding.itemPerson.setText("申请人：" + model.getProposerName());
                itemBinding.itemReason.setText(model.getReasonName());
                itemBinding.itemTime.setText("申请停工时间：" + model.getLockoutDate());
                itemBinding.itemNote.setText(OftenUtils.getValue(model.getNote()));
                itemBinding.itemState.setText("审核状态：" + model.getAuditStatusName());
            }
        };
        LinearLayoutManager linearLayoutManagerShutdown = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.shutdownRecycle.setLayoutManager(linearLayoutManagerShutdown);
        bd.shutdownRecycle.setAdapter(adapterShutdown);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.go_map:
                // All three values must be non-empty, so a null or empty address or coordinate
                // shows the failure toast instead.
                if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                    // A new dialog is built on each click, and the field keeps only the latest one
                    // for onDestroy to dismiss.
                    mapDialog = new MapDialog(this, lat, lng, address);
                    mapDialog.show();
                } else {
                    showToast("获取地址失败");
                }
                break;
        }
    }

    /**
     * 是否完成显示
     *
     * @param finish
     */
    private void isFinish(boolean finish) {
        // True shows "完成" and hides the unfinished label and reason. False shows "未完成" and reveals
        // both.
        if (finish) {
            bd.isFinish.setText("完成");
            bd.tvUnfinished.setVisibility(View.GONE);
            bd.unfinishedReason.setVisibility(View.GONE);
        } else {
            bd.isFinish.setText("未完成");
            bd.tvUnfinished.setVisibility(View.VISIBLE);
            bd.unfinishedReason.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends taskId together with the projectId field, so initView must set projectId before
     * calling this.
     */
    private void initData(String taskId) {
        showLoading("加载中...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getDoorLeafDischarge(taskId, projectId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<DoorLeafDischarge>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<DoorLeafDischarge> value) {
                        // A null result leaves every view and list unchanged, but loading is still
                        // hidden below.
                        if (value.getResult() != null) {
                            DoorLeafDischarge data = value.getResult();
                            OftenUtils.setValue(data.getNotarizeTime(), bd.selectDate);
                            bd.discharge.setText("确认人：" + data.getNotarize());

                            // The address and coordinates are kept in fields so the go_map click
                            // can read them later.
                            DoorLeafDischarge.address addressBean = data.getAddress();
                            address = addressBean.getAddress();
                            lat = addressBean.getLatitude();
                            lng = addressBean.getLongitude();

                            isFinish(data.getTransaction());
                            OftenUtils.setValue(data.getCause(), bd.unfinishedReason);

                            // Clear followed by addAll replaces the rows in the list the adapter
                            // already holds.
                            FrameDischargeSInfoActivity.this.list.clear();
                            FrameDischargeSInfoActivity.this.list.addAll(data.getTaskManagementDetails());
                            adapter.notifyDataSetChanged();

                            // The lockout list is cleared first, so a response with no lockouts
                            // leaves it empty. The section is hidden when the list is null or has
                            // no entries.
                            listShutdown.clear();
                            if (data.getLockout() != null && data.getLockout().size() > 0) {
                                listShutdown.addAll(data.getLockout());
                                bd.tvShutdown.setVisibility(View.VISIBLE);
                                bd.relShutdown.setVisibility(View.VISIBLE);
                                adapterShutdown.notifyDataSetChanged();
                            } else {
                                bd.tvShutdown.setVisibility(View.GONE);
                                bd.relShutdown.setVisibility(View.GONE);
                            }
                        }
                        // Runs whether or not a result was present, so the loading indicator never
                        // stays up after a success.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int errorCode, String errorMsg) {
                        // Server-side error codes and transport failures are handled the same way:
                        // hide loading, then show the message.
                        hideLoading();
                        showToast(errorMsg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog exists only if the map button was used with a complete address, so it is
        // null-checked before it is dismissed and released.
        if (mapDialog != null) {
            mapDialog.dismiss();
            mapDialog.cancel();
            mapDialog = null;
        }
    }
}
