/*
 * Records the installation of one concealed-works item. When an id arrives in the extras, the
 * screen loads the saved record and the project's protection units with their rooms. The user
 * picks an area, a room and four deviation values from bottom-sheet lists, and attaches up to 12
 * photos. Two shared list-and-adapter pairs back the pickers, and defaultFlag and flag choose
 * which data and which remembered position each one shows. Photos are compressed with Luban,
 * uploaded as multipart, and their file ids kept in imageList in the same order as the photo grid.
 * save(0) stores a draft; save(1) submits and also posts a ChangeFresh event.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.BaseBean2;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.project.InstallationProcessBean;
import com.lordetix.erpstaffapp.bean.project.InstallationSelectBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityInstallationProcessBinding;
import com.lordetix.erpstaffapp.databinding.DialogSelectSingleCommon2Binding;
import com.lordetix.erpstaffapp.databinding.DialogSelectSingleCommonBinding;
import com.lordetix.erpstaffapp.databinding.ItemCommon1Binding;
import com.lordetix.erpstaffapp.databinding.ItemCommon2Binding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectPhotos;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.dialog.ApplyShutdownDialog;
import com.lordetix.erpstaffapp.view.dialog.MapDialog;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 隐蔽工程实施安装记录
 */
public class InstallationProcessActivity extends BaseActivity<ActivityInstallationProcessBinding> implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Backing list for the single-choice dialog, shared by the area and room pickers; it is
     * refilled only when defaultFlag changes mode, so reopening the same picker reuses what is
     * already there.
     */
    private List<BaseBean2> selectList = new ArrayList<>();
    private CommonAdapter<BaseBean2> selectAdapter;
    /**
     * Set each time comDialog builds its view, so the item click handler can dismiss the currently
     * shown area/room dialog.
     */
    private BaseDialogFragment mDialogFragment;
    /**
     * Besides choosing the highlight rule in the adapter, a change of this value is what triggers
     * selectList to be rebuilt in onClick.
     */
    private int defaultFlag = -1; // 1-安装区域 3-口部房间
    /**
     * Filled by getSelectDetail, one entry per protection unit, in the server's order.
     */
    private List<BaseBean2> installAreaList = new ArrayList<>();
    /**
     * Index into installAreaList of the chosen area; -1 means nothing was picked in this session,
     * which is also the state after a saved record is loaded.
     */
    private int installAreaPosition = -1;
    /**
     * Every room of every unit in one flat list; onClick filters it down to the rooms of the
     * chosen area.
     */
    private List<BaseBean2> mouthRoomList = new ArrayList<>();
    private int mouthRoomPosition = -1;

    /**
     * Shared backing list for the numeric grid dialog, swapped to one of the four bias lists
     * before each opening.
     */
    private List<String> numberSelectList = new ArrayList<>();
    private CommonAdapter<String> numberSelectAdapter;
    private BaseDialogFragment numberSelectDialog;
    /**
     * Index 5 of this list holds "0" (entries run -5..5), which is why levelnessPosition starts at
     * 5 and the same holds for perpendicularityPosition.
     */
    private List<String> levelnessBiasList = new ArrayList<>(); //水平度偏差 -5 - 5
    private int levelnessPosition = 5;
    private List<String> perpendicularityBiasList = new ArrayList<>(); //垂直度偏差 -5 - 5
    private int perpendicularityPosition = 5;
    /**
     * Entries run -30..30, so index 30 is "0" and heightPosition starts there; for wallBiasList
     * (0..10) index 0 is "0".
     */
    private List<String> heightBiasList = new ArrayList<>(); // 标高偏差 -30 - 30
    private int heightPosition = 30;
    private List<String> wallBiasList = new ArrayList<>(); //墙边线偏差 0-10
    private int wallPosition = 0;
    private int flag = 0; // 0-水平度偏差  1-垂直度偏差 2-标高偏差 3-墙边线偏差
    /**
     * File ids of the attached photos, kept index-aligned with bgasInstallPhoto's data so deletes
     * and drags can apply the same position to both.
     */
    private List<UploadImage> imageList = new ArrayList<>();
    /**
     * Coordinates and address come only from a loaded record; navigation is refused while any of
     * them is empty.
     */
    private String longitude;
    private String latitude;
    private String address;
    /**
     * Task id from the extras; when it is empty no record or choice data is fetched, so the area
     * picker has nothing to list.
     */
    private String id = "";
    private String nId = "";
    private String taskCode = "";
    private String projectId = "";
    private String productCode = "";
    /**
     * Id of an existing install record, set by getDetails and sent back by save so the server can
     * tell an edit from a new record.
     */
    private String installId;
    private MapDialog mapDialog;
    private ApplyShutdownDialog applyShutdownDialog;

    @Override
    protected void initViews() {
        // Photo grid is capped at 12 pictures; the delegate callbacks below keep imageList in step
        // with it.
        fullScreen(this);
        bd.header.headTitle.setText("隐蔽工程实施安装");
        bd.bgasInstallPhoto.setDelegate(this);
        bd.bgasInstallPhoto.setMaxItemCount(12);
        // initData must run before initRecycler only for the data; the adapters are created
        // afterwards but before any dialog can open, since dialogs open only on click.
        initData();
        initRecycler();
    }

    private void initData() {
        // Installer name is read from shared preferences and the date is today, both display-only;
        // neither is sent by save.
        bd.tvInstallName.setText(SpUtils.getValue("userNameErp", ""));
        bd.tvInstallDate.setText(DateUtils.scrollDate.getCurYMD());
        // Builds the picker values as strings, e.g. the levelness loop yields "-5","-4",...,"5"
        // (11 entries), so a list index maps directly to a value.
        for (int i = -5; i <= 5; i++) {
            levelnessBiasList.add(String.valueOf(i));
            perpendicularityBiasList.add(String.valueOf(i));
        }
        for (int i = -30; i <= 30; i++) {
            heightBiasList.add(String.valueOf(i));
        }
        for (int i = 0; i <= 10; i++) {
            wallBiasList.add(String.valueOf(i));
        }
        // Both network calls start only when a task id was passed; they run in parallel, and
        // getDetails does not wait for the choice lists.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id", "");
            nId = bundle.getString("nId", "");
            taskCode = bundle.getString("taskCode", "");
            projectId = bundle.getString("projectId", "");
            productCode = bundle.getString("productCode", "");
            String projectName = bundle.getString("projectName", "");
            bd.tvProjectName.setText(projectName);
            if (!TextUtils.isEmpty(id)) {
                getDetails();
                getSelectDetail();
            }
        }
        initClick(bd.header.headBack, bd.tvNavigation, bd.llInstallArea,bd.llKoubuRoom, bd.llLevelnessBias, bd.llPerpendicularityBias, bd.llHeightBias, bd.llWallBias, bd.tvSave, bd.tvSubmit);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_navigation:
                // All three location values must be present; they are only ever filled from a
                // loaded record.
                if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                    mapDialog = new MapDialog(InstallationProcessActivity.this, latitude, longitude, address);
                    mapDialog.show();
                } else {
                    showToast("没有获取到地址信息");
                }
                break;
            case R.id.ll_install_area:
                // Rebuild selectList only when coming from another mode, keeping the list intact
                // across repeated openings of the same picker.
                if (defaultFlag != 1) {
                    selectList.clear();
                    defaultFlag = 1;
                    selectList.addAll(installAreaList);
                }
                comDialog("安装区域");
                break;
            case R.id.ll_koubu_room:
                // A room can be chosen either after picking an area in this session or when a
                // loaded record already shows one.
                if (installAreaPosition == -1 && TextUtils.isEmpty(bd.tvInstallArea.getText())) {
                    showToast("请先选择安装区域");
                    return;
                }
                // A loaded area has text but no position yet, so find its position by title.
                for (int i = 0; installAreaPosition == -1 && i < installAreaList.size(); i++) {
                    if (TextUtils.equals(installAreaList.get(i).getTitle(), bd.tvInstallArea.getText())) {
                        installAreaPosition = i;
                    }
                }
                // Area clicks set defaultFlag to 1, so picking a new area always forces this
                // filter to run again on the next room opening.
                if (defaultFlag != 3) {
                    selectList.clear();
                    defaultFlag = 3;
                    // 只列出所选防护单元下的口部房间
                    for (int i = 0; i < mouthRoomList.size(); i++) {
                        // getSelectDetail creates each room entry with its unit's loop index i,
                        // and the filter keeps rooms whose getId() equals the area index; e.g.
                        // area position 1 keeps only rooms created with index 1.
                        if (installAreaPosition == mouthRoomList.get(i).getId()) {
                            selectList.add(mouthRoomList.get(i));
                        }
                    }
                }
                comDialog("口部房间");
                break;
            case R.id.ll_levelness_bias:
                // flag tells both the adapter and the click handler which bias list and which
                // stored position are in play.
                flag = 0;
                numberSelectList.clear();
                numberSelectList.addAll(levelnessBiasList);
                comDialog2("水平度偏差");
                break;
            case R.id.ll_perpendicularity_bias:
                flag = 1;
                numberSelectList.clear();
                numberSelectList.addAll(perpendicularityBiasList);
                comDialog2("垂直度偏差");
                break;
            case R.id.ll_height_bias:
                flag = 2;
                numberSelectList.clear();
                numberSelectList.addAll(heightBiasList);
                comDialog2("标高偏差");
                break;
            case R.id.ll_wall_bias:
                flag = 3;
                numberSelectList.clear();
                numberSelectList.addAll(wallBiasList);
                comDialog2("墙边线偏差");
                break;
            case R.id.tv_save:
                // 0 saves a draft; 1 submits, which additionally posts a refresh event on success.
                save(0);
                break;
            case R.id.tv_submit:
                save(1);
                break;
        }
    }


    private void initRecycler() {
        // Highlights the current choice by comparing the remembered position for the active mode
        // with the row position.
        selectAdapter = new CommonAdapter<BaseBean2>(this, selectList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemCommon1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BaseBean2 item) {
                ItemCommon1Binding binding = (ItemCommon1Binding) holder.getBinding();
                binding.tvTitle.setText(item.getTitle());
                binding.ivSelect.setVisibility(View.GONE);
                // Row views are recycled, so the highlight colours set here are not reset for rows
                // that stop matching.
                if (defaultFlag == 1) {
                    if (installAreaPosition == position) {
                        binding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color._6283ec));
                        binding.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color._f8f9ff));
                    }
                } else if (defaultFlag == 2) {
                    if (mouthRoomPosition == position) {
                        binding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color._6283ec));
                        binding.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color._f8f9ff));
                    }
                }
            }
        };
        selectAdapter.setOnItemClickListener((position, view) -> {
            // Handles only clicks while the dialog is resumed, which ignores taps arriving while
            // it is closing.
            if (mDialogFragment != null && mDialogFragment.isResumed()) {
                mDialogFragment.dismiss();
                BaseBean2 baseBean2 = selectList.get(position);
                switch (defaultFlag) {
                    case 1:
                        // Picking an area clears the room text, because rooms are listed per area
                        // and the old room may not belong to the new one.
                        installAreaPosition = position;
                        bd.tvInstallArea.setText(baseBean2.getTitle());
                        // The unit's room type name travels with the area entry and fills the room
                        // type field directly.
                        bd.tvRoomType.setText(baseBean2.getOther());
                        bd.tvKoubuRoom.setText("");
                        bd.llRoomType.setVisibility(View.VISIBLE);
                        bd.llKoubuRoomD.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        mouthRoomPosition = position;
                        bd.tvKoubuRoom.setText(baseBean2.getTitle());
                        break;
                }
            }
        });
        // Grid items are the bias values as text; the one matching the stored position for the
        // current flag is drawn selected.
        numberSelectAdapter = new CommonAdapter<String>(this, numberSelectList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemCommon2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, String item) {
                ItemCommon2Binding binding = (ItemCommon2Binding) holder.getBinding();
                binding.tvText.setText(item);
                int pos = -1;
                switch (flag) {
                    case 0:
                        pos = levelnessPosition;
                        break;
                    case 1:
                        pos = perpendicularityPosition;
                        break;
                    case 2:
                        pos = heightPosition;
                        break;
                    case 3:
                        pos = wallPosition;
                        break;
                }
                // pos can be -1 when a loaded value was not found by indexOf in getDetails, in
                // which case no cell is marked.
                if (pos != -1 && pos == position) {
                    binding.tvText.setSelected(true);
                } else {
                    binding.tvText.setSelected(false);
                }
            }
        };
        numberSelectAdapter.setOnItemClickListener((position, view) -> {
            if (numberSelectDialog != null && numberSelectDialog.isResumed()) {
                numberSelectDialog.dismiss();
                String s = numberSelectList.get(position);
                // Stores the index as well as the text, so the next opening highlights this value.
                switch (flag) {
                    case 0:
                        levelnessPosition = position;
                        bd.tvLevelnessBias.setText(s);
                        break;
                    case 1:
                        perpendicularityPosition = position;
                        bd.tvPerpendicularityBias.setText(s);
                        break;
                    case 2:
                        heightPosition = position;
                        bd.tvHeightBias.setText(s);
                        break;
                    case 3:
                        wallPosition = position;
                        bd.tvWallBias.setText(s);
                        break;
                }
            }
        });
    }

    /**
     * Checks each required field in form order and stops at the first empty one with a toast,
     * sending nothing; the returns sit inside the try, so they leave the method before the
     * request.
     */
    private void save(int type) {
        JSONObject obj = new JSONObject();
        try {
            // type goes out as the record status: 0 for a draft, 1 for a submission.
            obj.put("status", type);
            obj.put("projectNodeId", nId);
            obj.put("taskId", taskCode);
            obj.put("taskManageId", id);
            // Only a record loaded by getDetails has installId; without it the request carries no
            // installId field.
            if (!TextUtils.isEmpty(installId)) {
                obj.put("installId", installId);
            }
            if (TextUtils.isEmpty(bd.tvInstallArea.getText())) {
                showToast("还没有选择安装区域");
                return;
            }
            obj.put("installArea", bd.tvInstallArea.getText().toString());
            if (TextUtils.isEmpty(bd.tvRoomType.getText())) {
                showToast("还没有选择房间类型");
                return;
            }
            obj.put("roomType", bd.tvRoomType.getText().toString());
            if (TextUtils.isEmpty(bd.tvKoubuRoom.getText())) {
                showToast("还没有选择口部房间");
                return;
            }
            obj.put("roomNumber", bd.tvKoubuRoom.getText().toString());
            // Material code comes straight from the extras and is not validated.
            obj.put("materialCode", productCode);
            if (TextUtils.isEmpty(bd.tvLevelnessBias.getText())) {
                showToast("还没有选择水平度偏差");
                return;
            }
            obj.put("horizontalDeviation", bd.tvLevelnessBias.getText().toString());
            if (TextUtils.isEmpty(bd.tvPerpendicularityBias.getText())) {
                showToast("还没有选择垂直度偏差");
                return;
            }
            obj.put("verticalMissing", bd.tvPerpendicularityBias.getText().toString());
            if (TextUtils.isEmpty(bd.tvHeightBias.getText())) {
                showToast("还没有选择标高偏差");
                return;
            }
            obj.put("elevationDeviation", bd.tvHeightBias.getText().toString());
            if (TextUtils.isEmpty(bd.tvWallBias.getText())) {
                showToast("还没有选择墙边线偏差");
                return;
            }
            obj.put("wallDeviation", bd.tvWallBias.getText().toString());
            // At least one uploaded photo is required; local pictures that never finished
            // uploading are not counted, since only imageList is checked.
            if (imageList.size() <= 0) {
                showToast("安装照片不能为空");
                return;
            }
            // Joins the uploaded file ids in grid order, e.g. ids 12 and 15 become "12,15".
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < imageList.size(); i++) {
                sb.append(imageList.get(i).getId());
                if (i < imageList.size() - 1) {
                    sb.append(",");
                }
            }
            obj.put("fileId", sb.toString());
            obj.put("installType", "mkInstall");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).addFrameInstall(BaseRequest.toJson(obj.toString()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>(mContext) {
            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                hideLoading();
                // Only a submission notifies listeners through ChangeFresh; a draft just closes
                // the screen.
                if (type == 1) {
                    EventBus.getDefault().post(new ChangeFresh(true));
                }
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
     * Loads the saved record into the form; the save bar is hidden when the record is already
     * final, when no record comes back, or when the request fails, which leaves the form
     * read-only.
     */
    private void getDetails() {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getInstallationProcessFrameDetail(id, nId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseObserver<InstallationProcessBean>(mContext) {
            @Override
            public void onSuccess(BaseResponse<InstallationProcessBean> baseResponse) {
                if (baseResponse.getResult() != null) {
                    InstallationProcessBean bean = baseResponse.getResult();
                    // A true status means the record is already final, so save and submit are
                    // hidden.
                    if (bean.getStatus()) {
                        bd.llSave.setVisibility(View.GONE);
                    }
                    longitude = bean.getLongitude();
                    latitude = bean.getLatitude();
                    address = bean.getAddress();
                    // Kept so a later save updates this record instead of creating one.
                    installId = String.valueOf(bean.getId());
                    bd.tvInstallArea.setText(bean.getInstallArea());
                    bd.tvRoomType.setText(bean.getRoomType());
                    bd.tvKoubuRoom.setText(bean.getRoomNumber());
                    // The room fields are revealed just as a fresh area pick would reveal them.
                    bd.llRoomType.setVisibility(View.VISIBLE);
                    bd.llKoubuRoomD.setVisibility(View.VISIBLE);
                    if (bean.getFiles() != null && bean.getFiles().size() > 0) {
                        ArrayList<String> paths = new ArrayList<>();
                        for (int i = 0; i < bean.getFiles().size(); i++) {
                            InstallationProcessBean.FilesBean filesBean = bean.getFiles().get(i);
                            try {
                                // Each photo is added to imageList and paths together, so a file
                                // whose id cannot be parsed is skipped in both and the two lists
                                // stay aligned.
                                imageList.add(new UploadImage(Integer.parseInt(filesBean.getFileId()), filesBean.getFilePath()));
                                paths.add(filesBean.getFilePath());
                            } catch (Exception e) {
                                // 文件id无法解析时跳过该图片
                            }
                        }
                        bd.bgasInstallPhoto.setData(paths);
                    }
                    // The material code shown is the one from the extras, not from the record.
                    bd.tvMaterialCode.setText(productCode);
                    bd.tvLevelnessBias.setText(TextUtils.isEmpty(bean.getHorizontalDeviation()) ? "" : bean.getHorizontalDeviation());
                    bd.tvPerpendicularityBias.setText(TextUtils.isEmpty(bean.getVerticalMissing()) ? "" : bean.getVerticalMissing());
                    bd.tvHeightBias.setText(TextUtils.isEmpty(bean.getElevationDeviation()) ? "" : bean.getElevationDeviation());
                    bd.tvWallBias.setText(!TextUtils.isEmpty(bean.getWallDeviation()) ? bean.getWallDeviation() : "");
                    // Restores each grid position from the saved text: e.g. levelness "-3" is at
                    // index 2, height "0" at index 30; an empty value falls back to the index of
                    // "0", and a value not in the list gives -1.
                    levelnessPosition = TextUtils.isEmpty(bean.getHorizontalDeviation()) ? 5 : levelnessBiasList.indexOf(bean.getHorizontalDeviation());
                    perpendicularityPosition = TextUtils.isEmpty(bean.getVerticalMissing()) ? 5 : perpendicularityBiasList.indexOf(bean.getVerticalMissing());
                    heightPosition = TextUtils.isEmpty(bean.getElevationDeviation()) ? 30 : heightBiasList.indexOf(bean.getElevationDeviation());
                    wallPosition = TextUtils.isEmpty(bean.getWallDeviation()) ? 0 : wallBiasList.indexOf(bean.getWallDeviation());
                } else {
                    bd.llSave.setVisibility(View.GONE);
                }
                hideLoading();
            }

            @Override
            public void onCodeError(int code, String msg) {
                hideLoading();
                showToast(msg);
                bd.llSave.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fills the area and room lists from the project's protection units; the area entries get a
     * title built from the 1-based index, and each room stores the 0-based index of its unit.
     */
    private void getSelectDetail() {
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getProjectChoiceInfo(projectId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseObserver<InstallationSelectBean>(mContext) {
            @Override
            public void onSuccess(BaseResponse<InstallationSelectBean> baseResponse) {
                if (baseResponse.getResult() != null) {
                    InstallationSelectBean bean = baseResponse.getResult();
                    List<InstallationSelectBean.ProtectionUnitListBean> protectionUnitListBeans = bean.getProtectionUnitList();
                    if (protectionUnitListBeans != null && protectionUnitListBeans.size() > 0) {
                        for (int i = 0; i < protectionUnitListBeans.size(); i++) {
                            // OftenUtils.numberToHanzi receives i + 1, so the first unit's title
                            // is built from 1 while its rooms store 0; the room filter in onClick
                            // compares against the 0-based area position.
                            installAreaList.add(new BaseBean2("第" + OftenUtils.numberToHanzi(i + 1) + "防护单元", protectionUnitListBeans.get(i).getRoomTypeName()));
                            List<InstallationSelectBean.ProtectionUnitListBean.OralRoomListBean> oralRoomListBeans = protectionUnitListBeans.get(i).getOralRoomList();
                            for (int j = 0; j < oralRoomListBeans.size(); j++) {
                                mouthRoomList.add(new BaseBean2(oralRoomListBeans.get(j).getOralRoomName(), i));
                            }
                        }
                    }
                }
            }

            @Override
            public void onCodeError(int code, String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * Opens the bottom-sheet single-choice list for areas or rooms, reusing selectAdapter; call it
     * only after selectList and defaultFlag are set for the wanted mode.
     */
    private void comDialog(String title) {
        CommonDialogFragment.newInstance().setLayout(DialogSelectSingleCommonBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialog, ViewBinding dd) {
                        mDialogFragment = dialog;
                        RecyclerView recyclerView = holder.getView(R.id.rv_list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                        // The adapter is refreshed here because selectList may have been refilled
                        // since the last time it was drawn.
                        recyclerView.setAdapter(selectAdapter);
                        TextView tv_title = holder.getView(R.id.tv_title);
                        ImageView iv_close = holder.getView(R.id.iv_close);
                        TextView tv_left = holder.getView(R.id.tv_left);
                        TextView tv_right = holder.getView(R.id.tv_right);
                        TextView tv_sure = holder.getView(R.id.tv_sure);
                        tv_left.setVisibility(View.GONE);
                        tv_right.setVisibility(View.GONE);
                        tv_sure.setVisibility(View.GONE);
                        iv_close.setVisibility(View.VISIBLE);
                        tv_title.setText(title);
                        if (selectAdapter != null) {
                            selectAdapter.notifyDataSetChanged();
                        }
                        iv_close.setOnClickListener(v -> {
                            dialog.dismiss();
                        });
                    }
                }).setGravity(Gravity.BOTTOM).setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setPercentSize(0f, 0.5f).show(getSupportFragmentManager());
    }

    /**
     * Opens the numeric grid dialog for one bias value; numberSelectList and flag must be set
     * first, as onClick does.
     */
    private void comDialog2(String title) {
        CommonDialogFragment.newInstance().setLayout(DialogSelectSingleCommon2Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialog, ViewBinding dd) {
                        numberSelectDialog = dialog;
                        RecyclerView recyclerView = holder.getView(R.id.rv_list);
                        // Four columns, matching the column count passed to SpaceItemDecoration
                        // below.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
                        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                        recyclerView.setLayoutManager(gridLayoutManager);
                        recyclerView.addItemDecoration(new SpaceItemDecoration(mContext, 4));
                        recyclerView.setAdapter(numberSelectAdapter);
                        TextView tv_title = holder.getView(R.id.tv_title);
                        ImageView iv_close = holder.getView(R.id.iv_close);
                        tv_title.setText(title);
                        if (numberSelectAdapter != null) {
                            numberSelectAdapter.notifyDataSetChanged();
                        }
                        iv_close.setOnClickListener(v -> {
                            dialog.dismiss();
                        });
                    }
                }).setGravity(Gravity.BOTTOM).setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setPercentSize(0f, 0.5f).show(getSupportFragmentManager());
    }


    /**
     * Starts one Luban compression per selected photo; results arrive in completion order, and the
     * listener runs once the number of compressed files equals the number of photos.
     */
    private void compressImage(List<String> photos, OnLubanFinishListener onLubanFinishListener) {
        List<File> listF = new ArrayList<>();
        listF.clear();
        for (int i = 0; i < photos.size(); i++) {
            Luban.with(InstallationProcessActivity.this)
                    .load(photos.get(i))
                    .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            listF.add(file);
                            // Photos are compared by count only, so the listener fires once when
                            // the last compression finishes.
                            if (photos.size() == listF.size()) {
                                onLubanFinishListener.finish(listF);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure only the loading indicator is hidden; the count then
                            // never reaches photos.size(), so no upload starts for this batch.
                            hideLoading();
                        }
                    }).launch();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is treated as the picker result; the selected paths are read with
        // BGAPhotoPickerActivity.getSelectedPhotos.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data != null) {
                showLoading("上传中...");
                List<String> photos = new ArrayList<>();
                photos.clear();
                photos.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
                // The loading indicator shown above stays up until uploadFile finishes or a
                // compression fails.
                compressImage(photos, InstallationProcessActivity.this::uploadFile);
            }
        }
    }

    /*
     * 多文件上传
     */
    private void uploadFile(List<File> listF) {
        // Sends all compressed files in one multipart request under the part name "file" to the
        // upload host.
        List<MultipartBody.Part> files = FileUtils.imagesToMultipartBodyParts("file", listF);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE).uploadFileMore(files)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        hideLoading();
                        // New uploads are placed ahead of existing photos in both lists, e.g.
                        // existing [A] plus uploaded [B, C] gives [B, C, A], keeping URLs and file
                        // ids at matching indexes.
                        ArrayList<String> mPics = new ArrayList<>();
                        List<UploadImage> list = new ArrayList<>();
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                            for (int i = 0; i < baseResponse.getResult().size(); i++) {
                                mPics.add(baseResponse.getResult().get(i).getAccessUrl());
                                UploadImage uploadImage = new UploadImage(baseResponse.getResult().get(i).getFileId(), baseResponse.getResult().get(i).getAccessUrl());
                                list.add(uploadImage);
                            }
                        }
                        if (bd.bgasInstallPhoto.getData() != null && bd.bgasInstallPhoto.getData().size() > 0) {
                            mPics.addAll(bd.bgasInstallPhoto.getData());
                        }
                        if (imageList.size() > 0) {
                            list.addAll(imageList);
                        }
                        // imageList is rebuilt from the merged list so it keeps the same order as
                        // the grid data set below.
                        imageList.clear();
                        imageList.addAll(list);
                        bd.bgasInstallPhoto.setData(mPics);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }


    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // The add tile hands off to SelectPhotos, which asks for permissions and, going by
        // onActivityResult, opens the picker that returns under request code 1.
        SelectPhotos.checkPermission(InstallationProcessActivity.this, bd.bgasInstallPhoto);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        sortableNinePhotoLayout.removeItem(position);
        // Removes the same index from imageList so the ids stay aligned with the grid.
        imageList.remove(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Mirrors a drag in the grid: e.g. [a, b, c] moved from 0 to 2 becomes [b, c] after the
        // remove and [b, c, a] after the insert.
        imageList.add(toPosition, imageList.remove(fromPosition));
    }


    @Override
    protected void onDestroy() {
        // Dismisses any dialogs still held so they do not outlive the activity.
        super.onDestroy();
        if (applyShutdownDialog != null) {
            applyShutdownDialog.dismiss();
            applyShutdownDialog.cancel();
            applyShutdownDialog = null;
        }
        if (mDialogFragment != null) {
            mDialogFragment.dismiss();
            mDialogFragment = null;
        }
        if (numberSelectDialog != null) {
            numberSelectDialog.dismiss();
            numberSelectDialog = null;
        }
    }

    /**
     * Pads the numeric grid so the outer columns get a 14 dp margin and the gaps between columns
     * are 10 dp.
     */
    static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private Context context;
        /**
         * Column count of the grid; comDialog2 passes 4.
         */
        private int row;

        public SpaceItemDecoration(Context context, int row) {
            this.row = row;
            this.context = context;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Adapter position modulo the column count gives the column, e.g. position 7 with 4
            // columns is column index 3.
            if (parent.getChildAdapterPosition(view) % row == 0) { // 第一列
                outRect.left = OftenUtils.dpToPx(context, 14);
            } else if (parent.getChildAdapterPosition(view) % row == 3) { // 第四列
                outRect.right = OftenUtils.dpToPx(context, 14);
                outRect.left = OftenUtils.dpToPx(context, 10);
            } else {
                outRect.left = OftenUtils.dpToPx(context, 10);
            }
        }
    }
}
