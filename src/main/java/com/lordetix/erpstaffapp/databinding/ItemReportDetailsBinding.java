/*
 * Wraps an inflated item_report_details layout and exposes nine views as final fields: three
 * LinearLayout containers, several title and description TextViews, a BGANinePhotoLayout and a
 * RecyclerView. Both inflate overloads end in bind. bind finds each view by ID in a fixed order,
 * throws naming the first one absent, and otherwise builds the object around the root
 * LinearLayout. The private constructor means every instance passes through those checks.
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

public final class ItemReportDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Handed over as inflated. Nothing here sets an adapter or layout manager, so the caller must
   * supply both before the list shows anything.
   */
  @NonNull
  public final RecyclerView itemFileRecycle;

  @NonNull
  public final TextView itemFileTitle;

  /**
   * bind needs all three containers present at once. A layout lacking any of them makes bind throw
   * instead of returning a partial binding.
   */
  @NonNull
  public final LinearLayout itemLinerFile;

  @NonNull
  public final LinearLayout itemLinerNormal;

  @NonNull
  public final LinearLayout itemLinerPhoto;

  @NonNull
  public final TextView itemNormalDesc;

  @NonNull
  public final TextView itemNormalTitle;

  @NonNull
  public final TextView itemPhotoTitle;

  @NonNull
  public final BGANinePhotoLayout itemPhotos;

  /**
   * Only stores the ten references that bind has already checked for null. It does no lookups of
   * its own.
   */
  private ItemReportDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemFileRecycle, @NonNull TextView itemFileTitle,
      @NonNull LinearLayout itemLinerFile, @NonNull LinearLayout itemLinerNormal,
      @NonNull LinearLayout itemLinerPhoto, @NonNull TextView itemNormalDesc,
      @NonNull TextView itemNormalTitle, @NonNull TextView itemPhotoTitle,
      @NonNull BGANinePhotoLayout itemPhotos) {
    this.rootView = rootView;
    this.itemFileRecycle = itemFileRecycle;
    this.itemFileTitle = itemFileTitle;
    this.itemLinerFile = itemLinerFile;
    this.itemLinerNormal = itemLinerNormal;
    this.itemLinerPhoto = itemLinerPhoto;
    this.itemNormalDesc = itemNormalDesc;
    this.itemNormalTitle = itemNormalTitle;
    this.itemPhotoTitle = itemPhotoTitle;
    this.itemPhotos = itemPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the row itself, as bind needs, and parent only
    // supplies layout params. A true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_report_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportDetailsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so after a break the message below names the view that
    // failed.
    int id;
    missingId: {
      id = R.id.item_file_recycle;
      RecyclerView itemFileRecycle = (RecyclerView) rootView.findViewById(id);
      if (itemFileRecycle == null) {
        break missingId;
      }

      id = R.id.item_file_title;
      TextView itemFileTitle = (TextView) rootView.findViewById(id);
      if (itemFileTitle == null) {
        break missingId;
      }

      id = R.id.item_liner_file;
      LinearLayout itemLinerFile = (LinearLayout) rootView.findViewById(id);
      if (itemLinerFile == null) {
        break missingId;
      }

      id = R.id.item_liner_normal;
      LinearLayout itemLinerNormal = (LinearLayout) rootView.findViewById(id);
      if (itemLinerNormal == null) {
        break missingId;
      }

      id = R.id.item_liner_photo;
      LinearLayout itemLinerPhoto = (LinearLayout) rootView.findViewById(id);
      if (itemLinerPhoto == null) {
        break missingId;
      }

      id = R.id.item_normal_desc;
      TextView itemNormalDesc = (TextView) rootView.findViewById(id);
      if (itemNormalDesc == null) {
        break missingId;
      }

      id = R.id.item_normal_title;
      TextView itemNormalTitle = (TextView) rootView.findViewById(id);
      if (itemNormalTitle == null) {
        break missingId;
      }

      id = R.id.item_photo_title;
      TextView itemPhotoTitle = (TextView) rootView.findViewById(id);
      if (itemPhotoTitle == null) {
        break missingId;
      }

      id = R.id.item_photos;
      // The cast to BGANinePhotoLayout happens before the null check. A view of another type with
      // this ID throws ClassCastException rather than the missing-view error.
      BGANinePhotoLayout itemPhotos = (BGANinePhotoLayout) rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      return new ItemReportDetailsBinding((LinearLayout) rootView, itemFileRecycle, itemFileTitle,
          itemLinerFile, itemLinerNormal, itemLinerPhoto, itemNormalDesc, itemNormalTitle,
          itemPhotoTitle, itemPhotos);
    }
    // Resolves the ID to a name of the form package:id/entry. For example, if item_liner_photo is
    // absent, the lookups stop there and the message ends in id/item_liner_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
