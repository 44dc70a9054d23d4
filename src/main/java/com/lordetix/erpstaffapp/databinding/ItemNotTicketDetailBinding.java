/*
 * Inflates the item_not_ticket_detail row and keeps typed references to its LinearLayout root and
 * eight children: four LRTextView, three TwoTextView and a nested LinearLayout. Either inflate
 * overload creates the tree and passes it to bind, which resolves each child by id in a fixed
 * order. The binding is built only after all eight are found, and its fields are final. A missing
 * child ends the lookup with a NullPointerException that names its resource.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.LRTextView;
import com.lordetix.erpstaffapp.view.TwoTextView;

public final class ItemNotTicketDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRTextView itemLrCode;

  @NonNull
  public final LRTextView itemLrName;

  @NonNull
  public final LRTextView itemLrStartTime;

  @NonNull
  public final LRTextView itemLrType;

  @NonNull
  public final TwoTextView itemTtCount;

  @NonNull
  public final TwoTextView itemTtShould;

  @NonNull
  public final TwoTextView itemTtTax;

  /**
   * A nested LinearLayout separate from the root returned by getRoot. bind finds it by id anywhere
   * below the root, so its depth in the layout does not matter.
   */
  @NonNull
  public final LinearLayout llDetail;

  private ItemNotTicketDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LRTextView itemLrCode, @NonNull LRTextView itemLrName,
      @NonNull LRTextView itemLrStartTime, @NonNull LRTextView itemLrType,
      @NonNull TwoTextView itemTtCount, @NonNull TwoTextView itemTtShould,
      @NonNull TwoTextView itemTtTax, @NonNull LinearLayout llDetail) {
    this.rootView = rootView;
    this.itemLrCode = itemLrCode;
    this.itemLrName = itemLrName;
    this.itemLrStartTime = itemLrStartTime;
    this.itemLrType = itemLrType;
    this.itemTtCount = itemTtCount;
    this.itemTtShould = itemTtShould;
    this.itemTtTax = itemTtTax;
    this.llDetail = llDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent means layout attributes on the root element produce no
   * LayoutParams, so the caller must rely on the container that later adds the view.
   */
  @NonNull
  public static ItemNotTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root and not the parent; when
    // attachToParent is true the root is added manually, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.item_not_ticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotTicketDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow constructor-argument order and stop at the first null. For example, with
    // item_lr_start_time missing, item_lr_code and item_lr_name have already been found, id equals
    // R.id.item_lr_start_time on exit, and the five later lookups are skipped.
    missingId: {
      id = R.id.item_lr_code;
      LRTextView itemLrCode = rootView.findViewById(id);
      if (itemLrCode == null) {
        break missingId;
      }

      id = R.id.item_lr_name;
      LRTextView itemLrName = rootView.findViewById(id);
      if (itemLrName == null) {
        break missingId;
      }

      id = R.id.item_lr_start_time;
      LRTextView itemLrStartTime = rootView.findViewById(id);
      if (itemLrStartTime == null) {
        break missingId;
      }

      id = R.id.item_lr_type;
      LRTextView itemLrType = rootView.findViewById(id);
      if (itemLrType == null) {
        break missingId;
      }

      id = R.id.item_tt_count;
      TwoTextView itemTtCount = rootView.findViewById(id);
      if (itemTtCount == null) {
        break missingId;
      }

      id = R.id.item_tt_should;
      TwoTextView itemTtShould = rootView.findViewById(id);
      if (itemTtShould == null) {
        break missingId;
      }

      id = R.id.item_tt_tax;
      TwoTextView itemTtTax = rootView.findViewById(id);
      if (itemTtTax == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      // All eight lookups succeeded by this point. The root cast throws a ClassCastException if
      // the layout's top element is not a LinearLayout, which happens after, not before, the
      // missing-view checks.
      return new ItemNotTicketDetailBinding((LinearLayout) rootView, itemLrCode, itemLrName,
          itemLrStartTime, itemLrType, itemTtCount, itemTtShould, itemTtTax, llDetail);
    }
    // The resource name gives the package:id/name form of the first missing id, so the failing
    // layout entry can be located.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
