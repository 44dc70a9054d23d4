/*
 * Gives final references to the header, llOne and llTwo children of the
 * activity_apply_refund_sales layout under a LinearLayout root; it matches
 * ActivityApplyRefundBinding field for field but inflates its own layout resource. Every path to
 * an instance runs through bind, which throws NullPointerException naming the first of these ids
 * it cannot find and wraps the header view in a HeadWhiteBinding.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityApplyRefundSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  private ActivityApplyRefundSalesBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout llOne, @NonNull LinearLayout llTwo) {
    this.rootView = rootView;
    this.header = header;
    this.llOne = llOne;
    this.llTwo = llTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRefundSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; the optional attach is
    // done afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_refund_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundSalesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is header, ll_one, ll_two; if only ll_two is missing, id is R.id.ll_two on exit
    // and the header binding already built is discarded.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityApplyRefundSalesBinding((LinearLayout) rootView, binding_header, llOne,
          llTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
