/*
 * Wraps the item_picker layout, whose root is itself a TextView, so bind performs no child lookups
 * and the binding exposes that one view both as getRoot and as tvText.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

import java.util.Objects;

public final class ItemPickerBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvText;

    private ItemPickerBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPickerBinding bind(@NonNull View rootView) {
        // Fails fast with a NullPointerException carrying the message rootView when given null.
        Objects.requireNonNull(rootView, "rootView");

        // tvText is the root itself, not a child; the cast throws ClassCastException if the layout
        // root is not a TextView.
        TextView tvText = (TextView) rootView;

        return new ItemPickerBinding((TextView) rootView, tvText);
    }
}
