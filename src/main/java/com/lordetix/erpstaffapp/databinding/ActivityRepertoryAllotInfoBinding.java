/*
 * Binds the twelve required views of the activity_repertory_allot_info layout to typed final
 * fields. Both inflate overloads end in bind, which is the only caller of the private constructor.
 * bind resolves each id beneath the given root, wraps the head view in a HeadWhiteBinding and
 * throws a NullPointerException naming the first id it cannot find, so an instance is built only
 * when every lookup has succeeded.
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

public final class ActivityRepertoryAllotInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built in bind from the view with id head; the raw head view is not kept.
   */
  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final LRTextView lrInWare;

  @NonNull
  public final LRTextView lrOutWare;

  @NonNull
  public final LRTextView lrSection;

  @NonNull
  public final LRTextView lrTime;

  @NonNull
  public final LRTextView lrUserName;

  @NonNull
  public final RecyclerView rvApproval;

  @NonNull
  public final RecyclerView rvInfp;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoney;

  /**
   * Reached only from bind, once all twelve lookups have passed.
   */
  private ActivityRepertoryAllotInfoBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding head, @NonNull LRTextView lrInWare, @NonNull LRTextView lrOutWare,
      @NonNull LRTextView lrSection, @NonNull LRTextView lrTime, @NonNull LRTextView lrUserName,
      @NonNull RecyclerView rvApproval, @NonNull RecyclerView rvInfp, @NonNull TextView tvAbstract,
      @NonNull TextView tvCode, @NonNull TextView tvCount, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.head = head;
    this.lrInWare = lrInWare;
    this.lrOutWare = lrOutWare;
    this.lrSection = lrSection;
    this.lrTime = lrTime;
    this.lrUserName = lrUserName;
    this.rvApproval = rvApproval;
    this.rvInfp = rvInfp;
    this.tvAbstract = tvAbstract;
    this.tvCode = tvCode;
    this.tvCount = tvCount;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepertoryAllotInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate with attachToRoot false, so it only shapes the root's layout
   * parameters, and attaching, when asked for, is done by addView. attachToParent true therefore
   * needs a non-null parent, while the one-argument overload passes null and false and never
   * attaches.
   */
  @NonNull
  public static ActivityRepertoryAllotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_repertory_allot_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root: another root type fails the cast with a
   * ClassCastException, and only after every lookup has passed.
   */
  @NonNull
  public static ActivityRepertoryAllotInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.head;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id.
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.lr_in_ware;
      LRTextView lrInWare = rootView.findViewById(id);
      if (lrInWare == null) {
        break missingId;
      }

      id = R.id.lr_out_ware;
      LRTextView lrOutWare = rootView.findViewById(id);
      if (lrOutWare == null) {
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

      id = R.id.lr_user_name;
      LRTextView lrUserName = rootView.findViewById(id);
      if (lrUserName == null) {
        break missingId;
      }

      id = R.id.rv_approval;
      RecyclerView rvApproval = rootView.findViewById(id);
      if (rvApproval == null) {
        break missingId;
      }

      id = R.id.rv_infp;
      RecyclerView rvInfp = rootView.findViewById(id);
      if (rvInfp == null) {
        break missingId;
      }

      id = R.id.tv_abstract;
      TextView tvAbstract = rootView.findViewById(id);
      if (tvAbstract == null) {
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

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ActivityRepertoryAllotInfoBinding((LinearLayout) rootView, binding_head,
          lrInWare, lrOutWare, lrSection, lrTime, lrUserName, rvApproval, rvInfp, tvAbstract,
          tvCode, tvCount, tvMoney);
    }
    // id still holds the id whose lookup failed; if tv_money were the first absent view, the
    // message would end in its resource name of the form package:id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
