/*
 * Gives typed access to the activity_base_sales layout: a search field, a text view, a
 * HeadWhite2Binding header include, and a list-with-refresh include. The inflate methods build the
 * view tree and pass its root to bind. bind resolves the four ids in order, binding each include
 * when it is found, and builds the object only when all four exist; otherwise it throws, naming
 * the first missing id.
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

public final class ActivityBaseSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  /**
   * The header here uses HeadWhite2Binding, so its child fields come from that class, not
   * HeadWhiteBinding.
   */
  @NonNull
  public final HeadWhite2Binding header;

  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView screen;

  private ActivityBaseSalesBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchKey,
      @NonNull HeadWhite2Binding header, @NonNull BaseRecycleRefreshBinding recycle,
      @NonNull TextView screen) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.header = header;
    this.recycle = recycle;
    this.screen = screen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false returns the layout root, which bind needs, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_base_sales, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseSalesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out of this block with id holding its id.
    missingId: {
      id = R.id.et_search_key;
      EditText etSearchKey = rootView.findViewById(id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Errors from HeadWhite2Binding.bind propagate before recycle and screen are checked.
      HeadWhite2Binding binding_header = HeadWhite2Binding.bind(header);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      id = R.id.screen;
      TextView screen = rootView.findViewById(id);
      if (screen == null) {
        break missingId;
      }

      // Only reached when all four views are found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityBaseSalesBinding((LinearLayout) rootView, etSearchKey, binding_header,
          binding_recycle, screen);
    }
    // Example: if screen is missing, both includes are already bound, id equals R.id.screen, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
