/*
 * Holds direct references to the views of the activity_apply_booking2 layout so callers reach them
 * without repeated lookups. Callers get an instance from inflate, which builds the layout and
 * passes its root to bind, or by calling bind on a root they already have. bind finds every
 * required child by id, wraps the header view in its own HeadWhiteBinding and hands everything to
 * the private constructor, so each public field is non-null once an instance exists. If any
 * required view is absent, no instance is made and a NullPointerException names the missing id.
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

public final class ActivityApplyBooking2Binding implements ViewBinding {
  /**
   * The layout's outermost view, private and reached only through getRoot; bind casts it to
   * LinearLayout when building the instance.
   */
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
   * edApplyTime, edBookedTime, edPayType and edPaymentAccount are TextView while edBooked and
   * edNote are EditText; if the layout's view is not an instance of the declared type, the
   * assignment in bind throws ClassCastException.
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
   * Holds the nested binding built from the header view rather than the view itself, so the
   * header's children are reached through this object.
   */
  @NonNull
  public final HeadWhiteBinding header;

  /**
   * llSelectNode and tvSelectNode are the two views required here beyond those of
   * ActivityApplyBookingBinding; every other field matches that class.
   */
  @NonNull
  public final LinearLayout llSelectNode;

  @NonNull
  public final TextView notBooked;

  @NonNull
  public final TextView shouldBooked;

  @NonNull
  public final TextView tvSelectNode;

  @NonNull
  public final LinearLayout upload;

  /**
   * Private, so the only instances are those bind creates after every lookup has succeeded; it
   * stores the references and checks nothing itself.
   */
  private ActivityApplyBooking2Binding(@NonNull LinearLayout rootView,
      @NonNull BGASortableNinePhotoLayout addPhotos, @NonNull TextView alreadyBooked,
      @NonNull TextView apply, @NonNull TextView applyPerson, @NonNull TextView close,
      @NonNull TextView department, @NonNull TextView edApplyTime, @NonNull EditText edBooked,
      @NonNull TextView edBookedTime, @NonNull EditText edNote, @NonNull TextView edPayType,
      @NonNull TextView edPaymentAccount, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout llSelectNode, @NonNull TextView notBooked,
      @NonNull TextView shouldBooked, @NonNull TextView tvSelectNode, @NonNull LinearLayout upload) {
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
    this.llSelectNode = llSelectNode;
    this.notBooked = notBooked;
    this.shouldBooked = shouldBooked;
    this.tvSelectNode = tvSelectNode;
    this.upload = upload;
  }

  /**
   * Returns the same view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and is not attached;
   * the caller must place it.
   */
  @NonNull
  public static ActivityApplyBooking2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root instead of the
   * parent; parent still shapes the root's layout parameters. When attachment is asked for, the
   * root is added to parent afterwards, and bind runs on that root in both cases.
   */
  @NonNull
  public static ActivityApplyBooking2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_booking2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyBooking2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Any failed lookup jumps past the return to the error code after this block; reaching the
    // return means all eighteen views were found.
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

      // Only the header's presence is checked here; the views inside it are handled by
      // HeadWhiteBinding.bind.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.ll_select_node;
      LinearLayout llSelectNode = rootView.findViewById(id);
      if (llSelectNode == null) {
        break missingId;
      }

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

      id = R.id.tv_select_node;
      TextView tvSelectNode = rootView.findViewById(id);
      if (tvSelectNode == null) {
        break missingId;
      }

      id = R.id.upload;
      LinearLayout upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another class passes every
      // lookup and then fails here with ClassCastException.
      return new ActivityApplyBooking2Binding((LinearLayout) rootView, addPhotos, alreadyBooked,
          apply, applyPerson, close, department, edApplyTime, edBooked, edBookedTime, edNote,
          edPayType, edPaymentAccount, binding_header, llSelectNode, notBooked, shouldBooked,
          tvSelectNode, upload);
    }
    // Converts the numeric id into its "package:type/entry" name so the message names the view,
    // for example "com.lordetix.erpstaffapp:id/upload".
    String missingId = rootView.getResources().getResourceName(id);
    // Since lookups run in the order above, id names the first missing view in that order: with
    // both tv_select_node and upload absent, the message names tv_select_node only.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
