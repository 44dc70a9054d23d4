/*
 * Wraps the item_door_installation_list layout so callers reach its nine child views through typed
 * final fields instead of repeated lookups. Callers get an instance only through inflate or bind.
 * inflate creates the view tree and hands the root to bind. bind finds every child by id in a
 * fixed order and calls the private constructor only once all of them are found. The references
 * are final, so a binding stays tied to the one tree it was built from.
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
import com.lordetix.erpstaffapp.view.ColorCircleView;
import com.lordetix.erpstaffapp.view.TwoTextView;

public final class ItemDoorInstallationListBinding implements ViewBinding {
  /**
   * Root of the inflated row. bind casts the inflated root to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLinerState;

  @NonNull
  public final TwoTextView itemNumber;

  @NonNull
  public final TwoTextView itemPresent;

  @NonNull
  public final TextView itemReason;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final ColorCircleView itemStatePoint;

  @NonNull
  public final TwoTextView itemTeam;

  @NonNull
  public final TwoTextView itemTime;

  @NonNull
  public final TextView itemTvReason;

  /**
   * Private, so bind is the only way in, and bind passes only views it has already checked for
   * null.
   */
  private ItemDoorInstallationListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLinerState, @NonNull TwoTextView itemNumber,
      @NonNull TwoTextView itemPresent, @NonNull TextView itemReason, @NonNull TextView itemState,
      @NonNull ColorCircleView itemStatePoint, @NonNull TwoTextView itemTeam,
      @NonNull TwoTextView itemTime, @NonNull TextView itemTvReason) {
    this.rootView = rootView;
    this.itemLinerState = itemLinerState;
    this.itemNumber = itemNumber;
    this.itemPresent = itemPresent;
    this.itemReason = itemReason;
    this.itemState = itemState;
    this.itemStatePoint = itemStatePoint;
    this.itemTeam = itemTeam;
    this.itemTime = itemTime;
    this.itemTvReason = itemTvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoorInstallationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root's layout_* attributes are not turned
    // into layout parameters by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoorInstallationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, using parent only to build layout parameters for
    // the root. That way the returned view is the layout's own root rather than the parent, which
    // bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_door_installation_list, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoorInstallationListBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out and is reported by its resource name.
    int id;
    // Each lookup writes its id into id before searching, so when a break leaves the block, id
    // names exactly the view that failed. Lookups run in field order: with item_team and item_time
    // both missing, item_team is the one reported.
    missingId: {
      id = R.id.item_liner_state;
      // findViewById searches rootView and all its descendants, so a child nested at any depth
      // counts, but a view outside this row never does.
      LinearLayout itemLinerState = rootView.findViewById(id);
      if (itemLinerState == null) {
        break missingId;
      }

      id = R.id.item_number;
      TwoTextView itemNumber = rootView.findViewById(id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.item_present;
      TwoTextView itemPresent = rootView.findViewById(id);
      if (itemPresent == null) {
        break missingId;
      }

      id = R.id.item_reason;
      TextView itemReason = rootView.findViewById(id);
      if (itemReason == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_state_point;
      ColorCircleView itemStatePoint = rootView.findViewById(id);
      if (itemStatePoint == null) {
        break missingId;
      }

      id = R.id.item_team;
      TwoTextView itemTeam = rootView.findViewById(id);
      if (itemTeam == null) {
        break missingId;
      }

      id = R.id.item_time;
      TwoTextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_tv_reason;
      TextView itemTvReason = rootView.findViewById(id);
      if (itemTvReason == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemDoorInstallationListBinding((LinearLayout) rootView, itemLinerState,
          itemNumber, itemPresent, itemReason, itemState, itemStatePoint, itemTeam, itemTime,
          itemTvReason);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example one ending in id/item_reason when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never hold a binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
