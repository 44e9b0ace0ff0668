/*
 * Opens a bottom dialog holding a non-cyclic wheel over the given strings, starting at the first
 * one. When the confirm button is pressed, it copies the selected string into the given TextView
 * and closes the dialog. The wheel is built here and handed to SpinnerUtil, which wraps it in the
 * dialog and wires up the confirm listener.
 */
package com.lormenix.puspeople.View;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormenix.puspeople.puspeople.R;

public class PopUpSpinner {
    public static void iniPopupWindow(final Context context, final TextView textView, String[] dataList) {
        LayoutInflater factory = LayoutInflater.from(context);
        View view = factory.inflate(R.layout.spinner_whe_layout, null);

        final SpinnerWheelView spinnerWheelView = new SpinnerWheelView(context);
        spinnerWheelView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        spinnerWheelView.setAdapter(new SpinnerArrayWheelAdapter(dataList));
        spinnerWheelView.setCurrentItem(0);
        spinnerWheelView.setCyclic(false);
        spinnerWheelView.setInterpolator(new AnticipateOvershootInterpolator());

        // Held here, not in a static field, so the confirm click can dismiss the dialog it belongs
        // to without keeping it and its activity alive afterwards.
        final Dialog[] popDialog = new Dialog[1];
        popDialog[0] = SpinnerUtil.createWeekDialog(spinnerWheelView, context, true, "选择日期", false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView.setText(spinnerWheelView.getCurrentItemValue());
                // The array slot lets the listener reach the dialog, which exists only after
                // createWeekDialog has returned.
                popDialog[0].dismiss();
            }
        });
        popDialog[0].show();
    }
}
