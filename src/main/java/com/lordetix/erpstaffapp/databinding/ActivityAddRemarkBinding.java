/*
 * Gives typed access to the activity_add_remark layout, which holds one editable remark field and
 * three text views. The inflate overloads produce the tree and pass its root to bind. bind
 * requires all four ids to be present and fails with a NullPointerException naming the first one
 * that is absent.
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

public final class ActivityAddRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView tvAddName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDepartment;

  private ActivityAddRemarkBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull TextView tvAddName, @NonNull TextView tvDate, @NonNull TextView tvDepartment) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.tvAddName = tvAddName;
    this.tvDate = tvDate;
    this.tvDepartment = tvDepartment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating unattached, so the returned root is always the
    // layout's own view. Requesting attachment with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_add_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRemarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in a fixed order. If et_remark is found but tv_add_name is not, the break
    // leaves id at R.id.tv_add_name, and that is the name reported.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tv_add_name;
      TextView tvAddName = rootView.findViewById(id);
      if (tvAddName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException is thrown
      // here.
      return new ActivityAddRemarkBinding((LinearLayout) rootView, etRemark, tvAddName, tvDate,
          tvDepartment);
    }
    // Runs only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
