/*
 * Gives typed access to the item_sales_today_add layout: a ConstraintLayout root plus ten
 * children, namely three LinearLayouts, five TextViews, a ColorCircleLinearLayout and a plain
 * View. Callers get an instance through either inflate method, which inflates and then calls bind,
 * or through bind on an existing view. Because bind resolves all ten ids before constructing,
 * every public field is non-null for the life of the binding.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.ColorCircleLinearLayout;

public final class ItemSalesTodayAddBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout; bind casts to that type, so binding a view whose top element
   * differs throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ColorCircleLinearLayout ccllStatus;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTheme;

  /**
   * Typed only as View, so a widget of any class with this id satisfies the lookup in bind.
   */
  @NonNull
  public final View viewLine;

  private ItemSalesTodayAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorCircleLinearLayout ccllStatus, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCustomerName, @NonNull TextView tvOrderCode, @NonNull TextView tvStatus,
      @NonNull TextView tvTheme, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ccllStatus = ccllStatus;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.tvCreateTime = tvCreateTime;
    this.tvCustomerName = tvCustomerName;
    this.tvOrderCode = tvOrderCode;
    this.tvStatus = tvStatus;
    this.tvTheme = tvTheme;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesTodayAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and its root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesTodayAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches; the addView below is what attaches, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_sales_today_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesTodayAddBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ccllStatus;
      ColorCircleLinearLayout ccllStatus = rootView.findViewById(id);
      if (ccllStatus == null) {
        break missingId;
      }

      id = R.id.llOne;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      // llThree is looked up before llTwo, so if both are missing the error names llThree.
      id = R.id.llThree;
      LinearLayout llThree = rootView.findViewById(id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.llTwo;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvOrderCode;
      TextView tvOrderCode = rootView.findViewById(id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTheme;
      TextView tvTheme = rootView.findViewById(id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemSalesTodayAddBinding((ConstraintLayout) rootView, ccllStatus, llOne, llThree,
          llTwo, tvCreateTime, tvCustomerName, tvOrderCode, tvStatus, tvTheme, viewLine);
    }
    // id still holds the last id tried, which is the one that was absent; if that id has no
    // resource name, getResourceName throws Resources.NotFoundException instead of the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
