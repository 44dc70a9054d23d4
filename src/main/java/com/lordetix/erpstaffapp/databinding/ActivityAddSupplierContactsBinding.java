/*
 * Gives typed access to the views of R.layout.activity_add_supplier_contacts: a content frame, an
 * included header and a next button. bind finds fl_content, header and tv_next in that order and
 * wraps header in a HeadWhiteBinding. It then builds the instance through the private constructor.
 * If any of the three is missing, bind throws a NullPointerException naming the first absent ID
 * instead of returning.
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

public final class ActivityAddSupplierContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Header access goes through this nested binding, created by HeadWhiteBinding.bind on the view
   * with ID header.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView tvNext;

  private ActivityAddSupplierContactsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAddSupplierContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attachToRoot is false lets it shape the root's layout parameters. The
   * root is added to parent only on request, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityAddSupplierContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_supplier_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSupplierContactsBinding bind(@NonNull View rootView) {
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

      // The cast requires the inflated root to be a LinearLayout, matching the field type.
      return new ActivityAddSupplierContactsBinding((LinearLayout) rootView, flContent,
          binding_header, tvNext);
    }
    // Because id is set before every lookup, it names the view that broke out of the block. For
    // example, a missing tv_next yields a message ending in id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
