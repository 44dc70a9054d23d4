/*
 * Binds the three required views of R.layout.activity_add_supplier: a frame container, the
 * included header and the next button. inflate builds the tree, and bind resolves fl_content,
 * header and tv_next in that order. A missing ID makes bind throw, so a returned binding always
 * holds all three.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityAddSupplierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Wraps the included header view in its own binding rather than storing the raw view.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView tvNext;

  private ActivityAddSupplierBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull HeadWhiteBinding header, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.header = header;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because the root is then added to it
   * with addView after inflation.
   */
  @NonNull
  public static ActivityAddSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSupplierBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ActivityAddSupplierBinding((LinearLayout) rootView, flContent, binding_header,
          tvNext);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
