/*
 * Binds the six views of the item_repertory_check layout: five LRTextView fields and one status
 * TextView. Inflation and binding are separate steps, so a tree built elsewhere can be wrapped
 * through bind alone. Either route checks every id before the object exists. The instance keeps
 * only final view references.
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

/**
 * Binding for item_repertory_check, the layout of RepertoryCheckListActivity. Every view is
 * required, so bind fails on the first missing id.
 */
public final class ItemRepertoryCheckBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind casts the root it receives to that class. It is returned
   * unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once constructed, because the constructor is reached only after every lookup has
   * succeeded.
   */
  @NonNull
  public final LRTextView lrCode;

  @NonNull
  public final LRTextView lrCustodian;

  @NonNull
  public final LRTextView lrTime;

  @NonNull
  public final LRTextView lrUser;

  @NonNull
  public final LRTextView lrWare;

  @NonNull
  public final TextView tvStatus;

  /**
   * Instances exist only through bind, which supplies references it has already checked.
   */
  private ItemRepertoryCheckBinding(@NonNull LinearLayout rootView, @NonNull LRTextView lrCode,
      @NonNull LRTextView lrCustodian, @NonNull LRTextView lrTime, @NonNull LRTextView lrUser,
      @NonNull LRTextView lrWare, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.lrCode = lrCode;
    this.lrCustodian = lrCustodian;
    this.lrTime = lrTime;
    this.lrUser = lrUser;
    this.lrWare = lrWare;
    this.tvStatus = tvStatus;
  }

  /**
   * Narrows the interface's return type to LinearLayout, so callers can use the root as one
   * directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent means the root's layout_ attributes are not applied as layout
   * parameters.
   */
  @NonNull
  public static ItemRepertoryCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepertoryCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below, so bind always receives the layout root. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_repertory_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A failed bind throws after addView has run, leaving the inflated row in the parent.
    return bind(root);
  }

  /**
   * findViewById includes rootView in its search. If an id repeats in the tree, it yields the
   * first match it reaches.
   */
  @NonNull
  public static ItemRepertoryCheckBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lr_code;
      LRTextView lrCode = rootView.findViewById(id);
      if (lrCode == null) {
        break missingId;
      }

      id = R.id.lr_custodian;
      LRTextView lrCustodian = rootView.findViewById(id);
      if (lrCustodian == null) {
        break missingId;
      }

      id = R.id.lr_time;
      LRTextView lrTime = rootView.findViewById(id);
      if (lrTime == null) {
        break missingId;
      }

      // Example: if lr_code, lr_custodian and lr_time resolve but lr_user does not, id equals
      // lr_user's id when the break runs. lr_ware and tv_status are never searched.
      id = R.id.lr_user;
      LRTextView lrUser = rootView.findViewById(id);
      if (lrUser == null) {
        break missingId;
      }

      id = R.id.lr_ware;
      LRTextView lrWare = rootView.findViewById(id);
      if (lrWare == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new ItemRepertoryCheckBinding((LinearLayout) rootView, lrCode, lrCustodian, lrTime,
          lrUser, lrWare, tvStatus);
    }
    // Turns the numeric id into a readable name for the message. An id unknown to these resources
    // makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
