/*
 * Binds the activity_add_shift layout, exposing five required views: the nested head as a
 * HeadWhiteBinding, a RecyclerView, two TextViews and an EditText. Inflating passes the root to
 * bind, which fills the fields through the private constructor or throws on the first missing id.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityAddShiftBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayout, so the layout's top view must be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the nested head view in its own binding rather than holding the view.
   */
  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView save;

  @NonNull
  public final EditText shiftName;

  @NonNull
  public final TextView shiftTimes;

  /**
   * Only bind calls this, after all five lookups succeed. The two TextView parameters, save and
   * shiftTimes, must stay in the same order as in bind's return statement.
   */
  private ActivityAddShiftBinding(@NonNull LinearLayout rootView, @NonNull HeadWhiteBinding head,
      @NonNull RecyclerView recycle, @NonNull TextView save, @NonNull EditText shiftName,
      @NonNull TextView shiftTimes) {
    this.rootView = rootView;
    this.head = head;
    this.recycle = recycle;
    this.save = save;
    this.shiftName = shiftName;
    this.shiftTimes = shiftTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here, so the inflated root, not the parent, is what bind receives.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_add_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddShiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Order decides which id is reported. For example, if recycle and shift_name were both
    // missing, recycle is named because it is checked first.
    missingId: {
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadWhiteBinding headBinding = HeadWhiteBinding.bind(head);

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.shift_name;
      EditText shiftName = rootView.findViewById(id);
      if (shiftName == null) {
        break missingId;
      }

      id = R.id.shift_times;
      TextView shiftTimes = rootView.findViewById(id);
      if (shiftTimes == null) {
        break missingId;
      }

      // The cast is reached only when every view has been found.
      return new ActivityAddShiftBinding((LinearLayout) rootView, headBinding, recycle, save,
          shiftName, shiftTimes);
    }
    // Example: a missing shift_times gives "Missing required view with ID:
    // com.lordetix.erpstaffapp:id/shift_times".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
