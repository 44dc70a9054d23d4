/*
 * Binds the item_repertory_allot_add layout. It exposes three edit texts, four LRTextView
 * instances from the app's view package and one text view under a LinearLayout root. inflate
 * builds the tree and hands it to bind. bind resolves all eight ids in order and stops with an
 * exception at the first missing one. Only bind calls the private constructor, so each field of an
 * instance is non-null. The views remain owned by the inflated tree, and this object only holds
 * references to them.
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

public final class ItemRepertoryAllotAddBinding implements ViewBinding {
  /**
   * This is exposed through getRoot. It is the exact view passed into bind.
   */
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

  private ItemRepertoryAllotAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAbstract, @NonNull EditText etCount, @NonNull EditText etPrice,
      @NonNull LRTextView lrCode, @NonNull LRTextView lrMoney, @NonNull LRTextView lrName,
      @NonNull LRTextView lrUnit, @NonNull TextView tvDelete) {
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
  public static ItemRepertoryAllotAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root without parent layout params. The caller is responsible for adding it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepertoryAllotAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so only the explicit addView below ever attaches the view.
    View root = inflater.inflate(R.layout.item_repertory_allot_add, parent, false);
    // This branch assumes a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepertoryAllotAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There are eight lookups here. id tracks the current one, so after a break it identifies the
    // first absent view and the remaining lookups are skipped.
    missingId: {
      id = R.id.et_abstract;
      // The assignment casts the generic result, so a non-EditText view with id et_abstract throws
      // ClassCastException instead of breaking out.
      EditText etAbstract = rootView.findViewById(id);
      if (etAbstract == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText etCount = rootView.findViewById(id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.lr_code;
      // The LRTextView lookups follow the same rule: a view of the wrong class under this id fails
      // at the cast.
      LRTextView lrCode = rootView.findViewById(id);
      if (lrCode == null) {
        break missingId;
      }

      id = R.id.lr_money;
      LRTextView lrMoney = rootView.findViewById(id);
      if (lrMoney == null) {
        break missingId;
      }

      id = R.id.lr_name;
      LRTextView lrName = rootView.findViewById(id);
      if (lrName == null) {
        break missingId;
      }

      id = R.id.lr_unit;
      LRTextView lrUnit = rootView.findViewById(id);
      if (lrUnit == null) {
        break missingId;
      }

      // tv_delete is checked last. A layout lacking only this view still fails, with the message
      // naming tv_delete.
      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ItemRepertoryAllotAddBinding((LinearLayout) rootView, etAbstract, etCount, etPrice,
          lrCode, lrMoney, lrName, lrUnit, tvDelete);
    }
    // For example, a missing lr_unit gives the message ending com.lordetix.erpstaffapp:id/lr_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
