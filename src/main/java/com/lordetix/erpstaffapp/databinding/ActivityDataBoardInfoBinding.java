/*
 * Holds typed references to the views of the activity_data_board_info layout, so callers reach
 * them as fields instead of repeating lookups. Control runs one way: either inflate overload
 * builds the layout tree and passes its root to bind. bind looks up each required id under that
 * root and feeds the results to the private constructor, and getRoot later hands back the root
 * LinearLayout. Nothing is looked up again after bind, so the fields stay tied to the one tree
 * that was bound. If a required id is absent, bind stops at the first such id and throws instead
 * of returning a partial binding.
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

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.AutoHeightViewPager;
import com.lordetix.erpstaffapp.view.CircleProgressView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ViewBinding so that code working with any binding can ask it for its root view
 * through getRoot.
 */
public final class ActivityDataBoardInfoBinding implements ViewBinding {
    /**
     * Root of the bound tree, cast to LinearLayout in bind. It is the only private field and is
     * exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BGASortableNinePhotoLayout drawings;

    @NonNull
    public final TextView fzUnitPrice;

    @NonNull
    public final TextView gxUnitPrice;

    /**
     * Not a View but the binding of the header. bind creates it by passing the view found under
     * R.id.header to HeadWhiteBinding.bind.
     */
    @NonNull
    public final HeadWhiteBinding header;

    @NonNull
    public final TextView lastWage;

    @NonNull
    public final LinearLayout linerDrawings;

    @NonNull
    public final LinearLayout linerMaterial;

    @NonNull
    public final LinearLayout linerNoDataDrawings;

    @NonNull
    public final LinearLayout linerNoDataMaterial;

    @NonNull
    public final MagicIndicator materialIndicator;

    @NonNull
    public final AutoHeightViewPager materialViewPager;

    @NonNull
    public final TextView orderNum;

    @NonNull
    public final RecyclerView pdfRecycle;

    @NonNull
    public final TextView person;

    @NonNull
    public final TextView person1;

    @NonNull
    public final TextView process;

    @NonNull
    public final TextView progressNum;

    @NonNull
    public final TextView scheduling;

    @NonNull
    public final TextView taskNum;

    @NonNull
    public final CircleProgressView taskProgress;

    @NonNull
    public final TextView taskProgressNum;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tool;

    @NonNull
    public final TextView totalTask;

    @NonNull
    public final TextView useTool;

    @NonNull
    public final TextView workbench;

    @NonNull
    public final TextView workbench1;

    /**
     * Private, so an instance can only come from bind, directly or through inflate. It only stores
     * what it is given, and each looked-up view it receives has already passed a null check in
     * bind.
     */
    private ActivityDataBoardInfoBinding(@NonNull LinearLayout rootView,
            @NonNull BGASortableNinePhotoLayout drawings, @NonNull TextView fzUnitPrice,
            @NonNull TextView gxUnitPrice, @NonNull HeadWhiteBinding header,
            @NonNull TextView lastWage, @NonNull LinearLayout linerDrawings,
            @NonNull LinearLayout linerMaterial, @NonNull LinearLayout linerNoDataDrawings,
            @NonNull LinearLayout linerNoDataMaterial, @NonNull MagicIndicator materialIndicator,
            @NonNull AutoHeightViewPager materialViewPager, @NonNull TextView orderNum,
            @NonNull RecyclerView pdfRecycle, @NonNull TextView person, @NonNull TextView person1,
            @NonNull TextView process, @NonNull TextView progressNum,
            @NonNull TextView scheduling, @NonNull TextView taskNum,
            @NonNull CircleProgressView taskProgress, @NonNull TextView taskProgressNum,
            @NonNull TextView time, @NonNull TextView tool, @NonNull TextView totalTask,
            @NonNull TextView useTool, @NonNull TextView workbench,
            @NonNull TextView workbench1) {
        this.rootView = rootView;
        this.drawings = drawings;
        this.fzUnitPrice = fzUnitPrice;
        this.gxUnitPrice = gxUnitPrice;
        this.header = header;
        this.lastWage = lastWage;
        this.linerDrawings = linerDrawings;
        this.linerMaterial = linerMaterial;
        this.linerNoDataDrawings = linerNoDataDrawings;
        this.linerNoDataMaterial = linerNoDataMaterial;
        this.materialIndicator = materialIndicator;
        this.materialViewPager = materialViewPager;
        this.orderNum = orderNum;
        this.pdfRecycle = pdfRecycle;
        this.person = person;
        this.person1 = person1;
        this.process = process;
        this.progressNum = progressNum;
        this.scheduling = scheduling;
        this.taskNum = taskNum;
        this.taskProgress = taskProgress;
        this.taskProgressNum = taskProgressNum;
        this.time = time;
        this.tool = tool;
        this.totalTask = totalTask;
        this.useTool = useTool;
        this.workbench = workbench;
        this.workbench1 = workbench1;
    }

    /**
     * Returns the same view that was passed to bind, typed as LinearLayout rather than View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout attributes have no container
     * to be resolved against and the caller decides where the view goes.
     */
    @NonNull
    public static ActivityDataBoardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDataBoardInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is fixed to false because, with true, LayoutInflater.inflate would
        // return the parent instead of the new root, and bind needs the new root. Passing parent
        // still lets the root get layout params suited to that container.
        View root = inflater.inflate(R.layout.activity_data_board_info, parent, false);
        // Attaching is done by hand after inflation, so a parent must be supplied whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // The tree is bound whether or not it was attached, and the binding's getRoot is the
        // inflated layout root, not the parent.
        return bind(root);
    }

    /**
     * Looks up the required views in a fixed order and returns a binding only when all of them are
     * found under rootView. rootView itself must be a LinearLayout, or the cast at the end throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityDataBoardInfoBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block, which skips the constructor call
        // and falls through to the throw with id still set to the missing view. Only the first
        // missing id is reported: if both R.id.person and R.id.time are absent, the check for
        // person runs first, so the message names person.
        missingId: {
            id = R.id.drawings;
            // findViewById takes its type from the variable. A view under this id that has a
            // different class throws ClassCastException here rather than failing the null check.
            BGASortableNinePhotoLayout drawings = rootView.findViewById(R.id.drawings);
            if (drawings == null) {
                break missingId;
            }

            id = R.id.fz_unit_price;
            TextView fzUnitPrice = rootView.findViewById(R.id.fz_unit_price);
            if (fzUnitPrice == null) {
                break missingId;
            }

            id = R.id.gx_unit_price;
            TextView gxUnitPrice = rootView.findViewById(R.id.gx_unit_price);
            if (gxUnitPrice == null) {
                break missingId;
            }

            id = R.id.header;
            // Looked up as a plain View because it is handed on to HeadWhiteBinding.bind rather
            // than stored directly.
            View header = rootView.findViewById(R.id.header);
            if (header == null) {
                break missingId;
            }
            // Runs only after the null check, so HeadWhiteBinding.bind receives a non-null view,
            // and id still holds R.id.header while it runs.
            HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

            id = R.id.last_wage;
            TextView lastWage = rootView.findViewById(R.id.last_wage);
            if (lastWage == null) {
                break missingId;
            }

            id = R.id.liner_drawings;
            LinearLayout linerDrawings = rootView.findViewById(R.id.liner_drawings);
            if (linerDrawings == null) {
                break missingId;
            }

            id = R.id.liner_material;
            LinearLayout linerMaterial = rootView.findViewById(R.id.liner_material);
            if (linerMaterial == null) {
                break missingId;
            }

            id = R.id.liner_no_data_drawings;
            LinearLayout linerNoDataDrawings = rootView.findViewById(R.id.liner_no_data_drawings);
            if (linerNoDataDrawings == null) {
                break missingId;
            }

            id = R.id.liner_no_data_material;
            LinearLayout linerNoDataMaterial = rootView.findViewById(R.id.liner_no_data_material);
            if (linerNoDataMaterial == null) {
                break missingId;
            }

            id = R.id.material_indicator;
            MagicIndicator materialIndicator = rootView.findViewById(R.id.material_indicator);
            if (materialIndicator == null) {
                break missingId;
            }

            id = R.id.material_view_pager;
            AutoHeightViewPager materialViewPager = rootView.findViewById(R.id.material_view_pager);
            if (materialViewPager == null) {
                break missingId;
            }

            id = R.id.order_num;
            TextView orderNum = rootView.findViewById(R.id.order_num);
            if (orderNum == null) {
                break missingId;
            }

            id = R.id.pdf_recycle;
            RecyclerView pdfRecycle = rootView.findViewById(R.id.pdf_recycle);
            if (pdfRecycle == null) {
                break missingId;
            }

            id = R.id.person;
            TextView person = rootView.findViewById(R.id.person);
            if (person == null) {
                break missingId;
            }

            id = R.id.person1;
            TextView person1 = rootView.findViewById(R.id.person1);
            if (person1 == null) {
                break missingId;
            }

            id = R.id.process;
            TextView process = rootView.findViewById(R.id.process);
            if (process == null) {
                break missingId;
            }

            id = R.id.progress_num;
            TextView progressNum = rootView.findViewById(R.id.progress_num);
            if (progressNum == null) {
                break missingId;
            }

            id = R.id.scheduling;
            TextView scheduling = rootView.findViewById(R.id.scheduling);
            if (scheduling == null) {
                break missingId;
            }

            id = R.id.task_num;
            TextView taskNum = rootView.findViewById(R.id.task_num);
            if (taskNum == null) {
                break missingId;
            }

            id = R.id.task_progress;
            CircleProgressView taskProgress = rootView.findViewById(R.id.task_progress);
            if (taskProgress == null) {
                break missingId;
            }

            id = R.id.task_progress_num;
            TextView taskProgressNum = rootView.findViewById(R.id.task_progress_num);
            if (taskProgressNum == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(R.id.time);
            if (time == null) {
                break missingId;
            }

            id = R.id.tool;
            TextView tool = rootView.findViewById(R.id.tool);
            if (tool == null) {
                break missingId;
            }

            id = R.id.total_task;
            TextView totalTask = rootView.findViewById(R.id.total_task);
            if (totalTask == null) {
                break missingId;
            }

            id = R.id.use_tool;
            TextView useTool = rootView.findViewById(R.id.use_tool);
            if (useTool == null) {
                break missingId;
            }

            id = R.id.workbench;
            TextView workbench = rootView.findViewById(R.id.workbench);
            if (workbench == null) {
                break missingId;
            }

            id = R.id.workbench1;
            TextView workbench1 = rootView.findViewById(R.id.workbench1);
            if (workbench1 == null) {
                break missingId;
            }

            // Reached only when every lookup above has succeeded. The argument order must match
            // the constructor's parameter order exactly, because many arguments share the type
            // TextView and a swap would still compile.
            return new ActivityDataBoardInfoBinding((LinearLayout) rootView, drawings, fzUnitPrice,
                    gxUnitPrice, binding_header, lastWage, linerDrawings, linerMaterial,
                    linerNoDataDrawings, linerNoDataMaterial, materialIndicator, materialViewPager,
                    orderNum, pdfRecycle, person, person1, process, progressNum, scheduling,
                    taskNum, taskProgress, taskProgressNum, time, tool, totalTask, useTool,
                    workbench, workbench1);
        }
        // Turns the numeric id left by the failed check into its resource name of the form
        // package:id/entry, for example ending in id/time when the time view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, which keeps the @NonNull contract of bind and of both
        // inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
