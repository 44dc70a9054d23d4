/*
 * Watches whether the GPS provider is on and calls GPS_Interface.gpsSwitchState only when that
 * state actually changes. The constructor reads the current state and registers a receiver for
 * provider-change broadcasts at once, so listening starts on construction and lasts until
 * onDestroy unregisters it. gpsOpen holds the last state read, and each broadcast is compared with
 * it.
 */
package com.lordetix.erpstaffapp.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

/**
 * GPS 开关监听: tells the screen when the GPS provider is switched on or off
 * (LocationManager.PROVIDERS_CHANGED_ACTION). Only real changes are reported. onDestroy stops
 * listening.
 */
public class GPS_Presenter {

    public interface GPS_Interface {
        void gpsSwitchState(boolean isOpen);
    }

    private final Context context;
    private final GPS_Interface gpsInterface;
    private final LocationManager locationManager;
    /**
     * Read once in the constructor; that starting state is never reported to the listener.
     */
    private boolean gpsOpen;
    private BroadcastReceiver receiver;

    public GPS_Presenter(Context context, GPS_Interface gpsInterface) {
        this.context = context;
        this.gpsInterface = gpsInterface;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.gpsOpen = isGpsOpen();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // The filter admits only this action, and this check turns away any other intent
                // that reaches the receiver.
                if (!LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
                    return;
                }
                boolean open = isGpsOpen();
                // The broadcast also comes when other providers such as network change, so a GPS
                // state equal to the last one is dropped.
                if (open != gpsOpen) {
                    gpsOpen = open;
                    if (GPS_Presenter.this.gpsInterface != null) {
                        GPS_Presenter.this.gpsInterface.gpsSwitchState(open);
                    }
                }
            }
        };
        context.registerReceiver(receiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    private boolean isGpsOpen() {
        // With no LocationManager, GPS counts as off.
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void onDestroy() {
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            // Cleared so that later onDestroy calls do nothing.
            receiver = null;
        }
    }
}
