/*
 * Wraps the item_like_people layout, a LinearLayout holding one ImageView, so callers reach that
 * image through the itemHead field. inflate builds the tree, and bind checks the single id before
 * constructing the object.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemLikePeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemHead;

  /**
   * Stores the root and its only child. bind guarantees both are non-null.
   */
  private ItemLikePeopleBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemHead) {
    this.rootView = rootView;
    this.itemHead = itemHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_like_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikePeopleBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // With only one id, the labeled block either returns a binding or falls through to the
    // exception that names item_head.
    missingId: {
      id = R.id.item_head;
      ImageView itemHead = rootView.findViewById(id);
      if (itemHead == null) {
        break missingId;
      }

      // The root's type is not checked until this cast, so a layout whose root is not a
      // LinearLayout fails here with ClassCastException.
      return new ItemLikePeopleBinding((LinearLayout) rootView, itemHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
