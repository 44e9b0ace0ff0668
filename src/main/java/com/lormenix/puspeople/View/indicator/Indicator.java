package com.lormenix.puspeople.View.indicator;

import android.view.View;
import android.view.ViewGroup;

import com.lormenix.puspeople.View.indicator.slidebar.ScrollBar;

/**
 * A row of tabs with a scroll bar under (or over) the selected one, driven by a pager.
 */
public interface Indicator {

    void setScrollBar(ScrollBar scrollBar);

    void setOnTransitionListener(OnTransitionListener onTransitionListener);

    void setOnItemSelectListener(OnItemSelectedListener onItemSelectedListener);

    /** Builds one tab per adapter position. */
    void setAdapter(IndicatorAdapter adapter);

    /** Moves the bar and the tab colours along with the pager, e.g. halfway at offset 0.5. */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    interface IndicatorAdapter {
        int getCount();

        View getViewForTab(int position, View convertView, ViewGroup container);
    }

    /** A tab was tapped. */
    interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    /** selectPercent runs from 0 (not selected) to 1 (selected) while the pages scroll. */
    interface OnTransitionListener {
        void onTransition(View tabView, int position, float selectPercent);
    }
}
