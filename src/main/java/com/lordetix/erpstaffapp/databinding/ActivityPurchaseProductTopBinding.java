/*
 * Binds the views of the activity_purchase_product_top layout to typed fields: a search EditText
 * and nested bindings for the header and recycle sub-layouts. Either inflate overload builds the
 * view tree from that layout and passes its root to bind. bind finds each required view by id and
 * hands them to the private constructor, or throws instead of returning a partial binding.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityPurchaseProductTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final BaseRecycleBinding recycle;

  private ActivityPurchaseProductTopBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull HeadWhiteBinding header,
      @NonNull BaseRecycleBinding recycle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.header = header;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseProductTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is attached nowhere and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseProductTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with false lets it supply layout params for the root without adding
    // it. The addView below does the attaching, and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_purchase_product_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseProductTopBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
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
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleBinding binding_recycle = BaseRecycleBinding.bind(recycle);

      // The root must itself be a LinearLayout; any other view type throws ClassCastException
      // here.
      return new ActivityPurchaseProductTopBinding((LinearLayout) rootView, etSearch,
          binding_header, binding_recycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
