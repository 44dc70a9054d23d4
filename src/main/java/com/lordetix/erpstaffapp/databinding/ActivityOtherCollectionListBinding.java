/*
 * Exposes the views of the activity_other_collection_list layout as typed final fields: a
 * RecyclerView, a SmartRefreshLayout, an EditText, three text views, and nested bindings for the
 * included header and no-data layouts. inflate builds the tree from the layout and hands the root
 * to bind, and bind resolves the eight ids in turn. It throws naming the first id it cannot find,
 * so a built binding is always complete.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordetix.erpstaffapp.R;

public final class ActivityOtherCollectionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView baseRecycle;

  @NonNull
  public final EditText edSearch;

  /**
   * This header uses HeadWhite4Binding, unlike the other screens' HeadWhiteBinding, so the
   * included layout here must contain the views that binding's bind requires.
   */
  @NonNull
  public final HeadWhite4Binding header;

  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView screen;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView tvTotal;

  /**
   * Only bind builds instances, after every lookup has succeeded.
   */
  private ActivityOtherCollectionListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseRecycle, @NonNull EditText edSearch,
      @NonNull HeadWhite4Binding header, @NonNull NoDataBinding noData,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView screen, @NonNull TextView search,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.baseRecycle = baseRecycle;
    this.edSearch = edSearch;
    this.header = header;
    this.noData = noData;
    this.refresh = refresh;
    this.screen = screen;
    this.search = search;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout itself. It is added to parent
    // only on request, and a request with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_other_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherCollectionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup jumps past the return to the error code below, carrying the failing id in
    // id.
    missingId: {
      id = R.id.base_recycle;
      RecyclerView baseRecycle = rootView.findViewById(id);
      if (baseRecycle == null) {
        break missingId;
      }

      id = R.id.ed_search;
      // The type is inferred from the variable, so the view with id ed_search must be an EditText
      // or bind throws a ClassCastException here.
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhite4Binding binding_header = HeadWhite4Binding.bind(header);

      id = R.id.no_data;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      // Binding the included no-data layout runs its own checks, which can throw for its own
      // missing views before the remaining ids here are tried.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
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

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // All eight ids have resolved by this point. The root is cast to LinearLayout, which is why
      // getRoot can return that type.
      return new ActivityOtherCollectionListBinding((LinearLayout) rootView, baseRecycle, edSearch,
          binding_header, binding_noData, refresh, screen, search, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the resource name of the missing view, in the form package:id/entry, since
    // a raw integer id would not say which view it was.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
