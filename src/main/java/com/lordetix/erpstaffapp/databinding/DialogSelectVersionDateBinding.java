/*
 * Binds the dialog_select_version_date layout: a LinearLayout root holding a RecyclerView and a
 * title TextView. The inflate overloads inflate the layout and pass its root to bind, which
 * resolves both children by id and builds the instance. After that, callers use the recycle and
 * tvTitle fields directly.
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

public final class DialogSelectVersionDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectVersionDateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recycle = recycle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectVersionDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectVersionDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand afterwards, so the parent's layout params
    // apply either way; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_select_version_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectVersionDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // recycle is checked before tv_title, so if both are missing the error names recycle.
      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's top view is a LinearLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new DialogSelectVersionDateBinding((LinearLayout) rootView, recycle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
