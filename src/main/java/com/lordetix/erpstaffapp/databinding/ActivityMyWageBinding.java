/*
 * Keeps direct references to the two included views of the activity_my_wage layout, so callers use
 * fields instead of calling findViewById. inflate builds the view tree and passes its root to
 * bind. bind finds head and recycle by id and wraps each in its own nested binding. Only when both
 * exist does it construct the object, so no instance is ever partly filled.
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

/**
 * Binding for activity_my_wage, the layout of MyWageActivity. Every view is required, so bind
 * fails on the first missing id.
 */
public final class ActivityMyWageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final BaseRecycleBinding recycle;

  private ActivityMyWageBinding(@NonNull LinearLayout rootView, @NonNull HeadWhiteBinding head,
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
  public static ActivityMyWageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams derived from a parent. Use the three-argument
    // form when the root's layout_ attributes must take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below, so bind always receives the layout root. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_wage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWageBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Only the nested binding is kept; the plain head View is not stored in a field.
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleBinding binding_recycle = BaseRecycleBinding.bind(recycle);

      // The root must be a LinearLayout; any other root type fails this cast.
      return new ActivityMyWageBinding((LinearLayout) rootView, binding_head, binding_recycle);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name, so a missing recycle view gives a message ending in id/recycle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
