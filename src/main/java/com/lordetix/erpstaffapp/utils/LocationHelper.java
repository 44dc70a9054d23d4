/*
 * Wraps one LocationClient whose options are fixed in the constructor. Each fix goes from the SDK
 * into the inner listener and then to whatever callback is set when it arrives. Set the callback
 * before calling start().
 */
package com.lordetix.erpstaffapp.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 定位封装类 (Baidu location SDK). Each start() asks for one high-accuracy fix in BD09LL
 * coordinates (the type the map SDK is set to), with address and location description; the fix
 * goes to the callback. stop() stops the client and drops the listener.
 */
public class LocationHelper {

    public interface LocationCallBack {
        void callBack(BDLocation bdLocation);
    }

    private final LocationClient locationClient;
    private LocationCallBack callBack;

    /**
     * Registered once in the constructor and kept final, so stop() can unregister this same
     * instance.
     */
    private final BDAbstractLocationListener listener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // callBack is read when each fix arrives, so setting a new callback redirects later
            // fixes, and a fix that arrives with none set is dropped.
            if (callBack != null) {
                callBack.callBack(bdLocation);
            }
        }
    };

    public LocationHelper(Context context) {
        // The application context is preferred so the long-lived client does not keep an Activity
        // alive; the given context is used only when that is null.
        locationClient = new LocationClient(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        // 0: locate once per start()
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setIsNeedLocationDescribe(true);
        option.setLocationNotify(false);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(listener);
    }

    public void setCallBack(LocationCallBack callBack) {
        this.callBack = callBack;
    }

    public void start() {
        // A client that is already running would not report again on its own, so requestLocation
        // asks it for one more fix.
        if (!locationClient.isStarted()) {
            locationClient.start();
        } else {
            locationClient.requestLocation();
        }
    }

    public void stop() {
        // The listener is added only in the constructor, so after stop() a later start() delivers
        // nothing to the callback.
        locationClient.unRegisterLocationListener(listener);
        locationClient.stop();
    }
}
