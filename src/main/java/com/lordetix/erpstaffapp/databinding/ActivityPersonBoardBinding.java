/*
 * Gives typed access to the two bar charts, the pie chart, the list, the many text views and the
 * included header of the activity_person_board layout. The inflate overloads build the tree and
 * pass it to bind. bind resolves the 21 required ids under the root, turns the header view into a
 * HeadWhiteBinding, and hands everything to the private constructor. A failed lookup throws
 * instead and names the id. An instance holds only final references into the one tree it was bound
 * from, so a fresh inflation needs a fresh binding.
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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.lordetix.erpstaffapp.R;

public final class ActivityPersonBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed by its chart class, like barChartPerformance (BarChart) and chart (PieChart). bind
   * therefore throws ClassCastException if the view under one of these ids belongs to a different
   * class.
   */
  @NonNull
  public final BarChart barChartAttendance;

  @NonNull
  public final BarChart barChartPerformance;

  @NonNull
  public final PieChart chart;

  /**
   * A nested binding for the included header, so the header's own views are reached through it
   * rather than through fields here.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llTurnoverAnalyse;

  @NonNull
  public final RecyclerView rvPersonDistribute;

  @NonNull
  public final TextView tvArriveNum;

  @NonNull
  public final TextView tvArriveRate;

  @NonNull
  public final TextView tvAttendanceOne;

  @NonNull
  public final TextView tvAttendanceStatistics;

  @NonNull
  public final TextView tvAttendanceTwo;

  @NonNull
  public final TextView tvInNum;

  @NonNull
  public final TextView tvOurRate;

  @NonNull
  public final TextView tvOutNum;

  @NonNull
  public final TextView tvPerformanceFour;

  @NonNull
  public final TextView tvPerformanceOne;

  @NonNull
  public final TextView tvPerformanceThree;

  @NonNull
  public final TextView tvPerformanceTwo;

  @NonNull
  public final TextView tvPersonDistribution;

  @NonNull
  public final TextView tvPersonPerformance;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Only bind calls this. Eighteen parameters are TextView, so the argument order in bind's call
   * must follow this list, or a swap compiles and silently shows values in the wrong places.
   */
  private ActivityPersonBoardBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart barChartAttendance, @NonNull BarChart barChartPerformance,
      @NonNull PieChart chart, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout llTurnoverAnalyse, @NonNull RecyclerView rvPersonDistribute,
      @NonNull TextView tvArriveNum, @NonNull TextView tvArriveRate,
      @NonNull TextView tvAttendanceOne, @NonNull TextView tvAttendanceStatistics,
      @NonNull TextView tvAttendanceTwo, @NonNull TextView tvInNum, @NonNull TextView tvOurRate,
      @NonNull TextView tvOutNum, @NonNull TextView tvPerformanceFour,
      @NonNull TextView tvPerformanceOne, @NonNull TextView tvPerformanceThree,
      @NonNull TextView tvPerformanceTwo, @NonNull TextView tvPersonDistribution,
      @NonNull TextView tvPersonPerformance, @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.barChartAttendance = barChartAttendance;
    this.barChartPerformance = barChartPerformance;
    this.chart = chart;
    this.header = header;
    this.llTurnoverAnalyse = llTurnoverAnalyse;
    this.rvPersonDistribute = rvPersonDistribute;
    this.tvArriveNum = tvArriveNum;
    this.tvArriveRate = tvArriveRate;
    this.tvAttendanceOne = tvAttendanceOne;
    this.tvAttendanceStatistics = tvAttendanceStatistics;
    this.tvAttendanceTwo = tvAttendanceTwo;
    this.tvInNum = tvInNum;
    this.tvOurRate = tvOurRate;
    this.tvOutNum = tvOutNum;
    this.tvPerformanceFour = tvPerformanceFour;
    this.tvPerformanceOne = tvPerformanceOne;
    this.tvPerformanceThree = tvPerformanceThree;
    this.tvPerformanceTwo = tvPerformanceTwo;
    this.tvPersonDistribution = tvPersonDistribution;
    this.tvPersonPerformance = tvPersonPerformance;
    this.tvTotalNum = tvTotalNum;
  }

  /**
   * Returns the LinearLayout that bind cast and stored. Every other field refers to a view inside
   * it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root gets no LayoutParams from its layout_ attributes and stays
   * unattached until the caller places it.
   */
  @NonNull
  public static ActivityPersonBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityPersonBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false gives the root parent-based
    // LayoutParams and returns the root itself, not the parent. bind depends on receiving that
    // root.
    View root = inflater.inflate(R.layout.activity_person_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of id name, so tvPerformanceFour is checked before
   * tvPerformanceOne, and tvPerformanceThree before tvPerformanceTwo. When several ids are absent,
   * the message always names the earliest in that order.
   */
  @NonNull
  public static ActivityPersonBoardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.barChartAttendance;
      BarChart barChartAttendance = rootView.findViewById(id);
      if (barChartAttendance == null) {
        break missingId;
      }

      id = R.id.barChartPerformance;
      BarChart barChartPerformance = rootView.findViewById(id);
      if (barChartPerformance == null) {
        break missingId;
      }

      id = R.id.chart;
      PieChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before llTurnoverAnalyse and every later id are checked, so any
      // exception it throws takes precedence over those.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.llTurnoverAnalyse;
      LinearLayout llTurnoverAnalyse = rootView.findViewById(id);
      if (llTurnoverAnalyse == null) {
        break missingId;
      }

      id = R.id.rvPersonDistribute;
      RecyclerView rvPersonDistribute = rootView.findViewById(id);
      if (rvPersonDistribute == null) {
        break missingId;
      }

      id = R.id.tvArriveNum;
      TextView tvArriveNum = rootView.findViewById(id);
      if (tvArriveNum == null) {
        break missingId;
      }

      id = R.id.tvArriveRate;
      TextView tvArriveRate = rootView.findViewById(id);
      if (tvArriveRate == null) {
        break missingId;
      }

      id = R.id.tvAttendanceOne;
      TextView tvAttendanceOne = rootView.findViewById(id);
      if (tvAttendanceOne == null) {
        break missingId;
      }

      id = R.id.tvAttendanceStatistics;
      TextView tvAttendanceStatistics = rootView.findViewById(id);
      if (tvAttendanceStatistics == null) {
        break missingId;
      }

      id = R.id.tvAttendanceTwo;
      TextView tvAttendanceTwo = rootView.findViewById(id);
      if (tvAttendanceTwo == null) {
        break missingId;
      }

      id = R.id.tvInNum;
      TextView tvInNum = rootView.findViewById(id);
      if (tvInNum == null) {
        break missingId;
      }

      id = R.id.tvOurRate;
      TextView tvOurRate = rootView.findViewById(id);
      if (tvOurRate == null) {
        break missingId;
      }

      id = R.id.tvOutNum;
      TextView tvOutNum = rootView.findViewById(id);
      if (tvOutNum == null) {
        break missingId;
      }

      id = R.id.tvPerformanceFour;
      TextView tvPerformanceFour = rootView.findViewById(id);
      if (tvPerformanceFour == null) {
        break missingId;
      }

      id = R.id.tvPerformanceOne;
      TextView tvPerformanceOne = rootView.findViewById(id);
      if (tvPerformanceOne == null) {
        break missingId;
      }

      id = R.id.tvPerformanceThree;
      TextView tvPerformanceThree = rootView.findViewById(id);
      if (tvPerformanceThree == null) {
        break missingId;
      }

      id = R.id.tvPerformanceTwo;
      TextView tvPerformanceTwo = rootView.findViewById(id);
      if (tvPerformanceTwo == null) {
        break missingId;
      }

      id = R.id.tvPersonDistribution;
      TextView tvPersonDistribution = rootView.findViewById(id);
      if (tvPersonDistribution == null) {
        break missingId;
      }

      id = R.id.tvPersonPerformance;
      TextView tvPersonPerformance = rootView.findViewById(id);
      if (tvPersonPerformance == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // Runs only when none of the 21 lookups broke out. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityPersonBoardBinding((LinearLayout) rootView, barChartAttendance,
          barChartPerformance, chart, binding_header, llTurnoverAnalyse, rvPersonDistribute,
          tvArriveNum, tvArriveRate, tvAttendanceOne, tvAttendanceStatistics, tvAttendanceTwo,
          tvInNum, tvOurRate, tvOutNum, tvPerformanceFour, tvPerformanceOne, tvPerformanceThree,
          tvPerformanceTwo, tvPersonDistribution, tvPersonPerformance, tvTotalNum);
    }
    // id is only ever assigned R.id constants above, so getResourceName has a real resource to
    // name. The message therefore carries the package-qualified name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
