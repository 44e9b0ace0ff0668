/*
 * Shows short toasts: either the given text or a fixed network-failure message.
 */
package com.lormenix.puspeople.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    // 网络错误提示
    public static void showNetErrorMg(Context context) {
        Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
    }
}
