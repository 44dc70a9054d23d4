/*
 * Binds the item_approval_process_state layout. inflate builds the view tree, and bind resolves
 * nine required children by id, in field order, into public final fields alongside the
 * LinearLayout root. The children are a CircleImageView, two ImageViews, three TextViews, a nested
 * LinearLayout and two plain Views. Each one is looked up with findViewById on the root, so a
 * matching id anywhere under it is accepted. The first absent id stops the search and is reported
 * by name through a NullPointerException.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemApprovalProcessStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemBottomLine;

  @NonNull
  public final CircleImageView itemHead;

  @NonNull
  public final LinearLayout itemLinerSign;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemSign;

  @NonNull
  public final ImageView itemState;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final View itemTopLine;

  private ItemApprovalProcessStateBinding(@NonNull LinearLayout rootView,
      @NonNull View itemBottomLine, @NonNull CircleImageView itemHead,
      @NonNull LinearLayout itemLinerSign, @NonNull TextView itemName, @NonNull ImageView itemSign,
      @NonNull ImageView itemState, @NonNull TextView itemTime, @NonNull TextView itemTitle,
      @NonNull View itemTopLine) {
    this.rootView = rootView;
    this.itemBottomLine = itemBottomLine;
    this.itemHead = itemHead;
    this.itemLinerSign = itemLinerSign;
    this.itemName = itemName;
    this.itemSign = itemSign;
    this.itemState = itemState;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.itemTopLine = itemTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent, so the root is created without parent layout
   * parameters and left detached.
   */
  @NonNull
  public static ItemApprovalProcessStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false and then adds the root to parent itself when
   * asked. A true flag with a null parent makes parent.addView throw NullPointerException.
   */
  @NonNull
  public static ItemApprovalProcessStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_approval_process_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovalProcessStateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; reaching its
    // return means all nine views were found.
    missingId: {
      id = R.id.item_bottom_line;
      View itemBottomLine = rootView.findViewById(id);
      if (itemBottomLine == null) {
        break missingId;
      }

      id = R.id.item_head;
      // findViewById is generic, so this declaration fixes the result type. A view with this id
      // but of another class fails with ClassCastException rather than being reported as missing.
      CircleImageView itemHead = rootView.findViewById(id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_liner_sign;
      LinearLayout itemLinerSign = rootView.findViewById(id);
      if (itemLinerSign == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_sign;
      ImageView itemSign = rootView.findViewById(id);
      if (itemSign == null) {
        break missingId;
      }

      id = R.id.item_state;
      ImageView itemState = rootView.findViewById(id);
      if (itemState == null) {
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

      id = R.id.item_top_line;
      View itemTopLine = rootView.findViewById(id);
      if (itemTopLine == null) {
        break missingId;
      }

      return new ItemApprovalProcessStateBinding((LinearLayout) rootView, itemBottomLine, itemHead,
          itemLinerSign, itemName, itemSign, itemState, itemTime, itemTitle, itemTopLine);
    }
    // getResourceName turns the numeric id left from the failed step into a readable name, for
    // example one ending in id/item_sign, which the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
