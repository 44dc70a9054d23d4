/*
 * Holds direct references to the views of the item_inspection_info layout, so callers can fill
 * them without repeated lookups. Either inflate overload turns the layout into a view tree and
 * hands its root to bind. bind looks up each of fifteen child views by id and passes them, with
 * the root cast to LinearLayout, to the private constructor. Every field is final and set once, so
 * an instance only ever points into the tree it was bound to. A missing child aborts binding with
 * a NullPointerException rather than leaving a null field.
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

/**
 * Use the {@link #inflate} method to create an instance of this class.
 */
public final class ItemInspectionInfoBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind obtains it by casting the view it was given,
   * so a root of any other type fails with ClassCastException and no instance is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCopyName;

  @NonNull
  public final LinearLayout itemLinerContent;

  @NonNull
  public final LinearLayout itemLinerCopy;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemOrderTime;

  @NonNull
  public final TextView itemOtherCompanyPerson;

  @NonNull
  public final TextView itemOurCompanyPerson;

  @NonNull
  public final TextView itemProject;

  @NonNull
  public final TextView itemReason;

  @NonNull
  public final TextView itemResult;

  /**
   * The only child typed as BGANinePhotoLayout, a photo grid view from the bingoogolapple
   * photopicker library. If the layout declares another view type under this id, the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final BGANinePhotoLayout itemShowPhotos;

  @NonNull
  public final TextView itemSituation;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitleReason;

  @NonNull
  public final TextView itemTvTime;

  /**
   * Private, so bind is the only way to build an instance; it just stores views that bind has
   * already checked to be non-null.
   */
  private ItemInspectionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCopyName, @NonNull LinearLayout itemLinerContent,
      @NonNull LinearLayout itemLinerCopy, @NonNull TextView itemName,
      @NonNull TextView itemOrderTime, @NonNull TextView itemOtherCompanyPerson,
      @NonNull TextView itemOurCompanyPerson, @NonNull TextView itemProject,
      @NonNull TextView itemReason, @NonNull TextView itemResult,
      @NonNull BGANinePhotoLayout itemShowPhotos, @NonNull TextView itemSituation,
      @NonNull TextView itemTime, @NonNull TextView itemTitleReason,
      @NonNull TextView itemTvTime) {
    this.rootView = rootView;
    this.itemCopyName = itemCopyName;
    this.itemLinerContent = itemLinerContent;
    this.itemLinerCopy = itemLinerCopy;
    this.itemName = itemName;
    this.itemOrderTime = itemOrderTime;
    this.itemOtherCompanyPerson = itemOtherCompanyPerson;
    this.itemOurCompanyPerson = itemOurCompanyPerson;
    this.itemProject = itemProject;
    this.itemReason = itemReason;
    this.itemResult = itemResult;
    this.itemShowPhotos = itemShowPhotos;
    this.itemSituation = itemSituation;
    this.itemTime = itemTime;
    this.itemTitleReason = itemTitleReason;
    this.itemTvTime = itemTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build LayoutParams for the root
    // from parent without attaching it, so bind receives the layout's own root; attaching is then
    // done explicitly below. With attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_inspection_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so any view missing from the layout surfaces as the exception
    // thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ItemInspectionInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup stores its id in id before calling findViewById, and a null result breaks out of
    // this labeled block with id still naming the view that failed. Example: if item_copy_name is
    // found but item_liner_content is not, the break at the second check skips the remaining
    // thirteen lookups and the constructor call.
    missingId: {
      id = R.id.item_copy_name;
      TextView itemCopyName = rootView.findViewById(id);
      if (itemCopyName == null) {
        break missingId;
      }

      id = R.id.item_liner_content;
      LinearLayout itemLinerContent = rootView.findViewById(id);
      if (itemLinerContent == null) {
        break missingId;
      }

      id = R.id.item_liner_copy;
      LinearLayout itemLinerCopy = rootView.findViewById(id);
      if (itemLinerCopy == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_order_time;
      TextView itemOrderTime = rootView.findViewById(id);
      if (itemOrderTime == null) {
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

      id = R.id.item_reason;
      TextView itemReason = rootView.findViewById(id);
      if (itemReason == null) {
        break missingId;
      }

      id = R.id.item_result;
      TextView itemResult = rootView.findViewById(id);
      if (itemResult == null) {
        break missingId;
      }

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

      id = R.id.item_title_reason;
      TextView itemTitleReason = rootView.findViewById(id);
      if (itemTitleReason == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast still requires the root itself
      // to be a LinearLayout.
      return new ItemInspectionInfoBinding((LinearLayout) rootView, itemCopyName, itemLinerContent,
          itemLinerCopy, itemName, itemOrderTime, itemOtherCompanyPerson, itemOurCompanyPerson,
          itemProject, itemReason, itemResult, itemShowPhotos, itemSituation, itemTime,
          itemTitleReason, itemTvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
