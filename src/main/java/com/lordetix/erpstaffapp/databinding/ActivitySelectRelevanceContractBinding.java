/*
 * Binds the activity_select_relevance_contract layout to a search field, a header section, a
 * recycle section and two text views named screen and search. inflate loads the layout unattached,
 * adds it to a parent only when asked, and calls bind. bind resolves the five IDs in a fixed
 * order, wraps header and recycle in nested bindings, and throws a NullPointerException naming the
 * first missing ID.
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

public final class ActivitySelectRelevanceContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  /**
   * Both screen and search are plain TextViews found under their own IDs; their behaviour is set
   * elsewhere.
   */
  @NonNull
  public final TextView screen;

  @NonNull
  public final TextView search;

  private ActivitySelectRelevanceContractBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySelectRelevanceContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRelevanceContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given, but attaching happens only in the addView
    // below, so true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_select_relevance_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRelevanceContractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress: if ed_search and header exist but recycle does not, the
      // message names recycle, and screen and search are never searched.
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
      // The recycle section is held only as a BaseRecycleRefreshBinding, so its inner views go
      // through that nested binding.
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      id = R.id.screen;
      TextView screen = rootView.findViewById(id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.search;
      // The typed assignment expects a TextView; a view of another class with this ID throws
      // ClassCastException instead of taking the missing-ID path.
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast needs the layout's root to be a
      // LinearLayout.
      return new ActivitySelectRelevanceContractBinding((LinearLayout) rootView, edSearch,
          binding_header, binding_recycle, screen, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
