/*
 * Binds the item_qr_material layout by inflating it, or by taking an already inflated view, then
 * finding eight child views by ID and keeping them in public final fields next to the LinearLayout
 * root. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so every instance comes out of bind's lookups. If any ID is not found, bind throws
 * a NullPointerException naming the first absent ID, so an instance never holds a null view.
 */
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

public final class ItemQrMaterialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemCode;

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final View itemLine1;

    @NonNull
    public final View itemLine2;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final LinearLayout llIcon;

    @NonNull
    public final LinearLayout llInfo;

    private ItemQrMaterialBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCode,
            @NonNull ImageView itemIcon, @NonNull View itemLine1, @NonNull View itemLine2,
            @NonNull TextView itemName, @NonNull ImageView ivMore, @NonNull LinearLayout llIcon,
            @NonNull LinearLayout llInfo) {
        this.rootView = rootView;
        this.itemCode = itemCode;
        this.itemIcon = itemIcon;
        this.itemLine1 = itemLine1;
        this.itemLine2 = itemLine2;
        this.itemName = itemName;
        this.ivMore = ivMore;
        this.llIcon = llIcon;
        this.llInfo = llInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQrMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the root element are not turned into
        // LayoutParams, so the container the caller later adds the view to decides its size.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQrMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that the root's layout_ attributes become LayoutParams for
        // that parent type. attachToRoot stays false, and attaching is done by the explicit
        // addView below, so attachToParent set to true with a null parent throws a
        // NullPointerException there.
        @NonNull View root = inflater.inflate(R.layout.item_qr_material, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQrMaterialBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so breaking out of this labeled block
        // leaves id on the first view that was not found. For example, with item_code and
        // item_name both absent, only item_code is reported.
        missingId: {
            id = R.id.item_code;
            TextView itemCode = rootView.findViewById(id);
            if (itemCode == null) {
                break missingId;
            }

            id = R.id.item_icon;
            ImageView itemIcon = rootView.findViewById(id);
            if (itemIcon == null) {
                break missingId;
            }

            id = R.id.item_line1;
            View itemLine1 = rootView.findViewById(id);
            if (itemLine1 == null) {
                break missingId;
            }

            id = R.id.item_line2;
            View itemLine2 = rootView.findViewById(id);
            if (itemLine2 == null) {
                break missingId;
            }

            id = R.id.item_name;
            TextView itemName = rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.ll_icon;
            LinearLayout llIcon = rootView.findViewById(id);
            if (llIcon == null) {
                break missingId;
            }

            id = R.id.ll_info;
            LinearLayout llInfo = rootView.findViewById(id);
            if (llInfo == null) {
                break missingId;
            }

            // The cast expects the layout's top element to be a LinearLayout, and any other root
            // type throws ClassCastException here instead of the missing-ID error.
            return new ItemQrMaterialBinding((LinearLayout) rootView, itemCode, itemIcon, itemLine1,
                    itemLine2, itemName, ivMore, llIcon, llInfo);
        }
        // This is reached only through a break, and getResourceName turns the numeric id back into
        // its package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
