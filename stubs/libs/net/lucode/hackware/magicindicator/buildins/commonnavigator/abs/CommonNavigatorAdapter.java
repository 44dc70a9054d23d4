// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, hackware1993/MagicIndicator 1.7.x): supplies the titles and the indicator
// of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Unlike the library's adapter, this one has no notifyDataSetChanged, no data-set observers and no
 * getTitleWeight.
 */
public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The indicator, or null for none. */
    public abstract IPagerIndicator getIndicator(Context context);
}
