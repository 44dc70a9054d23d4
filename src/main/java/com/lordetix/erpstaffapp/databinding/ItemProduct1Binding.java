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

/** A view binding class used for "item_product1.xml". */
public final class ItemProduct1Binding implements ViewBinding {
    /**
     * Holds the view passed to bind; getRoot hands back this same object.
     */
    @NonNull
    private final LinearLayout rootView;
    /** The XML source id, used when referencing it. */
    private static final int xmlLayoutId = R.layout.item_product1;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final TextView itemInventory;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemNumber;

    @NonNull
    public final TextView itemWarehouse;

    private ItemProduct1Binding(@NonNull LinearLayout rootView, @NonNull ImageView itemImage,
                                @NonNull TextView itemInventory, @NonNull TextView itemName,
                                @NonNull TextView itemNumber, @NonNull TextView itemWarehouse) {
        this.rootView = rootView;
        this.itemImage = itemImage;
        this.itemInventory = itemInventory;
        this.itemName = itemName;
        this.itemNumber = itemNumber;
        this.itemWarehouse = itemWarehouse;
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
    public static ItemProduct1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params are generated from a container and nothing
        // is attached.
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
    public static ItemProduct1Binding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // false is passed so inflate returns the layout's root view, not root; attaching is done
        // below instead.
        View rootView = inflater.inflate(xmlLayoutId, root, false);
        if (attachToRoot) {
            // Requires a non-null root whenever attachToRoot is true, or this throws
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
    public static ItemProduct1Binding bind(@NonNull View rootView) {
        int id;
        // Order matters only for error reporting: if several views are missing, only the first one
        // checked, starting with item_image, is named.
        missingId: {
            id = R.id.item_image;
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

            id = R.id.item_warehouse;
            TextView itemWarehouse = rootView.findViewById(id);
            if (itemWarehouse == null) {
                break missingId;
            }

            // Reached only when all five children exist; the root cast can still throw
            // ClassCastException if rootView is not a LinearLayout.
            return new ItemProduct1Binding((LinearLayout) rootView, itemImage, itemInventory,
                    itemName, itemNumber, itemWarehouse);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown for a missing view so the NonNull fields are never set to
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
