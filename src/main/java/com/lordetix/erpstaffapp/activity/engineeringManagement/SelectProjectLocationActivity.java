/*
 * Lets the user pick a point on a Baidu map and returns its coordinates and an address to the
 * calling screen. A point comes from one of three paths: a keyword suggestion search, a tap on
 * blank map that is then reverse geocoded, or a tap on a point of interest. Each path writes the
 * shared fields point and address and then opens locationDialog, whose save button reads them and
 * finishes with the result. When the GPS provider is enabled, a location helper recentres the map
 * on each valid fix and stores the detected address, whose city scopes later searches. The map
 * view's lifecycle is forwarded from onResume, onPause and onDestroy.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.databinding.ActivitySelectProjetLocationBinding;
import com.lordetix.erpstaffapp.databinding.DialogLocationShowBinding;
import com.lordetix.erpstaffapp.utils.BaiduMapUtils;
import com.lordetix.erpstaffapp.utils.GPS_Presenter;
import com.lordetix.erpstaffapp.utils.LocationHelper;
import com.lordetix.erpstaffapp.utils.NetChangeReceiver;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.TwoTextView;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.util.ArrayList;
import java.util.List;

/**
 * gpsSwitchState and onChangeListener are the callbacks required by the two implemented
 * interfaces; gpsSwitchState repeats the GPS check made in initMap.
 */
public class SelectProjectLocationActivity extends BaseActivity<ActivitySelectProjetLocationBinding>
        implements GPS_Presenter.GPS_Interface, NetChangeReceiver.NetChangeListener {
    private BaiduMap mBaiduMap;
    private GPS_Presenter gps_presenter;
    private SuggestionSearch mSuggestionSearch;// 搜索建议
    /**
     * Read by drawPointIcon, the dialog and getClickAddress, so it must be non-null before any of
     * them runs; it stays null until a search, map tap, POI tap or location fix sets it.
     */
    private LatLng point;// 选定的某个位置
    /**
     * Written only by the three selection paths; the location callback changes point but never
     * address.
     */
    private String address;// 详细地址
    /**
     * Read from the extras; with no extras it stays 0.
     */
    private int type = 0;//页面入口 0.项目中添加位置 1.选择打卡位置
    private int position;// 选择位置的时候回传 用于定位是哪条数据
    /**
     * Keeps every marker added by drawPointIcon so it can pass them to removeOverLays before
     * drawing the next one, leaving only the newest marker visible.
     */
    private List<Overlay> list = new ArrayList<>();
    /**
     * 百度定位工具类
     */
    private LocationHelper locationHelper;
    /**
     * Set only from a fix with valid coordinates; search uses its city, and falls back to a fixed
     * city string while it is null.
     */
    private Address mAddress;

    @Override
    protected void initViews() {
        fullScreen(this);
        Bundle extras = getIntent().getExtras();
        // With no extras the title becomes the project-location text; with extras and type 0 the
        // layout's own title is kept.
        if(extras!=null){
            type = extras.getInt("type");
            position = extras.getInt("position");
            if(type==1){
                bd.header.headTitle.setText("选择打卡位置");
            }
        }else{
            bd.header.headTitle.setText("项目位置");
        }
        mBaiduMap = bd.bmapView.getMap();
        gps_presenter = new GPS_Presenter(this, this);
        // 监听软键盘的搜索事件
        bd.etSerch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
            }
            // Returning false leaves the action unconsumed, so the editor still applies its
            // default handling after search runs.
            return false;
        });
        // 设置默认地图状态
        LatLng tempLatlng = new LatLng(30.579003362342146, 104.0727267028659);
        // The map starts on a fixed default point; the same coordinates are reused when GPS is off
        // and when a fix has no valid coordinates.
        BaiduMapUtils.moveToLatLng(mBaiduMap, tempLatlng);
        initMap();
        // 点击事件
        initClick(bd.header.headBack, bd.tvSearch, bd.llSearchContent);
    }

    @Override
    public void onClick(View v) {
        // The search-content row is registered for clicks but its case does nothing.
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_search:
                search();
                break;
            case R.id.ll_search_content:
                break;
        }
    }

    /**
     * Empty input returns before any request is made. Only the first suggestion is used, and
     * nothing changes if there are none or it has no coordinates. The address joins the
     * suggestion's address and city with a hyphen, so address A in city B gives "A-B". The
     * listener is attached before requestSuggestion, so it is in place for the result.
     */
    private void search() {
        if (TextUtils.isEmpty(bd.etSerch.getText().toString()))
            return;
        // Each search creates a new instance; the field keeps the latest one so onDestroy can
        // destroy it.
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(suggestionResult -> {
            if (suggestionResult == null || suggestionResult.getAllSuggestions() == null || suggestionResult.getAllSuggestions().isEmpty())
                return;
            SuggestionResult.SuggestionInfo info = suggestionResult.getAllSuggestions().get(0);
            LatLng p = info.getPt(); // 根据输入内容获取到筛选出来的第一个兴趣点
            if (p == null)
                return;
            point = p;
            BaiduMapUtils.moveToLatLng(mBaiduMap, p);
            address = info.address + "-" + info.city;
            drawPointIcon();
            locationDialog();
        });
        // 执行检索请求
        if (mAddress != null)
            mSuggestionSearch
                    .requestSuggestion(new SuggestionSearchOption().city(mAddress.city).keyword(bd.etSerch.getText().toString()));
        else
            mSuggestionSearch
                    .requestSuggestion(new SuggestionSearchOption().city("中国").keyword(bd.etSerch.getText().toString()));

    }

    /**
     * 初始化地图
     */
    private void initMap() {
        MapStatus.Builder builder = new MapStatus.Builder();
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // Enables the my-location layer, which the location callback fills through
        // setMyLocationData.
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            //地图单击事件监听
            @Override
            public void onMapClick(LatLng latLng) {
                // A blank-map tap draws the marker at once, but the dialog opens only if the
                // reverse geocode succeeds.
                point = latLng;
                drawPointIcon();
                getClickAddress();
            }

            //兴趣点的单击事件监听
            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
                // A POI tap uses the POI name as the address and opens the dialog directly,
                // without a geocoding request.
                address = mapPoi.getName();
                point = mapPoi.getPosition();
                locationDialog();
            }
        });
        BaiduMapUtils.setCurLocationIcon(mBaiduMap);
        // 判断是否开启了位置定位
        LocationManager locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);
        // The location helper starts only with the GPS provider on; otherwise the map stays on the
        // default point and a toast is shown.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            initLocationClient();
        } else {
            BaiduMapUtils.moveToLatLng(mBaiduMap, new LatLng(30.579003362342146, 104.0727267028659));
            Toast.makeText(this, "手机GPS已关闭,打开才能定位当前位置", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 定位工具
     */
    public void initLocationClient() {
        // Called from initMap and from gpsSwitchState(true); each call creates and starts a new
        // helper.
        locationHelper = new LocationHelper(this);
        locationHelper.setCallBack(bdLocation -> {
            if (bdLocation == null || bd.bmapView == null) {
                return;
            }
            //返回的定位结果：描述手机信号差时候定位手机位置,显示类型 62: 无法获取有效定位依据，定位失败，请检查运营商网络或者wifi网络是否正常开启，尝试重新请求定位
            if (bdLocation.getLocType() == BDLocation.TypeCriteriaException) {
                showToast("请检查运营商网络或者WiFi网络是否正常开启");
                return;
            }
            MyLocationData data = new MyLocationData.Builder()
                    .accuracy(bdLocation.getRadius())
                    .direction(bdLocation.getDirection())
                    .latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude())
                    .build();
            //未获取到有效经纬度时使用默认位置
            if (bdLocation.getLatitude() == Double.MIN_VALUE && bdLocation.getLongitude() == Double.MIN_VALUE) {
                // Both coordinates equal to Double.MIN_VALUE mean no usable fix; point falls back
                // to the default and neither the my-location layer nor mAddress is updated.
                point = new LatLng(30.579003362342146, 104.0727267028659);

            } else {
                LatLng latlng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                point = latlng;
                mAddress = bdLocation.getAddress();

                mBaiduMap.setMyLocationData(data);
            }
            // Runs in both branches, so every accepted fix recentres the map on point.
            BaiduMapUtils.moveToLatLng(mBaiduMap, point);
        });
        locationHelper.start();
    }

    /**
     * Reverse geocodes the current point. On success the address is the formatted address followed
     * directly by the semantic description with no separator, so "A" and "B" give "AB", and point
     * is replaced by the location the geocoder returns. On failure nothing changes and no dialog
     * opens.
     */
    public void getClickAddress() {
        GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {//结果
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    address = reverseGeoCodeResult.getAddress() + reverseGeoCodeResult.getSematicDescription();
                    point = reverseGeoCodeResult.getLocation();
                    locationDialog();
                }
                // Destroyed inside its own callback on both outcomes, so each call owns one
                // short-lived geocoder.
                geoCoder.destroy();
            }

            // Left empty because only reverse geocoding is requested.
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }
        });
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(point).newVersion(1).radius(500));
    }

    /**
     * 添加图标
     */
    private void drawPointIcon() {
        // Earlier markers are removed first; point must be non-null here.
        mBaiduMap.removeOverLays(list);
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.select_location);
        // 构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
        // 在地图上添加Marker，并显示
        Overlay overlay = mBaiduMap.addOverlay(option);// mBaiduMap是BaiduMap对象
        list.add(overlay);

    }

    /**
     * The save handler reads point and address when it is clicked, not when the dialog is built.
     * The result holds "longitude", "latitude" and "address", and adds "position" only when type
     * is 1. The result code is ProjectLocationActivity.RESULT_CODE for either entry.
     */
    public void locationDialog() {
        CommonDialogFragment dialogFragment = CommonDialogFragment.newInstance();
        dialogFragment.setLayout(DialogLocationShowBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {

                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialog, ViewBinding viewBinding) {
                        TwoTextView longitudeLatitude = holder.getView(R.id.ttv_longitude_latitude);
                        // This local view shadows the address field, which is why the field is
                        // read through the qualified outer reference.
                        TwoTextView address = holder.getView(R.id.ttv_address);
                        TextView save = holder.getView(R.id.tv_save);
                        // Shown as latitude then longitude, comma-separated; latitude 1.5 and
                        // longitude 2.5 display as "1.5,2.5", while the result stores each under
                        // its own key.
                        longitudeLatitude.setValue(point.latitude + "," + point.longitude);
                        address.setValue(SelectProjectLocationActivity.this.address);
                        save.setOnClickListener(v -> {
                            // The dialog is dismissed before the result is set and the activity is
                            // finished.
                            dialog.dismiss();
                            // 保存经纬度和详细地址 并返回
                            Bundle bundle = new Bundle();
                            Intent intent = new Intent();
                            bundle.putDouble("longitude", point.longitude);
                            bundle.putDouble("latitude", point.latitude);
                            bundle.putString("address", SelectProjectLocationActivity.this.address);
                            if(type==1){
                                bundle.putInt("position", position);
                            }
                            intent.putExtras(bundle);
                            if(type==1){
                                setResult(ProjectLocationActivity.RESULT_CODE, intent);
                            }else{
                                setResult(ProjectLocationActivity.RESULT_CODE, intent);
                            }
                            finishThis();
                        });
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setPercentSize(OftenUtils.getWidth(this), OftenUtils.dpToPx(this, 0))
                .show(getSupportFragmentManager());
    }

    @Override
    protected void onResume() {
        // The map view's own lifecycle methods are driven from the activity's; each runs before
        // the superclass call.
        bd.bmapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        bd.bmapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Disables the my-location layer, destroys the map view and the latest suggestion search,
        // and drops the remaining references.
        if (gps_presenter != null)
            gps_presenter = null;
        if (mBaiduMap != null)
            mBaiduMap.setMyLocationEnabled(false);
        if (locationHelper != null)
            locationHelper = null;
        if (bd.bmapView.getRootView() != null)
            bd.bmapView.onDestroy();
        if (mSuggestionSearch != null)
            mSuggestionSearch.destroy();
        mAddress = null;
        super.onDestroy();
    }

    @Override
    public void gpsSwitchState(boolean gpsOpen) {
        // Mirrors the GPS check in initMap: GPS on starts location, GPS off resets to the default
        // point and shows a toast.
        if (gpsOpen) {
            initLocationClient();
        } else {
            BaiduMapUtils.moveToLatLng(mBaiduMap, new LatLng(30.579003362342146, 104.0727267028659));
            Toast.makeText(this, "手机GPS已关闭,打开才能定位当前位置", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onChangeListener(int netMobile) {
        // Only the value -1 produces a toast; any other value is ignored.
        if (netMobile == -1) {
            Toast.makeText(this, "请确认当前测试手机网络是否打开", Toast.LENGTH_LONG).show();
        }
    }
}
