/*
 * Gives typed access to the activity_work_report layout, the largest binding here: nine input and
 * label pairs, two layout sections, a list of people, and three included sections for attachments,
 * photos and the header. inflate creates the view tree and passes its root to bind. bind looks up
 * nineteen required children in a fixed order. It turns each of the three included sections into
 * its own nested binding as soon as its view is found. Only when every lookup succeeds does it
 * call the private constructor. Any missing id ends bind with a NullPointerException naming that
 * id, so a returned binding has every field set.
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

import com.lordetix.erpstaffapp.R;

public final class ActivityWorkReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nested binding of the included attachment section; its inner views are reached through it,
   * not through this class.
   */
  @NonNull
  public final ItemPostAttachmentBinding addAttachment;

  /**
   * A plain LinearLayout, not an included section, so it is found directly and has no nested
   * binding.
   */
  @NonNull
  public final LinearLayout addPerson;

  /**
   * The nested binding of the included photo section.
   */
  @NonNull
  public final ItemAddPhotoBinding addPhoto;

  @NonNull
  public final EditText edCoordinateHelp;

  @NonNull
  public final EditText edFinishWork;

  @NonNull
  public final EditText edNoFinish;

  @NonNull
  public final EditText edNoFinishReason;

  @NonNull
  public final EditText edNote;

  @NonNull
  public final EditText edWorkPlan;

  @NonNull
  public final EditText edWorkSummary;

  @NonNull
  public final TextView finishWork;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout linerWorkPlan;

  @NonNull
  public final LinearLayout linerWorkSummary;

  @NonNull
  public final TextView lookLog;

  /**
   * Typed as RecyclerView so callers can set its adapter and layout manager without a cast.
   */
  @NonNull
  public final RecyclerView personRecycle;

  @NonNull
  public final TextView submitLog;

  @NonNull
  public final TextView workPlan;

  @NonNull
  public final TextView workSummary;

  /**
   * Private, so instances come only from bind, which has already checked all nineteen arguments
   * for null.
   */
  private ActivityWorkReportBinding(@NonNull LinearLayout rootView,
      @NonNull ItemPostAttachmentBinding addAttachment, @NonNull LinearLayout addPerson,
      @NonNull ItemAddPhotoBinding addPhoto, @NonNull EditText edCoordinateHelp,
      @NonNull EditText edFinishWork, @NonNull EditText edNoFinish,
      @NonNull EditText edNoFinishReason, @NonNull EditText edNote, @NonNull EditText edWorkPlan,
      @NonNull EditText edWorkSummary, @NonNull TextView finishWork,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout linerWorkPlan,
      @NonNull LinearLayout linerWorkSummary, @NonNull TextView lookLog,
      @NonNull RecyclerView personRecycle, @NonNull TextView submitLog,
      @NonNull TextView workPlan, @NonNull TextView workSummary) {
    this.rootView = rootView;
    this.addAttachment = addAttachment;
    this.addPerson = addPerson;
    this.addPhoto = addPhoto;
    this.edCoordinateHelp = edCoordinateHelp;
    this.edFinishWork = edFinishWork;
    this.edNoFinish = edNoFinish;
    this.edNoFinishReason = edNoFinishReason;
    this.edNote = edNote;
    this.edWorkPlan = edWorkPlan;
    this.edWorkSummary = edWorkSummary;
    this.finishWork = finishWork;
    this.header = header;
    this.linerWorkPlan = linerWorkPlan;
    this.linerWorkSummary = linerWorkSummary;
    this.lookLog = lookLog;
    this.personRecycle = personRecycle;
    this.submitLog = submitLog;
    this.workPlan = workPlan;
    this.workSummary = workSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same root passed to bind, already cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityWorkReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so the parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_work_report, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // add_attachment is checked first; the order of lookups decides which id the error names
      // when several are missing.
      id = R.id.add_attachment;
      View addAttachment = rootView.findViewById(id);
      if (addAttachment == null) {
        break missingId;
      }
      // Created only after its view is found, so the included section's own lookups never start
      // from null.
      ItemPostAttachmentBinding binding_addAttachment = ItemPostAttachmentBinding.bind(addAttachment);

      id = R.id.add_person;
      LinearLayout addPerson = rootView.findViewById(id);
      if (addPerson == null) {
        break missingId;
      }

      id = R.id.add_photo;
      // Kept as a plain View because it is converted to its nested binding on the next step.
      View addPhoto = rootView.findViewById(id);
      if (addPhoto == null) {
        break missingId;
      }
      ItemAddPhotoBinding binding_addPhoto = ItemAddPhotoBinding.bind(addPhoto);

      id = R.id.ed_coordinate_help;
      EditText edCoordinateHelp = rootView.findViewById(id);
      if (edCoordinateHelp == null) {
        break missingId;
      }

      id = R.id.ed_finish_work;
      EditText edFinishWork = rootView.findViewById(id);
      if (edFinishWork == null) {
        break missingId;
      }

      id = R.id.ed_no_finish;
      EditText edNoFinish = rootView.findViewById(id);
      if (edNoFinish == null) {
        break missingId;
      }

      id = R.id.ed_no_finish_reason;
      EditText edNoFinishReason = rootView.findViewById(id);
      if (edNoFinishReason == null) {
        break missingId;
      }

      id = R.id.ed_note;
      EditText edNote = rootView.findViewById(id);
      if (edNote == null) {
        break missingId;
      }

      id = R.id.ed_work_plan;
      EditText edWorkPlan = rootView.findViewById(id);
      if (edWorkPlan == null) {
        break missingId;
      }

      id = R.id.ed_work_summary;
      EditText edWorkSummary = rootView.findViewById(id);
      if (edWorkSummary == null) {
        break missingId;
      }

      id = R.id.finish_work;
      TextView finishWork = rootView.findViewById(id);
      if (finishWork == null) {
        break missingId;
      }

      // header is looked up after the text inputs, so a layout missing both header and ed_note
      // reports ed_note.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The third nested binding; it is built in the middle of the lookups, not at the end.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.liner_work_plan;
      LinearLayout linerWorkPlan = rootView.findViewById(id);
      if (linerWorkPlan == null) {
        break missingId;
      }

      id = R.id.liner_work_summary;
      LinearLayout linerWorkSummary = rootView.findViewById(id);
      if (linerWorkSummary == null) {
        break missingId;
      }

      id = R.id.look_log;
      TextView lookLog = rootView.findViewById(id);
      if (lookLog == null) {
        break missingId;
      }

      id = R.id.person_recycle;
      // Checked like the other children; a RecyclerView with another id would not satisfy this
      // lookup.
      RecyclerView personRecycle = rootView.findViewById(id);
      if (personRecycle == null) {
        break missingId;
      }

      id = R.id.submit_log;
      TextView submitLog = rootView.findViewById(id);
      if (submitLog == null) {
        break missingId;
      }

      id = R.id.work_plan;
      TextView workPlan = rootView.findViewById(id);
      if (workPlan == null) {
        break missingId;
      }

      id = R.id.work_summary;
      TextView workSummary = rootView.findViewById(id);
      if (workSummary == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root must be a LinearLayout or the
      // cast throws.
      return new ActivityWorkReportBinding((LinearLayout) rootView, binding_addAttachment,
          addPerson, binding_addPhoto, edCoordinateHelp, edFinishWork, edNoFinish, edNoFinishReason,
          edNote, edWorkPlan, edWorkSummary, finishWork, binding_header, linerWorkPlan,
          linerWorkSummary, lookLog, personRecycle, submitLog, workPlan, workSummary);
    }
    // getResourceName gives the full name, for example "com.lordetix.erpstaffapp:id/work_summary", so
    // the message says which id is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built with concat on the resolved name, so it reads as the fixed prefix
    // followed by the full id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
