/*
 * Gives typed access to the item_select_material layout: a LinearLayout root with two ImageViews
 * and three TextViews. Both inflate methods inflate the layout and pass it to bind. bind looks up
 * all five children by id and builds the binding only if every one is present, otherwise throwing.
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

public final class ItemSelectMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only through bind, so every argument has already been checked for null.
   */
  private ItemSelectMaterialBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPicture,
      @NonNull ImageView ivSelect, @NonNull TextView tvCode, @NonNull TextView tvCount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.ivSelect = ivSelect;
    this.tvCode = tvCode;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; callers adding it to a container
    // should prefer the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params even when not attaching; attachment, if
    // requested, is the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMaterialBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // ImageView lookups accept any ImageView subclass with this id; if iv_select and tv_name are
      // both absent, id stays at R.id.iv_select and only it is reported.
      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, even after all five children were found.
      return new ItemSelectMaterialBinding((LinearLayout) rootView, ivPicture, ivSelect, tvCode,
          tvCount, tvName);
    }
    // For example, "com.lordetix.erpstaffapp:id/iv_picture" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
