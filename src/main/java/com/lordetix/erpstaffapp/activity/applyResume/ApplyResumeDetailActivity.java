/*
 * Shows one job applicant's resume. It reads an id and an age from the launching Intent, fetches
 * the record over HTTP, and fills the header fields plus three lists: work history, education and
 * family members. initViews builds the three RecyclerView adapters over member lists before
 * starting the request. The response callback then fills those lists in place, notifies the
 * adapters and writes every other field to the binding. The staff phone from the response is kept
 * in a field so the call button handled in onClick can dial it.
 */
package com.lordetix.erpstaffapp.activity.applyResume;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ApplyResumeInfo;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityResumeJobDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemApplyResumeHomeBinding;
import com.lordetix.erpstaffapp.databinding.ItemApplyResumeStudyUndergoBinding;
import com.lordetix.erpstaffapp.databinding.ItemApplyResumeWorkUndergoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplyResumeDetailActivity extends BaseActivity<ActivityResumeJobDetailBinding> {

    /**
     * Set only when a detail response arrives, so it stays null until then, and a tap on the call
     * button before that shows the no-phone toast.
     */
    private String phone;
    /**
     * Comes from the launching Intent rather than from the response; -1 means the caller passed no
     * age, and the age chip is then hidden.
     */
    private int age;
    /**
     * These three lists are the same objects handed to the adapters in initRecycler, so getDetail
     * refills them with clear and addAll instead of assigning new lists.
     */
    private ArrayList<ApplyResumeInfo.WorkExperienceBean> workList = new ArrayList<>();
    private ArrayList<ApplyResumeInfo.StudyExperienceBean> studyList = new ArrayList<>();
    private ArrayList<ApplyResumeInfo.HomeDataBean> homeList = new ArrayList<>();
    private CommonAdapter<ApplyResumeInfo.WorkExperienceBean> workAdapter;
    private CommonAdapter<ApplyResumeInfo.StudyExperienceBean> studyAdapter;
    private CommonAdapter<ApplyResumeInfo.HomeDataBean> homeAdapter;

    /**
     * Order matters here: initView builds the adapters before initData can start the request, so
     * the response callback always finds non-null adapters to notify.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        OftenUtils.setStatusBarTextColor(false, getWindow());
        initView();
        initData();
        initClick(bd.headBack, bd.llSubmit);
    }

    private void initView() {
        // Title text means "applicant resume details".
        bd.headTitle.setText("应聘简历详情");
        initRecycler();
    }

    /**
     * With no extras, or an empty id, no request is made and the screen keeps its layout defaults;
     * the age is still read when extras exist, even without an id.
     */
    private void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String id = bundle.getString("id", "");
            age = bundle.getInt("age", -1);
            if (!TextUtils.isEmpty(id)) {
                getDetail(id);
            }
        }
    }

    /**
     * Builds one adapter per section, each inflating its own item binding and wrapping it in a
     * SingleViewHolder that onBindItem casts back to the matching binding type.
     */
    private void initRecycler() {
        workAdapter = new CommonAdapter<ApplyResumeInfo.WorkExperienceBean>(this, workList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                ItemApplyResumeWorkUndergoBinding workBinding = ItemApplyResumeWorkUndergoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(workBinding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApplyResumeInfo.WorkExperienceBean itemBean) {
                ItemApplyResumeWorkUndergoBinding workBinding = (ItemApplyResumeWorkUndergoBinding) holder.getBinding();
                workBinding.tvDate.setText(OftenUtils.getValue(itemBean.getTimeInterval()));
                workBinding.tvCompany.setText(OftenUtils.getValue(itemBean.getWorkPlace()));
                workBinding.tvJob.setText(OftenUtils.getValue(itemBean.getPosition()));
                workBinding.tvUndergo.setText(OftenUtils.getValue(itemBean.getIntroduce()));
                workBinding.tvDimissionCause.setText(OftenUtils.getValue(itemBean.getLeaveReason()));
                // Hides the divider under the last row only; with three items, position 2 equals
                // size 3 minus 1, so only the third row loses its line.
                if (position == workList.size() - 1){
                    workBinding.viewLine.setVisibility(View.GONE);
                }
            }
        };
        bd.rvWork.setLayoutManager(new LinearLayoutManager(mContext));
        bd.rvWork.setHasFixedSize(true);
        bd.rvWork.setAdapter(workAdapter);

        studyAdapter = new CommonAdapter<ApplyResumeInfo.StudyExperienceBean>(this, studyList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                ItemApplyResumeStudyUndergoBinding studyBinding = ItemApplyResumeStudyUndergoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(studyBinding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApplyResumeInfo.StudyExperienceBean itemBean) {
                ItemApplyResumeStudyUndergoBinding studyBinding = (ItemApplyResumeStudyUndergoBinding) holder.getBinding();
                studyBinding.tvDate.setText(OftenUtils.getValue(itemBean.getTimeInterval()));
                studyBinding.tvSchool.setText(OftenUtils.getValue(itemBean.getSchool()));
                studyBinding.tvCertificate.setText(OftenUtils.getValue(itemBean.getCertificate()));
                // Same last-row rule as the work list, measured against studyList.
                if (position == studyList.size() - 1){
                    studyBinding.viewLine.setVisibility(View.GONE);
                }
            }
        };
        bd.rvStudy.setLayoutManager(new LinearLayoutManager(this));
        bd.rvStudy.setHasFixedSize(true);
        bd.rvStudy.setAdapter(studyAdapter);

        homeAdapter = new CommonAdapter<ApplyResumeInfo.HomeDataBean>(this, homeList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                ItemApplyResumeHomeBinding homeBinding = ItemApplyResumeHomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(homeBinding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApplyResumeInfo.HomeDataBean itemBean) {
                ItemApplyResumeHomeBinding homeBinding = (ItemApplyResumeHomeBinding) holder.getBinding();
                homeBinding.tvName.setText(OftenUtils.getValue(itemBean.getName()));
                homeBinding.tvRelation.setText(OftenUtils.getValue(itemBean.getRela()));
                homeBinding.tvAddress.setText(OftenUtils.getValue(itemBean.getAddress()));
                homeBinding.tvWorkUnit.setText(OftenUtils.getValue(itemBean.getWorkUnit()));
                homeBinding.tvPhone.setText(OftenUtils.getValue(itemBean.getPhone()));
                // Same last-row rule again, measured against homeList.
                if (position == homeList.size() - 1){
                    homeBinding.viewLine.setVisibility(View.GONE);
                }
            }
        };
        bd.rvHome.setLayoutManager(new LinearLayoutManager(this));
        bd.rvStudy.setHasFixedSize(true);
        bd.rvHome.setAdapter(homeAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back://返回
                finishThis();
                break;
            // Comment text: call phone. The number is dialled if either OftenUtils check accepts
            // it; otherwise the toast says the number format is wrong and may only be digits. An
            // empty or null phone gives the "no phone number" toast instead.
            case R.id.ll_submit://打电话
                if (!TextUtils.isEmpty(phone)) {
                    if (OftenUtils.isNumber(phone)) {
                        OftenUtils.callPhone(this, phone, false);
                    } else {
                        if (OftenUtils.isPhoneNo2(phone)) {
                            OftenUtils.callPhone(this, phone, false);
                        } else {
                            showToast("电话号码格式不正确，只能是数字");
                        }
                    }
                } else {
                    showToast("没有电话号码");
                }
                break;
        }
    }

    /**
     * Shows the loading indicator, then requests the applicant by id. The request runs on the IO
     * scheduler, and the callbacks are observed on the Android main thread so they can touch
     * views.
     */
    private void getDetail(String id) {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getApplyStaffById(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ApplyResumeInfo>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApplyResumeInfo> resumeResponse) {
                        // A null result skips all view updates, but hideLoading below still runs,
                        // so the spinner never stays up on an empty success.
                        if (resumeResponse.getResult() != null) {
                            ApplyResumeInfo data = resumeResponse.getResult();
                            List<ApplyResumeInfo.WorkExperienceBean> workExperienceList = data.getWorkExperience();
                            List<ApplyResumeInfo.StudyExperienceBean> studyExperienceList = data.getStudyExperience();
                            List<ApplyResumeInfo.HomeDataBean> homeDataList = data.getHomeData();
                            // Each section is replaced only when the response has a non-empty
                            // list; a null or empty list leaves that section's earlier contents,
                            // which are empty on first load.
                            if (workExperienceList != null && workExperienceList.size() > 0){
                                workList.clear();
                                workList.addAll(workExperienceList);
                                workAdapter.notifyDataSetChanged();
                            }
                            if (studyExperienceList != null && studyExperienceList.size() > 0){
                                studyList.clear();
                                studyList.addAll(studyExperienceList);
                                studyAdapter.notifyDataSetChanged();
                            }
                            if (homeDataList != null && homeDataList.size() > 0){
                                homeList.clear();
                                homeList.addAll(homeDataList);
                                homeAdapter.notifyDataSetChanged();
                            }

                            bd.tvName.setText(OftenUtils.getValue(data.getStaffName()));
                            // Sex code "2" shows 女 (female) with the chip selected, and "1" shows
                            // 男 (male) unselected. An empty value or any other code hides the
                            // chip.
                            if (TextUtils.isEmpty(data.getStaffSex())) {
                                bd.itemSex.setVisibility(View.GONE);
                            } else {
                                if (data.getStaffSex().equals("2")) {
                                    bd.itemSex.setText("女");
                                    bd.itemSex.setSelected(true);
                                } else if (data.getStaffSex().equals("1")) {
                                    bd.itemSex.setText("男");
                                    bd.itemSex.setSelected(false);
                                } else {
                                    bd.itemSex.setVisibility(View.GONE);
                                }
                            }
                            // Uses the age from the Intent, not from the response; for example, 25
                            // shows as "25岁".
                            if (age != -1){
                                bd.itemYear.setText(age + "岁");
                            }else {
                                bd.itemYear.setVisibility(View.GONE);
                            }

                            bd.tvBirthday.setText(OftenUtils.getValue(data.getStaffBirthdate()));
                            // Marital code "0" is married, "1" unmarried, "2" widowed and "3"
                            // divorced. Any other non-empty code matches no case and leaves the
                            // text view unchanged. An empty value shows 暂无 (none yet).
                            if (!TextUtils.isEmpty(data.getMaritalStatus())) {
                                switch (data.getMaritalStatus()) {
                                    case "0":
                                        bd.tvMarriage.setText("已婚");
                                        break;
                                    case "1":
                                        bd.tvMarriage.setText("未婚");
                                        break;
                                    case "2":
                                        bd.tvMarriage.setText("丧偶");
                                        break;
                                    case "3":
                                        bd.tvMarriage.setText("离异");
                                        break;
                                }
                            } else {
                                bd.tvMarriage.setText("暂无");
                            }
                            // Nation is shown as received, without OftenUtils.getValue, and its
                            // view is hidden when the value is empty.
                            if (!TextUtils.isEmpty(data.getStaffNation())) {
                                bd.tvNation.setText(data.getStaffNation());
                            } else {
                                bd.tvNation.setVisibility(View.GONE);
                            }
                            bd.tvDepartment.setText(OftenUtils.getValue(data.getName()));
                            bd.tvJob.setText(OftenUtils.getValue(data.getRoleName()));
                            bd.tvPhone.setText(OftenUtils.getValue(data.getStaffPhone()));
                            // Stored raw after being displayed, so onClick works on the exact
                            // response value that the empty and format checks see.
                            phone = data.getStaffPhone();
                            bd.tvPersonCertificate.setText(OftenUtils.getValue(data.getStaffIdCard()));
                            bd.tvJiguan.setText(OftenUtils.getValue(data.getStaffNative()));
                            bd.tvHomeAddress.setText(OftenUtils.getValue(data.getStaffAddress()));
                            bd.tvMajor.setText(OftenUtils.getValue(data.getStaffMajor()));
                            bd.tvGraduateSchool.setText(OftenUtils.getValue(data.getStaffSchool()));
                            bd.tvEducation.setText(OftenUtils.getValue(data.getEdt()));
                            bd.tvEmail.setText(OftenUtils.getValue(data.getStaffEmail()));
                            bd.tvHomePhone.setText(OftenUtils.getValue(data.getStaffHomeTel()));
                            bd.tvWeixin.setText(OftenUtils.getValue(data.getWechat()));
                            bd.tvPositionTechang.setText(OftenUtils.getValue(data.getPostSpecialty()));
                            bd.tvEmergencyContact.setText(OftenUtils.getValue(data.getStaffEmergencyName()));
                            bd.tvEmergencyContactRelation.setText(OftenUtils.getValue(data.getRelation()));
                            bd.tvTvEmergencyContactPhone.setText(OftenUtils.getValue(data.getStaffEmergencyPhone()));
                            bd.tvBodyStatus.setText(OftenUtils.getValue(data.getPhysicalConditionName()));
                            bd.tvBodyStatusRemark.setText(OftenUtils.getValue(data.getPhysicalConditionNote()));
                            bd.tvPersonalPreference.setText(OftenUtils.getValue(data.getStaffHobby()));
                            bd.tvSpeciality.setText(OftenUtils.getValue(data.getStaffSpecialty()));
                            bd.tvSelfAssessment.setText(OftenUtils.getValue(data.getSelfEvaluation()));
                        }
                        hideLoading();
                    }

                    // Hides the loading indicator and shows the server's message; the lists and
                    // fields keep whatever they held before the request.
                    @Override
                    public void onCodeError(int code, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }
}
