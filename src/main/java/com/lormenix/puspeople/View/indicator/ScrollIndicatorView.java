/*
 * A HorizontalScrollView holds a FrameLayout that holds the LinearLayout of tabs, with the scroll
 * bar's view layered in the same frame. Pager scrolls store position and positionOffset. update
 * then places the bar between the current tab and the next, blends tab colours through the
 * transition listener, and scrolls so that span is centred. update also runs after layout, after
 * an adapter change and after a listener change, because tab positions and sizes exist only after
 * layout.
 */
package com.lormenix.puspeople.View.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.lormenix.puspeople.View.indicator.slidebar.ScrollBar;

/**
 * Tabs in a row that scrolls sideways when they do not fit, sharing the width when they do. The
 * scroll bar's view sits over the tabs where its gravity says, and follows the selected tab.
 */
public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {
    private final FrameLayout frame;
    private final LinearLayout tabs;
    private ScrollBar scrollBar;
    private OnTransitionListener onTransitionListener;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * Page index and fraction toward the next page, kept so update can rerun after layout with the
     * latest scroll.
     */
    private int position;
    private float positionOffset;

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the frame to the viewport when the tabs are narrower, so the weight-1 tabs
        // share the spare width.
        setFillViewport(true);
        frame = new FrameLayout(context);
        tabs = new LinearLayout(context);
        frame.addView(tabs, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(frame, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        // Takes the old bar's view out so the frame holds only one bar.
        if (this.scrollBar != null) {
            frame.removeView(this.scrollBar.getSlideView());
        }
        this.scrollBar = scrollBar;
        ScrollBar.Gravity g = scrollBar.getGravity();
        // TOP and TOP_FLOAT map to top, BOTTOM and BOTTOM_FLOAT to bottom, and any other gravity
        // centres the bar vertically.
        int gravity = g == ScrollBar.Gravity.TOP || g == ScrollBar.Gravity.TOP_FLOAT ? Gravity.TOP
                : g == ScrollBar.Gravity.BOTTOM || g == ScrollBar.Gravity.BOTTOM_FLOAT ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
        // CENTENT_BACKGROUND is drawn behind the tabs, the others over them.
        frame.addView(scrollBar.getSlideView(), g == ScrollBar.Gravity.CENTENT_BACKGROUND ? 0 : frame.getChildCount(),
                new FrameLayout.LayoutParams(0, 0, gravity | Gravity.LEFT));
        // The bar starts at 0 x 0; the layout this asks for runs onLayout, whose update call gives
        // the bar its real size.
        requestLayout();
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener onTransitionListener) {
        this.onTransitionListener = onTransitionListener;
        update();
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        tabs.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Copied to a final local so each click listener reports its own tab index.
            final int index = i;
            View tab = adapter.getViewForTab(i, null, tabs);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(index);
                    }
                }
            });
            // Weight 1 on every tab splits extra width equally when the row is narrower than the
            // view.
            tabs.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        update();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        update();
        if (scrollBar != null) {
            scrollBar.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // tab sizes are known only now
        update();
    }

    /** Colours the tabs and puts the bar between tab position and the next one by the offset. */
    private void update() {
        // No tab at this index (no adapter yet) means there is nothing to place or colour.
        View tab = tabs.getChildAt(position);
        if (tab == null) {
            return;
        }
        View next = tabs.getChildAt(position + 1);
        float left = tab.getLeft();
        float width = tab.getWidth();
        if (next != null) {
            // Tab left 0 and width 100, next tab left 100 and width 150, offset 0.4: left 40,
            // width 120.
            left += (next.getLeft() - left) * positionOffset;
            width += (next.getWidth() - width) * positionOffset;
        }
        // The current tab gets 1 - offset and the next gets offset, e.g. 0.6 and 0.4 at offset
        // 0.4; every other tab gets 0.
        for (int i = 0; onTransitionListener != null && i < tabs.getChildCount(); i++) {
            onTransitionListener.onTransition(tabs.getChildAt(i), i,
                    i == position ? 1 - positionOffset : i == position + 1 ? positionOffset : 0);
        }
        if (scrollBar != null) {
            View bar = scrollBar.getSlideView();
            ViewGroup.LayoutParams params = bar.getLayoutParams();
            int barWidth = scrollBar.getWidth((int) width);
            int barHeight = scrollBar.getHeight(tabs.getHeight());
            // setLayoutParams asks for a layout, which runs update again, so params are set only
            // when the size differs.
            if (params.width != barWidth || params.height != barHeight) {
                params.width = barWidth;
                params.height = barHeight;
                bar.setLayoutParams(params);
            }
            // Centres the bar in the span: a 60 px bar in a 120 px span starting at 40 is moved to
            // 70.
            bar.setTranslationX(left + (width - barWidth) / 2);
        }
        // Centres the span in the view: view 300, left 40, width 120 gives 40 - 90 = -50, which
        // the scroll view clamps to 0.
        smoothScrollTo((int) (left - (getWidth() - width) / 2), 0);
    }
}
