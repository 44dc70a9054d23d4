/*
 * Drives an approval-application form. The id passed in the launching Intent decides which
 * application types load. The chosen type's form rows and approval nodes are then fetched, and the
 * rows are drawn by type so the user can enter text, numbers, times, choices, images and
 * attachments. Every row's input is written back into diyList, which the adapters, the upload
 * callbacks and the submit step all read. Pickers are launched with request codes that encode the
 * row position (position + 10 for photos, position + 100 for files). onActivityResult decodes
 * those codes to compress, upload and attach each result to its row. Submission checks required
 * rows, then serialises and posts the rest.
 */
package com.lordetix.erpstaffapp.activity.examinationApproval;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.lordetix.erpstaffapp.bean.ApplyType;
import com.lordetix.erpstaffapp.bean.DiyFunction;
import com.lordetix.erpstaffapp.bean.ProjectRadio;
import com.lordetix.erpstaffapp.bean.SubmitApplication;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.constants.Constants;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityFunctionBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovedByBinding;
import com.lordetix.erpstaffapp.databinding.ItemDiyBinding;
import com.lordetix.erpstaffapp.databinding.ItemFileBinding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.FileSizeUtil;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectPhotos;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.dialog.MultiDialog;
import com.lordetix.erpstaffapp.view.dialog.PermissionDialog;
import com.lordetix.erpstaffapp.view.dialog.RadioDialog;
import com.lordetix.erpstaffapp.view.dialog.SelectProjectRadioDialog;
import com.lordetix.erpstaffapp.view.dialog.TimeDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Form screen whose state lives in the fields below. The time strings and fileAdapter are shared
 * by every row the adapter binds, so a change made through one row's dialog or upload is visible
 * to the next row that uses them.
 */
public class FunctionNewActivity extends BaseActivity<ActivityFunctionBinding> {
    /**
     * Options for the type selector, rebuilt from each getAllData response. onClick opens the
     * selector only when the list holds at least one entry, and exactly one entry makes getAllData
     * lock the selector and load that type at once.
     */
    private List<ProjectRadio> listTypeData = new ArrayList<>();
    private CommonAdapter<DiyFunction.ElementListBean> diyAdapter;
    private CommonAdapter<DiyFunction.ElementListBean.FileBean> fileAdapter;
    private CommonAdapter<DiyFunction.NodeListBean> noteAdapter;
    private CommonAdapter<DiyFunction.NodeListBean.StaffArrList> personAdapter;
    /**
     * Form rows of the selected type, replaced as a whole by getDiyData. Bound rows, picker
     * results, upload callbacks and getPostData all address rows by their index in this list, so
     * the list must keep its order between launching a picker and receiving its result.
     */
    private List<DiyFunction.ElementListBean> diyList = new ArrayList<>();//diy模块
    /**
     * Approval nodes of the selected type, shown read-only by noteAdapter. getDiyData also takes
     * flowSettingId from the first entry.
     */
    private List<DiyFunction.NodeListBean> noteList = new ArrayList<>();
    private PermissionDialog permissionDialog;
    private RadioDialog radioDialog;
    private MultiDialog multiDialog;
    private TimeDialog timeDialog;
    /**
     * Current year, month and day, used to seed the start and end defaults below.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();
    /**
     * Defaults handed to every TimeDialog. Start values serve both Time rows and the start of
     * TimeInterval rows, while end values serve interval ends. Each pick overwrites them, so the
     * next dialog opened from any row starts at the last chosen value.
     */
    private String yearStart = String.valueOf(cDate[0]), monthStart = String.valueOf(cDate[1]),
            dayStart = String.valueOf(cDate[2]), hourStart = DateUtils.getSystemTime(DateUtils.dateString11), minutesStart = DateUtils.getSystemTime(DateUtils.dateString12),
            yearEnd = String.valueOf(cDate[0]), monthEnd = String.valueOf(cDate[1]), dayEnd = String.valueOf(cDate[2])
            , hourEnd = DateUtils.getSystemTime(DateUtils.dateString11), minutesEnd = DateUtils.getSystemTime(DateUtils.dateString12);
    /**
     * Sent back unchanged in the submission, and both are set by the last successful getDiyData
     * response. When that response has no nodes, flowSettingId keeps its previous value.
     */
    private int flowTypeId,flowSettingId;
    private String title;
    private SelectProjectRadioDialog selectRadioDialog;

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(FunctionNewActivity.this);
        // Adapters are built before initView because initView starts the requests whose callbacks
        // fill diyList and noteList and then notify these adapters.
        initAdapter();
        initView();
        initClick(bd.header.headBack, bd.functionType, bd.submit);
    }

    /**
     * The back header closes the screen, submit runs validation and posting through getPostData,
     * and the type field opens a selector over listTypeData.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.submit:
                getPostData();
                break;
            case R.id.function_type:
                if (listTypeData.size() > 0) {
                    selectRadioDialog = new SelectProjectRadioDialog(this, listTypeData, "请选择");
                    // Picking a type shows its name and reloads the form through getDiyData, using
                    // the value the dialog reports as index. The reload clears any rows already
                    // filled in.
                    selectRadioDialog.setOnPublicClickListener((index, value, id) -> {
                        bd.functionType.setText(value);
                        getDiyData(String.valueOf(index));
                        selectRadioDialog.dismiss();
                    });
                    selectRadioDialog.show();
                } else {
                    showToast("暂无相关数据");
                }
                break;
        }
    }

    /**
     * Without extras nothing loads and both lists stay empty. Otherwise title fills the header and
     * the type label, and id is passed to getAllData.
     */
    private void initView() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            bd.header.headTitle.setText(bundle.getString("title"));
            bd.functionName.setText(bundle.getString("title") + "类型");
            getAllData(bundle.getString("id"));
        }
    }

    /**
     * Builds the nested adapters: diyAdapter for form rows, noteAdapter for approval nodes, and
     * one personAdapter grid per node for approvers. Each list uses a layout manager that turns
     * off its own vertical scrolling.
     */
    private void initAdapter() {
        /*自定义diy布局*/
        diyAdapter = new CommonAdapter<DiyFunction.ElementListBean>(this, diyList) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                ItemDiyBinding binding = ItemDiyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            // Chooses one of three panels by row type. Image shows the nine-photo grid, Accessory
            // shows a file list, and every other type uses the shared time panel, whose widgets
            // are switched on or off per type below. Listeners are set again on every bind and
            // capture this bind's position.
            @Override
            public void onBindItem(SingleViewHolder holder, int position, DiyFunction.ElementListBean item) {
                ItemDiyBinding binding = (ItemDiyBinding) holder.getBinding();
                if (item.getType().equals("Image")) {//图片
                    binding.itemLinerPhoto.setVisibility(View.VISIBLE);
                    binding.itemLinerAttachment.setVisibility(View.GONE);
                    binding.itemLinerTime.setVisibility(View.GONE);
                    binding.itemPhotoName.setText(item.getTitle());
                    if (item.isIsMust()) {
                        binding.itemPhotoMust.setVisibility(View.VISIBLE);
                    } else {
                        binding.itemPhotoMust.setVisibility(View.GONE);
                    }
                    // The grid holds up to nine photos, and openAlbum limits each pick to the
                    // slots still free.
                    binding.itemPhotos.setMaxItemCount(9);
                    binding.itemPhotos.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
                        @Override
                        public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
                        }

                        @Override
                        public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                            //图片预览
                            Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(FunctionNewActivity.this)
                                    .previewPhotos(models) // 当前预览的图片路径集合
                                    .selectedPhotos(models) // 当前已选中的图片路径集合
                                    .maxChooseCount(sortableNinePhotoLayout.getMaxItemCount()) // 图片选择张数的最大值
                                    .currentPosition(position) // 当前预览图片的索引
                                    .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                                    .build();
                            // Request code 2 lies outside both ranges that onActivityResult
                            // handles, so coming back from preview changes no row.
                            startActivityForResult(photoPickerPreviewIntent, 2);
                        }

                        @Override
                        public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                            // Removes the photo from the grid, then scans the image lists of all
                            // rows. In each row it drops the first entry whose path equals the
                            // tapped model, so getPostData no longer sends that image's id.
                            sortableNinePhotoLayout.removeItem(position);
                            //删除列表中数据
                            for (int index = 0; index < diyList.size(); index++) {
                                if (diyList.get(index).getList() != null) {
                                    for (int j = 0; j < diyList.get(index).getList().size(); j++) {
                                        if (model.equals(diyList.get(index).getList().get(j).getPath())) {
                                            diyList.get(index).getList().remove(j);
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
                        }
                    });
                    // pathList holds the access URLs shown here, and uploadFile(List, int) keeps
                    // it in step with the row's image list.
                    binding.itemPhotos.setData(item.getPathList());
                    // The row position goes into the picker request code, which lets
                    // onActivityResult find this row again.
                    binding.itemPhotoAddPhotos.setOnClickListener(v -> openAlbum(binding.itemPhotos, position));
                } else if (item.getType().equals("Accessory")) {//附件
                    // fileAdapter is replaced each time an Accessory row is bound, so the field
                    // refers to the attachment list bound most recently. uploadFile(String, int)
                    // notifies that field after an upload.
                    binding.itemLinerPhoto.setVisibility(View.GONE);
                    binding.itemLinerAttachment.setVisibility(View.VISIBLE);
                    binding.itemLinerTime.setVisibility(View.GONE);
                    binding.itemAttachmentName.setText(item.getTitle());
                    if (item.isIsMust()) {
                        binding.itemAttachmentMust.setVisibility(View.VISIBLE);
                    } else {
                        binding.itemAttachmentMust.setVisibility(View.GONE);
                    }
                    //初始化文件列表
                    fileAdapter = new CommonAdapter<DiyFunction.ElementListBean.FileBean>(FunctionNewActivity.this, item.getFileBeans()) {
                        @Override
                        protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                            ItemFileBinding binding1 = ItemFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                            return new SingleViewHolder(binding1);
                        }

                        @Override
                        public void onBindItem(SingleViewHolder holder, int filePosition, DiyFunction.ElementListBean.FileBean item) {
                            ItemFileBinding binding1 = (ItemFileBinding) holder.getBinding();
                            binding1.itemName.setText(item.getName());
                            binding1.itemDesc.setText(item.getSize());
                            // Deletes from the row captured at outer bind time, using the file's
                            // position within that row, then refreshes only this inner list.
                            binding1.itemDelete.setOnClickListener(v -> {
                                diyList.get(position).getFileBeans().remove(filePosition);
                                notifyDataSetChanged();
                            });
                        }
                    };
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FunctionNewActivity.this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    binding.itemAttachmentRecycle.setLayoutManager(linearLayoutManager);
                    binding.itemAttachmentRecycle.setAdapter(fileAdapter);

                    // The row position is passed on so the file chooser's request code can name
                    // this row.
                    binding.itemAddFile.setOnClickListener(v -> openFolder(position));
                }  else {//文本 多选 单选 数字 时间
                    binding.itemLinerPhoto.setVisibility(View.GONE);
                    binding.itemLinerAttachment.setVisibility(View.GONE);
                    binding.itemLinerTime.setVisibility(View.VISIBLE);
                    binding.itemTimeName.setText(item.getTitle());
                    if (item.isIsMust()) {
                        binding.itemTimeMust.setVisibility(View.VISIBLE);
                    } else {
                        binding.itemTimeMust.setVisibility(View.GONE);
                    }
                    // The type decides which widgets of the shared panel show. Time, Radio,
                    // Selected, Check and any unlisted type get a tap-to-choose label,
                    // TimeInterval gets a start/end pair, and Number and Text get an editable
                    // field.
                    switch (item.getType()) {
                        // Unlisted types land here too. They show their contents or a prompt built
                        // from the title, and tapping them does nothing because the itemTimeDesc
                        // click switch below has no case for them.
                        case "Time"://时间
                        default:
                            binding.itemTimeDesc.setVisibility(View.VISIBLE);
                            binding.itemEdTimeMsg.setVisibility(View.GONE);
                            binding.itemLinerTimeStart.setVisibility(View.GONE);
                            binding.itemLinerTimeEnd.setVisibility(View.GONE);
                            if (item.getContents() != null && !item.getContents().isEmpty()) {
                                binding.itemTimeDesc.setText(item.getContents());
                            } else {
                                binding.itemTimeDesc.setText("请选择" + item.getTitle());
                            }
                            break;
                        // Shows the stored start and end texts. An empty end shows as blank rather
                        // than as a prompt.
                        case "TimeInterval"://时间段
                            binding.itemLinerTimeStart.setVisibility(View.VISIBLE);
                            binding.itemLinerTimeEnd.setVisibility(View.VISIBLE);
                            binding.itemTimeStart.setText(item.getTimeStart());
                            if (item.getTimeEnd() != null && !item.getTimeEnd().isEmpty()) {
                                binding.itemTimeEnd.setText(item.getTimeEnd());
                            } else {
                                binding.itemTimeEnd.setText("");
                            }
                            binding.itemTimeDesc.setVisibility(View.GONE);
                            binding.itemEdTimeMsg.setVisibility(View.GONE);
                            break;
                        case "Selected":
                        case "Radio"://单选
                            binding.itemTimeDesc.setVisibility(View.VISIBLE);
                            binding.itemEdTimeMsg.setVisibility(View.GONE);
                            binding.itemLinerTimeStart.setVisibility(View.GONE);
                            binding.itemLinerTimeEnd.setVisibility(View.GONE);
                            if (item.getContents() != null && !item.getContents().isEmpty()) {
                                binding.itemTimeDesc.setText(item.getContents());
                            } else {
                                binding.itemTimeDesc.setText("请选择" + item.getTitle());
                            }
                            break;
                        case "Check"://多选
                            binding.itemTimeDesc.setVisibility(View.VISIBLE);
                            binding.itemEdTimeMsg.setVisibility(View.GONE);
                            binding.itemLinerTimeStart.setVisibility(View.GONE);
                            binding.itemLinerTimeEnd.setVisibility(View.GONE);
                            if (item.getContents() != null && !item.getContents().isEmpty()) {
                                binding.itemTimeDesc.setText(item.getContents());
                            } else {
                                binding.itemTimeDesc.setText("请选择" + item.getTitle()); //多选
                            }
                            break;
                        case "Number"://数字
                            // Allows signed decimal numbers.
                            binding.itemEdTimeMsg.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);
                            binding.itemTimeDesc.setVisibility(View.GONE);
                            binding.itemLinerTimeStart.setVisibility(View.GONE);
                            binding.itemLinerTimeEnd.setVisibility(View.GONE);
                            binding.itemEdTimeMsg.setVisibility(View.VISIBLE);
                            binding.itemEdTimeMsg.setHint("请输入" + item.getTitle());
                            // Both this read and the watcher find the row through the holder's
                            // adapter position at the moment they run, not through the position
                            // captured at bind. Typing therefore lands in whichever row the view
                            // shows at that time.
                            binding.itemEdTimeMsg.setText(diyList.get(holder.getAbsoluteAdapterPosition()).getContents());
                            binding.itemEdTimeMsg.addTextChangedListener(new MTextWatcher() {
                                @Override
                                public void afterTextChanged(Editable s) {
                                    diyList.get(holder.getAbsoluteAdapterPosition()).setContents(s.toString());
                                }
                            });
                            break;
                        case "Text"://文本
                            binding.itemTimeDesc.setVisibility(View.GONE);
                            binding.itemLinerTimeStart.setVisibility(View.GONE);
                            binding.itemLinerTimeEnd.setVisibility(View.GONE);
                            binding.itemEdTimeMsg.setVisibility(View.VISIBLE);
                            binding.itemEdTimeMsg.setHint("请输入" + item.getTitle());
                            binding.itemEdTimeMsg.setText(diyList.get(holder.getAbsoluteAdapterPosition()).getContents());
                            binding.itemEdTimeMsg.addTextChangedListener(new MTextWatcher() {
                                @Override
                                public void afterTextChanged(Editable s) {
                                    diyList.get(holder.getAbsoluteAdapterPosition()).setContents(s.toString());
                                }
                            });
                            break;
                    }

                    // Interval start and end each store a display text in the row (timeStart and
                    // timeEnd). When the guard passes, they also store a combined contents value,
                    // which getPostData submits.
                    binding.itemLinerTimeStart.setOnClickListener(v -> {
                        if (item.getType().equals("TimeInterval")) {

                            timeDialog = new TimeDialog(FunctionNewActivity.this, yearStart, monthStart, dayStart, hourStart, minutesStart);
                            timeDialog.show();
                            timeDialog.setOnPublicClickListener((year, month, date, hour, minute) -> {
                                yearStart = year;
                                monthStart = month;
                                dayStart = date;
                                hourStart = hour;
                                minutesStart = minute;
                                // Display form: year Y, month M, day D, hour h and minute m give
                                // "Y年M月D日  h:m", with two spaces before the time.
                                String s = yearStart + "年" + monthStart + "月" + dayStart + "日" + "  " + hourStart + ":" + minutesStart;
                                binding.itemTimeStart.setText(s);
                                diyList.get(position).setTimeStart(s);
                                timeDialog.dismiss();
                                if (!binding.itemTimeStart.getText().equals("") && !binding.itemTimeEnd.getText().equals("")) {
                                    // Rebuilds contents as start~end. The stored end text is
                                    // turned into dash form by replacing 年 and 月 with - and "日  "
                                    // with one space, so "Y年M月D日  h:m" becomes "Y-M-D h:m" and
                                    // contents reads like "Y-M-D h:m~Y2-M2-D2 h2:m2".
                                    diyList.get(position).setContents(yearStart + "-" + monthStart + "-" + dayStart + " " + hourStart + ":" + minutesStart + "~" + diyList.get(position).getTimeEnd().replace("年", "-").replace("月", "-").replace("日  ", " "));
                                }
                            });
                        }
                    });

                    binding.itemLinerTimeEnd.setOnClickListener(v -> {
                        if (item.getType().equals("TimeInterval")) {
                            timeDialog = new TimeDialog(FunctionNewActivity.this, yearEnd, monthEnd, dayEnd, hourEnd, minutesEnd);
                            timeDialog.show();
                            timeDialog.setOnPublicClickListener((year, month, date, hour, minute) -> {
                                yearEnd = year;
                                monthEnd = month;
                                dayEnd = date;
                                hourEnd = hour;
                                minutesEnd = minute;
                                String s = yearEnd + "年" + monthEnd + "月" + dayEnd + "日" + "  " + hourEnd + ":" + minutesEnd;
                                binding.itemTimeEnd.setText(s);
                                diyList.get(position).setTimeEnd(s);
                                timeDialog.dismiss();
                                // Mirror of the start handler. The stored start text is converted
                                // the same way and placed before the newly picked end.
                                if (!binding.itemTimeStart.getText().equals("") && !binding.itemTimeEnd.getText().equals("")) {
                                    diyList.get(position).setContents(diyList.get(position).getTimeStart().replace("年", "-").replace("月", "-").replace("日  ", " ") + "~" + yearEnd + "-" + monthEnd + "-" + dayEnd + " " + hourEnd + ":" + minutesEnd);
                                }
                            });
                        }
                    });

                    binding.itemTimeDesc.setOnClickListener(v -> {
                        switch (item.getType()) {
                            case "Time"://时间
                                timeDialog = new TimeDialog(FunctionNewActivity.this, yearStart, monthStart, dayStart, hourStart, minutesStart);
                                timeDialog.show();
                                // A Time row writes the pick into the hidden start label. When the
                                // guard passes, it shows and stores the dash form "Y-M-D h:m" as
                                // contents.
                                timeDialog.setOnPublicClickListener((year, month, date, hour, minute) -> {
                                    yearStart = year;
                                    monthStart = month;
                                    dayStart = date;
                                    hourStart = hour;
                                    minutesStart = minute;
                                    binding.itemTimeStart.setText(yearStart + "年" + monthStart + "月" + dayStart + "日" + "  " + hourStart + ":" + minutesStart);
                                    timeDialog.dismiss();
                                    if (!binding.itemTimeStart.getText().equals("")) {
                                        binding.itemTimeDesc.setText(yearStart + "-" + monthStart + "-" + dayStart + " " + hourStart + ":" + minutesStart);
                                        diyList.get(position).setContents(yearStart + "-" + monthStart + "-" + dayStart + " " + hourStart + ":" + minutesStart);
                                    }
                                });
                                break;
                            case "Radio"://单选
                            case "Selected":
                                radioDialog = new RadioDialog(FunctionNewActivity.this, "请选择" + item.getTitle(), diyList.get(position).getCandidateList());
                                // An empty choice keeps the dialog open and shows a toast;
                                // otherwise the label and contents take the returned text. For
                                // rows with a non-empty candidate list, getPostData submits the
                                // candidates' select flags, not contents.
                                radioDialog.setOnPublicClickListener(s -> {
                                    if (s.equals("")) {
                                        showToast("请选择后再确定");
                                    } else {
                                        binding.itemTimeDesc.setText(s);
                                        diyList.get(position).setContents(s);
                                        radioDialog.dismiss();
                                    }
                                });
                                radioDialog.show();
                                break;
                            case "Check"://多选
                                multiDialog = new MultiDialog(FunctionNewActivity.this, "请选择" + item.getTitle(), diyList.get(position).getCandidateList());
                                // Same rule as the single-choice dialog, with the multi-select
                                // dialog's returned text stored as contents.
                                multiDialog.setOnPublicClickListener(s -> {
                                    if (s.equals("")) {
                                        showToast("请选择后再确定");
                                    } else {
                                        binding.itemTimeDesc.setText(s);
                                        diyList.get(position).setContents(s);
                                        multiDialog.dismiss();
                                    }
                                });
                                multiDialog.show();
                                break;
                        }
                    });
                }
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FunctionNewActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.diyRecycle.setLayoutManager(linearLayoutManager);
        bd.diyRecycle.setAdapter(diyAdapter);
        /*审批流程*/
        noteAdapter = new CommonAdapter<DiyFunction.NodeListBean>(this, noteList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                ItemApprovalProcessBinding binding = ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            // Draws each approval node as a step in a vertical timeline and nests a grid of its
            // approvers.
            @Override
            public void onBindItem(SingleViewHolder holder, int position, DiyFunction.NodeListBean item) {
                ItemApprovalProcessBinding binding = (ItemApprovalProcessBinding) holder.getBinding();
                // Hides the connector above the first node and below the last. With three nodes,
                // row 0 has no top line, row 2 has no bottom or foot line, and row 1 keeps both.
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
                // More than one approver shows the multi-person label, and otherwise the
                // single-person label.
                if (noteList.get(position).getStaffArrList().size() > 1) {
                    binding.itemDesc.setText("多人审批");
                } else {
                    binding.itemDesc.setText("一人审批");
                }
                // personAdapter is replaced on every node bind, and each node's grid keeps its own
                // instance through setAdapter.
                personAdapter = new CommonAdapter<DiyFunction.NodeListBean.StaffArrList>(FunctionNewActivity.this, noteList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                        ItemApprovedByBinding binding = ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new SingleViewHolder(binding);
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, DiyFunction.NodeListBean.StaffArrList item) {
                        ItemApprovedByBinding binding1 = (ItemApprovedByBinding) holder.getBinding();
                        binding1.itemName.setText(item.getStaff_name());
                        // Without a head record the default portrait is loaded. With one, the same
                        // portrait is passed as the placeholder while the file path loads.
                        if (item.getHead() != null) {
                            GlideUtils.into(FunctionNewActivity.this, item.getHead().getFilePath(), binding1.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(FunctionNewActivity.this, R.mipmap.default_head_portrait, binding1.itemHead);
                        }
                    }
                };
                // Five approvers per grid row.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(FunctionNewActivity.this, 5) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                };
                gridLayoutManager.setReverseLayout(false);
                binding.recycle.baseRecycle.setLayoutManager(gridLayoutManager);
                binding.recycle.baseRecycle.setAdapter(personAdapter);
            }
        };
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(FunctionNewActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.processRecycle.setLayoutManager(linearLayoutManager1);
        bd.processRecycle.setAdapter(noteAdapter);
    }

    /**
     * Requests storage permission, then opens the photo picker with camera output under an
     * app-specific directory. A permanently denied permission shows PermissionDialog with the
     * storage tip, while a plain denial does nothing.
     */
    private void openAlbum(BGASortableNinePhotoLayout addPhotos, final int position) {
        XXPermissions.with(this).permission(Permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    File takePhotoDir = new File(getExternalFilesDir(null), "ErpTakePhoto");
                    // Only the free slots can be chosen: with nine allowed and four present, the
                    // picker allows five.
                    Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(FunctionNewActivity.this)
                            .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                            .maxChooseCount(addPhotos.getMaxItemCount() - addPhotos.getItemCount()) // 图片选择张数的最大值
                            .selectedPhotos(null) // 当前已选中的图片路径集合
                            .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                            .build();
                    // Encodes the row as position + 10, so row 3 gives 13. onActivityResult treats
                    // codes 10 to 99 as photo results.
                    startActivityForResult(photoPickerIntent, position + 10);

                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    permissionDialog = new PermissionDialog(FunctionNewActivity.this, getString(R.string.per_tips, getString(R.string.storage)), permissions);
                    permissionDialog.show();
                }
            }
        });
    }

    /**
     * 打开文件管理器
     */
    private void openFolder(int position) {
        // From Android 11 (VERSION_CODES.R) onward this requests MANAGE_EXTERNAL_STORAGE, and
        // before that WRITE_EXTERNAL_STORAGE. Denial is handled as in openAlbum.
        String per;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            per = Permission.MANAGE_EXTERNAL_STORAGE;
        } else {
            per = Permission.WRITE_EXTERNAL_STORAGE;
        }
        XXPermissions.with(FunctionNewActivity.this).permission(per).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {

                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType(Constants.FILE_TYPE);
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, Constants.MIME_MapTable);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        // Encodes the row as position + 100, so row 3 gives 103. If no activity
                        // can handle the chooser, the exception is caught and a toast asks for a
                        // file manager.
                        startActivityForResult(Intent.createChooser(intent, "请选择文件"), position + 100);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        showToast("请安装文件管理器");
                    }
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    permissionDialog = new PermissionDialog(FunctionNewActivity.this, getString(R.string.per_tips, getString(R.string.storage)), permissions);
                    permissionDialog.show();
                }
            }
        });
    }

    /*获取所有*/
    private void getAllData(String cmId) {
        // Loads the application types for the given id in getMy mode. Every callback hides the
        // loading indicator.
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_TYPE)
                .getApplyType(cmId, "getMy")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApplyType>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApplyType> bean) {
                        hideLoading();
                        if (bean.getResult() != null) {
                            listTypeData.clear();

                            // Copies the records into a new list, then maps each record to an
                            // id/name option.
                            List<ApplyType.RecordsBean> list = new ArrayList<>(bean.getResult().getRecords());
                            if (list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    listTypeData.add(new ProjectRadio(list.get(i).getId(), list.get(i).getName()));
                                }

                            }
                            // With a single type there is nothing to choose, so the field is made
                            // unclickable, its drawables are removed and the form loads at once.
                            // With several types the user picks through onClick, and with none
                            // onClick shows a toast.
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

    /*获取diy数据*/
    private void getDiyData(String cmId) {
        // Fetches the form for a type id. A non-null result clears both lists first, so switching
        // types never mixes rows. An error code only shows a toast and leaves earlier rows in
        // place.
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_TYPE)
                .getDiyFunction(cmId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DiyFunction>(this) {
                    @Override
                    public void onSuccess(BaseResponse<DiyFunction> bean) {
                        hideLoading();
                        if (bean.getResult() != null) {
                            diyList.clear();
                            noteList.clear();
                            flowTypeId = bean.getResult().getFlowTypeId();
                            // The setting id is taken from the first node only.
                            if (bean.getResult().getNodeList() != null && bean.getResult().getNodeList().size() > 0) {
                                flowSettingId = bean.getResult().getNodeList().get(0).getFlowSettingId();
                            }
                            title = bean.getResult().getName();
                            if (bean.getResult().getElementList() != null && bean.getResult().getElementList().size() > 0) {
                                diyList.addAll(bean.getResult().getElementList());
                                if (diyList.size() > 0) {
                                    bd.diyRecycle.setVisibility(View.VISIBLE);
                                    diyAdapter.notifyDataSetChanged();
                                } else {
                                    bd.diyRecycle.setVisibility(View.GONE);
                                }
                            } else {
                                // With no elements the adapter is still notified, so the cleared
                                // rows disappear.
                                diyAdapter.notifyDataSetChanged();
                            }
                            // The process section shows only when nodes exist.
                            if (bean.getResult().getNodeList() != null && bean.getResult().getNodeList().size() > 0){
                                noteList.addAll(bean.getResult().getNodeList());
                                noteAdapter.notifyDataSetChanged();
                                bd.linerProcess.setVisibility(View.VISIBLE);
                            } else {
                                bd.linerProcess.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                });
    }

    /**
     * Dispatches picker results by request code. Codes 10 to 99 are photo picks for row code - 10,
     * codes of 100 and above are file picks for row code - 100, and anything else, such as
     * preview's 2, is ignored. A null data Intent returns before any decoding.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode > 9 && requestCode < 100) {
            //图片 预览 相册
            showLoading("上传中...");
            List<String> list = new ArrayList<>();
            list.clear();
            for (int index = 0; index < diyList.size(); index++) {
                if (diyList.get(index).getType().equals("Image")) {
                    // Only the Image row whose index + 10 equals the code receives the photos, so
                    // code 13 matches row 3.
                    if (index + 10 == requestCode) {
                        list.addAll(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
                        final int imageIndex = index;
                        // Compression runs asynchronously, and the upload starts only when
                        // compressImage reports every selected photo done.
                        compressImage(list,new OnLubanFinishListener() {
                            @Override
                            public void finish(List<File> filePaths) {
                                uploadFile(filePaths, imageIndex);
                            }
                        });
                    }
                }
            }
        } else if (requestCode > 99) {
            //选择文件
            String filePath = FileUtils.getFilePathByUri(this, data.getData());
            // Resolves the returned Uri to a path. A null path ends with a toast and no upload.
            if (filePath == null) {
                showToast("获取文件失败");

            } else {
                Log.e("path", filePath);
                Log.e("size", "" + FileSizeUtil.getFileOrFilesSize(filePath));
                Log.e("name", "" + FileUtils.getFileName(filePath));
                // Paths containing .jpeg, .jpg or .png go through SelectPhotos.compressImage and
                // skip the size check. Each file it reports is uploaded with the same request
                // code.
                if (filePath.contains(".jpeg") || filePath.contains(".jpg") || filePath.contains(".png")) {
                    List<String> sPath = new ArrayList<>();
                    sPath.add(filePath);
                    SelectPhotos.compressImage(this, sPath, new OnLubanFinishListener() {
                        @Override
                        public void finish(List<File> files) {
                            for (File file:files) {
                                uploadFile(file.getPath(), requestCode);
                            }
                        }
                    });
                } else {
                    // Files whose FileSizeUtil.getSize is above 2048 are refused with a toast. The
                    // rest upload with the original request code.
                    if (FileSizeUtil.getSize(filePath) > 2048) {
                        showToast("请选择小于2M的文件上传");
                    } else {
                        showLoading("上传中...");
                        uploadFile(filePath, requestCode);
                    }
                }
            }
        }
    }

    /*上传文件*/
    private void uploadFile(String paths, int i) {
        // Sends one file as a multipart part named file with a generic binary media type. On
        // success, the first returned file id is appended to the matching row's attachments.
        File file = new File(paths);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE).uploadFile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> bean) {
                        hideLoading();
                        if (bean.getResult() != null) {
                            // Builds a new list from the row's existing attachments plus the new
                            // one and sets it on the row, rather than appending in place.
                            List<DiyFunction.ElementListBean.FileBean> listFile = new ArrayList<>();
                            listFile.clear();
                            for (int index = 0; index < diyList.size(); index++) {
                                // Decodes the row from the request code, so i = 103 updates row 3
                                // and then notifies item 3.
                                if (index + 100 == i) {
                                    if (diyList.get(index).getFileBeans() != null && diyList.get(index).getFileBeans().size() > 0) {
                                        listFile.addAll(diyList.get(index).getFileBeans());
                                    }
                                    listFile.add(new DiyFunction.ElementListBean.FileBean(
                                            bean.getResult().get(0).getFileId(),
                                            FileUtils.getFileName(paths),
                                            FileSizeUtil.getFileOrFilesSize(paths)
                                    ));
                                    diyList.get(index).setFileBeans(listFile);
                                }
                            }
                            diyAdapter.notifyItemChanged(i - 100);
                            // Also refreshes fileAdapter, the adapter of the Accessory row bound
                            // most recently.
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

    /**
     * Compresses each path with Luban and calls the listener once as many files have come back as
     * paths were given. Files are collected in the order onSuccess fires.
     */
    private void compressImage(List<String> path, final OnLubanFinishListener listener){
        final List<File> listFile = new ArrayList<>();
        listFile.clear();
        for (int index = 0; index < path.size(); index++) {
            Luban.with(FunctionNewActivity.this)
                    .load(path.get(index))
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Only paths that are non-empty and not GIFs pass the filter for
                            // compression.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            listFile.add(file);
                            if (path.size() == listFile.size()) {
                                listener.finish(listFile);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }).launch();
        }
    }

    /*上传多图*/
    private void uploadFile(List<File> list, int i) {
        // Uploads all compressed photos in one request, then merges the returned access URLs and
        // ids into row i.
        List<MultipartBody.Part> parts = FileUtils.imagesToMultipartBodyParts("file", list);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE).uploadFileMore(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> bean) {
                        hideLoading();
                        final ArrayList<String> listPath = new ArrayList<>();
                        final List<DiyFunction.ElementListBean.imageBean> listImage = new ArrayList<>();
                        listPath.clear();
                        listImage.clear();
                        if (bean.getResult() != null) {
                            for (int index = 0; index < bean.getResult().size(); index++) {
                                listPath.add(bean.getResult().get(index).getAccessUrl());
                                listImage.add(new DiyFunction.ElementListBean.imageBean(
                                        bean.getResult().get(index).getFileId(),
                                        bean.getResult().get(index).getAccessUrl()
                                ));
                            }
                        }
                        // New uploads go first and earlier ones after, so existing [a, b] plus
                        // uploaded [c] gives [c, a, b]. pathList and the image list are merged the
                        // same way, so their entries stay parallel.
                        if (diyList.get(i).getPathList() != null && diyList.get(i).getPathList().size() > 0) {
                            listPath.addAll(diyList.get(i).getPathList());
                            listImage.addAll(diyList.get(i).getList());
                        }
                        diyList.get(i).setPathList(listPath);
                        diyList.get(i).setList(listImage);
                        // Rebinding row i pushes the merged pathList into the photo grid.
                        diyAdapter.notifyItemChanged(i);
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
     * Walks the rows in order and turns each filled row into a submission element. Filled optional
     * rows are sent and empty optional rows are skipped. The first empty required row shows a
     * toast, sets isUp and breaks, which cancels the whole submission.
     */
    private void getPostData() {
        List<String> fileIdList = new ArrayList<>();
        List<String> imagesList = new ArrayList<>();
        List<SubmitApplication.ElementListBean> listElementList = new ArrayList<>();
        boolean isUp = false;
        for (int j = 0; j < diyList.size(); j++) {
            // Image rows send the ids of their uploaded images, joined by OftenUtils.listToString.
            // pathList only decides whether the row counts as filled.
            if (diyList.get(j).getType().equals("Image")) {
                if (diyList.get(j).getPathList() != null && diyList.get(j).getPathList().size() > 0 ) {
                    for (int z = 0; z < diyList.get(j).getList().size(); z++) {
                        imagesList.add(String.valueOf(diyList.get(j).getList().get(z).getId()));
                    }
                    if (!OftenUtils.listToString(imagesList).equals("")) {
                        listElementList.add(new SubmitApplication.ElementListBean(
                                diyList.get(j).isIsMust(),
                                "Image",
                                diyList.get(j).getTitle(),
                                OftenUtils.listToString(imagesList)
                        ));
                        imagesList.clear();
                    } else {
                        if (diyList.get(j).isIsMust()) {
                            isUp = true;
                            showToast("请添加" + diyList.get(j).getTitle());
                            break;
                        }
                    }
                } else {
                    if (diyList.get(j).isIsMust()) {
                        isUp = true;
                        showToast("请添加" + diyList.get(j).getTitle());
                        break;
                    }
                }
            }else if (diyList.get(j).getType().equals("Accessory")){
                // Accessory rows send their attachment file ids the same way, and a null
                // attachment list counts as empty.
                if (diyList.get(j).getFileBeans() != null) {
                    for (int z = 0; z < diyList.get(j).getFileBeans().size(); z++) {
                        fileIdList.add(String.valueOf(diyList.get(j).getFileBeans().get(z).getId()));
                    }
                    if (!OftenUtils.listToString(fileIdList).equals("")) {
                        listElementList.add(new SubmitApplication.ElementListBean(
                                diyList.get(j).isIsMust(),
                                "Accessory",
                                diyList.get(j).getTitle(),
                                OftenUtils.listToString(fileIdList)
                        ));
                        fileIdList.clear();
                    } else {
                        if (diyList.get(j).isIsMust()) {
                            isUp = true;
                            showToast("请添加" + diyList.get(j).getTitle());
                            break;
                        }
                    }
                } else {
                    if (diyList.get(j).isIsMust()) {
                        isUp = true;
                        showToast("请添加" + diyList.get(j).getTitle());
                        break;
                    }
                }
            } else {

                // Rows with candidates always send every candidate with its select flag and no
                // contents. A required row with no candidate selected stops the loop.
                if (diyList.get(j).getCandidateList() != null && diyList.get(j).getCandidateList().size() > 0) {
                    List<SubmitApplication.ElementListBean.CandidateListBean> canDate = new ArrayList<>();
                    boolean hasSelect = false;
                    for (int k = 0; k < diyList.get(j).getCandidateList().size(); k++) {
                        if (diyList.get(j).getCandidateList().get(k).isSelect()) {
                            hasSelect = true;
                            canDate.add(new SubmitApplication.ElementListBean.CandidateListBean(diyList.get(j).getCandidateList().get(k).getContent(), true));
                        } else {
                            canDate.add(new SubmitApplication.ElementListBean.CandidateListBean(diyList.get(j).getCandidateList().get(k).getContent(), false));
                        }

                    }
                    if (diyList.get(j).isIsMust() && !hasSelect) {
                        isUp = true;
                        showToast("请选择" + diyList.get(j).getTitle());
                        break;
                    }
                    listElementList.add(
                            new SubmitApplication.ElementListBean(
                                    diyList.get(j).isIsMust(),
                                    diyList.get(j).getType(),
                                    diyList.get(j).getTitle(),
                                    canDate));
                } else {
                    // Rows without candidates send their contents string, which holds typed text,
                    // a picked time or an interval.
                    if (diyList.get(j).getContents() != null && !diyList.get(j).getContents().equals("")) {
                        listElementList.add(
                                new SubmitApplication.ElementListBean(
                                        diyList.get(j).isIsMust(),
                                        diyList.get(j).getType(),
                                        diyList.get(j).getTitle(),
                                        diyList.get(j).getContents()));
                    } else {
                        if (diyList.get(j).isIsMust()) {
                            isUp = true;
                            showToast("请填写完整的" + diyList.get(j).getTitle());
                            break;
                        }
                    }
                }
            }
        }

        // Nothing is sent if a required row stopped the loop.
        if (isUp) {
            return;
        }
        // flowTypeId, flowSettingId and title come from the last getDiyData response.
        SubmitApplication submitApplication = new SubmitApplication(
                flowTypeId,
                flowSettingId,
                title,
                listElementList);
        String json = JsonUtils.setJson(submitApplication);
        // A null JSON string throws here instead of being posted.
        Objects.requireNonNull(json);
        Log.e("json", json);
        postData(json);
    }

    /*提交申请*/
    private void postData(String json) {
        // Posts the JSON body. Success shows the server's message and closes the screen, while an
        // error code only shows a toast and keeps the form open for another try.
        showLoading("提交中...");
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .postApply(BaseRequest.toJson(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> bean) {
                        hideLoading();
                        showToast(bean.getMessage());
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Dismisses and cancels each dialog that is still referenced and drops the reference before
     * the base class tears down.
     */
    @Override
    protected void onDestroy() {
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
        if (selectRadioDialog != null) {
            selectRadioDialog.dismiss();
            selectRadioDialog.cancel();
            selectRadioDialog = null;
        }
        super.onDestroy();
    }
}
