/*
 * Inflates the activity_purchase_today_inquiry_sheet layout, or wraps a tree already inflated from
 * it, and holds typed references to its LinearLayout root, search field, the tvOffer and tvStatus
 * text views, and nested header and recycle bindings. Both inflate overloads feed the new root
 * into bind. bind checks the views in a fixed order and builds the instance only after all of them
 * are found, so every public field is non-null once a binding exists.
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

public final class ActivityPurchaseTodayInquirySheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvStatus;

  private ActivityPurchaseTodayInquirySheetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull HeadWhiteBinding header,
      @NonNull BaseRecycleRefreshBinding recycle, @NonNull TextView tvOffer,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.header = header;
    this.recycle = recycle;
    this.tvOffer = tvOffer;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseTodayInquirySheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseTodayInquirySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so bind always receives the layout's root rather
    // than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_purchase_today_inquiry_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseTodayInquirySheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding bindingHeader = HeadWhiteBinding.bind(header);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleRefreshBinding bindingRecycle = BaseRecycleRefreshBinding.bind(recycle);

      // tvOffer is checked between recycle and tvStatus. If both text views are absent, the loop
      // of checks stops here, and the error names tvOffer.
      id = R.id.tvOffer;
      TextView tvOffer = rootView.findViewById(id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ActivityPurchaseTodayInquirySheetBinding((LinearLayout) rootView, etSearch,
          bindingHeader, bindingRecycle, tvOffer, tvStatus);
    }
    // getResourceName turns the stored int id into its full resource name, so the exception
    // message names the layout entry that is missing rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
