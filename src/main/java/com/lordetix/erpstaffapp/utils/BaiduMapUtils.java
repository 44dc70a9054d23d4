/*
 * Helpers for the Baidu map: one sets the marker for the user's own location, and the other
 * animates the camera to a given point at a fixed zoom.
 */
package com.lordetix.erpstaffapp.utils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.lordetix.erpstaffapp.R;

public class BaiduMapUtils {
    /**
     * 设置自己位置图标
     *
     * @param mBaiduMap
     */
    public static void setCurLocationIcon(BaiduMap mBaiduMap) {
        //定位
        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory
                .fromResource(R.mipmap.cur_location);

        // NORMAL mode shows the location marker without moving the map. The true argument turns on
        // the direction indicator.
        MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;

        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(
                mCurrentMode, true, mCurrentMarker));
    }

    /**
     * 地图移动到传入的点位
     *
     * @param mBaiduMap
     * @param latLng
     */
    public static void moveToLatLng(BaiduMap mBaiduMap, LatLng latLng) {
        // Copies the coordinates into a new LatLng before building the map status.
        LatLng point = new LatLng(latLng.latitude, latLng.longitude);
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom is always 18, whatever the current zoom, and the move is animated rather than
        // instant.
        builder.target(point).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                .newMapStatus(builder.build()));
    }
}
