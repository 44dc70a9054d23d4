/*
 * Turns the activity_staff_info layout into a typed holder: each public final field is a view
 * found once by its id, so callers can read and fill the screen without repeated lookups. Both
 * inflate overloads inflate the layout and pass its root to bind. bind is the only path to the
 * private constructor. bind checks ids one at a time and stops at the first absent view, so it
 * either returns a binding with every field non-null or throws naming that id. The fields mix
 * plain views, LRTextView rows, three RecyclerView lists and a BGANinePhotoLayout grid from the
 * photopicker library.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.LRTextView;

/**
 * The constructor is private, so every instance comes from bind and has passed all of its null
 * checks; the instance holds its views strongly, keeping the inflated tree reachable while it
 * lives.
 */
public final class ActivityStaffInfoBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind casts the view it is given to FrameLayout, so
     * the root element must be one.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Header views are looked up first, so a layout that lacks the header reports head_back or
     * head_title before any later id.
     */
    @NonNull
    public final RelativeLayout headBack;

    @NonNull
    public final TextView headTitle;

    @NonNull
    public final ImageView ivStaffHead;

    /**
     * Fields prefixed lr are typed as the app's LRTextView; bind assigns each findViewById result
     * straight to that type, so an id that resolves to a different class fails with
     * ClassCastException.
     */
    @NonNull
    public final LRTextView lrBankAccount;

    @NonNull
    public final LRTextView lrCodingManager;

    @NonNull
    public final LRTextView lrContractEndTime;

    @NonNull
    public final LRTextView lrContractRemind;

    @NonNull
    public final LRTextView lrContractStartTime;

    @NonNull
    public final LRTextView lrDepartmentManager;

    @NonNull
    public final LRTextView lrDutySpeciality;

    @NonNull
    public final LRTextView lrEmail;

    @NonNull
    public final LRTextView lrEntryStartTime;

    @NonNull
    public final LRTextView lrHealth;

    @NonNull
    public final LRTextView lrHealthNote;

    @NonNull
    public final LRTextView lrIdCard;

    @NonNull
    public final LRTextView lrNowAddress;

    @NonNull
    public final LRTextView lrQqNumber;

    @NonNull
    public final LRTextView lrUrgencyName;

    @NonNull
    public final LRTextView lrUrgencyPhone;

    @NonNull
    public final LRTextView lrUrgencyRelation;

    @NonNull
    public final LRTextView lrWxNumber;

    /**
     * Each list is bound only as a RecyclerView; no adapter or layout manager is set anywhere in
     * this code, so the caller must supply both before items appear.
     */
    @NonNull
    public final RecyclerView recHome;

    @NonNull
    public final RecyclerView recStudy;

    @NonNull
    public final RecyclerView recWork;

    /**
     * Typed as the photopicker library's BGANinePhotoLayout, so the view at show_photos must be
     * that class or a subclass of it.
     */
    @NonNull
    public final BGANinePhotoLayout showPhotos;

    /**
     * Plain TextView fields, found after every lr, rec and show_photos lookup has succeeded.
     */
    @NonNull
    public final TextView tvBankAddress;

    @NonNull
    public final TextView tvEducation;

    @NonNull
    public final TextView tvEntryStatus;

    @NonNull
    public final TextView tvHobby;

    @NonNull
    public final TextView tvHomePhone;

    @NonNull
    public final TextView tvJobNumber;

    @NonNull
    public final TextView tvMaritalStatus;

    @NonNull
    public final TextView tvNation;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvOfficialWage;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPieceWage;

    @NonNull
    public final TextView tvSelfEvaluation;

    @NonNull
    public final TextView tvSpeciality;

    @NonNull
    public final TextView tvStaffAddress;

    @NonNull
    public final TextView tvStaffBirthday;

    @NonNull
    public final TextView tvStaffDuty;

    @NonNull
    public final TextView tvStaffName;

    @NonNull
    public final TextView tvStaffSex;

    @NonNull
    public final TextView tvTryWage;

    @NonNull
    public final TextView tvWorkPhone;

    /**
     * Only copies already-checked references into the final fields; it adds no checks or defaults,
     * so its argument order must match the field it fills.
     */
    private ActivityStaffInfoBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout headBack, @NonNull TextView headTitle,
            @NonNull ImageView ivStaffHead, @NonNull LRTextView lrBankAccount,
            @NonNull LRTextView lrCodingManager, @NonNull LRTextView lrContractEndTime,
            @NonNull LRTextView lrContractRemind, @NonNull LRTextView lrContractStartTime,
            @NonNull LRTextView lrDepartmentManager, @NonNull LRTextView lrDutySpeciality,
            @NonNull LRTextView lrEmail, @NonNull LRTextView lrEntryStartTime,
            @NonNull LRTextView lrHealth, @NonNull LRTextView lrHealthNote,
            @NonNull LRTextView lrIdCard, @NonNull LRTextView lrNowAddress,
            @NonNull LRTextView lrQqNumber, @NonNull LRTextView lrUrgencyName,
            @NonNull LRTextView lrUrgencyPhone, @NonNull LRTextView lrUrgencyRelation,
            @NonNull LRTextView lrWxNumber, @NonNull RecyclerView recHome,
            @NonNull RecyclerView recStudy, @NonNull RecyclerView recWork,
            @NonNull BGANinePhotoLayout showPhotos, @NonNull TextView tvBankAddress,
            @NonNull TextView tvEducation, @NonNull TextView tvEntryStatus, @NonNull TextView tvHobby,
            @NonNull TextView tvHomePhone, @NonNull TextView tvJobNumber,
            @NonNull TextView tvMaritalStatus, @NonNull TextView tvNation, @NonNull TextView tvNote,
            @NonNull TextView tvOfficialWage, @NonNull TextView tvPhone,
            @NonNull TextView tvPieceWage, @NonNull TextView tvSelfEvaluation,
            @NonNull TextView tvSpeciality, @NonNull TextView tvStaffAddress,
            @NonNull TextView tvStaffBirthday, @NonNull TextView tvStaffDuty,
            @NonNull TextView tvStaffName, @NonNull TextView tvStaffSex,
            @NonNull TextView tvTryWage, @NonNull TextView tvWorkPhone) {
        this.rootView = rootView;
        this.headBack = headBack;
        this.headTitle = headTitle;
        this.ivStaffHead = ivStaffHead;
        this.lrBankAccount = lrBankAccount;
        this.lrCodingManager = lrCodingManager;
        this.lrContractEndTime = lrContractEndTime;
        this.lrContractRemind = lrContractRemind;
        this.lrContractStartTime = lrContractStartTime;
        this.lrDepartmentManager = lrDepartmentManager;
        this.lrDutySpeciality = lrDutySpeciality;
        this.lrEmail = lrEmail;
        this.lrEntryStartTime = lrEntryStartTime;
        this.lrHealth = lrHealth;
        this.lrHealthNote = lrHealthNote;
        this.lrIdCard = lrIdCard;
        this.lrNowAddress = lrNowAddress;
        this.lrQqNumber = lrQqNumber;
        this.lrUrgencyName = lrUrgencyName;
        this.lrUrgencyPhone = lrUrgencyPhone;
        this.lrUrgencyRelation = lrUrgencyRelation;
        this.lrWxNumber = lrWxNumber;
        this.recHome = recHome;
        this.recStudy = recStudy;
        this.recWork = recWork;
        this.showPhotos = showPhotos;
        this.tvBankAddress = tvBankAddress;
        this.tvEducation = tvEducation;
        this.tvEntryStatus = tvEntryStatus;
        this.tvHobby = tvHobby;
        this.tvHomePhone = tvHomePhone;
        this.tvJobNumber = tvJobNumber;
        this.tvMaritalStatus = tvMaritalStatus;
        this.tvNation = tvNation;
        this.tvNote = tvNote;
        this.tvOfficialWage = tvOfficialWage;
        this.tvPhone = tvPhone;
        this.tvPieceWage = tvPieceWage;
        this.tvSelfEvaluation = tvSelfEvaluation;
        this.tvSpeciality = tvSpeciality;
        this.tvStaffAddress = tvStaffAddress;
        this.tvStaffBirthday = tvStaffBirthday;
        this.tvStaffDuty = tvStaffDuty;
        this.tvStaffName = tvStaffName;
        this.tvStaffSex = tvStaffSex;
        this.tvTryWage = tvTryWage;
        this.tvWorkPhone = tvWorkPhone;
    }

    /**
     * Returns the same FrameLayout that was passed to bind, which is what the caller hands to
     * setContentView or adds to a parent.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStaffInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for no parent and no attach, so the result is detached until the caller places
        // getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStaffInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root instead of parent,
        // which is the view bind must receive; parent, when given, still shapes the root's
        // LayoutParams.
        View root = inflater.inflate(R.layout.activity_staff_info, parent, false);
        // Attaching happens here rather than inside the inflater; a caller that passes true must
        // also pass a non-null parent, or this addView call fails.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends in bind, so a layout missing any required id fails here rather
        // than later when a field is used.
        return bind(root);
    }

    @NonNull
    public static ActivityStaffInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            // Worked case: if head_back is found but head_title is not, id becomes
            // R.id.head_title, findViewById returns null, and the break leaves the labeled block
            // with id still equal to R.id.head_title. The message then names head_title even if
            // later views are absent as well.
            id = R.id.head_back;
            // findViewById checks rootView and then its descendants, returning the first view with
            // a matching id, so a duplicated id binds whichever copy that traversal reaches first.
            RelativeLayout headBack = rootView.findViewById(id);
            if (headBack == null) {
                break missingId;
            }

            id = R.id.head_title;
            TextView headTitle = rootView.findViewById(id);
            if (headTitle == null) {
                break missingId;
            }

            id = R.id.iv_staff_head;
            ImageView ivStaffHead = rootView.findViewById(id);
            if (ivStaffHead == null) {
                break missingId;
            }

            id = R.id.lr_bank_account;
            // Assigning to LRTextView is an unchecked generic cast; the null check below catches
            // an absent id but not a view of another class at that id.
            LRTextView lrBankAccount = rootView.findViewById(id);
            if (lrBankAccount == null) {
                break missingId;
            }

            id = R.id.lr_coding_manager;
            LRTextView lrCodingManager = rootView.findViewById(id);
            if (lrCodingManager == null) {
                break missingId;
            }

            id = R.id.lr_contract_end_time;
            LRTextView lrContractEndTime = rootView.findViewById(id);
            if (lrContractEndTime == null) {
                break missingId;
            }

            id = R.id.lr_contract_remind;
            LRTextView lrContractRemind = rootView.findViewById(id);
            if (lrContractRemind == null) {
                break missingId;
            }

            id = R.id.lr_contract_start_time;
            LRTextView lrContractStartTime = rootView.findViewById(id);
            if (lrContractStartTime == null) {
                break missingId;
            }

            id = R.id.lr_department_manager;
            LRTextView lrDepartmentManager = rootView.findViewById(id);
            if (lrDepartmentManager == null) {
                break missingId;
            }

            id = R.id.lr_duty_speciality;
            LRTextView lrDutySpeciality = rootView.findViewById(id);
            if (lrDutySpeciality == null) {
                break missingId;
            }

            id = R.id.lr_email;
            LRTextView lrEmail = rootView.findViewById(id);
            if (lrEmail == null) {
                break missingId;
            }

            id = R.id.lr_entry_start_time;
            LRTextView lrEntryStartTime = rootView.findViewById(id);
            if (lrEntryStartTime == null) {
                break missingId;
            }

            id = R.id.lr_health;
            LRTextView lrHealth = rootView.findViewById(id);
            if (lrHealth == null) {
                break missingId;
            }

            id = R.id.lr_health_note;
            LRTextView lrHealthNote = rootView.findViewById(id);
            if (lrHealthNote == null) {
                break missingId;
            }

            id = R.id.lr_id_card;
            LRTextView lrIdCard = rootView.findViewById(id);
            if (lrIdCard == null) {
                break missingId;
            }

            id = R.id.lr_now_address;
            LRTextView lrNowAddress = rootView.findViewById(id);
            if (lrNowAddress == null) {
                break missingId;
            }

            id = R.id.lr_qq_number;
            LRTextView lrQqNumber = rootView.findViewById(id);
            if (lrQqNumber == null) {
                break missingId;
            }

            id = R.id.lr_urgency_name;
            LRTextView lrUrgencyName = rootView.findViewById(id);
            if (lrUrgencyName == null) {
                break missingId;
            }

            id = R.id.lr_urgency_phone;
            LRTextView lrUrgencyPhone = rootView.findViewById(id);
            if (lrUrgencyPhone == null) {
                break missingId;
            }

            id = R.id.lr_urgency_relation;
            LRTextView lrUrgencyRelation = rootView.findViewById(id);
            if (lrUrgencyRelation == null) {
                break missingId;
            }

            id = R.id.lr_wx_number;
            LRTextView lrWxNumber = rootView.findViewById(id);
            if (lrWxNumber == null) {
                break missingId;
            }

            id = R.id.rec_home;
            // Each RecyclerView is found the same way as the text views; a missing list is
            // reported by its own id, for example rec_study if rec_home exists but rec_study does
            // not.
            RecyclerView recHome = rootView.findViewById(id);
            if (recHome == null) {
                break missingId;
            }

            id = R.id.rec_study;
            RecyclerView recStudy = rootView.findViewById(id);
            if (recStudy == null) {
                break missingId;
            }

            id = R.id.rec_work;
            RecyclerView recWork = rootView.findViewById(id);
            if (recWork == null) {
                break missingId;
            }

            id = R.id.show_photos;
            // Like the other lookups, this requires the view to sit inside rootView's own subtree;
            // a view elsewhere in the window is not found and counts as missing.
            BGANinePhotoLayout showPhotos = rootView.findViewById(id);
            if (showPhotos == null) {
                break missingId;
            }

            id = R.id.tv_bank_address;
            TextView tvBankAddress = rootView.findViewById(id);
            if (tvBankAddress == null) {
                break missingId;
            }

            id = R.id.tv_education;
            TextView tvEducation = rootView.findViewById(id);
            if (tvEducation == null) {
                break missingId;
            }

            id = R.id.tv_entry_status;
            TextView tvEntryStatus = rootView.findViewById(id);
            if (tvEntryStatus == null) {
                break missingId;
            }

            id = R.id.tv_hobby;
            TextView tvHobby = rootView.findViewById(id);
            if (tvHobby == null) {
                break missingId;
            }

            id = R.id.tv_home_phone;
            TextView tvHomePhone = rootView.findViewById(id);
            if (tvHomePhone == null) {
                break missingId;
            }

            id = R.id.tv_job_number;
            TextView tvJobNumber = rootView.findViewById(id);
            if (tvJobNumber == null) {
                break missingId;
            }

            id = R.id.tv_marital_status;
            TextView tvMaritalStatus = rootView.findViewById(id);
            if (tvMaritalStatus == null) {
                break missingId;
            }

            id = R.id.tv_nation;
            TextView tvNation = rootView.findViewById(id);
            if (tvNation == null) {
                break missingId;
            }

            id = R.id.tv_note;
            TextView tvNote = rootView.findViewById(id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tv_official_wage;
            TextView tvOfficialWage = rootView.findViewById(id);
            if (tvOfficialWage == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_piece_wage;
            TextView tvPieceWage = rootView.findViewById(id);
            if (tvPieceWage == null) {
                break missingId;
            }

            id = R.id.tv_self_evaluation;
            TextView tvSelfEvaluation = rootView.findViewById(id);
            if (tvSelfEvaluation == null) {
                break missingId;
            }

            id = R.id.tv_speciality;
            TextView tvSpeciality = rootView.findViewById(id);
            if (tvSpeciality == null) {
                break missingId;
            }

            id = R.id.tv_staff_address;
            TextView tvStaffAddress = rootView.findViewById(id);
            if (tvStaffAddress == null) {
                break missingId;
            }

            id = R.id.tv_staff_birthday;
            TextView tvStaffBirthday = rootView.findViewById(id);
            if (tvStaffBirthday == null) {
                break missingId;
            }

            id = R.id.tv_staff_duty;
            TextView tvStaffDuty = rootView.findViewById(id);
            if (tvStaffDuty == null) {
                break missingId;
            }

            id = R.id.tv_staff_name;
            TextView tvStaffName = rootView.findViewById(id);
            if (tvStaffName == null) {
                break missingId;
            }

            id = R.id.tv_staff_sex;
            TextView tvStaffSex = rootView.findViewById(id);
            if (tvStaffSex == null) {
                break missingId;
            }

            id = R.id.tv_try_wage;
            TextView tvTryWage = rootView.findViewById(id);
            if (tvTryWage == null) {
                break missingId;
            }

            id = R.id.tv_work_phone;
            // Last required lookup; passing this check means every field the constructor needs is
            // non-null.
            TextView tvWorkPhone = rootView.findViewById(id);
            if (tvWorkPhone == null) {
                break missingId;
            }

            // The cast runs only after all lookups succeed, so a root that is not a FrameLayout
            // passes every check and then fails here with ClassCastException.
            return new ActivityStaffInfoBinding((FrameLayout) rootView, headBack, headTitle,
                    ivStaffHead, lrBankAccount, lrCodingManager, lrContractEndTime, lrContractRemind,
                    lrContractStartTime, lrDepartmentManager, lrDutySpeciality, lrEmail,
                    lrEntryStartTime, lrHealth, lrHealthNote, lrIdCard, lrNowAddress, lrQqNumber,
                    lrUrgencyName, lrUrgencyPhone, lrUrgencyRelation, lrWxNumber, recHome,
                    recStudy, recWork, showPhotos, tvBankAddress, tvEducation, tvEntryStatus,
                    tvHobby, tvHomePhone, tvJobNumber, tvMaritalStatus, tvNation, tvNote,
                    tvOfficialWage, tvPhone, tvPieceWage, tvSelfEvaluation, tvSpeciality,
                    tvStaffAddress, tvStaffBirthday, tvStaffDuty, tvStaffName, tvStaffSex,
                    tvTryWage, tvWorkPhone);
        }
        // This is reached only when a lookup returned null, and id still holds that view's id. The
        // message names only the first missing view in lookup order, for example
        // "com.lordetix.erpstaffapp:id/tv_work_phone". A layout that lacks several views fails once
        // per missing view, in the alphabetical id order used below.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see this as NullPointerException from bind or either inflate overload; it is not
        // caught anywhere here, so inflation of a broken layout stops at this throw.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
