/*
 * Binds the activity_splash layout, which has no required child views, so the binding only wraps
 * the root LinearLayout for getRoot.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

import java.util.Objects;

public final class ActivitySplashBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private ActivitySplashBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast, since casting null succeeds, and
        // getRoot would later return null. Here it fails at once with the message "rootView".
        Objects.requireNonNull(rootView, "rootView");
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        return new ActivitySplashBinding((LinearLayout) rootView);
    }
}
