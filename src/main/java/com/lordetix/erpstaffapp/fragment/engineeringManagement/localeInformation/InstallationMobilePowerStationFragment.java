/*
 * Collects one mobile power station installation record: the user picks a station, then one of its
 * specifications, then one of its sizes, types an installed quantity and attaches uploaded photos.
 * The host supplies the options with setListBeans and may restore a saved record with initDD,
 * setProductCode and setImageList. One bottom dialog and one adapter show whichever option list
 * the flag field names, and each pick rebuilds the lists further down the chain. getDataBean later
 * checks the fields in order and packs them into a DataBean, or returns null after a toast. Picked
 * images are compressed, uploaded, and their server ids are kept in the same order as the photo
 * grid.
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
import com.lordetix.erpstaffapp.databinding.FragmentInstallationMobilePowerStationBinding;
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
 * The photo grid reports add, delete and drag events back through the Delegate methods at the
 * bottom, which keep imageList in step with the grid.
 */
public class InstallationMobilePowerStationFragment extends BaseFragment<FragmentInstallationMobilePowerStationBinding> implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Option tree from the host, one entry per station; the name, specification and size lists
     * below are all derived from it.
     */
    private List<InstallationSelectBean.MobilePowerStationListBean> listBeans;
    /**
     * Uploaded images whose file ids are joined into the record; the index of each entry matches
     * the position of its photo in itemPhotos.
     */
    private List<UploadImage> imageList = new ArrayList<>();
    /**
     * Backing list of selectAdapter, refilled from one of the three option lists each time a
     * dialog opens for a different level.
     */
    private List<BaseBean2> selectList = new ArrayList<>();
    private CommonAdapter<BaseBean2> selectAdapter;
    private BaseDialogFragment mSingleDialog;
    private final String POWER_NAME = "power_name";
    private final String SPECIFICATION = "specification";
    private final String SIZE = "size";
    /**
     * Names the level currently loaded into selectList, so reopening the same level keeps the
     * highlighted item instead of refilling.
     */
    private String flag = "";
    private List<BaseBean2> powerNameList = new ArrayList<>();
    /**
     * -1 means no station has been resolved yet, which happens after initDD restores only text;
     * panduanPowerName then resolves it by title.
     */
    private int powerNamePosition = -1;
    private List<BaseBean2> specificationList = new ArrayList<>();
    /**
     * Specification entries of the chosen station; initSize reads their size lists by
     * specificationPosition.
     */
    private List<InstallationSelectBean.MobilePowerStationListBean.DrivepipeListBeanX> drivepipeListBeanXES;
    private int specificationPosition = -1;
    private List<BaseBean2> sizeList = new ArrayList<>();
    private List<InstallationSelectBean.MobilePowerStationListBean.DrivepipeListBeanX.DrivepipeSizeListBeanX> drivepipeList;
    /**
     * Stock counts kept parallel to sizeList, so the same index gives a size's title and its
     * available number.
     */
    private List<Integer> countList = new ArrayList<>();
    /**
     * Available number for the chosen size; -1 until a size is picked or resolved from text, and
     * it caps the installed quantity in getDataBean.
     */
    private int count = -1;
    /**
     * Stays true until setListBeans gets a non-empty list; while true, getDataBean does not try to
     * resolve count from restored text.
     */
    private boolean isFirst = true;

    /**
     * The Bundle is empty; all data reaches the fragment later through the public setters.
     */
    public static InstallationMobilePowerStationFragment getInstance() {
        InstallationMobilePowerStationFragment fragment = new InstallationMobilePowerStationFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Caps the photo grid at 12 pictures and registers the three rows that open the selection
     * dialog.
     */
    @Override
    protected void initViews(View view) {

        bd.itemPhotos.setDelegate(this);
        bd.itemPhotos.setMaxItemCount(12);
        initRecycler();

        initClick(bd.llPowerStation, bd.llSpecification, bd.llSize);
    }

    /**
     * Each row refills selectList only when switching levels, so the highlight from an earlier
     * pick survives reopening. The specification and size rows first resolve positions from
     * restored text, so their lists exist before being copied.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_power_station) {
            if (!flag.equals(POWER_NAME)) {
                selectList.clear();
                flag = POWER_NAME;
                selectList.addAll(powerNameList);
            }
            singleDialog("电站名称");
        } else if (id == R.id.ll_specification) {
            panduanPowerName();
            if (!flag.equals(SPECIFICATION)) {
                selectList.clear();
                flag = SPECIFICATION;
                selectList.addAll(specificationList);
            }
            singleDialog("规格");
        } else if (id == R.id.ll_size) {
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
     * Turns restored station text back into a position by matching titles, then rebuilds the
     * specification list for it. Each entry checked before the match also empties selectList and
     * resets flag, which makes the next dialog refill its list.
     */
    private void panduanPowerName() {
        if (powerNamePosition == -1 && !TextUtils.isEmpty(bd.tvPowerStation.getText())) {
            for (int i = 0; i < powerNameList.size(); i++) {
                if (powerNameList.get(i).getTitle().equals(bd.tvPowerStation.getText().toString())) {
                    powerNamePosition = i;
                    initSpecification();
                    break;
                }
                selectList.clear();
                flag = "";
            }
        }
    }

    /**
     * Does for the specification what panduanPowerName does for the station, then rebuilds
     * sizeList and countList from the matched entry.
     */
    private void panduanSpecification() {
        if (specificationPosition == -1 && !TextUtils.isEmpty(bd.tvSpecification.getText())) {
            for (int i = 0; i < specificationList.size(); i++) {
                if (specificationList.get(i).getTitle().equals(bd.tvSpecification.getText().toString())) {
                    specificationPosition = i;
                    initSize();
                    break;
                }
                selectList.clear();
                flag = "";
            }
        }
    }

    /**
     * Only selected rows are recoloured; other rows keep the layout colours.
     */
    private void initRecycler() {
        (selectAdapter = new CommonAdapter<BaseBean2>(getContext(), selectList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemCommon1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BaseBean2 bean) {
                ItemCommon1Binding binding = (ItemCommon1Binding) holder.getBinding();
                binding.tvTitle.setText(bean.getTitle());
                binding.ivSelect.setVisibility(View.GONE);
                if (bean.isSelected()) {
                    binding.tvTitle.setTextColor(ContextCompat.getColor(InstallationMobilePowerStationFragment.this.getContext(), R.color._6283ec));
                    binding.llBg.setBackgroundColor(ContextCompat.getColor(InstallationMobilePowerStationFragment.this.getContext(), R.color._f8f9ff));
                }
            }
        }).setOnItemClickListener((position, view) -> {
            if (mSingleDialog != null) {
                if (mSingleDialog.isResumed()) {
                    mSingleDialog.dismiss();
                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i).isSelected()) {
                            selectList.get(i).setSelected(false);
                            break;
                        }
                    }
                    selectList.get(position).setSelected(true);
                    String str = selectList.get(position).getTitle();
                    switch (flag) {
                        case POWER_NAME:
                            // A new station clears any specification and size picked under the old
                            // one, since they belonged to its option lists.
                            bd.llLocationStatus.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(bd.tvPowerStation.getText())) {
                                bd.tvSpecification.setText("");
                                bd.tvSize.setText("");
                                bd.llSizeStatus.setVisibility(View.GONE);
                            }

                            powerNamePosition = position;
                            bd.tvPowerStation.setText(str);
                            initSpecification();
                            if (specificationList.size() > 0) {
                                bd.llSpecificationStatus.setVisibility(View.VISIBLE);
                            } else {
                                bd.llSpecificationStatus.setVisibility(View.GONE);
                            }
                            // The station's extra value is its basement floor count, so an entry
                            // built with 2 shows "地下2层" (basement level 2).
                            bd.tvLocation.setText("地下" + selectList.get(position).getOther() + "层");
                            break;
                        // Picking a specification clears the size; if the station or the chosen
                        // specification has no options, both fields are cleared and their rows
                        // hidden.
                        case SPECIFICATION:
                            if (!TextUtils.isEmpty(bd.tvSpecification.getText())) {
                                bd.tvSize.setText("");
                            }

                            bd.tvSpecification.setText(str);
                            specificationPosition = position;
                            if (specificationList.size() <= 0) {
                                bd.tvSpecification.setText("");
                                bd.tvSize.setText("");
                                bd.llSpecificationStatus.setVisibility(View.GONE);
                                bd.llSizeStatus.setVisibility(View.GONE);
                            }
                            initSize();
                            if (sizeList.size() > 0) {
                                bd.llSizeStatus.setVisibility(View.VISIBLE);
                            } else {
                                bd.tvSpecification.setText("");
                                bd.tvSize.setText("");
                                bd.llSpecificationStatus.setVisibility(View.GONE);
                                bd.llSizeStatus.setVisibility(View.GONE);
                            }
                            break;
                        case SIZE:
                            bd.tvSize.setText(str);
                            // countList is parallel to sizeList, so the tapped index gives this
                            // size's available number.
                            count = countList.get(position);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * Each station becomes an entry titled by its 1-based index plus "号移动电站" (for example
     * "1号移动电站"), with its basement floors stored as the extra value. Entries are appended, so
     * calling this twice adds the stations twice.
     */
    public void setListBeans(List<InstallationSelectBean.MobilePowerStationListBean> listBeans) {
        this.listBeans = listBeans;
        if (listBeans != null && listBeans.size() > 0) {
            isFirst = false;
            for (int i = 0; i < listBeans.size(); i++) {
                powerNameList.add(new BaseBean2((i + 1) + "号移动电站", listBeans.get(i).getBasementFloors()));
            }
        }
    }

    /**
     * Reads the station at powerNamePosition, so that position must already be set; the
     * specification list is rebuilt from its drive-pipe entries.
     */
    private void initSpecification() {
        if (listBeans != null && powerNameList != null) {
            if (listBeans.size() > 0 && powerNameList.size() > 0) {
                drivepipeListBeanXES = listBeans.get(powerNamePosition).getDrivepipeList();
                specificationList.clear();
                for (int i = 0; i < drivepipeListBeanXES.size(); i++) {
                    specificationList.add(new BaseBean2(drivepipeListBeanXES.get(i).getDrivepipeName()));
                }
            }
        }
    }

    /**
     * A size of type "SpecialSize" shows its own size name, and every other size shows its type
     * name. The number of each entry goes into countList at the same index.
     */
    private void initSize() {
        if (drivepipeListBeanXES != null && specificationList != null) {
            if (drivepipeListBeanXES.size() > 0 && specificationList.size() > 0) {
                drivepipeList = drivepipeListBeanXES.get(specificationPosition).getDrivepipeSizeList();
                sizeList.clear();
                // counts are indexed in step with sizeList
                countList.clear();
                for (int i = 0; i < drivepipeList.size(); i++) {
                    countList.add(drivepipeList.get(i).getNumber());
                    if (drivepipeList.get(i).getSizeType().equals("SpecialSize")) {
                        sizeList.add(new BaseBean2(drivepipeList.get(i).getSizeName()));
                    } else {
                        sizeList.add(new BaseBean2(drivepipeList.get(i).getSizeTypeName()));
                    }
                }
            }
        }
    }

    /**
     * Restores a saved record as plain text only: positions and count stay -1 until
     * panduanPowerName, panduanSpecification or getSizeNum resolve them from this text. The
     * specification and size rows are shown only when a specification was saved.
     */
    public void initDD(String powerName, String location, String specification, String size, String count) {
        bd.tvPowerStation.setText(powerName);
        bd.tvLocation.setText(location);
        bd.llLocationStatus.setVisibility(View.VISIBLE);
        bd.etInstallNumber.setText(count);
        if (!TextUtils.isEmpty(specification)) {
            bd.tvSpecification.setText(specification);
            bd.tvSize.setText(size);
            bd.llSpecificationStatus.setVisibility(View.VISIBLE);
            bd.llSizeStatus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resolves the restored chain from text down to the size, then takes the matching count; if no
     * size title matches, count stays -1.
     */
    private void getSizeNum() {
        panduanPowerName();
        panduanSpecification();
        for (int i = 0; i < sizeList.size(); i++) {
            if (sizeList.get(i).getTitle().equals(bd.tvSize.getText().toString())) {
                count = countList.get(i);
                break;
            }
        }
    }

    /**
     * Checks fields in display order and stops at the first missing one with a toast and a null
     * result, so callers must treat null as "not ready". While count is still -1, any non-negative
     * quantity is larger than it and is rejected.
     */
    public InstallationProcess2Activity.DataBean getDataBean() {
        if (!isFirst && count == -1) {
            getSizeNum();
        }

        InstallationProcess2Activity.DataBean itemBean = new InstallationProcess2Activity.DataBean();
        if (TextUtils.isEmpty(bd.tvPowerStation.getText())) {
            showToast("还没有选择电站名称");
            return null;
        }
        itemBean.setPowerName(bd.tvPowerStation.getText().toString());
        itemBean.setLocation(bd.tvLocation.getText().toString());
        if (TextUtils.isEmpty(bd.tvSpecification.getText())) {
            showToast("还没有选择规格");
            return null;
        }
        itemBean.setSpecification(bd.tvSpecification.getText().toString());
        if (TextUtils.isEmpty(bd.tvSize.getText())) {
            showToast("还没有选择尺寸");
            return null;
        }
        itemBean.setSize(bd.tvSize.getText().toString());
        if (TextUtils.isEmpty(bd.etInstallNumber.getText())) {
            showToast("还没有填写安装数量");
            return null;
        }
        // Integer.parseInt throws NumberFormatException for text that is not a whole number.
        int num = Integer.parseInt(bd.etInstallNumber.getText().toString().trim());
        if (num > count) {
            showToast("安装数量不能大于总数量");
            return null;
        }
        itemBean.setCount(num);
        itemBean.setMaterialCode(bd.tvProductCode.getText().toString());
        if (imageList.size() <= 0) {
            showToast("还没有选择安装照片");
            return null;
        }
        // File ids are joined in grid order with commas, so images with ids 12 and 34 give
        // "12,34".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < imageList.size(); i++) {
            sb.append(imageList.get(i).getId());
            if (i < imageList.size() - 1) {
                sb.append(",");
            }
        }
        itemBean.setFileId(sb.toString());
        return itemBean;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result with data is taken as photo picker output; the loading indicator shows
        // until the upload finishes or fails.
        if (resultCode == Activity.RESULT_OK && data != null) {
            showLoading("上传中...");

            List<String> pathList = new ArrayList<>();
            pathList.clear();
            pathList.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            this.compressImage(pathList, files -> uploadFile(files));

        }
    }

    /**
     * Luban compresses each path on its own, and results are gathered in the order they finish,
     * not the input order. The listener fires only when the gathered count equals the input count,
     * so if any image fails, the upload never starts and only the loading indicator is hidden.
     */
    private void compressImage(List<String> list, final OnLubanFinishListener listener) {
        final List<File> listFile = new ArrayList<>();
        listFile.clear();
        for (int i = 0; i < list.size(); i++) {
            Luban.with(getContext())
                    .load(list.get(i))
                    .filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            //压缩开始前调用，可以在方法内启动 loading UI
                        }

                        @Override
                        public void onSuccess(File fileInner) {
                            //压缩成功后调用，返回压缩后的图片文件
                            listFile.add(fileInner);
                            // Compares sizes instead of counting calls, so each successful image
                            // must report exactly once for the upload to fire.
                            if (list.size() == listFile.size()) {
                                listener.finish(listFile);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            //当压缩过程出现问题时调用
                            hideLoading();
                        }
                    })
                    .launch();

        }

    }

    /**
     * Sends all compressed files in one multipart request under the field name "file".
     */
    private void uploadFile(List<File> files) {
        List<MultipartBody.Part> list = FileUtils.imagesToMultipartBodyParts("file", files);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFileMore(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        hideLoading();
                        // Newly uploaded images are put first and existing ones after them, in
                        // both the URL list and imageList, so indices in the grid and in imageList
                        // still match.
                        List<String> images = new ArrayList<>();
                        List<UploadImage> imageHavaList = new ArrayList<>();
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                            for (int i = 0; i < baseResponse.getResult().size(); i++) {
                                images.add(baseResponse.getResult().get(i).getAccessUrl());
                                imageHavaList.add(new UploadImage(baseResponse.getResult().get(i).getFileId(), baseResponse.getResult().get(i).getAccessUrl()));
                            }
                        }
                        if (bd.itemPhotos.getData() != null && bd.itemPhotos.getData().size() > 0) {
                            images.addAll(bd.itemPhotos.getData());
                        }
                        if (imageList.size() > 0) {
                            imageHavaList.addAll(imageList);
                        }
                        imageList.clear();
                        imageList.addAll(imageHavaList);
                        bd.itemPhotos.setData(new ArrayList<>(images));
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * The dialog shows the shared selectAdapter, so it lists whatever onClick loaded into
     * selectList. The dialog instance is kept in mSingleDialog so an item tap can close it.
     */
    private void singleDialog(String title) {
        CommonDialogFragment.newInstance()
                .setLayout(DialogSelectSingleCommon2Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, final BaseDialogFragment dialogFragment, ViewBinding binding) {
                        mSingleDialog = dialogFragment;
                        RecyclerView recyclerView = holder.getView(R.id.rv_list);
                        LinearLayoutManager manager = new LinearLayoutManager(InstallationMobilePowerStationFragment.this.getContext());
                        manager.setOrientation(LinearLayoutManager.VERTICAL);
                        recyclerView.setLayoutManager(manager);
                        recyclerView.setAdapter(selectAdapter);
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        ImageView imgvClose = holder.getView(R.id.iv_close);
                        tvTitle.setText(title);
                        // Refreshes rows because selectList may have been refilled since the
                        // adapter last drew.
                        if (selectAdapter != null) {
                            selectAdapter.notifyDataSetChanged();
                        }
                        imgvClose.setOnClickListener(v -> {
                            dialogFragment.dismiss();
                        });
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setPercentSize(0, 0.5f)
                .show(getFragmentManager());
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Opens the photo picker through SelectPhotos; its result comes back in onActivityResult.
        SelectPhotos.checkPermission(this, bd.itemPhotos, 1);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }

    /**
     * Removes the same index from the grid and from imageList, which keeps the two aligned.
     */
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        sortableNinePhotoLayout.removeItem(position);
        imageList.remove(position);
    }

    /**
     * Mirrors the grid's drag reorder, so file ids keep the order the user arranged.
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        imageList.add(toPosition, imageList.remove(fromPosition));
    }

    public List<InstallationSelectBean.MobilePowerStationListBean> getListBeans() {
        return listBeans;
    }

    public void setProductCode(String productCode) {
        bd.tvProductCode.setText(productCode);
    }

    /**
     * Stores the caller's list itself rather than a copy, so later uploads and deletes change that
     * list; bigList must be in the same order as imageList.
     */
    public void setImageList(List<UploadImage> imageList, ArrayList<String> bigList) {
        this.imageList = imageList;
        bd.itemPhotos.setData(bigList);
    }
}
