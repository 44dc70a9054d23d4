// Stand-in for XXPermissions (com.hjq.permissions, getActivity/XXPermissions 13-16.x): asks Android's runtime
// permission API (and the "all files access" settings screen for MANAGE_EXTERNAL_STORAGE) and reports the
// outcome through OnPermissionCallback.
package com.hjq.permissions;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * {@code XXPermissions.with(host).permission(...).request(callback)}: permissions already granted are reported
 * at once; the others are asked for through a headless fragment on the host activity.
 */
public final class XXPermissions {
    private final Context mContext;
    private final Fragment mFragment;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Context context, Fragment fragment) {
        mContext = context;
        mFragment = fragment;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context, null);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.getContext(), fragment);
    }

    /** Adds permissions to ask for (one name, several, or a group array such as Permission.Group.STORAGE). */
    public XXPermissions permission(String... permissions) {
        if (permissions != null) {
            for (String p : permissions) {
                if (p != null && !mPermissions.contains(p)) {
                    mPermissions.add(p);
                }
            }
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        if (mPermissions.isEmpty()) {
            // Thrown whatever the build; XXPermissions throws for an empty list only in debug mode
            // and otherwise returns without calling back.
            throw new IllegalArgumentException("No permission to request");
        }
        Context context = mFragment != null && mFragment.getActivity() != null ? mFragment.getActivity() : mContext;
        List<String> permissions = new ArrayList<>(mPermissions);
        // Held permissions are reported before any activity is looked for, while XXPermissions
        // checks the activity first.
        if (context != null && getDenied(context, permissions).isEmpty()) {
            if (callback != null) {
                callback.onGranted(permissions, true);
            }
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            // Nothing can show the system dialog: report the current state.
            PermissionFragment.report(context, permissions, callback, activity);
            return;
        }
        PermissionFragment.launch(activity, permissions, callback);
    }

    /** Opens the settings screen where the user can grant {@code permissions} by hand. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        Intent intent = settingsIntent(activity, permissions);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    static Intent settingsIntent(Context context, List<String> permissions) {
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        if (Build.VERSION.SDK_INT >= 30 && permissions != null && permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE)) {
            return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }

    static boolean isSpecial(String permission) {
        return Build.VERSION.SDK_INT >= 30 && Permission.MANAGE_EXTERNAL_STORAGE.equals(permission);
    }

    static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= 30) {
                // what Environment.isExternalStorageManager() asks, without needing a mounted storage volume
                return context.getSystemService(AppOpsManager.class).unsafeCheckOpNoThrow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                        context.getApplicationInfo().uid, context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
            }
            return isGranted(context, Permission.READ_EXTERNAL_STORAGE) && isGranted(context, Permission.WRITE_EXTERNAL_STORAGE);
        }
        // From Android 11 WRITE_EXTERNAL_STORAGE, and from Android 13 READ_EXTERNAL_STORAGE, no longer grant
        // anything (scoped storage): app-specific folders and MediaStore need no permission, so they count as held.
        if (Permission.WRITE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= 30) {
            return true;
        }
        if (Permission.READ_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= 33) {
            return true;
        }
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (!isGranted(context, p)) {
                denied.add(p);
            }
        }
        return denied;
    }

    static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                return null;
            }
            context = base;
        }
        return null;
    }
}
