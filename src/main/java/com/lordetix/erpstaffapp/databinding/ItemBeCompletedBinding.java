/*
 * Binds the item_be_completed layout, a LinearLayout root with eleven children of three view
 * types: TextViews, a RecyclerView and three nested LinearLayouts. The inflate methods create the
 * tree and then call bind, which looks up each child by id in a fixed order and throws on the
 * first one that is absent. The RecyclerView is only handed over here; no adapter or layout
 * manager is set, so the caller must provide both before it shows anything.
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

import com.lordetix.erpstaffapp.R;

public final class ItemBeCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCopy;

  /**
   * Exposed without an adapter or layout manager, both of which the caller sets.
   */
  @NonNull
  public final RecyclerView itemCopyRecycle;

  @NonNull
  public final TextView itemIsRectification;

  /**
   * The three nested LinearLayouts are bound as containers, so callers can, for example, change
   * their visibility as whole groups.
   */
  @NonNull
  public final LinearLayout itemLiner;

  @NonNull
  public final LinearLayout itemLiner1;

  @NonNull
  public final LinearLayout itemLiner2;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemReasonOur;

  @NonNull
  public final TextView itemReasonProject;

  @NonNull
  public final TextView itemRectification;

  @NonNull
  public final TextView itemState;

  /**
   * Private and called only from bind once all eleven lookups have succeeded.
   */
  private ItemBeCompletedBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCopy,
      @NonNull RecyclerView itemCopyRecycle, @NonNull TextView itemIsRectification,
      @NonNull LinearLayout itemLiner, @NonNull LinearLayout itemLiner1,
      @NonNull LinearLayout itemLiner2, @NonNull TextView itemName, @NonNull TextView itemReasonOur,
      @NonNull TextView itemReasonProject, @NonNull TextView itemRectification,
      @NonNull TextView itemState) {
    this.rootView = rootView;
    this.itemCopy = itemCopy;
    this.itemCopyRecycle = itemCopyRecycle;
    this.itemIsRectification = itemIsRectification;
    this.itemLiner = itemLiner;
    this.itemLiner1 = itemLiner1;
    this.itemLiner2 = itemLiner2;
    this.itemName = itemName;
    this.itemReasonOur = itemReasonOur;
    this.itemReasonProject = itemReasonProject;
    this.itemRectification = itemRectification;
    this.itemState = itemState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is this layout's root; the optional attach below
    // needs a non-null parent, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_be_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeCompletedBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the missing view.
    int id;
    // The ids are checked in the order of the constructor's parameters, and the first null breaks
    // out with id naming that view. For example, if item_copy and item_copy_recycle resolve but
    // item_is_rectification does not, the message names item_is_rectification and the remaining
    // eight are skipped.
    missingId: {
      id = R.id.item_copy;
      TextView itemCopy = rootView.findViewById(id);
      if (itemCopy == null) {
        break missingId;
      }

      id = R.id.item_copy_recycle;
      // findViewById returns the view cast to the target type, so a view with this id that is not
      // a RecyclerView throws ClassCastException instead of producing null.
      RecyclerView itemCopyRecycle = rootView.findViewById(id);
      if (itemCopyRecycle == null) {
        break missingId;
      }

      id = R.id.item_is_rectification;
      TextView itemIsRectification = rootView.findViewById(id);
      if (itemIsRectification == null) {
        break missingId;
      }

      id = R.id.item_liner;
      LinearLayout itemLiner = rootView.findViewById(id);
      if (itemLiner == null) {
        break missingId;
      }

      id = R.id.item_liner1;
      LinearLayout itemLiner1 = rootView.findViewById(id);
      if (itemLiner1 == null) {
        break missingId;
      }

      id = R.id.item_liner2;
      LinearLayout itemLiner2 = rootView.findViewById(id);
      if (itemLiner2 == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_reason_our;
      TextView itemReasonOur = rootView.findViewById(id);
      if (itemReasonOur == null) {
        break missingId;
      }

      id = R.id.item_reason_project;
      TextView itemReasonProject = rootView.findViewById(id);
      if (itemReasonProject == null) {
        break missingId;
      }

      id = R.id.item_rectification;
      TextView itemRectification = rootView.findViewById(id);
      if (itemRectification == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemBeCompletedBinding((LinearLayout) rootView, itemCopy, itemCopyRecycle,
          itemIsRectification, itemLiner, itemLiner1, itemLiner2, itemName, itemReasonOur,
          itemReasonProject, itemRectification, itemState);
    }
    // The exception names the first absent child and leaves out any later ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
