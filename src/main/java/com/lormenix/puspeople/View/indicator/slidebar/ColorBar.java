/*
 * Supplies a plain view of one colour as the indicator's bar, at a fixed height, as wide as the
 * tab width it is given, at the bottom; ScrollIndicatorView sizes and moves it.
 */
package com.lormenix.puspeople.View.indicator.slidebar;

import android.content.Context;
import android.view.View;

/**
 * 颜色滑动条: a plain bar of one colour, as wide as the tab, under the tabs.
 */
public class ColorBar implements ScrollBar {

    private final View view;

    /**
     * Returned as the layout height, so it is in pixels.
     */
    private final int height;

    public ColorBar(Context context, int color, int height) {
        this.view = new View(context);
        this.view.setBackgroundColor(color);
        this.height = height;
    }

    @Override
    public int getHeight(int tabHeight) {
        return height;
    }

    @Override
    public int getWidth(int tabWidth) {
        return tabWidth;
    }

    @Override
    public View getSlideView() {
        return view;
    }

    @Override
    public Gravity getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Empty because ScrollIndicatorView moves the view itself by translation.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
