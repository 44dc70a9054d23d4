package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * Part of the MPAndroidChart stand-in (chart renderer): the slices of a pie with their spacing
 * and value-label placement (icons are not drawn).
 */
public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {

    private float sliceSpace;
    private float selectionShift = 18f;
    private float valueLinePart1OffsetPercentage = 75f;
    private float valueLinePart1Length = 0.3f;
    private float valueLinePart2Length = 0.4f;
    private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    @Override
    public float getSliceSpace() {
        return sliceSpace;
    }

    /** Gap between slices in dp, at most 20. */
    public void setSliceSpace(float space) {
        // Kept in dp here; MPAndroidChart's setSliceSpace clamps the same way but then stores the
        // value converted to pixels.
        sliceSpace = Math.max(0f, Math.min(20f, space));
    }

    public float getSelectionShift() {
        return selectionShift;
    }

    public void setSelectionShift(float shift) {
        // Stored as given, while MPAndroidChart converts the shift from dp to pixels.
        selectionShift = shift;
    }

    public void setDrawIcons(boolean enabled) {
    }

    public void setIconsOffset(MPPointF offset) {
    }

    public float getValueLinePart1OffsetPercentage() {
        return valueLinePart1OffsetPercentage;
    }

    public void setValueLinePart1OffsetPercentage(float percentage) {
        valueLinePart1OffsetPercentage = percentage;
    }

    public float getValueLinePart1Length() {
        return valueLinePart1Length;
    }

    public void setValueLinePart1Length(float length) {
        valueLinePart1Length = length;
    }

    public float getValueLinePart2Length() {
        return valueLinePart2Length;
    }

    public void setValueLinePart2Length(float length) {
        valueLinePart2Length = length;
    }

    @Override
    public ValuePosition getYValuePosition() {
        return yValuePosition;
    }

    public void setYValuePosition(ValuePosition position) {
        yValuePosition = position;
    }

    /** Where a slice's value text goes. */
    public enum ValuePosition {
        INSIDE_SLICE,
        OUTSIDE_SLICE
    }
}
