package com.lormenix.puspeople.View;

/**
 * Implement this to react when the wheel's current item changes.
 */
public interface SpinnerOnWheelChangedListener {
    /**
     * Callback method to be invoked when current item changed
     *
     * @param wheel    the spinner wheel
     * @param oldValue the old value of current item
     * @param newValue the new value of current item
     */
    void onChanged(SpinnerWheelView wheel, int oldValue, int newValue);
}
