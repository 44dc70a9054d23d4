/*
 * Binds the item_scheduling layout, a LinearLayout root with three TextViews, so callers read them
 * from fields. Both inflate methods funnel into bind, which looks each TextView up and constructs
 * the binding only when all three exist.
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

public final class ItemSchedulingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemProcess;

  private ItemSchedulingBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDesc,
      @NonNull TextView itemName, @NonNull TextView itemProcess) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemName = itemName;
    this.itemProcess = itemProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's layout params here; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.item_scheduling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchedulingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Resource ids are snake_case (item_desc) while fields are camelCase (itemDesc); renaming
      // the id in the layout breaks this lookup, and the error then names item_desc.
      id = R.id.item_desc;
      TextView itemDesc = rootView.findViewById(id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_process;
      TextView itemProcess = rootView.findViewById(id);
      if (itemProcess == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout.
      return new ItemSchedulingBinding((LinearLayout) rootView, itemDesc, itemName, itemProcess);
    }
    // Only reached via a break, so id holds the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
