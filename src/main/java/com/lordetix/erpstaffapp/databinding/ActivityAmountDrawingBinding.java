/*
 * Gives typed access to the views of the activity_amount_drawing layout. Either inflate overload
 * creates the views and passes the root to bind, which finds each required id in turn. bind wraps
 * the header view in a HeadWhiteBinding and constructs the object, or throws a
 * NullPointerException naming the first id it could not find. problemRecord is an EditText here
 * and the photo grid is the sortable BGASortableNinePhotoLayout.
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
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityAmountDrawingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGASortableNinePhotoLayout drawingsPhoto;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView name;

  /**
   * An EditText, so its text can be read back after the user edits it. The same id name is bound
   * as a plain TextView in the info layout.
   */
  @NonNull
  public final EditText problemRecord;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LinearLayout upload;

  private ActivityAmountDrawingBinding(@NonNull LinearLayout rootView,
      @NonNull BGASortableNinePhotoLayout drawingsPhoto, @NonNull HeadWhiteBinding header,
      @NonNull TextView name, @NonNull EditText problemRecord, @NonNull TextView save,
      @NonNull TextView submit, @NonNull LinearLayout upload) {
    this.rootView = rootView;
    this.drawingsPhoto = drawingsPhoto;
    this.header = header;
    this.name = name;
    this.problemRecord = problemRecord;
    this.save = save;
    this.submit = submit;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmountDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmountDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. Attaching,
    // when requested, is done on the next line instead.
    View root = inflater.inflate(R.layout.activity_amount_drawing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmountDrawingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each failed lookup breaks out with id still holding that view's id, skipping the constructor
    // entirely.
    missingId: {
      id = R.id.drawings_photo;
      BGASortableNinePhotoLayout drawingsPhoto = rootView.findViewById(id);
      if (drawingsPhoto == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Reached only once header is non-null, so HeadWhiteBinding.bind always gets a real view.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.problem_record;
      EditText problemRecord = rootView.findViewById(id);
      if (problemRecord == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.upload;
      LinearLayout upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast. The other views were already cast to their
      // types at their assignments.
      return new ActivityAmountDrawingBinding((LinearLayout) rootView, drawingsPhoto,
          binding_header, name, problemRecord, save, submit, upload);
    }
    // Turns the failing id into its resource name; with only upload absent, for example, the
    // message ends in :id/upload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
