/*
 * Binds the item_project_detail_stage layout. The layout is a LinearLayout root with a
 * RecyclerView, a TextView and two views typed only as View, all held in final public fields.
 * inflate builds the tree and passes its root to bind. bind resolves the four child ids in order
 * and throws on the first one missing.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemProjectDetailStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNode;

  @NonNull
  public final TextView tvStages;

  /**
   * Declared as plain View, so any view class carrying view_bottom satisfies the lookup; callers
   * that need a subtype must cast it themselves.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private ItemProjectDetailStageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNode, @NonNull TextView tvStages, @NonNull View viewBottom,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.rvNode = rvNode;
    this.tvStages = tvStages;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectDetailStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectDetailStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies LayoutParams; attaching happens in
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_project_detail_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectDetailStageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup, so a break reports exactly that view. For
    // example, if rv_node and tv_stages resolve but view_bottom does not, the message names
    // view_bottom, and view_top is not searched.
    missingId: {
      id = R.id.rv_node;
      RecyclerView rvNode = rootView.findViewById(id);
      if (rvNode == null) {
        break missingId;
      }

      id = R.id.tv_stages;
      TextView tvStages = rootView.findViewById(id);
      if (tvStages == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ItemProjectDetailStageBinding((LinearLayout) rootView, rvNode, tvStages,
          viewBottom, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
