/*
 * Binds the inspection-record entry screen's layout to typed view references. inflate loads
 * R.layout.activity_add_inspection_records_c and hands the root to bind. bind looks up every
 * required view by id, wraps the included header in a HeadWhiteBinding, and passes them all to the
 * private constructor. Callers get an instance only from inflate or bind, then read the public
 * final fields or call getRoot. A required view that is absent from the layout stops bind with a
 * NullPointerException naming that view's resource id, so a returned instance never holds a null
 * field.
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

public final class ActivityAddInspectionRecordsCBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. bind fills it by casting the view it
   * receives, so it is always the layout's LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addPerson;

  @NonNull
  public final BGASortableNinePhotoLayout addPhotos;

  @NonNull
  public final TextView addRemind;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final TextView gain;

  /**
   * This is not a View but the binding of the included header layout. bind builds it from the view
   * found under R.id.header, and the header's own widgets are reached through this object.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout linerCopy;

  @NonNull
  public final LinearLayout linerRemind;

  @NonNull
  public final LinearLayout linerRemindData;

  @NonNull
  public final LinearLayout linerSituation;

  @NonNull
  public final LinearLayout linerUnqualified;

  @NonNull
  public final LinearLayout linerWhere;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView notGain;

  @NonNull
  public final TextView ourPart;

  @NonNull
  public final RecyclerView personRecycle;

  @NonNull
  public final TextView projectPart;

  @NonNull
  public final TextView qualified;

  @NonNull
  public final RecyclerView recycleProject;

  @NonNull
  public final TextView remindCycle;

  @NonNull
  public final TextView remindInformStaff;

  @NonNull
  public final TextView remindTime;

  @NonNull
  public final TextView save;

  @NonNull
  public final EditText selectPerson1;

  @NonNull
  public final EditText selectPerson2;

  @NonNull
  public final EditText selectTime;

  @NonNull
  public final TextView selectUnqualified;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView unqualified;

  @NonNull
  public final LinearLayout upload;

  /**
   * Stores the references exactly as passed, with no checks. Because it is private, it is reached
   * only from bind, which has already rejected every null lookup.
   */
  private ActivityAddInspectionRecordsCBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addPerson, @NonNull BGASortableNinePhotoLayout addPhotos,
      @NonNull TextView addRemind, @NonNull EditText edContent, @NonNull TextView gain,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout linerCopy,
      @NonNull LinearLayout linerRemind, @NonNull LinearLayout linerRemindData,
      @NonNull LinearLayout linerSituation, @NonNull LinearLayout linerUnqualified,
      @NonNull LinearLayout linerWhere, @NonNull TextView name, @NonNull TextView notGain,
      @NonNull TextView ourPart, @NonNull RecyclerView personRecycle, @NonNull TextView projectPart,
      @NonNull TextView qualified, @NonNull RecyclerView recycleProject,
      @NonNull TextView remindCycle, @NonNull TextView remindInformStaff,
      @NonNull TextView remindTime, @NonNull TextView save, @NonNull EditText selectPerson1,
      @NonNull EditText selectPerson2, @NonNull EditText selectTime,
      @NonNull TextView selectUnqualified, @NonNull TextView time, @NonNull TextView tvPerson,
      @NonNull TextView unqualified, @NonNull LinearLayout upload) {
    this.rootView = rootView;
    this.addPerson = addPerson;
    this.addPhotos = addPhotos;
    this.addRemind = addRemind;
    this.edContent = edContent;
    this.gain = gain;
    this.header = header;
    this.linerCopy = linerCopy;
    this.linerRemind = linerRemind;
    this.linerRemindData = linerRemindData;
    this.linerSituation = linerSituation;
    this.linerUnqualified = linerUnqualified;
    this.linerWhere = linerWhere;
    this.name = name;
    this.notGain = notGain;
    this.ourPart = ourPart;
    this.personRecycle = personRecycle;
    this.projectPart = projectPart;
    this.qualified = qualified;
    this.recycleProject = recycleProject;
    this.remindCycle = remindCycle;
    this.remindInformStaff = remindInformStaff;
    this.remindTime = remindTime;
    this.save = save;
    this.selectPerson1 = selectPerson1;
    this.selectPerson2 = selectPerson2;
    this.selectTime = selectTime;
    this.selectUnqualified = selectUnqualified;
    this.time = time;
    this.tvPerson = tvPerson;
    this.unqualified = unqualified;
    this.upload = upload;
  }

  /**
   * Returns the same LinearLayout that bind received, so every field view sits inside this root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The inflater then builds no layout params for the
   * root, so the root's layout_ attributes in the XML are not applied, and any container that
   * later adds it supplies its own params.
   */
  @NonNull
  public static ActivityAddInspectionRecordsCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddInspectionRecordsCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout_
    // attributes. attachToRoot stays false because inflating with attachment would return the
    // parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_add_inspection_records_c, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if a required view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddInspectionRecordsCBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    // The normal path returns from inside this block. The lines after it therefore run only when a
    // break has left a missing view's id in id.
    missingId: {
      // Each id is stored before its lookup, so when the lookup fails, id already names the
      // failing view. Dropping one of these assignments would make the error name the previous
      // view instead.
      id = R.id.add_person;
      // findViewById searches rootView and its descendants. A view found under this id but of
      // another class fails with ClassCastException here rather than reaching the null check.
      ImageView addPerson = rootView.findViewById(id);
      if (addPerson == null) {
        break missingId;
      }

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

      id = R.id.ed_content;
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.gain;
      TextView gain = rootView.findViewById(id);
      if (gain == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because it is the root of an included layout, which is handed
      // whole to HeadWhiteBinding.bind.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header binding is built before the remaining lookups, so it is created even when a
      // later view turns out to be missing and bind throws.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.liner_copy;
      LinearLayout linerCopy = rootView.findViewById(id);
      if (linerCopy == null) {
        break missingId;
      }

      id = R.id.liner_remind;
      LinearLayout linerRemind = rootView.findViewById(id);
      if (linerRemind == null) {
        break missingId;
      }

      id = R.id.liner_remind_data;
      LinearLayout linerRemindData = rootView.findViewById(id);
      if (linerRemindData == null) {
        break missingId;
      }

      id = R.id.liner_situation;
      LinearLayout linerSituation = rootView.findViewById(id);
      if (linerSituation == null) {
        break missingId;
      }

      id = R.id.liner_unqualified;
      LinearLayout linerUnqualified = rootView.findViewById(id);
      if (linerUnqualified == null) {
        break missingId;
      }

      id = R.id.liner_where;
      LinearLayout linerWhere = rootView.findViewById(id);
      if (linerWhere == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.not_gain;
      TextView notGain = rootView.findViewById(id);
      if (notGain == null) {
        break missingId;
      }

      id = R.id.our_part;
      TextView ourPart = rootView.findViewById(id);
      if (ourPart == null) {
        break missingId;
      }

      id = R.id.person_recycle;
      RecyclerView personRecycle = rootView.findViewById(id);
      if (personRecycle == null) {
        break missingId;
      }

      id = R.id.project_part;
      TextView projectPart = rootView.findViewById(id);
      if (projectPart == null) {
        break missingId;
      }

      id = R.id.qualified;
      TextView qualified = rootView.findViewById(id);
      if (qualified == null) {
        break missingId;
      }

      id = R.id.recycle_project;
      RecyclerView recycleProject = rootView.findViewById(id);
      if (recycleProject == null) {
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

      id = R.id.select_unqualified;
      TextView selectUnqualified = rootView.findViewById(id);
      if (selectUnqualified == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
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

      // The cast assumes the layout root is a LinearLayout. Any other root type raises
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityAddInspectionRecordsCBinding((LinearLayout) rootView, addPerson, addPhotos,
          addRemind, edContent, gain, binding_header, linerCopy, linerRemind, linerRemindData,
          linerSituation, linerUnqualified, linerWhere, name, notGain, ourPart, personRecycle,
          projectPart, qualified, recycleProject, remindCycle, remindInformStaff, remindTime, save,
          selectPerson1, selectPerson2, selectTime, selectUnqualified, time, tvPerson, unqualified,
          upload);
    }
    // Example: if all views up to ed_content are present but gain is absent, id still equals
    // R.id.gain. getResourceName then returns its package:id/gain form, so the message ends in
    // id/gain. The String reuses the block label's name, which Java allows because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise, so callers never need a
    // null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
