package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

/** A view binding class used for "item_product.xml". */
public final class ItemProductBinding implements ViewBinding {
    /**
     * Stored with the four children; all of them always come from the same bind call.
     */
    @NonNull
    private final LinearLayout rootView;
    /** The XML source id, used when referencing it. */
    private static final int xmlLayoutId = R.layout.item_product;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final TextView itemInventory;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemNumber;

    private ItemProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImage,
                               @NonNull TextView itemInventory, @NonNull TextView itemName,
                               @NonNull TextView itemNumber) {
        this.rootView = rootView;
        this.itemImage = itemImage;
        this.itemInventory = itemInventory;
        this.itemName = itemName;
        this.itemNumber = itemNumber;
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
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null root and no attaching; layout_ attributes on the XML root then
        // have no parent to apply to.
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
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Never attaches here, so the returned view is always the layout root that bind expects.
        View rootView = inflater.inflate(xmlLayoutId, root, false);
        if (attachToRoot) {
            // NullPointerException here if attachToRoot is true and root is null.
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
    public static ItemProductBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup; breaking out keeps it pointing at the view that was
        // not found.
        missingId: {
            id = R.id.item_image;
            // The result is cast to ImageView on assignment; a different view type under this id
            // throws ClassCastException.
            ImageView itemImage = rootView.findViewById(id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.item_inventory;
            TextView itemInventory = rootView.findViewById(id);
            if (itemInventory == null) {
                break missingId;
            }

            id = R.id.item_name;
            TextView itemName = rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.item_number;
            TextView itemNumber = rootView.findViewById(id);
            if (itemNumber == null) {
                break missingId;
            }

            // The root cast runs last, so a wrong root type is reported only after every child is
            // present.
            return new ItemProductBinding((LinearLayout) rootView, itemImage, itemInventory,
                    itemName, itemNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
