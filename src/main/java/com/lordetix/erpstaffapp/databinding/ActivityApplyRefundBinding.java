/*
 * Gives final references to the header, llOne and llTwo children of the activity_apply_refund
 * layout, whose root is a LinearLayout. Both inflate overloads pass the inflated root to bind,
 * which checks each id in that order and throws NullPointerException naming the first missing one;
 * the header view is wrapped in a HeadWhiteBinding.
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

public final class ActivityApplyRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  private ActivityApplyRefundBinding(@NonNull LinearLayout rootView,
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
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; parent supplies layout
    // params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the current lookup's id, so if header is absent the block exits with R.id.header,
    // HeadWhiteBinding.bind never runs and ll_one and ll_two are not checked.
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

      return new ActivityApplyRefundBinding((LinearLayout) rootView, binding_header, llOne, llTwo);
    }
    // Only a break reaches here; the failed id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
