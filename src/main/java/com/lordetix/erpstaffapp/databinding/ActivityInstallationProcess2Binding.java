/*
 * Binds the views of the activity_installation_process2 layout to typed final fields, with a
 * LinearLayout root, a nested HeadWhiteBinding header and an AutoHeightViewPager under vp_type.
 * Callers either call inflate, which creates the view tree from the layout resource and forwards
 * its root to bind, or call bind directly on a tree that already exists. bind walks the required
 * ids in a fixed order and stops at the first one that yields null, turning it into a
 * NullPointerException that carries the resource name. Because of that check, every public field
 * of a returned instance is non-null.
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
import com.lordetix.erpstaffapp.view.AutoHeightViewPager;

public final class ActivityInstallationProcess2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the looked-up root to this type, so the layout's top element
   * has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding over the included header view rather than a view; its own lookups run inside
   * HeadWhiteBinding.bind.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final TextView tvInstallDate;

  @NonNull
  public final TextView tvInstallName;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTypeOne;

  @NonNull
  public final TextView tvTypeThree;

  @NonNull
  public final TextView tvTypeTwo;

  @NonNull
  public final AutoHeightViewPager vpType;

  private ActivityInstallationProcess2Binding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout llSave,
      @NonNull TextView tvInstallDate, @NonNull TextView tvInstallName,
      @NonNull TextView tvNavigation, @NonNull TextView tvProjectName, @NonNull TextView tvSave,
      @NonNull TextView tvSubmit, @NonNull TextView tvTypeOne, @NonNull TextView tvTypeThree,
      @NonNull TextView tvTypeTwo, @NonNull AutoHeightViewPager vpType) {
    this.rootView = rootView;
    this.header = header;
    this.llSave = llSave;
    this.tvInstallDate = tvInstallDate;
    this.tvInstallName = tvInstallName;
    this.tvNavigation = tvNavigation;
    this.tvProjectName = tvProjectName;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
    this.tvTypeOne = tvTypeOne;
    this.tvTypeThree = tvTypeThree;
    this.tvTypeTwo = tvTypeTwo;
    this.vpType = vpType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallationProcess2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means no parent-based layout params are
    // applied and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallationProcess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root, not the parent;
    // the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_installation_process2, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps bind working on the inflated root; a true attachToParent with a
      // null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallationProcess2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Any break out of this block leaves id set to the view that was not found and skips the
    // constructor.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Built immediately after the header view is found, so a failure inside
      // HeadWhiteBinding.bind surfaces before any later id of this layout is checked.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.ll_save;
      LinearLayout llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.tv_install_date;
      TextView tvInstallDate = rootView.findViewById(id);
      if (tvInstallDate == null) {
        break missingId;
      }

      id = R.id.tv_install_name;
      TextView tvInstallName = rootView.findViewById(id);
      if (tvInstallName == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      TextView tvNavigation = rootView.findViewById(id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type_one;
      TextView tvTypeOne = rootView.findViewById(id);
      if (tvTypeOne == null) {
        break missingId;
      }

      id = R.id.tv_type_three;
      TextView tvTypeThree = rootView.findViewById(id);
      if (tvTypeThree == null) {
        break missingId;
      }

      id = R.id.tv_type_two;
      TextView tvTypeTwo = rootView.findViewById(id);
      if (tvTypeTwo == null) {
        break missingId;
      }

      id = R.id.vp_type;
      // The found view is assigned to the AutoHeightViewPager type, so the view under vp_type has
      // to be of that class.
      AutoHeightViewPager vpType = rootView.findViewById(id);
      if (vpType == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; a different root type throws ClassCastException
      // instead of the missing-view message.
      return new ActivityInstallationProcess2Binding((LinearLayout) rootView, binding_header,
          llSave, tvInstallDate, tvInstallName, tvNavigation, tvProjectName, tvSave, tvSubmit,
          tvTypeOne, tvTypeThree, tvTypeTwo, vpType);
    }
    // Only reached by a break; if tv_save is missing, for instance, the message names tv_save, and
    // tv_submit and later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
