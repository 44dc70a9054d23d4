/*
 * Turns the item_projcet_offer_detail_offer layout into typed, final references to its root and
 * eleven named children, so callers reach each child without repeated lookups. Callers either
 * inflate the layout through one of the two inflate methods or hand an already inflated view to
 * bind, and both paths end in bind. bind looks up every child id under the given root and builds
 * an instance only when all are found, otherwise it throws. The root must be a LinearLayout, and
 * the references are fixed once the constructor has run.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.TwoTextView;

/** A view binding class used for "item_projcet_offer_detail_offer.xml". */
public final class ItemProjcetOfferDetailOfferBinding implements ViewBinding {
    /**
     * The very view passed to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    /** The XML source id, used when referencing it. */
    private static final int xmlLayoutId = R.layout.item_projcet_offer_detail_offer;

    @NonNull
    public final ImageView ivMaterialsPicture;

    @NonNull
    public final RelativeLayout rlPicture;

    /**
     * The TwoTextView fields are filled through findViewById's generic return, so a view with a
     * matching id but another class fails with ClassCastException at the assignment in bind.
     */
    @NonNull
    public final TwoTextView ttvAfterPrice;

    @NonNull
    public final TwoTextView ttvEquallyCost;

    @NonNull
    public final TwoTextView ttvModelCode;

    @NonNull
    public final TwoTextView ttvNum;

    @NonNull
    public final TwoTextView ttvOfferTactics;

    @NonNull
    public final TwoTextView ttvTotalPrice;

    @NonNull
    public final TwoTextView ttvUnit;

    @NonNull
    public final TextView tvMaterialCode;

    @NonNull
    public final TextView tvMaterialName;

    /**
     * Private, so bind is the only way to create an instance, and bind calls it only after every
     * lookup has returned non-null.
     */
    private ItemProjcetOfferDetailOfferBinding(@NonNull LinearLayout rootView,
                                               @NonNull ImageView ivMaterialsPicture,
                                               @NonNull RelativeLayout rlPicture,
                                               @NonNull TwoTextView ttvAfterPrice,
                                               @NonNull TwoTextView ttvEquallyCost,
                                               @NonNull TwoTextView ttvModelCode,
                                               @NonNull TwoTextView ttvNum,
                                               @NonNull TwoTextView ttvOfferTactics,
                                               @NonNull TwoTextView ttvTotalPrice,
                                               @NonNull TwoTextView ttvUnit,
                                               @NonNull TextView tvMaterialCode,
                                               @NonNull TextView tvMaterialName) {
        this.rootView = rootView;
        this.ivMaterialsPicture = ivMaterialsPicture;
        this.rlPicture = rlPicture;
        this.ttvAfterPrice = ttvAfterPrice;
        this.ttvEquallyCost = ttvEquallyCost;
        this.ttvModelCode = ttvModelCode;
        this.ttvNum = ttvNum;
        this.ttvOfferTactics = ttvOfferTactics;
        this.ttvTotalPrice = ttvTotalPrice;
        this.ttvUnit = ttvUnit;
        this.tvMaterialCode = tvMaterialCode;
        this.tvMaterialName = tvMaterialName;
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
    public static ItemProjcetOfferDetailOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated root gets no layout params from a
        // parent.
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
    public static ItemProjcetOfferDetailOfferBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Always inflates without attaching, so rootView is the layout's own root. LayoutInflater
        // would return the parent instead if asked to attach, and bind would then search the wrong
        // view.
        View rootView = inflater.inflate(xmlLayoutId, root, false);
        // Attaching requires a non-null root; with a null root and true, addView is called on
        // null.
        if (attachToRoot) {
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
    public static ItemProjcetOfferDetailOfferBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup being tried, so after a break it names the missing view.
        int id;
        // The labeled block either returns a finished binding or breaks out to the throw below;
        // nothing else leaves it.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss. If rl_picture and
            // ttv_unit are both absent, id is R.id.rl_picture when the block exits, and only that
            // name appears in the message.
            id = R.id.iv_materials_picture;
            ImageView ivMaterialsPicture = rootView.findViewById(id);
            if (ivMaterialsPicture == null) {
                break missingId;
            }

            id = R.id.rl_picture;
            RelativeLayout rlPicture = rootView.findViewById(id);
            if (rlPicture == null) {
                break missingId;
            }

            id = R.id.ttv_after_price;
            TwoTextView ttvAfterPrice = rootView.findViewById(id);
            if (ttvAfterPrice == null) {
                break missingId;
            }

            id = R.id.ttv_equally_cost;
            TwoTextView ttvEquallyCost = rootView.findViewById(id);
            if (ttvEquallyCost == null) {
                break missingId;
            }

            // Resource names are case-sensitive, so the layout must declare this id with the
            // capital C exactly as written here.
            id = R.id.ttv_model_Code;
            TwoTextView ttvModelCode = rootView.findViewById(id);
            if (ttvModelCode == null) {
                break missingId;
            }

            id = R.id.ttv_num;
            TwoTextView ttvNum = rootView.findViewById(id);
            if (ttvNum == null) {
                break missingId;
            }

            id = R.id.ttv_offer_tactics;
            TwoTextView ttvOfferTactics = rootView.findViewById(id);
            if (ttvOfferTactics == null) {
                break missingId;
            }

            id = R.id.ttv_total_price;
            TwoTextView ttvTotalPrice = rootView.findViewById(id);
            if (ttvTotalPrice == null) {
                break missingId;
            }

            id = R.id.ttv_unit;
            TwoTextView ttvUnit = rootView.findViewById(id);
            if (ttvUnit == null) {
                break missingId;
            }

            id = R.id.tv_material_code;
            TextView tvMaterialCode = rootView.findViewById(id);
            if (tvMaterialCode == null) {
                break missingId;
            }

            id = R.id.tv_material_name;
            TextView tvMaterialName = rootView.findViewById(id);
            if (tvMaterialName == null) {
                break missingId;
            }

            // The cast runs after all lookups succeed; a root that is not a LinearLayout throws
            // ClassCastException here rather than the NullPointerException below.
            return new ItemProjcetOfferDetailOfferBinding((LinearLayout) rootView,
                    ivMaterialsPicture, rlPicture, ttvAfterPrice, ttvEquallyCost, ttvModelCode,
                    ttvNum, ttvOfferTactics, ttvTotalPrice, ttvUnit, tvMaterialCode, tvMaterialName);
        }
        // Turns the int id into its full resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
