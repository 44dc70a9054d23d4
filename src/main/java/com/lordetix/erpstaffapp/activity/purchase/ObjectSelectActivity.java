/*
 * Lets the user pick staff to assign to a supplier. It first loads the staff already assigned to
 * the supplierId from the intent, then loads the candidates, filtered by search text and an
 * optional department. Two lists share state: each pickList row carries a selected flag, and
 * selectedList holds the chosen staff. Row clicks and the all-select toggle keep the two in step,
 * matching them by id. Departments come from a bottom dialog whose list is fetched once and
 * cached. On confirm, the selected ids are posted, a ChangeFresh event goes out on EventBus, and
 * the screen closes.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.AllOrgBean;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.DesignateObjectListBean;
import com.lordetix.erpstaffapp.bean.ObjectSelectedBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityObjectSelectBinding;
import com.lordetix.erpstaffapp.databinding.DialogPublicBinding;
import com.lordetix.erpstaffapp.databinding.DialogSelectSingleCommonBinding;
import com.lordetix.erpstaffapp.databinding.ItemCommon1Binding;
import com.lordetix.erpstaffapp.databinding.ItemObjectSelectBinding;
import com.lordetix.erpstaffapp.databinding.ItemObjectSelectedBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.GlideRoundTransform;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @description: 对象选择
 */
public class ObjectSelectActivity extends BaseActivity<ActivityObjectSelectBinding> {
    /**
     * Staff chosen so far, shown in rvSelected; its ids are exactly what addAssign submits.
     * Entries are matched to pickList rows by id, never by object identity, because they are
     * separate objects built here or loaded from the server.
     */
    private List<ObjectSelectedBean.StaffListBean> selectedList = new ArrayList<>();//已选择
    private CommonAdapter<ObjectSelectedBean.StaffListBean> selectedAdapter;

    /**
     * Candidate staff shown in rvPerson; each row's selected flag drives its radio and has to
     * agree with selectedList, or the radio and the submitted ids drift apart.
     */
    private List<DesignateObjectListBean.RecordsBean> pickList = new ArrayList<>();//筛选
    private CommonAdapter<DesignateObjectListBean.RecordsBean> pickAdapter;
    /**
     * Every request path resets this to 1 first; getPersonList replaces pickList when it is 1 and
     * appends otherwise, and nothing shown here raises it above 1.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * -1 means no department filter: getPersonList leaves orgId out of the query then, and the
     * synthetic "全部" entry built in getOrgList carries -1, so choosing it clears the filter.
     */
    public int orgId = -1;

    private CommonAdapter<AllOrgBean.ChildrenBeanX> orgAdapter;
    private BaseDialogFragment mDialogFragment;
    private int orgPosition = 0;
    /**
     * Department cache: getOrgList only requests while this is empty; index 0 is always the
     * synthetic all-departments entry added in front of the server list.
     */
    private List<AllOrgBean.ChildrenBeanX> orgList = new ArrayList<>();

    /**
     * Read from the intent extras; it keys both the fetch of existing assignments and the submit
     * payload, and stays null when no extras were passed.
     */
    private String supplierId;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("对象选择");
        bd.header.headSure.setVisibility(View.VISIBLE);

        // Back, confirm, the department filter and the all-select row all route to onClick below.
        initClick(bd.header.headBack, bd.header.headSure, bd.tvFilter, bd.llAllSelect);
        initSearch();
        initRecycler();
        // Must run after initRecycler, since the network callbacks it starts notify the adapters
        // created there.
        initData();
    }

    /**
     * Without extras nothing is requested, so both lists stay empty until the user searches or
     * picks a department.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            supplierId = bundle.getString("supplierId");
            // getSelectedPerson chains into getPersonList only when the supplier already has staff
            // assigned; otherwise the candidate list waits for a search or filter.
            getSelectedPerson();
        }
    }

    /**
     * All three adapters hold the field lists themselves, so later code mutates those lists in
     * place and notifies; reassigning a list field would detach it from its adapter.
     */
    private void initRecycler() {
        // 已选择
        selectedAdapter = new CommonAdapter<ObjectSelectedBean.StaffListBean>(this, selectedList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                ItemObjectSelectedBinding binding =
                        ItemObjectSelectedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ObjectSelectedBean.StaffListBean bean) {
                ItemObjectSelectedBinding binding = (ItemObjectSelectedBinding) holder.getBinding();

                binding.tvName.setText(bean.getStaff_name());
                // The avatar is center-cropped, then rounded with radius 4, and the default head
                // image shows while it loads.
                Glide.with(mContext).load(bean.getStaffHeadPortrait())
                        .transform(new CenterCrop(), new GlideRoundTransform(4))
                        .placeholder(R.mipmap.default_f_head)
                        .into(binding.ivHeader);
            }
        };
        bd.rvSelected.setLayoutManager(new LinearLayoutManager(this));
        bd.rvSelected.setAdapter(selectedAdapter);

        //筛选
        pickAdapter = new CommonAdapter<DesignateObjectListBean.RecordsBean>(this, pickList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                ItemObjectSelectBinding binding =
                        ItemObjectSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, DesignateObjectListBean.RecordsBean bean) {
                ItemObjectSelectBinding binding = (ItemObjectSelectBinding) holder.getBinding();

                binding.tvName.setText(bean.getStaffName());
                binding.tvPost.setText(bean.getOrgName());
                Glide.with(mContext).load(bean.getFilePath())
                        .transform(new CenterCrop(), new GlideRoundTransform(4))
                        .placeholder(R.mipmap.default_f_head)
                        .into(binding.ivHeader);
                // The radio reflects only the bean flag, so any selection change must update the
                // flag and then notify that row.
                if (bean.isSelected()) {
                    binding.radio.setSelected(true);
                } else {
                    binding.radio.setSelected(false);
                }
            }
        };
        // Toggles one candidate. Because the flag is flipped only after the branch, the branch
        // tests the old state. Example: tapping an unselected row with id 7 while two staff are
        // chosen appends an entry at index 2, calls notifyItemInserted(2), marks the row selected
        // and updates the label to 3.
        pickAdapter.setOnItemClickListener((position, view) -> {
            DesignateObjectListBean.RecordsBean bean = pickList.get(position);
            if (bean.isSelected()) {
                for (int i = 0; i < selectedList.size(); i++) {
                    // Removes only the first entry with a matching id, then stops scanning.
                    if (bean.getId() == selectedList.get(i).getId()) {
                        selectedList.remove(i);
                        selectedAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            } else {
                selectedList.add(new ObjectSelectedBean.StaffListBean(bean.getStaffName(), bean.getId(), bean.getFilePath()));
                selectedAdapter.notifyItemInserted(selectedList.size() - 1);
            }
            bean.setSelected(!bean.isSelected());
            pickAdapter.notifyItemChanged(position);
            //设置已选人数
            bd.tvSelectedNum.setText("已选：" + selectedList.size() + "人");
        });
        bd.rvPerson.setLayoutManager(new LinearLayoutManager(this));
        // With the item animator removed, notifyItemChanged redraws the radio in place without the
        // default change fade.
        bd.rvPerson.setHasFixedSize(true);
        bd.rvPerson.setItemAnimator(null);
        bd.rvPerson.setAdapter(pickAdapter);

        //部门列表
        orgAdapter = new CommonAdapter<AllOrgBean.ChildrenBeanX>(this, orgList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                ItemCommon1Binding binding =
                        ItemCommon1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, AllOrgBean.ChildrenBeanX bean) {
                // The base binding runs first, then the title and highlight are applied over it.
                super.onBindItem(holder, position, bean);

                ItemCommon1Binding binding = (ItemCommon1Binding) holder.getBinding();
                binding.tvTitle.setText(bean.getName());
                binding.ivSelect.setVisibility(View.GONE);
                // Only the entry flagged selected gets the highlight text and background colors.
                if (bean.isSelected()) {
                    binding.tvTitle.setTextColor(ContextCompat.getColor(
                            ObjectSelectActivity.this, R.color._6283ec));
                    binding.llBg.setBackgroundColor(ContextCompat.getColor(
                            ObjectSelectActivity.this, R.color._f8f9ff));
                }
            }
        };
        // Acts only while the department dialog is showing (resumed). It closes the dialog,
        // records the department, shows its name on the filter button, flags only the clicked
        // entry, and restarts the candidate list at page 1.
        orgAdapter.setOnItemClickListener((position, view) -> {
            if (mDialogFragment != null && mDialogFragment.isResumed()) {
                mDialogFragment.dismiss();
                orgPosition = position;

                orgId = orgList.get(position).getId();
                bd.tvFilter.setText(orgList.get(position).getName());

                // Leaves exactly one entry flagged, so the next time the dialog opens it
                // highlights the current filter.
                for (int i = 0; i < orgList.size(); i++) {
                    if (i == position)
                        orgList.get(position).setSelected(true);
                    else
                        orgList.get(i).setSelected(false);
                }
                page = 1;
                getPersonList(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure:
                // Confirming needs at least one chosen staff member; otherwise a toast is shown
                // and no dialog opens.
                if (selectedList.size() < 1) {
                    showToast("至少选择一个人员指派");
                    return;
                }
                setTipDialog();
                break;
            case R.id.ll_all_select:
                // Passes the toggle state from before the click, then flips it. Example: with the
                // toggle off, setSelected(false) selects every loaded row and the toggle turns on.
                boolean selected = bd.rbAllSelect.isSelected();
                setSelected(selected);
                bd.rbAllSelect.setSelected(!selected);
                break;
            case R.id.tv_filter://筛选
                getOrgList();
                break;
        }
    }

    /**
     * The argument is the toggle state before the click: false selects every row now in pickList,
     * true deselects them all. selectedList is cleared first in both cases, so after select-all it
     * holds exactly the loaded rows and nothing else.
     */
    private void setSelected(boolean selected) {
        selectedList.clear();
        if (!selected) {
            for (int i = 0; i < pickList.size(); i++) {
                DesignateObjectListBean.RecordsBean bean = pickList.get(i);
                bean.setSelected(true);
                selectedList.add(new ObjectSelectedBean.StaffListBean(bean.getStaffName(), bean.getId(), bean.getFilePath()));
            }
            //设置已选人数
            bd.tvSelectedNum.setText("已选：" + selectedList.size() + "人");
        } else {
            bd.tvSelectedNum.setText("已选：0人");
            for (int i = 0; i < pickList.size(); i++) {
                pickList.get(i).setSelected(false);
            }
        }
        // Both lists may have changed at any position, so each adapter gets a full refresh.
        selectedAdapter.notifyDataSetChanged();
        pickAdapter.notifyDataSetChanged();
    }

    /**
     * Wires a debounced live search plus an immediate search from the keyboard's search key.
     */
    private void initSearch() {
        //自定义handler用于解决多次输入，然后只访问最后一次的问题。
        MyHandler handler = new MyHandler(this);
        //自定Runnable用于解决多次输入，然后只访问最后一次的问题。
        MyRun myRun = new MyRun();

        // Example: typing three letters quickly cancels the first two pending runs, so only one
        // request fires, 300 ms after the last keystroke.
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                //输入过程中，重复调用，去除之前的MyRun任务
                handler.removeCallbacks(myRun);
                //设置延时任务，每次输入都是距离上一次300毫秒的空白期结束温后才开始进行访问操作。
                handler.postDelayed(myRun, 300);
            }
        });
        // The search key skips the debounce and queries at once; returning true consumes the
        // action, so the keyboard does not handle it further.
        bd.etSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//ime action:输入法上的搜索功能键值为3
                page = 1;
                getPersonList(true);
                return true;
            }
            return false;
        });
    }

    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            this.activityWeakReference = new WeakReference<>(activity);
        }
    }

    /**
     * A non-static inner class, so it reaches the activity's fields. The handler runs it on the
     * main thread, where it starts a fresh first-page query with the loading dialog.
     */
    private class MyRun implements Runnable {

        @Override
        public void run() {
            page = 1;
            getPersonList(true);
        }
    }

    /**
     * Shows the department list in a bottom dialog backed by the shared orgAdapter, so the
     * selection flags set by the click listener persist between openings.
     */
    private void setCommonDialog() {
        CommonDialogFragment.newInstance()
                .setLayout(DialogSelectSingleCommonBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding viewBinding) {
                        DialogSelectSingleCommonBinding binding = (DialogSelectSingleCommonBinding) viewBinding;
                        // Kept so the orgAdapter click listener can check that the dialog is
                        // showing and dismiss it.
                        mDialogFragment = dialogFragment;

                        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
                        binding.rvList.setAdapter(orgAdapter);

                        binding.tvTitle.setText("所有部门");
                        binding.tvLeft.setVisibility(View.GONE);
                        binding.tvRight.setVisibility(View.GONE);
                        binding.ivClose.setVisibility(View.VISIBLE);
                        binding.tvSure.setVisibility(View.GONE);
                        binding.viewContent.setVisibility(View.VISIBLE);

                        // Rebinds so the highlight matches the latest selection flags in orgList.
                        if (orgAdapter != null)
                            orgAdapter.notifyDataSetChanged();

                        binding.ivClose.setOnClickListener(view -> dialogFragment.dismiss());
                    }
                }).setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setPercentSize(0, .5f)
                .show(getSupportFragmentManager());
    }

    /**
     * The flag controls only the loading dialog. When called from getSelectedPerson it is false,
     * because that call's dialog is still open and this response's hideLoading closes it. The
     * query always asks for pageIndex 1 and pageSize 99999, staff_status "0" and type "1", adds
     * orgId only when a department is chosen, and sends the trimmed search text.
     */
    private void getPersonList(boolean isLoad) {
        if (isLoad) {
            showLoading(R.string.show_loading);
        }
        Map<String, Object> map1 = new HashMap<>();
        JSONObject jsonParams = new JSONObject();
        JSONObject staffMap = new JSONObject();//查询参数
        try {
            staffMap.put("pageIndex", 1);
            staffMap.put("pageSize", 99999);
            staffMap.put("staff_status", "0");
            staffMap.put("type", "1");
            if (orgId != -1)
                staffMap.put("orgId", orgId);
            // The text is read when the request is built, so a debounced run sees the final input.
            staffMap.put("search", bd.etSearchKey.getText().toString().trim());
            jsonParams.put("staffMap", staffMap);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request runs on the io scheduler and the callbacks on the main thread, where they
        // touch views and lists.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getDesignateObject(BaseRequest.toJson(jsonParams.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DesignateObjectListBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<DesignateObjectListBean> baseResponse) {
                        hideLoading();
                        // Three outcomes: records present replace or append the list and show it;
                        // no records on page 1 clear the list and show the empty view; a null
                        // result shows the empty view but keeps pickList as it was.
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().getRecords().size() > 0) {
                                if (page == 1) {
                                    pickList.clear();
                                    pickList.addAll(baseResponse.getResult().getRecords());
                                } else {
                                    pickList.addAll(baseResponse.getResult().getRecords());
                                }
                                pickAdapter.notifyDataSetChanged();
                                bd.rvPerson.setVisibility(View.VISIBLE);
                                bd.llNoData.setVisibility(View.GONE);
                                //已经选择的人，再后台搜索时，保持选中状态
                                if (selectedList.size() > 0) {
                                    List<Integer> indexs = new ArrayList<>();
                                    for (int position = 0; position < pickList.size(); position++) {
                                        // Stops once as many matches as chosen staff are found.
                                        // Example: with 2 chosen, matches at positions 0 and 5 end
                                        // the scan when position 6 begins.
                                        if (indexs.size() == selectedList.size()) break;
                                        for (int i = 0; i < selectedList.size(); i++) {
                                            if (selectedList.get(i).getId() == pickList.get(position).getId()) {
                                                pickList.get(position).setSelected(true);
                                                indexs.add(position);
                                                break;
                                            }
                                        }
                                    }
                                    for (int j = 0; j < indexs.size(); j++) {
                                        pickAdapter.notifyItemChanged(indexs.get(j));
                                    }
                                }
                            } else {
                                if (page == 1) {
                                    pickList.clear();
                                    pickAdapter.notifyDataSetChanged();
                                    bd.rvPerson.setVisibility(View.GONE);
                                    bd.llNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            bd.rvPerson.setVisibility(View.GONE);
                            bd.llNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCodeError(int state, String message) {
                        hideLoading();
                        showToast(message);
                        // On error the current list stays visible; the empty view appears only
                        // when nothing has been loaded.
                        if (pickList.size() <= 0) {
                            bd.rvPerson.setVisibility(View.GONE);
                            bd.llNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Loads the supplier's current assignees into selectedList, then the candidates, so those rows
     * come up already ticked.
     */
    private void getSelectedPerson() {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getAssign(supplierId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectSelectedBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ObjectSelectedBean> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().getStaffList().size() > 0) {
                                // page is 1 here, so the server list replaces any earlier
                                // selection rather than adding to it.
                                if (page == 1) {
                                    selectedList.clear();
                                }
                                selectedList.addAll(baseResponse.getResult().getStaffList());
                                selectedAdapter.notifyDataSetChanged();
                                bd.tvSelectedNum.setText("已选：" + selectedList.size() + "人");
                                // The loading dialog stays open across this chained call and is
                                // closed by its response; the other branches close it directly.
                                getPersonList(false);
                            } else {
                                hideLoading();
                            }
                        } else {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onCodeError(int state, String message) {
                        hideLoading();
                        showToast(message);
                    }
                });
    }

    /**
     * Confirmation dialog: the left button only closes it, and the right one closes it and
     * submits.
     */
    private void setTipDialog() {
        CommonDialogFragment.newInstance()
                .setLayout(DialogPublicBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding viewBinding) {
                        DialogPublicBinding binding = (DialogPublicBinding) viewBinding;

                        holder.setText(R.id.dialog_title, "确定提交吗？");
                        binding.dialogTitle.setTextSize(18);
                        binding.dialogTitle.setPadding(0, OftenUtils.dpToPx(ObjectSelectActivity.this, 20),
                                0, OftenUtils.dpToPx(ObjectSelectActivity.this, 20));
                        binding.dialogLeft.setTextSize(16);
                        binding.dialogRight.setTextSize(16);
                        binding.dialogLeft.setText("取消");
                        binding.dialogRight.setText("确定");
                        binding.dialogLeft.setPadding(0, OftenUtils.dpToPx(
                                ObjectSelectActivity.this, 4), 0, OftenUtils.dpToPx(ObjectSelectActivity.this, 4));
                        binding.dialogRight.setPadding(0, OftenUtils.dpToPx(
                                ObjectSelectActivity.this, 4), 0, OftenUtils.dpToPx(ObjectSelectActivity.this, 4));
                        binding.dialogLeft.setOnClickListener(view -> dialogFragment.dismiss());

                        binding.dialogRight.setOnClickListener(view -> {
                            dialogFragment.dismiss();
                            addAssign();
                        });
                    }
                }).setGravity(Gravity.CENTER)
                .setPercentSize(.8f, 0)
                .setAnimStyle(R.style.CenterFragmentAnimation)
                .show(getSupportFragmentManager());
    }

    /**
     * Builds {"supplierId": supplierId, "staffList": [ids in selection order]}; for example,
     * chosen ids 3 and 8 give staffList [3,8].
     */
    private void addAssign() {
        JSONObject jsonParams = new JSONObject();
        JSONArray staffList = new JSONArray();
        try {
            for (int i = 0; i < selectedList.size(); i++) {
                staffList.put(selectedList.get(i).getId());
            }
            jsonParams.put("supplierId", supplierId);
            jsonParams.put("staffList", staffList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .addAssign(BaseRequest.toJson(jsonParams.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("人员指派成功");
                        // Notifies subscribers of this event (such as other screens) that the
                        // supplier changed, then closes this screen.
                        EventBus.getDefault().post(new ChangeFresh("updateSupplierSuccess"));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int state, String message) {
                        hideLoading();
                        showToast(message);
                    }
                });
    }

    /**
     * Once departments are cached, later taps open the dialog at once with no request.
     */
    private void getOrgList() {
        if (orgList.size() > 0) {
            setCommonDialog();
            return;
        }
        showLoading("加载中...");
        // In RxJava the position of subscribeOn in the chain does not matter, so the request still
        // runs on io with callbacks on the main thread.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getAllOrg()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
        .subscribe(new BaseObserver<AllOrgBean>(this) {
            @Override
            public void onSuccess(BaseResponse<AllOrgBean> baseResponse) {
                hideLoading();
                if (baseResponse.getResult() != null) {
                    if (baseResponse.getResult().getChildren() != null) {
                        // The dialog opens only when the server returns at least one department.
                        // The "全部" entry (id -1) is prepended already selected, so the first
                        // opening highlights it.
                        if (baseResponse.getResult().getChildren().size() > 0) {
                            orgList.clear();
                            orgList.add(new AllOrgBean.ChildrenBeanX(-1, "全部",true));
                            orgList.addAll(baseResponse.getResult().getChildren());
                            setCommonDialog();
                        }
                    }
                }
            }

            @Override
            public void onCodeError(int state, String message) {
                hideLoading();
                showToast(message);
            }
        });
    }

    /**
     * On ACTION_DOWN it calls the EditTextUtils helper with the focused view and the search box,
     * then dispatches normally. Other events go to the window first and fall back to onTouchEvent
     * when no view consumes them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (EditTextUtils.isShouldHideInput(this, v, ev, bd.etSearchKey)) {
                return super.dispatchTouchEvent(ev);
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
}
