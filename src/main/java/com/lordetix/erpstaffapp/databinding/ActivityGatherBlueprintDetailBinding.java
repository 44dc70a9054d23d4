/*
 * Binds the gather-blueprint detail layout to a header and a content list. It checks the same two
 * ids as the gather-blueprint holder but has no save view. Both inflate methods lead to bind,
 * which returns a holder only when both views are found. If one is missing, bind throws with that
 * view's resource name.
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

public final class ActivityGatherBlueprintDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested HeadWhiteBinding for the header, whose inner views are reached through it.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final RecyclerView rvContent;

  private ActivityGatherBlueprintDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.header = header;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGatherBlueprintDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGatherBlueprintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gather_blueprint_detail, parent, false);
    // Attaching needs a non-null parent; the inflater itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGatherBlueprintDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // A failed lookup leaves the block with id set to the view not found, for example
    // R.id.rv_content when only the list is absent.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // The top element must be a LinearLayout for this cast to succeed.
      return new ActivityGatherBlueprintDetailBinding((LinearLayout) rootView, binding_header,
          rvContent);
    }
    // The resource name of the missing id becomes part of the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
