package com.lordetix.erpstaffapp.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.erpstaffapp.activity.basis.FunctionsCenterActivity;
import com.lordetix.erpstaffapp.activity.basis.MainActivity;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;

/** Opening a centre tile of the home grid and the entries and rows of list screens, as a user taps them. */
public final class Centres {
    private Centres() {
    }

    /** A home menu entry for a centre (e.g. ckzx) holding one group of entries {name, url}. */
    public static String centre(String code, String title, String... entries) {
        StringBuilder children = new StringBuilder();
        for (int i = 0; i < entries.length; i += 2) {
            children.append(i == 0 ? "" : ",").append("{\"name\":\"").append(entries[i]).append("\",\"url\":\"").append(entries[i + 1]).append("\"}");
        }
        return "{\"id\":1,\"name\":\"" + title + "\",\"url\":\"" + code + "\",\"children\":[{\"name\":\"" + title + "\",\"children\":[" + children + "]}]}";
    }

    /** Logs in with that centre as the only tile, taps it, then taps the centre's entry at position. */
    public static Activity fromMenu(ErpServer server, String centre, int position) {
        MainActivity main = main(server, centre);
        Activity functions = tapMenu(main, 0);
        assertEquals(FunctionsCenterActivity.class, functions.getClass());
        RecyclerView outer = view(functions, "base_recycle");
        RecyclerView grid = (RecyclerView) layout(outer).findViewHolderForAdapterPosition(0).itemView.findViewById(
                functions.getResources().getIdentifier("item_recycle", "id", functions.getPackageName()));
        layout(grid).findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
        return follow(functions);
    }

    /** The list laid out on a phone-sized screen, so that its rows exist. */
    public static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list;
    }

    /** The row view at position of the list with that id name. */
    public static View row(Activity screen, String list, int position) {
        RecyclerView recycler = view(screen, list);
        return layout(recycler).findViewHolderForAdapterPosition(position).itemView;
    }

    public static int rows(Activity screen, String list) {
        RecyclerView recycler = view(screen, list);
        return recycler.getAdapter() == null ? 0 : recycler.getAdapter().getItemCount();
    }

    /** The right-hand text of the LRTextView with that id name under root. */
    public static String right(View root, String id) {
        return text(view(root, id), "tv_lr_right");
    }

    public static String right(Activity screen, String id) {
        return right(screen.getWindow().getDecorView(), id);
    }

    /** Taps the entry at position of the popup list shown last (PopupWindowCommon). */
    public static void pickPopup(int position) {
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = view(popup.getContentView(), "pop_recycle");
        layout(list).findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /**
     * Taps the view with that id name, which starts a picker for a result, and hands the screen the picker's
     * answer (code and extras) as the host does; gives the class of the picker started.
     */
    public static Class<?> pick(Activity screen, String id, int resultCode, android.os.Bundle result) {
        click(screen, id);
        android.content.Intent started = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no picker started by " + id, started);
        org.robolectric.Shadows.shadowOf(screen).receiveResult(started, resultCode, new android.content.Intent().putExtras(result));
        settle();
        return started.getComponent() == null ? null : classOf(started);
    }

    private static Class<?> classOf(android.content.Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the view with that id name in the dialog shown last. */
    public static void clickInDialog(String id) {
        view(dialog().getWindow().getDecorView(), id).performClick();
        settle();
    }

    /** Taps the view with that id name in the dialog fragment the screen added last. */
    public static void clickInDialogFragment(Activity screen, String id) {
        androidx.fragment.app.DialogFragment shown = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                shown = (androidx.fragment.app.DialogFragment) f;
            }
        }
        org.junit.Assert.assertNotNull("no dialog on " + screen.getClass().getSimpleName(), shown);
        view(shown.getDialog().getWindow().getDecorView(), id).performClick();
        settle();
    }

    /** The text of the view with that id name inside a row. */
    public static String text(View row, String id) {
        return ((android.widget.TextView) view(row, id)).getText().toString();
    }
}
