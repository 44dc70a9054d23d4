/*
 * Lets staff record, for each construction drawing type of a project node, whether blueprints were
 * received, with a version code, uploaded images and reminders, and then post it all to the
 * server. initViews reads the node id and calls getDetail, which fills contentList; the outer
 * adapter binds each row, and the row's status buttons, text watchers and photo layout write back
 * into that row's bean. Reminders come back from AddRemindActivity through the EventBus subscriber
 * onRemind, and picked images come back through onActivityResult and ini. save checks contentList
 * and then builds one JSON body for addBlueprint. A reminder with id -1 exists only on the device,
 * while any other reminder is deleted on the server as soon as it is removed.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.project.AddNegotiation;
import com.lordetix.erpstaffapp.bean.project.GatherBlueprintBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityGatherBlueprintBinding;
import com.lordetix.erpstaffapp.databinding.ItemGatherBlueprintContentBinding;
import com.lordetix.erpstaffapp.databinding.ItemRieldOfRemindBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.SelectPhotos;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Also serves as the delegate for every row's BGASortableNinePhotoLayout, so photo delete and
 * reorder callbacks land here and must find their row by matching the layout object stored in each
 * bean.
 */
public class GatherBlueprintActivity extends BaseActivity<ActivityGatherBlueprintBinding>
        implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Built once in initRecycler over contentList; getDetail's callback calls notifyDataSetChanged
     * on it, so it must exist before that response arrives.
     */
    private CommonAdapter<GatherBlueprintBean.BlueprintListBean> contentAdapter;
    /**
     * One bean per drawing type and the single model shared by the adapter, text watchers, save,
     * onRemind and ini, all of which index it by row position.
     */
    private List<GatherBlueprintBean.BlueprintListBean> contentList = new ArrayList<>();

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        bd.header.headTitle.setText("收取蓝图");
        // Runs before getDetail so that the adapter is in place when the detail callback notifies
        // it.
        initRecycler();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no extras or an empty nId no detail request is made, so contentList stays
            // empty.
            nId = bundle.getString("nId", "");
            if (!TextUtils.isEmpty(nId)) {
                getDetail();
            }
        }
        // Routes the back and save views to onClick below.
        initClick(bd.header.headBack, bd.tvSave);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    private void initRecycler() {
        contentAdapter = new CommonAdapter<GatherBlueprintBean.BlueprintListBean>(this, contentList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemGatherBlueprintContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder viewHolder, int position, GatherBlueprintBean.BlueprintListBean itemData) {
                ItemGatherBlueprintContentBinding binding = (ItemGatherBlueprintContentBinding) viewHolder.getBinding();
                // Rows are recycled, so the watchers from an earlier bind are kept in the EditText
                // tag and removed here; otherwise the setText calls below would also write into
                // the previously bound bean, and watchers would pile up.
                if (binding.etRemark.getTag() instanceof TextWatcher) {
                    binding.etRemark.removeTextChangedListener((TextWatcher) binding.etRemark.getTag());
                }
                if (binding.etVersionCode.getTag() instanceof TextWatcher) {
                    binding.etVersionCode.removeTextChangedListener((TextWatcher) binding.etVersionCode.getTag());
                }
                // The bean keeps a reference to its row's photo layout so that ini, the delete
                // callback and the exchange callback can reach it and match it later.
                itemData.setItemPhotos(binding.itemPhotos);
                binding.tvTitle.setText(itemData.getProductionDrawingTypeName());
                binding.etVersionCode.setText(itemData.getDrawingVersion());
                binding.etRemark.setText(itemData.getRemark());
                // Paths are taken in drawingFileList order, so photo index i and file index i name
                // the same image; a null or empty list clears the layout.
                if (itemData.getDrawingFileList() != null && itemData.getDrawingFileList().size() > 0) {
                    ArrayList<String> data = new ArrayList<>();
                    for (int i = 0; i < itemData.getDrawingFileList().size(); i++) {
                        data.add(itemData.getDrawingFileList().get(i).getFilePath());
                    }
                    binding.llShowPhoto.setVisibility(View.VISIBLE);
                    binding.itemPhotos.setData(data);
                } else {
                    binding.itemPhotos.setData(null);
                }
                //初始化方式
                if (TextUtils.isEmpty(itemData.getDrawingStatus())) {
                    initSe(binding, "Reply");
                } else {
                    initSe(binding, itemData.getDrawingStatus());
                }
                //已回复
                binding.tvOne.setOnClickListener(view -> {
                    initSe(binding, "Reply");
                    itemData.setDrawingStatus("Reply");
                    itemData.getItemPhotos().setData(null);
                    itemData.setDrawingFileList(new ArrayList<>());
                    binding.etRemark.setText("");
                    binding.etVersionCode.setText("");
                    itemData.setRemark("");
                    itemData.setDrawingVersion("");
                });
                //未回复
                binding.tvTwo.setOnClickListener(view -> {
                    initSe(binding, "NotReply");
                    itemData.setDrawingStatus("NotReply");
                    if (contentList.get(viewHolder.getAbsoluteAdapterPosition()).getRemindList() != null) {
                        //设置提醒
                        //将除第一条的提醒删除
                        int i = 0;
                        while (i < contentList.get(viewHolder.getAbsoluteAdapterPosition()).getRemindList().size()) {
                            if (i > 0) {
                                deleteRemind(itemData.getRemindList().get(i).getId());
                                contentList.get(viewHolder.getAbsoluteAdapterPosition()).getRemindList().remove(i);
                                contentList.get(viewHolder.getAbsoluteAdapterPosition()).getRemindMessageAdapter().notifyItemRemoved(i);
                                continue;
                            }
                            i++;
                        }
                    }
                    itemData.getItemPhotos().setData(null);
                    itemData.setDrawingFileList(new ArrayList<>());
                    binding.etRemark.setText("");
                    itemData.setRemark("");
                });
                //部分回复
                binding.tvThree.setOnClickListener(view -> {
                    initSe(binding, "part");
                    itemData.setDrawingStatus("part");
                    if (itemData.getRemindList() != null) {
                        //设置提醒
                        //将除第一条的提醒删除
                        int i = 0;
                        while (i < itemData.getRemindList().size()) {
                            if (i > 0) {
                                deleteRemind(itemData.getRemindList().get(i).getId());
                                itemData.getRemindList().remove(i);
                                itemData.getRemindMessageAdapter().notifyItemRemoved(i);
                                continue;
                            }
                            i++;
                        }
                    }
                    itemData.getItemPhotos().setData(null);
                    itemData.setDrawingFileList(new ArrayList<>());
                    binding.etRemark.setText("");
                    binding.etVersionCode.setText("");
                    itemData.setDrawingVersion("");
                    itemData.setRemark("");
                });
                //增加提醒
                binding.tvAddRemind.setOnClickListener(view -> {
                    // The bind-time position travels to AddRemindActivity as pos; onRemind later
                    // uses it directly as the contentList index.
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "");
                    bundle.putInt("pos", position);
                    goToActivity(AddRemindActivity.class, bundle);
                });
                //初始化适配器
                if (itemData.getRemindList() != null) {
                    // The reminder adapter is created once and stored in the bean, so rebinding
                    // reuses it, and onRemind and the trimming loops can notify it.
                    if (itemData.getRemindMessageAdapter() == null) {
                        itemData.setRemindMessageAdapter(new CommonAdapter<GatherBlueprintBean.BlueprintListBean.RemindListBean>(GatherBlueprintActivity.this.mContext, itemData.getRemindList()) {

                            @Override
                            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                                return new SingleViewHolder(ItemRieldOfRemindBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                            }

                            @Override
                            public void onBindItem(SingleViewHolder viewHolder, int remindPosition, GatherBlueprintBean.BlueprintListBean.RemindListBean remindItem) {
                                ItemRieldOfRemindBinding remindBinding = (ItemRieldOfRemindBinding) viewHolder.getBinding();
                                // The first reminder is the default one, placed at index 0 by
                                // getDetail, and its delete button is hidden.
                                if (remindPosition == 0) {
                                    remindBinding.tvDelete.setVisibility(View.GONE);
                                    remindBinding.tvTitle.setText("默认提醒");
                                } else {
                                    remindBinding.tvTitle.setText("提醒");
                                }
                                remindBinding.tvName.setText("通知人员：" + (TextUtils.isEmpty(remindItem.getRemindStaffName()) ? "" : remindItem.getRemindStaffName()));
                                remindBinding.tvCycle.setText("重复周期：" + (!TextUtils.isEmpty(remindItem.getRemindTypeName()) ? remindItem.getRemindTypeName() : ""));
                                // Drops the last three characters of the time, so "09:00:00"
                                // becomes "09:00"; this expects a time that includes seconds.
                                remindBinding.tvTime.setText("提醒时间：" + remindItem.getRemindDate() + " " + remindItem.getRemindTime().substring(0, remindItem.getRemindTime().length() - 3));
                                remindBinding.tvDelete.setOnClickListener(view -> {
                                    // Reads the holder's current position instead of
                                    // remindPosition, so a delete after earlier removals still
                                    // targets the tapped entry.
                                    deleteRemind(itemData.getRemindList().get(viewHolder.getAbsoluteAdapterPosition()).getId());
                                    itemData.getRemindList().remove(viewHolder.getAbsoluteAdapterPosition());
                                    itemData.getRemindMessageAdapter().notifyItemRemoved(viewHolder.getAbsoluteAdapterPosition());
                                });
                            }

                        });
                    }
                    // Turning off vertical scrolling leaves the scrolling to the outer list.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(GatherBlueprintActivity.this.mContext) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    binding.rvRemind.setLayoutManager(layoutManager);
                    binding.rvRemind.setAdapter(itemData.getRemindMessageAdapter());
                }
                binding.itemPhotos.setDelegate(GatherBlueprintActivity.this);
                // Caps each row at 12 images.
                binding.itemPhotos.setMaxItemCount(12);
                binding.llUploadingPicture.setOnClickListener(v -> {
                    // Hands over the row's photo layout and its current adapter position; the
                    // upload result comes back through onActivityResult.
                    SelectPhotos.checkPermission(mActivity, binding.itemPhotos, viewHolder.getAbsoluteAdapterPosition());
                });
                // Both watchers are stored in the view tags so the next bind of this view can
                // detach them.
                TextWatcher remarkWatcher = new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Writes go to the row at the bind-time position. setText in the status
                        // handlers also fires these watchers.
                        contentList.get(position).setRemark(s.toString());
                    }
                };
                binding.etRemark.addTextChangedListener(remarkWatcher);
                binding.etRemark.setTag(remarkWatcher);
                TextWatcher versionWatcher = new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        contentList.get(position).setDrawingVersion(s.toString());
                    }
                };
                binding.etVersionCode.addTextChangedListener(versionWatcher);
                binding.etVersionCode.setTag(versionWatcher);
            }
        };
        bd.rvContent.setLayoutManager(new LinearLayoutManager(this));
        bd.rvContent.setAdapter(contentAdapter);
    }

    /**
     * Project node id from the intent extras; it keys the detail request and is sent as
     * projectNodeId in save.
     */
    private String nId = "";

    //获取详情
    private void getDetail() {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getBlueprintDetail(nId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseObserver<GatherBlueprintBean>(mContext) {
            @Override
            public void onSuccess(BaseResponse<GatherBlueprintBean> baseResponse) {
                // Every row that needs a default reminder gets its own list from
                // initDefaultRemind().
                List<GatherBlueprintBean.BlueprintListBean.RemindListBean> defaultRemind = initDefaultRemind();
                if (baseResponse.getResult() != null) {
                    List<GatherBlueprintBean.BlueprintListBean> blueprintList = baseResponse.getResult().getBlueprintList();
                    // A null or empty server list leaves contentList as it was.
                    if (blueprintList != null && blueprintList.size() > 0) {
                        contentList.clear();
                        contentList.addAll(blueprintList);
                        //给每条原有提醒数据添加默认提醒
                        for (int i = 0; i < blueprintList.size(); i++) {
                            if (blueprintList.get(i).getRemindList() != null) {
                                //添加默认提醒
                                if (!blueprintList.get(i).getRemindList().isEmpty() && blueprintList.get(i).getRemindList().get(0).isIsDefault()) {
                                    continue;
                                } else {
                                    //无默认提醒，添加默认提醒
                                    blueprintList.get(i).getRemindList().add(0, initDefaultRemind().get(0));
                                }
                            } else {
                                // A row with no reminder list gets a new list holding only the
                                // default entry.
                                blueprintList.get(i).setRemindList(initDefaultRemind());
                            }
                        }
                        contentAdapter.notifyDataSetChanged();
                    }
                } else {
                    //新数据
                    contentList.add(new GatherBlueprintBean.BlueprintListBean("电气施工图", defaultRemind, "Electric", "NotReply"));
                    contentList.add(new GatherBlueprintBean.BlueprintListBean("结构施工图", initDefaultRemind(), "Structure", "NotReply"));
                    contentList.add(new GatherBlueprintBean.BlueprintListBean("建施施工图", initDefaultRemind(), "Building", "NotReply"));
                    contentList.add(new GatherBlueprintBean.BlueprintListBean("给排水施工图", initDefaultRemind(), "Water", "NotReply"));
                    contentList.add(new GatherBlueprintBean.BlueprintListBean("暖通专业施工图", initDefaultRemind(), "Hvac", "NotReply"));
                    contentAdapter.notifyDataSetChanged();
                }
                // Loading is hidden on both success paths and in onCodeError.
                hideLoading();
            }

            @Override
            public void onCodeError(int code, String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }

    //删除提醒
    private void deleteRemind(int id) {
        // -1 marks a reminder that was never saved, so there is nothing to delete on the server.
        if (id == -1) return;
        JSONObject jo = new JSONObject();
        try {
            jo.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The caller has already removed the entry locally; this call's success is ignored, and a
        // failure only shows the message.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).deleteBlueprintRemind(BaseRequest.toJson(jo.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {

                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        showToast(msg);
                    }
                });
    }

    /**
     * Returns a new one-element list on each call, so no two rows share a list. The entry repeats
     * daily at 09:00 from today, notifies the user stored in SpUtils, and has id -1, so save sends
     * it as a new reminder.
     */
    private List<GatherBlueprintBean.BlueprintListBean.RemindListBean> initDefaultRemind() {
        List<GatherBlueprintBean.BlueprintListBean.RemindListBean> list = new ArrayList<>();
        GatherBlueprintBean.BlueprintListBean.RemindListBean remindListBean = new GatherBlueprintBean.BlueprintListBean.RemindListBean();
        remindListBean.setRemindStaffName(SpUtils.getValue("userNameErp", ""));
        remindListBean.setRemindStaffIds(SpUtils.getValue("userIdErp", ""));
        remindListBean.setRemindType("Day");
        remindListBean.setRemindTypeName("每天");
        remindListBean.setRemindDate(DateUtils.scrollDate.getCurYMD());
        remindListBean.setRemindTime("09:00:00");
        remindListBean.setIsDefault(true);
        remindListBean.setId(-1);
        list.add(remindListBean);
        return list;
    }


    /**
     * Checks each row first; the first failing row shows a toast and stops the method before
     * anything is sent.
     */
    private void save() {
        //检测是否有误
        for (int i = 0; i < contentList.size(); i++) {
            // Rows with no status pass the check and are still sent below.
            if (TextUtils.isEmpty(contentList.get(i).getDrawingStatus())) {
                continue;
            }
            switch (contentList.get(i).getDrawingStatus()) {
                //已回复
                case "Reply":
                    //部分回复
                case "part":
                    if (contentList.get(i).getDrawingFileList().size() <= 0) {
                        showToast("还没有上传图片");
                        return;
                    }
                    if (TextUtils.isEmpty(contentList.get(i).getDrawingVersion())) {
                        showToast("还没有填写版本号");
                        return;
                    }
                    break;
            }

        }


        // Every row is sent with its type, status and remark; the other fields depend on the
        // status.
        JSONObject jo = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            jo.put("projectNodeId", nId);
            for (int i = 0; i < contentList.size(); i++) {
                JSONObject jo2 = new JSONObject();
                jo2.put("productionDrawingType", contentList.get(i).getProductionDrawingType());
                jo2.put("drawingStatus", contentList.get(i).getDrawingStatus());
                jo2.put("remark", contentList.get(i).getRemark());
                // The version and file ids are added only for statuses other than NotReply; file
                // ids are joined with commas, for example 12 and 34 give "12,34".
                if (!TextUtils.isEmpty(contentList.get(i).getDrawingStatus())) {
                    if (!contentList.get(i).getDrawingStatus().equals("NotReply")) {
                        jo2.put("drawingVersion", contentList.get(i).getDrawingVersion());
                        if (contentList.get(i).getDrawingFileList() != null && contentList.get(i).getDrawingFileList().size() > 0) {
                            List<GatherBlueprintBean.BlueprintListBean.DrawingFileListBean> data = contentList.get(i).getDrawingFileList();
                            StringBuffer stringBuffer = new StringBuffer();
                            for (int j = 0; j < data.size(); j++) {
                                stringBuffer.append(data.get(j).getFileId());
                                if (j < data.size() - 1) {
                                    stringBuffer.append(",");
                                }
                            }
                            jo2.put("drawingFileIds", stringBuffer.toString());
                        }
                    }
                }

                // Reminders are sent only for NotReply and part, and only entries with id -1 are
                // included; for example, [default -1, server 57, added -1] yields two entries.
                if ((!TextUtils.isEmpty(contentList.get(i).getDrawingStatus()) && contentList.get(i).getDrawingStatus().equals("NotReply")) || "part".equals(contentList.get(i).getDrawingStatus())) {
                    if (contentList.get(i).getRemindList() != null && contentList.get(i).getRemindList().size() > 0) {
                        JSONArray jaReminList = new JSONArray();
                        for (int j = 0; j < contentList.get(i).getRemindList().size(); j++) {
                            GatherBlueprintBean.BlueprintListBean.RemindListBean remindItem = contentList.get(i).getRemindList().get(j);
                            if (remindItem.getId() == -1) {
                                JSONObject jo4 = new JSONObject();
                                jo4.put("remindDate", remindItem.getRemindDate());
                                jo4.put("remindTime", remindItem.getRemindTime());
                                jo4.put("remindType", remindItem.getRemindType());
                                jo4.put("remindStaffIds", remindItem.getRemindStaffIds());
                                jo4.put("isDefault", remindItem.isIsDefault());
                                jaReminList.put(jo4);
                            }
                        }
                        jo2.put("remindList", jaReminList);
                    }
                }
                array.put(jo2);
            }
            jo.put("blueprintList", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Loading appears only after the checks pass; on success the screen closes, and on error
        // it stays open with the message.
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).addBlueprint(BaseRequest.toJson(jo.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    //设置选择方式
    private void initSe(ItemGatherBlueprintContentBinding viewHolder, String type) {
        viewHolder.tvOne.setSelected(type.equals("Reply"));
        viewHolder.tvTwo.setSelected(type.equals("NotReply"));
        viewHolder.tvThree.setSelected(type.equals("part"));
        //没回复与回复部分
        if (!viewHolder.tvOne.isSelected() && !viewHolder.tvThree.isSelected()) {
            viewHolder.llVersionCode.setVisibility(View.GONE);
            viewHolder.llUploadingPicture.setVisibility(View.GONE);
        } else {
            viewHolder.llVersionCode.setVisibility(View.VISIBLE);
            viewHolder.llUploadingPicture.setVisibility(View.VISIBLE);
        }
        // The reminder list and its add button are shown only for NotReply and part.
        if (viewHolder.tvTwo.isSelected() || viewHolder.tvThree.isSelected()) {
            viewHolder.llAddRemind.setVisibility(View.VISIBLE);
            viewHolder.rvRemind.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rvRemind.setVisibility(View.GONE);
            viewHolder.llAddRemind.setVisibility(View.GONE);
        }
        //未回复
        if (viewHolder.tvTwo.isSelected()) {
            // The photo strip is hidden only for NotReply.
            viewHolder.llShowPhoto.setVisibility(View.GONE);
        } else {
            viewHolder.llShowPhoto.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns a reminder from AddRemindActivity into a row reminder with isDefault false and id -1,
     * so save sends it as new. A type other than Day, Week or Month leaves the type name unset,
     * which the binder shows as empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemind(AddNegotiation.RemindListBean remindListBean) {
        GatherBlueprintBean.BlueprintListBean.RemindListBean remindListBean2 = new GatherBlueprintBean.BlueprintListBean.RemindListBean();
        remindListBean2.setRemindDate(remindListBean.getRemindDate());
        remindListBean2.setRemindTime(remindListBean.getRemindTime());
        remindListBean2.setIsDefault(false);
        switch (remindListBean.getRemindType()) {
            case "Day":
                remindListBean2.setRemindTypeName("每天");
                break;
            case "Week":
                remindListBean2.setRemindTypeName("每周");
                break;
            case "Month":
                remindListBean2.setRemindTypeName("每月");
                break;
        }
        remindListBean2.setRemindType(remindListBean.getRemindType());
        remindListBean2.setRemindStaffName(remindListBean.getRemindStaffs());
        remindListBean2.setRemindStaffIds(remindListBean.getRemindStaffIds());
        remindListBean2.setId(-1);
        // pos indexes contentList directly; the row's reminder list and adapter must already
        // exist, and the adapter is created only when that row is bound.
        contentList.get(remindListBean.getPos()).getRemindList().add(remindListBean2);
        contentList.get(remindListBean.getPos()).getRemindMessageAdapter().notifyItemInserted(contentList.get(remindListBean.getPos()).getRemindList().size() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing intent does nothing, and no loading is shown.
        if (resultCode == RESULT_OK && data != null) {
            showLoading("上传中...");
            ArrayList list = new ArrayList();
            list.clear();
            list.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            // Images are compressed, then uploaded. The callback's position is used by ini() as the
            // row index.
            SelectPhotos.compressImage(this, list, files -> SelectPhotos.uploadFile(GatherBlueprintActivity.this, files, requestCode, new SelectPhotos.AA() {
                @Override
                public void getValue(List<UploadFile> uploadFiles, int position) {
                    ini(uploadFiles, position);
                }
            }));
        }
    }

    /**
     * Builds the new file entries first and then appends the existing ones, in the same order for
     * both the path list and the bean list, so photo index i and file index i still match. For
     * example, existing [A] plus uploads [B, C] gives [B, C, A].
     */
    public void ini(List<UploadFile> baseResponse, int position) {
        ArrayList<String> pictures = new ArrayList<>();
        List<GatherBlueprintBean.BlueprintListBean.DrawingFileListBean> fileListBeans = new ArrayList<>();
        // A null or empty upload list still rebuilds the row from its existing images.
        if (baseResponse != null && baseResponse.size() > 0) {
            for (int i = 0; i < baseResponse.size(); i++) {
                pictures.add(baseResponse.get(i).getAccessUrl());
                fileListBeans.add(new GatherBlueprintBean.BlueprintListBean.DrawingFileListBean(baseResponse.get(i).getAccessUrl(), String.valueOf(baseResponse.get(i).getFileId())));
            }
        }
        // position is used as the contentList index without a range check.
        GatherBlueprintBean.BlueprintListBean blueprintListBean = contentList.get(position);
        pictures.addAll(blueprintListBean.getItemPhotos().getData());
        if (blueprintListBean.getDrawingFileList().size() > 0) {
            fileListBeans.addAll(blueprintListBean.getDrawingFileList());
        }
        // The existing list is cleared and refilled in place, so anything else that holds the list
        // sees the new contents.
        blueprintListBean.getDrawingFileList().clear();
        blueprintListBean.getDrawingFileList().addAll(fileListBeans);
        blueprintListBean.getItemPhotos().setData(pictures);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the image from the layout and the file entry at the same index, which keeps the
        // two lists aligned for save.
        sortableNinePhotoLayout.removeItem(position);
        for (int i = 0; i < contentList.size(); i++) {
            // A row is matched by comparing the layout's hashCode with the layout stored in each
            // bean by onBindItem.
            if (sortableNinePhotoLayout.hashCode() == contentList.get(i).getItemPhotos().hashCode()) {
                contentList.get(i).getDrawingFileList().remove(position);
            }
        }
    }

    /**
     * Adding images is started from the row's upload view instead, so this callback does nothing.
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        for (int i = 0; i < contentList.size(); i++) {
            if (sortableNinePhotoLayout.hashCode() == contentList.get(i).getItemPhotos().hashCode()) {
                // Moves the file entry the same way the layout moved its image; for example,
                // moving 0 to 2 turns [A, B, C] into [B, C, A].
                contentList.get(i).getDrawingFileList().add(toPosition, contentList.get(i).getDrawingFileList().remove(fromPosition));
            }
        }
    }
}
