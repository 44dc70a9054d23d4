/*
 * Binds the item_ticket_detail_recheck layout to a holder of three LRTextView and three TextView
 * fields under a LinearLayout root. The inflate overloads produce the tree and pass it to bind.
 * bind finds each child by ID and either returns a fully populated holder or throws, naming the ID
 * it missed; instances are never built any other way.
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

public final class ItemTicketDetailRecheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRTextView lrCode;

  @NonNull
  public final LRTextView lrConductor;

  @NonNull
  public final LRTextView lrTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvTitle;

  private ItemTicketDetailRecheckBinding(@NonNull LinearLayout rootView,
      @NonNull LRTextView lrCode, @NonNull LRTextView lrConductor, @NonNull LRTextView lrTime,
      @NonNull TextView tvStatus, @NonNull TextView tvSuggest, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lrCode = lrCode;
    this.lrConductor = lrConductor;
    this.lrTime = lrTime;
    this.tvStatus = tvStatus;
    this.tvSuggest = tvSuggest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketDetailRecheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params from the root's layout_
    // attributes, so they are lost unless params are supplied when the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDetailRecheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ticket_detail_recheck, parent, false);
    // This branch needs a non-null parent, and root is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketDetailRecheckBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw path after it can still read the failing ID.
    int id;
    missingId: {
      // lr_code, lr_time and tv_status also occur in other layouts; the shared R.id values do not
      // clash because the search is limited to this rootView.
      id = R.id.lr_code;
      LRTextView lrCode = rootView.findViewById(id);
      if (lrCode == null) {
        break missingId;
      }

      id = R.id.lr_conductor;
      LRTextView lrConductor = rootView.findViewById(id);
      if (lrConductor == null) {
        break missingId;
      }

      id = R.id.lr_time;
      LRTextView lrTime = rootView.findViewById(id);
      if (lrTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = rootView.findViewById(id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, which is what makes the @NonNull field
      // annotations hold.
      return new ItemTicketDetailRecheckBinding((LinearLayout) rootView, lrCode, lrConductor,
          lrTime, tvStatus, tvSuggest, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
