package com.lordetix.erpstaffapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;

import org.robolectric.RuntimeEnvironment;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.bingoogolapple.photopicker.util.BGAPhotoUtil;

import static com.lordetix.erpstaffapp.Screens.follow;
import static com.lordetix.erpstaffapp.Screens.settle;
import static com.lordetix.erpstaffapp.Screens.view;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the finance and personnel tests share: rows of lists, the app's bottom sheets and popups, and the photo picker. */
public final class FinanceHrScreens {
    private FinanceHrScreens() {
    }

    /**
     * Forgets the loading dialog that a screen of an earlier test may have left open: LoadUtils keeps it in a static,
     * and that test's windows are gone.
     */
    public static void forgetLoading() {
        try {
            Field instance = com.lordetix.erpstaffapp.utils.LoadUtils.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays out a list so that its rows exist, and returns the row at that position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    public static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        settle();
    }

    public static String rowText(View row, String id) {
        return ((TextView) view(row, id)).getText().toString();
    }

    /** Taps the view with that id in the row, e.g. the row's own 编辑 button. */
    public static void tapInRow(RecyclerView list, int position, String id) {
        view(row(list, position), id).performClick();
        settle();
    }

    /** The function centre's entry: group 0, cell at that position of its grid, opened as the host would. */
    public static Activity tapCentre(Activity centre, int cell) {
        RecyclerView groups = view(centre, "base_recycle");
        RecyclerView grid = view(row(groups, 0), "item_recycle");
        tapRow(grid, cell);
        return follow(centre);
    }

    /** The view of the app's bottom sheet / centre dialog (a BaseDialogFragment) shown last. */
    public static View sheet(Activity screen) {
        List<Fragment> fragments = ((FragmentActivity) screen).getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof BaseDialogFragment && fragments.get(i).getView() != null) {
                return fragments.get(i).getView();
            }
        }
        throw new AssertionError("no dialog shown on " + screen.getClass().getSimpleName());
    }

    public static void tapInSheet(Activity screen, String id) {
        view(sheet(screen), id).performClick();
        settle();
    }

    /** Picks the row of the list in the sheet shown last. */
    public static void pickInSheet(Activity screen, int position) {
        tapRow(findList(sheet(screen)), position);
    }

    /** Picks the entry at that position of the popup list shown last. */
    public static void pickPopup(int position) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tapRow(findList(popup.getContentView()), position);
    }

    public static RecyclerView findList(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findList(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Picks the row of the list in the plain dialog (android.app.Dialog) shown last. */
    public static void pickInDialog(int position) {
        tapRow(findList(Screens.dialog().getWindow().getDecorView()), position);
    }

    /** Turns the date sheet's wheel (e.g. "csv_year") by that many steps, as a swipe would, and tells its listener. */
    public static void spinWheel(Activity screen, String wheel, int steps) throws Exception {
        WheelView w = view(sheet(screen), wheel);
        Field listener = WheelView.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        int to = w.getCurrentItem() + steps;
        w.setCurrentItem(to);
        ((OnItemSelectedListener) listener.get(w)).onItemSelected(to);
    }

    /** Opens the date sheet with that view and confirms it, the wheels turned by years first. */
    public static void pickDate(Activity screen, String id, int years) throws Exception {
        Screens.click(screen, id);
        if (years != 0) {
            spinWheel(screen, "csv_year", years);
        }
        tapInSheet(screen, "tv_right");
    }

    /** Taps the text view that shows exactly that text under root (e.g. a picker's 确认 button without an id). */
    public static void tapText(View root, String text) {
        View v = findText(root, text);
        assertNotNull("no view showing " + text, v);
        v.performClick();
        settle();
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findText(((ViewGroup) v).getChildAt(i), text);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Draws a stroke on the signature pad (PaintActivity) and taps its 保存. */
    public static void sign(Activity paint) {
        ViewGroup root = (ViewGroup) ((ViewGroup) paint.findViewById(android.R.id.content)).getChildAt(0);
        View pad = root.getChildAt(1);
        pad.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 600, 400);
        long t = android.os.SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 50, 50, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 200, 120, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, 300, 200, 0));
        tapText(root, "保存");
    }

    /** A small PNG on disk, as a picked photo. */
    public static String photo(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Hands the photo picker's answer (these paths) back to the screen that started it. */
    public static void pickPhotos(Activity screen, String... paths) {
        Intent asked = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no photo picker started", asked);
        Intent answer = new Intent().putStringArrayListExtra(BGAPhotoUtil.EXTRA_SELECTED_PHOTOS, new ArrayList<>(Arrays.asList(paths)));
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, answer);
        settle();
    }

    /** Hands what the picker screen set as its result back to the screen that started it. */
    public static void returnTo(Activity caller, Activity picker) {
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }
}
