/*
 * Binds the item_installation_plan layout: a LinearLayout root containing six TextViews and two
 * nested LinearLayouts, each kept in a final field. inflate builds the tree and passes its root to
 * bind. bind looks up the eight children by id in order and throws a NullPointerException naming
 * the first one missing. The root is also exposed as linerPlanInfo, so that field and getRoot
 * return the same object, and changes made through either affect the whole row.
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

import com.lordetix.erpstaffapp.R;

/**
 * Use the {@link #inflate} method to create an instance of this class.
 */
public final class ItemInstallationPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemArea;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final TextView itemHome;

  @NonNull
  public final TextView itemInsType;

  @NonNull
  public final LinearLayout itemLinerHome;

  @NonNull
  public final LinearLayout itemLinerType;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemType;

  /**
   * Same object as rootView, not a child. bind assigns it from the cast root with no lookup, so it
   * can never be the cause of a missing-view error.
   */
  @NonNull
  public final LinearLayout linerPlanInfo;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * linerPlanInfo.
   */
  private ItemInstallationPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView itemArea,
      @NonNull TextView itemDelete, @NonNull TextView itemHome, @NonNull TextView itemInsType,
      @NonNull LinearLayout itemLinerHome, @NonNull LinearLayout itemLinerType,
      @NonNull TextView itemNum, @NonNull TextView itemType, @NonNull LinearLayout linerPlanInfo) {
    this.rootView = rootView;
    this.itemArea = itemArea;
    this.itemDelete = itemDelete;
    this.itemHome = itemHome;
    this.itemInsType = itemInsType;
    this.itemLinerHome = itemLinerHome;
    this.itemLinerType = itemLinerType;
    this.itemNum = itemNum;
    this.itemType = itemType;
    this.linerPlanInfo = linerPlanInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallationPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallationPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the root take LayoutParams from parent without
    // being attached. A true attachToParent with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_installation_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallationPlanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before every lookup, so a break leaves it naming the absent view. If, say,
    // item_home is missing, the error names item_home and the five later lookups are skipped.
    missingId: {
      id = R.id.item_area;
      TextView itemArea = rootView.findViewById(id);
      if (itemArea == null) {
        break missingId;
      }

      id = R.id.item_delete;
      TextView itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_home;
      TextView itemHome = rootView.findViewById(id);
      if (itemHome == null) {
        break missingId;
      }

      id = R.id.item_ins_type;
      TextView itemInsType = rootView.findViewById(id);
      if (itemInsType == null) {
        break missingId;
      }

      id = R.id.item_liner_home;
      LinearLayout itemLinerHome = rootView.findViewById(id);
      if (itemLinerHome == null) {
        break missingId;
      }

      id = R.id.item_liner_type;
      LinearLayout itemLinerType = rootView.findViewById(id);
      if (itemLinerType == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view bind received. The cast throws
      // ClassCastException if that view is not a LinearLayout, before the constructor runs.
      LinearLayout linerPlanInfo = (LinearLayout) rootView;

      return new ItemInstallationPlanBinding((LinearLayout) rootView, itemArea, itemDelete, itemHome,
          itemInsType, itemLinerHome, itemLinerType, itemNum, itemType, linerPlanInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
