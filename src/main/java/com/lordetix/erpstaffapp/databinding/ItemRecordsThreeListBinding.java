/*
 * Binds one item_records_three_list row: a RelativeLayout root with three TextViews (tv_one,
 * tv_title, tv_two) and three item_state views, a TextView, a LinearLayout and a plain View.
 * Either inflate overload builds the tree and passes it to bind, which resolves all six ids in a
 * fixed order and returns the binding only if every lookup succeeds. Fields are final, so the
 * references set by bind stay fixed for the instance's life.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemRecordsThreeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemState;

  /**
   * Typed as LinearLayout, so callers get LinearLayout methods on it without a cast.
   */
  @NonNull
  public final LinearLayout itemStateLiner;

  /**
   * Plain View, so bind accepts any widget carrying the item_state_point id.
   */
  @NonNull
  public final View itemStatePoint;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  private ItemRecordsThreeListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemState, @NonNull LinearLayout itemStateLiner,
      @NonNull View itemStatePoint, @NonNull TextView tvOne, @NonNull TextView tvTitle,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.itemState = itemState;
    this.itemStateLiner = itemStateLiner;
    this.itemStatePoint = itemStatePoint;
    this.tvOne = tvOne;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordsThreeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordsThreeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the RelativeLayout root, not the
    // parent.
    View root = inflater.inflate(R.layout.item_records_three_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordsThreeListBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The three item_state ids are checked before the tv_ ids, so a layout missing both
    // item_state_point and tv_two reports item_state_point.
    missingId: {
      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_state_liner;
      LinearLayout itemStateLiner = rootView.findViewById(id);
      if (itemStateLiner == null) {
        break missingId;
      }

      id = R.id.item_state_point;
      View itemStatePoint = rootView.findViewById(id);
      if (itemStatePoint == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      return new ItemRecordsThreeListBinding((RelativeLayout) rootView, itemState, itemStateLiner,
          itemStatePoint, tvOne, tvTitle, tvTwo);
    }
    // Only the first failed id reaches the message; ids later in the sequence are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
