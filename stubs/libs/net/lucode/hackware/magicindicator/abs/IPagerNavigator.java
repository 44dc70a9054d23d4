// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, hackware1993/MagicIndicator 1.7.x): the contract between a
// MagicIndicator and the navigator it shows.
package net.lucode.hackware.magicindicator.abs;

/**
 * The library's IPagerNavigator also declares notifyDataSetChanged(); this one does not, so a
 * navigator cannot be told to rebuild its titles.
 */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
