/*
 * Binds the item_wage row, two LRTextViews and two TextViews under a LinearLayout root. Both
 * inflate forms end in bind, which finds the four children by id and returns an instance only when
 * all are present, so its fields never hold null.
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
import com.lordetix.erpstaffapp.view.LRTextView;

public final class ItemWageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRTextView lrReality;

  @NonNull
  public final LRTextView lrShould;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemWageBinding(@NonNull LinearLayout rootView, @NonNull LRTextView lrReality,
      @NonNull LRTextView lrShould, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.lrReality = lrReality;
    this.lrShould = lrShould;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent goes to the inflater only for layout params; adding the root to it is done
    // separately below.
    View root = inflater.inflate(R.layout.item_wage, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lr_reality;
      // The assignment casts the found view to LRTextView; an lr_reality view of another class
      // fails here with ClassCastException.
      LRTextView lrReality = rootView.findViewById(id);
      if (lrReality == null) {
        break missingId;
      }

      id = R.id.lr_should;
      LRTextView lrShould = rootView.findViewById(id);
      if (lrShould == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemWageBinding((LinearLayout) rootView, lrReality, lrShould, tvStatus, tvTime);
    }
    // id is the last id assigned before the break, for example tv_time when the other three were
    // found, so the message names exactly the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
