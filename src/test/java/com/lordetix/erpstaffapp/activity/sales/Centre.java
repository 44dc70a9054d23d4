package com.lordetix.erpstaffapp.activity.sales;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.erpstaffapp.activity.basis.FunctionsCenterActivity;
import com.lordetix.erpstaffapp.activity.basis.MainActivity;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.util.BGAPhotoUtil;
import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** From the home menu through a centre tile (FunctionsCenterActivity) to the screen of one of its entries. */
public final class Centre {
    private Centre() {
    }

    /** Logs in with a menu holding the centre (code, name) whose one group holds the entry leaf; taps both. */
    public static Activity open(ErpServer server, String centre, String name, String leaf) {
        MainActivity main = main(server, "{\"id\":1,\"name\":\"" + name + "\",\"url\":\"" + centre + "\",\"children\":[{\"name\":\"分组\",\"children\":[{\"name\":\"入口\",\"url\":\"" + leaf + "\"}]}]}");
        Activity functions = tapMenu(main, 0);
        assertEquals(FunctionsCenterActivity.class, functions.getClass());
        RecyclerView groups = view(functions, "base_recycle");
        layout(groups);
        RecyclerView grid = view(groups.findViewHolderForAdapterPosition(0).itemView, "item_recycle");
        layout(grid);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        return follow(functions);
    }

    public static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
    }

    /** The view of the dialog fragment (CommonDialogFragment) the screen shows last. */
    public static View shownDialog(Activity screen) {
        View root = null;
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseDialogFragment && f.isAdded()) {
                root = f.getView();
            }
        }
        assertNotNull("no dialog shown", root);
        return root;
    }

    /** Taps the upload button, picks one photo in the host's photo picker and waits until the app has uploaded it. */
    public static void pickPhoto(ErpServer server, Activity screen, String button) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + server.files().size() + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int uploaded = server.files().size();
        click(screen, button);
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(BGAPhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        Intent picked = new Intent();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getAbsolutePath());
        picked.putStringArrayListExtra(BGAPhotoUtil.EXTRA_SELECTED_PHOTOS, paths);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, picked);
        waitFor(() -> server.files().size() == uploaded + 1);
        settle();
    }

    /** Picks the entry at position in the list popup (PopupWindowCommon) the screen shows last. */
    public static void popupPick(int position) {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup shown", popup);
        tapRowOnly(view(popup.getContentView(), "pop_recycle"), position);
    }

    /** Taps row position of the list. */
    public static void tapRowOnly(RecyclerView list, int position) {
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** Taps row position of the list and opens the screen it starts. */
    public static Activity tapRow(Activity screen, RecyclerView list, int position) {
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
        return follow(screen);
    }
}
