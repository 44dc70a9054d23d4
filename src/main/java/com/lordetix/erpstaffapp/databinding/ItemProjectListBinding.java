/*
 * Binds the item_project_list layout. Its views are a LinearLayout root containing a
 * ColorCircleView, a nested LinearLayout and five TextViews, each stored in a final public field.
 * inflate creates the view tree and passes the root to bind. bind looks up the seven child ids in
 * order and builds an instance only when all of them are found. On the first miss it throws with
 * that view's resource name, so a returned binding has no null references.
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

public final class ItemProjectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorCircleView ccvPoint;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRelevanceClient;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that the only route to an instance is bind, which has already checked every
   * argument for null.
   */
  private ItemProjectListBinding(@NonNull LinearLayout rootView, @NonNull ColorCircleView ccvPoint,
      @NonNull LinearLayout llPoint, @NonNull TextView tvCreateName, @NonNull TextView tvDate,
      @NonNull TextView tvRelevanceClient, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ccvPoint = ccvPoint;
    this.llPoint = llPoint;
    this.tvCreateName = tvCreateName;
    this.tvDate = tvDate;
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
  public static ItemProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is inflated without parent-derived layout params and
    // must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root. The explicit addView below does
    // the attaching and fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before calling findViewById, so on a break id names the view that was not
    // found. For example, if ccv_point, ll_point and tv_create_name resolve but tv_date is absent,
    // the message names tv_date, and the last three ids are skipped.
    missingId: {
      id = R.id.ccv_point;
      ColorCircleView ccvPoint = rootView.findViewById(id);
      if (ccvPoint == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = rootView.findViewById(id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.tv_create_name;
      TextView tvCreateName = rootView.findViewById(id);
      if (tvCreateName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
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

      // The cast requires the inflated root to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of the missing-view exception.
      return new ItemProjectListBinding((LinearLayout) rootView, ccvPoint, llPoint, tvCreateName,
          tvDate, tvRelevanceClient, tvStatus, tvTitle);
    }
    // Turns the failing id into its package:id/entry form, for example
    // com.lordetix.erpstaffapp:id/tv_date, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
