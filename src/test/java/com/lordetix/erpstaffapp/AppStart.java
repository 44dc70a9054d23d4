/*
 * Drives the app from its launcher activity through up to eight screens under Robolectric, against
 * an ErpServer started in-process and seeded from a JSON file when one exists. Each step runs the
 * looper, prints the screen and saves a PNG of its window. The step then handles the latest dialog
 * and the login form when system properties ask for it. It then builds the next activity from the
 * Intent that the screen or the application started last.
 */
package com.lordetix.erpstaffapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.lordetix.erpstaffapp.activity.basis.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import erpserver.ErpServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the app as its host does (the manifest's application, then its launcher activity
 * SplashActivity) against the ERP server stand-in, runs the main looper so that the screens follow one another,
 * prints the class of each screen it reaches and writes a picture of each to target/start/.
 * <p>
 * Run by the README's start command (mvn test -Dtest=AppStart). Options, as a user would act:
 * -Dstart.agree=true taps 同意 in the agreement dialog; -Dstart.account=... -Dstart.password=... types them on the
 * login screen, ticks the agreement and taps 登录. stubs/erp-server/seed.json, when present, is put into the
 * stand-in so that the login leads to a company, a user and a menu.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Pictures go to a sibling of the screenshot directory named start: the default
     * target/screenshots has the parent target, giving target/start.
     */
    private final File out = new File(new File(System.getProperty("app.screenshotDir", "target/screenshots")).getParentFile(), "start");
    /**
     * Counts pictures over the whole run, so files are numbered 01, 02, ... in the order taken.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        ErpServer server = ErpServer.start();
        if (Files.exists(Paths.get("stubs/erp-server/seed.json"))) {
            server.loadSeed(Paths.get("stubs/erp-server/seed.json"));
        }
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At most eight screens are visited; screen becomes null, and the loop ends, as soon as a
        // step starts no activity.
        for (int step = 0; step < 8 && screen != null; step++) {
            settle();
            System.out.println("screen: " + screen.getClass().getName());
            picture(screen.getWindow().getDecorView(), screen.getClass().getSimpleName());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // isShowing skips a dialog that has already been closed, so only a visible one is
            // pictured or clicked.
            if (dialog != null && dialog.isShowing()) {
                System.out.println("dialog: " + dialog.getClass().getName());
                picture(dialog.getWindow().getDecorView(), dialog.getClass().getSimpleName());
                if (Boolean.getBoolean("start.agree")) {
                    click(dialog.getWindow().getDecorView(), "agree");
                    settle();
                }
            }
            // type returns false when the screen has no ed_phone EditText, so the login steps run
            // only on a screen with that field.
            if (System.getProperty("start.account") != null && type(screen, "ed_phone", System.getProperty("start.account"))) {
                type(screen, "ed_password", System.getProperty("start.password", ""));
                View agree = find(screen.getWindow().getDecorView(), "agree");
                // rel_agree is tapped only while agree is not selected, so an agreement already
                // ticked is left as it is.
                if (agree != null && !agree.isSelected()) {
                    click(screen.getWindow().getDecorView(), "rel_agree");
                }
                click(screen.getWindow().getDecorView(), "login");
                settle();
                ErpServer.Request login = server.last("/api/sys/login");
                System.out.println("login request: " + (login == null ? "none" : login.body));
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            // An Intent started from the application context is recorded on the application's
            // shadow rather than the activity's, so both are checked.
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            screen = next == null ? null : (Activity) Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    /** Runs the main looper and lets the stand-in's answers arrive. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of 500 ms looper time and 50 ms real sleep give about 10 s of simulated
        // time and 1 s of wall time for replies coming from other threads.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
    }

    private static View find(View root, String id) {
        int res = root.getResources().getIdentifier(id, "id", root.getContext().getPackageName());
        // getIdentifier returns 0 for an unknown name, so a missing id gives null instead of a
        // lookup with id 0.
        return res == 0 ? null : root.findViewById(res);
    }

    private static void click(View root, String id) {
        View v = find(root, id);
        if (v != null) {
            v.performClick();
        }
    }

    private static boolean type(Activity screen, String id, String text) {
        View v = find(screen.getWindow().getDecorView(), id);
        if (v instanceof EditText) {
            ((EditText) v).setText(text);
            return true;
        }
        return false;
    }

    private void picture(View view, String name) throws IOException {
        // A view that was never laid out has size 0, so a 1080 x 1920 bitmap is used instead.
        int w = view.getWidth() > 0 ? view.getWidth() : 1080;
        int h = view.getHeight() > 0 ? view.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        out.mkdirs();
        File file = new File(out, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("picture: " + file.getCanonicalPath());
    }
}
