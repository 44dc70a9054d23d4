/*
 * Wraps an inflated item_repertory_over_add layout so callers reach its three EditText inputs,
 * four LRTextView fields and delete TextView through fields rather than repeated lookups. Both
 * inflate overloads end in bind. bind finds each child by ID, throws at the first one that is
 * absent, and otherwise builds the object around the root LinearLayout. Because the constructor is
 * private, bind is the only way to get an instance.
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
import com.lordetix.erpstaffapp.view.LRTextView;

public final class ItemRepertoryOverAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAbstract;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final LRTextView lrCode;

  @NonNull
  public final LRTextView lrMoney;

  @NonNull
  public final LRTextView lrName;

  @NonNull
  public final LRTextView lrUnit;

  @NonNull
  public final TextView tvDelete;

  private ItemRepertoryOverAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etAbstract,
      @NonNull EditText etCount, @NonNull EditText etPrice, @NonNull LRTextView lrCode,
      @NonNull LRTextView lrMoney, @NonNull LRTextView lrName, @NonNull LRTextView lrUnit,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.etAbstract = etAbstract;
    this.etCount = etCount;
    this.etPrice = etPrice;
    this.lrCode = lrCode;
    this.lrMoney = lrMoney;
    this.lrName = lrName;
    this.lrUnit = lrUnit;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepertoryOverAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepertoryOverAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses parent only for layout params and returns the row
    // itself, which bind needs, so attaching is done by hand below. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_repertory_over_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepertoryOverAddBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break out of the labeled block it still names
    // the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are absent only the first is reported. Each
      // cast throws ClassCastException if the view with that ID has another type.
      id = R.id.et_abstract;
      EditText etAbstract = (EditText) rootView.findViewById(id);
      if (etAbstract == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText etCount = (EditText) rootView.findViewById(id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = (EditText) rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.lr_code;
      LRTextView lrCode = (LRTextView) rootView.findViewById(id);
      if (lrCode == null) {
        break missingId;
      }

      id = R.id.lr_money;
      LRTextView lrMoney = (LRTextView) rootView.findViewById(id);
      if (lrMoney == null) {
        break missingId;
      }

      id = R.id.lr_name;
      LRTextView lrName = (LRTextView) rootView.findViewById(id);
      if (lrName == null) {
        break missingId;
      }

      id = R.id.lr_unit;
      LRTextView lrUnit = (LRTextView) rootView.findViewById(id);
      if (lrUnit == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The top view of the layout must be a
      // LinearLayout for this cast.
      return new ItemRepertoryOverAddBinding((LinearLayout) rootView, etAbstract, etCount, etPrice,
          lrCode, lrMoney, lrName, lrUnit, tvDelete);
    }
    // Turns the numeric ID into a name of the form package:id/entry, so a failed et_price lookup
    // yields a message ending in id/et_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
