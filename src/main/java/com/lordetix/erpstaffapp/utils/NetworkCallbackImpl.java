/*
 * Keeps one shared-preferences value in step with connectivity. The system calls these methods as
 * a network's capabilities change or as a network goes away. Each call overwrites the single
 * stored string, so the last event wins.
 */
package com.lordetix.erpstaffapp.utils;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

import com.lordetix.erpstaffapp.constants.SpConstants;

/**
 * 网络状态监听, registered once for the whole app in AppApplication. The current kind of network
 * is kept under SpConstants.NETWORK_TYPE: "wifi", "mobile", "other", or "" when there is none.
 */
public class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {

    @Override
    public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities capabilities) {
        super.onCapabilitiesChanged(network, capabilities);
        // A network without the INTERNET capability leaves the stored type as it was.
        if (!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return;
        }
        // Wi-Fi is tested first, so a network that has both Wi-Fi and cellular transports is
        // stored as "wifi".
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            SpUtils.saveValue("wifi", SpConstants.NETWORK_TYPE);
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            SpUtils.saveValue("mobile", SpConstants.NETWORK_TYPE);
        } else {
            SpUtils.saveValue("other", SpConstants.NETWORK_TYPE);
        }
    }

    @Override
    public void onLost(@NonNull Network network) {
        super.onLost(network);
        // Cleared whenever any network is lost, even if another network is still connected.
        SpUtils.saveValue("", SpConstants.NETWORK_TYPE);
    }
}
