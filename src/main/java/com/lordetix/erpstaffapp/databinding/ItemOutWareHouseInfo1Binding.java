/*
 * Exposes the ten child views of the item_out_ware_house_info1 layout through typed fields. That
 * means one EditText, one LinearLayout, four LRTextViews and four TextViews. Inflate creates the
 * layout, may attach it, then calls bind. Bind looks each child up by ID and creates the binding
 * only when all are found; otherwise it throws with the first missing view's name. IDs such as
 * lr_code, lr_model and tv_name also appear in other layouts, but that causes no clash because
 * each lookup searches only the root given to bind.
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

public final class ItemOutWareHouseInfo1Binding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. Bind's cast requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only field typed as EditText in this binding, so it is the one view here whose text can be
   * read back from user input through getText.
   */
  @NonNull
  public final EditText etCount;

  /**
   * Container view typed as LinearLayout. Its layout element must be that class, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llWare;

  @NonNull
  public final LRTextView lrCode;

  @NonNull
  public final LRTextView lrModel;

  @NonNull
  public final LRTextView lrPack;

  @NonNull
  public final LRTextView lrUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPracticalCount;

  @NonNull
  public final TextView tvWareHouse;

  @NonNull
  public final TextView tvWareHouseTitle;

  /**
   * Private, so instances are built only by bind once all ten views are non-null.
   */
  private ItemOutWareHouseInfo1Binding(@NonNull LinearLayout rootView, @NonNull EditText etCount,
      @NonNull LinearLayout llWare, @NonNull LRTextView lrCode, @NonNull LRTextView lrModel,
      @NonNull LRTextView lrPack, @NonNull LRTextView lrUnit, @NonNull TextView tvName,
      @NonNull TextView tvPracticalCount, @NonNull TextView tvWareHouse,
      @NonNull TextView tvWareHouseTitle) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.llWare = llWare;
    this.lrCode = lrCode;
    this.lrModel = lrModel;
    this.lrPack = lrPack;
    this.lrUnit = lrUnit;
    this.tvName = tvName;
    this.tvPracticalCount = tvPracticalCount;
    this.tvWareHouse = tvWareHouse;
    this.tvWareHouseTitle = tvWareHouseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutWareHouseInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutWareHouseInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose. A parent, if given, only provides layout params, and the
    // addView call below handles attaching.
    View root = inflater.inflate(R.layout.item_out_ware_house_info1, parent, false);
    // Requires a non-null parent when true, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutWareHouseInfo1Binding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; id then holds the missing view's ID.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break leaves id naming exactly the view that
      // failed. For example, if et_count and ll_ware exist but lr_code does not, the exception
      // reports lr_code and the seven later IDs are not searched.
      id = R.id.et_count;
      EditText etCount = rootView.findViewById(id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.ll_ware;
      LinearLayout llWare = rootView.findViewById(id);
      if (llWare == null) {
        break missingId;
      }

      id = R.id.lr_code;
      LRTextView lrCode = rootView.findViewById(id);
      if (lrCode == null) {
        break missingId;
      }

      id = R.id.lr_model;
      LRTextView lrModel = rootView.findViewById(id);
      if (lrModel == null) {
        break missingId;
      }

      id = R.id.lr_pack;
      LRTextView lrPack = rootView.findViewById(id);
      if (lrPack == null) {
        break missingId;
      }

      id = R.id.lr_unit;
      LRTextView lrUnit = rootView.findViewById(id);
      if (lrUnit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_practical_count;
      TextView tvPracticalCount = rootView.findViewById(id);
      if (tvPracticalCount == null) {
        break missingId;
      }

      id = R.id.tv_ware_house;
      TextView tvWareHouse = rootView.findViewById(id);
      if (tvWareHouse == null) {
        break missingId;
      }

      id = R.id.tv_ware_house_title;
      TextView tvWareHouseTitle = rootView.findViewById(id);
      if (tvWareHouseTitle == null) {
        break missingId;
      }

      // Only reached when every lookup found its view. The LinearLayout cast of the root fails if
      // the layout's top element has another type.
      return new ItemOutWareHouseInfo1Binding((LinearLayout) rootView, etCount, llWare, lrCode,
          lrModel, lrPack, lrUnit, tvName, tvPracticalCount, tvWareHouse, tvWareHouseTitle);
    }
    // The numeric ID is turned into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
