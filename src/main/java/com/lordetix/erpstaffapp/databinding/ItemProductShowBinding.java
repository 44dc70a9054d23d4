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

/** A view binding class used for "item_product_show.xml". */
public final class ItemProductShowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /** The XML source id, used when referencing it. */
    private static final int xmlLayoutId = R.layout.item_product_show;

    /**
     * Typed as LinearLayout, so a view with ll_date of another type throws ClassCastException in
     * bind.
     */
    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final TextView tvDate;

    private ItemProductShowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDate,
                                   @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.llDate = llDate;
        this.tvDate = tvDate;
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
    public static ItemProductShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null root and false: detached, with no parent for layout params.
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
    public static ItemProductShowBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaching is never delegated to the inflater, so the value bound below is always the
        // layout's own root.
        View rootView = inflater.inflate(xmlLayoutId, root, false);
        if (attachToRoot) {
            // NullPointerException when attachToRoot is true and root is null.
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
    public static ItemProductShowBinding bind(@NonNull View rootView) {
        int id;
        // ll_date is checked first; if both views are missing the message names it, not tv_date.
        missingId: {
            id = R.id.ll_date;
            LinearLayout llDate = rootView.findViewById(id);
            if (llDate == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new ItemProductShowBinding((LinearLayout) rootView, llDate, tvDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the full name of the missing id for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
