/*
 * Wraps the activity_select_ware layout: a LinearLayout root holding a header binding under the ID
 * head, a recycle binding of type BaseRecycleBinding rather than the refresh variant, and a
 * tv_save TextView. inflate inflates without attaching, optionally adds the root to the parent,
 * and calls bind. bind resolves the three IDs in order and throws a NullPointerException naming
 * the first one not found.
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

public final class ActivitySelectWareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding head;

  /**
   * Typed BaseRecycleBinding, unlike the BaseRecycleRefreshBinding in the other list layouts here,
   * so list-handling code taken from those screens has to use this type's fields.
   */
  @NonNull
  public final BaseRecycleBinding recycle;

  @NonNull
  public final TextView tvSave;

  private ActivitySelectWareBinding(@NonNull LinearLayout rootView, @NonNull HeadWhiteBinding head,
      @NonNull BaseRecycleBinding recycle, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.head = head;
    this.recycle = recycle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectWareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectWareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_ware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectWareBinding bind(@NonNull View rootView) {
    // Each ID is recorded before lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      // Built before tv_save is checked, so if tv_save is missing the call still throws, after
      // both nested bindings were created and then dropped.
      BaseRecycleBinding binding_recycle = BaseRecycleBinding.bind(recycle);

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivitySelectWareBinding((LinearLayout) rootView, binding_head, binding_recycle,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
