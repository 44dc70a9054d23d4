/*
 * Holds typed references to the root LinearLayout and to one image view and five text views of the
 * item_supplier_records_one_list layout, so callers reach them without repeated lookups. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up each child by id and
 * fails fast if one is absent. Instances come only from bind, so every field is set once and never
 * reassigned.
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

public final class ItemSupplierRecordsOneListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvUnfold;

  /**
   * Private, so the only way to get an instance is through bind, after every child has been found.
   */
  private ItemSupplierRecordsOneListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPicture, @NonNull TextView tvName, @NonNull TextView tvOne,
      @NonNull TextView tvPosition, @NonNull TextView tvTwo, @NonNull TextView tvUnfold) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvPosition = tvPosition;
    this.tvTwo = tvTwo;
    this.tvUnfold = tvUnfold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierRecordsOneListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierRecordsOneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the addView below. A true attachToParent therefore needs a non-null parent, or that
    // call fails.
    View root = inflater.inflate(R.layout.item_supplier_records_one_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierRecordsOneListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = (ImageView) rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = (TextView) rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = (TextView) rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = (TextView) rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_unfold;
      TextView tvUnfold = (TextView) rootView.findViewById(id);
      if (tvUnfold == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type throws
      // ClassCastException here.
      return new ItemSupplierRecordsOneListBinding((LinearLayout) rootView, ivPicture, tvName,
          tvOne, tvPosition, tvTwo, tvUnfold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if iv_picture through tv_position are found but tv_two is absent, id is still
    // R.id.tv_two and its resource name goes into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
