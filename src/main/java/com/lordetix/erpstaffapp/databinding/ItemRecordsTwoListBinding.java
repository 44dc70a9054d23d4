/*
 * Inflates or wraps the item_records_two_list layout and gives callers typed references to one
 * image view and five text views inside it. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor, so every field of a returned instance is non-null. An
 * instance holds no state of its own: its fields point into the view tree that was passed to bind.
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

public final class ItemRecordsTwoListBinding implements ViewBinding {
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

  private ItemRecordsTwoListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPicture,
      @NonNull TextView tvName, @NonNull TextView tvOne, @NonNull TextView tvPosition,
      @NonNull TextView tvTwo, @NonNull TextView tvUnfold) {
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
  public static ItemRecordsTwoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is attached
    // nowhere, so the caller must add it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordsTwoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attachToRoot set to false so that it can supply
    // layout params. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_records_two_list, parent, false);
    // If the flag is true and the parent is null, addView is called on null, so callers asking to
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordsTwoListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id always holds the id being checked, so on failure it
      // names the first view that is absent.
      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_unfold;
      TextView tvUnfold = rootView.findViewById(id);
      if (tvUnfold == null) {
        break missingId;
      }

      // This cast needs the root to be a LinearLayout. A root of any other type throws
      // ClassCastException even when all six children are present.
      return new ItemRecordsTwoListBinding((LinearLayout) rootView, ivPicture, tvName, tvOne,
          tvPosition, tvTwo, tvUnfold);
    }
    // getResourceName returns the package:type/entry form. For example, if tv_name is the first
    // view missing, the message ends in com.lordetix.erpstaffapp:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
