/*
 * Wraps the item_purchase_sales_chnage_list layout, with a LinearLayout root, in an object that
 * holds its ten child views as typed final fields. The inflate overloads produce the view tree and
 * route it through bind. bind checks each id in order and either builds the binding through the
 * private constructor or throws with the name of the first absent view. There is no partly filled
 * state: a binding exists only if every view, including iv_status and view_status_line, was found.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemPurchaseSalesChnageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvChangeCode;

  @NonNull
  public final TextView tvChangeNumber;

  @NonNull
  public final TextView tvChangeTheme;

  @NonNull
  public final TextView tvChangeType;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvRelevanceContract;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusLine;

  private ItemPurchaseSalesChnageListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatus, @NonNull TextView tvChangeCode,
      @NonNull TextView tvChangeNumber, @NonNull TextView tvChangeTheme,
      @NonNull TextView tvChangeType, @NonNull TextView tvEditInfo,
      @NonNull TextView tvRelevanceContract, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull View viewStatusLine) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvChangeCode = tvChangeCode;
    this.tvChangeNumber = tvChangeNumber;
    this.tvChangeTheme = tvChangeTheme;
    this.tvChangeType = tvChangeType;
    this.tvEditInfo = tvEditInfo;
    this.tvRelevanceContract = tvRelevanceContract;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.viewStatusLine = viewStatusLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseSalesChnageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attachment, so the root comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseSalesChnageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only guides layout-param creation, because attachToRoot is false.
    // Attaching is done by hand below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_purchase_sales_chnage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseSalesChnageListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null check breaks to the throw after this block, carrying the current id as the name of
    // the view that was not found. A layout missing several views reports only the first one in
    // this order.
    missingId: {
      id = R.id.iv_status;
      // Searches only within rootView, so the iv_status id shared with other layouts resolves to
      // this layout's view. A view of another class with this id throws ClassCastException on
      // assignment.
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_change_code;
      TextView tvChangeCode = rootView.findViewById(id);
      if (tvChangeCode == null) {
        break missingId;
      }

      id = R.id.tv_change_number;
      TextView tvChangeNumber = rootView.findViewById(id);
      if (tvChangeNumber == null) {
        break missingId;
      }

      id = R.id.tv_change_theme;
      TextView tvChangeTheme = rootView.findViewById(id);
      if (tvChangeTheme == null) {
        break missingId;
      }

      id = R.id.tv_change_type;
      TextView tvChangeType = rootView.findViewById(id);
      if (tvChangeType == null) {
        break missingId;
      }

      id = R.id.tv_edit_info;
      TextView tvEditInfo = rootView.findViewById(id);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tv_relevance_contract;
      TextView tvRelevanceContract = rootView.findViewById(id);
      if (tvRelevanceContract == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_status_line;
      View viewStatusLine = rootView.findViewById(id);
      if (viewStatusLine == null) {
        break missingId;
      }

      // Runs only after all ten lookups pass. It still throws ClassCastException if rootView is
      // not a LinearLayout.
      return new ItemPurchaseSalesChnageListBinding((LinearLayout) rootView, ivStatus, tvChangeCode,
          tvChangeNumber, tvChangeTheme, tvChangeType, tvEditInfo, tvRelevanceContract, tvStatus,
          tvTitle, viewStatusLine);
    }
    // Converts the id into its package-qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
