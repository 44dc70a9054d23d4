/*
 * Binds the item_gather_blueprint_content_detail layout to a BGANinePhotoLayout, three
 * LinearLayouts, a RecyclerView and five TextViews. Unlike the editable content binding, tvRemark
 * and tvVersionCode here are plain TextViews, not EditTexts. Inflation through either overload
 * leads into bind, which resolves all ten children by id under the root. The private constructor
 * receives them only when none is null. Otherwise bind throws a NullPointerException that names
 * the first id it could not find.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ItemGatherBlueprintContentDetailBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the incoming view to LinearLayout before storing it
     * here.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This and every other public field is final and non-null once bind returns, because each
     * lookup is checked before construction.
     */
    @NonNull
    public final BGANinePhotoLayout itemPhotos;

    @NonNull
    public final LinearLayout llRemind;

    @NonNull
    public final LinearLayout llShowPhoto;

    @NonNull
    public final LinearLayout llVersionCode;

    @NonNull
    public final RecyclerView rvRemind;

    @NonNull
    public final TextView tvAddRemind;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVersionCode;

    /**
     * Only bind calls this constructor, so its arguments have already passed the null checks.
     */
    private ItemGatherBlueprintContentDetailBinding(@NonNull LinearLayout rootView,
            @NonNull BGANinePhotoLayout itemPhotos, @NonNull LinearLayout llRemind,
            @NonNull LinearLayout llShowPhoto, @NonNull LinearLayout llVersionCode,
            @NonNull RecyclerView rvRemind, @NonNull TextView tvAddRemind, @NonNull TextView tvRemark,
            @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvVersionCode) {
        this.rootView = rootView;
        this.itemPhotos = itemPhotos;
        this.llRemind = llRemind;
        this.llShowPhoto = llShowPhoto;
        this.llVersionCode = llVersionCode;
        this.rvRemind = rvRemind;
        this.tvAddRemind = tvAddRemind;
        this.tvRemark = tvRemark;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.tvVersionCode = tvVersionCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGatherBlueprintContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGatherBlueprintContentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_gather_blueprint_content_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGatherBlueprintContentDetailBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; a missing one breaks out with its id.
        int id;
        // Lookups run in a fixed order, and the first null leaves the block with id still set to
        // that view's id. Example: with ll_remind missing, the message names ll_remind even if
        // tv_status is also absent.
        missingId: {
            id = R.id.item_photos;
            BGANinePhotoLayout itemPhotos = rootView.findViewById(id);
            if (itemPhotos == null) {
                break missingId;
            }

            id = R.id.ll_remind;
            LinearLayout llRemind = rootView.findViewById(id);
            if (llRemind == null) {
                break missingId;
            }

            id = R.id.ll_show_photo;
            LinearLayout llShowPhoto = rootView.findViewById(id);
            if (llShowPhoto == null) {
                break missingId;
            }

            id = R.id.ll_version_code;
            LinearLayout llVersionCode = rootView.findViewById(id);
            if (llVersionCode == null) {
                break missingId;
            }

            id = R.id.rv_remind;
            RecyclerView rvRemind = rootView.findViewById(id);
            if (rvRemind == null) {
                break missingId;
            }

            id = R.id.tv_add_remind;
            TextView tvAddRemind = rootView.findViewById(id);
            if (tvAddRemind == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = rootView.findViewById(id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_version_code;
            TextView tvVersionCode = rootView.findViewById(id);
            if (tvVersionCode == null) {
                break missingId;
            }

            // Runs only when all ten views were found; a root that is not a LinearLayout fails
            // here with ClassCastException.
            return new ItemGatherBlueprintContentDetailBinding((LinearLayout) rootView, itemPhotos,
                    llRemind, llShowPhoto, llVersionCode, rvRemind, tvAddRemind, tvRemark, tvStatus,
                    tvTitle, tvVersionCode);
        }
        // Reached only by a break; the numeric id becomes its full resource name so the exception
        // text says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
