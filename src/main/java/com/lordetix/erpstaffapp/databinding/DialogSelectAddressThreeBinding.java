/*
 * Holds typed references to the views of the dialog_select_address_three layout: a LinearLayout
 * root, three CustomScrollView views (csv_province, csv_municipality, csv_district), a close
 * ImageView and four TextViews. Both inflate overloads build the view tree and pass it to bind,
 * and bind can also be called on a tree that already exists. bind is the only caller of the
 * private constructor, so every instance holds all nine references non-null. getRoot returns the
 * root for use as the dialog's content.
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
import com.lordetix.erpstaffapp.view.CustomScrollView;

/**
 * Every field is final and set once, so an instance always refers to the same views; inflating
 * again gives a new tree that needs a new instance.
 */
public final class DialogSelectAddressThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomScrollView csvDistrict;

  @NonNull
  public final CustomScrollView csvMunicipality;

  @NonNull
  public final CustomScrollView csvProvince;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectAddressThreeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomScrollView csvDistrict, @NonNull CustomScrollView csvMunicipality,
      @NonNull CustomScrollView csvProvince, @NonNull ImageView ivClose,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.csvDistrict = csvDistrict;
    this.csvMunicipality = csvMunicipality;
    this.csvProvince = csvProvince;
    this.ivClose = ivClose;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, which holds because bind casts the root
   * before constructing.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAddressThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout params come only from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAddressThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params. Passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_select_address_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAddressThreeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.csv_district;
      CustomScrollView csvDistrict = rootView.findViewById(id);
      if (csvDistrict == null) {
        break missingId;
      }

      id = R.id.csv_municipality;
      CustomScrollView csvMunicipality = rootView.findViewById(id);
      if (csvMunicipality == null) {
        break missingId;
      }

      id = R.id.csv_province;
      CustomScrollView csvProvince = rootView.findViewById(id);
      if (csvProvince == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view; the cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new DialogSelectAddressThreeBinding((LinearLayout) rootView, csvDistrict,
          csvMunicipality, csvProvince, ivClose, tvLeft, tvRight, tvSure, tvTitle);
    }
    // id still holds the lookup that failed, so only the first missing view in the order above is
    // named: a tree lacking both tv_left and tv_title yields a message ending in the
    // package:id/tv_left resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
