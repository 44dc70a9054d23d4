/*
 * Holds the four child views of an item_visa_detail_pay_info layout, a FlowLayout and three
 * TextViews, under a LinearLayout root. inflate builds the layout and hands it to bind, and bind
 * can also be called on a view inflated elsewhere. An instance exists only if every child was
 * found, so its fields can be used without null checks.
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
import com.lordetix.erpstaffapp.view.FlowLayout;

public final class ItemVisaDetailPayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flReworkOrder;

  @NonNull
  public final TextView tvDiji;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayPercent;

  private ItemVisaDetailPayInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flReworkOrder, @NonNull TextView tvDiji, @NonNull TextView tvPayMoney,
      @NonNull TextView tvPayPercent) {
    this.rootView = rootView;
    this.flReworkOrder = flReworkOrder;
    this.tvDiji = tvDiji;
    this.tvPayMoney = tvPayMoney;
    this.tvPayPercent = tvPayPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisaDetailPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisaDetailPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added by hand below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_visa_detail_pay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisaDetailPayInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_rework_order;
      // The assignment to a FlowLayout variable casts the found view; if fl_rework_order names a
      // view of another class, a ClassCastException is thrown instead of the missing-view error.
      FlowLayout flReworkOrder = rootView.findViewById(id);
      if (flReworkOrder == null) {
        break missingId;
      }

      id = R.id.tv_diji;
      TextView tvDiji = rootView.findViewById(id);
      if (tvDiji == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_percent;
      TextView tvPayPercent = rootView.findViewById(id);
      if (tvPayPercent == null) {
        break missingId;
      }

      return new ItemVisaDetailPayInfoBinding((LinearLayout) rootView, flReworkOrder, tvDiji,
          tvPayMoney, tvPayPercent);
    }
    // Reached only through a break, with id holding the first id not found, for example
    // tv_pay_money when fl_rework_order and tv_diji were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
