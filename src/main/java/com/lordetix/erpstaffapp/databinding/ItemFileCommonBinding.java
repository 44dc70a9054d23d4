/*
 * Wraps the item_file_common layout, a LinearLayout root holding a single TextView. The inflate
 * overloads inflate the layout and pass the root to bind, which builds the binding only if
 * item_name is present.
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

public final class ItemFileCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  /**
   * Private, so instances come only from bind after its lookup has succeeded.
   */
  private ItemFileCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root, which bind expects; a parent is
    // still used for layout params when given.
    View root = inflater.inflate(R.layout.item_file_common, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.item_name;
      // With only one required child, the missing-view exception below can only ever name
      // item_name.
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the bound view's root is some other
      // type.
      return new ItemFileCommonBinding((LinearLayout) rootView, itemName);
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
