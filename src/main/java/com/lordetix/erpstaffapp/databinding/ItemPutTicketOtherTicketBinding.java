/*
 * Binds the item_put_ticket_other_ticket layout, exposing three editable text fields and four text
 * views as final fields beside a LinearLayout root. inflate builds the view tree and passes it to
 * bind. bind looks up each id under the root in a fixed order and constructs the binding only when
 * all seven views exist. Because the fields hold the live views, text a user types into the
 * EditText fields can be read back through them.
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

public final class ItemPutTicketOtherTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etTicketCode;

  @NonNull
  public final EditText etTicketNumber;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTaxLimit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalLimit;

  /**
   * Private: bind is the only caller, and it passes each view only after checking it is non-null.
   */
  private ItemPutTicketOtherTicketBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull EditText etTicketCode, @NonNull EditText etTicketNumber, @NonNull TextView tvDelete,
      @NonNull TextView tvTaxLimit, @NonNull TextView tvTime, @NonNull TextView tvTotalLimit) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.etTicketCode = etTicketCode;
    this.etTicketNumber = etTicketNumber;
    this.tvDelete = tvDelete;
    this.tvTaxLimit = tvTaxLimit;
    this.tvTime = tvTime;
    this.tvTotalLimit = tvTotalLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPutTicketOtherTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPutTicketOtherTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the row itself. The parent, when present, only supplies layout
    // params, and the addView below handles attaching.
    View root = inflater.inflate(R.layout.item_put_ticket_other_ticket, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPutTicketOtherTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups follow field order. If et_money and et_ticket_code exist but et_ticket_number
    // does not, id is left as R.id.et_ticket_number and the four text-view ids are not searched.
    missingId: {
      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_ticket_code;
      EditText etTicketCode = rootView.findViewById(id);
      if (etTicketCode == null) {
        break missingId;
      }

      id = R.id.et_ticket_number;
      EditText etTicketNumber = rootView.findViewById(id);
      if (etTicketNumber == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_tax_limit;
      TextView tvTaxLimit = rootView.findViewById(id);
      if (tvTaxLimit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_limit;
      TextView tvTotalLimit = rootView.findViewById(id);
      if (tvTotalLimit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemPutTicketOtherTicketBinding((LinearLayout) rootView, etMoney, etTicketCode,
          etTicketNumber, tvDelete, tvTaxLimit, tvTime, tvTotalLimit);
    }
    // getResourceName turns the id into its full resource name for the message; an id these
    // resources lack makes it throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
