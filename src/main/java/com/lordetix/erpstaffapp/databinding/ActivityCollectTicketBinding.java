/*
 * Wraps the views of the activity_collect_ticket layout in typed final fields so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind, which finds each required child by id, wraps the header view in a HeadWhiteBinding and
 * passes everything to the private constructor. A binding is built only when every lookup
 * succeeds; otherwise bind throws a NullPointerException naming the first missing id. So once
 * construction returns, none of the public fields needs a null check.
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

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityCollectTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final BGANinePhotoLayout showPhotosAccessory;

  @NonNull
  public final TextView tvSupplierCode;

  @NonNull
  public final TextView tvTheme;

  /**
   * Arguments are positional, and tvSupplierCode and tvTheme share a type. Swapping them in the
   * call from bind would still compile but point each field at the other view.
   */
  private ActivityCollectTicketBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull RecyclerView rvBill,
      @NonNull BGANinePhotoLayout showPhotosAccessory, @NonNull TextView tvSupplierCode,
      @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.header = header;
    this.rvBill = rvBill;
    this.showPhotosAccessory = showPhotosAccessory;
    this.tvSupplierCode = tvSupplierCode;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the next step. With attachToParent true, parent must be non-null or the addView call
    // fails.
    View root = inflater.inflate(R.layout.activity_collect_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectTicketBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      View header_1;
      id = R.id.header;
      header_1 = rootView.findViewById(id);
      if (header_1 != null) {
        HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header_1);
        id = R.id.rv_bill;
        RecyclerView rvBill = rootView.findViewById(id);
        if (rvBill == null) {
          break missingId;
        }

        id = R.id.show_photos_accessory;
        BGANinePhotoLayout showPhotosAccessory = rootView.findViewById(id);
        if (showPhotosAccessory == null) {
          break missingId;
        }

        id = R.id.tv_supplier_code;
        TextView tvSupplierCode = rootView.findViewById(id);
        if (tvSupplierCode == null) {
          break missingId;
        }

        id = R.id.tv_theme;
        TextView tvTheme = rootView.findViewById(id);
        if (tvTheme == null) {
          break missingId;
        }

        // The cast throws ClassCastException unless the layout's root element is a LinearLayout,
        // the type getRoot promises.
        return new ActivityCollectTicketBinding((LinearLayout) rootView, binding_header, rvBill,
            showPhotosAccessory, tvSupplierCode, tvTheme);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
