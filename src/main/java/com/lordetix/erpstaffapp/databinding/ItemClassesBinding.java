/*
 * Binds the item_classes layout to typed references. inflate builds the view tree from the layout
 * and passes its root to bind, which finds eight child views by id and wraps them, together with
 * the root, in one immutable object. Callers can also skip inflate and call bind on a view tree
 * they already have. Lookups run in a fixed order and stop at the first absent id, which is
 * reported by resource name in a NullPointerException.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

/**
 * Only bind creates instances, so every field here refers to a view that was present when binding
 * ran.
 */
public final class ItemClassesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAfterWorkClock;

  @NonNull
  public final TextView itemAfterWorkState;

  @NonNull
  public final ImageView itemAfterWorkTick;

  @NonNull
  public final TextView itemAfterWorkTime;

  @NonNull
  public final TextView itemGoWorkClock;

  @NonNull
  public final TextView itemGoWorkState;

  @NonNull
  public final ImageView itemGoWorkTick;

  @NonNull
  public final TextView itemGoWorkTime;

  /**
   * Private; bind calls it only after all eight lookups have returned non-null views.
   */
  private ItemClassesBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAfterWorkClock,
      @NonNull TextView itemAfterWorkState, @NonNull ImageView itemAfterWorkTick,
      @NonNull TextView itemAfterWorkTime, @NonNull TextView itemGoWorkClock,
      @NonNull TextView itemGoWorkState, @NonNull ImageView itemGoWorkTick,
      @NonNull TextView itemGoWorkTime) {
    this.rootView = rootView;
    this.itemAfterWorkClock = itemAfterWorkClock;
    this.itemAfterWorkState = itemAfterWorkState;
    this.itemAfterWorkTick = itemAfterWorkTick;
    this.itemAfterWorkTime = itemAfterWorkTime;
    this.itemGoWorkClock = itemGoWorkClock;
    this.itemGoWorkState = itemGoWorkState;
    this.itemGoWorkTick = itemGoWorkTick;
    this.itemGoWorkTime = itemGoWorkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout parameters for the root, so the root's layout_
    // attributes take effect only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters are built for the root. Attaching is done by
    // hand below so that bind always receives the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: if the first two lookups succeed but item_after_work_tick is absent, id still
      // holds R.id.item_after_work_tick when the break runs, so that name appears in the message.
      id = R.id.item_after_work_clock;
      TextView itemAfterWorkClock = rootView.findViewById(id);
      if (itemAfterWorkClock == null) {
        break missingId;
      }

      id = R.id.item_after_work_state;
      TextView itemAfterWorkState = rootView.findViewById(id);
      if (itemAfterWorkState == null) {
        break missingId;
      }

      id = R.id.item_after_work_tick;
      ImageView itemAfterWorkTick = rootView.findViewById(id);
      if (itemAfterWorkTick == null) {
        break missingId;
      }

      id = R.id.item_after_work_time;
      TextView itemAfterWorkTime = rootView.findViewById(id);
      if (itemAfterWorkTime == null) {
        break missingId;
      }

      id = R.id.item_go_work_clock;
      TextView itemGoWorkClock = rootView.findViewById(id);
      if (itemGoWorkClock == null) {
        break missingId;
      }

      id = R.id.item_go_work_state;
      TextView itemGoWorkState = rootView.findViewById(id);
      if (itemGoWorkState == null) {
        break missingId;
      }

      id = R.id.item_go_work_tick;
      ImageView itemGoWorkTick = rootView.findViewById(id);
      if (itemGoWorkTick == null) {
        break missingId;
      }

      id = R.id.item_go_work_time;
      TextView itemGoWorkTime = rootView.findViewById(id);
      if (itemGoWorkTime == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a missing child is reported before
      // a root that is not a LinearLayout can raise ClassCastException.
      return new ItemClassesBinding((LinearLayout) rootView, itemAfterWorkClock, itemAfterWorkState,
          itemAfterWorkTick, itemAfterWorkTime, itemGoWorkClock, itemGoWorkState, itemGoWorkTick,
          itemGoWorkTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
