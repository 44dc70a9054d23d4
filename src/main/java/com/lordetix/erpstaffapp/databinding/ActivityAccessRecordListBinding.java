/*
 * Binds the activity_access_record_list layout: a search text field, an included header, an
 * included refreshable list and a search text view. inflate creates the tree, and bind checks each
 * required view in turn, throwing with the name of the first one absent or returning a binding
 * that holds them all.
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

/**
 * 出入库记录
 */
public final class ActivityAccessRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HeadWhiteBinding head;

  /**
   * A nested binding of type BaseRecycleRefreshBinding, so the list and its refresh wrapper sit
   * inside the include and are reached through this object's fields.
   */
  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private constructor; bind calls it only after all four lookups succeed, so no field is ever
   * null.
   */
  private ActivityAccessRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull HeadWhiteBinding head,
      @NonNull BaseRecycleRefreshBinding recycle, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.head = head;
    this.recycle = recycle;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflating with false, so root remains the inflated
    // layout; passing a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_access_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessRecordListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; if that lookup fails, the error message reports this
    // value.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(R.id.head);
      if (head == null) {
        break missingId;
      }
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.recycle;
      View recycle = rootView.findViewById(R.id.recycle);
      if (recycle == null) {
        break missingId;
      }
      // Binding the include here resolves its inner views at once, so a missing inner view
      // surfaces during this call.
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes that root type in the layout; any other root throws here.
      return new ActivityAccessRecordListBinding((LinearLayout) rootView, etSearch, binding_head,
          binding_recycle, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
