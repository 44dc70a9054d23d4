/*
 * Shows a project node's factory-inspection batches for door frames or door leaves, lets the user
 * book or edit an inspection appointment for each batch, and submits the node as finished.
 * initViews builds the adapter, reads the intent extras and then loads the list through initData.
 * A row's button fetches the current appointment in showDialog, and the dialog's callback posts an
 * add or a change request; when that succeeds, the list reloads and the reload dismisses the
 * dialog. The fields nId and type are read once from the extras and key the requests, while isInfo
 * makes the screen read-only by hiding the submit bar and the row actions. A successful submit
 * posts a RefreshProject event and closes the screen.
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
import com.lordetix.erpstaffapp.bean.project.AppointmentDetection;
import com.lordetix.erpstaffapp.bean.project.FactoryInspection;
import com.lordetix.erpstaffapp.bean.project.RefreshProject;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityFactoryInspectionBinding;
import com.lordetix.erpstaffapp.databinding.ItemFactoryInspectionBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.dialog.AppointmentDetectionDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 门框出厂 or 门扇出厂
 */
public class FactoryInspectionActivity extends BaseActivity<ActivityFactoryInspectionBinding> {

    /**
     * Rows handed to the adapter. initData clears and refills this same list rather than replacing
     * it, and the row click handlers read ids from it by position.
     */
    private List<FactoryInspection> list = new ArrayList<>();
    private CommonAdapter<FactoryInspection> adapter;
    /**
     * The last dialog built by showDialog, kept so that a successful reload and onDestroy can
     * dismiss it.
     */
    private AppointmentDetectionDialog<ActivityFactoryInspectionBinding> appointmentDetectionDialog;
    /**
     * Project node id from the extras, sent with the list, appointment and submit requests.
     */
    private String nId;
    /**
     * True when the screen is opened for viewing only; it hides the submit bar and the per-row
     * book and edit buttons.
     */
    private boolean isInfo;
    /**
     * Sent as the type argument of getFactoryInspection; "mk" selects the door-frame title and any
     * other value the door-leaf title.
     */
    private String type = "";//门框:mk,其它为门扇

    @Override
    protected void initViews() {
        fullScreen(this);
        OftenUtils.setStatusBarTextColor(false,getWindow());
        // The adapter has to exist before initView, because initView starts initData, whose
        // success callback calls notifyDataSetChanged on it.
        initAdapter();
        initView();
        initClick(bd.headBack, bd.submit);
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        // With no extras nothing is loaded, and nId and type keep their initial values.
        if (bundle != null) {
            String name = bundle.getString("projectName");
            isInfo = bundle.getBoolean("isInfo");
            type = bundle.getString("type");
            if (type.equals("mk")) {
                bd.headTitle.setText("门框出厂检测");
            } else {
                bd.headTitle.setText("门扇出厂检测");
            }
            if (isInfo) {
                bd.linerSubmit.setVisibility(View.GONE);
            } else {
                bd.linerSubmit.setVisibility(View.VISIBLE);
            }
            bd.name.setText(name);
            nId = bundle.getString("nId");
            // The first load shows its own loading indicator; reloads after an add or a change
            // pass false because those requests already show one.
            initData(true);
        }
    }

    private void initAdapter() {
        adapter = new CommonAdapter<FactoryInspection>(this, list) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                ItemFactoryInspectionBinding bd = ItemFactoryInspectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(bd);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, FactoryInspection data) {
                ItemFactoryInspectionBinding bd = (ItemFactoryInspectionBinding) holder.getBinding();
                // The batch label comes from the zero-based row position through
                // OftenUtils.getShiftName, so the numbering follows the order of the server's
                // list.
                bd.itemBatch.setText("第" + OftenUtils.getShiftName(position) + "批次");
                OftenUtils.setValue(data.getCount(), bd.itemSum);
                bd.itemRemindTime.setText(data.getTestDateRemind());
                OftenUtils.setValue(data.getTestCompany(), bd.itemCompany);
                // A batch with status true already has an inspection date, so the date row is
                // shown and editing is allowed unless read-only; otherwise the date row is hidden
                // and booking is offered unless read-only.
                if (data.isStatus()) {
                    bd.linerTime.setVisibility(View.VISIBLE);
                    bd.itemAppointment.setVisibility(View.GONE);
                    bd.itemDetectionTime.setText("检测时间：" + data.getTestDate());
                    if (!isInfo) {
                        bd.itemDetectionEdit.setVisibility(View.VISIBLE);
                    } else {
                        bd.itemDetectionEdit.setVisibility(View.GONE);
                    }

                } else {
                    bd.linerTime.setVisibility(View.GONE);
                    if (isInfo) {
                        bd.itemAppointment.setVisibility(View.GONE);
                    } else {
                        bd.itemAppointment.setVisibility(View.VISIBLE);
                    }
                }
                //预约
                bd.itemAppointment.setOnClickListener(v ->
                        showDialog(String.valueOf(list.get(position).getId()),list.get(position).getProductionId()));
                //修改
                bd.itemDetectionEdit.setOnClickListener(v ->
                        showDialog(String.valueOf(list.get(position).getId()),list.get(position).getProductionId()));
            }
        };
        // The override returns true, so vertical scrolling stays enabled.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.recycle.setLayoutManager(layoutManager);
        bd.recycle.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Only the two views registered through initClick in initViews reach this handler.
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.submit:
                finishFactoryInspection();
                break;
        }
    }

    /**
     * 提交出厂检测
     */
    private void finishFactoryInspection() {
        showLoading("提交中...");
        JSONObject json = new JSONObject();
        // If put fails, the error is only logged and the request is still sent with whatever the
        // object holds.
        try {
            json.put("projectNodeId", nId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .finishFactoryInspection(BaseRequest.toJson(json.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        hideLoading();
                        showToast("提交成功");
                        // Other screens listening for RefreshProject get the event before this
                        // screen closes.
                        EventBus.getDefault().post(new RefreshProject(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int state, String str) {
                        hideLoading();
                        showToast(str);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 获取预约检测dialog
     */
    private void showDialog(String pId, int productionId) {
        // pId is the tapped batch's id and productionId is its production id, both read from the
        // row's entry in list.
        showLoading("加载中...");
        // Placing observeOn before subscribeOn still delivers the callbacks on the main thread,
        // since subscribeOn only sets where the request runs.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getAppointmentDetection(nId, pId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<AppointmentDetection>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<AppointmentDetection> response) {
                        // A null result shows no dialog, but the loading indicator is still
                        // cleared below.
                        if (response.getResult() != null) {
                            AppointmentDetection model = response.getResult();
                            appointmentDetectionDialog = new AppointmentDetectionDialog<>(FactoryInspectionActivity.this,
                                    model.getTestCompany(), model.getTestDate());
                            // The listener runs when the user confirms a date. The fetched
                            // appointment's id picks the path: a non-empty id is put in the body
                            // and sent to the change endpoint, and an empty or null id leads to
                            // the add endpoint with no id field.
                            appointmentDetectionDialog.setDialogListener(testDate -> {
                                JSONObject json = new JSONObject();
                                try {
                                    if (!TextUtils.isEmpty(model.getId()))
                                        json.put("id", model.getId());
                                    json.put("productionId", productionId);
                                    json.put("projectNodeId", nId);
                                    json.put("testDate", testDate);
                                    // The company comes from the fetched appointment, not from the
                                    // dialog; the only user input in the body is the date.
                                    json.put("testCompany", model.getTestCompany());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                String jsoninfo = json.toString();
                                if (!TextUtils.isEmpty(model.getId())) {
                                    changeAppointmentDetection(jsoninfo);
                                } else {
                                    addAppointmentDetection(jsoninfo);
                                }
                            });
                            appointmentDetectionDialog.show();
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String str) {
                        hideLoading();
                        showToast(str);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 修改预约检测
     */
    private void changeAppointmentDetection(String json) {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .changeAppointmentDetection(BaseRequest.toJson(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The loading indicator stays up here, and initData(false) hides it
                        // whether the reload succeeds or fails.
                        showToast("修改成功");
                        initData(false);
                    }

                    @Override
                    public void onCodeError(int state, String str) {
                        hideLoading();
                        showToast(str);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 添加预约检测
     */
    private void addAppointmentDetection(String json) {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .addAppointmentDetection(BaseRequest.toJson(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // As with a change, the reload clears the loading indicator and, if it
                        // succeeds, dismisses the dialog.
                        showToast("添加成功");
                        initData(false);
                    }

                    @Override
                    public void onCodeError(int state, String str) {
                        hideLoading();
                        showToast(str);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 获取预约检测列表
     */
    private void initData(boolean isLoad) {
        // isLoad is false for reloads after an add or a change, whose loading indicator is already
        // showing.
        if (isLoad) {
            showLoading("加载中...");
        }
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getFactoryInspection(nId, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<FactoryInspection>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<FactoryInspection>> response) {
                        // A null result keeps the current rows, and the empty check below then
                        // runs on whatever the list still holds.
                        if (response.getResult() != null) {
                            list.clear();
                            list.addAll(response.getResult());
                            adapter.notifyDataSetChanged();
                        }
                        // With no batches there is nothing to submit, so the submit bar is hidden.
                        if (list.size() == 0) {
                            bd.linerSubmit.setVisibility(View.GONE);
                        }
                        hideLoading();
                        // Closing the dialog here means it stays open when the add, the change or
                        // this reload fails.
                        if (appointmentDetectionDialog != null)
                            appointmentDetectionDialog.dismiss();
                    }

                    @Override
                    public void onCodeError(int state, String str) {
                        hideLoading();
                        showToast(str);
                        // A failed load hides the submit bar as well, so submitting needs a
                        // successful load first.
                        bd.linerSubmit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                        bd.linerSubmit.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and the reference dropped so it is not left attached to the
        // destroyed activity's window.
        if (appointmentDetectionDialog != null) {
            appointmentDetectionDialog.dismiss();
            appointmentDetectionDialog.cancel();
            appointmentDetectionDialog = null;
        }
    }
}
