/*
 * Inflates one layout resource as the scroll bar view and reports its size, its placement gravity
 * and scroll events, which it ignores. A declared width or height that is not positive is replaced
 * by the tab's size when asked for, and that size is also written into the view's layout params.
 */
package com.lormenix.puspeople.View.indicator.slidebar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 布局回弹条，可使用自定义布局动画
 */

public class LayoutBar implements ScrollBar {

    protected int layoutId;

    protected View view;

    private ViewGroup.LayoutParams layoutParams;

    protected int height;

    protected int width;

    protected Context context;

    protected Gravity gravity;

    public LayoutBar(Context context, int layoutId) {
        this(context, layoutId, Gravity.BOTTOM);
    }

    public LayoutBar(Context context, int layoutId, Gravity gravity) {
        this.context = context;
        this.layoutId = layoutId;
        // The throwaway LinearLayout parent with attachToRoot false makes the inflater build
        // layout params from the layout root's attributes; without a parent, getLayoutParams()
        // would be null on the next lines.
        this.view = LayoutInflater.from(context).inflate(layoutId, new LinearLayout(context), false);
        layoutParams = view.getLayoutParams();
        height = view.getLayoutParams().height;
        width = view.getLayoutParams().width;
        this.gravity = gravity;
    }

    @Override
    public int getHeight(int tabHeight) {
        // Zero, match_parent (-1) or wrap_content (-2) falls back to the tab size, e.g. -2 with
        // tabHeight 48 returns 48; the stored height stays -2, so every call checks again.
        if (height <= 0) {
            layoutParams.height = tabHeight;
            return tabHeight;
        }
        return height;
    }

    @Override
    public int getWidth(int tabWidth) {
        if (width <= 0) {
            layoutParams.width = tabWidth;
            return tabWidth;
        }
        return width;
    }

    @Override
    public View getSlideView() {
        return view;
    }

    @Override
    public Gravity getGravity() {
        return gravity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        return;
    }
}
