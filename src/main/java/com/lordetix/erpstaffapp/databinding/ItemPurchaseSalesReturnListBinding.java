/*
 * Provides typed, final references to the twelve child views of the
 * item_purchase_sales_return_list layout: one ImageView, ten TextViews and a plain View, under a
 * LinearLayout root. inflate builds the layout and bind connects it. bind walks the ids in a fixed
 * order and stops at the first one it cannot find, throwing NullPointerException with that id's
 * resource name. Otherwise bind passes every view to the private constructor. The binding holds no
 * other state, so callers fill the views directly through its public fields.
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
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemPurchaseSalesReturnListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvApplyRefund;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvRelevanceContract;

  @NonNull
  public final TextView tvReturnCode;

  @NonNull
  public final TextView tvReturnMoney;

  @NonNull
  public final TextView tvReturnNumber;

  @NonNull
  public final TextView tvReturnTheme;

  @NonNull
  public final TextView tvReturnType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusLine;

  private ItemPurchaseSalesReturnListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatus, @NonNull TextView tvApplyRefund, @NonNull TextView tvEditInfo,
      @NonNull TextView tvRelevanceContract, @NonNull TextView tvReturnCode,
      @NonNull TextView tvReturnMoney, @NonNull TextView tvReturnNumber,
      @NonNull TextView tvReturnTheme, @NonNull TextView tvReturnType, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull View viewStatusLine) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvApplyRefund = tvApplyRefund;
    this.tvEditInfo = tvEditInfo;
    this.tvRelevanceContract = tvRelevanceContract;
    this.tvReturnCode = tvReturnCode;
    this.tvReturnMoney = tvReturnMoney;
    this.tvReturnNumber = tvReturnNumber;
    this.tvReturnTheme = tvReturnTheme;
    this.tvReturnType = tvReturnType;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.viewStatusLine = viewStatusLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseSalesReturnListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, giving a detached root with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseSalesReturnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater with attach set to false gets layout params matched to parent
    // without adding the view. The manual add below throws NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.item_purchase_sales_return_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseSalesReturnListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // When a lookup returns null, the break skips the constructor call and reaches the throw, and
    // id still names that lookup. Lookups after the first failure never run.
    missingId: {
      id = R.id.iv_status;
      // The generic result is cast when it is assigned. If the view with iv_status is not an
      // ImageView, a ClassCastException is raised instead of the missing-view error.
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_apply_refund;
      // Same pattern for every TextView below: id is set before each search so the error message
      // names the failing view.
      TextView tvApplyRefund = rootView.findViewById(id);
      if (tvApplyRefund == null) {
        break missingId;
      }

      id = R.id.tv_edit_info;
      TextView tvEditInfo = rootView.findViewById(id);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tv_relevance_contract;
      TextView tvRelevanceContract = rootView.findViewById(id);
      if (tvRelevanceContract == null) {
        break missingId;
      }

      id = R.id.tv_return_code;
      TextView tvReturnCode = rootView.findViewById(id);
      if (tvReturnCode == null) {
        break missingId;
      }

      id = R.id.tv_return_money;
      TextView tvReturnMoney = rootView.findViewById(id);
      if (tvReturnMoney == null) {
        break missingId;
      }

      id = R.id.tv_return_number;
      TextView tvReturnNumber = rootView.findViewById(id);
      if (tvReturnNumber == null) {
        break missingId;
      }

      id = R.id.tv_return_theme;
      TextView tvReturnTheme = rootView.findViewById(id);
      if (tvReturnTheme == null) {
        break missingId;
      }

      id = R.id.tv_return_type;
      TextView tvReturnType = rootView.findViewById(id);
      if (tvReturnType == null) {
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

      id = R.id.view_status_line;
      View viewStatusLine = rootView.findViewById(id);
      if (viewStatusLine == null) {
        break missingId;
      }

      // All twelve views were found. The root cast raises ClassCastException if bind was given
      // something other than a LinearLayout.
      return new ItemPurchaseSalesReturnListBinding((LinearLayout) rootView, ivStatus, tvApplyRefund,
          tvEditInfo, tvRelevanceContract, tvReturnCode, tvReturnMoney, tvReturnNumber,
          tvReturnTheme, tvReturnType, tvStatus, tvTitle, viewStatusLine);
    }
    // Maps the id to its package:type/entry name so the error message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
