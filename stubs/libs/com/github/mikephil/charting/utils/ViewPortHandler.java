package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * Part of the MPAndroidChart stand-in (chart renderer): the chart's size and the rectangle the
 * data is drawn in (the chart minus the room for axes, labels and extra offsets).
 */
public class ViewPortHandler {

    private final RectF contentRect = new RectF();
    private float chartWidth;
    private float chartHeight;

    public ViewPortHandler() {
    }

    public void setChartDimens(float width, float height) {
        float l = offsetLeft(), t = offsetTop(), r = offsetRight(), b = offsetBottom();
        chartWidth = width;
        chartHeight = height;
        restrainViewPort(l, t, r, b);
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        // The max calls stop the rectangle inverting when offsets exceed the chart size;
        // MPAndroidChart sets right and bottom without them.
        contentRect.set(offsetLeft, offsetTop, Math.max(offsetLeft, chartWidth - offsetRight),
                Math.max(offsetTop, chartHeight - offsetBottom));
    }

    public float offsetLeft() {
        return contentRect.left;
    }

    public float offsetRight() {
        return chartWidth - contentRect.right;
    }

    public float offsetTop() {
        return contentRect.top;
    }

    public float offsetBottom() {
        return chartHeight - contentRect.bottom;
    }

    public float contentLeft() {
        return contentRect.left;
    }

    public float contentRight() {
        return contentRect.right;
    }

    public float contentTop() {
        return contentRect.top;
    }

    public float contentBottom() {
        return contentRect.bottom;
    }

    public float contentWidth() {
        return contentRect.width();
    }

    public float contentHeight() {
        return contentRect.height();
    }

    public RectF getContentRect() {
        return contentRect;
    }
}
