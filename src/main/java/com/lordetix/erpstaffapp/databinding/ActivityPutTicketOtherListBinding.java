/*
 * Binds the activity_put_ticket_other_list layout, which has a search field, two text views and
 * two included sections. Each included section is wrapped in its own nested binding, not exposed
 * as a raw view. inflate produces the root and hands it to bind, which checks each id in order and
 * builds the binding only when all are present. A missing id throws NullPointerException with the
 * resource name instead of returning a partial object.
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

public final class ActivityPutTicketOtherListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  /**
   * The header here uses HeadWhite4Binding, a different binding type from the header in the other
   * ticket screens.
   */
  @NonNull
  public final HeadWhite4Binding head;

  /**
   * Wraps the recycle include, so its list and refresh views are reached through this nested
   * binding.
   */
  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStatus;

  private ActivityPutTicketOtherListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchKey, @NonNull HeadWhite4Binding head,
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
  public static ActivityPutTicketOtherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPutTicketOtherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches. addView does that afterwards,
    // so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_put_ticket_other_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPutTicketOtherListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block sends every failed lookup past the return to the exception code, and later
    // ids are not checked.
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
      HeadWhite4Binding binding_head = HeadWhite4Binding.bind(head);

      id = R.id.recycle;
      // Only the include's root is checked here. BaseRecycleRefreshBinding.bind then builds the
      // nested binding from it.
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

      // Casting to LinearLayout assumes the layout root has that type, or ClassCastException
      // follows.
      return new ActivityPutTicketOtherListBinding((LinearLayout) rootView, etSearchKey,
          binding_head, binding_recycle, tvSearch, tvStatus);
    }
    // id still holds the failed lookup's id, so getResourceName yields its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
