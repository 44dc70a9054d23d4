/*
 * Shows the door-frame self-check entries for one record (nId) as a list, opens each entry for
 * checking or viewing, and submits the whole list once every entry has a result. initViews reads
 * the extras, sets up the RecyclerView and loads the entries through getList. dataList is shared
 * by the adapter, the item click handler and the submit check. When flag is empty, tapping an
 * entry opens the edit screen with request code 11, and coming back with result code 10 reloads
 * the list. A non-empty flag makes the screen read-only: the submit button is hidden and entries
 * open a detail screen.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.project.DoorFrameInspectionListBean;
import com.lordetix.erpstaffapp.bean.project.RefreshProject;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityDoorFrameInspectionBinding;
import com.lordetix.erpstaffapp.databinding.DialogPublic2Binding;
import com.lordetix.erpstaffapp.databinding.ItemDoorFrameInspectionListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 门框安装自检列表
 */
public class DoorFrameInspectionListActivity extends BaseActivity<ActivityDoorFrameInspectionBinding> {

    /**
     * Record id used by both the list request and the submit request, and forwarded to the edit
     * screen.
     */
    private String nId;
    private String projectId;
    private String projectName;
    private String doorCode;
    /**
     * Any non-empty value switches the screen to read-only mode; an empty or missing value allows
     * editing and submitting.
     */
    private String flag;

    /**
     * Backs the adapter and is refilled in place by getList, so the adapter keeps pointing at the
     * same list instance.
     */
    private List<DoorFrameInspectionListBean> dataList = new ArrayList<>();
    private CommonAdapter<DoorFrameInspectionListBean> adapter;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("门框安装自检列表");
        initRecycler();

        // Without extras nothing is requested and the list stays empty.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            nId = bundle.getString("nId");
            projectName = bundle.getString("projectName");
            bd.tvProjectName.setText(OftenUtils.getValue(projectName));
            flag = bundle.getString("flag");
            projectId = bundle.getString("projectId");
            if (!TextUtils.isEmpty(flag)) {
                bd.tvSubmit.setVisibility(View.GONE);
            }
            // Loads only after nId is read, because the request is keyed by it.
            getList();
        }

        initClick(bd.header.headBack, bd.tvSubmit);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_submit:
                // Any entry with an empty result blocks submission with a toast; an empty list
                // passes straight through to the confirmation dialog.
                for (int i = 0; i < dataList.size(); i++) {
                    if (TextUtils.isEmpty(dataList.get(i).getResult())) {
                        showToast("还有未检测门框");
                        return;
                    }
                }
                comDialog("是否确认完成？完成后将不能再做修改");
                break;
        }
    }

    /**
     * 初始化Recycler
     */
    private void initRecycler() {
        adapter = new CommonAdapter<DoorFrameInspectionListBean>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemDoorFrameInspectionListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, DoorFrameInspectionListBean item) {
                ItemDoorFrameInspectionListBinding bd = (ItemDoorFrameInspectionListBinding) holder.getBinding();
                bd.ttvCode.setValue(OftenUtils.getValue(item.getMaterialCode()));
                bd.ttvGroupName.setValue(OftenUtils.getValue(item.getMemberName()));
                // Drops the last three characters of the create time, so a 16-character value is
                // shown as its first 13; a missing time shows the placeholder text instead.
                bd.ttvCheckingTime.setValue(TextUtils.isEmpty(item.getCreateTime()) ? "暂无" : item.getCreateTime().substring(0, item.getCreateTime().length() - 3));
                // The result block is shown only when both arrival status and result are present;
                // otherwise the pending-status block is shown. Both branches set every one of
                // these views because recycled holders keep the visibility left by an earlier
                // item.
                if (!TextUtils.isEmpty(item.getToBeStatus()) && !TextUtils.isEmpty(item.getResult())) {
                    bd.llStatus.setVisibility(View.INVISIBLE);
                    bd.llResult.setVisibility(View.VISIBLE);
                    bd.ttvToBeStatus.setVisibility(View.VISIBLE);
                    // "0" means not on site; any other value is shown as on site.
                    bd.ttvToBeStatus.setValue(item.getToBeStatus().equals("0") ? "未到场" : "到场");
                    // Only "1" counts as correct data; every other result value takes the error
                    // branch with a red style.
                    if (item.getResult().equals("1")) {
                        bd.tvCheckResult.setText("数据正确");
                        bd.tvCheckResult.setTextColor(ContextCompat.getColor(DoorFrameInspectionListActivity.this.mContext, R.color._59d281));
                        bd.tvCheckResult.setBackgroundResource(R.drawable.shape_line_59d281);
                        bd.tvMistakeType.setVisibility(View.GONE);
                        bd.tvRectification.setVisibility(View.GONE);
                        bd.tvReason.setVisibility(View.GONE);
                    } else {
                        bd.tvCheckResult.setText("数据有误");
                        bd.tvCheckResult.setTextColor(ContextCompat.getColor(DoorFrameInspectionListActivity.this.mContext, R.color._fb5c5c));
                        bd.tvCheckResult.setBackgroundResource(R.drawable.shape_stroke_fff1f1_5_fb5c5c_05);
                        bd.tvMistakeType.setVisibility(View.VISIBLE);
                        // Type 0 is a filling error and needs no rectification or reason. Types 1
                        // (installation below standard) and 2 (damaged) also show the
                        // rectification and reason rows.
                        if (item.getType() == 0) {
                            bd.tvMistakeType.setText("填写错误");
                            bd.tvRectification.setVisibility(View.GONE);
                            bd.tvReason.setVisibility(View.GONE);
                        } else {
                            bd.tvRectification.setVisibility(View.VISIBLE);
                            bd.tvReason.setVisibility(View.VISIBLE);
                            if (item.getType() == 1) {
                                bd.tvMistakeType.setText("安装标准不合格");
                            } else if (item.getType() == 2) {
                                bd.tvMistakeType.setText("被破坏");
                            }
                            if (!TextUtils.isEmpty(item.getRectification())) {
                                // "0" means no rectification is needed; any other non-empty value
                                // means rectification is needed.
                                bd.tvRectification.setText(item.getRectification().equals("0") ? "不需要整改" : "需要整改");
                            }
                            bd.tvReason.setText(OftenUtils.getValue(item.getReason()));
                        }
                    }
                } else {
                    bd.ttvToBeStatus.setVisibility(View.GONE);
                    bd.llResult.setVisibility(View.GONE);
                    bd.llStatus.setVisibility(View.VISIBLE);
                }
            }
        };
        // The position indexes dataList, which matches the adapter's items because both share the
        // same list.
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", String.valueOf(dataList.get(position).getId()));
            if (TextUtils.isEmpty(flag)) {
                bundle.putString("nId", nId);
                bundle.putString("projectId", projectId);
                bundle.putString("doorCode", dataList.get(position).getMaterialCode());
                bundle.putInt("doorId", dataList.get(position).getId());
                // Request code 11 is what onActivityResult checks before reloading the list.
                goToActivity(DoorFrameInspectionActivity.class, bundle, 11);
            } else {
                // In read-only mode only the entry id is passed, to the detail screen.
                goToActivity(DoorFrameInspectionDetailActivity.class, bundle);
            }
        });
        bd.rvList.setLayoutManager(new LinearLayoutManager(this));
        bd.rvList.setHasFixedSize(true);
        bd.rvList.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when both the request code (11) and the result code (10) match; any other
        // result leaves the list as it is.
        if (requestCode == 11 && resultCode == 10) {
            getList();
        }
    }

    /**
     * Builds a centred confirmation dialog. Cancel only dismisses it, while confirm dismisses it
     * and then calls submit.
     */
    private void comDialog(String title) {
        CommonDialogFragment.newInstance().setLayout(DialogPublic2Binding.inflate(getLayoutInflater())).setViewConvertListener(new ViewConvertListener() {
            @Override
            public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding bd) {
                TextView titleContent = holder.getView(R.id.tv_title);
                TextView left = holder.getView(R.id.tv_left);
                TextView right = holder.getView(R.id.tv_right);
                titleContent.setText(title);
                left.setText("取消");
                right.setText("确认");
                left.setOnClickListener(view -> {
                    dialogFragment.dismiss();
                });
                right.setOnClickListener(view -> {
                    dialogFragment.dismiss();
                    submit();
                });
            }
        }).setGravity(Gravity.CENTER).setAnimStyle(R.style.CenterFragmentAnimation).setPercentSize(0.9f, 0f).show(getSupportFragmentManager());
    }

    /**
     * 提交
     */
    private void submit() {
        // Sends nId and projectId to mark the list as finished. On success it posts
        // RefreshProject(true) to EventBus subscribers and closes the screen, so no further edits
        // can be made here.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .doorFrameListSubmit(nId, projectId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");
                        EventBus.getDefault().post(new RefreshProject(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        hideLoading();
                        showToast(message);
                    }
                });
    }


    /**
     * 获取列表
     */
    private void getList() {
        // The loading indicator is hidden in both the success and error callbacks.
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getDoorFrameCheckList(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<DoorFrameInspectionListBean>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<DoorFrameInspectionListBean>> baseResponse) {
                        // A null or empty result hides the button bar and leaves dataList
                        // unchanged.
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().size() > 0) {
                                // Clears before adding, so a reload after returning from the edit
                                // screen replaces the entries instead of appending to them.
                                dataList.clear();
                                dataList.addAll(baseResponse.getResult());
                                adapter.notifyDataSetChanged();
                            } else {
                                //门框为空
                                bd.llBtn.setVisibility(View.GONE);
                            }
                        } else {
                            bd.llBtn.setVisibility(View.GONE);
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        hideLoading();
                        showToast(message);
                    }
                });
    }

}
