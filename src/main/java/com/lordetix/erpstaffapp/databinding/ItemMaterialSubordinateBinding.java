/*
 * Wraps the item_material_subordinate layout and hands out its three LRTextView children and one
 * TextView as public final fields. The two inflate overloads create the view and pass it to bind,
 * while bind alone also serves callers that already hold a root. bind checks the four ids in a
 * fixed order, keeping the current id in a local so that a missing view can be named in the
 * NullPointerException it throws. An instance only exists once every field has been found.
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

public final class ItemMaterialSubordinateBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRTextView lrCode;

  @NonNull
  public final LRTextView lrCount;

  @NonNull
  public final LRTextView lrMethod;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after each view has been looked up and found non-null.
   */
  private ItemMaterialSubordinateBinding(@NonNull LinearLayout rootView,
      @NonNull LRTextView lrCode, @NonNull LRTextView lrCount, @NonNull LRTextView lrMethod,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.lrCode = lrCode;
    this.lrCount = lrCount;
    this.lrMethod = lrMethod;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialSubordinateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialSubordinateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens in the next step so that the
    // inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.item_material_subordinate, parent, false);
    // With true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialSubordinateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // A missing lr_code stops at the first check, so id still holds lr_code when the error is
      // built.
      id = R.id.lr_code;
      LRTextView lrCode = rootView.findViewById(id);
      if (lrCode == null) {
        break missingId;
      }

      id = R.id.lr_count;
      LRTextView lrCount = rootView.findViewById(id);
      if (lrCount == null) {
        break missingId;
      }

      id = R.id.lr_method;
      LRTextView lrMethod = rootView.findViewById(id);
      if (lrMethod == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast, so a view that is not a LinearLayout causes a ClassCastException here
      // rather than the missing-view error.
      return new ItemMaterialSubordinateBinding((LinearLayout) rootView, lrCode, lrCount, lrMethod,
          tvName);
    }
    // Resolves the failing id to its resource name for the error text; an id unknown to these
    // resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
