package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the Baidu Location SDK's LocationClient, the device's locator. There is no GPS or
 * network positioning: a run sets the fix with {@link #setTestLocation(BDLocation)} and that is
 * what the client reports to its registered listeners, on the main thread, after {@link #start()}
 * (once, or every scanSpan ms while started when the option's scanSpan is 1000 or more). A run
 * that sets a new fix while clients are started has it reported to them at once. Without a fix
 * set, the client reports a failed fix (locType {@link BDLocation#TypeCriteriaException}, no
 * coordinates). As with the SDK, the address parts are only filled when the option asks for
 * them (setIsNeedAddress).
 */
public class LocationClient {

    private static volatile BDLocation testLocation;
    private static final Set<LocationClient> startedClients = new LinkedHashSet<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Runnable reportTask = this::report;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    /**
     * The context is ignored here; the SDK's client uses it to reach its positioning service.
     */
    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        synchronized (startedClients) {
            startedClients.add(this);
        }
        handler.post(reportTask);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(reportTask);
        synchronized (startedClients) {
            startedClients.remove(this);
        }
    }

    /** Asks a started client for one more fix, reported to its listeners as after start(). */
    public void requestLocation() {
        if (started) {
            handler.post(reportTask);
        }
    }

    public boolean isStarted() {
        return started;
    }

    private void report() {
        if (!started) {
            return;
        }
        handler.removeCallbacks(reportTask);
        BDLocation fix = currentFix();
        for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
            l.onReceiveLocation(fix);
        }
        if (started && option.getScanSpan() >= 1000) {
            handler.postDelayed(reportTask, option.getScanSpan());
        }
    }

    private BDLocation currentFix() {
        BDLocation given = testLocation;
        if (given == null) {
            BDLocation failed = new BDLocation();
            failed.setLocType(BDLocation.TypeCriteriaException);
            return failed;
        }
        BDLocation fix = new BDLocation(given);
        if (!option.isNeedAddress()) {
            fix.setAddr(null);
        }
        return fix;
    }

    // ---- for a run ----

    /** Sets the device's position (null: no fix) and reports it to the started clients. */
    public static void setTestLocation(BDLocation location) {
        testLocation = location;
        List<LocationClient> clients;
        synchronized (startedClients) {
            clients = new ArrayList<>(startedClients);
        }
        for (LocationClient c : clients) {
            c.handler.post(c.reportTask);
        }
    }
}
