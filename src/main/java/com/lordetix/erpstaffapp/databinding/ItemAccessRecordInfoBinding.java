/*
 * Wraps the item_access_record_info layout, with a LinearLayout root, in a typed binding. inflate
 * creates the views and hands the root to bind. bind resolves four LRTextView and two TextView
 * children by ID in a fixed order. Callers then read the views through the public final fields and
 * the root through getRoot.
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

public final class ItemAccessRecordInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRTextView lrCount;

  @NonNull
  public final LRTextView lrDate;

  @NonNull
  public final LRTextView lrNowCount;

  @NonNull
  public final LRTextView lrType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private ItemAccessRecordInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LRTextView lrCount, @NonNull LRTextView lrDate, @NonNull LRTextView lrNowCount,
      @NonNull LRTextView lrType, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.lrCount = lrCount;
    this.lrDate = lrDate;
    this.lrNowCount = lrNowCount;
    this.lrType = lrType;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root, so its layout_
    // attributes are ignored until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be created. Attaching is done separately
    // below, and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_access_record_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessRecordInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before calling findViewById. On a null result, the break
    // carries that ID to the exception below, and later lookups are skipped.
    missingId: {
      id = R.id.lr_count;
      LRTextView lrCount = (LRTextView) rootView.findViewById(id);
      if (lrCount == null) {
        break missingId;
      }

      id = R.id.lr_date;
      LRTextView lrDate = (LRTextView) rootView.findViewById(id);
      if (lrDate == null) {
        break missingId;
      }

      id = R.id.lr_now_count;
      LRTextView lrNowCount = (LRTextView) rootView.findViewById(id);
      if (lrNowCount == null) {
        break missingId;
      }

      id = R.id.lr_type;
      LRTextView lrType = (LRTextView) rootView.findViewById(id);
      if (lrType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // All six views were found. rootView is cast to LinearLayout and throws ClassCastException
      // if the root is another type.
      return new ItemAccessRecordInfoBinding((LinearLayout) rootView, lrCount, lrDate, lrNowCount,
          lrType, tvName, tvStatus);
    }
    // Example: if lr_count and lr_date exist but lr_now_count does not, the message names
    // lr_now_count in package:id/lr_now_count form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
