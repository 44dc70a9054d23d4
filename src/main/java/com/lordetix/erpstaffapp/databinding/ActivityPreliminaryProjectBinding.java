/*
 * Wraps the activity_preliminary_project layout, an editable form with text inputs, two lists, a
 * nine-photo grid and save and submit controls, as nineteen typed view fields plus the root.
 * Either inflate overload builds the tree and passes its root to bind, which looks up every id in
 * a fixed order and throws on the first missing one. An instance exists only after all lookups
 * succeed, so every public field is non-null, and none can be reassigned.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityPreliminaryProjectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText area;

    @NonNull
    public final TextView drawingsFalse;

    @NonNull
    public final EditText fixedNumber;

    @NonNull
    public final RelativeLayout headBack;

    @NonNull
    public final TextView headTitle;

    @NonNull
    public final EditText level;

    @NonNull
    public final LinearLayout linerQuotation;

    @NonNull
    public final TextView name;

    @NonNull
    public final EditText note;

    @NonNull
    public final EditText number;

    @NonNull
    public final EditText priority;

    @NonNull
    public final TextView quotationListFalse;

    @NonNull
    public final RecyclerView recycleDrawing;

    @NonNull
    public final RecyclerView recycleQuotation;

    @NonNull
    public final TextView save;

    @NonNull
    public final EditText shiftNumber;

    /**
     * Comes from the bingoogolapple photopicker library; bind finds it under the id show_photos
     * like any other view.
     */
    @NonNull
    public final BGANinePhotoLayout showPhotos;

    @NonNull
    public final TextView submit;

    @NonNull
    public final EditText type;

    /**
     * Private so that only bind can build an instance, and only after every view has been found;
     * the argument order must match the call at the end of bind.
     */
    private ActivityPreliminaryProjectBinding(@NonNull LinearLayout rootView, @NonNull EditText area,
                                              @NonNull TextView drawingsFalse, @NonNull EditText fixedNumber,
                                              @NonNull RelativeLayout headBack, @NonNull TextView headTitle,
                                              @NonNull EditText level, @NonNull LinearLayout linerQuotation,
                                              @NonNull TextView name, @NonNull EditText note,
                                              @NonNull EditText number, @NonNull EditText priority,
                                              @NonNull TextView quotationListFalse, @NonNull RecyclerView recycleDrawing,
                                              @NonNull RecyclerView recycleQuotation, @NonNull TextView save,
                                              @NonNull EditText shiftNumber, @NonNull BGANinePhotoLayout showPhotos,
                                              @NonNull TextView submit, @NonNull EditText type) {
        this.rootView = rootView;
        this.area = area;
        this.drawingsFalse = drawingsFalse;
        this.fixedNumber = fixedNumber;
        this.headBack = headBack;
        this.headTitle = headTitle;
        this.level = level;
        this.linerQuotation = linerQuotation;
        this.name = name;
        this.note = note;
        this.number = number;
        this.priority = priority;
        this.quotationListFalse = quotationListFalse;
        this.recycleDrawing = recycleDrawing;
        this.recycleQuotation = recycleQuotation;
        this.save = save;
        this.shiftNumber = shiftNumber;
        this.showPhotos = showPhotos;
        this.submit = submit;
        this.type = type;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPreliminaryProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreliminaryProjectBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false uses the parent only for layout parameters without attaching;
        // the returned view is this layout's root, which bind needs. A null parent with
        // attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_preliminary_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreliminaryProjectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup sets id before calling findViewById, so when a null result breaks out of
        // this block, id names the view that was missing. Lookups run top to bottom in the order
        // below, so with nothing found at all, the error names area, the first one checked.
        missingId:
        {
            id = R.id.area;
            // findViewById is generic, so the result is cast to the declared local type on
            // assignment. If the view with this id exists but is not an EditText, this line throws
            // ClassCastException instead of reaching the missing-id path.
            EditText area = rootView.findViewById(id);
            if (area == null) {
                break missingId;
            }

            id = R.id.drawings_false;
            TextView drawingsFalse = rootView.findViewById(id);
            if (drawingsFalse == null) {
                break missingId;
            }

            id = R.id.fixed_number;
            EditText fixedNumber = rootView.findViewById(id);
            if (fixedNumber == null) {
                break missingId;
            }

            id = R.id.head_back;
            RelativeLayout headBack = rootView.findViewById(id);
            if (headBack == null) {
                break missingId;
            }

            id = R.id.head_title;
            TextView headTitle = rootView.findViewById(id);
            if (headTitle == null) {
                break missingId;
            }

            id = R.id.level;
            EditText level = rootView.findViewById(id);
            if (level == null) {
                break missingId;
            }

            id = R.id.liner_quotation;
            LinearLayout linerQuotation = rootView.findViewById(id);
            if (linerQuotation == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.note;
            EditText note = rootView.findViewById(id);
            if (note == null) {
                break missingId;
            }

            id = R.id.number;
            EditText number = rootView.findViewById(id);
            if (number == null) {
                break missingId;
            }

            id = R.id.priority;
            EditText priority = rootView.findViewById(id);
            if (priority == null) {
                break missingId;
            }

            id = R.id.quotation_list_false;
            TextView quotationListFalse = rootView.findViewById(id);
            if (quotationListFalse == null) {
                break missingId;
            }

            id = R.id.recycle_drawing;
            // The two lists are only found here; their adapters and layout managers are not set by
            // this class.
            RecyclerView recycleDrawing = rootView.findViewById(id);
            if (recycleDrawing == null) {
                break missingId;
            }

            id = R.id.recycle_quotation;
            RecyclerView recycleQuotation = rootView.findViewById(id);
            if (recycleQuotation == null) {
                break missingId;
            }

            id = R.id.save;
            TextView save = rootView.findViewById(id);
            if (save == null) {
                break missingId;
            }

            id = R.id.shift_number;
            EditText shiftNumber = rootView.findViewById(id);
            if (shiftNumber == null) {
                break missingId;
            }

            id = R.id.show_photos;
            // The check is the same for the library view: a missing id breaks out, and a view of
            // another class under show_photos fails the cast on assignment.
            BGANinePhotoLayout showPhotos = rootView.findViewById(id);
            if (showPhotos == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = rootView.findViewById(id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.type;
            EditText type = rootView.findViewById(id);
            if (type == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned non-null. The cast requires the
            // layout root to be a LinearLayout, or ClassCastException is thrown here.
            return new ActivityPreliminaryProjectBinding((LinearLayout) rootView, area, drawingsFalse,
                    fixedNumber, headBack, headTitle, level, linerQuotation, name, note, number, priority,
                    quotationListFalse, recycleDrawing, recycleQuotation, save, shiftNumber, showPhotos,
                    submit, type);
        }
        // Only the break statements lead here. getResourceName gives the id's package:id/name
        // form; a resource id the resources cannot resolve makes it throw
        // Resources.NotFoundException instead of the intended NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
