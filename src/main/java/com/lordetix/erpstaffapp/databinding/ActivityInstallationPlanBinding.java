/*
 * Binds the activity_installation_plan layout, exposing an included header as its own binding. It
 * also exposes a sortable nine-photo grid, a RecyclerView, two LinearLayouts and twelve TextViews
 * as fields. inflate builds the tree and hands its root to bind, which runs seventeen lookups in a
 * fixed order. bind either returns a fully populated instance or throws naming the first missing
 * ID. The root must be a LinearLayout. No listeners or data are set here; callers wire them
 * through the fields.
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

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityInstallationPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPlan;

  @NonNull
  public final TextView date;

  /**
   * Photo grid from the bingoogolapple photopicker library, found by ID like the other views; this
   * class sets none of its options or data.
   */
  @NonNull
  public final BGASortableNinePhotoLayout drawingsPhoto;

  @NonNull
  public final TextView goSet;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout linerRemind;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView person;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView remindCycle;

  @NonNull
  public final TextView remindDelete;

  @NonNull
  public final TextView remindInformStaff;

  @NonNull
  public final TextView remindTime;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView selectDate;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LinearLayout upload;

  /**
   * Private so instances come only from bind, after every lookup has returned a view. The argument
   * order must match bind's call, since twelve parameters share the TextView type and a swap would
   * still compile.
   */
  private ActivityInstallationPlanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addPlan, @NonNull TextView date,
      @NonNull BGASortableNinePhotoLayout drawingsPhoto, @NonNull TextView goSet,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout linerRemind, @NonNull TextView name,
      @NonNull TextView person, @NonNull RecyclerView recycle, @NonNull TextView remindCycle,
      @NonNull TextView remindDelete, @NonNull TextView remindInformStaff,
      @NonNull TextView remindTime, @NonNull TextView save, @NonNull TextView selectDate,
      @NonNull TextView submit, @NonNull LinearLayout upload) {
    this.rootView = rootView;
    this.addPlan = addPlan;
    this.date = date;
    this.drawingsPhoto = drawingsPhoto;
    this.goSet = goSet;
    this.header = header;
    this.linerRemind = linerRemind;
    this.name = name;
    this.person = person;
    this.recycle = recycle;
    this.remindCycle = remindCycle;
    this.remindDelete = remindDelete;
    this.remindInformStaff = remindInformStaff;
    this.remindTime = remindTime;
    this.save = save;
    this.selectDate = selectDate;
    this.submit = submit;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallationPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Suited to a view that becomes content directly, since no parent is available to build layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallationPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root rather than parent; bind relies
    // on this, and addView below performs any attaching.
    View root = inflater.inflate(R.layout.activity_installation_plan, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallationPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Worked case: if remind_delete is absent, the first ten lookups pass, including the header
    // wrap. The eleventh breaks out, and the thrown message ends with the resource name for
    // remind_delete.
    missingId: {
      id = R.id.add_plan;
      TextView addPlan = rootView.findViewById(id);
      if (addPlan == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.drawings_photo;
      // The assignment casts to BGASortableNinePhotoLayout, so a view with this ID of another type
      // raises ClassCastException rather than the missing-view error.
      BGASortableNinePhotoLayout drawingsPhoto = rootView.findViewById(id);
      if (drawingsPhoto == null) {
        break missingId;
      }

      id = R.id.go_set;
      TextView goSet = rootView.findViewById(id);
      if (goSet == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Wrapped before name and the later lookups run; a failure after this point discards the
      // header binding.
      HeadWhiteBinding bindingHeader = HeadWhiteBinding.bind(header);

      id = R.id.liner_remind;
      LinearLayout linerRemind = rootView.findViewById(id);
      if (linerRemind == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.person;
      TextView person = rootView.findViewById(id);
      if (person == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.remind_cycle;
      TextView remindCycle = rootView.findViewById(id);
      if (remindCycle == null) {
        break missingId;
      }

      id = R.id.remind_delete;
      TextView remindDelete = rootView.findViewById(id);
      if (remindDelete == null) {
        break missingId;
      }

      id = R.id.remind_inform_staff;
      TextView remindInformStaff = rootView.findViewById(id);
      if (remindInformStaff == null) {
        break missingId;
      }

      id = R.id.remind_time;
      TextView remindTime = rootView.findViewById(id);
      if (remindTime == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.select_date;
      TextView selectDate = rootView.findViewById(id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.upload;
      LinearLayout upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // All seventeen views were found; the LinearLayout cast on rootView is the last check that
      // can fail.
      return new ActivityInstallationPlanBinding((LinearLayout) rootView, addPlan, date,
          drawingsPhoto, goSet, bindingHeader, linerRemind, name, person, recycle, remindCycle,
          remindDelete, remindInformStaff, remindTime, save, selectDate, submit, upload);
    }
    // id holds the ID whose lookup returned null, resolved here to its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
