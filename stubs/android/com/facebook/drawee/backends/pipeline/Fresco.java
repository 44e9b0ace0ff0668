// A small stand-in for Fresco, which is not available here, with only the members this app calls.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public class Fresco {
    // 图片管线初始化，这里无事可做
    public static void initialize(Context context) {
    }
}
