/*
 * Binds an item_select_warehouse layout whose root is a single TextView, exposed both through
 * getRoot() and as tvContent. There are no child lookups, so bind only checks the root for null
 * and casts it.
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

public final class ItemSelectWarehouseBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ItemSelectWarehouseBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent is used only for layout params; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_select_warehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectWarehouseBinding bind(@NonNull View rootView) {
    // This is the only null guard in bind; a null root would otherwise pass the casts and produce
    // a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here, and the same object is stored
    // in both fields.
    TextView tvContent = (TextView) rootView;

    return new ItemSelectWarehouseBinding((TextView) rootView, tvContent);
  }
}
