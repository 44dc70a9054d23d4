/*
 * Gives final references to the three required children of the activity_apply_purchase_invoice
 * layout, one EditText and two TextViews under a LinearLayout root. Both inflate overloads hand
 * the inflated root to bind, which throws NullPointerException naming the first id it cannot find.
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

public final class ActivityApplyPurchaseInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final TextView screen;

  @NonNull
  public final TextView search;

  private ActivityApplyPurchaseInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edSearch, @NonNull TextView screen, @NonNull TextView search) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.screen = screen;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyPurchaseInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyPurchaseInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects; parent
    // supplies layout params for that root and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_apply_purchase_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyPurchaseInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run ed_search, screen, search; if screen is missing, id is still R.id.screen when
    // the block is left and search is never looked up.
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.screen;
      TextView screen = rootView.findViewById(id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      return new ActivityApplyPurchaseInvoiceBinding((LinearLayout) rootView, edSearch, screen,
          search);
    }
    // Only a break gets here, so id is the failed lookup and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
