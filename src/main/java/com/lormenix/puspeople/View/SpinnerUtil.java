/*
 * Builds a cancelable dialog in the custom_dialog style, but does not show it. The dialog places
 * the given content view above a confirm button and sits at the bottom center of the screen. The
 * content is sized to the full screen width in pixels. The confirm button runs only the caller's
 * listener, so closing the dialog is left to that listener.
 */
package com.lormenix.puspeople.View;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lormenix.puspeople.puspeople.R;

public class SpinnerUtil {
    public static Dialog createWeekDialog(View v, Context context, boolean isShort, String title, boolean isBack, final View.OnClickListener sureOnClickListener) {
        LayoutInflater inflater = LayoutInflater.from(context);//获取布局
        View view = inflater.inflate(R.layout.spinner_dialog_nubber_layout, null);//获取布局view
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;// 屏幕宽度

        LinearLayout linear = view.findViewById(R.id.view_content);
        // Width comes from the display metrics, e.g. 1080 on a screen 1080 pixels wide, so the
        // content fills the screen horizontally.
        linear.addView(v, new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));
        //设置button
        Button button = view.findViewById(R.id.dialog_ensure_button_sure);
        // Nothing here dismisses the dialog; the caller's listener has to do that, as the one in
        // PopUpSpinner does.
        button.setOnClickListener(sureOnClickListener);

        final Dialog loadingDialog = new Dialog(context, R.style.custom_dialog);// 创建自定义样式dialog
        loadingDialog.setCancelable(true);// 可以用“返回键”取消
        loadingDialog.setContentView(view, new LinearLayout.LayoutParams(width,
                LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("haha", "" + v.getId());
            }
        });
        Window dialogWindow = loadingDialog.getWindow();
        dialogWindow.getAttributes();
        // Anchors the window to the bottom edge, centered horizontally.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        return loadingDialog;
    }
}
