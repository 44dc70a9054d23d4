/*
 * Gives the item_repertory_allot row a typed holder for its nine views, so callers read fields
 * instead of repeating id lookups. Both inflate overloads end in bind. bind looks each view up
 * once, in a fixed order, and either returns a fully populated instance or throws. An instance
 * keeps no state beyond the final references into one inflated tree.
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
 * Binding for item_repertory_allot, the layout of RepertoryAllotListActivity. Every view is
 * required, so bind fails on the first missing id.
 */
public final class ItemRepertoryAllotBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its declared type means the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and filled only by the private constructor, so after a successful
   * bind none of them is ever null.
   */
  @NonNull
  public final LRTextView lrCode;

  @NonNull
  public final LRTextView lrInWare;

  @NonNull
  public final LRTextView lrName;

  @NonNull
  public final LRTextView lrOutWare;

  @NonNull
  public final LRTextView lrSection;

  @NonNull
  public final LRTextView lrTime;

  @NonNull
  public final TwoTextView ttCount;

  @NonNull
  public final TwoTextView ttMoney;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check.
   */
  private ItemRepertoryAllotBinding(@NonNull LinearLayout rootView, @NonNull LRTextView lrCode,
      @NonNull LRTextView lrInWare, @NonNull LRTextView lrName, @NonNull LRTextView lrOutWare,
      @NonNull LRTextView lrSection, @NonNull LRTextView lrTime, @NonNull TwoTextView ttCount,
      @NonNull TwoTextView ttMoney, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.lrCode = lrCode;
    this.lrInWare = lrInWare;
    this.lrName = lrName;
    this.lrOutWare = lrOutWare;
    this.lrSection = lrSection;
    this.lrTime = lrTime;
    this.ttCount = ttCount;
    this.ttMoney = ttMoney;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the same object that was passed to bind, typed as LinearLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater does not turn the root's layout_ attributes into layout
   * parameters. A later addView then falls back to the container's defaults.
   */
  @NonNull
  public static ItemRepertoryAllotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attach false still lets the inflater build layout parameters of the
   * parent's kind from the root's layout_ attributes.
   */
  @NonNull
  public static ItemRepertoryAllotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below, so bind always receives the layout root. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_repertory_allot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the row
    // already attached.
    return bind(root);
  }

  /**
   * findViewById searches rootView itself as well as its descendants. The result is cast to the
   * declared field type, so a matching id on a view of another class fails with
   * ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static ItemRepertoryAllotBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first required view that is missing.
    int id;
    // The only way out of this labeled block without returning is a break, and every break leads
    // to the throw below.
    missingId: {
      id = R.id.lr_code;
      LRTextView lrCode = rootView.findViewById(id);
      if (lrCode == null) {
        break missingId;
      }

      id = R.id.lr_in_ware;
      LRTextView lrInWare = rootView.findViewById(id);
      if (lrInWare == null) {
        break missingId;
      }

      // Example: if lr_code and lr_in_ware resolve but lr_name does not, id still holds lr_name's
      // id at the break. The message names lr_name, and lr_out_ware onward are never searched.
      id = R.id.lr_name;
      LRTextView lrName = rootView.findViewById(id);
      if (lrName == null) {
        break missingId;
      }

      id = R.id.lr_out_ware;
      LRTextView lrOutWare = rootView.findViewById(id);
      if (lrOutWare == null) {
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

      id = R.id.tt_count;
      TwoTextView ttCount = rootView.findViewById(id);
      if (ttCount == null) {
        break missingId;
      }

      id = R.id.tt_money;
      TwoTextView ttMoney = rootView.findViewById(id);
      if (ttMoney == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new ItemRepertoryAllotBinding((LinearLayout) rootView, lrCode, lrInWare, lrName,
          lrOutWare, lrSection, lrTime, ttCount, ttMoney, tvStatus);
    }
    // getResourceName returns the package:type/entry form, so the message ends in id/ followed by
    // the entry name. An id these resources do not know makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
