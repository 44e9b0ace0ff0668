/*
 * Callback contract for a choose action, receiving the clicked view.
 */
package com.lormenix.puspeople.Interface;

import android.view.View;

public interface Choose {
    void chooseClick(View v);
}
