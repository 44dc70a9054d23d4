/*
 * Shows a read-only detail screen for one door-frame unloading task. It reads the project name,
 * nId and taskId from the launching intent, fetches the task record once over the network, and
 * fills the header fields, a product list and a lockout list. initViews builds both adapters
 * before initView starts the request, so the response handler always has adapters to notify. The
 * response also stores the address and coordinates in fields that the map button reads later. The
 * map dialog is kept in a field so onDestroy can close it.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.project.FrameDischarge;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityFrameDischargeInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemFrameDischargeInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemShutdownBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.dialog.MapDialog;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 门框卸货
 */
public class FrameDischargeKInfoActivity extends BaseActivity<ActivityFrameDischargeInfoBinding> {
    /**
     * Bound to list, which the response handler clears and refills in place; list must never be
     * reassigned, or this adapter would keep showing the old list.
     */
    private CommonAdapter<FrameDischarge.ProductListBean> adapter;
    private CommonAdapter<FrameDischarge.LockoutBean> adapterShutdown;
    private List<FrameDischarge.ProductListBean> list = new ArrayList<>();
    private List<FrameDischarge.LockoutBean> listShutdown = new ArrayList<>();
    /**
     * taskId comes from the intent and is sent with nId in initData. lat, lng and address stay
     * null until a response with a non-null result arrives.
     */
    private String taskId, lat, lng, address;
    private MapDialog mapDialog;

    /**
     * initAdapter must run before initView, because initView may start the request whose callback
     * notifies both adapters.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        initAdapter();
        initView();
        initClick(bd.header.headBack, bd.goMap);
    }

    private void initView() {
        bd.header.headTitle.setText("门框卸货");
        // Without extras no request is made, and the screen keeps its empty layout.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bd.name.setText(bundle.getString("projectName"));
            String nId = bundle.getString("nId");
            taskId = bundle.getString("taskId");
            initData(nId);
        }
    }

    private void initAdapter() {
        adapter = new CommonAdapter<FrameDischarge.ProductListBean>(this, list) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemFrameDischargeInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, FrameDischarge.ProductListBean item) {
                ItemFrameDischargeInfoBinding binding = (ItemFrameDischargeInfoBinding) holder.getBinding();
                binding.itemNumber.setText("产品编号：" + item.getProductCode());
                binding.itemName.setText("产品名称：" + item.getProductName());
                binding.itemModel.setText("规格型号：" + item.getSpecificationsModels());
                binding.itemTaskNum.setText("任务数量：" + item.getCount());
                // Concatenating with an empty string gives setText text whatever type the getter
                // returns, so a number is never taken as a resource id.
                binding.itemActualNum.setText("" + item.getCompletionCount());

            }
        };
        // With vertical scrolling turned off, this RecyclerView never scrolls its items itself;
        // scrolling is left to the views around it.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.recycle.setLayoutManager(manager);
        bd.recycle.setAdapter(adapter);

        adapterShutdown = new CommonAdapter<FrameDischarge.LockoutBean>(this, listShutdown) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemShutdownBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, FrameDischarge.LockoutBean item) {
                ItemShutdownBinding binding = (ItemShutdownBinding) holder.getBinding();
                binding.itemPerson.setText("申请人：" + item.getProposerName());
                binding.itemReason.setText(item.getReasonName());
                binding.itemTime.setText("申请停工时间：" + item.getLockoutDate());
                binding.itemNote.setText(OftenUtils.getValue(item.getNote()));
                binding.itemState.setText("审核状态：" + item.getAuditStatusName());
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.shutdownRecycle.setLayoutManager(linearLayoutManager);
        bd.shutdownRecycle.setAdapter(adapterShutdown);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;

            case R.id.go_map:
                // Any one of the three values being empty blocks the map, which also covers taps
                // made before the data has loaded.
                if (TextUtils.isEmpty(address) || TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
                    showToast("获取地址失败");
                } else {
                    // Each tap creates a new dialog and overwrites the field, so onDestroy only
                    // closes the most recent one.
                    mapDialog = new MapDialog(this, lat, lng, address);
                    mapDialog.show();
                }
                break;
        }
    }

    /**
     * Switches the status text and shows the unfinished-reason label and field only when the task
     * is not finished.
     */
    private void isFinish(boolean finished) {
        if (finished) {
            bd.isFinish.setText("完成");
            bd.tvUnfinished.setVisibility(View.GONE);
            bd.unfinishedReason.setVisibility(View.GONE);
        } else {
            bd.isFinish.setText("未完成");
            bd.tvUnfinished.setVisibility(View.VISIBLE);
            bd.unfinishedReason.setVisibility(View.VISIBLE);
        }
    }

    private void initData(String nId) {
        showLoading("加载中...");
        // The request runs on an IO thread, and its callbacks run on the main thread, so they can
        // update views directly.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getFrameDischarge(nId, taskId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseObserver<FrameDischarge>(mContext) {
            @Override
            public void onSuccess(BaseResponse<FrameDischarge> response) {
                // With a null result only the loading indicator is hidden, so the map fields stay
                // null and the map button keeps showing the failure toast.
                if (response.getResult() != null) {
                    FrameDischarge frameDischarge = response.getResult();
                    OftenUtils.setValue(frameDischarge.getAffirmDate(), bd.selectDate);
                    OftenUtils.setValue(frameDischarge.getUnfinishedReason(), bd.unfinishedReason);
                    bd.discharge.setText("确认人：" + OftenUtils.getValue(frameDischarge.getStaffName()));
                    address = frameDischarge.getAddress();
                    lat = frameDischarge.getLatitude();
                    lng = frameDischarge.getLongitude();

                    // The finished/unfinished status shown is taken from the safetyEducation flag
                    // of the response.
                    boolean safetyEducation = frameDischarge.isSafetyEducation();
                    isFinish(safetyEducation);
                    // Clearing before adding keeps a second load from appending duplicates; the
                    // adapter is notified after the new data is in.
                    list.clear();
                    list.addAll(frameDischarge.getProductList());
                    adapter.notifyDataSetChanged();
                    // The lockout list is cleared on every load. When the response has no lockout
                    // entries, the section header and container are hidden instead of the adapter
                    // being notified.
                    listShutdown.clear();
                    if (frameDischarge.getLockout() != null && frameDischarge.getLockout().size() > 0) {
                        listShutdown.addAll(frameDischarge.getLockout());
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
            public void onCodeError(int state, String info) {
                // On a coded error or a failure the screen keeps whatever it already showed, and
                // the server's message is shown as a toast.
                hideLoading();
                showToast(info);
            }

            @Override
            public void onFailure(Throwable e, String info) throws Exception {
                hideLoading();
                showToast(info);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a dialog that may still be showing, so it is not left attached to the window of
        // an activity that is being destroyed.
        if (mapDialog != null) {
            mapDialog.dismiss();
            mapDialog.cancel();
            mapDialog = null;
        }
    }
}
