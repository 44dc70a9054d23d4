/*
 * Binds the inspection-record entry screen's views, including a sortable photo grid, a person
 * list, several editable text fields and the included header. Callers inflate through either
 * inflate overload, which hands the new root to bind, or they call bind on an existing root. bind
 * resolves every view by id in a fixed order and builds the binding only when all are found;
 * otherwise it throws a NullPointerException that names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityAddInspectionRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addPerson;

  /**
   * The layout entry with id add_photos must be this class or a subclass: findViewById's generic
   * result is cast on assignment in bind, so another type fails there with ClassCastException.
   */
  @NonNull
  public final BGASortableNinePhotoLayout addPhotos;

  @NonNull
  public final EditText edContent;

  /**
   * A nested binding for the included header; the views inside it are reached through its fields.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout linerContent;

  @NonNull
  public final LinearLayout linerCopy;

  @NonNull
  public final TextView name;

  /**
   * Only the reference is held; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView personRecycle;

  @NonNull
  public final TextView qualified;

  @NonNull
  public final TextView rectification;

  @NonNull
  public final TextView save;

  @NonNull
  public final EditText selectPerson1;

  @NonNull
  public final EditText selectPerson2;

  @NonNull
  public final EditText selectTime;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView unqualified;

  @NonNull
  public final LinearLayout upload;

  /**
   * Private, so instances come only from bind after each lookup has returned a non-null view.
   */
  private ActivityAddInspectionRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addPerson, @NonNull BGASortableNinePhotoLayout addPhotos,
      @NonNull EditText edContent, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout linerContent, @NonNull LinearLayout linerCopy, @NonNull TextView name,
      @NonNull RecyclerView personRecycle, @NonNull TextView qualified,
      @NonNull TextView rectification, @NonNull TextView save, @NonNull EditText selectPerson1,
      @NonNull EditText selectPerson2, @NonNull EditText selectTime, @NonNull TextView time,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView unqualified,
      @NonNull LinearLayout upload) {
    this.rootView = rootView;
    this.addPerson = addPerson;
    this.addPhotos = addPhotos;
    this.edContent = edContent;
    this.header = header;
    this.linerContent = linerContent;
    this.linerCopy = linerCopy;
    this.name = name;
    this.personRecycle = personRecycle;
    this.qualified = qualified;
    this.rectification = rectification;
    this.save = save;
    this.selectPerson1 = selectPerson1;
    this.selectPerson2 = selectPerson2;
    this.selectTime = selectTime;
    this.time = time;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.unqualified = unqualified;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, which bind has cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityAddInspectionRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddInspectionRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root itself; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_add_inspection_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddInspectionRecordsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id first and breaks on null, so the throw below reports the first failure
    // in this order. Example: if add_person and add_photos are found but ed_content is not, id is
    // left at R.id.ed_content and that name appears in the message.
    missingId: {
      id = R.id.add_person;
      ImageView addPerson = rootView.findViewById(id);
      if (addPerson == null) {
        break missingId;
      }

      id = R.id.add_photos;
      BGASortableNinePhotoLayout addPhotos = rootView.findViewById(id);
      if (addPhotos == null) {
        break missingId;
      }

      id = R.id.ed_content;
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs only after header was found non-null, and wraps it so that the included layout's
      // views are bound through HeadWhiteBinding.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.liner_content;
      LinearLayout linerContent = rootView.findViewById(id);
      if (linerContent == null) {
        break missingId;
      }

      id = R.id.liner_copy;
      LinearLayout linerCopy = rootView.findViewById(id);
      if (linerCopy == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.person_recycle;
      RecyclerView personRecycle = rootView.findViewById(id);
      if (personRecycle == null) {
        break missingId;
      }

      id = R.id.qualified;
      TextView qualified = rootView.findViewById(id);
      if (qualified == null) {
        break missingId;
      }

      id = R.id.rectification;
      TextView rectification = rootView.findViewById(id);
      if (rectification == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.select_person_1;
      EditText selectPerson1 = rootView.findViewById(id);
      if (selectPerson1 == null) {
        break missingId;
      }

      id = R.id.select_person_2;
      EditText selectPerson2 = rootView.findViewById(id);
      if (selectPerson2 == null) {
        break missingId;
      }

      id = R.id.select_time;
      EditText selectTime = rootView.findViewById(id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.unqualified;
      TextView unqualified = rootView.findViewById(id);
      if (unqualified == null) {
        break missingId;
      }

      id = R.id.upload;
      LinearLayout upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivityAddInspectionRecordsBinding((LinearLayout) rootView, addPerson, addPhotos,
          edContent, binding_header, linerContent, linerCopy, name, personRecycle, qualified,
          rectification, save, selectPerson1, selectPerson2, selectTime, time, tv1, tv2,
          unqualified, upload);
    }
    // Looks up the resource name of the id left by the break, so the message shows a readable name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
