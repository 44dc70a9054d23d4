/*
 * Collects one fixed power station installation record. The user picks a station, then a
 * specification, then a size from cascading single-choice bottom dialogs, enters an installed
 * quantity and attaches photos. setListBeans supplies the station tree, and each pick rebuilds the
 * next level's list from the index stored by the previous pick. One adapter serves every dialog,
 * and flag records which level selectList currently holds. Photos go through the picker, Luban
 * compression and a multipart upload, and the returned file ids are kept in imageList in the same
 * order as the grid. getDataBean checks the form and returns the record, or null after a toast.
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
import com.lordetix.erpstaffapp.databinding.FragmentInstallationFixedPowerStationBinding;
import com.lordetix.erpstaffapp.databinding.ItemCommon1Binding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.FileUtils;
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
 * Hosts the form and acts as the nine-photo grid delegate, so adds, deletes and drags in the grid
 * are mirrored in imageList at the same positions.
 */
public class InstallationFixedPowerStationFragment extends BaseFragment<FragmentInstallationFixedPowerStationBinding>
        implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Uploaded photo ids and URLs, kept index-aligned with the grid's URL list; getDataBean joins
     * the ids, and the delegate callbacks remove or move entries at the grid's positions.
     */
    private List<UploadImage> imageList = new ArrayList<>();
    /**
     * The one adapter behind all three dialogs; it always renders selectList, so refilling
     * selectList changes what the next dialog shows.
     */
    private CommonAdapter<BaseBean2> selectAdapter;
    /**
     * Filled from powerNameList, specificationList or sizeList by reference, so a selected mark
     * set through this list stays on the level list's own BaseBean2 objects.
     */
    private List<BaseBean2> selectList = new ArrayList<>();
    /**
     * Set in convertView2 each time a dialog is built; the item click acts only while this dialog
     * is resumed.
     */
    private BaseDialogFragment mSingleDialog;

    // 标识字段
    private final String POWER_NAME = "power_name";
    private final String SPECIFICATION = "specification";
    private final String SIZE = "size";
    /**
     * Names the level held in selectList; onClick refills selectList only when flag changes, and
     * an empty value forces the next click to reload.
     */
    private String flag = "";

    // 电站名称
    private List<BaseBean2> powerNameList = new ArrayList<>();
    // 已选电站名称的下标
    private int powerNamePosition = -1;
    // 规格
    private List<BaseBean2> specificationList = new ArrayList<>();
    /**
     * Index into the chosen station's drivepipe list; -1 until a specification is tapped or
     * recovered from text by panduanSpecification, and read by initSize.
     */
    private int specificationPosition = -1;
    // 尺寸
    private List<BaseBean2> sizeList = new ArrayList<>();
    /**
     * Total quantity of each size, at the same index as its entry in sizeList; both are filled in
     * the same loop of initSize.
     */
    private List<Integer> countList = new ArrayList<>();
    /**
     * Total quantity of the chosen size and the upper limit for the installed count in
     * getDataBean; -1 means it is not known yet.
     */
    private int count = -1;

    /**
     * Station tree from setListBeans: each station holds drivepipe entries that are shown as
     * specifications, and each of these holds size entries.
     */
    private List<InstallationSelectBean.FixedPowerStationListBean> listBeans;
    /**
     * Drivepipe list of the chosen station, set by initSpecification and read by initSize.
     */
    private List<InstallationSelectBean.FixedPowerStationListBean.DrivepipeListBean> drivepipeListBeanXES;
    /**
     * Size entries of the chosen drivepipe, last read by initSize.
     */
    private List<InstallationSelectBean.FixedPowerStationListBean.DrivepipeListBean.DrivepipeSizeListBean> drivepipeList;

    /**
     * Stays true until setListBeans gets a non-empty list; getDataBean tries to recover count only
     * after that.
     */
    private boolean isFirst = true;

    /**
     * 提供静态方法创建
     */
    public static InstallationFixedPowerStationFragment getInstance() {
        InstallationFixedPowerStationFragment fragment = new InstallationFixedPowerStationFragment();
        // No argument is put into the bundle.
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(View rootView) {
        // 初始化选择图片
        bd.itemPhotos.setDelegate(this);
        // The grid takes at most twelve photos; tapping its add cell calls
        // onClickAddNinePhotoItem.
        bd.itemPhotos.setMaxItemCount(12);
        // 初始化recycler
        initRecycler();

        // These are the three rows that onClick tells apart by view id.
        initClick(bd.llPowerStation, bd.llSpecification, bd.llSize);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_power_station) {
            // Reopening the same dialog leaves selectList alone, so the earlier highlight remains.
            if (!flag.equals(POWER_NAME)) {
                selectList.clear();
                flag = POWER_NAME;
                selectList.addAll(powerNameList);
            }
            singleDialog("电站名称");
        } else if (id == R.id.ll_specification) {
            // After initDD the station is shown as text but powerNamePosition is still -1; this
            // recovers it and builds specificationList before the dialog opens.
            panduanPowerName();
            if (!flag.equals(SPECIFICATION)) {
                selectList.clear();
                flag = SPECIFICATION;
                selectList.addAll(specificationList);
            }
            singleDialog("规格");
        } else if (id == R.id.ll_size) {
            // Both indexes are recovered in this order because initSize reads the drivepipe list
            // that initSpecification sets.
            panduanPowerName();
            panduanSpecification();

            if (!flag.equals(SIZE)) {
                selectList.clear();
                flag = SIZE;
                selectList.addAll(sizeList);
            }
            singleDialog("尺寸");
        }
    }

    /**
     * 判断电站名是否已经选择过了，防止重装重选
     */
    private void panduanPowerName() {
        // Runs only when a station name is shown but no index is known. The shown text is compared
        // with each title in turn: on a match the index is stored and specificationList is built.
        // Each title checked before the match empties selectList and resets flag, so the following
        // onClick refills selectList.
        if (powerNamePosition == -1
                && !TextUtils.isEmpty(bd.tvPowerStation.getText())) {
            for (int i = 0; i < powerNameList.size(); i++) {
                if (powerNameList.get(i).getTitle().equals(bd.tvPowerStation.getText().toString())) {
                    // 赋值给电站名称的下标
                    powerNamePosition = i;
                    // 初始化规格
                    initSpecification();
                    return;
                } else {
                    selectList.clear();
                    flag = "";
                }
            }
        }
    }

    /**
     * 判断规格是否已经选择过了，防止重装重选
     */
    private void panduanSpecification() {
        // Same recovery one level down: matching the shown specification stores
        // specificationPosition and builds sizeList through initSize.
        if (specificationPosition == -1
                && !TextUtils.isEmpty(bd.tvSpecification.getText())) {
            for (int i = 0; i < specificationList.size(); i++) {
                if (specificationList.get(i).getTitle().equals(bd.tvSpecification.getText().toString())) {
                    // 赋值给规格的下标
                    specificationPosition = i;
                    // 初始化尺寸
                    initSize();
                    return;
                } else {
                    selectList.clear();
                    flag = "";
                }
            }
        }
    }

    /**
     * 初始化recycler
     */
    private void initRecycler() {
        // Rows reuse ItemCommon1Binding with the check icon hidden; a selected item gets the
        // highlight text and background colors.
        selectAdapter = new CommonAdapter<BaseBean2>(getContext(), selectList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemCommon1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BaseBean2 item) {
                ItemCommon1Binding binding = (ItemCommon1Binding) holder.getBinding();
                binding.tvTitle.setText(item.getTitle());
                binding.ivSelect.setVisibility(View.GONE);
                if (item.isSelected()) {
                    ((ItemCommon1Binding) holder.getBinding()).tvTitle.setTextColor(ContextCompat.getColor(InstallationFixedPowerStationFragment.this.getContext(), R.color._6283ec));
                    ((ItemCommon1Binding) holder.getBinding()).llBg.setBackgroundColor(ContextCompat.getColor(InstallationFixedPowerStationFragment.this.getContext(), R.color._f8f9ff));
                }
            }
        };

        // Applies a pick only while the dialog is resumed; it dismisses the dialog and then
        // updates the level named by flag.
        selectAdapter.setOnItemClickListener((position, view) -> {
            if (mSingleDialog != null && mSingleDialog.isResumed()) {
                mSingleDialog.dismiss();

                BaseBean2 bean = selectList.get(position);
                // Unmarks the first marked item found and then marks the tapped one, so a single
                // highlight moves to the new pick.
                for (int i = 0; i < selectList.size(); i++) {
                    if (selectList.get(i).isSelected()) {
                        // 将原先选择的数据置为否
                        selectList.get(i).setSelected(false);
                        break;
                    }
                }
                // 将新选择的改成true
                bean.setSelected(true);

                String title = selectList.get(position).getTitle();
                switch (flag) {
                    case POWER_NAME:
                        // Example: tapping the second station, whose other value is 2, sets
                        // powerNamePosition to 1, builds specificationList from listBeans.get(1)
                        // and puts 2 into the location text.
                        bd.llLocationStatus.setVisibility(View.VISIBLE);
                        // 判断电站名是否已经选择过了
                        if (!TextUtils.isEmpty(bd.tvPowerStation.getText())) {
                            // 选择的电站后，清空规格与尺寸
                            bd.tvSpecification.setText("");
                            bd.tvSize.setText("");
                            bd.llSizeStatus.setVisibility(View.GONE);
                        }
                        powerNamePosition = position;
                        bd.tvPowerStation.setText(title);
                        // 初始化规格
                        initSpecification();

                        // The specification row is shown only when the new station has drivepipe
                        // entries.
                        if (specificationList.size() > 0) {
                            bd.llSpecificationStatus.setVisibility(View.VISIBLE);
                        } else {
                            bd.llSpecificationStatus.setVisibility(View.GONE);
                        }

                        // 赋值电站位置-即楼层位置
                        bd.tvLocation.setText("地下" + selectList.get(position).getOther() + "层");
                        break;
                    case SPECIFICATION:
                        // 判断是否已经选择过了规格，选择过的，需要清空尺寸
                        if (!TextUtils.isEmpty(bd.tvSpecification.getText())) {
                            // 选择的规格后，清空尺寸
                            bd.tvSize.setText("");
                        }
                        // 规格选择后，赋值给规格
                        bd.tvSpecification.setText(title);
                        // 规格选择后，规格后面的下标赋值
                        specificationPosition = position;
                        // 没有规格时，清空规格与尺寸
                        if (specificationList.size() <= 0) {
                            bd.tvSpecification.setText("");
                            bd.tvSize.setText("");
                            bd.llSpecificationStatus.setVisibility(View.GONE);
                            bd.llSizeStatus.setVisibility(View.GONE);
                        }
                        // 初始化尺寸
                        initSize();
                        if (sizeList.size() > 0) {
                            bd.llSizeStatus.setVisibility(View.VISIBLE);
                        } else {
                            // 没有尺寸时，清空规格与尺寸
                            bd.tvSpecification.setText("");
                            bd.tvSize.setText("");
                            bd.llSpecificationStatus.setVisibility(View.GONE);
                            bd.llSizeStatus.setVisibility(View.GONE);
                        }

                        break;
                    case SIZE:
                        bd.tvSize.setText(title);
                        // 尺寸选择后，赋值总数量
                        count = countList.get(position);
                        break;
                }
            }
        });
    }

    public void setListBeans(List<InstallationSelectBean.FixedPowerStationListBean> userInstallTaskList) {
        // The list is kept by reference. Each station then becomes an entry titled by its 1-based
        // position, with its basement floors as the other value; the item click puts that value
        // into the location text. For example, three stations give titles numbered 1 to 3.
        listBeans = userInstallTaskList;

        if (listBeans != null && listBeans.size() > 0) {
            isFirst = false;
            // 电站名称初始化
            for (int i = 0; i < listBeans.size(); i++) {
                // 电站名称
                powerNameList.add(new BaseBean2((i + 1) + "号固定电站", listBeans.get(i).getBasementFloors()));
            }
        }
    }

    /**
     * 初始化规格
     */
    private void initSpecification() {
        // Leaves specificationList unchanged when there is no station data. Both callers set
        // powerNamePosition before calling, and the next lines use it as an index.
        if (listBeans == null
                || powerNameList == null
                || listBeans.size() <= 0
                || powerNameList.size() <= 0) {
            return;
        }

        // 规格单独处理
        drivepipeListBeanXES = listBeans.get(powerNamePosition).getDrivepipeList();
        // Rebuilt from scratch in drivepipe order, so a list index equals the drivepipe index that
        // initSize later uses.
        specificationList.clear();
        for (int j = 0; j < drivepipeListBeanXES.size(); j++) {
            // 规格
            specificationList.add(new BaseBean2(drivepipeListBeanXES.get(j).getDrivepipeName()));
        }
    }

    /**
     * 初始化尺寸
     */
    private void initSize() {
        // Same guard for the size level; both callers set specificationPosition before calling.
        if (drivepipeListBeanXES == null
                || specificationList == null
                || drivepipeListBeanXES.size() <= 0
                || specificationList.size() <= 0) {
            return;
        }

        // 尺寸
        drivepipeList = drivepipeListBeanXES.get(specificationPosition).getDrivepipeSizeList();
        // Both lists are cleared and refilled in one loop, so index k in sizeList and in countList
        // refer to the same size entry.
        sizeList.clear();
        countList.clear();
        for (int k = 0; k < drivepipeList.size(); k++) {
            countList.add(drivepipeList.get(k).getNumber());
            // 专用尺寸取尺寸名称，其余取尺寸类型名称
            if (drivepipeList.get(k).getSizeType().equals("SpecialSize")) {
                sizeList.add(new BaseBean2(drivepipeList.get(k).getSizeName()));
            } else {
                sizeList.add(new BaseBean2(drivepipeList.get(k).getSizeTypeName()));
            }
        }
    }

    /**
     * 通过回显添加完数据后，更新界面和数据
     */
    public void initDD(String powerName, String location, String specification, String size, String count) {
        // 电站名称
        bd.tvPowerStation.setText(powerName);
        // Only the views are filled here; powerNamePosition, specificationPosition and count keep
        // their values until panduanPowerName, panduanSpecification or getSizeNum recover them
        // from this text.
        bd.tvLocation.setText(location);
        bd.llLocationStatus.setVisibility(View.VISIBLE);
        // This count is the installed quantity for the input field, not the size total held in the
        // count field.
        bd.etInstallNumber.setText(count);
        // 规格不为空时，显示规格和尺寸
        if (!TextUtils.isEmpty(specification)) {
            // 规格
            bd.tvSpecification.setText(specification);
            // 尺寸
            bd.tvSize.setText(size);

            // When specification is empty, neither row's visibility is changed here.
            bd.llSpecificationStatus.setVisibility(View.VISIBLE);
            bd.llSizeStatus.setVisibility(View.VISIBLE);

        }
    }

    /**
     * 取总尺寸数量
     */
    private void getSizeNum() {
        // Rebuilds both indexes from the shown text so that sizeList is current, then takes the
        // total at the index of the shown size title. Example: if the title matches index 2, count
        // becomes countList.get(2). If no title matches, count keeps its value.
        panduanPowerName();
        panduanSpecification();
        // 取尺寸数量
        for (int i = 0; i < sizeList.size(); i++) {
            if (sizeList.get(i).getTitle().equals(bd.tvSize.getText().toString())) {
                count = countList.get(i);
                break;
            }
        }
    }

    /**
     * 取上传数据
     */
    public InstallationProcess2Activity.DataBean getDataBean() {

        // After initDD no size has been tapped, so count is still -1; this looks it up before the
        // quantity check, but only when station data was supplied.
        if (!isFirst) {
            if (count == -1) {
                // 直接取尺寸数量
                getSizeNum();
            }
        }

        InstallationProcess2Activity.DataBean dataBean = new InstallationProcess2Activity.DataBean();
        // 电站名称
        if (TextUtils.isEmpty(bd.tvPowerStation.getText())) {
            showToast("还没有选择电站名称");
            return null;
        } else {
            dataBean.setPowerName(bd.tvPowerStation.getText().toString());
        }
        // 电站位置
        dataBean.setLocation(bd.tvLocation.getText().toString());
        // 规格
        if (TextUtils.isEmpty(bd.tvSpecification.getText())) {
            showToast("还没有选择规格");
            return null;
        } else {
            dataBean.setSpecification(bd.tvSpecification.getText().toString());
        }
        // 尺寸
        if (TextUtils.isEmpty(bd.tvSize.getText())) {
            showToast("还没有选择尺寸");
            return null;
        } else {
            dataBean.setSize(bd.tvSize.getText().toString());
        }
        // 安装数量
        if (TextUtils.isEmpty(bd.etInstallNumber.getText())) {
            showToast("还没有填写安装数量");
            return null;
        } else {
            // The trimmed text must parse as an int; Integer.parseInt throws NumberFormatException
            // otherwise.
            int installNumber = Integer.parseInt(bd.etInstallNumber.getText().toString().trim());
            // 取尺寸最大值，当输入的安装数量大于了这个最大值，则不给上传
            if (installNumber > count) {
                showToast("安装数量不能大于总数量");
                return null;
            }
            dataBean.setCount(installNumber);
        }
        // 物料码
        dataBean.setMaterialCode(bd.tvProductCode.getText().toString());
        // 安装照片
        if (imageList.size() <= 0) {
            showToast("还没有选择安装照片");
            return null;
        } else {
            // 拼接图片id，用逗号分隔
            StringBuffer sb = new StringBuffer();
            for (int z = 0; z < imageList.size(); z++) {
                sb.append(imageList.get(z).getId());
                if (z < imageList.size() - 1) {
                    sb.append(",");
                }
            }
            dataBean.setFileId(sb.toString());
        }

        return dataBean;

    }


    // action: 固定回调
    // <editor-fold>
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Treats any OK result that carries data as a picker result. The chosen paths are
        // compressed and then passed to uploadFile; the upload or a compression error hides the
        // loading indicator.
        if (resultCode == Activity.RESULT_OK && data != null) {
            showLoading("上传中...");
            // 获取选择的图片s
            ArrayList<String> select = new ArrayList<>();
            select.clear();
            select.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            compressImage(select, this::uploadFile);
        }
    }

    /**
     * 压缩
     */
    private void compressImage(List<String> list, OnLubanFinishListener listener) {
        // Starts one Luban job per path. Each success appends to the shared listFile, and the
        // listener runs once the number of files equals the number of paths, e.g. after the third
        // onSuccess for three paths. Files are appended in completion order.
        List<File> listFile = new ArrayList<>();
        listFile.clear();
        for (int i = 0; i < list.size(); i++) {
            Luban.with(getContext())
                    .load(list.get(i))
                    .filter(p -> !(TextUtils.isEmpty(p) || p.toLowerCase().endsWith(".gif")))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // 把压缩好的图片添加到文件列表中
                            listFile.add(file);
                            // 要把所有的图片都压缩完成后，再进行上传
                            if (list.size() == listFile.size()) {
                                listener.finish(listFile);
                            }
                        }

                        // On a compression error only the loading indicator is hidden; this
                        // callback does not call the listener.
                        @Override
                        public void onError(Throwable e) {
                            // 压缩报错
                            hideLoading();
                        }
                    })
                    .launch();
        }

    }

    /**
     * 上传图片
     */
    private void uploadFile(List<File> listFile) {
        // All files go in one multipart request under the field name "file"; the request runs on
        // the io scheduler and its result is handled on the main thread.
        List<MultipartBody.Part> parts = FileUtils.imagesToMultipartBodyParts("file", listFile);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFileMore(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        InstallationFixedPowerStationFragment.this.hideLoading();

                        ArrayList<String> listImage = new ArrayList<>();
                        List<UploadImage> listUpload = new ArrayList<>();

                        // New uploads are placed first in both lists, followed by the existing
                        // grid URLs and imageList entries, so URLs and ids keep matching
                        // positions.
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                            // 有数据，拼接数据
                            for (int i = 0; i < baseResponse.getResult().size(); i++) {
                                listImage.add(baseResponse.getResult().get(i).getAccessUrl());
                                listUpload.add(new UploadImage(baseResponse.getResult().get(i).getFileId(), baseResponse.getResult().get(i).getAccessUrl()));
                            }
                        }

                        // 拼接上去
                        if (bd.itemPhotos.getData() != null
                                && bd.itemPhotos.getData().size() > 0) {
                            listImage.addAll(bd.itemPhotos.getData());
                        }
                        if (imageList.size() > 0) {
                            listUpload.addAll(imageList);
                        }
                        // imageList is cleared and refilled in place, so the list object stays the
                        // same.
                        imageList.clear();
                        imageList.addAll(listUpload);

                        // 更新九宫格图片
                        bd.itemPhotos.setData(listImage);

                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        // 上传失败
                        InstallationFixedPowerStationFragment.this.hideLoading();
                        // A failed upload shows the server message; the grid and imageList stay
                        // unchanged.
                        InstallationFixedPowerStationFragment.this.showToast(message);
                    }
                });
    }

    private void singleDialog(String title) {
        // Builds a new bottom-anchored dialog that hosts the shared selectAdapter. convertView2
        // stores the dialog for the item click, and notifyDataSetChanged shows any change to
        // selectList made in onClick before opening.
        CommonDialogFragment.newInstance()
                .setLayout(DialogSelectSingleCommon2Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding viewBinding) {
                        mSingleDialog = dialogFragment;
                        final RecyclerView rvList = holder.getView(R.id.rv_list);
                        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
                        rvList.setAdapter(selectAdapter);
                        // 标题
                        final TextView tvTitle = holder.getView(R.id.tv_title);
                        final ImageView ivClose = holder.getView(R.id.iv_close);
                        tvTitle.setText(title);

                        if (selectAdapter != null) {
                            selectAdapter.notifyDataSetChanged();
                        }
                        // Closing with the icon dismisses without a pick, so no fields or indexes
                        // change.
                        ivClose.setOnClickListener(v -> dialogFragment.dismiss());
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setPercentSize(0, 0.5f)
                .show(getFragmentManager());
    }

    // </editor-fold>

    // actionThere: 加入九宫图的固定监听
    // <editor-fold>
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Photo selection is handed to SelectPhotos.checkPermission with this fragment and the
        // grid.
        SelectPhotos.checkPermission(InstallationFixedPowerStationFragment.this, bd.itemPhotos, 1);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The grid and imageList are both trimmed at the same position to stay index-aligned.
        sortableNinePhotoLayout.removeItem(position);
        imageList.remove(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Mirrors the grid's drag: the entry removed at fromPosition is put back at toPosition,
        // e.g. moving 0 to 2 turns A,B,C into B,C,A.
        imageList.add(toPosition, imageList.remove(fromPosition));
    }
    // </editor-fold>

    public List<InstallationSelectBean.FixedPowerStationListBean> getListBeans() {
        // Returns the list passed to setListBeans itself, not a copy.
        return listBeans;
    }


    /**
     * The material code shown here is read back into the record by getDataBean.
     */
    public void setProductCode(String productCode) {
        // 赋值物料吗
        bd.tvProductCode.setText(productCode);
    }

    /**
     * 回显数据
     */
    public void setImageList(List<UploadImage> uploadImage, ArrayList<String> listImage) {
        // Adopts the caller's list as imageList without copying it, so later grid edits change
        // that list too; its ids must be in the same order as listImage.
        imageList = uploadImage;
        bd.itemPhotos.setData(listImage);
    }
}
