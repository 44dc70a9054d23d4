/*
 * Binds an item_selected_product_list row whose root LinearLayout also serves as llContent,
 * holding TextViews for credential code, name and product code. Inflation runs through bind, which
 * casts the root first and then finds the three children in order. The binding is built only when
 * all three are present; otherwise bind throws naming the first absent ID.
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
 * 已选产品列表
 */
public final class ItemSelectedProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCredentialCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductCode;

  /**
   * Private and called only after bind has found every child, so the fields are never null;
   * rootView and llContent are the same object.
   */
  private ItemSelectedProductListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvCredentialCode, @NonNull TextView tvName,
      @NonNull TextView tvProductCode) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvCredentialCode = tvCredentialCode;
    this.tvName = tvName;
    this.tvProductCode = tvProductCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching through the inflater keeps parent to layout params only; attachToParent true
    // requires a non-null parent for addView below.
    View root = inflater.inflate(R.layout.item_selected_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedProductListBinding bind(@NonNull View rootView) {
    // The root layout itself is bound as llContent.
    LinearLayout llContent = (LinearLayout) rootView;

    int id;
    // A root of the wrong type has already thrown ClassCastException at the cast above. Here, a
    // break leaves id on the failed lookup; for example, if tv_credential_code resolves but
    // tv_name does not, the exception carries tv_name's resource name and tv_product_code is not
    // searched.
    missingId: {
      id = R.id.tv_credential_code;
      TextView tvCredentialCode = rootView.findViewById(id);
      if (tvCredentialCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = rootView.findViewById(id);
      if (tvProductCode == null) {
        break missingId;
      }

      // The root is passed twice, once as the root view and once as llContent.
      return new ItemSelectedProductListBinding((LinearLayout) rootView, llContent, tvCredentialCode,
          tvName, tvProductCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
