/*
 * Holds typed references to the views of the dialog_select_single_common layout: a LinearLayout
 * root, a close ImageView, a RecyclerView bound to rv_list, tv_left, tv_right, tv_sure and
 * tv_title TextViews, and a view_content View. The inflate overloads create the tree and pass it
 * to bind, which confirms all seven views before calling the private constructor. A returned
 * instance therefore never has a null field, and getRoot supplies the root as the dialog's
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
 * Each instance refers to one inflated tree for its whole life, since every field is final.
 */
public final class DialogSelectSingleCommonBinding implements ViewBinding {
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
   * Declared as plain View, so whatever widget the layout places under view_content is accepted by
   * bind.
   */
  @NonNull
  public final View viewContent;

  private DialogSelectSingleCommonBinding(@NonNull LinearLayout rootView,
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
    // bind has already cast the root to LinearLayout, which lets this override narrow the
    // ViewBinding return type.
    return rootView;
  }

  @NonNull
  public static DialogSelectSingleCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and limited to its XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSingleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root; a parent only
    // contributes layout params until addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_single_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSingleCommonBinding bind(@NonNull View rootView) {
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

      // All seven lookups have succeeded here; the cast throws ClassCastException if the top view
      // is not a LinearLayout.
      return new DialogSelectSingleCommonBinding((LinearLayout) rootView, ivClose, rvList, tvLeft,
          tvRight, tvSure, tvTitle, viewContent);
    }
    // id keeps the failed lookup, so only the first absent view in the order above is named; with
    // rv_list missing, the message ends in package:id/rv_list even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
