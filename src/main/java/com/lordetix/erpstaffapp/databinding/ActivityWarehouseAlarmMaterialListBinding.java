/*
 * Builds the warehouse alarm material list screen from the activity_warehouse_alarm_material_list
 * layout. bind finds the included header and the list's RecyclerView by id and stores them with
 * the LinearLayout root. A missing id ends binding with an exception naming that id, never with a
 * partly filled object.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityWarehouseAlarmMaterialListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final RecyclerView rvList;

  private ActivityWarehouseAlarmMaterialListBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.header = header;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarehouseAlarmMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarehouseAlarmMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens on the next line, and calling
    // with attachToParent true but a null parent fails there.
    View root = inflater.inflate(R.layout.activity_warehouse_alarm_material_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarehouseAlarmMaterialListBinding bind(@NonNull View rootView) {
    int id;
    // Checks run header first, then rvList. The first null breaks out with id still set to that
    // view's id, which the message below turns into a name.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.rvList;
      // The assignment to RecyclerView relies on generic inference. If a view of another class has
      // this id, it throws ClassCastException rather than returning null.
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new ActivityWarehouseAlarmMaterialListBinding((LinearLayout) rootView,
          binding_header, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
