/*
 * Binds the item_project_detail_node layout. Its views are a LinearLayout root holding a
 * ColorCircleView, a nested LinearLayout and six TextViews, and each is kept in a final public
 * field. inflate builds the tree and delegates to bind, which looks up the eight child ids in a
 * set order. bind returns an instance only when every lookup succeeds and otherwise throws with
 * the first missing id. Because the constructor is private and only bind calls it, every instance
 * holds non-null references.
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
import com.lordetix.erpstaffapp.view.ColorCircleView;

public final class ItemProjectDetailNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorCircleView ccvPoint;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExecuteName;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvRelevanceClient;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after checking all eight child views, so the constructor does no
   * validation of its own.
   */
  private ItemProjectDetailNodeBinding(@NonNull LinearLayout rootView,
      @NonNull ColorCircleView ccvPoint, @NonNull LinearLayout llStatus, @NonNull TextView tvDate,
      @NonNull TextView tvExecuteName, @NonNull TextView tvOrg,
      @NonNull TextView tvRelevanceClient, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ccvPoint = ccvPoint;
    this.llStatus = llStatus;
    this.tvDate = tvDate;
    this.tvExecuteName = tvExecuteName;
    this.tvOrg = tvOrg;
    this.tvRelevanceClient = tvRelevanceClient;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectDetailNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root's layout params are
    // left for the container that later receives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectDetailNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to derive LayoutParams; attachment is done separately by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_project_detail_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectDetailNodeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any miss jump straight to the throw with id still set to the view
    // that failed. For example, if ccv_point and ll_status resolve but tv_date does not, id is
    // R.id.tv_date, and tv_execute_name onward are never searched.
    missingId: {
      id = R.id.ccv_point;
      ColorCircleView ccvPoint = rootView.findViewById(id);
      if (ccvPoint == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_execute_name;
      TextView tvExecuteName = rootView.findViewById(id);
      if (tvExecuteName == null) {
        break missingId;
      }

      id = R.id.tv_org;
      TextView tvOrg = rootView.findViewById(id);
      if (tvOrg == null) {
        break missingId;
      }

      id = R.id.tv_relevance_client;
      TextView tvRelevanceClient = rootView.findViewById(id);
      if (tvRelevanceClient == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a layout whose root is another type throws
      // ClassCastException at this point.
      return new ItemProjectDetailNodeBinding((LinearLayout) rootView, ccvPoint, llStatus, tvDate,
          tvExecuteName, tvOrg, tvRelevanceClient, tvStatus, tvTitle);
    }
    // Converts the failing id to its package:id/entry name so that the exception message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
