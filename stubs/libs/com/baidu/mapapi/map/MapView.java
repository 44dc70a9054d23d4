package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu Map SDK's MapView. There is no map renderer: the view draws a plain
 * placeholder (a grid, the centre and its coordinates, a dot per marker and the device position)
 * from the state its {@link BaiduMap} keeps; the lifecycle calls are accepted and ignored.
 */
public class MapView extends ViewGroup {

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        float density = getResources().getDisplayMetrics().density;
        canvas.drawColor(Color.rgb(238, 236, 230));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.rgb(214, 211, 204));
        float step = 48 * density;
        for (float x = 0; x < w; x += step) canvas.drawLine(x, 0, x, h, paint);
        for (float y = 0; y < h; y += step) canvas.drawLine(0, y, w, y, paint);

        MapStatus status = map.getMapStatus();
        LatLng centre = status.target;
        float cx = w / 2f;
        float cy = h / 2f;
        paint.setColor(Color.GRAY);
        canvas.drawLine(cx - 10 * density, cy, cx + 10 * density, cy, paint);
        canvas.drawLine(cx, cy - 10 * density, cx, cy + 10 * density, paint);

        paint.setStyle(Paint.Style.FILL);
        if (centre != null) {
            // A flat projection: pixels per degree grow with the zoom level as on a tiled map.
            double pxPerDeg = 256 * Math.pow(2, status.zoom) / 360.0 * density / 2;
            paint.setColor(Color.RED);
            for (Overlay o : map.getOverlays()) {
                // Only markers get a dot here; the SDK also renders the other overlay kinds, such
                // as polylines and polygons.
                if (o.getOptions() instanceof MarkerOptions) {
                    LatLng p = ((MarkerOptions) o.getOptions()).getPosition();
                    if (p != null) {
                        float px = (float) (cx + (p.longitude - centre.longitude) * pxPerDeg);
                        float py = (float) (cy - (p.latitude - centre.latitude) * pxPerDeg);
                        canvas.drawCircle(px, py, 6 * density, paint);
                    }
                }
            }
            MyLocationData loc = map.getLocationData();
            if (map.isMyLocationEnabled() && loc != null) {
                paint.setColor(Color.rgb(47, 95, 251));
                float px = (float) (cx + (loc.longitude - centre.longitude) * pxPerDeg);
                float py = (float) (cy - (loc.latitude - centre.latitude) * pxPerDeg);
                canvas.drawCircle(px, py, 5 * density, paint);
            }
        }
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(12 * density);
        String label = centre == null ? "map" : String.format(java.util.Locale.US, "%.6f, %.6f  z%.0f",
                centre.latitude, centre.longitude, status.zoom);
        canvas.drawText(label, 8 * density, h - 8 * density, paint);
    }
}
