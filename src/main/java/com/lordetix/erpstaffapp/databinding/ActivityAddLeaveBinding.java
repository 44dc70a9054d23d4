/*
 * Binds the leave-request layout R.layout.activity_add_leave to eight typed references. inflate
 * inflates it and calls bind. bind finds each view by id in field order, wraps the included head
 * view in a HeadWhiteBinding, and builds the instance through the private constructor. A missing
 * view makes bind throw a NullPointerException carrying that view's resource name, so every field
 * of a returned binding is non-null.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityAddLeaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNote;

  /**
   * Holds the binding of the included header rather than a View. bind wraps the view found under
   * R.id.head in it.
   */
  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final ImageView imageSign;

  @NonNull
  public final TextView tvAddSign;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  private ActivityAddLeaveBinding(@NonNull LinearLayout rootView, @NonNull EditText etNote,
      @NonNull HeadWhiteBinding head, @NonNull ImageView imageSign, @NonNull TextView tvAddSign,
      @NonNull TextView tvReason, @NonNull TextView tvSure, @NonNull TextView tvTime,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.etNote = etNote;
    this.head = head;
    this.imageSign = imageSign;
    this.tvAddSign = tvAddSign;
    this.tvReason = tvReason;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done below so this call returns the
    // inflated root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLeaveBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.et_note;
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Created as soon as head is found, before the later lookups run, so it exists even if bind
      // then throws.
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.image_sign;
      ImageView imageSign = rootView.findViewById(id);
      if (imageSign == null) {
        break missingId;
      }

      id = R.id.tvAddSign;
      TextView tvAddSign = rootView.findViewById(id);
      if (tvAddSign == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which must be the layout's root type or a
      // ClassCastException follows.
      return new ActivityAddLeaveBinding((LinearLayout) rootView, etNote, binding_head, imageSign,
          tvAddSign, tvReason, tvSure, tvTime, tvUser);
    }
    // Example: with et_note absent, the very first check breaks out, id equals R.id.et_note, and
    // the message ends in id/et_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
