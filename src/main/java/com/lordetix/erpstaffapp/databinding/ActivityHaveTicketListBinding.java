/*
 * Binds the ticket-list layout to a search field, search and status text views and two included
 * sections. The head and recycle entries are each wrapped in their own binding. inflate creates
 * the tree and passes it to bind, which looks up each id in order. Each included section is bound
 * as soon as its view is found. A holder is returned only when every entry exists, and otherwise
 * bind throws naming the first missing id.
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

public final class ActivityHaveTicketListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  /**
   * A nested HeadWhiteBinding found under R.id.head, rather than R.id.header as in the other
   * holders.
   */
  @NonNull
  public final HeadWhiteBinding head;

  /**
   * A nested BaseRecycleRefreshBinding; the list and its refresh container are reached through
   * this object.
   */
  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStatus;

  private ActivityHaveTicketListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityHaveTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHaveTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_have_ticket_list, parent, false);
    // Attaching is done here by hand and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHaveTicketListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // id is set before each lookup, so a break keeps the first missing one. For example, if
    // et_search_key and head exist but recycle does not, id is R.id.recycle.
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
      // The head's own lookups run here, before recycle is searched.
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      // Like the head, the recycle view is bound to its own holder before the remaining text views
      // are checked.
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

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityHaveTicketListBinding((LinearLayout) rootView, etSearchKey, binding_head,
          binding_recycle, tvSearch, tvStatus);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
