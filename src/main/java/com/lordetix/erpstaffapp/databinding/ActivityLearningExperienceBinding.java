/*
 * Wraps the activity_learning_experience layout in an object holding its three EditText fields, a
 * TextView named delete and the included header as a nested binding. Either inflate method builds
 * the tree and hands it to bind, which finds each view by ID, throws at the first one it cannot
 * find, and otherwise calls the private constructor. The object keeps nothing but these final
 * references and the root.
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
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

/**
 * The private constructor is reached only from bind after every lookup succeeded, so each public
 * field is non-null.
 */
public final class ActivityLearningExperienceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText certificate;

    @NonNull
    public final TextView delete;

    /**
     * Holds the HeadWhiteBinding built from the view under R.id.header rather than that view.
     */
    @NonNull
    public final HeadWhiteBinding header;

    @NonNull
    public final EditText school;

    @NonNull
    public final EditText time;

    private ActivityLearningExperienceBinding(@NonNull LinearLayout rootView,
            @NonNull EditText certificate, @NonNull TextView delete, @NonNull HeadWhiteBinding header,
            @NonNull EditText school, @NonNull EditText time) {
        this.rootView = rootView;
        this.certificate = certificate;
        this.delete = delete;
        this.header = header;
        this.school = school;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLearningExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLearningExperienceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_learning_experience, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLearningExperienceBinding bind(@NonNull View rootView) {
        // Holds the ID of the view currently looked up, reported if it is missing
        int id;
        missingId: {
            id = R.id.certificate;
            EditText certificate = rootView.findViewById(id);
            if (certificate == null) {
                break missingId;
            }

            id = R.id.delete;
            TextView delete = rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // Runs before school and time are looked up, so any exception from
            // HeadWhiteBinding.bind comes ahead of a missing-view error for those two.
            HeadWhiteBinding headerBinding = HeadWhiteBinding.bind(header);

            id = R.id.school;
            EditText school = rootView.findViewById(id);
            if (school == null) {
                break missingId;
            }

            id = R.id.time;
            EditText time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            return new ActivityLearningExperienceBinding((LinearLayout) rootView, certificate,
                    delete, headerBinding, school, time);
        }
        // getResourceName gives the ID's package:type/entry name for the message; an ID unknown to
        // these resources makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
