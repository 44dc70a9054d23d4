/*
 * Binds the item_diy layout, which groups views for attachments, photos and a start/end time, into
 * one object of typed, non-null view references. Either inflate overload creates the tree from
 * R.layout.item_diy and passes its root to bind. bind finds nineteen children by ID and passes
 * them to the private constructor in the same order as the fields. The root must be a
 * LinearLayout, and the first child that cannot be found stops binding with a NullPointerException
 * that names its resource.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ItemDiyBinding implements ViewBinding {
    /**
     * Held privately; callers read it through getRoot, and it is the same view that bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemAddFile;

    @NonNull
    public final TextView itemAttachmentMust;

    @NonNull
    public final TextView itemAttachmentName;

    /**
     * Nothing in this class gives this list an adapter or layout manager; those are left to the
     * code that uses the binding.
     */
    @NonNull
    public final RecyclerView itemAttachmentRecycle;

    @NonNull
    public final EditText itemEdTimeMsg;

    @NonNull
    public final LinearLayout itemLinerAttachment;

    @NonNull
    public final LinearLayout itemLinerPhoto;

    @NonNull
    public final LinearLayout itemLinerTime;

    @NonNull
    public final LinearLayout itemLinerTimeEnd;

    @NonNull
    public final LinearLayout itemLinerTimeStart;

    @NonNull
    public final ImageView itemPhotoAddPhotos;

    @NonNull
    public final TextView itemPhotoMust;

    @NonNull
    public final TextView itemPhotoName;

    /**
     * Typed as the photo picker library's sortable nine-photo layout, so the view with item_photos
     * must be that widget or its lookup in bind fails with a ClassCastException.
     */
    @NonNull
    public final BGASortableNinePhotoLayout itemPhotos;

    @NonNull
    public final TextView itemTimeDesc;

    @NonNull
    public final TextView itemTimeEnd;

    @NonNull
    public final TextView itemTimeMust;

    @NonNull
    public final TextView itemTimeName;

    @NonNull
    public final TextView itemTimeStart;

    /**
     * Private, so instances come only from bind, which calls this after all nineteen lookups have
     * succeeded; the fields are final and set once here.
     */
    private ItemDiyBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemAddFile,
            @NonNull TextView itemAttachmentMust, @NonNull TextView itemAttachmentName,
            @NonNull RecyclerView itemAttachmentRecycle, @NonNull EditText itemEdTimeMsg,
            @NonNull LinearLayout itemLinerAttachment, @NonNull LinearLayout itemLinerPhoto,
            @NonNull LinearLayout itemLinerTime, @NonNull LinearLayout itemLinerTimeEnd,
            @NonNull LinearLayout itemLinerTimeStart, @NonNull ImageView itemPhotoAddPhotos,
            @NonNull TextView itemPhotoMust, @NonNull TextView itemPhotoName,
            @NonNull BGASortableNinePhotoLayout itemPhotos, @NonNull TextView itemTimeDesc,
            @NonNull TextView itemTimeEnd, @NonNull TextView itemTimeMust, @NonNull TextView itemTimeName,
            @NonNull TextView itemTimeStart) {
        this.rootView = rootView;
        this.itemAddFile = itemAddFile;
        this.itemAttachmentMust = itemAttachmentMust;
        this.itemAttachmentName = itemAttachmentName;
        this.itemAttachmentRecycle = itemAttachmentRecycle;
        this.itemEdTimeMsg = itemEdTimeMsg;
        this.itemLinerAttachment = itemLinerAttachment;
        this.itemLinerPhoto = itemLinerPhoto;
        this.itemLinerTime = itemLinerTime;
        this.itemLinerTimeEnd = itemLinerTimeEnd;
        this.itemLinerTimeStart = itemLinerTimeStart;
        this.itemPhotoAddPhotos = itemPhotoAddPhotos;
        this.itemPhotoMust = itemPhotoMust;
        this.itemPhotoName = itemPhotoName;
        this.itemPhotos = itemPhotos;
        this.itemTimeDesc = itemTimeDesc;
        this.itemTimeEnd = itemTimeEnd;
        this.itemTimeMust = itemTimeMust;
        this.itemTimeName = itemTimeName;
        this.itemTimeStart = itemTimeStart;
    }

    /**
     * Returns the root as a LinearLayout, the type bind cast it to, rather than the plain View the
     * interface requires.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root gets no layout params
        // from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false makes the inflater return the item's own root even
        // when parent is given. The parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.item_diy, parent, false);
        // Adding the view here instead of through the inflater keeps root as the new item view; a
        // true flag with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks one ID per step, in the alphabetical order of the ID names, and keeps the current ID
     * in id. When a lookup returns null, control leaves the labelled block with id still set, so
     * the error names the first absent view rather than all of them.
     */
    @NonNull
    public static ItemDiyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The label lets any failed lookup jump past the constructor call straight to the error
        // code after the block.
        missingId: {
            id = R.id.item_add_file;
            // The result is cast to the type of the variable it is assigned to, so an ID that
            // points at a different kind of view throws a ClassCastException instead of being
            // reported as missing.
            ImageView itemAddFile = rootView.findViewById(id);
            if (itemAddFile == null) {
                break missingId;
            }

            id = R.id.item_attachment_must;
            TextView itemAttachmentMust = rootView.findViewById(id);
            if (itemAttachmentMust == null) {
                break missingId;
            }

            id = R.id.item_attachment_name;
            TextView itemAttachmentName = rootView.findViewById(id);
            if (itemAttachmentName == null) {
                break missingId;
            }

            id = R.id.item_attachment_recycle;
            RecyclerView itemAttachmentRecycle = rootView.findViewById(id);
            if (itemAttachmentRecycle == null) {
                break missingId;
            }

            id = R.id.item_ed_time_msg;
            EditText itemEdTimeMsg = rootView.findViewById(id);
            if (itemEdTimeMsg == null) {
                break missingId;
            }

            id = R.id.item_liner_attachment;
            LinearLayout itemLinerAttachment = rootView.findViewById(id);
            if (itemLinerAttachment == null) {
                break missingId;
            }

            id = R.id.item_liner_photo;
            LinearLayout itemLinerPhoto = rootView.findViewById(id);
            if (itemLinerPhoto == null) {
                break missingId;
            }

            id = R.id.item_liner_time;
            LinearLayout itemLinerTime = rootView.findViewById(id);
            if (itemLinerTime == null) {
                break missingId;
            }

            id = R.id.item_liner_time_end;
            LinearLayout itemLinerTimeEnd = rootView.findViewById(id);
            if (itemLinerTimeEnd == null) {
                break missingId;
            }

            id = R.id.item_liner_time_start;
            LinearLayout itemLinerTimeStart = rootView.findViewById(id);
            if (itemLinerTimeStart == null) {
                break missingId;
            }

            id = R.id.item_photo_add_photos;
            ImageView itemPhotoAddPhotos = rootView.findViewById(id);
            if (itemPhotoAddPhotos == null) {
                break missingId;
            }

            id = R.id.item_photo_must;
            TextView itemPhotoMust = rootView.findViewById(id);
            if (itemPhotoMust == null) {
                break missingId;
            }

            id = R.id.item_photo_name;
            TextView itemPhotoName = rootView.findViewById(id);
            if (itemPhotoName == null) {
                break missingId;
            }

            id = R.id.item_photos;
            // Same rule for the library widget: a view with this ID that is not a
            // BGASortableNinePhotoLayout fails at this assignment.
            BGASortableNinePhotoLayout itemPhotos = rootView.findViewById(id);
            if (itemPhotos == null) {
                break missingId;
            }

            id = R.id.item_time_desc;
            TextView itemTimeDesc = rootView.findViewById(id);
            if (itemTimeDesc == null) {
                break missingId;
            }

            id = R.id.item_time_end;
            TextView itemTimeEnd = rootView.findViewById(id);
            if (itemTimeEnd == null) {
                break missingId;
            }

            id = R.id.item_time_must;
            TextView itemTimeMust = rootView.findViewById(id);
            if (itemTimeMust == null) {
                break missingId;
            }

            id = R.id.item_time_name;
            TextView itemTimeName = rootView.findViewById(id);
            if (itemTimeName == null) {
                break missingId;
            }

            id = R.id.item_time_start;
            TextView itemTimeStart = rootView.findViewById(id);
            if (itemTimeStart == null) {
                break missingId;
            }

            // Reached only if none of the nineteen lookups broke out; the cast throws a
            // ClassCastException when the root is some other view type.
            return new ItemDiyBinding((LinearLayout) rootView, itemAddFile, itemAttachmentMust, itemAttachmentName,
                    itemAttachmentRecycle, itemEdTimeMsg, itemLinerAttachment, itemLinerPhoto, itemLinerTime,
                    itemLinerTimeEnd, itemLinerTimeStart, itemPhotoAddPhotos, itemPhotoMust, itemPhotoName,
                    itemPhotos, itemTimeDesc, itemTimeEnd, itemTimeMust, itemTimeName, itemTimeStart);
        }
        // getResourceName gives the full package:type/entry name of the failed ID. For example, if
        // item_photos is absent, the first thirteen lookups succeed, the fourteenth breaks, and
        // the message ends in ":id/item_photos".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception leaves bind and any inflate call that led here, so a caller never receives
        // a binding with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
