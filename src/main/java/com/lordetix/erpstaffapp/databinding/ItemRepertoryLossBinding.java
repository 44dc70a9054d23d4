/*
 * Turns an inflated item_repertory_loss row into a holder of eight typed views: five LRTextView
 * fields, two TwoTextView fields and a status TextView. Creation goes through inflate, which calls
 * bind, or through bind directly. bind finds each id in turn and returns only a complete instance.
 * Nothing is shared between instances beyond the views they point at, so one layout can back any
 * number of list rows.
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
import com.lordetix.erpstaffapp.view.LRTextView;
import com.lordetix.erpstaffapp.view.TwoTextView;

/**
 * Binding for item_repertory_loss, the layout of RepertoryLossListActivity,
 * RepertoryOverListActivity. Every view is required, so bind fails on the first missing id.
 */
public final class ItemRepertoryLossBinding implements ViewBinding {
  /**
   * Private and exposed by getRoot. bind's cast requires the layout's top element to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields are final and set only in the constructor, so after bind returns they stay
   * non-null and fixed.
   */
  @NonNull
  public final LRTextView lrCode;

  @NonNull
  public final LRTextView lrSection;

  @NonNull
  public final LRTextView lrTime;

  @NonNull
  public final LRTextView lrType;

  @NonNull
  public final LRTextView lrWare;

  /**
   * ttMoney and ttUser are the two TwoTextView fields. bind resolves them to that class through
   * the implicit cast.
   */
  @NonNull
  public final TwoTextView ttMoney;

  @NonNull
  public final TwoTextView ttUser;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so the only caller is bind, after every reference has been checked.
   */
  private ItemRepertoryLossBinding(@NonNull LinearLayout rootView, @NonNull LRTextView lrCode,
      @NonNull LRTextView lrSection, @NonNull LRTextView lrTime, @NonNull LRTextView lrType,
      @NonNull LRTextView lrWare, @NonNull TwoTextView ttMoney, @NonNull TwoTextView ttUser,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.lrCode = lrCode;
    this.lrSection = lrSection;
    this.lrTime = lrTime;
    this.lrType = lrType;
    this.lrWare = lrWare;
    this.ttMoney = ttMoney;
    this.ttUser = ttUser;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the very root bind was given, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied as layout parameters.
   */
  @NonNull
  public static ItemRepertoryLossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater build layout parameters of its type. Attaching is
   * done separately below.
   */
  @NonNull
  public static ItemRepertoryLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below, so bind always receives the layout root. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_repertory_loss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws here after addView, so the row may already sit in the parent.
    return bind(root);
  }

  /**
   * findViewById checks rootView itself and its descendants. A view with a matching id but a
   * different class produces ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ItemRepertoryLossBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lr_code;
      LRTextView lrCode = rootView.findViewById(id);
      if (lrCode == null) {
        break missingId;
      }

      id = R.id.lr_section;
      LRTextView lrSection = rootView.findViewById(id);
      if (lrSection == null) {
        break missingId;
      }

      id = R.id.lr_time;
      LRTextView lrTime = rootView.findViewById(id);
      if (lrTime == null) {
        break missingId;
      }

      id = R.id.lr_type;
      LRTextView lrType = rootView.findViewById(id);
      if (lrType == null) {
        break missingId;
      }

      id = R.id.lr_ware;
      LRTextView lrWare = rootView.findViewById(id);
      if (lrWare == null) {
        break missingId;
      }

      // Example: if all five LRTextView ids resolve and tt_money does not, id holds tt_money at
      // the break. The message names it, and tt_user and tv_status are skipped.
      id = R.id.tt_money;
      TwoTextView ttMoney = rootView.findViewById(id);
      if (ttMoney == null) {
        break missingId;
      }

      id = R.id.tt_user;
      TwoTextView ttUser = rootView.findViewById(id);
      if (ttUser == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new ItemRepertoryLossBinding((LinearLayout) rootView, lrCode, lrSection, lrTime,
          lrType, lrWare, ttMoney, ttUser, tvStatus);
    }
    // Gives the package:type/entry name for the failing id. An id absent from these resources
    // throws Resources.NotFoundException from this call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
