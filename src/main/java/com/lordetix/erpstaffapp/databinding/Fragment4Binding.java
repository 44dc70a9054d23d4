/*
 * Wraps the fragment4 layout in a typed holder so callers reach its seventeen named child views,
 * plus its LinearLayout root, through final fields instead of repeated lookups. Both inflate
 * methods create the layout and end in bind, and bind can also be called directly on a root
 * inflated elsewhere. bind resolves every ID in a fixed order and builds the object only if all of
 * them are present, so a constructed binding never holds a null view. The views belong to the view
 * hierarchy; the binding only keeps references to them.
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

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.RatingBars;

import de.hdodenhof.circleimageview.CircleImageView;

public final class Fragment4Binding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns it already typed as
   * LinearLayout because bind casts it before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linerMonthIncome;

  @NonNull
  public final LinearLayout linerUser;

  @NonNull
  public final LinearLayout linerWorkingHours;

  @NonNull
  public final TextView userAboutUs;

  @NonNull
  public final TextView userDepartment;

  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final TextView userIncome;

  @NonNull
  public final TextView userInformation;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNews;

  @NonNull
  public final TextView userNumber;

  @NonNull
  public final TextView userPosition;

  @NonNull
  public final TextView userSecurityCenter;

  @NonNull
  public final TextView userSet;

  @NonNull
  public final RatingBars userStar;

  @NonNull
  public final TextView userUserManual;

  @NonNull
  public final TextView userWorkingHours;

  /**
   * Private, so bind is the only caller, and it passes only views it has just checked for null.
   * The argument order must match that call exactly, because most parameters are TextViews and a
   * swap would still compile.
   */
  private Fragment4Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout linerMonthIncome,
      @NonNull LinearLayout linerUser, @NonNull LinearLayout linerWorkingHours,
      @NonNull TextView userAboutUs, @NonNull TextView userDepartment,
      @NonNull CircleImageView userHead, @NonNull TextView userIncome,
      @NonNull TextView userInformation, @NonNull TextView userName, @NonNull TextView userNews,
      @NonNull TextView userNumber, @NonNull TextView userPosition,
      @NonNull TextView userSecurityCenter, @NonNull TextView userSet, @NonNull RatingBars userStar,
      @NonNull TextView userUserManual, @NonNull TextView userWorkingHours) {
    this.rootView = rootView;
    this.linerMonthIncome = linerMonthIncome;
    this.linerUser = linerUser;
    this.linerWorkingHours = linerWorkingHours;
    this.userAboutUs = userAboutUs;
    this.userDepartment = userDepartment;
    this.userHead = userHead;
    this.userIncome = userIncome;
    this.userInformation = userInformation;
    this.userName = userName;
    this.userNews = userNews;
    this.userNumber = userNumber;
    this.userPosition = userPosition;
    this.userSecurityCenter = userSecurityCenter;
    this.userSet = userSet;
    this.userStar = userStar;
    this.userUserManual = userUserManual;
    this.userWorkingHours = userWorkingHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container and the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static Fragment4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it.
    // Attachment is left to the explicit addView below, because inflating with attach set to true
    // would return the parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment4, parent, false);
    // attachToParent set to true requires a non-null parent. The single-argument overload always
    // passes false, so its null parent is never dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a LinearLayout. Otherwise the cast at construction throws
   * ClassCastException, and it does so only after all lookups have succeeded.
   */
  @NonNull
  public static Fragment4Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup returned null.
    int id;
    // Each step sets id, then searches rootView and its descendants, and the first null breaks
    // out. Only the earliest missing view is reported: if only user_news is absent, nine lookups
    // succeed, the tenth fails, and the seven after it are never checked. If an ID appears twice,
    // the first match found is bound.
    missingId: {
      id = R.id.liner_month_income;
      LinearLayout linerMonthIncome = rootView.findViewById(id);
      if (linerMonthIncome == null) {
        break missingId;
      }

      id = R.id.liner_user;
      LinearLayout linerUser = rootView.findViewById(id);
      if (linerUser == null) {
        break missingId;
      }

      id = R.id.liner_working_hours;
      LinearLayout linerWorkingHours = rootView.findViewById(id);
      if (linerWorkingHours == null) {
        break missingId;
      }

      id = R.id.user_about_us;
      TextView userAboutUs = rootView.findViewById(id);
      if (userAboutUs == null) {
        break missingId;
      }

      id = R.id.user_department;
      TextView userDepartment = rootView.findViewById(id);
      if (userDepartment == null) {
        break missingId;
      }

      id = R.id.user_head;
      // The generic findViewById casts to the variable's type, so a view with this ID that is not
      // a CircleImageView throws ClassCastException here instead of yielding null.
      CircleImageView userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_income;
      TextView userIncome = rootView.findViewById(id);
      if (userIncome == null) {
        break missingId;
      }

      id = R.id.user_information;
      TextView userInformation = rootView.findViewById(id);
      if (userInformation == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_news;
      TextView userNews = rootView.findViewById(id);
      if (userNews == null) {
        break missingId;
      }

      id = R.id.user_number;
      TextView userNumber = rootView.findViewById(id);
      if (userNumber == null) {
        break missingId;
      }

      id = R.id.user_position;
      TextView userPosition = rootView.findViewById(id);
      if (userPosition == null) {
        break missingId;
      }

      id = R.id.user_security_center;
      TextView userSecurityCenter = rootView.findViewById(id);
      if (userSecurityCenter == null) {
        break missingId;
      }

      id = R.id.user_set;
      TextView userSet = rootView.findViewById(id);
      if (userSet == null) {
        break missingId;
      }

      id = R.id.user_star;
      RatingBars userStar = rootView.findViewById(id);
      if (userStar == null) {
        break missingId;
      }

      id = R.id.user_user_manual;
      TextView userUserManual = rootView.findViewById(id);
      if (userUserManual == null) {
        break missingId;
      }

      id = R.id.user_working_hours;
      TextView userWorkingHours = rootView.findViewById(id);
      if (userWorkingHours == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views.
      return new Fragment4Binding((LinearLayout) rootView, linerMonthIncome, linerUser,
          linerWorkingHours, userAboutUs, userDepartment, userHead, userIncome, userInformation,
          userName, userNews, userNumber, userPosition, userSecurityCenter, userSet, userStar,
          userUserManual, userWorkingHours);
    }
    // Turns the numeric ID into a readable name, e.g. "com.lordetix.erpstaffapp:id/user_star", so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
