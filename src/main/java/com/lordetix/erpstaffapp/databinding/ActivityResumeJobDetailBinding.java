/*
 * Gives typed, final references to the views of the resume job detail screen, found once when the
 * binding is built. Either inflate overload inflates the layout and passes its root to bind. bind
 * checks each id in a fixed order and either hands all results to the private constructor or
 * throws with the resource name of the first missing id. The back control and title are separate
 * fields found by id, not a nested binding. getRoot returns the LinearLayout that bind received.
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

/**
 * Binding for activity_resume_job_detail, the layout of ApplyResumeDetailActivity. Every view is
 * required, so bind fails on the first missing id.
 */
public final class ActivityResumeJobDetailBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed RelativeLayout, so the view with this id must be a RelativeLayout or a subclass; any
   * other class makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout headBack;

  /**
   * A plain TextView found by id; nothing in this class sets its text.
   */
  @NonNull
  public final TextView headTitle;

  @NonNull
  public final TextView itemSex;

  @NonNull
  public final TextView itemYear;

  @NonNull
  public final LinearLayout llSubmit;

  /**
   * The three RecyclerViews get no adapter or layout manager from this class; the caller must
   * supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final RecyclerView rvStudy;

  @NonNull
  public final RecyclerView rvWork;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBodyStatus;

  @NonNull
  public final TextView tvBodyStatusRemark;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmergencyContact;

  @NonNull
  public final TextView tvEmergencyContactRelation;

  @NonNull
  public final TextView tvGraduateSchool;

  @NonNull
  public final TextView tvHomeAddress;

  @NonNull
  public final TextView tvHomePhone;

  @NonNull
  public final TextView tvJiguan;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvMarriage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvPersonCertificate;

  @NonNull
  public final TextView tvPersonalPreference;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPositionTechang;

  @NonNull
  public final TextView tvSelfAssessment;

  @NonNull
  public final TextView tvSpeciality;

  /**
   * The doubled tv prefix comes from the id tv_tv_emergency_contact_phone; renaming that id in the
   * layout renames this field and breaks every caller that uses it.
   */
  @NonNull
  public final TextView tvTvEmergencyContactPhone;

  @NonNull
  public final TextView tvWeixin;

  /**
   * Private, so only bind builds instances, and only after every lookup returned a view. The 33
   * view parameters must follow the same order as the call in bind; since most are TextView, a
   * swap still compiles and wires fields to the wrong views.
   */
  private ActivityResumeJobDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headBack, @NonNull TextView headTitle, @NonNull TextView itemSex,
      @NonNull TextView itemYear, @NonNull LinearLayout llSubmit, @NonNull RecyclerView rvHome,
      @NonNull RecyclerView rvStudy, @NonNull RecyclerView rvWork, @NonNull TextView tvBirthday,
      @NonNull TextView tvBodyStatus, @NonNull TextView tvBodyStatusRemark,
      @NonNull TextView tvDepartment, @NonNull TextView tvEducation, @NonNull TextView tvEmail,
      @NonNull TextView tvEmergencyContact, @NonNull TextView tvEmergencyContactRelation,
      @NonNull TextView tvGraduateSchool, @NonNull TextView tvHomeAddress,
      @NonNull TextView tvHomePhone, @NonNull TextView tvJiguan, @NonNull TextView tvJob,
      @NonNull TextView tvMajor, @NonNull TextView tvMarriage, @NonNull TextView tvName,
      @NonNull TextView tvNation, @NonNull TextView tvPersonCertificate,
      @NonNull TextView tvPersonalPreference, @NonNull TextView tvPhone,
      @NonNull TextView tvPositionTechang, @NonNull TextView tvSelfAssessment,
      @NonNull TextView tvSpeciality, @NonNull TextView tvTvEmergencyContactPhone,
      @NonNull TextView tvWeixin) {
    // Fields are copied without checks; non-null values are guaranteed only by bind.
    this.rootView = rootView;
    this.headBack = headBack;
    this.headTitle = headTitle;
    this.itemSex = itemSex;
    this.itemYear = itemYear;
    this.llSubmit = llSubmit;
    this.rvHome = rvHome;
    this.rvStudy = rvStudy;
    this.rvWork = rvWork;
    this.tvBirthday = tvBirthday;
    this.tvBodyStatus = tvBodyStatus;
    this.tvBodyStatusRemark = tvBodyStatusRemark;
    this.tvDepartment = tvDepartment;
    this.tvEducation = tvEducation;
    this.tvEmail = tvEmail;
    this.tvEmergencyContact = tvEmergencyContact;
    this.tvEmergencyContactRelation = tvEmergencyContactRelation;
    this.tvGraduateSchool = tvGraduateSchool;
    this.tvHomeAddress = tvHomeAddress;
    this.tvHomePhone = tvHomePhone;
    this.tvJiguan = tvJiguan;
    this.tvJob = tvJob;
    this.tvMajor = tvMajor;
    this.tvMarriage = tvMarriage;
    this.tvName = tvName;
    this.tvNation = tvNation;
    this.tvPersonCertificate = tvPersonCertificate;
    this.tvPersonalPreference = tvPersonalPreference;
    this.tvPhone = tvPhone;
    this.tvPositionTechang = tvPositionTechang;
    this.tvSelfAssessment = tvSelfAssessment;
    this.tvSpeciality = tvSpeciality;
    this.tvTvEmergencyContactPhone = tvTvEmergencyContactPhone;
    this.tvWeixin = tvWeixin;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root stays detached and addView is
    // never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below, so bind always receives the layout root. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_resume_job_detail, parent, false);
    // Attachment happens before bind, so if a view is missing, the exception is thrown with the
    // root already added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere from this layout. findViewById searches rootView and its
   * descendants and keeps the first match, so a repeated id inside a nested section could bind to
   * that copy instead.
   */
  @NonNull
  public static ActivityResumeJobDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first required view that is missing.
    int id;
    // A failed check breaks out of this labeled block, past the return; the statements after the
    // block run only after such a break.
    missingId: {
      // Ids are checked in alphabetical order, so with both head_title and tv_phone missing, the
      // exception names head_title.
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

      // Each lookup's result is cast to the declared variable type, so an id bound to the wrong
      // kind of view ends binding with ClassCastException rather than the null branch.
      id = R.id.item_sex;
      TextView itemSex = rootView.findViewById(id);
      if (itemSex == null) {
        break missingId;
      }

      id = R.id.item_year;
      TextView itemYear = rootView.findViewById(id);
      if (itemYear == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = rootView.findViewById(id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.rv_home;
      RecyclerView rvHome = rootView.findViewById(id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.rv_study;
      RecyclerView rvStudy = rootView.findViewById(id);
      if (rvStudy == null) {
        break missingId;
      }

      id = R.id.rv_work;
      RecyclerView rvWork = rootView.findViewById(id);
      if (rvWork == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_body_status;
      TextView tvBodyStatus = rootView.findViewById(id);
      if (tvBodyStatus == null) {
        break missingId;
      }

      id = R.id.tv_body_status_remark;
      TextView tvBodyStatusRemark = rootView.findViewById(id);
      if (tvBodyStatusRemark == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = rootView.findViewById(id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_emergency_contact;
      TextView tvEmergencyContact = rootView.findViewById(id);
      if (tvEmergencyContact == null) {
        break missingId;
      }

      id = R.id.tv_emergency_contact_relation;
      TextView tvEmergencyContactRelation = rootView.findViewById(id);
      if (tvEmergencyContactRelation == null) {
        break missingId;
      }

      id = R.id.tv_graduate_school;
      TextView tvGraduateSchool = rootView.findViewById(id);
      if (tvGraduateSchool == null) {
        break missingId;
      }

      id = R.id.tv_home_address;
      TextView tvHomeAddress = rootView.findViewById(id);
      if (tvHomeAddress == null) {
        break missingId;
      }

      id = R.id.tv_home_phone;
      TextView tvHomePhone = rootView.findViewById(id);
      if (tvHomePhone == null) {
        break missingId;
      }

      id = R.id.tv_jiguan;
      TextView tvJiguan = rootView.findViewById(id);
      if (tvJiguan == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_major;
      TextView tvMajor = rootView.findViewById(id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tv_marriage;
      TextView tvMarriage = rootView.findViewById(id);
      if (tvMarriage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nation;
      TextView tvNation = rootView.findViewById(id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tv_person_certificate;
      TextView tvPersonCertificate = rootView.findViewById(id);
      if (tvPersonCertificate == null) {
        break missingId;
      }

      id = R.id.tv_personal_preference;
      TextView tvPersonalPreference = rootView.findViewById(id);
      if (tvPersonalPreference == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_position_techang;
      TextView tvPositionTechang = rootView.findViewById(id);
      if (tvPositionTechang == null) {
        break missingId;
      }

      id = R.id.tv_self_assessment;
      TextView tvSelfAssessment = rootView.findViewById(id);
      if (tvSelfAssessment == null) {
        break missingId;
      }

      id = R.id.tv_speciality;
      TextView tvSpeciality = rootView.findViewById(id);
      if (tvSpeciality == null) {
        break missingId;
      }

      id = R.id.tv_tv_emergency_contact_phone;
      TextView tvTvEmergencyContactPhone = rootView.findViewById(id);
      if (tvTvEmergencyContactPhone == null) {
        break missingId;
      }

      // Last of the 33 lookups; reaching the return means every constructor argument is non-null.
      id = R.id.tv_weixin;
      TextView tvWeixin = rootView.findViewById(id);
      if (tvWeixin == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new ActivityResumeJobDetailBinding((LinearLayout) rootView, headBack, headTitle,
          itemSex, itemYear, llSubmit, rvHome, rvStudy, rvWork, tvBirthday, tvBodyStatus,
          tvBodyStatusRemark, tvDepartment, tvEducation, tvEmail, tvEmergencyContact,
          tvEmergencyContactRelation, tvGraduateSchool, tvHomeAddress, tvHomePhone, tvJiguan, tvJob,
          tvMajor, tvMarriage, tvName, tvNation, tvPersonCertificate, tvPersonalPreference, tvPhone,
          tvPositionTechang, tvSelfAssessment, tvSpeciality, tvTvEmergencyContactPhone, tvWeixin);
    }
    // The name has the form package:type/entry, for example the app package followed by
    // :id/tv_weixin when tv_weixin is the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown to the caller of inflate or bind; there is no partial binding, since the constructor
    // is never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
