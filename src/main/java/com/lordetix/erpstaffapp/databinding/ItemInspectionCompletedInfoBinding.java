/*
 * Gathers the nineteen child views of the item_inspection_completed_info layout under its
 * LinearLayout root into typed final fields: fourteen TextViews, four LinearLayouts and one
 * BGANinePhotoLayout. inflate builds the tree and always finishes in bind. bind resolves each id
 * in declaration order and calls the private constructor only when all nineteen are present, so a
 * binding never holds a null field. Containers and the photo widget are required just like the
 * text fields, so removing any of them from the layout makes bind throw. getRoot returns the root
 * that bind received.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ItemInspectionCompletedInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCopyPerson;

  @NonNull
  public final TextView itemCycle;

  @NonNull
  public final TextView itemFinishTime;

  @NonNull
  public final TextView itemInformStaff;

  /**
   * Like the other LinearLayout fields, this container is exposed directly, so callers can change
   * it as a whole, for example its visibility, without reaching into its children.
   */
  @NonNull
  public final LinearLayout itemLinerRemind;

  @NonNull
  public final LinearLayout itemLinerReport;

  @NonNull
  public final LinearLayout itemLinerReportWhere;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNotReason;

  @NonNull
  public final TextView itemOtherCompanyPerson;

  @NonNull
  public final TextView itemOurCompanyPerson;

  @NonNull
  public final TextView itemProject;

  @NonNull
  public final TextView itemRemindTime;

  @NonNull
  public final TextView itemReportWhere;

  @NonNull
  public final TextView itemResult;

  /**
   * A BGANinePhotoLayout from the photopicker library; the view with this id must be that class,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BGANinePhotoLayout itemShowPhotos;

  @NonNull
  public final TextView itemSituation;

  @NonNull
  public final TextView itemTime;

  /**
   * Declared last, so it is also the last id bind checks; it is reported only when every earlier
   * lookup succeeded.
   */
  @NonNull
  public final LinearLayout linerUnqualified;

  /**
   * Private so that instances come only from bind. The argument order must match the call in bind
   * exactly, because several parameters share a type and a swap would still compile.
   */
  private ItemInspectionCompletedInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCopyPerson, @NonNull TextView itemCycle,
      @NonNull TextView itemFinishTime, @NonNull TextView itemInformStaff,
      @NonNull LinearLayout itemLinerRemind, @NonNull LinearLayout itemLinerReport,
      @NonNull LinearLayout itemLinerReportWhere, @NonNull TextView itemName,
      @NonNull TextView itemNotReason, @NonNull TextView itemOtherCompanyPerson,
      @NonNull TextView itemOurCompanyPerson, @NonNull TextView itemProject,
      @NonNull TextView itemRemindTime, @NonNull TextView itemReportWhere,
      @NonNull TextView itemResult, @NonNull BGANinePhotoLayout itemShowPhotos,
      @NonNull TextView itemSituation, @NonNull TextView itemTime,
      @NonNull LinearLayout linerUnqualified) {
    this.rootView = rootView;
    this.itemCopyPerson = itemCopyPerson;
    this.itemCycle = itemCycle;
    this.itemFinishTime = itemFinishTime;
    this.itemInformStaff = itemInformStaff;
    this.itemLinerRemind = itemLinerRemind;
    this.itemLinerReport = itemLinerReport;
    this.itemLinerReportWhere = itemLinerReportWhere;
    this.itemName = itemName;
    this.itemNotReason = itemNotReason;
    this.itemOtherCompanyPerson = itemOtherCompanyPerson;
    this.itemOurCompanyPerson = itemOurCompanyPerson;
    this.itemProject = itemProject;
    this.itemRemindTime = itemRemindTime;
    this.itemReportWhere = itemReportWhere;
    this.itemResult = itemResult;
    this.itemShowPhotos = itemShowPhotos;
    this.itemSituation = itemSituation;
    this.itemTime = itemTime;
    this.linerUnqualified = linerUnqualified;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectionCompletedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets default layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionCompletedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params from the root's attributes. Attach
    // stays false so the returned view is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.item_inspection_completed_info, parent, false);
    // A true flag with a null parent makes the following addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the view is attached before bind runs, a failed lookup still leaves it inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemInspectionCompletedInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // With nineteen lookups in sequence, if item_remind_time (the thirteenth) is missing, the
    // first twelve succeed, id stays at item_remind_time, and the last six ids are never searched.
    missingId: {
      // findViewById searches the whole subtree, so each id only has to appear somewhere under the
      // root; if it appears more than once, the first match found is used.
      id = R.id.item_copy_person;
      TextView itemCopyPerson = rootView.findViewById(id);
      if (itemCopyPerson == null) {
        break missingId;
      }

      id = R.id.item_cycle;
      TextView itemCycle = rootView.findViewById(id);
      if (itemCycle == null) {
        break missingId;
      }

      id = R.id.item_finish_time;
      TextView itemFinishTime = rootView.findViewById(id);
      if (itemFinishTime == null) {
        break missingId;
      }

      id = R.id.item_inform_staff;
      TextView itemInformStaff = rootView.findViewById(id);
      if (itemInformStaff == null) {
        break missingId;
      }

      // Container lookups are assigned straight to LinearLayout, so the view with this id must be
      // one.
      id = R.id.item_liner_remind;
      LinearLayout itemLinerRemind = rootView.findViewById(id);
      if (itemLinerRemind == null) {
        break missingId;
      }

      id = R.id.item_liner_report;
      LinearLayout itemLinerReport = rootView.findViewById(id);
      if (itemLinerReport == null) {
        break missingId;
      }

      id = R.id.item_liner_report_where;
      LinearLayout itemLinerReportWhere = rootView.findViewById(id);
      if (itemLinerReportWhere == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_not_reason;
      TextView itemNotReason = rootView.findViewById(id);
      if (itemNotReason == null) {
        break missingId;
      }

      id = R.id.item_other_company_person;
      TextView itemOtherCompanyPerson = rootView.findViewById(id);
      if (itemOtherCompanyPerson == null) {
        break missingId;
      }

      id = R.id.item_our_company_person;
      TextView itemOurCompanyPerson = rootView.findViewById(id);
      if (itemOurCompanyPerson == null) {
        break missingId;
      }

      id = R.id.item_project;
      TextView itemProject = rootView.findViewById(id);
      if (itemProject == null) {
        break missingId;
      }

      id = R.id.item_remind_time;
      TextView itemRemindTime = rootView.findViewById(id);
      if (itemRemindTime == null) {
        break missingId;
      }

      id = R.id.item_report_where;
      TextView itemReportWhere = rootView.findViewById(id);
      if (itemReportWhere == null) {
        break missingId;
      }

      id = R.id.item_result;
      TextView itemResult = rootView.findViewById(id);
      if (itemResult == null) {
        break missingId;
      }

      // The photo widget's id is checked in the same sequence as the text fields and is just as
      // required.
      id = R.id.item_show_photos;
      BGANinePhotoLayout itemShowPhotos = rootView.findViewById(id);
      if (itemShowPhotos == null) {
        break missingId;
      }

      id = R.id.item_situation;
      TextView itemSituation = rootView.findViewById(id);
      if (itemSituation == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.liner_unqualified;
      LinearLayout linerUnqualified = rootView.findViewById(id);
      if (linerUnqualified == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; if it is not, this cast throws ClassCastException
      // even though all nineteen children were found.
      return new ItemInspectionCompletedInfoBinding((LinearLayout) rootView, itemCopyPerson,
          itemCycle, itemFinishTime, itemInformStaff, itemLinerRemind, itemLinerReport,
          itemLinerReportWhere, itemName, itemNotReason, itemOtherCompanyPerson,
          itemOurCompanyPerson, itemProject, itemRemindTime, itemReportWhere, itemResult,
          itemShowPhotos, itemSituation, itemTime, linerUnqualified);
    }
    // getResourceName maps the integer left in id to its package:type/entry name, which the
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
