/*
 * Contract for a slide bar: it supplies its view, sizes derived from the tab's size and a
 * placement gravity, and it receives page-scroll progress.
 */
package com.lormenix.puspeople.View.indicator.slidebar;

import android.view.View;

/**
 * 回弹条，用于自定义回弹条效果
 */

public interface ScrollBar {

    public static enum Gravity {
        TOP, TOP_FLOAT, BOTTOM, BOTTOM_FLOAT, CENTENT, CENTENT_BACKGROUND
    }

    int getHeight(int tabHeigh);

    int getWidth(int tabWidth);

    View getSlideView();

    Gravity getGravity();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
