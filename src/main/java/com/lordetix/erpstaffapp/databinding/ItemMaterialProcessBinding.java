/*
 * Inflates or wraps the item_material_process layout and exposes seven of its child views as typed
 * final fields, with the root kept privately as a LinearLayout. Both inflate overloads end in
 * bind, so bind is the single place that resolves ids, checks that each view exists and builds the
 * object through the private constructor. The lookups run in a fixed order, and the first missing
 * id aborts with a NullPointerException that names that resource. A layout edit that drops or
 * renames one of these ids therefore fails when the binding is made, not when the field is first
 * used.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.TwoTextView;

public final class ItemMaterialProcessBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type so
   * callers get a LinearLayout without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPosition;

  /**
   * Nested RecyclerView; bind only checks that it exists and attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TwoTextView ttCount;

  @NonNull
  public final TwoTextView ttOnePrice;

  @NonNull
  public final TwoTextView ttPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  private ItemMaterialProcessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPosition, @NonNull RecyclerView rvInfo, @NonNull TwoTextView ttCount,
      @NonNull TwoTextView ttOnePrice, @NonNull TwoTextView ttPrice, @NonNull TextView tvName,
      @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.itemPosition = itemPosition;
    this.rvInfo = rvInfo;
    this.ttCount = ttCount;
    this.ttOnePrice = ttOnePrice;
    this.ttPrice = ttPrice;
    this.tvName = tvName;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes are not turned into layout params,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given, because attaching
    // there would make inflate return the parent instead of the inflated root that bind needs; the
    // parent still supplies the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_material_process, parent, false);
    // A null parent with attachToParent set to true fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialProcessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds exactly the id that was
      // not found: if tt_count is absent, the first two lookups pass and the error names tt_count.
      id = R.id.item_position;
      TextView itemPosition = rootView.findViewById(id);
      if (itemPosition == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tt_count;
      TwoTextView ttCount = rootView.findViewById(id);
      if (ttCount == null) {
        break missingId;
      }

      id = R.id.tt_one_price;
      TwoTextView ttOnePrice = rootView.findViewById(id);
      if (ttOnePrice == null) {
        break missingId;
      }

      id = R.id.tt_price;
      TwoTextView ttPrice = rootView.findViewById(id);
      if (ttPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, so
      // bind must get the layout's own root and not some other view.
      return new ItemMaterialProcessBinding((LinearLayout) rootView, itemPosition, rvInfo, ttCount,
          ttOnePrice, ttPrice, tvName, tvNote);
    }
    // getResourceName turns the int id into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
