package com.lordetix.erpstaffapp.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.List;
import java.util.WeakHashMap;

/**
 * 类描述：ViewPager2 与 MagicIndicator 的绑定，以及 fragment 列表的适配器
 */
public class ViewPager2Utils {

    /** The page callback registered by bind, per pager, so unBind can remove it. */
    private static final WeakHashMap<ViewPager2, ViewPager2.OnPageChangeCallback> callbacks = new WeakHashMap<>();

    /**
     * Pages of a screen, one fragment per page in list order.
     */
    public static RecyclerView.Adapter<?> getAdapter(FragmentActivity activity, List<Fragment> fragments) {
        return new FragmentsAdapter(activity.getSupportFragmentManager(), activity.getLifecycle(), fragments, 0);
    }

    /**
     * As getAdapter(activity, fragments); firstId is added to each page position to make the page
     * ids, so several pagers of one screen keep apart ids (callers pass 0).
     */
    public static RecyclerView.Adapter<?> getAdapter(FragmentActivity activity, List<Fragment> fragments, int firstId) {
        return new FragmentsAdapter(activity.getSupportFragmentManager(), activity.getLifecycle(), fragments, firstId);
    }

    public static RecyclerView.Adapter<?> getAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<Fragment> fragments) {
        return new FragmentsAdapter(fragmentManager, lifecycle, fragments, 0);
    }

    /**
     * Forwards the pager's scrolling and page changes to the indicator (the ViewPager2 form of
     * MagicIndicator's ViewPagerHelper.bind).
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager2 viewPager) {
        unBind(viewPager);
        ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        };
        viewPager.registerOnPageChangeCallback(callback);
        callbacks.put(viewPager, callback);
    }

    public static void unBind(ViewPager2 viewPager) {
        if (viewPager == null) {
            return;
        }
        ViewPager2.OnPageChangeCallback callback = callbacks.remove(viewPager);
        if (callback != null) {
            viewPager.unregisterOnPageChangeCallback(callback);
        }
    }

    private static final class FragmentsAdapter extends FragmentStateAdapter {
        private final List<Fragment> fragments;
        private final long firstId;

        FragmentsAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<Fragment> fragments, int firstId) {
            super(fragmentManager, lifecycle);
            this.fragments = fragments;
            this.firstId = firstId;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public long getItemId(int position) {
            return firstId + position;
        }

        @Override
        public boolean containsItem(long itemId) {
            return itemId >= firstId && itemId < firstId + getItemCount();
        }
    }
}
