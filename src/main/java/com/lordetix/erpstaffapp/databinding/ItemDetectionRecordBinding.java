/*
 * Gives callers typed references to the views of the item_detection_record layout, so they need no
 * lookups of their own. The two inflate overloads build the view tree and pass its root to bind.
 * bind also works on a view that already exists. It finds fifteen child views by ID and hands
 * them, with the root, to the private constructor. The root must be a LinearLayout. If any lookup
 * finds nothing, bind throws a NullPointerException naming that ID instead of returning a partly
 * filled object.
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

import com.lordetix.erpstaffapp.R;

public final class ItemDetectionRecordBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns this same instance on each call.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemAddPerson;

    @NonNull
    public final EditText itemEdContent;

    @NonNull
    public final LinearLayout itemLinerContent;

    @NonNull
    public final LinearLayout itemLinerCopy;

    @NonNull
    public final LinearLayout itemLinerRectification;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemNoRectification;

    @NonNull
    public final TextView itemQualified;

    @NonNull
    public final TextView itemRectification;

    @NonNull
    public final EditText itemSelectTime;

    @NonNull
    public final TextView itemTime;

    @NonNull
    public final TextView itemTv1;

    @NonNull
    public final TextView itemTv2;

    @NonNull
    public final TextView itemUnqualified;

    /**
     * Only the reference is held; nothing here sets an adapter or layout manager on this list, so
     * the caller has to supply them.
     */
    @NonNull
    public final RecyclerView personRecycle;

    /**
     * Private, so bind is the only way to get an instance, and by the time this runs each argument
     * has passed a null check there.
     */
    private ItemDetectionRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemAddPerson,
            @NonNull EditText itemEdContent, @NonNull LinearLayout itemLinerContent,
            @NonNull LinearLayout itemLinerCopy, @NonNull LinearLayout itemLinerRectification,
            @NonNull TextView itemName, @NonNull TextView itemNoRectification, @NonNull TextView itemQualified,
            @NonNull TextView itemRectification, @NonNull EditText itemSelectTime, @NonNull TextView itemTime,
            @NonNull TextView itemTv1, @NonNull TextView itemTv2, @NonNull TextView itemUnqualified,
            @NonNull RecyclerView personRecycle) {
        this.rootView = rootView;
        this.itemAddPerson = itemAddPerson;
        this.itemEdContent = itemEdContent;
        this.itemLinerContent = itemLinerContent;
        this.itemLinerCopy = itemLinerCopy;
        this.itemLinerRectification = itemLinerRectification;
        this.itemName = itemName;
        this.itemNoRectification = itemNoRectification;
        this.itemQualified = itemQualified;
        this.itemRectification = itemRectification;
        this.itemSelectTime = itemSelectTime;
        this.itemTime = itemTime;
        this.itemTv1 = itemTv1;
        this.itemTv2 = itemTv2;
        this.itemUnqualified = itemUnqualified;
        this.personRecycle = personRecycle;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, matching the cast made in bind, so
     * callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetectionRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attach, so the root gets no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetectionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the new root rather than the
        // parent. A non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.item_detection_record, parent, false);
        // Attaching by hand keeps root pointing at the new view; when attachToParent is true,
        // parent must not be null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView and its descendants with findViewById, one ID at a time in the
     * alphabetical order of the ID names. The first ID not found ends the search, so only that one
     * is reported, even if later ones are also absent.
     */
    @NonNull
    public static ItemDetectionRecordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break out of this labelled block skips the return below and falls through to the
        // error, with id still holding the ID that was not found.
        missingId: {
            id = R.id.item_add_person;
            // The view's type comes from the variable it is assigned to, so a view with this ID
            // but another type fails here with a ClassCastException.
            ImageView itemAddPerson = rootView.findViewById(id);
            if (itemAddPerson == null) {
                break missingId;
            }

            id = R.id.item_ed_content;
            EditText itemEdContent = rootView.findViewById(id);
            if (itemEdContent == null) {
                break missingId;
            }

            id = R.id.item_liner_content;
            LinearLayout itemLinerContent = rootView.findViewById(id);
            if (itemLinerContent == null) {
                break missingId;
            }

            id = R.id.item_liner_copy;
            LinearLayout itemLinerCopy = rootView.findViewById(id);
            if (itemLinerCopy == null) {
                break missingId;
            }

            id = R.id.item_liner_rectification;
            LinearLayout itemLinerRectification = rootView.findViewById(id);
            if (itemLinerRectification == null) {
                break missingId;
            }

            id = R.id.item_name;
            TextView itemName = rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.item_no_rectification;
            TextView itemNoRectification = rootView.findViewById(id);
            if (itemNoRectification == null) {
                break missingId;
            }

            id = R.id.item_qualified;
            TextView itemQualified = rootView.findViewById(id);
            if (itemQualified == null) {
                break missingId;
            }

            id = R.id.item_rectification;
            TextView itemRectification = rootView.findViewById(id);
            if (itemRectification == null) {
                break missingId;
            }

            id = R.id.item_select_time;
            EditText itemSelectTime = rootView.findViewById(id);
            if (itemSelectTime == null) {
                break missingId;
            }

            id = R.id.item_time;
            TextView itemTime = rootView.findViewById(id);
            if (itemTime == null) {
                break missingId;
            }

            id = R.id.item_tv1;
            TextView itemTv1 = rootView.findViewById(id);
            if (itemTv1 == null) {
                break missingId;
            }

            id = R.id.item_tv2;
            TextView itemTv2 = rootView.findViewById(id);
            if (itemTv2 == null) {
                break missingId;
            }

            id = R.id.item_unqualified;
            TextView itemUnqualified = rootView.findViewById(id);
            if (itemUnqualified == null) {
                break missingId;
            }

            id = R.id.person_recycle;
            RecyclerView personRecycle = rootView.findViewById(id);
            if (personRecycle == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view; the cast throws a
            // ClassCastException if the root is not a LinearLayout.
            return new ItemDetectionRecordBinding((LinearLayout) rootView, itemAddPerson, itemEdContent,
                    itemLinerContent, itemLinerCopy, itemLinerRectification, itemName, itemNoRectification,
                    itemQualified, itemRectification, itemSelectTime, itemTime, itemTv1, itemTv2, itemUnqualified,
                    personRecycle);
        }
        // getResourceName turns the int ID into package:type/entry form. For example, if
        // item_ed_content is absent, the search stops at the second lookup and the message ends in
        // ":id/item_ed_content" after the app package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
