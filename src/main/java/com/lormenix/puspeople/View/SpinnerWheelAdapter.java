package com.lormenix.puspeople.View;

/**
 * Supplies wheel text by index. Valid indices run from 0 to getItemsCount() - 1.
 */
public interface SpinnerWheelAdapter {

    /**
     * Gets items count
     *
     * @return the count of wheel items
     */
    public int getItemsCount();

    /**
     * Gets a wheel item by index.
     *
     * @param index the item index
     * @return the wheel item text
     */
    public String getItem(int index);

    /**
     * Gets maximum item length.
     *
     * @return the maximum length of item string
     */
    public int getMaximumLength();
}
