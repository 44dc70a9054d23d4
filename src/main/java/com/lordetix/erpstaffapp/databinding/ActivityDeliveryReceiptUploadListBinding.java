/*
 * Binds the activity_delivery_receipt_upload_list layout, which holds two included layouts and no
 * direct views. bind finds each included root by id, wraps it in its own binding, and stores both.
 * It throws a NullPointerException naming the first id that is absent.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityDeliveryReceiptUploadListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included header, reached through its own fields.
   */
  @NonNull
  public final HeadWhite2Binding header;

  /**
   * Nested binding for the included view under the recycle id.
   */
  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  private ActivityDeliveryReceiptUploadListBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhite2Binding header, @NonNull BaseRecycleRefreshBinding recycle) {
    this.rootView = rootView;
    this.header = header;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryReceiptUploadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryReceiptUploadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand when asked to, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_delivery_receipt_upload_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryReceiptUploadListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      // Looked up as a plain View because only the nested bind needs the included layout's own
      // type.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Any checks on the header's inner views happen inside HeadWhite2Binding.bind.
      HeadWhite2Binding binding_header = HeadWhite2Binding.bind(header);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      // Reached only after both included roots were found; the root must be a LinearLayout for the
      // cast to succeed.
      return new ActivityDeliveryReceiptUploadListBinding((LinearLayout) rootView, binding_header,
          binding_recycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
