/*
 * Maps the sales board layout onto typed fields: a RelativeLayout header, two LinearLayout
 * sections, sixteen text views, and a bar chart and a line chart from the MPAndroidChart library.
 * Inflate builds the tree from R.layout.activity_sales_board and hands its root to bind, which can
 * also wrap an existing tree. Bind looks up each ID in turn, stops at the first missing one, and
 * calls the private constructor only when all twenty-one views are found. Each field is a view
 * taken directly from the tree; none is a nested binding.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.lordetix.erpstaffapp.R;

/**
 * Because the constructor is private and only bind calls it, every field is a non-null view set
 * once from the same root.
 */
public final class ActivitySalesBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backOrder;

  @NonNull
  public final RelativeLayout headBack;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final LinearLayout linearOrder;

  @NonNull
  public final LinearLayout llSalesTotalMoney;

  @NonNull
  public final TextView monthlySale;

  @NonNull
  public final BarChart resultsDrawing;

  @NonNull
  public final TextView resultsOne;

  @NonNull
  public final TextView resultsTwo;

  @NonNull
  public final LineChart statisticalDrawing;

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
  public final TextView todayAdd;

  @NonNull
  public final TextView todaySale;

  @NonNull
  public final TextView tvSalesPerformance;

  @NonNull
  public final TextView tvSalesStatistics;

  @NonNull
  public final TextView waitDelivery;

  @NonNull
  public final TextView yearSale;

  /**
   * Called only from bind after all twenty-one lookups succeed, so none of these arguments can be
   * null.
   */
  private ActivitySalesBoardBinding(@NonNull LinearLayout rootView, @NonNull TextView backOrder,
      @NonNull RelativeLayout headBack, @NonNull TextView headTitle,
      @NonNull LinearLayout linearOrder, @NonNull LinearLayout llSalesTotalMoney,
      @NonNull TextView monthlySale, @NonNull BarChart resultsDrawing,
      @NonNull TextView resultsOne, @NonNull TextView resultsTwo,
      @NonNull LineChart statisticalDrawing, @NonNull TextView statisticalFive,
      @NonNull TextView statisticalFour, @NonNull TextView statisticalOne,
      @NonNull TextView statisticalThree, @NonNull TextView statisticalTwo,
      @NonNull TextView todayAdd, @NonNull TextView todaySale,
      @NonNull TextView tvSalesPerformance, @NonNull TextView tvSalesStatistics,
      @NonNull TextView waitDelivery, @NonNull TextView yearSale) {
    this.rootView = rootView;
    this.backOrder = backOrder;
    this.headBack = headBack;
    this.headTitle = headTitle;
    this.linearOrder = linearOrder;
    this.llSalesTotalMoney = llSalesTotalMoney;
    this.monthlySale = monthlySale;
    this.resultsDrawing = resultsDrawing;
    this.resultsOne = resultsOne;
    this.resultsTwo = resultsTwo;
    this.statisticalDrawing = statisticalDrawing;
    this.statisticalFive = statisticalFive;
    this.statisticalFour = statisticalFour;
    this.statisticalOne = statisticalOne;
    this.statisticalThree = statisticalThree;
    this.statisticalTwo = statisticalTwo;
    this.todayAdd = todayAdd;
    this.todaySale = todaySale;
    this.tvSalesPerformance = tvSalesPerformance;
    this.tvSalesStatistics = tvSalesStatistics;
    this.waitDelivery = waitDelivery;
    this.yearSale = yearSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives the outermost LinearLayout, whose subtree holds every view in the fields.
    return rootView;
  }

  @NonNull
  public static ActivitySalesBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the tree comes back detached and its root layout
    // parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as this layout's top view, while a non-null
    // parent still supplies fitting layout params; the attach step is done separately below.
    View root = inflater.inflate(R.layout.activity_sales_board, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null, this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesBoardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block name whichever lookup broke
      // out, since the id value left over is the one that failed.
      id = R.id.back_order;
      TextView backOrder = rootView.findViewById(id);
      if (backOrder == null) {
        break missingId;
      }

      id = R.id.head_back;
      // findViewById returns the declared type without checking it, so a view at head_back that is
      // not a RelativeLayout fails here with ClassCastException, not with the missing-ID error.
      RelativeLayout headBack = rootView.findViewById(id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = rootView.findViewById(id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.linear_order;
      LinearLayout linearOrder = rootView.findViewById(id);
      if (linearOrder == null) {
        break missingId;
      }

      id = R.id.llSalesTotalMoney;
      LinearLayout llSalesTotalMoney = rootView.findViewById(id);
      if (llSalesTotalMoney == null) {
        break missingId;
      }

      id = R.id.monthly_sale;
      TextView monthlySale = rootView.findViewById(id);
      if (monthlySale == null) {
        break missingId;
      }

      id = R.id.results_drawing;
      // The same holds for the charts: a view at results_drawing that is not a BarChart throws
      // ClassCastException when it is assigned.
      BarChart resultsDrawing = rootView.findViewById(id);
      if (resultsDrawing == null) {
        break missingId;
      }

      id = R.id.results_one;
      TextView resultsOne = rootView.findViewById(id);
      if (resultsOne == null) {
        break missingId;
      }

      id = R.id.results_two;
      TextView resultsTwo = rootView.findViewById(id);
      if (resultsTwo == null) {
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

      id = R.id.today_add;
      TextView todayAdd = rootView.findViewById(id);
      if (todayAdd == null) {
        break missingId;
      }

      id = R.id.today_sale;
      TextView todaySale = rootView.findViewById(id);
      if (todaySale == null) {
        break missingId;
      }

      id = R.id.tvSalesPerformance;
      TextView tvSalesPerformance = rootView.findViewById(id);
      if (tvSalesPerformance == null) {
        break missingId;
      }

      id = R.id.tvSalesStatistics;
      TextView tvSalesStatistics = rootView.findViewById(id);
      if (tvSalesStatistics == null) {
        break missingId;
      }

      id = R.id.wait_delivery;
      TextView waitDelivery = rootView.findViewById(id);
      if (waitDelivery == null) {
        break missingId;
      }

      id = R.id.year_sale;
      TextView yearSale = rootView.findViewById(id);
      if (yearSale == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; the cast throws ClassCastException when the root
      // passed in is not a LinearLayout.
      return new ActivitySalesBoardBinding((LinearLayout) rootView, backOrder, headBack, headTitle,
          linearOrder, llSalesTotalMoney, monthlySale, resultsDrawing, resultsOne, resultsTwo,
          statisticalDrawing, statisticalFive, statisticalFour, statisticalOne, statisticalThree,
          statisticalTwo, todayAdd, todaySale, tvSalesPerformance, tvSalesStatistics, waitDelivery,
          yearSale);
    }
    // Converts the leftover numeric id into its full resource name; a missing year_sale, for
    // example, gives a message ending in id/year_sale.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
