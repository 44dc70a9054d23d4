/*
 * Binds the activity_should_collection_s_info layout to typed view references. Data flows one way:
 * inflate builds the view tree from the layout, bind walks that tree looking up each required
 * child by id, and the private constructor stores what bind found. A missing child stops bind with
 * a NullPointerException that names the first absent id, so a returned binding never holds a null
 * field. The object keeps no state beyond these references, which are set once. It puts no text or
 * data into the views; that is left to whoever holds the binding and reads its fields.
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

import com.lordetix.erpstaffapp.R;

/**
 * Holds one reference per required view plus the root. Instances come only from bind, which is
 * called directly or through either inflate overload.
 */
public final class ActivityShouldCollectionSInfoBinding implements ViewBinding {

    /**
     * The top view of the inflated layout. bind casts it to LinearLayout, and getRoot returns it
     * unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field from here on is assigned once in the constructor from a non-null lookup
     * result in bind, so callers may use them without null checks.
     */
    @NonNull
    public final TextView address;

    @NonNull
    public final TextView afterTaxTotal;

    @NonNull
    public final TextView alreadyBooked;

    @NonNull
    public final RecyclerView bookedRecycle;

    @NonNull
    public final TextView company;

    @NonNull
    public final TextView contactNum;

    @NonNull
    public final TextView contactState;

    @NonNull
    public final TextView contactTheme;

    @NonNull
    public final TextView contactType;

    @NonNull
    public final TextView customerName;

    @NonNull
    public final TextView customerPhone;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final TextView exigency;

    /**
     * Unlike the other fields, this holds a nested binding rather than a view. bind finds the view
     * with id header, passes it to HeadWhiteBinding.bind and keeps the result.
     */
    @NonNull
    public final com.lordetix.erpstaffapp.databinding.HeadWhiteBinding header;

    @NonNull
    public final RecyclerView installmentRecycle;

    @NonNull
    public final LinearLayout linerCollection;

    @NonNull
    public final TextView methodPayment;

    @NonNull
    public final TextView noBooked;

    @NonNull
    public final TextView num;

    @NonNull
    public final TextView paperType;

    @NonNull
    public final TextView payTitle;

    @NonNull
    public final TextView paymentHow;

    @NonNull
    public final TextView paymentStatus;

    @NonNull
    public final TextView paymentType;

    @NonNull
    public final TextView paymentWay;

    @NonNull
    public final TextView periods;

    @NonNull
    public final TextView preTaxTotal;

    @NonNull
    public final TextView rate;

    @NonNull
    public final TextView salesName;

    @NonNull
    public final TextView salesPhone;

    @NonNull
    public final TextView shouldBooked;

    @NonNull
    public final TextView shouldTime;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final TextView tax;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView totalAmountOutstanding;

    @NonNull
    public final TextView totalAmountReceived;

    @NonNull
    public final TextView totalReceivables;

    /**
     * Private, so the only way in is bind, which has already checked every argument. The
     * constructor stores references without checking them, so any other caller would have to keep
     * the non-null rule itself.
     */
    private ActivityShouldCollectionSInfoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView address, @NonNull TextView afterTaxTotal,
            @NonNull TextView alreadyBooked, @NonNull RecyclerView bookedRecycle,
            @NonNull TextView company, @NonNull TextView contactNum,
            @NonNull TextView contactState, @NonNull TextView contactTheme,
            @NonNull TextView contactType, @NonNull TextView customerName,
            @NonNull TextView customerPhone, @NonNull TextView endTime,
            @NonNull TextView exigency,
            @NonNull com.lordetix.erpstaffapp.databinding.HeadWhiteBinding header,
            @NonNull RecyclerView installmentRecycle,
            @NonNull LinearLayout linerCollection, @NonNull TextView methodPayment,
            @NonNull TextView noBooked, @NonNull TextView num, @NonNull TextView paperType,
            @NonNull TextView payTitle, @NonNull TextView paymentHow,
            @NonNull TextView paymentStatus, @NonNull TextView paymentType,
            @NonNull TextView paymentWay, @NonNull TextView periods,
            @NonNull TextView preTaxTotal, @NonNull TextView rate, @NonNull TextView salesName,
            @NonNull TextView salesPhone, @NonNull TextView shouldBooked,
            @NonNull TextView shouldTime, @NonNull TextView startTime, @NonNull TextView tax,
            @NonNull TextView time,
            @NonNull TextView totalAmountOutstanding,
            @NonNull TextView totalAmountReceived,
            @NonNull TextView totalReceivables) {
        // Assignments follow parameter order. Most parameters share the type TextView, so a
        // swapped pair here or at the call in bind would still compile and would silently point a
        // field at the wrong view.
        this.rootView = rootView;
        this.address = address;
        this.afterTaxTotal = afterTaxTotal;
        this.alreadyBooked = alreadyBooked;
        this.bookedRecycle = bookedRecycle;
        this.company = company;
        this.contactNum = contactNum;
        this.contactState = contactState;
        this.contactTheme = contactTheme;
        this.contactType = contactType;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.endTime = endTime;
        this.exigency = exigency;
        this.header = header;
        this.installmentRecycle = installmentRecycle;
        this.linerCollection = linerCollection;
        this.methodPayment = methodPayment;
        this.noBooked = noBooked;
        this.num = num;
        this.paperType = paperType;
        this.payTitle = payTitle;
        this.paymentHow = paymentHow;
        this.paymentStatus = paymentStatus;
        this.paymentType = paymentType;
        this.paymentWay = paymentWay;
        this.periods = periods;
        this.preTaxTotal = preTaxTotal;
        this.rate = rate;
        this.salesName = salesName;
        this.salesPhone = salesPhone;
        this.shouldBooked = shouldBooked;
        this.shouldTime = shouldTime;
        this.startTime = startTime;
        this.tax = tax;
        this.time = time;
        this.totalAmountOutstanding = totalAmountOutstanding;
        this.totalAmountReceived = totalAmountReceived;
        this.totalReceivables = totalReceivables;
    }

    /**
     * Satisfies ViewBinding by returning, on every call, the same root instance that bind
     * received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false). With no parent, the inflated root gets no
     * layout parameters from a container and is attached nowhere.
     */
    @NonNull
    public static ActivityShouldCollectionSInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must not be null, because parent.addView
     * runs on it. When it is false, parent may be null and is consulted only for layout
     * parameters.
     */
    @NonNull
    public static ActivityShouldCollectionSInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root itself, while a non-null parent
        // still lets it build layout parameters for the root. Attaching is then done explicitly
        // below, so the same path works with or without a parent.
        View root = inflater.inflate(
                R.layout.activity_should_collection_s_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is attached before bind runs. If a required child is missing, the root stays
        // added to parent while the exception propagates.
        return bind(root);
    }

    /**
     * Checks that every required child exists under rootView and returns a binding over them. It
     * also works on a view the caller inflated elsewhere, as long as that tree has all the ids and
     * its root is a LinearLayout.
     */
    @NonNull
    public static ActivityShouldCollectionSInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first view that is missing.
        int id;
        // The label marks a plain block, not a loop. break missingId jumps past the return to the
        // throwing code, and the block can never fall through because it ends in a return.
        missingId:
        {
            // Lookups run in the same order as the fields. findViewById searches rootView and its
            // descendants and returns null when no view carries the id.
            id = R.id.address;
            // findViewById casts its result to the declared type. A view that exists under this id
            // but is not a TextView therefore fails here with ClassCastException, not through the
            // missing-id path.
            TextView address = rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }

            id = R.id.after_tax_total;
            TextView afterTaxTotal = rootView.findViewById(id);
            if (afterTaxTotal == null) {
                break missingId;
            }

            id = R.id.already_booked;
            TextView alreadyBooked = rootView.findViewById(id);
            if (alreadyBooked == null) {
                break missingId;
            }

            id = R.id.booked_recycle;
            RecyclerView bookedRecycle = rootView.findViewById(id);
            if (bookedRecycle == null) {
                break missingId;
            }

            id = R.id.company;
            TextView company = rootView.findViewById(id);
            if (company == null) {
                break missingId;
            }

            id = R.id.contact_num;
            TextView contactNum = rootView.findViewById(id);
            if (contactNum == null) {
                break missingId;
            }

            id = R.id.contact_state;
            TextView contactState = rootView.findViewById(id);
            if (contactState == null) {
                break missingId;
            }

            id = R.id.contact_theme;
            TextView contactTheme = rootView.findViewById(id);
            if (contactTheme == null) {
                break missingId;
            }

            id = R.id.contact_type;
            TextView contactType = rootView.findViewById(id);
            if (contactType == null) {
                break missingId;
            }

            id = R.id.customer_name;
            TextView customerName = rootView.findViewById(id);
            if (customerName == null) {
                break missingId;
            }

            id = R.id.customer_phone;
            TextView customerPhone = rootView.findViewById(id);
            if (customerPhone == null) {
                break missingId;
            }

            id = R.id.end_time;
            TextView endTime = rootView.findViewById(id);
            if (endTime == null) {
                break missingId;
            }

            id = R.id.exigency;
            TextView exigency = rootView.findViewById(id);
            if (exigency == null) {
                break missingId;
            }

            id = R.id.header;
            // The header is fetched as a plain View and only checked for null here before it goes
            // to HeadWhiteBinding.bind. Any exception from that call leaves this method directly,
            // without the missing-id message.
            View headerView = rootView.findViewById(id);
            if (headerView == null) {
                break missingId;
            }
            com.lordetix.erpstaffapp.databinding.HeadWhiteBinding header =
                    com.lordetix.erpstaffapp.databinding.HeadWhiteBinding.bind(headerView);

            id = R.id.installment_recycle;
            RecyclerView installmentRecycle = rootView.findViewById(id);
            if (installmentRecycle == null) {
                break missingId;
            }

            id = R.id.liner_collection;
            // linerCollection is the only child looked up as a LinearLayout, so a different
            // container type at this id would fail with ClassCastException.
            LinearLayout linerCollection = rootView.findViewById(id);
            if (linerCollection == null) {
                break missingId;
            }

            id = R.id.method_payment;
            TextView methodPayment = rootView.findViewById(id);
            if (methodPayment == null) {
                break missingId;
            }

            id = R.id.no_booked;
            TextView noBooked = rootView.findViewById(id);
            if (noBooked == null) {
                break missingId;
            }

            id = R.id.num;
            TextView num = rootView.findViewById(id);
            if (num == null) {
                break missingId;
            }

            id = R.id.paper_type;
            TextView paperType = rootView.findViewById(id);
            if (paperType == null) {
                break missingId;
            }

            id = R.id.pay_title;
            TextView payTitle = rootView.findViewById(id);
            if (payTitle == null) {
                break missingId;
            }

            id = R.id.payment_how;
            TextView paymentHow = rootView.findViewById(id);
            if (paymentHow == null) {
                break missingId;
            }

            id = R.id.payment_status;
            TextView paymentStatus = rootView.findViewById(id);
            if (paymentStatus == null) {
                break missingId;
            }

            id = R.id.payment_type;
            TextView paymentType = rootView.findViewById(id);
            if (paymentType == null) {
                break missingId;
            }

            id = R.id.payment_way;
            TextView paymentWay = rootView.findViewById(id);
            if (paymentWay == null) {
                break missingId;
            }

            id = R.id.periods;
            TextView periods = rootView.findViewById(id);
            if (periods == null) {
                break missingId;
            }

            id = R.id.pre_tax_total;
            TextView preTaxTotal = rootView.findViewById(id);
            if (preTaxTotal == null) {
                break missingId;
            }

            id = R.id.rate;
            TextView rate = rootView.findViewById(id);
            if (rate == null) {
                break missingId;
            }

            id = R.id.sales_name;
            TextView salesName = rootView.findViewById(id);
            if (salesName == null) {
                break missingId;
            }

            id = R.id.sales_phone;
            TextView salesPhone = rootView.findViewById(id);
            if (salesPhone == null) {
                break missingId;
            }

            id = R.id.should_booked;
            TextView shouldBooked = rootView.findViewById(id);
            if (shouldBooked == null) {
                break missingId;
            }

            id = R.id.should_time;
            TextView shouldTime = rootView.findViewById(id);
            if (shouldTime == null) {
                break missingId;
            }

            id = R.id.start_time;
            TextView startTime = rootView.findViewById(id);
            if (startTime == null) {
                break missingId;
            }

            // Lookup order decides the report when several views are absent. If both tax and time
            // are missing, the lookup for tax breaks first, so the message names only tax and time
            // is never checked.
            id = R.id.tax;
            TextView tax = rootView.findViewById(id);
            if (tax == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.total_amount_outstanding;
            TextView totalAmountOutstanding = rootView.findViewById(id);
            if (totalAmountOutstanding == null) {
                break missingId;
            }

            id = R.id.total_amount_received;
            TextView totalAmountReceived = rootView.findViewById(id);
            if (totalAmountReceived == null) {
                break missingId;
            }

            id = R.id.total_receivables;
            TextView totalReceivables = rootView.findViewById(id);
            if (totalReceivables == null) {
                break missingId;
            }

            // Reached only when all 38 lookups succeeded. The cast requires the layout's root to
            // be a LinearLayout; otherwise ClassCastException is thrown after every check has
            // passed.
            return new ActivityShouldCollectionSInfoBinding((LinearLayout) rootView, address,
                    afterTaxTotal, alreadyBooked, bookedRecycle, company, contactNum, contactState,
                    contactTheme, contactType, customerName, customerPhone, endTime, exigency,
                    header, installmentRecycle, linerCollection, methodPayment, noBooked, num,
                    paperType, payTitle, paymentHow, paymentStatus, paymentType, paymentWay,
                    periods, preTaxTotal, rate, salesName, salesPhone, shouldBooked, shouldTime,
                    startTime, tax, time, totalAmountOutstanding, totalAmountReceived,
                    totalReceivables);
        }
        // Reached only through a break. getResourceName returns the full resource name, so the
        // message names the exact id missing from the layout. For example, if the first lookup
        // fails the message ends in "com.lordetix.erpstaffapp:id/address".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the @NonNull promise on bind: there is no null return, so a caller gets
        // either a complete binding or an exception at the point of binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
