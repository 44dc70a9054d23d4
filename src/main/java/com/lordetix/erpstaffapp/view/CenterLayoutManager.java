package com.lordetix.erpstaffapp.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that can smooth-scroll an item to the middle of the list, e.g. the tapped
 * tab of a horizontal title bar.
 */
public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Scrolls so that position ends up centred. lastPosition is the previously selected item; the
     * further the jump, the faster the scroll, so long jumps do not drag.
     */
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int lastPosition, int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        int distance = Math.max(1, Math.abs(position - lastPosition));
        CenterSmoothScroller scroller = new CenterSmoothScroller(recyclerView.getContext(), distance);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {
        private final int distance;

        CenterSmoothScroller(Context context, int distance) {
            super(context);
            this.distance = distance;
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Offset that puts the middle of the view on the middle of the list.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            return 100f / displayMetrics.densityDpi / Math.min(distance, 4);
        }
    }
}
