/*
 * Gives direct access to the two views of an item_show_photo row, a BGANinePhotoLayout and a title
 * TextView under a LinearLayout root. The inflate overloads create the tree and pass it to bind,
 * which finds both children or throws with the first missing id.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ItemShowPhotoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BGANinePhotoLayout itemPhotos;

    @NonNull
    public final TextView itemTitle;

    private ItemShowPhotoBinding(@NonNull LinearLayout rootView,
            @NonNull BGANinePhotoLayout itemPhotos, @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.itemPhotos = itemPhotos;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShowPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShowPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the row root, which bind requires; the parent,
        // if given, only supplies layout params.
        View root = inflater.inflate(R.layout.item_show_photo, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShowPhotoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // item_photos is checked before item_title, so if both are missing, the message names
        // item_photos.
        missingId: {
            id = R.id.item_photos;
            // Casting to BGANinePhotoLayout means a view of another class under item_photos throws
            // a ClassCastException, not the NullPointerException below.
            BGANinePhotoLayout itemPhotos = (BGANinePhotoLayout) rootView.findViewById(id);
            if (itemPhotos == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = (TextView) rootView.findViewById(id);
            if (itemTitle == null) {
                break missingId;
            }

            // The root cast to LinearLayout runs only after both children have been found.
            return new ItemShowPhotoBinding((LinearLayout) rootView, itemPhotos, itemTitle);
        }
        // The message looks like "com.lordetix.erpstaffapp:id/item_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
