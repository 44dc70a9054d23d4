/*
 * Gives typed access to the views of the activity_apply_payment layout, among them four sortable
 * photo layouts, several text and edit fields, an upload container and the included header. Both
 * inflate overloads route the new tree through bind, and the constructor is private, so every
 * binding has passed the same checks. bind looks up eighteen ids in order and, at the first absent
 * one, throws a NullPointerException carrying that id's resource name. Otherwise it casts the root
 * to LinearLayout, wraps the header with HeadWhiteBinding.bind and hands all views to the
 * constructor.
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

public final class ActivityApplyPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * addPhotos through addPhotos3 are four distinct views, matched to the ids add_photos through
   * add_photos3 by position.
   */
  @NonNull
  public final BGASortableNinePhotoLayout addPhotos;

  @NonNull
  public final BGASortableNinePhotoLayout addPhotos1;

  @NonNull
  public final BGASortableNinePhotoLayout addPhotos2;

  @NonNull
  public final BGASortableNinePhotoLayout addPhotos3;

  @NonNull
  public final TextView alreadyPay;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView applyDepartment;

  @NonNull
  public final TextView applyPeriods;

  @NonNull
  public final TextView applyPerson;

  @NonNull
  public final TextView close;

  @NonNull
  public final EditText edNote;

  @NonNull
  public final EditText edPay;

  /**
   * edPaymentTime and edTime are typed TextView, not EditText like edNote and edPay; a layout view
   * with these ids must be a TextView or a subclass for bind to succeed.
   */
  @NonNull
  public final TextView edPaymentTime;

  @NonNull
  public final TextView edTime;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView notPay;

  @NonNull
  public final TextView shouldPay;

  /**
   * upload is a LinearLayout container, not a text view, so the layout element with id upload must
   * be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout upload;

  /**
   * Four consecutive BGASortableNinePhotoLayout parameters and a long run of TextView ones are
   * filled by position, so reordering them in this signature or in the call in bind still compiles
   * but crosses the fields.
   */
  private ActivityApplyPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull BGASortableNinePhotoLayout addPhotos,
      @NonNull BGASortableNinePhotoLayout addPhotos1,
      @NonNull BGASortableNinePhotoLayout addPhotos2,
      @NonNull BGASortableNinePhotoLayout addPhotos3, @NonNull TextView alreadyPay,
      @NonNull TextView apply, @NonNull TextView applyDepartment, @NonNull TextView applyPeriods,
      @NonNull TextView applyPerson, @NonNull TextView close, @NonNull EditText edNote,
      @NonNull EditText edPay, @NonNull TextView edPaymentTime, @NonNull TextView edTime,
      @NonNull HeadWhiteBinding header, @NonNull TextView notPay, @NonNull TextView shouldPay,
      @NonNull LinearLayout upload) {
    this.rootView = rootView;
    this.addPhotos = addPhotos;
    this.addPhotos1 = addPhotos1;
    this.addPhotos2 = addPhotos2;
    this.addPhotos3 = addPhotos3;
    this.alreadyPay = alreadyPay;
    this.apply = apply;
    this.applyDepartment = applyDepartment;
    this.applyPeriods = applyPeriods;
    this.applyPerson = applyPerson;
    this.close = close;
    this.edNote = edNote;
    this.edPay = edPay;
    this.edPaymentTime = edPaymentTime;
    this.edTime = edTime;
    this.header = header;
    this.notPay = notPay;
    this.shouldPay = shouldPay;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a root with no parent layout params that is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_payment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyPaymentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its resource id in id.
    int id;
    // The checks run in field order, so add_photos through add_photos3 are tested before any text
    // view, and header is checked after ed_time.
    missingId: {
      id = R.id.add_photos;
      BGASortableNinePhotoLayout addPhotos = rootView.findViewById(id);
      if (addPhotos == null) {
        break missingId;
      }

      id = R.id.add_photos1;
      BGASortableNinePhotoLayout addPhotos1 = rootView.findViewById(id);
      if (addPhotos1 == null) {
        break missingId;
      }

      id = R.id.add_photos2;
      BGASortableNinePhotoLayout addPhotos2 = rootView.findViewById(id);
      if (addPhotos2 == null) {
        break missingId;
      }

      id = R.id.add_photos3;
      BGASortableNinePhotoLayout addPhotos3 = rootView.findViewById(id);
      if (addPhotos3 == null) {
        break missingId;
      }

      id = R.id.already_pay;
      TextView alreadyPay = rootView.findViewById(id);
      if (alreadyPay == null) {
        break missingId;
      }

      id = R.id.apply;
      TextView apply = rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.apply_department;
      TextView applyDepartment = rootView.findViewById(id);
      if (applyDepartment == null) {
        break missingId;
      }

      id = R.id.apply_periods;
      TextView applyPeriods = rootView.findViewById(id);
      if (applyPeriods == null) {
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

      id = R.id.ed_note;
      EditText edNote = rootView.findViewById(id);
      if (edNote == null) {
        break missingId;
      }

      id = R.id.ed_pay;
      EditText edPay = rootView.findViewById(id);
      if (edPay == null) {
        break missingId;
      }

      id = R.id.ed_payment_time;
      TextView edPaymentTime = rootView.findViewById(id);
      if (edPaymentTime == null) {
        break missingId;
      }

      id = R.id.ed_time;
      TextView edTime = rootView.findViewById(id);
      if (edTime == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Only reached once the header view exists, so HeadWhiteBinding.bind is always given a
      // non-null view.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.not_pay;
      TextView notPay = rootView.findViewById(id);
      if (notPay == null) {
        break missingId;
      }

      id = R.id.should_pay;
      TextView shouldPay = rootView.findViewById(id);
      if (shouldPay == null) {
        break missingId;
      }

      id = R.id.upload;
      LinearLayout upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or the cast throws ClassCastException even after
      // all eighteen lookups passed.
      return new ActivityApplyPaymentBinding((LinearLayout) rootView, addPhotos, addPhotos1,
          addPhotos2, addPhotos3, alreadyPay, apply, applyDepartment, applyPeriods, applyPerson,
          close, edNote, edPay, edPaymentTime, edTime, binding_header, notPay, shouldPay, upload);
    }
    // If add_photos2 were absent, the message would read "Missing required view with ID:
    // com.lordetix.erpstaffapp:id/add_photos2". No later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
