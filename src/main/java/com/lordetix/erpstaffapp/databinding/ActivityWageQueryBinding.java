/*
 * Builds the wage query screen from the activity_wage_query layout and keeps typed references to
 * its parts. Either inflate overload inflates the layout and passes the root to bind. bind finds
 * the two included sections by id and wraps each in its own binding. It returns the result, or
 * throws an exception naming the first id it could not find.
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

public final class ActivityWageQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhite4Binding head;

  @NonNull
  public final BaseRecycleBinding recycle;

  private ActivityWageQueryBinding(@NonNull LinearLayout rootView, @NonNull HeadWhite4Binding head,
      @NonNull BaseRecycleBinding recycle) {
    this.rootView = rootView;
    this.head = head;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWageQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWageQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching is done
    // by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wage_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWageQueryBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and leaves id holding the id that failed,
    // so the message below can name it. head is checked before recycle, so if both are missing
    // only head is reported.
    missingId: {
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadWhite4Binding binding_head = HeadWhite4Binding.bind(head);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleBinding binding_recycle = BaseRecycleBinding.bind(recycle);

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityWageQueryBinding((LinearLayout) rootView, binding_head, binding_recycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
