/*
 * View binding for the supplier-list screen, built from R.layout.activity_supplier_list. bind
 * checks four ids in order: a search EditText, a header include, a recycle include and an industry
 * TextView. The two includes are wrapped in their own nested bindings (HeadWhite2Binding and
 * BaseRecycleRefreshBinding). The first absent id raises a NullPointerException that names it.
 * Otherwise the private constructor stores each result.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivitySupplierListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final HeadWhite2Binding header;

  /**
   * Nested binding for the included recycle layout, so its list and refresh views are reached as
   * recycle.someField.
   */
  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView tvIndustry;

  private ActivitySupplierListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchKey, @NonNull HeadWhite2Binding header,
      @NonNull BaseRecycleRefreshBinding recycle, @NonNull TextView tvIndustry) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.header = header;
    this.recycle = recycle;
    this.tvIndustry = tvIndustry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplierListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the layout root is returned; a non-null parent still supplies
    // LayoutParams, and attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_supplier_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplierListBinding bind(@NonNull View rootView) {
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
      HeadWhite2Binding binding_header = HeadWhite2Binding.bind(header);

      id = R.id.recycle;
      // Looked up as a plain View because it is an include; BaseRecycleRefreshBinding.bind builds
      // the typed binding from that subtree.
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      id = R.id.tv_industry;
      TextView tvIndustry = rootView.findViewById(id);
      if (tvIndustry == null) {
        break missingId;
      }

      // Only reached once all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivitySupplierListBinding((LinearLayout) rootView, etSearchKey, binding_header,
          binding_recycle, tvIndustry);
    }
    // Names the first missing id, e.g. "com.lordetix.erpstaffapp:id/et_search_key".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
