/*
 * Drives a cascading picker for an installation record: protection unit (install area), then mouth
 * room, then specification, then size, all drawn from the nested lists passed to setListBeans.
 * Each tap on a row fills one shared selectList and opens a bottom dialog that reuses the single
 * selectAdapter, and the flag field records which level that list holds. Picking at one level
 * clears the text of the levels below and rebuilds the next list through initMouthRoomList,
 * initSpecification and initSize. Picked photos are compressed, uploaded and kept index-aligned
 * with the photo grid. getDataBean checks every field and returns either a filled DataBean or null
 * after a toast.
 */
package com.lordetix.erpstaffapp.fragment.engineeringManagement.localeInformation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.engineeringManagement.InstallationProcess2Activity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.bean.BaseBean2;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.project.InstallationSelectBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.DialogSelectSingleCommon2Binding;
import com.lordetix.erpstaffapp.databinding.FragmentInstallationNotPowerStationBinding;
import com.lordetix.erpstaffapp.databinding.ItemCommon1Binding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectPhotos;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements the nine-photo delegate so that adding, deleting and reordering grid items stays in
 * step with imageList.
 */
public class InstallationNotPowerStationFragment extends BaseFragment<FragmentInstallationNotPowerStationBinding> implements BGASortableNinePhotoLayout.Delegate {
    private CommonAdapter<BaseBean2> selectAdapter;
    /**
     * Holds the dialog most recently shown by singleDialog, so the item click listener can dismiss
     * it.
     */
    private BaseDialogFragment mSingleDialog;
    /**
     * Source data for every cascade level; it is null until setListBeans runs, and the init
     * methods then do nothing.
     */
    private List<InstallationSelectBean.ProtectionUnitListBean> listBeans;
    private List<InstallationSelectBean.ProtectionUnitListBean.OralRoomListBean> oralRoomListBeans;
    private List<InstallationSelectBean.ProtectionUnitListBean.OralRoomListBean.DrivepipeListBeanXX.DrivepipeSizeListBeanXX> drivepipeList;
    private List<InstallationSelectBean.ProtectionUnitListBean.OralRoomListBean.DrivepipeListBeanXX> drivepipeListBeanXXES;
    /**
     * Holds the uploaded file ids and URLs in the same order as the grid's data, so a grid
     * position can also index this list.
     */
    private List<UploadImage> imageList = new ArrayList<>();

    /**
     * Returns a fragment with an empty arguments Bundle; nothing here reads the arguments.
     */
    public static InstallationNotPowerStationFragment getInstance() {
        InstallationNotPowerStationFragment installationNotPowerStationFragment = new InstallationNotPowerStationFragment();
        Bundle args = new Bundle();
        installationNotPowerStationFragment.setArguments(args);
        return installationNotPowerStationFragment;
    }

    @Override
    protected void initViews(View view) {
        // Caps the grid at 12 photos and routes its add, delete and move events to this fragment's
        // delegate methods.
        bd.itemPhotos.setMaxItemCount(12);
        bd.itemPhotos.setDelegate(this);
        initRecycler();
        // Registers the four selector rows, whose view ids the switch in onClick handles.
        initClick(bd.llInstallArea, bd.llKoubuRoom, bd.llSpecification, bd.llSize);
    }


    @Override
    public void onClick(View v) {
        // Each branch first resolves the positions of the levels above it, then opens the dialog
        // for its own level.
        switch (v.getId()) {
            //安装区域
            case R.id.ll_install_area:
                // selectList is rebuilt only when the dialog level changes, so reopening the same
                // level keeps its items and their selected marks.
                if (!flag.equals(INSTALL_AREA)) {
                    selectList.clear();
                    flag = INSTALL_AREA;
                    selectList.addAll(installAreaList);
                }
                singleDialog("安装区域");
                break;
            // 口部房间
            case R.id.ll_koubu_room:
                // 判断安装区域
                panduanInstallArea();
                // panduanInstallArea may have just rebuilt mouthRoomList or reset flag to "", and
                // either case falls through to this refill.
                if (!flag.equals(MOUTH_ROOM)) {
                    selectList.clear();
                    flag = MOUTH_ROOM;
                    selectList.addAll(mouthRoomList);
                }
                singleDialog("口部房间");
                break;
            // 规格
            case R.id.ll_specification:
                // 判断安装区域
                panduanInstallArea();
                // 判断口部房间
                panduanMouthRoom();
                if (!flag.equals(SPECIFICATION)) {
                    selectList.clear();
                    flag = SPECIFICATION;
                    selectList.addAll(specificationLis);
                }
                singleDialog("规格");
                break;
            //尺寸
            case R.id.ll_size:
                // 判断安装区域
                panduanInstallArea();
                // 判断口部房间
                panduanMouthRoom();
                // 判断规格
                panduanSpecification();
                // By this point the three panduan calls have resolved positions top-down, so
                // sizeList reflects the chosen specification.
                if (!flag.equals(SIZE)) {
                    selectList.clear();
                    flag = SIZE;
                    selectList.addAll(sizeList);
                }
                singleDialog("尺寸");
                break;
            default:
                break;
        }
    }

    // 判断安装区域
    private void panduanInstallArea() {
        // 判断安装区域
        if (installAreaPosition == -1 && !TextUtils.isEmpty(bd.tvInstallArea.getText())) {
            // 根据安装区域获取安装区域po
            for (int i = 0; i < installAreaList.size(); i++) {
                // Positions are -1 when the text was set by initDD rather than by a dialog pick,
                // so the index is recovered by matching the shown title against the list.
                if (installAreaList.get(i).getTitle().equals(bd.tvInstallArea.getText().toString())) {
                    installAreaPosition = i;
                    // 初始化口部房间
                    initMouthRoomList();
                    return;
                }

                // This runs for each entry checked before a match (or for all of them if none
                // match), and resetting flag to "" makes the next onClick branch refill
                // selectList.
                selectList.clear();
                flag = "";
            }
        }
    }

    // 判断口部房间
    private void panduanMouthRoom() {
        // Same recovery as panduanInstallArea, one level down; it depends on mouthRoomList having
        // been rebuilt for the resolved area.
        if (mouthRoomPosition == -1 && !TextUtils.isEmpty(bd.tvKoubuRoom.getText())) {
            for (int i = 0; i < mouthRoomList.size(); i++) {
                if (mouthRoomList.get(i).getTitle().equals(bd.tvKoubuRoom.getText().toString())) {
                    mouthRoomPosition = i;
                    // 初始化规格
                    initSpecification();
                    return;
                }

                selectList.clear();
                flag = "";
            }
        }
    }

    //判断规格
    private void panduanSpecification() {
        // Recovers specificationPosition from the shown text and then rebuilds sizeList and
        // countList through initSize.
        if (specificationPosition == -1 && !TextUtils.isEmpty(bd.tvSpecification.getText())) {
            for (int i = 0; i < specificationLis.size(); i++) {
                if (specificationLis.get(i).getTitle().equals(bd.tvSpecification.getText().toString())) {
                    specificationPosition = i;
                    // 初始化尺寸
                    initSize();
                    return;
                }

                selectList.clear();
                flag = "";
            }
        }
    }


    /**
     * Each level has a title list for the dialog, a chosen index (-1 means not resolved yet) and a
     * flag key; the size level has no position field because count is read directly.
     */
    private List<BaseBean2> installAreaList = new ArrayList<>();
    private int installAreaPosition = -1;
    private final String INSTALL_AREA = "install_area";
    private List<BaseBean2> mouthRoomList = new ArrayList<>();
    private int mouthRoomPosition = -1;
    private final String MOUTH_ROOM = "mouth_room";
    private List<BaseBean2> specificationLis = new ArrayList<>();
    private int specificationPosition = -1;
    private final String SPECIFICATION = "specification";
    private List<BaseBean2> sizeList = new ArrayList<>();
    private final String SIZE = "size";
    /**
     * Parallel to sizeList: countList.get(i) is the total quantity for the size titled
     * sizeList.get(i).
     */
    private List<Integer> countList = new ArrayList<>();
    /**
     * Stays -1 until a size is picked or getSizeNum finds it, and getDataBean compares the entered
     * install number against it.
     */
    private int count = -1; // 总数量
    /**
     * Names the level that selectList currently holds, and the item click switch uses it to decide
     * which fields to update.
     */
    private String flag = "";
    /**
     * The one list object backing selectAdapter; it is cleared and refilled in place, so the
     * adapter never needs a new list.
     */
    private List<BaseBean2> selectList = new ArrayList<>();



    /**
     * Builds the single adapter that every selection dialog shares, and its click handler applies
     * the pick to whichever level flag names.
     */
    private void initRecycler() {
        selectAdapter = new CommonAdapter<BaseBean2>(getContext(), selectList) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemCommon1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BaseBean2 data) {
                ItemCommon1Binding binding = (ItemCommon1Binding) holder.getBinding();

                binding.tvTitle.setText(data.getTitle());
                // Rows show only the title, and a selected item is marked by its text and
                // background colours.
                binding.ivSelect.setVisibility(View.GONE);

                if (data.isSelected()) {
                    binding.tvTitle.setTextColor(ContextCompat.getColor(InstallationNotPowerStationFragment.this.getContext(), R.color._6283ec));
                    binding.llBg.setBackgroundColor(ContextCompat.getColor(InstallationNotPowerStationFragment.this.getContext(), R.color._f8f9ff));
                }
            }

        };

        selectAdapter.setOnItemClickListener((adapterPosition, itemView) -> {
            // Ignores clicks when no dialog is showing or it is no longer resumed, for example
            // taps that arrive after dismiss has been called.
            if (mSingleDialog == null || !mSingleDialog.isResumed()) {
                return;
            }

            mSingleDialog.dismiss();

            BaseBean2 baseBean2 = selectList.get(adapterPosition);
            // Clears the first selected entry it finds before marking the new one, so one pick per
            // level stays highlighted.
            for (int i = 0; i < selectList.size(); i++) {
                if (selectList.get(i).isSelected()) {
                    selectList.get(i).setSelected(false);
                    break;
                }
            }

            baseBean2.setSelected(true);

            String str = selectList.get(adapterPosition).getTitle();

            switch (flag) {
                case INSTALL_AREA:
                    // 清空口部房间
                    bd.tvKoubuRoom.setText("");
                    // 清空规格
                    bd.tvSpecification.setText("");

                    // 清空尺寸
                    bd.tvSize.setText("");

                    // A new area leaves room, specification and size text blank, and their
                    // positions are then re-resolved or re-picked later.
                    installAreaPosition = adapterPosition;

                    // Both branches set the text, and only a change from an earlier area also
                    // hides the specification and size rows.
                    if (TextUtils.isEmpty(bd.tvInstallArea.getText())) {
                        bd.tvInstallArea.setText(str);
                    } else {
                        bd.tvInstallArea.setText(str);

                        // 规格隐藏
                        bd.llSpecificationStatus.setVisibility(View.GONE);
                        // 尺寸隐藏
                        bd.llSizeStatus.setVisibility(View.GONE);
                    }

                    // other and other2 carry the unit's room type name and basement floor count
                    // from setListBeans, so a floor value of 2 shows "地下2层".
                    bd.tvRoomType.setText(selectList.get(adapterPosition).getOther());
                    bd.tvLocation.setText("地下" + selectList.get(adapterPosition).getOther2() + "层");

                    bd.llRoomTypeStatus.setVisibility(View.VISIBLE);
                    bd.llMouthRoomStatus.setVisibility(View.VISIBLE);
                    bd.llLocationStatus.setVisibility(View.VISIBLE);


                    // Rebuilds mouthRoomList from the new installAreaPosition, but selectList is
                    // refilled only when the room row is next opened with a different flag.
                    initMouthRoomList();

                    break;

                case MOUTH_ROOM:
                    // 清空规格
                    bd.tvSpecification.setText("");
                    // 清空尺寸
                    bd.tvSize.setText("");

                    // The specification row is shown only if the chosen room has specifications,
                    // and a re-pick also hides it when the list comes back empty.
                    if (TextUtils.isEmpty(bd.tvKoubuRoom.getText())) {
                        mouthRoomPosition = adapterPosition;
                        bd.tvKoubuRoom.setText(str);
                        // 初始化规格
                        initSpecification();
                        if (specificationLis.size() > 0) {
                            bd.llSpecificationStatus.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mouthRoomPosition = adapterPosition;
                        bd.tvKoubuRoom.setText(str);
                        // 初始化规格
                        initSpecification();
                        if (specificationLis.size() > 0) {
                            bd.llSpecificationStatus.setVisibility(View.VISIBLE);
                        } else {
                            bd.llSpecificationStatus.setVisibility(View.GONE);
                        }

                        // 尺寸隐藏
                        bd.llSizeStatus.setVisibility(View.GONE);
                    }


                    break;
                case SPECIFICATION:
                    // If the chosen specification has no sizes, the pick is undone: the text is
                    // cleared, the position goes back to -1 and the row is hidden.
                    if (TextUtils.isEmpty(bd.tvSpecification.getText())) {
                        // 清空尺寸
                        bd.tvSize.setText("");
                        specificationPosition = adapterPosition;
                        bd.tvSpecification.setText(str);
                        // 初始化尺寸
                        initSize();
                        if (sizeList.size() > 0) {
                            bd.llSizeStatus.setVisibility(View.VISIBLE);
                        } else {
                            bd.llSpecificationStatus.setVisibility(View.GONE);
                            bd.tvSpecification.setText("");
                            specificationPosition = -1;
                        }


                    } else {
                        specificationPosition = adapterPosition;
                        // 清空尺寸
                        bd.tvSize.setText("");
                        // 初始化尺寸
                        initSize();
                        if (sizeList.size() > 0) {
                            bd.llSizeStatus.setVisibility(View.VISIBLE);

                        } else {
                            // Re-picking a specification with no sizes clears both fields and
                            // hides both rows, so getDataBean will ask for a specification again.
                            bd.tvSpecification.setText("");
                            specificationPosition = -1;
                            bd.tvSize.setText("");
                            // 规格隐藏
                            bd.llSpecificationStatus.setVisibility(View.GONE);

                            // 尺寸隐藏
                            bd.llSizeStatus.setVisibility(View.GONE);
                        }


                    }

                    break;
                case SIZE:
                    bd.tvSize.setText(str);
                    // Uses the same index in countList because initSize filled both lists in one
                    // loop.
                    count = countList.get(adapterPosition);
                    break;
                default:
                    break;
            }


        });

    }

    /**
     * Becomes false once non-empty unit data arrives, and getDataBean only attempts getSizeNum
     * after that.
     */
    private boolean isFirst = true;

    /**
     * Fills installAreaList with one dialog entry per protection unit and keeps the list for the
     * lower levels to read.
     */
    public void setListBeans(List<InstallationSelectBean.ProtectionUnitListBean> listBeans) {
        this.listBeans = listBeans;
        if (listBeans != null && listBeans.size() > 0) {
            isFirst = false;
            for (int i = 0; i < listBeans.size(); i++) {
                // The title is built from the 1-based index, so unit i = 0 passes 1 to
                // numberToHanzi, and room type and floors ride along for the area pick to display.
                installAreaList.add(new BaseBean2("第" + OftenUtils.numberToHanzi(i + 1) + "防护单元",
                        listBeans.get(i).getRoomTypeName(),
                        listBeans.get(i).getBasementFloors()));
            }
        }
    }

    // 初始化口部房间

    private void initMouthRoomList() {
        // Needs installAreaPosition already set to a valid index, whether by a dialog pick or by
        // panduanInstallArea.
        if (listBeans != null && installAreaList != null && listBeans.size() > 0 && installAreaList.size() > 0) {
            oralRoomListBeans = listBeans.get(installAreaPosition).getOralRoomList();
            mouthRoomList.clear();
            for (int i = 0; i < oralRoomListBeans.size(); i++) {
                mouthRoomList.add(new BaseBean2(oralRoomListBeans.get(i).getOralRoomName()));
            }
        }
    }

    // 初始化 规格
    private void initSpecification() {
        if (oralRoomListBeans != null && mouthRoomList != null && oralRoomListBeans.size() > 0 && mouthRoomList.size() > 0) {
            // Needs mouthRoomPosition set, and it also caches this room's drivepipe list for
            // initSize to index.
            drivepipeListBeanXXES = oralRoomListBeans.get(mouthRoomPosition).getDrivepipeList();
            specificationLis.clear();
            for (int i = 0; i < drivepipeListBeanXXES.size(); i++) {
                specificationLis.add(new BaseBean2(drivepipeListBeanXXES.get(i).getDrivepipeName()));
            }
        }
    }

    private void initSize() {
        if (drivepipeListBeanXXES != null && specificationLis != null && drivepipeListBeanXXES.size() > 0 && specificationLis.size() > 0) {
            // Reads the sizes of the chosen specification and rebuilds sizeList and countList
            // together so their indexes line up.
            drivepipeList = drivepipeListBeanXXES.get(specificationPosition).getDrivepipeSizeList();
            sizeList.clear();
            // 数量与尺寸按同一下标对应
            countList.clear();
            for (int i = 0; i < drivepipeList.size(); i++) {
                countList.add(drivepipeList.get(i).getNumber());
                // An entry whose size type is "SpecialSize" is listed by its own sizeName, and any
                // other entry by its size type name.
                if (drivepipeList.get(i).getSizeType().equals("SpecialSize")) {
                    sizeList.add(new BaseBean2(drivepipeList.get(i).getSizeName()));
                } else {
                    sizeList.add(new BaseBean2(drivepipeList.get(i).getSizeTypeName()));
                }
            }
        }
    }

    /**
     * Fills the form from values passed in without setting any position, so later clicks and
     * getDataBean rely on the panduan methods to re-match these titles.
     */
    public void initDD(String installArea, String location, String roomType, String koubuRoom,
                       String specification, String size, String installNumber) {
        bd.tvInstallArea.setText(installArea);
        bd.tvLocation.setText(location);
        bd.tvRoomType.setText(roomType);
        bd.tvKoubuRoom.setText(koubuRoom);
        bd.etInstallNumber.setText(installNumber);

        // 位置
        bd.llLocationStatus.setVisibility(View.VISIBLE);

        // 房间类型
        bd.llRoomTypeStatus.setVisibility(View.VISIBLE);

        // 口部房间
        bd.llMouthRoomStatus.setVisibility(View.VISIBLE);

        // 规格
        if (!TextUtils.isEmpty(specification)) {
            bd.tvSpecification.setText(specification);

            // 尺寸
            bd.tvSize.setText(size);

            // Specification and size rows appear only when a specification is given, and size text
            // is applied only in that case.
            bd.llSpecificationStatus.setVisibility(View.VISIBLE);
            bd.llSizeStatus.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Rebuilds the cascade from the displayed titles, then takes count from the size entry whose
     * title equals the shown size.
     */
    private void getSizeNum() {
        panduanInstallArea();
        // 判断口部房间
        panduanMouthRoom();
        // 判断规格
        panduanSpecification();
        for (int i = 0; i < sizeList.size(); i++) {
            if (sizeList.get(i).getTitle().equals(bd.tvSize.getText().toString())) {
                count = countList.get(i);
                break;
            }
        }
    }

    /**
     * Validates in screen order and returns null after one toast at the first missing or invalid
     * field, so callers must handle null.
     */
    public InstallationProcess2Activity.DataBean getDataBean() {
        // A form filled by initDD has no picked size, so count is looked up here before the
        // quantity check.
        if (!isFirst) {
            // 没有选择尺寸 activity点下一步时获取尺寸的数量
            if (count == -1) {
                getSizeNum();
            }
        }
        // Location and room type are copied without checks because an area pick always fills them.
        InstallationProcess2Activity.DataBean dataBean = new InstallationProcess2Activity.DataBean();

        // 安装区域
        if (TextUtils.isEmpty(bd.tvInstallArea.getText())) {
            showToast("还没有选择安装区域");
            return null;
        }
        dataBean.setInstallArea(bd.tvInstallArea.getText().toString());

        // 位置
        dataBean.setLocation(bd.tvLocation.getText().toString());

        // 房间类型
        dataBean.setRoomType(bd.tvRoomType.getText().toString());

        // 口部房间
        if (TextUtils.isEmpty(bd.tvKoubuRoom.getText())) {
            showToast("还没有选择口部房间");
            return null;
        }
        dataBean.setMouthRoom(bd.tvKoubuRoom.getText().toString());

        // 规格
        if (TextUtils.isEmpty(bd.tvSpecification.getText())) {
            showToast("还没有选择规格");
            return null;
        }
        dataBean.setSpecification(bd.tvSpecification.getText().toString());

        // 尺寸
        if (TextUtils.isEmpty(bd.tvSize.getText())) {
            showToast("还没有选择尺寸");
            return null;
        }
        dataBean.setSize(bd.tvSize.getText().toString());

        // 安装数量
        if (TextUtils.isEmpty(bd.etInstallNumber.getText())) {
            showToast("还没有填写安装数量");
            return null;
        }
        // The trimmed text is parsed as an int; with count 10, an input of 12 is rejected and 10
        // is accepted.
        int installNumber = Integer.parseInt(bd.etInstallNumber.getText().toString().trim());
        if (installNumber > count) {
            showToast("安装数量不能大于总数量");
            return null;
        }
        dataBean.setCount(installNumber);

        // 物料code
        dataBean.setMaterialCode(bd.tvProductCode.getText().toString());

        if (imageList.size() <= 0) {
            showToast("还没有选择安装照片");
            return null;
        }

        // Joins the uploaded file ids in grid order with commas, so ids 5 and 7 become "5,7".
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < imageList.size(); i++) {
            stringBuffer.append(imageList.get(i).getId());

            if (i < imageList.size() - 1) {
                stringBuffer.append(",");
            }
        }
        dataBean.setFileId(stringBuffer.toString());


        return dataBean;
    }

    /**************        图片集添加图片***********************/
    // 接收返回的信息
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code is accepted, and only an OK result with data starts compression
        // followed by upload.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {

            showLoading("上传中...");

            List<String> list1 = new ArrayList<>();
            list1.clear();
            list1.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));

            // Loading shown above is hidden by the upload callbacks, or by a compression error.
            compressImage(list1, list -> {
                uploadFile(list);
            });
        }
    }

    /**
     * Starts one Luban job per path, skipping GIFs and empty paths through the filter.
     */
    private void compressImage(List<String> list, final OnLubanFinishListener listener) {
        List<File> listFile = new ArrayList<>();
        listFile.clear();
        for (int i = 0; i < list.size(); i++) {
            Luban.with(getContext()).load(list.get(i)).filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            listFile.add(file);
                            // The listener fires once, when the number of compressed files reaches
                            // the number of input paths; an error only hides the loading view and
                            // never calls it.
                            if (list.size() == listFile.size()) {
                                listener.finish(listFile);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            hideLoading();
                        }
                    }).launch();
        }
    }

    /**
     * Uploads all compressed files in one multipart request on the io scheduler and handles the
     * reply on the main thread.
     */
    private void uploadFile(List<File> file) {
        List<MultipartBody.Part> imagesList = FileUtils.imagesToMultipartBodyParts("file", file);

        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFileMore(imagesList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(getContext()) {

                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        InstallationNotPowerStationFragment.this.hideLoading();

                        ArrayList<String> list = new ArrayList<>();
                        List<UploadImage> listImage = new ArrayList<>();

                        // Builds parallel lists: URLs for the grid and id/URL pairs for imageList,
                        // one pair per returned file.
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                            for (int i = 0; i < baseResponse.getResult().size(); i++) {
                                list.add(baseResponse.getResult().get(i).getAccessUrl());
                                listImage.add(new UploadImage(baseResponse.getResult().get(i).getFileId(), baseResponse.getResult().get(i).getAccessUrl()));
                            }

                        }

                        // New uploads go first and earlier photos after them, in both the grid
                        // list and imageList, which keeps the two aligned by index.
                        if (bd.itemPhotos.getData() != null && bd.itemPhotos.getData().size() > 0) {
                            list.addAll(bd.itemPhotos.getData());
                        }

                        if (imageList.size() > 0) {
                            listImage.addAll(imageList);
                        }

                        // Clears imageList and refills it in place with the merged list, so the
                        // list object this field holds is kept.
                        imageList.clear();
                        imageList.addAll(listImage);

                        bd.itemPhotos.setData(list);
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        InstallationNotPowerStationFragment.this.hideLoading();
                        InstallationNotPowerStationFragment.this.showToast(message);
                    }

                });
    }


    /**
     * Every dialog reuses selectAdapter and selectList, so the flag and list must be set before
     * this is called.
     */
    private void singleDialog(String title) {
        CommonDialogFragment.newInstance()
                .setLayout(DialogSelectSingleCommon2Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {

                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialog, ViewBinding root) {
                        // Stored so the adapter's click handler can close this exact dialog once a
                        // pick is made.
                        mSingleDialog = dialog;

                        RecyclerView recyclerView = holder.getView(R.id.rv_list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(InstallationNotPowerStationFragment.this.getContext()));

                        recyclerView.setAdapter(selectAdapter);

                        TextView tvTitle = holder.getView(R.id.tv_title);
                        ImageView ivClose = holder.getView(R.id.iv_close);

                        tvTitle.setText(title);

                        // Refreshes rows because selectList may have been refilled since the
                        // adapter last drew it.
                        if (selectAdapter != null) {
                            selectAdapter.notifyDataSetChanged();
                        }

                        ivClose.setOnClickListener(v -> {
                            dialog.dismiss();
                        });
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setPercentSize(0, 0.5F)
                .show(getFragmentManager());
    }


    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Asks for permission and opens the picker with request code 1; the chosen photos come
        // back through onActivityResult.
        SelectPhotos.checkPermission(this, bd.itemPhotos, 1);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the same index from the grid and from imageList, which relies on the two lists
        // being aligned.
        sortableNinePhotoLayout.removeItem(position);

        imageList.remove(position);

    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Moves the same entry in imageList so file ids keep matching the grid order after a drag.
        imageList.add(toPosition, imageList.remove(fromPosition));
    }

    /*
     * 获取防护单元列表
     * */
    public List<InstallationSelectBean.ProtectionUnitListBean> getListBeans() {
        // Returns the list reference given to setListBeans, or null if it was never called.
        return listBeans;
    }


    /*
     * 设置code码
     * */
    public void setProductCode(String productCode) {
        // The shown code is what getDataBean copies into the material code.
        bd.tvProductCode.setText(productCode);
    }


    /**
     * Replaces imageList with the caller's list, which from then on is the one this fragment
     * changes; its order must match listImage.
     */
    public void setImageList(List<UploadImage> imageList, ArrayList<String> listImage) {
        this.imageList = imageList;
        bd.itemPhotos.setData(listImage);
    }
}
