/*
 * Shows the completion-acceptance records of one project: it reads the project name and "nId" from
 * the launching intent, requests the records for that id and lists them. The activity keeps one
 * shared listData list; initAdapter wires the adapter to it, and initData later refills it in
 * place and notifies that adapter. Each record shows a passed layout or a failed layout, and the
 * failed layout holds its own five-column grid of staff avatars.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.project.CompletionAcceptance;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityCompletionAcceptanceInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemBeCompletedBinding;
import com.lordetix.erpstaffapp.databinding.ItemReadPersonBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 竣工验收信息
 */
public class CompletionAcceptanceInfoActivity extends BaseActivity<ActivityCompletionAcceptanceInfoBinding> {

    private CommonAdapter<CompletionAcceptance> adapter;
    //列表dataList
    private List<CompletionAcceptance> listData = new ArrayList<>();
    /**
     * Project id taken from the intent extras and sent as the only argument of the list request;
     * it stays null when the intent has no extras.
     */
    private String nId;

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        // The adapter and its RecyclerView are set up before initView, because initView may start
        // the request whose success callback calls adapter.notifyDataSetChanged().
        initAdapter();
        initView();
        bd.header.headBack.setOnClickListener(view -> {
            finishThis();
        });
    }

    private void initView() {
        bd.header.headTitle.setText("竣工验收");
        // Without extras, no name is shown and no request is sent, so the screen stays on an empty
        // list with only the title set.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String name = extras.getString("projectName");
            bd.name.setText(name);
            nId = extras.getString("nId");
            initData();
        }
    }

    private void initAdapter() {
        // The adapter holds a reference to listData, so initData must change that same list object
        // rather than replace it.
        adapter = new CommonAdapter<CompletionAcceptance>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemBeCompletedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, final int position, final CompletionAcceptance item) {
                ItemBeCompletedBinding binding = (ItemBeCompletedBinding) holder.getBinding();
                // Any checkType other than "special" is labelled as the other acceptance kind,
                // including unexpected values.
                if (item.getCheckType().equals("special")) {
                    binding.itemName.setText("专项验收");
                } else {
                    binding.itemName.setText("并联验收");
                }
                // Only a result of exactly "pass" counts as passed; every other value takes the
                // not-passed branch.
                if (item.getResult().equals("pass")) {
                    //通过
                    binding.itemState.setText("通过");
                    binding.itemLiner.setVisibility(View.VISIBLE);
                    binding.itemLiner2.setVisibility(View.GONE);
                    // The rectification flag decides between "有" with the rectification text shown
                    // in itemLiner1, and "无" with that row hidden.
                    if (item.getAbarbeitung()) {
                        binding.itemIsRectification.setText("有");
                        binding.itemLiner1.setVisibility(View.VISIBLE);
                        binding.itemRectification.setText(item.getAbarbeitungContent());
                    } else {
                        binding.itemIsRectification.setText("无");
                        binding.itemLiner1.setVisibility(View.GONE);

                    }
                } else {
                    //未通过
                    binding.itemState.setText("未通过");
                    // In the not-passed branch all passed rows are hidden, so a recycled holder
                    // that last showed a passed record is reset.
                    binding.itemLiner.setVisibility(View.GONE);
                    binding.itemLiner1.setVisibility(View.GONE);
                    binding.itemLiner2.setVisibility(View.VISIBLE);
                    binding.itemReasonOur.setText(item.getMyCause());
                    binding.itemReasonProject.setText(item.getProCause());
                    // The count comes from the staff list size, for example three staff show
                    // "已选择3人".
                    binding.itemCopy.setText("已选择" + item.getStaffList().size() + "人");
                    // A new inner adapter and grid manager are built on every bind of a not-passed
                    // row and bound to that record's own staff list.
                    CommonAdapter<CompletionAcceptance.StaffListBean> adapter = new CommonAdapter<CompletionAcceptance.StaffListBean>(CompletionAcceptanceInfoActivity.this, item.getStaffList()) {
                        @Override
                        protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                            return new SingleViewHolder(ItemReadPersonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                        }

                        @Override
                        public void onBindItem(SingleViewHolder holder, int position, CompletionAcceptance.StaffListBean item) {
                            ItemReadPersonBinding binding = (ItemReadPersonBinding) holder.getBinding();
                            binding.itemName.setText(item.getStaffName());
                            // The avatar is loaded from the first portrait's file path only when
                            // the portrait list is non-empty and that path is non-null; every
                            // other case loads the default head image. Both cases use corner
                            // radius 4.
                            if (item.getStaffHeadPortrait() != null && !item.getStaffHeadPortrait().isEmpty()) {
                                if (item.getStaffHeadPortrait().get(0).getFilePath() != null) {
                                    GlideUtils.intoRadius(CompletionAcceptanceInfoActivity.this, item.getStaffHeadPortrait().get(0).getFilePath(), binding.itemHead, R.mipmap.default_f_head, 4);
                                } else {
                                    GlideUtils.intoRadius(CompletionAcceptanceInfoActivity.this, R.mipmap.default_f_head, binding.itemHead, 4);
                                }
                            } else {
                                GlideUtils.intoRadius(CompletionAcceptanceInfoActivity.this, R.mipmap.default_f_head, binding.itemHead, 4);
                            }

                        }
                    };
                    // Five columns per row, so for example seven staff take two rows; returning
                    // false from canScrollVertically keeps the grid from scrolling on its own.
                    GridLayoutManager manager = new GridLayoutManager(CompletionAcceptanceInfoActivity.this, 5) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    manager.setReverseLayout(false);
                    binding.itemCopyRecycle.setLayoutManager(manager);
                    binding.itemCopyRecycle.setAdapter(adapter);
                }
            }
        };
        // Returning false from canScrollVertically means the outer list never scrolls on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.recycle.setLayoutManager(layoutManager);
        bd.recycle.setAdapter(adapter);
    }

    /**
     * 获取竣工验收-列表
     */
    private void initData() {
        // Every callback below calls hideLoading, so the dialog is closed on success, on an error
        // code and on a failure.
        showLoading("加载中...");
        // The request runs on the io scheduler, and its results are delivered on the main thread
        // so the callbacks can touch views and the adapter.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getCompletionAcceptance(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<CompletionAcceptance>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<CompletionAcceptance>> t) {
                        // A null result leaves the previous list and display unchanged; a non-null
                        // result replaces the whole list, even when it is empty.
                        if (t.getResult() != null) {
                            listData.clear();
                            listData.addAll(t.getResult());
                            adapter.notifyDataSetChanged();
                        }
                        hideLoading();
                    }

                    // This runs when the server answers with an error code; the server's message
                    // is shown as a toast.
                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    // This runs for transport or parsing failures, and the message supplied by
                    // BaseObserver is shown as a toast.
                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

}
