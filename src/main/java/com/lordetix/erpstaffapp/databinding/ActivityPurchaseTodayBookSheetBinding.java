/*
 * Inflates the activity_purchase_today_book_sheet layout, or wraps a view tree already built from
 * it, and holds typed references to its LinearLayout root, search field and status text, plus
 * nested bindings for its header and recycle sections. Both inflate overloads end in bind, which
 * looks each view up in a fixed order and creates the instance only once every lookup has
 * succeeded. The fields are final and set once in the private constructor, so a binding stays tied
 * to the one tree it was built from.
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

public final class ActivityPurchaseTodayBookSheetBinding implements ViewBinding {
  /**
   * Kept private so callers reach the tree only through getRoot, which returns it already typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView tvStatus;

  private ActivityPurchaseTodayBookSheetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull HeadWhiteBinding header,
      @NonNull BaseRecycleRefreshBinding recycle, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.header = header;
    this.recycle = recycle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseTodayBookSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseTodayBookSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is always the layout's own root
    // rather than the parent, which is what bind needs; the parent, if given, still supplies
    // layout params. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_purchase_today_book_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseTodayBookSheetBinding bind(@NonNull View rootView) {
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

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ActivityPurchaseTodayBookSheetBinding((LinearLayout) rootView, etSearch,
          bindingHeader, bindingRecycle, tvStatus);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order. With recycle absent it names R.id.recycle, even though header has already been bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
