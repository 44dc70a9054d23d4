/*
 * Binds the sixteen required views of the activity_repertory_check_info layout to typed final
 * fields: a HeadWhiteBinding for the header, one LinearLayout container, five LRTextView, two
 * RecyclerView and seven TextView fields. Both inflate overloads end in bind, which alone calls
 * the private constructor. bind checks each id under the root in a fixed order and throws a
 * NullPointerException naming the first one missing, so an instance exists only when all sixteen
 * were found.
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
import com.lordetix.erpstaffapp.view.LRTextView;

public final class ActivityRepertoryCheckInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; distinct from llLossAndOver, which is a
   * LinearLayout found beneath it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final LinearLayout llLossAndOver;

  @NonNull
  public final LRTextView lrCustodian;

  @NonNull
  public final LRTextView lrSection;

  @NonNull
  public final LRTextView lrTime;

  @NonNull
  public final LRTextView lrType;

  @NonNull
  public final LRTextView lrUser;

  @NonNull
  public final RecyclerView rvApproval;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDifferenceCount;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvRemarks;

  /**
   * Private and called only from bind, so all sixteen arguments come from successful lookups.
   */
  private ActivityRepertoryCheckInfoBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding head, @NonNull LinearLayout llLossAndOver,
      @NonNull LRTextView lrCustodian, @NonNull LRTextView lrSection, @NonNull LRTextView lrTime,
      @NonNull LRTextView lrType, @NonNull LRTextView lrUser, @NonNull RecyclerView rvApproval,
      @NonNull RecyclerView rvInfo, @NonNull TextView tvCode, @NonNull TextView tvCount,
      @NonNull TextView tvDifferenceCount, @NonNull TextView tvLoss, @NonNull TextView tvMoney,
      @NonNull TextView tvOver, @NonNull TextView tvRemarks) {
    this.rootView = rootView;
    this.head = head;
    this.llLossAndOver = llLossAndOver;
    this.lrCustodian = lrCustodian;
    this.lrSection = lrSection;
    this.lrTime = lrTime;
    this.lrType = lrType;
    this.lrUser = lrUser;
    this.rvApproval = rvApproval;
    this.rvInfo = rvInfo;
    this.tvCode = tvCode;
    this.tvCount = tvCount;
    this.tvDifferenceCount = tvDifferenceCount;
    this.tvLoss = tvLoss;
    this.tvMoney = tvMoney;
    this.tvOver = tvOver;
    this.tvRemarks = tvRemarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepertoryCheckInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent to inflate with attachToRoot false lets the root take layout parameters
   * suited to that parent without being attached; addView then attaches it only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityRepertoryCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_repertory_check_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing id throws after the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * Requires the layout's LinearLayout root; with any other root the cast fails with a
   * ClassCastException, and only after all sixteen lookups have passed.
   */
  @NonNull
  public static ActivityRepertoryCheckInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.head;
      // head is fetched as a plain View and null-checked before HeadWhiteBinding.bind, so a
      // missing header is reported by its own id; because it is checked first, its absence is
      // reported even when later ids are missing too.
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.ll_loss_and_over;
      // findViewById also matches rootView itself and returns null when no view in the tree has
      // the id.
      LinearLayout llLossAndOver = rootView.findViewById(id);
      if (llLossAndOver == null) {
        break missingId;
      }

      id = R.id.lr_custodian;
      LRTextView lrCustodian = rootView.findViewById(id);
      if (lrCustodian == null) {
        break missingId;
      }

      id = R.id.lr_section;
      LRTextView lrSection = rootView.findViewById(id);
      if (lrSection == null) {
        break missingId;
      }

      id = R.id.lr_time;
      LRTextView lrTime = rootView.findViewById(id);
      if (lrTime == null) {
        break missingId;
      }

      id = R.id.lr_type;
      LRTextView lrType = rootView.findViewById(id);
      if (lrType == null) {
        break missingId;
      }

      id = R.id.lr_user;
      LRTextView lrUser = rootView.findViewById(id);
      if (lrUser == null) {
        break missingId;
      }

      id = R.id.rv_approval;
      RecyclerView rvApproval = rootView.findViewById(id);
      if (rvApproval == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // If tv_difference_count alone were missing, the eleven lookups before it would succeed, id
      // would be left at R.id.tv_difference_count and the break would skip to the throw.
      id = R.id.tv_difference_count;
      TextView tvDifferenceCount = rootView.findViewById(id);
      if (tvDifferenceCount == null) {
        break missingId;
      }

      id = R.id.tv_loss;
      TextView tvLoss = rootView.findViewById(id);
      if (tvLoss == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_over;
      TextView tvOver = rootView.findViewById(id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      return new ActivityRepertoryCheckInfoBinding((LinearLayout) rootView, binding_head,
          llLossAndOver, lrCustodian, lrSection, lrTime, lrType, lrUser, rvApproval, rvInfo, tvCode,
          tvCount, tvDifferenceCount, tvLoss, tvMoney, tvOver, tvRemarks);
    }
    // getResourceName maps the stored numeric id to its package:id/name form, so the message names
    // the missing view, for example ending in id/tv_remarks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
