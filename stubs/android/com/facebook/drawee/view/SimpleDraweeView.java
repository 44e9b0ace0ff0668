// A small stand-in for Fresco, which is not available here, with only the members this app calls.
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A plain ImageView; it shows whatever the layout gives it (android:src).
 */
public class SimpleDraweeView extends ImageView {

    public SimpleDraweeView(Context context) {
        super(context);
    }

    // 从布局文件中加载时调用
    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
