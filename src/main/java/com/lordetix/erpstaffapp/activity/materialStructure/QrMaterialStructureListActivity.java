/*
 * Shows the child material tree for a material whose string id arrives under materialId, with one
 * top-level tree node per row. Each outer row hosts a non-scrolling nested list whose
 * QrMaterialAdapter gets a one-element list holding just that row's node. initData fetches the
 * tree with mode Child into mDataList. showData then switches between the list and the empty-state
 * view.
 */
package com.lordetix.erpstaffapp.activity.materialStructure;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.QrMaterialAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.matertialStructure.MaterialTreeBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityQrMaterialStructureListBinding;
import com.lordetix.erpstaffapp.databinding.ItemQrMaterialListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Description: 物料架构根据code返回子级物料树状结构
 */
public class QrMaterialStructureListActivity extends BaseActivity<ActivityQrMaterialStructureListBinding> {

    private CommonAdapter<MaterialTreeBean.ListTreeBean> adapter;
    private final List<MaterialTreeBean.ListTreeBean> mDataList = new ArrayList<>();
    /**
     * Null or empty stops initData before any request.
     */
    private String materialId;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("物料架构");

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            materialId = extras.getString("materialId");
        }

        initAdapter();

        initData();
    }

    private void initAdapter() {
        adapter = new CommonAdapter<MaterialTreeBean.ListTreeBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int itemType, ViewGroup parent) {
                return new SingleViewHolder(ItemQrMaterialListBinding
                        .inflate(LayoutInflater.from(mContext), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, MaterialTreeBean.ListTreeBean item) {
                ItemQrMaterialListBinding binding = (ItemQrMaterialListBinding) holder.getBinding();
                // Turning off vertical scrolling in the inner list keeps it from scrolling on its
                // own inside the outer row.
                binding.rvMaterial.setLayoutManager(new LinearLayoutManager(mContext){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                });
                // Wrapping the node in a fresh single-item list makes QrMaterialAdapter render one
                // tree per outer row. A new adapter is built on every bind, so a recycled row
                // shows the node now bound to it.
                List<MaterialTreeBean.ListTreeBean> list = new ArrayList<>();
                list.add(item);
                QrMaterialAdapter adapter = new QrMaterialAdapter(mContext, list);
                binding.rvMaterial.setAdapter(adapter);
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(adapter);
    }

    private void showData() {
        // An empty list hides the RecyclerView and shows the empty-state view. Only the non-empty
        // branch notifies the adapter.
        if (mDataList.size() <= 0) {
            bd.recycle.noLiner.setVisibility(View.VISIBLE);
            bd.recycle.baseRecycle.setVisibility(View.GONE);
        } else {
            bd.recycle.noLiner.setVisibility(View.GONE);
            bd.recycle.baseRecycle.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    //初始化数据
    private void initData() {
        if (TextUtils.isEmpty(materialId)) {
            showToast("参数错误");
            return;
        }

        showLoading("加载中...");
        // Cleared before the request so the list holds only this response's nodes.
        mDataList.clear();
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .mixProductDetails(materialId, "Child")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<MaterialTreeBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<MaterialTreeBean> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            List<MaterialTreeBean.ListTreeBean> list = baseResponse.getResult().getListTree();
                            // A null or empty listTree leaves mDataList empty, so showData shows
                            // the empty state.
                            if (list != null && list.size() > 0) {
                                mDataList.addAll(list);
                            }
                        }
                        showData();
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        // The list was cleared before the request, so running showData on a server
                        // error shows the empty-state view.
                        showData();
                        hideLoading();
                        showToast(info);
                    }
                });
    }
}
