/*
 * Binds the item_material_process_info layout, giving direct typed access to four LRTextView
 * children and two TextViews under a LinearLayout root. Callers either inflate a new view,
 * optionally attached to a parent, or hand an existing root to bind, and every path ends in bind.
 * bind looks each id up in turn under the root and builds the object only when all six are found;
 * otherwise it throws a NullPointerException naming the first id that is missing.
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

public final class ItemMaterialProcessInfoBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout.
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
  public final LRTextView lrUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ItemMaterialProcessInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LRTextView lrCode, @NonNull LRTextView lrCount, @NonNull LRTextView lrMethod,
      @NonNull LRTextView lrUnit, @NonNull TextView tvName, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.lrCode = lrCode;
    this.lrCount = lrCount;
    this.lrMethod = lrMethod;
    this.lrUnit = lrUnit;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialProcessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching; the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialProcessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, because with true it would return the parent
    // rather than the new root; the new root is added by hand after inflating when the caller asks
    // for it.
    View root = inflater.inflate(R.layout.item_material_process_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialProcessInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of lookups fixes which id is reported when several are absent: if both lr_unit
      // and tv_remark are gone, only lr_unit appears in the error.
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

      id = R.id.lr_unit;
      LRTextView lrUnit = rootView.findViewById(id);
      if (lrUnit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ItemMaterialProcessInfoBinding((LinearLayout) rootView, lrCode, lrCount, lrMethod,
          lrUnit, tvName, tvRemark);
    }
    // Converts the last id tried into its resource name so the error says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
