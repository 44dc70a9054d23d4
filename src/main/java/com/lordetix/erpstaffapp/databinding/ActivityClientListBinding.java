/*
 * Exposes the views of the client list layout as typed fields, after checking that each required
 * one exists. Callers either inflate the layout through one of the inflate methods, which then
 * call bind, or pass an already inflated root straight to bind. Both paths end in the private
 * constructor, so an instance exists only once every view was found. The included header and
 * recycle sections are kept as their own binding objects, not as plain views.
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

public final class ActivityClientListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final HeadWhite2Binding header;

  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView tvFilter;

  private ActivityClientListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchKey, @NonNull HeadWhite2Binding header,
      @NonNull BaseRecycleRefreshBinding recycle, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.header = header;
    this.recycle = recycle;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters, but attachment stays false
    // and is done by hand below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_client_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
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
      HeadWhite2Binding binding_header = HeadWhite2Binding.bind(header);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityClientListBinding((LinearLayout) rootView, etSearchKey, binding_header,
          binding_recycle, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
