/*
 * Wraps the activity_select_supplier_list layout, exposing its root LinearLayout, a search key
 * EditText and nested header and list bindings. Both inflate overloads end in bind, which resolves
 * the three children by ID. It returns a binding only when all three exist; otherwise it throws a
 * NullPointerException with the first missing resource name.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivitySelectSupplierListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final HeadWhiteBinding header;

  /**
   * Created by passing the recycle view to BaseRecycleRefreshBinding.bind, so the list's children
   * are reached through this nested binding.
   */
  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  private ActivitySelectSupplierListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchKey, @NonNull HeadWhiteBinding header,
      @NonNull BaseRecycleRefreshBinding recycle) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.header = header;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSupplierListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSupplierListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and attaching happens through addView, so bind receives the
    // inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_select_supplier_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSupplierListBinding bind(@NonNull View rootView) {
    // Each ID is recorded before lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_search_key;
      EditText etSearchKey = rootView.findViewById(id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      // Reaching this line means all three lookups returned non-null; the cast assumes the layout
      // root is a LinearLayout.
      return new ActivitySelectSupplierListBinding((LinearLayout) rootView, etSearchKey,
          binding_header, binding_recycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
