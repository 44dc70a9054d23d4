/*
 * Gives typed access to the views of the activity_product_list layout. inflate builds the view
 * tree and hands it to bind. bind looks up each required child by id and passes them to the
 * private constructor, so each public field is set once and is non-null. The no_data child is kept
 * as its own NoDataBinding rather than a plain view. getRoot returns the top of the tree, which
 * must be a LinearLayout.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordetix.erpstaffapp.R;

public final class ActivityProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout baseRefresh;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RelativeLayout headBack;

  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final RecyclerView recycleKind;

  @NonNull
  public final RecyclerView recycleKindInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is its only caller, and bind gets here only after every lookup returned
   * non-null; that check is what makes the NonNull marks on the public fields hold.
   */
  private ActivityProductListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout baseRefresh, @NonNull EditText edSearch,
      @NonNull RelativeLayout headBack, @NonNull NoDataBinding noData,
      @NonNull RecyclerView recycleKind, @NonNull RecyclerView recycleKindInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baseRefresh = baseRefresh;
    this.edSearch = edSearch;
    this.headBack = headBack;
    this.noData = noData;
    this.recycleKind = recycleKind;
    this.recycleKindInfo = recycleKindInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no parent-derived layout parameters and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only to build layout parameters; attach is forced to false and
    // any adding happens in the next step. If attachToParent is true, parent must be non-null, or
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.base_refresh;
      SmartRefreshLayout baseRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (baseRefresh == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = (EditText) rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.head_back;
      RelativeLayout headBack = (RelativeLayout) rootView.findViewById(id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.no_data;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind always gets a real view; anything it
      // throws passes out of this method unchanged.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.recycle_kind;
      RecyclerView recycleKind = (RecyclerView) rootView.findViewById(id);
      if (recycleKind == null) {
        break missingId;
      }

      id = R.id.recycle_kind_info;
      RecyclerView recycleKindInfo = (RecyclerView) rootView.findViewById(id);
      if (recycleKindInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here even when every child was found.
      return new ActivityProductListBinding((LinearLayout) rootView, baseRefresh, edSearch,
          headBack, binding_noData, recycleKind, recycleKindInfo, tvTitle);
    }
    // Only the first missing id in lookup order is reported, by full resource name such as
    // com.lordetix.erpstaffapp:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
