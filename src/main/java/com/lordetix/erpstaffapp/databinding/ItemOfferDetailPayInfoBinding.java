/*
 * Inflates the item_offer_detail_pay_info row and keeps typed references to its LinearLayout root,
 * a FlowLayout and three TextViews. Each inflate overload creates the tree and passes it to bind,
 * which resolves the four children by id in a fixed order. The binding is built only when all four
 * are present, and its fields stay fixed afterwards. A missing child ends the lookup with a
 * NullPointerException naming that id.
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

public final class ItemOfferDetailPayInfoBinding implements ViewBinding {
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

  private ItemOfferDetailPayInfoBinding(@NonNull LinearLayout rootView,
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
  public static ItemOfferDetailPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the row root instead of the parent; when
   * attachToParent is true the root is added manually, so parent must then be non-null.
   */
  @NonNull
  public static ItemOfferDetailPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offer_detail_pay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferDetailPayInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id naming the view that was being sought. For example, if
    // tv_pay_money is missing after fl_rework_order and tv_diji were found, the message names
    // tv_pay_money and tv_pay_percent is never checked.
    missingId: {
      id = R.id.fl_rework_order;
      // The result is cast to FlowLayout on assignment, so a view with this id of another class
      // throws a ClassCastException rather than the missing-view error.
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

      return new ItemOfferDetailPayInfoBinding((LinearLayout) rootView, flReworkOrder, tvDiji,
          tvPayMoney, tvPayPercent);
    }
    // getResourceName yields the package:id/name form of the first missing id, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
