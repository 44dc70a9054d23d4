/*
 * Binds the item_gather_blueprint_content layout to typed references: two EditTexts, a
 * BGASortableNinePhotoLayout, four LinearLayouts, a RecyclerView and five TextViews. Both inflate
 * overloads end in bind, and callers that already hold an inflated view can call bind directly.
 * bind finds every child by id under the given root before it calls the private constructor. An
 * instance therefore exists only when all thirteen children were found and the root is a
 * LinearLayout. A missing child ends the lookup with a NullPointerException that names its id.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ItemGatherBlueprintContentBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot; it is typed as LinearLayout because bind
     * casts the root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public view field is final and is set once by the constructor. bind null-checks each
     * one first, so the NonNull marks hold for every instance.
     */
    @NonNull
    public final EditText etRemark;

    @NonNull
    public final EditText etVersionCode;

    @NonNull
    public final BGASortableNinePhotoLayout itemPhotos;

    @NonNull
    public final LinearLayout llAddRemind;

    @NonNull
    public final LinearLayout llShowPhoto;

    @NonNull
    public final LinearLayout llUploadingPicture;

    @NonNull
    public final LinearLayout llVersionCode;

    @NonNull
    public final RecyclerView rvRemind;

    @NonNull
    public final TextView tvAddRemind;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTwo;

    /**
     * Private, so bind is the only way to build an instance; it stores the references it receives
     * without checking them again.
     */
    private ItemGatherBlueprintContentBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
            @NonNull EditText etVersionCode, @NonNull BGASortableNinePhotoLayout itemPhotos,
            @NonNull LinearLayout llAddRemind, @NonNull LinearLayout llShowPhoto,
            @NonNull LinearLayout llUploadingPicture, @NonNull LinearLayout llVersionCode,
            @NonNull RecyclerView rvRemind, @NonNull TextView tvAddRemind, @NonNull TextView tvOne,
            @NonNull TextView tvThree, @NonNull TextView tvTitle, @NonNull TextView tvTwo) {
        this.rootView = rootView;
        this.etRemark = etRemark;
        this.etVersionCode = etVersionCode;
        this.itemPhotos = itemPhotos;
        this.llAddRemind = llAddRemind;
        this.llShowPhoto = llShowPhoto;
        this.llUploadingPicture = llUploadingPicture;
        this.llVersionCode = llVersionCode;
        this.rvRemind = rvRemind;
        this.tvAddRemind = tvAddRemind;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTitle = tvTitle;
        this.tvTwo = tvTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGatherBlueprintContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGatherBlueprintContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_gather_blueprint_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGatherBlueprintContentBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; a missing one breaks out with its id.
        int id;
        // The lookup order decides which id is reported. If both et_version_code and tv_two are
        // missing, id still holds et_version_code when the block is left, because the first failed
        // check breaks out at once.
        missingId: {
            id = R.id.et_remark;
            EditText etRemark = rootView.findViewById(id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.et_version_code;
            EditText etVersionCode = rootView.findViewById(id);
            if (etVersionCode == null) {
                break missingId;
            }

            id = R.id.item_photos;
            BGASortableNinePhotoLayout itemPhotos = rootView.findViewById(id);
            if (itemPhotos == null) {
                break missingId;
            }

            id = R.id.ll_add_remind;
            LinearLayout llAddRemind = rootView.findViewById(id);
            if (llAddRemind == null) {
                break missingId;
            }

            id = R.id.ll_show_photo;
            LinearLayout llShowPhoto = rootView.findViewById(id);
            if (llShowPhoto == null) {
                break missingId;
            }

            id = R.id.ll_uploading_picture;
            LinearLayout llUploadingPicture = rootView.findViewById(id);
            if (llUploadingPicture == null) {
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

            id = R.id.tv_one;
            TextView tvOne = rootView.findViewById(id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv_three;
            TextView tvThree = rootView.findViewById(id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_two;
            TextView tvTwo = rootView.findViewById(id);
            if (tvTwo == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed; the cast throws ClassCastException
            // if the root passed in is not a LinearLayout.
            return new ItemGatherBlueprintContentBinding((LinearLayout) rootView, etRemark, etVersionCode,
                    itemPhotos, llAddRemind, llShowPhoto, llUploadingPicture, llVersionCode, rvRemind,
                    tvAddRemind, tvOne, tvThree, tvTitle, tvTwo);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
