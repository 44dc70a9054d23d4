/*
 * Builds and submits a warehouse-entry request (quality type 4) for the task passed in as the
 * "TodayTaskInfo" extra. The applicant name, date and task fields are shown on open, and a
 * materials section appears only when the task has a materials list. Materials are chosen in
 * AddMaterialInfoActivity, which returns an index into materialList and a number. onActivityResult
 * uses editRow to decide whether that result replaces a row or appends one to dataList, the list
 * shown by the recycler. On submit, the entered quantity is checked against the task count, and
 * the form fields plus one id/count pair per row are posted.
 */
package com.lordetix.erpstaffapp.activity.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.universalAdd.AddMaterialInfoActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.TodayTaskInfo;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityApplyPutStorageBinding;
import com.lordetix.erpstaffapp.databinding.ItemMaterialInfoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 申请入库
 */
public class ApplyPutStorageActivity extends BaseActivity<ActivityApplyPutStorageBinding> {
    /**
     * The request and result codes share one value, and onActivityResult acts only when both match
     * it.
     */
    public static final int REQUEST_CODE = 10332;
    public static final int RESULT_CODE = 10332;

    /**
     * Rows are the same objects taken from materialList, so setting a number on a row changes that
     * material object wherever it appears.
     */
    private List<TodayTaskInfo.MaterialsListBean> dataList = new ArrayList<>();   //选中数据集合
    private List<TodayTaskInfo.MaterialsListBean> materialList = new ArrayList<>();  //物料数据集合
    private CommonAdapter<TodayTaskInfo.MaterialsListBean> adapter;

    private TodayTaskInfo todayTaskInfo;   //上一个界面传过来的数据
    private int mPosition = -1;
    private int number = 0;
    /**
     * Set just before each picker launch and reset to -1 after a result is applied.
     */
    private int editRow = -1;   //正在编辑的选中行, -1 表示新增

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("申请入库");
        initRecycler();
        bd.tvApplyName.setText(SpUtils.getValue("userNameErp",""));
        bd.tvApplyDate.setText(DateUtils.getSystemTime(DateUtils.dateString3));
        // When the extra is absent, the task fields keep their layout defaults and the materials
        // section's visibility is left unchanged.
        todayTaskInfo = (TodayTaskInfo) getIntent().getSerializableExtra("TodayTaskInfo");
        if (todayTaskInfo != null) {
            bd.tvCurOrder.setText(TextUtils.isEmpty(todayTaskInfo.getProcedureName()) ? "无" : todayTaskInfo.getProcedureName());
            bd.tvMaterialName.setText(TextUtils.isEmpty(todayTaskInfo.getMaterialName()) ? "无" : todayTaskInfo.getMaterialName());
            bd.tvMaterialCode.setText(TextUtils.isEmpty(todayTaskInfo.getMaterialCode()) ? "无" : todayTaskInfo.getMaterialCode());
            if (todayTaskInfo.getMaterialsList() != null && todayTaskInfo.getMaterialsList().size() != 0) {
                materialList.addAll(todayTaskInfo.getMaterialsList());
                bd.llTuiliao.setVisibility(View.VISIBLE);
            } else {
                bd.llTuiliao.setVisibility(View.GONE);
            }
        }
        initClick(bd.header.headBack, bd.rlAddMaterialInfo, bd.submit, bd.cancel);
    }

    private void initRecycler() {
        //物料清单
        adapter = new CommonAdapter<TodayTaskInfo.MaterialsListBean>(ApplyPutStorageActivity.this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemMaterialInfoBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, TodayTaskInfo.MaterialsListBean info) {
                ItemMaterialInfoBinding binding = (ItemMaterialInfoBinding) holder.getBinding();
                // Removes the row at the position it was bound with and redraws the whole list.
                binding.tvDelete.setOnClickListener(v -> {
                    dataList.remove(position);
                    adapter.notifyDataSetChanged();
                });
                binding.tvName.setText(info.getMaterialName());
                binding.tvModelCode.setText(info.getModelCode());
                binding.tvMaterialCode.setText(info.getMaterialCode());
                binding.tvNumber.setText(String.valueOf(info.getNumber()));

            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        // Tapping a row reopens the picker with the full materialList and that row's index, and
        // records the index so the returned material replaces this row.
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("materialList", (Serializable) materialList);
            bundle.putInt("position", position);
            editRow = position;
            goToActivity(AddMaterialInfoActivity.class, bundle, REQUEST_CODE);
        });
        bd.rvList.setLayoutManager(layoutManager);
        bd.rvList.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
            case R.id.head_back:
                finishThis();
                break;
            case R.id.rl_add_material_info:   //添加物料
                Bundle bundle = new Bundle();
                bundle.putSerializable("materialList", (Serializable) materialList);
                // Position -1 is passed to the picker and editRow is cleared, so the result is
                // appended as a new row.
                bundle.putInt("position", -1);
                editRow = -1;
                goToActivity(AddMaterialInfoActivity.class, bundle, REQUEST_CODE);
                break;
            case R.id.submit:    //提交审核
                // The check runs only when the field is non-empty; for example, with a count of
                // 50, entering 60 is rejected while an empty field submits without workNum.
                if (!TextUtils.isEmpty(bd.etPutNumber.getText().toString().trim()) && todayTaskInfo.getCount() < Integer.parseInt(bd.etPutNumber.getText().toString().trim())) {
                    showToast("申请入库数量不能大于总数量");
                    break;
                }
                submit();
                break;
        }
    }

    //提交
    private void submit() {
        showLoading("提交中...");
        JSONObject jsonObject = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            jsonObject.put("qualityType", 4);    //类型质量类型:4 申请入库
            jsonObject.put("taskCode", TextUtils.isEmpty(todayTaskInfo.getTaskCode()) ? "" : todayTaskInfo.getTaskCode());    //任务编码
            jsonObject.put("qualityNum", TextUtils.isEmpty(todayTaskInfo.getQualityCode()) ? "" : todayTaskInfo.getQualityCode());    //质量单号
            // An empty org id sends the staff name as the applicant; otherwise it sends the
            // procedure name with a team suffix.
            if (TextUtils.isEmpty(todayTaskInfo.getOrgId())) {
                jsonObject.put("people", todayTaskInfo.getStaffName());//申请人
            } else {
                jsonObject.put("people", todayTaskInfo.getProcedureName() + "班组");//申请人
            }
            // Both quantity keys get the same parsed number, and both are left out when the field
            // is empty.
            if (!TextUtils.isEmpty(bd.etPutNumber.getText().toString().trim())) {
                jsonObject.put("workNum", Integer.parseInt(bd.etPutNumber.getText().toString().trim()));// 申请入库数量
                jsonObject.put("productNum", Integer.parseInt(bd.etPutNumber.getText().toString().trim()));// 申请入库数量
            }
            jsonObject.put("qualityMotif", bd.tvQualityMotif.getText().toString().trim());//申请入库理由
            jsonObject.put("retreatTheme", bd.tvRetreatTheme.getText().toString().trim());//退料主题
            jsonObject.put("workingName", TextUtils.isEmpty(todayTaskInfo.getProcedureName()) ? "" : todayTaskInfo.getProcedureName());//工序名称
            jsonObject.put("workingId", todayTaskInfo.getProcessId());//工序Id
            jsonObject.put("applicant", SpUtils.getValue("userNameErp",""));//申报人
            jsonObject.put("applicantId", SpUtils.getValue("userIdErp",""));//申报人id
            // Each selected row becomes one id/count pair, so an empty selection sends an empty
            // warehousing array.
            for (int n = 0; n < dataList.size(); n++) {
                JSONObject json = new JSONObject();
                json.put("id", dataList.get(n).getId());//物料id
                json.put("count", dataList.get(n).getNumber());//退料数量
                array.put(json);
            }
            jsonObject.put("warehousing", array);   //退料信息

        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .qualityAddQualityReport(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> t) {
                        hideLoading();
                        showToast(t.getMessage());
                        finishThis();   //提交成功finish
                    }

                    @Override
                    public void onCodeError(int status, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_CODE) {
            // A position of -1 means nothing was picked. The method then returns before editRow is
            // reset, but the next launch sets editRow again.
            mPosition = data.getIntExtra("position", -1);
            number = data.getIntExtra("number", 0);
            if (mPosition == -1) return;
            TodayTaskInfo.MaterialsListBean info = materialList.get(mPosition);
            info.setNumber(number);
            // With three rows, an editRow of 1 replaces the second row; -1, or an index no longer
            // in range after a delete, appends instead.
            if (editRow >= 0 && editRow < dataList.size()) {
                dataList.set(editRow, info);
            } else {
                dataList.add(info);
            }
            editRow = -1;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removes focus from the three text inputs whenever the screen is shown again, including
        // on return from the picker.
        bd.etPutNumber.clearFocus();
        bd.tvRetreatTheme.clearFocus();
        bd.tvQualityMotif.clearFocus();
    }
}
