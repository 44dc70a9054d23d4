/*
 * Shows the third-party inspection records for one project node and lets the user mark that
 * inspection stage finished. The `type` extra chooses one of two variants: 1 for door frames,
 * anything else for door leaves. The variant decides which endpoint loads the records, how each
 * result is shown, which detail screen opens on a tap, and which finish endpoint the submit button
 * calls. Both loaders rebuild the shared `list` that the adapter displays. EventBus refresh events
 * rerun the matching loader. A successful submit posts a project-list refresh and closes the
 * screen.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.project.InspectionListK;
import com.lordetix.erpstaffapp.bean.project.InspectionRecords;
import com.lordetix.erpstaffapp.bean.project.RefreshInspectionRecordsK;
import com.lordetix.erpstaffapp.bean.project.RefreshInspectionRecordsS;
import com.lordetix.erpstaffapp.bean.project.RefreshProject;
import com.lordetix.erpstaffapp.bean.project.ThirdPartyRecords;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityThreePartiesDetectionBinding;
import com.lordetix.erpstaffapp.databinding.ItemInspectionRecordsBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//第三方检测记录
public class ThreePartiesDetectionActivity extends BaseActivity<ActivityThreePartiesDetectionBinding> {

    /**
     * Read once from the extras, defaulting to 0. With 0 neither loader runs and no title is set,
     * but a submit or item tap still takes the door-leaf path because those checks only test for
     * 1.
     */
    private int type;//类型--1：门框出厂，2：门扇出厂
    /**
     * Shared by the adapter and both loaders. It is cleared and refilled in place rather than
     * replaced, so the adapter's reference stays valid.
     */
    private List<InspectionRecords> list = new ArrayList<>();
    private CommonAdapter<InspectionRecords> adapter;
    /**
     * When true, the submit area stays hidden and tapped records open read-only.
     */
    private boolean isInfo;//是否仅查看
    /**
     * Node id used as the path argument for both list requests and as the body field for both
     * finish requests. It is also forwarded to the detail screens.
     */
    private String nId;//节点id

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        // The adapter must exist before initView runs, because initView starts a load whose
        // success callback calls adapter.notifyDataSetChanged.
        initAdapter();
        initView();
        initClick(bd.header.headBack, bd.submit);
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String projectName = bundle.getString("projectName");
            bd.name.setText(projectName);
            // Missing extras leave every field at its default, and nothing is loaded.
            type = bundle.getInt("type", 0);
            nId = bundle.getString("nId");
            isInfo = bundle.getBoolean("isInfo", false);
            // Only the starting visibility is set here. The load callbacks can later hide the
            // submit area on an empty list or an error, and they never show it again.
            if (isInfo) {//仅查看时只显示记录，否则还需要显示提交按钮
                bd.linerSubmit.setVisibility(View.GONE);
            } else {
                bd.linerSubmit.setVisibility(View.VISIBLE);
            }
            // No default branch, so any type other than 1 or 2 shows no title and loads nothing.
            switch (type) {
                case 1:
                    bd.header.headTitle.setText("门框出厂第三方检测记录");
                    initData1();
                    break;
                case 2:
                    bd.header.headTitle.setText("门扇出厂第三方检测记录");
                    initData2();
                    break;
            }
        }
    }

    private void initAdapter() {
        adapter = new CommonAdapter<InspectionRecords>(this, list) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder<>(ItemInspectionRecordsBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, InspectionRecords item) {
                ItemInspectionRecordsBinding binding = (ItemInspectionRecordsBinding) holder.getBinding();
                binding.itemName.setText(item.getName());
                binding.itemTime.setText(item.getTime());
                // Door-frame results are handed to OftenUtils.setValue unchanged. Door-leaf
                // results are mapped from their three state codes to display labels here.
                if (type == 1) {
                    OftenUtils.setValue(item.getState(), binding.itemResult);
                } else {//门扇出厂有合格(qualified)、不合格(disqualification)和需要整改(abarbeitung)
                    switch (item.getState()) {
                        case "qualified":
                            binding.itemResult.setText("合格");
                            break;
                        case "disqualification":
                            binding.itemResult.setText("不合格");
                            break;
                        case "abarbeitung":
                            binding.itemResult.setText("需整改");
                            break;
                        // Any other state code shows the placeholder label.
                        default:
                            binding.itemResult.setText("暂无");
                            break;
                    }
                }

            }
        };

        // Vertical scrolling is switched off for the list itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public  boolean canScrollVertically() {
                return false;
            }
        };
        bd.recycle.setLayoutManager(layoutManager);
        bd.recycle.setAdapter(adapter);

        // Each tap builds the extras for the detail screen from the record at that position.
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putString("nId", nId);
            bundle.putString("id", list.get(position).getId());
            bundle.putString("title", list.get(position).getName());
            bundle.putString("time", list.get(position).getTime());
            bundle.putInt("type", type);
            // Uses the same OftenUtils.getShiftName(position) as the record names built by the
            // loaders, so the batch label matches the row title as long as the list order is
            // unchanged.
            bundle.putString("batch", "第" + OftenUtils.getShiftName(position) + "批次");
            // In editable mode, isDetails is true only when the state is the label 合格 or the code
            // qualified. Both forms are checked because the stored state is the raw server value,
            // whose form depends on the endpoint.
            if (!isInfo) {
                if (list.get(position).getState().equals("合格") || list.get(position).getState().equals("qualified")) {
                    bundle.putBoolean("isDetails", true);
                } else {
                    bundle.putBoolean("isDetails", false);
                }
                bundle.putBoolean("isInfo", false);
            } else {
                bundle.putBoolean("isInfo", true);
            }

            // Door frames open InspectionInfoKActivity. Every other type opens
            // InspectionInfoSActivity.
            if (type == 1) {//门框出厂
                goToActivity(InspectionInfoKActivity.class, bundle);
            } else {//门扇出厂
                goToActivity(InspectionInfoSActivity.class, bundle);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            // Only a type of exactly 1 uses the door-frame finish call, so type 0 or 2 both submit
            // through the door-leaf call.
            case R.id.submit://提交完成第三方检测
                if (type == 1) {
                    finishThreePartiesDetectionK();
                } else {
                    finishThreePartiesDetectionS();
                }
                break;
        }
    }

    //完成出厂检测-K
    private void finishThreePartiesDetectionK() {
        // Each of the three callbacks below hides this loading indicator.
        showLoading("提交中...");
        JSONObject jsonObject = new JSONObject();
        try {
            // The door-frame endpoint expects the node id under projectNodeId. The door-leaf call
            // uses nodeId instead.
            jsonObject.put("projectNodeId", nId);
        } catch (JSONException e) {
            // A JSONException is only printed, and the request is still sent with whatever the
            // object holds.
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .finishThreePartiesDetectionK(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");
                        // The refresh is posted before the screen closes, so subscribers can
                        // reload the project list.
                        EventBus.getDefault().post(new RefreshProject(true));//刷新项目列表
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        // On a server error code or a transport failure the screen stays open, so
                        // the user can retry.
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

    //完成出厂检测-S
    private void finishThreePartiesDetectionS() {
        showLoading("提交中...");
        JSONObject jsonObject = new JSONObject();
        try {
            // Same flow as the door-frame submit, but the body key here is nodeId.
            jsonObject.put("nodeId", nId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .finishThreePartiesDetectionS(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");
                        EventBus.getDefault().post(new RefreshProject(true));//刷新项目列表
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


    //获取检测记录列表-K
    private void initData1() {
        showLoading("加载中...");
        // Loads the door-frame records. Each record's numeric id becomes a string, its date and
        // result are copied, and its display name is generated from its list index rather than
        // taken from the server.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getInspectionListK(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<InspectionListK>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<InspectionListK>> baseResponse) {
                        // A null result leaves the previous list untouched. The empty check below
                        // then still applies to those old rows.
                        if (baseResponse.getResult() != null) {
                            list.clear();
                            for (int i = 0; i < baseResponse.getResult().size(); i++) {
                                // For example, the record at i = 0 gets the name built from
                                // OftenUtils.getShiftName(0). The click handler builds the same
                                // text for position 0.
                                list.add(new InspectionRecords(
                                        String.valueOf(baseResponse.getResult().get(i).getRecordId()),
                                        "第" + OftenUtils.getShiftName(i) + "批次检测记录",
                                        baseResponse.getResult().get(i).getTestDate(),
                                        baseResponse.getResult().get(i).getTestResult()));
                            }
                            adapter.notifyDataSetChanged();
                        }
                        // With no records there is nothing to finish, so the submit area is
                        // hidden. A non-empty list does not re-show it, which keeps the read-only
                        // choice made in initView.
                        if (list.size()==0){//若记录为空则隐藏提交按钮
                            bd.linerSubmit.setVisibility(View.GONE);
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                        // On a load error the submit area is hidden too, so the stage cannot be
                        // finished without records loaded.
                        bd.linerSubmit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Throwable e, String info) throws Exception {
                        hideLoading();
                        showToast(info);
                        bd.linerSubmit.setVisibility(View.GONE);
                    }
                });
    }


    // 获取门扇出厂第三方检测记录列表
    private void initData2() {
        showLoading("加载中...");
        // Loads the door-leaf records through the same mapping as initData1. Here the results are
        // state codes that the adapter translates.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getDoorDetectionRecords(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<ThirdPartyRecords>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<ThirdPartyRecords>> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            list.clear();
                            for (int i = 0; i < baseResponse.getResult().size(); i++) {
                                list.add(new InspectionRecords(
                                        String.valueOf(baseResponse.getResult().get(i).getRecordId()),
                                        "第" + OftenUtils.getShiftName(i) + "批次检测记录",
                                        baseResponse.getResult().get(i).getTestDate(),
                                        baseResponse.getResult().get(i).getTestResult()));
                            }
                            adapter.notifyDataSetChanged();
                        }
                        // Same empty-list rule as the door-frame loader.
                        if (list.size()==0){//若记录为空则隐藏提交按钮
                            bd.linerSubmit.setVisibility(View.GONE);
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                        // Failures hide the submit area, just as in the door-frame loader.
                        bd.linerSubmit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Throwable e, String info) throws Exception {
                        hideLoading();
                        showToast(info);
                        bd.linerSubmit.setVisibility(View.GONE);
                    }
                });
    }

    //重新刷新-门框出厂第三方检测列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshInspectionRecordsK refrshInspectionRecordsK) {
        // Delivered on the main thread, so initData1 can touch views directly. The reload runs
        // only when the event carries true.
        if (refrshInspectionRecordsK.isRefresh()) {
            initData1();//刷新门框出厂第三方检测列表
        }
    }

    //重新刷新-门扇出厂第三方检测列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshInspectionRecordsS refrshInspectionRecordsS) {
        // Door-leaf counterpart: a true refresh flag reloads through initData2. It does not check
        // the current type, so either reload can run whichever variant the screen shows.
        if (refrshInspectionRecordsS.isRefresh()) {
            initData2();//刷新门扇出厂第三方检测列表
        }
    }

}
