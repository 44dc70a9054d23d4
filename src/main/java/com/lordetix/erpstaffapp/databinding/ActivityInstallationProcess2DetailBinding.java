/*
 * Maps the activity_installation_process2_detail layout onto twenty-five typed final fields on a
 * RelativeLayout root, covering title bar views, a BGANinePhotoLayout, a RecyclerView, several
 * LinearLayout and RelativeLayout containers and many TextViews. There is no nested binding here:
 * the title bar parts head_back, head_title and rl_title are found as plain views under the same
 * root. inflate creates the view tree from the layout resource, optionally attaches it, and passes
 * its root to bind; bind can also be called directly on an existing tree. bind checks each id in a
 * fixed order and throws a NullPointerException naming the first absent one, so a returned
 * instance never holds a null field. Callers read the public fields and use getRoot as the view to
 * display.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityInstallationProcess2DetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the root it is given to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared and looked up as a RelativeLayout, so the view under head_back must be that class or
   * a subclass.
   */
  @NonNull
  public final RelativeLayout headBack;

  @NonNull
  public final TextView headTitle;

  /**
   * A BGANinePhotoLayout from the photopicker library; the view under item_photos must be of that
   * class for the assignment in bind to hold.
   */
  @NonNull
  public final BGANinePhotoLayout itemPhotos;

  @NonNull
  public final LinearLayout llInstallArea;

  @NonNull
  public final LinearLayout llInstallNum;

  @NonNull
  public final LinearLayout llMouthRoom;

  @NonNull
  public final LinearLayout llPowerName;

  @NonNull
  public final LinearLayout llRoomType;

  @NonNull
  public final RelativeLayout relShutdown;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * A RecyclerView reference only; no adapter or layout manager is set here, so a caller has to
   * supply both before it shows items.
   */
  @NonNull
  public final RecyclerView shutdownRecycle;

  @NonNull
  public final TextView tvInstallArea;

  @NonNull
  public final TextView tvInstallDate;

  @NonNull
  public final TextView tvInstallName;

  @NonNull
  public final TextView tvInstallNumber;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMouthRoom;

  @NonNull
  public final TextView tvPowerName;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvShutdown;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so the only way to obtain an instance is through inflate or bind, both of which
   * finish by passing through the null checks.
   */
  private ActivityInstallationProcess2DetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headBack, @NonNull TextView headTitle,
      @NonNull BGANinePhotoLayout itemPhotos, @NonNull LinearLayout llInstallArea,
      @NonNull LinearLayout llInstallNum, @NonNull LinearLayout llMouthRoom,
      @NonNull LinearLayout llPowerName, @NonNull LinearLayout llRoomType,
      @NonNull RelativeLayout relShutdown, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView shutdownRecycle, @NonNull TextView tvInstallArea,
      @NonNull TextView tvInstallDate, @NonNull TextView tvInstallName,
      @NonNull TextView tvInstallNumber, @NonNull TextView tvLocation,
      @NonNull TextView tvMouthRoom, @NonNull TextView tvPowerName,
      @NonNull TextView tvProductCode, @NonNull TextView tvProjectName,
      @NonNull TextView tvRoomType, @NonNull TextView tvShutdown, @NonNull TextView tvSize,
      @NonNull TextView tvSpecification, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.headBack = headBack;
    this.headTitle = headTitle;
    this.itemPhotos = itemPhotos;
    this.llInstallArea = llInstallArea;
    this.llInstallNum = llInstallNum;
    this.llMouthRoom = llMouthRoom;
    this.llPowerName = llPowerName;
    this.llRoomType = llRoomType;
    this.relShutdown = relShutdown;
    this.rlTitle = rlTitle;
    this.shutdownRecycle = shutdownRecycle;
    this.tvInstallArea = tvInstallArea;
    this.tvInstallDate = tvInstallDate;
    this.tvInstallName = tvInstallName;
    this.tvInstallNumber = tvInstallNumber;
    this.tvLocation = tvLocation;
    this.tvMouthRoom = tvMouthRoom;
    this.tvPowerName = tvPowerName;
    this.tvProductCode = tvProductCode;
    this.tvProjectName = tvProjectName;
    this.tvRoomType = tvRoomType;
    this.tvShutdown = tvShutdown;
    this.tvSize = tvSize;
    this.tvSpecification = tvSpecification;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallationProcess2DetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root keeps the layout's own
    // params and is not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallationProcess2DetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater create matching layout params; attachToRoot stays
    // false so the call returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_installation_process2_detail, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of by the inflater; a true attachToParent with a null
      // parent fails on this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallationProcess2DetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // With twenty-five required views, any break out of this labeled block leaves id set to the
    // first one missing and skips the constructor.
    missingId: {
      // Lookups follow a fixed order starting here, and that order decides which id is reported
      // when several are missing.
      id = R.id.head_back;
      RelativeLayout headBack = rootView.findViewById(id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = rootView.findViewById(id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.item_photos;
      BGANinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      // The ll_* containers are bound as LinearLayout, so each id must map to a LinearLayout or
      // subclass in the layout.
      id = R.id.ll_install_area;
      LinearLayout llInstallArea = rootView.findViewById(id);
      if (llInstallArea == null) {
        break missingId;
      }

      id = R.id.ll_install_num;
      LinearLayout llInstallNum = rootView.findViewById(id);
      if (llInstallNum == null) {
        break missingId;
      }

      id = R.id.ll_mouth_room;
      LinearLayout llMouthRoom = rootView.findViewById(id);
      if (llMouthRoom == null) {
        break missingId;
      }

      id = R.id.ll_power_name;
      LinearLayout llPowerName = rootView.findViewById(id);
      if (llPowerName == null) {
        break missingId;
      }

      id = R.id.ll_room_type;
      LinearLayout llRoomType = rootView.findViewById(id);
      if (llRoomType == null) {
        break missingId;
      }

      id = R.id.rel_shutdown;
      RelativeLayout relShutdown = rootView.findViewById(id);
      if (relShutdown == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // findViewById searches the whole tree below the root, so this RecyclerView may sit at any
      // depth, not just as a direct child.
      id = R.id.shutdown_recycle;
      RecyclerView shutdownRecycle = rootView.findViewById(id);
      if (shutdownRecycle == null) {
        break missingId;
      }

      id = R.id.tv_install_area;
      TextView tvInstallArea = rootView.findViewById(id);
      if (tvInstallArea == null) {
        break missingId;
      }

      id = R.id.tv_install_date;
      TextView tvInstallDate = rootView.findViewById(id);
      if (tvInstallDate == null) {
        break missingId;
      }

      id = R.id.tv_install_name;
      TextView tvInstallName = rootView.findViewById(id);
      if (tvInstallName == null) {
        break missingId;
      }

      id = R.id.tv_install_number;
      TextView tvInstallNumber = rootView.findViewById(id);
      if (tvInstallNumber == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_mouth_room;
      TextView tvMouthRoom = rootView.findViewById(id);
      if (tvMouthRoom == null) {
        break missingId;
      }

      id = R.id.tv_power_name;
      TextView tvPowerName = rootView.findViewById(id);
      if (tvPowerName == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = rootView.findViewById(id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      TextView tvRoomType = rootView.findViewById(id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.tv_shutdown;
      TextView tvShutdown = rootView.findViewById(id);
      if (tvShutdown == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      TextView tvSpecification = rootView.findViewById(id);
      if (tvSpecification == null) {
        break missingId;
      }

      // Last of the required lookups; reaching the return below means all twenty-five views were
      // found.
      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeded; a non-RelativeLayout root raises
      // ClassCastException here instead of the missing-view error.
      return new ActivityInstallationProcess2DetailBinding((RelativeLayout) rootView, headBack,
          headTitle, itemPhotos, llInstallArea, llInstallNum, llMouthRoom, llPowerName, llRoomType,
          relShutdown, rlTitle, shutdownRecycle, tvInstallArea, tvInstallDate, tvInstallName,
          tvInstallNumber, tvLocation, tvMouthRoom, tvPowerName, tvProductCode, tvProjectName,
          tvRoomType, tvShutdown, tvSize, tvSpecification, tvType);
    }
    // Reached only through a break, when id holds the failing lookup; for example, if tv_location
    // is absent, the message names tv_location and tv_mouth_room onward are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
