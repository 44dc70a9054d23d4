/*
 * Creates or wraps the item_frequency_new layout and holds its LinearLayout root with eighteen
 * child views: eleven TextViews, two ImageViews, three nested LinearLayouts and two plain Views
 * for the top and bottom lines. The go-work and after-work sides mirror each other with address,
 * dispose, elastic, state, time and type views, but only the after-work side has a
 * linerAfterWorkTime container. inflate builds the tree and hands it to bind, which resolves each
 * child by ID and reaches the private constructor only after all eighteen are found, so a returned
 * binding has no null field.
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

public final class ItemFrequencyNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAfterWorkAddress;

  @NonNull
  public final TextView itemAfterWorkDispose;

  @NonNull
  public final TextView itemAfterWorkElastic;

  @NonNull
  public final TextView itemAfterWorkState;

  @NonNull
  public final TextView itemAfterWorkTime;

  /**
   * Typed as ImageView, so bind casts the view at this ID to ImageView; itemGoWorkType is held the
   * same way.
   */
  @NonNull
  public final ImageView itemAfterWorkType;

  @NonNull
  public final View itemBottomLine;

  @NonNull
  public final TextView itemGoWorkAddress;

  @NonNull
  public final TextView itemGoWorkDispose;

  @NonNull
  public final TextView itemGoWorkElastic;

  @NonNull
  public final TextView itemGoWorkState;

  @NonNull
  public final TextView itemGoWorkTime;

  @NonNull
  public final ImageView itemGoWorkType;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final View itemTopLine;

  /**
   * Nested LinearLayouts are held whole, so callers can act on a group of views at once. The
   * go-work side has a type container but no time container.
   */
  @NonNull
  public final LinearLayout linerAfterWorkTime;

  @NonNull
  public final LinearLayout linerAfterWorkType;

  @NonNull
  public final LinearLayout linerGoWorkType;

  /**
   * Takes all eighteen views in alphabetical order of their IDs, the same order in which bind
   * finds them. Only bind calls it, after every view is found.
   */
  private ItemFrequencyNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAfterWorkAddress, @NonNull TextView itemAfterWorkDispose,
      @NonNull TextView itemAfterWorkElastic, @NonNull TextView itemAfterWorkState,
      @NonNull TextView itemAfterWorkTime, @NonNull ImageView itemAfterWorkType,
      @NonNull View itemBottomLine, @NonNull TextView itemGoWorkAddress,
      @NonNull TextView itemGoWorkDispose, @NonNull TextView itemGoWorkElastic,
      @NonNull TextView itemGoWorkState, @NonNull TextView itemGoWorkTime,
      @NonNull ImageView itemGoWorkType, @NonNull TextView itemName, @NonNull View itemTopLine,
      @NonNull LinearLayout linerAfterWorkTime, @NonNull LinearLayout linerAfterWorkType,
      @NonNull LinearLayout linerGoWorkType) {
    this.rootView = rootView;
    this.itemAfterWorkAddress = itemAfterWorkAddress;
    this.itemAfterWorkDispose = itemAfterWorkDispose;
    this.itemAfterWorkElastic = itemAfterWorkElastic;
    this.itemAfterWorkState = itemAfterWorkState;
    this.itemAfterWorkTime = itemAfterWorkTime;
    this.itemAfterWorkType = itemAfterWorkType;
    this.itemBottomLine = itemBottomLine;
    this.itemGoWorkAddress = itemGoWorkAddress;
    this.itemGoWorkDispose = itemGoWorkDispose;
    this.itemGoWorkElastic = itemGoWorkElastic;
    this.itemGoWorkState = itemGoWorkState;
    this.itemGoWorkTime = itemGoWorkTime;
    this.itemGoWorkType = itemGoWorkType;
    this.itemName = itemName;
    this.itemTopLine = itemTopLine;
    this.linerAfterWorkTime = linerAfterWorkTime;
    this.linerAfterWorkType = linerAfterWorkType;
    this.linerGoWorkType = linerGoWorkType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrequencyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrequencyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout parameters. The addView below
    // then attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_frequency_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrequencyNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // id is assigned before each search, so the break leaves it on the first child not found. With
    // eighteen lookups in alphabetical order from item_after_work_address to liner_go_work_type,
    // only the earliest absent one is reported, even if several are absent.
    missingId: {
      id = R.id.item_after_work_address;
      TextView itemAfterWorkAddress = (TextView) rootView.findViewById(id);
      if (itemAfterWorkAddress == null) {
        break missingId;
      }

      id = R.id.item_after_work_dispose;
      TextView itemAfterWorkDispose = (TextView) rootView.findViewById(id);
      if (itemAfterWorkDispose == null) {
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

      id = R.id.item_after_work_time;
      TextView itemAfterWorkTime = (TextView) rootView.findViewById(id);
      if (itemAfterWorkTime == null) {
        break missingId;
      }

      id = R.id.item_after_work_type;
      ImageView itemAfterWorkType = (ImageView) rootView.findViewById(id);
      if (itemAfterWorkType == null) {
        break missingId;
      }

      id = R.id.item_bottom_line;
      // No cast: the field is a plain View, so any view type at this ID is accepted; the
      // item_top_line lookup below works the same way.
      View itemBottomLine = rootView.findViewById(id);
      if (itemBottomLine == null) {
        break missingId;
      }

      id = R.id.item_go_work_address;
      TextView itemGoWorkAddress = (TextView) rootView.findViewById(id);
      if (itemGoWorkAddress == null) {
        break missingId;
      }

      id = R.id.item_go_work_dispose;
      TextView itemGoWorkDispose = (TextView) rootView.findViewById(id);
      if (itemGoWorkDispose == null) {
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

      id = R.id.item_go_work_time;
      TextView itemGoWorkTime = (TextView) rootView.findViewById(id);
      if (itemGoWorkTime == null) {
        break missingId;
      }

      id = R.id.item_go_work_type;
      ImageView itemGoWorkType = (ImageView) rootView.findViewById(id);
      if (itemGoWorkType == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_top_line;
      View itemTopLine = rootView.findViewById(id);
      if (itemTopLine == null) {
        break missingId;
      }

      id = R.id.liner_after_work_time;
      // The cast to LinearLayout throws ClassCastException if the layout uses another view type at
      // this ID, rather than taking the missing-view path.
      LinearLayout linerAfterWorkTime = (LinearLayout) rootView.findViewById(id);
      if (linerAfterWorkTime == null) {
        break missingId;
      }

      id = R.id.liner_after_work_type;
      LinearLayout linerAfterWorkType = (LinearLayout) rootView.findViewById(id);
      if (linerAfterWorkType == null) {
        break missingId;
      }

      id = R.id.liner_go_work_type;
      LinearLayout linerGoWorkType = (LinearLayout) rootView.findViewById(id);
      if (linerGoWorkType == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout; any other root type fails here even after all
      // children were found.
      return new ItemFrequencyNewBinding((LinearLayout) rootView, itemAfterWorkAddress,
          itemAfterWorkDispose, itemAfterWorkElastic, itemAfterWorkState, itemAfterWorkTime,
          itemAfterWorkType, itemBottomLine, itemGoWorkAddress, itemGoWorkDispose,
          itemGoWorkElastic, itemGoWorkState, itemGoWorkTime, itemGoWorkType, itemName, itemTopLine,
          linerAfterWorkTime, linerAfterWorkType, linerGoWorkType);
    }
    // Builds the exception text from the package:type/entry name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
