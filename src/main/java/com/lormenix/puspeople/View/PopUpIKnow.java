/*
 * Shows a full-screen, focusable popup with a message and a single acknowledge button over an
 * activity's window. Both methods build the same popup from popup_iknow and differ only in what
 * the button does: one finishes the activity, and the other just dismisses the popup. Each needs
 * the context to be an Activity, since it is cast to one to reach the decor view and, in the first
 * method, to finish it.
 */
package com.lormenix.puspeople.View;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lormenix.puspeople.puspeople.R;

/**
 * Popwindow我知道了
 */
public class PopUpIKnow {

    /**
     * The acknowledge button here finishes the host activity rather than dismissing the popup.
     */
    public static void iniPopupWindow (final Context context,String content){
        final PopupWindow pwMyPopWindow;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View layout = inflater.inflate(R.layout.popup_iknow, null);
        TextView iknow = layout.findViewById(R.id.iknow);
        TextView contentTextView = layout.findViewById(R.id.content);
        contentTextView.setText(content);
        pwMyPopWindow = new PopupWindow(layout);
        // Focusable so the popup, not the activity beneath it, receives key input while it is
        // shown.
        pwMyPopWindow.setFocusable(true);
        layout.measure(0, 0);
        pwMyPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pwMyPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        pwMyPopWindow.setOutsideTouchable(false);

        // Centered over the activity's decor view; a context that is not an Activity fails here
        // with ClassCastException.
        pwMyPopWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        iknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity)context).finish();
            }
        });
    }

    /**
     * Same popup as above (context again an Activity), but iknow only dismisses the popup and the
     * activity stays open.
     */
    public static void iniPopupWindowNoBack (final Context context, String content){
        // Final so the click listener below can reach the popup to dismiss it.
        final PopupWindow pwMyPopWindow;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View layout = inflater.inflate(R.layout.popup_iknow, null);
        TextView iknow = layout.findViewById(R.id.iknow);
        TextView contentTextView = layout.findViewById(R.id.content);
        contentTextView.setText(content);
        pwMyPopWindow = new PopupWindow(layout);
        pwMyPopWindow.setFocusable(true);
        layout.measure(0, 0);
        pwMyPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pwMyPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        pwMyPopWindow.setOutsideTouchable(false);

        pwMyPopWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        iknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwMyPopWindow.dismiss();
            }
        });
    }
}
