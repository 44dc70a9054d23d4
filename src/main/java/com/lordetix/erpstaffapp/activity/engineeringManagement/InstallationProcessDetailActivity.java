/*
 * Shows one installation record read-only, with four deviation readings and no ventilation-type
 * branch. initViews reads the record keys and project name from the intent and calls getDetails
 * only when id is non-empty. getDetails fills the text fields, passes the photo paths to the photo
 * widget, and copies lockout entries into listShutdown, the list that adapterShutdown draws. The
 * loader shown at the start of the request is hidden in both the success and the error callback.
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
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.project.InstallationProcessBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityInstallationProcessDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemShutdownBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InstallationProcessDetailActivity extends BasePhotoShowActivity<ActivityInstallationProcessDetailBinding> {

    /**
     * Record keys from the intent extras, defaulting to empty. Both are sent to the same detail
     * endpoint the sibling screen uses.
     */
    private String nId = "";
    private String id = "";
    private String projectName = "";//项目名称

    private CommonAdapter<InstallationProcessBean.LockoutBean> adapterShutdown;
    /**
     * Backing list owned by adapterShutdown. It is refilled in place, followed by
     * notifyDataSetChanged.
     */
    private List<InstallationProcessBean.LockoutBean> listShutdown = new ArrayList<>();

    @Override
    protected void initViews() {
        fullScreen(this);
        OftenUtils.setStatusBarTextColor(false, getWindow());
        bd.headTitle.setText("隐蔽工程实施安装详情");
        // Registers this activity as the photo widget's delegate before any photo data arrives.
        bd.itemPhotos.setDelegate(this);
        initRecycler();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            nId = bundle.getString("nId", "");
            id = bundle.getString("id", "");
            projectName = bundle.getString("projectName", "");
            bd.tvProjectName.setText(projectName);
            // With no id, the screen shows only the project name and sends no request.
            if (!TextUtils.isEmpty(id)) {
                getDetails();
            }
        }

        bd.headBack.setOnClickListener(v -> {
            finishThis();
        });


    }

    private void initRecycler() {
        adapterShutdown = new CommonAdapter<InstallationProcessBean.LockoutBean>(InstallationProcessDetailActivity.this, listShutdown) {

            @Override
            protected SingleViewHolder setComViewHolder(View item, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemShutdownBinding.inflate(LayoutInflater.from(parent.getContext())));
            }


            @Override
            public void onBindItem(SingleViewHolder holder, int position, InstallationProcessBean.LockoutBean date) {
                ItemShutdownBinding binding = (ItemShutdownBinding) holder.getBinding();
                binding.itemPerson.setText("申请人：" + date.getStaffName());
                binding.itemReason.setText(date.getName());
                binding.itemTime.setText("申请停工时间：" + date.getLockoutDate());
                binding.itemNote.setText(OftenUtils.getValue(date.getNote()));
                binding.itemState.setText("审核状态：" + date.getAuditStatusName());
            }
        };

        bd.shutdownRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        bd.shutdownRecycle.setAdapter(adapterShutdown);
    }

    /**
     * subscribeOn moves the call to the IO scheduler and observeOn brings the callbacks back to
     * the main thread, where the views are updated.
     */
    private void getDetails() {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getInstallationProcessFrameDetail(id, nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<InstallationProcessBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<InstallationProcessBean> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            InstallationProcessBean bean = baseResponse.getResult();
                            // Every field here is written without a condition through
                            // OftenUtils.getValue, including the horizontal, vertical, elevation
                            // and wall deviations.
                            bd.tvInstallArea.setText(OftenUtils.getValue(bean.getInstallArea()));
                            bd.tvRoomType.setText(OftenUtils.getValue(bean.getRoomType()));
                            bd.tvMouthRoom.setText(OftenUtils.getValue(bean.getRoomNumber()));
                            bd.tvProductCode.setText(OftenUtils.getValue(bean.getMaterialCode()));
                            bd.tvLevelnessBias.setText(OftenUtils.getValue(bean.getHorizontalDeviation()));
                            bd.tvVerticalBias.setText(OftenUtils.getValue(bean.getVerticalMissing()));
                            bd.tvElevationBias.setText(OftenUtils.getValue(bean.getElevationDeviation()));
                            bd.tvWallBias.setText(OftenUtils.getValue(bean.getWallDeviation()));


                            // Each file path is added in order. With no files, the photo widget
                            // keeps its earlier data.
                            if (bean.getFiles() != null && bean.getFiles().size() > 0) {
                                ArrayList<String> mDatas = new ArrayList<>();
                                for (int i = 0; i < bean.getFiles().size(); i++) {
                                    mDatas.add(bean.getFiles().get(i).getFilePath());
                                }
                                bd.itemPhotos.setData(mDatas);
                            }

                            bd.tvInstallName.setText(bean.getStaffName());
                            // A creation time such as "<day> <time>" is cut at the first space and
                            // only the day part is shown. With no space, the whole string stays. A
                            // null or empty value shows a fixed placeholder.
                            bd.tvInstallDate.setText(TextUtils.isEmpty(bean.getCreateTime()) ? "暂无" : bean.getCreateTime().split(" ")[0]);

                            List<InstallationProcessBean.LockoutBean> lockouts = bean.getLockout();
                            // The list is cleared only when new entries arrive. An empty or null
                            // lockout list hides the section but leaves the old entries in
                            // listShutdown.
                            if (lockouts != null && lockouts.size() > 0) {
                                listShutdown.clear();
                                listShutdown.addAll(bean.getLockout());
                                bd.tvShutdown.setVisibility(View.VISIBLE);
                                bd.relShutdown.setVisibility(View.VISIBLE);
                                adapterShutdown.notifyDataSetChanged();
                            } else {
                                bd.tvShutdown.setVisibility(View.GONE);
                                bd.relShutdown.setVisibility(View.GONE);
                            }
                        }
                        // Runs whether or not the result was null, so the loader is always cleared
                        // on success.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String error) {
                        hideLoading();
                        showToast(error);
                    }
                });
    }
}
