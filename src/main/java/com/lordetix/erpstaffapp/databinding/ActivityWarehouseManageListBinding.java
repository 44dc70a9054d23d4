/*
 * Gives typed access to the views of the activity_warehouse_manage_list layout, including a custom
 * dialog view and a search field. inflate creates the view tree and passes its root to bind. bind
 * finds seven required children in a fixed order, turns the two included sections into nested
 * bindings, and builds the instance. If any child is missing, bind throws instead of returning, so
 * each public field is non-null on any instance that exists.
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
import com.lordetix.erpstaffapp.view.dialog.CustomDialogView;

public final class ActivityWarehouseManageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom view declared in the layout itself, so it is found and typed like any other child.
   */
  @NonNull
  public final CustomDialogView cdvDialog;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus1;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private ActivityWarehouseManageListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomDialogView cdvDialog, @NonNull EditText etSearch,
      @NonNull HeadWhiteBinding head, @NonNull BaseRecycleRefreshBinding recycle,
      @NonNull TextView tvSearch, @NonNull TextView tvStatus, @NonNull TextView tvStatus1) {
    this.rootView = rootView;
    this.cdvDialog = cdvDialog;
    this.etSearch = etSearch;
    this.head = head;
    this.recycle = recycle;
    this.tvSearch = tvSearch;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarehouseManageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarehouseManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; any attaching happens in the step
    // below.
    View root = inflater.inflate(R.layout.activity_warehouse_manage_list, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarehouseManageListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // cdv_dialog is looked up first, so if several views are missing the message names it rather
      // than a later one.
      id = R.id.cdv_dialog;
      CustomDialogView cdvDialog = rootView.findViewById(id);
      if (cdvDialog == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // The header binding is built right after its view is found, before the later lookups run.
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status1;
      TextView tvStatus1 = rootView.findViewById(id);
      if (tvStatus1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise a ClassCastException
      // is thrown here rather than the missing-view error.
      return new ActivityWarehouseManageListBinding((LinearLayout) rootView, cdvDialog, etSearch,
          binding_head, binding_recycle, tvSearch, tvStatus, tvStatus1);
    }
    // Converts the integer left in id into a readable name such as
    // "com.lordetix.erpstaffapp:id/tv_status1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
