package com.lormenix.puspeople.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose RadioButtons may sit in nested rows: checking one unchecks all the others
 * and reports the checked button's id.
 */
public class ReportRadio extends LinearLayout implements CompoundButton.OnCheckedChangeListener {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(ReportRadio group, int checkedId);
    }

    private OnCheckedChangeListener listener;

    public ReportRadio(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        each(this, null);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            each(this, button);
            if (listener != null) {
                listener.onCheckedChanged(this, button.getId());
            }
        }
    }

    // With no checked button, registers for every button's changes; otherwise unchecks the rest
    private void each(View v, CompoundButton checked) {
        if (v instanceof RadioButton) {
            if (checked == null) {
                ((RadioButton) v).setOnCheckedChangeListener(this);
            } else if (v != checked) {
                ((RadioButton) v).setChecked(false);
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                each(((ViewGroup) v).getChildAt(i), checked);
            }
        }
    }
}
