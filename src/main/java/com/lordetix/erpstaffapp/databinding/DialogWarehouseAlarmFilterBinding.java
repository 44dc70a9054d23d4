/*
 * Binds the dialog_warehouse_alarm_filter layout and exposes seven of its views: a search
 * EditText, a close ImageView, a LinearLayout, a RecyclerView and three text views. inflate builds
 * the tree and delegates to bind, which resolves the ids in a fixed order and constructs the
 * binding only when every one is found; otherwise it throws, naming the first absent id. The
 * binding only holds references and configures none of the views.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class DialogWarehouseAlarmFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMaterialType;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMaterialName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private DialogWarehouseAlarmFilterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivClose,
      @NonNull LinearLayout llMaterialType, @NonNull RecyclerView rvList,
      @NonNull TextView tvMaterialName, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.llMaterialType = llMaterialType;
    this.rvList = rvList;
    this.tvMaterialName = tvMaterialName;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarehouseAlarmFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root have no container to resolve
    // against and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarehouseAlarmFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the root, even though attachment
    // happens separately at addView.
    View root = inflater.inflate(R.layout.dialog_warehouse_alarm_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarehouseAlarmFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If ivClose is found but llMaterialType is not, rvList and
    // the later ids are never searched, and id stays R.id.llMaterialType.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llMaterialType;
      LinearLayout llMaterialType = rootView.findViewById(id);
      if (llMaterialType == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvMaterialName;
      TextView tvMaterialName = rootView.findViewById(id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogWarehouseAlarmFilterBinding((LinearLayout) rootView, etSearch, ivClose,
          llMaterialType, rvList, tvMaterialName, tvSave, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
