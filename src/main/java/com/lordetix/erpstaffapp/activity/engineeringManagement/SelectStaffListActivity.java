/*
 * Loads the full staff list, lets the user mark recipients in single or multiple mode, and posts
 * the chosen records over EventBus. initViews builds the adapter and its click handling, reads the
 * mode and preselected ids from the extras, and loads data only when extras are present. Selection
 * lives in each record's select flag inside list: the loader sets it for preselected ids, the
 * adapter renders it, and the confirm button filters on it. Without extras nothing loads and
 * isSelectMore stays false.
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
import com.lordetix.erpstaffapp.bean.project.SelectStaffListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityCcPersonBinding;
import com.lordetix.erpstaffapp.databinding.ItemCcPersonBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectStaffListActivity extends BaseActivity<ActivityCcPersonBinding> {
    /**
     * Backing list shared with the adapter; it is refilled in place so the adapter's reference
     * stays valid.
     */
    private List<SelectStaffListBean.RecordsBean> list = new ArrayList<>();
    private CommonAdapter<SelectStaffListBean.RecordsBean> adapter;
    // 单选时当前位置
    private int curPosition = -1;
    // 是否多选
    private boolean isSelectMore;
    // 已选择的人员id
    private ArrayList<Integer> selectIds;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("发送到人");
        bd.header.headSure.setVisibility(View.VISIBLE);
        adapter = new CommonAdapter<SelectStaffListBean.RecordsBean>(this, list) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int i, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemCcPersonBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SelectStaffListBean.RecordsBean data) {
                ItemCcPersonBinding itemBD = (ItemCcPersonBinding) holder.getBinding();
                // The item's selected state draws the checkbox from the record's flag, so
                // notifyItemChanged is enough to refresh it.
                if (data.isSelect()) {
                    itemBD.itemState.setSelected(true);
                } else {
                    itemBD.itemState.setSelected(false);
                }
                GlideUtils.intoRadius(mContext, data.getFilePath(), itemBD.itemHead, R.mipmap.default_f_head, 4);
                itemBD.itemName.setText(data.getStaffName());
                itemBD.itemPosition.setText(data.getStaffName());
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener((position, view) -> {
            // Multi mode toggles the tapped record. Single mode clears the previous record when it
            // differs, then selects the tapped one: with curPosition 2, tapping 5 clears 2,
            // refreshes it, selects 5 and sets curPosition to 5. Tapping the already selected item
            // in single mode keeps it selected.
            if (isSelectMore) {
                list.get(position).setSelect(!list.get(position).isSelect());
            } else {
                if (curPosition != -1 && curPosition != position) {
                    list.get(curPosition).setSelect(false);
                    adapter.notifyItemChanged(curPosition);
                }
                curPosition = position;
                list.get(position).setSelect(true);
            }
            adapter.notifyItemChanged(position);
        });
        Bundle extras = this.getIntent().getExtras();
        // Without extras initData never runs, so the list stays empty.
        if (extras != null) {
            selectIds = extras.getIntegerArrayList("selectIds");
            isSelectMore = extras.getBoolean("isSelectMore");
            if (isSelectMore) {
                bd.tvStatus.setText("勾选联系人(可多选)");
            } else {
                bd.tvStatus.setText("勾选联系人(单选)");
            }
            initData();
        }
        initClick(bd.header.headBack, bd.header.headSure);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure:
                // 只保留已勾选的人员，列表本身保持不变以便重新选择
                List<SelectStaffListBean.RecordsBean> selectList = new ArrayList<>();
                // Only records whose flag is set are collected; confirming with none keeps the
                // activity open with a toast.
                for (SelectStaffListBean.RecordsBean item : list) {
                    if (item.isSelect()) {
                        selectList.add(item);
                    }
                }
                if (selectList.size() > 0) {
                    SelectStaffListBean selectStaffListBean = new SelectStaffListBean(true, selectList, isSelectMore);
                    // The post happens before finishThis, so subscribers receive the selection
                    // while this screen is still closing.
                    EventBus.getDefault().post(selectStaffListBean);
                    finishThis();
                }else{
                    showToast("请选择后再确认");
                }

                break;
        }
    }

    private void initData() {
        showLoading(R.string.show_loading);
        // The body nests pageIndex 1 and pageSize 99999 under "staffMap"; only that one page is
        // requested.
        JSONObject jsonParams = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonParams.put("pageIndex", 1);
            jsonParams.put("pageSize", 99999);
            jsonObject.put("staffMap", jsonParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getStaffList(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SelectStaffListBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<SelectStaffListBean> response) {
                        // A result with no records leaves the current list untouched; loading is
                        // hidden either way.
                        if (response.getResult() != null && response.getResult().getRecords().size() > 0) {
                            list.clear();
                            list.addAll(response.getResult().getRecords());
                            // Flags every record whose id appears in selectIds, and curPosition
                            // ends on the last matching index: matches at indices 1 and 4 leave
                            // curPosition at 4.
                            if (selectIds != null && selectIds.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    for (int k = 0; k < selectIds.size(); k++) {
                                        if (selectIds.get(k).intValue() == list.get(i).getId()) {
                                            list.get(i).setSelect(true);
                                            curPosition = i;
                                        }
                                    }

                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }
}
