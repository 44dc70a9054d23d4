// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, hackware1993/MagicIndicator 1.7.x): where one title sits in the navigator
// (its bounds and the bounds of its text), used to place the indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Keeps only horizontal bounds; MagicIndicator's PositionData also holds top and bottom edges.
 */
public class PositionData {
    public int mLeft;
    public int mRight;
    public int mContentLeft;
    public int mContentRight;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
