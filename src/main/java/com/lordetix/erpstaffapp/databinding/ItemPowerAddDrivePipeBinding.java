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

import com.lordetix.erpstaffapp.R;

/** A view binding class used for "item_power_add_drive_pipe.xml". */
public final class ItemPowerAddDrivePipeBinding implements ViewBinding {
    /**
     * Final and set only by the constructor, which is reached only through bind after all six
     * children are found.
     */
    @NonNull
    private final LinearLayout rootView;
    /** The XML source id, used when referencing it. */
    private static final int xmlLayoutId = R.layout.item_power_add_drive_pipe;

    @NonNull
    public final LinearLayout llSelectDrivePipe;

    @NonNull
    public final RecyclerView rvPipeData;

    @NonNull
    public final TextView tvAddDrivePipe;

    @NonNull
    public final TextView tvAddPipeData;

    @NonNull
    public final TextView tvDeleteDrivePipe;

    @NonNull
    public final TextView tvDrivePipe;

    private ItemPowerAddDrivePipeBinding(@NonNull LinearLayout rootView,
                                         @NonNull LinearLayout llSelectDrivePipe,
                                         @NonNull RecyclerView rvPipeData,
                                         @NonNull TextView tvAddDrivePipe,
                                         @NonNull TextView tvAddPipeData,
                                         @NonNull TextView tvDeleteDrivePipe,
                                         @NonNull TextView tvDrivePipe) {
        this.rootView = rootView;
        this.llSelectDrivePipe = llSelectDrivePipe;
        this.rvPipeData = rvPipeData;
        this.tvAddDrivePipe = tvAddDrivePipe;
        this.tvAddPipeData = tvAddPipeData;
        this.tvDeleteDrivePipe = tvDeleteDrivePipe;
        this.tvDrivePipe = tvDrivePipe;
    }

    /**
     * The root view of this ViewBinding.
     * @see ViewBinding#getRoot()
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates the view binding from the source. */
    @NonNull
    public static ItemPowerAddDrivePipeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): detached, and with no parent to build layout
        // params from.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the view binding from the source.
     * @param root is used to generate layout params for the root view. Normally, the root view
     *    should be the view hierarchy into which the binding is inflated, or null if unknown.
     * @param attachToRoot whether the inflated hierarchy should be attached to root.
     *    If false, root is only used to create the correct subclass of LayoutParams for the root
     *    view in the XML.
     */
    @NonNull
    public static ItemPowerAddDrivePipeBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Always inflates unattached; attaching is done by hand below so the returned view is the
        // layout's own root and not the parent.
        View rootView = inflater.inflate(xmlLayoutId, root, false);
        if (attachToRoot) {
            // A null root with attachToRoot true fails here with NullPointerException.
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds the provided View to this ViewBinding.
     * @throws NullPointerException if expected views are missing
     *     (indicating that the provided View does not conform to the ViewBinding).
     */
    @NonNull
    public static ItemPowerAddDrivePipeBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to one error path; id is updated
        // before each lookup so it names the missing view.
        missingId: {
            id = R.id.ll_select_drive_pipe;
            // findViewById also matches rootView itself, and returns the first match in the
            // subtree if an id is repeated.
            LinearLayout llSelectDrivePipe = rootView.findViewById(id);
            if (llSelectDrivePipe == null) {
                break missingId;
            }

            id = R.id.rv_pipe_data;
            RecyclerView rvPipeData = rootView.findViewById(id);
            if (rvPipeData == null) {
                break missingId;
            }

            id = R.id.tv_add_drive_pipe;
            TextView tvAddDrivePipe = rootView.findViewById(id);
            if (tvAddDrivePipe == null) {
                break missingId;
            }

            id = R.id.tv_add_pipe_data;
            TextView tvAddPipeData = rootView.findViewById(id);
            if (tvAddPipeData == null) {
                break missingId;
            }

            id = R.id.tv_delete_drive_pipe;
            TextView tvDeleteDrivePipe = rootView.findViewById(id);
            if (tvDeleteDrivePipe == null) {
                break missingId;
            }

            id = R.id.tv_drive_pipe;
            TextView tvDrivePipe = rootView.findViewById(id);
            if (tvDrivePipe == null) {
                break missingId;
            }

            // Throws ClassCastException when rootView is not a LinearLayout; this check comes
            // last, after all six lookups.
            return new ItemPowerAddDrivePipeBinding((LinearLayout) rootView, llSelectDrivePipe,
                    rvPipeData, tvAddDrivePipe, tvAddPipeData, tvDeleteDrivePipe, tvDrivePipe);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, such as package:id/tv_drive_pipe, for the
        // first view not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
