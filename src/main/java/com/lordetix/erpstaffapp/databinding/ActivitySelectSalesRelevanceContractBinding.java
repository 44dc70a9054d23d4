/*
 * Wraps the activity_select_sales_relevance_contract layout, giving typed fields for its
 * LinearLayout root, an ed_search EditText, the screen and search TextViews, and nested bindings
 * for the header and recycle views. Both inflate overloads inflate the layout and hand the root to
 * bind. bind looks up each child by ID in a fixed order and constructs the binding only when all
 * five are found; otherwise it throws a NullPointerException naming the first missing ID.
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

public final class ActivitySelectSalesRelevanceContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  /**
   * Holds a HeadWhiteBinding built from the header view, not the view itself, so the header's
   * children are reached through it.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView screen;

  @NonNull
  public final TextView search;

  private ActivitySelectSalesRelevanceContractBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edSearch, @NonNull HeadWhiteBinding header,
      @NonNull BaseRecycleRefreshBinding recycle, @NonNull TextView screen,
      @NonNull TextView search) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.header = header;
    this.recycle = recycle;
    this.screen = screen;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSalesRelevanceContractBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no parent, and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSalesRelevanceContractBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attach stays false so inflate returns this
    // layout's own root for bind, and addView below does the attaching, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_select_sales_relevance_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSalesRelevanceContractBinding bind(@NonNull View rootView) {
    // Each ID is recorded before lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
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
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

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

      return new ActivitySelectSalesRelevanceContractBinding((LinearLayout) rootView, edSearch,
          binding_header, binding_recycle, screen, search);
    }
    // For example, if ed_search and header are found but recycle is not, id is R.id.recycle here,
    // and screen and search were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
