/*
 * Binds the views of the activity_qet_back_contract layout, which holds a header, a sortable photo
 * grid from the BGA photopicker library, two photo-related containers and several text views for
 * sign status, stages, save, submit and tips. Callers obtain an instance from inflate or bind;
 * inflate delegates to bind, which checks eleven ids in order, wraps the header in a
 * HeadWhiteBinding and only then constructs the object. A missing id stops binding with a
 * NullPointerException that names it.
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

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

/**
 * Fields are public and final, and the private constructor sets each of them once from views that
 * bind has found non-null.
 */
public final class ActivityQetBackContractBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Looked up under R.id.header rather than R.id.head, unlike the put-warehouse bindings above.
     */
    public final HeadWhiteBinding header;

    /**
     * Photo grid view type from the photopicker library; bind finds it directly by id with no
     * nested binding.
     */
    public final BGASortableNinePhotoLayout itemPhotos;

    public final LinearLayout llShowPhoto;

    public final LinearLayout llUploadingPicture;

    public final TextView tvSave;

    public final TextView tvSignStatusNo;

    /**
     * tvSignStatusYes and tvSignStatusNo are separate views, so showing the sign status means
     * updating both views.
     */
    public final TextView tvSignStatusYes;

    public final TextView tvStagesOne;

    public final TextView tvStagesTwo;

    public final TextView tvSubmit;

    public final TextView tvTips;

    /**
     * Private, so the only way to obtain an instance is through bind.
     */
    private ActivityQetBackContractBinding(@NonNull LinearLayout rootView,
            @NonNull HeadWhiteBinding header, @NonNull BGASortableNinePhotoLayout itemPhotos,
            @NonNull LinearLayout llShowPhoto, @NonNull LinearLayout llUploadingPicture,
            @NonNull TextView tvSave, @NonNull TextView tvSignStatusNo,
            @NonNull TextView tvSignStatusYes, @NonNull TextView tvStagesOne,
            @NonNull TextView tvStagesTwo, @NonNull TextView tvSubmit, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.header = header;
        this.itemPhotos = itemPhotos;
        this.llShowPhoto = llShowPhoto;
        this.llUploadingPicture = llUploadingPicture;
        this.tvSave = tvSave;
        this.tvSignStatusNo = tvSignStatusNo;
        this.tvSignStatusYes = tvSignStatusYes;
        this.tvStagesOne = tvStagesOne;
        this.tvStagesTwo = tvStagesTwo;
        this.tvSubmit = tvSubmit;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQetBackContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQetBackContractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the result is the layout's own root; it is attached
        // below only when asked.
        View root = inflater.inflate(R.layout.activity_qet_back_contract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQetBackContractBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.header;
            // Found as a View and passed to HeadWhiteBinding.bind, which builds the nested header
            // binding from it.
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            HeadWhiteBinding headerBinding = HeadWhiteBinding.bind(header);

            id = R.id.item_photos;
            BGASortableNinePhotoLayout itemPhotos = rootView.findViewById(id);
            if (itemPhotos == null) {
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

            id = R.id.tv_save;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_sign_status_no;
            TextView tvSignStatusNo = rootView.findViewById(id);
            if (tvSignStatusNo == null) {
                break missingId;
            }

            id = R.id.tv_sign_status_yes;
            TextView tvSignStatusYes = rootView.findViewById(id);
            if (tvSignStatusYes == null) {
                break missingId;
            }

            id = R.id.tv_stages_one;
            TextView tvStagesOne = rootView.findViewById(id);
            if (tvStagesOne == null) {
                break missingId;
            }

            id = R.id.tv_stages_two;
            TextView tvStagesTwo = rootView.findViewById(id);
            if (tvStagesTwo == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; the root is cast to LinearLayout
            // here.
            return new ActivityQetBackContractBinding((LinearLayout) rootView, headerBinding,
                itemPhotos, llShowPhoto, llUploadingPicture, tvSave, tvSignStatusNo, tvSignStatusYes,
                tvStagesOne, tvStagesTwo, tvSubmit, tvTips);
        }
        // For example, a missing tv_stages_two produces a message ending in a name of the form
        // package:id/tv_stages_two.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
