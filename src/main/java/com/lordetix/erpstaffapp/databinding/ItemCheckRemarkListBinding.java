/*
 * Holds the four text views of the item_check_remark_list layout and its LinearLayout root. Either
 * inflate overload inflates the layout and hands the tree to bind. bind finds tv_add_date,
 * tv_add_name, tv_department and tv_remark in that order and builds the object only when all four
 * are present; otherwise it throws, naming the first id it failed to find.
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

public final class ItemCheckRemarkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddDate;

  @NonNull
  public final TextView tvAddName;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvRemark;

  private ItemCheckRemarkListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddDate,
      @NonNull TextView tvAddName, @NonNull TextView tvDepartment, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.tvAddDate = tvAddDate;
    this.tvAddName = tvAddName;
    this.tvDepartment = tvDepartment;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and leaves the view unattached, so callers add it to a container
   * themselves.
   */
  @NonNull
  public static ItemCheckRemarkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckRemarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToParent false gives the root layout params but leaves adding
    // it to the caller.
    View root = inflater.inflate(R.layout.item_check_remark_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckRemarkListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // findViewById searches the root and its children. The labeled block lets every failed lookup
    // share the single throw below.
    missingId: {
      id = R.id.tv_add_date;
      TextView tvAddDate = (TextView) rootView.findViewById(id);
      if (tvAddDate == null) {
        break missingId;
      }

      id = R.id.tv_add_name;
      TextView tvAddName = (TextView) rootView.findViewById(id);
      if (tvAddName == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = (TextView) rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      return new ItemCheckRemarkListBinding((LinearLayout) rootView, tvAddDate, tvAddName,
          tvDepartment, tvRemark);
    }
    // Example: if only tv_remark is missing, the first three lookups succeed and id still holds
    // R.id.tv_remark here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
