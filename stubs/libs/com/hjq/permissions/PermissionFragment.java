// Stand-in for XXPermissions (com.hjq.permissions): the invisible fragment that asks the system for permissions
// on behalf of XXPermissions.request and reports the answer.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {
    private static final int REQUEST_RUNTIME = 0x5A01;
    private static final int REQUEST_SPECIAL = 0x5A02;

    private List<String> mPermissions;
    private OnPermissionCallback mCallback;
    private boolean mStarted;
    private final List<String> mSpecialPending = new ArrayList<>();

    static void launch(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = permissions;
        fragment.mCallback = callback;
        // Screen orientation is left free; XXPermissions' fragment locks it while the request
        // runs.
        activity.getFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    /** Reports the current grant state of {@code permissions} without asking. */
    static void report(Context context, List<String> permissions, OnPermissionCallback callback, Activity activity) {
        List<String> denied = context == null ? new ArrayList<>(permissions) : XXPermissions.getDenied(context, permissions);
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (callback == null) {
            return;
        }
        if (denied.isEmpty()) {
            callback.onGranted(permissions, true);
            return;
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
        boolean never = false;
        for (String p : denied) {
            if (XXPermissions.isSpecial(p)) {
                // Special permissions count as refused for good here, while XXPermissions never
                // treats them as permanently denied, since their settings screen can always be
                // opened.
                never = true;
            } else if (activity != null && Build.VERSION.SDK_INT >= 23 && !activity.shouldShowRequestPermissionRationale(p)) {
                // Refused and the system will not show its dialog again.
                never = true;
            }
        }
        callback.onDenied(denied, never);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mStarted) {
            return;
        }
        mStarted = true;
        if (mPermissions == null) {
            // Re-created by the system after the request was lost: nothing to report to.
            finish();
            return;
        }
        for (String p : XXPermissions.getDenied(getActivity(), mPermissions)) {
            if (XXPermissions.isSpecial(p)) {
                mSpecialPending.add(p);
            }
        }
        nextStep();
    }

    private void nextStep() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (!mSpecialPending.isEmpty()) {
            String special = mSpecialPending.remove(0);
            try {
                startActivityForResult(XXPermissions.settingsIntent(activity, Collections.singletonList(special)), REQUEST_SPECIAL);
                return;
            } catch (ActivityNotFoundException e) {
                nextStep();
                return;
            }
        }
        List<String> runtime = new ArrayList<>();
        for (String p : XXPermissions.getDenied(activity, mPermissions)) {
            if (!XXPermissions.isSpecial(p)) {
                runtime.add(p);
            }
        }
        if (runtime.isEmpty() || Build.VERSION.SDK_INT < 23) {
            done();
            return;
        }
        requestPermissions(runtime.toArray(new String[0]), REQUEST_RUNTIME);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SPECIAL) {
            nextStep();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_RUNTIME) {
            done();
        }
    }

    private void done() {
        Activity activity = getActivity();
        OnPermissionCallback callback = mCallback;
        mCallback = null;
        finish();
        report(activity, mPermissions, callback, activity);
    }

    private void finish() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
