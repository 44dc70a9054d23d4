/*
 * Binds the activity_project_offer_list layout: a search field, a filter label, a search row and
 * two embedded sub-layouts. Each sub-layout is wrapped in its own binding object. bind checks the
 * five IDs in order, building each nested binding as soon as its view is found, and throws on the
 * first ID that is absent.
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

public final class ActivityProjectOfferListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  /**
   * Holds the binding for the included header, not a raw view; its child views are reached through
   * this object.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView tvFilter;

  private ActivityProjectOfferListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchKey, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout llSearch, @NonNull BaseRecycleRefreshBinding recycle,
      @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.header = header;
    this.llSearch = llSearch;
    this.recycle = recycle;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectOfferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the same non-attaching inflate followed by a manual addView as the other bindings, so
    // bind always receives the layout's own LinearLayout root.
    View root = inflater.inflate(R.layout.activity_project_offer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectOfferListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search_key;
      EditText etSearchKey = rootView.findViewById(id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check, so HeadWhiteBinding.bind is never given null. Anything it
      // throws leaves this method before ll_search is looked up.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      // Same nesting as the header: the found view becomes a BaseRecycleRefreshBinding, and that
      // wrapper is stored in the field.
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and the cast is checked only after every lookup has
      // passed.
      return new ActivityProjectOfferListBinding((LinearLayout) rootView, etSearchKey,
          binding_header, llSearch, binding_recycle, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
