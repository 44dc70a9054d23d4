/*
 * Binds the views of the activity_add_attendance_group layout to typed fields, so callers reach
 * them without doing their own lookups. Both inflate methods inflate the layout resource and pass
 * its root to bind. Bind looks up 39 child views by id, wraps the view with id head in a
 * HeadWhiteBinding, and hands them all to the private constructor. Only bind creates instances,
 * and it throws when any lookup returns null, so every field of a built object is set. Callers can
 * also call bind directly on a view already inflated from this layout, whose root must be a
 * LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityAddAttendanceGroupBinding implements ViewBinding {
    /**
     * The root of the bound hierarchy, kept private and exposed through getRoot. Bind casts the
     * view it receives to LinearLayout before it is stored here.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * cardDate, cardTimes and edName are declared as EditText, the editable subclass of TextView,
     * while the other text fields use plain TextView.
     */
    @NonNull
    public final EditText cardDate;
    @NonNull
    public final TextView cardName;
    @NonNull
    public final EditText cardTimes;
    /**
     * departmentRecycle, gpsRecycle, personRecycle, principalRecycle and wifiRecycle are
     * RecyclerViews that this class only locates; nothing here sets an adapter or a layout manager
     * on them.
     */
    @NonNull
    public final RecyclerView departmentRecycle;
    @NonNull
    public final EditText edName;
    @NonNull
    public final TextView friday;
    @NonNull
    public final TextView gpsAdd;
    @NonNull
    public final TextView gpsClock;
    @NonNull
    public final RecyclerView gpsRecycle;
    /**
     * This is not the header view itself but a nested HeadWhiteBinding that bind builds from the
     * view with id head, so the header's children are reached through this object.
     */
    @NonNull
    public final HeadWhiteBinding head;
    @NonNull
    public final TextView instantTakeEffect;
    /**
     * linerCard, linerGps, linerPerson, linerWifi and llNeedApproval are LinearLayout containers
     * found under the root; like every field, they are non-null once bind has returned.
     */
    @NonNull
    public final LinearLayout linerCard;
    @NonNull
    public final LinearLayout linerGps;
    @NonNull
    public final LinearLayout linerPerson;
    @NonNull
    public final LinearLayout linerWifi;
    @NonNull
    public final LinearLayout llNeedApproval;
    /**
     * Each of the seven weekday fields has its own id and its own null check, so removing any
     * single one of them from the layout makes bind fail.
     */
    @NonNull
    public final TextView monday;
    @NonNull
    public final TextView nextDayTakeEffect;
    @NonNull
    public final TextView noAllIn;
    @NonNull
    public final RecyclerView personRecycle;
    @NonNull
    public final RecyclerView principalRecycle;
    @NonNull
    public final TextView saturday;
    @NonNull
    public final TextView save;
    @NonNull
    public final TextView selectDepartment;
    @NonNull
    public final TextView selectPerson;
    @NonNull
    public final TextView selectPrincipal;
    @NonNull
    public final TextView selectShift;
    @NonNull
    public final TextView sunday;
    @NonNull
    public final TextView thursday;
    @NonNull
    public final TextView tuesday;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvYes;
    @NonNull
    public final TextView wednesday;
    @NonNull
    public final TextView wifiAdd;
    @NonNull
    public final TextView wifiClock;
    @NonNull
    public final RecyclerView wifiRecycle;
    @NonNull
    public final TextView yesAllIn;
    @NonNull
    public final TextView yesField;
    @NonNull
    public final TextView yesReissueCard;

    /**
     * Private, so bind is the single way to build an instance. The parameters come in the same
     * alphabetical order in which bind looks them up, and each is stored without a further check
     * because bind has already rejected nulls.
     */
    private ActivityAddAttendanceGroupBinding(@NonNull LinearLayout rootView,
        @NonNull EditText cardDate, @NonNull TextView cardName, @NonNull EditText cardTimes,
        @NonNull RecyclerView departmentRecycle, @NonNull EditText edName,
        @NonNull TextView friday, @NonNull TextView gpsAdd, @NonNull TextView gpsClock,
        @NonNull RecyclerView gpsRecycle, @NonNull HeadWhiteBinding head,
        @NonNull TextView instantTakeEffect, @NonNull LinearLayout linerCard,
        @NonNull LinearLayout linerGps, @NonNull LinearLayout linerPerson,
        @NonNull LinearLayout linerWifi, @NonNull LinearLayout llNeedApproval,
        @NonNull TextView monday, @NonNull TextView nextDayTakeEffect, @NonNull TextView noAllIn,
        @NonNull RecyclerView personRecycle, @NonNull RecyclerView principalRecycle,
        @NonNull TextView saturday, @NonNull TextView save, @NonNull TextView selectDepartment,
        @NonNull TextView selectPerson, @NonNull TextView selectPrincipal,
        @NonNull TextView selectShift, @NonNull TextView sunday, @NonNull TextView thursday,
        @NonNull TextView tuesday, @NonNull TextView tvNo, @NonNull TextView tvYes,
        @NonNull TextView wednesday, @NonNull TextView wifiAdd, @NonNull TextView wifiClock,
        @NonNull RecyclerView wifiRecycle, @NonNull TextView yesAllIn, @NonNull TextView yesField,
        @NonNull TextView yesReissueCard) {
        this.rootView = rootView;
        this.cardDate = cardDate;
        this.cardName = cardName;
        this.cardTimes = cardTimes;
        this.departmentRecycle = departmentRecycle;
        this.edName = edName;
        this.friday = friday;
        this.gpsAdd = gpsAdd;
        this.gpsClock = gpsClock;
        this.gpsRecycle = gpsRecycle;
        this.head = head;
        this.instantTakeEffect = instantTakeEffect;
        this.linerCard = linerCard;
        this.linerGps = linerGps;
        this.linerPerson = linerPerson;
        this.linerWifi = linerWifi;
        this.llNeedApproval = llNeedApproval;
        this.monday = monday;
        this.nextDayTakeEffect = nextDayTakeEffect;
        this.noAllIn = noAllIn;
        this.personRecycle = personRecycle;
        this.principalRecycle = principalRecycle;
        this.saturday = saturday;
        this.save = save;
        this.selectDepartment = selectDepartment;
        this.selectPerson = selectPerson;
        this.selectPrincipal = selectPrincipal;
        this.selectShift = selectShift;
        this.sunday = sunday;
        this.thursday = thursday;
        this.tuesday = tuesday;
        this.tvNo = tvNo;
        this.tvYes = tvYes;
        this.wednesday = wednesday;
        this.wifiAdd = wifiAdd;
        this.wifiClock = wifiClock;
        this.wifiRecycle = wifiRecycle;
        this.yesAllIn = yesAllIn;
        this.yesField = yesField;
        this.yesReissueCard = yesReissueCard;
    }

    /**
     * Returns the same LinearLayout that was passed to bind; after inflate(inflater) it is the
     * freshly inflated layout root, not yet attached to any parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false). With no parent, the inflater has no container
     * from which to build layout params for the root, and nothing is attached.
     */
    @NonNull
    public static ActivityAddAttendanceGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it is dereferenced to add the
     * root. When it is false, parent may be null or serve only as the source of layout params.
     */
    @NonNull
    public static ActivityAddAttendanceGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than parent. That keeps the value handed to bind castable to LinearLayout, while
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_add_attendance_group, parent, false);
        // The root is added to parent before bind runs, so if a required view is missing, the
        // exception is raised with the root already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the 39 required ids in alphabetical order of their field names and stops at the first
     * null. A null lookup breaks out of the labeled block to the exception below, while full
     * success returns from inside the block.
     */
    @NonNull
    public static ActivityAddAttendanceGroupBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.card_date;
            // findViewById searches rootView and all its descendants, so these views may sit at
            // any depth under the root, not only as direct children.
            EditText cardDate = rootView.findViewById(id);
            if (cardDate == null) {
                break missingId;
            }

            id = R.id.card_name;
            TextView cardName = rootView.findViewById(id);
            if (cardName == null) {
                break missingId;
            }

            id = R.id.card_times;
            EditText cardTimes = rootView.findViewById(id);
            if (cardTimes == null) {
                break missingId;
            }

            id = R.id.department_recycle;
            RecyclerView departmentRecycle = rootView.findViewById(id);
            if (departmentRecycle == null) {
                break missingId;
            }

            id = R.id.ed_name;
            EditText edName = rootView.findViewById(id);
            if (edName == null) {
                break missingId;
            }

            id = R.id.friday;
            TextView friday = rootView.findViewById(id);
            if (friday == null) {
                break missingId;
            }

            id = R.id.gps_add;
            TextView gpsAdd = rootView.findViewById(id);
            if (gpsAdd == null) {
                break missingId;
            }

            id = R.id.gps_clock;
            TextView gpsClock = rootView.findViewById(id);
            if (gpsClock == null) {
                break missingId;
            }

            id = R.id.gps_recycle;
            RecyclerView gpsRecycle = rootView.findViewById(id);
            if (gpsRecycle == null) {
                break missingId;
            }

            id = R.id.head;
            // Looked up as a plain View and null-checked before HeadWhiteBinding.bind is called,
            // so a missing head is reported here under its own id instead of reaching the nested
            // bind.
            View head = rootView.findViewById(id);
            if (head == null) {
                break missingId;
            }
            // The nested binding is made partway through the sequence; if this call throws, the
            // later lookups, starting with instant_take_effect, are never attempted.
            HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

            id = R.id.instant_take_effect;
            TextView instantTakeEffect = rootView.findViewById(id);
            if (instantTakeEffect == null) {
                break missingId;
            }

            id = R.id.liner_card;
            LinearLayout linerCard = rootView.findViewById(id);
            if (linerCard == null) {
                break missingId;
            }

            id = R.id.liner_gps;
            LinearLayout linerGps = rootView.findViewById(id);
            if (linerGps == null) {
                break missingId;
            }

            id = R.id.liner_person;
            LinearLayout linerPerson = rootView.findViewById(id);
            if (linerPerson == null) {
                break missingId;
            }

            id = R.id.liner_wifi;
            LinearLayout linerWifi = rootView.findViewById(id);
            if (linerWifi == null) {
                break missingId;
            }

            id = R.id.ll_need_approval;
            LinearLayout llNeedApproval = rootView.findViewById(id);
            if (llNeedApproval == null) {
                break missingId;
            }

            id = R.id.monday;
            TextView monday = rootView.findViewById(id);
            if (monday == null) {
                break missingId;
            }

            id = R.id.next_day_take_effect;
            TextView nextDayTakeEffect = rootView.findViewById(id);
            if (nextDayTakeEffect == null) {
                break missingId;
            }

            id = R.id.no_all_in;
            TextView noAllIn = rootView.findViewById(id);
            if (noAllIn == null) {
                break missingId;
            }

            id = R.id.person_recycle;
            RecyclerView personRecycle = rootView.findViewById(id);
            if (personRecycle == null) {
                break missingId;
            }

            id = R.id.principal_recycle;
            RecyclerView principalRecycle = rootView.findViewById(id);
            if (principalRecycle == null) {
                break missingId;
            }

            id = R.id.saturday;
            TextView saturday = rootView.findViewById(id);
            if (saturday == null) {
                break missingId;
            }

            id = R.id.save;
            TextView save = rootView.findViewById(id);
            if (save == null) {
                break missingId;
            }

            id = R.id.select_department;
            TextView selectDepartment = rootView.findViewById(id);
            if (selectDepartment == null) {
                break missingId;
            }

            id = R.id.select_person;
            TextView selectPerson = rootView.findViewById(id);
            if (selectPerson == null) {
                break missingId;
            }

            id = R.id.select_principal;
            TextView selectPrincipal = rootView.findViewById(id);
            if (selectPrincipal == null) {
                break missingId;
            }

            id = R.id.select_shift;
            TextView selectShift = rootView.findViewById(id);
            if (selectShift == null) {
                break missingId;
            }

            id = R.id.sunday;
            TextView sunday = rootView.findViewById(id);
            if (sunday == null) {
                break missingId;
            }

            id = R.id.thursday;
            TextView thursday = rootView.findViewById(id);
            if (thursday == null) {
                break missingId;
            }

            id = R.id.tuesday;
            TextView tuesday = rootView.findViewById(id);
            if (tuesday == null) {
                break missingId;
            }

            id = R.id.tv_no;
            TextView tvNo = rootView.findViewById(id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tv_yes;
            TextView tvYes = rootView.findViewById(id);
            if (tvYes == null) {
                break missingId;
            }

            id = R.id.wednesday;
            TextView wednesday = rootView.findViewById(id);
            if (wednesday == null) {
                break missingId;
            }

            id = R.id.wifi_add;
            TextView wifiAdd = rootView.findViewById(id);
            if (wifiAdd == null) {
                break missingId;
            }

            id = R.id.wifi_clock;
            TextView wifiClock = rootView.findViewById(id);
            if (wifiClock == null) {
                break missingId;
            }

            id = R.id.wifi_recycle;
            RecyclerView wifiRecycle = rootView.findViewById(id);
            if (wifiRecycle == null) {
                break missingId;
            }

            id = R.id.yes_all_in;
            TextView yesAllIn = rootView.findViewById(id);
            if (yesAllIn == null) {
                break missingId;
            }

            id = R.id.yes_field;
            TextView yesField = rootView.findViewById(id);
            if (yesField == null) {
                break missingId;
            }

            // Last of the 39 checks. If only yes_reissue_card is absent, the 38 earlier lookups
            // all succeed, and this break makes the message end in id/yes_reissue_card.
            id = R.id.yes_reissue_card;
            TextView yesReissueCard = rootView.findViewById(id);
            if (yesReissueCard == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout. A complete hierarchy under a root
            // of another class fails here with ClassCastException rather than with the
            // missing-view error.
            return new ActivityAddAttendanceGroupBinding((LinearLayout) rootView, cardDate,
                cardName, cardTimes, departmentRecycle, edName, friday, gpsAdd, gpsClock,
                gpsRecycle, binding_head, instantTakeEffect, linerCard, linerGps, linerPerson,
                linerWifi, llNeedApproval, monday, nextDayTakeEffect, noAllIn, personRecycle,
                principalRecycle, saturday, save, selectDepartment, selectPerson, selectPrincipal,
                selectShift, sunday, thursday, tuesday, tvNo, tvYes, wednesday, wifiAdd, wifiClock,
                wifiRecycle, yesAllIn, yesField, yesReissueCard);
        }
        // id still holds the value from the lookup that failed. getResourceName returns the full
        // "package:type/entry" form, for example "com.lordetix.erpstaffapp:id/card_date" when
        // card_date is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a missing layout view surfaces with the same
        // exception type as a null dereference. The message is the fixed prefix plus the resource
        // name, for example "Missing required view with ID: com.lordetix.erpstaffapp:id/save".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
