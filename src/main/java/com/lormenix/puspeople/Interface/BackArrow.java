/*
 * Callback contract for a back arrow click, receiving the clicked view.
 */
package com.lormenix.puspeople.Interface;

import android.view.View;

public interface BackArrow {
    void backArrowClick(View v);
}
