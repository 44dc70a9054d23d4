package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

/** A view binding class used for "item_post_attachment.xml". */
public final class ItemPostAttachmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /** The XML source id, used when referencing it. */
    private static final int xmlLayoutId = R.layout.item_post_attachment;

    @NonNull
    public final ImageView itemAddFile;

    @NonNull
    public final TextView itemMust;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final RecyclerView itemRecycle;

    private ItemPostAttachmentBinding(@NonNull LinearLayout rootView,
                                      @NonNull ImageView itemAddFile, @NonNull TextView itemMust,
                                      @NonNull TextView itemName, @NonNull RecyclerView itemRecycle) {
        this.rootView = rootView;
        this.itemAddFile = itemAddFile;
        this.itemMust = itemMust;
        this.itemName = itemName;
        this.itemRecycle = itemRecycle;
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
    public static ItemPostAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root means the layout_ attributes on the XML root element have no parent to build
        // params from.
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
    public static ItemPostAttachmentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is never passed on; the view is inflated detached and added below, so bind
        // sees the layout's own root either way.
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
    public static ItemPostAttachmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first miss; id then names that view in the
        // exception below.
        missingId: {
            id = R.id.item_add_file;
            ImageView itemAddFile = rootView.findViewById(id);
            if (itemAddFile == null) {
                break missingId;
            }

            id = R.id.item_must;
            TextView itemMust = rootView.findViewById(id);
            if (itemMust == null) {
                break missingId;
            }

            id = R.id.item_name;
            TextView itemName = rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.item_recycle;
            // The assignment casts to RecyclerView; a view with this id of another type throws
            // ClassCastException, not the missing-view error.
            RecyclerView itemRecycle = rootView.findViewById(id);
            if (itemRecycle == null) {
                break missingId;
            }

            // Throws ClassCastException if the passed root is not a LinearLayout, which only
            // surfaces after every child lookup succeeds.
            return new ItemPostAttachmentBinding((LinearLayout) rootView, itemAddFile, itemMust,
                    itemName, itemRecycle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
