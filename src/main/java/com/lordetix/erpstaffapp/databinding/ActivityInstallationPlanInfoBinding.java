/*
 * Holds typed references to the views of the activity_installation_plan_info layout, so callers
 * reach them as final fields instead of repeated id lookups. An instance comes from inflate, which
 * builds the layout from the resource and hands its root to bind, or from bind on a view tree
 * inflated elsewhere. bind resolves every required id under the root and throws a
 * NullPointerException naming the first id it cannot find, so an instance exists only when all
 * eleven references are non-null. The header field is a nested HeadWhiteBinding built from the
 * view found under R.id.header.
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

public final class ActivityInstallationPlanInfoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its type matches the cast in bind, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final BGANinePhotoLayout drawingsPhoto;

  /**
   * Unlike the other fields this is a binding object wrapping the header view, not a view itself.
   */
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
  public final TextView remindInformStaff;

  @NonNull
  public final TextView remindTime;

  @NonNull
  public final TextView selectDate;

  private ActivityInstallationPlanInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView date, @NonNull BGANinePhotoLayout drawingsPhoto,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout linerRemind, @NonNull TextView name,
      @NonNull TextView person, @NonNull RecyclerView recycle, @NonNull TextView remindCycle,
      @NonNull TextView remindInformStaff, @NonNull TextView remindTime,
      @NonNull TextView selectDate) {
    this.rootView = rootView;
    this.date = date;
    this.drawingsPhoto = drawingsPhoto;
    this.header = header;
    this.linerRemind = linerRemind;
    this.name = name;
    this.person = person;
    this.recycle = recycle;
    this.remindCycle = remindCycle;
    this.remindInformStaff = remindInformStaff;
    this.remindTime = remindTime;
    this.selectDate = selectDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallationPlanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no container-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallationPlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attaching is
    // left to the step below, so root is always the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_installation_plan_info, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallationPlanInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the failing
    // resource id, which skips the constructor call.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.drawings_photo;
      BGANinePhotoLayout drawingsPhoto = rootView.findViewById(id);
      if (drawingsPhoto == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found; if a later lookup fails it is
      // dropped along with the other views found so far.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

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

      id = R.id.select_date;
      TextView selectDate = rootView.findViewById(id);
      if (selectDate == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other root type raises
      // ClassCastException rather than the missing-view error.
      return new ActivityInstallationPlanInfoBinding((LinearLayout) rootView, date, drawingsPhoto,
          binding_header, linerRemind, name, person, recycle, remindCycle, remindInformStaff,
          remindTime, selectDate);
    }
    // Reached only through a break; for example, if date is found but drawings_photo is not, the
    // message names drawings_photo and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
