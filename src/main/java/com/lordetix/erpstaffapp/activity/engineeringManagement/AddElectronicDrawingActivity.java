/*
 * Lets staff fill in or edit five construction drawing sections: electrical, structure, building,
 * water/drainage and HVAC. Each section is marked as present or absent and carries a name, a
 * version-number-or-date attribute, a note and up to 12 uploaded images. An integer from 1 to 5
 * names the section everywhere: setHaveDrawings, CheckPermission, openAlbum's request code,
 * onActivityResult and uploadFile all switch on it. Picked photos go from the picker through
 * onActivityResult to Luban compression and one multipart upload, and the returned ids and URLs
 * are merged into imageListN and that section's photo layout. submitData checks the sections in
 * order and posts the result over EventBus, sending nothing to the server itself; existing data
 * can be prefilled from a JSON "data" extra.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.PreliminaryProject;
import com.lordetix.erpstaffapp.bean.ProjectRadio;
import com.lordetix.erpstaffapp.bean.UpdateDrawing;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAddElectronicDrawingBinding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.dialog.PermissionDialog;
import com.lordetix.erpstaffapp.view.dialog.SelectProjectRadioDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The activity is the delegate for all five photo layouts, so each delegate callback below first
 * finds the section that the clicked URL belongs to by searching the layouts' data in section
 * order.
 */
public class AddElectronicDrawingActivity extends BaseActivity<ActivityAddElectronicDrawingBinding> implements
        BGASortableNinePhotoLayout.Delegate {

    /**
     * Reused by every version/date button: each click builds a new dialog and stores it here, so
     * only the most recent one is held and later dismissed by onDestroy.
     */
    private SelectProjectRadioDialog selectProjectRadioDialog;
    /**
     * Assigned only when the storage permission has been denied permanently, to explain why the
     * upload cannot proceed.
     */
    private PermissionDialog permissionDialog;

    /**
     * One flag per section, in section order 1 to 5. True means the attribute field holds a
     * version number and false means a date. Each starts true, is set by initData from the
     * incoming attribute label and by the version/date dialog, and is read by submitData to choose
     * both the toast wording and the "Version"/"Date" values sent.
     */
    private boolean isDrawingsVersion1 = true, isDrawingsVersion2 = true, isDrawingsVersion3 = true,
            isDrawingsVersion4 = true, isDrawingsVersion5 = true;

    /**
     * Kept in step with electricalPhoto's URL data: each entry pairs a server file id with its
     * URL. submitData builds the file list and the id string from this list, not from the layout,
     * so an image counts only once its upload has returned an id.
     */
    private List<UploadImage> imageList1 = new ArrayList<>();
    /**
     * Same role as imageList1, for the structure section and structurePhoto.
     */
    private List<UploadImage> imageList2 = new ArrayList<>();
    /**
     * Same role as imageList1, for the building section and buildingPhoto.
     */
    private List<UploadImage> imageList3 = new ArrayList<>();
    /**
     * Same role as imageList1, for the drainage section, whose server type key is "Water", and
     * drainagePhoto.
     */
    private List<UploadImage> imageList4 = new ArrayList<>();
    /**
     * Same role as imageList1, for the HVAC section and hvacPhoto.
     */
    private List<UploadImage> imageList5 = new ArrayList<>();

    /**
     * The two choices that every version/date dialog offers. The third constructor argument is the
     * flag, "version" or "date", that the dialog callbacks in onClick compare to switch the
     * section's mode.
     */
    private List<ProjectRadio> listVersionDate = new ArrayList<>();

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        // initView must run before initData so that the photo layouts already have their 12-item
        // limit and their delegate when initData fills them with stored images.
        initView();
        initData();
        // Clicks on these views are handled by the id switch in onClick; a view missing from this
        // list gets no handler, even if onClick has a case for it.
        initClick(bd.header.headBack,
                bd.electricalUpload,
                bd.electricalHave,
                bd.electricalNo,
                bd.electricalVersionDate,
                bd.structureUpload,
                bd.structureHave,
                bd.structureNo,
                bd.structureVersionDate,
                bd.buildingUpload,
                bd.buildingHave,
                bd.buildingNo,
                bd.buildingVersionDate,
                bd.drainageUpload,
                bd.drainageHave,
                bd.drainageNo,
                bd.drainageVersionDate,
                bd.hvacUpload,
                bd.hvacHave,
                bd.hvacNo,
                bd.hvacVersionDate,
                bd.submit
        );
    }

    private void initView() {
        bd.header.headTitle.setText("添加电子版图纸");
        // Every section's layout is capped at 12 items. CheckPermission subtracts the current
        // count from this cap to size the picker, and the preview in onClickNinePhotoItem reuses
        // the same cap.
        bd.electricalPhoto.setMaxItemCount(12);
        bd.electricalPhoto.setDelegate(this);
        bd.structurePhoto.setMaxItemCount(12);
        bd.structurePhoto.setDelegate(this);
        bd.buildingPhoto.setMaxItemCount(12);
        bd.buildingPhoto.setDelegate(this);
        bd.drainagePhoto.setMaxItemCount(12);
        bd.drainagePhoto.setDelegate(this);
        bd.hvacPhoto.setMaxItemCount(12);
        bd.hvacPhoto.setDelegate(this);
        // Clearing first keeps the two options from being added twice if initView runs again on
        // the same instance.
        listVersionDate.clear();
        listVersionDate.add(new ProjectRadio(1, "版本号", "version"));
        listVersionDate.add(new ProjectRadio(2, "日期", "date"));
    }

    private void initData() {
        // With no extras the form opens empty: no section has Have or No selected, every image
        // list is empty and every mode flag keeps its default of version.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            // The "data" extra is read as a JSON array of drawing beans. Each bean's
            // productionDrawingType selects the section it fills, and types other than the five
            // listed are skipped. If a later bean has the same type as an earlier one, it
            // overwrites that section's views but appends to the same imageListN.
            List<PreliminaryProject.ProductionDrawingListBean> drawingBeanList = JsonUtils.jsonToArrayList(data.getString("data"),
                    PreliminaryProject.ProductionDrawingListBean.class);
            if (drawingBeanList.size() > 0) {
                for (int i = 0; i < drawingBeanList.size(); i++) {
                    PreliminaryProject.ProductionDrawingListBean productionDrawingListBean = drawingBeanList.get(i);
                    switch (productionDrawingListBean.getProductionDrawingType()) {
                        case "Electric":
                            // A present drawing opens the section and restores the name, the
                            // attribute label (shown on both the choose button and the field
                            // caption), the attribute content and the images. An absent drawing
                            // only selects No, which collapses the section.
                            if (productionDrawingListBean.isProductionDrawing()) {
                                setHaveDrawings(true, 1);
                                OftenUtils.setValue(productionDrawingListBean.getProductionDrawingName(), bd.edElectricalName);
                                bd.electricalVersionDate.setText(productionDrawingListBean.getAttributeTypeName());
                                bd.electricalVersionDateName.setText(productionDrawingListBean.getAttributeTypeName());
                                bd.linerElectricalVersionDate.setVisibility(View.VISIBLE);
                                // The mode comes from the label text: only an exact "日期" (date)
                                // gives date mode, and any other label, such as "版本号", gives
                                // version mode. The label must be non-null here, or equals throws.
                                isDrawingsVersion1 = !productionDrawingListBean.getAttributeTypeName().equals("日期");
                                bd.electricalVersionDateContent.setText(productionDrawingListBean.getAttributeContent());
                                if (productionDrawingListBean.getProductionDrawingFileList() != null) {
                                    ArrayList<String> dataList = new ArrayList<>();
                                    if (productionDrawingListBean.getProductionDrawingFileList().size() > 0) {
                                        for (int m = 0; m < productionDrawingListBean.getProductionDrawingFileList().size(); m++) {
                                            // Rebuilds imageList1 from the stored file records so
                                            // that a resubmit keeps their ids without uploading
                                            // them again. Each fileId must parse as a decimal int;
                                            // otherwise Integer.parseInt throws
                                            // NumberFormatException and the rest of initData does
                                            // not run.
                                            imageList1.add(new UploadImage(Integer.parseInt(productionDrawingListBean.getProductionDrawingFileList().get(m).getFileId()), productionDrawingListBean.getProductionDrawingFileList().get(m).getFilePath()));
                                            dataList.add(productionDrawingListBean.getProductionDrawingFileList().get(m).getFilePath());
                                        }
                                    }
                                    // The layout is given the URL list even when it is empty, but
                                    // it is made visible only when at least one URL exists.
                                    bd.electricalPhoto.setData(dataList);
                                    if (dataList.size() > 0) {
                                        bd.electricalPhoto.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                setHaveDrawings(false, 1);
                            }
                            // The note is restored whether or not the drawing is present, which
                            // matches submitData: it sends the note in both the present and the
                            // absent entry.
                            OftenUtils.setValue(productionDrawingListBean.getProductionDrawingRemark(), bd.electricalNote);
                            break;
                        // Same steps as the Electric case, writing to the structure views,
                        // imageList2 and isDrawingsVersion2.
                        case "Structure":
                            if (productionDrawingListBean.isProductionDrawing()) {
                                setHaveDrawings(true, 2);
                                OftenUtils.setValue(productionDrawingListBean.getProductionDrawingName(), bd.edStructureName);
                                bd.structureVersionDate.setText(productionDrawingListBean.getAttributeTypeName());
                                bd.structureVersionDateName.setText(productionDrawingListBean.getAttributeTypeName());
                                bd.linerStructureVersionDate.setVisibility(View.VISIBLE);
                                isDrawingsVersion2 = !productionDrawingListBean.getAttributeTypeName().equals("日期");
                                bd.structureVersionDateContent.setText(productionDrawingListBean.getAttributeContent());
                                if (productionDrawingListBean.getProductionDrawingFileList() != null) {
                                    ArrayList<String> dataList = new ArrayList<>();
                                    if (productionDrawingListBean.getProductionDrawingFileList().size() > 0) {
                                        for (int m = 0; m < productionDrawingListBean.getProductionDrawingFileList().size(); m++) {
                                            imageList2.add(new UploadImage(Integer.parseInt(productionDrawingListBean.getProductionDrawingFileList().get(m).getFileId()), productionDrawingListBean.getProductionDrawingFileList().get(m).getFilePath()));
                                            dataList.add(productionDrawingListBean.getProductionDrawingFileList().get(m).getFilePath());
                                        }
                                    }
                                    bd.structurePhoto.setData(dataList);
                                    if (dataList.size() > 0) {
                                        bd.structurePhoto.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                setHaveDrawings(false, 2);
                            }
                            OftenUtils.setValue(productionDrawingListBean.getProductionDrawingRemark(), bd.structureNote);
                            break;
                        // Same steps as the Electric case, writing to the building views,
                        // imageList3 and isDrawingsVersion3.
                        case "Building":
                            if (productionDrawingListBean.isProductionDrawing()) {
                                setHaveDrawings(true, 3);
                                OftenUtils.setValue(productionDrawingListBean.getProductionDrawingName(), bd.edBuildingName);
                                bd.buildingVersionDate.setText(productionDrawingListBean.getAttributeTypeName());
                                bd.buildingVersionDateName.setText(productionDrawingListBean.getAttributeTypeName());
                                bd.linerBuildingVersionDate.setVisibility(View.VISIBLE);
                                isDrawingsVersion3 = !productionDrawingListBean.getAttributeTypeName().equals("日期");
                                bd.buildingVersionDateContent.setText(productionDrawingListBean.getAttributeContent());
                                if (productionDrawingListBean.getProductionDrawingFileList() != null) {
                                    ArrayList<String> dataList = new ArrayList<>();
                                    if (productionDrawingListBean.getProductionDrawingFileList().size() > 0) {
                                        for (int m = 0; m < productionDrawingListBean.getProductionDrawingFileList().size(); m++) {
                                            imageList3.add(new UploadImage(Integer.parseInt(productionDrawingListBean.getProductionDrawingFileList().get(m).getFileId()), productionDrawingListBean.getProductionDrawingFileList().get(m).getFilePath()));
                                            dataList.add(productionDrawingListBean.getProductionDrawingFileList().get(m).getFilePath());
                                        }
                                    }
                                    bd.buildingPhoto.setData(dataList);
                                    if (dataList.size() > 0) {
                                        bd.buildingPhoto.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                setHaveDrawings(false, 3);
                            }
                            OftenUtils.setValue(productionDrawingListBean.getProductionDrawingRemark(), bd.buildingNote);
                            break;
                        // The server type "Water" fills the drainage views, imageList4 and
                        // isDrawingsVersion4; submitData sends "Water" back as this section's type
                        // key.
                        case "Water":
                            if (productionDrawingListBean.isProductionDrawing()) {
                                setHaveDrawings(true, 4);
                                OftenUtils.setValue(productionDrawingListBean.getProductionDrawingName(), bd.edDrainageName);
                                bd.drainageVersionDate.setText(productionDrawingListBean.getAttributeTypeName());
                                bd.drainageVersionDateName.setText(productionDrawingListBean.getAttributeTypeName());
                                bd.linerDrainageVersionDate.setVisibility(View.VISIBLE);
                                isDrawingsVersion4 = !productionDrawingListBean.getAttributeTypeName().equals("日期");
                                bd.drainageVersionDateContent.setText(productionDrawingListBean.getAttributeContent());
                                if (productionDrawingListBean.getProductionDrawingFileList() != null) {
                                    ArrayList<String> dataList = new ArrayList<>();
                                    if (productionDrawingListBean.getProductionDrawingFileList().size() > 0) {
                                        for (int m = 0; m < productionDrawingListBean.getProductionDrawingFileList().size(); m++) {
                                            imageList4.add(new UploadImage(Integer.parseInt(productionDrawingListBean.getProductionDrawingFileList().get(m).getFileId()), productionDrawingListBean.getProductionDrawingFileList().get(m).getFilePath()));
                                            dataList.add(productionDrawingListBean.getProductionDrawingFileList().get(m).getFilePath());
                                        }
                                    }
                                    bd.drainagePhoto.setData(dataList);
                                    if (dataList.size() > 0) {
                                        bd.drainagePhoto.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                setHaveDrawings(false, 4);
                            }
                            OftenUtils.setValue(productionDrawingListBean.getProductionDrawingRemark(), bd.drainageNote);
                            break;
                        // Same steps as the Electric case, writing to the HVAC views, imageList5
                        // and isDrawingsVersion5.
                        case "Hvac":
                            if (productionDrawingListBean.isProductionDrawing()) {
                                setHaveDrawings(true, 5);
                                OftenUtils.setValue(productionDrawingListBean.getProductionDrawingName(), bd.edHvacName);
                                bd.hvacVersionDate.setText(productionDrawingListBean.getAttributeTypeName());
                                bd.hvacVersionDateName.setText(productionDrawingListBean.getAttributeTypeName());
                                bd.linerHvacVersionDate.setVisibility(View.VISIBLE);
                                isDrawingsVersion5 = !productionDrawingListBean.getAttributeTypeName().equals("日期");
                                bd.hvacVersionDateContent.setText(productionDrawingListBean.getAttributeContent());
                                if (productionDrawingListBean.getProductionDrawingFileList() != null) {
                                    ArrayList<String> dataList = new ArrayList<>();
                                    if (productionDrawingListBean.getProductionDrawingFileList().size() > 0) {
                                        for (int m = 0; m < productionDrawingListBean.getProductionDrawingFileList().size(); m++) {
                                            imageList5.add(new UploadImage(Integer.parseInt(productionDrawingListBean.getProductionDrawingFileList().get(m).getFileId()), productionDrawingListBean.getProductionDrawingFileList().get(m).getFilePath()));
                                            dataList.add(productionDrawingListBean.getProductionDrawingFileList().get(m).getFilePath());
                                        }
                                    }
                                    bd.hvacPhoto.setData(dataList);
                                    if (dataList.size() > 0) {
                                        bd.hvacPhoto.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                setHaveDrawings(false, 5);
                            }
                            OftenUtils.setValue(productionDrawingListBean.getProductionDrawingRemark(), bd.hvacNote);
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each section has four buttons. Upload starts the permission check and picker, Have and
        // No toggle presence through setHaveDrawings, and the version/date button opens the option
        // dialog. Submit runs the full validation.
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.electrical_upload:
                // The section number passed here becomes the picker's request code, and that code
                // decides which layout and image list receive the uploaded files.
                CheckPermission(1);
                break;
            case R.id.electrical_have:
                setHaveDrawings(true, 1);
                break;
            case R.id.electrical_no:
                setHaveDrawings(false, 1);
                break;
            case R.id.electrical_version_date:
                // A fresh dialog is built on every click and replaces the field. The lambda reads
                // the field when it runs, which is this same dialog while it is the one showing.
                selectProjectRadioDialog = new SelectProjectRadioDialog(
                        this, listVersionDate, "版本号/日期");
                selectProjectRadioDialog.setOnPublicClickListener(
                        (position, content, flag) -> {
                            // Choosing either option empties the content field, because a version
                            // number typed earlier does not fit as a date and a date does not fit
                            // as a version. The chosen option's text becomes the label on both the
                            // button and the field caption. A flag other than "version" or "date"
                            // leaves the mode flag as it was.
                            bd.linerElectricalVersionDate.setVisibility(View.VISIBLE);
                            bd.electricalVersionDateContent.clearFocus();
                            bd.electricalVersionDateContent.setText("");
                            if (flag.equals("version")) {
                                isDrawingsVersion1 = true;
                            } else if (flag.equals("date")) {
                                isDrawingsVersion1 = false;
                            }
                            bd.electricalVersionDate.setText(content);
                            bd.electricalVersionDateName.setText(content);
                            selectProjectRadioDialog.dismiss();
                        });
                selectProjectRadioDialog.show();
                break;
            case R.id.structure_upload:
                CheckPermission(2);
                break;
            case R.id.structure_have:
                setHaveDrawings(true, 2);
                break;
            case R.id.structure_no:
                setHaveDrawings(false, 2);
                break;
            case R.id.structure_version_date:
                // Same dialog flow as the electrical case, updating the structure views and
                // isDrawingsVersion2.
                selectProjectRadioDialog = new SelectProjectRadioDialog(
                        this, listVersionDate, "版本号/日期");
                selectProjectRadioDialog.setOnPublicClickListener(
                        (position, content, flag) -> {
                            bd.linerStructureVersionDate.setVisibility(View.VISIBLE);
                            bd.structureVersionDateContent.setText("");
                            if (flag.equals("version")) {
                                isDrawingsVersion2 = true;
                            } else if (flag.equals("date")) {
                                isDrawingsVersion2 = false;
                            }
                            bd.structureVersionDate.setText(content);
                            bd.structureVersionDateName.setText(content);
                            selectProjectRadioDialog.dismiss();
                        });
                selectProjectRadioDialog.show();
                break;
            case R.id.building_upload:
                CheckPermission(3);
                break;
            case R.id.building_have:
                setHaveDrawings(true, 3);
                break;
            case R.id.building_no:
                setHaveDrawings(false, 3);
                break;
            case R.id.building_version_date:
                // Same dialog flow as the electrical case, updating the building views and
                // isDrawingsVersion3.
                selectProjectRadioDialog = new SelectProjectRadioDialog(
                        this, listVersionDate, "版本号/日期");
                selectProjectRadioDialog.setOnPublicClickListener(
                        (position, content, flag) -> {
                            bd.linerBuildingVersionDate.setVisibility(View.VISIBLE);
                            bd.buildingVersionDateContent.setText("");
                            if (flag.equals("version")) {
                                isDrawingsVersion3 = true;
                            } else if (flag.equals("date")) {
                                isDrawingsVersion3 = false;
                            }
                            bd.buildingVersionDate.setText(content);
                            bd.buildingVersionDateName.setText(content);
                            selectProjectRadioDialog.dismiss();
                        });
                selectProjectRadioDialog.show();
                break;
            case R.id.drainage_upload:
                CheckPermission(4);
                break;
            case R.id.drainage_have:
                setHaveDrawings(true, 4);
                break;
            case R.id.drainage_no:
                setHaveDrawings(false, 4);
                break;
            case R.id.drainage_version_date:
                // Same dialog flow as the electrical case, updating the drainage views and
                // isDrawingsVersion4.
                selectProjectRadioDialog = new SelectProjectRadioDialog(
                        this, listVersionDate, "版本号/日期");
                selectProjectRadioDialog.setOnPublicClickListener(
                        (position, content, flag) -> {
                            bd.linerDrainageVersionDate.setVisibility(View.VISIBLE);
                            bd.drainageVersionDateContent.setText("");
                            if (flag.equals("version")) {
                                isDrawingsVersion4 = true;
                            } else if (flag.equals("date")) {
                                isDrawingsVersion4 = false;
                            }
                            bd.drainageVersionDate.setText(content);
                            bd.drainageVersionDateName.setText(content);
                            selectProjectRadioDialog.dismiss();
                        });
                selectProjectRadioDialog.show();
                break;
            case R.id.hvac_upload:
                CheckPermission(5);
                break;
            case R.id.hvac_have:
                setHaveDrawings(true, 5);
                break;
            case R.id.hvac_no:
                setHaveDrawings(false, 5);
                break;
            case R.id.hvac_version_date:
                // Same dialog flow as the electrical case, updating the HVAC views and
                // isDrawingsVersion5.
                selectProjectRadioDialog = new SelectProjectRadioDialog(
                        this, listVersionDate, "版本号/日期");
                selectProjectRadioDialog.setOnPublicClickListener(
                        (position, content, flag) -> {
                            bd.linerHvacVersionDate.setVisibility(View.VISIBLE);
                            bd.hvacVersionDateContent.setText("");
                            if (flag.equals("version")) {
                                isDrawingsVersion5 = true;
                            } else if (flag.equals("date")) {
                                isDrawingsVersion5 = false;
                            }
                            bd.hvacVersionDate.setText(content);
                            bd.hvacVersionDateName.setText(content);
                            selectProjectRadioDialog.dismiss();
                        });
                selectProjectRadioDialog.show();
                break;
            case R.id.submit:
                submitData();
                break;
        }
    }

    private void submitData() {
        // Entries are appended in section order: electric, structure, building, water, HVAC. The
        // method returns at the first failing check, showing one toast, so nothing is posted
        // unless all five sections pass.
        List<PreliminaryProject.ProductionDrawingListBean> drawingBeanList = new ArrayList<>();
        // The note is read before the branch because both the present entry and the absent entry
        // carry it.
        String electricalNote = bd.electricalNote.getText().toString().trim();
        // The Have and No selected states, set only through setHaveDrawings, give three outcomes:
        // present, absent, or neither chosen. Neither chosen blocks submission with a prompt for
        // that section.
        if (bd.electricalHave.isSelected()) {
            if (TextUtils.isEmpty(bd.edElectricalName.getText().toString().trim())) {
                showToast("请填写电气施工图图纸名称");
                return;
            }
            // electricalVersionDate shows the chosen option's label; an empty label means the user
            // has not picked version or date yet.
            if (TextUtils.isEmpty(bd.electricalVersionDate.getText().toString().trim())) {
                showToast("请选择电气施工图版本或日期");
                return;
            }
            // The prompt wording follows the current mode flag, asking for a version number in
            // version mode and a date in date mode.
            if (TextUtils.isEmpty(bd.electricalVersionDateContent.getText().toString().trim())) {
                if (isDrawingsVersion1) {
                    showToast("请填写电气施工图版本号");
                } else {
                    showToast("请填写电气施工图日期");
                }
                return;
            }
            // A present drawing needs at least one image. The check uses imageList1, so photos
            // still compressing or uploading do not count.
            if (imageList1.size() < 1) {
                showToast("请上传电气施工图的图纸");
                return;
            }
            // Each file entry receives the path, then the id as a string. stringList collects the
            // same ids in the same order, and OftenUtils.listToString turns them into the single
            // file id value passed to the bean.
            List<PreliminaryProject.ProductionDrawingListBean.ProductionDrawingFileListBean> productionDrawingFileList = new ArrayList<>();
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < imageList1.size(); i++) {
                productionDrawingFileList.add(new PreliminaryProject.ProductionDrawingListBean.ProductionDrawingFileListBean
                        (imageList1.get(i).getPath(), String.valueOf(imageList1.get(i).getId())));
                stringList.add(String.valueOf(imageList1.get(i).getId()));
            }
            String productionDrawingName = bd.edElectricalName.getText().toString().trim();
            String productionDrawingValue = bd.electricalVersionDateContent.getText().toString().trim();
            String productionDrawingDate;
            String productionDrawingType;
            // Two values come from the mode: the readable label ("版本号" or "日期") and the code
            // ("Version" or "Date"). They go in separate constructor positions, and initData later
            // reads the label back through getAttributeTypeName to restore the mode.
            if (isDrawingsVersion1) {
                productionDrawingType = "版本号";
                productionDrawingDate = "Version";
            } else {
                productionDrawingType = "日期";
                productionDrawingDate = "Date";
            }
            String productionDrawingFileId = OftenUtils.listToString(stringList);
            // Arguments in order: content, code, present flag true, label, section display name,
            // joined ids, type key, note, drawing name and file list. The type key is one of the
            // strings that initData switches on, so a posted list can be passed back in as the
            // "data" extra and refill the same section.
            drawingBeanList.add(new PreliminaryProject.ProductionDrawingListBean
                    (productionDrawingValue, productionDrawingDate, true, productionDrawingType,
                            "电气施工图", productionDrawingFileId, "Electric", electricalNote,
                            productionDrawingName, productionDrawingFileList));
        } else if (bd.electricalNo.isSelected()) {
            // An absent drawing keeps only its type key, the present flag false and the note;
            // every other field is null.
            drawingBeanList.add(new PreliminaryProject.ProductionDrawingListBean
                    (null, null, false, null, null, null, "Electric", electricalNote, null, null));
        } else {
            showToast("请选择是否有电气施工图");
            return;
        }

        // Same checks and assembly for the structure section with imageList2 and
        // isDrawingsVersion2; the variable called note holds this section's note.
        String note = bd.structureNote.getText().toString().trim();
        if (bd.structureHave.isSelected()) {
            if (TextUtils.isEmpty(bd.edStructureName.getText().toString().trim())) {
                showToast("请填写结构施工图图纸名称");
                return;
            }
            if (TextUtils.isEmpty(bd.structureVersionDate.getText().toString().trim())) {
                showToast("请选择结构施工图版本或日期");
                return;
            }
            if (TextUtils.isEmpty(bd.structureVersionDateContent.getText().toString().trim())) {
                if (isDrawingsVersion2) {
                    showToast("请填写结构施工图版本号");
                } else {
                    showToast("请填写结构施工图日期");
                }
                return;
            }
            if (imageList2.size() < 1) {
                showToast("请上传结构施工图的图纸");
                return;
            }
            List<PreliminaryProject.ProductionDrawingListBean.ProductionDrawingFileListBean> productionDrawingFileList = new ArrayList<>();
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < imageList2.size(); i++) {
                productionDrawingFileList.add(new PreliminaryProject.ProductionDrawingListBean.ProductionDrawingFileListBean
                        (imageList2.get(i).getPath(), String.valueOf(imageList2.get(i).getId())));
                stringList.add(String.valueOf(imageList2.get(i).getId()));
            }

            String productionDrawingName = bd.edStructureName.getText().toString().trim();
            String productionDrawingValue = bd.structureVersionDateContent.getText().toString().trim();
            String productionDrawingDate;
            String productionDrawingType;
            if (isDrawingsVersion2) {
                productionDrawingDate = "Version";
                productionDrawingType = "版本号";
            } else {
                productionDrawingType = "日期";
                productionDrawingDate = "Date";
            }
            String productionDrawingFileId = OftenUtils.listToString(stringList);
            drawingBeanList.add(new PreliminaryProject.ProductionDrawingListBean
                    (productionDrawingValue, productionDrawingDate, true, productionDrawingType,
                            "结构施工图", productionDrawingFileId, "Structure", note,
                            productionDrawingName, productionDrawingFileList));
        } else if (bd.structureNo.isSelected()) {
            drawingBeanList.add(new PreliminaryProject.ProductionDrawingListBean
                    (null, null, false, null, null, null, "Structure", note, null, null));
        } else {
            showToast("请选择是否有结构施工图");
            return;
        }

        // Same checks and assembly for the building section with imageList3 and
        // isDrawingsVersion3.
        String buildingNote = bd.buildingNote.getText().toString().trim();
        if (bd.buildingHave.isSelected()) {
            if (TextUtils.isEmpty(bd.edBuildingName.getText().toString().trim())) {
                showToast("请填写建筑施工图图纸名称");
                return;
            }
            if (TextUtils.isEmpty(bd.buildingVersionDate.getText().toString().trim())) {
                showToast("请选择建筑施工图版本或日期");
                return;
            }
            if (TextUtils.isEmpty(bd.buildingVersionDateContent.getText().toString().trim())) {
                if (isDrawingsVersion3) {
                    showToast("请填写建筑施工图版本号");
                } else {
                    showToast("请填写建筑施工图日期");
                }
                return;
            }
            if (imageList3.size() < 1) {
                showToast("请上传建筑施工图的图纸");
                return;
            }
            List<PreliminaryProject.ProductionDrawingListBean.ProductionDrawingFileListBean> productionDrawingFileList = new ArrayList<>();
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < imageList3.size(); i++) {
                productionDrawingFileList.add(new PreliminaryProject.ProductionDrawingListBean.ProductionDrawingFileListBean
                        (imageList3.get(i).getPath(), String.valueOf(imageList3.get(i).getId())));
                stringList.add(String.valueOf(imageList3.get(i).getId()));
            }

            String productionDrawingName = bd.edBuildingName.getText().toString().trim();
            String productionDrawingValue = bd.buildingVersionDateContent.getText().toString().trim();
            String productionDrawingDate;
            String productionDrawingType;
            if (isDrawingsVersion3) {
                productionDrawingDate = "Version";
                productionDrawingType = "版本号";
            } else {
                productionDrawingType = "日期";
                productionDrawingDate = "Date";
            }
            String productionDrawingFileId = OftenUtils.listToString(stringList);
            drawingBeanList.add(new PreliminaryProject.ProductionDrawingListBean
                    (productionDrawingValue, productionDrawingDate, true, productionDrawingType,
                            "建筑施工图", productionDrawingFileId, "Building", buildingNote,
                            productionDrawingName, productionDrawingFileList));
        } else if (bd.buildingNo.isSelected()) {
            drawingBeanList.add(new PreliminaryProject.ProductionDrawingListBean
                    (null, null, false, null, null, null, "Building", buildingNote, null, null));
        } else {
            showToast("请选择是否有建筑施工图");
            return;
        }

        // Same checks and assembly for the drainage section, whose type key is "Water", with
        // imageList4 and isDrawingsVersion4.
        String drainageNote = bd.drainageNote.getText().toString().trim();
        if (bd.drainageHave.isSelected()) {
            if (TextUtils.isEmpty(bd.edDrainageName.getText().toString().trim())) {
                showToast("请填写给排水施工图图纸名称");
                return;
            }
            if (TextUtils.isEmpty(bd.drainageVersionDate.getText().toString().trim())) {
                showToast("请选择给排水施工图版本或日期");
                return;
            }
            if (TextUtils.isEmpty(bd.drainageVersionDateContent.getText().toString().trim())) {
                if (isDrawingsVersion4) {
                    showToast("请填写给排水施工图版本号");
                } else {
                    showToast("请填写给排水施工图日期");
                }
                return;
            }
            if (imageList4.size() < 1) {
                showToast("请上传给排水施工图的图纸");
                return;
            }
            List<PreliminaryProject.ProductionDrawingListBean.ProductionDrawingFileListBean> productionDrawingFileList = new ArrayList<>();
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < imageList4.size(); i++) {
                productionDrawingFileList.add(new PreliminaryProject.ProductionDrawingListBean.ProductionDrawingFileListBean
                        (imageList4.get(i).getPath(), String.valueOf(imageList4.get(i).getId())));
                stringList.add(String.valueOf(imageList4.get(i).getId()));
            }

            String productionDrawingName = bd.edDrainageName.getText().toString().trim();
            String productionDrawingValue = bd.drainageVersionDateContent.getText().toString().trim();
            String productionDrawingDate;
            String productionDrawingType;
            if (isDrawingsVersion4) {
                productionDrawingDate = "Version";
                productionDrawingType = "版本号";
            } else {
                productionDrawingType = "日期";
                productionDrawingDate = "Date";
            }
            String productionDrawingFileId = OftenUtils.listToString(stringList);
            drawingBeanList.add(new PreliminaryProject.ProductionDrawingListBean
                    (productionDrawingValue, productionDrawingDate, true, productionDrawingType,
                            "给排水施工图", productionDrawingFileId, "Water", drainageNote,
                            productionDrawingName, productionDrawingFileList));
        } else if (bd.drainageNo.isSelected()) {
            drawingBeanList.add(new PreliminaryProject.ProductionDrawingListBean
                    (null, null, false, null, null, null, "Water", drainageNote, null, null));
        } else {
            showToast("请选择是否有给排水施工图");
            return;
        }

        // Same checks and assembly for the HVAC section with imageList5 and isDrawingsVersion5.
        String hvacNote = bd.hvacNote.getText().toString().trim();
        if (bd.hvacHave.isSelected()) {
            if (TextUtils.isEmpty(bd.edHvacName.getText().toString().trim())) {
                showToast("请填写暖通施工图图纸名称");
                return;
            }
            if (TextUtils.isEmpty(bd.hvacVersionDate.getText().toString().trim())) {
                showToast("请选择暖通施工图版本或日期");
                return;
            }
            if (TextUtils.isEmpty(bd.hvacVersionDateContent.getText().toString().trim())) {
                if (isDrawingsVersion5) {
                    showToast("请填写暖通施工图版本号");
                } else {
                    showToast("请填写暖通施工图日期");
                }
                return;
            }
            if (imageList5.size() < 1) {
                showToast("请上传暖通施工图的图纸");
                return;
            }
            List<PreliminaryProject.ProductionDrawingListBean.ProductionDrawingFileListBean> productionDrawingFileList = new ArrayList<>();
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < imageList5.size(); i++) {
                productionDrawingFileList.add(new PreliminaryProject.ProductionDrawingListBean.ProductionDrawingFileListBean
                        (imageList5.get(i).getPath(), String.valueOf(imageList5.get(i).getId())));
                stringList.add(String.valueOf(imageList5.get(i).getId()));
            }

            String productionDrawingName = bd.edHvacName.getText().toString().trim();
            String productionDrawingValue = bd.hvacVersionDateContent.getText().toString().trim();
            String productionDrawingDate;
            String productionDrawingType;
            if (isDrawingsVersion5) {
                productionDrawingDate = "Version";
                productionDrawingType = "版本号";
            } else {
                productionDrawingType = "日期";
                productionDrawingDate = "Date";
            }
            String productionDrawingFileId = OftenUtils.listToString(stringList);
            drawingBeanList.add(new PreliminaryProject.ProductionDrawingListBean
                    (productionDrawingValue, productionDrawingDate, true, productionDrawingType, "暖通施工图",
                            productionDrawingFileId, "Hvac", hvacNote, productionDrawingName, productionDrawingFileList));
        } else if (bd.hvacNo.isSelected()) {
            drawingBeanList.add(new PreliminaryProject.ProductionDrawingListBean
                    (null, null, false, null, null, null, "Hvac", hvacNote, null, null));
        } else {
            showToast("请选择是否有暖通施工图");
            return;
        }

        // Every section has either added exactly one entry or returned by this point, so the
        // posted list always holds five entries in section order.
        showToast("提交成功");
        // The result reaches this screen's caller only through this EventBus event; the screen
        // then closes.
        EventBus.getDefault().post(new UpdateDrawing(drawingBeanList, true));
        finishThis();
    }

    // type: 1 electrical, 2 structure, 3 building, 4 drainage, 5 hvac
    private void setHaveDrawings(boolean isHave, int type) {
        // Keeps the Have and No buttons mutually exclusive through their selected state, which
        // submitData reads. The same step shows or hides both the section's detail container and
        // its upload button. Hiding clears neither the typed fields nor imageListN, but submitData
        // ignores them while No is selected. A type outside 1 to 5 does nothing.
        switch (type) {
            case 1:
                if (isHave) {
                    bd.electricalHave.setSelected(true);
                    bd.electricalNo.setSelected(false);
                    bd.linerElectrical.setVisibility(View.VISIBLE);
                    bd.electricalUpload.setVisibility(View.VISIBLE);
                } else {
                    bd.electricalHave.setSelected(false);
                    bd.electricalNo.setSelected(true);
                    bd.linerElectrical.setVisibility(View.GONE);
                    bd.electricalUpload.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (isHave) {
                    bd.structureHave.setSelected(true);
                    bd.structureNo.setSelected(false);
                    bd.linerStructure.setVisibility(View.VISIBLE);
                    bd.structureUpload.setVisibility(View.VISIBLE);
                } else {
                    bd.structureHave.setSelected(false);
                    bd.structureNo.setSelected(true);
                    bd.linerStructure.setVisibility(View.GONE);
                    bd.structureUpload.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (isHave) {
                    bd.buildingHave.setSelected(true);
                    bd.buildingNo.setSelected(false);
                    bd.linerBuilding.setVisibility(View.VISIBLE);
                    bd.buildingUpload.setVisibility(View.VISIBLE);
                } else {
                    bd.buildingHave.setSelected(false);
                    bd.buildingNo.setSelected(true);
                    bd.linerBuilding.setVisibility(View.GONE);
                    bd.buildingUpload.setVisibility(View.GONE);
                }
                break;
            case 4:
                if (isHave) {
                    bd.drainageHave.setSelected(true);
                    bd.drainageNo.setSelected(false);
                    bd.linerDrainage.setVisibility(View.VISIBLE);
                    bd.drainageUpload.setVisibility(View.VISIBLE);
                } else {
                    bd.drainageHave.setSelected(false);
                    bd.drainageNo.setSelected(true);
                    bd.linerDrainage.setVisibility(View.GONE);
                    bd.drainageUpload.setVisibility(View.GONE);
                }
                break;
            case 5:
                if (isHave) {
                    bd.hvacHave.setSelected(true);
                    bd.hvacNo.setSelected(false);
                    bd.linerHvac.setVisibility(View.VISIBLE);
                    bd.hvacUpload.setVisibility(View.VISIBLE);
                } else {
                    bd.hvacHave.setSelected(false);
                    bd.hvacNo.setSelected(true);
                    bd.linerHvac.setVisibility(View.GONE);
                    bd.hvacUpload.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void CheckPermission(final int type) {
        // Requests WRITE_EXTERNAL_STORAGE before every pick; the callbacks run later, and only a
        // full grant continues to the picker.
        XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The picker opens only when every requested permission was granted; a
                        // partial grant does nothing.
                        if (all) {
                            // maxCount is the number of free slots in the section's layout: a cap
                            // of 12 with 5 images shown gives 12 − 5 = 7. A type outside 1 to 5
                            // leaves it at 0.
                            int maxCount = 0;
                            switch (type) {
                                case 1:
                                    maxCount = bd.electricalPhoto.getMaxItemCount() - bd.electricalPhoto.getItemCount();
                                    break;
                                case 2:
                                    maxCount = bd.structurePhoto.getMaxItemCount() - bd.structurePhoto.getItemCount();
                                    break;
                                case 3:
                                    maxCount = bd.buildingPhoto.getMaxItemCount() - bd.buildingPhoto.getItemCount();
                                    break;
                                case 4:
                                    maxCount = bd.drainagePhoto.getMaxItemCount() - bd.drainagePhoto.getItemCount();
                                    break;
                                case 5:
                                    maxCount = bd.hvacPhoto.getMaxItemCount() - bd.hvacPhoto.getItemCount();
                                    break;
                            }
                            openAlbum(maxCount, type);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial (never true) shows the explanatory dialog for
                        // the storage permission. An ordinary denial does nothing, and tapping
                        // upload again asks once more.
                        if (never) {
                            permissionDialog = new PermissionDialog(AddElectronicDrawingActivity.this,
                                    getString(R.string.per_tips, getString(R.string.storage)), permissions);
                            permissionDialog.show();
                        }
                    }
                });
    }

    private void openAlbum(int maxCount, int requestCode) {
        // Camera shots taken inside the picker are saved in "ErpTakePhoto" under the app's
        // external files directory. If getExternalFilesDir returns null, the File constructor
        // treats the name as a relative path.
        File takePhotoDir = new File(getExternalFilesDir(null), "ErpTakePhoto");
        // maxChooseCount keeps a selection from pushing the layout past its cap, and
        // selectedPhotos(null) starts the picker with nothing preselected.
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir)
                .maxChooseCount(maxCount)
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build();
        // The request code is the section number from 1 to 5; onActivityResult hands it to
        // uploadFile unchanged.
        startActivityForResult(photoPickerIntent, requestCode);
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick does nothing. The loading indicator shown here is hidden later by
        // uploadFile's callbacks or by a compression error.
        if (resultCode == RESULT_OK) {
            showLoading("上传中...");
            ArrayList<String> listImages = new ArrayList<>();
            listImages.clear();
            listImages.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            // The upload starts only once compression reports every picked file as done, and it
            // carries the section number captured from the request code.
            compressImage(listImages, list -> uploadFile(list, requestCode));
        }
    }

    private void compressImage(List<String> files, final OnLubanFinishListener listener) {
        // Collects results from callbacks that arrive independently; all Luban requests started by
        // this one call share this list.
        final List<File> listFile = new ArrayList<>();
        listFile.clear();
        for (int i = 0; i < files.size(); i++) {
            // One Luban request is launched per picked path, so the files are compressed
            // independently of one another.
            Luban.with(this)
                    .load(files.get(i))
                    .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Files are added in the order their success callbacks arrive, which
                            // may differ from the order the photos were picked.
                            listFile.add(file);
                            // Completion is counted by successes: with 3 picked files, the third
                            // success calls the listener once with all 3. A failure keeps the
                            // count below files.size(), so no upload starts for that selection.
                            if (files.size() == listFile.size()) {
                                listener.finish(listFile);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On a compression failure only the loading indicator is hidden; the
                            // form's images stay unchanged.
                            hideLoading();
                        }
                    }).launch();
        }
    }

    private void uploadFile(List<File> files, int type) {
        // All compressed files travel in one multipart request, each under the part name "file".
        List<MultipartBody.Part> filePartBodyList = FileUtils.imagesToMultipartBodyParts("file", files);
        // The upload runs on the io scheduler and reports back on the main thread, so the
        // callbacks below can update views directly.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFileMore(filePartBodyList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> response) {
                        hideLoading();
                        // Both lists start with the newly uploaded files; each section's existing
                        // entries are appended after them below.
                        ArrayList<String> uploadUrls = new ArrayList<>();
                        List<UploadImage> imageList = new ArrayList<>();
                        uploadUrls.clear();
                        imageList.clear();
                        // Each returned record adds its access URL to the layout list and an
                        // id/URL pair to the image list. An empty or null result still rebuilds
                        // the section from its existing entries.
                        if (response.getResult() != null && response.getResult().size() > 0) {
                            for (int i = 0; i < response.getResult().size(); i++) {
                                uploadUrls.add(response.getResult().get(i).getAccessUrl());
                                imageList.add(new UploadImage(response.getResult().get(i).getFileId(),
                                        response.getResult().get(i).getAccessUrl()));
                            }
                        }
                        // Existing layout URLs are appended after the new ones, and existing
                        // imageListN entries after the new ones, so both lists keep the same order
                        // with the newest uploads first. For example, 2 existing images plus 3
                        // uploaded leave the layout with 5, the three new first.
                        switch (type) {
                            case 1:
                                if (bd.electricalPhoto.getData() != null && bd.electricalPhoto.getData().size() > 0) {
                                    uploadUrls.addAll(bd.electricalPhoto.getData());
                                }
                                if (imageList1.size() > 0) {
                                    imageList.addAll(imageList1);
                                }
                                // imageList already holds copies of imageList1's entries, so
                                // clearing the field first loses nothing. Refilling in place keeps
                                // the same list object that the other methods read.
                                imageList1.clear();
                                imageList1.addAll(imageList);
                                bd.electricalPhoto.setData(uploadUrls);
                                if (uploadUrls.size() > 0) {
                                    bd.electricalPhoto.setVisibility(View.VISIBLE);
                                }
                                break;
                            // Same merge for the structure section, using structurePhoto and
                            // imageList2.
                            case 2:
                                if (bd.structurePhoto.getData() != null && bd.structurePhoto.getData().size() > 0) {
                                    uploadUrls.addAll(bd.structurePhoto.getData());
                                }
                                if (imageList2.size() > 0) {
                                    imageList.addAll(imageList2);
                                }
                                imageList2.clear();
                                imageList2.addAll(imageList);
                                bd.structurePhoto.setData(uploadUrls);
                                if (uploadUrls.size() > 0) {
                                    bd.structurePhoto.setVisibility(View.VISIBLE);
                                }
                                break;
                            // Same merge for the building section, using buildingPhoto and
                            // imageList3.
                            case 3:
                                if (bd.buildingPhoto.getData() != null && bd.buildingPhoto.getData().size() > 0) {
                                    uploadUrls.addAll(bd.buildingPhoto.getData());
                                }
                                if (imageList3.size() > 0) {
                                    imageList.addAll(imageList3);
                                }
                                imageList3.clear();
                                imageList3.addAll(imageList);
                                bd.buildingPhoto.setData(uploadUrls);
                                if (uploadUrls.size() > 0) {
                                    bd.buildingPhoto.setVisibility(View.VISIBLE);
                                }
                                break;
                            // Same merge for the drainage section, using drainagePhoto and
                            // imageList4.
                            case 4:
                                if (bd.drainagePhoto.getData() != null && bd.drainagePhoto.getData().size() > 0) {
                                    uploadUrls.addAll(bd.drainagePhoto.getData());
                                }
                                if (imageList4.size() > 0) {
                                    imageList.addAll(imageList4);
                                }
                                imageList4.clear();
                                imageList4.addAll(imageList);
                                bd.drainagePhoto.setData(uploadUrls);
                                if (uploadUrls.size() > 0) {
                                    bd.drainagePhoto.setVisibility(View.VISIBLE);
                                }
                                break;
                            // Same merge for the HVAC section, using hvacPhoto and imageList5.
                            case 5:
                                if (bd.hvacPhoto.getData() != null && bd.hvacPhoto.getData().size() > 0) {
                                    uploadUrls.addAll(bd.hvacPhoto.getData());
                                }
                                if (imageList5.size() > 0) {
                                    imageList.addAll(imageList5);
                                }
                                imageList5.clear();
                                imageList5.addAll(imageList);
                                bd.hvacPhoto.setData(uploadUrls);
                                if (uploadUrls.size() > 0) {
                                    bd.hvacPhoto.setVisibility(View.VISIBLE);
                                }
                                break;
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the most recently built version/date dialog is held, so it is the only one closed
        // here.
        if (selectProjectRadioDialog != null) {
            selectProjectRadioDialog.dismiss();
            selectProjectRadioDialog.cancel();
            selectProjectRadioDialog = null;
        }
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view,
                                           int position, String model, ArrayList<String> models) {
        // The section is the first layout, checked in section order, whose data contains the
        // deleted URL. The item is removed by position from that layout, and the first imageListN
        // entry with the same path is dropped so that submitData stops sending it. The layout is
        // hidden when the models list passed in is empty.
        if (bd.electricalPhoto.getData().contains(model)) {
            bd.electricalPhoto.removeItem(position);
            for (int i = 0; i < imageList1.size(); i++) {
                if (model.equals(imageList1.get(i).getPath())) {
                    imageList1.remove(i);
                    break;
                }
            }
            if (models.size() == 0) {
                bd.electricalPhoto.setVisibility(View.GONE);
            }
        } else if (bd.structurePhoto.getData().contains(model)) {
            bd.structurePhoto.removeItem(position);
            for (int i = 0; i < imageList2.size(); i++) {
                if (model.equals(imageList2.get(i).getPath())) {
                    imageList2.remove(i);
                    break;
                }
            }
            if (models.size() == 0) {
                bd.structurePhoto.setVisibility(View.GONE);
            }
        } else if (bd.buildingPhoto.getData().contains(model)) {
            bd.buildingPhoto.removeItem(position);
            for (int i = 0; i < imageList3.size(); i++) {
                if (model.equals(imageList3.get(i).getPath())) {
                    imageList3.remove(i);
                    break;
                }
            }
            if (models.size() == 0) {
                bd.buildingPhoto.setVisibility(View.GONE);
            }
        } else if (bd.drainagePhoto.getData().contains(model)) {
            bd.drainagePhoto.removeItem(position);
            for (int i = 0; i < imageList4.size(); i++) {
                if (model.equals(imageList4.get(i).getPath())) {
                    imageList4.remove(i);
                    break;
                }
            }
            if (models.size() == 0) {
                bd.drainagePhoto.setVisibility(View.GONE);
            }
        } else if (bd.hvacPhoto.getData().contains(model)) {
            bd.hvacPhoto.removeItem(position);
            for (int i = 0; i < imageList5.size(); i++) {
                if (model.equals(imageList5.get(i).getPath())) {
                    imageList5.remove(i);
                    break;
                }
            }
            if (models.size() == 0) {
                bd.hvacPhoto.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view,
                                     int position, String model, ArrayList<String> models) {
        // The preview's limit is the tapped layout's cap; it stays 0 if the URL is found in no
        // layout.
        int maxCount = 0;
        if (bd.electricalPhoto.getData().contains(model)) {
            maxCount = bd.electricalPhoto.getMaxItemCount();
        } else if (bd.structurePhoto.getData().contains(model)) {
            maxCount = bd.structurePhoto.getMaxItemCount();
        } else if (bd.buildingPhoto.getData().contains(model)) {
            maxCount = bd.buildingPhoto.getMaxItemCount();
        } else if (bd.drainagePhoto.getData().contains(model)) {
            maxCount = bd.drainagePhoto.getMaxItemCount();
        } else if (bd.hvacPhoto.getData().contains(model)) {
            maxCount = bd.hvacPhoto.getMaxItemCount();
        }
        // Opens a preview of all URLs in the tapped layout, starting at the tapped position. It is
        // started without expecting a result, so choices made in the preview do not change the
        // form.
        startActivity(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models)
                .selectedPhotos(models)
                .maxChooseCount(maxCount)
                .currentPosition(position)
                .isFromTakePhoto(false)
                .build());
    }

    /**
     * Left empty: new images enter only through each section's upload button, which checks the
     * permission and opens the picker.
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view,
                                        int position, ArrayList<String> models) {

    }

    /**
     * Left empty: reordering inside a layout is not copied into imageListN, so submitData sends
     * files in imageListN order.
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout,
                                         int fromPosition, int toPosition, ArrayList<String> models) {

    }
}
