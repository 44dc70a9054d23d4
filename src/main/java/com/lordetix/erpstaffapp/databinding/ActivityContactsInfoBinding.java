/*
 * Exposes each of the 44 views of the activity_contacts_info layout as a final, non-null field,
 * found once so callers skip repeated findViewById calls. Either inflate overload inflates the
 * layout detached, attaches it to a parent when asked, and passes the root to bind, the single
 * place that looks views up. bind walks the ids in a fixed order, aborts at the first id not
 * found, and otherwise passes every view to the private constructor. No nested binding is
 * involved, and nothing is mutable after construction.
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

/**
 * Binding for activity_contacts_info, the layout of ContactsInfoActivity. Every view is required,
 * so bind fails on the first missing id.
 */
public final class ActivityContactsInfoBinding implements ViewBinding {
  /**
   * Private root typed as LinearLayout. bind casts the passed view to this type, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout rather than View, so the view carrying head_back must be a
   * RelativeLayout or a subclass; otherwise bind throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout headBack;

  @NonNull
  public final ImageView headSure;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ImageView ivPicture;

  /**
   * A LinearLayout found by id within the tree. rootView, by contrast, is the passed view itself
   * and is taken without any id lookup.
   */
  @NonNull
  public final LinearLayout llSubmit;

  /**
   * The tv-prefixed fields that follow are all TextViews, each bound from the id with the same
   * name in snake case; for example, tvMobilePhone1 comes from tv_mobile_phone1.
   */
  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBodyType;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCarColor;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDisease;

  @NonNull
  public final TextView tvDrink;

  @NonNull
  public final TextView tvDrinkLevel;

  @NonNull
  public final TextView tvDrinkType;

  @NonNull
  public final TextView tvDrivingLicense;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGraduateSchool;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHomeAddress;

  @NonNull
  public final TextView tvHomePhone;

  @NonNull
  public final TextView tvJikou;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvMobilePhone1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvNativePlace;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvShoeSize;

  @NonNull
  public final TextView tvSmoke;

  @NonNull
  public final TextView tvSmokeType;

  @NonNull
  public final TextView tvTea;

  @NonNull
  public final TextView tvTeaType;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeixin;

  /**
   * Only bind calls this. The 44 view parameters after rootView are positional, and most share the
   * TextView type, so reordering them here or in bind's call would still compile but would wire
   * fields to the wrong views.
   */
  private ActivityContactsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headBack, @NonNull ImageView headSure, @NonNull TextView headTitle,
      @NonNull ImageView ivPicture, @NonNull LinearLayout llSubmit, @NonNull TextView tvAge,
      @NonNull TextView tvBirthday, @NonNull TextView tvBodyType, @NonNull TextView tvCar,
      @NonNull TextView tvCarColor, @NonNull TextView tvCarNumber, @NonNull TextView tvCarType,
      @NonNull TextView tvCustomerName, @NonNull TextView tvDegree, @NonNull TextView tvDepartment,
      @NonNull TextView tvDisease, @NonNull TextView tvDrink, @NonNull TextView tvDrinkLevel,
      @NonNull TextView tvDrinkType, @NonNull TextView tvDrivingLicense,
      @NonNull TextView tvEducation, @NonNull TextView tvEmail, @NonNull TextView tvGraduateSchool,
      @NonNull TextView tvHeight, @NonNull TextView tvHomeAddress, @NonNull TextView tvHomePhone,
      @NonNull TextView tvJikou, @NonNull TextView tvJob, @NonNull TextView tvLike,
      @NonNull TextView tvMajor, @NonNull TextView tvMobilePhone1, @NonNull TextView tvName,
      @NonNull TextView tvNation, @NonNull TextView tvNativePlace, @NonNull TextView tvQq,
      @NonNull TextView tvSex, @NonNull TextView tvShoeSize, @NonNull TextView tvSmoke,
      @NonNull TextView tvSmokeType, @NonNull TextView tvTea, @NonNull TextView tvTeaType,
      @NonNull TextView tvTelephone, @NonNull TextView tvWeight, @NonNull TextView tvWeixin) {
    // Stores references only; text, images and click handling are all left for the caller to set
    // on these fields.
    this.rootView = rootView;
    this.headBack = headBack;
    this.headSure = headSure;
    this.headTitle = headTitle;
    this.ivPicture = ivPicture;
    this.llSubmit = llSubmit;
    this.tvAge = tvAge;
    this.tvBirthday = tvBirthday;
    this.tvBodyType = tvBodyType;
    this.tvCar = tvCar;
    this.tvCarColor = tvCarColor;
    this.tvCarNumber = tvCarNumber;
    this.tvCarType = tvCarType;
    this.tvCustomerName = tvCustomerName;
    this.tvDegree = tvDegree;
    this.tvDepartment = tvDepartment;
    this.tvDisease = tvDisease;
    this.tvDrink = tvDrink;
    this.tvDrinkLevel = tvDrinkLevel;
    this.tvDrinkType = tvDrinkType;
    this.tvDrivingLicense = tvDrivingLicense;
    this.tvEducation = tvEducation;
    this.tvEmail = tvEmail;
    this.tvGraduateSchool = tvGraduateSchool;
    this.tvHeight = tvHeight;
    this.tvHomeAddress = tvHomeAddress;
    this.tvHomePhone = tvHomePhone;
    this.tvJikou = tvJikou;
    this.tvJob = tvJob;
    this.tvLike = tvLike;
    this.tvMajor = tvMajor;
    this.tvMobilePhone1 = tvMobilePhone1;
    this.tvName = tvName;
    this.tvNation = tvNation;
    this.tvNativePlace = tvNativePlace;
    this.tvQq = tvQq;
    this.tvSex = tvSex;
    this.tvShoeSize = tvShoeSize;
    this.tvSmoke = tvSmoke;
    this.tvSmokeType = tvSmokeType;
    this.tvTea = tvTea;
    this.tvTeaType = tvTeaType;
    this.tvTelephone = tvTelephone;
    this.tvWeight = tvWeight;
    this.tvWeixin = tvWeixin;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the stored LinearLayout, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached variant: the parent is null and attachToParent is false, so the caller decides where
   * the root goes.
   */
  @NonNull
  public static ActivityContactsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below, so bind always receives the layout root. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_contacts_info, parent, false);
    // Adding the root by hand keeps the inflated value the layout root. inflate with attach true
    // would return the parent, and bind would then search from the parent and cast it instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception here comes from bind: NullPointerException for a missing id,
    // ClassCastException for a view of the wrong class.
    return bind(root);
  }

  /**
   * Accepts a root obtained any way, for example from an activity's content view. Ids are searched
   * in rootView and all its descendants, and the first match is taken.
   */
  @NonNull
  public static ActivityContactsInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first required view that is missing.
    int id;
    // The whole lookup sits in a labeled block. A break leaves the block with id still naming the
    // failed lookup, while success returns from inside.
    missingId: {
      id = R.id.head_back;
      // The generic findViewById result is cast to the local's type on assignment, so a found view
      // of the wrong class fails here rather than at the null check.
      RelativeLayout headBack = rootView.findViewById(id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.head_sure;
      ImageView headSure = rootView.findViewById(id);
      if (headSure == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = rootView.findViewById(id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = rootView.findViewById(id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_body_type;
      TextView tvBodyType = rootView.findViewById(id);
      if (tvBodyType == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = rootView.findViewById(id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_car_color;
      TextView tvCarColor = rootView.findViewById(id);
      if (tvCarColor == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = rootView.findViewById(id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_degree;
      TextView tvDegree = rootView.findViewById(id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_disease;
      TextView tvDisease = rootView.findViewById(id);
      if (tvDisease == null) {
        break missingId;
      }

      id = R.id.tv_drink;
      TextView tvDrink = rootView.findViewById(id);
      if (tvDrink == null) {
        break missingId;
      }

      id = R.id.tv_drink_level;
      TextView tvDrinkLevel = rootView.findViewById(id);
      if (tvDrinkLevel == null) {
        break missingId;
      }

      id = R.id.tv_drink_type;
      TextView tvDrinkType = rootView.findViewById(id);
      if (tvDrinkType == null) {
        break missingId;
      }

      id = R.id.tv_driving_license;
      TextView tvDrivingLicense = rootView.findViewById(id);
      if (tvDrivingLicense == null) {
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

      id = R.id.tv_graduate_school;
      TextView tvGraduateSchool = rootView.findViewById(id);
      if (tvGraduateSchool == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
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

      id = R.id.tv_jikou;
      TextView tvJikou = rootView.findViewById(id);
      if (tvJikou == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_major;
      TextView tvMajor = rootView.findViewById(id);
      if (tvMajor == null) {
        break missingId;
      }

      // Ids are checked in alphabetical order of field name, so if tv_job and tv_weixin are both
      // absent, the error names tv_job.
      id = R.id.tv_mobile_phone1;
      TextView tvMobilePhone1 = rootView.findViewById(id);
      if (tvMobilePhone1 == null) {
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

      id = R.id.tv_native_place;
      TextView tvNativePlace = rootView.findViewById(id);
      if (tvNativePlace == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_shoe_size;
      TextView tvShoeSize = rootView.findViewById(id);
      if (tvShoeSize == null) {
        break missingId;
      }

      id = R.id.tv_smoke;
      TextView tvSmoke = rootView.findViewById(id);
      if (tvSmoke == null) {
        break missingId;
      }

      id = R.id.tv_smoke_type;
      TextView tvSmokeType = rootView.findViewById(id);
      if (tvSmokeType == null) {
        break missingId;
      }

      id = R.id.tv_tea;
      TextView tvTea = rootView.findViewById(id);
      if (tvTea == null) {
        break missingId;
      }

      id = R.id.tv_tea_type;
      TextView tvTeaType = rootView.findViewById(id);
      if (tvTeaType == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = rootView.findViewById(id);
      if (tvTelephone == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // After this last check all 44 lookups have succeeded, so the block returns and the throw
      // below is skipped.
      id = R.id.tv_weixin;
      TextView tvWeixin = rootView.findViewById(id);
      if (tvWeixin == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new ActivityContactsInfoBinding((LinearLayout) rootView, headBack, headSure, headTitle,
          ivPicture, llSubmit, tvAge, tvBirthday, tvBodyType, tvCar, tvCarColor, tvCarNumber,
          tvCarType, tvCustomerName, tvDegree, tvDepartment, tvDisease, tvDrink, tvDrinkLevel,
          tvDrinkType, tvDrivingLicense, tvEducation, tvEmail, tvGraduateSchool, tvHeight,
          tvHomeAddress, tvHomePhone, tvJikou, tvJob, tvLike, tvMajor, tvMobilePhone1, tvName,
          tvNation, tvNativePlace, tvQq, tvSex, tvShoeSize, tvSmoke, tvSmokeType, tvTea, tvTeaType,
          tvTelephone, tvWeight, tvWeixin);
    }
    // Only reached through a break. getResourceName turns id into a full package:type/entry name,
    // so the message shows the id name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException so that bind never returns null, in line with its @NonNull
    // annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
