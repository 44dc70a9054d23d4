/*
 * Binds the activity_add_plan layout, exposing its text fields, four LinearLayout containers and a
 * header binding as final fields. inflate builds the layout and passes its root to bind, which may
 * also be given a view inflated elsewhere. bind looks up ten ids in field order and stops at the
 * first missing one with a NullPointerException naming it. Only when all ten are found does it
 * construct the binding.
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
 * 新建计划单页面
 */
public final class ActivityAddPlanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edPlanNum;

    @NonNull
    public final HeadWhiteBinding header;

    @NonNull
    public final LinearLayout linerPlanInfo;

    @NonNull
    public final LinearLayout linerSelectHome;

    @NonNull
    public final LinearLayout linerSelectType;

    @NonNull
    public final LinearLayout linerType;

    @NonNull
    public final EditText selectArea;

    @NonNull
    public final EditText selectHome;

    /**
     * Declared as TextView, while select_area and select_home are EditText. The lookup in bind
     * accepts any TextView subclass at this id.
     */
    @NonNull
    public final TextView selectType;

    @NonNull
    public final EditText type;

    /**
     * Called only from bind, once all ten looked-up views are known to be non-null.
     */
    private ActivityAddPlanBinding(@NonNull LinearLayout rootView, @NonNull EditText edPlanNum,
            @NonNull HeadWhiteBinding header, @NonNull LinearLayout linerPlanInfo,
            @NonNull LinearLayout linerSelectHome, @NonNull LinearLayout linerSelectType,
            @NonNull LinearLayout linerType, @NonNull EditText selectArea, @NonNull EditText selectHome,
            @NonNull TextView selectType, @NonNull EditText type) {
        this.rootView = rootView;
        this.edPlanNum = edPlanNum;
        this.header = header;
        this.linerPlanInfo = linerPlanInfo;
        this.linerSelectHome = linerSelectHome;
        this.linerSelectType = linerSelectType;
        this.linerType = linerType;
        this.selectArea = selectArea;
        this.selectHome = selectHome;
        this.selectType = selectType;
        this.type = type;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root that bind received, typed as LinearLayout because bind casts it.
        return rootView;
    }

    @NonNull
    public static ActivityAddPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root gets no LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false so that the value returned is the layout root that
        // bind needs. With attach set to true, LayoutInflater would return parent instead.
        View root = inflater.inflate(R.layout.activity_add_plan, parent, false);
        if (attachToParent) {
            // Adds the finished root to parent, so parent must be non-null whenever attachToParent
            // is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddPlanBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any failed check breaks out to the throw below, with id still set to the view that was
        // missing.
        missingId: {
            id = R.id.ed_plan_num;
            EditText edPlanNum = rootView.findViewById(id);
            if (edPlanNum == null) {
                break missingId;
            }

            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // The header is wrapped as soon as it is found. If a later lookup fails, the wrapper
            // is simply left unused.
            HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

            id = R.id.liner_plan_info;
            LinearLayout linerPlanInfo = rootView.findViewById(id);
            if (linerPlanInfo == null) {
                break missingId;
            }

            id = R.id.liner_select_home;
            LinearLayout linerSelectHome = rootView.findViewById(id);
            if (linerSelectHome == null) {
                break missingId;
            }

            id = R.id.liner_select_type;
            LinearLayout linerSelectType = rootView.findViewById(id);
            if (linerSelectType == null) {
                break missingId;
            }

            id = R.id.liner_type;
            LinearLayout linerType = rootView.findViewById(id);
            if (linerType == null) {
                break missingId;
            }

            id = R.id.select_area;
            EditText selectArea = rootView.findViewById(id);
            if (selectArea == null) {
                break missingId;
            }

            id = R.id.select_home;
            EditText selectHome = rootView.findViewById(id);
            if (selectHome == null) {
                break missingId;
            }

            id = R.id.select_type;
            TextView selectType = rootView.findViewById(id);
            if (selectType == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means all ten ids resolved.
            id = R.id.type;
            EditText type = rootView.findViewById(id);
            if (type == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException at this cast.
            return new ActivityAddPlanBinding((LinearLayout) rootView, edPlanNum, binding_header, linerPlanInfo,
                    linerSelectHome, linerSelectType, linerType, selectArea, selectHome, selectType, type);
        }
        // Reached only through a break. The message names the view, e.g.
        // "com.lordetix.erpstaffapp:id/ed_plan_num".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
