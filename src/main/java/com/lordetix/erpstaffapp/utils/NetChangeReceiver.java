/*
 * Turns connectivity broadcasts into one int for a listener fixed at construction. Each broadcast
 * makes it query the active network again, rather than read the intent's extras. The receiver acts
 * only on CONNECTIVITY_ACTION, whatever else it is registered for.
 */
package com.lordetix.erpstaffapp.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络变化广播 (ConnectivityManager.CONNECTIVITY_ACTION). The listener gets the type of the
 * active network (ConnectivityManager.TYPE_WIFI, TYPE_MOBILE, ...) or -1 when there is none.
 */
public class NetChangeReceiver extends BroadcastReceiver {

    public interface NetChangeListener {
        void onChangeListener(int netMobile);
    }

    private final NetChangeListener listener;

    public NetChangeReceiver(NetChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null listener, or a broadcast with any other action, makes the call a no-op.
        if (listener == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that exists but is not yet connected, for example while it is still
        // connecting, also gives -1.
        listener.onChangeListener(info != null && info.isConnected() ? info.getType() : -1);
    }
}
