/*
 * Binds the item_region_detail_show layout. It exposes a nine-photo grid from the bingoogolapple
 * photopicker package and six text views. inflate creates the view tree from the layout and then
 * delegates to bind. bind checks seven ids in order and builds the instance only when all of them
 * resolve. Because the constructor is private and is reached only from bind, the non-null
 * annotations on the fields hold for every instance.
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

public final class ItemRegionDetailShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGANinePhotoLayout itemPhotos;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvZhouxianLoudong;

  /**
   * The label and value views have their own ids, separate from tv_zhouxian_loudong. All three
   * must be present for bind to succeed.
   */
  @NonNull
  public final TextView tvZhouxianLoudongLabel;

  @NonNull
  public final TextView tvZhouxianLoudongValue;

  private ItemRegionDetailShowBinding(@NonNull LinearLayout rootView,
      @NonNull BGANinePhotoLayout itemPhotos, @NonNull TextView tvDate,
      @NonNull TextView tvPosition, @NonNull TextView tvRemark, @NonNull TextView tvZhouxianLoudong,
      @NonNull TextView tvZhouxianLoudongLabel, @NonNull TextView tvZhouxianLoudongValue) {
    this.rootView = rootView;
    this.itemPhotos = itemPhotos;
    this.tvDate = tvDate;
    this.tvPosition = tvPosition;
    this.tvRemark = tvRemark;
    this.tvZhouxianLoudong = tvZhouxianLoudong;
    this.tvZhouxianLoudongLabel = tvZhouxianLoudongLabel;
    this.tvZhouxianLoudongValue = tvZhouxianLoudongValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionDetailShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root: there is no parent, so there are no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionDetailShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call. When a parent is passed, it only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_region_detail_show, parent, false);
    // A true flag is safe only with a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionDetailShowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before looking it up, so the statement after this block reports
    // exactly the lookup that failed.
    missingId: {
      id = R.id.item_photos;
      // Because the assignment casts the found view, a view with id item_photos that is not a
      // BGANinePhotoLayout fails with ClassCastException rather than reaching the missing-id
      // message.
      BGANinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_zhouxian_loudong;
      TextView tvZhouxianLoudong = rootView.findViewById(id);
      if (tvZhouxianLoudong == null) {
        break missingId;
      }

      id = R.id.tv_zhouxian_loudong_label;
      TextView tvZhouxianLoudongLabel = rootView.findViewById(id);
      if (tvZhouxianLoudongLabel == null) {
        break missingId;
      }

      // This is the last of the seven checks. Passing it means every field argument below is
      // non-null.
      id = R.id.tv_zhouxian_loudong_value;
      TextView tvZhouxianLoudongValue = rootView.findViewById(id);
      if (tvZhouxianLoudongValue == null) {
        break missingId;
      }

      // The constructor call needs the root to be a LinearLayout.
      return new ItemRegionDetailShowBinding((LinearLayout) rootView, itemPhotos, tvDate,
          tvPosition, tvRemark, tvZhouxianLoudong, tvZhouxianLoudongLabel, tvZhouxianLoudongValue);
    }
    // This is reached only through a break. For example, a missing tv_remark yields the name
    // com.lordetix.erpstaffapp:id/tv_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
