/*
 * Loads a door-leaf discharge record for one task and project from the server, shows its product
 * lines in an editable list, and sends the record back either as a save or as a submit. initViews
 * sets up the list and reads the intent extras, and it fetches the record only when extras are
 * present. The fetch callback fills the shared fields (record id, address and coordinates,
 * confirmation value, completion choice and reason) that later clicks read. Received counts typed
 * into each row go straight into the shared list, which setJson validates and serialises with
 * those fields. A separate shutdown request reuses the task, node and record ids.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.project.AddDoorLeafDischarge;
import com.lordetix.erpstaffapp.bean.project.DoorLeafDischarge;
import com.lordetix.erpstaffapp.bean.project.DoorLeafDischarge.TaskManagementDetailsBean;
import com.lordetix.erpstaffapp.bean.project.RefreshProject;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityFrameDischargeBinding;
import com.lordetix.erpstaffapp.databinding.ItemFrameDischargeBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.dialog.ApplyShutdownDialog;
import com.lordetix.erpstaffapp.view.dialog.MapDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 门扇卸货
 */
public class FrameDischargeSActivity extends BaseActivity<ActivityFrameDischargeBinding> {

    private MapDialog mapDialog;
    private SelectDateUtils selectDateUtils;
    private ApplyShutdownDialog<ActivityFrameDischargeBinding> applyShutdownDialog;
    /**
     * Backs the adapter and is also the payload sent on save or submit, so row edits and the
     * server response both write into this same list instance rather than replacing it.
     */
    private List<TaskManagementDetailsBean> list = new ArrayList<>();
    private CommonAdapter<TaskManagementDetailsBean> adapter;

    private String address;
    private String lat;
    private String lng;
    /**
     * taskId, projectId, nId and executor come only from the intent extras, so they stay null when
     * the activity is opened without a bundle.
     */
    private String taskId;
    private String projectId;
    private String nId;
    private String executor;
    /**
     * Completion choice sent to the server; isFinish keeps it in step with which of the two
     * selector views is selected.
     */
    private boolean transaction;
    /**
     * id and doorLeafId are both set from the fetched record's id; id goes into the save or submit
     * body, and doorLeafId into the shutdown request.
     */
    private String id;
    private String notarize;
    private String doorLeafId;

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        // The adapter is created before initView because initView may start the fetch, whose
        // callback calls adapter.notifyDataSetChanged.
        initAdapter();
        initView();
        initClick(bd.header.headBack, bd.goMap, bd.selectDate, bd.finish, bd.unfinished, bd.save, bd.applyShutdown, bd.submit);
    }

    private void initView() {
        bd.header.headTitle.setText("门扇卸货");

        selectDateUtils = SelectDateUtils.getInstance();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String name = bundle.getString("projectName");
            bd.name.setText(name);
            nId = bundle.getString("nId");
            projectId = bundle.getString("projectId");
            taskId = bundle.getString("taskId");
            executor = bundle.getString("executor");
            bd.discharge.setText("确认人：" + executor);

            // The fetch needs taskId and projectId, so it runs only after they have been read from
            // the bundle.
            initData();
        }
    }

    private void initAdapter() {
        adapter = new CommonAdapter<TaskManagementDetailsBean>(this, list) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemFrameDischargeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, TaskManagementDetailsBean bean) {
                // The holder is built in setComViewHolder from an ItemFrameDischargeBinding, so
                // this cast matches the type created there.
                ItemFrameDischargeBinding binding = (ItemFrameDischargeBinding) holder.getBinding();
                binding.itemNumber.setText("产品编号：" + bean.getProductCode());
                binding.itemName.setText("产品名称：" + bean.getProductName());
                binding.itemModel.setText("规格型号：" + bean.getSpecificationsModels());
                binding.itemTaskNum.setText("任务数量：" + bean.getCount());
                // The received count is stored as a String in the bean, so it is shown as text
                // here and parsed only at validation time in setJson.
                binding.itemActualNum.setText(bean.getCompletionCount());
                binding.itemActualNum.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Writes each edit back into the bean at the position captured when the
                        // row was bound, which is how typed counts reach the list that setJson
                        // checks and sends.
                        list.get(position).setCompletionCount(s.toString());
                    }
                });
            }
        };

        // Vertical scrolling is turned off for this list, so the RecyclerView does not scroll its
        // rows by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.recycle.setLayoutManager(layoutManager);
        bd.recycle.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.go_map:
                // The address and coordinates are filled only by a successful fetch, so the map
                // cannot open before that or when the record had no location values.
                if (TextUtils.isEmpty(address) || TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
                    showToast("获取地址失败");
                    return;
                }
                mapDialog = new MapDialog(this, lat, lng, address);
                mapDialog.show();
                break;
            case R.id.select_date:
                // Only year, month and day are joined with hyphens; the hour and minute from the
                // picker are dropped.
                selectDateUtils.selectDate(this, (year, month, day, hour, minute) -> bd.selectDate.setText(year + "-" + month + "-" + day));
                break;
            case R.id.finish:
                isFinish(true);
                break;
            case R.id.unfinished:
                isFinish(false);
                break;
            case R.id.save:
                // State "1" marks a save and "2" a submit; addDoorLeafDischarge branches on this
                // string to pick its toast and to decide whether to post a refresh event.
                setJson("1");
                break;
            case R.id.apply_shutdown:
                // A new dialog is built on each click, and the field keeps the latest one so the
                // success callback and onDestroy can dismiss it.
                applyShutdownDialog = new ApplyShutdownDialog<>(this);
                applyShutdownDialog.setOnPublicClickListener((reasonId, date, note) -> applyShutdown(reasonId, date, note));
                applyShutdownDialog.show();
                break;
            case R.id.submit:
                setJson("2");
                break;

        }
    }

    private void applyShutdown(String reasonId, String date, String note) {
        showLoading("申请中...");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("taskId", taskId);
            jsonObject.put("projectNodeId", nId);
            // The proposer id is read from stored preferences under "staffIdErp", falling back to
            // an empty string.
            jsonObject.put("proposerId", SpUtils.getValue("staffIdErp", ""));
            jsonObject.put("reasonId", reasonId);
            jsonObject.put("lockoutDate", date);
            jsonObject.put("note", note);
            // doorLeafId is null until the fetch succeeds, so a shutdown request sent before then
            // carries no record id.
            jsonObject.put("doorLeafId", doorLeafId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).applyShutdown(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        hideLoading();
                        showToast("提交成功");
                        // The dialog closes only on success, so the user can retry from it after a
                        // failure or an error code.
                        if (applyShutdownDialog != null) applyShutdownDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    private void setJson(String states) {

        String date = bd.selectDate.getText().toString();
        String reason = bd.unfinishedReason.getText().toString();
        // Validation stops at the first failing check, and each check shows a single toast.
        boolean isError=false;

        /**
         * 实际收到数量是否填写及是否超出任务数量的判断
         */
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.isEmpty(list.get(i).getCompletionCount())) {
                showToast("请填写第" + (i + 1) + "条的实际收到数量");
                isError=true;
                break;
            } else if (Integer.parseInt(list.get(i).getCompletionCount()) > list.get(i).getCount()) {
                isError=true;
                showToast("实际收到数量不能大于总数量");
                break;
            }
        }

        if (isError) {
            return;
        }
        if (TextUtils.isEmpty(date)) {
            showToast("请确定日期");
            return;
        }
        // Both selectors are unselected only when no completion choice has been set, because
        // isFinish always selects exactly one of them.
        if (!bd.finish.isSelected() && !bd.unfinished.isSelected()) {
            showToast("请选择是否完成办理三级安全教育（含动火证）");
            return;
        }
        // A reason is required only for the unfinished choice; when finished is chosen, any text
        // left in the reason field is still sent.
        if (TextUtils.isEmpty(reason) && bd.unfinished.isSelected()) {
            showToast("请填写未完成原因");
            return;
        }

        // Bundles the fetched ids, the intent ids, the current form values and the edited list
        // into one request body; the states value tells the server whether this is a save or a
        // submit.
        AddDoorLeafDischarge addDoorLeafDischarge = new AddDoorLeafDischarge(id, taskId, executor, projectId, nId, notarize, date, transaction, states, reason, list);
        String data = JsonUtils.setJson(addDoorLeafDischarge);
        Log.e("data", data + "");
        addDoorLeafDischarge(data, states);
    }

    /**
     * 添加门扇卸货记录
     *
     * @param data 请求提交
     */
    private void addDoorLeafDischarge(String data, String state) {
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).addDoorLeafDischarge(BaseRequest.toJson(data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        hideLoading();
                        // Both outcomes close the screen, but only a submit posts RefreshProject
                        // through EventBus so that subscribers can reload their project data.
                        if (state.equals("1")) {
                            showToast("保存成功");
                        } else {
                            showToast("提交成功");
                            EventBus.getDefault().post(new RefreshProject(true));
                        }

                        finishThis();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 是否完成
     *
     * @param finished 是否完成
     */
    private void isFinish(boolean finished) {
        // Keeps the two selectors mutually exclusive and shows the reason label and input only for
        // the unfinished choice.
        if (finished) {
            transaction = true;
            bd.finish.setSelected(true);
            bd.unfinished.setSelected(false);
            bd.tvUnfinished.setVisibility(View.GONE);
            bd.unfinishedReason.setVisibility(View.GONE);
        } else {
            transaction = false;
            bd.finish.setSelected(false);
            bd.unfinished.setSelected(true);
            bd.tvUnfinished.setVisibility(View.VISIBLE);
            bd.unfinishedReason.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取门扇卸货数据
     */
    private void initData() {
        showLoading("加载中...");
        BaseRequest
                .getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getDoorLeafDischarge(taskId, projectId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<DoorLeafDischarge>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<DoorLeafDischarge> data) {
                        // A response with no result leaves all fields and the list unchanged and
                        // only hides the loading indicator.
                        if (data.getResult() != null) {
                            DoorLeafDischarge result = data.getResult();
                            id = result.getId();
                            doorLeafId = result.getId();
                            // setValue from OftenUtils places the record's saved date into the
                            // date field, so a saved record reopens with its earlier date.
                            OftenUtils.setValue(result.getNotarizeTime(), bd.selectDate);
                            notarize = result.getNotarize();

                            DoorLeafDischarge.address address = result.getAddress();
                            // The outer class is named explicitly because the local variable
                            // address shadows the field of the same name.
                            FrameDischargeSActivity.this.address = address.getAddress();
                            lat = address.getLatitude();
                            lng = address.getLongitude();

                            transaction = result.getTransaction();
                            // Restoring the saved choice through isFinish selects one of the two
                            // options and shows or hides the reason input to match.
                            isFinish(transaction);
                            OftenUtils.setValue(result.getCause(), bd.unfinishedReason);
                            // Clearing and refilling the same list, rather than assigning a new
                            // one, keeps the adapter bound to the list it already holds.
                            list.clear();
                            list.addAll(result.getTaskManagementDetails());
                            adapter.notifyDataSetChanged();
                        }
                        hideLoading();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each dialog is dismissed, cancelled and its reference dropped when the activity is
        // destroyed.
        if (mapDialog != null) {
            mapDialog.dismiss();
            mapDialog.cancel();
            mapDialog = null;
        }
        if (applyShutdownDialog != null) {
            applyShutdownDialog.dismiss();
            applyShutdownDialog.cancel();
            applyShutdownDialog = null;
        }
    }
}
