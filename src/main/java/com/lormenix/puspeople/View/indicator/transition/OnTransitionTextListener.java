/*
 * Colours a TextView tab by blending from the unselected colour to the selected colour by
 * selectPercent, using ArgbEvaluator. At 0 the tab gets the unselected colour, at 1 the selected
 * one, and at 0.5 each ARGB channel lies halfway. setColorId resolves both colours once and
 * returns this for chaining.
 */
package com.lormenix.puspeople.View.indicator.transition;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lormenix.puspeople.View.indicator.Indicator;

/**
 * Blends a TextView tab's text colour from the unselected to the selected colour.
 */
public class OnTransitionTextListener implements Indicator.OnTransitionListener {
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private int selectColor;
    private int unSelectColor;

    /**
     * Takes colour resource ids and stores the resolved colour values, not the ids.
     */
    public OnTransitionTextListener setColorId(Context context, int selectColorId, int unSelectColorId) {
        selectColor = context.getResources().getColor(selectColorId);
        unSelectColor = context.getResources().getColor(unSelectColorId);
        return this;
    }

    /**
     * Each tab view must be a TextView, or the cast throws.
     */
    @Override
    public void onTransition(View tabView, int position, float selectPercent) {
        ((TextView) tabView).setTextColor((Integer) evaluator.evaluate(selectPercent, unSelectColor, selectColor));
    }
}
