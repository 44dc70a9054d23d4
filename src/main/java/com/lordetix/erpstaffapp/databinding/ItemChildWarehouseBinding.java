/*
 * Wraps the item_child_warehouse layout, whose root is a lone TextView. bind reuses that root as
 * tvContent, so both fields reference the same view, and setting text through one changes what the
 * other shows. inflate creates the view and goes through bind in the same way as the other
 * bindings.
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

import java.util.Objects;

public final class ItemChildWarehouseBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ItemChildWarehouseBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_child_warehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildWarehouseBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException carrying "rootView". A view of another type fails
    // at the TextView cast.
    Objects.requireNonNull(rootView, "rootView");

    TextView tvContent = (TextView) rootView;

    return new ItemChildWarehouseBinding((TextView) rootView, tvContent);
  }
}
