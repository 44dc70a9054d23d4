/*
 * Binds the item_fixation_power_list layout: two EditTexts, a RecyclerView and two TextViews under
 * a LinearLayout root. The inflate overloads inflate the layout and call bind. bind looks up the
 * five children in a fixed order and builds the binding only when every one is present. bind only
 * finds the RecyclerView and sets no adapter on it, and reading or writing the EditTexts is also
 * left to the caller.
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

public final class ItemFixationPowerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so the view with this id must be an EditText or subclass, or the lookup
   * in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etTier;

  /**
   * bind neither sets an adapter nor a layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView rvFixationDrivePipe;

  @NonNull
  public final TextView tvAddFixationDrivePipe;

  @NonNull
  public final TextView tvTitle;

  private ItemFixationPowerListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etTier,
      @NonNull RecyclerView rvFixationDrivePipe, @NonNull TextView tvAddFixationDrivePipe,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etTier = etTier;
    this.rvFixationDrivePipe = rvFixationDrivePipe;
    this.tvAddFixationDrivePipe = tvAddFixationDrivePipe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixationPowerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixationPowerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; a given parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.item_fixation_power_list, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixationPowerListBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.et_address;
      // findViewById casts to EditText at the call site, so a TextView under et_address fails here
      // with ClassCastException, not the missing-view exception.
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_tier;
      EditText etTier = rootView.findViewById(id);
      if (etTier == null) {
        break missingId;
      }

      // Lookup order is et_address, et_tier, rv_fixation_drive_pipe, tv_add_fixation_drive_pipe,
      // tv_title; if only the RecyclerView is absent, the message names rv_fixation_drive_pipe.
      id = R.id.rv_fixation_drive_pipe;
      RecyclerView rvFixationDrivePipe = rootView.findViewById(id);
      if (rvFixationDrivePipe == null) {
        break missingId;
      }

      id = R.id.tv_add_fixation_drive_pipe;
      TextView tvAddFixationDrivePipe = rootView.findViewById(id);
      if (tvAddFixationDrivePipe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the cast requires a LinearLayout
      // root.
      return new ItemFixationPowerListBinding((LinearLayout) rootView, etAddress, etTier,
          rvFixationDrivePipe, tvAddFixationDrivePipe, tvTitle);
    }
    // The message uses the id name from getResources, so the failure points at the layout entry
    // rather than a raw integer.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
