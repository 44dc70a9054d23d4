/*
 * Binds the activity_project_contract_product_approval layout. inflate builds the tree detached,
 * adds it to a parent only when asked, and passes the root to bind. bind looks up each child id in
 * field order and throws at the first one it cannot find. Three ids mark included sub-layouts. For
 * those, bind finds the sub-tree root and hands it to that binding's own bind, so a finished
 * instance reaches nested views through bottom, header and top. The root must be a LinearLayout.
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

public final class ActivityProjectContractProductApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bottom, header and top hold binding objects rather than views. Callers reach the views inside
   * those sub-trees through the nested bindings' own fields.
   */
  @NonNull
  public final LayoutApproveBottomBinding bottom;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout linerApply;

  @NonNull
  public final TextView reportAgree;

  @NonNull
  public final TextView reportDisagree;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final LayoutApproveHeaderBinding top;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameter order matches the argument order in bind's return statement. Reordering one
   * without the other assigns bindings or views to the wrong fields.
   */
  private ActivityProjectContractProductApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutApproveBottomBinding bottom, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout linerApply, @NonNull TextView reportAgree,
      @NonNull TextView reportDisagree, @NonNull RecyclerView rvProduct,
      @NonNull LayoutApproveHeaderBinding top, @NonNull TextView tvSort,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.header = header;
    this.linerApply = linerApply;
    this.reportAgree = reportAgree;
    this.reportDisagree = reportDisagree;
    this.rvProduct = rvProduct;
    this.top = top;
    this.tvSort = tvSort;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectContractProductApprovalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectContractProductApprovalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root for bind to search. A non-null parent
    // is needed when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_project_contract_product_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectContractProductApprovalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom;
      // For an included layout, the lookup is typed as plain View because only the sub-tree root
      // is needed here. The nested binding does the typed lookups inside it.
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // The nested bind runs before any later outer id is checked. Any exception it throws leaves
      // this method at once and hides whether liner_apply or later views are missing.
      LayoutApproveBottomBinding binding_bottom = LayoutApproveBottomBinding.bind(bottom);

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.liner_apply;
      LinearLayout linerApply = rootView.findViewById(id);
      if (linerApply == null) {
        break missingId;
      }

      id = R.id.report_agree;
      TextView reportAgree = rootView.findViewById(id);
      if (reportAgree == null) {
        break missingId;
      }

      id = R.id.report_disagree;
      TextView reportDisagree = rootView.findViewById(id);
      if (reportDisagree == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      // top is handled like bottom and header: find the sub-tree root by id, stop if it is absent,
      // then bind it with LayoutApproveHeaderBinding.
      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      LayoutApproveHeaderBinding binding_top = LayoutApproveHeaderBinding.bind(top);

      id = R.id.tv_sort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The local bindings are passed, not the raw views found under bottom, header and top. The
      // root is cast to LinearLayout, which throws ClassCastException if the tree's root is
      // another type.
      return new ActivityProjectContractProductApprovalBinding((LinearLayout) rootView,
          binding_bottom, binding_header, linerApply, reportAgree, reportDisagree, rvProduct,
          binding_top, tvSort, tvTime);
    }
    // Reached only through a break, with id holding the id that returned null. A failure inside a
    // nested bind never reaches this line, since that exception leaves the method directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
