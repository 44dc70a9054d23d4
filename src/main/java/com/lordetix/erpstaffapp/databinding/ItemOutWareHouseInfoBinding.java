/*
 * Binds the seven child views of the item_out_ware_house_info layout: six LRTextViews and one
 * TextView. Inflate builds the layout and hands the root to bind. Bind finds each child by ID
 * before constructing the binding, and throws if one is missing. GetRoot returns that same root.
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

public final class ItemOutWareHouseInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree. Bind casts the given view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of six LRTextView fields. Bind casts each found view to this type, so the layout must
   * declare these elements as LRTextView.
   */
  @NonNull
  public final LRTextView lrCode;

  @NonNull
  public final LRTextView lrCount;

  @NonNull
  public final LRTextView lrModel;

  @NonNull
  public final LRTextView lrPack;

  @NonNull
  public final LRTextView lrUnit;

  @NonNull
  public final LRTextView lrWarehouse;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so a binding exists only once bind has found all seven views.
   */
  private ItemOutWareHouseInfoBinding(@NonNull LinearLayout rootView, @NonNull LRTextView lrCode,
      @NonNull LRTextView lrCount, @NonNull LRTextView lrModel, @NonNull LRTextView lrPack,
      @NonNull LRTextView lrUnit, @NonNull LRTextView lrWarehouse, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.lrCode = lrCode;
    this.lrCount = lrCount;
    this.lrModel = lrModel;
    this.lrPack = lrPack;
    this.lrUnit = lrUnit;
    this.lrWarehouse = lrWarehouse;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutWareHouseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutWareHouseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off during inflation. The parent only supplies layout params, and any
    // attaching happens in the addView step below.
    View root = inflater.inflate(R.layout.item_out_ware_house_info, parent, false);
    // Calls addView on the parent unchecked, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutWareHouseInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; id then holds the missing view's ID.
    int id;
    missingId: {
      // Stops at the first view not found, leaving id set to it. With lr_code present and lr_count
      // missing, the exception names lr_count and the remaining five lookups never run.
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

      id = R.id.lr_model;
      LRTextView lrModel = rootView.findViewById(id);
      if (lrModel == null) {
        break missingId;
      }

      id = R.id.lr_pack;
      LRTextView lrPack = rootView.findViewById(id);
      if (lrPack == null) {
        break missingId;
      }

      id = R.id.lr_unit;
      LRTextView lrUnit = rootView.findViewById(id);
      if (lrUnit == null) {
        break missingId;
      }

      id = R.id.lr_warehouse;
      LRTextView lrWarehouse = rootView.findViewById(id);
      if (lrWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached when all seven views were found. The root cast throws ClassCastException for
      // a non-LinearLayout root.
      return new ItemOutWareHouseInfoBinding((LinearLayout) rootView, lrCode, lrCount, lrModel,
          lrPack, lrUnit, lrWarehouse, tvName);
    }
    // Converts the missing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
