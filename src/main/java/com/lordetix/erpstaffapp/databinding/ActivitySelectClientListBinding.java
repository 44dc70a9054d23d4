/*
 * Maps the activity_select_client_list layout to a search field, a header binding and a recycle
 * binding. inflate creates the view tree detached and then calls bind, which looks up
 * et_search_key, header and recycle in that order. The first ID not found stops bind with a
 * NullPointerException carrying that resource's name. The private constructor runs only after all
 * three lookups succeed, so none of the public fields is ever null.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivitySelectClientListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  private ActivitySelectClientListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchKey, @NonNull HeadWhiteBinding header,
      @NonNull BaseRecycleRefreshBinding recycle) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.header = header;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectClientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectClientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given; attachment happens below only
    // for true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_select_client_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectClientListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the search field exists but header does not, id ends as R.id.header and the recycle
      // lookup is never reached.
      id = R.id.et_search_key;
      EditText etSearchKey = rootView.findViewById(id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header view is turned into a HeadWhiteBinding right after it is found, before the next
      // ID is checked.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      // The cast assumes the layout's outermost view is a LinearLayout, matching the type of
      // rootView and getRoot.
      return new ActivitySelectClientListBinding((LinearLayout) rootView, etSearchKey,
          binding_header, binding_recycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
