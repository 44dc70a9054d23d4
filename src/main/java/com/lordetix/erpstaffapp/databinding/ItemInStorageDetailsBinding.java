/*
 * Holds typed references to the ten TextViews of the item_in_storage_details layout under a
 * LinearLayout root, so code that fills the row can write to each field directly. The inflate
 * overloads create the view tree and hand it to bind. bind resolves all ten ids in a fixed
 * sequence and builds the object through the private constructor only when every one of them is
 * found. Every field is final and set exactly once, so a binding always refers to the one tree it
 * was built from. getRoot exposes that tree's root.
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

public final class ItemInStorageDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field is non-null by construction, because bind throws instead of returning when
   * a lookup fails.
   */
  @NonNull
  public final TextView tvActualStorage;

  @NonNull
  public final TextView tvBatchNumber;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPack;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvStorageWarehouse;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private so that instances come only from bind, which guarantees every argument was actually
   * found in the tree.
   */
  private ItemInStorageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActualStorage, @NonNull TextView tvBatchNumber, @NonNull TextView tvCode,
      @NonNull TextView tvCount, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvPack, @NonNull TextView tvSpecification,
      @NonNull TextView tvStorageWarehouse, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvActualStorage = tvActualStorage;
    this.tvBatchNumber = tvBatchNumber;
    this.tvCode = tvCode;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPack = tvPack;
    this.tvSpecification = tvSpecification;
    this.tvStorageWarehouse = tvStorageWarehouse;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInStorageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a view with no parent: it yields default layout params and an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInStorageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root rather than the parent;
    // the parent only provides layout params for that root.
    View root = inflater.inflate(R.layout.item_in_storage_details, parent, false);
    // If attachToParent is true while parent is null, the call on the next line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the view is already in the parent even if bind later throws.
    return bind(root);
  }

  @NonNull
  public static ItemInStorageDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // With ten lookups, if tv_date (the fifth) is missing, the first four succeed, id is left at
    // tv_date, and tv_name through tv_unit are never checked.
    missingId: {
      // findViewById searches the root and its descendants, so a matching id anywhere in the tree
      // satisfies the check, not just a direct child.
      id = R.id.tv_actual_storage;
      TextView tvActualStorage = rootView.findViewById(id);
      if (tvActualStorage == null) {
        break missingId;
      }

      id = R.id.tv_batch_number;
      TextView tvBatchNumber = rootView.findViewById(id);
      if (tvBatchNumber == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pack;
      TextView tvPack = rootView.findViewById(id);
      if (tvPack == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      TextView tvSpecification = rootView.findViewById(id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tv_storage_warehouse;
      TextView tvStorageWarehouse = rootView.findViewById(id);
      if (tvStorageWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; otherwise the cast throws
      // ClassCastException after all ten lookups have succeeded.
      return new ItemInStorageDetailsBinding((LinearLayout) rootView, tvActualStorage, tvBatchNumber,
          tvCode, tvCount, tvDate, tvName, tvPack, tvSpecification, tvStorageWarehouse, tvUnit);
    }
    // getResourceName maps the failing integer id back to a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
