/*
 * Wraps the activity_installation_process_detail layout, whose root is a RelativeLayout, in an
 * object holding typed references to its title bar, photo grid, recycler list and text views.
 * Either inflate method builds the tree and hands it to bind; bind can also be called on a tree
 * the caller already has. bind finds each required view by ID, throws as soon as one is missing,
 * and otherwise passes every reference to the private constructor. The object holds no state
 * beyond those final references.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

/**
 * The constructor is private and is reached only from bind after all lookups succeeded, so no
 * public field of an instance is null.
 */
public final class ActivityInstallationProcessDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view bind received, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A plain RelativeLayout found directly under R.id.head_back; unlike some layouts in this
     * package, the title bar here is not held as a nested binding.
     */
    @NonNull
    public final RelativeLayout headBack;

    @NonNull
    public final TextView headTitle;

    @NonNull
    public final BGANinePhotoLayout itemPhotos;

    @NonNull
    public final RelativeLayout relShutdown;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * Holds only the RecyclerView itself; this class attaches no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView shutdownRecycle;

    @NonNull
    public final TextView tvElevationBias;

    @NonNull
    public final TextView tvInstallArea;

    @NonNull
    public final TextView tvInstallDate;

    @NonNull
    public final TextView tvInstallName;

    @NonNull
    public final TextView tvLevelnessBias;

    @NonNull
    public final TextView tvMouthRoom;

    @NonNull
    public final TextView tvProductCode;

    @NonNull
    public final TextView tvProjectName;

    @NonNull
    public final TextView tvRoomType;

    @NonNull
    public final TextView tvShutdown;

    @NonNull
    public final TextView tvVerticalBias;

    @NonNull
    public final TextView tvWallBias;

    /**
     * Only stores the references bind passes in and does no lookups or checks; its parameter order
     * must match the argument list in bind.
     */
    private ActivityInstallationProcessDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout headBack, @NonNull TextView headTitle,
            @NonNull BGANinePhotoLayout itemPhotos, @NonNull RelativeLayout relShutdown,
            @NonNull RelativeLayout rlTitle, @NonNull RecyclerView shutdownRecycle,
            @NonNull TextView tvElevationBias, @NonNull TextView tvInstallArea,
            @NonNull TextView tvInstallDate, @NonNull TextView tvInstallName,
            @NonNull TextView tvLevelnessBias, @NonNull TextView tvMouthRoom,
            @NonNull TextView tvProductCode, @NonNull TextView tvProjectName,
            @NonNull TextView tvRoomType, @NonNull TextView tvShutdown,
            @NonNull TextView tvVerticalBias, @NonNull TextView tvWallBias) {
        this.rootView = rootView;
        this.headBack = headBack;
        this.headTitle = headTitle;
        this.itemPhotos = itemPhotos;
        this.relShutdown = relShutdown;
        this.rlTitle = rlTitle;
        this.shutdownRecycle = shutdownRecycle;
        this.tvElevationBias = tvElevationBias;
        this.tvInstallArea = tvInstallArea;
        this.tvInstallDate = tvInstallDate;
        this.tvInstallName = tvInstallName;
        this.tvLevelnessBias = tvLevelnessBias;
        this.tvMouthRoom = tvMouthRoom;
        this.tvProductCode = tvProductCode;
        this.tvProjectName = tvProjectName;
        this.tvRoomType = tvRoomType;
        this.tvShutdown = tvShutdown;
        this.tvVerticalBias = tvVerticalBias;
        this.tvWallBias = tvWallBias;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, by delegating to the three-argument form with
     * null and false.
     */
    @NonNull
    public static ActivityInstallationProcessDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInstallationProcessDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_installation_process_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in alphabetical order of ID name, from head_back to tv_wall_bias, and each
     * writes its ID into id first. The first missing one is therefore the one reported: if both
     * tv_shutdown and tv_wall_bias are absent, the break happens at tv_shutdown. rootView must be
     * a RelativeLayout, or the final cast throws ClassCastException.
     */
    @NonNull
    public static ActivityInstallationProcessDetailBinding bind(@NonNull View rootView) {
        // Holds the ID of the view currently looked up, reported if it is missing
        int id;
        // A break from this labeled block skips the return and falls through to the throw;
        // reaching the return means every view was found.
        missingId: {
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

            id = R.id.item_photos;
            BGANinePhotoLayout itemPhotos = rootView.findViewById(id);
            if (itemPhotos == null) {
                break missingId;
            }

            id = R.id.rel_shutdown;
            RelativeLayout relShutdown = rootView.findViewById(id);
            if (relShutdown == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.shutdown_recycle;
            RecyclerView shutdownRecycle = rootView.findViewById(id);
            if (shutdownRecycle == null) {
                break missingId;
            }

            id = R.id.tv_elevation_bias;
            TextView tvElevationBias = rootView.findViewById(id);
            if (tvElevationBias == null) {
                break missingId;
            }

            id = R.id.tv_install_area;
            TextView tvInstallArea = rootView.findViewById(id);
            if (tvInstallArea == null) {
                break missingId;
            }

            id = R.id.tv_install_date;
            TextView tvInstallDate = rootView.findViewById(id);
            if (tvInstallDate == null) {
                break missingId;
            }

            id = R.id.tv_install_name;
            TextView tvInstallName = rootView.findViewById(id);
            if (tvInstallName == null) {
                break missingId;
            }

            id = R.id.tv_levelness_bias;
            TextView tvLevelnessBias = rootView.findViewById(id);
            if (tvLevelnessBias == null) {
                break missingId;
            }

            id = R.id.tv_mouth_room;
            TextView tvMouthRoom = rootView.findViewById(id);
            if (tvMouthRoom == null) {
                break missingId;
            }

            id = R.id.tv_product_code;
            TextView tvProductCode = rootView.findViewById(id);
            if (tvProductCode == null) {
                break missingId;
            }

            id = R.id.tv_project_name;
            TextView tvProjectName = rootView.findViewById(id);
            if (tvProjectName == null) {
                break missingId;
            }

            id = R.id.tv_room_type;
            TextView tvRoomType = rootView.findViewById(id);
            if (tvRoomType == null) {
                break missingId;
            }

            id = R.id.tv_shutdown;
            TextView tvShutdown = rootView.findViewById(id);
            if (tvShutdown == null) {
                break missingId;
            }

            id = R.id.tv_vertical_bias;
            TextView tvVerticalBias = rootView.findViewById(id);
            if (tvVerticalBias == null) {
                break missingId;
            }

            id = R.id.tv_wall_bias;
            TextView tvWallBias = rootView.findViewById(id);
            if (tvWallBias == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded, so the constructor receives only non-null
            // views.
            return new ActivityInstallationProcessDetailBinding((RelativeLayout) rootView,
                    headBack, headTitle, itemPhotos, relShutdown, rlTitle, shutdownRecycle,
                    tvElevationBias, tvInstallArea, tvInstallDate, tvInstallName, tvLevelnessBias,
                    tvMouthRoom, tvProductCode, tvProjectName, tvRoomType, tvShutdown,
                    tvVerticalBias, tvWallBias);
        }
        // Converts the numeric ID into its package:type/entry resource name so the error names the
        // missing view; an ID unknown to these resources makes getResourceName throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps callers from ever holding a binding with
        // missing views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
