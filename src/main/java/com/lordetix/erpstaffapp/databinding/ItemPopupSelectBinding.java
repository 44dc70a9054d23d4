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

/** A view binding class used for "item_popup_select.xml". */
public final class ItemPopupSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /** The XML source id, used when referencing it. */
    private static final int xmlLayoutId = R.layout.item_popup_select;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    public final View itemView;

    private ItemPopupSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTitle,
                                   @NonNull View itemView) {
        this.rootView = rootView;
        this.itemTitle = itemTitle;
        this.itemView = itemView;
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
    public static ItemPopupSelectBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemPopupSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaching is never left to the inflater; root, when given, only supplies layout params
        // here.
        View rootView = inflater.inflate(xmlLayoutId, root, false);
        if (attachToRoot) {
            // With attachToRoot true, root must not be null or this call throws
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
    public static ItemPopupSelectBinding bind(@NonNull View rootView) {
        int id;
        // id holds the last id tried, so a break leaves it naming the first missing view in lookup
        // order.
        missingId: {
            id = R.id.item_title;
            TextView itemTitle = rootView.findViewById(id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.item_view;
            View itemView = rootView.findViewById(id);
            if (itemView == null) {
                break missingId;
            }

            // This cast runs only after all children are found; a root that is not a LinearLayout
            // throws ClassCastException instead.
            return new ItemPopupSelectBinding((LinearLayout) rootView, itemTitle, itemView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails fast with its resource name rather than leaving a null field behind
        // a NonNull annotation.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
