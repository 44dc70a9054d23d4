/*
 * Holds the eight views of the item_repertory_loss_add row: two EditText fields, five LRTextView
 * fields and the tvDelete TextView. inflate creates the tree and passes it to bind. bind checks
 * the ids in a fixed order, starting with the two EditText fields, and builds the holder only when
 * none is missing. The instance stores view references only, never the text typed into them.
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

/**
 * Binding for item_repertory_loss_add, the layout of AddRepertoryLossActivity. Every view is
 * required, so bind fails on the first missing id.
 */
public final class ItemRepertoryLossAddBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. The declared LinearLayout type means bind casts the layout
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * etAbstract and etCount are the only editable views here. Because the binding keeps just the
   * references, reading an entered value means querying the view at that moment.
   */
  @NonNull
  public final EditText etAbstract;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final LRTextView lrCode;

  @NonNull
  public final LRTextView lrMoney;

  @NonNull
  public final LRTextView lrName;

  @NonNull
  public final LRTextView lrPrice;

  @NonNull
  public final LRTextView lrUnit;

  @NonNull
  public final TextView tvDelete;

  /**
   * Private, so only bind constructs instances, and only with references it has confirmed are
   * non-null.
   */
  private ItemRepertoryLossAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etAbstract,
      @NonNull EditText etCount, @NonNull LRTextView lrCode, @NonNull LRTextView lrMoney,
      @NonNull LRTextView lrName, @NonNull LRTextView lrPrice, @NonNull LRTextView lrUnit,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.etAbstract = etAbstract;
    this.etCount = etCount;
    this.lrCode = lrCode;
    this.lrMoney = lrMoney;
    this.lrName = lrName;
    this.lrPrice = lrPrice;
    this.lrUnit = lrUnit;
    this.tvDelete = tvDelete;
  }

  /**
   * Narrows the return type to LinearLayout so callers can treat the root as one without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes yield no layout parameters, and a later
   * addView applies the container's defaults.
   */
  @NonNull
  public static ItemRepertoryLossAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Handing the parent to the inflater with attach false still produces layout parameters suited
   * to that parent.
   */
  @NonNull
  public static ItemRepertoryLossAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below, so bind always receives the layout root. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_repertory_loss_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after addView, so on a missing id the row stays attached while the exception
    // propagates.
    return bind(root);
  }

  /**
   * The search covers rootView and its descendants. A view under a matching id but of the wrong
   * class, such as a TextView where an EditText is expected, fails the implicit cast.
   */
  @NonNull
  public static ItemRepertoryLossAddBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_abstract;
      EditText etAbstract = rootView.findViewById(id);
      if (etAbstract == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText etCount = rootView.findViewById(id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.lr_code;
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

      // Example: if et_abstract, et_count, lr_code, lr_money and lr_name all resolve but lr_price
      // does not, id holds lr_price at the break, and lr_unit and tv_delete are never searched.
      id = R.id.lr_price;
      LRTextView lrPrice = rootView.findViewById(id);
      if (lrPrice == null) {
        break missingId;
      }

      id = R.id.lr_unit;
      LRTextView lrUnit = rootView.findViewById(id);
      if (lrUnit == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new ItemRepertoryLossAddBinding((LinearLayout) rootView, etAbstract, etCount, lrCode,
          lrMoney, lrName, lrPrice, lrUnit, tvDelete);
    }
    // The resource name has the package:type/entry form. An id unknown to these resources makes
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
