package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.util.BGAPhotoUtil;
import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.settle;
import static com.lordetix.erpstaffapp.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The photo step the node forms share: storage granted, the picker opened by the app, a photo chosen and uploaded. */
final class Photos {
    private Photos() {
    }

    /** Runs the tap that opens the album, answers the picker with one real photo and waits for its upload. */
    static void pick(ErpServer server, Activity screen, Runnable tap) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        tap.run();
        settle();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(BGAPhotoPickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(photo(screen).getPath());
        int before = server.files().size();
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(BGAPhotoUtil.EXTRA_SELECTED_PHOTOS, chosen));
        waitFor(() -> server.files().size() > before);
        settle();
    }

    private static File photo(Activity screen) {
        try {
            File file = File.createTempFile("site", ".png", screen.getCacheDir());
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
            return file;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
