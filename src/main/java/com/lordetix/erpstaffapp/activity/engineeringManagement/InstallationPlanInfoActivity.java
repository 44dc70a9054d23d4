/*
 * Shows a saved installation plan for one nId as a read-only screen: its item list, drawing
 * photos, finish date, reminder settings, people and submit date. initViews builds the adapter
 * before initView reads the extras and calls initData, because the load callback notifies that
 * adapter. On success, the server's projectInstallation entries become
 * AddInstallationPlan.ListBean rows in listBeans, and the picture paths go to drawingsPhoto. The
 * remaining fields fill text views, while the error callbacks only close the dialog and show the
 * message.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.project.AddInstallationPlan;
import com.lordetix.erpstaffapp.bean.project.InstallationPlan;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityInstallationPlanInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemInstallationPlanBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InstallationPlanInfoActivity extends BasePhotoShowActivity<ActivityInstallationPlanInfoBinding> {
    private CommonAdapter<AddInstallationPlan.ListBean> adapter;
    /**
     * Cleared and refilled in place on each success. It is the list object handed to the
     * CommonAdapter, and notifyDataSetChanged follows each refill.
     */
    private List<AddInstallationPlan.ListBean> listBeans = new ArrayList<>();

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initAdapter();

        initView();

        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    private void initView() {
        bd.header.headTitle.setText("添加安装计划");
        // Taps on the drawing photos are handled by this activity as the layout's delegate.
        bd.drawingsPhoto.setDelegate(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bd.name.setText(bundle.getString("projectName"));
            // Without extras, no request is made and the screen stays empty.
            initData(bundle.getString("nId"));
        }
    }

    private void initAdapter() {
        adapter = new CommonAdapter<AddInstallationPlan.ListBean>(this, listBeans) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int type, ViewGroup parent) {
                return new SingleViewHolder(ItemInstallationPlanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, AddInstallationPlan.ListBean bean) {
                ItemInstallationPlanBinding binding = (ItemInstallationPlanBinding) holder.getBinding();
                // The server's numeric type is turned into text by String.valueOf, so type 2
                // becomes "2" and takes the ventilation branch. Only ventilation rows show the
                // room type and mouth room lines. An unknown type leaves the label and these lines
                // as they were last set on the recycled row.
                switch (bean.getType()) {
                    case "1":
                        binding.itemInsType.setText("门框安装");
                        binding.itemLinerType.setVisibility(View.GONE);
                        binding.itemLinerHome.setVisibility(View.GONE);
                        break;
                    case "2":
                        binding.itemInsType.setText("通风安装");
                        binding.itemLinerType.setVisibility(View.VISIBLE);
                        binding.itemLinerHome.setVisibility(View.VISIBLE);
                        binding.itemType.setText(bean.getRoomType());
                        binding.itemHome.setText(bean.getMouthRoom());
                        break;
                    case "3":
                        binding.itemInsType.setText("门扇安装");
                        binding.itemLinerType.setVisibility(View.GONE);
                        binding.itemLinerHome.setVisibility(View.GONE);
                        break;
                }
                binding.itemArea.setText(bean.getRegion());
                binding.itemNum.setText(bean.getNumber());
                // Each row's delete control is hidden, and this screen has no handler that removes
                // rows.
                binding.itemDelete.setVisibility(View.GONE);
            }

        };
        // Turns off the list's own vertical scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.recycle.setLayoutManager(layoutManager);
        bd.recycle.setAdapter(adapter);
    }

    private void initData(String nId) {
        showLoading("加载中...");
        // The request runs on an io thread and the callbacks run on the main thread, so they can
        // set views directly.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getInstallationPlan(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<InstallationPlan>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<InstallationPlan> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            listBeans.clear();
                            List<InstallationPlan.ProjectInstallationBean> projectInstallationList = baseResponse.getResult().getProjectInstallation();
                            if (projectInstallationList != null && projectInstallationList.size() > 0) {
                                for (int i = 0; i < projectInstallationList.size(); i++) {
                                    // number is converted to text here, so itemNum.setText
                                    // receives a string rather than an int, which setText would
                                    // treat as a resource id.
                                    listBeans.add(new AddInstallationPlan.ListBean(String.valueOf(projectInstallationList.get(i).getType()), projectInstallationList.get(i).getRegion(),
                                            String.valueOf(projectInstallationList.get(i).getNumber()), projectInstallationList.get(i).getRoomType(), projectInstallationList.get(i).getMouthRoom()));
                                }
                            }
                            // Called even when no entries came back, so rows from an earlier load
                            // are removed.
                            adapter.notifyDataSetChanged();
                            List<InstallationPlan.PictureBean> pictureList = baseResponse.getResult().getPicture();
                            ArrayList<String> photoData = new ArrayList<>();
                            if (pictureList != null && pictureList.size() > 0) {
                                for (int i = 0; i < pictureList.size(); i++) {
                                    photoData.add(pictureList.get(i).getFilePath());
                                }
                            }
                            // setData always receives the list, even when empty. The layout is
                            // made visible only when there is at least one photo, and it is never
                            // hidden here.
                            bd.drawingsPhoto.setData(photoData);
                            if (photoData.size() > 0)
                                bd.drawingsPhoto.setVisibility(View.VISIBLE);
                            OftenUtils.setValueT(baseResponse.getResult().getFinishTime(), bd.selectDate);

                            // The reminder block appears only when remindType is set. Day, Week
                            // and Month map to daily, weekly and monthly, and any other value
                            // leaves remindCycle unchanged.
                            if (baseResponse.getResult().getRemindType() != null) {
                                bd.linerRemind.setVisibility(View.VISIBLE);
                                // Reminder date and time are joined with a single space.
                                bd.remindTime.setText("提醒时间：" + baseResponse.getResult().getRemindDate() + " " + baseResponse.getResult().getRemindTime());
                                switch (baseResponse.getResult().getRemindType()) {
                                    case "Day":
                                        bd.remindCycle.setText("重复周期：每天");
                                        break;
                                    case "Week":
                                        bd.remindCycle.setText("重复周期：每周");
                                        break;
                                    case "Month":
                                        bd.remindCycle.setText("重复周期：每月");
                                        break;
                                }
                                bd.remindInformStaff.setText("通知人员：" + baseResponse.getResult().getMemberName());
                            }
                            // The reminder person and submit date are set whether or not a
                            // reminder exists.
                            bd.person.setText("提醒人员：" + baseResponse.getResult().getUserName());
                            bd.date.setText("提交日期：" + baseResponse.getResult().getCreateTimes());
                        }
                        // Reached on every success, including a null result, so the dialog from
                        // initData closes.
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
}
