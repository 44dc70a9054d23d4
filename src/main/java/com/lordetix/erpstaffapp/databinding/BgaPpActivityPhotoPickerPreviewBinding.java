/*
 * Binds a RelativeLayout screen made of a BGAHackyViewPager from the photopicker library, a
 * RelativeLayout, and a TextView. inflate loads R.layout.bga_pp_activity_photo_picker_preview and
 * passes the root to bind. bind checks the three ids in order and throws naming the first one
 * missing. On success, every field holds a found view. Callers attach the root through getRoot, or
 * by passing attachToParent true with a non-null parent.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGAHackyViewPager;

import com.lordetix.erpstaffapp.R;

public final class BgaPpActivityPhotoPickerPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view found under this id must be a BGAHackyViewPager or a subclass; a plain ViewPager
   * there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final BGAHackyViewPager hvpPhotoPickerPreviewContent;

  /**
   * Found by id below the root, so it is a separate RelativeLayout from rootView, even though both
   * share the type.
   */
  @NonNull
  public final RelativeLayout rlPhotoPickerPreviewChoose;

  @NonNull
  public final TextView tvPhotoPickerPreviewChoose;

  private BgaPpActivityPhotoPickerPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull BGAHackyViewPager hvpPhotoPickerPreviewContent,
      @NonNull RelativeLayout rlPhotoPickerPreviewChoose,
      @NonNull TextView tvPhotoPickerPreviewChoose) {
    this.rootView = rootView;
    this.hvpPhotoPickerPreviewContent = hvpPhotoPickerPreviewContent;
    this.rlPhotoPickerPreviewChoose = rlPhotoPickerPreviewChoose;
    this.tvPhotoPickerPreviewChoose = tvPhotoPickerPreviewChoose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgaPpActivityPhotoPickerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgaPpActivityPhotoPickerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root rather than the parent, while the
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.bga_pp_activity_photo_picker_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgaPpActivityPhotoPickerPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The pager is looked up first, so if it and the text view are both missing, the exception
      // names hvp_photo_picker_preview_content.
      id = R.id.hvp_photo_picker_preview_content;
      BGAHackyViewPager hvpPhotoPickerPreviewContent = rootView.findViewById(id);
      if (hvpPhotoPickerPreviewContent == null) {
        break missingId;
      }

      id = R.id.rl_photo_picker_preview_choose;
      RelativeLayout rlPhotoPickerPreviewChoose = rootView.findViewById(id);
      if (rlPhotoPickerPreviewChoose == null) {
        break missingId;
      }

      id = R.id.tv_photo_picker_preview_choose;
      TextView tvPhotoPickerPreviewChoose = rootView.findViewById(id);
      if (tvPhotoPickerPreviewChoose == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout after all lookups pass, so a layout whose root is
      // another ViewGroup fails here.
      return new BgaPpActivityPhotoPickerPreviewBinding((RelativeLayout) rootView,
          hvpPhotoPickerPreviewContent, rlPhotoPickerPreviewChoose, tvPhotoPickerPreviewChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
