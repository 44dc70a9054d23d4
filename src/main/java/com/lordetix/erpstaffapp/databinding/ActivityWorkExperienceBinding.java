/*
 * Gives typed access to the activity_work_experience layout: a delete control, a header section
 * and four text inputs. inflate creates the view tree and passes its root to bind. bind finds each
 * view by id in a fixed order, wraps the header in its nested binding, and builds the instance. A
 * missing view stops bind with a NullPointerException naming that id, so no binding with null
 * fields is returned.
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
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityWorkExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so it is a text control rather than an input field.
   */
  @NonNull
  public final TextView delete;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final EditText holdPosition;

  @NonNull
  public final EditText reasonsResignation;

  @NonNull
  public final EditText time;

  @NonNull
  public final EditText workUnit;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private ActivityWorkExperienceBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull HeadWhiteBinding header, @NonNull EditText holdPosition,
      @NonNull EditText reasonsResignation, @NonNull EditText time, @NonNull EditText workUnit) {
    this.rootView = rootView;
    this.delete = delete;
    this.header = header;
    this.holdPosition = holdPosition;
    this.reasonsResignation = reasonsResignation;
    this.time = time;
    this.workUnit = workUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching, when requested, is handled below.
    View root = inflater.inflate(R.layout.activity_work_experience, parent, false);
    // Passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkExperienceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // delete is checked first; the remaining ids follow in the same order as the fields.
      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header binding is created as soon as its view is found, before the input fields are
      // checked.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.hold_position;
      EditText holdPosition = rootView.findViewById(id);
      if (holdPosition == null) {
        break missingId;
      }

      id = R.id.reasons_resignation;
      EditText reasonsResignation = rootView.findViewById(id);
      if (reasonsResignation == null) {
        break missingId;
      }

      id = R.id.time;
      EditText time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.work_unit;
      EditText workUnit = rootView.findViewById(id);
      if (workUnit == null) {
        break missingId;
      }

      // All six children are present by this point; the cast requires the root to be a
      // LinearLayout.
      return new ActivityWorkExperienceBinding((LinearLayout) rootView, delete, binding_header,
          holdPosition, reasonsResignation, time, workUnit);
    }
    // Produces a full name for the id left in id, such as "com.lordetix.erpstaffapp:id/work_unit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
