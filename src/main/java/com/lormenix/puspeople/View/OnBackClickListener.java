/*
 * A click listener that finishes the activity given at construction, so any view it is attached to
 * closes that screen when clicked.
 */
package com.lormenix.puspeople.View;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * 回退
 */
public class OnBackClickListener implements View.OnClickListener{
    private Activity closeActivity;
    public OnBackClickListener(@NonNull Activity activity){
        closeActivity = activity;
    }

    @Override
    public void onClick(View v) {
       closeActivity.finish();
    }
}
