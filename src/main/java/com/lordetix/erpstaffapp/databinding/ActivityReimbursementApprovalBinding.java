/*
 * Binds the activity_reimbursement_approval layout to typed fields, three of which are nested
 * bindings for included layouts: a bottom bar, a header and a top section. inflate creates the
 * view tree and passes its root to bind. bind looks up the views by ID in a fixed order; each
 * included view is checked for null and then wrapped by its own binding's bind. The holder is
 * built only when all eleven lookups succeed; otherwise bind throws an exception naming the first
 * missing view.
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

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityReimbursementApprovalBinding implements ViewBinding {
  /**
   * The root cast from the bound view, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built by LayoutApproveBottomBinding.bind over the included bottom view, so
   * its children are reached through this object rather than this class.
   */
  @NonNull
  public final LayoutApproveBottomBinding bottom;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final ImageView imageSign;

  @NonNull
  public final BGANinePhotoLayout itemPhotos;

  @NonNull
  public final LinearLayout linerApply;

  @NonNull
  public final TextView reportAgree;

  @NonNull
  public final TextView reportDisagree;

  /**
   * Like bottom and header, this wraps an included view. Its own children resolve inside
   * LayoutApproveHeaderBinding.bind, and a failure there comes from that call, not from this
   * class's check.
   */
  @NonNull
  public final LayoutApproveHeaderBinding top;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvType;

  /**
   * The constructor is private, so every instance comes from bind with all views and nested
   * bindings already resolved.
   */
  private ActivityReimbursementApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutApproveBottomBinding bottom, @NonNull HeadWhiteBinding header,
      @NonNull ImageView imageSign, @NonNull BGANinePhotoLayout itemPhotos,
      @NonNull LinearLayout linerApply, @NonNull TextView reportAgree,
      @NonNull TextView reportDisagree, @NonNull LayoutApproveHeaderBinding top,
      @NonNull TextView tvCause, @NonNull TextView tvMoney, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.header = header;
    this.imageSign = imageSign;
    this.itemPhotos = itemPhotos;
    this.linerApply = linerApply;
    this.reportAgree = reportAgree;
    this.reportDisagree = reportDisagree;
    this.top = top;
    this.tvCause = tvCause;
    this.tvMoney = tvMoney;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReimbursementApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is dereferenced when the root
   * is added.
   */
  @NonNull
  public static ActivityReimbursementApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then adding manually, keeps the return value the
    // layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_reimbursement_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReimbursementApprovalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labeled block is the failure exit. A null lookup breaks to the throw, and id holds the
    // ID being searched when it failed.
    missingId: {
      id = R.id.bottom;
      // The included view is fetched as a plain View and null-checked before wrapping, because the
      // nested bind needs an existing view.
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      LayoutApproveBottomBinding binding_bottom = LayoutApproveBottomBinding.bind(bottom);

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.image_sign;
      ImageView imageSign = rootView.findViewById(id);
      if (imageSign == null) {
        break missingId;
      }

      id = R.id.item_photos;
      BGANinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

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

      // This lookup comes after report_disagree, so if both top and tv_cause were missing, only
      // top would be reported.
      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      LayoutApproveHeaderBinding binding_top = LayoutApproveHeaderBinding.bind(top);

      id = R.id.tv_cause;
      TextView tvCause = rootView.findViewById(id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityReimbursementApprovalBinding((LinearLayout) rootView, binding_bottom,
          binding_header, imageSign, itemPhotos, linerApply, reportAgree, reportDisagree,
          binding_top, tvCause, tvMoney, tvType);
    }
    // Example: if image_sign is missing, id is R.id.image_sign when the block is left, and the
    // message ends with a name of the form package:id/image_sign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
