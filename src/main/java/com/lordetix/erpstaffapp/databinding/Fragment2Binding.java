/*
 * Binds the fragment2 layout: a clear_message text view and a view with id recycle whose subtree
 * is itself bound with BaseRecycleRefreshBinding. inflate builds the tree and delegates to bind,
 * which checks both ids in order.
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

public final class Fragment2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearMessage;

  /**
   * Holds the binding made from the view with id recycle, not the view itself.
   */
  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  private Fragment2Binding(@NonNull LinearLayout rootView, @NonNull TextView clearMessage,
      @NonNull BaseRecycleRefreshBinding recycle) {
    this.rootView = rootView;
    this.clearMessage = clearMessage;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clear_message;
      TextView clearMessage = rootView.findViewById(id);
      if (clearMessage == null) {
        break missingId;
      }

      id = R.id.recycle;
      // Looked up as a plain View because only its presence is checked here; its handling is left
      // to BaseRecycleRefreshBinding.bind.
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Nothing here
      // catches, so any exception it throws propagates out of this bind.
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      return new Fragment2Binding((LinearLayout) rootView, clearMessage, binding_recycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
