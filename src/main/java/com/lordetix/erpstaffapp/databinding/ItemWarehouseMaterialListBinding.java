/*
 * Binds the item_warehouse_material_list layout, whose whole content is a single TextView, so the
 * holder's root and tvTitle are that same view. inflate passes the tree to bind, which performs no
 * ID lookups and only casts the root.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemWarehouseMaterialListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemWarehouseMaterialListBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarehouseMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehouseMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_warehouse_material_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehouseMaterialListBinding bind(@NonNull View rootView) {
    // An explicit guard throws a NullPointerException with the message rootView when bind is
    // called with null despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTitle and the root refer to one object. A root of another class throws ClassCastException
    // here.
    TextView tvTitle = (TextView) rootView;

    return new ItemWarehouseMaterialListBinding((TextView) rootView, tvTitle);
  }
}
