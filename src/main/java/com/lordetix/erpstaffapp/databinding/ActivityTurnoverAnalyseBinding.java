/*
 * Caches the views of the activity_turnover_analyse layout: a search EditText, four TextViews, and
 * nested bindings for the header and recycle includes. inflate builds the tree from that layout
 * and hands its root to bind. bind resolves each id in field order, creating the nested bindings
 * as their views are found. It constructs the instance only if nothing was missing; otherwise it
 * throws with the name of the first missing id.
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

public final class ActivityTurnoverAnalyseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HeadWhiteBinding header;

  /**
   * A nested binding for the view with id recycle. Its inner views are reached through this
   * object.
   */
  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView tvInTotal;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOutTotal;

  @NonNull
  public final TextView tvSearch;

  private ActivityTurnoverAnalyseBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull HeadWhiteBinding header,
      @NonNull BaseRecycleRefreshBinding recycle, @NonNull TextView tvInTotal,
      @NonNull TextView tvMoney, @NonNull TextView tvOutTotal, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.header = header;
    this.recycle = recycle;
    this.tvInTotal = tvInTotal;
    this.tvMoney = tvMoney;
    this.tvOutTotal = tvOutTotal;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurnoverAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no container to apply to. Use the
    // three-argument form when a ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurnoverAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent, so bind receives this layout's root.
    // Attaching is done by hand, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_turnover_analyse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurnoverAnalyseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids in this layout are camelCase (etSearch, tvInTotal), not snake_case, so each R.id name
      // matches its field name exactly and error messages show it as written.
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
      // Built right after its view is found. If this call throws, the remaining TextView lookups
      // never run.
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      id = R.id.tvInTotal;
      TextView tvInTotal = rootView.findViewById(id);
      if (tvInTotal == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvOutTotal;
      TextView tvOutTotal = rootView.findViewById(id);
      if (tvOutTotal == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or ClassCastException is thrown here.
      return new ActivityTurnoverAnalyseBinding((LinearLayout) rootView, etSearch, binding_header,
          binding_recycle, tvInTotal, tvMoney, tvOutTotal, tvSearch);
    }
    // Example: if tvSearch is absent, id still holds R.id.tvSearch and the message ends in
    // id/tvSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
