/*
 * Binds the dialog_scheduling layout, a LinearLayout root holding five text views and a child
 * whose own views are wrapped in a nested BaseRecycleBinding. The inflate methods inflate the
 * layout and forward it to bind. bind first finds base_layout and builds the nested binding from
 * it, then checks the five text views in order, throwing at the first that is absent. A returned
 * binding therefore holds every field, and baseLayout gives access to the nested views.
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

public final class DialogSchedulingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a single view; it is built in bind from the view found under
   * base_layout.
   */
  @NonNull
  public final BaseRecycleBinding baseLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView ensure;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sum;

  /**
   * Private; bind creates instances only after the nested binding and all five text views exist.
   */
  private DialogSchedulingBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRecycleBinding baseLayout, @NonNull TextView cancel, @NonNull TextView desc,
      @NonNull TextView ensure, @NonNull TextView name, @NonNull TextView sum) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.cancel = cancel;
    this.desc = desc;
    this.ensure = ensure;
    this.name = name;
    this.sum = sum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root, then adds it to parent if asked; a
    // null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.dialog_scheduling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSchedulingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.base_layout;
      View baseLayout = rootView.findViewById(id);
      if (baseLayout == null) {
        break missingId;
      }
      // The nested binding is built before the text views are checked, so any exception from
      // BaseRecycleBinding.bind propagates at this point and the later views are never looked up.
      BaseRecycleBinding binding_baseLayout = BaseRecycleBinding.bind(baseLayout);

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.ensure;
      TextView ensure = rootView.findViewById(id);
      if (ensure == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = rootView.findViewById(id);
      if (sum == null) {
        break missingId;
      }

      // Example: if desc and sum are both missing, the block is left at desc, the second text view
      // check, and that ID is reported. The root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new DialogSchedulingBinding((LinearLayout) rootView, binding_baseLayout, cancel, desc,
          ensure, name, sum);
    }
    // id holds whichever ID failed, whether base_layout or one of the text views, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
