/*
 * Loads, edits and sends one design initial-test record for a project node. initView reads the
 * project name, node id and project id from the intent extras, then initData fetches the record by
 * node id and replays its values through setIsPass, isRectification and isMine. Those three
 * toggles share state through the selected flags of the choice buttons and clear the text inputs,
 * so loaded text must be written after them. Feedback people come from the address book, which is
 * fetched once into personTotal; the chosen ones go into personList and show in a five-column
 * grid. Save (type 1) or submit (type 2) validates the form, builds a JSON body and calls the edit
 * endpoint when a record id is known, otherwise the add endpoint.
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
import com.lordetix.erpstaffapp.bean.project.DesignInitialTest;
import com.lordetix.erpstaffapp.bean.project.RefreshProject;
import com.lordetix.erpstaffapp.bean.project.SelectPerson;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityDesignInitialTestBinding;
import com.lordetix.erpstaffapp.databinding.ItemReadPersonBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.dialog.MapDialog;
import com.lordetix.erpstaffapp.view.dialog.SelectPersonMultiDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DesignInitialTestActivity extends BaseActivity<ActivityDesignInitialTestBinding> {

    /**
     * id is set only by a successful load; when it is non-empty, setJson sends the body to the
     * edit endpoint rather than the add endpoint. lat, lng and address also come from the loaded
     * record and gate the navigation dialog.
     */
    private String id, projectId, nId, lat, lng, address;
    /**
     * detectionResult holds "pass" or "notPass" and responsibleParty holds "my" or "pro".
     * feedbackIds and feedbackNames are joined strings, either from the server or built after a
     * dialog pick. Each stays null until set.
     */
    private String detectionResult, responsibleParty,feedbackIds,feedbackNames;//是否通过
    /**
     * Defaults to false and is sent as is in the body, even when the rectification choice was
     * never touched.
     */
    private boolean abarbeitung;//是否整改

    /**
     * Shows the people in personList; each cell has a name and a rounded avatar.
     */
    private CommonAdapter<SelectPerson> personAdapter;
    /**
     * The chosen feedback people, and the list given to personAdapter. It is only cleared and
     * refilled in place, each time followed by notifyDataSetChanged.
     */
    private List<SelectPerson> personList=new ArrayList<>();
    /**
     * Cache of the whole address book, where each entry carries a select flag. While it is empty,
     * getFeedbackList fetches the list again.
     */
    private List<SelectPerson>personTotal=new ArrayList<>();
    private MapDialog mapDialog;
    private SelectPersonMultiDialog selectPersonMultiDialog;

    @Override
    protected void initViews() {
        // initAdapter runs before initView because initView starts initData, and initData's
        // callback fills personList and notifies personAdapter.
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initAdapter();
        initView();

        // These are the views whose ids onClick dispatches on.
        initClick(bd.header.headBack,bd.tvNavigation, bd.through, bd.notThrough, bd.our, bd.projectParty,bd.have
                ,bd.no,bd.feedback,bd.save,bd.submit);
    }

    private void initView() {
        bd.header.headTitle.setText("设计初验");
        Bundle extras = getIntent().getExtras();

        // Without extras no record is loaded, so nId, projectId and id all stay null.
        if (null != extras) {
            String name = extras.getString("projectName");
            bd.name.setText(name);
            nId = extras.getString("nId");
            projectId = extras.getString("projectId");

            initData();
        }
    }

    private void initAdapter() {

        personAdapter=new CommonAdapter<SelectPerson>(this,personList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                ItemReadPersonBinding binding = ItemReadPersonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                 return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SelectPerson bean) {

                ItemReadPersonBinding binding=(ItemReadPersonBinding) holder.getBinding();
                binding.itemName.setText(bean.getName());
                // Only a null path selects the default-image branch. A person built in initData
                // without a portrait gets an empty path and still takes the first branch.
                if (bean.getPath()!=null){

                    GlideUtils.intoRadius(DesignInitialTestActivity.this,bean.getPath(),binding.itemHead,R.mipmap.default_f_head,4);
                }else {
                    GlideUtils.intoRadius(DesignInitialTestActivity.this, R.mipmap.default_f_head, binding.itemHead, 4);
                }
            }


        };

        // Five columns, with vertical scrolling turned off so the grid never scrolls on its own.
        GridLayoutManager manager=new GridLayoutManager(this,5){
            //禁止滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setReverseLayout(false);
        bd.feedbackRecycle.setLayoutManager(manager);
        bd.feedbackRecycle.setAdapter(personAdapter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.head_back://返回
                finishThis();
                break;
            case R.id.tv_navigation://导航
                // All three values come only from a successful load, so before one this always
                // shows the failure toast.
                if (!TextUtils.isEmpty(address)&&!TextUtils.isEmpty(lat)&&!TextUtils.isEmpty(lng)) {

                    mapDialog = new MapDialog(this,lat,lng,address);
                    mapDialog.show();
                }else {
                    showToast("获取地址失败");
                }
                break;
            case R.id.through://是否通过
                setIsPass(true);
                break;
            case R.id.not_through:
                setIsPass(false);
                break;
            case R.id.our://自己的
                isMine(true);
                break;
            case R.id.project_party://项目方的
                isMine(false);
                break;
            case R.id.have://是否有整改
                isRectification(true);
                break;
            case R.id.no:
                isRectification(false);
                break;
            case R.id.feedback:
                //反馈人员
                getFeedbackList();
                break;
            case R.id.save://保存
                // type 1 is sent in the body and later picks the "saved" toast with no refresh
                // event.
                setJson(1);
                break;
            case R.id.submit://提交
                // type 2 marks a submit; on success it also posts RefreshProject.
                setJson(2);

                break;
        }
    }

    /**
     * 保存json数据
     */
    private void setJson(int type) {

        // Values are trimmed, so input that is only spaces counts as empty in the checks below.
        String content=bd.rectificationContent.getText().toString().trim();
        String reason=bd.noPassReason.getText().toString().trim();
        String advice = bd.advice.getText().toString().trim();

        // The first failed check shows a toast and returns with no request. Pass needs a have/no
        // choice, plus content when "have" is chosen. Not-pass needs a party and a reason; "our"
        // also needs at least one feedback person, and "project party" needs advice. Example: not
        // passed, project party, reason typed, advice blank gives the toast 请输入建议解决方法.
        if (!bd.through.isSelected()&&!bd.notThrough.isSelected()){
            showToast("请先选择是否通过");
            return;
        }else if (bd.through.isSelected()){
            if (!bd.have.isSelected()&&!bd.no.isSelected()){
                showToast("请选择有无整改");
                return;
            }else if (bd.have.isSelected()&&TextUtils.isEmpty(content)){
                showToast("请输入整改内容");
                return;
            }

        }else {
            if (!bd.our.isSelected()&&!bd.projectParty.isSelected()){
                showToast("请选择未通过责任方");
                return;
            }else if (bd.our.isSelected()&&TextUtils.isEmpty(reason)){
                showToast("请输入未通过原因");
                return;
            }else if (bd.our.isSelected()&&personList.size()<1){
                showToast("请选择反馈人员");
                return;
            }else if (bd.projectParty.isSelected()&&TextUtils.isEmpty(reason)){
                showToast("请输入未通过原因");
                return;
            }else if (bd.projectParty.isSelected()&&TextUtils.isEmpty(advice)){
                showToast("请输入建议解决方法");
                return;
            }
        }


        // The "id" key goes in only after a record was loaded. Fields that are still null are left
        // out, because org.json's put removes a key whose value is null. Text from hidden inputs
        // is normally empty, because the toggles clear it.
        JSONObject object = new JSONObject();
        try {

            if (!TextUtils.isEmpty(id)){
                object.put("id",id);
            }

            object.put("projectId",projectId);
            object.put("nodeId",nId);
            object.put("detectionResult",detectionResult);
            object.put("abarbeitung",abarbeitung);
            object.put("abarbeitungContent",content);
            object.put("responsibleParty",responsibleParty);
            object.put("cause",reason);
            object.put("feedbackPersonnel",feedbackNames);
            object.put("feedbackPersonnelId",feedbackIds);
            object.put("solution",advice);
            object.put("type",type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String json = object.toString();

        Log.e("data",""+json);
        // A known record id means the record exists on the server, so it is edited; otherwise a
        // new one is added.
        if (!TextUtils.isEmpty(id)){
            //编辑
            saveDesignInitialTest(json,type);
        }else {
            //新增
            addDesignInitialTest(json,type);
        }

    }

    /**
     * 编辑
     * @param json
     * @param type
     */
    private void saveDesignInitialTest(String json, int type) {
        // The request runs on the io scheduler and the callbacks on the main thread, so they can
        // touch views. On success the screen closes. On an error code or failure it stays open
        // with the message shown, so the user can try again.
        showLoading("加载中...");
        BaseRequest.getInstance(). getApiService(HttpUrl.BASE_URL).
                saveDesignInitialTest(BaseRequest.toJson(json)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>(DesignInitialTestActivity.this) {
            @Override
            public void onSuccess(BaseResponse<String> response) {

                hideLoading();
                // Only a submit (type 2) posts RefreshProject, for any EventBus subscribers that
                // reload project data.
                if (type==1)
                    showToast("保存成功");
                else {
                    showToast("提交成功");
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
     * 新增
     * @param json
     * @param type
     */
    private void addDesignInitialTest(String json, int type) {
        // Same flow as saveDesignInitialTest but against the add endpoint; the response body is
        // not read before the screen closes.
        showLoading("加载中...");
        BaseRequest.getInstance(). getApiService(HttpUrl.BASE_URL).
                addDesignInitialTest(BaseRequest.toJson(json)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>(DesignInitialTestActivity.this) {
            @Override
            public void onSuccess(BaseResponse<String> response) {

                hideLoading();
                if (type==1)
                    showToast("保存成功");
                else {
                    showToast("提交成功");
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
     * Sets detectionResult and the pair of pass buttons, then swaps the rectification section and
     * the responsibility section. After that it replays the sub-choice already made in the newly
     * shown branch, so the dependent inputs match it. With no sub-choice, every dependent input is
     * hidden. It ends by clearing all three text inputs.
     */
    private void setIsPass(boolean isPass) {

        if (isPass){
            detectionResult="pass";
            bd.through.setSelected(true);
            bd.notThrough.setSelected(false);
            bd.tvRectification.setVisibility(View.VISIBLE);
            bd.linerRectification.setVisibility(View.VISIBLE);
            bd.tvResponsibility.setVisibility(View.GONE);
            bd.linerResponsibility.setVisibility(View.GONE);
            // Calling isRectification again keeps the content field visible or hidden to match the
            // earlier have/no choice.
            if (bd.have.isSelected()){
                isRectification(true);
            }else if (bd.no.isSelected()){
                isRectification(false);
            }else {
                bd.tvNoPass.setVisibility(View.GONE);
                bd.noPassReason.setVisibility(View.GONE);
                bd.tvAdvice.setVisibility(View.GONE);
                bd.advice.setVisibility(View.GONE);
                bd.tvRectificationContent.setVisibility(View.GONE);
                bd.rectificationContent.setVisibility(View.GONE);
                bd.linerFeedback.setVisibility(View.GONE);
            }

        }else {
            detectionResult="notPass";
            bd.through.setSelected(false);
            bd.notThrough.setSelected(true);
            bd.tvRectification.setVisibility(View.GONE);
            bd.linerRectification.setVisibility(View.GONE);
            bd.tvResponsibility.setVisibility(View.VISIBLE);
            bd.linerResponsibility.setVisibility(View.VISIBLE);
            // Replays the earlier party choice, so the reason, advice and feedback rows come back
            // as they were.
            if (bd.our.isSelected()){
                isMine(true);
            }else if(bd.projectParty.isSelected()){
                isMine(false);
            }else {
                bd.tvNoPass.setVisibility(View.GONE);
                bd.noPassReason.setVisibility(View.GONE);
                bd.tvAdvice.setVisibility(View.GONE);
                bd.advice.setVisibility(View.GONE);
                bd.tvRectificationContent.setVisibility(View.GONE);
                bd.rectificationContent.setVisibility(View.GONE);
                bd.linerFeedback.setVisibility(View.GONE);
            }
        }
        // Typed text is lost on every pass toggle; initData therefore writes the loaded text only
        // after calling this.
        bd.noPassReason.setText("");
        bd.advice.setText("");
        bd.rectificationContent.setText("");

    }

    /**
     * Sets abarbeitung and the have/no buttons; the rectification content input shows only for
     * "have". The not-pass inputs and the feedback row belong to the other branch and are hidden.
     * All three texts are cleared.
     */
    private void isRectification(boolean isRectification) {

        if (isRectification){
            abarbeitung=true;
            bd.have.setSelected(true);
            bd.no.setSelected(false);
            bd.tvRectificationContent.setVisibility(View.VISIBLE);
            bd.rectificationContent.setVisibility(View.VISIBLE);

        }else {
            abarbeitung=false;
            bd.have.setSelected(false);
            bd.no.setSelected(true);
            bd.tvRectificationContent.setVisibility(View.GONE);
            bd.rectificationContent.setVisibility(View.GONE);
        }
        bd.tvNoPass.setVisibility(View.GONE);
        bd.noPassReason.setVisibility(View.GONE);
        bd.tvAdvice.setVisibility(View.GONE);
        bd.advice.setVisibility(View.GONE);
        bd.linerFeedback.setVisibility(View.GONE);

        bd.noPassReason.setText("");
        bd.advice.setText("");
        bd.rectificationContent.setText("");
    }

    /**
     * The reason input always shows on this branch, and rectification content is hidden. "my"
     * shows the feedback row and hides advice; "pro" does the opposite. personList is kept, so
     * people picked earlier return when switching back to "my".
     */
    private void isMine(boolean b) {
        bd.tvNoPass.setVisibility(View.VISIBLE);
        bd.noPassReason.setVisibility(View.VISIBLE);
        //是否有整改
        bd.tvRectificationContent.setVisibility(View.GONE);
        bd.rectificationContent.setVisibility(View.GONE);

        if (b){
            // initData treats a party as ours when it ends with "my", matching the value set here.
            responsibleParty="my";
            bd.our.setSelected(true);
            bd.projectParty.setSelected(false);
            bd.tvAdvice.setVisibility(View.GONE);
            bd.advice.setVisibility(View.GONE);
            bd.linerFeedback.setVisibility(View.VISIBLE);

        }else {
            responsibleParty="pro";
            bd.our.setSelected(false);
            bd.projectParty.setSelected(true);
            bd.tvAdvice.setVisibility(View.VISIBLE);
            bd.advice.setVisibility(View.VISIBLE);
            bd.linerFeedback.setVisibility(View.GONE);
        }

        bd.noPassReason.setText("");
        bd.advice.setText("");
        bd.rectificationContent.setText("");
    }

    /**
     * Runs once, from initView, so personList is still empty when the callback fills it.
     * subscribeOn still moves the call to the io scheduler even though it is placed after
     * observeOn; the callbacks run on the main thread.
     */
    private void initData() {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getDesignInitialTest(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<DesignInitialTest>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<DesignInitialTest> response) {
                        // With a null result only the loading view is hidden; the form stays blank
                        // and id stays null, so a later save adds a new record.
                        if (response.getResult()!=null){
                            DesignInitialTest bean=response.getResult();

                            id=String.valueOf(bean.getId());
                            address=bean.getAddress();
                            lat=bean.getLatitude();
                            lng=bean.getLongitude();


                            // Any value other than "pass" is treated as not passed and shows the
                            // responsibility branch.
                            boolean isThrough = bean.getDetectionResult().equals("pass");

                            // Called before any text is written back, since setIsPass clears the
                            // inputs.
                            setIsPass(isThrough);

                            boolean isRectification = bean.getAbarbeitung();
                            // Ours only when the party is non-null and ends with "my". For
                            // example, "pro" gives false and restores the project-party branch.
                            boolean isMine= bean.getResponsibleParty()!=null&&bean.getResponsibleParty().endsWith("my");


                            if (isThrough){

                                // This call clears the inputs again, so the content is written
                                // after it.
                                isRectification(isRectification);
                                if (isRectification){//有整改
                                    OftenUtils.setValue(bean.getAbarbeitungContent(),bd.rectificationContent);

                                }

                            }else {
                                // The cause is written after isMine, which clears the reason
                                // input.
                                isMine(isMine);

                                OftenUtils.setValue(bean.getCause(),bd.noPassReason);

                                if (isMine){//我方

                                    // One SelectPerson per staff entry. The avatar is the path of
                                    // the first portrait, or an empty string when there is none.
                                    if (bean.getStaffList()!=null&&bean.getStaffList().size()>0){
                                        for (int i=0;i<bean.getStaffList().size();i++){

                                            String path="";
                                            if (bean.getStaffList().get(i).getStaffHeadPortrait()!=null&&bean.getStaffList().get(i).getStaffHeadPortrait().size()>0){
                                                path=bean.getStaffList().get(i).getStaffHeadPortrait().get(0).getFilePath();
                                            }
                                            personList.add(new SelectPerson(String.valueOf(bean.getStaffList().get(i).getId()),path,bean.getStaffList().get(i).getStaffName(),bean.getStaffList().get(i).getRoleName()));
                                        }

                                    }

                                    // The joined id and name strings are taken from the server as
                                    // they are, not rebuilt from personList.
                                    feedbackIds=bean.getFeedbackPersonnelId();
                                    feedbackNames=bean.getFeedbackPersonnel();

                                    // For example, three staff give the label 已选择3人 and show the
                                    // grid; with no staff the grid keeps its layout visibility.
                                    if (personList.size()>0){

                                        bd.feedback.setText("已选择"+personList.size()+"人");
                                        bd.feedbackRecycle.setVisibility(View.VISIBLE);
                                        personAdapter.notifyDataSetChanged();
                                    }

                                }else {//项目方
                                    OftenUtils.setValue(bean.getSolution(),bd.advice);
                                }

                            }
                        }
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

    private void getFeedbackList() {

        // The cache is copied so the dialog on the cached path gets its own list rather than
        // personTotal itself.
        List<SelectPerson>pList=new ArrayList<>(personTotal);
        if (pList.size()<1){
            showLoading("加载中...");

            // Asks for page 1 with a page size of 99999 inside "staffMap", so the whole address
            // book comes back in one request.
            JSONObject object1 = new JSONObject();
            JSONObject object2 = new JSONObject();
            try {
                object1.put("pageIndex", 1);
                object1.put("pageSize", 99999);
                object2.put("staffMap", object1);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            BaseRequest.getInstance()
                    .getApiService(HttpUrl.BASE_URL)
                    .getAddressBook(BaseRequest.toJson(object2.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<AddressBook>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<AddressBook> response) {
                            if (response.getResult()!=null){

                                // With no records nothing opens and personTotal stays empty, so
                                // the next tap fetches again.
                                if (response.getResult().getRecords()!=null&&response.getResult().getRecords().size()>0){
                                    // Cleared so that a refetch replaces the old entries instead
                                    // of adding duplicates.
                                    personTotal.clear();
                                    List<AddressBook.RecordsBean> recordsBeans = response.getResult().getRecords();

                                    for (int i=0;i<recordsBeans.size();i++){


                                        // Each record starts selected when its id, turned into a
                                        // string, equals the id of someone already in personList.
                                        // For example, record id 12 is marked selected when
                                        // personList holds "12". With personList empty every
                                        // record starts unselected.
                                        if (personList.size()>0){
                                            boolean isSelect=false;
                                            for (int j=0;j<personList.size();j++){
                                                if (String.valueOf(recordsBeans.get(i).getId()).equals(personList.get(j).getId())){

                                                    isSelect=true;
                                                    break;
                                                }
                                            }

                                            if (isSelect){
                                                personTotal.add(new SelectPerson(String.valueOf(recordsBeans.get(i).getId()),
                                                        recordsBeans.get(i).getFilePath(),recordsBeans.get(i).getStaffName(),
                                                        recordsBeans.get(i).getRoleName(),true));
                                            }else {
                                                personTotal.add(new SelectPerson(String.valueOf(recordsBeans.get(i).getId()),
                                                        recordsBeans.get(i).getFilePath(),recordsBeans.get(i).getStaffName(),
                                                        recordsBeans.get(i).getRoleName(),false));
                                            }
                                        }else {
                                            personTotal.add(new SelectPerson(String.valueOf(recordsBeans.get(i).getId()),
                                                    recordsBeans.get(i).getFilePath(),recordsBeans.get(i).getStaffName(),
                                                    recordsBeans.get(i).getRoleName(),false));
                                        }

                                    }

                                    // This dialog is given personTotal itself, not a copy.
                                    selectPersonMultiDialog=new SelectPersonMultiDialog(DesignInitialTestActivity.this,"选择反馈人员",personTotal);

                                    selectPersonMultiDialog.setOnPublicClickListener(datas -> {
                                        // datas is copied before personTotal is cleared, so the
                                        // loop still has entries even if the dialog hands back the
                                        // same list it was given.
                                        List<SelectPerson> pList1=new ArrayList<>(datas);
                                        personTotal.clear();
                                        personTotal.addAll(pList1);

                                        personList.clear();
                                        List<String>ids=new ArrayList<>();
                                        List<String>name=new ArrayList<>();
                                        // Rebuilds personList, ids and names from entries whose
                                        // select flag is set, all in the same order as
                                        // personTotal.
                                        for (int i=0;i<personTotal.size();i++){
                                            if (personTotal.get(i).isSelect()){
                                                personList.add(personTotal.get(i));
                                                ids.add(personTotal.get(i).getId());
                                                name.add(personTotal.get(i).getName());
                                            }
                                        }

                                        // The label always shows the count, even 已选择0人, and the
                                        // grid is made visible either way.
                                        bd.feedback.setText("已选择"+personList.size()+"人");
                                        bd.feedbackRecycle.setVisibility(View.VISIBLE);
                                        personAdapter.notifyDataSetChanged();

                                        // These joined strings become feedbackPersonnelId and
                                        // feedbackPersonnel in the next setJson body.
                                        feedbackIds = OftenUtils.listToString(ids);
                                        feedbackNames = OftenUtils.listToString(name);
                                        selectPersonMultiDialog.dismiss();
                                    });

                                    selectPersonMultiDialog.show();
                                }

                            }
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
            // Cached path: the select flags kept in personTotal from the last pick are what the
            // dialog shows as chosen.
            selectPersonMultiDialog=new SelectPersonMultiDialog(DesignInitialTestActivity.this,"选择反馈人员",pList);
            // Same handling as the fetched path: replace the cache, rebuild personList and the
            // joined id and name strings, refresh the grid and close the dialog.
            selectPersonMultiDialog.setOnPublicClickListener(datas -> {

                List<SelectPerson> pList1=new ArrayList<>(datas);
                personTotal.clear();
                personTotal.addAll(pList1);

                personList.clear();
                List<String> ids = new ArrayList<>();
                List<String> name = new ArrayList<>();
                for (int i=0;i<personTotal.size();i++){
                    if (personTotal.get(i).isSelect()){
                        personList.add(personTotal.get(i));
                        ids.add(personTotal.get(i).getId());
                        name.add(personTotal.get(i).getName());
                    }
                }

                bd.feedback.setText("已选择"+personList.size()+"人");
                bd.feedbackRecycle.setVisibility(View.VISIBLE);
                personAdapter.notifyDataSetChanged();

                feedbackIds = OftenUtils.listToString(ids);
                feedbackNames = OftenUtils.listToString(name);
                selectPersonMultiDialog.dismiss();
            });

            selectPersonMultiDialog.show();
        }
    }

    @Override


    protected void onDestroy() {
        // The map dialog is dismissed and dropped so no open dialog window outlives the activity.
        super.onDestroy();
        if (mapDialog!=null) {
            mapDialog.dismiss();
            mapDialog.cancel();
            mapDialog=null;
        }

    }
}
