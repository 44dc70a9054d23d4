/*
 * Wraps the item_by_stages layout, whose root is itself the single TextView, so rootView and
 * tvContent point to the same object. inflate creates the view and passes it to bind, which does
 * no id lookup at all.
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

public final class ItemByStagesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ItemByStagesBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemByStagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemByStagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_by_stages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemByStagesBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is "rootView". A non-null
    // view that is not a TextView fails at the cast below with a ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    TextView tvContent = (TextView) rootView;

    return new ItemByStagesBinding((TextView) rootView, tvContent);
  }
}
