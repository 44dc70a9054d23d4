/*
 * Binds the views of the activity_quality_test_detail layout to typed fields so callers skip
 * repeated id lookups. inflate builds the layout from its resource and passes the root to bind.
 * bind looks up each required id in a fixed order, wraps the header and the three part views in
 * their own binding classes, and creates the instance through the private constructor. getRoot
 * returns the top LinearLayout that holds everything else. A missing id stops bind with an
 * exception that names that id.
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

import com.lordetix.erpstaffapp.R;

public final class ActivityQualityTestDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llBiaozhun;

  @NonNull
  public final TextView qualityStandard;

  @NonNull
  public final RecyclerView rvList;

  /**
   * vsProduction, vsPurchase and vsQuestion each hold a binding built from the view found under
   * their id, so that view must be the root of the matching part layout.
   */
  @NonNull
  public final ActivityProductionQualityTestPartBinding vsProduction;

  @NonNull
  public final ActivityPurchaseAuqlityTestPartBinding vsPurchase;

  @NonNull
  public final ActivityQuestionQualityTestPartBinding vsQuestion;

  private ActivityQualityTestDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout llBiaozhun,
      @NonNull TextView qualityStandard, @NonNull RecyclerView rvList,
      @NonNull ActivityProductionQualityTestPartBinding vsProduction,
      @NonNull ActivityPurchaseAuqlityTestPartBinding vsPurchase,
      @NonNull ActivityQuestionQualityTestPartBinding vsQuestion) {
    this.rootView = rootView;
    this.header = header;
    this.llBiaozhun = llBiaozhun;
    this.qualityStandard = qualityStandard;
    this.rvList = rvList;
    this.vsProduction = vsProduction;
    this.vsPurchase = vsPurchase;
    this.vsQuestion = vsQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualityTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it. Attaching is
    // left false and done by hand below, because LayoutInflater.inflate returns the parent rather
    // than the inflated root when it attaches.
    View root = inflater.inflate(R.layout.activity_quality_test_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualityTestDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run in field order, so when several ids are missing only the first is reported; if
      // header and rv_list are both absent, the message names header.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header view is handed to HeadWhiteBinding.bind, which resolves the header's children.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.ll_biaozhun;
      LinearLayout llBiaozhun = rootView.findViewById(id);
      if (llBiaozhun == null) {
        break missingId;
      }

      id = R.id.quality_standard;
      TextView qualityStandard = rootView.findViewById(id);
      if (qualityStandard == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.vs_production;
      View vsProduction = rootView.findViewById(id);
      if (vsProduction == null) {
        break missingId;
      }
      ActivityProductionQualityTestPartBinding binding_vsProduction = ActivityProductionQualityTestPartBinding.bind(vsProduction);

      id = R.id.vs_purchase;
      View vsPurchase = rootView.findViewById(id);
      if (vsPurchase == null) {
        break missingId;
      }
      ActivityPurchaseAuqlityTestPartBinding binding_vsPurchase = ActivityPurchaseAuqlityTestPartBinding.bind(vsPurchase);

      id = R.id.vs_question;
      View vsQuestion = rootView.findViewById(id);
      if (vsQuestion == null) {
        break missingId;
      }
      ActivityQuestionQualityTestPartBinding binding_vsQuestion = ActivityQuestionQualityTestPartBinding.bind(vsQuestion);

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivityQualityTestDetailBinding((LinearLayout) rootView, binding_header,
          llBiaozhun, qualityStandard, rvList, binding_vsProduction, binding_vsPurchase,
          binding_vsQuestion);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into a name of the form package:id/rv_list for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
