/*
 * Binds the dialog_quality_filter layout, a LinearLayout root holding six LinearLayout children
 * (ll_all_type, ll_gongxu, ll_production, ll_purchase, ll_question and ll_return_product), to
 * typed fields. The inflate overloads inflate this layout and forward it to bind; callers holding
 * an inflated view can call bind directly. bind resolves the six children in a fixed order and
 * throws at the first one it cannot find, so a returned binding has all seven views set.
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

public final class DialogQualityFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllType;

  @NonNull
  public final LinearLayout llGongxu;

  @NonNull
  public final LinearLayout llProduction;

  @NonNull
  public final LinearLayout llPurchase;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llReturnProduct;

  /**
   * Private; bind calls it only after all six lookups have returned a view.
   */
  private DialogQualityFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAllType, @NonNull LinearLayout llGongxu,
      @NonNull LinearLayout llProduction, @NonNull LinearLayout llPurchase,
      @NonNull LinearLayout llQuestion, @NonNull LinearLayout llReturnProduct) {
    this.rootView = rootView;
    this.llAllType = llAllType;
    this.llGongxu = llGongxu;
    this.llProduction = llProduction;
    this.llPurchase = llPurchase;
    this.llQuestion = llQuestion;
    this.llReturnProduct = llReturnProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQualityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQualityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always gets the layout root; parent.addView then
    // attaches it when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_quality_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQualityFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The children are checked in the order written here, and that order decides which ID
      // appears in the exception when several are missing.
      id = R.id.ll_all_type;
      LinearLayout llAllType = rootView.findViewById(id);
      if (llAllType == null) {
        break missingId;
      }

      id = R.id.ll_gongxu;
      LinearLayout llGongxu = rootView.findViewById(id);
      if (llGongxu == null) {
        break missingId;
      }

      id = R.id.ll_production;
      LinearLayout llProduction = rootView.findViewById(id);
      if (llProduction == null) {
        break missingId;
      }

      id = R.id.ll_purchase;
      LinearLayout llPurchase = rootView.findViewById(id);
      if (llPurchase == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = rootView.findViewById(id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.ll_return_product;
      LinearLayout llReturnProduct = rootView.findViewById(id);
      if (llReturnProduct == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. Example: if ll_purchase and ll_question are
      // both absent, the block is left at ll_purchase, the fourth check, and ll_question is never
      // looked up. A root other than a LinearLayout makes the cast throw ClassCastException.
      return new DialogQualityFilterBinding((LinearLayout) rootView, llAllType, llGongxu,
          llProduction, llPurchase, llQuestion, llReturnProduct);
    }
    // id still holds the ID that failed, and its resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
