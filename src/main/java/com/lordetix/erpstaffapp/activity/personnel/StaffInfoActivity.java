/*
 * Shows a read-only detail page for one staff member, fetched from the server by id. Setup first
 * reads the id and a head image address from the launching intent, then builds three non-scrolling
 * lists for work, study and family entries over fields owned by the activity. It then requests the
 * staff record on an io thread and handles the reply on the main thread. A non-null result is
 * written into the bound views by setView, which also refills the three lists and passes
 * attachment paths to the photo grid. Clicks routed to onClick close the page.
 */
package com.lordetix.erpstaffapp.activity.personnel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.personnel.StaffBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityStaffInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemHomeBinding;
import com.lordetix.erpstaffapp.databinding.ItemStudyExperienceBinding;
import com.lordetix.erpstaffapp.databinding.ItemWorkExperienceBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Detail screen whose layout binding is reached through bd, with photo display behaviour coming
 * from BasePhotoShowActivity.
 */
public class StaffInfoActivity extends BasePhotoShowActivity<ActivityStaffInfoBinding> {
    /**
     * The three lists are final because each adapter is built over the same list instance, so
     * setView must change them in place with clear and addAll rather than assign new lists, or the
     * adapters would keep showing the old ones.
     */
    private final List<StaffBean.WorkExperienceBean> workList = new ArrayList<>();
    private final List<StaffBean.StudyExperienceBean> studyList = new ArrayList<>();
    private final List<StaffBean.HomeDataBean> homeList = new ArrayList<>();
    private CommonAdapter<StaffBean.WorkExperienceBean> workAdapter;
    private CommonAdapter<StaffBean.StudyExperienceBean> studyAdapter;
    private CommonAdapter<StaffBean.HomeDataBean> homeAdapter;
    /**
     * Stays -1 when the intent has no extras or no "id" key, and the request in initData is still
     * sent with that value.
     */
    private int id = -1;
    /**
     * Head image address from the intent, not from the fetched record; when null or empty the
     * default head image is drawn instead.
     */
    private String head;
    
    @Override
    protected void initViews() {
        //沉浸式状态栏颜色
        fullScreen(this);
        OftenUtils.setStatusBarTextColor(false, getWindow());
        // initView must run before initData: it fills id from the extras, and the request built in
        // initData reads id, so the reverse order would always ask for -1.
        initView();
        initData();
        initClick(bd.headBack);
    }
    
    /**
     * 赋值
     */
    private void setView(StaffBean bean) {
        bd.tvStaffName.setText(bean.getStaffName());
        // Only an entry value of 1 gives the hired label; 0 or any other number shows not hired.
        bd.tvEntryStatus.setText(bean.getEntry() == 1 ? "已入职" : "未入职");
        // Education is shown only when non-empty and made visible again when present, so a reused
        // view never keeps a stale hidden state.
        if (!TextUtils.isEmpty(bean.getEdt())) {
            bd.tvEducation.setText(bean.getEdt());
            bd.tvEducation.setVisibility(View.VISIBLE);
        } else bd.tvEducation.setVisibility(View.GONE);
        bd.tvStaffDuty.setText(OftenUtils.getValue(bean.getRoleName()));
        //判断是否为空
        if (TextUtils.isEmpty(bean.getStaffBirthdate()))
            bd.tvStaffBirthday.setVisibility(View.GONE);
        else {
            bd.tvStaffBirthday.setText(bean.getStaffBirthdate());
            bd.tvStaffBirthday.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(bean.getText()))
            bd.tvStaffSex.setVisibility(View.GONE);
        else {
            bd.tvStaffSex.setText(bean.getText());
        }
        if (TextUtils.isEmpty(bean.getStaffNative()))
            bd.tvStaffAddress.setVisibility(View.GONE);
        else {
            bd.tvStaffAddress.setText(bean.getStaffNative());
        }
        // The marital status arrives as a string code, not a number.
        String maritalStatus = bean.getMaritalStatus();
        //婚姻状况0已婚1未婚2丧偶3离异
        String text;
        // Calling equals on the literal keeps this null-safe: a null code, like any code other
        // than "0" to "3", falls through to unknown. For example "2" shows widowed.
        if ("0".equals(maritalStatus)) text = "已婚";
        else if ("1".equals(maritalStatus)) text = "未婚";
        else if ("2".equals(maritalStatus)) text = "丧偶";
        else if ("3".equals(maritalStatus)) text = "离异";
        else text = "未知";
        bd.tvMaritalStatus.setText(text);
        if (TextUtils.isEmpty(bean.getStaffNation()))
            bd.tvNation.setVisibility(View.GONE);
        else {
            bd.tvNation.setText(bean.getStaffNation());
        }
        bd.tvJobNumber.setText(OftenUtils.getValue(bean.getNumber()));
        bd.tvPhone.setText(OftenUtils.getValue(bean.getStaffPhone()));
        //头像
        if (TextUtils.isEmpty(head))
            GlideUtils.intoRadius(mContext, R.mipmap.default_f_head, bd.ivStaffHead, 8);
        else
            GlideUtils.intoRadius(mContext, head, bd.ivStaffHead, R.mipmap.default_f_head, 8);
        bd.tvBankAddress.setText(OftenUtils.getValue(bean.getBankDeposit()));
        bd.lrBankAccount.setRightText(OftenUtils.getValue(bean.getBankCard()));
        // Booleans from the record become fixed yes/no style labels here and below, so a false or
        // missing flag shows the negative label.
        bd.tvPieceWage.setText(bean.isStaffPay() ? "计算" : "不计算");
        bd.tvTryWage.setText(OftenUtils.getZooValue(bean.getProbationSalary()));
        bd.tvOfficialWage.setText(OftenUtils.getZooValue(bean.getRegularSalary()));

        bd.lrContractStartTime.setRightText(OftenUtils.getValue(bean.getStaffContractBegin()));
        bd.lrContractEndTime.setRightText(OftenUtils.getValue(bean.getStaffContractEnd()));
        bd.lrEntryStartTime.setRightText(OftenUtils.getValue(bean.getEntryTime()));
        bd.lrContractRemind.setRightText(bean.isStaffContractReminder() ? "是" : "否");
        bd.lrDepartmentManager.setRightText(bean.isStaffManage() ? "是" : "否");

        bd.lrDutySpeciality.setRightText(OftenUtils.getValue(bean.getPostSpecialty()));
        bd.lrWxNumber.setRightText(OftenUtils.getValue(bean.getWechat()));
        bd.lrQqNumber.setRightText(OftenUtils.getValue(bean.getQq()));
        bd.tvHomePhone.setText(OftenUtils.getValue(bean.getStaffHomeTel()));
        bd.tvWorkPhone.setText(OftenUtils.getValue(bean.getStaffTel()));
        bd.lrHealth.setRightText(OftenUtils.getValue(bean.getPhysicalConditionName()));
        // The coding manager flag is an int, and only the value 1 counts as yes.
        bd.lrCodingManager.setRightText(bean.getCodeManager() == 1 ? "是" : "否");
        bd.lrHealthNote.setRightText(OftenUtils.getValue(bean.getPhysicalConditionNote()));
        bd.lrEmail.setRightText(OftenUtils.getValue(bean.getStaffEmail()));
        bd.lrIdCard.setRightText(OftenUtils.getValue(bean.getStaffIdCard()));
        bd.lrNowAddress.setRightText(OftenUtils.getValue(bean.getStaffAddress()));

        bd.lrUrgencyName.setRightText(OftenUtils.getValue(bean.getStaffEmergencyName()));
        bd.lrUrgencyRelation.setRightText(OftenUtils.getValue(bean.getRelation()));
        bd.lrUrgencyPhone.setRightText(OftenUtils.getValue(bean.getStaffEmergencyPhone()));

        bd.tvHobby.setText(OftenUtils.getValue(bean.getStaffHobby()));
        bd.tvSpeciality.setText(OftenUtils.getValue(bean.getStaffSpecialty()));
        bd.tvSelfEvaluation.setText(OftenUtils.getValue(bean.getSelfEvaluation()));
        bd.tvNote.setText(OftenUtils.getValue(bean.getStaffRemarks()));
        //工作经历
        if (bean.getWorkExperience() != null && bean.getWorkExperience().size() > 0) {
            workList.clear();
            workList.addAll(bean.getWorkExperience());
            workAdapter.notifyDataSetChanged();
        }
        //教育经历
        if (bean.getStudyExperience() != null && bean.getStudyExperience().size() > 0) {
            studyList.clear();
            studyList.addAll(bean.getStudyExperience());
            studyAdapter.notifyDataSetChanged();
        }
        //家庭信息
        if (bean.getHomeData() != null && bean.getHomeData().size() > 0) {
            homeList.clear();
            homeList.addAll(bean.getHomeData());
            homeAdapter.notifyDataSetChanged();
        }
        // 附件
        if (bean.getFileReosurce() != null && bean.getFileReosurce().size() > 0) {
            ArrayList<String> list = new ArrayList<>();
            for (StaffBean.FileReosurceBean fileBean : bean.getFileReosurce())
                list.add(fileBean.getPath());
            bd.showPhotos.setData(list);
        }
    }
    
    /**
     * Shows the loading dialog and fetches the record for id. subscribeOn moves the network call
     * to the io scheduler, while observeOn delivers the callbacks on the main thread so setView
     * may touch views. Both callbacks hide the loading dialog.
     */
    private void initData() {
        showLoading("加载中...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getStaffById(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<StaffBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<StaffBean> baseResponse) {
                        hideLoading();
                        // A successful response with a null result leaves every view as laid out,
                        // with no message shown.
                        if (baseResponse.getResult() != null)
                            setView(baseResponse.getResult());
                    }
                    
                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }
    
    /**
     * 控件
     */
    private void initView() {
        bd.headTitle.setText("员工详情");
        //接值
        Bundle bundle = getIntent().getExtras();
        // Extras can be absent when the page is opened without them; then id keeps -1 and head
        // stays null.
        if (null != bundle) {
            id = bundle.getInt("id", -1);
            head = bundle.getString("head");
        }
        // The activity itself receives the photo grid's callbacks; it declares no interface here,
        // so that role comes from its base class.
        bd.showPhotos.setDelegate(this);
        initAdapter();
    }
    
    
    /**
     * All three adapters follow one pattern: setComViewHolder inflates a row binding and wraps it
     * in a SingleViewHolder, and onBindItem casts holder.getBinding() back to that same binding
     * type, so the inflated and cast types must stay matched.
     */
    private void initAdapter() {
        //我的工作经历
        workAdapter = new CommonAdapter<StaffBean.WorkExperienceBean>(this, workList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemWorkExperienceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            
            @Override
            public void onBindItem(SingleViewHolder holder, final int position, final StaffBean.WorkExperienceBean item) {
                ItemWorkExperienceBinding binding = (ItemWorkExperienceBinding) holder.getBinding();
                binding.tvTime.setText(item.getTimeInterval());
                //工作单位 | 职位
                binding.tvCompanyDuty.setText(OftenUtils.getValue(item.getWorkPlace()) + " | " + OftenUtils.getValue(item.getPosition()));
                binding.tvWorkExperience.setText(OftenUtils.getValue(item.getIntroduce()));
                binding.tvCause.setText(OftenUtils.getValue(item.getLeaveReason()));
            }
        };
        // 获得RecyclerView，设置适配器
        LinearLayoutManager workLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.recWork.setLayoutManager(workLayoutManager);
        bd.recWork.setAdapter(workAdapter);
        // Adds MyItemDecoration to the work list; the study and family lists add it before setting
        // their adapters, and either order takes effect on the next layout.
        bd.recWork.addItemDecoration(new MyItemDecoration());
        //学习经历
        studyAdapter = new CommonAdapter<StaffBean.StudyExperienceBean>(this, studyList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemStudyExperienceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            
            @Override
            public void onBindItem(SingleViewHolder holder, final int position, final StaffBean.StudyExperienceBean item) {
                ItemStudyExperienceBinding binding = (ItemStudyExperienceBinding) holder.getBinding();
                binding.tvTime.setText(OftenUtils.getValue(item.getTimeInterval()));
                binding.tvSchool.setText(OftenUtils.getValue(item.getSchool()));
                binding.tvCertificate.setText(OftenUtils.getValue(item.getCertificate()));
            }
        };
        LinearLayoutManager studyLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.recStudy.setLayoutManager(studyLayoutManager);
        bd.recStudy.addItemDecoration(new MyItemDecoration());
        bd.recStudy.setAdapter(studyAdapter);
        //家庭信息
        homeAdapter = new CommonAdapter<StaffBean.HomeDataBean>(this, homeList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemHomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            
            @Override
            public void onBindItem(SingleViewHolder holder, final int position, final StaffBean.HomeDataBean item) {
                ItemHomeBinding binding = (ItemHomeBinding) holder.getBinding();
                // The family member name is set as received, while the other fields in the row go
                // through getValue.
                binding.tvName.setText(item.getName());
                binding.tvRelation.setText(OftenUtils.getValue(item.getRela()));
                binding.tvAddress.setText(OftenUtils.getValue(item.getAddress()));
                binding.tvWorkUnit.setText(OftenUtils.getValue(item.getWorkUnit()));
                binding.tvPhone.setText(OftenUtils.getValue(item.getPhone()));
            }
        };
        LinearLayoutManager homeLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.recHome.setLayoutManager(homeLayoutManager);
        bd.recHome.addItemDecoration(new MyItemDecoration());
        bd.recHome.setAdapter(homeAdapter);
    }
    
    /**
     * Finishes the page for any clicked view, without checking which one.
     */
    @Override
    public void onClick(View v) {
        this.finishThis();
    }
}
