/*
 * Shows a project's door-leaf installation self-inspection records in a list loaded from the
 * server by project id, and opens either an inspection form or a detail page for a tapped record.
 * initViews builds the adapter first, then reads the intent extras and starts the first load, so
 * the adapter exists before any result arrives. listData is shared state: initData's success path
 * replaces its contents, while the row binder and the click listener read it by position. A
 * RefreshDoorInstallation event reloads the list without a loading dialog. The submit action sends
 * the node id, posts a RefreshProject event and closes the screen.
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
import com.lordetix.erpstaffapp.bean.project.DoorInstallation;
import com.lordetix.erpstaffapp.bean.project.RefreshDoorInstallation;
import com.lordetix.erpstaffapp.bean.project.RefreshProject;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityDoorInstallationListBinding;
import com.lordetix.erpstaffapp.databinding.ItemDoorInstallationListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//门扇安装工程自检列表

public class DoorInstallationListActivity extends BaseActivity<ActivityDoorInstallationListBinding> {
    /**
     * Built over listData itself, so changing that list and calling notifyDataSetChanged is how
     * new rows appear.
     */
    private CommonAdapter<DoorInstallation> adapter;
    /**
     * Kept as one list instance for the activity's lifetime; it is cleared and refilled in place,
     * never reassigned, because the adapter holds this same reference.
     */
    private List<DoorInstallation> listData = new ArrayList<>();
    /**
     * Read from the extras and sent as the query parameter of every list load.
     */
    private String projectId;
    /**
     * Read from the extras and sent as "nodeId" by the submit request.
     */
    private String nId;

    @Override
    protected void initViews() {
        fullScreen(this);

        // The adapter is created before initView, because initView starts the load whose success
        // callback calls adapter.notifyDataSetChanged.
        initAdapter();
        initView();
        initClick(bd.header.headBack, bd.submit);
    }

    private void initView() {
        bd.header.headTitle.setText("门扇安装自检列表");
        Bundle bundle = getIntent().getExtras();
        // Without extras, no load runs and projectId and nId stay null.
        if (bundle != null) {
            bd.name.setText(bundle.getString("projectName"));
            boolean isInfo = bundle.getBoolean("isInfo");
            // The submit row is hidden whenever extras are present.
            bd.linerSubmit.setVisibility(View.GONE);
            projectId = bundle.getString("projectId");
            nId = bundle.getString("nId");
            // Passing true shows the loading dialog for this first load.
            initData(true);
        }
    }

    private void initAdapter() {
        adapter = new CommonAdapter<DoorInstallation>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemDoorInstallationListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, DoorInstallation bean) {
                // The cast holds because setComViewHolder always wraps an
                // ItemDoorInstallationListBinding.
                ItemDoorInstallationListBinding binding = (ItemDoorInstallationListBinding) holder.getBinding();


                binding.itemNumber.setValue(bean.getDoorFrameCode());
                // Joins the leader and member names with a comma, so leader "A" and member "B"
                // display as "A,B".
                binding.itemTeam.setValue(bean.getGroupLeaderName() + "," + bean.getMemberName());
                binding.itemTime.setValue(bean.getDetectionTime());
                String result = bean.getDetectionResult();

                // The detection result chooses the state label, the dot and text colour, the badge
                // background, and which of the reason and presence rows are shown.
                switch (result) {
                    // Not yet inspected: red styling, and the reason and presence rows are hidden
                    // because there is nothing to report.
                    case "undetected":
                        binding.itemState.setText("未检测");
                        binding.itemStatePoint.changeColor(mContext, R.color._fb5c5c);
                        binding.itemState.setTextColor(getResources().getColor(R.color._fb5c5c));
                        binding.itemLinerState.setBackgroundResource(R.drawable.shape_15fb5c5c_0_10_0_10);
                        binding.itemTvReason.setVisibility(View.GONE);
                        binding.itemReason.setVisibility(View.GONE);
                        binding.itemPresent.setVisibility(View.GONE);
                        break;
                    // Passed: green styling, with the presence row shown and no reason row.
                    case "qualified":
                        binding.itemState.setText("合格");
                        binding.itemStatePoint.changeColor(mContext, R.color._59d281);
                        binding.itemState.setTextColor(getResources().getColor(R.color._59d281));
                        binding.itemLinerState.setBackgroundResource(R.drawable.shape_59d281_0_10_0_10);
                        binding.itemTvReason.setVisibility(View.GONE);
                        binding.itemReason.setVisibility(View.GONE);
                        binding.itemPresent.setVisibility(View.VISIBLE);
                        // Only the exact value "present" shows the arrived label; any other value
                        // shows the not-arrived label.
                        if (bean.getPresentSituation().equals("present")) {
                            binding.itemPresent.setValue("到场");
                        } else {
                            binding.itemPresent.setValue("未到场");
                        }
                        break;
                    // Failed and damaged use the same red styling and both show a reason; they
                    // differ only in the caption above the reason.
                    case "disqualification":
                        binding.itemState.setText("不合格");
                        binding.itemStatePoint.changeColor(mContext, R.color._fb5c5c);
                        binding.itemState.setTextColor(getResources().getColor(R.color._fb5c5c));
                        binding.itemLinerState.setBackgroundResource(R.drawable.shape_15fb5c5c_0_10_0_10);

                        binding.itemTvReason.setVisibility(View.VISIBLE);
                        binding.itemReason.setVisibility(View.VISIBLE);
                        binding.itemTvReason.setText("不合格理由");
                        binding.itemReason.setText(bean.getReason());
                        binding.itemPresent.setVisibility(View.VISIBLE);
                        if (bean.getPresentSituation().equals("present")) {
                            binding.itemPresent.setValue("到场");
                        } else {
                            binding.itemPresent.setValue("未到场");
                        }
                        break;
                    case "damaged":
                        binding.itemState.setText("被损坏");
                        binding.itemStatePoint.changeColor(mContext, R.color._fb5c5c);
                        binding.itemState.setTextColor(getResources().getColor(R.color._fb5c5c));
                        binding.itemLinerState.setBackgroundResource(R.drawable.shape_15fb5c5c_0_10_0_10);
                        binding.itemTvReason.setVisibility(View.VISIBLE);
                        binding.itemReason.setVisibility(View.VISIBLE);
                        binding.itemTvReason.setText("被损坏理由");
                        binding.itemReason.setText(bean.getReason());
                        binding.itemPresent.setVisibility(View.VISIBLE);
                        if (bean.getPresentSituation().equals("present")) {
                            binding.itemPresent.setValue("到场");
                        } else {
                            binding.itemPresent.setValue("未到场");
                        }
                        break;
                }


            }
        };

        // This layout manager reports that it cannot scroll vertically, so the list never scrolls
        // on its own.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(layoutManager1);
        bd.recycle.baseRecycle.setAdapter(adapter);
        // Puts the tapped record's frame code, file paths and detail id into a bundle, then picks
        // the target screen from its detection result.
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            ArrayList<String> listInfo = new ArrayList<>();
            // A null or empty file list still passes an empty "listPath" list rather than leaving
            // the key out.
            if (listData.get(position).getFileInfoByFile() != null && listData.get(position).getFileInfoByFile().size() > 0) {
                for (int j = 0; j < listData.get(position).getFileInfoByFile().size(); j++) {
                    listInfo.add(listData.get(position).getFileInfoByFile().get(j).getFilePath());
                }
            }
            bundle.putString("code", listData.get(position).getDoorFrameCode());
            bundle.putStringArrayList("listPath", listInfo);
            bundle.putInt("id", listData.get(position).getIdsDetailsId());
            // Only "undetected" records also carry doorLeafInstallationId and open the
            // self-inspection form; every other result opens the read-only info screen.
            if (listData.get(position).getDetectionResult().equals("undetected")) {
                bundle.putInt("doorLeafInstallationId", listData.get(position).getDoorLeafInstallationId());
                goToActivity(DoorInstallationSelfInspectionActivity.class, bundle);
            } else {
                goToActivity(DoorInstallationInfoActivity.class, bundle);
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Dispatches on the ids registered through initClick.
        int id = view.getId();
        if (id == R.id.head_back) {
            this.finishThis();
        } else if (id == R.id.submit) {
            finishThreePartiesDetectionJ();
        }
    }

    /**
     * description: 提交
     */
    private void finishThreePartiesDetectionJ() {
        // The loading dialog opens before the request starts, and each of the three callbacks
        // closes it.
        showLoading("提交中...");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("nodeId", nId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request runs on the IO scheduler and its callbacks run on the main thread, so they
        // can update views and show toasts.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .finishThreePartiesDetectionJ(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");
                        // The event is posted before finishing, so subscribers of RefreshProject
                        // can reload their data.
                        EventBus.getDefault().post(new RefreshProject(true));
                        finishThis();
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
     * When isLoading is false, the list reloads with no dialog; the event-driven refresh uses
     * this.
     */
    private void initData(boolean isLoading) {
        if (isLoading) {
            showLoading("加载中...");
        }
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getDoorInstallation(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<DoorInstallation>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<DoorInstallation>> baseResponse) {
                        hideLoading();
                        // A null result shows the empty view. A non-null but empty result changes
                        // nothing, so earlier rows and views stay as they were.
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().size() > 0) {
                                // Clearing and refilling the same list keeps the adapter's
                                // reference valid. The list is then shown and the empty view
                                // hidden.
                                listData.clear();
                                listData.addAll(baseResponse.getResult());
                                adapter.notifyDataSetChanged();
                                bd.recycle.baseRecycle.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            }
                        } else {
                            bd.recycle.baseRecycle.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                        // On an error, the empty view appears only if no rows have loaded yet;
                        // rows that are already shown stay on screen.
                        if (listData.size() <= 0) {
                            bd.recycle.baseRecycle.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                        if (listData.size() <= 0) {
                            bd.recycle.baseRecycle.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Delivered on the main thread; an event whose isRefresh is false is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshDoorInstallation bean) {
        if (bean.isRefresh()) {
            initData(false);
        }
    }

}
