/*
 * Wraps the R.layout.activity_purchase_board view tree and gives typed, non-null access to a
 * header binding, five LinearLayout containers, a RecyclerView, an MPAndroidChart LineChart and
 * thirteen TextViews. inflate builds the tree and passes its root to bind. bind looks up all
 * twenty-one ids in field order and hands the results to the private constructor. The header view
 * is wrapped in its own HeadWhiteBinding as soon as it is found. The first id that cannot be found
 * ends binding with a NullPointerException that names it.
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

import com.github.mikephil.charting.charts.LineChart;
import com.lordetix.erpstaffapp.R;

public final class ActivityPurchaseBoardBinding implements ViewBinding {
  /**
   * The layout's top view, set from the view given to bind after a cast to LinearLayout. It is
   * returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object built by HeadWhiteBinding.bind from the view at R.id.header. It is the only
   * child here stored as a binding rather than as a view.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llPurchaseContract;

  @NonNull
  public final LinearLayout llTodayBookSheet;

  @NonNull
  public final LinearLayout llTodayInquirySheet;

  @NonNull
  public final LinearLayout llTodayPurchaseSheet;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvTopList;

  /**
   * Typed as the MPAndroidChart LineChart, so the layout must put that class, or a subclass of it,
   * at R.id.statistical_drawing.
   */
  @NonNull
  public final LineChart statisticalDrawing;

  /**
   * The five statistical TextViews follow alphabetical order (five, four, one, three, two), not
   * numeric order. This order holds for the fields, the constructor parameters and the lookups in
   * bind.
   */
  @NonNull
  public final TextView statisticalFive;

  @NonNull
  public final TextView statisticalFour;

  @NonNull
  public final TextView statisticalOne;

  @NonNull
  public final TextView statisticalThree;

  @NonNull
  public final TextView statisticalTwo;

  @NonNull
  public final TextView tvCurMonthMoney;

  @NonNull
  public final TextView tvCurYearMoney;

  @NonNull
  public final TextView tvPurchaseContract;

  @NonNull
  public final TextView tvPurchaseStatistics;

  @NonNull
  public final TextView tvTodayBookSheet;

  @NonNull
  public final TextView tvTodayInquirySheet;

  @NonNull
  public final TextView tvTodayPurchaseSheet;

  @NonNull
  public final TextView tvTop10Title;

  /**
   * Only bind calls this, passing views that have already been checked non-null. Thirteen of the
   * parameters are TextViews, so a reordered argument would compile yet show data in the wrong
   * view.
   */
  private ActivityPurchaseBoardBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout llPurchaseContract,
      @NonNull LinearLayout llTodayBookSheet, @NonNull LinearLayout llTodayInquirySheet,
      @NonNull LinearLayout llTodayPurchaseSheet, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvTopList, @NonNull LineChart statisticalDrawing,
      @NonNull TextView statisticalFive, @NonNull TextView statisticalFour,
      @NonNull TextView statisticalOne, @NonNull TextView statisticalThree,
      @NonNull TextView statisticalTwo, @NonNull TextView tvCurMonthMoney,
      @NonNull TextView tvCurYearMoney, @NonNull TextView tvPurchaseContract,
      @NonNull TextView tvPurchaseStatistics, @NonNull TextView tvTodayBookSheet,
      @NonNull TextView tvTodayInquirySheet, @NonNull TextView tvTodayPurchaseSheet,
      @NonNull TextView tvTop10Title) {
    this.rootView = rootView;
    this.header = header;
    this.llPurchaseContract = llPurchaseContract;
    this.llTodayBookSheet = llTodayBookSheet;
    this.llTodayInquirySheet = llTodayInquirySheet;
    this.llTodayPurchaseSheet = llTodayPurchaseSheet;
    this.llTop = llTop;
    this.rvTopList = rvTopList;
    this.statisticalDrawing = statisticalDrawing;
    this.statisticalFive = statisticalFive;
    this.statisticalFour = statisticalFour;
    this.statisticalOne = statisticalOne;
    this.statisticalThree = statisticalThree;
    this.statisticalTwo = statisticalTwo;
    this.tvCurMonthMoney = tvCurMonthMoney;
    this.tvCurYearMoney = tvCurYearMoney;
    this.tvPurchaseContract = tvPurchaseContract;
    this.tvPurchaseStatistics = tvPurchaseStatistics;
    this.tvTodayBookSheet = tvTodayBookSheet;
    this.tvTodayInquirySheet = tvTodayInquirySheet;
    this.tvTodayPurchaseSheet = tvTodayPurchaseSheet;
    this.tvTop10Title = tvTop10Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). With no parent, the root's layout_ attributes
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root for bind rather than
    // parent. A non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_purchase_board, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that holds all twenty-one ids. A view of the wrong class at one of these
   * ids throws a ClassCastException on its assignment before the null check runs.
   */
  @NonNull
  public static ActivityPurchaseBoardBinding bind(@NonNull View rootView) {
    // On a missing view the block is left early and id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs before the other twenty ids are checked. This nested binding is therefore still built
      // when a later view is missing and bind ends by throwing.
      HeadWhiteBinding bindingHeader = HeadWhiteBinding.bind(header);

      // The ids here mix camelCase names such as llPurchaseContract and rvTopList with snake_case
      // ones such as statistical_one. Each must match the layout's resource name exactly.
      id = R.id.llPurchaseContract;
      LinearLayout llPurchaseContract = rootView.findViewById(id);
      if (llPurchaseContract == null) {
        break missingId;
      }

      id = R.id.llTodayBookSheet;
      LinearLayout llTodayBookSheet = rootView.findViewById(id);
      if (llTodayBookSheet == null) {
        break missingId;
      }

      id = R.id.llTodayInquirySheet;
      LinearLayout llTodayInquirySheet = rootView.findViewById(id);
      if (llTodayInquirySheet == null) {
        break missingId;
      }

      id = R.id.llTodayPurchaseSheet;
      LinearLayout llTodayPurchaseSheet = rootView.findViewById(id);
      if (llTodayPurchaseSheet == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rvTopList;
      RecyclerView rvTopList = rootView.findViewById(id);
      if (rvTopList == null) {
        break missingId;
      }

      id = R.id.statistical_drawing;
      LineChart statisticalDrawing = rootView.findViewById(id);
      if (statisticalDrawing == null) {
        break missingId;
      }

      id = R.id.statistical_five;
      TextView statisticalFive = rootView.findViewById(id);
      if (statisticalFive == null) {
        break missingId;
      }

      id = R.id.statistical_four;
      TextView statisticalFour = rootView.findViewById(id);
      if (statisticalFour == null) {
        break missingId;
      }

      id = R.id.statistical_one;
      TextView statisticalOne = rootView.findViewById(id);
      if (statisticalOne == null) {
        break missingId;
      }

      id = R.id.statistical_three;
      TextView statisticalThree = rootView.findViewById(id);
      if (statisticalThree == null) {
        break missingId;
      }

      id = R.id.statistical_two;
      TextView statisticalTwo = rootView.findViewById(id);
      if (statisticalTwo == null) {
        break missingId;
      }

      id = R.id.tvCurMonthMoney;
      TextView tvCurMonthMoney = rootView.findViewById(id);
      if (tvCurMonthMoney == null) {
        break missingId;
      }

      id = R.id.tvCurYearMoney;
      TextView tvCurYearMoney = rootView.findViewById(id);
      if (tvCurYearMoney == null) {
        break missingId;
      }

      id = R.id.tvPurchaseContract;
      TextView tvPurchaseContract = rootView.findViewById(id);
      if (tvPurchaseContract == null) {
        break missingId;
      }

      id = R.id.tvPurchaseStatistics;
      TextView tvPurchaseStatistics = rootView.findViewById(id);
      if (tvPurchaseStatistics == null) {
        break missingId;
      }

      id = R.id.tvTodayBookSheet;
      TextView tvTodayBookSheet = rootView.findViewById(id);
      if (tvTodayBookSheet == null) {
        break missingId;
      }

      id = R.id.tvTodayInquirySheet;
      TextView tvTodayInquirySheet = rootView.findViewById(id);
      if (tvTodayInquirySheet == null) {
        break missingId;
      }

      id = R.id.tvTodayPurchaseSheet;
      TextView tvTodayPurchaseSheet = rootView.findViewById(id);
      if (tvTodayPurchaseSheet == null) {
        break missingId;
      }

      id = R.id.tvTop10Title;
      TextView tvTop10Title = rootView.findViewById(id);
      if (tvTop10Title == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityPurchaseBoardBinding((LinearLayout) rootView, bindingHeader,
          llPurchaseContract, llTodayBookSheet, llTodayInquirySheet, llTodayPurchaseSheet, llTop,
          rvTopList, statisticalDrawing, statisticalFive, statisticalFour, statisticalOne,
          statisticalThree, statisticalTwo, tvCurMonthMoney, tvCurYearMoney, tvPurchaseContract,
          tvPurchaseStatistics, tvTodayBookSheet, tvTodayInquirySheet, tvTodayPurchaseSheet,
          tvTop10Title);
    }
    // Only the first missing id in lookup order is named, in package:id/entry form. For example,
    // if only tvTop10Title is absent, the message ends in ":id/tvTop10Title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
