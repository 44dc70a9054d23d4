/*
 * Binds the item_yugou_product layout, a LinearLayout root with one ImageView and eight TextViews,
 * to typed public fields. Callers inflate the layout or pass an existing root, and both paths
 * reach bind. bind looks up the nine children in a fixed order and constructs the binding only
 * when every one is present. At the first missing child it throws a NullPointerException that
 * names that view's resource id.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemYugouProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMaterialsPicture;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLookRecord;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvYugouDate;

  private ItemYugouProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMaterialsPicture, @NonNull TextView tvCode,
      @NonNull TextView tvLookRecord, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvType, @NonNull TextView tvUnit, @NonNull TextView tvWeight,
      @NonNull TextView tvYugouDate) {
    this.rootView = rootView;
    this.ivMaterialsPicture = ivMaterialsPicture;
    this.tvCode = tvCode;
    this.tvLookRecord = tvLookRecord;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
    this.tvWeight = tvWeight;
    this.tvYugouDate = tvYugouDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYugouProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYugouProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout parameters; attaching happens below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_yugou_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYugouProductBinding bind(@NonNull View rootView) {
    // Holds the id of each lookup as it happens. If tv_weight is absent, the first seven lookups
    // succeed, the eighth breaks with id set to tv_weight, and tv_yugou_date is never checked.
    int id;
    missingId: {
      id = R.id.iv_materials_picture;
      ImageView ivMaterialsPicture = (ImageView) rootView.findViewById(id);
      if (ivMaterialsPicture == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_look_record;
      TextView tvLookRecord = (TextView) rootView.findViewById(id);
      if (tvLookRecord == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = (TextView) rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_yugou_date;
      TextView tvYugouDate = (TextView) rootView.findViewById(id);
      if (tvYugouDate == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, so each looked-up view lands in the
      // field of the same name.
      return new ItemYugouProductBinding((LinearLayout) rootView, ivMaterialsPicture, tvCode,
          tvLookRecord, tvName, tvNumber, tvType, tvUnit, tvWeight, tvYugouDate);
    }
    // Turns the failing numeric id into its resource name, so the message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
