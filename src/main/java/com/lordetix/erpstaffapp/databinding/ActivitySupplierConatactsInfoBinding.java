/*
 * Binds the activity_supplier_conatacts_info layout to typed, final references so callers can
 * reach its 58 child views through fields instead of id lookups. Callers either use one of the two
 * inflate methods, which both end in bind, or call bind on a tree that was inflated elsewhere.
 * bind looks up every id in a fixed order and builds the object only when all of them are present
 * with the declared types. It then passes the results to the private constructor, which just
 * stores them. The object keeps no other state, and getRoot returns the layout's root.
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
 * The constructor is private, so bind is the only way to create an instance, and every instance
 * therefore holds a non-null reference in each field. The class and all its fields are final, so
 * the references can never be swapped after binding, but the views they point to can still be
 * changed. getRoot is the single method that ViewBinding requires; every other view is reached
 * through a public field.
 */
public final class ActivitySupplierConatactsInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. bind fills it by casting the passed view
   * to RelativeLayout, so the layout's top element must be a RelativeLayout or a subclass of one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes from R.id.head_back and is typed as RelativeLayout, so the element with that id must be
   * a RelativeLayout. A view of another type there makes the assignment in bind throw
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final RelativeLayout headBack;

  /**
   * One of three ImageView fields, with ivOne and ivPicture. The field is final, so code that sets
   * a drawable or a listener through it changes the live view in the inflated tree rather than a
   * copy held by the binding.
   */
  @NonNull
  public final ImageView headSure;

  /**
   * The one TextView without the tv prefix. It is looked up third, right after head_sure, and that
   * position matters only for which id gets reported when several are missing.
   */
  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivPicture;

  /**
   * First of the ten LinearLayout fields, llBtn through llWeixin. bind looks them up in the
   * alphabetical order of their ids, from ll_btn to ll_weixin.
   */
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llHomeAddress;

  @NonNull
  public final LinearLayout llHomePhone;

  @NonNull
  public final LinearLayout llInfoOne;

  @NonNull
  public final LinearLayout llMobilePhone;

  @NonNull
  public final LinearLayout llQq;

  /**
   * Separate from tvSubmit: the two come from different ids, ll_submit and tv_submit, and bind
   * checks them at different points. Removing either one from the layout breaks binding by itself.
   */
  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final LinearLayout llTelephone;

  @NonNull
  public final LinearLayout llWeixin;

  /**
   * Besides headBack and the root, rlOne and rlTitle are the only RelativeLayout references. A
   * layout edit that turns either into another container type has to change this field's type as
   * well.
   */
  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * First of the 41 tv-prefixed TextView fields, which make up most of the binding. Each one maps
   * to the snake_case form of its name, for example tvAge to tv_age and tvMobilePhone1 to
   * tv_mobile_phone1.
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

  /**
   * Bound from R.id.tv_jikou. This class only stores the reference and sets no text on it.
   */
  @NonNull
  public final TextView tvJikou;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMajor;

  /**
   * tvMobilePhone1 and tvMobilePhone2 are two independent views, and both are required.
   * llMobilePhone is a third id that is checked separately.
   */
  @NonNull
  public final TextView tvMobilePhone1;

  @NonNull
  public final TextView tvMobilePhone2;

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
  public final TextView tvSubmit;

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

  private ActivitySupplierConatactsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headBack, @NonNull ImageView headSure, @NonNull TextView headTitle,
      @NonNull ImageView ivOne, @NonNull ImageView ivPicture, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llHomeAddress,
      @NonNull LinearLayout llHomePhone, @NonNull LinearLayout llInfoOne,
      @NonNull LinearLayout llMobilePhone, @NonNull LinearLayout llQq, @NonNull LinearLayout llSubmit,
      @NonNull LinearLayout llTelephone, @NonNull LinearLayout llWeixin,
      @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlTitle, @NonNull TextView tvAge,
      @NonNull TextView tvBirthday, @NonNull TextView tvBodyType, @NonNull TextView tvCar,
      @NonNull TextView tvCarColor, @NonNull TextView tvCarNumber, @NonNull TextView tvCarType,
      @NonNull TextView tvCustomerName, @NonNull TextView tvDegree, @NonNull TextView tvDepartment,
      @NonNull TextView tvDisease, @NonNull TextView tvDrink, @NonNull TextView tvDrinkLevel,
      @NonNull TextView tvDrinkType, @NonNull TextView tvDrivingLicense,
      @NonNull TextView tvEducation, @NonNull TextView tvEmail, @NonNull TextView tvGraduateSchool,
      @NonNull TextView tvHeight, @NonNull TextView tvHomeAddress, @NonNull TextView tvHomePhone,
      @NonNull TextView tvJikou, @NonNull TextView tvJob, @NonNull TextView tvLike,
      @NonNull TextView tvMajor, @NonNull TextView tvMobilePhone1, @NonNull TextView tvMobilePhone2,
      @NonNull TextView tvName, @NonNull TextView tvNation, @NonNull TextView tvNativePlace,
      @NonNull TextView tvQq, @NonNull TextView tvSex, @NonNull TextView tvShoeSize,
      @NonNull TextView tvSmoke, @NonNull TextView tvSmokeType, @NonNull TextView tvSubmit,
      @NonNull TextView tvTea, @NonNull TextView tvTeaType, @NonNull TextView tvTelephone,
      @NonNull TextView tvWeight, @NonNull TextView tvWeixin) {
    this.rootView = rootView;
    this.headBack = headBack;
    this.headSure = headSure;
    this.headTitle = headTitle;
    this.ivOne = ivOne;
    this.ivPicture = ivPicture;
    this.llBtn = llBtn;
    this.llEmail = llEmail;
    this.llHomeAddress = llHomeAddress;
    this.llHomePhone = llHomePhone;
    this.llInfoOne = llInfoOne;
    this.llMobilePhone = llMobilePhone;
    this.llQq = llQq;
    this.llSubmit = llSubmit;
    this.llTelephone = llTelephone;
    this.llWeixin = llWeixin;
    this.rlOne = rlOne;
    this.rlTitle = rlTitle;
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
    this.tvMobilePhone2 = tvMobilePhone2;
    this.tvName = tvName;
    this.tvNation = tvNation;
    this.tvNativePlace = tvNativePlace;
    this.tvQq = tvQq;
    this.tvSex = tvSex;
    this.tvShoeSize = tvShoeSize;
    this.tvSmoke = tvSmoke;
    this.tvSmokeType = tvSmokeType;
    this.tvSubmit = tvSubmit;
    this.tvTea = tvTea;
    this.tvTeaType = tvTeaType;
    this.tvTelephone = tvTelephone;
    this.tvWeight = tvWeight;
    this.tvWeixin = tvWeixin;
  }

  /**
   * The override may declare the narrower RelativeLayout type because ViewBinding's getRoot
   * returns View. Callers that need RelativeLayout methods on the root can use them without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root comes back parentless. Its layout_
   * attributes from the XML are not turned into layout params, because the inflater needs a parent
   * to build those.
   */
  @NonNull
  public static ActivitySupplierConatactsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by hand below, not passed to LayoutInflater. That way the parent,
   * when given, is used only to build the root's layout params.
   */
  @NonNull
  public static ActivitySupplierConatactsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the call returns the new root itself. Passing true would
    // make LayoutInflater return the parent, and bind would then search and cast the parent
    // instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_supplier_conatacts_info, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. With a null parent and false, this method behaves like the one-argument inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If bind throws for a missing view, the inflated tree has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, such as through setContentView. rootView must be the
   * layout's root RelativeLayout because the final step casts it. findViewById searches rootView
   * and all its descendants, so a larger tree that contains these ids would pass every lookup and
   * then fail at the cast.
   */
  @NonNull
  public static ActivitySupplierConatactsInfoBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name
    int id = R.id.head_back;
    // findViewById is generic, so its return type is inferred from the variable. If the element
    // with head_back is not a RelativeLayout, the implicit cast here throws ClassCastException
    // before the null test runs. If an id appears more than once in the tree, the first match in
    // traversal order is used.
    RelativeLayout headBack = rootView.findViewById(id);
    // Each lookup is nested inside the success branch of the one before it. The first null
    // therefore skips every later lookup, and control falls out of all the blocks to the error
    // code at the end.
    if (headBack != null) {
      // id is overwritten just before each lookup. When a null test fails, id still holds the id
      // that returned null, and that is the id the error message reports.
      id = R.id.head_sure;
      ImageView headSure = rootView.findViewById(id);
      if (headSure != null) {
        id = R.id.head_title;
        TextView headTitle = rootView.findViewById(id);
        if (headTitle != null) {
          id = R.id.iv_one;
          ImageView ivOne = rootView.findViewById(id);
          if (ivOne != null) {
            id = R.id.iv_picture;
            ImageView ivPicture = rootView.findViewById(id);
            if (ivPicture != null) {
              id = R.id.ll_btn;
              // Each of the 58 lookups walks the tree from rootView. One bind per inflated tree,
              // with the result kept, avoids repeating that work.
              LinearLayout llBtn = rootView.findViewById(id);
              if (llBtn != null) {
                id = R.id.ll_email;
                LinearLayout llEmail = rootView.findViewById(id);
                if (llEmail != null) {
                  id = R.id.ll_home_address;
                  LinearLayout llHomeAddress = rootView.findViewById(id);
                  if (llHomeAddress != null) {
                    id = R.id.ll_home_phone;
                    LinearLayout llHomePhone = rootView.findViewById(id);
                    if (llHomePhone != null) {
                      id = R.id.ll_info_one;
                      LinearLayout llInfoOne = rootView.findViewById(id);
                      if (llInfoOne != null) {
                        id = R.id.ll_mobile_phone;
                        LinearLayout llMobilePhone = rootView.findViewById(id);
                        if (llMobilePhone != null) {
                          id = R.id.ll_qq;
                          LinearLayout llQq = rootView.findViewById(id);
                          if (llQq != null) {
                            id = R.id.ll_submit;
                            LinearLayout llSubmit = rootView.findViewById(id);
                            if (llSubmit != null) {
                              id = R.id.ll_telephone;
                              LinearLayout llTelephone = rootView.findViewById(id);
                              if (llTelephone != null) {
                                id = R.id.ll_weixin;
                                LinearLayout llWeixin = rootView.findViewById(id);
                                if (llWeixin != null) {
                                  id = R.id.rl_one;
                                  RelativeLayout rlOne = rootView.findViewById(id);
                                  if (rlOne != null) {
                                    id = R.id.rl_title;
                                    RelativeLayout rlTitle = rootView.findViewById(id);
                                    if (rlTitle != null) {
                                      id = R.id.tv_age;
                                      // The tv_ lookups start here, in the alphabetical order of
                                      // their ids. If both tv_age and tv_weixin are missing, only
                                      // tv_age is reported, because tv_weixin is never looked up.
                                      // Restoring one missing id can expose the next one on the
                                      // following run.
                                      TextView tvAge = rootView.findViewById(id);
                                      if (tvAge != null) {
                                        id = R.id.tv_birthday;
                                        TextView tvBirthday = rootView.findViewById(id);
                                        if (tvBirthday != null) {
                                          id = R.id.tv_body_type;
                                          TextView tvBodyType = rootView.findViewById(id);
                                          if (tvBodyType != null) {
                                            id = R.id.tv_car;
                                            TextView tvCar = rootView.findViewById(id);
                                            if (tvCar != null) {
                                              id = R.id.tv_car_color;
                                              TextView tvCarColor = rootView.findViewById(id);
                                              if (tvCarColor != null) {
                                                id = R.id.tv_car_number;
                                                TextView tvCarNumber = rootView.findViewById(id);
                                                if (tvCarNumber != null) {
                                                  id = R.id.tv_car_type;
                                                  TextView tvCarType = rootView.findViewById(id);
                                                  if (tvCarType != null) {
                                                    id = R.id.tv_customer_name;
                                                    TextView tvCustomerName = rootView.findViewById(id);
                                                    if (tvCustomerName != null) {
                                                      id = R.id.tv_degree;
                                                      TextView tvDegree = rootView.findViewById(id);
                                                      if (tvDegree != null) {
                                                        id = R.id.tv_department;
                                                        TextView tvDepartment = rootView.findViewById(id);
                                                        if (tvDepartment != null) {
                                                          id = R.id.tv_disease;
                                                          TextView tvDisease = rootView.findViewById(id);
                                                          if (tvDisease != null) {
                                                            id = R.id.tv_drink;
                                                            TextView tvDrink = rootView.findViewById(id);
                                                            if (tvDrink != null) {
                                                              id = R.id.tv_drink_level;
                                                              TextView tvDrinkLevel = rootView.findViewById(id);
                                                              if (tvDrinkLevel != null) {
                                                                id = R.id.tv_drink_type;
                                                                TextView tvDrinkType = rootView.findViewById(id);
                                                                if (tvDrinkType != null) {
                                                                  id = R.id.tv_driving_license;
                                                                  TextView tvDrivingLicense = rootView.findViewById(id);
                                                                  if (tvDrivingLicense != null) {
                                                                    id = R.id.tv_education;
                                                                    TextView tvEducation = rootView.findViewById(id);
                                                                    if (tvEducation != null) {
                                                                      id = R.id.tv_email;
                                                                      TextView tvEmail = rootView.findViewById(id);
                                                                      if (tvEmail != null) {
                                                                        id = R.id.tv_graduate_school;
                                                                        TextView tvGraduateSchool = rootView.findViewById(id);
                                                                        if (tvGraduateSchool != null) {
                                                                          id = R.id.tv_height;
                                                                          TextView tvHeight = rootView.findViewById(id);
                                                                          if (tvHeight != null) {
                                                                            id = R.id.tv_home_address;
                                                                            TextView tvHomeAddress = rootView.findViewById(id);
                                                                            if (tvHomeAddress != null) {
                                                                              id = R.id.tv_home_phone;
                                                                              TextView tvHomePhone = rootView.findViewById(id);
                                                                              if (tvHomePhone != null) {
                                                                                id = R.id.tv_jikou;
                                                                                TextView tvJikou = rootView.findViewById(id);
                                                                                if (tvJikou != null) {
                                                                                  id = R.id.tv_job;
                                                                                  TextView tvJob = rootView.findViewById(id);
                                                                                  if (tvJob != null) {
                                                                                    id = R.id.tv_like;
                                                                                    TextView tvLike = rootView.findViewById(id);
                                                                                    if (tvLike != null) {
                                                                                      id = R.id.tv_major;
                                                                                      TextView tvMajor = rootView.findViewById(id);
                                                                                      if (tvMajor != null) {
                                                                                        id = R.id.tv_mobile_phone1;
                                                                                        // tv_mobile_phone1 and tv_mobile_phone2 are checked
                                                                                        // one after the other. A layout that keeps only the
                                                                                        // second fails here; one that keeps only the first
                                                                                        // fails at the next step.
                                                                                        TextView tvMobilePhone1 = rootView.findViewById(id);
                                                                                        if (tvMobilePhone1 != null) {
                                                                                          id = R.id.tv_mobile_phone2;
                                                                                          TextView tvMobilePhone2 = rootView.findViewById(id);
                                                                                          if (tvMobilePhone2 != null) {
                                                                                            id = R.id.tv_name;
                                                                                            TextView tvName = rootView.findViewById(id);
                                                                                            if (tvName != null) {
                                                                                              id = R.id.tv_nation;
                                                                                              TextView tvNation = rootView.findViewById(id);
                                                                                              if (tvNation != null) {
                                                                                                id = R.id.tv_native_place;
                                                                                                TextView tvNativePlace = rootView.findViewById(id);
                                                                                                if (tvNativePlace != null) {
                                                                                                  id = R.id.tv_qq;
                                                                                                  TextView tvQq = rootView.findViewById(id);
                                                                                                  if (tvQq != null) {
                                                                                                    id = R.id.tv_sex;
                                                                                                    TextView tvSex = rootView.findViewById(id);
                                                                                                    if (tvSex != null) {
                                                                                                      id = R.id.tv_shoe_size;
                                                                                                      TextView tvShoeSize = rootView.findViewById(id);
                                                                                                      if (tvShoeSize != null) {
                                                                                                        id = R.id.tv_smoke;
                                                                                                        TextView tvSmoke = rootView.findViewById(id);
                                                                                                        if (tvSmoke != null) {
                                                                                                          id = R.id.tv_smoke_type;
                                                                                                          TextView tvSmokeType = rootView.findViewById(id);
                                                                                                          if (tvSmokeType != null) {
                                                                                                            id = R.id.tv_submit;
                                                                                                            // tv_submit is checked separately from ll_submit,
                                                                                                            // which passed much earlier. A layout that merged
                                                                                                            // the two into a single view would fail at one of
                                                                                                            // these checks.
                                                                                                            TextView tvSubmit = rootView.findViewById(id);
                                                                                                            if (tvSubmit != null) {
                                                                                                              id = R.id.tv_tea;
                                                                                                              // Example: if tv_tea is missing and every earlier id
                                                                                                              // is present, the 53 earlier lookups succeed and
                                                                                                              // tvTea is the 54th. It comes back null, id still
                                                                                                              // equals R.id.tv_tea, the last 4 lookups
                                                                                                              // (tv_tea_type to tv_weixin) are skipped, and the
                                                                                                              // exception names the resource ending in id/tv_tea.
                                                                                                              TextView tvTea = rootView.findViewById(id);
                                                                                                              if (tvTea != null) {
                                                                                                                id = R.id.tv_tea_type;
                                                                                                                TextView tvTeaType = rootView.findViewById(id);
                                                                                                                if (tvTeaType != null) {
                                                                                                                  id = R.id.tv_telephone;
                                                                                                                  TextView tvTelephone = rootView.findViewById(id);
                                                                                                                  if (tvTelephone != null) {
                                                                                                                    id = R.id.tv_weight;
                                                                                                                    TextView tvWeight = rootView.findViewById(id);
                                                                                                                    if (tvWeight != null) {
                                                                                                                      id = R.id.tv_weixin;
                                                                                                                      TextView tvWeixin = rootView.findViewById(id);
                                                                                                                      if (tvWeixin != null) {
                                                                                                                        // Reached only after all 58 references have proved
                                                                                                                        // non-null. The cast of rootView to RelativeLayout
                                                                                                                        // happens here, after every lookup, so a tree whose
                                                                                                                        // root has another type passes all the checks and
                                                                                                                        // then throws ClassCastException. The arguments must
                                                                                                                        // stay in constructor order.
                                                                                                                        return new ActivitySupplierConatactsInfoBinding(
                                                                                                                            (RelativeLayout) rootView, headBack, headSure,
                                                                                                                            headTitle, ivOne, ivPicture, llBtn, llEmail,
                                                                                                                            llHomeAddress, llHomePhone, llInfoOne,
                                                                                                                            llMobilePhone, llQq, llSubmit, llTelephone,
                                                                                                                            llWeixin, rlOne, rlTitle, tvAge, tvBirthday,
                                                                                                                            tvBodyType, tvCar, tvCarColor, tvCarNumber,
                                                                                                                            tvCarType, tvCustomerName, tvDegree,
                                                                                                                            tvDepartment, tvDisease, tvDrink,
                                                                                                                            tvDrinkLevel, tvDrinkType, tvDrivingLicense,
                                                                                                                            tvEducation, tvEmail, tvGraduateSchool,
                                                                                                                            tvHeight, tvHomeAddress, tvHomePhone,
                                                                                                                            tvJikou, tvJob, tvLike, tvMajor,
                                                                                                                            tvMobilePhone1, tvMobilePhone2, tvName,
                                                                                                                            tvNation, tvNativePlace, tvQq, tvSex,
                                                                                                                            tvShoeSize, tvSmoke, tvSmokeType,
                                                                                                                            tvSubmit, tvTea, tvTeaType,
                                                                                                                            tvTelephone, tvWeight, tvWeixin);
                                                                                                                      }
                                                                                                                    }
                                                                                                                  }
                                                                                                                }
                                                                                                              }
                                                                                                            }
                                                                                                          }
                                                                                                        }
                                                                                                      }
                                                                                                    }
                                                                                                  }
                                                                                                }
                                                                                              }
                                                                                            }
                                                                                          }
                                                                                        }
                                                                                      }
                                                                                    }
                                                                                  }
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null, with id holding that lookup's id. getResourceName
    // returns the name in package:type/entry form, for example ending in id/tv_weixin. It would
    // throw Resources.NotFoundException for an id unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, while a view of the wrong type surfaces as
    // ClassCastException from the lookup itself. The two failures can therefore be told apart by
    // exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
