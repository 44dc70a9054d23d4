/*
 * Binds the ten child views of the item_other_payment_list layout to typed fields: a
 * ColorCircleView, a LinearLayout and eight TextViews. Inflate creates the layout, optionally
 * attaches it, then defers to bind. Bind finds every child by ID, in a fixed order, before calling
 * the private constructor. If any child is absent, bind throws with that child's resource name, so
 * callers never see a binding with null fields. GetRoot returns the same root the fields were
 * found under.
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
import com.lordetix.erpstaffapp.view.ColorCircleView;

public final class ItemOtherPaymentListBinding implements ViewBinding {
  /**
   * Root the ten fields were found under. Bind's cast requires the layout's top element to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * App-defined view type. Findviewbyid's result is cast to it on assignment in bind, so the
   * ccv_point element must be a ColorCircleView or a ClassCastException is thrown.
   */
  @NonNull
  public final ColorCircleView ccvPoint;

  /**
   * Held as a LinearLayout container, unlike the TextView fields around it. Its element must
   * therefore be declared as a LinearLayout.
   */
  @NonNull
  public final LinearLayout llDo;

  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvRelevanceSupplier;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so a binding exists only after bind has checked all ten views for null.
   */
  private ItemOtherPaymentListBinding(@NonNull LinearLayout rootView,
      @NonNull ColorCircleView ccvPoint, @NonNull LinearLayout llDo,
      @NonNull TextView tvApplyName, @NonNull TextView tvCode, @NonNull TextView tvDate,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvPayMoney,
      @NonNull TextView tvRelevanceSupplier, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ccvPoint = ccvPoint;
    this.llDo = llDo;
    this.tvApplyName = tvApplyName;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvPayMoney = tvPayMoney;
    this.tvRelevanceSupplier = tvRelevanceSupplier;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching. The root then has no layout params from a
    // container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only to build layout params. Attaching stays off here and
    // is handled by addView below, so the root is never added twice.
    View root = inflater.inflate(R.layout.item_other_payment_list, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherPaymentListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; id then holds the missing view's ID.
    int id;
    missingId: {
      // The checks stop at the first view not found, and id keeps that view's ID. If ccv_point and
      // ll_do exist but tv_apply_name does not, the exception names tv_apply_name and the
      // remaining seven IDs are never searched.
      id = R.id.ccv_point;
      ColorCircleView ccvPoint = rootView.findViewById(id);
      if (ccvPoint == null) {
        break missingId;
      }

      id = R.id.ll_do;
      LinearLayout llDo = rootView.findViewById(id);
      if (llDo == null) {
        break missingId;
      }

      id = R.id.tv_apply_name;
      TextView tvApplyName = rootView.findViewById(id);
      if (tvApplyName == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_relevance_supplier;
      TextView tvRelevanceSupplier = rootView.findViewById(id);
      if (tvRelevanceSupplier == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Only reached once all ten lookups returned views. The root cast fails with
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemOtherPaymentListBinding((LinearLayout) rootView, ccvPoint, llDo, tvApplyName,
          tvCode, tvDate, tvDelete, tvEdit, tvPayMoney, tvRelevanceSupplier, tvStatus);
    }
    // Resolves the failing numeric ID to its resource name, for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
