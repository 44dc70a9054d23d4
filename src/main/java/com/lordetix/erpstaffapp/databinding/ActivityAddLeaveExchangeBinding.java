/*
 * Binds the leave-exchange layout R.layout.activity_add_leave_exchange to eleven typed references.
 * inflate inflates it, optionally adds it to a parent, and calls bind. bind finds each view by id
 * in field order, wraps the included head view in a HeadWhiteBinding, and builds the instance
 * through the private constructor. The first missing view stops bind with a NullPointerException
 * naming that view's resource, so a returned binding never holds a null field.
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

public final class ActivityAddLeaveExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFinance;

  @NonNull
  public final EditText etMatter;

  @NonNull
  public final EditText etNote;

  /**
   * The binding of the included header layout, not its View. bind builds it from the view found
   * under R.id.head.
   */
  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final ImageView imageSign;

  @NonNull
  public final TextView tvAddSign;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExchangeUser;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  /**
   * Private and unchecked. Only bind calls it, after confirming that each lookup returned a view.
   */
  private ActivityAddLeaveExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFinance, @NonNull EditText etMatter, @NonNull EditText etNote,
      @NonNull HeadWhiteBinding head, @NonNull ImageView imageSign, @NonNull TextView tvAddSign,
      @NonNull TextView tvCancel, @NonNull TextView tvExchangeUser, @NonNull TextView tvSure,
      @NonNull TextView tvTime, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.etFinance = etFinance;
    this.etMatter = etMatter;
    this.etNote = etNote;
    this.head = head;
    this.imageSign = imageSign;
    this.tvAddSign = tvAddSign;
    this.tvCancel = tvCancel;
    this.tvExchangeUser = tvExchangeUser;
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
  public static ActivityAddLeaveExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLeaveExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Attachment is left to the
    // check below, so the inflated root is what reaches bind.
    View root = inflater.inflate(R.layout.activity_add_leave_exchange, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLeaveExchangeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    // A break leaves id holding the failing lookup and skips to the reporting lines. The
    // successful path returns from inside, so those lines never run after a full match.
    missingId: {
      id = R.id.et_finance;
      EditText etFinance = rootView.findViewById(id);
      if (etFinance == null) {
        break missingId;
      }

      id = R.id.et_matter;
      EditText etMatter = rootView.findViewById(id);
      if (etMatter == null) {
        break missingId;
      }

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
      // Built before the later lookups, so it is created even if a later view is missing.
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

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_exchange_user;
      TextView tvExchangeUser = rootView.findViewById(id);
      if (tvExchangeUser == null) {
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

      // Requires the layout's root to be a LinearLayout; any other type throws ClassCastException
      // here.
      return new ActivityAddLeaveExchangeBinding((LinearLayout) rootView, etFinance, etMatter,
          etNote, binding_head, imageSign, tvAddSign, tvCancel, tvExchangeUser, tvSure, tvTime,
          tvUser);
    }
    // Example: if everything through tvAddSign exists but tv_cancel does not, id was last set to
    // R.id.tv_cancel. The message therefore names tv_cancel rather than tvAddSign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
