/*
 * Caches typed references to the views of the activity_apply_booking layout. inflate builds the
 * layout and delegates to bind, which checks each required view by id, turns the header into a
 * HeadWhiteBinding and then calls the private constructor. Because construction happens only after
 * every lookup succeeds, the public fields are never null on a returned instance. A missing view
 * stops binding at once with a NullPointerException carrying that view's resource name.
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

public final class ActivityApplyBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGASortableNinePhotoLayout addPhotos;

  @NonNull
  public final TextView alreadyBooked;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView applyPerson;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView department;

  /**
   * edApplyTime, edBookedTime, edPayType and edPaymentAccount are TextView; only edBooked and
   * edNote are EditText, and bind's lookups fail with ClassCastException if the layout's views are
   * not of these types.
   */
  @NonNull
  public final TextView edApplyTime;

  @NonNull
  public final EditText edBooked;

  @NonNull
  public final TextView edBookedTime;

  @NonNull
  public final EditText edNote;

  @NonNull
  public final TextView edPayType;

  @NonNull
  public final TextView edPaymentAccount;

  /**
   * Nested binding for the included header rather than the raw header view.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView notBooked;

  @NonNull
  public final TextView shouldBooked;

  @NonNull
  public final LinearLayout upload;

  /**
   * Reachable only from bind, which calls it once all seventeen references are known to be
   * non-null.
   */
  private ActivityApplyBookingBinding(@NonNull LinearLayout rootView,
      @NonNull BGASortableNinePhotoLayout addPhotos, @NonNull TextView alreadyBooked,
      @NonNull TextView apply, @NonNull TextView applyPerson, @NonNull TextView close,
      @NonNull TextView department, @NonNull TextView edApplyTime, @NonNull EditText edBooked,
      @NonNull TextView edBookedTime, @NonNull EditText edNote, @NonNull TextView edPayType,
      @NonNull TextView edPaymentAccount, @NonNull HeadWhiteBinding header,
      @NonNull TextView notBooked, @NonNull TextView shouldBooked, @NonNull LinearLayout upload) {
    this.rootView = rootView;
    this.addPhotos = addPhotos;
    this.alreadyBooked = alreadyBooked;
    this.apply = apply;
    this.applyPerson = applyPerson;
    this.close = close;
    this.department = department;
    this.edApplyTime = edApplyTime;
    this.edBooked = edBooked;
    this.edBookedTime = edBookedTime;
    this.edNote = edNote;
    this.edPayType = edPayType;
    this.edPaymentAccount = edPaymentAccount;
    this.header = header;
    this.notBooked = notBooked;
    this.shouldBooked = shouldBooked;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment; the returned root is unattached.
   */
  @NonNull
  public static ActivityApplyBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the result is the layout root and not parent; the root is added
   * to parent only when attachToParent is true, and then bound.
   */
  @NonNull
  public static ActivityApplyBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyBookingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // A failed lookup breaks out of this block with id still set to the view it could not find.
    missingId: {
      id = R.id.add_photos;
      BGASortableNinePhotoLayout addPhotos = rootView.findViewById(id);
      if (addPhotos == null) {
        break missingId;
      }

      id = R.id.already_booked;
      TextView alreadyBooked = rootView.findViewById(id);
      if (alreadyBooked == null) {
        break missingId;
      }

      id = R.id.apply;
      TextView apply = rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.apply_person;
      TextView applyPerson = rootView.findViewById(id);
      if (applyPerson == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = rootView.findViewById(id);
      if (department == null) {
        break missingId;
      }

      id = R.id.ed_apply_time;
      TextView edApplyTime = rootView.findViewById(id);
      if (edApplyTime == null) {
        break missingId;
      }

      id = R.id.ed_booked;
      EditText edBooked = rootView.findViewById(id);
      if (edBooked == null) {
        break missingId;
      }

      id = R.id.ed_booked_time;
      TextView edBookedTime = rootView.findViewById(id);
      if (edBookedTime == null) {
        break missingId;
      }

      id = R.id.ed_note;
      EditText edNote = rootView.findViewById(id);
      if (edNote == null) {
        break missingId;
      }

      id = R.id.ed_pay_type;
      TextView edPayType = rootView.findViewById(id);
      if (edPayType == null) {
        break missingId;
      }

      id = R.id.ed_payment_account;
      TextView edPaymentAccount = rootView.findViewById(id);
      if (edPaymentAccount == null) {
        break missingId;
      }

      // The header is looked up as a plain View and passed on to HeadWhiteBinding.bind, which
      // deals with the views inside it.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.not_booked;
      TextView notBooked = rootView.findViewById(id);
      if (notBooked == null) {
        break missingId;
      }

      id = R.id.should_booked;
      TextView shouldBooked = rootView.findViewById(id);
      if (shouldBooked == null) {
        break missingId;
      }

      id = R.id.upload;
      LinearLayout upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // A root that is not a LinearLayout reaches this cast only after all lookups pass, and then
      // throws ClassCastException.
      return new ActivityApplyBookingBinding((LinearLayout) rootView, addPhotos, alreadyBooked,
          apply, applyPerson, close, department, edApplyTime, edBooked, edBookedTime, edNote,
          edPayType, edPaymentAccount, binding_header, notBooked, shouldBooked, upload);
    }
    // Turns the numeric id into its full resource name for the message; if two views are missing,
    // say not_booked and upload, it is the earlier one, not_booked, that is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
