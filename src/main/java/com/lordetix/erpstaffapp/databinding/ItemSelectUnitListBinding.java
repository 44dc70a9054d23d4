/*
 * Binds an item_select_unit_list row in which the root LinearLayout doubles as llContent and six
 * TextViews show code, company, contact phone, level, name and unit phone. Inflation flows into
 * bind, which resolves those six children in order. It builds the binding only if all are found,
 * or throws naming the first absent ID.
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

public final class ItemSelectUnitListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnitPhone;

  /**
   * Only bind calls this, after confirming that every view is non-null; llContent and rootView
   * arrive as the same object.
   */
  private ItemSelectUnitListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvCode, @NonNull TextView tvCompany,
      @NonNull TextView tvContactPhone, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvUnitPhone) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvCode = tvCode;
    this.tvCompany = tvCompany;
    this.tvContactPhone = tvContactPhone;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvUnitPhone = tvUnitPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectUnitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectUnitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and uses parent only for layout params;
    // attaching is done by hand below and needs parent non-null.
    View root = inflater.inflate(R.layout.item_select_unit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectUnitListBinding bind(@NonNull View rootView) {
    // The root layout itself is bound as llContent.
    LinearLayout llContent = (LinearLayout) rootView;

    int id;
    // The llContent cast above runs before this block, so a wrong root type throws
    // ClassCastException before any child is checked. Within the block, a break leaves id on the
    // first missing child; if tv_code and tv_company resolve but tv_contact_phone does not, the
    // exception carries tv_contact_phone's resource name.
    missingId: {
      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = rootView.findViewById(id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unit_phone;
      TextView tvUnitPhone = rootView.findViewById(id);
      if (tvUnitPhone == null) {
        break missingId;
      }

      // rootView and llContent are the same LinearLayout, so getRoot() and the field return one
      // view.
      return new ItemSelectUnitListBinding((LinearLayout) rootView, llContent, tvCode, tvCompany,
          tvContactPhone, tvLevel, tvName, tvUnitPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
