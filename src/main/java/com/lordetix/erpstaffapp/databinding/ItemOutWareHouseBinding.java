/*
 * Maps the seven child views of the item_out_ware_house layout onto typed fields: four LRTextViews
 * and three TextViews. Inflate builds the layout and calls bind, which looks up each child by ID
 * and builds the binding only when every one is found. The binding keeps the root so getRoot
 * returns the tree the fields belong to. A missing child ends in an exception rather than a
 * binding with null fields.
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
import com.lordetix.erpstaffapp.view.LRTextView;

public final class ItemOutWareHouseBinding implements ViewBinding {
  /**
   * Root of the item tree. Bind casts the given view to LinearLayout, so the top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of four fields typed as the app's LRTextView. Bind's findViewById result is cast to that
   * type, so the matching element must be declared as one.
   */
  @NonNull
  public final LRTextView lrOutCode;

  @NonNull
  public final LRTextView lrOutDate;

  @NonNull
  public final LRTextView lrOutTheme;

  @NonNull
  public final LRTextView lrOutType;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusPoint;

  /**
   * Private, so callers go through inflate or bind and always get fully found views.
   */
  private ItemOutWareHouseBinding(@NonNull LinearLayout rootView, @NonNull LRTextView lrOutCode,
      @NonNull LRTextView lrOutDate, @NonNull LRTextView lrOutTheme, @NonNull LRTextView lrOutType,
      @NonNull TextView tvNext, @NonNull TextView tvStatus, @NonNull TextView tvStatusPoint) {
    this.rootView = rootView;
    this.lrOutCode = lrOutCode;
    this.lrOutDate = lrOutDate;
    this.lrOutTheme = lrOutTheme;
    this.lrOutType = lrOutType;
    this.tvNext = tvNext;
    this.tvStatus = tvStatus;
    this.tvStatusPoint = tvStatusPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutWareHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutWareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent. The parent only shapes the root's layout
    // params, and the addView step below does any attaching.
    View root = inflater.inflate(R.layout.item_out_ware_house, parent, false);
    // A true attachToParent with a null parent would fail at addView, so a parent must come with
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutWareHouseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; id then holds the missing view's ID.
    int id;
    missingId: {
      // Lookups are ordered and end at the first absent view. If lr_out_code is present but
      // lr_out_date is missing, id still holds R.id.lr_out_date when the block is left, and that
      // name goes into the exception.
      id = R.id.lr_out_code;
      LRTextView lrOutCode = rootView.findViewById(id);
      if (lrOutCode == null) {
        break missingId;
      }

      id = R.id.lr_out_date;
      LRTextView lrOutDate = rootView.findViewById(id);
      if (lrOutDate == null) {
        break missingId;
      }

      id = R.id.lr_out_theme;
      LRTextView lrOutTheme = rootView.findViewById(id);
      if (lrOutTheme == null) {
        break missingId;
      }

      id = R.id.lr_out_type;
      LRTextView lrOutType = rootView.findViewById(id);
      if (lrOutType == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_point;
      TextView tvStatusPoint = rootView.findViewById(id);
      if (tvStatusPoint == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeeded. The cast fails if the root is not a
      // LinearLayout.
      return new ItemOutWareHouseBinding((LinearLayout) rootView, lrOutCode, lrOutDate, lrOutTheme,
          lrOutType, tvNext, tvStatus, tvStatusPoint);
    }
    // getResourceName gives the full resource name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
