package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Baidu Map SDK's BaiduMap, the controller of a {@link MapView}. There is no map
 * engine: it keeps the status (centre, zoom), the overlays, the location layer and the
 * click listener the app sets, lets a run read them, and lets a run tap the map
 * ({@link #performMapClick(LatLng)}, {@link #performMapPoiClick(MapPoi)}). Status changes apply
 * at once, animated or not.
 */
public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;

    private final MapView mapView;
    private final List<Overlay> overlays = new ArrayList<>();
    private LatLng target;
    private float zoom = 12f;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private OnMapClickListener onMapClickListener;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public Overlay addOverlay(OverlayOptions options) {
        // Always a plain Overlay in this stub; for MarkerOptions the SDK returns a Marker, a
        // subclass of Overlay.
        Overlay overlay = new Overlay(options);
        overlays.add(overlay);
        changed();
        return overlay;
    }

    public void removeOverLays(List<Overlay> toRemove) {
        if (toRemove != null) {
            overlays.removeAll(toRemove);
            changed();
        }
    }

    public void setMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    private void apply(MapStatusUpdate update) {
        if (update == null || update.getMapStatus() == null) {
            return;
        }
        MapStatus s = update.getMapStatus();
        if (s.target != null) {
            target = s.target;
        }
        if (!Float.isNaN(s.zoom)) {
            zoom = Math.max(3f, Math.min(21f, s.zoom));
        }
        changed();
    }

    /**
     * The type argument is ignored here and only a redraw is asked for; the SDK switches between
     * map types such as normal and satellite.
     */
    public void setMapType(int type) {
        changed();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        changed();
    }

    /**
     * The configuration is dropped in this stub; the SDK uses it to style the location dot.
     */
    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        changed();
    }

    /** Shows the device position; only drawn while the location layer is enabled. */
    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        changed();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    private void changed() {
        if (mapView != null) {
            mapView.postInvalidate();
        }
    }

    // ---- for a run ----

    /** The user taps the map at point; the listener gets it as the SDK would report it. */
    public void performMapClick(LatLng point) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(point);
        }
    }

    /** The user taps a point of interest on the map. */
    public void performMapPoiClick(MapPoi poi) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapPoiClick(poi);
        }
    }

    public MapStatus getMapStatus() {
        return new MapStatus(target, zoom);
    }

    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(overlays));
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public MyLocationData getLocationData() {
        return myLocationData;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }
}
