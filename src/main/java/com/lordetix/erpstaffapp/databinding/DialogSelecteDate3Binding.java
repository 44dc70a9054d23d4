/*
 * Binds the dialog_selecte_date3 layout: five CustomScrollView fields, five LinearLayouts, one
 * ImageView and four TextViews under a LinearLayout root. inflate creates the view tree and hands
 * the root to bind, which resolves all fifteen children by id in a fixed order. It stops at the
 * first missing one with a NullPointerException naming it. When every lookup succeeds, the private
 * constructor stores the views in final fields, so the binding never changes which views it points
 * to and callers reach them through those fields.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.CustomScrollView;

public final class DialogSelecteDate3Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the LinearLayout type rather than plain View, so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomScrollView csvDay;

  @NonNull
  public final CustomScrollView csvHour;

  @NonNull
  public final CustomScrollView csvMinute;

  @NonNull
  public final CustomScrollView csvMonth;

  @NonNull
  public final CustomScrollView csvYear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llHour;

  @NonNull
  public final LinearLayout llMinute;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; the only caller is bind, which passes arguments in the same order as the parameters.
   * Reordering one side without the other would silently swap views of the same type, such as
   * llDay and llHour.
   */
  private DialogSelecteDate3Binding(@NonNull LinearLayout rootView,
      @NonNull CustomScrollView csvDay, @NonNull CustomScrollView csvHour,
      @NonNull CustomScrollView csvMinute, @NonNull CustomScrollView csvMonth,
      @NonNull CustomScrollView csvYear, @NonNull ImageView ivClose, @NonNull LinearLayout llDay,
      @NonNull LinearLayout llHour, @NonNull LinearLayout llMinute, @NonNull LinearLayout llMonth,
      @NonNull LinearLayout llYear, @NonNull TextView tvDate, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.csvDay = csvDay;
    this.csvHour = csvHour;
    this.csvMinute = csvMinute;
    this.csvMonth = csvMonth;
    this.csvYear = csvYear;
    this.ivClose = ivClose;
    this.llDay = llDay;
    this.llHour = llHour;
    this.llMinute = llMinute;
    this.llMonth = llMonth;
    this.llYear = llYear;
    this.tvDate = tvDate;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelecteDate3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelecteDate3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, while attachToRoot false keeps the
    // inflated root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.dialog_selecte_date3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelecteDate3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // csv_day is resolved first, so if it is missing it is the id reported, whether or not later
      // views are also missing.
      id = R.id.csv_day;
      CustomScrollView csvDay = rootView.findViewById(id);
      if (csvDay == null) {
        break missingId;
      }

      id = R.id.csv_hour;
      CustomScrollView csvHour = rootView.findViewById(id);
      if (csvHour == null) {
        break missingId;
      }

      id = R.id.csv_minute;
      CustomScrollView csvMinute = rootView.findViewById(id);
      if (csvMinute == null) {
        break missingId;
      }

      id = R.id.csv_month;
      CustomScrollView csvMonth = rootView.findViewById(id);
      if (csvMonth == null) {
        break missingId;
      }

      id = R.id.csv_year;
      CustomScrollView csvYear = rootView.findViewById(id);
      if (csvYear == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_day;
      LinearLayout llDay = rootView.findViewById(id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.ll_hour;
      LinearLayout llHour = rootView.findViewById(id);
      if (llHour == null) {
        break missingId;
      }

      id = R.id.ll_minute;
      LinearLayout llMinute = rootView.findViewById(id);
      if (llMinute == null) {
        break missingId;
      }

      id = R.id.ll_month;
      LinearLayout llMonth = rootView.findViewById(id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.ll_year;
      LinearLayout llYear = rootView.findViewById(id);
      if (llYear == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // tv_title is the last check; reaching the return below means all fifteen views were found.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSelecteDate3Binding((LinearLayout) rootView, csvDay, csvHour, csvMinute,
          csvMonth, csvYear, ivClose, llDay, llHour, llMinute, llMonth, llYear, tvDate, tvLeft,
          tvRight, tvTitle);
    }
    // id holds the value set just before the failed lookup, e.g. R.id.tv_left if that was the
    // first view not found. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
