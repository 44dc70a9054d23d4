/*
 * Binds the item_home layout, a LinearLayout with five TextViews, into final fields that are
 * filled once and never reassigned. Either inflate overload inflates the layout and then calls
 * bind. bind requires every listed child to be present, returns a finished object, and otherwise
 * throws before any object is built. getRoot gives back the same root view that bind received.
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

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvWorkUnit;

  private ItemHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvRelation,
      @NonNull TextView tvWorkUnit) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRelation = tvRelation;
    this.tvWorkUnit = tvWorkUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the row unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so the result is the layout root itself; parent only
    // supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // For example, if only tv_phone is absent, tv_address and tv_name resolve, id stays at
    // tv_phone, and the last two lookups never run.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = rootView.findViewById(id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_work_unit;
      TextView tvWorkUnit = rootView.findViewById(id);
      if (tvWorkUnit == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given view is not a LinearLayout, since the
      // binding stores its root as that type.
      return new ItemHomeBinding((LinearLayout) rootView, tvAddress, tvName, tvPhone, tvRelation,
          tvWorkUnit);
    }
    // The message uses the resource name rather than the raw integer, taken from whichever id was
    // last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
