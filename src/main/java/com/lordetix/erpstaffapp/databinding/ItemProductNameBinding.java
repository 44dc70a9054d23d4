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

/** A view binding class used for "item_product_name.xml". */
public final class ItemProductNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /** The XML source id, used when referencing it. */
    private static final int xmlLayoutId = R.layout.item_product_name;

    @NonNull
    public final TextView itemName;

    /**
     * Declared as plain View, so any view type under item_select satisfies bind.
     */
    @NonNull
    public final View itemSelect;

    private ItemProductNameBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
                                   @NonNull View itemSelect) {
        this.rootView = rootView;
        this.itemName = itemName;
        this.itemSelect = itemSelect;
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
    public static ItemProductNameBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemProductNameBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflated unattached even if attachToRoot is true, so bind receives the layout's root
        // rather than root.
        View rootView = inflater.inflate(xmlLayoutId, root, false);
        if (attachToRoot) {
            // Needs a non-null root when attachToRoot is true; otherwise this throws
            // NullPointerException.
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
    public static ItemProductNameBinding bind(@NonNull View rootView) {
        int id;
        // The first lookup to fail breaks out with id still set to it, which feeds the exception
        // message.
        missingId: {
            id = R.id.item_name;
            TextView itemName = rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.item_select;
            View itemSelect = rootView.findViewById(id);
            if (itemSelect == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after both
            // children were found.
            return new ItemProductNameBinding((LinearLayout) rootView, itemName, itemSelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views fail here instead of returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
