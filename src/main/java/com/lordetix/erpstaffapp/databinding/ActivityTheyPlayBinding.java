/*
 * Binds the views of the activity_they_play layout into one object whose public final fields give
 * typed access to them. The two inflate methods build the view tree and hand it to bind. bind
 * looks up each of the 44 required ids under the root and throws with the resource name of the
 * first one that is absent; if all are found, it passes every view to the private constructor. The
 * layout has four parallel groups, prefixed buildSlag, power, road and water, each holding the
 * same eight kinds of view, plus shared views such as headBack, save and submit.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

/**
 * Every field is set once in the constructor and never reassigned, so a binding stays tied to the
 * one view tree it was built from; inflating again gives a separate binding over separate views.
 */
public final class ActivityTheyPlayBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; bind casts it to LinearLayout, so the
   * layout's top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approachTime;

  /**
   * Each of the four groups (buildSlag here, then power, road and water) has a LinearLayout ending
   * in AddRemind, TextViews ending in No, Time, Upload and Yes, an EditText note, a
   * BGASortableNinePhotoLayout and a RecyclerView ending in RemindRecycle, so the fields line up
   * one to one across groups.
   */
  @NonNull
  public final LinearLayout buildSlagAddRemind;

  @NonNull
  public final TextView buildSlagNo;

  @NonNull
  public final EditText buildSlagNote;

  /**
   * bind looks this library view up with the same findViewById call as the plain widgets, so the
   * view under this id must be of that class.
   */
  @NonNull
  public final BGASortableNinePhotoLayout buildSlagPhotos;

  /**
   * bind only looks this RecyclerView up; no adapter is set on it here.
   */
  @NonNull
  public final RecyclerView buildSlagRemindRecycle;

  @NonNull
  public final TextView buildSlagTime;

  @NonNull
  public final TextView buildSlagUpload;

  @NonNull
  public final TextView buildSlagYes;

  @NonNull
  public final TextView dismantleNum;

  /**
   * An EditText here, while ActivityTheyPlayInfoBinding exposes the same id as a TextView, so
   * logic shared between the two screens can rely only on TextView methods.
   */
  @NonNull
  public final EditText forklift;

  @NonNull
  public final RelativeLayout headBack;

  /**
   * One container per group name, each looked up on its own, apart from that group's AddRemind
   * layout.
   */
  @NonNull
  public final LinearLayout linerBuildSlag;

  @NonNull
  public final LinearLayout linerPower;

  @NonNull
  public final LinearLayout linerRoad;

  @NonNull
  public final LinearLayout linerWater;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView notDismantleNum;

  @NonNull
  public final LinearLayout powerAddRemind;

  @NonNull
  public final TextView powerNo;

  @NonNull
  public final EditText powerNote;

  @NonNull
  public final BGASortableNinePhotoLayout powerPhotos;

  @NonNull
  public final RecyclerView powerRemindRecycle;

  @NonNull
  public final TextView powerTime;

  @NonNull
  public final TextView powerUpload;

  @NonNull
  public final TextView powerYes;

  @NonNull
  public final LinearLayout roadAddRemind;

  @NonNull
  public final TextView roadNo;

  @NonNull
  public final EditText roadNote;

  @NonNull
  public final BGASortableNinePhotoLayout roadPhotos;

  @NonNull
  public final RecyclerView roadRemindRecycle;

  @NonNull
  public final TextView roadTime;

  @NonNull
  public final TextView roadUpload;

  @NonNull
  public final TextView roadYes;

  /**
   * Two separate TextViews; the binding attaches no listeners, so what each one does is set up by
   * the code that uses it.
   */
  @NonNull
  public final TextView save;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LinearLayout waterAddRemind;

  @NonNull
  public final TextView waterNo;

  @NonNull
  public final EditText waterNote;

  @NonNull
  public final BGASortableNinePhotoLayout waterPhotos;

  @NonNull
  public final RecyclerView waterRemindRecycle;

  @NonNull
  public final TextView waterTime;

  @NonNull
  public final TextView waterUpload;

  @NonNull
  public final TextView waterYes;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * argument order in bind's call must match this list, since many neighbouring parameters share a
   * type and a swap would still compile.
   */
  private ActivityTheyPlayBinding(@NonNull LinearLayout rootView, @NonNull TextView approachTime,
      @NonNull LinearLayout buildSlagAddRemind, @NonNull TextView buildSlagNo,
      @NonNull EditText buildSlagNote, @NonNull BGASortableNinePhotoLayout buildSlagPhotos,
      @NonNull RecyclerView buildSlagRemindRecycle, @NonNull TextView buildSlagTime,
      @NonNull TextView buildSlagUpload, @NonNull TextView buildSlagYes,
      @NonNull TextView dismantleNum, @NonNull EditText forklift,
      @NonNull RelativeLayout headBack, @NonNull LinearLayout linerBuildSlag,
      @NonNull LinearLayout linerPower, @NonNull LinearLayout linerRoad,
      @NonNull LinearLayout linerWater, @NonNull TextView name, @NonNull TextView notDismantleNum,
      @NonNull LinearLayout powerAddRemind, @NonNull TextView powerNo, @NonNull EditText powerNote,
      @NonNull BGASortableNinePhotoLayout powerPhotos, @NonNull RecyclerView powerRemindRecycle,
      @NonNull TextView powerTime, @NonNull TextView powerUpload, @NonNull TextView powerYes,
      @NonNull LinearLayout roadAddRemind, @NonNull TextView roadNo, @NonNull EditText roadNote,
      @NonNull BGASortableNinePhotoLayout roadPhotos, @NonNull RecyclerView roadRemindRecycle,
      @NonNull TextView roadTime, @NonNull TextView roadUpload, @NonNull TextView roadYes,
      @NonNull TextView save, @NonNull TextView submit, @NonNull LinearLayout waterAddRemind,
      @NonNull TextView waterNo, @NonNull EditText waterNote,
      @NonNull BGASortableNinePhotoLayout waterPhotos, @NonNull RecyclerView waterRemindRecycle,
      @NonNull TextView waterTime, @NonNull TextView waterUpload, @NonNull TextView waterYes) {
    this.rootView = rootView;
    this.approachTime = approachTime;
    this.buildSlagAddRemind = buildSlagAddRemind;
    this.buildSlagNo = buildSlagNo;
    this.buildSlagNote = buildSlagNote;
    this.buildSlagPhotos = buildSlagPhotos;
    this.buildSlagRemindRecycle = buildSlagRemindRecycle;
    this.buildSlagTime = buildSlagTime;
    this.buildSlagUpload = buildSlagUpload;
    this.buildSlagYes = buildSlagYes;
    this.dismantleNum = dismantleNum;
    this.forklift = forklift;
    this.headBack = headBack;
    this.linerBuildSlag = linerBuildSlag;
    this.linerPower = linerPower;
    this.linerRoad = linerRoad;
    this.linerWater = linerWater;
    this.name = name;
    this.notDismantleNum = notDismantleNum;
    this.powerAddRemind = powerAddRemind;
    this.powerNo = powerNo;
    this.powerNote = powerNote;
    this.powerPhotos = powerPhotos;
    this.powerRemindRecycle = powerRemindRecycle;
    this.powerTime = powerTime;
    this.powerUpload = powerUpload;
    this.powerYes = powerYes;
    this.roadAddRemind = roadAddRemind;
    this.roadNo = roadNo;
    this.roadNote = roadNote;
    this.roadPhotos = roadPhotos;
    this.roadRemindRecycle = roadRemindRecycle;
    this.roadTime = roadTime;
    this.roadUpload = roadUpload;
    this.roadYes = roadYes;
    this.save = save;
    this.submit = submit;
    this.waterAddRemind = waterAddRemind;
    this.waterNo = waterNo;
    this.waterNote = waterNote;
    this.waterPhotos = waterPhotos;
    this.waterRemindRecycle = waterRemindRecycle;
    this.waterTime = waterTime;
    this.waterUpload = waterUpload;
    this.waterYes = waterYes;
  }

  /**
   * Returns the tree root passed to bind, not a child looked up by id; this is the view a caller
   * places on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout attributes on the root element are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityTheyPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityTheyPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root itself
    // rather than parent, and parent only supplies layout parameters; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_they_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs on both paths after any attach, so if an id is missing the exception is thrown after
    // the view has already been added to parent.
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere, as long as it has these ids with these view types.
   * findViewById searches rootView and all its descendants, so an id used twice resolves to the
   * first match found.
   */
  @NonNull
  public static ActivityTheyPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and id is set before each call so that on failure it still
      // holds the id that was not found. For example, if forklift were absent, the first ten
      // lookups pass, id becomes R.id.forklift, and the exception names that id.
      id = R.id.approach_time;
      TextView approachTime = rootView.findViewById(id);
      if (approachTime == null) {
        break missingId;
      }

      id = R.id.build_slag_add_remind;
      LinearLayout buildSlagAddRemind = rootView.findViewById(id);
      if (buildSlagAddRemind == null) {
        break missingId;
      }

      id = R.id.build_slag_no;
      TextView buildSlagNo = rootView.findViewById(id);
      if (buildSlagNo == null) {
        break missingId;
      }

      id = R.id.build_slag_note;
      EditText buildSlagNote = rootView.findViewById(id);
      if (buildSlagNote == null) {
        break missingId;
      }

      // findViewById takes its type from the local variable, so a view of another class under this
      // id throws ClassCastException here instead of reaching the null check.
      id = R.id.build_slag_photos;
      BGASortableNinePhotoLayout buildSlagPhotos = rootView.findViewById(id);
      if (buildSlagPhotos == null) {
        break missingId;
      }

      id = R.id.build_slag_remind_recycle;
      RecyclerView buildSlagRemindRecycle = rootView.findViewById(id);
      if (buildSlagRemindRecycle == null) {
        break missingId;
      }

      id = R.id.build_slag_time;
      TextView buildSlagTime = rootView.findViewById(id);
      if (buildSlagTime == null) {
        break missingId;
      }

      id = R.id.build_slag_upload;
      TextView buildSlagUpload = rootView.findViewById(id);
      if (buildSlagUpload == null) {
        break missingId;
      }

      id = R.id.build_slag_yes;
      TextView buildSlagYes = rootView.findViewById(id);
      if (buildSlagYes == null) {
        break missingId;
      }

      id = R.id.dismantle_num;
      TextView dismantleNum = rootView.findViewById(id);
      if (dismantleNum == null) {
        break missingId;
      }

      id = R.id.forklift;
      EditText forklift = rootView.findViewById(id);
      if (forklift == null) {
        break missingId;
      }

      id = R.id.head_back;
      RelativeLayout headBack = rootView.findViewById(id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.liner_build_slag;
      LinearLayout linerBuildSlag = rootView.findViewById(id);
      if (linerBuildSlag == null) {
        break missingId;
      }

      id = R.id.liner_power;
      LinearLayout linerPower = rootView.findViewById(id);
      if (linerPower == null) {
        break missingId;
      }

      id = R.id.liner_road;
      LinearLayout linerRoad = rootView.findViewById(id);
      if (linerRoad == null) {
        break missingId;
      }

      id = R.id.liner_water;
      LinearLayout linerWater = rootView.findViewById(id);
      if (linerWater == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.not_dismantle_num;
      TextView notDismantleNum = rootView.findViewById(id);
      if (notDismantleNum == null) {
        break missingId;
      }

      id = R.id.power_add_remind;
      LinearLayout powerAddRemind = rootView.findViewById(id);
      if (powerAddRemind == null) {
        break missingId;
      }

      id = R.id.power_no;
      TextView powerNo = rootView.findViewById(id);
      if (powerNo == null) {
        break missingId;
      }

      id = R.id.power_note;
      EditText powerNote = rootView.findViewById(id);
      if (powerNote == null) {
        break missingId;
      }

      id = R.id.power_photos;
      BGASortableNinePhotoLayout powerPhotos = rootView.findViewById(id);
      if (powerPhotos == null) {
        break missingId;
      }

      id = R.id.power_remind_recycle;
      RecyclerView powerRemindRecycle = rootView.findViewById(id);
      if (powerRemindRecycle == null) {
        break missingId;
      }

      id = R.id.power_time;
      TextView powerTime = rootView.findViewById(id);
      if (powerTime == null) {
        break missingId;
      }

      id = R.id.power_upload;
      TextView powerUpload = rootView.findViewById(id);
      if (powerUpload == null) {
        break missingId;
      }

      id = R.id.power_yes;
      TextView powerYes = rootView.findViewById(id);
      if (powerYes == null) {
        break missingId;
      }

      id = R.id.road_add_remind;
      LinearLayout roadAddRemind = rootView.findViewById(id);
      if (roadAddRemind == null) {
        break missingId;
      }

      id = R.id.road_no;
      TextView roadNo = rootView.findViewById(id);
      if (roadNo == null) {
        break missingId;
      }

      id = R.id.road_note;
      EditText roadNote = rootView.findViewById(id);
      if (roadNote == null) {
        break missingId;
      }

      id = R.id.road_photos;
      BGASortableNinePhotoLayout roadPhotos = rootView.findViewById(id);
      if (roadPhotos == null) {
        break missingId;
      }

      id = R.id.road_remind_recycle;
      RecyclerView roadRemindRecycle = rootView.findViewById(id);
      if (roadRemindRecycle == null) {
        break missingId;
      }

      id = R.id.road_time;
      TextView roadTime = rootView.findViewById(id);
      if (roadTime == null) {
        break missingId;
      }

      id = R.id.road_upload;
      TextView roadUpload = rootView.findViewById(id);
      if (roadUpload == null) {
        break missingId;
      }

      id = R.id.road_yes;
      TextView roadYes = rootView.findViewById(id);
      if (roadYes == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.water_add_remind;
      LinearLayout waterAddRemind = rootView.findViewById(id);
      if (waterAddRemind == null) {
        break missingId;
      }

      id = R.id.water_no;
      TextView waterNo = rootView.findViewById(id);
      if (waterNo == null) {
        break missingId;
      }

      id = R.id.water_note;
      EditText waterNote = rootView.findViewById(id);
      if (waterNote == null) {
        break missingId;
      }

      id = R.id.water_photos;
      BGASortableNinePhotoLayout waterPhotos = rootView.findViewById(id);
      if (waterPhotos == null) {
        break missingId;
      }

      id = R.id.water_remind_recycle;
      RecyclerView waterRemindRecycle = rootView.findViewById(id);
      if (waterRemindRecycle == null) {
        break missingId;
      }

      id = R.id.water_time;
      TextView waterTime = rootView.findViewById(id);
      if (waterTime == null) {
        break missingId;
      }

      id = R.id.water_upload;
      TextView waterUpload = rootView.findViewById(id);
      if (waterUpload == null) {
        break missingId;
      }

      id = R.id.water_yes;
      TextView waterYes = rootView.findViewById(id);
      if (waterYes == null) {
        break missingId;
      }

      // Reached only when all 44 lookups returned non-null; the cast still throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityTheyPlayBinding((LinearLayout) rootView, approachTime,
          buildSlagAddRemind, buildSlagNo, buildSlagNote, buildSlagPhotos, buildSlagRemindRecycle,
          buildSlagTime, buildSlagUpload, buildSlagYes, dismantleNum, forklift, headBack,
          linerBuildSlag, linerPower, linerRoad, linerWater, name, notDismantleNum, powerAddRemind,
          powerNo, powerNote, powerPhotos, powerRemindRecycle, powerTime, powerUpload, powerYes,
          roadAddRemind, roadNo, roadNote, roadPhotos, roadRemindRecycle, roadTime, roadUpload,
          roadYes, save, submit, waterAddRemind, waterNo, waterNote, waterPhotos,
          waterRemindRecycle, waterTime, waterUpload, waterYes);
    }
    // Turns the numeric id back into a name of the form package:id/entry so the message is
    // readable; an id unknown to these resources makes this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers can tell it apart from an
    // ordinary null dereference only by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
