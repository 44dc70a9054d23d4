/*
 * Records the completion acceptance of one project node as two parallel sections, "special" and
 * "parallel", each marked "pass" or "notPass". A passed section needs a yes/no rectification
 * choice, plus rectification text when the answer is yes. A failed section needs an our-side
 * cause, a project-side cause and at least one copy recipient. On opening, the activity reads
 * projectId and nId from the intent extras, loads any saved records and replays them through the
 * same toggle methods that clicks use. Copy recipients come from a multi-select dialog fed by a
 * cached staff address book. Save and submit validate the view selection states, serialize
 * AddBeCompleted objects to JSON and post them to either the save or the add endpoint.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.AddressBook;
import com.lordetix.erpstaffapp.bean.project.AddBeCompleted;
import com.lordetix.erpstaffapp.bean.project.CompletionAcceptance;
import com.lordetix.erpstaffapp.bean.project.RefreshProject;
import com.lordetix.erpstaffapp.bean.project.SelectPerson;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityCompletionAcceptanceBinding;
import com.lordetix.erpstaffapp.databinding.ItemReadPersonBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.dialog.SelectPersonMultiDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 竣工验收
 */

public class CompletionAcceptanceActivity extends BaseActivity<ActivityCompletionAcceptanceBinding> {

    /**
     * Only one picker dialog is held at a time; each open replaces it, and onDestroy dismisses
     * whichever is current.
     */
    private SelectPersonMultiDialog selectPersonMultiDialog;
    /**
     * Rectification flags sent as the abarbeitung value of each section; they keep their last
     * value even after the section is switched to not passed, because only isRectification* writes
     * them.
     */
    private boolean specialAbarbeitung,parallelAbarbeitung;
    /**
     * Both adapters are bound once to the selected-recipient lists below, so those lists must be
     * mutated in place (clear/add) rather than reassigned, or the grids stop reflecting them.
     */
    private CommonAdapter<SelectPerson> specialPersonAdapter,parallelPersonAdapter;
    private List<SelectPerson> specialPersonList = new ArrayList<>();//专项 被抄送人
    /**
     * Cached pool of every staff member with a per-person select flag; an empty pool is what makes
     * getSelectPersonList fetch the address book again.
     */
    private List<SelectPerson> specialPersonTotal = new ArrayList<>();//专项 选人全部用
    private List<SelectPerson> parallelPersonList = new ArrayList<>();//并联 被抄送人
    private List<SelectPerson> parallelPersonTotal = new ArrayList<>();//并联 选人全部用
    /**
     * Comma-joined id and name strings of the chosen copy recipients, built by
     * OftenUtils.listToString and sent unchanged in the payload; they stay null until a record is
     * loaded or the dialog is confirmed.
     */
    private String specialCopyIds,specialCopyNames,parallelCopyIds,parallelCopyNames;
    /**
     * Holds "pass" or "notPass", written only by isPassSpecial/isPassParallel; null until a choice
     * is made, but setJson refuses to build a payload before then.
     */
    private String specialResult,parallelResult;//通过、未通过
    /**
     * Server ids of previously saved records; -1 means no record exists yet for that section,
     * which selects the AddBeCompleted constructor without an id and influences which endpoint
     * setJson calls.
     */
    private int specialId=-1,parallelId=-1;
    /**
     * Kept as strings from the extras and parsed with Integer.parseInt only when the payload is
     * built, so they must be numeric by then or setJson throws NumberFormatException.
     */
    private String projectId,nId;

    /**
     * Sets up the window and the keyboard helper, binds the header and loads data via initView,
     * wires both recipient grids, then hands the listed views to initClick so their clicks reach
     * onClick.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initView();
        // initView may already have started the network load in initData, but its callback arrives
        // on the main thread after this method returns, so the adapters exist by the time
        // notifyDataSetChanged is called on them.
        initAdapter();
        initClick(bd.header.headBack,bd.specialPass,bd.specialNoPass,bd.specialHave,
                bd.specialNo,bd.specialCopy,bd.parallelPass,bd.parallelNoPass,bd.parallelHave,
                bd.parallelNo,bd.parallelCopy,bd.save,bd.submit);
    }


    /**
     * Without extras no ids are known and nothing is loaded; the form then stays empty, and any
     * later save fails when parsing the null projectId.
     */
    private void initView() {
        bd.header.headTitle.setText("竣工验收");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String projectName = bundle.getString("projectName");
            bd.name.setText(projectName);
            projectId = bundle.getString("projectId");
            nId = bundle.getString("nId");
            // Loading is started only here, so an existing record is shown only when the activity
            // is opened with extras.
            initData();
        }
    }

    /**
     * Both grids use the same item layout and avatar logic, differing only in the list they
     * display.
     */
    private void initAdapter() {
        //专项 抄送人员列表
        specialPersonAdapter = new CommonAdapter<SelectPerson>(this,specialPersonList) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType,ViewGroup parent) {
                // Each cell is a view-bound ItemReadPersonBinding, retrieved back in onBindItem
                // through getBinding with a cast.
                return new SingleViewHolder(ItemReadPersonBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder baseViewHolder, int position, SelectPerson bean) {
                ItemReadPersonBinding binding = (ItemReadPersonBinding) baseViewHolder.getBinding();
                binding.itemName.setText(bean.getName());
                // A missing avatar path falls back to the default head image; an empty string from
                // initData is not null, so it still takes the path branch with the default as
                // placeholder.
                if (bean.getPath() != null){
                    GlideUtils.intoRadius(CompletionAcceptanceActivity.this, bean.getPath(),binding.itemHead,R.mipmap.default_f_head,4);
                }else {
                    GlideUtils.intoRadius(CompletionAcceptanceActivity.this, R.mipmap.default_f_head,binding.itemHead,4);
                }

            }
        };
        // Five people per row, so for example 7 recipients fill two rows; vertical scrolling is
        // turned off so the grid never scrolls inside itself.
        GridLayoutManager parallelManager = new GridLayoutManager(this, 5) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        parallelManager.setReverseLayout(false);
        bd.specialCopyRecycle.setLayoutManager(parallelManager);
        bd.specialCopyRecycle.setAdapter(specialPersonAdapter);

        //并联 抄送人员列表
        parallelPersonAdapter = new CommonAdapter<SelectPerson>(this,parallelPersonList) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType,ViewGroup parent) {
                return new SingleViewHolder(ItemReadPersonBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder baseViewHolder, int position, SelectPerson bean) {
                ItemReadPersonBinding binding = (ItemReadPersonBinding) baseViewHolder.getBinding();
                binding.itemName.setText(bean.getName());
                if (bean.getPath() != null){
                    GlideUtils.intoRadius(CompletionAcceptanceActivity.this, bean.getPath(),binding.itemHead,R.mipmap.default_f_head,4);
                }else {
                    GlideUtils.intoRadius(CompletionAcceptanceActivity.this, R.mipmap.default_f_head,binding.itemHead,4);
                }

            }
        };
        // A separate manager instance is needed because a RecyclerView's LayoutManager can be
        // attached to only one RecyclerView.
        GridLayoutManager parallelManager1 = new GridLayoutManager(this, 5) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        parallelManager.setReverseLayout(false);
        bd.parallelCopyRecycle.setLayoutManager(parallelManager1);
        bd.parallelCopyRecycle.setAdapter(parallelPersonAdapter);
    }

    /**
     * Routes each wired view by id; pass/no-pass and have/no buttons act as radio pairs through
     * their selected state, and the copy buttons open the recipient picker for their section.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.special_pass://专项是否通过
                isPassSpecial(true);
                break;
            case R.id.special_no_pass:
                isPassSpecial(false);
                break;
            case R.id.special_have://专项是否有整改
                isRectificationSpecial(true);
                break;
            case R.id.special_no:
                isRectificationSpecial(false);
                break;
            case R.id.special_copy://专项抄送人员选择
                getSelectPersonList(true);
                break;
            case R.id.parallel_pass://并联是否通过
                isPassParallel(true);
                break;
            case R.id.parallel_no_pass:
                isPassParallel(false);
                break;
            case R.id.parallel_have://并联是否有整改
                isRectificationParallel(true);
                break;
            case R.id.parallel_no:
                isRectificationParallel(false);
                break;
            case R.id.parallel_copy://并联抄送人员选择
                getSelectPersonList(false);
                break;
            // The type value travels into every AddBeCompleted and decides the result toast: 1
            // means save, 2 means submit.
            case R.id.save:
                setJson(1);
                break;
            case R.id.submit:
                setJson(2);
                break;
        }
    }


    /**
     * Validates both sections in order, special first, stopping at the first missing input with a
     * toast, then builds one AddBeCompleted per section. Pass/no-pass selection is read from the
     * views, while the result, rectification flag and recipient strings come from fields set by
     * the toggle methods and the picker.
     */
    private void setJson(int type) {
        String specialRect = bd.specialRectification.getText().toString().trim();
        String specialMyCause = bd.specialReasonOur.getText().toString().trim();
        String specialProCause = bd.specialReasonProject.getText().toString().trim();
        String parallelRect = bd.parallelRectification.getText().toString().trim();
        String parallelMyCause = bd.parallelReasonOur.getText().toString().trim();
        String parallelProCause = bd.parallelReasonProject.getText().toString().trim();
        // Every check reads the button selected states, not specialResult, so the visible choice
        // is what gets validated.
        if (!bd.specialPass.isSelected() && !bd.specialNoPass.isSelected()){
            showToast("请先选择专项验收是否通过");
            return;
        }
        // After the early return above this condition always holds; the inner branches decide
        // which fields are required.
        if (bd.specialPass.isSelected() || bd.specialNoPass.isSelected()) {
            if (bd.specialPass.isSelected()) {//专项通过
                if (!bd.specialHave.isSelected() && !bd.specialNo.isSelected()) {
                    showToast("请先选择专项验收有无整改");
                    return;
                }
                // Rectification text is required only when the "have" choice is selected; with
                // "no" an empty string is sent.
                if (bd.specialHave.isSelected() && TextUtils.isEmpty(specialRect)){
                    showToast("请填写专项验收的整改内容");
                    return;
                }

            } else if (bd.specialNoPass.isSelected()){//专项未通过
                // A failed section needs both causes and at least one recipient, but no
                // rectification choice.
                if (TextUtils.isEmpty(specialMyCause)){
                    showToast("请填写专项验收的我方原因");
                    return;
                }
                if (TextUtils.isEmpty(specialProCause)){
                    showToast("请填写专项验收的项目方原因");
                    return;
                }
                if (specialPersonList.size() < 1){
                    showToast("请选择专项验收的抄送人员");
                    return;
                }

            }
        }

        // Same rules as the special section, applied only after the special section fully passes.
        if (!bd.parallelPass.isSelected() && !bd.parallelNoPass.isSelected()){
            showToast("请先选择并联验收是否通过");
            return;
        }
        if (bd.parallelPass.isSelected() || bd.parallelNoPass.isSelected()) {
            if (bd.parallelPass.isSelected()) {//并联通过
                if (!bd.parallelHave.isSelected() && !bd.parallelNo.isSelected()) {
                    showToast("请先选择并联验收有无整改");
                    return;
                }
                if (bd.parallelHave.isSelected() && TextUtils.isEmpty(parallelRect)){
                    showToast("请填写并联验收的整改内容");
                    return;
                }

            } else if (bd.parallelNoPass.isSelected()){//并联未通过
                if (TextUtils.isEmpty(parallelMyCause)){
                    showToast("请填写并联验收的我方原因");
                    return;
                }
                if (TextUtils.isEmpty(parallelProCause)){
                    showToast("请填写并联验收的项目方原因");
                    return;
                }
                if (parallelPersonList.size() < 1){
                    showToast("请选择并联验收的抄送人员");
                    return;
                }

            }
        }

        // Both sections have passed validation by this point, so the list always ends up with two
        // entries, special first.
        List<AddBeCompleted> beCompleteds = new ArrayList<>();
        if (bd.specialPass.isSelected() || bd.specialNoPass.isSelected()){
            // A section that has never been saved is created without an id; one loaded by initData
            // carries its server id so the existing record is targeted.
            if (specialId == -1){
                // Texts for hidden fields are still sent, usually empty because the pass toggles
                // clear all three inputs.
                beCompleteds.add(new AddBeCompleted(Integer.parseInt(projectId), Integer.parseInt(nId),
                        "special",specialResult,specialAbarbeitung,specialRect,specialMyCause,specialProCause,specialCopyNames,specialCopyIds,type));
            }else {
                beCompleteds.add(new AddBeCompleted(specialId,Integer.parseInt(projectId), Integer.parseInt(nId),
                        "special",specialResult,specialAbarbeitung,specialRect,specialMyCause,specialProCause,specialCopyNames,specialCopyIds,type));
            }

        }
        if (bd.parallelPass.isSelected() || bd.parallelNoPass.isSelected()){
            if (parallelId == -1){
                beCompleteds.add(new AddBeCompleted(Integer.parseInt(projectId), Integer.parseInt(nId),
                        "parallel",parallelResult,parallelAbarbeitung,parallelRect,parallelMyCause,parallelProCause,parallelCopyNames,parallelCopyIds,type));
            }else {
                beCompleteds.add(new AddBeCompleted(parallelId,Integer.parseInt(projectId), Integer.parseInt(nId),
                        "parallel",parallelResult,parallelAbarbeitung,parallelRect,parallelMyCause,parallelProCause,parallelCopyNames,parallelCopyIds,type));
            }

        }

        // The serialized list is the body for either endpoint, wrapped by BaseRequest.toJson.
        String data = JsonUtils.setJson(beCompleteds);
        Log.e("data","" + data);
        // Only when both sections were loaded with ids does this call saveBeCompleted; if either
        // id is -1 the whole list goes to addBeCompleted. Example: specialId 12 and parallelId -1
        // produces one entry with id 12 and one without, sent to addBeCompleted.
        if (specialId != -1 && parallelId != -1){
            saveBeCompleted(data,type);
        }else {
            addBeCompleted(data,type);
        }

    }

    /**
     * Shows a loader, sends the payload on the io scheduler and handles the reply on the main
     * thread; every callback hides the loader, and only onSuccess closes the screen.
     */
    private void saveBeCompleted(String data,int type){
        showLoading("加载中...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .saveBeCompleted(BaseRequest.toJson(data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> value) {
                        hideLoading();
                        // Saving only confirms, while submitting also tells other screens
                        // listening for RefreshProject to reload.
                        if (type == 1) {
                            showToast("保存成功");
                        }else {
                            showToast("提交成功");
                            EventBus.getDefault().post(new RefreshProject(true));
                        }

                        // Finishing on success means a second save from this screen always starts
                        // from a fresh load.
                        finishThis();
                    }

                    // A server error code or a transport failure shows its message and leaves the
                    // form as it is, so the user can retry.
                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }


    /**
     * Mirrors saveBeCompleted step for step and differs only in the endpoint it calls.
     */
    private void addBeCompleted(String data,int type){
        showLoading("加载中...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .addBeCompleted(BaseRequest.toJson(data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> value) {
                        hideLoading();
                        if (type == 1) {
                            showToast("保存成功");
                        }else {
                            showToast("提交成功");
                            // Posted only on submit, the same as in saveBeCompleted.
                            EventBus.getDefault().post(new RefreshProject(true));
                        }

                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }


    /**
     * 点击专项验收是否通过
     */
    private void isPassSpecial(boolean b) {
        // Choosing pass records "pass" and shows the rectification part; if a rectification choice
        // already exists, it is reapplied through isRectificationSpecial so the text field
        // visibility matches it.
        if (b){
            specialResult = "pass";
            //通过
            bd.specialPass.setSelected(true);
            bd.specialNoPass.setSelected(false);
            if (bd.specialHave.isSelected()){
                //有整改
                isRectificationSpecial(true);
            }else if (bd.specialNo.isSelected()){
                //无整改
                isRectificationSpecial(false);
            }else {
                //未选择整改
                bd.tvSpecial.setVisibility(View.VISIBLE);
                // With no rectification choice yet, only the yes/no row is shown, and the causes
                // and recipients are hidden.
                bd.linerSpecial.setVisibility(View.VISIBLE);
                bd.tvSpecialReasonOur.setVisibility(View.GONE);
                bd.specialReasonOur.setVisibility(View.GONE);
                bd.tvSpecialReasonProject.setVisibility(View.GONE);
                bd.specialReasonProject.setVisibility(View.GONE);
                bd.tcSpecialCopy.setVisibility(View.GONE);
                bd.specialCopy.setVisibility(View.GONE);
                bd.specialCopyRecycle.setVisibility(View.GONE);
            }
        }else {
            // Not passed hides the whole rectification part and shows both cause inputs and the
            // recipient picker; the have/no selection is left as it is, so it reappears if pass is
            // chosen again.
            specialResult = "notPass";
            //未通过
            bd.specialPass.setSelected(false);
            bd.specialNoPass.setSelected(true);
            bd.tvSpecial.setVisibility(View.GONE);
            bd.linerSpecial.setVisibility(View.GONE);
            bd.tvSpecialRectification.setVisibility(View.GONE);
            bd.specialRectification.setVisibility(View.GONE);
            bd.tvSpecialReasonOur.setVisibility(View.VISIBLE);
            bd.specialReasonOur.setVisibility(View.VISIBLE);
            bd.tvSpecialReasonProject.setVisibility(View.VISIBLE);
            bd.specialReasonProject.setVisibility(View.VISIBLE);
            bd.tcSpecialCopy.setVisibility(View.VISIBLE);
            bd.specialCopy.setVisibility(View.VISIBLE);
            bd.specialCopyRecycle.setVisibility(View.VISIBLE);
        }
        // All three inputs are cleared on every toggle, even when the same choice is tapped again,
        // so initData must fill the text after calling this method.
        bd.specialRectification.setText("");
        bd.specialReasonOur.setText("");
        bd.specialReasonProject.setText("");
    }

    /**
     * 点击专项验收是否整改
     */
    private void isRectificationSpecial(boolean b) {
        // First resets the section to the passed layout (causes and recipients hidden), then shows
        // or hides only the rectification text input according to the choice.
        bd.tvSpecial.setVisibility(View.VISIBLE);
        bd.linerSpecial.setVisibility(View.VISIBLE);
        bd.tvSpecialReasonOur.setVisibility(View.GONE);
        bd.specialReasonOur.setVisibility(View.GONE);
        bd.tvSpecialReasonProject.setVisibility(View.GONE);
        bd.specialReasonProject.setVisibility(View.GONE);
        bd.tcSpecialCopy.setVisibility(View.GONE);
        bd.specialCopy.setVisibility(View.GONE);
        bd.specialCopyRecycle.setVisibility(View.GONE);
        // Records the flag that setJson sends as this section's abarbeitung value.
        if (b){
            specialAbarbeitung = true;
            //整改
            bd.specialHave.setSelected(true);
            bd.specialNo.setSelected(false);
            bd.tvSpecialRectification.setVisibility(View.VISIBLE);
            bd.specialRectification.setVisibility(View.VISIBLE);
        }else {
            specialAbarbeitung = false;
            //不整改
            bd.specialHave.setSelected(false);
            bd.specialNo.setSelected(true);
            bd.tvSpecialRectification.setVisibility(View.GONE);
            bd.specialRectification.setVisibility(View.GONE);
        }
    }

    /**
     * 点击并联验收是否通过
     */
    private void isPassParallel(boolean b) {
        // Same logic as isPassSpecial, acting on the parallel views and fields.
        if (b){
            //通过
            parallelResult = "pass";
            bd.parallelPass.setSelected(true);
            bd.parallelNoPass.setSelected(false);
            if (bd.parallelHave.isSelected()){
                //有整改
                isRectificationParallel(true);
            }else if (bd.parallelNo.isSelected()){
                //无整改
                isRectificationParallel(false);
            }else {
                //未选择整改
                bd.tvParallel.setVisibility(View.VISIBLE);
                bd.linerParallel.setVisibility(View.VISIBLE);
                bd.tvParallelReasonOur.setVisibility(View.GONE);
                bd.parallelReasonOur.setVisibility(View.GONE);
                bd.tvParallelReasonProject.setVisibility(View.GONE);
                bd.parallelReasonProject.setVisibility(View.GONE);
                bd.tcParallelCopy.setVisibility(View.GONE);
                bd.parallelCopy.setVisibility(View.GONE);
                bd.parallelCopyRecycle.setVisibility(View.GONE);
            }
        }else {
            // Recipient selections and their id/name strings are kept across toggles, so switching
            // back to not passed shows the earlier picks.
            parallelResult = "notPass";
            //未通过
            bd.parallelPass.setSelected(false);
            bd.parallelNoPass.setSelected(true);
            bd.tvParallel.setVisibility(View.GONE);
            bd.linerParallel.setVisibility(View.GONE);
            bd.tvParallelRectification.setVisibility(View.GONE);
            bd.parallelRectification.setVisibility(View.GONE);
            bd.tvParallelReasonOur.setVisibility(View.VISIBLE);
            bd.parallelReasonOur.setVisibility(View.VISIBLE);
            bd.tvParallelReasonProject.setVisibility(View.VISIBLE);
            bd.parallelReasonProject.setVisibility(View.VISIBLE);
            bd.tcParallelCopy.setVisibility(View.VISIBLE);
            bd.parallelCopy.setVisibility(View.VISIBLE);
            bd.parallelCopyRecycle.setVisibility(View.VISIBLE);
        }
        // Clearing here also wipes text loaded by initData, which is why the load writes text
        // after toggling.
        bd.parallelRectification.setText("");
        bd.parallelReasonOur.setText("");
        bd.parallelReasonProject.setText("");
    }

    /**
     * 点击并联验收是否整改
     */
    private void isRectificationParallel(boolean b) {
        // Same reset-then-show sequence as isRectificationSpecial, for the parallel section.
        bd.tvParallel.setVisibility(View.VISIBLE);
        bd.linerParallel.setVisibility(View.VISIBLE);
        bd.tvParallelReasonOur.setVisibility(View.GONE);
        bd.parallelReasonOur.setVisibility(View.GONE);
        bd.tvParallelReasonProject.setVisibility(View.GONE);
        bd.parallelReasonProject.setVisibility(View.GONE);
        bd.tcParallelCopy.setVisibility(View.GONE);
        bd.parallelCopy.setVisibility(View.GONE);
        bd.parallelCopyRecycle.setVisibility(View.GONE);

        // Stores the parallel rectification flag used in the payload.
        if (b){
            parallelAbarbeitung = true;
            //整改
            bd.parallelHave.setSelected(true);
            bd.parallelNo.setSelected(false);
            bd.tvParallelRectification.setVisibility(View.VISIBLE);
            bd.parallelRectification.setVisibility(View.VISIBLE);
        }else {
            parallelAbarbeitung = false;
            //不整改
            bd.parallelHave.setSelected(false);
            bd.parallelNo.setSelected(true);
            bd.tvParallelRectification.setVisibility(View.GONE);
            bd.parallelRectification.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the saved records for nId and replays each one into the form by calling the same
     * toggle methods a click would, then fills the texts and recipients. Record ids are stored so
     * a later save targets the existing records.
     */
    private void initData(){
        showLoading("加载中...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getCompletionAcceptance(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<CompletionAcceptance>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<CompletionAcceptance>> value) {
                        // A null or empty result leaves the form blank with both ids at -1, so a
                        // later save goes to addBeCompleted.
                        if (value.getResult() != null){
                            List<CompletionAcceptance> list = value.getResult();
                            if (list.size() > 0){
                                for (int i=0;i<list.size();i++){
                                    // Records are matched by checkType; any other value is
                                    // ignored, and a second record of the same type overwrites the
                                    // first one's id and inputs.
                                    switch (list.get(i).getCheckType()){
                                        case "special":
                                            specialId = list.get(i).getId();
                                            // Only the exact string "pass" counts as passed; any
                                            // other result value selects the not-passed layout.
                                            boolean resultSpecial = list.get(i).getResult().equals("pass");
                                            // Toggling comes first because it clears the inputs,
                                            // which are filled afterwards.
                                            isPassSpecial(resultSpecial);
                                            if (resultSpecial) {
                                                boolean special =  list.get(i).getAbarbeitung();
                                                isRectificationSpecial(special);
                                                // OftenUtils.setValue writes the loaded text into
                                                // the input after the toggle has cleared it.
                                                OftenUtils.setValue(list.get(i).getAbarbeitungContent(),bd.specialRectification);
                                            }else {
                                                OftenUtils.setValue(list.get(i).getMyCause(),bd.specialReasonOur);
                                                OftenUtils.setValue(list.get(i).getProCause(),bd.specialReasonProject);
                                                // Cleared in place so the bound adapter keeps the
                                                // same list instance.
                                                specialPersonList.clear();
                                                List<String> ids = new ArrayList<>();
                                                if (list.get(i).getStaffList() != null && list.get(i).getStaffList().size() > 0){
                                                    for (int j=0;j<list.get(i).getStaffList().size();j++){
                                                        // Takes the first head-portrait file path, or an
                                                        // empty string when a staff entry has none.
                                                        String filePath = list.get(i).getStaffList().get(j).getStaffHeadPortrait() != null && list.get(i).getStaffList().get(j).getStaffHeadPortrait().size() > 0 ?
                                                                list.get(i).getStaffList().get(j).getStaffHeadPortrait().get(0).getFilePath() : "";
                                                        specialPersonList.add(new SelectPerson(list.get(i).getStaffList().get(j).getId(),
                                                                filePath,list.get(i).getStaffList().get(j).getStaffName(),list.get(i).getStaffList().get(j).getRoleName()));
                                                        ids.add(list.get(i).getStaffList().get(j).getId());
                                                    }
                                                }
                                                // Ids are rebuilt from the staff list, while names
                                                // come from the record's stored copyPerson string.
                                                specialCopyIds = OftenUtils.listToString(ids);
                                                specialCopyNames = list.get(i).getCopyPerson();
                                                // The count label and the grid are updated only when
                                                // at least one recipient was loaded; otherwise the
                                                // button keeps its default text.
                                                if (specialPersonList.size() > 0) {
                                                    bd.specialCopy.setText("已选择" + specialPersonList.size() + "人");
                                                    bd.specialCopyRecycle.setVisibility(View.VISIBLE);
                                                    specialPersonAdapter.notifyDataSetChanged();
                                                }
                                            }
                                            break;
                                        case "parallel":
                                            // Parallel records are replayed in the same way as
                                            // special ones.
                                            parallelId = list.get(i).getId();
                                            boolean resultParallel = list.get(i).getResult().equals("pass");
                                            isPassParallel(resultParallel);
                                            if (resultParallel) {
                                                boolean parallel =  list.get(i).getAbarbeitung();
                                                isRectificationParallel(parallel);
                                                OftenUtils.setValue(list.get(i).getAbarbeitungContent(),bd.parallelRectification);
                                            }else {
                                                OftenUtils.setValue(list.get(i).getMyCause(),bd.parallelReasonOur);
                                                OftenUtils.setValue(list.get(i).getProCause(),bd.parallelReasonProject);
                                                // Replaces any earlier parallel selection with the
                                                // loaded staff.
                                                parallelPersonList.clear();
                                                List<String> ids = new ArrayList<>();
                                                if (list.get(i).getStaffList() != null && list.get(i).getStaffList().size() > 0){
                                                    for (int j=0;j<list.get(i).getStaffList().size();j++){
                                                        String filePath = list.get(i).getStaffList().get(j).getStaffHeadPortrait() != null && list.get(i).getStaffList().get(j).getStaffHeadPortrait().size() > 0 ?
                                                                list.get(i).getStaffList().get(j).getStaffHeadPortrait().get(0).getFilePath() : "";
                                                        parallelPersonList.add(new SelectPerson(list.get(i).getStaffList().get(j).getId(),
                                                                filePath,list.get(i).getStaffList().get(j).getStaffName(),list.get(i).getStaffList().get(j).getRoleName()));
                                                        ids.add(list.get(i).getStaffList().get(j).getId());
                                                    }
                                                }
                                                // Ids are joined from the loaded staff; names come
                                                // from copyPerson, as in the special branch.
                                                parallelCopyIds = OftenUtils.listToString(ids);
                                                parallelCopyNames = list.get(i).getCopyPerson();
                                                if (parallelPersonList.size() > 0) {
                                                    bd.parallelCopy.setText("已选择" + parallelPersonList.size() + "人");
                                                    bd.parallelCopyRecycle.setVisibility(View.VISIBLE);
                                                    parallelPersonAdapter.notifyDataSetChanged();
                                                }
                                            }
                                            break;
                                    }
                                }
                            }
                        }
                        // The loader is hidden only after every record has been applied.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }


    /**
     * 获取人员列表
     */
    private void getSelectPersonList(boolean special) {
        // Works on a copy of the cached pool, so the dialog never edits the total list directly;
        // the cache is updated only when the dialog's listener returns a list.
        List<SelectPerson> list = special ? new ArrayList<>(specialPersonTotal) : new ArrayList<>(parallelPersonTotal);
        // An empty cache triggers a fetch of the staff address book; otherwise the dialog opens at
        // once with the cached flags.
        if (list.size() < 1){
            showLoading("加载中...");
            // The request body nests paging parameters under staffMap.
            JSONObject jsonObject = new JSONObject();
            JSONObject json = new JSONObject();
            try {
                jsonObject.put("pageIndex",1);
                // A single page of 99999 is requested so that, in practice, all staff arrive in
                // one response and no paging is done.
                jsonObject.put("pageSize",99999);
                json.put("staffMap",jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            BaseRequest.getInstance()
                    .getApiService(HttpUrl.BASE_URL)
                    .getAddressBook(BaseRequest.toJson(json.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<AddressBook>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<AddressBook> value) {
                            if (value.getResult() != null) {
                                if (value.getResult().getRecords() != null && value.getResult().getRecords().size() > 0) {
                                    // Both pools are cleared but only the requested one is
                                    // refilled, so opening the other section's picker afterwards
                                    // fetches again.
                                    specialPersonTotal.clear();
                                    parallelPersonTotal.clear();
                                    for (int i=0;i<value.getResult().getRecords().size();i++){
                                        // Each staff record becomes a SelectPerson whose select
                                        // flag is true when its id, turned into a string, matches
                                        // an already chosen recipient, so earlier picks appear
                                        // pre-checked.
                                        if (special) {
                                            boolean xuanzhong = false;
                                            if (specialPersonList.size() > 0) {
                                                for (int j=0;j<specialPersonList.size();j++){
                                                    // Ids are compared as strings, because SelectPerson
                                                    // ids are strings and record ids are converted with
                                                    // String.valueOf.
                                                    if (String.valueOf(value.getResult().getRecords().get(i).getId()).equals(specialPersonList.get(j).getId())){
                                                        xuanzhong = true;
                                                        break;
                                                    }
                                                }
                                                if (xuanzhong){
                                                    specialPersonTotal.add(new SelectPerson(String.valueOf(value.getResult().getRecords().get(i).getId()),
                                                            value.getResult().getRecords().get(i).getFilePath(),value.getResult().getRecords().get(i).getStaffName(),value.getResult().getRecords().get(i).getRoleName(),true));
                                                }else {
                                                    specialPersonTotal.add(new SelectPerson(String.valueOf(value.getResult().getRecords().get(i).getId()),
                                                            value.getResult().getRecords().get(i).getFilePath(),value.getResult().getRecords().get(i).getStaffName(),value.getResult().getRecords().get(i).getRoleName(),false));
                                                }
                                            }else {
                                                specialPersonTotal.add(new SelectPerson(String.valueOf(value.getResult().getRecords().get(i).getId()),
                                                        value.getResult().getRecords().get(i).getFilePath(),value.getResult().getRecords().get(i).getStaffName(),value.getResult().getRecords().get(i).getRoleName(),false));
                                            }
                                        }else {
                                            boolean xuanzhong = false;
                                            if (parallelPersonList.size() > 0){
                                                for (int j=0;j<parallelPersonList.size();j++){
                                                    if (String.valueOf(value.getResult().getRecords().get(i).getId()).equals(parallelPersonList.get(j).getId())){
                                                        xuanzhong = true;
                                                        break;
                                                    }
                                                }
                                                if (xuanzhong){
                                                    parallelPersonTotal.add(new SelectPerson(String.valueOf(value.getResult().getRecords().get(i).getId()),
                                                            value.getResult().getRecords().get(i).getFilePath(),value.getResult().getRecords().get(i).getStaffName(),value.getResult().getRecords().get(i).getRoleName(),true));
                                                }else {
                                                    parallelPersonTotal.add(new SelectPerson(String.valueOf(value.getResult().getRecords().get(i).getId()),
                                                            value.getResult().getRecords().get(i).getFilePath(),value.getResult().getRecords().get(i).getStaffName(),value.getResult().getRecords().get(i).getRoleName(),false));
                                                }

                                            }else {
                                                parallelPersonTotal.add(new SelectPerson(String.valueOf(value.getResult().getRecords().get(i).getId()),
                                                        value.getResult().getRecords().get(i).getFilePath(),value.getResult().getRecords().get(i).getStaffName(),value.getResult().getRecords().get(i).getRoleName(),false));
                                            }
                                        }
                                    }

                                    // The dialog gets its own copy of the freshly built pool.
                                    List<SelectPerson> selectPersonList = special ? new ArrayList<>(specialPersonTotal) : new ArrayList<>(parallelPersonTotal);
                                    selectPersonMultiDialog = new SelectPersonMultiDialog(CompletionAcceptanceActivity.this,"选择抄送人员",selectPersonList);
                                    // On confirm, the returned list replaces the pool, the
                                    // selected list is rebuilt from the select flags in pool
                                    // order, and the count label, grid and joined id/name strings
                                    // are refreshed.
                                    selectPersonMultiDialog.setOnPublicClickListener(selectPersonList1 -> {
                                        List<SelectPerson> selectPersonList2 = new ArrayList<>(selectPersonList1);
                                        if (special) {
                                            // The pool keeps every person with their flags, so
                                            // reopening the picker shows the same checks without a
                                            // fetch.
                                            specialPersonTotal.clear();
                                            specialPersonTotal.addAll(selectPersonList2);
                                            specialPersonList.clear();
                                            List<String> ids = new ArrayList<>();
                                            List<String> names = new ArrayList<>();

                                            // Example: with 40 people in the pool and 3 flagged,
                                            // specialPersonList gets those 3 and the label shows
                                            // 已选择3人.
                                            for (int j=0;j<specialPersonTotal.size();j++){
                                                if (specialPersonTotal.get(j).isSelect()) {
                                                    specialPersonList.add(specialPersonTotal.get(j));
                                                    ids.add(specialPersonTotal.get(j).getId());
                                                    names.add(specialPersonTotal.get(j).getName());
                                                }
                                            }
                                            // Confirming with no one selected shows 0 people and
                                            // empties the id/name strings, which fails the
                                            // not-passed check in setJson.
                                            bd.specialCopy.setText("已选择" + specialPersonList.size() + "人");
                                            bd.specialCopyRecycle.setVisibility(View.VISIBLE);
                                            specialPersonAdapter.notifyDataSetChanged();
                                            specialCopyIds = OftenUtils.listToString(ids);
                                            specialCopyNames = OftenUtils.listToString(names);
                                        }else {
                                            parallelPersonTotal.clear();
                                            parallelPersonTotal.addAll(selectPersonList2);
                                            parallelPersonList.clear();
                                            List<String> ids = new ArrayList<>();
                                            List<String> names = new ArrayList<>();
                                            for (int j=0;j<parallelPersonTotal.size();j++){
                                                if (parallelPersonTotal.get(j).isSelect()){
                                                    parallelPersonList.add(parallelPersonTotal.get(j));
                                                    ids.add(parallelPersonTotal.get(j).getId());
                                                    names.add(parallelPersonTotal.get(j).getName());
                                                }
                                            }
                                            bd.parallelCopy.setText("已选择" + parallelPersonList.size() + "人");
                                            bd.parallelCopyRecycle.setVisibility(View.VISIBLE);
                                            parallelPersonAdapter.notifyDataSetChanged();
                                            parallelCopyIds = OftenUtils.listToString(ids);
                                            parallelCopyNames = OftenUtils.listToString(names);
                                        }
                                        // The dialog is dismissed only after state is updated,
                                        // because the listener reads the list it was given.
                                        selectPersonMultiDialog.dismiss();
                            });
                            selectPersonMultiDialog.show();
                                }
                            }
                            // Reached on success whether or not the dialog opened; an empty
                            // address book shows no dialog and no message.
                            hideLoading();
                        }
                        @Override
                        public void onCodeError(int code, String msg) {
                            showToast(msg);
                            hideLoading();
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) throws Exception {
                            showToast(errorMsg);
                            hideLoading();
                        }
                    });
        }else {
            // Cached path: same confirm handling as after a fetch, without a request or loader.
            selectPersonMultiDialog = new SelectPersonMultiDialog(this,"选择抄送人员",list);
            selectPersonMultiDialog.setOnPublicClickListener(selectPersonList -> {
                // Copied so later edits to the pool do not alias the list the dialog holds.
                List<SelectPerson> selectPersonList2 = new ArrayList<>(selectPersonList);
                if (special) {
                    specialPersonTotal.clear();
                    specialPersonTotal.addAll(selectPersonList2);
                    specialPersonList.clear();
                    List<String> ids = new ArrayList<>();
                    List<String> names = new ArrayList<>();
                    // Selected recipients are rebuilt from the flags, in the order the dialog
                    // returned them.
                    for (int j=0;j<specialPersonTotal.size();j++){
                        if (specialPersonTotal.get(j).isSelect()){
                            specialPersonList.add(specialPersonTotal.get(j));
                            ids.add(specialPersonTotal.get(j).getId());
                            names.add(specialPersonTotal.get(j).getName());
                        }
                    }
                    bd.specialCopy.setText("已选择" + specialPersonList.size() + "人");
                    bd.specialCopyRecycle.setVisibility(View.VISIBLE);
                    specialPersonAdapter.notifyDataSetChanged();
                    specialCopyIds = OftenUtils.listToString(ids);
                    specialCopyNames = OftenUtils.listToString(names);
                }else {
                    parallelPersonTotal.clear();
                    parallelPersonTotal.addAll(selectPersonList2);
                    parallelPersonList.clear();
                    List<String> ids = new ArrayList<>();
                    List<String> names = new ArrayList<>();
                    for (int j=0;j<parallelPersonTotal.size();j++){
                        if (parallelPersonTotal.get(j).isSelect()) {
                            parallelPersonList.add(parallelPersonTotal.get(j));
                            ids.add(parallelPersonTotal.get(j).getId());
                            names.add(parallelPersonTotal.get(j).getName());
                        }
                    }
                    bd.parallelCopy.setText("已选择" + parallelPersonList.size() + "人");
                    bd.parallelCopyRecycle.setVisibility(View.VISIBLE);
                    parallelPersonAdapter.notifyDataSetChanged();
                    parallelCopyIds = OftenUtils.listToString(ids);
                    parallelCopyNames = OftenUtils.listToString(names);
                }
                // Closes the picker after the section's state and views are updated.
                selectPersonMultiDialog.dismiss();
            });
            selectPersonMultiDialog.show();
        }

    }

    /**
     * Closes any open picker so it does not outlive the activity's window, and drops the
     * reference.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the picker was never opened.
        if (selectPersonMultiDialog != null) {
            selectPersonMultiDialog.dismiss();
            selectPersonMultiDialog.cancel();
            selectPersonMultiDialog = null;
        }
    }
}
