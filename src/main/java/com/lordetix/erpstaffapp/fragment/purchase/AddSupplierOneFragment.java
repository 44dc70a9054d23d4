/*
 * Shows the first page of a supplier form, pre-filled from an optional SupplierInfoBean argument,
 * and builds a SupplierBean from the inputs when the host calls getInputValue. A logo goes through
 * a storage permission request, a one-photo picker, Luban compression and a multipart upload; the
 * returned file id is kept in imgPathId. The industry and the region are each picked from a bottom
 * dialog. Their server lists are fetched on first use and then cached in industryList and
 * cityList. The pickers and the pre-fill write the shared fields industryId, cityId and imgPathId,
 * and getInputValue reads them.
 */
package com.lordetix.erpstaffapp.fragment.purchase;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.bean.CityListBean;
import com.lordetix.erpstaffapp.bean.SupplierBean;
import com.lordetix.erpstaffapp.bean.SupplierIndustryBean;
import com.lordetix.erpstaffapp.bean.SupplierInfoBean;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.DialogSelectAddressThreeBinding;
import com.lordetix.erpstaffapp.databinding.DialogSelectSingleCommonBinding;
import com.lordetix.erpstaffapp.databinding.FragmentAddSupplierOneBinding;
import com.lordetix.erpstaffapp.databinding.ItemCommon1Binding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.CustomScrollView;
import com.lordetix.erpstaffapp.view.dialog.PermissionDialog;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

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

/**
 * Each picker writes its result into a field instead of returning it, so getInputValue reflects
 * whatever pickers or pre-fill ran last.
 */
public class AddSupplierOneFragment extends BaseFragment<FragmentAddSupplierOneBinding> {

    /**
     * Cache of industries, filled only while empty; the adapter binds this same list, and each
     * item's selected flag persists between dialog openings.
     */
    private List<SupplierIndustryBean> industryList = new ArrayList<>();
    private CommonAdapter<SupplierIndustryBean> industryAdapter;
    /**
     * Access URL of the last uploaded logo, used only to display it in the preview image.
     */
    private String imgPath;
    /**
     * Logo file id sent by getInputValue; -1 means no logo was uploaded or the pre-filled id could
     * not be parsed.
     */
    private int imgPathId = -1;
    private PermissionDialog permissionDialog;
    /**
     * Industry dialog captured in convertView2; the item click handler only acts while this dialog
     * is resumed.
     */
    private BaseDialogFragment mDialogFragment;
    /**
     * Stays -1 until an industry is clicked or the pre-fill supplies one.
     */
    public int industryId = -1;
    /**
     * Names and ids lists are parallel (same index, same place): provinces are the whole top
     * level, municipalities belong to the current province, districts to the current municipality.
     */
    private List<String> provinceList = new ArrayList<>();
    private List<Integer> provinceIDList = new ArrayList<>();
    private List<String> municipalityList = new ArrayList<>();
    private List<Integer> municipalityIDList = new ArrayList<>();
    private List<String> districtList = new ArrayList<>();
    private List<Integer> districtIDList = new ArrayList<>();
    /**
     * Names and indexes of the current selection in each of the three address wheels, reset to
     * index 0 whenever a higher level changes.
     */
    private String mProvinceString, mMunicipalityString, mDistrictString;
    private int mProvincePosition = 0, mMunicipalityPosition = 0, mDistrictPosition = 0;
    /**
     * Three-level tree: provinces, their children cities, and those cities' children districts.
     */
    private List<CityListBean> cityList = new ArrayList<>();
    /**
     * Id of the chosen district as a string, or the pre-filled city id.
     */
    private String cityId;
    /**
     * Created once on first getInputValue call and reused, so later calls overwrite the same
     * object.
     */
    private SupplierBean supplierBean = null;
    private SupplierInfoBean bean;

    /**
     * Stores the bean under the "SupplierInfoBean" key that initData reads back; a null bean
     * leaves the form blank.
     */
    public static AddSupplierOneFragment getInstance(SupplierInfoBean bean) {
        AddSupplierOneFragment fragment = new AddSupplierOneFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SupplierInfoBean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(View v) {
        SoftHideKeyBoardUtil.assistActivity(getActivity());
        // Name input is limited to 40 characters on top of the project's own filter.
        bd.etName.setFilters(new InputFilter[]{OftenUtils.getInputFilter(2), new InputFilter.LengthFilter(40)});
        // Click wiring and the adapter are set up before pre-filling, so the form is interactive
        // as soon as values appear.
        initRecycler();
        initData();
    }

    private void initData() {
        Bundle bundle = getArguments();
        // Arguments are null only when the fragment was created without getInstance; then nothing
        // is pre-filled.
        if (bundle != null) {
            bean = (SupplierInfoBean) bundle.getSerializable("SupplierInfoBean");
            setViewValue();
        }
    }

    private void initRecycler() {
        // The adapter binds industryList directly, so appending to that list and calling
        // notifyDataSetChanged is enough to show new rows.
        industryAdapter = new CommonAdapter<SupplierIndustryBean>(getContext(), industryList) {
            @Override
            protected SingleViewHolder<ItemCommon1Binding> setComViewHolder(View convertView, int item_type, ViewGroup parent) {
                ItemCommon1Binding itemBinding = ItemCommon1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder<>(itemBinding);
            }

            @Override
            public void onBindItem(SingleViewHolder rawHolder, int position, SupplierIndustryBean item) {
                SingleViewHolder<ItemCommon1Binding> holder = rawHolder;
                holder.getBinding().tvTitle.setText(item.getSupplierIndustry());
                // The tick icon is always hidden; selection is shown only through text and
                // background colors.
                holder.getBinding().ivSelect.setVisibility(View.GONE);
                // Only the selected industry gets the highlight text and background colors; other
                // rows keep the colors from the item layout.
                if (item.isSelected()) {
                    holder.getBinding().tvTitle.setTextColor(ContextCompat.getColor(AddSupplierOneFragment.this.getContext(), R.color._6283ec));
                    holder.getBinding().llBg.setBackgroundColor(ContextCompat.getColor(AddSupplierOneFragment.this.getContext(), R.color._f8f9ff));
                }
            }
        };
        industryAdapter.setOnItemClickListener((position, view) -> {
            // Clicks act only while the industry dialog is showing; the dialog is dismissed before
            // the choice is stored.
            if (mDialogFragment != null && mDialogFragment.isResumed()) {
                mDialogFragment.dismiss();
                SupplierIndustryBean bean = industryList.get(position);
                // This id is what getInputValue later sends as the supplier industry.
                industryId = bean.getId();
                bd.tvHangye.setText(bean.getSupplierIndustry());
                // Keeps exactly one flag set: clicking position 2 in a list of four sets index 2
                // to true and indexes 0, 1 and 3 to false, so the next opening highlights only
                // that row.
                for (int i = 0; i < industryList.size(); i++) {
                    if (i == position) {
                        industryList.get(position).setSelected(true);
                    } else {
                        industryList.get(i).setSelected(false);
                    }
                }
            }
        });
        // Routes taps on the add button, the preview image, the industry row and the region row to
        // onClick.
        initClick(bd.ivTakePhoto, bd.ivTakePhotoShow, bd.llHangye, bd.llSupplierRegion);
    }

    @Override
    public void onClick(View v) {
        // Both photo views open the same picker; the request codes 100 and 101 only let
        // onActivityResult tell which view was tapped.
        switch (v.getId()) {
            case R.id.iv_take_photo:
                applyPermission(100);
                break;
            case R.id.iv_take_photo_show:
                applyPermission(101);
                break;
            case R.id.ll_hangye:
                getIndustry();
                break;
            case R.id.ll_supplier_region:
                getAddressList();
                break;
        }
    }

    /**
     * Requests storage write access; only when every requested permission is granted does it open
     * the picker for one photo, with camera shots stored in an app-specific "ErpTakePhoto" folder,
     * and the request code is passed through unchanged.
     */
    private void applyPermission(int requestCode) {
        XXPermissions.with(AddSupplierOneFragment.this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant does nothing, so the picker never opens without full
                        // access.
                        if (all) {
                            File takePhotoDir = new File(getActivity().getExternalFilesDir(null), "ErpTakePhoto");
                            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(getContext())
                                    .cameraFileDir(takePhotoDir)
                                    .maxChooseCount(1)
                                    .selectedPhotos(null)
                                    .pauseOnScroll(false)
                                    .build();
                            startActivityForResult(photoPickerIntent, requestCode);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial shows the explanation dialog; an ordinary denial
                        // is silent and the user can tap again.
                        if (never) {
                            // Kept in a field so onDestroyView can dismiss it together with the
                            // view.
                            permissionDialog = new PermissionDialog(getActivity(), getString(R.string.per_tips, getString(R.string.storage)), permissions);
                            permissionDialog.show();
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK with code 100 or 101 is handled; cancelled picks and other codes are
        // ignored. Both branches upload the first selected photo.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (BGAPhotoPickerActivity.getSelectedPhotos(data).size() > 0) {
                bd.ivTakePhotoShow.setVisibility(View.VISIBLE);
                compressImage(BGAPhotoPickerActivity.getSelectedPhotos(data).get(0));
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            if (BGAPhotoPickerActivity.getSelectedPhotos(data).size() > 0) {
                // For the preview tap the add button is hidden at once; the upload result sets
                // both views again either way.
                bd.ivTakePhoto.setVisibility(View.GONE);
                bd.ivTakePhotoShow.setVisibility(View.VISIBLE);
                compressImage(BGAPhotoPickerActivity.getSelectedPhotos(data).get(0));
            }
        }
    }

    /**
     * The loading indicator shown here stays up through compression and upload and is hidden by
     * whichever step ends the chain.
     */
    private void compressImage(String path) {
        showLoading("上传中...");
        Luban.with(getContext())
                .load(path)
                .filter(path1 -> !(TextUtils.isEmpty(path1) || path1.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Compressed output goes straight to the upload, which hides the loading
                        // indicator itself.
                        uploadFile(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Compression failure ends the chain here, so no upload is attempted.
                        hideLoading();
                        showToast("上传失败");
                    }
                }).launch();
    }

    /**
     * Sends the file as a multipart part named "file" with the file's own name, posted to the
     * upload host rather than the base URL.
     */
    private void uploadFile(String path) {
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE).uploadFile(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        hideLoading();
                        bd.ivTakePhoto.setVisibility(View.GONE);
                        bd.ivTakePhotoShow.setVisibility(View.VISIBLE);
                        // Only the first returned entry is used: its URL is shown in the preview
                        // and its file id becomes the logo id sent by getInputValue.
                        imgPath = baseResponse.getResult().get(0).getAccessUrl();
                        imgPathId = baseResponse.getResult().get(0).getFileId();
                        GlideUtils.loadUrl(AddSupplierOneFragment.this.getContext(), bd.ivTakePhotoShow, null, imgPath, null, null, true, false);
                    }

                    @Override
                    public void onCodeError(int errCode, String errMsg) {
                        // On error the add button returns and the preview is hidden, while imgPath
                        // and imgPathId keep their previous values.
                        bd.ivTakePhoto.setVisibility(View.VISIBLE);
                        bd.ivTakePhotoShow.setVisibility(View.GONE);
                        hideLoading();
                        showToast("上传失败");
                    }
                });
    }

    /**
     * Shows the cached industries in a bottom dialog; it expects industryList to be filled
     * already, which getIndustry ensures.
     */
    private void setIndustryDialog() {
        CommonDialogFragment.newInstance()
                .setLayout(DialogSelectSingleCommonBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding vb) {
                        // Captured on each opening so the adapter's click handler can check that
                        // this dialog is resumed and dismiss it.
                        mDialogFragment = dialogFragment;
                        RecyclerView rvList = holder.getView(R.id.rv_list);
                        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
                        // The same adapter instance is reused on every opening, so the last
                        // selection stays highlighted.
                        rvList.setAdapter(industryAdapter);
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        tvTitle.setText("行业选择");
                        ImageView ivClose = holder.getView(R.id.iv_close);
                        TextView tvLeft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);
                        TextView tvSure = holder.getView(R.id.tv_sure);
                        // Confirm and side buttons are hidden because clicking an item already
                        // closes the dialog with the choice.
                        tvLeft.setVisibility(View.GONE);
                        tvRight.setVisibility(View.GONE);
                        ivClose.setVisibility(View.VISIBLE);
                        tvSure.setVisibility(View.GONE);
                        if (industryAdapter != null) {
                            industryAdapter.notifyDataSetChanged();
                        }
                        ivClose.setOnClickListener(v -> dialogFragment.dismiss());
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setPercentSize((float) 0, 0.5f)
                .show(getFragmentManager());
    }

    /**
     * First tap fetches and opens the dialog; later taps open it straight from the cache.
     */
    private void getIndustry() {
        if (industryList.size() > 0) {
            setIndustryDialog();
            return;
        }
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getSupplierIndustryAll()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<SupplierIndustryBean>>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<List<SupplierIndustryBean>> baseResponse) {
                        hideLoading();
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                            // Appending is safe because this path runs only while the list is
                            // empty, given the early return above.
                            industryList.addAll(baseResponse.getResult());
                            setIndustryDialog();
                        } else {
                            // An empty result leaves the cache empty, so the next tap fetches
                            // again.
                            showToast("暂无可选择的行业");
                        }
                    }

                    @Override
                    public void onCodeError(int errCode, String errMsg) {
                        hideLoading();
                        showToast(errMsg);
                    }
                });
    }

    /**
     * Same cache pattern as getIndustry: the tree is fetched only while cityList is empty.
     */
    private void getAddressList() {
        if (cityList.size() > 0) {
            selectAddress();
            return;
        }
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).cityList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<List<CityListBean>>>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<List<List<CityListBean>>> baseResponse) {
                        hideLoading();
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                            // All lists are cleared first because initAddress only appends.
                            cityList.clear();
                            provinceList.clear();
                            provinceIDList.clear();
                            municipalityList.clear();
                            municipalityIDList.clear();
                            districtList.clear();
                            districtIDList.clear();
                            // The response is a list of lists, and only its first inner list is
                            // used as the province tree.
                            cityList.addAll(baseResponse.getResult().get(0));
                            initAddress();
                            selectAddress();
                        }
                    }

                    @Override
                    public void onCodeError(int errCode, String errMsg) {
                        // A failure only hides the loading indicator with no message; cityList
                        // stays empty, so the next tap retries.
                        hideLoading();
                    }
                });
    }

    //初始化省市区列表
    private void initAddress() {
        // Fills provinces from every tree entry, municipalities only from province 0, and
        // districts only from that province's first city, matching the dialog's default selection
        // of index 0 at all three levels. Ids are parsed with Integer.valueOf, so a non-numeric id
        // throws NumberFormatException.
        for (int i = 0; i < cityList.size(); i++) {
            provinceList.add(cityList.get(i).getName());
            provinceIDList.add(Integer.valueOf(cityList.get(i).getId()));
            if (i == 0) {
                List<CityListBean.ChildrenBeanX> citys = cityList.get(i).getChildren();
                for (int j = 0; j < citys.size(); j++) {
                    municipalityList.add(citys.get(j).getName());
                    municipalityIDList.add(Integer.valueOf(citys.get(j).getId()));
                    if (j == 0) {
                        for (CityListBean.ChildrenBeanX.ChildrenBean s : citys.get(j).getChildren()) {
                            districtList.add(s.getName());
                            districtIDList.add(Integer.valueOf(s.getId()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Each opening rebuilds the wheels and resets the selection to the first province, city and
     * district; an earlier choice is not preselected.
     */
    private void selectAddress() {
        CommonDialogFragment.newInstance()
                .setLayout(DialogSelectAddressThreeBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding vb) {
                        CustomScrollView cvsProvince = holder.getView(R.id.csv_province);
                        CustomScrollView cvsMunicipality = holder.getView(R.id.csv_municipality);
                        CustomScrollView cvsDistrict = holder.getView(R.id.csv_district);
                        // Cleared because initAddress appends, and the lists may still hold
                        // another province's rows from a previous opening.
                        provinceList.clear();
                        provinceIDList.clear();
                        municipalityList.clear();
                        municipalityIDList.clear();
                        districtList.clear();
                        districtIDList.clear();
                        initAddress();
                        cvsProvince.setDataList(provinceList);
                        cvsProvince.setSelected(0);
                        // Reads index 0 of each list, so at least one province, one city in the
                        // first province and one district in that city are needed.
                        mProvinceString = provinceList.get(0);
                        mProvincePosition = 0;
                        cvsMunicipality.setDataList(municipalityList);
                        cvsMunicipality.setSelected(0);
                        mMunicipalityString = municipalityList.get(0);
                        mMunicipalityPosition = 0;
                        cvsDistrict.setDataList(districtList);
                        cvsDistrict.setSelected(0);
                        mDistrictString = districtList.get(0);
                        mDistrictPosition = 0;
                        ImageView ivClose = holder.getView(R.id.iv_close);
                        TextView tvSure = holder.getView(R.id.tv_sure);
                        TextView tvLeft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);
                        tvLeft.setVisibility(View.GONE);
                        tvRight.setVisibility(View.GONE);
                        ivClose.setVisibility(View.VISIBLE);
                        tvSure.setVisibility(View.VISIBLE);
                        ivClose.setOnClickListener(v -> dialogFragment.dismiss());
                        // Confirming stores the id at the current district index and shows the
                        // three names joined with "-". With positions 1, 0, 2, cityId becomes the
                        // id of the third district of the first city of the second province.
                        tvSure.setOnClickListener(v -> {
                            dialogFragment.dismiss();
                            cityId = String.valueOf(districtIDList.get(mDistrictPosition));
                            bd.tvSupplierRegion.setText(mProvinceString + "-" + mMunicipalityString + "-" + mDistrictString);
                        });
                        // Switching province rebuilds the municipality list for that province and
                        // the district list from its first city, then resets both lower wheels and
                        // their stored names and indexes to 0.
                        cvsProvince.setOnSelectListener((v, data, position) -> {
                            municipalityList.clear();
                            municipalityIDList.clear();
                            districtList.clear();
                            districtIDList.clear();
                            mProvincePosition = position;
                            mProvinceString = data;
                            List<CityListBean.ChildrenBeanX> citys = cityList.get(position).getChildren();
                            for (int j = 0; j < citys.size(); j++) {
                                municipalityList.add(citys.get(j).getName());
                                municipalityIDList.add(Integer.valueOf(citys.get(j).getId()));
                                if (j == 0) {
                                    for (CityListBean.ChildrenBeanX.ChildrenBean s : citys.get(j).getChildren()) {
                                        districtList.add(s.getName());
                                        districtIDList.add(Integer.valueOf(s.getId()));
                                    }
                                }
                            }
                            cvsMunicipality.setDataList(municipalityList);
                            cvsMunicipality.setSelected(0);
                            cvsDistrict.setDataList(districtList);
                            cvsDistrict.setSelected(0);
                            mMunicipalityString = municipalityList.get(0);
                            mMunicipalityPosition = 0;
                            mDistrictString = districtList.get(0);
                            mDistrictPosition = 0;
                        });
                        cvsMunicipality.setOnSelectListener((v, data, position) -> {
                            districtList.clear();
                            districtIDList.clear();
                            mMunicipalityString = data;
                            mMunicipalityPosition = position;
                            // Walks the tree with the stored province index and the tapped city
                            // index, so mProvincePosition must already match the province wheel.
                            List<CityListBean.ChildrenBeanX.ChildrenBean> citys = cityList.get(mProvincePosition).getChildren().get(position).getChildren();
                            for (CityListBean.ChildrenBeanX.ChildrenBean s : citys) {
                                districtList.add(s.getName());
                                districtIDList.add(Integer.valueOf(s.getId()));
                            }
                            cvsDistrict.setDataList(districtList);
                            cvsDistrict.setSelected(0);
                            mDistrictString = districtList.get(0);
                            mDistrictPosition = 0;
                        });
                        // A district change only records the name and index; the id is looked up
                        // when confirming.
                        cvsDistrict.setOnSelectListener((v, data, position) -> {
                            mDistrictString = data;
                            mDistrictPosition = position;
                        });
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setPercentSize((float) 0, 0.5f)
                .show(getFragmentManager());
    }

    /**
     * Returns null when the fragment is detached, so callers must check. Text fields are trimmed,
     * the pinyin code is derived from the trimmed name, and industryId or imgPathId of -1 means
     * nothing was picked.
     */
    public SupplierBean getInputValue() {
        if (getContext() == null) return null;
        if (supplierBean == null) {
            supplierBean = new SupplierBean();
        }
        supplierBean.setSupplierIndustryId(industryId);//行业id
        supplierBean.setCityId(cityId);         //城市id
        supplierBean.setLogo(imgPathId);        //logo
        // Derived from the same trimmed name that setName stores, so both always match.
        supplierBean.setPinyinCode(OftenUtils.getPinYinHead(bd.etName.getText().toString().trim()));//供应商拼音
        supplierBean.setName(bd.etName.getText().toString().trim()); //供应商名称
        supplierBean.setCompanyPhone(bd.etCompanyPhone.getText().toString().trim()); //公司电话
        supplierBean.setLegalRepresentative(bd.etLegalRepresentative.getText().toString().trim()); //法人代表
        supplierBean.setRegisteredCapital(bd.etRegisteredCapital.getText().toString().trim()); //注册资本
        supplierBean.setActualController(bd.etActualOntroller.getText().toString().trim()); //实际控制人
        supplierBean.setShareholderInformation(bd.etShareholderInformation.getText().toString().trim()); //股东信息
        supplierBean.setWebsite(bd.etSupplierWebsite.getText().toString().trim()); //供应商网址
        supplierBean.setCompanyEmail(bd.etSupplierEmail.getText().toString().trim()); //公司邮箱
        supplierBean.setNumberPersonnel(bd.etStaffNum.getText().toString().trim()); //公司人数
        supplierBean.setRegisteredAddress(bd.etRegisterAddr.getText().toString().trim()); //注册地址
        supplierBean.setOfficeAddress(bd.etWorkAddr.getText().toString().trim());  //办公地址
        supplierBean.setShipAddress(bd.etShipmentsAddr.getText().toString().trim());//发货地址
        supplierBean.setCreditCode(bd.etUnifySocietyCode.getText().toString().trim());//统一社会信用代码
        supplierBean.setOrganizationCode(bd.etOrganizationCode.getText().toString().trim());//组织机构代码
        supplierBean.setTaxpayerCode(bd.etTaxpayerIdentifier.getText().toString().trim());//纳税人识别号
        supplierBean.setCode(bd.etCode.getText().toString().trim());//供应商编号
        supplierBean.setCompanyName(bd.etCompanyName.getText().toString().trim());//公司全称
        return supplierBean;
    }

    /**
     * Fills the form from the argument bean; empty or null text values become empty strings, and
     * its industry and city ids seed the fields that getInputValue sends.
     */
    private void setViewValue() {
        if (bean != null) {
            List<SupplierInfoBean.LogoBean> logo = bean.getLogo();
            if(logo != null && logo.size() > 0){
                bd.ivTakePhoto.setVisibility(View.GONE);
                bd.ivTakePhotoShow.setVisibility(View.VISIBLE);
                // The first logo is loaded from its file path; if the load fails the listener puts
                // the add button back. Both callbacks return false, so Glide still handles the
                // result normally.
                Glide.with(getContext()).load(logo.get(0).getFilePath())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                bd.ivTakePhoto.setVisibility(View.VISIBLE);
                                bd.ivTakePhotoShow.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        }).into(bd.ivTakePhotoShow);
                try{
                    // An empty or null id is turned into "", which parseInt rejects, so the catch
                    // sets -1; an id "57" gives 57.
                    imgPathId = Integer.parseInt(TextUtils.isEmpty(logo.get(0).getFileId()) ? "" : logo.get(0).getFileId());
                }catch (Exception ignored){
                    imgPathId = -1;
                }
            }
            bd.etName.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
            bd.tvHangye.setText(TextUtils.isEmpty(bean.getSupplierIndustry()) ? "" : bean.getSupplierIndustry());
            bd.etCompanyPhone.setText(TextUtils.isEmpty(bean.getCompanyPhone()) ? "" : bean.getCompanyPhone());
            // Copied so getInputValue returns the stored industry even if the picker is never
            // opened; no row in industryList is marked selected by this.
            industryId = bean.getSupplierIndustryId();
            bd.etLegalRepresentative.setText(TextUtils.isEmpty(bean.getLegalRepresentative()) ? "" : bean.getLegalRepresentative());
            bd.etRegisteredCapital.setText(TextUtils.isEmpty(bean.getRegisteredCapital()) ? "" : bean.getRegisteredCapital());
            bd.etActualOntroller.setText(TextUtils.isEmpty(bean.getActualController()) ? "" : bean.getActualController());
            bd.etShareholderInformation.setText(TextUtils.isEmpty(bean.getShareholderInformation()) ? "" : bean.getShareholderInformation());
            bd.etSupplierWebsite.setText(TextUtils.isEmpty(bean.getWebsite()) ? "" : bean.getWebsite());
            bd.etSupplierEmail.setText(TextUtils.isEmpty(bean.getCompanyEmail()) ? "" : bean.getCompanyEmail());
            bd.etStaffNum.setText(TextUtils.isEmpty(bean.getNumberPersonnel()) ? "" : bean.getNumberPersonnel());
            // Kept as given so an unchanged region is sent back as is; tvSupplierRegion shows the
            // bean's own city text, not names from the tree.
            cityId = bean.getCityId();
            bd.tvSupplierRegion.setText(TextUtils.isEmpty(bean.getCityText()) ? "" : bean.getCityText());
            bd.etRegisterAddr.setText(TextUtils.isEmpty(bean.getRegisteredAddress()) ? "" : bean.getRegisteredAddress());
            bd.etWorkAddr.setText(TextUtils.isEmpty(bean.getOfficeAddress()) ? "" : bean.getOfficeAddress());
            bd.etShipmentsAddr.setText(TextUtils.isEmpty(bean.getShipAddress()) ? "" : bean.getShipAddress());
            bd.etUnifySocietyCode.setText(TextUtils.isEmpty(bean.getCreditCode()) ? "" : bean.getCreditCode());
            bd.etOrganizationCode.setText(TextUtils.isEmpty(bean.getOrganizationCode()) ? "" : bean.getOrganizationCode());
            bd.etTaxpayerIdentifier.setText(TextUtils.isEmpty(bean.getTaxpayerCode()) ? "" : bean.getTaxpayerCode());
            bd.etCompanyName.setText(OftenUtils.getValue(bean.getCompanyName()));
            bd.etCode.setText(OftenUtils.getValue(bean.getCode()));
        }
    }

    @Override
    public void onDestroyView() {
        // The permission dialog is dismissed, cancelled and dropped so it does not outlive this
        // fragment's view.
        super.onDestroyView();
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog = null;
        }
    }


}
