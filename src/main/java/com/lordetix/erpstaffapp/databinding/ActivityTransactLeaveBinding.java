/*
 * Caches the views of the activity_transact_leave layout: a note EditText, four TextViews, and a
 * nested binding for the head include. inflate builds the tree from that layout and passes it to
 * bind. bind resolves each id in order and returns an instance only when all of them were found.
 * Otherwise it throws with the resource name of the first missing id.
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

import com.lordetix.erpstaffapp.R;

public final class ActivityTransactLeaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText rather than a TextView, so callers can read typed text back from it.
   */
  @NonNull
  public final EditText etNote;

  /**
   * A nested binding for the include with id head, not header as in the other layouts here, so
   * bind looks up R.id.head.
   */
  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  private ActivityTransactLeaveBinding(@NonNull LinearLayout rootView, @NonNull EditText etNote,
      @NonNull HeadWhiteBinding head, @NonNull TextView tvReason, @NonNull TextView tvSure,
      @NonNull TextView tvTime, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.etNote = etNote;
    this.head = head;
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
  public static ActivityTransactLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only lets the inflater derive layout params. Attaching is done
    // below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transact_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactLeaveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before the lookup lets the code after the block name the view that failed.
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
      // Built only after the head view was found. If it throws, later lookups are skipped.
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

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

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // despite every lookup succeeding.
      return new ActivityTransactLeaveBinding((LinearLayout) rootView, etNote, binding_head,
          tvReason, tvSure, tvTime, tvUser);
    }
    // Example: with no tv_user view, id still holds R.id.tv_user and the message ends in
    // id/tv_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
