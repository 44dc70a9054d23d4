/*
 * Wraps the inflated activity_log_note layout: two RecyclerViews, a SmartRefreshLayout, a
 * TextView, and two includes bound as HeadWhite4Binding and NoDataBinding. inflate builds the view
 * and passes it to bind, which resolves each ID in field-name order. bind wraps each include in
 * its own binding before handing everything to the private constructor. The first ID not found
 * ends binding with a NullPointerException naming it, and the root has to be a LinearLayout.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordetix.erpstaffapp.R;

public final class ActivityLogNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView baseRecycle;

  @NonNull
  public final SmartRefreshLayout baseRefresh;

  /**
   * A HeadWhite4Binding, not the header view, built by bind from the view found under R.id.head.
   */
  @NonNull
  public final HeadWhite4Binding head;

  /**
   * A NoDataBinding around the view found under R.id.no_data. bind requires this include to be
   * present, so it must exist in the layout.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final TextView notRead;

  @NonNull
  public final RecyclerView titleRecycle;

  private ActivityLogNoteBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseRecycle, @NonNull SmartRefreshLayout baseRefresh,
      @NonNull HeadWhite4Binding head, @NonNull NoDataBinding noData, @NonNull TextView notRead,
      @NonNull RecyclerView titleRecycle) {
    this.rootView = rootView;
    this.baseRecycle = baseRecycle;
    this.baseRefresh = baseRefresh;
    this.head = head;
    this.noData = noData;
    this.notRead = notRead;
    this.titleRecycle = titleRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than the parent. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_log_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogNoteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks here with id set to that lookup's ID, so later lookups never run and
    // only the first miss is named.
    missingId: {
      id = R.id.base_recycle;
      RecyclerView baseRecycle = rootView.findViewById(id);
      if (baseRecycle == null) {
        break missingId;
      }

      id = R.id.base_refresh;
      SmartRefreshLayout baseRefresh = rootView.findViewById(id);
      if (baseRefresh == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Each include is found as a plain View before its binding is built, so a missing include is
      // reported under its own ID.
      HeadWhite4Binding binding_head = HeadWhite4Binding.bind(head);

      id = R.id.no_data;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      // The second include uses a different binding class than head. Swapping the two bind calls
      // would wrap each view in the wrong type.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.not_read;
      TextView notRead = rootView.findViewById(id);
      if (notRead == null) {
        break missingId;
      }

      id = R.id.title_recycle;
      RecyclerView titleRecycle = rootView.findViewById(id);
      if (titleRecycle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all six lookups, and throws
      // ClassCastException for any other root type.
      return new ActivityLogNoteBinding((LinearLayout) rootView, baseRecycle, baseRefresh,
          binding_head, binding_noData, notRead, titleRecycle);
    }
    // The message carries the full resource name, for example com.lordetix.erpstaffapp:id/not_read
    // when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
