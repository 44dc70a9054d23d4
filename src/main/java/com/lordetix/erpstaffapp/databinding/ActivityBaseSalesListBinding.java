/*
 * Looks up the views of the activity_base_sales_list layout once and keeps typed references to
 * them, so callers read fields instead of searching the tree again. Both inflate overloads end in
 * bind. bind checks five ids in a fixed order and either builds the holder or throws, naming the
 * first id it could not find. The header and recycle ids are included layouts, so the holder
 * stores their views inside their own holder objects rather than directly.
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

public final class ActivityBaseSalesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView screen;

  @NonNull
  public final TextView search;

  private ActivityBaseSalesListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edSearch, @NonNull HeadWhiteBinding header,
      @NonNull BaseRecycleRefreshBinding recycle, @NonNull TextView screen,
      @NonNull TextView search) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.header = header;
    this.recycle = recycle;
    this.screen = screen;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseSalesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters written on the XML root are not applied, and the view
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseSalesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_sales_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseSalesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      id = R.id.screen;
      TextView screen = rootView.findViewById(id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityBaseSalesListBinding((LinearLayout) rootView, edSearch, binding_header,
          binding_recycle, screen, search);
    }
    // getResourceName turns the int id into a readable name for the message, of the form
    // package:id/search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
