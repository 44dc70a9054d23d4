/*
 * Gives typed access to the views of the activity_warehouse_manage_info layout. The inflate
 * methods build the view tree from that layout and pass its root to bind. bind looks up each
 * required child by id, wraps the two included sections in their own bindings, and hands
 * everything to the private constructor. The result holds fixed references, so callers read fields
 * instead of repeating lookups. bind either returns a binding with every field set or throws, so
 * no caller sees a partly filled one.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.TwoTextView;

public final class ActivityWarehouseManageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included header section rather than a plain View; the header's own
   * children are reached through it.
   */
  @NonNull
  public final HeadWhiteBinding head;

  /**
   * Also an included section, so it is a nested binding built from the view found under the
   * recycle id.
   */
  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TwoTextView ttArea;

  @NonNull
  public final TwoTextView ttBulk;

  @NonNull
  public final TwoTextView ttvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvNowInfo;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private ActivityWarehouseManageInfoBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding head, @NonNull BaseRecycleRefreshBinding recycle,
      @NonNull TwoTextView ttArea, @NonNull TwoTextView ttBulk, @NonNull TwoTextView ttvCode,
      @NonNull TextView tvDate, @NonNull TextView tvHistory, @NonNull TextView tvNowInfo,
      @NonNull TextView tvSearch, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.head = head;
    this.recycle = recycle;
    this.ttArea = ttArea;
    this.ttBulk = ttBulk;
    this.ttvCode = ttvCode;
    this.tvDate = tvDate;
    this.tvHistory = tvHistory;
    this.tvNowInfo = tvNowInfo;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind; the cast there means a root of any other type
    // fails with ClassCastException before this can be reached.
    return rootView;
  }

  @NonNull
  public static ActivityWarehouseManageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached, which
    // suits a call to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarehouseManageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the parent only supplies layout
    // params here, and bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_warehouse_manage_info, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarehouseManageInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Each id is written to id before its lookup, so a break reports the view that was just
      // looked for.
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // The nested binding is built only after its view is found, so its own lookups never start
      // from null.
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      id = R.id.tt_area;
      TwoTextView ttArea = rootView.findViewById(id);
      if (ttArea == null) {
        break missingId;
      }

      id = R.id.tt_bulk;
      TwoTextView ttBulk = rootView.findViewById(id);
      if (ttBulk == null) {
        break missingId;
      }

      id = R.id.ttv_code;
      TwoTextView ttvCode = rootView.findViewById(id);
      if (ttvCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_now_info;
      TextView tvNowInfo = rootView.findViewById(id);
      if (tvNowInfo == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast assumes the layout's root element
      // is a LinearLayout.
      return new ActivityWarehouseManageInfoBinding((LinearLayout) rootView, binding_head,
          binding_recycle, ttArea, ttBulk, ttvCode, tvDate, tvHistory, tvNowInfo, tvSearch, tvTitle,
          tvType);
    }
    // Only the first missing id in lookup order is reported, for example
    // "com.lordetix.erpstaffapp:id/tv_type".
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception reaches the caller at once, before any field could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
