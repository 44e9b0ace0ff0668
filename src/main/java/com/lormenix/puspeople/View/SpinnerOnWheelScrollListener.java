package com.lormenix.puspeople.View;

/**
 * Implement this to be told when a wheel scroll starts and when it ends.
 */
public interface SpinnerOnWheelScrollListener {
    /**
     * Callback method to be invoked when scrolling started.
     *
     * @param wheel the spinner wheel.
     */
    void onScrollingStarted(SpinnerWheelView wheel);

    /**
     * Callback method to be invoked when scrolling ended.
     *
     * @param wheel the spinner wheel.
     */
    void onScrollingFinished(SpinnerWheelView wheel);
}
