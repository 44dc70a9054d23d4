/*
 * Shows the read-only details of one door-leaf installation self-check: a checklist of yes/no
 * items, on-site status, the inspection result with its reason, and two photo grids. initViews
 * builds a checklist adapter that does not scroll on its own. initView then reads the id, code and
 * optional photo paths from the extras and calls initData. initData fetches the record by id and
 * fills topicList, the status texts and the second photo grid. The activity is registered as the
 * delegate of both photo views.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.DoorTopic;
import com.lordetix.erpstaffapp.bean.project.AddDoorInstallation;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityDoorInstallationInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemDoorTopicInfoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DoorInstallationInfoActivity extends BasePhotoShowActivity<ActivityDoorInstallationInfoBinding> {

    private CommonAdapter<DoorTopic> adapter;
    /**
     * Backs the checklist adapter and is refilled in place from the server's self-check items.
     */
    private List<DoorTopic> topicList = new ArrayList<>();

    @Override
    protected void initViews() {
        fullScreen(this);
        initAdapter();
        initView();
        bd.header.headBack.setOnClickListener(view -> {
            finishThis();
        });
    }

    private void initAdapter() {
        adapter = new CommonAdapter<DoorTopic>(this, topicList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemDoorTopicInfoBinding.inflate(LayoutInflater.from(parent.getContext()),parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, DoorTopic item) {
                ItemDoorTopicInfoBinding bd=(ItemDoorTopicInfoBinding)holder.getBinding();
                bd.itemTitle.setText(item.getType());
                // Each checklist item shows 是 (yes) when its flag is true and 否 (no) otherwise.
                if (item.isWhether()) {
                    bd.itemState.setText("是");
                } else {
                    bd.itemState.setText("否");
                }
            }
        };
        // Turns off vertical scrolling in this list, so it does not scroll inside the screen and
        // scrolling is left to the enclosing layout.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.recycle.setLayoutManager(layoutManager);
        bd.recycle.setAdapter(adapter);
    }

    private void initView() {
        bd.header.headTitle.setText("门扇安装自检详情");
        bd.showPhotos.setDelegate(this);
        bd.showPhotos1.setDelegate(this);
        Bundle bundle = this.getIntent().getExtras();
        // Without extras no request is made and the screen stays empty.
        if (null != bundle) {
            // A missing "id" extra reads as 0, and that value is still sent to the server.
            int id = bundle.getInt("id");
            String code = bundle.getString("code");
            bd.number.setText(code);
            // Photos passed in by the caller go to the first grid, while photos returned by the
            // server go to the second grid in initData.
            ArrayList<String> listPath = bundle.getStringArrayList("listPath");
            if (listPath != null) {
                bd.showPhotos.setData(listPath);
            }
            initData(id);
        }
    }

    private void initData(int id) {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getDoorInstallationInfo(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<AddDoorInstallation>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<AddDoorInstallation> result) {
                        // A null result leaves every view unchanged and only hides the loading
                        // indicator.
                        if (result.getResult() != null) {
                            AddDoorInstallation resultBean = result.getResult();
                            topicList.clear();
                            topicList.addAll(resultBean.getDoorSelfCheckItem());
                            adapter.notifyDataSetChanged();
                            // Only the value "present" shows as on site; any other value shows as
                            // not on site.
                            if (resultBean.getPresentSituation().equals("present")) {
                                bd.isPresent.setText("到场");
                            } else {
                                bd.isPresent.setText("未到场");
                            }
                            // Only these three result codes are handled. The two failure codes
                            // show the reason row, and any other code leaves the result text and
                            // reason rows as they were.
                            switch (resultBean.getDetectionResult()) {
                                case "qualified":
                                    bd.result.setText("合格");
                                    bd.tcReason.setVisibility(View.GONE);
                                    bd.edReason.setVisibility(View.GONE);
                                    break;
                                case "disqualification":
                                    bd.result.setText("不合格");
                                    bd.tcReason.setVisibility(View.VISIBLE);
                                    bd.edReason.setVisibility(View.VISIBLE);
                                    bd.edReason.setText(resultBean.getReason());
                                    break;
                                case "damaged":
                                    bd.result.setText("被损坏");
                                    bd.tcReason.setVisibility(View.VISIBLE);
                                    bd.edReason.setVisibility(View.VISIBLE);
                                    bd.edReason.setText(resultBean.getReason());
                                    break;
                            }
                            // Collects the server file paths in order. When the file list is null
                            // or empty, an empty list is still passed to the second grid.
                            ArrayList<String> listPath = new ArrayList<>();
                            if (resultBean.getFileListByFile() != null && resultBean.getFileListByFile().size() > 0) {
                                for (int i = 0; i < resultBean.getFileListByFile().size(); i++) {
                                    listPath.add(resultBean.getFileListByFile().get(i).getFilePath());
                                }
                            }
                            bd.showPhotos1.setData(listPath);
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        hideLoading();
                        showToast(message);
                    }

                    // Network failures also hide the loading indicator and show the error text,
                    // just like code errors.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }

                });
    }
}
