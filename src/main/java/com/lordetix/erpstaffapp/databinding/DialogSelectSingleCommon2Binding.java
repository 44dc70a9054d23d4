/*
 * Holds typed references to the views of the dialog_select_single_common2 layout: a LinearLayout
 * root, a close ImageView, a RecyclerView bound to rv_list, four TextViews and a view_content
 * View. Either inflate overload builds the tree and hands it to bind, and bind can also take an
 * existing tree. bind is the only caller of the private constructor and checks all seven views
 * first, so each instance holds non-null references. getRoot returns the root for use as dialog
 * content.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

/**
 * The fields are final and tied to one inflated tree; a newly inflated layout needs a new
 * instance.
 */
public final class DialogSelectSingleCommon2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget under view_content satisfies bind without a cast failure.
   */
  @NonNull
  public final View viewContent;

  private DialogSelectSingleCommon2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvList, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvSure, @NonNull TextView tvTitle,
      @NonNull View viewContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast the root to, narrowing the ViewBinding return type.
    return rootView;
  }

  @NonNull
  public static DialogSelectSingleCommon2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root stays unattached with only its XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSingleCommon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout root; a parent only supplies
    // layout params until addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_single_common2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSingleCommon2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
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

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_content;
      View viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new DialogSelectSingleCommon2Binding((LinearLayout) rootView, ivClose, rvList, tvLeft,
          tvRight, tvSure, tvTitle, viewContent);
    }
    // id still holds the failed lookup, so when both tv_sure and view_content are missing only
    // tv_sure is reported, as a package:id/tv_sure resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
