/*
 * Holds typed references to the views of the item_approval_process layout, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id, stops at the first one absent, and wraps the child under
 * the recycle id in its own BaseRecycleBinding before constructing the instance. The fields are
 * assigned once, in the constructor, and never change.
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

public final class ItemApprovalProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemBottomLine;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final View itemFootLine;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final View itemTopLine;

  @NonNull
  public final BaseRecycleBinding recycle;

  private ItemApprovalProcessBinding(@NonNull LinearLayout rootView,
      @NonNull View itemBottomLine, @NonNull TextView itemDesc, @NonNull View itemFootLine,
      @NonNull TextView itemName, @NonNull View itemTopLine,
      @NonNull BaseRecycleBinding recycle) {
    this.rootView = rootView;
    this.itemBottomLine = itemBottomLine;
    this.itemDesc = itemDesc;
    this.itemFootLine = itemFootLine;
    this.itemName = itemName;
    this.itemTopLine = itemTopLine;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovalProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout parameters from it. Attaching is
   * done here with addView, and only when attachToParent is true; a true flag with a null parent
   * makes parent.addView throw NullPointerException.
   */
  @NonNull
  public static ItemApprovalProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_approval_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovalProcessBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still names the view that was not found.
    // With item_desc absent, for example, item_bottom_line is found, the second step breaks, and
    // the message ends in id/item_desc.
    int id;
    missingId: {
      id = R.id.item_bottom_line;
      View itemBottomLine = rootView.findViewById(id);
      if (itemBottomLine == null) {
        break missingId;
      }

      id = R.id.item_desc;
      TextView itemDesc = rootView.findViewById(id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_foot_line;
      View itemFootLine = rootView.findViewById(id);
      if (itemFootLine == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_top_line;
      View itemTopLine = rootView.findViewById(id);
      if (itemTopLine == null) {
        break missingId;
      }

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      // The child found under the recycle id is passed to BaseRecycleBinding.bind, and that nested
      // binding, not the raw view, is stored in the recycle field.
      BaseRecycleBinding binding_recycle = BaseRecycleBinding.bind(recycle);

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ItemApprovalProcessBinding((LinearLayout) rootView, itemBottomLine, itemDesc,
          itemFootLine, itemName, itemTopLine, binding_recycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
