/*
 * Holds typed references to the item_material_info layout: a LinearLayout root and five TextViews
 * whose fields use a tv prefix. bind finds each view by ID and the constructor stores them in
 * final fields. Both inflate overloads end in bind.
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

public final class ItemMaterialInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMaterialCode;

  @NonNull
  public final TextView tvModelCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so a caller cannot pass in views that bind has not checked.
   */
  private ItemMaterialInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDelete,
      @NonNull TextView tvMaterialCode, @NonNull TextView tvModelCode, @NonNull TextView tvName,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvMaterialCode = tvMaterialCode;
    this.tvModelCode = tvModelCode;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call: the one bind received.
    return rootView;
  }

  @NonNull
  public static ItemMaterialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so inflate returns this layout's root. The parent, when given, sets
    // LayoutParams, and attachToParent true then needs it non-null.
    View root = inflater.inflate(R.layout.item_material_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break, with
    // id holding the missing ID. If tv_delete is absent, none of the other four views are
    // searched.
    missingId: {
      id = R.id.tv_delete;
      // A view found under tv_delete that is not a TextView fails here with ClassCastException,
      // before the null check.
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_material_code;
      TextView tvMaterialCode = rootView.findViewById(id);
      if (tvMaterialCode == null) {
        break missingId;
      }

      id = R.id.tv_model_code;
      TextView tvModelCode = rootView.findViewById(id);
      if (tvModelCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemMaterialInfoBinding((LinearLayout) rootView, tvDelete, tvMaterialCode,
          tvModelCode, tvName, tvNumber);
    }
    // getResourceName maps the integer ID to its name, so the message reads like ...:id/tv_delete
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
