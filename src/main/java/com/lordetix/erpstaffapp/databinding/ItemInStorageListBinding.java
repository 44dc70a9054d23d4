/*
 * Binds the item_in_storage_list layout, whose LinearLayout root contains two TwoTextView widgets
 * and six TextViews, to typed final fields. inflate builds the view tree and passes it to bind.
 * bind resolves each id in order and calls the private constructor only when all eight are
 * present; otherwise it throws with the name of the first absent one. The object holds nothing
 * beyond these references, and getRoot returns the same root bind received.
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
import com.lordetix.erpstaffapp.view.TwoTextView;

public final class ItemInStorageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's TwoTextView, so the view carrying this id in the layout must be that
   * class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TwoTextView ttvInstorageStatus;

  @NonNull
  public final TwoTextView ttvInstorageType;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvInStorageDate;

  @NonNull
  public final TextView tvInventoryKeeper;

  @NonNull
  public final TextView tvTheme;

  /**
   * Private so that a binding can only come from bind, where every argument has already been
   * checked for null.
   */
  private ItemInStorageListBinding(@NonNull LinearLayout rootView,
      @NonNull TwoTextView ttvInstorageStatus, @NonNull TwoTextView ttvInstorageType,
      @NonNull TextView tvApplyDate, @NonNull TextView tvApplyName, @NonNull TextView tvCode,
      @NonNull TextView tvInStorageDate, @NonNull TextView tvInventoryKeeper,
      @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.ttvInstorageStatus = ttvInstorageStatus;
    this.ttvInstorageType = ttvInstorageType;
    this.tvApplyDate = tvApplyDate;
    this.tvApplyName = tvApplyName;
    this.tvCode = tvCode;
    this.tvInStorageDate = tvInStorageDate;
    this.tvInventoryKeeper = tvInventoryKeeper;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInStorageListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInStorageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for layout params; attaching is done manually below, which
    // keeps the return value equal to the layout root.
    View root = inflater.inflate(R.layout.item_in_storage_list, parent, false);
    // The caller must supply a non-null parent whenever this flag is true, because addView is then
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInStorageListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // For example, if tv_code is missing, the two TwoTextView lookups and the two date and name
    // lookups succeed, id stays at tv_code, and the remaining three ids are not searched.
    missingId: {
      // The TwoTextView ids come first, so a missing one is reported before any TextView problem.
      id = R.id.ttv_instorage_status;
      TwoTextView ttvInstorageStatus = rootView.findViewById(id);
      if (ttvInstorageStatus == null) {
        break missingId;
      }

      id = R.id.ttv_instorage_type;
      TwoTextView ttvInstorageType = rootView.findViewById(id);
      if (ttvInstorageType == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      TextView tvApplyDate = rootView.findViewById(id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_apply_name;
      TextView tvApplyName = rootView.findViewById(id);
      if (tvApplyName == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_in_storage_date;
      TextView tvInStorageDate = rootView.findViewById(id);
      if (tvInStorageDate == null) {
        break missingId;
      }

      id = R.id.tv_inventory_keeper;
      TextView tvInventoryKeeper = rootView.findViewById(id);
      if (tvInventoryKeeper == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = rootView.findViewById(id);
      if (tvTheme == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new ItemInStorageListBinding((LinearLayout) rootView, ttvInstorageStatus,
          ttvInstorageType, tvApplyDate, tvApplyName, tvCode, tvInStorageDate, tvInventoryKeeper,
          tvTheme);
    }
    // Converts the last assigned id into its resource name so the exception names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
