/*
 * Wraps an inflated item_rework_order layout and exposes an AddSubtractView, an ImageView and a
 * TextView as final fields. bind, reached from both inflate overloads, looks up the three by ID
 * and throws naming the first one absent, or else wraps the root LinearLayout.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.AddSubtractView;

public final class ItemReworkOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddSubtractView asvValue;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvOrder;

  private ItemReworkOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AddSubtractView asvValue, @NonNull ImageView ivIcon, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.asvValue = asvValue;
    this.ivIcon = ivIcon;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReworkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReworkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the row as the returned view for bind. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rework_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReworkOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view with ID asv_value must be an AddSubtractView or a subclass, or this cast throws
      // ClassCastException before the null check.
      id = R.id.asv_value;
      AddSubtractView asvValue = (AddSubtractView) rootView.findViewById(id);
      if (asvValue == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = (TextView) rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a LinearLayout for this
      // cast.
      return new ItemReworkOrderBinding((LinearLayout) rootView, asvValue, ivIcon, tvOrder);
    }
    // Resolves the failed ID to package:id/entry, for example ending in id/iv_icon if only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
