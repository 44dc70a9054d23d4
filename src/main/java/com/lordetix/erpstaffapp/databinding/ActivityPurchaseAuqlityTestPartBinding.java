/*
 * Wraps the R.layout.activity_purchase_auqlity_test_part view tree and gives typed, non-null
 * access to three LinearLayout containers and nine TextViews under a LinearLayout root. inflate
 * builds the tree and passes its root to bind. bind looks up each id once, in field order, and
 * hands the views to the private constructor. Every field holds a plain view; none of them is a
 * nested binding. The first id that is not found ends binding with a NullPointerException that
 * names it.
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

public final class ActivityPurchaseAuqlityTestPartBinding implements ViewBinding {
  /**
   * Set from the view handed to bind after a cast to LinearLayout. getRoot returns this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCaigouyuan;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final TextView qualityTestNumberLabel;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvPurchaseDate;

  @NonNull
  public final TextView tvPurchaseQualityNumber;

  @NonNull
  public final TextView tvPurchaseRealityNumber;

  @NonNull
  public final TextView tvPurchaseTestTheme;

  @NonNull
  public final TextView tvPurchaseTheme;

  @NonNull
  public final TextView tvPurchaseWorker;

  @NonNull
  public final TextView tvSupplier;

  /**
   * Called only from bind, with views already checked non-null. Nine of the parameters are
   * TextViews, so a reordered argument list would compile yet bind the wrong views.
   */
  private ActivityPurchaseAuqlityTestPartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCaigouyuan, @NonNull LinearLayout llOne, @NonNull LinearLayout llThree,
      @NonNull TextView qualityTestNumberLabel, @NonNull TextView tvDeliveryDate,
      @NonNull TextView tvPurchaseDate, @NonNull TextView tvPurchaseQualityNumber,
      @NonNull TextView tvPurchaseRealityNumber, @NonNull TextView tvPurchaseTestTheme,
      @NonNull TextView tvPurchaseTheme, @NonNull TextView tvPurchaseWorker,
      @NonNull TextView tvSupplier) {
    this.rootView = rootView;
    this.llCaigouyuan = llCaigouyuan;
    this.llOne = llOne;
    this.llThree = llThree;
    this.qualityTestNumberLabel = qualityTestNumberLabel;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvPurchaseQualityNumber = tvPurchaseQualityNumber;
    this.tvPurchaseRealityNumber = tvPurchaseRealityNumber;
    this.tvPurchaseTestTheme = tvPurchaseTestTheme;
    this.tvPurchaseTheme = tvPurchaseTheme;
    this.tvPurchaseWorker = tvPurchaseWorker;
    this.tvSupplier = tvSupplier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseAuqlityTestPartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root's layout_ attributes
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseAuqlityTestPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root, which bind requires. A
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_purchase_auqlity_test_part, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseAuqlityTestPartBinding bind(@NonNull View rootView) {
    // On a missing view the block is left early and id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ll_caigouyuan;
      LinearLayout llCaigouyuan = rootView.findViewById(id);
      if (llCaigouyuan == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = rootView.findViewById(id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.quality_test_number_label;
      TextView qualityTestNumberLabel = rootView.findViewById(id);
      if (qualityTestNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_delivery_date;
      TextView tvDeliveryDate = rootView.findViewById(id);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tv_purchase_date;
      TextView tvPurchaseDate = rootView.findViewById(id);
      if (tvPurchaseDate == null) {
        break missingId;
      }

      id = R.id.tv_purchase_quality_number;
      TextView tvPurchaseQualityNumber = rootView.findViewById(id);
      if (tvPurchaseQualityNumber == null) {
        break missingId;
      }

      id = R.id.tv_purchase_reality_number;
      TextView tvPurchaseRealityNumber = rootView.findViewById(id);
      if (tvPurchaseRealityNumber == null) {
        break missingId;
      }

      id = R.id.tv_purchase_test_theme;
      TextView tvPurchaseTestTheme = rootView.findViewById(id);
      if (tvPurchaseTestTheme == null) {
        break missingId;
      }

      id = R.id.tv_purchase_theme;
      TextView tvPurchaseTheme = rootView.findViewById(id);
      if (tvPurchaseTheme == null) {
        break missingId;
      }

      id = R.id.tv_purchase_worker;
      TextView tvPurchaseWorker = rootView.findViewById(id);
      if (tvPurchaseWorker == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = rootView.findViewById(id);
      if (tvSupplier == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. The cast requires the layout's root to be
      // a LinearLayout.
      return new ActivityPurchaseAuqlityTestPartBinding((LinearLayout) rootView, llCaigouyuan,
          llOne, llThree, qualityTestNumberLabel, tvDeliveryDate, tvPurchaseDate,
          tvPurchaseQualityNumber, tvPurchaseRealityNumber, tvPurchaseTestTheme, tvPurchaseTheme,
          tvPurchaseWorker, tvSupplier);
    }
    // Only the first absent id in lookup order is named, in package:id/entry form. For example, if
    // only tv_supplier is missing, the message ends in ":id/tv_supplier".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
