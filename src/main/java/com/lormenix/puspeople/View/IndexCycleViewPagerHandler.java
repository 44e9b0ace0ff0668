/*
 * A Handler that only stores the Context it is given and adds no message handling.
 */
package com.lormenix.puspeople.View;

import android.content.Context;
import android.os.Handler;

public class IndexCycleViewPagerHandler extends Handler {
    Context context;

    public IndexCycleViewPagerHandler(Context context) {
        this.context = context;
    }

}
