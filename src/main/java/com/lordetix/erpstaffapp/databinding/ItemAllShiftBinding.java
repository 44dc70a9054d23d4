/*
 * Holds the ten TextViews and the LinearLayout root of the item_all_shift layout. The TextViews
 * form two parallel groups of five, one with the itemAfterWork prefix and one with itemGoWork.
 * Each group has CTime, Elastic, State, Tag and Time members. inflate builds the layout and passes
 * its root to bind, which resolves every view by id. bind returns an instance only when all ten
 * exist; otherwise it throws with the name of the first absent id.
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

public final class ItemAllShiftBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAfterWorkCTime;

  @NonNull
  public final TextView itemAfterWorkElastic;

  @NonNull
  public final TextView itemAfterWorkState;

  @NonNull
  public final TextView itemAfterWorkTag;

  @NonNull
  public final TextView itemAfterWorkTime;

  @NonNull
  public final TextView itemGoWorkCTime;

  @NonNull
  public final TextView itemGoWorkElastic;

  @NonNull
  public final TextView itemGoWorkState;

  @NonNull
  public final TextView itemGoWorkTag;

  @NonNull
  public final TextView itemGoWorkTime;

  private ItemAllShiftBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAfterWorkCTime,
      @NonNull TextView itemAfterWorkElastic, @NonNull TextView itemAfterWorkState,
      @NonNull TextView itemAfterWorkTag, @NonNull TextView itemAfterWorkTime,
      @NonNull TextView itemGoWorkCTime, @NonNull TextView itemGoWorkElastic,
      @NonNull TextView itemGoWorkState, @NonNull TextView itemGoWorkTag,
      @NonNull TextView itemGoWorkTime) {
    this.rootView = rootView;
    this.itemAfterWorkCTime = itemAfterWorkCTime;
    this.itemAfterWorkElastic = itemAfterWorkElastic;
    this.itemAfterWorkState = itemAfterWorkState;
    this.itemAfterWorkTag = itemAfterWorkTag;
    this.itemAfterWorkTime = itemAfterWorkTime;
    this.itemGoWorkCTime = itemGoWorkCTime;
    this.itemGoWorkElastic = itemGoWorkElastic;
    this.itemGoWorkState = itemGoWorkState;
    this.itemGoWorkTag = itemGoWorkTag;
    this.itemGoWorkTime = itemGoWorkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asks to attach, since attaching happens in
    // the next step. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllShiftBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in alphabetical order of id name, with all itemAfterWork ids before the
    // itemGoWork ones. The label block exits at the first null, leaving id set to that view's id.
    missingId: {
      id = R.id.item_after_work_c_time;
      TextView itemAfterWorkCTime = (TextView) rootView.findViewById(id);
      if (itemAfterWorkCTime == null) {
        break missingId;
      }

      id = R.id.item_after_work_elastic;
      TextView itemAfterWorkElastic = (TextView) rootView.findViewById(id);
      if (itemAfterWorkElastic == null) {
        break missingId;
      }

      id = R.id.item_after_work_state;
      TextView itemAfterWorkState = (TextView) rootView.findViewById(id);
      if (itemAfterWorkState == null) {
        break missingId;
      }

      id = R.id.item_after_work_tag;
      TextView itemAfterWorkTag = (TextView) rootView.findViewById(id);
      if (itemAfterWorkTag == null) {
        break missingId;
      }

      id = R.id.item_after_work_time;
      TextView itemAfterWorkTime = (TextView) rootView.findViewById(id);
      if (itemAfterWorkTime == null) {
        break missingId;
      }

      id = R.id.item_go_work_c_time;
      TextView itemGoWorkCTime = (TextView) rootView.findViewById(id);
      if (itemGoWorkCTime == null) {
        break missingId;
      }

      id = R.id.item_go_work_elastic;
      TextView itemGoWorkElastic = (TextView) rootView.findViewById(id);
      if (itemGoWorkElastic == null) {
        break missingId;
      }

      id = R.id.item_go_work_state;
      TextView itemGoWorkState = (TextView) rootView.findViewById(id);
      if (itemGoWorkState == null) {
        break missingId;
      }

      id = R.id.item_go_work_tag;
      TextView itemGoWorkTag = (TextView) rootView.findViewById(id);
      if (itemGoWorkTag == null) {
        break missingId;
      }

      id = R.id.item_go_work_time;
      TextView itemGoWorkTime = (TextView) rootView.findViewById(id);
      if (itemGoWorkTime == null) {
        break missingId;
      }

      // Reached only after all ten checks pass; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemAllShiftBinding((LinearLayout) rootView, itemAfterWorkCTime,
          itemAfterWorkElastic, itemAfterWorkState, itemAfterWorkTag, itemAfterWorkTime,
          itemGoWorkCTime, itemGoWorkElastic, itemGoWorkState, itemGoWorkTag, itemGoWorkTime);
    }
    // Resolving the id gives a message with its full package:type/entry resource name instead of
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
