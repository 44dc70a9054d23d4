/*
 * Binds the activity_remove_thresholds layout, gathering thirteen child references and keeping
 * them all in final fields beside the root. They are a HeadWhiteBinding for the header section,
 * three EditTexts, seven TextViews, a BGASortableNinePhotoLayout and a LinearLayout named upload.
 * inflate creates the tree and hands its root to bind, which resolves the ids one after another.
 * The binding is constructed only after every lookup has succeeded. A single absent id makes bind
 * throw a NullPointerException carrying that id's resource name, so callers never see partly
 * filled fields.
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

/**
 * 拆除门槛
 */
public final class ActivityRemoveThresholdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyShutdown;

  /**
   * Typed as the photo picker library's BGASortableNinePhotoLayout. The lookup in bind therefore
   * fails with ClassCastException if the drawings_photo view is some other class.
   */
  @NonNull
  public final BGASortableNinePhotoLayout drawingsPhoto;

  @NonNull
  public final EditText edNote;

  @NonNull
  public final EditText edNum;

  @NonNull
  public final EditText edTransferNum;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTransfer;

  /**
   * Held as a LinearLayout rather than a TextView; bind's assignment enforces that type for the
   * upload id.
   */
  @NonNull
  public final LinearLayout upload;

  private ActivityRemoveThresholdsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyShutdown, @NonNull BGASortableNinePhotoLayout drawingsPhoto,
      @NonNull EditText edNote, @NonNull EditText edNum, @NonNull EditText edTransferNum,
      @NonNull HeadWhiteBinding header, @NonNull TextView name, @NonNull TextView save,
      @NonNull TextView submit, @NonNull TextView time, @NonNull TextView tvNum,
      @NonNull TextView tvTransfer, @NonNull LinearLayout upload) {
    this.rootView = rootView;
    this.applyShutdown = applyShutdown;
    this.drawingsPhoto = drawingsPhoto;
    this.edNote = edNote;
    this.edNum = edNum;
    this.edTransferNum = edTransferNum;
    this.header = header;
    this.name = name;
    this.save = save;
    this.submit = submit;
    this.time = time;
    this.tvNum = tvNum;
    this.tvTransfer = tvTransfer;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveThresholdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveThresholdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater derive layout params from it. The root
    // is added separately below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_remove_thresholds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveThresholdsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.apply_shutdown;
      TextView applyShutdown = rootView.findViewById(id);
      if (applyShutdown == null) {
        break missingId;
      }

      id = R.id.drawings_photo;
      BGASortableNinePhotoLayout drawingsPhoto = rootView.findViewById(id);
      if (drawingsPhoto == null) {
        break missingId;
      }

      id = R.id.ed_note;
      EditText edNote = rootView.findViewById(id);
      if (edNote == null) {
        break missingId;
      }

      id = R.id.ed_num;
      EditText edNum = rootView.findViewById(id);
      if (edNum == null) {
        break missingId;
      }

      id = R.id.ed_transfer_num;
      EditText edTransferNum = rootView.findViewById(id);
      if (edTransferNum == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header view is converted only after its null check, so HeadWhiteBinding.bind is never
      // called with null from here.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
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

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = rootView.findViewById(id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.upload;
      LinearLayout upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // All thirteen checks have passed at this point. The argument order must match the
      // constructor's parameter list, and the compiler catches a mismatch only where the types
      // differ. Swapping edNote and edNum, or any two TextViews, would compile and assign the
      // wrong views.
      return new ActivityRemoveThresholdsBinding((LinearLayout) rootView, applyShutdown,
          drawingsPhoto, edNote, edNum, edTransferNum, binding_header, name, save, submit, time,
          tvNum, tvTransfer, upload);
    }
    // The block ends in a return, so this line runs only after a break. For example, a missing
    // tv_transfer leaves id at R.id.tv_transfer for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
