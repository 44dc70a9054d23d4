/*
 * Holds typed references to the views of the dialog_select_cause layout: a LinearLayout root, a
 * CustomScrollView bound to csv_list, and tv_left, tv_right and tv_title TextViews. Either inflate
 * overload creates the tree and passes it to bind. bind confirms that every view exists before
 * calling the private constructor, so the public fields are never null on a built instance, and
 * getRoot returns the root as the dialog content.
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
import com.lordetix.erpstaffapp.view.CustomScrollView;

public final class DialogSelectCauseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomScrollView csvList;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectCauseBinding(@NonNull LinearLayout rootView,
      @NonNull CustomScrollView csvList, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.csvList = csvList;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCauseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no attachment and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is always the layout root; attaching is done
    // separately with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_cause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCauseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.csv_list;
      CustomScrollView csvList = rootView.findViewById(id);
      // findViewById searches the root and all its descendants, so a view at any nesting depth is
      // found.
      if (csvList == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new DialogSelectCauseBinding((LinearLayout) rootView, csvList, tvLeft, tvRight,
          tvTitle);
    }
    // Because id keeps the failed lookup, a tree missing both tv_right and tv_title reports only
    // tv_right, as a package:id/tv_right resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
