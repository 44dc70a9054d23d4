/*
 * Binds the activity_object_select layout: an EditText, a nested HeadWhiteBinding, two
 * LinearLayouts, an ImageView, a RadioButton, two RecyclerViews and three TextViews, each held in
 * a final field. Both inflate overloads build the root view and pass it to bind. bind looks up
 * each of the eleven ids in turn and builds the object through the private constructor. If any id
 * cannot be found, it throws for the first missing one instead.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityObjectSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  /**
   * Named header here, not head as in the other two bindings, so it is found under R.id.header.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final ImageView noImage;

  @NonNull
  public final TextView noTips;

  @NonNull
  public final RadioButton rbAllSelect;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSelectedNum;

  private ActivityObjectSelectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchKey, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout llAllSelect, @NonNull LinearLayout llNoData,
      @NonNull ImageView noImage, @NonNull TextView noTips, @NonNull RadioButton rbAllSelect,
      @NonNull RecyclerView rvPerson, @NonNull RecyclerView rvSelected, @NonNull TextView tvFilter,
      @NonNull TextView tvSelectedNum) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.header = header;
    this.llAllSelect = llAllSelect;
    this.llNoData = llNoData;
    this.noImage = noImage;
    this.noTips = noTips;
    this.rbAllSelect = rbAllSelect;
    this.rvPerson = rvPerson;
    this.rvSelected = rvSelected;
    this.tvFilter = tvFilter;
    this.tvSelectedNum = tvSelectedNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObjectSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObjectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_object_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObjectSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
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
      // The header view itself is not kept; only the HeadWhiteBinding built from it is stored. It
      // is built before the remaining nine ids are checked, so any error it raises comes first.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.ll_all_select;
      LinearLayout llAllSelect = rootView.findViewById(id);
      if (llAllSelect == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.no_image;
      ImageView noImage = rootView.findViewById(id);
      if (noImage == null) {
        break missingId;
      }

      id = R.id.no_tips;
      TextView noTips = rootView.findViewById(id);
      if (noTips == null) {
        break missingId;
      }

      id = R.id.rb_all_select;
      RadioButton rbAllSelect = rootView.findViewById(id);
      if (rbAllSelect == null) {
        break missingId;
      }

      id = R.id.rv_person;
      RecyclerView rvPerson = rootView.findViewById(id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.rv_selected;
      RecyclerView rvSelected = rootView.findViewById(id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_selected_num;
      TextView tvSelectedNum = rootView.findViewById(id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      // The argument order must match the constructor's, since several neighbouring parameters
      // share a type, such as the two RecyclerViews, and a swap would still compile.
      return new ActivityObjectSelectBinding((LinearLayout) rootView, etSearchKey, binding_header,
          llAllSelect, llNoData, noImage, noTips, rbAllSelect, rvPerson, rvSelected, tvFilter,
          tvSelectedNum);
    }
    // The exception is unchecked, so a layout that lacks a required view fails at bind time with a
    // message such as "Missing required view with ID: com.lordetix.erpstaffapp:id/rv_person".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
