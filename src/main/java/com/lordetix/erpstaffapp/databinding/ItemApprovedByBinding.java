/*
 * Wraps the item_approved_by layout, a LinearLayout root holding a CircleImageView head image and
 * a name TextView. inflate creates the tree, and bind checks item_head before item_name, so when
 * both are absent only item_head is named in the thrown NullPointerException.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemApprovedByBinding implements ViewBinding {
  /**
   * The root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemHead;

  @NonNull
  public final TextView itemName;

  private ItemApprovedByBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView itemHead,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemHead = itemHead;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovedByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is inflated detached and then
   * added with parent.addView.
   */
  @NonNull
  public static ItemApprovedByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_approved_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovedByBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_head;
      CircleImageView itemHead = rootView.findViewById(id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // Both children were found; the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new ItemApprovedByBinding((LinearLayout) rootView, itemHead, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
