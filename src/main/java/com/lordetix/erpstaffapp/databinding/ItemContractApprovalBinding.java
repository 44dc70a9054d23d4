/*
 * Binds the item_contract_approval layout. inflate builds the tree, and bind finds five children
 * by id under the LinearLayout root, in the order name, state, state point, time, title. The first
 * absent id stops the search and is reported by resource name in a NullPointerException; a
 * successful bind holds the root and all five views.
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

public final class ItemContractApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemState;

  /**
   * Typed as a plain View, so bind accepts any view class under item_state_point; the other four
   * must be TextViews.
   */
  @NonNull
  public final View itemStatePoint;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  private ItemContractApprovalBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
      @NonNull TextView itemState, @NonNull View itemStatePoint, @NonNull TextView itemTime,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemState = itemState;
    this.itemStatePoint = itemStatePoint;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand below rather than by the inflater, so bind always gets the inflated root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_contract_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractApprovalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      // Example: when item_name and item_state exist but item_state_point does not, the break
      // leaves id equal to R.id.item_state_point, and item_time is never looked up.
      id = R.id.item_state_point;
      View itemStatePoint = rootView.findViewById(id);
      if (itemStatePoint == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups have succeeded.
      return new ItemContractApprovalBinding((LinearLayout) rootView, itemName, itemState,
          itemStatePoint, itemTime, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
