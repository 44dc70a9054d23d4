/*
 * Gives typed access to the views of the activity_amount_drawing_info layout. inflate creates the
 * views and hands the root to bind. bind looks up header, name, photoNo, problemRecord and
 * showPhotos in that order, wraps the header view in a HeadWhiteBinding, and stops at the first
 * missing one with a NullPointerException naming it. The root must be a LinearLayout, since it is
 * cast to one.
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

public final class ActivityAmountDrawingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView photoNo;

  /**
   * Same id name as the EditText in the drawing form, but bound as a TextView in this layout.
   */
  @NonNull
  public final TextView problemRecord;

  @NonNull
  public final BGANinePhotoLayout showPhotos;

  private ActivityAmountDrawingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull TextView name, @NonNull TextView photoNo,
      @NonNull TextView problemRecord, @NonNull BGANinePhotoLayout showPhotos) {
    this.rootView = rootView;
    this.header = header;
    this.name = name;
    this.photoNo = photoNo;
    this.problemRecord = problemRecord;
    this.showPhotos = showPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmountDrawingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmountDrawingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root rather than parent. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_amount_drawing_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmountDrawingInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A break leaves id set to the view just looked up, which the code after the block turns into
    // the error message.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Created only after the null check, so the nested binding is built from a real header view.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo_no;
      TextView photoNo = rootView.findViewById(id);
      if (photoNo == null) {
        break missingId;
      }

      id = R.id.problem_record;
      TextView problemRecord = rootView.findViewById(id);
      if (problemRecord == null) {
        break missingId;
      }

      id = R.id.show_photos;
      BGANinePhotoLayout showPhotos = rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; the other views were
      // already cast at their assignments.
      return new ActivityAmountDrawingInfoBinding((LinearLayout) rootView, binding_header, name,
          photoNo, problemRecord, showPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; with name absent, for example, photo_no and the later
    // ids are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
