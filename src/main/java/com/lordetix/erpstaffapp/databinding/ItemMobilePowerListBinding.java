/*
 * Binds the item_mobile_power_list layout, exposing two EditText fields, a RecyclerView and two
 * TextViews under a LinearLayout root. The inflate overloads create the view and call bind, and
 * bind is also the entry point for an existing root. bind looks up the five ids in a fixed order,
 * keeping the current id so that the first missing one can be named in a NullPointerException.
 * bind only finds the views: it reads no text, sets no listeners and attaches no adapter.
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

public final class ItemMobilePowerListBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etTier;

  /**
   * Nested RecyclerView; bind leaves it without an adapter.
   */
  @NonNull
  public final RecyclerView rvMobileDrivePipe;

  @NonNull
  public final TextView tvAddMobileDrivePipe;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after all five views have been found non-null.
   */
  private ItemMobilePowerListBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etTier, @NonNull RecyclerView rvMobileDrivePipe,
      @NonNull TextView tvAddMobileDrivePipe, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etTier = etTier;
    this.rvMobileDrivePipe = rvMobileDrivePipe;
    this.tvAddMobileDrivePipe = tvAddMobileDrivePipe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMobilePowerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMobilePowerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so it returns the inflated root
    // rather than the parent; attaching is done separately when requested.
    View root = inflater.inflate(R.layout.item_mobile_power_list, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMobilePowerListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of lookups decides what is reported: if et_tier and tv_title are both missing,
      // the error names et_tier.
      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_tier;
      EditText etTier = rootView.findViewById(id);
      if (etTier == null) {
        break missingId;
      }

      id = R.id.rv_mobile_drive_pipe;
      RecyclerView rvMobileDrivePipe = rootView.findViewById(id);
      if (rvMobileDrivePipe == null) {
        break missingId;
      }

      id = R.id.tv_add_mobile_drive_pipe;
      TextView tvAddMobileDrivePipe = rootView.findViewById(id);
      if (tvAddMobileDrivePipe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMobilePowerListBinding((LinearLayout) rootView, etAddress, etTier,
          rvMobileDrivePipe, tvAddMobileDrivePipe, tvTitle);
    }
    // The failing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
