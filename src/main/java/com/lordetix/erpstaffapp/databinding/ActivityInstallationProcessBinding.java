/*
 * Wraps the activity_installation_process layout in an object holding typed references to its
 * photo grid, included header, row containers and text views. Callers start from either inflate
 * method, which builds the view tree and passes it to bind, or call bind on a tree they already
 * have. bind finds each required view by ID, stops at the first one it cannot find and throws, and
 * otherwise passes every reference to the private constructor. Apart from those final references,
 * the object keeps only the root that getRoot returns.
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
 * The constructor is private, so bind is the only way to get an instance, and bind constructs one
 * only after every lookup succeeded; a caller therefore never sees a null public field.
 */
public final class ActivityInstallationProcessBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; it holds the same view bind received, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BGASortableNinePhotoLayout bgasInstallPhoto;

    /**
     * Holds the HeadWhiteBinding built from the view found under R.id.header, not that view
     * itself, so code reaches the header's contents through this nested binding.
     */
    @NonNull
    public final HeadWhiteBinding header;

    @NonNull
    public final LinearLayout llHeightBias;

    @NonNull
    public final LinearLayout llInstallArea;

    @NonNull
    public final LinearLayout llKoubuRoom;

    @NonNull
    public final LinearLayout llKoubuRoomD;

    @NonNull
    public final LinearLayout llLevelnessBias;

    @NonNull
    public final LinearLayout llPerpendicularityBias;

    @NonNull
    public final LinearLayout llRoomType;

    /**
     * Filled from R.id.ll_room_type_ (with a trailing underscore), while llRoomType is filled from
     * R.id.ll_room_type; the two are easy to swap when editing the layout or this class.
     */
    @NonNull
    public final LinearLayout llRoomType1;

    @NonNull
    public final LinearLayout llSave;

    @NonNull
    public final LinearLayout llWallBias;

    @NonNull
    public final TextView tvHeightBias;

    @NonNull
    public final TextView tvInstallArea;

    @NonNull
    public final TextView tvInstallDate;

    @NonNull
    public final TextView tvInstallName;

    @NonNull
    public final TextView tvKoubuRoom;

    @NonNull
    public final TextView tvLevelnessBias;

    @NonNull
    public final TextView tvMaterialCode;

    @NonNull
    public final TextView tvNavigation;

    @NonNull
    public final TextView tvPerpendicularityBias;

    @NonNull
    public final TextView tvProjectName;

    @NonNull
    public final TextView tvRoomType;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvWallBias;

    /**
     * Only stores references and does no lookups or checks of its own. The argument order must
     * match the call at the end of bind, where llRoomType comes before llRoomType1 even though
     * bind looks them up in the opposite order.
     */
    private ActivityInstallationProcessBinding(@NonNull LinearLayout rootView,
            @NonNull BGASortableNinePhotoLayout bgasInstallPhoto, @NonNull HeadWhiteBinding header,
            @NonNull LinearLayout llHeightBias, @NonNull LinearLayout llInstallArea,
            @NonNull LinearLayout llKoubuRoom, @NonNull LinearLayout llKoubuRoomD,
            @NonNull LinearLayout llLevelnessBias, @NonNull LinearLayout llPerpendicularityBias,
            @NonNull LinearLayout llRoomType, @NonNull LinearLayout llRoomType1,
            @NonNull LinearLayout llSave, @NonNull LinearLayout llWallBias,
            @NonNull TextView tvHeightBias, @NonNull TextView tvInstallArea,
            @NonNull TextView tvInstallDate, @NonNull TextView tvInstallName,
            @NonNull TextView tvKoubuRoom, @NonNull TextView tvLevelnessBias,
            @NonNull TextView tvMaterialCode, @NonNull TextView tvNavigation,
            @NonNull TextView tvPerpendicularityBias, @NonNull TextView tvProjectName,
            @NonNull TextView tvRoomType, @NonNull TextView tvSave, @NonNull TextView tvSubmit,
            @NonNull TextView tvWallBias) {
        this.rootView = rootView;
        this.bgasInstallPhoto = bgasInstallPhoto;
        this.header = header;
        this.llHeightBias = llHeightBias;
        this.llInstallArea = llInstallArea;
        this.llKoubuRoom = llKoubuRoom;
        this.llKoubuRoomD = llKoubuRoomD;
        this.llLevelnessBias = llLevelnessBias;
        this.llPerpendicularityBias = llPerpendicularityBias;
        this.llRoomType = llRoomType;
        this.llRoomType1 = llRoomType1;
        this.llSave = llSave;
        this.llWallBias = llWallBias;
        this.tvHeightBias = tvHeightBias;
        this.tvInstallArea = tvInstallArea;
        this.tvInstallDate = tvInstallDate;
        this.tvInstallName = tvInstallName;
        this.tvKoubuRoom = tvKoubuRoom;
        this.tvLevelnessBias = tvLevelnessBias;
        this.tvMaterialCode = tvMaterialCode;
        this.tvNavigation = tvNavigation;
        this.tvPerpendicularityBias = tvPerpendicularityBias;
        this.tvProjectName = tvProjectName;
        this.tvRoomType = tvRoomType;
        this.tvSave = tvSave;
        this.tvSubmit = tvSubmit;
        this.tvWallBias = tvWallBias;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the layout's root is inflated without a parent to resolve
     * its layout_* attributes against, and the view is left unattached.
     */
    @NonNull
    public static ActivityInstallationProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToParent set to false, so parent only supplies layout parameters,
     * and then adds the view separately. With true, LayoutInflater would return the parent instead
     * of the layout's root, and bind would search and cast the wrong view. When attachToParent is
     * true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static ActivityInstallationProcessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_installation_process, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup writes its ID into id before calling findViewById, so a break leaves id naming
     * the first missing view. For example, if the layout lacks tv_submit, every earlier lookup
     * succeeds, id holds R.id.tv_submit at the break, and the exception message ends in that ID's
     * resource name. rootView must be a LinearLayout, or the cast before construction throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityInstallationProcessBinding bind(@NonNull View rootView) {
        // Holds the ID of the view currently looked up, reported if it is missing
        int id;
        // A break from this labeled block skips the return and falls through to the throw below.
        // Reaching the return means every lookup found its view.
        missingId: {
            id = R.id.bgas_install_photo;
            BGASortableNinePhotoLayout bgasInstallPhoto = rootView.findViewById(id);
            if (bgasInstallPhoto == null) {
                break missingId;
            }

            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // The header is bound as soon as its view is found, before the remaining lookups, so
            // any exception from HeadWhiteBinding.bind surfaces ahead of a missing-view error for
            // a later ID.
            HeadWhiteBinding headerBinding = HeadWhiteBinding.bind(header);

            id = R.id.ll_height_bias;
            LinearLayout llHeightBias = rootView.findViewById(id);
            if (llHeightBias == null) {
                break missingId;
            }

            id = R.id.ll_install_area;
            LinearLayout llInstallArea = rootView.findViewById(id);
            if (llInstallArea == null) {
                break missingId;
            }

            id = R.id.ll_koubu_room;
            LinearLayout llKoubuRoom = rootView.findViewById(id);
            if (llKoubuRoom == null) {
                break missingId;
            }

            id = R.id.ll_koubu_room_d;
            LinearLayout llKoubuRoomD = rootView.findViewById(id);
            if (llKoubuRoomD == null) {
                break missingId;
            }

            id = R.id.ll_levelness_bias;
            LinearLayout llLevelnessBias = rootView.findViewById(id);
            if (llLevelnessBias == null) {
                break missingId;
            }

            id = R.id.ll_perpendicularity_bias;
            LinearLayout llPerpendicularityBias = rootView.findViewById(id);
            if (llPerpendicularityBias == null) {
                break missingId;
            }

            // ll_room_type_ is looked up before ll_room_type. The order matters only when both are
            // missing: the underscored ID is the one reported.
            id = R.id.ll_room_type_;
            LinearLayout llRoomType1 = rootView.findViewById(id);
            if (llRoomType1 == null) {
                break missingId;
            }

            id = R.id.ll_room_type;
            LinearLayout llRoomType = rootView.findViewById(id);
            if (llRoomType == null) {
                break missingId;
            }

            id = R.id.ll_save;
            LinearLayout llSave = rootView.findViewById(id);
            if (llSave == null) {
                break missingId;
            }

            id = R.id.ll_wall_bias;
            LinearLayout llWallBias = rootView.findViewById(id);
            if (llWallBias == null) {
                break missingId;
            }

            id = R.id.tv_height_bias;
            TextView tvHeightBias = rootView.findViewById(id);
            if (tvHeightBias == null) {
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

            id = R.id.tv_koubu_room;
            TextView tvKoubuRoom = rootView.findViewById(id);
            if (tvKoubuRoom == null) {
                break missingId;
            }

            id = R.id.tv_levelness_bias;
            TextView tvLevelnessBias = rootView.findViewById(id);
            if (tvLevelnessBias == null) {
                break missingId;
            }

            id = R.id.tv_material_code;
            TextView tvMaterialCode = rootView.findViewById(id);
            if (tvMaterialCode == null) {
                break missingId;
            }

            id = R.id.tv_navigation;
            TextView tvNavigation = rootView.findViewById(id);
            if (tvNavigation == null) {
                break missingId;
            }

            id = R.id.tv_perpendicularity_bias;
            TextView tvPerpendicularityBias = rootView.findViewById(id);
            if (tvPerpendicularityBias == null) {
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

            id = R.id.tv_save;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_wall_bias;
            TextView tvWallBias = rootView.findViewById(id);
            if (tvWallBias == null) {
                break missingId;
            }

            // Reached only when no lookup broke out; the argument order must line up with the
            // constructor's parameter list.
            return new ActivityInstallationProcessBinding((LinearLayout) rootView, bgasInstallPhoto,
                    headerBinding, llHeightBias, llInstallArea, llKoubuRoom, llKoubuRoomD,
                    llLevelnessBias, llPerpendicularityBias, llRoomType, llRoomType1, llSave,
                    llWallBias, tvHeightBias, tvInstallArea, tvInstallDate, tvInstallName,
                    tvKoubuRoom, tvLevelnessBias, tvMaterialCode, tvNavigation,
                    tvPerpendicularityBias, tvProjectName, tvRoomType, tvSave, tvSubmit, tvWallBias);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, ending for
        // example in id/tv_submit, so the message names the view rather than a number. It throws
        // Resources.NotFoundException if rootView's resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means a caller never receives a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
