/*
 * Lets the user build one installation-plan entry for a project and hands it to other code through
 * EventBus; nothing is sent to the server here. On start it reads projectId from the intent extras
 * and loads that project's protection units, which become the area choices. Install type, area and
 * oral room are each picked in a radio dialog, and every pick clears the fields that depend on it.
 * The area handler reads insKey, which only the type dialog sets, so type must come first. Saving
 * checks the shown texts, posts an AddInstallationPlan.ListBean built from them and closes the
 * screen.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ProjectRadio;
import com.lordetix.erpstaffapp.bean.project.AddInstallationPlan;
import com.lordetix.erpstaffapp.bean.project.PlansListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAddPlanBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.dialog.SelectProjectRadioDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * description：添加安装计划
 */
public class AddPlanActivity extends BaseActivity<ActivityAddPlanBinding> {
    /**
     * 安装类型 1，门框安装 2.通风安装 3.门扇安装
     */
    private int installType;
    /**
     * aPlan 门框安装 bPlan 通风安装 cPlan 门扇安装
     */
    private String insKey;
    /**
     * 项目Id
     */
    private String projectId;
    /**
     * 防护单元Id
     */
    private int areaId;
    /**
     * listPlan holds the three fixed install types set in initView, listArea is built from the
     * loaded units, and listHome is rebuilt each time the room selector opens.
     */
    private List<ProjectRadio> listPlan = new ArrayList<>();
    private List<ProjectRadio> listArea = new ArrayList<>();
    private List<ProjectRadio> listHome = new ArrayList<>();
    /**
     * The raw protection units are kept so the room selector can find the oral rooms of the unit
     * whose id equals areaId.
     */
    private List<PlansListBean.ProtectionUnitListBean> listBeans = new ArrayList<>();
    /**
     * One field is reused for whichever dialog is open, so each listener dismisses the current
     * dialog and onDestroy can close the last one.
     */
    private SelectProjectRadioDialog selectRadioDialog;

    @Override
    protected void initViews() {
        //沉浸式
        fullScreen(this);
        //输入框获取后，界面整体往上提
        SoftHideKeyBoardUtil.assistActivity(this);
        // initView must run before getData, because the request sends the projectId read from the
        // extras; with no extras it stays null and is passed as is.
        initView();
        getData();

        initClick(bd.header.headBack, bd.header.headSure,
                bd.linerType, bd.selectArea, bd.selectHome);
    }

    private void initView() {
        bd.header.headTitle.setText("添加安装计划");
        bd.header.headSure.setVisibility(View.VISIBLE);
        bd.header.headSure.setText("保存");
        listPlan.clear();
        // The first value becomes installType and the third is the key the type listener switches
        // on, e.g. picking 通风安装 gives installType 2 and insKey "bPlan".
        listPlan.add(new ProjectRadio(1, "门框安装", "aPlan"));
        listPlan.add(new ProjectRadio(2, "通风安装", "bPlan"));
        listPlan.add(new ProjectRadio(3, "门扇安装", "cPlan"));

        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            projectId=bundle.getString("projectId");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure:
                //保存计划
                addPlan();
                break;
            case R.id.liner_type:
                //选择安装类型
                selectRadioDialog = new SelectProjectRadioDialog(this, listPlan, "安装类型");
                selectRadioDialog.setOnPublicClickListener((id, name, inskey) -> {
                    installType = id;
                    bd.linerPlanInfo.setVisibility(View.VISIBLE);
                    bd.type.setText(name);
                    //清除预计安装计划的值
                    bd.selectArea.setText("");
                    bd.selectType.setText("");
                    bd.selectHome.setText("");
                    bd.edPlanNum.setText("");
                    insKey = inskey;
                    // For ventilation the room-type row is shown, but the room row stays hidden
                    // until an area is picked; door frame and door leaf need neither.
                    switch (inskey) {
                        case "aPlan":
                        case "cPlan":
                            //隐藏口部房间
                            bd.linerSelectHome.setVisibility(View.GONE);
                            //隐藏房间类型
                            bd.linerSelectType.setVisibility(View.GONE);
                            break;
                        case "bPlan":
                            //隐藏口部房间
                            bd.linerSelectHome.setVisibility(View.GONE);
                            //显示房间类型
                            bd.linerSelectType.setVisibility(View.VISIBLE);
                            break;
                    }
                    selectRadioDialog.dismiss();

                });
                selectRadioDialog.show();
                break;
            case R.id.select_area:
                //选择安装区域
                selectRadioDialog = new SelectProjectRadioDialog(this, listArea, "安装区域");
                selectRadioDialog.setOnPublicClickListener((id, name, inskey) -> {
                    // A new area invalidates the earlier room type and room, so both are cleared
                    // before being filled again.
                    bd.selectType.setText("");
                    bd.selectHome.setText("");
                    areaId = id;
                    switch (insKey) {
                        case "aPlan":
                        case "cPlan":
                            //隐藏口部房间
                            bd.linerSelectHome.setVisibility(View.GONE);
                            break;
                        case "bPlan":
                            //显示口部房间
                            bd.linerSelectHome.setVisibility(View.VISIBLE);
                            break;
                    }
                    bd.selectArea.setText(name);
                    // The picked area is looked up again by id to fill the room-type text from its
                    // relevance name; e.g. choosing the area with id 7 shows the relevance name of
                    // the listArea entry whose id is 7.
                    for (int i = 0; i < listArea.size(); i++) {
                        if (listArea.get(i).getId()==id){
                            bd.selectType.setText(listArea.get(i).getRelevanceName());
                            break;
                        }
                    }
                    selectRadioDialog.dismiss();
                });
                selectRadioDialog.show();
                break;
            case R.id.select_home:
                //选择口部房间
                listHome.clear();
                // Every oral room of each unit whose id matches areaId is collected; before any
                // area is picked, areaId is still 0, so only units with id 0 match.
                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).getId()==areaId){
                        for (int j = 0; j < listBeans.get(i).getOralRoomList().size(); j++) {
                            listHome.add(new ProjectRadio(listBeans.get(i).getOralRoomList().get(j).getId(),
                                    listBeans.get(i).getOralRoomList().get(j).getOralRoomName(),
                                    listBeans.get(i).getOralRoomList().get(j).getOralRoom()));
                        }
                    }
                }
                selectRadioDialog = new SelectProjectRadioDialog(this, listHome, "口部房间");
                // Only the room's name is kept, in the text field; its id and key from the
                // listener are not used.
                selectRadioDialog.setOnPublicClickListener((id, name, inskey) -> {
                    bd.selectHome.setText(name);
                    selectRadioDialog.dismiss();
                });
                selectRadioDialog.show();
                break;
        }
    }

    /**
     * 添加安装计划
     */
    private void addPlan() {
        // The type text is not trimmed, so it must match 通风安装 exactly to take the ventilation
        // checks.
        String type = bd.type.getText().toString();
        String area = bd.selectArea.getText().toString().trim();
        String type2 = bd.selectType.getText().toString().trim();
        String home = bd.selectHome.getText().toString().trim();
        String num = bd.edPlanNum.getText().toString().trim();
        if (TextUtils.isEmpty(type)) {
            showToast("请选择安装类型");
            return;
        }
        // Ventilation also requires an oral room; the other types need only area and count, and
        // the room-type text is never checked.
        if (type.equals("通风安装")){
            if (TextUtils.isEmpty(area)){
                showToast("请选择安装区域");
                return;
            }
            if (TextUtils.isEmpty(home)){
                showToast("请选择口部房间");
                return;
            }
            if (TextUtils.isEmpty(num)){
                showToast("请填写预计安装数量");
                return;
            }
        }else {
            if (TextUtils.isEmpty(area)){
                showToast("请选择安装区域");
                return;
            }
            if (TextUtils.isEmpty(num)){
                showToast("请填写预计安装数量");
                return;
            }
        }
        // installType is sent as a string, e.g. "2", while area, room type and room are sent as
        // their display names, not ids.
        AddInstallationPlan.ListBean bean = new AddInstallationPlan.ListBean(String.valueOf(installType),
                area, num,type2,home);
        // The entry reaches only subscribers registered for ListBean at post time; the screen then
        // closes without waiting for any reply.
        EventBus.getDefault().post(bean);
        finishThis();
    }

    /**
     * 获取安装区域列表
     */
    private void getData() {
        showLoading("加载中...");
        // The request runs on an IO thread and its callbacks run on the main thread, where the
        // views and lists are touched.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getPlanList(projectId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<PlansListBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<PlansListBean> response) {
                        // A missing result or an empty unit list leaves listArea empty, so the
                        // area dialog then offers no choices.
                        if (response.getResult()!=null&&response.getResult().getProtectionUnitList()!=null&&
                                response.getResult().getProtectionUnitList().size()>0){
                            // addAll appends to what is already there, which stays correct because
                            // getData runs once per activity start.
                            listBeans.addAll(response.getResult().getProtectionUnitList());
                            for (int i = 0; i < listBeans.size(); i++) {
                                listArea.add(new ProjectRadio(listBeans.get(i).getId(),
                                        listBeans.get(i).getName(),listBeans.get(i).getRoomType(),
                                        listBeans.get(i).getRoomTypeName()));
                            }
                        }
                        // The loading indicator is hidden on success, on an error code and on
                        // failure, so it never stays up after the call ends.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The last dialog is dismissed and the reference dropped so it does not outlive the
        // activity's window.
        if (selectRadioDialog != null) {
            selectRadioDialog.dismiss();
            selectRadioDialog.cancel();
            selectRadioDialog = null;
        }
    }
}
