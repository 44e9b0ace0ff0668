/*
 * Wires an Indicator and a ViewPager both ways in its constructor. A tapped tab sets the pager's
 * current item, and each pager scroll callback is passed to the indicator's onPageScrolled.
 * setAdapter hands one adapter to both, so there is one tab per page.
 */
package com.lormenix.puspeople.View.indicator;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * Ties an indicator to a ViewPager: a tapped tab turns the pager, and the pager's scrolling moves
 * the indicator.
 */
public class IndicatorViewPager {
    private final Indicator indicator;
    private final ViewPager viewPager;

    public IndicatorViewPager(final Indicator indicator, final ViewPager viewPager) {
        this.indicator = indicator;
        this.viewPager = viewPager;
        indicator.setOnItemSelectListener(new Indicator.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // Turning the pager here makes it report scrolls, which then move the bar through
                // the listener below.
                viewPager.setCurrentItem(position);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });
    }

    /**
     * The indicator builds its tabs from getCount at this point, so both sides see the same count.
     */
    public void setAdapter(IndicatorFragmentPagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        indicator.setAdapter(adapter);
    }

    /**
     * Pages are fragments and tabs are views, both counted by getCount.
     */
    public static abstract class IndicatorFragmentPagerAdapter extends FragmentPagerAdapter
            implements Indicator.IndicatorAdapter {

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public abstract Fragment getFragmentForPage(int position);

        /**
         * The pager calls getItem when it needs a page's fragment; this forwards to the subclass.
         */
        @Override
        public Fragment getItem(int position) {
            return getFragmentForPage(position);
        }
    }
}
