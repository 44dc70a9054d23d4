/*
 * Shows and edits a site-condition record for one project in four sections: stagnant water, slag,
 * road and lighting. Each section has a yes/no choice, photos, a note, an expected handling date
 * and reminders, and the record also has forklift and entry-time fields. initViews reads the
 * extras, builds the reminder lists, then initData loads the saved record by nId and fills the
 * form. Photos go through CheckPermission, openAlbum, onActivityResult, compressImage and
 * uploadFile, and the request code 1–4 carries the section the whole way. Reminders arrive through
 * onRemind keyed by pos 1–4. Save or submit runs setJson, which checks each section in order,
 * builds an AddTheyPlay and posts it with addTheyPlay.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.project.AddNegotiation;
import com.lordetix.erpstaffapp.bean.project.AddTheyPlay;
import com.lordetix.erpstaffapp.bean.project.RefreshProject;
import com.lordetix.erpstaffapp.bean.project.TheyPlay;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityTheyPlayBinding;
import com.lordetix.erpstaffapp.databinding.ItemRemindBinding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.dialog.PermissionDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements the nine-photo Delegate so all four photo grids report clicks and deletions to this
 * one object. The delegate methods find which grid fired by checking which grid's data contains
 * the clicked path.
 */
public class TheyPlayActivity extends BaseActivity<ActivityTheyPlayBinding> implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Set in initView and shared by all five date fields in onClick; each date callback writes
     * only to its own TextView.
     */
    private SelectDateUtils selectDateUtils;
    /**
     * projectId and nId come from the intent extras in initView. id is set only by initData when
     * the loaded record has conditions, so it stays null for a record without them. setJson passes
     * id through and parses projectId and nId with Integer.parseInt, so those two are expected to
     * hold decimal integers.
     */
    private String projectId,nId,id;
    /**
     * Set only by setYesOrNo and read by setJson to choose each section's state. isWater and
     * isBuild are true when a problem is present, but isRoad and isPower are true when the
     * condition is good.
     */
    private boolean isWater,isBuild,isRoad,isPower;
    /**
     * Kept so onDestroy can dismiss a dialog that is still showing.
     */
    private PermissionDialog permissionDialog;
    //上传的图片集合
    private List<UploadImage> imageList1 = new ArrayList<>();
    /**
     * Lists 1 to 4 belong to water, slag, road and lighting, the same numbering as the upload
     * request codes. Each UploadImage pairs a server file id with the path shown in the matching
     * grid. Deletion matches entries by path, and setJson sends the ids, so every path shown in a
     * grid should have one entry here.
     */
    private List<UploadImage> imageList2 = new ArrayList<>();
    private List<UploadImage> imageList3 = new ArrayList<>();
    private List<UploadImage> imageList4 = new ArrayList<>();

    /**
     * Reminder lists in the same 1–4 section order. They are filled by onRemind, or by initData
     * from the saved record, shrunk by the row delete button, and turned into MessageReminderBean
     * in setJson.
     */
    private List<AddNegotiation.RemindListBean> listRemind1 = new ArrayList<>();
    private  List<AddNegotiation.RemindListBean> listRemind2 = new ArrayList<>();
    private  List<AddNegotiation.RemindListBean> listRemind3 = new ArrayList<>();
    private  List<AddNegotiation.RemindListBean> listRemind4 = new ArrayList<>();
    /**
     * Each adapter is built in initAdapter over the list with the same number. Every change to
     * that list is followed by a notifyDataSetChanged on this adapter.
     */
    private CommonAdapter<AddNegotiation.RemindListBean> adapterRemind1,adapterRemind2,adapterRemind3,adapterRemind4;

    /**
     * The call order matters. initView must read nId from the extras before initData sends it, and
     * initAdapter must create the adapters that initData's response handler refreshes.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initView();
        initAdapter();
        initData();
        // Registers every tappable view with the shared click handler, so each id listed here
        // needs a case in onClick to have any effect.
        initClick(bd.headBack,bd.waterUpload,bd.waterNo,bd.waterYes,bd.waterTime,bd.waterAddRemind,
                bd.buildSlagUpload,bd.buildSlagNo,bd.buildSlagYes,bd.buildSlagTime,bd.buildSlagAddRemind,
                bd.roadUpload,bd.roadYes,bd.roadNo,bd.roadTime,bd.roadAddRemind,
                bd.powerUpload,bd.powerYes,bd.powerNo,bd.powerTime,bd.powerAddRemind,bd.approachTime,bd.save,bd.submit);
    }

    /**
     * Caps the four photo grids, routes their events to this activity and copies the intent extras
     * into fields.
     */
    private void initView() {
        selectDateUtils = SelectDateUtils.getInstance();
        //九宫格集合
        bd.waterPhotos.setMaxItemCount(12);
        // Routes this grid's add, delete, click and reorder events to the Delegate methods at the
        // end of the class.
        bd.waterPhotos.setDelegate(this);
        bd.buildSlagPhotos.setMaxItemCount(12);
        bd.buildSlagPhotos.setDelegate(this);
        bd.roadPhotos.setMaxItemCount(12);
        bd.roadPhotos.setDelegate(this);
        bd.powerPhotos.setMaxItemCount(12);
        bd.powerPhotos.setDelegate(this);
        //接收传过来的值
        Bundle bundle = getIntent().getExtras();
        // Without extras, projectId and nId stay null and the name label stays empty.
        if (bundle!=null){
            String projectName = bundle.getString("projectName");
            projectId = bundle.getString("projectId");
            // This label is read again in setJson as the prefix of every detail's abnormalName.
            bd.name.setText(projectName);
            nId = bundle.getString("nId");
        }
    }

    /**
     * Builds four adapters with identical row binding, one per section. Each row shows the
     * reminder date and time, the repeat cycle and the staff to notify, plus a delete button that
     * edits only that section's list.
     */
    private void initAdapter() {
        //积水情况
        adapterRemind1 = new CommonAdapter<AddNegotiation.RemindListBean>(this,listRemind1) {

            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                // The holder keeps the item binding, which onBindItem casts back to
                // ItemRemindBinding.
                return new SingleViewHolder(ItemRemindBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, final int position, AddNegotiation.RemindListBean item) {

                ItemRemindBinding binding = (ItemRemindBinding) holder.getBinding();

                // Joins the reminder date and time with a single space after the label.
                binding.itemTime.setText("提醒时间：" + item.getRemindDate() + " " + item.getRemindTime());
                // Only the three cycle codes weekly, monthly and everyDay set a label. Any other
                // code leaves itemCycle without new text.
                switch (item.getRemindType()) {
                    case "weekly":
                        binding.itemCycle.setText("重复周期：每周");
                        break;
                    case "monthly":
                        binding.itemCycle.setText("重复周期：每月");
                        break;
                    case "everyDay":
                        binding.itemCycle.setText("重复周期：每天");
                        break;
                }
                binding.itemInformStaff.setText("通知人员：" + item.getRemindStaffs());

                // The lambda captures the position from bind time. notifyDataSetChanged rebinds
                // the visible rows afterwards, which refreshes the positions that later deletes
                // will use.
                binding.itemDelete.setOnClickListener(view -> {
                    //删除某个条目
                    listRemind1.remove(position);
                    adapterRemind1.notifyDataSetChanged();
                });
            }
        };

        // Vertical scrolling is turned off for this list, so its rows never scroll inside the
        // RecyclerView and move only with the page around it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.waterRemindRecycle.setLayoutManager(layoutManager);
        bd.waterRemindRecycle.setAdapter(adapterRemind1);

        //建渣情况
        adapterRemind2 = new CommonAdapter<AddNegotiation.RemindListBean>(this,listRemind2) {

            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemRemindBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, final int position, AddNegotiation.RemindListBean item) {

                ItemRemindBinding binding = (ItemRemindBinding) holder.getBinding();

                binding.itemTime.setText("提醒时间：" + item.getRemindDate() + " " + item.getRemindTime());
                switch (item.getRemindType()) {
                    case "weekly":
                        binding.itemCycle.setText("重复周期：每周");
                        break;
                    case "monthly":
                        binding.itemCycle.setText("重复周期：每月");
                        break;
                    case "everyDay":
                        binding.itemCycle.setText("重复周期：每天");
                        break;
                }
                binding.itemInformStaff.setText("通知人员：" + item.getRemindStaffs());

                binding.itemDelete.setOnClickListener(view -> {
                    //删除某个条目
                    listRemind2.remove(position);
                    adapterRemind2.notifyDataSetChanged();
                });
            }
        };

        // A separate non-scrolling manager is needed here, because a LayoutManager can serve only
        // one RecyclerView at a time.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.buildSlagRemindRecycle.setLayoutManager(layoutManager2);
        bd.buildSlagRemindRecycle.setAdapter(adapterRemind2);

        //道路情况
        adapterRemind3 = new CommonAdapter<AddNegotiation.RemindListBean>(this,listRemind3) {

            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemRemindBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, final int position, AddNegotiation.RemindListBean item) {

                ItemRemindBinding binding = (ItemRemindBinding) holder.getBinding();

                binding.itemTime.setText("提醒时间：" + item.getRemindDate() + " " + item.getRemindTime());
                switch (item.getRemindType()) {
                    case "weekly":
                        binding.itemCycle.setText("重复周期：每周");
                        break;
                    case "monthly":
                        binding.itemCycle.setText("重复周期：每月");
                        break;
                    case "everyDay":
                        binding.itemCycle.setText("重复周期：每天");
                        break;
                }
                binding.itemInformStaff.setText("通知人员：" + item.getRemindStaffs());

                binding.itemDelete.setOnClickListener(view -> {
                    //删除某个条目
                    listRemind3.remove(position);
                    adapterRemind3.notifyDataSetChanged();
                });
            }
        };

        // Non-scrolling manager for the road list.
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.roadRemindRecycle.setLayoutManager(layoutManager3);
        bd.roadRemindRecycle.setAdapter(adapterRemind3);

        //照明情况
        adapterRemind4 = new CommonAdapter<AddNegotiation.RemindListBean>(this,listRemind4) {

            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemRemindBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, final int position, AddNegotiation.RemindListBean item) {

                ItemRemindBinding binding = (ItemRemindBinding) holder.getBinding();

                binding.itemTime.setText("提醒时间：" + item.getRemindDate() + " " + item.getRemindTime());
                switch (item.getRemindType()) {
                    case "weekly":
                        binding.itemCycle.setText("重复周期：每周");
                        break;
                    case "monthly":
                        binding.itemCycle.setText("重复周期：每月");
                        break;
                    case "everyDay":
                        binding.itemCycle.setText("重复周期：每天");
                        break;
                }
                binding.itemInformStaff.setText("通知人员：" + item.getRemindStaffs());

                binding.itemDelete.setOnClickListener(view -> {
                    //删除某个条目
                    listRemind4.remove(position);
                    adapterRemind4.notifyDataSetChanged();
                });
            }
        };

        // Non-scrolling manager for the lighting list.
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.powerRemindRecycle.setLayoutManager(layoutManager4);
        bd.powerRemindRecycle.setAdapter(adapterRemind4);
    }

    /**
     * Three numbering schemes meet here. Upload buttons pass 1–4, which become the picker request
     * codes. Yes/no buttons pass 0–3 to setYesOrNo. Add-remind buttons put pos 1–4, which onRemind
     * uses to pick a list.
     */
    @Override
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.water_upload:
                // The 1 travels through CheckPermission and openAlbum as the request code. It
                // comes back in onActivityResult and uploadFile, where it selects the water grid
                // and imageList1.
                CheckPermission(1);
                break;
            case R.id.build_slag_upload:
                CheckPermission(2);
                break;
            case R.id.road_upload:
                CheckPermission(3);
                break;
            case R.id.power_upload:
                CheckPermission(4);
                break;
            case R.id.water_yes:
                // setYesOrNo counts sections from 0, so water is 0 here although it is 1 for
                // uploads and reminders.
                setYesOrNo(0,true);
                break;
            case R.id.water_no:
                setYesOrNo(0,false);
                break;
            case R.id.build_slag_yes:
                setYesOrNo(1,true);
                break;
            case R.id.build_slag_no:
                setYesOrNo(1,false);
                break;
            case R.id.road_yes:
                setYesOrNo(2,true);
                break;
            case R.id.road_no:
                setYesOrNo(2,false);
                break;
            case R.id.power_yes:
                setYesOrNo(3,true);
                break;
            case R.id.power_no:
                setYesOrNo(3,false);
                break;
            case R.id.water_time:
                //预计清理时间
                selectDateUtils.selectDate(TheyPlayActivity.this, (SelectDateUtils.GetDateStringListener)
                        (year, month, day, hour, minute) -> bd.waterTime.setText(year + "-" + month + "-" + day));
                break;
            case R.id.build_slag_time:
                //预计清理时间
                selectDateUtils.selectDate(TheyPlayActivity.this, (SelectDateUtils.GetDateStringListener)
                        (year, month, day, hour, minute) -> bd.buildSlagTime.setText(year + "-" + month + "-" + day));
                break;
            case R.id.road_time:
                //预计清理时间
                selectDateUtils.selectDate(TheyPlayActivity.this, (SelectDateUtils.GetDateStringListener)
                        (year, month, day, hour, minute) -> bd.roadTime.setText(year + "-" + month + "-" + day));
                break;
            case R.id.power_time:
                //预计清理时间
                selectDateUtils.selectDate(TheyPlayActivity.this, (SelectDateUtils.GetDateStringListener)
                        (year, month, day, hour, minute) -> bd.powerTime.setText(year + "-" + month + "-" + day));
                break;
            case R.id.water_add_remind:
                // The pos value uses the 1–4 numbering that onRemind switches on when a reminder
                // comes back.
                bundle = new Bundle();
                bundle.putString("type","mskcxc");
                bundle.putInt("pos",1);
                goToActivity(AddRemindActivity.class,bundle);
                break;
            case R.id.build_slag_add_remind:
                bundle = new Bundle();
                bundle.putString("type","mskcxc");
                bundle.putInt("pos",2);
                goToActivity(AddRemindActivity.class,bundle);
                break;
            case R.id.road_add_remind:
                bundle = new Bundle();
                bundle.putString("type","mskcxc");
                bundle.putInt("pos",3);
                goToActivity(AddRemindActivity.class,bundle);
                break;
            case R.id.power_add_remind:
                bundle = new Bundle();
                bundle.putString("type","mskcxc");
                bundle.putInt("pos",4);
                goToActivity(AddRemindActivity.class,bundle);
                break;
            case R.id.approach_time:
                //进场时间
                selectDateUtils.selectDate(TheyPlayActivity.this, (SelectDateUtils.GetDateStringListener)
                        (year, month, day, hour, minute) -> bd.approachTime.setText(year + "-" + month + "-" + day));
                break;
            case R.id.save:
                //保存
                setJson(false);
                break;
            case R.id.submit:
                //提交
                setJson(true);
                break;
        }
    }

    //组装json
    /*
     * isSubmit 是否提交
     * */
    private void setJson(boolean isSubmit) {
        // Sections are checked in the order water, slag, road, lighting. The first failed check
        // shows a toast and returns, so nothing is sent and the details built so far are dropped.
        List<AddTheyPlay.DetailsListBean> detailsListBeans = new ArrayList<>();
        // Every one of the four details gets this same name: the project name label plus a fixed
        // suffix.
        String abnormalName = bd.name.getText().toString() + "门扇进场勘察";
        //积水信息
        String waterTime = bd.waterTime.getText().toString();
        String waterNote = bd.waterNote.getText().toString().trim();
        // The selected state is set only by setYesOrNo, so a section the user never answered, and
        // that initData did not fill, stops the save here.
        if (!bd.waterYes.isSelected() && !bd.waterNo.isSelected()){
            showToast("请先勾选是否有积水");
            return;
        }
        // At least one photo is needed whether the answer is yes or no.
        if (imageList1.size() < 1){
            showToast("至少上传一条积水情况相关图片");
            return;
        }
        // A handling date and at least one reminder are needed only when water is present.
        // Choosing no skips both checks.
        if (bd.waterYes.isSelected() && TextUtils.isEmpty(waterTime)){
            showToast("请选择积水情况的预计处理时间");
            return;
        }
        if (bd.waterYes.isSelected() && listRemind1.size() < 1){
            showToast("请添加至少一天积水情况的提醒");
            return;
        }
        // Each RemindListBean is copied field by field into the request type: date, time, cycle
        // code and staff ids.
        List<AddTheyPlay.DetailsListBean.MessageReminderBean> reminders1 = new ArrayList<>();
        for (int i = 0; i < listRemind1.size(); i++) {
            reminders1.add(new AddTheyPlay.DetailsListBean.MessageReminderBean(listRemind1.get(i).getRemindDate(),listRemind1.get(i).getRemindTime(),
                    listRemind1.get(i).getRemindType(),listRemind1.get(i).getRemindStaffIds()));
        }

        // Collects the server file ids in list order. This is why imageList1 must match the photos
        // actually shown.
        List<Integer> waterImage = new ArrayList<>();
        for (int i = 0; i < imageList1.size(); i++) {
            waterImage.add(imageList1.get(i).getId());
        }
        String waterImageIds = OftenUtils.listToString(waterImage);
        //有积水为leave，否则为normal
        String waterState = "normal";
        if (isWater) waterState = "leave";
        // "stagnantWater" is the type code that initData also switches on when reading this detail
        // back.
        AddTheyPlay.DetailsListBean detailsListBean1 = new AddTheyPlay.DetailsListBean(abnormalName,"stagnantWater",waterImageIds,
                waterNote,waterState,waterTime,reminders1);
        detailsListBeans.add(detailsListBean1);

        //建渣信息
        String buildSlagTime = bd.buildSlagTime.getText().toString();
        String buildSlagNote = bd.buildSlagNote.getText().toString().trim();
        // The slag section uses the same four checks as water, with yes as the problem answer.
        if (!bd.buildSlagYes.isSelected() && !bd.buildSlagNo.isSelected()){
            showToast("请先勾选有无建渣");
            return;
        }
        if (imageList2.size() < 1){
            showToast("至少上传一张建渣情况相关图片");
            return;
        }
        if (bd.buildSlagYes.isSelected() && TextUtils.isEmpty(buildSlagTime)){
            showToast("请选择建渣情况的预计处理时间");
            return;
        }
        if (bd.buildSlagYes.isSelected() && listRemind2.size() < 1){
            showToast("请添加至少一条建渣情况的提醒");
            return;
        }
        List<AddTheyPlay.DetailsListBean.MessageReminderBean> reminders2 = new ArrayList<>();
        for (int i = 0; i < listRemind2.size(); i++) {
            reminders2.add(new AddTheyPlay.DetailsListBean.MessageReminderBean(listRemind2.get(i).getRemindDate(),listRemind2.get(i).getRemindTime(),
                    listRemind2.get(i).getRemindType(),listRemind2.get(i).getRemindStaffIds()));
        }
        List<Integer> buildSlagImage = new ArrayList<>();
        for (int i = 0; i < imageList2.size(); i++) {
            buildSlagImage.add(imageList2.get(i).getId());
        }
        String buildSlagImageIds = OftenUtils.listToString(buildSlagImage);
        //有建渣为leave，否则为normal
        String buildSlagState = "normal";
        // As with water, isBuild true (slag present) sends "leave".
        if (isBuild) buildSlagState = "leave";
        // The "slag" type code matches the case in initData.
        AddTheyPlay.DetailsListBean detailsListBean2 = new AddTheyPlay.DetailsListBean(abnormalName,"slag",buildSlagImageIds,
                buildSlagNote,buildSlagState,buildSlagTime,reminders2);
        detailsListBeans.add(detailsListBean2);


        //道路信息
        String roadTime = bd.roadTime.getText().toString();
        String roadNote = bd.roadNote.getText().toString().trim();
        // The road section is inverted. Yes means the road is good, so the date and reminder
        // checks below apply when no is selected.
        if (!bd.roadYes.isSelected() && !bd.roadNo.isSelected()){
            showToast("请先勾选道路情况是否良好");
            return;
        }
        if (imageList3.size() < 1){
            showToast("至少上传一张道路情况相关图片");
            return;
        }
        // Only a road marked not good needs a handling date and reminders.
        if (bd.roadNo.isSelected() && TextUtils.isEmpty(roadTime)){
            showToast("请选择道路情况的预计处理时间");
            return;
        }
        if (bd.roadNo.isSelected() && listRemind3.size() < 1){
            showToast("请添加至少一条道路情况的提醒");
            return;
        }
        List<AddTheyPlay.DetailsListBean.MessageReminderBean> reminders3 = new ArrayList<>();
        for (int i = 0; i < listRemind3.size(); i++) {
            reminders3.add(new AddTheyPlay.DetailsListBean.MessageReminderBean(listRemind3.get(i).getRemindDate(),listRemind3.get(i).getRemindTime(),
                    listRemind3.get(i).getRemindType(),listRemind3.get(i).getRemindStaffIds()));
        }
        List<Integer> roadImage = new ArrayList<>();
        for (int i = 0; i < imageList3.size(); i++) {
            roadImage.add(imageList3.get(i).getId());
        }
        String roadImageIds = OftenUtils.listToString(roadImage);
        //道路良好为normal，否则为leave
        String roadState = "leave";
        // isRoad true (roadYes) sends "normal", and otherwise the default "leave" is kept.
        if (isRoad) roadState = "normal";
        // The "road" type code matches the case in initData.
        AddTheyPlay.DetailsListBean detailsListBean3 = new AddTheyPlay.DetailsListBean(abnormalName,"road",roadImageIds,
                roadNote,roadState,roadTime,reminders3);
        detailsListBeans.add(detailsListBean3);


        //照明信息
        String powerTime = bd.powerTime.getText().toString();
        String powerNote = bd.powerNote.getText().toString().trim();
        // Lighting follows the road pattern. Yes means good, and the extra checks apply to no.
        if (!bd.powerYes.isSelected() && !bd.powerNo.isSelected()){
            showToast("请先勾选照明情况是否良好");
            return;
        }
        if (imageList4.size() < 1){
            showToast("至少上传一张照明情况相关图片");
            return;
        }
        // Only lighting marked not good needs a handling date and reminders.
        if (bd.powerNo.isSelected() && TextUtils.isEmpty(powerTime)){
            showToast("请选择照明情况的预计处理时间");
            return;
        }
        if (bd.powerNo.isSelected() && listRemind4.size() < 1){
            showToast("请添加至少一条照明情况的提醒");
            return;
        }
        List<AddTheyPlay.DetailsListBean.MessageReminderBean> reminders4 = new ArrayList<>();
        for (int i = 0; i < listRemind4.size(); i++) {
            reminders4.add(new AddTheyPlay.DetailsListBean.MessageReminderBean(listRemind4.get(i).getRemindDate(),listRemind4.get(i).getRemindTime(),
                    listRemind4.get(i).getRemindType(),listRemind4.get(i).getRemindStaffIds()));
        }
        List<Integer> powerImage = new ArrayList<>();
        for (int i = 0; i < imageList4.size(); i++) {
            powerImage.add(imageList4.get(i).getId());
        }
        String powerImageIds = OftenUtils.listToString(powerImage);
        //照明良好为normal，否则为leave
        String powerState = "leave";
        // isPower true sends "normal", and otherwise "leave".
        if (isPower) powerState = "normal";
        // The "lighting" type code matches the case in initData.
        AddTheyPlay.DetailsListBean detailsListBean4 = new AddTheyPlay.DetailsListBean(abnormalName,"lighting",powerImageIds,
                powerNote,powerState,powerTime,reminders4);
        detailsListBeans.add(detailsListBean4);


        //叉车信息
        String forklift = bd.forklift.getText().toString().trim();
        String approachTime = bd.approachTime.getText().toString().trim();
        // Record id from initData (null if none was loaded), project id and nId as ints, the two
        // text fields, then 0 when submitting or 1 when saving.
        AddTheyPlay.SiteConditionsBean siteConditionsBean = new AddTheyPlay.SiteConditionsBean(
                id,Integer.parseInt(projectId),Integer.parseInt(nId),forklift,approachTime,isSubmit ? 0 : 1);

        AddTheyPlay addTheyPlay = new AddTheyPlay(siteConditionsBean,detailsListBeans);
        //序列化后的json
        String json = JsonUtils.setJson(addTheyPlay);
        // Writes the full request JSON to the log at error level.
        Log.e("data",""+json);
        addTheyPlay(json,isSubmit);
    }

    /**
     * Posts the JSON with the network call on an io thread and the callbacks on the main thread.
     * Success closes the screen after the toast. An error only hides the loading view and shows
     * the message, so the form stays open with its contents.
     */
    private void addTheyPlay(String data, boolean isSubmit) {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).addTheyPlay(BaseRequest.toJson(data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        if (isSubmit){
                            showToast("提交成功");
                            //刷新上一个页面
                            EventBus.getDefault().post(new RefreshProject(true));
                        }else {
                            showToast("保存成功");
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
     * Loads the saved record by nId and fills the form. It sets the two counts, forklift, entry
     * date and record id, then each detail according to its type code.
     */
    private void initData() {
        showLoading("加载中...");
        // In RxJava the position of subscribeOn does not matter for where the source runs, so the
        // request runs on io. observeOn still delivers the callbacks on the main thread, where
        // views may be touched.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getTheyPlay(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<TheyPlay>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<TheyPlay> baseResponse) {
                        // A null result leaves the form empty, and the loading view is still
                        // hidden below.
                        if (baseResponse.getResult()!=null){
                            TheyPlay theyPlay = baseResponse.getResult();
                            //两个数字（不拆除数量  已拆除数量）
                            bd.notDismantleNum.setText(String.valueOf(theyPlay.getTaskCount()));
                            bd.dismantleNum.setText(String.valueOf(theyPlay.getCompletionCount()));
                            if (theyPlay.getConditions()!=null){
                                OftenUtils.setValue(theyPlay.getConditions().getForklift(), bd.forklift);
                                // The arena time is formatted with DateUtils.dateString3 before it
                                // is shown in the entry-date field.
                                OftenUtils.setValueT(DateUtils.getFormatDate(theyPlay.getConditions().getArenaTime(),DateUtils.dateString3), bd.approachTime);
                                // Keeping the id means a later save or submit sends it in
                                // SiteConditionsBean.
                                id = String.valueOf(theyPlay.getConditions().getId());
                            }
                            if (theyPlay.getDetails()!=null && theyPlay.getDetails().size() > 0) {
                                List<TheyPlay.DetailsBean.FilesBean> files;
                                ArrayList<String> photos;
                                List<TheyPlay.DetailsBean.MessageReminderBean> reminderBeans;
                                for (int i = 0; i < theyPlay.getDetails().size(); i++) {
                                    // Type codes match the ones setJson writes, and unknown codes
                                    // are skipped. If two details share a type, the later one
                                    // wins, because each case clears its lists before refilling
                                    // them.
                                    switch (theyPlay.getDetails().get(i).getAbnormalType()) {
                                        case "stagnantWater":
                                            //积水情况
                                            if (theyPlay.getDetails().get(i).getState().equals("leave")) {
                                                setYesOrNo(0, true);
                                                //预计处理时间
                                                OftenUtils.setValueT(DateUtils.getFormatDate(theyPlay.getDetails().get(i).getProcessingTime(), DateUtils.dateString3), bd.waterTime);
                                                //消息作业提醒集合
                                                reminderBeans = theyPlay.getDetails().get(i).getMessageReminder();
                                                // Clearing first stops reminders from piling up if
                                                // the same type appears again.
                                                listRemind1.clear();
                                                if (reminderBeans != null && reminderBeans.size() > 0) {
                                                    for (int j = 0; j < reminderBeans.size(); j++) {
                                                        // startTime becomes the date, appointTime the time
                                                        // and cycleType the repeat code, which are the same
                                                        // three fields the reminder rows display.
                                                        listRemind1.add(new AddNegotiation.RemindListBean(reminderBeans.get(j).getStartTime(), reminderBeans.get(j).getAppointTime(), reminderBeans.get(j).getCycleType(),
                                                                reminderBeans.get(j).getStaffIds(), reminderBeans.get(j).getStaffName(), false, true));
                                                    }
                                                }
                                                adapterRemind1.notifyDataSetChanged();
                                            } else {
                                                // A "normal" water detail selects no and hides the
                                                // date and reminder area, and no date or reminders
                                                // are loaded.
                                                setYesOrNo(0, false);
                                            }
                                            //图片
                                            files = theyPlay.getDetails().get(i).getFiles();
                                            photos = new ArrayList<>();
                                            // imageList1 is rebuilt in the same order as photos,
                                            // so index i in both refers to the same server file.
                                            imageList1.clear();
                                            if (files != null && files.size() > 0) {
                                                for (int j = 0; j < files.size(); j++) {
                                                    photos.add(files.get(j).getFilePath());
                                                    // The file id arrives as a string and is parsed to
                                                    // the int that UploadImage stores and setJson sends
                                                    // back.
                                                    imageList1.add(new UploadImage(Integer.parseInt(files.get(j).getFileId()), files.get(j).getFilePath()));
                                                }
                                            }
                                            bd.waterPhotos.setData(photos);
                                            // The grid is made visible only when there are photos,
                                            // and an empty list leaves its visibility unchanged.
                                            if (photos.size() > 0) {
                                                bd.waterPhotos.setVisibility(View.VISIBLE);
                                            }
                                            //积水备注
                                            OftenUtils.setValue(theyPlay.getDetails().get(i).getRemarks(), bd.waterNote);
                                            break;
                                        case "slag":
                                            //建渣情况
                                            if (theyPlay.getDetails().get(i).getState().equals("leave")) {
                                                // Slag uses the same mapping as water: "leave" means
                                                // slag is present.
                                                setYesOrNo(1, true);
                                                //预计处理时间
                                                OftenUtils.setValueT(DateUtils.getFormatDate(theyPlay.getDetails().get(i).getProcessingTime(), DateUtils.dateString3), bd.buildSlagTime);
                                                //消息作业提醒集合
                                                reminderBeans = theyPlay.getDetails().get(i).getMessageReminder();
                                                listRemind2.clear();
                                                if (reminderBeans != null && reminderBeans.size() > 0) {
                                                    for (int j = 0; j < reminderBeans.size(); j++) {
                                                        listRemind2.add(new AddNegotiation.RemindListBean(reminderBeans.get(j).getStartTime(), reminderBeans.get(j).getAppointTime(), reminderBeans.get(j).getCycleType(),
                                                                reminderBeans.get(j).getStaffIds(), reminderBeans.get(j).getStaffName(), false, true));
                                                    }
                                                }
                                                adapterRemind2.notifyDataSetChanged();
                                            } else {
                                                setYesOrNo(1, false);
                                            }
                                            //图片
                                            files = theyPlay.getDetails().get(i).getFiles();
                                            photos = new ArrayList<>();
                                            imageList2.clear();
                                            if (files != null && files.size() > 0) {
                                                for (int j = 0; j < files.size(); j++) {
                                                    photos.add(files.get(j).getFilePath());
                                                    imageList2.add(new UploadImage(Integer.parseInt(files.get(j).getFileId()), files.get(j).getFilePath()));
                                                }
                                            }
                                            bd.buildSlagPhotos.setData(photos);
                                            if (photos.size() > 0) {
                                                bd.buildSlagPhotos.setVisibility(View.VISIBLE);
                                            }
                                            //建渣备注
                                            OftenUtils.setValue(theyPlay.getDetails().get(i).getRemarks(), bd.buildSlagNote);
                                            break;
                                        case "road":
                                            //道路情况
                                            if (theyPlay.getDetails().get(i).getState().equals("leave")) {
                                                // For roads the mapping is reversed. "leave" means
                                                // the road is not good, so the no branch is
                                                // selected, and it is the no branch that shows the
                                                // date and reminder area.
                                                setYesOrNo(2, false);
                                                //预计处理时间
                                                OftenUtils.setValueT(DateUtils.getFormatDate(theyPlay.getDetails().get(i).getProcessingTime(), DateUtils.dateString3), bd.roadTime);
                                                //消息作业提醒集合
                                                reminderBeans = theyPlay.getDetails().get(i).getMessageReminder();
                                                listRemind3.clear();
                                                if (reminderBeans != null && reminderBeans.size() > 0) {
                                                    for (int j = 0; j < reminderBeans.size(); j++) {
                                                        listRemind3.add(new AddNegotiation.RemindListBean(reminderBeans.get(j).getStartTime(), reminderBeans.get(j).getAppointTime(), reminderBeans.get(j).getCycleType(),
                                                                reminderBeans.get(j).getStaffIds(), reminderBeans.get(j).getStaffName(), false, true));
                                                    }
                                                }
                                                adapterRemind3.notifyDataSetChanged();
                                            } else {
                                                // A "normal" road detail selects yes (good), which
                                                // hides the date and reminder area.
                                                setYesOrNo(2, true);
                                            }
                                            //图片
                                            files = theyPlay.getDetails().get(i).getFiles();
                                            photos = new ArrayList<>();
                                            imageList3.clear();
                                            if (files != null && files.size() > 0) {
                                                for (int j = 0; j < files.size(); j++) {
                                                    photos.add(files.get(j).getFilePath());
                                                    imageList3.add(new UploadImage(Integer.parseInt(files.get(j).getFileId()), files.get(j).getFilePath()));
                                                }
                                            }
                                            bd.roadPhotos.setData(photos);
                                            if (photos.size() > 0) {
                                                bd.roadPhotos.setVisibility(View.VISIBLE);
                                            }
                                            //道路备注
                                            OftenUtils.setValue(theyPlay.getDetails().get(i).getRemarks(), bd.roadNote);
                                            break;
                                        case "lighting":
                                            //照明情况
                                            if (theyPlay.getDetails().get(i).getState().equals("leave")) {
                                                // Lighting uses the road mapping: "leave" selects
                                                // no.
                                                setYesOrNo(3, false);
                                                //预计处理时间
                                                OftenUtils.setValueT(DateUtils.getFormatDate(theyPlay.getDetails().get(i).getProcessingTime(), DateUtils.dateString3), bd.powerTime);
                                                //消息作业提醒集合
                                                reminderBeans = theyPlay.getDetails().get(i).getMessageReminder();
                                                listRemind4.clear();
                                                if (reminderBeans != null && reminderBeans.size() > 0) {
                                                    for (int j = 0; j < reminderBeans.size(); j++) {
                                                        listRemind4.add(new AddNegotiation.RemindListBean(reminderBeans.get(j).getStartTime(), reminderBeans.get(j).getAppointTime(), reminderBeans.get(j).getCycleType(),
                                                                reminderBeans.get(j).getStaffIds(), reminderBeans.get(j).getStaffName(), false, true));
                                                    }
                                                }
                                                adapterRemind4.notifyDataSetChanged();
                                            } else {
                                                // A "normal" lighting detail selects yes (good).
                                                setYesOrNo(3, true);
                                            }
                                            //图片
                                            files = theyPlay.getDetails().get(i).getFiles();
                                            photos = new ArrayList<>();
                                            imageList4.clear();
                                            if (files != null && files.size() > 0) {
                                                for (int j = 0; j < files.size(); j++) {
                                                    photos.add(files.get(j).getFilePath());
                                                    imageList4.add(new UploadImage(Integer.parseInt(files.get(j).getFileId()), files.get(j).getFilePath()));
                                                }
                                            }
                                            bd.powerPhotos.setData(photos);
                                            if (photos.size() > 0) {
                                                bd.powerPhotos.setVisibility(View.VISIBLE);
                                            }
                                            //照明备注
                                            OftenUtils.setValue(theyPlay.getDetails().get(i).getRemarks(), bd.powerNote);
                                            break;
                                    }
                                }
                            }
                        }
                        // Runs after the form is filled, including when the result was null.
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

    //type 0：积水  1：建渣  2：道路  3：照明
    private void setYesOrNo(int type,boolean isYes){
        // Index 0 is water, 1 slag, 2 road, 3 lighting. The two buttons of a section always end up
        // in opposite selected states. For water and slag the answer yes shows the detail area,
        // and for road and lighting the answer no shows it.
        switch (type){
            case 0:
                if (isYes){
                    bd.waterYes.setSelected(true);
                    bd.waterNo.setSelected(false);
                    // Shows the date and reminder area only while water is present.
                    bd.linerWater.setVisibility(View.VISIBLE);
                    isWater = true;
                }else {
                    bd.waterYes.setSelected(false);
                    bd.waterNo.setSelected(true);
                    bd.linerWater.setVisibility(View.GONE);
                    isWater = false;
                }
                break;
            case 1:
                if (isYes){
                    bd.buildSlagYes.setSelected(true);
                    bd.buildSlagNo.setSelected(false);
                    bd.linerBuildSlag.setVisibility(View.VISIBLE);
                    isBuild = true;
                }else {
                    bd.buildSlagYes.setSelected(false);
                    bd.buildSlagNo.setSelected(true);
                    bd.linerBuildSlag.setVisibility(View.GONE);
                    isBuild = false;
                }
                break;
            case 2:
                if (isYes){
                    bd.roadYes.setSelected(true);
                    bd.roadNo.setSelected(false);
                    // A good road hides its date and reminder area.
                    bd.linerRoad.setVisibility(View.GONE);
                    isRoad = true;
                }else {
                    bd.roadYes.setSelected(false);
                    bd.roadNo.setSelected(true);
                    bd.linerRoad.setVisibility(View.VISIBLE);
                    isRoad = false;
                }
                break;
            case 3:
                if (isYes){
                    bd.powerYes.setSelected(true);
                    bd.powerNo.setSelected(false);
                    // Good lighting hides its date and reminder area.
                    bd.linerPower.setVisibility(View.GONE);
                    isPower = true;
                }else {
                    bd.powerYes.setSelected(false);
                    bd.powerNo.setSelected(true);
                    bd.linerPower.setVisibility(View.VISIBLE);
                    isPower = false;
                }
                break;
        }
    }

    //申请存储权限后打开相册
    private void CheckPermission(int type) {
        // Asks for storage permission before opening the album. The type 1–4 is captured by the
        // callback and reused as the picker request code.
        XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> grantedList, boolean allGranted) {
                        if (allGranted) {
                            // Stays 0 if type is outside 1–4.
                            int maxCount = 0;
                            switch (type) {
                                case 1:
                                    // The remaining room in the water grid, for example 12 − 3 = 9
                                    // photos still allowed.
                                    maxCount = bd.waterPhotos.getMaxItemCount() - bd.waterPhotos.getItemCount();
                                    break;
                                case 2:
                                    maxCount = bd.buildSlagPhotos.getMaxItemCount() - bd.buildSlagPhotos.getItemCount();
                                    break;
                                case 3:
                                    maxCount = bd.roadPhotos.getMaxItemCount() - bd.roadPhotos.getItemCount();
                                    break;
                                case 4:
                                    maxCount = bd.powerPhotos.getMaxItemCount() - bd.powerPhotos.getItemCount();
                                    break;
                            }
                            openAlbum(maxCount, type);
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedList, boolean doNotAskAgain) {
                        // Only a permanent denial shows the explanation dialog. A plain denial
                        // does nothing, and the user can tap upload again.
                        if (doNotAskAgain) {
                            // Stored in the field so onDestroy can close it.
                            permissionDialog = new PermissionDialog(TheyPlayActivity.this, getString(R.string.per_tips, getString(R.string.storage)), deniedList);
                            permissionDialog.show();
                        }
                    }
                });
    }

    /**
     * Opens the photo picker. Camera shots are saved under the app's own external files directory,
     * and the section type is used as the request code.
     */
    private void openAlbum(int maxChooseCount, int type) {
        File takePhotoDir = new File(getExternalFilesDir(null), "ErpTakePhoto");
        // selectedPhotos(null) starts the picker with nothing preselected, so only new photos are
        // returned and uploadFile merges them with the existing ones.
        startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir)
                .maxChooseCount(maxChooseCount)
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build(), type);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick does nothing, and no loading view is shown.
        if (resultCode == Activity.RESULT_OK) {
            showLoading("上传中...");
            List<String> selectPhotos = new ArrayList<>();
            selectPhotos.clear();
            // The picker returns local file paths, which are compressed next.
            selectPhotos.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            // The request code is captured in the lambda so the upload result reaches the same
            // section that opened the picker.
            compressImage(selectPhotos, list -> uploadFile(list, requestCode));
        }
    }

    /**
     * Compresses each selected photo with a separate Luban job. Each finished file is added to
     * photoList, so the list follows completion order rather than selection order. The listener
     * fires once, when the count of finished files reaches the count of selected paths.
     */
    private void compressImage(List<String> selectPhotos, final OnLubanFinishListener onLubanFinishListener) {
        List<File> photoList = new ArrayList<>();
        photoList.clear();
        for (int i = 0; i < selectPhotos.size(); i++) {
            Luban.with(this)
                    .load(selectPhotos.get(i))                                   // 传入要压缩的图片
                    .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            photoList.add(file);
                            // With 3 selected photos, the third onSuccess makes the sizes equal at
                            // 3 and starts the upload.
                            if (selectPhotos.size() == photoList.size()) {
                                onLubanFinishListener.finish(photoList);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Hides the loading view, and the finish listener is not called for
                            // this batch.
                            hideLoading();
                        }
                    }).launch();
        }
    }

    /**
     * Uploads the compressed files as multipart parts named "file", sent to the upload base URL
     * rather than the main API. On success it merges the returned ids and URLs into the section
     * chosen by requestCode.
     */
    private void uploadFile(List<File> photos, int requestCode) {
        List<MultipartBody.Part> partList = FileUtils.imagesToMultipartBodyParts("file", photos);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE).uploadFileMore(partList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(this){
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        hideLoading();
                        List<String> resultList = new ArrayList<>();
                        List<UploadImage> uploadImageList = new ArrayList<>();
                        resultList.clear();
                        uploadImageList.clear();
                        //新上传的图片在前，原有的图片追加在后
                        if (baseResponse.getResult()!=null && baseResponse.getResult().size() > 0) {
                            for (int i = 0; i < baseResponse.getResult().size(); i++) {
                                resultList.add(baseResponse.getResult().get(i).getAccessUrl());
                                uploadImageList.add(new UploadImage(baseResponse.getResult().get(i).getFileId(),baseResponse.getResult().get(i).getAccessUrl()));
                            }
                        }
                        // The same 1–4 codes passed to CheckPermission and openAlbum.
                        switch (requestCode) {
                            case 1:
                                if (bd.waterPhotos.getData() != null && bd.waterPhotos.getData().size() > 0) {
                                    resultList.addAll(bd.waterPhotos.getData());
                                }
                                if (imageList1.size() > 0) {
                                    uploadImageList.addAll(imageList1);
                                }
                                // uploadImageList already contains the old entries, so replacing
                                // imageList1 with it keeps every photo exactly once.
                                imageList1.clear();
                                imageList1.addAll(uploadImageList);
                                bd.waterPhotos.setData(resultList);
                                // Shows the grid again after it was hidden by deleting its last
                                // photo.
                                if (resultList.size() > 0)
                                    bd.waterPhotos.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                if (bd.buildSlagPhotos.getData() != null && bd.buildSlagPhotos.getData().size() > 0) {
                                    resultList.addAll(bd.buildSlagPhotos.getData());
                                }
                                if (imageList2.size() > 0) {
                                    uploadImageList.addAll(imageList2);
                                }
                                imageList2.clear();
                                imageList2.addAll(uploadImageList);
                                bd.buildSlagPhotos.setData(resultList);
                                if (resultList.size() > 0)
                                    bd.buildSlagPhotos.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                if (bd.roadPhotos.getData() != null && bd.roadPhotos.getData().size() > 0) {
                                    resultList.addAll(bd.roadPhotos.getData());
                                }
                                if (imageList3.size() > 0) {
                                    uploadImageList.addAll(imageList3);
                                }
                                imageList3.clear();
                                imageList3.addAll(uploadImageList);
                                bd.roadPhotos.setData(resultList);
                                if (resultList.size() > 0)
                                    bd.roadPhotos.setVisibility(View.VISIBLE);
                                break;
                            case 4:
                                if (bd.powerPhotos.getData() != null && bd.powerPhotos.getData().size() > 0) {
                                    resultList.addAll(bd.powerPhotos.getData());
                                }
                                if (imageList4.size() > 0) {
                                    uploadImageList.addAll(imageList4);
                                }
                                imageList4.clear();
                                imageList4.addAll(uploadImageList);
                                bd.powerPhotos.setData(resultList);
                                if (resultList.size() > 0)
                                    bd.powerPhotos.setVisibility(View.VISIBLE);
                                break;
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // A failed upload adds nothing, and the grid and imageList keep their
                        // previous contents.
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
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog = null;
        }
    }

    /**
     * Adding is started by the separate upload buttons, so tapping the grid's add cell does
     * nothing.
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {

    }

    /**
     * One delegate serves all four grids. The grid is found by checking which one contains the
     * deleted path, in the order water, slag, road, lighting. The grid item is removed by
     * position, and the first imageList entry with the same path is removed too, which keeps the
     * ids setJson sends in step with the grid.
     */
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // If the same path were in two grids, the first grid checked would be the one changed.
        if (bd.waterPhotos.getData().contains(model)) {
            bd.waterPhotos.removeItem(position);
            for (int i = 0; i < imageList1.size(); i++) {
                if (model.equals(imageList1.get(i).getPath())) {
                    imageList1.remove(i);
                    break;
                }
            }
            // Hides the grid once its last photo is gone. uploadFile shows it again when new
            // photos arrive.
            if (models.size() == 0) {
                bd.waterPhotos.setVisibility(View.GONE);
            }
        } else if (bd.buildSlagPhotos.getData().contains(model)) {
            bd.buildSlagPhotos.removeItem(position);
            for (int i = 0; i < imageList2.size(); i++) {
                if (model.equals(imageList2.get(i).getPath())) {
                    imageList2.remove(i);
                    break;
                }
            }
            if (models.size() == 0) {
                bd.buildSlagPhotos.setVisibility(View.GONE);
            }
        } else if (bd.roadPhotos.getData().contains(model)) {
            bd.roadPhotos.removeItem(position);
            for (int i = 0; i < imageList3.size(); i++) {
                if (model.equals(imageList3.get(i).getPath())) {
                    imageList3.remove(i);
                    break;
                }
            }
            if (models.size() == 0) {
                bd.roadPhotos.setVisibility(View.GONE);
            }
        } else if (bd.powerPhotos.getData().contains(model)) {
            bd.powerPhotos.removeItem(position);
            for (int i = 0; i < imageList4.size(); i++) {
                if (model.equals(imageList4.get(i).getPath())) {
                    imageList4.remove(i);
                    break;
                }
            }
            if (models.size() == 0) {
                bd.powerPhotos.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    /**
     * Opens a full-screen preview of the tapped grid's photos, starting at the tapped one. The
     * grid is found by path in the same order as for deletion. The preview's max count is that
     * grid's cap, or 0 if no grid holds the path.
     */
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        //计算最大值
        int maxCount = 0;
        if (bd.waterPhotos.getData().contains(model)) {
            maxCount = bd.waterPhotos.getMaxItemCount();
        } else if (bd.buildSlagPhotos.getData().contains(model)) {
            maxCount = bd.buildSlagPhotos.getMaxItemCount();
        } else if (bd.roadPhotos.getData().contains(model)) {
            maxCount = bd.roadPhotos.getMaxItemCount();
        } else if (bd.powerPhotos.getData().contains(model)) {
            maxCount = bd.powerPhotos.getMaxItemCount();
        }
        startActivity(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models)
                .selectedPhotos(models)
                .maxChooseCount(maxCount)
                .currentPosition(position)// 当前预览照片的位置
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build());
    }

    //添加提醒
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemind(AddNegotiation.RemindListBean remindListBean) {
        // Runs on the main thread, so the adapter can be refreshed directly. pos uses the 1–4
        // numbering set by the add-remind buttons, and any other pos is ignored.
        switch (remindListBean.getPos()) {
            case 1:
                listRemind1.add(remindListBean);
                adapterRemind1.notifyDataSetChanged();
                break;
            case 2:
                listRemind2.add(remindListBean);
                adapterRemind2.notifyDataSetChanged();
                break;
            case 3:
                listRemind3.add(remindListBean);
                adapterRemind3.notifyDataSetChanged();
                break;
            case 4:
                listRemind4.add(remindListBean);
                adapterRemind4.notifyDataSetChanged();
                break;
        }
    }

}
