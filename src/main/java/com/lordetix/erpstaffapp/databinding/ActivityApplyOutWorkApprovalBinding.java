/*
 * Binds the views of the activity_apply_out_work_approval layout to typed final fields. Both
 * inflate overloads inflate that layout and pass the root to bind. bind checks six ids in order
 * (et_reason, header, item_photos, lr_time, rv_process, tv_save), stops at the first missing one
 * and throws a NullPointerException naming it through getResourceName. On success the root is cast
 * to LinearLayout, the header view is wrapped by HeadWhiteBinding.bind, and the private
 * constructor stores the results for getRoot and the public fields.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.LRTextView;

public final class ActivityApplyOutWorkApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final BGASortableNinePhotoLayout itemPhotos;

  @NonNull
  public final LRTextView lrTime;

  @NonNull
  public final RecyclerView rvProcess;

  @NonNull
  public final TextView tvSave;

  private ActivityApplyOutWorkApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etReason, @NonNull HeadWhiteBinding header,
      @NonNull BGASortableNinePhotoLayout itemPhotos, @NonNull LRTextView lrTime,
      @NonNull RecyclerView rvProcess, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.header = header;
    this.itemPhotos = itemPhotos;
    this.lrTime = lrTime;
    this.rvProcess = rvProcess;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyOutWorkApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyOutWorkApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's own root rather than the
    // parent, which bind needs because it casts that view to LinearLayout; attaching is done by
    // addView when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_out_work_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyOutWorkApprovalBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its resource id in id.
    int id;
    missingId: {
      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.item_photos;
      BGASortableNinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      id = R.id.lr_time;
      // The generic findViewById result is cast to LRTextView on assignment, so a view with this
      // id of another type throws ClassCastException here rather than the NullPointerException
      // below.
      LRTextView lrTime = rootView.findViewById(id);
      if (lrTime == null) {
        break missingId;
      }

      id = R.id.rv_process;
      RecyclerView rvProcess = rootView.findViewById(id);
      if (rvProcess == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all six lookups passed; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ActivityApplyOutWorkApprovalBinding((LinearLayout) rootView, etReason,
          binding_header, itemPhotos, lrTime, rvProcess, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
