/*
 * Maps the sales center layout onto typed fields: two RecyclerViews, two LinearLayouts and a title
 * TextView under a LinearLayout root. Inflate builds the tree from R.layout.activity_sales_center
 * and passes it to bind. Bind looks up the five IDs in order and builds the binding only if all of
 * them exist; otherwise it throws, naming the first one it could not find.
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

/**
 * The constructor is private and called only by bind, so all five fields are non-null and are
 * never reassigned.
 */
public final class ActivitySalesCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located by bind; no adapter or layout manager is attached here, and the same goes for
   * orderRecycle.
   */
  @NonNull
  public final RecyclerView customerRecycle;

  @NonNull
  public final LinearLayout linerCustomer;

  @NonNull
  public final LinearLayout linerOrder;

  @NonNull
  public final RecyclerView orderRecycle;

  @NonNull
  public final TextView titleTop;

  private ActivitySalesCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView customerRecycle, @NonNull LinearLayout linerCustomer,
      @NonNull LinearLayout linerOrder, @NonNull RecyclerView orderRecycle,
      @NonNull TextView titleTop) {
    this.rootView = rootView;
    this.customerRecycle = customerRecycle;
    this.linerCustomer = linerCustomer;
    this.linerOrder = linerOrder;
    this.orderRecycle = orderRecycle;
    this.titleTop = titleTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned root is this layout's own view; attaching,
    // when asked, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sales_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesCenterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in this order, so if both customer_recycle and order_recycle are absent, the
      // error names customer_recycle.
      id = R.id.customer_recycle;
      RecyclerView customerRecycle = rootView.findViewById(id);
      if (customerRecycle == null) {
        break missingId;
      }

      id = R.id.liner_customer;
      LinearLayout linerCustomer = rootView.findViewById(id);
      if (linerCustomer == null) {
        break missingId;
      }

      id = R.id.liner_order;
      LinearLayout linerOrder = rootView.findViewById(id);
      if (linerOrder == null) {
        break missingId;
      }

      id = R.id.order_recycle;
      RecyclerView orderRecycle = rootView.findViewById(id);
      if (orderRecycle == null) {
        break missingId;
      }

      id = R.id.title_top;
      TextView titleTop = rootView.findViewById(id);
      if (titleTop == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root passed in is not a LinearLayout, even
      // if all five IDs are present.
      return new ActivitySalesCenterBinding((LinearLayout) rootView, customerRecycle,
          linerCustomer, linerOrder, orderRecycle, titleTop);
    }
    // The message carries the resource name, such as one ending in id/title_top, instead of the
    // raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
