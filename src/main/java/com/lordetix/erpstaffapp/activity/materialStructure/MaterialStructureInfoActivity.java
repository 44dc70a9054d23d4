/*
 * Shows the details of one material-structure node: its own fields, its direct child materials,
 * and its processes, each process row holding a nested list of the materials it uses. initViews
 * reads the node id and an optional isParent flag from the intent, then builds the adapters over
 * the two field lists. Only after that does it call initData, because setView fills lists the
 * adapters were built with. initData fetches the details with mode Child and passes the current
 * node to setView. setView writes the header fields, then appends the child and process entries
 * and notifies each adapter.
 */
package com.lordetix.erpstaffapp.activity.materialStructure;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.matertialStructure.MaterialTreeBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityMaterialStructureInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemMaterialProcessBinding;
import com.lordetix.erpstaffapp.databinding.ItemMaterialProcessInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemMaterialSubordinateBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Description: 物料架构子级详情
 */
public class MaterialStructureInfoActivity extends BaseActivity<ActivityMaterialStructureInfoBinding> {

    /**
     * setView adds rows to processList, the list this adapter was built with, and then notifies
     * it.
     */
    private CommonAdapter<MaterialTreeBean.CurrentDetailsBean.ProcessListBean> processAdapter;
    private final List<MaterialTreeBean.CurrentDetailsBean.ProcessListBean> processList = new ArrayList<>();
    /**
     * Holds the direct children of the node, filled the same way as processList.
     */
    private CommonAdapter<MaterialTreeBean.CurrentDetailsBean.NextChildListBean> subordinateAdapter;
    private final List<MaterialTreeBean.CurrentDetailsBean.NextChildListBean> subordinateList = new ArrayList<>();
    /**
     * -1 means no id was supplied. It covers both missing extras and a missing key, and initData
     * skips the request when it sees it.
     */
    private int materialId = -1;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("子级详情");

        bd.header.headBack.setOnClickListener(view -> finishThis());

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            materialId = extras.getInt("id", -1);
            // Only the title changes for a parent. The request in initData is the same either way.
            if (extras.getBoolean("isParent")) {
                bd.header.headTitle.setText("父级详情");
            }
        }

        initAdapter();

        initData();
    }

    private void initAdapter() {
        //初始化下级adapter
        subordinateAdapter = new CommonAdapter<MaterialTreeBean.CurrentDetailsBean.NextChildListBean>(this, subordinateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int itemType, ViewGroup parent) {
                return new SingleViewHolder(ItemMaterialSubordinateBinding.inflate(LayoutInflater.from(mContext), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, MaterialTreeBean.CurrentDetailsBean.NextChildListBean item) {
                ItemMaterialSubordinateBinding binding = (ItemMaterialSubordinateBinding) holder.getBinding();
                binding.lrCode.setRightText(OftenUtils.getValue(item.getCode()));
                binding.lrCount.setRightText(OftenUtils.getZooValue(item.getDesiredNumber()));
                binding.tvName.setText(item.getName());
                String materialsType = item.getMaterialsType();
                // FinalGoods and SelfRestraint each get their own label, and anything else, null
                // included, shows the none label. Calling equals on the constants means a null
                // type can't throw.
                String method = "FinalGoods".equals(materialsType) ? "成品件" :
                        "SelfRestraint".equals(materialsType) ? "自制件" : "暂无";
                binding.lrMethod.setRightText(method);
            }
        };
        // This layout manager switches off vertical scrolling, so the child list never scrolls by
        // itself. The process and material lists use the same override.
        bd.rvSubordinate.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bd.rvSubordinate.setAdapter(subordinateAdapter);

        //工艺adapter
        processAdapter = new CommonAdapter<MaterialTreeBean.CurrentDetailsBean.ProcessListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int itemType, ViewGroup parent) {
                return new SingleViewHolder(ItemMaterialProcessBinding
                        .inflate(LayoutInflater.from(mContext), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, MaterialTreeBean.CurrentDetailsBean.ProcessListBean item) {
                ItemMaterialProcessBinding binding = (ItemMaterialProcessBinding) holder.getBinding();
                // Numbers processes from one: position 0 is labelled step 1, position 2 step 3.
                String positionStr = "工序 " + (position + 1);
                binding.itemPosition.setText(positionStr);
                binding.tvName.setText(item.getProcessName());
                // The three prices and counts go through getZooValue, while text fields like the
                // remark go through getValue.
                binding.ttPrice.setValue(OftenUtils.getZooValue(item.getAuxiliaryPrice()));
                binding.ttOnePrice.setValue(OftenUtils.getZooValue(item.getUnitPrice()));
                binding.ttCount.setValue(OftenUtils.getZooValue(item.getDailyOutput()));
                String note = "备注：" + OftenUtils.getValue(item.getRemark());
                binding.tvNote.setText(note);
                // Each bind builds a new adapter and layout manager for this row's materials, so a
                // recycled row view shows the materials of the process now bound to it.
                initItemAdapter(binding.rvInfo, item.getMaterialsList());
            }
        };
        bd.rvProcess.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bd.rvProcess.setAdapter(processAdapter);

    }

    private void initItemAdapter(RecyclerView recyclerView,
                                 List<MaterialTreeBean.CurrentDetailsBean.ProcessListBean.MaterialsListBean> list) {
        CommonAdapter<MaterialTreeBean.CurrentDetailsBean.ProcessListBean.MaterialsListBean> itemAdapter = new CommonAdapter<MaterialTreeBean.CurrentDetailsBean.ProcessListBean.MaterialsListBean>(this,
                list) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int itemType, ViewGroup parent) {
                return new SingleViewHolder(ItemMaterialProcessInfoBinding.inflate(LayoutInflater.from(mContext), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, MaterialTreeBean.CurrentDetailsBean.ProcessListBean.MaterialsListBean item) {
                ItemMaterialProcessInfoBinding binding = (ItemMaterialProcessInfoBinding) holder.getBinding();
                binding.tvName.setText(item.getMaterialName());
                binding.lrCode.setRightText(OftenUtils.getValue(item.getMaterialCode()));
                binding.lrUnit.setRightText(OftenUtils.getValue(item.getUnitName()));
                binding.lrCount.setRightText(OftenUtils.getZooValue(item.getDesiredNumber()));
                String note = "备注：" + OftenUtils.getValue(item.getRemark());
                binding.tvRemark.setText(note);
                String materialsType = item.getMaterialsType();
                // Same type-to-label mapping as the child list.
                String method = "FinalGoods".equals(materialsType) ? "成品件" :
                        "SelfRestraint".equals(materialsType) ? "自制件" : "暂无";
                binding.lrMethod.setRightText(method);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(itemAdapter);

    }

    /**
     * Nothing is cleared before appending, so a second call would add the entries again. initViews
     * issues only one request.
     */
    private void setView(MaterialTreeBean.CurrentDetailsBean currentDetailsBean) {
        bd.tvName.setText(currentDetailsBean.getName());
        bd.tvCode.setText(OftenUtils.getValue(currentDetailsBean.getCode()));
        bd.tvParentCode.setText(OftenUtils.getValue(currentDetailsBean.getParentFigureNumber()));
        bd.tvModels.setText(OftenUtils.getValue(currentDetailsBean.getSpecification()));
        bd.ttUnit.setValue(OftenUtils.getValue(currentDetailsBean.getUnitName()));
        bd.ttProperty.setValue(OftenUtils.getValue(currentDetailsBean.getProductionModeName()));
        bd.ttCount.setValue(OftenUtils.getValue(OftenUtils.getValue(currentDetailsBean.getDesiredNumber())));

        List<MaterialTreeBean.CurrentDetailsBean.NextChildListBean> nextChildList = currentDetailsBean.getNextChildList();
        // A null or empty list is skipped, leaving that list and its adapter untouched.
        if (nextChildList != null && nextChildList.size() > 0) {
            subordinateList.addAll(nextChildList);
            subordinateAdapter.notifyDataSetChanged();
        }
        List<MaterialTreeBean.CurrentDetailsBean.ProcessListBean> bean = currentDetailsBean.getProcessList();
        // A process list is handled the same way, appending only when non-empty.
        if (bean != null && bean.size() > 0) {
            processList.addAll(bean);
            processAdapter.notifyDataSetChanged();
        }

    }

    //初始化数据
    private void initData() {
        // Stops before any network call, leaving every view empty after the toast.
        if (materialId == -1) {
            showToast("参数错误");
            return;
        }

        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .mixProductDetails(String.valueOf(materialId), "Child")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<MaterialTreeBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<MaterialTreeBean> baseResponse) {
                        // A missing result or missing current details leaves the views empty, but
                        // loading is still hidden.
                        if (baseResponse.getResult() != null) {
                            MaterialTreeBean.CurrentDetailsBean currentDetailsBean = baseResponse.getResult().getCurrentDetails();
                            if (currentDetailsBean != null) {
                                setView(currentDetailsBean);
                            }
                        }
                        hideLoading();
                    }

                    // Server-reported errors hide loading and show the message. No onFailure
                    // override is given, so other failures get BaseObserver's own handling.
                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }
}
