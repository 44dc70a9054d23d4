/*
 * Serves ViewPager pages from a list owned by the caller. getItem and getCount read that list
 * directly. getItemId and getItemPosition let FragmentPagerAdapter notice replaced entries when
 * notifyDataSetChanged is called, so it drops fragments that are no longer listed.
 */
package com.lordetix.erpstaffapp.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a list of fragments. The list is kept by reference, so callers may add
 * to it or refill it and then call notifyDataSetChanged.
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    @SuppressWarnings("deprecation")
    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Legacy behaviour: every fragment the pager keeps is resumed, not only the current one.
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of an exception.
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * Each fragment instance gets its own id, so a refilled list shows the new fragments instead
     * of the ones the FragmentManager still holds under the old position.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = fragments.indexOf(object);
        // A fragment no longer in the list reports POSITION_NONE, so the pager removes it on
        // notifyDataSetChanged; a fragment still present reports its current index.
        return index >= 0 ? index : POSITION_NONE;
    }
}
