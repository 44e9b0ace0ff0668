package com.lormenix.puspeople.View;

/**
 * Wheel adapter over a plain array of strings.
 */
public class SpinnerArrayWheelAdapter implements SpinnerWheelAdapter {
    private String[] items;

    public SpinnerArrayWheelAdapter(String[] items) {
        // null until a list has loaded (e.g. the bookable days): shown as an empty wheel
        this.items = items == null ? new String[0] : items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public String getItem(int index) {
        return index >= 0 && index < items.length ? items[index] : null;
    }

    @Override
    public int getMaximumLength() {
        int max = 0;
        for (String item : items) {
            max = Math.max(max, item.length());
        }
        return max;
    }
}
