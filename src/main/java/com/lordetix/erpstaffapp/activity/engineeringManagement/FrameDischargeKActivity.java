/*
 * Loads one project node's door-frame unloading record, lets staff confirm how many of each
 * product actually arrived, and sends the record back to the server. The node and task ids from
 * the launching intent drive the initial load, which fills the shared product list, the date, the
 * unfinished reason, the safety-education choice, the map location and the discharge id. Edits in
 * the list rows write straight back into the shared list, which setJson later checks and packs
 * into the request body. Save and submit send the same request with status "0" or "1", and only
 * submit posts a refresh event. A separate stop-work request reuses the node id and the loaded
 * discharge id.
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
import com.lordetix.erpstaffapp.bean.project.AddFrameDischarge;
import com.lordetix.erpstaffapp.bean.project.FrameDischarge;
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
 * Description: 门框卸货
 */
public class FrameDischargeKActivity extends BaseActivity<ActivityFrameDischargeBinding> {

    /**
     * Backing data for the adapter. It is filled by initData, edited in place by the row text
     * watchers and read by setJson, so all three work on the same objects.
     */
    private List<FrameDischarge.ProductListBean> list = new ArrayList<>();

    private CommonAdapter<FrameDischarge.ProductListBean> adapter;
    /**
     * Taken from the intent extras. They stay null when the activity starts without extras,
     * because initView then skips the load.
     */
    private String nId, taskId, executor;

    /**
     * Mirrors which safety-education button is selected. It is only written through isFinish and
     * is sent as-is in the save/submit payload.
     */
    private boolean safetyEducation;
    private SelectDateUtils selectDateUtils;
    /**
     * Holds the most recently opened stop-work dialog, so the success callback and onDestroy can
     * dismiss it.
     */
    private ApplyShutdownDialog<ActivityFrameDischargeBinding> applyShutdownDialog;

    private MapDialog mapDialog;
    private String address;
    /**
     * Filled by the load response. The map button refuses to open the dialog until all three are
     * non-empty.
     */
    private String lat, lng;
    /**
     * Discharge id from the load response, kept as a string for the stop-work request.
     */
    private String dischargeId;

    @Override
    protected void initViews() {
        fullScreen(FrameDischargeKActivity.this);
        SoftHideKeyBoardUtil.assistActivity(this);
        // The adapter is created before initView starts the network load, so it already exists
        // when the load result calls notifyDataSetChanged.
        initAdapter();
        initView();
        initClick(bd.header.headBack, bd.goMap, bd.selectDate, bd.finish, bd.unfinished, bd.save, bd.applyShutdown, bd.submit);
    }

    private void initView() {
        bd.header.headTitle.setText("门框卸货");

        selectDateUtils = SelectDateUtils.getInstance();

        // Without extras nothing is loaded, and the list, date and safety choice stay empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String projectName = bundle.getString("projectName");
            bd.name.setText(projectName);

            nId = bundle.getString("nId");
            taskId = bundle.getString("taskId");
            executor = bundle.getString("executor");
            // The executor name is shown as the confirmer and is also sent as the first field of
            // the saved record.
            bd.discharge.setText("确认人：" + executor);
            initData(nId);
        }
    }

    private void initAdapter() {
        // Binds each product row and makes its actual-count field editable, with edits stored back
        // into the matching list element.
        adapter = new CommonAdapter<FrameDischarge.ProductListBean>(this, list) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemFrameDischargeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, FrameDischarge.ProductListBean item) {
                ItemFrameDischargeBinding b = (ItemFrameDischargeBinding) holder.getBinding();
                b.itemNumber.setText("产品编号：" + item.getProductCode());
                b.itemName.setText("产品名称：" + item.getProductName());
                b.itemModel.setText("规格型号：" + item.getSpecificationsModels());
                b.itemTaskNum.setText("任务数量：" + item.getCount());
                // The text is set before this bind's watcher is added, so showing the stored value
                // does not trigger that watcher.
                b.itemActualNum.setText("" + item.getCompletionCount());
                b.itemActualNum.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Uses the position captured at bind time, so the typed string replaces
                        // completionCount on that element of the shared list.
                        FrameDischargeKActivity.this.list.get(position).setCompletionCount(s.toString());
                    }
                });
            }
        };
        // Vertical scrolling is switched off in the RecyclerView itself.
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
            case R.id.head_back://返回
                finishThis();
                break;
            case R.id.go_map://地图定位
                // All three values come from the load response. If any is missing or empty, only a
                // toast is shown.
                if (TextUtils.isEmpty(address) || TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
                    showToast("获取地址失败");
                } else {
                    mapDialog = new MapDialog(FrameDischargeKActivity.this, lat, lng, address);
                    mapDialog.show();
                }
                break;
            case R.id.select_date://日期选择
                // The picked parts are joined with dashes as the callback gives them, without zero
                // padding. The text of this field is what setJson later checks and sends as the
                // date.
                selectDateUtils.selectDate(FrameDischargeKActivity.this, (year, month, day, hour, minute) -> bd.selectDate.setText(year + "-" + month + "-" + day));
                break;
            case R.id.finish://是否办理完成
                isFinish(true);
                break;
            case R.id.unfinished://是否办理完成
                isFinish(false);
                break;
            case R.id.save://保存
                // Save and submit differ only in this status string, which setJson also uses to
                // choose the save or submit path in submitData.
                setJson("0");
                break;
            case R.id.apply_shutdown://申请停机
                // A new dialog is built on every click and replaces the previous reference. Its
                // callback passes the chosen reason id, date and note to applyShutdown.
                applyShutdownDialog = new ApplyShutdownDialog<>(this);
                applyShutdownDialog.setOnPublicClickListener((reasonId, date, note) -> applyShutdown(reasonId, date, note));
                applyShutdownDialog.show();
                break;
            case R.id.submit://提交
                setJson("1");
                break;
        }
    }

    /**
     * 申请停机
     */
    private void applyShutdown(String reasonId, String date, String note) {
        showLoading("申请中...");
        JSONObject object = new JSONObject();
        try {
            // Falls back to an empty string when no staff id is stored.
            object.put("proposerId", SpUtils.getValue("staffIdErp", ""));
            object.put("projectNodeId", nId);
            object.put("reasonId", reasonId);
            object.put("lockoutDate", date);
            object.put("note", note);
            // Every stop-work request is sent with the fixed status "auditing".
            object.put("auditStatus", "auditing");
            // dischargeId is still null if the load has not succeeded. org.json's put removes the
            // key for a null value instead of storing one.
            object.put("dischargeId", dischargeId);
        } catch (JSONException e) {
            // A JSONException is only printed, and the request is still sent with whatever fields
            // were added before it.
            e.printStackTrace();
        }

        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .applyShutdownMkxh(BaseRequest.toJson(object.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");
                        // Only the latest dialog is closed. On error or failure the dialog stays
                        // open so the user can retry.
                        if (applyShutdownDialog != null) applyShutdownDialog.dismiss();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * Checks the form in a fixed order: all rows, then the date, then the safety choice, then the
     * reason. It stops at the first problem with a toast and otherwise serialises an
     * AddFrameDischarge for submitData.
     */
    private void setJson(String status) {
        String selectDate = bd.selectDate.getText().toString();
        String unfinishedReason = bd.unfinishedReason.getText().toString();
        List<AddFrameDischarge.ProductListBean> proList = new ArrayList<>();
        boolean isNull = false;
        for (int i = 0; i < list.size(); i++) {
            // An empty count stops the loop and names the row one-based. For example, the element
            // at index 2 is reported as row 3.
            if (TextUtils.isEmpty(list.get(i).getCompletionCount())) {
                showToast("请填写第" + (i + 1) + "条的实际收到数量");
                isNull = true;
                break;
            } else {
                // The entered count may equal the task count but not exceed it. With a count of
                // 10, an entry of 10 passes and 12 is rejected.
                if (Integer.parseInt(list.get(i).getCompletionCount()) > list.get(i).getCount()) {
                    showToast("实际收到数量不能大于总数量");
                    isNull = true;
                    break;
                }
                // Converts the row into the request bean: id and task count become strings, and
                // productId, the entered count and certificateCode are copied.
                proList.add(new AddFrameDischarge.ProductListBean(String.valueOf(list.get(i).getId()), list.get(i).getProductId(),
                        list.get(i).getCompletionCount(), String.valueOf(list.get(i).getCount()), list.get(i).getCertificateCode()));
            }
        }
        if (isNull) return;

        if (TextUtils.isEmpty(selectDate)) {
            showToast("请确定日期");
            return;
        }
        // Uses the buttons' selected states. After a successful load isFinish has always selected
        // one, so this mainly catches a form whose load gave no result.
        if (!bd.finish.isSelected() && !bd.unfinished.isSelected()) {
            showToast("请选择是否完成办理三级安全教育（含动火证）");
            return;
        }
        // A reason is required only when "unfinished" is selected. When "finished" is selected,
        // any reason still in the hidden field is sent anyway.
        if (TextUtils.isEmpty(unfinishedReason) && bd.unfinished.isSelected()) {
            showToast("请填写未完成原因");
            return;
        }

        String s = JsonUtils.setJson(new AddFrameDischarge(executor, taskId, nId, selectDate, status,
                unfinishedReason, safetyEducation, proList));
        Log.e("data", "" + s);
        // "0" is treated as a save. Any other status, in practice "1", is treated as a submit.
        if (status.equals("0")) {
            submitData(s, false);
        } else {
            submitData(s, true);
        }
    }

    /**
     * Sends the serialised record. On success the activity always closes, and only a submit also
     * posts RefreshProject so other screens can reload.
     */
    private void submitData(String json, boolean isSubmit) {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .addFrameDischarge(BaseRequest.toJson(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {

                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        if (isSubmit) {
                            showToast("提交成功");
                            EventBus.getDefault().post(new RefreshProject(true));
                        } else {
                            showToast("保存成功");
                        }
                        finishThis();
                    }

                    // On a server error code or a transport failure, the activity stays open with
                    // its edits and shows the message.
                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * 设置是否完成三级安全教育
     */
    private void isFinish(boolean finished) {
        // Keeps the safetyEducation field and the two buttons' selected states in step, and shows
        // the reason label and field only in the unfinished case.
        if (finished) {
            safetyEducation = true;
            bd.finish.setSelected(true);
            bd.unfinished.setSelected(false);
            bd.tvUnfinished.setVisibility(View.GONE);
            bd.unfinishedReason.setVisibility(View.GONE);
        } else {
            safetyEducation = false;
            bd.finish.setSelected(false);
            bd.unfinished.setSelected(true);
            bd.tvUnfinished.setVisibility(View.VISIBLE);
            bd.unfinishedReason.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 加载数据
     */
    private void initData(String nodeId) {
        showLoading("加载中...");

        // subscribeOn applies to the upstream request wherever it appears in the chain, so the
        // call still runs on the io scheduler and the callbacks run on the main thread.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getFrameDischarge(nodeId, taskId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<FrameDischarge>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<FrameDischarge> response) {
                        // A response without a result leaves every field and the list as they were
                        // and only hides the loading indicator.
                        if (response.getResult() != null) {
                            FrameDischarge f = response.getResult();
                            dischargeId = String.valueOf(f.getDischargeId());
                            OftenUtils.setValue(f.getAffirmDate(), bd.selectDate);
                            OftenUtils.setValue(f.getUnfinishedReason(), bd.unfinishedReason);

                            address = f.getAddress();
                            lat = f.getLatitude();
                            lng = f.getLongitude();

                            // This local value shadows the field. The field itself is set through
                            // isFinish along with the button states.
                            boolean safetyEducation = f.isSafetyEducation();
                            isFinish(safetyEducation);

                            // The loaded products replace any earlier contents, so reloading never
                            // appends duplicates.
                            list.clear();
                            list.addAll(f.getProductList());
                            adapter.notifyDataSetChanged();
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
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
        // Closes and drops both dialogs if they were ever created, so none stays attached after
        // the activity is destroyed.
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
