/*
 * Binds the activity_not_ticket_list layout. bind looks up a search EditText, two TextViews and
 * two included sections, and wraps the head and recycle views in their own HeadWhiteBinding and
 * BaseRecycleRefreshBinding. It then stores all five results in final fields. The inflate
 * overloads create the root view and hand it to bind. A missing id ends in a NullPointerException
 * naming that id.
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

public final class ActivityNotTicketListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStatus;

  private ActivityNotTicketListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchKey, @NonNull HeadWhiteBinding head,
      @NonNull BaseRecycleRefreshBinding recycle, @NonNull TextView tvSearch,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.head = head;
    this.recycle = recycle;
    this.tvSearch = tvSearch;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true, which then requires a
    // non-null parent; the add happens before bind can throw.
    View root = inflater.inflate(R.layout.activity_not_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks et_search_key before head, so with both missing the exception names et_search_key. The
   * root must be a LinearLayout for the cast in the return to succeed.
   */
  @NonNull
  public static ActivityNotTicketListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.et_search_key;
      EditText etSearchKey = rootView.findViewById(id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.recycle;
      // Looked up as a plain View because only the nested binding built from it is kept.
      // BaseRecycleRefreshBinding.bind receives it before tv_search and tv_status are checked.
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ActivityNotTicketListBinding((LinearLayout) rootView, etSearchKey, binding_head,
          binding_recycle, tvSearch, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
