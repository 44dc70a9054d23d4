/*
 * Binds the views of the activity_negotiation_record_approval layout to typed fields, including
 * three nested bindings for the included bottom, header and top sections. Both inflate overloads
 * inflate the layout and delegate to bind, and bind can also be called on a root inflated
 * elsewhere. bind resolves the ids in a fixed order and turns each included view into its own
 * binding as soon as that view is found. It builds an instance only when every lookup succeeded;
 * otherwise it throws and names the first missing id. All fields are final and are set once by the
 * private constructor.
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

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityNegotiationRecordApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included bottom section rather than a view; that section's controls are reached
   * through this object.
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
  public final BGANinePhotoLayout showPhotos;

  /**
   * Built from the view with id top, but typed as LayoutApproveHeaderBinding.
   */
  @NonNull
  public final LayoutApproveHeaderBinding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGiveUpReason;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvOfferTime;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  private ActivityNegotiationRecordApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutApproveBottomBinding bottom, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout linerApply, @NonNull TextView reportAgree,
      @NonNull TextView reportDisagree, @NonNull BGANinePhotoLayout showPhotos,
      @NonNull LayoutApproveHeaderBinding top, @NonNull TextView tvAddress,
      @NonNull TextView tvContent, @NonNull TextView tvGiveUpReason, @NonNull TextView tvOffer,
      @NonNull TextView tvOfferTime, @NonNull TextView tvPerson, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
    // Called only from bind after all lookups have passed, so every argument is non-null.
    this.rootView = rootView;
    this.bottom = bottom;
    this.header = header;
    this.linerApply = linerApply;
    this.reportAgree = reportAgree;
    this.reportDisagree = reportDisagree;
    this.showPhotos = showPhotos;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvGiveUpReason = tvGiveUpReason;
    this.tvOffer = tvOffer;
    this.tvOfferTime = tvOfferTime;
    this.tvPerson = tvPerson;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNegotiationRecordApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves placing the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNegotiationRecordApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching stays false so that the inflater returns
    // the layout root, and the add is done explicitly below.
    View root = inflater.inflate(R.layout.activity_negotiation_record_approval, parent, false);
    // A true flag with a null parent fails on addView. The view is added before bind runs, so it
    // stays in the parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNegotiationRecordApprovalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in the order listed and stop at the first null. If both tv_address and tv_total
    // are missing, only tv_address is reported.
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // The view is converted at once, so the nested binding is ready when the constructor runs.
      // If this call throws, the remaining ids are never checked.
      LayoutApproveBottomBinding binding_bottom = LayoutApproveBottomBinding.bind(bottom);

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.liner_apply;
      LinearLayout linerApply = (LinearLayout) rootView.findViewById(id);
      if (linerApply == null) {
        break missingId;
      }

      id = R.id.report_agree;
      TextView reportAgree = (TextView) rootView.findViewById(id);
      if (reportAgree == null) {
        break missingId;
      }

      id = R.id.report_disagree;
      TextView reportDisagree = (TextView) rootView.findViewById(id);
      if (reportDisagree == null) {
        break missingId;
      }

      id = R.id.show_photos;
      BGANinePhotoLayout showPhotos = (BGANinePhotoLayout) rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      LayoutApproveHeaderBinding binding_top = LayoutApproveHeaderBinding.bind(top);

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_give_up_reason;
      TextView tvGiveUpReason = (TextView) rootView.findViewById(id);
      if (tvGiveUpReason == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      TextView tvOffer = (TextView) rootView.findViewById(id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tv_offer_time;
      TextView tvOfferTime = (TextView) rootView.findViewById(id);
      if (tvOfferTime == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = (TextView) rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = (TextView) rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and getRoot returns it with that type.
      return new ActivityNegotiationRecordApprovalBinding((LinearLayout) rootView, binding_bottom,
          binding_header, linerApply, reportAgree, reportDisagree, showPhotos, binding_top,
          tvAddress, tvContent, tvGiveUpReason, tvOffer, tvOfferTime, tvPerson, tvTime, tvTitle,
          tvTotal);
    }
    // Reports the resource name of the failed id, for example "Missing required view with ID:
    // com.lordetix.erpstaffapp:id/bottom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
