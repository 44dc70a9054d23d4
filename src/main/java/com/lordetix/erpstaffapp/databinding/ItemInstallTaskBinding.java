/*
 * Binds the item_install_task layout, a LinearLayout holding four TextViews, to final fields.
 * inflate creates the view tree and passes its root to bind. bind finds each child by id and stops
 * at the first absent one with a NullPointerException carrying its resource name. Otherwise it
 * hands the views and the cast root to the private constructor.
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

/**
 * Use the {@link #inflate} method to create an instance of this class.
 */
public final class ItemInstallTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCertificateCode;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvTitle;

  private ItemInstallTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCertificateCode, @NonNull TextView tvGo, @NonNull TextView tvProductCode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCertificateCode = tvCertificateCode;
    this.tvGo = tvGo;
    this.tvProductCode = tvProductCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams here; attachment happens in the explicit addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_install_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallTaskBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The ids are checked in the order certificate code, go, product code, title. A layout missing
    // tv_go and tv_title yields an error naming tv_go, since the break skips the rest.
    missingId: {
      id = R.id.tv_certificate_code;
      TextView tvCertificateCode = rootView.findViewById(id);
      if (tvCertificateCode == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = rootView.findViewById(id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children exist at this point, but the root must still be a LinearLayout or the
      // cast throws ClassCastException.
      return new ItemInstallTaskBinding((LinearLayout) rootView, tvCertificateCode, tvGo,
          tvProductCode, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
