/*
 * Lets the user pick warehouses and returns the chosen ids to the caller. initView restores both
 * the selected ids and the full warehouse list from SpUtils, and hands those same two list
 * instances to SelectWareAdapter. loadData fetches the list from the server only when nothing was
 * cached. saveData writes both lists back to SpUtils, so later visits skip the request.
 */
package com.lordetix.erpstaffapp.activity.warehouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.SelectWareAdapter;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.warehouse.MWarehouseListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySelectWareBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 * 选择仓库
 */
public class SelectWareActivity extends BaseActivity<ActivitySelectWareBinding> {
    private SelectWareAdapter adapter;
    /**
     * Warehouse rows, shared by reference with the adapter; filled from the cache or appended to
     * by loadData.
     */
    private List<MWarehouseListBean> mDataList = new ArrayList<>();
    /**
     * Selected warehouse ids, shared by reference with SelectWareAdapter; saveData reads whatever
     * it holds at save time.
     */
    private List<Integer> wareIdsList = new ArrayList<>();

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initClick(bd.head.headBack, bd.tvSave);
    }

    private void initView() {
        bd.head.headTitle.setText("选择仓库");
        // The ids are cached as one comma-separated string. For example, "3,7,12" becomes [3, 7,
        // 12]. A piece that is not an integer would make parseInt throw.
        String ids = SpUtils.getValue("selectWareIds", "");
        String datas = SpUtils.getValue("selectWareData", "");
        if (!TextUtils.isEmpty(ids)) {
            String[] wareIds = ids.split(",");
            for (String wareId : wareIds) {
                wareIdsList.add(Integer.parseInt(wareId));
            }
        }
        if (!TextUtils.isEmpty(datas)) {
            ArrayList<MWarehouseListBean> dataList = JsonUtils.jsonToArrayList(datas, MWarehouseListBean.class);
            mDataList.addAll(dataList);
        }
        adapter = new SelectWareAdapter(this, mDataList, wareIdsList);
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(adapter);
        // A non-empty cache suppresses the network load entirely, so the list shown is whatever
        // was saved last.
        if (mDataList.size() <= 0) {
            loadData();
        }
    }

    /**
     * Called only after a successful load; the cached path in initView never toggles the
     * empty-state view.
     */
    private void showData() {
        if (mDataList.size() > 0) {
            bd.recycle.baseRecycle.setVisibility(View.VISIBLE);
            bd.recycle.noLiner.setVisibility(View.GONE);
            adapter.setData(mDataList);
        } else {
            bd.recycle.baseRecycle.setVisibility(View.GONE);
            bd.recycle.noLiner.setVisibility(View.VISIBLE);
        }
    }

    private void loadData() {
        showLoading("加载中...");
        // The request runs on the io scheduler, and the callbacks are delivered on the main
        // thread, so they can touch views directly.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getWarehouseList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<MWarehouseListBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<MWarehouseListBean>> baseResponse) {
                        List<MWarehouseListBean> mData = baseResponse.getResult();
                        if (mData != null && mData.size() > 0) {
                            // Results are appended rather than replacing the list; loadData is
                            // only reached when mDataList started empty.
                            mDataList.addAll(mData);
                        }
                        SelectWareActivity.this.hideLoading();
                        showData();
                    }

                    @Override
                    public void onCodeError(int state, String msg) {
                        SelectWareActivity.this.hideLoading();
                        SelectWareActivity.this.showToast(msg);
                    }
                });
    }

    /**
     * 保存
     */
    private void saveData() {
        // Saving with no selection shows a toast and leaves both the cache and the result
        // untouched.
        if (wareIdsList.size() <= 0) {
            showToast("请选择仓库");
            return;
        }
        // Joins the ids with commas and no trailing separator, so [3, 7, 12] becomes "3,7,12", the
        // same format initView splits.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < wareIdsList.size(); i++) {
            if (i < wareIdsList.size() - 1) {
                builder.append(wareIdsList.get(i)).append(",");
            } else {
                builder.append(wareIdsList.get(i));
            }
        }
        // saveValue takes the value first and the key second, the reverse of getValue's
        // key-then-default order.
        SpUtils.saveValue(builder.toString(), "selectWareIds");
        SpUtils.saveValue(JsonUtils.setJson(mDataList), "selectWareData");
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("ids", builder.toString());
        intent.putExtras(bundle);
        // The caller receives result code 1 with the joined ids under "ids".
        setResult(1, intent);
        finishThis();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_save:
                saveData();
                break;
        }
    }
}
