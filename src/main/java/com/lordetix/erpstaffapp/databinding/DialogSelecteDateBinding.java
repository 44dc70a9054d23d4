/*
 * Holds typed references to the views of the dialog_selecte_date layout: a LinearLayout root, six
 * WheelView fields named for year through second, their six LinearLayout containers, a close
 * ImageView and four TextViews. Either inflate overload produces a root view and passes it to
 * bind. bind looks up each child by id in a fixed order and builds the instance only once every
 * lookup succeeds. Callers then reach the views through the public final fields and getRoot, with
 * no further findViewById calls.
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

import com.contrarywind.view.WheelView;
import com.lordetix.erpstaffapp.R;

public final class DialogSelecteDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView csvDay;

  @NonNull
  public final WheelView csvHour;

  @NonNull
  public final WheelView csvMinute;

  @NonNull
  public final WheelView csvMonth;

  @NonNull
  public final WheelView csvSecond;

  @NonNull
  public final WheelView csvYear;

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
  public final LinearLayout llSecond;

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
   * Private, so instances come only from bind, which reaches it only after all seventeen views
   * were found.
   */
  private DialogSelecteDateBinding(@NonNull LinearLayout rootView, @NonNull WheelView csvDay,
      @NonNull WheelView csvHour, @NonNull WheelView csvMinute, @NonNull WheelView csvMonth,
      @NonNull WheelView csvSecond, @NonNull WheelView csvYear, @NonNull ImageView ivClose,
      @NonNull LinearLayout llDay, @NonNull LinearLayout llHour, @NonNull LinearLayout llMinute,
      @NonNull LinearLayout llMonth, @NonNull LinearLayout llSecond, @NonNull LinearLayout llYear,
      @NonNull TextView tvDate, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.csvDay = csvDay;
    this.csvHour = csvHour;
    this.csvMinute = csvMinute;
    this.csvMonth = csvMonth;
    this.csvSecond = csvSecond;
    this.csvYear = csvYear;
    this.ivClose = ivClose;
    this.llDay = llDay;
    this.llHour = llHour;
    this.llMinute = llMinute;
    this.llMonth = llMonth;
    this.llSecond = llSecond;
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
  public static DialogSelecteDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // parent and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelecteDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout parameters come from it, but always with attach false, so
    // inflate returns the layout's own root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.dialog_selecte_date, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelecteDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still set to the
    // missing view, and reaching the return means every lookup passed. Example: if csv_day is
    // found but csv_hour is not, the break leaves id equal to R.id.csv_hour, and csv_minute and
    // the later ids are never searched.
    missingId: {
      id = R.id.csv_day;
      WheelView csvDay = rootView.findViewById(id);
      if (csvDay == null) {
        break missingId;
      }

      id = R.id.csv_hour;
      WheelView csvHour = rootView.findViewById(id);
      if (csvHour == null) {
        break missingId;
      }

      id = R.id.csv_minute;
      WheelView csvMinute = rootView.findViewById(id);
      if (csvMinute == null) {
        break missingId;
      }

      id = R.id.csv_month;
      WheelView csvMonth = rootView.findViewById(id);
      if (csvMonth == null) {
        break missingId;
      }

      id = R.id.csv_second;
      WheelView csvSecond = rootView.findViewById(id);
      if (csvSecond == null) {
        break missingId;
      }

      id = R.id.csv_year;
      WheelView csvYear = rootView.findViewById(id);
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

      id = R.id.ll_second;
      LinearLayout llSecond = rootView.findViewById(id);
      if (llSecond == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other view type fails here with
      // a ClassCastException, even after all children were found.
      return new DialogSelecteDateBinding((LinearLayout) rootView, csvDay, csvHour, csvMinute,
          csvMonth, csvSecond, csvYear, ivClose, llDay, llHour, llMinute, llMonth, llSecond, llYear,
          tvDate, tvLeft, tvRight, tvTitle);
    }
    // getResourceName turns the int id into its full package:id/entry name, so the message ends in
    // id/csv_hour rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
