/*
 * Binds the ten views of the item_put_ticket_other layout: an ImageView, three LRTextView fields,
 * two TwoTextView fields and four text views, all under a LinearLayout root. inflate creates the
 * view tree and calls bind. bind looks up each id under the root in the order the fields are
 * declared and builds the binding only when every lookup succeeds. A missing id produces an
 * exception naming that id, and no partial binding is ever returned.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.LRTextView;
import com.lordetix.erpstaffapp.view.TwoTextView;

public final class ItemPutTicketOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LRTextView lrCode;

  @NonNull
  public final LRTextView lrPurchase;

  @NonNull
  public final LRTextView lrTime;

  @NonNull
  public final TwoTextView ttMoney;

  @NonNull
  public final TwoTextView ttUser;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so the only instances are those bind returns, and each has all ten fields non-null.
   */
  private ItemPutTicketOtherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull LRTextView lrCode, @NonNull LRTextView lrPurchase, @NonNull LRTextView lrTime,
      @NonNull TwoTextView ttMoney, @NonNull TwoTextView ttUser, @NonNull TextView tvChange,
      @NonNull TextView tvCompanyName, @NonNull TextView tvDelete, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.lrCode = lrCode;
    this.lrPurchase = lrPurchase;
    this.lrTime = lrTime;
    this.ttMoney = ttMoney;
    this.ttUser = ttUser;
    this.tvChange = tvChange;
    this.tvCompanyName = tvCompanyName;
    this.tvDelete = tvDelete;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPutTicketOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root carries no container layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPutTicketOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the row rather than the parent. The
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.item_put_ticket_other, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPutTicketOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only the first absent id is reported. If iv_status is missing, the error names it even when
    // later ids are also absent.
    missingId: {
      // iv_status and tv_status are separate ids, so ivStatus and tvStatus refer to two different
      // views.
      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.lr_code;
      // findViewById's generic result is cast to the local's type, so a view of another class
      // under lr_code throws ClassCastException at this assignment; the same applies to each
      // lookup below.
      LRTextView lrCode = rootView.findViewById(id);
      if (lrCode == null) {
        break missingId;
      }

      id = R.id.lr_purchase;
      LRTextView lrPurchase = rootView.findViewById(id);
      if (lrPurchase == null) {
        break missingId;
      }

      id = R.id.lr_time;
      LRTextView lrTime = rootView.findViewById(id);
      if (lrTime == null) {
        break missingId;
      }

      id = R.id.tt_money;
      TwoTextView ttMoney = rootView.findViewById(id);
      if (ttMoney == null) {
        break missingId;
      }

      id = R.id.tt_user;
      TwoTextView ttUser = rootView.findViewById(id);
      if (ttUser == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a LinearLayout.
      return new ItemPutTicketOtherBinding((LinearLayout) rootView, ivStatus, lrCode, lrPurchase,
          lrTime, ttMoney, ttUser, tvChange, tvCompanyName, tvDelete, tvStatus);
    }
    // The id is expanded to its package:type/entry name for the message. An unknown id throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
