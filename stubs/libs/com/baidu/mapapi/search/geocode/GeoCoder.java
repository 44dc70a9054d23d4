package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu Map SDK's GeoCoder (point <-> address search, normally answered by
 * Baidu's servers). A reverse-geocode request is answered on the main thread, like the SDK, with
 * what a run put in through {@link #setTestReverseGeoCodeResult(ReverseGeoCodeResult)} (its
 * location defaults to the requested point), or with an empty RESULT_NOT_FOUND answer. A request
 * made before {@link #destroy()} is still answered; requests after it are refused.
 */
public class GeoCoder {

    private static volatile ReverseGeoCodeResult testReverseResult;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.getLocation() == null) {
            return false;
        }
        final OnGetGeoCoderResultListener target = listener;
        final ReverseGeoCodeResult answer = answerFor(option);
        mainHandler.post(() -> {
            if (target != null) {
                target.onGetReverseGeoCodeResult(answer);
            }
        });
        return true;
    }

    private static ReverseGeoCodeResult answerFor(ReverseGeoCodeOption option) {
        ReverseGeoCodeResult given = testReverseResult;
        ReverseGeoCodeResult r = new ReverseGeoCodeResult();
        if (given == null) {
            r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            return r;
        }
        r.error = given.error;
        r.setAddress(given.getAddress());
        r.setSematicDescription(given.getSematicDescription());
        r.setLocation(given.getLocation() != null ? given.getLocation() : option.getLocation());
        return r;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    // ---- for a run ----

    /** The answer every later reverse-geocode request gets; null for "nothing found". */
    public static void setTestReverseGeoCodeResult(ReverseGeoCodeResult result) {
        testReverseResult = result;
    }
}
