/*
 * Runs a form screen that adds a new staff contract or edits an existing one, then sends it to the
 * server. initViews wires the clicks and prefetches the contract-term and contract-type lists.
 * When the launching Intent carries an "id" other than -1, it also switches to edit mode and loads
 * that record through initData and setView. The staff member and the handler come back from
 * SelectContactList in onActivityResult. Dates come from date dialogs that check them against each
 * other, and attachments go through a photo grid whose order imageList mirrors. tvSure runs
 * canSave and then savaData, which calls the add or update endpoint, posts a refresh event and
 * finishes.
 */
package com.lordetix.erpstaffapp.activity.personnel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.activity.financialManagement.SelectContactList;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ProjectRadio;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshStaffContractBean;
import com.lordetix.erpstaffapp.bean.personnel.StaffContractInfoBean;
import com.lordetix.erpstaffapp.bean.personnel.StaffContractTimeBean;
import com.lordetix.erpstaffapp.bean.personnel.StaffContractTypeBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAddStaffContractBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.utils.SelectPhotos;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.dialog.SelectProjectRadioDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the grid Delegate so that adding, deleting, clicking and dragging photos in
 * bd.itemFile call back into this activity, where imageList is kept in step with the grid.
 */
public class AddStaffContractActivity extends BaseActivity<ActivityAddStaffContractBinding>
        implements BGASortableNinePhotoLayout.Delegate {
    /**
     * Request codes for startActivityForResult-style launches. onActivityResult tells results
     * apart only by these values, so each one must stay distinct.
     */
    private static final int REQUEST_PHOTO_CODE = 1;  // 选择照片
    private static final int SELECT_USER_CODE = 2;    // 选择员工
    private static final int SELECT_OPERATION_CODE = 3;    // 选择经手人

    // 照片的文件
    private final List<UploadImage> imageList = new ArrayList<>();
    // 时间选择
    private final SelectDateUtils dateDialog = new SelectDateUtils();

    /**
     * Dates are built by joining the picked year, month and day with hyphens. Null or empty means
     * not chosen yet, which both the cross-checks in onClick and canSave rely on.
     */
    private String signTime;
    private String firstStartTime;
    private String firstEndTime;
    private String nowStartTime;
    private String nowEndTime;
    /**
     * Display names for the chosen term and type, shown on their rows. savaData sends allottedTime
     * as contractTime, but sends only the id for the type.
     */
    private String allottedTime;
    private String contractType;

    // 员工
    private String userName;
    /**
     * Staff details come from the picker result or the loaded record. The picker defaults "自动生成"
     * fill in when an extra is missing.
     */
    private String userSection;
    private String userRoleName;
    private String userWorkNumber;
    // 经手人
    private String operationName;
    /**
     * Handler details are filled the same way as the staff fields, but from the
     * SELECT_OPERATION_CODE result.
     */
    private String operationSection;
    private String operationWorkNumber;

    /**
     * Created lazily on the first showAllottedTimeDialog call and reused on every later tap.
     */
    private SelectProjectRadioDialog allottedTimeDialog;
    /**
     * id/name pairs filled by initAllottedTime. While this is empty, tapping the row triggers a
     * fresh load instead of opening the dialog.
     */
    private final List<ProjectRadio> allottedTimeList = new ArrayList<>();

    private SelectProjectRadioDialog contractTypeDialog;
    private final List<ProjectRadio> contractTypeList = new ArrayList<>();

    /**
     * Stays -1 for a new contract. Any other value is the record id read from the "id" extra and
     * sent back on update.
     */
    private int staffContractId = -1;
    /**
     * True only when a record id was passed in. It selects updateContract over addContract and
     * adds "id" to the payload.
     */
    private boolean isCompile = false;

    // 员工id -1没有选择
    private int userId = -1;
    /**
     * -1 until a type is picked in the dialog or copied from the loaded record.
     */
    private int contractTypeId = -1;
    // 合同期限  -1 没有选择
    private int allottedTimeId = -1;
    // 经手人
    private int operationId = -1;

    /**
     * Sets up the screen. The edit-mode load and both list prefetches are separate async requests,
     * so they can finish in any order.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        bd.head.headTitle.setText("添加员工合同");
        bd.itemFile.setDelegate(this);
        // Caps the grid at 12 attachments. The same cap is passed to the preview screen as its max
        // choose count.
        bd.itemFile.setMaxItemCount(12);
        initClick(bd.head.headBack, bd.lrSelectStaff, bd.llContractCode, bd.lrSignTime, bd.lrContractType,
                bd.lrFirstStartTime, bd.lrFirstEndTime, bd.lrNowStartTime, bd.lrNowEndTime, bd.lrAllottedTime,
                bd.llSignCount, bd.lrOperationName, bd.tvCancel, bd.tvSure);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // 传过来的id
            staffContractId = extras.getInt("id", -1);
            // Edit mode is entered only when the extra is present and not -1. Otherwise the screen
            // stays titled for adding.
            if (staffContractId != -1) {
                bd.head.headTitle.setText("编辑员工合同");
                isCompile = true;
                initData();
            }
        }
        // Silent prefetch (isShow false), so the first tap on either row usually opens its dialog
        // without waiting.
        initAllottedTime(false);
        initContractType(false);
    }

    /**
     * The grid reorders its own paths, so the same move is repeated on imageList to keep file ids
     * aligned. For example, moving from 0 to 2 turns [A,B,C] into [B,C] and then [B,C,A].
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        imageList.add(toPosition, imageList.remove(fromPosition));
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Checks permissions and opens the picker under REQUEST_PHOTO_CODE. The chosen paths
        // arrive in onActivityResult.
        SelectPhotos.checkPermission(this, bd.itemFile, REQUEST_PHOTO_CODE);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the same index from the grid and from imageList, so the ids sent by savaData
        // still match the visible photos.
        sortableNinePhotoLayout.removeItem(position);
        imageList.remove(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens a read-only preview with startActivity rather than for a result, so nothing chosen
        // there comes back to this screen.
        startActivity(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(bd.itemFile.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch is keyed on the request code plus non-null data. resultCode is not
        // inspected.
        super.onActivityResult(requestCode, resultCode, data);
        // 照片
        if (requestCode == REQUEST_PHOTO_CODE && data != null) {
            showLoading("上传中...");
            // Copies the selected paths into a new list before handing them to the compress step.
            ArrayList<String> paths = new ArrayList<>(BGAPhotoPickerActivity.getSelectedPhotos(data));
            // Compresses the chosen images, uploads the compressed list, then passes the uploaded
            // files to showPhoto, which merges them into the grid.
            SelectPhotos.compressImage(this, paths, list ->
                    SelectPhotos.uploadFile(this, list, requestCode, new SelectPhotos.AA() {

                        @Override
                        public void getValue(List<UploadFile> files, int position) {
                            showPhoto(files, position);
                        }
                    })
            );
        }
        // 选择员工
        if (requestCode == SELECT_USER_CODE && data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                // A missing "id" yields -1, which leaves the staff member counted as unselected by
                // canSave. The extra keys are read exactly as spelled here, including "wokNumber".
                userId = extras.getInt("id", -1);
                userName = extras.getString("handleName", "");
                userSection = extras.getString("section", "自动生成");
                userRoleName = extras.getString("roleName", "自动生成");
                userWorkNumber = extras.getString("wokNumber", "自动生成");
                bd.lrSelectStaff.setRightText(userName);
                bd.lrStaffWorkNumber.setRightText(userWorkNumber);
                bd.lrStaffDepartment.setRightText(userSection);
                bd.lrStaffSection.setRightText(userRoleName);
            }
        }

        // 选择经手人
        if (requestCode == SELECT_OPERATION_CODE && data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                // Same extraction as for the staff member. A missing id keeps operationId at -1,
                // so canSave stops with the handler prompt.
                operationId = extras.getInt("id", -1);
                operationName = extras.getString("handleName", "");
                operationSection = extras.getString("section", "自动生成");
                operationWorkNumber = extras.getString("wokNumber", "自动生成");
                bd.lrOperationName.setRightText(operationName);
                bd.lrOperationDepartment.setRightText(operationSection);
                bd.lrOperationWorkNumber.setRightText(operationWorkNumber);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The branches below are independent ifs rather than else-ifs. Each clicked view matches
        // at most one of them.
        if (v == bd.head.headBack || v == bd.tvCancel) {
            finishThis();
        }
        if (v == bd.lrSelectStaff) {
            // 选择员工
            Bundle bundle = new Bundle();
            // 选择单人的话 传选择的人员id
            bundle.putInt("id", userId);
            // 显示的标题
            bundle.putString("title", "选择员工");
            goToActivity(SelectContactList.class, bundle, SELECT_USER_CODE);
        }
        if (v == bd.llContractCode) {
            // Tapping the row around the text field moves input to the field and shows the
            // keyboard.
            SoftHideKeyBoardUtil.showInput(bd.etContractCode);
        }
        if (v == bd.lrSignTime) {
            // The cast picks the string-date listener form. Hour and minute are ignored and only
            // the date is kept.
            dateDialog.selectDate(this, (SelectDateUtils.GetDateStringListener) (year, month, day, hour, minute) -> {
                signTime = year + "-" + month + "-" + day;
                bd.lrSignTime.setRightText(signTime);
            });
        }

        if (v == bd.lrContractType) {
            // Opens the cached list if the prefetch filled it. Otherwise it reloads with isShow
            // true, which opens the dialog once the data arrives.
            if (contractTypeList.size() > 0) {
                showContractTypeDialog();
            } else {
                initContractType(true);
            }
        }

        // Each of the four date pickers checks a new value only against dates already chosen, so
        // the fields can be filled in any order. A rejected value shows a toast and returns, which
        // leaves the previous field and row text unchanged.
        if (v == bd.lrFirstStartTime) {
            dateDialog.selectDate(this, (SelectDateUtils.GetDateStringListener) (year, month, day, hour, minute) -> {
                String value = year + "-" + month + "-" + day;
                // 首次合同起始日不得晚于现合同起始日
                if (!TextUtils.isEmpty(nowStartTime)
                        && !DateUtils.compareNowTime1(nowStartTime, value, DateUtils.dateString3)) {
                    showToast("首次合同起始日不得晚于现合同起始日");
                    return;
                }
                // 与首次合同到期日比较
                if (!TextUtils.isEmpty(firstEndTime)
                        && !DateUtils.compareNowTime(firstEndTime, value, DateUtils.dateString3)) {
                    showToast("首次合同起始日不得早于首次合同到期日");
                    return;
                }
                firstStartTime = value;
                bd.lrFirstStartTime.setRightText(firstStartTime);
            });
        }

        if (v == bd.lrFirstEndTime) {
            dateDialog.selectDate(this, (SelectDateUtils.GetDateStringListener) (year, month, day, hour, minute) -> {
                String value = year + "-" + month + "-" + day;
                // 首次合同到期日不得晚于现合同到期日
                if (!TextUtils.isEmpty(nowEndTime)
                        && !DateUtils.compareNowTime1(nowEndTime, value, DateUtils.dateString3)) {
                    showToast("首次合同到期日不得晚于现合同到期日");
                    return;
                }
                // 与首次合同起始日比较
                if (!TextUtils.isEmpty(firstStartTime)
                        && !DateUtils.compareNowTime(value, firstStartTime, DateUtils.dateString3)) {
                    showToast("首次合同到期日不得晚于首次合同起始日");
                    return;
                }
                firstEndTime = value;
                bd.lrFirstEndTime.setRightText(firstEndTime);
            });
        }

        if (v == bd.lrNowStartTime) {
            dateDialog.selectDate(this, (SelectDateUtils.GetDateStringListener) (year, month, day, hour, minute) -> {
                String value = year + "-" + month + "-" + day;
                // 现合同起始日不得早于首次合同起始日
                if (!TextUtils.isEmpty(firstStartTime)
                        && !DateUtils.compareNowTime1(value, firstStartTime, DateUtils.dateString3)) {
                    showToast("现合同起始日不得早于首次合同起始日");
                    return;
                }
                // 与现合同到期日比较
                if (!TextUtils.isEmpty(nowEndTime)
                        && !DateUtils.compareNowTime(nowEndTime, value, DateUtils.dateString3)) {
                    showToast("现合同起始日不得早于现合同到期日");
                    return;
                }
                nowStartTime = value;
                bd.lrNowStartTime.setRightText(nowStartTime);
            });
        }

        if (v == bd.lrNowEndTime) {
            dateDialog.selectDate(this, (SelectDateUtils.GetDateStringListener) (year, month, day, hour, minute) -> {
                String value = year + "-" + month + "-" + day;
                // 现合同到期日不得早于首次合同到期日
                if (!TextUtils.isEmpty(firstEndTime)
                        && !DateUtils.compareNowTime1(value, firstEndTime, DateUtils.dateString3)) {
                    showToast("现合同到期日不得早于首次合同到期日");
                    return;
                }
                // 与现合同起始日比较
                if (!TextUtils.isEmpty(nowStartTime)
                        && !DateUtils.compareNowTime(value, nowStartTime, DateUtils.dateString3)) {
                    showToast("现合同到期日不得晚于现合同起始日");
                    return;
                }
                nowEndTime = value;
                bd.lrNowEndTime.setRightText(nowEndTime);
            });
        }

        if (v == bd.lrAllottedTime) {
            // Same lazy pattern as the contract-type row: open the cached list or load it and then
            // show it.
            if (allottedTimeList.size() > 0) {
                showAllottedTimeDialog();
            } else {
                initAllottedTime(true);
            }
        }
        if (v == bd.llSignCount) {
            SoftHideKeyBoardUtil.showInput(bd.etSignCount);
        }
        if (v == bd.lrOperationName) {
            // 选择经手人
            Bundle bundle = new Bundle();
            // 选择单人的话 传选择的人员id
            bundle.putInt("id", operationId);
            // 显示的标题
            bundle.putString("title", "选择员工");
            // Reuses the contact list with its own request code, so its result fills the handler
            // fields instead of the staff fields.
            goToActivity(SelectContactList.class, bundle, SELECT_OPERATION_CODE);
        }

        if (v == bd.tvSure) {
            // Stops at the first missing field, shown as a toast, so savaData only runs on a
            // complete form.
            if (canSave()) {
                savaData();
            }
        }
    }

    /**
     * Builds the dialog once over allottedTimeList. Picking an entry stores its id and name,
     * updates the row text and closes the dialog.
     */
    private void showAllottedTimeDialog() {
        if (allottedTimeDialog == null) {
            allottedTimeDialog = new SelectProjectRadioDialog(this, allottedTimeList, "选择合同期限");
            allottedTimeDialog.setOnPublicClickListener((id, name, state) -> {
                allottedTimeId = id;
                allottedTime = name;
                bd.lrAllottedTime.setRightText(allottedTime);
                allottedTimeDialog.dismiss();
            });
        }
        allottedTimeDialog.show();
    }

    /**
     * Same lazy build-and-reuse as the term dialog, but writes contractTypeId and contractType.
     */
    private void showContractTypeDialog() {
        if (contractTypeDialog == null) {
            contractTypeDialog = new SelectProjectRadioDialog(this, contractTypeList, "选择合同类型");
            contractTypeDialog.setOnPublicClickListener((id, name, state) -> {
                contractTypeId = id;
                contractType = name;
                bd.lrContractType.setRightText(contractType);
                contractTypeDialog.dismiss();
            });
        }
        contractTypeDialog.show();
    }

    /**
     * Copies every field of the loaded record into the activity's state, not just into the views.
     * This lets canSave and savaData work in edit mode without any field being picked again.
     */
    private void setView(StaffContractInfoBean bean) {
        StaffContractInfoBean.StaffContractBean contract = bean.getStaffContract();
        if (contract != null) {
            userId = contract.getStaffId();
            userName = contract.getStaffName();
            signTime = contract.getSignTime();
            userWorkNumber = contract.getStaffNumber();
            userSection = contract.getStaffDepartment();
            userRoleName = contract.getStaffPost();
            contractTypeId = contract.getContractTypeId();
            contractType = contract.getContractType();
            firstStartTime = contract.getFirstContractStart();
            firstEndTime = contract.getFirstContractExpire();
            nowStartTime = contract.getNowContractStart();
            nowEndTime = contract.getNowContractExpire();
            allottedTimeId = contract.getContractTimeId();
            allottedTime = contract.getContractTime();
            operationId = contract.getHandlerId();
            operationName = contract.getHandler();
            operationWorkNumber = contract.getHandlerNumber();
            operationSection = contract.getHandlerDepartment();
            bd.lrSelectStaff.setRightText(userName);
            bd.etContractCode.setText(contract.getContractNumber());
            bd.lrSignTime.setRightText(signTime);
            bd.lrStaffWorkNumber.setRightText(userWorkNumber);
            bd.lrStaffDepartment.setRightText(userSection);
            bd.lrStaffSection.setRightText(userRoleName);
            bd.lrContractType.setRightText(contractType);
            bd.lrFirstStartTime.setRightText(firstStartTime);
            bd.lrFirstEndTime.setRightText(firstEndTime);
            bd.lrNowStartTime.setRightText(nowStartTime);
            bd.lrNowEndTime.setRightText(nowEndTime);
            bd.lrAllottedTime.setRightText(allottedTime);
            // renewNumber is converted to its decimal text so that savaData can read it back from
            // the field like typed input.
            bd.etSignCount.setText(String.valueOf(contract.getRenewNumber()));
            bd.lrOperationName.setRightText(operationName);
            bd.lrOperationWorkNumber.setRightText(operationWorkNumber);
            bd.lrOperationDepartment.setRightText(operationSection);
        }

        List<StaffContractInfoBean.UrlListBean> list = bean.getUrlList();
        // Adds each attachment to the grid paths and to imageList in the same order, so grid index
        // i matches imageList index i.
        if (list != null && list.size() > 0) {
            ArrayList<String> data = new ArrayList<>();
            for (StaffContractInfoBean.UrlListBean path : list) {
                data.add(path.getPath());
                UploadImage image = new UploadImage(path.getFileId(), path.getPath());
                imageList.add(image);
            }
            bd.itemFile.setData(data);
        }
    }

    /**
     * Fetches the record on the IO thread and delivers it on the main thread. A null result only
     * hides the loading indicator and leaves the form empty.
     */
    private void initData() {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getStaffContractDetails(staffContractId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<StaffContractInfoBean>(this) {

                    @Override
                    public void onSuccess(BaseResponse<StaffContractInfoBean> baseResponse) {
                        hideLoading();
                        if (baseResponse.getResult() != null) {
                            setView(baseResponse.getResult());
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
     * isShow true means the user tapped the row: show a loading dialog and open the picker once the
     * list arrives. false is the silent prefetch from initViews.
     */
    private void initAllottedTime(boolean isShow) {
        if (isShow)
            showLoading("加载中");
        JSONObject object = new JSONObject();
        try {
            // Asks for page 1 with a page size of 99999 to fetch the whole list in one request.
            object.put("pageIndex", 1);
            object.put("pageSize", 99999);
        } catch (Exception e) {
            e.printStackTrace();
        }

        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getContractTime(BaseRequest.toJson(object.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<StaffContractTimeBean>(this) {

                    @Override
                    public void onSuccess(BaseResponse<StaffContractTimeBean> baseResponse) {
                        // hideLoading runs even for the silent prefetch, where no loading
                        // indicator was shown.
                        hideLoading();
                        if (baseResponse.getResult() != null) {
                            List<StaffContractTimeBean.RecordsBean> records = baseResponse.getResult().getRecords();
                            if (records != null && records.size() > 0) {
                                for (StaffContractTimeBean.RecordsBean bean : records) {
                                    allottedTimeList.add(new ProjectRadio(bean.getId(), bean.getTimeName()));
                                }
                            }
                        }
                        // The dialog opens after a tap-triggered load even if no records came
                        // back, in which case it shows an empty list.
                        if (isShow) {
                            showAllottedTimeDialog();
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
     * Same as initAllottedTime, but for contract types. isShow true opens the dialog after loading.
     */
    private void initContractType(boolean isShow) {
        if (isShow)
            showLoading("加载中");
        JSONObject object = new JSONObject();
        try {
            object.put("pageIndex", 1);
            object.put("pageSize", 99999);
        } catch (Exception e) {
            e.printStackTrace();
        }

        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getContractType(BaseRequest.toJson(object.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<StaffContractTypeBean>(this) {

                    @Override
                    public void onSuccess(BaseResponse<StaffContractTypeBean> baseResponse) {
                        hideLoading();
                        if (baseResponse.getResult() != null) {
                            List<StaffContractTypeBean.RecordsBean> records = baseResponse.getResult().getRecords();
                            if (records != null && records.size() > 0) {
                                for (StaffContractTypeBean.RecordsBean bean : records) {
                                    // Maps each record's id and typeName to a ProjectRadio. The
                                    // term loader uses timeName instead.
                                    contractTypeList.add(new ProjectRadio(bean.getId(), bean.getTypeName()));
                                }
                            }
                        }
                        if (isShow) {
                            showContractTypeDialog();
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
     * Puts newly uploaded files in front of the existing ones in both lists. For example, with the
     * grid at [A,B] and an upload of [C], photoPath becomes [C,A,B] and imageList is rebuilt as
     * [C,A,B] with matching ids.
     */
    public void showPhoto(List<UploadFile> files, int requestCode) {
        ArrayList<String> photoPath = new ArrayList<>();
        List<UploadImage> imgList = new ArrayList<>();
        if (files != null && files.size() > 0) {
            for (int i = 0; i < files.size(); i++) {
                photoPath.add(files.get(i).getAccessUrl());
                imgList.add(new UploadImage(files.get(i).getFileId(), files.get(i).getAccessUrl()));
            }
        }
        if (bd.itemFile.getData() != null && bd.itemFile.getData().size() > 0)
            photoPath.addAll(bd.itemFile.getData());
        if (imageList.size() > 0)
            imgList.addAll(imageList);
        // Replaces imageList's contents in place rather than the list itself, because the field is
        // final and the other methods use the same instance.
        imageList.clear();
        imageList.addAll(imgList);
        bd.itemFile.setData(photoPath);
    }

    private boolean canSave() {
        if (userId == -1) {
            showToast("请选择员工");
            return false;
        }

        if (TextUtils.isEmpty(bd.etContractCode.getText().toString().trim())) {
            showToast("请输入合同编号");
            return false;
        }

        if (TextUtils.isEmpty(signTime)) {
            showToast("请选择签订日期");
            return false;
        }

        // Either an id of 0 or more or a non-empty name counts as chosen. That covers both a
        // dialog pick and a loaded record.
        if (contractTypeId < 0 && TextUtils.isEmpty(contractType)) {
            showToast("请选择员工合同类型");
            return false;
        }

        if (TextUtils.isEmpty(firstStartTime)) {
            showToast("请选择首次合同起始日");
            return false;
        }

        if (TextUtils.isEmpty(firstEndTime)) {
            showToast("请选择首次合同到期日");
            return false;
        }

        if (TextUtils.isEmpty(nowStartTime)) {
            showToast("请选择现合同起始日");
            return false;
        }

        if (TextUtils.isEmpty(nowEndTime)) {
            showToast("请选择现合同到期日");
            return false;
        }

        if (allottedTimeId < 0 && TextUtils.isEmpty(allottedTime)) {
            showToast("请选择员工合同期限");
            return false;
        }

        // Only checks that the renewal count is non-empty. The text is sent as typed, without
        // being parsed as a number.
        if (TextUtils.isEmpty(bd.etSignCount.getText().toString().trim())) {
            showToast("请输入续签次数");
            return false;
        }

        if (operationId == -1) {
            showToast("请选择经手人");
            return false;
        }

        // At least one uploaded attachment is required, because fileId would otherwise be empty.
        if (imageList.size() <= 0) {
            showToast("请上传附件");
            return false;
        }

        return true;
    }

    /**
     * Collects the form state into one JSON body. Names, numbers and departments come from the
     * stored fields, while the contract code and renewal count are read from the text fields at
     * save time.
     */
    private void savaData() {
        showLoading("保存中...");
        JSONObject object = new JSONObject();
        try {
            object.put("contractNumber", bd.etContractCode.getText().toString().trim());  // 合同编号
            object.put("signTime", signTime);   // 签订时间
            object.put("staffName", userName);   // 员工姓名
            object.put("staffNumber", userWorkNumber);     // 员工编号
            object.put("staffDepartment", userSection);   // 员工部门
            object.put("staffPost", userRoleName);    // 员工职位
            object.put("firstContractStart", firstStartTime);   // 首次合同起始日
            object.put("firstContractExpire", firstEndTime);     // 首次合同到期日
            object.put("nowContractStart", nowStartTime);   // 现合同起始日
            object.put("nowContractExpire", nowEndTime);    // 现合同到期日
            object.put("contractTime", allottedTime);   // 合同期限
            object.put("handler", operationName);     // 经手人
            object.put("handlerNumber", operationWorkNumber);   // 经手人员工编号
            object.put("handlerDepartment", operationSection);    // 经手人部门
            object.put("renewNumber", bd.etSignCount.getText().toString().trim());   // 续签次数
            object.put("staffId", userId); // 员工id
            object.put("handlerId", operationId); // 经手人id
            object.put("contractTimeId", allottedTimeId); // 合同期限id
            object.put("contractTypeId", contractTypeId); // 合同类型id
            // Joins the attachment ids with commas in grid order. For example, ids 5, 8 and 13
            // become "5,8,13", with no trailing comma because of the i < size - 1 test.
            StringBuffer buffer = new StringBuffer();
            if (imageList.size() > 0) {
                for (int i = 0; i < imageList.size(); i++) {
                    buffer.append(imageList.get(i).getId());
                    if (i < imageList.size() - 1) {
                        buffer.append(",");
                    }
                }
            }
            object.put("fileId", buffer);

            // The record id is added only in edit mode, for the update endpoint.
            if (isCompile) {
                object.put("id", staffContractId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("保存失败");
            hideLoading();
        }

        Observable<BaseResponse<Object>> observable;

        // Both endpoints take the same JSON body. They differ only in the method called, and in
        // the "id" field present when editing.
        if (isCompile) {
            // 编辑
            observable = BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                    .updateContract(BaseRequest.toJson(object.toString()));
        } else {
            // 添加
            observable = BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                    .addContract(BaseRequest.toJson(object.toString()));
        }

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<Object>(this) {

                    @Override
                    public void onSuccess(BaseResponse<Object> result) {
                        hideLoading();
                        showToast("保存成功");
                        // Posts RefreshStaffContractBean(true) on the default EventBus before
                        // finishing, so any subscriber can reload its contract data.
                        EventBus.getDefault().post(new RefreshStaffContractBean(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }
}
