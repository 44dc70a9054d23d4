/*
 * Edits the address record of one project node, identified by the "nId" extra. initViews loads any
 * saved record through getDetail. The user then fills in the project address and street text,
 * picks a province, city and district in a three-column bottom dialog, and picks a map point in
 * SelectProjectLocationActivity, which returns through onActivityResult. The ids, coordinates and
 * address text gathered along the way are kept in fields shared by these steps. save checks that
 * every part is present, posts them as one JSON body, and closes the screen on success.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MyLocationData;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.CityListBean;
import com.lordetix.erpstaffapp.bean.project.ProjectAddressBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityProjectLocationBinding;
import com.lordetix.erpstaffapp.databinding.DialogSelectAddressThreeBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.LocationHelper;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.CustomScrollView;
import com.lordetix.erpstaffapp.view.dialog.PermissionDialog;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProjectLocationActivity extends BaseActivity<ActivityProjectLocationBinding> {
    /**
     * Coordinates and address text of the chosen map point. They are set either by getDetail or by
     * onActivityResult, and save sends them as strings.
     */
    private String longitude, latitude;
    private String address;
    /**
     * Region ids kept as strings. They are set by getDetail from the saved record or by the
     * dialog's confirm button, and save sends them.
     */
    private String provinceId, cityId, areaId;
    /**
     * Defaults to empty so the screen still opens without the extra; save sends it as
     * projectNodeId either way.
     */
    private String nId = "";
    /**
     * Request code for the map picker; onActivityResult accepts a result only when this code comes
     * back with RESULT_CODE.
     */
    private static final int REQUEST_CODE = 292;
    public static final int RESULT_CODE = 293;

    /**
     * Three pairs of parallel lists: each name list shares its index with the id list beside it,
     * because every loop adds a name and its id together. The confirm button turns a picker
     * position into an id through this shared index.
     */
    private List<String> provinceList = new ArrayList<>();
    private List<Integer> provinceIDList = new ArrayList<>();
    private List<String> municipalityList = new ArrayList<>();
    private List<Integer> municipalityIDList = new ArrayList<>();
    private List<String> districtList = new ArrayList<>();
    private List<Integer> districtIDList = new ArrayList<>();


    /**
     * Current text and index of each dialog column. The column listeners update them and the
     * confirm button reads them.
     */
    private String mProvinceString;
    private String mMunicipalityString;
    private String mDistrictString;
    private int mProvincePosition = 0;
    private int mMunicipalityPosition = 0;
    private int mDistrictPosition = 0;

    /**
     * Province tree from the server, with cities and districts nested inside. Once it is filled,
     * getAddressList reuses it instead of asking the server again.
     */
    private List<CityListBean> cityList = new ArrayList<>();
    /**
     * Device position handed to the map picker; it stays at 0.0 until the location callback in
     * initLocationClient stores a fix.
     */
    private double curLongitude;
    private double curLatitude;

    @Override
    protected void initViews() {
        // Loads the saved record only when nId is non-empty; otherwise the form starts blank.
        // After that, the header back button and the five form controls are routed to onClick.
        fullScreen(this);
        bd.header.headTitle.setText("项目位置");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            nId = extras.getString("nId", "");
            if (!TextUtils.isEmpty(nId)) {
                getDetail();
            }
        }
        initClick(bd.header.headBack
                , bd.llLocation, bd.tvDelete, bd.llAddressDetail, bd.llSelectArea, bd.tvSave

        );
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.ll_select_area:
                getAddressList();
                break;

            case R.id.ll_location:
            // Tapping the location row and tapping the shown address detail do the same thing:
            // both reopen the map picker after the permission check.
            case R.id.ll_address_detail:

                checkLocation();
                break;
            case R.id.tv_delete:
                // Clears only the shown values and hides the detail block. The longitude, latitude
                // and address fields keep their old values, but save refuses to run while the
                // block is hidden.
                bd.ttvAddress.setValue("");
                bd.ttvLongitudeLatitude.setValue("");
                bd.llAddressDetail.setVisibility(View.GONE);
                break;
            case R.id.tv_save:
                save();

                break;
        }
    }

    /**
     * Fetches the saved address for nId and fills the form. The region ids are stored so that save
     * can resend them unchanged if the user does not pick a region again.
     */
    private void getDetail() {
        showLoading(R.string.show_loading);
        BaseRequest
                .getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getProjectAddress(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ProjectAddressBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<ProjectAddressBean> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            ProjectAddressBean result = baseResponse.getResult();
                            bd.etProjectAddress.setText(result.getProjectAddress());
                            // Region text is shown as "province-city-area", the same format the
                            // dialog's confirm button writes.
                            bd.tvArea.setText(result.getProvinceName() + "-" + result.getCityName() + "-" + result.getAreaName());
                            bd.etJiedaoban.setText(result.getStreetAddress());

                            provinceId = String.valueOf(result.getProvinceId());
                            cityId = String.valueOf(result.getCityId());
                            areaId = String.valueOf(result.getAreaId());

                            // The detail block is shown only when the record has an address.
                            // Because save treats that block's visibility as "a location was
                            // chosen", a record without an address must get a new map pick before
                            // it can be saved.
                            if (!TextUtils.isEmpty(result.getAddress())) {
                                bd.llAddressDetail.setVisibility(View.VISIBLE);
                                bd.ttvAddress.setValue(result.getAddress());
                                address = result.getAddress();
                                // Shown with latitude first, as "lat-lng", which matches
                                // onActivityResult.
                                bd.ttvLongitudeLatitude.setValue(result.getLatitude() + "-" + result.getLongitude());
                                longitude = result.getLongitude();
                                latitude = result.getLatitude();
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });

    }

    /**
     * Checks four inputs in order and stops at the first missing one with a toast. Location is
     * checked by the visibility of the detail block, not by the coordinate fields. It then posts
     * every field as one JSON object and finishes the screen on success without setting a result.
     */
    private void save() {
        if (TextUtils.isEmpty(bd.etProjectAddress.getText())) {
            showToast("还没有填写工程地址");
            return;
        }
        if (TextUtils.isEmpty(bd.tvArea.getText())) {
            showToast("还没有选择工程地址");
            return;
        }
        if (TextUtils.isEmpty(bd.etJiedaoban.getText())) {
            showToast("还没有填写街道办");
            return;
        }
        if (bd.llAddressDetail.getVisibility() == View.GONE) {
            showToast("还没有选择位置");
            return;
        }

        JSONObject jo = new JSONObject();
        try {
            jo.put("projectNodeId", nId);
            jo.put("projectAddress", bd.etProjectAddress.getText().toString().trim());
            jo.put("provinceId", provinceId);
            jo.put("cityId", cityId);
            jo.put("areaId", areaId);
            jo.put("streetAddress", bd.etJiedaoban.getText().toString().trim());
            // Coordinates go out as the strings held in the fields, not as numbers.
            jo.put("longitude", longitude);
            jo.put("latitude", latitude);
            jo.put("address", address);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().
                getApiService(HttpUrl.BASE_URL)
                .addOrUpdateProjectAddress(BaseRequest.toJson(jo.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    /**
     * Takes the map picker's result. Missing coordinates default to 0.0 before they are converted
     * to strings, and a missing address becomes an empty string. Both are stored for save and
     * displayed in the same "lat-lng" order as getDetail.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_CODE == requestCode && RESULT_CODE == resultCode) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    bd.llAddressDetail.setVisibility(View.VISIBLE);
                    longitude = OftenUtils.doubleToString(bundle.getDouble("longitude", 0.00));
                    latitude = OftenUtils.doubleToString(bundle.getDouble("latitude", 0.00));
                    address = bundle.getString("address", "");
                    bd.ttvAddress.setValue(address);
                    bd.ttvLongitudeLatitude.setValue(latitude + "-" + longitude);
                }
            }

        }
    }

    /**
     * On the first call, loads the region tree and opens the dialog once it arrives; later calls
     * open the dialog straight away from the cached cityList. Only the first element of the outer
     * result list is used as the province tree. An empty or failed response leaves the cache
     * empty, so the next tap tries again.
     */
    private void getAddressList() {
        if (cityList.size() > 0) {
            selectAddress();
            return;
        }
        showLoading("加载中...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .cityList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<List<CityListBean>>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<List<CityListBean>>> baseResponse) {
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                            cityList.clear();
                            provinceList.clear();
                            provinceIDList.clear();
                            municipalityList.clear();
                            municipalityIDList.clear();
                            districtList.clear();
                            districtIDList.clear();
                            cityList.addAll(baseResponse.getResult().get(0));
                            initAddress();
                            selectAddress();
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                    }
                });
    }

    /**
     * Fills every province but only the cities of province 0 and the districts of its city 0. This
     * matches the columns' starting selection of index 0. The method appends and never clears, so
     * callers must clear the six lists first.
     */
    private void initAddress() {
        for (int i = 0; i < cityList.size(); i++) {
            provinceList.add(cityList.get(i).getName());
            provinceIDList.add(cityList.get(i).getId());
            if (i == 0) {
                List<CityListBean.ChildrenBeanX> cityList1 = cityList.get(i).getChildren();
                for (int j = 0; j < cityList1.size(); j++) {
                    municipalityList.add(cityList1.get(j).getName());
                    municipalityIDList.add(cityList1.get(j).getId());
                    if (j == 0) {
                        List<CityListBean.ChildrenBeanX.ChildrenBean> cityList2 = cityList1.get(j).getChildren();
                        for (CityListBean.ChildrenBeanX.ChildrenBean item : cityList2) {
                            districtList.add(item.getName());
                            districtIDList.add(item.getId());
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the bottom dialog at half the screen height. Each time it is built, the lists are
     * rebuilt and all three columns reset to index 0, so an earlier choice is not shown as
     * selected again. The first province must have at least one city and that city at least one
     * district, because the first entry of each list is read.
     */
    private void selectAddress() {
        CommonDialogFragment.newInstance()
                .setLayout(DialogSelectAddressThreeBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding viewBinding) {
                        CustomScrollView csvProvince = holder.getView(R.id.csv_province);
                        CustomScrollView csvMunicipality = holder.getView(R.id.csv_municipality);
                        CustomScrollView csvDistrict = holder.getView(R.id.csv_district);

                        provinceList.clear();
                        provinceIDList.clear();
                        municipalityList.clear();
                        municipalityIDList.clear();
                        districtList.clear();
                        districtIDList.clear();

                        initAddress();

                        csvProvince.setDataList(provinceList);
                        csvProvince.setSelected(0);
                        mProvinceString = provinceList.get(0);
                        mProvincePosition = 0;

                        csvMunicipality.setDataList(municipalityList);
                        csvMunicipality.setSelected(0);
                        mMunicipalityString = municipalityList.get(0);
                        mMunicipalityPosition = 0;

                        csvDistrict.setDataList(districtList);
                        csvDistrict.setSelected(0);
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

                        ivClose.setOnClickListener(v -> {
                            dialogFragment.dismiss();
                        });
                        // Turns the three stored positions into ids through the parallel id lists.
                        // For example, positions 2, 1, 0 give provinceIDList[2],
                        // municipalityIDList[1] and districtIDList[0]. The region text is written
                        // in the same "-" format as getDetail.
                        tvSure.setOnClickListener(v -> {
                            dialogFragment.dismiss();
                            Log.d("abcd", "convertView: " + provinceIDList.get(mProvincePosition) + "-" + municipalityIDList.get(mMunicipalityPosition) + "-" + districtIDList.get(mDistrictPosition));
                            provinceId = String.valueOf(provinceIDList.get(mProvincePosition));
                            cityId = String.valueOf(municipalityIDList.get(mMunicipalityPosition));
                            areaId = String.valueOf(districtIDList.get(mDistrictPosition));

                            bd.tvArea.setText(mProvinceString + "-" + mMunicipalityString + "-" + mDistrictString);
                        });

                        // A new province rebuilds the city column from that province's children
                        // and the district column from its first city, then resets both lower
                        // columns to index 0. Their strings and positions must be reset as well,
                        // or confirm would read stale indexes.
                        csvProvince.setOnSelectListener((view, selected, position) -> {
                            municipalityList.clear();
                            municipalityIDList.clear();
                            districtList.clear();
                            districtIDList.clear();

                            mProvincePosition = position;
                            mProvinceString = selected;
                            List<CityListBean.ChildrenBeanX> city = cityList.get(position).getChildren();

                            for (int j = 0; j < city.size(); j++) {
                                municipalityList.add(city.get(j).getName());
                                municipalityIDList.add(city.get(j).getId());
                                if (j == 0) {
                                    List<CityListBean.ChildrenBeanX.ChildrenBean> cityList2 = city.get(j).getChildren();
                                    for (CityListBean.ChildrenBeanX.ChildrenBean item : cityList2) {
                                        districtList.add(item.getName());
                                        districtIDList.add(item.getId());
                                    }

                                }
                            }

                            csvMunicipality.setDataList(municipalityList);
                            csvMunicipality.setSelected(0);

                            csvDistrict.setDataList(districtList);
                            csvDistrict.setSelected(0);
                            mMunicipalityString = municipalityList.get(0);
                            mMunicipalityPosition = 0;
                            mDistrictString = districtList.get(0);
                            mDistrictPosition = 0;
                        });

                        // Districts are looked up through mProvincePosition. For example, province
                        // 2 and city 1 read cityList[2].children[1].children. The province
                        // column's listener therefore has to keep mProvincePosition up to date.
                        csvMunicipality.setOnSelectListener((view, selected, position) -> {
                            districtList.clear();
                            districtIDList.clear();

                            mMunicipalityString = selected;
                            mMunicipalityPosition = position;
                            List<CityListBean.ChildrenBeanX> child = cityList.get(mProvincePosition).getChildren();
                            List<CityListBean.ChildrenBeanX.ChildrenBean> child2 = child.get(position).getChildren();

                            for (CityListBean.ChildrenBeanX.ChildrenBean item : child2) {
                                districtList.add(item.getName());
                                districtIDList.add(item.getId());
                            }

                            csvDistrict.setDataList(districtList);
                            csvDistrict.setSelected(0);
                            mDistrictString = districtList.get(0);
                            mDistrictPosition = 0;
                        });

                        // Only records the choice, because the district column has no column below
                        // it to refresh.
                        csvDistrict.setOnSelectListener((view, selected, position) -> {
                            mDistrictString = selected;
                            mDistrictPosition = position;

                        });


                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setPercentSize(0, (float) 0.5)
                .show(getSupportFragmentManager());
    }

    /**
     * Opens the map picker only when both fine and coarse location are granted. If only part is
     * granted, nothing happens. If the user has refused for good, a PermissionDialog is shown
     * instead.
     */
    private void checkLocation() {
        XXPermissions.with(ProjectLocationActivity.this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)//定位精准权限
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)//定位模糊
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Bundle bundle = new Bundle();
                            // Passes the last stored device position so the picker has a starting
                            // point; it is 0.0 until initLocationClient has received a fix.
                            bundle.putDouble("curLongitude", curLongitude);
                            bundle.putDouble("curLatitude", curLatitude);
                            goToActivity(SelectProjectLocationActivity.class, bundle, REQUEST_CODE);
                        }

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {

                        if (never) {
                            new PermissionDialog(ProjectLocationActivity.this, getString(R.string.per_tips, getString(R.string.location)), permissions).show();
                        }
                    }
                });
    }

    /**
     * Starts a LocationHelper whose callback copies each non-null fix into curLongitude and
     * curLatitude; null fixes are ignored. The MyLocationData is built only to read these two
     * values back.
     */
    public void initLocationClient() {
        LocationHelper mLocationHelper = new LocationHelper(this);
        mLocationHelper.setCallBack(bdLocation -> {
            if (bdLocation == null) {
                return;
            }
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(bdLocation.getRadius())
                    .direction(bdLocation.getDirection()).latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude()).build();
            curLongitude = locData.longitude;
            curLatitude = locData.latitude;
        });
        mLocationHelper.start();
    }
}
