/*
 * Binds an item_select_tag row whose root LinearLayout also serves as itemLiner, with one required
 * title TextView inside it. Inflation goes through bind, which checks only that title before
 * building the binding.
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

public final class ItemSelectTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLiner;

  @NonNull
  public final TextView itemTitle;

  private ItemSelectTagBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLiner,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemLiner = itemLiner;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here lets parent supply only layout params; the explicit addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTagBinding bind(@NonNull View rootView) {
    // The root layout itself is bound as itemLiner.
    LinearLayout itemLiner = (LinearLayout) rootView;

    // Because the root cast above runs first, a root of the wrong type fails with
    // ClassCastException before item_title is checked.
    int id;
    missingId: {
      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // rootView and itemLiner are the same object, so getRoot() and the itemLiner field refer to
      // one view.
      return new ItemSelectTagBinding((LinearLayout) rootView, itemLiner, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
