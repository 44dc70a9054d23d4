/*
 * Gives typed access to the seven text views of the item_claim_expense_list layout below a
 * LinearLayout root. inflate builds the tree, optionally adds it to a parent, and passes it to
 * bind. bind looks up each view by id and, at the first one missing, stops and throws with that
 * id's resource name. The private constructor only stores what bind found, so every public field
 * of a returned instance is non-null.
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

public final class ItemClaimExpenseListBinding implements ViewBinding {
  /**
   * Set from the view handed to bind, cast to LinearLayout, rather than searched for by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  private ItemClaimExpenseListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCode,
      @NonNull TextView tvDate, @NonNull TextView tvGo, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvGo = tvGo;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and attachToParent false.
   */
  @NonNull
  public static ItemClaimExpenseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimExpenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Adding happens below via addView, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_claim_expense_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimExpenseListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order code, date, go, money, name, status, type. Ids listed later are not
    // searched once one fails, so a layout missing both tv_go and tv_type reports only tv_go.
    missingId: {
      id = R.id.tv_code;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = (TextView) rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemClaimExpenseListBinding((LinearLayout) rootView, tvCode, tvDate, tvGo, tvMoney,
          tvName, tvStatus, tvType);
    }
    // id here is the last one assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
