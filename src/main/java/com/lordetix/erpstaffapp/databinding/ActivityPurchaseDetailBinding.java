/*
 * Gives typed access to the views of the activity_purchase_detail layout. inflate builds the view
 * tree and hands it to bind. bind finds 25 views by id in a fixed order and passes them to a
 * private constructor that stores each one in a final field. A missing id stops bind and raises a
 * NullPointerException naming that id. The view with id header is wrapped in a nested
 * HeadWhiteBinding, and bfl_by_stages is typed as the app's BubblingFrameLinearLayout.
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

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.BubblingFrameLinearLayout;

/**
 * Its instances exist only through bind, so a binding always holds a non-null reference for each
 * of its 25 child fields.
 */
public final class ActivityPurchaseDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts its argument to LinearLayout, so the layout's root must
     * remain a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView applyRecycle;

    @NonNull
    public final TextView applyTitle;

    /**
     * Typed as the app's own BubblingFrameLinearLayout; the layout must declare that class under
     * bfl_by_stages, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final BubblingFrameLinearLayout bflByStages;

    /**
     * Nested binding for the included header view; its children are reached through this object
     * rather than through fields here.
     */
    @NonNull
    public final HeadWhiteBinding header;

    @NonNull
    public final LinearLayout llByStages;

    @NonNull
    public final LinearLayout llPayName;

    @NonNull
    public final RecyclerView offerRecycle;

    @NonNull
    public final TextView offerTitle;

    @NonNull
    public final RecyclerView productRecycle;

    @NonNull
    public final TextView productTitle;

    @NonNull
    public final RelativeLayout relApply;

    @NonNull
    public final RelativeLayout relOffer;

    @NonNull
    public final RelativeLayout relProduct;

    /**
     * Like the other RecyclerView fields, only located by id; this class attaches no adapter to
     * it.
     */
    @NonNull
    public final RecyclerView rvByStages;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvByStagesCount;

    @NonNull
    public final TextView tvDeliveryTime;

    @NonNull
    public final TextView tvInvoiceName;

    @NonNull
    public final TextView tvPayName;

    @NonNull
    public final TextView tvPaymentValue;

    @NonNull
    public final TextView tvPurchaseTime;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvTheme;

    @NonNull
    public final TextView tvYugouPeople;

    /**
     * Arguments are positional and many share a type, so reordering two TextView arguments
     * compiles silently but points fields at the wrong views.
     */
    private ActivityPurchaseDetailBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView applyRecycle, @NonNull TextView applyTitle,
            @NonNull BubblingFrameLinearLayout bflByStages, @NonNull HeadWhiteBinding header,
            @NonNull LinearLayout llByStages, @NonNull LinearLayout llPayName,
            @NonNull RecyclerView offerRecycle, @NonNull TextView offerTitle,
            @NonNull RecyclerView productRecycle, @NonNull TextView productTitle,
            @NonNull RelativeLayout relApply, @NonNull RelativeLayout relOffer,
            @NonNull RelativeLayout relProduct, @NonNull RecyclerView rvByStages,
            @NonNull TextView tvAddress, @NonNull TextView tvByStagesCount,
            @NonNull TextView tvDeliveryTime, @NonNull TextView tvInvoiceName,
            @NonNull TextView tvPayName, @NonNull TextView tvPaymentValue,
            @NonNull TextView tvPurchaseTime, @NonNull TextView tvRemark, @NonNull TextView tvTheme,
            @NonNull TextView tvYugouPeople) {
        this.rootView = rootView;
        this.applyRecycle = applyRecycle;
        this.applyTitle = applyTitle;
        this.bflByStages = bflByStages;
        this.header = header;
        this.llByStages = llByStages;
        this.llPayName = llPayName;
        this.offerRecycle = offerRecycle;
        this.offerTitle = offerTitle;
        this.productRecycle = productRecycle;
        this.productTitle = productTitle;
        this.relApply = relApply;
        this.relOffer = relOffer;
        this.relProduct = relProduct;
        this.rvByStages = rvByStages;
        this.tvAddress = tvAddress;
        this.tvByStagesCount = tvByStagesCount;
        this.tvDeliveryTime = tvDeliveryTime;
        this.tvInvoiceName = tvInvoiceName;
        this.tvPayName = tvPayName;
        this.tvPaymentValue = tvPaymentValue;
        this.tvPurchaseTime = tvPurchaseTime;
        this.tvRemark = tvRemark;
        this.tvTheme = tvTheme;
        this.tvYugouPeople = tvYugouPeople;
    }

    /**
     * Satisfies ViewBinding by returning the view bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPurchaseDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is built without layout params from a container.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because parent.addView is called on it without
     * a check.
     */
    @NonNull
    public static ActivityPurchaseDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; parent only shapes the layout params until
        // addView below adds the view once.
        View root = inflater.inflate(R.layout.activity_purchase_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree inflated from this layout, whether or not inflate built it, and either
     * returns a full binding or throws.
     */
    @NonNull
    public static ActivityPurchaseDetailBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        // The label lets any failed lookup jump past the constructor call; because id is assigned
        // before each search, it names the failing view when control reaches the code after the
        // block.
        missingId:
        {
            // The search order is alphabetical by id name, and the first absent id wins; if
            // rel_offer and tv_remark were both missing, the error would name rel_offer.
            id = R.id.apply_recycle;
            // The result of findViewById is cast to the local's type, so a view of the wrong class
            // under this id throws a ClassCastException, not the missing-view error.
            RecyclerView applyRecycle = rootView.findViewById(id);
            if (applyRecycle == null) {
                break missingId;
            }

            id = R.id.apply_title;
            TextView applyTitle = rootView.findViewById(id);
            if (applyTitle == null) {
                break missingId;
            }

            id = R.id.bfl_by_stages;
            BubblingFrameLinearLayout bflByStages = rootView.findViewById(id);
            if (bflByStages == null) {
                break missingId;
            }

            id = R.id.header;
            // Kept as a plain View and then wrapped by HeadWhiteBinding.bind; any exception from
            // that call propagates unchanged.
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

            id = R.id.ll_by_stages;
            LinearLayout llByStages = rootView.findViewById(id);
            if (llByStages == null) {
                break missingId;
            }

            id = R.id.ll_pay_name;
            LinearLayout llPayName = rootView.findViewById(id);
            if (llPayName == null) {
                break missingId;
            }

            id = R.id.offer_recycle;
            RecyclerView offerRecycle = rootView.findViewById(id);
            if (offerRecycle == null) {
                break missingId;
            }

            id = R.id.offer_title;
            TextView offerTitle = rootView.findViewById(id);
            if (offerTitle == null) {
                break missingId;
            }

            id = R.id.product_recycle;
            RecyclerView productRecycle = rootView.findViewById(id);
            if (productRecycle == null) {
                break missingId;
            }

            id = R.id.product_title;
            TextView productTitle = rootView.findViewById(id);
            if (productTitle == null) {
                break missingId;
            }

            id = R.id.rel_apply;
            RelativeLayout relApply = rootView.findViewById(id);
            if (relApply == null) {
                break missingId;
            }

            id = R.id.rel_offer;
            RelativeLayout relOffer = rootView.findViewById(id);
            if (relOffer == null) {
                break missingId;
            }

            id = R.id.rel_product;
            RelativeLayout relProduct = rootView.findViewById(id);
            if (relProduct == null) {
                break missingId;
            }

            id = R.id.rv_by_stages;
            RecyclerView rvByStages = rootView.findViewById(id);
            if (rvByStages == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_by_stages_count;
            TextView tvByStagesCount = rootView.findViewById(id);
            if (tvByStagesCount == null) {
                break missingId;
            }

            id = R.id.tv_delivery_time;
            TextView tvDeliveryTime = rootView.findViewById(id);
            if (tvDeliveryTime == null) {
                break missingId;
            }

            id = R.id.tv_invoice_name;
            TextView tvInvoiceName = rootView.findViewById(id);
            if (tvInvoiceName == null) {
                break missingId;
            }

            id = R.id.tv_pay_name;
            TextView tvPayName = rootView.findViewById(id);
            if (tvPayName == null) {
                break missingId;
            }

            id = R.id.tv_payment_value;
            TextView tvPaymentValue = rootView.findViewById(id);
            if (tvPaymentValue == null) {
                break missingId;
            }

            id = R.id.tv_purchase_time;
            TextView tvPurchaseTime = rootView.findViewById(id);
            if (tvPurchaseTime == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = rootView.findViewById(id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_theme;
            TextView tvTheme = rootView.findViewById(id);
            if (tvTheme == null) {
                break missingId;
            }

            id = R.id.tv_yugou_people;
            TextView tvYugouPeople = rootView.findViewById(id);
            if (tvYugouPeople == null) {
                break missingId;
            }

            // The root cast runs last, after all 25 lookups, so a non-LinearLayout root shows up
            // as a ClassCastException only once every child was found.
            return new ActivityPurchaseDetailBinding((LinearLayout) rootView, applyRecycle, applyTitle,
                    bflByStages, binding_header, llByStages, llPayName, offerRecycle, offerTitle,
                    productRecycle, productTitle, relApply, relOffer, relProduct, rvByStages,
                    tvAddress, tvByStagesCount, tvDeliveryTime, tvInvoiceName, tvPayName,
                    tvPaymentValue, tvPurchaseTime, tvRemark, tvTheme, tvYugouPeople);
        }
        // Reached only by a break; getResourceName turns the numeric id into its full resource
        // name, such as one ending in id/rel_offer, and throws Resources.NotFoundException for an
        // id the resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        // Joins the fixed prefix with that name, giving for example "Missing required view with
        // ID: ...:id/rel_offer".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
