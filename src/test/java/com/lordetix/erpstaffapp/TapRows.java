package com.lordetix.erpstaffapp;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import static com.lordetix.erpstaffapp.Screens.settle;
import static com.lordetix.erpstaffapp.Screens.view;

/** Rows of the lists of a screen or dialog, by the list's id name: how many, and tapping one. */
public final class TapRows {
    private TapRows() {
    }

    public static int rows(Activity screen, String list) {
        return rows(screen.getWindow().getDecorView(), list);
    }

    public static int rows(View root, String list) {
        RecyclerView rows = view(root, list);
        return rows.getAdapter() == null ? 0 : rows.getAdapter().getItemCount();
    }

    public static void tapRow(Activity screen, String list, int position) {
        tapRow(screen.getWindow().getDecorView(), list, position);
    }

    public static void tapRow(Dialog dialog, String list, int position) {
        tapRow(dialog.getWindow().getDecorView(), list, position);
    }

    /** Lays the list out large enough to hold every row (a horizontal list in one long line). */
    private static void layOut(RecyclerView rows) {
        layOut(rows, 0);
    }

    private static void layOut(RecyclerView rows, int position) {
        if (position > 0) {
            rows.scrollToPosition(position);
        }
        boolean across = rows.getLayoutManager() != null && rows.getLayoutManager().canScrollHorizontally();
        rows.measure(View.MeasureSpec.makeMeasureSpec(across ? 10000 : 1080, across ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, rows.getMeasuredWidth(), rows.getMeasuredHeight());
    }

    /** Lays the list out and clicks the row at that position. */
    public static void tapRow(View root, String list, int position) {
        RecyclerView rows = view(root, list);
        layOut(rows, position);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** Taps the entry at that position of the drop-down list (PopupWindowCommon) shown last. */
    public static void tapPopup(int position) {
        tapRow(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "pop_recycle", position);
    }

    /** Clicks the view with that id name inside row position of the list. */
    public static void tapInRow(Activity screen, String list, int position, String id) {
        tapInRow(screen.getWindow().getDecorView(), list, position, id);
    }

    public static void tapInRow(View root, String list, int position, String id) {
        RecyclerView rows = view(root, list);
        layOut(rows);
        view(rows.findViewHolderForAdapterPosition(position).itemView, id).performClick();
        settle();
    }

    /** The text of the view with that id name inside row position of the list. */
    public static String rowText(Activity screen, String list, int position, String id) {
        return rowText(screen.getWindow().getDecorView(), list, position, id);
    }

    public static String rowText(View root, String list, int position, String id) {
        RecyclerView rows = view(root, list);
        layOut(rows);
        View row = rows.findViewHolderForAdapterPosition(position).itemView;
        return ((android.widget.TextView) view(row, id)).getText().toString();
    }
}
