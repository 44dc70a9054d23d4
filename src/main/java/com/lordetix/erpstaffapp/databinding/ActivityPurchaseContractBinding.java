/*
 * Gives typed access to the purchase contract list screen's layout: a search box, a state label, a
 * shared header and an included list layout. inflate builds R.layout.activity_purchase_contract
 * and passes its root to bind, which finds each required ID in order and throws a
 * NullPointerException naming the first one absent.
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

public final class ActivityPurchaseContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contactSearch;

  @NonNull
  public final TextView contactState;

  @NonNull
  public final HeadWhiteBinding header;

  /**
   * Nested binding for the included list layout, so its inner views are reached through this field
   * rather than looked up here.
   */
  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  private ActivityPurchaseContractBinding(@NonNull LinearLayout rootView,
      @NonNull EditText contactSearch, @NonNull TextView contactState,
      @NonNull HeadWhiteBinding header, @NonNull BaseRecycleRefreshBinding recycle) {
    this.rootView = rootView;
    this.contactSearch = contactSearch;
    this.contactState = contactState;
    this.header = header;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the approval binding, attachToRoot stays false, so the layout's own root, not parent,
    // is returned and bound.
    View root = inflater.inflate(R.layout.activity_purchase_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseContractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Four lookups in order: search box, state label, then the two included layouts, each wrapped
    // in its nested binding as soon as it is found.
    missingId: {
      id = R.id.contact_search;
      EditText contactSearch = rootView.findViewById(id);
      if (contactSearch == null) {
        break missingId;
      }

      id = R.id.contact_state;
      TextView contactState = rootView.findViewById(id);
      if (contactState == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding headerBinding = HeadWhiteBinding.bind(header);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleRefreshBinding recycleBinding = BaseRecycleRefreshBinding.bind(recycle);

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityPurchaseContractBinding((LinearLayout) rootView, contactSearch,
          contactState, headerBinding, recycleBinding);
    }
    // id holds the first ID not found, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
