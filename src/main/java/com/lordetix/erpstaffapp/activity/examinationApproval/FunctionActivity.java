/*
 * Screen where a staff member picks an application type, fills in the form the server defines for
 * that type, attaches photos and files, sees the approval chain and submits. Loading starts from
 * the id in the launch extras: getAllData fetches the types, and choosing one calls getDiyData;
 * this happens by itself when only one type comes back. getDiyData splits the returned elements
 * into controlList, photoList and attachments, and fills noteList with the approval nodes. The
 * adapters bind those lists and write user input back into the same objects. Picker results come
 * back through onActivityResult, whose request code encodes the row (photo row plus 10, attachment
 * row plus 100), and each upload stores server file ids on that row. getPostData walks the three
 * lists in order, stops at the first required item left empty, and posts the collected elements as
 * JSON.
 */
package com.lordetix.erpstaffapp.activity.examinationApproval;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.othershe.calendarview.utils.CalendarUtil;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.AddPhotos;
import com.lordetix.erpstaffapp.bean.ApplyType;
import com.lordetix.erpstaffapp.bean.Attachment;
import com.lordetix.erpstaffapp.bean.CommonControl;
import com.lordetix.erpstaffapp.bean.DiyFunction;
import com.lordetix.erpstaffapp.bean.SubmitApplication;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.constants.Constants;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityFunctionBinding;
import com.lordetix.erpstaffapp.databinding.ItemAddPhotoBinding;
import com.lordetix.erpstaffapp.databinding.ItemApplyTypeBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovedByBinding;
import com.lordetix.erpstaffapp.databinding.ItemDiyControlBinding;
import com.lordetix.erpstaffapp.databinding.ItemFileBinding;
import com.lordetix.erpstaffapp.databinding.ItemPostAttachmentBinding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.FileSizeUtil;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectPhotos;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.dialog.MultiDialog;
import com.lordetix.erpstaffapp.view.dialog.PermissionDialog;
import com.lordetix.erpstaffapp.view.dialog.RadioDialog;
import com.lordetix.erpstaffapp.view.dialog.TimeDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/*
* 功能申请
* */
public class FunctionActivity extends BaseActivity<ActivityFunctionBinding> {
    /**
     * Backs the dropdown of application types and is bound to listTypeData; network callbacks
     * refresh it after replacing that list's contents.
     */
    private CommonAdapter<ApplyType.RecordsBean> adapter;
    private CommonAdapter<CommonControl> controlAdapter;
    /**
     * Reassigned every time an approval node row is bound, so it only ever refers to the approver
     * adapter of the most recently bound node.
     */
    private CommonAdapter<DiyFunction.NodeListBean.StaffArrList> personAdapter;
    private CommonAdapter<DiyFunction.NodeListBean> noteAdapter;
    private CommonAdapter<Attachment> attachmentAdapter;
    /**
     * Reassigned on every attachment row bind, so a notify on it refreshes only the file list of
     * the last bound row; attachmentAdapter's notify is what rebinds every row.
     */
    private CommonAdapter<Attachment.FileBean> fileAdapter;
    /**
     * Photo rows adapter; each row is one "Image" element from the form, backed by photoList.
     */
    private MomentAdapter mMomentAdapter;
    /**
     * These lists are shared between the adapters and the network callbacks and are cleared and
     * refilled in place, so the adapters keep pointing at the same list objects.
     */
    private List<ApplyType.RecordsBean> listTypeData = new ArrayList<>();
    private List<CommonControl> controlList = new ArrayList<>();
    private List<DiyFunction.NodeListBean> noteList = new ArrayList<>();
    private List<AddPhotos> photoList = new ArrayList<>();
    private List<Attachment> attachments = new ArrayList<>();
    private RadioDialog radioDialog;
    private PermissionDialog permissionDialog;
    private TimeDialog timeDialog;
    private MultiDialog multiDialog;
    /**
     * Set from the form definition's name in getDiyData and sent back as the form name inside
     * SubmitApplication.
     */
    private String title; //自定义功能name
    /**
     * Indices 0, 1 and 2 are used below as year, month and day for the initial start and end
     * values.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();
    //申请开始时间
    private String yearStart = String.valueOf(cDate[0]);
    /**
     * Start date/time parts, shared by every TimeInterval and Time row rather than held per row;
     * each start dialog opens on the last value chosen anywhere, and TimeInterval contents are
     * rebuilt from these fields whenever either end is picked.
     */
    private String monthStart = String.valueOf(cDate[1]);
    private String dayStart = String.valueOf(cDate[2]);
    private String hourStart = DateUtils.getSystemTime(DateUtils.dateString11);
    private String minutesStart = DateUtils.getSystemTime(DateUtils.dateString12);
    //申请结束时间
    private String yearEnd = String.valueOf(cDate[0]);
    /**
     * End date/time parts, shared the same way as the start fields; only TimeInterval rows read or
     * write them.
     */
    private String monthEnd = String.valueOf(cDate[1]);
    private String dayEnd = String.valueOf(cDate[2]);
    private String hourEnd = DateUtils.getSystemTime(DateUtils.dateString11);
    private String minutesEnd = DateUtils.getSystemTime(DateUtils.dateString12);
    //流程id及节点id
    private int flowTypeId, flowSettingId;

    /**
     * Adapters are created before initView because initView starts getAllData, whose callback
     * calls adapter.notifyDataSetChanged and so needs the adapter field assigned.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initAdapter();
        initView();
        // Routes clicks on the back button, the type selector and the submit button to onClick.
        initClick(bd.header.headBack, bd.functionType, bd.submit);
    }

    /**
     * Without launch extras nothing is loaded and the form stays empty. The "title" extra names
     * the header and, with "类型" appended, the type label; the "id" extra selects which types
     * getAllData fetches.
     */
    private void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bd.header.headTitle.setText(bundle.getString("title"));
            bd.functionName.setText(bundle.getString("title")+"类型");
            getAllData(bundle.getString("id"));
        }
    }

    /**
    * 初始化适配器
    * */
    private void initAdapter() {
        //申请类型选择适配器
        adapter = new CommonAdapter<ApplyType.RecordsBean>(this, listTypeData) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemApplyTypeBinding
                        .inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            // Binds one application type; the selected flag on the bean drives the selected state,
            // and so the look, of the title view.
            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApplyType.RecordsBean item) {
                ItemApplyTypeBinding binding = (ItemApplyTypeBinding) holder.getBinding();
                binding.itemTitle.setText(item.getName());
                if (item.isSelect()) {
                    binding.itemTitle.setSelected(true);
                } else {
                    binding.itemTitle.setSelected(false);
                }
                // Makes the list single-select: when the tapped type is not already chosen, every
                // flag is cleared and only this one is set. Tapping the type that is already
                // chosen skips the reset but still closes the dropdown and reloads its form.
                binding.itemTitle.setOnClickListener(view -> {
                    if (!listTypeData.get(position).isSelect()) {
                        for (int i = 0; i < listTypeData.size(); i++) {
                            listTypeData.get(i).setSelect(false);
                        }
                        listTypeData.get(position).setSelect(true);
                    }
                    // Shows the chosen name in the selector and collapses the dropdown, clearing
                    // the selector's selected state so onClick's toggle starts from closed next
                    // time; getDiyData then replaces the whole form for this type.
                    bd.functionType.setText(listTypeData.get(position).getName());
                    adapter.notifyDataSetChanged();
                    bd.functionType.setSelected(false);
                    bd.applyTypeRecycle.setVisibility(View.GONE);

                    //获取自定义控件
                    getDiyData(String.valueOf(listTypeData.get(position).getId()));
                });
            }
        };

        // The type dropdown keeps vertical scrolling enabled, unlike the other lists below, which
        // all disable it so they do not scroll on their own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.applyTypeRecycle.setLayoutManager(layoutManager);
        bd.applyTypeRecycle.setAdapter(adapter);

        //自定义表单控件适配器
        controlAdapter = new CommonAdapter<CommonControl>(this, controlList) {
            // Renders one form control per CommonControl, choosing which child views are visible
            // from the control's type and storing user input back into controlList at the bound
            // position.
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemDiyControlBinding.inflate
                        (LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, CommonControl item) {
                ItemDiyControlBinding binding = (ItemDiyControlBinding) holder.getBinding();
                // Recycled views still carry the watcher of the row they showed before; it is
                // removed first so typing here does not also overwrite another position's
                // contents.
                if (binding.itemEdMsg.getTag() instanceof TextWatcher) {
                    binding.itemEdMsg.removeTextChangedListener((TextWatcher) binding.itemEdMsg.getTag());
                }
                binding.itemName.setText(item.getName());
                // Shows the required marker only for controls flagged as required; getPostData
                // enforces the same flag.
                if (item.isMust()) {
                    binding.itemMust.setVisibility(View.VISIBLE);
                } else {
                    binding.itemMust.setVisibility(View.GONE);
                }

                // Type decides the layout: Text and Number show the edit box, TimeInterval shows
                // the start and end rows, and every other type, including Time, Selected, Radio
                // and Check, shows the tappable description that opens a dialog.
                switch (item.getType()) {
                    case "Text":
                        binding.itemDesc.setVisibility(View.GONE);
                        binding.itemLinerStart.setVisibility(View.GONE);
                        binding.itemLinerEnd.setVisibility(View.GONE);
                        binding.itemEdMsg.setVisibility(View.VISIBLE);
                        binding.itemEdMsg.setHint("请输入" + item.getName());
                        // Copies every edit into the control's contents, so the text is already in
                        // controlList when getPostData reads it; no save step is needed.
                        TextWatcher textWatcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) { }
                            @Override
                            public void afterTextChanged(Editable s) {
                                controlList.get(position).setContents(s.toString());
                            }
                        };
                        binding.itemEdMsg.addTextChangedListener(textWatcher);
                        // The watcher is stored in the view's tag so the next bind of this view
                        // can find and remove it.
                        binding.itemEdMsg.setTag(textWatcher);
                        break;
                    case "Number":
                        // Restricts the keyboard to digits; the content is still stored as a
                        // string, like Text.
                        binding.itemEdMsg.setInputType(InputType.TYPE_CLASS_NUMBER);
                        binding.itemDesc.setVisibility(View.GONE);
                        binding.itemLinerStart.setVisibility(View.GONE);
                        binding.itemLinerEnd.setVisibility(View.GONE);
                        binding.itemEdMsg.setVisibility(View.VISIBLE);
                        binding.itemEdMsg.setHint("请输入" + item.getName());
                        TextWatcher numberWatcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) { }
                            @Override
                            public void afterTextChanged(Editable s) {
                                controlList.get(position).setContents(s.toString());
                            }
                        };
                        binding.itemEdMsg.addTextChangedListener(numberWatcher);
                        binding.itemEdMsg.setTag(numberWatcher);
                        break;
                    // Only the start and end rows are shown; their click listeners below fill in
                    // the contents.
                    case "TimeInterval":
                        binding.itemLinerStart.setVisibility(View.VISIBLE);
                        binding.itemLinerEnd.setVisibility(View.VISIBLE);
                        binding.itemDesc.setVisibility(View.GONE);
                        binding.itemEdMsg.setVisibility(View.GONE);
                        break;
                    default:
                        binding.itemDesc.setVisibility(View.VISIBLE);
                        binding.itemEdMsg.setVisibility(View.GONE);
                        binding.itemLinerStart.setVisibility(View.GONE);
                        binding.itemLinerEnd.setVisibility(View.GONE);
                        binding.itemDesc.setText("请选择" + item.getName());
                        break;
                }

                // Only TimeInterval rows respond, since the start row is hidden for the other
                // types. The dialog opens on the shared start values and its callback writes the
                // chosen parts back into them.
                binding.itemLinerStart.setOnClickListener(view -> {
                    if (controlList.get(position).getType().equals("TimeInterval")) {
                        timeDialog = new TimeDialog(FunctionActivity.this, yearStart,
                                monthStart, dayStart, hourStart, minutesStart);
                        timeDialog.show();
                        timeDialog.setOnPublicClickListener((year, month, day, hour, minutes) -> {
                            yearStart = year;
                            monthStart = month;
                            dayStart = day;
                            hourStart = hour;
                            minutesStart = minutes;
                            binding.itemStart.setText(yearStart + "年" + monthStart + "月" +
                                    dayStart + "日" + "  " + hourStart + ":" + minutesStart);
                            timeDialog.dismiss();
                            // Contents are written only once both start and end texts are filled.
                            // Example: start 2023-5-1 09:30 and end 2023-5-2 18:00 are stored as
                            // "2023-5-1 09:30~2023-5-2 18:00", with each part exactly as the
                            // dialog returned it.
                            if (!binding.itemStart.getText().equals("") && !binding.itemEnd.getText().equals("")) {
                                controlList.get(position).setContents(yearStart + "-" + monthStart + "-" +
                                        dayStart + " " + hourStart + ":" + minutesStart + "~" + yearEnd + "-" +
                                        monthEnd + "-" + dayEnd + " " + hourEnd + ":" + minutesEnd);
                            }
                        });
                    }
                });
                // Mirror of the start handler using the shared end fields; contents are rebuilt
                // from both halves once both texts are present.
                binding.itemLinerEnd.setOnClickListener(view -> {
                    if (controlList.get(position).getType().equals("TimeInterval")) {
                        timeDialog = new TimeDialog(FunctionActivity.this, yearEnd,
                                monthEnd, dayEnd, hourEnd, minutesEnd);
                        timeDialog.show();
                        timeDialog.setOnPublicClickListener((year, month, day, hour, minutes) -> {
                            yearEnd = year;
                            monthEnd = month;
                            dayEnd = day;
                            hourEnd = hour;
                            minutesEnd = minutes;
                            binding.itemEnd.setText(yearEnd + "年" + monthEnd + "月" +
                                    dayEnd + "日" + "  " + hourEnd + ":" + minutesEnd);
                            timeDialog.dismiss();
                            if (!binding.itemStart.getText().equals("") && !binding.itemEnd.getText().equals("")) {
                                controlList.get(position).setContents(yearStart + "-" + monthStart + "-" +
                                        dayStart + " " + hourStart + ":" + minutesStart + "~" + yearEnd + "-" +
                                        monthEnd + "-" + dayEnd + " " + hourEnd + ":" + minutesEnd);
                            }
                        });
                    }
                });

                // The description view dispatches on the type again at click time, so it uses the
                // control's current type in controlList rather than the one captured at bind time.
                binding.itemDesc.setOnClickListener(view -> {
                    switch (controlList.get(position).getType()) {
                        // A single date/time stored without the "~" range part, for example
                        // "2023-5-1 09:30". It reuses and overwrites the shared start fields, so
                        // the next start dialog of any row opens on this value.
                        case "Time":
                            timeDialog = new TimeDialog(FunctionActivity.this, yearStart,
                                    monthStart, dayStart, hourStart, minutesStart);
                            timeDialog.show();
                            timeDialog.setOnPublicClickListener((year, month, day, hour, minutes) -> {
                                yearStart = year;
                                monthStart = month;
                                dayStart = day;
                                hourStart = hour;
                                minutesStart = minutes;
                                binding.itemStart.setText(yearStart + "年" + monthStart + "月" +
                                        dayStart + "日" + "  " + hourStart + ":" + minutesStart);
                                timeDialog.dismiss();
                                if (!binding.itemStart.getText().equals("")) {
                                    binding.itemDesc.setText(yearStart + "-" + monthStart + "-" + dayStart
                                            + " " + hourStart + ":" + minutesStart);
                                    controlList.get(position).setContents(yearStart + "-" + monthStart + "-" +
                                            dayStart + " " + hourStart + ":" + minutesStart);
                                }
                            });
                            break;
                        // Selected and Radio both use the single-choice dialog over the control's
                        // candidate list; the returned string becomes both the shown text and the
                        // contents.
                        case "Selected":
                        case "Radio":
                            radioDialog = new RadioDialog(FunctionActivity.this, "请选择" + item.getName(),
                                    controlList.get(position).getListData());
                            radioDialog.setOnPublicClickListener(s -> {
                                // An empty result keeps the dialog open with a prompt; only a
                                // non-empty choice is stored and closes it.
                                if (s.equals("")) {
                                    showToast("请选择后再确定");
                                } else {
                                    binding.itemDesc.setText(s);
                                    controlList.get(position).setContents(s);
                                    radioDialog.dismiss();
                                }
                            });
                            radioDialog.show();
                            break;
                        // Multiple choice: the joined string the dialog returns is stored as it
                        // is, with the same empty-result guard as the radio case.
                        case "Check":
                            multiDialog = new MultiDialog(FunctionActivity.this, "请选择" + item.getName(),
                                    controlList.get(position).getListData());
                            multiDialog.setOnPublicClickListener(s -> {
                                if (s.equals("")) {
                                    showToast("请选择后再确定");
                                } else {
                                    binding.itemDesc.setText(s);
                                    controlList.get(position).setContents(s);
                                    multiDialog.dismiss();
                                }
                            });
                            multiDialog.show();
                            break;
                    }
                });
            }
        };
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.diyRecycle.setLayoutManager(layoutManager1);
        bd.diyRecycle.setAdapter(controlAdapter);

        //审批流程适配器
        noteAdapter = new CommonAdapter<DiyFunction.NodeListBean>(this, noteList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemApprovalProcessBinding
                        .inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            // Draws one approval node as a step of a vertical timeline, with the node name, a
            // one-or-many approvers label and a grid of approvers.
            @Override
            public void onBindItem(SingleViewHolder holder, int position, DiyFunction.NodeListBean item) {
                ItemApprovalProcessBinding binding = (ItemApprovalProcessBinding) holder.getBinding();
                // The first node's top connector and the last node's bottom and foot connectors
                // are made transparent, so the line only runs between nodes; a single node has
                // neither.
                if (position == 0) {
                    binding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
                } else {
                    binding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (position == noteList.size() - 1) {
                    binding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
                    binding.itemFootLine.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
                } else {
                    binding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                    binding.itemFootLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                binding.itemName.setText(item.getName());
                // More than one staff member on the node shows "多人审批", and one or zero shows
                // "一人审批".
                if (noteList.get(position).getStaffArrList().size() > 1) {
                    binding.itemDesc.setText("多人审批");
                } else {
                    binding.itemDesc.setText("一人审批");
                }

                // A new nested adapter is created on each bind over this node's own staff list, so
                // each grid shows only its node's approvers.
                personAdapter = new CommonAdapter<DiyFunction.NodeListBean.StaffArrList>
                        (FunctionActivity.this, noteList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup viewGroup) {
                        return new SingleViewHolder(ItemApprovedByBinding
                                .inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, DiyFunction.NodeListBean.StaffArrList item) {
                        ItemApprovedByBinding binding = (ItemApprovedByBinding) holder.getBinding();
                        binding.itemName.setText(item.getStaff_name());
                        // A staff member with no head record gets the default portrait; otherwise
                        // the head's file path is loaded, with the default as placeholder.
                        if (item.getHead() != null) {
                            GlideUtils.into(FunctionActivity.this, item.getHead().getFilePath(),
                                    binding.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(FunctionActivity.this, R.mipmap.default_head_portrait,
                                    binding.itemHead);
                        }
                    }
                };

                // Approvers are laid out five per row, and the grid does not scroll so it shows
                // all of them.
                GridLayoutManager glm = new GridLayoutManager(FunctionActivity.this, 5) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                glm.setReverseLayout(false);
                binding.recycle.baseRecycle.setLayoutManager(glm);
                binding.recycle.baseRecycle.setAdapter(personAdapter);
            }
        };
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.processRecycle.setLayoutManager(layoutManager2);
        bd.processRecycle.setAdapter(noteAdapter);

        //照片选择适配器
        mMomentAdapter = new MomentAdapter(bd.addPhotosRecycle);
        // The photo rows list does not scroll on its own, so every photo row is laid out.
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setReverseLayout(false);
        bd.addPhotosRecycle.setLayoutManager(layoutManager3);
        bd.addPhotosRecycle.setAdapter(mMomentAdapter);

        // One row per "Accessory" element: title, required marker, the uploaded files and an add
        // button.
        attachmentAdapter = new CommonAdapter<Attachment>(FunctionActivity.this, attachments) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemPostAttachmentBinding.inflate
                        (LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, Attachment item) {
                ItemPostAttachmentBinding binding = (ItemPostAttachmentBinding) holder.getBinding();
                binding.itemName.setText(item.getTitle());
                if (item.isMust()) {
                    binding.itemMust.setVisibility(View.VISIBLE);
                } else {
                    binding.itemMust.setVisibility(View.GONE);
                }

                // The nested file list reads the row's FileBean list directly, so after uploadFile
                // or a delete replaces or edits that list, rebinding the row shows the change.
                fileAdapter = new CommonAdapter<Attachment.FileBean>
                        (FunctionActivity.this, item.getFileBeans()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup viewGroup) {
                        return new SingleViewHolder(ItemFileBinding
                                .inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder h, int p, Attachment.FileBean item1) {
                        ItemFileBinding binding1 = (ItemFileBinding) h.getBinding();
                        binding1.itemName.setText(item1.getName());
                        binding1.itemDesc.setText(item1.getSize());

                        // Deletes the p-th file of this attachment row from the model and rebinds
                        // all attachment rows; that rebind creates fresh nested adapters with
                        // updated indexes.
                        binding1.itemDelete.setOnClickListener(view -> {
                            attachments.get(position).getFileBeans().remove(p);
                            attachmentAdapter.notifyDataSetChanged();
                        });
                    }
                };
                LinearLayoutManager layoutManager4 = new LinearLayoutManager(FunctionActivity.this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                binding.itemRecycle.setLayoutManager(layoutManager4);
                binding.itemRecycle.setAdapter(fileAdapter);
                // Opens the file picker for this row; the row index travels in the request code as
                // position + 100, for example row 2 uses 102.
                binding.itemAddFile.setOnClickListener(view -> openFolder(position));
            }
        };

        LinearLayoutManager layoutManager4 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.attachmentRecycle.setLayoutManager(layoutManager4);
        bd.attachmentRecycle.setAdapter(attachmentAdapter);
    }

    /**
     * Dispatches the clicks registered in initViews by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            // Toggles the type dropdown; the selector's selected state always mirrors whether the
            // dropdown is visible.
            case R.id.function_type:
                if (bd.functionType.isSelected()) {
                    bd.functionType.setSelected(false);
                    bd.applyTypeRecycle.setVisibility(View.GONE);
                } else {
                    bd.functionType.setSelected(true);
                    bd.applyTypeRecycle.setVisibility(View.VISIBLE);
                }
                break;
            // Submission first validates the form; getPostData returns early with a toast on the
            // first missing required item.
            case R.id.submit:
                getPostData();
                break;
        }
    }

    //选择照片
    private void openAlbum(BGASortableNinePhotoLayout addPhotos, int position) {
        // Requests storage permission before opening the photo picker for the given photo row; the
        // picker is launched only when every requested permission is granted.
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            //存放拍照图片的文件夹
                            File takePhotoDir = new File(getExternalFilesDir(null), "ErpTakePhoto");
                            // The picker lets the user add only the remaining capacity, for
                            // example a limit of 9 with 4 photos shown allows 5 more. Camera shots
                            // go to an "ErpTakePhoto" folder under the app's external files
                            // directory.
                            Intent intent = new BGAPhotoPickerActivity.IntentBuilder(FunctionActivity.this)
                                    .cameraFileDir(takePhotoDir) //拍照保存照片的地址
                                    .maxChooseCount(addPhotos.getMaxItemCount() - addPhotos.getItemCount())//选中数量
                                    .selectedPhotos(null) //当前已选中的图片路径集合
                                    .pauseOnScroll(false) //滚动列表时是否暂停加载图片
                                    .build();
                            // Encodes the photo row as position + 10, so row 3 returns with
                            // request code 13 and onActivityResult can map it back.
                            startActivityForResult(intent, position + 10);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial shows the explanation dialog; a plain denial
                        // just returns without opening anything.
                        if (never) {
                            permissionDialog = new PermissionDialog(FunctionActivity.this,
                                    getString(R.string.per_tips, getString(R.string.storage)), permissions);
                            permissionDialog.show();
                        }
                    }
                });
    }

    //选择文件
    private void openFolder(int positionD) {
        // Android 11 (API R) and later ask for MANAGE_EXTERNAL_STORAGE; older versions ask for
        // WRITE_EXTERNAL_STORAGE.
        String per = Permission.WRITE_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            per = Permission.MANAGE_EXTERNAL_STORAGE;
        }
        XXPermissions.with(this)
                .permission(per)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // Uses the system content picker, filtered by the type and the MIME
                            // type list from Constants, and asks for read access to the returned
                            // Uri.
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);   //调用系统文件管理器
                            intent.setType(Constants.FILE_TYPE);
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, Constants.MIME_MapTable);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try {
                                // The chooser result comes back as positionD + 100, which
                                // onActivityResult and uploadFile use to find the attachment row.
                                startActivityForResult(Intent.createChooser(intent, "请选择文件"), positionD + 100);
                            } catch (ActivityNotFoundException ex) {
                                // Devices with no app that can handle the request get a toast
                                // instead of a crash.
                                ex.printStackTrace();
                                showToast("请安装文件管理器");
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            permissionDialog = new PermissionDialog(FunctionActivity.this,
                                    getString(R.string.per_tips, getString(R.string.storage)), permissions);
                            permissionDialog.show();
                        }
                    }
                });
    }

    /**
     * Routes picker results by request code: 10 to 99 are photo rows and 100 and above are
     * attachment rows. Anything else is ignored, including the preview launched with 2.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data, so nothing is uploaded.
        if (data == null) {
            return;
        }
        if (requestCode < 100 && requestCode > 9) {
            showLoading("上传中...");
            //图片处理
            final List<String> images = new ArrayList<>();
            images.clear();
            // Finds the photo row whose index plus 10 equals the request code; for code 13 that is
            // row 3. Its selected paths are compressed and then uploaded to that row.
            for (int i = 0; i < photoList.size(); i++) {
                if (i + 10 == requestCode) {
                    images.addAll(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
                    final int finalI = i;
                    // The index is copied to a final variable so the asynchronous compression
                    // callback uses the matched row.
                    compressImage(images, files -> uploadFile(files, finalI));
                }
            }
        } else if (requestCode > 99) {
            String path;
            //文件处理
            Uri uri = data.getData();
            // The file path is resolved from the returned Uri; when it cannot be resolved, the
            // user is told and nothing is uploaded.
            path = FileUtils.getFilePathByUri(this, uri);
            if (path == null) {
                showToast("获取文件失败");
                return;
            }

            Log.e("path", path);
            Log.e("size", "" + FileSizeUtil.getFileOrFilesSize(path));
            Log.e("name", "" + FileUtils.getFileName(path));

            // Picked files whose path contains a JPEG or PNG extension are compressed first. Each
            // result is uploaded with the same request code, so it still lands on the attachment
            // row that opened the picker.
            if (path.contains(".jpeg") || path.contains(".jpg") || path.contains(".png")) {
                //图片处理
                List<String> images = new ArrayList<>();
                images.add(path);
                SelectPhotos.compressImage(FunctionActivity.this, images, files -> {
                    for (File mFile : files) {
                        uploadFile(mFile.getPath(), requestCode);
                    }
                });
            } else {
                // Other files are rejected when FileSizeUtil.getSize reports more than 2048;
                // otherwise they are uploaded unchanged.
                if (FileSizeUtil.getSize(path) > 2048) {
                    showToast("请选择小于2M的文件上传");
                } else {
                    showLoading("上传中...");
                    uploadFile(path, requestCode);
                }
            }
        }
    }

    //普通文件上传
    private void uploadFile(String path, int code) {
        // Uploads one file as multipart field "file" with a generic binary type. On success the
        // new file is added to the attachment row at index code − 100, for example code 101 adds
        // to row 1.
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(FunctionActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        hideLoading();
                        // A null result leaves the rows untouched; the loading indicator is still
                        // hidden.
                        if (baseResponse.getResult() != null) {
                            List<Attachment.FileBean> filePathForKs = new ArrayList<>();
                            filePathForKs.clear();
                            for (int i = 0; i < attachments.size(); i++) {
                                if (i + 100 == code) {
                                    // Builds a new list of the row's existing files followed by
                                    // the new one. Only the first returned entry's file id is
                                    // used, with the local file's name and size for display.
                                    if (attachments.get(i).getFileBeans() != null &&
                                            attachments.get(i).getFileBeans().size() > 0) {
                                        filePathForKs.addAll(attachments.get(i).getFileBeans());
                                    }
                                    filePathForKs.add(new Attachment.FileBean(baseResponse.getResult().get(0).getFileId(),
                                            FileUtils.getFileName(path), FileSizeUtil.getFileOrFilesSize(path)));
                                    attachments.get(i).setFileBeans(filePathForKs);
                                }
                            }
                            // Both adapters are refreshed: the outer one rebinds every row, and
                            // the nested field refreshes the last bound row.
                            attachmentAdapter.notifyDataSetChanged();
                            fileAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast("上传失败");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast("上传失败");
                    }
                });
    }

    //获取所有功能类型
    private void getAllData(String id) {
        showLoading("加载中...");
        // Loads the types available to the current user for the given id; "getMy" is passed as the
        // second argument of getApplyType.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.APPLY_TYPE)
                .getApplyType(id, "getMy")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApplyType>(FunctionActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<ApplyType> baseResponse) {
                        hideLoading();
                        if (baseResponse.getResult() != null) {
                            //获取我可处理的所有自定义功能
                            listTypeData.clear();
                            // The list is replaced in place so the type adapter keeps its
                            // reference.
                            listTypeData.addAll(baseResponse.getResult().getRecords());
                            adapter.notifyDataSetChanged();
                            // With exactly one type there is nothing to choose: the selector is
                            // made unclickable, its drawables are cleared, and that type's form is
                            // loaded at once. With zero or several types, the user has to open the
                            // dropdown.
                            if (listTypeData.size() == 1) {
                                bd.functionType.setClickable(false);
                                bd.functionType.setCompoundDrawables(null, null, null, null);
                                bd.functionType.setText(listTypeData.get(0).getName());
                                getDiyData(String.valueOf(listTypeData.get(0).getId()));
                            }
                        }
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

    //获取自定义功能节点
    private void getDiyData(String id) {
        // Loads the form definition and approval nodes for one type and rebuilds all four lists.
        // Calling it again for another type discards anything entered for the previous type.
        showLoading("加载中...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.APPLY_TYPE)
                .getDiyFunction(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DiyFunction>(FunctionActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<DiyFunction> baseResponse) {
                        hideLoading();
                        if (baseResponse.getResult() != null) {
                            // All lists are cleared before refilling, so switching types never
                            // mixes controls, photos, files or nodes of two forms.
                            controlList.clear();
                            noteList.clear();
                            photoList.clear();
                            attachments.clear();

                            // flowTypeId is taken from the result; flowSettingId comes from the
                            // first node and keeps its previous value when the node list is null
                            // or empty.
                            flowTypeId = baseResponse.getResult().getFlowTypeId();
                            if (baseResponse.getResult().getNodeList() != null &&
                                    baseResponse.getResult().getNodeList().size() > 0) {
                                flowSettingId = baseResponse.getResult().getNodeList().get(0).getFlowSettingId();
                            }
                            //获取自定义控件列表
                            title = baseResponse.getResult().getName();
                            // With a null element list, the cleared lists are not pushed to the
                            // adapters or hidden here.
                            if (baseResponse.getResult().getElementList() != null) {
                                List<DiyFunction.ElementListBean> dataList =
                                        baseResponse.getResult().getElementList();
                                // Sorts each element by type: "Image" becomes a photo row and
                                // "Accessory" an attachment row, both starting without files.
                                // Everything else becomes a form control carrying its candidate
                                // list.
                                for (int i = 0; i < dataList.size(); i++) {
                                    if (dataList.get(i).getType().equals("Image")) {
                                        photoList.add(new AddPhotos(dataList.get(i).getTitle(), null, null,
                                                dataList.get(i).isIsMust()));
                                    } else if (dataList.get(i).getType().equals("Accessory")) {
                                        attachments.add(new Attachment(dataList.get(i).getTitle(),
                                                null, null, dataList.get(i).isIsMust()));
                                    } else {
                                        controlList.add(new CommonControl(dataList.get(i).getTitle(),
                                                dataList.get(i).getType(),
                                                dataList.get(i).getCandidateList(),
                                                dataList.get(i).isIsMust()));
                                    }
                                }
                                // Each section is shown only when it has rows; empty sections are
                                // hidden but still notified so stale rows are not drawn.
                                if (photoList.size() > 0) {
                                    bd.addPhotosRecycle.setVisibility(View.VISIBLE);
                                    mMomentAdapter.setData(photoList);
                                } else {
                                    bd.addPhotosRecycle.setVisibility(View.GONE);
                                    mMomentAdapter.notifyDataSetChanged();
                                }
                                if (attachments.size() > 0) {
                                    bd.attachmentRecycle.setVisibility(View.VISIBLE);
                                    attachmentAdapter.notifyDataSetChanged();
                                } else {
                                    bd.attachmentRecycle.setVisibility(View.GONE);
                                    attachmentAdapter.notifyDataSetChanged();
                                }
                                if (controlList.size() > 0) {
                                    bd.diyRecycle.setVisibility(View.VISIBLE);
                                    controlAdapter.notifyDataSetChanged();
                                } else {
                                    bd.diyRecycle.setVisibility(View.GONE);
                                    controlAdapter.notifyDataSetChanged();
                                }
                            }

                            //获取节点列表
                            if (baseResponse.getResult().getNodeList() != null &&
                                    baseResponse.getResult().getNodeList().size() > 0) {
                                // The approval section is shown only when the server returns at
                                // least one node.
                                noteList.addAll(baseResponse.getResult().getNodeList());
                                noteAdapter.notifyDataSetChanged();
                                bd.linerProcess.setVisibility(View.VISIBLE);
                            } else {
                                bd.linerProcess.setVisibility(View.GONE);
                                noteAdapter.notifyDataSetChanged();
                            }
                        }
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

    //提交自定义功能
    private void getPostData() {
        // Validates and collects the form in a fixed order: controls, then photo rows, then
        // attachment rows. The first required item found empty shows a toast and stops the whole
        // submission, and nothing is posted.
        List<SubmitApplication.ElementListBean> lsdBeans = new ArrayList<>();
        boolean isReturn = false;
        for (int i = 0; i < controlList.size(); i++) {
            // Controls with candidates send every candidate with its selected flag. A required one
            // must have at least one candidate flagged as selected, whatever its stored contents.
            if (controlList.get(i).getListData() != null &&
                    controlList.get(i).getListData().size() > 0) {
                List<SubmitApplication.ElementListBean.CandidateListBean> lscBeans = new ArrayList<>();
                boolean hasSelect = false;
                for (int j = 0; j < controlList.get(i).getListData().size(); j++) {
                    if (controlList.get(i).getListData().get(j).isSelect()) {
                        hasSelect = true;
                        lscBeans.add(new SubmitApplication.ElementListBean.CandidateListBean(
                                controlList.get(i).getListData().get(j).getContent(), true));
                    } else {
                        lscBeans.add(new SubmitApplication.ElementListBean.CandidateListBean(
                                controlList.get(i).getListData().get(j).getContent(), false));
                    }
                }
                // The break leaves the loop, and isReturn then stops the method before the photo
                // rows are checked.
                if (controlList.get(i).isMust() && !hasSelect) {
                    isReturn = true;
                    showToast("请选择" + controlList.get(i).getName());
                    break;
                }
                // The element carries the candidate list instead of a single contents string.
                lsdBeans.add(new SubmitApplication.ElementListBean(controlList.get(i).isMust(), controlList.get(i).getType(),
                        controlList.get(i).getName(), lscBeans));
            } else {
                // Controls without candidates send their contents string. An empty or null value
                // is only an error when the control is required; otherwise the element is left out
                // of the submission.
                if (controlList.get(i).getContents() != null && !controlList.get(i).getContents().equals("")) {
                    lsdBeans.add(new SubmitApplication.ElementListBean(controlList.get(i).isMust(), controlList.get(i).getType(),
                            controlList.get(i).getName(), controlList.get(i).getContents()));
                } else {
                    if (controlList.get(i).isMust()) {
                        isReturn = true;
                        showToast("请填写完整的" + controlList.get(i).getName());
                        break;
                    }
                }
            }
        }

        if (isReturn) return;

        // Reused buffer for one photo row's file ids; it is cleared after each row that produces a
        // value.
        List<String> list = new ArrayList<>();
        if (photoList != null && photoList.size() > 0) {
            for (int i = 0; i < photoList.size(); i++) {
                // Rows with photos send their uploaded file ids joined by OftenUtils.listToString
                // as one "Image" element.
                if (photoList.get(i).getPathList() != null && photoList.get(i).getPathList().size() > 0) {
                    for (int j = 0; j < photoList.get(i).getList().size(); j++) {
                        list.add(String.valueOf(photoList.get(i).getList().get(j).getId()));
                    }

                    if (!OftenUtils.listToString(list).equals("")) {
                        lsdBeans.add(new SubmitApplication.ElementListBean(photoList.get(i).isMust(),
                                "Image", photoList.get(i).getTitle(),
                                OftenUtils.listToString(list)));
                        list.clear();
                    } else {
                        if (photoList.get(i).isMust()) {
                            isReturn = true;
                            showToast("请添加" + photoList.get(i).getTitle());
                            break;
                        }
                    }
                } else {
                    // A row with no photos is skipped unless it is required, in which case
                    // submission stops.
                    if (photoList.get(i).isMust()) {
                        isReturn = true;
                        showToast("请添加" + photoList.get(i).getTitle());
                        break;
                    }
                }
            }
        }

        if (isReturn) return;

        // Same pattern for attachment rows: each row's file ids are joined into one "Accessory"
        // element, and empty rows only block submission when required.
        List<String> list1 = new ArrayList<>();
        if (attachments != null && attachments.size() > 0) {
            for (int i = 0; i < attachments.size(); i++) {
                if (attachments.get(i).getFileBeans() != null) {
                    for (int j = 0; j < attachments.get(i).getFileBeans().size(); j++) {
                        list1.add(String.valueOf(attachments.get(i).getFileBeans().get(j).getId()));
                    }
                    if (!OftenUtils.listToString(list1).equals("")) {
                        lsdBeans.add(new SubmitApplication.ElementListBean(attachments.get(i).isMust(),
                                "Accessory", attachments.get(i).getTitle(), OftenUtils.listToString(list1)));
                        list1.clear();
                    } else {
                        if (attachments.get(i).isMust()) {
                            isReturn = true;
                            showToast("请添加" + attachments.get(i).getTitle());
                            break;
                        }
                    }
                } else {
                    // A row whose file list is still null has never had an upload; it blocks only
                    // if required.
                    if (attachments.get(i).isMust()) {
                        isReturn = true;
                        showToast("请添加" + attachments.get(i).getTitle());
                        break;
                    }
                }
            }
        }

        if (isReturn) return;

        // The form is sent with the flow ids and form name captured by getDiyData.
        String json = JsonUtils.setJson(new SubmitApplication(flowTypeId, flowSettingId,
                title, lsdBeans));
        Log.e("json", json);
        postData(json);
    }

    /**
     * Posts the serialized application. On success the server's message is shown and the screen
     * closes; on either kind of failure the message is shown and the user stays on the filled
     * form.
     */
    private void postData(String json) {
        showLoading("提交中...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.APPLY_APPROVAL)
                .postApply(BaseRequest.toJson(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast(baseResponse.getMessage());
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

    //压缩照片
    private void compressImage(final List<String> urls,
                               final OnLubanFinishListener listener) {
        // Collects compressed files from asynchronous callbacks; the listener gets the list once
        // it holds as many files as there are input paths.
        final List<File> listFile = new ArrayList<>();
        listFile.clear();
        for (int i = 0; i < urls.size(); i++) {
            // Starts one Luban job per path. Empty paths and paths ending in ".gif" (any case) are
            // excluded from compression by the filter.
            Luban.with(this)
                    .load(urls.get(i))
                    .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onSuccess(File file) {
                            // Completion is counted rather than ordered, so with 3 inputs finish
                            // runs on the third successful callback, and the files follow callback
                            // order, not input order.
                            listFile.add(file);
                            if (urls.size() == listFile.size()) {
                                listener.finish(listFile);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onStart() {

                        }
                    }).launch();
        }
    }

    //上传图片
    private void uploadFile(List<File> files, int position) {
        // All compressed images go in one request, each as a multipart part named "file".
        List<MultipartBody.Part> bodys = FileUtils.imagesToMultipartBodyParts("file", files);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFileMore(bodys)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(FunctionActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        // Each returned entry adds its access URL to the thumbnail paths and its
                        // file id and URL to the image beans.
                        hideLoading();
                        List<String> data = new ArrayList<>();
                        List<AddPhotos.imageBean> images = new ArrayList<>();
                        data.clear();
                        images.clear();
                        if (baseResponse.getResult() != null) {
                            for (int j = 0; j < baseResponse.getResult().size(); j++) {
                                data.add(baseResponse.getResult().get(j).getAccessUrl());
                                images.add(new AddPhotos.imageBean(baseResponse.getResult().get(j).getFileId(),
                                        baseResponse.getResult().get(j).getAccessUrl()));
                            }
                        }

                        // Newly uploaded images go first and the row's existing ones after.
                        // Example: row paths [a, b] plus upload [c] gives [c, a, b], and the bean
                        // list keeps the same order.
                        if (photoList.get(position).getPathList() != null && photoList.get(position).getPathList().size() > 0) {
                            data.addAll(photoList.get(position).getPathList());
                            images.addAll(photoList.get(position).getList());
                        }
                        // Both parallel lists are replaced on the row: paths drive the thumbnails
                        // and beans supply the ids that getPostData submits.
                        photoList.get(position).setPathList(data);
                        photoList.get(position).setList(images);
                        mMomentAdapter.notifyDataSetChanged();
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
     * Dismisses and drops any dialog still held so none outlives the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog = null;
        }
        if (radioDialog != null) {
            radioDialog.dismiss();
            radioDialog.cancel();
            radioDialog = null;
        }
        if (timeDialog != null) {
            timeDialog.dismiss();
            timeDialog.cancel();
            timeDialog = null;
        }
        if (multiDialog != null) {
            multiDialog.dismiss();
            multiDialog.cancel();
            multiDialog = null;
        }
    }

    /**
     * Adapter for the photo rows; it also acts as the delegate of every row's nine-photo grid, so
     * delete and preview callbacks arrive here for all rows.
     */
    private class MomentAdapter extends BGARecyclerViewAdapter<AddPhotos> implements BGASortableNinePhotoLayout.Delegate {
        public MomentAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_add_photo);
        }

        @Override
        protected void fillData(BGAViewHolderHelper helper, int position, AddPhotos model) {
            // Row views come from the library's helper, so the view binding is attached to the
            // existing convert view instead of inflating a new one.
            ItemAddPhotoBinding binding = ItemAddPhotoBinding.bind(helper.getConvertView());
            binding.itemName.setText(model.getTitle());

            if (model.isMust()) {
                binding.itemMust.setVisibility(View.VISIBLE);
            } else {
                binding.itemMust.setVisibility(View.GONE);
            }

            // Each row holds at most 9 photos, which also caps how many the picker lets the user
            // add.
            binding.itemPhotos.setMaxItemCount(9);
            binding.itemPhotos.setDelegate(this);
            // The grid shows the row's access URLs, which is why delete matches bean paths against
            // the tapped model string.
            binding.itemPhotos.setData(model.getPathList());

            // The row's own add button opens the picker for this row index, which is turned into
            // request code position + 10.
            binding.itemAddPhotos.setOnClickListener(view -> openAlbum(binding.itemPhotos, position));
        }


        @Override
        public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout,
                                               View view, int position, String model,
                                               ArrayList<String> models) {
            // Removes the thumbnail from the grid, then removes the first image bean whose path
            // equals the deleted URL from each row that has one, so its id is no longer submitted.
            sortableNinePhotoLayout.removeItem(position);
            for (int i = 0; i < photoList.size(); i++) {
                if (photoList.get(i).getList() != null) {
                    for (int j = 0; j < photoList.get(i).getList().size(); j++) {
                        if (model.equals(photoList.get(i).getList().get(j).getPath())) {
                            photoList.get(i).getList().remove(j);
                            break;
                        }
                    }
                }
            }
        }

        @Override
        public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout,
                                         View view, int position, String model, ArrayList<String> models) {
            // Opens a preview of the row's current photos at the tapped index, with the grid's
            // limit as the maximum count.
            Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(FunctionActivity.this)
                    .previewPhotos(models)                         // 当前预览的图片路径集合
                    .selectedPhotos(models)                        // 当前已选中的图片路径集合
                    .maxChooseCount(sortableNinePhotoLayout.getMaxItemCount())    // 图片选择张数的最大值
                    .currentPosition(position)                     // 当前预览图片的索引
                    .isFromTakePhoto(false)                        // 是否是拍完照后跳转过来
                    .build();
            // Request code 2 is below the photo range, so onActivityResult ignores whatever the
            // preview returns.
            startActivityForResult(photoPickerPreviewIntent, 2);
        }

        /**
         * Adding goes through the row's itemAddPhotos button set in fillData, so this callback
         * does nothing.
         */
        @Override
        public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        }

        /**
         * Reordering in the grid is not copied into photoList, so the submitted ids keep their
         * stored order.
         */
        @Override
        public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

        }
    }
}
