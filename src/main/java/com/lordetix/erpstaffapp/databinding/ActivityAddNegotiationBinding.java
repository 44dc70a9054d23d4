/*
 * Binds the activity_add_negotiation layout's 21 child views to typed final fields, so an activity
 * can read and fill the form without its own lookups; one field is a nested HeadWhiteBinding for
 * the included header. Each inflate overload builds the tree and then calls bind, which looks the
 * views up alphabetically by id and passes them to the private constructor. If any lookup returns
 * null, bind stops at that view and throws a NullPointerException carrying its resource name, so
 * it never returns a half-filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityAddNegotiationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under add_photos must be a BGASortableNinePhotoLayout or a subclass. The generic
   * findViewById casts on assignment, so any other widget type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final BGASortableNinePhotoLayout addPhotos;

  @NonNull
  public final TextView addRemind;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText edReason;

  @NonNull
  public final EditText edRequire;

  @NonNull
  public final EditText edTitle;

  /**
   * Holds the binding built over the included header view rather than the View itself.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout linerReason;

  @NonNull
  public final LinearLayout linerRemind;

  @NonNull
  public final LinearLayout linerRequire;

  @NonNull
  public final LinearLayout linerResult;

  @NonNull
  public final TextView no;

  @NonNull
  public final RecyclerView remindRecycle;

  @NonNull
  public final TextView save;

  @NonNull
  public final EditText selectOffer;

  @NonNull
  public final EditText selectPerson;

  @NonNull
  public final EditText selectResult;

  @NonNull
  public final EditText selectTime;

  @NonNull
  public final LinearLayout upload;

  @NonNull
  public final TextView yes;

  /**
   * The 22 parameters are positional and many share a type: nine EditText, six LinearLayout
   * counting the root, and four TextView. Swapping two same-typed arguments in bind still compiles
   * but wires the wrong widgets.
   */
  private ActivityAddNegotiationBinding(@NonNull LinearLayout rootView,
      @NonNull BGASortableNinePhotoLayout addPhotos, @NonNull TextView addRemind,
      @NonNull EditText edAddress, @NonNull EditText edContent, @NonNull EditText edReason,
      @NonNull EditText edRequire, @NonNull EditText edTitle, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout linerReason, @NonNull LinearLayout linerRemind,
      @NonNull LinearLayout linerRequire, @NonNull LinearLayout linerResult, @NonNull TextView no,
      @NonNull RecyclerView remindRecycle, @NonNull TextView save, @NonNull EditText selectOffer,
      @NonNull EditText selectPerson, @NonNull EditText selectResult, @NonNull EditText selectTime,
      @NonNull LinearLayout upload, @NonNull TextView yes) {
    this.rootView = rootView;
    this.addPhotos = addPhotos;
    this.addRemind = addRemind;
    this.edAddress = edAddress;
    this.edContent = edContent;
    this.edReason = edReason;
    this.edRequire = edRequire;
    this.edTitle = edTitle;
    this.header = header;
    this.linerReason = linerReason;
    this.linerRemind = linerRemind;
    this.linerRequire = linerRequire;
    this.linerResult = linerResult;
    this.no = no;
    this.remindRecycle = remindRecycle;
    this.save = save;
    this.selectOffer = selectOffer;
    this.selectPerson = selectPerson;
    this.selectResult = selectResult;
    this.selectTime = selectTime;
    this.upload = upload;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout instead of the View declared by ViewBinding, matching the cast bind
    // applies to the root.
    return rootView;
  }

  @NonNull
  public static ActivityAddNegotiationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNegotiationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only supplies layout params,
    // and attaching happens once below, so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_add_negotiation, parent, false);
    if (attachToParent) {
      // This addView needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNegotiationBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported.
    int id;
    missingId: {
      id = R.id.add_photos;
      BGASortableNinePhotoLayout addPhotos = rootView.findViewById(id);
      if (addPhotos == null) {
        break missingId;
      }

      id = R.id.add_remind;
      TextView addRemind = rootView.findViewById(id);
      if (addRemind == null) {
        break missingId;
      }

      id = R.id.ed_address;
      EditText edAddress = rootView.findViewById(id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.ed_content;
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.ed_reason;
      EditText edReason = rootView.findViewById(id);
      if (edReason == null) {
        break missingId;
      }

      id = R.id.ed_require;
      EditText edRequire = rootView.findViewById(id);
      if (edRequire == null) {
        break missingId;
      }

      id = R.id.ed_title;
      EditText edTitle = rootView.findViewById(id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because it is only handed to HeadWhiteBinding.bind; the
      // constructor receives the resulting nested binding.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is created before the later lookups run, so a view missing further down
      // still makes bind throw and this nested binding is simply dropped.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.liner_reason;
      LinearLayout linerReason = rootView.findViewById(id);
      if (linerReason == null) {
        break missingId;
      }

      id = R.id.liner_remind;
      LinearLayout linerRemind = rootView.findViewById(id);
      if (linerRemind == null) {
        break missingId;
      }

      id = R.id.liner_require;
      LinearLayout linerRequire = rootView.findViewById(id);
      if (linerRequire == null) {
        break missingId;
      }

      id = R.id.liner_result;
      LinearLayout linerResult = rootView.findViewById(id);
      if (linerResult == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.remind_recycle;
      RecyclerView remindRecycle = rootView.findViewById(id);
      if (remindRecycle == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.select_offer;
      EditText selectOffer = rootView.findViewById(id);
      if (selectOffer == null) {
        break missingId;
      }

      id = R.id.select_person;
      EditText selectPerson = rootView.findViewById(id);
      if (selectPerson == null) {
        break missingId;
      }

      id = R.id.select_result;
      EditText selectResult = rootView.findViewById(id);
      if (selectResult == null) {
        break missingId;
      }

      id = R.id.select_time;
      EditText selectTime = rootView.findViewById(id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.upload;
      LinearLayout upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list exactly; the compiler does not
      // catch a swap between same-typed neighbours such as selectOffer and selectPerson.
      return new ActivityAddNegotiationBinding((LinearLayout) rootView, addPhotos, addRemind,
          edAddress, edContent, edReason, edRequire, edTitle, binding_header, linerReason,
          linerRemind, linerRequire, linerResult, no, remindRecycle, save, selectOffer,
          selectPerson, selectResult, selectTime, upload, yes);
    }
    // getResourceName gives the package:type/entry form, so a missing ed_title yields a message
    // ending in id/ed_title. id always holds the failed lookup because every break follows its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
