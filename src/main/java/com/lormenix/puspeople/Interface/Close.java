/*
 * Callback contract for a close action, receiving the clicked view.
 */
package com.lormenix.puspeople.Interface;

import android.view.View;

public interface Close {
    void closeClick(View v);
}
