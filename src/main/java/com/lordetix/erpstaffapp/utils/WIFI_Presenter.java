package com.lordetix.erpstaffapp.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

/**
 * WIFI 开关监听: tells the screen when Wi-Fi is switched on or off
 * (WifiManager.WIFI_STATE_CHANGED_ACTION). The state already current when listening starts is not
 * reported. onDestroy stops listening.
 */
public class WIFI_Presenter {

    public interface WIFI_Interface {
        void wifiSwitchState(boolean isOpen);
    }

    private final Context context;
    private final WIFI_Interface wifiInterface;
    private BroadcastReceiver receiver;

    public WIFI_Presenter(Context context, WIFI_Interface wifiInterface) {
        this.context = context;
        this.wifiInterface = wifiInterface;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (isInitialStickyBroadcast() || !WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                    return;
                }
                int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
                if (WIFI_Presenter.this.wifiInterface == null) {
                    return;
                }
                if (state == WifiManager.WIFI_STATE_ENABLED) {
                    WIFI_Presenter.this.wifiInterface.wifiSwitchState(true);
                } else if (state == WifiManager.WIFI_STATE_DISABLED) {
                    WIFI_Presenter.this.wifiInterface.wifiSwitchState(false);
                }
            }
        };
        context.registerReceiver(receiver, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
    }

    public void onDestroy() {
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            receiver = null;
        }
    }
}
