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

/** A view binding class used for "item_product_name_list.xml". */
public final class ItemProductNameListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /** The XML source id, used when referencing it. */
    private static final int xmlLayoutId = R.layout.item_product_name_list;

    @NonNull
    public final TextView tvName;

    /**
     * Plain View type, so bind accepts any view with the view_line id.
     */
    @NonNull
    public final View viewLine;

    private ItemProductNameListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
                                       @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.viewLine = viewLine;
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
    public static ItemProductNameListBinding inflate(@NonNull LayoutInflater inflater) {
        // Null root: nothing is attached and no parent supplies layout params for the inflated
        // root.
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
    public static ItemProductNameListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Always false here; when attaching is wanted it is done below, so the return value stays
        // the layout root.
        View rootView = inflater.inflate(xmlLayoutId, root, false);
        if (attachToRoot) {
            // root must be non-null when attachToRoot is true, else NullPointerException.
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
    public static ItemProductNameListBinding bind(@NonNull View rootView) {
        int id;
        // tv_name is checked before view_line, so when both are absent the message names tv_name.
        missingId: {
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root and throws ClassCastException otherwise.
            return new ItemProductNameListBinding((LinearLayout) rootView, tvName, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
