/*
 * Shows one installation record read-only. initViews reads the record keys and project name from
 * the launching intent, sets up the photo grid and the shutdown list, and calls getDetails when an
 * id is present. The response drives the screen: the ventilation type picks which block of fields
 * is visible, the photo paths go to the photo widget, and the lockout entries are copied into
 * listShutdown, which adapterShutdown renders. The loader shown before the request is hidden on
 * every path through the response callbacks.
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
import com.lordetix.erpstaffapp.databinding.ActivityInstallationProcess2DetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemShutdownBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InstallationProcess2DetailActivity extends BasePhotoShowActivity<ActivityInstallationProcess2DetailBinding> {

    /**
     * Record keys taken from the intent extras. Both default to empty and are sent together to the
     * detail endpoint, but only id decides whether the request is made.
     */
    private String nId = "";
    private String id = "";
    private String projectName = "";//项目名称

    private CommonAdapter<InstallationProcessBean.LockoutBean> adapterShutdown;
    /**
     * Backing list handed to adapterShutdown and changed in place. Replacing the reference would
     * detach it from the adapter.
     */
    private List<InstallationProcessBean.LockoutBean> listShutdown = new ArrayList<>();

    @Override
    protected void initViews() {
        fullScreen(this);
        OftenUtils.setStatusBarTextColor(false, getWindow());
        bd.headTitle.setText("隐蔽工程实施安装详情");
        // initRecycler runs before the extras are read, so the adapter is attached before
        // getDetails is started.
        initRecycler();
        // Registers this activity as the photo widget's delegate, so the widget's callbacks are
        // handled by this screen.
        bd.itemPhotos.setDelegate(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            nId = bundle.getString("nId", "");
            id = bundle.getString("id", "");
            projectName = bundle.getString("projectName", "");
            bd.tvProjectName.setText(projectName);
            // Without an id nothing is fetched and only the project name is filled. nId may still
            // be empty and is passed as it is.
            if (!TextUtils.isEmpty(id)) {
                getDetails();
            }
        }

        bd.headBack.setOnClickListener(v -> {
            finishThis();
        });


    }

    private void initRecycler() {
        adapterShutdown = new CommonAdapter<InstallationProcessBean.LockoutBean>(InstallationProcess2DetailActivity.this, listShutdown) {

            @Override
            protected SingleViewHolder setComViewHolder(View item, int viewType, ViewGroup parent) {
                // Inflating against parent with attachToRoot false lets the row take its layout
                // params from the RecyclerView without attaching it early.
                return new SingleViewHolder(ItemShutdownBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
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
     * The request runs on the IO scheduler and its callbacks arrive on the main thread, so
     * onSuccess can update views directly.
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
                            // A result without a ventilation type stops here after hiding the
                            // loader. Every field, photo and lockout entry is left as it was.
                            if (bean.getVentilateType() == null) {
                                hideLoading();
                                return;
                            }
                            // Types are matched as exact strings. "noPower" shows area, room type
                            // and room number and hides the power name. "movePower" and
                            // "fixedPower" do the reverse and differ only in the label. Any other
                            // value leaves labels and visibility untouched but still fills the
                            // fields below.
                            if (bean.getVentilateType().equals("noPower")) {
                                bd.tvType.setText("非电站");
                                bd.llInstallArea.setVisibility(View.VISIBLE);
                                bd.llRoomType.setVisibility(View.VISIBLE);
                                bd.llMouthRoom.setVisibility(View.VISIBLE);
                                bd.llPowerName.setVisibility(View.GONE);
                                bd.tvInstallArea.setText(OftenUtils.getValue(bean.getInstallArea()));
                                bd.tvRoomType.setText(OftenUtils.getValue(bean.getRoomType()));
                                bd.tvMouthRoom.setText(OftenUtils.getValue(bean.getRoomNumber()));
                            } else if (bean.getVentilateType().equals("movePower")) {
                                bd.tvType.setText("移动电站");
                                bd.llInstallArea.setVisibility(View.GONE);
                                bd.llRoomType.setVisibility(View.GONE);
                                bd.llMouthRoom.setVisibility(View.GONE);
                                bd.llPowerName.setVisibility(View.VISIBLE);
                                bd.tvPowerName.setText(OftenUtils.getValue(bean.getPowerName()));
                            } else if (bean.getVentilateType().equals("fixedPower")) {
                                bd.tvType.setText("固定电站");
                                bd.llInstallArea.setVisibility(View.GONE);
                                bd.llRoomType.setVisibility(View.GONE);
                                bd.llMouthRoom.setVisibility(View.GONE);
                                bd.llPowerName.setVisibility(View.VISIBLE);
                                bd.tvPowerName.setText(OftenUtils.getValue(bean.getPowerName()));
                            }
                            // A null or empty count shows "0"; otherwise the server string is
                            // shown unchanged.
                            bd.tvInstallNumber.setText(TextUtils.isEmpty(bean.getCount()) ? String.valueOf(0) : bean.getCount());
                            // Specification and size are written only as a pair. If either one is
                            // empty, both views keep their earlier text.
                            if (!TextUtils.isEmpty(bean.getSpecification()) && !TextUtils.isEmpty(bean.getSize())) {
                                bd.tvSpecification.setText(OftenUtils.getValue(bean.getSpecification()));
                                bd.tvSize.setText(OftenUtils.getValue(bean.getSize()));
                            }
                            bd.tvProductCode.setText(OftenUtils.getValue(bean.getMaterialCode()));
                            bd.tvInstallName.setText(bean.getStaffName());
                            bd.tvInstallDate.setText(bean.getCreateTime());
                            bd.tvLocation.setText(OftenUtils.getValue(bean.getLocation()));

                            // Each file path is collected in order. With no files, the photo
                            // widget is not updated.
                            List<InstallationProcessBean.FilesBean> photos = bean.getFiles();
                            if (photos != null && photos.size() > 0) {
                                ArrayList<String> mDatas = new ArrayList<>();
                                for (int i = 0; i < photos.size(); i++) {
                                    mDatas.add(photos.get(i).getFilePath());
                                }
                                bd.itemPhotos.setData(mDatas);
                            }
                            // The list is cleared before the check, so an empty lockout result
                            // drops any earlier entries. That branch hides the section rather than
                            // notifying the adapter.
                            listShutdown.clear();
                            if (bean.getLockout() != null && bean.getLockout().size() > 0) {
                                listShutdown.addAll(bean.getLockout());
                                bd.tvShutdown.setVisibility(View.VISIBLE);
                                bd.relShutdown.setVisibility(View.VISIBLE);
                                adapterShutdown.notifyDataSetChanged();
                            } else {
                                bd.tvShutdown.setVisibility(View.GONE);
                                bd.relShutdown.setVisibility(View.GONE);
                            }
                        }
                        // Reached with or without a result, so the loader clears even when the
                        // body is null.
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
