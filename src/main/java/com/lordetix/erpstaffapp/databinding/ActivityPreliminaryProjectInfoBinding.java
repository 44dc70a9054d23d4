/*
 * Wraps the activity_preliminary_project_info layout as fifteen typed view fields plus the root.
 * Fields such as area, level, note and type are TextView here, not EditText, and there are no
 * save, submit or empty-state views. Either inflate overload builds the tree and hands its root to
 * bind, which looks up every id in a fixed order and throws on the first one it cannot find.
 * Fields are final and set once by the private constructor, so a returned instance always holds
 * all its views.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityPreliminaryProjectInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView area;

    @NonNull
    public final TextView fixedNumber;

    @NonNull
    public final RelativeLayout headBack;

    @NonNull
    public final TextView headTitle;

    @NonNull
    public final TextView level;

    @NonNull
    public final LinearLayout linerQuotation;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView note;

    @NonNull
    public final TextView number;

    @NonNull
    public final TextView priority;

    @NonNull
    public final RecyclerView recycleDrawing;

    @NonNull
    public final RecyclerView recycleQuotation;

    @NonNull
    public final TextView shiftNumber;

    /**
     * The photopicker library's grid view, found under show_photos; this class only stores it.
     */
    @NonNull
    public final BGANinePhotoLayout showPhotos;

    @NonNull
    public final TextView type;

    /**
     * Private so that bind is the only caller; bind passes its locals in this parameter order, so
     * adding a field means changing both lists together.
     */
    private ActivityPreliminaryProjectInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
                                                  @NonNull TextView fixedNumber, @NonNull RelativeLayout headBack,
                                                  @NonNull TextView headTitle, @NonNull TextView level,
                                                  @NonNull LinearLayout linerQuotation, @NonNull TextView name,
                                                  @NonNull TextView note, @NonNull TextView number,
                                                  @NonNull TextView priority, @NonNull RecyclerView recycleDrawing,
                                                  @NonNull RecyclerView recycleQuotation, @NonNull TextView shiftNumber,
                                                  @NonNull BGANinePhotoLayout showPhotos, @NonNull TextView type) {
        this.rootView = rootView;
        this.area = area;
        this.fixedNumber = fixedNumber;
        this.headBack = headBack;
        this.headTitle = headTitle;
        this.level = level;
        this.linerQuotation = linerQuotation;
        this.name = name;
        this.note = note;
        this.number = number;
        this.priority = priority;
        this.recycleDrawing = recycleDrawing;
        this.recycleQuotation = recycleQuotation;
        this.shiftNumber = shiftNumber;
        this.showPhotos = showPhotos;
        this.type = type;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPreliminaryProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreliminaryProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so the view handed to bind is the layout's
        // own root; parent only supplies layout parameters. attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_preliminary_project_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreliminaryProjectInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id first, so a null result breaks out with id pointing at the
        // missing view. Because the lookups run in the order below, a layout lacking both
        // head_title and type reports head_title.
        missingId:
        {
            id = R.id.area;
            // The generic findViewById casts on assignment, so a view under area that is not a
            // TextView causes ClassCastException here rather than the missing-id error. An
            // EditText passes, because it extends TextView.
            TextView area = rootView.findViewById(id);
            if (area == null) {
                break missingId;
            }

            id = R.id.fixed_number;
            TextView fixedNumber = rootView.findViewById(id);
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
            TextView level = rootView.findViewById(id);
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
            TextView note = rootView.findViewById(id);
            if (note == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = rootView.findViewById(id);
            if (number == null) {
                break missingId;
            }

            id = R.id.priority;
            TextView priority = rootView.findViewById(id);
            if (priority == null) {
                break missingId;
            }

            id = R.id.recycle_drawing;
            RecyclerView recycleDrawing = rootView.findViewById(id);
            if (recycleDrawing == null) {
                break missingId;
            }

            id = R.id.recycle_quotation;
            RecyclerView recycleQuotation = rootView.findViewById(id);
            if (recycleQuotation == null) {
                break missingId;
            }

            id = R.id.shift_number;
            TextView shiftNumber = rootView.findViewById(id);
            if (shiftNumber == null) {
                break missingId;
            }

            id = R.id.show_photos;
            BGANinePhotoLayout showPhotos = rootView.findViewById(id);
            if (showPhotos == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = rootView.findViewById(id);
            if (type == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeed. The root must be a LinearLayout or
            // the cast throws ClassCastException.
            return new ActivityPreliminaryProjectInfoBinding((LinearLayout) rootView, area, fixedNumber,
                    headBack, headTitle, level, linerQuotation, name, note, number, priority, recycleDrawing,
                    recycleQuotation, shiftNumber, showPhotos, type);
        }
        // Reached only by a break. The resource name, such as the package:id/name form, is used so
        // the message names the view instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
