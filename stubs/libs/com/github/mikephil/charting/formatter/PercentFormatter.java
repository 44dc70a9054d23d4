package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

import java.text.DecimalFormat;

/**
 * Part of the MPAndroidChart stand-in (chart renderer): shows values with one decimal, followed
 * by " %" while the given pie chart draws percentages ({@link PieChart#setUsePercentValues}).
 */
public class PercentFormatter extends ValueFormatter {

    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");
    private final PieChart pieChart;

    public PercentFormatter(PieChart pieChart) {
        this.pieChart = pieChart;
    }

    @Override
    public String getFormattedValue(float value) {
        String text = format.format(value);
        // MPAndroidChart always adds " %" here, checking the chart only in getPieLabel.
        return pieChart != null && pieChart.isUsePercentValuesEnabled() ? text + " %" : text;
    }
}
