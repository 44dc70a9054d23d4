/*
 * Gives typed access to the activity_base_finance_list layout: a search field, two text views, a
 * header include, and a list-with-refresh include. The inflate methods create the tree and pass it
 * to bind. bind checks the five ids in order, binding each include as it is found, and throws
 * naming the first one that is missing.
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

public final class ActivityBaseFinanceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  /**
   * Nested binding for the included header, found under the header id rather than head.
   */
  @NonNull
  public final HeadWhiteBinding header;

  /**
   * Nested binding for the included list-and-refresh section.
   */
  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView screen;

  @NonNull
  public final TextView search;

  private ActivityBaseFinanceListBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearch,
      @NonNull HeadWhiteBinding header, @NonNull BaseRecycleRefreshBinding recycle,
      @NonNull TextView screen, @NonNull TextView search) {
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
  public static ActivityBaseFinanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseFinanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_base_finance_list, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseFinanceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block with id set to that lookup's id.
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
      // Any exception from BaseRecycleRefreshBinding.bind propagates before screen and search are
      // checked.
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityBaseFinanceListBinding((LinearLayout) rootView, edSearch, binding_header,
          binding_recycle, screen, search);
    }
    // Example: with header missing, id equals R.id.header, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
