/*
 * Binds the views of the activity_out_work_approval layout: a LinearLayout root with three nested
 * bindings (bottom, header, top), a LinearLayout, four TextViews and a BGANinePhotoLayout from the
 * photopicker library. inflate creates the root and always passes it to bind. bind resolves nine
 * ids in a fixed order and either returns a binding with every field set or throws for the first
 * id it cannot find.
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

public final class ActivityOutWorkApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included view found under R.id.bottom, not the view itself.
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

  /**
   * Looked up and stored with no further setup; this class puts no photos into it.
   */
  @NonNull
  public final BGANinePhotoLayout showPhotos;

  /**
   * Binding of the view found under R.id.top; header and top use different binding classes.
   */
  @NonNull
  public final LayoutApproveHeaderBinding top;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind supplies every argument after its null check.
   */
  private ActivityOutWorkApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutApproveBottomBinding bottom, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout linerApply, @NonNull TextView reportAgree,
      @NonNull TextView reportDisagree, @NonNull BGANinePhotoLayout showPhotos,
      @NonNull LayoutApproveHeaderBinding top, @NonNull TextView tvNote, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.header = header;
    this.linerApply = linerApply;
    this.reportAgree = reportAgree;
    this.reportDisagree = reportDisagree;
    this.showPhotos = showPhotos;
    this.top = top;
    this.tvNote = tvNote;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutWorkApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutWorkApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_out_work_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three included views are each checked for null before their own bind method runs, so a
   * missing include is reported under its include id. For example, if bottom and header resolve
   * but liner_apply does not, the two nested bindings are discarded and the message names
   * id/liner_apply.
   */
  @NonNull
  public static ActivityOutWorkApprovalBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported below.
    int id;
    missingId: {
      id = R.id.bottom;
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

      id = R.id.show_photos;
      BGANinePhotoLayout showPhotos = rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      LayoutApproveHeaderBinding binding_top = LayoutApproveHeaderBinding.bind(top);

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityOutWorkApprovalBinding((LinearLayout) rootView, binding_bottom,
          binding_header, linerApply, reportAgree, reportDisagree, showPhotos, binding_top, tvNote,
          tvTime);
    }
    // id still holds the value set just before the failed lookup, e.g.
    // com.lordetix.erpstaffapp:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning keeps every public field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
