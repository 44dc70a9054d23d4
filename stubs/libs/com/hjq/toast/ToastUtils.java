// Stand-in for ToastUtils (com.hjq.toast, getActivity/ToastUtils 9.x-10.x): shows text with a real
// android.widget.Toast from any thread; a new toast replaces the one still on screen.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public final class ToastUtils {
    private static Application sApplication;
    private static Toast sToast;
    private static Handler sHandler;

    /** Must be called once (Application.onCreate) before show. */
    public static void init(Application application) {
        sApplication = application;
        sHandler = new Handler(Looper.getMainLooper());
    }

    /** Shows {@code text} as a short toast; empty text is ignored. */
    public static void show(CharSequence text) {
        if (sApplication == null) {
            throw new IllegalStateException("ToastUtils.init(Application) has not been called");
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        final CharSequence shown = text;
        Runnable r = () -> {
            if (sToast != null) {
                sToast.cancel();
            }
            // Shown with the system's default toast look; ToastUtils draws the text in its own
            // style.
            sToast = Toast.makeText(sApplication, shown, shown.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            sToast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            sHandler.post(r);
        }
    }
}
