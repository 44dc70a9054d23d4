/*
 * Binds the activity_completion_acceptance_info layout: a header view wrapped in HeadWhiteBinding,
 * a TextView and a RecyclerView under a LinearLayout root. inflate builds the tree and defers to
 * bind, which looks the views up in a fixed order. The binding is constructed only when all of
 * them are present; otherwise bind throws a NullPointerException with the first missing view's
 * resource name.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityCompletionAcceptanceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recycle;

  private ActivityCompletionAcceptanceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull TextView name, @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.header = header;
    this.name = name;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletionAcceptanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletionAcceptanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView still attaches the root while
    // keeping it, not the parent, as the view passed to bind. The one-argument inflate passes a
    // null parent, so the root's XML layout params are not applied.
    View root = inflater.inflate(R.layout.activity_completion_acceptance_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletionAcceptanceInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      View header;
      id = R.id.header;
      header = rootView.findViewById(id);
      // When the header is missing, this branch is skipped rather than broken out of. id still
      // holds R.id.header, so the exception below names the header.
      if (header != null) {
        HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);
        id = R.id.name;
        TextView name = rootView.findViewById(id);
        if (name == null) {
          break missingId;
        }

        id = R.id.recycle;
        RecyclerView recycle = rootView.findViewById(id);
        if (recycle == null) {
          break missingId;
        }

        return new ActivityCompletionAcceptanceInfoBinding((LinearLayout) rootView, binding_header,
            name, recycle);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
