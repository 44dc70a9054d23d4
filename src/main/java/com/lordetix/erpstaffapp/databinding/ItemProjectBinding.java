package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

/** A view binding class used for "item_project.xml". */
public final class ItemProjectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /** The XML source id, used when referencing it. */
    private static final int xmlLayoutId = R.layout.item_project;

    @NonNull
    public final TextView itemCode;

    /**
     * item_code is the only child this binding requires.
     */
    private ItemProjectBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCode) {
        this.rootView = rootView;
        this.itemCode = itemCode;
    }

    /**
     * The root view of this ViewBinding.
     * @see ViewBinding#getRoot()
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates the view binding from the source. */
    @NonNull
    public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached, with no parent to generate layout params for the inflated root.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the view binding from the source.
     * @param root is used to generate layout params for the root view. Normally, the root view
     *    should be the view hierarchy into which the binding is inflated, or null if unknown.
     * @param attachToRoot whether the inflated hierarchy should be attached to root.
     *    If false, root is only used to create the correct subclass of LayoutParams for the root
     *    view in the XML.
     */
    @NonNull
    public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // Inflated without attaching so the returned view is the layout root; attaching, if asked,
        // is done below.
        View rootView = inflater.inflate(xmlLayoutId, root, false);
        if (attachToRoot) {
            // Throws NullPointerException if attachToRoot is true and root is null.
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds the provided View to this ViewBinding.
     * @throws NullPointerException if expected views are missing
     *     (indicating that the provided View does not conform to the ViewBinding).
     */
    @NonNull
    public static ItemProjectBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break always means item_code is missing.
        missingId: {
            id = R.id.item_code;
            TextView itemCode = rootView.findViewById(id);
            if (itemCode == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new ItemProjectBinding((LinearLayout) rootView, itemCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Fails fast so itemCode, marked NonNull, is never null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
