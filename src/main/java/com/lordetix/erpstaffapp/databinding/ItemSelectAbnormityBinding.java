/*
 * Wraps the item_select_abnormity layout: a LinearLayout root with five LRTextView children, two
 * TwoTextView children and one TextView, each held in a final field. An instance comes from
 * inflate, which inflates the layout and calls bind, or from bind on a view built elsewhere. bind
 * only constructs the object after finding all eight views, and throws naming the first one it
 * cannot find.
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

public final class ItemSelectAbnormityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The LRTextView and TwoTextView fields are typed to those classes, so the views with these ids
   * must be instances of them or of subclasses.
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

  @NonNull
  public final TwoTextView ttMoney;

  @NonNull
  public final TwoTextView ttUser;

  @NonNull
  public final TextView tvStatus;

  /**
   * Called only from bind once all eight lookups succeeded.
   */
  private ItemSelectAbnormityBinding(@NonNull LinearLayout rootView, @NonNull LRTextView lrCode,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAbnormityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root has no parent-built layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAbnormityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_abnormity, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAbnormityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups follow the field order, lr_code first and tv_status last; if lr_code and tt_user
      // are both absent, id stays at R.id.lr_code when the block is left.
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

      id = R.id.tt_money;
      // A view with id tt_money that is not a TwoTextView fails here with ClassCastException
      // rather than taking the break.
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

      return new ItemSelectAbnormityBinding((LinearLayout) rootView, lrCode, lrSection, lrTime,
          lrType, lrWare, ttMoney, ttUser, tvStatus);
    }
    // The message names the snake_case resource id, e.g. "com.lordetix.erpstaffapp:id/lr_code", not
    // the camelCase field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
