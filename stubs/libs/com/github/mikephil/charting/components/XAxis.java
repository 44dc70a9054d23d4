package com.github.mikephil.charting.components;

/**
 * Part of the MPAndroidChart stand-in (chart renderer): the horizontal axis and where its labels go.
 */
public class XAxis extends AxisBase {

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxis() {
        setYOffset(4f);
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public enum XAxisPosition {
        TOP,
        BOTTOM
    }
}
