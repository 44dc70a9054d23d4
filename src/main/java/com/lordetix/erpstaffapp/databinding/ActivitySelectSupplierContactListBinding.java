/*
 * Wraps the activity_select_supplier_contact_list layout: a search EditText, header and list
 * bindings, four TextViews and a WaveSideBarView from the app's own view package. inflate inflates
 * the layout without attaching, optionally adds it to the given parent, then hands it to bind.
 * bind resolves each child by ID in declaration order and builds the instance only after all eight
 * lookups succeed. The first failure aborts with a NullPointerException naming that ID, and no
 * partly filled binding is ever returned.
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
import com.lordetix.erpstaffapp.view.WaveSideBarView;

public final class ActivitySelectSupplierContactListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Nested binding over the header view; header and recycle are the only children wrapped in their
   * own binding classes, and the rest are plain widgets.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final WaveSideBarView waveSide;

  private ActivitySelectSupplierContactListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull HeadWhiteBinding header,
      @NonNull BaseRecycleRefreshBinding recycle, @NonNull TextView tvCancel,
      @NonNull TextView tvDepartment, @NonNull TextView tvSearch, @NonNull TextView tvSure,
      @NonNull WaveSideBarView waveSide) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.header = header;
    this.recycle = recycle;
    this.tvCancel = tvCancel;
    this.tvDepartment = tvDepartment;
    this.tvSearch = tvSearch;
    this.tvSure = tvSure;
    this.waveSide = waveSide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSupplierContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSupplierContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the root take layout parameters from
    // that parent while leaving attaching to the branch below; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_select_supplier_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSupplierContactListBinding bind(@NonNull View rootView) {
    // Each ID is recorded before lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Built before the remaining lookups, so HeadWhiteBinding.bind runs on the header even if a
      // later view such as wave_side turns out to be missing and the call throws.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.wave_side;
      WaveSideBarView waveSide = rootView.findViewById(id);
      if (waveSide == null) {
        break missingId;
      }

      return new ActivitySelectSupplierContactListBinding((LinearLayout) rootView, etSearch,
          binding_header, binding_recycle, tvCancel, tvDepartment, tvSearch, tvSure, waveSide);
    }
    // id still holds the value set just before the failed lookup, for example R.id.tv_sure when
    // tv_search was found and tv_sure was not; getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
