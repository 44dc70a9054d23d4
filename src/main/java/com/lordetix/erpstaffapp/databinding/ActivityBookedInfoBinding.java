/*
 * Collects the views of the activity_booked_info layout into one object with fifteen typed
 * children: a header include, a RecyclerView, a BGANinePhotoLayout photo grid and many TextViews.
 * Callers get the holder from inflate or bind, then read its public final fields. getRoot hands
 * back the LinearLayout itself. bind looks up each id in the alphabetical order of the fields and
 * stops at the first absent one, so the error reports a single missing id even when several are
 * absent.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityBookedInfoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alreadyBooked;

  @NonNull
  public final TextView applyNum;

  @NonNull
  public final TextView applyPerson;

  @NonNull
  public final RecyclerView applyRecycle;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final TextView booked;

  @NonNull
  public final TextView bookedTime;

  @NonNull
  public final TextView collectionAccount;

  @NonNull
  public final TextView department;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView notBooked;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView shouldBooked;

  @NonNull
  public final BGANinePhotoLayout showPhotos;

  /**
   * Private, so bind is the only way to get an instance, and every field is set from a lookup that
   * already passed its null check.
   */
  private ActivityBookedInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alreadyBooked, @NonNull TextView applyNum, @NonNull TextView applyPerson,
      @NonNull RecyclerView applyRecycle, @NonNull TextView applyTime, @NonNull TextView booked,
      @NonNull TextView bookedTime, @NonNull TextView collectionAccount,
      @NonNull TextView department, @NonNull HeadWhiteBinding header, @NonNull TextView notBooked,
      @NonNull TextView note, @NonNull TextView payType, @NonNull TextView shouldBooked,
      @NonNull BGANinePhotoLayout showPhotos) {
    this.rootView = rootView;
    this.alreadyBooked = alreadyBooked;
    this.applyNum = applyNum;
    this.applyPerson = applyPerson;
    this.applyRecycle = applyRecycle;
    this.applyTime = applyTime;
    this.booked = booked;
    this.bookedTime = bookedTime;
    this.collectionAccount = collectionAccount;
    this.department = department;
    this.header = header;
    this.notBooked = notBooked;
    this.note = note;
    this.payType = payType;
    this.shouldBooked = shouldBooked;
    this.showPhotos = showPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are dropped and nothing is attached; the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching happens in the next step, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_booked_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookedInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.already_booked;
      TextView alreadyBooked = rootView.findViewById(id);
      if (alreadyBooked == null) {
        break missingId;
      }

      id = R.id.apply_num;
      TextView applyNum = rootView.findViewById(id);
      if (applyNum == null) {
        break missingId;
      }

      id = R.id.apply_person;
      TextView applyPerson = rootView.findViewById(id);
      if (applyPerson == null) {
        break missingId;
      }

      id = R.id.apply_recycle;
      // The lookup is cast to RecyclerView at assignment. A view of another class under this id
      // throws ClassCastException here, which the null check does not catch.
      RecyclerView applyRecycle = rootView.findViewById(id);
      if (applyRecycle == null) {
        break missingId;
      }

      id = R.id.apply_time;
      TextView applyTime = rootView.findViewById(id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.booked;
      TextView booked = rootView.findViewById(id);
      if (booked == null) {
        break missingId;
      }

      id = R.id.booked_time;
      TextView bookedTime = rootView.findViewById(id);
      if (bookedTime == null) {
        break missingId;
      }

      id = R.id.collection_account;
      TextView collectionAccount = rootView.findViewById(id);
      if (collectionAccount == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = rootView.findViewById(id);
      if (department == null) {
        break missingId;
      }

      id = R.id.header;
      // header is an include, so it is fetched as a plain View and then wrapped by
      // HeadWhiteBinding.bind, whose own checks run before the remaining ids of this layout.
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

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.should_booked;
      TextView shouldBooked = rootView.findViewById(id);
      if (shouldBooked == null) {
        break missingId;
      }

      id = R.id.show_photos;
      // The photo grid is found like any other view; its contents are left for the caller to fill.
      BGANinePhotoLayout showPhotos = rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      // The argument order must follow the constructor. Most parameters are TextViews, so swapping
      // two of them would still compile but bind the wrong fields.
      return new ActivityBookedInfoBinding((LinearLayout) rootView, alreadyBooked, applyNum,
          applyPerson, applyRecycle, applyTime, booked, bookedTime, collectionAccount, department,
          binding_header, notBooked, note, payType, shouldBooked, showPhotos);
    }
    // Builds the message from the resource name, so a missing note view reads as Missing required
    // view with ID: package:id/note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
