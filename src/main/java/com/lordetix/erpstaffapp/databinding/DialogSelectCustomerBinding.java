/*
 * Holds typed references to the views of the dialog_select_customer layout: a LinearLayout root,
 * cancel and sure views that are themselves LinearLayouts, a RecyclerView bound to recycle, and a
 * tv_title TextView. The inflate overloads produce the tree and hand it to bind, which returns an
 * instance only when all four views are present. getRoot then supplies the root as the dialog's
 * content.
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

public final class DialogSelectCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final LinearLayout sure;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancel, @NonNull RecyclerView recycle, @NonNull LinearLayout sure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.recycle = recycle;
    this.sure = sure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and uses only its XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so its result is the layout root; a parent only shapes layout
    // params until addView runs, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCustomerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.cancel;
      // cancel and sure are typed as LinearLayout, so a different view type under those ids throws
      // ClassCastException at this assignment rather than returning null.
      LinearLayout cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.sure;
      LinearLayout sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new DialogSelectCustomerBinding((LinearLayout) rootView, cancel, recycle, sure,
          tvTitle);
    }
    // id still names the lookup that failed, so the first missing view in the order above is the
    // one reported, as a package:id/name resource string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
