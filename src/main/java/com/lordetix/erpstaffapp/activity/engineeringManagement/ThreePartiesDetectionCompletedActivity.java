/*
 * Shows the third-party inspection records for a project's completion stage, lets the user book an
 * inspection time for a record, and submits the stage as finished. The launching intent's extras
 * supply the project and node ids and a view-only flag, and a fetch by project id fills a shared
 * list behind a non-scrolling RecyclerView. Booking goes through a dialog, and its success
 * triggers a quiet refetch that also closes the dialog. Tapping a row opens a detail screen, but
 * only once that record has a detection time. Submitting posts a refresh event and closes the
 * screen, and an incoming refresh event refetches the list.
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
import com.lordetix.erpstaffapp.bean.project.RefreshCompleted;
import com.lordetix.erpstaffapp.bean.project.RefreshProject;
import com.lordetix.erpstaffapp.bean.project.ThirdPartyCompleted;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityThreePartiesDetectionBinding;
import com.lordetix.erpstaffapp.databinding.ItemInspectionRecordsCompletionBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.dialog.AppointmentDetectionDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 竣工第三方检测记录
 */
public class ThreePartiesDetectionCompletedActivity extends BaseActivity<ActivityThreePartiesDetectionBinding> {
    /**
     * projectId keys the list fetch, while nId is sent as the node id on submit and forwarded to
     * the detail screen.
     */
    private String projectId, nId;

    /**
     * 为true时只查看，隐藏提交与预约
     */
    private boolean isInfo;

    @Override
    protected void initViews() {
        fullScreen(this);
        //当界面弹出软件盘挤压底部布局
        SoftHideKeyBoardUtil.assistActivity(this);
        // The adapter must exist before initView starts the fetch, because the fetch callback
        // calls notifyDataSetChanged on it.
        initAdapter();
        initView();
        initClick(bd.header.headBack, bd.submit);
    }

    private void initView() {
        bd.header.headTitle.setText("竣工第三方检测记录");
        Bundle bundle = getIntent().getExtras();
        // With no extras, no fetch is made and the list stays empty.
        if (bundle != null) {
            String projectName = bundle.getString("projectName");
            bd.name.setText(projectName);
            nId = bundle.getString("nId");
            projectId = bundle.getString("projectId");
            isInfo = bundle.getBoolean("isInfo");
            // In view-only mode the submit area is hidden, so finishThreePartiesDetectionJ cannot
            // be reached from this screen.
            if (isInfo) {
                bd.linerSubmit.setVisibility(View.GONE);
            } else {
                bd.linerSubmit.setVisibility(View.VISIBLE);
            }
            initData(projectId, true);
        }
    }

    /**
     * Cleared and refilled in place by initData rather than reassigned, so the adapter and the
     * row-click handler read the same instance.
     */
    private List<ThirdPartyCompleted> listData = new ArrayList<>();
    private CommonAdapter<ThirdPartyCompleted> adapter;


    private void initAdapter() {
        adapter = new CommonAdapter<ThirdPartyCompleted>(this, listData) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemInspectionRecordsCompletionBinding.inflate
                        (LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int i, ThirdPartyCompleted item) {
                ItemInspectionRecordsCompletionBinding adapterBd = (ItemInspectionRecordsCompletionBinding) holder.getBinding();
                // The row title depends only on the position, and the click handler builds the
                // identical string so the detail screen's title matches the row.
                adapterBd.itemName.setText("第" + OftenUtils.getShiftName(i) + "次安装");
                // In view-only mode the booking button is always hidden. Otherwise it appears only
                // while the record has no detection time, so a booked row shows its time instead.
                if (isInfo) {
                    adapterBd.itemAppointment.setVisibility(View.GONE);
                    adapterBd.itemTime.setText(TextUtils.isEmpty(item.getDetectionTime()) ? "暂无" : item.getDetectionTime());
                } else {
                    if (!TextUtils.isEmpty(item.getDetectionTime())) {
                        adapterBd.itemAppointment.setVisibility(View.GONE);
                        adapterBd.itemTime.setText(item.getDetectionTime());
                    } else {
                        adapterBd.itemAppointment.setVisibility(View.VISIBLE);
                        adapterBd.itemTime.setText("暂无");
                    }

                }
                // An empty result shows 暂无. Exactly "qualified" shows 合格, and any other non-empty
                // value, e.g. "unqualified" or "pending", shows 不合格.
                if (TextUtils.isEmpty(item.getDetectionResult())) {
                    adapterBd.itemResult.setText("暂无");
                } else if (item.getDetectionResult().equals("qualified")) {
                    adapterBd.itemResult.setText("合格");
                } else {
                    adapterBd.itemResult.setText("不合格");
                }
                adapterBd.itemAppointment.setOnClickListener(view -> {
                    // Each click replaces the dialog held in the field. The field is kept so
                    // initData's success can dismiss whichever dialog is currently open.
                    appointmentDetectionDialog = new AppointmentDetectionDialog<>(ThreePartiesDetectionCompletedActivity.this, item.getCompanyName(), item.getDetectionTime());
                    appointmentDetectionDialog.setDialogListener(s -> {
                        // The dialog hands back only the chosen time. The record's insId and
                        // company name come from the bound item and are captured here.
                        AppointmentDetection(item.getInsId(), s, item.getCompanyName());
                    });
                    appointmentDetectionDialog.show();
                });
            }
        };
        // Vertical scrolling is disabled on the list's own layout manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.recycle.setLayoutManager(layoutManager);
        bd.recycle.setAdapter(adapter);

        adapter.setOnItemClickListener((i, view) -> {
            // Records without a detection time cannot be opened. The user is asked to book a time
            // first.
            if (TextUtils.isEmpty(listData.get(i).getDetectionTime())) {
                showToast("请选择预约时间");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", listData.get(i).getThirdDetectionId());
            bundle.putString("insId", listData.get(i).getInsId());
            bundle.putString("time", listData.get(i).getDetectionTime());
            bundle.putString("nId", nId);
            bundle.putString("title", "第" + OftenUtils.getShiftName(i) + "次安装");
            // In edit mode isDetails is true only for a "qualified" result, and false for empty or
            // any other result. In view-only mode isDetails is never set and isInfo is sent as
            // true instead.
            if (!isInfo) {
                if (TextUtils.isEmpty(listData.get(i).getDetectionResult())) {
                    bundle.putBoolean("isDetails", false);
                } else if (listData.get(i).getDetectionResult().equals("qualified")) {
                    bundle.putBoolean("isDetails", true);
                } else {
                    bundle.putBoolean("isDetails", false);
                }
            } else {
                bundle.putBoolean("isInfo", true);
            }
            goToActivity(InspectionCompletedInfoActivity.class, bundle);
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.submit:
                // The only request that marks this stage complete. It sends just the node id.
                finishThreePartiesDetectionJ();
                break;
            default:
                break;
        }
    }

    private void finishThreePartiesDetectionJ() {
        showLoading("提交中...");
        JSONObject object = new JSONObject();
        try {
            object.put("nodeId", nId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = object.toString();
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).finishThreePartiesDetectionJ(BaseRequest.toJson(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {

                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");
                        // Posts RefreshProject(true) before closing, so any listeners can reload
                        // project state.
                        EventBus.getDefault().post(new RefreshProject(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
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

    private AppointmentDetectionDialog<ActivityThreePartiesDetectionBinding> appointmentDetectionDialog;

    /**
     * 预约检测
     */
    private void AppointmentDetection(String InsId, String detectionTime, String companyName) {
        // The loading indicator is left showing on success. It is hidden later by initData's
        // callback, which runs after the refetch.
        showLoading(R.string.show_loading);
        JSONObject object = new JSONObject();
        try {
            object.put("insId", InsId);
            object.put("detectionTime", detectionTime);
            object.put("companyName", companyName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = object.toString();
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .AppointmentDetection(BaseRequest.toJson(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // Refetches without showing a second loading indicator. Its success hides
                        // the one shown above and dismisses the dialog, but if the refetch fails
                        // the dialog stays open.
                        initData(projectId, false);
                    }

                    @Override
                    public void onCodeError(int state, String info) {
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

    /**
     * isLoad only controls whether a loading indicator is shown here. Every outcome calls
     * hideLoading, so it also ends a loading indicator shown by an earlier step.
     */
    private void initData(String projectId, boolean isLoad) {
        if (isLoad) {
            showLoading("加载中...");
        }
        // The subscribeOn placement after observeOn still runs the request on the io scheduler,
        // and results are still delivered on the main thread.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getThirdPartyCompletedList(projectId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<ThirdPartyCompleted>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<ThirdPartyCompleted>> response) {
                        // A null result leaves the current list untouched, but loading is still
                        // hidden and the dialog still dismissed.
                        if (response.getResult() != null) {
                            listData.clear();
                            listData.addAll(response.getResult());
                            adapter.notifyDataSetChanged();
                        }
                        hideLoading();
                        if (null != appointmentDetectionDialog) {
                            appointmentDetectionDialog.dismiss();
                        }

                    }

                    @Override
                    public void onCodeError(int state, String info) {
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


    /**
     * Runs on the main thread. It quietly refetches only when the event carries true, and ignores
     * it otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshCompleted refreshCompleted) {
        if (refreshCompleted.isRefresh()) {
            initData(projectId, false);
        }
    }

}
